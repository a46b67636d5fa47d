package com.zenmevan.abhimonlabplotnfit;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.List;

/**
 * Menu screen that shows one example image at a time, records the chosen example in flag fields
 * and forwards those flags to PlotFitActivity2. Many branches depend on the app package name.
 */
public class MainMenuActivity extends Activity {

    RelativeLayout rootLayout;
    Intent intent, helpIntent;
    LinearLayout focusLayout, contentLayout, aboutPanel, adContainer; // adContainer holds the ad banner
    ScrollView scrollView;
    Spinner spinner;
    int scrollTargetY;
    ImageView plotImage1, plotImage2, plotImage3, plotImage4, plotImage5, plotImage6, plotImage7, plotImage8;
    EditText inputField;
    TextView aboutHintText;
    String[] altLabels;
    List<SimpleDateFormat> dateFormats;
    SimpleDateFormat dateFormat;
    double dataMin,dataMax;
    char decimalSeparator;
    int densityDpi, screenWidth, screenHeight, selectedIndex;
    float diagonalPx, heightPx, plotRight, plotLeft, plotBottom;
    double diagonalInches;
    Handler handler;
    Runnable toastRunnable;
    Toast toast;
    View plotView;
    String drawableName;
    String appPackage;
    /**
     * flagOwpl is 1 until a show method sets it to 0, and it is forwarded as an extra.
     */
    int flagOwpl = 1;
    int choiceOneFlag = 0;
    int choiceTwoFlag = 0;
    int choiceThreeFlag = 0;
    int choiceFourFlag = 0;
    int choiceFiveFlag = 0;
    int choiceSixFlag = 0;
    int flagFourth = 0;
    int actionDone;
    int modeA = 0;
    private AdView adView = null;
    int bannerHeight, bannerWidth;
    int bannerMarginLeft, bannerMarginTop, bannerMarginRight, bannerMarginBottom;
    int altFlagA = 0;
    int altFlagB = 0;
    String drawableName2 = " ";

    int extraCounter = 0;

    // --- Method: Select First Example and Show Its Image ---
    void showStartHint() {
        drawableName2 = " ";
        flagOwpl = 0;
        // The choice flags are one-hot: exactly one is 1 after each show method, and
        // launchResultActivity forwards all of them.
        choiceOneFlag = 1; choiceTwoFlag = 0; choiceThreeFlag = 0; choiceFourFlag = 0; choiceFiveFlag = 0; choiceSixFlag = 0; flagFourth = 0;
        // Only these four flag combinations are handled. Any other leaves the image and scroll
        // unchanged, though the choice flags above have already been reset.
        if (modeA == 0 && actionDone == 0 && altFlagA == 0 && altFlagB == 0) {
            if(appPackage.matches("com.zenmevan.two_d_drag_drop_testing")) {
                // Width equal to height counts as portrait, so a square screen gets the "_p"
                // image. screenWidth and screenHeight come from measureScreenSize, which must run
                // first.
                if(screenWidth <= screenHeight) { drawableName2 = "@drawable/opamp_final_p"; } else if(screenWidth > screenHeight) { drawableName2 = "@drawable/opamp_final_l"; }
            } else if(appPackage.matches("com.zenmevan.abhimonlabplotnfit")) {
                if(screenWidth <= screenHeight) { drawableName2 = "@drawable/lcr_series_final_p"; } else if(screenWidth > screenHeight) { drawableName2 = "@drawable/lcr_series_final_l"; }
            }
            if(appPackage.matches("com.zenmevan.two_d_drag_drop_testing") || appPackage.matches("com.zenmevan.abhimonlabplotnfit")) {
                // getIdentifier takes the full "@drawable/name" form with a null type and returns
                // 0 when no such resource exists. getDrawable then throws, so every name built
                // above must exist in the package.
                int resIds = getResources().getIdentifier(drawableName2, null, getPackageName());
                Drawable drawableNew = getResources().getDrawable(resIds);
                plotImage2.setImageDrawable(drawableNew);
                plotImage1.setVisibility(View.GONE); plotImage2.setVisibility(View.VISIBLE); plotImage3.setVisibility(View.GONE); plotImage4.setVisibility(View.GONE); plotImage5.setVisibility(View.GONE); plotImage6.setVisibility(View.GONE); plotImage7.setVisibility(View.GONE); plotImage8.setVisibility(View.GONE);
            }
            scrollOnceLaidOut();
            // A new Handler replaces the old one on each call, but posts already queued are not
            // removed, so repeated calls each show the toast once their delay passes. toast must
            // exist by the time the delay ends.
            handler = new Handler();
            toastRunnable = new Runnable() { @Override public void run() { toast.setText(getString(R.string.t_ma_1_xxxx)); toast.show(); } };
            handler.postDelayed(toastRunnable, 1500);
        } else if (modeA == 0 && actionDone == 1 && altFlagA == 0 && altFlagB == 0) {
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
        } else if (modeA == 1 && actionDone == 0 && altFlagA == 0 && altFlagB == 0) {
            if(screenWidth <= screenHeight) { drawableName2 = "@drawable/bronchitis_final_p"; } else if(screenWidth > screenHeight) { drawableName2 = "@drawable/bronchitis_final_l"; }
            String deo4_1_title_1 = getString(R.string.deo_4cccc_a_xxxx);
            // dateFormats must be index-aligned with altLabels, because the index of the matching
            // label picks the date format. If no label equals the string, inputField,
            // selectedIndex and dateFormat keep their old values.
            for(int i=0; i < altLabels.length; i++) { if(altLabels[i].equals(deo4_1_title_1)) { inputField.setText(altLabels[i]); selectedIndex = i; dateFormat = dateFormats.get(selectedIndex); break; } }
            int resIds = getResources().getIdentifier(drawableName2, null, getPackageName());
            Drawable drawableNew = getResources().getDrawable(resIds);
            plotImage2.setImageDrawable(drawableNew);
            plotImage1.setVisibility(View.GONE); plotImage2.setVisibility(View.VISIBLE); plotImage3.setVisibility(View.GONE); plotImage4.setVisibility(View.GONE); plotImage5.setVisibility(View.GONE); plotImage6.setVisibility(View.GONE); plotImage7.setVisibility(View.GONE); plotImage8.setVisibility(View.GONE);
            // Focus is cleared from whatever view holds it, and focusLayout is then offered to its
            // parent as the focused child, before the scroll starts.
            View view2 = getCurrentFocus(); if(view2 != null) { view2.clearFocus(); }
            focusLayout.getParent().requestChildFocus(focusLayout, focusLayout);
            scrollToLayoutTop2();
            handler = new Handler();
            toastRunnable = new Runnable() { @Override public void run() { toast.setText(getString(R.string.t_ma_1_xxxx)); toast.show(); } };
            // This branch posts the toast after 2000 ms; the others use 1500 ms.
            handler.postDelayed(toastRunnable, 2000);
        } else if (modeA == 0 && actionDone == 0 && (altFlagA == 1 || altFlagB == 1)) {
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
        // Only the abhimonlabplotnfit package gets anything here. For other packages the flags are
        // left untouched.
        if(appPackage.matches("com.zenmevan.two_d_drag_drop_testing")) {
        } else if(appPackage.matches("com.zenmevan.abhimonlabplotnfit")) {
            String imageName = " ";
            // The flags are set before the mode checks, so in the branches that show nothing the
            // selection still moves to the second example.
            flagOwpl = 0;
            choiceOneFlag = 0; choiceTwoFlag = 1; choiceThreeFlag = 0; choiceFourFlag = 0; choiceFiveFlag = 0; choiceSixFlag = 0; flagFourth = 0;
            if (modeA == 0 && actionDone == 0 && altFlagA == 0 && altFlagB == 0) {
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
            } else if (modeA == 0 && actionDone == 1 && altFlagA == 0 && altFlagB == 0) {
            } else if (modeA == 1 && actionDone == 0 && altFlagA == 0 && altFlagB == 0) {
                if(appPackage.matches("com.zenmevan.two_d_drag_drop_testing")) {
                } else if(appPackage.matches("com.zenmevan.abhimonlabplotnfit")) {
                    if(screenWidth <= screenHeight) { imageName = "@drawable/chemconc_final_p"; } else if(screenWidth > screenHeight) { imageName = "@drawable/chemconc_final_l"; }
                }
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
            } else if (modeA == 0 && actionDone == 0 && (altFlagA == 1 || altFlagB == 1)) {
            }
        }
    }

    // --- Method: Show Diode Image ---
    void showDiodeImage() {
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
            scrollOnceLaidOut();
            scrollOnceLaidOut();
            handler = new Handler();
            toastRunnable = new Runnable() { @Override public void run() { toast.setText(getString(R.string.t_ma_1_xxxx)); toast.show(); } };
            handler.postDelayed(toastRunnable, 1500);
        }
    }

    // --- Method: Launch Result Activity ---
    void launchResultActivity() {
        try {
                intent = new Intent(MainMenuActivity.this, PlotFitActivity2.class);
                intent.putExtra("INTENT_MESSAGE_lq9mn8b7aju1a", modeA);
                // The receiver gets selectedIndex only in mode 1. In other modes the key is
                // absent.
                if (modeA == 1) { intent.putExtra("INTENT_MESSAGE_lq9mn8b7aju11a", selectedIndex); }
                intent.putExtra("INTENT_MESSAGE_lk7t13a1", altFlagA);
                intent.putExtra("INTENT_MESSAGE_bz6raa13a3", altFlagB);
                // When either alt flag is set, choiceOneFlag and flagFourth trade values before
                // being sent, so the first-example flag goes out under the flagFourth key. The
                // swap changes the fields themselves, so launching twice without reselecting swaps
                // them back.
                if(altFlagA==1 || altFlagB==1){ int previousFourth = flagFourth; flagFourth = choiceOneFlag; choiceOneFlag = previousFourth; }
                intent.putExtra("INTENT_MESSAGE_deplflex2", choiceOneFlag);
                intent.putExtra("INTENT_MESSAGE_deplflex1", choiceTwoFlag);
                intent.putExtra("INTENT_MESSAGE_deplflex3", choiceThreeFlag);
                intent.putExtra("INTENT_MESSAGE_owplflda", flagOwpl);
                intent.putExtra("INTENT_MESSAGE_lqcvrkayz114", choiceFourFlag);
                intent.putExtra("INTENT_MESSAGE_lqcvrkayz115", choiceFiveFlag);
                intent.putExtra("INTENT_MESSAGE_lqcvrkayz116", choiceSixFlag);
                intent.putExtra("INTENT_MESSAGE_lq29s4ccxxz1", flagFourth);
                // This sends drawableName, not drawableName2, which the show methods fill.
                intent.putExtra("INTENT_MESSAGE_drawable_name", drawableName);
                startActivity(intent);
        } catch (NumberFormatException e) {}
    }

    // --- Method: Measure Screen in Inches ---
    void measureScreenInches() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        heightPx = dm.heightPixels;
        plotRight = dm.widthPixels;
        // plotLeft and plotBottom hold the height and width in inches, using the per-axis ydpi and
        // xdpi. For 1080 x 2400 px at 400 dpi on both axes this gives 6.0 and 2.7 in, with a
        // diagonal of about 6.58 in.
        plotLeft = dm.heightPixels/dm.ydpi;
        plotBottom = dm.widthPixels/dm.xdpi;
        double ought_t = Math.sqrt( plotBottom*plotBottom + plotLeft*plotLeft );
    }

    // --- Method: Measure Screen Size ---
    void measureScreenSize() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        double diagonalSquared = (double) Math.pow((double) screenWidth, 2) + (double) Math.pow((double) screenHeight, 2);
        double diagonal = (double) Math.sqrt(diagonalSquared);
        densityDpi = dm.densityDpi;
        // This divides by the density bucket rather than the measured xdpi/ydpi, so the inches are
        // approximate. For 1080 x 2400 px at 420 dpi it gives 2.571 and 5.714 in, with a diagonal
        // of about 6.27 in.
        dataMin = (double) screenWidth / (double) densityDpi;
        dataMax = (double) screenHeight / (double) densityDpi;
        diagonalInches = (double) Math.sqrt(Math.pow(dataMin,2)+Math.pow(dataMax,2));
    }

    // --- Method: Scroll to Layout Top ---
    void scrollToLayoutTop() {
        if (appPackage.matches("com.zenmevan.two_d_drag_drop_testing")) {
            contentLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // getTop is read inside the layout callback because positions are set only
                    // after layout. The listener removes itself below, so this runs once per call.
                    scrollTargetY = contentLayout.getTop();
                    // The scroll starts 1000 ms after layout and animates scrollY to scrollTargetY
                    // over another 1000 ms.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Smooth scrolling with ObjectAnimator
                            ObjectAnimator animator = ObjectAnimator.ofInt(scrollView, "scrollY", scrollTargetY);
                            animator.setDuration(1000);
                            animator.start();
                        }
                    }, 1000);
                    contentLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }
    }

    // --- Method: Read Decimal Separator ---
    void readDecimalSeparator() {
        NumberFormat standardNumberFormat = NumberFormat.getInstance();
        if (standardNumberFormat instanceof DecimalFormat) {
            DecimalFormat decimalFormat = (DecimalFormat) standardNumberFormat;
            DecimalFormatSymbols symbols = decimalFormat.getDecimalFormatSymbols();
            decimalSeparator = symbols.getDecimalSeparator();
        }
    }

    // --- Method: Setup Ad Banner ---
    public void setupAdBanner() {
        if (appPackage.matches("com.zenmevan.two_d_drag_drop_testing")) {
            // Sizes are pixels from dpToPx. The 320 x 50 matches the AdSize set below.
            bannerHeight = dpToPx(50, this); bannerWidth = dpToPx(320, this); bannerMarginLeft = dpToPx(0, this); bannerMarginTop = dpToPx(25, this); bannerMarginRight = dpToPx(0, this); bannerMarginBottom = dpToPx(10, this);
            plotView = new View(this);
            plotView.setBackgroundColor(Color.parseColor("#000000"));
            // This is a 2 px black line, 5 px wider than the banner, with the same top margin.
            LinearLayout.LayoutParams rectParam = new LinearLayout.LayoutParams(bannerWidth+5, 2);
            int leftMargin = 10, topMargin = bannerMarginTop, rightMargin = 10, bottomMargin = 0;
            rectParam.setMargins(leftMargin, topMargin, rightMargin, bottomMargin);
            rectParam.gravity = Gravity.CENTER;
            plotView.setLayoutParams(rectParam);
            adView = new AdView(this);
            adView.setAdUnitId(getString(R.string.googletestadmobbannerid2));
            AdSize adSize = new AdSize(320, 50); adView.setAdSize(adSize);
            // The ad view gets 5 px of slack on each axis beyond the converted banner size.
            LinearLayout.LayoutParams adParams = new LinearLayout.LayoutParams(bannerWidth+5, bannerHeight+5);
            adParams.setMargins(bannerMarginLeft, bannerMarginTop, bannerMarginRight, bannerMarginBottom);
            adParams.gravity = Gravity.CENTER;
            adView.setLayoutParams(adParams);
            adView.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            // The line and the banner start hidden. Only the listener's e() makes them and
            // adContainer visible, so nothing shows unless that callback runs.
            plotView.setVisibility(View.GONE); adView.setVisibility(View.GONE);
            adView.setAdListener(new AdListener() {
                @Override
                public void e() {
                    plotView.setVisibility(View.VISIBLE); adView.setVisibility(View.VISIBLE); adContainer.setVisibility(View.VISIBLE);
                }
            });
            // The line is added before the banner so it sits ahead of it in adContainer. Loading
            // starts only after both views are attached.
            adContainer.addView(plotView); adContainer.addView(adView);
            AdRequest adRequest = new AdRequest.Builder().build(); adView.loadAd(adRequest);
        }
    }

}// End of MainMenuActivity
