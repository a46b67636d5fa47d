package com.zenmevan.abhimonlabplotnfit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

public class GRRe7u extends Activity {

  // Instance of SharedPreferences class
  SharedPreferences prefs;
  // Plot flags
  int flagOwpl = 1;
  int choiceOneFlag = 0, choiceTwoFlag = 0, choiceThreeFlag = 0;
  int choiceFourFlag = 0, choiceFiveFlag = 0, choiceSixFlag = 0;
  int flagFourth = 0;
  // Drawable resource name

  String drawableName;
  int modeA = 0;
  int actionDone = 0;
  int altFlagA = 0, altFlagB = 0;
  int optionsShown = 0;
  int resetFlag = 0;
  // Used for detecting orientation
  int screenWidth, screenHeight;
  LinearLayout contentLayout;
  LinearLayout focusLayout;
  // ImageView for parameter images
  ImageView plotImage1, plotImage2, plotImage3;
  ImageView plotImage4, plotImage5, plotImage6;
  ImageView plotImage7, plotImage8;
  TextView statusView;
  // Radio buttons for plot type selection
  RadioButton plotTypeRadio1, plotTypeRadio2, plotTypeRadio3;
  // Spinner to select parameter to plot against
  Spinner spinner;
  String[] axisLabels;
  StyledSpinnerAdapter spinnerAdapter;
  int selectedIndex;
  // Parameters for sizing-up of spinner drop-down
  float scaleFactor, itemTextSize, buttonTextSize;
  int edgePadding, endPadding;
  Intent returnIntent;
  Intent helpIntent;
  Intent intent;
  TextView noteText, dateView, infoText;
  // Used for changing parameters.
  Intent launchIntent;
  Intent nextIntent;
  // App package
  String appPackage;
  int extraCounter = 0;
  String drawableName2 = " ";
  Handler handler;
  // A toast to show device problem.
  Toast toast;
  Runnable toastRunnable;

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    // Save own UI state
    super.onSaveInstanceState(outState);
    // These keys are how the values are found again in the saved Bundle, so renaming one drops
    // that value when the activity is recreated.
    outState.putInt("SAVED_lq9mn8b7aju1a", modeA);
    outState.putInt("m77qtzq10a8", actionDone);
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
    // The spinner position is read at save time, so it reflects the user's latest choice rather
    // than the last value stored in extraCounter.
    extraCounter = spinner.getSelectedItemPosition();
    outState.putInt("SAVED_annmissh12", extraCounter);
  }

  void initDefaultView() {

    if (appPackage.matches("com.zenmevan.abhimonlabplotnfit")) {
      drawableName2 = " ";

      // This default shows only the seventh image, with choiceSixFlag as the only plot flag set
      // and flagOwpl cleared. resetFlags, by contrast, sets flagOwpl to 1.
      flagOwpl = 0;
      choiceOneFlag = 0;
      choiceTwoFlag = 0;
      choiceThreeFlag = 0;
      choiceFourFlag = 0;
      choiceFiveFlag = 0;
      choiceSixFlag = 1;
      flagFourth = 0;

      // Given the outer package check, this condition always holds.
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
        // getIdentifier returns 0 when the name does not exist, and getDrawable then throws, so
        // every drawable name used here must exist in the app's resources.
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
      // toast must already be created before this 1.5 s delay runs out, otherwise run() fails on
      // it.
      handler.postDelayed(toastRunnable, 1500);
    } // EOF if branching for package name check

  } // EOF initDefaultView

  /**
   * Scans the fixed expression and collects each single-letter name once, skipping any known
   * function name. With spaces removed it reads "(g*(l^3)/(4*b*(d^3)))*(m/x)", which yields
   * "glbdmx" in order of first appearance.
   */
  void collectVariables() {

    String questionString =
      "( g*(l^3)/(4*b*(d^3)) )*(m/x)";
    String identifierString = "";
    int k;
    // First, let's remove the whitespaces, if any!
    questionString = questionString.replaceAll("\\s", "");
    k = 0;
    do {
      // Function names are only looked for while at least six characters remain from k, so a name
      // closer than that to the end is not skipped.
      if (k <= questionString.length() - 6) {
        String relatedString2 = "";
        // Five-letter function name check
        for (int j = 0; j < 5; j++) {
          relatedString2 +=
            String.valueOf(questionString.charAt(k + j));
        }

        if (relatedString2.matches("log10")) {
          // Jumping past the name leaves k on the character after it, so the letters of the name
          // itself are never collected. For example "sqrt(a)" skips to '(' and then collects only
          // "a".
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

      // The neighbour checks below read k-1 and k+1, so the expression length picks which bounds
      // are safe to test.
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
            // A letter touching another letter or a digit (as in "ab" or "x2") ends the whole
            // scan. The first letter of such a name has already been added by then.
            break; //Aborting loop here
          }
        }
      }
      else if (questionString.length() == 2) {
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

  /**
   * XY mode sets altFlagA=1 and altFlagB=1 and checks the third radio button. Y mode uses 0/1 with
   * the second button, X mode uses 1/0 with the first. The spinner is shown only in X mode.
   */
  void selectXYMode() {

    noteText.setVisibility(View.GONE);
    spinner.setVisibility(View.GONE);
    modeA = 0;
    actionDone = 0;
    altFlagA = 1;
    altFlagB = 1;
    optionsShown = 1;
    //Let's reset resetFlag
    resetFlag = 0;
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
    // The editor keeps its pending values between commits, so each commit writes everything put so
    // far. Each commit is also a synchronous disk write.
    SharedPreferences.Editor editor1 = prefs.edit();
    editor1.putInt("lq9mn8b7aju1a_key", modeA);
    editor1.commit();
    // The preference key for actionDone differs from the Bundle key used in onSaveInstanceState,
    // so the two stores do not share a value.
    editor1.putInt("m77qtzq9a8", actionDone);
    editor1.commit();
    editor1.putInt("lk7t13a1_key", altFlagA);
    editor1.commit();
    editor1.putInt("bz6raa13a3_key", altFlagB);
    editor1.commit();
    // The adapter must be set before setSelection(0), since the selection applies to whatever
    // adapter the spinner holds at that moment.
    spinner.setAdapter(spinnerAdapter);
    spinner.setSelection(0);
    // Kept at 0 to match the spinner selection just made.
    extraCounter = 0;
    // This runs after the mode flags are stored. It only touches the plot flags, so the mode
    // settings are not affected.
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

    noteText.setVisibility(View.GONE);
    spinner.setVisibility(View.GONE);
    modeA = 0;
    actionDone = 0;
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
    editor1.putInt("m77qtzq9a8", actionDone);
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

    noteText.setVisibility(View.VISIBLE);
    spinner.setVisibility(View.VISIBLE);
    modeA = 0;
    actionDone = 0;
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
    editor1.putInt("m77qtzq9a8", actionDone);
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

    if (appPackage.matches("com.zenmevan.abhimonlabplotnfit")) {
      try {
        launchIntent = new Intent(this, M8gY2m.class);
        // The key suffixes are the same as the saved-state keys. choiceOneFlag goes under
        // deplflex2 and choiceTwoFlag under deplflex1, so pairing them by number would swap the
        // two flags.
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
        // The selected index is sent only when modeA is 1. Every select*Mode method sets modeA to
        // 0.
        if (modeA == 1) {
          launchIntent.putExtra("INTENT_MESSAGE_lq9mn8b7aju11a", selectedIndex);
        }
        startActivity(launchIntent);
      } catch (NumberFormatException nfeFRR) {
        // Let app continue.
      }
    }

  } // EOF openResultChart

  /**
   * Any failure while building or starting the intent is swallowed, so the user stays on this
   * screen.
   */
  void openParameterInput() {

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
      // The receiving screen gets a constant 1 here and 0 under "INTENT_MESSAGE_zdo6rrtt2",
      // whatever the current state is.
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

  void openPlotReview() {

    if (appPackage.matches("com.zenmevan.abhimonlabplotnfit")) {
      try {
        helpIntent =
          new Intent(this, MU3WCu.class);
        // Send preferences
        helpIntent.putExtra("INTENT_MESSAGE_lq9mn8b7aju1a",
          modeA);
        helpIntent.putExtra("INTENT_MESSAGE_lk7t13a1",
          altFlagA);
        helpIntent.putExtra("INTENT_MESSAGE_bz6raa13a3",
          altFlagB);
        helpIntent.putExtra("ntlj2qp2fk5ae",
          1);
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
      nextIntent = new Intent(this, BTY2mg.class);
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
      if (cnvtView == null) {
        cnvtView = LayoutInflater.from(context)
          .inflate(android.R.layout.simple_spinner_item, prnt, false);
      }
      TextView main_text =
        (TextView) cnvtView.findViewById(android.R.id.text1);
      if (appPackage.matches("com.zenmevan.abhimonlabplotnfit")) {
        // Padding
        if (position == 0) {
          // Sizes and paddings are already pixel values, which is why text sizes use
          // COMPLEX_UNIT_PX.
          main_text.setPadding(edgePadding, endPadding,
            edgePadding, edgePadding);
          main_text.setTypeface(
            Typeface.create("DEFAULT", Typeface.BOLD));
          main_text.setTextSize(TypedValue.COMPLEX_UNIT_PX,
            buttonTextSize);
        }
        else {
          // A position must be in the range 0 to items.length-1, because it also indexes items
          // directly.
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
        // Row views are recycled between positions, so size and typeface must be set again for
        // non-title rows. Otherwise a reused title view would keep its bold, larger text.
        if (position != 0) {
          main_text.setTextSize(TypedValue.COMPLEX_UNIT_PX,
            itemTextSize);
        }
        main_text.setBackgroundColor(
          getResources()
            .getColor(R.color.colour_gray_1));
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
      if (appPackage.matches("com.zenmevan.abhimonlabplotnfit")) {
        TextView main_text =
          (TextView) cnvtView.findViewById(android.R.id.text1);
        main_text.setPadding(edgePadding, edgePadding,
          edgePadding, edgePadding);
        main_text.setText(items[pos]);
        main_text.setTextColor(Color.BLACK);
        // In the closed spinner every item is bold; only the text size tells the title apart from
        // the other items.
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

} // EOF GRRe7u class
