package com.zenmevan.abhimonlabplotnfit;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class PlotFitActivity2 extends Activity {

  private AdView bannerAd = null;
  private AdView interstitialAd = null;

  //START-Updates for Ads

  String packageName;
  int marginLeft, marginBottom, labelCount, marginTop, largeAdHeight, largeAdWidth, smallAdWidth, smallAdHeight;
  View dividerView, largeAdTopDivider, largeAdBottomDivider;

  void setupLargeAd() {

    // Ads are built only for this package. For other packages, bannerAd stays null and
    // bottomPanelB gets no children.
    if (packageName.matches("com.zenmevan.two_d_drag_drop_testing")) {

      // Dimesions for the large ad
      largeAdHeight = dpToPx(250, this);
      largeAdWidth = dpToPx(300, this);

      // margin around the large ad
      marginLeft = dpToPx(0, this);
      marginTop = dpToPx(25, this);
      labelCount = dpToPx(0, this);
      marginBottom = dpToPx(25, this);

      // This horizontal line above the large ad
      largeAdBottomDivider = new View(this);
      largeAdBottomDivider.setBackgroundColor(Color.parseColor("#000000"));
      // The divider is 2 px high with 10 px side margins, in raw pixels, not dp.
      LinearLayout.LayoutParams divL = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 2);
      divL.setMargins(10, 0, 10, 0);
      divL.gravity = Gravity.CENTER;
      largeAdBottomDivider.setLayoutParams(divL);

      // initialzing large ad
      bannerAd = new AdView(this);
      bannerAd.setAdUnitId(getString(R.string.googletestadmobbannerid2));
      AdSize adSize = new AdSize(300, 250);
      bannerAd.setAdSize(adSize);

      // Initializing large ad LayoutParameters
      LinearLayout.LayoutParams buttonInfoParams = new LinearLayout.LayoutParams(largeAdWidth + 5, largeAdHeight + 5);
      // labelCount is passed as the right margin.
      buttonInfoParams.setMargins(marginLeft, marginTop, labelCount, marginBottom);
      buttonInfoParams.gravity = Gravity.CENTER;
      bannerAd.setLayoutParams(buttonInfoParams);

      // Customizing large ad
      bannerAd.setBackgroundDrawable(new ColorDrawable(Color.WHITE));

      // This horizontal line below the large ad
      largeAdTopDivider = new View(this);
      largeAdTopDivider.setBackgroundColor(Color.parseColor("#000000"));
      LinearLayout.LayoutParams divL2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 2);
      divL2.setMargins(10, 0, 10, marginBottom);
      divL2.gravity = Gravity.CENTER;
      largeAdTopDivider.setLayoutParams(divL2);

      // GONE takes up no space, so nothing is reserved until the ad arrives.
      largeAdBottomDivider.setVisibility(View.GONE);
      bannerAd.setVisibility(View.GONE);
      largeAdTopDivider.setVisibility(View.GONE);

      // the ad and its dividers are shown only once the ad has been received
      bannerAd.setAdListener(new AdListener() {

        @Override
        public void e() {
          largeAdBottomDivider.setVisibility(View.VISIBLE);
          bannerAd.setVisibility(View.VISIBLE);
          largeAdTopDivider.setVisibility(View.VISIBLE);
          // The panel itself is also shown here, so it can stay hidden when no ad arrives.
          bottomPanelB.setVisibility(View.VISIBLE);
        }
      });

      // The views are stacked in the order they are added: largeAdBottomDivider above the ad, then
      // largeAdTopDivider below it. bottomPanelB must exist before this runs.
      bottomPanelB.addView(largeAdBottomDivider);
      bottomPanelB.addView(bannerAd);
      bottomPanelB.addView(largeAdTopDivider);

      AdRequest adRequest = new AdRequest.Builder().build();
      bannerAd.loadAd(adRequest);

    }
  }

  void setupSmallAd() {

    if (packageName.matches("com.zenmevan.two_d_drag_drop_testing")) {

      smallAdHeight = dpToPx(50, this);
      smallAdWidth = dpToPx(320, this);

      // margin around the small ad
      marginLeft = dpToPx(0, this);
      marginTop = dpToPx(25, this);
      labelCount = dpToPx(0, this);
      marginBottom = dpToPx(10, this);

      dividerView = new View(this);
      dividerView.setBackgroundColor(Color.parseColor("#000000"));
      LinearLayout.LayoutParams divL = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 2);
      divL.setMargins(10, marginTop, 10, 0);
      divL.gravity = Gravity.CENTER;
      dividerView.setLayoutParams(divL);



      // initialzing small ad
      interstitialAd = new AdView(this);
      interstitialAd.setAdUnitId(getString(R.string.googletestadmobbannerid2));
      AdSize adSize = new AdSize(320, 50);
      interstitialAd.setAdSize(adSize);


      LinearLayout.LayoutParams buttonInfoParams = new LinearLayout.LayoutParams(smallAdWidth + 5, smallAdHeight + 5);
      buttonInfoParams.setMargins(marginLeft, marginTop, labelCount, marginBottom);
      buttonInfoParams.gravity = Gravity.CENTER;
      interstitialAd.setLayoutParams(buttonInfoParams);

      // Customizing small ad
      interstitialAd.setBackgroundDrawable(new ColorDrawable(Color.WHITE));

      dividerView.setVisibility(View.GONE);
      interstitialAd.setVisibility(View.GONE);

      interstitialAd.setAdListener(new AdListener() {

        @Override
        public void e() {
          dividerView.setVisibility(View.VISIBLE);
          interstitialAd.setVisibility(View.VISIBLE);
          bottomPanel.setVisibility(View.VISIBLE);
        }
      });


      // The divider goes above the small ad because it is added first. bottomPanel must exist
      // before this runs.
      bottomPanel.addView(dividerView);
      bottomPanel.addView(interstitialAd);


      AdRequest adRequest = new AdRequest.Builder().build();
      interstitialAd.loadAd(adRequest);


    }
  }

  //END-Updates for Ads

  //START-Updates for Autoscroll
  ScrollView mainScroll;
  TextView descriptionText;
  int datasetCount, columnCount, count2, count3;

  void scrollToSectionHeader(){
    View current = this.getCurrentFocus();
    if(current != null) current.clearFocus();

    // The header's position is read only after a layout pass. The listener removes itself after
    // its first call, so each request animates only once.
    ViewTreeObserver vto = descriptionText.getViewTreeObserver();
    vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

      @Override
      public void onGlobalLayout() {

        int searchValue = descriptionText.getTop();
        // getTop() is measured from the parent's top edge, and the 15 px is a gap left above the
        // header. For example, a top of 800 px scrolls to 785 px.
        columnCount = searchValue-15;

        final Handler hand = new Handler();
        // The scroll starts 500 ms after layout and animates scrollY over 1000 ms.
        hand.postDelayed(new Runnable() {

          @Override
          public void run() {

            ObjectAnimator.ofInt(mainScroll, "scrollY",  columnCount).setDuration(1000).start();
          }
        }, 500);


        descriptionText.getViewTreeObserver().removeOnGlobalLayoutListener(this);

      }
    });



  }

  //END-Updates for Autoscroll

  //START-Updates for Restoring radio button state
  int firstGroupFlagA, firstGroupFlagB, firstGroupFlagC, firstGroupFlagD, firstGroupFlagE,
          alphaIndex, betaIndex, firstGroupFlagH, deltaIndex, epsilonIndex, fieldIndex, groupBChecked2,
          groupBChecked3, groupBChecked4, groupBChecked5, groupBChecked6, groupBChecked7,
          groupBChecked8, groupBChecked9, groupBChecked10 ;

  RadioButton choiceButton0, choiceButton1, choiceButton2, choiceButton3, choiceButton4, choiceButton5, choiceButton6,
          choiceButton7, choiceButton8, choiceButton9, columnOneRadioC, columnOneRadioD, columnTwoRadioB,
          columnThreeRadioB, columnFourRadioB, columnFiveRadioB, columnSixRadioB, columnSevenRadioB,
          columnEightRadioB, columnNineRadioB;



  /**
   * Within each of the two groups, flags are tested in order, and only the first one equal to 1 is
   * applied. If every flag is 0, nothing is checked. Nothing is restored for the other package.
   */
  void restoreRadioSelection(){
    if (packageName.matches("com.zenmevan.two_d_drag_drop_testing")){}

    else if(packageName.matches("com.zenmevan.abhimonlabplotnfit")){

      if (firstGroupFlagA == 1){
        choiceButton0.setChecked(true);
      }

      else if (firstGroupFlagB == 1){
        choiceButton1.setChecked(true);
      }

      else if (firstGroupFlagC == 1){
        choiceButton2.setChecked(true);
      }

      else if (firstGroupFlagD == 1){
        choiceButton3.setChecked(true);
      }

      else if (firstGroupFlagE == 1){
        choiceButton4.setChecked(true);
      }

      else if (alphaIndex == 1){
        choiceButton5.setChecked(true);
      }

      else if (betaIndex == 1){
        choiceButton6.setChecked(true);
      }

      else if (firstGroupFlagH == 1){
        choiceButton7.setChecked(true);
      }

      else if (deltaIndex == 1){
        choiceButton8.setChecked(true);
      }

      else if (epsilonIndex == 1){
        choiceButton9.setChecked(true);
      }


      if (fieldIndex == 1){
        columnOneRadioC.setChecked(true);
      }

      else if (groupBChecked2 == 1){
        columnOneRadioD.setChecked(true);
      }

      else if (groupBChecked3 == 1){
        columnTwoRadioB.setChecked(true);
      }

      else if (groupBChecked4 == 1){
        columnThreeRadioB.setChecked(true);
      }

      else if (groupBChecked5 == 1){
        columnFourRadioB.setChecked(true);
      }

      else if (groupBChecked6 == 1){
        columnFiveRadioB.setChecked(true);
      }

      else if (groupBChecked7 == 1){
        columnSixRadioB.setChecked(true);
      }

      else if (groupBChecked8 == 1){
        columnSevenRadioB.setChecked(true);
      }

      else if (groupBChecked9 == 1){
        columnEightRadioB.setChecked(true);
      }

      else if (groupBChecked10 == 1){
        columnNineRadioB.setChecked(true);
      }

    }

  }

  //END-Updates for Restoring radio button state

  void resetState(){
  }


  //START-Clear radiobutton choices

  void clearRadioFlags(){
    // After this clears all twenty flags to 0, restoreRadioSelection checks no button.
    if(packageName.matches("com.zenmevan.two_d_drag_drop_testing")){

    }

    else if(packageName.matches("com.zenmevan.abhimonlabplotnfit")){

      firstGroupFlagA = 0;
      firstGroupFlagB = 0;
      firstGroupFlagC = 0;
      firstGroupFlagD = 0;
      firstGroupFlagE = 0;
      alphaIndex = 0;
      betaIndex = 0;
      firstGroupFlagH = 0;
      deltaIndex = 0;
      epsilonIndex = 0;
      fieldIndex = 0;
      groupBChecked2 = 0;
      groupBChecked3 = 0;
      groupBChecked4 = 0;
      groupBChecked5 = 0;
      groupBChecked6 = 0;
      groupBChecked7 = 0;
      groupBChecked8 = 0;
      groupBChecked9 = 0;
      groupBChecked10 = 0;

    }

  }

  //END-Clear radiobutton choices


  String fileName, directoryPath = " ", sourceName;
  String label2;
  EditText fileNameField;

  String jsonText;
  double[] depthsOne;
  double[] depthsTwo;

  float buttonTextSize, scaleFactor;


  Toast errorToast, warningToast;
  LinearLayout bottomPanel,  bottomPanelB;

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {

    if(packageName.matches("com.zenmevan.abhimonlabplotnfit")) {

      // Only request code 1 with RESULT_OK fills the file name field. Any other result leaves the
      // field unchanged.
      if (requestCode == 1) {
        // Make sure the request was successful
        if (resultCode == RESULT_OK) {

          directoryPath = data.getStringExtra("GetPath"); //directoryPath, if the intent data is retrieved
          fileName = data.getStringExtra("GetFileName"); //if the fileName is retrieved, it is split
          //into a string array and element in that array
          //at split.length-1 is the file extension
          String split[] = fileName.split("\\.");
          String ext = null;
          ext = split[split.length - 1];
          if (ext != null && ext.matches("(?i)dat|csv|tsv|txt")) {
            fileNameField.setText(fileName);
          } else {
            errorToast.setText(getString(R.string.t_deo_1_xxxx));
            errorToast.show();
          }

        }
      }

    }

  }


  @Override
  public void onBackPressed(){
    // Back leaves the activity only through the positive button. The negative button keeps the
    // activity open and shows a toast.
    String alertMsg = (String) getString(R.string.datalossalert_1_xxxx);
    AlertDialog ad = new AlertDialog.Builder(this)
        .setMessage(alertMsg)
        .setPositiveButton(getString(R.string.pu_ma_4_xxxx), new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {

            PlotFitActivity2.super.onBackPressed();
          }
        })
        .setNegativeButton(getString(R.string.pu_ma_5_xxxx), new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {

            warningToast.setText(getString(R.string.contwork_xxxx));
            warningToast.show();
          }
        })
        .create();

    ad.setOnShowListener(new DialogInterface.OnShowListener() {
      @Override
      public void onShow(DialogInterface dialog) {
        Button  positiveButton = ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE);

        // Style 1 is bold, while the message below uses style 0, which is normal.
        positiveButton.setTypeface(Typeface.create("SANS", 1));
        // buttonTextSize is applied as raw pixels, so it must already be a pixel value.
        positiveButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);

        Button negativeButton = ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_NEGATIVE);

        negativeButton.setTypeface(Typeface.create("SANS", 1));
        negativeButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);
      }
    });
    ad.show();
    // The message view is looked up only after show(), because the dialog builds its views when it
    // is shown. The buttons are styled in the OnShowListener for the same reason.
    TextView textView = (TextView) ad.findViewById(android.R.id.message);
    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);
    textView.setTypeface(Typeface.create("SANS", 0));

  }


}
