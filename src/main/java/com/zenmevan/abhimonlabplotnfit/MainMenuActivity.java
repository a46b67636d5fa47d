/*
 * Runs the main menu of a plotting and curve-fitting screen whose behaviour depends on which of
 * two package names getPackageName() returns. The home package, the one equal to this class's Java
 * package, gets the full feature set; the second package gets a reduced one. Four persisted ints,
 * modeA, modeB, altFlagA and altFlagB, select a menu mode. onCreate restores them from
 * SharedPreferences, sizes all text from the screen diagonal, wires every view and fills the
 * spinner with a label array for the mode. A spinner pick calls a show method, which sets one
 * selection flag, shows one of eight preview ImageViews, scrolls the page and posts a delayed hint
 * through the shared handler and toastRunnable fields. The action button, or a double tap on a
 * preview, then starts PlotFitActivity2 or opens a confirm popup, passing the mode and selection
 * flags as Intent extras; onSaveInstanceState and the re-creation branch of onCreate carry the
 * same flags across a restart.
 */
package com.zenmevan.abhimonlabplotnfit;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The class uses several deprecated platform calls, among them Resources.getDrawable(int),
 * Resources.getColor(int), Display.getMetrics, View.setBackgroundDrawable and
 * Html.fromHtml(String). This annotation silences those warnings for the whole class.
 */
@SuppressWarnings("deprecation")
public class MainMenuActivity extends Activity {

    // region Fields

    int densityDpi;
    /**
     * Spinner labels for the default mode in the home package, read from R.array.ma8_xxxx in
     * onCreate. The second package uses optionsArrayA for the same mode.
     */
    String[] menuLabels;
    RadioButton aboutRadio1;
    double firstNumber;
    RadioGroup optionGroup;
    Intent returnIntent;
    double secondNumber;
    /**
     * Handler for the delayed hint toast. Most show methods replace it with a new Handler and post
     * a new toastRunnable, so removeCallbacks(toastRunnable) in the launch paths only cancels the
     * most recent posting. A posting made earlier on a replaced handler still fires.
     */
    Handler handler;
    TextView titleText;
    double thirdNumber;
    /**
     * The hint runnable most recently posted on handler. The launch paths remove it before leaving
     * this screen so the hint cannot appear over the next activity.
     */
    Runnable toastRunnable;
    Button applyButton;
    RelativeLayout rootLayout;
    TextView statusView;
    ScrollView scrollView;
    /**
     * Decimal separator of the default locale, filled by readDecimalSeparator before onCreate
     * chooses the errorText string. A '.' or a ',' selects one of two HTML texts; any other value
     * leaves the layout's own text in place.
     */
    char decimalSeparator;
    LinearLayout contentLayout;
    /**
     * Four toasts created once in onCreate and reused through setText instead of being rebuilt for
     * every message. centerToast and infoToast are centred on screen. The launch paths cancel all
     * four so none stays visible over the next activity.
     */
    Toast centerToast;
    /**
     * Filled in a post() runnable after the root layout is laid out: measuredWidth receives the
     * status bar height and measuredHeight the content top offset.
     */
    int measuredWidth;
    Toast toast;
    int measuredHeight;
    Toast infoToast;
    Toast alertToast;
    TextView hintText;
    Button nextButton;
    /**
     * Screen width in pixels, written by measureScreenInches. onCreate compares it with heightPx
     * to find the shorter screen side for text sizing.
     */
    float plotLeft;
    LinearLayout chartLayout;
    /**
     * Screen height (plotRight) and width (plotBottom) in inches from measureScreenInches,
     * computed with the per-axis ydpi and xdpi values.
     */
    float plotRight;
    LinearLayout faqLayout;
    float plotBottom;
    LinearLayout aboutLayout;
    /**
     * Text sizes in pixels, set in onCreate as fixed fractions of the shorter screen side, with
     * smaller fractions on larger diagonals. Every setTextSize call in this class uses them with
     * COMPLEX_UNIT_PX or with unit 0, which is the same pixel unit.
     */
    float largeTextSize;
    float mediumTextSize;
    /**
     * Pixel paddings for spinner rows: edgePadding comes from maxSpacing and endPadding from
     * largePaddingDp, both converted with the display density in onCreate.
     */
    int edgePadding;
    float smallTextSize;
    int endPadding;
    float itemTextSize;
    int extraCounter;
    float buttonTextSize;
    /**
     * Set to 1 while the axis-scale options in chartLayout are active. The plotTypeGroup listener
     * acts only while it is 1, and the value is saved and restored with the instance state.
     */
    int optionsShown;
    float buttonTextSize2;
    int extraCounter2;
    /**
     * Screen height in pixels from measureScreenInches, compared with plotLeft to decide which
     * side is shorter.
     */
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
    /**
     * The single preferences file used here. It stores the four mode flags, the chosen date-format
     * index and the theme name, each under its own key.
     */
    SharedPreferences prefs;
    /**
     * Adapter currently on the spinner. It is rebuilt with a different label array whenever the
     * mode changes, and the select methods replace it as well.
     */
    StyledSpinnerAdapter spinnerAdapter;
    float density;
    LinearLayout leftPanel;
    RadioGroup aboutGroup;
    RadioButton aboutRadio2;
    /**
     * Scratch holder for the theme drawable's resource id, looked up again before each
     * setBackgroundResource call in onCreate.
     */
    int errorBarFlag;
    RadioButton optionTwoRadio;
    RadioButton optionThreeRadio;
    int savedSpinnerIndex;
    /**
     * Date-format patterns from R.array.deo_4cc_xxxx. initDateFormats turns them into dateFormats,
     * keeping the same order.
     */
    String[] dateFormatPatterns;
    TextView errorText;
    Intent intent;
    /**
     * Scroll position shared between the one-shot layout listeners and the delayed animator
     * runnables they post. The listener records a view's top during layout and the runnable
     * animates scrollY to it later.
     */
    int scrollTargetY;
    /**
     * Spinner labels for the axis-scale modes, used whenever either alt flag is set.
     */
    String[] axisLabels;
    Button actionButton;
    Button minusButton;
    String[] optionsArrayA;
    LinearLayout secondaryPanel;
    TextView dateView;
    /**
     * Mode-dependent menu whose selection drives the preview through the listener set in onCreate.
     * Several scroll helpers also attach their one-shot layout listeners through its view tree.
     */
    Spinner spinner;
    int bannerWidth;
    /**
     * Result of getPackageName(). Every feature switch compares it with String.matches, which
     * tests the whole string as a regular expression in which a dot matches any character.
     */
    String appPackage;
    Button helpButton;
    /**
     * Eight preview slots. Each show method fills one slot and sets the other seven to GONE, so
     * only one preview is on screen at a time. The slot used depends on the method, not on the
     * spinner position.
     */
    ImageView plotImage1;
    LinearLayout aboutPanel;
    Button showFaqButton;
    ImageView plotImage2;
    RadioGroup modeGroup;
    LinearLayout adContainer;
    ImageView plotImage3;
    /**
     * Scratch button reference reused by showFormatPicker's loops and its change listener; after
     * each loop it points at whichever button was handled last.
     */
    RadioButton currentRadioButton;
    TextView aboutHintText;
    ImageView plotImage4;
    RadioButton plotTypeRadio1;
    Intent nextIntent;
    ImageView plotImage5;
    /**
     * Parsers built from dateFormatPatterns, indexed by selectedIndex in step with altLabels.
     */
    List<SimpleDateFormat> dateFormats;
    Intent helpIntent;
    ImageView plotImage6;
    /**
     * Position of the chosen date format, shared by dateFormats, altLabels and the format popup's
     * radio buttons. It is read from preferences in onCreate, sent as an extra when modeA is 1,
     * and saved in the instance state.
     */
    int selectedIndex;
    LinearLayout footerLayout;
    ImageView plotImage7;
    /**
     * Row holding the date-format field and its info link; visible only while modeA is 1. Several
     * paths ask its parent to bring it into view.
     */
    LinearLayout focusLayout;
    TextView aboutText;
    ImageView plotImage8;
    /**
     * Display of the chosen format's label. onCreate makes it non-focusable, so only code writes
     * its text.
     */
    EditText inputField;
    RadioGroup plotTypeGroup;
    TextView copyrightText;
    Button hideFaqButton;
    RadioButton plotTypeRadio2;
    TextView noteText;
    /**
     * Parser for the chosen date format, refreshed from dateFormats whenever selectedIndex
     * changes.
     */
    SimpleDateFormat dateFormat;
    RadioButton plotTypeRadio3;
    /**
     * Screen size in pixels from measureScreenSize. Every orientation choice in this class treats
     * width <= height as portrait and width > height as landscape, so a square screen gets the
     * portrait image.
     */
    int screenWidth;
    RadioButton optionFourRadio;
    LinearLayout headerLayout;
    int screenHeight;
    String[] choiceLabels;
    TextView faqText;
    /**
     * flagOwpl is 1 until a show method sets it to 0, and it is forwarded as an extra.
     * Starts at 1 while the other selection flags start at 0; on re-creation all of them are
     * replaced from savedState.
     */
    int flagOwpl = 1;
    /**
     * Selection flags naming the example the user picked. When a show method picks an example it
     * sets its own flag to 1 and the rest to 0, with flagFourth belonging to the log-scale
     * example, while refreshPlotView and resetFlags clear them all. All of them are forwarded as
     * extras and saved in the instance state.
     */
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
    /**
     * Spacing values in dp. maxSpacing and largePaddingDp become the spinner paddings in onCreate;
     * at density 2.75, 10 dp gives 28 px and 25 dp gives 69 px.
     */
    int maxSpacing = 10;
    int largePaddingDp = 25;
    /**
     * modeA and modeB, with altFlagA and altFlagB, form the menu mode. Four kinds of combination
     * are handled: all zero for the default mode, modeB alone set, modeA alone set, and one or
     * both alt flags set with both modes zero.
     */
    int modeA = 0;
    /**
     * Created only by setupAdBanner, so it stays null in the home package and in landscape;
     * onDestroy checks for null before destroying it.
     */
    private AdView adView = null;
    int modeB = 0;
    /**
     * Axis-scale flags: altFlagA alone, altFlagB alone and both together select the x, y and xy
     * log-scale previews respectively.
     */
    int altFlagA = 0;
    int altFlagB = 0;
    String drawableName2 = " ";
    int extraFlag = 0;
    int extraFlag2 = 0;

    // endregion Fields

    // region Resolution and Touch Handling

    public static int dpToPx(float dp, Context context) {
        // Converts density-independent pixels to whole pixels, rounding to the nearest value: with
        // density 2.75, 50 dp gives 137.5 + 0.5 = 138.0, which the cast keeps as 138.
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return (int) (dp * metrics.density + 0.5f);
    }

    /**
     * Returns the top edge of the window's visible display frame, which is the height the status
     * bar covers above the window. The value is only meaningful once the window has been laid out,
     * which is why onCreate calls it from a post() runnable.
     */
    public int getStatusBarHeight() {
        Rect visibleRect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(visibleRect);
        return visibleRect.top;
    }

    public int getContentTopOffset() {

        View contentView = getWindow().findViewById(android.R.id.content);
        // The content view's top within its parent, less the status bar height; a content top of
        // 210 with a status bar of 84 gives 126.
        return contentView.getTop() - getStatusBarHeight();
    }


    /**
     * Acts on the combination of modeA and modeB. The combination modeA == 1 with modeB
     * == 1 matches no branch and does nothing. This logic is repeated in the double-tap handler
     * below, so both must be changed together.
     */
    View.OnClickListener exploreButtonClick = new View.OnClickListener() {


        @Override
        public void onClick(View v) {


            // The second package refuses the action while the log-scale example flag is set and
            // only shows a notice.
            if (appPackage.matches("com.zenmevan.two_d_drag_drop_testing") && flagFourth == 1) {
                alertToast.setText(getString(R.string.t_ma_3_xxxx));
                alertToast.show();
            } else if (modeA == 0 && modeB == 0) {
                // Drops the queued hint so it cannot fire later. The delayed runnable then cancels
                // every toast already showing before launchResultActivity starts PlotFitActivity2,
                // so no message carries over to the next screen.
                handler.removeCallbacks(toastRunnable);

                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        centerToast.cancel();
                        toast.cancel();
                        infoToast.cancel();
                        alertToast.cancel();

                        launchResultActivity();
                    }
                }, 100);


            } else if (modeA == 0 && modeB == 1) {
                // In modeB the home package opens the chart directly through openResultChart,
                // which sends the mode and selection flags but not the alt flags; the second
                // package only gets a notice.
                if (appPackage.matches("com.zenmevan.abhimonlabplotnfit")) {
                    openResultChart();
                } else if (appPackage.matches("com.zenmevan.two_d_drag_drop_testing")) {
                    alertToast.setText(getString(R.string.EB_t_ma_66_xxxx));
                    alertToast.show();
                }
            } else if (modeA == 1 && modeB == 0) {
                // With modeA set, the home package asks for confirmation first; the popup's Yes
                // button performs the delayed launch.
                if (appPackage.matches("com.zenmevan.abhimonlabplotnfit")) {

                    showConfirmPopup();

                } else if (appPackage.matches("com.zenmevan.two_d_drag_drop_testing")) {
                    alertToast.setText(getString(R.string.t_ma_6_xxxx));
                    alertToast.show();
                }
            }
        }
    };


    /**
     * One listener shared by all preview images. It passes every event to a GestureDetector and
     * reacts only to double taps, running the same mode dispatch as exploreButtonClick.
     */
    View.OnTouchListener plotTouchListener = new View.OnTouchListener() {
        private GestureDetector gestureDetector = new GestureDetector(getBaseContext(), new GestureDetector.SimpleOnGestureListener() {


            @Override
            public boolean onDoubleTap(MotionEvent e) {


                if (appPackage.matches("com.zenmevan.two_d_drag_drop_testing") && flagFourth == 1) {
                    alertToast.setText(getString(R.string.t_ma_3_xxxx));
                    alertToast.show();
                } else if (modeA == 0 && modeB == 0) {
                    handler.removeCallbacks(toastRunnable);

                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            centerToast.cancel();
                            toast.cancel();
                            infoToast.cancel();
                            alertToast.cancel();

                            launchResultActivity();
                        }
                    }, 100);


                } else if (modeA == 0 && modeB == 1) {
                    if (appPackage.matches("com.zenmevan.abhimonlabplotnfit")) {
                        openResultChart();
                    } else if (appPackage.matches("com.zenmevan.two_d_drag_drop_testing")) {
                        alertToast.setText(getString(R.string.EB_t_ma_66_xxxx));
                        alertToast.show();
                    }
                } else if (modeA == 1 && modeB == 0) {
                    if (appPackage.matches("com.zenmevan.abhimonlabplotnfit")) {

                        showConfirmPopup();

                    } else if (appPackage.matches("com.zenmevan.two_d_drag_drop_testing")) {
                        alertToast.setText(getString(R.string.t_ma_6_xxxx));
                        alertToast.show();
                    }
                }


                // The return value is ignored, since onTouch reports every event as consumed
                // whatever the detector returns.
                return super.onDoubleTap(e);
            }
        });

        @Override
        public boolean onTouch(View v, MotionEvent event) {

            gestureDetector.onTouchEvent(event);
            // Returning true claims the whole gesture, so the detector also receives the later
            // events it needs to recognise the second tap.
            return true;
        }
    };


    /**
     * Resets the selection flags and then picks the preview image from modeA, modeB, altFlagA
     * and altFlagB plus the screen orientation. Flag combinations not listed here change only the
     * flags and leave the previous image on screen.
     */
    void refreshPlotView() {


        // Clearing the image name and raising flagOwpl marks that no example is chosen. With
        // flagOwpl at 1 the apply button opens openPlotReview instead of showing a notice.
        drawableName2 = " ";
        flagOwpl = 1;

        choiceOneFlag = 0;
        choiceTwoFlag = 0;
        choiceThreeFlag = 0;
        choiceFourFlag = 0;
        choiceFiveFlag = 0;
        choiceSixFlag = 0;
        flagFourth = 0;

        // Each branch handles one mode combination; a combination not listed here still resets the
        // flags above but leaves the preview as it was.
        if (modeA == 0 && modeB == 0 && altFlagA == 0 && altFlagB == 0) {

            if (appPackage.matches("com.zenmevan.two_d_drag_drop_testing")) {

                if (screenWidth <= screenHeight) {

                    drawableName2 = "@drawable/default_final_2ddp_p";
                } else if (screenWidth > screenHeight) {

                    drawableName2 = "@drawable/default_final_2ddp_l";
                }

                // getIdentifier receives the full @drawable/ reference with a null type, so the
                // type comes from the string. If the name is not found it returns 0, and
                // getDrawable(0) then throws Resources.NotFoundException.
                int imageResId = getResources().getIdentifier(drawableName2, null, getPackageName());
                Drawable drawable = getResources().getDrawable(imageResId);
                plotImage1.setImageDrawable(drawable);

                // Default previews always go to plotImage1; the other seven slots are hidden.
                plotImage1.setVisibility(View.VISIBLE);
                plotImage2.setVisibility(View.GONE);
                plotImage3.setVisibility(View.GONE);
                plotImage4.setVisibility(View.GONE);
                plotImage5.setVisibility(View.GONE);
                plotImage6.setVisibility(View.GONE);
                plotImage7.setVisibility(View.GONE);
                plotImage8.setVisibility(View.GONE);


            } else if (appPackage.matches("com.zenmevan.abhimonlabplotnfit")) {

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

            // Scrolls toward contentLayout3 after the next layout pass, clearing the current focus
            // first.
            scrollOnceLaidOut();

            // Delaying the hint toast for 1.5 seconds
            handler = new Handler();


            // A new runnable replaces the field each time, so only this posting can later be
            // removed through removeCallbacks.
            toastRunnable = new Runnable() {
                @Override
                public void run() {
                    toast.setText(getString(R.string.t_ma_1_xxxx));
                    toast.show();
                }
            };


            // The hint appears 1.5 s after the preview changes, after the 750 ms delay and 750 ms
            // scroll animation have run.
            handler.postDelayed(toastRunnable, 1500);

        } else if (modeA == 0 && modeB == 1 && altFlagA == 0 && altFlagB == 0) {


            // Only the home package has an error-bar preview. In the second package the branch
            // leaves the image unchanged but still scrolls and posts the hint.
            if (!appPackage.matches("com.zenmevan.two_d_drag_drop_testing") && appPackage.matches("com.zenmevan.abhimonlabplotnfit")) {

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

        } else if (modeA == 1 && modeB == 0 && altFlagA == 0 && altFlagB == 0) {


            // The time-series preview is chosen for both packages, with no package test in this
            // branch.
            if (screenWidth <= screenHeight) {

                drawableName2 = "@drawable/default_timeseries_final_p";
            } else if (screenWidth > screenHeight) {

                drawableName2 = "@drawable/default_timeseries_final_l";
            }

            // Re-reads the parser for the stored format index. This branch neither scrolls nor
            // posts a hint; instead it moves focus to the date-format row.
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

            View currentFocus = this.getCurrentFocus();
            if (currentFocus != null) {
                currentFocus.clearFocus();
            }


            // Asking the row's parent to treat the row as its focused child makes the enclosing
            // ScrollView bring the row into view.
            focusLayout.getParent().requestChildFocus(focusLayout, focusLayout);


        } else if (modeA == 0 && modeB == 0 && altFlagA == 1 && altFlagB == 0) {


            // Only the home package has the x log-scale preview; the second package just scrolls
            // and gets the hint.
            if (!appPackage.matches("com.zenmevan.two_d_drag_drop_testing") && appPackage.matches("com.zenmevan.abhimonlabplotnfit")) {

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

        } else if (modeA == 0 && modeB == 0 && altFlagA == 0 && altFlagB == 1) {


            // Only the home package has the y log-scale preview; the second package just scrolls
            // and gets the hint.
            if (!appPackage.matches("com.zenmevan.two_d_drag_drop_testing") && appPackage.matches("com.zenmevan.abhimonlabplotnfit")) {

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

        } else if (modeA == 0 && modeB == 0 && altFlagA == 1 && altFlagB == 1) {


            // Only the home package has the combined x and y log-scale preview; the second package
            // just scrolls and gets the hint.
            if (!appPackage.matches("com.zenmevan.two_d_drag_drop_testing") && appPackage.matches("com.zenmevan.abhimonlabplotnfit")) {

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



    String[] altLabels;
    double dataMin,dataMax;
    float diagonalPx;
    double diagonalInches;
    int bannerMarginLeft, bannerMarginTop, bannerMarginRight, bannerMarginBottom;


    // --- Method: Select First Example and Show Its Image ---
    void showStartHint() {
        // Marks the first example as chosen: flagOwpl 0 and choiceOneFlag 1, with every other
        // selection flag cleared.
        drawableName2 = " ";
        flagOwpl = 0;
        choiceOneFlag = 1; choiceTwoFlag = 0; choiceThreeFlag = 0; choiceFourFlag = 0; choiceFiveFlag = 0; choiceSixFlag = 0; flagFourth = 0;
        if (modeA == 0 && modeB == 0 && altFlagA == 0 && altFlagB == 0) {
            if(appPackage.matches("com.zenmevan.two_d_drag_drop_testing")) {
                // The two packages show different first examples, each in a portrait or landscape
                // variant.
                if(screenWidth <= screenHeight) { drawableName2 = "@drawable/opamp_final_p"; } else if(screenWidth > screenHeight) { drawableName2 = "@drawable/opamp_final_l"; }
            } else if(appPackage.matches("com.zenmevan.abhimonlabplotnfit")) {
                if(screenWidth <= screenHeight) { drawableName2 = "@drawable/lcr_series_final_p"; } else if(screenWidth > screenHeight) { drawableName2 = "@drawable/lcr_series_final_l"; }
            }
            // The image goes to plotImage2 only for the two known package names; for any other
            // name the flags change but no image is loaded.
            if(appPackage.matches("com.zenmevan.two_d_drag_drop_testing") || appPackage.matches("com.zenmevan.abhimonlabplotnfit")) {
                int resIds = getResources().getIdentifier(drawableName2, null, getPackageName());
                Drawable drawableNew = getResources().getDrawable(resIds);
                plotImage2.setImageDrawable(drawableNew);
                plotImage1.setVisibility(View.GONE); plotImage2.setVisibility(View.VISIBLE); plotImage3.setVisibility(View.GONE); plotImage4.setVisibility(View.GONE); plotImage5.setVisibility(View.GONE); plotImage6.setVisibility(View.GONE); plotImage7.setVisibility(View.GONE); plotImage8.setVisibility(View.GONE);
            }
            scrollOnceLaidOut();
            handler = new Handler();
            toastRunnable = new Runnable() { @Override public void run() { toast.setText(getString(R.string.t_ma_1_xxxx)); toast.show(); } };
            handler.postDelayed(toastRunnable, 1500);
        } else if (modeA == 0 && modeB == 1 && altFlagA == 0 && altFlagB == 0) {
            // For the second package nothing is loaded in this mode; the flags are still set and
            // the scroll and hint still run.
            if(appPackage.matches("com.zenmevan.two_d_drag_drop_testing")) {
            } else if(appPackage.matches("com.zenmevan.abhimonlabplotnfit")) {
                if(screenWidth <= screenHeight) { drawableName2 = "@drawable/errorbars_demo_p_1_en"; } else if(screenWidth > screenHeight) { drawableName2 = "@drawable/errorbars_demo_l_1_en"; }
                int resIds = getResources().getIdentifier(drawableName2, null, getPackageName());
                Drawable drawableNew = getResources().getDrawable(resIds);
                plotImage2.setImageDrawable(drawableNew);
                plotImage1.setVisibility(View.GONE); plotImage2.setVisibility(View.VISIBLE); plotImage3.setVisibility(View.GONE); plotImage4.setVisibility(View.GONE); plotImage5.setVisibility(View.GONE); plotImage6.setVisibility(View.GONE); plotImage7.setVisibility(View.GONE); plotImage8.setVisibility(View.GONE);
            }
            scrollOnceLaidOut();
            handler = new Handler();
            toastRunnable = new Runnable() { @Override public void run() { toast.setText(getString(R.string.t_ma_1_xxxx)); toast.show(); } };
            handler.postDelayed(toastRunnable, 1500);
        } else if (modeA == 1 && modeB == 0 && altFlagA == 0 && altFlagB == 0) {
            if(screenWidth <= screenHeight) { drawableName2 = "@drawable/bronchitis_final_p"; } else if(screenWidth > screenHeight) { drawableName2 = "@drawable/bronchitis_final_l"; }
            // The date-format label that belongs to this example is looked up in altLabels. When
            // found, it becomes the displayed label, the stored index and the active parser; if no
            // label matches, the previous format stays.
            String deo4_1_title_1 = getString(R.string.deo_4cccc_a_xxxx);
            for(int i=0; i < altLabels.length; i++) { if(altLabels[i].equals(deo4_1_title_1)) { inputField.setText(altLabels[i]); selectedIndex = i; dateFormat = dateFormats.get(selectedIndex); break; } }
            int resIds = getResources().getIdentifier(drawableName2, null, getPackageName());
            Drawable drawableNew = getResources().getDrawable(resIds);
            plotImage2.setImageDrawable(drawableNew);
            plotImage1.setVisibility(View.GONE); plotImage2.setVisibility(View.VISIBLE); plotImage3.setVisibility(View.GONE); plotImage4.setVisibility(View.GONE); plotImage5.setVisibility(View.GONE); plotImage6.setVisibility(View.GONE); plotImage7.setVisibility(View.GONE); plotImage8.setVisibility(View.GONE);
            View view2 = getCurrentFocus(); if(view2 != null) { view2.clearFocus(); }
            // Brings the date-format row into view before the scroll animation starts.
            focusLayout.getParent().requestChildFocus(focusLayout, focusLayout);
            // scrollToLayoutTop2 starts its animation 1.5 s after the next layout; the hint below
            // is posted at 2 s.
            scrollToLayoutTop2();
            handler = new Handler();
            toastRunnable = new Runnable() { @Override public void run() { toast.setText(getString(R.string.t_ma_1_xxxx)); toast.show(); } };
            handler.postDelayed(toastRunnable, 2000);
        } else if (modeA == 0 && modeB == 0 && (altFlagA == 1 || altFlagB == 1)) {
            if(appPackage.matches("com.zenmevan.two_d_drag_drop_testing")) {
            } else if(appPackage.matches("com.zenmevan.abhimonlabplotnfit")) {
                if(screenWidth <= screenHeight) { drawableName2 = "@drawable/log_scale_example_p"; } else if(screenWidth > screenHeight) { drawableName2 = "@drawable/log_scale_example_l"; }
                int resIds = getResources().getIdentifier(drawableName2, null, getPackageName());
                Drawable drawableNew = getResources().getDrawable(resIds);
                plotImage2.setImageDrawable(drawableNew);
                plotImage1.setVisibility(View.GONE); plotImage2.setVisibility(View.VISIBLE); plotImage3.setVisibility(View.GONE); plotImage4.setVisibility(View.GONE); plotImage5.setVisibility(View.GONE); plotImage6.setVisibility(View.GONE); plotImage7.setVisibility(View.GONE); plotImage8.setVisibility(View.GONE);
            }
            scrollOnceLaidOut();
            handler = new Handler();
            toastRunnable = new Runnable() { @Override public void run() { toast.setText(getString(R.string.t_ma_1_xxxx)); toast.show(); } };
            handler.postDelayed(toastRunnable, 1500);
        }
    }

    // --- Method: Show Discharge Image ---
    void showDischargeImage() {
        // Acts only in the home package; the second package branch is empty, so no flag or image
        // changes there.
        if(appPackage.matches("com.zenmevan.two_d_drag_drop_testing")) {
        } else if(appPackage.matches("com.zenmevan.abhimonlabplotnfit")) {
            // The image name is kept in a local, so drawableName2 keeps the value the spinner
            // listener gave it.
            String imageName = " ";
            flagOwpl = 0;
            choiceOneFlag = 0; choiceTwoFlag = 1; choiceThreeFlag = 0; choiceFourFlag = 0; choiceFiveFlag = 0; choiceSixFlag = 0; flagFourth = 0;
            // Only the default mode and modeA have this example. In modeB and the axis-scale modes
            // the flags change but the previous preview stays on screen.
            if (modeA == 0 && modeB == 0 && altFlagA == 0 && altFlagB == 0) {
                if(appPackage.matches("com.zenmevan.two_d_drag_drop_testing")) {
                    if(screenWidth <= screenHeight) { imageName = "@drawable/discharge_final_p"; } else if(screenWidth > screenHeight) { imageName = "@drawable/discharge_final_l"; }
                } else if(appPackage.matches("com.zenmevan.abhimonlabplotnfit")) {
                    if(screenWidth <= screenHeight) { imageName = "@drawable/discharge_final_p"; } else if(screenWidth > screenHeight) { imageName = "@drawable/discharge_final_l"; }
                }
                int resIds = getResources().getIdentifier(imageName, null, getPackageName());
                Drawable drawableNew = getResources().getDrawable(resIds);
                plotImage3.setImageDrawable(drawableNew);
                plotImage1.setVisibility(View.GONE); plotImage2.setVisibility(View.GONE); plotImage3.setVisibility(View.VISIBLE); plotImage4.setVisibility(View.GONE); plotImage5.setVisibility(View.GONE); plotImage6.setVisibility(View.GONE); plotImage7.setVisibility(View.GONE); plotImage8.setVisibility(View.GONE);
                scrollOnceLaidOut();
                handler = new Handler();
                toastRunnable = new Runnable() { @Override public void run() { toast.setText(getString(R.string.t_ma_1_xxxx)); toast.show(); } };
                handler.postDelayed(toastRunnable, 1500);
            } else if (modeA == 0 && modeB == 1 && altFlagA == 0 && altFlagB == 0) {
            } else if (modeA == 1 && modeB == 0 && altFlagA == 0 && altFlagB == 0) {
                if(appPackage.matches("com.zenmevan.two_d_drag_drop_testing")) {
                } else if(appPackage.matches("com.zenmevan.abhimonlabplotnfit")) {
                    if(screenWidth <= screenHeight) { imageName = "@drawable/chemconc_final_p"; } else if(screenWidth > screenHeight) { imageName = "@drawable/chemconc_final_l"; }
                }
                // As in showStartHint, the label for this example is looked up in altLabels and,
                // when present, becomes the chosen date format.
                String deo4_1_title_1 = getString(R.string.deo_4cccc_b_xxxx);
                for(int i=0; i < altLabels.length; i++) { if(altLabels[i].equals(deo4_1_title_1)) { inputField.setText(altLabels[i]); selectedIndex = i; dateFormat = dateFormats.get(selectedIndex); break; } }
                int resIds = getResources().getIdentifier(imageName, null, getPackageName());
                Drawable drawableNew = getResources().getDrawable(resIds);
                plotImage3.setImageDrawable(drawableNew);
                plotImage1.setVisibility(View.GONE); plotImage2.setVisibility(View.GONE); plotImage3.setVisibility(View.VISIBLE); plotImage4.setVisibility(View.GONE); plotImage5.setVisibility(View.GONE); plotImage6.setVisibility(View.GONE); plotImage7.setVisibility(View.GONE); plotImage8.setVisibility(View.GONE);
                View view2 = getCurrentFocus(); if(view2 != null) { view2.clearFocus(); }
                focusLayout.getParent().requestChildFocus(focusLayout, focusLayout);
                scrollToLayoutTop2();
                handler = new Handler();
                toastRunnable = new Runnable() { @Override public void run() { toast.setText(getString(R.string.t_ma_1_xxxx)); toast.show(); } };
                handler.postDelayed(toastRunnable, 2000);
            } else if (modeA == 0 && modeB == 0 && (altFlagA == 1 || altFlagB == 1)) {
            }
        }
    }

    // --- Method: Show Diode Image ---
    void showDiodeImage() {
        // Home package only. Selects the third example and shows it in plotImage4 whatever the
        // mode; the spinner listener reaches this only in the default mode.
        if(appPackage.matches("com.zenmevan.two_d_drag_drop_testing")) {
        } else if(appPackage.matches("com.zenmevan.abhimonlabplotnfit")) {
            drawableName2 = " ";
            flagOwpl = 0;
            choiceOneFlag = 0; choiceTwoFlag = 0; choiceThreeFlag = 1; choiceFourFlag = 0; choiceFiveFlag = 0; choiceSixFlag = 0; flagFourth = 0;
            if(appPackage.matches("com.zenmevan.two_d_drag_drop_testing")) {
                if(screenWidth <= screenHeight) { drawableName2 = "@drawable/diode_final_p"; } else if(screenWidth > screenHeight) { drawableName2 = "@drawable/diode_final_l"; }
            } else if(appPackage.matches("com.zenmevan.abhimonlabplotnfit")) {
                if(screenWidth <= screenHeight) { drawableName2 = "@drawable/diode_final_p"; } else if(screenWidth > screenHeight) { drawableName2 = "@drawable/diode_final_l"; }
            }
            int resIds = getResources().getIdentifier(drawableName2, null, getPackageName());
            Drawable drawableNew = getResources().getDrawable(resIds);
            plotImage4.setImageDrawable(drawableNew);
            plotImage1.setVisibility(View.GONE); plotImage2.setVisibility(View.GONE); plotImage3.setVisibility(View.GONE); plotImage4.setVisibility(View.VISIBLE); plotImage5.setVisibility(View.GONE); plotImage6.setVisibility(View.GONE); plotImage7.setVisibility(View.GONE); plotImage8.setVisibility(View.GONE);
            // Called twice, which registers two one-shot layout listeners; each posts its own 750
            // ms scroll animation toward the same target.
            scrollOnceLaidOut();
            scrollOnceLaidOut();
            handler = new Handler();
            toastRunnable = new Runnable() { @Override public void run() { toast.setText(getString(R.string.t_ma_1_xxxx)); toast.show(); } };
            handler.postDelayed(toastRunnable, 1500);
        }
    }

    // --- Method: Launch Result Activity ---
    void launchResultActivity() {
        // Builds the extras for PlotFitActivity2 from the current fields: modeA, the format index
        // when modeA is 1, both alt flags, the selection flags and the theme name.
        try {
                intent = new Intent(MainMenuActivity.this, PlotFitActivity2.class);
                intent.putExtra("INTENT_MESSAGE_lq9mn8b7aju1a", modeA);
                // The format index is sent only in modeA, so in any other mode the receiver gets
                // no such extra.
                if (modeA == 1) { intent.putExtra("INTENT_MESSAGE_lq9mn8b7aju11a", selectedIndex); }
                intent.putExtra("INTENT_MESSAGE_lk7t13a1", altFlagA);
                intent.putExtra("INTENT_MESSAGE_bz6raa13a3", altFlagB);
                // When either alt flag is set, choiceOneFlag and flagFourth trade values before
                // being sent, so the first-example flag goes out under the flagFourth key. The
                // swap works on copies, so the fields keep the user's choice for the next launch.
                int sentFirst = choiceOneFlag, previousFourth = flagFourth;
                if(altFlagA==1 || altFlagB==1){ previousFourth = choiceOneFlag; sentFirst = flagFourth; }
                intent.putExtra("INTENT_MESSAGE_deplflex2", sentFirst);
                intent.putExtra("INTENT_MESSAGE_deplflex1", choiceTwoFlag);
                intent.putExtra("INTENT_MESSAGE_deplflex3", choiceThreeFlag);
                intent.putExtra("INTENT_MESSAGE_owplflda", flagOwpl);
                intent.putExtra("INTENT_MESSAGE_lqcvrkayz114", choiceFourFlag);
                intent.putExtra("INTENT_MESSAGE_lqcvrkayz115", choiceFiveFlag);
                intent.putExtra("INTENT_MESSAGE_lqcvrkayz116", choiceSixFlag);
                intent.putExtra("INTENT_MESSAGE_lq29s4ccxxz1", previousFourth);
                // The theme name travels with the intent so the next screen can use the same
                // background.
                intent.putExtra("INTENT_MESSAGE_drawable_name", drawableName);
                startActivity(intent);
        } catch (NumberFormatException e) {}
    }

    // --- Method: Measure Screen in Inches ---
    void measureScreenInches() {
        // Reads the display metrics and keeps the pixel sizes in heightPx and plotLeft, which
        // onCreate uses to find the shorter side.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        heightPx = dm.heightPixels;
        plotLeft = dm.widthPixels;
        // plotRight and plotBottom hold the height and width in inches, using the per-axis ydpi and
        // xdpi. For 1080 x 2400 px at 400 dpi on both axes this gives 6.0 and 2.7 in, with a
        // diagonal of about 6.58 in.
        plotRight = dm.heightPixels/dm.ydpi;
        plotBottom = dm.widthPixels/dm.xdpi;
        double ought_t = Math.sqrt( plotBottom*plotBottom + plotRight*plotRight );
    }

    // --- Method: Measure Screen Size ---
    void measureScreenSize() {
        // Computes the screen size and diagonal in inches from densityDpi, the generalised density
        // bucket, rather than the per-axis dpi used in measureScreenInches. For 1080 x 2400 px at
        // densityDpi 420 this gives 2.571 by 5.714 in and a diagonal of about 6.27 in, which
        // onCreate compares with 6.5 and 9.0 to choose the text-size tier.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        double diagonalSquared = (double) Math.pow((double) screenWidth, 2) + (double) Math.pow((double) screenHeight, 2);
        double diagonal = (double) Math.sqrt(diagonalSquared);
        densityDpi = dm.densityDpi;
        dataMin = (double) screenWidth / (double) densityDpi;
        dataMax = (double) screenHeight / (double) densityDpi;
        diagonalInches = (double) Math.sqrt(Math.pow(dataMin,2)+Math.pow(dataMax,2));
    }

    // --- Method: Scroll to Layout Top ---
    void scrollToLayoutTop() {
        // Second package only. Waits for the next layout pass, records contentLayout's top, and
        // one second later animates the ScrollView there over one second.
        if (appPackage.matches("com.zenmevan.two_d_drag_drop_testing")) {
            contentLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    scrollTargetY = contentLayout.getTop();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Smooth scrolling with ObjectAnimator
                            ObjectAnimator animator = ObjectAnimator.ofInt(scrollView, "scrollY", scrollTargetY);
                            animator.setDuration(1000);
                            animator.start();
                        }
                    }, 1000);
                    // Removing the listener inside its own callback makes it run once, on the
                    // first layout after registration.
                    contentLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }
    }

    // --- Method: Read Decimal Separator ---
    void readDecimalSeparator() {
        // NumberFormat.getInstance uses the default locale. If it does not return a DecimalFormat,
        // the field keeps its default char value, so neither separator test in onCreate matches.
        NumberFormat standardNumberFormat = NumberFormat.getInstance();
        if (standardNumberFormat instanceof DecimalFormat) {
            DecimalFormat decimalFormat = (DecimalFormat) standardNumberFormat;
            DecimalFormatSymbols symbols = decimalFormat.getDecimalFormatSymbols();
            decimalSeparator = symbols.getDecimalSeparator();
        }
    }

    // --- Method: Setup Ad Banner ---
    public void setupAdBanner() {
        // Second package only. Builds a thin black divider and a 320 x 50 dp banner, both centred,
        // adds them to adContainer and requests an ad.
        if (appPackage.matches("com.zenmevan.two_d_drag_drop_testing")) {
            // Pixel sizes from dp: at density 2.75 the banner is 880 x 138 px with a 69 px top and
            // 28 px bottom margin.
            bannerHeight = dpToPx(50, this); bannerWidth = dpToPx(320, this); bannerMarginLeft = dpToPx(0, this); bannerMarginTop = dpToPx(25, this); bannerMarginRight = dpToPx(0, this); bannerMarginBottom = dpToPx(10, this);
            plotView = new View(this);
            plotView.setBackgroundColor(Color.parseColor("#000000"));
            // A 2 px high black line, 5 px wider than the banner, sits above it as a divider; both
            // use the banner's top margin.
            LinearLayout.LayoutParams rectParam = new LinearLayout.LayoutParams(bannerWidth+5, 2);
            int leftMargin = 10, topMargin = bannerMarginTop, rightMargin = 10, bottomMargin = 0;
            rectParam.setMargins(leftMargin, topMargin, rightMargin, bottomMargin);
            rectParam.gravity = Gravity.CENTER;
            plotView.setLayoutParams(rectParam);
            adView = new AdView(this);
            adView.setAdUnitId(getString(R.string.googletestadmobbannerid2));
            // The ad size is given in dp, while the view's layout box is the pixel conversion plus
            // 5 px each way.
            AdSize adSize = new AdSize(320, 50); adView.setAdSize(adSize);
            LinearLayout.LayoutParams adParams = new LinearLayout.LayoutParams(bannerWidth+5, bannerHeight+5);
            adParams.setMargins(bannerMarginLeft, bannerMarginTop, bannerMarginRight, bannerMarginBottom);
            adParams.gravity = Gravity.CENTER;
            adView.setLayoutParams(adParams);
            adView.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            // The line and the banner start hidden. Only the listener's onAdLoaded() makes them and
            // adContainer visible, so nothing shows unless that callback runs.
            plotView.setVisibility(View.GONE); adView.setVisibility(View.GONE);
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    plotView.setVisibility(View.VISIBLE); adView.setVisibility(View.VISIBLE); adContainer.setVisibility(View.VISIBLE);
                }
            });
            adContainer.addView(plotView); adContainer.addView(adView);
            // loadAd runs asynchronously; the views stay hidden until the listener above reports a
            // loaded ad.
            AdRequest adRequest = new AdRequest.Builder().build(); adView.loadAd(adRequest);
        }
    }



    LinearLayout contentLayout3;

    float spareSize;

    void showFormatPicker()
    {
        // Home package only. Opens a popup listing one radio button per date format with the
        // current one checked; picking one saves it and updates the field, while the OK button
        // just closes.
        if(appPackage.matches("com.zenmevan.abhimonlabplotnfit")) {
            LayoutInflater layoutInflater
                    = (LayoutInflater) getBaseContext()
                    .getSystemService(LAYOUT_INFLATER_SERVICE);
            View popupView = layoutInflater.inflate(R.layout.nbv5d7a3, null);
            final PopupWindow popupWindow = new PopupWindow(
                    popupView,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            // Outside touch, focusability and a background drawable together let a tap outside the
            // popup dismiss it.
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);

            // Create a transparent background
            ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
            popupWindow.setBackgroundDrawable(dw);

            // These values are pixels. The popup takes 80% of the width and 75% of the height, for
            // example 864 x 1800 px on a 1080 x 2400 screen.
            int heightInDp = getResources().getDisplayMetrics().heightPixels;
            int widthInDp = getResources().getDisplayMetrics().widthPixels;

            popupWindow.setWidth((int) (widthInDp * 0.80f));
            popupWindow.setHeight((int) (heightInDp * 0.75f));


            TextView popupText = popupView.findViewById(R.id.hd6w9uz5ya);
            popupText.setTypeface(Typeface.create("DEFAULT", Typeface.BOLD_ITALIC));
            popupText.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize2);
            popupText.setText(getString(R.string.ma_apmp_829_xxxx));
            ScrollView popupScrollView = popupView.findViewById(R.id.nz789kjjz1a);

            optionGroup = popupView.findViewById(R.id.nz789kjjz2a);

            // Loop to create radio buttons
            for (int index = 0; index < dateFormats.size(); index++) {
                currentRadioButton = new RadioButton(this);
                currentRadioButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize2);
                currentRadioButton.setText(altLabels[index]);
                currentRadioButton.setSingleLine(true);
                currentRadioButton.setPadding(0, 10, 0, 10);
                optionGroup.addView(currentRadioButton);
            }

            // Set a checked radio button
            for (int index = 0; index < dateFormats.size(); index++) {
                if (index == selectedIndex) {
                    currentRadioButton = ((RadioButton) optionGroup.getChildAt(index));
                    currentRadioButton.setChecked(true);
                    View curFocus = this.getCurrentFocus();
                    if (curFocus != null) {
                        curFocus.clearFocus();
                    }
                    // Asks the group to treat the checked button as focused, so a long list
                    // scrolls that button into view.
                    optionGroup.requestChildFocus(currentRadioButton, currentRadioButton);
                }
            }

            TextView popupFooter = popupView.findViewById(R.id.nz789kvvc3a);
            popupFooter.setTypeface(Typeface.create("SANS", Typeface.BOLD));
            popupFooter.setTextSize(TypedValue.COMPLEX_UNIT_PX, largeTextSize);

            optionGroup.setOnCheckedChangeListener(

                    new RadioGroup.OnCheckedChangeListener() {

                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {
                            // Loop to find the selected RadioButton
                            for (int i = 0; i < group.getChildCount(); i++) {
                                currentRadioButton = (RadioButton) group.getChildAt(i);
                                if (currentRadioButton.getId() == checkedId) {
                                    View curFocus = getCurrentFocus();
                                    if (curFocus != null) {
                                        curFocus.clearFocus();
                                    }
                                    optionGroup.requestChildFocus(currentRadioButton, currentRadioButton);
                                    inputField.setText(altLabels[i]);
                                    selectedIndex = i;
                                    dateFormat = dateFormats.get(selectedIndex);
                                    SharedPreferences.Editor editor = prefs.edit();
                                    // Saved under the key onCreate reads at start-up, so the
                                    // choice survives a restart.
                                    editor.putInt("lq9mn8b7aju13a", i);
                                    editor.commit();
                                    popupWindow.dismiss();
                                    Handler handler = new Handler();
                                    Runnable runnable = new Runnable() {
                                        public void run() {
                                            toast.setText(getString(R.string.t_ma_1_xxxx));
                                            toast.show();
                                            View curFocus = getCurrentFocus();
                                            if (curFocus != null) {
                                                curFocus.clearFocus();
                                            }
                                            // Read when the runnable runs, 1.5 s later, so the
                                            // scroll uses the layout after the popup has gone.
                                            int y = contentLayout3.getTop();
                                            contentLayout3.getParent().requestChildFocus(contentLayout3, contentLayout3);
                                            scrollView.smoothScrollTo(0, y);
                                        }
                                    };
                                    handler.postDelayed(runnable, 1500);
                                }
                            }
                        }
                    });

            Button postAlertButton;
            postAlertButton = popupView.findViewById(R.id.nz789kjjz4a);
            postAlertButton.setVisibility(View.VISIBLE);
            postAlertButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize2);
            postAlertButton.setTypeface(null, Typeface.BOLD);

            // OK leaves the selection unchanged and only performs the delayed hint and scroll.
            postAlertButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    popupWindow.dismiss();
                    Handler handler = new Handler();
                    Runnable runnable = new Runnable() {
                        public void run() {
                            toast.setText(getString(R.string.t_ma_1_xxxx));
                            toast.show();
                            View curFocus = getCurrentFocus();
                            if (curFocus != null) {
                                curFocus.clearFocus();
                            }
                            int y = contentLayout3.getTop();
                            contentLayout3.getParent().requestChildFocus(contentLayout3, contentLayout3);
                            scrollView.smoothScrollTo(0, y);
                        }
                    };
                    handler.postDelayed(runnable, 1500);
                }
            });
            popupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0);
        }
    }

    void showInfoPopup()
    {
        // Home package only. Shows an information text with an OK button in a popup 80% of the
        // screen width, which an outside tap also dismisses.
        if(appPackage.matches("com.zenmevan.abhimonlabplotnfit")) {
            LayoutInflater layoutInflater
                    = (LayoutInflater) getBaseContext()
                    .getSystemService(LAYOUT_INFLATER_SERVICE);
            View popupView = layoutInflater.inflate(R.layout.vuy3ua2, null);
            final PopupWindow popupWindow = new PopupWindow(
                    popupView,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);

            // Create a transparent background
            ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
            popupWindow.setBackgroundDrawable(dw);

            int heightInDp = getResources().getDisplayMetrics().heightPixels;
            int widthInDp = getResources().getDisplayMetrics().widthPixels;

            popupWindow.setWidth((int) (widthInDp * 0.80f));


            TextView popupText = popupView.findViewById(R.id.nz789kjjz13a);
            popupText.setTypeface(Typeface.create("SANS", Typeface.ITALIC));
            popupText.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize2);
            popupText.setText(getString(R.string.pu_ma_2_xxxx));

            Button okButton = popupView.findViewById(R.id.nz789kjjz14a);
            okButton.setVisibility(View.VISIBLE);
            okButton.setTypeface(null, Typeface.BOLD);
            okButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize2);

            okButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    popupWindow.dismiss();
                }
            });
            popupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0);
        }
    }

    void showConfirmPopup()
    {
        // Home package only. This popup is neither focusable nor outside-touchable, so an outside
        // tap does not close it; Yes or No does.
        if(appPackage.matches("com.zenmevan.abhimonlabplotnfit")) {
            LayoutInflater layoutInflater
                    = (LayoutInflater) getBaseContext()
                    .getSystemService(LAYOUT_INFLATER_SERVICE);
            View popupView = layoutInflater.inflate(R.layout.bbn4ua7, null);
            final PopupWindow popupWindow = new PopupWindow(
                    popupView,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            TextView popupText = popupView.findViewById(R.id.nz789kjjz15a);
            popupText.setTypeface(Typeface.create("SANS", Typeface.ITALIC));
            popupText.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemTextSize);
            popupText.setText(getString(R.string.pu_ma_3_xxxx));

            Button yesButton = popupView.findViewById(R.id.nz789kjjz16a);
            yesButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize2);
            yesButton.setTypeface(null, Typeface.BOLD);

            Button noButton = popupView.findViewById(R.id.nz789kjjz17a);
            noButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize2);
            noButton.setTypeface(null, Typeface.BOLD);

            // No is disabled while the first or second example is chosen, leaving Yes as the only
            // button that proceeds.
            if (flagOwpl == 0 && (choiceOneFlag == 1 || choiceTwoFlag == 1)) {
                noButton.setEnabled(false);
                noButton.setTextColor(Color.GRAY);
            }

            yesButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Only in mode 1 and before modeB is set does Yes lead on to the result
                    // screen. Otherwise it just closes the popup.
                    if (modeA == 1 && modeB == 0) {
                        // Removes the pending hint from the shared handler; the local handler
                        // declared next only delays the launch by 100 ms.
                        handler.removeCallbacks(toastRunnable);
                        Handler handler = new Handler();
                        Runnable runnable = new Runnable() {
                            public void run() {
                                centerToast.cancel();
                                toast.cancel();
                                infoToast.cancel();
                                alertToast.cancel();
                                launchResultActivity();
                            }
                        };
                        handler.postDelayed(runnable, 100);
                    }
                    popupWindow.dismiss();
                }
            });
            noButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    popupWindow.dismiss();
                    // After No in modeA the date-format row is brought into view.
                    if (modeA == 1 && modeB == 0) {
                        View curFocus = getCurrentFocus();
                        if (curFocus != null) {
                            curFocus.clearFocus();
                        }
                        focusLayout.getParent().requestChildFocus(focusLayout, focusLayout);
                    }
                }
            });

            popupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0);
        }
    }

    public void initDateFormats()
    {
        // Builds one parser per pattern in the default locale, keeping the order so an index means
        // the same format in every list. A malformed pattern makes the SimpleDateFormat
        // constructor throw IllegalArgumentException; an empty pattern array leaves the list
        // empty, and onCreate's get(selectedIndex) would then throw.
        dateFormats = new ArrayList<SimpleDateFormat>();
        for(int i=0;i < dateFormatPatterns.length;i++)
        {
            SimpleDateFormat formatter = new SimpleDateFormat(dateFormatPatterns[i], Locale.getDefault());
            dateFormats.add(formatter);
        }
    }

     void scrollOnceLaidOut()
     {
         View curFocus = getCurrentFocus();
         if (curFocus != null) {
             curFocus.clearFocus();
         }
         // Views attached to the same window share one ViewTreeObserver, so removing the listener
         // through contentLayout3 detaches the one added through spinner and the scroll runs once.
         spinner.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
             @Override
             public void onGlobalLayout() {
                 // The target is read at layout time; the runnable waits 750 ms and then animates
                 // over 750 ms from wherever the page is scrolled at that moment.
                 scrollTargetY = contentLayout3.getTop();
                 Handler handler = new Handler();
                 Runnable runnable = new Runnable() {
                     public void run() {
                         ObjectAnimator animator = ObjectAnimator.ofInt(scrollView, "scrollY", scrollTargetY);
                         animator.setDuration(750); //scroll duration
                         animator.start();
                     }
                 };
                 handler.postDelayed(runnable, 750);
                 contentLayout3.getViewTreeObserver().removeOnGlobalLayoutListener(this);
             }
         });
     }

     void setupLogScaleExample() {

         // Home package only. Marks the log-scale example with flagFourth and shows it in
         // plotImage8, then runs the usual scroll and hint.
         if(appPackage.matches("com.zenmevan.abhimonlabplotnfit")) {
             drawableName2 = " ";

             flagOwpl = 0;
             choiceOneFlag = 0;
             choiceTwoFlag = 0;
             choiceThreeFlag = 0;
             choiceFourFlag = 0;
             choiceFiveFlag = 0;
             choiceSixFlag = 0;
             flagFourth = 1;
             if (appPackage.matches("com.zenmevan.two_d_drag_drop_testing")) {
                 if (screenWidth > screenHeight) {
                     if (screenWidth > screenHeight) { // Landscape
                         drawableName2 = "@drawable/log_scale_example_l";
                     }
                 } else { // Portrait
                     drawableName2 = "@drawable/log_scale_example_p";
                 }
                 int drawableId = this.getResources().getIdentifier(drawableName2, null, this.getPackageName());
                 Drawable drawable = this.getResources().getDrawable(drawableId);
                 plotImage8.setImageDrawable(drawable);
                 plotImage1.setVisibility(View.GONE);
                 plotImage2.setVisibility(View.GONE);
                 plotImage3.setVisibility(View.GONE);
                 plotImage4.setVisibility(View.GONE);
                 plotImage5.setVisibility(View.GONE);
                 plotImage6.setVisibility(View.GONE);
                 plotImage7.setVisibility(View.GONE);
                 plotImage8.setVisibility(View.VISIBLE);
             } else if (appPackage
                     .matches("com.zenmevan.abhimonlabplotnfit")) {
                 // The nested repeat of the width test leaves the outcome unchanged: landscape
                 // gets the _l image and everything else the _p image.
                 if (screenWidth > screenHeight) {
                     if (screenWidth > screenHeight) { // Landscape
                         drawableName2 = "@drawable/log_scale_example_l";
                     }
                 } else { // Portrait
                     drawableName2 = "@drawable/log_scale_example_p";
                 }
                 int drawableId = this.getResources().getIdentifier(drawableName2, null, this.getPackageName());
                 Drawable drawable = this.getResources().getDrawable(drawableId);
                 plotImage8.setImageDrawable(drawable);
                 plotImage1.setVisibility(View.GONE);
                 plotImage2.setVisibility(View.GONE);
                 plotImage3.setVisibility(View.GONE);
                 plotImage4.setVisibility(View.GONE);
                 plotImage5.setVisibility(View.GONE);
                 plotImage6.setVisibility(View.GONE);
                 plotImage7.setVisibility(View.GONE);
                 plotImage8.setVisibility(View.VISIBLE);
             }
             scrollOnceLaidOut();
             handler = new Handler();
             toastRunnable = new Runnable() {
                 public void run() {
                     toast.setText(getString(R.string.t_ma_1_xxxx));
                     toast.show();
                 }
             };
             handler.postDelayed(toastRunnable, 1500);
         }
     } 

     void scrollAfterLayout()
     {
         // Clears focus first so the scroll animation is not pulled back toward a focused view.
         View curFocus = this.getCurrentFocus();
         if (curFocus != null) {
             curFocus.clearFocus();
         }

         // Home package: 1.5 s after the first layout, animates to contentLayout3 over 1.5 s.
         // Second package: the same timings toward contentLayout, with the listener added through
         // plotImage1 and removed through contentLayout's shared observer.
         if(appPackage.matches("com.zenmevan.abhimonlabplotnfit")) {
             spinner.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                 @Override
                 public void onGlobalLayout() {
                     scrollTargetY = contentLayout3.getTop();
                     Handler handler = new Handler();
                     Runnable runnable = new Runnable() {
                         public void run() {
                             ObjectAnimator animator = ObjectAnimator.ofInt(scrollView, "scrollY", scrollTargetY);
                             animator.setDuration(1500); //scroll duration
                             animator.start();
                         }
                     };
                     handler.postDelayed(runnable, 1500);

                     contentLayout3.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                 }
             });
         } 
         else if(appPackage.matches("com.zenmevan.two_d_drag_drop_testing")){

           plotImage1.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
               @Override
               public void onGlobalLayout() {
                   scrollTargetY = contentLayout.getTop();

                   Handler handler = new Handler();
                   Runnable runnable = new Runnable() {
                       public void run() {
                    ObjectAnimator animator = ObjectAnimator.ofInt(scrollView, "scrollY", scrollTargetY);
                    animator.setDuration(1500); //scroll duration
                    animator.start();
                   }
               };
               handler.postDelayed(runnable, 1500);

            contentLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
           }
           });
         }
     }    


	//common variables
	//

	float buttonTextSize3;


	int errorBarFlag2 = 0;

	//layout

	//interactive plot functions

	public void lkhjjw33a(View view){
		/* set your layout to a popupwindow */
		LayoutInflater inflator = (LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Theme picker popup: six radio buttons, each painted with its gradient drawable, with the
		// current theme checked. Choosing one applies the drawable to seven screen views and saves
		// the name; OK only closes.
		final View insideView  = inflator.inflate(R.layout.n2vv6, null);
		final PopupWindow popup = new PopupWindow(insideView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		popup.setOutsideTouchable(true);
		popup.setFocusable(true);
		popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		int width_limit = getResources().getDisplayMetrics().widthPixels;
		int height_limit = getResources().getDisplayMetrics().heightPixels;

		popup.setWidth((int) (width_limit * 0.80f));

		//variables
		final TextView textView7_6 = (TextView) insideView.findViewById(R.id.nz123k23z);
		textView7_6.setTypeface(Typeface.create("SANS",Typeface.NORMAL));
		textView7_6.setTextSize(0,buttonTextSize2);

		final RadioGroup set_theme = (RadioGroup) insideView.findViewById(R.id.nz784k23z);
		final RadioButton gradient1 = (RadioButton) insideView.findViewById(R.id.nz785k23z);
		final RadioButton gradient2 = (RadioButton) insideView.findViewById(R.id.nz783k23z);
		final RadioButton gradient3 = (RadioButton) insideView.findViewById(R.id.nz786k23z);
		final RadioButton gradient4 = (RadioButton) insideView.findViewById(R.id.nz787k23z);
		final RadioButton gradient5 = (RadioButton) insideView.findViewById(R.id.nz788k23z);
		final RadioButton gradient6 = (RadioButton) insideView.findViewById(R.id.nz789k23z);
		//variables

		final Button btn_theme_okay = (Button) insideView.findViewById(R.id.nz782k23z);
		btn_theme_okay.setVisibility(View.VISIBLE);
		btn_theme_okay.setTextSize(0,buttonTextSize2);
		btn_theme_okay.setTypeface(null, Typeface.BOLD);

		//Theme colors
		gradient1.setTextSize(0,buttonTextSize);
		gradient2.setTextSize(0,buttonTextSize);
		gradient3.setTextSize(0,buttonTextSize);
		gradient4.setTextSize(0,buttonTextSize);
		gradient5.setTextSize(0,buttonTextSize);
		gradient6.setTextSize(0,buttonTextSize);

		// errorBarFlag2 serves as a scratch resource id. These lookups pass a plain name with the
		// drawable type, unlike the drawableName2 lookups that carry the @drawable/ prefix.
		errorBarFlag2 = getResources().getIdentifier("gradient_theme_colour_1", "drawable", getPackageName());
		gradient1.setBackgroundResource(errorBarFlag2);

		errorBarFlag2 = getResources().getIdentifier("gradient_theme_colour_2", "drawable", getPackageName());
		gradient2.setBackgroundResource(errorBarFlag2);

		errorBarFlag2 = getResources().getIdentifier("gradient_theme_colour_3", "drawable", getPackageName());
		gradient3.setBackgroundResource(errorBarFlag2);

		errorBarFlag2 = getResources().getIdentifier("gradient_theme_colour_4", "drawable", getPackageName());
		gradient4.setBackgroundResource(errorBarFlag2);

		errorBarFlag2 = getResources().getIdentifier("gradient_theme_colour_5", "drawable", getPackageName());
		gradient5.setBackgroundResource(errorBarFlag2);

		errorBarFlag2 = getResources().getIdentifier("gradient_theme_colour_6", "drawable", getPackageName());
		gradient6.setBackgroundResource(errorBarFlag2);

		View focusedView = getCurrentFocus();

		if (focusedView != null) {
			focusedView.clearFocus();
		}

		// The check is set before the change listener is attached below, so opening the popup does
		// not rewrite the preference. A saved name outside these six leaves no button checked.
		if(drawableName.equals("gradient_theme_colour_1")){
			gradient1.setChecked(true);
			gradient1.getParent().requestChildFocus(gradient1, gradient1);
		}
		else if(drawableName.equals("gradient_theme_colour_2")){
			gradient2.setChecked(true);
			gradient2.getParent().requestChildFocus(gradient2, gradient2);
		}
		else if(drawableName.equals("gradient_theme_colour_3")){
			gradient3.setChecked(true);
			gradient3.getParent().requestChildFocus(gradient3, gradient3);
		}
		else if(drawableName.equals("gradient_theme_colour_4")){
			gradient4.setChecked(true);
			gradient4.getParent().requestChildFocus(gradient4, gradient4);
		}
		else if(drawableName.equals("gradient_theme_colour_5")){
			gradient5.setChecked(true);
			gradient5.getParent().requestChildFocus(gradient5, gradient5);
		}
		else if(drawableName.equals("gradient_theme_colour_6")){
			gradient6.setChecked(true);
			gradient6.getParent().requestChildFocus(gradient6, gradient6);
		}

		set_theme.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){

			public void onCheckedChanged(RadioGroup group,int checkedId){

				// If checkedId matches none of the six, for example -1 after a clearCheck,
				// drawableName keeps its old value and that theme is simply applied again.
				if (checkedId == R.id.nz785k23z) {
					drawableName = "gradient_theme_colour_1";
				}
				else if (checkedId == R.id.nz783k23z) {
					drawableName = "gradient_theme_colour_2";
				}
				else if (checkedId == R.id.nz786k23z) {
					drawableName = "gradient_theme_colour_3";
				}
				else if (checkedId == R.id.nz787k23z) {
					drawableName = "gradient_theme_colour_4";
				}
				else if (checkedId == R.id.nz788k23z) {
					drawableName = "gradient_theme_colour_5";
				}
				else if (checkedId == R.id.nz789k23z) {
					drawableName = "gradient_theme_colour_6";
				}

				errorBarFlag2 = getResources().getIdentifier(drawableName, "drawable", getPackageName());

				// The same drawable goes to the same seven views that onCreate themes at start-up:
				// the ScrollView, the error text, the root and the four content layouts.
				scrollView.setBackgroundResource(errorBarFlag2);

				errorText.setBackgroundResource(errorBarFlag2);

				bodyLayout.setBackgroundResource(errorBarFlag2);

				focusLayout.setBackgroundResource(errorBarFlag2);

				rootLayout.setBackgroundResource(errorBarFlag2);

				aboutLayout.setBackgroundResource(errorBarFlag2);

				aboutPanel.setBackgroundResource(errorBarFlag2);

				SharedPreferences.Editor editor = prefs.edit();
				editor.putString("lktyq645a", drawableName);
				// commit writes synchronously, so the next onCreate reads the new theme.
				editor.commit();
			}
		});

		btn_theme_okay.setOnClickListener(new View.OnClickListener() {

			public void onClick(View okay) {

				popup.dismiss();
			}
		});

		popup.showAtLocation(insideView, Gravity.CENTER, 0, 0);
	}

	void scrollToLayoutTop2() {

		// Same one-shot scroll as scrollOnceLaidOut, but waiting 1.5 s before the 750 ms
		// animation; the modeA branches of the show methods use it after bringing the date-format
		// row into view.
		View clearFocus = getCurrentFocus();

		if (clearFocus != null) {
			clearFocus.clearFocus();
		}

		spinner.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

			// Ensure you call it only once :
			@Override
			public void onGlobalLayout() {

				scrollTargetY = contentLayout3.getTop();

				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {

						final ObjectAnimator smoothScrollAnimator = ObjectAnimator.ofInt(scrollView, "scrollY", scrollTargetY);
						smoothScrollAnimator.setDuration(750);
						smoothScrollAnimator.start();

					}
				}, 1500);

				contentLayout3.getViewTreeObserver().removeOnGlobalLayoutListener(this);

			}
		});
	}

	//interactive plot functions//

	void showFirstPlot() {

		// Home package only. Marks the fourth example, loads the bjt image for the current
		// orientation into plotImage5 and runs the usual scroll and hint.
		if (appPackage.matches("com.zenmevan.abhimonlabplotnfit")) {

			drawableName2 = " "; // setting all empty again

			flagOwpl = 0;

			choiceOneFlag = 0;
			choiceTwoFlag = 0;
			choiceThreeFlag = 0;
			choiceFourFlag = 1;
			choiceFiveFlag = 0;
			choiceSixFlag = 0;
			flagFourth = 0;

			// Inside the outer package check the home branch always runs, so knownPackage stays
			// true here.
			boolean knownPackage = true;

			if (appPackage.matches("com.zenmevan.two_d_drag_drop_testing")) {
				// this refers to the first plot image
				if (screenWidth > screenHeight) {
					if (screenWidth > screenHeight) {
						drawableName2 = "@drawable/bjt_final_l";
					}
				} else {
					drawableName2 = "@drawable/bjt_final_p";
				}
			} else if (appPackage.matches("com.zenmevan.abhimonlabplotnfit")) {
				// this refers to the first plot image
				if (screenWidth > screenHeight) {
					if (screenWidth > screenHeight) {
						drawableName2 = "@drawable/bjt_final_l";
					}
				} else {
					drawableName2 = "@drawable/bjt_final_p";
				}

			} else {
				knownPackage = false;
			}

			// the plot image is only shown for a known package
			if (knownPackage) {
				int resId = getResources().getIdentifier(drawableName2, null, getPackageName());
				Drawable drawable = getResources().getDrawable(resId);
				plotImage5.setImageDrawable(drawable);

				plotImage1.setVisibility(View.GONE);
				plotImage2.setVisibility(View.GONE);
				plotImage3.setVisibility(View.GONE);
				plotImage4.setVisibility(View.GONE);
				plotImage5.setVisibility(View.VISIBLE);
				plotImage6.setVisibility(View.GONE);
				plotImage7.setVisibility(View.GONE);
				plotImage8.setVisibility(View.GONE);
			}

			scrollOnceLaidOut();

			handler = new Handler();
			toastRunnable = new Runnable() {
				public void run() {
					toast.setText(getString(R.string.t_ma_1_xxxx));
					toast.show();
				}
			};

			handler.postDelayed(toastRunnable, 1500);
		}
	}

	void showSecondPlot() {

		// Home package only. Marks the fifth example, loads the fitting-functions image into
		// plotImage6 and runs the usual scroll and hint.
		if (appPackage.matches("com.zenmevan.abhimonlabplotnfit")) {

			drawableName2 = " "; // setting all empty again

			flagOwpl = 0;

			choiceOneFlag = 0;
			choiceTwoFlag = 0;
			choiceThreeFlag = 0;
			choiceFourFlag = 0;
			choiceFiveFlag = 1;
			choiceSixFlag = 0;
			flagFourth = 0;

			boolean knownPackage = true;

			if (appPackage.matches("com.zenmevan.two_d_drag_drop_testing")) {
				// this refers to the second plot image
				if (screenWidth > screenHeight) {
					if (screenWidth > screenHeight) {
						drawableName2 = "@drawable/fitting_functions_final_l";
					}
				} else {
					drawableName2 = "@drawable/fitting_functions_final_p";
				}
			} else if (appPackage.matches("com.zenmevan.abhimonlabplotnfit")) {
				// this refers to the second plot image
				if (screenWidth > screenHeight) {
					if (screenWidth > screenHeight) {
						drawableName2 = "@drawable/fitting_functions_final_l";
					}
				} else {
					drawableName2 = "@drawable/fitting_functions_final_p";
				}

			} else {
				knownPackage = false;
			}

			// the plot image is only shown for a known package
			if (knownPackage) {
				int resId = getResources().getIdentifier(drawableName2, null, getPackageName());
				Drawable drawable = getResources().getDrawable(resId);
				plotImage6.setImageDrawable(drawable);

				plotImage1.setVisibility(View.GONE);
				plotImage2.setVisibility(View.GONE);
				plotImage3.setVisibility(View.GONE);
				plotImage4.setVisibility(View.GONE);
				plotImage5.setVisibility(View.GONE);
				plotImage6.setVisibility(View.VISIBLE);
				plotImage7.setVisibility(View.GONE);
				plotImage8.setVisibility(View.GONE);
			}

			scrollOnceLaidOut();

			handler = new Handler();
			toastRunnable = new Runnable() {
				public void run() {
					toast.setText(getString(R.string.t_ma_1_xxxx));
					toast.show();
				}
			};

			handler.postDelayed(toastRunnable, 1500);
		}
	}

	//back button click - handling

	@Override
	public void onBackPressed() {

		// Back asks for confirmation instead of leaving at once: the positive button runs the
		// superclass back handling, the negative one keeps the screen and shows a toast.
		String datalossalert = getString(R.string.datalossalert_5_xxxx);

		AlertDialog builder = new AlertDialog.Builder(this)

				.setMessage(datalossalert)

				.setPositiveButton(getString(R.string.pu_ma_4_xxxx), new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog,int Id) {

						MainMenuActivity.super.onBackPressed();

					}

				})

				.setNegativeButton(getString(R.string.pu_ma_5_xxxx), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int Id) {

						toast.setText(getString(R.string.contwork_xxxx));
						toast.show();
					}
				})

				.create();

		// Dialog buttons exist only once the dialog is shown, so their text styling is done in the
		// show listener.
		builder.setOnShowListener(new DialogInterface.OnShowListener() {
			@Override
			public void onShow(DialogInterface arg0) {
				AlertDialog alertdlg = (AlertDialog) arg0;

				Button a = alertdlg.getButton(DialogInterface.BUTTON_POSITIVE);
				a.setTypeface(Typeface.create("SANS", Typeface.BOLD));
				a.setTextSize(0,buttonTextSize2);

				Button b = alertdlg.getButton(DialogInterface.BUTTON_NEGATIVE);
				b.setTypeface(Typeface.create("SANS", Typeface.BOLD));
				b.setTextSize(0,buttonTextSize2);

			}
		});

		builder.show();
		// The message view is looked up after show(), when the dialog's content has been
		// installed; before that findViewById returns null.
		TextView t1 = (TextView) builder.findViewById(android.R.id.message);
		t1.setTextSize(0,buttonTextSize2);
		t1.setTypeface(Typeface.create("SANS",Typeface.NORMAL));
	}

    // Main screen activity. This part builds the screen: it finds the views, sets their text,
    // sizes and listeners, fills the spinner and restores the saved state. Members used here
    // and declared elsewhere in this class:
    //   View.OnClickListener exploreButtonClick
    //   View.OnTouchListener plotTouchListener
    //   public static int dpToPx(float dp, Context context)
    //   public int getStatusBarHeight()
    //   public int getContentTopOffset()
    //   void refreshPlotView()
    //   void showStartHint()
    //   void showDischargeImage()
    //   void showDiodeImage()
    //   void measureScreenInches()
    //   void measureScreenSize()
    //   void resetFlags()
    //   void readDecimalSeparator()
    //   public void setupAdBanner()
    //   void openPlotReview()
    //   void showInfoPopup()
    //   public void initDateFormats()
    //   void showFormatPicker()
    //   void setupLogScaleExample()
    //   void scrollAfterLayout()
    //   void showFirstPlot()
    //   void showSecondPlot()
    //   void initDefaultView()
    //   void noOp()
    //   void selectXYMode()
    //   void selectYMode()
    //   void selectXMode()
    //   void collectVariables()
    //   void openParameterInput()
    //   void openAdvancedTool()
    //   void openDrawableView()
    //   void scrollToLayoutTop()
    //   public class StyledSpinnerAdapter extends ArrayAdapter<String>


    LinearLayout sectionLayout;

    int auxValue;
    int savedFormatIndex;

    Intent secondIntent;

    TextView linkText;

    LinearLayout contentLayout2;

    RadioButton plotViewRadio;

    float titleTextSize;

    int marginStart;
    int marginTop;
    int marginEnd;
    int marginBottom;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        // requestWindowFeature must precede setContentView, and the feature drawable can only be
        // set afterwards, so these three calls keep this order.
        requestWindowFeature(Window.FEATURE_LEFT_ICON);
        setContentView(R.layout.yrt16a);
        getWindow().setFeatureDrawableResource(Window.FEATURE_LEFT_ICON, R.drawable.ic_launcher);

        appPackage = getPackageName();

        if ((appPackage.matches("com.zenmevan.two_d_drag_drop_testing")))
        {
            // The Mobile Ads SDK is initialised only for the second package, the only one that
            // builds a banner.
            MobileAds.initialize(this, getString(R.string.googletestadmobappid));
        }
        else if ((appPackage.matches("com.zenmevan.abhimonlabplotnfit")))
        {
        }

        // Runs before the error text is chosen further down, which depends on decimalSeparator.
        readDecimalSeparator();

        // Restore the saved plot mode flags.
        prefs = getSharedPreferences("lktyq644a", Context.MODE_PRIVATE);
        // Each flag is read only when its key exists; otherwise the field keeps its initial 0, so
        // a first start opens the default mode.
        if (prefs.contains("lq9mn8b7aju1a_key")) {
            modeA = prefs.getInt("lq9mn8b7aju1a_key", 0);
        }
        prefs = getSharedPreferences("lktyq644a", Context.MODE_PRIVATE);
        if (prefs.contains("m77qtzq9a8")) {
            modeB = prefs.getInt("m77qtzq9a8", 0);
        }
        prefs = getSharedPreferences("lktyq644a", Context.MODE_PRIVATE);
        if (prefs.contains("lk7t13a1_key")) {
            altFlagA = prefs.getInt("lk7t13a1_key", 0);
        }
        prefs = getSharedPreferences("lktyq644a", Context.MODE_PRIVATE);
        if (prefs.contains("bz6raa13a3_key")) {
            altFlagB = prefs.getInt("bz6raa13a3_key", 0);
        }

        if ((appPackage.matches("com.zenmevan.two_d_drag_drop_testing")))
        {
            // The second package always starts in the default mode, whatever was saved.
            modeA = 0;
            modeB = 0;
            altFlagA = 0;
            altFlagB = 0;
        }

        // altLabels and dateFormatPatterns are parallel arrays: the same index names a format's
        // label and its pattern.
        altLabels = getResources().getStringArray(R.array.deo_4ccc_xxxx);

        dateFormatPatterns = getResources().getStringArray(R.array.deo_4cc_xxxx);

        // Must run before dateFormats is indexed below.
        initDateFormats();

        selectedIndex = 0;
        prefs = getSharedPreferences("lktyq644a", Context.MODE_PRIVATE);
        if (prefs.contains("lq9mn8b7aju13a")) {
            savedFormatIndex = prefs.getInt("lq9mn8b7aju13a", 0);
            // A stored format index replaces the default 0.
            selectedIndex = savedFormatIndex;
        }

        // selectedIndex indexes both dateFormats here and altLabels below. The two must list
        // formats in the same order and be long enough for any stored index, or this line throws.
        dateFormat = dateFormats.get(selectedIndex);

        // Only this parser is made strict; the other entries of dateFormats keep
        // SimpleDateFormat's default lenient parsing.
        dateFormat.setLenient(false);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        if ((appPackage.matches("com.zenmevan.two_d_drag_drop_testing")) || (appPackage.matches("com.zenmevan.abhimonlabplotnfit"))) {
            // Default theme for both known packages, replaced just below by a saved choice when
            // there is one.
            drawableName = "gradient_theme_colour_5";
        }

        prefs = getSharedPreferences("lktyq644a", Context.MODE_PRIVATE);
        if (prefs.contains("lktyq645a")) {
            // The empty default is not reached, because the key is read only when it exists.
            drawableName = prefs.getString("lktyq645a", "");
        }

        // Created before any show method runs, so removeCallbacks on it is valid from the start.
        handler = new Handler();

        // measureScreenInches supplies the pixel sides and measureScreenSize the diagonal used by
        // the size tiers below.
        measureScreenInches();
        measureScreenSize();
        // Three diagonal tiers scale the text from the shorter screen side, with smaller fractions
        // for larger screens. For a 1080 x 2400 phone with a 6.27 in diagonal the shorter side is
        // 1080, giving itemTextSize 54, buttonTextSize 59.4, titleTextSize 67.5, buttonTextSize2
        // about 50.2, largeTextSize 45.9 and smallTextSize 40.5 px.
        if(diagonalInches <= 6.5)
        {
            // Width at least as large as height means landscape, so the height is the shorter side
            // and drives every size.
            if(plotLeft >= heightPx)
            {
                itemTextSize = heightPx * 0.05f;
                buttonTextSize = heightPx * 0.055f;
                titleTextSize = heightPx * 0.0625f;
                buttonTextSize2 = heightPx * 0.0465f;
                largeTextSize = heightPx * 0.0425f;
                smallTextSize = heightPx * 0.0375f;
            }
            else if(heightPx > plotLeft)
            {
                itemTextSize = plotLeft * 0.05f;
                buttonTextSize = plotLeft * 0.055f;
                titleTextSize = plotLeft * 0.0625f;
                buttonTextSize2 = plotLeft * 0.0465f;
                largeTextSize = plotLeft * 0.0425f;
                smallTextSize = plotLeft * 0.0375f;
            }
        }
        else if((diagonalInches > 6.5) && (diagonalInches <= 9.0))
        {
            // Between 6.5 and 9 in the same tests use smaller fractions: a 1200 px shorter side
            // gives itemTextSize 45 and buttonTextSize2 42 px.
            if(plotLeft >= heightPx)
            {
                itemTextSize = heightPx * 0.0375f;
                buttonTextSize = heightPx * 0.04f;
                titleTextSize = heightPx * 0.045f;
                buttonTextSize2 = heightPx * 0.035f;
                largeTextSize = heightPx * 0.0325f;
                smallTextSize = heightPx * 0.03f;
            }
            else if(heightPx > plotLeft)
            {
                itemTextSize = plotLeft * 0.0375f;
                buttonTextSize = plotLeft * 0.04f;
                titleTextSize = plotLeft * 0.045f;
                buttonTextSize2 = plotLeft * 0.035f;
                largeTextSize = plotLeft * 0.0325f;
                smallTextSize = plotLeft * 0.03f;
            }
        }
        else if(diagonalInches > 9.0)
        {
            // Above 9 in: a 1600 px shorter side gives itemTextSize 48 and buttonTextSize2 44 px.
            if(plotLeft >= heightPx)
            {
                itemTextSize = heightPx * 0.03f;
                buttonTextSize = heightPx * 0.0325f;
                titleTextSize = heightPx * 0.0375f;
                buttonTextSize2 = heightPx * 0.0275f;
                largeTextSize = heightPx * 0.025f;
                smallTextSize = heightPx * 0.0225f;
            }
            else if(heightPx > plotLeft)
            {
                itemTextSize = plotLeft * 0.03f;
                buttonTextSize = plotLeft * 0.0325f;
                titleTextSize = plotLeft * 0.0375f;
                buttonTextSize2 = plotLeft * 0.0275f;
                largeTextSize = plotLeft * 0.025f;
                smallTextSize = plotLeft * 0.0225f;
            }
        }

        density = getResources().getDisplayMetrics().density;

        // 10 dp and 25 dp in pixels with rounding; at density 2.75 edgePadding is 28 and
        // endPadding 69.
        edgePadding = (int) (((float) maxSpacing) * density + 0.5f);

        endPadding = (int) (((float) largePaddingDp) * density + 0.5f);

        // Called a second time; it yields the same values while the display is unchanged.
        measureScreenSize();

        // centerToast is short and centred; the other three are long, and infoToast is centred
        // too.
        centerToast = Toast.makeText(this, " ", Toast.LENGTH_SHORT);
        centerToast.setGravity(Gravity.CENTER, 0, 0);

        View layout = centerToast.getView();
        // A text toast has no view when the app targets API 30 or later.
        if (layout != null) {
        // Tints the toast background dark grey and sets white text in the shared pixel size.
        layout.getBackground().setColorFilter(Color.DKGRAY, PorterDuff.Mode.SRC_IN);

        TextView textViewCof = (TextView) layout.findViewById(android.R.id.message);
        textViewCof.setTextColor(Color.WHITE);
        Typeface myTypefaceCof = Typeface.create("SANS",Typeface.NORMAL);
        textViewCof.setTypeface(myTypefaceCof);
        textViewCof.setTextSize(TypedValue.COMPLEX_UNIT_PX, largeTextSize);
        }

        toast = Toast.makeText(this, " ", Toast.LENGTH_LONG);

        View layout2 = toast.getView();
        // A text toast has no view when the app targets API 30 or later.
        if (layout2 != null) {
        layout2.getBackground().setColorFilter(Color.DKGRAY, PorterDuff.Mode.SRC_IN);

        TextView textView = (TextView) layout2.findViewById(android.R.id.message);
        textView.setTextColor(Color.WHITE);
        Typeface myTypeface = Typeface.create("SANS",Typeface.NORMAL);
        textView.setTypeface(myTypeface);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, largeTextSize);
        }

        infoToast = Toast.makeText(this, " ", Toast.LENGTH_LONG);
        infoToast.setGravity(Gravity.CENTER, 0, 0);

        View layoutInf = infoToast.getView();
        // A text toast has no view when the app targets API 30 or later.
        if (layoutInf != null) {
        layoutInf.getBackground().setColorFilter(Color.DKGRAY, PorterDuff.Mode.SRC_IN);

        TextView textViewInf = (TextView) layoutInf.findViewById(android.R.id.message);
        textViewInf.setTextColor(Color.WHITE);
        Typeface myTypefaceInf = Typeface.create("SANS",Typeface.NORMAL);
        textViewInf.setTypeface(myTypefaceInf);
        textViewInf.setTextSize(TypedValue.COMPLEX_UNIT_PX, largeTextSize);
        }

        alertToast = Toast.makeText(this, " ", Toast.LENGTH_LONG);

        View layout3 = alertToast.getView();
        // A text toast has no view when the app targets API 30 or later.
        if (layout3 != null) {
        layout3.getBackground().setColorFilter(Color.DKGRAY, PorterDuff.Mode.SRC_IN);

        TextView textViewAlert = (TextView) layout3.findViewById(android.R.id.message);
        textViewAlert.setTextColor(Color.WHITE);
        Typeface myTypefaceAlert = Typeface.create("SANS",Typeface.NORMAL);
        textViewAlert.setTypeface(myTypefaceAlert);
        textViewAlert.setTextSize(TypedValue.COMPLEX_UNIT_PX, largeTextSize);
        }

        rootLayout = (RelativeLayout) findViewById(R.id.j3uioq2);

        // The post() runnable runs after the root has been attached and laid out, when the visible
        // frame and the content top are known.
        rootLayout.post(new Runnable() {
            @Override
            public void run()
            {
                // Measured once the root layout has been laid out.
                measuredWidth = getStatusBarHeight();
                measuredHeight = getContentTopOffset();
            }
        });

        contentLayout2 = (LinearLayout) findViewById(R.id.nre12kjjkka);
        adContainer = (LinearLayout) findViewById(R.id.nre13kjjkka);

        // If the theme name matches no drawable the id is 0, and setBackgroundResource(0) removes
        // the background.
        errorBarFlag = getResources().getIdentifier(drawableName, "drawable", getPackageName());
        rootLayout.setBackgroundResource(errorBarFlag);

        // contentLayout2 fills the space above adContainer, which is pinned to the bottom, so the
        // banner does not cover the content.
        RelativeLayout.LayoutParams topLinearLayout2Params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        topLinearLayout2Params.addRule(RelativeLayout.ABOVE, adContainer.getId());
        contentLayout2.setLayoutParams(topLinearLayout2Params);

        RelativeLayout.LayoutParams topLinearLayout3Params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        topLinearLayout3Params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        adContainer.setLayoutParams(topLinearLayout3Params);

        scrollView = (ScrollView) findViewById(R.id.j4uioq3);

        // The two known package names get the theme; any other name keeps the layout's background.
        if ((appPackage.matches("com.zenmevan.two_d_drag_drop_testing")) || (appPackage.matches("com.zenmevan.abhimonlabplotnfit"))) {
            errorBarFlag = getResources().getIdentifier(drawableName, "drawable", getPackageName());
            scrollView.setBackgroundResource(errorBarFlag);
        }

        // Scroll target for the show methods' animations.
        contentLayout3 = (LinearLayout) findViewById(R.id.flrlod1);

        statusView = (TextView) findViewById(R.id.mjdyu7);
        statusView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
        Typeface myTypeface3 = Typeface.create("SANS", Typeface.BOLD);
        statusView.setTypeface(myTypeface3);

        // Title text and colour differ per package.
        if (appPackage.matches("com.zenmevan.two_d_drag_drop_testing")) {
            statusView.setText(getString(R.string.ma1_2ddp_xxxx));
            statusView.setTextColor(getResources().getColor(R.color.TDDP_app_title_colour));
        } else if (appPackage.matches("com.zenmevan.abhimonlabplotnfit")) {
            statusView.setText(getString(R.string.ma1_lpnf_xxxx));
            statusView.setTextColor(getResources().getColor(R.color.LPnF_app_title_colour));
        }

        // The plus and minus buttons toggle secondaryPanel: one of the two buttons is visible at a
        // time, and the panel is visible exactly while minus is.
        plusButton = (Button) findViewById(R.id.lq29ccxxz1);
        Typeface boldTypeface = Typeface.create("SANS", Typeface.BOLD);
        plusButton.setTypeface(boldTypeface);
        plusButton.setVisibility(View.VISIBLE);
        plusButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize2);

        minusButton = (Button) findViewById(R.id.lq29ccxxz2);
        Typeface myTypeface2 = Typeface.create("SANS", Typeface.BOLD);
        minusButton.setTypeface(myTypeface2);
        minusButton.setVisibility(View.GONE);
        minusButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize2);

        secondaryPanel = (LinearLayout) findViewById(R.id.lq29ccxxz3);

        dateView = (TextView) findViewById(R.id.muytoe8);
        dateView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemTextSize);

        if (appPackage.matches("com.zenmevan.two_d_drag_drop_testing")) {
            dateView.setText(getString(R.string.ma4_2ddp_xxxx));
        } else if (appPackage.matches("com.zenmevan.abhimonlabplotnfit")) {
            dateView.setText(getString(R.string.ma4_lpnf_xxxx));
        }

        errorText = (TextView) findViewById(R.id.lqcvrkayz117);
        errorText.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize2);

        if ((appPackage.matches("com.zenmevan.two_d_drag_drop_testing")) || (appPackage.matches("com.zenmevan.abhimonlabplotnfit"))) {
            errorBarFlag = getResources().getIdentifier(drawableName, "drawable", getPackageName());
            errorText.setBackgroundResource(errorBarFlag);
        }

        // The separator chooses between two texts for each package; a locale with any other
        // separator gets neither.
        if (appPackage.matches("com.zenmevan.two_d_drag_drop_testing")) {
            if ((String.valueOf(decimalSeparator)).equals("."))
            {
                errorText.setText(Html.fromHtml(getResources().getString(R.string.ma5_2ddp_xxxx)));
            }
            else if ((String.valueOf(decimalSeparator)).equals(","))
            {
                errorText.setText(Html.fromHtml(getResources().getString(R.string.ma5_2ddp_xxxx_keyboard_comma_issue)));
            }
        } else if (appPackage.matches("com.zenmevan.abhimonlabplotnfit")) {
            if ((String.valueOf(decimalSeparator)).equals("."))
            {
                errorText.setText(Html.fromHtml(getResources().getString(R.string.ma5_lpnf_xxxx)));
            }
            else if ((String.valueOf(decimalSeparator)).equals(","))
            {
                errorText.setText(Html.fromHtml(getResources().getString(R.string.ma5_lpnf_xxxx_keyboard_comma_issue)));
            }
        }

        // The extra panel starts collapsed, with only the plus button visible.
        secondaryPanel.setVisibility(View.GONE);

        plusButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                plusButton.setVisibility(View.GONE);
                secondaryPanel.setVisibility(View.VISIBLE);
                minusButton.setVisibility(View.VISIBLE);
                View current = getCurrentFocus();
                if (current != null) {
                    current.clearFocus();
                }
                // Brings the newly shown minus button into view after the panel opens.
                minusButton.getParent().requestChildFocus(minusButton, minusButton);
            }
        });

        minusButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                minusButton.setVisibility(View.GONE);
                plusButton.setVisibility(View.VISIBLE);
                secondaryPanel.setVisibility(View.GONE);
                View current = getCurrentFocus();
                if (current != null) {
                    current.clearFocus();
                }
                plusButton.getParent().requestChildFocus(plusButton, plusButton);
            }
        });

        Button helpLinkButton = (Button) findViewById(R.id.ab7l9aw2g1p4);
        Typeface myTypeface4 = Typeface.create("SANS", Typeface.BOLD);
        helpLinkButton.setTypeface(myTypeface4);
        helpLinkButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize2);
        // Starts GUAZ2u with the theme name and the string extra "32"; helpButton below builds the
        // same intent. Per package only one of the two buttons is visible.
        helpLinkButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent helpIntent = new Intent(MainMenuActivity.this, GUAZ2u.class);
                helpIntent.putExtra("INTENT_MESSAGE_drawable_name", drawableName);
                helpIntent.putExtra("INTENT_MESSAGE_ht8qn1b7a04a", "32");
                startActivity(helpIntent);
            }
        });

        if (appPackage.matches("com.zenmevan.two_d_drag_drop_testing")) {
            helpLinkButton.setText(getString(R.string.ma12_xxxx));
            helpLinkButton.setVisibility(View.GONE);
        } else if (appPackage.matches("com.zenmevan.abhimonlabplotnfit")) {
            helpLinkButton.setText(getString(R.string.ma13_xxxx));
            helpLinkButton.setVisibility(View.VISIBLE);
        }

        TextView textView2 = (TextView) findViewById(R.id.bn34xxz2p);
        textView2.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemTextSize);

        // German, Spanish and Portuguese get an HTML text, English a plain one; any other language
        // keeps the layout's text.
        if ((Locale.getDefault().getLanguage().startsWith("de")) || (Locale.getDefault().getLanguage().startsWith("es"))
                || (Locale.getDefault().getLanguage().startsWith("pt"))) {
            CharSequence spanned = Html.fromHtml(getString(R.string.ma6abab_xxxx));
            textView2.setText(spanned);
        } else if (Locale.getDefault().getLanguage().startsWith("en")) {
            CharSequence regularText = getString(R.string.ma6_xxxx);
            textView2.setText(regularText);
        }

        if ((appPackage.matches("com.zenmevan.two_d_drag_drop_testing"))) {
            textView2.setVisibility(View.GONE);
        }

        bodyLayout = (LinearLayout) findViewById(R.id.nz789kjjaz5a);
        if ((appPackage.matches("com.zenmevan.two_d_drag_drop_testing")) || (appPackage.matches("com.zenmevan.abhimonlabplotnfit"))) {
            errorBarFlag = getResources().getIdentifier(drawableName, "drawable", getPackageName());
            bodyLayout.setBackgroundResource(errorBarFlag);
        }

        modeGroup = (RadioGroup) findViewById(R.id.nz789kjjaz6a);

        modeRadio1 = (RadioButton) findViewById(R.id.nz789kjjaz8a);

        optionTwoRadio = (RadioButton) findViewById(R.id.m77qtzq4);

        modeRadio2 = (RadioButton) findViewById(R.id.nz789kjjaz7a);

        optionFourRadio = (RadioButton) findViewById(R.id.m77qtzq5);

        modeRadio1.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize2);
        optionTwoRadio.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize2);
        modeRadio2.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize2);
        optionFourRadio.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize2);

        if (appPackage.matches("com.zenmevan.two_d_drag_drop_testing")) {
            optionTwoRadio.setTextColor(Color.GRAY);
            modeRadio2.setTextColor(Color.GRAY);
            optionFourRadio.setTextColor(Color.GRAY);
        }

        // Radio states are set before the group listener is attached further down, so restoring
        // the mode here runs no mode-change code.
        if ((modeA == 0) && (modeB == 0) && (altFlagA == 0) && (altFlagB == 0)) {
            final RadioButton savedRadioButton = (RadioButton) modeGroup.getChildAt(0);
            savedRadioButton.setChecked(true);
            modeRadio1.setChecked(true);
            optionTwoRadio.setChecked(false);
            modeRadio2.setChecked(false);
            optionFourRadio.setChecked(false);
        } else if ((modeA == 0) && (modeB == 1) && (altFlagA == 0) && (altFlagB == 0)) {
            modeRadio1.setChecked(false);
            optionTwoRadio.setChecked(true);
            modeRadio2.setChecked(false);
            optionFourRadio.setChecked(false);
        } else if ((modeA == 1) && (modeB == 0) && (altFlagA == 0) && (altFlagB == 0)) {
            modeRadio1.setChecked(false);
            optionTwoRadio.setChecked(false);
            modeRadio2.setChecked(true);
            optionFourRadio.setChecked(false);
        } else if ((modeA == 0) && (modeB == 0) && ((altFlagA == 1) || (altFlagB == 1))) {
            modeRadio1.setChecked(false);
            optionTwoRadio.setChecked(false);
            modeRadio2.setChecked(false);
            optionFourRadio.setChecked(true);
        }

        modeRadio1.setText(getString(R.string.deo_4a_xxxx));
        optionTwoRadio.setText(getString(R.string.EB_deo_4aa_xxxx));
        modeRadio2.setText(getString(R.string.deo_4b_xxxx));
        optionFourRadio.setText(getString(R.string.ma_ap_31_xxxx));

        focusLayout = (LinearLayout) findViewById(R.id.nz789kjjaz10a);

        // The date-format row shows only in modeA; every other handled mode hides it.
        if ((((modeA == 0) && (modeB == 0) && (altFlagA == 0) && (altFlagB == 0))) ||
                ((modeA == 0) && (modeB == 1) && (altFlagA == 0) && (altFlagB == 0))) {
            focusLayout.setVisibility(View.GONE);
        } else if ((modeA == 1) && (modeB == 0) && (altFlagA == 0) && (altFlagB == 0)) {
            focusLayout.setVisibility(View.VISIBLE);
        } else if ((modeA == 0) && (modeB == 0) && ((altFlagA == 1) || (altFlagB == 1))) {
            focusLayout.setVisibility(View.GONE);
        }

        if ((appPackage.matches("com.zenmevan.two_d_drag_drop_testing")) || (appPackage.matches("com.zenmevan.abhimonlabplotnfit"))) {
            errorBarFlag = getResources().getIdentifier(drawableName, "drawable", getPackageName());
            focusLayout.setBackgroundResource(errorBarFlag);
        }

        linkText = (TextView) findViewById(R.id.nz789kjjaz12a);
        linkText.setTypeface(Typeface.create("SANS", Typeface.BOLD_ITALIC));
        linkText.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize2);
        linkText.setVisibility(View.VISIBLE);
        linkText.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                showInfoPopup();
            }
        });

        inputField = (EditText) findViewById(R.id.nz789kjjaz11a);
        inputField.setTypeface(Typeface.create("SANS", Typeface.ITALIC));
        inputField.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize2);
        // selectedIndex must be a valid index into altLabels as well as dateFormats.
        inputField.setText(altLabels[selectedIndex]);
        inputField.setSingleLine(true);
        inputField.setFocusable(false);

        applyButton = (Button) findViewById(R.id.nz789kjjaz9a);
        applyButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize2);
        applyButton.setTypeface(null, Typeface.BOLD);

        // Evaluated once, before saved flags are restored near the end of onCreate, so it sees the
        // fields' initial values.
        if ((flagOwpl == 0) && ((choiceOneFlag == 1) || (choiceTwoFlag == 1))) {
            applyButton.setEnabled(false);
        }

        // flagOwpl 1 (no example chosen) opens the data entry screen through openPlotReview; with
        // an example chosen only a notice appears.
        applyButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (flagOwpl == 1) {
                    openPlotReview();
                } else if (flagOwpl == 0) {
                    toast.setText(getString(R.string.t_ma_5_xxxx));
                    toast.show();
                }
            }
        });

        chartLayout = (LinearLayout) findViewById(R.id.m77qtzq6);

        plotTypeGroup = (RadioGroup) findViewById(R.id.m77qtzq7);

        plotTypeRadio1 = (RadioButton) findViewById(R.id.m77qtzq9);

        plotTypeRadio2 = (RadioButton) findViewById(R.id.m77qtzq8);

        plotTypeRadio3 = (RadioButton) findViewById(R.id.m77qtzqa1);

        plotTypeRadio1.setTypeface(Typeface.create("SANS", Typeface.ITALIC));
        plotTypeRadio1.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize2);
        plotTypeRadio1.setText(getString(R.string.pu_ma_ap_11_xxxx));

        plotTypeRadio2.setTypeface(Typeface.create("SANS", Typeface.ITALIC));
        plotTypeRadio2.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize2);
        plotTypeRadio2.setText(getString(R.string.pu_ma_ap_12_xxxx));

        plotTypeRadio3.setTypeface(Typeface.create("SANS", Typeface.ITALIC));
        plotTypeRadio3.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize2);
        plotTypeRadio3.setText(getString(R.string.pu_ma_ap_13_xxxx));

        // In the second package the scale options are greyed but still checkable; their listener
        // below undoes any check.
        if (appPackage.matches("com.zenmevan.two_d_drag_drop_testing")) {
            plotTypeRadio1.setTextColor(Color.GRAY);
            plotTypeRadio2.setTextColor(Color.GRAY);
            plotTypeRadio3.setTextColor(Color.GRAY);
        }

        noteText = (TextView) findViewById(R.id.nzsspajj12a);
        noteText.setTypeface(Typeface.create("SANS", Typeface.NORMAL));
        noteText.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize2);

        if (appPackage.matches("com.zenmevan.two_d_drag_drop_testing")) {
            noteText.setVisibility(View.GONE);
        } else if (appPackage.matches("com.zenmevan.abhimonlabplotnfit")) {
            noteText.setVisibility(View.VISIBLE);
            // English gets the plain text; all other languages get the HTML variant.
            if ((Locale.getDefault().getLanguage().startsWith("en"))
                    || (Locale.getDefault().getDisplayLanguage().startsWith("en"))) {
                noteText.setText(getString(R.string.ma6a_xxxx));
            } else {
                noteText.setText(Html.fromHtml(getResources().getString(R.string.ma6aa_xxxx)));
            }
        }

        // Grey side panel, shown only in the home package.
        leftPanel = (LinearLayout) findViewById(R.id.kbc231wlod2);
        leftPanel.setBackgroundResource(R.drawable.gradient_theme_colour_gray);

        spinner = (Spinner) findViewById(R.id.j5uioq4);

        // Label arrays for the menu kinds: optionsArrayA for the second package's default mode,
        // menuLabels for the home default mode, errorBarArray for modeB, deoStrings for modeA and
        // axisLabels for the scale modes. errorBarArray and deoStrings are locals captured by the
        // listeners below.
        optionsArrayA = getResources().getStringArray(R.array.ma8a_xxxx);

        menuLabels = getResources().getStringArray(R.array.ma8_xxxx);

        String[] errorBarArray = getResources().getStringArray(R.array.EB_ma8d_xxxx);

        String[] deoStrings = getResources().getStringArray(R.array.ma8c_xxxx);

        axisLabels = getResources().getStringArray(R.array.ma8da_ap_xxxx);

        // The label array follows the mode; a combination outside the four handled kinds leaves
        // spinnerAdapter null.
        if ((modeA == 0) && (modeB == 0) && (altFlagA == 0) && (altFlagB == 0)) {
            if (appPackage.matches("com.zenmevan.two_d_drag_drop_testing")) {
                spinnerAdapter = new StyledSpinnerAdapter(this,android.R.layout.simple_spinner_item,optionsArrayA);
            } else if (appPackage.matches("com.zenmevan.abhimonlabplotnfit")) {
                spinnerAdapter = new StyledSpinnerAdapter(this,android.R.layout.simple_spinner_item,menuLabels);
            }
        } else if ((modeA == 0) && (modeB == 1) && (altFlagA == 0) && (altFlagB == 0)) {
            spinnerAdapter = new StyledSpinnerAdapter(this,android.R.layout.simple_spinner_item,errorBarArray);
        } else if ((modeA == 1) && (modeB == 0) && (altFlagA == 0) && (altFlagB == 0)) {
            spinnerAdapter = new StyledSpinnerAdapter(this,android.R.layout.simple_spinner_item,deoStrings);
        } else if ((modeA == 0) && (modeB == 0) && ((altFlagA == 1) || (altFlagB == 1))) {
            spinnerAdapter = new StyledSpinnerAdapter(this,android.R.layout.simple_spinner_item,axisLabels);
        }

        spinner.setAdapter(spinnerAdapter);

        if (appPackage.matches("com.zenmevan.two_d_drag_drop_testing")) {
            leftPanel.setVisibility(View.GONE);
        } else if (appPackage.matches("com.zenmevan.abhimonlabplotnfit")) {
            leftPanel.setVisibility(View.VISIBLE);
        }

        // resetFlag gates the item listener. setAdapter and setSelection fire onItemSelected after
        // layout, and with the flag at 0 those programmatic selections leave the preview alone;
        // only a touch on the spinner sets it to 1.
        resetFlag = 0;

        spinner.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false lets the spinner handle the touch normally and open its list.
                resetFlag = 1;
                return false;
            }
        });

        contentLayout = (LinearLayout) findViewById(R.id.j7uioq6);

        // Needs contentLayout, looked up just above.
        scrollToLayoutTop();

        plotImage1 = (ImageView) findViewById(R.id.j8uioq7);
        plotImage2 = (ImageView) findViewById(R.id.j9uioq8);
        plotImage3 = (ImageView) findViewById(R.id.j10uioq9);
        plotImage4 = (ImageView) findViewById(R.id.j11uioq10);

        plotImage5 = (ImageView) findViewById(R.id.lqcvrkayz111);
        plotImage6 = (ImageView) findViewById(R.id.lqcvrkayz112);
        plotImage7 = (ImageView) findViewById(R.id.lqcvrkayz113);
        plotImage8 = (ImageView) findViewById(R.id.lq29ccxxz4);

        // Previews are 85% of the screen width, for example 918 px on a 1080 px screen, with the
        // height following the image. The second package sizes only the first two slots.
        plotImage1.getLayoutParams().width = ((int) ((float) screenWidth * 0.85f));
        plotImage1.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;

        plotImage2.getLayoutParams().width = ((int) ((float) screenWidth * 0.85f));
        plotImage2.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;

        if (appPackage.matches("com.zenmevan.abhimonlabplotnfit")) {
            plotImage3.getLayoutParams().width = ((int) ((float) screenWidth * 0.85f));
            plotImage3.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;

            plotImage4.getLayoutParams().width = ((int) ((float) screenWidth * 0.85f));
            plotImage4.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;

            plotImage5.getLayoutParams().width = ((int) ((float) screenWidth * 0.85f));
            plotImage5.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;

            plotImage6.getLayoutParams().width = ((int) ((float) screenWidth * 0.85f));
            plotImage6.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;

            plotImage7.getLayoutParams().width = ((int) ((float) screenWidth * 0.85f));
            plotImage7.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;

            plotImage8.getLayoutParams().width = ((int) ((float) screenWidth * 0.85f));
            plotImage8.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;
        }

        // An axis-scale mode is re-entered through its select method, which must run after every
        // view it touches has been looked up above. These methods also save the flags again, swap
        // in the axis-label adapter and post a hint.
        if ((modeA == 0) && (modeB == 0) && (altFlagA == 1) && (altFlagB == 0)) {
            chartLayout.setVisibility(View.VISIBLE);
            optionsShown = 1;
            selectXMode();
        } else if ((modeA == 0) && (modeB == 0) && (altFlagA == 0) && (altFlagB == 1)) {
            chartLayout.setVisibility(View.VISIBLE);
            optionsShown = 1;
            selectYMode();
        } else if ((modeA == 0) && (modeB == 0) && (altFlagA == 1) && (altFlagB == 1)) {
            chartLayout.setVisibility(View.VISIBLE);
            optionsShown = 1;
            selectXYMode();
        } else {
            optionsShown = 0;
            chartLayout.setVisibility(View.GONE);
        }

        AdapterView.OnItemSelectedListener spinnerListener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View link, int position, long id) {
                // Only touch-started picks act. The default mode maps positions 0 to 7, modeA 0 to
                // 2, and modeB and the scale modes 0 and 1; position 0 always restores the mode's
                // default preview and unlisted positions do nothing.
                if (resetFlag == 1) {
                    drawableName2 = " ";
                    if ((modeA == 0) && (modeB == 0) && (altFlagA == 0) && (altFlagB == 0)) {
                        if (position == 0) {
                            refreshPlotView();
                        } else if (position == 1) {
                            showStartHint();
                        } else if (position == 2) {
                            showDischargeImage();
                        } else if (position == 3) {
                            showDiodeImage();
                        } else if (position == 4) {
                            showFirstPlot();
                        } else if (position == 5) {
                            showSecondPlot();
                        } else if (position == 6) {
                            initDefaultView();
                        } else if (position == 7) {
                            setupLogScaleExample();
                        }
                    } else if ((modeA == 0) && (modeB == 1) && (altFlagA == 0) && (altFlagB == 0)) {
                        if (position == 0) {
                            refreshPlotView();
                        } else if (position == 1) {
                            showStartHint();
                        }
                    } else if ((modeA == 1) && (modeB == 0) && (altFlagA == 0) && (altFlagB == 0)) {
                        if (position == 0) {
                            refreshPlotView();
                        } else if (position == 1) {
                            showStartHint();
                        } else if (position == 2) {
                            showDischargeImage();
                        }
                    } else if ((modeA == 0) && (modeB == 0) && ((altFlagA == 1) || (altFlagB == 1))) {
                        if (position == 0) {
                            refreshPlotView();
                        } else if (position == 1) {
                            showStartHint();
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Do Nothing.
            }
        };

        spinner.setOnItemSelectedListener(spinnerListener);

        // Double taps on a preview act like the action button; the second package wires only the
        // first two slots.
        plotImage1.setOnTouchListener(plotTouchListener);
        plotImage2.setOnTouchListener(plotTouchListener);

        if (appPackage.matches("com.zenmevan.abhimonlabplotnfit")) {
            plotImage3.setOnTouchListener(plotTouchListener);
            plotImage4.setOnTouchListener(plotTouchListener);
            plotImage5.setOnTouchListener(plotTouchListener);
            plotImage6.setOnTouchListener(plotTouchListener);
            plotImage7.setOnTouchListener(plotTouchListener);
            plotImage8.setOnTouchListener(plotTouchListener);
        }

        modeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each branch sets the mode flags, rebuilds the adapter, saves the flags, resets
                // the selection flags and picks drawableName2; the code after the branches then
                // shows that image in plotImage1. Branches that return skip that step.
                drawableName2 = " ";
                int resID;
                if (checkedId == R.id.nz789kjjaz8a) {
                    noteText.setVisibility(View.VISIBLE);
                    spinner.setVisibility(View.VISIBLE);
                    modeA = 0;
                    modeB = 0;
                    altFlagA = 0;
                    altFlagB = 0;
                    optionsShown = 0;
                    // Cleared so the setSelection(0) below does not run a show method before the
                    // user touches the spinner.
                    resetFlag = 0;
                    focusLayout.setVisibility(View.GONE);
                    chartLayout.setVisibility(View.GONE);
                    if (appPackage.matches("com.zenmevan.two_d_drag_drop_testing")) {
                        spinnerAdapter = new StyledSpinnerAdapter(getBaseContext(), android.R.layout.simple_spinner_item, optionsArrayA);
                    } else if (appPackage.matches("com.zenmevan.abhimonlabplotnfit")) {
                        spinnerAdapter = new StyledSpinnerAdapter(getBaseContext(), android.R.layout.simple_spinner_item, menuLabels);
                    }
                    if (appPackage.matches("com.zenmevan.two_d_drag_drop_testing")) {
                        if (screenWidth <= screenHeight) {
                            drawableName2 = "@drawable/default_final_2ddp_p";
                        } else if (screenWidth > screenHeight) {
                            drawableName2 = "@drawable/default_final_2ddp_l";
                        }
                    } else if (appPackage.matches("com.zenmevan.abhimonlabplotnfit")) {
                        if (screenWidth <= screenHeight) {
                            drawableName2 = "@drawable/default_final_lpnf_p";
                        } else if (screenWidth > screenHeight) {
                            drawableName2 = "@drawable/default_final_lpnf_l";
                        }
                    }
                    if (appPackage.matches("com.zenmevan.abhimonlabplotnfit")) {
                        // The hint toast appears 1.5 s after the mode is chosen.
                        handler = new Handler();
                        toastRunnable = new Runnable() {
                            public void run() {
                                toast.setText(getString(R.string.t_ma_1_xxxx));
                                toast.show();
                            }
                        };
                        handler.postDelayed(toastRunnable, 1500);
                    } else if (appPackage.matches("com.zenmevan.two_d_drag_drop_testing")) {
                        // actionButton is looked up later in onCreate; this code runs only on a
                        // later check change, by which time the lookup is done.
                        contentLayout.setVisibility(View.VISIBLE);
                        actionButton.setVisibility(View.VISIBLE);
                        handler = new Handler();
                        toastRunnable = new Runnable() {
                            public void run() {
                                View current = getCurrentFocus();
                                if (current != null) {
                                    current.clearFocus();
                                }
                                actionButton.getParent().requestChildFocus(actionButton, actionButton);
                                toast.setText(getString(R.string.t_ma_1_2ddp_xxxx));
                                toast.show();
                            }
                        };
                        handler.postDelayed(toastRunnable, 200);
                    }
                    // Each commit writes synchronously; the four keys are the ones onCreate reads
                    // back at start-up.
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putInt("lq9mn8b7aju1a_key", modeA);
                    editor.commit();
                    editor.putInt("m77qtzq9a8", modeB);
                    editor.commit();
                    editor.putInt("lk7t13a1_key", altFlagA);
                    editor.commit();
                    editor.putInt("bz6raa13a3_key", altFlagB);
                    editor.commit();
                    spinner.setAdapter(spinnerAdapter);
                    spinner.setSelection(0);
                    extraCounter = 0;
                    resetFlags();
                    // Resolved here and drawn after the branches, into plotImage1.
                    resID = getResources().getIdentifier(drawableName2, null, getPackageName());
                } else if (checkedId == R.id.m77qtzq4) {
                    if (appPackage.matches("com.zenmevan.abhimonlabplotnfit")) {
                        noteText.setVisibility(View.VISIBLE);
                        spinner.setVisibility(View.VISIBLE);
                        modeA = 0;
                        modeB = 1;
                        altFlagA = 0;
                        altFlagB = 0;
                        optionsShown = 0;
                        resetFlag = 0;
                        focusLayout.setVisibility(View.GONE);
                        chartLayout.setVisibility(View.GONE);
                        spinnerAdapter = new StyledSpinnerAdapter(getBaseContext(), android.R.layout.simple_spinner_item, errorBarArray);
                        if (appPackage.matches("com.zenmevan.two_d_drag_drop_testing")) {
                            if (screenWidth <= screenHeight) {
                                drawableName2 = "@drawable/errorbars_p_1_en";
                            } else if (screenWidth > screenHeight) {
                                drawableName2 = "@drawable/errorbars_l_1_en";
                            }
                        } else if (appPackage.matches("com.zenmevan.abhimonlabplotnfit")) {
                            if (screenWidth <= screenHeight) {
                                drawableName2 = "@drawable/errorbars_p_1_en";
                            } else if (screenWidth > screenHeight) {
                                drawableName2 = "@drawable/errorbars_l_1_en";
                            }
                        }
                        handler = new Handler();
                        toastRunnable = new Runnable() {
                            public void run() {
                                toast.setText(getString(R.string.t_ma_1_xxxx));
                                toast.show();
                            }
                        };
                        handler.postDelayed(toastRunnable, 1500);
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putInt("lq9mn8b7aju1a_key", modeA);
                        editor.commit();
                        editor.putInt("m77qtzq9a8", modeB);
                        editor.commit();
                        editor.putInt("lk7t13a1_key", altFlagA);
                        editor.commit();
                        editor.putInt("bz6raa13a3_key", altFlagB);
                        editor.commit();

                        spinner.setAdapter(spinnerAdapter);
                        spinner.setSelection(0);
                        extraCounter = 0;
                        resetFlags();
                        resID = getResources().getIdentifier(drawableName2, null, getPackageName());
                    } else {
                        if (appPackage.matches("com.zenmevan.two_d_drag_drop_testing")) {
                            // The second package does not offer this option: the check is undone
                            // and the content hidden. clearCheck re-enters this listener with id
                            // -1, which reaches the last else branch and returns without effect.
                            modeGroup.clearCheck();
                            chartLayout.setVisibility(View.GONE);
                            contentLayout.setVisibility(View.GONE);
                            actionButton.setVisibility(View.GONE);
                            scrollView.fullScroll(View.FOCUS_DOWN);
                            // After 500 ms, once the scroll to the bottom has been requested,
                            // focus moves to the help button and a notice appears.
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    View current = getCurrentFocus();
                                    if (current != null) {
                                        current.clearFocus();
                                    }
                                    helpButton.getParent().requestChildFocus(helpButton, helpButton);
                                    alertToast.setText(getString(R.string.EB_t_ma_66_xxxx));
                                    alertToast.show();
                                }
                            }, 500);
                        }
                        return;
                    }
                } else if (checkedId == R.id.nz789kjjaz7a) {
                    if (appPackage.matches("com.zenmevan.abhimonlabplotnfit")) {
                        noteText.setVisibility(View.VISIBLE);
                        spinner.setVisibility(View.VISIBLE);
                        modeA = 1;
                        modeB = 0;
                        altFlagA = 0;
                        altFlagB = 0;
                        optionsShown = 0;
                        resetFlag = 0;
                        focusLayout.setVisibility(View.VISIBLE);
                        chartLayout.setVisibility(View.GONE);
                        spinnerAdapter = new StyledSpinnerAdapter(getBaseContext(), android.R.layout.simple_spinner_item, deoStrings);
                        if (screenWidth <= screenHeight) {
                            drawableName2 = "@drawable/default_timeseries_final_p";
                        } else if (screenWidth > screenHeight) {
                            drawableName2 = "@drawable/default_timeseries_final_l";
                        }
                        if (appPackage.matches("com.zenmevan.abhimonlabplotnfit")) {
                            View current = getCurrentFocus();
                            if (current != null) {
                                current.clearFocus();
                            }
                            focusLayout.getParent().requestChildFocus(focusLayout, focusLayout);
                            // the date format applies to this mode only
                            showFormatPicker();
                        }
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putInt("lq9mn8b7aju1a_key", modeA);
                        editor.commit();
                        editor.putInt("m77qtzq9a8", modeB);
                        editor.commit();
                        editor.putInt("lk7t13a1_key", altFlagA);
                        editor.commit();
                        editor.putInt("bz6raa13a3_key", altFlagB);
                        editor.commit();
                        spinner.setAdapter(spinnerAdapter);
                        spinner.setSelection(0);
                        extraCounter = 0;
                        resetFlags();
                        resID = getResources().getIdentifier(drawableName2, null, getPackageName());
                    } else {
                        if (appPackage.matches("com.zenmevan.two_d_drag_drop_testing")) {
                            modeGroup.clearCheck();
                            chartLayout.setVisibility(View.GONE);
                            contentLayout.setVisibility(View.GONE);
                            actionButton.setVisibility(View.GONE);
                            scrollView.fullScroll(View.FOCUS_DOWN);
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    View current = getCurrentFocus();
                                    if (current != null) {
                                        current.clearFocus();
                                    }
                                    helpButton.getParent().requestChildFocus(helpButton, helpButton);
                                    alertToast.setText(getString(R.string.t_ma_6_xxxx));
                                    alertToast.show();
                                }
                            }, 500);
                        }
                        return;
                    }
                } else {
                    // The scale option shows the scale choices; in the home package selectXMode
                    // sets the x-scale mode and its image itself, so this branch returns before
                    // the shared image code.
                    if (checkedId == R.id.m77qtzq5) {
                        chartLayout.setVisibility(View.VISIBLE);
                        if (appPackage.matches("com.zenmevan.abhimonlabplotnfit")) {
                            optionsShown = 1;
                            selectXMode();
                        }
                    }
                    return;
                }

                Resources res = getResources();
                Drawable saturn = res.getDrawable(resID);
                plotImage1.setImageDrawable(saturn);
                plotImage1.setVisibility(View.VISIBLE);
                plotImage2.setVisibility(View.GONE);
                plotImage3.setVisibility(View.GONE);
                plotImage4.setVisibility(View.GONE);
                plotImage5.setVisibility(View.GONE);
                plotImage6.setVisibility(View.GONE);
                plotImage7.setVisibility(View.GONE);
                plotImage8.setVisibility(View.GONE);
            }
        });

        plotTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (appPackage.matches("com.zenmevan.abhimonlabplotnfit")) {
                    // Acts only while the scale options are active; each choice calls the matching
                    // select method, which saves the flags and replaces the preview.
                    if (optionsShown == 1) {
                        drawableName2 = " ";
                        if (checkedId == R.id.m77qtzq9) {
                            selectXMode();
                        } else if (checkedId == R.id.m77qtzq8) {
                            selectYMode();
                        } else if (checkedId == R.id.m77qtzqa1) {
                            selectXYMode();
                        }
                    }
                } else if (appPackage.matches("com.zenmevan.two_d_drag_drop_testing")) {
                    // The second package undoes any scale choice by clearing both groups; the mode
                    // listener's -1 case ignores its own clearCheck.
                    if ((checkedId == R.id.m77qtzq9) || (checkedId == R.id.m77qtzq8) || (checkedId == R.id.m77qtzqa1)) {
                        modeGroup.clearCheck();
                        plotTypeGroup.clearCheck();
                        chartLayout.setVisibility(View.GONE);
                        contentLayout.setVisibility(View.GONE);
                        actionButton.setVisibility(View.GONE);
                        scrollView.fullScroll(View.FOCUS_DOWN);
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                View current = getCurrentFocus();
                                if (current != null) {
                                    current.clearFocus();
                                }
                                helpButton.getParent().requestChildFocus(helpButton, helpButton);
                                alertToast.setText(getString(R.string.t_ma_3_xxxx));
                                alertToast.show();
                            }
                        }, 500);
                    }
                }
            }
        });

        actionButton = (Button) findViewById(R.id.mbdtoe7);
        // Registered after the mode listener above refers to actionButton; that listener runs only
        // on a later user action.
        actionButton.setOnClickListener(exploreButtonClick);
        actionButton.setVisibility(View.VISIBLE);
        actionButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemTextSize);
        actionButton.setTypeface(null, Typeface.BOLD);

        sectionLayout = (LinearLayout) findViewById(R.id.nre11kjjkka);

        dpToPx(250, this);
        dpToPx(300, this);

        marginStart = dpToPx(0, this);
        marginTop = dpToPx(30, this);
        marginEnd = dpToPx(0, this);
        marginBottom = dpToPx(30, this);

        if ((appPackage.matches("com.zenmevan.two_d_drag_drop_testing")) || (appPackage.matches("com.zenmevan.abhimonlabplotnfit"))) {
            // Hidden for both known package names.
            sectionLayout.setVisibility(View.GONE);
        }

        hintText = (TextView) findViewById(R.id.mkr2a1q2a8);
        hintText.setTypeface(Typeface.create("SANS", Typeface.BOLD_ITALIC));
        hintText.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemTextSize);
        hintText.setText(getString(R.string.ma_ha1_xxxx));

        aboutLayout = (LinearLayout) findViewById(R.id.m77qtzqa6);
        errorBarFlag = getResources().getIdentifier(drawableName, "drawable", getPackageName());
        aboutLayout.setBackgroundResource(errorBarFlag);

        aboutText = (TextView) findViewById(R.id.m77qtzqa7);

        aboutGroup = (RadioGroup) findViewById(R.id.m77qtzqa8);

        aboutRadio1 = (RadioButton) findViewById(R.id.m77qtzq1a8);
        aboutRadio2 = (RadioButton) findViewById(R.id.m77qtzq2a8);

        if (appPackage.matches("com.zenmevan.abhimonlabplotnfit")) {

        } else if (appPackage.matches("com.zenmevan.two_d_drag_drop_testing")) {
            aboutRadio2.setTextColor(Color.GRAY);
        }

        aboutText.setTypeface(Typeface.create("SANS", Typeface.NORMAL));
        aboutText.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemTextSize);

        aboutRadio1.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize2);
        aboutRadio2.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize2);

        aboutText.setText(Html.fromHtml(getResources().getString(R.string.ma_apmpdp_ma11_xxxx)));

        aboutRadio1.setText(getString(R.string.ma_apmpdp_ma1_xxxx));
        aboutRadio2.setText(getString(R.string.ma_apmpdp_ma2_xxxx));

        aboutGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each option opens its screen and then unchecks its button so the same option can
                // be chosen again.
                if (checkedId == R.id.m77qtzq1a8) {
                    openParameterInput();
                    aboutRadio1.setChecked(false);
                } else if (checkedId == R.id.m77qtzq2a8) {
                    if (appPackage.matches("com.zenmevan.abhimonlabplotnfit")) {
                        openAdvancedTool();
                    } else if (appPackage.matches("com.zenmevan.two_d_drag_drop_testing")) {
                        alertToast.setText(getString(R.string.scrgauge_d2wa_1_xxxx));
                        alertToast.show();
                    }
                    aboutRadio2.setChecked(false);
                }
            }
        });

        aboutPanel = (LinearLayout) findViewById(R.id.m77qtzq3a8);
        errorBarFlag = getResources().getIdentifier(drawableName, "drawable", getPackageName());
        aboutPanel.setBackgroundResource(errorBarFlag);

        aboutHintText = (TextView) findViewById(R.id.m77qtzq4a8);
        aboutHintText.setTypeface(Typeface.create("SANS", Typeface.NORMAL));
        aboutHintText.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemTextSize);
        aboutHintText.setText(Html.fromHtml(getResources().getString(R.string.ma_apmpdp_1_xxxx)));

        plotViewRadio = (RadioButton) findViewById(R.id.m77qtzq5a8);

        plotViewRadio.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize2);

        plotViewRadio.setText(getString(R.string.ma_apmpdp_2_xxxx));

        plotViewRadio.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    // Any exception while starting the activity is swallowed, and the radio is
                    // unchecked either way.
                    openDrawableView();
                } catch (Exception e) {
                    // Failures while opening the view are ignored.
                }
                plotViewRadio.setChecked(false);
            }
        });

        helpButton = (Button) findViewById(R.id.ab7l9aw1g1p4);
        helpButton.setTypeface(Typeface.create("SANS", Typeface.NORMAL));
        helpButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize2);
        helpButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent helpIntent = new Intent(MainMenuActivity.this, GUAZ2u.class);
                helpIntent.putExtra("INTENT_MESSAGE_drawable_name", drawableName);
                helpIntent.putExtra("INTENT_MESSAGE_ht8qn1b7a04a", "32");
                startActivity(helpIntent);
            }
        });

        if (appPackage.matches("com.zenmevan.two_d_drag_drop_testing")) {
            helpButton.setText(getString(R.string.ma12_xxxx));
            helpButton.setVisibility(View.VISIBLE);
        } else if (appPackage.matches("com.zenmevan.abhimonlabplotnfit")) {
            helpButton.setText(getString(R.string.ma13_xxxx));
            helpButton.setVisibility(View.GONE);
        }

        nextButton = (Button) findViewById(R.id.bttnupgrd1);
        nextButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize2);
        nextButton.setTypeface(Typeface.DEFAULT_BOLD, Typeface.BOLD);
        nextButton.setText(getString(R.string.upgrdprmpt));
        if (appPackage.matches("com.zenmevan.two_d_drag_drop_testing")) {
            nextButton.setVisibility(View.VISIBLE);
        } else if (appPackage.matches("com.zenmevan.abhimonlabplotnfit")) {
            nextButton.setVisibility(View.GONE);
        }

        nextButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.lpnf_playstore_url)));
                // The store link opens only if an installed app can handle the view intent, which
                // avoids ActivityNotFoundException.
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(intent);
                }
            }
        });

        showFaqButton = (Button) findViewById(R.id.m77qtzqa2);
        showFaqButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize2);
        showFaqButton.setTypeface(null, Typeface.BOLD);
        showFaqButton.setVisibility(View.VISIBLE);

        hideFaqButton = (Button) findViewById(R.id.m77qtzqa3);
        hideFaqButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize2);
        hideFaqButton.setTypeface(null, Typeface.NORMAL);
        hideFaqButton.setVisibility(View.GONE);

        faqLayout = (LinearLayout) findViewById(R.id.m77qtzqa4);
        LinearLayout.LayoutParams linearLayoutParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        int start2 = dpToPx(5, this);
        int top2 = dpToPx(10, this);
        int end2 = dpToPx(5, this);
        int bottom2 = dpToPx(10, this);
        linearLayoutParams2.setMargins(start2, top2, end2, bottom2);
        // 5 dp side margins and 10 dp vertical margins around the FAQ block.
        faqLayout.setLayoutParams(linearLayoutParams2);
        faqLayout.setVisibility(View.GONE);

        faqText = (TextView) findViewById(R.id.m77qtzqa5);
        faqText.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize2);
        faqText.setTextColor(Color.BLACK);
        if (appPackage.matches("com.zenmevan.abhimonlabplotnfit")) {
            faqText.setText(Html.fromHtml(getResources().getString(R.string.ma_ap_lpnf_FAQ_MA_57_xxxx)));
        } else if (appPackage.matches("com.zenmevan.two_d_drag_drop_testing")) {
            faqText.setText(Html.fromHtml(getResources().getString(R.string.ma_ap_2ddp_FAQ_MA_57_xxxx)));
        }
        // Makes links in the HTML FAQ text clickable.
        faqText.setMovementMethod(LinkMovementMethod.getInstance());

        showFaqButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                showFaqButton.setVisibility(View.GONE);
                hideFaqButton.setVisibility(View.VISIBLE);
                faqLayout.setVisibility(View.VISIBLE);
                toast.setText(getString(R.string.t_ma_ap_58_xxxx));
                toast.show();
            }
        });

        hideFaqButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                hideFaqButton.setVisibility(View.GONE);
                showFaqButton.setVisibility(View.VISIBLE);
                faqLayout.setVisibility(View.GONE);
            }
        });

        backButton = (Button) findViewById(R.id.pz82lk24z);
        backButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize2);
        backButton.setTypeface(null, Typeface.NORMAL);

        copyrightText = (TextView) findViewById(R.id.copyright);
        copyrightText.setTypeface(Typeface.create("SANS", Typeface.NORMAL));
        copyrightText.setTextSize(TypedValue.COMPLEX_UNIT_PX, smallTextSize);
        copyrightText.setMovementMethod(LinkMovementMethod.getInstance());
        copyrightText.setLinkTextColor(getResources().getColor(R.color.colour_gray_5));
        if (appPackage.matches("com.zenmevan.two_d_drag_drop_testing")) {
            copyrightText.setText(Html.fromHtml(getResources().getString(R.string.copyright_2ddp_xxxx)));
        } else if (appPackage.matches("com.zenmevan.abhimonlabplotnfit")) {
            copyrightText.setText(Html.fromHtml(getResources().getString(R.string.copyright_lpnf_xxxx)));
        }

        // Only the second package in portrait builds a banner, and adContainer stays hidden until
        // an ad loads; every other case keeps it hidden.
        if (screenHeight >= screenWidth) {
            if (appPackage.matches("com.zenmevan.two_d_drag_drop_testing")) {
                adContainer.setVisibility(View.GONE);
                setupAdBanner();
            } else if (appPackage.matches("com.zenmevan.abhimonlabplotnfit")) {
                adContainer.setVisibility(View.GONE);
            }
        } else if (screenHeight < screenWidth) {
            adContainer.setVisibility(View.GONE);
        }

        // First creation: applies the theme again, then shows the mode's default preview.
        // resetFlag is still 0 here, since no touch has happened yet.
        if (savedState == null) {
            if ((appPackage.matches("com.zenmevan.two_d_drag_drop_testing")) || (appPackage.matches("com.zenmevan.abhimonlabplotnfit"))) {
                errorBarFlag = getResources().getIdentifier(drawableName, "drawable", getPackageName());
                scrollView.setBackgroundResource(errorBarFlag);
                errorText.setBackgroundResource(errorBarFlag);
            }
            if (resetFlag == 0) {
                drawableName2 = " ";
                if ((modeA == 0) && (modeB == 0) && (altFlagA == 0) && (altFlagB == 0)) {
                    if (appPackage.matches("com.zenmevan.two_d_drag_drop_testing")) {
                        if (screenWidth <= screenHeight) {
                            drawableName2 = "@drawable/default_final_2ddp_p";
                        } else if (screenWidth > screenHeight) {
                            drawableName2 = "@drawable/default_final_2ddp_l";
                        }
                    } else if (appPackage.matches("com.zenmevan.abhimonlabplotnfit")) {
                        if (screenWidth <= screenHeight) {
                            drawableName2 = "@drawable/default_final_lpnf_p";
                        } else if (screenWidth > screenHeight) {
                            drawableName2 = "@drawable/default_final_lpnf_l";
                        }
                    }
                    int identifier = getResources().getIdentifier(drawableName2, null, getPackageName());
                    Drawable firstDrawable = getResources().getDrawable(identifier);
                    plotImage1.setImageDrawable(firstDrawable);
                    plotImage1.setVisibility(View.VISIBLE);
                    plotImage2.setVisibility(View.GONE);
                    plotImage3.setVisibility(View.GONE);
                    plotImage4.setVisibility(View.GONE);
                    plotImage5.setVisibility(View.GONE);
                    plotImage6.setVisibility(View.GONE);
                    plotImage7.setVisibility(View.GONE);
                    plotImage8.setVisibility(View.GONE);
                    // Default mode only: scrolls after layout and posts the hint at 3 s. Execution
                    // then continues to the shared code below, which sets plotImage1 again and
                    // posts a centred toast at 5 s that takes over toastRunnable.
                    scrollAfterLayout();
                    handler = new Handler();
                    toastRunnable = new Runnable() {
                        public void run() {
                            toast.setText(getString(R.string.t_ma_1_xxxx));
                            toast.show();
                        }
                    };
                    handler.postDelayed(toastRunnable, 3000);
                } else if ((modeA == 0) && (modeB == 1) && (altFlagA == 0) && (altFlagB == 0)) {
                    if (appPackage.matches("com.zenmevan.two_d_drag_drop_testing")) {
                        if (screenWidth <= screenHeight) {
                            drawableName2 = "@drawable/errorbars_p_1_en";
                        } else if (screenWidth > screenHeight) {
                            drawableName2 = "@drawable/errorbars_l_1_en";
                        }
                    } else if (appPackage.matches("com.zenmevan.abhimonlabplotnfit")) {
                        if (screenWidth <= screenHeight) {
                            drawableName2 = "@drawable/errorbars_p_1_en";
                        } else if (screenWidth > screenHeight) {
                            drawableName2 = "@drawable/errorbars_l_1_en";
                        }
                    }
                } else if ((modeA == 1) && (modeB == 0) && (altFlagA == 0) && (altFlagB == 0)) {
                    if (appPackage.matches("com.zenmevan.two_d_drag_drop_testing")) {
                        if (screenWidth <= screenHeight) {
                            drawableName2 = "@drawable/default_final_2ddp_p";
                        } else if (screenWidth > screenHeight) {
                            drawableName2 = "@drawable/default_final_2ddp_l";
                        }
                    } else if (appPackage.matches("com.zenmevan.abhimonlabplotnfit")) {
                        if (screenWidth <= screenHeight) {
                            drawableName2 = "@drawable/default_timeseries_final_p";
                        } else if (screenWidth > screenHeight) {
                            drawableName2 = "@drawable/default_timeseries_final_l";
                        }
                    }
                } else if ((modeA == 0) && (modeB == 0) && (altFlagA == 1) && (altFlagB == 0)) {
                    if (screenWidth <= screenHeight) {
                        drawableName2 = "@drawable/x_logscale_p_1_en";
                    } else if (screenWidth > screenHeight) {
                        drawableName2 = "@drawable/x_logscale_l_1_en";
                    }
                } else if ((modeA == 0) && (modeB == 0) && (altFlagA == 0) && (altFlagB == 1)) {
                    if (screenWidth <= screenHeight) {
                        drawableName2 = "@drawable/y_logscale_p_1_en";
                    } else if (screenWidth > screenHeight) {
                        drawableName2 = "@drawable/y_logscale_l_1_en";
                    }
                } else if ((modeA == 0) && (modeB == 0) && (altFlagA == 1) && (altFlagB == 1)) {
                    if (screenWidth <= screenHeight) {
                        drawableName2 = "@drawable/xy_logscale_p_1_en";
                    } else if (screenWidth > screenHeight) {
                        drawableName2 = "@drawable/xy_logscale_l_1_en";
                    }
                }
                // Every handled mode ends here with its image in plotImage1; in the scale modes
                // this repeats what the select method called earlier already did.
                int identifier = getResources().getIdentifier(drawableName2, null, getPackageName());
                Resources res5 = getResources();
                Drawable saturn = res5.getDrawable(identifier);
                plotImage1.setImageDrawable(saturn);
                plotImage1.setVisibility(View.VISIBLE);
                plotImage2.setVisibility(View.GONE);
                plotImage3.setVisibility(View.GONE);
                plotImage4.setVisibility(View.GONE);
                plotImage5.setVisibility(View.GONE);
                plotImage6.setVisibility(View.GONE);
                plotImage7.setVisibility(View.GONE);
                plotImage8.setVisibility(View.GONE);

                handler = new Handler();
                toastRunnable = new Runnable() {
                    public void run() {
                        centerToast.setText(getString(R.string.t_ma_ha2_xxxx));
                        centerToast.show();
                    }
                };
                handler.postDelayed(toastRunnable, 5000);
            }
        } else {
            // Re-creation: every flag is read from the keys onSaveInstanceState wrote; getInt
            // returns 0 for a missing key.
            modeA = savedState.getInt("SAVED_lq9mn8b7aju1a");
            modeB = savedState.getInt("m77qtzq10a8");
            altFlagA = savedState.getInt("SAVED_lk7t13a1");
            altFlagB = savedState.getInt("SAVED_bz6raa13a3");
            optionsShown = savedState.getInt("m77qtzq15a8");
            flagOwpl = savedState.getInt("SAVED_owplflda");
            choiceOneFlag = savedState.getInt("SAVED_deplflex2");
            choiceTwoFlag = savedState.getInt("SAVED_deplflex1");
            choiceThreeFlag = savedState.getInt("SAVED_deplflex3");
            choiceFourFlag = savedState.getInt("SAVED_lqcvrkayz114");
            choiceFiveFlag = savedState.getInt("SAVED_lqcvrkayz115");
            choiceSixFlag = savedState.getInt("SAVED_lqcvrkayz116");
            flagFourth = savedState.getInt("SAVED_lq29s4ccxxz1");
            selectedIndex = savedState.getInt("SAVED_lq9mn8b7aju11a");
            extraCounter = savedState.getInt("SAVED_annmissh12");

            if (appPackage.matches("com.zenmevan.abhimonlabplotnfit")) {
                if ((modeA == 0) && (modeB == 0) && (altFlagA == 0) && (altFlagB == 0)) {
                    if (appPackage.matches("com.zenmevan.two_d_drag_drop_testing")) {
                        spinnerAdapter  = new StyledSpinnerAdapter(this,android.R.layout.simple_spinner_item,optionsArrayA);
                    } else if (appPackage.matches("com.zenmevan.abhimonlabplotnfit")) {
                        spinnerAdapter  = new StyledSpinnerAdapter(this,android.R.layout.simple_spinner_item,menuLabels);
                    }
                } else if ((modeA == 0) && (modeB == 1) && (altFlagA == 0) && (altFlagB == 0)) {
                    spinnerAdapter  = new StyledSpinnerAdapter(this,android.R.layout.simple_spinner_item,errorBarArray);
                } else if ((modeA == 1) && (modeB == 0) && (altFlagA == 0) && (altFlagB == 0)) {
                    spinnerAdapter  = new StyledSpinnerAdapter(this,android.R.layout.simple_spinner_item,deoStrings);
                } else if ((modeA == 0) && (modeB == 0) && ((altFlagA == 1) || (altFlagB == 1))) {
                    spinnerAdapter  = new StyledSpinnerAdapter(this,android.R.layout.simple_spinner_item,axisLabels);
                }
                // setSelection runs while resetFlag is 0, so the restored position triggers no
                // show method; the flag chain below restores the preview directly.
                spinner.setAdapter(spinnerAdapter);
                spinner.setSelection(extraCounter);

                // Flags are tested in a fixed order, so if several were 1 the first in this chain
                // wins. Each show method then rewrites the flags itself.
                if (flagOwpl == 1) {
                    refreshPlotView();
                } else if (choiceOneFlag == 1) {
                    showStartHint();
                } else if (choiceTwoFlag == 1) {
                    showDischargeImage();
                } else if (choiceThreeFlag == 1) {
                    showDiodeImage();
                } else if (choiceFourFlag == 1) {
                    showFirstPlot();
                } else if (choiceFiveFlag == 1) {
                    showSecondPlot();
                } else if (choiceSixFlag == 1) {
                    initDefaultView();
                } else if (flagFourth == 1) {
                    setupLogScaleExample();
                }
            } else if (appPackage.matches("com.zenmevan.two_d_drag_drop_testing")) {
                // The second package clears the mode check and the selection flags, and 2 s later
                // checks the first mode button, which runs the mode listener's default branch and
                // its hint.
                modeGroup.clearCheck();
                resetFlags();
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        final RadioButton savedRadioButton = (RadioButton) modeGroup.getChildAt(0);
                        savedRadioButton.setChecked(true);
                        toast.setText(getString(R.string.t_ma_1_2ddp_xxxx));
                        toast.show();
                    }
                }, 2000);
            }
        }

        noOp();
    }


  // Instance of SharedPreferences class
  // Plot flags
  // Drawable resource name

  // Used for detecting orientation
  // ImageView for parameter images
  // Radio buttons for plot type selection
  // Spinner to select parameter to plot against
  // Parameters for sizing-up of spinner drop-down
  float scaleFactor;
  TextView infoText;
  // Used for changing parameters.
  // App package
  // A toast to show device problem.

  @Override
  protected void onDestroy() {
    // Releases the banner if one was built.
    if (adView != null)
      adView.destroy();
    super.onDestroy();
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    // Save own UI state
    super.onSaveInstanceState(outState);
    // Each key written here must match the one read in onCreate's savedState branch.
    outState.putInt("SAVED_lq9mn8b7aju1a", modeA);
    outState.putInt("m77qtzq10a8", modeB);
    outState.putInt("SAVED_lk7t13a1", altFlagA);
    outState.putInt("SAVED_bz6raa13a3", altFlagB);
    outState.putInt("m77qtzq15a8", optionsShown);

    outState.putInt("SAVED_owplflda", flagOwpl);

    outState.putInt("SAVED_deplflex2", choiceOneFlag);
    outState.putInt("SAVED_deplflex1", choiceTwoFlag);
    outState.putInt("SAVED_deplflex3", choiceThreeFlag);

    outState.putInt("SAVED_lqcvrkayz114", choiceFourFlag);
    outState.putInt("SAVED_lqcvrkayz115", choiceFiveFlag);
    outState.putInt("SAVED_lqcvrkayz116", choiceSixFlag);

    outState.putInt("SAVED_lq29s4ccxxz1", flagFourth);

    outState.putInt("SAVED_lq9mn8b7aju11a", selectedIndex);
    // The spinner position is read now so the restored screen selects the same entry.
    extraCounter = spinner.getSelectedItemPosition();
    outState.putInt("SAVED_annmissh12", extraCounter);
  }

  void initDefaultView() {

    // Home package only. Marks the sixth example, shows the qtm image for the current orientation
    // in plotImage7 and runs the usual scroll and 1.5 s hint.
    if (appPackage.matches("com.zenmevan.abhimonlabplotnfit")) {
      drawableName2 = " ";

      flagOwpl = 0;
      choiceOneFlag = 0;
      choiceTwoFlag = 0;
      choiceThreeFlag = 0;
      choiceFourFlag = 0;
      choiceFiveFlag = 0;
      choiceSixFlag = 1;
      flagFourth = 0;

      if (appPackage.matches("com.zenmevan.two_d_drag_drop_testing")
        || appPackage.matches("com.zenmevan.abhimonlabplotnfit")) {
        // Portrait and landscape orientation
        if (screenWidth <= screenHeight) {
          // Device is in portrait orientation.
          drawableName2 = "@drawable/qtm_final_p";
        }
        else if (screenWidth > screenHeight) {
          drawableName2 = "@drawable/qtm_final_l";
        }
        int imgID6;
        imgID6 =
          getResources().getIdentifier(drawableName2, null, getPackageName());
        Drawable image6 = getResources().getDrawable(imgID6);
        plotImage7.setImageDrawable(image6);
        plotImage1.setVisibility(View.GONE);
        plotImage2.setVisibility(View.GONE);
        plotImage3.setVisibility(View.GONE);
        plotImage4.setVisibility(View.GONE);
        plotImage5.setVisibility(View.GONE);
        plotImage6.setVisibility(View.GONE);
        plotImage7.setVisibility(View.VISIBLE);
        plotImage8.setVisibility(View.GONE);
      }
      scrollOnceLaidOut();
      // Run a thread delayed toast
      handler = new Handler();
      toastRunnable = new Runnable() {
        @Override
        public void run() {
          toast.setText(
            getString(R.string.t_ma_1_xxxx));
          toast.show();
        }
      };
      handler.postDelayed(toastRunnable, 1500);
    } // EOF if branching for package name check

  } // EOF initDefaultView

  void collectVariables() {

    // Scans a fixed expression and collects its distinct single-letter identifiers into
    // identifierString, skipping known function names; tracing this string yields glbdmx.
    String questionString =
      "( g*(l^3)/(4*b*(d^3)) )*(m/x)";
    String identifierString = "";
    int k;
    // First, let's remove the whitespaces, if any!
    questionString = questionString.replaceAll("\\s", "");
    k = 0;
    do {
      // Function names are checked only while at least six characters remain from k, so a name in
      // the last five positions is not skipped. When one matches, k jumps past it: for sqrt(a) k
      // moves from 0 to 4, the '(' there is no letter, and the next pass reaches a.
      if (k <= questionString.length() - 6) {
        String relatedString2 = "";
        // Five-letter function name check
        for (int j = 0; j < 5; j++) {
          relatedString2 +=
            String.valueOf(questionString.charAt(k + j));
        }

        // matches tests the whole five-character window, so only exactly log10 is skipped.
        if (relatedString2.matches("log10")) {
          k += 5;
        }
        else {
          // Four-letter function name check
          relatedString2 = "";
          for (int j = 0; j < 4; j++) {
            relatedString2 +=
              String.valueOf(questionString.charAt(k + j));
          }
          if (relatedString2.matches(
            "acos|asin|atan|cbrt|cosh|log2|sinh|sqrt|tanh")) {
            k += 4;
          }
          else {

            // Three-letter function name check
            relatedString2 = "";

            for (int j = 0; j < 3; j++) {
              relatedString2 +=
                String.valueOf(questionString.charAt(k + j));
            }
            if (relatedString2.matches(
              "abs|cos|exp|log|sin|tan")) {
              k += 3;
            }
          }
        }
      }

      // In strings of three or more characters a letter is recorded once; if a neighbour is a
      // letter or digit, the letter is part of a longer name and the scan stops. For ab+c it
      // records a and stops at once because b follows.
      if (questionString.length() >= 3) {
        if (Character.isLetter(questionString.charAt(k))) {
          // This character is identifier
          // Check for multiple occurrence of the same character
          if (!identifierString.contains(
            String.valueOf(questionString.charAt(k)))) {
            identifierString += String.valueOf(
              questionString.charAt(k));
          }
          // Check if this character is part of a longer name
          if (((k == 0) && (Character.isLetterOrDigit(questionString
            .charAt(k + 1)))
          ) ||
            ((k >= 1) && (k <= questionString.length() - 2) &&
              ((Character.isLetterOrDigit
                (questionString.charAt(k - 1))
              ) ||
                (Character.isLetterOrDigit(questionString
                  .charAt(k + 1)))
              )) ||
            ((k == questionString.length() - 1) && (Character
              .isLetterOrDigit(
                questionString.charAt(k - 1))))) {
            break; //Aborting loop here
          }
        }
      }
      else if (questionString.length() == 2) {
        // A two-character string has only one neighbour to check for each position.
        if (Character.isLetter(questionString.charAt(k))) {
          if (!identifierString.contains(
            String.valueOf(questionString.charAt(k)))) {
            identifierString += String.valueOf(
              questionString.charAt(k));
          }
          if (((k == 0) && (Character.isLetterOrDigit(
            questionString.charAt(k + 1)))) ||
            ((k == questionString.length() - 1) &&
              (Character.isLetterOrDigit
                (questionString.charAt(k - 1))))) {
            break;
          }
        }
      }
      else if (questionString.length() == 1) {
        // A one-character string records itself when it is a letter.
        if (Character.isLetter(questionString.charAt(k))) {
          if (!identifierString.contains(
            String.valueOf(questionString.charAt(k)))) {
            identifierString += String.valueOf(
              questionString.charAt(k));
          }
        }
      }
      k++;
    } while (k < questionString.length());
  } // EOF collectVariables

  void selectXYMode() {

    // Sets both alt flags for the combined x and y log scale, hides the spinner and note, saves
    // the flags and shows the matching preview.
    noteText.setVisibility(View.GONE);
    spinner.setVisibility(View.GONE);
    modeA = 0;
    modeB = 0;
    altFlagA = 1;
    altFlagB = 1;
    optionsShown = 1;
    //Let's reset resetFlag
    resetFlag = 0;
    // Checks only the third scale radio, keeping the scale group in step with the mode.
    plotTypeRadio1.setChecked(false);
    plotTypeRadio2.setChecked(false);
    plotTypeRadio3.setChecked(true);
    focusLayout.setVisibility(View.GONE);
    spinnerAdapter = new StyledSpinnerAdapter(
      getBaseContext(),
      android.R.layout.simple_spinner_item, axisLabels);
    // Choose logarithmic image
    if (screenWidth <= screenHeight) {
      drawableName2 = "@drawable/xy_logscale_p_1_en";
    }
    else if (screenWidth > screenHeight) {
      drawableName2 = "@drawable/xy_logscale_l_1_en";
    } // EOF if-else-portrait_landscape
    SharedPreferences.Editor editor1 = prefs.edit();
    editor1.putInt("lq9mn8b7aju1a_key", modeA);
    editor1.commit();
    // The preference key for modeB differs from the Bundle key used in onSaveInstanceState,
    // so the two stores do not share a value.
    editor1.putInt("m77qtzq9a8", modeB);
    editor1.commit();
    editor1.putInt("lk7t13a1_key", altFlagA);
    editor1.commit();
    editor1.putInt("bz6raa13a3_key", altFlagB);
    editor1.commit();
    spinner.setAdapter(spinnerAdapter);
    spinner.setSelection(0);
    extraCounter = 0;
    // resetFlags returns the selection to no example chosen.
    resetFlags();
    // Set up plot image
    int imgID2;
    imgID2 =
      getResources().getIdentifier(drawableName2, null, getPackageName());
    Drawable image2 = getResources().getDrawable(imgID2);
    plotImage1.setImageDrawable(image2);
    plotImage1.setVisibility(View.VISIBLE);
    plotImage2.setVisibility(View.GONE);
    plotImage3.setVisibility(View.GONE);
    plotImage4.setVisibility(View.GONE);
    plotImage5.setVisibility(View.GONE);
    plotImage6.setVisibility(View.GONE);
    plotImage7.setVisibility(View.GONE);
    plotImage8.setVisibility(View.GONE);
    scrollOnceLaidOut();
    handler = new Handler();
    toastRunnable = new Runnable() {
      @Override
      public void run() {
        toast.setText(
          getString(R.string.t_ma_1_xxxx));
        toast.show();
      }
    };
    handler.postDelayed(toastRunnable, 1500);
  } // EOF selectXYMode

  void selectYMode() {

    // Same steps as selectXYMode for the y-only scale: altFlagB alone, the second radio checked,
    // spinner and note hidden.
    noteText.setVisibility(View.GONE);
    spinner.setVisibility(View.GONE);
    modeA = 0;
    modeB = 0;
    altFlagA = 0;
    altFlagB = 1;
    optionsShown = 1;
    //Let's reset resetFlag
    resetFlag = 0;
    plotTypeRadio1.setChecked(false);
    plotTypeRadio2.setChecked(true);
    plotTypeRadio3.setChecked(false);
    focusLayout.setVisibility(View.GONE);
    spinnerAdapter = new StyledSpinnerAdapter(
      getBaseContext(),
      android.R.layout.simple_spinner_item, axisLabels);
    // Choose logarithmic image
    if (screenWidth <= screenHeight) {
      drawableName2 = "@drawable/y_logscale_p_1_en";
    }
    else if (screenWidth > screenHeight) {
      drawableName2 = "@drawable/y_logscale_l_1_en";
    } // EOF if-else-portrait_landscape
    SharedPreferences.Editor editor1 = prefs.edit();
    editor1.putInt("lq9mn8b7aju1a_key", modeA);
    editor1.commit();
    editor1.putInt("m77qtzq9a8", modeB);
    editor1.commit();
    editor1.putInt("lk7t13a1_key", altFlagA);
    editor1.commit();
    editor1.putInt("bz6raa13a3_key", altFlagB);
    editor1.commit();
    spinner.setAdapter(spinnerAdapter);
    spinner.setSelection(0);
    extraCounter = 0;
    resetFlags();
    // Set up plot image
    int imgID2;
    imgID2 =
      getResources().getIdentifier(drawableName2, null, getPackageName());
    Drawable image2 = getResources().getDrawable(imgID2);
    plotImage1.setImageDrawable(image2);
    plotImage1.setVisibility(View.VISIBLE);
    plotImage2.setVisibility(View.GONE);
    plotImage3.setVisibility(View.GONE);
    plotImage4.setVisibility(View.GONE);
    plotImage5.setVisibility(View.GONE);
    plotImage6.setVisibility(View.GONE);
    plotImage7.setVisibility(View.GONE);
    plotImage8.setVisibility(View.GONE);
    scrollOnceLaidOut();
    handler = new Handler();
    toastRunnable = new Runnable() {
      @Override
      public void run() {
        toast.setText(
          getString(R.string.t_ma_1_xxxx));
        toast.show();
      }
    };
    handler.postDelayed(toastRunnable, 1500);
  } // EOF selectYMode

  void selectXMode() {

    // Same steps for the x-only scale, except that the spinner and note stay visible, so spinner
    // picks still work in this mode.
    noteText.setVisibility(View.VISIBLE);
    spinner.setVisibility(View.VISIBLE);
    modeA = 0;
    modeB = 0;
    altFlagA = 1;
    altFlagB = 0;
    optionsShown = 1;
    //Let's reset resetFlag
    resetFlag = 0;
    plotTypeRadio1.setChecked(true);
    plotTypeRadio2.setChecked(false);
    plotTypeRadio3.setChecked(false);
    focusLayout.setVisibility(View.GONE);
    spinnerAdapter = new StyledSpinnerAdapter(
      getBaseContext(),
      android.R.layout.simple_spinner_item, axisLabels);
    // Choose logarithmic image
    if (screenWidth <= screenHeight) {
      drawableName2 = "@drawable/x_logscale_p_1_en";
    }
    else if (screenWidth > screenHeight) {
      drawableName2 = "@drawable/x_logscale_l_1_en";
    } // EOF if-else-portrait_landscape
    SharedPreferences.Editor editor1 = prefs.edit();
    editor1.putInt("lq9mn8b7aju1a_key", modeA);
    editor1.commit();
    editor1.putInt("m77qtzq9a8", modeB);
    editor1.commit();
    editor1.putInt("lk7t13a1_key", altFlagA);
    editor1.commit();
    editor1.putInt("bz6raa13a3_key", altFlagB);
    editor1.commit();
    spinner.setAdapter(spinnerAdapter);
    spinner.setSelection(0);
    extraCounter = 0;
    resetFlags();
    // Set up plot image
    int imgID2;
    imgID2 =
      getResources().getIdentifier(drawableName2, null, getPackageName());
    Drawable image2 = getResources().getDrawable(imgID2);
    plotImage1.setImageDrawable(image2);
    plotImage1.setVisibility(View.VISIBLE);
    plotImage2.setVisibility(View.GONE);
    plotImage3.setVisibility(View.GONE);
    plotImage4.setVisibility(View.GONE);
    plotImage5.setVisibility(View.GONE);
    plotImage6.setVisibility(View.GONE);
    plotImage7.setVisibility(View.GONE);
    plotImage8.setVisibility(View.GONE);
    scrollOnceLaidOut();
    handler = new Handler();
    toastRunnable = new Runnable() {
      @Override
      public void run() {
        toast.setText(
          getString(R.string.t_ma_1_xxxx));
        toast.show();
      }
    };
    handler.postDelayed(toastRunnable, 1500);
  } // EOF selectXMode

  // Resets all the flags for plots.
  void resetFlags() {

    // flagOwpl 1 with every other selection flag 0 means no example is chosen, the same state
    // refreshPlotView sets.
    flagOwpl = 1;
    choiceOneFlag = 0;
    choiceTwoFlag = 0;
    choiceThreeFlag = 0;
    choiceFourFlag = 0;
    choiceFiveFlag = 0;
    choiceSixFlag = 0;
    flagFourth = 0;
  } // EOF resetFlags

  void openResultChart() {

    // Home package only. Starts PlotFitActivity2 with the selection flags as they are, without the
    // alt flags and without the choiceOneFlag and flagFourth swap done in launchResultActivity.
    if (appPackage.matches("com.zenmevan.abhimonlabplotnfit")) {
      try {
        launchIntent = new Intent(this, PlotFitActivity2.class);
        launchIntent.putExtra("INTENT_MESSAGE_deplflex2",
          choiceOneFlag);
        launchIntent.putExtra("INTENT_MESSAGE_deplflex1",
          choiceTwoFlag);
        launchIntent.putExtra("INTENT_MESSAGE_deplflex3",
          choiceThreeFlag);
        launchIntent.putExtra("INTENT_MESSAGE_owplflda",
          flagOwpl);

        launchIntent.putExtra("INTENT_MESSAGE_lqcvrkayz114", choiceFourFlag);
        launchIntent.putExtra("INTENT_MESSAGE_lqcvrkayz115", choiceFiveFlag);
        launchIntent.putExtra("INTENT_MESSAGE_lqcvrkayz116", choiceSixFlag);
        launchIntent.putExtra("INTENT_MESSAGE_lq29s4ccxxz1", flagFourth);
        // Send the preserved (original) name

        launchIntent.putExtra("INTENT_MESSAGE_drawable_name",
          drawableName);
        launchIntent.putExtra("INTENT_MESSAGE_lq9mn8b7aju1a", modeA);
        if (modeA == 1) {
          launchIntent.putExtra("INTENT_MESSAGE_lq9mn8b7aju11a", selectedIndex);
        }
        startActivity(launchIntent);
      } catch (NumberFormatException nfeFRR) {
        // Let app continue.
      }
    }

  } // EOF openResultChart

  void openParameterInput() {

    // Starts MUTY2u with the mode and selection flags, the theme, ntlj2qp2fk5ae set to 1 and three
    // string extras set to Dummy; any exception while building or starting the intent is
    // swallowed.
    try {
      returnIntent =
        new Intent(this, MUTY2u.class);
      // Send preferences
      returnIntent.putExtra("INTENT_MESSAGE_lq9mn8b7aju1a",
        modeA);
      returnIntent.putExtra("INTENT_MESSAGE_lk7t13a1",
        altFlagA);
      returnIntent.putExtra("INTENT_MESSAGE_bz6raa13a3",
        altFlagB);
      returnIntent.putExtra("ntlj2qp2fk5ae",
        1);
      returnIntent.putExtra("INTENT_MESSAGE_grstca", "Dummy");
      returnIntent.putExtra("INTENT_MESSAGE_ystla", "Dummy");
      returnIntent.putExtra("INTENT_MESSAGE_xstla", "Dummy");
      // Flags that will be passed
      returnIntent.putExtra("INTENT_MESSAGE_owplflda",
        flagOwpl);
      returnIntent.putExtra("INTENT_MESSAGE_deplflex2",
        choiceOneFlag);
      returnIntent.putExtra("INTENT_MESSAGE_deplflex1",
        choiceTwoFlag);
      returnIntent.putExtra("INTENT_MESSAGE_deplflex3",
        choiceThreeFlag);
      returnIntent.putExtra("INTENT_MESSAGE_lqcvrkayz114", choiceFourFlag);
      returnIntent.putExtra("INTENT_MESSAGE_lqcvrkayz115", choiceFiveFlag);
      returnIntent.putExtra("INTENT_MESSAGE_lqcvrkayz116", choiceSixFlag);
      returnIntent.putExtra("INTENT_MESSAGE_lq29s4ccxxz1", flagFourth);
      // Send the preserved (original) name

      returnIntent.putExtra("INTENT_MESSAGE_drawable_name",
        drawableName);
      returnIntent.putExtra("INTENT_MESSAGE_zdo6rrtt2", 0);
      startActivity(returnIntent);

    } catch (Exception eor) {
      // Problem in the intent call.
    }

  } // EOF openParameterInput()

  /**
   * The screw-gauge calculator: the same extras as openParameterInput, sent to GaugeCalcActivity.
   */
  void openAdvancedTool() {

    try {
      Intent gaugeIntent = new Intent(this, GaugeCalcActivity.class);
      gaugeIntent.putExtra("INTENT_MESSAGE_lq9mn8b7aju1a", modeA);
      gaugeIntent.putExtra("INTENT_MESSAGE_lk7t13a1", altFlagA);
      gaugeIntent.putExtra("INTENT_MESSAGE_bz6raa13a3", altFlagB);
      // ntlj2qp2fk5ae is 1 here as in openParameterInput, while openPlotReview sends 0.
      gaugeIntent.putExtra("ntlj2qp2fk5ae", 1);
      gaugeIntent.putExtra("INTENT_MESSAGE_grstca", "Dummy");
      gaugeIntent.putExtra("INTENT_MESSAGE_ystla", "Dummy");
      gaugeIntent.putExtra("INTENT_MESSAGE_xstla", "Dummy");
      gaugeIntent.putExtra("INTENT_MESSAGE_owplflda", flagOwpl);
      gaugeIntent.putExtra("INTENT_MESSAGE_deplflex2", choiceOneFlag);
      gaugeIntent.putExtra("INTENT_MESSAGE_deplflex1", choiceTwoFlag);
      gaugeIntent.putExtra("INTENT_MESSAGE_deplflex3", choiceThreeFlag);
      gaugeIntent.putExtra("INTENT_MESSAGE_lqcvrkayz114", choiceFourFlag);
      gaugeIntent.putExtra("INTENT_MESSAGE_lqcvrkayz115", choiceFiveFlag);
      gaugeIntent.putExtra("INTENT_MESSAGE_lqcvrkayz116", choiceSixFlag);
      gaugeIntent.putExtra("INTENT_MESSAGE_lq29s4ccxxz1", flagFourth);
      gaugeIntent.putExtra("INTENT_MESSAGE_drawable_name", drawableName);
      gaugeIntent.putExtra("INTENT_MESSAGE_zdo6rrtt2", 0);
      startActivity(gaugeIntent);
    } catch (Exception eat) {
      // Problem in the intent call.
    }

  } // EOF openAdvancedTool()

  void openPlotReview() {

    // Home package only. Starts DataEntryActivity with the same kind of extras as
    // openParameterInput, but ntlj2qp2fk5ae set to 0 and the format index added in modeA.
    if (appPackage.matches("com.zenmevan.abhimonlabplotnfit")) {
      try {
        helpIntent =
          new Intent(this, DataEntryActivity.class);
        // Send preferences
        helpIntent.putExtra("INTENT_MESSAGE_lq9mn8b7aju1a",
          modeA);
        helpIntent.putExtra("INTENT_MESSAGE_lk7t13a1",
          altFlagA);
        helpIntent.putExtra("INTENT_MESSAGE_bz6raa13a3",
          altFlagB);
        helpIntent.putExtra("ntlj2qp2fk5ae",
          0);
        if (modeA == 1) {
          helpIntent.putExtra("INTENT_MESSAGE_lq9mn8b7aju11a", selectedIndex);
        }
        helpIntent.putExtra("INTENT_MESSAGE_grstca", "Dummy");
        helpIntent.putExtra("INTENT_MESSAGE_ystla", "Dummy");
        helpIntent.putExtra("INTENT_MESSAGE_xstla", "Dummy");
        // Flags that will be passed
        helpIntent.putExtra("INTENT_MESSAGE_owplflda",
          flagOwpl);
        helpIntent.putExtra("INTENT_MESSAGE_deplflex2",
          choiceOneFlag);
        helpIntent.putExtra("INTENT_MESSAGE_deplflex1",
          choiceTwoFlag);
        helpIntent.putExtra("INTENT_MESSAGE_deplflex3",
          choiceThreeFlag);
        helpIntent.putExtra("INTENT_MESSAGE_lqcvrkayz114", choiceFourFlag);
        helpIntent.putExtra("INTENT_MESSAGE_lqcvrkayz115", choiceFiveFlag);
        helpIntent.putExtra("INTENT_MESSAGE_lqcvrkayz116", choiceSixFlag);
        helpIntent.putExtra("INTENT_MESSAGE_lq29s4ccxxz1", flagFourth);
        // Send the preserved (original) name

        helpIntent.putExtra("INTENT_MESSAGE_drawable_name",
          drawableName);
        helpIntent.putExtra("INTENT_MESSAGE_zdo6rrtt2", 0);
        startActivity(helpIntent);
      } catch (NumberFormatException nfeHEV) {
        // Let app continue.
      }
    }

  } // EOF openPlotReview

  void openDrawableView() {

    try {
      // FormulaCalculatorActivity receives only the theme name.
      nextIntent = new Intent(this, FormulaCalculatorActivity.class);
      // Send the preserved (original) name

      nextIntent.putExtra("INTENT_MESSAGE_drawable_name",
        drawableName);
      startActivity(nextIntent);
    } catch (Exception ekcR) {
      // Do not freeze app
    }

  } // EOF openDrawableView

  void noOp() {
  }

  // An array adapter used to style the spinner and its drop-down list,
  // with the first item shown as a title.
  public class StyledSpinnerAdapter extends ArrayAdapter<String> {

    /**
     * Keeps its own reference to the label array so both view methods can index it directly. As an
     * inner class it reads appPackage, the paddings and the text sizes of the enclosing activity.
     */
    String[] items = new String[]{};
    Context context;

    public StyledSpinnerAdapter(
      Context ctx, int txtViewResourceId, String[] objs) {

      super(ctx, txtViewResourceId, objs);
      items = objs;
      context = ctx;
    } // EOF StyledSpinnerAdapter

    @Override
    public View getDropDownView(int position, View cnvtView, ViewGroup prnt) {
      // Reuses a recycled row when one is given and otherwise inflates the platform's simple
      // spinner item.
      if (cnvtView == null) {
        cnvtView = LayoutInflater.from(context)
          .inflate(android.R.layout.simple_spinner_item, prnt, false);
      }
      TextView main_text =
        (TextView) cnvtView.findViewById(android.R.id.text1);
      // Text and styling are applied only for the home package.
      if (appPackage.matches("com.zenmevan.abhimonlabplotnfit")) {
        // Padding
        if (position == 0) {
          // The first row acts as a title in bold buttonTextSize with the larger endPadding on
          // top; at density 2.75 that is 69 px against 28 px elsewhere.
          main_text.setPadding(edgePadding, endPadding,
            edgePadding, edgePadding);
          main_text.setTypeface(
            Typeface.create("DEFAULT", Typeface.BOLD));
          main_text.setTextSize(TypedValue.COMPLEX_UNIT_PX,
            buttonTextSize);
        }
        else {
          // The last row gets endPadding at the bottom; with a single item, position 0 takes the
          // title branch, so its bottom padding stays edgePadding.
          if (position == (items.length - 1)) {
            // The last item
            main_text.setPadding(edgePadding, edgePadding,
              edgePadding, endPadding);
          }
          else {
            // Item occurs in middle
            main_text.setPadding(edgePadding, edgePadding,
              edgePadding, edgePadding);
          }
        }
        main_text.setText(items[position]);
        main_text.setTextColor(Color.BLACK);
        // Rows after the title use itemTextSize and normal weight; since rows are recycled, each
        // property is set again on every call.
        if (position != 0) {
          main_text.setTextSize(TypedValue.COMPLEX_UNIT_PX,
            itemTextSize);
        }
        main_text.setBackgroundColor(
          getResources()
            .getColor(R.color.colour_gray_1));
        // Lets long labels wrap in the drop-down list.
        main_text.setSingleLine(false);
        if (position != 0) {
          // The other items as non-bold normal text.
          main_text.setTypeface(
            Typeface.create("DEFAULT",
              Typeface.NORMAL));
        }
      }
      return cnvtView;
    } // EOF getDropDownView

    @Override
    public View getView(int pos, View cnvtView, ViewGroup prnt) {
      if (cnvtView == null) {
        cnvtView = LayoutInflater.from(context)
          .inflate(android.R.layout.simple_spinner_item, prnt, false);
      }
      // The closed spinner shows the selected label in bold at every position; position 0 uses the
      // larger buttonTextSize, the others itemTextSize.
      if (appPackage.matches("com.zenmevan.abhimonlabplotnfit")) {
        TextView main_text =
          (TextView) cnvtView.findViewById(android.R.id.text1);
        main_text.setPadding(edgePadding, edgePadding,
          edgePadding, edgePadding);
        main_text.setText(items[pos]);
        main_text.setTextColor(Color.BLACK);
        if (pos == 0) {
          main_text.setTypeface(
            Typeface.create("DEFAULT", Typeface.BOLD));
          main_text.setTextSize(TypedValue.COMPLEX_UNIT_PX,
            buttonTextSize);
        }
        else if (pos != 0) {
          main_text.setTypeface(
            Typeface.create("DEFAULT", Typeface.BOLD));
          main_text.setTextSize(TypedValue.COMPLEX_UNIT_PX,
            itemTextSize);
        }
        main_text.setSingleLine(false);
      }
      return cnvtView;
    } // EOF getView

  } // EOF StyledSpinnerAdapter class

}
