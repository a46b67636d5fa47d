package com.zenmevan.abhimonlabplotnfit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The screens as the app joins them: from the launcher through import, typed data and the plot to graph fit. */
@RunWith(RobolectricTestRunner.class)
public class FlowTest {

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        return activity;
    }

    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void typedDataGoesFromTheLauncherToGraphFit() {
        MainMenuActivity main = Robolectric.buildActivity(MainMenuActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        PlotFitActivity2 dataImport = open(PlotFitActivity2.class, click(main, R.id.mbdtoe7));
        dataImport.actionButton.performClick();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        DataEntryActivity entry = open(DataEntryActivity.class, shadowOf(dataImport).getNextStartedActivity());

        DataEntryActivityTest.type(entry, 0, "1", "2");
        DataEntryActivityTest.click(entry, R.id.tthj00014qw);
        DataEntryActivityTest.type(entry, 1, "3", "6");
        PlotViewActivity plot = open(PlotViewActivity.class, click(entry, R.id.tthj19qw));

        PlotFitActivity4 fit = open(PlotFitActivity4.class, click(plot, R.id.graphFitButton));
        ((TextView) fit.findViewById(R.id.gf4_input)).setText("4");
        fit.findViewById(R.id.gf4_calculate).performClick();
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        // the line from (1, 2) to (3, 6) reaches y = 4 at x = 2
        assertEquals(fit.getString(R.string.gf_185_xxxx) + "2",
                ((TextView) fit.findViewById(R.id.gf4_output)).getText().toString());
    }

    /** The first example (its sets start at 0, 0) goes from the launcher through data entry to the plot. */
    @Test
    public void firstExampleGoesFromTheLauncherToThePlot() {
        MainMenuActivity main = Robolectric.buildActivity(MainMenuActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        android.widget.Spinner examples = main.findViewById(R.id.j5uioq4);
        long now = android.os.SystemClock.uptimeMillis();
        examples.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        examples.setSelection(1);
        PlotFitActivity2 dataImport = open(PlotFitActivity2.class, click(main, R.id.mbdtoe7));
        dataImport.actionButton.performClick();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        DataEntryActivity entry = open(DataEntryActivity.class, shadowOf(dataImport).getNextStartedActivity());
        assertEquals("0", entry.leftInputs.get(0).getText().toString());
        PlotViewActivity plot = open(PlotViewActivity.class, click(entry, R.id.tthj19qw));
        assertEquals("Spring A", plot.getIntent().getStringExtra("ntlonqp1fk5ae_scdvofs2"));
    }

    /** The log X example's import screen names its mode; the error-bar example loads, plots and shows error bars. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void logAndErrorBarExamplesFromTheLauncher() throws Exception {
        MainMenuActivity main = Robolectric.buildActivity(MainMenuActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        ((RadioButton) main.findViewById(R.id.m77qtzq5)).setChecked(true); // logarithmic axes, log X
        MainMenuActivityTest.pickExample(main, 1);
        PlotFitActivity2 logImport = open(PlotFitActivity2.class, click(main, R.id.mbdtoe7));
        assertEquals("Logarithmic X axis.\n", logImport.epsilonText.getText().toString());

        ((RadioButton) main.findViewById(R.id.m77qtzq4)).setChecked(true); // numbers with error bars
        MainMenuActivityTest.pickExample(main, 1);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        PlotFitActivity2Test.grantStorage();
        PlotFitActivity2 dataImport = open(PlotFitActivity2.class, click(main, R.id.mbdtoe7));
        PlotFitActivity2Test.load(dataImport);
        PlotViewActivity plot = open(PlotViewActivity.class, PlotFitActivity2Test.click(dataImport, dataImport.actionButton22));
        assertEquals(1, plot.groupedPoints);
        assertEquals(3, plot.pointCounts[0]);
        PlotViewActivityTest.render(plot, "flow-error-bars");
        assertTrue(plot.lowYPositions[1] - plot.upYPositions[1] > 10); // the bar reaches past its points' markers (10 px)
    }

    /** Types one two-row set per row of {x0, y0, x1, y1}, each set opening the next; the last opens the plot. */
    private static PlotViewActivity plot(int dateMode, String[]... sets) {
        Intent next = DataEntryActivityTest.fromImport(dateMode);
        for (int n = 0; n < sets.length; n++) {
            DataEntryActivity entry = open(DataEntryActivity.class, next);
            DataEntryActivityTest.type(entry, 0, sets[n][0], sets[n][1]);
            DataEntryActivityTest.click(entry, R.id.tthj00014qw);
            DataEntryActivityTest.type(entry, 1, sets[n][2], sets[n][3]);
            next = click(entry, n + 1 < sets.length ? R.id.tthj18qw : R.id.tthj19qw);
        }
        return open(PlotViewActivity.class, next);
    }

    /** Goes from the plot (its tools panel) to graph fit and calculates value there. */
    private static PlotFitActivity4 fit(PlotViewActivity plot, String value) {
        click(plot, R.id.firstShowButton);
        PlotFitActivity4 fit = open(PlotFitActivity4.class, click(plot, R.id.graphFitButton));
        ((TextView) fit.findViewById(R.id.gf4_input)).setText(value);
        fit.findViewById(R.id.gf4_calculate).performClick();
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        return fit;
    }

    /** Double-tap under the plot: the x axis popup. */
    private static PopupWindow xPopup(PlotViewActivity a) throws Exception {
        PlotViewActivityTest.render(a, "flow-x-popup");
        PlotViewActivityTest.doubleTap(a.plotView, (a.plotLeft + a.viewWidth - a.plotRightInset) / 2, a.viewHeight - 0.6f * a.plotBottomInset);
        return PlotViewActivityTest.latestPopup();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Five typed sets reach graph fit, each series in its own column (set n reaches 12 at x = 12 / n). */
    @Test
    public void fiveSetsReachGraphFitEachInItsColumn() {
        PlotFitActivity4 f = fit(plot(0, new String[] {"0", "0", "12", "12"}, new String[] {"0", "0", "12", "24"},
                new String[] {"0", "0", "12", "36"}, new String[] {"0", "0", "12", "48"}, new String[] {"0", "0", "12", "60"}), "12");
        assertEquals(f.getString(R.string.pu_gf_36_xxxx) + f.getString(R.string.gc_77_xxxx) + "12 \n" + f.getString(R.string.gc_78_xxxx)
                + "6 \n" + f.getString(R.string.gc_79_xxxx) + "4 \n" + f.getString(R.string.gc_80_xxxx) + "3 \n"
                + f.getString(R.string.gc_81_xxxx) + "2.4 \n", text(f, R.id.gf4_detail));
        // the theme chosen on the main screen reaches graph fit too
        assertEquals(R.drawable.gradient_theme_colour_1, shadowOf(f.findViewById(R.id.gf4_root).getBackground()).getCreatedFromResId());
    }

    /** Typed dates (format 2, yyyy-MM-dd) go through the plot to graph fit, which shows its results as dates, in the format last chosen on the plot. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void typedDatesGiveDatesInGraphFit() throws Exception {
        PlotViewActivity a = plot(1, new String[] {"2024-01-01", "0", "2024-01-11", "10"});
        assertEquals(a.getString(R.string.gf_185_xxxx) + "2024-01-04", text(fit(a, "3"), R.id.gf4_output));
        PlotViewActivityTest.click(xPopup(a), R.id.u2ggpyusr3);
        RadioGroup formats = PlotViewActivityTest.latestPopup().getContentView().findViewById(R.id.nz789kjjz2a);
        assertEquals(true, ((RadioButton) formats.getChildAt(2)).isChecked());
        ((RadioButton) formats.getChildAt(0)).performClick(); // dd/MM/yyyy
        assertEquals(a.getString(R.string.gf_185_xxxx) + "04/01/2024", text(fit(a, "3"), R.id.gf4_output));
    }

    /** With no point inside the x range set in the axis popup, the graph fit button shows the toast and starts nothing. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void noPointInRangeStartsNoGraphFit() throws Exception {
        PlotViewActivity a = PlotViewActivityTest.start(PlotViewActivityTest.twoSets());
        PopupWindow x = xPopup(a);
        ((EditText) x.getContentView().findViewById(R.id.jkusr4)).setText("100");
        ((EditText) x.getContentView().findViewById(R.id.jkusr6)).setText("200");
        PlotViewActivityTest.click(x, R.id.jkusr7);
        assertEquals(100, a.minValue2, 0);
        ShadowToast.reset();
        click(a, R.id.firstShowButton);
        assertNull(click(a, R.id.graphFitButton));
        assertEquals(a.getString(R.string.gc_ap140_xxxx), ShadowToast.getTextOfLatestToast());
    }
}
