/*
 * Robolectric tests that start PlotFitActivity2 with the same extras the main screen sends, drive
 * its buttons, spinner and radio buttons, and check the toasts, view visibility and the next
 * intents it sends to DataEntryActivity, PlotViewActivity and FilePickerActivity. Each test builds
 * a fresh activity through start, which sets the activity up and then runs the UI looper so posted
 * work has finished before any assertion. Files are written under the emulated external storage
 * with file, and storage permission is granted before any load that reads one. The helpers
 * chooseLayout, load, addPlot and click then follow the order a user would: layout, file, columns,
 * plot.
 */
package com.zenmevan.abhimonlabplotnfit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.view.View;
import android.widget.ListView;
import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Locale;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Data import (PlotFitActivity2), started with the intent the main screen sends. */
@RunWith(RobolectricTestRunner.class)
public class PlotFitActivity2Test {

    /** MainMenuActivity.launchResultActivity's intent: owplflda 1 = own file, else example flag 1-7. */
    static Intent fromMainScreen(int own, int example, int dateMode) {
        // Position k holds the flag for example k + 1, so example 4 sets "lqcvrkayz114" to 1, and
        // example 0 (own file) leaves every flag at 0.
        String[] keys = {"deplflex2", "deplflex1", "deplflex3", "lqcvrkayz114", "lqcvrkayz115", "lqcvrkayz116",
                "lq29s4ccxxz1"};
        // Explicit intent, so Robolectric builds PlotFitActivity2 with exactly these extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlotFitActivity2.class);
        // dateMode is passed through unchanged; the tests use 0 for numeric data and 1 for dates.
        intent.putExtra("INTENT_MESSAGE_lq9mn8b7aju1a", dateMode);
        if (dateMode == 1) {
            // The format extra is sent only in date mode; example 2 gets 4 and every other example
            // gets 2.
            intent.putExtra("INTENT_MESSAGE_lq9mn8b7aju11a", example == 2 ? 4 : 2); // the format the main screen fixes
        }
        intent.putExtra("INTENT_MESSAGE_lk7t13a1", 0);
        intent.putExtra("INTENT_MESSAGE_bz6raa13a3", 0);
        // Every key is written, 0 or 1, so the activity finds all seven flags present whatever the
        // example.
        for (int k = 0; k < keys.length; k++) {
            intent.putExtra("INTENT_MESSAGE_" + keys[k], k + 1 == example ? 1 : 0);
        }
        intent.putExtra("INTENT_MESSAGE_owplflda", own);
        // The theme name is checked later as forwarded unchanged to the data entry screen.
        intent.putExtra("INTENT_MESSAGE_drawable_name", "gradient_theme_colour_1");
        return intent;
    }

    /**
     * Runs before each test, so every activity sees mounted external storage.
     */
    @Before
    public void mountedStorage() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    static void idle() {
        // Runs queued and delayed UI-thread tasks, so toasts, visibility changes and listener work
        // finish before the next assertion.
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
    }

    static PlotFitActivity2 start(int own, int example, int dateMode) {
        // setup() takes the activity through create, start and resume with the given intent.
        PlotFitActivity2 activity = Robolectric.buildActivity(PlotFitActivity2.class,
                fromMainScreen(own, example, dateMode)).setup().get();
        idle();
        return activity;
    }

    static void grantStorage() {
        // Grants read and write together; a test that skips this sees the permission request path
        // instead of a load.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** "Next" opens the layout list; the user picks 0 example/typing, 1 X Y blocks, 2 table. */
    static void chooseLayout(PlotFitActivity2 activity, int position) {
        // The "Next" button shows the layout spinner; the selection and its listener take effect
        // only after idle().
        activity.extraButton.performClick();
        activity.modeSpinner.setSelection(position);
        idle();
    }

    static void load(PlotFitActivity2 activity) {
        activity.actionButton2.performClick();
        idle();
    }

    /** X and Y column radios (0-based), then "Add plot". */
    static void addPlot(PlotFitActivity2 activity, View x, View y) {
        ((android.widget.RadioButton) x).setChecked(true);
        ((android.widget.RadioButton) y).setChecked(true);
        // resetButton is the "Add plot" button; it reads whichever radios are checked at that
        // moment.
        activity.resetButton.performClick();
        idle();
    }

    static Intent click(PlotFitActivity2 activity, View button) {
        button.performClick();
        idle();
        // Pops the next intent the activity started, or null if it started none, so each call sees
        // only what this click sent.
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * The path is relative to external storage; mkdirs creates subfolders such as "lab/", and the
     * bare name is returned for typing into the file field.
     */
    static String file(String name, String text) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes("UTF-8"));
        return name;
    }

    @Test
    public void numericExamplesReachDataEntryAndPlot() {
        // Example 1 opens on the X Y block file (loadData) and goes on to the data entry screen
        PlotFitActivity2 activity = start(0, 1, 0);
        // Example 1 fills the file field with its block file before any load.
        assertEquals("en_example1_blocks.txt", activity.fileNameField.getText().toString());
        Intent next = click(activity, activity.actionButton);
        assertEquals(DataEntryActivity.class.getName(), next.getComponent().getClassName());
        // Expects 2, alongside the two named sets, Spring A and Spring B, read below.
        assertEquals(2, next.getIntExtra("INTENT_MESSAGE_slau40kk", 0));
        assertEquals("Spring A", next.getStringExtra("INTENT_MESSAGE_s1shg2as"));
        // Only the first six values are compared, so a longer array still passes; X values must
        // match exactly (delta 0).
        assertArrayEquals(new double[] {0, 0, 0, 1, 1, 1}, Arrays.copyOf(next.getDoubleArrayExtra("INTENT_MESSAGE_s3shg2as"), 6), 0);
        // Y values are decimals, compared with a tolerance of 1e-9.
        assertArrayEquals(new double[] {0, 0.1, 0, 1.4, 2.1, 2.8},
                Arrays.copyOf(next.getDoubleArrayExtra("INTENT_MESSAGE_s4shg2as"), 6), 1e-9);
        assertEquals("Spring B", next.getStringExtra("INTENT_MESSAGE_s1shg3as"));
        assertEquals(1, next.getIntExtra("INTENT_MESSAGE_deplflex2", 0));
        // The three titles are gathered into one array so one assertion checks all of them in
        // order.
        assertArrayEquals(new String[] {"Spring extension", "Load (N)", "Extension (mm)"}, new String[] {
                next.getStringExtra("INTENT_MESSAGE_slau5kk"), next.getStringExtra("INTENT_MESSAGE_slau6kk"),
                next.getStringExtra("INTENT_MESSAGE_slau7kk")});

        // example 4 opens on its table (loadAndParseData): columns 1 and 2 become plot 1
        grantStorage();
        // A fresh activity on example 4, whose table is read by load; storage was granted just
        // before.
        activity = start(0, 4, 0);
        load(activity);
        assertEquals(View.VISIBLE, activity.contentLayout.getVisibility());
        // choiceButton0 picks the X column and columnOneRadioD the Y column.
        addPlot(activity, activity.choiceButton0, activity.columnOneRadioD);
        next = click(activity, activity.actionButton22);
        assertEquals(PlotViewActivity.class.getName(), next.getComponent().getClassName());
        // One plot added gives one set in the plot intent.
        assertEquals(1, next.getIntExtra("ntlonqp1fk5ae_ofnoseda", 0));
        // Six rows in the table give six points.
        assertEquals(6, next.getIntExtra("ntlonqp1fk5ae_onpxsc4", 0));
        assertArrayEquals(new double[] {0.2, 0.4, 0.6, 0.8, 1.0, 1.2},
                next.getDoubleArrayExtra("ntlonqp1fk5ae_dydis2"), 1e-9);
        assertArrayEquals(new double[] {0.897, 1.269, 1.554, 1.794, 2.006, 2.198},
                next.getDoubleArrayExtra("ntlonqp1fk5ae_dzdis2"), 1e-9);
        // The example flag is forwarded under the plot screen's prefix.
        assertEquals(1, next.getIntExtra("ntlonqp1fk5ae_lqcvrkayz114", 0));
    }

    @Test
    public void dateExamplesReachDataEntryAndPlot() throws Exception {
        // Dates: blocks are refused; position 0 loads the example's block file (loadPlotData)
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        PlotFitActivity2 activity = start(0, 1, 1);
        // In date mode layout 1 (X Y blocks) is refused with the t_deo_17_xxxx toast.
        chooseLayout(activity, 1);
        assertEquals(activity.getString(R.string.t_deo_17_xxxx), ShadowToast.getTextOfLatestToast());
        // Picking position 0 fills the file field with the date example's block file.
        chooseLayout(activity, 0);
        assertEquals("en_dates1_blocks.txt", activity.fileNameField.getText().toString());
        Intent next = click(activity, activity.actionButton);
        assertEquals(DataEntryActivity.class.getName(), next.getComponent().getClassName());
        // Dates travel as milliseconds in a double array; index 1 is the second row, 2024-03-02.
        assertEquals(format.parse("2024-03-02").getTime(), next.getDoubleArrayExtra("INTENT_MESSAGE_s3shg2as")[1], 0);
        // The dates also travel as text; index 6 is the seventh row.
        assertEquals("2024-03-07", next.getStringArrayExtra("INTENT_MESSAGE_kbc231wlod4")[6]);
        assertEquals("Date", next.getStringExtra("INTENT_MESSAGE_ystla")); // X title first
        assertEquals("Temperature (C)", next.getStringExtra("INTENT_MESSAGE_xstla"));

        // the example's table (loadTable), date column as X, goes to the plot
        grantStorage();
        // A second activity for the same example, this time loading its table.
        activity = start(0, 1, 1);
        load(activity);
        addPlot(activity, activity.choiceButton0, activity.columnOneRadioD);
        next = click(activity, activity.actionButton22);
        assertEquals(PlotViewActivity.class.getName(), next.getComponent().getClassName());
        double[] days = next.getDoubleArrayExtra("ntlonqp1fk5ae_dydis2");
        // Seven rows in the table give seven X values.
        assertEquals(7, days.length);
        assertEquals(format.parse("2024-03-01").getTime(), days[0], 0);
        assertEquals(format.parse("2024-03-07").getTime(), days[6], 0);
        assertArrayEquals(new double[] {5.2, 6.1, 7.4, 6.8, 8.0, 9.3, 8.7},
                next.getDoubleArrayExtra("ntlonqp1fk5ae_dzdis2"), 1e-9);
        // The date mode flag is forwarded so the plot screen reads X as dates.
        assertEquals(1, next.getIntExtra("ntlonqp1fk5ae_lq9mn8b7aju1a", 0));
        assertEquals("2024-03-01", next.getStringArrayExtra("ntlonqp1fk5ae_kbc231wlod4")[0]);

        // the second date example, in the date-and-time format the main screen fixes for it
        activity = start(0, 2, 1);
        load(activity);
        addPlot(activity, activity.choiceButton0, activity.columnOneRadioD);
        next = click(activity, activity.actionButton22);
        // The seventh X value must equal this date and time parsed as milliseconds.
        assertEquals(new SimpleDateFormat("dd/MM/yyyy HH:mm").parse("07/04/2024 09:00").getTime(),
                next.getDoubleArrayExtra("ntlonqp1fk5ae_dydis2")[6], 0);
    }

    @Test
    public void ownFileComesBackThroughThePickerAndLoads() throws Exception {
        // Browse asks for storage first, then the picker returns the chosen file
        file("lab/run.csv", "t, a, b\n1, 2.5, 7\n2, 3.5, 8\n3, 4.5, 9\n");
        // Own file, no example, numeric mode.
        PlotFitActivity2 activity = start(1, 0, 0);
        chooseLayout(activity, 2);
        // submitButton (Browse) without the permission asks for it with request code 2 instead of
        // opening the picker.
        activity.submitButton.performClick();
        assertEquals(2, shadowOf(activity).getLastRequestedPermission().requestCode);
        grantStorage();
        // The result is delivered by calling the callback directly; the grant above makes the
        // permission check agree with it.
        activity.onRequestPermissionsResult(2, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[] {PackageManager.PERMISSION_GRANTED});
        IntentForResult request;
        // Skips started-for-result intents with no component until the explicit intent to the
        // picker.
        do {
            request = shadowOf(activity).getNextStartedActivityForResult();
        } while (request.intent.getComponent() == null);
        assertEquals(FilePickerActivity.class.getName(), request.intent.getComponent().getClassName());
        // The picker is started with request code 1, which the activity uses to match the result.
        assertEquals(1, request.requestCode);

        // The controller is kept so the picker can be recreated in the middle of picking.
        org.robolectric.android.controller.ActivityController<FilePickerActivity> pickerScreen =
                Robolectric.buildActivity(FilePickerActivity.class, request.intent).setup();
        // The trailing slash matches how the picker lists folders.
        pick(pickerScreen.get(), "lab/");
        FilePickerActivity picker = pickerScreen.recreate().get(); // a rotation keeps the folder opened
        pick(picker, "run.csv");
        // Picking a file ends the picker, so its result code and intent are now set.
        assertTrue(picker.isFinishing());
        // Hands the picker's result back to the activity as onActivityResult would receive it.
        shadowOf(activity).receiveResult(request.intent, shadowOf(picker).getResultCode(),
                shadowOf(picker).getResultIntent());
        // Only the file name shows in the field, not the folder.
        assertEquals("run.csv", activity.fileNameField.getText().toString());

        load(activity);
        // X column t gives 1, 2, 3; the Y radio columnTwoRadioB selects column b, giving 7, 8, 9.
        addPlot(activity, activity.choiceButton0, activity.columnTwoRadioB);
        Intent next = click(activity, activity.actionButton22);
        assertArrayEquals(new double[] {1, 2, 3}, next.getDoubleArrayExtra("ntlonqp1fk5ae_dydis2"), 0);
        assertArrayEquals(new double[] {7, 8, 9}, next.getDoubleArrayExtra("ntlonqp1fk5ae_dzdis2"), 0);
    }

    static void pick(FilePickerActivity picker, String name) {
        // Items are compared with equals, so the name must match the list entry exactly, including
        // any trailing slash.
        ListView list = picker.getListView();
        // Without populateItems the ListView has no laid-out children to click.
        shadowOf(list).populateItems();
        for (int i = 0; i < list.getCount(); i++) {
            if (list.getItemAtPosition(i).equals(name)) {
                shadowOf(list).performItemClick(i);
                return;
            }
        }
        // Reached only when no entry matches, so a missing file or folder fails the test.
        throw new AssertionError(name + " not listed");
    }

    @Test
    public void badOrEmptyFilesAndWrongColumnsGiveTheCodesErrors() throws Exception {
        grantStorage();
        // Three files that the given layouts cannot read: no text, no numbers, and rows of uneven
        // length.
        file("empty.txt", "");
        file("words.dat", "hello world\nno numbers here\n");
        file("uneven.csv", "1, 2.5, 7\n2, 3.5\n");
        String notRead = RuntimeEnvironment.getApplication().getString(R.string.t_deo_7_xxxx);
        // Layouts 1 and 2 on the empty file and layout 1 on the word file each end in the
        // t_deo_7_xxxx toast.
        for (String[] typed : new String[][] {{"1", "empty.txt"}, {"2", "empty.txt"}, {"1", "words.dat"}}) {
            PlotFitActivity2 activity = start(1, 0, 0);
            chooseLayout(activity, Integer.parseInt(typed[0]));
            activity.fileNameField.setText(typed[1]);
            load(activity);
            // The file name is the assertion message, so a failure names the case.
            assertEquals(typed[1], notRead, ShadowToast.getTextOfLatestToast());
            // After a failed read neither the plot button nor the column layout is shown.
            assertEquals(View.GONE, activity.actionButton22.getVisibility());
            assertEquals(View.GONE, activity.contentLayout.getVisibility());
        }

        PlotFitActivity2 activity = start(1, 0, 0);
        chooseLayout(activity, 2);
        activity.fileNameField.setText("notes.doc");
        load(activity);
        // A .doc name is refused with t_deo_1_xxxx before any read.
        assertEquals(activity.getString(R.string.t_deo_1_xxxx), ShadowToast.getTextOfLatestToast());
        activity.fileNameField.setText("gone.csv");
        load(activity);
        // A missing file gives this message with the file name and the folder, shown here as "/".
        assertEquals("The file gone.csv was not found in /", ShadowToast.getTextOfLatestToast());

        // The second row has only two values, so the third column is incomplete.
        activity.fileNameField.setText("uneven.csv");
        load(activity);
        // The Y radio columnTwoRadioB picks the short column: t_deo_12_xxxx, and the plot button
        // stays hidden.
        addPlot(activity, activity.choiceButton0, activity.columnTwoRadioB);
        assertEquals(activity.getString(R.string.t_deo_12_xxxx), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.actionButton22.getVisibility());
        // The Y radio columnOneRadioD is filled in every row, so the first add succeeds.
        addPlot(activity, activity.choiceButton0, activity.columnOneRadioD);
        addPlot(activity, activity.choiceButton0, activity.columnOneRadioD);
        // Adding the same pair again is refused with t_deo_11_xxxx, and seriesCount stays at 1.
        assertEquals(activity.getString(R.string.t_deo_11_xxxx), ShadowToast.getTextOfLatestToast());
        assertEquals(1, activity.seriesCount);
    }

    @Test
    public void addPlotRightAfterLoadingATableTakesTheCheckedColumns() {
        // A table loaded, "Add plot" at once: column 1 is checked for X and Y, and the plot gets its values
        grantStorage();
        // Example 4 table loaded, then "Add plot" with no radio touched.
        PlotFitActivity2 activity = start(0, 4, 0);
        load(activity);
        activity.resetButton.performClick();
        idle();
        Intent next = click(activity, activity.actionButton22);
        // Y equals the X values, because the first column is checked for both X and Y after
        // loading.
        assertArrayEquals(new double[] {0.2, 0.4, 0.6, 0.8, 1.0, 1.2}, next.getDoubleArrayExtra("ntlonqp1fk5ae_dzdis2"), 1e-9);
    }

    @Test
    public void aFirstPlotAfterClearingARefusedRepeatIsTaken() {
        // A repeated plot is refused; after "Clear" the first plot is taken without a toast and can be plotted
        grantStorage();
        PlotFitActivity2 activity = start(0, 4, 0);
        load(activity);
        // The first add is taken; the identical second one is refused.
        addPlot(activity, activity.choiceButton0, activity.columnOneRadioD);
        addPlot(activity, activity.choiceButton0, activity.columnOneRadioD);
        assertEquals(activity.getString(R.string.t_deo_11_xxxx), ShadowToast.getTextOfLatestToast());
        // actionButton3 is "Clear"; its started intent, if any, is ignored.
        click(activity, activity.actionButton3);
        // An unchanged toast count proves the add after clearing shows no toast at all.
        int toasts = ShadowToast.shownToastCount();
        addPlot(activity, activity.choiceButton0, activity.columnOneRadioD);
        assertEquals(toasts, ShadowToast.shownToastCount());
        // The plot button is visible again once a plot is taken.
        assertEquals(View.VISIBLE, activity.actionButton22.getVisibility());
        Intent next = click(activity, activity.actionButton22);
        // Only the plot added after clearing is sent.
        assertEquals(1, next.getIntExtra("ntlonqp1fk5ae_ofnoseda", 0));
        assertArrayEquals(new double[] {0.897, 1.269, 1.554, 1.794, 2.006, 2.198},
                next.getDoubleArrayExtra("ntlonqp1fk5ae_dzdis2"), 1e-9);
    }

    @Test
    public void typedTitlesTravelOn() {
        // The example's titles fill the fields; typed ones go to the data entry screen and the plot
        PlotFitActivity2 activity = start(0, 1, 0);
        // The example's three titles prefill the title fields.
        assertEquals("Spring extension", activity.firstInput.getText().toString());
        assertEquals("Load (N)", activity.inputFieldTwo.getText().toString());
        assertEquals("Extension (mm)", activity.inputFieldThree.getText().toString());
        activity.firstInput.setText("Hooke");
        activity.inputFieldTwo.setText("x (mm)");
        activity.inputFieldThree.setText("F (N)");
        Intent next = click(activity, activity.actionButton);
        // The first field goes out as grstca, the second as ystla and the third as xstla.
        assertEquals("Hooke", next.getStringExtra("INTENT_MESSAGE_grstca"));
        assertEquals("x (mm)", next.getStringExtra("INTENT_MESSAGE_ystla"));
        assertEquals("F (N)", next.getStringExtra("INTENT_MESSAGE_xstla"));

        grantStorage();
        activity = start(0, 4, 0);
        load(activity);
        addPlot(activity, activity.choiceButton0, activity.columnOneRadioD);
        activity.firstInput.setText("Pendulum");
        // An emptied second field is sent as the deo_10_xxxx string instead.
        activity.inputFieldTwo.setText("");
        next = click(activity, activity.actionButton22);
        assertEquals("Pendulum", next.getStringExtra("ntlonqp1fk5ae_grstca"));
        assertEquals(activity.getString(R.string.deo_10_xxxx), next.getStringExtra("ntlonqp1fk5ae_ystla"));
    }

    @Test
    public void titlesOfALoadedBlockFileShowAndTypedOnesReachDataEntry() throws Exception {
        // An own block file loaded fills the title fields; titles typed then reach data entry
        grantStorage();
        // Block file: first line, title; second, comma-separated column titles; a blank line; then
        // a set name and its rows.
        file("bench.txt", "Run\nt, p\n\nCell\n1, 100\n2, 104\n");
        PlotFitActivity2 activity = start(1, 0, 0);
        chooseLayout(activity, 1);
        activity.fileNameField.setText("bench.txt");
        load(activity);
        // Loading fills the first field from the file's first line and the second from its first
        // column title.
        assertEquals("Run", activity.firstInput.getText().toString());
        assertEquals("t", activity.inputFieldTwo.getText().toString());
        activity.firstInput.setText("Bench run 7");
        activity.inputFieldTwo.setText("Time (s)");
        activity.inputFieldThree.setText("Pressure (kPa)");
        // The intent sent to data entry is handed to DataEntryActivityTest.start to check the
        // titles the screen shows.
        DataEntryActivity entry = DataEntryActivityTest.start(click(activity, activity.actionButton));
        assertEquals("Bench run 7", entry.titleTextView.getText().toString());
        assertEquals("Time (s)", entry.firstColumnTitleText.getText().toString());
        assertEquals("Pressure (kPa)", entry.secondColumnTitleText.getText().toString());
    }

    @Test
    public void typingOpensDataEntryAndABlockFilePlots() {
        // Own data, no file: "Enter data" opens the data entry screen with no sets
        PlotFitActivity2 activity = start(1, 0, 0);
        // With no file loaded, the action button opens data entry.
        Intent next = click(activity, activity.actionButton);
        assertEquals(DataEntryActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("INTENT_MESSAGE_owplflda", 0));
        // Default -1, so 0 proves the extra was sent.
        assertEquals(0, next.getIntExtra("ntlj2qp2fk5ae", -1));
        // With no typed title the data entry screen gets "Graph".
        assertEquals("Graph", next.getStringExtra("INTENT_MESSAGE_grstca"));
        assertEquals("gradient_theme_colour_1", next.getStringExtra("INTENT_MESSAGE_drawable_name"));
        // No X array is sent when nothing was loaded.
        assertNull(next.getDoubleArrayExtra("INTENT_MESSAGE_s3shg2as"));

        // example 5 opens on its block file (four sets): Load, then Plot
        grantStorage();
        activity = start(0, 5, 0);
        // An example's file name cannot be edited.
        assertFalse(activity.fileNameField.isEnabled());
        load(activity);
        next = click(activity, activity.actionButton22);
        assertEquals(PlotViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Ohm law", next.getStringExtra("ntlonqp1fk5ae_grstca"));
        assertEquals("Voltage (V)", next.getStringExtra("ntlonqp1fk5ae_ystla")); // The X axis title
        assertEquals("Current (mA)", next.getStringExtra("ntlonqp1fk5ae_xstla"));
        // Four sets in the block file give four plots.
        assertEquals(4, next.getIntExtra("ntlonqp1fk5ae_ofnoseda", 0));
        assertArrayEquals(new double[] {0, 1, 2, 3, 4, 5, 6}, next.getDoubleArrayExtra("ntlonqp1fk5ae_dydis2"), 0);
        // Set names and Y arrays are numbered; the number-1 pair carries the name "Resistor 4".
        assertEquals("Resistor 4", next.getStringExtra("ntlonqp1fk5ae_scdvofs1"));
        assertArrayEquals(new double[] {0, 0.21, 0.43, 0.64, 0.85, 1.06, 1.28},
                next.getDoubleArrayExtra("ntlonqp1fk5ae_dzdis1"), 1e-9);
        // Example 5's flag is forwarded to the plot screen.
        assertEquals(1, next.getIntExtra("ntlonqp1fk5ae_lqcvrkayz115", 0));
    }

    @Test
    public void commaDecimalRowsEndingInACommaLoad() throws Exception {
        // With a comma decimal mark, quoted rows may end in a comma: the table for dates loads and plots
        Locale before = Locale.getDefault();
        // Germany's default locale uses a comma as decimal mark; the old default is restored in
        // finally because it is shared by the whole JVM.
        Locale.setDefault(Locale.GERMANY);
        try {
            grantStorage();
            // Quoted values keep their decimal comma; one value is unquoted, and every row ends in
            // a comma, one after a space.
            String rows = "\"2024-03-01\", \"5,2\",\n\"2024-03-02\", 6,\n\"2024-03-03\", \"7,4\" ,\n";
            file("temps.csv", rows);
            PlotFitActivity2 activity = start(1, 0, 1);
            chooseLayout(activity, 2);
            activity.fileNameField.setText("temps.csv");
            load(activity);
            addPlot(activity, activity.choiceButton0, activity.columnOneRadioD);
            Intent next = click(activity, activity.actionButton22);
            // The unquoted 6 reads as 6 and the quoted ones as 5.2 and 7.4.
            assertArrayEquals(new double[] {5.2, 6, 7.4}, next.getDoubleArrayExtra("ntlonqp1fk5ae_dzdis2"), 1e-9);

            // the block loader for dates reads the same rows (the app gives it only its bundled examples)
            file("temps.txt", "Lauf\nDatum, Temp\n\nZelle\n" + rows);
            activity.fileNameField.setText("temps.txt");
            // Called directly, since the layout path only gives this loader the bundled examples.
            activity.loadPlotData();
            // parseFailed 0 means every row was read.
            assertEquals(0, activity.parseFailed);
            // depthsOne holds the first set's values read by this loader.
            assertArrayEquals(new double[] {5.2, 6, 7.4}, activity.depthsOne, 1e-9);
        } finally {
            // Restores the locale even if an assertion failed.
            Locale.setDefault(before);
        }
    }
}
