/*
 * Tests the launcher screen under Robolectric: each test builds it through launch(), acts on its
 * radio buttons, spinner, popups and buttons, then checks the views, toasts, the shared
 * preferences file "lktyq644a" and the intents it starts. pickExample stands in for a user's pick,
 * and FlowTest calls it too; latestPopup, shownImage and nextStarted read back what an action
 * produced. Time only moves when idle() advances the main looper, so delayed hints and posted work
 * run only there. Several tests launch a second screen in the same test to show that a choice
 * stored by the first is read back on start.
 */
package com.zenmevan.abhimonlabplotnfit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The main screen (launcher): its jobs and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuActivityTest {

    /**
     * The launcher intent with the package and activity class named explicitly.
     */
    private static final Intent LAUNCH = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClassName("com.zenmevan.abhimonlabplotnfit", "com.zenmevan.abhimonlabplotnfit.MainMenuActivity");

    private static ActivityController<MainMenuActivity> launch() {
        // Copies LAUNCH so the activity never holds the shared static intent; setup() runs the
        // activity through create, start and resume before it is returned.
        return Robolectric.buildActivity(MainMenuActivity.class, new Intent(LAUNCH)).setup();
    }

    private static void idle(long ms) {
        // Advances the main looper's clock by ms and runs every message that falls due in that
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static <T extends View> T view(View root, int id) {
        return root.findViewById(id);
    }

    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** The user's pick in the example list: a touch on the spinner, then the row. */
    static void pickExample(MainMenuActivity a, int row) {
        Spinner spinner = a.findViewById(R.id.j5uioq4);
        // The touch comes first so that the selection follows a touch, as a user's pick does; down
        // time and event time are both now, at point (1, 1).
        long now = SystemClock.uptimeMillis();
        spinner.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        spinner.setSelection(row);
        // Per DeviceSpinner the selection is reported after layout, so the looper runs briefly to
        // deliver it to the listener before the caller checks anything.
        idle(10);
    }

    private static View latestPopup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Fails here if the latest popup has already been dismissed.
        assertTrue(popup.isShowing());
        return popup.getContentView();
    }

    private static ImageView shownImage(MainMenuActivity a) {
        ImageView shown = null;
        // The eight preview images, in the order of the normal-mode example rows.
        int[] ids = {R.id.j8uioq7, R.id.j9uioq8, R.id.j10uioq9, R.id.j11uioq10, R.id.lqcvrkayz111,
            R.id.lqcvrkayz112, R.id.lqcvrkayz113, R.id.lq29ccxxz4};
        for (int id : ids) {
            ImageView image = a.findViewById(id);
            if (image.getVisibility() == View.VISIBLE) {
                // Fails if a second preview is visible at the same time.
                assertNull("one preview at a time", shown);
                shown = image;
            }
        }
        // With no visible preview, shown stays null and this line throws.
        assertNotNull(shown.getDrawable());
        return shown;
    }

    private static Intent nextStarted(MainMenuActivity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    private static SharedPreferences prefs() {
        // The file name must match the one the screen stores its choices in.
        return RuntimeEnvironment.getApplication().getSharedPreferences("lktyq644a", Context.MODE_PRIVATE);
    }

    // The launcher opens with its main controls shown
    @Test
    public void launcherOpensWithMainControlsShown() {
        MainMenuActivity a = launch().get();
        assertEquals(text(R.string.ma1_lpnf_xxxx), ((TextView) a.findViewById(R.id.mjdyu7)).getText().toString());
        assertTrue(((RadioButton) a.findViewById(R.id.nz789kjjaz8a)).isChecked());
        assertEquals(text(R.string.deo_4b_xxxx), ((RadioButton) a.findViewById(R.id.nz789kjjaz7a)).getText());
        Spinner spinner = a.findViewById(R.id.j5uioq4);
        assertEquals(View.VISIBLE, spinner.getVisibility());
        // The normal mode lists eight examples.
        assertEquals(8, spinner.getAdapter().getCount());
        assertEquals(R.id.j8uioq7, shownImage(a).getId());
        assertTrue(a.findViewById(R.id.mbdtoe7).isShown());
        assertEquals(View.GONE, a.findViewById(R.id.nz789kjjaz10a).getVisibility());
        // The launch hint is shown only after a delay; 5000 ms of looper time lets it appear.
        idle(5000);
        assertEquals(text(R.string.t_ma_ha2_xxxx), ShadowToast.getTextOfLatestToast());
    }

    // Every example row of every mode shows its own preview; the hint follows
    @Test
    public void modeAndExampleTableChoosesPreviewAndHint() {
        MainMenuActivity a = launch().get();
        int[] normal = {R.id.j8uioq7, R.id.j9uioq8, R.id.j10uioq9, R.id.j11uioq10, R.id.lqcvrkayz111,
            R.id.lqcvrkayz112, R.id.lqcvrkayz113, R.id.lq29ccxxz4};
        // Rows are picked from 7 down to 0 so that each pick changes the selection: starting at 7
        // moves away from row 0, and ending at 0 comes from row 1. Going upward, the first pick of
        // row 0 would repeat the current selection and no change would be reported.
        for (int row = 7; row >= 0; row--) {
            pickExample(a, row);
            assertEquals("row " + row, normal[row], shownImage(a).getId());
            // flagOwpl is 1 only while row 0 is chosen.
            assertEquals(row == 0 ? 1 : 0, a.flagOwpl);
        }
        idle(1500);
        assertEquals(text(R.string.t_ma_1_xxxx), ShadowToast.getTextOfLatestToast());

        // Each pair is a mode's radio button and the number of examples its list then holds, e.g.
        // error bars 2, dates 3, log axes 2, normal 8; every switch resets the preview to the
        // first image.
        int[][] modes = {{R.id.m77qtzq4, 2}, {R.id.nz789kjjaz7a, 3}, {R.id.m77qtzq5, 2}, {R.id.nz789kjjaz8a, 8}};
        for (int[] mode : modes) {
            ((RadioButton) a.findViewById(mode[0])).setChecked(true);
            Spinner spinner = a.findViewById(R.id.j5uioq4);
            assertEquals(mode[1], spinner.getAdapter().getCount());
            assertEquals(R.id.j8uioq7, shownImage(a).getId());
        }
        // error-bar mode: stored, and its example shows in the second image
        ((RadioButton) a.findViewById(R.id.m77qtzq4)).setChecked(true);
        // Error-bar mode is stored as 1; the default -1 shows that the key was actually written.
        assertEquals(1, prefs().getInt("m77qtzq9a8", -1));
        pickExample(a, 1);
        assertEquals(R.id.j9uioq8, shownImage(a).getId());
        // Row 1 in error-bar mode sets choiceOneFlag.
        assertEquals(1, a.choiceOneFlag);
    }

    // The log axes show their options; each picks its preview and is stored
    @Test
    public void logAxesChoicesAreStored() {
        MainMenuActivity a = launch().get();
        ((RadioButton) a.findViewById(R.id.m77qtzq5)).setChecked(true);
        // Log mode shows its options panel with m77qtzq9 checked by default.
        assertEquals(View.VISIBLE, a.findViewById(R.id.m77qtzq6).getVisibility());
        assertTrue(((RadioButton) a.findViewById(R.id.m77qtzq9)).isChecked());
        ((RadioButton) a.findViewById(R.id.m77qtzqa1)).setChecked(true);
        // Checking m77qtzqa1 stores 1 under two keys and hides the example list.
        assertEquals(1, prefs().getInt("lk7t13a1_key", 0));
        assertEquals(1, prefs().getInt("bz6raa13a3_key", 0));
        assertEquals(View.GONE, a.findViewById(R.id.j5uioq4).getVisibility());
        // A fresh launch reads the stored log option back and shows its panel again.
        MainMenuActivity again = launch().get();
        assertTrue(((RadioButton) again.findViewById(R.id.m77qtzqa1)).isChecked());
        assertEquals(View.VISIBLE, again.findViewById(R.id.m77qtzq6).getVisibility());
    }

    // The date-format popup; the pick is kept and sent on with the date mode
    @Test
    public void dateFormatPickIsKeptAndSent() {
        MainMenuActivity a = launch().get();
        ((RadioButton) a.findViewById(R.id.nz789kjjaz7a)).setChecked(true);
        // Checking the date mode shows the format popup at once.
        View popup = latestPopup();
        assertEquals(text(R.string.ma_apmp_829_xxxx), ((TextView) view(popup, R.id.hd6w9uz5ya)).getText());
        RadioGroup formats = view(popup, R.id.nz789kjjz2a);
        String[] labels = a.getResources().getStringArray(R.array.deo_4ccc_xxxx);
        // One radio button per label in the format array.
        assertEquals(labels.length, formats.getChildCount());
        ((RadioButton) formats.getChildAt(2)).setChecked(true);
        // Picking a format closes the popup and stores its index, 2 here.
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        assertEquals(2, prefs().getInt("lq9mn8b7aju13a", -1));

        MainMenuActivity b = launch().get();
        ((RadioButton) b.findViewById(R.id.nz789kjjaz7a)).setChecked(true);
        assertEquals(View.VISIBLE, b.findViewById(R.id.nz789kjjaz10a).getVisibility());
        // The second launch shows the stored format's label, labels[2], in the field.
        assertEquals(labels[2], ((EditText) b.findViewById(R.id.nz789kjjaz11a)).getText().toString());
        b.findViewById(R.id.mbdtoe7).performClick();
        // Explore in date mode opens a confirm popup; nz789kjjz16a is the button that goes on.
        view(latestPopup(), R.id.nz789kjjz16a).performClick();
        // Runs whatever the button posted before the started intent is read.
        idle(100);
        Intent sent = nextStarted(b);
        assertEquals(PlotFitActivity2.class.getName(), sent.getComponent().getClassName());
        assertEquals(1, sent.getIntExtra("INTENT_MESSAGE_lq9mn8b7aju1a", -1));
        // The date mode (1) and the stored format index (2) travel on to the data import.
        assertEquals(2, sent.getIntExtra("INTENT_MESSAGE_lq9mn8b7aju11a", -1));
    }

    // The colour theme popup recolours the screen and is kept across a restart
    @Test
    public void colourThemeIsKeptAcrossRestart() {
        MainMenuActivity a = launch().get();
        a.findViewById(R.id.pz82lk24z).performClick();
        View popup = latestPopup();
        // nz788k23z is the theme checked by default.
        assertTrue(((RadioButton) view(popup, R.id.nz788k23z)).isChecked());
        ((RadioButton) view(popup, R.id.nz787k23z)).setChecked(true);
        // Applying nz787k23z stores gradient_theme_colour_4 and recolours the root view.
        view(popup, R.id.nz782k23z).performClick();
        assertEquals("gradient_theme_colour_4", prefs().getString("lktyq645a", null));
        assertNotNull(a.findViewById(R.id.j3uioq2).getBackground());

        // after a restart the name comes back from storage as a new string
        prefs().edit().remove("lktyq645a").commit();
        // new String gives an object not identical to the literal, so the checks below pass only
        // if the screen compares theme names by content rather than by ==.
        prefs().edit().putString("lktyq645a", new String("gradient_theme_colour_4")).commit();
        MainMenuActivity b = launch().get();
        assertEquals("gradient_theme_colour_4", b.drawableName);
        b.findViewById(R.id.pz82lk24z).performClick();
        popup = latestPopup();
        assertTrue(((RadioButton) view(popup, R.id.nz787k23z)).isChecked());
        assertFalse(((RadioButton) view(popup, R.id.nz788k23z)).isChecked());
        b.findViewById(R.id.ab7l9aw2g1p4).performClick();
        // The help button passes the restored theme name on.
        assertEquals("gradient_theme_colour_4", nextStarted(b).getStringExtra("INTENT_MESSAGE_drawable_name"));
    }

    // Info popup, more/less panel and FAQ panel
    @Test
    public void infoMoreAndFaqPanels() {
        MainMenuActivity a = launch().get();
        ((RadioButton) a.findViewById(R.id.nz789kjjaz7a)).setChecked(true);
        // The info button nz789kjjaz12a opens a popup; nz789kjjz14a closes it.
        a.findViewById(R.id.nz789kjjaz12a).performClick();
        View popup = latestPopup();
        assertEquals(text(R.string.pu_ma_2_xxxx), ((TextView) view(popup, R.id.nz789kjjz13a)).getText());
        view(popup, R.id.nz789kjjz14a).performClick();
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());

        View more = a.findViewById(R.id.lq29ccxxz1);
        // More opens the panel lq29ccxxz3; less closes it again and leaves the more button
        // visible.
        more.performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.lq29ccxxz3).getVisibility());
        a.findViewById(R.id.lq29ccxxz2).performClick();
        assertEquals(View.GONE, a.findViewById(R.id.lq29ccxxz3).getVisibility());
        assertEquals(View.VISIBLE, more.getVisibility());

        // The FAQ button shows a panel with non-empty text and a toast; m77qtzqa3 hides it.
        a.findViewById(R.id.m77qtzqa2).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.m77qtzqa4).getVisibility());
        assertTrue(((TextView) a.findViewById(R.id.m77qtzqa5)).getText().length() > 0);
        assertEquals(text(R.string.t_ma_ap_58_xxxx), ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.m77qtzqa3).performClick();
        assertEquals(View.GONE, a.findViewById(R.id.m77qtzqa4).getVisibility());
    }

    // The confirm popup of the date mode: No stays, and is locked for an example with a fixed format
    @Test
    public void confirmPopupNoStaysAndIsLockedForExamples() {
        MainMenuActivity a = launch().get();
        ((RadioButton) a.findViewById(R.id.nz789kjjaz7a)).setChecked(true);
        a.findViewById(R.id.mbdtoe7).performClick();
        View popup = latestPopup();
        assertEquals(text(R.string.pu_ma_3_xxxx), ((TextView) view(popup, R.id.nz789kjjz15a)).getText());
        // No (nz789kjjz17a) keeps the screen open, so nothing has been started even after 200 ms.
        view(popup, R.id.nz789kjjz17a).performClick();
        idle(200);
        assertNull(nextStarted(a));

        pickExample(a, 1);
        // Row 1 in date mode fills in its fixed format, and the No button of the confirm popup is
        // then disabled.
        assertEquals(text(R.string.deo_4cccc_a_xxxx),
                ((EditText) a.findViewById(R.id.nz789kjjaz11a)).getText().toString());
        a.findViewById(R.id.mbdtoe7).performClick();
        assertFalse(view(latestPopup(), R.id.nz789kjjz17a).isEnabled());
    }

    // The help screen, themed, with its text
    @Test
    public void helpScreenOpensThemedWithText() {
        MainMenuActivity a = launch().get();
        a.findViewById(R.id.ab7l9aw2g1p4).performClick();
        Intent help = nextStarted(a);
        assertEquals(GUAZ2u.class.getName(), help.getComponent().getClassName());
        // The help screen is opened with the string extra "32"; it is then built from that same
        // intent to check its theme and text.
        assertEquals("32", help.getStringExtra("INTENT_MESSAGE_ht8qn1b7a04a"));
        GUAZ2u screen = Robolectric.buildActivity(GUAZ2u.class, help).setup().get();
        assertNotNull(screen.findViewById(R.id.guaz2u_root).getBackground());
        assertTrue(((TextView) screen.findViewById(R.id.guaz2u_text)).getText().toString().contains("Calculators"));
    }

    // Explore hands the mode and example over to the data import
    @Test
    public void exploreOpensDataImportWithModeExtras() {
        MainMenuActivity a = launch().get();
        // Lets 2100 ms of queued work run before the pick.
        idle(2100);
        pickExample(a, 2);
        a.findViewById(R.id.mbdtoe7).performClick();
        int shown = ShadowToast.shownToastCount();
        // Toasts that were still queued when the screen left must not appear: the count stays the
        // same across another 1000 ms.
        idle(1000); // the hint still queued does not follow onto the next screen
        assertEquals(shown, ShadowToast.shownToastCount());
        Intent sent = nextStarted(a);
        assertEquals(PlotFitActivity2.class.getName(), sent.getComponent().getClassName());
        // Normal mode, row 2: owplflda 0, deplflex1 1, the default theme gradient_theme_colour_5,
        // and no date-format extra.
        assertEquals(0, sent.getIntExtra("INTENT_MESSAGE_owplflda", -1));
        assertEquals(1, sent.getIntExtra("INTENT_MESSAGE_deplflex1", -1));
        assertEquals("gradient_theme_colour_5", sent.getStringExtra("INTENT_MESSAGE_drawable_name"));
        assertFalse(sent.hasExtra("INTENT_MESSAGE_lq9mn8b7aju11a"));

        // error bars: openResultChart, also by a double tap on the preview
        ((RadioButton) a.findViewById(R.id.m77qtzq4)).setChecked(true);
        View image = shownImage(a);
        long t = SystemClock.uptimeMillis();
        // Two taps at (5, 5), 60 ms apart and 10 ms long each, make a double tap on the preview,
        // which opens the data import in error-bar mode (owplflda 1) with no log extra.
        for (int i = 0; i < 2; i++) {
            image.dispatchTouchEvent(MotionEvent.obtain(t + 60 * i, t + 60 * i, MotionEvent.ACTION_DOWN, 5, 5, 0));
            image.dispatchTouchEvent(MotionEvent.obtain(t + 60 * i, t + 60 * i + 10, MotionEvent.ACTION_UP, 5, 5, 0));
        }
        sent = nextStarted(a);
        assertEquals(PlotFitActivity2.class.getName(), sent.getComponent().getClassName());
        assertEquals(1, sent.getIntExtra("INTENT_MESSAGE_owplflda", -1));
        assertFalse(sent.hasExtra("INTENT_MESSAGE_lk7t13a1"));
    }

    // In log mode the example goes out under its own key, on every launch
    @Test
    public void logExampleKeyHoldsOnRepeatedLaunch() {
        MainMenuActivity a = launch().get();
        ((RadioButton) a.findViewById(R.id.m77qtzq5)).setChecked(true);
        pickExample(a, 1);
        // Two launches in a row, to show the log example's extras are sent the same way on a
        // repeated launch: lk7t13a1 1, lq29s4ccxxz1 1, deplflex2 0.
        for (int launch = 0; launch < 2; launch++) {
            a.findViewById(R.id.mbdtoe7).performClick();
            idle(100);
            Intent sent = nextStarted(a);
            assertEquals(1, sent.getIntExtra("INTENT_MESSAGE_lk7t13a1", -1));
            assertEquals(1, sent.getIntExtra("INTENT_MESSAGE_lq29s4ccxxz1", -1));
            assertEquals(0, sent.getIntExtra("INTENT_MESSAGE_deplflex2", -1));
        }
    }

    // The three calculators and the data entry
    @Test
    public void toolsAndDataEntryOpen() {
        MainMenuActivity a = launch().get();
        ((RadioButton) a.findViewById(R.id.m77qtzq1a8)).setChecked(true);
        // Checking m77qtzq1a8 starts MUTY2u and leaves the button unchecked, so it can be checked
        // again.
        assertEquals(MUTY2u.class.getName(), nextStarted(a).getComponent().getClassName());
        assertFalse(((RadioButton) a.findViewById(R.id.m77qtzq1a8)).isChecked());
        ((RadioButton) a.findViewById(R.id.m77qtzq2a8)).setChecked(true);
        Intent gauge = nextStarted(a);
        assertEquals(GaugeCalcActivity.class.getName(), gauge.getComponent().getClassName());
        assertEquals("gradient_theme_colour_5", gauge.getStringExtra("INTENT_MESSAGE_drawable_name"));
        // The gauge calculator gets the theme, the int extra 1 and the string "Dummy".
        assertEquals(1, gauge.getIntExtra("ntlj2qp2fk5ae", -1));
        assertEquals("Dummy", gauge.getStringExtra("INTENT_MESSAGE_grstca"));
        a.findViewById(R.id.m77qtzq5a8).performClick();
        Intent formula = nextStarted(a);
        assertEquals(FormulaCalculatorActivity.class.getName(), formula.getComponent().getClassName());
        assertEquals("gradient_theme_colour_5", formula.getStringExtra("INTENT_MESSAGE_drawable_name"));

        ((RadioButton) a.findViewById(R.id.nz789kjjaz7a)).setChecked(true);
        Button apply = a.findViewById(R.id.nz789kjjaz9a);
        // In date mode with no example picked, apply opens data entry directly with date mode 1,
        // owplflda 1 and zdo6rrtt2 0.
        apply.performClick();
        Intent entry = nextStarted(a);
        assertEquals(DataEntryActivity.class.getName(), entry.getComponent().getClassName());
        assertEquals(1, entry.getIntExtra("INTENT_MESSAGE_lq9mn8b7aju1a", -1));
        assertEquals(1, entry.getIntExtra("INTENT_MESSAGE_owplflda", -1));
        assertEquals(0, entry.getIntExtra("INTENT_MESSAGE_zdo6rrtt2", -1));
        pickExample(a, 2);
        // With example row 2 picked, apply starts nothing and shows the t_ma_5 toast instead.
        apply.performClick();
        assertNull(nextStarted(a));
        assertEquals(text(R.string.t_ma_5_xxxx), ShadowToast.getTextOfLatestToast());
    }

    // Dates, format yyyy-MM-dd, "Type your data": data entry opens on set 1 in that format
    @Test
    public void typeYourDataOpensSetOneInTheChosenDateFormat() {
        MainMenuActivity a = launch().get();
        ((RadioButton) a.findViewById(R.id.nz789kjjaz7a)).setChecked(true);
        ((RadioButton) ((RadioGroup) view(latestPopup(), R.id.nz789kjjz2a)).getChildAt(2)).setChecked(true);
        a.findViewById(R.id.nz789kjjaz9a).performClick();
        DataEntryActivity entry = Robolectric.buildActivity(DataEntryActivity.class, nextStarted(a)).setup().get();
        idle(100);
        assertEquals(1, entry.mode);
        assertEquals(text(R.string.d2wa_1_xxxx), entry.headingTextView.getText().toString());
        assertEquals("yyyy-MM-dd", entry.dateFormat.toPattern());
    }

    // The upgrade link opens the store page
    @Test
    public void upgradeLinkFiresActionView() {
        MainMenuActivity a = launch().get();
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(text(R.string.lpnf_playstore_url)));
        // Registers a store activity for the VIEW intent of the store URL, so the package manager
        // finds a handler for that intent.
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.packageName = "store";
        store.activityInfo.name = "store.Main";
        shadowOf(a.getPackageManager()).addResolveInfoForIntent(view, store);
        a.findViewById(R.id.bttnupgrd1).performClick();
        Intent sent = nextStarted(a);
        assertEquals(Intent.ACTION_VIEW, sent.getAction());
        assertEquals(text(R.string.lpnf_playstore_url), sent.getDataString());
    }

    // Back asks first; No stays, Yes leaves
    @Test
    public void backAsksBeforeLeaving() {
        MainMenuActivity a = launch().get();
        // Back first shows a confirm dialog; No keeps the screen open and shows a toast.
        a.onBackPressed();
        AlertDialog ask = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(text(R.string.datalossalert_5_xxxx), shadowOf(ask).getMessage().toString());
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(10);
        assertFalse(a.isFinishing());
        assertEquals(text(R.string.contwork_xxxx), ShadowToast.getTextOfLatestToast());
        a.onBackPressed();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(10);
        assertTrue(a.isFinishing());
    }

    // the chosen mode and example come back after the screen is recreated
    @Test
    public void savedStateRestoresModeAndExample() {
        ActivityController<MainMenuActivity> controller = launch();
        MainMenuActivity a = controller.get();
        ((RadioButton) a.findViewById(R.id.nz789kjjaz7a)).setChecked(true);
        pickExample(a, 2);
        // recreate() destroys the screen and builds a new one from the saved instance state; the
        // checks then read the new instance.
        controller.recreate();
        MainMenuActivity b = controller.get();
        // Date mode (modeA 1) and example row 2 come back, with that row's preview j10uioq9 and
        // its fixed format in the field.
        assertEquals(1, b.modeA);
        assertEquals(1, b.choiceTwoFlag);
        assertEquals(2, ((Spinner) b.findViewById(R.id.j5uioq4)).getSelectedItemPosition());
        assertEquals(R.id.j10uioq9, shownImage(b).getId());
        assertEquals(text(R.string.deo_4cccc_b_xxxx),
                ((EditText) b.findViewById(R.id.nz789kjjaz11a)).getText().toString());
    }
}
