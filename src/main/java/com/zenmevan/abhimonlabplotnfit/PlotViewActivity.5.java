package com.zenmevan.abhimonlabplotnfit;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Html;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;

public class PlotViewActivity extends Activity {

    LinearLayout rootLayout;
    ScrollView scrollView;
    LinearLayout adContainer1;
    LinearLayout adContainer2;
    LinearLayout adContainer3;
    View topDivider1;
    private AdView adBanner1 = null;
    View bottomDivider1;
    View topDivider2;
    private AdView adBanner2 = null;
    View bottomDivider2;
    View divider3;
    private AdView adBanner3 = null;
    TextView resultView1;
    TextView resultView2;

    TextView resultView3;
    TextView resultView4;
    TextView resultView5;
    Bitmap bitmap;
    Bitmap bitmapToSave;
    char decimalSeparator;
    int plotType;
    String formula1;
    String formula2;
    String barLabel;
    String formula4;
    String formula5;
    String label1;
    String label2;
    String label3;
    String label4;
    String label5;
    double[]xValues1;
    double[]yValues;
    double[]defaultYValues;
    int[]pointCounts;
    double[][]coefficientsA;
    double[][]coefficientsB;
    double minY;
    double maxY;
    int dataLength;
    double[]xValues2;
    double[]yValues2;
    double[]defaultXValues;
    double[]xValues3;
    double[]yValues3;
    double[]defaultZValues;
    double[]xValues4;
    double[]yValues4;
    double[]defaultWValues;
    double[]xValues5;
    double[]defaultVValues;
    double[]extraValues;
    double[]valueBuffer;
    int count1;
    int count2;
    int count3;
    int count4;
    int count5;
    String axisTitleX;
    String axisTitleY;
    float textSize;
    float baseSize;
    float[]floatBuffer;
    float chartScaleX;
    float chartScaleY;
    DecimalFormat valueFormat4;
    DecimalFormat format3;
    void buildYFormat() {
        double yRange = maxY - minY;
        // Spacing assumes five divisions of the Y range. For example, a range of 0 to 0.5 gives
        // 0.1.
        double tickSpacing = yRange / 5;
        int intPart = countIntegerDigits(tickSpacing);
        int decimalPlaces = countDecimals(tickSpacing);
        intPart = countIntegerDigits(maxY);
        // A NaN spacing, for example from NaN bounds, matches neither branch, so valueFormat4
        // keeps whatever format it had before.
        if (tickSpacing >= 1) {
            valueFormat4 = new DecimalFormat("0.#");
        } else if (tickSpacing < 1) {
            // Spacing below 1 gets two more optional digits than it has decimals. For example, 1
            // decimal gives the pattern "0.###".
            decimalPlaces = decimalPlaces + 2;
            StringBuilder formatBuilder = new StringBuilder("0.");
            for (int d = 1; d <= decimalPlaces; d++) {
                formatBuilder.append("#");
            }
            valueFormat4 = new DecimalFormat(formatBuilder.toString());
        }
    }
    double maxValue2;
    double minValue2;
    int modeFlag = 0;
    String circleSymbol = "○";
    String crossSymbol = "○";
    String marker3 = "○";
    String marker4 = "○";
    String diamondSymbol = "○";
    void buildXFormat() {
        double xRange = maxValue2 - minValue2;
        double tickSpacing = xRange / 5;
        int intPart = countIntegerDigits(tickSpacing);
        int decimalPlaces = countDecimals(tickSpacing);
        intPart = countIntegerDigits(maxValue2);
        // Same rule as buildYFormat, applied to the X range maxValue2 - minValue2.
        if (tickSpacing >= 1) {
            format3 = new DecimalFormat("0.#");
        } else if (tickSpacing < 1) {
            decimalPlaces = decimalPlaces + 2;
            StringBuilder formatBuilder = new StringBuilder("0.");
            for (int d = 1; d <= decimalPlaces; d++) {
                formatBuilder.append("#");
            }
            format3 = new DecimalFormat(formatBuilder.toString());
        }
    }
    Toast errorToast2;
    Toast toast;
    Toast continueToast;
    int marginLeft;
    int marginRight;
    int marginTop;
    int marginBottom;
    int adWidth1;
    int adHeight1;
    int adWidth3;
    int adHeight3;
    String packageName;
    Rect visibleFrame;
    EditText scaleInput;
    int selectionIndex;
    double scaleFactor2;
    EditText lowerStepEdit;
    EditText equationField2;
    String defaultEquation;
    String dialogInput;
    String extraText;
    int offsetFlag = 0;
    int imageSaved = 0;
    int cursorIndex;
    int sampleCount;
    String inputText;
    String inputString;
    int changeFlag;
    int coefFFixed = 0;
    int coefGFixed = 0;
    int coefHFixed = 0;
    int coefIFixed = 0;
    int coefJFixed = 1;
    int fitDoneFlag = 0;
    void applyInput() {
        changeFlag = 0;
        try {
            inputString = String.valueOf(scaleInput.getText());
            inputText = inputString;
            // Double.parseDouble only accepts '.', so a comma-decimal entry like "2,5" is
            // rewritten to "2.5". inputText keeps the user's own text for the axis title.
            if (String.valueOf(decimalSeparator).equals(",")) {
                inputString = inputString.replace(",", ".");
            }
            scaleFactor2 = Double.parseDouble(inputString);
        } catch (NumberFormatException e) {
            changeFlag = 1;
        }
        if (changeFlag == 0) {
            coefFFixed = 0;
            coefGFixed = 0;
            coefHFixed = 0;
            coefIFixed = 1;
            coefJFixed = 0;
            fitDoneFlag = 0;
            // The factor wraps the current title, so repeated scaling nests: entering 2 twice
            // gives "2*(2*(t))", matching the data that has been multiplied by 4 in total.
            axisTitleX = inputText + "*(" + axisTitleX + ")";
            equationField2.setText(axisTitleX);
            // Each plotType n scales series 1 to n. The countN fields bound each loop, so values
            // past the count are never touched.
            if (plotType == 1 || plotType == 2 || plotType == 3 || plotType == 4 || plotType == 5) {
                int i = 0;
                while (i < count1) {
                    yValues[i] = yValues[i] * scaleFactor2;
                    ++i;
                }
                resultView1.setVisibility(View.VISIBLE);
                buildTable(formula1, label1, axisTitleY, axisTitleX, resultView1, count1, xValues1, yValues, pointCounts, coefficientsA, coefficientsB);
            }
            if (plotType == 2 || plotType == 3 || plotType == 4 || plotType == 5) {
                int j = 0;
                while (j < count2) {
                    yValues2[j] = yValues2[j] * scaleFactor2;
                    ++j;
                }
                resultView2.setVisibility(View.VISIBLE);
                showSummaryWithLegend(formula2, label2, axisTitleY, axisTitleX, resultView2, count2, xValues2, yValues2);
            }
            if (plotType == 3 || plotType == 4 || plotType == 5) {
                int k = 0;
                while (k < count3) {
                    yValues3[k] = yValues3[k] * scaleFactor2;
                    ++k;
                }
                resultView3.setVisibility(View.VISIBLE);
                showSummaryWithLegend(barLabel, label3, axisTitleY, axisTitleX, resultView3, count3, xValues3, yValues3);
            }
            if (plotType == 4 || plotType == 5) {
                int m = 0;
                while (m < count4) {
                    yValues4[m] = yValues4[m] * scaleFactor2;
                    ++m;
                }
                resultView4.setVisibility(View.VISIBLE);
                showSummaryWithLegend(formula4, label4, axisTitleY, axisTitleX, resultView4, count4, xValues4, yValues4);
            }
            if (plotType == 5) {
                int n = 0;
                while (n < count5) {
                    extraValues[n] = extraValues[n] * scaleFactor2;
                    ++n;
                }
                resultView5.setVisibility(View.VISIBLE);
                showSummaryWithLegend(formula5, label5, axisTitleY, axisTitleX, resultView5, count5, xValues5, extraValues);
            }
            // Bounds are recomputed before reloadSeries, in the same order as resetToDefaults, so
            // the reload sees the new ranges.
            updateBounds();
            reloadSeries();
            scrollView.fullScroll(ScrollView.FOCUS_UP);
        } else if (changeFlag == 1) {
            errorToast2.setText(getString(R.string.t_gc_37_xxxx));
            errorToast2.show();
            final Handler h = new Handler();
            // Clears the error flag 200 ms later. applyInput also resets it at its start, so a
            // quick retry is not blocked.
            h.postDelayed(new Runnable() {
                @Override
                public void run() {
                    changeFlag = 0;
                }
            }, 200);
        }
    }
    void resetToDefaults() {
        offsetFlag = 0;
        changeFlag = 0;
        coefFFixed = 0;
        coefGFixed = 0;
        coefHFixed = 0;
        coefIFixed = 0;
        // Restores the coefficient flags to their starting state, with only J fixed.
        coefJFixed = 1;
        fitDoneFlag = 0;
        // These are written with '.', and applyInput only rewrites commas, so the defaults still
        // parse under a comma locale.
        lowerStepEdit.setText("0.0");
        scaleInput.setText("1.0");
        axisTitleX = defaultEquation;
        equationField2.setText(axisTitleX);
        if (plotType == 1 || plotType == 2 || plotType == 3 || plotType == 4 || plotType == 5) {
            int i = 0;
            // Each series is copied back from its own default array, so each default array must
            // hold at least countN values.
            while (i < count1) {
                yValues[i] = defaultYValues[i];
                ++i;
            }
            resultView1.setVisibility(View.VISIBLE);
            buildTable(formula1, label1, axisTitleY, axisTitleX, resultView1, count1, xValues1, yValues, pointCounts, coefficientsA, coefficientsB);
        }
        if (plotType == 2 || plotType == 3 || plotType == 4 || plotType == 5) {
            int j = 0;
            while (j < count2) {
                yValues2[j] = defaultXValues[j];
                ++j;
            }
            resultView2.setVisibility(View.VISIBLE);
            showSummaryWithLegend(formula2, label2, axisTitleY, axisTitleX, resultView2, count2, xValues2, yValues2);
        }
        if (plotType == 3 || plotType == 4 || plotType == 5) {
            int k = 0;
            while (k < count3) {
                yValues3[k] = defaultZValues[k];
                ++k;
            }
            resultView3.setVisibility(View.VISIBLE);
            showSummaryWithLegend(barLabel, label3, axisTitleY, axisTitleX, resultView3, count3, xValues3, yValues3);
        }
        if (plotType == 4 || plotType == 5) {
            int m = 0;
            while (m < count4) {
                yValues4[m] = defaultWValues[m];
                ++m;
            }
            resultView4.setVisibility(View.VISIBLE);
            showSummaryWithLegend(formula4, label4, axisTitleY, axisTitleX, resultView4, count4, xValues4, yValues4);
        }
        if (plotType == 5) {
            int n = 0;
            while (n < count5) {
                extraValues[n] = defaultVValues[n];
                ++n;
            }
            resultView5.setVisibility(View.VISIBLE);
            showSummaryWithLegend(formula5, label5, axisTitleY, axisTitleX, resultView5, count5, xValues5, extraValues);
        }
        updateBounds();
        reloadSeries();
        scrollView.fullScroll(ScrollView.FOCUS_UP);
    }
    void showDataLossDialog() {
        String msg = getString(R.string.datalossalert_4_xxxx);
        final AlertDialog.Builder onedialog = new AlertDialog.Builder(PlotViewActivity.this).setMessage(msg);
        onedialog.setPositiveButton(getString(R.string.pu_ma_4_xxxx), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // showModePanel runs before MainMenuActivity starts. This activity is not finished
                // here.
                showModePanel();
                Intent intent = new Intent(PlotViewActivity.this, MainMenuActivity.class);
                startActivity(intent);
            }
        });
        onedialog.setNegativeButton(getString(R.string.pu_ma_5_xxxx), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                continueToast.setText(getString(R.string.contwork_xxxx));
                continueToast.show();
            }
        });
        AlertDialog alert11 = onedialog.create();
        alert11.setOnShowListener(new DialogInterface.OnShowListener() {
            // The buttons only exist once the dialog is shown, so their font and size are set from
            // this listener.
            @Override
            public void onShow(DialogInterface arg0) {
                Button b = ((AlertDialog) arg0).getButton(AlertDialog.BUTTON_POSITIVE);
                b.setTypeface(Typeface.create("SANS", Typeface.BOLD));
                b.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                b = ((AlertDialog) arg0).getButton(AlertDialog.BUTTON_NEGATIVE);
                b.setTypeface(Typeface.create("SANS", Typeface.BOLD));
                b.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }
        });
        alert11.show();
        // findViewById returns the message view only after show(), so this must stay below
        // alert11.show().
        TextView msgTxt = (TextView) alert11.findViewById(android.R.id.message);
        msgTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        msgTxt.setTypeface(Typeface.create("SANS", Typeface.NORMAL));
    }
    // Top edge of the window's visible display frame
    public int getVisibleFrameTop() {
        // visibleFrame must already be allocated. It is reused and overwritten on every call.
        getWindow().getDecorView().getWindowVisibleDisplayFrame(visibleFrame);
        return visibleFrame.top;
    }
    public void setupAdTop() {
        // Banners are built only when the package name matches one of these names. Otherwise the
        // container gets no children.
        if (packageName.matches("com.example.two_d_drag_drop_testing") || packageName.matches("com.example.labplotnfit")) {
            adHeight1 = dpToPx(250.0f, this);
            adWidth1 = dpToPx(300.0f, this);
            // The margin fields are shared by all three ad setups. Each call overwrites them, so
            // they hold the last setup's values.
            marginLeft = dpToPx(0.0f, this);
            marginTop = dpToPx(25.0f, this);
            marginRight = dpToPx(0.0f, this);
            marginBottom = dpToPx(25.0f, this);
            topDivider1 = new View(this);
            topDivider1.setBackgroundColor(Color.parseColor("#000000"));
            LinearLayout.LayoutParams topDividerParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, 2);
            topDividerParams.setMargins(10, 0, 10, 0);
            topDividerParams.gravity = Gravity.CENTER;
            topDivider1.setLayoutParams(topDividerParams);
            adBanner1 = new AdView(this);
            adBanner1.setAdUnitId(getString(R.string.googletestadmobbannerid4));
            // AdSize is in dp, while the layout box uses pixels from dpToPx, plus 5 px of slack
            // around the ad.
            AdSize adSize = new AdSize(300, 250);
            adBanner1.setAdSize(adSize);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(adWidth1 + 5, adHeight1 + 5);
            lp.setMargins(marginLeft, marginTop, marginRight, marginBottom);
            lp.gravity = Gravity.CENTER;
            adBanner1.setLayoutParams(lp);
            Drawable d = new ColorDrawable(Color.WHITE);
            adBanner1.setBackgroundDrawable(d);
            bottomDivider1 = new View(this);
            bottomDivider1.setBackgroundColor(Color.parseColor("#000000"));
            LinearLayout.LayoutParams bottomDividerParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, 2);
            bottomDividerParams.setMargins(10, 0, 10, marginBottom);
            bottomDividerParams.gravity = Gravity.CENTER;
            bottomDivider1.setLayoutParams(bottomDividerParams);
            // Divider and banner start as GONE so no empty space is reserved. The listener
            // callback reveals them and the container together.
            topDivider1.setVisibility(View.GONE);
            adBanner1.setVisibility(View.GONE);
            bottomDivider1.setVisibility(View.GONE);
            adBanner1.setAdListener(new AdListener() {
                @Override
                public void e() {
                    topDivider1.setVisibility(View.VISIBLE);
                    adBanner1.setVisibility(View.VISIBLE);
                    bottomDivider1.setVisibility(View.VISIBLE);
                    adContainer1.setVisibility(View.VISIBLE);
                }
            });
            adContainer1.addView(topDivider1);
            adContainer1.addView(adBanner1);
            adContainer1.addView(bottomDivider1);
            AdRequest adRequest = new AdRequest.Builder().build();
            adBanner1.loadAd(adRequest);
        }
    }
    public void setupAdMiddle() {
        if (packageName.matches("com.example.two_d_drag_drop_testing") || packageName.matches("com.example.labplotnfit")) {
            adHeight1 = dpToPx(250.0f, this);
            adWidth1 = dpToPx(300.0f, this);
            marginLeft = dpToPx(0.0f, this);
            marginTop = dpToPx(25.0f, this);
            marginRight = dpToPx(0.0f, this);
            marginBottom = dpToPx(25.0f, this);
            topDivider2 = new View(this);
            topDivider2.setBackgroundColor(Color.parseColor("#000000"));
            LinearLayout.LayoutParams topDividerParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, 2);
            topDividerParams.setMargins(10, 0, 10, 0);
            topDividerParams.gravity = Gravity.CENTER;
            topDivider2.setLayoutParams(topDividerParams);
            adBanner2 = new AdView(this);
            adBanner2.setAdUnitId(getString(R.string.googletestadmobbannerid5));
            AdSize adSize = new AdSize(300, 250);
            adBanner2.setAdSize(adSize);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(adWidth1 + 5, adHeight1 + 5);
            lp.setMargins(marginLeft, marginTop, marginRight, marginBottom);
            lp.gravity = Gravity.CENTER;
            adBanner2.setLayoutParams(lp);
            Drawable d = new ColorDrawable(Color.WHITE);
            adBanner2.setBackgroundDrawable(d);
            bottomDivider2 = new View(this);
            bottomDivider2.setBackgroundColor(Color.parseColor("#000000"));
            LinearLayout.LayoutParams bottomDividerParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, 2);
            bottomDividerParams.setMargins(10, 0, 10, marginBottom);
            bottomDividerParams.gravity = Gravity.CENTER;
            bottomDivider2.setLayoutParams(bottomDividerParams);
            topDivider2.setVisibility(View.GONE);
            adBanner2.setVisibility(View.GONE);
            bottomDivider2.setVisibility(View.GONE);
            adBanner2.setAdListener(new AdListener() {
                @Override
                public void e() {
                    topDivider2.setVisibility(View.VISIBLE);
                    adBanner2.setVisibility(View.VISIBLE);
                    bottomDivider2.setVisibility(View.VISIBLE);
                    adContainer2.setVisibility(View.VISIBLE);
                }
            });
            adContainer2.addView(topDivider2);
            adContainer2.addView(adBanner2);
            adContainer2.addView(bottomDivider2);
            AdRequest adRequest = new AdRequest.Builder().build();
            adBanner2.loadAd(adRequest);
        }
    }
    public void setupAdBottom() {
        // The bottom banner and the interstitial are built for only one of the two package names.
        if (packageName.matches("com.example.two_d_drag_drop_testing")) {
            adHeight3 = dpToPx(50.0f, this);
            adWidth3 = dpToPx(320.0f, this);
            marginLeft = dpToPx(0.0f, this);
            marginTop = dpToPx(25.0f, this);
            marginRight = dpToPx(0.0f, this);
            marginBottom = dpToPx(10.0f, this);
            divider3 = new View(this);
            divider3.setBackgroundColor(Color.parseColor("#000000"));
            LinearLayout.LayoutParams topDividerParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, 2);
            // Unlike the top and middle banners, this one has a single divider, placed above the
            // ad and carrying the top margin.
            topDividerParams.setMargins(10, marginTop, 10, 0);
            topDividerParams.gravity = Gravity.CENTER;
            divider3.setLayoutParams(topDividerParams);
            adBanner3 = new AdView(this);
            adBanner3.setAdUnitId(getString(R.string.googletestadmobbannerid2));
            AdSize adSize = new AdSize(320, 50);
            adBanner3.setAdSize(adSize);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(adWidth3 + 5, adHeight3 + 5);
            lp.setMargins(marginLeft, marginTop, marginRight, marginBottom);
            lp.gravity = Gravity.CENTER;
            adBanner3.setLayoutParams(lp);
            Drawable d = new ColorDrawable(Color.WHITE);
            adBanner3.setBackgroundDrawable(d);
            divider3.setVisibility(View.GONE);
            adBanner3.setVisibility(View.GONE);
            adBanner3.setAdListener(new AdListener() {
                @Override
                public void e() {
                    divider3.setVisibility(View.VISIBLE);
                    adBanner3.setVisibility(View.VISIBLE);
                    adContainer3.setVisibility(View.VISIBLE);
                }
            });
            adContainer3.addView(divider3);
            adContainer3.addView(adBanner3);
            AdRequest adRequest = new AdRequest.Builder().build();
            adBanner3.loadAd(adRequest);
        }
    }
    /**
     * Starts as null. It must be assigned before showInterstitialAd runs for the matching package.
     */
    private InterstitialAd interstitialAd = null;
    public void showInterstitialAd() {
        if (packageName.matches("com.example.two_d_drag_drop_testing")) {
            interstitialAd.setAdUnitId(getString(R.string.googletestadmobinterstitialid2));
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
        } else if (packageName.matches("com.example.labplotnfit")) {
        }
    }
    String exportName1;
    File imageFile;
    void saveImage() {
        try {
            OutputStream outStream = new FileOutputStream(imageFile);
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmapToSave.compress(Bitmap.CompressFormat.PNG, 100, outStream);
            outStream.flush();
            outStream.close();
            // imageSaved and the toast are reached only after the write and close succeed. Any
            // exception skips both and leaves imageSaved as it was.
            imageSaved = 1;
            toast.setText(getString(R.string.t_gc_12_xxxx) + getString(R.string.gc_111_xxxx) + exportName1);
            toast.show();
        } catch (Exception e) {
        }
    }
    void showHelpPopup() {
        LayoutInflater layoutInflater = (LayoutInflater) getBaseContext()
                .getSystemService(LAYOUT_INFLATER_SERVICE);
        View popupView = layoutInflater.inflate(R.layout.uy48fa, null);
        final PopupWindow popupWindow = new PopupWindow(popupView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // A background drawable is set, transparent so it is not seen, so that outside touches can
        // dismiss the popup.
        Drawable d = new ColorDrawable(Color.TRANSPARENT);
        popupWindow.setBackgroundDrawable(d);
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;
        // The popup takes 80% of the screen width. For example, 1080 px gives 864 px.
        int finalW = (int) (width * 0.8f);
        popupWindow.setWidth(finalW);
        TextView infoTextView = (TextView) popupView.findViewById(R.id.kl6ht1);
        infoTextView.setTypeface(Typeface.create("SANS", Typeface.ITALIC));
        infoTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        infoTextView.setText(Html.fromHtml(getString(R.string.pu_gc_170_xxxx)));
        Button actionButton = (Button) popupView.findViewById(R.id.kl6ht2);
        actionButton.setVisibility(View.VISIBLE);
        actionButton.setTypeface(null, Typeface.BOLD);
        actionButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // The popup is centred on the screen with no offset. The button is its only explicit way
        // to close it.
        popupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0);
    }
}
