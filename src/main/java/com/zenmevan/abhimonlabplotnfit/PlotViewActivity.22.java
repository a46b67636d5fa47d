package com.zenmevan.abhimonlabplotnfit;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PlotViewActivity extends Activity {
    /**
     * Draws nothing; the view only takes up layout space.
     */
    private class BlankView extends View {
        public BlankView(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {

        }
    }
    float alphaA=0;
    int backupSizeA=0;
    float alphaB=0;
    int backupSizeB=0;
    float alphaC=0;
    int backupSizeC=0;
    float alphaD=0;
    int backupSizeD=0;
    float alphaE=0;
    int backupSizeE=0;
    int activeStyle1=0;
    int activeStyle2=0;
    int activeStyle3=0;
    int activeStyle4=0;
    int activeStyle5=0;
    String circleSymbol = "\u25cb";
    String crossSymbol = "\u25cb";
    String marker3 = "\u25cb";
    String marker4 = "\u25cb";
    String diamondSymbol = "\u25cb";
    int pendingFlag = 0;
    int gridMode=0;
    /**
     * These defaults match the flag values set by applyDenseGridMode, in line with the initial
     * gridKind.
     */
    int axisFlag16=1;
    int axisFlag17=0;
    int autoMode=0;
    int areaFlag1=0;
    int linearScaleFlag=1;
    int alternateGrid=0;
    int areaFlag3=0;

    int drawFlag6=1;
    int drawFlag7=1;
    int drawFlag8=1;
    int drawFlag9=1;
    int yTicsFlag=0;
    int drawFlag15=1;
    float textSize=0;
    float baseSize=0;
    float labelTextSize2;

    int gridColour=0;
    int majorColor=0;
    int gridColourDarker=0;
    int gridColourOption=2;
    Button resetButton2;
    int selectedFormatIndex;
    int axisMode;
    RadioButton currentRadio;
    String[] formatLabels;
    SimpleDateFormat dateFormat;
    EditText formatEditText;
    int previousFormatIndex;
    SimpleDateFormat activeDateFormat;
    /**
     * This lines up index for index with formatPatterns and formatLabels, as built by
     * buildDateFormatters.
     */
    List<SimpleDateFormat> dateFormats;
    String[] formatPatterns;
    int barGraphEnabled = 0;
    DecimalFormat valueFormat3;
    SeekBar zoomSeekBar;
    CheckBox gridCheck;
    /**
     * Each mode method sets this to "dense_grid", "sparse_grid", "y_tics_grid" or "no_grid".
     */
    String gridKind = "dense_grid";
    Button resetButton, gridOnButton;
    String label4;
    int count4;
    LinearLayout gridLayout, chartLayout, rootLayout;
    double[] xValues4;
    double[] yValues3;
    double[] xValues3;
    int count3;
    double[] xValues2;
    int count2;
    double[] xValues1;
    double[] copyOfSeries5;
    int count5;
    int colorA;
    int colorB;
    int colorC;
    int colorD;
    int colorE;
    int colorH;
    int colorI;
    int colorJ;
    float dragSlop;
    float[] auxSizes;
    float[] markerSizes;
    double minValue2;
    double maxValue2;
    double stepValue2;
    double[] allValues;
    int plotType;
    double[] rValues;
    int[] indexMap;
    String drawableName;
    int paletteColor1;
    int paletteColor2;
    int paletteColor3;
    int paletteColor4;
    int paletteColor5;
    int paletteColor6;
    int paletteColor7;
    float seriesScale1;
    float seriesScale2;
    float seriesScale3;
    float seriesScale4;
    float seriesScale5;
    PlotView plotView;
    int count1;
    String formula1;
    String yText;

    int highlightColor1, highlightColor2,highlightColor3,highlightColor4,highlightColor5;

    /**
     * The drag shadow is the full size of the dragged view.
     */
    class FullSizeShadowBuilder extends View.DragShadowBuilder {


        public FullSizeShadowBuilder(View view) {
            super(view);
            paint3.setAntiAlias(true);

        }

        float shadowWidth;
        float shadowHeight;
        @Override
        public void onProvideShadowMetrics(Point outShadowSize,
                                           Point outShadowTouchPoint) {
            shadowWidth = getView().getWidth();
            shadowHeight = getView().getHeight();


            outShadowSize.set((int) shadowWidth, (int) shadowHeight);

            // The touch point sits at the centre, so the shadow stays centred under the finger
            // while dragging.
            outShadowTouchPoint.set((int) (shadowWidth / 2),
                    (int) (shadowHeight / 2));
        }
    }
    void showInfoPopup2() {
        LayoutInflater layoutInflater = (LayoutInflater) this.getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = layoutInflater.inflate(R.layout.bnny63, null);
        final PopupWindow popupWindow = new PopupWindow(popupView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);

        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // The transparent background keeps the layout's own look while allowing outside taps to
        // dismiss the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        // The popup takes 80% of the screen width; its height wraps the content.
        popupWindow.setWidth((int) (screenWidth * 0.8f));



        TextView textView = (TextView) popupView.findViewById(com.zenmevan.abhimonlabplotnfit.R.id.u11ggpyusr3);

        Typeface typeface = Typeface.create("SANS", Typeface.ITALIC);
        textView.setTypeface(typeface);
        // textSize is applied in raw pixels, so it must already be a pixel value.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        // Only axisMode 0 and 1 choose a text. Any other value leaves the text from the layout.
        if (axisMode == 0) {

            textView.setText(getString(com.zenmevan.abhimonlabplotnfit.R.string.pu_gf_202_xxxx));}
        else if (axisMode == 1) {
            textView.setText(getString(com.zenmevan.abhimonlabplotnfit.R.string.pu_gf_202a_xxxx));}

        Button button = (Button) popupView.findViewById(com.zenmevan.abhimonlabplotnfit.R.id.u12ggpyusr3);
        button.setVisibility(View.VISIBLE);
        button.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        button.setTypeface(null,Typeface.BOLD);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        popupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0);
    }

    // Collects the absolute values of all active series and derives the value format from their spread.
    void buildPlotData() {


        // Series sizes add up by plotType: type 3 holds count1+count2+count3 values. Type 0 and
        // any other value give an empty array.
        int nHist=0;
        if (plotType==0) {nHist=0;}
        else if (plotType==1) {nHist=count1;}
        else if (plotType==2) {nHist=count1+count2;}
        else if (plotType==3) {nHist=count1+count2+count3;}
        else if (plotType==4) {nHist= count1+count2+count3+count4;}
        else if (plotType==5) {nHist= count1+count2+count3+count4+count5;}

        allValues = new double[nHist];

        int k2=0;
        // Each series is copied only when plotType is at least its own number, so series 1 goes
        // first, then 2, and so on. The last series is read from copyOfSeries5.
        if (plotType==1) {for (int k=0; k<count1; k++) {allValues[k2]=Math.abs(xValues1[k]); k2++;}}
        else  if (plotType==2) {for (int k=0; k<count1; k++) {allValues[k2]=Math.abs(xValues1[k]); k2++;}}
        else  if (plotType==3) {for (int k=0; k<count1; k++) {allValues[k2]=Math.abs(xValues1[k]); k2++;}}
        else  if (plotType==4) {for (int k=0; k<count1; k++) {allValues[k2]=Math.abs(xValues1[k]); k2++;}}
        else  if (plotType==5) {for (int k=0; k<count1; k++) {allValues[k2]=Math.abs(xValues1[k]); k2++;}}

        if (plotType==2) {for (int k=0; k<count2; k++) {allValues[k2]=Math.abs(xValues2[k]); k2++;}}
        else  if (plotType==3) {for (int k=0; k<count2; k++) {allValues[k2]=Math.abs(xValues2[k]); k2++;}}
        else  if (plotType==4) {for (int k=0; k<count2; k++) {allValues[k2]=Math.abs(xValues2[k]); k2++;}}
        else  if (plotType==5) {for (int k=0; k<count2; k++) {allValues[k2]=Math.abs(xValues2[k]); k2++;}}

        if  (plotType==3) {for (int k=0; k<count3; k++) {allValues[k2]=Math.abs(xValues3[k]); k2++;}}
        else  if (plotType==4) {for (int k=0; k<count3; k++) {allValues[k2]=Math.abs(xValues3[k]); k2++;}}
        else  if (plotType==5) {for (int k=0; k<count3; k++) {allValues[k2]=Math.abs(xValues3[k]); k2++;}}

        if (plotType==4) {for (int k=0; k<count4; k++) {allValues[k2]=Math.abs(xValues4[k]); k2++;}}
        else  if (plotType==5) {for (int k=0; k<count4; k++) {allValues[k2]=Math.abs(xValues4[k]); k2++;}}

        if (plotType==5) {for (int k=0; k<count5; k++) {allValues[k2]=Math.abs(copyOfSeries5[k]); k2++;}}

        sortDoubles(nHist, allValues);

        // Reading the minimum and maximum from the two ends assumes sortDoubles leaves allValues
        // ascending. Because the values are absolute, the minimum is the magnitude nearest zero,
        // not the most negative value.
        double minVal = allValues[0];
        double maxVal = allValues[allValues.length-1];
        double spread = maxVal-minVal;
        int minInt = countIntegerDigits(spread);
        int minDecimalvalues = countDecimals(spread);
        int maxInt = countIntegerDigits(maxVal);
        int maxDecimalvalues = countDecimals(minVal);

        if (spread>=1) {valueFormat3 = new DecimalFormat("0.#");}
        else if (spread<1) {

            // Two more decimals than the spread itself has. If countDecimals gives 2 for a spread
            // of 0.05, the pattern is "0.####".
            int minTicks = minDecimalvalues+2;

            int decimals2=  minTicks;
            StringBuilder sb2 = new StringBuilder();
            sb2.append("0.");
            for (int i2 = 1; i2 <= decimals2; i2++) {
                sb2.append("#");
            }
            String txt = sb2.toString();
            valueFormat3 = new DecimalFormat(txt);}
        else {return;}
        int minDecimals2 = maxDecimalvalues+2;
        // The minimum number of decimals follows the smallest magnitude plus two. If this exceeds
        // the pattern's maximum, DecimalFormat raises the maximum to match. With "0.#" and minVal
        // having 1 decimal, every value then prints with exactly 3 decimals, trailing zeros
        // included.
        valueFormat3.setMinimumFractionDigits(minDecimals2);
    }
    void showNotePopup() {
        LayoutInflater layoutInflater = (LayoutInflater) this.getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = layoutInflater.inflate(R.layout.jaas4u1, null);
        final PopupWindow popupWindow = new PopupWindow(popupView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);

        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        popupWindow.setWidth((int) (screenWidth * 0.8f));


        TextView textView = (TextView) popupView.findViewById(com.zenmevan.abhimonlabplotnfit.R.id.u14ggpyusr3);

        Typeface typeface = Typeface.create("SANS", Typeface.ITALIC);
        textView.setTypeface(typeface);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        textView.setText(getString(com.zenmevan.abhimonlabplotnfit.R.string.pu_gf_204_xxxx));

        Button button = (Button) popupView.findViewById(com.zenmevan.abhimonlabplotnfit.R.id.u16ggpyusr3);
        button.setVisibility(View.VISIBLE);
        button.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        popupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0);
    }

    void applyDenseGridMode() {
        barGraphEnabled = 0;
        gridCheck.setChecked(false);
        zoomSeekBar.setVisibility(View.GONE);
        chartLayout.setVisibility(View.VISIBLE);
        axisFlag16=1;
        axisFlag17=0;
        autoMode=0;
        gridOnButton.setVisibility(View.GONE);
        resetButton.setVisibility(View.VISIBLE);
        resetButton2.setVisibility(View.VISIBLE);
        areaFlag1=0;
        linearScaleFlag=1;
        alternateGrid=0;
        areaFlag3=0;
        gridMode=0;
        gridKind = "dense_grid";
        gridColour = getResources().getColor(com.zenmevan.abhimonlabplotnfit.R.color.grid_colour_green_light);
        majorColor = getResources().getColor(com.zenmevan.abhimonlabplotnfit.R.color.grid_colour_green_darkest);
        gridColourDarker = getResources().getColor(com.zenmevan.abhimonlabplotnfit.R.color.grid_colour_green_darker);
        gridColourOption = 2;
        gridLayout.setVisibility(View.VISIBLE);
        dragSlop=1;

        computeLayoutScales();

        // Only this mode gives each series its own marker glyph. The other modes use one glyph for
        // all five.
        circleSymbol = "\u25cb";
        crossSymbol = "\u00D7";
        marker3 = "\u002B";
        marker4 = "\u25a1";
        diamondSymbol = "\u25C7";

        alphaA=1.25f;
        alphaB=1.0f;
        alphaC=1.0f;
        alphaD=0.9f;
        alphaE=1.0f;





        computeLayoutScales();

        // All five series take colorJ, so in this mode they are told apart by marker, not by
        // colour.
        highlightColor1 = colorJ;
        highlightColor2 = colorJ;
        highlightColor3 = colorJ;
        highlightColor4 = colorJ;
        highlightColor5 = colorJ;

        activeStyle1=highlightColor1;
        activeStyle2=highlightColor2;
        activeStyle3=highlightColor3;
        activeStyle4=highlightColor4;
        activeStyle5=highlightColor5;
        // The backupSize fields receive the same ints as the activeStyle fields.
        backupSizeA=activeStyle1;
        backupSizeB=activeStyle2;
        backupSizeC=activeStyle3;
        backupSizeD=activeStyle4;
        backupSizeE=activeStyle5;



        seriesScale1=1;
        seriesScale2=1;
        seriesScale3=1;
        seriesScale4=1;
        seriesScale5=1;

        computeLayoutScales();

        colorA = colorJ;
        colorB = colorJ;
        colorC = colorJ;
        colorD = colorJ;
        colorE = colorJ;

        drawFlag6=1;
        drawFlag7=1;
        drawFlag8=1;
        drawFlag9=1;
        yTicsFlag=0;
        drawFlag15=1;

        // Every mode method finishes with savePreferences, so the state it stores includes all
        // fields assigned above.
        savePreferences();
    }
    void applySparseGridMode() {
        barGraphEnabled = 0;
        gridCheck.setChecked(false);
        zoomSeekBar.setVisibility(View.GONE);
        chartLayout.setVisibility(View.VISIBLE);
        axisFlag16=0;
        axisFlag17=0;
        // Only this mode sets autoMode and areaFlag1.
        autoMode=1;
        gridOnButton.setVisibility(View.VISIBLE);
        resetButton.setVisibility(View.VISIBLE);
        resetButton2.setVisibility(View.GONE);
        areaFlag1=1;
        linearScaleFlag=0;
        alternateGrid=0;
        areaFlag3=0;
        gridMode=0;
        gridKind = "sparse_grid";
        gridColour = getResources().getColor(com.zenmevan.abhimonlabplotnfit.R.color.grid_colour_gray_light);
        majorColor = getResources().getColor(com.zenmevan.abhimonlabplotnfit.R.color.grid_colour_gray_darkest);
        gridColourDarker = getResources().getColor(com.zenmevan.abhimonlabplotnfit.R.color.grid_colour_gray_darker);
        gridColourOption = 1;
        gridLayout.setVisibility(View.VISIBLE);
        dragSlop=1;

        computeLayoutScales();
        circleSymbol = "\u25CF";
        crossSymbol = "\u25CF";
        marker3 = "\u25CF";
        marker4 = "\u25CF";
        diamondSymbol = "\u25CF";

        alphaA=0.25f;
        alphaB=0.25f;
        alphaC=0.25f;
        alphaD=0.25f;
        alphaE=0.25f;


        computeLayoutScales();

        highlightColor1 = paletteColor7;
        highlightColor2 = paletteColor3;
        highlightColor3 = paletteColor5;
        highlightColor4 = paletteColor1;
        highlightColor5 = colorI;

        activeStyle1=highlightColor1;
        activeStyle2=highlightColor2;
        activeStyle3=highlightColor3;
        activeStyle4=highlightColor4;
        activeStyle5=highlightColor5;
        backupSizeA=activeStyle1;
        backupSizeB=activeStyle2;
        backupSizeC=activeStyle3;
        backupSizeD=activeStyle4;
        backupSizeE=activeStyle5;



        seriesScale1=1;
        seriesScale2=1;
        seriesScale3=1;
        seriesScale4=1;
        seriesScale5=1;

        computeLayoutScales();

        colorA = colorJ;
        colorB = colorJ;
        colorC = colorJ;
        colorD = colorJ;
        colorE = colorJ;

        drawFlag6=1;
        drawFlag7=1;
        drawFlag8=1;
        drawFlag9=1;
        yTicsFlag=0;
        drawFlag15=1;

        savePreferences();
    }
    void buildDateFormatters() {

        dateFormats = new ArrayList<>();
        // One formatter per pattern, kept in the same order, so an index into dateFormats,
        // formatPatterns and formatLabels refers to the same format. The default locale makes
        // month and day names follow the device. A malformed pattern throws when it is built here.
        for (int dd=0; dd<formatPatterns.length; dd++) {
            dateFormats.add(new SimpleDateFormat(formatPatterns[dd], Locale.getDefault()));
        }
    }
    void showDateFormatPopup() {
        LayoutInflater layoutInflater = (LayoutInflater) this.getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = layoutInflater.inflate(R.layout.nbv5d7a3, null);
        final PopupWindow popupWindow = new PopupWindow(popupView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);

        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        popupWindow.setWidth((int) (screenWidth * 0.8f));



        TextView dateFormatView = (TextView) popupView.findViewById(com.zenmevan.abhimonlabplotnfit.R.id.hd6w9uz5ya);
        Typeface typeface3 = Typeface.create("DEFAULT", Typeface.BOLD_ITALIC);
        dateFormatView.setTypeface(typeface3);
        dateFormatView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        dateFormatView.setText(getString(com.zenmevan.abhimonlabplotnfit.R.string.ma_apmp_829_xxxx));

        RadioGroup radioGroup = (RadioGroup) popupView. findViewById(R.id.nz789kjjz2a);
        for (int m = 0; m < dateFormats.size(); m++) {
            currentRadio = new RadioButton(PlotViewActivity.this);
            currentRadio.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            // formatLabels must have at least as many entries as dateFormats. The child order of
            // the group is the index used by the listener below.
            currentRadio.setText(formatLabels[m]);
            radioGroup.addView(currentRadio);
        }

        // The initial check is made before the listener is attached, so opening the popup does not
        // redraw the plot or dismiss the popup. If selectedFormatIndex is out of range, nothing is
        // checked.
        for (int m1 = 0; m1 < dateFormats.size(); m1++) {
            if (m1 == selectedFormatIndex) {
                RadioButton currentRadio = ((RadioButton) radioGroup.getChildAt(m1));
                currentRadio.setChecked(true);
            }
        }
        // This is fixed when the popup opens. Inside the listener, activeDateFormat is always the
        // format that was selected before this popup.
        previousFormatIndex = selectedFormatIndex;
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {


            @Override

            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // The buttons are created without explicit ids, and RadioGroup assigns ids to such
                // children. The match is therefore made by id, and the index t becomes the format
                // index.
                for (int t = 0; t < group.getChildCount(); t++) {

                    currentRadio = (RadioButton) group.getChildAt(t);

                    if (currentRadio.getId() == checkedId) {

                        formatEditText.setText(formatLabels[t]);
                        selectedFormatIndex = t;


                        dateFormat = dateFormats.get(selectedFormatIndex);
                        activeDateFormat=dateFormats.get(previousFormatIndex);
                        // Both formats are made non-lenient, so out-of-range fields in a date are
                        // rejected instead of being rolled into the next month or day.
                        activeDateFormat.setLenient(false);
                        dateFormat.setLenient(false);
                        drawAllSeries();
                        plotView.invalidate();
                        popupWindow.dismiss();}}} });


        TextView titleView7 = (TextView) popupView.findViewById(R.id.nz789kvvc3a);
        Typeface typeface2 = Typeface.create("SANS", Typeface.BOLD);
        titleView7.setTypeface(typeface2);
        titleView7.setTextSize(TypedValue.COMPLEX_UNIT_PX, labelTextSize2);

        Button resetButton7 = (Button) popupView.findViewById(com.zenmevan.abhimonlabplotnfit.R.id.nz789kjjz4a);
        resetButton7.setVisibility(View.VISIBLE);
        resetButton7.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        resetButton7.setTypeface(null, Typeface.BOLD);

        // This redraws with the current selection unchanged. Only a checked change alters
        // selectedFormatIndex.
        resetButton7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawAllSeries();
                popupWindow.dismiss();}});

        popupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0);
    }

    void applyYTicksGridMode() {
        // barGraphEnabled and the checked gridCheck are set together, and this is the only mode
        // that turns them on.
        barGraphEnabled = 1;
        gridCheck.setChecked(true);
        zoomSeekBar.setVisibility(View.VISIBLE);
        // plotType 1 hides chartLayout and any higher type shows it. plotType 0 leaves its
        // visibility as it was.
        if (plotType==1){chartLayout.setVisibility(View.GONE);}
        else if (plotType>1){chartLayout.setVisibility(View.VISIBLE);}


        axisFlag16=1;
        axisFlag17=0;
        autoMode=0;
        gridOnButton.setVisibility(View.GONE);
        resetButton.setVisibility(View.VISIBLE);
        resetButton2.setVisibility(View.VISIBLE);
        areaFlag1=0;
        linearScaleFlag=0;
        alternateGrid=1;
        areaFlag3=0;
        gridMode=0;
        gridKind = "y_tics_grid";

        gridColour = getResources().getColor(com.zenmevan.abhimonlabplotnfit.R.color.grid_colour_gray_light);
        majorColor = getResources().getColor(com.zenmevan.abhimonlabplotnfit.R.color.grid_colour_gray_darkest);
        gridColourDarker = getResources().getColor(com.zenmevan.abhimonlabplotnfit.R.color.grid_colour_gray_darker);
        gridColourOption = 1;

        gridLayout.setVisibility(View.VISIBLE);

        circleSymbol = "\u25CF";
        crossSymbol = "\u25CF";
        marker3 = "\u25CF";
        marker4 = "\u25CF";
        diamondSymbol = "\u25CF";

        alphaA=1.0f;
        alphaB=1.0f;
        alphaC=1.0f;
        alphaD=1.0f;
        alphaE=1.0f;


        computeLayoutScales();

        highlightColor1 = paletteColor2;
        highlightColor2 = paletteColor7;
        highlightColor3 = paletteColor4;
        highlightColor4 = paletteColor6;
        highlightColor5 = colorH;

        // Every activeStyle field gets the same paletteColor1, while the backupSize fields keep
        // the per-series highlight colours.
        activeStyle1=paletteColor1;
        activeStyle2=paletteColor1;
        activeStyle3=paletteColor1;
        activeStyle4=paletteColor1;
        activeStyle5=paletteColor1;

        backupSizeA=highlightColor1;
        backupSizeB=highlightColor2;
        backupSizeC=highlightColor3;
        backupSizeD=highlightColor4;
        backupSizeE=highlightColor5;



        seriesScale1=1;
        seriesScale2=1;
        // Scales grow with the series number here, from 1 up to 4, unlike the uniform scales of
        // the other modes.
        seriesScale3=2;
        seriesScale4=3;
        seriesScale5=4;

        computeLayoutScales();

        colorA = paletteColor3;
        colorB = paletteColor2;
        colorC = paletteColor4;
        colorD = paletteColor6;
        colorE = colorH;

        drawFlag6=1;
        drawFlag7=1;
        drawFlag8=1;
        drawFlag9=1;
        // Only this mode sets yTicsFlag and clears drawFlag15.
        yTicsFlag=1;
        drawFlag15=0;

        savePreferences();
    }
    void applyNoGridMode() {

        barGraphEnabled = 0;
        gridCheck.setChecked(false);
        zoomSeekBar.setVisibility(View.GONE);
        chartLayout.setVisibility(View.VISIBLE);
        axisFlag16=0;
        axisFlag17=1;
        autoMode=0;
        gridOnButton.setVisibility(View.VISIBLE);
        resetButton.setVisibility(View.GONE);
        resetButton2.setVisibility(View.VISIBLE);
        areaFlag1=0;
        linearScaleFlag=0;
        alternateGrid=0;
        areaFlag3=1;
        gridMode=0;
        gridKind = "no_grid";
        // Grid colours are not reassigned in this mode, so gridColour, majorColor and
        // gridColourDarker keep whatever the previous mode set.
        gridLayout.setVisibility(View.GONE);



        circleSymbol = "\u25CF";
        crossSymbol = "\u25CF";
        marker3 = "\u25CF";
        marker4 = "\u25CF";
        diamondSymbol = "\u25CF";

        alphaA=0.5f;
        alphaB=0.5f;
        alphaC=0.5f;
        alphaD=0.5f;
        alphaE=0.5f;


        highlightColor1 = paletteColor1;
        highlightColor2 = paletteColor3;
        highlightColor3 = colorI;
        highlightColor4 = paletteColor4;
        highlightColor5 =  colorH;

        activeStyle1=paletteColor1;
        activeStyle2=paletteColor1;
        activeStyle3=paletteColor1;
        activeStyle4=paletteColor1;
        activeStyle5=paletteColor1;

        seriesScale1=1.5f;
        seriesScale2=1.5f;
        seriesScale3=1.5f;
        seriesScale4=1.5f;
        seriesScale5=1.5f;

        // colorA copies highlightColor5, so it must stay after that assignment. The backupSize
        // fields below then take the per-series colours.
        colorA = highlightColor5;
        colorB = paletteColor2;
        colorC = paletteColor4;
        colorD = paletteColor6;
        colorE = paletteColor7;

        backupSizeA=colorA;
        backupSizeB=colorB;
        backupSizeC=colorC;
        backupSizeD=colorD;
        backupSizeE=colorE;


        computeLayoutScales();




        drawFlag6=1;
        drawFlag7=1;
        drawFlag8=1;
        drawFlag9=1;
        yTicsFlag=0;
        drawFlag15=1;

        savePreferences();
    }











    void applyStarStyle() {
        barGraphEnabled = 0;
        gridCheck.setChecked(false);
        zoomSeekBar.setVisibility(View.GONE);
        chartLayout.setVisibility(View.VISIBLE);
        axisFlag16=1;
        axisFlag17=0;
        autoMode=0;
        gridOnButton.setVisibility(View.GONE);
        resetButton.setVisibility(View.VISIBLE);
        resetButton2.setVisibility(View.VISIBLE);
        areaFlag1=0;
        linearScaleFlag=0;
        alternateGrid=0;
        areaFlag3=1;
        gridMode=0;
        // This stores the same gridKind as applyNoGridMode, so the saved kind alone cannot tell
        // the two modes apart. Grid colours are also left as the previous mode set them.
        gridKind = "no_grid";
        gridLayout.setVisibility(View.GONE);
        circleSymbol = "\u2605";
        crossSymbol = "\u2605";
        marker3 = "\u2605";
        marker4 = "\u2605";
        diamondSymbol = "\u2605";
        alphaA=0.6f;
        alphaB=0.6f;
        alphaC=0.6f;
        alphaD=0.6f;
        alphaE=0.6f;

        computeLayoutScales();

        highlightColor1 = paletteColor5;
        highlightColor2 = paletteColor2;
        highlightColor3 = paletteColor4;
        highlightColor4 = paletteColor6;
        highlightColor5 =  colorH;

        activeStyle1=highlightColor1;
        activeStyle2=highlightColor2;
        activeStyle3=highlightColor3;
        activeStyle4=highlightColor4;
        activeStyle5=highlightColor5;

        backupSizeA=activeStyle1;
        backupSizeB=activeStyle2;
        backupSizeC=activeStyle3;
        backupSizeD=activeStyle4;
        backupSizeE=activeStyle5;


        seriesScale1=1;
        seriesScale2=1;
        seriesScale3=1;
        seriesScale4=1;
        seriesScale5=1;

        computeLayoutScales();

        colorA = colorJ;
        colorB = colorJ;
        colorC = colorJ;
        colorD = colorJ;
        colorE = colorJ;

        // Only this mode clears drawFlag6 to drawFlag9.
        drawFlag6=0;
        drawFlag7=0;
        drawFlag8=0;
        drawFlag9=0;
        yTicsFlag=0;
        drawFlag15=1;

        savePreferences();

    }







}
