package com.zenmevan.abhimonlabplotnfit;
import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.widget.TextView;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PlotViewActivity extends Activity {

    String xText;
    double weightedVariance;
    String yText;
    String formattedValue;
    String caption;
    String formattedDelta;
    int WIDTH;
    int height;
    int[] pointCounts;
    float savedStrokeWidth;
    int allNonNegative;
    int axisMode;
    double[][] yValues1;
    double[] bearing;
    double[] uncertainty;
    float[] yPositions;
    float screenHeightPx;
    SimpleDateFormat dateFormat;
    double[] up;
    float screenWidthPx;
    float[] upYPositions;
    float screenHeightIn;
    double[] low;
    double arrowLength;
    float screenWidthIn;
    float[] lowYPositions;
    int plotType;
    float[][] yPositions1;
    double sum;
    double mean;
    double sumSquaredDeviations;
    int count1;
    DecimalFormat valueFormat3;
    double[] yValues;
    DecimalFormat deltaFormat;
    Paint paint2;
    float[] barPositions;
    int colorA;
    int colorB;
    int colorC;
    int activeColor;
    int colorD;
    int colorE;
    int highlightColor1;
    int highlightColor2;
    int highlightColor3;
    int highlightColor4;
    float markerHalfWidth;
    int highlightColor5;
    int columnCount;
    double minY;
    double maxY;
    double weightedSum;
    double weightedMean;
    /**
     * With axisFlag16 at 1 by default, the legend uses the highlight colours until it is changed.
     */
    int axisFlag16 = 1;
    int axisFlag17 = 0;
    int autoMode = 0;
    /**
     * Arrow heads are enlarged by 1.5 only when arrowFilled is 0 and arrowOpen is 1, which these
     * defaults rule out.
     */
    int arrowFilled = 1;
    int arrowOpen = 0;
    /**
     * Set to 1 by any formatting failure in the table methods and never reset here.
     */
    int parseError = 0;

    /**
     * Counts digits before the decimal point by dividing by ten until the value drops below 1. For
     * example, 345.6 gives 3 and -42 gives 2, while anything under 1 in size, 0 or NaN gives 0.
     */
    int countIntegerDigits(double anything) {
        int i = 0;

        if (anything < 0) {
            anything = Math.abs(anything);
        }

        while (anything >= 1) {
            anything = anything / 10.0;
            i++;
        }

        return i;
    }

    // Screen size in pixels and in inches
    void readScreenMetrics() {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        screenHeightPx = metrics.heightPixels;
        screenWidthPx = metrics.widthPixels;
        // Inches are pixels over dots per inch: 1080 px at 400 xdpi gives 2.7 in.
        screenHeightIn = (float) metrics.heightPixels / metrics.ydpi;
        screenWidthIn = (float) metrics.widthPixels / metrics.xdpi;
        // Diagonal in inches; the result is not kept
        Math.sqrt(screenWidthIn * screenWidthIn + screenHeightIn * screenHeightIn);
    }

    /**
     * Sorts only the first count entries, in place, and leaves later entries as they are. A count
     * of 0 or 1 changes nothing.
     */
    void sortDoubles(int count, double[] array) { // Bubble sort, ascending
        int i, j;
        double temp;
        // Swapping routine
        for (i = 0; i < count - 1; i++) {
            for (j = 0; j < count - 1 - i; j++) {
                if (array[j] > array[j + 1]) {
                    temp = array[j + 1];
                    array[j + 1] = array[j];
                    array[j] = temp;
                }
            }
        }
        for (i = 0; i < count; i++) {
        }
    }

    void computeWeightedStats(int count, double[] dataArray, double[] weightArray) {

        int i;

        sum = 0;
        for (i = 0; i < count; i++) {
            sum += weightArray[i];
        }

        // Plain mean of the weights. Count 0 gives NaN rather than an exception, since this is
        // double division.
        mean = sum / count;

        sumSquaredDeviations = 0;
        for (i = 0; i < count; i++) {
            sumSquaredDeviations += (weightArray[i] - mean) * (weightArray[i] - mean);
        }

        Math.sqrt(sumSquaredDeviations / count);

        // Stays 1 when count is 0, since no weight is checked.
        allNonNegative = 1;
        for (i = 0; i < count; i++) {
            if (weightArray[i] < 0) {
                allNonNegative = 0;
                break;
            }
        }


        weightedSum = 0.0;
        for (i = 0; i < count; i++) {
            weightedSum += dataArray[i] * weightArray[i];
        }
        // Weights that add up to zero give an infinite or NaN mean.
        weightedMean = weightedSum / sum;

        // Holds the weighted sum of squared deviations, not divided by sum. For data {2, 4} and
        // weights {1, 3}: sum is 4, weightedMean is 14 / 4 = 3.5, and weightedVariance is 2.25 * 1
        // + 0.25 * 3 = 3.0.
        weightedVariance = 0.0;
        for (i = 0; i < count; i++) {
            weightedVariance += Math.pow(dataArray[i] - weightedMean, 2.0) * weightArray[i];
        }
        Math.sqrt(weightedVariance / sum);

        // Sorting reorders the caller's weight array in place, so it must stay after every loop
        // that pairs dataArray[i] with weightArray[i]. After it runs, that pairing is lost.
        sortDoubles(count, weightArray);
        // Needs count of at least 1. With count 0 both indexes fall outside the array.
        double lowest = weightArray[0];
        double highest = weightArray[count - 1];
    }

    void sortFloats(int count, float[] array) { // Bubble sort, ascending
        int i, j;
        float temp;
        // Swapping routine
        for (i = 0; i < count - 1; i++) {
            for (j = 0; j < count - 1 - i; j++) {
                if (array[j] > array[j + 1]) {
                    temp = array[j + 1];
                    array[j + 1] = array[j];
                    array[j] = temp;
                }
            }
        }
        for (i = 0; i < count; i++) {
        }
    }

    void drawDataPoints(Canvas canvas) {

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setAntiAlias(true);
        paint.setStyle(Style.STROKE);

        // Values from minY to maxY are mapped onto the height, leaving a sixth of it free above and below
        float pixelHeight = height;
        // maxY must differ from minY. Equal values make yRange zero and every position infinite or
        // NaN.
        double yRange = maxY - minY;
        float margin = 0.16666667F * pixelHeight;
        // Example: height 600 gives a margin of 100 and 400 px for the data. With minY 0 and maxY
        // 10 that is 40 px per unit.
        double yPixelPerY = (pixelHeight - margin - margin) / (float) yRange;

        // Any other plotType draws nothing.
        if (plotType == 1 || plotType == 2 || plotType == 3 || plotType == 4 || plotType == 5) {
            // Marked points
            yPositions = new float[count1];
            for (int i = 0; i < count1; i++) {
                // yPixelPerY * yRange is the height less both margins, and the value is subtracted
                // because screen y grows downward. With the numbers above, y = 0 maps to 500 and y
                // = 10 to 100.
                yPositions[i] = (float) (yPixelPerY * yRange) + margin - (float) ((yValues[i] - minY) * yPixelPerY);
            }

            // Upper ends of the bars
            up = new double[count1];
            upYPositions = new float[count1];
            for (int i = 0; i < count1; i++) {
                // Bars run from bearing minus uncertainty to bearing plus uncertainty, so a
                // negative uncertainty only swaps the ends.
                up[i] = bearing[i] + uncertainty[i];
                upYPositions[i] = (float) (yPixelPerY * yRange) + margin - (float) ((up[i] - minY) * yPixelPerY);
            }
            // Lower ends of the bars
            low = new double[count1];
            lowYPositions = new float[count1];
            for (int i = 0; i < count1; i++) {
                low[i] = bearing[i] - uncertainty[i];
                lowYPositions[i] = (float) (yPixelPerY * yRange) + margin - (float) ((low[i] - minY) * yPixelPerY);
            }

            // Each pointCounts[k] must not exceed columnCount. yValues1, bearing, uncertainty,
            // pointCounts and barPositions need at least count1 entries.
            yPositions1 = new float[count1][columnCount];
            for (int k = 0; k < count1; k++) {
                for (int i = 0; i < pointCounts[k]; i++) {
                    yPositions1[k][i] = (float) (yPixelPerY * yRange) + margin - (float) ((yValues1[k][i] - minY) * yPixelPerY);
                }
            }

            // Marked points
            paint.setColor(Color.BLACK);
            paint.setStyle(Style.FILL_AND_STROKE);
            // Points are drawn first, so the red bars and end marks are painted over them.
            for (int k = 0; k < count1; k++) {
                for (int i = 0; i < pointCounts[k]; i++) {
                    canvas.drawCircle(barPositions[k], yPositions1[k][i], 5, paint);
                }
            }

            // Bars
            paint.setColor(Color.RED);
            paint.setStyle(Style.STROKE);
            paint.setStrokeWidth(4);
            for (int k = 0; k < count1; k++) {
                canvas.drawLine(barPositions[k], upYPositions[k], barPositions[k], lowYPositions[k], paint);
            }

            // Short crossing lines at both ends of each bar
            paint.setColor(Color.RED);
            paint.setStyle(Style.STROKE);
            paint.setStrokeWidth(4);
            // With WIDTH 1000 the half-width is 20, giving end marks 40 px wide.
            markerHalfWidth = WIDTH / 50.0F;
            for (int k = 0; k < count1; k++) {
                canvas.drawLine(barPositions[k] - markerHalfWidth, upYPositions[k], barPositions[k] + markerHalfWidth, upYPositions[k], paint);
                canvas.drawLine(barPositions[k] - markerHalfWidth, lowYPositions[k], barPositions[k] + markerHalfWidth, lowYPositions[k], paint);
            }
        }
    }

    // +------------------------------------------------------------------------------------------+ //

    void drawArrowHead(Canvas canvas, double startX, double startY, double endX, double endY) {

        // The stroke width is saved and restored at the end, but colour and style stay black and
        // STROKE for later users of paint2.
        savedStrokeWidth = paint2.getStrokeWidth();
        paint2.setAntiAlias(true);
        paint2.setColor(Color.BLACK);
        paint2.setStyle(Style.STROKE);
        paint2.setStrokeWidth(2);

        double A = startY - endY; // Vertical arm of triangle
        double B = Math.abs(A);
        double C = startX - endX; // Horizontal arm of triangle
        double D = Math.abs(C);
        double ANGLE_IN_DEGREES = Math.atan(B / D);
        // The angle (in radians) is adjusted for the quadrant, since atan() only sees B over D
        if (endX > startX && endY < startY) {
            // Screen y grows downward, so endY < startY means up on screen, and the angle is
            // counted anticlockwise from the positive x axis as seen. Equal x or equal y values
            // match no branch and keep the raw atan value.
            ANGLE_IN_DEGREES = ANGLE_IN_DEGREES + 0.00;
        } else if (endX < startX && endY < startY) {
            ANGLE_IN_DEGREES = 3.14159265 - ANGLE_IN_DEGREES;
        } else if (endX < startX && endY > startY) {
            ANGLE_IN_DEGREES = ANGLE_IN_DEGREES + 3.14159265;
        } else if (endX > startX && endY > startY) {
            ANGLE_IN_DEGREES = 6.2831853 - ANGLE_IN_DEGREES;
        }
        double E = Math.sqrt(C * C + A * A); // Triangle's hypotenuse

        // Want arrow's sides to be 1/4 as long as arrow length legend
        double F = arrowLength;

        if (arrowFilled == 0 && arrowOpen == 1) {
            F = F * 1.5;
        }

        // The head's sides are a quarter of arrowLength: 80 gives 20, or 30 when the open style
        // enlarges it by 1.5.
        F = F / 4.0;

        // About 25 degrees in radians
        double OFFSET_ANGLE = 0.43633231250000004;
        // Use SOH-CAH-TOA rules for a right triangle
        double H = F / Math.cos(OFFSET_ANGLE);

        // Use a separate triangle to outline the arrow head
        double I = ANGLE_IN_DEGREES - OFFSET_ANGLE;

        // H is F over cos 25°, about F / 0.906, so F = 20 gives H ≈ 22.07. The first barb end lies
        // H back from the tip at the arrow's angle minus 25°.
        double J = Math.cos(I);
        double K = J * H;

        double L = Math.sin(I);
        double M = H * L;

        // x is subtracted and y added because the barb points back from the tip and screen y grows
        // downward.
        double epX = endX - K;
        double epY = endY + M;

        // sin(π/2 − x) equals cos(x), so P and R are H·cos and H·sin of the angle plus 25°. This
        // places the second barb as the mirror of the first about the shaft.
        double N = 1.570796325 - ANGLE_IN_DEGREES - OFFSET_ANGLE;
        double O = Math.sin(N);
        double P = O * H; // Horizontal leg of small triangle

        double Q = Math.cos(N);
        double R = H * Q; // Vertical leg of small triangle

        double S = endX - P;
        double T = R + endY;

        // spX, spY is the midpoint of the back edge from (epX, epY) to (S, T); both branches give
        // (S + epX) / 2. The tail stops there so it does not run through the head to the tip.
        double spX = 0.0;
        if (S >= epX) {
            spX = epX + Math.abs(S - epX) / 2.0;
        } else if (epX > S) {
            spX = S + Math.abs(S - epX) / 2.0;
        }
        ;
        double spY = 0.0;
        if (T >= epY) {
            spY = epY + Math.abs(T - epY) / 2.0;
        } else if (epY > T) {
            spY = T + Math.abs(T - epY) / 2.0;
        }
        ;

        // Tail
        canvas.drawLine((float) startX, (float) startY, (float) spX, (float) spY, paint2);

        // Straight segment of long side of triangle arrow head
        canvas.drawLine((float) endX, (float) endY, (float) epX, (float) epY, paint2);

        // Back of the arrow head
        canvas.drawLine((float) epX, (float) epY, (float) S, (float) T, paint2);

        // Closes the triangle: tip to barb, barb to barb, barb back to tip.
        canvas.drawLine((float) S, (float) T, (float) endX, (float) endY, paint2);

        paint2.setStrokeWidth(savedStrokeWidth);
    }

    // Like drawArrowHead, but the size of the head is passed in and its back is left open
    void drawSizedArrow(Canvas canvas, double startX, double startY, double endX, double endY, double arrowSize) {

        savedStrokeWidth = paint2.getStrokeWidth();
        paint2.setAntiAlias(true);
        paint2.setColor(Color.BLACK);
        paint2.setStyle(Style.STROKE);
        paint2.setStrokeWidth(2);

        // Without the nudge below, equal x or y values match none of the four quadrant branches
        // and make D zero. A one-millionth offset keeps every direction inside one branch.
        double TINYNUMBER = 0.000001;

        // Keep the line from being exactly vertical or horizontal
        if (Math.abs(startX - endX) < TINYNUMBER) {
            endX = startX + TINYNUMBER;
        }

        if (Math.abs(startY - endY) < TINYNUMBER) {
            endY = TINYNUMBER + startY;
        }

        double A = startY - endY; // Vertical arm of triangle
        double B = Math.abs(A);
        double C = startX - endX; // Horizontal arm of triangle
        double D = Math.abs(C);
        double ANGLE_IN_DEGREES = Math.atan(B / D);
        // The angle (in radians) is adjusted for the quadrant, since atan() only sees B over D
        if (endX > startX && endY < startY) {
            ANGLE_IN_DEGREES = ANGLE_IN_DEGREES + 0.00;
        } else if (endX < startX && endY < startY) {
            ANGLE_IN_DEGREES = 3.14159265 - ANGLE_IN_DEGREES;
        } else if (endX < startX && endY > startY) {
            ANGLE_IN_DEGREES = ANGLE_IN_DEGREES + 3.14159265;
        } else if (endX > startX && endY > startY) {
            ANGLE_IN_DEGREES = 6.2831853 - ANGLE_IN_DEGREES;
        }
        double E = Math.sqrt(C * C + A * A); // Triangle's hypotenuse
        // Unlike drawArrowHead, arrowSize is the side length itself and is not divided by 4. A
        // size of 20 gives sides of 20, or 30 in the open style.
        double F = arrowSize;
        if (arrowFilled == 0 && arrowOpen == 1) {
            F = F * 1.5;
        }
        // About 25 degrees in radians
        double OFFSET_ANGLE = 0.43633231250000004;
        // Use SOH-CAH-TOA rules for a right triangle
        double H = F / Math.cos(OFFSET_ANGLE);
        // Use a separate triangle to outline the arrow head
        double I = ANGLE_IN_DEGREES - OFFSET_ANGLE;
        double J = Math.cos(I);
        double K = J * H;
        double L = Math.sin(I);
        double M = H * L;
        double epX = endX - K;
        double epY = endY + M;
        double N = 1.570796325 - ANGLE_IN_DEGREES - OFFSET_ANGLE;
        double O = Math.sin(N);
        double P = O * H; // Horizontal leg of small triangle
        double Q = Math.cos(N);
        double R = H * Q; // Vertical leg of small triangle
        double S = endX - P;
        double T = R + endY;

        double spX = 0.0;
        if (S >= epX) {
            spX = epX + Math.abs(S - epX) / 2.0;
        } else if (epX > S) {
            spX = S + Math.abs(S - epX) / 2.0;
        }
        double spY = 0.0;
        if (T >= epY) {
            spY = epY + Math.abs(T - epY) / 2.0;
        } else if (epY > T) {
            spY = T + Math.abs(T - epY) / 2.0;
        }

        // Tail
        canvas.drawLine((float) startX, (float) startY, (float) spX, (float) spY, paint2);
        // One side of the arrow head
        canvas.drawLine((float) endX, (float) endY, (float) epX, (float) epY, paint2);
        // Other side of the arrow head
        canvas.drawLine((float) S, (float) T, (float) endX, (float) endY, paint2);

        paint2.setStrokeWidth(savedStrokeWidth);
    }

    // +------------------------------------------------------------------------------------------+ //

    void showThreeColumnTable(String column1Header, String column2Header, String column3Header, TextView textView, int count, double[] column1Data, double[] column2Data, double[] column3Data) {

        xText = column1Header;
        int maxLength1 = xText.length();
        if (maxLength1 <= 0) {
            maxLength1 = 0;
        }

        String formatted1 = "";
        for (int i = 0; i < count; i++) {
            try {
                // The pattern's '.' is unescaped, so "-0", "-0.00" and "-0,00" all lose the sign,
                // while "-0.01" keeps it.
                formatted1 = valueFormat3.format(column1Data[i]);
                // Drop the minus sign of a negative zero
                formatted1 = formatted1.replaceAll("^-(?=0(.0*)?$)", "");
            } catch (NumberFormatException e) {
                // On failure the previous row's text is kept and still counted toward the width.
                parseError = 1;
            }
            xText = formatted1;
            int stringLength = xText.length();
            if (stringLength > maxLength1) {
                maxLength1 = stringLength;
            }
        }
        // Padding after the header is the column width less the header length, plus a gap of two.
        // Header "x" with widest value "12.345" gives 6 − 1 + 2 = 7.
        char[] spaceChar1 = new char[maxLength1 - column1Header.length() + 2];
        // A new char array is filled with '\0'. Turning each one into a no-break space keeps line
        // breaks out of the padding.
        String spaceString1 = new String(spaceChar1).replace('\0', '\u00A0');

        // Delta column
        yText = column2Header;
        int maxLength2 = yText.length();
        String formatted2 = "";
        if (maxLength2 <= 0) {
            maxLength2 = 0;
        }

        for (int i = 0; i < count; i++) {
            try {
                formatted2 = deltaFormat.format(column2Data[i]);
                formatted2 = formatted2.replaceAll("^-(?=0(.0*)?$)", "");
            } catch (NumberFormatException e) {
                parseError = 1;
            }
            yText = formatted2;
            int stringLength = yText.length();
            if (stringLength > maxLength2) {
                maxLength2 = stringLength;
            }
        }
        char[] spaceChar2 = new char[maxLength2 - column2Header.length() + 2];
        String spaceString2 = new String(spaceChar2).replace('\0', '\u00A0');

        // setText replaces whatever the view held before, and everything after it is appended.
        textView.setText("\n");
        textView.append(column1Header + spaceString1 + column2Header + spaceString2 + column3Header);
        textView.append("\n");

        String formatted3 = "";
        for (int i = 0; i < count; i++) {
            try {
                formatted1 = valueFormat3.format(column1Data[i]);
                // Drop the minus sign of a negative zero
                formatted1 = formatted1.replaceAll("^-(?=0(.0*)?$)", "");
            } catch (NumberFormatException e) {
                parseError = 1;
            }
            xText = formatted1;

            // Each cell is padded to the column width plus two, matching the header padding.
            char[] spaceChar3 = new char[maxLength1 - xText.length() + 2];
            String spaceString3 = new String(spaceChar3).replace('\0', '\u00A0');
            try {
                formatted2 = deltaFormat.format(column2Data[i]);
                formatted2 = formatted2.replaceAll("^-(?=0(.0*)?$)", "");
            } catch (NumberFormatException e) {
                parseError = 1;
            }
            yText = formatted2;

            char[] spaceChar4 = new char[maxLength2 - yText.length() + 2];
            String spaceString4 = new String(spaceChar4).replace('\0', '\u00A0');
            try {
                // The third column reuses deltaFormat and, being last, gets no padding.
                formatted3 = deltaFormat.format(column3Data[i]);
                formatted3 = formatted3.replaceAll("^-(?=0(.0*)?$)", "");
            } catch (NumberFormatException e) {
                parseError = 1;
            }
            caption = formatted3;

            textView.append(xText + spaceString3 + yText + spaceString4 + caption);
            textView.append("\n");
        }
        textView.append("\n");
    }

    void showSummaryWithLegend(String technique, String fitText, String xHeader, String yHeader, TextView textview, int numberOfPoints, double[] xValues, double[] yValues) {

        SpannableStringBuilder str = new SpannableStringBuilder();

        // Stays -1 when technique matches none of the five strings, and then no fit label is
        // added.
        int testZone = -1;
        if (technique.equals(getString(R.string.gc_65_xxxx))) {
            testZone = 0;
        } else if (technique.equals(getString(R.string.gc_66_xxxx))) {
            testZone = 1;
        } else if (technique.equals(getString(R.string.gc_67_xxxx))) {
            testZone = 2;
        } else if (technique.equals(getString(R.string.gc_68_xxxx))) {
            testZone = 3;
        } else if (technique.equals(getString(R.string.gc_69_xxxx))) {
            testZone = 4;
        }

        if (testZone == 0) {
            getString(R.string.gc_70_xxxx);
            // Highlight colours win when axisFlag16 or autoMode is 1. If neither these nor
            // axisFlag17 is 1, activeColor keeps its value from the previous call.
            if (axisFlag16 == 1 || autoMode == 1) {
                activeColor = highlightColor1;
            } else if (axisFlag17 == 1) {
                activeColor = colorA;
            }
            String string = getString(R.string.gc_77_xxxx);
            string += fitText;
            SpannableString label = new SpannableString(string + "\n\n");
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(activeColor);
            // The span ends before the two newlines, so only the label text is coloured.
            label.setSpan(colorSpan, 0, string.length(), 0);

            // Only in this branch does the label depend on plotType, appearing just for values
            // above 1.
            if (plotType > 1) {
                str.append(label);
            }
        } else if (testZone == 1) {
            getString(R.string.gc_71_xxxx);
            if (axisFlag16 == 1 || autoMode == 1) {
                activeColor = highlightColor2;
            } else if (axisFlag17 == 1) {
                activeColor = colorB;
            }
            String string = getString(R.string.gc_78_xxxx);
            string += fitText;
            SpannableString label = new SpannableString(string + "\n\n");
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(activeColor);
            label.setSpan(colorSpan, 0, string.length(), 0);

            str.append(label);
        } else if (testZone == 2) {
            getString(R.string.gc_72_xxxx);
            if (axisFlag16 == 1 || autoMode == 1) {
                activeColor = highlightColor3;
            } else if (axisFlag17 == 1) {
                activeColor = colorC;
            }
            String string = getString(R.string.gc_79_xxxx);
            string += fitText;
            SpannableString label = new SpannableString(string + "\n\n");
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(activeColor);
            label.setSpan(colorSpan, 0, string.length(), 0);

            str.append(label);
        } else if (testZone == 3) {
            getString(R.string.gc_73_xxxx);
            if (axisFlag16 == 1 || autoMode == 1) {
                activeColor = highlightColor4;
            } else if (axisFlag17 == 1) {
                activeColor = colorD;
            }
            String string = getString(R.string.gc_80_xxxx);
            string += fitText;
            SpannableString label = new SpannableString(string + "\n\n");
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(activeColor);
            label.setSpan(colorSpan, 0, string.length(), 0);

            str.append(label);
        } else if (testZone == 4) {
            getString(R.string.gc_74_xxxx);
            if (axisFlag16 == 1 || autoMode == 1) {
                activeColor = highlightColor5;
            } else if (axisFlag17 == 1) {
                activeColor = colorE;
            }
            String string = getString(R.string.gc_81_xxxx);
            string += fitText;
            SpannableString label = new SpannableString(string + "\n\n");
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(activeColor);
            label.setSpan(colorSpan, 0, string.length(), 0);

            str.append(label);
        }

        // Column headers
        String supString = xHeader + " \t\t" + yHeader + "\n";
        SpannableString super2Label = new SpannableString(supString);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.BLACK);
        super2Label.setSpan(colorSpan, 0, supString.length(), 0);

        str.append(super2Label);

        formattedValue = "";
        formattedDelta = "";

        try {
            // numberOfPoints must be at least 1, since the first row is read before the loop. An
            // axisMode other than 0 or 1 leaves the x text empty here and unchanged in later rows.
            if (axisMode == 0) {
                formattedValue = valueFormat3.format(xValues[0]);
                // Drop the minus sign of a negative zero
                formattedValue = formattedValue.replaceAll("^-(?=0(.0*)?$)", "");
            } else if (axisMode == 1) {
                // x values are timestamps in milliseconds
                long l = (long) xValues[0];
                // The cast drops any fraction of a millisecond.
                Date date = new Date(l);
                formattedValue = dateFormat.format(date);
            }
        } catch (NumberFormatException e) {
            parseError = 1;
        }

        try {
            formattedDelta = deltaFormat.format(yValues[0]);
            // Drop the minus sign of a negative zero
            formattedDelta = formattedDelta.replaceAll("^-(?=0(.0*)?$)", "");
        } catch (NumberFormatException e) {
            parseError = 1;
        }

        supString = formattedValue + "\t\t" + formattedDelta + "\n";

        // Starts at 1 because row 0 already began supString.
        for (int p = 1; p < numberOfPoints; p++) {
            try {
                if (axisMode == 0) {
                    formattedValue = valueFormat3.format(xValues[p]);
                    // Drop the minus sign of a negative zero
                    formattedValue = formattedValue.replaceAll("^-(?=0(.0*)?$)", "");
                } else if (axisMode == 1) {
                    // x values are timestamps in milliseconds
                    long l = (long) xValues[p];
                    Date date = new Date(l);
                    formattedValue = dateFormat.format(date);
                }
            } catch (NumberFormatException e) {
                parseError = 1;
            }

            try {
                formattedDelta = deltaFormat.format(yValues[p]);
                // Drop the minus sign of a negative zero
                formattedDelta = formattedDelta.replaceAll("^-(?=0(.0*)?$)", "");
            } catch (NumberFormatException e) {
                parseError = 1;
            }

            supString += formattedValue + "\t\t" + formattedDelta + "\n";
        }
        // One black span covers all data rows.
        SpannableString label = new SpannableString(supString);
        colorSpan = new ForegroundColorSpan(Color.BLACK);
        label.setSpan(colorSpan, 0, supString.length(), 0);

        str.append(label);
        textview.setText(str, TextView.BufferType.SPANNABLE);
    }
}
