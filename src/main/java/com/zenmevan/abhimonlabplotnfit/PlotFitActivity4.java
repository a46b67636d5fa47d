package com.zenmevan.abhimonlabplotnfit;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Graph fit: reads values off the plot handed over by the plot screen. A typed y value gives, for
 * each handed-over series (column N = series N), the x values where the series' line reaches it,
 * interpolated between neighbouring points. In date mode x holds milliseconds, shown as dates.
 * CalculateClickListener and ResultUpdateRunnable do the work on the fields below.
 */
public class PlotFitActivity4 extends Activity {

    int plotTouchState, plotDragState, plotSelectState, plotMarkState, plotCursorState, plotZoomState, plotPanState, plotEditState;
    int plotOption1Enabled, plotOption2Enabled, plotOption3Enabled, plotOption4Enabled, plotOption5Enabled, plotOption6Enabled, plotLocked;
    int calculationRequested, inputReady, selectedValuesShown, dateMode;
    int firstModeConflict1, firstModeConflict2, firstModeConflict3, firstModeConflict4, firstModeConflict5, firstModeActive;
    int secondModeConflict1, secondModeConflict2, secondModeConflict3, secondModeConflict4, secondModeConflict5, secondModeActive;
    int thirdModeConflict1, thirdModeConflict2, thirdModeConflict3, thirdModeConflict4, thirdModeConflict5, thirdModeActive;
    int column1Loaded, column2Loaded, column3Loaded, column4Loaded, column5Loaded;
    int column1Selected, column2Selected, column3Selected, column4Selected, column5Selected;
    int column1AltNotice, column2AltNotice, column3AltNotice, column4AltNotice, column5AltNotice;
    int showColumn1Values, showColumn2Values, showColumn3Values, showColumn4Values, showColumn5Values;
    String appPackage, inputText, inputString, selectedText, valueText;
    double inputValue;
    char decimalSeparator;
    View plotView, resultField;
    EditText inputField;
    Toast inputToast, noticeToast, dataToast;
    NumberFormat numberFormat;
    DateFormat dateFormat;
    ArrayList<Double> column1Values, column2Values, column3Values, column4Values, column5Values, selectedValues;

    /** Number of series handed over, and each series' point count and x/y arrays (index 0 = series 1). */
    int seriesCount;
    int[] counts = new int[5];
    double[][] seriesX = new double[5][], seriesY = new double[5][];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.graph_fit4);

        // The hand-off of the plot screen (letGotoNextStep45): series go out cumulatively, so a
        // count of n brings series 1..n, each as a point count and x and y arrays.
        Bundle extras = getIntent().getExtras();
        seriesCount = extras.getInt("ntlj2qp2fk5ae");
        String[] countKeys = {"onpxsc4", "onpxsc3", "onpxsc2", "onpxsc1", "onpxsc6"};
        String[] xKeys = {"ytremh9", "ytremh7", "ytremh5", "ytremh2", "ytremh1"};
        String[] yKeys = {"ytremh10", "ytremh8", "ytremh6", "ytremh4", "ytremh3"};
        for (int n = 0; n < seriesCount && n < 5; n++) {
            counts[n] = extras.getInt("INTENT_MESSAGE_" + countKeys[n]);
            seriesX[n] = extras.getDoubleArray("INTENT_MESSAGE_" + xKeys[n]);
            seriesY[n] = extras.getDoubleArray("INTENT_MESSAGE_" + yKeys[n]);
        }
        // Date mode stores x as milliseconds; the app's date patterns (R.array.deo_4cc) are picked
        // by the format index, which is sent only in date mode.
        dateMode = extras.getInt("INTENT_MESSAGE_lq9mn8b7aju1a");
        dateFormat = new SimpleDateFormat(getResources().getStringArray(R.array.deo_4cc_xxxx)[extras.getInt("INTENT_MESSAGE_lq9mn8b7aju11a")], Locale.getDefault());
        findViewById(R.id.gf4_root).setBackgroundResource(getResources().getIdentifier(String.valueOf(extras.getString("INTENT_MESSAGE_drawable_name")), "drawable", getPackageName()));

        appPackage = getPackageName();
        numberFormat = NumberFormat.getInstance();
        if (numberFormat instanceof DecimalFormat) {
            decimalSeparator = ((DecimalFormat) numberFormat).getDecimalFormatSymbols().getDecimalSeparator();
        }
        inputToast = Toast.makeText(this, " ", Toast.LENGTH_SHORT);
        noticeToast = Toast.makeText(this, " ", Toast.LENGTH_SHORT);
        dataToast = Toast.makeText(this, " ", Toast.LENGTH_LONG);

        // The output line shows series 1; the detail lines list every handed-over series.
        column1Selected = 1;
        showColumn1Values = seriesCount >= 1 ? 1 : 0;
        showColumn2Values = seriesCount >= 2 ? 1 : 0;
        showColumn3Values = seriesCount >= 3 ? 1 : 0;
        showColumn4Values = seriesCount >= 4 ? 1 : 0;
        showColumn5Values = seriesCount >= 5 ? 1 : 0;

        plotView = findViewById(R.id.gf4_plot);
        inputField = (EditText) findViewById(R.id.gf4_input);
        TextView resultView = (TextView) findViewById(R.id.gf4_result);
        TextView outputView = (TextView) findViewById(R.id.gf4_output);
        TextView detailView = (TextView) findViewById(R.id.gf4_detail);
        resultField = outputView;
        Button calculate = (Button) findViewById(R.id.gf4_calculate);
        calculate.setOnClickListener(new CalculateClickListener(this, inputField, resultView, outputView, detailView));
    }

    /** Picks the number format for a value: plain up to six decimals, exponential for very large or small values. */
    void adjustFormat(double value) {
        if (value != 0 && (Math.abs(value) >= 1.0e6 || Math.abs(value) < 1.0e-4)) {
            numberFormat = new DecimalFormat("0.#####E0");
        } else {
            numberFormat = new DecimalFormat("0.######");
        }
    }

    /**
     * Computes the five columns for inputValue: column N holds the x values where series N reaches
     * it, in the order of its points (a point at the value, or a segment crossing it, interpolated
     * linearly). A handed-over series that never reaches it gets the alternate notice.
     */
    void beginResultUpdate() {
        ArrayList<ArrayList<Double>> columns = new ArrayList<>();
        for (int n = 0; n < 5; n++) {
            ArrayList<Double> xs = new ArrayList<>();
            for (int i = 0; n < seriesCount && i < counts[n]; i++) {
                double x0 = seriesX[n][i], y0 = seriesY[n][i];
                if (y0 == inputValue) {
                    xs.add(x0);
                }
                if (i + 1 < counts[n] && (y0 - inputValue) * (seriesY[n][i + 1] - inputValue) < 0) {
                    xs.add(x0 + (inputValue - y0) * (seriesX[n][i + 1] - x0) / (seriesY[n][i + 1] - y0));
                }
            }
            columns.add(xs);
        }
        column1Values = columns.get(0);
        column2Values = columns.get(1);
        column3Values = columns.get(2);
        column4Values = columns.get(3);
        column5Values = columns.get(4);
        column1Loaded = column1Values.isEmpty() ? 0 : 1;
        column2Loaded = column2Values.isEmpty() ? 0 : 1;
        column3Loaded = column3Values.isEmpty() ? 0 : 1;
        column4Loaded = column4Values.isEmpty() ? 0 : 1;
        column5Loaded = column5Values.isEmpty() ? 0 : 1;
        column1AltNotice = seriesCount >= 1 ? 1 : 0;
        column2AltNotice = seriesCount >= 2 ? 1 : 0;
        column3AltNotice = seriesCount >= 3 ? 1 : 0;
        column4AltNotice = seriesCount >= 4 ? 1 : 0;
        column5AltNotice = seriesCount >= 5 ? 1 : 0;
    }

    /** The request is answered once the views are filled. */
    void endResultUpdate() {
        calculationRequested = 0;
    }
}
