package com.zenmevan.abhimonlabplotnfit;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import com.google.android.gms.ads.e;
import java.text.SimpleDateFormat;
import java.util.List;

/**
 * Main menu screen. The package name in appPackage and the mode flags decide which preview image
 * is shown and what a tap on it does.
 */
public class MainMenuActivity extends Activity {

    // region Fields

    int densityDpi;
    String[] menuLabels;
    RadioButton aboutRadio1;
    double firstNumber;
    RadioGroup optionGroup;
    Intent returnIntent;
    double secondNumber;
    Handler handler;
    TextView titleText;
    double thirdNumber;
    Runnable toastRunnable;
    Button applyButton;
    RelativeLayout rootLayout;
    TextView statusView;
    ScrollView scrollView;
    char decimalSeparator;
    LinearLayout contentLayout;
    Toast centerToast;
    int measuredWidth;
    Toast toast;
    int measuredHeight;
    Toast infoToast;
    Toast alertToast;
    TextView hintText;
    Button nextButton;
    float plotLeft;
    LinearLayout chartLayout;
    float plotRight;
    LinearLayout faqLayout;
    float plotBottom;
    LinearLayout aboutLayout;
    float largeTextSize;
    float mediumTextSize;
    int edgePadding;
    float smallTextSize;
    int endPadding;
    float itemTextSize;
    int extraCounter;
    float buttonTextSize;
    int optionsShown;
    float buttonTextSize2;
    int extraCounter2;
    float heightPx;
    int optionsShown2;
    Button backButton;
    View plotView;
    Button plusButton;
    LinearLayout bodyLayout;
    RadioButton modeRadio1;
    String drawableName;
    Intent launchIntent;
    RadioButton modeRadio2;
    SharedPreferences prefs;
    ChoiceAdapter spinnerAdapter;
    float density;
    LinearLayout leftPanel;
    RadioGroup aboutGroup;
    RadioButton aboutRadio2;
    int errorBarFlag;
    RadioButton optionTwoRadio;
    RadioButton optionThreeRadio;
    int savedSpinnerIndex;
    String[] dateFormatPatterns;
    TextView errorText;
    Intent intent;
    int scrollTargetY;
    String[] axisLabels;
    Button actionButton;
    Button minusButton;
    String[] optionsArrayA;
    LinearLayout secondaryPanel;
    TextView dateView;
    Spinner spinner;
    int bannerWidth;
    String appPackage;
    Button helpButton;
    ImageView plotImage1;
    LinearLayout aboutPanel;
    Button showFaqButton;
    ImageView plotImage2;
    RadioGroup modeGroup;
    LinearLayout adContainer;
    ImageView plotImage3;
    RadioButton currentRadioButton;
    TextView aboutHintText;
    ImageView plotImage4;
    RadioButton plotTypeRadio1;
    Intent nextIntent;
    ImageView plotImage5;
    List<SimpleDateFormat> dateFormats;
    Intent helpIntent;
    ImageView plotImage6;
    int selectedIndex;
    LinearLayout footerLayout;
    ImageView plotImage7;
    LinearLayout focusLayout;
    TextView aboutText;
    ImageView plotImage8;
    EditText inputField;
    RadioGroup plotTypeGroup;
    TextView copyrightText;
    Button hideFaqButton;
    RadioButton plotTypeRadio2;
    TextView noteText;
    SimpleDateFormat dateFormat;
    RadioButton plotTypeRadio3;
    int screenWidth;
    RadioButton optionFourRadio;
    LinearLayout headerLayout;
    int screenHeight;
    String[] choiceLabels;
    TextView faqText;
    int flagOwpl = 1;
    int choiceOneFlag = 0;
    int choiceTwoFlag = 0;
    int choiceThreeFlag = 0;
    int choiceFourFlag = 0;
    int choiceFiveFlag = 0;
    int choiceSixFlag = 0;
    int flagFourth = 0;
    int bannerHeight = 0;
    int resetFlag = 0;
    int minSpacing = 5;
    int maxSpacing = 10;
    int largePaddingDp = 25;
    int modeA = 0;
    private e adView = null;
    int actionDone = 0;
    int altFlagA = 0;
    int altFlagB = 0;
    String drawableName2 = " ";
    int extraFlag = 0;
    int extraFlag2 = 0;

    // endregion Fields

    // region Resolution and Touch Handling

    public static int dpToPx(float dp, Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Adding 0.5 before the int cast rounds to the nearest pixel for positive values. For
        // example, 10 dp at density 2.625 gives 26.25 + 0.5 = 26.75, which becomes 26. Also, 3 dp
        // at density 1.5 gives 4.5 + 0.5 = 5.0, which becomes 5. Negative dp truncates toward zero
        // instead.
        return (int) (dp * metrics.density + 0.5f);
    }

    public int getStatusBarHeight() {
        Rect visibleRect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(visibleRect);
        // The top of the visible frame equals the status bar height while the status bar is shown.
        // It is 0 when the bar is hidden or the decor view is not yet laid out.
        return visibleRect.top;
    }

    public int getContentTopOffset() {

        View contentView = getWindow().findViewById(android.R.id.content);
        // getTop() is measured from the content view's parent. Before the first layout pass it is
        // 0, so the result is then negative. For example, a top of 210 with a 63 px status bar
        // gives 147.
        return contentView.getTop() - getStatusBarHeight();
    }


    /**
     * Acts on the combination of modeA and actionDone. The combination modeA == 1 with actionDone
     * == 1 matches no branch and does nothing. This logic is repeated in the double-tap handler
     * below, so both must be changed together.
     */
    View.OnClickListener exploreButtonClick = new View.OnClickListener() {


        @Override
        public void onClick(View v) {


            // String.matches treats its argument as a regex that must cover the whole string, so
            // each dot matches any character. This check runs before the mode checks and overrides
            // them whenever flagFourth is 1.
            if (appPackage.matches("com.example.two_d_drag_drop_testing") && flagFourth == 1) {
                alertToast.setText(getString(R.string.t_ma_3_xxxx));
                alertToast.show();
            } else if (modeA == 0 && actionDone == 0) {
                // handler is assigned only inside refreshPlotView, so that method must run before
                // this branch. Otherwise handler is null here.
                handler.removeCallbacksAndMessages(toastRunnable);

                // The new Handler is bound to the looper of the calling thread, which is the UI
                // thread in a click callback. After 100 ms it cancels all four toasts so none
                // stays visible, then launches the result screen.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        centerToast.cancel();
                        toast.cancel();
                        infoToast.cancel();
                        alertToast.cancel();

                        launchResultActivity();
                    }
                }, 100);


            } else if (modeA == 0 && actionDone == 1) {
                if (appPackage.matches("com.example.plotnfit")) {
                    openResultChart();
                } else if (appPackage.matches("com.example.two_d_drag_drop_testing")) {
                    alertToast.setText(getString(R.string.EB_t_ma_66_xxxx));
                    alertToast.show();
                }
            } else if (modeA == 1 && actionDone == 0) {
                if (appPackage.matches("com.example.plotnfit")) {

                    showConfirmPopup();

                } else if (appPackage.matches("com.example.two_d_drag_drop_testing")) {
                    alertToast.setText(getString(R.string.t_ma_6_xxxx));
                    alertToast.show();
                }
            }
        }
    };


    /**
     * The double tap runs the same decision table as exploreButtonClick.
     */
    View.OnTouchListener plotTouchListener = new View.OnTouchListener() {
        private GestureDetector gestureDetector = new GestureDetector(getBaseContext(), new GestureDetector.SimpleOnGestureListener() {


            @Override
            public boolean onDoubleTap(MotionEvent e) {


                if (appPackage.matches("com.example.two_d_drag_drop_testing") && flagFourth == 1) {
                    alertToast.setText(getString(R.string.t_ma_3_xxxx));
                    alertToast.show();
                } else if (modeA == 0 && actionDone == 0) {
                    handler.removeCallbacksAndMessages(toastRunnable);

                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            centerToast.cancel();
                            toast.cancel();
                            infoToast.cancel();
                            alertToast.cancel();

                            launchResultActivity();
                        }
                    }, 100);


                } else if (modeA == 0 && actionDone == 1) {
                    if (appPackage.matches("com.example.plotnfit")) {
                        openResultChart();
                    } else if (appPackage.matches("com.example.two_d_drag_drop_testing")) {
                        alertToast.setText(getString(R.string.EB_t_ma_66_xxxx));
                        alertToast.show();
                    }
                } else if (modeA == 1 && actionDone == 0) {
                    if (appPackage.matches("com.example.plotnfit")) {

                        showConfirmPopup();

                    } else if (appPackage.matches("com.example.two_d_drag_drop_testing")) {
                        alertToast.setText(getString(R.string.t_ma_6_xxxx));
                        alertToast.show();
                    }
                }


                // The result is ignored because onTouch returns true regardless.
                return super.onDoubleTap(e);
            }
        });

        @Override
        public boolean onTouch(View v, MotionEvent event) {

            gestureDetector.onTouchEvent(event);
            // Returning true consumes every touch, so the view never receives its own click or
            // long-click events. Only the double tap reaches any logic.
            return true;
        }
    };


    /**
     * Resets the selection flags and then picks the preview image from modeA, actionDone, altFlagA
     * and altFlagB plus the screen orientation. Flag combinations not listed here change only the
     * flags and leave the previous image on screen.
     */
    void refreshPlotView() {


        drawableName2 = " ";
        // These resets run on every call, even when no branch below matches.
        flagOwpl = 1;

        choiceOneFlag = 0;
        choiceTwoFlag = 0;
        choiceThreeFlag = 0;
        choiceFourFlag = 0;
        choiceFiveFlag = 0;
        choiceSixFlag = 0;
        flagFourth = 0;

        if (modeA == 0 && actionDone == 0 && altFlagA == 0 && altFlagB == 0) {

            if (appPackage.matches("com.example.two_d_drag_drop_testing")) {

                // A square screen counts as portrait because of <=. The following else-if is
                // always true when reached, so one of the two names is always chosen.
                if (screenWidth <= screenHeight) {

                    drawableName2 = "@drawable/default_final_2ddp_p";
                } else if (screenWidth > screenHeight) {

                    drawableName2 = "@drawable/default_final_2ddp_l";
                }

                // getIdentifier returns 0 when no drawable has this name, and getDrawable(0) then
                // throws Resources.NotFoundException. Every name assigned to drawableName2 must
                // therefore exist for both orientations.
                int imageResId = getResources().getIdentifier(drawableName2, null, getPackageName());
                Drawable drawable = getResources().getDrawable(imageResId);
                plotImage1.setImageDrawable(drawable);

                // Only plotImage1 is shown; the other seven image views are hidden so they cannot
                // overlap it.
                plotImage1.setVisibility(View.VISIBLE);
                plotImage2.setVisibility(View.GONE);
                plotImage3.setVisibility(View.GONE);
                plotImage4.setVisibility(View.GONE);
                plotImage5.setVisibility(View.GONE);
                plotImage6.setVisibility(View.GONE);
                plotImage7.setVisibility(View.GONE);
                plotImage8.setVisibility(View.GONE);


            } else if (appPackage.matches("com.example.plotnfit")) {

                if (screenWidth <= screenHeight) {

                    drawableName2 = "@drawable/default_final_lpnf_p";
                } else if (screenWidth > screenHeight) {

                    drawableName2 = "@drawable/default_final_lpnf_l";
                }

                int imageResId = getResources().getIdentifier(drawableName2, null, getPackageName());
                Drawable drawable = getResources().getDrawable(imageResId);
                plotImage1.setImageDrawable(drawable);

                plotImage1.setVisibility(View.VISIBLE);
                plotImage2.setVisibility(View.GONE);
                plotImage3.setVisibility(View.GONE);
                plotImage4.setVisibility(View.GONE);
                plotImage5.setVisibility(View.GONE);
                plotImage6.setVisibility(View.GONE);
                plotImage7.setVisibility(View.GONE);
                plotImage8.setVisibility(View.GONE);


            }

            scrollOnceLaidOut();

            // Delaying the hint toast for 1.5 seconds
            handler = new Handler();


            toastRunnable = new Runnable() {
                @Override
                public void run() {
                    toast.setText(getString(R.string.t_ma_1_xxxx));
                    toast.show();
                }
            };


            // Each call replaces handler and toastRunnable with new objects. A hint posted by an
            // earlier call remains queued on the earlier handler, and the new references do not
            // reach it.
            handler.postDelayed(toastRunnable, 1500);

        } else if (modeA == 0 && actionDone == 1 && altFlagA == 0 && altFlagB == 0) {


            // Only the plotnfit package gets a new image here. Any other package keeps the current
            // image but still scrolls and gets the hint.
            if (!appPackage.matches("com.example.two_d_drag_drop_testing") && appPackage.matches("com.example.plotnfit")) {

                if (screenWidth <= screenHeight) {

                    drawableName2 = "@drawable/errorbars_p_1_en";
                } else if (screenWidth > screenHeight) {

                    drawableName2 = "@drawable/errorbars_l_1_en";
                }

                int imageResId = getResources().getIdentifier(drawableName2, null, getPackageName());
                Drawable drawable = getResources().getDrawable(imageResId);
                plotImage1.setImageDrawable(drawable);

                plotImage1.setVisibility(View.VISIBLE);
                plotImage2.setVisibility(View.GONE);
                plotImage3.setVisibility(View.GONE);
                plotImage4.setVisibility(View.GONE);
                plotImage5.setVisibility(View.GONE);
                plotImage6.setVisibility(View.GONE);
                plotImage7.setVisibility(View.GONE);
                plotImage8.setVisibility(View.GONE);


            }

            scrollOnceLaidOut();

            // Delaying the hint toast for 1.5 seconds
            handler = new Handler();


            toastRunnable = new Runnable() {
                @Override
                public void run() {
                    toast.setText(getString(R.string.t_ma_1_xxxx));
                    toast.show();
                }
            };


            handler.postDelayed(toastRunnable, 1500);

        } else if (modeA == 1 && actionDone == 0 && altFlagA == 0 && altFlagB == 0) {


            if (screenWidth <= screenHeight) {

                drawableName2 = "@drawable/default_timeseries_final_p";
            } else if (screenWidth > screenHeight) {

                drawableName2 = "@drawable/default_timeseries_final_l";
            }

            // selectedIndex must lie in 0..dateFormats.size()-1, or get throws
            // IndexOutOfBoundsException.
            dateFormat = dateFormats.get(selectedIndex);


            int imageResId = getResources().getIdentifier(drawableName2, null, getPackageName());
            Drawable drawable = getResources().getDrawable(imageResId);
            plotImage1.setImageDrawable(drawable);

            plotImage1.setVisibility(View.VISIBLE);
            plotImage2.setVisibility(View.GONE);
            plotImage3.setVisibility(View.GONE);
            plotImage4.setVisibility(View.GONE);
            plotImage5.setVisibility(View.GONE);
            plotImage6.setVisibility(View.GONE);
            plotImage7.setVisibility(View.GONE);
            plotImage8.setVisibility(View.GONE);

            // Focus is cleared first and then handed to focusLayout. This way no previously
            // focused view keeps it. focusLayout must already be attached, because getParent() is
            // dereferenced.
            View currentFocus = this.getCurrentFocus();
            if (currentFocus != null) {
                currentFocus.clearFocus();
            }


            focusLayout.getParent().requestChildFocus(focusLayout, focusLayout);


        } else if (modeA == 0 && actionDone == 0 && altFlagA == 1 && altFlagB == 0) {


            if (!appPackage.matches("com.example.two_d_drag_drop_testing") && appPackage.matches("com.example.plotnfit")) {

                if (screenWidth <= screenHeight) {

                    drawableName2 = "@drawable/x_logscale_p_1_en";
                } else if (screenWidth > screenHeight) {

                    drawableName2 = "@drawable/x_logscale_l_1_en";
                }

                int imageResId = getResources().getIdentifier(drawableName2, null, getPackageName());
                Drawable drawable = getResources().getDrawable(imageResId);
                plotImage1.setImageDrawable(drawable);

                plotImage1.setVisibility(View.VISIBLE);
                plotImage2.setVisibility(View.GONE);
                plotImage3.setVisibility(View.GONE);
                plotImage4.setVisibility(View.GONE);
                plotImage5.setVisibility(View.GONE);
                plotImage6.setVisibility(View.GONE);
                plotImage7.setVisibility(View.GONE);
                plotImage8.setVisibility(View.GONE);


            }

            scrollOnceLaidOut();

            // Delaying the hint toast for 1.5 seconds
            handler = new Handler();


            toastRunnable = new Runnable() {
                @Override
                public void run() {
                    toast.setText(getString(R.string.t_ma_1_xxxx));
                    toast.show();
                }
            };


            handler.postDelayed(toastRunnable, 1500);

        } else if (modeA == 0 && actionDone == 0 && altFlagA == 0 && altFlagB == 1) {


            if (!appPackage.matches("com.example.two_d_drag_drop_testing") && appPackage.matches("com.example.plotnfit")) {

                if (screenWidth <= screenHeight) {

                    drawableName2 = "@drawable/y_logscale_p_1_en";
                } else if (screenWidth > screenHeight) {

                    drawableName2 = "@drawable/y_logscale_l_1_en";
                }

                int imageResId = getResources().getIdentifier(drawableName2, null, getPackageName());
                Drawable drawable = getResources().getDrawable(imageResId);
                plotImage1.setImageDrawable(drawable);

                plotImage1.setVisibility(View.VISIBLE);
                plotImage2.setVisibility(View.GONE);
                plotImage3.setVisibility(View.GONE);
                plotImage4.setVisibility(View.GONE);
                plotImage5.setVisibility(View.GONE);
                plotImage6.setVisibility(View.GONE);
                plotImage7.setVisibility(View.GONE);
                plotImage8.setVisibility(View.GONE);


            }

            scrollOnceLaidOut();

            // Delaying the hint toast for 1.5 seconds
            handler = new Handler();


            toastRunnable = new Runnable() {
                @Override
                public void run() {
                    toast.setText(getString(R.string.t_ma_1_xxxx));
                    toast.show();
                }
            };


            handler.postDelayed(toastRunnable, 1500);

        } else if (modeA == 0 && actionDone == 0 && altFlagA == 1 && altFlagB == 1) {


            if (!appPackage.matches("com.example.two_d_drag_drop_testing") && appPackage.matches("com.example.plotnfit")) {

                if (screenWidth <= screenHeight) {

                    drawableName2 = "@drawable/xy_logscale_p_1_en";
                } else if (screenWidth > screenHeight) {

                    drawableName2 = "@drawable/xy_logscale_l_1_en";
                }

                int imageResId = getResources().getIdentifier(drawableName2, null, getPackageName());
                Drawable drawable = getResources().getDrawable(imageResId);
                plotImage1.setImageDrawable(drawable);

                plotImage1.setVisibility(View.VISIBLE);
                plotImage2.setVisibility(View.GONE);
                plotImage3.setVisibility(View.GONE);
                plotImage4.setVisibility(View.GONE);
                plotImage5.setVisibility(View.GONE);
                plotImage6.setVisibility(View.GONE);
                plotImage7.setVisibility(View.GONE);
                plotImage8.setVisibility(View.GONE);


            }

            scrollOnceLaidOut();

            // Delaying the hint toast for 1.5 seconds
            handler = new Handler();


            toastRunnable = new Runnable() {
                @Override
                public void run() {
                    toast.setText(getString(R.string.t_ma_1_xxxx));
                    toast.show();
                }
            };


            handler.postDelayed(toastRunnable, 1500);

        }


    }

    // endregion Resolution and Touch Handling

}
