package com.zenmevan.abhimonlabplotnfit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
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

    static PlotViewActivity start(Intent in) {
        return Robolectric.buildActivity(PlotViewActivity.class, in).setup().visible().get();
    }

    /** Draws the plot view into a bitmap (and keeps it as target/<name>.png to look at). */
    static Bitmap render(PlotViewActivity a, String name) throws Exception {
        View v = a.plotView;
        v.measure(View.MeasureSpec.makeMeasureSpec(v.getLayoutParams().width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(v.getLayoutParams().height, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File("target/" + name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return bitmap;
    }

    @Test
    public void twoSetsDraw() throws Exception {
        PlotViewActivity a = start(twoSets());
        assertEquals(2, a.plotType);
        // bounds from the data (both sets), padded by updateBounds
        assertTrue(a.minValue2 <= 0 && a.maxValue2 >= 30);
        assertTrue(a.minY <= 55 && a.maxY >= 90);
        Bitmap bitmap = render(a, "plotview-two-sets");
        int dark = 0;
        for (int x = 0; x < bitmap.getWidth(); x += 2)
            for (int y = 0; y < bitmap.getHeight(); y += 2)
                if (Color.red(bitmap.getPixel(x, y)) < 128) dark++;
        assertTrue("plot is blank", dark > 200);
        System.out.println("x ticks " + java.util.Arrays.toString(a.shownXTicks) + " y ticks " + java.util.Arrays.toString(a.shownYTicks));
    }
}
