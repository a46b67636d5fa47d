package com.zenmevan.abhimonlabplotnfit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The plot screen's tools: axis ranges, log decades, transforms, arrows, tick formats, bar graph. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlotToolsTest {

    static final String K = "ntlonqp1fk5ae_";

    static PopupWindow latest() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    static void type(PopupWindow p, int id, String text) {
        ((EditText) p.getContentView().findViewById(id)).setText(text);
    }

    static void click(PopupWindow p, int id) {
        p.getContentView().findViewById(id).performClick();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    /** Double-tap under the plot: the x axis popup. */
    static PopupWindow xPopup(PlotViewActivity a) throws Exception {
        PlotViewActivityTest.render(a, "tools");
        PlotViewActivityTest.doubleTap(a.plotView, (a.plotLeft + a.viewWidth - a.plotRightInset) / 2,
                a.viewHeight - 0.6f * a.plotBottomInset);
        return latest();
    }

    /** Double-tap left of the plot: the y axis popup. */
    static PopupWindow yPopup(PlotViewActivity a) throws Exception {
        PlotViewActivityTest.render(a, "tools");
        PlotViewActivityTest.doubleTap(a.plotView, 0.6f * a.plotLeft, a.viewHeight / 2f);
        return latest();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static PlotViewActivity start() {
        return PlotViewActivityTest.start(PlotViewActivityTest.twoSets());
    }

    /** J24: 1/x, +c, xk and reset on x, from the x popup. */
    @Test
    public void xTransforms() throws Exception {
        PlotViewActivity a = start();
        click(xPopup(a), R.id.jkudr1);
        assertEquals(0.1, a.xValues1[0], 1e-12);
        PopupWindow p = xPopup(a);
        type(p, R.id.jkudr3, "5");
        click(p, R.id.jkudr4);
        assertEquals(5.1, a.xValues1[0], 1e-12);
        p = xPopup(a);
        type(p, R.id.jkudr6, "2");
        click(p, R.id.jkudr7);
        assertEquals(10.2, a.xValues1[0], 1e-12);
        assertEquals(1 / 40.0 * 2 + 10, a.xValues2[2], 1e-12);
        click(xPopup(a), R.id.jkudr8);
        assertEquals(10, a.xValues1[0], 0);
        assertEquals(40, a.xValues2[2], 0);
    }

    /** J24: 1/y, +c, yk and reset on y, from the y popup. */
    @Test
    public void yTransforms() throws Exception {
        PlotViewActivity a = start();
        click(yPopup(a), R.id.uyudr4);
        assertEquals(1 / 80.0, a.yValues[0], 1e-12);
        PopupWindow p = yPopup(a);
        type(p, R.id.uyudr3, "1");
        click(p, R.id.uyudr7);
        assertEquals(1 + 1 / 80.0, a.yValues[0], 1e-12);
        p = yPopup(a);
        type(p, R.id.uyudr6, "3");
        click(p, R.id.uyusr10);
        assertEquals(3 + 3 / 90.0, a.yValues2[0], 1e-12);
        click(yPopup(a), R.id.uyudr8);
        assertEquals(80, a.yValues[0], 0);
        assertEquals(90, a.yValues2[0], 0);
    }
}
