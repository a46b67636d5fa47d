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
package com.zenmevan.abhimonlabplotnfit;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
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
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GUTZ7u extends Activity {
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
    Button hideSavePanelButton;
    /**
     * Number of rows rebuilt from the Bundle. It also decides whether the first row's remove
     * button ends up visible or invisible at the end of onCreate.
     */
    int rowCount;
    RadioButton addSetRadioButton;
    int presetSetCount;
    /**
     * Solid colour matched to the gradient theme name in the extras and applied to the date-format
     * caption. If the name is none of the six known themes, the field keeps whatever value it
     * already had.
     */
    int themeColour;
    RadioButton plotRadioButton;
    String presetSet1Name;
    TableLayout savePanelTable;
    /**
     * Display density factor. It turns the dp settings into pixels with round-to-nearest, because
     * 0.5 is added before the int cast truncates.
     */
    float density;
    int presetSet1Size;
    TextView savePanelInfoText;
    double[] presetSet1X;
    Button secondaryTableButton;
    /**
     * Adapter over the output-format names shown in formatSpinner. The spinner position chooses
     * between the two format flags.
     */
    SpinnerTextAdapter spinnerAdapter;
    /**
     * Padding in pixels, derived once from paddingDp and density during onCreate.
     */
    int paddingPx;
    double[] presetSet1Y;
    LinearLayout tableButtonsLayout;
    EditText fileNameEditText;
    String presetSet2Name;
    /**
     * 1-based row of the cell that had focus when state was saved. The list index used is
     * focusedRow - 1, so a value of 3 focuses xEditTexts.get(2) or yEditTexts.get(2).
     */
    int focusedRow;
    Button saveButton;
    int marginPx;
    int presetSet2Size;
    /**
     * Cursor offset inside the restored focused cell, reapplied with setSelection. It must not
     * exceed the length of that cell's restored text.
     */
    int focusedSelection;
    String fileName;
    double[] presetSet2X;
    double[] presetSet2Y;
    TextView closeSavePanelText;
    String presetSet3Name;
    /**
     * Set by validateInput. When it is 1, xErrorRow is the 0-based index into xEditTexts of the
     * failing X cell. An X error takes priority over a Y error when focus is moved.
     */
    int xErrorFlag;
    String packageName;
    int presetSet3Size;
    int xErrorRow;
    LinearLayout detailsLayout;
    double[] presetSet3X;
    /**
     * Set by validateInput. When it is 1 and no X error is flagged, yErrorRow is the 0-based index
     * into yEditTexts of the failing Y cell.
     */
    int yErrorFlag;
    CheckBox detailsCheckBox;
    double[] presetSet3Y;
    int yErrorRow;
    TableLayout detailsTable;
    String presetSet4Name;
    /**
     * Filled by readDecimalSeparator on a fresh start. A comma schedules a delayed warning dialog;
     * any other character shows nothing.
     */
    char decimalSeparator;
    Spinner formatSpinner;
    CheckBox sameXCheckBox;
    int presetSet4Size;
    /**
     * Four reusable toasts. The centre ones use CENTER gravity and the long ones use LENGTH_LONG.
     * All share a dark grey tinted background and white SANS text at smallTextSize. Each is given
     * new text with setText before every show, so one instance serves many messages.
     */
    Toast centerToast;
    int widthPx;
    /**
     * Compared with topBarCounter to choose the top bar's handling. Only counter >= threshold
     * under the drag-drop testing package triggers loadTopAd.
     */
    int topBarThreshold;
    double[] presetSet4X;
    Toast shortToast;
    Intent nextIntent;
    int topBarCounter;
    double[] presetSet4Y;
    Toast centerLongToast;
    /**
     * 1-based number of the set on this screen. The extra holds the count of sets already entered
     * and is bumped by one. Values 1 to 5 pick the heading, labels, button texts and which earlier
     * sets are read.
     */
    int setNumber;
    String presetSet5Name;
    Toast longToast;
    RadioGroup saveModeGroup;
    int presetSet5Size;
    LinearLayout bottomBannerLayout;
    RadioButton saveModeFirst;
    double[] presetSet5X;
    LinearLayout bannerLayout;
    RadioButton saveModeSecond;
    /**
     * Screen diagonal in inches. It must be known before the text sizes are chosen: up to 6.5
     * counts as a phone, up to 9.0 as a small tablet, larger as a big tablet.
     */
    double diagonalInches;
    double[] presetSet5Y;
    String exportFolder;
    DecimalFormat decimalFormat;
    String themeDrawableName;
    int bannerHeight;
    String exportFileName;
    String formattedX;
    String exportFileType;
    TextView titleTextView;
    String yText;
    int bannerWidth;
    String title;
    TextView copyrightTextView;
    double[] copiedX;
    int bannerMarginLeft;
    String exportPathSecondary;
    TextView headingTextView;
    Button dateInputButton;
    Button columnToolsButton;
    int bannerMarginTop;
    String heading;
    /**
     * 1 when a manual-mode screen carries imported sets. Together with manualMode it selects the
     * import branch, where rows are sized from the presetSetN arrays.
     */
    int manualImport;
    ArrayList<String> xTextList;
    int bannerMarginRight;
    CheckBox saveOptionCheckBox;
    TextView setNameLabel;
    GestureDetector gestureDetector;
    String[] importedDateTexts;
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
    EditText setNameEditText;
    int enteredSet1Size;
    /**
     * Date formats indexed by dateFormatIndex. The same index picks the caption name from
     * dateFormatNames, so both sequences must stay in the same order.
     */
    List<SimpleDateFormat> dateFormats;
    int statusBarHeight;
    RadioButton outputTypeFirst;
    String setName;
    String enteredSet1Name;
    int dateFormatIndex;
    int titleBarHeight;
    RadioButton outputTypeSecond;
    TextView columnHeaderTextView;
    double[] enteredSet1X;
    /**
     * Screen size in pixels. The shorter of screenWidth and screenHeight is the base for every
     * derived text size, so rotation does not change the sizes.
     */
    float screenWidth;
    SimpleDateFormat dateFormat;
    LinearLayout contentLayout;
    RadioButton outputTypeThird;
    String columnHeader;
    double[] enteredSet1Y;
    float screenHeight;
    String[] dateFormatNames;
    LinearLayout topBarLayout;
    TextView firstColumnTitleText;
    int enteredSet2Size;
    /**
     * Text sizes in pixels, derived in onCreate. Every setTextSize(0, ...) call passes unit 0,
     * TypedValue.COMPLEX_UNIT_PX, so these values are used as raw pixels.
     */
    float baseTextSize;
    String[] dateFormatPatterns;
    DateFormat timestampFormat;
    String firstColumnTitle;
    String enteredSet2Name;
    TextView dateFormatTextView;
    String timestamp;
    TextView secondColumnTitleText;
    double[] enteredSet2X;
    float largeTextSize;
    String secondColumnTitle;
    double[] enteredSet2Y;
    float headingTextSize;
    /**
     * String forms of set 2's Y values in date mode. For set 1 they are built from presetSet2Y;
     * for later sets they are copied from passedSet2YTexts.
     */
    ArrayList<String> presetSet2YTexts;
    TableLayout dataTable;
    int enteredSet3Size;
    float mediumTextSize;
    ArrayList<String> presetSet3YTexts;
    TextClock textClock;
    String enteredSet3Name;
    float smallTextSize;
    ArrayList<String> presetSet4YTexts;
    private Chronometer chronometer;
    double[] enteredSet3X;
    float footerTextSize;
    ArrayList<String> presetSet5YTexts;
    Button chronometerButton;
    double[] enteredSet3Y;
    TextView tableHintText;
    /**
     * Set 2's Y texts handed in by the previous screen in date mode. They are read by position
     * when refilling Y cells, so the list needs one entry per row of set 1.
     */
    ArrayList<String> passedSet2YTexts;
    private boolean chronometerRunning;
    int enteredSet4Size;
    Button rowToolsButton;
    ArrayList<String> passedSet3YTexts;
    TableRow.LayoutParams rowLayoutParams;
    String enteredSet4Name;
    /**
     * Table state restored from the Bundle; onCreate only stores it.
     */
    int tableState;
    ArrayList<String> passedSet4YTexts;
    String exportPathPrimary;
    TableRow.LayoutParams cellLayoutParams;
    double[] enteredSet4X;
    ArrayList<String> passedSet5YTexts;
    Button showFaqButton;
    double[] enteredSet4Y;
    Button hideFaqButton;
    LinearLayout faqLayout;
    Button primaryTableButton;
    String enteredSet5Name;
    TextView faqTextView;
    String[] savedXTexts;
    Button homeButton;
    LinearLayout timerLayout;
    /**
     * Parallel per-row lists. Index i in tableRows, xEditTexts, yEditTexts, rowNumberLabels and
     * rowRemoveButtons all belong to the same table row, so every rebuild below replaces all five
     * lists together.
     */
    List<TableRow> tableRows = new ArrayList<>();
    List<EditText> xEditTexts = new ArrayList<>();
    List<EditText> yEditTexts = new ArrayList<>();
    /**
     * Result of validateInput. 0 lets the pending action run, and 1 shows an error toast and
     * refocuses the failing cell. Any other value makes the handlers return without doing
     * anything.
     */
    int inputError;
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
     * Entry-mode flags from the extras. manualMode 1 with all preset flags 0 means typed or
     * imported data. manualMode 0 with exactly one preset flag set selects that preset's fill
     * routine. Any other combination leaves the table unbuilt on a fresh start.
     */
    int manualMode;
    int presetOne;
    int presetTwo;
    int presetThree;
    int presetFour;
    int presetFive;
    int presetSix;
    int presetSeven;
    /**
     * Row counts chosen on a fresh start: one row for manual entry, or set 1's preset size for
     * every preset. Both are restored from the Bundle after recreation.
     */
    int startRowCount;
    int visibleRowCount;
    /**
     * Row number labels, one per row. createRow must append to this list, because each label is
     * fetched by index right after its row is added.
     */
    List<TextView> rowNumberLabels;
    List<ImageButton> rowRemoveButtons;
    /**
     * 1 when the details table is shown and 0 when it is hidden. The value is kept in the Bundle
     * so recreation restores the checkbox and table together.
     */
    int detailsVisible;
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
    /**
     * Date parse error flag, cleared before the extras are read. The save panel opens only when it
     * is 0 in date mode.
     */
    int dateErrorFlag;
    /**
     * 1 when an X cell (or, for yFieldFocused, a Y cell) had focus at save time. Exactly one of
     * the pair must be 1 for focus to be restored; if both are 1, nothing is refocused.
     */
    int xFieldFocused;
    int yFieldFocused;
    int startOption;
    int returnOption;
    /**
     * 1 while the save panel is open. It is kept in the Bundle so the panel and its show/hide
     * buttons come back in the same state.
     */
    int savePanelShown;
    /**
     * Mirrors the format spinner: position 0 sets formatFirstChecked, position 1 sets
     * formatSecondChecked. Exactly one is 1 after any handled selection.
     */
    int formatFirstChecked;
    int formatSecondChecked;
    /**
     * Mirrors which save-mode radio button is checked. Exactly one is 1 after each change, and the
     * Bundle restores the matching radio.
     */
    int saveModeFirstChecked;
    int saveModeSecondChecked;
    /**
     * Becomes 1 on the first touch of the format spinner. Until then, selection callbacks from
     * programmatic setSelection calls are ignored.
     */
    int spinnerTouched;
    /**
     * Last spinner position chosen by the user, saved so recreation reselects it.
     * initialFormatPosition is only the starting selection.
     */
    int formatPosition;
    int initialFormatPosition;
    /**
     * Label of the chosen output type, taken from one of three string resources according to the
     * checked radio button.
     */
    String outputType;
    String timestampText;
    int outputOption;
    int exportState;
    /**
     * Click handlers attached to widgets during onCreate. Each is read at the moment
     * setOnClickListener runs, so if a field is still null then, that widget gets no handler.
     */
    View.OnClickListener primaryTableClickListener;
    View.OnClickListener detailsClickListener;
    View.OnClickListener dateInputClickListener;
    View.OnClickListener rowToolsClickListener;
    View.OnClickListener sameXClickListener;
    View.OnClickListener columnToolsClickListener;
    View.OnClickListener secondaryTableClickListener;
    View.OnClickListener saveClickListener;
    View.OnClickListener saveOptionClickListener;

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
        this.dateFormatPatterns = getResources().getStringArray(R.array.deo_4cc_xxxx);
        // These lists are created before the extras are read, because the date-mode branches below
        // append to them and clone into them.
        this.xTextList = new ArrayList<>();
        presetSet2YTexts = new ArrayList<>();
        presetSet3YTexts = new ArrayList<>();
        presetSet4YTexts = new ArrayList<>();
        presetSet5YTexts = new ArrayList<>();
        this.passedSet2YTexts = new ArrayList<>();
        passedSet3YTexts = new ArrayList<>();
        passedSet4YTexts = new ArrayList<>();
        passedSet5YTexts = new ArrayList<>();
        // Mode 3 is SOFT_INPUT_STATE_ALWAYS_HIDDEN, so the keyboard stays closed when the screen
        // opens, even though text fields can take focus.
        getWindow().setSoftInputMode(3);
        // The sizing code below reads diagonalInches, screenWidth and screenHeight, so those must
        // be set before this point.
        measureScreen();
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
                width = screenWidth;
                height = screenHeight;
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
                width = screenWidth;
                height = screenHeight;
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
            float width = screenWidth;
            float height = screenHeight;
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
        buildDateFormats();
        this.dateFormatIndex = 0;
        dateFormat = this.dateFormats.get(this.dateFormatIndex);
        dateFormat.setLenient(false);
        dateErrorFlag = 0;
        packageName = getPackageName();
        loadSettings();
        loadPreferences();
        // All four toasts start with a blank text and are re-texted before each use. They are
        // built only after the text sizes exist, because each one uses smallTextSize.
        centerToast = Toast.makeText(this, " ", 0);
        centerToast.setGravity(17, 0, 0);
        View centerToastView = centerToast.getView();
        // SRC_IN tints the toast's existing background shape with this dark grey while keeping its
        // outline, and the message text is set to white for contrast.
        centerToastView.getBackground().setColorFilter(-12303292, PorterDuff.Mode.SRC_IN);
        // The standard toast layout holds its text in android.R.id.message. The lookup relies on
        // getView returning that default layout.
        TextView centerToastText = (TextView) centerToastView.findViewById(android.R.id.message);
        centerToastText.setTextColor(-1);
        centerToastText.setTypeface(Typeface.create("SANS", 0));
        centerToastText.setTextSize(0, smallTextSize);
        shortToast = Toast.makeText(this, " ", 0);
        View shortToastView = shortToast.getView();
        shortToastView.getBackground().setColorFilter(-12303292, PorterDuff.Mode.SRC_IN);
        TextView shortToastText = (TextView) shortToastView.findViewById(android.R.id.message);
        shortToastText.setTextColor(-1);
        shortToastText.setTypeface(Typeface.create("SANS", 0));
        shortToastText.setTextSize(0, smallTextSize);
        centerLongToast = Toast.makeText(this, " ", 1);
        centerLongToast.setGravity(17, 0, 0);
        View centerLongToastView = centerLongToast.getView();
        centerLongToastView.getBackground().setColorFilter(-12303292, PorterDuff.Mode.SRC_IN);
        TextView centerLongToastText = (TextView) centerLongToastView.findViewById(android.R.id.message);
        centerLongToastText.setTextColor(-1);
        centerLongToastText.setTypeface(Typeface.create("SANS", 0));
        centerLongToastText.setTextSize(0, smallTextSize);
        longToast = Toast.makeText(this, " ", 1);
        View longToastView = longToast.getView();
        longToastView.getBackground().setColorFilter(-12303292, PorterDuff.Mode.SRC_IN);
        TextView longToastText = (TextView) longToastView.findViewById(android.R.id.message);
        longToastText.setTextColor(-1);
        longToastText.setTypeface(Typeface.create("SANS", 0));
        longToastText.setTextSize(0, smallTextSize);
        // Example of the rounding below: 5 dp at density 2.625 is 13.125, plus 0.5 is 13.625,
        // which truncates to 13 pixels. 3 dp gives 7.875 plus 0.5 = 8.375, so 8 pixels, the
        // nearest whole value.
        density = getResources().getDisplayMetrics().density;
        float paddingValue = paddingDp;
        float scale = density;
        paddingPx = (int) (paddingValue * scale + 0.5F);
        marginPx = (int) (marginDp * scale + 0.5F);
        widthPx = (int) (widthDp * scale + 0.5F);
        gestureDetector = new GestureDetector(getBaseContext(), new TableGestureListener());
        setUpTable();
        // Without extras this whole block is skipped. setNumber, dateMode and every mode flag then
        // keep their defaults, and no earlier sets are loaded.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            this.dateMode = extras.getInt("INTENT_MESSAGE_lq9mn8b7aju1a");
            startOption = extras.getInt("INTENT_MESSAGE_lk7t13a1");
            returnOption = extras.getInt("INTENT_MESSAGE_bz6raa13a3");
            // Bundle.getInt returns 0 for a missing key, so a screen opened without this extra
            // counts as set 1 after the increment.
            setNumber = extras.getInt("ntlj2qp2fk5ae");
            // this screen takes the next data set
            setNumber++;
            title = extras.getString("INTENT_MESSAGE_grstca");
            firstColumnTitle = extras.getString("INTENT_MESSAGE_ystla");
            secondColumnTitle = extras.getString("INTENT_MESSAGE_xstla");
            manualMode = extras.getInt("INTENT_MESSAGE_owplflda");
            presetOne = extras.getInt("INTENT_MESSAGE_deplflex2");
            presetTwo = extras.getInt("INTENT_MESSAGE_deplflex1");
            presetThree = extras.getInt("INTENT_MESSAGE_deplflex3");
            presetFour = extras.getInt("INTENT_MESSAGE_lqcvrkayz114");
            presetFive = extras.getInt("INTENT_MESSAGE_lqcvrkayz115");
            presetSix = extras.getInt("INTENT_MESSAGE_lqcvrkayz116");
            presetSeven = extras.getInt("INTENT_MESSAGE_lq29s4ccxxz1");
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
            manualImport = extras.getInt("INTENT_MESSAGE_zdo6rrtt2");
            // Each set number picks its own heading, name label and column header. It also reads
            // all earlier sets: set 3, for example, reads sets 1 and 2, while set 1 reads none.
            int currentSet = setNumber;
            if (currentSet == 1) {
                heading = getString(R.string.d2wa_1_xxxx);
                setNameLabelText = getString(R.string.d2wa_7_xxxx);
                columnHeader = getString(R.string.d2wa_10_xxxx);
            } else if (currentSet == 2) {
                heading = getString(R.string.d2wa_2_xxxx);
                setNameLabelText = getString(R.string.d2wa_8_xxxx);
                columnHeader = getString(R.string.d2wa_11_xxxx);
                enteredSet1Name = extras.getString("INTENT_MESSAGE_scdvofs2");
                enteredSet1Size = extras.getInt("INTENT_MESSAGE_onpxsc4");
                int firstSize = enteredSet1Size;
                enteredSet1X = new double[firstSize];
                enteredSet1Y = new double[firstSize];
                // The arrays kept are the ones carried by the Intent, so their lengths are
                // whatever the sender packed. enteredSet1Size is a separate count read from its
                // own key.
                enteredSet1X = getIntent().getDoubleArrayExtra("INTENT_MESSAGE_dydis2");
                enteredSet1Y = getIntent().getDoubleArrayExtra("INTENT_MESSAGE_dzdis2");
                for (int index = 0; index < enteredSet1Size; index++) {}
            } else if (currentSet == 3) {
                heading = getString(R.string.d2wa_3_xxxx);
                setNameLabelText = getString(R.string.d2wa_8_xxxx);
                columnHeader = getString(R.string.d2wa_12_xxxx);
                enteredSet1Name = extras.getString("INTENT_MESSAGE_scdvofs2");
                enteredSet1Size = extras.getInt("INTENT_MESSAGE_onpxsc4");
                int firstSize = enteredSet1Size;
                enteredSet1X = new double[firstSize];
                enteredSet1Y = new double[firstSize];
                enteredSet1X = getIntent().getDoubleArrayExtra("INTENT_MESSAGE_dydis2");
                enteredSet1Y = getIntent().getDoubleArrayExtra("INTENT_MESSAGE_dzdis2");
                for (int index = 0; index < enteredSet1Size; index++) {}
                enteredSet2Name = extras.getString("INTENT_MESSAGE_scdvofs3");
                enteredSet2Size = extras.getInt("INTENT_MESSAGE_onpxsc3");
                int secondSize = enteredSet2Size;
                enteredSet2X = new double[secondSize];
                enteredSet2Y = new double[secondSize];
                enteredSet2X = getIntent().getDoubleArrayExtra("INTENT_MESSAGE_dydis3");
                enteredSet2Y = getIntent().getDoubleArrayExtra("INTENT_MESSAGE_dzdis3");
                for (int index = 0; index < enteredSet2Size; index++) {}
            } else if (currentSet == 4) {
                heading = getString(R.string.d2wa_4_xxxx);
                setNameLabelText = getString(R.string.d2wa_8_xxxx);
                columnHeader = getString(R.string.d2wa_13_xxxx);
                enteredSet1Name = extras.getString("INTENT_MESSAGE_scdvofs2");
                enteredSet1Size = extras.getInt("INTENT_MESSAGE_onpxsc4");
                int firstSize = enteredSet1Size;
                enteredSet1X = new double[firstSize];
                enteredSet1Y = new double[firstSize];
                enteredSet1X = getIntent().getDoubleArrayExtra("INTENT_MESSAGE_dydis2");
                enteredSet1Y = getIntent().getDoubleArrayExtra("INTENT_MESSAGE_dzdis2");
                for (int index = 0; index < enteredSet1Size; index++) {}
                enteredSet2Name = extras.getString("INTENT_MESSAGE_scdvofs3");
                enteredSet2Size = extras.getInt("INTENT_MESSAGE_onpxsc3");
                int secondSize = enteredSet2Size;
                enteredSet2X = new double[secondSize];
                enteredSet2Y = new double[secondSize];
                enteredSet2X = getIntent().getDoubleArrayExtra("INTENT_MESSAGE_dydis3");
                enteredSet2Y = getIntent().getDoubleArrayExtra("INTENT_MESSAGE_dzdis3");
                for (int index = 0; index < enteredSet2Size; index++) {}
                enteredSet3Name = extras.getString("INTENT_MESSAGE_scdvofs4");
                enteredSet3Size = extras.getInt("INTENT_MESSAGE_onpxsc2");
                int thirdSize = enteredSet3Size;
                enteredSet3X = new double[thirdSize];
                enteredSet3Y = new double[thirdSize];
                enteredSet3X = getIntent().getDoubleArrayExtra("INTENT_MESSAGE_dydis4");
                enteredSet3Y = getIntent().getDoubleArrayExtra("INTENT_MESSAGE_dzdis4");
                for (int index = 0; index < enteredSet3Size; index++) {}
            } else if (currentSet == 5) {
                heading = getString(R.string.d2wa_5_xxxx);
                setNameLabelText = getString(R.string.d2wa_8_xxxx);
                columnHeader = getString(R.string.d2wa_14_xxxx);
                enteredSet1Name = extras.getString("INTENT_MESSAGE_scdvofs2");
                enteredSet1Size = extras.getInt("INTENT_MESSAGE_onpxsc4");
                int firstSize = enteredSet1Size;
                enteredSet1X = new double[firstSize];
                enteredSet1Y = new double[firstSize];
                enteredSet1X = getIntent().getDoubleArrayExtra("INTENT_MESSAGE_dydis2");
                enteredSet1Y = getIntent().getDoubleArrayExtra("INTENT_MESSAGE_dzdis2");
                for (int index = 0; index < enteredSet1Size; index++) {}
                enteredSet2Name = extras.getString("INTENT_MESSAGE_scdvofs3");
                enteredSet2Size = extras.getInt("INTENT_MESSAGE_onpxsc3");
                int secondSize = enteredSet2Size;
                enteredSet2X = new double[secondSize];
                enteredSet2Y = new double[secondSize];
                enteredSet2X = getIntent().getDoubleArrayExtra("INTENT_MESSAGE_dydis3");
                enteredSet2Y = getIntent().getDoubleArrayExtra("INTENT_MESSAGE_dzdis3");
                for (int index = 0; index < enteredSet2Size; index++) {}
                enteredSet3Name = extras.getString("INTENT_MESSAGE_scdvofs4");
                enteredSet3Size = extras.getInt("INTENT_MESSAGE_onpxsc2");
                int thirdSize = enteredSet3Size;
                enteredSet3X = new double[thirdSize];
                enteredSet3Y = new double[thirdSize];
                enteredSet3X = getIntent().getDoubleArrayExtra("INTENT_MESSAGE_dydis4");
                enteredSet3Y = getIntent().getDoubleArrayExtra("INTENT_MESSAGE_dzdis4");
                for (int index = 0; index < enteredSet3Size; index++) {}
                // Set 4's name, size and arrays come from keys numbered differently from its
                // position. Each set's four keys have to match exactly what the sending screen
                // used.
                enteredSet4Name = extras.getString("INTENT_MESSAGE_scdvofs1");
                enteredSet4Size = extras.getInt("INTENT_MESSAGE_onpxsc1");
                int fourthSize = enteredSet4Size;
                enteredSet4X = new double[fourthSize];
                enteredSet4Y = new double[fourthSize];
                enteredSet4X = getIntent().getDoubleArrayExtra("INTENT_MESSAGE_dydis1");
                enteredSet4Y = getIntent().getDoubleArrayExtra("INTENT_MESSAGE_dzdis1");
                for (int index = 0; index < enteredSet4Size; index++) {}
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
            String fourthNameValue = enteredSet4Name;
            if (fourthNameValue == null || fourthNameValue.trim().isEmpty()) {
                enteredSet4Name = getString(R.string.deo_72_xxxx);
            }
            String fifthNameValue = enteredSet5Name;
            if (fifthNameValue == null || fifthNameValue.trim().isEmpty()) {
                enteredSet5Name = getString(R.string.deo_73_xxxx);
            }
            // Because && binds tighter than ||, the last term reads as manualMode 1 together with
            // manualImport 1. So any single preset flag, or a manual import, loads the preset
            // titles and sets.
            if (presetOne == 1 || presetTwo == 1 || presetThree == 1 || presetFour == 1 || presetFive == 1
                    || presetSix == 1 || presetSeven == 1 || manualMode == 1 && manualImport == 1) {
                presetTitle = extras.getString("INTENT_MESSAGE_slau5kk");
                presetFirstColumnTitle = extras.getString("INTENT_MESSAGE_slau6kk");
                presetSecondColumnTitle = extras.getString("INTENT_MESSAGE_slau7kk");
                title = presetTitle;
                firstColumnTitle = presetFirstColumnTitle;
                secondColumnTitle = presetSecondColumnTitle;
                // The count loads sets cumulatively. A count of 3 fills sets 1, 2 and 3 and leaves
                // sets 4 and 5 null, whose names then fall back to their defaults below.
                presetSetCount = extras.getInt("INTENT_MESSAGE_slau40kk");
                int firstSetCheck = presetSetCount;
                if (firstSetCheck == 1 || firstSetCheck == 2 || firstSetCheck == 3 || firstSetCheck == 4 || firstSetCheck == 5) {
                    presetSet1Name = extras.getString("INTENT_MESSAGE_s1shg2as");
                    presetSet1Size = extras.getInt("INTENT_MESSAGE_s2shg4as");
                    int size = presetSet1Size;
                    presetSet1X = new double[size];
                    presetSet1Y = new double[size];
                    presetSet1X = getIntent().getDoubleArrayExtra("INTENT_MESSAGE_s3shg2as");
                    presetSet1Y = getIntent().getDoubleArrayExtra("INTENT_MESSAGE_s4shg2as");
                    for (int index = 0; index < presetSet1Size; index++) {}
                    for (int index = 0; index < presetSet1Size; index++) {}
                }
                int secondSetCheck = presetSetCount;
                if (secondSetCheck == 2 || secondSetCheck == 3 || secondSetCheck == 4 || secondSetCheck == 5) {
                    presetSet2Name = extras.getString("INTENT_MESSAGE_s1shg3as");
                    presetSet2Size = extras.getInt("INTENT_MESSAGE_s2shg3as");
                    int size = presetSet2Size;
                    presetSet2X = new double[size];
                    presetSet2Y = new double[size];
                    presetSet2X = getIntent().getDoubleArrayExtra("INTENT_MESSAGE_s3shg3as");
                    presetSet2Y = getIntent().getDoubleArrayExtra("INTENT_MESSAGE_s4shg3as");
                    for (int index = 0; index < presetSet2Size; index++) {}
                    for (int index = 0; index < presetSet2Size; index++) {}
                    // Only the first date-mode set turns the Y doubles into strings, with
                    // String.valueOf giving values like "2.5" or "3.0". The loop runs over the
                    // array's real length, not presetSet2Size.
                    if (this.dateMode == 1 && setNumber == 1) {
                        int index = 0;
                        while (true) {
                            double[] values = presetSet2Y;
                            if (index >= values.length) {
                                break;
                            }
                            presetSet2YTexts.add(String.valueOf(values[index]));
                            index++;
                        }
                        for (int item = 0; item < presetSet2YTexts.size(); item++) {}
                    }
                }
                int thirdSetCheck = presetSetCount;
                if (thirdSetCheck == 3 || thirdSetCheck == 4 || thirdSetCheck == 5) {
                    presetSet3Name = extras.getString("INTENT_MESSAGE_s1shg4as");
                    presetSet3Size = extras.getInt("INTENT_MESSAGE_s2shg2as");
                    int size = presetSet3Size;
                    presetSet3X = new double[size];
                    presetSet3Y = new double[size];
                    presetSet3X = getIntent().getDoubleArrayExtra("INTENT_MESSAGE_s3shg4as");
                    presetSet3Y = getIntent().getDoubleArrayExtra("INTENT_MESSAGE_s4shg4as");
                    for (int index = 0; index < presetSet3Size; index++) {}
                    for (int index = 0; index < presetSet3Size; index++) {}
                    if (this.dateMode == 1 && setNumber == 1) {
                        int index = 0;
                        while (true) {
                            double[] values = presetSet3Y;
                            if (index >= values.length) {
                                break;
                            }
                            presetSet3YTexts.add(String.valueOf(values[index]));
                            index++;
                        }
                        for (int item = 0; item < presetSet3YTexts.size(); item++) {}
                    }
                }
                int fourthSetCheck = presetSetCount;
                if (fourthSetCheck == 4 || fourthSetCheck == 5) {
                    presetSet4Name = extras.getString("INTENT_MESSAGE_s1shg1as");
                    presetSet4Size = extras.getInt("INTENT_MESSAGE_s2shg1as");
                    int size = presetSet4Size;
                    presetSet4X = new double[size];
                    presetSet4Y = new double[size];
                    presetSet4X = getIntent().getDoubleArrayExtra("INTENT_MESSAGE_s3shg1as");
                    presetSet4Y = getIntent().getDoubleArrayExtra("INTENT_MESSAGE_s4shg1as");
                    for (int index = 0; index < presetSet4Size; index++) {}
                    for (int index = 0; index < presetSet4Size; index++) {}
                    if (this.dateMode == 1 && setNumber == 1) {
                        int index = 0;
                        while (true) {
                            double[] values = presetSet4Y;
                            if (index >= values.length) {
                                break;
                            }
                            presetSet4YTexts.add(String.valueOf(values[index]));
                            index++;
                        }
                        for (int item = 0; item < presetSet4YTexts.size(); item++) {}
                    }
                }
                if (presetSetCount == 5) {
                    presetSet5Name = extras.getString("INTENT_MESSAGE_s1shg6as");
                    presetSet5Size = extras.getInt("INTENT_MESSAGE_s2shg6as");
                    int size = presetSet5Size;
                    presetSet5X = new double[size];
                    presetSet5Y = new double[size];
                    presetSet5X = getIntent().getDoubleArrayExtra("INTENT_MESSAGE_s3shg6as");
                    presetSet5Y = getIntent().getDoubleArrayExtra("INTENT_MESSAGE_s4shg6as");
                    for (int index = 0; index < presetSet5Size; index++) {}
                    for (int index = 0; index < presetSet5Size; index++) {}
                    if (this.dateMode == 1 && setNumber == 1) {
                        int index = 0;
                        while (true) {
                            double[] values = presetSet5Y;
                            if (index >= values.length) {
                                break;
                            }
                            presetSet5YTexts.add(String.valueOf(values[index]));
                            index++;
                        }
                        for (int item = 0; item < presetSet5YTexts.size(); item++) {}
                    }
                }
                // Preset names get the same blank-or-null fallback as the entered set names, so
                // every later setText call receives a non-null name.
                String presetName1 = presetSet1Name;
                if (presetName1 == null || presetName1.trim().isEmpty()) {
                    presetSet1Name = getString(R.string.deo_69_xxxx);
                }
                String presetName2 = presetSet2Name;
                if (presetName2 == null || presetName2.trim().isEmpty()) {
                    presetSet2Name = getString(R.string.deo_70_xxxx);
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
                if (this.dateMode == 1 && setNumber > 1) {
                    int passedCheck2 = presetSetCount;
                    if (passedCheck2 == 2 || passedCheck2 == 3 || passedCheck2 == 4 || passedCheck2 == 5) {
                        this.passedSet2YTexts = getIntent().getExtras().getStringArrayList("nreuuc8aa807s3");
                        presetSet2YTexts = (ArrayList) this.passedSet2YTexts.clone();
                        for (int index = 0; index < this.passedSet2YTexts.size(); index++) {}
                    }
                    int passedCheck3 = presetSetCount;
                    if (passedCheck3 == 3 || passedCheck3 == 4 || passedCheck3 == 5) {
                        passedSet3YTexts = getIntent().getExtras().getStringArrayList("nreuuc8aa907s3");
                        presetSet3YTexts = (ArrayList) passedSet3YTexts.clone();
                        for (int index = 0; index < passedSet3YTexts.size(); index++) {}
                    }
                    int passedCheck4 = presetSetCount;
                    if (passedCheck4 == 4 || passedCheck4 == 5) {
                        passedSet4YTexts = getIntent().getExtras().getStringArrayList("nreuuc8aa1007s3");
                        presetSet4YTexts = (ArrayList) passedSet4YTexts.clone();
                        for (int index = 0; index < passedSet4YTexts.size(); index++) {}
                    }
                    if (presetSetCount == 5) {
                        passedSet5YTexts = getIntent().getExtras().getStringArrayList("nreuuc8aa1107s3");
                        presetSet5YTexts = (ArrayList) passedSet5YTexts.clone();
                        for (int index = 0; index < passedSet5YTexts.size(); index++) {}
                    }
                }
            }
            // In date mode the format chosen earlier replaces the default index 0. The index must
            // lie within dateFormats, and the reselected format is made strict again, because
            // leniency is a per-instance setting.
            if (this.dateMode == 1) {
                buildDateFormats();
                this.dateFormatIndex = extras.getInt("INTENT_MESSAGE_lq9mn8b7aju11a");
                this.importedDateTexts = new String[enteredSet1Size];
                this.importedDateTexts = getIntent().getStringArrayExtra("INTENT_MESSAGE_kbc231wlod4");
                for (int index = 0; index < enteredSet1Size; index++) {}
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
                GUTZ7u activity = GUTZ7u.this;
                activity.statusBarHeight = activity.getStatusBarHeight();
                GUTZ7u owner = GUTZ7u.this;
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
            if (packageName.matches("com.example.two_d_drag_drop_testing")) {
                topBarLayout.setVisibility(8);
                loadTopAd();
            } else if (packageName.matches("com.example.plotnfit")) {
                topBarLayout.setVisibility(8);
            }
        } else if (counter < threshold) {
            topBarLayout.setVisibility(8);
        }
        scrollView = (ScrollView) findViewById(R.id.lq29s4ccxxz14);
        titleTextView = (TextView) findViewById(R.id.tthj02qw);
        titleTextView.setTypeface(Typeface.create("SANS", 0));
        titleTextView.setTextSize(0, largeTextSize);
        titleTextView.setText(title);
        headingTextView = (TextView) findViewById(R.id.tthj5qw);
        headingTextView.setTypeface(Typeface.create("SANS", 0));
        headingTextView.setTextSize(0, headingTextSize);
        headingTextView.setText(heading);
        // The details area is hidden for the drag-drop testing package and shown for the plotnfit
        // package. For any other package name it keeps the layout's setting.
        detailsLayout = (LinearLayout) findViewById(R.id.zeestrphew39);
        if (packageName.matches("com.example.two_d_drag_drop_testing")) {
            detailsLayout.setVisibility(8);
        } else if (packageName.matches("com.example.plotnfit")) {
            detailsLayout.setVisibility(0);
        }
        detailsCheckBox = (CheckBox) findViewById(R.id.tthy57qw);
        detailsCheckBox.setTypeface(Typeface.create("SANS", 0));
        detailsCheckBox.setTextSize(0, mediumTextSize);
        detailsCheckBox.setVisibility(0);
        detailsCheckBox.setOnClickListener(detailsClickListener);
        // Details start expanded, and detailsVisible is set to 1 to match so the state saved in
        // the Bundle agrees with the checkbox.
        detailsCheckBox.setChecked(true);
        detailsTable = (TableLayout) findViewById(R.id.tthy58qw);
        int identifier;
        // Both known packages look up the theme drawable by the name from the extras. If the name
        // matches no drawable, the id is 0 and setBackgroundResource clears the background
        // instead.
        if (packageName.matches("com.example.two_d_drag_drop_testing")) {
            identifier = getResources().getIdentifier(themeDrawableName, "drawable", getPackageName());
            this.themeDrawableId = identifier;
            detailsTable.setBackgroundResource(this.themeDrawableId);
        } else if (packageName.matches("com.example.plotnfit")) {
            identifier = getResources().getIdentifier(themeDrawableName, "drawable", getPackageName());
            this.themeDrawableId = identifier;
            detailsTable.setBackgroundResource(this.themeDrawableId);
        }
        detailsTable.setVisibility(0);
        this.detailsVisible = 1;
        setNameLabel = (TextView) findViewById(R.id.tthj7qw);
        setNameLabel.setTypeface(Typeface.create("SANS", 2));
        setNameLabel.setTextSize(0, mediumTextSize);
        setNameLabel.setText(setNameLabelText);
        setNameEditText = (EditText) findViewById(R.id.tthj8qw);
        setNameEditText.setTypeface(Typeface.create("SANS", 0));
        setNameEditText.setTextSize(0, largeTextSize);
        // 268435456 is EditorInfo.IME_FLAG_NO_EXTRACT_UI. It keeps the keyboard from replacing the
        // screen with a full-screen edit box, for example in landscape.
        setNameEditText.setImeOptions(268435456);
        // The else branch enables plain text input (input type 1) for the plotnfit package, and
        // for the testing package in pure manual entry with no preset flag. The testing package
        // with manualMode 0 and a preset locks the name. Any other package is left unchanged.
        if (!packageName.matches("com.example.plotnfit") && (!packageName.matches("com.example.two_d_drag_drop_testing")
                || manualMode != 1 || presetOne != 0 || presetTwo != 0 || presetThree != 0 || presetFour != 0
                || presetFive != 0 || presetSix != 0 || presetSeven != 0)) {
            if (packageName.matches("com.example.two_d_drag_drop_testing") && manualMode == 0
                    && (presetOne == 1 || presetTwo == 1 || presetThree == 1 || presetFour == 1 || presetFive == 1
                    || presetSix == 1 || presetSeven == 1)) {
                // preset data sets keep their names
                setNameEditText.setInputType(0);
                setNameEditText.setFocusable(false);
            }
        } else {
            setNameEditText.setInputType(1);
        }
        // The colour follows the same cases as the input type. Editable names get colour2, locked
        // preset names get grey, and any other package keeps its default colour.
        setNameColour: {
            EditText nameEdit;
            Resources resources;
            int colourId;
            grayColour: {
                if (!packageName.matches("com.example.plotnfit")) {
                    if (!packageName.matches("com.example.two_d_drag_drop_testing")) {
                        break setNameColour;
                    }
                    if (manualMode != 1 || presetOne != 0 || presetTwo != 0 || presetThree != 0 || presetFour != 0
                            || presetFive != 0 || presetSix != 0 || presetSeven != 0) {
                        if (manualMode == 0 && (presetOne == 1 || presetTwo == 1 || presetThree == 1 || presetFour == 1
                                || presetFive == 1 || presetSix == 1 || presetSeven == 1)) {
                            nameEdit = setNameEditText;
                            resources = getResources();
                            colourId = R.color.colour_gray_4a;
                            break grayColour;
                        }
                        break setNameColour;
                    }
                }
                nameEdit = setNameEditText;
                resources = getResources();
                colourId = R.color.colour2;
            }
            nameEdit.setTextColor(resources.getColor(colourId));
        }
        // The toast condition repeats the lock condition, so only a locked preset name explains
        // why typing is blocked; editable names show nothing.
        setNameEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (GUTZ7u.this.packageName.matches("com.example.two_d_drag_drop_testing")) {
                    GUTZ7u activity = GUTZ7u.this;
                    if (activity.manualMode == 0 && (activity.presetOne == 1 || activity.presetTwo == 1
                            || activity.presetThree == 1 || activity.presetFour == 1
                            || activity.presetFive == 1 || activity.presetSix == 1 || activity.presetSeven == 1)) {
                        GUTZ7u owner = GUTZ7u.this;
                        owner.centerToast.setText(owner.getString(R.string.t_d2wa_1_xxxx));
                        GUTZ7u.this.centerToast.show();
                    }
                }
            }
        });
        columnHeaderTextView = (TextView) findViewById(R.id.tthj10qw);
        columnHeaderTextView.setTypeface(Typeface.create("SANS", 2));
        columnHeaderTextView.setTextSize(0, largeTextSize);
        columnHeaderTextView.setText(columnHeader);
        // The caption is prefix, then the chosen format's name, then suffix. It is visible only in
        // date mode, where X cells must follow that format.
        dateFormatTextView = (TextView) findViewById(R.id.lpq2cyyr2f);
        dateFormatTextView.setTypeface(Typeface.create("SANS", 2));
        dateFormatTextView.setTextSize(0, largeTextSize);
        dateFormatTextView.setTextColor(themeColour);
        dateFormatTextView.setText(getResources().getString(R.string.d2wa_14a_xxxx) + dateFormatNames[this.dateFormatIndex]);
        dateFormatTextView.append(getResources().getString(R.string.d2wa_14b_xxxx));
        if (this.dateMode == 1) {
            dateFormatTextView.setVisibility(0);
        } else {
            dateFormatTextView.setVisibility(8);
        }
        // The checkbox is made visible first, then hidden unless dateMode is 0, the set is beyond
        // the first and entry is plain manual typing. In that one case it starts unchecked.
        sameXCheckBox = (CheckBox) findViewById(R.id.lq2snkcr1);
        sameXCheckBox.setTypeface(Typeface.create("SANS", 0));
        sameXCheckBox.setTextSize(0, mediumTextSize);
        sameXCheckBox.setVisibility(0);
        sameXCheckBox.setOnClickListener(sameXClickListener);
        int sameXMode = this.dateMode;
        if (sameXMode == 0) {
            int sameXSet = setNumber;
            if (sameXSet > 1) {
                if (manualMode == 1 && manualImport == 0 && presetOne == 0 && presetTwo == 0 && presetThree == 0
                        && presetFour == 0 && presetFive == 0 && presetSix == 0 && presetSeven == 0) {
                    sameXCheckBox.setVisibility(0);
                    sameXCheckBox.setChecked(false);
                } else {
                    sameXCheckBox.setVisibility(8);
                }
            } else if (sameXSet == 1) {
                sameXCheckBox.setVisibility(8);
            }
        } else if (sameXMode == 1) {
            sameXCheckBox.setVisibility(8);
        }
        firstColumnTitleText = (TextView) findViewById(R.id.tthj12qw);
        firstColumnTitleText.setTextSize(0, largeTextSize);
        firstColumnTitleText.setText(firstColumnTitle);
        // Both column titles are set to black and enabled, whatever theme is active.
        firstColumnTitleText.setTextColor(getResources().getColor(R.color.colour_black));
        firstColumnTitleText.setEnabled(true);
        secondColumnTitleText = (TextView) findViewById(R.id.tthj13qw);
        secondColumnTitleText.setTextSize(0, largeTextSize);
        secondColumnTitleText.setText(secondColumnTitle);
        secondColumnTitleText.setTextColor(getResources().getColor(R.color.colour_black));
        secondColumnTitleText.setEnabled(true);
        dataTable = (TableLayout) findViewById(R.id.tthj14qw);
        tableButtonsLayout = (LinearLayout) findViewById(R.id.lkfre7dx206rux);
        // The test hides the button unless dateMode is 0, or dateMode is 1 on the first set. Later
        // date-mode sets reuse set 1's X values, so table tools are withheld there. Row and column
        // tools below use the same test.
        primaryTableButton = (Button) findViewById(R.id.tthj00014qw);
        primaryTableButton.setTextSize(0, mediumTextSize);
        primaryTableButton.setTypeface(null, 1);
        int modeForPrimary = this.dateMode;
        if (modeForPrimary != 0 && (modeForPrimary != 1 || setNumber != 1)) {
            primaryTableButton.setVisibility(8);
        } else {
            primaryTableButton.setVisibility(0);
        }
        primaryTableButton.setOnClickListener(primaryTableClickListener);
        secondaryTableButton = (Button) findViewById(R.id.lkfre7dx36rux);
        secondaryTableButton.setTextSize(0, mediumTextSize);
        secondaryTableButton.setTypeface(null, 1);
        secondaryTableButton.setOnClickListener(secondaryTableClickListener);
        int modeForSecondary = this.dateMode;
        if (modeForSecondary != 0 && (modeForSecondary != 1 || setNumber != 1)) {
            secondaryTableButton.setVisibility(8);
        } else {
            secondaryTableButton.setVisibility(0);
        }
        showTimerButton = (Button) findViewById(R.id.pvnnv8ja3);
        showTimerButton.setTextSize(0, mediumTextSize);
        // Typeface style 0 is normal and 1 is bold. Passing a null family keeps the button's
        // current font.
        showTimerButton.setTypeface(null, 0);
        hideTimerButton = (Button) findViewById(R.id.pvnnv10ja3);
        hideTimerButton.setTextSize(0, mediumTextSize);
        hideTimerButton.setTypeface(null, 0);
        hideTimerButton.setVisibility(8);
        showTimerButton.setText(getString(R.string.d2wa_apmpdp_3_xxxx));
        hideTimerButton.setText(getString(R.string.d2wa_apmpdp_4_xxxx));
        timerLayout = (LinearLayout) findViewById(R.id.pvnnv7ja3);
        timerLayout.setVisibility(8);
        // The timer panel toggles by swapping which of the two buttons is visible, so exactly one
        // of show and hide is on screen at a time.
        showTimerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GUTZ7u.this.timerLayout.setVisibility(0);
                GUTZ7u.this.showTimerButton.setVisibility(8);
                GUTZ7u.this.hideTimerButton.setVisibility(0);
            }
        });
        hideTimerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GUTZ7u.this.timerLayout.setVisibility(8);
                GUTZ7u.this.showTimerButton.setVisibility(0);
                GUTZ7u.this.hideTimerButton.setVisibility(8);
            }
        });
        textClock = (TextClock) findViewById(R.id.pvnnv1ja3);
        textClock.setTypeface(Typeface.create("SANS", 0));
        textClock.setTextSize(0, mediumTextSize);
        // A null 24-hour pattern means only the 12-hour pattern with seconds and an AM/PM marker
        // is supplied.
        textClock.setFormat24Hour(null);
        textClock.setFormat12Hour("hh:mm:ss a");
        chronometer = (Chronometer) findViewById(R.id.pvnnv2ja3);
        chronometer.setTypeface(Typeface.create("SANS", 0));
        chronometer.setTextSize(0, mediumTextSize);
        chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer ticking) {
                GUTZ7u.this.chronometer = ticking;
            }
        });
        chronometerButton = (Button) findViewById(R.id.pvnnv3ja3);
        chronometerButton.setTypeface(Typeface.create("SANS", 0));
        chronometerButton.setTextSize(0, mediumTextSize);
        chronometerButton.setText(getString(R.string.t_d2wa_ap_50_xxxx));
        // Starting and stopping is left to toggleChronometer. The button is wired only after the
        // chronometer view has been looked up.
        chronometerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GUTZ7u.this.toggleChronometer();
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
                int hintSet = setNumber;
                if (hintSet != 1) {
                    if (hintSet > 1) {
                        this.tableHintText.setVisibility(8);
                    }
                } else {
                    this.tableHintText.setVisibility(0);
                }
            }
        } else {
            this.tableHintText.setVisibility(0);
        }
        // The keyboard is closed using the tapped view's window token before the hint appears, so
        // the hint is not covered by it.
        this.tableHintText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((InputMethodManager) view.getContext().getSystemService("input_method"))
                        .hideSoftInputFromWindow(view.getWindowToken(), 0);
                GUTZ7u.this.showTableHint();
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
        if (packageName.matches("com.example.two_d_drag_drop_testing")) {
            bannerLayout.setVisibility(8);
            loadBannerAd();
        } else if (packageName.matches("com.example.plotnfit")) {
            bannerLayout.setVisibility(8);
        }
        int widthPixels = getResources().getDisplayMetrics().widthPixels;
        int heightPixels = getResources().getDisplayMetrics().heightPixels;
        // The date input button is shown only in numeric mode and hidden once dates are in use.
        dateInputButton = (Button) findViewById(R.id.pshruz1);
        dateInputButton.setTextSize(0, mediumTextSize);
        dateInputButton.setTypeface(null, 0);
        int modeForDateButton = this.dateMode;
        if (modeForDateButton == 0) {
            dateInputButton.setVisibility(0);
        } else if (modeForDateButton == 1) {
            dateInputButton.setVisibility(8);
        }
        dateInputButton.setOnClickListener(dateInputClickListener);
        rowToolsButton = (Button) findViewById(R.id.tthyerw2);
        rowToolsButton.setTextSize(0, mediumTextSize);
        rowToolsButton.setTypeface(null, 0);
        int modeForRowTools = this.dateMode;
        if (modeForRowTools != 0 && (modeForRowTools != 1 || setNumber != 1)) {
            rowToolsButton.setVisibility(8);
        } else {
            rowToolsButton.setVisibility(0);
        }
        rowToolsButton.setOnClickListener(rowToolsClickListener);
        this.columnToolsButton = (Button) findViewById(R.id.lq2snkcr2);
        this.columnToolsButton.setTextSize(0, mediumTextSize);
        this.columnToolsButton.setTypeface(null, 0);
        int modeForColumnTools = this.dateMode;
        if (modeForColumnTools != 0 && (modeForColumnTools != 1 || setNumber != 1)) {
            this.columnToolsButton.setVisibility(8);
        } else {
            this.columnToolsButton.setVisibility(0);
        }
        this.columnToolsButton.setOnClickListener(columnToolsClickListener);
        // The actions panel uses the same theme drawable as the details table for both known
        // packages.
        actionsLayout = (LinearLayout) findViewById(R.id.tthj15qw);
        actionsLayout.setVisibility(0);
        if (packageName.matches("com.example.two_d_drag_drop_testing") || packageName.matches("com.example.plotnfit")) {
            this.themeDrawableId = getResources().getIdentifier(themeDrawableName, "drawable", getPackageName());
            actionsLayout.setBackgroundResource(this.themeDrawableId);
        }
        actionRadioGroup = (RadioGroup) findViewById(R.id.tthj17qw);
        addSetRadioButton = (RadioButton) findViewById(R.id.tthj18qw);
        addSetRadioButton.setTextSize(0, mediumTextSize);
        // -7829368 is Color.GRAY. It marks the add-set choice as unavailable in the testing
        // package, whose handler only shows a message.
        if (packageName.matches("com.example.two_d_drag_drop_testing")) {
            addSetRadioButton.setTextColor(-7829368);
        } else {
            packageName.matches("com.example.plotnfit");
        }
        addSetRadioButton.setChecked(false);
        int setForAdd = setNumber;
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
        int setForPlot = setNumber;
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
        hideSavePanelButton = (Button) findViewById(R.id.pvnn1usja3);
        hideSavePanelButton.setTextSize(0, mediumTextSize);
        hideSavePanelButton.setTypeface(null, 0);
        hideSavePanelButton.setVisibility(8);
        showSavePanelButton.setText(getString(R.string.d2wa_apmpdp_1_xxxx));
        hideSavePanelButton.setText(getString(R.string.d2wa_apmpdp_2_xxxx));
        savePanelTable = (TableLayout) findViewById(R.id.pvnn2usja3);
        if (packageName.matches("com.example.two_d_drag_drop_testing") || packageName.matches("com.example.plotnfit")) {
            this.themeDrawableId = getResources().getIdentifier(themeDrawableName, "drawable", getPackageName());
            savePanelTable.setBackgroundResource(this.themeDrawableId);
        }
        savePanelTable.setVisibility(8);
        savePanelInfoText = (TextView) findViewById(R.id.pvnn3usja3);
        savePanelInfoText.setTypeface(Typeface.create("SANS", 1));
        if (packageName.matches("com.example.two_d_drag_drop_testing")) {
            savePanelInfoText.setVisibility(8);
        } else if (packageName.matches("com.example.plotnfit")) {
            savePanelInfoText.setVisibility(0);
        }
        savePanelInfoText.setTextSize(0, largeTextSize);
        savePanelInfoText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GUTZ7u.this.showSavePanelInfo();
            }
        });
        // The flags below start as if position 0 were chosen, whatever initialFormatPosition
        // selects. They only change once the user touches the spinner.
        formatSpinner = (Spinner) findViewById(R.id.pvnn7usja3);
        String[] formatNames = getResources().getStringArray(R.array.gc_104_xxxx);
        spinnerAdapter = new SpinnerTextAdapter(this, android.R.layout.simple_spinner_item, formatNames);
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
        saveModeFirstChecked = 1;
        saveModeSecondChecked = 0;
        String storagePath = Environment.getExternalStorageDirectory().getAbsolutePath()
                + getString(R.string.gc_111_xxxx);
        String storagePathCopy = Environment.getExternalStorageDirectory().getAbsolutePath()
                + getString(R.string.gc_111_xxxx);
        // The file name field starts with a default name from resources. The Bundle restore
        // overwrites it after recreation.
        fileNameEditText = (EditText) findViewById(R.id.pvnn4usja3);
        fileNameEditText.setTextSize(0, mediumTextSize);
        fileNameEditText.setBackgroundResource(R.drawable.rect_edittext_white);
        fileName = getString(R.string.gc_mp_124_xxxx);
        fileNameEditText.setText(fileName);
        saveButton = (Button) findViewById(R.id.pvnn5usja3);
        saveButton.setTypeface(null, 0);
        saveButton.setTextSize(0, mediumTextSize);
        saveButton.setVisibility(0);
        saveButton.setOnClickListener(saveClickListener);
        saveOptionCheckBox = (CheckBox) findViewById(R.id.pvnn11usja3);
        saveOptionCheckBox.setTextSize(0, mediumTextSize);
        saveOptionCheckBox.setChecked(true);
        saveOptionCheckBox.setOnClickListener(saveOptionClickListener);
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
        outputType = getString(R.string.gc_105a_xxxx);
        // The pattern gives a leading underscore, a day-name abbreviation, a dash-separated date
        // and a 12-hour time with an AM/PM marker. It contains no slashes or colons, so the result
        // can be appended to file names.
        timestampFormat = new SimpleDateFormat("_E-yyyy-MM-dd_hh-mm-ss-a");
        timestampText = timestampFormat.format(new Date());
        outputOption = 1;
        timestampFormat = new SimpleDateFormat("_E-yyyy-MM-dd_hh-mm-ss-a");
        timestampFormat.format(new Date());
        timestampFormat = new SimpleDateFormat("_E-yyyy-MM-dd_hh-mm-ss-a");
        timestampFormat.format(new Date());
        // Returning false leaves the touch unconsumed, so the spinner still opens its list as
        // usual.
        formatSpinner.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                GUTZ7u.this.spinnerTouched = 1;
                return false;
            }
        });
        AdapterView.OnItemSelectedListener formatListener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                GUTZ7u activity = GUTZ7u.this;
                // only react to selections made by the user
                if (activity.spinnerTouched == 1) {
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
                    GUTZ7u activity = GUTZ7u.this;
                    activity.saveModeFirstChecked = 1;
                    activity.saveModeSecondChecked = 0;
                } else if (checkedId == R.id.pvnn10usja3) {
                    GUTZ7u activity = GUTZ7u.this;
                    activity.saveModeFirstChecked = 0;
                    activity.saveModeSecondChecked = 1;
                }
            }
        });
        // Each radio id maps to one string resource. Any other id returns, keeping the previous
        // outputType.
        outputTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                GUTZ7u activity;
                int typeId;
                if (checkedId == R.id.ndf056q2sd) {
                    activity = GUTZ7u.this;
                    typeId = R.string.gc_105a_xxxx;
                } else if (checkedId == R.id.ndf056q2se) {
                    activity = GUTZ7u.this;
                    typeId = R.string.gc_106a_xxxx;
                } else {
                    if (checkedId != R.id.ndf056q2sf) {
                        return;
                    }
                    activity = GUTZ7u.this;
                    typeId = R.string.gf_47_xxxx;
                }
                activity.outputType = activity.getString(typeId);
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
                GUTZ7u activity = GUTZ7u.this;
                activity.savePanelShown = 0;
                activity.hideSavePanelButton.setVisibility(8);
                GUTZ7u.this.showSavePanelButton.setVisibility(0);
                GUTZ7u.this.savePanelTable.setVisibility(8);
                // The keyboard must be closed through the focused view's window token while that
                // view still has focus, so clearing focus comes after it.
                View currentFocus = GUTZ7u.this.getCurrentFocus();
                if (currentFocus != null) {
                    ((InputMethodManager) GUTZ7u.this.getSystemService("input_method"))
                            .hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                }
                View focusAfterHide = GUTZ7u.this.getCurrentFocus();
                if (focusAfterHide != null) {
                    focusAfterHide.clearFocus();
                }
                GUTZ7u.this.scrollView.fullScroll(33);
            }
        });
        // Validation has to run first, because inputError, the error flags and dateErrorFlag are
        // all read straight after it.
        showSavePanelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                GUTZ7u.this.validateInput();
                GUTZ7u activity = GUTZ7u.this;
                int error = activity.inputError;
                if (error == 0) {
                    int mode = activity.dateMode;
                    // A date-mode screen also needs dateErrorFlag to be 0. When it is not, this
                    // handler does nothing more.
                    if (mode == 0 || mode == 1 && activity.dateErrorFlag == 0) {
                        GUTZ7u.this.prepareSave();
                        View focused;
                        ViewParent panelParent;
                        TableLayout panel;
                        // In the testing package the panel opens only for presets with manualMode
                        // 0. Manual entry instead gets a long toast, and other combinations get
                        // nothing.
                        if (GUTZ7u.this.packageName.matches("com.example.two_d_drag_drop_testing")) {
                            GUTZ7u current = GUTZ7u.this;
                            GUTZ7u target;
                            if ((current.presetOne == 1 || current.presetTwo == 1 || current.presetThree == 1
                                    || current.presetFour == 1 || current.presetFive == 1 || current.presetSix == 1
                                    || current.presetSeven == 1)
                                    && (target = GUTZ7u.this).manualMode == 0) {
                                target.savePanelShown = 1;
                                target.showSavePanelButton.setVisibility(8);
                                GUTZ7u.this.hideSavePanelButton.setVisibility(0);
                                GUTZ7u.this.savePanelTable.setVisibility(0);
                                focused = GUTZ7u.this.getCurrentFocus();
                                if (focused != null) {
                                    focused.clearFocus();
                                }
                                // Asking the parent to focus the panel scrolls the enclosing
                                // ScrollView until the newly shown panel is in view.
                                panelParent = GUTZ7u.this.savePanelTable.getParent();
                                panel = GUTZ7u.this.savePanelTable;
                                panelParent.requestChildFocus(panel, panel);
                            } else {
                                GUTZ7u other = GUTZ7u.this;
                                if (other.manualMode == 1) {
                                    other.longToast.setText(other.getString(R.string.t_gc_5_xxxx));
                                    GUTZ7u.this.longToast.show();
                                }
                            }
                        } else if (GUTZ7u.this.packageName.matches("com.example.plotnfit")) {
                            GUTZ7u current = GUTZ7u.this;
                            current.savePanelShown = 1;
                            current.showSavePanelButton.setVisibility(8);
                            GUTZ7u.this.hideSavePanelButton.setVisibility(0);
                            GUTZ7u.this.savePanelTable.setVisibility(0);
                            focused = GUTZ7u.this.getCurrentFocus();
                            if (focused != null) {
                                focused.clearFocus();
                            }
                            panelParent = GUTZ7u.this.savePanelTable.getParent();
                            panel = GUTZ7u.this.savePanelTable;
                            panelParent.requestChildFocus(panel, panel);
                        }
                        View focusForKeyboard = GUTZ7u.this.getCurrentFocus();
                        if (focusForKeyboard != null) {
                            ((InputMethodManager) GUTZ7u.this.getSystemService("input_method"))
                                    .hideSoftInputFromWindow(focusForKeyboard.getWindowToken(), 0);
                        }
                    }
                } else if (error == 1) {
                    int mode = activity.dateMode;
                    Toast toast;
                    int messageId;
                    if (mode == 0) {
                        toast = activity.longToast;
                        messageId = R.string.t_d2wa_3_xxxx;
                        toast.setText(activity.getString(messageId));
                        GUTZ7u.this.longToast.show();
                    } else if (mode == 1) {
                        toast = activity.longToast;
                        messageId = R.string.t_d2wa_3b_xxxx;
                        toast.setText(activity.getString(messageId));
                        GUTZ7u.this.longToast.show();
                    }
                    // move focus to the field that failed validation
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            View currentFocus = GUTZ7u.this.getCurrentFocus();
                            if (currentFocus != null) {
                                currentFocus.clearFocus();
                            }
                            GUTZ7u owner = GUTZ7u.this;
                            List<EditText> fields;
                            int row;
                            if (owner.xErrorFlag == 1) {
                                fields = owner.xEditTexts;
                                row = owner.xErrorRow;
                            } else {
                                if (owner.yErrorFlag != 1) {
                                    return;
                                }
                                fields = owner.yEditTexts;
                                row = owner.yErrorRow;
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
        hideSavePanelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GUTZ7u activity = GUTZ7u.this;
                activity.savePanelShown = 0;
                activity.hideSavePanelButton.setVisibility(8);
                GUTZ7u.this.showSavePanelButton.setVisibility(0);
                GUTZ7u.this.savePanelTable.setVisibility(8);
                View currentFocus = GUTZ7u.this.getCurrentFocus();
                if (currentFocus != null) {
                    ((InputMethodManager) GUTZ7u.this.getSystemService("input_method"))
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
                if (manualMode == 1 && manualImport == 0 && presetOne == 0 && presetTwo == 0 && presetThree == 0
                        && presetFour == 0 && presetFive == 0 && presetSix == 0 && presetSeven == 0) {
                    int restoreMode = this.dateMode;
                    if (restoreMode == 0 || restoreMode == 1 && setNumber == 1) {
                        setUpManualRows();
                    } else if (this.dateMode == 1 && setNumber > 1) {
                        restoreDateRows();
                    }
                } else if (manualMode == 1 && manualImport == 1 && presetOne == 0 && presetTwo == 0 && presetThree == 0
                        && presetFour == 0 && presetFive == 0 && presetSix == 0 && presetSeven == 0) {
                    int restoreMode = this.dateMode;
                    manualImportRows: {
                        if (restoreMode != 0 && (restoreMode != 1 || setNumber != 1)) {
                            if (this.dateMode == 1) {
                                int setNo = setNumber;
                                if (setNo > 1) {
                                    if (setNo == 2 || setNo == 3 || setNo == 4 || setNo == 5) {
                                        // Every set from 2 to 5 copies set 1's X values, so rows
                                        // line up across sets in date mode.
                                        copiedRowCount = enteredSet1Size;
                                        copiedX = new double[copiedRowCount];
                                        copiedX = (double[]) enteredSet1X.clone();
                                        // The view and all five row lists are reset together, so
                                        // indexes in the new lists line up with the new rows.
                                        dataTable.removeAllViews();
                                        tableRows = new ArrayList<>();
                                        xEditTexts = new ArrayList<>();
                                        yEditTexts = new ArrayList<>();
                                        rowNumberLabels = new ArrayList<>();
                                        rowRemoveButtons = new ArrayList<>();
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
                                                checkValue(copiedX[index]);
                                                formattedX = decimalFormat.format(copiedX[index]);
                                                long millis = (long) copiedX[index];
                                                Date date = new Date(millis);
                                                formattedX = dateFormat.format(date);
                                                xEditTexts.get(index).setText(formattedX);
                                                xEditTexts.get(index).setFocusable(false);
                                            } catch (NumberFormatException ignored) {}
                                        }
                                        refreshRows();
                                    }
                                    // The Y loop reads one passed text per copied row. Each passed
                                    // list therefore needs at least copiedRowCount entries, or get
                                    // throws.
                                    int shownSet = setNumber;
                                    if (shownSet == 2) {
                                        setNameEditText.setText(presetSet2Name);
                                        for (int index = 0; index < copiedRowCount; index++) {
                                            yText = this.passedSet2YTexts.get(index);
                                            yEditTexts.get(index).setText(yText);
                                        }
                                    } else if (shownSet == 3) {
                                        setNameEditText.setText(presetSet3Name);
                                        for (int index = 0; index < copiedRowCount; index++) {
                                            yText = passedSet3YTexts.get(index);
                                            yEditTexts.get(index).setText(yText);
                                        }
                                    } else if (shownSet == 4) {
                                        setNameEditText.setText(presetSet4Name);
                                        for (int index = 0; index < copiedRowCount; index++) {
                                            yText = passedSet4YTexts.get(index);
                                            yEditTexts.get(index).setText(yText);
                                        }
                                    } else if (shownSet == 5) {
                                        setNameEditText.setText(presetSet5Name);
                                        for (int index = 0; index < copiedRowCount; index++) {
                                            yText = passedSet5YTexts.get(index);
                                            yEditTexts.get(index).setText(yText);
                                        }
                                    }
                                }
                            }
                        } else {
                            // In numeric mode, or on the first date set, the row count is the
                            // current set's imported size. For example, set 2 with presetSet2Size
                            // 4 builds four rows.
                            int currentSet = setNumber;
                            if (currentSet == 1) {
                                setNameEditText.setText(presetSet1Name);
                                int row = 0;
                                while (row < presetSet1Size) {
                                    dataTable.addView(createRow());
                                    TextView numberLabel = rowNumberLabels.get(row);
                                    row++;
                                    numberLabel.setText(row + ".");
                                }
                            } else if (currentSet == 2) {
                                setNameEditText.setText(presetSet2Name);
                                int row = 0;
                                while (row < presetSet2Size) {
                                    dataTable.addView(createRow());
                                    TextView numberLabel = rowNumberLabels.get(row);
                                    row++;
                                    numberLabel.setText(row + ".");
                                }
                            } else if (currentSet == 3) {
                                setNameEditText.setText(presetSet3Name);
                                int row = 0;
                                while (row < presetSet3Size) {
                                    dataTable.addView(createRow());
                                    TextView numberLabel = rowNumberLabels.get(row);
                                    row++;
                                    numberLabel.setText(row + ".");
                                }
                            } else if (currentSet == 4) {
                                setNameEditText.setText(presetSet4Name);
                                int row = 0;
                                while (row < presetSet4Size) {
                                    dataTable.addView(createRow());
                                    TextView numberLabel = rowNumberLabels.get(row);
                                    row++;
                                    numberLabel.setText(row + ".");
                                }
                            } else {
                                if (currentSet != 5) {
                                    break manualImportRows;
                                }
                                setNameEditText.setText(presetSet5Name);
                                int row = 0;
                                while (row < presetSet5Size) {
                                    dataTable.addView(createRow());
                                    TextView numberLabel = rowNumberLabels.get(row);
                                    row++;
                                    numberLabel.setText(row + ".");
                                }
                            }
                            // initRows runs before fillImportedRows writes values, and refreshRows
                            // updates the rows after the values are in place.
                            initRows();
                            fillImportedRows();
                            refreshRows();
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
                        if (manualMode == 0 && presetOne == 1 && presetTwo == 0 && presetThree == 0 && presetFour == 0
                                && presetFive == 0 && presetSix == 0 && presetSeven == 0) {
                            int restoreMode = this.dateMode;
                            if (restoreMode != 0 && (restoreMode != 1 || setNumber != 1)) {
                                if (this.dateMode == 1) {
                                    int setNo = setNumber;
                                    if (setNo > 1) {
                                        if (setNo == 2 || setNo == 3 || setNo == 4 || setNo == 5) {
                                            copiedRowCount = enteredSet1Size;
                                            copiedX = new double[copiedRowCount];
                                            copiedX = (double[]) enteredSet1X.clone();
                                            dataTable.removeAllViews();
                                            tableRows = new ArrayList<>();
                                            xEditTexts = new ArrayList<>();
                                            yEditTexts = new ArrayList<>();
                                            rowNumberLabels = new ArrayList<>();
                                            rowRemoveButtons = new ArrayList<>();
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
                                                    checkValue(copiedX[index]);
                                                    formattedX = decimalFormat.format(copiedX[index]);
                                                    long millis = (long) copiedX[index];
                                                    Date date = new Date(millis);
                                                    formattedX = dateFormat.format(date);
                                                    xEditTexts.get(index).setText(formattedX);
                                                    xEditTexts.get(index).setFocusable(false);
                                                } catch (NumberFormatException ignored) {}
                                            }
                                            refreshRows();
                                        }
                                        int shownSet = setNumber;
                                        if (shownSet == 2) {
                                            setNameEditText.setText(presetSet2Name);
                                            for (int index = 0; index < copiedRowCount; index++) {
                                                yText = this.passedSet2YTexts.get(index);
                                                yEditTexts.get(index).setText(yText);
                                            }
                                        } else if (shownSet == 3) {
                                            setNameEditText.setText(presetSet3Name);
                                            for (int index = 0; index < copiedRowCount; index++) {
                                                yText = passedSet3YTexts.get(index);
                                                yEditTexts.get(index).setText(yText);
                                            }
                                        } else if (shownSet == 4) {
                                            setNameEditText.setText(presetSet4Name);
                                            for (int index = 0; index < copiedRowCount; index++) {
                                                yText = passedSet4YTexts.get(index);
                                                yEditTexts.get(index).setText(yText);
                                            }
                                        } else if (shownSet == 5) {
                                            setNameEditText.setText(presetSet5Name);
                                            for (int index = 0; index < copiedRowCount; index++) {
                                                yText = passedSet5YTexts.get(index);
                                                yEditTexts.get(index).setText(yText);
                                            }
                                        }
                                    }
                                }
                                break presetRows;
                            }
                            int currentSet = setNumber;
                            if (currentSet == 1) {
                                // A name of only whitespace, including the empty string, is
                                // replaced with the set 1 heading. The earlier fallback has
                                // usually given it a default already.
                                if (presetSet1Name.matches("\\s*")) {
                                    presetSet1Name = getString(R.string.d2wa_1_xxxx);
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
                                while (row < presetSet2Size) {
                                    dataTable.addView(createRow());
                                    TextView numberLabel = rowNumberLabels.get(row);
                                    row++;
                                    numberLabel.setText(row + ".");
                                }
                            } else if (currentSet == 3) {
                                int row = 0;
                                while (row < presetSet3Size) {
                                    dataTable.addView(createRow());
                                    TextView numberLabel = rowNumberLabels.get(row);
                                    row++;
                                    numberLabel.setText(row + ".");
                                }
                            } else if (currentSet == 4) {
                                int row = 0;
                                while (row < presetSet4Size) {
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
                                while (row < presetSet5Size) {
                                    dataTable.addView(createRow());
                                    TextView numberLabel = rowNumberLabels.get(row);
                                    row++;
                                    numberLabel.setText(row + ".");
                                }
                            }
                            initRows();
                            // Preset one fills its cells with fillPresetOneRows. The other presets
                            // follow the same shape, each with its own fill routine.
                            fillPresetOneRows();
                        } else if (manualMode == 0 && presetOne == 0 && presetTwo == 1 && presetThree == 0 && presetFour == 0
                                && presetFive == 0 && presetSix == 0 && presetSeven == 0) {
                            int restoreMode = this.dateMode;
                            if (restoreMode != 0 && (restoreMode != 1 || setNumber != 1)) {
                                if (this.dateMode == 1) {
                                    int setNo = setNumber;
                                    if (setNo > 1) {
                                        if (setNo == 2 || setNo == 3 || setNo == 4 || setNo == 5) {
                                            copiedRowCount = enteredSet1Size;
                                            copiedX = new double[copiedRowCount];
                                            copiedX = (double[]) enteredSet1X.clone();
                                            dataTable.removeAllViews();
                                            tableRows = new ArrayList<>();
                                            xEditTexts = new ArrayList<>();
                                            yEditTexts = new ArrayList<>();
                                            rowNumberLabels = new ArrayList<>();
                                            rowRemoveButtons = new ArrayList<>();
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
                                                    checkValue(copiedX[index]);
                                                    formattedX = decimalFormat.format(copiedX[index]);
                                                    long millis = (long) copiedX[index];
                                                    Date date = new Date(millis);
                                                    formattedX = dateFormat.format(date);
                                                    xEditTexts.get(index).setText(formattedX);
                                                    xEditTexts.get(index).setFocusable(false);
                                                } catch (NumberFormatException ignored) {}
                                            }
                                            refreshRows();
                                        }
                                        int shownSet = setNumber;
                                        if (shownSet == 2) {
                                            setNameEditText.setText(presetSet2Name);
                                            for (int index = 0; index < copiedRowCount; index++) {
                                                yText = this.passedSet2YTexts.get(index);
                                                yEditTexts.get(index).setText(yText);
                                            }
                                        } else if (shownSet == 3) {
                                            setNameEditText.setText(presetSet3Name);
                                            for (int index = 0; index < copiedRowCount; index++) {
                                                yText = passedSet3YTexts.get(index);
                                                yEditTexts.get(index).setText(yText);
                                            }
                                        } else if (shownSet == 4) {
                                            setNameEditText.setText(presetSet4Name);
                                            for (int index = 0; index < copiedRowCount; index++) {
                                                yText = passedSet4YTexts.get(index);
                                                yEditTexts.get(index).setText(yText);
                                            }
                                        } else if (shownSet == 5) {
                                            setNameEditText.setText(presetSet5Name);
                                            for (int index = 0; index < copiedRowCount; index++) {
                                                yText = passedSet5YTexts.get(index);
                                                yEditTexts.get(index).setText(yText);
                                            }
                                        }
                                    }
                                }
                                break presetRows;
                            }
                            int currentSet = setNumber;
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
                                while (row < presetSet2Size) {
                                    dataTable.addView(createRow());
                                    TextView numberLabel = rowNumberLabels.get(row);
                                    row++;
                                    numberLabel.setText(row + ".");
                                }
                            } else if (currentSet == 3) {
                                int row = 0;
                                while (row < presetSet3Size) {
                                    dataTable.addView(createRow());
                                    TextView numberLabel = rowNumberLabels.get(row);
                                    row++;
                                    numberLabel.setText(row + ".");
                                }
                            } else if (currentSet == 4) {
                                int row = 0;
                                while (row < presetSet4Size) {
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
                                while (row < presetSet5Size) {
                                    dataTable.addView(createRow());
                                    TextView numberLabel = rowNumberLabels.get(row);
                                    row++;
                                    numberLabel.setText(row + ".");
                                }
                            }
                            initRows();
                            fillPresetTwoRows();
                        } else if (manualMode == 0 && presetOne == 0 && presetTwo == 0 && presetThree == 1 && presetFour == 0
                                && presetFive == 0 && presetSix == 0 && presetSeven == 0) {
                            int restoreMode = this.dateMode;
                            if (restoreMode != 0 && (restoreMode != 1 || setNumber != 1)) {
                                if (this.dateMode == 1) {
                                    int setNo = setNumber;
                                    if (setNo > 1) {
                                        if (setNo == 2 || setNo == 3 || setNo == 4 || setNo == 5) {
                                            copiedRowCount = enteredSet1Size;
                                            copiedX = new double[copiedRowCount];
                                            copiedX = (double[]) enteredSet1X.clone();
                                            dataTable.removeAllViews();
                                            tableRows = new ArrayList<>();
                                            xEditTexts = new ArrayList<>();
                                            yEditTexts = new ArrayList<>();
                                            rowNumberLabels = new ArrayList<>();
                                            rowRemoveButtons = new ArrayList<>();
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
                                                    checkValue(copiedX[index]);
                                                    formattedX = decimalFormat.format(copiedX[index]);
                                                    long millis = (long) copiedX[index];
                                                    Date date = new Date(millis);
                                                    formattedX = dateFormat.format(date);
                                                    xEditTexts.get(index).setText(formattedX);
                                                    xEditTexts.get(index).setFocusable(false);
                                                } catch (NumberFormatException ignored) {}
                                            }
                                            refreshRows();
                                        }
                                        int shownSet = setNumber;
                                        if (shownSet == 2) {
                                            setNameEditText.setText(presetSet2Name);
                                            for (int index = 0; index < copiedRowCount; index++) {
                                                yText = this.passedSet2YTexts.get(index);
                                                yEditTexts.get(index).setText(yText);
                                            }
                                        } else if (shownSet == 3) {
                                            setNameEditText.setText(presetSet3Name);
                                            for (int index = 0; index < copiedRowCount; index++) {
                                                yText = passedSet3YTexts.get(index);
                                                yEditTexts.get(index).setText(yText);
                                            }
                                        } else if (shownSet == 4) {
                                            setNameEditText.setText(presetSet4Name);
                                            for (int index = 0; index < copiedRowCount; index++) {
                                                yText = passedSet4YTexts.get(index);
                                                yEditTexts.get(index).setText(yText);
                                            }
                                        } else if (shownSet == 5) {
                                            setNameEditText.setText(presetSet5Name);
                                            for (int index = 0; index < copiedRowCount; index++) {
                                                yText = passedSet5YTexts.get(index);
                                                yEditTexts.get(index).setText(yText);
                                            }
                                        }
                                    }
                                }
                                break presetRows;
                            }
                            int currentSet = setNumber;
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
                                while (row < presetSet2Size) {
                                    dataTable.addView(createRow());
                                    TextView numberLabel = rowNumberLabels.get(row);
                                    row++;
                                    numberLabel.setText(row + ".");
                                }
                            } else if (currentSet == 3) {
                                int row = 0;
                                while (row < presetSet3Size) {
                                    dataTable.addView(createRow());
                                    TextView numberLabel = rowNumberLabels.get(row);
                                    row++;
                                    numberLabel.setText(row + ".");
                                }
                            } else if (currentSet == 4) {
                                int row = 0;
                                while (row < presetSet4Size) {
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
                                while (row < presetSet5Size) {
                                    dataTable.addView(createRow());
                                    TextView numberLabel = rowNumberLabels.get(row);
                                    row++;
                                    numberLabel.setText(row + ".");
                                }
                            }
                            initRows();
                            fillPresetThreeRows();
                        } else if (manualMode == 0 && presetOne == 0 && presetTwo == 0 && presetThree == 0 && presetFour == 1
                                && presetFive == 0 && presetSix == 0 && presetSeven == 0) {
                            int restoreMode = this.dateMode;
                            if (restoreMode != 0 && (restoreMode != 1 || setNumber != 1)) {
                                if (this.dateMode == 1) {
                                    int setNo = setNumber;
                                    if (setNo > 1) {
                                        if (setNo == 2 || setNo == 3 || setNo == 4 || setNo == 5) {
                                            copiedRowCount = enteredSet1Size;
                                            copiedX = new double[copiedRowCount];
                                            copiedX = (double[]) enteredSet1X.clone();
                                            dataTable.removeAllViews();
                                            tableRows = new ArrayList<>();
                                            xEditTexts = new ArrayList<>();
                                            yEditTexts = new ArrayList<>();
                                            rowNumberLabels = new ArrayList<>();
                                            rowRemoveButtons = new ArrayList<>();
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
                                                    checkValue(copiedX[index]);
                                                    formattedX = decimalFormat.format(copiedX[index]);
                                                    long millis = (long) copiedX[index];
                                                    Date date = new Date(millis);
                                                    formattedX = dateFormat.format(date);
                                                    xEditTexts.get(index).setText(formattedX);
                                                    xEditTexts.get(index).setFocusable(false);
                                                } catch (NumberFormatException ignored) {}
                                            }
                                            refreshRows();
                                        }
                                        int shownSet = setNumber;
                                        if (shownSet == 2) {
                                            setNameEditText.setText(presetSet2Name);
                                            for (int index = 0; index < copiedRowCount; index++) {
                                                yText = this.passedSet2YTexts.get(index);
                                                yEditTexts.get(index).setText(yText);
                                            }
                                        } else if (shownSet == 3) {
                                            setNameEditText.setText(presetSet3Name);
                                            for (int index = 0; index < copiedRowCount; index++) {
                                                yText = passedSet3YTexts.get(index);
                                                yEditTexts.get(index).setText(yText);
                                            }
                                        } else if (shownSet == 4) {
                                            setNameEditText.setText(presetSet4Name);
                                            for (int index = 0; index < copiedRowCount; index++) {
                                                yText = passedSet4YTexts.get(index);
                                                yEditTexts.get(index).setText(yText);
                                            }
                                        } else if (shownSet == 5) {
                                            setNameEditText.setText(presetSet5Name);
                                            for (int index = 0; index < copiedRowCount; index++) {
                                                yText = passedSet5YTexts.get(index);
                                                yEditTexts.get(index).setText(yText);
                                            }
                                        }
                                    }
                                }
                                break presetRows;
                            }
                            int currentSet = setNumber;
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
                                while (row < presetSet2Size) {
                                    dataTable.addView(createRow());
                                    TextView numberLabel = rowNumberLabels.get(row);
                                    row++;
                                    numberLabel.setText(row + ".");
                                }
                            } else if (currentSet == 3) {
                                int row = 0;
                                while (row < presetSet3Size) {
                                    dataTable.addView(createRow());
                                    TextView numberLabel = rowNumberLabels.get(row);
                                    row++;
                                    numberLabel.setText(row + ".");
                                }
                            } else if (currentSet == 4) {
                                int row = 0;
                                while (row < presetSet4Size) {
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
                                while (row < presetSet5Size) {
                                    dataTable.addView(createRow());
                                    TextView numberLabel = rowNumberLabels.get(row);
                                    row++;
                                    numberLabel.setText(row + ".");
                                }
                            }
                            initRows();
                            fillPresetFourRows();
                        } else if (manualMode == 0 && presetOne == 0 && presetTwo == 0 && presetThree == 0 && presetFour == 0
                                && presetFive == 1 && presetSix == 0 && presetSeven == 0) {
                            int restoreMode = this.dateMode;
                            if (restoreMode != 0 && (restoreMode != 1 || setNumber != 1)) {
                                if (this.dateMode == 1) {
                                    int setNo = setNumber;
                                    if (setNo > 1) {
                                        if (setNo == 2 || setNo == 3 || setNo == 4 || setNo == 5) {
                                            copiedRowCount = enteredSet1Size;
                                            copiedX = new double[copiedRowCount];
                                            copiedX = (double[]) enteredSet1X.clone();
                                            dataTable.removeAllViews();
                                            tableRows = new ArrayList<>();
                                            xEditTexts = new ArrayList<>();
                                            yEditTexts = new ArrayList<>();
                                            rowNumberLabels = new ArrayList<>();
                                            rowRemoveButtons = new ArrayList<>();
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
                                                    checkValue(copiedX[index]);
                                                    formattedX = decimalFormat.format(copiedX[index]);
                                                    long millis = (long) copiedX[index];
                                                    Date date = new Date(millis);
                                                    formattedX = dateFormat.format(date);
                                                    xEditTexts.get(index).setText(formattedX);
                                                    xEditTexts.get(index).setFocusable(false);
                                                } catch (NumberFormatException ignored) {}
                                            }
                                            refreshRows();
                                        }
                                        int shownSet = setNumber;
                                        if (shownSet == 2) {
                                            setNameEditText.setText(presetSet2Name);
                                            for (int index = 0; index < copiedRowCount; index++) {
                                                yText = this.passedSet2YTexts.get(index);
                                                yEditTexts.get(index).setText(yText);
                                            }
                                        } else if (shownSet == 3) {
                                            setNameEditText.setText(presetSet3Name);
                                            for (int index = 0; index < copiedRowCount; index++) {
                                                yText = passedSet3YTexts.get(index);
                                                yEditTexts.get(index).setText(yText);
                                            }
                                        } else if (shownSet == 4) {
                                            setNameEditText.setText(presetSet4Name);
                                            for (int index = 0; index < copiedRowCount; index++) {
                                                yText = passedSet4YTexts.get(index);
                                                yEditTexts.get(index).setText(yText);
                                            }
                                        } else if (shownSet == 5) {
                                            setNameEditText.setText(presetSet5Name);
                                            for (int index = 0; index < copiedRowCount; index++) {
                                                yText = passedSet5YTexts.get(index);
                                                yEditTexts.get(index).setText(yText);
                                            }
                                        }
                                    }
                                }
                                break presetRows;
                            }
                            int currentSet = setNumber;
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
                                while (row < presetSet2Size) {
                                    dataTable.addView(createRow());
                                    TextView numberLabel = rowNumberLabels.get(row);
                                    row++;
                                    numberLabel.setText(row + ".");
                                }
                            } else if (currentSet == 3) {
                                int row = 0;
                                while (row < presetSet3Size) {
                                    dataTable.addView(createRow());
                                    TextView numberLabel = rowNumberLabels.get(row);
                                    row++;
                                    numberLabel.setText(row + ".");
                                }
                            } else if (currentSet == 4) {
                                int row = 0;
                                while (row < presetSet4Size) {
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
                                while (row < presetSet5Size) {
                                    dataTable.addView(createRow());
                                    TextView numberLabel = rowNumberLabels.get(row);
                                    row++;
                                    numberLabel.setText(row + ".");
                                }
                            }
                            initRows();
                            fillPresetFiveRows();
                        } else {
                            // Preset six builds its rows in this branch. Preset seven builds its
                            // rows in the else branch, and both then share fillPresetSixRows
                            // below.
                            if (manualMode == 0 && presetOne == 0 && presetTwo == 0 && presetThree == 0 && presetFour == 0
                                    && presetFive == 0 && presetSix == 1 && presetSeven == 0) {
                                int restoreMode = this.dateMode;
                                if (restoreMode != 0 && (restoreMode != 1 || setNumber != 1)) {
                                    if (this.dateMode == 1) {
                                        int setNo = setNumber;
                                        if (setNo > 1) {
                                            if (setNo == 2 || setNo == 3 || setNo == 4 || setNo == 5) {
                                                copiedRowCount = enteredSet1Size;
                                                copiedX = new double[copiedRowCount];
                                                copiedX = (double[]) enteredSet1X.clone();
                                                dataTable.removeAllViews();
                                                tableRows = new ArrayList<>();
                                                xEditTexts = new ArrayList<>();
                                                yEditTexts = new ArrayList<>();
                                                rowNumberLabels = new ArrayList<>();
                                                rowRemoveButtons = new ArrayList<>();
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
                                                        checkValue(copiedX[index]);
                                                        formattedX = decimalFormat.format(copiedX[index]);
                                                        long millis = (long) copiedX[index];
                                                        Date date = new Date(millis);
                                                        formattedX = dateFormat.format(date);
                                                        xEditTexts.get(index).setText(formattedX);
                                                        xEditTexts.get(index).setFocusable(false);
                                                    } catch (NumberFormatException ignored) {}
                                                }
                                                refreshRows();
                                            }
                                            int shownSet = setNumber;
                                            if (shownSet == 2) {
                                                setNameEditText.setText(presetSet2Name);
                                                for (int index = 0; index < copiedRowCount; index++) {
                                                    yText = this.passedSet2YTexts.get(index);
                                                    yEditTexts.get(index).setText(yText);
                                                }
                                            } else if (shownSet == 3) {
                                                setNameEditText.setText(presetSet3Name);
                                                for (int index = 0; index < copiedRowCount; index++) {
                                                    yText = passedSet3YTexts.get(index);
                                                    yEditTexts.get(index).setText(yText);
                                                }
                                            } else if (shownSet == 4) {
                                                setNameEditText.setText(presetSet4Name);
                                                for (int index = 0; index < copiedRowCount; index++) {
                                                    yText = passedSet4YTexts.get(index);
                                                    yEditTexts.get(index).setText(yText);
                                                }
                                            } else if (shownSet == 5) {
                                                setNameEditText.setText(presetSet5Name);
                                                for (int index = 0; index < copiedRowCount; index++) {
                                                    yText = passedSet5YTexts.get(index);
                                                    yEditTexts.get(index).setText(yText);
                                                }
                                            }
                                        }
                                    }
                                    break presetRows;
                                }
                                int currentSet = setNumber;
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
                                    while (row < presetSet2Size) {
                                        dataTable.addView(createRow());
                                        TextView numberLabel = rowNumberLabels.get(row);
                                        row++;
                                        numberLabel.setText(row + ".");
                                    }
                                } else if (currentSet == 3) {
                                    int row = 0;
                                    while (row < presetSet3Size) {
                                        dataTable.addView(createRow());
                                        TextView numberLabel = rowNumberLabels.get(row);
                                        row++;
                                        numberLabel.setText(row + ".");
                                    }
                                } else if (currentSet == 4) {
                                    int row = 0;
                                    while (row < presetSet4Size) {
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
                                    while (row < presetSet5Size) {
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
                                if (manualMode != 0 || presetOne != 0 || presetTwo != 0 || presetThree != 0 || presetFour != 0
                                        || presetFive != 0 || presetSix != 0 || presetSeven != 1) {
                                    break restoreRows;
                                }
                                int restoreMode = this.dateMode;
                                if (restoreMode != 0 && (restoreMode != 1 || setNumber != 1)) {
                                    if (this.dateMode == 1) {
                                        int setNo = setNumber;
                                        if (setNo > 1) {
                                            if (setNo == 2 || setNo == 3 || setNo == 4 || setNo == 5) {
                                                copiedRowCount = enteredSet1Size;
                                                copiedX = new double[copiedRowCount];
                                                copiedX = (double[]) enteredSet1X.clone();
                                                dataTable.removeAllViews();
                                                tableRows = new ArrayList<>();
                                                xEditTexts = new ArrayList<>();
                                                yEditTexts = new ArrayList<>();
                                                rowNumberLabels = new ArrayList<>();
                                                rowRemoveButtons = new ArrayList<>();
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
                                                        checkValue(copiedX[index]);
                                                        formattedX = decimalFormat.format(copiedX[index]);
                                                        long millis = (long) copiedX[index];
                                                        Date date = new Date(millis);
                                                        formattedX = dateFormat.format(date);
                                                        xEditTexts.get(index).setText(formattedX);
                                                        xEditTexts.get(index).setFocusable(false);
                                                    } catch (NumberFormatException ignored) {}
                                                }
                                                refreshRows();
                                            }
                                            int shownSet = setNumber;
                                            if (shownSet == 2) {
                                                setNameEditText.setText(presetSet2Name);
                                                for (int index = 0; index < copiedRowCount; index++) {
                                                    yText = this.passedSet2YTexts.get(index);
                                                    yEditTexts.get(index).setText(yText);
                                                }
                                            } else if (shownSet == 3) {
                                                setNameEditText.setText(presetSet3Name);
                                                for (int index = 0; index < copiedRowCount; index++) {
                                                    yText = passedSet3YTexts.get(index);
                                                    yEditTexts.get(index).setText(yText);
                                                }
                                            } else if (shownSet == 4) {
                                                setNameEditText.setText(presetSet4Name);
                                                for (int index = 0; index < copiedRowCount; index++) {
                                                    yText = passedSet4YTexts.get(index);
                                                    yEditTexts.get(index).setText(yText);
                                                }
                                            } else if (shownSet == 5) {
                                                setNameEditText.setText(presetSet5Name);
                                                for (int index = 0; index < copiedRowCount; index++) {
                                                    yText = passedSet5YTexts.get(index);
                                                    yEditTexts.get(index).setText(yText);
                                                }
                                            }
                                        }
                                    }
                                    break presetRows;
                                }
                                int currentSet = setNumber;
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
                                    while (row < presetSet2Size) {
                                        dataTable.addView(createRow());
                                        TextView numberLabel = rowNumberLabels.get(row);
                                        row++;
                                        numberLabel.setText(row + ".");
                                    }
                                } else if (currentSet == 3) {
                                    int row = 0;
                                    while (row < presetSet3Size) {
                                        dataTable.addView(createRow());
                                        TextView numberLabel = rowNumberLabels.get(row);
                                        row++;
                                        numberLabel.setText(row + ".");
                                    }
                                } else if (currentSet == 4) {
                                    int row = 0;
                                    while (row < presetSet4Size) {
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
                                    while (row < presetSet5Size) {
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
                            fillPresetSixRows();
                        }
                        // Runs only for non-date-mode preset paths, since the later date-mode sets
                        // break out of the preset block before it.
                        refreshRows();
                    }
                    refreshActions();
                }
            }
            // The welcome toast waits 600 ms, so it appears after the first layout rather than
            // during setup.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    GUTZ7u activity = GUTZ7u.this;
                    activity.shortToast.setText(activity.getString(R.string.t_gc_9_xxxx));
                    GUTZ7u.this.shortToast.show();
                }
            }, 600L);
        } else {
            // dateMode is restored here, before the Bundle block below, because that block decides
            // from dateMode whether to read the date texts.
            this.dateMode = bundle.getInt("SAVED_lq9mn8b7aju1a");
        }
        // hide the "add data set" option once the last set is reached
        if (manualMode == 1 && manualImport == 0 && presetOne == 0 && presetTwo == 0 && presetThree == 0 && presetFour == 0
                && presetFive == 0 && presetSix == 0 && presetSeven == 0 ? setNumber == 5
                : presetOne == 0 && presetTwo == 0 && presetThree == 0 && presetFour == 0 && presetFive == 0 && presetSix == 0
                        && presetSeven == 0 && manualMode == 1 && manualImport == 1 ? setNumber == presetSetCount
                : manualMode == 0 && presetOne == 1 && presetTwo == 0 && presetThree == 0 && presetFour == 0 && presetFive == 0
                        && presetSix == 0 && presetSeven == 0 ? setNumber == presetSetCount
                : manualMode == 0 && presetOne == 0 && presetTwo == 1 && presetThree == 0 && presetFour == 0 && presetFive == 0
                        && presetSix == 0 && presetSeven == 0 ? setNumber == presetSetCount
                : manualMode == 0 && presetOne == 0 && presetTwo == 0 && presetThree == 1 && presetFour == 0 && presetFive == 0
                        && presetSix == 0 && presetSeven == 0 ? setNumber == presetSetCount
                : manualMode == 0 && presetOne == 0 && presetTwo == 0 && presetThree == 0 && presetFour == 1 && presetFive == 0
                        && presetSix == 0 && presetSeven == 0 ? setNumber == presetSetCount
                : manualMode == 0 && presetOne == 0 && presetTwo == 0 && presetThree == 0 && presetFour == 0 && presetFive == 1
                        && presetSix == 0 && presetSeven == 0 ? setNumber == presetSetCount
                : manualMode == 0 && presetOne == 0 && presetTwo == 0 && presetThree == 0 && presetFour == 0 && presetFive == 0
                        && presetSix == 1 && presetSeven == 0 ? setNumber == presetSetCount
                : manualMode == 0 && presetOne == 0 && presetTwo == 0 && presetThree == 0 && presetFour == 0 && presetFive == 0
                        && presetSix == 0 && presetSeven == 1 && setNumber == presetSetCount) {
            // Plain manual entry hides the add-set choice on set 5, the highest set number
            // handled. Imports and single presets hide it when setNumber reaches presetSetCount,
            // so a count of 3 hides it on set 3. An unmatched flag combination leaves it visible.
            addSetRadioButton.setVisibility(8);
        }
        actionRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                Handler handler;
                Runnable runnable;
                if (checkedId == R.id.tthj18qw) {
                    // Clearing the check lets the same choice be picked again. The nested callback
                    // it triggers has checkedId -1 and returns through the final else branch.
                    GUTZ7u.this.actionRadioGroup.clearCheck();
                    if (GUTZ7u.this.packageName.matches("com.example.two_d_drag_drop_testing")) {
                        GUTZ7u current = GUTZ7u.this;
                        current.longToast.setText(current.getString(R.string.t_d2wa_2_xxxx));
                        GUTZ7u.this.longToast.show();
                        return;
                    }
                    if (!GUTZ7u.this.packageName.matches("com.example.plotnfit")) {
                        return;
                    }
                    // Only the plotnfit package adds a set, after validation returns 0. Other
                    // package names return silently after the check is cleared.
                    GUTZ7u.this.validateInput();
                    GUTZ7u activity = GUTZ7u.this;
                    int error = activity.inputError;
                    if (error == 0) {
                        activity.addNextSet();
                        return;
                    }
                    if (error != 1) {
                        return;
                    }
                    int mode = activity.dateMode;
                    if (mode == 0) {
                        activity.longToast.setText(activity.getString(R.string.t_d2wa_3_xxxx));
                        GUTZ7u.this.longToast.show();
                    } else if (mode == 1) {
                        activity.longToast.setText(activity.getString(R.string.t_d2wa_3b_xxxx));
                        GUTZ7u.this.longToast.show();
                    }
                    // Handler and runnable are assigned only on the error paths. Every other path
                    // returns first, so postDelayed never receives an unassigned value.
                    handler = new Handler();
                    runnable = new Runnable() {
                        @Override
                        public void run() {
                            View currentFocus = GUTZ7u.this.getCurrentFocus();
                            if (currentFocus != null) {
                                currentFocus.clearFocus();
                            }
                            GUTZ7u owner = GUTZ7u.this;
                            List<EditText> fields;
                            int row;
                            if (owner.xErrorFlag == 1) {
                                fields = owner.xEditTexts;
                                row = owner.xErrorRow;
                            } else {
                                if (owner.yErrorFlag != 1) {
                                    return;
                                }
                                fields = owner.yEditTexts;
                                row = owner.yErrorRow;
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
                    GUTZ7u.this.actionRadioGroup.clearCheck();
                    GUTZ7u.this.validateInput();
                    GUTZ7u activity = GUTZ7u.this;
                    int error = activity.inputError;
                    if (error == 0) {
                        activity.startPlot();
                        return;
                    }
                    if (error != 1) {
                        return;
                    }
                    int mode = activity.dateMode;
                    if (mode == 0) {
                        activity.longToast.setText(activity.getString(R.string.t_d2wa_3_xxxx));
                        GUTZ7u.this.longToast.show();
                    } else if (mode == 1) {
                        activity.longToast.setText(activity.getString(R.string.t_d2wa_3b_xxxx));
                        GUTZ7u.this.longToast.show();
                    }
                    handler = new Handler();
                    runnable = new Runnable() {
                        @Override
                        public void run() {
                            View currentFocus = GUTZ7u.this.getCurrentFocus();
                            if (currentFocus != null) {
                                currentFocus.clearFocus();
                            }
                            GUTZ7u owner = GUTZ7u.this;
                            List<EditText> fields;
                            int row;
                            if (owner.xErrorFlag == 1) {
                                fields = owner.xEditTexts;
                                row = owner.xErrorRow;
                            } else {
                                if (owner.yErrorFlag != 1) {
                                    return;
                                }
                                fields = owner.yEditTexts;
                                row = owner.yErrorRow;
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
        bottomBannerLayout.setVisibility(8);
        bannerHeight = dpToPx(100.0F, this);
        bannerWidth = dpToPx(320.0F, this);
        bannerMarginLeft = dpToPx(0.0F, this);
        bannerMarginTop = dpToPx(30.0F, this);
        bannerMarginRight = dpToPx(0.0F, this);
        this.bannerMarginBottom = dpToPx(30.0F, this);
        showFaqButton = (Button) findViewById(R.id.pvnnv9ja3);
        showFaqButton.setTextSize(0, mediumTextSize);
        showFaqButton.setTypeface(null, 1);
        showFaqButton.setVisibility(0);
        hideFaqButton = (Button) findViewById(R.id.pvnnv6ja3);
        hideFaqButton.setTextSize(0, mediumTextSize);
        hideFaqButton.setTypeface(null, 0);
        hideFaqButton.setVisibility(8);
        faqLayout = (LinearLayout) findViewById(R.id.pvnnv4ja3);
        // The margins are 15 dp left and right and 10 dp top and bottom, converted to pixels. The
        // block takes the full width and wraps its content height.
        LinearLayout.LayoutParams faqParams = new LinearLayout.LayoutParams(-1, -2);
        faqParams.setMargins(dpToPx(15.0F, this), dpToPx(10.0F, this), dpToPx(15.0F, this), dpToPx(10.0F, this));
        faqLayout.setLayoutParams(faqParams);
        faqLayout.setVisibility(8);
        this.faqTextView = (TextView) findViewById(R.id.pvnnv5ja3);
        this.faqTextView.setTextSize(0, mediumTextSize);
        // -16777216 is opaque black, so the FAQ text stays readable on any theme background.
        this.faqTextView.setTextColor(-16777216);
        TextView faqText;
        Resources faqResources;
        int faqTextId;
        // Each known package shows its own HTML FAQ, parsed with Html.fromHtml. Other package
        // names leave the text empty.
        if (packageName.matches("com.example.plotnfit")) {
            faqText = this.faqTextView;
            faqResources = getResources();
            faqTextId = R.string.ma_ap_lpnf_FAQ_D2WA_57_xxxx;
            faqText.setText(Html.fromHtml(faqResources.getString(faqTextId)));
        } else if (packageName.matches("com.example.two_d_drag_drop_testing")) {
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
                GUTZ7u.this.showFaqButton.setVisibility(8);
                GUTZ7u.this.hideFaqButton.setVisibility(0);
                GUTZ7u.this.faqLayout.setVisibility(0);
                GUTZ7u activity = GUTZ7u.this;
                activity.shortToast.setText(activity.getString(R.string.t_ma_ap_58_xxxx));
                GUTZ7u.this.shortToast.show();
            }
        });
        hideFaqButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GUTZ7u.this.hideFaqButton.setVisibility(8);
                GUTZ7u.this.showFaqButton.setVisibility(0);
                GUTZ7u.this.faqLayout.setVisibility(8);
            }
        });
        // Leaving the screen needs confirmation, because opening GRRe7u abandons the data typed
        // here. Declining only shows a reassuring toast.
        homeButton = (Button) findViewById(R.id.tthy4eru);
        homeButton.setVisibility(0);
        homeButton.setTextSize(0, largeTextSize);
        homeButton.setTypeface(null, 0);
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                String message = GUTZ7u.this.getString(R.string.datalossalert_2_xxxx);
                AlertDialog dialog = new AlertDialog.Builder(GUTZ7u.this).setMessage(message)
                        .setPositiveButton(GUTZ7u.this.getString(R.string.pu_ma_4_xxxx),
                        new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface di, int which) {
                        Intent intent = new Intent(GUTZ7u.this, GRRe7u.class);
                        GUTZ7u.this.startActivity(intent);
                    }
                }).setNegativeButton(GUTZ7u.this.getString(R.string.pu_ma_5_xxxx),
                        new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface di, int which) {
                        GUTZ7u activity = GUTZ7u.this;
                        activity.shortToast.setText(activity.getString(R.string.contwork_xxxx));
                        GUTZ7u.this.shortToast.show();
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
                        positive.setTextSize(0, GUTZ7u.this.mediumTextSize);
                        Button negative = shown.getButton(-2);
                        negative.setTypeface(Typeface.create("SANS", 1));
                        negative.setTextSize(0, GUTZ7u.this.mediumTextSize);
                    }
                });
                // The message view is looked up after show(), because the dialog's content views
                // are created when it is first shown.
                dialog.show();
                TextView messageView = (TextView) dialog.findViewById(android.R.id.message);
                messageView.setTextSize(0, GUTZ7u.this.mediumTextSize);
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
        if (packageName.matches("com.example.two_d_drag_drop_testing")) {
            copyrightText = copyrightTextView;
            copyrightResources = getResources();
            copyrightId = R.string.copyright_2ddp_xxxx;
            copyrightText.setText(Html.fromHtml(copyrightResources.getString(copyrightId)));
        } else if (packageName.matches("com.example.plotnfit")) {
            copyrightText = copyrightTextView;
            copyrightResources = getResources();
            copyrightId = R.string.copyright_lpnf_xxxx;
            copyrightText.setText(Html.fromHtml(copyrightResources.getString(copyrightId)));
        }
        // On a fresh start, manual entry begins with one row. Every preset sizes both counts from
        // set 1, whatever the current set number.
        if (bundle == null) {
            int entryMode = manualMode;
            if (entryMode == 1) {
                startRowCount = 1;
                visibleRowCount = 1;
            } else if (entryMode == 0 && presetOne == 1 && presetTwo == 0 && presetThree == 0 && presetFour == 0
                    && presetFive == 0 && presetSix == 0 && presetSeven == 0) {
                startRowCount = visibleRowCount = presetSet1Size;
                for (int index = 0; index < presetSet1Size; index++) {}
            } else if (manualMode == 0 && presetOne == 0 && presetTwo == 1 && presetThree == 0 && presetFour == 0
                    && presetFive == 0 && presetSix == 0 && presetSeven == 0) {
                startRowCount = visibleRowCount = presetSet1Size;
                for (int index = 0; index < presetSet1Size; index++) {}
            } else if (manualMode == 0 && presetOne == 0 && presetTwo == 0 && presetThree == 1 && presetFour == 0
                    && presetFive == 0 && presetSix == 0 && presetSeven == 0) {
                startRowCount = visibleRowCount = presetSet1Size;
                for (int index = 0; index < presetSet1Size; index++) {}
            } else if (manualMode == 0 && presetOne == 0 && presetTwo == 0 && presetThree == 0 && presetFour == 1
                    && presetFive == 0 && presetSix == 0 && presetSeven == 0
                    || manualMode == 0 && presetOne == 0 && presetTwo == 0 && presetThree == 0 && presetFour == 0
                    && presetFive == 1 && presetSix == 0 && presetSeven == 0
                    || manualMode == 0 && presetOne == 0 && presetTwo == 0 && presetThree == 0 && presetFour == 0
                    && presetFive == 0 && presetSix == 1 && presetSeven == 0
                    || manualMode == 0 && presetOne == 0 && presetTwo == 0 && presetThree == 0 && presetFour == 0
                    && presetFive == 0 && presetSix == 0 && presetSeven == 1) {
                startRowCount = visibleRowCount = presetSet1Size;
            }
            readDecimalSeparator();
            // The test reduces to the separator being a comma. The warning waits 2 s so the table
            // is built and visible first.
            if (!String.valueOf(decimalSeparator).equals(".") && String.valueOf(decimalSeparator).equals(",")) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        View currentFocus = GUTZ7u.this.getCurrentFocus();
                        if (currentFocus != null) {
                            currentFocus.clearFocus();
                        }
                        GUTZ7u.this.showSeparatorWarning();
                    }
                }, 2000L);
            }
            // For presets, focus moves to the home button after 2.7 s. That scrolls the view
            // toward it and keeps any cell from holding focus with the keyboard open.
            if ((presetOne == 1 || presetTwo == 1 || presetThree == 1 || presetFour == 1 || presetFive == 1
                    || presetSix == 1 || presetSeven == 1) && manualMode == 0) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        View currentFocus = GUTZ7u.this.getCurrentFocus();
                        if (currentFocus != null) {
                            currentFocus.clearFocus();
                        }
                        ViewParent parent = GUTZ7u.this.homeButton.getParent();
                        Button home = GUTZ7u.this.homeButton;
                        parent.requestChildFocus(home, home);
                    }
                }, 2700L);
            }
            // Presets three and seven start with details collapsed, and detailsVisible is set to 0
            // so a later save keeps that state.
            if (presetThree == 1 || presetSeven == 1) {
                detailsCheckBox.setChecked(false);
                detailsTable.setVisibility(8);
                this.detailsVisible = 0;
            }
        } else {
            // After recreation, the titles, set name and details state are read back. The details
            // checkbox and table are set together from detailsVisible.
            title = bundle.getString("grstca");
            firstColumnTitle = bundle.getString("ystla");
            secondColumnTitle = bundle.getString("xstla");
            setName = bundle.getString("SAVED_tlop3uqr");
            setNameEditText.setText(setName);
            this.detailsVisible = bundle.getInt("SAVED_tlljjuy21");
            int visible = this.detailsVisible;
            if (visible == 1) {
                detailsCheckBox.setChecked(true);
                detailsTable.setVisibility(0);
            } else if (visible == 0) {
                detailsCheckBox.setChecked(false);
                detailsTable.setVisibility(8);
            }
            tableState = bundle.getInt("SAVED_tlljjuy20");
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
            refreshRows();
            int restoredMode = this.dateMode;
            // Numeric mode refills X from savedXTexts, and date mode from savedXDateTexts. Y
            // always comes from savedYTexts.
            if (restoredMode == 0) {
                for (int index = 0; index < rowCount; index++) {
                    xEditTexts.get(index).setText(savedXTexts[index]);
                    yEditTexts.get(index).setText(savedYTexts[index]);
                }
            } else if (restoredMode == 1) {
                for (int index = 0; index < rowCount; index++) {
                    xEditTexts.get(index).setText(savedXDateTexts[index]);
                    yEditTexts.get(index).setText(savedYTexts[index]);
                }
            }
            for (int index = 0; index < visibleRowCount; index++) {}
            for (int index = 0; index < visibleRowCount; index++) {}
            // The focus fields are read before the delayed task runs, and it refocuses the cell
            // after 50 ms.
            xFieldFocused = bundle.getInt("ab7l9aw7g1p4");
            yFieldFocused = bundle.getInt("ab7l9aw9g1p4");
            if (xFieldFocused == 1 || yFieldFocused == 1) {
                focusedRow = bundle.getInt("ab7l9aw3g1p4");
                focusedSelection = bundle.getInt("ab7l9aw5g1p4");
                // restore the focused cell and its cursor position
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        View currentFocus = GUTZ7u.this.getCurrentFocus();
                        if (currentFocus != null) {
                            currentFocus.clearFocus();
                        }
                        GUTZ7u owner = GUTZ7u.this;
                        GUTZ7u target;
                        List<EditText> fields;
                        // Only one of the two focus flags may be 1. For example, xFieldFocused 1,
                        // focusedRow 2 and focusedSelection 3 put the cursor after the third
                        // character of the second X cell.
                        if (owner.xFieldFocused == 1 && owner.yFieldFocused == 0) {
                            owner.xEditTexts.get(owner.focusedRow - 1).requestFocus();
                            target = GUTZ7u.this;
                            fields = target.xEditTexts;
                        } else {
                            GUTZ7u other = GUTZ7u.this;
                            if (other.xFieldFocused != 0 || other.yFieldFocused != 1) {
                                return;
                            }
                            other.yEditTexts.get(other.focusedRow - 1).requestFocus();
                            target = GUTZ7u.this;
                            fields = target.yEditTexts;
                        }
                        fields.get(target.focusedRow - 1).setSelection(GUTZ7u.this.focusedSelection);
                    }
                }, 50L);
            }
            // A saved open panel reopens and is scrolled into view. A closed panel restores the
            // show button instead.
            savePanelShown = bundle.getInt("SAVED_yew40dmc");
            int panelState = savePanelShown;
            if (panelState == 1) {
                showSavePanelButton.setVisibility(8);
                hideSavePanelButton.setVisibility(0);
                savePanelTable.setVisibility(0);
                View currentFocus = getCurrentFocus();
                if (currentFocus != null) {
                    currentFocus.clearFocus();
                }
                ViewParent parent = savePanelTable.getParent();
                TableLayout panel = savePanelTable;
                parent.requestChildFocus(panel, panel);
            } else if (panelState == 0) {
                hideSavePanelButton.setVisibility(8);
                showSavePanelButton.setVisibility(0);
                savePanelTable.setVisibility(8);
            }
            // The touch flag and position are restored before setSelection, and the format flags
            // are recomputed directly from the saved position.
            spinnerTouched = bundle.getInt("SAVED_loizxh17");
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
            saveModeFirstChecked = bundle.getInt("SAVED_loizxh15");
            saveModeSecondChecked = bundle.getInt("SAVED_loizxh16");
            if (saveModeFirstChecked == 1 && saveModeSecondChecked == 0) {
                saveModeFirst.setChecked(true);
                saveModeSecond.setChecked(false);
            } else if (saveModeFirstChecked == 0 && saveModeSecondChecked == 1) {
                saveModeFirst.setChecked(false);
                saveModeSecond.setChecked(true);
            }
            // The export fields come back from the Bundle unchanged. refreshActions then runs
            // after every restored value is in place.
            fileName = bundle.getString("SAVED_uop2as");
            fileNameEditText.setText(fileName);
            outputType = bundle.getString("pvnn23usja3");
            outputOption = bundle.getInt("pvnn24usja3");
            exportFolder = bundle.getString("SAVED_loizxh19");
            exportFileName = bundle.getString("SAVED_loizxh20");
            exportPathPrimary = bundle.getString("SAVED_loizxh21_1");
            exportPathSecondary = bundle.getString("SAVED_loizxh21_2");
            exportFileType = bundle.getString("SAVED_loizxh22");
            this.exportState = bundle.getInt("SAVED_yew43dmc");
            refreshActions();
        }
        int buttonMode = this.dateMode;
        ImageButton firstRemoveButton;
        // the first row cannot be removed while it is the only row
        if (buttonMode != 0 && (buttonMode != 1 || setNumber != 1)) {
            // Later date-mode sets always hide the first remove button, because their rows follow
            // set 1.
            firstRemoveButton = rowRemoveButtons.get(0);
        } else {
            // Editable tables show the first remove button only when more than one row exists. A
            // row count of 0 returns without touching it.
            int rows = rowCount;
            if (rows != 1) {
                if (rows > 1) {
                    rowRemoveButtons.get(0).setVisibility(0);
                }
                return;
            }
            firstRemoveButton = rowRemoveButtons.get(0);
        }
        // Visibility 4 is INVISIBLE, not GONE, so the hidden button still takes its space and the
        // row keeps its alignment.
        firstRemoveButton.setVisibility(4);
    }
}
