/*
 * Drives the vernier, screw-gauge and function-calculator screens end to end under Robolectric,
 * with the main looper paused so that every wait is an explicit idle. Each test builds the same
 * extras the main screen sends, starts the screen through start(), which also lets the greeting
 * toast pass, then types into fields and table rows, clicks, and reads TextViews, table cells and
 * the latest toast. The table helpers assume a header row at index 0, so data row r is child r +
 * 1, holding label, value, count and result in that order. Rotation is simulated with
 * ActivityController.recreate, and the home/back dialog flow is shared by homeAndBack.
 */
package com.zenmevan.abhimonlabplotnfit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import java.time.Duration;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import android.app.AlertDialog;
import android.content.DialogInterface;

/** The three calculators, each started with the intent the main screen sends. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorsTest {

    /** The extras of the main screen's openParameterInput (vernier), also sent by openAdvancedTool (screw gauge). */
    private static Intent parameterInputIntent(Class<? extends Activity> target) {
        // The vernier and gauge screens are both started with this one set of extras; only the
        // target class differs.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), target);
        intent.putExtra("INTENT_MESSAGE_lq9mn8b7aju1a", 0);
        intent.putExtra("INTENT_MESSAGE_lk7t13a1", 0);
        intent.putExtra("INTENT_MESSAGE_bz6raa13a3", 0);
        // This count is the only extra here put without the INTENT_MESSAGE_ prefix that the other
        // keys carry.
        intent.putExtra("ntlj2qp2fk5ae", 1);
        intent.putExtra("INTENT_MESSAGE_grstca", "Dummy");
        intent.putExtra("INTENT_MESSAGE_ystla", "Dummy");
        intent.putExtra("INTENT_MESSAGE_xstla", "Dummy");
        for (String key : new String[] {"owplflda", "deplflex2", "deplflex1", "deplflex3", "lqcvrkayz114",
                "lqcvrkayz115", "lqcvrkayz116", "lq29s4ccxxz1"}) {
            // Every key in the list gets the int 0, so the screens see all of these options
            // switched off.
            intent.putExtra("INTENT_MESSAGE_" + key, 0);
        }
        // The theme is passed by drawable name, so it must match a drawable in the app's
        // resources.
        intent.putExtra("INTENT_MESSAGE_drawable_name", "gradient_theme_colour_5");
        intent.putExtra("INTENT_MESSAGE_zdo6rrtt2", 0);
        return intent;
    }

    /** The main screen's openDrawableView: the theme name only. */
    private static Intent drawableViewIntent() {
        // The function calculator is started with nothing but the theme name.
        return new Intent(RuntimeEnvironment.getApplication(), FormulaCalculatorActivity.class)
                .putExtra("INTENT_MESSAGE_drawable_name", "gradient_theme_colour_5");
    }

    private static void idle(long ms) {
        // The main looper is paused under Robolectric, so delayed posts such as toasts and their
        // timing run only when the clock is moved forward here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static String text(Activity activity, int id) {
        // Only views that are TextViews (EditText included) can be read this way; any other view
        // type makes the cast fail.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void allThreeStartFromTheMainScreensIntents() {
        // Each screen's title field is checked only by prefix for the two measuring screens and
        // exactly for the formula screen.
        Activity vernier = start(MUTY2u.class, parameterInputIntent(MUTY2u.class)).get();
        assertTrue(text(vernier, R.id.asqwzx6q2).startsWith("Vernier"));
        Activity gauge = start(GaugeCalcActivity.class,
                parameterInputIntent(GaugeCalcActivity.class)).get();
        assertTrue(text(gauge, R.id.iue9aw6q2).startsWith("Screw gauge"));
        Activity formula = start(FormulaCalculatorActivity.class, drawableViewIntent()).get();
        assertEquals("Function calculator", text(formula, R.id.j3j2w5q2));
        // start() has already idled once; this second wait of 1100 ms makes sure the greeting is
        // the latest toast when it is read below.
        idle(1100);
        assertEquals("Enter your values and press Calculate.", ShadowToast.getTextOfLatestToast());
    }

    /** Starts the screen and lets its greeting toast pass, so later toasts are the code's answers. */
    private static <T extends Activity> ActivityController<T> start(Class<T> type, Intent intent) {
        // setup() runs the activity through create, start and resume, and the 1100 ms idle then
        // lets the greeting toast of each screen go by first.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        idle(1100);
        return controller;
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // The 300 ms idle gives work posted by the click time to run before the test reads the
        // results.
        idle(300);
    }

    private static void type(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    /** Types value and count into row `row` of a table whose rows are (label, value, count, result). */
    private static void typeRow(Activity activity, int tableId, int row, String value, String count) {
        // The + 1 skips the table's header row, so row 0 is the first data row.
        TableRow tableRow = (TableRow) ((TableLayout) activity.findViewById(tableId)).getChildAt(row + 1);
        ((EditText) tableRow.getChildAt(1)).setText(value);
        ((EditText) tableRow.getChildAt(2)).setText(count);
    }

    private static String cell(Activity activity, int tableId, int row, int column) {
        // Column indices follow the (label, value, count, result) layout, so column 3 is the
        // computed reading.
        TableRow tableRow = (TableRow) ((TableLayout) activity.findViewById(tableId)).getChildAt(row + 1);
        return ((TextView) tableRow.getChildAt(column)).getText().toString();
    }

    @Test
    public void vernierLeastCountReadingsAndMean() {
        Activity vernier = start(MUTY2u.class, parameterInputIntent(MUTY2u.class)).get();
        // defaults: n 10 vernier divisions = k 9 main-scale divisions of 0.1 cm
        click(vernier, R.id.asqwzx33q2);
        // With the defaults, MSD is 0.1 and VSD is 9 × 0.1 / 10 = 0.09, so LC = 0.1 − 0.09 = 0.01.
        assertTrue(text(vernier, R.id.asqwzx34q2), text(vernier, R.id.asqwzx34q2).contains("Least count (LC = MSD − VSD): 0.01"));
        // Computing the least count also reveals the readings panel, which stays hidden until
        // then.
        assertEquals(View.VISIBLE, vernier.findViewById(R.id.asqwzx35q2).getVisibility());
        // Two reading rows are asked for, so the table gets rows 0 and 1.
        type(vernier, R.id.asqwzx39q2, "2");
        typeRow(vernier, R.id.asqwzx44q2, 0, "5", "3");
        typeRow(vernier, R.id.asqwzx44q2, 1, "4.9", "7");
        type(vernier, R.id.asqwzx42q2, "4.95");
        click(vernier, R.id.asqwzx45q2);
        // Reading = main-scale value + count × LC: 5 + 3 × 0.01 = 5.03, and 4.9 + 7 × 0.01 = 4.97
        // below. Only the first four characters are compared, so any further digits do not matter.
        assertEquals("5.03", cell(vernier, R.id.asqwzx44q2, 0, 3).substring(0, 4));
        assertEquals("4.97", cell(vernier, R.id.asqwzx44q2, 1, 3).substring(0, 4));
        // The mean of 5.03 and 4.97 is 5.00, and 5.00 − 4.95 known value gives the 0.05 checked
        // next.
        assertTrue(text(vernier, R.id.asqwzx46q2), text(vernier, R.id.asqwzx46q2).startsWith("Mean reading: 5.0"));
        assertTrue(text(vernier, R.id.asqwzx46q2).contains("Mean − known value: 0.05"));
        // the other method: LC = MSD / number of vernier divisions, on the millimetre scale
        ((android.widget.RadioButton) vernier.findViewById(R.id.asqwzx11q2)).setChecked(true);
        ((android.widget.RadioButton) vernier.findViewById(R.id.asqwzx16q2)).setChecked(true);
        click(vernier, R.id.asqwzx33q2);
        // After both radio buttons are switched, the least count is computed again by the other
        // formula and the text names it as MSD / N.
        assertTrue(text(vernier, R.id.asqwzx34q2), text(vernier, R.id.asqwzx34q2).contains("Least count (LC = MSD / N): 0.02"));
    }

    @Test
    public void vernierErrorsForEmptyAndMalformedEntries() {
        Activity vernier = start(MUTY2u.class, parameterInputIntent(MUTY2u.class)).get();
        // A value with two decimal points must be refused by the least-count step rather than
        // parsed in part.
        type(vernier, R.id.asqwzx28q2, "0.1.2");
        click(vernier, R.id.asqwzx33q2);
        assertEquals("Please enter a valid number in every field.", ShadowToast.getTextOfLatestToast());
        // A refused entry leaves the readings panel hidden.
        assertEquals(View.GONE, vernier.findViewById(R.id.asqwzx35q2).getVisibility());
        type(vernier, R.id.asqwzx28q2, "0.1");
        click(vernier, R.id.asqwzx33q2);
        // The toast history is cleared so that the same error text, if it appears next, can only
        // come from the click that follows.
        ShadowToast.reset();
        click(vernier, R.id.asqwzx45q2); // the new row is still empty
        assertEquals("Please enter a valid number in every field.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void vernierKeepsItsRowsWhenRotatedAfterMoreRowsWereAsked() {
        ActivityController<MUTY2u> controller =
                start(MUTY2u.class, parameterInputIntent(MUTY2u.class));
        Activity vernier = controller.get();
        // The least count has to be computed first, or the readings panel and its row table are
        // not there to fill.
        click(vernier, R.id.asqwzx33q2);
        type(vernier, R.id.asqwzx39q2, "2");
        typeRow(vernier, R.id.asqwzx44q2, 0, "5", "3");
        typeRow(vernier, R.id.asqwzx44q2, 1, "4.9", "7");
        click(vernier, R.id.asqwzx45q2);
        // This row is edited after the mean and not recalculated, so it checks that rotation keeps
        // typed text and not only the computed state.
        typeRow(vernier, R.id.asqwzx44q2, 0, "5.5", "3"); // edited after the mean, not calculated again
        // recreate destroys the activity and builds a new one, so the test must fetch the new
        // instance with get() afterwards.
        controller.recreate();
        idle(300);
        vernier = controller.get();
        assertEquals("5.5", cell(vernier, R.id.asqwzx44q2, 0, 1));
        // Raising the row count to 3 after the mean of two adds a fresh third row that is typed
        // into but never calculated.
        type(vernier, R.id.asqwzx39q2, "3"); // three fresh rows after the mean of two
        typeRow(vernier, R.id.asqwzx44q2, 2, "6", "1");
        controller.recreate();
        idle(300);
        vernier = controller.get();
        // Four children means the header row plus the three data rows survived the second
        // rotation.
        assertEquals(4, ((TableLayout) vernier.findViewById(R.id.asqwzx44q2)).getChildCount());
        assertEquals("6", cell(vernier, R.id.asqwzx44q2, 2, 1));
        // The least count text also survives rotation without Calculate being pressed again.
        assertTrue(text(vernier, R.id.asqwzx34q2).contains("0.01"));
    }

    @Test
    public void screwGaugeLeastCountReadingsAndMean() {
        Activity gauge = start(GaugeCalcActivity.class,
                parameterInputIntent(GaugeCalcActivity.class)).get();
        // defaults: pitch 1 mm, 50 circular divisions
        click(gauge, R.id.iue9aw33q2);
        // Defaults of pitch 1 and 50 divisions give LC = 1 / 50 = 0.02.
        assertTrue(text(gauge, R.id.iue9aw34q2), text(gauge, R.id.iue9aw34q2).contains("Least count (LC = pitch / N): 0.02"));
        type(gauge, R.id.iue9aw39q2, "2");
        typeRow(gauge, R.id.iue9aw44q2, 0, "3", "25");
        typeRow(gauge, R.id.iue9aw44q2, 1, "3", "24");
        type(gauge, R.id.iue9aw42q2, "3.5");
        click(gauge, R.id.iue9aw45q2);
        // Reading = main scale + divisions × LC: 3 + 25 × 0.02 = 3.5, and 3 + 24 × 0.02 = 3.48.
        assertEquals("3.5", cell(gauge, R.id.iue9aw44q2, 0, 3).substring(0, 3));
        assertEquals("3.48", cell(gauge, R.id.iue9aw44q2, 1, 3).substring(0, 4));
        // The mean of 3.5 and 3.48 is 3.49, and 3.49 − 3.5 known value gives −0.01.
        assertTrue(text(gauge, R.id.iue9aw46q2), text(gauge, R.id.iue9aw46q2).startsWith("Mean reading: 3.49"));
        assertTrue(text(gauge, R.id.iue9aw46q2).contains("Mean − known value: -0.01"));
        // a malformed entry gives the screen's own error
        typeRow(gauge, R.id.iue9aw44q2, 1, "3", "x");
        // A count of "x" must make the whole mean step fail with the shared error toast.
        click(gauge, R.id.iue9aw45q2);
        assertEquals("Please enter a valid number in every field.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void screwGaugeKeepsItsRowsWhenRotated() {
        ActivityController<GaugeCalcActivity> controller = start(GaugeCalcActivity.class,
                parameterInputIntent(GaugeCalcActivity.class));
        Activity gauge = controller.get();
        // A pitch of 0.5 with the default 50 divisions gives LC = 0.5 / 50 = 0.01, which is
        // checked after the rotations.
        type(gauge, R.id.iue9aw28q2, "0.5");
        click(gauge, R.id.iue9aw33q2);
        type(gauge, R.id.iue9aw39q2, "1");
        typeRow(gauge, R.id.iue9aw44q2, 0, "2", "10");
        click(gauge, R.id.iue9aw45q2);
        typeRow(gauge, R.id.iue9aw44q2, 0, "2", "12"); // edited after the mean, not calculated again
        controller.recreate();
        idle(300);
        gauge = controller.get();
        // Column 2 is the count cell, so the edit made after the mean is what comes back after
        // rotation.
        assertEquals("12", cell(gauge, R.id.iue9aw44q2, 0, 2));
        type(gauge, R.id.iue9aw39q2, "2");
        typeRow(gauge, R.id.iue9aw44q2, 1, "4", "5");
        controller.recreate();
        idle(300);
        gauge = controller.get();
        assertEquals("4", cell(gauge, R.id.iue9aw44q2, 1, 1));
        // Rotation keeps the least count text that came from the typed pitch.
        assertTrue(text(gauge, R.id.iue9aw34q2), text(gauge, R.id.iue9aw34q2).contains("0.01"));
    }

    private static Activity formulaWithValues(ActivityController<FormulaCalculatorActivity> controller,
            String formula, String... values) {
        Activity activity = controller.get();
        // Typing a formula and pressing the parse button builds one table row per variable; only
        // after that are the value cells there to fill.
        type(activity, R.id.j3j2w9q2, formula);
        click(activity, R.id.j3j2w10q2);
        TableLayout table = (TableLayout) activity.findViewById(R.id.j3j2w11q2);
        for (int i = 0; i < values.length; i++) {
            ((EditText) ((TableRow) table.getChildAt(i + 1)).getChildAt(1)).setText(values[i]);
        }
        // The final click evaluates the formula with the values typed into the table.
        click(activity, R.id.j3j2w12q2);
        return activity;
    }

    @Test
    public void functionCalculatorEvaluatesAFormulaWithVariables() {
        ActivityController<FormulaCalculatorActivity> controller =
                start(FormulaCalculatorActivity.class, drawableViewIntent());
        // With a=2, b=3, c=0.5: 2 × 3² = 18, floor(0.5) = 0, signum(0.5) = 1, total 19.
        Activity formula = formulaWithValues(controller, "a*b^2+floor(c)+signum(c)", "2", "3", "0.5");
        TableLayout table = (TableLayout) formula.findViewById(R.id.j3j2w11q2);
        // Row 3 holding "c" shows that the variables are listed in the order a, b, c after the
        // header row.
        assertEquals("c", ((TextView) ((TableRow) table.getChildAt(3)).getChildAt(0)).getText().toString());
        // Ordinary results are printed with four decimal places.
        assertEquals("Value of the formula: 19.0000", text(formula, R.id.j3j2w13q2));
        // rotation keeps the formula, the values and the result
        controller.recreate();
        idle(300);
        formula = controller.get();
        table = (TableLayout) formula.findViewById(R.id.j3j2w11q2);
        assertEquals("3", ((TextView) ((TableRow) table.getChildAt(2)).getChildAt(1)).getText().toString());
        assertEquals("Value of the formula: 19.0000", text(formula, R.id.j3j2w13q2));
        // a zero value takes the small-number branch, then prints as zero
        formula = formulaWithValues(controller, "a-a", "2");
        // A result of exactly 0 prints as 0.0 and not with four decimals.
        assertEquals("Value of the formula: 0.0", text(formula, R.id.j3j2w13q2));
        // 100000 and more take the exponent form
        formula = formulaWithValues(controller, "a*b", "300", "2000");
        // 300 × 2000 = 600000, which is past the limit for plain output and prints with a
        // two-digit exponent.
        assertEquals("Value of the formula: 6.0E05", text(formula, R.id.j3j2w13q2));
        // a number or letter right before a letter is a product, and later letters are variables too
        formula = formulaWithValues(controller, "2x+y", "3", "1");
        // With x=3 and y=1, "2x+y" is read as 2 × 3 + 1 = 7, so the implicit product and the
        // second variable both count.
        assertEquals("Value of the formula: 7.0000", text(formula, R.id.j3j2w13q2));
    }

    @Test
    public void functionCalculatorErrors() {
        ActivityController<FormulaCalculatorActivity> controller =
                start(FormulaCalculatorActivity.class, drawableViewIntent());
        Activity formula = controller.get();
        // An unclosed bracket is refused when the formula is parsed, before any values are asked
        // for.
        type(formula, R.id.j3j2w9q2, "a*(b+");
        click(formula, R.id.j3j2w10q2);
        assertEquals("This formula is not valid. Please check it.", ShadowToast.getTextOfLatestToast());
        type(formula, R.id.j3j2w9q2, "2+3");
        click(formula, R.id.j3j2w10q2);
        // A formula made only of numbers has no variables and is refused too.
        assertEquals("No variable was found in this formula.", ShadowToast.getTextOfLatestToast());
        // A value of a single space counts as empty.
        formulaWithValues(controller, "a+b", "1", " ");
        assertEquals("Please enter a value for every variable.", ShadowToast.getTextOfLatestToast());
        // "1..5" cannot be read as a number, so evaluation fails with the combined
        // number-or-division message.
        formulaWithValues(controller, "a+b", "1", "1..5");
        assertEquals("The value could not be calculated: please enter plain numbers, and check for a division by zero.",
                ShadowToast.getTextOfLatestToast());
        // After a failed evaluation the result line shows dashes and not the earlier value.
        assertEquals("Value of the formula: ----", text(formula, R.id.j3j2w13q2));
    }

    @Test
    public void functionCalculatorTakesCommaDecimalsWhereTheLocaleUsesThem() {
        Locale before = Locale.getDefault();
        // The default locale is changed for this test alone and restored in finally, so later
        // tests still see the old separator.
        Locale.setDefault(Locale.GERMANY);
        try {
            Activity formula = formulaWithValues(start(FormulaCalculatorActivity.class,
                    drawableViewIntent()), "x*2", "1,25");
            // Under this locale, "1,25" is read as 1.25, and 1.25 × 2 = 2.5 prints with a comma as
            // 2,5000.
            assertEquals("Value of the formula: 2,5000", text(formula, R.id.j3j2w13q2));
        } finally {
            Locale.setDefault(before);
        }
    }

    /** Home asks first and then opens the main screen; back asks first and then leaves. */
    private static void homeAndBack(Activity activity, int homeId) {
        assertEquals(View.VISIBLE, activity.findViewById(homeId).getVisibility());
        // Home does not leave at once; it opens a confirmation dialog with the data-loss message.
        activity.findViewById(homeId).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.datalossalert_2_xxxx),
                shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(10);
        // Confirming Home starts the main screen activity, which Robolectric records rather than
        // running.
        assertEquals(MainMenuActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.onBackPressed();
        dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Answering No to the back dialog keeps the screen and shows the keep-working toast.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(10);
        assertEquals(activity.getString(R.string.contwork_xxxx), ShadowToast.getTextOfLatestToast());
        assertTrue(!activity.isFinishing());
        activity.onBackPressed();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(10);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void homeAndBackAskBeforeLeavingEachCalculator() {
        // Each calculator passes the id of its own home button, since the screens do not share
        // view ids.
        homeAndBack(start(MUTY2u.class, parameterInputIntent(MUTY2u.class)).get(),
                R.id.asqwzx54q2);
        homeAndBack(start(GaugeCalcActivity.class,
                parameterInputIntent(GaugeCalcActivity.class)).get(), R.id.iue9aw54q2);
        homeAndBack(start(FormulaCalculatorActivity.class, drawableViewIntent()).get(),
                R.id.j3j2w21q2);
    }
}
