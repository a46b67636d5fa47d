/*
 * Robolectric tests for the graph-fit screen started with two series. handOff builds the launch
 * Intent with every extra the plot screen's hand-off sends, and start launches the activity with
 * it. calculate types a y value and clicks the calculate button. Each test then idles the main
 * looper for 200 ms before reading the final output, detail text and toasts, since beforehand the
 * output view still holds an interim message. The default locale is captured per instance and
 * restored after each test, because one test switches it to German.
 */
package com.zenmevan.abhimonlabplotnfit;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Graph fit: started with the plot screen's hand-off (letGotoNextStep45, two series). */
@RunWith(RobolectricTestRunner.class)
public class PlotFitActivity4Test {

    /**
     * Prefix for nearly all extra keys; the ntlj2qp2fk5ae key and the cell and table keys are put
     * without it.
     */
    static final String I = "INTENT_MESSAGE_";
    /**
     * Milliseconds in one day, so date-mode x values are whole days from the epoch (3 * DAY is the
     * third day).
     */
    static final long DAY = 86400000L;
    /**
     * Captured when the test instance is built, so restoreLocale can undo the German default set
     * in commaDecimalSeparatorIsAccepted; otherwise later tests would read and write numbers with
     * commas.
     */
    final Locale locale = Locale.getDefault();
    /**
     * Set by start or directly by the tests that build their own activity; text and calculate
     * always act on it.
     */
    PlotFitActivity4 a;

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    /** The extras letGotoNextStep45 puts for is_ba_graph_x = 2 (gridByDensity2 = 0), same keys and types. */
    static Intent handOff(int dateMode, double[] x1, double[] y1, double[] x2, double[] y2) {
        Intent in = new Intent(RuntimeEnvironment.getApplication(), PlotFitActivity4.class);
        // Integer extras: the MAX_NO_OF_Y_FOR_EACH_X_PLUS_1 key gets 1, every other key in this
        // list gets 0.
        for (String k : ("MAX_NO_OF_Y_FOR_EACH_X_PLUS_1 are1ddc are2ddc are3ddc owplflda deplflex2 deplflex1 deplflex3"
                + " lqcvrkayz114 lqcvrkayz115 lqcvrkayz116 lq29s4ccxxz1 Graph_canvas_to_Graph_fit_1 akmir09a44 akmir09a45"
                + " akmir09a46 akmir09a47 akmir09a48 akmir09a49 akmir09a50 bnmir09a1 bnmir09a2 bnmir09a3 bnmir09a4 bnmir09a5"
                + " bnmir09a6 bnmir09a7 bnmir09a8 bnmir09a9 bnmir09a10 bnmir09a11 bnmir09a12 bnmir09a13 bnmir09a14 bnmir09a15"
                + " bnmir09a16 bnmir09a17 bnmir09a18 bnmir09a19 bnmir09a20 bnmir09a21 yey10dma yey9dma yey8dma yey7dma yey6dma"
                + " yey16dma yey14dma yey13dma yey12dma yey11dma yey5dma yey4dma yey3dma yey2dma yey1dma drqmir09a6 drqmir09a7"
                + " drqmir09a8 drqmir09a9 drqmir09a20 drqmir09a15 aalfgh9 grid_colour drqmir09a37 drqmir09a38 ytrema1 aye16dd"
                + " aye18dd aye17dd utqk4d2 tc4pxsc2 tc5pxsc2 aallkmw7 krtqwmf47 krtqkmf50 krtqkmf49 krtqwmf48").split(" ")) {
            in.putExtra(I + k, k.startsWith("MAX") ? 1 : 0);
        }
        for (String k : ("grstca tqop33uqr ystla xstla drawable_name scdvofs2 vut10ouu scdvofs3 vut9ouu"
                + " yc4ew21dmc yc4ew22dmc yc4ew23dmc yc4ew24dmc yc4ew25dmc").split(" ")) {
            // String extras: the three vut keys get a one-character symbol, all others the string
            // "t".
            in.putExtra(I + k, k.startsWith("vut") ? "\u25cb" : "t");
        }
        for (String k : ("yew4dmc kh902s11 kh902s12 kh902s13 kh902s14 loitrh28 kh902s15 kh902s20 kh902s19 kh902s18 kh902s16"
                + " kh902s17 kh902s26 kh902s25 kh902s24 kh902s23 kh902s22 kh902s21 kh902s27 kh902s28 akmir09a27 akmir09a26"
                + " akmir09a28 akmir09a29 akmir09a25 yc4ekk17dmc").split(" ")) {
            // The remaining loops fill float, double, empty double[], empty float[] and, below,
            // empty int[] and String[] extras, matching the types the hand-off uses for each key.
            in.putExtra(I + k, 1.0F);
        }
        for (String k : "asluzx1 lktrpoq ahjer3j eopj4rt avcmissh29 avcmissh31 avcmissh32 avcmissh30 krtqwmf23".split(" ")) {
            in.putExtra(I + k, 0.0);
        }
        for (String k : "Graph_canvas_to_Graph_fit_2 Graph_canvas_to_Graph_fit_3 yc4ekk12dmc yc4ekk14dmc yc4ekk15dmc krtqwmf24 krtqwmf25".split(" ")) {
            in.putExtra(I + k, new double[0]);
        }
        for (String k : "aalljj9 aallji3 aallji4 aalfgh1 aalfgh2".split(" ")) {
            in.putExtra(I + k, new float[0]);
        }
        in.putExtra(I + "yc4ekk13dmc", new int[0]).putExtra(I + "aalljj7", new int[0]).putExtra(I + "aalljj6", new String[0]);
        in.putExtra(I + "b1ijli8w15", 2.0F).putExtra(I + "b1ijli8w16", 1.25F).putExtra(I + "b1ijli8w17", 1.5F);
        // Unprefixed key carrying 2, the is_ba_graph_x value this hand-off is described for.
        in.putExtra("ntlj2qp2fk5ae", 2);
        // Series 1: point count, then its x and y arrays; the next line does the same for series
        // 2.
        in.putExtra(I + "onpxsc4", x1.length).putExtra(I + "ytremh9", x1).putExtra(I + "ytremh10", y1);
        in.putExtra(I + "onpxsc3", x2.length).putExtra(I + "ytremh7", x2).putExtra(I + "ytremh8", y2);
        // Sized by series 1, so with start() it holds four blank cells.
        String[] cells = new String[x1.length]; // one blank cell per row, flattened and whole
        Arrays.fill(cells, " ");
        String[][] table = new String[x1.length][];
        // Every row refers to the same one-cell array, so each row of the table is a single blank.
        Arrays.fill(table, new String[] {" "});
        in.putExtra("nreuuc8aa407s3", cells).putExtra("nreuuc8aa507s3", cells);
        Bundle extra = new Bundle();
        // The two-dimensional tables go into a Bundle as Serializable and are merged into the
        // Intent by putExtras.
        extra.putSerializable("nreajz4aa77s3", table);
        extra.putSerializable("nreajz4aa87s3", table);
        in.putExtras(extra);
        // dateMode 0 keeps x as plain numbers; 1 shows x as dates.
        in.putExtra(I + "lq9mn8b7aju1a", dateMode);
        if (dateMode == 1) {
            // Date format index 2, the same index dateModeShowsTheXValuesAsDates uses to pick its
            // pattern from deo_4cc_xxxx.
            in.putExtra(I + "lq9mn8b7aju11a", 2).putExtra(I + "yc4ekk16dmc", new String[0]);
        }
        return in;
    }

    /** Series 1 rises 0,2,4 and falls back to 2; series 2 falls from 10 to 0 over x 0..10. */
    void start() {
        // Series 1 is (0,0), (1,2), (2,4), (3,2); series 2 is (0,10), (10,0).
        a = Robolectric.buildActivity(PlotFitActivity4.class, handOff(0, new double[] {0, 1, 2, 3},
                new double[] {0, 2, 4, 2}, new double[] {0, 10}, new double[] {10, 0})).setup().get();
    }

    String text(int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    void calculate(String value) {
        ((TextView) a.findViewById(R.id.gf4_input)).setText(value);
        // performClick runs the click listener at once, which is why the result line can be
        // checked before any idling.
        a.findViewById(R.id.gf4_calculate).performClick();
    }

    @Test
    public void typedValueGivesTheXWhereEachSeriesReachesIt() {
        start();
        calculate("3");
        // Right after the click, the result shows the typed value and the output shows an interim
        // message until the looper runs.
        assertEquals(a.getString(R.string.pu_gf_33_xxxx) + "3", text(R.id.gf4_result));
        assertEquals(a.getString(R.string.pu_gf_38_xxxx), text(R.id.gf4_output));
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        // series 1: 1 + (3-2)/(4-2) = 1.5 and 2 + (3-4)/(2-4) = 2.5; series 2: 10 * (3-10)/(0-10) = 7
        assertEquals(a.getString(R.string.gf_185_xxxx) + "1.5, 2.5", text(R.id.gf4_output));
        // The detail starts with a heading, then one line per series: its label, then each x
        // followed by a space, then a newline.
        assertEquals(a.getString(R.string.pu_gf_36_xxxx) + a.getString(R.string.gc_77_xxxx) + "1.5 2.5 \n"
                + a.getString(R.string.gc_78_xxxx) + "7 \n", text(R.id.gf4_detail));
    }

    @Test
    public void pointsOnTheValueCountOnceAndASeriesThatMissesItIsReported() {
        start();
        calculate("2"); // series 1 has points at y = 2 (x = 1 and 3); series 2 crosses at x = 8
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertEquals(a.getString(R.string.gf_185_xxxx) + "1, 3", text(R.id.gf4_output));
        calculate("9"); // series 1 stays below 9, series 2 reaches it at x = 1
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        // A value missed by series 1 but reached by series 2 still gives the fallback output,
        // while the detail lists only series 2 at x = 1.
        assertEquals(a.getString(R.string.pu_gf_33ac_xxxx), ShadowToast.getTextOfLatestToast());
        assertEquals(a.getString(R.string.pu_gf_34_xxxx), text(R.id.gf4_output));
        assertEquals(a.getString(R.string.pu_gf_36_xxxx) + a.getString(R.string.gc_78_xxxx) + "1 \n", text(R.id.gf4_detail));
        calculate("-1"); // no series reaches it
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        // When no series reaches the value, a different toast appears and the detail is left with
        // only its heading.
        assertEquals(a.getString(R.string.t_gf_20aa_xxxx), ShadowToast.getTextOfLatestToast());
        assertEquals(a.getString(R.string.pu_gf_34_xxxx), text(R.id.gf4_output));
        assertEquals(a.getString(R.string.pu_gf_36_xxxx), text(R.id.gf4_detail));
    }

    @Test
    public void emptyOrMalformedValueGivesTheMessageAndNoResult() {
        start();
        for (String value : new String[] {"", "3x"}) {
            calculate(value);
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            assertEquals(a.getString(R.string.t_gf_22_xxxx), ShadowToast.getTextOfLatestToast());
            assertEquals("", text(R.id.gf4_output));
            // Cleared so the next value's assertion cannot pass on the toast left by the previous
            // one.
            ShadowToast.reset();
        }
    }

    @Test
    public void commaDecimalSeparatorIsAccepted() {
        Locale.setDefault(Locale.GERMANY);
        start();
        calculate("2,5"); // 1 + 0.5/2 = 1.25 and 2 + 1.5/2 = 2.75, written with commas
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertEquals(a.getString(R.string.gf_185_xxxx) + "1,25, 2,75", text(R.id.gf4_output));
    }

    @Test
    public void dateModeShowsTheXValuesAsDates() {
        // Series 1 runs from (0, 0) to (10 days, 10) and series 2 from (0, 6) to (4 days, 2), so y
        // = 3 falls at day 3 on both.
        a = Robolectric.buildActivity(PlotFitActivity4.class, handOff(1, new double[] {0, 10 * DAY},
                new double[] {0, 10}, new double[] {0, 4 * DAY}, new double[] {6, 2})).setup().get();
        calculate("3"); // series 1 at 3 days, series 2 at 4 days * (3-6)/(2-6) = 3 days
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        // Formatted with the default locale, as the activity does, so the expected date matches
        // whatever locale the test runs in.
        String day3 = new SimpleDateFormat(a.getResources().getStringArray(R.array.deo_4cc_xxxx)[2], Locale.getDefault())
                .format(new Date(3 * DAY));
        assertEquals(a.getString(R.string.gf_185_xxxx) + day3, text(R.id.gf4_output));
        assertEquals(a.getString(R.string.pu_gf_36_xxxx) + a.getString(R.string.gc_77_xxxx) + day3 + " \n"
                + a.getString(R.string.gc_78_xxxx) + day3 + " \n", text(R.id.gf4_detail));
    }

    /** The results shown stay after a rotation. */
    @Test
    public void resultsStayAfterRotation() {
        // The controller is kept so recreate can rebuild the activity as after a rotation.
        org.robolectric.android.controller.ActivityController<PlotFitActivity4> c = Robolectric.buildActivity(PlotFitActivity4.class,
                handOff(0, new double[] {0, 1, 2, 3}, new double[] {0, 2, 4, 2}, new double[] {0, 10}, new double[] {10, 0})).setup();
        a = c.get();
        calculate("3");
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        // Read before recreation; the new instance must show these exact strings.
        String result = text(R.id.gf4_result), output = text(R.id.gf4_output), detail = text(R.id.gf4_detail);
        // Recreation replaces the activity, so a must be reassigned for text to read the new
        // views.
        a = c.recreate().get();
        assertEquals(result, text(R.id.gf4_result));
        assertEquals(output, text(R.id.gf4_output));
        assertEquals(detail, text(R.id.gf4_detail));
    }
}
