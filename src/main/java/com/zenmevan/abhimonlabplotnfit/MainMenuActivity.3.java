package com.zenmevan.abhimonlabplotnfit;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Screen that hosts the date-format picker, info and confirm popups, and the plot example images.
 * It scrolls to content sections once layout has placed them.
 */
public class MainMenuActivity extends Activity
{

    /**
     * Each pattern becomes one SimpleDateFormat in dateFormats, in the same order. altLabels is
     * read with the same indexes, so it needs at least as many entries.
     */
    String[] dateFormatPatterns;

    String appPackage;

    SimpleDateFormat dateFormat;
    List<SimpleDateFormat> dateFormats;
    SharedPreferences prefs;

    LinearLayout contentLayout;
    LinearLayout contentLayout3;
    int screenWidth;
    int screenHeight;

    EditText inputField;
    ScrollView scrollView;

    Spinner spinner;

    ImageView plotImage1, plotImage2, plotImage3, plotImage4, plotImage5, plotImage6, plotImage7, plotImage8;
    int flagOwpl = 1;
    int choiceOneFlag = 0;
    int choiceTwoFlag = 0;
    int choiceThreeFlag = 0;
    int choiceFourFlag = 0;
    int choiceFiveFlag = 0;
    int choiceSixFlag = 0;
    int flagFourth = 0;

    int modeA = 0;
    int actionDone = 0;
    Handler handler;
    Runnable toastRunnable;

    TextView aboutHintText;
    LinearLayout aboutPanel;
    LinearLayout focusLayout;
    float largeTextSize;
    float buttonTextSize2;
    float itemTextSize;
    float spareSize;

    Button actionButton;
    /**
     * Index into dateFormats, altLabels and the picker's radio buttons. The picker saves it under
     * the preference key "lq9mn8b7aju13a".
     */
    int selectedIndex;
    String[] altLabels;
    RadioGroup optionGroup;
    RadioButton currentRadioButton;

    Toast centerToast;
    Toast topToast;
    Toast infoToast;
    Toast alertToast;
    Intent intent;

    int scrollTargetY;
    String drawableName2 = " ";
    int extraCounter = 0;

    /**
     * Lists one radio button per date format. Picking one updates inputField, dateFormat and the
     * saved index, then closes the popup. Either way of closing shows a toast and scrolls to
     * contentLayout3 1.5 s later. matches() takes a regular expression and must match the whole
     * string.
     */
    void showFormatPicker()
    {
        if(appPackage.matches("com.zenmevan.abhimonlabplotnfit")) {
            LayoutInflater layoutInflater
                    = (LayoutInflater) getBaseContext()
                    .getSystemService(LAYOUT_INFLATER_SERVICE);
            // Inflated with no parent, so the popup's size comes only from the setWidth and
            // setHeight calls below.
            View popupView = layoutInflater.inflate(R.layout.nbv5d7a3, null);
            final PopupWindow popupWindow = new PopupWindow(
                    popupView,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            // Touches outside close the popup. A non-null background is what lets older Android
            // releases honour that and the back key.
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);

            // Create a transparent background
            ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
            popupWindow.setBackgroundDrawable(dw);

            // These are pixels, not dp, which is what setWidth and setHeight expect. A 1080 x 2340
            // screen gives a popup of 864 x 1755.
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
                    // Passing focus up through the group lets the enclosing scroll view bring the
                    // checked button into view.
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
                                    // inputField, selectedIndex and dateFormat must stay on the
                                    // same index.
                                    inputField.setText(altLabels[i]);
                                    selectedIndex = i;
                                    dateFormat = dateFormats.get(selectedIndex);
                                    SharedPreferences.Editor editor = prefs.edit();
                                    editor.putInt("lq9mn8b7aju13a", i);
                                    // commit() writes synchronously, so the choice is stored
                                    // before the popup closes.
                                    editor.commit();
                                    popupWindow.dismiss();
                                    Handler handler = new Handler();
                                    Runnable runnable = new Runnable() {
                                        public void run() {
                                            topToast.setText(getString(R.string.t_ma_1_xxxx));
                                            topToast.show();
                                            View curFocus = getCurrentFocus();
                                            if (curFocus != null) {
                                                curFocus.clearFocus();
                                            }
                                            int y = contentLayout3.getTop();
                                            contentLayout3.getParent().requestChildFocus(contentLayout3, contentLayout3);
                                            scrollView.smoothScrollTo(0, y);
                                        }
                                    };
                                    // Runs 1.5 s after the dismiss, so the toast and the scroll
                                    // come after the popup is gone.
                                    handler.postDelayed(runnable, 1500);
                                }
                            }
                        }
                    });

            Button postAlertButton;
            // Closes without changing the selection but gives the same delayed toast and scroll as
            // a pick.
            postAlertButton = popupView.findViewById(R.id.nz789kjjz4a);
            postAlertButton.setVisibility(View.VISIBLE);
            postAlertButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize2);
            postAlertButton.setTypeface(null, Typeface.BOLD);

            postAlertButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    popupWindow.dismiss();
                    Handler handler = new Handler();
                    Runnable runnable = new Runnable() {
                        public void run() {
                            topToast.setText(getString(R.string.t_ma_1_xxxx));
                            topToast.show();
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

    /**
     * Only the width is fixed, at 80% of the screen. The height wraps the text.
     */
    void showInfoPopup()
    {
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

    /**
     * Not focusable, not outside-touchable and without a background, so only its Yes and No
     * buttons close it.
     */
    void showConfirmPopup()
    {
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

            // In this state the user cannot decline. Only Yes is usable.
            if (flagOwpl == 0 && (choiceOneFlag == 1 || choiceTwoFlag == 1)) {
                noButton.setEnabled(false);
                noButton.setTextColor(Color.GRAY);
            }

            yesButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Only in mode 1 and before actionDone is set does Yes lead on to the result
                    // screen. Otherwise it just closes the popup.
                    if (modeA == 1 && actionDone == 0) {
                        handler.removeCallbacksAndMessages(toastRunnable);
                        Handler handler = new Handler();
                        Runnable runnable = new Runnable() {
                            public void run() {
                                // All four toasts must be non-null here. They are cancelled so
                                // none stays on screen over the next activity.
                                centerToast.cancel();
                                topToast.cancel();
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
                    // Declining in the same state moves focus to focusLayout, so its scroll parent
                    // brings it into view.
                    if (modeA == 1 && actionDone == 0) {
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

    /**
     * One formatter per pattern, using the device's default locale. It must run before
     * showFormatPicker. An empty pattern array gives an empty picker. A malformed pattern makes
     * the SimpleDateFormat constructor throw IllegalArgumentException.
     */
    public void initDateFormats()
    {
        dateFormats = new ArrayList<SimpleDateFormat>();
        for(int i=0;i < dateFormatPatterns.length;i++)
        {
            SimpleDateFormat formatter = new SimpleDateFormat(dateFormatPatterns[i], Locale.getDefault());
            dateFormats.add(formatter);
        }
    }

     /**
      * Waits for a layout pass so contentLayout3.getTop() is measured. It then waits 750 ms and
      * animates scrollY to that top over another 750 ms.
      */
     void scrollOnceLaidOut()
     {
         View curFocus = getCurrentFocus();
         if (curFocus != null) {
             curFocus.clearFocus();
         }
         spinner.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
             @Override
             public void onGlobalLayout() {
                 // getTop() is measured from contentLayout3's own parent.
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

     /**
      * Resets the choice flags, marks the fourth choice, and shows the log-scale example in
      * plotImage8 with images 1 to 7 hidden. It then scrolls and shows the top toast after 1.5 s.
      */
     void setupLogScaleExample() {

         if(appPackage.matches("com.zenmevan.abhimonlabplotnfit")) {
             drawableName2 = " ";

             // With flagOwpl at 0, showConfirmPopup disables No once choiceOneFlag or
             // choiceTwoFlag becomes 1.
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
                 // Width greater than height picks the landscape image. A square screen, such as
                 // 1080 x 1080, gets the portrait one.
                 if (screenWidth > screenHeight) {
                     if (screenWidth > screenHeight) { // Landscape
                         drawableName2 = "@drawable/log_scale_example_l";
                     }
                 } else { // Portrait
                     drawableName2 = "@drawable/log_scale_example_p";
                 }
                 // getIdentifier returns 0 when no such drawable exists, and getDrawable(0) then
                 // throws Resources.NotFoundException.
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
             // Kept in fields because the Yes button of showConfirmPopup uses handler in mode 1,
             // so this must have run before then.
             handler = new Handler();
             toastRunnable = new Runnable() {
                 public void run() {
                     topToast.setText(getString(R.string.t_ma_1_xxxx));
                     topToast.show();
                 }
             };
             handler.postDelayed(toastRunnable, 1500);
         }
     } 

     /**
      * Clears focus, then waits for a layout pass before scrolling. The main package scrolls to
      * contentLayout3 and the other package to contentLayout. Each starts after 1.5 s and animates
      * over 1.5 s.
      */
     void scrollAfterLayout()
     {
         View curFocus = this.getCurrentFocus();
         if (curFocus != null) {
             curFocus.clearFocus();
         }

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

           // Layout is observed through plotImage1, but the scroll target is contentLayout.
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
}
