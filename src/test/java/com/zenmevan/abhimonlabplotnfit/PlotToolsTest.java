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

    /** 1/x, +c, xk and reset on x, from the x popup. */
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

    /** 1/y, +c, yk and reset on y, from the y popup. */
    @Test
    public void yTransforms() throws Exception {
        PlotViewActivity a = start();
        click(yPopup(a), R.id.uyudr4);
        assertEquals(1 / 80.0, a.yValues[0], 1e-12);
        assertTrue(a.resultView1.getText().toString(), !a.resultView1.getText().toString().contains("80.0"));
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

    /** Errors: log of a value at or below zero, a bad expression, an expression giving infinity or NaN. */
    @Test
    public void transformErrors() throws Exception {
        android.content.Intent in = PlotViewActivityTest.twoSets();
        in.putExtra(K + "dydis2", new double[] {-10, 20, 30, 40});
        in.putExtra(K + "dzdis2", new double[] {-80, 70, 62, 55});
        PlotViewActivity a = PlotViewActivityTest.start(in);
        click(xPopup(a), R.id.jkusr10);
        assertEquals(a.getString(R.string.t_gc_30_xxxx), toast());
        click(yPopup(a), R.id.uyudr1);
        assertEquals(a.getString(R.string.t_gc_34_xxxx), toast());
        for (String bad : new String[] {"X*", "1/(X-20)"}) {
            PopupWindow p = xPopup(a);
            type(p, R.id.mmnqyt9cz6, bad);
            click(p, R.id.mmnqyt7cz6);
            assertEquals(a.getString(R.string.t_gc_43_xxxx), toast());
            assertTrue(p.isShowing());
        }
        for (String bad : new String[] {"Y+", "sqrt(Y)"}) {
            PopupWindow p = yPopup(a);
            type(p, R.id.mmnqyt5cz6, bad);
            click(p, R.id.mmnqyt6cz6);
            assertEquals(a.getString(R.string.t_gc_41_xxxx), toast());
            assertTrue(p.isShowing());
        }
        assertEquals(-10, a.xValues1[0], 0);
        assertEquals(-80, a.yValues[0], 0);
    }

    /** A y range typed in the y popup is applied; the follow-up popup can take it back. */
    @Test
    public void yRangeByHand() throws Exception {
        PlotViewActivity a = start();
        double min = a.minY, max = a.maxY;
        // an x range kept first: the undo of the later y range must not touch it
        PopupWindow x = xPopup(a);
        type(x, R.id.jkusr4, "0");
        type(x, R.id.jkusr6, "60");
        click(x, R.id.jkusr7);
        click(latest(), R.id.u6ggpyusr3);
        PopupWindow p = yPopup(a);
        type(p, R.id.uyusr4, "0");
        type(p, R.id.uyusr6, "100");
        click(p, R.id.uyusr7);
        assertEquals(0, a.minY, 0);
        assertEquals(100, a.maxY, 0);
        click(latest(), R.id.u5ggpyusr3);
        assertEquals(min, a.minY, 1e-9);
        assertEquals(max, a.maxY, 1e-9);        assertEquals(60, a.maxValue2, 0);
    }

    /** Empty or reversed x range fields are refused with the code's messages. */
    @Test
    public void badXRangeRefused() throws Exception {
        PlotViewActivity a = start();
        double max = a.maxValue2;
        PopupWindow p = xPopup(a);
        type(p, R.id.jkusr6, "");
        click(p, R.id.jkusr7);
        assertEquals(a.getString(R.string.t_gc_28b_xxxx), toast());
        type(p, R.id.jkusr6, "-100");
        click(p, R.id.jkusr7);
        assertEquals(a.getString(R.string.t_gc_20_xxxx), toast());
        assertEquals(max, a.maxValue2, 0);
    }

    /** One set with dates as x (from 14 Nov 2023, format index 2: yyyy-MM-dd), as data entry sends it. */
    static PlotViewActivity datePlot() {
        android.content.Intent in = PlotViewActivityTest.twoSets();
        long day = 86400000L, start = 1700000000000L;
        in.putExtra(K + "ofnoseda", 1);
        in.putExtra(K + "dydis2", new double[] {start, start + 3 * day, start + 7 * day, start + 10 * day});
        in.putExtra(K + "lq9mn8b7aju1a", 1);
        in.putExtra(K + "lq9mn8b7aju11a", 2);
        PlotViewActivity a = PlotViewActivityTest.start(in);
        return a;
    }

    /** On a date x axis the range is typed as dates; a date in another format is refused. */
    @Test
    public void dateRange() throws Exception {
        PlotViewActivity a = datePlot();
        PopupWindow p = xPopup(a);
        type(p, R.id.jkusr4, "11/10/2023");
        click(p, R.id.jkusr7);
        assertEquals(a.getString(R.string.t_gc_28a_xxxx), toast());
        type(p, R.id.jkusr4, "2023-11-10");
        type(p, R.id.jkusr6, "2023-11-30");
        click(p, R.id.jkusr7);
        assertEquals(a.dateFormat.parse("2023-11-10").getTime(), a.minValue2, 0);
        assertEquals(a.dateFormat.parse("2023-11-30").getTime(), a.maxValue2, 0);
    }

    /** Log x from the x popup spans whole decades; typed decades replace them. */
    @Test
    public void logDecadesX() throws Exception {
        PlotViewActivity a = start();
        click(xPopup(a), R.id.jkffw87z8);
        assertEquals(1, a.logScaleX);
        assertEquals(1, a.minScale2, 0);
        assertEquals(100, a.scaleEnd, 0);
        PopupWindow p = xPopup(a);
        click(p, R.id.jkffw87z1);
        type(p, R.id.jkffw87z4, "0");
        type(p, R.id.jkffw87z6, "3");
        click(p, R.id.jkffw87z7);
        assertEquals(1000, a.scaleEnd, 0);
        PlotViewActivityTest.render(a, "tools-logx");
        assertEquals("10^2", a.tickText(100, true));
    }

    /** Log y from the y popup spans whole decades; typed decades replace them. */
    @Test
    public void logDecadesY() throws Exception {
        PlotViewActivity a = start();
        click(yPopup(a), R.id.jkffw87z18);
        assertEquals(1, a.countMg);
        assertEquals(10, a.minScale3, 0);
        assertEquals(100, a.upperBound, 0);
        PopupWindow p = yPopup(a);
        type(p, R.id.jkffw87z14, "0");
        type(p, R.id.jkffw87z16, "3");
        click(p, R.id.jkffw87z17);
        assertEquals(1, a.minScale3, 0);
        assertEquals(1000, a.upperBound, 0);
        type(p = yPopup(a), R.id.jkffw87z14, "2");
        type(p, R.id.jkffw87z16, "1");
        click(p, R.id.jkffw87z17);
        assertEquals(a.getString(R.string.t_gc_27_xxxx), toast());
    }

    /** X and y from 1 to 100 (ranges padded down to 0): log axes ask for a range above zero, then take it. */
    @Test
    public void logAxesNeedRangeAboveZero() throws Exception {
        android.content.Intent in = PlotViewActivityTest.twoSets();
        in.putExtra(K + "ofnoseda", 1);
        in.putExtra(K + "onpxsc4", 3);
        in.putExtra(K + "dydis2", new double[] {1, 10, 100});
        in.putExtra(K + "dzdis2", new double[] {1, 10, 100});
        PlotViewActivity a = PlotViewActivityTest.start(in);
        click(xPopup(a), R.id.jkffw87z8);
        assertTrue(toast(), toast().contains("x range above zero"));
        click(yPopup(a), R.id.jkffw87z18);
        assertTrue(toast(), toast().contains("y range above zero"));
        PopupWindow p = xPopup(a);
        type(p, R.id.jkusr4, "1");
        click(p, R.id.jkusr7);
        click(latest(), R.id.u6ggpyusr3);
        click(xPopup(a), R.id.jkffw87z8);
        assertEquals(1, a.logScaleX);
        assertEquals(1000, a.scaleEnd, 0);
    }

    /** Decades typed in the x and y popups are kept across a rotation. */
    @Test
    public void logDecadesKeptOnRotation() throws Exception {
        org.robolectric.android.controller.ActivityController<PlotViewActivity> c = org.robolectric.Robolectric
                .buildActivity(PlotViewActivity.class, PlotViewActivityTest.twoSets()).setup().visible();
        PlotViewActivity a = c.get();
        click(xPopup(a), R.id.jkffw87z8);
        PopupWindow p = xPopup(a);
        click(p, R.id.jkffw87z1);
        type(p, R.id.jkffw87z4, "0");
        type(p, R.id.jkffw87z6, "3");
        click(p, R.id.jkffw87z7);
        click(yPopup(a), R.id.jkffw87z18);
        type(p = yPopup(a), R.id.jkffw87z14, "0");
        type(p, R.id.jkffw87z16, "3");
        click(p, R.id.jkffw87z17);
        c.recreate();
        a = c.get();
        assertEquals(1000, a.scaleEnd, 0);
        assertEquals(1, a.minScale3, 0);
        assertEquals(1000, a.upperBound, 0);
    }

    static int inked(android.graphics.Bitmap b) {
        int n = 0;
        for (int x = 0; x < b.getWidth(); x++)
            for (int y = 0; y < b.getHeight(); y++)
                if (android.graphics.Color.red(b.getPixel(x, y)) < 100 && android.graphics.Color.green(b.getPixel(x, y)) < 100) n++;
        return n;
    }

    /** The size slider sets the size of the next dropped arrow; open arrows are drawn larger than filled ones. */
    @Test
    public void arrowSizeAndStyle() throws Exception {
        PlotViewActivity a = start();
        ((android.widget.SeekBar) a.findViewById(R.id.arrowSizeBar)).setProgress(4);
        double size = a.arrowLength / 2 + 4 * (int) (a.arrowLength / 4);
        assertEquals(size, a.arrowSizeValue, 1);
        assertTrue(a.arrowSizeText.getText().toString().startsWith(String.valueOf((int) a.arrowSizeValue)));
        View arrow = ((android.view.ViewGroup) a.findViewById(R.id.arrowHolder)).getChildAt(0);
        arrow.performLongClick();
        a.plotLayout2.dispatchDragEvent(org.robolectric.shadows.DragEventBuilder.newBuilder()
                .setAction(android.view.DragEvent.ACTION_DRAG_STARTED).build());
        a.plotLayout2.dispatchDragEvent(org.robolectric.shadows.DragEventBuilder.newBuilder()
                .setAction(android.view.DragEvent.ACTION_DROP).setX(160).setY(100).build());
        int filled = inked(PlotViewActivityTest.render(a, "tools-arrow-filled"));
        assertEquals(a.arrowSizeValue, a.arrX3[1], 0);
        a.findViewById(R.id.drawModeButton).performClick();
        assertEquals(1, a.arrowOpen);
        assertEquals(1.5 * a.arrowLength, a.dialRadius, 1e-9);
        assertTrue(inked(PlotViewActivityTest.render(a, "tools-arrow-open")) > filled);
        a.findViewById(R.id.arrowStyleButton).performClick();
        assertEquals(1, a.arrowFilled);
        assertEquals(filled, inked(PlotViewActivityTest.render(a, "tools-arrow-filled2")));
    }

    /** Number formats of the x and y tick labels, from the format panels of the axis popups. */
    @Test
    public void numberFormats() throws Exception {
        PlotViewActivity a = start();
        PopupWindow p = xPopup(a);
        click(p, R.id.jkudr9);
        click(p, R.id.jkumr10);
        type(p, R.id.jkuor3, "2");
        click(p, R.id.jkuor5);
        assertEquals("30.00", a.tickText(30, true));
        p = yPopup(a);
        click(p, R.id.uyudr9);
        click(p, R.id.uyumr10);
        type(p, R.id.uyuor3, "1");
        click(p, R.id.uyuor5);
        assertEquals("60.0", a.tickText(60, false));
        click(yPopup(a), R.id.uyuor7);
        assertEquals("60", a.tickText(60, false));
    }

    /** "Exactly 0 decimals" prints no trailing point, on x (decimal) and y (scientific). */
    @Test
    public void numberFormatsWithNoDecimals() throws Exception {
        PlotViewActivity a = start();
        for (boolean x : new boolean[] {true, false}) {
            PopupWindow p = x ? xPopup(a) : yPopup(a);
            click(p, x ? R.id.jkudr9 : R.id.uyudr9);
            if (!x) click(p, R.id.uyumr6);
            click(p, x ? R.id.jkumr10 : R.id.uyumr10);
            type(p, x ? R.id.jkuor3 : R.id.uyuor3, "0");
            click(p, x ? R.id.jkuor5 : R.id.uyuor5);
        }
        assertEquals("30", a.tickText(30, true));
        assertEquals("6E1", a.tickText(60, false));
    }

    /** The number formats chosen in the x and y popups (scientific, 2 decimals) stay after a rotation. */
    @Test
    public void numberFormatsKeptOnRotation() throws Exception {
        org.robolectric.android.controller.ActivityController<PlotViewActivity> c =
                org.robolectric.Robolectric.buildActivity(PlotViewActivity.class, PlotViewActivityTest.twoSets()).setup().visible();
        for (boolean x : new boolean[] {true, false}) {
            PopupWindow p = x ? xPopup(c.get()) : yPopup(c.get());
            click(p, x ? R.id.jkudr9 : R.id.uyudr9);
            click(p, x ? R.id.jkumr6 : R.id.uyumr6);
            click(p, x ? R.id.jkumr10 : R.id.uyumr10);
            type(p, x ? R.id.jkuor3 : R.id.uyuor3, "2");
            click(p, x ? R.id.jkuor5 : R.id.uyuor5);
        }
        c.recreate();
        assertEquals("3.00E1", c.get().tickText(30, true));
        assertEquals("6.00E1", c.get().tickText(60, false));
    }

    /** The date format list of a date x axis shows the current format and changes the tick labels and the series table. */
    @Test
    public void dateFormatOfTicks() throws Exception {
        PlotViewActivity a = datePlot();
        click(xPopup(a), R.id.u2ggpyusr3);
        android.widget.RadioGroup list = latest().getContentView().findViewById(R.id.nz789kjjz2a);
        assertTrue(((android.widget.RadioButton) list.getChildAt(2)).isChecked());
        list.getChildAt(3).performClick();
        assertTrue(a.tickText(1700000000000L, true), a.tickText(1700000000000L, true).matches("\\d\\d-\\w{3}-\\d{4}"));
        assertEquals(3, a.dateFormatIndex);
        // the series table (x, mean y, error) shows the dates too
        assertTrue(text(a.chartView), text(a.chartView).contains("\n17-Nov-2023  70.00"));
    }

    /** The bar graph box draws set 1 as bars; the slider sets their width. */
    @Test
    public void barGraphAndWidth() throws Exception {
        PlotViewActivity a = start();
        int lines = inked(PlotViewActivityTest.render(a, "tools-nobars"));
        a.findViewById(R.id.barGraphCheck).performClick();
        assertEquals(1, a.barGraphEnabled);
        assertEquals(1, a.getSharedPreferences("myprefs1", 0).getInt("setIasbargraph_key", 0));
        int bars = inked(PlotViewActivityTest.render(a, "tools-bars"));
        assertTrue(bars > lines);
        a.barSeekBar.setProgress(50);
        assertEquals(a.minBarWidth + 50 * a.barSeekStep, a.barWidth, 1e-3);
        assertTrue(inked(PlotViewActivityTest.render(a, "tools-wide-bars")) > bars);
    }

    /** The Bar graph box follows bar mode: set by "Y ticks and bars", cleared by a grid preset, ticked at a start with bars kept. */
    @Test
    public void barGraphBoxFollowsBarMode() throws Exception {
        PlotViewActivity a = start();
        android.widget.CheckBox box = a.findViewById(R.id.barGraphCheck);
        a.findViewById(R.id.gridCheck).performClick();
        assertEquals(1, a.barGraphEnabled);
        assertTrue(box.isChecked());
        a.findViewById(R.id.gridOnButton).performClick();
        assertTrue(!box.isChecked());
        a.getSharedPreferences("myprefs1", 0).edit().putInt("setIasbargraph_key", 1).commit();
        a = start();
        assertEquals(1, a.barGraphEnabled);
        assertTrue(((android.widget.CheckBox) a.findViewById(R.id.barGraphCheck)).isChecked());
    }

    /** The options' lines box starts ticked, as the lines between points are drawn; unticking it redraws without them, also after a rotation. */
    @Test
    public void linesBetweenPointsBox() throws Exception {
        org.robolectric.android.controller.ActivityController<PlotViewActivity> c = org.robolectric.Robolectric
                .buildActivity(PlotViewActivity.class, PlotViewActivityTest.twoSets()).setup().visible();
        PlotViewActivity a = c.get();
        android.widget.CheckBox box = a.findViewById(R.id.showPointsCheck);
        assertTrue(box.isChecked());
        int lines = inked(PlotViewActivityTest.render(a, "tools-lines"));
        shadowOf(a.plotView).clearWasInvalidated();
        box.performClick();
        assertTrue(shadowOf(a.plotView).wasInvalidated());
        int none = inked(PlotViewActivityTest.render(a, "tools-no-lines"));
        assertTrue(none < lines);
        c.recreate();
        assertEquals(none, inked(PlotViewActivityTest.render(c.get(), "tools-no-lines-rotated")));
    }

    /** Set 1 with repeated x (11, 11, 12, 12, 12, 13), as data entry sends it; set 2 as in twoSets. */
    static android.content.Intent grouped() {
        android.content.Intent in = PlotViewActivityTest.twoSets();
        in.putExtra(K + "onpxsc4", 6);
        in.putExtra(K + "dydis2", new double[] {11, 11, 12, 12, 12, 13});
        in.putExtra(K + "dzdis2", new double[] {54.0, 54.4, 56.1, 55.9, 56.3, 58.0});
        return in;
    }

    static String text(android.widget.TextView v) {
        return v.getText().toString().replace('\u00A0', ' ');
    }

    /** Set 1's tables and the export give each x once with its mean; the tables follow an edit kept and a grouping by count. */
    @Test
    public void groupMeansInTablesAndExport() throws Exception {
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PlotViewActivity a = PlotViewActivityTest.start(grouped());
        assertTrue(text(a.resultView1), text(a.resultView1).contains("x      y (mean)\n11.00  54.20\n12.00  56.10\n13.00  58.00\n"));
        assertTrue(text(a.chartView), text(a.chartView).contains("\n11.00  54.20  0.28\n12.00  56.10  0.20\n13.00  58.00  0.00\n\n"));
        a.fieldEditA.setText("groups");
        a.findViewById(R.id.exportDataButton).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        String file = DataEntryActivityTest.read(a.exportFile);
        assertTrue(file, file.contains("\n11.00,54.00\n11.00,54.40\n12.00,56.10\n12.00,55.90\n12.00,56.30\n13.00,58.00\n\n"));
        // set 2's (25, 71) changed to (25, 75) and kept: its summary follows
        PlotViewActivityTest.render(a, "tools-groups");
        PlotViewActivityTest.doubleTap(a.plotView, (a.handleLeft2[1] + a.handleRight2[1]) / 2, (a.handleTop2[1] + a.handleBottom2[1]) / 2);
        latest().dismiss();
        a.findViewById(R.id.editPointButton).performClick();
        PopupWindow p = latest();
        type(p, R.id.lyv007af1, "25");
        type(p, R.id.lyv008af1, "75");
        click(p, R.id.lyv009af1);
        click(latest(), R.id.lyz002af1);
        assertTrue(text(a.resultView2), text(a.resultView2).contains("25.00\t\t75.00\n"));
        // Grouped by count (2 points a group) in the x popup: the series table gives each group once
        PopupWindow x = xPopup(a);
        click(x, R.id.jkuor8);
        type(x, R.id.jkugr2, "2");
        click(x, R.id.jkugr4);
        assertTrue(text(a.chartView), text(a.chartView).contains("\n11.00  54.20  0.28\n12.00  56.00  0.14\n12.50  57.15  1.20\n\n"));
    }

    /** On log x and y axes the grouped points and their error bars stand at their values' log10. */
    @Test
    public void groupedPointsOnLogAxes() throws Exception {
        android.content.Intent in = grouped();
        in.putExtra(K + "lk7t13a1", 1);
        in.putExtra(K + "bz6raa13a3", 1);
        PlotViewActivity a = PlotViewActivityTest.start(in);
        PlotViewActivityTest.render(a, "tools-grouped-log");
        assertEquals(a.screenX(Math.log10(11)), (a.handleLeft5[0] + a.handleRight5[0]) / 2, 0.5);
        assertEquals(a.screenY(Math.log10(54.4)), (a.handleTop5[1] + a.handleBottom5[1]) / 2, 0.5);
        assertEquals(a.screenY(Math.log10(54.2 + Math.sqrt(0.08))), a.upYPositions[0], 0.5);
    }

    /** A double tap on a point of a group (set 1, x 11 twice) picks that point for editing. */
    @Test
    public void groupedPointIsPicked() throws Exception {
        android.content.Intent in = grouped();
        in.putExtra(K + "ofnoseda", 1);
        PlotViewActivity a = PlotViewActivityTest.start(in);
        PlotViewActivityTest.render(a, "tools-grouped-pick");
        PlotViewActivityTest.doubleTap(a.plotView, a.screenX(11), a.screenY(54.4));
        assertEquals(1, a.activeSeries);
        assertEquals(1, a.handleIndex[1]);
        assertEquals(54.4, a.endValue, 0);
    }

    /** Set 1's (4, 7) deleted, drawn without it, then the delete undone: the series table has it again. */
    @Test
    public void undoDeleteOfSetOne() throws Exception {
        android.content.Intent in = PlotViewActivityTest.twoSets();
        in.putExtra(K + "ofnoseda", 1);
        in.putExtra(K + "onpxsc4", 5);
        in.putExtra(K + "dydis2", new double[] {2, 3, 4, 5, 6});
        in.putExtra(K + "dzdis2", new double[] {3, 5, 7, 9, 11});
        PlotViewActivity a = PlotViewActivityTest.start(in);
        PlotViewActivityTest.render(a, "tools-delete");
        PlotViewActivityTest.doubleTap(a.plotView, (a.handleLeft5[2] + a.handleRight5[2]) / 2, (a.handleTop5[2] + a.handleBottom5[2]) / 2);
        latest().dismiss();
        a.findViewById(R.id.deletePointButton).performClick();
        click(latest(), R.id.lyv002af1);
        assertEquals(4, a.count1);
        PlotViewActivityTest.render(a, "tools-deleted");
        click(latest(), R.id.lyv004af1);
        assertEquals(5, a.count1);
        assertTrue(text(a.chartView), text(a.chartView).contains("\n3.00  5.00   0.00\n4.00  7.00   0.00\n5.00  9.00   0.00\n"));
    }
}
