/*
 * Tests DataEntryActivity, the screen for typing X/Y rows of up to five data sets. Each test
 * starts it from an intent built like those PlotFitActivity2 sends, in number or date mode, with
 * or without a bundled example. The test then types into the activity's leftInputs, rightInputs
 * and inputField, clicks its buttons and popups, and checks the next started activity's extras.
 * One screen is one set: moving on passes the earlier sets to a new instance of the same activity,
 * and plotting hands all sets to PlotViewActivity under numbered keys. Other tests write files to
 * external storage, rotate the screen, exercise the timer, and check the refusals for empty,
 * malformed or impossible entries.
 */
package com.zenmevan.abhimonlabplotnfit;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * Data entry: started with the intents PlotFitActivity2 and the main screen send, driven through its views,
 * hand-offs followed with getNextStartedActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class DataEntryActivityTest {

    /** The intent PlotFitActivity2.openResultActivity sends for typed data (externalMode 1, no sample). */
    static Intent fromImport(int dateMode) {
        // Only date mode adds the format index and an empty array of date strings; number mode
        // sends neither.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), DataEntryActivity.class);
        i.putExtra("INTENT_MESSAGE_lq9mn8b7aju1a", dateMode);
        if (dateMode == 1) {
            i.putExtra("INTENT_MESSAGE_lq9mn8b7aju11a", 2);
            i.putExtra("INTENT_MESSAGE_kbc231wlod4", new String[0]);
        }
        i.putExtra("INTENT_MESSAGE_lk7t13a1", 0);
        i.putExtra("INTENT_MESSAGE_bz6raa13a3", 0);
        // This flag is 1 here and 0 in fromSample, which is the one extra that separates typed
        // data from a bundled example.
        i.putExtra("INTENT_MESSAGE_owplflda", 1);
        for (String k : new String[] {"deplflex2", "deplflex1", "deplflex3", "lqcvrkayz114", "lqcvrkayz115",
                "lqcvrkayz116", "lq29s4ccxxz1", "zdo6rrtt2"}) {
            i.putExtra("INTENT_MESSAGE_" + k, 0);
        }
        i.putExtra("INTENT_MESSAGE_drawable_name", "gradient_theme_colour_1");
        // A count of 0 here makes the started screen the first set; a screen of set n passes n on
        // to the next one.
        i.putExtra("ntlj2qp2fk5ae", 0);
        i.putExtra("INTENT_MESSAGE_grstca", "Title");
        i.putExtra("INTENT_MESSAGE_ystla", "Time");
        i.putExtra("INTENT_MESSAGE_xstla", "Length");
        return i;
    }

    static DataEntryActivity start(Intent i) {
        DataEntryActivity a = Robolectric.buildActivity(DataEntryActivity.class, i).setup().get();
        // Posts made while the screen starts are run so the views are in their settled state
        // before any typing.
        ShadowLooper.idleMainLooper();
        return a;
    }

    static void type(DataEntryActivity a, int row, String x, String y) {
        // Rows are set through the activity's own EditText lists, so the row must already exist at
        // that index.
        a.leftInputs.get(row).setText(x);
        a.rightInputs.get(row).setText(y);
    }

    static android.view.View popup() {
        // Row and tool menus open as popup windows, and this gets the content of the latest one so
        // its buttons can be clicked.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    static void click(DataEntryActivity a, int id) {
        a.findViewById(id).performClick();
        // Up to two seconds of looper time are allowed, which covers delayed work the buttons
        // post.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
    }

    /** Started with PlotFitActivity2's intent: type rows, add rows with the button, sort them by X, delete one through its popup. */
    @Test
    public void typeAddSortDeleteRows() {
        DataEntryActivity a = start(fromImport(0));
        // The title extra is shown in the title view, and the screen opens with one empty row.
        assertEquals("Title", ((android.widget.TextView) a.findViewById(R.id.tthj02qw)).getText().toString());
        assertEquals(1, a.leftInputs.size());
        type(a, 0, "3", "30");
        click(a, R.id.tthj00014qw);
        type(a, 1, "1.5", "15");
        click(a, R.id.tthj00014qw);
        type(a, 2, "2", "20");
        assertEquals(3, a.leftInputs.size());
        // Sorting by X turns rows (3,30), (1.5,15), (2,20) into (1.5,15), (2,20), (3,30), so each
        // Y moves with its X.
        click(a, R.id.tthyerw2);
        assertEquals("1.5", a.leftInputs.get(0).getText().toString());
        assertEquals("30", a.rightInputs.get(2).getText().toString());
        // Deleting row 1 removes the (2,20) row and moves (3,30) up to index 1.
        a.deleteButtons.get(1).performClick();
        popup().findViewById(R.id.tthy61qw).performClick();
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(2, a.leftInputs.size());
        assertEquals("3", a.leftInputs.get(1).getText().toString());
    }

    /** Set 1 goes on to set 2 (carried along), then both sets are plotted. */
    @Test
    public void addSecondSetThenPlotBoth() {
        DataEntryActivity a = start(fromImport(0));
        a.inputField.setText("first");
        type(a, 0, "1", "10");
        click(a, R.id.tthj00014qw);
        type(a, 1, "2", "20");
        click(a, R.id.tthj18qw);
        // Moving on does not plot; it starts another DataEntryActivity with the set count 1.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(DataEntryActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("ntlj2qp2fk5ae", 0));
        DataEntryActivity b = start(next);
        // mode holds the set number of this screen, so the second screen reports 2.
        assertEquals(2, b.mode);
        b.inputField.setText("second");
        click(b, R.id.lq2snkcr1);
        // This popup choice copies the X column of the earlier set into the new set's rows.
        popup().findViewById(R.id.lq2snkcr4).performClick();
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals("2", b.leftInputs.get(1).getText().toString());
        type(b, 0, "1", "50");
        type(b, 1, "2", "60");
        click(b, R.id.tthj19qw);
        Intent plot = shadowOf(b).getNextStartedActivity();
        assertEquals(PlotViewActivity.class.getName(), plot.getComponent().getClassName());
        // In the plot intent, set 1 is found under suffix 2 and set 2 under suffix 3; dydis holds
        // X values and dzdis holds Y values.
        assertEquals(2, plot.getIntExtra("ntlonqp1fk5ae_ofnoseda", 0));
        assertEquals("first", plot.getStringExtra("ntlonqp1fk5ae_scdvofs2"));
        assertEquals(2, plot.getIntExtra("ntlonqp1fk5ae_onpxsc4", 0));
        assertArrayEquals(new double[] {1, 2}, plot.getDoubleArrayExtra("ntlonqp1fk5ae_dydis2"), 0);
        assertArrayEquals(new double[] {10, 20}, plot.getDoubleArrayExtra("ntlonqp1fk5ae_dzdis2"), 0);
        assertEquals("second", plot.getStringExtra("ntlonqp1fk5ae_scdvofs3"));
        assertArrayEquals(new double[] {1, 2}, plot.getDoubleArrayExtra("ntlonqp1fk5ae_dydis3"), 0);
        assertArrayEquals(new double[] {50, 60}, plot.getDoubleArrayExtra("ntlonqp1fk5ae_dzdis3"), 0);
        assertEquals("Title", plot.getStringExtra("ntlonqp1fk5ae_grstca"));
        assertEquals("Time", plot.getStringExtra("ntlonqp1fk5ae_ystla"));
        // The title and both axis labels are passed on to the plot unchanged.
        assertEquals("Length", plot.getStringExtra("ntlonqp1fk5ae_xstla"));
    }

    static String read(java.io.File f) throws Exception {
        return new String(java.nio.file.Files.readAllBytes(f.toPath()), "UTF-8");
    }

    /** Save the set to files under the app's folder, in both layouts the format spinner offers. */
    @Test
    public void saveSetsToFiles() throws Exception {
        // Writing needs the storage permission and mounted external storage, which Robolectric
        // does not provide by default.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        DataEntryActivity a = start(fromImport(0));
        a.inputField.setText("run");
        type(a, 0, "1", "10");
        click(a, R.id.tthj00014qw);
        type(a, 1, "2", "20");
        click(a, R.id.pvnnv11ja3);
        // The export button shows the save panel, where one of three layout buttons picks the file
        // layout before the save button.
        assertEquals(android.view.View.VISIBLE, a.findViewById(R.id.pvnn2usja3).getVisibility());
        click(a, R.id.pvnn11usja3);
        a.fileNameInput.setText("blocks");
        click(a, R.id.pvnn5usja3);
        java.io.File dir = new java.io.File(android.os.Environment.getExternalStorageDirectory(), "LabPlotAndFit");
        // The blocks layout writes the title, the axis labels, the set name, then X,Y rows with
        // two decimals, separated by blank lines.
        assertTrue(read(new java.io.File(dir, "blocks.txt")).contains("Title\n\nTime , Length\n\nrun\n1.00,10.00\n2.00,20.00\n"));
        chooseSecondFormat(a);
        click(a, R.id.pvnn10usja3);
        a.fileNameInput.setText("cols");
        click(a, R.id.pvnn5usja3);
        // The second format gives plain rows with the values joined by a space and a blank line at
        // the end.
        assertEquals("1.00 10.00\n2.00 20.00\n\n", read(new java.io.File(dir, "cols.txt")));
        click(a, R.id.pvnn9usja3);
        a.fileNameInput.setText("csv");
        click(a, R.id.pvnn5usja3);
        // The csv choice writes two files from one name, with suffixes _1 (plain) and _2 (each
        // value quoted).
        assertEquals("1.00,10.00\n2.00,20.00\n\n", read(new java.io.File(dir, "csv_1.txt")));
        assertEquals("\"1.00\",\"10.00\"\n\"2.00\",\"20.00\"\n\n", read(new java.io.File(dir, "csv_2.txt")));
    }

    /** Saving, in each layout, over a name that a folder already holds: after the overwrite is confirmed, the user is told it could not be saved. */
    @Test
    public void saveOverFolderSaysNotSaved() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        java.io.File dir = new java.io.File(android.os.Environment.getExternalStorageDirectory(), "LabPlotAndFit");
        for (String name : new String[] {"blocks.txt", "cols.txt", "csv_1.txt"}) {
            // A folder at each target name makes the file already exist, which brings up the
            // overwrite prompt, and it also makes the write fail.
            assertTrue(new java.io.File(dir, name).mkdirs());
        }
        DataEntryActivity a = start(fromImport(0));
        type(a, 0, "1", "10");
        click(a, R.id.pvnnv11ja3);
        click(a, R.id.pvnn11usja3);
        a.fileNameInput.setText("blocks");
        click(a, R.id.pvnn5usja3);
        confirmOverwrite();
        // The failure toast gives the path relative to the storage root.
        assertEquals("Could not save /LabPlotAndFit/blocks.txt", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        chooseSecondFormat(a);
        click(a, R.id.pvnn10usja3);
        a.fileNameInput.setText("cols");
        click(a, R.id.pvnn5usja3);
        confirmOverwrite();
        assertEquals("Could not save /LabPlotAndFit/cols.txt", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        click(a, R.id.pvnn9usja3);
        a.fileNameInput.setText("csv");
        click(a, R.id.pvnn5usja3);
        confirmOverwrite();
        // For the csv choice both failed paths are listed in one message, joined by "and" and
        // ending in a newline.
        assertEquals("Could not save /LabPlotAndFit/csv_1.txt and /LabPlotAndFit/csv_2.txt\n", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /** Picks the export dialog's second format, as a touch on its spinner and a choice do. */
    static void chooseSecondFormat(DataEntryActivity a) {
        android.widget.Spinner format = a.findViewById(R.id.pvnn7usja3);
        // The touch is dispatched before setSelection so that the change arrives as a touch
        // followed by a choice would, not as a bare call to setSelection.
        format.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        format.setSelection(1);
    }

    static void confirmOverwrite() {
        // Clicking the positive button confirms the overwrite, and the idle lets the write that
        // follows run.
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The timer starts and stops from its button. */
    @Test
    public void timerStartsAndStops() {
        DataEntryActivity a = start(fromImport(0));
        click(a, R.id.pvnnv8ja3);
        // The timer panel is hidden until its own button is pressed.
        assertEquals(android.view.View.VISIBLE, a.findViewById(R.id.pvnnv7ja3).getVisibility());
        android.widget.Button b = a.findViewById(R.id.pvnnv3ja3);
        click(a, R.id.pvnnv3ja3);
        // One button both starts and stops the timer, and its label flips between the two.
        assertEquals("Stop timer", b.getText().toString());
        click(a, R.id.pvnnv3ja3);
        assertEquals("Start timer", b.getText().toString());
    }

    /** Back asks first (No keeps the screen, Yes leaves it); Home asks too, then opens the main screen. */
    @Test
    public void backAsksBeforeLosingData() {
        DataEntryActivity a = start(fromImport(0));
        type(a, 0, "1", "2");
        a.onBackPressed();
        android.app.AlertDialog d = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // No closes the dialog and the screen keeps going.
        d.getButton(android.app.AlertDialog.BUTTON_NEGATIVE).performClick();
        assertFalse(a.isFinishing());
        a.onBackPressed();
        d = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Yes finishes the screen, and the typed row is given up with it.
        d.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(a.isFinishing());
        DataEntryActivity b = start(fromImport(0));
        // A fresh screen is used here so that the Home check does not depend on the finished one.
        click(b, R.id.tthy4eru);
        d = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        d.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(MainMenuActivity.class.getName(), shadowOf(b).getNextStartedActivity().getComponent().getClassName());
    }

    /** Rotation keeps the typed rows. */
    @Test
    public void rotationKeepsRows() {
        ActivityController<DataEntryActivity> c = Robolectric.buildActivity(DataEntryActivity.class, fromImport(0)).setup();
        DataEntryActivity a = c.get();
        type(a, 0, "1", "10");
        click(a, R.id.tthj00014qw);
        type(a, 1, "2", "20");
        a.inputField.setText("kept");
        // The rows and the set name are typed but never submitted, so they come back only if the
        // screen stores them across recreate.
        c.recreate();
        a = c.get();
        ShadowLooper.idleMainLooper();
        // The idle comes after recreate so that any restore work the screen posts is done before
        // the rows are counted.
        assertEquals(2, a.leftInputs.size());
        assertEquals("2", a.leftInputs.get(1).getText().toString());
        assertEquals("20", a.rightInputs.get(1).getText().toString());
        assertEquals("kept", a.inputField.getText().toString());
    }

    /** Checks: an empty or malformed cell is refused with the code's message and gets the focus back. */
    @Test
    public void emptyOrBadCellRefused() {
        DataEntryActivity a = start(fromImport(0));
        type(a, 0, "1", "10");
        click(a, R.id.tthj00014qw);
        type(a, 1, "2", "");
        click(a, R.id.tthj19qw);
        // A null next activity shows the plot was refused and nothing was started.
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals(a.getString(R.string.t_d2wa_3_xxxx), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // An empty cell is refused and gets the focus back, so the user lands on the field to fix.
        assertTrue(a.rightInputs.get(1).isFocused());
        type(a, 1, "2x", "20");
        click(a, R.id.tthj19qw);
        assertNull(shadowOf(a).getNextStartedActivity());
        // A non-numeric X is refused the same way, and the focus moves to the X cell of that row.
        assertTrue(a.leftInputs.get(1).isFocused());
    }

    /** Sort with a cell that is not a number: nothing is sorted and the typed rows stay as they were. */
    @Test
    public void sortRefusesBadCell() {
        DataEntryActivity a = start(fromImport(0));
        type(a, 0, "3", "30");
        click(a, R.id.tthj00014qw);
        type(a, 1, "2x", "20");
        // Sort checks every cell first; with "2x" present, no rows move and no text is changed.
        click(a, R.id.tthyerw2);
        assertEquals("3", a.leftInputs.get(0).getText().toString());
        assertEquals("2x", a.leftInputs.get(1).getText().toString());
        assertEquals("20", a.rightInputs.get(1).getText().toString());
    }

    /** In date mode: X typed as dates in the chosen format (index 2, yyyy-MM-dd), sorted; a bad date is refused. */
    @Test
    public void datesTypedInChosenFormat() {
        DataEntryActivity a = start(fromImport(1));
        type(a, 0, "2024-02-03", "6");
        click(a, R.id.tthj00014qw);
        type(a, 1, "2024-02-30", "5");
        // A day that does not exist in February is refused with the date-specific message, not the
        // number message.
        click(a, R.id.tthj19qw);
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals(a.getString(R.string.t_d2wa_3b_xxxx), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(a.leftInputs.get(1).isFocused());
        type(a, 1, "2024-01-02", "5");
        // With a valid date, sorting by time brings the January row to the top.
        click(a, R.id.tthyerw2);
        assertEquals("2024-01-02", a.leftInputs.get(0).getText().toString());
        click(a, R.id.tthj19qw);
        Intent plot = shadowOf(a).getNextStartedActivity();
        assertEquals(1, plot.getIntExtra("ntlonqp1fk5ae_lq9mn8b7aju1a", 0));
        assertEquals(2, plot.getIntExtra("ntlonqp1fk5ae_lq9mn8b7aju11a", 0));
        // In date mode the plot gets the date mode, the format index and the typed date strings in
        // sorted order.
        assertArrayEquals(new String[] {"2024-01-02", "2024-02-03"}, plot.getStringArrayExtra("ntlonqp1fk5ae_kbc231wlod4"));
        assertEquals(new java.util.GregorianCalendar(2024, 0, 2).getTimeInMillis(),
                plot.getDoubleArrayExtra("ntlonqp1fk5ae_dydis2")[0], 0);
        click(a, R.id.tthj18qw);
        DataEntryActivity b = start(shadowOf(a).getNextStartedActivity());
        assertEquals(2, b.leftInputs.size());
        assertEquals("2024-02-03", b.leftInputs.get(1).getText().toString());
        // The next set gets the earlier set's dates as fixed X values: they are shown but cannot
        // take focus.
        assertFalse(b.leftInputs.get(1).isFocusable());
    }

    /** Limit: the fifth set offers no further set, and a sixth is never opened. */
    @Test
    public void sixthSetRefused() {
        Intent i = fromImport(0);
        DataEntryActivity a = null;
        for (int set = 1; set <= 5; set++) {
            // Each pass starts the screen from the intent the previous screen handed on, so the
            // sets chain together. Set n types X = n and Y = 1.
            a = start(i);
            assertEquals(set, a.mode);
            type(a, 0, "" + set, "1");
            click(a, R.id.tthj18qw);
            i = shadowOf(a).getNextStartedActivity();
            // The set count handed on equals the number of the set just finished.
            if (set < 5) assertEquals(set, i.getIntExtra("ntlj2qp2fk5ae", 0));
        }
        // After the fifth set there is no next screen: the button is hidden and pressing it starts
        // nothing.
        assertNull(i);
        assertEquals(android.view.View.GONE, a.findViewById(R.id.tthj18qw).getVisibility());
        click(a, R.id.tthj19qw);
        Intent plot = shadowOf(a).getNextStartedActivity();
        // All five sets reach the plot; set 4 is under suffix 1 and set 5 under suffix 6, so the
        // suffixes do not run in set order.
        assertEquals(5, plot.getIntExtra("ntlonqp1fk5ae_ofnoseda", 0));
        assertArrayEquals(new double[] {4}, plot.getDoubleArrayExtra("ntlonqp1fk5ae_dydis1"), 0);
        assertArrayEquals(new double[] {5}, plot.getDoubleArrayExtra("ntlonqp1fk5ae_dydis6"), 0);
        assertArrayEquals(new double[] {1}, plot.getDoubleArrayExtra("ntlonqp1fk5ae_dzdis6"), 0);
    }

    /** With a comma decimal separator: "1,5" is read as 1.5, also after rotation. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "de-rDE")
    public void commaDecimalAccepted() {
        ActivityController<DataEntryActivity> c = Robolectric.buildActivity(DataEntryActivity.class, fromImport(0)).setup();
        // Typed with a comma separator and read only after a rotation, the values must still parse
        // as 1.5 and 2.25.
        type(c.get(), 0, "1,5", "2,25");
        c.recreate();
        DataEntryActivity a = c.get();
        ShadowLooper.idleMainLooper();
        click(a, R.id.tthj19qw);
        Intent plot = shadowOf(a).getNextStartedActivity();
        assertArrayEquals(new double[] {1.5}, plot.getDoubleArrayExtra("ntlonqp1fk5ae_dydis2"), 0);
        assertArrayEquals(new double[] {2.25}, plot.getDoubleArrayExtra("ntlonqp1fk5ae_dzdis2"), 0);
    }

    /** PlotFitActivity2's intent for a bundled numeric example (sample 4) with two series. */
    static Intent fromSample() {
        Intent i = fromImport(0);
        // With this flag at 0 the screen takes its data from the example extras that follow and
        // not from typing.
        i.putExtra("INTENT_MESSAGE_owplflda", 0);
        i.putExtra("INTENT_MESSAGE_lqcvrkayz114", 1);
        i.putExtra("INTENT_MESSAGE_slau5kk", "Title");
        i.putExtra("INTENT_MESSAGE_slau6kk", "Time");
        i.putExtra("INTENT_MESSAGE_slau7kk", "Length");
        // The example holds two series; each has a name, a point count and X and Y arrays under
        // its own keys.
        i.putExtra("INTENT_MESSAGE_slau40kk", 2);
        i.putExtra("INTENT_MESSAGE_s1shg2as", "A");
        i.putExtra("INTENT_MESSAGE_s2shg4as", 2);
        i.putExtra("INTENT_MESSAGE_s3shg2as", new double[] {1, 2});
        i.putExtra("INTENT_MESSAGE_s4shg2as", new double[] {3, 4});
        i.putExtra("INTENT_MESSAGE_s1shg3as", "B");
        i.putExtra("INTENT_MESSAGE_s2shg3as", 3);
        i.putExtra("INTENT_MESSAGE_s3shg3as", new double[] {5, 6, 7});
        i.putExtra("INTENT_MESSAGE_s4shg3as", new double[] {8, 9, 10});
        return i;
    }

    /** With an example: each set opens filled from the example, the earlier sets travel along. */
    @Test
    public void exampleSetsFillEachScreen() {
        DataEntryActivity a = start(fromSample());
        // The first screen opens already filled from series A: its name and both of its rows.
        assertEquals("A", a.inputField.getText().toString());
        assertEquals(2, a.leftInputs.size());
        assertEquals("2", a.leftInputs.get(1).getText().toString());
        assertEquals("4", a.rightInputs.get(1).getText().toString());
        click(a, R.id.tthj18qw);
        DataEntryActivity b = start(shadowOf(a).getNextStartedActivity());
        // The second screen opens filled from series B, with three rows this time.
        assertEquals("B", b.inputField.getText().toString());
        assertEquals(3, b.leftInputs.size());
        assertEquals("10", b.rightInputs.get(2).getText().toString());
        click(b, R.id.tthj19qw);
        Intent plot = shadowOf(b).getNextStartedActivity();
        assertEquals(2, plot.getIntExtra("ntlonqp1fk5ae_ofnoseda", 0));
        assertEquals("A", plot.getStringExtra("ntlonqp1fk5ae_scdvofs2"));
        assertArrayEquals(new double[] {3, 4}, plot.getDoubleArrayExtra("ntlonqp1fk5ae_dzdis2"), 0);
        assertEquals("B", plot.getStringExtra("ntlonqp1fk5ae_scdvofs3"));
        // The plot gets series A under suffix 2 and series B under suffix 3, just as typed sets
        // would be.
        assertArrayEquals(new double[] {5, 6, 7}, plot.getDoubleArrayExtra("ntlonqp1fk5ae_dydis3"), 0);
    }

    /** In date mode with an example: a row added to set 1 and still empty when Sort is pressed shows blank in set 2. */
    @Test
    public void dateExampleAddedRowBlankInNextSet() {
        Intent i = fromSample();
        i.putExtra("INTENT_MESSAGE_lq9mn8b7aju1a", 1);
        i.putExtra("INTENT_MESSAGE_lq9mn8b7aju11a", 2);
        i.putExtra("INTENT_MESSAGE_kbc231wlod4", new String[0]);
        // Series B is cut to two points here, so the third row typed into set 1 has no matching
        // point in B.
        i.putExtra("INTENT_MESSAGE_s2shg3as", 2);
        i.putExtra("INTENT_MESSAGE_s3shg3as", new double[] {5, 6});
        i.putExtra("INTENT_MESSAGE_s4shg3as", new double[] {8, 9});
        DataEntryActivity a = start(i);
        type(a, 0, "2024-01-01", "3");
        type(a, 1, "2024-01-02", "4");
        click(a, R.id.tthj00014qw);
        type(a, 2, "2024-01-03", "");
        // Sort is pressed while the new row's Y is still empty; it is filled only afterwards.
        click(a, R.id.tthyerw2);
        type(a, 2, "2024-01-03", "5");
        click(a, R.id.tthj18qw);
        DataEntryActivity b = start(shadowOf(a).getNextStartedActivity());
        // Rows that match a point of the example show that point's Y written as a double, here
        // "9.0" for 9.
        assertEquals("9.0", b.rightInputs.get(1).getText().toString());
        // The row added in set 1 comes out in set 2 holding a single space, not a number.
        assertEquals(" ", b.rightInputs.get(2).getText().toString());
    }

    /** With an example's set: a row's delete button opens its popup, which deletes that row. */
    @Test
    public void exampleRowDeleted() {
        DataEntryActivity a = start(fromSample());
        a.deleteButtons.get(0).performClick();
        // The first row is deleted through its popup, so the example's second row (2,4) moves up
        // to index 0.
        popup().findViewById(R.id.tthy61qw).performClick();
        assertEquals(1, a.leftInputs.size());
        assertEquals("2", a.leftInputs.get(0).getText().toString());
        assertEquals("4", a.rightInputs.get(0).getText().toString());
    }

    /** Row tools: Done on the last Y adds a row, a double tap inserts one below, Clear empties, Reset leaves one row. */
    @Test
    public void rowToolsAddInsertClearReset() {
        DataEntryActivity a = start(fromImport(0));
        type(a, 0, "1", "10");
        // The Done action on the last row's Y field appends a new row.
        a.rightInputs.get(0).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        assertEquals(2, a.leftInputs.size());
        type(a, 1, "3", "30");
        for (int t = 0; t < 2; t++) {
            // Two ACTION_DOWN events on row 0's X field count as a double tap, which inserts an
            // empty row right below it.
            a.leftInputs.get(0).dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        }
        // Looper time passes so that the double-tap handling can run before the rows are counted.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(3, a.leftInputs.size());
        assertEquals("", a.leftInputs.get(1).getText().toString());
        // The row typed before the insert moves from index 1 to index 2.
        assertEquals("3", a.leftInputs.get(2).getText().toString());
        click(a, R.id.lkfre7dx36rux);
        popup().findViewById(R.id.bnrtjka5qw).performClick();
        // Clear empties the cells and leaves the three rows in place.
        assertEquals("", a.rightInputs.get(2).getText().toString());
        assertEquals(3, a.leftInputs.size());
        click(a, R.id.lq2snkcr2);
        popup().findViewById(R.id.lq2snkcr7).performClick();
        // Reset drops every row except one.
        assertEquals(1, a.leftInputs.size());
    }
}
