package com.zenmevan.abhimonlabplotnfit;
import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

/**
 * Activity that shows the plot inside a horizontal and a vertical scroll view. It keeps every plot
 * setting, series array, label and dialog text in fields so that all of them can be written to the
 * instance-state bundle.
 */
public class PlotViewActivity extends Activity{
    double[] copyOfSeries5;
    int[] skipFlags;
    int sliderProgress;
    String exportName1;
    String exportName5;
    double[] cornerYsSet5;
    String dateText;
    String currentDateText;
    int countD;
    String comments;
    int countE;
    PlotView2 plotView; //the plot screen
    int countF;
    int countG;
    int countH;
    int[] boardI;
    float axisScaleI6;
    int[] boardJ;
    float axisScaleJ6;
    EditText fileNameEdit;
    ScrollView scrollView; //scroll view in the Y direction
    int[] boardK;
    float axisScaleK6;
    int editIndex = 0;
    int[] boardL;
    float axisScaleL6;
    String fileBaseName;
    String[] colorNames;
    int[] boardM;
    float axisScaleM6;
    String constantInput;
    String inputString;
    String exportName2;
    int countNh;
    String inputValue;
    String inputString2;
    double dialValue;
    float scaleTb;
    double pointSpacingB;
    float lineWidth;
    EditText fieldEditA;
    double dialOffset;
    int borderWidth;
    double lastDisplayValue;
    int borderWidthB;
    String fieldTextB;
    double[] arrX3;
    int columnCount;
    double[] angleArray;
    String textY4;
    int gridColour;
    float baseWidth;
    int majorColor;
    int visibleFlag;
    Rect visibleRect;
    String label1;
    float baseHeight;
    int countA9;
    int count1;
    float[] floatsB3;
    float floatB5;
    int gridMode;
    double[] xValues1;
    float[] floatsC3;
    float floatC5;
    int loisCount1;
    double[] yValues;
    EditText inputField;
    float[] floatsD3;
    int loisCount2;
    String dialogInput;
    float[] floatsE3;
    String label2;
    int changeFlag;
    int colorA;
    int colourIndex;
    int count2;
    String currentText;
    int colorB;
    int flagI;
    double[] xValues2;
    int colorC;
    int flagJ;
    double[] yValues2;
    String[] itemTexts;
    int colorD;
    String expressionText;
    int flagK;
    int[] indexArray;
    int modeFlagE;
    int colorE;
    int modeFlagF;
    int highlightColor1;
    String label3;
    float[] floatsM2;
    int modeFlagG;
    int highlightColor2;
    int count3;
    int fmt1Kind;
    int highlightColor3;
    double[] xValues3;
    int countValue1;
    int highlightColor4;
    double[] yValues3;
    int fmt2Kind;
    int highlightColor5;
    int fmt2Notation;
    double minValue2;
    int fmt2Style;
    String textRi;
    double maxValue2;
    String label4;
    float floatS2;
    int fmt2Exponent;
    double minY;
    int count4;
    float floatT2;
    float floatT3;
    int countValue2;
    double maxY;
    double[] xValues4;
    float floatU3;
    String chartTitle;
    double[] yValues4;
    float[] colourArray;
    float alphaA;
    float dragSlop;
    float[] colourArray2;
    int[] handleSelected;
    float alphaB;
    int fmt3Kind;
    HorizontalScrollView horizontalScroll; //scroll view in the X direction
    String axisTitleY;
    int[] handleIndex;
    float alphaC;
    int fmt3Notation;
    String exportName3;
    int intXk;
    String axisTitleX;
    String label5;
    float[] floatsY2;
    int countA2;
    int[] enabled;
    float alphaD;
    int fmt3Style;
    String exportName4;
    int count5;
    float[] floatsZ2;
    int[] intsZ5;
    float alphaE;
    int fmt3Exponent;
    String exportName7;
    String savedText1;
    int countL = 0;
    int countM = 0;
    int autoFitFlag = 0;
    int autoFitFlag2 = 0;
    /**
     * All five marker strings start as the same character, whatever their names suggest.
     */
    String circleSymbol = "\u25cb";
    String crossSymbol = "\u25cb";
    String marker3 = "\u25cb";
    String marker4 = "\u25cb";
    String diamondSymbol = "\u25cb";
    int axisFlag16 = 1;
    int axisFlag17 = 0;
    int autoMode = 0;
    int flagB1 = 0;
    int flagC1 = 1;
    int areaFlag1 = 0;
    int linearScaleFlag = 1;
    int alternateGrid = 0;
    int areaFlag3 = 0;
    int arrowFilled = 1;
    int arrowOpen = 0;
    int flagG1b = 0;
    int flagH1 = 1;
    int editEnabled = 0;
    int flagB2 = 0;
    int countC2 = 0;
    int countD2 = 0;
    int countE2 = 0;
    int countF2 = 0;
    int countFive = 0;
    int countH2 = 0;
    int countI2 = 0;
    int countEight = 0;
    int countK2 = 0;
    int countM2 = 0;
    int countEleven = 0;
    int countO2 = 0;
    int countQ2 = 0;
    int barCount = 0;
    int countC = 0;
    int countD3 = 0;
    int chartKind = 1;
    int modeP4 = 0;
    int countB5 = 0;
    int activeSeries = 0;
    int countD5 = 0;
    int countE5 = 0;
    int countF5 = 0;
    int countG5 = 0;
    int countH5 = 0;
    int modeFlagA = 1;
    int modeFlagB = 0;
    int modeFlagC = 1;
    int modeFlagD = 0;
    int autoA = 1;
    int autoB = 0;
    int modeB7 = 1;
    int modeC7 = 0;
    int drawFlag6 = 1;
    int drawFlag7 = 1;
    int drawFlag8 = 1;
    int drawFlag9 = 1;
    int flagA8 = 0;
    int drawFlag15 = 1;
    int drawFlag20 = 1;
    int barGraphEnabled = 0;
    int coefAFixed = 0;
    int coefBFixed = 0;
    int addFlag = 0;
    int coefDFixed = 0;
    int coefEFixed = 1;
    int coefFFixed = 0;
    int coefGFixed = 0;
    int coefHFixed = 0;
    int coefIFixed = 0;
    int coefJFixed = 1;
    int parseError = 0;
    int countIb = 0;
    int chartMode = 0;
    int countOb = 0;
    float scaleFactor = 1.0F;
    int csvMode = 1;
    int modeQc = 0;
    int modeSc = 0;
    int modeTc = 0;
    int countHd = 0;
    int countQd = 0;
    int countEd = 0;
    int countHd2 = 0;
    int countOd = 0;
    int countSd = 0;
    int countZd = 0;
    int countCe = 0;
    int countLg = 0;
    int countMg = 0;
    int countNg = 0;
    int countOg = 0;
    int countPg = 0;
    int countZg = 0;

        /**
         * Called before the activity may be destroyed. It writes all plot state into the bundle so
         * that the screen can be rebuilt with the same data, settings and scroll position.
         */
        @Override
        protected void onSaveInstanceState(Bundle bundle) {
            // The base class saves the view hierarchy state first. The custom keys below go into
            // the same bundle alongside it.
            super.onSaveInstanceState(bundle);

            // Every key is a fixed string that the reading side must match exactly. Renaming a key
            // loses its value on recreation. Reading it back with a different type than the put
            // used returns the default instead.
            bundle.putDouble("SAVED_asluzx1", minValue2);
            bundle.putDouble("SAVED_lktrpoq", maxValue2);
            bundle.putDouble("SAVED_ahjer3j", minY);
            bundle.putDouble("SAVED_eopj4rt", maxY);
            bundle.putString("SAVED_ystla", axisTitleY);
            bundle.putString("SAVED_xstla", axisTitleX);
            bundle.putString("SAVED_grstca", chartTitle);
            bundle.putString("SAVED_scdvofs2", label1);
            bundle.putString("SAVED_scdvofs3", label2);
            bundle.putString("SAVED_scdvofs4", label3);
            bundle.putString("SAVED_scdvofs1", label4);
            bundle.putString("SAVED_scdvofs6", label5);
            bundle.putInt("SAVED_owplflda", colourIndex);
            bundle.putInt("SAVED_deplflex2", flagI);
            bundle.putInt("SAVED_deplflex1", flagJ);
            bundle.putInt("SAVED_deplflex3", flagK);
            bundle.putInt("SAVED_lqcvrkayz114", countL);
            bundle.putInt("SAVED_lqcvrkayz115", countM);
            bundle.putInt("SAVED_lqcvrkayz116", autoFitFlag);
            bundle.putInt("SAVED_lq29s4ccxxz1", autoFitFlag2);
            // The same key is written again further down from the same field, and a Bundle keeps
            // only the last put for a key. A change made here alone is overridden by that later
            // put.
            bundle.putInt("SAVED_avcmissh39", coefEFixed);
            // This key is also written again below from the same field, so the later put is the
            // one that counts.
            bundle.putInt("SAVED_avcmissh36", coefJFixed);
            bundle.putInt("SAVED_aye16dd", axisFlag16);
            bundle.putInt("SAVED_aye17dd", axisFlag17);
            bundle.putInt("SAVED_aye18dd", autoMode);
            bundle.putInt("SAVED_aye19dd", flagB1);
            bundle.putInt("SAVED_aye20dd", flagC1);
            bundle.putInt("SAVED_are1ddc", areaFlag1);
            bundle.putInt("SAVED_are2ddc", linearScaleFlag);
            bundle.putInt("SAVED_are3ddc", areaFlag3);
            bundle.putInt("SAVED_utqk4d2", gridMode);

            // The two counts are stored only when gridMode is 1. In any other mode their keys are
            // absent, and Bundle.getInt on an absent key returns 0.
            if (gridMode == 1) {

                bundle.putInt("SAVED_loisdbvh9", loisCount1);
                bundle.putInt("SAVED_loisdbvh8", loisCount2);

            }

            bundle.putInt("SAVED_are19ddc", arrowFilled);
            bundle.putInt("SAVED_are20ddc", arrowOpen);
            bundle.putInt("SAVED_yew2dmc", flagH1);
            bundle.putInt("SAVED_aalljj1", flagG1b);
            bundle.putFloat("SAVED_yew4dmc", dragSlop);
            bundle.putInt("SAVED_yew19dmc", editEnabled);
            bundle.putInt("SAVED_annmissh14", countHd);
            bundle.putInt("SAVED_yew20dmc", countQd);
            bundle.putInt("SAVED_yew26dmc", countEd);
            bundle.putString("SAVED_yc4ew21dmc", savedText1);
            bundle.putString("SAVED_yc4ew22dmc", exportName5);
            bundle.putString("SAVED_yc4ew23dmc", dateText);
            bundle.putString("SAVED_yc4ew24dmc", currentDateText);
            bundle.putString("SAVED_yc4ew25dmc", comments);
            bundle.putInt("SAVED_yew29dmc", countHd2);

            // The typed file name is copied into its field just before saving, so the bundle holds
            // the text as it is at this moment. fieldEditA and inputField below are handled the
            // same way.
            fileBaseName = String.valueOf(fileNameEdit.getText());
            bundle.putString("SAVED_yew31dmc", fileBaseName);

            // This key has no SAVED_ prefix. Bundle gives the prefix no meaning, and the value is
            // found only by this exact string.
            bundle.putInt("ll7s78jjw32a", timestampMode);
            bundle.putInt("SAVED_yew40dmc", countSd);
            bundle.putInt("SAVED_loizxh17", modeSc);
            bundle.putInt("SAVED_loizxh18", modeTc);
            bundle.putInt("SAVED_loizxh15", csvMode);
            bundle.putInt("SAVED_loizxh16", modeQc);

            fieldTextB = String.valueOf(fieldEditA.getText());
            bundle.putString("SAVED_uop2as", fieldTextB);
            bundle.putString("ll7s79jjw32a", fileSuffix);
            bundle.putInt("ll7s77jjw32a", checkStateB);

            bundle.putString("SAVED_loizxh19", exportName3);
            bundle.putString("SAVED_loizxh20", exportName4);
            bundle.putString("SAVED_loizxh21_1", dialogInput);
            bundle.putString("SAVED_loizxh21_2", exportName1);
            bundle.putString("SAVED_loizxh22", exportName7);
            bundle.putInt("SAVED_yew44dmc", countCe);
            textY4 = inputField.getText().toString();
            bundle.putString("SAVED_b1ijli8w43", textY4);
            bundle.putInt("SAVED_aalljj2", flagB2);
            bundle.putDouble("SAVED_krtqwmf29", dialValue);
            bundle.putInt("SAVED_aallmml3", countC2);
            bundle.putInt("SAVED_aallmml4", countD2);
            bundle.putInt("SAVED_aallmml5", countE2);
            bundle.putInt("SAVED_aallmml6", countF2);
            bundle.putInt("SAVED_aallmml7", countFive);
            bundle.putInt("SAVED_aallmml8", countH2);
            bundle.putInt("SAVED_aallmml9", countI2);
            bundle.putInt("SAVED_aallmml10", countEight);
            bundle.putInt("SAVED_aallkmw1", countK2);
            bundle.putInt("SAVED_aallkmw3", countM2);
            bundle.putInt("SAVED_aallkmw4", countEleven);
            bundle.putInt("SAVED_aallkmw5", countO2);
            bundle.putInt("SAVED_krtqwmf49", chartKind);
            bundle.putInt("SAVED_krtqwmf50", modeP4);
            bundle.putString("SAVED_kj3ery6", currentText);
            bundle.putInt("SAVED_aallkmw7", countQ2);
            bundle.putInt("SAVED_aallkmw2", editIndex);
            // Arrays that were never filled are still null here. Bundle stores the null and hands
            // it back on read, so a reader must allow for a null array.
            bundle.putStringArray("SAVED_aalljj6", itemTexts);
            bundle.putIntArray("SAVED_aalljj7", indexArray);
            bundle.putFloatArray("SAVED_aalljj9", floatsM2);
            bundle.putFloat("SAVED_aallji5", floatS2);
            bundle.putFloat("SAVED_aallji6", floatT2);
            bundle.putFloatArray("SAVED_aallji3", floatsY2);
            bundle.putFloatArray("SAVED_aallji4", floatsZ2);
            bundle.putInt("SAVED_krtqwmf47", countC);
            bundle.putInt("SAVED_krtqkmf50", barCount);
            bundle.putInt("SAVED_krtqkmf49", countA2);
            bundle.putDouble("SAVED_krtqwmf27", pointSpacingB);
            bundle.putDoubleArray("SAVED_krtqwmf24", arrX3);
            bundle.putDouble("SAVED_krtqwmf30", dialOffset);
            bundle.putDouble("SAVED_krtqwmf26", lastDisplayValue);
            bundle.putDoubleArray("SAVED_krtqwmf25", angleArray);
            bundle.putFloat("SAVED_aalfgh3", floatT3);
            bundle.putFloat("SAVED_aalfgh4", floatU3);
            bundle.putFloatArray("SAVED_aalfgh1", colourArray);
            bundle.putFloatArray("SAVED_aalfgh2", colourArray2);
            bundle.putInt("SAVED_krtqwmf48", countD3);
            bundle.putFloat("SAVED_b1ijli8w45", baseWidth);
            bundle.putFloat("SAVED_b1ijli8w46", baseHeight);
            bundle.putFloat("SAVED_b1ijli8w47", floatB5);
            bundle.putFloat("SAVED_b1ijli8w48", floatC5);
            bundle.putIntArray("SAVED_kh902s29", handleSelected);
            bundle.putIntArray("SAVED_kh902s30", handleIndex);
            bundle.putIntArray("SAVED_kh902s31", enabled);
            bundle.putIntArray("SAVED_fgkt1nn2", intsZ5);
            bundle.putIntArray("SAVED_kh902s33", skipFlags);
            bundle.putInt("SAVED_kh902s34", countB5);
            bundle.putInt("SAVED_kh902s35", activeSeries);
            bundle.putInt("SAVED_kh902s40", countD5);
            bundle.putInt("SAVED_kh902s39", countE5);
            bundle.putInt("SAVED_kh902s38", countF5);
            bundle.putInt("SAVED_kh902s36", countG5);
            bundle.putInt("SAVED_kh902s37", countH5);

            // The key suffixes here are out of field order. Each field is tied to its key only by
            // its own line.
            bundle.putIntArray("SAVED_kh902s43", boardI);
            bundle.putIntArray("SAVED_kh902s42", boardJ);
            bundle.putIntArray("SAVED_kh902s45", boardK);
            bundle.putIntArray("SAVED_kh902s44", boardL);
            bundle.putIntArray("SAVED_kh902s41", boardM);

            bundle.putString("SAVED_vut10ouu", circleSymbol);
            bundle.putString("SAVED_vut9ouu", crossSymbol);
            bundle.putString("SAVED_vut8ouu", marker3);
            bundle.putString("SAVED_vut7ouu", marker4);
            bundle.putString("SAVED_vut6ouu", diamondSymbol);
            bundle.putFloat("SAVED_akmir09a9", alphaA);
            bundle.putFloat("SAVED_akmir09a12", alphaB);
            bundle.putFloat("SAVED_akmir09a11", alphaC);
            bundle.putFloat("SAVED_akmir09a10", alphaD);
            bundle.putFloat("SAVED_akmir09a8", alphaE);
            bundle.putInt("SAVED_yey5dma", colorA);
            bundle.putInt("SAVED_yey4dma", colorB);
            bundle.putInt("SAVED_yey3dma", colorC);
            bundle.putInt("SAVED_yey2dma", colorD);
            bundle.putInt("SAVED_yey1dma", colorE);
            bundle.putInt("SAVED_yey10dma", highlightColor1);
            bundle.putInt("SAVED_yey9dma", highlightColor2);
            bundle.putInt("SAVED_yey8dma", highlightColor3);
            bundle.putInt("SAVED_yey7dma", highlightColor4);
            bundle.putInt("SAVED_yey6dma", highlightColor5);
            bundle.putFloat("SAVED_akmir09a20", axisScaleI6);
            bundle.putFloat("SAVED_akmir09a21", axisScaleJ6);
            bundle.putFloat("SAVED_akmir09a23", axisScaleK6);
            bundle.putFloat("SAVED_akmir09a22", axisScaleL6);
            bundle.putFloat("SAVED_akmir09a24", axisScaleM6);
            bundle.putInt("SAVED_akmir09a44", modeFlagA);
            bundle.putInt("SAVED_akmir09a45", modeFlagC);
            bundle.putInt("SAVED_akmir09a46", modeFlagB);
            bundle.putInt("SAVED_akmir09a47", modeFlagD);
            bundle.putInt("SAVED_akmir09a48", modeFlagE);
            bundle.putInt("SAVED_akmir09a49", modeFlagF);
            bundle.putInt("SAVED_akmir09a50", modeFlagG);
            bundle.putInt("SAVED_bnmir09a1", fmt1Kind);
            bundle.putInt("SAVED_bnmir09a2", countValue1);
            bundle.putInt("SAVED_bnmir09a3", fmt2Kind);
            bundle.putInt("SAVED_bnmir09a4", fmt2Notation);
            bundle.putInt("SAVED_bnmir09a5", fmt2Style);
            bundle.putInt("SAVED_bnmir09a6", fmt2Exponent);
            bundle.putInt("SAVED_bnmir09a7", countValue2);
            bundle.putInt("SAVED_bnmir09a8", autoA);
            bundle.putInt("SAVED_bnmir09a9", autoB);
            bundle.putInt("SAVED_bnmir09a10", fmt3Kind);
            bundle.putInt("SAVED_bnmir09a11", fmt3Notation);
            bundle.putInt("SAVED_bnmir09a12", fmt3Style);
            bundle.putInt("SAVED_bnmir09a13", fmt3Exponent);
            bundle.putInt("SAVED_bnmir09a14", sliderProgress);
            bundle.putInt("SAVED_bnmir09a15", modeB7);
            bundle.putInt("SAVED_bnmir09a16", modeC7);
            bundle.putInt("SAVED_bnmir09a17", countD);
            bundle.putInt("SAVED_bnmir09a18", countE);
            bundle.putInt("SAVED_bnmir09a19", countF);
            bundle.putInt("SAVED_bnmir09a20", countG);
            bundle.putInt("SAVED_bnmir09a21", countH);
            bundle.putInt("SAVED_drqmir09a6", drawFlag6);
            bundle.putInt("SAVED_drqmir09a7", drawFlag7);
            bundle.putInt("SAVED_drqmir09a8", drawFlag8);
            bundle.putInt("SAVED_drqmir09a9", drawFlag9);
            bundle.putInt("SAVED_drqmir09a20", drawFlag20);
            bundle.putInt("SAVED_drqmir09a15", drawFlag15);
            bundle.putInt("SAVED_aalfgh9", flagA8);
            bundle.putInt("SAVED_grid_colour", gridColour);
            bundle.putInt("SAVED_drqmir09a37", majorColor);
            bundle.putInt("SAVED_drqmir09a38", countA9);
            bundle.putInt("SAVED_ytrema1", alternateGrid);
            bundle.putInt("SAVED_drqmir09a45a", barGraphEnabled);
            bundle.putInt("SAVED_avcmissh33", coefAFixed);
            bundle.putInt("SAVED_avcmissh34", coefBFixed);
            bundle.putInt("SAVED_avcmissh37", addFlag);
            bundle.putString("SAVED_avcmissh44", constantInput);
            bundle.putInt("SAVED_avcmissh38", coefDFixed);
            bundle.putString("SAVED_avcmissh45", inputString);
            bundle.putInt("SAVED_avcmissh39", coefEFixed);
            bundle.putInt("SAVED_avcmissh40", coefFFixed);
            bundle.putInt("SAVED_avcmissh41", coefGFixed);
            bundle.putInt("SAVED_avcmissh42", coefHFixed);
            bundle.putString("SAVED_avcmissh47", inputValue);
            bundle.putInt("SAVED_avcmissh35", coefIFixed);
            bundle.putString("SAVED_avcmissh46", inputString2);
            bundle.putInt("SAVED_avcmissh36", coefJFixed);
            bundle.putInt("SAVED_avcmissh43", parseError);
            bundle.putInt("SAVED_loizxh1", changeFlag);

            // Each of the five series saves its point count next to its x and y arrays. The key
            // suffixes do not follow the series numbers, so pair each field with its key by the
            // exact string.
            bundle.putInt("SAVED_onpxsc4", count1);
            bundle.putDoubleArray("SAVED_ytremh9", xValues1);
            bundle.putDoubleArray("SAVED_ytremh10", yValues);
            bundle.putInt("SAVED_onpxsc3", count2);
            bundle.putDoubleArray("SAVED_ytremh7", xValues2);
            bundle.putDoubleArray("SAVED_ytremh8", yValues2);
            bundle.putInt("SAVED_onpxsc2", count3);
            bundle.putDoubleArray("SAVED_ytremh5", xValues3);
            bundle.putDoubleArray("SAVED_ytremh6", yValues3);
            bundle.putInt("SAVED_onpxsc1", count4);
            bundle.putDoubleArray("SAVED_ytremh2", xValues4);
            bundle.putDoubleArray("SAVED_ytremh4", yValues4);
            bundle.putInt("SAVED_onpxsc6", count5);
            bundle.putDoubleArray("SAVED_ytremh1", copyOfSeries5);
            bundle.putDoubleArray("SAVED_ytremh3", cornerYsSet5);

            bundle.putInt("SAVED_annmissh12", chartMode);
            bundle.putInt("SAVED_annmissh8", countIb);
            bundle.putInt("SAVED_annmissh13", countOb);
            bundle.putFloat("SAVED_utqk4b1", scaleFactor);
            bundle.putFloat("SAVED_kercvab59", lineWidth);
            bundle.putFloat("SAVED_kercvab60", scaleTb);
            bundle.putInt("SAVED_utqk4c8", columnCount);
            // 1 if the plot view is visible within the horizontal scroll area, else 0
            horizontalScroll.getHitRect(visibleRect);
            // visibleRect must already hold a Rect, because both calls write into it.
            // getLocalVisibleRect replaces what getHitRect stored with the part of the plot that
            // is on screen, in the plot's own coordinates. It returns false when none of the plot
            // is showing, which saves 0.
            visibleFlag = plotView.getLocalVisibleRect(visibleRect) ? 1 : 0;
            bundle.putInt("SAVED_utqk4d1", visibleFlag);
            // Both scroll offsets are read from the views at save time, so the stored values are
            // the current pixel positions. borderWidth holds the horizontal offset and
            // borderWidthB the vertical one, whatever their names suggest.
            borderWidth = horizontalScroll.getScrollX();
            borderWidthB = scrollView.getScrollY();
            bundle.putInt("SAVED_utqk4c6", borderWidth);
            bundle.putInt("SAVED_utqk4c7", borderWidthB);
            bundle.putFloatArray("SAVED_urtqkmf15", floatsB3);
            bundle.putFloatArray("SAVED_vrtqkmf16", floatsC3);
            bundle.putFloatArray("SAVED_wrtqkmf17", floatsD3);
            bundle.putFloatArray("SAVED_xrtqkmf18", floatsE3);
            bundle.putInt("SAVED_lk7t13a1", countLg);
            bundle.putInt("SAVED_bz6raa13a3", countMg);
            bundle.putInt("SAVED_lk7t13a4", countNg);
            bundle.putInt("SAVED_lk7t13a5", countOg);
            bundle.putInt("SAVED_lk7t13a6", countPg);
            bundle.putDouble("SAVED_fgkt13a2", minScale2);
            bundle.putDouble("SAVED_lk7t13a7", maxScale2);
            bundle.putDouble("SAVED_fgkt13a1", scaleEnd);
            bundle.putInt("SAVED_bz6raa13a4", countZg);
            bundle.putInt("SAVED_bz6raa13a5", endExponent);
            bundle.putInt("SAVED_bz6raa13a6", decadeCount);
            bundle.putDouble("SAVED_bz7vvaa13a2", minScale3);
            bundle.putDouble("SAVED_bz6raa13a7", maxScale3);
            bundle.putDouble("SAVED_bz7vvaa13a1", upperBound);

            bundle.putInt("SAVED_lq35avvv2wa", fitDoneFlag);
            bundle.putString("SAVED_lq36avvv2wa", expressionText);
            bundle.putInt("SAVED_lq32avvv2wag", pendingFlagA);
            bundle.putInt("SAVED_lq33avvv2wa", emptyInputFlag);
            bundle.putInt("SAVED_lq41avvv2wa", resultFlag6);
            bundle.putString("SAVED_kbc731wlod1", textRi);
            bundle.putInt("SAVED_lq34avvv2wa", lockA);
            bundle.putInt("SAVED_lq40avvv2wa", emptyXInputFlag);

            bundle.putInt("SAVED_lq9mn8b7aju11a", countNh);
            bundle.putStringArray("SAVED_kbc231wlod4", colorNames);
            bundle.putInt("SAVED_yew43dmc", countZd);
            bundle.putInt("wbbrn25p", countOd);
            bundle.putInt("ll7s80jjw32a", intXk);
            bundle.putString("ll7s81jjw32a", screenshotPath);
            bundle.putString("SAVED_yew32dmc", exportName2);


        }

    }
