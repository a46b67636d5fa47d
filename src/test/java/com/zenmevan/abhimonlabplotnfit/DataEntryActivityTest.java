package com.zenmevan.abhimonlabplotnfit;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DataEntryActivityTest {

    /** The intent PlotFitActivity2.openResultActivity sends for typed data (externalMode 1, no sample). */
    static Intent fromImport(int dateMode) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), DataEntryActivity.class);
        i.putExtra("INTENT_MESSAGE_lq9mn8b7aju1a", dateMode);
        if (dateMode == 1) {
            i.putExtra("INTENT_MESSAGE_lq9mn8b7aju11a", 2);
            i.putExtra("INTENT_MESSAGE_kbc231wlod4", new String[0]);
        }
        i.putExtra("INTENT_MESSAGE_lk7t13a1", 0);
        i.putExtra("INTENT_MESSAGE_bz6raa13a3", 0);
        i.putExtra("INTENT_MESSAGE_owplflda", 1);
        for (String k : new String[] {"deplflex2", "deplflex1", "deplflex3", "lqcvrkayz114", "lqcvrkayz115",
                "lqcvrkayz116", "lq29s4ccxxz1", "zdo6rrtt2"}) {
            i.putExtra("INTENT_MESSAGE_" + k, 0);
        }
        i.putExtra("INTENT_MESSAGE_drawable_name", "gradient_theme_colour_1");
        i.putExtra("ntlj2qp2fk5ae", 0);
        i.putExtra("INTENT_MESSAGE_grstca", "Title");
        i.putExtra("INTENT_MESSAGE_ystla", "Y axis");
        i.putExtra("INTENT_MESSAGE_xstla", "X axis");
        return i;
    }

    static DataEntryActivity start(Intent i) {
        DataEntryActivity a = Robolectric.buildActivity(DataEntryActivity.class, i).setup().get();
        ShadowLooper.idleMainLooper();
        return a;
    }

    @Test
    public void startsFromPlotFitActivity2() {
        DataEntryActivity a = start(fromImport(0));
        assertEquals(1, a.leftInputs.size());
        assertEquals("Title", ((android.widget.TextView) a.findViewById(R.id.tthj02qw)).getText().toString());
    }
}
