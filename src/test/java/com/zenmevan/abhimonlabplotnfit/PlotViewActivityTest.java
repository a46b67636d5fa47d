package com.zenmevan.abhimonlabplotnfit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import org.robolectric.shadows.ShadowEnvironment;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.DragEvent;
import android.widget.EditText;
import android.widget.PopupWindow;
import org.robolectric.shadows.DragEventBuilder;
import android.widget.SeekBar;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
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
        in.putExtra(k + "dydis2", new double[] {10, 20, 30, 40});
        in.putExtra(k + "dzdis2", new double[] {80, 70, 62, 55});
        in.putExtra(k + "scdvofs3", "Cup B");
        in.putExtra(k + "onpxsc3", 3);
        in.putExtra(k + "dydis3", new double[] {10, 25, 40});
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
        assertEquals(2.5, a.minValue2, 1e-9);
        assertEquals(49.375, a.maxValue2, 1e-9);
        assertTrue(a.minY <= 55 && a.maxY >= 90);
        Bitmap bitmap = render(a, "plotview-two-sets");
        int dark = 0;
        for (int x = 0; x < bitmap.getWidth(); x += 2)
            for (int y = 0; y < bitmap.getHeight(); y += 2)
                if (Color.red(bitmap.getPixel(x, y)) < 128) dark++;
        assertTrue("plot is blank", dark > 200);
        // ticks: round steps inside the padded data range
        assertEquals(5, a.shownXTicks[0], 1e-9);
        assertEquals(5, a.shownXTicks[1] - a.shownXTicks[0], 1e-9);
        assertEquals(5, Math.abs(a.shownYTicks[1] - a.shownYTicks[0]), 1e-9);
        assertEquals("30", a.tickText(30, true));
        // the series panel holds set 1 (x, mean y, error) from the start
        assertTrue(a.chartView.getText().toString().replace('\u00A0', ' ').contains("30.00  62.00  0.00"));
        // the double-tap handler's bounds of a point of set 2 (x 25, y 71) lie inside the plot area
        float px = (a.handleLeft2[1] + a.handleRight2[1]) / 2;
        assertTrue(px > a.plotLeft && px < a.viewWidth - a.plotRightInset);
    }

    /** A long series name is cut short in the legend, which stays inside the view. */
    @Test
    public void longNameStaysInLegend() throws Exception {
        Intent in = twoSets();
        in.putExtra("ntlonqp1fk5ae_scdvofs3", "Cup B, the one with the lid on, by the window");
        PlotViewActivity a = start(in);
        render(a, "plotview-legend");
        assertTrue(a.toolButtonRight[2] <= a.viewWidth);
    }

    /** A date x axis (x in ms, as DataEntryActivity sends dates): tick labels are dates. */
    @Test
    public void dateAxis() throws Exception {
        Intent in = twoSets();
        String k = "ntlonqp1fk5ae_";
        long day = 86400000L, start = 1700000000000L;
        in.putExtra(k + "ofnoseda", 1);
        in.putExtra(k + "dydis2", new double[] {start, start + 3 * day, start + 7 * day, start + 10 * day});
        in.putExtra(k + "lq9mn8b7aju1a", 1);
        in.putExtra(k + "lq9mn8b7aju11a", 2);
        in.putExtra(k + "kbc231wlod4", new String[] {"2023-11-14", "2023-11-17", "2023-11-21", "2023-11-24"});
        PlotViewActivity a = start(in);
        render(a, "plotview-dates");
        assertEquals(1, a.axisMode);
        assertTrue(a.tickText(a.shownXTicks[1], true).matches("\\d{4}-\\d\\d-\\d\\d"));
    }

    /** Date ticks (dd/MM/yyyy, India's zone) stand at the local midnights their labels name, one a day. */
    @Test
    public void dateTicksOnTheirDates() throws Exception {
        java.util.TimeZone zone = java.util.TimeZone.getDefault();
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Asia/Kolkata"));
        try {
            java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("dd/MM/yyyy", java.util.Locale.getDefault());
            String[] dates = {"03/06/2024", "04/06/2024", "05/06/2024", "07/06/2024"};
            double[] x = new double[4];
            for (int i = 0; i < 4; i++) x[i] = f.parse(dates[i]).getTime();
            Intent in = twoSets();
            String k = "ntlonqp1fk5ae_";
            in.putExtra(k + "ofnoseda", 1);
            in.putExtra(k + "dydis2", x);
            in.putExtra(k + "lq9mn8b7aju1a", 1);
            in.putExtra(k + "lq9mn8b7aju11a", 0);
            in.putExtra(k + "kbc231wlod4", dates);
            PlotViewActivity a = start(in);
            render(a, "plotview-date-ticks");
            java.util.List<Double> ticks = new java.util.ArrayList<>();
            for (double t : a.shownXTicks) if (t != 0) ticks.add(t);
            for (double t : ticks) assertEquals(a.tickText(t, true), t, f.parse(a.tickText(t, true)).getTime(), 0);
            assertTrue(ticks.toString(), ticks.contains(x[1]) && ticks.contains(x[3]) && ticks.contains(x[1] + 86400000.0));
        } finally {
            java.util.TimeZone.setDefault(zone);
        }
    }

    /** A single point: at (0, 0) it is drawn inside the axes; a single date gets an axis of a day on each side. */
    @Test
    public void singlePoint() throws Exception {
        Intent in = twoSets();
        String k = "ntlonqp1fk5ae_";
        in.putExtra(k + "ofnoseda", 1);
        in.putExtra(k + "onpxsc4", 1);
        in.putExtra(k + "dydis2", new double[] {0});
        in.putExtra(k + "dzdis2", new double[] {0});
        PlotViewActivity a = start(in);
        render(a, "plotview-single-point");
        assertTrue(a.handleLeft5[0] > a.plotLeft && a.handleTop5[0] > a.plotTopInset);
        // Picked, it is not offered for deletion: a set keeps its last point
        doubleTap(plot(a), (a.handleLeft5[0] + a.handleRight5[0]) / 2, (a.handleTop5[0] + a.handleBottom5[0]) / 2);
        latestPopup().dismiss();
        a.findViewById(R.id.deletePointButton).performClick();
        assertTrue(!latestPopup().isShowing());
        assertEquals(a.getString(R.string.t_gc_46_xxxx), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        in.putExtra(k + "dydis2", new double[] {1704412800000.0});
        in.putExtra(k + "lq9mn8b7aju1a", 1);
        in.putExtra(k + "lq9mn8b7aju11a", 2);
        a = start(in);
        assertTrue(a.minValue2 < 1704412800000.0 && a.maxValue2 - a.minValue2 < 4 * 86400000.0);
    }

    /** Rotation: the screen comes back with the hand-off and the state it had changed. */
    @Test
    public void rotationKeepsState() {
        ActivityController<PlotViewActivity> c = Robolectric.buildActivity(PlotViewActivity.class, twoSets()).setup();
        c.get().minValue2 = -5;
        c.get().yValues2[1] = 75;
        c.get().pointCount = 1;
        c.get().itemTexts[1] = "Peak";
        c.recreate();
        PlotViewActivity a = c.get();
        assertEquals(-5, a.minValue2, 0);
        assertEquals("Peak", a.itemTexts[a.pointCount]);
        assertEquals(75, a.yValues2[1], 0);
        assertEquals(2, a.plotType);
        assertEquals("Cup B", a.label2);
    }

    static View plot(PlotViewActivity a) {
        return a.plotView;
    }

    static MotionEvent touch(long time, int action, float... xy) {
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        return MotionEvent.obtain(0, time, action, n, props, coords, 0, 0, 1, 1, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0);
    }

    /** A pinch opens the scale popup; its slider zooms the plot. */
    @Test
    public void pinchOpensScalePopup() {
        PlotViewActivity a = start(twoSets());
        int width = plot(a).getLayoutParams().width;
        int second = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        a.dispatchTouchEvent(touch(0, MotionEvent.ACTION_DOWN, 100, 150));
        a.dispatchTouchEvent(touch(10, MotionEvent.ACTION_POINTER_DOWN | second, 100, 150, 160, 150));
        for (int i = 1; i <= 5; i++)
            a.dispatchTouchEvent(touch(10 + 20 * i, MotionEvent.ACTION_MOVE, 100 - 12 * i, 150, 160 + 12 * i, 150));
        a.dispatchTouchEvent(touch(200, MotionEvent.ACTION_POINTER_UP | second, 40, 150, 220, 150));
        a.dispatchTouchEvent(touch(210, MotionEvent.ACTION_UP, 40, 150));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        SeekBar bar = popup.getContentView().findViewById(R.id.kl6ht3);
        bar.setProgress(10);
        assertEquals(2.0f, a.scaleFactor, 1e-6);
        assertEquals(2 * width, plot(a).getLayoutParams().width, 2);
    }

    /** Double-tapping a point of set 2 opens the x axis popup for it. */
    @Test
    public void doubleTapPointOpensPopup() throws Exception {
        PlotViewActivity a = start(twoSets());
        render(a, "plotview-tap");
        float x = (a.handleLeft2[1] + a.handleRight2[1]) / 2, y = (a.handleTop2[1] + a.handleBottom2[1]) / 2;
        plot(a).dispatchTouchEvent(touch(0, MotionEvent.ACTION_DOWN, x, y));
        plot(a).dispatchTouchEvent(touch(50, MotionEvent.ACTION_UP, x, y));
        plot(a).dispatchTouchEvent(touch(150, MotionEvent.ACTION_DOWN, x, y));
        plot(a).dispatchTouchEvent(touch(200, MotionEvent.ACTION_UP, x, y));
        assertEquals(2, a.activeSeries);
        assertEquals(1, a.handleIndex[2]);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(popup.getContentView().findViewById(R.id.jkusr1));
    }

    /** Set 1 typed in data entry (x 1..5, y 3..11), plotted from x 0: double-tapping a point opens its popup with its values. */
    @Test
    public void doubleTapPointOfPlotFromZero() throws Exception {
        DataEntryActivity entry = DataEntryActivityTest.start(DataEntryActivityTest.fromImport(0));
        for (int i = 0; i < 5; i++) {
            if (i > 0) DataEntryActivityTest.click(entry, R.id.tthj00014qw);
            DataEntryActivityTest.type(entry, i, "" + (i + 1), "" + (2 * i + 3));
        }
        DataEntryActivityTest.click(entry, R.id.tthj19qw);
        PlotViewActivity a = start(shadowOf(entry).getNextStartedActivity());
        render(a, "plotview-tap-from-zero");
        assertEquals(0, a.minValue2, 0);
        doubleTap(plot(a), (a.handleLeft5[2] + a.handleRight5[2]) / 2, (a.handleTop5[2] + a.handleBottom5[2]) / 2);
        assertEquals(2, a.handleIndex[1]);
        assertEquals("3.0000", a.selectedXText);
        assertEquals("7.0000", a.selectedYText);
        assertEquals("0.0", ((EditText) latestPopup().getContentView().findViewById(R.id.jkusr4)).getText().toString());
    }

    /** Back asks first; the main menu button asks and then opens the main screen. */
    @Test
    public void backAsksBeforeLeaving() {
        PlotViewActivity a = start(twoSets());
        a.onBackPressed();
        AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertTrue(!a.isFinishing());
        d.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertTrue(!a.isFinishing());
        a.findViewById(R.id.mainMenuButton).performClick();
        d = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(MainMenuActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    /** The graph fit control hands the plotted sets to PlotFitActivity4 under the SAVED_ key names. */
    @Test
    public void graphFitHandOff() {
        PlotViewActivity a = start(twoSets());
        a.findViewById(R.id.graphFitButton).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(PlotFitActivity4.class.getName(), next.getComponent().getClassName());
        assertEquals(4, next.getIntExtra("INTENT_MESSAGE_onpxsc4", 0));
        assertEquals(40, next.getDoubleArrayExtra("INTENT_MESSAGE_ytremh9")[3], 0);
        assertEquals(2, next.getIntExtra("ntlj2qp2fk5ae", 0));
    }

    static void doubleTap(View v, float x, float y) {
        v.dispatchTouchEvent(touch(0, MotionEvent.ACTION_DOWN, x, y));
        v.dispatchTouchEvent(touch(50, MotionEvent.ACTION_UP, x, y));
        v.dispatchTouchEvent(touch(150, MotionEvent.ACTION_DOWN, x, y));
        v.dispatchTouchEvent(touch(200, MotionEvent.ACTION_UP, x, y));
    }

    /** Drags the label with the given text from its holder onto the plot at (x, y). */
    static void dropLabel(PlotViewActivity a, String text, float x, float y) {
        a.labelView.setText(text);
        a.labelView.performLongClick();
        a.plotLayout2.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DRAG_STARTED).build());
        a.plotLayout2.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DROP).setX(x).setY(y).build());
    }

    /** A label dragged onto the plot is drawn there; double-tapping it opens its editor. */
    @Test
    public void droppedLabelOpensEditor() throws Exception {
        PlotViewActivity a = start(twoSets());
        dropLabel(a, "Peak", 150, 120);
        render(a, "plotview-label");
        assertEquals(1, a.pointCount);
        assertEquals("Peak", a.itemTexts[1]);
        float width = a.pointRightBounds[1] - a.pointLeftBounds[1];
        doubleTap(plot(a), 150, 120);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        EditText edit = popup.getContentView().findViewById(R.id.hzaty2);
        assertEquals("Peak", edit.getText().toString());
        // typed again in the editor, the label keeps its size
        edit.setText("Peak");
        render(a, "plotview-label");
        assertEquals(width, a.pointRightBounds[1] - a.pointLeftBounds[1], 0.5f);
    }

    /** Repeated x values of set 1 are drawn as their mean with an error bar (standard deviation). */
    @Test
    public void repeatedXGiveErrorBars() throws Exception {
        Intent in = twoSets();
        String k = "ntlonqp1fk5ae_";
        in.putExtra(k + "ofnoseda", 1);
        in.putExtra(k + "onpxsc4", 6);
        in.putExtra(k + "dydis2", new double[] {10, 10, 10, 20, 20, 20});
        in.putExtra(k + "dzdis2", new double[] {5, 6, 7, 9, 10, 11});
        PlotViewActivity a = start(in);
        render(a, "plotview-error-bars");
        assertEquals(3, a.pointCounts[0]);
        assertEquals(6, a.bearing[0], 1e-9);
        assertEquals(1, a.uncertainty[1], 1e-9);
    }

    /** Log x and y axes (lk7t13a1 = bz6raa13a3 = 1) span the data's whole decades, from below 1 too, and label them as powers of ten. */
    @Test
    public void logXAxis() throws Exception {
        Intent in = twoSets();
        String k = "ntlonqp1fk5ae_";
        in.putExtra(k + "ofnoseda", 1);
        in.putExtra(k + "dydis2", new double[] {0.5, 30, 400, 5000});
        in.putExtra(k + "dzdis2", new double[] {0.2, 70, 62, 55});
        in.putExtra(k + "lk7t13a1", 1);
        in.putExtra(k + "bz6raa13a3", 1);
        PlotViewActivity a = start(in);
        render(a, "plotview-log-x");
        assertEquals(0.1, a.minScale2, 1e-9);
        assertEquals(10000, a.scaleEnd, 1e-9);
        assertEquals(0.1, a.minScale3, 1e-9);
        assertEquals(100, a.upperBound, 1e-9);
        assertEquals("10^2", a.tickText(100, true));
    }

    /** Save the plot as an image, export the data, take a screenshot: the files land in the app folder. */
    @Test
    public void savesImageAndExportsData() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PlotViewActivity a = start(twoSets());
        render(a, "plotview-save");
        a.fileNameEdit.setText("cooling");
        a.findViewById(R.id.saveImageButton).performClick();
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(a.getString(R.string.t_gc_12_xxxx) + a.getString(R.string.gc_111_xxxx) + a.imageFileName,
                org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        a.commentsEdit.setText("warm room");
        a.findViewById(R.id.notesSaveButton).performClick();
        a.fieldEditA.setText("cooling-data");
        a.findViewById(R.id.exportDataButton).performClick();
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        // the data file carries the notes kept
        assertTrue(DataEntryActivityTest.read(a.exportFile).contains(a.getString(R.string.gc_89_xxxx) + ": warm room"));
        a.findViewById(R.id.screenshotButton).performClick();
        click(latestPopup(), R.id.ker5cmntya7);
        File folder = new File(Environment.getExternalStorageDirectory(), a.getString(R.string.gc_111_xxxx));
        String[] names = folder.list();
        assertNotNull(names);
        String all = java.util.Arrays.toString(names);
        assertTrue(all, all.matches(".*cooling_.*\\.png.*"));
        assertTrue(all, all.contains("cooling-data"));
        assertTrue(all, all.matches(".*Screenshot_\\w+-\\d{4}-.*\\.jpg.*"));
        // the screenshot folded the tables away; they open again
        a.showButton.performClick();
        assertTrue(a.resultView1.isShown());
    }

    /** Small values (x and y near 1e-5) keep their digits in the tables and the data export. */
    @Test
    public void smallValuesInTablesAndExport() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent in = twoSets();
        in.putExtra("ntlonqp1fk5ae_ofnoseda", 1);
        in.putExtra("ntlonqp1fk5ae_dydis2", new double[] {0.00001, 0.00002, 0.00003, 0.00004});
        in.putExtra("ntlonqp1fk5ae_dzdis2", new double[] {0.000012, 0.000025, 0.000031, 0.000047});
        PlotViewActivity a = start(in);
        assertTrue(PlotToolsTest.text(a.resultView1), PlotToolsTest.text(a.resultView1).contains("0.000020  0.000025"));
        a.fieldEditA.setText("small");
        a.findViewById(R.id.exportDataButton).performClick();
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(DataEntryActivityTest.read(a.exportFile).contains("\n0.000010,0.000012\n0.000020,0.000025\n"));
    }

    static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    static void click(PopupWindow popup, int id) {
        popup.getContentView().findViewById(id).performClick();
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
    }

    /** Double-tap under the plot opens the x popup; a typed range is applied, then kept. */
    @Test
    public void xRangeFromAxisPopup() throws Exception {
        PlotViewActivity a = start(twoSets());
        render(a, "plotview-range");
        doubleTap(plot(a), (a.plotLeft + a.viewWidth - a.plotRightInset) / 2, a.viewHeight - 0.6f * a.plotBottomInset);
        PopupWindow popup = latestPopup();
        ((EditText) popup.getContentView().findViewById(R.id.jkusr4)).setText("0");
        ((EditText) popup.getContentView().findViewById(R.id.jkusr6)).setText("60");
        click(popup, R.id.jkusr7);
        assertEquals(0, a.minValue2, 0);
        assertEquals(60, a.maxValue2, 0);
        click(latestPopup(), R.id.u6ggpyusr3);
        assertEquals(60, a.maxValue2, 0);
        assertEquals(0, a.touchLocked);
    }

    /** Double-tap left of the plot opens the y popup; log10 transforms every y and the y title. */
    @Test
    public void yLogFromAxisPopup() throws Exception {
        PlotViewActivity a = start(twoSets());
        render(a, "plotview-ylog");
        doubleTap(plot(a), 0.6f * a.plotLeft, a.viewHeight / 2f);
        click(latestPopup(), R.id.uyudr1);
        assertEquals(Math.log10(80), a.yValues[0], 1e-12);
        assertEquals(Math.log10(90), a.yValues2[0], 1e-12);
        assertEquals("log(Temperature (C))", a.equationField2.getText().toString());
    }

    /** A double tap on the background, the x popup not opened since a rotation, resets the x values and title. */
    @Test
    public void doubleTapBackgroundResets() throws Exception {
        ActivityController<PlotViewActivity> c = Robolectric.buildActivity(PlotViewActivity.class, twoSets()).setup().visible();
        render(c.get(), "plotview-reset");
        doubleTap(plot(c.get()), (c.get().plotLeft + c.get().viewWidth - c.get().plotRightInset) / 2, c.get().viewHeight - 0.6f * c.get().plotBottomInset);
        PopupWindow popup = latestPopup();
        ((EditText) popup.getContentView().findViewById(R.id.mmnqyt9cz6)).setText("X*2");
        click(popup, R.id.mmnqyt7cz6);
        c.recreate();
        PlotViewActivity a = c.get();
        render(a, "plotview-reset");
        assertEquals(20, a.xValues1[0], 0);
        doubleTap(plot(a), a.screenX(35), a.screenY(a.plotY0 + 0.1 * (a.plotY1 - a.plotY0)));
        assertEquals(10, a.xValues1[0], 0);
        assertEquals(25, a.xValues2[1], 0);
        assertEquals("Time (s)", a.equationField.getText().toString());
    }

    /** An expression in X and Y typed in the y popup replaces every y. */
    @Test
    public void yExpression() throws Exception {
        PlotViewActivity a = start(twoSets());
        render(a, "plotview-yexpr");
        doubleTap(plot(a), 0.6f * a.plotLeft, a.viewHeight / 2f);
        PopupWindow popup = latestPopup();
        ((EditText) popup.getContentView().findViewById(R.id.mmnqyt5cz6)).setText("Y-X");
        click(popup, R.id.mmnqyt6cz6);
        assertEquals(70, a.yValues[0], 1e-12);
        assertEquals(18, a.yValues2[2], 1e-12);
    }

    /** The picked point (double-tapped) is edited, deleted and the deletion undone. */
    @Test
    public void editAndDeletePickedPoint() throws Exception {
        PlotViewActivity a = start(twoSets());
        render(a, "plotview-pick");
        doubleTap(plot(a), (a.handleLeft2[1] + a.handleRight2[1]) / 2, (a.handleTop2[1] + a.handleBottom2[1]) / 2);
        latestPopup().dismiss();
        a.findViewById(R.id.editPointButton).performClick();
        PopupWindow popup = latestPopup();
        ((EditText) popup.getContentView().findViewById(R.id.lyv007af1)).setText("26");
        ((EditText) popup.getContentView().findViewById(R.id.lyv008af1)).setText("70");
        click(popup, R.id.lyv009af1);
        assertEquals(26, a.xValues2[1], 0);
        assertEquals(70, a.yValues2[1], 0);
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        a.findViewById(R.id.deletePointButton).performClick();
        click(latestPopup(), R.id.lyv002af1);
        assertEquals(2, a.count2);
        assertEquals(40, a.xValues2[1], 0);
        click(latestPopup(), R.id.lyv004af1);
        assertEquals(3, a.count2);
        assertEquals(26, a.xValues2[1], 0);
        // deleted again and kept: the point is gone, so Delete has no point to act on
        a.findViewById(R.id.deletePointButton).performClick();
        click(latestPopup(), R.id.lyv002af1);
        click(latestPopup(), R.id.lyv005af1);
        a.findViewById(R.id.deletePointButton).performClick();
        assertTrue(!latestPopup().isShowing());
        assertEquals(2, a.count2);
    }

    /** The style preset buttons change the grid and markers and are kept in the preferences. */
    @Test
    public void presetIsKept() {
        PlotViewActivity a = start(twoSets());
        a.findViewById(R.id.resetButton2).performClick();
        assertEquals("sparse_grid", a.gridKind);
        assertEquals("sparse_grid", a.getSharedPreferences("myprefs1", 0).getString("gridtypename_key", ""));
        // the star and square marker presets come back with their colours when the plot opens again
        for (int id : new int[] {R.id.starButton, R.id.squareButton}) {
            a.findViewById(id).performClick();
            assertEquals(a.seriesColour(1), start(twoSets()).seriesColour(1));
        }
    }

    /** An expression in X typed in the x popup replaces every x (exp4j) and the x title. */
    @Test
    public void xExpression() throws Exception {
        PlotViewActivity a = start(twoSets());
        render(a, "plotview-xexpr");
        doubleTap(plot(a), (a.plotLeft + a.viewWidth - a.plotRightInset) / 2, a.viewHeight - 0.6f * a.plotBottomInset);
        PopupWindow popup = latestPopup();
        ((EditText) popup.getContentView().findViewById(R.id.mmnqyt9cz6)).setText("X*2");
        click(popup, R.id.mmnqyt7cz6);
        assertEquals(20, a.xValues1[0], 1e-12);
        assertEquals(80, a.xValues2[2], 1e-12);
        assertEquals("(Time (s))*2", a.equationField.getText().toString());
        assertTrue(a.maxValue2 >= 80);
    }

    /** An arrow dragged onto the plot is drawn; double-tapping it opens its length and angle popup. */
    @Test
    public void droppedArrowOpensPopup() throws Exception {
        PlotViewActivity a = start(twoSets());
        View arrow = ((android.view.ViewGroup) a.findViewById(R.id.arrowHolder)).getChildAt(0);
        arrow.performLongClick();
        a.plotLayout2.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DRAG_STARTED).build());
        a.plotLayout2.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DROP).setX(160).setY(100).build());
        render(a, "plotview-arrow");
        assertEquals(1, a.barCount);
        doubleTap(plot(a), 160, 100);
        assertEquals(1, a.lineEditIndex);
        assertNotNull(latestPopup().getContentView().findViewById(R.id.lkqox2));
    }

    /** The tick density popup sets the number of x divisions: 5 gives a step of 10 here. */
    @Test
    public void tickDensity() throws Exception {
        PlotViewActivity a = start(twoSets());
        a.findViewById(R.id.tickDensityButton).performClick();
        ((SeekBar) latestPopup().getContentView().findViewById(R.id.lyvbq9f2)).setProgress(0);
        assertEquals(50, a.loisCount1);
        render(a, "plotview-density");
        assertEquals(10, a.shownXTicks[1] - a.shownXTicks[0], 1e-9);
    }

    /** The tables: set 1 grouped with its heading (buildTable); set 2 as a summary, which the Summary button shows. */
    @Test
    public void tables() {
        PlotViewActivity a = start(twoSets());
        String one = a.resultView1.getText().toString(), two = "";
        assertTrue(one, one.contains("Cup A") && one.contains("Time (s)") && one.contains("62"));
        a.fourthShowButton.performClick();
        for (int i = 0; i < a.fourthTable.getChildCount(); i++)
            if (a.fourthTable.getChildAt(i).isShown()) two += ((android.widget.TextView) a.fourthTable.getChildAt(i)).getText();
        assertTrue(two, two.contains("Cup B") && two.contains("25.00\t\t71.00\n40.00\t\t58.00"));
    }

    /** Notes kept with the notes button are shown again when the plot opens next time. */
    @Test
    public void notesComeBackOnTheNextPlot() {
        PlotViewActivity a = start(twoSets());
        a.textField1.setText("Run 3");
        a.commentsEdit.setText("cold room");
        a.findViewById(R.id.notesSaveButton).performClick();
        a = start(twoSets());
        assertEquals("Run 3", a.textField1.getText().toString());
        assertEquals("cold room", a.commentsEdit.getText().toString());
    }

    /** A long press on a label that lies on the plot picks that label for dragging. */
    @Test
    public void longPressPicksTheLabelUnderIt() throws Exception {
        PlotViewActivity a = start(twoSets());
        dropLabel(a, "Peak", 150, 120);
        render(a, "plotview-long-press");
        long now = android.os.SystemClock.uptimeMillis();
        plot(a).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 150, 120, 0));
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(1, a.labelSelected);
        assertEquals(1, a.editIndex);
    }

    /** Arrows straight left or straight down get their heads at the tip, pointing along the arrow. */
    @Test
    public void straightArrowHeadsPointAlongTheArrow() {
        PlotViewActivity a = start(twoSets());
        final java.util.List<float[]> lines = new java.util.ArrayList<>();
        Canvas canvas = new Canvas() {
            @Override
            public void drawLine(float x1, float y1, float x2, float y2, android.graphics.Paint paint) {
                lines.add(new float[] {x1, y1, x2, y2});
            }
        };
        a.drawArrowHead(canvas, 100, 100, 20, 100);
        for (float[] line : lines) assertTrue(line[0] > 19 && line[2] > 19);
        lines.clear();
        a.drawArrowHead(canvas, 100, 100, 100, 180);
        for (float[] line : lines) assertTrue(line[1] < 181 && line[3] < 181);
    }

    /** A point deleted before a rotation stays deleted when the x values are reset afterwards. */
    @Test
    public void deletedPointStaysDeletedAfterRotationAndReset() throws Exception {
        ActivityController<PlotViewActivity> c = Robolectric.buildActivity(PlotViewActivity.class, twoSets()).setup().visible();
        PlotViewActivity a = c.get();
        render(a, "plotview-delete-reset");
        doubleTap(plot(a), (a.handleLeft2[1] + a.handleRight2[1]) / 2, (a.handleTop2[1] + a.handleBottom2[1]) / 2);
        latestPopup().dismiss();
        a.findViewById(R.id.deletePointButton).performClick();
        click(latestPopup(), R.id.lyv002af1);
        click(latestPopup(), R.id.lyv005af1);
        c.recreate();
        a = c.get();
        render(a, "plotview-delete-reset");
        doubleTap(plot(a), a.screenX(35), a.screenY(a.plotY0 + 0.1 * (a.plotY1 - a.plotY0)));
        assertEquals(2, a.count2);
        assertEquals(40, a.xValues2[1], 0);
    }
}
