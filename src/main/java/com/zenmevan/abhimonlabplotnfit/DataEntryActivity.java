/*
 * Declares an Android Activity whose state is a large set of fields: double arrays for data series
 * and working copies, file streams and writers for three output files, table rows and input fields
 * for data entry, touch coordinates, formatters, toasts, click listeners and ad handles. Only the
 * three lists of rows and inputs have initializers. Every other field starts at its Java default:
 * null for objects and arrays, 0 for numbers, false for booleans and the null character for
 * separatorChar.
 */
package com.zenmevan.abhimonlabplotnfit;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v4.app.ActivityCompat;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextClock;
import android.widget.TextView;
import android.widget.Toast;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DataEntryActivity extends Activity {

    /*
     * Builds and runs the screen where one numbered data set of paired X and Y values is typed in,
     * imported or prefilled from a preset, and then saved, extended with another set or plotted.
     * Everything happens in onCreate. It sizes text from the screen, then reads the Intent extras:
     * which set this is, whether X holds dates, which entry mode applies, and the earlier sets'
     * arrays. It then styles and wires every widget, and finally either builds the rows for a fresh
     * start or rebuilds them from the saved Bundle. The save, add-set and plot actions all call
     * validateInput first. When a cell fails, its error flags and row are used to move focus back to
     * that cell.
     */

    /**
     * X cell texts restored from the Bundle in date mode. They are indexed by row when the cells
     * are refilled, so the array must hold at least rowCount entries.
     */
    String[] savedXDateTexts;
    Button showTimerButton;
    /**
     * Y cell texts restored from the Bundle in either mode. Entry i is written into
     * yEditTexts.get(i) for i from 0 to rowCount - 1.
     */
    String[] savedYTexts;
    ScrollView scrollView;
    String presetTitle;
    Button hideTimerButton;
    /**
     * Numeric X values read back from the Bundle. On restore the cells are filled from the text
     * arrays, not from these doubles.
     */
    double[] savedXValues;
    LinearLayout actionsLayout;
    String presetFirstColumnTitle;
    Button showSavePanelButton;
    double[] savedYValues;
    RadioGroup actionRadioGroup;
    String presetSecondColumnTitle;
    Button cancelButton;
    /**
     * Number of rows rebuilt from the Bundle. It also decides whether the first row's remove
     * button ends up visible or invisible at the end of onCreate.
     */
    int rowCount;
    RadioButton addSetRadioButton;
    /**
     * Number of extra label columns kept in step with rows by addRow: 2 keeps listA aligned, 3
     * adds listB, 4 adds listC and 5 also listD.
     */
    int columnMode;
    /**
     * Solid colour matched to the gradient theme name in the extras and applied to the date-format
     * caption. If the name is none of the six known themes, the field keeps whatever value it
     * already had.
     */
    int themeColour;
    RadioButton plotRadioButton;
    /**
     * Text put into inputField when mode is 1; description2 to description5 are used the same way
     * for modes 2 to 5.
     */
    String description1;
    TableLayout savePanelTable;
    /**
     * Display density factor. It turns the dp settings into pixels with round-to-nearest, because
     * 0.5 is added before the int cast truncates.
     */
    float density;
    /**
     * Loop bound when filling rows for mode 1; it must not exceed the length of shadow3Values,
     * shadow4Values or the input lists, because only NumberFormatException is caught and an index
     * error would escape.
     */
    int presetSet1Size;
    TextView savePanelInfoText;
    /**
     * X values for mode 1, paired by index with shadow4Values as Y; when dateMode is 1 they are
     * read as epoch milliseconds.
     */
    double[] shadow3Values;
    Button secondaryTableButton;
    /**
     * Adapter over the output-format names shown in formatSpinner. The spinner position chooses
     * between the two format flags.
     */
    SpinnerItemAdapter spinnerAdapter;
    double[] shadow4Values;
    EditText fileNameInput;
    String description2;
    /**
     * 1-based row of the cell that had focus when state was saved. The list index used is
     * focusedRow - 1, so a value of 3 focuses xEditTexts.get(2) or yEditTexts.get(2).
     */
    int focusedRow;
    Button saveButton;
    int count2;
    /**
     * Cursor offset inside the restored focused cell, reapplied with setSelection. It must not
     * exceed the length of that cell's restored text.
     */
    int cursorPosition;
    String fileName;
    /**
     * Mode 2 pair: shadow3Labels is X and shadow4Labels is Y, both bounded by count2 despite
     * holding doubles rather than text.
     */
    double[] shadow3Labels;
    double[] shadow4Labels;
    TextView closeSavePanelText;
    String presetSet3Name;
    /**
     * Set by validateInput. When it is 1, xErrorRow is the 0-based index into xEditTexts of the
     * failing X cell. An X error takes priority over a Y error when focus is moved.
     */
    int focusColumn;
    /**
     * Compared with String.matches, which treats the argument as a regular expression that must
     * match the whole name, so each dot in a pattern matches any character.
     */
    String packageName;
    int count3;
    int errorRow;
    LinearLayout detailsLayout;
    /**
     * Mode 3 pair, X in shadow3Values4 and Y in shadow4Values4, bounded by count3.
     */
    double[] shadow3Values4;
    /**
     * Set by validateInput. When it is 1 and no X error is flagged, yErrorRow is the 0-based index
     * into yEditTexts of the failing Y cell.
     */
    int focusTextColumn;
    CheckBox detailsCheckBox;
    double[] shadow4Values4;
    int errorIndex;
    TableLayout detailsTable;
    String presetSet4Name;
    /**
     * Filled by readDecimalSeparator on a fresh start. A comma schedules a delayed warning dialog;
     * any other character shows nothing.
     */
    char decimalSeparator;
    Spinner formatSpinner;
    CheckBox sameXCheckBox;
    int count4;
    /**
     * Four reusable toasts. The centre ones use CENTER gravity and the long ones use LENGTH_LONG.
     * All share a dark grey tinted background and white SANS text at smallTextSize. Each is given
     * new text with setText before every show, so one instance serves many messages.
     */
    Toast pausedToast;
    int widthPx;
    /**
     * Compared with topBarCounter to choose the top bar's handling. Only counter >= threshold
     * under the drag-drop testing package triggers loadTopAd.
     */
    int topBarThreshold;
    /**
     * Mode 4 pair, X in shadow3Values1 and Y in shadow4Values1, bounded by count4.
     */
    double[] shadow3Values1;
    Toast infoToast;
    Intent nextIntent;
    int topBarCounter;
    double[] shadow4Values1;
    Toast errorToast;
    /**
     * 1-based number of the set on this screen. The extra holds the count of sets already entered
     * and is bumped by one. Values 1 to 5 pick the heading, labels, button texts and which earlier
     * sets are read.
     */
    int mode;
    String presetSet5Name;
    /**
     * Reused for the export result: its text is replaced with setText before each show.
     */
    Toast toast;
    RadioGroup saveModeGroup;
    int count5;
    LinearLayout bottomBannerLayout;
    RadioButton saveModeFirst;
    /**
     * Mode 5 pair, X in shadow3Values6 and Y in shadow4Values6, bounded by count5.
     */
    double[] shadow3Values6;
    LinearLayout bannerLayout;
    RadioButton saveModeSecond;
    /**
     * Screen diagonal in inches. It must be known before the text sizes are chosen: up to 6.5
     * counts as a phone, up to 9.0 as a small tablet, larger as a big tablet.
     */
    double diagonalInches;
    double[] shadow4Values6;
    String csvFileName;
	/**
	 * DecimalFormat is not synchronized, so one instance shared between threads needs outside
	 * locking.
	 */
    DecimalFormat numberFormat;
    String themeDrawableName;
    int bannerHeight;
    String exportPrefixTwo;
    String formattedX;
    String savedTextFour;
    TextView titleTextView;
    String yText;
    int bannerWidth;
    String lastText;
    TextView copyrightTextView;
    double[] copiedX;
    int bannerMarginLeft;

    TextView headingTextView;
    Button dateInputButton;
    Button columnToolsButton;
    int bannerMarginTop;
    String heading;
    /**
     * 1 when a manual-mode screen carries imported sets. Together with manualMode it selects the
     * import branch, where rows are sized from the presetSetN arrays.
     */
    int extraFlag;
    ArrayList<String> xTextList;
    int bannerMarginRight;
    CheckBox saveOptionCheckBox;
    TextView setNameLabel;
    GestureDetector gestureDetector;
    String[] dateStrings;
    int bannerMarginBottom;
    TextView outputTypeLabel;
    String setNameLabelText;
    /**
     * 0 when X cells hold plain numbers, 1 when they hold dates. In date mode every set after the
     * first reuses set 1's X values as read-only text, so the X editing tools are hidden for those
     * sets.
     */
    int dateMode;
    RelativeLayout rootLayout;
    RadioGroup outputTypeGroup;
    EditText inputField;
    /**
     * count12 to count52 are how many entries of xValues1 to xValues5 are valid; prepareAxis reads
     * only those first entries of each array.
     */
    int count12;
    /**
     * Date formats indexed by dateFormatIndex. The same index picks the caption name from
     * dateFormatNames, so both sequences must stay in the same order.
     */
    List<SimpleDateFormat> dateFormats;
    int statusBarHeight;
    RadioButton outputTypeFirst;
    String caption;
    String enteredSet1Name;
    int dateFormatIndex;
    int titleBarHeight;
    RadioButton outputTypeSecond;
	/**
	 * All the double arrays start null, so indexing one or reading its length before it is
	 * assigned throws NullPointerException.
	 */
    double[] xValues1;
    /**
     * Formats the x value when dateMode is 1, after the x double has been cast to a long and
     * wrapped in a Date as milliseconds.
     */
    SimpleDateFormat dateFormat;
    LinearLayout contentLayout;
    RadioButton outputTypeThird;
    String columnHeader;
    double[] yValues1;
    String[] dateFormatNames;
    LinearLayout topBarLayout;
    TextView firstColumnTitleText;
    int count22;
    /**
     * Text sizes in pixels, derived in onCreate. Every setTextSize(0, ...) call passes unit 0,
     * TypedValue.COMPLEX_UNIT_PX, so these values are used as raw pixels.
     */
    float baseTextSize;
  // To realize whether comma or dot

    String[] columnLabels;
    DateFormat timestampFormat;
    String labelC;
    String enteredSet2Name;
    TextView dateFormatTextView;
    String timestamp;
    TextView secondColumnTitleText;
    double[] xValues2;
    float largeTextSize;
    String exportName;
    double[] yValues2;
    float headingTextSize;
    /**
     * String forms of set 2's Y values in date mode. For set 1 they are built from presetSet2Y;
     * for later sets they are copied from passedSet2YTexts.
     */
    ArrayList<String> listA;
    TableLayout dataTable;
    int count32;
    float mediumTextSize;
    ArrayList<String> listB;
    TextClock textClock;
    String enteredSet3Name;
    float smallTextSize;
    ArrayList<String> listC;
	/**
	 * Private, unlike most fields here, so only this class's own code can reach the chronometer.
	 */
    private Chronometer timer;
    double[] xValues3;
    float footerTextSize;
    ArrayList<String> listD;
    Button actionButton2;
    double[] yValues3;
    TextView tableHintText;
    /**
     * Set 2's Y texts handed in by the previous screen in date mode. They are read by position
     * when refilling Y cells, so the list needs one entry per row of set 1.
     */
    ArrayList<String> passedSet2YTexts;
	/**
	 * Starts false and is private, so only this class's own code reads or changes it.
	 */
    private boolean adLoaded;
    int count42;
    Button rowToolsButton;
    ArrayList<String> passedSet3YTexts;
    TableRow.LayoutParams rowLayoutParams;
    String extraTextD;
    /**
     * Table state restored from the Bundle; onCreate only stores it.
     */
    int lastIndex;
    ArrayList<String> passedSet4YTexts;
    /**
     * Shown in the CSV success message.
     */
    String csvPath;
    TableRow.LayoutParams cellLayoutParams;
    double[] xValues4;
    ArrayList<String> passedSet5YTexts;
    Button showFaqButton;
    double[] yValues4;
    Button hideFaqButton;
    LinearLayout faqLayout;
    Button primaryTableButton;
    String extraTextE;
    TextView faqTextView;
    String[] savedXTexts;
    Button homeButton;
    LinearLayout timerLayout;
    /**
     * Parallel per-row lists. Index i in tableRows, xEditTexts, yEditTexts, rowNumberLabels and
     * rowRemoveButtons all belong to the same table row, so every rebuild below replaces all five
     * lists together.
     */
    List<TableRow> rows = new ArrayList<>();
    /**
     * Fields are kept in row order: the field of row n carries id n and sits at index n-1. Both
     * lists must hold at least rowCount entries, because every loop below indexes them up to
     * rowCount-1 without checking.
     */
    List<EditText> leftInputs = new ArrayList<>();
   // X
    List<EditText> rightInputs = new ArrayList<>();

    int paddingDp;
    int marginDp;
    int rowIndex;
    int columnIndex;
    int rowOffset;
    int columnOffset;
    int rowLimit;
    int columnLimit;
    int widthDp;

    /**
     * Row counts chosen on a fresh start: one row for manual entry, or set 1's preset size for
     * every preset. Both are restored from the Bundle after recreation.
     */
    int startRowCount;
    int visibleRowCount;

    /**
     * Drawable id looked up by name from themeDrawableName. getIdentifier returns 0 when no
     * drawable has that name.
     */
    int themeDrawableId;
    /**
     * Row count copied from set 1 for a later date-mode set, with copiedX holding set 1's X
     * values. Every row of the current set gets the same X as the matching row of set 1.
     */
    int copiedRowCount;

    int savedCounter;
    int savedState;
    /**
     * 1 while the save panel is open. It is kept in the Bundle so the panel and its show/hide
     * buttons come back in the same state.
     */
    int inputMode;

    /**
     * Mirrors which save-mode radio button is checked. Exactly one is 1 after each change, and the
     * Bundle restores the matching radio.
     */
    int csvMode;
    /**
     * 1 selects the space-separated output file; it is tested before csvMode at every write step.
     */
    int gridFlag;

    int initialFormatPosition;

    String timestampText;


    /**
     * Runs the whole screen setup in a fixed order. First text sizes, then the Intent extras, then
     * widget styling and handlers, then row creation for a fresh start or restoration from the
     * Bundle, and finally the first row's remove button. Later steps read fields set by earlier
     * ones, such as setNumber, dateMode, the mode flags and the per-set arrays.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Feature 3 is Window.FEATURE_LEFT_ICON. Window features must be requested before
        // setContentView, or the framework throws.
        requestWindowFeature(3);
        setContentView(R.layout.trvnui5);
        // The icon drawable for the left-icon feature can only be set once the content view
        // exists, so this call follows setContentView.
        getWindow().setFeatureDrawableResource(3, R.drawable.ic_launcher);
        // The caption later shows dateFormatNames[dateFormatIndex], so this array must have an
        // entry for every index that dateFormats can be given.
        dateFormatNames = getResources().getStringArray(R.array.deo_4ccc_xxxx);
        this.columnLabels = getResources().getStringArray(R.array.deo_4cc_xxxx);
        // These lists are created before the extras are read, because the date-mode branches below
        // append to them and clone into them.
        this.xTextList = new ArrayList<>();
        listA = new ArrayList<>();
        listB = new ArrayList<>();
        listC = new ArrayList<>();
        listD = new ArrayList<>();
        this.passedSet2YTexts = new ArrayList<>();
        passedSet3YTexts = new ArrayList<>();
        passedSet4YTexts = new ArrayList<>();
        passedSet5YTexts = new ArrayList<>();
        // Mode 3 is SOFT_INPUT_STATE_ALWAYS_HIDDEN, so the keyboard stays closed when the screen
        // opens, even though text fields can take focus.
        getWindow().setSoftInputMode(3);
        // The sizing code below reads diagonalInches, screenWidth and screenHeight, so those must
        // be set before this point.
        loadScreenMetrics();
        loadSettings();
        double diagonal = diagonalInches;
        float sizeFromHeight;
        float sizeFromWidth;
        // text sizes follow the shorter screen side, scaled down on larger diagonals
        if (!(diagonal <= 6.5)) {
            float width;
            float height;
            float heightFactor;
            float widthFactor;
            // Example: an 8-inch portrait screen of 1200 by 1920 pixels uses the width. That gives
            // large 45, heading 48, medium 42, small 39 and footer 36 pixels.
            if (diagonal > 6.5 && diagonal <= 9.0) {
                width = displayWidth;
                height = displayHeight;
                // When width equals height the else branch runs and uses height, which gives the
                // same numbers. The inner height-greater test is always true when this branch is
                // entered.
                if (!(width >= height)) {
                    if (height > width) {
                        largeTextSize = 0.0375F * width;
                        headingTextSize = 0.04F * width;
                        mediumTextSize = 0.035F * width;
                        smallTextSize = 0.0325F * width;
                        widthFactor = 0.03F;
                        sizeFromWidth = width * widthFactor;
                        footerTextSize = sizeFromWidth;
                    }
                } else {
                    largeTextSize = 0.0375F * height;
                    headingTextSize = 0.04F * height;
                    mediumTextSize = 0.035F * height;
                    smallTextSize = 0.0325F * height;
                    heightFactor = 0.03F;
                    sizeFromHeight = height * heightFactor;
                    footerTextSize = sizeFromHeight;
                }
            } else if (diagonalInches > 9.0) {
                width = displayWidth;
                height = displayHeight;
                if (!(width >= height)) {
                    if (height > width) {
                        largeTextSize = 0.03F * width;
                        headingTextSize = 0.0325F * width;
                        mediumTextSize = 0.0275F * width;
                        smallTextSize = 0.025F * width;
                        widthFactor = 0.0225F;
                        sizeFromWidth = width * widthFactor;
                        footerTextSize = sizeFromWidth;
                    }
                } else {
                    largeTextSize = 0.03F * height;
                    headingTextSize = 0.0325F * height;
                    mediumTextSize = 0.0275F * height;
                    smallTextSize = 0.025F * height;
                    heightFactor = 0.0225F;
                    sizeFromHeight = height * heightFactor;
                    footerTextSize = sizeFromHeight;
                }
            }
        } else {
            // Phone case, taken up to and including 6.5 inches. Example: 1080 by 1920 portrait
            // gives large 54, heading 59.4, medium 50.22, small 45.9 and footer 40.5 pixels. A
            // 1920 by 1080 landscape screen takes the height branch with the same 1080 base and
            // the same sizes.
            float width = displayWidth;
            float height = displayHeight;
            if (!(width >= height)) {
                if (height > width) {
                    largeTextSize = 0.05F * width;
                    headingTextSize = 0.055F * width;
                    mediumTextSize = 0.0465F * width;
                    smallTextSize = 0.0425F * width;
                    sizeFromWidth = width * 0.0375F;
                    footerTextSize = sizeFromWidth;
                }
            } else {
                largeTextSize = 0.05F * height;
                headingTextSize = 0.055F * height;
                mediumTextSize = 0.0465F * height;
                smallTextSize = 0.0425F * height;
                sizeFromHeight = height * 0.0375F;
                footerTextSize = sizeFromHeight;
            }
        }
        // Index 0 is the default format until date-mode extras choose another one. Turning off
        // leniency makes parsing reject out-of-range fields such as a thirteenth month instead of
        // rolling them over.
        initDateFormats();
        this.dateFormatIndex = 0;
        dateFormat = this.dateFormats.get(this.dateFormatIndex);
        dateFormat.setLenient(false);
        dateError = 0;
        packageName = getPackageName();
        detectDecimalSeparator();
        loadSettings();
        loadPreferences();
        // All four toasts start with a blank text and are re-texted before each use. They are
        // built only after the text sizes exist, because each one uses smallTextSize.
        pausedToast = Toast.makeText(this, " ", 0);
        pausedToast.setGravity(17, 0, 0);
        View centerToastView = pausedToast.getView();
        if (centerToastView != null) {
        // SRC_IN tints the toast's existing background shape with this dark grey while keeping its
        // outline, and the message text is set to white for contrast.
        centerToastView.getBackground().setColorFilter(-12303292, PorterDuff.Mode.SRC_IN);
        // The standard toast layout holds its text in android.R.id.message. The lookup relies on
        // getView returning that default layout.
        TextView centerToastText = (TextView) centerToastView.findViewById(android.R.id.message);
        centerToastText.setTextColor(-1);
        centerToastText.setTypeface(Typeface.create("SANS", 0));
        centerToastText.setTextSize(0, smallTextSize);
        }
        infoToast = Toast.makeText(this, " ", 0);
        View shortToastView = infoToast.getView();
        if (shortToastView != null) {
        shortToastView.getBackground().setColorFilter(-12303292, PorterDuff.Mode.SRC_IN);
        TextView shortToastText = (TextView) shortToastView.findViewById(android.R.id.message);
        shortToastText.setTextColor(-1);
        shortToastText.setTypeface(Typeface.create("SANS", 0));
        shortToastText.setTextSize(0, smallTextSize);
        }
        errorToast = Toast.makeText(this, " ", 1);
        errorToast.setGravity(17, 0, 0);
        View centerLongToastView = errorToast.getView();
        if (centerLongToastView != null) {
        centerLongToastView.getBackground().setColorFilter(-12303292, PorterDuff.Mode.SRC_IN);
        TextView centerLongToastText = (TextView) centerLongToastView.findViewById(android.R.id.message);
        centerLongToastText.setTextColor(-1);
        centerLongToastText.setTypeface(Typeface.create("SANS", 0));
        centerLongToastText.setTextSize(0, smallTextSize);
        }
        toast = Toast.makeText(this, " ", 1);
        View longToastView = toast.getView();
        if (longToastView != null) {
        longToastView.getBackground().setColorFilter(-12303292, PorterDuff.Mode.SRC_IN);
        TextView longToastText = (TextView) longToastView.findViewById(android.R.id.message);
        longToastText.setTextColor(-1);
        longToastText.setTypeface(Typeface.create("SANS", 0));
        longToastText.setTextSize(0, smallTextSize);
        }
        // Example of the rounding below: 5 dp at density 2.625 is 13.125, plus 0.5 is 13.625,
        // which truncates to 13 pixels. 3 dp gives 7.875 plus 0.5 = 8.375, so 8 pixels, the
        // nearest whole value.
        density = getResources().getDisplayMetrics().density;
        float paddingValue = paddingDp;
        float scale = density;
        cellPadding = (int) (paddingValue * scale + 0.5F);
        dataType = (int) (marginDp * scale + 0.5F);
        widthPx = (int) (widthDp * scale + 0.5F);
        gestureDetector = new GestureDetector(getBaseContext(), new GestureHandler());
        setUpTable();
        // Without extras this whole block is skipped. setNumber, dateMode and every mode flag then
        // keep their defaults, and no earlier sets are loaded.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            this.dateMode = extras.getInt("INTENT_MESSAGE_lq9mn8b7aju1a");
            savedCounter = extras.getInt("INTENT_MESSAGE_lk7t13a1");
            savedState = extras.getInt("INTENT_MESSAGE_bz6raa13a3");
            // Bundle.getInt returns 0 for a missing key, so a screen opened without this extra
            // counts as set 1 after the increment.
            mode = extras.getInt("ntlj2qp2fk5ae");
            // this screen takes the next data set
            mode++;
            lastText = extras.getString("INTENT_MESSAGE_grstca");
            labelC = extras.getString("INTENT_MESSAGE_ystla");
            exportName = extras.getString("INTENT_MESSAGE_xstla");
            dragMode = extras.getInt("INTENT_MESSAGE_owplflda");
            dropZoneX = extras.getInt("INTENT_MESSAGE_deplflex2");
            dropZoneY = extras.getInt("INTENT_MESSAGE_deplflex1");
            dropZoneZ = extras.getInt("INTENT_MESSAGE_deplflex3");
            aFlag = extras.getInt("INTENT_MESSAGE_lqcvrkayz114");
            bFlag = extras.getInt("INTENT_MESSAGE_lqcvrkayz115");
            cFlag = extras.getInt("INTENT_MESSAGE_lqcvrkayz116");
            dFlag = extras.getInt("INTENT_MESSAGE_lq29s4ccxxz1");
            themeDrawableName = extras.getString("INTENT_MESSAGE_drawable_name");
            // A name that matches none of the six themes breaks out before getColor, so
            // themeColour is left unchanged. The name itself must be present, since matches is
            // called on it directly.
            resolveThemeColour: {
                Resources resources;
                int colourId;
                // These patterns contain no regex metacharacters, so matches works here as a
                // whole-string equality test.
                if (themeDrawableName.matches("gradient_theme_colour_1")) {
                    resources = getResources();
                    colourId = R.color.single_deep_for_colour_theme_gradient_1;
                } else if (themeDrawableName.matches("gradient_theme_colour_2")) {
                    resources = getResources();
                    colourId = R.color.single_deep_for_colour_theme_gradient_2;
                } else if (themeDrawableName.matches("gradient_theme_colour_3")) {
                    resources = getResources();
                    colourId = R.color.single_deep_for_colour_theme_gradient_3;
                } else if (themeDrawableName.matches("gradient_theme_colour_4")) {
                    resources = getResources();
                    colourId = R.color.single_deep_for_colour_theme_gradient_4;
                } else if (themeDrawableName.matches("gradient_theme_colour_5")) {
                    resources = getResources();
                    colourId = R.color.single_deep_for_colour_theme_gradient_5;
                } else {
                    if (!themeDrawableName.matches("gradient_theme_colour_6")) {
                        break resolveThemeColour;
                    }
                    resources = getResources();
                    colourId = R.color.single_deep_for_colour_theme_gradient_6;
                }
                themeColour = resources.getColor(colourId);
            }
            extraFlag = extras.getInt("INTENT_MESSAGE_zdo6rrtt2");
            // Each set number picks its own heading, name label and column header. It also reads
            // all earlier sets: set 3, for example, reads sets 1 and 2, while set 1 reads none.
            int currentSet = mode;
            if (currentSet == 1) {
                heading = getString(R.string.d2wa_1_xxxx);
                setNameLabelText = getString(R.string.d2wa_7_xxxx);
                columnHeader = getString(R.string.d2wa_10_xxxx);
            } else if (currentSet == 2) {
                heading = getString(R.string.d2wa_2_xxxx);
                setNameLabelText = getString(R.string.d2wa_8_xxxx);
                columnHeader = getString(R.string.d2wa_11_xxxx);
                enteredSet1Name = extras.getString("INTENT_MESSAGE_scdvofs2");
                count12 = extras.getInt("INTENT_MESSAGE_onpxsc4");
                int firstSize = count12;
                xValues1 = new double[firstSize];
                yValues1 = new double[firstSize];
                // The arrays kept are the ones carried by the Intent, so their lengths are
                // whatever the sender packed. enteredSet1Size is a separate count read from its
                // own key.
                xValues1 = getIntent().getDoubleArrayExtra("INTENT_MESSAGE_dydis2");
                yValues1 = getIntent().getDoubleArrayExtra("INTENT_MESSAGE_dzdis2");
                for (int index = 0; index < count12; index++) {}
            } else if (currentSet == 3) {
                heading = getString(R.string.d2wa_3_xxxx);
                setNameLabelText = getString(R.string.d2wa_8_xxxx);
                columnHeader = getString(R.string.d2wa_12_xxxx);
                enteredSet1Name = extras.getString("INTENT_MESSAGE_scdvofs2");
                count12 = extras.getInt("INTENT_MESSAGE_onpxsc4");
                int firstSize = count12;
                xValues1 = new double[firstSize];
                yValues1 = new double[firstSize];
                xValues1 = getIntent().getDoubleArrayExtra("INTENT_MESSAGE_dydis2");
                yValues1 = getIntent().getDoubleArrayExtra("INTENT_MESSAGE_dzdis2");
                for (int index = 0; index < count12; index++) {}
                enteredSet2Name = extras.getString("INTENT_MESSAGE_scdvofs3");
                count22 = extras.getInt("INTENT_MESSAGE_onpxsc3");
                int secondSize = count22;
                xValues2 = new double[secondSize];
                yValues2 = new double[secondSize];
                xValues2 = getIntent().getDoubleArrayExtra("INTENT_MESSAGE_dydis3");
                yValues2 = getIntent().getDoubleArrayExtra("INTENT_MESSAGE_dzdis3");
                for (int index = 0; index < count22; index++) {}
            } else if (currentSet == 4) {
                heading = getString(R.string.d2wa_4_xxxx);
                setNameLabelText = getString(R.string.d2wa_8_xxxx);
                columnHeader = getString(R.string.d2wa_13_xxxx);
                enteredSet1Name = extras.getString("INTENT_MESSAGE_scdvofs2");
                count12 = extras.getInt("INTENT_MESSAGE_onpxsc4");
                int firstSize = count12;
                xValues1 = new double[firstSize];
                yValues1 = new double[firstSize];
                xValues1 = getIntent().getDoubleArrayExtra("INTENT_MESSAGE_dydis2");
                yValues1 = getIntent().getDoubleArrayExtra("INTENT_MESSAGE_dzdis2");
                for (int index = 0; index < count12; index++) {}
                enteredSet2Name = extras.getString("INTENT_MESSAGE_scdvofs3");
                count22 = extras.getInt("INTENT_MESSAGE_onpxsc3");
                int secondSize = count22;
                xValues2 = new double[secondSize];
                yValues2 = new double[secondSize];
                xValues2 = getIntent().getDoubleArrayExtra("INTENT_MESSAGE_dydis3");
                yValues2 = getIntent().getDoubleArrayExtra("INTENT_MESSAGE_dzdis3");
                for (int index = 0; index < count22; index++) {}
                enteredSet3Name = extras.getString("INTENT_MESSAGE_scdvofs4");
                count32 = extras.getInt("INTENT_MESSAGE_onpxsc2");
                int thirdSize = count32;
                xValues3 = new double[thirdSize];
                yValues3 = new double[thirdSize];
                xValues3 = getIntent().getDoubleArrayExtra("INTENT_MESSAGE_dydis4");
                yValues3 = getIntent().getDoubleArrayExtra("INTENT_MESSAGE_dzdis4");
                for (int index = 0; index < count32; index++) {}
            } else if (currentSet == 5) {
                heading = getString(R.string.d2wa_5_xxxx);
                setNameLabelText = getString(R.string.d2wa_8_xxxx);
                columnHeader = getString(R.string.d2wa_14_xxxx);
                enteredSet1Name = extras.getString("INTENT_MESSAGE_scdvofs2");
                count12 = extras.getInt("INTENT_MESSAGE_onpxsc4");
                int firstSize = count12;
                xValues1 = new double[firstSize];
                yValues1 = new double[firstSize];
                xValues1 = getIntent().getDoubleArrayExtra("INTENT_MESSAGE_dydis2");
                yValues1 = getIntent().getDoubleArrayExtra("INTENT_MESSAGE_dzdis2");
                for (int index = 0; index < count12; index++) {}
                enteredSet2Name = extras.getString("INTENT_MESSAGE_scdvofs3");
                count22 = extras.getInt("INTENT_MESSAGE_onpxsc3");
                int secondSize = count22;
                xValues2 = new double[secondSize];
                yValues2 = new double[secondSize];
                xValues2 = getIntent().getDoubleArrayExtra("INTENT_MESSAGE_dydis3");
                yValues2 = getIntent().getDoubleArrayExtra("INTENT_MESSAGE_dzdis3");
                for (int index = 0; index < count22; index++) {}
                enteredSet3Name = extras.getString("INTENT_MESSAGE_scdvofs4");
                count32 = extras.getInt("INTENT_MESSAGE_onpxsc2");
                int thirdSize = count32;
                xValues3 = new double[thirdSize];
                yValues3 = new double[thirdSize];
                xValues3 = getIntent().getDoubleArrayExtra("INTENT_MESSAGE_dydis4");
                yValues3 = getIntent().getDoubleArrayExtra("INTENT_MESSAGE_dzdis4");
                for (int index = 0; index < count32; index++) {}
                // Set 4's name, size and arrays come from keys numbered differently from its
                // position. Each set's four keys have to match exactly what the sending screen
                // used.
                extraTextD = extras.getString("INTENT_MESSAGE_scdvofs1");
                count42 = extras.getInt("INTENT_MESSAGE_onpxsc1");
                int fourthSize = count42;
                xValues4 = new double[fourthSize];
                yValues4 = new double[fourthSize];
                xValues4 = getIntent().getDoubleArrayExtra("INTENT_MESSAGE_dydis1");
                yValues4 = getIntent().getDoubleArrayExtra("INTENT_MESSAGE_dzdis1");
                for (int index = 0; index < count42; index++) {}
            }
            // A missing or whitespace-only name is replaced by a numbered default string. For
            // example, a name of three spaces trims to empty and becomes the set 1 default.
            String firstNameValue = enteredSet1Name;
            if (firstNameValue == null || firstNameValue.trim().isEmpty()) {
                enteredSet1Name = getString(R.string.deo_69_xxxx);
            }
            String secondNameValue = enteredSet2Name;
            if (secondNameValue == null || secondNameValue.trim().isEmpty()) {
                enteredSet2Name = getString(R.string.deo_70_xxxx);
            }
            String thirdNameValue = enteredSet3Name;
            if (thirdNameValue == null || thirdNameValue.trim().isEmpty()) {
                enteredSet3Name = getString(R.string.deo_71_xxxx);
            }
            String fourthNameValue = extraTextD;
            if (fourthNameValue == null || fourthNameValue.trim().isEmpty()) {
                extraTextD = getString(R.string.deo_72_xxxx);
            }
            String fifthNameValue = extraTextE;
            if (fifthNameValue == null || fifthNameValue.trim().isEmpty()) {
                extraTextE = getString(R.string.deo_73_xxxx);
            }
            // Because && binds tighter than ||, the last term reads as manualMode 1 together with
            // manualImport 1. So any single preset flag, or a manual import, loads the preset
            // titles and sets.
            if (dropZoneX == 1 || dropZoneY == 1 || dropZoneZ == 1 || aFlag == 1 || bFlag == 1
                    || cFlag == 1 || dFlag == 1 || dragMode == 1 && extraFlag == 1) {
                presetTitle = extras.getString("INTENT_MESSAGE_slau5kk");
                presetFirstColumnTitle = extras.getString("INTENT_MESSAGE_slau6kk");
                presetSecondColumnTitle = extras.getString("INTENT_MESSAGE_slau7kk");
                lastText = presetTitle;
                labelC = presetFirstColumnTitle;
                exportName = presetSecondColumnTitle;
                // The count loads sets cumulatively. A count of 3 fills sets 1, 2 and 3 and leaves
                // sets 4 and 5 null, whose names then fall back to their defaults below.
                columnMode = extras.getInt("INTENT_MESSAGE_slau40kk");
                int firstSetCheck = columnMode;
                if (firstSetCheck == 1 || firstSetCheck == 2 || firstSetCheck == 3 || firstSetCheck == 4 || firstSetCheck == 5) {
                    description1 = extras.getString("INTENT_MESSAGE_s1shg2as");
                    presetSet1Size = extras.getInt("INTENT_MESSAGE_s2shg4as");
                    int size = presetSet1Size;
                    shadow3Values = new double[size];
                    shadow4Values = new double[size];
                    shadow3Values = getIntent().getDoubleArrayExtra("INTENT_MESSAGE_s3shg2as");
                    shadow4Values = getIntent().getDoubleArrayExtra("INTENT_MESSAGE_s4shg2as");
                    for (int index = 0; index < presetSet1Size; index++) {}
                    for (int index = 0; index < presetSet1Size; index++) {}
                }
                int secondSetCheck = columnMode;
                if (secondSetCheck == 2 || secondSetCheck == 3 || secondSetCheck == 4 || secondSetCheck == 5) {
                    description2 = extras.getString("INTENT_MESSAGE_s1shg3as");
                    count2 = extras.getInt("INTENT_MESSAGE_s2shg3as");
                    int size = count2;
                    shadow3Labels = new double[size];
                    shadow4Labels = new double[size];
                    shadow3Labels = getIntent().getDoubleArrayExtra("INTENT_MESSAGE_s3shg3as");
                    shadow4Labels = getIntent().getDoubleArrayExtra("INTENT_MESSAGE_s4shg3as");
                    for (int index = 0; index < count2; index++) {}
                    for (int index = 0; index < count2; index++) {}
                    // Only the first date-mode set turns the Y doubles into strings, with
                    // String.valueOf giving values like "2.5" or "3.0". The loop runs over the
                    // array's real length, not presetSet2Size.
                    if (this.dateMode == 1 && mode == 1) {
                        int index = 0;
                        while (true) {
                            double[] values = shadow4Labels;
                            if (index >= values.length) {
                                break;
                            }
                            listA.add(String.valueOf(values[index]));
                            index++;
                        }
                        for (int item = 0; item < listA.size(); item++) {}
                    }
                }
                int thirdSetCheck = columnMode;
                if (thirdSetCheck == 3 || thirdSetCheck == 4 || thirdSetCheck == 5) {
                    presetSet3Name = extras.getString("INTENT_MESSAGE_s1shg4as");
                    count3 = extras.getInt("INTENT_MESSAGE_s2shg2as");
                    int size = count3;
                    shadow3Values4 = new double[size];
                    shadow4Values4 = new double[size];
                    shadow3Values4 = getIntent().getDoubleArrayExtra("INTENT_MESSAGE_s3shg4as");
                    shadow4Values4 = getIntent().getDoubleArrayExtra("INTENT_MESSAGE_s4shg4as");
                    for (int index = 0; index < count3; index++) {}
                    for (int index = 0; index < count3; index++) {}
                    if (this.dateMode == 1 && mode == 1) {
                        int index = 0;
                        while (true) {
                            double[] values = shadow4Values4;
                            if (index >= values.length) {
                                break;
                            }
                            listB.add(String.valueOf(values[index]));
                            index++;
                        }
                        for (int item = 0; item < listB.size(); item++) {}
                    }
                }
                int fourthSetCheck = columnMode;
                if (fourthSetCheck == 4 || fourthSetCheck == 5) {
                    presetSet4Name = extras.getString("INTENT_MESSAGE_s1shg1as");
                    count4 = extras.getInt("INTENT_MESSAGE_s2shg1as");
                    int size = count4;
                    shadow3Values1 = new double[size];
                    shadow4Values1 = new double[size];
                    shadow3Values1 = getIntent().getDoubleArrayExtra("INTENT_MESSAGE_s3shg1as");
                    shadow4Values1 = getIntent().getDoubleArrayExtra("INTENT_MESSAGE_s4shg1as");
                    for (int index = 0; index < count4; index++) {}
                    for (int index = 0; index < count4; index++) {}
                    if (this.dateMode == 1 && mode == 1) {
                        int index = 0;
                        while (true) {
                            double[] values = shadow4Values1;
                            if (index >= values.length) {
                                break;
                            }
                            listC.add(String.valueOf(values[index]));
                            index++;
                        }
                        for (int item = 0; item < listC.size(); item++) {}
                    }
                }
                if (columnMode == 5) {
                    presetSet5Name = extras.getString("INTENT_MESSAGE_s1shg6as");
                    count5 = extras.getInt("INTENT_MESSAGE_s2shg6as");
                    int size = count5;
                    shadow3Values6 = new double[size];
                    shadow4Values6 = new double[size];
                    shadow3Values6 = getIntent().getDoubleArrayExtra("INTENT_MESSAGE_s3shg6as");
                    shadow4Values6 = getIntent().getDoubleArrayExtra("INTENT_MESSAGE_s4shg6as");
                    for (int index = 0; index < count5; index++) {}
                    for (int index = 0; index < count5; index++) {}
                    if (this.dateMode == 1 && mode == 1) {
                        int index = 0;
                        while (true) {
                            double[] values = shadow4Values6;
                            if (index >= values.length) {
                                break;
                            }
                            listD.add(String.valueOf(values[index]));
                            index++;
                        }
                        for (int item = 0; item < listD.size(); item++) {}
                    }
                }
                // Preset names get the same blank-or-null fallback as the entered set names, so
                // every later setText call receives a non-null name.
                String presetName1 = description1;
                if (presetName1 == null || presetName1.trim().isEmpty()) {
                    description1 = getString(R.string.deo_69_xxxx);
                }
                String presetName2 = description2;
                if (presetName2 == null || presetName2.trim().isEmpty()) {
                    description2 = getString(R.string.deo_70_xxxx);
                }
                String presetName3 = presetSet3Name;
                if (presetName3 == null || presetName3.trim().isEmpty()) {
                    presetSet3Name = getString(R.string.deo_71_xxxx);
                }
                String presetName4 = presetSet4Name;
                if (presetName4 == null || presetName4.trim().isEmpty()) {
                    presetSet4Name = getString(R.string.deo_72_xxxx);
                }
                String presetName5 = presetSet5Name;
                if (presetName5 == null || presetName5.trim().isEmpty()) {
                    presetSet5Name = getString(R.string.deo_73_xxxx);
                }
                // For later date-mode sets, the Y texts come ready-made from the previous screen.
                // Cloning gives the presetSetN list its own ArrayList, so changes to one list do
                // not appear in the other. Each key must be present for the sets the count covers.
                if (this.dateMode == 1 && mode > 1) {
                    int passedCheck2 = columnMode;
                    if (passedCheck2 == 2 || passedCheck2 == 3 || passedCheck2 == 4 || passedCheck2 == 5) {
                        this.passedSet2YTexts = getIntent().getExtras().getStringArrayList("nreuuc8aa807s3");
                        listA = (ArrayList) this.passedSet2YTexts.clone();
                        for (int index = 0; index < this.passedSet2YTexts.size(); index++) {}
                    }
                    int passedCheck3 = columnMode;
                    if (passedCheck3 == 3 || passedCheck3 == 4 || passedCheck3 == 5) {
                        passedSet3YTexts = getIntent().getExtras().getStringArrayList("nreuuc8aa907s3");
                        listB = (ArrayList) passedSet3YTexts.clone();
                        for (int index = 0; index < passedSet3YTexts.size(); index++) {}
                    }
                    int passedCheck4 = columnMode;
                    if (passedCheck4 == 4 || passedCheck4 == 5) {
                        passedSet4YTexts = getIntent().getExtras().getStringArrayList("nreuuc8aa1007s3");
                        listC = (ArrayList) passedSet4YTexts.clone();
                        for (int index = 0; index < passedSet4YTexts.size(); index++) {}
                    }
                    if (columnMode == 5) {
                        passedSet5YTexts = getIntent().getExtras().getStringArrayList("nreuuc8aa1107s3");
                        listD = (ArrayList) passedSet5YTexts.clone();
                        for (int index = 0; index < passedSet5YTexts.size(); index++) {}
                    }
                }
            }
            // In date mode the format chosen earlier replaces the default index 0. The index must
            // lie within dateFormats, and the reselected format is made strict again, because
            // leniency is a per-instance setting.
            if (this.dateMode == 1) {
                initDateFormats();
                this.dateFormatIndex = extras.getInt("INTENT_MESSAGE_lq9mn8b7aju11a");
                this.dateStrings = new String[count12];
                this.dateStrings = getIntent().getStringArrayExtra("INTENT_MESSAGE_kbc231wlod4");
                for (int index = 0; index < count12; index++) {}
                dateFormat = this.dateFormats.get(this.dateFormatIndex);
                dateFormat.setLenient(false);
            }
        }
        // Posting defers the bar height lookups to the UI thread's queue, so they run after the
        // current setup has finished rather than in the middle of it.
        rootLayout = (RelativeLayout) findViewById(R.id.pv56v1ja3);
        rootLayout.post(new Runnable() {
            @Override
            public void run() {
                DataEntryActivity activity = DataEntryActivity.this;
                activity.statusBarHeight = activity.getStatusBarHeight();
                DataEntryActivity owner = DataEntryActivity.this;
                owner.titleBarHeight = owner.getTitleBarHeight();
            }
        });
        topBarLayout = (LinearLayout) findViewById(R.id.zpp13kjjkka);
        contentLayout = (LinearLayout) findViewById(R.id.zpp12kjjkka);
        // Rule 10 is ALIGN_PARENT_TOP and rule 3 is BELOW. The top bar sits at the top, and the
        // content fills the rest of the height under it.
        RelativeLayout.LayoutParams topParams = new RelativeLayout.LayoutParams(-1, -2);
        topParams.addRule(10);
        topBarLayout.setLayoutParams(topParams);
        RelativeLayout.LayoutParams contentParams = new RelativeLayout.LayoutParams(-1, -1);
        contentParams.addRule(3, topBarLayout.getId());
        contentLayout.setLayoutParams(contentParams);
        // Every listed branch hides the top bar. The only extra step is loadTopAd, for the
        // drag-drop testing package once the counter reaches the threshold. Any other package name
        // past the threshold keeps the layout's own visibility.
        int counter = topBarCounter;
        int threshold = topBarThreshold;
        if (counter >= threshold) {
            if (packageName.matches("com.zenmevan.two_d_drag_drop_testing")) {
                topBarLayout.setVisibility(View.GONE);
                setupAd();
            } else if (packageName.matches("com.zenmevan.abhimonlabplotnfit")) {
                topBarLayout.setVisibility(View.GONE);
            }
        } else if (counter < threshold) {
            topBarLayout.setVisibility(View.GONE);
        }
        scrollView = (ScrollView) findViewById(R.id.lq29s4ccxxz14);
        titleTextView = (TextView) findViewById(R.id.tthj02qw);
        titleTextView.setTypeface(Typeface.create("SANS", 0));
        titleTextView.setTextSize(0, largeTextSize);
        titleTextView.setText(lastText);
        headingTextView = (TextView) findViewById(R.id.tthj5qw);
        headingTextView.setTypeface(Typeface.create("SANS", 0));
        headingTextView.setTextSize(0, headingTextSize);
        headingTextView.setText(heading);
        // The details area is hidden for the drag-drop testing package and shown for the plotnfit
        // package. For any other package name it keeps the layout's setting.
        detailsLayout = (LinearLayout) findViewById(R.id.zeestrphew39);
        if (packageName.matches("com.zenmevan.two_d_drag_drop_testing")) {
            detailsLayout.setVisibility(View.GONE);
        } else if (packageName.matches("com.zenmevan.abhimonlabplotnfit")) {
            detailsLayout.setVisibility(View.VISIBLE);
        }
        detailsCheckBox = (CheckBox) findViewById(R.id.tthy57qw);
        detailsCheckBox.setTypeface(Typeface.create("SANS", 0));
        detailsCheckBox.setTextSize(0, mediumTextSize);
        detailsCheckBox.setVisibility(View.VISIBLE);
        detailsCheckBox.setOnClickListener(checkListener);
        // Details start expanded, and detailsVisible is set to 1 to match so the state saved in
        // the Bundle agrees with the checkbox.
        detailsCheckBox.setChecked(true);
        detailsTable = (TableLayout) findViewById(R.id.tthy58qw);
        int identifier;
        // Both known packages look up the theme drawable by the name from the extras. If the name
        // matches no drawable, the id is 0 and setBackgroundResource clears the background
        // instead.
        if (packageName.matches("com.zenmevan.two_d_drag_drop_testing")) {
            identifier = getResources().getIdentifier(themeDrawableName, "drawable", getPackageName());
            this.themeDrawableId = identifier;
            detailsTable.setBackgroundResource(this.themeDrawableId);
        } else if (packageName.matches("com.zenmevan.abhimonlabplotnfit")) {
            identifier = getResources().getIdentifier(themeDrawableName, "drawable", getPackageName());
            this.themeDrawableId = identifier;
            detailsTable.setBackgroundResource(this.themeDrawableId);
        }
        detailsTable.setVisibility(View.VISIBLE);
        this.detailsVisible = 1;
        setNameLabel = (TextView) findViewById(R.id.tthj7qw);
        setNameLabel.setTypeface(Typeface.create("SANS", 2));
        setNameLabel.setTextSize(0, mediumTextSize);
        setNameLabel.setText(setNameLabelText);
        inputField = (EditText) findViewById(R.id.tthj8qw);
        inputField.setTypeface(Typeface.create("SANS", 0));
        inputField.setTextSize(0, largeTextSize);
        // 268435456 is EditorInfo.IME_FLAG_NO_EXTRACT_UI. It keeps the keyboard from replacing the
        // screen with a full-screen edit box, for example in landscape.
        inputField.setImeOptions(268435456);
        // The else branch enables plain text input (input type 1) for the plotnfit package, and
        // for the testing package in pure manual entry with no preset flag. The testing package
        // with manualMode 0 and a preset locks the name. Any other package is left unchanged.
        if (!packageName.matches("com.zenmevan.abhimonlabplotnfit") && (!packageName.matches("com.zenmevan.two_d_drag_drop_testing")
                || dragMode != 1 || dropZoneX != 0 || dropZoneY != 0 || dropZoneZ != 0 || aFlag != 0
                || bFlag != 0 || cFlag != 0 || dFlag != 0)) {
            if (packageName.matches("com.zenmevan.two_d_drag_drop_testing") && dragMode == 0
                    && (dropZoneX == 1 || dropZoneY == 1 || dropZoneZ == 1 || aFlag == 1 || bFlag == 1
                    || cFlag == 1 || dFlag == 1)) {
                // preset data sets keep their names
                inputField.setInputType(0);
                inputField.setFocusable(false);
            }
        } else {
            inputField.setInputType(1);
        }
        // The colour follows the same cases as the input type. Editable names get colour2, locked
        // preset names get grey, and any other package keeps its default colour.
        setNameColour: {
            EditText nameEdit;
            Resources resources;
            int colourId;
            grayColour: {
                if (!packageName.matches("com.zenmevan.abhimonlabplotnfit")) {
                    if (!packageName.matches("com.zenmevan.two_d_drag_drop_testing")) {
                        break setNameColour;
                    }
                    if (dragMode != 1 || dropZoneX != 0 || dropZoneY != 0 || dropZoneZ != 0 || aFlag != 0
                            || bFlag != 0 || cFlag != 0 || dFlag != 0) {
                        if (dragMode == 0 && (dropZoneX == 1 || dropZoneY == 1 || dropZoneZ == 1 || aFlag == 1
                                || bFlag == 1 || cFlag == 1 || dFlag == 1)) {
                            nameEdit = inputField;
                            resources = getResources();
                            colourId = R.color.colour_gray_4a;
                            break grayColour;
                        }
                        break setNameColour;
                    }
                }
                nameEdit = inputField;
                resources = getResources();
                colourId = R.color.colour2;
            }
            nameEdit.setTextColor(resources.getColor(colourId));
        }
        // The toast condition repeats the lock condition, so only a locked preset name explains
        // why typing is blocked; editable names show nothing.
        inputField.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (DataEntryActivity.this.packageName.matches("com.zenmevan.two_d_drag_drop_testing")) {
                    DataEntryActivity activity = DataEntryActivity.this;
                    if (activity.dragMode == 0 && (activity.dropZoneX == 1 || activity.dropZoneY == 1
                            || activity.dropZoneZ == 1 || activity.aFlag == 1
                            || activity.bFlag == 1 || activity.cFlag == 1 || activity.dFlag == 1)) {
                        DataEntryActivity owner = DataEntryActivity.this;
                        owner.pausedToast.setText(owner.getString(R.string.t_d2wa_1_xxxx));
                        DataEntryActivity.this.pausedToast.show();
                    }
                }
            }
        });
        focusView = (TextView) findViewById(R.id.tthj10qw);
        focusView.setTypeface(Typeface.create("SANS", 2));
        focusView.setTextSize(0, largeTextSize);
        focusView.setText(columnHeader);
        // The caption is prefix, then the chosen format's name, then suffix. It is visible only in
        // date mode, where X cells must follow that format.
        dateFormatTextView = (TextView) findViewById(R.id.lpq2cyyr2f);
        dateFormatTextView.setTypeface(Typeface.create("SANS", 2));
        dateFormatTextView.setTextSize(0, largeTextSize);
        dateFormatTextView.setTextColor(themeColour);
        dateFormatTextView.setText(getResources().getString(R.string.d2wa_14a_xxxx) + dateFormatNames[this.dateFormatIndex]);
        dateFormatTextView.append(getResources().getString(R.string.d2wa_14b_xxxx));
        if (this.dateMode == 1) {
            dateFormatTextView.setVisibility(View.VISIBLE);
        } else {
            dateFormatTextView.setVisibility(View.GONE);
        }
        // The checkbox is made visible first, then hidden unless dateMode is 0, the set is beyond
        // the first and entry is plain manual typing. In that one case it starts unchecked.
        sameXCheckBox = (CheckBox) findViewById(R.id.lq2snkcr1);
        sameXCheckBox.setTypeface(Typeface.create("SANS", 0));
        sameXCheckBox.setTextSize(0, mediumTextSize);
        sameXCheckBox.setVisibility(View.VISIBLE);
        sameXCheckBox.setOnClickListener(enableClickListener);
        int sameXMode = this.dateMode;
        if (sameXMode == 0) {
            int sameXSet = mode;
            if (sameXSet > 1) {
                if (dragMode == 1 && extraFlag == 0 && dropZoneX == 0 && dropZoneY == 0 && dropZoneZ == 0
                        && aFlag == 0 && bFlag == 0 && cFlag == 0 && dFlag == 0) {
                    sameXCheckBox.setVisibility(View.VISIBLE);
                    sameXCheckBox.setChecked(false);
                } else {
                    sameXCheckBox.setVisibility(View.GONE);
                }
            } else if (sameXSet == 1) {
                sameXCheckBox.setVisibility(View.GONE);
            }
        } else if (sameXMode == 1) {
            sameXCheckBox.setVisibility(View.GONE);
        }
        firstColumnTitleText = (TextView) findViewById(R.id.tthj12qw);
        firstColumnTitleText.setTextSize(0, largeTextSize);
        firstColumnTitleText.setText(labelC);
        // Both column titles are set to black and enabled, whatever theme is active.
        firstColumnTitleText.setTextColor(getResources().getColor(R.color.colour_black));
        firstColumnTitleText.setEnabled(true);
        secondColumnTitleText = (TextView) findViewById(R.id.tthj13qw);
        secondColumnTitleText.setTextSize(0, largeTextSize);
        secondColumnTitleText.setText(exportName);
        secondColumnTitleText.setTextColor(getResources().getColor(R.color.colour_black));
        secondColumnTitleText.setEnabled(true);
        dataTable = (TableLayout) findViewById(R.id.tthj14qw);
        leftPanel = (LinearLayout) findViewById(R.id.lkfre7dx206rux);
        // The test hides the button unless dateMode is 0, or dateMode is 1 on the first set. Later
        // date-mode sets reuse set 1's X values, so table tools are withheld there. Row and column
        // tools below use the same test.
        primaryTableButton = (Button) findViewById(R.id.tthj00014qw);
        primaryTableButton.setTextSize(0, mediumTextSize);
        primaryTableButton.setTypeface(null, 1);
        int modeForPrimary = this.dateMode;
        if (modeForPrimary != 0 && (modeForPrimary != 1 || mode != 1)) {
            primaryTableButton.setVisibility(View.GONE);
        } else {
            primaryTableButton.setVisibility(View.VISIBLE);
        }
        primaryTableButton.setOnClickListener(calcListener);
        secondaryTableButton = (Button) findViewById(R.id.lkfre7dx36rux);
        secondaryTableButton.setTextSize(0, mediumTextSize);
        secondaryTableButton.setTypeface(null, 1);
        secondaryTableButton.setOnClickListener(actionTwoListener);
        int modeForSecondary = this.dateMode;
        if (modeForSecondary != 0 && (modeForSecondary != 1 || mode != 1)) {
            secondaryTableButton.setVisibility(View.GONE);
        } else {
            secondaryTableButton.setVisibility(View.VISIBLE);
        }
        showTimerButton = (Button) findViewById(R.id.pvnnv8ja3);
        showTimerButton.setTextSize(0, mediumTextSize);
        // Typeface style 0 is normal and 1 is bold. Passing a null family keeps the button's
        // current font.
        showTimerButton.setTypeface(null, 0);
        hideTimerButton = (Button) findViewById(R.id.pvnnv10ja3);
        hideTimerButton.setTextSize(0, mediumTextSize);
        hideTimerButton.setTypeface(null, 0);
        hideTimerButton.setVisibility(View.GONE);
        showTimerButton.setText(getString(R.string.d2wa_apmpdp_3_xxxx));
        hideTimerButton.setText(getString(R.string.d2wa_apmpdp_4_xxxx));
        timerLayout = (LinearLayout) findViewById(R.id.pvnnv7ja3);
        timerLayout.setVisibility(View.GONE);
        // The timer panel toggles by swapping which of the two buttons is visible, so exactly one
        // of show and hide is on screen at a time.
        showTimerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DataEntryActivity.this.timerLayout.setVisibility(View.VISIBLE);
                DataEntryActivity.this.showTimerButton.setVisibility(View.GONE);
                DataEntryActivity.this.hideTimerButton.setVisibility(View.VISIBLE);
            }
        });
        hideTimerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DataEntryActivity.this.timerLayout.setVisibility(View.GONE);
                DataEntryActivity.this.showTimerButton.setVisibility(View.VISIBLE);
                DataEntryActivity.this.hideTimerButton.setVisibility(View.GONE);
            }
        });
        textClock = (TextClock) findViewById(R.id.pvnnv1ja3);
        textClock.setTypeface(Typeface.create("SANS", 0));
        textClock.setTextSize(0, mediumTextSize);
        // A null 24-hour pattern means only the 12-hour pattern with seconds and an AM/PM marker
        // is supplied.
        textClock.setFormat24Hour(null);
        textClock.setFormat12Hour("hh:mm:ss a");
        timer = (Chronometer) findViewById(R.id.pvnnv2ja3);
        timer.setTypeface(Typeface.create("SANS", 0));
        timer.setTextSize(0, mediumTextSize);
        timer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer ticking) {
                DataEntryActivity.this.timer = ticking;
            }
        });
        actionButton2 = (Button) findViewById(R.id.pvnnv3ja3);
        actionButton2.setTypeface(Typeface.create("SANS", 0));
        actionButton2.setTextSize(0, mediumTextSize);
        actionButton2.setText(getString(R.string.t_d2wa_ap_50_xxxx));
        // Starting and stopping is left to toggleChronometer. The button is wired only after the
        // chronometer view has been looked up.
        actionButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DataEntryActivity.this.toggleTimer();
            }
        });
        // Style 3 is bold italic. The hint shows when the table is editable and is hidden for
        // later date-mode sets, matching the tools' visibility.
        this.tableHintText = (TextView) findViewById(R.id.tthyerw1);
        this.tableHintText.setTypeface(Typeface.create("SANS", 3));
        this.tableHintText.setTextSize(0, largeTextSize);
        int modeForHint = this.dateMode;
        if (modeForHint != 0) {
            if (modeForHint == 1) {
                int hintSet = mode;
                if (hintSet != 1) {
                    if (hintSet > 1) {
                        this.tableHintText.setVisibility(View.GONE);
                    }
                } else {
                    this.tableHintText.setVisibility(View.VISIBLE);
                }
            }
        } else {
            this.tableHintText.setVisibility(View.VISIBLE);
        }
        // The keyboard is closed using the tapped view's window token before the hint appears, so
        // the hint is not covered by it.
        this.tableHintText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((InputMethodManager) view.getContext().getSystemService("input_method"))
                        .hideSoftInputFromWindow(view.getWindowToken(), 0);
                DataEntryActivity.this.showHelpPopup();
            }
        });
        // The banner size and margins are converted from dp to pixels. Both known packages hide
        // the banner, and only the testing package then calls loadBannerAd.
        bannerLayout = (LinearLayout) findViewById(R.id.ll7s44jjw32a);
        bannerHeight = dpToPx(100.0F, this);
        bannerWidth = dpToPx(320.0F, this);
        bannerMarginLeft = dpToPx(0.0F, this);
        bannerMarginTop = dpToPx(30.0F, this);
        bannerMarginRight = dpToPx(0.0F, this);
        this.bannerMarginBottom = dpToPx(30.0F, this);
        if (packageName.matches("com.zenmevan.two_d_drag_drop_testing")) {
            bannerLayout.setVisibility(View.GONE);
            setupAdBanner();
        } else if (packageName.matches("com.zenmevan.abhimonlabplotnfit")) {
            bannerLayout.setVisibility(View.GONE);
        }
        int widthPixels = getResources().getDisplayMetrics().widthPixels;
        int heightPixels = getResources().getDisplayMetrics().heightPixels;
        // The date input button is shown only in numeric mode and hidden once dates are in use.
        dateInputButton = (Button) findViewById(R.id.pshruz1);
        dateInputButton.setTextSize(0, mediumTextSize);
        dateInputButton.setTypeface(null, 0);
        int modeForDateButton = this.dateMode;
        if (modeForDateButton == 0) {
            dateInputButton.setVisibility(View.VISIBLE);
        } else if (modeForDateButton == 1) {
            dateInputButton.setVisibility(View.GONE);
        }
        dateInputButton.setOnClickListener(helpClickListener);
        rowToolsButton = (Button) findViewById(R.id.tthyerw2);
        rowToolsButton.setTextSize(0, mediumTextSize);
        rowToolsButton.setTypeface(null, 0);
        int modeForRowTools = this.dateMode;
        if (modeForRowTools != 0 && (modeForRowTools != 1 || mode != 1)) {
            rowToolsButton.setVisibility(View.GONE);
        } else {
            rowToolsButton.setVisibility(View.VISIBLE);
        }
        rowToolsButton.setOnClickListener(actionOneListener);
        this.columnToolsButton = (Button) findViewById(R.id.lq2snkcr2);
        this.columnToolsButton.setTextSize(0, mediumTextSize);
        this.columnToolsButton.setTypeface(null, 0);
        int modeForColumnTools = this.dateMode;
        if (modeForColumnTools != 0 && (modeForColumnTools != 1 || mode != 1)) {
            this.columnToolsButton.setVisibility(View.GONE);
        } else {
            this.columnToolsButton.setVisibility(View.VISIBLE);
        }
        this.columnToolsButton.setOnClickListener(resetListener);
        // The actions panel uses the same theme drawable as the details table for both known
        // packages.
        actionsLayout = (LinearLayout) findViewById(R.id.tthj15qw);
        actionsLayout.setVisibility(View.VISIBLE);
        if (packageName.matches("com.zenmevan.two_d_drag_drop_testing") || packageName.matches("com.zenmevan.abhimonlabplotnfit")) {
            this.themeDrawableId = getResources().getIdentifier(themeDrawableName, "drawable", getPackageName());
            actionsLayout.setBackgroundResource(this.themeDrawableId);
        }
        actionRadioGroup = (RadioGroup) findViewById(R.id.tthj17qw);
        addSetRadioButton = (RadioButton) findViewById(R.id.tthj18qw);
        addSetRadioButton.setTextSize(0, mediumTextSize);
        // -7829368 is Color.GRAY. It marks the add-set choice as unavailable in the testing
        // package, whose handler only shows a message.
        if (packageName.matches("com.zenmevan.two_d_drag_drop_testing")) {
            addSetRadioButton.setTextColor(-7829368);
        } else {
            packageName.matches("com.zenmevan.abhimonlabplotnfit");
        }
        addSetRadioButton.setChecked(false);
        int setForAdd = mode;
        RadioButton addButton;
        int addTextId;
        // Sets 1 to 4 each get an add-set label. Set 5 gets none, because the add-set choice is
        // hidden further down once the last allowed set is reached.
        if (setForAdd == 1) {
            addButton = addSetRadioButton;
            addTextId = R.string.d2wa_19_xxxx;
            addButton.setText(getString(addTextId));
        } else if (setForAdd == 2) {
            addButton = addSetRadioButton;
            addTextId = R.string.d2wa_20_xxxx;
            addButton.setText(getString(addTextId));
        } else if (setForAdd == 3) {
            addButton = addSetRadioButton;
            addTextId = R.string.d2wa_21_xxxx;
            addButton.setText(getString(addTextId));
        } else if (setForAdd == 4) {
            addButton = addSetRadioButton;
            addTextId = R.string.d2wa_22_xxxx;
            addButton.setText(getString(addTextId));
        }
        plotRadioButton = (RadioButton) findViewById(R.id.tthj19qw);
        plotRadioButton.setTextSize(0, mediumTextSize);
        plotRadioButton.setChecked(false);
        int setForPlot = mode;
        // Each set from 1 to 5 gets its own plot label. Any other set number breaks out and keeps
        // the layout's text.
        plotText: {
            RadioButton plotButton;
            int plotTextId;
            if (setForPlot == 1) {
                plotButton = plotRadioButton;
                plotTextId = R.string.d2wa_23_xxxx;
            } else if (setForPlot == 2) {
                plotButton = plotRadioButton;
                plotTextId = R.string.d2wa_24_xxxx;
            } else if (setForPlot == 3) {
                plotButton = plotRadioButton;
                plotTextId = R.string.d2wa_25_xxxx;
            } else if (setForPlot == 4) {
                plotButton = plotRadioButton;
                plotTextId = R.string.d2wa_26_xxxx;
            } else {
                if (setForPlot != 5) {
                    break plotText;
                }
                plotButton = plotRadioButton;
                plotTextId = R.string.d2wa_27_xxxx;
            }
            plotButton.setText(getString(plotTextId));
        }
        // The save panel starts closed, with only the show button visible. It opens only after
        // input validation passes.
        showSavePanelButton = (Button) findViewById(R.id.pvnnv11ja3);
        showSavePanelButton.setTextSize(0, mediumTextSize);
        showSavePanelButton.setTypeface(null, 0);
        cancelButton = (Button) findViewById(R.id.pvnn1usja3);
        cancelButton.setTextSize(0, mediumTextSize);
        cancelButton.setTypeface(null, 0);
        cancelButton.setVisibility(View.GONE);
        showSavePanelButton.setText(getString(R.string.d2wa_apmpdp_1_xxxx));
        cancelButton.setText(getString(R.string.d2wa_apmpdp_2_xxxx));
        savePanelTable = (TableLayout) findViewById(R.id.pvnn2usja3);
        if (packageName.matches("com.zenmevan.two_d_drag_drop_testing") || packageName.matches("com.zenmevan.abhimonlabplotnfit")) {
            this.themeDrawableId = getResources().getIdentifier(themeDrawableName, "drawable", getPackageName());
            savePanelTable.setBackgroundResource(this.themeDrawableId);
        }
        savePanelTable.setVisibility(View.GONE);
        savePanelInfoText = (TextView) findViewById(R.id.pvnn3usja3);
        savePanelInfoText.setTypeface(Typeface.create("SANS", 1));
        if (packageName.matches("com.zenmevan.two_d_drag_drop_testing")) {
            savePanelInfoText.setVisibility(View.GONE);
        } else if (packageName.matches("com.zenmevan.abhimonlabplotnfit")) {
            savePanelInfoText.setVisibility(View.VISIBLE);
        }
        savePanelInfoText.setTextSize(0, largeTextSize);
        savePanelInfoText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DataEntryActivity.this.showInfoPopup();
            }
        });
        // The flags below start as if position 0 were chosen, whatever initialFormatPosition
        // selects. They only change once the user touches the spinner.
        formatSpinner = (Spinner) findViewById(R.id.pvnn7usja3);
        String[] formatNames = getResources().getStringArray(R.array.gc_104_xxxx);
        spinnerAdapter = new SpinnerItemAdapter(this, android.R.layout.simple_spinner_item, formatNames);
        formatSpinner.setAdapter(spinnerAdapter);
        formatSpinner.setSelection(initialFormatPosition);
        formatFirstChecked = 1;
        formatSecondChecked = 0;
        saveModeGroup = (RadioGroup) findViewById(R.id.pvnn8usja3);
        saveModeFirst = (RadioButton) findViewById(R.id.pvnn9usja3);
        saveModeSecond = (RadioButton) findViewById(R.id.pvnn10usja3);
        saveModeFirst.setTextSize(0, mediumTextSize);
        saveModeSecond.setTextSize(0, mediumTextSize);
        // Save mode starts on the first option, and the flag pair is set to match the checked
        // radio button.
        saveModeFirst.setChecked(true);
        saveModeSecond.setChecked(false);
        saveModeFirst.setText(getString(R.string.gc_105_xxxx));
        saveModeSecond.setText(getString(R.string.gc_106_xxxx));
        csvMode = 1;
        gridFlag = 0;
        String storagePath = Environment.getExternalStorageDirectory().getAbsolutePath()
                + getString(R.string.gc_111_xxxx);
        String storagePathCopy = Environment.getExternalStorageDirectory().getAbsolutePath()
                + getString(R.string.gc_111_xxxx);
        // The file name field starts with a default name from resources. The Bundle restore
        // overwrites it after recreation.
        fileNameInput = (EditText) findViewById(R.id.pvnn4usja3);
        fileNameInput.setTextSize(0, mediumTextSize);
        fileNameInput.setBackgroundResource(R.drawable.rect_edittext_white);
        fileName = getString(R.string.gc_mp_124_xxxx);
        fileNameInput.setText(fileName);
        saveButton = (Button) findViewById(R.id.pvnn5usja3);
        saveButton.setTypeface(null, 0);
        saveButton.setTextSize(0, mediumTextSize);
        saveButton.setVisibility(View.VISIBLE);
        saveButton.setOnClickListener(exportListener);
        saveOptionCheckBox = (CheckBox) findViewById(R.id.pvnn11usja3);
        saveOptionCheckBox.setTextSize(0, mediumTextSize);
        saveOptionCheckBox.setChecked(true);
        saveOptionCheckBox.setOnClickListener(confirmClickListener);
        this.outputTypeLabel = (TextView) findViewById(R.id.ndf056q2sb);
        this.outputTypeLabel.setTextSize(0, mediumTextSize);
        this.outputTypeLabel.setTypeface(Typeface.create("SANS", 0));
        outputTypeGroup = (RadioGroup) findViewById(R.id.ndf056q2sc);
        outputTypeFirst = (RadioButton) findViewById(R.id.ndf056q2sd);
        this.outputTypeSecond = (RadioButton) findViewById(R.id.ndf056q2se);
        outputTypeThird = (RadioButton) findViewById(R.id.ndf056q2sf);
        outputTypeFirst.setTextSize(0, mediumTextSize);
        this.outputTypeSecond.setTextSize(0, mediumTextSize);
        outputTypeThird.setTextSize(0, mediumTextSize);
        // The first output type is checked by default, and outputType is set to its label so the
        // two agree before any change.
        outputTypeFirst.setChecked(true);
        fileExtension = getString(R.string.gc_105a_xxxx);
        // The pattern gives a leading underscore, a day-name abbreviation, a dash-separated date
        // and a 12-hour time with an AM/PM marker. It contains no slashes or colons, so the result
        // can be appended to file names.
        timestampFormat = new SimpleDateFormat("_E-yyyy-MM-dd_hh-mm-ss-a");
        timestampText = timestampFormat.format(new Date());
        timestampMode = 1;
        timestampFormat = new SimpleDateFormat("_E-yyyy-MM-dd_hh-mm-ss-a");
        timestampFormat.format(new Date());
        timestampFormat = new SimpleDateFormat("_E-yyyy-MM-dd_hh-mm-ss-a");
        timestampFormat.format(new Date());
        // Returning false leaves the touch unconsumed, so the spinner still opens its list as
        // usual.
        formatSpinner.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                DataEntryActivity.this.flagE = 1;
                return false;
            }
        });
        AdapterView.OnItemSelectedListener formatListener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                DataEntryActivity activity = DataEntryActivity.this;
                // only react to selections made by the user
                if (activity.flagE == 1) {
                    // Positions other than 0 and 1 return early, leaving both flags and
                    // formatPosition unchanged.
                    if (position == 0) {
                        activity.formatFirstChecked = 1;
                        activity.formatSecondChecked = 0;
                    } else {
                        if (position != 1) {
                            return;
                        }
                        activity.formatFirstChecked = 0;
                        activity.formatSecondChecked = 1;
                    }
                    activity.formatPosition = position;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        };
        formatSpinner.setOnItemSelectedListener(formatListener);
        // Unknown ids leave both flags as they were, so the pair keeps naming the last known radio
        // button.
        saveModeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.pvnn9usja3) {
                    DataEntryActivity activity = DataEntryActivity.this;
                    activity.csvMode = 1;
                    activity.gridFlag = 0;
                } else if (checkedId == R.id.pvnn10usja3) {
                    DataEntryActivity activity = DataEntryActivity.this;
                    activity.csvMode = 0;
                    activity.gridFlag = 1;
                }
            }
        });
        // Each radio id maps to one string resource. Any other id returns, keeping the previous
        // outputType.
        outputTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                DataEntryActivity activity;
                int typeId;
                if (checkedId == R.id.ndf056q2sd) {
                    activity = DataEntryActivity.this;
                    typeId = R.string.gc_105a_xxxx;
                } else if (checkedId == R.id.ndf056q2se) {
                    activity = DataEntryActivity.this;
                    typeId = R.string.gc_106a_xxxx;
                } else {
                    if (checkedId != R.id.ndf056q2sf) {
                        return;
                    }
                    activity = DataEntryActivity.this;
                    typeId = R.string.gf_47_xxxx;
                }
                activity.fileExtension = activity.getString(typeId);
            }
        });
        // Closing mirrors the hide button, but it also clears focus and scrolls to the top (33 is
        // FOCUS_UP).
        closeSavePanelText = (TextView) findViewById(R.id.pvnn6usja3);
        closeSavePanelText.setTypeface(Typeface.create("SANS", 1));
        closeSavePanelText.setTextSize(0, largeTextSize);
        closeSavePanelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DataEntryActivity activity = DataEntryActivity.this;
                activity.inputMode = 0;
                activity.cancelButton.setVisibility(View.GONE);
                DataEntryActivity.this.showSavePanelButton.setVisibility(View.VISIBLE);
                DataEntryActivity.this.savePanelTable.setVisibility(View.GONE);
                // The keyboard must be closed through the focused view's window token while that
                // view still has focus, so clearing focus comes after it.
                View currentFocus = DataEntryActivity.this.getCurrentFocus();
                if (currentFocus != null) {
                    ((InputMethodManager) DataEntryActivity.this.getSystemService("input_method"))
                            .hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                }
                View focusAfterHide = DataEntryActivity.this.getCurrentFocus();
                if (focusAfterHide != null) {
                    focusAfterHide.clearFocus();
                }
                DataEntryActivity.this.scrollView.fullScroll(33);
            }
        });
        // Validation has to run first, because inputError, the error flags and dateErrorFlag are
        // all read straight after it.
        showSavePanelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                DataEntryActivity.this.validateInputs();
                DataEntryActivity activity = DataEntryActivity.this;
                int error = activity.editStage;
                if (error == 0) {
                    int mode = activity.dateMode;
                    // A date-mode screen also needs dateErrorFlag to be 0. When it is not, this
                    // handler does nothing more.
                    if (mode == 0 || mode == 1 && activity.dateError == 0) {
                        DataEntryActivity.this.storeSeriesData();
                        View focused;
                        ViewParent panelParent;
                        TableLayout panel;
                        // In the testing package the panel opens only for presets with manualMode
                        // 0. Manual entry instead gets a long toast, and other combinations get
                        // nothing.
                        if (DataEntryActivity.this.packageName.matches("com.zenmevan.two_d_drag_drop_testing")) {
                            DataEntryActivity current = DataEntryActivity.this;
                            DataEntryActivity target;
                            if ((current.dropZoneX == 1 || current.dropZoneY == 1 || current.dropZoneZ == 1
                                    || current.aFlag == 1 || current.bFlag == 1 || current.cFlag == 1
                                    || current.dFlag == 1)
                                    && (target = DataEntryActivity.this).dragMode == 0) {
                                target.inputMode = 1;
                                target.showSavePanelButton.setVisibility(View.GONE);
                                DataEntryActivity.this.cancelButton.setVisibility(View.VISIBLE);
                                DataEntryActivity.this.savePanelTable.setVisibility(View.VISIBLE);
                                focused = DataEntryActivity.this.getCurrentFocus();
                                if (focused != null) {
                                    focused.clearFocus();
                                }
                                // Asking the parent to focus the panel scrolls the enclosing
                                // ScrollView until the newly shown panel is in view.
                                panelParent = DataEntryActivity.this.savePanelTable.getParent();
                                panel = DataEntryActivity.this.savePanelTable;
                                panelParent.requestChildFocus(panel, panel);
                            } else {
                                DataEntryActivity other = DataEntryActivity.this;
                                if (other.dragMode == 1) {
                                    other.toast.setText(other.getString(R.string.t_gc_5_xxxx));
                                    DataEntryActivity.this.toast.show();
                                }
                            }
                        } else if (DataEntryActivity.this.packageName.matches("com.zenmevan.abhimonlabplotnfit")) {
                            DataEntryActivity current = DataEntryActivity.this;
                            current.inputMode = 1;
                            current.showSavePanelButton.setVisibility(View.GONE);
                            DataEntryActivity.this.cancelButton.setVisibility(View.VISIBLE);
                            DataEntryActivity.this.savePanelTable.setVisibility(View.VISIBLE);
                            focused = DataEntryActivity.this.getCurrentFocus();
                            if (focused != null) {
                                focused.clearFocus();
                            }
                            panelParent = DataEntryActivity.this.savePanelTable.getParent();
                            panel = DataEntryActivity.this.savePanelTable;
                            panelParent.requestChildFocus(panel, panel);
                        }
                        View focusForKeyboard = DataEntryActivity.this.getCurrentFocus();
                        if (focusForKeyboard != null) {
                            ((InputMethodManager) DataEntryActivity.this.getSystemService("input_method"))
                                    .hideSoftInputFromWindow(focusForKeyboard.getWindowToken(), 0);
                        }
                    }
                } else if (error == 1) {
                    int mode = activity.dateMode;
                    Toast toast;
                    int messageId;
                    if (mode == 0) {
                        toast = activity.toast;
                        messageId = R.string.t_d2wa_3_xxxx;
                        toast.setText(activity.getString(messageId));
                        DataEntryActivity.this.toast.show();
                    } else if (mode == 1) {
                        toast = activity.toast;
                        messageId = R.string.t_d2wa_3b_xxxx;
                        toast.setText(activity.getString(messageId));
                        DataEntryActivity.this.toast.show();
                    }
                    // move focus to the field that failed validation
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            View currentFocus = DataEntryActivity.this.getCurrentFocus();
                            if (currentFocus != null) {
                                currentFocus.clearFocus();
                            }
                            DataEntryActivity owner = DataEntryActivity.this;
                            List<EditText> fields;
                            int row;
                            if (owner.focusColumn == 1) {
                                fields = owner.leftInputs;
                                row = owner.errorRow;
                            } else {
                                if (owner.focusTextColumn != 1) {
                                    return;
                                }
                                fields = owner.rightInputs;
                                row = owner.errorIndex;
                            }
                            // The flagged row must be a valid index into the matching list. For
                            // example, an X error in the third row gives xErrorRow 2 and focuses
                            // xEditTexts.get(2).
                            fields.get(row).requestFocus();
                        }
                    }, 50L);
                }
            }
        });
        // Hiding only closes the panel and the keyboard. Unlike the close text, it keeps the
        // current scroll position.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DataEntryActivity activity = DataEntryActivity.this;
                activity.inputMode = 0;
                activity.cancelButton.setVisibility(View.GONE);
                DataEntryActivity.this.showSavePanelButton.setVisibility(View.VISIBLE);
                DataEntryActivity.this.savePanelTable.setVisibility(View.GONE);
                View currentFocus = DataEntryActivity.this.getCurrentFocus();
                if (currentFocus != null) {
                    ((InputMethodManager) DataEntryActivity.this.getSystemService("input_method"))
                            .hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                }
            }
        });
        // Only a fresh start builds rows from the extras. After recreation the rows come from the
        // Bundle further down.
        if (bundle == null) {
            restoreRows: {
                // Plain manual entry uses setUpManualRows for numeric data and for the first
                // date-mode set. Later date-mode sets use restoreDateRows.
                if (dragMode == 1 && extraFlag == 0 && dropZoneX == 0 && dropZoneY == 0 && dropZoneZ == 0
                        && aFlag == 0 && bFlag == 0 && cFlag == 0 && dFlag == 0) {
                    int restoreMode = this.dateMode;
                    if (restoreMode == 0 || restoreMode == 1 && mode == 1) {
                        rebuildTable();
                    } else if (this.dateMode == 1 && mode > 1) {
                        restoreRows();
                    }
                } else if (dragMode == 1 && extraFlag == 1 && dropZoneX == 0 && dropZoneY == 0 && dropZoneZ == 0
                        && aFlag == 0 && bFlag == 0 && cFlag == 0 && dFlag == 0) {
                    int restoreMode = this.dateMode;
                    manualImportRows: {
                        if (restoreMode != 0 && (restoreMode != 1 || mode != 1)) {
                            if (this.dateMode == 1) {
                                int setNo = mode;
                                if (setNo > 1) {
                                    if (setNo == 2 || setNo == 3 || setNo == 4 || setNo == 5) {
                                        // Every set from 2 to 5 copies set 1's X values, so rows
                                        // line up across sets in date mode.
                                        copiedRowCount = count12;
                                        copiedX = new double[copiedRowCount];
                                        copiedX = (double[]) xValues1.clone();
                                        // The view and all five row lists are reset together, so
                                        // indexes in the new lists line up with the new rows.
                                        dataTable.removeAllViews();
                                        rows = new ArrayList<>();
                                        leftInputs = new ArrayList<>();
                                        rightInputs = new ArrayList<>();
                                        rowNumberLabels = new ArrayList<>();
                                        deleteButtons = new ArrayList<>();
                                        int row = 0;
                                        // The label is fetched before the increment and written
                                        // after it, so labels read "1.", "2.", "3." for three
                                        // rows.
                                        while (row < copiedRowCount) {
                                            dataTable.addView(createRow());
                                            TextView numberLabel = rowNumberLabels.get(row);
                                            row++;
                                            numberLabel.setText(row + ".");
                                        }
                                        // initRows runs before any cell text is written. The X
                                        // cells are then filled and refreshRows runs last.
                                        initRows();
                                        for (int index = 0; index < copiedRowCount; index++) {
                                            try {
                                                // Each X double is cast to long milliseconds and
                                                // formatted as a date, so 1500.9 becomes 1500 ms.
                                                // The cell is made unfocusable because X is shared
                                                // with set 1. A NumberFormatException leaves that
                                                // cell empty and moves on.
                                                updateDecimalFormat(copiedX[index]);
                                                formattedX = numberFormat.format(copiedX[index]);
                                                long millis = (long) copiedX[index];
                                                Date date = new Date(millis);
                                                formattedX = dateFormat.format(date);
                                                leftInputs.get(index).setText(formattedX);
                                                leftInputs.get(index).setFocusable(false);
                                            } catch (NumberFormatException ignored) {}
                                        }
                                        configureInputs();
                                    }
                                    // The Y loop reads one passed text per copied row. Each passed
                                    // list therefore needs at least copiedRowCount entries, or get
                                    // throws.
                                    int shownSet = mode;
                                    if (shownSet == 2) {
                                        inputField.setText(description2);
                                        for (int index = 0; index < copiedRowCount; index++) {
                                            yText = this.passedSet2YTexts.get(index);
                                            rightInputs.get(index).setText(yText);
                                        }
                                    } else if (shownSet == 3) {
                                        inputField.setText(presetSet3Name);
                                        for (int index = 0; index < copiedRowCount; index++) {
                                            yText = passedSet3YTexts.get(index);
                                            rightInputs.get(index).setText(yText);
                                        }
                                    } else if (shownSet == 4) {
                                        inputField.setText(presetSet4Name);
                                        for (int index = 0; index < copiedRowCount; index++) {
                                            yText = passedSet4YTexts.get(index);
                                            rightInputs.get(index).setText(yText);
                                        }
                                    } else if (shownSet == 5) {
                                        inputField.setText(presetSet5Name);
                                        for (int index = 0; index < copiedRowCount; index++) {
                                            yText = passedSet5YTexts.get(index);
                                            rightInputs.get(index).setText(yText);
                                        }
                                    }
                                }
                            }
                        } else {
                            // In numeric mode, or on the first date set, the row count is the
                            // current set's imported size. For example, set 2 with presetSet2Size
                            // 4 builds four rows.
                            int currentSet = mode;
                            if (currentSet == 1) {
                                inputField.setText(description1);
                                int row = 0;
                                while (row < presetSet1Size) {
                                    dataTable.addView(createRow());
                                    TextView numberLabel = rowNumberLabels.get(row);
                                    row++;
                                    numberLabel.setText(row + ".");
                                }
                            } else if (currentSet == 2) {
                                inputField.setText(description2);
                                int row = 0;
                                while (row < count2) {
                                    dataTable.addView(createRow());
                                    TextView numberLabel = rowNumberLabels.get(row);
                                    row++;
                                    numberLabel.setText(row + ".");
                                }
                            } else if (currentSet == 3) {
                                inputField.setText(presetSet3Name);
                                int row = 0;
                                while (row < count3) {
                                    dataTable.addView(createRow());
                                    TextView numberLabel = rowNumberLabels.get(row);
                                    row++;
                                    numberLabel.setText(row + ".");
                                }
                            } else if (currentSet == 4) {
                                inputField.setText(presetSet4Name);
                                int row = 0;
                                while (row < count4) {
                                    dataTable.addView(createRow());
                                    TextView numberLabel = rowNumberLabels.get(row);
                                    row++;
                                    numberLabel.setText(row + ".");
                                }
                            } else {
                                if (currentSet != 5) {
                                    break manualImportRows;
                                }
                                inputField.setText(presetSet5Name);
                                int row = 0;
                                while (row < count5) {
                                    dataTable.addView(createRow());
                                    TextView numberLabel = rowNumberLabels.get(row);
                                    row++;
                                    numberLabel.setText(row + ".");
                                }
                            }
                            // initRows runs before fillImportedRows writes values, and refreshRows
                            // updates the rows after the values are in place.
                            initRows();
                            populateRows();
                            configureInputs();
                        }
                    }
                    // The actions are refreshed after every import path, including the date-mode
                    // copy.
                    refreshActions();
                } else {
                    presetRows: {
                        // Preset one: later date-mode sets copy set 1's X values. The break after
                        // that copy skips the refreshRows at the end of the preset block, though
                        // the copy already refreshed its rows itself.
                        if (dragMode == 0 && dropZoneX == 1 && dropZoneY == 0 && dropZoneZ == 0 && aFlag == 0
                                && bFlag == 0 && cFlag == 0 && dFlag == 0) {
                            int restoreMode = this.dateMode;
                            if (restoreMode != 0 && (restoreMode != 1 || mode != 1)) {
                                if (this.dateMode == 1) {
                                    int setNo = mode;
                                    if (setNo > 1) {
                                        if (setNo == 2 || setNo == 3 || setNo == 4 || setNo == 5) {
                                            copiedRowCount = count12;
                                            copiedX = new double[copiedRowCount];
                                            copiedX = (double[]) xValues1.clone();
                                            dataTable.removeAllViews();
                                            rows = new ArrayList<>();
                                            leftInputs = new ArrayList<>();
                                            rightInputs = new ArrayList<>();
                                            rowNumberLabels = new ArrayList<>();
                                            deleteButtons = new ArrayList<>();
                                            int row = 0;
                                            while (row < copiedRowCount) {
                                                dataTable.addView(createRow());
                                                TextView numberLabel = rowNumberLabels.get(row);
                                                row++;
                                                numberLabel.setText(row + ".");
                                            }
                                            initRows();
                                            for (int index = 0; index < copiedRowCount; index++) {
                                                try {
                                                    updateDecimalFormat(copiedX[index]);
                                                    formattedX = numberFormat.format(copiedX[index]);
                                                    long millis = (long) copiedX[index];
                                                    Date date = new Date(millis);
                                                    formattedX = dateFormat.format(date);
                                                    leftInputs.get(index).setText(formattedX);
                                                    leftInputs.get(index).setFocusable(false);
                                                } catch (NumberFormatException ignored) {}
                                            }
                                            configureInputs();
                                        }
                                        int shownSet = mode;
                                        if (shownSet == 2) {
                                            inputField.setText(description2);
                                            for (int index = 0; index < copiedRowCount; index++) {
                                                yText = this.passedSet2YTexts.get(index);
                                                rightInputs.get(index).setText(yText);
                                            }
                                        } else if (shownSet == 3) {
                                            inputField.setText(presetSet3Name);
                                            for (int index = 0; index < copiedRowCount; index++) {
                                                yText = passedSet3YTexts.get(index);
                                                rightInputs.get(index).setText(yText);
                                            }
                                        } else if (shownSet == 4) {
                                            inputField.setText(presetSet4Name);
                                            for (int index = 0; index < copiedRowCount; index++) {
                                                yText = passedSet4YTexts.get(index);
                                                rightInputs.get(index).setText(yText);
                                            }
                                        } else if (shownSet == 5) {
                                            inputField.setText(presetSet5Name);
                                            for (int index = 0; index < copiedRowCount; index++) {
                                                yText = passedSet5YTexts.get(index);
                                                rightInputs.get(index).setText(yText);
                                            }
                                        }
                                    }
                                }
                                break presetRows;
                            }
                            int currentSet = mode;
                            if (currentSet == 1) {
                                // A name of only whitespace, including the empty string, is
                                // replaced with the set 1 heading. The earlier fallback has
                                // usually given it a default already.
                                if (description1.matches("\\s*")) {
                                    description1 = getString(R.string.d2wa_1_xxxx);
                                }
                                int row = 0;
                                while (row < presetSet1Size) {
                                    dataTable.addView(createRow());
                                    TextView numberLabel = rowNumberLabels.get(row);
                                    row++;
                                    numberLabel.setText(row + ".");
                                }
                            } else if (currentSet == 2) {
                                int row = 0;
                                while (row < count2) {
                                    dataTable.addView(createRow());
                                    TextView numberLabel = rowNumberLabels.get(row);
                                    row++;
                                    numberLabel.setText(row + ".");
                                }
                            } else if (currentSet == 3) {
                                int row = 0;
                                while (row < count3) {
                                    dataTable.addView(createRow());
                                    TextView numberLabel = rowNumberLabels.get(row);
                                    row++;
                                    numberLabel.setText(row + ".");
                                }
                            } else if (currentSet == 4) {
                                int row = 0;
                                while (row < count4) {
                                    dataTable.addView(createRow());
                                    TextView numberLabel = rowNumberLabels.get(row);
                                    row++;
                                    numberLabel.setText(row + ".");
                                }
                            } else {
                                if (currentSet != 5) {
                                    break presetRows;
                                }
                                int row = 0;
                                while (row < count5) {
                                    dataTable.addView(createRow());
                                    TextView numberLabel = rowNumberLabels.get(row);
                                    row++;
                                    numberLabel.setText(row + ".");
                                }
                            }
                            initRows();
                            // Preset one fills its cells with fillPresetOneRows. The other presets
                            // follow the same shape, each with its own fill routine.
                            populateRowsFormatted();
                        } else if (dragMode == 0 && dropZoneX == 0 && dropZoneY == 1 && dropZoneZ == 0 && aFlag == 0
                                && bFlag == 0 && cFlag == 0 && dFlag == 0) {
                            int restoreMode = this.dateMode;
                            if (restoreMode != 0 && (restoreMode != 1 || mode != 1)) {
                                if (this.dateMode == 1) {
                                    int setNo = mode;
                                    if (setNo > 1) {
                                        if (setNo == 2 || setNo == 3 || setNo == 4 || setNo == 5) {
                                            copiedRowCount = count12;
                                            copiedX = new double[copiedRowCount];
                                            copiedX = (double[]) xValues1.clone();
                                            dataTable.removeAllViews();
                                            rows = new ArrayList<>();
                                            leftInputs = new ArrayList<>();
                                            rightInputs = new ArrayList<>();
                                            rowNumberLabels = new ArrayList<>();
                                            deleteButtons = new ArrayList<>();
                                            int row = 0;
                                            while (row < copiedRowCount) {
                                                dataTable.addView(createRow());
                                                TextView numberLabel = rowNumberLabels.get(row);
                                                row++;
                                                numberLabel.setText(row + ".");
                                            }
                                            initRows();
                                            for (int index = 0; index < copiedRowCount; index++) {
                                                try {
                                                    updateDecimalFormat(copiedX[index]);
                                                    formattedX = numberFormat.format(copiedX[index]);
                                                    long millis = (long) copiedX[index];
                                                    Date date = new Date(millis);
                                                    formattedX = dateFormat.format(date);
                                                    leftInputs.get(index).setText(formattedX);
                                                    leftInputs.get(index).setFocusable(false);
                                                } catch (NumberFormatException ignored) {}
                                            }
                                            configureInputs();
                                        }
                                        int shownSet = mode;
                                        if (shownSet == 2) {
                                            inputField.setText(description2);
                                            for (int index = 0; index < copiedRowCount; index++) {
                                                yText = this.passedSet2YTexts.get(index);
                                                rightInputs.get(index).setText(yText);
                                            }
                                        } else if (shownSet == 3) {
                                            inputField.setText(presetSet3Name);
                                            for (int index = 0; index < copiedRowCount; index++) {
                                                yText = passedSet3YTexts.get(index);
                                                rightInputs.get(index).setText(yText);
                                            }
                                        } else if (shownSet == 4) {
                                            inputField.setText(presetSet4Name);
                                            for (int index = 0; index < copiedRowCount; index++) {
                                                yText = passedSet4YTexts.get(index);
                                                rightInputs.get(index).setText(yText);
                                            }
                                        } else if (shownSet == 5) {
                                            inputField.setText(presetSet5Name);
                                            for (int index = 0; index < copiedRowCount; index++) {
                                                yText = passedSet5YTexts.get(index);
                                                rightInputs.get(index).setText(yText);
                                            }
                                        }
                                    }
                                }
                                break presetRows;
                            }
                            int currentSet = mode;
                            if (currentSet == 1) {
                                int row = 0;
                                while (row < presetSet1Size) {
                                    dataTable.addView(createRow());
                                    TextView numberLabel = rowNumberLabels.get(row);
                                    row++;
                                    numberLabel.setText(row + ".");
                                }
                            } else if (currentSet == 2) {
                                int row = 0;
                                while (row < count2) {
                                    dataTable.addView(createRow());
                                    TextView numberLabel = rowNumberLabels.get(row);
                                    row++;
                                    numberLabel.setText(row + ".");
                                }
                            } else if (currentSet == 3) {
                                int row = 0;
                                while (row < count3) {
                                    dataTable.addView(createRow());
                                    TextView numberLabel = rowNumberLabels.get(row);
                                    row++;
                                    numberLabel.setText(row + ".");
                                }
                            } else if (currentSet == 4) {
                                int row = 0;
                                while (row < count4) {
                                    dataTable.addView(createRow());
                                    TextView numberLabel = rowNumberLabels.get(row);
                                    row++;
                                    numberLabel.setText(row + ".");
                                }
                            } else {
                                if (currentSet != 5) {
                                    break presetRows;
                                }
                                int row = 0;
                                while (row < count5) {
                                    dataTable.addView(createRow());
                                    TextView numberLabel = rowNumberLabels.get(row);
                                    row++;
                                    numberLabel.setText(row + ".");
                                }
                            }
                            initRows();
                            populateRowsByType();
                        } else if (dragMode == 0 && dropZoneX == 0 && dropZoneY == 0 && dropZoneZ == 1 && aFlag == 0
                                && bFlag == 0 && cFlag == 0 && dFlag == 0) {
                            int restoreMode = this.dateMode;
                            if (restoreMode != 0 && (restoreMode != 1 || mode != 1)) {
                                if (this.dateMode == 1) {
                                    int setNo = mode;
                                    if (setNo > 1) {
                                        if (setNo == 2 || setNo == 3 || setNo == 4 || setNo == 5) {
                                            copiedRowCount = count12;
                                            copiedX = new double[copiedRowCount];
                                            copiedX = (double[]) xValues1.clone();
                                            dataTable.removeAllViews();
                                            rows = new ArrayList<>();
                                            leftInputs = new ArrayList<>();
                                            rightInputs = new ArrayList<>();
                                            rowNumberLabels = new ArrayList<>();
                                            deleteButtons = new ArrayList<>();
                                            int row = 0;
                                            while (row < copiedRowCount) {
                                                dataTable.addView(createRow());
                                                TextView numberLabel = rowNumberLabels.get(row);
                                                row++;
                                                numberLabel.setText(row + ".");
                                            }
                                            initRows();
                                            for (int index = 0; index < copiedRowCount; index++) {
                                                try {
                                                    updateDecimalFormat(copiedX[index]);
                                                    formattedX = numberFormat.format(copiedX[index]);
                                                    long millis = (long) copiedX[index];
                                                    Date date = new Date(millis);
                                                    formattedX = dateFormat.format(date);
                                                    leftInputs.get(index).setText(formattedX);
                                                    leftInputs.get(index).setFocusable(false);
                                                } catch (NumberFormatException ignored) {}
                                            }
                                            configureInputs();
                                        }
                                        int shownSet = mode;
                                        if (shownSet == 2) {
                                            inputField.setText(description2);
                                            for (int index = 0; index < copiedRowCount; index++) {
                                                yText = this.passedSet2YTexts.get(index);
                                                rightInputs.get(index).setText(yText);
                                            }
                                        } else if (shownSet == 3) {
                                            inputField.setText(presetSet3Name);
                                            for (int index = 0; index < copiedRowCount; index++) {
                                                yText = passedSet3YTexts.get(index);
                                                rightInputs.get(index).setText(yText);
                                            }
                                        } else if (shownSet == 4) {
                                            inputField.setText(presetSet4Name);
                                            for (int index = 0; index < copiedRowCount; index++) {
                                                yText = passedSet4YTexts.get(index);
                                                rightInputs.get(index).setText(yText);
                                            }
                                        } else if (shownSet == 5) {
                                            inputField.setText(presetSet5Name);
                                            for (int index = 0; index < copiedRowCount; index++) {
                                                yText = passedSet5YTexts.get(index);
                                                rightInputs.get(index).setText(yText);
                                            }
                                        }
                                    }
                                }
                                break presetRows;
                            }
                            int currentSet = mode;
                            if (currentSet == 1) {
                                int row = 0;
                                while (row < presetSet1Size) {
                                    dataTable.addView(createRow());
                                    TextView numberLabel = rowNumberLabels.get(row);
                                    row++;
                                    numberLabel.setText(row + ".");
                                }
                            } else if (currentSet == 2) {
                                int row = 0;
                                while (row < count2) {
                                    dataTable.addView(createRow());
                                    TextView numberLabel = rowNumberLabels.get(row);
                                    row++;
                                    numberLabel.setText(row + ".");
                                }
                            } else if (currentSet == 3) {
                                int row = 0;
                                while (row < count3) {
                                    dataTable.addView(createRow());
                                    TextView numberLabel = rowNumberLabels.get(row);
                                    row++;
                                    numberLabel.setText(row + ".");
                                }
                            } else if (currentSet == 4) {
                                int row = 0;
                                while (row < count4) {
                                    dataTable.addView(createRow());
                                    TextView numberLabel = rowNumberLabels.get(row);
                                    row++;
                                    numberLabel.setText(row + ".");
                                }
                            } else {
                                if (currentSet != 5) {
                                    break presetRows;
                                }
                                int row = 0;
                                while (row < count5) {
                                    dataTable.addView(createRow());
                                    TextView numberLabel = rowNumberLabels.get(row);
                                    row++;
                                    numberLabel.setText(row + ".");
                                }
                            }
                            initRows();
                            populateRows();
                        } else if (dragMode == 0 && dropZoneX == 0 && dropZoneY == 0 && dropZoneZ == 0 && aFlag == 1
                                && bFlag == 0 && cFlag == 0 && dFlag == 0) {
                            int restoreMode = this.dateMode;
                            if (restoreMode != 0 && (restoreMode != 1 || mode != 1)) {
                                if (this.dateMode == 1) {
                                    int setNo = mode;
                                    if (setNo > 1) {
                                        if (setNo == 2 || setNo == 3 || setNo == 4 || setNo == 5) {
                                            copiedRowCount = count12;
                                            copiedX = new double[copiedRowCount];
                                            copiedX = (double[]) xValues1.clone();
                                            dataTable.removeAllViews();
                                            rows = new ArrayList<>();
                                            leftInputs = new ArrayList<>();
                                            rightInputs = new ArrayList<>();
                                            rowNumberLabels = new ArrayList<>();
                                            deleteButtons = new ArrayList<>();
                                            int row = 0;
                                            while (row < copiedRowCount) {
                                                dataTable.addView(createRow());
                                                TextView numberLabel = rowNumberLabels.get(row);
                                                row++;
                                                numberLabel.setText(row + ".");
                                            }
                                            initRows();
                                            for (int index = 0; index < copiedRowCount; index++) {
                                                try {
                                                    updateDecimalFormat(copiedX[index]);
                                                    formattedX = numberFormat.format(copiedX[index]);
                                                    long millis = (long) copiedX[index];
                                                    Date date = new Date(millis);
                                                    formattedX = dateFormat.format(date);
                                                    leftInputs.get(index).setText(formattedX);
                                                    leftInputs.get(index).setFocusable(false);
                                                } catch (NumberFormatException ignored) {}
                                            }
                                            configureInputs();
                                        }
                                        int shownSet = mode;
                                        if (shownSet == 2) {
                                            inputField.setText(description2);
                                            for (int index = 0; index < copiedRowCount; index++) {
                                                yText = this.passedSet2YTexts.get(index);
                                                rightInputs.get(index).setText(yText);
                                            }
                                        } else if (shownSet == 3) {
                                            inputField.setText(presetSet3Name);
                                            for (int index = 0; index < copiedRowCount; index++) {
                                                yText = passedSet3YTexts.get(index);
                                                rightInputs.get(index).setText(yText);
                                            }
                                        } else if (shownSet == 4) {
                                            inputField.setText(presetSet4Name);
                                            for (int index = 0; index < copiedRowCount; index++) {
                                                yText = passedSet4YTexts.get(index);
                                                rightInputs.get(index).setText(yText);
                                            }
                                        } else if (shownSet == 5) {
                                            inputField.setText(presetSet5Name);
                                            for (int index = 0; index < copiedRowCount; index++) {
                                                yText = passedSet5YTexts.get(index);
                                                rightInputs.get(index).setText(yText);
                                            }
                                        }
                                    }
                                }
                                break presetRows;
                            }
                            int currentSet = mode;
                            if (currentSet == 1) {
                                int row = 0;
                                while (row < presetSet1Size) {
                                    dataTable.addView(createRow());
                                    TextView numberLabel = rowNumberLabels.get(row);
                                    row++;
                                    numberLabel.setText(row + ".");
                                }
                            } else if (currentSet == 2) {
                                int row = 0;
                                while (row < count2) {
                                    dataTable.addView(createRow());
                                    TextView numberLabel = rowNumberLabels.get(row);
                                    row++;
                                    numberLabel.setText(row + ".");
                                }
                            } else if (currentSet == 3) {
                                int row = 0;
                                while (row < count3) {
                                    dataTable.addView(createRow());
                                    TextView numberLabel = rowNumberLabels.get(row);
                                    row++;
                                    numberLabel.setText(row + ".");
                                }
                            } else if (currentSet == 4) {
                                int row = 0;
                                while (row < count4) {
                                    dataTable.addView(createRow());
                                    TextView numberLabel = rowNumberLabels.get(row);
                                    row++;
                                    numberLabel.setText(row + ".");
                                }
                            } else {
                                if (currentSet != 5) {
                                    break presetRows;
                                }
                                int row = 0;
                                while (row < count5) {
                                    dataTable.addView(createRow());
                                    TextView numberLabel = rowNumberLabels.get(row);
                                    row++;
                                    numberLabel.setText(row + ".");
                                }
                            }
                            initRows();
                            populateRowsPlain();
                        } else if (dragMode == 0 && dropZoneX == 0 && dropZoneY == 0 && dropZoneZ == 0 && aFlag == 0
                                && bFlag == 1 && cFlag == 0 && dFlag == 0) {
                            int restoreMode = this.dateMode;
                            if (restoreMode != 0 && (restoreMode != 1 || mode != 1)) {
                                if (this.dateMode == 1) {
                                    int setNo = mode;
                                    if (setNo > 1) {
                                        if (setNo == 2 || setNo == 3 || setNo == 4 || setNo == 5) {
                                            copiedRowCount = count12;
                                            copiedX = new double[copiedRowCount];
                                            copiedX = (double[]) xValues1.clone();
                                            dataTable.removeAllViews();
                                            rows = new ArrayList<>();
                                            leftInputs = new ArrayList<>();
                                            rightInputs = new ArrayList<>();
                                            rowNumberLabels = new ArrayList<>();
                                            deleteButtons = new ArrayList<>();
                                            int row = 0;
                                            while (row < copiedRowCount) {
                                                dataTable.addView(createRow());
                                                TextView numberLabel = rowNumberLabels.get(row);
                                                row++;
                                                numberLabel.setText(row + ".");
                                            }
                                            initRows();
                                            for (int index = 0; index < copiedRowCount; index++) {
                                                try {
                                                    updateDecimalFormat(copiedX[index]);
                                                    formattedX = numberFormat.format(copiedX[index]);
                                                    long millis = (long) copiedX[index];
                                                    Date date = new Date(millis);
                                                    formattedX = dateFormat.format(date);
                                                    leftInputs.get(index).setText(formattedX);
                                                    leftInputs.get(index).setFocusable(false);
                                                } catch (NumberFormatException ignored) {}
                                            }
                                            configureInputs();
                                        }
                                        int shownSet = mode;
                                        if (shownSet == 2) {
                                            inputField.setText(description2);
                                            for (int index = 0; index < copiedRowCount; index++) {
                                                yText = this.passedSet2YTexts.get(index);
                                                rightInputs.get(index).setText(yText);
                                            }
                                        } else if (shownSet == 3) {
                                            inputField.setText(presetSet3Name);
                                            for (int index = 0; index < copiedRowCount; index++) {
                                                yText = passedSet3YTexts.get(index);
                                                rightInputs.get(index).setText(yText);
                                            }
                                        } else if (shownSet == 4) {
                                            inputField.setText(presetSet4Name);
                                            for (int index = 0; index < copiedRowCount; index++) {
                                                yText = passedSet4YTexts.get(index);
                                                rightInputs.get(index).setText(yText);
                                            }
                                        } else if (shownSet == 5) {
                                            inputField.setText(presetSet5Name);
                                            for (int index = 0; index < copiedRowCount; index++) {
                                                yText = passedSet5YTexts.get(index);
                                                rightInputs.get(index).setText(yText);
                                            }
                                        }
                                    }
                                }
                                break presetRows;
                            }
                            int currentSet = mode;
                            if (currentSet == 1) {
                                int row = 0;
                                while (row < presetSet1Size) {
                                    dataTable.addView(createRow());
                                    TextView numberLabel = rowNumberLabels.get(row);
                                    row++;
                                    numberLabel.setText(row + ".");
                                }
                            } else if (currentSet == 2) {
                                int row = 0;
                                while (row < count2) {
                                    dataTable.addView(createRow());
                                    TextView numberLabel = rowNumberLabels.get(row);
                                    row++;
                                    numberLabel.setText(row + ".");
                                }
                            } else if (currentSet == 3) {
                                int row = 0;
                                while (row < count3) {
                                    dataTable.addView(createRow());
                                    TextView numberLabel = rowNumberLabels.get(row);
                                    row++;
                                    numberLabel.setText(row + ".");
                                }
                            } else if (currentSet == 4) {
                                int row = 0;
                                while (row < count4) {
                                    dataTable.addView(createRow());
                                    TextView numberLabel = rowNumberLabels.get(row);
                                    row++;
                                    numberLabel.setText(row + ".");
                                }
                            } else {
                                if (currentSet != 5) {
                                    break presetRows;
                                }
                                int row = 0;
                                while (row < count5) {
                                    dataTable.addView(createRow());
                                    TextView numberLabel = rowNumberLabels.get(row);
                                    row++;
                                    numberLabel.setText(row + ".");
                                }
                            }
                            initRows();
                            populateRowsSimple();
                        } else {
                            // Preset six builds its rows in this branch. Preset seven builds its
                            // rows in the else branch, and both then share fillPresetSixRows
                            // below.
                            if (dragMode == 0 && dropZoneX == 0 && dropZoneY == 0 && dropZoneZ == 0 && aFlag == 0
                                    && bFlag == 0 && cFlag == 1 && dFlag == 0) {
                                int restoreMode = this.dateMode;
                                if (restoreMode != 0 && (restoreMode != 1 || mode != 1)) {
                                    if (this.dateMode == 1) {
                                        int setNo = mode;
                                        if (setNo > 1) {
                                            if (setNo == 2 || setNo == 3 || setNo == 4 || setNo == 5) {
                                                copiedRowCount = count12;
                                                copiedX = new double[copiedRowCount];
                                                copiedX = (double[]) xValues1.clone();
                                                dataTable.removeAllViews();
                                                rows = new ArrayList<>();
                                                leftInputs = new ArrayList<>();
                                                rightInputs = new ArrayList<>();
                                                rowNumberLabels = new ArrayList<>();
                                                deleteButtons = new ArrayList<>();
                                                int row = 0;
                                                while (row < copiedRowCount) {
                                                    dataTable.addView(createRow());
                                                    TextView numberLabel = rowNumberLabels.get(row);
                                                    row++;
                                                    numberLabel.setText(row + ".");
                                                }
                                                initRows();
                                                for (int index = 0; index < copiedRowCount; index++) {
                                                    try {
                                                        updateDecimalFormat(copiedX[index]);
                                                        formattedX = numberFormat.format(copiedX[index]);
                                                        long millis = (long) copiedX[index];
                                                        Date date = new Date(millis);
                                                        formattedX = dateFormat.format(date);
                                                        leftInputs.get(index).setText(formattedX);
                                                        leftInputs.get(index).setFocusable(false);
                                                    } catch (NumberFormatException ignored) {}
                                                }
                                                configureInputs();
                                            }
                                            int shownSet = mode;
                                            if (shownSet == 2) {
                                                inputField.setText(description2);
                                                for (int index = 0; index < copiedRowCount; index++) {
                                                    yText = this.passedSet2YTexts.get(index);
                                                    rightInputs.get(index).setText(yText);
                                                }
                                            } else if (shownSet == 3) {
                                                inputField.setText(presetSet3Name);
                                                for (int index = 0; index < copiedRowCount; index++) {
                                                    yText = passedSet3YTexts.get(index);
                                                    rightInputs.get(index).setText(yText);
                                                }
                                            } else if (shownSet == 4) {
                                                inputField.setText(presetSet4Name);
                                                for (int index = 0; index < copiedRowCount; index++) {
                                                    yText = passedSet4YTexts.get(index);
                                                    rightInputs.get(index).setText(yText);
                                                }
                                            } else if (shownSet == 5) {
                                                inputField.setText(presetSet5Name);
                                                for (int index = 0; index < copiedRowCount; index++) {
                                                    yText = passedSet5YTexts.get(index);
                                                    rightInputs.get(index).setText(yText);
                                                }
                                            }
                                        }
                                    }
                                    break presetRows;
                                }
                                int currentSet = mode;
                                if (currentSet == 1) {
                                    int row = 0;
                                    while (row < presetSet1Size) {
                                        dataTable.addView(createRow());
                                        TextView numberLabel = rowNumberLabels.get(row);
                                        row++;
                                        numberLabel.setText(row + ".");
                                    }
                                } else if (currentSet == 2) {
                                    int row = 0;
                                    while (row < count2) {
                                        dataTable.addView(createRow());
                                        TextView numberLabel = rowNumberLabels.get(row);
                                        row++;
                                        numberLabel.setText(row + ".");
                                    }
                                } else if (currentSet == 3) {
                                    int row = 0;
                                    while (row < count3) {
                                        dataTable.addView(createRow());
                                        TextView numberLabel = rowNumberLabels.get(row);
                                        row++;
                                        numberLabel.setText(row + ".");
                                    }
                                } else if (currentSet == 4) {
                                    int row = 0;
                                    while (row < count4) {
                                        dataTable.addView(createRow());
                                        TextView numberLabel = rowNumberLabels.get(row);
                                        row++;
                                        numberLabel.setText(row + ".");
                                    }
                                } else {
                                    if (currentSet != 5) {
                                        break presetRows;
                                    }
                                    int row = 0;
                                    while (row < count5) {
                                        dataTable.addView(createRow());
                                        TextView numberLabel = rowNumberLabels.get(row);
                                        row++;
                                        numberLabel.setText(row + ".");
                                    }
                                }
                            } else {
                                // Any combination that is not preset seven breaks out of the whole
                                // restore block. That skips refreshActions, but the welcome toast
                                // below still runs.
                                if (dragMode != 0 || dropZoneX != 0 || dropZoneY != 0 || dropZoneZ != 0 || aFlag != 0
                                        || bFlag != 0 || cFlag != 0 || dFlag != 1) {
                                    break restoreRows;
                                }
                                int restoreMode = this.dateMode;
                                if (restoreMode != 0 && (restoreMode != 1 || mode != 1)) {
                                    if (this.dateMode == 1) {
                                        int setNo = mode;
                                        if (setNo > 1) {
                                            if (setNo == 2 || setNo == 3 || setNo == 4 || setNo == 5) {
                                                copiedRowCount = count12;
                                                copiedX = new double[copiedRowCount];
                                                copiedX = (double[]) xValues1.clone();
                                                dataTable.removeAllViews();
                                                rows = new ArrayList<>();
                                                leftInputs = new ArrayList<>();
                                                rightInputs = new ArrayList<>();
                                                rowNumberLabels = new ArrayList<>();
                                                deleteButtons = new ArrayList<>();
                                                int row = 0;
                                                while (row < copiedRowCount) {
                                                    dataTable.addView(createRow());
                                                    TextView numberLabel = rowNumberLabels.get(row);
                                                    row++;
                                                    numberLabel.setText(row + ".");
                                                }
                                                initRows();
                                                for (int index = 0; index < copiedRowCount; index++) {
                                                    try {
                                                        updateDecimalFormat(copiedX[index]);
                                                        formattedX = numberFormat.format(copiedX[index]);
                                                        long millis = (long) copiedX[index];
                                                        Date date = new Date(millis);
                                                        formattedX = dateFormat.format(date);
                                                        leftInputs.get(index).setText(formattedX);
                                                        leftInputs.get(index).setFocusable(false);
                                                    } catch (NumberFormatException ignored) {}
                                                }
                                                configureInputs();
                                            }
                                            int shownSet = mode;
                                            if (shownSet == 2) {
                                                inputField.setText(description2);
                                                for (int index = 0; index < copiedRowCount; index++) {
                                                    yText = this.passedSet2YTexts.get(index);
                                                    rightInputs.get(index).setText(yText);
                                                }
                                            } else if (shownSet == 3) {
                                                inputField.setText(presetSet3Name);
                                                for (int index = 0; index < copiedRowCount; index++) {
                                                    yText = passedSet3YTexts.get(index);
                                                    rightInputs.get(index).setText(yText);
                                                }
                                            } else if (shownSet == 4) {
                                                inputField.setText(presetSet4Name);
                                                for (int index = 0; index < copiedRowCount; index++) {
                                                    yText = passedSet4YTexts.get(index);
                                                    rightInputs.get(index).setText(yText);
                                                }
                                            } else if (shownSet == 5) {
                                                inputField.setText(presetSet5Name);
                                                for (int index = 0; index < copiedRowCount; index++) {
                                                    yText = passedSet5YTexts.get(index);
                                                    rightInputs.get(index).setText(yText);
                                                }
                                            }
                                        }
                                    }
                                    break presetRows;
                                }
                                int currentSet = mode;
                                if (currentSet == 1) {
                                    int row = 0;
                                    while (row < presetSet1Size) {
                                        dataTable.addView(createRow());
                                        TextView numberLabel = rowNumberLabels.get(row);
                                        row++;
                                        numberLabel.setText(row + ".");
                                    }
                                } else if (currentSet == 2) {
                                    int row = 0;
                                    while (row < count2) {
                                        dataTable.addView(createRow());
                                        TextView numberLabel = rowNumberLabels.get(row);
                                        row++;
                                        numberLabel.setText(row + ".");
                                    }
                                } else if (currentSet == 3) {
                                    int row = 0;
                                    while (row < count3) {
                                        dataTable.addView(createRow());
                                        TextView numberLabel = rowNumberLabels.get(row);
                                        row++;
                                        numberLabel.setText(row + ".");
                                    }
                                } else if (currentSet == 4) {
                                    int row = 0;
                                    while (row < count4) {
                                        dataTable.addView(createRow());
                                        TextView numberLabel = rowNumberLabels.get(row);
                                        row++;
                                        numberLabel.setText(row + ".");
                                    }
                                } else {
                                    if (currentSet != 5) {
                                        break presetRows;
                                    }
                                    int row = 0;
                                    while (row < count5) {
                                        dataTable.addView(createRow());
                                        TextView numberLabel = rowNumberLabels.get(row);
                                        row++;
                                        numberLabel.setText(row + ".");
                                    }
                                }
                            }
                            // Reached for both preset six and preset seven, so both fill their
                            // cells with fillPresetSixRows.
                            initRows();
                            populateFields();
                        }
                        // Runs only for non-date-mode preset paths, since the later date-mode sets
                        // break out of the preset block before it.
                        configureInputs();
                    }
                    refreshActions();
                }
            }
            // The welcome toast waits 600 ms, so it appears after the first layout rather than
            // during setup.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    DataEntryActivity activity = DataEntryActivity.this;
                    activity.infoToast.setText(activity.getString(R.string.t_gc_9_xxxx));
                    DataEntryActivity.this.infoToast.show();
                }
            }, 600L);
        } else {
            // dateMode is restored here, before the Bundle block below, because that block decides
            // from dateMode whether to read the date texts.
            this.dateMode = bundle.getInt("SAVED_lq9mn8b7aju1a");
        }
        // hide the "add data set" option once the last set is reached
        if (dragMode == 1 && extraFlag == 0 && dropZoneX == 0 && dropZoneY == 0 && dropZoneZ == 0 && aFlag == 0
                && bFlag == 0 && cFlag == 0 && dFlag == 0 ? mode == 5
                : dropZoneX == 0 && dropZoneY == 0 && dropZoneZ == 0 && aFlag == 0 && bFlag == 0 && cFlag == 0
                        && dFlag == 0 && dragMode == 1 && extraFlag == 1 ? mode == columnMode
                : dragMode == 0 && dropZoneX == 1 && dropZoneY == 0 && dropZoneZ == 0 && aFlag == 0 && bFlag == 0
                        && cFlag == 0 && dFlag == 0 ? mode == columnMode
                : dragMode == 0 && dropZoneX == 0 && dropZoneY == 1 && dropZoneZ == 0 && aFlag == 0 && bFlag == 0
                        && cFlag == 0 && dFlag == 0 ? mode == columnMode
                : dragMode == 0 && dropZoneX == 0 && dropZoneY == 0 && dropZoneZ == 1 && aFlag == 0 && bFlag == 0
                        && cFlag == 0 && dFlag == 0 ? mode == columnMode
                : dragMode == 0 && dropZoneX == 0 && dropZoneY == 0 && dropZoneZ == 0 && aFlag == 1 && bFlag == 0
                        && cFlag == 0 && dFlag == 0 ? mode == columnMode
                : dragMode == 0 && dropZoneX == 0 && dropZoneY == 0 && dropZoneZ == 0 && aFlag == 0 && bFlag == 1
                        && cFlag == 0 && dFlag == 0 ? mode == columnMode
                : dragMode == 0 && dropZoneX == 0 && dropZoneY == 0 && dropZoneZ == 0 && aFlag == 0 && bFlag == 0
                        && cFlag == 1 && dFlag == 0 ? mode == columnMode
                : dragMode == 0 && dropZoneX == 0 && dropZoneY == 0 && dropZoneZ == 0 && aFlag == 0 && bFlag == 0
                        && cFlag == 0 && dFlag == 1 && mode == columnMode) {
            // Plain manual entry hides the add-set choice on set 5, the highest set number
            // handled. Imports and single presets hide it when setNumber reaches presetSetCount,
            // so a count of 3 hides it on set 3. An unmatched flag combination leaves it visible.
            addSetRadioButton.setVisibility(View.GONE);
        }
        actionRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                Handler handler;
                Runnable runnable;
                if (checkedId == R.id.tthj18qw) {
                    // Clearing the check lets the same choice be picked again. The nested callback
                    // it triggers has checkedId -1 and returns through the final else branch.
                    DataEntryActivity.this.actionRadioGroup.clearCheck();
                    if (DataEntryActivity.this.packageName.matches("com.zenmevan.two_d_drag_drop_testing")) {
                        DataEntryActivity current = DataEntryActivity.this;
                        current.toast.setText(current.getString(R.string.t_d2wa_2_xxxx));
                        DataEntryActivity.this.toast.show();
                        return;
                    }
                    if (!DataEntryActivity.this.packageName.matches("com.zenmevan.abhimonlabplotnfit")) {
                        return;
                    }
                    // Only the plotnfit package adds a set, after validation returns 0. Other
                    // package names return silently after the check is cleared.
                    DataEntryActivity.this.validateInputs();
                    DataEntryActivity activity = DataEntryActivity.this;
                    int error = activity.editStage;
                    if (error == 0) {
                        activity.reopenWithState();
                        return;
                    }
                    if (error != 1) {
                        return;
                    }
                    int mode = activity.dateMode;
                    if (mode == 0) {
                        activity.toast.setText(activity.getString(R.string.t_d2wa_3_xxxx));
                        DataEntryActivity.this.toast.show();
                    } else if (mode == 1) {
                        activity.toast.setText(activity.getString(R.string.t_d2wa_3b_xxxx));
                        DataEntryActivity.this.toast.show();
                    }
                    // Handler and runnable are assigned only on the error paths. Every other path
                    // returns first, so postDelayed never receives an unassigned value.
                    handler = new Handler();
                    runnable = new Runnable() {
                        @Override
                        public void run() {
                            View currentFocus = DataEntryActivity.this.getCurrentFocus();
                            if (currentFocus != null) {
                                currentFocus.clearFocus();
                            }
                            DataEntryActivity owner = DataEntryActivity.this;
                            List<EditText> fields;
                            int row;
                            if (owner.focusColumn == 1) {
                                fields = owner.leftInputs;
                                row = owner.errorRow;
                            } else {
                                if (owner.focusTextColumn != 1) {
                                    return;
                                }
                                fields = owner.rightInputs;
                                row = owner.errorIndex;
                            }
                            fields.get(row).requestFocus();
                        }
                    };
                } else {
                    if (checkedId != R.id.tthj19qw) {
                        return;
                    }
                    // Plot follows the same validate, act, or refocus pattern as add, but it runs
                    // for every package.
                    DataEntryActivity.this.actionRadioGroup.clearCheck();
                    DataEntryActivity.this.validateInputs();
                    DataEntryActivity activity = DataEntryActivity.this;
                    int error = activity.editStage;
                    if (error == 0) {
                        activity.openNextScreen();
                        return;
                    }
                    if (error != 1) {
                        return;
                    }
                    int mode = activity.dateMode;
                    if (mode == 0) {
                        activity.toast.setText(activity.getString(R.string.t_d2wa_3_xxxx));
                        DataEntryActivity.this.toast.show();
                    } else if (mode == 1) {
                        activity.toast.setText(activity.getString(R.string.t_d2wa_3b_xxxx));
                        DataEntryActivity.this.toast.show();
                    }
                    handler = new Handler();
                    runnable = new Runnable() {
                        @Override
                        public void run() {
                            View currentFocus = DataEntryActivity.this.getCurrentFocus();
                            if (currentFocus != null) {
                                currentFocus.clearFocus();
                            }
                            DataEntryActivity owner = DataEntryActivity.this;
                            List<EditText> fields;
                            int row;
                            if (owner.focusColumn == 1) {
                                fields = owner.leftInputs;
                                row = owner.errorRow;
                            } else {
                                if (owner.focusTextColumn != 1) {
                                    return;
                                }
                                fields = owner.rightInputs;
                                row = owner.errorIndex;
                            }
                            fields.get(row).requestFocus();
                        }
                    };
                }
                // The 50 ms delay lets the click and the toast finish first. The runnable then
                // clears focus and refocuses the failing cell.
                handler.postDelayed(runnable, 50L);
            }
        });
        // The bottom banner is always hidden. Its size and margins are computed again with the
        // same dp values as the top banner.
        bottomBannerLayout = (LinearLayout) findViewById(R.id.ll7s43jjw32a);
        bottomBannerLayout.setVisibility(View.GONE);
        bannerHeight = dpToPx(100.0F, this);
        bannerWidth = dpToPx(320.0F, this);
        bannerMarginLeft = dpToPx(0.0F, this);
        bannerMarginTop = dpToPx(30.0F, this);
        bannerMarginRight = dpToPx(0.0F, this);
        this.bannerMarginBottom = dpToPx(30.0F, this);
        showFaqButton = (Button) findViewById(R.id.pvnnv9ja3);
        showFaqButton.setTextSize(0, mediumTextSize);
        showFaqButton.setTypeface(null, 1);
        showFaqButton.setVisibility(View.VISIBLE);
        hideFaqButton = (Button) findViewById(R.id.pvnnv6ja3);
        hideFaqButton.setTextSize(0, mediumTextSize);
        hideFaqButton.setTypeface(null, 0);
        hideFaqButton.setVisibility(View.GONE);
        faqLayout = (LinearLayout) findViewById(R.id.pvnnv4ja3);
        // The margins are 15 dp left and right and 10 dp top and bottom, converted to pixels. The
        // block takes the full width and wraps its content height.
        LinearLayout.LayoutParams faqParams = new LinearLayout.LayoutParams(-1, -2);
        faqParams.setMargins(dpToPx(15.0F, this), dpToPx(10.0F, this), dpToPx(15.0F, this), dpToPx(10.0F, this));
        faqLayout.setLayoutParams(faqParams);
        faqLayout.setVisibility(View.GONE);
        this.faqTextView = (TextView) findViewById(R.id.pvnnv5ja3);
        this.faqTextView.setTextSize(0, mediumTextSize);
        // -16777216 is opaque black, so the FAQ text stays readable on any theme background.
        this.faqTextView.setTextColor(-16777216);
        TextView faqText;
        Resources faqResources;
        int faqTextId;
        // Each known package shows its own HTML FAQ, parsed with Html.fromHtml. Other package
        // names leave the text empty.
        if (packageName.matches("com.zenmevan.abhimonlabplotnfit")) {
            faqText = this.faqTextView;
            faqResources = getResources();
            faqTextId = R.string.ma_ap_lpnf_FAQ_D2WA_57_xxxx;
            faqText.setText(Html.fromHtml(faqResources.getString(faqTextId)));
        } else if (packageName.matches("com.zenmevan.two_d_drag_drop_testing")) {
            faqText = this.faqTextView;
            faqResources = getResources();
            faqTextId = R.string.ma_ap_2ddp_FAQ_D2WA_57_xxxx;
            faqText.setText(Html.fromHtml(faqResources.getString(faqTextId)));
        }
        // Opening the FAQ swaps the show and hide buttons and shows a short toast, so exactly one
        // of the two buttons is visible.
        showFaqButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DataEntryActivity.this.showFaqButton.setVisibility(View.GONE);
                DataEntryActivity.this.hideFaqButton.setVisibility(View.VISIBLE);
                DataEntryActivity.this.faqLayout.setVisibility(View.VISIBLE);
                DataEntryActivity activity = DataEntryActivity.this;
                activity.infoToast.setText(activity.getString(R.string.t_ma_ap_58_xxxx));
                DataEntryActivity.this.infoToast.show();
            }
        });
        hideFaqButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DataEntryActivity.this.hideFaqButton.setVisibility(View.GONE);
                DataEntryActivity.this.showFaqButton.setVisibility(View.VISIBLE);
                DataEntryActivity.this.faqLayout.setVisibility(View.GONE);
            }
        });
        // Leaving the screen needs confirmation, because opening GRRe7u abandons the data typed
        // here. Declining only shows a reassuring toast.
        homeButton = (Button) findViewById(R.id.tthy4eru);
        homeButton.setVisibility(View.VISIBLE);
        homeButton.setTextSize(0, largeTextSize);
        homeButton.setTypeface(null, 0);
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                String message = DataEntryActivity.this.getString(R.string.datalossalert_2_xxxx);
                AlertDialog dialog = new AlertDialog.Builder(DataEntryActivity.this).setMessage(message)
                        .setPositiveButton(DataEntryActivity.this.getString(R.string.pu_ma_4_xxxx),
                        new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface di, int which) {
                        Intent intent = new Intent(DataEntryActivity.this, MainMenuActivity.class);
                        DataEntryActivity.this.startActivity(intent);
                    }
                }).setNegativeButton(DataEntryActivity.this.getString(R.string.pu_ma_5_xxxx),
                        new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface di, int which) {
                        DataEntryActivity activity = DataEntryActivity.this;
                        activity.infoToast.setText(activity.getString(R.string.contwork_xxxx));
                        DataEntryActivity.this.infoToast.show();
                    }
                }).create();
                // The dialog buttons exist only once the dialog is shown, so their font and size
                // are set in the show callback. -1 and -2 are the positive and negative buttons.
                dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface di) {
                        AlertDialog shown = (AlertDialog) di;
                        Button positive = shown.getButton(-1);
                        positive.setTypeface(Typeface.create("SANS", 1));
                        positive.setTextSize(0, DataEntryActivity.this.mediumTextSize);
                        Button negative = shown.getButton(-2);
                        negative.setTypeface(Typeface.create("SANS", 1));
                        negative.setTextSize(0, DataEntryActivity.this.mediumTextSize);
                    }
                });
                // The message view is looked up after show(), because the dialog's content views
                // are created when it is first shown.
                dialog.show();
                TextView messageView = (TextView) dialog.findViewById(android.R.id.message);
                messageView.setTextSize(0, DataEntryActivity.this.mediumTextSize);
                messageView.setTypeface(Typeface.create("SANS", 0));
            }
        });
        copyrightTextView = (TextView) findViewById(R.id.copyright);
        copyrightTextView.setTypeface(Typeface.create("SANS", 0));
        copyrightTextView.setTextSize(0, footerTextSize);
        copyrightTextView.setLinkTextColor(getResources().getColor(R.color.colour_gray_5));
        copyrightTextView.setMovementMethod(LinkMovementMethod.getInstance());
        TextView copyrightText;
        Resources copyrightResources;
        int copyrightId;
        if (packageName.matches("com.zenmevan.two_d_drag_drop_testing")) {
            copyrightText = copyrightTextView;
            copyrightResources = getResources();
            copyrightId = R.string.copyright_2ddp_xxxx;
            copyrightText.setText(Html.fromHtml(copyrightResources.getString(copyrightId)));
        } else if (packageName.matches("com.zenmevan.abhimonlabplotnfit")) {
            copyrightText = copyrightTextView;
            copyrightResources = getResources();
            copyrightId = R.string.copyright_lpnf_xxxx;
            copyrightText.setText(Html.fromHtml(copyrightResources.getString(copyrightId)));
        }
        // On a fresh start, manual entry begins with one row. Every preset sizes both counts from
        // set 1, whatever the current set number.
        if (bundle == null) {
            int entryMode = dragMode;
            if (entryMode == 1) {
                startRowCount = 1;
                visibleRowCount = 1;
            } else if (entryMode == 0 && dropZoneX == 1 && dropZoneY == 0 && dropZoneZ == 0 && aFlag == 0
                    && bFlag == 0 && cFlag == 0 && dFlag == 0) {
                startRowCount = visibleRowCount = presetSet1Size;
                for (int index = 0; index < presetSet1Size; index++) {}
            } else if (dragMode == 0 && dropZoneX == 0 && dropZoneY == 1 && dropZoneZ == 0 && aFlag == 0
                    && bFlag == 0 && cFlag == 0 && dFlag == 0) {
                startRowCount = visibleRowCount = presetSet1Size;
                for (int index = 0; index < presetSet1Size; index++) {}
            } else if (dragMode == 0 && dropZoneX == 0 && dropZoneY == 0 && dropZoneZ == 1 && aFlag == 0
                    && bFlag == 0 && cFlag == 0 && dFlag == 0) {
                startRowCount = visibleRowCount = presetSet1Size;
                for (int index = 0; index < presetSet1Size; index++) {}
            } else if (dragMode == 0 && dropZoneX == 0 && dropZoneY == 0 && dropZoneZ == 0 && aFlag == 1
                    && bFlag == 0 && cFlag == 0 && dFlag == 0
                    || dragMode == 0 && dropZoneX == 0 && dropZoneY == 0 && dropZoneZ == 0 && aFlag == 0
                    && bFlag == 1 && cFlag == 0 && dFlag == 0
                    || dragMode == 0 && dropZoneX == 0 && dropZoneY == 0 && dropZoneZ == 0 && aFlag == 0
                    && bFlag == 0 && cFlag == 1 && dFlag == 0
                    || dragMode == 0 && dropZoneX == 0 && dropZoneY == 0 && dropZoneZ == 0 && aFlag == 0
                    && bFlag == 0 && cFlag == 0 && dFlag == 1) {
                startRowCount = visibleRowCount = presetSet1Size;
            }
            detectDecimalSeparator();
            // The test reduces to the separator being a comma. The warning waits 2 s so the table
            // is built and visible first.
            if (!String.valueOf(decimalSeparator).equals(".") && String.valueOf(decimalSeparator).equals(",")) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        View currentFocus = DataEntryActivity.this.getCurrentFocus();
                        if (currentFocus != null) {
                            currentFocus.clearFocus();
                        }
                        DataEntryActivity.this.showDecimalHelp();
                    }
                }, 2000L);
            }
            // For presets, focus moves to the home button after 2.7 s. That scrolls the view
            // toward it and keeps any cell from holding focus with the keyboard open.
            if ((dropZoneX == 1 || dropZoneY == 1 || dropZoneZ == 1 || aFlag == 1 || bFlag == 1
                    || cFlag == 1 || dFlag == 1) && dragMode == 0) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        View currentFocus = DataEntryActivity.this.getCurrentFocus();
                        if (currentFocus != null) {
                            currentFocus.clearFocus();
                        }
                        ViewParent parent = DataEntryActivity.this.homeButton.getParent();
                        Button home = DataEntryActivity.this.homeButton;
                        parent.requestChildFocus(home, home);
                    }
                }, 2700L);
            }
            // Presets three and seven start with details collapsed, and detailsVisible is set to 0
            // so a later save keeps that state.
            if (dropZoneZ == 1 || dFlag == 1) {
                detailsCheckBox.setChecked(false);
                detailsTable.setVisibility(View.GONE);
                this.detailsVisible = 0;
            }
        } else {
            // After recreation, the titles, set name and details state are read back. The details
            // checkbox and table are set together from detailsVisible.
            lastText = bundle.getString("grstca");
            labelC = bundle.getString("ystla");
            exportName = bundle.getString("xstla");
            caption = bundle.getString("SAVED_tlop3uqr");
            inputField.setText(caption);
            this.detailsVisible = bundle.getInt("SAVED_tlljjuy21");
            int visible = this.detailsVisible;
            if (visible == 1) {
                detailsCheckBox.setChecked(true);
                detailsTable.setVisibility(View.VISIBLE);
            } else if (visible == 0) {
                detailsCheckBox.setChecked(false);
                detailsTable.setVisibility(View.GONE);
            }
            lastIndex = bundle.getInt("SAVED_tlljjuy20");
            startRowCount = bundle.getInt("SAVED_tqop011uqr");
            visibleRowCount = bundle.getInt("SAVED_cbhr3jj");
            rowCount = bundle.getInt("SAVED_tqop1uqr");
            // The saved arrays must hold at least rowCount entries, because they are indexed by
            // row when the cells are refilled.
            savedXValues = bundle.getDoubleArray("SAVED_tlop17uqr");
            savedYValues = bundle.getDoubleArray("SAVED_tlop18uqr");
            savedXTexts = bundle.getStringArray("SAVED_tlop15uqr");
            if (this.dateMode == 1) {
                savedXDateTexts = bundle.getStringArray("SAVED_tlop15uqq8yx");
            }
            savedYTexts = bundle.getStringArray("SAVED_tlop16uqr");
            for (int index = 0; index < rowCount; index++) {}
            if (this.dateMode == 1) {
                for (int index = 0; index < rowCount; index++) {}
            }
            // The rows are rebuilt before any text is written, using the same 1-based numbering as
            // a fresh start.
            int row = 0;
            while (row < rowCount) {
                dataTable.addView(createRow());
                TextView numberLabel = rowNumberLabels.get(row);
                row++;
                numberLabel.setText(row + ".");
            }
            initRows();
            configureInputs();
            int restoredMode = this.dateMode;
            // Numeric mode refills X from savedXTexts, and date mode from savedXDateTexts. Y
            // always comes from savedYTexts.
            if (restoredMode == 0) {
                for (int index = 0; index < rowCount; index++) {
                    leftInputs.get(index).setText(savedXTexts[index]);
                    rightInputs.get(index).setText(savedYTexts[index]);
                }
            } else if (restoredMode == 1) {
                for (int index = 0; index < rowCount; index++) {
                    leftInputs.get(index).setText(savedXDateTexts[index]);
                    rightInputs.get(index).setText(savedYTexts[index]);
                }
            }
            for (int index = 0; index < visibleRowCount; index++) {}
            for (int index = 0; index < visibleRowCount; index++) {}
            // The focus fields are read before the delayed task runs, and it refocuses the cell
            // after 50 ms.
            focusedIsFirst = bundle.getInt("ab7l9aw7g1p4");
            focusedIsSecond = bundle.getInt("ab7l9aw9g1p4");
            if (focusedIsFirst == 1 || focusedIsSecond == 1) {
                focusedRow = bundle.getInt("ab7l9aw3g1p4");
                cursorPosition = bundle.getInt("ab7l9aw5g1p4");
                // restore the focused cell and its cursor position
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        View currentFocus = DataEntryActivity.this.getCurrentFocus();
                        if (currentFocus != null) {
                            currentFocus.clearFocus();
                        }
                        DataEntryActivity owner = DataEntryActivity.this;
                        DataEntryActivity target;
                        List<EditText> fields;
                        // Only one of the two focus flags may be 1. For example, xFieldFocused 1,
                        // focusedRow 2 and focusedSelection 3 put the cursor after the third
                        // character of the second X cell.
                        if (owner.focusedIsFirst == 1 && owner.focusedIsSecond == 0) {
                            owner.leftInputs.get(owner.focusedRow - 1).requestFocus();
                            target = DataEntryActivity.this;
                            fields = target.leftInputs;
                        } else {
                            DataEntryActivity other = DataEntryActivity.this;
                            if (other.focusedIsFirst != 0 || other.focusedIsSecond != 1) {
                                return;
                            }
                            other.rightInputs.get(other.focusedRow - 1).requestFocus();
                            target = DataEntryActivity.this;
                            fields = target.rightInputs;
                        }
                        fields.get(target.focusedRow - 1).setSelection(DataEntryActivity.this.cursorPosition);
                    }
                }, 50L);
            }
            // A saved open panel reopens and is scrolled into view. A closed panel restores the
            // show button instead.
            inputMode = bundle.getInt("SAVED_yew40dmc");
            int panelState = inputMode;
            if (panelState == 1) {
                showSavePanelButton.setVisibility(View.GONE);
                cancelButton.setVisibility(View.VISIBLE);
                savePanelTable.setVisibility(View.VISIBLE);
                View currentFocus = getCurrentFocus();
                if (currentFocus != null) {
                    currentFocus.clearFocus();
                }
                ViewParent parent = savePanelTable.getParent();
                TableLayout panel = savePanelTable;
                parent.requestChildFocus(panel, panel);
            } else if (panelState == 0) {
                cancelButton.setVisibility(View.GONE);
                showSavePanelButton.setVisibility(View.VISIBLE);
                savePanelTable.setVisibility(View.GONE);
            }
            // The touch flag and position are restored before setSelection, and the format flags
            // are recomputed directly from the saved position.
            flagE = bundle.getInt("SAVED_loizxh17");
            formatPosition = bundle.getInt("SAVED_loizxh18");
            formatSpinner.setSelection(formatPosition);
            int position = formatPosition;
            if (position == 0) {
                formatFirstChecked = 1;
                formatSecondChecked = 0;
            } else if (position == 1) {
                formatFirstChecked = 0;
                formatSecondChecked = 1;
            }
            // Each saved flag pair re-checks its radio button. A pair that is neither 1-0 nor 0-1
            // leaves both radios as they were set earlier.
            csvMode = bundle.getInt("SAVED_loizxh15");
            gridFlag = bundle.getInt("SAVED_loizxh16");
            if (csvMode == 1 && gridFlag == 0) {
                saveModeFirst.setChecked(true);
                saveModeSecond.setChecked(false);
            } else if (csvMode == 0 && gridFlag == 1) {
                saveModeFirst.setChecked(false);
                saveModeSecond.setChecked(true);
            }
            // The export fields come back from the Bundle unchanged. refreshActions then runs
            // after every restored value is in place.
            fileName = bundle.getString("SAVED_uop2as");
            fileNameInput.setText(fileName);
            fileExtension = bundle.getString("pvnn23usja3");
            timestampMode = bundle.getInt("pvnn24usja3");
            csvFileName = bundle.getString("SAVED_loizxh19");
            exportPrefixTwo = bundle.getString("SAVED_loizxh20");
            csvPath = bundle.getString("SAVED_loizxh21_1");
            delimiter = bundle.getString("SAVED_loizxh21_2");
            savedTextFour = bundle.getString("SAVED_loizxh22");
            this.exportDone = bundle.getInt("SAVED_yew43dmc");
            refreshActions();
        }
        int buttonMode = this.dateMode;
        ImageButton firstRemoveButton;
        // the first row cannot be removed while it is the only row
        if (buttonMode != 0 && (buttonMode != 1 || mode != 1)) {
            // Later date-mode sets always hide the first remove button, because their rows follow
            // set 1.
            firstRemoveButton = deleteButtons.get(0);
        } else {
            // Editable tables show the first remove button only when more than one row exists. A
            // row count of 0 returns without touching it.
            int rows = rowCount;
            if (rows != 1) {
                if (rows > 1) {
                    deleteButtons.get(0).setVisibility(View.VISIBLE);
                }
                return;
            }
            firstRemoveButton = deleteButtons.get(0);
        }
        // INVISIBLE, not GONE, so the hidden button still takes its space and the
        // row keeps its alignment.
        firstRemoveButton.setVisibility(View.INVISIBLE);
    }

	String[] optionLabels;

	Button actionOneButton;
	/**
	 * The byte stream and its writer are both kept in fields, one per output file, so a writer can
	 * be flushed or closed after the method that opened it returns.
	 */
	FileOutputStream csvStream;

	Button actionTwoButton;
	/**
	 * OutputStreamWriter turns characters into bytes for the stream beneath it and buffers them,
	 * so text reaches the file only after flush or close. Closing the writer also closes that
	 * stream.
	 */
	OutputStreamWriter csvWriter;

	LinearLayout leftLayout;

	Button actionThreeButton;

	String firstFileName;

	Button actionFourButton;

	RadioButton optionRadioA;

    /**
     * Formats the x value when dateMode is 0; its output is cleaned of a negative-zero sign the
     * same way as the y text.
     */
	DecimalFormat decimalFormat;
	RadioButton optionRadioC;

	Intent launchIntent;

//end method createInputField

	TextView labelView;
	double[] xValues5;
	double[] xWork;
	Button calcButton;
	GestureHandler listAdapter;
	double[] yWork;

	double[] zWork;
	LinearLayout hiddenLayout;
	EditText editField;

	TableRow.LayoutParams buttonParams;
	String hint;
	int densityDpi;
	Button exportButton;

	TableRow.LayoutParams labelParams;

	String title;
	String sessionValue;
	TextView footerView;
	double[] shadow1Values;
    /**
     * Target of the CSV whose separator is ',' or ';', also replaced on each export.
     */
	File csvFile;
    /**
     * Scratch text for the current row, rebuilt for each output file and appended with a trailing
     * newline.
     */
	String lineText;
	ImageButton deleteButton;
	double[] shadow2Values;
	TextView footerLabel;

	String saveLabel;

	LinearLayout detailsPanel;

	CheckBox showGridCheck;

	/**
	 * Holds the null character until assigned, so it should be set before it is joined into output
	 * text.
	 */
	char separatorChar;
	Spinner optionSpinner;

	CheckBox confirmCheck;
    /**
     * Zero-based insertion index for addRow, also read by the delayed focus step when it finally
     * runs.
     */
	int currentRow;

	double[] values;

	Intent resultIntent;
    /**
     * Number of rows written; shorter series are padded with blank cells up to it.
     */
	int rowCount2;
	double[] checkValues;

	int savedFlag;

	String modeStr;
	Toast warningToast;
	RadioGroup unitGroup;
	double heightInches;

	RadioButton imperialRadio;
	double widthInches;
	double[] inputY;
	RadioButton metricRadio;

	double[] xWork2;

    /**
     * Formats every y value in exportData, for numeric and date x alike; a result that is a
     * negative zero has its minus sign stripped afterwards.
     */
	DecimalFormat yFormat;

	int scrollTargetY;
	String first;
	TextView statusView;
	String explanationText;

    /**
     * Target of the CSV in which every field is wrapped in double quotes and separated by ','.
     */
	File quotedCsvFile;

	TextView captionView;
	double[] zWork2;
    /**
     * One-based row number; checkInputs reads list index selectedRow - 1, so it must be at least 1
     * whenever that path runs.
     */
	int selectedRow;
	String second;
    /**
     * View that receives focus after clearEntries empties the fields, 200 ms later.
     */
	TextView focusView;
	Button checkButton;
	Button resetButton;
	int countGoodX;
	String third;

	ArrayList<String> errorList;
	int countGoodY;
	CheckBox notesCheck;
	TextView unitLabel;

	String[] extraLabels;
	int countPairs;
	TextView notesLabel;
	String fourth;
	/**
	 * Starts false.
	 */
	boolean focusToggled;
    /**
     * With dateMode 1 and all series equally long, a value of 1 still makes every field in the
     * space-separated rows quoted.
     */
	int dateFlag;

	RadioGroup dateGroup;

	int countX2;
	RadioButton radioButton1;
	String fifth;

	int countY2;
	RadioButton radioButton2;
	TextView hintView;
	double[] adjustedX;
	/**
	 * The touch coordinates and deltas are floats that start at 0.0f. Until the first touch event
	 * is stored, a delta such as upX minus downX works out to 0.
	 */
	float downX;

	LinearLayout leftPanel;
	RadioButton radioButton3;

	double[] adjustedY;
	float downY;

	LinearLayout rightPanel;
	TextView caption1View;
	int hasNote;
	float upX;
	String[] extraValueLabels;
	DateFormat displayDateFormat;
	String xText2;
	String datePattern;
	float upY;
	TextView focusedIsSecondView;
	View topDivider;
	TextView copyrightLabel;
	double[] adjustedXValues;
	float moveX;
	View adDivider;
	String yText2;
	double[] adjustedYValues;
	float moveY;

	View bottomDivider;

	float deltaX;

	float deltaY;

	TableRow currentTableRow;

	float scaleFactor;

	Button helpButton;
    /**
     * x and y, like extraValueLabels and firstTexts, are replaced by new arrays of rowCount slots
     * every time updateRemoveButton runs, so anything stored in them earlier is dropped at that
     * point.
     */
	double[] weights;
	TextView footerLabel2;
	ArrayList<String> listF;

	Button plotButton;
	ArrayList<String> listG;
	File spaceFile;
	TableRow.LayoutParams cellParams;
	String timestampPattern;
 // vertical padding of the input cells
	int cellWidth;
	ArrayList<String> listH;
 // one blank entry per extra column is added with each new row

	String subtitleTwoText;
	TableRow.LayoutParams cellParams2;
	double[] allValues;
	ArrayList<String> listExtra;

//end method

    /**
     * Holds only the most recently created input field; earlier ones stay reachable through
     * rightInputs.
     */
	EditText inputField2;
	double[] xTemp;
	String yText3;
	double[] yTemp;
	Button clearButton;
	FileOutputStream quotedCsvStream;
	EditText inputField5;

	String xText3;
	double[] zTemp;
	LinearLayout buttonPanel;
	OutputStreamWriter quotedCsvWriter;
	Button addRowButton;
	String xText4;
	double[] tempZ;
	TextView resultView;
    /**
     * Streams and writers are held in fields but are opened and closed within a single exportData
     * call.
     */
	FileOutputStream spaceStream;
	String[] firstTexts;
	double[] xSeries;
	Button loadButton;
	double[] yWork2;
	LinearLayout footerPanel;
	OutputStreamWriter spaceWriter;

	int pairIndex;
	int dataCount;
	int inputCount;
	int validCount;
	int invalidCount;
	int emptyCount;
	int startIndex;
	int endIndex;
	int stepIndex;

	int xyAdded;
	int tempCount;

	int bottomPadding;
	int loopCount;
	int matchCount;
	/**
	 * Starts null, unlike rows above, so it has to be created before rows are added to it.
	 */
	List<TextView> rowLabels;
	List<ImageButton> rowButtons;
	int selectedCount;
	int clickCount;

	int visibleRows;
	int nextRow;
	int textSizeSmall;
	int textSizeLarge;
	int marginLeft;
	int marginRight;
	/**
	 * Both fields are private and start null.
	 */
	private AdView adItem;
	private AdView adItemSecond;
	int paddingTop;
	int paddingBottom;
	int decimalPlaces;
	int xColumn;
	int yColumn;
	int zColumn;
	int weightColumn;
	int sortMode;
	int fitMode;
	int plotMode;
	String mGridColor;
	String mLineColor;
	String mBgColorValue;
	int lineWidth;
	int markerSize;
	int gridColor;
	int bgColor;
	String mMarkType;
	int markType;
	String mLineWidth;
	int exportFormat;

	View.OnClickListener actionThreeListener;

	View.OnClickListener addRowListener;
	View.OnClickListener deleteListener;
	View.OnClickListener plotListener;

    /*
     * Drives a two-column data-entry screen in which each row pairs an x value with a y value typed
     * into EditText fields. The x value is a number, or a date when dateMode is 1. Rows are 1-based
     * through their view ids and sit at index id-1 in leftInputs and rightInputs, so every listener
     * finds its row by matching v.getId() against 1..rowCount. The editor-action listeners steer focus
     * to the next empty cell and set each y field's keyboard key to Next or Done. The button listeners
     * validate all rows, parse them into parallel double arrays, write formatted values back, and then
     * export, reset or guide the user. A comma decimal separator is turned into a point before
     * parsing, except in date-mode x cells, and several actions refuse with a toast under one package
     * name when dragMode is 0 and any of seven mode flags is set.
     */


    ArrayList<String> dateLabels;

    /**
     * focusedIndex and focusedIndexB are the 1-based rows last handled by the left and right
     * editor listeners, and they keep their old value when a view id matches no row. editStage
     * becomes 1 when any row has an empty cell, and that value blocks further processing.
     */
    int focusedIndex = 1, focusedIndexB = 1, focusedIsFirst = 0, focusedIsSecond = 0, editStage = 0;
    /**
     * displayWidth and displayHeight are compared in createDeleteButton to pick the portrait or
     * landscape delete icon; equal values count as portrait.
     */
    int displayHeight, displayWidth;
    int extraTableVisible = 0;

    int size5 = 5, size10 = 10, size11 = 11, size12 = 12, size13 = 13, size14 = 14, size15 = 15, size16 = 16, size18 = 18, size20 = 20;
    /**
     * Entry-mode flags from the extras. manualMode 1 with all preset flags 0 means typed or
     * imported data. manualMode 0 with exactly one preset flag set selects that preset's fill
     * routine. Any other combination leaves the table unbuilt on a fresh start.
     */
    int dragMode = 1, dropZoneX = 0, dropZoneY = 0, dropZoneZ = 0, aFlag = 0, bFlag = 0, cFlag = 0, dFlag = 0;

    int flagA = 1, flagB = 1;

    /**
     * Row number labels, one per row. createRow must append to this list, because each label is
     * fetched by index right after its row is added.
     */
    List<TextView> rowNumberLabels = new ArrayList<TextView>();
    List<ImageButton> deleteButtons = new ArrayList<ImageButton>();
    /**
     * Row cap for the first package branch of addRow, which inserts only while rowCount is at most
     * maxDigits - 1, so a cap of 20 stops insertion once 20 rows exist.
     */
    int maxDigits = 20;
    /**
     * Must be 0 for checkInputs to call showEditRowDialog.
     */
    int dialogOpen = 0;

    /**
     * 1 when the details table is shown and 0 when it is hidden. The value is kept in the Bundle
     * so recreation restores the checkbox and table together.
     */
    int detailsVisible = 0;
    /**
     * dateStrings holds the formatted dates of the rows parsed in the last date-mode pass.
     * extraValueLabels holds each row's y text, which is replaced by the formatted y value once
     * all rows pass.
     */

    /**
     * When dateMode is 1 the x column is read as dates. dateError becomes 1 after a failed parse.
     * dateFormatIndex picks the pattern out of dateFormats.
     */
    int countY = 0, countB = 0, dateError = 0;
    /**
     * Scratch strings reused by every formatting loop; they hold the last formatted pair, not
     * per-row values.
     */
    String xText, subtitleText, headerText;
    Button actionButton3;
    /**
     * weights and inputY hold the parsed x and y values by row index. In date mode, x is epoch
     * milliseconds stored as a double. xSeries, xWork, yWork and zWork are copies of x taken in
     * date mode before the pairs are sorted.
     */

    /**
     * adjustedY holds the numeric value of each extra-column entry. Blanks become -1.0E11, and an
     * entry that does not parse stays 0.0.
     * When a cell is empty or a date fails, blanks are left as they are and stay 0.0 too.
     */

	/**
	 * Starts at 0.0, so any comparison against it before assignment is exact rather than
	 * approximate.
	 */
    double epsilon = 1e-100;
    float headerTextSize;
    String firstCellText, secondCellText;

    /**
     * Closes the keyboard, records the clicked row and then calls checkInputs. A view whose id
     * lies outside 1..rowCount leaves selectedRow at its previous value, so checkInputs then works
     * on the row that was selected before.
     */
    View.OnClickListener deleteClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            View view = getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            // determine which row was clicked
            for (int i = 1; i <= rowCount; i++) {
                if (i == v.getId()) {
                    selectedRow = i;
                    break;
                }
            }
            String.valueOf(selectedRow);
            checkInputs();
        }
    };

    /**
     * Appends a row. The Done key on the last y field also creates rows through addNewRow.
     */
    View.OnClickListener calcListener = new View.OnClickListener() {
        public void onClick(View v) {
            addNewRow();
        }
    };

    /**
     * Shows or hides extraTable and keeps extraTableVisible in step with it: 1 means shown, 0
     * means gone. The keyboard is closed only when the table is hidden, so no keyboard stays open
     * for a field that is no longer on screen.
     */
    View.OnClickListener checkListener = new View.OnClickListener() {
        /**
         * Called when a view has been clicked.
         *
         * @param v The view that was clicked.
         */
        public void onClick(View v) {
            // Is the view now checked?
            boolean checked = ((CheckBox) v).isChecked();
            if (checked)
            {
                extraTableVisible = 1;
                detailsTable.setVisibility(View.VISIBLE);
            }
            else
            {
                extraTableVisible = 0;
                detailsTable.setVisibility(View.GONE);
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        }
    };
    /**
     * Checking the box closes the keyboard, fixes the screen orientation and opens the orientation
     * popup. Unchecking it only enables the box again.
     */
    View.OnClickListener enableClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            // Is the view now checked?
            boolean checked = ((CheckBox) v).isChecked();
            if (checked)
            {
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                lockScreenOrientation(DataEntryActivity.this);
                showOrientationPopup();
            }
            else
            {
                sameXCheckBox.setEnabled(true);
            }
        }
    };
    /**
     * Validates, parses and tidies every row, in a fixed order. The date format is rebuilt first.
     * Then every row is parsed into weights and inputY, and date-mode copies are taken. Only when
     * no cell was empty and no date failed are the pairs handed to sortPairs and the formatted
     * text written back into the fields. Any empty cell instead leads to configureInputs and a
     * delayed notice.
     */
    View.OnClickListener actionOneListener = new View.OnClickListener() {
        public void onClick(View v) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
            // Under one package name, dragMode 0 together with any of the seven flags dropZoneX to
            // dFlag makes this action refuse with a toast and return. actionTwoListener and
            // resetListener open with the same guard.
            if (packageName.matches("com.zenmevan.two_d_drag_drop_testing") && dragMode == 0 && (dropZoneX == 1 || dropZoneY == 1 || dropZoneZ == 1 || aFlag == 1 || bFlag == 1 || cFlag == 1 || dFlag == 1)) {
                pausedToast.setText(getString(R.string.t_d2wa_7_xxxx));
                pausedToast.show();
                return;
            }
            // The date-error marker is reset on each press so that a failure from an earlier press
            // does not carry over.
            dateError = 0;
            // at least two rows are needed
            if (rowCount < 2) {
                infoToast.setText(getString(R.string.t_d2wa_9_xxxx));
                infoToast.show();
                return;
            }
            dateLabels = new ArrayList<String>();
            // initDateFormats rebuilds the list on every press, and dateFormatIndex then selects
            // one pattern. setLenient(false) makes parse reject impossible dates, such as month
            // 13, instead of rolling them into the next year.
            initDateFormats();
            dateFormat = dateFormats.get(dateFormatIndex);
            dateFormat.setLenient(false);
            editStage = 0;
            for (int i = 0; i < rowCount; i++) {
                String val1 = String.valueOf(leftInputs.get(i).getText());
                String val2 = String.valueOf(rightInputs.get(i).getText());
                // if comma is used as decimal separator, then replace comma by point
                if ((String.valueOf(decimalSeparator).equals(",") && dateMode==0)) {
                    val1 = val1.replace(",", ".");
                }
                if (String.valueOf(decimalSeparator).equals(",")) {
                    val2 = val2.replace(",", ".");
                }
                // if dates are being entered, convert date strings to double
                if (dateMode==1) {
                    try {
                        // A parsed date becomes its epoch milliseconds as text, so the numeric
                        // path below treats it like any other number. For example, one second
                        // after the epoch gives "1000.0". The reformatted date is kept for labels.
                        // Because parsing runs before the emptiness test, a blank date cell throws
                        // ParseException and is reported as a date error, not as missing data.
                        Date date = dateFormat.parse(val1.trim());
                        val1 = String.valueOf((double) date.getTime());
                        dateLabels.add(dateFormat.format(date));  // date in specified format
                    } catch (ParseException e) {
                        dateError = 1;
                        pausedToast.setText(getString(R.string.t_d2wa_3a_xxxx));
                        pausedToast.show();
                        // break stops the loop at the first bad date. Later rows are then neither
                        // parsed nor checked for emptiness, and dateLabels holds only the rows
                        // before the bad one.
                        break;
                    }
                }
                // mark the input as incomplete if a textbox is left empty
                if (val1.trim().isEmpty() || val2.trim().isEmpty()) {
                    // An empty cell marks the whole data set as incomplete. continue leaves this
                    // row's array slots holding whatever they held before.
                    editStage = 1;
                    continue;
                }
                // else store the entered values
                firstTexts[i] = val1;
                extraValueLabels[i] = val2;
                // A value that fails Double.parseDouble marks the set as incomplete, as an empty
                // cell does, so nothing is sorted and the typed text stays.
                try {
                    weights[i] = Double.parseDouble(val1);
                    inputY[i] = Double.parseDouble(val2);
                } catch (NumberFormatException e) {
                    editStage = 1;
                }
            }
            // dateStrings is rebuilt with exactly one entry per date that parsed, in row order.
            if (dateMode==1 && dateError==0) {  // make string array of the dates
                dateStrings = new String[dateLabels.size()];
                for (int i=0; i<dateLabels.size(); i++) {
                    dateStrings[i] = (String) dateLabels.get(i);
                }
                if (dateLabels.size()==0) {
                    dateError = 1;
                }
            }

            // In date mode, four copies of x are taken before sortPairs runs, so xSeries keeps the
            // entry order that matches extraValues. These arrays, and the four below, are
            // reallocated to rowCount on every press.
            if (dateMode==1) {
                xSeries = new double[rowCount];
                xWork = new double[rowCount];
                yWork = new double[rowCount];
                zWork = new double[rowCount];
                for (int i = 0; i<rowCount; i++) {
                    xSeries[i] = (double)weights[i];
                    xWork[i] = (double)weights[i];
                    yWork[i] = (double)weights[i];
                    zWork[i] = (double)weights[i];
                }

                adjustedY = new double[rowCount];
                adjustedYValues = new double[rowCount];
                adjustedXValues = new double[rowCount];
                adjustedX = new double[rowCount];
                for (int i = 0; i < listA.size(); i++) {
                    try {
                        // The pattern \s* matches an empty or all-blank entry. Such an entry is
                        // replaced in extraValues itself by -10e10, which parses to -1.0E11, so
                        // every row yields a number. An entry that still fails to parse leaves
                        // adjustedY[i] at 0.0 from the fresh array. Typed data has no extra column,
                        // so listA may be empty.
                        // The placeholder is set only when the sort goes ahead (no empty cell, every
                        // date parsed), because only the realignment after it turns it back blank.
                        if (listA.get(i).matches("\\s*") && editStage == 0 && dateError == 0) {
                            listA.set(i, "-10e10");
                        }
                        adjustedY[i] = Double.parseDouble(listA.get(i));
                    } catch (NumberFormatException e) {
                        ;
                    }
                }
            }

            // if even one row is not filled, stay on this screen and ask user to enter the missing data
            // else proceed further
            if (editStage == 0) {
                // Processing goes on only when no cell was empty and, in date mode, every date
                // parsed. After a date error the fields are left untouched, and the toast already
                // shown is the only feedback.
                if (dateMode==0 || (dateMode==1 && dateError==0)) {
                    // x and y are passed to sortPairs together with the row count, so the two
                    // arrays are handled as pairs and each x keeps its own y.
                    sortPairs(rowCount, weights, inputY);
                    // update double values to user-specific format
                    // and store formatted values in EditText fields
                    for (int i = 0; i < rowCount; i++) {
                        // updateDecimalFormat is called with each value just before numberFormat
                        // formats that value, so the format is prepared per value rather than once
                        // for the whole table.
                        updateDecimalFormat(weights[i]);
                        xText = numberFormat.format(weights[i]);
                        // In date mode, the numeric x text is replaced by a date string. The
                        // millisecond double is cast back to long and formatted with the same
                        // strict format that parsed it, so for example 1000.0 becomes the date one
                        // second after the epoch.
                        if (dateMode==1) {
                            Date date=new Date((long) weights[i]);
                            xText = dateFormat.format(date);
                        }
                        updateDecimalFormat(inputY[i]);
                        yText = numberFormat.format(inputY[i]);
                        firstTexts[i] = xText;
                        extraValueLabels[i] = yText;
                    }
                    // Text is written back only after every row has been formatted, so each field
                    // shows the processed, possibly reordered, values.
                    for (int i = 0; i < rowCount; i++) {
                        leftInputs.get(i).setText(firstTexts[i]);
                        rightInputs.get(i).setText(extraValueLabels[i]);
                    }

                    // The extra column is realigned when any of the seven flags is set, or when
                    // dragMode and extraFlag are both 1 while all seven flags are clear.
                    if ((dropZoneX==1 || dropZoneY==1 || dropZoneZ==1 || aFlag==1 || bFlag==1 || cFlag==1 || dFlag==1) || (dragMode == 1 && extraFlag == 1 && dropZoneX==0 && dropZoneY==0 && dropZoneZ==0 && aFlag==0 && bFlag==0 && cFlag==0 && dFlag==0)) {
                        if (dateMode==1 && mode==1) {
                            // For columnMode 2 to 5, the unsorted x copy and adjustedY go to
                            // sortPairs together. extraValues is then rebuilt from adjustedY with
                            // String.valueOf, so an entry typed as "2" comes back as "2.0".
                            if (columnMode == 2 || columnMode == 3 || columnMode == 4 || columnMode == 5) {
                                sortPairs(rowCount, xSeries, adjustedY);
                                listA.clear();
                                for (int i = 0; i < adjustedY.length; i++) {
                                    listA.add(String.valueOf(adjustedY[i]));
                                }
                                // values that stand for an empty entry are shown as blank again
                                for (int i = 0; i < adjustedY.length; i++) {
                                    // The bounds bracket -1.0E11 with a tiny tolerance on both
                                    // sides. Only the value made from the -10e10 placeholder,
                                    // wherever sorting moved it, turns back into a single-space
                                    // blank.
                                    if (adjustedY[i] > -1.00000000001E11 && adjustedY[i] < -9.9999999999E10) {
                                        listA.set(i, " ");
                                    }
                                }
                                for (int i = 0; i < listA.size(); i++) {

                                }
                            }
                        }
                    }

                    // Focus is cleared from the current field and handed to focusView through its
                    // parent's requestChildFocus, which moves attention away from the data fields.
                    View view = getCurrentFocus();
                    if (view != null) {
                        view.clearFocus();
                    }
                    ViewParent parent = focusView.getParent();
                    View child = focusView;
                    parent.requestChildFocus(child, child);
                }
            }
            else {
                // configureInputs runs at once. The notice is posted 100 ms later through a new
                // Handler on this thread, so it shows after the field changes.
                configureInputs();
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        infoToast.setText(getString(R.string.t_d2wa_8_xxxx));
                        infoToast.show();
                    }
                }, 100);
            }
        }
    };

    /**
     * Opens the confirmation popup behind the same package guard as actionOneListener. The
     * keyboard is closed first, whether or not the guard refuses.
     */
    View.OnClickListener actionTwoListener = new View.OnClickListener() {
        public void onClick(View v) {
            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            if (packageName.matches("com.zenmevan.two_d_drag_drop_testing") && dragMode == 0 && (dropZoneX == 1 || dropZoneY == 1 || dropZoneZ == 1 || aFlag == 1 || bFlag == 1 || cFlag == 1 || dFlag == 1)) {
                pausedToast.setText(getString(R.string.t_d2wa_7_xxxx));
                pausedToast.show();
                return;
            }
            showConfirmPopup();
        }
    };

    /**
     * Applies the same guard, then opens the reset popup. Nothing is cleared here directly.
     */
    View.OnClickListener resetListener = new View.OnClickListener() {
        public void onClick(View v) {
            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            if (packageName.matches("com.zenmevan.two_d_drag_drop_testing") && dragMode == 0 && (dropZoneX == 1 || dropZoneY == 1 || dropZoneZ == 1 || aFlag == 1 || bFlag == 1 || cFlag == 1 || dFlag == 1)) {
                pausedToast.setText(getString(R.string.t_d2wa_7_xxxx));
                pausedToast.show();
                return;
            }
            showResetPopup();
        }
    };

    /**
     * Handles the keyboard action of an x field. Done returns false, so the platform's default
     * handling runs. Next searches for the next cell to fill and returns true, so the platform
     * does not also move focus. Every other action returns false.
     */
    TextView.OnEditorActionListener editorActionFirst = new TextView.OnEditorActionListener() {
        // below lines handle keypresses in the left EditText fields
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            String cellText;
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                return false;
            } else if (actionId == EditorInfo.IME_ACTION_NEXT) {
                // The row is the field's id within 1..rowCount. An id outside that range leaves
                // focusedIndex as the last call set it.
                int i;
                for (i = 1; i <= rowCount; i++) {
                    if (i == v.getId()) {
                        focusedIndex = i;
                        break;
                    }
                }

                cellText = String.valueOf(leftInputs.get(focusedIndex-1).getText());
                if ((String.valueOf(decimalSeparator).equals(",") && dateMode==0)) {  // if comma is used as decimal separator, then replace comma by point
                    cellText = cellText.replace(",", ".");
                }

                // Only a filled x cell lets the user move on. The loop walks from this row
                // downward. An empty x cell gets focus. A complete row that is not the last is
                // skipped. A complete last row starts a search of the rows above. A row whose y is
                // empty gets focus on its y field.
                if (!cellText.trim().isEmpty()) {
                    for (int k=focusedIndex; k<=rowCount; k++) {
                        firstCellText = String.valueOf(leftInputs.get(k-1).getText());
                        secondCellText = String.valueOf(rightInputs.get(k-1).getText());
                        if ((String.valueOf(decimalSeparator).equals(",") && dateMode==0)) {
                            firstCellText = firstCellText.replace(",", ".");
                        }
                        if (String.valueOf(decimalSeparator).equals(",")) {
                            secondCellText = secondCellText.replace(",", ".");
                        }
                        if (firstCellText.trim().isEmpty()) {
                            leftInputs.get(k-1).requestFocus();
                            break;
                        }
                        else if (!secondCellText.trim().isEmpty() && (k<rowCount || k!=rowCount)) {
                            continue;
                        }
                        else if (!secondCellText.trim().isEmpty() && k==rowCount) {
                            // Every row from the current one down is complete, so the rows above
                            // are searched. If they are complete too, focus goes to the last y
                            // field with a Done key.
                            if (focusedIndex!=1) {
                                if (focusedIndex>1) {
                                    // Scans rows 1..focusedIndex-1 in order and stops at the first
                                    // gap. An empty x gets focus; an empty y gets focus and a Next
                                    // key. If there is no gap, the pass with m==focusedIndex-1
                                    // sends focus to the last y field set to Done. For example,
                                    // with 4 rows, Next on row 3 and a blank y in row 2, focus
                                    // lands on row 2's y.
                                    for (int m=1; m<=focusedIndex-1; m++) {  // scan the rows above the focused one
                                        firstCellText = String.valueOf(leftInputs.get(m-1).getText());
                                        secondCellText = String.valueOf(rightInputs.get(m-1).getText());
                                        if ((String.valueOf(decimalSeparator).equals(",") && dateMode==0)) {
                                            firstCellText = firstCellText.replace(",", ".");
                                        }
                                        if (String.valueOf(decimalSeparator).equals(",")) {
                                            secondCellText = secondCellText.replace(",", ".");
                                        }
                                        if (firstCellText.trim().isEmpty()) {
                                            leftInputs.get(m - 1).requestFocus();
                                            break;
                                        }
                                        else if (secondCellText.trim().isEmpty()) {
                                            rightInputs.get(m-1).requestFocus();
                                            // The l loop body runs once, because it always ends in
                                            // break.
                                            for (int l = 1; l <= rowCount; l++) {
                                                // IME_FLAG_NO_EXTRACT_UI keeps the keyboard from
                                                // opening a full-screen edit box, and the explicit
                                                // label sets the caption of the action key. The
                                                // input type is a signed decimal. With a comma
                                                // separator, the key listener admits only digits,
                                                // comma and minus.
                                                rightInputs.get(m-1).setImeOptions(EditorInfo.IME_ACTION_NEXT|EditorInfo.IME_FLAG_NO_EXTRACT_UI);
                                                rightInputs.get(m-1).setImeActionLabel(getString(R.string.d2wa_30_xxxx), EditorInfo.IME_ACTION_NEXT);  // set label explicitly
                                                rightInputs.get(m-1).setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
                                                if (String.valueOf(decimalSeparator).equals(".")) {
                                                    ;  // do nothing
                                                }
                                                else if (String.valueOf(decimalSeparator).equals(",")) {
                                                    rightInputs.get(m-1).setKeyListener(DigitsKeyListener.getInstance("0123456789,-"));
                                                }
                                                break;
                                            }
                                            break;
                                        }
                                        else if (m==focusedIndex-1) {
                                            rightInputs.get(rowCount-1).requestFocus();
                                            for (int l = 1; l <= rowCount; l++) {
                                                rightInputs.get(rowCount-1).setImeOptions(EditorInfo.IME_ACTION_DONE|EditorInfo.IME_FLAG_NO_EXTRACT_UI);
                                                rightInputs.get(rowCount-1).setImeActionLabel(getString(R.string.d2wa_31_xxxx), EditorInfo.IME_ACTION_DONE);  // set label explicitly
                                                rightInputs.get(rowCount-1).setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
                                                if (String.valueOf(decimalSeparator).equals(".")) {
                                                    ;  // do nothing
                                                }
                                                else if (String.valueOf(decimalSeparator).equals(",")) {
                                                    rightInputs.get(rowCount-1).setKeyListener(DigitsKeyListener.getInstance("0123456789,-"));
                                                }
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                            else if (focusedIndex==1) {
                                rightInputs.get(rowCount-1).requestFocus();
                                for (int l = 1; l <= rowCount; l++) {
                                    rightInputs.get(rowCount-1).setImeOptions(EditorInfo.IME_ACTION_DONE|EditorInfo.IME_FLAG_NO_EXTRACT_UI);
                                    rightInputs.get(rowCount-1).setImeActionLabel(getString(R.string.d2wa_31_xxxx), EditorInfo.IME_ACTION_DONE);  // set label explicitly
                                    rightInputs.get(rowCount-1).setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
                                    if (String.valueOf(decimalSeparator).equals(".")) {
                                        ;  // do nothing
                                    }
                                    else if (String.valueOf(decimalSeparator).equals(",")) {
                                        rightInputs.get(rowCount-1).setKeyListener(DigitsKeyListener.getInstance("0123456789,-"));
                                    }
                                    break;
                                }
                            }
                        }
                        else {
                            // This row's y field is the next target. Its key becomes Done only
                            // when there is a single row, or when this is the last row and every
                            // other cell, including the last x, is filled. Otherwise it stays
                            // Next, so the user is carried on to the remaining gap.
                            rightInputs.get(k-1).requestFocus();
                            for (int l = 1; l <= rowCount; l++) {
                                int empty = 0;
                                // Checks rows 1..rowCount-1 for any empty cell and stops at the
                                // first one. The last row's x cell is checked separately below.
                                // Its y cell is left out because it is the field being focused.
                                for (int m = 1; m <= rowCount-1; m++) {
                                    firstCellText = String.valueOf(leftInputs.get(m - 1).getText());
                                    secondCellText = String.valueOf(rightInputs.get(m - 1).getText());
                                    if ((String.valueOf(decimalSeparator).equals(",") && dateMode==0)) {
                                        firstCellText = firstCellText.replace(",", ".");
                                    }
                                    if (String.valueOf(decimalSeparator).equals(",")) {
                                        secondCellText = secondCellText.replace(",", ".");
                                    }
                                    if (firstCellText.trim().isEmpty()) {
                                        empty = 1;
                                    }
                                    if (secondCellText.trim().isEmpty()) {
                                        empty = 1;
                                    }
                                    if (empty==1)
                                        break;
                                }
                                if (leftInputs.get(rowCount - 1).getText().toString().trim().isEmpty()) {
                                    empty = 1;
                                }
                                if (rowCount==1) {
                                    rightInputs.get(k-1).setImeOptions(EditorInfo.IME_ACTION_DONE|EditorInfo.IME_FLAG_NO_EXTRACT_UI);
                                    rightInputs.get(k-1).setImeActionLabel(getString(R.string.d2wa_31_xxxx), EditorInfo.IME_ACTION_DONE);  // set label explicitly
                                    rightInputs.get(k-1).setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
                                    if (String.valueOf(decimalSeparator).equals(".")) {
                                        ;  // do nothing
                                    }
                                    else if (String.valueOf(decimalSeparator).equals(",")) {
                                        rightInputs.get(k-1).setKeyListener(DigitsKeyListener.getInstance("0123456789,-"));
                                    }
                                }
                                else if (rowCount>1 && k<=rowCount-1) {
                                    rightInputs.get(k-1).setImeOptions(EditorInfo.IME_ACTION_NEXT|EditorInfo.IME_FLAG_NO_EXTRACT_UI);
                                    rightInputs.get(k-1).setImeActionLabel(getString(R.string.d2wa_30_xxxx), EditorInfo.IME_ACTION_NEXT);  // set label explicitly
                                    rightInputs.get(k-1).setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
                                    if (String.valueOf(decimalSeparator).equals(".")) {
                                        ;  // do nothing
                                    }
                                    else if (String.valueOf(decimalSeparator).equals(",")) {
                                        rightInputs.get(k-1).setKeyListener(DigitsKeyListener.getInstance("0123456789,-"));
                                    }
                                }
                                else if (rowCount>1 && k==rowCount && empty==1) {
                                    rightInputs.get(k-1).setImeOptions(EditorInfo.IME_ACTION_NEXT|EditorInfo.IME_FLAG_NO_EXTRACT_UI);
                                    rightInputs.get(k-1).setImeActionLabel(getString(R.string.d2wa_30_xxxx), EditorInfo.IME_ACTION_NEXT);  // set label explicitly
                                    rightInputs.get(k-1).setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
                                    if (String.valueOf(decimalSeparator).equals(".")) {
                                        ;  // do nothing
                                    }
                                    else if (String.valueOf(decimalSeparator).equals(",")) {
                                        rightInputs.get(k-1).setKeyListener(DigitsKeyListener.getInstance("0123456789,-"));
                                    }
                                }
                                else if (rowCount>1 && k==rowCount && empty==0) {
                                    rightInputs.get(k-1).setImeOptions(EditorInfo.IME_ACTION_DONE|EditorInfo.IME_FLAG_NO_EXTRACT_UI);
                                    rightInputs.get(k-1).setImeActionLabel(getString(R.string.d2wa_31_xxxx), EditorInfo.IME_ACTION_DONE);  // set label explicitly
                                    rightInputs.get(k-1).setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
                                    if (String.valueOf(decimalSeparator).equals(".")) {
                                        ;  // do nothing
                                    }
                                    else if (String.valueOf(decimalSeparator).equals(",")) {
                                        rightInputs.get(k-1).setKeyListener(DigitsKeyListener.getInstance("0123456789,-"));
                                    }
                                }
                                break;
                            }
                            break;
                        }
                        break;
                    }
                    // After the scan, a step is posted to run 10 ms later. It focuses the y field
                    // of the row where Next was pressed and forces the soft keyboard open there.
                    // Because it runs last, that field is where focus ends up.
                    if (focusedIndex <= rowCount) {
                        rightInputs.get(focusedIndex-1).setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
                        // This test reduces to the separator being a comma.
                        if (!String.valueOf(decimalSeparator).equals(".") && String.valueOf(decimalSeparator).equals(",")) {
                            rightInputs.get(focusedIndex-1).setKeyListener(DigitsKeyListener.getInstance("0123456789,-"));
                        }
                        // move to the right field of the row and open the keyboard there
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                rightInputs.get(focusedIndex-1).requestFocus();
                                if (getCurrentFocus() != null) {
                                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                    imm.showSoftInput(rightInputs.get(focusedIndex-1), InputMethodManager.SHOW_FORCED);
                                }
                            }
                        }, 10);
                    }
                }
                else {
                    // This branch is reached only with an empty x cell, so the toast always shows.
                    // Returning true keeps focus where it is.
                    if (cellText.trim().isEmpty()) {
                        errorToast.setText(getString(R.string.d2wa_29_xxxx));
                        errorToast.show();
                    }
                    return true;
                }
                return true;
            }
            return false;
        }
    };

    /**
     * Handles the keyboard action of a y field. The row is taken from the field id before the
     * action is checked, so focusedIndexB is updated for every action, including ones that end up
     * returning false.
     */
    TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        // handle keypresses in the right EditText fields
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            String cellText;
            int i;

            String empty, cellTextSecond;
            for (i=1; i<=rowCount; i++) {
                if (i==v.getId()) {
                    focusedIndexB = i;
                    break;
                }
            }
            // Done on a filled y in the last row appends a row, scrolls to the top of leftPanel
            // and focuses the last x field, whose index is read after addNewRow has run. Done on a
            // filled y in any other row only consumes the action. An empty y shows a toast.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                cellText = String.valueOf(rightInputs.get(focusedIndexB-1).getText());
                if (String.valueOf(decimalSeparator).equals(",")) {  // if comma is used as decimal separator, replace comma by a point
                    cellText = cellText.replace(",", ".");
                }
                if (!cellText.trim().isEmpty()) {
                    if (focusedIndexB == rowCount) {  // the last row is complete
                        addNewRow();
                        scrollView.scrollTo(0, (int) leftPanel.getTop());
                        leftInputs.get(rowCount-1).requestFocus();
                    }
                }
                else if (cellText.trim().isEmpty()) {
                    errorToast.setText(getString(R.string.d2wa_29_xxxx));
                    errorToast.show();
                }
                return true;
            }
            else if (actionId == EditorInfo.IME_ACTION_NEXT) {
                cellText = String.valueOf(rightInputs.get(focusedIndexB-1).getText());
                if ((String.valueOf(decimalSeparator).equals(","))) {
                    cellText = cellText.replace(",", ".");
                }

                // The loop walks from this row downward. An empty y gets focus. An empty x in the
                // next row gets focus. Otherwise it moves on, and at the last row, where every row
                // from here down is complete, it searches rows 1 up to this one.
                if (!cellText.trim().isEmpty()) {
                    for (int k=focusedIndexB; k<=rowCount; k++) {
                        cellText = String.valueOf(rightInputs.get(k-1).getText());
                        if (String.valueOf(decimalSeparator).equals(",")) {
                            cellText = cellText.replace(",", ".");
                        }
                        // cellTextSecond is the x text of the next row, because list index k is
                        // row k+1. On the last row it is set to a blank, and that blank is never
                        // tested, since the branch that uses it requires k<=rowCount-1.
                        if (k<=rowCount-1) {
                            cellTextSecond = String.valueOf(leftInputs.get(k).getText());
                            if ((String.valueOf(decimalSeparator).equals(",") && dateMode==0)) {
                                cellTextSecond = cellTextSecond.replace(",", ".");
                            }
                        }
                        else cellTextSecond = " ";

                        // The empty y that gets focus keeps a Next key unless it is the last row
                        // and every other cell, including the last x, is filled; in that case it
                        // gets Done.
                        if (cellText.trim().isEmpty()) {
                            rightInputs.get(k-1).requestFocus();
                            for (int l = 1; l <= rowCount; l++) {
                                empty = "";
                                // empty is set to "1" at the first empty cell in rows
                                // 1..rowCount-1, or when the last row's x is blank. It stays ""
                                // when all of these are filled.
                                for (int m = 1; m <= rowCount-1; m++) {
                                    cellText = String.valueOf(leftInputs.get(m - 1).getText());
                                    cellTextSecond = String.valueOf(rightInputs.get(m - 1).getText());
                                    if ((String.valueOf(decimalSeparator).equals(",") && dateMode==0)) {
                                        cellText = cellText.replace(",", ".");
                                    }
                                    if (String.valueOf(decimalSeparator).equals(",")) {
                                        cellTextSecond = cellTextSecond.replace(",", ".");
                                    }
                                    if (cellText.trim().isEmpty()) {
                                        empty = "1";
                                    }
                                    if (cellTextSecond.trim().isEmpty()) {
                                        empty = "1";
                                    }
                                    if (empty=="1")
                                        break;
                                }
                                if (leftInputs.get(rowCount - 1).getText().toString().trim().isEmpty()) {
                                    empty = "1";
                                }
                                if (k<=rowCount-1) {
                                    rightInputs.get(k-1).setImeOptions(EditorInfo.IME_ACTION_NEXT|EditorInfo.IME_FLAG_NO_EXTRACT_UI);
                                    rightInputs.get(k-1).setImeActionLabel(getString(R.string.d2wa_30_xxxx), EditorInfo.IME_ACTION_NEXT);  // set label explicitly
                                    rightInputs.get(k-1).setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
                                    if (String.valueOf(decimalSeparator).equals(".")) {
                                        ;  // do nothing
                                    }
                                    else if (String.valueOf(decimalSeparator).equals(",")) {
                                        rightInputs.get(k-1).setKeyListener(DigitsKeyListener.getInstance("0123456789,-"));
                                    }
                                }
                                else if (k==rowCount && empty=="1") {
                                        rightInputs.get(k-1).setImeOptions(EditorInfo.IME_ACTION_NEXT|EditorInfo.IME_FLAG_NO_EXTRACT_UI);
                                        rightInputs.get(k-1).setImeActionLabel(getString(R.string.d2wa_30_xxxx), EditorInfo.IME_ACTION_NEXT);  // set label explicitly
                                        rightInputs.get(k-1).setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
                                        if (String.valueOf(decimalSeparator).equals(".")) {
                                            ;  // do nothing
                                        }
                                        else if (String.valueOf(decimalSeparator).equals(",")) {
                                            rightInputs.get(k-1).setKeyListener(DigitsKeyListener.getInstance("0123456789,-"));
                                        }
                                }
                                else if (k==rowCount && empty=="") {
                                    rightInputs.get(k-1).setImeOptions(EditorInfo.IME_ACTION_DONE|EditorInfo.IME_FLAG_NO_EXTRACT_UI);
                                    rightInputs.get(k-1).setImeActionLabel(getString(R.string.d2wa_31_xxxx), EditorInfo.IME_ACTION_DONE);  // set label explicitly
                                    rightInputs.get(k-1).setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
                                    if (String.valueOf(decimalSeparator).equals(".")) {
                                        ;  // do nothing
                                    }
                                    else if (String.valueOf(decimalSeparator).equals(",")) {
                                        rightInputs.get(k-1).setKeyListener(DigitsKeyListener.getInstance("0123456789,-"));
                                    }
                                }
                                break;
                            }
                            break;
                        }
                        else if (k<=rowCount - 1 && cellTextSecond.trim().isEmpty()) {
                            leftInputs.get(k).requestFocus();
                            break;
                        }
                        else if (k<rowCount || k!=rowCount) {
                            continue;
                        }
                        else if (k==rowCount) {
                            // Searches rows 1..focusedIndexB for the first gap. An empty x gets
                            // focus. An empty y gets focus with Next, or with Done if it is the
                            // last row. If the scan reaches m==focusedIndexB without a gap, focus
                            // goes to the last y field with Done. For example, with 3 rows, Next
                            // on row 3 and row 1's x blank, focus lands on row 1's x.
                            for (int m=1; m<=focusedIndexB; m++) {
                                cellText = String.valueOf(leftInputs.get(m - 1).getText());
                                cellTextSecond = String.valueOf(rightInputs.get(m - 1).getText());
                                if ((String.valueOf(decimalSeparator).equals(",") && dateMode==0)) {
                                    cellText = cellText.replace(",", ".");
                                }
                                if (String.valueOf(decimalSeparator).equals(",")) {
                                    cellTextSecond = cellTextSecond.replace(",", ".");
                                }
                                if (cellText.trim().isEmpty()) {
                                    leftInputs.get(m - 1).requestFocus();
                                    break;
                                }
                                else if (cellTextSecond.trim().isEmpty()) {
                                    rightInputs.get(m - 1).requestFocus();
                                    if (m<=rowCount - 1) {
                                        rightInputs.get(m-1).setImeOptions(EditorInfo.IME_ACTION_NEXT|EditorInfo.IME_FLAG_NO_EXTRACT_UI);
                                        rightInputs.get(m-1).setImeActionLabel(getString(R.string.d2wa_30_xxxx), EditorInfo.IME_ACTION_NEXT);  // set label explicitly
                                        rightInputs.get(m-1).setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
                                        if (String.valueOf(decimalSeparator).equals(".")) {
                                            ;  // do nothing
                                        }
                                        else if (String.valueOf(decimalSeparator).equals(",")) {
                                            rightInputs.get(m-1).setKeyListener(DigitsKeyListener.getInstance("0123456789,-"));
                                        }
                                    }
                                    else if (m==rowCount) {
                                        rightInputs.get(m-1).setImeOptions(EditorInfo.IME_ACTION_DONE|EditorInfo.IME_FLAG_NO_EXTRACT_UI);
                                        rightInputs.get(m-1).setImeActionLabel(getString(R.string.d2wa_31_xxxx), EditorInfo.IME_ACTION_DONE);  // set label explicitly
                                        rightInputs.get(m-1).setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
                                        if (String.valueOf(decimalSeparator).equals(".")) {
                                            ;  // do nothing
                                        }
                                        else if (String.valueOf(decimalSeparator).equals(",")) {
                                            rightInputs.get(m-1).setKeyListener(DigitsKeyListener.getInstance("0123456789,-"));
                                        }
                                    }
                                    break;
                                }
                                else if (m==focusedIndexB) {
                                    rightInputs.get(rowCount-1).requestFocus();
                                    rightInputs.get(rowCount-1).setImeOptions(EditorInfo.IME_ACTION_DONE|EditorInfo.IME_FLAG_NO_EXTRACT_UI);
                                    rightInputs.get(rowCount-1).setImeActionLabel(getString(R.string.d2wa_31_xxxx), EditorInfo.IME_ACTION_DONE);  // set label explicitly
                                    rightInputs.get(rowCount-1).setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
                                    if (String.valueOf(decimalSeparator).equals(".")) {
                                        ;  // do nothing
                                    }
                                    else if (String.valueOf(decimalSeparator).equals(",")) {
                                        rightInputs.get(rowCount-1).setKeyListener(DigitsKeyListener.getInstance("0123456789,-"));
                                    }
                                }
                            }
                        }
                    }
                }
                else {
                    // This branch is reached only when the y cell is empty. Returning true stops
                    // the keyboard action from moving focus.
                    if (cellText.trim().isEmpty()) {
                        errorToast.setText(getString(R.string.d2wa_29_xxxx));
                        errorToast.show();
                    }
                    return true;
                }
                return true;

            }
            return false;
        }
    };

    /**
     * Mirrors the format spinner: position 0 sets formatFirstChecked, position 1 sets
     * formatSecondChecked. Exactly one is 1 after any handled selection.
     */
    int formatFirstChecked = 1, formatSecondChecked = 0;

    EditText labelInput;

    RadioButton radioButton;

    TableRow tableRow;

    /**
     * Becomes 1 on the first touch of the format spinner. Until then, selection callbacks from
     * programmatic setSelection calls are ignored.
     */
    int flagC = 1, flagD = 0, flagE = 0, formatPosition = 0, flagG = 0;

    /**
     * Label of the chosen output type, taken from one of three string resources according to the
     * checked radio button.
     */
    String dateSuffix = " ", delimiter = "", fileExtension = "", fileName2 = " ", noteText = " ";
    /**
     * Set to 1 once the chosen writers are flushed and closed; an exception earlier in exportData
     * leaves it unchanged.
     */
    int exportDone = 0, canExport = 0, stateFlag = 0;
    private AdView adView = null;
    private AdView adView2 = null;
    int timestampMode = 1, tmp = 0, dTmp = 0, countTmp = 0, tmp2 = 0, allowMoreRows = 0;
    /**
     * Exports the entered series. validateInputs runs first, and the editStage and dateError it
     * leaves decide the path. With complete data, storeSeriesData runs before any file work, and
     * the keyboard is closed afterwards whatever path was taken.
     */
    View.OnClickListener exportListener = new View.OnClickListener() {
        public void onClick(View v) {
            validateInputs();
            if (editStage == 0) {   // check if all data have been entered by the user
                if (dateMode==0 || (dateMode==1 && dateError==0)) {
                    storeSeriesData();
                    // Export proceeds under one package name only when dragMode is 0 and at least
                    // one of the seven flags is set. Under the other package name it always
                    // proceeds.
                    if ((packageName.matches("com.zenmevan.two_d_drag_drop_testing") && (dropZoneX==1 || dropZoneY==1 || dropZoneZ==1 || aFlag == 1 || bFlag == 1 || cFlag == 1 || dFlag == 1) && dragMode==0) || packageName.matches("com.zenmevan.abhimonlabplotnfit")) {
                        // From API level M, storage access is granted at run time. Without it, a
                        // valid file name leads to a permission request with request code 2
                        // instead of an export, and both rationale branches make the same request.
                        // Below M, access is granted at install, so export starts directly.
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                fileName = String.valueOf(fileNameInput.getText());
                                // A name that is empty or only whitespace (\s+) is rejected with a
                                // toast. For any other name, exportModeA 1 selects startExport and
                                // takes precedence over exportModeB 1, which selects exportFiles.
                                // If neither mode is 1, nothing is exported.
                                if(fileName==null || fileName.isEmpty() || fileName.matches("\\s+")) {
                                    errorToast.setText(getString(R.string.gc_mp_125_xxxx));
                                    errorToast.show();
                                }
                                else {
                                    if (ActivityCompat.shouldShowRequestPermissionRationale(DataEntryActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                        ActivityCompat.requestPermissions(DataEntryActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);  // request permission
                                    }
                                    else {
                                        ActivityCompat.requestPermissions(DataEntryActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
                                    }
                                }
                            }
                            else {  // storage permission already obtained
                                fileName = String.valueOf(fileNameInput.getText());
                                if(fileName==null || fileName.isEmpty() || fileName.matches("\\s+")) {
                                    errorToast.setText(getString(R.string.gc_mp_125_xxxx));
                                    errorToast.show();
                                }
                                else if (formatFirstChecked==1) {
                                    startExport();
                                }
                                else if (formatSecondChecked==1) {
                                    exportFiles();
                                }
                            }
                        }
                        else {  // no runtime permission needed
                            fileName = String.valueOf(fileNameInput.getText());
                            if(fileName==null || fileName.isEmpty() || fileName.matches("\\s+")) {
                                errorToast.setText(getString(R.string.gc_mp_125_xxxx));
                                errorToast.show();
                            }
                            else if (formatFirstChecked==1) {
                                startExport();
                            }
                            else if (formatSecondChecked==1) {
                                exportFiles();
                            }
                        }
                    }
                    else if (packageName.matches("com.zenmevan.two_d_drag_drop_testing") && dragMode == 1) {
                        infoToast.setText(getString(R.string.t_gc_5_xxxx));
                        infoToast.show();
                    }
                    View view = getCurrentFocus();
                    if (view != null) {
                        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                }
            }
            else if (editStage==1) {   // some values are missing
                if (dateMode==0) {
                    infoToast.setText(getString(R.string.t_d2wa_3_xxxx));  // number mode
                    infoToast.show();
                }
                else if (dateMode==1) {
                    infoToast.setText(getString(R.string.t_d2wa_3b_xxxx));  // date mode
                    infoToast.show();
                }
                // take the user to the incomplete cell
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        View view = getCurrentFocus();
                        if (view != null) {
                            view.clearFocus();
                        }
                        if (focusColumn==1) {
                            leftInputs.get(errorRow).requestFocus();
                        }
                        else if (focusTextColumn==1) {
                            rightInputs.get(errorIndex).requestFocus();
                        }
                    }
                }, 50);
            }
        }
    };

    /**
     * Makes timestampMode follow the checkbox: 1 when checked, 0 when not.
     */
    View.OnClickListener confirmClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            // Is the view now checked?
            boolean checked = ((CheckBox) v).isChecked();
            if (checked)
            {
                timestampMode = 1;
            }
            else
            {
                timestampMode = 0;
            }
        }
    };
    /**
     * Runs validateInputs and, for complete data, guides the user onward with three delayed steps
     * on this thread. First it scrolls to the bottom, then it moves focus, then it shows a
     * message. In number mode the delays are 100, 1000 and 1100 ms, which keeps the three steps in
     * that order.
     */
    View.OnClickListener helpClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            validateInputs();
            if (editStage==0) {   // check if all data have been entered by the user
                if (dateMode==0) {
                    // clear focus from input fields
                    View view = getCurrentFocus();
                    if (view != null) {
                        InputMethodManager imm = (InputMethodManager)view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                    View view2 = getCurrentFocus();
                    if (view2 != null) {
                        view2.clearFocus();
                    }
                    // scroll down to the bottom of the screen
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            getCurrentFocus();
                            View focus = getCurrentFocus();
                            if (focus != null) {
                                focus.clearFocus();
                            }
                            // The condition holds for any width and height, so the scroll always
                            // runs.
                            if (displayWidth <= displayHeight || displayWidth > displayHeight) {
                                scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                            }
                        }
                    }, 100);
                    // move focus to the action button
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            View view3 = getCurrentFocus();
                            if (view3 != null) {
                                view3.clearFocus();
                            }
                            // requestChildFocus on the parent makes actionButton the focused
                            // child, so the screen settles on the button after the scroll.
                            ViewParent parent = showSavePanelButton.getParent();
                            View child = showSavePanelButton;
                            parent.requestChildFocus(child, child);
                        }
                    }, 1000);
                    // finally show the message
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            // The message text depends on the package name. Under any name other
                            // than the two tested here, nothing is shown.
                            if (packageName.matches("com.zenmevan.two_d_drag_drop_testing"))
                                pausedToast.setText(getString(R.string.t_d2wa_q2_xxxx));
                            else if (!packageName.matches("com.zenmevan.abhimonlabplotnfit"))
                                return;
                            else
                                pausedToast.setText(getString(R.string.t_d2wa_q1_xxxx));
                            pausedToast.show();
                        }
                    }, 1100);
                }
                else if (dateMode==1) {
                    // Date mode follows the same sequence with the scroll at 750 ms, and it
                    // focuses optionGroup instead of the button. A date error shows only the
                    // date-format toast.
                    if (dateError==0) {  // everything ok
                        // clear focus from input fields
                        View view = getCurrentFocus();
                        if (view != null) {
                            InputMethodManager imm = (InputMethodManager)view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                        }
                        View view2 = getCurrentFocus();
                        if (view2 != null) {
                            view2.clearFocus();
                        }
                        // scroll down to the bottom of the screen
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                View focus = getCurrentFocus();
                                if (focus != null) {
                                    focus.clearFocus();
                                }
                                if (displayWidth <= displayHeight || displayWidth > displayHeight) {
                                    scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                                }
                            }
                        }, 750);
                        // move focus to the option group
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                View view3 = getCurrentFocus();
                                if (view3 != null) {
                                    view3.clearFocus();
                                }
                                actionRadioGroup.requestFocus();
                            }
                        }, 1000);
                        // finally show the message
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                if (packageName.matches("com.zenmevan.two_d_drag_drop_testing"))
                                    pausedToast.setText(getString(R.string.t_d2wa_q2_xxxx));
                                else if (!packageName.matches("com.zenmevan.abhimonlabplotnfit"))
                                    return;
                                else
                                    pausedToast.setText(getString(R.string.t_d2wa_q1_xxxx));
                                pausedToast.show();
                            }
                        }, 1100);
                    }
                    else if (dateError==1) {
                        pausedToast.setText(getString(R.string.t_d2wa_3a_xxxx));
                        pausedToast.show();
                    }
                }
            }
            else if (editStage==1) {   // some values are missing
                if (dateMode==0) {
                    infoToast.setText(getString(R.string.t_d2wa_3_xxxx));  // number mode
                    infoToast.show();
                }
                else if (dateMode==1) {
                    infoToast.setText(getString(R.string.t_d2wa_3b_xxxx));  // date mode
                    infoToast.show();
                }
                // take the user to the incomplete cell
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        View view = getCurrentFocus();
                        if (view != null) {
                            view.clearFocus();
                        }
                        if (focusColumn==1) {
                            leftInputs.get(errorRow).requestFocus();
                        }
                        else if (focusTextColumn==1) {
                            rightInputs.get(errorIndex).requestFocus();
                        }
                    }
                }, 50);
            }
        }
    };

    public DataEntryActivity() {
        new ArrayList<String>();
        new ArrayList<String>();
        System.currentTimeMillis();
        new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // determine which row was touched
                for (int i = 1; i <= rowCount; i++) {
                    // Row ids run 1..rowCount. The loop stops at the matching id, and checkInputs
                    // runs only when a match is found.
                    if (i == v.getId()) {
                        selectedRow = i;
                        checkInputs();
                        break;
                    }
                }
                // Returning false leaves the touch unconsumed.
                return false;
            }
        };
        new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // get index of the touched row
                int i;
                for (i=1; i<=rowCount; i++) {
                    if (i==view.getId()) {
                        String.valueOf(i);
                        // The touched row is stored before the event goes to gestureDetector.
                        // gestureDetector's result decides whether the touch is consumed, so it
                        // must exist before any touch arrives.
                        currentRow = i;
                        break;
                    }
                }
                return gestureDetector.onTouchEvent(event);
            }
        };
    }

    /*
     * Manages a table of paired X and Y input rows in an Android activity. It fills the row fields
     * from one of five stored data sets chosen by mode, inserts new rows at currentRow, renumbers row
     * labels and view ids, and decides when to open the row edit dialog. The rows, leftInputs,
     * rightInputs, labelViews and deleteButtons lists are index-aligned, one entry per row, and every
     * loop assumes each holds at least rowCount entries. rowCount is re-read from rows.size() only in
     * updateRemoveButton, so addRow calls it after inserting and before relabelling and assignRowIds.
     * dateMode switches X between plain numbers and epoch-millisecond timestamps shown through
     * dateFormat.
     */


    float textScale;

    int selectionIndex;

    int pendingIndex;

    float touchOffset;

    String cellText;
    String cellTextSecond;

      // Y
    int layoutMode;
    int displayMode;

    int axisMode;
    int gridMode;
    int legendMode;

    /**
     * Re-reads the row total from rows, resizes the four per-row arrays to match, then shows or
     * hides the first row's delete button; addRow calls it straight after inserting so later loops
     * use the new count.
     */
    void updateRemoveButton() {
        rowCount = rows.size();
        firstTexts = new String[rowCount];
        extraValueLabels = new String[rowCount];
        weights = new double[rowCount];
        inputY = new double[rowCount];

        // The first delete button is shown only when rows may be added in the current dateMode and
        // mode and at least two rows exist; with rowCount 0 in those modes neither branch touches
        // the button.
        if ((dateMode == 0 || (dateMode == 1 && mode == 1)) && rowCount != 1) {
            if (rowCount > 1) {
                deleteButtons.get(0).setVisibility(View.VISIBLE);
            }
        } else {
            // INVISIBLE keeps the button's space in the row, so the layout does not shift when the
            // count drops to one.
            deleteButtons.get(0).setVisibility(View.INVISIBLE);
        }
    }
    /**
     * Writes the selected data set into the row fields, formatting each X as a number first and,
     * in dateMode 1, replacing that text with the formatted date.
     */
    void populateRows() {
        if (mode == 1) {
            inputField.setText(description1);
            // Row i of the stored arrays goes into input i, so the input lists must already hold
            // at least count1 fields.
            for (int i = 0; i < presetSet1Size; i++) {
                try {
                    // updateDecimalFormat runs with the same value right before numberFormat
                    // formats it; the order matters if that call changes numberFormat.
                    updateDecimalFormat(shadow3Values[i]);
                    xText = numberFormat.format(shadow3Values[i]);
                    if (dateMode == 1) {
                        // The cast drops any fraction, so a stored 1234.9 becomes 1234
                        // milliseconds before Date is built.
                        long timestamp = (long) shadow3Values[i];
                        Date date = new Date(timestamp);
                        xText = dateFormat.format(date);
                    }
                    updateDecimalFormat(shadow4Values[i]);
                    yText = numberFormat.format(shadow4Values[i]);

                    // X text goes into the left input and Y text into the right, matching the X
                    // and Y roles of the two lists.
                    leftInputs.get(i).setText(xText);
                    rightInputs.get(i).setText(yText);
                } catch (NumberFormatException e) {
                    // skip bad entries
                }
            }
        } else if (mode == 2) {
            inputField.setText(description2);
            // Same steps as mode 1, reading the mode 2 arrays up to count2.
            for (int i = 0; i < count2; i++) {
                try {
                    updateDecimalFormat(shadow3Labels[i]);
                    xText = numberFormat.format(shadow3Labels[i]);
                    if (dateMode == 1) {
                        long timestamp = (long) shadow3Labels[i];
                        Date date = new Date(timestamp);
                        xText = dateFormat.format(date);
                    }
                    updateDecimalFormat(shadow4Labels[i]);
                    yText = numberFormat.format(shadow4Labels[i]);

                    leftInputs.get(i).setText(xText);
                    rightInputs.get(i).setText(yText);
                } catch (NumberFormatException e) {
                    // skip bad entries
                }
            }
        } else if (mode == 3) {
            inputField.setText(presetSet3Name);
            // Same steps again for the mode 3 arrays, bounded by count3.
            for (int i = 0; i < count3; i++) {
                try {
                    updateDecimalFormat(shadow3Values4[i]);
                    xText = numberFormat.format(shadow3Values4[i]);
                    if (dateMode == 1) {
                        long timestamp = (long) shadow3Values4[i];
                        Date date = new Date(timestamp);
                        xText = dateFormat.format(date);
                    }
                    updateDecimalFormat(shadow4Values4[i]);
                    yText = numberFormat.format(shadow4Values4[i]);

                    leftInputs.get(i).setText(xText);
                    rightInputs.get(i).setText(yText);
                } catch (NumberFormatException e) {
                    // skip bad entries
                }
            }
        } else if (mode == 4) {
            inputField.setText(presetSet4Name);
            // Same steps for the mode 4 arrays, bounded by count4.
            for (int i = 0; i < count4; i++) {
                try {
                    updateDecimalFormat(shadow3Values1[i]);
                    xText = numberFormat.format(shadow3Values1[i]);
                    if (dateMode == 1) {
                        long timestamp = (long) shadow3Values1[i];
                        Date date = new Date(timestamp);
                        xText = dateFormat.format(date);
                    }
                    updateDecimalFormat(shadow4Values1[i]);
                    yText = numberFormat.format(shadow4Values1[i]);

                    leftInputs.get(i).setText(xText);
                    rightInputs.get(i).setText(yText);
                } catch (NumberFormatException e) {
                    // skip bad entries
                }
            }
        } else if (mode == 5) {
            inputField.setText(presetSet5Name);
            // Same steps for the mode 5 arrays, bounded by count5.
            for (int i = 0; i < count5; i++) {
                try {
                    updateDecimalFormat(shadow3Values6[i]);
                    xText = numberFormat.format(shadow3Values6[i]);
                    if (dateMode == 1) {
                        long timestamp = (long) shadow3Values6[i];
                        Date date = new Date(timestamp);
                        xText = dateFormat.format(date);
                    }
                    updateDecimalFormat(shadow4Values6[i]);
                    yText = numberFormat.format(shadow4Values6[i]);

                    leftInputs.get(i).setText(xText);
                    rightInputs.get(i).setText(yText);
                } catch (NumberFormatException e) {
                    // skip bad entries
                }
            }
        }
    }
    /**
     * Like populateRows, but X is formatted only one way per row: as a number in dateMode 0 or as
     * a date in dateMode 1, so numberFormat is not adjusted for timestamps.
     */
    void populateRowsFormatted() {
        if (mode == 1) {
            inputField.setText(description1);
            for (int i = 0; i < presetSet1Size; i++) {
                try {
                    // With dateMode neither 0 nor 1, xText is not set here and keeps whatever text
                    // it held from the previous row or call.
                    if (dateMode == 0) {
                        updateDecimalFormat(shadow3Values[i]);
                        xText = numberFormat.format(shadow3Values[i]);
                    } else if (dateMode == 1) {
                        long timestamp = (long) shadow3Values[i];
                        Date date = new Date(timestamp);
                        xText = dateFormat.format(date);
                    }
                    updateDecimalFormat(shadow4Values[i]);
                    yText = numberFormat.format(shadow4Values[i]);

                    leftInputs.get(i).setText(xText);
                    rightInputs.get(i).setText(yText);
                } catch (NumberFormatException e) {
                    // skip bad entries
                }
            }
        } else if (mode == 2) {
            inputField.setText(description2);
            // Mode 2 repeats the dateMode choice over shadow3Labels and shadow4Labels up to
            // count2.
            for (int i = 0; i < count2; i++) {
                try {
                    if (dateMode == 0) {
                        updateDecimalFormat(shadow3Labels[i]);
                        xText = numberFormat.format(shadow3Labels[i]);
                    } else if (dateMode == 1) {
                        long timestamp = (long) shadow3Labels[i];
                        Date date = new Date(timestamp);
                        xText = dateFormat.format(date);
                    }
                    updateDecimalFormat(shadow4Labels[i]);
                    yText = numberFormat.format(shadow4Labels[i]);

                    leftInputs.get(i).setText(xText);
                    rightInputs.get(i).setText(yText);
                } catch (NumberFormatException e) {
                    // skip bad entries
                }
            }
        } else if (mode == 3) {
            inputField.setText(presetSet3Name);
            // Mode 3 repeats it over shadow3Values4 and shadow4Values4 up to count3.
            for (int i = 0; i < count3; i++) {
                try {
                    if (dateMode == 0) {
                        updateDecimalFormat(shadow3Values4[i]);
                        xText = numberFormat.format(shadow3Values4[i]);
                    } else if (dateMode == 1) {
                        long timestamp = (long) shadow3Values4[i];
                        Date date = new Date(timestamp);
                        xText = dateFormat.format(date);
                    }
                    updateDecimalFormat(shadow4Values4[i]);
                    yText = numberFormat.format(shadow4Values4[i]);

                    leftInputs.get(i).setText(xText);
                    rightInputs.get(i).setText(yText);
                } catch (NumberFormatException e) {
                    // skip bad entries
                }
            }
        } else if (mode == 4) {
            inputField.setText(presetSet4Name);
            // Mode 4 repeats it over shadow3Values1 and shadow4Values1 up to count4.
            for (int i = 0; i < count4; i++) {
                try {
                    if (dateMode == 0) {
                        updateDecimalFormat(shadow3Values1[i]);
                        xText = numberFormat.format(shadow3Values1[i]);
                    } else if (dateMode == 1) {
                        long timestamp = (long) shadow3Values1[i];
                        Date date = new Date(timestamp);
                        xText = dateFormat.format(date);
                    }
                    updateDecimalFormat(shadow4Values1[i]);
                    yText = numberFormat.format(shadow4Values1[i]);

                    leftInputs.get(i).setText(xText);
                    rightInputs.get(i).setText(yText);
                } catch (NumberFormatException e) {
                    // skip bad entries
                }
            }
        } else if (mode == 5) {
            inputField.setText(presetSet5Name);
            // Mode 5 repeats it over shadow3Values6 and shadow4Values6 up to count5.
            for (int i = 0; i < count5; i++) {
                try {
                    if (dateMode == 0) {
                        updateDecimalFormat(shadow3Values6[i]);
                        xText = numberFormat.format(shadow3Values6[i]);
                    } else if (dateMode == 1) {
                        long timestamp = (long) shadow3Values6[i];
                        Date date = new Date(timestamp);
                        xText = dateFormat.format(date);
                    }
                    updateDecimalFormat(shadow4Values6[i]);
                    yText = numberFormat.format(shadow4Values6[i]);

                    leftInputs.get(i).setText(xText);
                    rightInputs.get(i).setText(yText);
                } catch (NumberFormatException e) {
                    // skip bad entries
                }
            }
        }
    }
    /**
     * Takes the same steps as populateRowsFormatted: per row, X becomes a number in dateMode 0 or
     * a date in dateMode 1, and Y is always a number.
     */
    void populateRowsByType() {
        if (mode == 1) {
            inputField.setText(description1);
            for (int i = 0; i < presetSet1Size; i++) {
                try {
                    // In dateMode 1 the value is read as epoch milliseconds and never passes
                    // through updateDecimalFormat.
                    if (dateMode == 0) {
                        updateDecimalFormat(shadow3Values[i]);
                        xText = numberFormat.format(shadow3Values[i]);
                    } else if (dateMode == 1) {
                        long timestamp = (long) shadow3Values[i];
                        Date date = new Date(timestamp);
                        xText = dateFormat.format(date);
                    }
                    updateDecimalFormat(shadow4Values[i]);
                    yText = numberFormat.format(shadow4Values[i]);

                    leftInputs.get(i).setText(xText);
                    rightInputs.get(i).setText(yText);
                } catch (NumberFormatException e) {
                    // skip bad entries
                }
            }
        } else if (mode == 2) {
            inputField.setText(description2);
            // Mode 2 branch over shadow3Labels and shadow4Labels, bounded by count2.
            for (int i = 0; i < count2; i++) {
                try {
                    if (dateMode == 0) {
                        updateDecimalFormat(shadow3Labels[i]);
                        xText = numberFormat.format(shadow3Labels[i]);
                    } else if (dateMode == 1) {
                        long timestamp = (long) shadow3Labels[i];
                        Date date = new Date(timestamp);
                        xText = dateFormat.format(date);
                    }
                    updateDecimalFormat(shadow4Labels[i]);
                    yText = numberFormat.format(shadow4Labels[i]);

                    leftInputs.get(i).setText(xText);
                    rightInputs.get(i).setText(yText);
                } catch (NumberFormatException e) {
                    // skip bad entries
                }
            }
        } else if (mode == 3) {
            inputField.setText(presetSet3Name);
            // Mode 3 branch, bounded by count3.
            for (int i = 0; i < count3; i++) {
                try {
                    if (dateMode == 0) {
                        updateDecimalFormat(shadow3Values4[i]);
                        xText = numberFormat.format(shadow3Values4[i]);
                    } else if (dateMode == 1) {
                        long timestamp = (long) shadow3Values4[i];
                        Date date = new Date(timestamp);
                        xText = dateFormat.format(date);
                    }
                    updateDecimalFormat(shadow4Values4[i]);
                    yText = numberFormat.format(shadow4Values4[i]);

                    leftInputs.get(i).setText(xText);
                    rightInputs.get(i).setText(yText);
                } catch (NumberFormatException e) {
                    // skip bad entries
                }
            }
        } else if (mode == 4) {
            inputField.setText(presetSet4Name);
            // Mode 4 branch, bounded by count4.
            for (int i = 0; i < count4; i++) {
                try {
                    if (dateMode == 0) {
                        updateDecimalFormat(shadow3Values1[i]);
                        xText = numberFormat.format(shadow3Values1[i]);
                    } else if (dateMode == 1) {
                        long timestamp = (long) shadow3Values1[i];
                        Date date = new Date(timestamp);
                        xText = dateFormat.format(date);
                    }
                    updateDecimalFormat(shadow4Values1[i]);
                    yText = numberFormat.format(shadow4Values1[i]);

                    leftInputs.get(i).setText(xText);
                    rightInputs.get(i).setText(yText);
                } catch (NumberFormatException e) {
                    // skip bad entries
                }
            }
        } else if (mode == 5) {
            inputField.setText(presetSet5Name);
            // Mode 5 branch, bounded by count5.
            for (int i = 0; i < count5; i++) {
                try {
                    if (dateMode == 0) {
                        updateDecimalFormat(shadow3Values6[i]);
                        xText = numberFormat.format(shadow3Values6[i]);
                    } else if (dateMode == 1) {
                        long timestamp = (long) shadow3Values6[i];
                        Date date = new Date(timestamp);
                        xText = dateFormat.format(date);
                    }
                    updateDecimalFormat(shadow4Values6[i]);
                    yText = numberFormat.format(shadow4Values6[i]);

                    leftInputs.get(i).setText(xText);
                    rightInputs.get(i).setText(yText);
                } catch (NumberFormatException e) {
                    // skip bad entries
                }
            }
        }
    }
    /**
     * Fills the rows while ignoring dateMode entirely, so a stored timestamp is shown as its raw
     * millisecond number through numberFormat.
     */
    void populateRowsPlain() {
        if (mode == 1) {
            inputField.setText(description1);
            for (int i = 0; i < presetSet1Size; i++) {
                try {
                    // Both X and Y go through updateDecimalFormat and numberFormat in the same
                    // order as the other populate methods.
                    updateDecimalFormat(shadow3Values[i]);
                    xText = numberFormat.format(shadow3Values[i]);
                    updateDecimalFormat(shadow4Values[i]);
                    yText = numberFormat.format(shadow4Values[i]);

                    leftInputs.get(i).setText(xText);
                    rightInputs.get(i).setText(yText);
                } catch (NumberFormatException e) {
                    // skip bad entries
                }
            }
        } else if (mode == 2) {
            inputField.setText(description2);
            // Mode 2 uses shadow3Labels and shadow4Labels up to count2.
            for (int i = 0; i < count2; i++) {
                try {
                    updateDecimalFormat(shadow3Labels[i]);
                    xText = numberFormat.format(shadow3Labels[i]);
                    updateDecimalFormat(shadow4Labels[i]);
                    yText = numberFormat.format(shadow4Labels[i]);

                    leftInputs.get(i).setText(xText);
                    rightInputs.get(i).setText(yText);
                } catch (NumberFormatException e) {
                    // skip bad entries
                }
            }
        } else if (mode == 3) {
            inputField.setText(presetSet3Name);
            // Mode 3 uses shadow3Values4 and shadow4Values4 up to count3.
            for (int i = 0; i < count3; i++) {
                try {
                    updateDecimalFormat(shadow3Values4[i]);
                    xText = numberFormat.format(shadow3Values4[i]);
                    updateDecimalFormat(shadow4Values4[i]);
                    yText = numberFormat.format(shadow4Values4[i]);

                    leftInputs.get(i).setText(xText);
                    rightInputs.get(i).setText(yText);
                } catch (NumberFormatException e) {
                    // skip bad entries
                }
            }
        } else if (mode == 4) {
            inputField.setText(presetSet4Name);
            // Mode 4 uses shadow3Values1 and shadow4Values1 up to count4.
            for (int i = 0; i < count4; i++) {
                try {
                    updateDecimalFormat(shadow3Values1[i]);
                    xText = numberFormat.format(shadow3Values1[i]);
                    updateDecimalFormat(shadow4Values1[i]);
                    yText = numberFormat.format(shadow4Values1[i]);

                    leftInputs.get(i).setText(xText);
                    rightInputs.get(i).setText(yText);
                } catch (NumberFormatException e) {
                    // skip bad entries
                }
            }
        } else if (mode == 5) {
            inputField.setText(presetSet5Name);
            // Mode 5 uses shadow3Values6 and shadow4Values6 up to count5.
            for (int i = 0; i < count5; i++) {
                try {
                    updateDecimalFormat(shadow3Values6[i]);
                    xText = numberFormat.format(shadow3Values6[i]);
                    updateDecimalFormat(shadow4Values6[i]);
                    yText = numberFormat.format(shadow4Values6[i]);

                    leftInputs.get(i).setText(xText);
                    rightInputs.get(i).setText(yText);
                } catch (NumberFormatException e) {
                    // skip bad entries
                }
            }
        }
    }
    /**
     * Inserts a new row at currentRow, refreshes the count, numbering and ids, keeps the extra
     * label lists aligned, then moves focus to that row after a delay; when currentRow is past the
     * end it shows an error and hides the keyboard instead.
     */
    void addRow() {
        // Outside dateMode 0, or dateMode 1 with mode 1, the method does nothing at all.
        if (dateMode == 0 || (dateMode == 1 && mode == 1)) {
            // Insertion is allowed only inside the current rows, so with 3 rows currentRow may be
            // 0, 1 or 2; 3 or more goes to the error branch.
            if (currentRow < rowCount) {
                if (packageName.matches("com.zenmevan.two_d_drag_drop_testing")) {
                    // rowCount <= maxDigits - 1 is the same as rowCount < maxDigits; at the cap
                    // the info toast is shown and no row is built.
                    if (rowCount <= maxDigits - 1) {
                        // The new row is added to the table at index currentRow, pushing the row
                        // that held that index and all later ones down by one.
                        TableRow row = createRow(currentRow);
                        dataTable.addView(row, currentRow);
                        // Must run before the label loop so rowCount reflects rows after the
                        // insert rather than the older count.
                        updateRemoveButton();
                        for (int i = 0; i < rowCount; i++) {
                            // Labels are renumbered from scratch; i + 1 is added as ints before
                            // the string join, so index 0 shows "1." rather than "01.".
                            rowNumberLabels.get(i).setText(i + 1 + ".");
                        }
                        // Row ids shift with the labels: after inserting at index 1, the row that
                        // had id 2 now has id 3.
                        assignRowIds();
                    } else {
                        infoToast.setText(getString(R.string.t_d2wa_6_xxxx));
                        infoToast.show();
                    }
                } else if (packageName.matches("com.zenmevan.abhimonlabplotnfit")) {
                    // The second package branch inserts with no row cap.
                    TableRow row = createRow(currentRow);
                    dataTable.addView(row, currentRow);
                    updateRemoveButton();
                    for (int i = 0; i < rowCount; i++) {
                        rowNumberLabels.get(i).setText(i + 1 + ".");
                    }
                    assignRowIds();

                    // Keep the extra X-column label lists aligned with the inserted row
                    if (dropZoneX == 1 || dropZoneY == 1 || dropZoneZ == 1 || aFlag == 1 || bFlag == 1 || cFlag == 1 || dFlag == 1
                            || (dragMode == 1 && extraFlag == 1 && dropZoneX == 0 && dropZoneY == 0 && dropZoneZ == 0 && aFlag == 0 && bFlag == 0 && cFlag == 0 && dFlag == 0)) {
                        // The extra lists are only kept aligned for date data in mode 1, and only
                        // when a drop flag is set or drag mode with extraFlag is active.
                        if (dateMode == 1 && mode == 1) {
                            // The column checks cascade, so columnMode 4 inserts into listA, listB
                            // and listC but leaves listD untouched.
                            if (columnMode == 2 || columnMode == 3 || columnMode == 4 || columnMode == 5) {
                                // A single space is inserted at the same index as the table row,
                                // so every later label moves down with its row.
                                listA.add(currentRow, " ");
                            }
                            if (columnMode == 3 || columnMode == 4 || columnMode == 5) {
                                listB.add(currentRow, " ");
                            }
                            if (columnMode == 4 || columnMode == 5) {
                                listC.add(currentRow, " ");
                            }
                            if (columnMode == 5) {
                                listD.add(currentRow, " ");
                            }
                        }
                    }
                }
                // Move focus to the current row once the layout has settled
                new Handler().postDelayed(new Runnable() {
                    // Runs 500 ms after posting on a Handler made with no Looper argument, so it
                    // uses the thread that ran addRow; it is posted even when the row cap blocked
                    // the insert.
                    @Override
                    public void run() {
                        // Clearing the old focus first keeps the old field from holding focus
                        // alongside the new request.
                        View currentFocus = DataEntryActivity.this.getCurrentFocus();
                        if (currentFocus != null) {
                            currentFocus.clearFocus();
                        }
                        // currentRow is read when the Runnable runs, not when it was posted, so a
                        // change within the 500 ms moves the focus target.
                        ViewParent rowParent = leftInputs.get(currentRow).getParent();
                        // The row's parent is told the Y field is the focused child before the X
                        // field takes focus on the next line.
                        rowParent.requestChildFocus(rightInputs.get(currentRow), rightInputs.get(currentRow));
                        // Focus ends on the X field of the target row.
                        leftInputs.get(currentRow).requestFocus();
                    }
                }, 500L);
            } else {
                // Reached when currentRow is not below rowCount, so nothing is inserted.
                errorToast.setText(getString(R.string.t_d2wa_10_xxxx));
                errorToast.show();
                // With no focused view there is no window token, so the keyboard is left as it is.
                View view = this.getCurrentFocus();
                if (view != null) {
                    InputMethodManager imm = (InputMethodManager)
                            getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Flag 0 passes no extra options to hideSoftInputFromWindow.
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        }
    }
    /**
     * Decides whether to open the row edit dialog; for the first package it also checks the
     * selected row's cells, showing a toast while they hold text and opening the dialog once both
     * are blank.
     */
    void checkInputs() {
        if ((dragMode != 1
                || !(dropZoneX == 0 && dropZoneY == 0 && dropZoneZ == 0 && aFlag == 0 && bFlag == 0 && cFlag == 0 && dFlag == 0))) {
            if (dragMode == 0
                    && (dropZoneX == 1 || dropZoneY == 1 || dropZoneZ == 1 || aFlag == 1 || bFlag == 1 || cFlag == 1 || dFlag == 1)) {
                if (mode == 1) {
                }
            }
        }
        // Behavior splits on packageName; for any other package name nothing happens.
        if (packageName.matches("com.zenmevan.two_d_drag_drop_testing")) {
            // Drag mode with all seven flags clear opens the dialog when there are at least two
            // rows and no dialog is marked open.
            if (dragMode == 1
                    && (dropZoneX == 0 && dropZoneY == 0 && dropZoneZ == 0 && aFlag == 0 && bFlag == 0 &&
                    cFlag == 0 && dFlag == 0)) {
                if (rowCount >= 2 && dialogOpen == 0) {
                    showEditRowDialog();
                }
            } else {
                // Only dragMode 0 with at least one flag set checks cells; dragMode 1 with a flag
                // set, or any other dragMode, does nothing.
                if (dragMode == 0 && (dropZoneX == 1 || dropZoneY == 1 || dropZoneZ == 1 || aFlag == 1
                        || bFlag == 1 || cFlag == 1 || dFlag == 1)) {
                    // selectedRow is one-based, so row 1 reads list index 0.
                    cellText = leftInputs.get(selectedRow - 1).getText().toString();
                    cellTextSecond = rightInputs.get(selectedRow - 1).getText().toString();
                    // In dateMode 1 the X text is left unchanged, since it holds a formatted date
                    // rather than a number.
                    if (String.valueOf(decimalSeparator).equals(",")) {
                        if (dateMode == 0) {
                            cellText = cellText.replace(",", ".");
                        }
                    }
                    // Y is always numeric, so its commas are converted whatever dateMode is,
                    // turning "3,5" into "3.5".
                    if (String.valueOf(decimalSeparator).equals(",")) {
                        cellTextSecond = cellTextSecond.replace(",", ".");
                    }
                    // Trimming means whitespace-only cells count as empty; if either cell still
                    // has text the paused toast shows instead of the dialog.
                    if (!(cellText.trim().isEmpty() && cellTextSecond.trim().isEmpty())) {
                        pausedToast.setText(getString(R.string.t_d2wa_5_xxxx));
                        pausedToast.show();
                    } else {
                        // The dialog opens only when both cells are blank and no dialog is marked
                        // open.
                        if (dialogOpen == 0) {
                            showEditRowDialog();
                        }
                    }
                }
            }
        } else if (packageName.matches("com.zenmevan.abhimonlabplotnfit")) {
            // For the second package a dialog needs at least two rows, whatever the drag mode and
            // flags are.
            if (rowCount >= 2 && dialogOpen == 0) {
                showEditRowDialog();
            }
        }
    }
    /**
     * Gives every view in row i the id i + 1, so ids are one-based and the five views of a row
     * share one id; each list must hold at least rowCount entries.
     */
    void assignRowIds() {
        for (int i = 0; i < rowCount; i++) {
            // Ids are set from positions on every call, so they always follow the current order of
            // rows after inserts.
            rows.get(i).setId(i + 1);
            rowNumberLabels.get(i).setId(i + 1);
            leftInputs.get(i).setId(i + 1);
            rightInputs.get(i).setId(i + 1);
            deleteButtons.get(i).setId(i + 1);
        }
    }
    void reset() {
    }
    /**
     * Same steps as populateRowsPlain: dateMode is ignored and both X and Y are formatted as
     * numbers through numberFormat.
     */
    void populateRowsSimple() {
        if (mode == 1) {
            inputField.setText(description1);
            for (int i = 0; i < presetSet1Size; i++) {
                try {
                    // X passes through updateDecimalFormat just before formatting, as in every
                    // other populate method.
                    updateDecimalFormat(shadow3Values[i]);
                    xText = numberFormat.format(shadow3Values[i]);
                    updateDecimalFormat(shadow4Values[i]);
                    yText = numberFormat.format(shadow4Values[i]);
                    // Existing text in the input is replaced rather than appended.
                    leftInputs.get(i).setText(xText);
                    rightInputs.get(i).setText(yText);
                } catch (NumberFormatException e) {
                    // skip bad entries
                }
            }
        } else if (mode == 2) {
            inputField.setText(description2);
            // Mode 2 fills from shadow3Labels and shadow4Labels up to count2.
            for (int i = 0; i < count2; i++) {
                try {
                    updateDecimalFormat(shadow3Labels[i]);
                    xText = numberFormat.format(shadow3Labels[i]);
                    updateDecimalFormat(shadow4Labels[i]);
                    yText = numberFormat.format(shadow4Labels[i]);
                    leftInputs.get(i).setText(xText);
                    rightInputs.get(i).setText(yText);
                } catch (NumberFormatException e) {
                    // skip bad entries
                }
            }
        } else if (mode == 3) {
            inputField.setText(presetSet3Name);
            // Mode 3 fills from shadow3Values4 and shadow4Values4 up to count3.
            for (int i = 0; i < count3; i++) {
                try {
                    updateDecimalFormat(shadow3Values4[i]);
                    xText = numberFormat.format(shadow3Values4[i]);
                    updateDecimalFormat(shadow4Values4[i]);
                    yText = numberFormat.format(shadow4Values4[i]);
                    leftInputs.get(i).setText(xText);
                    rightInputs.get(i).setText(yText);
                } catch (NumberFormatException e) {
                    // skip bad entries
                }
            }
        } else if (mode == 4) {
            inputField.setText(presetSet4Name);
            // Mode 4 fills from shadow3Values1 and shadow4Values1 up to count4.
            for (int i = 0; i < count4; i++) {
                try {
                    updateDecimalFormat(shadow3Values1[i]);
                    xText = numberFormat.format(shadow3Values1[i]);
                    updateDecimalFormat(shadow4Values1[i]);
                    yText = numberFormat.format(shadow4Values1[i]);
                    leftInputs.get(i).setText(xText);
                    rightInputs.get(i).setText(yText);
                } catch (NumberFormatException e) {
                    // skip bad entries
                }
            }
        } else if (mode == 5) {
            inputField.setText(presetSet5Name);
            // Mode 5 fills from shadow3Values6 and shadow4Values6 up to count5.
            for (int i = 0; i < count5; i++) {
                try {
                    updateDecimalFormat(shadow3Values6[i]);
                    xText = numberFormat.format(shadow3Values6[i]);
                    updateDecimalFormat(shadow4Values6[i]);
                    yText = numberFormat.format(shadow4Values6[i]);
                    leftInputs.get(i).setText(xText);
                    rightInputs.get(i).setText(yText);
                } catch (NumberFormatException e) {
                    // skip bad entries
                }
            }
        }
    }

    /*
     * An Android screen for editing a table of numeric x/y pairs, each row holding a number label, two
     * text fields and a delete button, plus a free-text description field above the table. The mode
     * field chooses which set of saved pairs and description fills the fields, and which saved x
     * arrays restoreRows uses when it rebuilds the table. Three confirmation popups drive destructive
     * actions: clearing all text, resetting the table to one empty row, and restoring saved rows
     * before releasing the orientation lock. The rows, leftInputs, rightInputs, labelViews and
     * deleteButtons lists are kept index-aligned, and rebuilds replace them wholesale before adding
     * rows. Every rebuild then ends with assignRowIds and configureInputs. The small helpers measure
     * the screen in inches, count the leading zeros of a fraction and bubble-sort an array.
     */


    int adMarginTop;

    /**
     * Display size in pixels, filled by computeScreenSize.
     */
    float screenHeightPx;
    float screenWidthPx;

    /**
     * Display size in inches, from pixels divided by the dots per inch on each axis.
     */
    float screenHeightInches;
    float screenWidthInches;

    /**
     * Row count chosen by restoreRows from count12, count22, count32 or count42 according to mode.
     */
    int restoredRowCount;

    TextView headerView;

    int layoutIdR;
    int layoutIdQ;
    int layoutIdS;
    TableRow currentRow2;

    int rowId;

    /**
     * Writes the active mode's description and its saved pairs into the existing fields;
     * leftInputs and rightInputs must already hold at least as many rows as that mode's count,
     * since only NumberFormatException is caught and List.get throws on a missing index.
     */
    void populateFields() {
        if (mode == 1) {
            inputField.setText(description1);
            for (int i = 0; i < presetSet1Size; i++)
                try {
                    // updateDecimalFormat is called with each value immediately before
                    // numberFormat formats that same value, so the x and y of one pair are each
                    // formatted after their own call.
                    updateDecimalFormat(shadow3Values[i]);
                    xText = numberFormat.format(shadow3Values[i]);
                    updateDecimalFormat(shadow4Values[i]);
                    yText = numberFormat.format(shadow4Values[i]);

                    leftInputs.get(i).setText(xText);
                    rightInputs.get(i).setText(yText);
                } catch (NumberFormatException ignored) {
                }
        } else if (mode == 2) {
            inputField.setText(description2);
            for (int i = 0; i < count2; i++)
                try {
                    updateDecimalFormat(shadow3Labels[i]);
                    xText = numberFormat.format(shadow3Labels[i]);
                    updateDecimalFormat(shadow4Labels[i]);
                    yText = numberFormat.format(shadow4Labels[i]);

                    leftInputs.get(i).setText(xText);
                    rightInputs.get(i).setText(yText);
                } catch (NumberFormatException ignored) {
                }

        } else if (mode == 3) {
            inputField.setText(presetSet3Name);
            for (int i = 0; i < count3; i++)
                try {
                    updateDecimalFormat(shadow3Values4[i]);
                    xText = numberFormat.format(shadow3Values4[i]);
                    updateDecimalFormat(shadow4Values4[i]);
                    yText = numberFormat.format(shadow4Values4[i]);

                    leftInputs.get(i).setText(xText);
                    rightInputs.get(i).setText(yText);
                } catch (NumberFormatException ignored) {
                }
        } else if (mode == 4) {
            inputField.setText(presetSet4Name);
            for (int i = 0; i < count4; i++)
                try {
                    updateDecimalFormat(shadow3Values1[i]);
                    xText = numberFormat.format(shadow3Values1[i]);
                    updateDecimalFormat(shadow4Values1[i]);
                    yText = numberFormat.format(shadow4Values1[i]);

                    leftInputs.get(i).setText(xText);
                    rightInputs.get(i).setText(yText);
                } catch (NumberFormatException ignored) {
                }
        } else if (mode == 5) {
            inputField.setText(presetSet5Name);
            for (int i = 0; i < count5; i++)
                try {
                    updateDecimalFormat(shadow3Values6[i]);
                    xText = numberFormat.format(shadow3Values6[i]);
                    updateDecimalFormat(shadow4Values6[i]);
                    yText = numberFormat.format(shadow4Values6[i]);

                    leftInputs.get(i).setText(xText);
                    rightInputs.get(i).setText(yText);
                } catch (NumberFormatException ignored) {
                }
        }
    }

    /**
     * Same steps as populateFields for every mode, filling the description and the first count1 to
     * count5 rows from the matching saved arrays.
     */
    void refreshFields() {

        if (mode == 1) {
            inputField.setText(description1);
            for (int i = 0; i < presetSet1Size; i++)
                try {
                    updateDecimalFormat(shadow3Values[i]);
                    xText = numberFormat.format(shadow3Values[i]);
                    updateDecimalFormat(shadow4Values[i]);
                    yText = numberFormat.format(shadow4Values[i]);

                    leftInputs.get(i).setText(xText);
                    rightInputs.get(i).setText(yText);
                } catch (NumberFormatException ignored) {
                }
        } else if (mode == 2) {

            inputField.setText(description2);
            for (int i = 0; i < count2; i++)
                try {

                    updateDecimalFormat(shadow3Labels[i]);
                    xText = numberFormat.format(shadow3Labels[i]);
                    updateDecimalFormat(shadow4Labels[i]);
                    yText = numberFormat.format(shadow4Labels[i]);

                    leftInputs.get(i).setText(xText);
                    rightInputs.get(i).setText(yText);
                } catch (NumberFormatException ignored) {
                }

        } else if (mode == 3) {

            inputField.setText(presetSet3Name);

            for (int i = 0; i < count3; i++)

                try {
                    updateDecimalFormat(shadow3Values4[i]);
                    xText = numberFormat.format(shadow3Values4[i]);
                    updateDecimalFormat(shadow4Values4[i]);
                    yText = numberFormat.format(shadow4Values4[i]);

                    leftInputs.get(i).setText(xText);
                    rightInputs.get(i).setText(yText);
                } catch (NumberFormatException ignored) {
                }
        } else if (mode == 4) {
            inputField.setText(presetSet4Name);
            for (int i = 0; i < count4; i++)
                try {
                    updateDecimalFormat(shadow3Values1[i]);
                    xText = numberFormat.format(shadow3Values1[i]);
                    updateDecimalFormat(shadow4Values1[i]);
                    yText = numberFormat.format(shadow4Values1[i]);

                    leftInputs.get(i).setText(xText);
                    rightInputs.get(i).setText(yText);
                } catch (NumberFormatException ignored) {
                }
        } else if (mode == 5) {
            inputField.setText(presetSet5Name);
            for (int i = 0; i < count5; i++)
                try {
                    updateDecimalFormat(shadow3Values6[i]);
                    xText = numberFormat.format(shadow3Values6[i]);
                    updateDecimalFormat(shadow4Values6[i]);
                    yText = numberFormat.format(shadow4Values6[i]);

                    leftInputs.get(i).setText(xText);
                    rightInputs.get(i).setText(yText);
                } catch (NumberFormatException ignored) {
                }
        }

    }

    /**
     * Shows an informational popup at the screen centre, focusable and outside-touchable so a tap
     * elsewhere or the close button dismisses it.
     */
    void showHelpPopup() {

        LayoutInflater inflater = (LayoutInflater) getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.oudr1, null);
        final PopupWindow popupWindow = new PopupWindow(popupView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // A background drawable is set so the popup window handles outside touches; transparency
        // leaves the inflated layout's own look visible.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;

        // Width is 80% of the screen width, e.g. 1080 px wide gives 864 px; height stays
        // wrap-content.
        popupWindow.setWidth((int) (width * 0.8f));

        TextView messageView = popupView.findViewById(R.id.mnbvw6qw);
        messageView.setTypeface(Typeface.create("SANS", Typeface.ITALIC));
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mediumTextSize);

        // The help text, stored as HTML markup in resources, depends on which application package
        // this runs under; any other package keeps the layout's default text.
        if (packageName.matches("com.zenmevan.two_d_drag_drop_testing")) {
            messageView.setText(Html.fromHtml(getResources().getString(R.string.pu_d2wa_7_xxxx)));
        } else if (packageName.matches("com.zenmevan.abhimonlabplotnfit")) {
            messageView.setText(Html.fromHtml(getResources().getString(R.string.pu_d2wa_8_xxxx)));
        }

        Button closeButton = popupView.findViewById(R.id.mnbvw7qw);
        closeButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, mediumTextSize);
        closeButton.setTypeface(null, Typeface.BOLD);
        closeButton.setVisibility(View.VISIBLE);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View otherView) {
                popupWindow.dismiss();
            }
        });

        popupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0);

    }

    /**
     * Asks before clearing; confirm delegates to clearEntries, which itself decides whether there
     * is anything to clear or only shows a toast.
     */
    void showConfirmPopup() {

        LayoutInflater inflater = (LayoutInflater) getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.ghdrp6, null);
        final PopupWindow popupWindow = new PopupWindow(popupView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);

        TextView messageView = popupView.findViewById(R.id.bnrtjka4qw);
        messageView.setTypeface(Typeface.create("SANS", Typeface.ITALIC));
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, largeTextSize);

        if (packageName.matches("com.zenmevan.two_d_drag_drop_testing")) {
            messageView.setText(getString(R.string.pu_d2wa_2a_xxxx));
        } else if (packageName.matches("com.zenmevan.abhimonlabplotnfit")) {
            messageView.setText(getString(R.string.pu_d2wa_2_xxxx));
        }

        Button confirmButton = popupView.findViewById(R.id.bnrtjka5qw);
        confirmButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, mediumTextSize);
        confirmButton.setTypeface(null, Typeface.BOLD);

        Button cancelButton = popupView.findViewById(R.id.bnrtjka6qw);
        cancelButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, mediumTextSize);
        cancelButton.setTypeface(null, Typeface.BOLD);

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View otherView) {
                clearEntries();
                popupWindow.dismiss();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View otherView) {
                popupWindow.dismiss();
            }
        });

        popupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0);

    }

    /**
     * Scans rows first: any non-blank left or right field, or a non-blank description, means there
     * is something to clear; only if all are blank does it show a toast instead.
     */
    void clearEntries() {

        lastIndex = 0;

        for (int i = 0; i < rowCount; i++) {

            String textLeft = String.valueOf(leftInputs.get(i).getText()).trim();
            String textRight = String.valueOf(rightInputs.get(i).getText()).trim();

            // Commas become dots when the locale separator is a comma; this does not change
            // emptiness, which is all the loop decides here.
            if (String.valueOf(decimalSeparator).equals(",") && dateMode == 0) {
                textLeft = textLeft.replace(",", ".");
            }

            if (String.valueOf(decimalSeparator).equals(",")) {
                textRight = textRight.replace(",", ".");
            }

            // The first row with text ends the scan with lastIndex 0; an all-blank row sets it to
            // 1 and moves on. With rowCount 0 the loop never runs and lastIndex stays 0, so the
            // clear branch runs.
            if (!(textLeft.isEmpty() && textRight.isEmpty())) {
                lastIndex = 0;
                break;
            } else {
                lastIndex = 1;
            }
        }

        // A non-blank description forces clearing even when every row is empty.
        if (!String.valueOf(inputField.getText()).trim().isEmpty()) {
            lastIndex = 0;
        }

        if (lastIndex == 0) {
            // Trimming a single space yields an empty string, written to the description, every
            // row and the firstTexts and extraValueLabels entries up to rowCount.
            String theText = " ".trim();
            inputField.setText(theText);

            for (int i = 0; i < rowCount; i++) {
                firstTexts[i] = theText;
                extraValueLabels[i] = theText;
                leftInputs.get(i).setText(firstTexts[i]);
                rightInputs.get(i).setText(extraValueLabels[i]);
            }
            lastIndex = 1;
            // Focus is moved after a 200 ms delay, letting the text updates settle before the
            // currently focused field releases focus to focusView.
            Handler handler = new Handler();

            handler.postDelayed(
                    new Runnable() {
                        @Override
                        public void run() {

                            View focusedView = getCurrentFocus();

                            if (focusedView != null) {
                                focusedView.clearFocus();
                            }

                            // Request focus on the parent containing our TextView
                            ViewParent parent = focusView.getParent();
                            // Asking focusView's parent to focus it as a child moves focus there
                            // without the field being focusable itself.
                            parent.requestChildFocus(focusView, focusView);
                        }

                    }, 200
            );
            // Runs right after the text is cleared and before the delayed focus change fires.
            configureInputs();
        } else if (lastIndex == 1) {
            if (packageName.matches("com.zenmevan.two_d_drag_drop_testing")) {
                pausedToast.setText(getString(R.string.t_d2wa_11a_xxxx));
                pausedToast.show();
            } else if (packageName.matches("com.zenmevan.abhimonlabplotnfit")) {
                infoToast.setText(getString(R.string.t_d2wa_11_xxxx));
                infoToast.show();
            }

        }
    }

    /**
     * Resets the table to a single empty row numbered "1.", then applies the focus rule for the
     * left field and reassigns ids.
     */
    void rebuildTable() {

        // All row lists are replaced, not cleared, so anything still holding the old lists keeps
        // the old views.
        dataTable.removeAllViews();
        rows = new ArrayList<>();
        leftInputs = new ArrayList<>();
        rightInputs = new ArrayList<>();
        rowNumberLabels = new ArrayList<>();
        deleteButtons = new ArrayList<>();
        dataTable.addView(createRow());
        updateRemoveButton();
        // labelViews.get(0) relies on the row creation adding its label to the freshly emptied
        // list.
        rowNumberLabels.get(0).setText("1.");
        // In the plotting package, or in the other package with dragMode 1 and every flag 0, the
        // left field becomes focusable when dateMode is 0 or 1; for other dateMode values it is
        // left as created.
        if (packageName.matches("com.zenmevan.abhimonlabplotnfit") ||
                (packageName.matches("com.zenmevan.two_d_drag_drop_testing") &&
                        dragMode == 1 &&
                        dropZoneX ==
                                0 &&
                        dropZoneY ==
                                0 &&
                        dropZoneZ ==
                                0 &&
                        aFlag ==
                                0 &&
                        bFlag ==
                                0 &&
                        cFlag ==
                                0 &&
                        dFlag ==
                                0)) {
            if (dateMode == 0
                    ||
                    dateMode ==
                            1) {
                leftInputs.get(0).setFocusable(true);
            }
        } else if (packageName.matches("com.zenmevan.two_d_drag_drop_testing") &&
                dragMode ==
                        0 &&
                (dropZoneX ==
                        1 ||
                        dropZoneY ==
                                1 ||
                        dropZoneZ ==
                                1 ||
                        aFlag ==
                                1 ||
                        bFlag ==
                                1 ||
                        cFlag ==
                                1 ||
                        dFlag ==
                                1)) {
            // In the other package with dragMode 0 and any flag set to 1 the left field cannot
            // take focus; combinations matching neither branch leave focusability unchanged.
            leftInputs.get(0).setFocusable(false);
        }
        // Ids and input setup come last, after the single row exists.
        assignRowIds();
        configureInputs();

    }

    /**
     * Offers to restore saved rows; the enable checkbox is disabled while the popup shows and
     * either button re-enables and unchecks it.
     */
    void showOrientationPopup() {

        LayoutInflater inflater = (LayoutInflater) getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.pob3as2, null);
        final PopupWindow popupWindow = new PopupWindow(popupView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);

        TextView messageView = popupView.findViewById(R.id.lq2snkcr3);
        messageView.setTypeface(Typeface.create("SANS", Typeface.ITALIC));
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, largeTextSize);
        messageView.setText(getString(R.string.pu_d2wa_9_xxxx));

        Button confirmButton = popupView.findViewById(R.id.lq2snkcr4);
        confirmButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, mediumTextSize);
        confirmButton.setTypeface(null, Typeface.BOLD);

        Button cancelButton = popupView.findViewById(R.id.lq2snkcr5);
        cancelButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, mediumTextSize);
        cancelButton.setTypeface(null, Typeface.BOLD);

        sameXCheckBox.setEnabled(false);

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View otherView) {
                // Rows are restored first; the orientation lock is released 500 ms later, after
                // the rebuild and keyboard request have run.
                restoreRows();
                sameXCheckBox.setChecked(false);
                sameXCheckBox.setEnabled(true);
                Handler handler = new Handler();

                handler.postDelayed(
                        new Runnable() {
                            @Override
                            public void run() {
                                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                            }
                        }
                        , 500
                );
                popupWindow.dismiss();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View otherView) {

                // Cancel releases the orientation lock at once without touching the table.
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                sameXCheckBox.setEnabled(true);
                sameXCheckBox.setChecked(false);
                popupWindow.dismiss();
            }
        });

        popupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0);

    }

    /**
     * Confirms a reset; confirm rebuilds the table as one empty row and then calls scrollToAnchor.
     */
    void showResetPopup() {
        LayoutInflater inflater = (LayoutInflater) getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.rrty6e1, null);
        final PopupWindow popupWindow = new PopupWindow(popupView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);

        TextView messageView = popupView.findViewById(R.id.lq2snkcr6);
        messageView.setTypeface(Typeface.create("SANS", Typeface.ITALIC));
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, largeTextSize);
        messageView.setText(getString(R.string.pu_d2wa_10_xxxx));

        Button confirmButton = popupView.findViewById(R.id.lq2snkcr7);
        confirmButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, mediumTextSize);
        confirmButton.setTypeface(null, Typeface.BOLD);

        Button cancelButton = popupView.findViewById(R.id.lq2snkcr8);
        cancelButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, mediumTextSize);
        cancelButton.setTypeface(null, Typeface.BOLD);

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View otherView) {

                rebuildTable();
                scrollToAnchor();
                popupWindow.dismiss();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View otherView) {

                popupWindow.dismiss();
            }
        });

        popupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0);
    }

    /**
     * For modes 2 to 5, rebuilds the table with the saved number of rows and writes the saved x
     * values into the left column; for any other mode it only runs configureInputs and the
     * keyboard toggle.
     */
    void restoreRows() {

        double[] arrX = null; // x values
        double[] yValues; // y values

        if (mode == 2) {

            restoredRowCount = count12;
            arrX = new double[restoredRowCount];
            arrX = new double[restoredRowCount];
            // The saved arrays are cloned, so later changes to arrX leave them intact;
            // their length must be at least restoredRowCount, since an out-of-range index is not
            // caught.
            arrX = xValues1.clone();
            yValues = yValues1.clone();

        } else if (mode == 3) {

            restoredRowCount = count22;
            arrX = new double[restoredRowCount];
            arrX = new double[restoredRowCount];
            arrX = xValues2.clone();
            yValues = yValues2.clone();

        } else if (mode == 4) {
            restoredRowCount = count32;
            arrX = new double[restoredRowCount];
            arrX = new double[restoredRowCount];
            arrX = xValues3.clone();
            yValues = yValues3.clone();
        } else if (mode == 5) {
            restoredRowCount = count42;
            arrX = new double[restoredRowCount];
            arrX = new double[restoredRowCount];
            arrX = xValues4.clone();
            yValues = yValues4.clone();
        }

        if (mode == 2 || mode == 3 || mode == 4 || mode == 5) {

            dataTable.removeAllViews();
            rows = new ArrayList<>();
            leftInputs = new ArrayList<>();
            rightInputs = new ArrayList<>();
            rowNumberLabels = new ArrayList<>();
            deleteButtons = new ArrayList<>();

            // Rows are labelled from 1, e.g. three restored rows read "1.", "2." and "3.".
            for (int i = 0; i < restoredRowCount; i++) {
                dataTable.addView(createRow());
                rowNumberLabels.get(i).setText((i + 1) + ".");
            }
            // Called once after all rows exist, not per row.
            updateRemoveButton();

            for (int i = 0; i < restoredRowCount; i++) {
                try {
                    // Each x is first formatted as a number; with dateMode 1 that text is replaced
                    // by the date string.
                    updateDecimalFormat(arrX[i]);

                    xText = numberFormat.format(arrX[i]);

                    if (dateMode == 1) {
                        // Casting to long drops any fraction of a millisecond before building the
                        // date.
                        Date date = new Date((long) arrX[i]); // Convert ms value to java.util.Date
                        xText = dateFormat.format(date);
                    }

                    leftInputs.get(i).setText(xText);
                    // Same gate as rebuildTable, except that here dateMode 1 makes the field
                    // non-focusable and dateMode 0 makes it focusable.
                    if (packageName.matches("com.zenmevan.abhimonlabplotnfit")
                            ||
                            (packageName.matches("com.zenmevan.two_d_drag_drop_testing") &&
                                    dragMode == 1
                                    && dropZoneX
                                    ==
                                    0 &&
                                    dropZoneY
                                            ==
                                            0 &&
                                    dropZoneZ
                                            ==
                                            0
                                    && aFlag
                                    ==
                                    0 &&
                                    bFlag
                                            ==
                                            0
                                    && cFlag
                                    ==
                                    0 &&
                                    dFlag
                                            ==
                                            0)
                    ) {
                        if (dateMode == 0) {
                            leftInputs.get(i).setFocusable(true);
                        } else if (dateMode == 1) {
                            leftInputs.get(i).setFocusable(false);
                        }
                    } else if
                    (packageName.matches("com.zenmevan.two_d_drag_drop_testing")
                            &&
                            dragMode ==
                                    0 &&
                            (dropZoneX == 1 ||
                                    dropZoneY
                                            ==
                                            1 ||
                                    dropZoneZ == 1 ||
                                    aFlag
                                            ==
                                            1 ||
                                    bFlag == 1 ||
                                    cFlag
                                            ==
                                            1 ||
                                    dFlag == 1)
                    ) {
                        leftInputs.get(i).setFocusable(false);

                    }

                } catch (NumberFormatException ignored) {
                }

            }
            // Ids are assigned only when rows were rebuilt; configureInputs and the keyboard
            // request below run for every mode.
            assignRowIds();
        }
        configureInputs();
        ((InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);

    }

    /**
     * Counts the zeros between the decimal point and the first nonzero digit of the fractional
     * part, ignoring sign and integer part. E.g. 0.05 becomes 0.5 then 5.0 after two
     * multiplications, so it returns 1; 3.7 keeps its fraction of about 0.7, needs one
     * multiplication and returns 0.
     */
    int countDecimals(double d) {
        if (d < 0) d = Math.abs(d);

        // Dropping the integer part leaves only the fraction, so 12.004 and 0.004 give the same
        // count.
        if (d >= 1) d = d % 1;

        int count = 0;
        // A zero fraction, as for whole numbers or 0, returns 0 at once instead of looping
        // forever.
        if (d > -1e-200 && d < 1e-200) {
            return count;
        }
        while (d < 1) {
            d *= 10;
            count++;

            // The loop stops after 20 multiplications, so a tiny fraction such as 1e-30 returns
            // 19.
            if (count == 20) {
                break;
            }
        }

        // One is subtracted because the last multiplication is the one that reaches the first
        // nonzero digit.
        return count - 1;
    }

    /**
     * Builds a centred row of label, left field, right field and delete button for a position and
     * inserts it into rows there, shifting later rows down by one.
     */
    TableRow createRow(int rowPosition) {

        currentRow2 = rows.get(rowPosition);

        currentRow2 = new TableRow(this);

        currentRow2.setGravity(Gravity.CENTER_HORIZONTAL);

        // A weight sum of 1 makes the children's layout weights act as fractions of the row width.
        currentRow2.setWeightSum(1f);

        currentRow2.addView(addLabel(rowPosition));

        currentRow2.addView(createLeftField(rowPosition));

        currentRow2.addView(createRightField(rowPosition));

        currentRow2.addView(createDeleteButton(rowPosition));

        rows.add(rowPosition, currentRow2);

        return currentRow2;

    }

    /**
     * Records the display size in pixels and inches from the default display's metrics; e.g. 1080
     * px across at 420 dpi gives about 2.57 inches.
     */
    void computeScreenSize() {

        DisplayMetrics displayMetrics = new DisplayMetrics();

        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        screenHeightPx = displayMetrics.heightPixels;
        screenWidthPx = displayMetrics.widthPixels;

        float height = displayMetrics.heightPixels / displayMetrics.ydpi;
        float width = displayMetrics.widthPixels / displayMetrics.xdpi;

        screenHeightInches = height;
        screenWidthInches = width;

        // Find out the diagonal
        double diagonal;

        diagonal = Math.sqrt((screenWidthInches * screenWidthInches + screenHeightInches * screenHeightInches));

    }

    /**
     * Bubble-sorts the first size entries of the array in place, ascending. Each pass moves the
     * largest remaining value to the end, e.g. {3, 1, 2} becomes {1, 3, 2} then {1, 2, 3} on the
     * first pass. With size 0 or 1 no pass runs, and entries from size onward are never touched.
     */
    void sortArray(int size, double array[]) {
        int i, j;
        for (i = 0; i < size - 1; i++)
            for (j = 0; j < size - i - 1; j++)
                if (array[j] > array[j + 1]) {
                    double temp = array[j + 1];
                    array[j + 1] = array[j];
                    array[j] = temp;
                }
    }

    /*
     * Builds and maintains a table of numbered data rows for an Android activity. Each row holds a
     * label, two text fields and a delete button, and these are kept in parallel lists indexed by row
     * position. The cell builders read shared flags (package name, dragMode, the drop-zone and other
     * flags, dateMode, mode) to decide whether a cell is editable, how it is coloured and which
     * keyboard it gets. detectDecimalSeparator must run before the fields are built so a comma locale
     * gets a matching key listener. Helpers cover screen size in inches, number formatting, paired
     * sorting, storage state and an HTML help popup.
     */


    String[] columnTitles;

    int highlight;
    /**
     * Which of these lists grow is set by columnMode in addNewRow: mode 2 pads listA only, and
     * each higher mode up to 5 pads one more list.
     */

    /**
     * canExport is 1 only when external storage is mounted read-write, otherwise 0.
     */

    /**
     * Pixel value used for every cell margin, for the horizontal padding of input fields and for
     * the vertical padding of labels.
     */
    int cellPadding;
    int dataType;

    int backgroundRes;

    int selectedColumn;

    /**
     * Drops the row's entries from all five parallel lists at the same index, keeping them
     * aligned, and returns the TableRow. The row is not taken out of the table here, so the caller
     * must remove the returned view itself. An index outside the lists throws
     * IndexOutOfBoundsException.
     */
    TableRow removeRow(int removeRowIndex) { // removeRowIndex : index of row to be deleted
        currentRow2 = rows.get(removeRowIndex);

        leftInputs.remove(removeRowIndex);
        rightInputs.remove(removeRowIndex);
        rowNumberLabels.remove(removeRowIndex);
        deleteButtons.remove(removeRowIndex);
        rows.remove(removeRowIndex);
        return currentRow2;
    }

    TableRow createRow() {
        currentRow2 = new TableRow(this);
        currentRow2.setGravity(Gravity.CENTER_HORIZONTAL);
        // A weight sum of 1 lets the zero-width cells share the row by weight; the cell builders
        // shown use 0.1 + 0.4 + 0.4 + 0.1 = 1.0.
        currentRow2.setWeightSum( 1f );

        currentRow2.addView(createLabelView());

        currentRow2.addView(createEditField());

        currentRow2.addView(createInputField());
        currentRow2.addView(createDeleteButton());
        // The row is appended, so it always becomes the last index in rows.
        rows.add(currentRow2);

        return currentRow2;
    }

    /**
     * Inserts the label at labelViewIndex, which must lie between 0 and the list size. The text
     * stays empty here; addNewRow writes the "1.", "2." numbering.
     */
    TextView addLabel( int labelViewIndex ) {//creates the row number label in the leftmost cell
        labelView = new TextView(this);
        labelParams = new TableRow.LayoutParams( 0 , TableRow.LayoutParams.WRAP_CONTENT);
        labelParams.weight = 0.1f;
        labelParams.setMargins(cellPadding,cellPadding,cellPadding,cellPadding);
        labelView.setLayoutParams(labelParams);
        labelView.setGravity(Gravity.CENTER_HORIZONTAL);
        labelView.setPadding(0, cellPadding,0, cellPadding);
        labelView.setTextColor(getResources().getColor(R.color.colour2));
        labelView.setTypeface(Typeface.create("DEFAULT", Typeface.NORMAL));
        labelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mediumTextSize);
        rowNumberLabels.add(labelViewIndex, labelView);
        return labelView;
    }

    // number of digits before the decimal point
    int countIntegerDigits(double value) {
        // Counts divisions by ten until the magnitude drops below 1, e.g. -123.4 gives 3 (123.4,
        // 12.34, 1.234), and 0.5 or 0 gives 0. NaN fails the comparison at once and also gives 0.
        if (value < 0.0) {
            value = Math.abs(value);
        }
        int digits = 0;
        for (; value >= 1.0; value /= 10.0) {
            digits++;
        }
        return digits;
    }

    void loadScreenMetrics() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        /**
         * widthInches, heightInches, diagonalInches
         */
        displayWidth = displayMetrics.widthPixels;
        displayHeight = displayMetrics.heightPixels;
        Math.sqrt(Math.pow(displayWidth, 2) + Math.pow(displayHeight, 2));
        densityDpi = displayMetrics.densityDpi;
        // The same densityDpi is used for both axes, so inches = pixels / dpi; e.g. 1080 x 1920 at
        // 480 dpi gives 2.25 x 4.0 in and a diagonal of about 4.59 in.
        widthInches = displayWidth / (double)densityDpi;
        heightInches = displayHeight / (double)densityDpi;
        diagonalInches = Math.sqrt(Math.pow(widthInches, 2) + Math.pow(heightInches, 2));
    }

    // picks the output format for a value: scientific for tiny values, unless they are within epsilon of zero
    void updateDecimalFormat(double value) {
        // Sets the shared df field for the caller to use next. Values under 1e-6 in magnitude get
        // scientific notation with up to 4 fraction digits, but if they also lie strictly inside
        // (-epsilon, epsilon) they fall through to "0.#" and print as "0". With epsilon 1e-9, 3e-7
        // stays scientific while 1e-12 prints "0". If epsilon is 0 the open interval is empty, so
        // no tiny value is ever switched to "0". Larger values, and NaN, get up to 6 fraction
        // digits.
        if (Math.abs(value) < 1e-06) {
            // the exponent of a value under 1e-6 is negative, so "E00" prints as "E+00" would; the
            // JDK's DecimalFormat, which Robolectric uses, refuses "E+00"
            numberFormat = new DecimalFormat("00.#E00");
            numberFormat.setMaximumFractionDigits(4);
            if (!(value > -epsilon) || !(value < epsilon)) {
                return;
            }
            numberFormat = new DecimalFormat("0.#");
            numberFormat.setMaximumFractionDigits(1);
        } else {
            numberFormat = new DecimalFormat("0.#");
            numberFormat.setMaximumFractionDigits(6);
        }
    }

    EditText createLeftField(int leftFieldIndex) {
        editField = new EditText(this);
        cellParams = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT);
        cellParams.weight = 0.4f;
        cellParams.setMargins(cellPadding,cellPadding,cellPadding,cellPadding);
        editField.setLayoutParams(cellParams);
        editField.setPadding(cellPadding, dataType, cellPadding, dataType);
        InputFilter[] FilterArray = new InputFilter[1];
        // Caps each cell at 40 characters.
        FilterArray[0] = new InputFilter.LengthFilter(40);
        editField.setFilters(FilterArray);
        if (packageName.matches("com.zenmevan.two_d_drag_drop_testing") || packageName.matches("com.zenmevan.abhimonlabplotnfit")) {
            // getIdentifier returns 0 when no drawable has that name, and setBackgroundResource(0)
            // then removes the background.
            backgroundRes = getResources().getIdentifier(themeDrawableName, "drawable", getPackageName());
            editField.setBackgroundResource(backgroundRes);
        }
        editField.setGravity(Gravity.CENTER_HORIZONTAL);

        if (packageName.matches("com.zenmevan.abhimonlabplotnfit")) {
            editField.setTextColor(getResources().getColor(R.color.colour2));
        }
        else if (packageName.matches("com.zenmevan.two_d_drag_drop_testing")) {
            // Editable state is dragMode 1 with every other flag 0, drawn in colour2; read-only
            // state is dragMode 0 with any flag 1, drawn gray. Any other mix leaves the default
            // text colour.
            if (dragMode==1 && dropZoneX==0 && dropZoneY==0 && dropZoneZ==0 && aFlag==0 && bFlag==0 && cFlag==0 && dFlag==0) {
            editField.setTextColor(getResources().getColor(R.color.colour2));
        } else if (dragMode==0 && (dropZoneX==1 || dropZoneY==1 || dropZoneZ==1 || aFlag == 1 || bFlag == 1 || cFlag==1 || dFlag==1)) {
            editField.setTextColor(getResources().getColor(R.color.colour_gray_4a));
        }
        }
        editField.setTypeface(Typeface.create("SANS", Typeface.NORMAL));
        editField.setTextSize(TypedValue.COMPLEX_UNIT_PX, largeTextSize);

        if (packageName.matches("com.zenmevan.abhimonlabplotnfit") || (packageName.matches("com.zenmevan.two_d_drag_drop_testing") && dragMode==1 && dropZoneX==0 && dropZoneY==0 && dropZoneZ==0 && aFlag==0 && bFlag==0 && cFlag==0 && dFlag==0)) {

            if (dateMode==0) {
                editField.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                // For a comma locale the key listener is limited to digits, comma and minus, so
                // comma-style numbers can be typed.
                if (!String.valueOf(decimalSeparator).equals(".")) {
                    if (String.valueOf(decimalSeparator).equals(",")) {
                        editField.setKeyListener(DigitsKeyListener.getInstance("0123456789,-"));
                    }
                }
            }

            if (packageName.matches("com.zenmevan.abhimonlabplotnfit")) {
                editField.setHint("");
            } else if (packageName.matches("com.zenmevan.two_d_drag_drop_testing")) {
                editField.setHint("");
            }

            // With dateMode 1, only mode 1 makes the cell focusable and mode above 1 blocks it;
            // mode 0 or below leaves focusability as it was.
            if (dateMode==0) {
                editField.setFocusable(true);
            } else if (dateMode==1) {
                if (mode==1) {
                    editField.setFocusable(true);
                } else if (mode>1) {
                    editField.setFocusable(false);
                }
            }
        } else if (packageName.matches("com.zenmevan.two_d_drag_drop_testing") && dragMode==0 && (dropZoneX==1 || dropZoneY==1 || dropZoneZ==1 || aFlag == 1 || bFlag == 1 || cFlag==1 || dFlag==1)) {
            if (dateMode==0) {
                editField.setInputType(InputType.TYPE_NULL);
            }
            editField.setFocusable(false);
        }

        editField.setSingleLine(true);
        // IME_ACTION_NEXT and editorActionFirst let the left cell hand input on; the right cell
        // uses DONE instead.
        editField.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_ACTION_NEXT);
        editField.setImeActionLabel(getString(R.string.d2wa_30_xxxx), EditorInfo.IME_ACTION_NEXT);
        editField.setOnTouchListener(new TapTouchListener());
        editField.setOnEditorActionListener(editorActionFirst);
        // Inserted at leftFieldIndex so it lines up with the other parallel lists.
        leftInputs.add(leftFieldIndex, editField);
        return editField;
    }

    /**
     * Bubble sort of the first n pairs by ascending x, swapping y in step so each y stays with its
     * x. Strict > keeps equal x values in their order. n must not exceed either array's length,
     * and n of 0 or 1 does nothing. Example: x {3,1,2}, y {a,b,c} becomes x {1,2,3}, y {b,c,a}.
     */
    void sortPairs(int n, double[] x, double[] y)
    {
        // sort data set
        int i, j;
        double ttemp, itemp;
        // bubble sort
        for (i=0; i<n-1; i++)
        {
            for (j=0; j<n-1-i; j++)
            {
                if (x[j]> x[j+1])
                {
                    // swap the two
                    ttemp = x[j+1];
                    itemp = y[j+1];
                    x[j+1] = x[j];
                    y[j+1] = y[j];
                    x[j] = ttemp;
                    y[j] = itemp;
                }
            }
        }

        for (i=0; i<n; i++)
        {
        }
    }

    ImageButton createDeleteButton(int deleteButtonIndex) {
        deleteButton = new ImageButton(this);

        buttonParams = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT);
        buttonParams.weight = 0.1f;
        buttonParams.setMargins(cellPadding,cellPadding,cellPadding,cellPadding);
        buttonParams.gravity = Gravity.CENTER;
        deleteButton.setLayoutParams(buttonParams);

        // A square screen counts as portrait.
        if (displayWidth <= displayHeight) {
            deleteButton.setBackgroundResource(R.drawable.delete_icon_small_portrait);
        }
        else if (displayWidth > displayHeight) {
            deleteButton.setBackgroundResource(R.drawable.delete_icon_small_landscape);
        }

        deleteButton.setOnClickListener(deleteClickListener);

        // INVISIBLE rather than GONE keeps the button's 0.1 weight, so columns stay aligned with
        // rows that show their button.
        if (dateMode==0 || (dateMode==1 && mode==1)) {
            deleteButton.setVisibility(View.VISIBLE);
        } else {
            deleteButton.setVisibility(View.INVISIBLE);
        }

        deleteButtons.add(deleteButtonIndex, deleteButton);
        return deleteButton;
    }

    void checkExternalStorage() {
            String state = Environment.getExternalStorageState();

            if (Environment.MEDIA_MOUNTED.equals(state)) {
                // We can read and write the media
                canExport = 1;
            } else if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
                // We can only read the media
                canExport = 0;
            } else {
                // We can neither read nor write
                canExport = 0;
            }
    }

    void showDecimalHelp() {
        LayoutInflater layoutInflater
                = (LayoutInflater)getBaseContext()
                .getSystemService(LAYOUT_INFLATER_SERVICE);
        // A null parent means the layout's root params are dropped; the width and height come from
        // the PopupWindow instead.
        View popupView = layoutInflater.inflate(R.layout.rktc4w1, null);
        final PopupWindow popupWindow = new PopupWindow(
                popupView,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT);

        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // A background drawable lets the outside-touchable, focusable popup close when the user
        // taps outside it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        DisplayMetrics dm = getResources().getDisplayMetrics();
        int w = dm.widthPixels;
        int h = dm.heightPixels;
        // Width is 80% of the current screen width, read fresh rather than from displayWidth.
        popupWindow.setWidth((int)(0.8f*w));

        TextView textView = (TextView) popupView.findViewById(R.id.la1aaluw6x2);
        textView.setTypeface(Typeface.create("SANS", Typeface.ITALIC));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mediumTextSize);
        textView.setText(Html.fromHtml(getResources().getString(R.string.d2wa_xxxx_keyboard_comma_issue)));

        Button okButton = (Button) popupView.findViewById(R.id.la1aaluw7x2);
        okButton.setVisibility(View.VISIBLE);
        okButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, mediumTextSize);
        okButton.setOnClickListener(new Button.OnClickListener(){

            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            };

        });

        popupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0);
    }

    /**
     * Built like createLeftField, but it ignores dateMode and mode: when editable it is always
     * numeric and focusable. In the read-only state only the input type is cleared, and
     * focusability is left unchanged.
     */
    EditText createRightField(int rightFieldIndex) {
        inputField2 = new EditText(this);
        cellParams2 = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT);
        cellParams2.weight = 0.4f;
        cellParams2.setMargins(cellPadding,cellPadding,cellPadding,cellPadding);
        inputField2.setLayoutParams(cellParams2);
        inputField2.setPadding(cellPadding, dataType, cellPadding, dataType);
        InputFilter[] FilterArray = new InputFilter[1];
        FilterArray[0] = new InputFilter.LengthFilter(40);
        inputField2.setFilters(FilterArray);

        if (packageName.matches("com.zenmevan.two_d_drag_drop_testing") || packageName.matches("com.zenmevan.abhimonlabplotnfit")) {
            backgroundRes = getResources().getIdentifier(themeDrawableName, "drawable", getPackageName());
            inputField2.setBackgroundResource(backgroundRes);
        }
        inputField2.setGravity(Gravity.CENTER_HORIZONTAL);

        if (packageName.matches("com.zenmevan.abhimonlabplotnfit")) {
            inputField2.setTextColor(getResources().getColor(R.color.colour2));
        } else if (packageName.matches("com.zenmevan.two_d_drag_drop_testing")) {
            if (dragMode==1 && dropZoneX==0 && dropZoneY==0 && dropZoneZ==0 && aFlag==0 && bFlag==0 && cFlag==0 && dFlag==0) {
                inputField2.setTextColor(getResources().getColor(R.color.colour2));
            } else if (dragMode==0 && (dropZoneX==1 || dropZoneY==1 || dropZoneZ==1 || aFlag == 1 || bFlag == 1 || cFlag==1 || dFlag==1)) {
                inputField2.setTextColor(getResources().getColor(R.color.colour_gray_4a));
            }
        }
        inputField2.setTypeface(Typeface.create("SANS", Typeface.NORMAL));
        inputField2.setTextSize(TypedValue.COMPLEX_UNIT_PX, largeTextSize);
        inputField2.setOnTouchListener(new FieldTouchListener());

        inputField2.setSingleLine(true);
        inputField2.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_ACTION_DONE);
        inputField2.setImeActionLabel(getString(R.string.d2wa_31_xxxx), EditorInfo.IME_ACTION_DONE);

        if (packageName.matches("com.zenmevan.abhimonlabplotnfit") || (packageName.matches("com.zenmevan.two_d_drag_drop_testing") && dragMode==1 && dropZoneX==0 && dropZoneY==0 && dropZoneZ==0 && aFlag==0 && bFlag==0 && cFlag==0 && dFlag==0)) {
            inputField2.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL);

            if (!String.valueOf(decimalSeparator).equals(".")) {
                if (String.valueOf(decimalSeparator).equals(",")) {
                    inputField2.setKeyListener(DigitsKeyListener.getInstance("0123456789,-"));
                }
            }
            inputField2.setHint("");
            inputField2.setFocusable(true);
        } else if (packageName.matches("com.zenmevan.two_d_drag_drop_testing") && dragMode==0 && (dropZoneX==1 || dropZoneY==1 || dropZoneZ==1 || aFlag == 1 || bFlag == 1 || cFlag==1 || dFlag==1)) {
            inputField2.setInputType(InputType.TYPE_NULL);
        }
        inputField2.setOnEditorActionListener(editorActionListener);
        rightInputs.add(rightFieldIndex, inputField2);
        return inputField2;
    }

    void detectDecimalSeparator() {
        // Uses the default locale, so the separator follows the device setting at the time of the
        // call.
        NumberFormat nf = NumberFormat.getInstance();
        if (nf instanceof DecimalFormat) {
            DecimalFormatSymbols customSymbol = ((DecimalFormat) nf).getDecimalFormatSymbols();
            decimalSeparator = customSymbol.getDecimalSeparator();
        }
    }

    void addNewRow() {
        if (packageName.matches("com.zenmevan.two_d_drag_drop_testing")) {
            // Adds a row only while rowCount < maxRows. With maxRows 20, rowCount 19 adds one and
            // rowCount 20 shows the toast.
            if (rowCount <= maxDigits - 1) {
                dataTable.addView(createRow());
                updateRemoveButton();
                // Numbers the first rowCount labels; rowCount must already include the new row, or
                // its label stays blank.
                for (int j = 0; j < rowCount; j++) rowNumberLabels.get(j).setText((j + 1) + ".");

                assignRowIds();
            } else {
                infoToast.setText(getString(R.string.t_d2wa_6_xxxx));
                infoToast.show();
            }
        } else if (packageName.matches("com.zenmevan.abhimonlabplotnfit")) {
            dataTable.addView(createRow());
            updateRemoveButton();
            for (int j = 0; j < rowCount; j++) rowNumberLabels.get(j).setText((j + 1) + ".");

            assignRowIds();
            // Blank entries are added only when any flag is 1, or dragMode and plotMode are 1 with
            // all flags 0, and only in dateMode 1, mode 1. columnMode n adds n-1 blanks, e.g. 4
            // adds to listA, listB and listC.
            if (dropZoneX==1 || dropZoneY==1 || dropZoneZ==1 || aFlag==1 || bFlag==1 || cFlag==1 || dFlag==1
                    || (dragMode==1 && extraFlag==1 && dropZoneX==0 && dropZoneY==0 && dropZoneZ==0 && aFlag==0
                    && bFlag==0 && cFlag==0 && dFlag==0)) {
                if (dateMode==1 && mode==1) {
                    if (columnMode==2  || columnMode==3 || columnMode==4 || columnMode==5) listA.add(" ");
                    if (columnMode==3 || columnMode==4 || columnMode==5) listB.add(" ");
                    if (columnMode==4 || columnMode==5) listC.add(" ");
                    if (columnMode==5) listD.add(" ");
                }
            }
        }
        // Runs even when the row limit was hit, so inputs are reconfigured and focus moves to the
        // current last row.
        configureInputs();
        View currentFocus = getCurrentFocus();
        if (currentFocus != null) {
            currentFocus.clearFocus();
        }
        // Clearing focus first makes the left field of the last row take focus. rowCount of 0
        // would call get(-1) and throw.
        leftInputs.get(rowCount - 1).requestFocus();

    }

    /*
     * Exports up to five x/y data series as text rows, either to one space-separated file or to a
     * plain CSV file plus a CSV file with every field quoted, and guards the back button with a
     * confirmation dialog. exportData calls prepareAxis and prepareAxisFormat, opens the writers
     * chosen by gridFlag or csvMode, and takes the longest series length as the row count. It then
     * formats each row's cells with the shared formatters, pads short series with blank cells, writes,
     * flushes and closes the files, and announces the result in a toast. All of this state lives in
     * fields, so the format flags, counts, formatters and value arrays must be set before exportData
     * runs.
     */


    /**
     * With dateMode 1, a value of 1 switches the plain CSV file to ';', so date text that contains
     * commas stays in one cell.
     */
    int commaInDate;
    String[] items;
    TextView titleView;

    EditText valueField;

    /**
     * Target of the space-separated export; opening it with FileOutputStream replaces any earlier
     * contents.
     */
    File outputFile;

    int rowMode;

    /**
     * Each series' x and y values are read only at indexes below that series' count (count12 to
     * count52), so every array must hold at least that many entries.
     */
    /**
     * Cell text of the current row, one pair per series; a pair becomes " " once the row index
     * passes that series' count.
     */
    String yText4, xText5, yText5;
    /**
     * The series counts as doubles, handed to sortArray so the largest can be read from the last
     * index.
     */
    double[] checkArray;

    /**
     * Number of points in each series, which also bounds the indexes into the matching arrays.
     */
    int count52;

    /**
     * 1 when every active series has exactly rowCount2 points, so no padding cells occur; 0 forces
     * quoted fields in the space-separated file.
     */
    int allIntegers;

    /**
     * Builds one row at a time and appends it straight to the open writers; any exception from the
     * prepare calls, the file opens, formatting or writing is caught, so a failed export shows the
     * could-not-save toast and leaves exportDone as it was.
     */
    void exportData() {

        try {

            prepareAxis();
            prepareAxisFormat();

            // Only the writers for the chosen format are created; if both flags are 1 or both are
            // 0, nothing is opened here.
            if (gridFlag == 1 && csvMode == 0) {

                spaceStream = new FileOutputStream(outputFile);
                spaceWriter = new OutputStreamWriter(spaceStream);

                // The empty write adds nothing; the FileOutputStream constructor has already
                // created or emptied the file.
                spaceWriter.write("");

            } else if (csvMode == 1 && gridFlag == 0) {

                // Both CSV files are opened together and receive the same rows, one with plain
                // separators and one fully quoted.
                csvStream = new FileOutputStream(csvFile);
                csvWriter = new OutputStreamWriter(csvStream);

                csvWriter.write("");

                quotedCsvStream = new FileOutputStream(quotedCsvFile);
                quotedCsvWriter = new OutputStreamWriter(quotedCsvStream);

                quotedCsvWriter.write("");

            }

            // rowCount2 becomes the length of the longest series; allIntegers is 1 when all series are equally long
            if (mode == 1) {

                // With one series the row count is count12 itself, so allIntegers always ends up 1
                // in this mode.
                checkArray = new double[]{count12};
                rowCount2 = (int) checkArray[0];

                if (count12 == rowCount2) {

                    allIntegers = 1;

                } else {

                    allIntegers = 0;

                }

            } else if (mode == 2) {

                checkArray = new double[]{count12, count22};
                // The last index is read on the basis that sortArray leaves the largest count
                // there; e.g. counts 3 and 5 give rowCount2 5, and allIntegers 0 because count12
                // is 3.
                sortArray(2, checkArray);
                rowCount2 = (int) checkArray[1];

                if (count12 == rowCount2 && count22 == rowCount2) {

                    allIntegers = 1;

                } else {

                    allIntegers = 0;

                }

            } else if (mode == 3) {

                checkArray = new double[]{count12, count22, count32};
                sortArray(3, checkArray);
                // e.g. counts 4, 4 and 2 give rowCount2 4 and allIntegers 0, since series 3 falls
                // short.
                rowCount2 = (int) checkArray[2];

                if (count12 == rowCount2 && count22 == rowCount2 && count32 == rowCount2) {

                    allIntegers = 1;

                } else {

                    allIntegers = 0;

                }

            } else if (mode == 4) {

                checkArray = new double[]{count12, count22, count32, count42};
                sortArray(4, checkArray);
                rowCount2 = (int) checkArray[3];

                if (count12 == rowCount2 && count22 == rowCount2 && count32 == rowCount2
                        && count42 == rowCount2) {

                    allIntegers = 1;

                } else {

                    allIntegers = 0;

                }

            } else if (mode == 5) {

                checkArray = new double[]{count12, count22, count32, count42, count52};
                sortArray(5, checkArray);
                // e.g. five counts of 4 give rowCount2 4 and allIntegers 1; a single shorter
                // series makes it 0.
                rowCount2 = (int) checkArray[4];

                if (count12 == rowCount2 && count22 == rowCount2 && count32 == rowCount2
                        && count42 == rowCount2 && count52 == rowCount2) {

                    allIntegers = 1;

                } else {

                    allIntegers = 0;

                }

            }

            if (mode == 1) {

                // One row per index up to rowCount2; e.g. count12 = 3 writes rows 0, 1 and 2.
                for (int i = 0; i < rowCount2; i++) {

                    if (i < count12) {

                        if (dateMode == 0) {

                            xText = decimalFormat.format(xValues1[i]);
                            // The lookahead removes a leading '-' only when the rest is a zero
                            // such as 0, 0.00 or 0,00, because DecimalFormat writes -0.0001 with
                            // two decimals as -0.00; a value like -0.50 keeps its sign.
                            xText = xText.replaceAll("^-(?=0(.0*)?$)", "");

                        } else if (dateMode == 1) {

                            // The x value is taken as epoch milliseconds; the cast to long drops
                            // any fraction.
                            long milliseconds = (long) xValues1[i];
                            Date date = new Date(milliseconds);
                            xText = dateFormat.format(date);

                        }

                        yText = yFormat.format(yValues1[i]);
                        yText = yText.replaceAll("^-(?=0(.0*)?$)", "");

                    } else {

                        xText = " ";
                        yText = " ";

                    }

                    if (gridFlag == 1) {

                        // && binds tighter than ||, so fields are quoted when the series lengths
                        // differ, or when dates are written with dateFlag set; otherwise they are
                        // joined unquoted.
                        if (allIntegers == 0 || allIntegers == 1 && dateMode == 1
                                && dateFlag == 1) {

                            lineText = "\"" + xText + "\" \"" + yText + "\"";

                        } else {

                            // Unquoted fields are joined by single spaces, e.g. 1.5 2.25.
                            lineText = xText + " " + yText;

                        }

                        spaceWriter.append(lineText + "\n");

                    } else if (csvMode == 1) {

                        // Precedence groups the date test: ';' is used when date text may hold
                        // commas or when the decimal separator is a comma, otherwise ','.
                        if (dateMode == 1 && commaInDate == 1
                                || String.valueOf(decimalSeparator).equals(",")) {

                            lineText = xText + ";" + yText;

                        } else {

                            lineText = xText + "," + yText;

                        }

                        csvWriter.append(lineText + "\n");
                        // The quoted copy always uses ',' between fields, because quoting keeps
                        // embedded commas inside a field; e.g. x 1,5 and y 2 give "1,5","2".
                        lineText = "\"" + xText + "\",\"" + yText + "\"";
                        quotedCsvWriter.append(lineText + "\n");

                    }

                }

            } else if (mode == 2) {

                // Rows run to the longer of the two series; e.g. counts 3 and 5 give rows 0 to 4,
                // with series 1's cells blank on rows 3 and 4.
                for (int i = 0; i < rowCount2; i++) {

                    if (i < count12) {

                        if (dateMode == 0) {

                            xText = decimalFormat.format(xValues1[i]);
                            xText = xText.replaceAll("^-(?=0(.0*)?$)", "");

                        } else if (dateMode == 1) {

                            long milliseconds = (long) xValues1[i];
                            Date date = new Date(milliseconds);
                            xText = dateFormat.format(date);

                        }

                        yText = yFormat.format(yValues1[i]);
                        yText = yText.replaceAll("^-(?=0(.0*)?$)", "");

                    } else {

                        // A single space stands in for each missing point so the cells that follow
                        // keep their column positions.
                        xText = " ";
                        yText = " ";

                    }

                    if (i < count22) {

                        if (dateMode == 0) {

                            xText2 = decimalFormat.format(xValues2[i]);
                            xText2 = xText2.replaceAll("^-(?=0(.0*)?$)", "");

                        } else if (dateMode == 1) {

                            long milliseconds2 = (long) xValues2[i];
                            Date date2 = new Date(milliseconds2);
                            xText2 = dateFormat.format(date2);

                        }

                        yText2 = yFormat.format(yValues2[i]);
                        yText2 = yText2.replaceAll("^-(?=0(.0*)?$)", "");

                    } else {

                        xText2 = " ";
                        yText2 = " ";

                    }

                    // The layout depends on the x type: numeric x writes an x,y pair per series,
                    // while dates write series 1's date once and then each series' y, so every y
                    // on a row is placed against series 1's date.
                    if (dateMode == 0) {

                        if (gridFlag == 1) {

                            // Inside the dateMode 0 branch the date part of this test cannot hold,
                            // so only allIntegers decides the quoting; e.g. unequal lengths give
                            // "1" "2" " " " ", keeping the blank cells as distinct fields.
                            if (allIntegers == 0 || allIntegers == 1 && dateMode == 1
                                    && dateFlag == 1) {

                                lineText = "\"" + xText + "\" \"" + yText + "\" \""
                                        + xText2 + "\" \"" + yText2 + "\"";

                            } else {

                                lineText = xText + " " + yText + " " + xText2 + " " + yText2;

                            }

                            spaceWriter.append(lineText + "\n");

                        } else if (csvMode == 1) {

                            // In this numeric branch only a comma decimal separator selects ';';
                            // e.g. 1,5 and 2,0 become 1,5;2,0.
                            if (dateMode == 1 && commaInDate == 1
                                    || String.valueOf(decimalSeparator).equals(",")) {

                                lineText = xText + ";" + yText + ";" + xText2 + ";" + yText2;

                            } else {

                                lineText = xText + "," + yText + "," + xText2 + "," + yText2;

                            }

                            csvWriter.append(lineText + "\n");
                            lineText = "\"" + xText + "\",\"" + yText + "\",\"" + xText2 + "\",\"" + yText2 + "\"";
                            quotedCsvWriter.append(lineText + "\n");

                        }

                    } else if (dateMode == 1) {

                        if (gridFlag == 1) {

                            if (allIntegers == 0 || allIntegers == 1 && dateMode == 1
                                    && dateFlag == 1) {

                                // Three cells per row: series 1's date, then the y of series 1 and
                                // of series 2.
                                lineText = "\"" + xText + "\" \"" + yText + "\" \""
                                        + yText2 + "\"";

                            } else {

                                lineText = xText + " " + yText + " " + yText2;

                            }

                            spaceWriter.append(lineText + "\n");

                        } else if (csvMode == 1) {

                            if (dateMode == 1 && commaInDate == 1
                                    || String.valueOf(decimalSeparator).equals(",")) {

                                lineText = xText + ";" + yText + ";" + yText2;

                            } else {

                                lineText = xText + "," + yText + "," + yText2;

                            }

                            csvWriter.append(lineText + "\n");
                            lineText = "\"" + xText + "\",\"" + yText + "\",\"" + yText2 + "\"";
                            quotedCsvWriter.append(lineText + "\n");

                        }

                    }

                }

            } else if (mode == 3) {

                // Same per-series steps as mode 2, extended to a third series; each series is
                // checked against its own count, so any one can be blank while the others still
                // have values.
                for (int i = 0; i < rowCount2; i++) {

                    if (i < count12) {

                        if (dateMode == 0) {

                            xText = decimalFormat.format(xValues1[i]);
                            xText = xText.replaceAll("^-(?=0(.0*)?$)", "");

                        } else if (dateMode == 1) {

                            long milliseconds = (long) xValues1[i];
                            Date date = new Date(milliseconds);
                            xText = dateFormat.format(date);

                        }

                        yText = yFormat.format(yValues1[i]);
                        yText = yText.replaceAll("^-(?=0(.0*)?$)", "");

                    } else {

                        xText = " ";
                        yText = " ";

                    }

                    if (i < count22) {

                        if (dateMode == 0) {

                            xText2 = decimalFormat.format(xValues2[i]);
                            xText2 = xText2.replaceAll("^-(?=0(.0*)?$)", "");

                        } else if (dateMode == 1) {

                            long milliseconds2 = (long) xValues2[i];
                            Date date2 = new Date(milliseconds2);
                            xText2 = dateFormat.format(date2);

                        }

                        yText2 = yFormat.format(yValues2[i]);
                        yText2 = yText2.replaceAll("^-(?=0(.0*)?$)", "");

                    } else {

                        xText2 = " ";
                        yText2 = " ";

                    }

                    if (i < count32) {

                        if (dateMode == 0) {

                            xText3 = decimalFormat.format(xValues3[i]);
                            xText3 = xText3.replaceAll("^-(?=0(.0*)?$)", "");

                        } else if (dateMode == 1) {

                            long milliseconds3 = (long) xValues3[i];
                            Date date3 = new Date(milliseconds3);
                            xText3 = dateFormat.format(date3);

                        }

                        yText3 = yFormat.format(yValues3[i]);
                        yText3 = yText3.replaceAll("^-(?=0(.0*)?$)", "");

                    } else {

                        xText3 = " ";
                        yText3 = " ";

                    }

                    // Numeric x yields six cells per row; dates yield four, one date followed by
                    // three y values.
                    if (dateMode == 0) {

                        if (gridFlag == 1) {

                            if (allIntegers == 0 || allIntegers == 1 && dateMode == 1
                                    && dateFlag == 1) {

                                lineText = "\"" + xText + "\" \"" + yText + "\" \"" + xText2
                                        + "\" \"" + yText2 + "\" \"" + xText3 + "\" \"" + yText3 + "\"";

                            } else {

                                lineText = xText + " " + yText + " " + xText2 + " " + yText2 + " "
                                        + xText3 + " " + yText3;

                            }

                            spaceWriter.append(lineText + "\n");

                        } else if (csvMode == 1) {

                            if (dateMode == 1 && commaInDate == 1
                                    || String.valueOf(decimalSeparator).equals(",")) {

                                lineText = xText + ";" + yText + ";" + xText2 + ";" + yText2
                                        + ";" + xText3 + ";" + yText3;

                            } else {

                                lineText = xText + "," + yText + "," + xText2 + "," + yText2 + ","
                                        + xText3 + "," + yText3;

                            }

                            csvWriter.append(lineText + "\n");
                            lineText = "\"" + xText + "\",\"" + yText + "\",\"" + xText2 + "\",\"" + yText2 + "\",\"" + xText3 + "\",\"" + yText3 + "\"";
                            quotedCsvWriter.append(lineText + "\n");

                        }

                    } else if (dateMode == 1) {

                        if (gridFlag == 1) {

                            if (allIntegers == 0 || allIntegers == 1 && dateMode == 1
                                    && dateFlag == 1) {

                                lineText = "\"" + xText + "\" \"" + yText + "\" \"" + yText2
                                        + "\" \"" + yText3 + "\"";

                            } else {

                                lineText = xText + " " + yText + " " + yText2 + " " + yText3;

                            }

                            spaceWriter.append(lineText + "\n");

                        } else if (csvMode == 1) {

                            if (dateMode == 1 && commaInDate == 1
                                    || String.valueOf(decimalSeparator).equals(",")) {

                                lineText = xText + ";" + yText + ";" + yText2 + ";" + yText3;

                            } else {

                                lineText = xText + "," + yText + "," + yText2 + "," + yText3;

                            }

                            csvWriter.append(lineText + "\n");
                            lineText = "\"" + xText + "\",\"" + yText + "\",\"" + yText2 + "\",\"" + yText3 + "\"";
                            quotedCsvWriter.append(lineText + "\n");

                        }

                    }

                }

            } else if (mode == 4) {

                // e.g. counts 2, 5, 5 and 3 give five rows; on row 3 the cells of series 1 and 4
                // are blank while series 2 and 3 still have values.
                for (int i = 0; i < rowCount2; i++) {

                    if (i < count12) {

                        if (dateMode == 0) {

                            xText = decimalFormat.format(xValues1[i]);
                            xText = xText.replaceAll("^-(?=0(.0*)?$)", "");

                        } else if (dateMode == 1) {

                            long milliseconds = (long) xValues1[i];
                            Date date = new Date(milliseconds);
                            xText = dateFormat.format(date);

                        }

                        yText = yFormat.format(yValues1[i]);
                        yText = yText.replaceAll("^-(?=0(.0*)?$)", "");

                    } else {

                        xText = " ";
                        yText = " ";

                    }

                    if (i < count22) {

                        if (dateMode == 0) {

                            xText2 = decimalFormat.format(xValues2[i]);
                            xText2 = xText2.replaceAll("^-(?=0(.0*)?$)", "");

                        } else if (dateMode == 1) {

                            long milliseconds2 = (long) xValues2[i];
                            Date date2 = new Date(milliseconds2);
                            xText2 = dateFormat.format(date2);

                        }

                        yText2 = yFormat.format(yValues2[i]);
                        yText2 = yText2.replaceAll("^-(?=0(.0*)?$)", "");

                    } else {

                        xText2 = " ";
                        yText2 = " ";

                    }

                    if (i < count32) {

                        if (dateMode == 0) {

                            xText3 = decimalFormat.format(xValues3[i]);
                            xText3 = xText3.replaceAll("^-(?=0(.0*)?$)", "");

                        } else if (dateMode == 1) {

                            long milliseconds3 = (long) xValues3[i];
                            Date date3 = new Date(milliseconds3);
                            xText3 = dateFormat.format(date3);

                        }

                        yText3 = yFormat.format(yValues3[i]);
                        yText3 = yText3.replaceAll("^-(?=0(.0*)?$)", "");

                    } else {

                        xText3 = " ";
                        yText3 = " ";

                    }

                    if (i < count42) {

                        if (dateMode == 0) {

                            xText4 = decimalFormat.format(xValues4[i]);
                            xText4 = xText4.replaceAll("^-(?=0(.0*)?$)", "");

                        } else if (dateMode == 1) {

                            long milliseconds4 = (long) xValues4[i];
                            Date date4 = new Date(milliseconds4);
                            xText4 = dateFormat.format(date4);

                        }

                        yText4 = yFormat.format(yValues4[i]);
                        yText4 = yText4.replaceAll("^-(?=0(.0*)?$)", "");

                    } else {

                        xText4 = " ";
                        yText4 = " ";

                    }

                    // Numeric x yields eight cells per row; dates yield five, one date followed by
                    // four y values.
                    if (dateMode == 0) {

                        if (gridFlag == 1) {

                            if (allIntegers == 0 || allIntegers == 1 && dateMode == 1
                                    && dateFlag == 1) {

                                lineText = "\"" + xText + "\" \"" + yText + "\" \"" + xText2
                                        + "\" \"" + yText2 + "\" \"" + xText3 + "\" \"" + yText3
                                        + "\" \"" + xText4 + "\" \"" + yText4 + "\"";

                            } else {

                                lineText = xText + " " + yText + " " + xText2 + " " + yText2
                                        + " " + xText3 + " " + yText3 + " " + xText4 + " " + yText4;

                            }

                            spaceWriter.append(lineText + "\n");

                        } else if (csvMode == 1) {

                            if (dateMode == 1 && commaInDate == 1
                                    || String.valueOf(decimalSeparator).equals(",")) {

                                lineText = xText + ";" + yText + ";" + xText2 + ";" + yText2
                                        + ";" + xText3 + ";" + yText3 + ";" + xText4 + ";" + yText4;

                            } else {

                                lineText = xText + "," + yText + "," + xText2 + "," + yText2 + ","
                                        + xText3 + "," + yText3 + "," + xText4 + "," + yText4;

                            }

                            csvWriter.append(lineText + "\n");
                            lineText = "\"" + xText + "\",\"" + yText + "\",\"" + xText2 + "\",\"" + yText2 + "\",\"" + xText3 + "\",\"" + yText3 + "\",\"" + xText4 + "\",\"" + yText4 + "\"";
                            quotedCsvWriter.append(lineText + "\n");

                        }

                    } else if (dateMode == 1) {

                        if (gridFlag == 1) {

                            if (allIntegers == 0 || allIntegers == 1 && dateMode == 1
                                    && dateFlag == 1) {

                                lineText = "\"" + xText + "\" \"" + yText + "\" \"" + yText2
                                        + "\" \"" + yText3 + "\" \"" + yText4 + "\"";

                            } else {

                                lineText = xText + " " + yText + " " + yText2 + " " + yText3 + " "
                                        + yText4;

                            }

                            spaceWriter.append(lineText + "\n");

                        } else if (csvMode == 1) {

                            if (dateMode == 1 && commaInDate == 1
                                    || String.valueOf(decimalSeparator).equals(",")) {

                                lineText = xText + ";" + yText + ";" + yText2 + ";" + yText3
                                        + ";" + yText4;

                            } else {

                                lineText = xText + "," + yText + "," + yText2 + "," + yText3 + ","
                                        + yText4;

                            }

                            csvWriter.append(lineText + "\n");
                            lineText = "\"" + xText + "\",\"" + yText + "\",\"" + yText2 + "\",\"" + yText3 + "\",\"" + yText4 + "\"";
                            quotedCsvWriter.append(lineText + "\n");

                        }

                    }

                }

            } else if (mode == 5) {

                for (int i = 0; i < count12; i++) {
                }

                for (int i = 0; i < count22; i++) {
                }

                for (int i = 0; i < count32; i++) {
                }

                for (int i = 0; i < count42; i++) {
                }

                for (int i = 0; i < count52; i++) {
                }

                // Ten cells per numeric row or six per date row, each series padded with " " past
                // its own count.
                for (int i = 0; i < rowCount2; i++) {

                    if (i < count12) {

                        if (dateMode == 0) {

                            xText = decimalFormat.format(xValues1[i]);
                            xText = xText.replaceAll("^-(?=0(.0*)?$)", "");

                        } else if (dateMode == 1) {

                            long milliseconds = (long) xValues1[i];
                            Date date = new Date(milliseconds);
                            xText = dateFormat.format(date);

                        }

                        yText = yFormat.format(yValues1[i]);
                        yText = yText.replaceAll("^-(?=0(.0*)?$)", "");

                    } else {

                        xText = " ";
                        yText = " ";

                    }

                    if (i < count22) {

                        if (dateMode == 0) {

                            xText2 = decimalFormat.format(xValues2[i]);
                            xText2 = xText2.replaceAll("^-(?=0(.0*)?$)", "");

                        } else if (dateMode == 1) {

                            long milliseconds2 = (long) xValues2[i];
                            Date date2 = new Date(milliseconds2);
                            xText2 = dateFormat.format(date2);

                        }

                        yText2 = yFormat.format(yValues2[i]);
                        yText2 = yText2.replaceAll("^-(?=0(.0*)?$)", "");

                    } else {

                        xText2 = " ";
                        yText2 = " ";

                    }

                    if (i < count32) {

                        if (dateMode == 0) {

                            xText3 = decimalFormat.format(xValues3[i]);
                            xText3 = xText3.replaceAll("^-(?=0(.0*)?$)", "");

                        } else if (dateMode == 1) {

                            long milliseconds3 = (long) xValues3[i];
                            Date date3 = new Date(milliseconds3);
                            xText3 = dateFormat.format(date3);

                        }

                        yText3 = yFormat.format(yValues3[i]);
                        yText3 = yText3.replaceAll("^-(?=0(.0*)?$)", "");

                    } else {

                        xText3 = " ";
                        yText3 = " ";

                    }

                    if (i < count42) {

                        if (dateMode == 0) {

                            xText4 = decimalFormat.format(xValues4[i]);
                            xText4 = xText4.replaceAll("^-(?=0(.0*)?$)", "");

                        } else if (dateMode == 1) {

                            long milliseconds4 = (long) xValues4[i];
                            Date date4 = new Date(milliseconds4);
                            xText4 = dateFormat.format(date4);

                        }

                        yText4 = yFormat.format(yValues4[i]);
                        yText4 = yText4.replaceAll("^-(?=0(.0*)?$)", "");

                    } else {

                        xText4 = " ";
                        yText4 = " ";

                    }

                    if (i < count52) {

                        if (dateMode == 0) {

                            xText5 = decimalFormat.format(xValues5[i]);
                            xText5 = xText5.replaceAll("^-(?=0(.0*)?$)", "");

                        } else if (dateMode == 1) {

                            long milliseconds5 = (long) xValues5[i];
                            Date date5 = new Date(milliseconds5);
                            xText5 = dateFormat.format(date5);

                        }

                        yText5 = yFormat.format(series5Values[i]);
                        yText5 = yText5.replaceAll("^-(?=0(.0*)?$)", "");

                    } else {

                        xText5 = " ";
                        yText5 = " ";

                    }

                    if (dateMode == 0) {

                        if (gridFlag == 1) {

                            if (allIntegers == 0 || allIntegers == 1 && dateMode == 1
                                    && dateFlag == 1) {

                                lineText = "\"" + xText + "\" \"" + yText + "\" \"" + xText2
                                        + "\" \"" + yText2 + "\" \"" + xText3 + "\" \"" + yText3
                                        + "\" \"" + xText4 + "\" \"" + yText4 + "\" \""
                                        + xText5 + "\" \"" + yText5 + "\"";

                            } else {

                                lineText = xText + " " + yText + " " + xText2 + " " + yText2
                                        + " " + xText3 + " " + yText3 + " " + xText4 + " "
                                        + yText4 + " " + xText5 + " " + yText5;

                            }

                            spaceWriter.append(lineText + "\n");

                        } else if (csvMode == 1) {

                            if (dateMode == 1 && commaInDate == 1
                                    || String.valueOf(decimalSeparator).equals(",")) {

                                lineText = xText + ";" + yText + ";" + xText2 + ";" + yText2
                                        + ";" + xText3 + ";" + yText3 + ";" + xText4 + ";"
                                        + yText4 + ";" + xText5 + ";" + yText5;

                            } else {

                                lineText = xText + "," + yText + "," + xText2 + "," + yText2 + ","
                                        + xText3 + "," + yText3 + "," + xText4 + "," + yText4
                                        + "," + xText5 + "," + yText5;

                            }

                            csvWriter.append(lineText + "\n");
                            // Every one of the ten cells is quoted, including the " " padding, so
                            // the quoted file keeps a fixed column count.
                            lineText = "\"" + xText + "\",\"" + yText + "\",\"" + xText2 + "\",\""
                                    + yText2 + "\",\"" + xText3 + "\",\"" + yText3 + "\",\""
                                    + xText4 + "\",\"" + yText4 + "\",\"" + xText5 + "\",\""
                                    + yText5 + "\"";
                            quotedCsvWriter.append(lineText + "\n");

                        }

                    } else if (dateMode == 1) {

                        if (gridFlag == 1) {

                            if (allIntegers == 0 || allIntegers == 1 && dateMode == 1
                                    && dateFlag == 1) {

                                lineText = "\"" + xText + "\" \"" + yText + "\" \"" + yText2
                                        + "\" \"" + yText3 + "\" \"" + yText4 + "\" \""
                                        + yText5 + "\"";

                            } else {

                                lineText = xText + " " + yText + " " + yText2 + " " + yText3
                                        + " " + yText4 + " " + yText5;

                            }

                            spaceWriter.append(lineText + "\n");

                        } else if (csvMode == 1) {

                            if (dateMode == 1 && commaInDate == 1
                                    || String.valueOf(decimalSeparator).equals(",")) {

                                lineText = xText + ";" + yText + ";" + yText2 + ";" + yText3
                                        + ";" + yText4 + ";" + yText5;

                            } else {

                                lineText = xText + "," + yText + "," + yText2 + "," + yText3
                                        + "," + yText4 + "," + yText5;

                            }

                            csvWriter.append(lineText + "\n");
                            lineText = "\"" + xText + "\",\"" + yText + "\",\"" + yText2 + "\",\""
                                    + yText3 + "\",\"" + yText4 + "\",\"" + yText5 + "\"";
                            quotedCsvWriter.append(lineText + "\n");

                        }

                    }

                }

            }

            // A closing blank line ends each file after the last row; it is written even when
            // rowCount2 is 0 and no rows were produced.
            if (gridFlag == 1) {

                spaceWriter.append("\n");

            } else if (csvMode == 1) {

                csvWriter.append("\n");
                quotedCsvWriter.append("\n");

            }

            // Flushing pushes buffered text from each OutputStreamWriter into its file; closing
            // the writer also closes its FileOutputStream.
            if (gridFlag == 1) {

                spaceWriter.flush();
                spaceWriter.close();

            } else if (csvMode == 1) {

                csvWriter.flush();
                csvWriter.close();
                quotedCsvWriter.flush();
                quotedCsvWriter.close();

            }

            // Set before the message is chosen, so it is 1 even when neither flag picked a format
            // and no toast follows.
            exportDone = 1;

            if (gridFlag == 1) {

                // The space-separated message names fileName2; the CSV message below names csvPath
                // and then the text in delimiter, joined by string resources.
                toast.setText(getString(R.string.t_gc_15_xxxx) + getString(R.string.gc_111_xxxx) + fileName2);

            } else if (csvMode == 1) {

                toast.setText(getString(R.string.t_gc_15_xxxx) + getString(R.string.gc_111_xxxx) + csvPath
                        + getString(R.string.and_xxxx) + getString(R.string.gc_111_xxxx)
                        + delimiter + "\n");

            } else {

                // Without a chosen format no message is shown.
                return;

            }

            // Shows whichever text was set just above on the shared toast.
            toast.show();

        } catch (Exception e) {
            // error writing file
            showNotSaved();
        }

    }

    /** The could-not-save toast of the chosen layout: the grid's file, or both CSV files. */
    void showNotSaved() {
        if (gridFlag == 1) {
            toast.setText(getString(R.string.t_gc_16_xxxx) + getString(R.string.gc_111_xxxx) + fileName2);
            toast.show();
        } else if (csvMode == 1) {
            toast.setText(getString(R.string.t_gc_16_xxxx) + getString(R.string.gc_111_xxxx) + firstFileName + getString(R.string.and_xxxx) + getString(R.string.gc_111_xxxx) + savedTextFive + "\n");
            toast.show();
        }
    }

    /**
     * Replaces the immediate back action with a confirmation dialog; the activity goes back only
     * when the positive button is pressed.
     */
    @Override
    public void onBackPressed() {

        String mes = getString(R.string.datalossalert_1_xxxx);

        AlertDialog alertDialog = new AlertDialog.Builder(DataEntryActivity.this).setMessage(mes)
                .setPositiveButton(getString(R.string.pu_ma_4_xxxx), new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {

                        // DataEntryActivity.super reaches the Activity's own back handling from
                        // inside the listener; an unqualified onBackPressed() here would resolve
                        // to this override and reopen the dialog.
                        DataEntryActivity.super.onBackPressed();

                    }

                }).setNegativeButton(getString(R.string.pu_ma_5_xxxx), new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {

                        // Declining leaves the screen and its data as they are and only shows a
                        // notice.
                        pausedToast.setText(getString(R.string.contwork_xxxx));
                        pausedToast.show();

                    }

                }).create();

        // The buttons exist only once the dialog is shown, so their font and size are set in this
        // listener, which is registered before show() so it runs on the first display.
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                AlertDialog shownDialog = (AlertDialog) dialog;
                Button pos = shownDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                pos.setTypeface(Typeface.create("SANS", Typeface.BOLD));
                // Both buttons get the same pixel size as the message text.
                pos.setTextSize(TypedValue.COMPLEX_UNIT_PX, mediumTextSize);
                Button neg = shownDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                neg.setTypeface(Typeface.create("SANS", Typeface.BOLD));
                neg.setTextSize(TypedValue.COMPLEX_UNIT_PX, mediumTextSize);
            }
        });

        alertDialog.show();
        // The message view is looked up after show(), once the dialog has built its layout;
        // android.R.id.message is the platform TextView that holds an AlertDialog's message.
        TextView messageText = (TextView) alertDialog.findViewById(android.R.id.message);
        messageText.setTextSize(TypedValue.COMPLEX_UNIT_PX, mediumTextSize);
        messageText.setTypeface(Typeface.create("SANS", Typeface.NORMAL));

    }

    /*
     * Collects the x/y pairs typed into a table of paired text fields, keeps them across recreation
     * through the saved-state bundle, and writes them out under names built from the file name field.
     * onSaveInstanceState reads the two field lists row by row. It turns x into a plain number or, in
     * date mode, into epoch milliseconds, and stores both the text and the parsed arrays. exportFiles
     * reads the same shared state: dateMode, dateFormat, xValues1 and the csvMode/gridFlag pair. From
     * these it picks one output file or a numbered pair, and it asks before handing off to exportData
     * when a target already exists.
     */


    String[] formattedDates;

    ArrayList<String> xStrings;

    int rowMarker;

    String savedTextFive;

    @Override
    protected void onDestroy() {
        if (adView != null)
            adView.destroy();
        if (adView2 != null)
            adView2.destroy();
        super.onDestroy();
    }

    /**
     * Saves focus, column values and settings, and restores the data-table visibility.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putInt("SAVED_lq9mn8b7aju1a", dateMode);
        outState.putString("grstca", lastText);
        outState.putString("ystla", labelC);
        outState.putString("xstla", exportName);
        outState.putInt("SAVED_tqop011uqr", startRowCount);
        outState.putInt("SAVED_owplflda", dragMode);
        outState.putInt("SAVED_deplflex2", dropZoneX);
        outState.putInt("SAVED_deplflex1", dropZoneY);
        outState.putInt("SAVED_deplflex3", dropZoneZ);
        outState.putInt("SAVED_lqcvrkayz114", aFlag);
        outState.putInt("SAVED_lqcvrkayz115", bFlag);
        outState.putInt("SAVED_lqcvrkayz116", cFlag);
        outState.putInt("SAVED_lq29s4ccxxz1", dFlag);

        // Save input text
        caption = String.valueOf(inputField.getText());
        outState.putString("SAVED_tlop3uqr", caption);

        outState.putInt("SAVED_tlljjuy21", detailsVisible);
        outState.putInt("SAVED_tlljjuy20", lastIndex);

        outState.putInt("SAVED_cbhr3jj", visibleRowCount);
        for (int gt = 0; gt < visibleRowCount; gt++) {
        }

        outState.putInt("SAVED_tqop1uqr", rowCount);

        dateLabels = new ArrayList<>();

        // Create date format
        initDateFormats();
        dateFormat = dateFormats.get(dateFormatIndex);
        dateFormat.setLenient(false);

        dateStrings = new String[rowCount];

        for (int gt = 0; gt < rowCount; gt++) {
            String inputXF = String.valueOf(leftInputs.get(gt).getText());

            // With a comma as the decimal separator, x is only converted to a point outside date
            // mode, since commas there may belong to the date text, while y is always converted.
            if (String.valueOf(decimalSeparator).equals(",") && dateMode == 0) {
                inputXF = inputXF.replace(',', '.');
            }

            if (dateMode==1){
                dateStrings[gt] = inputXF;
            }

            String inputYF = String.valueOf(rightInputs.get(gt).getText());
            if (String.valueOf(decimalSeparator).equals(",")) {
                inputYF = inputYF.replace(',', '.');
            }

            // In date mode the x value is stored as milliseconds
            if (dateMode==1){
                Date date = null;
                try {
                    date = dateFormat.parse(inputXF.trim());
                    inputXF = String.valueOf((double) date.getTime());
                    dateLabels.add(dateFormat.format(date));
                } catch (ParseException e) {
                }
            }

            firstTexts[gt] = inputXF;
            extraValueLabels[gt] = inputYF;

            // If either value fails to parse, the exception is swallowed and the entry at that row
            // keeps whatever it held before. When x parses but y does not, weights is already
            // updated while inputY is not.
            try {
                weights[gt] = Double.parseDouble(inputXF);
                inputY[gt] = Double.parseDouble(inputYF);

            } catch (NumberFormatException e) {

            }
        }

        for (int gt = 0; gt < rowCount; gt++) {
        }

        if (dateMode==1){
            for (int gt = 0; gt < rowCount; gt++) {
            }
        }

        // Keep the formatted dates for export
        if (dateMode==1){
            formattedDates = new String[dateLabels.size()];
            for (int gt = 0; gt < dateLabels.size(); gt++) {
                formattedDates[gt] = dateLabels.get(gt);
            }
        }

        outState.putDoubleArray("SAVED_tlop17uqr", weights);
        outState.putDoubleArray("SAVED_tlop18uqr", inputY);

        outState.putStringArray("SAVED_tlop15uqr", firstTexts);
        outState.putStringArray("SAVED_tlop16uqr", extraValueLabels);
        if (dateMode==1){
            outState.putStringArray("SAVED_tlop15uqq8yx", dateStrings);
            outState.putStringArray("SAVED_tlop16uqr", extraValueLabels
            );
        }

        // Save focus status
        for (int cellRow = 1; cellRow <= rowCount; cellRow++) {
            if (leftInputs.get(cellRow - 1).hasFocus()) {
                focusedIsFirst = 1;
                focusedIsSecond = 0;
                focusedRow = cellRow;
                cursorPosition = leftInputs.get(cellRow - 1).getSelectionStart();
                outState.putInt("ab7l9aw7g1p4", focusedIsFirst);
                outState.putInt("ab7l9aw9g1p4", focusedIsSecond);
                outState.putInt("ab7l9aw3g1p4", focusedRow);
                outState.putInt("ab7l9aw5g1p4", cursorPosition);

                break;
            } else if (rightInputs.get(cellRow - 1).hasFocus()) {
                focusedIsFirst = 0;
                focusedIsSecond = 1;
                focusedRow = cellRow;
                cursorPosition = rightInputs.get(cellRow - 1).getSelectionStart();
                outState.putInt("ab7l9aw7g1p4", focusedIsFirst);
                outState.putInt("ab7l9aw9g1p4", focusedIsSecond);
                outState.putInt("ab7l9aw3g1p4", focusedRow);
                outState.putInt("ab7l9aw5g1p4", cursorPosition);

                break;
            }
        }

        // Save data entry visibility
        outState.putInt("SAVED_yew40dmc", inputMode);
        if (inputMode == 1) {
            showSavePanelButton.setVisibility(View.GONE);
            cancelButton.setVisibility(View.VISIBLE);
            savePanelTable.setVisibility(View.VISIBLE);

            // Clearing the current focus and passing it to the table's parent scrolls the visible
            // table into view without leaving a field focused.
            View view = getCurrentFocus();
            if (view != null) view.clearFocus();
            savePanelTable.getParent().requestChildFocus(savePanelTable, savePanelTable);
        } else if (inputMode == 0) {
            cancelButton.setVisibility(View.GONE);
            showSavePanelButton.setVisibility(View.VISIBLE);
            savePanelTable.setVisibility(View.GONE);
        }

        // Save settings
        outState.putInt("SAVED_loizxh17", flagE);
        outState.putInt("SAVED_loizxh18", formatPosition);
        outState.putInt("SAVED_loizxh15", csvMode);
        outState.putInt("SAVED_loizxh16", gridFlag);

        // Save file name input
        fileName = String.valueOf(fileNameInput.getText());
        outState.putString("SAVED_uop2as", fileName);
        outState.putString("pvnn23usja3", fileExtension);
        outState.putInt("pvnn24usja3", timestampMode);

        // Save the names of files that were exported
        outState.putString("SAVED_loizxh19", csvFileName);
        outState.putString("SAVED_loizxh20", exportPrefixTwo);
        outState.putString("SAVED_loizxh21_1", csvPath);
        outState.putString("SAVED_loizxh21_2", delimiter);
        outState.putString("SAVED_loizxh22", savedTextFour);
        outState.putInt("SAVED_yew43dmc", exportDone);
    }
    /**
     * Builds the export file names in the app folder and asks before overwriting existing files.
     */

    void exportFiles() {
        File sdCard = Environment.getExternalStorageDirectory();

        checkExternalStorage();

        if (canExport == 1) {
            try {
                fileName = String.valueOf(fileNameInput.getText());
                // The target folder is the storage root plus a folder string resource. mkdirs
                // returns false when the folder already exists, and that result is not checked.
                File sdPath = new File(sdCard.getAbsolutePath() + getString(R.string.gc_111_xxxx));
                sdPath.mkdirs();

                // Check if date includes spaces or commas
                dateFlag = 0;
                commaInDate = 0;
                // In date mode xValues1 must have at least one element. Only the first x value is
                // formatted to test whether the date pattern yields spaces or commas.
                if (dateMode == 1) {

                    long longDate = (long) xValues1[0];
                    Date date = new Date(longDate);
                    xText = dateFormat.format(date);

                    // Remove any leading or trailing white spaces
                    xText = xText.trim();

                    if (xText.matches(".*\\s+.*")) {
                        dateFlag = 1;
                    }
                    if(xText.matches(".*\\,.*")) {
                        commaInDate = 1;
                    }

                }

                // Append timestamp if needed
                if (timestampMode == 1) {
                    timestampFormat = new SimpleDateFormat("_E-yyyy-MM-dd_hh-mm-ss-a");
                    dateSuffix = timestampFormat.format(new Date());
                } else if (timestampMode == 0) {
                    dateSuffix = "";
                }

                // Assign file names

                if (gridFlag == 1 && csvMode == 0) {
                    savedTextFour = fileName + dateSuffix + fileExtension;
                    fileName2 = savedTextFour;
                } else if (csvMode == 1 && gridFlag == 0) {
                    csvPath = fileName + "_1" + dateSuffix + fileExtension;
                    firstFileName = csvPath;
                    delimiter = fileName + "_2" + dateSuffix + fileExtension;
                    savedTextFive = delimiter;
                }

                // Check if file exists
                if (gridFlag == 1 && csvMode == 0) {
                    outputFile = new File(sdPath, fileName2);
                } else if (csvMode == 1 && gridFlag == 0) {
                    csvFile = new File(sdPath, firstFileName);
                    quotedCsvFile = new File(sdPath, savedTextFive);
                }

                // If neither flag combination holds, this test is false and exportData runs
                // without a prompt. In csv mode, an existing file in either of the pair triggers
                // the question.
                if ((gridFlag == 1 && csvMode == 0 && outputFile.exists()) ||
                        (csvMode == 1 && gridFlag == 0 && (csvFile.exists() || quotedCsvFile.exists()))) {
                    String dialogText = getString(R.string.gf_mp_121_xxxx);

                    AlertDialog dialog = new AlertDialog.Builder(DataEntryActivity.this)
                            .setMessage(dialogText)
                            .setPositiveButton(getString(R.string.gf_mp_122_xxxx), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Confirming overwrites by calling exportData with the names
                                    // prepared above.
                                    exportData();
                                }
                            })
                            .setNegativeButton(getString(R.string.gf_mp_123_xxxx), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Declining writes nothing and moves focus to the file name
                                    // field so a different name can be typed.
                                    View view = getCurrentFocus();
                                    if (view != null) view.clearFocus();
                                    fileNameInput.getParent().requestChildFocus(fileNameInput, fileNameInput);
                                }
                            })
                            .create();

                    // The buttons only exist once the dialog is shown, so their font and size are
                    // set in the show listener.
                    dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                        @Override
                        public void onShow(DialogInterface dialog) {
                            AlertDialog alertDialog = (AlertDialog) dialog;
                            Button btn1 = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);  // -1
                            btn1.setTypeface(Typeface.create("SANS", Typeface.BOLD));
                            btn1.setTextSize(TypedValue.COMPLEX_UNIT_PX, mediumTextSize);

                            Button btn2 = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);  // -2
                            btn2.setTypeface(Typeface.create("SANS", Typeface.BOLD));
                            btn2.setTextSize(TypedValue.COMPLEX_UNIT_PX, mediumTextSize);
                        }
                    });
                    dialog.show();

                    // The message view is looked up after show() because the dialog builds its
                    // content views when it is first shown.
                    TextView text_alert = (TextView) dialog.findViewById(android.R.id.message);
                    text_alert.setTextSize(TypedValue.COMPLEX_UNIT_PX, mediumTextSize);
                    text_alert.setTypeface(Typeface.create("SANS", Typeface.NORMAL));
                } else {
                    exportData();
                }

            } catch (Exception e) {
                // error writing file
                showNotSaved();
            }
        } else {
            toast.setText(getString(R.string.t_gc_14a_xxxx));
            toast.show();

            inputMode = 0;
            cancelButton.setVisibility(View.GONE);
            showSavePanelButton.setVisibility(View.VISIBLE);
            savePanelTable.setVisibility(View.GONE);
        }

    }

    /*
     * An Android activity that collects up to five x/y data series and exports them as a text file in
     * external storage. storeSeriesData copies the points just entered into the series slot chosen by
     * mode. startExport builds the file name and asks before overwriting, then writeExportFile writes
     * titles and rows for series 1 through mode. prepareAxisFormat derives the y number format from
     * all stored y values before any row is written. Fields hold all shared state: mode, the
     * per-series arrays and counts, and the export flags that choose separators and quoting. A
     * chronometer toggle and two window-measurement helpers sit alongside.
     */


	EditText leftCellInput,rightCellInput;

	/**
	 * mode n (1 to 5) means series 1..n are in use: export and formatting read every slot up to n.
	 * countN2 is the number of points stored in slot N.
	 */

	/**
	 * Slot 5 keeps its y values in series5Values rather than a yValues5 array. allValues is
	 * rebuilt by prepareAxisFormat on every call.
	 */
	double[] series5Values;

	/**
	 * gridFlag 1 with csvMode 0 selects space-separated rows. csvMode 1 with gridFlag 0 selects
	 * comma-separated rows. exportDone becomes 1 only after a completed write.
	 */

	String textEntry;

	/**
	 * Writes every series up to mode into outputFile, which startExport must already have set.
	 * Each series gets an optional title line, one line per point and a blank line after it.
	 */
	void writeExportFile() 
	{
		try 
		{
			double exportData1=0,exportData2=0;
			// FileOutputStream truncates an existing file, so confirming an overwrite replaces the
			// whole old content.
			FileOutputStream fos = new FileOutputStream(outputFile); 
			OutputStreamWriter osw = new OutputStreamWriter(fos);
			prepareAxis();
			// Must run before the row loops, because yFormat is built here from all stored y
			// values. Every y value in the file therefore shares one format.
			prepareAxisFormat();
			osw.write("");
				osw.append("\n");
			// The header block and the per-series title lines are written only when the plot title
			// and both axis titles are all non-empty. If any one is empty, the file holds data
			// rows only.
			boolean isPlotTitleNotNullOrEmpty=(!lastText.isEmpty() && !labelC.isEmpty() && !exportName.isEmpty());
			if(isPlotTitleNotNullOrEmpty==true)
			{
				osw.append(lastText + "\n" + "\n");
				textEntry=labelC + " , " + exportName;
				osw.append(textEntry + "\n" + "\n");

			}
			// Each later block repeats this pattern with a narrower mode test, so mode 3 writes
			// series 1, 2 and 3 in that order.
			if(mode==1 || mode==2 || mode==3 || mode==4 || mode==5)
			{
				if(isPlotTitleNotNullOrEmpty==true)
				{
					caption = enteredSet1Name;
					textEntry = caption;
					osw.append(textEntry + "\n");
				}

				for(int i = 0; i < count12; i++)
				{
					exportData1=xValues1[i];
					if(dateMode == 0) 
					{
						xText = decimalFormat.format(exportData1);
						xText = xText.replaceAll("^-(?=0(.0*)?$)", "");//replace negative zero with zero
					}
					else 
					{
						if (dateMode == 1)
						{
							// The stored double is cast back to long milliseconds, which drops any
							// fraction of a millisecond.
							Date xAxisDate1 = new Date((long) exportData1);
							xText = dateFormat.format(xAxisDate1);
						}
					}
					exportData2=yValues1[i];
					yText = yFormat.format(exportData2);
					// The dot in the pattern matches any character, so a comma decimal separator
					// works too. "-0.00" becomes "0.00", while "-0.5" keeps its sign.
					yText = yText.replaceAll("^-(?=0(.0*)?$)", "");
					if(gridFlag==1)
					{
						// dateFlag means the formatted date contains whitespace. Both fields are
						// then quoted so the space inside the date is not read as the column
						// separator.
						if(dateMode==1 && dateFlag==1)
							{textEntry = "\"" + xText + "\" " + "\"" + yText + "\"";}
						else
						{textEntry = xText + " " + yText;}
					}
					else if(csvMode==1)
					{
						// Quoting is needed when a date contains a comma or the locale decimal
						// separator is a comma. For example, 1,5 and 2,25 become "1,5","2,25" so
						// each value stays one field.
						if((dateMode==1 && commaInDate==1) || String.valueOf(decimalSeparator).equals(","))
						{textEntry = "\"" + xText + "\"" + "," + "\"" + yText + "\"";}
						else
						{textEntry = xText + "," + yText;}
					}
					// When neither gridFlag nor csvMode is 1, textEntry still holds its previous
					// content, such as the last title or row.
					osw.append(textEntry + "\n");
				}
				osw.append("\n");
			}
			if(mode==2 || mode==3 || mode==4 || mode==5)
			{
				if(isPlotTitleNotNullOrEmpty==true)
				{
					caption = enteredSet2Name;
					textEntry = caption;
					osw.append(textEntry + "\n");
				}

				for(int i = 0; i < count22; i++)
				{
					exportData1=xValues2[i];
					if(dateMode == 0) 
					{
						xText = decimalFormat.format(exportData1);
						xText = xText.replaceAll("^-(?=0(.0*)?$)", "");//replace negative zero with zero
					}
					else 
					{
						if (dateMode == 1)
						{
							Date xAxisDate1 = new Date((long) exportData1);
							xText = dateFormat.format(xAxisDate1);
						}
					}

					exportData2=yValues2[i];
					yText = yFormat.format(exportData2);
					yText = yText.replaceAll("^-(?=0(.0*)?$)", "");
					if(gridFlag==1)
					{
						if(dateMode==1 && dateFlag==1)
							{textEntry = "\"" + xText + "\" " + "\"" + yText + "\"";}
						else
						{textEntry = xText + " " + yText;}
					}
					else if(csvMode==1)
					{
						if((dateMode==1 && commaInDate==1) || String.valueOf(decimalSeparator).equals(","))
						{textEntry = "\"" + xText + "\"" + "," + "\"" + yText + "\"";}
						else
						{textEntry = xText + "," + yText;}
					}
					osw.append(textEntry + "\n");
				}
				osw.append("\n");
			}
			if(mode==3 || mode==4 || mode==5)
			{
				if(isPlotTitleNotNullOrEmpty==true)
				{
					caption = enteredSet3Name;
					textEntry = caption;
					osw.append(textEntry + "\n");
				}

				for(int i = 0; i < count32; i++)
				{
					exportData1=xValues3[i];
					if(dateMode == 0) 
					{
						xText = decimalFormat.format(exportData1);
						xText = xText.replaceAll("^-(?=0(.0*)?$)", "");//replace negative zero with zero
					}
					else 
					{
						if (dateMode == 1)
						{
							Date xAxisDate1 = new Date((long) exportData1);
							xText = dateFormat.format(xAxisDate1);
						}
					}
					exportData2=yValues3[i];
					yText = yFormat.format(exportData2);
					yText = yText.replaceAll("^-(?=0(.0*)?$)", "");
					if(gridFlag==1)
					{
						if(dateMode==1 && dateFlag==1)
							{textEntry = "\"" + xText + "\" " + "\"" + yText + "\"";}
						else
						{textEntry = xText + " " + yText;}
					}
					else if(csvMode==1)
					{
						if((dateMode==1 && commaInDate==1) || String.valueOf(decimalSeparator).equals(","))
						{textEntry = "\"" + xText + "\"" + "," + "\"" + yText + "\"";}
						else
						{textEntry = xText + "," + yText;}
					}
					osw.append(textEntry + "\n");
				}
				osw.append("\n");
			}
			if(mode==4 || mode==5)
			{
				if(isPlotTitleNotNullOrEmpty==true)
				{
					caption = extraTextD;
					textEntry = caption;
					osw.append(textEntry + "\n");
				}

				for(int i = 0; i < count42; i++)
				{
					exportData1=xValues4[i];
					if(dateMode == 0) 
					{
						xText = decimalFormat.format(exportData1);
						xText = xText.replaceAll("^-(?=0(.0*)?$)", "");//replace negative zero with zero
					}
					else 
					{
						if (dateMode == 1)
						{
							Date xAxisDate1 = new Date((long) exportData1);
							xText = dateFormat.format(xAxisDate1);
						}
					}

					exportData2=yValues4[i];
					yText = yFormat.format(exportData2);
					yText = yText.replaceAll("^-(?=0(.0*)?$)", "");
					if(gridFlag==1)
					{
						if(dateMode==1 && dateFlag==1)
							{textEntry = "\"" + xText + "\" " + "\"" + yText + "\"";}
						else
						{textEntry = xText + " " + yText;}
					}
					else if(csvMode==1)
					{
						if((dateMode==1 && commaInDate==1) || String.valueOf(decimalSeparator).equals(","))
						{textEntry = "\"" + xText + "\"" + "," + "\"" + yText + "\"";}
						else
						{textEntry = xText + "," + yText;}
					}
					osw.append(textEntry + "\n");
				}
				osw.append("\n");
			}
			// Slot 5 reads its y values from series5Values; otherwise this block matches the four
			// above.
			if(mode==5)
			{
				if(isPlotTitleNotNullOrEmpty==true)
				{
					caption = extraTextE;
					textEntry = caption;
					osw.append(textEntry + "\n");
				}

				for(int i = 0; i < count52; i++)
				{
					exportData1=xValues5[i];
					if(dateMode == 0) 
					{
						xText = decimalFormat.format(exportData1);
						xText = xText.replaceAll("^-(?=0(.0*)?$)", "");//replace negative zero with zero
					}
					else
					{
						if (dateMode == 1)
						{
							Date xAxisDate1 = new Date((long) exportData1);
							xText = dateFormat.format(xAxisDate1);
						}
					}
					exportData2=series5Values[i];
					yText = yFormat.format(exportData2);
					yText = yText.replaceAll("^-(?=0(.0*)?$)", "");
					if(gridFlag==1)
					{
						if(dateMode==1 && dateFlag==1)
							{textEntry = "\"" + xText + "\" " + "\"" + yText + "\"";}
						else
						{textEntry = xText + " " + yText;}
					}
					else if(csvMode==1)
					{
						if((dateMode==1 && commaInDate==1) || String.valueOf(decimalSeparator).equals(","))
						{textEntry = "\"" + xText + "\"" + "," + "\"" + yText + "\"";}
						else
						{textEntry = xText + "," + yText;}
					}
					osw.append(textEntry + "\n");
				}
				osw.append("\n");
			}
			osw.append("\n");
			osw.flush(); 
			osw.close(); 
			// Any exception thrown before this line, including from prepareAxisFormat, skips the
			// flag and this toast; the catch below shows the could-not-save toast instead.
			exportDone=1;
			toast.setText(getString(R.string.t_gc_15_xxxx) + getString(R.string.gc_111_xxxx) + fileName2);	
			toast.show();

		}
		catch(Exception e)
		{
			toast.setText(getString(R.string.t_gc_16_xxxx) + getString(R.string.gc_111_xxxx) + fileName2);
			toast.show();
		}
	}


	/**
	 * Set by startExport from the first x date of series 1. They choose date quoting for the grid
	 * and CSV row layouts.
	 */

	/**
	 * Builds the target file and then writes it, either directly or after the user confirms an
	 * overwrite. It needs canExport to be 1 after checkExternalStorage.
	 */
	void startExport()
	{
		File root = Environment.getExternalStorageDirectory();
				checkExternalStorage();		
			if(canExport==1)
			{
				try 
				{
					fileName = String.valueOf(fileNameInput.getText());
					// The export folder is the external storage root plus a fixed sub-path from
					// resources. mkdirs does nothing harmful when the folder already exists.
					File outDir = new File(root.getAbsolutePath() + getString(R.string.gc_111_xxxx));
					outDir.mkdirs();	
					dateFlag=0;
					commaInDate=0;
					// Only xValues1[0] is sampled, so series 1 must hold at least one point.
					// Otherwise the index exception ends the export silently through the catch.
					if(dateMode==1)
					{
						Date xAxisDate1 = new Date((long) xValues1[0]);
						xText = dateFormat.format(xAxisDate1);
						xText = xText.trim();
						// Checked after trim, so only whitespace inside the formatted date sets
						// dateFlag.
						if(xText.matches(".*\\s+.*")==true)
						{dateFlag=1;}
						if(xText.matches(".*\\,.*")==true)
						{commaInDate=1;}
					}
					if(timestampMode==1)
					{
						// The suffix holds the short day name, the date, and 12-hour time with an
						// AM/PM marker. Dashes and underscores keep it free of characters that
						// file names reject.
						timestampFormat = new SimpleDateFormat("_E-yyyy-MM-dd_hh-mm-ss-a");
						String dateTime = timestampFormat.format(new Date()); 
						dateSuffix=dateTime;
					}
					else
					{
						if(timestampMode==0)
						{
							dateSuffix="";
						}
					}
					// If both flags are 1 or both are 0, neither branch runs, and fileName2 keeps
					// the name from an earlier export.
					if(csvMode==1 && gridFlag==0)
					{
						csvFileName=fileName + dateSuffix + fileExtension;
						fileName2=csvFileName;
					}
					else
					{
						if(gridFlag==1 && csvMode==0)
						{	
							exportPrefixTwo=fileName + dateSuffix + fileExtension;
							fileName2=exportPrefixTwo;
						}
					}
					outputFile = new File(outDir, fileName2);
					// An existing file is not written until the user chooses the positive button.
					// The negative button returns focus to the file name field.
					if (outputFile.exists())
					{
						String str101 = getString(R.string.gf_mp_121_xxxx);
							AlertDialog dialog = new AlertDialog.Builder(this)
							.setMessage(str101)
							.setPositiveButton(getString(R.string.gf_mp_122_xxxx), new DialogInterface.OnClickListener()
							{
								public void onClick(DialogInterface dialog, int which)
								{
									// Runs on the UI thread after the click, using the field
									// values set above, including outputFile.
									writeExportFile();
								}
							})
							.setNegativeButton(getString(R.string.gf_mp_123_xxxx), new DialogInterface.OnClickListener()
							{
								public void onClick(DialogInterface dialog, int which)
								{
									View currentFocus = getCurrentFocus();
						            if (currentFocus != null)
						            {
						                currentFocus.clearFocus();
						            }
									// Clearing the current focus first lets focus move back to the
									// file name field so the user can pick a new name.
									fileNameInput.getParent().requestChildFocus(fileNameInput, fileNameInput);
								}
							})
							.create();

							// The buttons exist only after the dialog is shown, so their font and
							// size are set in the show listener.
							dialog.setOnShowListener(new DialogInterface.OnShowListener() 
							{
						        @Override
						        public void onShow(DialogInterface dialogInterface) 
						        {
						            Button b = ((AlertDialog) dialogInterface).getButton(AlertDialog.BUTTON_POSITIVE);
						            b.setTypeface(Typeface.create("SANS", Typeface.BOLD));
						            b.setTextSize(TypedValue.COMPLEX_UNIT_PX, mediumTextSize);
						            Button b2 = ((AlertDialog) dialogInterface).getButton(AlertDialog.BUTTON_NEGATIVE);
						            b2.setTypeface(Typeface.create("SANS", Typeface.BOLD));
						            b2.setTextSize(TypedValue.COMPLEX_UNIT_PX, mediumTextSize);
						        }
						    });
							dialog.show();
					        // The message view is looked up only after show(), because before that
					        // the dialog has not inflated its content.
					        TextView messageText = (TextView)dialog.findViewById(android.R.id.message);
					        messageText.setTextSize(TypedValue.COMPLEX_UNIT_PX, mediumTextSize);
					        messageText.setTypeface(Typeface.create("SANS", Typeface.NORMAL));
					}
					else
							{writeExportFile();}
				}
				catch(Exception e) 
				{
				}
			}
		else
		{
			// When storage is not available, data entry is closed. The table is hidden and the
			// enter-data button is shown again, so the user restarts from entry.
			toast.setText(getString(R.string.t_gc_14a_xxxx));
			toast.show();
			inputMode=0;
			cancelButton.setVisibility(View.GONE);
			showSavePanelButton.setVisibility(View.VISIBLE);
			savePanelTable.setVisibility(View.GONE);
		}
	}

	/**
	 * Each call flips between stopped and running, and the button label switches to match.
	 */
	public void toggleTimer()
	{
	    if(adLoaded)
	    {
	        timer.stop();
	        adLoaded=false;
	        actionButton2.setText(getString(R.string.t_d2wa_ap_51_xxxx));
	    }else{
	        // The base is reset to now before starting, so each run counts from zero instead of
	        // resuming.
	        timer.setBase(SystemClock.elapsedRealtime());
	        timer.start();
	        adLoaded=true;
	        actionButton2.setText(getString(R.string.t_d2wa_ap_52_xxxx));
	    }
	}

	/**
	 * Returns the top of the window's visible frame, which is the height the status bar covers.
	 */
	public int getStatusBarHeight() 
	{
		Rect rectangle = new Rect();
		Window window = getWindow();
		window.getDecorView().getWindowVisibleDisplayFrame(rectangle);
		int statusBarHeight = rectangle.top;
		return statusBarHeight;
	}

	public int getTitleBarHeight() 
	{
		int statusBarHeight = getStatusBarHeight();
		int contentViewTop = getWindow().findViewById(Window.ID_ANDROID_CONTENT).getTop();
		// The content view's top minus the status bar height gives the title bar height. Before
		// layout, getTop is 0 and the result is negative.
		int titleBarHeight = contentViewTop - statusBarHeight;
		return titleBarHeight;
	}

	/**
	 * Copies the first entryCount points of inputX and inputY into the slot chosen by mode, and
	 * takes the title from inputField. Calling it again for the same mode replaces that slot.
	 */
	void storeSeriesData()
	{
		caption = String.valueOf(inputField.getText());
		if(mode==1)
		{
			enteredSet1Name = caption;
			count12 = rowCount;
			int rowCount = count12;
			// New arrays sized to entryCount keep each slot separate from the shared input
			// buffers, which later entry can overwrite. The input arrays must hold at least
			// entryCount values.
			xValues1=new double[rowCount];
			yValues1=new double[rowCount];
			for (int j = 0; j < count12; j++) 
			{
				xValues1[j]=weights[j];
				yValues1[j]=inputY[j];			
			}
		}
		else if(mode==2)
		{	
			enteredSet2Name = caption;
			count22 = rowCount;
			int rowCount = count22;
			xValues2=new double[rowCount];
			yValues2=new double[rowCount];
			for (int j = 0; j < count22; j++) 
			{
				xValues2[j]=weights[j];
				yValues2[j]=inputY[j];			
			}
		}
		else if(mode==3)
		{	
			enteredSet3Name = caption;
			count32 = rowCount;
			int rowCount = count32;
			xValues3=new double[rowCount];
			yValues3=new double[rowCount];
			for (int j = 0; j < count32; j++) 
			{
				xValues3[j]=weights[j];
				yValues3[j]=inputY[j];			
			}
		}
		else if(mode==4)
		{	
			extraTextD = caption;
			count42 = rowCount;
			int rowCount = count42;
			xValues4=new double[rowCount];
			yValues4=new double[rowCount];
			for (int j = 0; j < count42; j++) 
			{
				xValues4[j]=weights[j];
				yValues4[j]=inputY[j];			
			}
		}
		else if(mode==5)
		{	
			extraTextE = caption;
			count52 = rowCount;
			int rowCount = count52;
			xValues5=new double[rowCount];
			series5Values=new double[rowCount];
			for (int j = 0; j < count52; j++) 
			{
				xValues5[j]=weights[j];
				series5Values[j]=inputY[j];			
			}
		}
	}

	// Builds the y value format from the spread of the absolute y values of all stored series.
	void prepareAxisFormat()
	{
		// The count covers exactly the slots export will write. For example, mode 2 with 4 and 3
		// points gives 7.
		int count;
		if(mode==1)
			{count=count12;}
		else if(mode==2)
			{count=count12 + count22;}
		else if(mode==3)
			{count=count12 + count22 + count32;}
		else if(mode==4)
			{count=count12 + count22 + count32 + count42;}
		else if(mode==5)
			{count=count12 + count22 + count32 + count42 + count52;}
		else
			{count=0;}
		allValues = new double[count];
		int b=0;
		// Absolute values are gathered in slot order, so the spread below measures magnitudes, not
		// signed values.
		if(mode==1 || mode==2 || mode==3 || mode==4 || mode==5)
		{
			for(int i = 0; i < count12; i++)
			{
				allValues[b]=Math.abs(yValues1[i]);
				b=b+1;
			}
		}
		if(mode==2 || mode==3 || mode==4 || mode==5)
		{
			for(int i = 0; i < count22; i++)
			{
				allValues[b]=Math.abs(yValues2[i]);
				b=b+1;
			}
		}
		if(mode==3 || mode==4 || mode==5)
		{
			for(int i = 0; i < count32; i++)
			{
				allValues[b]=Math.abs(yValues3[i]);
				b=b+1;
			}
		}
		if(mode==4 || mode==5)
		{
			for(int i = 0; i < count42; i++)
			{
				allValues[b]=Math.abs(yValues4[i]);
				b=b+1;
			}
		}
		if(mode==5)
		{
			for(int i = 0; i < count52; i++)
			{
				allValues[b]=Math.abs(series5Values[i]);
				b=b+1;
			}
		}

		// xPoints1 is the same array object as allValues, so anything sortArray changes in it is
		// what the reads of allValues below see.
		double[] xPoints1=allValues;
		for(int i=0;i<allValues.length;i++)
		{
			xPoints1=allValues;
		}
		double maxConfidentValue;
        double yMin2,yMax2;
		// Index 0 and count-1 are read as the smallest and largest magnitudes. With count 0,
		// reading allValues[0] throws ArrayIndexOutOfBoundsException.
		sortArray(count, xPoints1);
	    yMin2 = allValues[0];
	    yMax2 = allValues[count-1];
	    // For example, magnitudes from 0.02 to 0.07 give a spread of 0.05. That is below 1, so the
	    // finer pattern is used.
	    maxConfidentValue = (yMax2 - yMin2);
	    int intDigitsIn_maxConfidentValue=countIntegerDigits(maxConfidentValue);
	    int decimalsIn_maxConfidentValue=countDecimals(maxConfidentValue);
        int intDigitsIn_yMax=countIntegerDigits(yMax2);
        int decimalsIn_yMin=countDecimals(yMin2);
		if(maxConfidentValue>=1)
		{
			yFormat = new DecimalFormat("0.#");
		}
		else if(maxConfidentValue<1)
		{
	        // The pattern gets two more optional fraction digits than the spread has. For example,
	        // if countDecimals returns 2 for 0.05, the pattern is "0.####".
	        StringBuilder patternBuilder = new StringBuilder("0.");
	        for (int i = 1; i <= decimalsIn_maxConfidentValue+2; i++) 
	        {
	            patternBuilder.append("#");
	        }
	        String pattern = patternBuilder.toString();
			yFormat = new DecimalFormat(pattern);
		}
		else
		{
			// Reached only when the spread is NaN, since both comparisons above are then false.
			// yFormat then keeps its earlier value and the minimum below is not applied.
			return;
		}
		// This applies in both branches. When the minimum exceeds the pattern's maximum,
		// DecimalFormat raises the maximum as well. For example, "0.#" with a yMin of 0.5 (1
		// decimal) then prints exactly 3 fraction digits.
		yFormat.setMinimumFractionDigits(decimalsIn_yMin+2);
	}

    /*
     * Builds and drives a numeric data-entry table: createEditField makes each weighted,
     * length-limited EditText cell, and the package name, dateMode, mode and the drag/drop flags
     * decide whether that cell can be typed into. Touch and gesture handlers share the countY and
     * focusToggled state to turn a double tap into a call to addRow. While the drag/drop flags mark
     * the table as locked, a single tap shows pausedToast instead. prepareAxis merges the active
     * xValues groups into one sorted array of magnitudes and sizes decimalFormat from their range.
     * setupAd inserts a banner into adContainer2, which stays hidden until an ad loads.
     */


    int adHeight2;
    TextView pausedTextView;
    int adWidth;
    String text;
    double[] timings;
    int adMarginLeft;

    int adMarginRight, adMarginBottom;

    int currentColumn, numericRows;

    float hintTextSize;

    String[] textArray;

    int dropZoneR;

    // collects the absolute values of all groups up to the current mode, sorts
    // them and sets up the decimal format from their range
    void prepareAxis()
    {
        // x becomes the total count of every group up to mode, and y is the write index into
        // values; for example mode 2 with count12 = 3 and count22 = 2 gives x = 5.
        int x = 0, y = 0;
        switch (mode) {
            case 1:
                x = count12;
                break;
            case 2:
                x = count12 + count22;
                break;
            case 3:
                x = count12 + count22 + count32;
                break;
            case 4:
                x = count12 + count22 + count32 + count42;
                break;
            case 5:

                x = count12 + count22 + count32 + count42 + count52;
                break;
        }
        values = new double[x];

        // Groups are copied in order 1 to 5, so values holds group 1's magnitudes first. In the
        // example, slots 0 to 2 come from xValues1 and slots 3 to 4 from xValues2.
        if (mode == 1 || mode == 2 || mode == 3 || mode == 4 || mode == 5) {
            for (int i = 0; i < count12; i++) {

                values[y] = Math.abs(xValues1[i]);
                y++;

            }
        }
        if (mode == 2 || mode == 3 || mode == 4 || mode == 5) {
            for (int i = 0; i < count22; i++) {

                values[y] = Math.abs(xValues2[i]);
                y++;

            }
        }

        if (mode == 3 || mode == 4 || mode == 5) {
            for (int i = 0; i < count32; i++) {

                values[y] = Math.abs(xValues3[i]);
                y++;

            }
        }

        if (mode == 4 || mode == 5) {

            for (int i = 0; i < count42; i++) {

                values[y] = Math.abs(xValues4[i]);
                y++;

            }
        }

        if (mode == 5) {

            for (int i = 0; i < count52; i++) {

                values[y] = Math.abs(xValues5[i]);
                y++;

            }
        }
        for (int i = 0; i < values.length; i++) {

        }

        sortArray(x, values);

        for (int i = 0; i < values.length; i++) {

        }

        // The code reads values[0] as the minimum and values[x - 1] as the maximum, so it relies
        // on sortArray leaving values in ascending order.
        double xMin = values[0];
        double xMax = values[x - 1];

        double xRange = xMax - xMin;

        countIntegerDigits(xRange);
        int xRangeDecimalDigits = countDecimals(xRange);
        countIntegerDigits(xMax);
        int xMinDecimalDigits = countDecimals(xMin);

        // A range of 1 or more keeps the plain "0.#" pattern. A NaN range fails both tests and
        // reaches the else branch, returning with decimalFormat unchanged.
        if (xRange >= 1.0) {

            decimalFormat = new DecimalFormat("0.#");

        } else if (xRange < 1.0) {

            // A smaller range gets two more optional fraction places than its own decimal count;
            // if countDecimals gave 2 for 0.25, the loop runs 4 times and builds "0.####".
            String pattern = "0.";
            for (int i = 1; i <= (xRangeDecimalDigits + 2); i++) {

                pattern = pattern + "#";
            }

            decimalFormat = new DecimalFormat(pattern);

        } else {
            return;
        }

        // Forces at least xMinDecimalDigits + 2 fraction digits, so shown values are padded with
        // zeros up to the precision of the smallest magnitude.
        decimalFormat.setMinimumFractionDigits(xMinDecimalDigits + 2);
    }

    /**
     * Spinner adapter that draws each label in black at dialogTextSize and lets the text wrap over
     * several lines.
     */
    public class SpinnerItemAdapter extends ArrayAdapter<String> {

        Context ctx;
        String[] labels = new String[0];

        public SpinnerItemAdapter(Context context, int textViewResId,
                                  String[] objects) {
            super(context, textViewResId, objects);
            labels = objects;
            ctx = context;
        }

        @Override
        public View getDropDownView(int position, View cnvtView, ViewGroup prnt) {
            if (cnvtView == null) {
                LayoutInflater inflater = LayoutInflater.from(ctx);
                cnvtView = inflater.inflate(
                        android.R.layout.simple_spinner_item, prnt, false);
            }
            TextView tv = (TextView) cnvtView.findViewById(android.R.id.text1);
            // The first item gets bottomPadding above it and the last item gets it below, so the
            // list has extra space at both ends. With only one label, position 0 matches first and
            // gets only the top padding.
            if (position == 0) {
                tv.setPadding(dataType, bottomPadding, dataType, dataType);
            } else if (position == labels.length - 1) {
                tv.setPadding(dataType, dataType, dataType, bottomPadding);
            } else {
                tv.setPadding(dataType, dataType, dataType, dataType);
            }

            tv.setText(labels[position]);
            tv.setTextColor(Color.BLACK);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, largeTextSize);
            tv.setBackgroundColor(getResources().getColor(R.color.colour_gray_1));
            tv.setSingleLine(false);

            return cnvtView;
        }

        @Override
        public View getView(int position, View cnvtView, ViewGroup prnt) {
            if (cnvtView == null) {
                LayoutInflater inflater = LayoutInflater.from(ctx);
                cnvtView = inflater.inflate(
                        android.R.layout.simple_spinner_item, prnt, false);
            }
            TextView tv = (TextView) cnvtView.findViewById(android.R.id.text1);
            // The closed spinner uses even padding and sets no background colour, unlike the
            // drop-down rows.
            tv.setPadding(dataType, dataType, dataType, dataType);
            tv.setText(labels[position]);
            tv.setTextColor(Color.BLACK);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, largeTextSize);
            tv.setTypeface(Typeface.create("SANS", Typeface.NORMAL));
            tv.setSingleLine(false);

            return cnvtView;
        }
    }

    EditText createEditField() {
        // EditText instance creation
        editField = new EditText(this);

        // layout parameters for the cell
        cellParams = new TableRow.LayoutParams(0,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // A zero width with weight 0.4 makes the TableRow share its width out by weight rather
        // than by the text's length.
        cellParams.weight = 0.4f;

        cellParams.setMargins(cellPadding, cellPadding, cellPadding,
                cellPadding);

        editField.setLayoutParams(cellParams);
        editField.setPadding(cellPadding, dataType, cellPadding, dataType);

        InputFilter[] FilterArray = new InputFilter[1];
        // Each cell accepts at most 40 characters.
        FilterArray[0] = new InputFilter.LengthFilter(40);
        editField.setFilters(FilterArray);

        if (packageName.matches("com.zenmevan.two_d_drag_drop_testing") || packageName.matches("com.zenmevan.abhimonlabplotnfit")) {

            backgroundRes = getResources().getIdentifier(themeDrawableName, "drawable",
                    getPackageName());
            editField.setBackgroundResource(backgroundRes);

        }

        editField.setGravity(Gravity.CENTER_HORIZONTAL);

        // In the drag/drop package the text colour is set only in the two clear states. If
        // dragMode and the flags fit neither test, the cell keeps its default colour.
        if (packageName.matches("com.zenmevan.abhimonlabplotnfit")) {
            editField.setTextColor(getResources().getColor(R.color.colour2));
        } else if (packageName.matches("com.zenmevan.two_d_drag_drop_testing")) {
            if (dragMode == 1 && dropZoneX == 0 && dropZoneY == 0
                    && dropZoneZ == 0 && aFlag == 0 && bFlag == 0
                    && cFlag == 0 && dFlag == 0) {
                editField.setTextColor(getResources().getColor(R.color.colour2));
            } else if (dragMode == 0
                    && (dropZoneX == 1 || dropZoneY == 1 || dropZoneZ == 1
                    || aFlag == 1 || bFlag == 1 || cFlag == 1 || dFlag == 1)) {
                editField.setTextColor(getResources().getColor(R.color.colour_gray_4a));
            }
        }

        editField.setTypeface(Typeface.create("SANS", Typeface.NORMAL));
        editField.setTextSize(TypedValue.COMPLEX_UNIT_PX, largeTextSize);

        // Editable branch: always taken for the labplotnfit package, and for the drag/drop package
        // only when dragMode is 1 and every drop-zone and letter flag is 0.
        if (packageName.matches("com.zenmevan.abhimonlabplotnfit")
                || (packageName.matches("com.zenmevan.two_d_drag_drop_testing") && dragMode == 1
                && dropZoneX == 0 && dropZoneY == 0 && dropZoneZ == 0
                && aFlag == 0 && bFlag == 0 && cFlag == 0 && dFlag == 0)) {
            if (dateMode == 0) {
                editField.setInputType(InputType.TYPE_CLASS_NUMBER
                        | InputType.TYPE_NUMBER_FLAG_DECIMAL
                        | InputType.TYPE_NUMBER_FLAG_SIGNED);
                // With a comma decimal separator, the key listener limits input to digits, comma
                // and minus so that a comma can be typed as the decimal point.
                if (String.valueOf(decimalSeparator).equals(",")) {
                    editField.setKeyListener(DigitsKeyListener
                            .getInstance("0123456789,-"));
                }
            }
            editField.setHint("");

            // In date mode only a mode 1 table is editable; for higher modes the cells cannot take
            // focus.
            if (dateMode == 0) {
                editField.setFocusable(true);
            } else if (dateMode == 1) {
                if (mode == 1) {
                    editField.setFocusable(true);
                } else if (mode > 1) {
                    editField.setFocusable(false);
                }
            }

        } else if (packageName.matches("com.zenmevan.two_d_drag_drop_testing")
                && dragMode == 0
                && (dropZoneX == 1 || dropZoneY == 1 || dropZoneZ == 1
                || aFlag == 1 || bFlag == 1 || cFlag == 1 || dFlag == 1)) {
            // Locked branch: TYPE_NULL means no soft keyboard in number mode, and non-focusable
            // cells cannot be edited at all, so taps reach only the touch listener.
            if (dateMode == 0) {
                editField.setInputType(InputType.TYPE_NULL);
            }
            editField.setFocusable(false);

        }

        editField.setSingleLine();

        // The IME action is NEXT, with no full-screen extract editor, and its label comes from a
        // string resource; editorActionFirst handles that action.
        editField.setImeOptions(EditorInfo.IME_ACTION_NEXT
                | EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        editField.setImeActionLabel(
                getString(R.string.d2wa_30_xxxx),
                EditorInfo.IME_ACTION_NEXT);
        editField.setOnTouchListener(new TapTouchListener());

        editField.setOnEditorActionListener(editorActionFirst);

        leftInputs.add(editField);
        return editField;

    }

    /**
     * adContainer2 must already be set before this runs, because the ad and divider are added to
     * it directly.
     */
    public void setupAd() {
        if (packageName.matches("com.zenmevan.two_d_drag_drop_testing") || packageName.matches("com.zenmevan.abhimonlabplotnfit")) {
            adView2 = new AdView(this);
            adView2.setAdUnitId(getString(R.string.googletestadmobbannerid2));

            // The banner is requested at 320x50 dp. Its layout box is converted to pixels and
            // grown by 5 px on each axis, then centred with 10 dp above and 25 dp below.
            AdSize adSize = new AdSize(320, 50);
            adView2.setAdSize(adSize);

            adHeight2 = dpToPx(50, this);
            adWidth = dpToPx(320, this);
            adMarginLeft = dpToPx(0, this);
            adMarginTop = dpToPx(10, this);
            adMarginRight = dpToPx(0, this);
            adMarginBottom = dpToPx(25, this);
            LinearLayout.LayoutParams adViewLayoutParams = new LinearLayout.LayoutParams(
                    adWidth + 5, adHeight2 + 5);
            adViewLayoutParams.setMargins(adMarginLeft, adMarginTop,
                    adMarginRight, adMarginBottom);
            adViewLayoutParams.gravity = Gravity.CENTER;
            adView2.setLayoutParams(adViewLayoutParams);
            Drawable whiteBackground = new ColorDrawable(Color.WHITE);
            adView2.setBackgroundDrawable(whiteBackground);

            adDivider = new View(this);
            adDivider.setBackgroundColor(Color.parseColor("#000000"));
            LinearLayout.LayoutParams adDividerLayoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, 2);
            adDividerLayoutParams.setMargins(10, 0, 10, adMarginBottom);
            adDividerLayoutParams.gravity = Gravity.CENTER;
            adDivider.setLayoutParams(adDividerLayoutParams);

            // Both the ad and the divider start out GONE; onAdLoaded is the only place that shows
            // them and the container, so a failed load leaves no empty gap.
            adView2.setVisibility(View.GONE);
            adDivider.setVisibility(View.GONE);

            adView2.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    adView2.setVisibility(View.VISIBLE);
                    adDivider.setVisibility(View.VISIBLE);
                    topBarLayout.setVisibility(View.VISIBLE);
                }

            });

            topBarLayout.addView(adView2);
            topBarLayout.addView(adDivider); // separator just after the ad

            AdRequest adRequest = new AdRequest.Builder()
                    .build();

            adView2.loadAd(adRequest);
        }
    }

    /**
     * Finds the row from the touched view's id by matching it against 1 to rowCount. If the id
     * matches none of them, currentRow keeps its previous value.
     */
    class FieldTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(final View v, MotionEvent event) {

            int touchedViewId = v.getId();

            for (int i = 1; i <= rowCount; i++) {

                if (i == touchedViewId) {
                    String.valueOf(i);

                    currentRow = i;
                    break;
                }
            }

            // Touching a cell in the last row also calls configureInputs, before any tap counting.
            if (currentRow == rowCount) {
                configureInputs();

            }
            // Each press raises countY and posts a check 550 ms later. If a second press comes
            // first, the earliest check sees countY = 2 and calls addRow. That check then resets
            // countY to 0, so the later check sees 0 and does nothing.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                countY++;

                final Handler doubleTapHandler = new Handler();
                final int doubleTapDelay = 550;

                doubleTapHandler.postDelayed(new Runnable() {

                    public void run() {

                        if (countY > 1) {

                            addRow();

                        } else if (countY == 1) {

                            if (packageName
                                    .matches("com.zenmevan.two_d_drag_drop_testing")) {
                                if (dragMode == 0
                                        && (dropZoneX == 1 || dropZoneY == 1
                                        || dropZoneZ == 1 || aFlag == 1 || bFlag == 1
                                        || cFlag == 1 || dFlag == 1)) {

                                    pausedToast
                                            .setText(
                                                    getString(R.string.t_d2wa_7_xxxx

                                            ));
                                    pausedToast.show();

                                }
                            }

                        }
                        countY = 0;

                    }
                }, doubleTapDelay);
            }

            // Returning false leaves the event unconsumed, so the EditText still gets focus and
            // cursor handling.
            return false;
        }
    }

    /**
     * Does the same as FieldTouchListener but never calls configureInputs; createEditField
     * attaches this one to every new cell.
     */
    class TapTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(final View v, MotionEvent event) {

            int touchedViewId = v.getId();

            for (int i = 1; i <= rowCount; i++) {

                if (i == touchedViewId) {
                    String.valueOf(i);

                    currentRow = i;
                    break;
                }
            }

            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                countY++;

                final Handler doubleTapHandler = new Handler();
                final int doubleTapDelay = 550;

                doubleTapHandler.postDelayed(new Runnable() {

                    public void run() {

                        if (countY > 1) {

                            addRow();

                        } else if (countY == 1) {

                            if (packageName
                                    .matches("com.zenmevan.two_d_drag_drop_testing")) {
                                if (dragMode == 0
                                        && (dropZoneX == 1 || dropZoneY == 1
                                        || dropZoneZ == 1 || aFlag == 1 || bFlag == 1
                                        || cFlag == 1 || dFlag == 1))

                                {

                                    pausedToast
                                            .setText(getString(R.string.t_d2wa_7_xxxx

                                            ));
                                    pausedToast.show();

                                }
                            }
                        }

                        countY = 0;

                    }
                }, doubleTapDelay);

            }

            return false;
        }
    }

    /**
     * Gesture listener that adds a row on a double tap and shows the paused message on a confirmed
     * single tap while the table is locked.
     */
    class GestureHandler extends GestureDetector.SimpleOnGestureListener {

        // returning true lets the detector receive the rest of the gesture
        @Override
        public boolean onDown(MotionEvent event) {
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent event) {

            // Flips focusToggled. If it turns true, the branch below clears focus, calls addRow
            // and flips it back to false. Starting from false, every double tap therefore adds
            // exactly one row and leaves the flag false.
            if (focusToggled == false) {
                focusToggled = true;
            } else if (focusToggled == true) {
                focusToggled = false;
            }

            if (focusToggled) {

                // Focus is cleared before addRow, so no cell keeps the keyboard open while the new
                // row is created.
                View v = getCurrentFocus();
                if (v != null) {
                    v.clearFocus();

                }

                addRow();
                if (focusToggled == false) {
                    focusToggled = true;
                } else if (focusToggled == true) {
                    focusToggled = false;
                }
            }

            return false;

        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent event) {

            if (packageName.matches("com.zenmevan.two_d_drag_drop_testing")) {
                if (dragMode == 0
                        && (dropZoneX == 1 || dropZoneY == 1 || dropZoneZ == 1
                        || aFlag == 1 || bFlag == 1 || cFlag == 1 || dFlag == 1))

                {

                    pausedToast
                            .setText(
                                    getString(R.string.t_d2wa_7_xxxx

                                    ));
                    pausedToast.show();

                }
            }

            // Returns true to report the single tap as handled, unlike onDoubleTap, which returns
            // false.
            return true;

        }

    }

    /*
     * Builds the cells of a data-entry table (numeric input fields, centred labels and delete image
     * buttons) and records each new cell in a list. It then forwards the entered series and a set of
     * integer mode flags as Intent extras, either to GUTZ2u or to a new instance of this same
     * activity. Both forwarding methods stop the chronometer and call storeSeriesData before any
     * series array is read, so that order must stay. mode and columnMode decide how many series and
     * column sets are packed. editStage, dateMode and dateError decide whether the activity actually
     * starts or a toast is shown instead.
     */


    String[] extraTexts;

    int rowSpacing;
    double[] inputX;

    int backgroundResId;


    /**
     * Date lists attached by reopenWithState in date mode: listA from columnMode 2, listB from 3,
     * listC from 4 and listD only at 5.
     */

    // Converts a dp value to pixels.
    public static int dpToPx(float dp, Context context){
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel: 3 dp at
        // density 1.5 gives 4.5 + 0.5 = 5.0, so 5 px, while 10 dp at density 2.0 gives 20.5, which
        // truncates to 20.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    // Locks the requested orientation to the one the screen currently has.
    @SuppressLint("NewApi")
    public static void lockScreenOrientation(Activity activity) {
        // The rotation alone cannot tell portrait from landscape, since a device whose natural
        // orientation is landscape reports ROTATION_0 while wide; each case therefore also
        // compares width and height.
        Display display = activity.getWindowManager().getDefaultDisplay();
        int rotation = display.getRotation();
        int height;
        int width;
        // getSize exists only from API 13; older releases only offer getWidth and getHeight on
        // Display.
        if (Build.VERSION.SDK_INT < 13) {
            height = display.getHeight();
            width = display.getWidth();
        } else {
            Point size = new Point();
            display.getSize(size);
            height = size.y;
            width = size.x;
        }
        // Example: ROTATION_90 with a 1920 x 1080 display means a portrait-natural device turned
        // on its side, giving LANDSCAPE; the same rotation at 1080 x 1920 means a
        // landscape-natural device, giving REVERSE_PORTRAIT. Locking to the exact current
        // orientation, reverse variants included, keeps the screen from turning while the activity
        // runs.
        switch (rotation) {
            case Surface.ROTATION_90:
                if (width > height)
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                else
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
                break;
            case Surface.ROTATION_180:
                // A square display (height equal to width) lands in REVERSE_LANDSCAPE here.
                if (height > width)
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
                else
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                break;
            case Surface.ROTATION_270:
                if (width > height)
                    activity.setRequestedOrientation((ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE));
                else
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                break;
            // ROTATION_0 arrives here, so the current shape maps directly: taller than wide gives
            // PORTRAIT, otherwise LANDSCAPE, with a square display counted as landscape.
            default :
                if (height > width)
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                else
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    EditText createInputField() {
        inputField2 = new EditText(this);
        // Width 0 with a weight makes the row share its width by weight: at 0.4 an input field
        // gets four times the width of a label or delete button at 0.1.
        cellParams2 = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        cellParams2.weight = 0.4f;

        cellParams2.setMargins(cellPadding,cellPadding,cellPadding,cellPadding);
        inputField2.setLayoutParams(cellParams2);

        inputField2.setPadding(cellPadding,dataType,cellPadding,dataType);

        // Caps typed or pasted text at 40 characters.
        inputField2.setFilters(new InputFilter[] {
                new InputFilter.LengthFilter(40)
        });

        if (packageName.matches("com.zenmevan."+"two_d_drag_drop_testing")||packageName.matches("com.zenmevan."+"abhimonlabplotnfit")) {
            // The background drawable is looked up by its name at run time, so renaming that
            // drawable resource without changing backgroundName breaks this lookup.
            backgroundResId = getResources().getIdentifier(themeDrawableName, "drawable", getPackageName());
            inputField2.setBackgroundResource(backgroundResId);
        }

        inputField2.setGravity(Gravity.CENTER_HORIZONTAL);

        // text colour depends on the app variant and the drag/drop mode flags
        if (packageName.matches("com.zenmevan."+"abhimonlabplotnfit")) {
                inputField2.setTextColor(getResources().getColor(R.color.colour2));
        } else if (packageName.matches("com.zenmevan."+"two_d_drag_drop_testing")) {
            // If the flags match neither combination, no colour is set and the field keeps its
            // default text colour.
            if (dragMode == 1 && dropZoneX == 0 && dropZoneY == 0 && dropZoneZ == 0 && aFlag == 0 && bFlag == 0 && cFlag == 0 && dFlag == 0)
                inputField2.setTextColor(getResources().getColor(R.color.colour2));
            else if (dragMode == 0 && (dropZoneX == 1 || dropZoneY == 1 || dropZoneZ == 1 || aFlag == 1 || bFlag == 1 || cFlag == 1 || dFlag == 1))
                inputField2.setTextColor(getResources().getColor(R.color.colour_gray_4a));
        }

        inputField2.setTypeface(Typeface.create("SANS",Typeface.NORMAL));

        inputField2.setTextSize(TypedValue.COMPLEX_UNIT_PX,largeTextSize);

        inputField2.setOnTouchListener(new FieldTouchListener());

        inputField2.setSingleLine();

        // Done replaces the Enter key, and the no-extract flag keeps the keyboard from opening its
        // full-screen editor in landscape, so the table stays visible while typing.
        inputField2.setImeOptions(EditorInfo.IME_ACTION_DONE | EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        inputField2.setImeActionLabel(getString(R.string.d2wa_31_xxxx), EditorInfo.IME_ACTION_DONE);

        if (packageName.matches("com.zenmevan."+"abhimonlabplotnfit")
                || (packageName.matches("com.zenmevan." + "two_d_drag_drop_testing")
                        && dragMode == 1 && dropZoneX == 0 && dropZoneY == 0 && dropZoneZ == 0
                        && aFlag == 0 && bFlag == 0 && cFlag == 0 && dFlag == 0)
           ) {
            // Signed decimal numbers: digits, a sign and a decimal point.
            inputField2.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
            if (!String.valueOf(decimalSeparator).equals(".")) {
                if (String.valueOf(decimalSeparator).equals(",")) {
                    // The digits key listener replaces the one set by setInputType, so with a
                    // comma separator only digits, comma and minus are accepted and a typed '.' is
                    // rejected.
                    inputField2.setKeyListener(DigitsKeyListener.getInstance("0123456789,-"));
                }
            }
            inputField2.setHint("");
            inputField2.setFocusable(true);
        } else if (packageName.matches("com.zenmevan." + "two_d_drag_drop_testing")
                && dragMode == 0 && (dropZoneX == 1 || dropZoneY == 1 || dropZoneZ == 1 || aFlag == 1 || bFlag == 1 || cFlag == 1 || dFlag == 1)) {
            // Input type 0 is TYPE_NULL, so no soft keyboard opens for this field.
            inputField2.setInputType(0);
        }

        inputField2.setOnEditorActionListener(editorActionListener);

        // Registration happens on every call, so creating one field per row keeps rightInputs in
        // row order.
        rightInputs.add(inputField2);
        return inputField2;
    }

    /**
     * Builds a non-editable label cell with weight 0.1 and no horizontal padding and appends it to
     * labelViews, which has no initializer here and must be created before the first call.
     */
    TextView createLabelView() {
        labelView = new TextView(this);
        labelParams = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        labelParams.weight = 0.1f;

        labelParams.setMargins(cellPadding,cellPadding,cellPadding,cellPadding);

        labelView.setLayoutParams(labelParams);
        labelView.setGravity(Gravity.CENTER_HORIZONTAL);
        labelView.setPadding(0,cellPadding,0,cellPadding);
        labelView.setTextColor(getResources().getColor(R.color.colour2));
        labelView.setTypeface(Typeface.create("DEFAULT",Typeface.NORMAL));

        labelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mediumTextSize);

        rowNumberLabels.add(labelView);
        return labelView;
    }

    /**
     * Builds a delete image button at weight 0.1, centred in its cell, and appends it to
     * deleteButtons, which must already exist before the first call.
     */
    ImageButton createDeleteButton() {
        deleteButton = new ImageButton(this);
        buttonParams = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        buttonParams.weight = 0.1f;
        buttonParams.setMargins(cellPadding,cellPadding,cellPadding,cellPadding);
        buttonParams.gravity = Gravity.CENTER;
        deleteButton.setLayoutParams(buttonParams);
        if (displayWidth <= displayHeight)
            deleteButton.setBackgroundResource(R.drawable.delete_icon_small_portrait);
        else if (displayWidth > displayHeight)
            deleteButton.setBackgroundResource(R.drawable.delete_icon_small_landscape);
        deleteButton.setOnClickListener(deleteClickListener);

        // delete buttons are only visible without date mode, or in date mode with a single series
        if (dateMode == 0 || (dateMode == 1 && mode == 1)) {
            deleteButton.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the button's weighted space, so the columns of
            // every row stay aligned.
            deleteButton.setVisibility(View.INVISIBLE);
        }

        deleteButtons.add(deleteButton);

        return deleteButton;
    }

    /**
     * Resets and stops the chronometer, restores the action button's label and calls
     * storeSeriesData, then packs the flags, series and date data into an Intent for GUTZ2u. The
     * Intent is always built but is only started when editStage is 0 and no date error is flagged.
     */
    void openNextScreen() {
        // Setting the base to now before stopping leaves the chronometer showing zero elapsed
        // time.
        timer.setBase(SystemClock.elapsedRealtime());
        adLoaded = false;
        timer.stop();
        actionButton2.setText(getString(R.string.t_d2wa_ap_51_xxxx));
        storeSeriesData();

        try {
            nextIntent = new Intent(this, PlotViewActivity.class);

             // The key strings are the only link to the receiving activity; renaming one means
             // renaming it where the extras are read.
             nextIntent.putExtra("ntlonqp1fk5ae_owplflda", dragMode);
             nextIntent.putExtra("ntlonqp1fk5ae_deplflex2", dropZoneX);
             nextIntent.putExtra("ntlonqp1fk5ae_deplflex1", dropZoneY);
             nextIntent.putExtra("ntlonqp1fk5ae_deplflex3", dropZoneZ);
             nextIntent.putExtra("ntlonqp1fk5ae_lqcvrkayz114", aFlag);
             nextIntent.putExtra("ntlonqp1fk5ae_lqcvrkayz115", bFlag);
             nextIntent.putExtra("ntlonqp1fk5ae_lqcvrkayz116", cFlag);
             nextIntent.putExtra("ntlonqp1fk5ae_lq29s4ccxxz1", dFlag);

             nextIntent.putExtra("ntlonqp1fk5ae_drawable_name", themeDrawableName);
             nextIntent.putExtra("ntlonqp1fk5ae_grstca", lastText);
             nextIntent.putExtra("ntlonqp1fk5ae_ystla", labelC);
             nextIntent.putExtra("ntlonqp1fk5ae_xstla", exportName);

             nextIntent.putExtra("ntlonqp1fk5ae_ofnoseda", mode);

         // Series packing is cumulative: each block adds its series when mode is at least its
         // index, so mode 2 sends the first and second text, count and x/y arrays, while mode 5
         // sends all five.
         if (mode == 1 || mode == 2 || mode == 3 || mode == 4 || mode == 5) {
             nextIntent.putExtra("ntlonqp1fk5ae_scdvofs2", enteredSet1Name);
             nextIntent.putExtra("ntlonqp1fk5ae_onpxsc4", count12);
             nextIntent.putExtra("ntlonqp1fk5ae_dydis2", xValues1);
             nextIntent.putExtra("ntlonqp1fk5ae_dzdis2", yValues1);
         }

         if (mode == 2 || mode == 3 || mode == 4 || mode == 5) {
             nextIntent.putExtra("ntlonqp1fk5ae_scdvofs3", enteredSet2Name);
             nextIntent.putExtra("ntlonqp1fk5ae_onpxsc3", count22);
             nextIntent.putExtra("ntlonqp1fk5ae_dydis3", xValues2);
             nextIntent.putExtra("ntlonqp1fk5ae_dzdis3", yValues2);
         }

         if (mode == 3 || mode == 4 || mode == 5) {
             nextIntent.putExtra("ntlonqp1fk5ae_scdvofs4", enteredSet3Name);
             nextIntent.putExtra("ntlonqp1fk5ae_onpxsc2", count32);
             nextIntent.putExtra("ntlonqp1fk5ae_dydis4", xValues3);
             nextIntent.putExtra("ntlonqp1fk5ae_dzdis4", yValues3);
         }

         if (mode == 4 || mode == 5) {
             nextIntent.putExtra("ntlonqp1fk5ae_scdvofs1", extraTextD);
             nextIntent.putExtra("ntlonqp1fk5ae_onpxsc1", count42);
             nextIntent.putExtra("ntlonqp1fk5ae_dydis1", xValues4);
             nextIntent.putExtra("ntlonqp1fk5ae_dzdis1", yValues4);
         }

         if (mode == 5) {
             nextIntent.putExtra("ntlonqp1fk5ae_scdvofs6", extraTextE);
             nextIntent.putExtra("ntlonqp1fk5ae_onpxsc6", count52);
             nextIntent.putExtra("ntlonqp1fk5ae_dydis6", xValues5);
             nextIntent.putExtra("ntlonqp1fk5ae_dzdis6", series5Values);
         }

             // dateMode is always sent, so the receiver can tell whether a format index and date
             // strings follow.
             nextIntent.putExtra("ntlonqp1fk5ae_lq9mn8b7aju1a", dateMode);
             if (dateMode == 1) {
                 nextIntent.putExtra("ntlonqp1fk5ae_lq9mn8b7aju11a", dateFormatIndex);
                 nextIntent.putExtra("ntlonqp1fk5ae_kbc231wlod4", dateStrings);
             }

             nextIntent.putExtra("ntlonqp1fk5ae_lk7t13a1", savedCounter);
             nextIntent.putExtra("ntlonqp1fk5ae_bz6raa13a3", savedState);
             // With editStage 1 only a toast appears, and its message depends on which variant the
             // flags match; if they match neither, nothing is shown. A mode above 5 skips both
             // branches, so there is neither a toast nor a launch.
             if (mode <= 5 && editStage == 1) {
                 if (packageName.matches("com." + "zenmevan." + "abhimonlabplotnfit") || (packageName.matches("com." + "zenmevan." + "two_d_drag_drop_testing") &&
                         dragMode == 1 && dropZoneX == 0 && dropZoneY == 0 && dropZoneZ == 0 && aFlag == 0 && bFlag == 0 && cFlag == 0 && dFlag == 0)) {
                     infoToast.setText(getString(R.string.t_d2wa_3_xxxx));
                     infoToast.show();
                 } else if (packageName.matches("com." + "zenmevan." + "two_d_drag_drop_testing") &&
                         dragMode == 0 && (dropZoneX == 1 || dropZoneY == 1 || dropZoneZ == 1 || aFlag == 1 || bFlag == 1 || cFlag == 1 || dFlag == 1)) {
                     infoToast.setText(getString(R.string.t_d2wa_4_xxxx));
                     infoToast.show();
                 }
             } else if (mode <= 5 && editStage == 0) {
                 // In date mode the launch waits on dateError: 1 shows pausedToast and stays on
                 // this screen, 0 starts GUTZ2u.
                 if (dateMode == 1) {
                     if (dateError == 1) {
                         pausedToast.setText(getString(R.string.t_d2wa_3a_xxxx));
                         pausedToast.show();
                     } else if (dateError == 0) {
                         startActivity(nextIntent);
                     }
                 } else if (dateMode == 0) {
                     startActivity(nextIntent);
                 }
             }
        } catch (NumberFormatException nfe) {
        }
    }

    /**
     * Prepares like openNextScreen, but the Intent restarts this activity class under a different
     * key prefix. It also carries extraFlag, the section texts, the column sets and the date
     * lists, so the screen can be rebuilt with its current state.
     */
    void reopenWithState() {
        timer.setBase(SystemClock.elapsedRealtime());
        adLoaded = false;
        timer.stop();
        actionButton2.setText(getString(R.string.t_d2wa_ap_51_xxxx));
        storeSeriesData();

        try {
            launchIntent = new Intent(this, DataEntryActivity.class);
            launchIntent.putExtra("INTENT_MESSAGE_owplflda", dragMode);
            launchIntent.putExtra("INTENT_MESSAGE_deplflex2", dropZoneX);
            launchIntent.putExtra("INTENT_MESSAGE_deplflex1", dropZoneY);
            launchIntent.putExtra("INTENT_MESSAGE_deplflex3", dropZoneZ);
            launchIntent.putExtra("INTENT_MESSAGE_lqcvrkayz114", aFlag);
            launchIntent.putExtra("INTENT_MESSAGE_lqcvrkayz115", bFlag);
            launchIntent.putExtra("INTENT_MESSAGE_lqcvrkayz116", cFlag);
            launchIntent.putExtra("INTENT_MESSAGE_lq29s4ccxxz1", dFlag);
            launchIntent.putExtra("INTENT_MESSAGE_zdo6rrtt2", extraFlag);
            launchIntent.putExtra("INTENT_MESSAGE_drawable_name", themeDrawableName);
            launchIntent.putExtra("INTENT_MESSAGE_grstca", lastText);
            launchIntent.putExtra("INTENT_MESSAGE_ystla", labelC);
            launchIntent.putExtra("INTENT_MESSAGE_xstla", exportName);

            // Series packing stops at four here: unlike openNextScreen, series 5 is never added.
            launchIntent.putExtra("ntlj2qp2fk5ae", mode);
            if (mode == 1 || mode == 2 || mode == 3 || mode == 4 || mode == 5) {
                launchIntent.putExtra("INTENT_MESSAGE_scdvofs2", enteredSet1Name);
                launchIntent.putExtra("INTENT_MESSAGE_onpxsc4", count12);
                launchIntent.putExtra("INTENT_MESSAGE_dydis2", xValues1);
                launchIntent.putExtra("INTENT_MESSAGE_dzdis2", yValues1);
            }
            if (mode == 2 || mode == 3 || mode == 4 || mode == 5) {
                launchIntent.putExtra("INTENT_MESSAGE_scdvofs3", enteredSet2Name);
                launchIntent.putExtra("INTENT_MESSAGE_onpxsc3", count22);
                launchIntent.putExtra("INTENT_MESSAGE_dydis3", xValues2);
                launchIntent.putExtra("INTENT_MESSAGE_dzdis3", yValues2);
            }
            if (mode == 3 || mode == 4 || mode == 5) {
                launchIntent.putExtra("INTENT_MESSAGE_scdvofs4", enteredSet3Name);
                launchIntent.putExtra("INTENT_MESSAGE_onpxsc2", count32);
                launchIntent.putExtra("INTENT_MESSAGE_dydis4", xValues3);
                launchIntent.putExtra("INTENT_MESSAGE_dzdis4", yValues3);
            }

            if (mode == 4 || mode == 5) {
                launchIntent.putExtra("INTENT_MESSAGE_scdvofs1", extraTextD);
                launchIntent.putExtra("INTENT_MESSAGE_onpxsc1", count42);
                launchIntent.putExtra("INTENT_MESSAGE_dydis1", xValues4);
                launchIntent.putExtra("INTENT_MESSAGE_dzdis1", yValues4);
            }
            // Column data travels only when any drop-zone or aux flag is 1, or when dragMode and
            // extraFlag are both 1; otherwise the section texts, columnMode and the description,
            // count and array sets are left out.
            if ((dropZoneX == 1 || dropZoneY == 1 || dropZoneZ == 1 || aFlag == 1 || bFlag == 1 || cFlag == 1 || dFlag == 1)
                || (dragMode == 1 && extraFlag == 1)) {
                launchIntent.putExtra("INTENT_MESSAGE_slau5kk", presetTitle);
                launchIntent.putExtra("INTENT_MESSAGE_slau6kk", presetFirstColumnTitle);
                launchIntent.putExtra("INTENT_MESSAGE_slau7kk", presetSecondColumnTitle);
                launchIntent.putExtra("INTENT_MESSAGE_slau40kk", columnMode);
                // Same cumulative scheme as the series: columnMode 3 adds the first three
                // description, count and array sets.
                if (columnMode == 1 || columnMode == 2 || columnMode == 3 || columnMode == 4 || columnMode == 5) {
                    launchIntent.putExtra("INTENT_MESSAGE_s1shg2as", description1);
                    launchIntent.putExtra("INTENT_MESSAGE_s2shg4as", presetSet1Size);
                    launchIntent.putExtra("INTENT_MESSAGE_s3shg2as", shadow3Values);
                    launchIntent.putExtra("INTENT_MESSAGE_s4shg2as", shadow4Values);
                }
                if (columnMode == 2 || columnMode == 3 || columnMode == 4 || columnMode == 5) {
                    launchIntent.putExtra("INTENT_MESSAGE_s1shg3as", description2);
                    launchIntent.putExtra("INTENT_MESSAGE_s2shg3as", count2);
                    launchIntent.putExtra("INTENT_MESSAGE_s3shg3as", shadow3Labels);
                    launchIntent.putExtra("INTENT_MESSAGE_s4shg3as", shadow4Labels);
                }
                if (columnMode == 3 || columnMode == 4 || columnMode == 5) {
                    launchIntent.putExtra("INTENT_MESSAGE_s1shg4as", presetSet3Name);
                    launchIntent.putExtra("INTENT_MESSAGE_s2shg2as", count3);
                    launchIntent.putExtra("INTENT_MESSAGE_s3shg4as", shadow3Values4);
                    launchIntent.putExtra("INTENT_MESSAGE_s4shg4as", shadow4Values4);
                }
                if (columnMode == 4 || columnMode == 5) {
                    launchIntent.putExtra("INTENT_MESSAGE_s1shg1as", presetSet4Name);
                    launchIntent.putExtra("INTENT_MESSAGE_s2shg1as", count4);
                    launchIntent.putExtra("INTENT_MESSAGE_s3shg1as", shadow3Values1);
                    launchIntent.putExtra("INTENT_MESSAGE_s4shg1as", shadow4Values1);
                }
                if (columnMode == 5) {
                    launchIntent.putExtra("INTENT_MESSAGE_s1shg6as", presetSet5Name);
                    launchIntent.putExtra("INTENT_MESSAGE_s2shg6as", count5);
                    launchIntent.putExtra("INTENT_MESSAGE_s3shg6as", shadow3Values6);
                    launchIntent.putExtra("INTENT_MESSAGE_s4shg6as", shadow4Values6);
                }
            }

            launchIntent.putExtra("INTENT_MESSAGE_lq9mn8b7aju1a", dateMode);
            if (dateMode == 1) {
                launchIntent.putExtra("INTENT_MESSAGE_lq9mn8b7aju11a", dateFormatIndex);
                launchIntent.putExtra("INTENT_MESSAGE_kbc231wlod4", dateStrings);
            }
            launchIntent.putExtra("INTENT_MESSAGE_lk7t13a1", savedCounter);
            launchIntent.putExtra("INTENT_MESSAGE_bz6raa13a3", savedState);

            if ((dropZoneX == 1 || dropZoneY == 1 || dropZoneZ == 1 || aFlag == 1 || bFlag == 1 || cFlag == 1 || dFlag == 1)
                    || (dragMode == 1 && extraFlag == 1)) {
                // Date lists go with the column data only in date mode and start one step later
                // than the column sets: columnMode 2 adds listA only, while 5 adds all four.
                if (dateMode == 1) {
                    if (columnMode == 2 || columnMode == 3 || columnMode == 4 || columnMode == 5) {
                        for (int index = 0; index < listA.size(); index++) {
                        }
                        launchIntent.putStringArrayListExtra("nreuuc8aa807s3", listA);
                    }
                    if (columnMode == 3 || columnMode == 4 || columnMode == 5) {
                        launchIntent.putStringArrayListExtra("nreuuc8aa907s3", listB);
                    }
                    if (columnMode == 4 || columnMode == 5) {
                        launchIntent.putStringArrayListExtra("nreuuc8aa1007s3", listC);
                    }
                    if (columnMode == 5) {
                        launchIntent.putStringArrayListExtra("nreuuc8aa1107s3", listD);
                    }
                }
            }

            // Both the launch and the toast require mode below 5, so with mode 5 this method
            // builds the Intent but neither starts the activity nor shows any message.
            if (mode < 5 && editStage == 0) {
                if (dateMode == 1) {
                    if (dateError == 1) {
                        pausedToast.setText(getString(R.string.t_d2wa_3a_xxxx));
                        pausedToast.show();
                    } else if (dateError == 0) {
                        startActivity(launchIntent);
                    }
                } else if (dateMode == 0) {
                    startActivity(launchIntent);
                }
            } else if (mode < 5 && editStage == 1) {
                // As in openNextScreen, the message depends on which flag variant matches, and
                // nothing appears when the flags fit neither.
                if (packageName.matches("com." + "zenmevan." + "abhimonlabplotnfit") || (packageName.matches("com." + "zenmevan." + "two_d_drag_drop_testing") &&
                        dragMode == 1 && dropZoneX == 0 && dropZoneY == 0 && dropZoneZ == 0 && aFlag == 0 && bFlag == 0 && cFlag == 0 && dFlag == 0)) {
                    infoToast.setText(getString(R.string.t_d2wa_3_xxxx));
                    infoToast.show();
                } else if (packageName.matches("com." + "zenmevan." + "two_d_drag_drop_testing") &&
                        dragMode == 0 && (dropZoneX == 1 || dropZoneY == 1 || dropZoneZ == 1 || aFlag == 1 || bFlag == 1 || cFlag == 1 || dFlag == 1)) {
                    infoToast.setText(getString(R.string.t_d2wa_4_xxxx));
                    infoToast.show();
                }
            }
        } catch (NumberFormatException nfe) {
        }
    }//end reopenWithState()

    /*
     * Reads and validates a table of paired entries typed into two columns of EditText rows, and
     * manages the keyboard, focus, dialogs and an optional ad banner around that table.
     * configureInputs moves focus to the first empty field and sets each right-hand field's keyboard
     * type and action from shared mode flags. parseRows converts both columns to doubles, or turns the
     * left column into epoch milliseconds in date mode, using the formats built by initDateFormats.
     * showEditRowDialog removes the selected row and calls configureInputs again, so focus and
     * keyboard state follow the shrunken table.
     */


/**
 * Left-column failures set focusColumn and errorRow; right-column failures set focusTextColumn and
 * errorIndex, so callers can tell which field of which row to highlight.
 */

void configureInputs() {
	/*
	Configures the inputs, input display, keyboard layout, etc.
	*/
	View view = this.getCurrentFocus();

	// With rowCount zero neither branch runs and nothing changes.
	if (rowCount == 1) {
		String s_weight = leftInputs.get(0).getText().toString();
		String s_input = rightInputs.get(0).getText().toString();
		// In date mode the left text is left alone, because a comma may belong to the date pattern
		// rather than act as a decimal mark.
		if (String.valueOf(decimalSeparator).equals(",") &&
			dateMode == 0) {
			s_weight = s_weight.replace(",", ".");
		}
		if (String.valueOf(decimalSeparator).equals(",")) {
			s_input = s_input.replace(",", ".");
		}
		// Only the first empty field gets focus; clearing the current focus first keeps two fields
		// from looking active.
		if (s_weight.trim().isEmpty() == true) {
			if (view != null) {
				view.clearFocus();
			}
			leftInputs.get(0).requestFocus();
		}
		else if (s_input.trim().isEmpty() == true) {
			if (view != null) {
				view.clearFocus();
			}
			rightInputs.get(0).requestFocus();
		}

		// The right field gets the first action pair (id 5) while its left field is still empty,
		// and the second pair (id 6) once the left field is filled.
		if (s_weight.trim().isEmpty() == true) {
			rightInputs.get(0)
				.setImeOptions(268435461);
			rightInputs.get(0)
				.setImeActionLabel(
				getString(R.string.d2wa_30_xxxx), 5);
			// String.matches treats its argument as a regular expression, so each dot in these
			// package names matches any character.
			if (packageName.matches(
				 "com.zenmevan.abhimonlabplotnfit") ||
				(packageName.matches(
				 "com.zenmevan.two_d_drag_drop_testing" ) &&
				 dragMode == 1 && dropZoneX == 0 &&
				 dropZoneY == 0 && dropZoneZ == 0 &&
				 aFlag == 0 && bFlag == 0 && cFlag == 0 &&
				 dFlag == 0)) {
				// Numeric, signed, decimal keyboard; when neither this branch nor the TYPE_NULL
				// one applies, the input type stays as it was.
				rightInputs.get(0)
					.setInputType(
					InputType
					.TYPE_NUMBER_FLAG_DECIMAL |
					InputType.TYPE_CLASS_NUMBER |
					InputType
					.TYPE_NUMBER_FLAG_SIGNED);
				// With a comma separator the digit listener also accepts ',' and '-', so values
				// like "-2,5" can be typed.
				if (String.valueOf(decimalSeparator)
					.equals(".") == false &&
					String.valueOf(decimalSeparator)
					.equals(",") == true) {
					rightInputs.get(0)
						.setKeyListener(
						DigitsKeyListener.getInstance(
						"0123456789,-"));
				}
			}
			else if ((packageName.matches(
				 "com.zenmevan.two_d_drag_drop_testing" ) &&
				 dragMode == 0 && (dropZoneX == 1 ||
				 dropZoneY == 1 || dropZoneZ == 1 ||
				 aFlag == 1 || bFlag == 1 || cFlag == 1 ||
				 dFlag == 1))) {
				// TYPE_NULL on the test package with dragMode 0 and any drop-zone or letter flag
				// set.
				rightInputs.get(0)
					.setInputType(
					InputType.TYPE_NULL);
			}
		}
		else {
			rightInputs.get(0)
				.setImeOptions(268435462);
			rightInputs.get(0)
				.setImeActionLabel(
				getString(R.string.d2wa_31_xxxx), 6);
			if (packageName.matches(
				 "com.zenmevan.abhimonlabplotnfit") ||
				(packageName.matches(
				 "com.zenmevan.two_d_drag_drop_testing" ) &&
				 dragMode == 1 && dropZoneX == 0 &&
				 dropZoneY == 0 && dropZoneZ == 0 &&
				 aFlag == 0 && bFlag == 0 && cFlag == 0 &&
				 dFlag == 0)) {
				rightInputs.get(0)
					.setInputType(
					InputType
					.TYPE_NUMBER_FLAG_DECIMAL |
					InputType.TYPE_CLASS_NUMBER |
					InputType
					.TYPE_NUMBER_FLAG_SIGNED);
				if (String.valueOf(decimalSeparator)
					.equals(".") == false &&
					String.valueOf(decimalSeparator)
					.equals(",") == true) {
					rightInputs.get(0)
						.setKeyListener(
						DigitsKeyListener.getInstance(
						"0123456789,-"));
				}
			}
			else if ((packageName.matches(
				 "com.zenmevan.two_d_drag_drop_testing" ) &&
				 dragMode == 0 && (dropZoneX == 1 ||
				 dropZoneY == 1 ||
				 dropZoneZ == 1 || aFlag == 1 ||
				 bFlag == 1 || cFlag == 1 ||
				 dFlag == 1))) {
				rightInputs.get(0)
					.setInputType(
					InputType.TYPE_NULL);
			}
		}
	}
	else if (rowCount > 1) {
		// flag becomes 1 when an empty field is found in rows before the last; the last row's
		// action pair depends on it.
		int flag = 0;
		// Scans rows 0 to rowCount-2 and stops at the first row with an empty left or right field;
		// the last row is checked separately below. Example: rowCount 3 and row index 1 has an
		// empty left field, so that field gets focus and flag is 1.
		for (int jk = 1; jk <= rowCount - 1; jk++) {
			String s_weight = leftInputs.get(jk - 1)
				.getText().toString();
			String s_input = rightInputs.get(jk - 1).getText()
				.toString();
			if (String.valueOf(decimalSeparator).equals(",") &&
				dateMode == 0) {
				s_weight = s_weight.replace(",", ".");
			}
			if (String.valueOf(decimalSeparator).equals(",")) {
				s_input = s_input.replace(",", ".");
			}
			if (s_weight.trim().isEmpty() == true) {
				if (view != null) {
					view.clearFocus();
				}
				leftInputs.get(jk - 1).requestFocus();
				flag = 1;
				break;
			}
			else if (s_input.trim().isEmpty() == true) {
				if (view != null) {
					view.clearFocus();
				}
				rightInputs.get(jk - 1).requestFocus();
				flag = 1;
				break;
			}
		}
		// Every row except the last always gets the first action pair, whatever their contents.
		for (int jk = 1; jk <= rowCount - 1; jk++) {
			rightInputs.get(jk - 1)
				.setImeOptions(268435461);
			rightInputs.get(jk - 1)
				.setImeActionLabel(
				getString(R.string.d2wa_30_xxxx), 5);
			if (packageName.matches(
				 "com.zenmevan.abhimonlabplotnfit") ||
				(packageName.matches(
				 "com.zenmevan.two_d_drag_drop_testing" ) &&
				 dragMode == 1 && dropZoneX == 0 &&
				 dropZoneY == 0 && dropZoneZ == 0 &&
				 aFlag == 0 && bFlag == 0 && cFlag == 0 &&
				 dFlag == 0)) {
				rightInputs.get(jk - 1)
					.setInputType(
					InputType
					.TYPE_NUMBER_FLAG_DECIMAL |
					InputType.TYPE_CLASS_NUMBER |
					InputType
					.TYPE_NUMBER_FLAG_SIGNED);
				if (String.valueOf(decimalSeparator)
					.equals(".") == false &&
					String.valueOf(decimalSeparator)
					.equals(",") == true) {
					rightInputs.get(jk - 1)
						.setKeyListener(
						DigitsKeyListener.getInstance(
						"0123456789,-"));
				}
			}
			else if ((packageName.matches(
				 "com.zenmevan.two_d_drag_drop_testing" ) &&
				 dragMode == 0 && (dropZoneX == 1 ||
				 dropZoneY == 1 ||
				 dropZoneZ == 1 || aFlag == 1 ||
				 bFlag == 1 ||
				 cFlag == 1 ||
				 dFlag == 1))) {
				rightInputs.get(jk - 1)
					.setInputType(
					InputType.TYPE_NULL);
			}
		}

		// The last row is only checked when all earlier rows were complete, so focus never jumps
		// past an earlier gap.
		if (flag == 0) {
			String s_weight = leftInputs.get(rowCount - 1)
				.getText()
				.toString();
			String s_input = rightInputs.get(rowCount - 1)
				.getText()
				.toString();
			if (String.valueOf(decimalSeparator).equals(",") &&
				dateMode == 0) {
				s_weight = s_weight.replace(",", ".");
			}
			if (String.valueOf(decimalSeparator).equals(",")) {
				s_input = s_input.replace(",", ".");
			}
			if (s_weight.trim().isEmpty() == true) {
				if (view != null) {
					view.clearFocus();
				}
				leftInputs.get(rowCount - 1)
					.requestFocus();
				// An empty last left field sets flag, but an empty last right field only moves
				// focus, so the last row can still get the second pair while its right field is
				// blank.
				flag = 1;
			}
			else if (s_input.trim().isEmpty() == true) {
				if (view != null) {
					view.clearFocus();
				}
				rightInputs.get(rowCount - 1)
					.requestFocus();
			}
		}

		// The last row gets the second action pair only when every earlier row is complete and its
		// own left field is filled.
		if (flag == 1) {
			rightInputs.get(rowCount - 1)
				.setImeOptions(268435461);
			rightInputs.get(rowCount - 1)
				.setImeActionLabel(
				getString(R.string.d2wa_30_xxxx), 5);
			if (packageName.matches(
				 "com.zenmevan.abhimonlabplotnfit") ||
				(packageName.matches(
				 "com.zenmevan.two_d_drag_drop_testing" ) &&
				 dragMode == 1 && dropZoneX == 0 &&
				 dropZoneY == 0 && dropZoneZ == 0 &&
				 aFlag == 0 && bFlag == 0 && cFlag == 0 &&
				 dFlag == 0)) {
				rightInputs.get(rowCount - 1)
					.setInputType(
					InputType
					.TYPE_NUMBER_FLAG_DECIMAL |
					InputType.TYPE_CLASS_NUMBER |
					InputType
					.TYPE_NUMBER_FLAG_SIGNED);
				if (String.valueOf(decimalSeparator)
					.equals(".") == false &&
					String.valueOf(decimalSeparator)
					.equals(",") == true) {
					rightInputs
						.get(rowCount - 1)
						.setKeyListener(
						DigitsKeyListener.getInstance(
						"0123456789,-"));
				}
			}
			else if ((packageName.matches(
				 "com.zenmevan.two_d_drag_drop_testing" ) &&
				 dragMode == 0 && (dropZoneX == 1 ||
				 dropZoneY == 1 ||
				 dropZoneZ == 1 || aFlag == 1 ||
				 bFlag == 1 ||
				 cFlag == 1 ||
				 dFlag == 1))) {
				rightInputs.get(rowCount - 1)
					.setInputType(InputType.TYPE_NULL);
			}
		}
		else if (flag == 0) {
			rightInputs.get(rowCount - 1)
				.setImeOptions(268435462);
			rightInputs.get(rowCount - 1)
				.setImeActionLabel(
				getString(R.string.d2wa_31_xxxx), 6);
			if (packageName.matches(
				 "com.zenmevan.abhimonlabplotnfit") ||
				(packageName.matches(
				 "com.zenmevan.two_d_drag_drop_testing" ) &&
				 dragMode == 1 && dropZoneX == 0 &&
				 dropZoneY == 0 && dropZoneZ == 0 &&
				 aFlag == 0 && bFlag == 0 && cFlag == 0 &&
				 dFlag == 0)) {
				rightInputs.get(rowCount - 1)
					.setInputType(
					InputType
					.TYPE_NUMBER_FLAG_DECIMAL |
					InputType.TYPE_CLASS_NUMBER |
					InputType
					.TYPE_NUMBER_FLAG_SIGNED);
				if (String.valueOf(decimalSeparator)
					.equals(".") == false &&
					String.valueOf(decimalSeparator)
					.equals(",") == true) {
					rightInputs
						.get(rowCount - 1)
						.setKeyListener(
						DigitsKeyListener.getInstance(
						"0123456789,-"));
				}
			}
			else if ((packageName.matches(
				 "com.zenmevan.two_d_drag_drop_testing" ) &&
				 dragMode == 0 && (dropZoneX == 1 ||
				 dropZoneY == 1 ||
				 dropZoneZ == 1 || aFlag == 1 ||
				 bFlag == 1 ||
				 cFlag == 1 ||
				 dFlag == 1))) {
				rightInputs.get(rowCount - 1)
					.setInputType(InputType.TYPE_NULL);
			}
		}
	}
}

void validateInputs() {
	/*
	Parses the input data.
	*/
	dateError = 0;
	focusColumn = 0;
	focusTextColumn = 0;
	try
	{
		// Parse dates
		dateLabels = new ArrayList<>();
		// The formats are rebuilt on every parse, so a change to columnLabels or dateFormatIndex
		// takes effect on the next call; dateFormatIndex must be a valid index into columnLabels.
		initDateFormats();
		dateFormat = dateFormats.get(dateFormatIndex);
		// Non-lenient parsing rejects out-of-range fields, such as a 32nd day, instead of rolling
		// them into the next month.
		dateFormat.setLenient(false);
		editStage = 0;
		// Stops at the first bad row; rows before it have already been written into firstTexts,
		// extraValueLabels, weights and inputY.
		for (int jk = 0; jk < rowCount; jk++) {
			String s_weight = String.valueOf(leftInputs
				.get(jk).getText());
			String s_input = String.valueOf(rightInputs
				.get(jk).getText());
			if (String.valueOf(decimalSeparator).equals(",") &&
				dateMode == 0) {
				s_weight = s_weight.replace(",", ".");
			}
			if (String.valueOf(decimalSeparator).equals(",")) {
				s_input = s_input.replace(",", ".");
			}
			if (dateMode == 1) {
				try
				{
					Date date = null;
					// A date that parses to 86400000 ms becomes the string "8.64E7", which
					// parseDouble below turns back into the same number of milliseconds.
					date = dateFormat.parse(
						s_weight.trim());
					s_weight = String.valueOf(
						(double) date.getTime());
					// Stores the date re-formatted with the same pattern, so the label may differ
					// in spacing or padding from what was typed.
					dateLabels.add(
						dateFormat.format(date));
				}
				catch (ParseException e)
				{
					editStage = 1;
					dateError = 1;
					focusColumn = 1;
					errorRow = jk;
					break;
				}
			}
			// An empty left field stops the loop here with the left-column markers set.
			if (s_weight.trim().isEmpty() == true ||
				s_input.trim().isEmpty() == true) {
				editStage = 1;
				if (s_weight.trim().isEmpty() == true) {
					focusColumn = 1;
					errorRow = jk;
					break;
				}
				else {
					if (s_weight.trim().isEmpty() == true) {
						focusTextColumn = 1;
						errorIndex = jk;
						break;
					}
				}
			}
			// Date mode stores the millisecond string here, not the typed date.
			firstTexts[jk] = s_weight;
			extraValueLabels[jk] = s_input;
			try
			{
				// A failure in the left value is reported on the left column and stops the loop.
				weights[jk] = Double.parseDouble(s_weight);
			}
			catch (NumberFormatException e)
			{
				editStage = 1;
				focusColumn = 1;
				errorRow = jk;
				break;
			}
			try
			{
				// A failure in the right value is reported on the right column and stops the loop.
				inputY[jk] = Double.parseDouble(s_input);
			}
			catch (NumberFormatException e)
			{
				editStage = 1;
				focusTextColumn = 1;
				errorIndex = jk;
				break;
			}
		}
		// Copies the collected labels into an array; with no date parsed at all, the first row's
		// left field is flagged and the method returns.
		if (dateMode == 1) {
			dateStrings = new String[dateLabels.size()];
			for (int jk = 0; jk < dateLabels.size(); jk++) {
				dateStrings[jk] = dateLabels.get(jk);
			}
			if (dateLabels.size() == 0) {
				dateError = 1;
				focusColumn = 1;
				errorRow = 0;
				return;
			}
		}
	}
	catch (NumberFormatException e)
	{
		if (dateMode == 1) {
			dateError = 1;
		}
		else {
			editStage = 1;
		}
	}
}

int adHeight;

/**
 * Runs only for the test package name; adContainer must already exist, because the banner and both
 * dividers are added to it.
 */
public void setupAdBanner() {
	if (packageName.matches(
		"com.zenmevan.two_d_drag_drop_testing") == true) {

		// Convert banner size and margins to pixels.
		dpToPx(120.0f, this);
		// The banner box is 320 by 100 dp converted to pixels, with 30 dp above and below it.
		adHeight = dpToPx(100.0f, this);
		dpToPx(250.0f, this);
		dpToPx(300.0f, this);
		adWidth = dpToPx(320.0f, this);
		adMarginLeft = dpToPx(0.0f, this);
		adMarginTop = dpToPx(30.0f, this);
		adMarginRight = dpToPx(0.0f, this);
		adMarginBottom = dpToPx(30.0f, this);

		// Create divider
		topDivider = new View(this);
		topDivider.setBackgroundColor(Color.parseColor("#000000"));
		// Each divider is a 2 px black line spanning the parent width, with 10 px side margins.
		LinearLayout.LayoutParams dividerParams = new LinearLayout
			.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 2);
		dividerParams.setMargins(10, 0, 10, 0);
		dividerParams.gravity = Gravity.CENTER;
		topDivider.setLayoutParams(dividerParams);
		adView = new AdView(this);
		adView.setAdUnitId(
			getString(R.string.googletestadmobbannerid4));
		AdSize desiredAdSize1 = new AdSize(320, 100);
		adView.setAdSize(desiredAdSize1);

		// Create ad layout parameters
		LinearLayout.LayoutParams adLayoutParams = new LinearLayout.
			LayoutParams(adWidth + 5, adHeight + 5);
		adLayoutParams.setMargins(adMarginLeft, adMarginTop,
			adMarginRight, adMarginBottom);
		adLayoutParams.gravity = Gravity.CENTER;
		adView.setLayoutParams(adLayoutParams);
		adView.setBackgroundDrawable(
			new ColorDrawable(Color.WHITE));

		// Create the second divider.
		bottomDivider = new View(this);
		bottomDivider.setBackgroundColor(Color.parseColor("#000000"));
		LinearLayout.LayoutParams dividerParams2 = new LinearLayout
			.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 2);
		dividerParams2.setMargins(10, 0, 10, adMarginBottom);
		dividerParams2.gravity = Gravity.CENTER;
		bottomDivider.setLayoutParams(dividerParams2);
		// Both dividers and the banner start out GONE, so they take no space when no ad arrives.
		topDivider.setVisibility(View.GONE);
		adView.setVisibility(View.GONE);
		bottomDivider.setVisibility(View.GONE);
		adView.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				topDivider.setVisibility(View.VISIBLE);
				adView.setVisibility(View.VISIBLE);
				bottomDivider.setVisibility(View.VISIBLE);
				bannerLayout.setVisibility(View.VISIBLE);
			}
		});

		// Add views to container
		bannerLayout.addView(topDivider);
		bannerLayout.addView(adView);
		bannerLayout.addView(bottomDivider);

		// Load banner.
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
	}
}

void scrollToAnchor() {
	/*
	Scrolls to the anchor element with an animation.
	*/
	View view = this.getCurrentFocus();
	// Clearing focus first keeps a focused field from pulling the scroll position back as the
	// animation runs.
	if (view != null) {
		view.clearFocus();
	}
	// Waits for the next layout pass so that focusView's top offset is final before it is read.
	focusView.getViewTreeObserver().addOnGlobalLayoutListener(
		new ViewTreeObserver.OnGlobalLayoutListener() {
		@Override
		public void onGlobalLayout() {
			// getTop is focusView's offset inside its parent, and that value is used as the target
			// scrollY.
			scrollTargetY = focusView.getTop();
			// The animation starts 800 ms after layout and scrolls over 1000 ms.
			new Handler().postDelayed(new Runnable() {
				public void run() {
					ObjectAnimator animationY =
						ObjectAnimator.ofInt(scrollView,
						"scrollY", scrollTargetY);
					animationY.setDuration(1000L);
					animationY.start();
				}
			}, 800);
			// The listener removes itself, so one call to this method scrolls only once.
			focusView.getViewTreeObserver()
				.removeOnGlobalLayoutListener(this);
		}
	});
}
int dialogX;
int dialogY;

void showEditRowDialog() {
	/*
	Shows the dialog box corresponding to removing a row.
	*/
	LayoutInflater inflater = (LayoutInflater) this.
		getBaseContext().getSystemService(
		LAYOUT_INFLATER_SERVICE);
	View layout = inflater.inflate(R.layout.kwp7,
		null);
	final PopupWindow popup = new PopupWindow(layout,
		ViewGroup.LayoutParams.WRAP_CONTENT,
		ViewGroup.LayoutParams.WRAP_CONTENT);
	popup.setBackgroundDrawable(new ColorDrawable(
		Color.TRANSPARENT));
	TextView tv = (TextView) layout.findViewById(
		R.id.tthy60qw);
	tv.setTypeface(Typeface.create("SANS", Typeface.ITALIC));
	tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,
		largeTextSize);
	// selectedRow is 1-based: it appears as is in the message and is reduced by one for every
	// index into the rows and lists.
	tv.setText(getString(R.string.pu_d2wa_5_xxxx) +
		selectedRow + getString(R.string.pu_d2wa_6_xxxx));
	Button db = (Button) layout.findViewById(
		R.id.tthy61qw);
	Button cb = (Button) layout.findViewById(
		R.id.tthy62qw);
	db.setTextSize(TypedValue.COMPLEX_UNIT_PX, mediumTextSize);
	db.setTypeface(null, Typeface.BOLD);
	cb.setTextSize(TypedValue.COMPLEX_UNIT_PX, mediumTextSize);
	cb.setTypeface(null, Typeface.BOLD);

	// Marked open before the listeners are attached; both buttons reset it before dismissing.
	dialogOpen = 1;
	db.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			TableRow row = removeRow(selectedRow - 1);
			dataTable.removeView(row);
			updateRemoveButton();

			// Update row labels.
			for (int jk = 0; jk < rowCount; jk++) {
				rowNumberLabels.get(jk).setText(
					(jk + 1) + ".");
			}

			// Assign row IDs.
			assignRowIds();

			// The parallel lists are only trimmed when a drop-zone or letter flag is set, or in
			// drag mode 1 with extraFlag set and every flag zero, and then only with dateMode 1
			// and mode 1.
			if (dropZoneX == 1 || dropZoneY == 1 ||
				dropZoneZ == 1 || aFlag == 1 ||
				bFlag == 1 || cFlag == 1 ||
				dFlag == 1 || (dragMode == 1 &&
				extraFlag == 1 && dropZoneX == 0 &&
				dropZoneY == 0 && dropZoneZ == 0 &&
				aFlag == 0 && bFlag == 0 && cFlag == 0 &&
				dFlag == 0)) {
				if (dateMode == 1) {
					if (mode == 1) {
						// Removal cascades by columnMode: 2 trims listA, 3 trims A and B, 4 trims
						// A to C, 5 trims all four. Example: columnMode 4 and selectedRow 3 remove
						// index 2 from listA, listB and listC.
						if (columnMode == 2 ||
							columnMode == 3 ||
							columnMode == 4 ||
							columnMode == 5) {
							listA.remove(selectedRow - 1);
						}
						if (columnMode == 3 ||
							columnMode == 4 ||
							columnMode == 5) {
							listB.remove(selectedRow - 1);
						}
						if (columnMode == 4 ||
							columnMode == 5) {
							listC.remove(selectedRow - 1);
						}
						if (columnMode == 5) {
							listD.remove(selectedRow - 1);
						}
					}
				}
			}

			dialogOpen = 0;
			popup.dismiss();

			// Update input focus to match the remaining row.
			configureInputs();
		}
	});
	cb.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			dialogOpen = 0;
			popup.dismiss();
		}
	});
	final PopupWindow dialog = popup;
	// Lets the popup be dragged by its body; returning true consumes every touch, so the layout
	// itself reacts to no other gesture.
	layout.setOnTouchListener(new View.OnTouchListener() {
		int orgX, orgY;
		int offsetX, offsetY;
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			switch (event.getAction())
			{
				case MotionEvent.ACTION_DOWN:
					// Stores the touch point inside the popup so the popup keeps that point under
					// the finger.
					orgX = (int) event.getX();
					orgY = (int) event.getY();
					break;
				case MotionEvent.ACTION_MOVE:
					// Screen position minus the grab point: grabbing at (40, 20) and moving the
					// finger to (300, 500) gives (260, 480), passed to update with -1 sizes so the
					// popup keeps its size.
					offsetX = (int) event.getRawX() - orgX;
					offsetY = (int) event.getRawY() - orgY;
					dialog.update(offsetX, offsetY, -1, -1, true);
					break;
			}
			return true;
		}
	});
	popup.showAtLocation(layout, Gravity.CENTER, 0, 0);
}
void showInfoPopup() {
	/*
	Shows the info popup
	*/
	LayoutInflater lif = (LayoutInflater)
		this.getBaseContext().getSystemService(
		LAYOUT_INFLATER_SERVICE);
	View lo = lif.inflate(R.layout.ppsvdtrm, null);
	final PopupWindow pw = new PopupWindow(lo,
		ViewGroup.LayoutParams.WRAP_CONTENT,
		ViewGroup.LayoutParams.WRAP_CONTENT);
	// Outside touches combined with focus and a background drawable let a tap outside or the back
	// key close the popup, besides its button.
	pw.setOutsideTouchable(true);
	pw.setFocusable(true);
	pw.setBackgroundDrawable(new ColorDrawable(
		Color.TRANSPARENT));
	DisplayMetrics ds = getResources().getDisplayMetrics();
	int scrW = ds.widthPixels;
	int scrH = ds.heightPixels;
	// Width is 80 percent of the screen width, e.g. 1080 px gives 864 px; the height wraps the
	// content.
	int modW = (int) (scrW * 0.8f);
	pw.setWidth(modW);
	TextView tv = (TextView) lo.findViewById(
		R.id.ppsvdtrm_tv);
	tv.setTypeface(Typeface.create("SANS", Typeface.ITALIC));
	tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, mediumTextSize);
	tv.setText(getString(R.string.pu_ppsvdtrm_xxxx));
	Button db = (Button) lo.findViewById(
		R.id.ppsvdtrm_db);
	db.setTextSize(TypedValue.COMPLEX_UNIT_PX, mediumTextSize);
	db.setTypeface(null, Typeface.BOLD);
	db.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			pw.dismiss();
		}
	});
	pw.showAtLocation(lo, Gravity.CENTER, 0, 0);
}
public void initDateFormats() {
	/*
	Initializes the date formats.
	*/
	dateFormats = new ArrayList<SimpleDateFormat>();
	// Builds one format per pattern in columnLabels, in the same order, so dateFormatIndex picks a
	// pattern by position; the default locale controls month and day names.
	for (int i = 0; i < columnLabels.length; i++) {
		dateFormats.add(new SimpleDateFormat(
			columnLabels[i], Locale.getDefault()));
	}
}

    // Gaps the first commit calls but never defines, written from their callers in onCreate.
    /** Sets the dp sizes that onCreate turns into pixels (5 dp padding, 3 dp margin). */
    void loadSettings() {
        paddingDp = 5;
        marginDp = 3;
    }

    /** Starting choices: the first output format. */
    void loadPreferences() {
        initialFormatPosition = 0;
    }

    /** Layout parameters for table rows and their cells. */
    void setUpTable() {
        rowLayoutParams = new TableRow.LayoutParams(-1, -2);
        cellLayoutParams = new TableRow.LayoutParams(0, -2, 1.0F);
    }

    /** Sizes the value arrays (rowCount) after the rows are built, then numbers the rows. */
    void initRows() {
        updateRemoveButton();
        assignRowIds();
    }

    /** Leaves the add-set and plot choices unchecked, ready to be picked. */
    void refreshActions() {
        actionRadioGroup.clearCheck();
    }
}
