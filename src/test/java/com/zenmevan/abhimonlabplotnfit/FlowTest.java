package com.zenmevan.abhimonlabplotnfit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The screens as the app joins them: from the launcher through import, typed data and the plot to graph fit. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlotFitActivity2Test.DeviceSpinner.class)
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
}
