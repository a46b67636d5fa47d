package com.zenmevan.abhimonlabplotnfit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The plot screen (PlotViewActivity), started with the hand-off its senders put. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlotViewActivityTest {

    /** Two data sets, put exactly as DataEntryActivity.openNextScreen puts them (mode 2, numbers). */
    static Intent twoSets() {
        Intent in = new Intent(RuntimeEnvironment.getApplication(), PlotViewActivity.class);
        String k = "ntlonqp1fk5ae_";
        in.putExtra(k + "owplflda", 1);
        in.putExtra(k + "deplflex2", 0);
        in.putExtra(k + "deplflex1", 0);
        in.putExtra(k + "deplflex3", 0);
        in.putExtra(k + "lqcvrkayz114", 0);
        in.putExtra(k + "lqcvrkayz115", 0);
        in.putExtra(k + "lqcvrkayz116", 0);
        in.putExtra(k + "lq29s4ccxxz1", 0);
        in.putExtra(k + "drawable_name", "gradient_theme_colour_5");
        in.putExtra(k + "grstca", "Cooling");
        in.putExtra(k + "ystla", "Time (s)");
        in.putExtra(k + "xstla", "Temperature (C)");
        in.putExtra(k + "ofnoseda", 2);
        in.putExtra(k + "scdvofs2", "Cup A");
        in.putExtra(k + "onpxsc4", 4);
        in.putExtra(k + "dydis2", new double[] {0, 10, 20, 30});
        in.putExtra(k + "dzdis2", new double[] {80, 70, 62, 55});
        in.putExtra(k + "scdvofs3", "Cup B");
        in.putExtra(k + "onpxsc3", 3);
        in.putExtra(k + "dydis3", new double[] {0, 15, 30});
        in.putExtra(k + "dzdis3", new double[] {90, 71, 58});
        in.putExtra(k + "lq9mn8b7aju1a", 0);
        in.putExtra(k + "lk7t13a1", 0);
        in.putExtra(k + "bz6raa13a3", 0);
        return in;
    }

    @Test
    public void startsWithTwoSets() {
        PlotViewActivity a = Robolectric.buildActivity(PlotViewActivity.class, twoSets()).setup().get();
        assertNotNull(a.plotView);
        assertEquals(2, a.plotType);
        assertEquals(3, a.count2);
    }
}
