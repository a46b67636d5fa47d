package com.zenmevan.abhimonlabplotnfit;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * This screen takes a data file name, loads the file in one of several parse modes, and offers
 * per-column radio choices. It then passes the loaded series and headers to DataEntryActivity as
 * Intent extras. The int flags here hold 0 or 1.
 */
/**
 * Form screen whose three text inputs are stored per mode. activeMode picks one of two key sets,
 * and externalMode or the first flag set to 1 picks the slot within it.
 */
/**
 * Activity that reads a text data file of up to five blocks of date/value rows. It stores block k
 * as x values (epoch milliseconds) in columnkNumbers and y values in the matching second array.
 */
/**
 * Screen state that updateText turns into a file name shown in fileNameField. Most int fields act
 * as 0/1 switches that start at 0.
 */
/**
 * Activity holding the plotting and fitting screen state. Most behaviour is driven by integer
 * flags compared against 0 and 1.
 */
/**
 * Activity with two radio groups and a file-name field. Most of its state lives in int fields used
 * as 0/1 flags, and all of it is written to the bundle in onSaveInstanceState.
 */
// Checks the X and Y columns chosen for up to five plots and shows the matching notices,
// toasts and focus changes.
/**
 * Activity that loads a two-column numeric data file, from the app's assets or from external
 * storage. It splits the file into up to five blocks and converts each block into a pair of double
 * arrays.
 */
/**
 * Holds up to five x/y series in source fields and snapshots them into the active fields. The four
 * copy methods differ only in their guards, in reloading, and in whether they set countO.
 */
public class PlotFitActivity2 extends Activity {
    // ---- from PlotFitActivity2.java

    int flagA;
    int flagB;
    Button auxButton;
    int flagC;
    EditText firstInput;
    EditText inputFieldTwo;
    EditText inputFieldThree;
    Button submitButton;
    Intent intent;
    int entryCount;
    TextView headerTextView;
    Button optionButton;
    TextView detailText;
    Spinner modeSpinner;
    TableLayout dataTable;
    TextView infoTextView;
    TextView noteTextView;
    TextView promptTextView;
    TextView hintTextView;
    LinearLayout backgroundPanel;
    String packageName;

    String statusText;
    EditText fileNameField;
    Button actionButton2;
    RelativeLayout rootLayout;
    ScrollView mainScroll;
    int statusBarHeight;
    int toolbarHeight;
    LinearLayout extraPanel;
    int seriesCount;
    int tableShown;
    String activeName1;
    int activeCount1;
    double[] activeXs1;
    int tablePanelTop;
    double[] activeYs1;
    String activeName2;
    Button toggleButton;
    char decimalSeparator;
    int activeCount2;
    String drawableName;
    double[] activeXs2;
    double[] activeYs2;
    String activeName3;
    int activeCount3;
    double[] activeXs3;
    Toast errorToast;
    double[] activeYs3;
    Toast infoToast;
    String activeName4;
    Toast infoToastB;
    int activeCount4;
    Toast warningToast;
    double[] activeXs4;
    double[] activeYs4;
    TextView messageTextView;
    String activeName5;
    int activeCount5;
    double[] activeXs5;
    double[] activeYs5;
    int externalMode;
    String[] dateStrings;
    //chart title, y-axis label and x-axis label
    String firstHeader = " ";
    String firstHeader2 = " ";
    String noteC = " ";
    int modeFour = 0;
    int modeFive = 0;
    int modeSix = 0;
    int modeSeven = 0;
    int entryMode = 0;
    int entryStarted = 0;
    int rowIndex = 0;
    int columnIndex = 1;
    int firstEntry = 1;
    int labelsEditable = 0;
    int editCount = 0;
    int errorCount = 0;
    int warningCount = 0;
    int pendingRows = 0;
    int savedRows = 0;
    int csvLoaded = 0;
    int csvParsed = 0;
    int fileWritable = 0;
    int fileChosen = 0;
    int dataEntered = 0;
    String savedTitle = " ";
    String savedYLabel = " ";
    String savedXLabel = " ";
    int activeMode = 0;
    int extraFlagJ5 = 0;
    int extraFlagK5 = 0;
    View.OnClickListener plotListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            try {
                intent = new Intent(PlotFitActivity2.this, PlotViewActivity.class);
                intent.putExtra("ntlonqp1fk5ae_owplflda", externalMode);
                intent.putExtra("ntlonqp1fk5ae_deplflex2", flagA);
                intent.putExtra("ntlonqp1fk5ae_deplflex1", flagB);
                intent.putExtra("ntlonqp1fk5ae_deplflex3", flagC);
                intent.putExtra("ntlonqp1fk5ae_lqcvrkayz114", modeFour);
                intent.putExtra("ntlonqp1fk5ae_lqcvrkayz115", modeFive);
                intent.putExtra("ntlonqp1fk5ae_lqcvrkayz116", modeSix);
                intent.putExtra("ntlonqp1fk5ae_lq29s4ccxxz1", modeSeven);
                intent.putExtra("ntlonqp1fk5ae_drawable_name", drawableName);
                //empty labels fall back to default texts
                if (firstHeader.trim().isEmpty()) {
                    firstHeader = getString(R.string.gc_134_xxxx);
                }
                // When dataType is neither 0 nor 1, a blank y label is sent as it is.
                if (firstHeader2.trim().isEmpty()) {
                    if (activeMode == 0) {
                        firstHeader2 = getString(R.string.deo_10_xxxx);
                    } else if (activeMode == 1) {
                        firstHeader2 = getString(R.string.deo_11a_xxxx);
                    }
                }
                if (noteC.trim().isEmpty()) {
                    noteC = getString(R.string.deo_12_xxxx);
                }
                intent.putExtra("ntlonqp1fk5ae_grstca", firstHeader);
                intent.putExtra("ntlonqp1fk5ae_ystla", firstHeader2);
                intent.putExtra("ntlonqp1fk5ae_xstla", noteC);
                intent.putExtra("ntlonqp1fk5ae_ofnoseda", seriesCount);
                // Series blocks cascade: series n is sent only when seriesCount is at least n, so
                // 3 sends series 1 to 3. A count outside 1 to 5 sends no series at all. The key
                // suffixes do not follow the series number (series 1 uses 2, series 4 uses 1,
                // series 5 uses 6), so the reading side must use exactly these keys.
                if (seriesCount == 1 || seriesCount == 2 || seriesCount == 3 || seriesCount == 4
                        || seriesCount == 5) {
                    // Defaults are written back into the name fields, so a blank name stays
                    // replaced after this launch.
                    if (activeName1 == null || activeName1.trim().isEmpty()) {
                        activeName1 = getString(R.string.deo_69_xxxx);
                    }
                    intent.putExtra("ntlonqp1fk5ae_scdvofs2", activeName1);
                    intent.putExtra("ntlonqp1fk5ae_onpxsc4", activeCount1);
                    intent.putExtra("ntlonqp1fk5ae_dydis2", activeXs1);
                    intent.putExtra("ntlonqp1fk5ae_dzdis2", activeYs1);
                }
                if (seriesCount == 2 || seriesCount == 3 || seriesCount == 4 || seriesCount == 5) {
                    if (activeName2 == null || activeName2.trim().isEmpty()) {
                        activeName2 = getString(R.string.deo_70_xxxx);
                    }
                    intent.putExtra("ntlonqp1fk5ae_scdvofs3", activeName2);
                    intent.putExtra("ntlonqp1fk5ae_onpxsc3", activeCount2);
                    intent.putExtra("ntlonqp1fk5ae_dydis3", activeXs2);
                    intent.putExtra("ntlonqp1fk5ae_dzdis3", activeYs2);
                }
                if (seriesCount == 3 || seriesCount == 4 || seriesCount == 5) {
                    if (activeName3 == null || activeName3.trim().isEmpty()) {
                        activeName3 = getString(R.string.deo_71_xxxx);
                    }
                    intent.putExtra("ntlonqp1fk5ae_scdvofs4", activeName3);
                    intent.putExtra("ntlonqp1fk5ae_onpxsc2", activeCount3);
                    intent.putExtra("ntlonqp1fk5ae_dydis4", activeXs3);
                    intent.putExtra("ntlonqp1fk5ae_dzdis4", activeYs3);
                }
                if (seriesCount == 4 || seriesCount == 5) {
                    if (activeName4 == null || activeName4.trim().isEmpty()) {
                        activeName4 = getString(R.string.deo_72_xxxx);
                    }
                    intent.putExtra("ntlonqp1fk5ae_scdvofs1", activeName4);
                    intent.putExtra("ntlonqp1fk5ae_onpxsc1", activeCount4);
                    intent.putExtra("ntlonqp1fk5ae_dydis1", activeXs4);
                    intent.putExtra("ntlonqp1fk5ae_dzdis1", activeYs4);
                }
                if (seriesCount == 5) {
                    if (activeName5 == null || activeName5.trim().isEmpty()) {
                        activeName5 = getString(R.string.deo_73_xxxx);
                    }
                    intent.putExtra("ntlonqp1fk5ae_scdvofs6", activeName5);
                    intent.putExtra("ntlonqp1fk5ae_onpxsc6", activeCount5);
                    intent.putExtra("ntlonqp1fk5ae_dydis6", activeXs5);
                    intent.putExtra("ntlonqp1fk5ae_dzdis6", activeYs5);
                }
                rootLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        statusBarHeight = getStatusBarHeight();
                        toolbarHeight = getTitleBarHeight();
                    }
                }, 100L);
                intent.putExtra("ntlonqp1fk5ae_tc4pxsc2", statusBarHeight);
                intent.putExtra("ntlonqp1fk5ae_tc5pxsc2", toolbarHeight);
                intent.putExtra("ntlonqp1fk5ae_lq9mn8b7aju1a", activeMode);
                if (activeMode == 1) {
                    intent.putExtra("ntlonqp1fk5ae_lq9mn8b7aju11a", entryCount);
                    intent.putExtra("ntlonqp1fk5ae_kbc231wlod4", dateStrings);
                }
                intent.putExtra("ntlonqp1fk5ae_lk7t13a1", extraFlagJ5);
                intent.putExtra("ntlonqp1fk5ae_bz6raa13a3", extraFlagK5);
                errorToast.cancel();
                infoToast.cancel();
                infoToastB.cancel();
                warningToast.cancel();
                // Toasts are cancelled again right before the launch, so a toast shown during the
                // 100 ms wait does not stay over the next screen.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        errorToast.cancel();
                        infoToast.cancel();
                        infoToastB.cancel();
                        warningToast.cancel();
                        startActivity(intent);
                    }
                }, 100L);
            } catch (NumberFormatException ex) {
                warningToast.setText(getString(R.string.t_deo_14_xxxx));
                warningToast.show();
            }
        }
    };
    /**
     * Rebuilds the display only; no mode or counter is changed.
     */
    View.OnClickListener refreshListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            loadSavedValues();
        }
    };
    View.OnClickListener tableCheckListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (((CheckBox) view).isChecked()) {
                dataTable.setVisibility(View.VISIBLE);
                tableShown = 1;
                View currentFocus = getCurrentFocus();
                if (currentFocus != null) {
                    currentFocus.clearFocus();
                }
                //scroll to the table once it has been laid out
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tablePanelTop = dataTable.getTop();
                        ViewParent parent = dataTable.getParent();
                        // Asking the parent to focus the panel before scrolling keeps the
                        // ScrollView from jumping back to a previously focused child.
                        parent.requestChildFocus(dataTable, dataTable);
                        mainScroll.smoothScrollTo(0, tablePanelTop);
                    }
                }, 500L);
            } else {
                ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(view.getWindowToken(), 0);
                dataTable.setVisibility(View.GONE);
                tableShown = 0;
            }
        }
    };
    View.OnClickListener modeListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Only two states change the modes: externalMode 0 with at least one mode set
            // applies them, and externalMode 1 with none set clears them. Every other
            // combination only refreshes the display.
            if (externalMode == 0 && (flagA == 1 || flagB == 1 || flagC == 1 || modeFour == 1
                    || modeFive == 1 || modeSix == 1 || modeSeven == 1)) {
                restoreSeries();
            } else if (externalMode == 1 && flagA == 0 && flagB == 0 && flagC == 0 && modeFour == 0
                    && modeFive == 0 && modeSix == 0 && modeSeven == 0) {
                copySeriesIfIdle();
            }
            loadSavedValues();
        }
    };
    /**
     * Only warns: modes set with externalMode 0 show a toast in the testing package, and every
     * other case does nothing.
     */
    View.OnClickListener lockedModeListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // matches() must cover the whole package name, and each '.' in the pattern matches any
            // character.
            if (packageName.matches("com.zenmevan.two_d_drag_drop_testing")) {
                if (externalMode == 0 && (flagA == 1 || flagB == 1 || flagC == 1 || modeFour == 1
                        || modeFive == 1 || modeSix == 1 || modeSeven == 1)) {
                    warningToast.setText(getString(R.string.t_deo_16_xxxx));
                    warningToast.show();
                }
            }
        }
    };
    private TextWatcher titleWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
            firstHeader = firstInput.getText().toString();
            saveValues();
            // && binds tighter than ||, so any set mode saves the text on its own; labelsEditable
            // only matters when no mode is set and externalMode is 1.
            if (flagA == 1 || flagB == 1 || flagC == 1 || modeFour == 1 || modeFive == 1 || modeSix == 1
                    || modeSeven == 1 || externalMode == 1 && labelsEditable == 1) {
                savedTitle = firstHeader;
            }
        }

        @Override
        public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence sequence, int start, int before, int count) {}
    };
    private TextWatcher yLabelWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
            firstHeader2 = inputFieldTwo.getText().toString();
            saveValues();
            // Same precedence as the title watcher: any set mode saves the label, otherwise
            // externalMode 1 and labelsEditable 1 are both needed.
            if (flagA == 1 || flagB == 1 || flagC == 1 || modeFour == 1 || modeFive == 1 || modeSix == 1
                    || modeSeven == 1 || externalMode == 1 && labelsEditable == 1) {
                savedYLabel = firstHeader2;
            }
        }

        @Override
        public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence sequence, int start, int before, int count) {}
    };
    private TextWatcher xLabelWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
            noteC = inputFieldThree.getText().toString();
            saveValues();
            // Same precedence as the title watcher: any set mode saves the label, otherwise
            // externalMode 1 and labelsEditable 1 are both needed.
            if (flagA == 1 || flagB == 1 || flagC == 1 || modeFour == 1 || modeFive == 1 || modeSix == 1
                    || modeSeven == 1 || externalMode == 1 && labelsEditable == 1) {
                savedXLabel = noteC;
            }
        }

        @Override
        public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence sequence, int start, int before, int count) {}
    };

    /**
     * The first argument is the dp amount, not a density. Adding 0.5 before the int cast rounds
     * positive results to the nearest pixel, e.g. 16 dp at density 2.75 gives 44.0 + 0.5 = 44.5,
     * which becomes 44.
     */
    public static int dpToPx(float density, Context context) {
        return (int) (density * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Mounted sets fileWritable 1 and fileSelected 1. Read-only sets fileWritable 0 and
     * fileSelected 1. Any other state sets both to 0.
     */
    void updateStorageState() {
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            fileWritable = 1;
        } else {
            boolean readOnly = Environment.MEDIA_MOUNTED_READ_ONLY.equals(state);
            fileWritable = 0;
            if (!readOnly) {
                fileChosen = 0;
                return;
            }
        }
        fileChosen = 1;
    }//updateStorageState() ends here.....

    /**
     * Returns all entry counters and flags to a fresh state and hides the optional panels before
     * deciding how the input panel looks. columnIndex restarts at 0 here, while a new activity
     * starts it at 1.
     */
    void resetInputPanel() {
        int type = activeMode;
        // Only data types 0 and 1 reset the spinner; any other type keeps its current selection.
        if (type == 0 || type == 1) {
            modeSpinner.setSelection(1);
        }
        firstEntry = 1;
        labelsEditable = 0;
        csvLoaded = 0;
        dataEntered = 0;
        csvParsed = 0;
        errorCount = 0;
        warningCount = 0;
        savedRows = 0;
        pendingRows = 0;
        entryStarted = 1;
        entryMode = 0;
        rowIndex = 0;
        columnIndex = 0;
        editCount = 0;
        extraPanel.setVisibility(View.GONE);
        extraPanel.setVisibility(View.GONE);
        infoTextView.setVisibility(View.GONE);
        optionButton.setVisibility(View.GONE);
        toggleButton.setVisibility(View.GONE);
        auxButton.setVisibility(View.GONE);
        extraPanel.setVisibility(View.GONE);
        dataTable.setVisibility(View.GONE);
        // In this package the panel is shown greyed out and disabled when modes are set with
        // externalMode 0, and hidden with a prompt when externalMode is 1. With externalMode
        // 0 and no mode set, the panel is left as it was.
        if (packageName.matches("com.zenmevan.two_d_drag_drop_testing")) {
            if (externalMode == 0 && (flagA == 1 || flagB == 1 || flagC == 1 || modeFour == 1
                    || modeFive == 1 || modeSix == 1 || modeSeven == 1)) {
                backgroundPanel.setVisibility(View.VISIBLE);
                actionButton2.setVisibility(View.VISIBLE);
                submitButton.setVisibility(View.VISIBLE);
                submitButton.setEnabled(false);
                submitButton.setTextColor(Color.parseColor("#999999"));
                fileNameField.setEnabled(false);
                fileNameField.setTextColor(Color.parseColor("#999999"));
                //hint text depends on the decimal separator in use
                if (String.valueOf(decimalSeparator).equals(".")) {
                    detailText.setText(getString(R.string.deo_27_xxxx));
                } else if (String.valueOf(decimalSeparator).equals(",")) {
                    detailText.setText(getString(R.string.deo_27a_xxxx));
                }
                updateText();
            } else if (externalMode == 1) {
                backgroundPanel.setVisibility(View.GONE);
                warningToast.setText(getString(R.string.t_deo_2ddp_buy_lpnf_prompt_1_xxxx));
                warningToast.show();
            }
        } else if (packageName.matches("com.zenmevan.abhimonlabplotnfit")) {
            backgroundPanel.setVisibility(View.VISIBLE);
            actionButton2.setVisibility(View.VISIBLE);
            submitButton.setVisibility(View.VISIBLE);
            if (String.valueOf(decimalSeparator).equals(".")) {
                detailText.setText(getString(R.string.deo_27_xxxx));
            } else if (String.valueOf(decimalSeparator).equals(",")) {
                detailText.setText(getString(R.string.deo_27a_xxxx));
            }
            updateText();
            View currentFocus = getCurrentFocus();
            if (currentFocus != null) {
                currentFocus.clearFocus();
            }
            // Input is enabled only when externalMode is 1 and no mode is set. Modes set with
            // externalMode 0 disable it, and any other combination keeps the current enabled
            // state.
            if (externalMode == 0 && (flagA == 1 || flagB == 1 || flagC == 1 || modeFour == 1
                    || modeFive == 1 || modeSix == 1 || modeSeven == 1)) {
                submitButton.setEnabled(false);
                submitButton.setTextColor(Color.parseColor("#999999"));
                fileNameField.setEnabled(false);
                fileNameField.setTextColor(Color.parseColor("#999999"));
            } else if (externalMode == 1 && flagA == 0 && flagB == 0 && flagC == 0 && modeFour == 0
                    && modeFive == 0 && modeSix == 0 && modeSeven == 0) {
                submitButton.setEnabled(true);
                submitButton.setTextColor(Color.parseColor("#000000"));
                fileNameField.setEnabled(true);
                fileNameField.setTextColor(Color.parseColor("#000000"));
            }
        }
        infoTextView.setVisibility(View.GONE);
        noteTextView.setVisibility(View.GONE);
        messageTextView.setVisibility(View.GONE);
        promptTextView.setVisibility(View.VISIBLE);
        hintTextView.setVisibility(View.GONE);
        // The hint text set above stays assigned while the view is hidden, so showing the view
        // later displays the matching separator hint.
        detailText.setVisibility(View.GONE);
    }//resetInputPanel() ends here

    // ---- from PlotFitActivity2.2.java










         int countJ = 0;             int countK = 0;

    int countL = 0;             int inputEnabled = 1;

    int hasRowsFlag = 1;        int countO = 0;

    int showMessages = 0;       int columnsShown = 0;       int stateZ = 0;

    int cghrValue = 0;          int attemptCount = 0;       int checkFlag = 0;
    int parseFailed = 0;         int stateD2 = 0;

    int colorIndex;             String activeSep1 = " ";

    String activeSep2 = " ";    String activeSep3 = " ";

       double[] dataValues;        int maxIterations = 500;

    int fileValid = 0;

    double[] column4Numbers;

    int flagM3 = 0;             double[] depthsOne;

















    int blankLineFlag = 0;



    int count3;                 int count4;                 String fileText;

    String cachedText;          float scaleFactor;

    String inputFileName;       String defaultText;         String confirmedFileName;

    TextView noticeText;

    LinearLayout contentLayout; TextView labelView;         TextView dateModeText;

    LinearLayout detailLayout;  TextView footerText;        TextView hideInfoText;

    TextView collapseLinkText;  TextView contentView;       Button actionButton;

       TextView hintText;

    RadioButton columnOneRadioC;    RadioButton columnOneRadioD;

    RadioButton columnTwoRadioB;    RadioButton columnThreeRadioB;

    RadioButton columnFourRadioB;   RadioButton columnFiveRadioB;

    RadioButton columnSixRadioB;    RadioButton columnSevenRadioB;

    RadioButton columnEightRadioB;  RadioButton columnNineRadioB;

    RadioButton choiceButton0;      RadioButton choiceButton1;

    RadioButton choiceButton2;      RadioButton choiceButton3;

    RadioButton choiceButton4;      RadioButton choiceButton5;

    RadioButton choiceButton6;      RadioButton choiceButton7;

    RadioButton choiceButton8;      RadioButton choiceButton9;

    Button actionButton22;          Button extraButton;

            TextView descriptionText;

    TextView axisText;









         Intent resultIntent;


    /**
     * Returns the screen to its initial file-entry state. Setting countL to 1 and clearing countJ
     * and countK makes the next readFileInput use the loadAndParseData/loadTable path.
     */
    void resetUi() { // For reseting the controls etc. to their initial values
        if (activeMode == 0) {
            modeSpinner.setSelection(2);
        } else if (activeMode == 1) {
            modeSpinner.setSelection(2);
            if (activeMode == 1) {
                dateModeText.setText(getResources().getString(R.string.d2wa_14c_xxxx) + "\n");
            }
        }
        hasRowsFlag = 1;
        countO = 0;
        cghrValue = 0;
        stateD2 = 0;
        parseFailed = 0;
        columnsShown = 0;
        stateZ = 0;
        checkFlag = 0;
        attemptCount = 0;
        clearRadioFlags();
        noticeText.setText("");
        noticeText.setVisibility(View.GONE);
        countL = 1;
        countJ = 0;
        countK = 0;
        inputEnabled = 0;
        showMessages = 0;
        contentLayout.setVisibility(View.GONE);
        axisText.setVisibility(View.GONE);
        actionButton.setVisibility(View.GONE);
        actionButton22.setVisibility(View.GONE);
        extraButton.setVisibility(View.GONE);
        // matches() needs the whole package name to fit the pattern. The layout branches on which
        // package this runs as.
        if (packageName.matches("com.zenmevan.two_d_drag_drop_testing")) {
            // With externalMode 0 and any of the seven flags set, the file-name field and submit
            // button are shown but disabled and greyed out (#999999).
            if (externalMode == 0 && (flagA == 1 || flagB == 1 || flagC == 1 || modeFour == 1 || modeFive == 1 || modeSix == 1 || modeSeven == 1)) {
                detailLayout.setVisibility(View.GONE);
                backgroundPanel.setVisibility(View.VISIBLE);
                actionButton2.setVisibility(View.VISIBLE);
                submitButton.setVisibility(View.VISIBLE);
                submitButton.setEnabled(false);
                submitButton.setTextColor(Color.parseColor("#999999"));
                fileNameField.setEnabled(false);
                fileNameField.setTextColor(Color.parseColor("#999999"));
                // The hint text depends on the decimal separator and the mode. A separator other
                // than '.' or ',' leaves detailText unchanged.
                if (String.valueOf(decimalSeparator).equals(".")) {
                    if (activeMode == 0) {
                        detailText.setText(getString(R.string.deo_28_xxxx));
                    } else if (activeMode == 1) {
                        detailText.setText(getString(R.string.deo_28a_xxxx));
                    }
                } else if (String.valueOf(decimalSeparator).equals(",")) {
                    if (activeMode == 0) {
                        detailText.setText(getString(R.string.deo_28__xxxx));
                    } else if (activeMode == 1) {
                        detailText.setText(getString(R.string.deo_28a__xxxx));
                    }
                }
                updateText();
            } else if (externalMode == 1) {
                detailLayout.setVisibility(View.GONE);
                backgroundPanel.setVisibility(View.GONE);
                warningToast.setText(getString(R.string.t_deo_2ddp_buy_lpnf_prompt_1_xxxx));
                warningToast.show();
            }
        } else if (packageName.matches("com.zenmevan.abhimonlabplotnfit")) {
            detailLayout.setVisibility(View.GONE);
            backgroundPanel.setVisibility(View.VISIBLE);
            actionButton2.setVisibility(View.VISIBLE);
            submitButton.setVisibility(View.VISIBLE);
            if (String.valueOf(decimalSeparator).equals(".")) {
                if (activeMode == 0) {
                    detailText.setText(getString(R.string.deo_28_xxxx));
                } else if (activeMode == 1) {
                    detailText.setText(getString(R.string.deo_28a_xxxx));
                }
            } else if (String.valueOf(decimalSeparator).equals(",")) {
                if (activeMode == 0) {
                    detailText.setText(getString(R.string.deo_28__xxxx));
                } else if (activeMode == 1) {
                    detailText.setText(getString(R.string.deo_28a__xxxx));
                }
            }
            updateText();
            if (flagA == 1 || flagB == 1 || flagC == 1 || modeFour == 1 || modeFive == 1 || modeSix == 1 || modeSeven == 1 || (externalMode == 1 && countO == 1)) {
                activeSep1 = firstHeader;
                activeSep2 = firstHeader2;
                activeSep3 = noteC;
            }

            // Clears focus so no view keeps it while the file-name field may be disabled below.
            View view = getCurrentFocus();
            if (view != null) {
                view.clearFocus();
            }
            // The field is enabled only when externalMode is 1 and all seven flags are 0. Any
            // other combination leaves its enabled state and colour as they were.
            if (externalMode == 0 && (flagA == 1 || flagB == 1 || flagC == 1 || modeFour == 1 || modeFive == 1 || modeSix == 1 || modeSeven == 1)) {
                submitButton.setEnabled(false);
                submitButton.setTextColor(Color.parseColor("#999999"));
                fileNameField.setEnabled(false);
                fileNameField.setTextColor(Color.parseColor("#999999"));
            } else if (externalMode == 1 && flagA == 0 && flagB == 0 && flagC == 0 && modeFour == 0 && modeFive == 0 && modeSix == 0 && modeSeven == 0) {
                submitButton.setEnabled(true);
                submitButton.setTextColor(Color.parseColor("#000000"));
                fileNameField.setEnabled(true);
                fileNameField.setTextColor(Color.parseColor("#000000"));
            }
        }
        // These final visibility settings run on every path, including when neither package name
        // matches.
        axisText.setVisibility(View.GONE);
        collapseLinkText.setVisibility(View.GONE);
        contentView.setVisibility(View.GONE);
        footerText.setVisibility(View.VISIBLE);
        hideInfoText.setVisibility(View.GONE);
        detailText.setVisibility(View.GONE);
    }


    /**
     * Refuses to start if any series holds more than maxIterations (500) points; 501 points in any
     * series only shows the warning. Every extra key must match what DataEntryActivity reads.
     */
    void openResultActivity() { // Opens DataEntryActivity with the current data and settings
        if (activeCount1 > maxIterations || activeCount2 > maxIterations || activeCount3 > maxIterations || activeCount4 > maxIterations || activeCount5 > maxIterations) {
            warningToast.setText(getString(R.string.t_deo_15_xxxx));
            warningToast.show();
        } else {
            try {
                resultIntent = new Intent(PlotFitActivity2.this, DataEntryActivity.class);
                resultIntent.putExtra("INTENT_MESSAGE_lq9mn8b7aju1a", activeMode);
                // The entry count and date strings are sent only in mode 1.
                if (activeMode == 1) {
                    resultIntent.putExtra("INTENT_MESSAGE_lq9mn8b7aju11a", entryCount);
                    resultIntent.putExtra("INTENT_MESSAGE_kbc231wlod4", dateStrings);
                }
                resultIntent.putExtra("INTENT_MESSAGE_lk7t13a1", extraFlagJ5);
                resultIntent.putExtra("INTENT_MESSAGE_bz6raa13a3", extraFlagK5);
                resultIntent.putExtra("INTENT_MESSAGE_owplflda", externalMode);
                resultIntent.putExtra("INTENT_MESSAGE_deplflex2", flagA);
                resultIntent.putExtra("INTENT_MESSAGE_deplflex1", flagB);
                resultIntent.putExtra("INTENT_MESSAGE_deplflex3", flagC);
                resultIntent.putExtra("INTENT_MESSAGE_lqcvrkayz114", modeFour);
                resultIntent.putExtra("INTENT_MESSAGE_lqcvrkayz115", modeFive);
                resultIntent.putExtra("INTENT_MESSAGE_lqcvrkayz116", modeSix);
                resultIntent.putExtra("INTENT_MESSAGE_lq29s4ccxxz1", modeSeven);
                resultIntent.putExtra("INTENT_MESSAGE_drawable_name", drawableName);
                // flagM3 zeroes countO before it is sent and before the series condition below
                // reads it. externalMode 1 alone then does not send the series.
                if (flagM3 == 1) {
                    countO = 0;
                }
                resultIntent.putExtra("INTENT_MESSAGE_zdo6rrtt2", countO);
                resultIntent.putExtra("ntlj2qp2fk5ae", 0);
                // Blank headers are replaced by default strings and written back into the fields,
                // so the defaults persist into later calls. The second header's default depends on
                // activeMode; any other mode value leaves it blank.
                if (firstHeader.trim().isEmpty()) {
                    firstHeader = getString(R.string.gc_134_xxxx);
                }
                if (firstHeader2.trim().isEmpty()) {
                    if (activeMode == 0) {
                        firstHeader2 = getString(R.string.deo_10_xxxx);
                    } else if (activeMode == 1) {
                        firstHeader2 = getString(R.string.deo_11a_xxxx);
                    }
                }
                if (noteC.trim().isEmpty()) {
                    noteC = getString(R.string.deo_12_xxxx);
                }
                resultIntent.putExtra("INTENT_MESSAGE_grstca", firstHeader);
                resultIntent.putExtra("INTENT_MESSAGE_ystla", firstHeader2);
                resultIntent.putExtra("INTENT_MESSAGE_xstla", noteC);
                // This is the same condition reset() uses to copy the headers into the active*
                // strings. They are copied again here, so titles typed after a load are sent.
                if (flagA == 1 || flagB == 1 || flagC == 1 || modeFour == 1 || modeFive == 1 || modeSix == 1 || modeSeven == 1 || (externalMode == 1 && countO == 1)) {
                    activeSep1 = firstHeader;
                    activeSep2 = firstHeader2;
                    activeSep3 = noteC;
                    resultIntent.putExtra("INTENT_MESSAGE_slau5kk", activeSep1);
                    resultIntent.putExtra("INTENT_MESSAGE_slau6kk", activeSep2);
                    resultIntent.putExtra("INTENT_MESSAGE_slau7kk", activeSep3);
                    resultIntent.putExtra("INTENT_MESSAGE_slau40kk", seriesCount);
                    // Series are cumulative: seriesCount n sends series 1 through n, so 3 sends
                    // series 1, 2 and 3. Any count outside 1–5 sends no series at all. The key
                    // suffixes don't follow series order, so copy each block's keys exactly as
                    // written.
                    if (seriesCount == 1 || seriesCount == 2 || seriesCount == 3 || seriesCount == 4 || seriesCount == 5) {
                        resultIntent.putExtra("INTENT_MESSAGE_s1shg2as", activeName1);
                        resultIntent.putExtra("INTENT_MESSAGE_s2shg4as", activeCount1);
                        resultIntent.putExtra("INTENT_MESSAGE_s3shg2as", activeXs1);
                        resultIntent.putExtra("INTENT_MESSAGE_s4shg2as", activeYs1);
                    }
                    if (seriesCount == 2 || seriesCount == 3 || seriesCount == 4 || seriesCount == 5) {
                        resultIntent.putExtra("INTENT_MESSAGE_s1shg3as", activeName2);
                        resultIntent.putExtra("INTENT_MESSAGE_s2shg3as", activeCount2);
                        resultIntent.putExtra("INTENT_MESSAGE_s3shg3as", activeXs2);
                        resultIntent.putExtra("INTENT_MESSAGE_s4shg3as", activeYs2);
                    }
                    if (seriesCount == 3 || seriesCount == 4 || seriesCount == 5) {
                        resultIntent.putExtra("INTENT_MESSAGE_s1shg4as", activeName3);
                        resultIntent.putExtra("INTENT_MESSAGE_s2shg2as", activeCount3);
                        resultIntent.putExtra("INTENT_MESSAGE_s3shg4as", activeXs3);
                        resultIntent.putExtra("INTENT_MESSAGE_s4shg4as", activeYs3);
                    }
                    if (seriesCount == 4 || seriesCount == 5) {
                        resultIntent.putExtra("INTENT_MESSAGE_s1shg1as", activeName4);
                        resultIntent.putExtra("INTENT_MESSAGE_s2shg1as", activeCount4);
                        resultIntent.putExtra("INTENT_MESSAGE_s3shg1as", activeXs4);
                        resultIntent.putExtra("INTENT_MESSAGE_s4shg1as", activeYs4);
                    }
                    if (seriesCount == 5) {
                        resultIntent.putExtra("INTENT_MESSAGE_s1shg6as", activeName5);
                        resultIntent.putExtra("INTENT_MESSAGE_s2shg6as", activeCount5);
                        resultIntent.putExtra("INTENT_MESSAGE_s3shg6as", activeXs5);
                        resultIntent.putExtra("INTENT_MESSAGE_s4shg6as", activeYs5);
                    }
                }
                // The delayed start happens only if all four toasts exist. They are cancelled now
                // and again inside the runnable, right before the activity starts 100 ms later.
                if (errorToast != null && infoToast != null && infoToastB != null && warningToast != null) {
                    // Dismiss pending toasts before switching screens
                    errorToast.cancel();
                    infoToast.cancel();
                    infoToastB.cancel();
                    warningToast.cancel();
                    // A Handler built without a Looper binds to the calling thread's looper, so
                    // this must run on the UI thread.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            errorToast.cancel();
                            infoToast.cancel();
                            infoToastB.cancel();
                            warningToast.cancel();
                            startActivity(resultIntent);
                        }
                    }, 100);
                } else {
                    startActivity(resultIntent);
                }
            } catch (NumberFormatException e) {

            }
        }
    }

    // Validates the entered file name and loads the file in the selected mode
    void readFileInput() {
        // The directory is used only in the warning shown when no file was chosen.
        File directory = Environment.getExternalStorageDirectory();
        // checkStorageAccess is called first because fileChosen is read right after it.
        updateStorageState();
        if (fileChosen == 1) {
            showMessages = 1;
            inputFileName = String.valueOf(fileNameField.getText());
            // The extension is the text after the last dot. A name with no dot is checked whole,
            // so "csv" alone passes and "data" fails.
            String[] fileNameParts = inputFileName.split("\\.");
            String fileExtension = fileNameParts[fileNameParts.length - 1];
            // The match is case-insensitive and covers the whole extension. For example,
            // "run1.CSV" passes and "run1.csv.bak" fails.
            if (fileExtension != null && fileExtension.matches("(?i)dat|csv|tsv|txt")) {
                fileValid = 1;
                // defaultText keeps the entered name only in externalMode 1 with all seven flags
                // at 0.
                if (externalMode == 1 && flagA == 0 && flagB == 0 && flagC == 0 && modeFour == 0 && modeFive == 0 && modeSix == 0 && modeSeven == 0) {
                    defaultText = inputFileName;
                }
                // countJ, countK and countL are tested in this order, so the first one equal to 1
                // picks the loader. hasRowsFlag is 1 only on the countL path. In the countK and
                // countL paths, an activeMode other than 0 or 1 loads nothing.
                if (countJ == 1) {
                    hasRowsFlag = 0;
                    loadRawData();
                } else if (countK == 1) {
                    hasRowsFlag = 0;
                    if (activeMode == 0) {
                        loadData();
                    } else if (activeMode == 1) {
                        loadPlotData();
                    }
                } else if (countL == 1) {
                    hasRowsFlag = 1;
                    if (activeMode == 0) {
                        loadAndParseData();
                    } else if (activeMode == 1) {
                        loadTable();
                    }
                }
                // After loading, a cghrValue of 1 keeps the name as confirmed and shows axisText.
                // Any other value hides the results and both action buttons.
                if (cghrValue == 1) {
                    confirmedFileName = inputFileName;
                    if (countL == 1) {
                        // Column selection is offered only when stateD2 is 0 and colorIndex is at
                        // least 2. The file-name field is then locked.
                        if (stateD2 == 0 && colorIndex >= 2) {
                            fileNameField.setEnabled(false);
                            actionButton2.setVisibility(View.GONE);
                            submitButton.setVisibility(View.GONE);
                            updateColumnRadios();
                            actionButton.setVisibility(View.GONE);
                            actionButton22.setVisibility(View.GONE);
                        }
                    } else if (countJ == 1 || countK == 1) {
                        if (stateD2 == 0) {
                            axisText.setVisibility(View.VISIBLE);
                            // On a parse failure the action buttons stay hidden, so the loaded
                            // data cannot be sent on.
                            if (parseFailed == 0) {
                                descriptionText.setVisibility(View.GONE);
                                modeSpinner.setVisibility(View.GONE);
                                actionButton.setVisibility(View.VISIBLE);
                                actionButton22.setVisibility(View.VISIBLE);
                                copySeriesFlagged(); // the loaded blocks become the series the buttons send
                                applyHeaderTexts(); // the title fields show the file's titles
                            } else if (parseFailed == 1) {
                                actionButton.setVisibility(View.GONE);
                                actionButton22.setVisibility(View.GONE);
                            }
                        } else if (stateD2 == 1) {
                            actionButton.setVisibility(View.GONE);
                            actionButton22.setVisibility(View.GONE);
                        }
                    }
                    // axisText is shown here whichever branch ran above, including when stateD2 is
                    // 1.
                    axisText.setVisibility(View.VISIBLE);
                    collapseLinkText.setVisibility(View.GONE);
                    contentView.setVisibility(View.GONE);
                    footerText.setVisibility(View.VISIBLE);
                    hideInfoText.setVisibility(View.GONE);
                    detailText.setVisibility(View.GONE);
                } else {
                    axisText.setVisibility(View.GONE);
                    collapseLinkText.setVisibility(View.GONE);
                    contentView.setVisibility(View.GONE);
                    footerText.setVisibility(View.VISIBLE);
                    hideInfoText.setVisibility(View.GONE);
                    detailText.setVisibility(View.GONE);
                    actionButton.setVisibility(View.GONE);
                    actionButton22.setVisibility(View.GONE);
                }
            } else {
                fileValid = 0;
                hintText.setVisibility(View.GONE);
                // A non-blank name with the wrong extension gets one message. A blank or
                // whitespace-only name gets the other.
                if (inputFileName != "" && !inputFileName.matches("\\s*")) {
                    errorToast.setText(getString(R.string.t_deo_1_xxxx));
                    errorToast.show();
                } else {
                    errorToast.setText(getString(R.string.t_deo_1a_xxxx));
                    errorToast.show();
                }
            }
        } else {
            // When no file was chosen, the warning naming the storage directory is posted after
            // 200 ms.
            hintText.setVisibility(View.GONE);
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    warningToast.setText(getString(R.string.t_deo_2_xxxx) + directory.getAbsolutePath() + getString(R.string.t_deo_3_xxxx));
                    warningToast.show();
                }
            }, 200);
        }
    }

    /**
     * Shows the column-choice layout sized by colorIndex; it acts only when the package name
     * matches this app's package. For colorIndex n in 2–10 it shows choiceButton0 to
     * choiceButton(n-1), the two columnOne radios, and columnTwoRadioB up to the column(n-1)
     * radio. For example, 4 shows choiceButton0–3 plus the columnOne, columnTwo and columnThree
     * radios. Outside 2–10 the layout is shown but no radio visibility changes.
     */
    void updateColumnRadios() {
        if (!packageName.matches("com.zenmevan.two_d_drag_drop_testing") && packageName.matches("com.zenmevan.abhimonlabplotnfit")) {
            stateZ = 1;
            columnsShown = 0;
            contentLayout.setVisibility(View.VISIBLE);
            // The blocks run in ascending order and each one hides every pair above its own level,
            // so the last matching block decides what stays visible. Reordering them would show
            // too many or too few radios.
            if (colorIndex == 2 || colorIndex == 3 || colorIndex == 4 || colorIndex == 5 || colorIndex == 6 || colorIndex == 7 || colorIndex == 8 || colorIndex == 9 || colorIndex == 10) {
                choiceButton0.setVisibility(View.VISIBLE);
                choiceButton1.setVisibility(View.VISIBLE);
                columnOneRadioC.setVisibility(View.VISIBLE);
                columnOneRadioD.setVisibility(View.VISIBLE);
                choiceButton2.setVisibility(View.GONE);
                columnTwoRadioB.setVisibility(View.GONE);
                choiceButton3.setVisibility(View.GONE);
                columnThreeRadioB.setVisibility(View.GONE);
                choiceButton4.setVisibility(View.GONE);
                columnFourRadioB.setVisibility(View.GONE);
                choiceButton5.setVisibility(View.GONE);
                columnFiveRadioB.setVisibility(View.GONE);
                choiceButton6.setVisibility(View.GONE);
                columnSixRadioB.setVisibility(View.GONE);
                choiceButton7.setVisibility(View.GONE);
                columnSevenRadioB.setVisibility(View.GONE);
                choiceButton8.setVisibility(View.GONE);
                columnEightRadioB.setVisibility(View.GONE);
                choiceButton9.setVisibility(View.GONE);
                columnNineRadioB.setVisibility(View.GONE);
            }
            if (colorIndex == 3 || colorIndex == 4 || colorIndex == 5 || colorIndex == 6 || colorIndex == 7 || colorIndex == 8 || colorIndex == 9 || colorIndex == 10) {
                choiceButton2.setVisibility(View.VISIBLE);
                columnTwoRadioB.setVisibility(View.VISIBLE);
                choiceButton3.setVisibility(View.GONE);
                columnThreeRadioB.setVisibility(View.GONE);
                choiceButton4.setVisibility(View.GONE);
                columnFourRadioB.setVisibility(View.GONE);
                choiceButton5.setVisibility(View.GONE);
                columnFiveRadioB.setVisibility(View.GONE);
                choiceButton6.setVisibility(View.GONE);
                columnSixRadioB.setVisibility(View.GONE);
                choiceButton7.setVisibility(View.GONE);
                columnSevenRadioB.setVisibility(View.GONE);
                choiceButton8.setVisibility(View.GONE);
                columnEightRadioB.setVisibility(View.GONE);
                choiceButton9.setVisibility(View.GONE);
                columnNineRadioB.setVisibility(View.GONE);
            }
            if (colorIndex == 4 || colorIndex == 5 || colorIndex == 6 || colorIndex == 7 || colorIndex == 8 || colorIndex == 9 || colorIndex == 10) {
                choiceButton3.setVisibility(View.VISIBLE);
                columnThreeRadioB.setVisibility(View.VISIBLE);
                choiceButton4.setVisibility(View.GONE);
                columnFourRadioB.setVisibility(View.GONE);
                choiceButton5.setVisibility(View.GONE);
                columnFiveRadioB.setVisibility(View.GONE);
                choiceButton6.setVisibility(View.GONE);
                columnSixRadioB.setVisibility(View.GONE);
                choiceButton7.setVisibility(View.GONE);
                columnSevenRadioB.setVisibility(View.GONE);
                choiceButton8.setVisibility(View.GONE);
                columnEightRadioB.setVisibility(View.GONE);
                choiceButton9.setVisibility(View.GONE);
                columnNineRadioB.setVisibility(View.GONE);
            }
            if (colorIndex == 5 || colorIndex == 6 || colorIndex == 7 || colorIndex == 8 || colorIndex == 9 || colorIndex == 10) {
                choiceButton4.setVisibility(View.VISIBLE);
                columnFourRadioB.setVisibility(View.VISIBLE);
                choiceButton5.setVisibility(View.GONE);
                columnFiveRadioB.setVisibility(View.GONE);
                choiceButton6.setVisibility(View.GONE);
                columnSixRadioB.setVisibility(View.GONE);
                choiceButton7.setVisibility(View.GONE);
                columnSevenRadioB.setVisibility(View.GONE);
                choiceButton8.setVisibility(View.GONE);
                columnEightRadioB.setVisibility(View.GONE);
                choiceButton9.setVisibility(View.GONE);
                columnNineRadioB.setVisibility(View.GONE);
            }
            if (colorIndex == 6 || colorIndex == 7 || colorIndex == 8 || colorIndex == 9 || colorIndex == 10) {
                choiceButton5.setVisibility(View.VISIBLE);
                columnFiveRadioB.setVisibility(View.VISIBLE);
                choiceButton6.setVisibility(View.GONE);
                columnSixRadioB.setVisibility(View.GONE);
                choiceButton7.setVisibility(View.GONE);
                columnSevenRadioB.setVisibility(View.GONE);
                choiceButton8.setVisibility(View.GONE);
                columnEightRadioB.setVisibility(View.GONE);
                choiceButton9.setVisibility(View.GONE);
                columnNineRadioB.setVisibility(View.GONE);
            }
            if (colorIndex == 7 || colorIndex == 8 || colorIndex == 9 || colorIndex == 10) {
                choiceButton6.setVisibility(View.VISIBLE);
                columnSixRadioB.setVisibility(View.VISIBLE);
                choiceButton7.setVisibility(View.GONE);
                columnSevenRadioB.setVisibility(View.GONE);
                choiceButton8.setVisibility(View.GONE);
                columnEightRadioB.setVisibility(View.GONE);
                choiceButton9.setVisibility(View.GONE);
                columnNineRadioB.setVisibility(View.GONE);
            }
            if (colorIndex == 8 || colorIndex == 9 || colorIndex == 10) {
                choiceButton7.setVisibility(View.VISIBLE);
                columnSevenRadioB.setVisibility(View.VISIBLE);
                choiceButton8.setVisibility(View.GONE);
                columnEightRadioB.setVisibility(View.GONE);
                choiceButton9.setVisibility(View.GONE);
                columnNineRadioB.setVisibility(View.GONE);
            }
            if (colorIndex == 9 || colorIndex == 10) {
                choiceButton8.setVisibility(View.VISIBLE);
                columnEightRadioB.setVisibility(View.VISIBLE);
                choiceButton9.setVisibility(View.GONE);
                columnNineRadioB.setVisibility(View.GONE);
            }
            if (colorIndex == 10) {
                choiceButton9.setVisibility(View.VISIBLE);
                columnNineRadioB.setVisibility(View.VISIBLE);
            }
        }
    }


    // ---- from PlotFitActivity2.3.java


	// DECLARATION OF id VARIABLES:

	private SharedPreferences prefs;
	Button actionButton3;
	TextView titleLabel,resultLabel;


	// DECLARATION OF VARIABLES:
















	int selectedIndex;
	int scaleMode;
	int screenWidthPx, screenHeightPx;
	double minValue, heightInches, diagonalInches;
	float contentWidth, contentHeight;
	float displayHeightInches;
	int[] blockRowCounts;
	int datasetCount;

	String algorithm;
	String currentLabel;



	int isFirstLaunch = 0;



	/****************************************************************************************************
	 * Resets the counters and the mode selection and prepares the form once more.
	 ****************************************************************************************************/
	void resetForm() {
		modeSpinner.setSelection(0);
		countJ = 0;
		countK = 0;
		countL = 0;
		inputEnabled = 1;
		showMessages = 0;

		// Hide groupText and the secondary views, show the first button and the detail layout.
		dateModeText.setVisibility(View.GONE);
		actionButton.setVisibility(View.VISIBLE);
		actionButton3.setVisibility(View.GONE);
		actionButton22.setVisibility(View.GONE);
		backgroundPanel.setVisibility(View.GONE);
		contentLayout.setVisibility(View.GONE);
		detailLayout.setVisibility(View.VISIBLE);
		// The hint text is only replaced in activeMode 1. In mode 0 it keeps its current text.
		if (activeMode == 1) {
			hintText
					.setText(getResources().getString(R.string.d2wa_14b_xxxx) + "\n");
		}

		// Not in external mode, but one of the other modes is set.
		if (externalMode == 0 && (flagA == 1 || flagB == 1 || flagC == 1
						|| modeFour == 1 || modeFive == 1 || modeSix == 1 || modeSeven == 1))
			restoreSeries();
		// External mode with none of the other modes set.
		else if (externalMode == 1 && flagA == 0 && flagB == 0 && flagC == 0
				&& modeFour == 0 && modeFive == 0 && modeSix == 0
				&& modeSeven == 0)
			copySeriesIfIdle();

		// Restore the stored data after waiting for a few milliseconds - in
		// case the "restoreSeries()"
		// or the "copySeriesIfIdle()" method is called.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				loadSavedValues();

			}
		}, 50);
	}

	void clearState() {
	}

	/****************************************************************************************************
	 * Returns the status bar height value.
	 ****************************************************************************************************/
	public int getStatusBarHeight() {
		Rect rectangle = new Rect();
		Window window = getWindow();
		// The visible frame is only filled in after the window has been laid out. Before that, top
		// can be 0.
		window.getDecorView().getWindowVisibleDisplayFrame(rectangle);
		return rectangle.top;
	}

	/****************************************************************************************************
	 * Returns the distance between the top of the content view and the status bar.
	 ****************************************************************************************************/
	public int getTitleBarHeight() {
		int viewTop = getWindow()
				.findViewById(Window.ID_ANDROID_CONTENT).getTop();
		// Difference between the content view's top and the visible frame's top. It has the same
		// layout-timing requirement as getStatusBarHeight.
		return (viewTop - getStatusBarHeight());
	}

	/****************************************************************************************************
	 * Computes the size of the device display in inches.
	 ****************************************************************************************************/
	void updateDisplaySize() {
		DisplayMetrics displayMetrics = new DisplayMetrics();
		Display display = getWindowManager().getDefaultDisplay();
		display.getMetrics(displayMetrics);

		contentWidth = displayMetrics.heightPixels;
		contentHeight = displayMetrics.widthPixels;
		// Physical height in inches from the vertical dpi. For example, 1920 px at 440 ydpi ≈ 4.36
		// in.
		displayHeightInches = displayMetrics.heightPixels
				/ displayMetrics.ydpi;

		scaleFactor = contentHeight / displayMetrics.xdpi;

		Math.sqrt(scaleFactor * scaleFactor + displayHeightInches
						* displayHeightInches);
	}

	/****************************************************************************************************
	 * Computes the dimensions and size of the device display in inches.
	 ****************************************************************************************************/
	void updateDisplayMetrics() {
		// Determine the actual dimensions and size of the device display in
		// inches
		DisplayMetrics displayMetrics = new DisplayMetrics();
		Display display = getWindowManager().getDefaultDisplay();
		display.getMetrics(displayMetrics);

		screenWidthPx = displayMetrics.widthPixels;
		screenHeightPx = displayMetrics.heightPixels;
		Math.sqrt(Math.pow(screenWidthPx, 2.0)
						+ Math.pow(screenHeightPx, 2.0));

		scaleMode = displayMetrics.densityDpi;
		minValue = screenWidthPx / (double) scaleMode;
		heightInches = screenHeightPx / (double) scaleMode;
		diagonalInches = Math.sqrt(Math.pow(minValue, 2.0)
						+ Math.pow(heightInches, 2.0));
	}

	/****************************************************************************************************
	 * Compute decimal separator symbol used in the locale.
	 ****************************************************************************************************/
	void loadDecimalSeparator() {
		// Uses the default locale at call time, so a German locale gives ','. If the format is not
		// a DecimalFormat, decimalSeparator keeps its previous value, which is '\0' if never set.
		NumberFormat numberFormat = NumberFormat.getInstance();
		if (numberFormat instanceof DecimalFormat)
			this.decimalSeparator = ((DecimalFormat) numberFormat)
					.getDecimalFormatSymbols().getDecimalSeparator();
	}

	/****************************************************************************************************
	 * Reads the previously used inputs from the storage.
	 ****************************************************************************************************/
	void loadSavedValues() {
		// Setting a reference to where the data for the app is to be
		// stored.
		prefs = this.getSharedPreferences("nkx3dm8k5ae", 0); // private
																// mode

		if (activeMode == 0) {
			// External mode on first launch: use the default texts.
			if (externalMode == 1 && countO == 0 && isFirstLaunch == 1) {
				firstHeader = getString(R.string.gc_134_xxxx);
				firstHeader2 = getString(R.string.deo_10_xxxx);
				noteC = getString(R.string.deo_12_xxxx);
			}

			else if	(externalMode == 1	&& countO == 0 && isFirstLaunch == 0
									|| externalMode == 1 && countO == 1) {

				// A field is only overwritten when its key exists. Otherwise it keeps its previous
				// value, which is " " before the first load.
				if (prefs.contains("nkx1dm8k5ae"))
					firstHeader = prefs.getString("nkx1dm8k5ae",
							getString(R.string.gc_134_xxxx));

				if (prefs.contains("nkx6dm8k5ae"))
					firstHeader2 = prefs.getString(
							"nkx6dm8k5ae",
							getString(R.string.deo_10_xxxx));

				if (prefs.contains("nkx4dm8k5ae"))
					noteC = prefs.getString("nkx4dm8k5ae",
							getString(R.string.deo_12_xxxx));

			} else if (flagA == 1) {
				if (prefs.contains("nkx5dm8k5ae"))
					firstHeader = prefs.getString("nkx5dm8k5ae",
							getString(R.string.gc_134_xxxx));

				if (prefs.contains("nkx7dm8k5ae"))
					firstHeader2 = prefs.getString(
							"nkx7dm8k5ae",
							getString(R.string.deo_10_xxxx));

				if (prefs.contains("nkx8dm8k5ae"))
					noteC = prefs.getString("nkx8dm8k5ae",
							getString(R.string.deo_12_xxxx));
			} else if (flagB == 1) {
				if (prefs.contains("nkx10dm8k5ae"))
					firstHeader2 = prefs.getString(
							"nkx10dm8k5ae",
							getString(R.string.deo_10_xxxx));

				if (prefs.contains("nkx9dm8k5ae"))
					firstHeader = prefs.getString("nkx9dm8k5ae",
							getString(R.string.gc_134_xxxx));

				if (prefs.contains("nkx11dm8k5ae"))
					noteC = prefs.getString("nkx11dm8k5ae",
							getString(R.string.deo_12_xxxx));
			} else if (flagC == 1) {
				if (prefs.contains("nkx14dm8k5ae"))
					firstHeader = prefs.getString("nkx14dm8k5ae",
							getString(R.string.gc_134_xxxx));

				if (prefs.contains("nkx13dm8k5ae"))
					firstHeader2 = prefs.getString(
							"nkx13dm8k5ae",
							getString(R.string.deo_10_xxxx));

				if (prefs.contains("nkx12dm8k5ae"))
					noteC = prefs.getString("nkx12dm8k5ae",
							getString(R.string.deo_12_xxxx));
			} else if (modeFour == 1) {
				if (prefs.contains("nkx15dm8k5ae"))
					firstHeader = prefs.getString("nkx15dm8k5ae",
							getString(R.string.gc_134_xxxx));

				if (prefs.contains("nkx16dm8k5ae"))
					firstHeader2 = prefs.getString(
							"nkx16dm8k5ae",
							getString(R.string.deo_10_xxxx));

				if (prefs.contains("nkx17dm8k5ae"))
					noteC = prefs.getString("nkx17dm8k5ae",
							getString(R.string.deo_12_xxxx));
			} else if (modeFive == 1) {
				if (prefs.contains("nkx18dm8k5ae"))
					firstHeader = prefs.getString("nkx18dm8k5ae",
							getString(R.string.gc_134_xxxx));

				if (prefs.contains("nkx19dm8k5ae"))
					firstHeader2 = prefs.getString(
							"nkx19dm8k5ae",
							getString(R.string.deo_10_xxxx));

				if (prefs.contains("nkx20dm8k5ae"))
					noteC = prefs.getString("nkx20dm8k5ae",
							getString(R.string.deo_12_xxxx));
			} else if (modeSix == 1) {
				if (prefs.contains("nkx21dm8k5ae"))
					firstHeader = prefs.getString("nkx21dm8k5ae",
							getString(R.string.gc_134_xxxx));

				if (prefs.contains("nkx22dm8k5ae"))
					firstHeader2 = prefs.getString(
							"nkx22dm8k5ae",
							getString(R.string.deo_10_xxxx));

				if (prefs.contains("nkx23dm8k5ae"))
					noteC = prefs.getString("nkx23dm8k5ae",
							getString(R.string.deo_12_xxxx));
			} else if (modeSeven == 1) {
				if (prefs.contains("nkx26dm8k5ae"))
					firstHeader = prefs.getString("nkx26dm8k5ae",
							getString(R.string.gc_134_xxxx));

				if (prefs.contains("nkx24dm8k5ae"))
					firstHeader2 = prefs.getString(
							"nkx24dm8k5ae",
							getString(R.string.deo_10_xxxx));

				if (prefs.contains("nkx25dm8k5ae"))
					noteC = prefs.getString("nkx25dm8k5ae",
							getString(R.string.deo_12_xxxx));
			}

		} else if (activeMode == 1) {
			// External mode on first launch: use the default texts.
			if (externalMode == 1 && countO == 0 && isFirstLaunch == 1) {
				// This uses the activeMode 1 default for the second header, which differs from the
				// mode 0 default.
				firstHeader = getString(R.string.gc_134_xxxx);
				firstHeader2 = getString(R.string.deo_11a_xxxx);
				noteC = getString(R.string.deo_12_xxxx);
			}

			else if	(externalMode == 1	&& countO == 0 && isFirstLaunch == 0
									|| externalMode == 1 && countO == 1) {

				if (prefs.contains("nkx28dm8k5ae"))
					firstHeader = prefs.getString("nkx28dm8k5ae",
							getString(R.string.gc_134_xxxx));

				if (prefs.contains("nkx30dm8k5ae"))
					firstHeader2 = prefs.getString(
							"nkx30dm8k5ae",
							getString(R.string.deo_11a_xxxx));

				if (prefs.contains("nkx31dm8k5ae"))
					noteC = prefs.getString("nkx31dm8k5ae",
							getString(R.string.deo_12_xxxx));

			} else if (flagA == 1) {
				if (prefs.contains("nkx29dm8k5ae"))
					firstHeader = prefs.getString("nkx29dm8k5ae",
							getString(R.string.gc_134_xxxx));

				if (prefs.contains("nkx32dm8k5ae"))
					firstHeader2 = prefs.getString(
							"nkx32dm8k5ae",
							getString(R.string.deo_11a_xxxx));

				if (prefs.contains("nkx33dm8k5ae"))
					noteC = prefs.getString("nkx33dm8k5ae",
							getString(R.string.deo_12_xxxx));
			} else if (flagB == 1) {
				if (prefs.contains("nkx35dm8k5ae"))
					firstHeader2 = prefs.getString(
							"nkx35dm8k5ae",
							getString(R.string.deo_11a_xxxx));

				if (prefs.contains("nkx27dm8k5ae"))
					firstHeader = prefs.getString("nkx27dm8k5ae",
							getString(R.string.gc_134_xxxx));

				if (prefs.contains("nkx34dm8k5ae"))
					noteC = prefs.getString("nkx34dm8k5ae",
							getString(R.string.deo_12_xxxx));
			}
		}

		// Runs even when no branch matched, so the views then show whatever the fields last held.
		firstInput.setText(this.firstHeader);
		inputFieldTwo.setText(this.firstHeader2);
		inputFieldThree.setText(this.noteC);
	}

	/****************************************************************************************************
	 * Writes the inputs entered by the user to the storage.
	 ****************************************************************************************************/
	void saveValues() {
		// Setting a reference to where the data for the app is to be
		// stored.
		prefs = this.getSharedPreferences("nkx3dm8k5ae", 0); // private
																// mode

		// Read all entered inputs and store them in their corresponding
		// preference locations.
		if (activeMode == 0) {
			// externalMode is tested before the flags, so it wins when both are set. Each key here
			// must match the key the same branch reads in loadSavedValues, or saved text is never
			// restored.
			if (externalMode == 1) {
				SharedPreferences.Editor editor = prefs.edit();
				editor.putString("nkx1dm8k5ae",
						firstHeader);
				editor.putString("nkx6dm8k5ae",
						firstHeader2);
				editor.putString("nkx4dm8k5ae",
						noteC);
				// commit() writes synchronously, so the values are on disk when it returns.
				editor.commit();
			}

			else if (flagA == 1) {
				SharedPreferences.Editor editor = prefs.edit();
				editor.putString("nkx5dm8k5ae", firstHeader);
				editor.putString("nkx7dm8k5ae",
						firstHeader2);
				editor.putString("nkx8dm8k5ae",
						noteC);
				editor.commit();
			} else if (flagB == 1) {
				SharedPreferences.Editor editor = prefs.edit();
				editor.putString("nkx9dm8k5ae", firstHeader);
				editor.putString("nkx10dm8k5ae",
						firstHeader2);
				editor.putString("nkx11dm8k5ae",
						noteC);
				editor.commit();
			} else if (flagC == 1) {
				SharedPreferences.Editor editor = prefs.edit();
				editor.putString("nkx14dm8k5ae", firstHeader);
				editor.putString("nkx13dm8k5ae",
						firstHeader2);
				editor.putString("nkx12dm8k5ae",
						noteC);
				editor.commit();
			} else if (modeFour == 1) {
				SharedPreferences.Editor editor = prefs.edit();
				editor.putString("nkx15dm8k5ae", firstHeader);
				editor.putString("nkx16dm8k5ae",
						firstHeader2);
				editor.putString("nkx17dm8k5ae",
						noteC);
				editor.commit();
			} else if (modeFive == 1) {
				SharedPreferences.Editor editor = prefs.edit();
				editor.putString("nkx18dm8k5ae", firstHeader);
				editor.putString("nkx19dm8k5ae",
						firstHeader2);
				editor.putString("nkx20dm8k5ae",
						noteC);
				editor.commit();
			} else if (modeSix == 1) {
				SharedPreferences.Editor editor = prefs.edit();
				editor.putString("nkx21dm8k5ae", firstHeader);
				editor.putString("nkx22dm8k5ae",
						firstHeader2);
				editor.putString("nkx23dm8k5ae",
						noteC);
				editor.commit();
			} else if (modeSeven == 1) {
				SharedPreferences.Editor editor = prefs.edit();
				editor.putString("nkx26dm8k5ae", firstHeader);
				editor.putString("nkx24dm8k5ae",
						firstHeader2);
				editor.putString("nkx25dm8k5ae",
						noteC);
				editor.commit();
			}

		} else if (activeMode == 1) {
			if (externalMode == 1) {
				SharedPreferences.Editor editor = prefs.edit();
				editor.putString("nkx28dm8k5ae",
						firstHeader);
				editor.putString("nkx30dm8k5ae",
						firstHeader2);
				editor.putString("nkx31dm8k5ae",
						noteC);
				editor.commit();
			}

			else if (flagA == 1) {
				SharedPreferences.Editor editor = prefs.edit();
				editor.putString("nkx29dm8k5ae",
						firstHeader);
				editor.putString("nkx32dm8k5ae",
						firstHeader2);
				editor.putString("nkx33dm8k5ae",
						noteC);
				editor.commit();
			} else if (flagB == 1) {
				SharedPreferences.Editor editor = prefs.edit();
				editor.putString("nkx27dm8k5ae",
						firstHeader);
				editor.putString("nkx35dm8k5ae",
						firstHeader2);
				editor.putString("nkx34dm8k5ae",
						noteC);
				editor.commit();
			}
		}
	}


    // ---- from PlotFitActivity2.4.java




    ArrayList<String> entryList;
    ArrayList<String> extraList;
    SimpleDateFormat dateFormat;
    String[] xStrings;
    String[] yStrings;

    String fileName;
    int columnCount2;

    String[] betaNames;
    String[] quotedValues;


    TextView epsilonText;

    int fieldCount;
    ArrayList<String> tokenList;
    int count1;

    int hasData;
    double[] column1Numbers;



    String jsonText;
    /**
     * Decides how rows are split. With ',', commas inside numbers are kept and later turned into
     * dots.
     */

    int count2;
    double[] column2Numbers;



    double[] depthsTwo;
    String label2;

    double[] column3Numbers;

    double[] checkAnswers;



    float textScale;
    String axisTypex;
    int dataTypex;




    String fifthLabel;
    int lineIndex;
    long startTime;
    int count5;
    int currentBlock;
    double timeValue;
    double[] column5Numbers;
    String timeString;
    double[] depthsFive;
    /**
     * Indexed 1 to 5 by block number.
     */
    String[] blockNames;
    ArrayList<String> dateLabels;

    /**
     * Row count per block, indexed 1 to 5.
     */

    /**
     * Date labels of every row read so far, in file order across blocks.
     */







    int optionIndex = 0;
    /**
     * The flags below hold 0 or 1.
     */

    int fileOpened = 0;

    int rowFound = 0;
    int readError = 0;
    int dataTypey = 0;
    String spaceText = " ";
    int loadFailed = 0;
    char quoteChar = '"';
    int displayTypeX = 0;
    int displayTypeY = 0;
    Date parsedDate = null;
    int dateColumnIndex = 0;
    int dateParsed = 0;
    String directoryPath = " ";
    String externalRootPath = " ";
    String displayPath = " ";

    /**
     * Loads the chosen file twice: once as plain text into contentView, then again to parse the
     * headers and up to five data blocks. On success it calls saveValues(). On any failure it sets
     * loadFailed and clears the headers and the dataset count.
     */
    void loadPlotData() {
        fileName = assetFileName = String.valueOf(fileNameField.getText()); // the name shown in the field

        // Both patterns are regular expressions, so each '.' matches any character.
        if (!packageName.matches("com.zenmevan.two_d_drag_drop_testing")
                && packageName.matches("com.zenmevan.abhimonlabplotnfit")) {
            dateLabels = new ArrayList<String>();
            Environment.getExternalStorageDirectory();

            loadFailed = 0;
            readError = 0;
            BufferedReader bufferedReader = null;
            InputStreamReader isr = null;

            try {
                AssetManager assets = getAssets();

                // Exactly one of flagA to modeSeven set, with externalMode 0, opens the asset
                // named fileName. externalMode 1 with all modes 0 opens fileName under
                // directoryPath. Any other combination opens nothing here.
                if (externalMode==0&&flagA==1&&flagB==0&&flagC==0&&modeFour==0&&modeFive==0&&modeSix==0&&modeSeven==0) {
                    fileOpened = 1;
                    isr = new InputStreamReader(assets.open(fileName));

                } else if (externalMode==0&&flagA==0&&flagB==1&&flagC==0&&modeFour==0&&modeFive==0&&modeSix==0&&modeSeven==0) {
                    fileOpened = 1;
                    isr = new InputStreamReader(assets.open(fileName));

                } else if (externalMode==0&&flagA==0&&flagB==0&&flagC==1&&modeFour==0&&modeFive==0&&modeSix==0&&modeSeven==0) {
                    fileOpened = 1;
                    isr = new InputStreamReader(assets.open(fileName));

                } else if (externalMode==0&&flagA==0&&flagB==0&&flagC==0&&modeFour==1&&modeFive==0&&modeSix==0&&modeSeven==0) {
                    fileOpened = 1;
                    isr = new InputStreamReader(assets.open(fileName));

                } else if (externalMode==0&&flagA==0&&flagB==0&&flagC==0&&modeFour==0&&modeFive==1&&modeSix==0&&modeSeven==0) {
                    fileOpened = 1;
                    isr = new InputStreamReader(assets.open(fileName));

                } else if (externalMode==0&&flagA==0&&flagB==0&&flagC==0&&modeFour==0&&modeFive==0&&modeSix==1&&modeSeven==0) {
                    fileOpened = 1;
                    isr = new InputStreamReader(assets.open(fileName));

                } else if (externalMode==0&&flagA==0&&flagB==0&&flagC==0&&modeFour==0&&modeFive==0&&modeSix==0&&modeSeven==1) {
                    fileOpened = 1;
                    isr = new InputStreamReader(assets.open(fileName));

                } else if ((externalMode==1) && flagA==0&&flagB==0&&flagC==0&&modeFour==0&&modeFive==0&&modeSix==0&&modeSeven==0) {
                    File dir = directoryPath.substring(directoryPath.length() - 1) == "/" ?
                            new File(directoryPath + fileName) : new File(directoryPath + "/" + fileName);
                    externalRootPath = Environment.getExternalStorageDirectory().getPath();
                    // Shows the folder relative to the external storage root. With root
                    // /storage/emulated/0 and directoryPath /storage/emulated/0/data, the replace
                    // gives //data, and the next line turns that into /data.
                    displayPath = directoryPath.replace(externalRootPath, "/");
                    displayPath = displayPath.replace("//", "/");

                    if (dir.exists()) {
                        fileOpened = 1;
                        isr = new InputStreamReader(new FileInputStream(dir));
                    } else {
                        fileOpened = 0;
                        hintText.setVisibility(View.GONE);
                        // The missing-file message is posted 100 ms later instead of being shown
                        // at once. new Handler() binds to the calling thread's Looper.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                errorToast.setText(getString(R.string.t_deo_5_xxxx) + fileName + getString(R.string.t_deo_6_xxxx) + displayPath);
                                errorToast.show();
                            }
                        }, 100);
                        loadFailed = 1;
                    }
                }


                if (fileOpened == 1) {

                    bufferedReader = new BufferedReader(isr);


                    // readLine drops line terminators, so one newline is added back after each
                    // line. Lines a and b become "a\nb\n", and an empty file shows as an empty
                    // text.
                    String line = "";
                    String recvString = "";
                    while ((recvString = bufferedReader.readLine()) != null) {
                        recvString += "\n";
                        line = line + recvString;
                    }

                    contentView.setText(line);
                    bufferedReader.close();
                    if (isr != null) {
                        isr.close();
                    }
                }


                // The first reader has been read to its end and closed, so parsing needs a fresh
                // stream for the same source.
                if (fileOpened == 1) {

                    // open the same file again for parsing
                    if (externalMode==0&&flagA==1&&flagB==0&&flagC==0&&modeFour==0&&modeFive==0&&modeSix==0&&modeSeven==0) {
                        isr = new InputStreamReader(assets.open(fileName));
                    } else if (externalMode==0&&flagA==0&&flagB==1&&flagC==0&&modeFour==0&&modeFive==0&&modeSix==0&&modeSeven==0) {
                        isr = new InputStreamReader(assets.open(fileName));

                    } else if (externalMode==0&&flagA==0&&flagB==0&&flagC==1&&modeFour==0&&modeFive==0&&modeSix==0&&modeSeven==0) {
                        isr = new InputStreamReader(assets.open(fileName));

                    } else if (externalMode==0&&flagA==0&&flagB==0&&flagC==0&&modeFour==1&&modeFive==0&&modeSix==0&&modeSeven==0) {
                        isr = new InputStreamReader(assets.open(fileName));

                    } else if (externalMode==0&&flagA==0&&flagB==0&&flagC==0&&modeFour==0&&modeFive==1&&modeSix==0&&modeSeven==0) {
                        isr = new InputStreamReader(assets.open(fileName));

                    } else if (externalMode==0&&flagA==0&&flagB==0&&flagC==0&&modeFour==0&&modeFive==0&&modeSix==1&&modeSeven==0) {
                        isr = new InputStreamReader(assets.open(fileName));

                    } else if (externalMode==0&&flagA==0&&flagB==0&&flagC==0&&modeFour==0&&modeFive==0&&modeSix==0&&modeSeven==1) {
                        isr = new InputStreamReader(assets.open(fileName));

                    } else if ((externalMode==1) && flagA==0&&flagB==0&&flagC==0&&modeFour==0&&modeFive==0&&modeSix==0&&modeSeven==0) {
                        File dir = directoryPath.substring(directoryPath.length() - 1) == "/" ?
                                new File(directoryPath + fileName) : new File(directoryPath + "/" + fileName);
                        isr = new InputStreamReader(new FileInputStream(dir));
                    }

                    bufferedReader = new BufferedReader(isr);

                    try {
                        parseFailed = 0;
                        datasetCount = 0;
                        // Blocks are numbered 1 to 5, and slot 0 of these arrays is never used.
                        blockNames = new String[6];
                        blockRowCounts = new int[6];
                        firstHeader = "";
                        firstHeader2 = "";
                        noteC = "";
                        // Default block names. A text line in the file replaces a name before that
                        // block's data.
                        blockNames[1] = getString(R.string.deo_69_xxxx);
                        blockNames[2] = getString(R.string.deo_70_xxxx);
                        blockNames[3] = getString(R.string.deo_71_xxxx);
                        blockNames[4] = getString(R.string.deo_72_xxxx);
                        blockNames[5] = getString(R.string.deo_73_xxxx);


                        // The per-block label fields start with the defaults and are set again
                        // from blockNames as each block is converted.
                        fileText = blockNames[1];
                        jsonText = blockNames[2];
                        label2 = blockNames[3];
                        cachedText = blockNames[4];
                        fifthLabel = blockNames[5];


                        entryList = new ArrayList<String>();
                        extraList = new ArrayList<String>();
                        // modeSevens[k] becomes 1 once block k has taken its name from the file.
                        // After that, no later text line renames it.
                        int[] modeSevens = new int[6];
                        modeSevens[1] = 0;
                        modeSevens[2] = 0;
                        modeSevens[3] = 0;
                        modeSevens[4] = 0;
                        modeSevens[5] = 0;
                        hasData = 0;
                        // The title and header flags are not reset between blocks, so only block 1
                        // reads a title and a header line.
                        currentBlock = 1;
                        int titleFound, headerFound;
                        titleFound = 0;
                        headerFound = 0;
                        String check;
                        // At most five blocks are read, and anything after block 5 is ignored.
                        while (currentBlock <= 5) {
                            rowFound = 0;


                            // After a failure, later blocks read no lines, yet they still go
                            // through the conversion below with empty lists.
                            if (parseFailed == 0) {

                                lineIndex = 0;
                                while ((check = bufferedReader.readLine()) != null) {
                                    // Blank lines are skipped while looking for a block's first
                                    // row. After that row, a blank line ends the block.
                                    if (check.trim().isEmpty()) {
                                        continue;
                                    }

                                    // A line counts as text when it has a letter and has no digit
                                    // or decimal separator directly before e or E. Time is text,
                                    // but 1.2e-3 is a number. In block 1, the first such line is
                                    // the title. If decimalSeparator is neither '.' nor ',', no
                                    // line is ever taken as title, header or block name.
                                    if (currentBlock == 1 && titleFound == 0 && headerFound == 0) {
                                        if (check.matches(".*[a-zA-Z].*")) {
                                            if (String.valueOf(decimalSeparator).equals(".")) {
                                                if (!check.matches(".*[\\.\\d][eE].*")) {
                                                    firstHeader = check.trim();
                                                    titleFound = 1;
                                                    continue;
                                                }
                                            } else if (String.valueOf(decimalSeparator).equals(",")) {
                                                if (!check.matches(".*[\\,\\d][eE].*")) {
                                                    firstHeader = check.trim();
                                                    titleFound = 1;
                                                    continue;
                                                }
                                            }
                                        }
                                    }
                                    // The second text line is the column header line. It is split
                                    // on commas even when ',' is the decimal separator. Fewer than
                                    // two fields fails the load, but the line still counts as the
                                    // header line.
                                    if (currentBlock == 1 && titleFound == 1 && headerFound == 0) {
                                        if (check.matches(".*[a-zA-Z].*")) {
                                            if (String.valueOf(decimalSeparator).equals(".")) {
                                                if (!check.matches(".*[\\.\\d][eE].*")) {
                                                    String[] headers = check.split(",");
                                                    fieldCount = headers.length;
                                                    if (fieldCount < 2) {
                                                        parseFailed = 1;
                                                    }

                                                    else if (parseFailed == 0) {
                                                        firstHeader2 = headers[0].trim();
                                                        noteC = headers[1].trim();
                                                    }

                                                    headerFound = 1;
                                                    continue;
                                                }
                                            } else if (String.valueOf(decimalSeparator).equals(",")) {

                                                if (!check.matches(".*[\\,\\d][eE].*")) {
                                                    String[] headers = check.split(",");
                                                    fieldCount = headers.length;
                                                    if (fieldCount < 2) {
                                                        parseFailed = 1;
                                                    }

                                                    else if (parseFailed == 0) {
                                                        firstHeader2 = headers[0].trim();
                                                        noteC = headers[1].trim();
                                                    }

                                                    headerFound = 1;
                                                    continue;
                                                }
                                            }
                                        }
                                    }

                                    // Once the title and header are known, the first text line
                                    // before a block's data names that block, unless the end of
                                    // the previous block already named it.
                                    if (titleFound == 1 && headerFound == 1) {

                                        if (modeSevens[currentBlock] == 0) {
                                            if (check.matches(".*[a-zA-Z].*")) {
                                                if (String.valueOf(decimalSeparator).equals(".")) {
                                                    if (!check.matches(".*[\\.\\d][eE].*")) {
                                                        blockNames[currentBlock] = check.trim();
                                                        modeSevens[currentBlock] = 1;
                                                        continue;
                                                    }
                                                } else if (String.valueOf(decimalSeparator).equals(",")) {
                                                    if (!check.matches(".*[\\,\\d][eE].*")) {
                                                        blockNames[currentBlock] = check.trim();
                                                        modeSevens[currentBlock] = 1;
                                                        continue;
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    // Only lines with a digit can be data. After the block is
                                    // named, a text line with a digit and a delimiter, such as Run
                                    // 2, is taken as a data row and fails the date check.
                                    if (check.trim().isEmpty() || !check.matches(".*\\d+.*$")) {
                                        continue;
                                    }


                                    // The accepted row layouts are comma-, semicolon- or
                                    // whitespace-separated, each with or without quoted fields.
                                    // Quoted means the line holds at least two quote characters.
                                    if (((String.valueOf(decimalSeparator).equals(".")) && (check.matches(".*\"\\s*.*\\s*\".*$"))
                                            && (check.matches("\\s*((\"\\s*.*\\s*\")|(\\s*.*\\s*))\\s*(\\s*\\,\\s*((\"\\s*.*\\s*\")|(\\s*.*\\s*))\\s*){1,}\\s*$")))
                                            || ((check.matches(".*\"\\s*.*\\s*\".*$"))
                                            && (check.matches("\\s*((\"\\s*.*\\s*\")|(\\s*.*\\s*))\\s*(\\s*\\;\\s*((\"\\s*.*\\s*\")|(\\s*.*\\s*))\\s*){1,}\\s*$")))
                                            || ((check.matches(".*\"\\s*.*\\s*\".*$"))
                                            && (check.matches("\\s*((\"\\s*.*\\s*\")|(\\s*.*\\s*))\\s*(\\s\\s*((\"\\s*.*\\s*\")|(\\s*.*\\s*))\\s*){1,}\\s*$")))
                                            || (check.matches("\\s*.*\\s*(\\s*\\,\\s*.*\\s*){1,}\\s*$"))
                                            || (check.matches("\\s*.*\\s*(\\s*\\;\\s*.*\\s*){1,}\\s*$"))
                                            || (check.matches("\\s*\\S+\\s*(\\s\\s*\\S+\\s*){1,}\\s*$"))
                                            || ((String.valueOf(decimalSeparator).equals(",")) && (check.matches(".*\"\\s*.*\\s*\".*$"))
                                            && (check.matches("\\s*((\"\\s*.*\\s*\")|(\\s*.*\\s*))\\s*(\\s*\\,\\s*((\"\\s*.*\\s*\")|(\\s*.*\\s*))\\s*){1,}\\s*$")))) {

                                        // lines without quoted fields are split, the others are tokenized by hand
                                        if (!(((String.valueOf(decimalSeparator).equals(".")) && (check.matches(".*\"\\s*.*\\s*\".*$"))
                                                && (check.matches("\\s*((\"\\s*.*\\s*\")|(\\s*.*\\s*))\\s*(\\s*\\,\\s*((\"\\s*.*\\s*\")|(\\s*.*\\s*))\\s*){1,}\\s*$")))
                                                || ((check.matches(".*\"\\s*.*\\s*\".*$"))
                                                && (check.matches("\\s*((\"\\s*.*\\s*\")|(\\s*.*\\s*))\\s*(\\s*\\;\\s*((\"\\s*.*\\s*\")|(\\s*.*\\s*))\\s*){1,}\\s*$")))
                                                || ((check.matches(".*\"\\s*.*\\s*\".*$"))
                                                && (check.matches("\\s*((\"\\s*.*\\s*\")|(\\s*.*\\s*))\\s*(\\s\\s*((\"\\s*.*\\s*\")|(\\s*.*\\s*))\\s*){1,}\\s*$")))
                                                || ((String.valueOf(decimalSeparator).equals(",")) && (check.matches(".*\"\\s*.*\\s*\".*$"))
                                                && (check.matches("\\s*((\"\\s*.*\\s*\")|(\\s*.*\\s*))\\s*(\\s*\\,\\s*((\"\\s*.*\\s*\")|(\\s*.*\\s*))\\s*){1,}\\s*$"))))) {


                                            // Only a '.' decimal separator allows splitting on
                                            // commas. With ',', the line is split on semicolons or
                                            // whitespace instead.
                                            if ((String.valueOf(decimalSeparator).equals("."))&&(check.matches("\\s*.*\\s*(\\s*\\,\\s*.*\\s*){1,}\\s*$"))) {
                                                betaNames = check.split(",");


                                            } else {

                                                if (check.matches("\\s*.*\\s*(\\s*\\;\\s*.*\\s*){1,}\\s*$")) {
                                                    betaNames = check.split(";");

                                                } else if (check.matches("\\s*\\S+\\s*(\\s\\s*\\S+\\s*){1,}\\s*$")) {
                                                    // The pattern splits on any run of whitespace, so
                                                    // tabs and repeated spaces count as one delimiter.
                                                    betaNames = check.split("\\s*\\s");

                                                }
                                            }
                                        } else {
                                            // A fresh list is used for each line, so words never
                                            // carry over between rows.
                                            tokenList = new ArrayList<String>();

                                            lineIndex = 0;
                                            for (int i = 0; i <= check.length() - 1; i++) {

                                            }

                                            if (String.valueOf(decimalSeparator).equals(".")) {

                                                // Hand tokenizer for lines with quoted fields when
                                                // '.' is the decimal separator. lineIndex is reused
                                                // here as the character cursor. A word starts at a
                                                // '.', a letter or a digit, either at the cursor or
                                                // just after a whitespace, comma or semicolon. It
                                                // runs up to the next whitespace, comma or
                                                // semicolon, or to the end of the line. For example,
                                                // 1.5,2.0 gives the words 1.5 and 2.0.
                                                while (lineIndex < check.length()) {
                                                    // A quoted field keeps every character up to the
                                                    // next quote, commas and spaces included, and the
                                                    // cursor resumes just after the closing quote. With
                                                    // no closing quote, the field runs to the end of the
                                                    // line. For example, "12.5";3 gives 12.5 and then 3.
                                                    if (check.charAt(lineIndex) == '"') {
                                                        int j = lineIndex + 1;
                                                        String word = "";
                                                        while (j <= check.length() - 1) {
                                                            word += check.charAt(j);
                                                            if (j <= check.length() - 2 && check.charAt(j + 1) == '"') {
                                                                j = j + 2;
                                                                lineIndex = j;
                                                                break;
                                                            } else if (j == check.length() - 1) {
                                                                j = j + 1;
                                                                lineIndex = j + 1;
                                                            }
                                                            j = j + 1;
                                                        }
                                                        tokenList.add(word);
                                                        for (int i2 = 0; i2 < tokenList.size(); i2++) {
                                                        }

                                                        continue;
                                                    } else {
                                                        // The word starts after the delimiter, and the
                                                        // cursor is left on the delimiter that ends it, so
                                                        // that delimiter can itself start the next word.
                                                        if (Character.isWhitespace(check.charAt(lineIndex)) && lineIndex <= check.length() - 2) {
                                                            if ((check.charAt(lineIndex + 1) == '.') || Character.isLetterOrDigit(check.charAt(lineIndex + 1))) {
                                                                int j = lineIndex + 1;
                                                                String word = "";

                                                                while (j <= check.length() - 1) {
                                                                    word += check.charAt(j);
                                                                    if (j <= check.length() - 2 && (Character.isWhitespace(check.charAt(j + 1)) || check.charAt(j + 1) == ',' || check.charAt(j + 1) == ';')) {
                                                                        j = j + 1;
                                                                        lineIndex = j;
                                                                        break;
                                                                    } else if (j == check.length() - 1) {
                                                                        j++;
                                                                        lineIndex = j;
                                                                    }
                                                                    j = j + 1;
                                                                }
                                                                tokenList.add(word);
                                                                for (int i2 = 0; i2 < tokenList.size(); i2++) {
                                                                }

                                                                continue;
                                                            }
                                                        } else if (check.charAt(lineIndex) == ',' && lineIndex <= check.length() - 2) {
                                                            if ((check.charAt(lineIndex + 1) == '.') || Character.isLetterOrDigit(check.charAt(lineIndex + 1))) {
                                                                int j = lineIndex + 1;
                                                                String word = "";
                                                                while (j <= check.length() - 1) {
                                                                    word += check.charAt(j);
                                                                    if (j <= check.length() - 2 && (Character.isWhitespace(check.charAt(j + 1)) || check.charAt(j + 1) == ',' || check.charAt(j + 1) == ';')) {
                                                                        j = j + 1;
                                                                        lineIndex = j;
                                                                        break;
                                                                    } else if (j == check.length() - 1) {
                                                                        j++;
                                                                        lineIndex = j;
                                                                    }
                                                                    j = j + 1;
                                                                }
                                                                tokenList.add(word);
                                                                for (int i2 = 0; i2 < tokenList.size(); i2++) {
                                                                }

                                                                continue;
                                                            }
                                                        } else if (check.charAt(lineIndex) == ';' && lineIndex <= check.length() - 2) {
                                                            if ((check.charAt(lineIndex + 1) == '.') || Character.isLetterOrDigit(check.charAt(lineIndex + 1))) {
                                                                int j = lineIndex + 1;
                                                                String word = "";
                                                                while (j <= check.length() - 1) {
                                                                    word += check.charAt(j);
                                                                    if (j <= check.length() - 2 && (Character.isWhitespace(check.charAt(j + 1)) || check.charAt(j + 1) == ',' || check.charAt(j + 1) == ';')) {
                                                                        j = j + 1;
                                                                        lineIndex = j;
                                                                        break;
                                                                    } else if (j == check.length() - 1) {
                                                                        j++;
                                                                        lineIndex = j;
                                                                    }
                                                                    j = j + 1;
                                                                }
                                                                tokenList.add(word);
                                                                for (int i2 = 0; i2 < tokenList.size(); i2++) {
                                                                }

                                                                continue;
                                                            }
                                                        } else if ((check.charAt(lineIndex) == '.') || (Character.isLetterOrDigit(check.charAt(lineIndex)))) {
                                                            int j = lineIndex;
                                                            String word = "";

                                                            while (j <= check.length() - 1) {
                                                                word += check.charAt(j);
                                                                if (j <= check.length() - 2 && (Character.isWhitespace(check.charAt(j + 1)) || check.charAt(j + 1) == ',' || check.charAt(j + 1) == ';')) {
                                                                    j = j + 1;
                                                                    lineIndex = j;
                                                                    break;
                                                                } else if (j == check.length() - 1) {
                                                                    j++;
                                                                    lineIndex = j;
                                                                }
                                                                j = j + 1;
                                                            }
                                                            tokenList.add(word);
                                                            for (int i2 = 0; i2 < tokenList.size(); i2++) {
                                                            }

                                                            continue;
                                                        }


                                                        // Any other character is stepped over one at a time.
                                                        // This covers a delimiter followed by another
                                                        // delimiter or a quote, which then yields no word.
                                                        lineIndex = lineIndex + 1;
                                                        continue;
                                                    }
                                                }
                                            } else if (String.valueOf(decimalSeparator).equals(",")) {

                                                // The same walk for a comma decimal separator. Here
                                                // a comma ends a word only when the character after
                                                // it is not a digit, so 3,14;2,5 gives the words
                                                // 3,14 and 2,5. Those commas are turned into dots
                                                // further down. A '.' no longer starts a word.
                                                while (lineIndex < check.length()) {
                                                    if (check.charAt(lineIndex) == '"') {
                                                        int j = lineIndex + 1;
                                                        String word = "";
                                                        while (j <= check.length() - 1) {
                                                            word += check.charAt(j);
                                                            if (j <= check.length() - 2 && check.charAt(j + 1) == '"') {
                                                                j = j + 2;
                                                                lineIndex = j;
                                                                break;
                                                            } else if (j == check.length() - 1) {
                                                                j = j + 1;
                                                                lineIndex = j + 1;
                                                            }
                                                            j = j + 1;
                                                        }
                                                        tokenList.add(word);
                                                        for (int i2 = 0; i2 < tokenList.size(); i2++) {
                                                        }

                                                        continue;
                                                    } else {
                                                        if (Character.isWhitespace(check.charAt(lineIndex)) && lineIndex <= check.length() - 2) {
                                                            // After whitespace, a word may also begin with a
                                                            // comma that is followed by neither a quote nor
                                                            // whitespace. In that case the word keeps the comma,
                                                            // so " ,5" gives ,5, which later becomes .5.
                                                            if (((check.charAt(lineIndex + 1) == ',') && (lineIndex <= check.length() - 3) && (!(check.charAt(lineIndex + 2) == '\"'))&&(!(Character.isWhitespace(check.charAt(lineIndex + 2)))))|| Character.isLetterOrDigit(check.charAt(lineIndex + 1))) {
                                                                int j = lineIndex + 1;
                                                                String word = "";

                                                                while (j <= check.length() - 1) {
                                                                    word += check.charAt(j);
                                                                    if (j <= check.length() - 2 && (Character.isWhitespace(check.charAt(j + 1)) ||(( check.charAt(j + 1) == ',')&&((j + 2 == check.length()) || !Character.isDigit(check.charAt(j+2)))) || check.charAt(j + 1) == ';')) {
                                                                        j = j + 1;
                                                                        lineIndex = j;
                                                                        break;
                                                                    } else if (j == check.length() - 1) {
                                                                        j++;
                                                                        lineIndex = j;
                                                                    }
                                                                    j = j + 1;
                                                                }
                                                                tokenList.add(word);
                                                                for (int i2 = 0; i2 < tokenList.size(); i2++) {
                                                                }

                                                                continue;
                                                            }
                                                        } else if (check.charAt(lineIndex) == ',' && lineIndex <= check.length() - 2
                                                                && (((check.charAt(lineIndex + 1) == ',')&&(lineIndex <= check.length() - 3)&&(!(check.charAt(lineIndex + 2) == '\"'))&&(!(Character.isWhitespace(check.charAt(lineIndex + 2)))))|| Character.isLetterOrDigit(check.charAt(lineIndex + 1)))) {
                                                            int j = lineIndex + 1;
                                                            String word = "";
                                                            while (j <= check.length() - 1) {
                                                                word += check.charAt(j);
                                                                if (j <= check.length() - 2 && (Character.isWhitespace(check.charAt(j + 1)) || ((check.charAt(j + 1) == ',')&&((j + 2 == check.length()) || !Character.isDigit(check.charAt(j+2)))) || check.charAt(j + 1) == ';')) {
                                                                    j = j + 1;
                                                                    lineIndex = j;
                                                                    break;
                                                                } else if (j == check.length() - 1) {
                                                                    j++;
                                                                    lineIndex = j;
                                                                }
                                                                j = j + 1;
                                                            }
                                                            tokenList.add(word);
                                                            for (int i2 = 0; i2 < tokenList.size(); i2++) {
                                                            }

                                                            continue;
                                                        } else if (check.charAt(lineIndex) == ';' && lineIndex <= check.length() - 2) {
                                                            if (((((check.charAt(lineIndex + 1) == ',')&&(lineIndex <= check.length() - 3)&&(!(check.charAt(lineIndex + 2) == '\"'))&&(!(Character.isWhitespace(check.charAt(lineIndex + 2))))))|| Character.isLetterOrDigit(check.charAt(lineIndex + 1)))) {
                                                                int j = lineIndex + 1;
                                                                String word = "";
                                                                while (j <= check.length() - 1) {
                                                                    word += check.charAt(j);
                                                                    if (j <= check.length() - 2 && (Character.isWhitespace(check.charAt(j + 1)) ||   (((check.charAt(j + 1) == ',')&&((j + 2 == check.length()) || !Character.isDigit(check.charAt(j+2)))) )|| check.charAt(j + 1) == ';')) {
                                                                        j = j + 1;
                                                                        lineIndex = j;
                                                                        break;
                                                                    } else if (j == check.length() - 1) {
                                                                        j++;
                                                                        lineIndex = j;
                                                                    }
                                                                    j = j + 1;
                                                                }
                                                                tokenList.add(word);
                                                                for (int i2 = 0; i2 < tokenList.size(); i2++) {
                                                                }

                                                                continue;
                                                            }
                                                        } else if (((check.charAt(lineIndex)==',')&&(lineIndex <= check.length() - 2)&&!((check.charAt(lineIndex+1)=='\"')||(Character.isWhitespace(check.charAt(lineIndex+1)))))
                                                                ||(Character.isLetterOrDigit(check.charAt(lineIndex)))) {
                                                            int j = lineIndex;
                                                            String word = "";

                                                            while (j <= check.length() - 1) {
                                                                word += check.charAt(j);
                                                                if (j <= check.length() - 2 && (Character.isWhitespace(check.charAt(j + 1)) ||   (((check.charAt(j + 1) == ',')&&((j + 2 == check.length()) || !Character.isDigit(check.charAt(j+2)))) )|| check.charAt(j + 1) == ';')) {
                                                                    j = j + 1;
                                                                    lineIndex = j;
                                                                    break;
                                                                } else if (j == check.length() - 1) {
                                                                    j++;
                                                                    lineIndex = j;
                                                                }
                                                                j = j + 1;
                                                            }
                                                            tokenList.add(word);
                                                            for (int i2 = 0; i2 < tokenList.size(); i2++) {
                                                            }

                                                            continue;
                                                        }


                                                        lineIndex = lineIndex + 1;
                                                        continue;
                                                    }
                                                }
                                            }


                                            // The words become the fields of this row exactly as
                                            // the split path would produce them.
                                            quotedValues = new String[tokenList.size()];
                                            tokenList.toArray(quotedValues);
                                            betaNames = quotedValues.clone();
                                            for (int i2 = 0; i2 < tokenList.size(); i2++) {
                                            }

                                            for (int i4 = 0; i4 < tokenList.size(); i4++) {
                                            }

                                        }


                                        // fieldCount and columnCount2 both hold the number of
                                        // usable fields of the current row.
                                        fieldCount = betaNames.length;

                                        columnCount2 = fieldCount;

                                        for (int i2 = 0; i2 < columnCount2; i2++) {
                                        }

                                        // drop an empty leading field left by the split
                                        if (((String.valueOf(decimalSeparator).equals(".")) && (((check.matches("\\s*.*\\s*(\\s*\\,\\s*.*\\s*){1,}\\s*$"))
                                                || (check.matches("\\s*.*\\s*(\\s*\\;\\s*.*\\s*){1,}\\s*$"))
                                                || (check.matches("\\s*\\S+\\s*(\\s\\s*\\S+\\s*){1,}\\s*$")))))
                                                || ((String.valueOf(decimalSeparator).equals(","))&& (((check.matches("\\s*.*\\s*(\\s*\\;\\s*.*\\s*){1,}\\s*$"))
                                                || (check.matches("\\s*\\S+\\s*(\\s\\s*\\S+\\s*){1,}\\s*$"))))))
                                        {
                                            // String.split keeps a leading empty string when the
                                            // line starts with the delimiter or with whitespace,
                                            // but drops trailing ones. The fields are shifted left
                                            // over the empty one, and only fieldCount shrinks. The
                                            // array keeps its length, so the last slot holds a
                                            // stale copy, and later code must bound its loops by
                                            // fieldCount, not betaNames.length.
                                            if (betaNames[0].isEmpty()) {
                                                for (int i1 = 1; i1 < fieldCount; i1++) {
                                                    betaNames[i1 - 1] = betaNames[i1];
                                                }
                                                fieldCount = fieldCount - 1;
                                                columnCount2 = fieldCount;
                                            }

                                            for (int i2 = 0; i2 < columnCount2; i2++) {

                                            }
                                        }

                                        // With a comma decimal separator, every field that is not
                                        // made of two or more letters only has its commas replaced
                                        // by dots, so that Double.parseDouble and the date parser
                                        // see 3.14 instead of 3,14. This runs before the date
                                        // detection, so date fields are changed too.
                                        if (String.valueOf(decimalSeparator).equals(",")) {
                                            for (int i1 = 0; i1 < columnCount2; i1++) {
                                                if (!(betaNames[i1].matches("[[a-z][A-Z]]{2,}")))
                                                {
                                                    betaNames[i1] = betaNames[i1].replace(",", ".");
                                                }
                                            }
                                        }


                                        // the first field that parses as a date gives x, the next non-empty field gives y
                                        int numCols = 0;
                                        int dateIndex = 0;
                                        // The first non-empty field that dateFormat can parse
                                        // becomes x, and the fields before it are ignored. The
                                        // last field is never tried as a date, so a y field can
                                        // still follow. SimpleDateFormat.parse reads from the
                                        // start of the text and may leave trailing text unused.
                                        for (; dateIndex < fieldCount - 1; dateIndex++) {
                                            if (betaNames[dateIndex].trim().isEmpty()) {
                                                continue;
                                            }


                                            betaNames[dateIndex] = betaNames[dateIndex].trim();
                                            try {
                                                // x is stored as epoch milliseconds written out as a
                                                // double. For example, 1700000000000 ms becomes the
                                                // string 1.7E12, which Double.parseDouble later
                                                // reads back. The label is formatted again with
                                                // dateFormat, so every label has the same layout
                                                // whatever the input spelling.
                                                parsedDate = dateFormat.parse(betaNames[dateIndex]);
                                                startTime = parsedDate.getTime();
                                                timeValue = startTime;
                                                timeString = String.valueOf(timeValue);
                                                betaNames[dateIndex] = timeString;
                                                entryList.add(betaNames[dateIndex].trim());
                                                dateLabels.add(dateFormat.format(parsedDate));
                                                // The last row read decides dateColumnIndex.
                                                dateColumnIndex = dateIndex;
                                                dateParsed = 1;
                                                numCols = 1;
                                                break;
                                            } catch (ParseException e) {
                                            }
                                        }

                                        // y is the first non-empty field after the date. Any
                                        // further columns are dropped. When no field parsed as a
                                        // date, dateIndex stops at fieldCount - 1 (or 0 for a
                                        // single field), so no y is found either.
                                        int valueIndex = dateIndex + 1;
                                        while (valueIndex < fieldCount && betaNames[valueIndex].trim().isEmpty()) {
                                            valueIndex++;
                                        }
                                        if (valueIndex < fieldCount) {
                                            extraList.add(betaNames[valueIndex].trim());
                                            numCols = numCols + 1;
                                        }


                                        // A row without both a date and a value marks the whole
                                        // load as failed, not just this row.
                                        if (numCols < 2) {
                                            parseFailed = 1;
                                        }


                                        // hasData records that at least one row was found. Without
                                        // it, the load is reported as failed.
                                        hasData = 1;
                                        lineIndex = lineIndex + 1;
                                        rowFound = 1;
                                        break;
                                    }
                                }

                                // End of file was reached before this block had any data row, so
                                // only the blocks already read count, and parsing stops here.
                                if (rowFound == 0) {
                                    datasetCount = currentBlock - 1;
                                    break;
                                }
                                // lineIndex is 1 after the block's first row and rises by one for
                                // each further data line. The same field also serves as the
                                // character cursor of the hand tokenizer.
                                lineIndex = 1;
                                while ((check = bufferedReader.readLine()) != null) {
                                    // A line that is blank, has no digit, or fits none of the
                                    // delimited layouts cannot be a data row of this block. Such a
                                    // line either gets skipped or ends the block, as below. For a
                                    // comma decimal separator, the quoted comma layout here needs
                                    // the line to start and end with a quoted field.
                                    if (check.trim().isEmpty() || !check.matches(".*\\d+.*$") || !(((String.valueOf(decimalSeparator).equals(".")) && (check.matches(".*\"\\s*.*\\s*\".*$"))
                                            && (check.matches("\\s*((\"\\s*.*\\s*\")|(\\s*.*\\s*))\\s*(\\s*\\,\\s*((\"\\s*.*\\s*\")|(\\s*.*\\s*))\\s*){1,}\\s*$")))
                                            || ((check.matches(".*\"\\s*.*\\s*\".*$"))
                                            && (check.matches("\\s*((\"\\s*.*\\s*\")|(\\s*.*\\s*))\\s*(\\s*\\;\\s*((\"\\s*.*\\s*\")|(\\s*.*\\s*))\\s*){1,}\\s*$")))
                                            || ((check.matches(".*\"\\s*.*\\s*\".*$"))
                                            && (check.matches("\\s*((\"\\s*.*\\s*\")|(\\s*.*\\s*))\\s*(\\s\\s*((\"\\s*.*\\s*\")|(\\s*.*\\s*))\\s*){1,}\\s*$")))
                                            || (check.matches("\\s*.*\\s*(\\s*\\,\\s*.*\\s*){1,}\\s*$"))
                                            || (check.matches("\\s*.*\\s*(\\s*\\;\\s*.*\\s*){1,}\\s*$"))
                                            || (check.matches("\\s*\\S+\\s*(\\s\\s*\\S+\\s*){1,}\\s*$"))
                                            || ((String.valueOf(decimalSeparator).equals(",")) && (check.matches(".*\"\\s*.*\\s*\".*$"))
                                            && (check.matches("\\s*(\"\\s*.*\\s*\")\\s*(\\s*\\,\\s*(\"\\s*.*\\s*\")\\s*){1,}\\s*$")))))
                                    {

                                        // other lines without data are skipped
                                        if (!check.trim().isEmpty()
                                                && (!check.matches(".*[a-zA-Z].*") || check.matches(".*[\\.\\d][eE].*"))) {
                                            continue;
                                        }

                                        // an empty line ends the block, a text line also names the next block
                                        if (!check.trim().isEmpty() && check.matches(".*[a-zA-Z].*")) {
                                            if (!(check.matches(".*[\\.\\d][eE].*"))) {

                                                // Names are kept for blocks 2 to 5 only. A text line
                                                // after block 5 names nothing, which keeps the index
                                                // inside the six-slot arrays.
                                                if (currentBlock <= 4) {
                                                    blockNames[currentBlock + 1] = check.trim();
                                                    // Marking the next block as already named stops its
                                                    // own first pass from taking a further text line as
                                                    // its name.
                                                    modeSevens[currentBlock + 1] = 1;
                                                }
                                            }

                                        }
                                        // The line that ended the block is consumed here, so the
                                        // next block's search starts on the line after it.
                                        break;
                                    }

                                    // Same choice between plain splitting and hand tokenizing as
                                    // for the block's first row.
                                    if (!(((String.valueOf(decimalSeparator).equals(".")) && (check.matches(".*\"\\s*.*\\s*\".*$"))
                                            && (check.matches("\\s*((\"\\s*.*\\s*\")|(\\s*.*\\s*))\\s*(\\s*\\,\\s*((\"\\s*.*\\s*\")|(\\s*.*\\s*))\\s*){1,}\\s*$")))
                                            || ((check.matches(".*\"\\s*.*\\s*\".*$"))
                                            && (check.matches("\\s*((\"\\s*.*\\s*\")|(\\s*.*\\s*))\\s*(\\s*\\;\\s*((\"\\s*.*\\s*\")|(\\s*.*\\s*))\\s*){1,}\\s*$")))
                                            || ((check.matches(".*\"\\s*.*\\s*\".*$"))
                                            && (check.matches("\\s*((\"\\s*.*\\s*\")|(\\s*.*\\s*))\\s*(\\s\\s*((\"\\s*.*\\s*\")|(\\s*.*\\s*))\\s*){1,}\\s*$")))
                                            || ((String.valueOf(decimalSeparator).equals(",")) && (check.matches(".*\"\\s*.*\\s*\".*$"))
                                            && (check.matches("\\s*(\"\\s*.*\\s*\")\\s*(\\s*\\,\\s*(\"\\s*.*\\s*\")\\s*){1,}\\s*$"))))) {

                                        if ((String.valueOf(decimalSeparator).equals("."))&&(check.matches("\\s*.*\\s*(\\s*\\,\\s*.*\\s*){1,}\\s*$"))) {
                                            betaNames = check.split(",");

                                        } else {

                                            if (check.matches("\\s*.*\\s*(\\s*\\;\\s*.*\\s*){1,}\\s*$")) {
                                                betaNames = check.split(";");

                                            } else if (check.matches("\\s*\\S+\\s*(\\s\\s*\\S+\\s*){1,}\\s*$")) {
                                                betaNames = check.split("\\s*\\s");

                                            }

                                        }
                                    } else {

                                        // Same hand tokenizer as for the block's first row,
                                        // applied to each further row.
                                        tokenList = new ArrayList<String>();

                                        lineIndex = 0;
                                        for (int i = 0; i <= check.length() - 1; i++) {

                                        }


                                        if (((String.valueOf(decimalSeparator).equals(".")))) {
                                            while (lineIndex < check.length()) {

                                                if (check.charAt(lineIndex) == '"') {
                                                    int j = lineIndex + 1;
                                                    String word = "";
                                                    while (j <= check.length() - 1) {
                                                        word += check.charAt(j);
                                                        if (j <= check.length() - 2 && check.charAt(j + 1) == '"') {
                                                            j = j + 2;
                                                            lineIndex = j;
                                                            break;
                                                        } else if (j == check.length() - 1) {
                                                            j = j + 1;
                                                            lineIndex = j + 1;
                                                        }
                                                        j = j + 1;
                                                    }
                                                    tokenList.add(word);

                                                    for (int i5 = 0; i5 < tokenList.size(); i5++) {
                                                    }
                                                    continue;
                                                } else {
                                                    if (Character.isWhitespace(check.charAt(lineIndex)) && lineIndex <= check.length() - 2) {
                                                        if ((check.charAt(lineIndex + 1) == '.') || Character.isLetterOrDigit(check.charAt(lineIndex + 1))) {
                                                            int j = lineIndex + 1;
                                                            String word = "";

                                                            while (j <= check.length() - 1) {
                                                                word += check.charAt(j);
                                                                if (j <= check.length() - 2 && (Character.isWhitespace(check.charAt(j + 1)) || check.charAt(j + 1) == ',' || check.charAt(j + 1) == ';')) {
                                                                    j = j + 1;
                                                                    lineIndex = j;
                                                                    break;
                                                                } else if (j == check.length() - 1) {
                                                                    j++;
                                                                    lineIndex = j;
                                                                }
                                                                j = j + 1;
                                                            }
                                                            tokenList.add(word);

                                                            for (int i5 = 0; i5 < tokenList.size(); i5++) {
                                                            }
                                                            continue;
                                                        }
                                                    } else if (check.charAt(lineIndex) == ',' && lineIndex <= check.length() - 2) {
                                                        if ((check.charAt(lineIndex + 1) == '.') || Character.isLetterOrDigit(check.charAt(lineIndex + 1))) {
                                                            int j = lineIndex + 1;
                                                            String word = "";
                                                            while (j <= check.length() - 1) {
                                                                word += check.charAt(j);
                                                                if (j <= check.length() - 2 && (Character.isWhitespace(check.charAt(j + 1)) || check.charAt(j + 1) == ',' || check.charAt(j + 1) == ';')) {
                                                                    j = j + 1;
                                                                    lineIndex = j;
                                                                    break;
                                                                } else if (j == check.length() - 1) {
                                                                    j++;
                                                                    lineIndex = j;
                                                                }
                                                                j = j + 1;
                                                            }
                                                            tokenList.add(word);

                                                            for (int i5 = 0; i5 < tokenList.size(); i5++) {
                                                            }
                                                            continue;
                                                        }
                                                    } else if (check.charAt(lineIndex) == ';' && lineIndex <= check.length() - 2) {
                                                        if ((check.charAt(lineIndex + 1) == '.') || Character.isLetterOrDigit(check.charAt(lineIndex + 1))) {
                                                            int j = lineIndex + 1;
                                                            String word = "";

                                                            while (j <= check.length() - 1) {
                                                                word += check.charAt(j);
                                                                if (j <= check.length() - 2 && (Character.isWhitespace(check.charAt(j + 1)) || check.charAt(j + 1) == ',' || check.charAt(j + 1) == ';')) {
                                                                    j = j + 1;
                                                                    lineIndex = j;
                                                                    break;
                                                                } else if (j == check.length() - 1) {
                                                                    j++;
                                                                    lineIndex = j;
                                                                }
                                                                j = j + 1;
                                                            }
                                                            tokenList.add(word);

                                                            for (int i5 = 0; i5 < tokenList.size(); i5++) {
                                                            }
                                                            continue;
                                                        }
                                                    } else if ((check.charAt(lineIndex) == '.') || (Character.isLetterOrDigit(check.charAt(lineIndex)))) {
                                                        int j = lineIndex;
                                                        String word = "";

                                                        while (j <= check.length() - 1) {
                                                            word += check.charAt(j);
                                                            if (j <= check.length() - 2 && (Character.isWhitespace(check.charAt(j + 1)) || check.charAt(j + 1) == ',' || check.charAt(j + 1) == ';')) {
                                                                j = j + 1;
                                                                lineIndex = j;
                                                                break;
                                                            } else if (j == check.length() - 1) {
                                                                j++;
                                                                lineIndex = j;
                                                            }
                                                            j = j + 1;
                                                        }
                                                        tokenList.add(word);

                                                        for (int i5 = 0; i5 < tokenList.size(); i5++) {
                                                        }
                                                        continue;
                                                    }


                                                    lineIndex = lineIndex + 1;
                                                    continue;
                                                }
                                            }
                                        } else if (String.valueOf(decimalSeparator).equals(",")) {
                                            while (lineIndex < check.length()) {
                                                if (check.charAt(lineIndex) == '"') {
                                                    int j = lineIndex + 1;
                                                    String word = "";
                                                    while (j <= check.length() - 1) {
                                                        word += check.charAt(j);
                                                        if (j <= check.length() - 2 && check.charAt(j + 1) == '"') {
                                                            j = j + 2;
                                                            lineIndex = j;
                                                            break;
                                                        } else if (j == check.length() - 1) {
                                                            j = j + 1;
                                                            lineIndex = j + 1;
                                                        }
                                                        j++;
                                                    }
                                                    tokenList.add(word);

                                                    for (int i5 = 0; i5 < tokenList.size(); i5++) {
                                                    }

                                                    continue;
                                                } else {
                                                    if (Character.isWhitespace(check.charAt(lineIndex)) && lineIndex <= check.length() - 2){
                                                        if (((check.charAt(lineIndex + 1) == ',') && (lineIndex <= check.length() - 3) && (!(check.charAt(lineIndex + 2) == '\"')) && (!(Character.isWhitespace(check.charAt(lineIndex + 2))))) || Character.isLetterOrDigit(check.charAt(lineIndex + 1))) {
                                                            int j = lineIndex + 1;
                                                            String word = "";
                                                            while (j <= check.length() - 1) {
                                                                word += check.charAt(j);
                                                                if (j <= check.length() - 2 && (Character.isWhitespace(check.charAt(j + 1)) || ((check.charAt(j + 1) == ',') && ((j + 2 == check.length()) || !Character.isDigit(check.charAt(j + 2)))) || check.charAt(j + 1) == ';')) {
                                                                    j = j + 1;
                                                                    lineIndex = j;
                                                                    break;
                                                                } else if (j == check.length() - 1) {
                                                                    j++;
                                                                    lineIndex = j;
                                                                }
                                                                j++;
                                                            }
                                                            tokenList.add(word);

                                                            for (int i5 = 0; i5 < tokenList.size(); i5++) {
                                                            }

                                                            continue;
                                                        }
                                                    } else if (check.charAt(lineIndex) == ','&& lineIndex <= check.length() - 2
                                                            && (((check.charAt(lineIndex + 1) == ',') && (lineIndex <= check.length() - 3) && (!(check.charAt(lineIndex + 2) == '\"')) && (!(Character.isWhitespace(check.charAt(lineIndex + 2)))))|| (Character.isLetterOrDigit(check.charAt(lineIndex+1))))) {
                                                        int j = lineIndex + 1;
                                                        String word = "";
                                                        while (j <= check.length() - 1) {
                                                            word += check.charAt(j);
                                                            if (j <= check.length() - 2 && (Character.isWhitespace(check.charAt(j + 1)) || ((check.charAt(j + 1) == ',') && ((j + 2 == check.length()) || !Character.isDigit(check.charAt(j + 2)))) || check.charAt(j + 1) == ';')) {
                                                                j = j + 1;
                                                                lineIndex = j;
                                                                break;
                                                            } else if (j == check.length() - 1) {
                                                                j++;
                                                                lineIndex = j;
                                                            }
                                                            j++;
                                                        }
                                                        tokenList.add(word);

                                                        for (int i5 = 0; i5 < tokenList.size(); i5++) {
                                                        }

                                                        continue;
                                                    } else if (check.charAt(lineIndex) == ';' && lineIndex <= check.length() - 2) {
                                                        if (((((check.charAt(lineIndex + 1) == ',') && (lineIndex <= check.length() - 3) && (!(check.charAt(lineIndex + 2) == '\"')) && (!(Character.isWhitespace(check.charAt(lineIndex + 2))))))|| (Character.isLetterOrDigit(check.charAt(lineIndex+1))))) {
                                                            int j = lineIndex + 1;
                                                            String word = "";
                                                            while (j <= check.length() - 1) {
                                                                word += check.charAt(j);
                                                                if (j <= check.length() - 2 && (Character.isWhitespace(check.charAt(j + 1)) || ((check.charAt(j + 1) == ',') && ((j + 2 == check.length()) || !Character.isDigit(check.charAt(j + 2)))) || check.charAt(j + 1) == ';')) {
                                                                    j = j + 1;
                                                                    lineIndex = j;
                                                                    break;
                                                                } else if (j == check.length() - 1) {
                                                                    j++;
                                                                    lineIndex = j;
                                                                }
                                                                j++;
                                                            }
                                                            tokenList.add(word);

                                                            for (int i5 = 0; i5 < tokenList.size(); i5++) {
                                                            }

                                                            continue;
                                                        }
                                                    } else if (((check.charAt(lineIndex)==',')&&(lineIndex <= check.length() - 2)&&!((check.charAt(lineIndex+1)=='\"')||(Character.isWhitespace(check.charAt(lineIndex+1)))))
                                                            ||(Character.isLetterOrDigit(check.charAt(lineIndex)))) {
                                                        int j = lineIndex;
                                                        String word = "";
                                                        while (j <= check.length() - 1) {
                                                            word += check.charAt(j);
                                                            if (j <= check.length() - 2 && (Character.isWhitespace(check.charAt(j + 1)) || ((check.charAt(j + 1) == ',') && ((j + 2 == check.length()) || !Character.isDigit(check.charAt(j + 2)))) || check.charAt(j + 1) == ';')) {
                                                                j = j + 1;
                                                                lineIndex = j;
                                                                break;
                                                            } else if (j == check.length() - 1) {
                                                                j++;
                                                                lineIndex = j;
                                                            }
                                                            j++;
                                                        }
                                                        tokenList.add(word);

                                                        for (int i5 = 0; i5 < tokenList.size(); i5++) {
                                                        }

                                                        continue;
                                                    }


                                                    lineIndex = lineIndex + 1;
                                                    continue;
                                                }
                                            }
                                        }


                                        quotedValues = new String[tokenList.size()];
                                        tokenList.toArray(quotedValues);
                                        betaNames = quotedValues.clone();
                                        for (int i2 = 0; i2 < tokenList.size(); i2++) {
                                        }
                                        for (int i4 = 0; i4 < tokenList.size(); i4++) {

                                        }

                                    }


                                    // Same field cleanup, comma conversion and x/y pick as for the
                                    // block's first row.
                                    fieldCount = betaNames.length;

                                    columnCount2 = fieldCount;

                                    for (int i1 = 0; i1 < columnCount2; i1++) {
                                    }

                                    if (((String.valueOf(decimalSeparator).equals(".")) && ((check.matches("\\s*.*\\s*(\\s*\\,\\s*.*\\s*){1,}\\s*$"))
                                            || (check.matches("\\s*.*\\s*(\\s*\\;\\s*.*\\s*){1,}\\s*$"))
                                            || (check.matches("\\s*\\S+\\s*(\\s\\s*\\S+\\s*){1,}\\s*$"))))
                                            || ((String.valueOf(decimalSeparator).equals(",")) && ((check.matches("\\s*.*\\s*(\\s*\\;\\s*.*\\s*){1,}\\s*$"))
                                            || (check.matches("\\s*\\S+\\s*(\\s\\s*\\S+\\s*){1,}\\s*$")))))
                                    {
                                        if (betaNames[0].isEmpty()) {
                                            for (int i = 1; i < fieldCount; i++) {
                                                betaNames[i - 1] = betaNames[i];
                                            }
                                            fieldCount = fieldCount - 1;
                                            columnCount2 = fieldCount;
                                        }

                                        for (int i2 = 0; i2 < columnCount2; i2++) {

                                        }
                                    }

                                    if (String.valueOf(decimalSeparator).equals(",")) {
                                        for (int i = 0; i < columnCount2; i++) {
                                            if (!(betaNames[i].matches("[[a-z][A-Z]]{2,}")))
                                            {
                                                betaNames[i] = betaNames[i].replace(",", ".");
                                            }
                                        }
                                    }

                                    int numCols = 0;
                                    int dateIndex = 0;
                                    for (; dateIndex < fieldCount - 1; dateIndex++) {
                                        if (betaNames[dateIndex].trim().isEmpty()) {
                                            continue;
                                        }

                                        betaNames[dateIndex] = betaNames[dateIndex].trim();
                                        try {
                                            parsedDate = dateFormat.parse(betaNames[dateIndex]);
                                            startTime = parsedDate.getTime();
                                            timeValue = startTime;
                                            timeString = String.valueOf(timeValue);
                                            betaNames[dateIndex] = timeString;
                                            entryList.add(betaNames[dateIndex].trim());
                                            dateLabels.add(dateFormat.format(parsedDate));
                                            dateColumnIndex = dateIndex;
                                            dateParsed = 1;
                                            numCols = 1;
                                            break;
                                        } catch (ParseException e) {
                                        }
                                    }

                                    int valueIndex = dateIndex + 1;
                                    while (valueIndex < fieldCount && betaNames[valueIndex].trim().isEmpty()) {
                                        valueIndex++;
                                    }
                                    if (valueIndex < fieldCount) {
                                        extraList.add(betaNames[valueIndex].trim());
                                        numCols = numCols + 1;
                                    }


                                    // Once set, parseFailed stays set. The rest of this block is
                                    // still read, but later blocks skip their search for a first
                                    // row.
                                    if (numCols < 2) {
                                        parseFailed = 1;
                                    }

                                    lineIndex = lineIndex + 1;
                                }
                            }

                            // dateLabels is never cleared between blocks, so dateStrings holds the
                            // labels of all blocks read so far. After block 2, for example, it
                            // holds the labels of blocks 1 and 2.
                            dateStrings = new String[dateLabels.size()];
                            for (int d = 0; d < dateLabels.size(); d++) {
                                dateStrings[d] = dateLabels.get(d);
                            }


                            // The row count is stored only while the load has not failed.
                            if (parseFailed == 0) {
                                blockRowCounts[currentBlock] = lineIndex;
                            }

                            // The count advances even after a failure, because the loop keeps
                            // running up to block 5.
                            datasetCount = currentBlock;


                            // xStrings and yStrings hold only the current block, since both lists
                            // are emptied at the end of each pass.
                            xStrings = new String[(entryList.size())];
                            for (int i = 0; i < entryList.size(); i++) {
                                xStrings[i] = entryList.get(i);
                            }


                            yStrings = new String[(extraList.size())];
                            for (int i = 0; i < extraList.size(); i++) {
                                yStrings[i] = extraList.get(i);
                            }

                            // Block 1 goes to column1Numbers and depthsOne. A value that does not
                            // parse as a double fails the load and leaves the rest of the arrays
                            // at 0.
                            if (currentBlock == 1) {
                                count1 = entryList.size();
                                fileText = blockNames[1];

                                column1Numbers = new double[count1];
                                depthsOne = new double[count1];

                                try {
                                    for (int i = 0; i < count1; i++) {
                                        column1Numbers[i] = Double.parseDouble(xStrings[i]);
                                        depthsOne[i] = Double.parseDouble(yStrings[i]);
                                    }
                                } catch (NumberFormatException e) {
                                    parseFailed = 1;
                                }
                            }

                            // Block 2 goes to column2Numbers and depthsTwo.
                            if (currentBlock == 2) {
                                count2 = entryList.size();
                                jsonText = blockNames[2];

                                column2Numbers = new double[count2];
                                depthsTwo = new double[count2];

                                try {
                                    for (int i = 0; i < count2; i++) {
                                        column2Numbers[i] = Double.parseDouble(xStrings[i]);
                                        depthsTwo[i] = Double.parseDouble(yStrings[i]);
                                    }
                                } catch (NumberFormatException e) {
                                    parseFailed = 1;
                                }
                            }

                            // Block 3 goes to column3Numbers and checkAnswers.
                            if (currentBlock == 3) {
                                count3= entryList.size();
                                label2 = blockNames[3];

                                column3Numbers = new double[count3];
                                checkAnswers = new double[count3];

                                try {
                                    for (int i = 0; i < count3; i++) {
                                        column3Numbers[i] = Double.parseDouble(xStrings[i]);
                                        checkAnswers[i] = Double.parseDouble(yStrings[i]);
                                    }
                                } catch (NumberFormatException e) {
                                    parseFailed = 1;
                                }
                            }

                            // Block 4 goes to column4Numbers and dataValues.
                            if (currentBlock == 4) {
                                count4 = entryList.size();
                                cachedText = blockNames[4];

                                column4Numbers = new double[count4];
                                dataValues = new double[count4];

                                try {
                                    for (int i = 0; i < count4; i++) {
                                        column4Numbers[i] = Double.parseDouble(xStrings[i]);
                                        dataValues[i] = Double.parseDouble(yStrings[i]);
                                    }
                                } catch (NumberFormatException e) {
                                    parseFailed = 1;
                                }
                            }

                            // Block 5 goes to column5Numbers and depthsFive.
                            if (currentBlock == 5) {
                                count5 = entryList.size();
                                fifthLabel = blockNames[5];

                                column5Numbers = new double[count5];
                                depthsFive = new double[count5];

                                try {
                                    for (int i = 0; i < count5; i++) {
                                        column5Numbers[i] = Double.parseDouble(xStrings[i]);
                                        depthsFive[i] = Double.parseDouble(yStrings[i]);
                                    }
                                } catch (NumberFormatException e) {
                                    parseFailed = 1;
                                }
                            }

                            // Both row lists are emptied so the next block starts with no rows.
                            // dateLabels is not emptied.
                            lineIndex = 0;
                            while (entryList.size() >= 1) {
                                entryList.remove(lineIndex);
                            }

                            lineIndex = 0;
                            while (extraList.size() >= 1) {
                                extraList.remove(lineIndex);
                            }

                            currentBlock = currentBlock + 1;
                        }


                        // With a single block, its name is cleared.
                        if (datasetCount == 1) {
                            fileText = "";
                        }
                        seriesCount = datasetCount;

                        // The load fails on any parse failure, or when no data row was found at
                        // all.
                        if (parseFailed == 1 || hasData == 0) {
                            if (showMessages == 1) {
                                warningToast.setText(getString(R.string.t_deo_7_xxxx));
                                warningToast.show();
                            }

                            // The hint is hidden 200 ms later, and only when messages are on.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (showMessages == 1) {
                                        hintText.setVisibility(View.GONE);
                                    }
                                }
                            }, 200);

                            loadFailed = 1;
                        } else if (parseFailed == 0) {
                            if (showMessages == 1) {
                                loadFailed = 0;
                                infoToast.setText(getString(R.string.t_deo_8_xxxx));
                                infoToast.show();
                            }

                            if (showMessages == 1) {
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        hintText.setVisibility(View.GONE);
                                    }
                                }, 200);
                            }

                            // saveValues runs only after a load without failure.
                            saveValues();
                        }

                    } catch (IOException e) {

                        // A read error while parsing is reported with the same message as a parse
                        // failure.
                        readError = 1;
                        if (showMessages == 1) {
                            warningToast.setText(getString(R.string.t_deo_7_xxxx));
                            warningToast.show();
                        }

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (showMessages == 1) {
                                    hintText.setVisibility(View.GONE);
                                }
                            }
                        }, 200);

                        loadFailed = 1;
                    }

                    if (bufferedReader != null) {
                        bufferedReader.close();
                    }

                    if (isr != null) {
                        isr.close();
                    }
                }
            } catch (IOException e) {
                // Reached when the asset or file cannot be opened, or when a read or close fails
                // outside the parsing block.
                readError = 1;

                if (showMessages == 1) {
                    infoToast.setText(getString(R.string.t_deo_9_xxxx));
                    infoToast.show();
                }

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (showMessages == 1) {
                            hintText.setVisibility(View.GONE);
                        }
                    }
                }, 200);

                loadFailed = 1;
            }

            // Any failure leaves zero datasets and resets the headers and fileText to the single
            // space they start with.
            if (loadFailed == 1) {
                firstHeader = " ";
                firstHeader2 = " ";
                noteC = " ";
                datasetCount = 0;
                optionIndex = 0;
                fileText = " ";
            }

        }

    }



    // ---- from PlotFitActivity2.5.java
















    // for date data
 // 0 for the first date-like column, 1 for second, etc
    /**
     * Filled by initDateFormats with one parser per entry of dateFormatPatterns, in the same
     * order. It is left unchanged when the package is not the main one.
     */
    List<SimpleDateFormat> dateFormats;
    String[] dateFormatPatterns;

    TextView betaText;

    String pendingResult;



    // for trying to coerce a column to a series of dates
    public void initDateFormats() {
        // String.matches takes a regular expression that must match the whole package name, so
        // each dot here matches any single character.
        if (packageName.matches("com.zenmevan.two_d_drag_drop_testing")) {//2d drag/drop
        } else if (packageName.matches("com.zenmevan.abhimonlabplotnfit")) {//Main Plot n Fit
            dateFormats = new ArrayList<>();
            // dateFormatPatterns must be set before this runs. An empty array gives an empty list,
            // so no column can be read as dates.
            for (int i = 0; i < dateFormatPatterns.length; ++i) {
                // Parsing follows the device's default locale, so month and day names are read in
                // the user's language.
                dateFormats.add(new SimpleDateFormat(dateFormatPatterns[i], Locale.getDefault()));
            }
        }
    }

    /**
     * Hides the result views and opens FilePickerActivity with request code 1. The picked file
     * comes back through onActivityResult.
     */
    public void getfile(View v) {
        if (packageName.matches("com.zenmevan.abhimonlabplotnfit") || packageName.matches("com.zenmevan.two_d_drag_drop_testing")) {//either app
            // hide these views before the file picker is started
            axisText.setVisibility(View.GONE);
            collapseLinkText.setVisibility(View.GONE);
            contentView.setVisibility(View.GONE);
            if (packageName.matches("com.zenmevan.two_d_drag_drop_testing")) {//2d drag/drop
                if (
                        (flagA == 1 || flagB == 1 || flagC == 1 || modeFour == 1 || modeFive == 1 || modeSix == 1 || modeSeven == 1)
                        && (externalMode == 0)) {
                    Intent intent;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
                            } else {
                                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
                            }
                            return;
                        } else {
                            intent = new Intent(PlotFitActivity2.this, FilePickerActivity.class);
                        }
                    } else {
                        intent = new Intent(PlotFitActivity2.this, FilePickerActivity.class);
                    }
                    startActivityForResult(intent, 1);
                } else if ((externalMode == 1)) {
                    warningToast.setText(getString(R.string.t_deo_2ddp_buy_lpnf_prompt_1_xxxx));
                    warningToast.show();
                }
            } else if (packageName.matches("com.zenmevan.abhimonlabplotnfit")) {//Main Plot n Fit
                Intent intent;

                // Before API 23, storage permission is granted at install, so the picker starts
                // without a runtime check.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Without the permission, the request is sent with code 2 and the method
                    // returns. The picker is not opened here after a grant, so the user has to tap
                    // again.
                    if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
                        } else {
                            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
                        }
                        return;
                    } else {
                        intent = new Intent(PlotFitActivity2.this, FilePickerActivity.class);
                    }
                } else {
                    intent = new Intent(PlotFitActivity2.this, FilePickerActivity.class);
                }
                startActivityForResult(intent, 1);
            }
        }
    }
    /**
     * Resets the radio buttons for a new date-column question. Every choice is disabled, every
     * column option is enabled with only columnOneRadioC checked, and then the entry for
     * dateColumnIndex is switched on.
     */
    void showQuestion() {
        if (packageName.matches("com.zenmevan.two_d_drag_drop_testing")) {//2d drag/drop
        } else if (packageName.matches("com.zenmevan.abhimonlabplotnfit")) {//Main Plot n Fit
            // The Handler posts to the looper of the calling thread, so the delayed focus move
            // runs after this method has returned and the button changes above are in place.
            final Handler handler = new Handler();
            choiceButton0.setEnabled(false);
            choiceButton1.setEnabled(false);
            choiceButton2.setEnabled(false);
            choiceButton3.setEnabled(false);
            choiceButton4.setEnabled(false);
            choiceButton5.setEnabled(false);
            choiceButton6.setEnabled(false);
            choiceButton7.setEnabled(false);
            choiceButton8.setEnabled(false);
            choiceButton9.setEnabled(false);

            // The column options are re-enabled here because the branch below disables the one
            // paired with the date column on every call.
            columnOneRadioC.setEnabled(true);
            columnOneRadioD.setEnabled(true);
            columnTwoRadioB.setEnabled(true);
            columnThreeRadioB.setEnabled(true);
            columnFourRadioB.setEnabled(true);
            columnFiveRadioB.setEnabled(true);
            columnSixRadioB.setEnabled(true);
            columnSevenRadioB.setEnabled(true);
            columnEightRadioB.setEnabled(true);
            columnNineRadioB.setEnabled(true);

            columnOneRadioC.setChecked(true);
            columnOneRadioD.setChecked(false);
            columnTwoRadioB.setChecked(false);
            columnThreeRadioB.setChecked(false);
            columnFourRadioB.setChecked(false);
            columnFiveRadioB.setChecked(false);
            columnSixRadioB.setChecked(false);
            columnSevenRadioB.setChecked(false);
            columnEightRadioB.setChecked(false);
            columnNineRadioB.setChecked(false);

            // check the date column's choice, disable the matching column button and focus the choice
            if (dateColumnIndex == 0)
            {
                choiceButton0.setChecked(true);
                choiceButton0.setEnabled(true);
                // The text shows the 1-based column number, e.g. dateColumnIndex 2 gives 3.
                betaText.setText(getString(R.string.deo_47a_xxxx, (dateColumnIndex + 1)));
                // Only index 0 unchecks columnOneRadioC. For the other indexes it stays checked
                // from the reset above.
                columnOneRadioC.setChecked(false);
                columnOneRadioC.setEnabled(false);
                handler.postDelayed(new Runnable() {
                    public void run() {
                        // getCurrentFocus returns null when no view holds focus, hence the check.
                        // Any focused view is cleared before focus is handed to the choice button.
                        View cc = getCurrentFocus();
                        if(null!=cc) {
                            cc.clearFocus();
                        }
                        // requestChildFocus is called on the button's parent, which is the view
                        // that scrolls or moves focus to bring the child into view.
                        choiceButton0.getParent().requestChildFocus(choiceButton0, choiceButton0);
                    }
                }, 200);
            } else if (dateColumnIndex == 1) {
                choiceButton1.setChecked(true);
                choiceButton1.setEnabled(true);
                betaText.setText(getString(R.string.deo_47a_xxxx, (dateColumnIndex + 1)));
                // Index 1 disables columnOneRadioD. From index 2 on, columnTwoRadioB to
                // columnNineRadioB go with the choice of the same number.
                columnOneRadioD.setEnabled(false);
                handler.postDelayed(new Runnable() {
                    public void run() {
                        View cc = getCurrentFocus();
                        if(null!=cc) {
                            cc.clearFocus();
                        }
                        choiceButton1.getParent().requestChildFocus(choiceButton1, choiceButton1);
                    }
                }, 200);
            } else if (dateColumnIndex == 2)
            {
                choiceButton2.setChecked(true);
                choiceButton2.setEnabled(true);
                betaText.setText(getString(R.string.deo_47a_xxxx, (dateColumnIndex + 1)));
                columnTwoRadioB.setEnabled(false);
                handler.postDelayed(new Runnable() {
                    public void run() {
                        View cc = getCurrentFocus();
                        if(null!=cc) {
                            cc.clearFocus();
                        }
                        choiceButton2.getParent().requestChildFocus(choiceButton2, choiceButton2);
                    }
                }, 200);
            } else if (dateColumnIndex == 3)
            {
                choiceButton3.setChecked(true);
                choiceButton3.setEnabled(true);
                betaText.setText(getString(R.string.deo_47a_xxxx, (dateColumnIndex + 1)));
                columnThreeRadioB.setEnabled(false);
                handler.postDelayed(new Runnable() {
                    public void run() {
                        View cc = getCurrentFocus();
                        if(null!=cc) {
                            cc.clearFocus();
                        }
                        choiceButton3.getParent().requestChildFocus(choiceButton3, choiceButton3);
                    }
                }, 200);
            } else if (dateColumnIndex == 4)
            {
                choiceButton4.setChecked(true);
                choiceButton4.setEnabled(true);
                betaText.setText(getString(R.string.deo_47a_xxxx, (dateColumnIndex + 1)));
                columnFourRadioB.setEnabled(false);
                handler.postDelayed(new Runnable() {
                    public void run() {
                        View cc = getCurrentFocus();
                        if(null!=cc) {
                            cc.clearFocus();
                        }
                        choiceButton4.getParent().requestChildFocus(choiceButton4, choiceButton4);
                    }
                }, 200);
            } else if (dateColumnIndex == 5)
            {
                choiceButton5.setChecked(true);
                choiceButton5.setEnabled(true);
                betaText.setText(getString(R.string.deo_47a_xxxx, (dateColumnIndex + 1)));
                columnFiveRadioB.setEnabled(false);
                handler.postDelayed(new Runnable() {
                    public void run() {
                        View cc = getCurrentFocus();
                        if(null!=cc) {
                            cc.clearFocus();
                        }
                        choiceButton5.getParent().requestChildFocus(choiceButton5, choiceButton5);
                    }
                }, 200);
            } else if (dateColumnIndex == 6)
            {
                choiceButton6.setChecked(true);
                choiceButton6.setEnabled(true);
                betaText.setText(getString(R.string.deo_47a_xxxx, (dateColumnIndex + 1)));
                columnSixRadioB.setEnabled(false);
                handler.postDelayed(new Runnable() {
                    public void run() {
                        View cc = getCurrentFocus();
                        if(null!=cc) {
                            cc.clearFocus();
                        }
                        choiceButton6.getParent().requestChildFocus(choiceButton6, choiceButton6);
                    }
                }, 200);
            } else if (dateColumnIndex == 7)
            {
                choiceButton7.setChecked(true);
                choiceButton7.setEnabled(true);
                betaText.setText(getString(R.string.deo_47a_xxxx, (dateColumnIndex + 1)));
                columnSevenRadioB.setEnabled(false);
                handler.postDelayed(new Runnable() {
                    public void run() {
                        View cc = getCurrentFocus();
                        if(null!=cc) {
                            cc.clearFocus();
                        }
                        choiceButton7.getParent().requestChildFocus(choiceButton7, choiceButton7);
                    }
                }, 200);
            } else if (dateColumnIndex == 8)
            {
                choiceButton8.setChecked(true);
                choiceButton8.setEnabled(true);
                betaText.setText(getString(R.string.deo_47a_xxxx, (dateColumnIndex + 1)));
                columnEightRadioB.setEnabled(false);
                handler.postDelayed(new Runnable() {
                    public void run() {
                        View cc = getCurrentFocus();
                        if(null!=cc) {
                            cc.clearFocus();
                        }
                        choiceButton8.getParent().requestChildFocus(choiceButton8, choiceButton8);
                    }
                }, 200);
            } else if (dateColumnIndex == 9)
            {
                choiceButton9.setChecked(true);
                choiceButton9.setEnabled(true);
                betaText.setText(getString(R.string.deo_47a_xxxx, (dateColumnIndex + 1)));
                columnNineRadioB.setEnabled(false);
                handler.postDelayed(new Runnable() {
                    public void run() {
                        View cc = getCurrentFocus();
                        if(null!=cc) {
                            cc.clearFocus();
                        }
                        choiceButton9.getParent().requestChildFocus(choiceButton9, choiceButton9);
                    }
                }, 200);
            }
        }
    }

    // ---- from PlotFitActivity2.6.java


  private AdView bannerAd = null;
  private AdView interstitialAd = null;

  //START-Updates for Ads


  int marginLeft, marginBottom, labelCount, marginTop, largeAdHeight, largeAdWidth, smallAdWidth, smallAdHeight;
  View dividerView, largeAdTopDivider, largeAdBottomDivider;

  void setupLargeAd() {

    // Ads are built only for this package. For other packages, bannerAd stays null and
    // bottomPanelB gets no children.
    if (packageName.matches("com.zenmevan.two_d_drag_drop_testing")) {

      // Dimesions for the large ad
      largeAdHeight = dpToPx(250, this);
      largeAdWidth = dpToPx(300, this);

      // margin around the large ad
      marginLeft = dpToPx(0, this);
      marginTop = dpToPx(25, this);
      labelCount = dpToPx(0, this);
      marginBottom = dpToPx(25, this);

      // This horizontal line above the large ad
      largeAdBottomDivider = new View(this);
      largeAdBottomDivider.setBackgroundColor(Color.parseColor("#000000"));
      // The divider is 2 px high with 10 px side margins, in raw pixels, not dp.
      LinearLayout.LayoutParams divL = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 2);
      divL.setMargins(10, 0, 10, 0);
      divL.gravity = Gravity.CENTER;
      largeAdBottomDivider.setLayoutParams(divL);

      // initialzing large ad
      bannerAd = new AdView(this);
      bannerAd.setAdUnitId(getString(R.string.googletestadmobbannerid2));
      AdSize adSize = new AdSize(300, 250);
      bannerAd.setAdSize(adSize);

      // Initializing large ad LayoutParameters
      LinearLayout.LayoutParams buttonInfoParams = new LinearLayout.LayoutParams(largeAdWidth + 5, largeAdHeight + 5);
      // labelCount is passed as the right margin.
      buttonInfoParams.setMargins(marginLeft, marginTop, labelCount, marginBottom);
      buttonInfoParams.gravity = Gravity.CENTER;
      bannerAd.setLayoutParams(buttonInfoParams);

      // Customizing large ad
      bannerAd.setBackgroundDrawable(new ColorDrawable(Color.WHITE));

      // This horizontal line below the large ad
      largeAdTopDivider = new View(this);
      largeAdTopDivider.setBackgroundColor(Color.parseColor("#000000"));
      LinearLayout.LayoutParams divL2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 2);
      divL2.setMargins(10, 0, 10, marginBottom);
      divL2.gravity = Gravity.CENTER;
      largeAdTopDivider.setLayoutParams(divL2);

      // GONE takes up no space, so nothing is reserved until the ad arrives.
      largeAdBottomDivider.setVisibility(View.GONE);
      bannerAd.setVisibility(View.GONE);
      largeAdTopDivider.setVisibility(View.GONE);

      // the ad and its dividers are shown only once the ad has been received
      bannerAd.setAdListener(new AdListener() {

        @Override
        public void onAdLoaded() {
          largeAdBottomDivider.setVisibility(View.VISIBLE);
          bannerAd.setVisibility(View.VISIBLE);
          largeAdTopDivider.setVisibility(View.VISIBLE);
          // The panel itself is also shown here, so it can stay hidden when no ad arrives.
          bottomPanelB.setVisibility(View.VISIBLE);
        }
      });

      // The views are stacked in the order they are added: largeAdBottomDivider above the ad, then
      // largeAdTopDivider below it. bottomPanelB must exist before this runs.
      bottomPanelB.addView(largeAdBottomDivider);
      bottomPanelB.addView(bannerAd);
      bottomPanelB.addView(largeAdTopDivider);

      AdRequest adRequest = new AdRequest.Builder().build();
      bannerAd.loadAd(adRequest);

    }
  }

  void setupSmallAd() {

    if (packageName.matches("com.zenmevan.two_d_drag_drop_testing")) {

      smallAdHeight = dpToPx(50, this);
      smallAdWidth = dpToPx(320, this);

      // margin around the small ad
      marginLeft = dpToPx(0, this);
      marginTop = dpToPx(25, this);
      labelCount = dpToPx(0, this);
      marginBottom = dpToPx(10, this);

      dividerView = new View(this);
      dividerView.setBackgroundColor(Color.parseColor("#000000"));
      LinearLayout.LayoutParams divL = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 2);
      divL.setMargins(10, marginTop, 10, 0);
      divL.gravity = Gravity.CENTER;
      dividerView.setLayoutParams(divL);



      // initialzing small ad
      interstitialAd = new AdView(this);
      interstitialAd.setAdUnitId(getString(R.string.googletestadmobbannerid2));
      AdSize adSize = new AdSize(320, 50);
      interstitialAd.setAdSize(adSize);


      LinearLayout.LayoutParams buttonInfoParams = new LinearLayout.LayoutParams(smallAdWidth + 5, smallAdHeight + 5);
      buttonInfoParams.setMargins(marginLeft, marginTop, labelCount, marginBottom);
      buttonInfoParams.gravity = Gravity.CENTER;
      interstitialAd.setLayoutParams(buttonInfoParams);

      // Customizing small ad
      interstitialAd.setBackgroundDrawable(new ColorDrawable(Color.WHITE));

      dividerView.setVisibility(View.GONE);
      interstitialAd.setVisibility(View.GONE);

      interstitialAd.setAdListener(new AdListener() {

        @Override
        public void onAdLoaded() {
          dividerView.setVisibility(View.VISIBLE);
          interstitialAd.setVisibility(View.VISIBLE);
          bottomPanel.setVisibility(View.VISIBLE);
        }
      });


      // The divider goes above the small ad because it is added first. bottomPanel must exist
      // before this runs.
      bottomPanel.addView(dividerView);
      bottomPanel.addView(interstitialAd);


      AdRequest adRequest = new AdRequest.Builder().build();
      interstitialAd.loadAd(adRequest);


    }
  }

  //END-Updates for Ads

  //START-Updates for Autoscroll


  int columnCount;

  void scrollToSectionHeader(){
    View current = this.getCurrentFocus();
    if(current != null) current.clearFocus();

    // The header's position is read only after a layout pass. The listener removes itself after
    // its first call, so each request animates only once.
    ViewTreeObserver vto = descriptionText.getViewTreeObserver();
    vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

      @Override
      public void onGlobalLayout() {

        int searchValue = descriptionText.getTop();
        // getTop() is measured from the parent's top edge, and the 15 px is a gap left above the
        // header. For example, a top of 800 px scrolls to 785 px.
        columnCount = searchValue-15;

        final Handler hand = new Handler();
        // The scroll starts 500 ms after layout and animates scrollY over 1000 ms.
        hand.postDelayed(new Runnable() {

          @Override
          public void run() {

            ObjectAnimator.ofInt(mainScroll, "scrollY",  columnCount).setDuration(1000).start();
          }
        }, 500);


        descriptionText.getViewTreeObserver().removeOnGlobalLayoutListener(this);

      }
    });



  }

  //END-Updates for Autoscroll

  //START-Updates for Restoring radio button state
  int firstGroupFlagA, firstGroupFlagB, firstGroupFlagC, firstGroupFlagD, firstGroupFlagE,
          alphaIndex, betaIndex, firstGroupFlagH, deltaIndex, epsilonIndex, fieldIndex, groupBChecked2,
          groupBChecked3, groupBChecked4, groupBChecked5, groupBChecked6, groupBChecked7,
          groupBChecked8, groupBChecked9, groupBChecked10 ;





  /**
   * Within each of the two groups, flags are tested in order, and only the first one equal to 1 is
   * applied. If every flag is 0, nothing is checked. Nothing is restored for the other package.
   */
  void restoreRadioSelection(){
    if (packageName.matches("com.zenmevan.two_d_drag_drop_testing")){}

    else if(packageName.matches("com.zenmevan.abhimonlabplotnfit")){

      if (firstGroupFlagA == 1){
        choiceButton0.setChecked(true);
      }

      else if (firstGroupFlagB == 1){
        choiceButton1.setChecked(true);
      }

      else if (firstGroupFlagC == 1){
        choiceButton2.setChecked(true);
      }

      else if (firstGroupFlagD == 1){
        choiceButton3.setChecked(true);
      }

      else if (firstGroupFlagE == 1){
        choiceButton4.setChecked(true);
      }

      else if (alphaIndex == 1){
        choiceButton5.setChecked(true);
      }

      else if (betaIndex == 1){
        choiceButton6.setChecked(true);
      }

      else if (firstGroupFlagH == 1){
        choiceButton7.setChecked(true);
      }

      else if (deltaIndex == 1){
        choiceButton8.setChecked(true);
      }

      else if (epsilonIndex == 1){
        choiceButton9.setChecked(true);
      }


      if (fieldIndex == 1){
        columnOneRadioC.setChecked(true);
      }

      else if (groupBChecked2 == 1){
        columnOneRadioD.setChecked(true);
      }

      else if (groupBChecked3 == 1){
        columnTwoRadioB.setChecked(true);
      }

      else if (groupBChecked4 == 1){
        columnThreeRadioB.setChecked(true);
      }

      else if (groupBChecked5 == 1){
        columnFourRadioB.setChecked(true);
      }

      else if (groupBChecked6 == 1){
        columnFiveRadioB.setChecked(true);
      }

      else if (groupBChecked7 == 1){
        columnSixRadioB.setChecked(true);
      }

      else if (groupBChecked8 == 1){
        columnSevenRadioB.setChecked(true);
      }

      else if (groupBChecked9 == 1){
        columnEightRadioB.setChecked(true);
      }

      else if (groupBChecked10 == 1){
        columnNineRadioB.setChecked(true);
      }

    }

  }

  //END-Updates for Restoring radio button state

  void resetState(){
  }


  //START-Clear radiobutton choices

  void clearRadioFlags(){
    // After this clears all twenty flags to 0, restoreRadioSelection checks no button.
    if(packageName.matches("com.zenmevan.two_d_drag_drop_testing")){

    }

    else if(packageName.matches("com.zenmevan.abhimonlabplotnfit")){

      firstGroupFlagA = 0;
      firstGroupFlagB = 0;
      firstGroupFlagC = 0;
      firstGroupFlagD = 0;
      firstGroupFlagE = 0;
      alphaIndex = 0;
      betaIndex = 0;
      firstGroupFlagH = 0;
      deltaIndex = 0;
      epsilonIndex = 0;
      fieldIndex = 0;
      groupBChecked2 = 0;
      groupBChecked3 = 0;
      groupBChecked4 = 0;
      groupBChecked5 = 0;
      groupBChecked6 = 0;
      groupBChecked7 = 0;
      groupBChecked8 = 0;
      groupBChecked9 = 0;
      groupBChecked10 = 0;

    }

  }

  String sourceName;







  float buttonTextSize;



  LinearLayout bottomPanel,  bottomPanelB;

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {

    if(packageName.matches("com.zenmevan.abhimonlabplotnfit")) {

      // Only request code 1 with RESULT_OK fills the file name field. Any other result leaves the
      // field unchanged.
      if (requestCode == 1) {
        // Make sure the request was successful
        if (resultCode == RESULT_OK) {

          directoryPath = data.getStringExtra("GetPath"); //directoryPath, if the intent data is retrieved
          fileName = data.getStringExtra("GetFileName"); //if the fileName is retrieved, it is split
          //into a string array and element in that array
          //at split.length-1 is the file extension
          String split[] = fileName.split("\\.");
          String ext = null;
          ext = split[split.length - 1];
          if (ext != null && ext.matches("(?i)dat|csv|tsv|txt")) {
            fileNameField.setText(fileName);
          } else {
            errorToast.setText(getString(R.string.t_deo_1_xxxx));
            errorToast.show();
          }

        }
      }

    }

  }


  @Override
  public void onBackPressed(){
    // Back leaves the activity only through the positive button. The negative button keeps the
    // activity open and shows a toast.
    String alertMsg = (String) getString(R.string.datalossalert_1_xxxx);
    AlertDialog ad = new AlertDialog.Builder(this)
        .setMessage(alertMsg)
        .setPositiveButton(getString(R.string.pu_ma_4_xxxx), new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {

            PlotFitActivity2.super.onBackPressed();
          }
        })
        .setNegativeButton(getString(R.string.pu_ma_5_xxxx), new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {

            warningToast.setText(getString(R.string.contwork_xxxx));
            warningToast.show();
          }
        })
        .create();

    ad.setOnShowListener(new DialogInterface.OnShowListener() {
      @Override
      public void onShow(DialogInterface dialog) {
        Button  positiveButton = ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE);

        // Style 1 is bold, while the message below uses style 0, which is normal.
        positiveButton.setTypeface(Typeface.create("SANS", 1));
        // buttonTextSize is applied as raw pixels, so it must already be a pixel value.
        positiveButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);

        Button negativeButton = ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_NEGATIVE);

        negativeButton.setTypeface(Typeface.create("SANS", 1));
        negativeButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);
      }
    });
    ad.show();
    // The message view is looked up only after show(), because the dialog builds its views when it
    // is shown. The buttons are styled in the OnShowListener for the same reason.
    TextView textView = (TextView) ad.findViewById(android.R.id.message);
    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);
    textView.setTypeface(Typeface.create("SANS", 0));

  }



    // ---- from PlotFitActivity2.7.java


    /**
     * These are tested only with == 1 and == 0. Java starts them at 0, and a value such as 2
     * matches no branch.
     */


    /**
     * Holds the last composed text. A call that returns early does not clear it, so it may still
     * hold the text of an earlier call.
     */
    String resultText;
    /**
     * This is shown editable only when externalMode is 1 and every flag is 0.
     */

    /**
     * This must not be null whenever updateText reaches a write. It is disabled after a generated
     * name and enabled after defaultText.
     */



    /**
     * Zero means not set. Exactly one of these or of flagA, flagB and flagC must be 1 for a
     * measurement group to be chosen.
     */




    /**
     * 0 selects the deo_19 resources and 1 selects the deo_1919 resources. Any other value makes
     * updateText do nothing.
     */


    /**
     * Builds the file name text for the current mode and flags, shows it in fileNameField and sets
     * whether the field can be edited. packageName is tested with matches(), which checks the
     * whole string as a regular expression in which each '.' matches any character. packageName
     * must not be null, or the first test throws NullPointerException. For the first package name
     * nothing is done. For en, de, es and pt the two-letter language code and '_' are put before
     * the resource text. substring(0,2) cannot throw there, because startsWith has already shown
     * the code is at least two characters long. For example, with a German default locale and '.',
     * the 1A text becomes "de_" followed by the deo_19_en1a_xxxx string.
     */
    void updateText(){

        //checks the package name
        if (packageName.matches("com.zenmevan.two_d_drag_drop_testing")){
            //no text is set for this package
        } else if (packageName.matches("com.zenmevan.abhimonlabplotnfit")){
            // activeMode 0 uses the deo_19 resources and covers all seven groups plus
            // externalMode. activeMode 1 uses the deo_1919 resources and only the flagA and flagB
            // groups. Any other value changes nothing.
            if (activeMode == 0){
                // A measurement group is chosen only when exactly one of flagA, flagB, flagC and
                // modeFour to modeSeven is 1, all the others are 0 and externalMode is 0. Any
                // other mix, such as two flags at 1 or one flag at 2, falls to the final else and
                // returns without touching the field.
                if (externalMode == 0 && flagA == 1 && flagB == 0 && flagC == 0 && modeFour == 0 && modeFive == 0 && modeSix == 0 && modeSeven == 0) {
                    //Please enter New Measurement 1A
                    if (countJ == 1){
                        return;
                    }else if (countK == 1){
                        if (String.valueOf(decimalSeparator).equals(".")) {
                            //decimalSeparator is .
                            if (Locale.getDefault().getLanguage().startsWith("en") ||
                                    Locale.getDefault().getLanguage().startsWith("de") ||
                                    Locale.getDefault().getLanguage().startsWith("es") ||
                                    Locale.getDefault().getLanguage().startsWith("pt")){
                                //language is en, de, es or pt: prefix the language code
                                resultText = Locale.getDefault().getLanguage().substring(0,2) + "_" + getString(R.string.deo_19_en1a_xxxx);
                            } else{
                                //other language
                                resultText = getString(R.string.deo_19_en1a_xxxx);
                            }
                        }else if (String.valueOf(decimalSeparator).equals(",")){
                            //decimalSeparator is ,
                            if (Locale.getDefault().getLanguage().startsWith("en") ||
                                    Locale.getDefault().getLanguage().startsWith("de") ||
                                    Locale.getDefault().getLanguage().startsWith("es") ||
                                    Locale.getDefault().getLanguage().startsWith("pt")){
                                //language is en, de, es or pt: prefix the language code
                                resultText = Locale.getDefault().getLanguage().substring(0,2) + "_" + getString(R.string.deo_19_comma_en1a_xxxx);
                            } else{
                                //other language
                                resultText = getString(R.string.deo_19_comma_en1a_xxxx);
                            }
                        }else {
                            //decimalSeparator is other than . or ,
                            resultText = getString(R.string.deo_19_en1a_xxxx);
                        }
                    }else if (countL == 1){
                        // In this 1B path both language branches give the same text without a
                        // prefix. Only the separator chooses between the plain and comma resource,
                        // so every language sees the same 1B name.
                        if (String.valueOf(decimalSeparator).equals(".")) {
                            //decimalSeparator is .
                            if (Locale.getDefault().getLanguage().startsWith("en") ||
                                    Locale.getDefault().getLanguage().startsWith("de") ||
                                    Locale.getDefault().getLanguage().startsWith("es") ||
                                    Locale.getDefault().getLanguage().startsWith("pt")){
                                //language is en, de, es or pt
                                    resultText = getString(R.string.deo_19_en1b_xxxx);
                            } else{
                                //other language
                                    resultText = getString(R.string.deo_19_en1b_xxxx);
                            }

                        }else if (String.valueOf(decimalSeparator).equals(",")){
                            //decimalSeparator is ,
                            if (Locale.getDefault().getLanguage().startsWith("en") ||
                                    Locale.getDefault().getLanguage().startsWith("de") ||
                                    Locale.getDefault().getLanguage().startsWith("es") ||
                                    Locale.getDefault().getLanguage().startsWith("pt")){
                                //language is en, de, es or pt
                                resultText = getString(R.string.deo_19_comma_en1b_xxxx);
                            } else{
                                //other language
                                resultText = getString(R.string.deo_19_comma_en1b_xxxx);
                            }
                        }else {
                            //decimalSeparator is other than . or ,
                            resultText = getString(R.string.deo_19_en1b_xxxx);
                        }
                    }else {
                        // None of countJ, countK or countL is 1, for example all still 0. There is
                        // nothing to show, so both the field and resultText keep their earlier
                        // values.
                        return;
                    }
                } else if (externalMode == 0 && flagA == 0 && flagB == 1 && flagC == 0 && modeFour == 0 && modeFive == 0 && modeSix == 0 && modeSeven == 0){
                    //Please enter New Measurement 2A
                    if (countJ == 1){
                        // The same precedence as group 1A applies: countJ first, then countK, then
                        // countL.
                        return;
                    }else if (countK == 1){
                        // For the A texts the language prefix is added for en, de, es and pt under
                        // both separators, as in group 1A.
                        if (String.valueOf(decimalSeparator).equals(".")){
                            //decimalSeparator is .
                            if (Locale.getDefault().getLanguage().startsWith("en") ||
                                    Locale.getDefault().getLanguage().startsWith("de") ||
                                    Locale.getDefault().getLanguage().startsWith("es") ||
                                    Locale.getDefault().getLanguage().startsWith("pt")){
                                //language is en, de, es or pt: prefix the language code
                                resultText = Locale.getDefault().getLanguage().substring(0,2) + "_" + getString(R.string.deo_19_en2a_xxxx);
                            } else{
                                //other language
                                resultText = getString(R.string.deo_19_en2a_xxxx);
                            }
                        }else if (String.valueOf(decimalSeparator).equals(",")) {
                            //decimalSeparator is ,
                            if (Locale.getDefault().getLanguage().startsWith("en") ||
                                    Locale.getDefault().getLanguage().startsWith("de") ||
                                    Locale.getDefault().getLanguage().startsWith("es") ||
                                    Locale.getDefault().getLanguage().startsWith("pt")){
                                //language is en, de, es or pt: prefix the language code
                                resultText = Locale.getDefault().getLanguage().substring(0,2) + "_" + getString(R.string.deo_19_comma_en2a_xxxx);
                            } else{
                                //other language
                                resultText = getString(R.string.deo_19_comma_en2a_xxxx);
                            }
                        } else{
                            //decimalSeparator is other than . or ,
                            resultText = getString(R.string.deo_19_en2a_xxxx);
                        }
                    } else if (countL == 1){
                        // As with 1B, the 2B text gets no language prefix in either branch. Only
                        // the separator picks the resource.
                        if (String.valueOf(decimalSeparator).equals(".")) {
                            //decimalSeparator is .
                            if (Locale.getDefault().getLanguage().startsWith("en") ||
                                    Locale.getDefault().getLanguage().startsWith("de") ||
                                    Locale.getDefault().getLanguage().startsWith("es") ||
                                    Locale.getDefault().getLanguage().startsWith("pt")){
                                //language is en, de, es or pt
                                resultText = getString(R.string.deo_19_en2b_xxxx);
                            } else{
                                //other language
                                resultText = getString(R.string.deo_19_en2b_xxxx);
                            }

                        }else if (String.valueOf(decimalSeparator).equals(",")) {
                            //decimalSeparator is ,
                            if (Locale.getDefault().getLanguage().startsWith("en") ||
                                    Locale.getDefault().getLanguage().startsWith("de") ||
                                    Locale.getDefault().getLanguage().startsWith("es") ||
                                    Locale.getDefault().getLanguage().startsWith("pt")){
                                //language is en, de, es or pt
                                resultText = getString(R.string.deo_19_comma_en2b_xxxx);
                            } else{
                                //other language
                                resultText = getString(R.string.deo_19_comma_en2b_xxxx);
                            }
                        } else {
                            //decimalSeparator is other than . or ,
                            resultText = getString(R.string.deo_19_en2b_xxxx);
                        }
                    }else {
                        // None of countJ, countK or countL is 1, so nothing changes.
                        return;
                    }
                } else if (externalMode == 0 && flagA == 0 && flagB == 0 && flagC == 1 && modeFour == 0 && modeFive == 0 && modeSix == 0 && modeSeven == 0){
                    //Please enter New Measurement 3A
                    if (countJ == 1){
                        return;
                    }else if (countK == 1){
                        if (String.valueOf(decimalSeparator).equals(".")){
                            //decimalSeparator is .
                            if (Locale.getDefault().getLanguage().startsWith("en") ||
                                Locale.getDefault().getLanguage().startsWith("de") ||
                                Locale.getDefault().getLanguage().startsWith("es") ||
                                    Locale.getDefault().getLanguage().startsWith("pt")){
                                //language is en, de, es or pt: prefix the language code
                                resultText = Locale.getDefault().getLanguage().substring(0,2) + "_" + getString(R.string.deo_19_en3a_xxxx);
                            } else{
                            //other language
                                resultText = getString(R.string.deo_19_en3a_xxxx);
                            }
                        } else if (String.valueOf(decimalSeparator).equals(",")) {
                            //decimalSeparator is ,
                            if (Locale.getDefault().getLanguage().startsWith("en") ||
                                    Locale.getDefault().getLanguage().startsWith("de") ||
                                    Locale.getDefault().getLanguage().startsWith("es") ||
                                    Locale.getDefault().getLanguage().startsWith("pt")){
                                //language is en, de, es or pt: prefix the language code
                                resultText = Locale.getDefault().getLanguage().substring(0,2) + "_" + getString(R.string.deo_19_comma_en3a_xxxx);
                            } else{
                                //other language
                                resultText = getString(R.string.deo_19_comma_en3a_xxxx);
                            }
                        }else {
                            //decimalSeparator is other than . or ,
                            resultText = getString(R.string.deo_19_en3a_xxxx);
                        }
                    }else if (countL == 1){
                        // Here the 3B text carries the language prefix for en, de, es and pt,
                        // unlike the 1B and 2B paths of this mode.
                        if (String.valueOf(decimalSeparator).equals(".")) {
                            //decimalSeparator is .
                            if (Locale.getDefault().getLanguage().startsWith("en") ||
                                    Locale.getDefault().getLanguage().startsWith("de") ||
                                    Locale.getDefault().getLanguage().startsWith("es") ||
                                    Locale.getDefault().getLanguage().startsWith("pt")){
                                //language is en, de, es or pt: prefix the language code
                                resultText = Locale.getDefault().getLanguage().substring(0,2) + "_" + getString(R.string.deo_19_en3b_xxxx);
                            } else{
                                //other language
                                resultText = getString(R.string.deo_19_en3b_xxxx);
                            }
                        }else if (String.valueOf(decimalSeparator).equals(",")){
                            //decimalSeparator is ,
                            if (Locale.getDefault().getLanguage().startsWith("en") ||
                                    Locale.getDefault().getLanguage().startsWith("de") ||
                                    Locale.getDefault().getLanguage().startsWith("es") ||
                                    Locale.getDefault().getLanguage().startsWith("pt")){
                                //language is en, de, es or pt: prefix the language code
                                resultText = Locale.getDefault().getLanguage().substring(0,2) + "_" + getString(R.string.deo_19_comma_en3b_xxxx);
                            } else{
                                //other language
                                resultText = getString(R.string.deo_19_comma_en3b_xxxx);
                            }
                        }else {
                            //decimalSeparator is other than . or ,
                            resultText = getString(R.string.deo_19_en3b_xxxx);
                        }
                    }else {
                        // None of countJ, countK or countL is 1, so nothing changes.
                        return;
                    }
                } else if (externalMode == 0 && flagA == 0 && flagB == 0 && flagC == 0 && modeFour == 1 && modeFive == 0 && modeSix == 0 && modeSeven == 0) {
                    //Please enter New Measurement 4A
                    if (countJ == 1){
                        return;
                    }else if (countK == 1){
                        if (String.valueOf(decimalSeparator).equals(".")) {
                            //decimalSeparator is .
                            if (Locale.getDefault().getLanguage().startsWith("en") ||
                                    Locale.getDefault().getLanguage().startsWith("de") ||
                                    Locale.getDefault().getLanguage().startsWith("es") ||
                                    Locale.getDefault().getLanguage().startsWith("pt")){
                                //language is en, de, es or pt: prefix the language code
                                resultText = Locale.getDefault().getLanguage().substring(0,2) + "_" + getString(R.string.deo_19_en4a_xxxx);
                            } else{
                                //other language
                                resultText = getString(R.string.deo_19_en4a_xxxx);
                            }
                        } else if (String.valueOf(decimalSeparator).equals(",")) {
                            //decimalSeparator is ,
                            if (Locale.getDefault().getLanguage().startsWith("en") ||
                                    Locale.getDefault().getLanguage().startsWith("de") ||
                                    Locale.getDefault().getLanguage().startsWith("es") ||
                                    Locale.getDefault().getLanguage().startsWith("pt")){
                                //language is en, de, es or pt: prefix the language code
                                resultText = Locale.getDefault().getLanguage().substring(0,2) + "_" + getString(R.string.deo_19_comma_en4a_xxxx);
                            } else{
                                //other language
                                resultText = getString(R.string.deo_19_comma_en4a_xxxx);
                            }
                        }else {
                            //decimalSeparator is other than . or ,
                            resultText = getString(R.string.deo_19_en4a_xxxx);
                        }
                    }else if (countL == 1){
                        // The 4B text carries the language prefix for en, de, es and pt, just as
                        // 3B and 7B do.
                        if (String.valueOf(decimalSeparator).equals(".")) {
                            //decimalSeparator is .
                            if (Locale.getDefault().getLanguage().startsWith("en") ||
                                    Locale.getDefault().getLanguage().startsWith("de") ||
                                    Locale.getDefault().getLanguage().startsWith("es") ||
                                    Locale.getDefault().getLanguage().startsWith("pt")){
                                //language is en, de, es or pt: prefix the language code
                                resultText = Locale.getDefault().getLanguage().substring(0,2) + "_" + getString(R.string.deo_19_en4b_xxxx);
                            } else{
                                //other language
                                resultText = getString(R.string.deo_19_en4b_xxxx);
                            }

                        }else if (String.valueOf(decimalSeparator).equals(",")) {
                            //decimalSeparator is ,
                            if (Locale.getDefault().getLanguage().startsWith("en") ||
                                    Locale.getDefault().getLanguage().startsWith("de") ||
                                    Locale.getDefault().getLanguage().startsWith("es") ||
                                    Locale.getDefault().getLanguage().startsWith("pt")){
                                //language is en, de, es or pt: prefix the language code
                                resultText = Locale.getDefault().getLanguage().substring(0,2) + "_" + getString(R.string.deo_19_comma_en4b_xxxx);
                            } else{
                                //other language
                                resultText = getString(R.string.deo_19_comma_en4b_xxxx);
                            }
                        }else {
                            //decimalSeparator is other than . or ,
                            resultText = getString(R.string.deo_19_en4b_xxxx);
                        }
                    }else {
                        // None of countJ, countK or countL is 1, so nothing changes.
                        return;
                    }
                } else if (externalMode == 0 && flagA == 0 && flagB == 0 && flagC == 0 && modeFour == 0 && modeFive == 1 && modeSix == 0 && modeSeven == 0){
                    //Please enter New Measurement 5A
                    if (countJ == 1){
                        return;
                    }else if (countK == 1){
                        if (String.valueOf(decimalSeparator).equals(".")) {
                            //decimalSeparator is .
                            if (Locale.getDefault().getLanguage().startsWith("en") ||
                                    Locale.getDefault().getLanguage().startsWith("de") ||
                                    Locale.getDefault().getLanguage().startsWith("es") ||
                                    Locale.getDefault().getLanguage().startsWith("pt")){
                                //language is en, de, es or pt: prefix the language code
                                resultText = Locale.getDefault().getLanguage().substring(0,2) + "_" + getString(R.string.deo_19_en5a_xxxx);
                            } else{
                                //other language
                                resultText = getString(R.string.deo_19_en5a_xxxx);
                            }
                        }else if (String.valueOf(decimalSeparator).equals(",")) {
                            //decimalSeparator is ,
                            if (Locale.getDefault().getLanguage().startsWith("en") ||
                                    Locale.getDefault().getLanguage().startsWith("de") ||
                                    Locale.getDefault().getLanguage().startsWith("es") ||
                                    Locale.getDefault().getLanguage().startsWith("pt")){
                                //language is en, de, es or pt: prefix the language code
                                resultText = Locale.getDefault().getLanguage().substring(0,2) + "_" + getString(R.string.deo_19_comma_en5a_xxxx);
                            } else{
                                //other language
                                resultText = getString(R.string.deo_19_comma_en5a_xxxx);
                            }
                        }else {
                            //decimalSeparator is other than . or ,
                            resultText = getString(R.string.deo_19_en5a_xxxx);
                        }
                    } else if (countL == 1) {
                        // As with 1B and 2B, the 5B text gets no language prefix whatever the
                        // language. Only the separator picks the resource.
                        if (String.valueOf(decimalSeparator).equals(".")) {
                            //decimalSeparator is .
                            if (Locale.getDefault().getLanguage().startsWith("en") ||
                                    Locale.getDefault().getLanguage().startsWith("de") ||
                                    Locale.getDefault().getLanguage().startsWith("es") ||
                                    Locale.getDefault().getLanguage().startsWith("pt")){
                                //language is en, de, es or pt
                                resultText = getString(R.string.deo_19_en5b_xxxx);

                            } else{
                                //other language
                                resultText = getString(R.string.deo_19_en5b_xxxx);
                            }
                        }else if (String.valueOf(decimalSeparator).equals(",")) {
                            //decimalSeparator is ,
                            if (Locale.getDefault().getLanguage().startsWith("en") ||
                                    Locale.getDefault().getLanguage().startsWith("de") ||
                                    Locale.getDefault().getLanguage().startsWith("es") ||
                                    Locale.getDefault().getLanguage().startsWith("pt")){
                                //language is en, de, es or pt
                                resultText = getString(R.string.deo_19_comma_en5b_xxxx);

                            } else{
                                //other language
                                resultText = getString(R.string.deo_19_comma_en5b_xxxx);
                            }
                        }else {
                            //decimalSeparator is other than . or ,
                            resultText = getString(R.string.deo_19_en5b_xxxx);
                        }
                    } else {
                        // None of countJ, countK or countL is 1, so nothing changes.
                        return;
                    }
                } else if (externalMode == 0 && flagA == 0 && flagB == 0 && flagC == 0 && modeFour == 0 && modeFive == 0 && modeSix == 1 && modeSeven == 0){
                    //Please enter New Measurement 6A
                    if (countJ == 1){
                        return;
                    } else if (countK == 1){
                        if (String.valueOf(decimalSeparator).equals(".")) {
                            //decimalSeparator is .
                            if (Locale.getDefault().getLanguage().startsWith("en") ||
                                    Locale.getDefault().getLanguage().startsWith("de") ||
                                    Locale.getDefault().getLanguage().startsWith("es") ||
                                    Locale.getDefault().getLanguage().startsWith("pt")){
                                //language is en, de, es or pt: prefix the language code
                                resultText = Locale.getDefault().getLanguage().substring(0,2) + "_" + getString(R.string.deo_19_en6a_xxxx);

                            } else{
                                //other language
                                resultText = getString(R.string.deo_19_en6a_xxxx);
                            }
                        }else if (String.valueOf(decimalSeparator).equals(",")) {
                            //decimalSeparator is ,
                            if (Locale.getDefault().getLanguage().startsWith("en") ||
                                    Locale.getDefault().getLanguage().startsWith("de") ||
                                    Locale.getDefault().getLanguage().startsWith("es") ||
                                    Locale.getDefault().getLanguage().startsWith("pt")){
                                //language is en, de, es or pt: prefix the language code
                                resultText = Locale.getDefault().getLanguage().substring(0,2) + "_" + getString(R.string.deo_19_comma_en6a_xxxx);
                            } else{
                                //other language
                                resultText = getString(R.string.deo_19_comma_en6a_xxxx);
                            }
                        }else {
                            //decimalSeparator is other than . or ,
                            resultText = getString(R.string.deo_19_en6a_xxxx);
                        }
                    } else if (countL == 1) {
                        // As with 5B, the 6B text gets no language prefix in either branch.
                        if (String.valueOf(decimalSeparator).equals(".")) {
                            //decimalSeparator is .
                            if (Locale.getDefault().getLanguage().startsWith("en") ||
                                    Locale.getDefault().getLanguage().startsWith("de") ||
                                    Locale.getDefault().getLanguage().startsWith("es") ||
                                    Locale.getDefault().getLanguage().startsWith("pt")){
                                //language is en, de, es or pt
                                resultText = getString(R.string.deo_19_en6b_xxxx);
                            } else{
                                //other language
                                resultText = getString(R.string.deo_19_en6b_xxxx);
                            }
                        }else if (String.valueOf(decimalSeparator).equals(",")) {
                            //decimalSeparator is ,
                            if (Locale.getDefault().getLanguage().startsWith("en") ||
                                    Locale.getDefault().getLanguage().startsWith("de") ||
                                    Locale.getDefault().getLanguage().startsWith("es") ||
                                    Locale.getDefault().getLanguage().startsWith("pt")){
                                //language is en, de, es or pt
                                resultText = getString(R.string.deo_19_comma_en6b_xxxx);
                            } else{
                                //other language
                                resultText = getString(R.string.deo_19_comma_en6b_xxxx);
                            }
                        }else {
                            //decimalSeparator is other than . or ,
                            resultText = getString(R.string.deo_19_en6b_xxxx);
                        }
                    }else {
                        // None of countJ, countK or countL is 1, so nothing changes.
                        return;
                    }
                } else if (externalMode == 0 && flagA == 0 && flagB == 0 && flagC == 0 && modeFour == 0 && modeFive == 0 && modeSix == 0 && modeSeven == 1){
                    //Please enter New Measurement 7A
                    if (countJ == 1){
                        return;
                    } else if (countK == 1){
                        if (String.valueOf(decimalSeparator).equals(".")) {
                            //decimalSeparator is .
                            if (Locale.getDefault().getLanguage().startsWith("en") ||
                                    Locale.getDefault().getLanguage().startsWith("de") ||
                                    Locale.getDefault().getLanguage().startsWith("es") ||
                                    Locale.getDefault().getLanguage().startsWith("pt")){
                                //language is en, de, es or pt: prefix the language code
                                resultText = Locale.getDefault().getLanguage().substring(0,2) + "_" + getString(R.string.deo_19_en7a_xxxx);
                            } else{
                                //other language
                                resultText = getString(R.string.deo_19_en7a_xxxx);
                            }
                        }else if (String.valueOf(decimalSeparator).equals(",")) {
                            //decimalSeparator is ,
                            if (Locale.getDefault().getLanguage().startsWith("en") ||
                                    Locale.getDefault().getLanguage().startsWith("de") ||
                                    Locale.getDefault().getLanguage().startsWith("es") ||
                                    Locale.getDefault().getLanguage().startsWith("pt")){
                                //language is en, de, es or pt: prefix the language code
                                resultText = Locale.getDefault().getLanguage().substring(0,2) + "_" + getString(R.string.deo_19_comma_en7a_xxxx);
                            } else {
                                //other language
                                resultText = getString(R.string.deo_19_comma_en7a_xxxx);
                            }
                        } else {
                            //decimalSeparator is other than . or ,
                            resultText = getString(R.string.deo_19_en7a_xxxx);
                        }
                    } else if (countL == 1) {
                        // The 7B text carries the language prefix, just as the 3B and 4B texts do.
                        if (String.valueOf(decimalSeparator).equals(".")) {
                            //decimalSeparator is .
                            if (Locale.getDefault().getLanguage().startsWith("en") ||
                                    Locale.getDefault().getLanguage().startsWith("de") ||
                                    Locale.getDefault().getLanguage().startsWith("es") ||
                                    Locale.getDefault().getLanguage().startsWith("pt")){
                                //language is en, de, es or pt: prefix the language code
                                resultText = Locale.getDefault().getLanguage().substring(0,2) + "_" + getString(R.string.deo_19_en7b_xxxx);
                            } else{
                                //other language
                                resultText = getString(R.string.deo_19_en7b_xxxx);
                            }
                        }else if (String.valueOf(decimalSeparator).equals(",")) {
                            //decimalSeparator is ,
                            if (Locale.getDefault().getLanguage().startsWith("en") ||
                                    Locale.getDefault().getLanguage().startsWith("de") ||
                                    Locale.getDefault().getLanguage().startsWith("es") ||
                                    Locale.getDefault().getLanguage().startsWith("pt")){
                                //language is en, de, es or pt: prefix the language code
                                resultText = Locale.getDefault().getLanguage().substring(0,2) + "_" + getString(R.string.deo_19_comma_en7b_xxxx);
                            } else{
                                //other language
                                resultText = getString(R.string.deo_19_comma_en7b_xxxx);
                            }
                        }else {
                            //decimalSeparator is other than . or ,
                            resultText = getString(R.string.deo_19_en7b_xxxx);
                        }
                    }else {
                        // None of countJ, countK or countL is 1, so nothing changes.
                        return;
                    }
                } else if (externalMode == 1 && flagA == 0 && flagB == 0 && flagC == 0 && modeFour == 0 && modeFive == 0 && modeSix == 0 && modeSeven == 0){
                    //shows the default text and lets the field be edited
                    resultText = defaultText;
                    // The default text goes in editable. The return after it is needed, because
                    // falling through to the shared writes below would disable the field again.
                    fileNameField.setText(resultText);
                    // Enabling here undoes the lock left by any earlier generated name, so the
                    // user can edit the default text.
                    fileNameField.setEnabled(true);
                    // Returning keeps the shared writes below from disabling the field.
                    return;
                } else {
                    // This is also reached when externalMode is 1 together with any flag, or when
                    // every flag and externalMode are 0. Nothing is written.
                    return;
                }
                // This is reached only when a countK or countL block has just set resultText,
                // since every other path has returned already. Generated names are shown disabled,
                // so the user cannot edit them.
                fileNameField.setText(resultText);
                // This lock stays until a later call takes the externalMode path, which is the
                // only place the field is enabled.
                fileNameField.setEnabled(false);
            } else if (activeMode == 1){
                // The same exactly-one-flag rule applies as under activeMode 0, but only groups 1
                // and 2 exist here. flagC, modeFour to modeSeven and externalMode == 1 all end at
                // the final else.
                if (externalMode == 0 && flagA == 1 && flagB == 0 && flagC == 0 && modeFour == 0 && modeFive == 0 && modeSix == 0 && modeSeven == 0) {
                    if (countJ == 1){
                        // countJ == 1 leaves the field untouched here too. Unlike the flagB group
                        // below, the countL text is then not considered.
                        return;
                    }else if (countK == 1){
                        if (String.valueOf(decimalSeparator).equals(".")) {
                            //decimalSeparator is .
                            if (Locale.getDefault().getLanguage().startsWith("en") ||
                                    Locale.getDefault().getLanguage().startsWith("de") ||
                                    Locale.getDefault().getLanguage().startsWith("es") ||
                                    Locale.getDefault().getLanguage().startsWith("pt")){
                                //language is en, de, es or pt: prefix the language code
                                resultText = Locale.getDefault().getLanguage().substring(0,2) + "_" + getString(R.string.deo_1919_en1a_xxxx);
                            } else{
                                //other language
                                resultText = getString(R.string.deo_1919_en1a_xxxx);
                            }
                        }else if (String.valueOf(decimalSeparator).equals(",")){
                            //decimalSeparator is ,
                            if (Locale.getDefault().getLanguage().startsWith("en") ||
                                    Locale.getDefault().getLanguage().startsWith("de") ||
                                    Locale.getDefault().getLanguage().startsWith("es") ||
                                    Locale.getDefault().getLanguage().startsWith("pt")){
                                //language is en, de, es or pt: prefix the language code
                                resultText = Locale.getDefault().getLanguage().substring(0,2) + "_" + getString(R.string.deo_1919_comma_en1a_xxxx);
                            } else{
                                //other language
                                resultText = getString(R.string.deo_1919_comma_en1a_xxxx);
                            }
                        }else {
                            //decimalSeparator is other than . or ,
                            resultText = getString(R.string.deo_1919_en1a_xxxx);
                        }
                    }else if (countL == 1){
                        // Under activeMode 1 the 1B text carries the language prefix, unlike 1B
                        // under activeMode 0.
                        if (String.valueOf(decimalSeparator).equals(".")) {
                            //decimalSeparator is .
                            if (Locale.getDefault().getLanguage().startsWith("en") ||
                                    Locale.getDefault().getLanguage().startsWith("de") ||
                                    Locale.getDefault().getLanguage().startsWith("es") ||
                                    Locale.getDefault().getLanguage().startsWith("pt")){
                                //language is en, de, es or pt: prefix the language code
                                resultText = Locale.getDefault().getLanguage().substring(0,2) + "_" + getString(R.string.deo_1919_en1b_xxxx);
                            } else{
                                //other language
                                resultText = getString(R.string.deo_1919_en1b_xxxx);
                            }
                        }else if (String.valueOf(decimalSeparator).equals(",")){
                            //decimalSeparator is ,
                            if (Locale.getDefault().getLanguage().startsWith("en") ||
                                    Locale.getDefault().getLanguage().startsWith("de") ||
                                    Locale.getDefault().getLanguage().startsWith("es") ||
                                    Locale.getDefault().getLanguage().startsWith("pt")){
                                //language is en, de, es or pt: prefix the language code
                                resultText = Locale.getDefault().getLanguage().substring(0,2) + "_" + getString(R.string.deo_1919_comma_en1b_xxxx);
                            } else{
                                //other language
                                resultText = getString(R.string.deo_1919_comma_en1b_xxxx);
                            }
                        }else {
                            //decimalSeparator is other than . or ,
                            resultText = getString(R.string.deo_1919_en1b_xxxx);
                        }
                    }else {
                        // None of countJ, countK or countL is 1, so the field keeps its earlier
                        // text.
                        return;
                    }
                } else if (externalMode == 0 && flagA == 0 && flagB == 1 && flagC == 0 && modeFour == 0 && modeFive == 0 && modeSix == 0 && modeSeven == 0){
                    // Unlike every other group, this test is not chained with the countL test
                    // below. countJ == 1 therefore skips only the 2A text. When countL is also 1,
                    // the 2B text is still written, whatever countJ holds.
                    if (countJ != 1 && countK == 1){
                        // The 2A text carries the language prefix under both separators, as the A
                        // texts do under activeMode 0.
                        if (String.valueOf(decimalSeparator).equals(".")) {
                            //decimalSeparator is .
                            if (Locale.getDefault().getLanguage().startsWith("en") ||
                                    Locale.getDefault().getLanguage().startsWith("de") ||
                                    Locale.getDefault().getLanguage().startsWith("es") ||
                                    Locale.getDefault().getLanguage().startsWith("pt")){
                                //language is en, de, es or pt: prefix the language code
                                resultText = Locale.getDefault().getLanguage().substring(0,2) + "_" + getString(R.string.deo_1919_en2a_xxxx);
                            } else{
                                //other language
                                resultText = getString(R.string.deo_1919_en2a_xxxx);
                            }
                        }else if (String.valueOf(decimalSeparator).equals(",")){
                            //decimalSeparator is ,
                            if (Locale.getDefault().getLanguage().startsWith("en") ||
                                    Locale.getDefault().getLanguage().startsWith("de") ||
                                    Locale.getDefault().getLanguage().startsWith("es") ||
                                    Locale.getDefault().getLanguage().startsWith("pt")){
                                //language is en, de, es or pt: prefix the language code
                                resultText = Locale.getDefault().getLanguage().substring(0,2) + "_" + getString(R.string.deo_1919_comma_en2a_xxxx);
                            } else{
                                //other language
                                resultText = getString(R.string.deo_1919_comma_en2a_xxxx);
                            }
                        }else {
                            //decimalSeparator is other than . or ,
                            resultText = getString(R.string.deo_1919_en2a_xxxx);
                        }
                        // The 2A text is written to the field here rather than only at the shared
                        // writes at the end. The countL test below returns whenever countL is not
                        // 1, and that return would otherwise leave the field without it. When
                        // countL is also 1, this text is replaced moments later, so the 2B text is
                        // what stays shown.
                        fileNameField.setText(resultText);
                        fileNameField.setEnabled(false);
                    }
                    // This runs after the countK block, not instead of it. When countL is not 1
                    // the method returns, but any 2A text set just above stays in the field, still
                    // disabled.
                    if (countL == 1){
                        // The 2B text under activeMode 1 also carries the language prefix for en,
                        // de, es and pt.
                        if (String.valueOf(decimalSeparator).equals(".")) {
                            //decimalSeparator is .
                            if (Locale.getDefault().getLanguage().startsWith("en") ||
                                    Locale.getDefault().getLanguage().startsWith("de") ||
                                    Locale.getDefault().getLanguage().startsWith("es") ||
                                    Locale.getDefault().getLanguage().startsWith("pt")){
                                //language is en, de, es or pt: prefix the language code
                                resultText = Locale.getDefault().getLanguage().substring(0,2) + "_" + getString(R.string.deo_1919_en2b_xxxx);
                            } else{
                                //other language
                                resultText = getString(R.string.deo_1919_en2b_xxxx);
                            }
                        }else if (String.valueOf(decimalSeparator).equals(",")){
                            //decimalSeparator is ,
                            if (Locale.getDefault().getLanguage().startsWith("en") ||
                                    Locale.getDefault().getLanguage().startsWith("de") ||
                                    Locale.getDefault().getLanguage().startsWith("es") ||
                                    Locale.getDefault().getLanguage().startsWith("pt")){
                                //language is en, de, es or pt: prefix the language code
                                resultText = Locale.getDefault().getLanguage().substring(0,2) + "_" + getString(R.string.deo_1919_comma_en2b_xxxx);
                            } else{
                                //other language
                                resultText = getString(R.string.deo_1919_comma_en2b_xxxx);
                            }
                        }else {
                            //decimalSeparator is other than . or ,
                            resultText = getString(R.string.deo_1919_en2b_xxxx);
                        }
                    } else {
                        // Leaves resultText and the field as the countK block left them. With
                        // countK not 1 as well, nothing is changed at all.
                        return;
                    }
                } else {
                    // This is reached for every flag mix other than exactly flagA or exactly
                    // flagB, including externalMode == 1. The field is left as it was.
                    return;
                }
                // This is reached from the flagA group when countK or countL is 1, and from the
                // flagB group only when countL is 1. In that flagB case the field may already hold
                // the 2A text from the earlier write, which this replaces.
                fileNameField.setText(resultText);
                fileNameField.setEnabled(false);
            }
        }
    }


    // ---- from PlotFitActivity2.8.java








    ArrayList<String> column0Values;
    ArrayList<String> column1Values;
    ArrayList<String> column2Values;
    ArrayList<String> column3Values;
    ArrayList<String> column4Values;
    ArrayList<String> column5Values;
    ArrayList<String> column6Values;
    ArrayList<String> column7Values;
    ArrayList<String> column8Values;
    ArrayList<String> column9Values;
    int col0Blank;
    int col1Blank;
    int col2Blank;
    int col3Blank;
    int col4Blank;
    int col5Blank;
    int col6Blank;
    int col7Blank;
    int col8Blank;
    int col9Blank;

    String assetFileName;




    int maxColumnCount;

    String alphaLabel;


    ArrayList<Integer> quoteIndices;

    TextView primaryText1;


    int dateRowFlag;
    TextView secondaryText1;



    int knotOffset;
    int failToGoBack;
    int enableLeaveView;






















    int flagX = 0;

    int col0Count = 0;
    int col1Count = 0;
    int col2Count = 0;
    int col3Count = 0;
    int col4Count = 0;
    int col5Count = 0;
    int col6Count = 0;
    int col7Count = 0;
    int col8Count = 0;
    int col9Count = 0;



    int pendingIndex = 0;
    int blockIndex = 0;




    void loadAndParseData() {
        fileName = assetFileName = String.valueOf(fileNameField.getText()); // the name shown in the field

        // The method does anything only when packageName matches the plotnfit package name and not
        // the other one. Otherwise it returns without touching any state.
        if (!packageName.matches("com.zenmevan.two_d_drag_drop_testing") && packageName.matches("com.zenmevan.abhimonlabplotnfit")) {

            // stateD2 is the failure flag for the whole load, and colorIndex holds the accepted
            // width. Both start at 0, so results from an earlier call cannot count for this one.
            stateD2 = 0;
            colorIndex = 0;

            Environment.getExternalStorageDirectory();

            try {

                InputStream input;
                InputStreamReader in;
                BufferedReader readFile1 = null;

                AssetManager assetManager = getAssets();

                // A bundled asset is read when externalMode is 0, exactly one of flagA to modeSeven is
                // 1, and the rest are 0. All seven branches open the same assetFileName, so which
                // flag is set does not change the source.
                if ((externalMode == 0) && (flagA == 1 && flagB == 0 && flagC == 0 && modeFour == 0 && modeFive == 0 && modeSix == 0 && modeSeven == 0)) {

                    // cghrValue 1 records that a source was opened. The first pass and the parsing
                    // below run only then.
                    cghrValue = 1;
                    input = assetManager.open(assetFileName);
                    in = new InputStreamReader(input);

                } else if ((externalMode == 0) && (flagA == 0 && flagB == 1 && flagC == 0 && modeFour == 0 && modeFive == 0 && modeSix == 0 && modeSeven == 0)) {

                    cghrValue = 1;
                    input = assetManager.open(assetFileName);
                    in = new InputStreamReader(input);

                } else if ((externalMode == 0) && (flagA == 0 && flagB == 0 && flagC == 1 && modeFour == 0 && modeFive == 0 && modeSix == 0 && modeSeven == 0)) {

                    cghrValue = 1;
                    input = assetManager.open(assetFileName);
                    in = new InputStreamReader(input);

                } else if ((externalMode == 0) && (flagA == 0 && flagB == 0 && flagC == 0 && modeFour == 1 && modeFive == 0 && modeSix == 0 && modeSeven == 0)) {

                    cghrValue = 1;
                    input = assetManager.open(assetFileName);
                    in = new InputStreamReader(input);

                } else if ((externalMode == 0) && (flagA == 0 && flagB == 0 && flagC == 0 && modeFour == 0 && modeFive == 1 && modeSix == 0 && modeSeven == 0)) {

                    cghrValue = 1;
                    input = assetManager.open(assetFileName);
                    in = new InputStreamReader(input);

                } else if ((externalMode == 0) && (flagA == 0 && flagB == 0 && flagC == 0 && modeFour == 0 && modeFive == 0 && modeSix == 1 && modeSeven == 0)) {

                    cghrValue = 1;
                    input = assetManager.open(assetFileName);
                    in = new InputStreamReader(input);

                } else if ((externalMode == 0) && (flagA == 0 && flagB == 0 && flagC == 0 && modeFour == 0 && modeFive == 0 && modeSix == 0 && modeSeven == 1)) {

                    cghrValue = 1;
                    input = assetManager.open(assetFileName);
                    in = new InputStreamReader(input);

                } else if ((externalMode == 1) && (flagA == 0 && flagB == 0 && flagC == 0 && modeFour == 0 && modeFive == 0 && modeSix == 0 && modeSeven == 0)) {

                    // An external file is read when externalMode is 1 and every flag is 0.
                    File file;

                    // The last character of directoryPath picks how the path is joined. An empty
                    // directoryPath makes substring throw here.
                    String directoryPathEdited = directoryPath.substring(directoryPath.length() - 1);

                    if (directoryPathEdited == "/") {
                        file = new File(directoryPath + assetFileName);
                    } else {
                        file = new File(directoryPath + "/" + assetFileName);
                    }

                    externalRootPath = Environment.getExternalStorageDirectory().getPath();

                    // displayPath is the folder as shown in the message: the storage root is
                    // replaced by "/" and the doubled slash collapsed. Example: a root of
                    // "/storage/emulated/0" and a folder of "/storage/emulated/0/data" give
                    // "//data", then "/data".
                    displayPath = directoryPath.replace(externalRootPath, "/");

                    displayPath = displayPath.replace("//", "/");

                    // A missing file is reported and nothing is read. cghrValue 0 makes the method
                    // return at 241.
                    if (file.exists()) {

                        cghrValue = 1;
                        input = new FileInputStream(file);
                        in = new InputStreamReader(input);

                    } else {

                        cghrValue = 0;
                        hintText.setVisibility(View.GONE);

                        // The message is posted 100 ms later through a Handler on the calling
                        // thread. It names assetFileName and displayPath.
                        new Handler().postDelayed(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        errorToast.setText(getString(R.string.t_deo_5_xxxx) + assetFileName + getString(R.string.t_deo_6_xxxx) + displayPath);
                                        errorToast.show();
                                    }
                                },
                                100);

                        in = null;
                    }

                } else {
                    in = null;
                }

                // First pass: the whole source is shown in contentView before parsing, so the text
                // appears even when parsing later rejects it. Each line gets a newline, the last
                // one too: lines "1 2" and "3 4" show as "1 2\n3 4\n". An empty source shows
                // nothing, and parsing then fails with the warning toast.
                if (cghrValue == 1) {

                    readFile1 = new BufferedReader(in);

                    String lineData = "";
                    String lineData2;

                    while ((lineData2 = readFile1.readLine()) != null) {
                        lineData += (lineData2 + '\n');
                    }
                    contentView.setText(lineData);

                    readFile1.close();

                    if (in != null) {
                        in.close();
                    }
                }

                if (cghrValue != 1) {
                    return;
                }

                // the same source is opened again for parsing
                if ((externalMode == 0) && (flagA == 1 && flagB == 0 && flagC == 0 && modeFour == 0 && modeFive == 0 && modeSix == 0 && modeSeven == 0)) {

                    // The first-pass stream was read to the end and closed, so each branch opens a
                    // new stream from the same choice of source.
                    InputStream inputStream2 = assetManager.open(assetFileName);
                    in = new InputStreamReader(inputStream2);

                } else if ((externalMode == 0) && (flagA == 0 && flagB == 1 && flagC == 0 && modeFour == 0 && modeFive == 0 && modeSix == 0 && modeSeven == 0)) {

                    InputStream inputStream2 = assetManager.open(assetFileName);
                    in = new InputStreamReader(inputStream2);

                } else if ((externalMode == 0) && (flagA == 0 && flagB == 0 && flagC == 1 && modeFour == 0 && modeFive == 0 && modeSix == 0 && modeSeven == 0)) {

                    InputStream inputStream2 = assetManager.open(assetFileName);
                    in = new InputStreamReader(inputStream2);

                } else if ((externalMode == 0) && (flagA == 0 && flagB == 0 && flagC == 0 && modeFour == 1 && modeFive == 0 && modeSix == 0 && modeSeven == 0)) {

                    InputStream inputStream2 = assetManager.open(assetFileName);
                    in = new InputStreamReader(inputStream2);

                } else if ((externalMode == 0) && (flagA == 0 && flagB == 0 && flagC == 0 && modeFour == 0 && modeFive == 1 && modeSix == 0 && modeSeven == 0)) {

                    InputStream inputStream2 = assetManager.open(assetFileName);
                    in = new InputStreamReader(inputStream2);

                } else if ((externalMode == 0) && (flagA == 0 && flagB == 0 && flagC == 0 && modeFour == 0 && modeFive == 0 && modeSix == 1 && modeSeven == 0)) {

                    InputStream inputStream2 = assetManager.open(assetFileName);
                    in = new InputStreamReader(inputStream2);

                } else if ((externalMode == 0) && (flagA == 0 && flagB == 0 && flagC == 0 && modeFour == 0 && modeFive == 0 && modeSix == 0 && modeSeven == 1)) {

                    InputStream inputStream2 = assetManager.open(assetFileName);
                    in = new InputStreamReader(inputStream2);

                } else if ((externalMode == 1) && (flagA == 0 && flagB == 0 && flagC == 0 && modeFour == 0 && modeFive == 0 && modeSix == 0 && modeSeven == 0)) {

                    File file;

                    String directoryPathEdited = directoryPath.substring(directoryPath.length() - 1);

                    if (directoryPathEdited == "/") {
                        file = new File(directoryPath + assetFileName);
                    } else {
                        file = new File(directoryPath + "/" + assetFileName);
                    }

                    // Existence was checked before the first pass, but opening can still fail
                    // here; that failure lands in the outer catch.
                    InputStream inputStream2 = new FileInputStream(file);
                    in = new InputStreamReader(inputStream2);
                }

                readFile1 = new BufferedReader(in);

                try {

                    String timeCurrent;

                    parseFailed = 0;

                    // Index 0 of blockNames stays null; the five names use indices 1 to 5.
                    // blockRowCounts gets one zero per slot.
                    blockNames = new String[6];
                    blockRowCounts = new int[blockNames.length];

                    blockNames[1] = getString(R.string.deo_69_xxxx);
                    blockNames[2] = getString(R.string.deo_70_xxxx);
                    blockNames[3] = getString(R.string.deo_71_xxxx);
                    blockNames[4] = getString(R.string.deo_72_xxxx);
                    blockNames[5] = getString(R.string.deo_73_xxxx);

                    fileText = blockNames[1];
                    jsonText = blockNames[2];
                    label2 = blockNames[3];
                    cachedText = blockNames[4];
                    fifthLabel = blockNames[5];

                    // All column lists, counts and blank marks are rebuilt, so each call parses
                    // from empty. Each colNCount grows only alongside an add to its list, so it
                    // always equals that list's size.
                    entryList = new ArrayList<>();
                    extraList = new ArrayList<>();

                    column0Values = new ArrayList<>();
                    column1Values = new ArrayList<>();
                    column2Values = new ArrayList<>();
                    column3Values = new ArrayList<>();
                    column4Values = new ArrayList<>();
                    column5Values = new ArrayList<>();
                    column6Values = new ArrayList<>();
                    column7Values = new ArrayList<>();
                    column8Values = new ArrayList<>();
                    column9Values = new ArrayList<>();

                    col0Count = 0;
                    col1Count = 0;
                    col2Count = 0;
                    col3Count = 0;
                    col4Count = 0;
                    col5Count = 0;
                    col6Count = 0;
                    col7Count = 0;
                    col8Count = 0;
                    col9Count = 0;

                    flagX = 0;

                    col0Blank = 0;
                    col1Blank = 0;
                    col2Blank = 0;
                    col3Blank = 0;
                    col4Blank = 0;
                    col5Blank = 0;
                    col6Blank = 0;
                    col7Blank = 0;
                    col8Blank = 0;
                    col9Blank = 0;

                    columnCount2 = 0;

                    colorIndex = 0;

                    dateRowFlag = 0;

                    if (parseFailed == 0) {

                        lineIndex = 0;
                        blankLineFlag = 0;
                        pendingIndex = 0;

                        // skip leading lines up to the first data row, which fixes the column count
                        from_java_readBlock: while ((timeCurrent = readFile1.readLine()) != null) {

                            String timeCurrent2;

                            // When the decimal mark is ',', the line is left as it is, because
                            // commas belong to numbers. Fields are then split by ';', by
                            // whitespace, or by quotes with commas between them. With any
                            // decimalSeparator other than '.' or ',', no line passes as data and
                            // the load fails.
                            if (String.valueOf(decimalSeparator).equals(",")) {
                                timeCurrent2 = timeCurrent;
                            } else {
                                // When the comma is not the decimal mark, every comma is padded
                                // with spaces. An empty field then becomes whitespace instead of
                                // an empty string, so split keeps it even at the end of the line
                                // and it counts as a blank cell. Example: "1,2," becomes "1 , 2 ,
                                // " and splits into three fields, the last one blank. A leading
                                // comma likewise gives a blank first cell rather than an empty
                                // one, so the shift at 512 does not remove it, and the first row
                                // fails.
                                timeCurrent2 = timeCurrent.replaceAll(",", " $0 ");
                            }

                            // knotOffset is reset for each line and set to 1 only when the line is
                            // taken as data.
                            knotOffset = 0;

                            if (!timeCurrent2.trim().isEmpty()) {

                                lineIndex++;

                                alphaLabel = ",";

                                // A data row must contain a digit and no letter other than e or E.
                                // It must also fit one of these shapes: two or more numbers, all
                                // quoted or none, separated by ',', ';' or whitespace. With ',' as
                                // the decimal mark the unquoted comma shape is left out, since the
                                // comma is then part of a number. If the line holds e or E, at
                                // least one of them must follow a digit or the decimal mark.
                                // Examples with '.': "1.5, 2e3" passes. "12" fails because it has
                                // one field. "t 1" fails because of the letter. "2 e5" fails
                                // because the e follows a space.
                                if (timeCurrent2.matches(".*\\d+.*$") && (!timeCurrent2.matches(".*[a-df-zA-DF-Z].*"))
                                        &&
                                        (((String.valueOf(decimalSeparator).equals("."))
                                                &&
                                                ((timeCurrent2.matches("\\s*\"\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*(\\s*\\,\\s*\"\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*){1,}\\s*$"))
                                                        || (timeCurrent2.matches("\\s*\"\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*(\\s*\\;\\s*\"\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*){1,}\\s*$"))
                                                        || (timeCurrent2.matches("\\s*\"\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*(\\s\\s*\"\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*){1,}\\s*$"))
                                                        || (timeCurrent2.matches("\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*(\\s*\\,\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*){1,}\\s*$"))
                                                        || (timeCurrent2.matches("\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*(\\s*\\;\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*){1,}\\s*$"))
                                                        || (timeCurrent2.matches("\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*(\\s\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*){1,}\\s*$"))))
                                                ||
                                                ((String.valueOf(decimalSeparator).equals(","))
                                                        &&
                                                        ((timeCurrent2.matches("\\s*\"\\s*[+-]?\\d*\\,?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*(\\s*\\,\\s*\"\\s*[+-]?\\d*\\,?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*){1,}\\s*$"))
                                                                || (timeCurrent2.matches("\\s*\"\\s*[+-]?\\d*\\,?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*(\\s*\\;\\s*\"\\s*[+-]?\\d*\\,?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*){1,}\\s*$"))
                                                                || (timeCurrent2.matches("\\s*\"\\s*[+-]?\\d*\\,?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*(\\s\\s*\"\\s*[+-]?\\d*\\,?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*){1,}\\s*$"))
                                                                || (timeCurrent2.matches("\\s*[+-]?\\d*\\,?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*(\\s*\\;\\s*[+-]?\\d*\\,?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*){1,}\\s*$"))
                                                                || (timeCurrent2.matches("\\s*[+-]?\\d*\\,?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*(\\s\\s*[+-]?\\d*\\,?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*){1,}\\s*$")))))
                                        &&
                                        (((String.valueOf(decimalSeparator).equals("."))
                                                && (!(timeCurrent2.matches(".*[eE].*")) || ((timeCurrent2.matches(".*[eE].*")) && (timeCurrent2.matches(".*[\\.\\d][eE].*")))))
                                                ||
                                                ((String.valueOf(decimalSeparator).equals(","))
                                                        && (!(timeCurrent2.matches(".*[eE].*")) || ((timeCurrent2.matches(".*[eE].*")) && (timeCurrent2.matches(".*[\\,\\d][eE].*")))))))
                                {

                                    blankLineFlag = 0;
                                    pendingIndex = 0;

                                    knotOffset = 1;

                                    alphaLabel = ",";

                                    // For unquoted rows the separator is tried in the order ',',
                                    // ';', then whitespace. The first shape that fits decides the
                                    // split.
                                    if (String.valueOf(decimalSeparator).equals(".")) {
                                        if (timeCurrent2.matches("\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*(\\s*\\,\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*){1,}\\s*$")) {
                                            alphaLabel = ",";
                                            // Fields keep the spaces around them here; they are
                                            // trimmed only when stored.
                                            betaNames = timeCurrent2.split(alphaLabel);
                                        } else if (timeCurrent2.matches("\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*(\\s*\\;\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*){1,}\\s*$")) {
                                            alphaLabel = ";";
                                            // Rows split on ';' are not padded. "1;2;" therefore
                                            // splits into just two fields, because split drops
                                            // trailing empty strings, and the row is simply
                                            // narrower rather than ending in a blank.
                                            betaNames = timeCurrent2.split(alphaLabel);
                                        } else if (timeCurrent2.matches("\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*(\\s\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*){1,}\\s*$")) {
                                            // The pattern splits on any run of one or more
                                            // whitespace characters, so "1  2<tab>3" gives three
                                            // fields. A line starting with whitespace yields an
                                            // empty first field, which the shift at 512 removes.
                                            alphaLabel = "\\s*\\s";
                                            betaNames = timeCurrent2.split(alphaLabel);
                                        } else if (!timeCurrent2.matches("\\s*\"\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*(\\s\\s*\"\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*){1,}\\s*$")
                                                && !timeCurrent2.matches("\\s*\"\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*(\\s*\\,\\s*\"\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*){1,}\\s*$")
                                                && !timeCurrent2.matches("\\s*\"\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*(\\s*\\;\\s*\"\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*){1,}\\s*$")) {
                                            stateD2 = 1;
                                            break from_java_readBlock;
                                        }
                                    } else if (String.valueOf(decimalSeparator).equals(",")) {
                                        if (timeCurrent2.matches("\\s*[+-]?\\d*\\,?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*(\\s*\\;\\s*[+-]?\\d*\\,?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*){1,}\\s*$")) {
                                            alphaLabel = ";";
                                            betaNames = timeCurrent2.split(alphaLabel);
                                        } else if (timeCurrent2.matches("\\s*[+-]?\\d*\\,?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*(\\s\\s*[+-]?\\d*\\,?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*){1,}\\s*$")) {
                                            alphaLabel = "\\s*\\s";
                                            betaNames = timeCurrent2.split(alphaLabel);
                                        } else if (!timeCurrent2.matches("\\s*\"\\s*[+-]?\\d*\\,?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*(\\s\\s*\"\\s*[+-]?\\d*\\,?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*){1,}\\s*$")
                                                && !timeCurrent2.matches("\\s*\"\\s*[+-]?\\d*\\,?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*(\\s*\\,\\s*\"\\s*[+-]?\\d*\\,?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*){1,}\\s*$")
                                                && !timeCurrent2.matches("\\s*\"\\s*[+-]?\\d*\\,?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*(\\s*\\;\\s*\"\\s*[+-]?\\d*\\,?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*){1,}\\s*$")) {
                                            stateD2 = 1;
                                            break from_java_readBlock;
                                        }
                                    }

                                    // quoted values: take the text between each pair of quotes
                                    if (((String.valueOf(decimalSeparator).equals("."))
                                            && (timeCurrent2.matches("\\s*\"\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*(\\s\\s*\"\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*){1,}\\s*$")
                                            || timeCurrent2.matches("\\s*\"\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*(\\s*\\,\\s*\"\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*){1,}\\s*$")
                                            || timeCurrent2.matches("\\s*\"\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*(\\s*\\;\\s*\"\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*){1,}\\s*$")))
                                            ||
                                            ((String.valueOf(decimalSeparator).equals(","))
                                            && (timeCurrent2.matches("\\s*\"\\s*[+-]?\\d*\\,?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*(\\s\\s*\"\\s*[+-]?\\d*\\,?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*){1,}\\s*$")
                                            || timeCurrent2.matches("\\s*\"\\s*[+-]?\\d*\\,?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*(\\s*\\,\\s*\"\\s*[+-]?\\d*\\,?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*){1,}\\s*$")
                                            || timeCurrent2.matches("\\s*\"\\s*[+-]?\\d*\\,?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*(\\s*\\;\\s*\"\\s*[+-]?\\d*\\,?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*){1,}\\s*$")))) {

                                        // For quoted rows, the text between each pair of quotes
                                        // becomes one field. Example: "1","2" is padded to "1" ,
                                        // "2"; its quotes sit at 0, 2, 6 and 8, and the pairs
                                        // (0,2) and (6,8) give 1 and 2. The quoted shapes allow
                                        // exactly two quotes per field, so the count is even and
                                        // every opening quote has a closing one. An empty pair
                                        // gives an empty field, which counts as blank.
                                        quoteIndices = new ArrayList<>();
                                        quoteChar = '"';

                                        for (int strI = 0; strI < timeCurrent2.length(); strI++) {
                                            if (timeCurrent2.charAt(strI) == quoteChar) {
                                                quoteIndices.add(strI);
                                            }
                                        }

                                        for (int t = 0; t < quoteIndices.size(); t++) {

                                        }

                                        quotedValues = new String[quoteIndices.size() / 2];

                                        for (int v = 0; v < (quoteIndices.size() / 2); v++) {
                                            quotedValues[v] = "";
                                        }

                                        int quotedValuesIndex = 0;

                                        for (int charI = 0; charI < quoteIndices.size(); charI = charI + 2) {
                                            for (int q = quoteIndices.get(charI) + 1; q <= quoteIndices.get(charI + 1) - 1; q++) {
                                                quotedValues[quotedValuesIndex] += timeCurrent2.charAt(q);
                                            }
                                            quotedValuesIndex++;
                                        }

                                        betaNames = quotedValues.clone();
                                    }

                                    fieldCount = betaNames.length;
                                    // columnCount2 is the width after the fields are extracted. It
                                    // drops by one if the shift at 512 runs.
                                    columnCount2 = fieldCount;

                                    for (int columnIndex0 = 0; columnIndex0 < columnCount2; columnIndex0++) {

                                    }

                                    // a leading separator leaves an empty first field
                                    if (((String.valueOf(decimalSeparator).equals("."))
                                            && ((timeCurrent2.matches("\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*(\\s*\\,\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*){1,}\\s*$"))
                                            || (timeCurrent2.matches("\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*(\\s*\\;\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*){1,}\\s*$"))
                                            || (timeCurrent2.matches("\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*(\\s\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*){1,}\\s*$"))))
                                            ||
                                            ((String.valueOf(decimalSeparator).equals(","))
                                            && ((timeCurrent2.matches("\\s*[+-]?\\d*\\,?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*(\\s*\\;\\s*[+-]?\\d*\\,?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*){1,}\\s*$"))
                                            || (timeCurrent2.matches("\\s*[+-]?\\d*\\,?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*(\\s\\s*[+-]?\\d*\\,?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*){1,}\\s*$"))))) {

                                        // Example: "  1 2" splits into "", "1", "2". The fields
                                        // move left one place, giving "1", "2" with fieldCount 2.
                                        // The last array slot keeps its old value, so only the
                                        // first fieldCount entries count from here on.
                                        if (betaNames[0].isEmpty()) {
                                            for (int columnIndex0 = 1; columnIndex0 < fieldCount; columnIndex0++) {
                                                betaNames[columnIndex0 - 1] = betaNames[columnIndex0];
                                            }
                                            fieldCount--;
                                            columnCount2 = fieldCount;
                                        }

                                        for (int columnIndex0 = 0; columnIndex0 < columnCount2; columnIndex0++) {

                                        }
                                    }

                                    // With ',' as the decimal mark, each field's comma becomes a
                                    // dot, so "1,5" is checked and stored as "1.5". Only the first
                                    // columnCount2 entries are changed.
                                    if (String.valueOf(decimalSeparator).equals(",")) {
                                        for (int columnIndex0 = 0; columnIndex0 < columnCount2; columnIndex0++) {
                                            betaNames[columnIndex0] = betaNames[columnIndex0].replace(",", ".");
                                        }
                                    }

                                    // The first data row sets the widest row allowed. Later rows
                                    // are compared against the latest width at 834.
                                    maxColumnCount = columnCount2;

                                    for (int columnIndex1 = 0; columnIndex1 < columnCount2; columnIndex1++) {
                                        // Every field must be blank or a plain number written with
                                        // '.'. A single other field sets knotOffset to 0 and stops
                                        // the check.
                                        if (betaNames[columnIndex1].matches("\\s*") || betaNames[columnIndex1].matches("\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*")) {
                                            knotOffset = 1;
                                        } else {
                                            knotOffset = 0;
                                            break;
                                        }
                                    }

                                    // If any field of the first data row is neither blank nor a
                                    // number, nothing is stored and dateRowFlag stays 0. The break
                                    // below still ends reading, so the load fails.
                                    if (knotOffset == 1) {

                                        // Only columns 0 to 9 are kept. Fields past index 9 still
                                        // count toward columnCount2 but are dropped.
                                        for (int columnIndex2 = 0; columnIndex2 < columnCount2; columnIndex2++) {

                                            if (columnIndex2 == 0) {

                                                // In the first data row every cell must be filled. A
                                                // blank cell marks its column and sets the failure
                                                // state.
                                                if (betaNames[columnIndex2].matches("\\s*")) {
                                                    col0Blank = 1;
                                                    stateD2 = 1;
                                                } else {
                                                    column0Values.add(betaNames[columnIndex2].trim());
                                                    col0Count++;
                                                }
                                            } else if (columnIndex2 == 1) {

                                                if (betaNames[columnIndex2].matches("\\s*")) {
                                                    col1Blank = 1;
                                                    stateD2 = 1;
                                                } else {
                                                    column1Values.add(betaNames[columnIndex2].trim());
                                                    col1Count++;
                                                }
                                            } else if (columnIndex2 == 2) {

                                                if (betaNames[columnIndex2].matches("\\s*")) {
                                                    col2Blank = 1;
                                                    stateD2 = 1;
                                                } else {
                                                    column2Values.add(betaNames[columnIndex2].trim());
                                                    col2Count++;
                                                }
                                            } else if (columnIndex2 == 3) {

                                                if (betaNames[columnIndex2].matches("\\s*")) {
                                                    col3Blank = 1;
                                                    stateD2 = 1;
                                                } else {
                                                    column3Values.add(betaNames[columnIndex2].trim());
                                                    col3Count++;
                                                }
                                            } else if (columnIndex2 == 4) {

                                                if (betaNames[columnIndex2].matches("\\s*")) {
                                                    col4Blank = 1;
                                                    stateD2 = 1;
                                                } else {
                                                    column4Values.add(betaNames[columnIndex2].trim());
                                                    col4Count++;
                                                }
                                            } else if (columnIndex2 == 5) {

                                                if (betaNames[columnIndex2].matches("\\s*")) {
                                                    col5Blank = 1;
                                                    stateD2 = 1;
                                                } else {
                                                    column5Values.add(betaNames[columnIndex2].trim());
                                                    col5Count++;
                                                }
                                            } else if (columnIndex2 == 6) {

                                                if (betaNames[columnIndex2].matches("\\s*")) {
                                                    col6Blank = 1;
                                                    stateD2 = 1;
                                                } else {
                                                    column6Values.add(betaNames[columnIndex2].trim());
                                                    col6Count++;
                                                }
                                            } else if (columnIndex2 == 7) {

                                                if (betaNames[columnIndex2].matches("\\s*")) {
                                                    col7Blank = 1;
                                                    stateD2 = 1;
                                                } else {
                                                    column7Values.add(betaNames[columnIndex2].trim());
                                                    col7Count++;
                                                }
                                            } else if (columnIndex2 == 8) {

                                                if (betaNames[columnIndex2].matches("\\s*")) {
                                                    col8Blank = 1;
                                                    stateD2 = 1;
                                                } else {
                                                    column8Values.add(betaNames[columnIndex2].trim());
                                                    col8Count++;
                                                }
                                            } else if (columnIndex2 == 9) {

                                                if (betaNames[columnIndex2].matches("\\s*")) {
                                                    col9Blank = 1;
                                                    stateD2 = 1;
                                                } else {
                                                    column9Values.add(betaNames[columnIndex2].trim());
                                                    col9Count++;
                                                }
                                            }
                                        }
                                    }

                                    // blankLineFlag is always 0 here, because it was cleared
                                    // above, so this needs only a clean first row. colorIndex
                                    // keeps that row's width, and later rows do not change it. The
                                    // final check needs it to be at least 2.
                                    if (stateD2 == 0 && blankLineFlag == 0 && knotOffset == 1) {
                                        dateRowFlag = 1;

                                        colorIndex = columnCount2;
                                    }

                                    // The first loop always ends at the first data row. The rest
                                    // of the file is read by the second loop on the same reader.
                                    break from_java_readBlock;

                                } else {
                                    // not a data row: skip it
                                    blankLineFlag = 0;
                                    // Text lines before the first data row, such as headers, are
                                    // skipped. pendingIndex is cleared again when the data row
                                    // arrives, so such lines do not count against the table.
                                    pendingIndex = 1;
                                    lineIndex++;
                                }

                            } else { //else for " if (!timeCurrent2.trim().isEmpty())"

                                // Blank lines before the table are skipped as well.
                                lineIndex++;
                                blankLineFlag = 1;
                                pendingIndex = 0;

                                knotOffset = 0;
                            }
                        }

                        // Reading continues from the line after the first data row, but only when
                        // that row was stored without errors.
                        if (dateRowFlag == 1 && stateD2 == 0) {

                            from_java_readBlock: while ((timeCurrent = readFile1.readLine()) != null) {

                                String timeCurrent2;

                                if (String.valueOf(decimalSeparator).equals(",")) {
                                    timeCurrent2 = timeCurrent;
                                } else {
                                    timeCurrent2 = timeCurrent.replaceAll(",", " $0 ");
                                }

                                knotOffset = 0;

                                if (!timeCurrent2.trim().isEmpty()) {

                                    lineIndex++;

                                    // A line with no digit, or with a letter other than e or E, is
                                    // a non-data line. It only sets pendingIndex, so a table may
                                    // end with text lines but may not resume after them.
                                    if (timeCurrent2.matches(".*\\d+.*$") && (!timeCurrent2.matches(".*[a-df-zA-DF-Z].*"))) {

                                        if ((((String.valueOf(decimalSeparator).equals("."))
                                                &&
                                                ((timeCurrent2.matches("\\s*\"\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*(\\s*\\,\\s*\"\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*){1,}\\s*$"))
                                                        || (timeCurrent2.matches("\\s*\"\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*(\\s*\\;\\s*\"\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*){1,}\\s*$"))
                                                        || (timeCurrent2.matches("\\s*\"\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*(\\s\\s*\"\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*){1,}\\s*$"))
                                                        || (timeCurrent2.matches("\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*(\\s*\\,\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*){1,}\\s*$"))
                                                        || (timeCurrent2.matches("\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*(\\s*\\;\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*){1,}\\s*$"))
                                                        || (timeCurrent2.matches("\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*(\\s\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*){1,}\\s*$"))))
                                                ||
                                                ((String.valueOf(decimalSeparator).equals(","))
                                                        &&
                                                        ((timeCurrent2.matches("\\s*\"\\s*[+-]?\\d*\\,?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*(\\s*\\,\\s*\"\\s*[+-]?\\d*\\,?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*){1,}\\s*$"))
                                                                || (timeCurrent2.matches("\\s*\"\\s*[+-]?\\d*\\,?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*(\\s*\\;\\s*\"\\s*[+-]?\\d*\\,?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*){1,}\\s*$"))
                                                                || (timeCurrent2.matches("\\s*\"\\s*[+-]?\\d*\\,?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*(\\s\\s*\"\\s*[+-]?\\d*\\,?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*){1,}\\s*$"))
                                                                || (timeCurrent2.matches("\\s*[+-]?\\d*\\,?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*(\\s*\\;\\s*[+-]?\\d*\\,?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*){1,}\\s*$"))
                                                                || (timeCurrent2.matches("\\s*[+-]?\\d*\\,?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*(\\s\\s*[+-]?\\d*\\,?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*){1,}\\s*$")))))
                                                &&
                                                (((String.valueOf(decimalSeparator).equals("."))
                                                        && (!(timeCurrent2.matches(".*[eE].*")) || ((timeCurrent2.matches(".*[eE].*")) && (timeCurrent2.matches(".*[\\.\\d][eE].*")))))
                                                        ||
                                                        ((String.valueOf(decimalSeparator).equals(","))
                                                                && (!(timeCurrent2.matches(".*[eE].*")) || ((timeCurrent2.matches(".*[eE].*")) && (timeCurrent2.matches(".*[\\,\\d][eE].*")))))))
                                        {

                                            // a data row after a blank or non-data line ends the table
                                            if (blankLineFlag == 1 || pendingIndex == 1) {
                                                // This sets the failure state; it does not stop
                                                // cleanly. The check before the toasts needs stateD2
                                                // at 0, so data that resumes after a blank or
                                                // non-data line rejects the whole load. Blank or
                                                // text lines that only trail the table leave stateD2
                                                // at 0, and the load succeeds.
                                                stateD2 = 1;
                                                break from_java_readBlock;
                                            }

                                            blankLineFlag = 0;
                                            pendingIndex = 0;
                                            knotOffset = 1;

                                        } else {
                                            // The line has no letters but fits no row shape, for
                                            // example a single number. It counts as a non-data
                                            // line.
                                            blankLineFlag = 0;
                                            pendingIndex = 1;
                                            knotOffset = 0;
                                        }

                                    } else {
                                        blankLineFlag = 0;
                                        pendingIndex = 1;
                                        knotOffset = 0;
                                    }

                                    if (knotOffset == 1) {

                                        // Later rows go through the same split, quote and shift
                                        // steps as the first data row.
                                        if (String.valueOf(decimalSeparator).equals(".")) {
                                            if (timeCurrent2.matches("\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*(\\s*\\,\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*){1,}\\s*$")) {
                                                alphaLabel = ",";
                                                betaNames = timeCurrent2.split(alphaLabel);
                                            } else if (timeCurrent2.matches("\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*(\\s*\\;\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*){1,}\\s*$")) {
                                                alphaLabel = ";";
                                                betaNames = timeCurrent2.split(alphaLabel);
                                            } else if (timeCurrent2.matches("\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*(\\s\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*){1,}\\s*$")) {
                                                alphaLabel = "\\s*\\s";
                                                betaNames = timeCurrent2.split(alphaLabel);
                                            } else if (!timeCurrent2.matches("\\s*\"\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*(\\s\\s*\"\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*){1,}\\s*$")
                                                    && !timeCurrent2.matches("\\s*\"\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*(\\s*\\,\\s*\"\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*){1,}\\s*$")
                                                    && !timeCurrent2.matches("\\s*\"\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*(\\s*\\;\\s*\"\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*){1,}\\s*$")) {
                                                stateD2 = 1;
                                                break from_java_readBlock;
                                            }
                                        } else if (String.valueOf(decimalSeparator).equals(",")) {
                                            if (timeCurrent2.matches("\\s*[+-]?\\d*\\,?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*(\\s*\\;\\s*[+-]?\\d*\\,?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*){1,}\\s*$")) {
                                                alphaLabel = ";";
                                                betaNames = timeCurrent2.split(alphaLabel);
                                            } else if (timeCurrent2.matches("\\s*[+-]?\\d*\\,?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*(\\s\\s*[+-]?\\d*\\,?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*){1,}\\s*$")) {
                                                alphaLabel = "\\s*\\s";
                                                betaNames = timeCurrent2.split(alphaLabel);
                                            } else if (!timeCurrent2.matches("\\s*\"\\s*[+-]?\\d*\\,?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*(\\s\\s*\"\\s*[+-]?\\d*\\,?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*){1,}\\s*$")
                                                    && !timeCurrent2.matches("\\s*\"\\s*[+-]?\\d*\\,?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*(\\s*\\,\\s*\"\\s*[+-]?\\d*\\,?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*){1,}\\s*$")
                                                    && !timeCurrent2.matches("\\s*\"\\s*[+-]?\\d*\\,?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*(\\s*\\;\\s*\"\\s*[+-]?\\d*\\,?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*){1,}\\s*$")) {
                                                stateD2 = 1;
                                                break from_java_readBlock;
                                            }
                                        }

                                        if (((String.valueOf(decimalSeparator).equals("."))
                                                && (timeCurrent2.matches("\\s*\"\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*(\\s\\s*\"\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*){1,}\\s*$")
                                                || timeCurrent2.matches("\\s*\"\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*(\\s*\\,\\s*\"\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*){1,}\\s*$")
                                                || timeCurrent2.matches("\\s*\"\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*(\\s*\\;\\s*\"\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*){1,}\\s*$")))
                                                ||
                                                ((String.valueOf(decimalSeparator).equals(","))
                                                && (timeCurrent2.matches("\\s*\"\\s*[+-]?\\d*\\,?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*(\\s\\s*\"\\s*[+-]?\\d*\\,?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*){1,}\\s*$")
                                                || timeCurrent2.matches("\\s*\"\\s*[+-]?\\d*\\,?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*(\\s*\\,\\s*\"\\s*[+-]?\\d*\\,?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*){1,}\\s*$")
                                                || timeCurrent2.matches("\\s*\"\\s*[+-]?\\d*\\,?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*(\\s*\\;\\s*\"\\s*[+-]?\\d*\\,?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*){1,}\\s*$")))) {

                                            quoteIndices = new ArrayList<>();
                                            quoteChar = '"';

                                            for (int strI = 0; strI < timeCurrent2.length(); strI++) {
                                                if (timeCurrent2.charAt(strI) == quoteChar) {
                                                    quoteIndices.add(strI);
                                                }
                                            }

                                            for (int t = 0; t < quoteIndices.size(); t++) {

                                            }

                                            quotedValues = new String[quoteIndices.size() / 2];

                                            for (int v = 0; v < (quoteIndices.size() / 2); v++) {
                                                quotedValues[v] = "";
                                            }

                                            int quotedValuesIndex = 0;

                                            for (int charI = 0; charI < quoteIndices.size(); charI = charI + 2) {
                                                for (int q = quoteIndices.get(charI) + 1; q <= quoteIndices.get(charI + 1) - 1; q++) {
                                                    quotedValues[quotedValuesIndex] += timeCurrent2.charAt(q);
                                                }
                                                quotedValuesIndex++;
                                            }

                                            betaNames = quotedValues.clone();
                                        }

                                        fieldCount = betaNames.length;
                                        columnCount2 = fieldCount;

                                        for (int columnIndex0 = 0; columnIndex0 < columnCount2; columnIndex0++) {

                                        }

                                        if (((String.valueOf(decimalSeparator).equals("."))
                                                && ((timeCurrent2.matches("\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*(\\s*\\,\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*){1,}\\s*$"))
                                                || (timeCurrent2.matches("\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*(\\s*\\;\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*){1,}\\s*$"))
                                                || (timeCurrent2.matches("\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*(\\s\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*){1,}\\s*$"))))
                                                ||
                                                ((String.valueOf(decimalSeparator).equals(","))
                                                && ((timeCurrent2.matches("\\s*[+-]?\\d*\\,?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*(\\s*\\;\\s*[+-]?\\d*\\,?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*){1,}\\s*$"))
                                                || (timeCurrent2.matches("\\s*[+-]?\\d*\\,?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*(\\s\\s*[+-]?\\d*\\,?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*){1,}\\s*$"))))) {

                                            if (betaNames[0].isEmpty()) {
                                                for (int columnIndex0 = 1; columnIndex0 < fieldCount; columnIndex0++) {
                                                    betaNames[columnIndex0 - 1] = betaNames[columnIndex0];
                                                }
                                                fieldCount--;
                                                columnCount2 = fieldCount;
                                            }

                                            for (int columnIndex0 = 0; columnIndex0 < columnCount2; columnIndex0++) {

                                            }
                                        }

                                        // Row widths may stay the same or shrink, but never grow.
                                        // Example: rows of 3, 2, then 3 fields fail on the third
                                        // row, because 3 is more than the 2 kept from the row
                                        // before. A narrower row simply adds nothing to the
                                        // missing columns, so those columns end up shorter than
                                        // the others.
                                        if (columnCount2 > maxColumnCount) {

                                            stateD2 = 1;
                                            break from_java_readBlock;

                                        }

                                        maxColumnCount = columnCount2;

                                        for (int columnIndex0 = 0; columnIndex0 < columnCount2; columnIndex0++) {

                                        }

                                        if (String.valueOf(decimalSeparator).equals(",")) {

                                            for (int columnIndex0 = 0; columnIndex0 < columnCount2; columnIndex0++) {
                                                betaNames[columnIndex0] = betaNames[columnIndex0].replace(",", ".");
                                            }

                                        }

                                        // This is the same field check as for the first row. A
                                        // later row with a non-number field is skipped without
                                        // storing anything. pendingIndex stays 0, so the skipped
                                        // row does not break the table.
                                        for (int columnIndex11 = 0; columnIndex11 < columnCount2; columnIndex11++) {
                                            if (betaNames[columnIndex11].matches("\\s*") || betaNames[columnIndex11].matches("\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*")) {
                                                knotOffset = 1;
                                            } else {
                                                knotOffset = 0;
                                                break;
                                            }
                                        }

                                        // a column may only end with blanks; a value below a blank is an error
                                        if (knotOffset == 1) {

                                            for (int columnIndex2 = 0; columnIndex2 < columnCount2; columnIndex2++) {

                                                if (columnIndex2 == 0) {

                                                    if (betaNames[columnIndex2].matches("\\s*")) {
                                                        // A blank cell closes its column. Later rows may
                                                        // leave that column blank but may not put a value
                                                        // under it. Example: a column holding 5, blank, 7
                                                        // fails on the 7.
                                                        col0Blank = 1;
                                                    } else {
                                                        if (col0Blank == 0) {
                                                            column0Values.add(betaNames[columnIndex2].trim());
                                                            col0Count++;
                                                        } else if (col0Blank == 1) {
                                                            stateD2 = 1;
                                                            // This break leaves only the column loop. The while
                                                            // loop keeps reading and may still store values in
                                                            // other columns, but stateD2 stays 1, so the load is
                                                            // still rejected.
                                                            break;
                                                        }
                                                    }
                                                } else if (columnIndex2 == 1) {

                                                    if (betaNames[columnIndex2].matches("\\s*")) {
                                                        col1Blank = 1;
                                                    } else {
                                                        if (col1Blank == 0) {
                                                            column1Values.add(betaNames[columnIndex2].trim());
                                                            col1Count++;
                                                        } else if (col1Blank == 1) {
                                                            stateD2 = 1;
                                                            break;
                                                        }
                                                    }
                                                } else if (columnIndex2 == 2) {

                                                    if (betaNames[columnIndex2].matches("\\s*")) {
                                                        col2Blank = 1;
                                                    } else {
                                                        if (col2Blank == 0) {
                                                            column2Values.add(betaNames[columnIndex2].trim());
                                                            col2Count++;
                                                        } else if (col2Blank == 1) {
                                                            stateD2 = 1;
                                                            break;
                                                        }
                                                    }
                                                } else if (columnIndex2 == 3) {

                                                    if (betaNames[columnIndex2].matches("\\s*")) {
                                                        col3Blank = 1;
                                                    } else {
                                                        if (col3Blank == 0) {
                                                            column3Values.add(betaNames[columnIndex2].trim());
                                                            col3Count++;
                                                        } else if (col3Blank == 1) {
                                                            stateD2 = 1;
                                                            break;
                                                        }
                                                    }
                                                } else if (columnIndex2 == 4) {

                                                    if (betaNames[columnIndex2].matches("\\s*")) {
                                                        col4Blank = 1;
                                                    } else {
                                                        if (col4Blank == 0) {
                                                            column4Values.add(betaNames[columnIndex2].trim());
                                                            col4Count++;
                                                        } else if (col4Blank == 1) {
                                                            stateD2 = 1;
                                                            break;
                                                        }
                                                    }
                                                } else if (columnIndex2 == 5) {

                                                    if (betaNames[columnIndex2].matches("\\s*")) {
                                                        col5Blank = 1;
                                                    } else {
                                                        if (col5Blank == 0) {
                                                            column5Values.add(betaNames[columnIndex2].trim());
                                                            col5Count++;
                                                        } else if (col5Blank == 1) {
                                                            stateD2 = 1;
                                                            break;
                                                        }
                                                    }
                                                } else if (columnIndex2 == 6) {

                                                    if (betaNames[columnIndex2].matches("\\s*")) {
                                                        col6Blank = 1;
                                                    } else {
                                                        if (col6Blank == 0) {
                                                            column6Values.add(betaNames[columnIndex2].trim());
                                                            col6Count++;
                                                        } else if (col6Blank == 1) {
                                                            stateD2 = 1;
                                                            break;
                                                        }
                                                    }
                                                } else if (columnIndex2 == 7) {

                                                    if (betaNames[columnIndex2].matches("\\s*")) {
                                                        col7Blank = 1;
                                                    } else {
                                                        if (col7Blank == 0) {
                                                            column7Values.add(betaNames[columnIndex2].trim());
                                                            col7Count++;
                                                        } else if (col7Blank == 1) {
                                                            stateD2 = 1;
                                                            break;
                                                        }
                                                    }
                                                } else if (columnIndex2 == 8) {

                                                    if (betaNames[columnIndex2].matches("\\s*")) {
                                                        col8Blank = 1;
                                                    } else {
                                                        if (col8Blank == 0) {
                                                            column8Values.add(betaNames[columnIndex2].trim());
                                                            col8Count++;
                                                        } else if (col8Blank == 1) {
                                                            stateD2 = 1;
                                                            break;
                                                        }
                                                    }
                                                } else if (columnIndex2 == 9) {

                                                    if (betaNames[columnIndex2].matches("\\s*")) {
                                                        col9Blank = 1;
                                                    } else {
                                                        if (col9Blank == 0) {
                                                            column9Values.add(betaNames[columnIndex2].trim());
                                                            col9Count++;
                                                        } else if (col9Blank == 1) {
                                                            stateD2 = 1;
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }

                                } else { //else for " if (!timeCurrent2.trim().isEmpty())"

                                    // A blank line after data sets blankLineFlag. If another data
                                    // row follows, 711 rejects the load.
                                    lineIndex++;
                                    blankLineFlag = 1;
                                    pendingIndex = 0;

                                    knotOffset = 0;
                                }
                            }
                        }

                        if (col0Count >= 1) {
                            for (int f = 0; f < col0Count; f++) {

                            }
                        }
                        if (col1Count >= 1) {
                            for (int f = 0; f < col1Count; f++) {

                            }
                        }
                        if (col2Count >= 1) {
                            for (int f = 0; f < col2Count; f++) {

                            }
                        }
                        if (col3Count >= 1) {
                            for (int f = 0; f < col3Count; f++) {

                            }
                        }
                        if (col4Count >= 1) {
                            for (int f = 0; f < col4Count; f++) {

                            }
                        }
                        if (col5Count >= 1) {
                            for (int f = 0; f < col5Count; f++) {

                            }
                        }
                        if (col6Count >= 1) {
                            for (int f = 0; f < col6Count; f++) {

                            }
                        }
                        if (col7Count >= 1) {
                            for (int f = 0; f < col7Count; f++) {

                            }
                        }
                        if (col8Count >= 1) {
                            for (int f = 0; f < col8Count; f++) {

                            }
                        }
                        if (col0Count >= 10) {
                            for (int f = 0; f < col9Count; f++) {

                            }
                        }
                    }

                    // Success needs a stored first data row, at least two columns in it, and no
                    // failure state. The info toast and the delayed focus change both depend on
                    // showMessages being 1.
                    if (dateRowFlag == 1 && (colorIndex >= 2 && stateD2 == 0)) {

                        if (showMessages == 1) {
                            infoToast.setText(getString(R.string.t_deo_8_xxxx));
                            infoToast.show();
                        }

                        if (showMessages == 1) {

                            // After 600 ms the hint is hidden and the current focus cleared.
                            new Handler().postDelayed(
                                    new Runnable() {
                                        @Override
                                        public void run() {
                                            hintText.setVisibility(View.GONE);

                                            View current = PlotFitActivity2.this.getCurrentFocus();
                                            if (current != null) {
                                                current.clearFocus();
                                            }
                                            // contentLayout's parent is asked to give focus to
                                            // contentLayout.
                                            contentLayout.getParent().requestChildFocus(contentLayout, contentLayout);
                                        }
                                    }, 600);
                        }

                    } else {

                        // The failure feedback is shown whatever showMessages is, unlike the
                        // toasts in the catch blocks.
                        hintText.setVisibility(View.GONE);
                        warningToast.setText(getString(R.string.t_deo_7_xxxx));
                        warningToast.show();

                    }

                } catch (IOException ex) {

                    // Read errors while parsing land here. Reading stops, stateD2 is set, and the
                    // readers are still closed below.
                    stateD2 = 1;

                    if (showMessages == 1) {
                        warningToast.setText(getString(R.string.t_deo_7_xxxx));
                        warningToast.show();
                    }

                    new Handler().postDelayed(
                            new Runnable() {
                                @Override
                                public void run() {
                                    if (showMessages == 1) {
                                        hintText.setVisibility(View.GONE);
                                    }
                                }
                            },
                            200);
                }

                // Closing the BufferedReader also closes the reader it wraps; in is then closed as
                // well.
                if (readFile1 != null) {
                    readFile1.close();
                }
                if (in != null) {
                    in.close();
                }

            } catch (IOException ex) {

                actionButton2.setVisibility(View.VISIBLE);
                submitButton.setVisibility(View.VISIBLE);
                stateD2 = 1;
                if (showMessages == 1) {
                    infoToast.setText(getString(R.string.t_deo_9_xxxx));
                    infoToast.show();
                }

                new Handler().postDelayed(
                        new Runnable() {
                            @Override
                            public void run() {
                                if (showMessages == 1) {
                                    hintText.setVisibility(View.GONE);
                                }
                            }
                        },
                        200);
            }
        }
    }

    // ---- from GRTe7u.java


    Button button1;

    Button button2;
    String text1;
    String[] textArray1;
    int value1;


    Button button3;
    LinearLayout formLayout;
    int value2;
    List<String> stringList;
    int value3;

    TextView textView1;
    LinearLayout linearLayout1;
    double[] series1;
    int value4;
    String text2;
    TextView textView2;
    EditText editText1;
    double[] series2;
    LinearLayout linearLayout2;
    String text3;
    TextView textView3;
    EditText editText2;
    String text4;
    LinearLayout linearLayout3;
    String text5;
    TextView textView4;
    EditText editText3;
    Button button4;

    String text6;
    Intent launchIntent;
    ArrayList<String> valueList1;
    int value5;
    View view1;
    TextView textView5;
    String text7;

    ArrayList<String> valueList2;
    Button button5;

    View view2;

    int value6;

    String[] textArray2;
    Button button6;
    String[] textArray3;
    View view3;
    int value7;
    CheckBox enableCheckBox;
    String[] textArray4;
    LinearLayout linearLayout4;
    String[] textArray5;
    int value8;

    ArrayList<String> valueList3;
    int value9;
    int value10;
    int value11;

    ArrayList<String> valueList4;
    int value12;
    Button button7;
    int value13;

    ArrayList<String> valueList5;
    int value14;
    Button button8;
    int value15;

    ArrayList<String> valueList6;
    int value16;
    LinearLayout linearLayout5;
    int value17;

    ArrayList<String> valueList7;
    int value18;
    int value19;
    TextView textView6;
    LinearLayout linearLayout6;
    int value20;

    ArrayList<String> valueList8;
    int value21;
    int value22;
    LinearLayout linearLayout7;
    int value23;
    int value24;
    ArrayList<String> valueList9;
    int value25;
    int value26;
    String text8;
    int value27;
    int value28;
    ArrayList<String> valueList10;
    int value29;
    int value30;
    String text9;
    int value31;
    ArrayList<String> valueList11;
    int value32;
    int value33;
    String text10;
    double number1;
    ArrayList<String> valueList12;
    int value34;
    int value35;
    EditText editText4;
    double number2;
    int value36;
    int value37;
    int value38;
    Button button9;
    int value39;
    double number3;
    int value40;
    int value41;
    int value42;

    int value43;
    RelativeLayout relativeLayout;
    int value44;
    int value45;
    int value46;
    ScrollView dataScroll;
    int value47;
    int value48;
    int value49;
    int value50;
    int value51;
    int value52;
    int value53;
    int value54;
    HorizontalScrollView horizontalScroll1;
    int value55;
    LinearLayout linearLayout8;
    int value56;
    TextView textView7;
    String text11;
    int value57;
    TextView textView8;
    int value58;
    String[] textArray6;
    int value59;
    HorizontalScrollView horizontalScroll2;
    int value60;
    String[] textArray7;
    int value61;

    int value62;
    ArrayList<Integer> integerList;
    int value63;
    int value64;
    RadioButton radioButton2;
    int value65;
    int value66;
    TextView textView9;
    String text12;
    RadioButton radioButton3;
    int value67;
    int value68;
    ArrayList<String> valueList13;
    int value69;
    RadioButton radioButton4;
    int value70;
    HorizontalScrollView horizontalScroll3;
    int value71;
    int value72;
    TextView textView10;
    double[] series3;
    RadioButton radioButton5;
    int value73;
    int value74;
    int value75;
    TextView textView11;
    double[] series4;
    RadioButton radioButton6;
    int value76;
    TextView textView12;
    int value77;
    String text13;
    RadioButton radioButton7;
    int value78;

    char symbol;
    int value79;
    RadioButton radioButton8;
    int value80;
    int value81;
    String text14;
    String text15;
    double[] series5;
    RadioButton radioButton9;
    int value82;

    int value83;
    private SharedPreferences preferences;
    double[] series6;
    RadioButton radioButton10;
    int value84;
    TextView textView13;
    double[] series7;
    String text16;
    TextView textView14;
    int value85;
    TextView textView15;
    double[] series8;
    float size1;
    int value86;
    HorizontalScrollView horizontalScroll4;
    int value87;
    TextView textView16;
    String text17;
    double[] series9;

    int[] intArray1;
    float size2;
    int value88;
    Toast toast1;
    double[] series10;
    RadioButton radioButton12;
    int[] intArray2;
    float size3;
    double[] series11;
    int value89;
    Toast toast2;
    String text18;
    RadioButton radioButton13;
    int value90;
    float size4;
    double[] series12;
    Toast toast3;
    int value91;
    RadioButton radioButton14;
    float size5;
    String text19;
    int value92;

    double[] series13;
    RadioButton radioButton15;
    float size6;
    int value93;
    LinearLayout linearLayout9;
    double[] series14;
    RadioButton radioButton16;

    float size7;
    double[] series15;
    String text20;
    RadioButton radioButton17;
    int value94;
    float size8;
    double[] series16;
    long longValue;
    int value95;
    int value96;
    RadioButton radioButton18;
    int value97;
    float size9;
    String text21;
    double number4;
    int value98;
    double[] series17;
    RadioButton radioButton19;
    float size10;
    int value99;
    String text22;
    int value100;
    double[] series18;
    RadioButton radioButton20;
    String[] textArray8;
    float size11;
    double[] series19;
    ArrayList<String> valueList14;
    int value101;
    /**
     * featureLocked is 0 or 1 as used by the load gate. At 1, the drag-and-drop package shows the
     * purchase prompt instead of loading.
     */

    TextView textView17;
    int[] intArray3;
    AlertDialog dialog;
    double[] series20;
    String[] textArray9;
    int value102;
    String text23 = " ";
    String text24 = " ";
    String text25 = " ";
    /**
     * unlockFlag4 to unlockFlag7 start at 0. Any of them set to 1 can open the load gate under the
     * drag-and-drop package.
     */




    int flag1 = 0;


    int flag2 = 1;

    int flag3 = 0;
    int flag4 = 0;
    int flag5 = 0;
    int flag6 = 0;
    int flag7 = 0;
    int flag8 = 0;



    int flag9 = 0;
    int flag10 = 0;


    int flag11 = 0;
    int flag12 = 0;
    int flag13 = 0;
    int flag14 = 0;
    int flag15 = 0;
    int flag16 = 0;
    int flag17 = 0;
    int flag18 = 0;
    int flag19 = 0;
    int flag20 = 0;
    int flag21 = 0;
    String text26 = " ";
    String text27 = " ";
    String text28 = " ";
    int presetValue1 = 500;

    int flag22 = 0;
    int flag23 = 0;

    int flag24 = 0;
    int flag25 = 0;
    int flag26 = 0;
    int presetValue2 = 5;
    int presetValue3 = 10;
    int presetValue4 = 25;
    /**
     * At 1, reset restores saved settings instead of selecting the first radio buttons.
     */
    int restoreFlag = 0;
    Date date = null;
    int flag27 = 0;
    int flag28 = 0;
    int flag29 = 0;
    int flag30 = 0;
    String text29 = " ";
    String text30 = " ";
    String text31 = " ";
    private AdView firstAd = null;
    private AdView secondAd = null;
    int flag31 = 0;
    int flag32 = 0;
    /**
     * This switches away from the default mode. It is the counterpart of resetClickListener, which
     * sets modeFlag back to 0.
     */
    View.OnClickListener modeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            PlotFitActivity2 activity = PlotFitActivity2.this;
            // Both mode flags are set before applyMode runs, so applyMode sees the new mode and
            // not the default one.
            activity.checkFlag = 1;
            activity.hasRowsFlag = 0;
            activity.checkAnswers();
        }
    };
    /**
     * This clears the result, hides every result view and restores either the saved or the default
     * options, then returns focus to the top layout.
     */
    View.OnClickListener resetListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            PlotFitActivity2 activity = PlotFitActivity2.this;
            activity.checkFlag = 0;
            // checkAnswerTimes (the plot count) is cleared together with the result views it governs, so the flag and the
            // visible state stay in step.
            activity.checkAnswerTimes = 0;
            // The repeat flag goes too, as the first plot never sets it.
            activity.matching = 0;
            activity.noticeText.setText(" ");
            // 8 is View.GONE, so these views take no space until they are made visible again. 0,
            // used elsewhere, is View.VISIBLE.
            PlotFitActivity2.this.noticeText.setVisibility(View.GONE);
            PlotFitActivity2.this.actionButton.setVisibility(View.GONE);
            PlotFitActivity2.this.actionButton3.setVisibility(View.GONE);
            PlotFitActivity2.this.actionButton22.setVisibility(View.GONE);
            PlotFitActivity2 activity1 = PlotFitActivity2.this;
            // restoreFlag is read once here. Only the exact value 1 restores saved settings, and
            // any other value selects the defaults.
            int restoreFlag = activity1.restoreFlag;
            // Without saved settings, fall back to the default options
            if (restoreFlag != 1) {
                activity1.choiceButton0.setChecked(true);
                PlotFitActivity2.this.columnOneRadioC.setChecked(true);
            } else if (restoreFlag == 1) {
                activity1.restoreRadioSelection();
            }
            // Focus is cleared before focus is requested on mainLayout, so no input field keeps
            // focus after the reset.
            View currentFocus = PlotFitActivity2.this.getCurrentFocus();
            if (currentFocus != null) {
                currentFocus.clearFocus();
            }
            ViewParent parent = PlotFitActivity2.this.formLayout.getParent();
            LinearLayout layout = PlotFitActivity2.this.formLayout;
            // Passing mainLayout as both child and focused view asks its parent to treat the
            // layout itself as the focused child.
            parent.requestChildFocus(layout, layout);
        }
    };
    /**
     * This hides all instruction texts except the load hint, checks whether this package may load
     * data, then handles the storage permission and starts loading.
     */
    View.OnClickListener loadClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            PlotFitActivity2.this.axisText.setVisibility(View.GONE);
            PlotFitActivity2.this.collapseLinkText.setVisibility(View.GONE);
            PlotFitActivity2.this.contentView.setVisibility(View.GONE);
            // The load hint stays visible even when loading is refused below.
            PlotFitActivity2.this.footerText.setVisibility(View.VISIBLE);
            PlotFitActivity2.this.hideInfoText.setVisibility(View.GONE);
            PlotFitActivity2.this.detailText.setVisibility(View.GONE);
            checkDone: {
                loadAllowed: {
                    // String.matches treats its argument as a regular expression that must match
                    // the whole package name, so each '.' matches any character. Under the
                    // drag-and-drop package, loading proceeds only when at least one of the seven
                    // unlock flags is 1 and featureLocked is 0.
                    if (PlotFitActivity2.this.packageName.matches("com.zenmevan.two_d_drag_drop_testing")) {
                        PlotFitActivity2 activity = PlotFitActivity2.this;
                        if ((activity.flagA == 1 || activity.flagB == 1 || activity.flagC == 1
                                || activity.modeFour == 1 || activity.modeFive == 1 || activity.modeSix == 1
                                || activity.modeSeven == 1) && PlotFitActivity2.this.externalMode == 0) {
                            break loadAllowed;
                        }
                    }
                    // Any package other than the plotnfit one skips loading here. The plotnfit
                    // package loads without checking unlock flags. The drag-and-drop package shows
                    // the purchase prompt only when featureLocked is 1. With no unlock flag set
                    // and featureLocked at 0, it skips silently.
                    if (!PlotFitActivity2.this.packageName.matches("com.zenmevan.abhimonlabplotnfit")) {
                        if (PlotFitActivity2.this.packageName.matches("com.zenmevan.two_d_drag_drop_testing")) {
                            PlotFitActivity2 activity = PlotFitActivity2.this;
                            if (activity.externalMode == 1) {
                                activity.warningToast.setText(activity.getString(com.zenmevan.abhimonlabplotnfit.R.string.t_deo_2ddp_buy_lpnf_prompt_1_xxxx));
                                PlotFitActivity2.this.warningToast.show();
                            }
                        }
                        break checkDone;
                    }
                }
                Handler handler;
                Runnable runnable;
                if (Build.VERSION.SDK_INT >= 23) {
                    // A result of 0 means the permission is granted. When it is not granted, both
                    // branches make the same request with request code 1, and nothing is loaded on
                    // this click.
                    if (PlotFitActivity2.this.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") != 0) {
                        if (android.support.v4.app.ActivityCompat.shouldShowRequestPermissionRationale(PlotFitActivity2.this, "android.permission.READ_EXTERNAL_STORAGE")) {
                            android.support.v4.app.ActivityCompat.requestPermissions(PlotFitActivity2.this,
                                    new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 1);
                        } else {
                            android.support.v4.app.ActivityCompat.requestPermissions(PlotFitActivity2.this,
                                    new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 1);
                        }
                    } else {
                        PlotFitActivity2.this.hintText.setVisibility(View.VISIBLE);
                        // readFileInput is posted 200 ms later on the same thread rather than called
                        // directly. This lets the loading label appear before readFileInput runs.
                        // Called inline, the label would not be drawn until readFileInput returned.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                PlotFitActivity2.this.readFileInput();
                            }
                        }, 200L);
                        View currentFocus = PlotFitActivity2.this.getCurrentFocus();
                        if (currentFocus != null) {
                            currentFocus.clearFocus();
                        }
                        handler = new Handler();
                        // Once loading is done, move focus to the next step or back to the main layout
                        runnable = new Runnable() {
                            @Override
                            public void run() {
                                PlotFitActivity2 activity = PlotFitActivity2.this;
                                ViewParent parent;
                                View target;
                                // The step flags are read when this runs, 1500 ms after the click,
                                // not when it is posted. If both step paths hold, focus goes to
                                // nextStepButton. If neither holds, focus is left where it is.
                                if (activity.countK == 1 && activity.fileChosen == 1 && activity.cghrValue == 1
                                        && activity.fileValid == 1 && activity.stateD2 == 0
                                        && activity.parseFailed == 0) {
                                    View currentFocus = activity.getCurrentFocus();
                                    if (currentFocus != null) {
                                        currentFocus.clearFocus();
                                    }
                                    parent = PlotFitActivity2.this.actionButton22.getParent();
                                    target = PlotFitActivity2.this.actionButton22;
                                } else {
                                    PlotFitActivity2 activity1 = PlotFitActivity2.this;
                                    // This is the fallback path. It needs stepFlag2 rather than
                                    // stepFlag1 and does not look at stepFlag7.
                                    if (activity1.countL != 1 || activity1.fileChosen != 1 || activity1.cghrValue != 1
                                            || activity1.fileValid != 1 || activity1.stateD2 != 0) {
                                        return;
                                    }
                                    View currentFocus = activity1.getCurrentFocus();
                                    if (currentFocus != null) {
                                        currentFocus.clearFocus();
                                    }
                                    parent = PlotFitActivity2.this.formLayout.getParent();
                                    target = PlotFitActivity2.this.formLayout;
                                }
                                parent.requestChildFocus(target, target);
                            }
                        };
                        // Both delayed tasks use Handlers created on the UI thread, so they run in
                        // posting order on that thread.
                        handler.postDelayed(runnable, 1500L);
                    }
                } else {
                    PlotFitActivity2.this.hintText.setVisibility(View.VISIBLE);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            PlotFitActivity2.this.readFileInput();
                        }
                    }, 200L);
                    View currentFocus = PlotFitActivity2.this.getCurrentFocus();
                    if (currentFocus != null) {
                        currentFocus.clearFocus();
                    }
                    handler = new Handler();
                    // Once loading is done, move focus to the next step or back to the main layout
                    runnable = new Runnable() {
                        @Override
                        public void run() {
                            PlotFitActivity2 activity = PlotFitActivity2.this;
                            ViewParent parent;
                            View target;
                            if (activity.countK == 1 && activity.fileChosen == 1 && activity.cghrValue == 1
                                    && activity.fileValid == 1 && activity.stateD2 == 0
                                    && activity.parseFailed == 0) {
                                View currentFocus = activity.getCurrentFocus();
                                if (currentFocus != null) {
                                    currentFocus.clearFocus();
                                }
                                parent = PlotFitActivity2.this.actionButton22.getParent();
                                target = PlotFitActivity2.this.actionButton22;
                            } else {
                                PlotFitActivity2 activity1 = PlotFitActivity2.this;
                                if (activity1.countL != 1 || activity1.fileChosen != 1 || activity1.cghrValue != 1
                                        || activity1.fileValid != 1 || activity1.stateD2 != 0) {
                                    return;
                                }
                                View currentFocus = activity1.getCurrentFocus();
                                if (currentFocus != null) {
                                    currentFocus.clearFocus();
                                }
                                parent = PlotFitActivity2.this.formLayout.getParent();
                                target = PlotFitActivity2.this.formLayout;
                            }
                            parent.requestChildFocus(target, target);
                        }
                    };
                    handler.postDelayed(runnable, 1500L);
                }
            }
            // This runs on every path out of the block above, including skipped loads and
            // permission requests, so the soft keyboard is always hidden. "input_method" is the
            // input method service name.
            View currentFocus = PlotFitActivity2.this.getCurrentFocus();
            if (currentFocus != null) {
                ((InputMethodManager) PlotFitActivity2.this.getSystemService("input_method"))
                        .hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }
        }
    };

    // ---- from GRTe7u.2.java














  /**
   * Set to 1 once a blank cell has been seen in column 0; a later value in that column is then an
   * error. col1Blank to col9Blank work the same way for their columns.
   */
















  /**
   * Column count of the first numeric row; it stays 0 until such a row is found.
   */





  /**
   * Column count of the previous data row; a later row may not exceed it.
   */


  String splitDelimiter;


  int stateCode;
  String a1NameString;






  int itemIndex;
  String a1SDTVar;
  /**
   * Decimal mark of the numbers, either '.' or ','. Any other value makes every line a non-data
   * line.
   */

  /**
   * Set to 1 while the current row holds at least one numeric field.
   */

  int lineTotal;
  int viewMode;

  String a2_b1_NameString;


  String a2_b1_SD_NameString;
  float textSize;




  String a1b1_NameString;
  /**
   * Counts lines in the header scan, but also serves as the character cursor of the quoted-row
   * tokenizer.
   */
















  int dataRowIndex = 0;
  /**
   * Set to 1 when parsing stops on a layout or read error; results are used only while it is 0.
   */











  String spaceTextInit = " ";


  /**
   * Set to 1 after a non-data line; a data row that follows then fails the load.
   */

  int extraFlag = 0;

  /**
   * Column holding dates, set by the first numeric row that has one. It keeps its old value
   * otherwise.
   */


  int numericRow = 0;




  /**
   * Reads fileName, shows its raw text in contentView, then reads it again and parses the table
   * into column0Values to column9Values as trimmed strings. Date cells are turned into millisecond
   * numbers. Parsing stops with stateD2 set to 1 at the first layout error. The result is used
   * only when a numeric row was found, that row had at least two columns, and stateD2 is still 0.
   */
  void loadTable() {
    fileName = assetFileName = String.valueOf(fileNameField.getText()); // the name shown in the field

    // String.matches takes a regular expression that must cover the whole name. The dots in both
    // patterns match any character, not only a dot.
    if (!packageName.matches("com.zenmevan.two_d_drag_drop_testing")) {

      if (packageName.matches("com.zenmevan.abhimonlabplotnfit")) {

        // dateLabels is created here, before any source is opened, so every call starts with an
        // empty label list even when the file turns out to be missing.
        dateLabels = new ArrayList<>();
        stateD2 = 0;
        colorIndex = 0;

        Environment.getExternalStorageDirectory();

        // row layouts recognised by the parser
        String quotedRowPattern = ".*\"\\s*.*\\s*\".*$";
        // Used only together with quotedRowPattern, which needs at least two double quotes on the
        // line. Because of the free .* parts, the pair in effect means two quotes plus a comma
        // here, two quotes plus a semicolon in the next pattern, and two quotes plus whitespace in
        // the one after.
        String quotedCommaPattern = "\\s*((\"\\s*.*\\s*\")|(\\s*.*\\s*))\\s*(\\s*\\,\\s*((\"\\s*.*\\s*\")|(\\s*.*\\s*))\\s*){1,}\\s*$";
        String quotedSemicolonPattern = "\\s*((\"\\s*.*\\s*\")|(\\s*.*\\s*))\\s*(\\s*\\;\\s*((\"\\s*.*\\s*\")|(\\s*.*\\s*))\\s*){1,}\\s*$";
        String quotedSpacePattern = "\\s*((\"\\s*.*\\s*\")|(\\s*.*\\s*))\\s*(\\s\\s*((\"\\s*.*\\s*\")|(\\s*.*\\s*))\\s*){1,}\\s*$";
        // The .* parts are unrestricted, so this matches any line holding at least one comma, such
        // as "1.5,2" and also "Time, Temp". The same holds for semicolonPattern with ';'. Whether
        // a row is kept is decided later by the numeric test, not here.
        String commaPattern = "\\s*.*\\s*(\\s*\\,\\s*.*\\s*){1,}\\s*$";
        String semicolonPattern = "\\s*.*\\s*(\\s*\\;\\s*.*\\s*){1,}\\s*$";
        // Needs at least two runs of non-space characters split by whitespace, so both "1.5 2" and
        // a two-word header such as "Time Temp" match.
        String spacePattern = "\\s*\\S+\\s*(\\s\\s*\\S+\\s*){1,}\\s*$";

        InputStreamReader inputStreamReader = null;
        BufferedReader bufferedReader = null;

        fileError:
        {
          try {

            AssetManager assetManager = getAssets();
            InputStream inputStream;

            // With externalMode 0 and exactly one of the seven mode flags set, fileName is read
            // from the app assets. With externalMode 1 and all flags clear, it is read from
            // directoryPath. Any other combination opens nothing in this block.
            if ((externalMode == 0) && (flagA == 1 && flagB == 0 && flagC == 0 && modeFour == 0 && modeFive == 0 && modeSix == 0 && modeSeven == 0)) {
              // Set before the open, so an open that throws still leaves it at 1. The throw then
              // jumps to the failure handling at the end through break fileError.
              cghrValue = 1; // file found
              inputStream = assetManager.open(fileName);
              inputStreamReader = new InputStreamReader(inputStream);
            } else if ((externalMode == 0) && (flagA == 0 && flagB == 1 && flagC == 0 && modeFour == 0 && modeFive == 0 && modeSix == 0 && modeSeven == 0)) {
              cghrValue = 1; // file found
              inputStream = assetManager.open(fileName);
              inputStreamReader = new InputStreamReader(inputStream);
            } else if ((externalMode == 0) && (flagA == 0 && flagB == 0 && flagC == 1 && modeFour == 0 && modeFive == 0 && modeSix == 0 && modeSeven == 0)) {
              cghrValue = 1; // file found
              inputStream = assetManager.open(fileName);
              inputStreamReader = new InputStreamReader(inputStream);
            } else if ((externalMode == 0) && (flagA == 0 && flagB == 0 && flagC == 0 && modeFour == 1 && modeFive == 0 && modeSix == 0 && modeSeven == 0)) {
              cghrValue = 1; // file found
              inputStream = assetManager.open(fileName);
              inputStreamReader = new InputStreamReader(inputStream);
            } else if ((externalMode == 0) && (flagA == 0 && flagB == 0 && flagC == 0 && modeFour == 0 && modeFive == 1 && modeSix == 0 && modeSeven == 0)) {
              cghrValue = 1; // file found
              inputStream = assetManager.open(fileName);
              inputStreamReader = new InputStreamReader(inputStream);
            } else if ((externalMode == 0) && (flagA == 0 && flagB == 0 && flagC == 0 && modeFour == 0 && modeFive == 0 && modeSix == 1 && modeSeven == 0)) {
              cghrValue = 1; // file found
              inputStream = assetManager.open(fileName);
              inputStreamReader = new InputStreamReader(inputStream);
            } else if ((externalMode == 0) && (flagA == 0 && flagB == 0 && flagC == 0 && modeFour == 0 && modeFive == 0 && modeSix == 0 && modeSeven == 1)) {
              cghrValue = 1; // file found
              inputStream = assetManager.open(fileName);
              inputStreamReader = new InputStreamReader(inputStream);
            } else if ((externalMode == 1) && (flagA == 0 && flagB == 0 && flagC == 0 && modeFour == 0 && modeFive == 0 && modeSix == 0 && modeSeven == 0)) {
              String fPath;
              File file;
              if (directoryPath.substring(directoryPath.length() - 1) == "/") {
                fPath = directoryPath + fileName;
                file = new File(fPath);
              } else {
                fPath = directoryPath + "/" + fileName;
                file = new File(fPath);
              }

              // Shortens the path shown in the message by removing the external storage root. For
              // example, a root of "/storage/emulated/0" and a directoryPath of
              // "/storage/emulated/0/data" give "//data", which the next line folds to "/data".
              externalRootPath = Environment.getExternalStorageDirectory().getPath();
              displayPath = directoryPath.replace(externalRootPath, "/");
              displayPath = displayPath.replace("//", "/");

              if (file.exists()) {
                cghrValue = 1;
                inputStream = new FileInputStream(file);
                inputStreamReader = new InputStreamReader(inputStream);
              } else {

                cghrValue = 0; // file not found

                hintText.setVisibility(View.GONE);

                // The message is posted on a Handler bound to the current thread's looper and
                // shown 100 ms later, after the hint has been hidden.
                new Handler().postDelayed(new Runnable() {
                  @Override
                  public void run() {
                    errorToast.setText(getString(R.string.t_deo_5_xxxx) + fileName + getString(R.string.t_deo_6_xxxx) + displayPath);
                    errorToast.show();
                  }
                }, 100);
              }
            }

            // show the raw file content
            if (cghrValue == 1) {

              bufferedReader = new BufferedReader(inputStreamReader);

              // The whole file is held as one string, with every line ending in "\n", even when
              // the file's last line had no line break.
              String previewText = "";
              String eachRow;
              while ((eachRow = bufferedReader.readLine()) != null) {
                previewText = previewText + eachRow + "\n";
              }

              contentView.setText(previewText);

              bufferedReader.close();

              if (inputStreamReader != null)
                inputStreamReader.close();
            }

            // A missing external file ends the call here. Nothing was opened for it, so nothing
            // needs closing.
            if (cghrValue != 1) {
              return;
            }

            // reopen the same source for parsing
            if ((externalMode == 0) && (flagA == 1 && flagB == 0 && flagC == 0 && modeFour == 0 && modeFive == 0 && modeSix == 0 && modeSeven == 0)) {
              // The preview pass read its stream to the end and closed it, so parsing needs a
              // fresh stream. The conditions mirror the ones above so that the same source is
              // read.
              inputStream = assetManager.open(fileName);
              inputStreamReader = new InputStreamReader(inputStream);
            } else if ((externalMode == 0) && (flagA == 0 && flagB == 1 && flagC == 0 && modeFour == 0 && modeFive == 0 && modeSix == 0 && modeSeven == 0)) {
              inputStream = assetManager.open(fileName);
              inputStreamReader = new InputStreamReader(inputStream);
            } else if ((externalMode == 0) && (flagA == 0 && flagB == 0 && flagC == 1 && modeFour == 0 && modeFive == 0 && modeSix == 0 && modeSeven == 0)) {
              inputStream = assetManager.open(fileName);
              inputStreamReader = new InputStreamReader(inputStream);
            } else if ((externalMode == 0) && (flagA == 0 && flagB == 0 && flagC == 0 && modeFour == 1 && modeFive == 0 && modeSix == 0 && modeSeven == 0)) {
              inputStream = assetManager.open(fileName);
              inputStreamReader = new InputStreamReader(inputStream);
            } else if ((externalMode == 0) && (flagA == 0 && flagB == 0 && flagC == 0 && modeFour == 0 && modeFive == 1 && modeSix == 0 && modeSeven == 0)) {
              inputStream = assetManager.open(fileName);
              inputStreamReader = new InputStreamReader(inputStream);
            } else if ((externalMode == 0) && (flagA == 0 && flagB == 0 && flagC == 0 && modeFour == 0 && modeFive == 0 && modeSix == 1 && modeSeven == 0)) {
              inputStream = assetManager.open(fileName);
              inputStreamReader = new InputStreamReader(inputStream);
            } else if ((externalMode == 0) && (flagA == 0 && flagB == 0 && flagC == 0 && modeFour == 0 && modeFive == 0 && modeSix == 0 && modeSeven == 1)) {
              inputStream = assetManager.open(fileName);
              inputStreamReader = new InputStreamReader(inputStream);
            } else if ((externalMode == 1) && (flagA == 0 && flagB == 0 && flagC == 0 && modeFour == 0 && modeFive == 0 && modeSix == 0 && modeSeven == 0)) {
              File file;

              if (directoryPath.substring(directoryPath.length() - 1) == "/") {
                file = new File(directoryPath + fileName);
              } else {
                file = new File(directoryPath + "/" + fileName);
              }
              inputStream = new FileInputStream(file);
              inputStreamReader = new InputStreamReader(inputStream);
            }

          } catch (IOException ioException) {
            // An open or preview read failure skips the parse and goes to the failure block after
            // the labelled block.
            break fileError;
          }

          try {

            bufferedReader = new BufferedReader(inputStreamReader);
            parseFailed = 0;

            // Only slots 1 to 5 are filled; slot 0 stays null.
            blockNames = new String[6];
            blockRowCounts = new int[6];

            blockNames[1] = getString(R.string.deo_69_xxxx);
            blockNames[2] = getString(R.string.deo_70_xxxx);
            blockNames[3] = getString(R.string.deo_71_xxxx);
            blockNames[4] = getString(R.string.deo_72_xxxx);
            blockNames[5] = getString(R.string.deo_73_xxxx);

            a1NameString = blockNames[1];
            a1SDTVar = blockNames[2];
            a2_b1_NameString = blockNames[3];
            a2_b1_SD_NameString = blockNames[4];
            a1b1_NameString = blockNames[5];

            // All result lists, counters and blank markers are reset so that a second load does
            // not add to the previous table.
            entryList = new ArrayList<>();
            extraList = new ArrayList<>();
            column0Values = new ArrayList<>();
            column1Values = new ArrayList<>();
            column2Values = new ArrayList<>();
            column3Values = new ArrayList<>();
            column4Values = new ArrayList<>();
            column5Values = new ArrayList<>();
            column6Values = new ArrayList<>();
            column7Values = new ArrayList<>();
            column8Values = new ArrayList<>();
            column9Values = new ArrayList<>();
            col0Count = 0;
            col1Count = 0;
            col2Count = 0;
            col3Count = 0;
            col4Count = 0;
            col5Count = 0;
            col6Count = 0;
            col7Count = 0;
            col8Count = 0;
            col9Count = 0;
            dataRowIndex = 0;

            col0Blank = 0;
            col1Blank = 0;
            col2Blank = 0;
            col3Blank = 0;
            col4Blank = 0;
            col5Blank = 0;
            col6Blank = 0;
            col7Blank = 0;
            col8Blank = 0;
            col9Blank = 0;
            columnCount2 = 0;
            colorIndex = 0;
            dateRowFlag = 0;

            if (parseFailed == 0) {

              String bufferedReaderRow;
              String inValueArray;
              int a;
              int z;
              // Counts numeric rows accepted by the header scan; only the first one sets
              // colorIndex.
              int singleRowCount = 0;

              lineIndex = 0;

              blankLineFlag = 0;
              pendingIndex = 0;

              // skip header lines until the first numeric row
              while ((bufferedReaderRow = bufferedReader.readLine()) != null) {
                // Header scan. Blank lines and lines that fit no row layout are skipped. A line
                // that fits a layout is split, and the scan stops at the first row with a numeric
                // field or at an error.
                knotOffset = 0;

                if (bufferedReaderRow.trim().isEmpty()) {
                  lineIndex = lineIndex + 1;
                  blankLineFlag = 1;
                  pendingIndex = 0;
                  knotOffset = 0;
                  continue;
                }

                lineIndex = lineIndex + 1;

                boolean dataRow = false;
                // With '.' as the decimal mark, comma, semicolon, whitespace and quoted rows are
                // data layouts. With ',' the plain comma layout is left out, because the comma is
                // part of the numbers. Any other decimalSeparator makes no line a data row, so
                // nothing is parsed.
                if (String.valueOf(decimalSeparator).equals(".")) {
                  if ((bufferedReaderRow.matches(quotedRowPattern) && bufferedReaderRow.matches(quotedCommaPattern))
                      || (bufferedReaderRow.matches(quotedRowPattern) && bufferedReaderRow.matches(quotedSemicolonPattern))
                      || (bufferedReaderRow.matches(quotedRowPattern) && bufferedReaderRow.matches(quotedSpacePattern))
                      || bufferedReaderRow.matches(commaPattern)
                      || bufferedReaderRow.matches(semicolonPattern)
                      || bufferedReaderRow.matches(spacePattern)) {
                    dataRow = true;
                  }
                }
                if (!dataRow && String.valueOf(decimalSeparator).equals(",")) {
                  if ((bufferedReaderRow.matches(quotedRowPattern) && bufferedReaderRow.matches(quotedCommaPattern))
                      || (bufferedReaderRow.matches(quotedRowPattern) && bufferedReaderRow.matches(quotedSemicolonPattern))
                      || (bufferedReaderRow.matches(quotedRowPattern) && bufferedReaderRow.matches(quotedSpacePattern))
                      || bufferedReaderRow.matches(semicolonPattern)
                      || bufferedReaderRow.matches(spacePattern)) {
                    dataRow = true;
                  }
                }

                if (!dataRow) {
                  blankLineFlag = 0;
                  pendingIndex = 1;
                  lineIndex = lineIndex + 1;
                  continue;
                }

                blankLineFlag = 0;
                pendingIndex = 0;
                knotOffset = 1;

                // Rows with quoted fields are split by hand instead of with String.split, so a
                // separator inside quotes does not cut the field.
                if ((String.valueOf(decimalSeparator).equals(".") || String.valueOf(decimalSeparator).equals(","))
                    && ((bufferedReaderRow.matches(quotedRowPattern) && bufferedReaderRow.matches(quotedCommaPattern))
                    || (bufferedReaderRow.matches(quotedRowPattern) && bufferedReaderRow.matches(quotedSemicolonPattern))
                    || (bufferedReaderRow.matches(quotedRowPattern) && bufferedReaderRow.matches(quotedSpacePattern)))) {

                  // row with quoted fields: split it by hand
                  tokenList = new ArrayList<String>();
                  // lineIndex is reused as the character cursor from here on, so its count of
                  // lines read is overwritten on every quoted row.
                  lineIndex = 0;

                  for (a = 0; a <= (bufferedReaderRow.length() - 1); a++) { }

                  if (String.valueOf(decimalSeparator).equals(".")) {

                    while (lineIndex < bufferedReaderRow.length()) {

                      // A quote starts a field that runs up to the next quote. The cursor then
                      // lands one past the closing quote. For example, in "a b",3 the field is a
                      // b, the cursor stops on the comma, and the comma branch takes 3, giving ["a
                      // b", "3"]. With no closing quote the field runs to the end of the row and
                      // the cursor is set past it, which ends the walk.
                      if (bufferedReaderRow.charAt(lineIndex) == '\"') {
                        inValueArray = "";
                        for (a = lineIndex + 1; a <= (bufferedReaderRow.length() - 1); a++) {
                          inValueArray = inValueArray + bufferedReaderRow.charAt(a);
                          if ((a <= (bufferedReaderRow.length() - 2)) && (bufferedReaderRow.charAt(a + 1) == '\"')) {
                            a = a + 2;
                            lineIndex = a;
                            break;
                          } else {
                            if (a == (bufferedReaderRow.length() - 1)) {
                              lineIndex = (a + 1) + 1;
                            }
                          }
                        }
                        tokenList.add(inValueArray);
                        for (z = 0; z < tokenList.size(); z++) { }

                      } else if ((Character.isWhitespace(bufferedReaderRow.charAt(lineIndex))) && (lineIndex <= (bufferedReaderRow.length() - 2))
                          && ((bufferedReaderRow.charAt(lineIndex + 1) == '.') || (Character.isLetterOrDigit(bufferedReaderRow.charAt(lineIndex + 1))))) {
                        // A separator followed by '.', a letter or a digit starts a field just
                        // after it. The separator is whitespace here, and ',' or ';' in the next
                        // two branches. The field ends before the next whitespace, ',' or ';', or
                        // at the end of the row.
                        inValueArray = "";
                        for (a = lineIndex + 1; a <= (bufferedReaderRow.length() - 1); a++) {
                          inValueArray = inValueArray + bufferedReaderRow.charAt(a);
                          if ((a <= (bufferedReaderRow.length() - 2)) && ((Character.isWhitespace(bufferedReaderRow.charAt(a + 1)))
                              || (bufferedReaderRow.charAt(a + 1) == ',') || (bufferedReaderRow.charAt(a + 1) == ';'))) {
                            lineIndex = a + 1;
                            break;
                          }
                          if (a == (bufferedReaderRow.length() - 1)) {
                            lineIndex = a + 1;
                          }
                        }
                        tokenList.add(inValueArray);
                        for (z = 0; z < tokenList.size(); z++) { }

                      } else if ((bufferedReaderRow.charAt(lineIndex) == ',') && (lineIndex <= (bufferedReaderRow.length() - 2))
                          && ((bufferedReaderRow.charAt(lineIndex + 1) == '.') || (Character.isLetterOrDigit(bufferedReaderRow.charAt(lineIndex + 1))))) {
                        inValueArray = "";
                        for (a = lineIndex + 1; a <= (bufferedReaderRow.length() - 1); a++) {
                          inValueArray = inValueArray + bufferedReaderRow.charAt(a);
                          if ((a <= (bufferedReaderRow.length() - 2)) && ((Character.isWhitespace(bufferedReaderRow.charAt(a + 1)))
                              || (bufferedReaderRow.charAt(a + 1) == ',') || (bufferedReaderRow.charAt(a + 1) == ';'))) {
                            lineIndex = a + 1;
                            break;
                          }
                          if (a == (bufferedReaderRow.length() - 1)) {
                            lineIndex = a + 1;
                          }
                        }
                        tokenList.add(inValueArray);
                        for (z = 0; z < tokenList.size(); z++) { }

                      } else if ((bufferedReaderRow.charAt(lineIndex) == ';') && (lineIndex <= (bufferedReaderRow.length() - 2))
                          && ((bufferedReaderRow.charAt(lineIndex + 1) == '.') || (Character.isLetterOrDigit(bufferedReaderRow.charAt(lineIndex + 1))))) {
                        inValueArray = "";
                        for (a = lineIndex + 1; a <= (bufferedReaderRow.length() - 1); a++) {
                          inValueArray = inValueArray + bufferedReaderRow.charAt(a);
                          if ((a <= (bufferedReaderRow.length() - 2)) && ((Character.isWhitespace(bufferedReaderRow.charAt(a + 1)))
                              || (bufferedReaderRow.charAt(a + 1) == ',') || (bufferedReaderRow.charAt(a + 1) == ';'))) {
                            lineIndex = a + 1;
                            break;
                          }
                          if (a == (bufferedReaderRow.length() - 1)) {
                            lineIndex = a + 1;
                          }
                        }
                        tokenList.add(inValueArray);
                        for (z = 0; z < tokenList.size(); z++) { }

                      } else if ((bufferedReaderRow.charAt(lineIndex) != '.') && (!Character.isLetterOrDigit(bufferedReaderRow.charAt(lineIndex)))) {
                        // Any other character that is neither '.' nor a letter or digit is stepped
                        // over, so runs of separators produce no empty fields.
                        lineIndex = lineIndex + 1;

                      } else {
                        // A field that starts right at the cursor, for example at the beginning of
                        // the row, is taken the same way, including its first character.
                        inValueArray = "";
                        for (a = lineIndex; a <= (bufferedReaderRow.length() - 1); a++) {
                          inValueArray = inValueArray + bufferedReaderRow.charAt(a);
                          if ((a <= (bufferedReaderRow.length() - 2)) && ((Character.isWhitespace(bufferedReaderRow.charAt(a + 1)))
                              || (bufferedReaderRow.charAt(a + 1) == ',') || (bufferedReaderRow.charAt(a + 1) == ';'))) {
                            lineIndex = a + 1;
                            break;
                          }
                          if (a == (bufferedReaderRow.length() - 1)) {
                            lineIndex = a + 1;
                          }
                        }
                        tokenList.add(inValueArray);
                        for (z = 0; z < tokenList.size(); z++) { }
                      }
                    }

                  } else if (String.valueOf(decimalSeparator).equals(",")) {

                    // Same walk for ',' as the decimal mark, except that a comma ends a field only
                    // when the character after it, if any, is neither a quote nor whitespace, and a
                    // ';' always ends it.
                    while (lineIndex < bufferedReaderRow.length()) {

                      if (bufferedReaderRow.charAt(lineIndex) == '\"') {
                        inValueArray = "";
                        for (a = lineIndex + 1; a <= (bufferedReaderRow.length() - 1); a++) {
                          inValueArray = inValueArray + bufferedReaderRow.charAt(a);
                          if ((a <= (bufferedReaderRow.length() - 2)) && (bufferedReaderRow.charAt(a + 1) == '\"')) {
                            a = a + 2;
                            lineIndex = a;
                            break;
                          } else {
                            if (a == (bufferedReaderRow.length() - 1)) {
                              lineIndex = (a + 1) + 1;
                            }
                          }
                        }
                        tokenList.add(inValueArray);
                        for (z = 0; z < tokenList.size(); z++) { }

                      } else if ((Character.isWhitespace(bufferedReaderRow.charAt(lineIndex))) && (lineIndex <= (bufferedReaderRow.length() - 2))
                          && (((bufferedReaderRow.charAt(lineIndex + 1) == ',') && (lineIndex <= (bufferedReaderRow.length() - 3)) && (bufferedReaderRow.charAt(lineIndex + 2) != '\"') && (!Character.isWhitespace(bufferedReaderRow.charAt(lineIndex + 2))))
                          || (Character.isLetterOrDigit(bufferedReaderRow.charAt(lineIndex + 1))))) {
                        inValueArray = "";
                        for (a = lineIndex + 1; a <= (bufferedReaderRow.length() - 1); a++) {
                          inValueArray = inValueArray + bufferedReaderRow.charAt(a);
                          if (a <= (bufferedReaderRow.length() - 2)) {
                            if (Character.isWhitespace(bufferedReaderRow.charAt(a + 1))) {
                              lineIndex = a + 1;
                              break;
                            }
                            if ((bufferedReaderRow.charAt(a + 1) == ',') && (((a + 2) == bufferedReaderRow.length()) || ((bufferedReaderRow.charAt(a + 2) != '\"') && (!Character.isWhitespace(bufferedReaderRow.charAt(a + 2)))))) {
                              lineIndex = a + 1;
                              break;
                            }
                            if (bufferedReaderRow.charAt(a + 1) == ';') {
                              lineIndex = a + 1;
                              break;
                            }
                          }
                          if (a == (bufferedReaderRow.length() - 1)) {
                            lineIndex = a + 1;
                          }
                        }
                        tokenList.add(inValueArray);
                        for (z = 0; z < tokenList.size(); z++) { }

                      } else if ((bufferedReaderRow.charAt(lineIndex) == ',') && (lineIndex <= (bufferedReaderRow.length() - 2))
                          && (((bufferedReaderRow.charAt(lineIndex + 1) == ',') && (lineIndex <= (bufferedReaderRow.length() - 3)) && (bufferedReaderRow.charAt(lineIndex + 2) != '\"') && (!Character.isWhitespace(bufferedReaderRow.charAt(lineIndex + 2))))
                          || (Character.isLetterOrDigit(bufferedReaderRow.charAt(lineIndex + 1))))) {
                        inValueArray = "";
                        for (a = lineIndex + 1; a <= (bufferedReaderRow.length() - 1); a++) {
                          inValueArray = inValueArray + bufferedReaderRow.charAt(a);
                          if (a <= (bufferedReaderRow.length() - 2)) {
                            if (Character.isWhitespace(bufferedReaderRow.charAt(a + 1))) {
                              lineIndex = a + 1;
                              break;
                            }
                            if ((bufferedReaderRow.charAt(a + 1) == ',') && (((a + 2) == bufferedReaderRow.length()) || ((bufferedReaderRow.charAt(a + 2) != '\"') && (!Character.isWhitespace(bufferedReaderRow.charAt(a + 2)))))) {
                              lineIndex = a + 1;
                              break;
                            }
                            if (bufferedReaderRow.charAt(a + 1) == ';') {
                              lineIndex = a + 1;
                              break;
                            }
                          }
                          if (a == (bufferedReaderRow.length() - 1)) {
                            lineIndex = a + 1;
                          }
                        }
                        tokenList.add(inValueArray);
                        for (z = 0; z < tokenList.size(); z++) { }

                      } else if ((bufferedReaderRow.charAt(lineIndex) == ';') && (lineIndex <= (bufferedReaderRow.length() - 2))
                          && (((bufferedReaderRow.charAt(lineIndex + 1) == ',') && (lineIndex <= (bufferedReaderRow.length() - 3)) && (bufferedReaderRow.charAt(lineIndex + 2) != '\"') && (!Character.isWhitespace(bufferedReaderRow.charAt(lineIndex + 2))))
                          || (Character.isLetterOrDigit(bufferedReaderRow.charAt(lineIndex + 1))))) {
                        inValueArray = "";
                        for (a = lineIndex + 1; a <= (bufferedReaderRow.length() - 1); a++) {
                          inValueArray = inValueArray + bufferedReaderRow.charAt(a);
                          if (a <= (bufferedReaderRow.length() - 2)) {
                            if (Character.isWhitespace(bufferedReaderRow.charAt(a + 1))) {
                              lineIndex = a + 1;
                              break;
                            }
                            if ((bufferedReaderRow.charAt(a + 1) == ',') && (((a + 2) == bufferedReaderRow.length()) || ((bufferedReaderRow.charAt(a + 2) != '\"') && (!Character.isWhitespace(bufferedReaderRow.charAt(a + 2)))))) {
                              lineIndex = a + 1;
                              break;
                            }
                            if (bufferedReaderRow.charAt(a + 1) == ';') {
                              lineIndex = a + 1;
                              break;
                            }
                          }
                          if (a == (bufferedReaderRow.length() - 1)) {
                            lineIndex = a + 1;
                          }
                        }
                        tokenList.add(inValueArray);
                        for (z = 0; z < tokenList.size(); z++) { }

                      } else if (((bufferedReaderRow.charAt(lineIndex) != ',') || (lineIndex == (bufferedReaderRow.length() - 1)) || ((bufferedReaderRow.charAt(lineIndex + 1) == '\"') || (Character.isWhitespace(bufferedReaderRow.charAt(lineIndex + 1)))))
                          && (!Character.isLetterOrDigit(bufferedReaderRow.charAt(lineIndex)))) {
                        lineIndex = lineIndex + 1;

                      } else {
                        inValueArray = "";
                        for (a = lineIndex; a <= (bufferedReaderRow.length() - 1); a++) {
                          inValueArray = inValueArray + bufferedReaderRow.charAt(a);
                          if (a <= (bufferedReaderRow.length() - 2)) {
                            if (Character.isWhitespace(bufferedReaderRow.charAt(a + 1))) {
                              lineIndex = a + 1;
                              break;
                            }
                            if ((bufferedReaderRow.charAt(a + 1) == ',') && (((a + 2) == bufferedReaderRow.length()) || ((bufferedReaderRow.charAt(a + 2) != '\"') && (!Character.isWhitespace(bufferedReaderRow.charAt(a + 2)))))) {
                              lineIndex = a + 1;
                              break;
                            }
                            if (bufferedReaderRow.charAt(a + 1) == ';') {
                              lineIndex = a + 1;
                              break;
                            }
                          }
                          if (a == (bufferedReaderRow.length() - 1)) {
                            lineIndex = a + 1;
                          }
                        }
                        tokenList.add(inValueArray);
                        for (z = 0; z < tokenList.size(); z++) { }
                      }
                    }
                  }

                  // The tokens are copied into betaNames, which from here on holds the row being
                  // processed, whatever layout it came from.
                  quotedValues = new String[tokenList.size()];
                  tokenList.toArray(quotedValues);
                  betaNames = quotedValues.clone();

                  for (int c = 0; c < tokenList.size(); c++) { }
                  for (int c = 0; c < tokenList.size(); c++) { }

                } else if (String.valueOf(decimalSeparator).equals(".") && bufferedReaderRow.matches(commaPattern)) {
                  // The comma split applies only with '.' as the decimal mark. With ',' a
                  // comma-only row is never a data row.
                  splitDelimiter = ",";
                  // String.split drops trailing empty fields, so "1,2," gives two fields. It keeps
                  // a leading one, so ",1,2" gives ["", "1", "2"], which the step below handles.
                  betaNames = bufferedReaderRow.split(splitDelimiter);
                } else if (bufferedReaderRow.matches(semicolonPattern)) {
                  splitDelimiter = ";";
                  betaNames = bufferedReaderRow.split(splitDelimiter);
                } else if (bufferedReaderRow.matches(spacePattern)) {
                  // One or more whitespace characters split the row, so "1  2\t3" gives ["1", "2",
                  // "3"].
                  splitDelimiter = "\\s*\\s";
                  betaNames = bufferedReaderRow.split(splitDelimiter);
                } else {
                  // A data row that fits none of the split layouts ends parsing with an error.
                  stateD2 = 1;
                  break;
                }

                fieldCount = betaNames.length;
                columnCount2 = fieldCount;

                for (int c = 0; c < columnCount2; c++) { }

                // drop the empty field left by a leading separator
                if ((String.valueOf(decimalSeparator).equals(".") && (bufferedReaderRow.matches(commaPattern)
                    || bufferedReaderRow.matches(semicolonPattern)
                    || bufferedReaderRow.matches(spacePattern)))
                    || (String.valueOf(decimalSeparator).equals(",") && (bufferedReaderRow.matches(semicolonPattern)
                    || bufferedReaderRow.matches(spacePattern)))) {

                  // Only a leading empty field is dropped. Values shift left and the count shrinks
                  // by one, but the array keeps its length, so only the first columnCount2 entries
                  // count. For example, ["", "1", "2"] becomes ["1", "2", "2"] with a count of 2.
                  if (betaNames[0].isEmpty()) {
                    for (int c = 1; c < fieldCount; c++) {
                      betaNames[c - 1] = betaNames[c];
                    }
                    fieldCount = fieldCount - 1;
                    columnCount2 = fieldCount;
                  }
                  for (int c = 0; c < columnCount2; c++) { }
                }

                // With ',' as the decimal mark, commas in each field become dots, so "3,25" reads
                // as 3.25. Fields made only of two or more ASCII letters are left alone.
                if (String.valueOf(decimalSeparator).equals(",")) {
                  for (int c = 0; c < columnCount2; c++) {
                    if (!betaNames[c].matches("[[a-z][A-Z]]{2,}")) {
                      betaNames[c] = betaNames[c].replace(",", ".");
                    }
                  }
                }

                for (int c = 0; c < columnCount2; c++) { }

                maxColumnCount = columnCount2;
                dateParsed = 0;

                // the first column that parses as a date holds the time axis
                for (int i = 0; i < columnCount2; i++) {
                  // Fields are trimmed before the date test so that surrounding spaces do not stop
                  // a parse.
                  betaNames[i] = betaNames[i].trim();

                  try {
                    // DateFormat.parse reads from the start of the text and throws ParseException
                    // when it cannot. Here that exception only means the cell is not a date, and
                    // the next column is tried.
                    parsedDate = dateFormat.parse(betaNames[i]);

                    // The cell is replaced by its epoch milliseconds written as a double. For
                    // example, 86400000 becomes "8.64E7", which the exponent pattern below accepts
                    // as a number.
                    startTime = parsedDate.getTime();
                    timeValue = ((double) (startTime));
                    timeString = String.valueOf(timeValue);
                    betaNames[i] = timeString;

                    dateLabels.add(dateFormat.format(parsedDate));

                    // Only this first date column is remembered; later rows try a date in
                    // dateColumnIndex alone. dateLabels keeps the formatted text of each parsed
                    // date.
                    dateColumnIndex = i;
                    dateParsed = 1;
                    break;
                  } catch (ParseException e) { }
                }

                knotOffset = 0;
                numericRow = 0;
                // One numeric field is enough for the whole row to count as numeric. Accepted
                // forms include "42", "-3.", ".5", "1e-3" and "2.5E+4". "1,5" before comma
                // conversion, "NaN" and an empty field are not accepted.
                for (int j = 0; j < columnCount2; j++) {
                  if ((betaNames[j].matches("\\s*[+-]?\\d+\\.?\\d*\\s*"))
                      || (betaNames[j].matches("\\s*[+-]?\\d*\\.?\\d+\\s*"))
                      || (betaNames[j].matches("\\s*[+-]?\\d+\\.?\\d*[eE]{1}[+-]?\\d+\\s*"))
                      || (betaNames[j].matches("\\s*[+-]?\\d*\\.?\\d+[eE]{1}[+-]?\\d+\\s*"))) {
                    knotOffset = 1;
                    numericRow = 1;
                  }
                }

                // Values of columns 0 to 9 are stored as trimmed strings; columns past index 9 are
                // dropped.
                if (knotOffset == 1) {
                  for (int j = 0; j < columnCount2; j++) {
                    if (j == 0) {
                      // A blank cell in the first numeric row is an error and stops parsing.
                      if (!betaNames[j].matches("\\s*")) {
                        column0Values.add(betaNames[j].trim());
                        col0Count = col0Count + 1;
                      } else {
                        col0Blank = 1;
                        stateD2 = 1;
                      }
                    } else if (j == 1) {
                      if (!betaNames[j].matches("\\s*")) {
                        column1Values.add(betaNames[j].trim());
                        col1Count = col1Count + 1;
                      } else {
                        col1Blank = 1;
                        stateD2 = 1;
                      }
                    } else if (j == 2) {
                      if (!betaNames[j].matches("\\s*")) {
                        column2Values.add(betaNames[j].trim());
                        col2Count = col2Count + 1;
                      } else {
                        col2Blank = 1;
                        stateD2 = 1;
                      }
                    } else if (j == 3) {
                      if (!betaNames[j].matches("\\s*")) {
                        column3Values.add(betaNames[j].trim());
                        col3Count = col3Count + 1;
                      } else {
                        col3Blank = 1;
                        stateD2 = 1;
                      }
                    } else if (j == 4) {
                      if (!betaNames[j].matches("\\s*")) {
                        column4Values.add(betaNames[j].trim());
                        col4Count = col4Count + 1;
                      } else {
                        col4Blank = 1;
                        stateD2 = 1;
                      }
                    } else if (j == 5) {
                      if (!betaNames[j].matches("\\s*")) {
                        column5Values.add(betaNames[j].trim());
                        col5Count = col5Count + 1;
                      } else {
                        col5Blank = 1;
                        stateD2 = 1;
                      }
                    } else if (j == 6) {
                      if (!betaNames[j].matches("\\s*")) {
                        column6Values.add(betaNames[j].trim());
                        col6Count = col6Count + 1;
                      } else {
                        col6Blank = 1;
                        stateD2 = 1;
                      }
                    } else if (j == 7) {
                      if (!betaNames[j].matches("\\s*")) {
                        column7Values.add(betaNames[j].trim());
                        col7Count = col7Count + 1;
                      } else {
                        col7Blank = 1;
                        stateD2 = 1;
                      }
                    } else if (j == 8) {
                      if (!betaNames[j].matches("\\s*")) {
                        column8Values.add(betaNames[j].trim());
                        col8Count = col8Count + 1;
                      } else {
                        col8Blank = 1;
                        stateD2 = 1;
                      }
                    } else if (j == 9) {
                      if (!betaNames[j].matches("\\s*")) {
                        column9Values.add(betaNames[j].trim());
                        col9Count = col9Count + 1;
                      } else {
                        col9Blank = 1;
                        stateD2 = 1;
                      }
                    }
                  }
                }

                if (stateD2 == 1) {
                  break;
                }

                // colorIndex takes the column count of the first numeric row; results are used
                // only when it is at least 2.
                if ((blankLineFlag == 0) && (knotOffset == 1)) {
                  singleRowCount = singleRowCount + 1;
                  dateRowFlag = 1;
                  if (singleRowCount == 1) {
                    colorIndex = columnCount2;
                  }
                }

                // A row that passed the layout test but has no numeric field, such as a header, is
                // dropped and the scan goes on.
                if (numericRow == 1) {
                  break;
                }
              }

              // read the remaining data rows
              if ((dateRowFlag == 1) && (stateD2 == 0)) {

                // Reads the data rows that follow the first numeric row. It runs only if that row
                // was found without error.
                while ((bufferedReaderRow = bufferedReader.readLine()) != null) {
                  knotOffset = 0;

                  // A blank line ends the table normally. Rows after it are not read, and the data
                  // gathered so far stands.
                  if (bufferedReaderRow.trim().isEmpty()) {
                    lineIndex = lineIndex + 1;
                    blankLineFlag = 1;
                    pendingIndex = 0;
                    knotOffset = 0;
                    break;
                  }

                  lineIndex = lineIndex + 1;

                  boolean dataRow = false;
                  if (String.valueOf(decimalSeparator).equals(".")) {
                    if ((bufferedReaderRow.matches(quotedRowPattern) && bufferedReaderRow.matches(quotedCommaPattern))
                        || (bufferedReaderRow.matches(quotedRowPattern) && bufferedReaderRow.matches(quotedSemicolonPattern))
                        || (bufferedReaderRow.matches(quotedRowPattern) && bufferedReaderRow.matches(quotedSpacePattern))
                        || bufferedReaderRow.matches(commaPattern)
                        || bufferedReaderRow.matches(semicolonPattern)
                        || bufferedReaderRow.matches(spacePattern)) {
                      dataRow = true;
                    }
                  }
                  if (!dataRow && String.valueOf(decimalSeparator).equals(",")) {
                    if ((bufferedReaderRow.matches(quotedRowPattern) && bufferedReaderRow.matches(quotedCommaPattern))
                        || (bufferedReaderRow.matches(quotedRowPattern) && bufferedReaderRow.matches(quotedSemicolonPattern))
                        || (bufferedReaderRow.matches(quotedRowPattern) && bufferedReaderRow.matches(quotedSpacePattern))
                        || bufferedReaderRow.matches(semicolonPattern)
                        || bufferedReaderRow.matches(spacePattern)) {
                      dataRow = true;
                    }
                  }

                  // Non-data lines are allowed only at the end of the table; pendingIndex marks
                  // that one has been seen.
                  if (!dataRow) {
                    blankLineFlag = 0;
                    pendingIndex = 1;
                    knotOffset = 0;
                    continue;
                  }

                  // a data row after a blank or non-data line ends the table
                  if ((blankLineFlag == 1) || (pendingIndex == 1)) {
                    // A data row that follows a non-data line fails the whole load.
                    stateD2 = 1;
                    break;
                  }

                  blankLineFlag = 0;
                  pendingIndex = 0;
                  knotOffset = 1;

                  if ((String.valueOf(decimalSeparator).equals(".") || String.valueOf(decimalSeparator).equals(","))
                      && ((bufferedReaderRow.matches(quotedRowPattern) && bufferedReaderRow.matches(quotedCommaPattern))
                      || (bufferedReaderRow.matches(quotedRowPattern) && bufferedReaderRow.matches(quotedSemicolonPattern))
                      || (bufferedReaderRow.matches(quotedRowPattern) && bufferedReaderRow.matches(quotedSpacePattern)))) {

                    tokenList = new ArrayList<String>();
                    // Each quoted row restarts the character cursor at 0, as in the header scan.
                    lineIndex = 0;

                    for (a = 0; a <= (bufferedReaderRow.length() - 1); a++) { }

                    if (String.valueOf(decimalSeparator).equals(".")) {

                      while (lineIndex < bufferedReaderRow.length()) {

                        if (bufferedReaderRow.charAt(lineIndex) == '\"') {
                          inValueArray = "";
                          for (a = lineIndex + 1; a <= (bufferedReaderRow.length() - 1); a++) {
                            inValueArray = inValueArray + bufferedReaderRow.charAt(a);
                            if ((a <= (bufferedReaderRow.length() - 2)) && (bufferedReaderRow.charAt(a + 1) == '\"')) {
                              a = a + 2;
                              lineIndex = a;
                              break;
                            } else {
                              if (a == (bufferedReaderRow.length() - 1)) {
                                lineIndex = (a + 1) + 1;
                              }
                            }
                          }
                          tokenList.add(inValueArray);
                          for (z = 0; z < tokenList.size(); z++) { }

                        } else if ((Character.isWhitespace(bufferedReaderRow.charAt(lineIndex))) && (lineIndex <= (bufferedReaderRow.length() - 2))
                            && ((bufferedReaderRow.charAt(lineIndex + 1) == '.') || (Character.isLetterOrDigit(bufferedReaderRow.charAt(lineIndex + 1))))) {
                          inValueArray = "";
                          for (a = lineIndex + 1; a <= (bufferedReaderRow.length() - 1); a++) {
                            inValueArray = inValueArray + bufferedReaderRow.charAt(a);
                            if ((a <= (bufferedReaderRow.length() - 2)) && ((Character.isWhitespace(bufferedReaderRow.charAt(a + 1)))
                                || (bufferedReaderRow.charAt(a + 1) == ',') || (bufferedReaderRow.charAt(a + 1) == ';'))) {
                              lineIndex = a + 1;
                              break;
                            }
                            if (a == (bufferedReaderRow.length() - 1)) {
                              lineIndex = a + 1;
                            }
                          }
                          tokenList.add(inValueArray);
                          for (z = 0; z < tokenList.size(); z++) { }

                        } else if ((bufferedReaderRow.charAt(lineIndex) == ',') && (lineIndex <= (bufferedReaderRow.length() - 2))
                            && ((bufferedReaderRow.charAt(lineIndex + 1) == '.') || (Character.isLetterOrDigit(bufferedReaderRow.charAt(lineIndex + 1))))) {
                          inValueArray = "";
                          for (a = lineIndex + 1; a <= (bufferedReaderRow.length() - 1); a++) {
                            inValueArray = inValueArray + bufferedReaderRow.charAt(a);
                            if ((a <= (bufferedReaderRow.length() - 2)) && ((Character.isWhitespace(bufferedReaderRow.charAt(a + 1)))
                                || (bufferedReaderRow.charAt(a + 1) == ',') || (bufferedReaderRow.charAt(a + 1) == ';'))) {
                              lineIndex = a + 1;
                              break;
                            }
                            if (a == (bufferedReaderRow.length() - 1)) {
                              lineIndex = a + 1;
                            }
                          }
                          tokenList.add(inValueArray);
                          for (z = 0; z < tokenList.size(); z++) { }

                        } else if ((bufferedReaderRow.charAt(lineIndex) == ';') && (lineIndex <= (bufferedReaderRow.length() - 2))
                            && ((bufferedReaderRow.charAt(lineIndex + 1) == '.') || (Character.isLetterOrDigit(bufferedReaderRow.charAt(lineIndex + 1))))) {
                          inValueArray = "";
                          for (a = lineIndex + 1; a <= (bufferedReaderRow.length() - 1); a++) {
                            inValueArray = inValueArray + bufferedReaderRow.charAt(a);
                            if ((a <= (bufferedReaderRow.length() - 2)) && ((Character.isWhitespace(bufferedReaderRow.charAt(a + 1)))
                                || (bufferedReaderRow.charAt(a + 1) == ',') || (bufferedReaderRow.charAt(a + 1) == ';'))) {
                              lineIndex = a + 1;
                              break;
                            }
                            if (a == (bufferedReaderRow.length() - 1)) {
                              lineIndex = a + 1;
                            }
                          }
                          tokenList.add(inValueArray);
                          for (z = 0; z < tokenList.size(); z++) { }

                        } else if ((bufferedReaderRow.charAt(lineIndex) != '.') && (!Character.isLetterOrDigit(bufferedReaderRow.charAt(lineIndex)))) {
                          lineIndex = lineIndex + 1;

                        } else {
                          inValueArray = "";
                          for (a = lineIndex; a <= (bufferedReaderRow.length() - 1); a++) {
                            inValueArray = inValueArray + bufferedReaderRow.charAt(a);
                            if ((a <= (bufferedReaderRow.length() - 2)) && ((Character.isWhitespace(bufferedReaderRow.charAt(a + 1)))
                                || (bufferedReaderRow.charAt(a + 1) == ',') || (bufferedReaderRow.charAt(a + 1) == ';'))) {
                              lineIndex = a + 1;
                              break;
                            }
                            if (a == (bufferedReaderRow.length() - 1)) {
                              lineIndex = a + 1;
                            }
                          }
                          tokenList.add(inValueArray);
                          for (z = 0; z < tokenList.size(); z++) { }
                        }
                      }

                    } else if (String.valueOf(decimalSeparator).equals(",")) {

                      while (lineIndex < bufferedReaderRow.length()) {

                        if (bufferedReaderRow.charAt(lineIndex) == '\"') {
                          inValueArray = "";
                          for (a = lineIndex + 1; a <= (bufferedReaderRow.length() - 1); a++) {
                            inValueArray = inValueArray + bufferedReaderRow.charAt(a);
                            if ((a <= (bufferedReaderRow.length() - 2)) && (bufferedReaderRow.charAt(a + 1) == '\"')) {
                              a = a + 2;
                              lineIndex = a;
                              break;
                            } else {
                              if (a == (bufferedReaderRow.length() - 1)) {
                                lineIndex = (a + 1) + 1;
                              }
                            }
                          }
                          tokenList.add(inValueArray);
                          for (z = 0; z < tokenList.size(); z++) { }

                        } else if ((Character.isWhitespace(bufferedReaderRow.charAt(lineIndex))) && (lineIndex <= (bufferedReaderRow.length() - 2))
                            && (((bufferedReaderRow.charAt(lineIndex + 1) == ',') && (lineIndex <= (bufferedReaderRow.length() - 3)) && (bufferedReaderRow.charAt(lineIndex + 2) != '\"') && (!Character.isWhitespace(bufferedReaderRow.charAt(lineIndex + 2))))
                            || (Character.isLetterOrDigit(bufferedReaderRow.charAt(lineIndex + 1))))) {
                          inValueArray = "";
                          for (a = lineIndex + 1; a <= (bufferedReaderRow.length() - 1); a++) {
                            inValueArray = inValueArray + bufferedReaderRow.charAt(a);
                            if (a <= (bufferedReaderRow.length() - 2)) {
                              if (Character.isWhitespace(bufferedReaderRow.charAt(a + 1))) {
                                lineIndex = a + 1;
                                break;
                              }
                              if ((bufferedReaderRow.charAt(a + 1) == ',') && (((a + 2) == bufferedReaderRow.length()) || ((bufferedReaderRow.charAt(a + 2) != '\"') && (!Character.isWhitespace(bufferedReaderRow.charAt(a + 2)))))) {
                                lineIndex = a + 1;
                                break;
                              }
                              if (bufferedReaderRow.charAt(a + 1) == ';') {
                                lineIndex = a + 1;
                                break;
                              }
                            }
                            if (a == (bufferedReaderRow.length() - 1)) {
                              lineIndex = a + 1;
                            }
                          }
                          tokenList.add(inValueArray);
                          for (z = 0; z < tokenList.size(); z++) { }

                        } else if ((bufferedReaderRow.charAt(lineIndex) == ',') && (lineIndex <= (bufferedReaderRow.length() - 2))
                            && (((bufferedReaderRow.charAt(lineIndex + 1) == ',') && (lineIndex <= (bufferedReaderRow.length() - 3)) && (bufferedReaderRow.charAt(lineIndex + 2) != '\"') && (!Character.isWhitespace(bufferedReaderRow.charAt(lineIndex + 2))))
                            || (Character.isLetterOrDigit(bufferedReaderRow.charAt(lineIndex + 1))))) {
                          inValueArray = "";
                          for (a = lineIndex + 1; a <= (bufferedReaderRow.length() - 1); a++) {
                            inValueArray = inValueArray + bufferedReaderRow.charAt(a);
                            if (a <= (bufferedReaderRow.length() - 2)) {
                              if (Character.isWhitespace(bufferedReaderRow.charAt(a + 1))) {
                                lineIndex = a + 1;
                                break;
                              }
                              if ((bufferedReaderRow.charAt(a + 1) == ',') && (((a + 2) == bufferedReaderRow.length()) || ((bufferedReaderRow.charAt(a + 2) != '\"') && (!Character.isWhitespace(bufferedReaderRow.charAt(a + 2)))))) {
                                lineIndex = a + 1;
                                break;
                              }
                              if (bufferedReaderRow.charAt(a + 1) == ';') {
                                lineIndex = a + 1;
                                break;
                              }
                            }
                            if (a == (bufferedReaderRow.length() - 1)) {
                              lineIndex = a + 1;
                            }
                          }
                          tokenList.add(inValueArray);
                          for (z = 0; z < tokenList.size(); z++) { }

                        } else if ((bufferedReaderRow.charAt(lineIndex) == ';') && (lineIndex <= (bufferedReaderRow.length() - 2))
                            && (((bufferedReaderRow.charAt(lineIndex + 1) == ',') && (lineIndex <= (bufferedReaderRow.length() - 3)) && (bufferedReaderRow.charAt(lineIndex + 2) != '\"') && (!Character.isWhitespace(bufferedReaderRow.charAt(lineIndex + 2))))
                            || (Character.isLetterOrDigit(bufferedReaderRow.charAt(lineIndex + 1))))) {
                          inValueArray = "";
                          for (a = lineIndex + 1; a <= (bufferedReaderRow.length() - 1); a++) {
                            inValueArray = inValueArray + bufferedReaderRow.charAt(a);
                            if (a <= (bufferedReaderRow.length() - 2)) {
                              if (Character.isWhitespace(bufferedReaderRow.charAt(a + 1))) {
                                lineIndex = a + 1;
                                break;
                              }
                              if ((bufferedReaderRow.charAt(a + 1) == ',') && (((a + 2) == bufferedReaderRow.length()) || ((bufferedReaderRow.charAt(a + 2) != '\"') && (!Character.isWhitespace(bufferedReaderRow.charAt(a + 2)))))) {
                                lineIndex = a + 1;
                                break;
                              }
                              if (bufferedReaderRow.charAt(a + 1) == ';') {
                                lineIndex = a + 1;
                                break;
                              }
                            }
                            if (a == (bufferedReaderRow.length() - 1)) {
                              lineIndex = a + 1;
                            }
                          }
                          tokenList.add(inValueArray);
                          for (z = 0; z < tokenList.size(); z++) { }

                        } else if (((bufferedReaderRow.charAt(lineIndex) != ',') || (lineIndex == (bufferedReaderRow.length() - 1)) || ((bufferedReaderRow.charAt(lineIndex + 1) == '\"') || (Character.isWhitespace(bufferedReaderRow.charAt(lineIndex + 1)))))
                            && (!Character.isLetterOrDigit(bufferedReaderRow.charAt(lineIndex)))) {
                          lineIndex = lineIndex + 1;

                        } else {
                          inValueArray = "";
                          for (a = lineIndex; a <= (bufferedReaderRow.length() - 1); a++) {
                            inValueArray = inValueArray + bufferedReaderRow.charAt(a);
                            if (a <= (bufferedReaderRow.length() - 2)) {
                              if (Character.isWhitespace(bufferedReaderRow.charAt(a + 1))) {
                                lineIndex = a + 1;
                                break;
                              }
                              if ((bufferedReaderRow.charAt(a + 1) == ',') && (((a + 2) == bufferedReaderRow.length()) || ((bufferedReaderRow.charAt(a + 2) != '\"') && (!Character.isWhitespace(bufferedReaderRow.charAt(a + 2)))))) {
                                lineIndex = a + 1;
                                break;
                              }
                              if (bufferedReaderRow.charAt(a + 1) == ';') {
                                lineIndex = a + 1;
                                break;
                              }
                            }
                            if (a == (bufferedReaderRow.length() - 1)) {
                              lineIndex = a + 1;
                            }
                          }
                          tokenList.add(inValueArray);
                          for (z = 0; z < tokenList.size(); z++) { }
                        }
                      }
                    }

                    quotedValues = new String[tokenList.size()];
                    tokenList.toArray(quotedValues);
                    betaNames = quotedValues.clone();

                    for (int c = 0; c < tokenList.size(); c++) { }
                    for (int c = 0; c < tokenList.size(); c++) { }

                  } else if (String.valueOf(decimalSeparator).equals(".") && bufferedReaderRow.matches(commaPattern)) {
                    splitDelimiter = ",";
                    betaNames = bufferedReaderRow.split(splitDelimiter);
                  } else if (bufferedReaderRow.matches(semicolonPattern)) {
                    splitDelimiter = ";";
                    betaNames = bufferedReaderRow.split(splitDelimiter);
                  } else if (bufferedReaderRow.matches(spacePattern)) {
                    splitDelimiter = "\\s*\\s";
                    betaNames = bufferedReaderRow.split(splitDelimiter);
                  } else {
                    stateD2 = 1;
                    break;
                  }

                  fieldCount = betaNames.length;
                  columnCount2 = fieldCount;

                  for (int c = 0; c < columnCount2; c++) { }

                  if ((String.valueOf(decimalSeparator).equals(".") && (bufferedReaderRow.matches(commaPattern)
                      || bufferedReaderRow.matches(semicolonPattern)
                      || bufferedReaderRow.matches(spacePattern)))
                      || (String.valueOf(decimalSeparator).equals(",") && (bufferedReaderRow.matches(semicolonPattern)
                      || bufferedReaderRow.matches(spacePattern)))) {

                    if (betaNames[0].isEmpty()) {
                      for (int c = 1; c < fieldCount; c++) {
                        betaNames[c - 1] = betaNames[c];
                      }
                      fieldCount--;
                      columnCount2 = fieldCount;
                    }
                    for (int c = 0; c < columnCount2; c++) { }
                  }

                  // a row may not have more columns than the rows above it
                  if (columnCount2 > maxColumnCount) {
                    stateD2 = 1;
                    break;
                  }
                  maxColumnCount = columnCount2;

                  for (int c = 0; c < columnCount2; c++) { }

                  if (String.valueOf(decimalSeparator).equals(",")) {
                    for (int c = 0; c < columnCount2; c++) {
                      if (!betaNames[c].matches("[[a-z][A-Z]]{2,}")) {
                        betaNames[c] = betaNames[c].replace(",", ".");
                      }
                    }
                  }

                  for (int c = 0; c < columnCount2; c++) { }

                  // Only the column found to hold a date in the first numeric row is parsed here.
                  // If it does not parse, the text is kept and no label is added for the row.
                  for (int i = 0; i < columnCount2; i++) {
                    if (i != dateColumnIndex) {
                      continue;
                    }
                    betaNames[i] = betaNames[i].trim();

                    try {
                      parsedDate = dateFormat.parse(betaNames[i]);

                      startTime = parsedDate.getTime();
                      timeValue = ((double) (startTime));
                      timeString = String.valueOf(timeValue);
                      betaNames[i] = timeString;

                      dateLabels.add(dateFormat.format(parsedDate));
                      break;
                    } catch (ParseException e) { }
                  }

                  // A row with no numeric field adds nothing to the columns and is not an error.
                  knotOffset = 0;

                  for (int j = 0; j < columnCount2; j++) {
                    if ((betaNames[j].matches("\\s*[+-]?\\d+\\.?\\d*\\s*"))
                        || (betaNames[j].matches("\\s*[+-]?\\d*\\.?\\d+\\s*"))
                        || (betaNames[j].matches("\\s*[+-]?\\d+\\.?\\d*[eE]{1}[+-]?\\d+\\s*"))
                        || (betaNames[j].matches("\\s*[+-]?\\d*\\.?\\d+[eE]{1}[+-]?\\d+\\s*"))) {
                      knotOffset = 1;
                    }
                  }

                  // a value below a blank cell of the same column is an error
                  if (knotOffset == 1) {
                    for (int j = 0; j < columnCount2; j++) {
                      if (j == 0) {
                        if (betaNames[j].matches("\\s*")) {
                          col0Blank = 1;
                        } else if (col0Blank == 0) {
                          column0Values.add(betaNames[j].trim());
                          col0Count = col0Count + 1;
                        } else if (col0Blank == 1) {
                          // The break leaves only the column loop. Reading goes on with the next
                          // line, but stateD2 stays 1, so the load ends with the warning.
                          stateD2 = 1;
                          break;
                        }
                      } else if (j == 1) {
                        if (betaNames[j].matches("\\s*")) {
                          col1Blank = 1;
                        } else if (col1Blank == 0) {
                          column1Values.add(betaNames[j].trim());
                          col1Count = col1Count + 1;
                        } else if (col1Blank == 1) {
                          stateD2 = 1;
                          break;
                        }
                      } else if (j == 2) {
                        if (betaNames[j].matches("\\s*")) {
                          col2Blank = 1;
                        } else if (col2Blank == 0) {
                          column2Values.add(betaNames[j].trim());
                          col2Count = col2Count + 1;
                        } else if (col2Blank == 1) {
                          stateD2 = 1;
                          break;
                        }
                      } else if (j == 3) {
                        if (betaNames[j].matches("\\s*")) {
                          col3Blank = 1;
                        } else if (col3Blank == 0) {
                          column3Values.add(betaNames[j].trim());
                          col3Count = col3Count + 1;
                        } else if (col3Blank == 1) {
                          stateD2 = 1;
                          break;
                        }
                      } else if (j == 4) {
                        if (betaNames[j].matches("\\s*")) {
                          col4Blank = 1;
                        } else if (col4Blank == 0) {
                          column4Values.add(betaNames[j].trim());
                          col4Count = col4Count + 1;
                        } else if (col4Blank == 1) {
                          stateD2 = 1;
                          break;
                        }
                      } else if (j == 5) {
                        if (betaNames[j].matches("\\s*")) {
                          col5Blank = 1;
                        } else if (col5Blank == 0) {
                          column5Values.add(betaNames[j].trim());
                          col5Count = col5Count + 1;
                        } else if (col5Blank == 1) {
                          stateD2 = 1;
                          break;
                        }
                      } else if (j == 6) {
                        if (betaNames[j].matches("\\s*")) {
                          col6Blank = 1;
                        } else if (col6Blank == 0) {
                          column6Values.add(betaNames[j].trim());
                          col6Count = col6Count + 1;
                        } else if (col6Blank == 1) {
                          stateD2 = 1;
                          break;
                        }
                      } else if (j == 7) {
                        if (betaNames[j].matches("\\s*")) {
                          col7Blank = 1;
                        } else if (col7Blank == 0) {
                          column7Values.add(betaNames[j].trim());
                          col7Count = col7Count + 1;
                        } else if (col7Blank == 1) {
                          stateD2 = 1;
                          break;
                        }
                      } else if (j == 8) {
                        if (betaNames[j].matches("\\s*")) {
                          col8Blank = 1;
                        } else if (col8Blank == 0) {
                          column8Values.add(betaNames[j].trim());
                          col8Count = col8Count + 1;
                        } else if (col8Blank == 1) {
                          stateD2 = 1;
                          break;
                        }
                      } else if (j == 9) {
                        if (betaNames[j].matches("\\s*")) {
                          col9Blank = 1;
                        } else if (col9Blank == 0) {
                          column9Values.add(betaNames[j].trim());
                          col9Count = col9Count + 1;
                        } else if (col9Blank == 1) {
                          stateD2 = 1;
                          break;
                        }
                      }
                    }
                  }
                }
              }

              if (col0Count >= 1) { for (int c = 0; c < col0Count; c++) { } }
              if (col1Count >= 1) { for (int c = 0; c < col1Count; c++) { } }
              if (col2Count >= 1) { for (int c = 0; c < col2Count; c++) { } }
              if (col3Count >= 1) { for (int c = 0; c < col3Count; c++) { } }
              if (col4Count >= 1) { for (int c = 0; c < col4Count; c++) { } }
              if (col5Count >= 1) { for (int c = 0; c < col5Count; c++) { } }
              if (col6Count >= 1) { for (int c = 0; c < col6Count; c++) { } }
              if (col7Count >= 1) { for (int c = 0; c < col7Count; c++) { } }
              if (col8Count >= 1) { for (int c = 0; c < col8Count; c++) { } }
              if (col0Count >= 10) { for (int c = 0; c < col9Count; c++) { } }
            }

            // Success needs a numeric row, at least two columns in the first such row, and no
            // error. Anything else shows the warning.
            if ((dateRowFlag == 1) && (colorIndex >= 2) && (stateD2 == 0)) {

              // dateStrings holds one label per row whose date parsed, and is empty when the table
              // has no date column.
              dateStrings = new String[dateLabels.size()];

              for (int z = 0; z < (dateLabels.size()); z++) {
                dateStrings[z] = dateLabels.get(z);
              }
              showQuestion();

              if (showMessages == 1) {
                infoToast.setText(getString(R.string.t_deo_8_xxxx));
                infoToast.show();
              }

              if (showMessages == 1) {
                // After 600 ms the hint is hidden, focus is taken from the current view, and focus
                // is handed to contentLayout through its parent.
                new Handler().postDelayed(new Runnable() {
                  @Override
                  public void run() {
                    hintText.setVisibility(View.GONE);

                    View currentFocus = getCurrentFocus();
                    if (currentFocus != null) {
                      currentFocus.clearFocus();
                    }

                    ViewParent parent = contentLayout.getParent();
                    parent.requestChildFocus(contentLayout, contentLayout);
                  }
                }, 600);
              }

            } else {
              hintText.setVisibility(View.GONE);
              warningToast.setText(getString(R.string.t_deo_7_xxxx));
              warningToast.show();
            }

          } catch (IOException ioException) {
            // A read failure during parsing counts as a layout error; the readers are still closed
            // below.
            stateD2 = 1;
            if (showMessages == 1) {
              warningToast.setText(getString(R.string.t_deo_7_xxxx));
              warningToast.show();
            }

            new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                if (showMessages == 1) {
                  hintText.setVisibility(View.GONE);
                }
              }
            }, 200);
          }

          // Runs after both a finished parse and a read failure. A close failure goes to the
          // failure block below.
          try {
            if (bufferedReader != null) {
              bufferedReader.close();
            }
            if (inputStreamReader != null) {
              inputStreamReader.close();
            }
          } catch (IOException ioException) {
            break fileError;
          }
          // Returning here keeps the normal path from reaching the failure block.
          return;
        }

        // the file could not be opened or read
        actionButton2.setVisibility(View.VISIBLE);
        // Reached only through break fileError, after an open, preview read or close failure; the
        // two buttons are made visible.
        submitButton.setVisibility(View.VISIBLE);

        stateD2 = 1;
        if (showMessages == 1) {
          infoToast.setText(getString(R.string.t_deo_9_xxxx));
          infoToast.show();
        }

        new Handler().postDelayed(new Runnable() {
          @Override
          public void run() {
            if (showMessages == 1) {
              hintText.setVisibility(View.GONE);
            }
          }
        }, 200);
      }
    }
  }

    // ---- from GRTe7u.3.java







	LinearLayout optionsLayout,fitLayout,detailsPanel,faqLayout;
	Button resetButton,clearButton,exportButton,helpButton,showFaqButton,hideFaqButton;
	TextView headerText,pathLabel,collapseLabel,equationText;
	TextView headerView,groupLabelB,alphaText;
	TextView marker,inputLabelB,inputLabelC,faqText;



	PlotSpinnerAdapter adapter;
	String bannerText,summaryText;


	float textSizeMedium,textSizeSmall,textSizeMicro,textSizeCaption;
	float density;


	HorizontalScrollView hiddenInfoScroll,infoScroll,gammaScroll,groupScrollB;

	double [] columnXNumbers,columnYNumbers;

	int sampleIndex,nameIndex,packageIndex,formulaIndex,resultIndex,savedSlot3,savedSlot9,savedSlot10,savedSlot12;
	int modeIndex,colorOffset,gridOffset,savedSlot13,savedSlot14,savedSlot15,alphaCount,betaCount,gammaCount,deltaCount;



	int eventState;
	int itemCount;
	int auxCount;

















	int checkedCount=0;



	int touchCount=0;
	int flagB2=0;


	/**
	 * Stays 0 until the spinner is touched; while 0, spinner selection callbacks do nothing.
	 */
	int flagF2=0;
	int checkboxState;
	int rowCount,currentRow,maxRows;




	int flagN3=0;


	String [] axisLabels,pad;
	ArrayList<String> alphabetList;
	List<String> labelList;


	int maxDigits=10,padding,defaultSize=25,seriesIndex;

	int [] choiceIndices,intArrayTwo;



	int sizeSmallPx,sizeLargePx,offsetXPx,offsetYPx,offsetX2Px,offsetY2Px;

	/**
	 * checkAnswers runs with checkFlag set to 1 and hasRowsFlag set to 0 beforehand.
	 */
	View.OnClickListener resetClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			checkFlag = 1;
			hasRowsFlag = 0;
			checkAnswers();
		}
	};

	View.OnClickListener nextClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			showNextStep();
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// directoryPath starts equal to the root path, so the replace turns displayPath into "/".
		// For example "/storage/emulated/0" becomes "/". The second replace collapses any doubled
		// slash.
		externalRootPath = Environment.getExternalStorageDirectory().getPath();
		directoryPath=externalRootPath;
		displayPath =directoryPath;
		displayPath = displayPath.replace(directoryPath, "/");
		displayPath = displayPath.replace("//", "/");
	
		// isFirstLaunch is 1 only on a fresh start, when no saved state is passed in.
		if(savedInstanceState ==null){
			isFirstLaunch=1;
		}
		
		else
			
			isFirstLaunch=0;
	
		// requestWindowFeature has to come before setContentView or Android throws. The feature
		// drawable can only be set after the content view exists.
		requestWindowFeature(Window.FEATURE_LEFT_ICON);

		setContentView(R.layout.bt8v5q);

		getWindow().setFeatureDrawableResource(Window.FEATURE_LEFT_ICON, R.drawable.ic_launcher);

	
		axisLabels= getResources().getStringArray(R.array.deo_4ccc_xxxx);
		dateFormatPatterns= getResources().getStringArray(R.array.deo_4cc_xxxx);

	
		// The text-size block below reads diagonalInches, contentWidth and contentHeight. They
		// must hold the current screen values before it runs.
		updateDisplaySize();
		updateDisplayMetrics();

		// text sizes scale with the shorter screen side
		if(diagonalInches<= 6.5)
		{
	
			if(contentWidth>= contentHeight ){

				//base size
				float baseSize2= contentHeight;
				textSize = baseSize2 * 0.050f;
				textSizeMedium =  baseSize2 * 0.055f;
				textSizeSmall =  baseSize2 * 0.0625f;
				buttonTextSize =  baseSize2 * 0.0465f;
				textSizeMicro =  baseSize2 * 0.0425f;
				textSizeCaption =  baseSize2 * 0.0375f;

		
			}
			else if(contentHeight > contentWidth){

				//base size
				float baseSize2= contentWidth;
				textSize = baseSize2 * 0.050f;
				textSizeMedium =  baseSize2 * 0.055f;
				textSizeSmall =  baseSize2 * 0.0625f;
				buttonTextSize =  baseSize2 * 0.0465f;
				textSizeMicro =  baseSize2 * 0.0425f;
				textSizeCaption =  baseSize2 * 0.0375f;
	

			}

		}
	
		else if(diagonalInches > 6.5 && diagonalInches <= 9.0){

			if(contentWidth>= contentHeight ){

				//base size
				float baseSize2= contentHeight;
				textSize = baseSize2 * 0.0375f;
				textSizeMedium =  baseSize2 * 0.04f;
				textSizeSmall =  baseSize2 * 0.045f;
				buttonTextSize =  baseSize2 * 0.035f;
				textSizeMicro =  baseSize2 * 0.0325f;
				textSizeCaption =  baseSize2 * 0.03f;

		
			}
			else if(contentHeight > contentWidth){

				//base size
				float baseSize2= contentWidth;
				textSize = baseSize2 * 0.0375f;
				textSizeMedium =  baseSize2 * 0.04f;
				textSizeSmall =  baseSize2 * 0.045f;
				buttonTextSize =  baseSize2 * 0.035f;
				textSizeMicro =  baseSize2 * 0.0325f;
				textSizeCaption =  baseSize2 * 0.03f;


			}

		}

		else if(diagonalInches> 9.0){

			if(contentWidth>= contentHeight ){

				//base size
				float baseSize2= contentHeight;
				textSize = baseSize2 * 0.03f;
				textSizeMedium =  baseSize2 * 0.0325f;
				textSizeSmall =  baseSize2 * 0.0375f;	
				buttonTextSize =  baseSize2 * 0.0275f;
				textSizeMicro =  baseSize2 * 0.025f;
				textSizeCaption =  baseSize2 * 0.0225f;		

		
			}
			else if(contentHeight > contentWidth){

				//base size
				float baseSize2= contentWidth;
				textSize = baseSize2 * 0.03f;
				textSizeMedium =  baseSize2 * 0.0325f;
				textSizeSmall =  baseSize2 * 0.0375f;	
				buttonTextSize =  baseSize2 * 0.0275f;
				textSizeMicro =  baseSize2 * 0.025f;
				textSizeCaption =  baseSize2 * 0.0225f;


			}

		}


		// Convert dp to pixels, rounding to nearest by adding 0.5 before truncation. At density
		// 2.75, padding = (int)(10*2.75+0.5) = 28 and seriesIndex = (int)(25*2.75+0.5) = 69.
		density = getResources().getDisplayMetrics().density;
		padding = (int) (this.maxDigits * density + 0.5f);
		seriesIndex = (int) (this.defaultSize * density + 0.5f);

		// The keyboard stays hidden when the screen opens, even though the fields can take focus.
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		loadDecimalSeparator();

		
		packageName = getPackageName();


	
		updateDisplayMetrics();

		clearState();

	
		// Four toasts are built once with styled views. Later code only changes their text and
		// calls show. The error toast and infoToastB are centred, and the other two use the
		// default position.
		errorToast=Toast.makeText(PlotFitActivity2.this, " ", Toast.LENGTH_SHORT);
		errorToast.setGravity(Gravity.CENTER, 0, 0);
		View viewA = errorToast.getView();
		if (viewA != null) { // a text toast has no view from targetSdk 30 on
		viewA.getBackground().setColorFilter(Color.DKGRAY, PorterDuff.Mode.SRC_IN);
		TextView tvA = (TextView) viewA.findViewById(android.R.id.message);
		tvA.setTextColor(Color.WHITE);
		Typeface font_bold_errorToast= Typeface.create("SANS", Typeface.NORMAL);
		tvA.setTypeface(font_bold_errorToast);
		// The size is given in raw pixels because textSizeMicro is already a pixel value derived
		// from the screen.
		tvA.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeMicro);
		}

	
		infoToast=Toast.makeText(PlotFitActivity2.this, " ", Toast.LENGTH_SHORT);
		View viewB = infoToast.getView();
		if (viewB != null) { // a text toast has no view from targetSdk 30 on
		viewB.getBackground().setColorFilter(Color.DKGRAY, PorterDuff.Mode.SRC_IN);
		TextView tvB = (TextView) viewB.findViewById(android.R.id.message);
		tvB.setTextColor(Color.WHITE);
		Typeface font_bold_infoToast= Typeface.create("SANS", Typeface.NORMAL);
		tvB.setTypeface(font_bold_infoToast);
		tvB.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeMicro);
		}
		
	
		infoToastB=Toast.makeText(PlotFitActivity2.this, " ", Toast.LENGTH_LONG);
		infoToastB.setGravity(Gravity.CENTER, 0, 0);
		View viewC = infoToastB.getView();
		if (viewC != null) { // a text toast has no view from targetSdk 30 on
		viewC.getBackground().setColorFilter(Color.DKGRAY, PorterDuff.Mode.SRC_IN);
		TextView tvC = (TextView) viewC.findViewById(android.R.id.message);
		tvC.setTextColor(Color.WHITE);
		Typeface font_bold_infoToastB= Typeface.create("SANS", Typeface.NORMAL);
		tvC.setTypeface(font_bold_infoToastB);
		tvC.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeMicro);
		}
		

		warningToast=Toast.makeText(PlotFitActivity2.this, " ", Toast.LENGTH_LONG);
		View viewD = warningToast.getView();
		if (viewD != null) { // a text toast has no view from targetSdk 30 on
		viewD.getBackground().setColorFilter(Color.DKGRAY, PorterDuff.Mode.SRC_IN);
		TextView tvD = (TextView) viewD.findViewById(android.R.id.message);
		tvD.setTextColor(Color.WHITE);
		Typeface font_bold_warningToast= Typeface.create("SANS", Typeface.NORMAL);
		tvD.setTypeface(font_bold_warningToast);
		tvD.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeMicro);
		}


	
		rootLayout = (RelativeLayout) findViewById(R.id.qwsqp9s1);
	

	
		// Status and title bar heights are read in a posted task because before the first layout
		// pass the window has not been measured.
		rootLayout.post(new Runnable() {
			@Override
			public void run() {


			
				statusBarHeight= getStatusBarHeight();

				toolbarHeight= getTitleBarHeight();



			}
			});

	
		fitLayout = (LinearLayout) findViewById(R.id.ppz12kjjkka);
		bottomPanel = (LinearLayout) findViewById(R.id.ppz13kjjkka);

	

		// fitLayout fills the space above bottomPanel, and bottomPanel is pinned to the bottom of
		// the parent. The ABOVE rule needs bottomPanel to have an id.
		RelativeLayout.LayoutParams parmsRoot = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		parmsRoot.addRule(RelativeLayout.ABOVE, bottomPanel.getId());
		fitLayout.setLayoutParams(parmsRoot); 

		RelativeLayout.LayoutParams params11 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		params11.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		bottomPanel.setLayoutParams(params11);

	
		mainScroll = (ScrollView) findViewById(R.id.qwsqp9s2);

		LinearLayout scrollContent=(LinearLayout)findViewById(R.id.qwzqp9z2);

		// Extras are read only when the intent carries a Bundle. Without one, every mode flag
		// keeps its field default of 0.
		Bundle bn=getIntent().getExtras();
		if (bn!= null) {
			activeCount1=0;
			activeCount2=0;
			activeCount3=0;
			activeCount4=0;
			activeCount5=0;
		
			externalMode = bn.getInt("INTENT_MESSAGE_owplflda");
			flagA = bn.getInt("INTENT_MESSAGE_deplflex2");
			flagB = bn.getInt("INTENT_MESSAGE_deplflex1");
			flagC = bn.getInt("INTENT_MESSAGE_deplflex3");
			modeFour = bn.getInt("INTENT_MESSAGE_lqcvrkayz114");
			modeFive = bn.getInt("INTENT_MESSAGE_lqcvrkayz115");
			modeSix = bn.getInt("INTENT_MESSAGE_lqcvrkayz116");
			modeSeven = bn.getInt("INTENT_MESSAGE_lq29s4ccxxz1");
		
			drawableName = bn.getString("INTENT_MESSAGE_drawable_name");

			// dataRowIndex holds a colour value here, not an index. It is later used as the text
			// colour of epsilonText. If no theme name matches it stays 0, which is a fully
			// transparent colour.
			if(drawableName.matches("gradient_theme_colour_1")) {
				dataRowIndex = getResources().getColor(R.color.single_deep_for_colour_theme_gradient_1);
			}
			else if(drawableName.matches("gradient_theme_colour_2")) {
				dataRowIndex = getResources().getColor(R.color.single_deep_for_colour_theme_gradient_2);
			}
			else if(drawableName.matches("gradient_theme_colour_3")) {
				dataRowIndex = getResources().getColor(R.color.single_deep_for_colour_theme_gradient_3);
			}
			else if(drawableName.matches("gradient_theme_colour_4")) {
				dataRowIndex = getResources().getColor(R.color.single_deep_for_colour_theme_gradient_4);
			}
			else if(drawableName.matches("gradient_theme_colour_5")) {
				dataRowIndex = getResources().getColor(R.color.single_deep_for_colour_theme_gradient_5);
			}
			else if(drawableName.matches("gradient_theme_colour_6")) {
				dataRowIndex = getResources().getColor(R.color.single_deep_for_colour_theme_gradient_6);
			}
	
			activeMode = bn.getInt("INTENT_MESSAGE_lq9mn8b7aju1a");
		
			// entryCount is read only in date mode. It indexes both dateFormats and axisLabels, so
			// it must be in range for both lists.
			if( activeMode == 1)
				entryCount= bn.getInt("INTENT_MESSAGE_lq9mn8b7aju11a");
	
			extraFlagJ5 = bn.getInt("INTENT_MESSAGE_lk7t13a1");
			extraFlagK5 = bn.getInt("INTENT_MESSAGE_bz6raa13a3");
	
		}


	
		marker = (TextView) findViewById(R.id.flohjqeo);
		marker.setTypeface(Typeface.create("SANS", Typeface.BOLD));
		marker.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeSmall);
	
		// matches() treats its argument as a regular expression, so each dot in these package
		// names matches any single character.
		if(packageName.matches("com.zenmevan.two_d_drag_drop_testing"))
		{
			marker.setText(this.getString(R.string.ma1_2ddp_xxxx));
			marker.setTextColor(getResources().getColor(R.color.TDDP_app_title_colour));
		}
		else if(packageName.matches("com.zenmevan.abhimonlabplotnfit"))
		{
			marker.setText(this.getString(R.string.ma1_lpnf_xxxx));
			marker.setTextColor(getResources().getColor(R.color.LPnF_app_title_colour));
		}

	

		helpButton = (Button) findViewById(R.id.lq29s4ccxxz5);
		helpButton.setVisibility(View.VISIBLE);
		helpButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
		helpButton.setTypeface(null, Typeface.BOLD);

	
		if(packageName.matches("com.zenmevan.two_d_drag_drop_testing"))
		{
		
			helpButton.setVisibility(View.GONE);

		}
		else if(packageName.matches("com.zenmevan.abhimonlabplotnfit"))
		{
		
			helpButton.setVisibility(View.VISIBLE);

		}

	

		exportButton = (Button) findViewById(R.id.lq29s4ccxxz6);
		exportButton.setVisibility(View.GONE);
		exportButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
		exportButton.setTypeface(null, Typeface.BOLD);

	
		detailsPanel = (LinearLayout) findViewById(R.id.lq29s4ccxxz7);


	
		headerView = (TextView) findViewById(R.id.ftoideo);
		headerView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

	

	
		if(packageName.matches("com.zenmevan.two_d_drag_drop_testing")
				||packageName.matches("com.zenmevan.abhimonlabplotnfit"))
		{
			// getIdentifier returns 0 when no drawable has this name, and setBackgroundResource(0)
			// then removes the background.
			blankLineFlag = getResources().getIdentifier(this.drawableName, "drawable", getPackageName()); 
			headerView.setBackgroundResource(blankLineFlag); 
		
		}


	

		detailsPanel.setVisibility(View.GONE);

		// Help and export swap places: exactly one of them is visible, and the details panel is
		// shown only while export is visible. requestChildFocus makes the parent scroll the newly
		// shown button into view.
		helpButton.setOnClickListener(new Button.OnClickListener(){
			public void onClick(View v) {	

				//Hide keyboard;
				InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

			
				helpButton.setVisibility(View.GONE);
				detailsPanel.setVisibility(View.VISIBLE);
				exportButton.setVisibility(View.VISIBLE);


				//clear focus
				View view = getCurrentFocus();
				if (view != null) {
					view.clearFocus();
				}


				exportButton.getParent().requestChildFocus(exportButton,exportButton);

			}});



		exportButton.setOnClickListener(new Button.OnClickListener(){
			public void onClick(View v) {

			//Hide keyboard;
				InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

				exportButton.setVisibility(View.GONE);
				helpButton.setVisibility(View.VISIBLE);
				detailsPanel.setVisibility(View.GONE);

				View view = getCurrentFocus();
				if (view != null) {
					view.clearFocus();
				}

				helpButton.getParent().requestChildFocus(helpButton,helpButton);

			}});



	
		epsilonText = (TextView) findViewById(R.id.nz789kjjaz13a);
		epsilonText.setTypeface(Typeface.create("SANS", Typeface.ITALIC));
		epsilonText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
	
		epsilonText.setTextColor(dataRowIndex);
	
		if(packageName.matches("com.zenmevan.two_d_drag_drop_testing"))
		{
			epsilonText.setVisibility(View.GONE);
		}
		else if(packageName.matches("com.zenmevan.abhimonlabplotnfit"))
		{
			epsilonText.setVisibility(View.VISIBLE);
		}


	
		dateModeText=(TextView)findViewById(R.id.nz789kjjaz14a);
		dateModeText.setTypeface(Typeface.create("SANS", Typeface.BOLD_ITALIC));
		dateModeText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

	
		dateModeText=(TextView)findViewById(R.id.nz789kjjaz14a);
		dateModeText.setTypeface(Typeface.create("SANS", Typeface.BOLD_ITALIC));
		dateModeText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);


	
		if (packageName.matches("com.zenmevan.two_d_drag_drop_testing")) {
			dateModeText.setVisibility(View.GONE);
		}
		else if (packageName.matches("com.zenmevan.abhimonlabplotnfit"))
		{
		
			switch(activeMode)
			{
			
			case 0:
				dateModeText.setVisibility(View.GONE);
				break;
			case 1:
				dateModeText.setVisibility(View.VISIBLE);
				break;
		
			}

		}

		descriptionText=(TextView)findViewById(R.id.nz7rba1jaza);	
		descriptionText.setTypeface(Typeface.create("SANS", Typeface.NORMAL));
		descriptionText.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);
		descriptionText.setText(this.getString(R.string.ma6baba_xxxx));
	

		if (packageName.matches("com.zenmevan.two_d_drag_drop_testing")) {
			descriptionText.setVisibility(View.GONE);
		}
		else if (packageName.matches("com.zenmevan.abhimonlabplotnfit"))
		{
		
			descriptionText.setVisibility(View.VISIBLE);

		}

	
		modeSpinner= (Spinner) findViewById(R.id.qwsqp9s3);

	
		pad= getResources().getStringArray(R.array.deo_6_xxxx);
		labelList = new ArrayList<String>(Arrays.asList(pad));
	
		adapter=new PlotSpinnerAdapter(this, android.R.layout.simple_spinner_item, pad);
		modeSpinner.setAdapter(adapter);
	
		pad = new String[labelList.size()];
		pad = labelList.toArray(pad);

		for(int index=0; index< pad.length; index++)
		{


		}


		// Selection callbacks are ignored while flagF2 is 0. It becomes 1 only here, on the first
		// touch, so the selections fired by setAdapter and by restoring state do not run any
		// branch. Returning false lets the spinner still handle the touch and open its list.
		modeSpinner.setOnTouchListener(new Spinner.OnTouchListener() {
			@Override

			public boolean onTouch(View v, MotionEvent event) {
			
				InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

				flagF2=1;	

				return false;
			}});


		// In plain mode the note depends on the extraFlagJ5 and extraFlagK5 pair: (1,0), (0,1) and
		// (1,1) each pick their own text, and any other pair falls back to the default.
		if (activeMode == 0)
		{
		
			if (extraFlagJ5 == 1 && extraFlagK5 == 0)
				{
				epsilonText.setText(getResources().getString(R.string.ma_ap_31a_xxxx) + "\n");
			}
			else if (extraFlagJ5 == 0 && extraFlagK5 == 1)
				{
				epsilonText.setText(getResources().getString(R.string.ma_ap_31b_xxxx) + "\n");
			}
			else if(extraFlagJ5 == 1 && extraFlagK5 == 1)
				{
				epsilonText.setText(getResources().getString(R.string.ma_ap_31c_xxxx) + "\n");
			}

			else
				{
				epsilonText.setText(getResources().getString(R.string.deo_4a_xxxx) +"\n");

			}

		
			pad = getResources().getStringArray(R.array.deo_6_xxxx);
			labelList = new ArrayList<String>(Arrays.asList(pad));

		}

		else if (activeMode == 1)
		{
			// initDateFormats must fill dateFormats before the lookup by entryCount. With lenient
			// parsing off, a field out of range, such as month 13, is rejected instead of rolling
			// into the next year.
			this.initDateFormats();
			dateFormat = dateFormats.get(entryCount);
			dateFormat.setLenient(false);
			epsilonText.setText(getResources().getString(R.string.deo_4b_xxxx) + "\n\n");

	
			epsilonText.append(getResources().getString(R.string.d2wa_14a_xxxx) + "\n"+  axisLabels[entryCount]);
			pad = getResources().getStringArray(R.array.deo_6_xxxx);
			labelList = new ArrayList<String>(Arrays.asList(pad));
		}
	
		pad = new String[labelList.size()];
		pad = labelList.toArray(pad);
	
		adapter.notifyDataSetChanged();

		modeSpinner.setAdapter(adapter);

	
		// The adapter is rebuilt from the pad array produced above, so the spinner shows the list
		// for the current mode.
		adapter=new PlotSpinnerAdapter(this.getBaseContext(), android.R.layout.simple_spinner_item, pad);
		modeSpinner.setAdapter(adapter);


	

		detailLayout = (LinearLayout) findViewById(R.id.eldown7);
		detailLayout.setVisibility(View.VISIBLE);



	

		enableCheckBox= (CheckBox) findViewById(R.id.qwsqp9s4);

		if(packageName.matches("com.zenmevan.two_d_drag_drop_testing"))
		{
			enableCheckBox.setVisibility(View.GONE);
		}
		else if(packageName.matches("com.zenmevan.abhimonlabplotnfit"))
		{
			enableCheckBox.setVisibility(View.VISIBLE);
		}

		enableCheckBox.setOnClickListener(tableCheckListener);
		enableCheckBox.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);

		// The checkbox starts checked, and checkboxState mirrors it as 1. A restart overrides both
		// from saved state.
		enableCheckBox.setChecked(true);
		checkboxState=1;

	

		dataTable = (TableLayout) findViewById(R.id.qwsqp9s5);

		if(packageName.matches("com.zenmevan.two_d_drag_drop_testing")
				||packageName.matches("com.zenmevan.abhimonlabplotnfit"))
		{
			blankLineFlag = getResources().getIdentifier(this.drawableName, "drawable", getPackageName()); 
			dataTable.setBackgroundResource(blankLineFlag); 
		
		}

		dataTable.setVisibility(View.VISIBLE);
	



	
		this.alphaText=(TextView)findViewById(R.id.qwsqp9s7);
		alphaText.setTypeface(Typeface.create("SANS", Typeface.ITALIC));
		alphaText.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);

	
		firstInput = (EditText) findViewById(R.id.lksq5r);
		firstInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
		firstInput.addTextChangedListener(titleWatcher);


		if(packageName.matches("com.zenmevan.abhimonlabplotnfit"))
		{
		
			firstInput.setTextColor(getResources().getColor(R.color.colour2));
		}
		else if(packageName.matches("com.zenmevan.two_d_drag_drop_testing"))
		{
			// Colour rules: externalMode 1 with all seven flags 0 gets one colour, and
			// externalMode 0 with at least one flag at 1 gets grey. Any other combination keeps
			// the layout colour.
			if(externalMode ==1 && flagA ==0 && flagB ==0 &&flagC ==0  && modeFour == 0 && modeFive == 0 && modeSix == 0 && modeSeven ==0
					)
			{
				firstInput.setTextColor(getResources().getColor(R.color.colour2));
			}

			else if(externalMode ==0 && (flagA ==1||flagB ==1||flagC ==1 || modeFour == 1 || modeFive == 1 || modeSix == 1 || modeSeven ==1))
			{
			
				firstInput.setTextColor(getResources().getColor(R.color.colour_gray_4a));
			}
		}

	
		inputLabelB = (TextView) findViewById(R.id.lksq9r);
		inputLabelB.setTypeface(Typeface.create("SANS", Typeface.ITALIC));
		inputLabelB.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);



	
		inputFieldTwo = (EditText) findViewById(R.id.qwsq1dd);
		inputFieldTwo.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
		inputFieldTwo.addTextChangedListener(yLabelWatcher);

		if(packageName.matches("com.zenmevan.abhimonlabplotnfit"))
		{
			inputFieldTwo.setTextColor(getResources().getColor(R.color.colour2));
		}

		else if(packageName.matches("com.zenmevan.two_d_drag_drop_testing"))
		{
			if(externalMode ==1 && flagA ==0 && flagB ==0 &&flagC ==0 && modeFour == 0 && modeFive == 0 && modeSix == 0 && modeSeven ==0
					)
			{
				inputFieldTwo.setTextColor(getResources().getColor(R.color.colour2));
			}

			else if(externalMode ==0 && (flagA ==1||flagB ==1||flagC ==1 || modeFour == 1 || modeFive == 1 || modeSix == 1 || modeSeven ==1))
			{
			
				inputFieldTwo.setTextColor(getResources().getColor(R.color.colour_gray_4a));
			}
		}



	
		inputLabelC = (TextView) findViewById(R.id.qwsq3dd);
		inputLabelC.setTypeface(Typeface.create("SANS", Typeface.ITALIC));
		inputLabelC.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

	
		inputFieldThree = (EditText) findViewById(R.id.qwsq4dd);
		inputFieldThree.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
		inputFieldThree.addTextChangedListener(xLabelWatcher);

		if(packageName.matches("com.zenmevan.abhimonlabplotnfit"))
		{
			inputFieldThree.setTextColor(getResources().getColor(R.color.colour2));
		}

		else if(packageName.matches("com.zenmevan.two_d_drag_drop_testing"))
		{
			if(externalMode ==1 && flagA ==0 && flagB ==0 &&flagC ==0  && modeFour == 0 && modeFive == 0 && modeSix == 0 && modeSeven ==0
					)
			{
				inputFieldThree.setTextColor(getResources().getColor(R.color.colour2));
			}

			else if(externalMode ==0 && (flagA ==1||flagB ==1||flagC ==1 || modeFour == 1 || modeFive == 1 || modeSix == 1 || modeSeven ==1))
			{
			
				inputFieldThree.setTextColor(getResources().getColor(R.color.colour_gray_4a));
			}

		}


	
		// In the plot package the three fields always take text. In the other package they take
		// text only in external mode. When some flag is set they become display-only through
		// TYPE_NULL and no focus, but clicks still reach warningListener.
		if(packageName.matches("com.zenmevan.abhimonlabplotnfit"))
		{
			firstInput.setInputType(android.text.InputType.TYPE_CLASS_TEXT);
			firstInput.setFocusable(true);
		
			inputFieldTwo.setInputType(android.text.InputType.TYPE_CLASS_TEXT);
			inputFieldTwo.setFocusable(true);

			inputFieldThree.setInputType(android.text.InputType.TYPE_CLASS_TEXT);
			inputFieldThree.setFocusable(true);
		}


		else if(packageName.matches("com.zenmevan.two_d_drag_drop_testing"))
		{
		
			if (externalMode ==1 && flagA ==0 && flagB ==0 && flagC ==0 && modeFour == 0 && modeFive == 0 && modeSix == 0 && modeSeven ==0)
			{
				firstInput.setInputType(android.text.InputType.TYPE_CLASS_TEXT);
				firstInput.setFocusable(true);
			
				inputFieldTwo.setInputType(android.text.InputType.TYPE_CLASS_TEXT);
				inputFieldTwo.setFocusable(true);

				inputFieldThree.setInputType(android.text.InputType.TYPE_CLASS_TEXT);
				inputFieldThree.setFocusable(true);
			}
			else if(externalMode ==0 && (flagA ==1||flagB ==1||flagC ==1 || modeFour == 1 || modeFive == 1 || modeSix == 1 || modeSeven ==1))
			{
			
				firstInput.setInputType(android.text.InputType.TYPE_NULL);
				firstInput.setFocusable(false);

				inputFieldTwo.setInputType(android.text.InputType.TYPE_NULL);
				inputFieldTwo.setFocusable(false);

				inputFieldThree.setInputType(android.text.InputType.TYPE_NULL);
				inputFieldThree.setFocusable(false);
			}

		}


	

		firstInput.setOnClickListener(lockedModeListener);
		inputFieldTwo.setOnClickListener(lockedModeListener);
		inputFieldThree.setOnClickListener(lockedModeListener);


	

		backgroundPanel = (LinearLayout) findViewById(R.id.ilfdfi2);

		if(packageName.matches("com.zenmevan.two_d_drag_drop_testing")
				||packageName.matches("com.zenmevan.abhimonlabplotnfit"))
		{
			blankLineFlag = getResources().getIdentifier(this.drawableName, "drawable", getPackageName()); 
			backgroundPanel.setBackgroundResource(blankLineFlag); 
		
		}
		backgroundPanel.setVisibility(View.GONE);



	
		TableLayout tab2 = (TableLayout) findViewById(R.id.elaaown7);


	
		headerText = (TextView) findViewById(R.id.elccown7);
		headerText.setTypeface(Typeface.create("SANS", Typeface.ITALIC));
		headerText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
		headerText.setVisibility(View.VISIBLE);

	
		equationText = (TextView) findViewById(R.id.eleeown7);
		equationText.setTypeface(Typeface.create("SANS", Typeface.BOLD));
		equationText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

	
		if(packageName.matches("com.zenmevan.two_d_drag_drop_testing"))
		{
			equationText.setVisibility(View.GONE);
		}
		else if(packageName.matches("com.zenmevan.abhimonlabplotnfit"))
		{
			equationText.setVisibility(View.VISIBLE);
		}

	
		collapseLabel = (TextView) findViewById(R.id.elggown7);
		collapseLabel.setTypeface(Typeface.create("SANS", Typeface.BOLD));
		collapseLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

		collapseLabel.setVisibility(View.GONE);


	
		pathLabel = (TextView) findViewById(R.id.eliiown7);
		pathLabel.setTypeface(Typeface.create("SANS", Typeface.ITALIC));
		pathLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);
	
		String tempShortText = Environment.getExternalStorageDirectory().getAbsolutePath()+this.getString(R.string.deo_79_xxxx);
		pathLabel.setText(this.getString(R.string.deo_17_xxxx));

		pathLabel.setVisibility(View.GONE);



	
		// The equation label and the collapse label swap places, with the path label shown only
		// while the collapse label is visible.
		equationText.setOnClickListener(new TextView.OnClickListener(){

			public void onClick(View v) {

			//Hide keyboard;
				InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

				equationText.setVisibility(View.GONE);
			
				pathLabel.setVisibility(View.VISIBLE);

				collapseLabel.setVisibility(View.VISIBLE);
			
				
			}});

		collapseLabel.setOnClickListener(new TextView.OnClickListener(){

			public void onClick(View v) {

			//Hide keyboard;
				InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

				collapseLabel.setVisibility(View.GONE);
			
				pathLabel.setVisibility(View.GONE);

				equationText.setVisibility(View.VISIBLE);
			
			}});



		submitButton = (Button) findViewById(R.id.qwsqpua3q);
		submitButton.setTypeface(null, Typeface.BOLD);
		submitButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);




	
		fileNameField = (EditText) findViewById(R.id.elkkown7);
		fileNameField.setTypeface(Typeface.create("DEFAULT", Typeface.NORMAL));
		fileNameField.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);

	
		if(packageName.matches("com.zenmevan.two_d_drag_drop_testing"))
		{
			fileNameField.setTextColor(getResources().getColor(R.color.colour_gray_4a));
		}
		else if(packageName.matches("com.zenmevan.abhimonlabplotnfit"))
		{
			fileNameField.setTextColor(Color.BLACK);
		}

	
		fileNameField.setBackgroundResource(R.drawable.rect_edittext_white);


	
		actionButton2 = (Button) findViewById(R.id.elllown7);
		actionButton2.setOnClickListener(loadClickListener);
		actionButton2.setTypeface(null, Typeface.BOLD);
		actionButton2.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);


	
		hintText=(TextView)findViewById(R.id.qwsqpua5q);
		hintText.setTypeface(Typeface.create("SANS", Typeface.ITALIC));
		hintText.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);
		hintText.setVisibility(View.GONE);

	
		defaultText = this.getString(R.string.deo_19_en_xxxx);


	
		axisText=(TextView)findViewById(R.id.qwsqp9s9);
		axisText.setTypeface(Typeface.create("SANS", Typeface.BOLD));
		axisText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

		axisText.setVisibility(View.GONE);


	
		collapseLinkText=(TextView)findViewById(R.id.qwsqp9s10);
		collapseLinkText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

		collapseLinkText.setVisibility(View.GONE);



	
		hiddenInfoScroll=(HorizontalScrollView)findViewById(R.id.qwsqp9s11);
		hiddenInfoScroll.setVisibility(View.GONE);


	
		contentView=(TextView)findViewById(R.id.xsdq7r);
		contentView.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);
		contentView.setVisibility(View.GONE);


	
		// Same show/hide pair for the content view and its horizontal scroll.
		axisText.setOnClickListener(new TextView.OnClickListener(){

			public void onClick(View v) {

			//Hide keyboard;
				InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

				axisText.setVisibility(View.GONE);

				collapseLinkText.setVisibility(View.VISIBLE);

				hiddenInfoScroll.setVisibility(View.VISIBLE);

				contentView.setVisibility(View.VISIBLE);

			
			}});

		collapseLinkText.setOnClickListener(new TextView.OnClickListener(){

			public void onClick(View v) {

			//Hide keyboard;
				InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

				axisText.setVisibility(View.VISIBLE);

				collapseLinkText.setVisibility(View.GONE);

				hiddenInfoScroll.setVisibility(View.GONE);

				contentView.setVisibility(View.GONE);

			
			}});



	

	
		footerText=(TextView)findViewById(R.id.qwsqp9s12);
		footerText.setTypeface(Typeface.create("SANS", Typeface.BOLD));
		footerText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

		footerText.setVisibility(View.VISIBLE);


	
		hideInfoText=(TextView)findViewById(R.id.qwsqp9s13);
		hideInfoText.setTypeface(Typeface.create("SANS", Typeface.BOLD));
		hideInfoText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

		hideInfoText.setVisibility(View.GONE);


		infoScroll= (HorizontalScrollView)findViewById(R.id.lq2hhhhxz9);
		infoScroll.setVisibility(View.GONE);




	
		detailText=(TextView)findViewById(R.id.froideo);
		detailText.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);

		detailText.setVisibility(View.GONE);


		// Same show/hide pair for the detail text and its horizontal scroll.
		footerText.setOnClickListener(new TextView.OnClickListener(){

			public void onClick(View v) {

			//Hide keyboard;
				InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

				footerText.setVisibility(View.GONE);

			
				hideInfoText.setVisibility(View.VISIBLE);

				infoScroll.setVisibility(View.VISIBLE);

				detailText.setVisibility(View.VISIBLE);



			}});

		hideInfoText.setOnClickListener(new TextView.OnClickListener(){

			public void onClick(View v) {

			//Hide keyboard;
				InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

				footerText.setVisibility(View.VISIBLE);

			
				hideInfoText.setVisibility(View.GONE);

				infoScroll.setVisibility(View.GONE);

				detailText.setVisibility(View.GONE);



			}});



	

		contentLayout = (LinearLayout) findViewById(R.id.hgty2r);
	
		formLayout=(LinearLayout)findViewById(R.id.lq29s4ccxxz8);


	
		betaText=(TextView)findViewById(R.id.hgty3r);
		betaText.setTypeface(Typeface.create("SANS", Typeface.ITALIC));
		betaText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

	
		gammaScroll=(HorizontalScrollView)findViewById(R.id.hgty4r);

	
		RadioGroup rg=(RadioGroup)findViewById(R.id.hgty7r);

		choiceButton0= (RadioButton) findViewById(R.id.hgty6r);
	
		choiceButton1 = (RadioButton) findViewById(R.id.pgty1r);
		choiceButton2 = (RadioButton) findViewById(R.id.pgty2r);
		choiceButton3 = (RadioButton) findViewById(R.id.pgty3r);
		choiceButton4 = (RadioButton) findViewById(R.id.pgty4r);
		choiceButton5 = (RadioButton) findViewById(R.id.pgty5r);
		choiceButton6 = (RadioButton) findViewById(R.id.pgty6r);
		choiceButton7 = (RadioButton) findViewById(R.id.pgty7r);
		choiceButton8 = (RadioButton) findViewById(R.id.pgty8r);
		choiceButton9 = (RadioButton) findViewById(R.id.pgty9r);


		choiceButton0.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);
	
		choiceButton1.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);
		choiceButton2.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);
		choiceButton3.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);
		choiceButton4.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);
		choiceButton5.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);
		choiceButton6.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);
		choiceButton7.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);
		choiceButton8.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);
		choiceButton9.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);

		groupLabelB=(TextView)findViewById(R.id.pgtyzr);
		groupLabelB.setTypeface(Typeface.create("SANS", Typeface.ITALIC));
		groupLabelB.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

	
		groupScrollB=(HorizontalScrollView)findViewById(R.id.pgtyz1r);

	
		RadioGroup rgB=(RadioGroup)findViewById(R.id.pgtyz2r);

		columnOneRadioC= (RadioButton) findViewById(R.id.pgtyz3r);
	
		columnOneRadioD= (RadioButton) findViewById(R.id.asdq9r);
		columnTwoRadioB = (RadioButton) findViewById(R.id.asdq8r);
		columnThreeRadioB = (RadioButton) findViewById(R.id.asdq7r);
		columnFourRadioB = (RadioButton) findViewById(R.id.asdq6r);
		columnFiveRadioB = (RadioButton) findViewById(R.id.asdq5r);
		columnSixRadioB = (RadioButton) findViewById(R.id.asdq4r);
		columnSevenRadioB = (RadioButton) findViewById(R.id.asdq3r);
		columnEightRadioB = (RadioButton) findViewById(R.id.asdq2r);
		columnNineRadioB = (RadioButton) findViewById(R.id.asdq1r);

		columnOneRadioC.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);
	
		columnOneRadioD.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);
		columnTwoRadioB.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);
		columnThreeRadioB.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);
		columnFourRadioB.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);
		columnFiveRadioB.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);
		columnSixRadioB.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);
		columnSevenRadioB.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);
		columnEightRadioB.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);
		columnNineRadioB.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);

	
		if(packageName.matches("com.zenmevan.two_d_drag_drop_testing")
				||packageName.matches("com.zenmevan.abhimonlabplotnfit"))
		{
			blankLineFlag = getResources().getIdentifier(this.drawableName, "drawable", getPackageName()); 
			gammaScroll.setBackgroundResource(blankLineFlag); 

			groupScrollB.setBackgroundResource(blankLineFlag); 

		
		}

		titleLabel =(TextView) findViewById(R.id.xsdq1r);
		titleLabel.setTypeface(Typeface.create("SANS", Typeface.ITALIC));
		titleLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

		titleLabel.setVisibility(View.VISIBLE);
	

		// The title depends on which single mode flag is 1 while externalMode is 0. In external
		// mode the title is hidden. Combinations with more than one flag set keep the title
		// visible with the layout's text.
		if(packageName.matches("com.zenmevan.two_d_drag_drop_testing"))
		{

			if (externalMode ==1 && flagA ==0 && flagB ==0 && flagC ==0 && modeFour == 0 && modeFive == 0 && modeSix == 0 && modeSeven ==0)
			{
				titleLabel.setVisibility(View.GONE);
			}
		
			else if(externalMode ==0 && flagA ==1 && flagB ==0 && flagC ==0 && modeFour == 0 && modeFive == 0 && modeSix == 0 && modeSeven ==0)
			{
				titleLabel.setVisibility(View.VISIBLE);
				titleLabel.setText(this.getString(R.string.deo_41a_xxxx));
			}
		
			else if(externalMode ==0 && flagA ==0 && flagB ==1 && flagC ==0 && modeFour == 0 && modeFive == 0 && modeSix == 0 && modeSeven ==0)
			{
				titleLabel.setVisibility(View.VISIBLE);
				titleLabel.setText(this.getString(R.string.deo_42_xxxx));
			}
			else if(externalMode ==0 && flagA ==0 && flagB ==0 && flagC ==1 && modeFour == 0 && modeFive == 0 && modeSix == 0 && modeSeven ==0)
			{
				titleLabel.setText(this.getString(R.string.deo_41b_xxxx));
				titleLabel.setVisibility(View.VISIBLE);
			}

		
			else if(externalMode ==0 && flagA ==0 && flagB ==0 && flagC ==0 && modeFour == 1 && modeFive == 0 && modeSix == 0 && modeSeven ==0)
			{
				titleLabel.setText(this.getString(R.string.deo_44_xxxx));
				titleLabel.setVisibility(View.VISIBLE);
			}

		
			else if(externalMode ==0 && flagA ==0 && flagB ==0 && flagC ==0 && modeFour == 0 && modeFive == 1 && modeSix == 0 && modeSeven ==0)
			{
				titleLabel.setText(this.getString(R.string.deo_45_xxxx));
				titleLabel.setVisibility(View.VISIBLE);
			}
		
			else if(externalMode ==0 && flagA ==0 && flagB ==0 && flagC ==0 && modeFour == 0 && modeFive == 0 && modeSix == 1 && modeSeven ==0)
			{
				titleLabel.setText(this.getString(R.string.deo_46_xxxx));
				titleLabel.setVisibility(View.VISIBLE);
			}
		
			else if(externalMode ==0 && flagA ==0 && flagB ==0 && flagC ==0 && modeFour == 0 && modeFive == 0 && modeSix == 0 && modeSeven ==1)
			{
				titleLabel.setText(this.getString(R.string.deo_41b_xxxx));
				titleLabel.setVisibility(View.VISIBLE);
			}


		}

	
		else if(packageName.matches("com.zenmevan.abhimonlabplotnfit"))
		{

			if (externalMode ==1 && flagA ==0 && flagB ==0 && flagC ==0 && modeFour == 0 && modeFive == 0 && modeSix == 0 && modeSeven ==0)
			{
				titleLabel.setVisibility(View.GONE);
			}
		
			else if(externalMode ==0 && flagA ==1 && flagB ==0 && flagC ==0 && modeFour == 0 && modeFive == 0 && modeSix == 0 && modeSeven ==0)
			{
				titleLabel.setVisibility(View.VISIBLE);
			
				// With flagA set, the title text also depends on plain (0) or date (1) mode.
				switch(activeMode)
				{
					case 0:
						titleLabel.setText(this.getString(R.string.deo_41_xxxx));
						break;
					case 1:
					
				titleLabel.setText(this.getString(R.string.deo_41aa_xxxx));
						break;
				}

			}
		
			else if(externalMode ==0 && flagA ==0 && flagB ==1 && flagC ==0 && modeFour == 0 && modeFive == 0 && modeSix == 0 && modeSeven ==0)
			{
				titleLabel.setVisibility(View.VISIBLE);

				switch(activeMode)
				{
					case 0:
						titleLabel.setText(this.getString(R.string.deo_42_xxxx));
						break;
					case 1:
						titleLabel.setText(this.getString(R.string.deo_41b_xxxx));
						break;
				}
			}
			else if(externalMode ==0 && flagA ==0 && flagB ==0 && flagC ==1 && modeFour == 0 && modeFive == 0 && modeSix == 0 && modeSeven ==0)
			{
				titleLabel.setText(this.getString(R.string.deo_41b_xxxx));
				titleLabel.setVisibility(View.VISIBLE);
			}

		
			else if(externalMode ==0 && flagA ==0 && flagB ==0 && flagC ==0 && modeFour == 1 && modeFive == 0 && modeSix == 0 && modeSeven ==0)
			{
				titleLabel.setText(this.getString(R.string.deo_44_xxxx));
				titleLabel.setVisibility(View.VISIBLE);
			}

		
			else if(externalMode ==0 && flagA ==0 && flagB ==0 && flagC ==0 && modeFour == 0 && modeFive == 1 && modeSix == 0 && modeSeven ==0)
			{
				titleLabel.setText(this.getString(R.string.deo_45_xxxx));
				titleLabel.setVisibility(View.VISIBLE);
			}
		
			else if(externalMode ==0 && flagA ==0 && flagB ==0 && flagC ==0 && modeFour == 0 && modeFive == 0 && modeSix == 1 && modeSeven ==0)
			{
				titleLabel.setText(this.getString(R.string.deo_46_xxxx));
				titleLabel.setVisibility(View.VISIBLE);
			}
		
			else if(externalMode ==0 && flagA ==0 && flagB ==0 && flagC ==0 && modeFour == 0 && modeFive == 0 && modeSix == 0 && modeSeven ==1)
			{
				titleLabel.setText(this.getString(R.string.deo_41b_xxxx));
				titleLabel.setVisibility(View.VISIBLE);
			}

		}


		optionsLayout = (LinearLayout) findViewById(R.id.lq29s4ccxxz9);
	
		resetButton = (Button) findViewById(R.id.xsdq2r);
		resetButton.setTypeface(null, Typeface.BOLD);
		resetButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);




		noticeText=(TextView)findViewById(R.id.xsdq3r);
		noticeText.setTypeface(Typeface.create("SANS", Typeface.NORMAL));
		noticeText.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);

	
		actionButton3 = (Button) findViewById(R.id.qwsqp9s16);
		actionButton3.setVisibility(View.GONE);
		actionButton3.setOnClickListener(resetListener);
		actionButton3.setTypeface(null, Typeface.NORMAL);
		actionButton3.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);



		contentLayout.setVisibility(View.GONE);

	
		choiceButton0.setVisibility(View.GONE);
		choiceButton1.setVisibility(View.GONE);
		choiceButton2.setVisibility(View.GONE);
		choiceButton3.setVisibility(View.GONE);
		choiceButton4.setVisibility(View.GONE);
		choiceButton5.setVisibility(View.GONE);
		choiceButton6.setVisibility(View.GONE);
		choiceButton7.setVisibility(View.GONE);
		choiceButton8.setVisibility(View.GONE);
		choiceButton9.setVisibility(View.GONE);

		columnOneRadioC.setVisibility(View.GONE);
	
		columnOneRadioD.setVisibility(View.GONE);
		columnTwoRadioB.setVisibility(View.GONE);
		columnThreeRadioB.setVisibility(View.GONE);
		columnFourRadioB.setVisibility(View.GONE);
		columnFiveRadioB.setVisibility(View.GONE);
		columnSixRadioB.setVisibility(View.GONE);
		columnSevenRadioB.setVisibility(View.GONE);
		columnEightRadioB.setVisibility(View.GONE);
		columnNineRadioB.setVisibility(View.GONE);

		noticeText.setVisibility(View.GONE);


		resetButton.setOnClickListener(resetClickListener);

	

	
		// Rows are indexed from 1, so these six-slot arrays hold rows 1..5. On restart they are
		// replaced by the saved arrays.
		choiceIndices=new int[6];
	
		intArrayTwo= new int[6];


	
		extraButton = (Button) findViewById(R.id.qwsqp8dd);
		extraButton.setOnClickListener(nextClickListener);
		extraButton.setVisibility(View.VISIBLE);
		extraButton.setTypeface(null, Typeface.BOLD);
		extraButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);


	
		actionButton =(Button) findViewById(R.id.qwsqp9s14); 
		actionButton.setOnClickListener(launchListener);
		actionButton.setVisibility(View.GONE);
		actionButton.setTypeface(null, Typeface.BOLD);
		actionButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);


		actionButton22 =(Button) findViewById(R.id.qwsqp9s15); 
		actionButton22.setOnClickListener(plotListener);
		actionButton22.setVisibility(View.GONE);
		actionButton22.setTypeface(null, Typeface.NORMAL);
		actionButton22.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

	
		// Positions: 0 resets the form, 1 and 2 change the layout. With the other package name, 1
		// and 2 jump back to 0 and show a warning. The callback does nothing until flagF2 is 1. A
		// setSelection call made inside this callback fires it again with the new position while
		// flagF2 is still 1, so setSelection(0) also runs resetForm.
		modeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
		{
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
			{
			
				if(flagF2 ==1)
				{

					switch(position)
					{

					case 0:

						resetForm();
					
						extraButton.setVisibility(View.VISIBLE);

						scrollToSectionHeader();
						break;

					case 1:

						if(packageName.matches("com.zenmevan.abhimonlabplotnfit"))
						{
							switch(activeMode)
							{
							case 0:


								applyModeVisibility();
								scrollToSectionHeader();
								break;

							// Date mode refuses position 1. It moves back to 0 when inputEnabled
							// is 1, otherwise to 2 when countL is 1, and shows the error toast in
							// every case.
							case 1:
							
								if(inputEnabled ==1)
								{
									countK = 0;
								
									modeSpinner.setSelection(0);

								}
								else if (countL ==1)
								{
									countK = 0;
								
									modeSpinner.setSelection(2);

								}

								errorToast.setText(getString(R.string.t_deo_17_xxxx));
								errorToast.show();

								break;

							}

						}

						else if(packageName.matches("com.zenmevan.two_d_drag_drop_testing"))
						{

							modeSpinner.setSelection(0);

							warningToast.setText(getString(R.string.t_ma_7_xxxx));
							warningToast.show();

						}
						break;

					case 2:


						if(packageName.matches("com.zenmevan.abhimonlabplotnfit"))
						{
							switch(activeMode)
							{
							case 0:


								resetUi();
								break;

							case 1:


								resetUi();
								break;

							}

							scrollToSectionHeader();
						}

						else if(packageName.matches("com.zenmevan.two_d_drag_drop_testing"))
						{
							modeSpinner.setSelection(0);
							warningToast.setText(getString(R.string.t_ma_7_xxxx));
							warningToast.show();


						}
						break;

					}
				}
			}
					public void onNothingSelected(AdapterView<?> arg0) {}
			});


		extraPanel = (LinearLayout) findViewById(R.id.ll7s42jjw32a);
		// Panel sizes and offsets are fixed in dp and converted to pixels once, for example 30 dp
		// at density 2.0 is 60 px.
		sizeSmallPx = dpToPx(250.0f, this);
		sizeLargePx = dpToPx(300.0f, this);
		offsetXPx = dpToPx(0.0f, this);
		offsetYPx = dpToPx(30.0f, this);
		offsetX2Px = dpToPx(0.0f, this);
		offsetY2Px = dpToPx(30.0f, this);

		if(packageName.matches("com.zenmevan.two_d_drag_drop_testing"))
		{
			extraPanel.setVisibility(View.GONE);
			bottomPanelB = extraPanel;
			setupLargeAd();
		}
		else if(packageName.matches("com.zenmevan.abhimonlabplotnfit"))
		{
			extraPanel.setVisibility(View.GONE);
		}


		showFaqButton=(Button)findViewById(R.id.ppz14vc1kka);
		showFaqButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);
		showFaqButton.setTypeface(null, Typeface.BOLD);
		showFaqButton.setVisibility(View.VISIBLE);

		hideFaqButton=(Button)findViewById(R.id.ppz14vc2kka);
		hideFaqButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);
		hideFaqButton.setTypeface(null, Typeface.NORMAL);
		hideFaqButton.setVisibility(View.GONE);


		faqLayout= (LinearLayout) findViewById(R.id.ppz14vc3kka);

		LinearLayout.LayoutParams parmsRoot1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		// Margins of 5 dp on the sides and 10 dp above and below.
		parmsRoot1.setMargins(dpToPx(5.0f, PlotFitActivity2.this), dpToPx(10.0f, PlotFitActivity2.this), dpToPx(5.0f, PlotFitActivity2.this), dpToPx(10.0f, PlotFitActivity2.this));

		faqLayout.setLayoutParams(parmsRoot1);

		faqLayout.setVisibility(View.GONE);

	
		faqText=(TextView)findViewById(R.id.ppz14vc4kka);
		faqText.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);
	
		faqText.setTextColor(Color.BLACK);
		if(packageName.matches("com.zenmevan.abhimonlabplotnfit"))
		{
			faqText.setText(Html.fromHtml(getResources().getString(R.string.ma_ap_lpnf_FAQ_DEO_57_xxxx)));
		}
		else if(packageName.matches("com.zenmevan.two_d_drag_drop_testing"))
		{
			faqText.setText(Html.fromHtml(getResources().getString(R.string.ma_ap_2ddp_FAQ_DEO_57_xxxx)));
		}
	
		showFaqButton.setOnClickListener(new Button.OnClickListener(){

			public void onClick(View v) {

				showFaqButton.setVisibility(View.GONE);
		
				hideFaqButton.setVisibility(View.VISIBLE);

				faqLayout.setVisibility(View.VISIBLE);

				infoToast.setText(getString(R.string.t_ma_ap_58_xxxx));
				infoToast.show();
			}});

		hideFaqButton.setOnClickListener(new Button.OnClickListener(){

			public void onClick(View v) {

				hideFaqButton.setVisibility(View.GONE);
		
				showFaqButton.setVisibility(View.VISIBLE);

				faqLayout.setVisibility(View.GONE);

			}});

		clearButton =(Button) findViewById(R.id.qwsqpua4q);
		clearButton.setVisibility(View.VISIBLE);
		clearButton.setTypeface(null, Typeface.NORMAL);
		clearButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
		// Leaving asks for confirmation first. The positive button starts GRRe7u, and the negative
		// one keeps the user on this screen.
		clearButton.setOnClickListener(new Button.OnClickListener(){

			public void onClick(View v) {

				// ask before leaving, the current data would be lost
				String message = getString(R.string.datalossalert_2_xxxx);
				AlertDialog dialog = new AlertDialog.Builder(PlotFitActivity2.this).setMessage(message)
						.setPositiveButton(getString(R.string.pu_ma_4_xxxx), new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface di, int which) {
								Intent intent = new Intent(PlotFitActivity2.this, MainMenuActivity.class);
								startActivity(intent);
							}
						})
						.setNegativeButton(getString(R.string.pu_ma_5_xxxx), new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface di, int which) {
								infoToast.setText(getString(R.string.contwork_xxxx));
								infoToast.show();
							}
						}).create();

				// The dialog buttons only exist once the dialog is shown, so they are styled in
				// the show listener.
				dialog.setOnShowListener(new DialogInterface.OnShowListener() {
					@Override
					public void onShow(DialogInterface di) {
						AlertDialog shownDialog = (AlertDialog) di;
						Button positiveButton = shownDialog.getButton(AlertDialog.BUTTON_POSITIVE);
						positiveButton.setTypeface(Typeface.create("SANS", Typeface.BOLD));
						positiveButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);
						Button negativeButton = shownDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
						negativeButton.setTypeface(Typeface.create("SANS", Typeface.BOLD));
						negativeButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);
					}
				});

				dialog.show();

				// The message view is looked up after show() because the dialog's views are
				// created only then.
				TextView messageView = (TextView) dialog.findViewById(android.R.id.message);
				messageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);
				messageView.setTypeface(Typeface.create("SANS", Typeface.NORMAL));
			}});


	
		labelView=(TextView)findViewById(R.id.copyright);
		labelView.setTypeface(Typeface.create("SANS", Typeface.NORMAL));
		labelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeCaption);

		// LinkMovementMethod is needed for the links in the HTML text to respond to taps.
		labelView.setMovementMethod(LinkMovementMethod.getInstance());
		labelView.setLinkTextColor(getResources().getColor(R.color.colour_gray_5));
	
		if(packageName.matches("com.zenmevan.two_d_drag_drop_testing"))
		{
			labelView.setText(Html.fromHtml(getResources().getString(R.string.copyright_2ddp_xxxx)));
		}
		else if(packageName.matches("com.zenmevan.abhimonlabplotnfit"))
		{
			labelView.setText(Html.fromHtml(getResources().getString(R.string.copyright_lpnf_xxxx)));
		}

	
		// bottomPanel ends up hidden in every branch. The only difference is that one package also
		// calls onRowLimitReached when currentRow has reached maxRows.
		if(currentRow>= maxRows)
		{
		
			if(packageName.matches("com.zenmevan.two_d_drag_drop_testing"))
			{
				bottomPanel.setVisibility(View.GONE);
				setupSmallAd();
			}
			else if(packageName.matches("com.zenmevan.abhimonlabplotnfit"))
			{
				bottomPanel.setVisibility(View.GONE);
			}
		}
		else if (currentRow < maxRows)
		{
			bottomPanel.setVisibility(View.GONE);
		}


	
		if (savedInstanceState == null)
		{

			firstHeader = this.getString(R.string.gc_134_xxxx);

		
			if(activeMode == 0)
				firstHeader2 = this.getString(R.string.deo_10_xxxx);
			else if(activeMode == 1)
				firstHeader2 = this.getString(R.string.deo_11a_xxxx);

			noteC = this.getString(R.string.deo_12_xxxx);

		
			applyHeaderTexts();

			switch(activeMode)
			{

			case 0:


			
				// flagF2 is still 0 on a fresh start, so the layout is chosen from the intent
				// flags alone. Flag combinations not listed leave the screen as built above.
				if(flagF2 ==0)
				{
					if((externalMode ==1 && flagA ==0 && flagB ==0 &&flagC ==0 && modeFour == 0 && modeFive == 0 && modeSix == 0 && modeSeven ==0)
							||(externalMode ==0 && flagA ==1 && flagB ==0 &&flagC ==0 && modeFour == 0 && modeFive == 0 && modeSix == 0 && modeSeven ==0))
					{


						resetForm();


					}

					else if(externalMode ==0 && flagA ==0 && flagB ==1 &&flagC ==0 && modeFour == 0 && modeFive == 0 && modeSix == 0 && modeSeven ==0)
					{

						applyModeVisibility();

					}

					else if(externalMode ==0 && flagA ==0 && flagB ==0 &&flagC ==1 && modeFour == 0 && modeFive == 0 && modeSix == 0 && modeSeven ==0)
					{


						resetForm();

					}

					else if(externalMode ==0 && flagA ==0 && flagB ==0 &&flagC ==0  && modeFour == 1 && modeFive == 0 && modeSix == 0 && modeSeven ==0)
					{

						resetUi();

					}

					else if((externalMode ==0 && flagA ==0 && flagB ==0 &&flagC ==0  && modeFour == 0 && modeFive == 1 && modeSix == 0 && modeSeven ==0)
							||(externalMode ==0 && flagA ==0 && flagB ==0 &&flagC ==0  && modeFour == 0 && modeFive == 0 && modeSix == 1 && modeSeven ==0))
					{

						applyModeVisibility();

					}

					else if(externalMode ==0 && flagA ==0 && flagB ==0 &&flagC ==0  && modeFour == 0 && modeFive == 0 && modeSix == 0 && modeSeven ==1)
					{

						resetForm();

					}


				}
				break;

			case 1:


			
				if(flagF2 ==0)
				{


					if(externalMode ==1 && flagA ==0 && flagB ==0 &&flagC ==0 && modeFour == 0 && modeFive == 0 && modeSix == 0 && modeSeven ==0)
					{

						resetForm();

					}

					else if((externalMode ==0 && flagA ==1 && flagB ==0 &&flagC ==0 && modeFour == 0 && modeFive == 0 && modeSix == 0 && modeSeven ==0)
							||(externalMode ==0 && flagA ==0 && flagB ==1 &&flagC ==0 && modeFour == 0 && modeFive == 0 && modeSix == 0 && modeSeven ==0))
					{

						resetUi();

					}

				}
				break;

			}


		
			// Fresh start: every first-group flag defaults to 1 and every second-group flag to 0.
			firstGroupFlagA=1;
			firstGroupFlagB=1;
			firstGroupFlagC=1;
			firstGroupFlagD=1;
			firstGroupFlagE=1;
			alphaIndex=1;
			betaIndex=1;
			firstGroupFlagH=1;
			deltaIndex=1;
			epsilonIndex=1;
			fieldIndex=0;
			groupBChecked2=0;
			groupBChecked3=0;
			groupBChecked4=0;
			groupBChecked5=0;
			groupBChecked6=0;
			groupBChecked7=0;
			groupBChecked8=0;
			groupBChecked9=0;
			groupBChecked10=0;

			scrollToSectionHeader();


		}

		else
		{

		
			// Restart path. Every key read below has to match the key the value was saved under,
			// or getInt returns 0 and getString returns null.
			refreshSeries();

		
			resetState();


			count1= savedInstanceState.getInt("SAVED_onpxsc4");
			externalMode= savedInstanceState.getInt("SAVED_owplflda");
			flagA= savedInstanceState.getInt("SAVED_deplflex2");
			flagB= savedInstanceState.getInt("SAVED_deplflex1");
			flagC= savedInstanceState.getInt("SAVED_deplflex3");
			modeFour= savedInstanceState.getInt("SAVED_lqcvrkayz114");
			modeFive= savedInstanceState.getInt("SAVED_lqcvrkayz115");
			modeSix= savedInstanceState.getInt("SAVED_lqcvrkayz116");
			modeSeven= savedInstanceState.getInt("SAVED_lq29s4ccxxz1");
			countJ = savedInstanceState.getInt("SAVED_tlifd");
			countK = savedInstanceState.getInt("SAVED_tlifd33");
			countL = savedInstanceState.getInt("SAVED_tlifd66");
			inputEnabled = savedInstanceState.getInt("SAVED_oeflda");
			hasRowsFlag = savedInstanceState.getInt("SAVED_zdo6rrtt1");
			countO = savedInstanceState.getInt("SAVED_zdo6rrtt2");
			flagF2=savedInstanceState.getInt("SAVED_skshg6as6");

			// Only one branch restores: inputEnabled wins over countK, and countK wins over
			// countL. directoryPath and the file name field are restored only in the countK and
			// countL branches.
			if(inputEnabled ==1)
			{
				resetForm();
			}
			else if(countK ==1)
			{

				applyModeVisibility();
				directoryPath=savedInstanceState.getString("SAVED_nkxc144mk5a");
				defaultText = savedInstanceState.getString("SAVED_uop5as");
				fileNameField.setText(defaultText);

			}

			else if(countL==1)
			{


				resetUi();
				directoryPath=savedInstanceState.getString("SAVED_nkxc144mk5a");
				defaultText = savedInstanceState.getString("SAVED_uop5as");
				fileNameField.setText(defaultText);

			}
			checkboxState=savedInstanceState.getInt("SAVED_skshg6as5");
			// The table's visibility follows the saved checkbox state only when input is enabled.
			// A checkboxState other than 0 or 1 leaves the table as it is.
			if(inputEnabled == 1)
			{
				switch(checkboxState)
				{

				case 0:
					dataTable.setVisibility(View.GONE);
					break;

				case 1:

					dataTable.setVisibility(View.VISIBLE);
					break;
				}
			}
			columnsShown= savedInstanceState.getInt("SAVED_uop3as");
			cghrValue=savedInstanceState.getInt("SAVED_cghr4jj");
			parseFailed=savedInstanceState.getInt("SAVED_kbc231wlod7");
			stateD2=savedInstanceState.getInt("SAVED_skshg6as4");
			flagB2=savedInstanceState.getInt("SAVED_skshg6as2");
			fileChosen= savedInstanceState.getInt("SAVED_skshg6as3");
			fileValid= savedInstanceState.getInt("SAVED_lq29s4ccxxz11");

		
			checkFlag=savedInstanceState.getInt("SAVED_crta3yz");
			// Keep the saved checkFlag aside. checkFlag itself may change before the delayed
			// restore reads it back.
			flagN3=checkFlag;
			rowCount=savedInstanceState.getInt("SAVED_cbhr5jj");
			choiceIndices=savedInstanceState.getIntArray("SAVED_cghr1jj");
			intArrayTwo=savedInstanceState.getIntArray("SAVED_cghr2jj");


			if(columnsShown ==1)
			{
			
				if(countL == 1 && columnsShown==1)
				{
					firstGroupFlagA=savedInstanceState.getInt("SAVED_crta4yz");
					firstGroupFlagB=savedInstanceState.getInt("SAVED_crta5yz");
					firstGroupFlagC=savedInstanceState.getInt("SAVED_crta6yz");
					firstGroupFlagD=savedInstanceState.getInt("SAVED_crta9yz");
					firstGroupFlagE=savedInstanceState.getInt("SAVED_crta7yz");
					alphaIndex=savedInstanceState.getInt("SAVED_crta8yz");
					betaIndex=savedInstanceState.getInt("SAVED_crta10yz");
					firstGroupFlagH=savedInstanceState.getInt("SAVED_crta11yz");
					deltaIndex=savedInstanceState.getInt("SAVED_crta12yz");
					epsilonIndex=savedInstanceState.getInt("SAVED_crta0yz");
					fieldIndex=savedInstanceState.getInt("SAVED_crta02yz");
					groupBChecked2=savedInstanceState.getInt("SAVED_crta03yz");
					groupBChecked3=savedInstanceState.getInt("SAVED_crta04yz");
					groupBChecked4=savedInstanceState.getInt("SAVED_crta05yz");
					groupBChecked5=savedInstanceState.getInt("SAVED_crta06yz");
					groupBChecked6=savedInstanceState.getInt("SAVED_crta07yz");
					groupBChecked7=savedInstanceState.getInt("SAVED_crta08yz");
					groupBChecked8=savedInstanceState.getInt("SAVED_crta09yz");
					groupBChecked9=savedInstanceState.getInt("SAVED_crta010yz");
					groupBChecked10=savedInstanceState.getInt("SAVED_cghr03uu");


					// The group values are copied into this second set of fields so they can be
					// written back in the 300 ms task, whatever changes the first set in between.
					rowIndex=firstGroupFlagA;
					sampleIndex=firstGroupFlagB;
					nameIndex=firstGroupFlagC;
					packageIndex=firstGroupFlagD;
					formulaIndex=firstGroupFlagE;
					resultIndex=alphaIndex;
					savedSlot3=betaIndex;
					savedSlot9=firstGroupFlagH;
					savedSlot10=deltaIndex;
					savedSlot12=epsilonIndex;
					modeIndex=fieldIndex;
					colorOffset=groupBChecked2;
					gridOffset=groupBChecked3;
					savedSlot13=groupBChecked4;
					savedSlot14=groupBChecked5;
					savedSlot15=groupBChecked6;
					alphaCount= groupBChecked7;
					betaCount = groupBChecked8;
					gammaCount = groupBChecked9;
					deltaCount = groupBChecked10;

				
				}

				// Both tasks go to the main looper, so the 200 ms file read always runs before the
				// 300 ms restore of radio selections and scroll positions. The restore relies on
				// the reloaded content being in place first.
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {

				
						readFileInput();

					}
				}, 200);   

				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {

						// The restore is skipped when stateZ is 1 and attemptCount is 0. Choices
						// are checked again only when stateZ is 0 and attemptCount is 1.
						if(countL == 1 && columnsShown==1 && !((stateZ==1)&&(attemptCount==0)))
						{
							if((stateZ==0) && (attemptCount==1))
							{

								restoreRadioSelection();

								// checkFlag is taken from flagN3, the value read from saved state,
								// so it is the same value the user had before the restart.
								checkFlag = flagN3;


								if(checkFlag==1)
								{
									actionButton3.setVisibility(View.VISIBLE);



								for(int i=1;i<=rowCount;i++)
								{



								}

							for(int p=1;p<=rowCount;p++)
								{



								}

							checkedCount = 0;

								// re-check the saved choices of every row
								for(int rowNo=1; rowNo<=rowCount; rowNo++)
								{

								
									if(choiceIndices[rowNo]==1)
									{
										choiceButton0.setChecked(true);
								

									}
									else if(choiceIndices[rowNo]==2)
									{
										choiceButton1.setChecked(true);
								
									}

									else if(choiceIndices[rowNo]==3)
									{
										choiceButton2.setChecked(true);
									
									}
									else if(choiceIndices[rowNo]==4)
									{
										choiceButton3.setChecked(true);
								
									}
									else if(choiceIndices[rowNo]==5)
									{
										choiceButton4.setChecked(true);
								
									}
									else if(choiceIndices[rowNo]==6)
									{
										choiceButton5.setChecked(true);
								
									}
									else if(choiceIndices[rowNo]==7)
									{
										choiceButton6.setChecked(true);
								
									}
									else if(choiceIndices[rowNo]==8)
									{
										choiceButton7.setChecked(true);
								
									}
									else if(choiceIndices[rowNo]==9)
									{
										choiceButton8.setChecked(true);
								
									}
									else if(choiceIndices[rowNo]==10)
									{
										choiceButton9.setChecked(true);
								

									}

									if(intArrayTwo[rowNo]==1)
									{
										columnOneRadioC.setChecked(true);
								
									}
									else if(intArrayTwo[rowNo]==2)
									{
										columnOneRadioD.setChecked(true);
								
									}
									else if(intArrayTwo[rowNo]==3)
									{
										columnTwoRadioB.setChecked(true);
								
									}
									else if(intArrayTwo[rowNo]==4)
									{
										columnThreeRadioB.setChecked(true);
								
									}
									else if(intArrayTwo[rowNo]==5)
									{
										columnFourRadioB.setChecked(true);
								
									}
									else if(intArrayTwo[rowNo]==6)
									{
										columnFiveRadioB.setChecked(true);
								
									}
									else if(intArrayTwo[rowNo]==7)
									{
										columnSixRadioB.setChecked(true);
								
									}
									else if(intArrayTwo[rowNo]==8)
									{
										columnSevenRadioB.setChecked(true);
								
									}
									else if(intArrayTwo[rowNo]==9)
									{
										columnEightRadioB.setChecked(true);
								
									}
									else if(intArrayTwo[rowNo]==10)
									{
										columnNineRadioB.setChecked(true);
								


									}
									checkAnswers();
									actionButton3.setVisibility(View.VISIBLE);

								}
							}

						else if(checkFlag==0)
								{
							actionButton3.setVisibility(View.GONE);



							}


						}




					}
					
					// Put back the group values saved before the delayed steps, then re-apply them
					// to the radio buttons.
					firstGroupFlagA=rowIndex;
					firstGroupFlagB=sampleIndex;
					firstGroupFlagC=nameIndex;
					firstGroupFlagD=packageIndex;
					firstGroupFlagE=formulaIndex;
					alphaIndex=resultIndex;
					betaIndex=savedSlot3;
					firstGroupFlagH=savedSlot9;
					deltaIndex=savedSlot10;
					epsilonIndex=savedSlot12;
					fieldIndex=modeIndex;
					groupBChecked2=colorOffset;
					groupBChecked3=gridOffset;
					groupBChecked4=savedSlot13;
					groupBChecked5=savedSlot14;
					groupBChecked6=savedSlot15;
					groupBChecked7= alphaCount;
					groupBChecked8 = betaCount;
					groupBChecked9 = gammaCount;
					groupBChecked10 = deltaCount;

											restoreRadioSelection();

				
						// bring the checked radio button into view
						Handler handler= new Handler();
						// One scroll request is posted for each second-group flag that is 1. They
						// wait 100 ms so the restored selection is laid out first. The first two
						// checks are exclusive and the rest are not, so several may be queued;
						// they run in the order posted, and the last one decides where the view
						// ends up.
						if(fieldIndex==1)
						{
							handler.postDelayed(new Runnable() {
								@Override
								public void run() {

									View view = getCurrentFocus();
									if (view != null) {
										view.clearFocus();
									}

									columnOneRadioC.getParent().requestChildFocus(columnOneRadioC,columnOneRadioC);

								}
							}, 100);   
						}



						else if(groupBChecked2==1)
						{
							handler.postDelayed(new Runnable() {
								@Override
								public void run() {

									View view = getCurrentFocus();
									if (view != null) {
										view.clearFocus();
									}

									columnOneRadioD.getParent().requestChildFocus(columnOneRadioD,columnOneRadioD);

								}
							}, 100);   
						}





						if(groupBChecked3==1)
						{
							handler.postDelayed(new Runnable() {
								@Override
								public void run() {

									View view = getCurrentFocus();
									if (view != null) {
										view.clearFocus();
									}

									columnTwoRadioB.getParent().requestChildFocus(columnTwoRadioB,columnTwoRadioB);

								}
							}, 100);   
						}



						if(groupBChecked4==1)
						{
							handler.postDelayed(new Runnable() {
								@Override
								public void run() {

									View view = getCurrentFocus();
									if (view != null) {
										view.clearFocus();
									}

									columnThreeRadioB.getParent().requestChildFocus(columnThreeRadioB,columnThreeRadioB);

								}
							}, 100);   
						}



						if(groupBChecked5==1)
						{
							handler.postDelayed(new Runnable() {
								@Override
								public void run() {

									View view = getCurrentFocus();
									if (view != null) {
										view.clearFocus();
									}

									columnFourRadioB.getParent().requestChildFocus(columnFourRadioB,columnFourRadioB);

								}
							}, 100);   
						}




						if(groupBChecked6==1)
						{
							handler.postDelayed(new Runnable() {
								@Override
								public void run() {

									View view = getCurrentFocus();
									if (view != null) {
										view.clearFocus();
									}

									columnFiveRadioB.getParent().requestChildFocus(columnFiveRadioB,columnFiveRadioB);

								}
							}, 100);   
						}



						if(groupBChecked7==1)
						{
							handler.postDelayed(new Runnable() {
								@Override
								public void run() {

									View view = getCurrentFocus();
									if (view != null) {
										view.clearFocus();
									}

									columnSixRadioB.getParent().requestChildFocus(columnSixRadioB,columnSixRadioB);

								}
							}, 100);   
						}




						if(groupBChecked8==1)
						{
							handler.postDelayed(new Runnable() {
								@Override
								public void run() {

									View view = getCurrentFocus();
									if (view != null) {
										view.clearFocus();
									}

									columnSevenRadioB.getParent().requestChildFocus(columnSevenRadioB,columnSevenRadioB);

								}
							}, 100);   
						}





						if(groupBChecked9==1)
						{
							handler.postDelayed(new Runnable() {
								@Override
								public void run() {

									View view = getCurrentFocus();
									if (view != null) {
										view.clearFocus();
									}

									columnEightRadioB.getParent().requestChildFocus(columnEightRadioB,columnEightRadioB);

								}
							}, 100);   
						}


						if(groupBChecked10==1)
						{
							handler.postDelayed(new Runnable() {
								@Override
								public void run() {

									View view = getCurrentFocus();
									if (view != null) {
										view.clearFocus();
									}

									columnNineRadioB.getParent().requestChildFocus(columnNineRadioB,columnNineRadioB);

								}
							}, 100);   
						}



					}
				}, 300);   

			}
		}

		// The three text fields are filled 100 ms later, after the other delayed restores have
		// been posted. A key that was never saved yields null, and setText(null) shows an empty
		// field.
		if (savedInstanceState != null)
		{
			final String tempTempText = savedInstanceState.getString("grstca");
			final String tempText2 = savedInstanceState.getString("ystla");
			final String tempText3 = savedInstanceState.getString("xstla");


			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {

					firstInput.setText(tempTempText);
					inputFieldTwo.setText(tempText2);
					inputFieldThree.setText(tempText3);


					firstHeader = tempTempText;
					firstHeader2 = tempText2;
					noteC = tempText3;

			
					saveValues();

					// The active separators follow the restored texts only when some mode flag is
					// 1, or when externalMode is 1 and countO is 1. Otherwise they keep the values
					// set elsewhere.
					if(flagA==1 ||flagB==1 ||flagC==1 || modeFour == 1 || modeFive == 1 || modeSix == 1 || modeSeven ==1)
					{


						activeSep1=firstHeader;
						activeSep2=firstHeader2;
						activeSep3=noteC;
					}

					else if(externalMode==1 && countO == 1)
					{


						activeSep1=firstHeader;
						activeSep2=firstHeader2;
						activeSep3=noteC;
					}

				}
			}, 100);   

		}


		Settings.System.getInt(getContentResolver(), "accelerometer_rotation", 0);

	}
	
    // ---- from GRTe7u.4.java











    String secondaryText;





    float labelTextSize;







    AlertDialog confirmDialog;


    /**
     * daiy2 and daiy7 start at 1, and every other counter here starts at 0.
     */


    /**
     * These four values gate the delayed focus move after file access is granted. stateClicked
     * must stay 0 and the others must be 1, with parseFailed also 0 for the first branch.
     */




    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {

        // Uses a regular expression, so each dot matches any character. When the package name does
        // not match, the whole result is ignored and the super call is skipped too.
        if (packageName.matches("com.zenmevan.abhimonlabplotnfit")) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);

            // Request code 1 comes from asking for file access before reading the typed path. Code
            // 2 comes from asking before opening GUTe7u. Any other code falls through and is
            // ignored.
            switch (requestCode) {
                case 1: {
                    // Only the first result is read. An empty grantResults array would throw here.
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        hintText.setVisibility(View.VISIBLE);
                        Handler handler = new Handler();
                        // The file is read 200 ms later rather than inline, so the hint text made
                        // visible above has a chance to be drawn first.
                        handler.postDelayed(new Runnable() {
                            public void run() {
                                readFileInput();
                            }
                        }, 200);

                        final View view000 = PlotFitActivity2.this.getCurrentFocus();
                        if (view000 != null) {
                            view000.clearFocus();
                        }
                        // This runs 1500 ms later so the flags set during the file read can be
                        // checked afterwards.
                        Handler handler2 = new Handler();
                        handler2.postDelayed(new Runnable() {
                            public void run() {
                                // The first branch wins when both deixss and deixsss are 1. Only
                                // the first branch also requires parseFailed to be 0.
                                if (countK == 1 && fileChosen == 1 && cghrValue == 1 && fileValid == 1 && stateD2 == 0 && parseFailed == 0) {

                                    View view9 = PlotFitActivity2.this.getCurrentFocus();
                                    if (view9 != null) {
                                        view9.clearFocus();
                                    }

                                    // Asking the parent to take this child as focus brings the
                                    // button into view. Focus is cleared first so the previously
                                    // focused view no longer holds focus.
                                    actionButton22.getParent()
                                            .requestChildFocus(actionButton22, actionButton22);
                                }
                                else if (countL == 1 && fileChosen == 1 && cghrValue == 1 && fileValid == 1 && stateD2 == 0) {

                                    View view9 = PlotFitActivity2.this.getCurrentFocus();
                                    if (view9 != null) {
                                        view9.clearFocus();
                                    }

                                    formLayout.getParent()
                                            .requestChildFocus(formLayout, formLayout);
                                }
                            }
                        }, 1500);

                    } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {

                        // The path typed by the user is put into the denial message.
                        String filePathEntered = String.valueOf(fileNameField.getText());

                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setMessage(getString(R.string.d_deo_2_xxxx, filePathEntered)).setTitle(getString(R.string.d_deo_1_xxxx));

                        builder.setPositiveButton(getString(R.string.d_deo_4_xxxx), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                confirmDialog.dismiss();
                            }
                        });

                        confirmDialog = builder.create();
                        // The button is styled in onShow because getButton returns null until the
                        // dialog has been shown.
                        confirmDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                            @Override
                            public void onShow(DialogInterface dialog) {
                                Button mButton = ((AlertDialog) dialog)
                                        .getButton(AlertDialog.BUTTON_POSITIVE);
                                mButton.setTypeface(Typeface.create("SANS", Typeface.BOLD));
                                mButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);
                            }
                        });
                        confirmDialog.show();
                        // The message view can only be looked up after show(), so this must stay
                        // below confirmDialog.show().
                        TextView notice = (TextView) confirmDialog.findViewById(android.R.id.message);
                        notice.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);
                        notice.setTypeface(Typeface.create("SANS", Typeface.NORMAL));

                        // The notice closes by itself after 10 s. The isShowing check skips the
                        // dismiss when the user has already closed it.
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            public void run() {
                                if(confirmDialog.isShowing()){confirmDialog.dismiss();}
                            }
                        }, 10000);
                    }

                    return;
                }

                case 2: {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                        // The result of GUTe7u comes back through onActivityResult with request
                        // code 1. That code is separate from the permission request codes above.
                        Intent intent = new Intent(PlotFitActivity2.this, FilePickerActivity.class);
                        startActivityForResult(intent, 1);

                    } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {

                        //Permission denied, display a notice

                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        // Unlike case 1, this message takes no path argument.
                        builder.setMessage(getString(R.string.d_deo_3_xxxx)).setTitle(getString(R.string.d_deo_1_xxxx));

                        builder.setPositiveButton(getString(R.string.d_deo_4_xxxx), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                confirmDialog.dismiss();
                            }
                        });

                        confirmDialog = builder.create();
                        confirmDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                            @Override
                            public void onShow(DialogInterface dialog) {
                                Button mButton = ((AlertDialog) dialog)
                                        .getButton(AlertDialog.BUTTON_POSITIVE);
                                mButton.setTypeface(Typeface.create("SANS", Typeface.BOLD));
                                mButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);
                            }
                        });
                        confirmDialog.show();
                        TextView notice = (TextView) confirmDialog.findViewById(android.R.id.message);
                        notice.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);
                        notice.setTypeface(Typeface.create("SANS", Typeface.NORMAL));

                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            public void run() {
                                if(confirmDialog.isShowing()){confirmDialog.dismiss();}
                            }
                        }, 10000);
                    }

                    return;
                }
            }
        }
        else {return;}
    }

    @Override
    protected void onDestroy() {
        if (bannerAd != null)
            bannerAd.destroy();
        if (interstitialAd != null)
            interstitialAd.destroy();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {

        //SAVE VARIABLES AND OTHERS TO BUNDLE----------------------------------------------------------------------------------------------------------------------------

        super.onSaveInstanceState(savedInstanceState);

        // These keys are the only link to each value once the activity is recreated. Renaming a
        // key here drops that value.
        savedInstanceState.putString("grstca", firstHeader);
        savedInstanceState.putString("ystla", firstHeader2);
        savedInstanceState.putString("xstla", noteC);

        savedInstanceState.putInt("SAVED_onpxsc4", count1);
        savedInstanceState.putInt("SAVED_owplflda", externalMode);

        savedInstanceState.putInt("SAVED_deplflex2", flagA);
        savedInstanceState.putInt("SAVED_deplflex1", flagB);
        savedInstanceState.putInt("SAVED_deplflex3", flagC);

        savedInstanceState.putInt("SAVED_lqcvrkayz114", modeFour);
        savedInstanceState.putInt("SAVED_lqcvrkayz115", modeFive);
        savedInstanceState.putInt("SAVED_lqcvrkayz116", modeSix);

        savedInstanceState.putInt("SAVED_lq29s4ccxxz1", modeSeven);
        savedInstanceState.putInt("SAVED_tlifd", countJ);
        savedInstanceState.putInt("SAVED_tlifd33", countK);
        savedInstanceState.putInt("SAVED_tlifd66", countL);

        savedInstanceState.putInt("SAVED_oeflda", inputEnabled);
        savedInstanceState.putInt("SAVED_zdo6rrtt1", hasRowsFlag);
        savedInstanceState.putInt("SAVED_zdo6rrtt2", countO);

        savedInstanceState.putInt("SAVED_nkg21mk5a", seriesCount);
        savedInstanceState.putInt("SAVED_uop3as", columnsShown);
        savedInstanceState.putInt("SAVED_cghr4jj", cghrValue);
        savedInstanceState.putInt("SAVED_kbc231wlod7", parseFailed);
        savedInstanceState.putInt("SAVED_lq29s4ccxxz11", fileValid);

        savedInstanceState.putString("SAVED_uop2as", secondaryText);
        savedInstanceState.putString("SAVED_nkxc144mk5a", directoryPath);

        // The field text is copied right before saving, so the bundle holds what is typed now, not
        // an older copy of defaultText.
        defaultText = String.valueOf(fileNameField.getText());
        savedInstanceState.putString("SAVED_uop5as", defaultText);
        savedInstanceState.putString("SAVED_uop1as", confirmedFileName);
        savedInstanceState.putInt("SAVED_sla1kk", colorIndex);
        savedInstanceState.putInt("SAVED_uop6as", stateD2);

        // recordChoices only ever sets flags to 1 and never back to 0. The reset must run first,
        // or choices from an earlier save would stay set beside the current one.
        clearRadioFlags();

        recordChoices();

        savedInstanceState.putInt("SAVED_crta4yz",firstGroupFlagA);
        savedInstanceState.putInt("SAVED_crta5yz",firstGroupFlagB);
        savedInstanceState.putInt("SAVED_crta6yz",firstGroupFlagC);

        savedInstanceState.putInt("SAVED_crta9yz",firstGroupFlagD);

        savedInstanceState.putInt("SAVED_crta7yz",firstGroupFlagE);
        savedInstanceState.putInt("SAVED_crta8yz",alphaIndex);

        savedInstanceState.putInt("SAVED_crta10yz",betaIndex);
        savedInstanceState.putInt("SAVED_crta11yz",firstGroupFlagH);
        savedInstanceState.putInt("SAVED_crta12yz",deltaIndex);

        savedInstanceState.putInt("SAVED_crta0yz",epsilonIndex);
        savedInstanceState.putInt("SAVED_crta02yz",fieldIndex);
        savedInstanceState.putInt("SAVED_crta03yz",groupBChecked2);
        savedInstanceState.putInt("SAVED_crta04yz",groupBChecked3);
        savedInstanceState.putInt("SAVED_crta05yz",groupBChecked4);
        savedInstanceState.putInt("SAVED_crta06yz",groupBChecked5);

        savedInstanceState.putInt("SAVED_crta07yz",groupBChecked6);

        savedInstanceState.putInt("SAVED_crta08yz",groupBChecked7);
        savedInstanceState.putInt("SAVED_crta09yz",groupBChecked8);

        savedInstanceState.putInt("SAVED_crta010yz",groupBChecked9);
        savedInstanceState.putInt("SAVED_cghr03uu",groupBChecked10);

        savedInstanceState.putInt("SAVED_crta3yz", checkFlag);

        savedInstanceState.putInt("SAVED_cbhr5jj", checkAnswerTimes);
        // Either array may be written as null if it was never assigned.
        savedInstanceState.putIntArray("SAVED_cghr1jj", choiceIndices);
        savedInstanceState.putIntArray("SAVED_cghr2jj", intArrayTwo);

        savedInstanceState.putInt("SAVED_skshg6as4", stateD2);
        savedInstanceState.putInt("SAVED_skshg6as2", flagB2);
        savedInstanceState.putInt("SAVED_skshg6as3", fileChosen);
        savedInstanceState.putInt("SAVED_skshg6as5", checkboxState);
        savedInstanceState.putInt("SAVED_skshg6as6", flagF2);
    }

    /**
     * Turns the checked button of each radio group into a 1 in the matching int field. Each group
     * goes through an else-if chain, so at most one field per group is set, and the first checked
     * button in the order below wins. If no button is checked, nothing changes.
     */
    void recordChoices()
    {
        // For this package name the buttons are not read at all, and the flags keep their previous
        // values.
        if(packageName.matches("com.zenmevan.two_d_drag_drop_testing")){return;}
        else if(packageName.matches("com.zenmevan.abhimonlabplotnfit")){
            if (choiceButton0.isChecked()) {
                firstGroupFlagA = 1;
            } else if (choiceButton1.isChecked()) {
                firstGroupFlagB = 1;
            } else if (choiceButton2.isChecked()) {
                firstGroupFlagC = 1;
            } else if (choiceButton3.isChecked()) {
                firstGroupFlagD = 1;
            } else if (choiceButton4.isChecked()) {
                firstGroupFlagE = 1;
            } else if (choiceButton5.isChecked()) {
                alphaIndex = 1;
            } else if (choiceButton6.isChecked()) {
                betaIndex = 1;
            } else if (choiceButton7.isChecked()) {
                firstGroupFlagH = 1;
            } else if (choiceButton8.isChecked()) {
                deltaIndex = 1;
            } else if (choiceButton9.isChecked()) {
                epsilonIndex = 1;
            }

            // This second group is checked independently of the first, so one flag from each group
            // can be set in the same call.
            if (columnOneRadioC.isChecked()) {
                fieldIndex = 1;
            } else if (columnOneRadioD.isChecked()) {
                groupBChecked2 = 1;
            } else if (columnTwoRadioB.isChecked()) {
                groupBChecked3 = 1;
            } else if (columnThreeRadioB.isChecked()) {
                groupBChecked4 = 1;
            } else if (columnFourRadioB.isChecked()) {
                groupBChecked5 = 1;
            } else if (columnFiveRadioB.isChecked()) {
                groupBChecked6 = 1;
            } else if (columnSixRadioB.isChecked()) {
                groupBChecked7 = 1;
            } else if (columnSevenRadioB.isChecked()) {
                groupBChecked8 = 1;
            } else if (columnEightRadioB.isChecked()) {
                groupBChecked9 = 1;
            } else if (columnNineRadioB.isChecked()) {
                groupBChecked10 = 1;
            }
        }
    }


    // ---- from GRTe7u.5.java









    float scale;

    /**
     * A single Toast is reused for every message, so a new text replaces the old one rather than
     * stacking toasts.
     */




    /**
     * These radio buttons choose the X column; button N selects columnDataN. They are tested from
     * 0 to 9 and only the first checked one is used. If none is checked, the plot's X fields keep
     * their earlier values.
     */

    /**
     * Same for the Y column: button N selects columnDataN and the first checked one wins.
     */


    /**
     * These are the ten data columns as text. Column N belongs to rBtnColXN and rBtnColYN, and
     * every entry must parse as a double for a plot using it to be accepted.
     */


    /**
     * Row count of columnDataN for each of the ten columns. Every parse loop reads exactly this
     * many entries, so each must not exceed its list's size. A value of 0 gives an empty but
     * accepted column.
     */











    // Chosen X and Y column (1-based) of each plot, indexed by plot number.



    /**
     * Label of each plot, built as the X name, a space and the Y name. It is shown in noticeText
     * and compared to detect a repeated X/Y pair.
     */
    String namePlotLabel1, namePlotLabel2, namePlotLabel3, namePlotLabel4, namePlotLabel5;

    /**
     * X row counts of plots 1 to 5.
     */
    int columnSize1, columnSize2, columnSize3, columnSize4, columnSize5;
    /**
     * Y row counts of plots 1 to 5. For an accepted plot each equals the X count.
     */
    int yColumnSize1, yColumnSize2, yColumnSize3, yColumnSize4, yColumnSize5;
    /**
     * Points per plot, taken from the X row count.
     */
    int pointCount1, pointCount2, pointCount3, pointCount4, pointCount5;

    /**
     * Parsed X values; numX0 belongs to plot 1 and numX4 to plot 5.
     */
    double[] numX0, numX1, numX2, numX3, numX4;
    /**
     * Parsed Y values with the same shift: numY0 belongs to plot 1.
     */
    double[] numY0, numY1, numY2, numY3, numY4;

    int count0;
    /**
     * Holds the accepted-plot count after the latest call; any value above 0 means at least one
     * plot is stored.
     */
    int lastCheckCount;
    String feedbackText;

    int selectedMode;

    int displayMode;
    int rowTotal;

    /**
     * Number of plots accepted so far, kept in step by checkAnswers. Values above 5 only arise
     * after the limit toast.
     */
    int checkAnswerTimes = 0;
    /**
     * Set to 1 when the latest plot's X and Y row counts differ, 0 otherwise.
     */
    int chngDim = 0;
    /**
     * Set to 1 when the latest plot's label equals an earlier plot's label.
     */
    int matching = 0;
    /**
     * Set to 1 when any value of the latest selection failed to parse; cleared at the start of
     * each call.
     */
    int error = 0;
    String blankText = " ";

    int blankLineFound = 0;
    int counter0 = 0;

    /**
     * Reads the checked X and Y radio buttons into the next free plot slot (1 to 5) and parses
     * both columns into double arrays. The plot is accepted only if it does not repeat an earlier
     * plot's X/Y pair, both columns have the same row count, and every value parsed. An accepted
     * plot adds a line to noticeText and reveals the action buttons. A rejected plot undoes the
     * count and toasts the reason. This method touches views and creates Handlers on the calling
     * thread's Looper, so it must run on the UI thread.
     */
    void checkAnswers() {
        // String.matches takes a regular expression that must match the whole name, and each dot
        // in the pattern matches any character. For the first package the call does nothing, not
        // even counting.
        if (packageName.matches("com.zenmevan.two_d_drag_drop_testing")) {
            // Nothing is checked in this package.
        } else if (packageName.matches("com.zenmevan.abhimonlabplotnfit")) {
            // The parse-failure flag is cleared on every call, so a failed column on an earlier
            // attempt does not block the next one. matching and chngDim are not cleared here. Each
            // plot branch assigns chngDim, but matching is only assigned from the second plot on.
            error = 0;
            // This counter tracks accepted plots. It goes up here and comes back down whenever the
            // new selection is rejected, so after each call it equals the number of plots accepted
            // so far. A rejected attempt therefore leaves the same slot to be filled on the next
            // call. Example: with plots 1 and 2 accepted (counter 2), a third choice that repeats
            // plot 1 raises it to 3 and then drops it back to 2, so the next call tries plot 3
            // again.
            checkAnswerTimes++;

            // Only five plots can be stored. From the sixth call on, this branch returns before
            // any decrement, so the counter keeps growing (6, 7, ...). Every later call only shows
            // this toast and leaves all plot data, labels and views as they are.
            if (checkAnswerTimes > 5) {
                errorToast.setText(getString(R.string.t_deo_10_xxxx));
                errorToast.show();
                return;
            }

            if (checkAnswerTimes == 1) {
                // X column of the first plot, chosen based on radio button that is checked.
                if (choiceButton0.isChecked()) {
                    // xColumns holds the 1-based column number, so radio index 0 is stored as 1
                    // and index 9 as 10. Plots use indexes 1 to 5 and index 0 is never written, so
                    // xColumns needs at least six entries.
                    choiceIndices[1] = 1;
                    // The trailing space separates the X name from the Y name appended below. The
                    // whole label is also the key for the repeat check on later plots.
                    namePlotLabel1 = getString(R.string.deo_49_xxxx) + " ";
                    columnSize1 = col0Count;
                    // The plot's point count comes from the X column. The length check further
                    // down makes it equal to the Y row count for any accepted plot.
                    pointCount1 = columnSize1;

                    // The array is sized from the row count, so an empty column (colSize0 = 0)
                    // gives a zero-length array with no parsing and no error.
                    numX0 = new double[columnSize1];
                    try {
                        int row = 0;
                        // This loop reads exactly colSize0 entries, so colSize0 must not exceed
                        // the size of columnData0.
                        while (row < col0Count) {
                            numX0[row] = Double.parseDouble(column0Values.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (choiceButton1.isChecked()) {
                    choiceIndices[1] = 2;
                    namePlotLabel1 = getString(R.string.deo_50_xxxx) + " ";
                    columnSize1 = col1Count;
                    pointCount1 = columnSize1;

                    numX0 = new double[columnSize1];
                    try {
                        int row = 0;
                        while (row < col1Count) {
                            numX0[row] = Double.parseDouble(column1Values.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (choiceButton2.isChecked()) {
                    choiceIndices[1] = 3;
                    namePlotLabel1 = getString(R.string.deo_51_xxxx) + " ";
                    columnSize1 = col2Count;
                    pointCount1 = columnSize1;

                    numX0 = new double[columnSize1];
                    try {
                        int row = 0;
                        while (row < col2Count) {
                            numX0[row] = Double.parseDouble(column2Values.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (choiceButton3.isChecked()) {
                    choiceIndices[1] = 4;
                    namePlotLabel1 = getString(R.string.deo_52_xxxx) + " ";
                    columnSize1 = col3Count;
                    pointCount1 = columnSize1;

                    numX0 = new double[columnSize1];
                    try {
                        int row = 0;
                        while (row < col3Count) {
                            numX0[row] = Double.parseDouble(column3Values.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (choiceButton4.isChecked()) {
                    choiceIndices[1] = 5;
                    namePlotLabel1 = getString(R.string.deo_53_xxxx) + " ";
                    columnSize1 = col4Count;
                    pointCount1 = columnSize1;

                    numX0 = new double[columnSize1];
                    try {
                        int row = 0;
                        while (row < col4Count) {
                            numX0[row] = Double.parseDouble(column4Values.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (choiceButton5.isChecked()) {
                    choiceIndices[1] = 6;
                    namePlotLabel1 = getString(R.string.deo_54_xxxx) + " ";
                    columnSize1 = col5Count;
                    pointCount1 = columnSize1;

                    numX0 = new double[columnSize1];
                    try {
                        int row = 0;
                        while (row < col5Count) {
                            numX0[row] = Double.parseDouble(column5Values.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (choiceButton6.isChecked()) {
                    choiceIndices[1] = 7;
                    namePlotLabel1 = getString(R.string.deo_55_xxxx) + " ";
                    columnSize1 = col6Count;
                    pointCount1 = columnSize1;

                    numX0 = new double[columnSize1];
                    try {
                        int row = 0;
                        while (row < col6Count) {
                            numX0[row] = Double.parseDouble(column6Values.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (choiceButton7.isChecked()) {
                    choiceIndices[1] = 8;
                    namePlotLabel1 = getString(R.string.deo_56_xxxx) + " ";
                    columnSize1 = col7Count;
                    pointCount1 = columnSize1;

                    numX0 = new double[columnSize1];
                    try {
                        int row = 0;
                        while (row < col7Count) {
                            numX0[row] = Double.parseDouble(column7Values.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (choiceButton8.isChecked()) {
                    choiceIndices[1] = 9;
                    namePlotLabel1 = getString(R.string.deo_57_xxxx) + " ";
                    columnSize1 = col8Count;
                    pointCount1 = columnSize1;

                    numX0 = new double[columnSize1];
                    try {
                        int row = 0;
                        while (row < col8Count) {
                            numX0[row] = Double.parseDouble(column8Values.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (choiceButton9.isChecked()) {
                    choiceIndices[1] = 10;
                    namePlotLabel1 = getString(R.string.deo_58_xxxx) + " ";
                    columnSize1 = col9Count;
                    pointCount1 = columnSize1;

                    numX0 = new double[columnSize1];
                    try {
                        int row = 0;
                        while (row < col9Count) {
                            numX0[row] = Double.parseDouble(column9Values.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                }

                // Y column of the first plot.
                if (columnOneRadioC.isChecked()) {
                    // yColumns uses the same 1-based numbering and the same plot index as
                    // xColumns.
                    intArrayTwo[1] = 1;
                    // Appended after the X name and its space, giving a label of the form "X Y".
                    namePlotLabel1 += getString(R.string.deo_59_xxxx);
                    yColumnSize1 = col0Count;

                    // The Y array is sized from the Y column's own row count, which may differ
                    // from the X size until the length check rejects the plot.
                    numY0 = new double[yColumnSize1];

                    try {
                        int row = 0;
                        while (row < col0Count) {
                            // Double.parseDouble already ignores leading and trailing whitespace,
                            // so the trim here gives the same value as in the other branches.
                            numY0[row] = Double.parseDouble(column0Values.get(row).trim());
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (columnOneRadioD.isChecked()) {
                    intArrayTwo[1] = 2;
                    namePlotLabel1 += getString(R.string.deo_60_xxxx);
                    yColumnSize1 = col1Count;

                    numY0 = new double[yColumnSize1];

                    try {
                        int row = 0;
                        while (row < col1Count) {
                            numY0[row] = Double.parseDouble(column1Values.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (columnTwoRadioB.isChecked()) {
                    intArrayTwo[1] = 3;
                    namePlotLabel1 += getString(R.string.deo_61_xxxx);
                    yColumnSize1 = col2Count;

                    numY0 = new double[yColumnSize1];

                    try {
                        int row = 0;
                        while (row < col2Count) {
                            numY0[row] = Double.parseDouble(column2Values.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (columnThreeRadioB.isChecked()) {
                    intArrayTwo[1] = 4;
                    namePlotLabel1 += getString(R.string.deo_62_xxxx);
                    yColumnSize1 = col3Count;

                    numY0 = new double[yColumnSize1];

                    try {
                        int row = 0;
                        while (row < col3Count) {
                            numY0[row] = Double.parseDouble(column3Values.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (columnFourRadioB.isChecked()) {
                    intArrayTwo[1] = 5;
                    namePlotLabel1 += getString(R.string.deo_63_xxxx);
                    yColumnSize1 = col4Count;

                    numY0 = new double[yColumnSize1];

                    try {
                        int row = 0;
                        while (row < col4Count) {
                            numY0[row] = Double.parseDouble(column4Values.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (columnFiveRadioB.isChecked()) {
                    intArrayTwo[1] = 6;
                    namePlotLabel1 += getString(R.string.deo_64_xxxx);
                    yColumnSize1 = col5Count;

                    numY0 = new double[yColumnSize1];

                    try {
                        int row = 0;
                        while (row < col5Count) {
                            numY0[row] = Double.parseDouble(column5Values.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (columnSixRadioB.isChecked()) {
                    intArrayTwo[1] = 7;
                    namePlotLabel1 += getString(R.string.deo_65_xxxx);
                    yColumnSize1 = col6Count;
                    numY0 = new double[yColumnSize1];

                    try {
                        int row = 0;
                        while (row < col6Count) {
                            numY0[row] = Double.parseDouble(column6Values.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (columnSevenRadioB.isChecked()) {
                    intArrayTwo[1] = 8;
                    namePlotLabel1 += getString(R.string.deo_66_xxxx);
                    yColumnSize1 = col7Count;

                    numY0 = new double[yColumnSize1];

                    try {
                        int row = 0;
                        while (row < col7Count) {
                            numY0[row] = Double.parseDouble(column7Values.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (columnEightRadioB.isChecked()) {
                    intArrayTwo[1] = 9;
                    namePlotLabel1 += getString(R.string.deo_67_xxxx);
                    yColumnSize1 = col8Count;

                    numY0 = new double[yColumnSize1];

                    try {
                        int row = 0;
                        while (row < col8Count) {
                            numY0[row] = Double.parseDouble(column8Values.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (columnNineRadioB.isChecked()) {
                    intArrayTwo[1] = 10;
                    namePlotLabel1 += getString(R.string.deo_68_xxxx);
                    yColumnSize1 = col9Count;

                    numY0 = new double[yColumnSize1];

                    try {
                        int row = 0;
                        while (row < col9Count) {
                            numY0[row] = Double.parseDouble(column9Values.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                }

                // X and Y must have the same number of rows so that every X value has a Y partner.
                // Example: an X column of 12 rows and a Y column of 10 gives chngDim 1, and the
                // first plot is dropped. Two empty columns (0 and 0) pass this test.
                if (columnSize1 != yColumnSize1) {
                    chngDim = 1;
                } else if (columnSize1 == yColumnSize1) {
                    chngDim = 0;
                }

                // An accepted first plot replaces noticeText's content with a fresh heading line
                // and its label; the later plots append to it. A rejected first plot hides the
                // notice and sets the counter back to 0.
                if (chngDim != 1 && error != 1) {
                    if (chngDim == 0 && error == 0) {
                        noticeText.setVisibility(View.VISIBLE);
                        noticeText.setText("\n" + getString(R.string.deo_69_xxxx) + ": " + namePlotLabel1 + "\n");
                    }
                } else {
                    noticeText.setVisibility(View.GONE);
                    // Back to 0, so the next call again tries to fill the first plot.
                    checkAnswerTimes--;
                }

            } else if (checkAnswerTimes == 2) {
                // X column of the second plot.
                if (choiceButton0.isChecked()) {
                    // The second plot's choice goes into index 2 of xColumns.
                    choiceIndices[2] = 1;
                    namePlotLabel2 = getString(R.string.deo_49_xxxx) + " ";
                    columnSize2 = col0Count;
                    pointCount2 = columnSize2;

                    // Plot 2 fills numX1 and numY1. The array suffixes run one behind the plot
                    // number, so numX4 belongs to plot 5.
                    numX1 = new double[columnSize2];
                    try {
                        int row = 0;
                        while (row < col0Count) {
                            numX1[row] = Double.parseDouble(column0Values.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (choiceButton1.isChecked()) {
                    choiceIndices[2] = 2;
                    namePlotLabel2 = getString(R.string.deo_50_xxxx) + " ";
                    columnSize2 = col1Count;
                    pointCount2 = columnSize2;

                    numX1 = new double[columnSize2];
                    try {
                        int row = 0;
                        while (row < col1Count) {
                            numX1[row] = Double.parseDouble(column1Values.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (choiceButton2.isChecked()) {
                    choiceIndices[2] = 3;
                    namePlotLabel2 = getString(R.string.deo_51_xxxx) + " ";
                    columnSize2 = col2Count;
                    pointCount2 = columnSize2;

                    numX1 = new double[columnSize2];
                    try {
                        int row = 0;
                        while (row < col2Count) {
                            numX1[row] = Double.parseDouble(column2Values.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (choiceButton3.isChecked()) {
                    choiceIndices[2] = 4;
                    namePlotLabel2 = getString(R.string.deo_52_xxxx) + " ";
                    columnSize2 = col3Count;
                    pointCount2 = columnSize2;

                    numX1 = new double[columnSize2];
                    try {
                        int row = 0;
                        while (row < col3Count) {
                            numX1[row] = Double.parseDouble(column3Values.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (choiceButton4.isChecked()) {
                    choiceIndices[2] = 5;
                    namePlotLabel2 = getString(R.string.deo_53_xxxx) + " ";
                    columnSize2 = col4Count;
                    pointCount2 = columnSize2;

                    numX1 = new double[columnSize2];
                    try {
                        int row = 0;
                        while (row < col4Count) {
                            numX1[row] = Double.parseDouble(column4Values.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (choiceButton5.isChecked()) {
                    choiceIndices[2] = 6;
                    namePlotLabel2 = getString(R.string.deo_54_xxxx) + " ";
                    columnSize2 = col5Count;
                    pointCount2 = columnSize2;

                    numX1 = new double[columnSize2];
                    try {
                        int row = 0;
                        while (row < col5Count) {
                            numX1[row] = Double.parseDouble(column5Values.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (choiceButton6.isChecked()) {
                    choiceIndices[2] = 7;
                    namePlotLabel2 = getString(R.string.deo_55_xxxx) + " ";
                    columnSize2 = col6Count;
                    pointCount2 = columnSize2;

                    numX1 = new double[columnSize2];
                    try {
                        int row = 0;
                        while (row < col6Count) {
                            numX1[row] = Double.parseDouble(column6Values.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (choiceButton7.isChecked()) {
                    choiceIndices[2] = 8;
                    namePlotLabel2 = getString(R.string.deo_56_xxxx) + " ";
                    columnSize2 = col7Count;
                    pointCount2 = columnSize2;

                    numX1 = new double[columnSize2];
                    try {
                        int row = 0;
                        while (row < col7Count) {
                            numX1[row] = Double.parseDouble(column7Values.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (choiceButton8.isChecked()) {
                    choiceIndices[2] = 9;
                    namePlotLabel2 = getString(R.string.deo_57_xxxx) + " ";
                    columnSize2 = col8Count;
                    pointCount2 = columnSize2;

                    numX1 = new double[columnSize2];
                    try {
                        int row = 0;
                        while (row < col8Count) {
                            numX1[row] = Double.parseDouble(column8Values.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (choiceButton9.isChecked()) {
                    choiceIndices[2] = 10;
                    namePlotLabel2 = getString(R.string.deo_58_xxxx) + " ";
                    columnSize2 = col9Count;
                    pointCount2 = columnSize2;

                    numX1 = new double[columnSize2];
                    try {
                        int row = 0;
                        while (row < col9Count) {
                            numX1[row] = Double.parseDouble(column9Values.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                }

                // Y column of the second plot.
                if (columnOneRadioC.isChecked()) {
                    intArrayTwo[2] = 1;
                    namePlotLabel2 += getString(R.string.deo_59_xxxx);
                    yColumnSize2 = col0Count;

                    numY1 = new double[yColumnSize2];

                    try {
                        int row = 0;
                        while (row < col0Count) {
                            numY1[row] = Double.parseDouble(column0Values.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (columnOneRadioD.isChecked()) {
                    intArrayTwo[2] = 2;
                    namePlotLabel2 += getString(R.string.deo_60_xxxx);
                    yColumnSize2 = col1Count;

                    numY1 = new double[yColumnSize2];

                    try {
                        int row = 0;
                        while (row < col1Count) {
                            numY1[row] = Double.parseDouble(column1Values.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (columnTwoRadioB.isChecked()) {
                    intArrayTwo[2] = 3;
                    namePlotLabel2 += getString(R.string.deo_61_xxxx);
                    yColumnSize2 = col2Count;

                    numY1 = new double[yColumnSize2];

                    try {
                        int row = 0;
                        while (row < col2Count) {
                            numY1[row] = Double.parseDouble(column2Values.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (columnThreeRadioB.isChecked()) {
                    intArrayTwo[2] = 4;
                    namePlotLabel2 += getString(R.string.deo_62_xxxx);
                    yColumnSize2 = col3Count;

                    numY1 = new double[yColumnSize2];

                    try {
                        int row = 0;
                        while (row < col3Count) {
                            numY1[row] = Double.parseDouble(column3Values.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (columnFourRadioB.isChecked()) {
                    intArrayTwo[2] = 5;
                    namePlotLabel2 += getString(R.string.deo_63_xxxx);
                    yColumnSize2 = col4Count;

                    numY1 = new double[yColumnSize2];

                    try {
                        int row = 0;
                        while (row < col4Count) {
                            numY1[row] = Double.parseDouble(column4Values.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (columnFiveRadioB.isChecked()) {
                    intArrayTwo[2] = 6;
                    namePlotLabel2 += getString(R.string.deo_64_xxxx);
                    yColumnSize2 = col5Count;

                    numY1 = new double[yColumnSize2];

                    try {
                        int row = 0;
                        while (row < col5Count) {
                            numY1[row] = Double.parseDouble(column5Values.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (columnSixRadioB.isChecked()) {
                    intArrayTwo[2] = 7;
                    namePlotLabel2 += getString(R.string.deo_65_xxxx);
                    yColumnSize2 = col6Count;
                    numY1 = new double[yColumnSize2];

                    try {
                        int row = 0;
                        while (row < col6Count) {
                            numY1[row] = Double.parseDouble(column6Values.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (columnSevenRadioB.isChecked()) {
                    intArrayTwo[2] = 8;
                    namePlotLabel2 += getString(R.string.deo_66_xxxx);
                    yColumnSize2 = col7Count;

                    numY1 = new double[yColumnSize2];

                    try {
                        int row = 0;
                        while (row < col7Count) {
                            numY1[row] = Double.parseDouble(column7Values.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (columnEightRadioB.isChecked()) {
                    intArrayTwo[2] = 9;
                    namePlotLabel2 += getString(R.string.deo_67_xxxx);
                    yColumnSize2 = col8Count;

                    numY1 = new double[yColumnSize2];

                    try {
                        int row = 0;
                        while (row < col8Count) {
                            numY1[row] = Double.parseDouble(column8Values.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (columnNineRadioB.isChecked()) {
                    intArrayTwo[2] = 10;
                    namePlotLabel2 += getString(R.string.deo_68_xxxx);
                    yColumnSize2 = col9Count;

                    numY1 = new double[yColumnSize2];

                    try {
                        int row = 0;
                        while (row < col9Count) {
                            numY1[row] = Double.parseDouble(column9Values.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                }

                // Labels are the X name, a space, then the Y name, so equal labels mean the same
                // X/Y pair. Order counts: X = column 1 with Y = column 2 is a different label from
                // X = column 2 with Y = column 1. Choosing the same pair as plot 1 rejects plot 2.
                if (namePlotLabel2.equals(namePlotLabel1)) {
                    matching = 1;
                } else if (!namePlotLabel2.equals(namePlotLabel1)) {
                    matching = 0;
                }

                if (columnSize2 != yColumnSize2) {
                    chngDim = 1;
                } else if (columnSize2 == yColumnSize2) {
                    chngDim = 0;
                }

                // The rejection checks run in order: repeat, then length mismatch, then parse
                // failure. Whichever applies lowers the counter exactly once, so slot 2 is
                // refilled on the next call. All three flags keep their values, and every set flag
                // is toasted at the end.
                if (matching == 1) {
                    checkAnswerTimes--;
                } else if (chngDim == 1) {
                    checkAnswerTimes--;
                } else if (error == 1) {
                    checkAnswerTimes--;
                } else if (matching == 0 && chngDim == 0 && error == 0) {
                    // Only an accepted plot appends a line. Unlike the first plot, a rejection
                    // here leaves the notice visible with its earlier lines.
                    noticeText.append(getString(R.string.deo_70_xxxx) + ": " + namePlotLabel2 + "\n");
                }

            } else if (checkAnswerTimes == 3) {
                // X column of the third plot.
                if (choiceButton0.isChecked()) {
                    // The third plot fills numX2 and numY2 and index 3 of xColumns and yColumns.
                    choiceIndices[3] = 1;
                    namePlotLabel3 = getString(R.string.deo_49_xxxx) + " ";
                    columnSize3 = col0Count;
                    pointCount3 = columnSize3;

                    numX2 = new double[columnSize3];
                    try {
                        int row = 0;
                        while (row < col0Count) {
                            numX2[row] = Double.parseDouble(column0Values.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (choiceButton1.isChecked()) {
                    choiceIndices[3] = 2;
                    namePlotLabel3 = getString(R.string.deo_50_xxxx) + " ";
                    columnSize3 = col1Count;
                    pointCount3 = columnSize3;

                    numX2 = new double[columnSize3];
                    try {
                        int row = 0;
                        while (row < col1Count) {
                            numX2[row] = Double.parseDouble(column1Values.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (choiceButton2.isChecked()) {
                    choiceIndices[3] = 3;
                    namePlotLabel3 = getString(R.string.deo_51_xxxx) + " ";
                    columnSize3 = col2Count;
                    pointCount3 = columnSize3;

                    numX2 = new double[columnSize3];
                    try {
                        int row = 0;
                        while (row < col2Count) {
                            numX2[row] = Double.parseDouble(column2Values.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (choiceButton3.isChecked()) {
                    choiceIndices[3] = 4;
                    namePlotLabel3 = getString(R.string.deo_52_xxxx) + " ";
                    columnSize3 = col3Count;
                    pointCount3 = columnSize3;

                    numX2 = new double[columnSize3];
                    try {
                        int row = 0;
                        while (row < col3Count) {
                            numX2[row] = Double.parseDouble(column3Values.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (choiceButton4.isChecked()) {
                    choiceIndices[3] = 5;
                    namePlotLabel3 = getString(R.string.deo_53_xxxx) + " ";
                    columnSize3 = col4Count;
                    pointCount3 = columnSize3;

                    numX2 = new double[columnSize3];
                    try {
                        int row = 0;
                        while (row < col4Count) {
                            numX2[row] = Double.parseDouble(column4Values.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (choiceButton5.isChecked()) {
                    choiceIndices[3] = 6;
                    namePlotLabel3 = getString(R.string.deo_54_xxxx) + " ";
                    columnSize3 = col5Count;
                    pointCount3 = columnSize3;

                    numX2 = new double[columnSize3];
                    try {
                        int row = 0;
                        while (row < col5Count) {
                            numX2[row] = Double.parseDouble(column5Values.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (choiceButton6.isChecked()) {
                    choiceIndices[3] = 7;
                    namePlotLabel3 = getString(R.string.deo_55_xxxx) + " ";
                    columnSize3 = col6Count;
                    pointCount3 = columnSize3;

                    numX2 = new double[columnSize3];
                    try {
                        int row = 0;
                        while (row < col6Count) {
                            numX2[row] = Double.parseDouble(column6Values.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (choiceButton7.isChecked()) {
                    choiceIndices[3] = 8;
                    namePlotLabel3 = getString(R.string.deo_56_xxxx) + " ";
                    columnSize3 = col7Count;
                    pointCount3 = columnSize3;

                    numX2 = new double[columnSize3];
                    try {
                        int row = 0;
                        while (row < col7Count) {
                            numX2[row] = Double.parseDouble(column7Values.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (choiceButton8.isChecked()) {
                    choiceIndices[3] = 9;
                    namePlotLabel3 = getString(R.string.deo_57_xxxx) + " ";
                    columnSize3 = col8Count;
                    pointCount3 = columnSize3;

                    numX2 = new double[columnSize3];
                    try {
                        int row = 0;
                        while (row < col8Count) {
                            numX2[row] = Double.parseDouble(column8Values.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (choiceButton9.isChecked()) {
                    choiceIndices[3] = 10;
                    namePlotLabel3 = getString(R.string.deo_58_xxxx) + " ";
                    columnSize3 = col9Count;
                    pointCount3 = columnSize3;

                    numX2 = new double[columnSize3];
                    try {
                        int row = 0;
                        while (row < col9Count) {
                            numX2[row] = Double.parseDouble(column9Values.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                }

                // Y column of the third plot.
                if (columnOneRadioC.isChecked()) {
                    intArrayTwo[3] = 1;
                    namePlotLabel3 += getString(R.string.deo_59_xxxx);
                    yColumnSize3 = col0Count;

                    numY2 = new double[yColumnSize3];

                    try {
                        int row = 0;
                        while (row < col0Count) {
                            numY2[row] = Double.parseDouble(column0Values.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (columnOneRadioD.isChecked()) {
                    intArrayTwo[3] = 2;
                    namePlotLabel3 += getString(R.string.deo_60_xxxx);
                    yColumnSize3 = col1Count;

                    numY2 = new double[yColumnSize3];

                    try {
                        int row = 0;
                        while (row < col1Count) {
                            numY2[row] = Double.parseDouble(column1Values.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (columnTwoRadioB.isChecked()) {
                    intArrayTwo[3] = 3;
                    namePlotLabel3 += getString(R.string.deo_61_xxxx);
                    yColumnSize3 = col2Count;

                    numY2 = new double[yColumnSize3];

                    try {
                        int row = 0;
                        while (row < col2Count) {
                            numY2[row] = Double.parseDouble(column2Values.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (columnThreeRadioB.isChecked()) {
                    intArrayTwo[3] = 4;
                    namePlotLabel3 += getString(R.string.deo_62_xxxx);
                    yColumnSize3 = col3Count;

                    numY2 = new double[yColumnSize3];

                    try {
                        int row = 0;
                        while (row < col3Count) {
                            numY2[row] = Double.parseDouble(column3Values.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (columnFourRadioB.isChecked()) {
                    intArrayTwo[3] = 5;
                    namePlotLabel3 += getString(R.string.deo_63_xxxx);
                    yColumnSize3 = col4Count;

                    numY2 = new double[yColumnSize3];

                    try {
                        int row = 0;
                        while (row < col4Count) {
                            numY2[row] = Double.parseDouble(column4Values.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (columnFiveRadioB.isChecked()) {
                    intArrayTwo[3] = 6;
                    namePlotLabel3 += getString(R.string.deo_64_xxxx);
                    yColumnSize3 = col5Count;

                    numY2 = new double[yColumnSize3];

                    try {
                        int row = 0;
                        while (row < col5Count) {
                            numY2[row] = Double.parseDouble(column5Values.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (columnSixRadioB.isChecked()) {
                    intArrayTwo[3] = 7;
                    namePlotLabel3 += getString(R.string.deo_65_xxxx);
                    yColumnSize3 = col6Count;
                    numY2 = new double[yColumnSize3];

                    try {
                        int row = 0;
                        while (row < col6Count) {
                            numY2[row] = Double.parseDouble(column6Values.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (columnSevenRadioB.isChecked()) {
                    intArrayTwo[3] = 8;
                    namePlotLabel3 += getString(R.string.deo_66_xxxx);
                    yColumnSize3 = col7Count;

                    numY2 = new double[yColumnSize3];

                    try {
                        int row = 0;
                        while (row < col7Count) {
                            numY2[row] = Double.parseDouble(column7Values.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (columnEightRadioB.isChecked()) {
                    intArrayTwo[3] = 9;
                    namePlotLabel3 += getString(R.string.deo_67_xxxx);
                    yColumnSize3 = col8Count;

                    numY2 = new double[yColumnSize3];

                    try {
                        int row = 0;
                        while (row < col8Count) {
                            numY2[row] = Double.parseDouble(column8Values.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (columnNineRadioB.isChecked()) {
                    intArrayTwo[3] = 10;
                    namePlotLabel3 += getString(R.string.deo_68_xxxx);
                    yColumnSize3 = col9Count;

                    numY2 = new double[yColumnSize3];

                    try {
                        int row = 0;
                        while (row < col9Count) {
                            numY2[row] = Double.parseDouble(column9Values.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                }

                // The third plot must differ from both earlier plots. Comparing against
                // namePlotLabel1 and namePlotLabel2 relies on both having been set by the first
                // two accepted plots.
                if (namePlotLabel3.equals(namePlotLabel1) || namePlotLabel3.equals(namePlotLabel2)) {
                    matching = 1;
                } else if (!namePlotLabel3.equals(namePlotLabel1) && !namePlotLabel3.equals(namePlotLabel2)) {
                    matching = 0;
                }

                if (columnSize3 != yColumnSize3) {
                    chngDim = 1;
                } else if (columnSize3 == yColumnSize3) {
                    chngDim = 0;
                }

                // A rejected third plot sets the counter back to 2; an accepted one leaves it at
                // 3.
                if (matching == 1) {
                    checkAnswerTimes--;
                } else if (chngDim == 1) {
                    checkAnswerTimes--;
                } else if (error == 1) {
                    checkAnswerTimes--;
                } else if (matching == 0 && chngDim == 0 && error == 0) {
                    // The third accepted plot appends its own heading and label under the earlier
                    // lines.
                    noticeText.append(getString(R.string.deo_71_xxxx) + ": " + namePlotLabel3 + "\n");
                }

            } else if (checkAnswerTimes == 4) {
                // X column of the fourth plot.
                if (choiceButton0.isChecked()) {
                    // The fourth plot fills numX3 and numY3 and index 4 of xColumns and yColumns.
                    choiceIndices[4] = 1;
                    namePlotLabel4 = getString(R.string.deo_49_xxxx) + " ";
                    columnSize4 = col0Count;
                    pointCount4 = columnSize4;

                    numX3 = new double[columnSize4];
                    try {
                        int row = 0;
                        while (row < col0Count) {
                            numX3[row] = Double.parseDouble(column0Values.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (choiceButton1.isChecked()) {
                    choiceIndices[4] = 2;
                    namePlotLabel4 = getString(R.string.deo_50_xxxx) + " ";
                    columnSize4 = col1Count;
                    pointCount4 = columnSize4;

                    numX3 = new double[columnSize4];
                    try {
                        int row = 0;
                        while (row < col1Count) {
                            numX3[row] = Double.parseDouble(column1Values.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (choiceButton2.isChecked()) {
                    choiceIndices[4] = 3;
                    namePlotLabel4 = getString(R.string.deo_51_xxxx) + " ";
                    columnSize4 = col2Count;
                    pointCount4 = columnSize4;

                    numX3 = new double[columnSize4];
                    try {
                        int row = 0;
                        while (row < col2Count) {
                            numX3[row] = Double.parseDouble(column2Values.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (choiceButton3.isChecked()) {
                    choiceIndices[4] = 4;
                    namePlotLabel4 = getString(R.string.deo_52_xxxx) + " ";
                    columnSize4 = col3Count;
                    pointCount4 = columnSize4;

                    numX3 = new double[columnSize4];
                    try {
                        int row = 0;
                        while (row < col3Count) {
                            numX3[row] = Double.parseDouble(column3Values.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (choiceButton4.isChecked()) {
                    choiceIndices[4] = 5;
                    namePlotLabel4 = getString(R.string.deo_53_xxxx) + " ";
                    columnSize4 = col4Count;
                    pointCount4 = columnSize4;

                    numX3 = new double[columnSize4];
                    try {
                        int row = 0;
                        while (row < col4Count) {
                            numX3[row] = Double.parseDouble(column4Values.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (choiceButton5.isChecked()) {
                    choiceIndices[4] = 6;
                    namePlotLabel4 = getString(R.string.deo_54_xxxx) + " ";
                    columnSize4 = col5Count;
                    pointCount4 = columnSize4;

                    numX3 = new double[columnSize4];
                    try {
                        int row = 0;
                        while (row < col5Count) {
                            numX3[row] = Double.parseDouble(column5Values.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (choiceButton6.isChecked()) {
                    choiceIndices[4] = 7;
                    namePlotLabel4 = getString(R.string.deo_55_xxxx) + " ";
                    columnSize4 = col6Count;
                    pointCount4 = columnSize4;

                    numX3 = new double[columnSize4];
                    try {
                        int row = 0;
                        while (row < col6Count) {
                            numX3[row] = Double.parseDouble(column6Values.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (choiceButton7.isChecked()) {
                    choiceIndices[4] = 8;
                    namePlotLabel4 = getString(R.string.deo_56_xxxx) + " ";
                    columnSize4 = col7Count;
                    pointCount4 = columnSize4;

                    numX3 = new double[columnSize4];
                    try {
                        int row = 0;
                        while (row < col7Count) {
                            numX3[row] = Double.parseDouble(column7Values.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (choiceButton8.isChecked()) {
                    choiceIndices[4] = 9;
                    namePlotLabel4 = getString(R.string.deo_57_xxxx) + " ";
                    columnSize4 = col8Count;
                    pointCount4 = columnSize4;

                    numX3 = new double[columnSize4];
                    try {
                        int row = 0;
                        while (row < col8Count) {
                            numX3[row] = Double.parseDouble(column8Values.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (choiceButton9.isChecked()) {
                    choiceIndices[4] = 10;
                    namePlotLabel4 = getString(R.string.deo_58_xxxx) + " ";
                    columnSize4 = col9Count;
                    pointCount4 = columnSize4;

                    numX3 = new double[columnSize4];
                    try {
                        int row = 0;
                        while (row < col9Count) {
                            numX3[row] = Double.parseDouble(column9Values.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                }

                // Y column of the fourth plot.
                if (columnOneRadioC.isChecked()) {
                    intArrayTwo[4] = 1;
                    namePlotLabel4 += getString(R.string.deo_59_xxxx);
                    yColumnSize4 = col0Count;

                    numY3 = new double[yColumnSize4];

                    try {
                        int row = 0;
                        while (row < col0Count) {
                            numY3[row] = Double.parseDouble(column0Values.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (columnOneRadioD.isChecked()) {
                    intArrayTwo[4] = 2;
                    namePlotLabel4 += getString(R.string.deo_60_xxxx);
                    yColumnSize4 = col1Count;

                    numY3 = new double[yColumnSize4];

                    try {
                        int row = 0;
                        while (row < col1Count) {
                            numY3[row] = Double.parseDouble(column1Values.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (columnTwoRadioB.isChecked()) {
                    intArrayTwo[4] = 3;
                    namePlotLabel4 += getString(R.string.deo_61_xxxx);
                    yColumnSize4 = col2Count;

                    numY3 = new double[yColumnSize4];

                    try {
                        int row = 0;
                        while (row < col2Count) {
                            numY3[row] = Double.parseDouble(column2Values.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (columnThreeRadioB.isChecked()) {
                    intArrayTwo[4] = 4;
                    namePlotLabel4 += getString(R.string.deo_62_xxxx);
                    yColumnSize4 = col3Count;

                    numY3 = new double[yColumnSize4];

                    try {
                        int row = 0;
                        while (row < col3Count) {
                            numY3[row] = Double.parseDouble(column3Values.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (columnFourRadioB.isChecked()) {
                    intArrayTwo[4] = 5;
                    namePlotLabel4 += getString(R.string.deo_63_xxxx);
                    yColumnSize4 = col4Count;

                    numY3 = new double[yColumnSize4];

                    try {
                        int row = 0;
                        while (row < col4Count) {
                            numY3[row] = Double.parseDouble(column4Values.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (columnFiveRadioB.isChecked()) {
                    intArrayTwo[4] = 6;
                    namePlotLabel4 += getString(R.string.deo_64_xxxx);
                    yColumnSize4 = col5Count;

                    numY3 = new double[yColumnSize4];

                    try {
                        int row = 0;
                        while (row < col5Count) {
                            numY3[row] = Double.parseDouble(column5Values.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (columnSixRadioB.isChecked()) {
                    intArrayTwo[4] = 7;
                    namePlotLabel4 += getString(R.string.deo_65_xxxx);
                    yColumnSize4 = col6Count;
                    numY3 = new double[yColumnSize4];

                    try {
                        int row = 0;
                        while (row < col6Count) {
                            numY3[row] = Double.parseDouble(column6Values.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (columnSevenRadioB.isChecked()) {
                    intArrayTwo[4] = 8;
                    namePlotLabel4 += getString(R.string.deo_66_xxxx);
                    yColumnSize4 = col7Count;

                    numY3 = new double[yColumnSize4];

                    try {
                        int row = 0;
                        while (row < col7Count) {
                            numY3[row] = Double.parseDouble(column7Values.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (columnEightRadioB.isChecked()) {
                    intArrayTwo[4] = 9;
                    namePlotLabel4 += getString(R.string.deo_67_xxxx);
                    yColumnSize4 = col8Count;

                    numY3 = new double[yColumnSize4];

                    try {
                        int row = 0;
                        while (row < col8Count) {
                            numY3[row] = Double.parseDouble(column8Values.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (columnNineRadioB.isChecked()) {
                    intArrayTwo[4] = 10;
                    namePlotLabel4 += getString(R.string.deo_68_xxxx);
                    yColumnSize4 = col9Count;

                    numY3 = new double[yColumnSize4];

                    try {
                        int row = 0;
                        while (row < col9Count) {
                            numY3[row] = Double.parseDouble(column9Values.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                }

                // The fourth plot is compared against all three earlier labels, so any repeated
                // X/Y pair is refused.
                if (namePlotLabel4.equals(namePlotLabel1) || namePlotLabel4.equals(namePlotLabel2) || namePlotLabel4.equals(namePlotLabel3)) {
                    matching = 1;
                } else if (!namePlotLabel4.equals(namePlotLabel1) && !namePlotLabel4.equals(namePlotLabel2) && !namePlotLabel4.equals(namePlotLabel3)) {
                    matching = 0;
                }

                if (columnSize4 != yColumnSize4) {
                    chngDim = 1;
                } else if (columnSize4 == yColumnSize4) {
                    chngDim = 0;
                }

                // A rejected fourth plot sets the counter back to 3, so slot 4 is tried again next
                // time.
                if (matching == 1) {
                    checkAnswerTimes--;
                } else if (chngDim == 1) {
                    checkAnswerTimes--;
                } else if (error == 1) {
                    checkAnswerTimes--;
                } else if (matching == 0 && chngDim == 0 && error == 0) {
                    noticeText.append(getString(R.string.deo_72_xxxx) + ": " + namePlotLabel4 + "\n");
                }

            } else if (checkAnswerTimes == 5) {
                // X column of the fifth plot.
                if (choiceButton0.isChecked()) {
                    // The fifth and last plot fills numX4 and numY4 and index 5, the highest index
                    // xColumns and yColumns must hold.
                    choiceIndices[5] = 1;
                    namePlotLabel5 = getString(R.string.deo_49_xxxx) + " ";
                    columnSize5 = col0Count;
                    pointCount5 = columnSize5;

                    numX4 = new double[columnSize5];
                    try {
                        int row = 0;
                        while (row < col0Count) {
                            numX4[row] = Double.parseDouble(column0Values.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (choiceButton1.isChecked()) {
                    choiceIndices[5] = 2;
                    namePlotLabel5 = getString(R.string.deo_50_xxxx) + " ";
                    columnSize5 = col1Count;
                    pointCount5 = columnSize5;

                    numX4 = new double[columnSize5];
                    try {
                        int row = 0;
                        while (row < col1Count) {
                            numX4[row] = Double.parseDouble(column1Values.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (choiceButton2.isChecked()) {
                    choiceIndices[5] = 3;
                    namePlotLabel5 = getString(R.string.deo_51_xxxx) + " ";
                    columnSize5 = col2Count;
                    pointCount5 = columnSize5;

                    numX4 = new double[columnSize5];
                    try {
                        int row = 0;
                        while (row < col2Count) {
                            numX4[row] = Double.parseDouble(column2Values.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (choiceButton3.isChecked()) {
                    choiceIndices[5] = 4;
                    namePlotLabel5 = getString(R.string.deo_52_xxxx) + " ";
                    columnSize5 = col3Count;
                    pointCount5 = columnSize5;

                    numX4 = new double[columnSize5];
                    try {
                        int row = 0;
                        while (row < col3Count) {
                            numX4[row] = Double.parseDouble(column3Values.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (choiceButton4.isChecked()) {
                    choiceIndices[5] = 5;
                    namePlotLabel5 = getString(R.string.deo_53_xxxx) + " ";
                    columnSize5 = col4Count;
                    pointCount5 = columnSize5;

                    numX4 = new double[columnSize5];
                    try {
                        int row = 0;
                        while (row < col4Count) {
                            numX4[row] = Double.parseDouble(column4Values.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (choiceButton5.isChecked()) {
                    choiceIndices[5] = 6;
                    namePlotLabel5 = getString(R.string.deo_54_xxxx) + " ";
                    columnSize5 = col5Count;
                    pointCount5 = columnSize5;

                    numX4 = new double[columnSize5];
                    try {
                        int row = 0;
                        while (row < col5Count) {
                            numX4[row] = Double.parseDouble(column5Values.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (choiceButton6.isChecked()) {
                    choiceIndices[5] = 7;
                    namePlotLabel5 = getString(R.string.deo_55_xxxx) + " ";
                    columnSize5 = col6Count;
                    pointCount5 = columnSize5;

                    numX4 = new double[columnSize5];
                    try {
                        int row = 0;
                        while (row < col6Count) {
                            numX4[row] = Double.parseDouble(column6Values.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (choiceButton7.isChecked()) {
                    choiceIndices[5] = 8;
                    namePlotLabel5 = getString(R.string.deo_56_xxxx) + " ";
                    columnSize5 = col7Count;
                    pointCount5 = columnSize5;

                    numX4 = new double[columnSize5];
                    try {
                        int row = 0;
                        while (row < col7Count) {
                            numX4[row] = Double.parseDouble(column7Values.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (choiceButton8.isChecked()) {
                    choiceIndices[5] = 9;
                    namePlotLabel5 = getString(R.string.deo_57_xxxx) + " ";
                    columnSize5 = col8Count;
                    pointCount5 = columnSize5;

                    numX4 = new double[columnSize5];
                    try {
                        int row = 0;
                        while (row < col8Count) {
                            numX4[row] = Double.parseDouble(column8Values.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (choiceButton9.isChecked()) {
                    choiceIndices[5] = 10;
                    namePlotLabel5 = getString(R.string.deo_58_xxxx) + " ";
                    columnSize5 = col9Count;
                    pointCount5 = columnSize5;

                    numX4 = new double[columnSize5];
                    try {
                        int row = 0;
                        while (row < col9Count) {
                            numX4[row] = Double.parseDouble(column9Values.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                }

                // Y column of the fifth plot.
                if (columnOneRadioC.isChecked()) {
                    intArrayTwo[5] = 1;
                    namePlotLabel5 += getString(R.string.deo_59_xxxx);
                    yColumnSize5 = col0Count;

                    numY4 = new double[yColumnSize5];

                    try {
                        int row = 0;
                        while (row < col0Count) {
                            numY4[row] = Double.parseDouble(column0Values.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (columnOneRadioD.isChecked()) {
                    intArrayTwo[5] = 2;
                    namePlotLabel5 += getString(R.string.deo_60_xxxx);
                    yColumnSize5 = col1Count;

                    numY4 = new double[yColumnSize5];

                    try {
                        int row = 0;
                        while (row < col1Count) {
                            numY4[row] = Double.parseDouble(column1Values.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (columnTwoRadioB.isChecked()) {
                    intArrayTwo[5] = 3;
                    namePlotLabel5 += getString(R.string.deo_61_xxxx);
                    yColumnSize5 = col2Count;

                    numY4 = new double[yColumnSize5];

                    try {
                        int row = 0;
                        while (row < col2Count) {
                            numY4[row] = Double.parseDouble(column2Values.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (columnThreeRadioB.isChecked()) {
                    intArrayTwo[5] = 4;
                    namePlotLabel5 += getString(R.string.deo_62_xxxx);
                    yColumnSize5 = col3Count;

                    numY4 = new double[yColumnSize5];

                    try {
                        int row = 0;
                        while (row < col3Count) {
                            numY4[row] = Double.parseDouble(column3Values.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (columnFourRadioB.isChecked()) {
                    intArrayTwo[5] = 5;
                    namePlotLabel5 += getString(R.string.deo_63_xxxx);
                    yColumnSize5 = col4Count;

                    numY4 = new double[yColumnSize5];

                    try {
                        int row = 0;
                        while (row < col4Count) {
                            numY4[row] = Double.parseDouble(column4Values.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (columnFiveRadioB.isChecked()) {
                    intArrayTwo[5] = 6;
                    namePlotLabel5 += getString(R.string.deo_64_xxxx);
                    yColumnSize5 = col5Count;

                    numY4 = new double[yColumnSize5];

                    try {
                        int row = 0;
                        while (row < col5Count) {
                            numY4[row] = Double.parseDouble(column5Values.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (columnSixRadioB.isChecked()) {
                    intArrayTwo[5] = 7;
                    namePlotLabel5 += getString(R.string.deo_65_xxxx);
                    yColumnSize5 = col6Count;
                    numY4 = new double[yColumnSize5];

                    try {
                        int row = 0;
                        while (row < col6Count) {
                            numY4[row] = Double.parseDouble(column6Values.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (columnSevenRadioB.isChecked()) {
                    intArrayTwo[5] = 8;
                    namePlotLabel5 += getString(R.string.deo_66_xxxx);
                    yColumnSize5 = col7Count;

                    numY4 = new double[yColumnSize5];

                    try {
                        int row = 0;
                        while (row < col7Count) {
                            numY4[row] = Double.parseDouble(column7Values.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (columnEightRadioB.isChecked()) {
                    intArrayTwo[5] = 9;
                    namePlotLabel5 += getString(R.string.deo_67_xxxx);
                    yColumnSize5 = col8Count;

                    numY4 = new double[yColumnSize5];

                    try {
                        int row = 0;
                        while (row < col8Count) {
                            numY4[row] = Double.parseDouble(column8Values.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (columnNineRadioB.isChecked()) {
                    intArrayTwo[5] = 10;
                    namePlotLabel5 += getString(R.string.deo_68_xxxx);
                    yColumnSize5 = col9Count;

                    numY4 = new double[yColumnSize5];

                    try {
                        int row = 0;
                        while (row < col9Count) {
                            numY4[row] = Double.parseDouble(column9Values.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                }

                // The fifth plot is compared against all four earlier labels.
                if (namePlotLabel5.equals(namePlotLabel1) || namePlotLabel5.equals(namePlotLabel2) || namePlotLabel5.equals(namePlotLabel3) || namePlotLabel5.equals(namePlotLabel4)) {
                    matching = 1;
                } else if (!namePlotLabel5.equals(namePlotLabel1) && !namePlotLabel5.equals(namePlotLabel2) && !namePlotLabel5.equals(namePlotLabel3) && !namePlotLabel5.equals(namePlotLabel4)) {
                    matching = 0;
                }

                if (columnSize5 != yColumnSize5) {
                    chngDim = 1;
                } else if (columnSize5 == yColumnSize5) {
                    chngDim = 0;
                }

                // A rejected fifth plot sets the counter back to 4. An accepted one leaves it at
                // 5, so the next call reaches the limit toast.
                if (matching == 1) {
                    checkAnswerTimes--;
                } else if (chngDim == 1) {
                    checkAnswerTimes--;
                } else if (error == 1) {
                    checkAnswerTimes--;
                } else if (matching == 0 && chngDim == 0 && error == 0) {
                    // Accepting the fifth plot leaves the counter at 5, the last slot.
                    noticeText.append(getString(R.string.deo_73_xxxx) + ": " + namePlotLabel5 + "\n");
                }
            }

            // count0 and lastCheckCount take the counter after any rejection has lowered it, so
            // they count accepted plots only.
            count0 = checkAnswerTimes;

            // feedbackText is cleared whenever the count settles at 1. That happens after
            // accepting the first plot, and also after a rejected second plot drops the count back
            // to 1.
            if (count0 == 1) {
                feedbackText = "";
            }

            lastCheckCount = count0;
            // Every accepted plot ends here. The description and theme spinner are hidden, the
            // three action buttons are shown, and the method returns before the toasts. When the
            // first plot is rejected the count is 0, so control falls through to the toasts. When
            // a later plot is rejected, at least one flag is set, which also falls through.
            if ((lastCheckCount > 0) && (matching == 0) && (chngDim == 0) && (error == 0)) {
                // the accepted plots become the series the buttons send
                seriesCount = checkAnswerTimes;
                fileText = namePlotLabel1; count1 = pointCount1; column1Numbers = numX0; depthsOne = numY0;
                jsonText = namePlotLabel2; count2 = pointCount2; column2Numbers = numX1; depthsTwo = numY1;
                label2 = namePlotLabel3; count3 = pointCount3; column3Numbers = numX2; checkAnswers = numY2;
                cachedText = namePlotLabel4; count4 = pointCount4; column4Numbers = numX3; dataValues = numY3;
                fifthLabel = namePlotLabel5; count5 = pointCount5; column5Numbers = numX4; depthsFive = numY4;
                copySeriesFlagged();
                descriptionText.setVisibility(View.GONE);
                modeSpinner.setVisibility(View.GONE);
                actionButton.setVisibility(View.VISIBLE);
                actionButton22.setVisibility(View.VISIBLE);
                actionButton3.setVisibility(View.VISIBLE);
                // Delayed focus requests scroll the view down to the footer and then to the buttons.
                Handler handler = new Handler();
                // The first focus move runs 200 ms later and targets the footer. The second, at
                // 800 ms, targets actionButton22, so the button is where focus finally rests.
                // Swapping the delays would leave focus on the footer.
                handler.postDelayed(new Runnable() {
                    public void run() {
                        // getCurrentFocus returns null when no view in the window has focus, hence
                        // the check before clearing.
                        View vw = getCurrentFocus();
                        if (vw != null) {
                            vw.clearFocus();
                        }
                        // footerContainer must still have a parent when this runs, since the
                        // result is used without a check.
                        ViewParent p = optionsLayout.getParent();
                        p.requestChildFocus(optionsLayout, optionsLayout);
                    }
                }, 200);
                // This is a second Handler on the same thread's Looper; the two runnables run in
                // the order of their delays.
                Handler handler2 = new Handler();
                handler2.postDelayed(new Runnable() {
                    public void run() {
                        View vw = getCurrentFocus();
                        if (vw != null) {
                            vw.clearFocus();
                        }
                        // actionButton22 was made visible above before this runs, so it can take
                        // focus.
                        ViewParent p = actionButton22.getParent();
                        p.requestChildFocus(actionButton22, actionButton22);
                    }
                }, 800);
                // This return keeps the toasts below from firing for an accepted plot.
                return;
            }
            // Each set flag gets its own text on the single shared toastInner. Several can be set
            // at once, for example a repeated pair whose columns also differ in length. When that
            // happens, each later setText replaces the earlier text on the same Toast object.
            if (matching == 1) {
                errorToast.setText(getString(R.string.t_deo_11_xxxx));
                errorToast.show();
            }
            // The length mismatch is toasted even when the plot was also a repeat.
            if (chngDim == 1) {
                errorToast.setText(getString(R.string.t_deo_12_xxxx));
                errorToast.show();
            }
            // The parse failure is toasted last, after any repeat or length message.
            if (error == 1) {
                errorToast.setText(getString(R.string.t_deo_13_xxxx));
                errorToast.show();
            }
        }

    }

    // ---- from GRTe7u.6.java











    int stateZ2;
    int blockIndex2 = 0, lineIndex2 = 0, countO2 = 0;

    /**
     * Holds the block titles, indexed 1 to 5.
     */

    /**
     * Data rows per block, indexed 1 to 5.
     */


    /**
     * Positions of the first four double quotes in a quoted row.
     */



    /**
     * Only '.' and ',' are recognised. Every row pattern is tied to one of them, so with any other
     * value no line is accepted as data and hasData stays 0.
     */

























    /**
     * Reads the selected file twice: once into contentView as raw text, then again to parse it.
     * Results go to count1..count5, the paired column arrays, blockNames, blockRowCounts,
     * datasetCount and seriesCount. flagM3 ends as 1 after a missing file, an I/O failure or a
     * rejected file, and then the header fields are reset at the end.
     */
    void loadData(){
        fileName = assetFileName = String.valueOf(fileNameField.getText()); // the name shown in the field

        // matches() treats the argument as a regular expression that must cover the whole name,
        // and each '.' in it matches any character.
        if(packageName.matches("com.zenmevan.abhimonlabplotnfit")){

            Environment.getExternalStorageDirectory();

            // Cleared on every call, so only failures in this call leave them set.
            flagM3 = 0; stateD2 = 0;

            InputStream stream = null;
            InputStreamReader streamReader = null;
            BufferedReader reader = null;
            BufferedReader readerZ = null;
            String string = "";
            String line;
            File fileRef;
            // set when opening, reading or closing the data fails
            boolean readFailed = false;

            try {

                // to access assets
                AssetManager asset = getAssets();

                // Each asset branch needs externalMode 0 and exactly one of the seven selector
                // fields equal to 1. Any other combination opens nothing.
                if(externalMode ==  0 && flagA == 1 && flagB == 0 && flagC == 0 && modeFour == 0 && modeFive == 0 && modeSix == 0 && modeSeven == 0){
                    cghrValue = 1;
                    stream = asset.open(fileName);
                    streamReader = new InputStreamReader(stream);
                }

                else if(externalMode ==  0 && flagA == 0 && flagB == 1 && flagC == 0 && modeFour == 0 && modeFive == 0 && modeSix == 0 && modeSeven == 0){
                    cghrValue = 1;
                    stream = asset.open(fileName);
                    streamReader = new InputStreamReader(stream);
                }

                else if(externalMode ==  0 && flagA == 0 && flagB == 0 && flagC == 1 && modeFour == 0 && modeFive == 0 && modeSix == 0 && modeSeven == 0){
                    cghrValue = 1;
                    stream = asset.open(fileName);
                    streamReader = new InputStreamReader(stream);
                }

                else if(externalMode ==  0 && flagA == 0 && flagB == 0 && flagC == 0 && modeFour == 1 && modeFive == 0 && modeSix == 0 && modeSeven == 0){
                    cghrValue = 1;
                    stream = asset.open(fileName);
                    streamReader = new InputStreamReader(stream);
                }

                else if(externalMode ==  0 && flagA == 0 && flagB == 0 && flagC == 0 && modeFour == 0 && modeFive == 1 && modeSix == 0 && modeSeven == 0){
                    cghrValue = 1;
                    stream = asset.open(fileName);
                    streamReader = new InputStreamReader(stream);
                }

                else if(externalMode ==  0 && flagA == 0 && flagB == 0 && flagC == 0 && modeFour == 0 && modeFive == 0 && modeSix == 1 && modeSeven == 0){
                    cghrValue = 1;
                    stream = asset.open(fileName);
                    streamReader = new InputStreamReader(stream);
                }

                else if(externalMode ==  0 && flagA == 0 && flagB == 0 && flagC == 0 && modeFour == 0 && modeFive == 0 && modeSix == 0 && modeSeven == 1){
                    cghrValue = 1;
                    stream = asset.open(fileName);
                    streamReader = new InputStreamReader(stream);
                }

                else if(externalMode ==  1 && flagA == 0 && flagB == 0 && flagC == 0 && modeFour == 0 && modeFive == 0 && modeSix == 0 && modeSeven == 0){
                    // file from external storage
                    if(directoryPath.substring(directoryPath.length()-1) == "/"){
                        fileRef = new File(directoryPath+fileName);
                    }
                    else {
                        fileRef = new File(directoryPath+"/"+fileName);
                    }

                    // Shows the path relative to the storage root. For example, root
                    // "/storage/emulated/0" and directoryPath "/storage/emulated/0/Data" give
                    // "//Data" and then "/Data".
                    externalRootPath = Environment.getExternalStorageDirectory().getPath();
                    displayPath = directoryPath.replace(externalRootPath, "/");
                    displayPath = displayPath.replace("//", "/");

                    if(fileRef.exists()) {
                        cghrValue = 1;
                        stream =  new FileInputStream(fileRef);
                        streamReader = new InputStreamReader(stream);
                    } else {

                        // cghrValue 0 skips both reading passes, and flagM3 makes the end of the
                        // method reset the headers. The message is posted 100 ms later instead of
                        // being shown at once.
                        cghrValue = 0;
                        hintText.setVisibility(View.GONE);
                        Handler handlerX = new Handler();
                        handlerX.postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                errorToast.setText(getString(R.string.t_deo_5_xxxx) + fileName + getString(R.string.t_deo_6_xxxx) + displayPath);
                                errorToast.show();
                            }
                        }, 100);

                        flagM3 = 1;

                    }
                }

                if(cghrValue == 1)
                {
                    // store all the data of text file into string
                    reader = new BufferedReader(streamReader);
                    // Each line keeps a trailing "\n" in the displayed text.
                    string="";
                    while ((line = reader.readLine()) != null)
                    {
                        string = string + line + "\n";
                    }
                    // Set our string to TextView
                    contentView.setText(string);
                    // The buffered reader is closed before its underlying reader.
                    reader.close();

                    if (streamReader != null) {
                        streamReader.close();
                    }
                }

                // open the data again for parsing
                if(cghrValue == 1){
                    if(externalMode ==  0 && flagA == 1 && flagB == 0 && flagC == 0 && modeFour == 0 && modeFive == 0 && modeSix == 0 && modeSeven == 0){
                        stream = asset.open(fileName);
                        streamReader = new InputStreamReader(stream);
                    }

                    else if(externalMode ==  0 && flagA == 0 && flagB == 1 && flagC == 0 && modeFour == 0 && modeFive == 0 && modeSix == 0 && modeSeven == 0){
                        cghrValue = 1;
                        stream = asset.open(fileName);
                        streamReader = new InputStreamReader(stream);
                    }

                    else if(externalMode ==  0 && flagA == 0 && flagB == 0 && flagC == 1 && modeFour == 0 && modeFive == 0 && modeSix == 0 && modeSeven == 0){
                        cghrValue = 1;
                        stream = asset.open(fileName);
                        streamReader = new InputStreamReader(stream);
                    }

                    else if(externalMode ==  0 && flagA == 0 && flagB == 0 && flagC == 0 && modeFour == 1 && modeFive == 0 && modeSix == 0 && modeSeven == 0){
                        cghrValue = 1;
                        stream = asset.open(fileName);
                        streamReader = new InputStreamReader(stream);
                    }

                    else if(externalMode ==  0 && flagA == 0 && flagB == 0 && flagC == 0 && modeFour == 0 && modeFive == 1 && modeSix == 0 && modeSeven == 0){
                        cghrValue = 1;
                        stream = asset.open(fileName);
                        streamReader = new InputStreamReader(stream);
                    }

                    else if(externalMode ==  0 && flagA == 0 && flagB == 0 && flagC == 0 && modeFour == 0 && modeFive == 0 && modeSix == 1 && modeSeven == 0){
                        cghrValue = 1;
                        stream = asset.open(fileName);
                        streamReader = new InputStreamReader(stream);
                    }

                    else if(externalMode ==  0 && flagA == 0 && flagB == 0 && flagC == 0 && modeFour == 0 && modeFive == 0 && modeSix == 0 && modeSeven == 1){
                        cghrValue = 1;
                        stream = asset.open(fileName);
                        streamReader = new InputStreamReader(stream);
                    }

                    else if(externalMode ==  1 && flagA == 0 && flagB == 0 && flagC == 0 && modeFour == 0 && modeFive == 0 && modeSix == 0 && modeSeven == 0){
                        if(directoryPath.substring(directoryPath.length()-1) == "/"){
                            fileRef = new File(directoryPath+fileName);
                        }
                        else {
                            fileRef = new File(directoryPath+"/"+fileName);
                        }
                        stream =  new FileInputStream(fileRef);
                        streamReader = new InputStreamReader(stream);
                    }
                }
            } catch (IOException ex) {
                readFailed = true;
            }

            // Parsing runs only when the file was found and both opens succeeded.
            if(!readFailed && cghrValue == 1){

                try {

                    readerZ = new BufferedReader(streamReader);
                    // Index 0 is unused; blocks are numbered 1 to 5. Default names come from
                    // string resources and are replaced by titles found in the file.
                    parseFailed = 0;    datasetCount =0;  blockNames  = new String[6];
                    blockRowCounts  = new int[6];
                    firstHeader = "";  firstHeader2 = "";   noteC = "";

                    blockNames[1] = getString(R.string.deo_69_xxxx);
                    blockNames[2] = getString(R.string.deo_70_xxxx);
                    blockNames[3] = getString(R.string.deo_71_xxxx);
                    blockNames[4] = getString(R.string.deo_72_xxxx);
                    blockNames[5] = getString(R.string.deo_73_xxxx);

                    // Labels start as the defaults, so a block that is never reached keeps its
                    // default label.
                    fileText = blockNames[1];
                    jsonText = blockNames[2];
                    label2 = blockNames[3];
                    cachedText = blockNames[4];
                    fifthLabel = blockNames[5];

                    entryList = new ArrayList<String>();
                    extraList = new ArrayList<String>();

                    // marks for each block whether its title line has been read
                    int[] holdM = new int[6];
                    hasData = 0;
                    // holdI marks that the first file header was read, and holdB the second. Both
                    // are read only while in block 1.
                    int holdI = 0; int holdB = 0;
                    int tempE = 0;

                    // Once parseFailed is set, later blocks are not read. The per-block array step
                    // below still runs for them, on empty lists.
                    for(currentBlock=1; currentBlock<=5; ++currentBlock){

                        flagX = 0;
                        if(parseFailed == 0){

                            lineIndex = 0;
                            // seek the first data line of the block, reading the headers on the way
                            for(;;){
                                line = readerZ.readLine();
                                if(line == null){
                                    break;
                                }

                                if (line.trim().isEmpty()) {
                                    continue;
                                }

                                // A line with letters is taken as text only if no digit or
                                // separator stands right before an e/E. "Time" is a header, while
                                // "2.5e3" is left for the number checks below. The first such line
                                // of the file becomes firstHeader.
                                if(currentBlock == 1 && holdI == 0 && holdB == 0
                                        && line.matches(".*[a-zA-Z].*")){
                                    if(String.valueOf(decimalSeparator).equals(".") && !line.matches(".*[\\.\\d][eE].*")){
                                        firstHeader = line.trim();
                                        holdI = 1; continue;
                                    } else if(String.valueOf(decimalSeparator).equals(",") && !line.matches(".*[\\,\\d][eE].*")){
                                        firstHeader = line.trim();
                                        holdI = 1; continue;
                                    }
                                }

                                // The second text line of block 1 must hold at least two
                                // comma-separated labels. For example, "Time, Voltage" gives
                                // firstHeader2 "Time" and noteC "Voltage". A single label sets
                                // parseFailed.
                                if(currentBlock == 1 && holdI == 1 && holdB == 0 && line.matches(".*[a-zA-Z].*")){
                                    if( (String.valueOf(decimalSeparator).equals(".") && !line.matches(".*[\\.\\d][eE].*")) ||
                                            (String.valueOf(decimalSeparator).equals(",") && !line.matches(".*[\\,\\d][eE].*"))  ){
                                        String[] labels = line.split(",");
                                        fieldCount = labels.length;
                                        if(fieldCount < 2){
                                            parseFailed = 1;
                                        } else {
                                            if (parseFailed == 0) {
                                                firstHeader2 = labels[0].trim();
                                                noteC = labels[1].trim();
                                            }
                                        }
                                        holdB = 1; continue;
                                    }
                                }

                                // Once both file headers are read, the first text line met in a
                                // block becomes that block's title. This happens only once per
                                // block, because holdM is set here, or is set earlier by the title
                                // line that ended the previous block.
                                if(holdI == 1 && holdB == 1 && holdM[currentBlock] == 0 && line.matches(".*[a-zA-Z].*")){
                                    if( (String.valueOf(decimalSeparator).equals(".") && !line.matches(".*[\\.\\d][eE].*")) ||
                                            (String.valueOf(decimalSeparator).equals(",") && !line.matches(".*[\\,\\d][eE].*"))  ){
                                        blockNames[currentBlock] = line.trim();
                                        holdM[currentBlock] = 1; continue;
                                    }
                                }

                                // Skips lines with no digit, and lines with any letter other than
                                // e/E. For example, "1.2, 3.4e-2" continues, and "x=1" is skipped.
                                if (line.trim().isEmpty() || !line.matches(".*\\d+.*$") || line.matches(".*[a-df-zA-DF-Z].*")) {
                                    continue;
                                }

                                // Accepted row shapes: two or more numbers separated by commas,
                                // semicolons or whitespace, either bare or each wrapped in double
                                // quotes. With ',' as the decimal separator, bare numbers may not
                                // be comma-separated, because "1,5,2" could not be split
                                // unambiguously. For example, 1.5, 2 passes with '.', and
                                // "1,5";"2" passes with ','. The number pattern also accepts an
                                // empty field, so ",1,2" and "1,,2" pass here.
                                if ( String.valueOf(decimalSeparator).equals(".") &&  line.matches(
                                        "\\s*\"\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*" +
                                        "(\\s*\\,\\s*\"\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*){1,}\\s*$"
                                        ) == true
                                    ||  String.valueOf(decimalSeparator).equals(".") &&  line.matches(
                                        "\\s*\"\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*" +
                                        "(\\s*\\;\\s*\"\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*){1,}\\s*$"
                                        ) == true
                                    || String.valueOf(decimalSeparator).equals(".") &&  line.matches(
                                        "\\s*\"\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*" +
                                        "(\\s\\s*\"\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*){1,}\\s*$"
                                        ) == true
                                    ||  String.valueOf(decimalSeparator).equals(".") &&  line.matches(
                                        "\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*" +
                                        "(\\s*\\,\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*){1,}\\s*$"
                                        ) == true
                                    ||  String.valueOf(decimalSeparator).equals(".") &&  line.matches(
                                        "\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*" +
                                        "(\\s*\\;\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*){1,}\\s*$"
                                        ) == true
                                    || String.valueOf(decimalSeparator).equals(".") &&  line.matches(
                                        "\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*" +
                                        "(\\s\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*){1,}\\s*$"
                                        ) == true
                                    ||  String.valueOf(decimalSeparator).equals(",") &&  line.matches(
                                        "\\s*\"\\s*[+-]?\\d*\\,?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*" +
                                        "(\\s*\\,\\s*\"\\s*[+-]?\\d*\\,?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*){1,}\\s*$"
                                        ) == true
                                    || String.valueOf(decimalSeparator).equals(",") &&  line.matches(
                                        "\\s*\"\\s*[+-]?\\d*\\,?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*" +
                                        "(\\s*\\;\\s*\"\\s*[+-]?\\d*\\,?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*){1,}\\s*$"
                                        ) == true
                                    || String.valueOf(decimalSeparator).equals(",") &&  line.matches(
                                        "\\s*\"\\s*[+-]?\\d*\\,?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*" +
                                        "(\\s\\s*\"\\s*[+-]?\\d*\\,?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*){1,}\\s*$"
                                        ) == true
                                    || String.valueOf(decimalSeparator).equals(",") &&  line.matches(
                                        "\\s*[+-]?\\d*\\,?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*" +
                                        "(\\s*\\;\\s*[+-]?\\d*\\,?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*){1,}\\s*$"
                                        ) == true
                                    || String.valueOf(decimalSeparator).equals(",") &&  line.matches(
                                        "\\s*[+-]?\\d*\\,?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*" +
                                        "(\\s\\s*[+-]?\\d*\\,?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*){1,}\\s*$"
                                        ) == true
                                    ){}
                                else continue;

                                // Rejects a row whose e/E is not directly preceded by a digit or
                                // the decimal separator. The test is met as soon as one e/E in the
                                // line is preceded that way.
                                if(String.valueOf(decimalSeparator).equals(".") && !line.matches(".*[eE].*") ||
                                        String.valueOf(decimalSeparator).equals(".") && (line.matches(".*[eE].*") &&
                                                line.matches(".*[\\.\\d][eE].*"))
                                        || String.valueOf(decimalSeparator).equals(",") &&
                                        (!line.matches(".*[eE].*") ||
                                                line.matches(".*[eE].*") &&
                                                line.matches(".*[\\,\\d][eE].*"))  ){}
                                else continue;

                                // String.split drops trailing empty strings, so "1,2," splits into
                                // ["1","2"]. A leading separator or leading whitespace still
                                // leaves an empty first element, which is removed below. "\\s*\\s"
                                // splits on any run of whitespace.
                                if ( String.valueOf(decimalSeparator).equals(".") &&  line.matches(
                                        "\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*" +
                                        "(\\s*\\,\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*){1,}\\s*$"
                                        ) == true
                                    )
                                {
                                    betaNames = line.split(",");

                                } else if ( String.valueOf(decimalSeparator).equals(".") &&  line.matches(
                                        "\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*" +
                                        "(\\s*\\;\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*){1,}\\s*$"
                                        ) == true
                                    )
                                {
                                    betaNames = line.split(";");

                                } else  if ( String.valueOf(decimalSeparator).equals(".") &&  line.matches(
                                        "\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*" +
                                        "(\\s\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*){1,}\\s*$"
                                        ) == true
                                    )
                                {
                                    betaNames = line.split("\\s*\\s");

                                } else if ( String.valueOf(decimalSeparator).equals(",") &&  line.matches(
                                        "\\s*[+-]?\\d*\\,?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*" +
                                        "(\\s*\\;\\s*[+-]?\\d*\\,?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*){1,}\\s*$"
                                        ) == true
                                    )
                                {
                                    betaNames = line.split(";");

                                } else if ( String.valueOf(decimalSeparator).equals(",") &&  line.matches(
                                        "\\s*[+-]?\\d*\\,?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*" +
                                        "(\\s\\s*[+-]?\\d*\\,?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*){1,}\\s*$"
                                        ) == true
                                    )
                                {
                                    betaNames = line.split("\\s*\\s");
                                }

                                // For quoted rows only the first four quote marks are recorded.
                                // Betanames therefore holds just the first two quoted values, and
                                // the delimiter split above is discarded. For example, "1";"2";"3"
                                // gives ["1","2"].
                                if (String.valueOf(decimalSeparator).equals(".") &&  line.matches(
                                        "\\s*\"\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*" +
                                        "(\\s*\\,\\s*\"\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*){1,}\\s*$"
                                        ) == true
                                    || String.valueOf(decimalSeparator).equals(".") &&  line.matches(
                                        "\\s*\"\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*" +
                                        "(\\s*\\;\\s*\"\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*){1,}\\s*$"
                                        ) == true
                                    || String.valueOf(decimalSeparator).equals(".") &&  line.matches(
                                        "\\s*\"\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*" +
                                        "(\\s\\s*\"\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*){1,}\\s*$"
                                        ) == true
                                    || String.valueOf(decimalSeparator).equals(",") &&  line.matches(
                                        "\\s*\"\\s*[+-]?\\d*\\,?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*" +
                                        "(\\s*\\,\\s*\"\\s*[+-]?\\d*\\,?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*){1,}\\s*$"
                                        ) == true
                                    || String.valueOf(decimalSeparator).equals(",") &&  line.matches(
                                        "\\s*\"\\s*[+-]?\\d*\\,?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*" +
                                        "(\\s*\\;\\s*\"\\s*[+-]?\\d*\\,?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*){1,}\\s*$"
                                        ) == true
                                    || String.valueOf(decimalSeparator).equals(",") &&  line.matches(
                                        "\\s*\"\\s*[+-]?\\d*\\,?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*" +
                                        "(\\s\\s*\"\\s*[+-]?\\d*\\,?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*){1,}\\s*$"
                                        ) == true
                                    ){
                                    quoteIndices = new ArrayList<>();
                                    quoteChar = '"';

                                    for(tempE = 0; tempE < line.length(); tempE++) {
                                        if (line.charAt(tempE) == quoteChar) {
                                            quoteIndices.add(tempE);

                                            if (quoteIndices.size() == 4) {
                                                break;
                                            }
                                        }
                                    }
                                    for(tempE = 0; tempE < quoteIndices.size(); tempE++)  {
                                    }

                                    // to store found substrings
                                    quotedValues = new String[quoteIndices.size() / 2];

                                    for (tempE = 0; tempE < quoteIndices.size() / 2; tempE++) {
                                        quotedValues[tempE] = "";
                                    }

                                    // to fill the array of substrings found
                                    int substringIndex = 0;
                                    for (int iteratorC = 0; iteratorC < quoteIndices.size(); iteratorC =iteratorC+ 2) {
                                        // Copies the characters strictly between each opening and
                                        // closing quote, so "" gives an empty value.
                                        for (int j = quoteIndices.get(iteratorC) + 1; j <= quoteIndices.get(iteratorC + 1) - 1; j++)
                                        {
                                            quotedValues[substringIndex] += line.charAt(j);
                                        }
                                        substringIndex++;
                                    }

                                    betaNames = quotedValues.clone();
                                }

                                fieldCount = betaNames.length;
                                columnCount2 = fieldCount;

                                if( (String.valueOf(decimalSeparator).equals(".") &&  line.matches(
                                        "\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*" +
                                        "(\\s*\\,\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*){1,}\\s*$"
                                        ) == true)
                                    || (String.valueOf(decimalSeparator).equals(".") &&  line.matches(
                                        "\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*" +
                                        "(\\s*\\;\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*){1,}\\s*$"
                                        ) == true)
                                    || (String.valueOf(decimalSeparator).equals(".") &&  line.matches(
                                        "\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*" +
                                        "(\\s\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*){1,}\\s*$"
                                        ) == true)
                                    ||(String.valueOf(decimalSeparator).equals(",") &&  line.matches(
                                        "\\s*[+-]?\\d*\\,?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*" +
                                        "(\\s*\\;\\s*[+-]?\\d*\\,?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*){1,}\\s*$"
                                        ) == true)
                                    || (String.valueOf(decimalSeparator).equals(",") &&  line.matches(
                                        "\\s*[+-]?\\d*\\,?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*" +
                                        "(\\s\\s*[+-]?\\d*\\,?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*){1,}\\s*$"
                                        ) == true)
                                    ){
                                    // drop the empty field left by leading separators
                                    if(betaNames[0].isEmpty() == true)
                                    {
                                        // Only one leading empty field is removed. For example, "
                                        // 1 2" split on whitespace gives ["","1","2"], which
                                        // becomes fieldCount 2 with "1","2" in front. The last
                                        // array slot keeps its old value but lies past fieldCount.
                                        fieldCount = fieldCount - 1;
                                        for (int iteratorJ = 0+1; iteratorJ < fieldCount+1; ++iteratorJ){
                                            betaNames[iteratorJ - 1] = betaNames[iteratorJ];
                                        }
                                        columnCount2 = fieldCount;
                                    }
                                }

                                // The x value is the first non-empty field among fields
                                // 0..fieldCount-2, so at least one field remains after it. The y
                                // value is the next non-empty field after x. Fields after y are
                                // ignored. For example, ["1","","2","9"] gives x "1" and y "2".
                                int holdE2 =0, holdE3 = 0;
                                for(holdE2 = 0;  ;  ++holdE2){
                                    if ( holdE2 < fieldCount -1  &&  betaNames[holdE2].trim().isEmpty() == false)
                                    {
                                        entryList.add(betaNames[holdE2].trim());
                                        holdE3 = 1; break;

                                    } else if (holdE2 < fieldCount - 1) {
                                        continue;
                                    } else break;
                                }

                                for( ++holdE2 ;  ;  ++holdE2){
                                    if ( holdE2 < fieldCount && betaNames[holdE2].trim().isEmpty() == false)
                                    {
                                        extraList.add(betaNames[holdE2].trim());
                                        ++holdE3;
                                        break;
                                    } else if (holdE2 < fieldCount) {
                                        continue;
                                    } else break;
                                }

                                // Fewer than two values marks the whole file as failed. The row
                                // still counts toward lineIndex and hasData.
                                if (holdE3 < 2) {
                                    parseFailed = 1;
                                }

                                // Set once any block yields a data row. A file with no data rows
                                // at all is reported as failed.
                                hasData = 1;

                                // The row that ends the seek is the block's first data row.
                                ++lineIndex;
                                flagX = 1;
                                break;
                            }

                            // End of file before any data row: only the previous blocks count, and
                            // the outer loop stops. Arrays, counts and titles of this and later
                            // blocks keep their earlier values.
                            if(flagX == 0) {datasetCount = currentBlock - 1; break;}

                            // lineIndex counts the block's rows, starting at 1 for the row already
                            // read.
                            lineIndex = 1;
                            // read the rest of the block up to an empty line or the next title
                            for(    ;  ;  ){
                                line = readerZ.readLine();
                                if(line == null){
                                    break;
                                }

                                if (line.trim().isEmpty() == false && line.matches(".*\\d+.*$") &&
                                        !line.matches(".*[a-df-zA-DF-Z].*")) {

                                    if ( String.valueOf(decimalSeparator).equals(".") &&  line.matches(
                                            "\\s*\"\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*" +
                                            "(\\s*\\,\\s*\"\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*){1,}\\s*$"
                                            ) == true
                                        ||  String.valueOf(decimalSeparator).equals(".") &&  line.matches(
                                            "\\s*\"\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*" +
                                            "(\\s*\\;\\s*\"\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*){1,}\\s*$"
                                            ) == true
                                        || String.valueOf(decimalSeparator).equals(".") &&  line.matches(
                                            "\\s*\"\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*" +
                                            "(\\s\\s*\"\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*){1,}\\s*$"
                                            ) == true
                                        ||  String.valueOf(decimalSeparator).equals(".") &&  line.matches(
                                            "\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*" +
                                            "(\\s*\\,\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*){1,}\\s*$"
                                            ) == true
                                        ||  String.valueOf(decimalSeparator).equals(".") &&  line.matches(
                                            "\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*" +
                                            "(\\s*\\;\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*){1,}\\s*$"
                                            ) == true
                                        || String.valueOf(decimalSeparator).equals(".") &&  line.matches(
                                            "\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*" +
                                            "(\\s\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*){1,}\\s*$"
                                            ) == true
                                        ||  String.valueOf(decimalSeparator).equals(",") &&  line.matches(
                                            "\\s*\"\\s*[+-]?\\d*\\,?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*" +
                                            "(\\s*\\,\\s*\"\\s*[+-]?\\d*\\,?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*){1,}\\s*$"
                                            ) == true
                                        || String.valueOf(decimalSeparator).equals(",") &&  line.matches(
                                            "\\s*\"\\s*[+-]?\\d*\\,?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*" +
                                            "(\\s*\\;\\s*\"\\s*[+-]?\\d*\\,?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*){1,}\\s*$"
                                            ) == true
                                        || String.valueOf(decimalSeparator).equals(",") &&  line.matches(
                                            "\\s*\"\\s*[+-]?\\d*\\,?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*" +
                                            "(\\s\\s*\"\\s*[+-]?\\d*\\,?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*){1,}\\s*$"
                                            ) == true
                                        || String.valueOf(decimalSeparator).equals(",") &&  line.matches(
                                            "\\s*[+-]?\\d*\\,?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*" +
                                            "(\\s*\\;\\s*[+-]?\\d*\\,?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*){1,}\\s*$"
                                            ) == true
                                        || String.valueOf(decimalSeparator).equals(",") &&  line.matches(
                                            "\\s*[+-]?\\d*\\,?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*" +
                                            "(\\s\\s*[+-]?\\d*\\,?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*){1,}\\s*$"
                                            ) == true
                                        ){

                                        if(String.valueOf(decimalSeparator).equals(".") && !line.matches(".*[eE].*") ||
                                                String.valueOf(decimalSeparator).equals(".") && (line.matches(".*[eE].*") &&
                                                        line.matches(".*[\\.\\d][eE].*"))
                                                || String.valueOf(decimalSeparator).equals(",") &&
                                                (!line.matches(".*[eE].*") ||
                                                        line.matches(".*[eE].*") &&
                                                        line.matches(".*[\\,\\d][eE].*"))  ){

                                            if ( String.valueOf(decimalSeparator).equals(".") &&  line.matches(
                                                    "\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*" +
                                                    "(\\s*\\,\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*){1,}\\s*$"
                                                    ) == true
                                                )
                                            {
                                                betaNames = line.split(",");

                                            } else if ( String.valueOf(decimalSeparator).equals(".") &&  line.matches(
                                                    "\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*" +
                                                    "(\\s*\\;\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*){1,}\\s*$"
                                                    ) == true
                                                )
                                            {
                                                betaNames = line.split(";");

                                            } else  if ( String.valueOf(decimalSeparator).equals(".") &&  line.matches(
                                                    "\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*" +
                                                    "(\\s\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*){1,}\\s*$"
                                                    ) == true
                                                )
                                            {
                                                betaNames = line.split("\\s*\\s");

                                            } else if ( String.valueOf(decimalSeparator).equals(",") &&  line.matches(
                                                    "\\s*[+-]?\\d*\\,?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*" +
                                                    "(\\s*\\;\\s*[+-]?\\d*\\,?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*){1,}\\s*$"
                                                    ) == true
                                                )
                                            {
                                                betaNames = line.split(";");

                                            } else if ( String.valueOf(decimalSeparator).equals(",") &&  line.matches(
                                                    "\\s*[+-]?\\d*\\,?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*" +
                                                    "(\\s\\s*[+-]?\\d*\\,?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*){1,}\\s*$"
                                                    ) == true
                                                )
                                            {
                                                betaNames = line.split("\\s*\\s");
                                            }

                                            if (String.valueOf(decimalSeparator).equals(".") &&  line.matches(
                                                    "\\s*\"\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*" +
                                                    "(\\s*\\,\\s*\"\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*){1,}\\s*$"
                                                    ) == true
                                                || String.valueOf(decimalSeparator).equals(".") &&  line.matches(
                                                    "\\s*\"\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*" +
                                                    "(\\s*\\;\\s*\"\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*){1,}\\s*$"
                                                    ) == true
                                                || String.valueOf(decimalSeparator).equals(".") &&  line.matches(
                                                    "\\s*\"\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*" +
                                                    "(\\s\\s*\"\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*){1,}\\s*$"
                                                    ) == true
                                                || String.valueOf(decimalSeparator).equals(",") &&  line.matches(
                                                    "\\s*\"\\s*[+-]?\\d*\\,?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*" +
                                                    "(\\s*\\,\\s*\"\\s*[+-]?\\d*\\,?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*){1,}\\s*$"
                                                    ) == true
                                                || String.valueOf(decimalSeparator).equals(",") &&  line.matches(
                                                    "\\s*\"\\s*[+-]?\\d*\\,?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*" +
                                                    "(\\s*\\;\\s*\"\\s*[+-]?\\d*\\,?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*){1,}\\s*$"
                                                    ) == true
                                                || String.valueOf(decimalSeparator).equals(",") &&  line.matches(
                                                    "\\s*\"\\s*[+-]?\\d*\\,?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*" +
                                                    "(\\s\\s*\"\\s*[+-]?\\d*\\,?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*\"\\s*){1,}\\s*$"
                                                    ) == true
                                                ){
                                                quoteIndices = new ArrayList<>();
                                                quoteChar = '"';

                                                for(tempE = 0; tempE < line.length(); tempE++) {
                                                    if (line.charAt(tempE) == quoteChar) {
                                                        quoteIndices.add(tempE);

                                                        if (quoteIndices.size() == 4) {
                                                            break;
                                                        }
                                                    }
                                                }
                                                for(tempE = 0; tempE < quoteIndices.size(); tempE++)  {
                                                }

                                                // to store found substrings
                                                quotedValues = new String[quoteIndices.size() / 2];

                                                for (tempE = 0; tempE < quoteIndices.size() / 2; tempE++) {
                                                    quotedValues[tempE] = "";
                                                }

                                                // to fill the array of substrings found
                                                int substringIndex = 0;
                                                for (int iteratorC = 0; iteratorC < quoteIndices.size(); iteratorC =iteratorC+ 2) {
                                                    for (int j = quoteIndices.get(iteratorC) + 1; j <= quoteIndices.get(iteratorC + 1) - 1; j++)
                                                    {
                                                        quotedValues[substringIndex] += line.charAt(j);
                                                    }
                                                    substringIndex++;
                                                }

                                                betaNames = quotedValues.clone();
                                            }

                                            fieldCount = betaNames.length;
                                            columnCount2 = fieldCount;

                                            if( (String.valueOf(decimalSeparator).equals(".") &&  line.matches(
                                                    "\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*" +
                                                    "(\\s*\\,\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*){1,}\\s*$"
                                                    ) == true)
                                                || (String.valueOf(decimalSeparator).equals(".") &&  line.matches(
                                                    "\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*" +
                                                    "(\\s*\\;\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*){1,}\\s*$"
                                                    ) == true)
                                                || (String.valueOf(decimalSeparator).equals(".") &&  line.matches(
                                                    "\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*" +
                                                    "(\\s\\s*[+-]?\\d*\\.?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*){1,}\\s*$"
                                                    ) == true)
                                                ||(String.valueOf(decimalSeparator).equals(",") &&  line.matches(
                                                    "\\s*[+-]?\\d*\\,?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*" +
                                                    "(\\s*\\;\\s*[+-]?\\d*\\,?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*){1,}\\s*$"
                                                    ) == true)
                                                || (String.valueOf(decimalSeparator).equals(",") &&  line.matches(
                                                    "\\s*[+-]?\\d*\\,?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*" +
                                                    "(\\s\\s*[+-]?\\d*\\,?\\d*([eE]{1}[+-]?\\d+){0,1}\\s*){1,}\\s*$"
                                                    ) == true)
                                                ){
                                                // drop the empty field left by leading separators
                                                if(betaNames[0].isEmpty() == true)
                                                {
                                                    fieldCount = fieldCount - 1;
                                                    for (int iteratorJ = 0+1; iteratorJ < fieldCount+1; ++iteratorJ){
                                                        betaNames[iteratorJ - 1] = betaNames[iteratorJ];
                                                    }
                                                    columnCount2 = fieldCount;
                                                }
                                            }

                                            int holdE2 =0, holdE3 = 0;
                                            for(holdE2 = 0;  ;  ++holdE2){
                                                if ( holdE2 < fieldCount -1  &&  betaNames[holdE2].trim().isEmpty() == false)
                                                {
                                                    entryList.add(betaNames[holdE2].trim());
                                                    holdE3 = 1; break;

                                                } else if (holdE2 < fieldCount - 1) {
                                                    continue;
                                                } else break;
                                            }

                                            for( ++holdE2 ;  ;  ++holdE2){
                                                if ( holdE2 < fieldCount && betaNames[holdE2].trim().isEmpty() == false)
                                                {
                                                    extraList.add(betaNames[holdE2].trim());
                                                    ++holdE3;
                                                    break;
                                                } else if (holdE2 < fieldCount) {
                                                    continue;
                                                } else break;
                                            }

                                            if (holdE3 < 2) {
                                                parseFailed = 1;
                                            }

                                            // A complete data row; stay in the block.
                                            ++lineIndex;
                                            continue;
                                        }
                                    }
                                }

                                // not a data line: an empty line or a title ends the block
                                if (line.trim().isEmpty()) {
                                    break;
                                }
                                if (!line.matches(".*[a-zA-Z].*")) {
                                    continue;
                                }
                                if (!line.matches(".*[\\.\\d][eE].*")) {
                                    break;
                                }
                            }

                            // a title line that ended this block names the next one
                            if(line != null && line.trim().isEmpty() == false  && line.matches(".*[a-zA-Z].*")
                                    && !line.matches(".*[\\.\\d][eE].*")){
                                if(currentBlock <= 4){
                                    blockNames[currentBlock+1] = line.trim();
                                    holdM[currentBlock+1] = 1;
                                }
                            }
                        }

                        // store the row count of this block
                        if(parseFailed == 0){
                            blockRowCounts[currentBlock] = lineIndex;
                        }

                        // datasetCount counts every block reached, including blocks read after a
                        // failure. Those blocks end up with empty arrays, because the lists were
                        // cleared.
                        datasetCount = currentBlock;
                        xStrings = new String[entryList.size()];
                        for (tempE = 0; tempE<entryList.size(); ++tempE){
                            xStrings[tempE] = entryList.get(tempE);
                            //convert , to . if required
                            if(String.valueOf(decimalSeparator).equals(",")){
                                // Double.parseDouble accepts only '.', so "1,5" becomes "1.5"
                                // here.
                                xStrings[tempE] =  xStrings[tempE].replace(",", ".");
                            }
                        }
                        yStrings = new String[extraList.size()];
                        for (tempE = 0; tempE<extraList.size(); ++tempE){
                            yStrings[tempE] = extraList.get(tempE);
                            //convert , to . if required
                            if(String.valueOf(decimalSeparator).equals(",")){
                                yStrings[tempE] =  yStrings[tempE].replace(",", ".");
                            }
                        }

                        //now convert xString and yString into their respective numerical arrays
                        //where actual numerical data is stored.

                        if( currentBlock == 1 ){
                            count1 = entryList.size();
                            fileText = blockNames[1];
                            column1Numbers = new double[count1];
                            depthsOne = new double[count1];
                            try{
                                for (tempE =0; tempE<count1; ++tempE){
                                    column1Numbers[tempE] = Double.parseDouble(xStrings[tempE]);
                                    depthsOne[tempE] = Double.parseDouble(yStrings[tempE]);
                                }
                            } catch (NumberFormatException numberFormatException) {
                                if(parseFailed == 0) {  parseFailed = 1;}
                            }
                        }

                        if( currentBlock == 2){
                            count2 = entryList.size();
                            jsonText = blockNames[2];
                            column2Numbers = new double[count2];
                            depthsTwo = new double[count2];
                            try{
                                for (tempE =0; tempE<count2; ++tempE){
                                    column2Numbers[tempE] = Double.parseDouble(xStrings[tempE]);
                                    depthsTwo[tempE] = Double.parseDouble(yStrings[tempE]);
                                }
                            } catch (NumberFormatException numberFormatException) {
                                if(parseFailed == 0) {  parseFailed = 1;}
                            }
                        }

                        if( currentBlock == 3){
                            count3 = entryList.size();
                            label2 = blockNames[3];
                            column3Numbers = new double[count3];
                            checkAnswers = new double[count3];
                            try{
                                for (tempE =0; tempE<count3; ++tempE){
                                    column3Numbers[tempE] = Double.parseDouble(xStrings[tempE]);
                                    checkAnswers[tempE] = Double.parseDouble(yStrings[tempE]);
                                }
                            } catch (NumberFormatException numberFormatException) {
                                if(parseFailed == 0) {  parseFailed = 1;}
                            }
                        }

                        if( currentBlock == 4){
                            count4 = entryList.size();
                            cachedText = blockNames[4];
                            column4Numbers = new double[count4];
                            dataValues = new double[count4];
                            try{
                                for (tempE =0; tempE<count4; ++tempE){
                                    column4Numbers[tempE] = Double.parseDouble(xStrings[tempE]);
                                    dataValues[tempE] = Double.parseDouble(yStrings[tempE]);
                                }
                            } catch (NumberFormatException numberFormatException) {
                                if(parseFailed == 0) {  parseFailed = 1;}
                            }
                        }

                        if( currentBlock == 5){
                            count5 = entryList.size();
                            fifthLabel = blockNames[5];
                            column5Numbers = new double[count5];
                            depthsFive = new double[count5];
                            try{
                                for (tempE =0; tempE<count5; ++tempE){
                                    column5Numbers[tempE] = Double.parseDouble(xStrings[tempE]);
                                    depthsFive[tempE] = Double.parseDouble(yStrings[tempE]);
                                }
                            } catch (NumberFormatException numberFormatException) {
                                if(parseFailed == 0) {  parseFailed = 1;}
                            }
                        }

                        //now before adding data from next block, remove all the data from both of the array lists
                        for(lineIndex = 0; lineIndex < entryList.size(); lineIndex =0){
                            entryList.remove(lineIndex);
                        }
                        for(lineIndex = 0; lineIndex < extraList.size(); lineIndex =0){
                            extraList.remove(lineIndex);
                        }
                    }

                    // With a single block, the first block's label is blanked.
                    if(datasetCount == 1) fileText = "";

                    seriesCount = datasetCount;

                    // A failure always sets flagM3, which resets the headers below. The toast and
                    // hiding the hint depend on showMessages.
                    if(parseFailed == 1 || hasData == 0) {
                        if(showMessages ==1){
                            stateD2 = 1;
                            warningToast.setText(getString(R.string.t_deo_7_xxxx)); warningToast.show();
                        }
                        Handler handlerX = new Handler();
                        handlerX.postDelayed(new Runnable() {

                            @Override
                            public void run() {

                                if(showMessages ==1){
                                    hintText.setVisibility(View.GONE);
                                }
                            }
                        }, 200);
                        flagM3 = 1;
                    } else {
                        if(parseFailed == 0){
                            if(showMessages ==1){
                                stateD2=0;
                                flagM3=0;
                                infoToast.setText(getString(R.string.t_deo_8_xxxx));   infoToast.show();
                            }
                            if(showMessages ==1){
                                Handler handlerX = new Handler();
                                handlerX.postDelayed(new Runnable() {

                                    @Override
                                    public void run() {
                                        hintText.setVisibility(View.GONE);
                                    }
                                }, 200);
                            }

                            // Runs only when every block parsed without failure.
                            saveValues();

                        }
                    }

                }
                catch (IOException ex) {
                    stateD2 = 1;
                    if(showMessages ==1){
                        warningToast.setText(getString(R.string.t_deo_7_xxxx));
                        warningToast.show();
                    }
                    Handler handlerX = new Handler();
                    handlerX.postDelayed(new Runnable() {

                        @Override
                        public void run() {

                            if(showMessages ==1){
                                hintText.setVisibility(View.GONE);
                            }
                        }
                    }, 200);
                    flagM3 = 1;
                }

                // Both readers are closed whatever the parse outcome. A close failure is reported
                // through readFailed below.
                try {
                    if (readerZ != null) {
                        readerZ.close();
                    }
                    if (streamReader != null) {
                        streamReader.close();
                    }
                } catch (IOException exceptionZ) {
                    readFailed = true;
                }
            }

            // Covers an open or first-pass read failure, and a failure while closing the parsing
            // readers.
            if (readFailed) {
                stateD2 = 1;
                if(showMessages ==1){
                    infoToast.setText(getString(R.string.t_deo_9_xxxx));
                    infoToast.show();
                }
                Handler handlerX = new Handler();
                handlerX.postDelayed(new Runnable() {

                    @Override
                    public void run() {

                        if(showMessages ==1){
                            hintText.setVisibility(View.GONE);
                        }
                    }
                }, 200);
                flagM3 = 1;
            }

            // A single space, not an empty string, marks the headers as unset after any failure.
            if(flagM3 == 1) {
                firstHeader = " ";
                firstHeader2 = " ";
                noteC = " ";
                datasetCount = 0;
                countO = 0;
                fileText = " ";
            }
        }
    }

    // ---- from GRTe7u.7.java








    /**
     * Starts at 1, so restoreSeries may reload and copySeriesIfIdle does nothing until other code
     * sets it to 0.
     */












    /**
     * Slot k here is written only when seriesCount is at least k. Higher slots keep whatever an
     * earlier copy left.
     */




    String extraText;
    TextView infoView;
    int auxIndex;
    int selectFlag = 0;
    int editFlag = 0;
    int pendingFlag = 0;
    int readIndex = 0;

    /**
     * Styles spinner rows from the activity's padding, seriesIndex, textSize and activeMode
     * fields. They are read at each bind, so changes show when a row is next drawn.
     */
    public class PlotSpinnerAdapter extends ArrayAdapter<String> {
        String[] items = new String[] { };
        Context context;
        public PlotSpinnerAdapter(Context context, int textViewResourceId,
                                    String[] objects) {
            super(context, textViewResourceId, objects);
            this.items = objects;
            this.context = context;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            // Reuses the recycled row, so any property set in one branch must be set again in the
            // others, or it carries over to the next row bound to this view.
            if(convertView == null) {
                convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_spinner_item, parent, false);
            }

            TextView tv = convertView.findViewById(android.R.id.text1);
            // matches() treats its argument as a regular expression and must match the whole
            // package name. If neither package matches, padding and colour are left as inflated or
            // recycled.
            if( PlotFitActivity2.this.packageName.matches("com.zenmevan.abhimonlabplotnfit")) {
                        if (position == 0) {
                            // The first row uses seriesIndex as top padding and the last row uses
                            // it as bottom padding, framing the list. Middle rows use padding on
                            // all sides.
                            tv.setPadding(PlotFitActivity2.this.padding, PlotFitActivity2.this.seriesIndex, PlotFitActivity2.this.padding, PlotFitActivity2.this.padding);
                        } else if (position == 1) {
                            tv.setPadding(PlotFitActivity2.this.padding, PlotFitActivity2.this.padding, PlotFitActivity2.this.padding, PlotFitActivity2.this.padding);
                            // Row 1 is grey while activeMode is 1 and black while it is 0. For any
                            // other mode it keeps the colour the recycled view had.
                            if (PlotFitActivity2.this.activeMode == 1) {
                                tv.setTextColor(Color.GRAY);
                            } else if (PlotFitActivity2.this.activeMode == 0) {
                                tv.setTextColor(Color.BLACK);
                            }
                        } else if (position == items.length - 1) {
                            tv.setPadding(PlotFitActivity2.this.padding, PlotFitActivity2.this.padding, PlotFitActivity2.this.padding, PlotFitActivity2.this.seriesIndex);
                        }
                        else {
                            tv.setPadding(PlotFitActivity2.this.padding, PlotFitActivity2.this.padding, PlotFitActivity2.this.padding, PlotFitActivity2.this.padding);
                        }
                        // Resets the colour on every row but row 1, because a recycled view may
                        // still be grey from row 1.
                        if (position!=1) {
                            tv.setTextColor(Color.BLACK);
                        }
            }
            else if( PlotFitActivity2.this.packageName.matches("com.zenmevan.two_d_drag_drop_testing")) {
                // In this package row 0 is always black, and row 1 and the last row are always
                // grey. Middle rows set no colour.
                if (position == 0) {
                    tv.setPadding(PlotFitActivity2.this.padding, PlotFitActivity2.this.seriesIndex, PlotFitActivity2.this.padding, PlotFitActivity2.this.padding);
                    tv.setTextColor(Color.BLACK);
                } else if (position == 1) {
                    tv.setPadding(PlotFitActivity2.this.padding, PlotFitActivity2.this.padding, PlotFitActivity2.this.padding, PlotFitActivity2.this.padding);
                    tv.setTextColor(Color.GRAY);
                } else if (position == items.length - 1) {
                    tv.setPadding(PlotFitActivity2.this.padding, PlotFitActivity2.this.padding, PlotFitActivity2.this.padding, PlotFitActivity2.this.seriesIndex);
                    tv.setTextColor(Color.GRAY);
                }
                else {
                    tv.setPadding(PlotFitActivity2.this.padding, PlotFitActivity2.this.padding, PlotFitActivity2.this.padding, PlotFitActivity2.this.padding);
                }
            }
            tv.setText(items[position]);
            // Normal weight in the open list, against bold in the closed spinner.
            tv.setTypeface(android.graphics.Typeface.create("DEFAULT", Typeface.NORMAL));
            // Pixel units, so textSize is applied as-is, without density or font scaling.
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, PlotFitActivity2.this.textSize);
            tv.setBackgroundColor(PlotFitActivity2.this.getResources().getColor(R.color.colour_gray_1));
            // Lets long series names wrap instead of being cut to one line.
            tv.setSingleLine(false);
            return convertView;
        }

        @Override
        public View getView(int pos, View cnvtView, ViewGroup prnt) {
            if(cnvtView == null) {
                cnvtView = LayoutInflater.from(context).inflate(android.R.layout.simple_spinner_item, prnt, false);
            }
            TextView tv = cnvtView.findViewById(android.R.id.text1);
            tv.setPadding( PlotFitActivity2.this.padding, PlotFitActivity2.this.padding, PlotFitActivity2.this.padding, PlotFitActivity2.this.padding);
            tv.setText(items[pos]);
            tv.setTextColor(Color.BLACK);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, PlotFitActivity2.this.textSize);
            tv.setTypeface(Typeface.create("DEFAULT",Typeface.BOLD));
            tv.setSingleLine(false);
            return cnvtView;
        }
    }

    /**
     * Reloads only when hasRowsFlag is 1 and externalMode is 0. It resets countJ, countK and
     * countL first, so updateText and the load see those values. The snapshot below runs in every
     * case and after the load, so it copies the arrays as the load left them.
     */
    void restoreSeries(){
        if (PlotFitActivity2.this.hasRowsFlag == 1 && PlotFitActivity2.this.externalMode == 0) {
            PlotFitActivity2.this.countJ = 0;
            PlotFitActivity2.this.countK = 1;
            PlotFitActivity2.this.countL = 0;
            PlotFitActivity2.this.updateText();
            // An activeMode other than 0 or 1 skips loading but still snapshots.
            if (PlotFitActivity2.this.activeMode == 0) {
                PlotFitActivity2.this.loadData();
            } else if (PlotFitActivity2.this.activeMode == 1) {
                PlotFitActivity2.this.loadPlotData();
            }
        }
        //<<< restore series when required
        PlotFitActivity2.this.activeSep1 = PlotFitActivity2.this.firstHeader;
        PlotFitActivity2.this.activeSep2 = PlotFitActivity2.this.firstHeader2;
        PlotFitActivity2.this.activeSep3 = PlotFitActivity2.this.noteC;
        // The three x names are copied for any seriesCount. The slots cascade, so slot k is filled
        // when seriesCount is 1 to 5 and at least k. Example: seriesCount 3 fills slots 1 to 3 and
        // leaves 4 and 5 unchanged, while 0 or 6 copies the names only.
        if(PlotFitActivity2.this.seriesCount==1||PlotFitActivity2.this.seriesCount==2||PlotFitActivity2.this.seriesCount==3||PlotFitActivity2.this.seriesCount==4||PlotFitActivity2.this.seriesCount==5) {
            // Source pairs per slot: fileText with column1Numbers and depthsOne, jsonText with
            // column2Numbers and depthsTwo, label2 with column3Numbers and checkAnswers,
            // cachedText with column4Numbers and dataValues, fifthLabel with column5Numbers and
            // depthsFive.
            PlotFitActivity2.this.activeName1=PlotFitActivity2.this.fileText;
            PlotFitActivity2.this.activeCount1 = PlotFitActivity2.this.count1;
            // New arrays each call, so later writes to the source columns do not reach the
            // snapshot. The count must not exceed either source array's length, or the copy throws
            // ArrayIndexOutOfBoundsException. A negative count throws NegativeArraySizeException,
            // and zero gives empty arrays.
            PlotFitActivity2.this.activeXs1 = new double[PlotFitActivity2.this.activeCount1];
            PlotFitActivity2.this.activeYs1 = new double[PlotFitActivity2.this.activeCount1];
            for(int i=0;i<PlotFitActivity2.this.activeCount1;i++) {
                PlotFitActivity2.this.activeXs1[i] = PlotFitActivity2.this.column1Numbers[i];
            }
            for(int i=0;i<PlotFitActivity2.this.activeCount1;i++) {
                PlotFitActivity2.this.activeYs1[i] = PlotFitActivity2.this.depthsOne[i];
            }
        }
        if(PlotFitActivity2.this.seriesCount==2||PlotFitActivity2.this.seriesCount==3||PlotFitActivity2.this.seriesCount==4||PlotFitActivity2.this.seriesCount==5) {
            PlotFitActivity2.this.activeName2 = PlotFitActivity2.this.jsonText;
            PlotFitActivity2.this.activeCount2 = PlotFitActivity2.this.count2;
            PlotFitActivity2.this.activeXs2 = new double[PlotFitActivity2.this.activeCount2];
            PlotFitActivity2.this.activeYs2 = new double[PlotFitActivity2.this.activeCount2];
            for(int i=0;i<PlotFitActivity2.this.activeCount2;i++) {
                PlotFitActivity2.this.activeXs2[i] = PlotFitActivity2.this.column2Numbers[i];
            }
            for(int i=0;i<PlotFitActivity2.this.activeCount2;i++) {
                PlotFitActivity2.this.activeYs2[i] = PlotFitActivity2.this.depthsTwo[i];
            }
        }
        if(PlotFitActivity2.this.seriesCount==3||PlotFitActivity2.this.seriesCount==4||PlotFitActivity2.this.seriesCount==5) {
            PlotFitActivity2.this.activeName3 = PlotFitActivity2.this.label2;
            PlotFitActivity2.this.activeCount3 = PlotFitActivity2.this.count3;
            PlotFitActivity2.this.activeXs3 = new double[PlotFitActivity2.this.activeCount3];
            PlotFitActivity2.this.activeYs3 = new double[PlotFitActivity2.this.activeCount3];
            for(int i=0;i<PlotFitActivity2.this.activeCount3;i++) {
                PlotFitActivity2.this.activeXs3[i] = PlotFitActivity2.this.column3Numbers[i];
            }
            for(int i=0;i<PlotFitActivity2.this.activeCount3;i++) {
                PlotFitActivity2.this.activeYs3[i] = PlotFitActivity2.this.checkAnswers[i];
            }
        }
        if(PlotFitActivity2.this.seriesCount==4||PlotFitActivity2.this.seriesCount==5) {
            PlotFitActivity2.this.activeName4 = PlotFitActivity2.this.cachedText;
            PlotFitActivity2.this.activeCount4 = PlotFitActivity2.this.count4;
            PlotFitActivity2.this.activeXs4 = new double[PlotFitActivity2.this.activeCount4];
            PlotFitActivity2.this.activeYs4 = new double[PlotFitActivity2.this.activeCount4];
            for(int i=0;i<PlotFitActivity2.this.activeCount4;i++) {
                PlotFitActivity2.this.activeXs4[i] = PlotFitActivity2.this.column4Numbers[i];
            }
            for(int i=0;i<PlotFitActivity2.this.activeCount4;i++) {
                PlotFitActivity2.this.activeYs4[i] = PlotFitActivity2.this.dataValues[i];
            }
        }
        if(PlotFitActivity2.this.seriesCount==5) {
            PlotFitActivity2.this.activeName5 = PlotFitActivity2.this.fifthLabel;
            PlotFitActivity2.this.activeCount5 = PlotFitActivity2.this.count5;
            PlotFitActivity2.this.activeXs5 = new double[PlotFitActivity2.this.activeCount5];
            PlotFitActivity2.this.activeYs5 = new double[PlotFitActivity2.this.activeCount5];
            for(int i=0;i<PlotFitActivity2.this.activeCount5;i++) {
                PlotFitActivity2.this.activeXs5[i] = PlotFitActivity2.this.column5Numbers[i];
            }
            for(int i=0;i<PlotFitActivity2.this.activeCount5;i++) {
                PlotFitActivity2.this.activeYs5[i] = PlotFitActivity2.this.depthsFive[i];
            }
        }
        //>>> restore series when required ends
    }

    /**
     * Snapshots only when hasRowsFlag is 0, and sets countO to 1 before copying. Nothing is
     * reloaded.
     */
    void copySeriesIfIdle(){
        if (PlotFitActivity2.this.hasRowsFlag == 0) {
            PlotFitActivity2.this.countO=1;
            //<<< restore series when required
            PlotFitActivity2.this.activeSep1 = PlotFitActivity2.this.firstHeader;
            PlotFitActivity2.this.activeSep2 = PlotFitActivity2.this.firstHeader2;
            PlotFitActivity2.this.activeSep3 = PlotFitActivity2.this.noteC;
            if(PlotFitActivity2.this.seriesCount==1||PlotFitActivity2.this.seriesCount==2||PlotFitActivity2.this.seriesCount==3||PlotFitActivity2.this.seriesCount==4||PlotFitActivity2.this.seriesCount==5) {
                PlotFitActivity2.this.activeName1=PlotFitActivity2.this.fileText;
                PlotFitActivity2.this.activeCount1 = PlotFitActivity2.this.count1;
                PlotFitActivity2.this.activeXs1 = new double[PlotFitActivity2.this.activeCount1];
                PlotFitActivity2.this.activeYs1 = new double[PlotFitActivity2.this.activeCount1];
                for(int i=0;i<PlotFitActivity2.this.activeCount1;i++) {
                    PlotFitActivity2.this.activeXs1[i] = PlotFitActivity2.this.column1Numbers[i];
                }
                for(int i=0;i<PlotFitActivity2.this.activeCount1;i++) {
                    PlotFitActivity2.this.activeYs1[i] = PlotFitActivity2.this.depthsOne[i];
                }
            }
            if(PlotFitActivity2.this.seriesCount==2||PlotFitActivity2.this.seriesCount==3||PlotFitActivity2.this.seriesCount==4||PlotFitActivity2.this.seriesCount==5) {
                PlotFitActivity2.this.activeName2 = PlotFitActivity2.this.jsonText;
                PlotFitActivity2.this.activeCount2 = PlotFitActivity2.this.count2;
                PlotFitActivity2.this.activeXs2 = new double[PlotFitActivity2.this.activeCount2];
                PlotFitActivity2.this.activeYs2 = new double[PlotFitActivity2.this.activeCount2];
                for(int i=0;i<PlotFitActivity2.this.activeCount2;i++) {
                    PlotFitActivity2.this.activeXs2[i] = PlotFitActivity2.this.column2Numbers[i];
                }
                for(int i=0;i<PlotFitActivity2.this.activeCount2;i++) {
                    PlotFitActivity2.this.activeYs2[i] = PlotFitActivity2.this.depthsTwo[i];
                }
            }
            if(PlotFitActivity2.this.seriesCount==3||PlotFitActivity2.this.seriesCount==4||PlotFitActivity2.this.seriesCount==5) {
                PlotFitActivity2.this.activeName3 = PlotFitActivity2.this.label2;
                PlotFitActivity2.this.activeCount3 = PlotFitActivity2.this.count3;
                PlotFitActivity2.this.activeXs3 = new double[PlotFitActivity2.this.activeCount3];
                PlotFitActivity2.this.activeYs3 = new double[PlotFitActivity2.this.activeCount3];
                for(int i=0;i<PlotFitActivity2.this.activeCount3;i++) {
                    PlotFitActivity2.this.activeXs3[i] = PlotFitActivity2.this.column3Numbers[i];
                }
                for(int i=0;i<PlotFitActivity2.this.activeCount3;i++) {
                    PlotFitActivity2.this.activeYs3[i] = PlotFitActivity2.this.checkAnswers[i];
                }
            }
            if(PlotFitActivity2.this.seriesCount==4||PlotFitActivity2.this.seriesCount==5) {
                PlotFitActivity2.this.activeName4 = PlotFitActivity2.this.cachedText;
                PlotFitActivity2.this.activeCount4 = PlotFitActivity2.this.count4;
                PlotFitActivity2.this.activeXs4 = new double[PlotFitActivity2.this.activeCount4];
                PlotFitActivity2.this.activeYs4 = new double[PlotFitActivity2.this.activeCount4];
                for(int i=0;i<PlotFitActivity2.this.activeCount4;i++) {
                    PlotFitActivity2.this.activeXs4[i] = PlotFitActivity2.this.column4Numbers[i];
                }
                for(int i=0;i<PlotFitActivity2.this.activeCount4;i++) {
                    PlotFitActivity2.this.activeYs4[i] = PlotFitActivity2.this.dataValues[i];
                }
            }
            if(PlotFitActivity2.this.seriesCount==5) {
                PlotFitActivity2.this.activeName5 = PlotFitActivity2.this.fifthLabel;
                PlotFitActivity2.this.activeCount5 = PlotFitActivity2.this.count5;
                PlotFitActivity2.this.activeXs5 = new double[PlotFitActivity2.this.activeCount5];
                PlotFitActivity2.this.activeYs5 = new double[PlotFitActivity2.this.activeCount5];
                for(int i=0;i<PlotFitActivity2.this.activeCount5;i++) {
                    PlotFitActivity2.this.activeXs5[i] = PlotFitActivity2.this.column5Numbers[i];
                }
                for(int i=0;i<PlotFitActivity2.this.activeCount5;i++) {
                    PlotFitActivity2.this.activeYs5[i] = PlotFitActivity2.this.depthsFive[i];
                }
            }
            //>>> restore series when required ends
        }
    }

    void refreshSeries() {
    }

    /**
     * Same snapshot with no guard, and countO is left untouched.
     */
    void copySeries(){
            //<<< copy series
            PlotFitActivity2.this.activeSep1 = PlotFitActivity2.this.firstHeader;
            PlotFitActivity2.this.activeSep2 = PlotFitActivity2.this.firstHeader2;
            PlotFitActivity2.this.activeSep3 = PlotFitActivity2.this.noteC;
            if(PlotFitActivity2.this.seriesCount==1||PlotFitActivity2.this.seriesCount==2||PlotFitActivity2.this.seriesCount==3||PlotFitActivity2.this.seriesCount==4||PlotFitActivity2.this.seriesCount==5) {
                PlotFitActivity2.this.activeName1=PlotFitActivity2.this.fileText;
                PlotFitActivity2.this.activeCount1 = PlotFitActivity2.this.count1;
                PlotFitActivity2.this.activeXs1 = new double[PlotFitActivity2.this.activeCount1];
                PlotFitActivity2.this.activeYs1 = new double[PlotFitActivity2.this.activeCount1];
                for(int i=0;i<PlotFitActivity2.this.activeCount1;i++) {
                    PlotFitActivity2.this.activeXs1[i] = PlotFitActivity2.this.column1Numbers[i];
                }
                for(int i=0;i<PlotFitActivity2.this.activeCount1;i++) {
                    PlotFitActivity2.this.activeYs1[i] = PlotFitActivity2.this.depthsOne[i];
                }
            }
            if(PlotFitActivity2.this.seriesCount==2||PlotFitActivity2.this.seriesCount==3||PlotFitActivity2.this.seriesCount==4||PlotFitActivity2.this.seriesCount==5) {
                PlotFitActivity2.this.activeName2 = PlotFitActivity2.this.jsonText;
                PlotFitActivity2.this.activeCount2 = PlotFitActivity2.this.count2;
                PlotFitActivity2.this.activeXs2 = new double[PlotFitActivity2.this.activeCount2];
                PlotFitActivity2.this.activeYs2 = new double[PlotFitActivity2.this.activeCount2];
                for(int i=0;i<PlotFitActivity2.this.activeCount2;i++) {
                    PlotFitActivity2.this.activeXs2[i] = PlotFitActivity2.this.column2Numbers[i];
                }
                for(int i=0;i<PlotFitActivity2.this.activeCount2;i++) {
                    PlotFitActivity2.this.activeYs2[i] = PlotFitActivity2.this.depthsTwo[i];
                }
            }
            if(PlotFitActivity2.this.seriesCount==3||PlotFitActivity2.this.seriesCount==4||PlotFitActivity2.this.seriesCount==5) {
                PlotFitActivity2.this.activeName3 = PlotFitActivity2.this.label2;
                PlotFitActivity2.this.activeCount3 = PlotFitActivity2.this.count3;
                PlotFitActivity2.this.activeXs3 = new double[PlotFitActivity2.this.activeCount3];
                PlotFitActivity2.this.activeYs3 = new double[PlotFitActivity2.this.activeCount3];
                for(int i=0;i<PlotFitActivity2.this.activeCount3;i++) {
                    PlotFitActivity2.this.activeXs3[i] = PlotFitActivity2.this.column3Numbers[i];
                }
                for(int i=0;i<PlotFitActivity2.this.activeCount3;i++) {
                    PlotFitActivity2.this.activeYs3[i] = PlotFitActivity2.this.checkAnswers[i];
                }
            }
            if(PlotFitActivity2.this.seriesCount==4||PlotFitActivity2.this.seriesCount==5) {
                PlotFitActivity2.this.activeName4 = PlotFitActivity2.this.cachedText;
                PlotFitActivity2.this.activeCount4 = PlotFitActivity2.this.count4;
                PlotFitActivity2.this.activeXs4 = new double[PlotFitActivity2.this.activeCount4];
                PlotFitActivity2.this.activeYs4 = new double[PlotFitActivity2.this.activeCount4];
                for(int i=0;i<PlotFitActivity2.this.activeCount4;i++) {
                    PlotFitActivity2.this.activeXs4[i] = PlotFitActivity2.this.column4Numbers[i];
                }
                for(int i=0;i<PlotFitActivity2.this.activeCount4;i++) {
                    PlotFitActivity2.this.activeYs4[i] = PlotFitActivity2.this.dataValues[i];
                }
            }
            if(PlotFitActivity2.this.seriesCount==5) {
                PlotFitActivity2.this.activeName5 = PlotFitActivity2.this.fifthLabel;
                PlotFitActivity2.this.activeCount5 = PlotFitActivity2.this.count5;
                PlotFitActivity2.this.activeXs5 = new double[PlotFitActivity2.this.activeCount5];
                PlotFitActivity2.this.activeYs5 = new double[PlotFitActivity2.this.activeCount5];
                for(int i=0;i<PlotFitActivity2.this.activeCount5;i++) {
                    PlotFitActivity2.this.activeXs5[i] = PlotFitActivity2.this.column5Numbers[i];
                }
                for(int i=0;i<PlotFitActivity2.this.activeCount5;i++) {
                    PlotFitActivity2.this.activeYs5[i] = PlotFitActivity2.this.depthsFive[i];
                }
            }
            //>>> copy series ends
    }

    /**
     * Same as copySeriesIfIdle without the hasRowsFlag check: it always sets countO to 1 and
     * snapshots.
     */
    void copySeriesFlagged(){
        PlotFitActivity2.this.countO=1;
        //<<< copy series
        PlotFitActivity2.this.activeSep1 = PlotFitActivity2.this.firstHeader;
        PlotFitActivity2.this.activeSep2 = PlotFitActivity2.this.firstHeader2;
        PlotFitActivity2.this.activeSep3 = PlotFitActivity2.this.noteC;
        if(PlotFitActivity2.this.seriesCount==1||PlotFitActivity2.this.seriesCount==2||PlotFitActivity2.this.seriesCount==3||PlotFitActivity2.this.seriesCount==4||PlotFitActivity2.this.seriesCount==5) {
            PlotFitActivity2.this.activeName1=PlotFitActivity2.this.fileText;
            PlotFitActivity2.this.activeCount1 = PlotFitActivity2.this.count1;
            PlotFitActivity2.this.activeXs1 = new double[PlotFitActivity2.this.activeCount1];
            PlotFitActivity2.this.activeYs1 = new double[PlotFitActivity2.this.activeCount1];
            for(int i=0;i<PlotFitActivity2.this.activeCount1;i++) {
                PlotFitActivity2.this.activeXs1[i] = PlotFitActivity2.this.column1Numbers[i];
            }
            for(int i=0;i<PlotFitActivity2.this.activeCount1;i++) {
                PlotFitActivity2.this.activeYs1[i] = PlotFitActivity2.this.depthsOne[i];
            }
        }
        if(PlotFitActivity2.this.seriesCount==2||PlotFitActivity2.this.seriesCount==3||PlotFitActivity2.this.seriesCount==4||PlotFitActivity2.this.seriesCount==5) {
            PlotFitActivity2.this.activeName2 = PlotFitActivity2.this.jsonText;
            PlotFitActivity2.this.activeCount2 = PlotFitActivity2.this.count2;
            PlotFitActivity2.this.activeXs2 = new double[PlotFitActivity2.this.activeCount2];
            PlotFitActivity2.this.activeYs2 = new double[PlotFitActivity2.this.activeCount2];
            for(int i=0;i<PlotFitActivity2.this.activeCount2;i++) {
                PlotFitActivity2.this.activeXs2[i] = PlotFitActivity2.this.column2Numbers[i];
            }
            for(int i=0;i<PlotFitActivity2.this.activeCount2;i++) {
                PlotFitActivity2.this.activeYs2[i] = PlotFitActivity2.this.depthsTwo[i];
            }
        }
        if(PlotFitActivity2.this.seriesCount==3||PlotFitActivity2.this.seriesCount==4||PlotFitActivity2.this.seriesCount==5) {
            PlotFitActivity2.this.activeName3 = PlotFitActivity2.this.label2;
            PlotFitActivity2.this.activeCount3 = PlotFitActivity2.this.count3;
            PlotFitActivity2.this.activeXs3 = new double[PlotFitActivity2.this.activeCount3];
            PlotFitActivity2.this.activeYs3 = new double[PlotFitActivity2.this.activeCount3];
            for(int i=0;i<PlotFitActivity2.this.activeCount3;i++) {
                PlotFitActivity2.this.activeXs3[i] = PlotFitActivity2.this.column3Numbers[i];
            }
            for(int i=0;i<PlotFitActivity2.this.activeCount3;i++) {
                PlotFitActivity2.this.activeYs3[i] = PlotFitActivity2.this.checkAnswers[i];
            }
        }
        if(PlotFitActivity2.this.seriesCount==4||PlotFitActivity2.this.seriesCount==5) {
            PlotFitActivity2.this.activeName4 = PlotFitActivity2.this.cachedText;
            PlotFitActivity2.this.activeCount4 = PlotFitActivity2.this.count4;
            PlotFitActivity2.this.activeXs4 = new double[PlotFitActivity2.this.activeCount4];
            PlotFitActivity2.this.activeYs4 = new double[PlotFitActivity2.this.activeCount4];
            for(int i=0;i<PlotFitActivity2.this.activeCount4;i++) {
                PlotFitActivity2.this.activeXs4[i] = PlotFitActivity2.this.column4Numbers[i];
            }
            for(int i=0;i<PlotFitActivity2.this.activeCount4;i++) {
                PlotFitActivity2.this.activeYs4[i] = PlotFitActivity2.this.dataValues[i];
            }
        }
        if(PlotFitActivity2.this.seriesCount==5) {
            PlotFitActivity2.this.activeName5 = PlotFitActivity2.this.fifthLabel;
            PlotFitActivity2.this.activeCount5 = PlotFitActivity2.this.count5;
            PlotFitActivity2.this.activeXs5 = new double[PlotFitActivity2.this.activeCount5];
            PlotFitActivity2.this.activeYs5 = new double[PlotFitActivity2.this.activeCount5];
            for(int i=0;i<PlotFitActivity2.this.activeCount5;i++) {
                PlotFitActivity2.this.activeXs5[i] = PlotFitActivity2.this.column5Numbers[i];
            }
            for(int i=0;i<PlotFitActivity2.this.activeCount5;i++) {
                PlotFitActivity2.this.activeYs5[i] = PlotFitActivity2.this.depthsFive[i];
            }
        }
        //>>> copy series ends
    }

    // ---- members the pieces call but none of them defines

    /**
     * actionButton: the loaded (or no) data goes to DataEntryActivity to be typed or edited.
     */
    View.OnClickListener launchListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            openResultActivity();
        }
    };

    /**
     * "Next": opens the layout choice, as a touch on the spinner does (flagF2 = 1).
     */
    void showNextStep() {
        flagF2 = 1;
        modeSpinner.performClick();
    }

    /**
     * Spinner position 1: the file form of resetUi(), loading a block file (countK).
     */
    void applyModeVisibility() {
        resetUi();
        modeSpinner.setSelection(1);
        countL = 0;
        countK = 1;
        updateText();
    }

    /**
     * Puts the graph title and the Y and X axis titles into their fields.
     */
    void applyHeaderTexts() {
        firstInput.setText(firstHeader);
        inputFieldTwo.setText(firstHeader2);
        inputFieldThree.setText(noteC);
    }

    /**
     * countJ is never set to 1, so no raw-text loader is reached.
     */
    void loadRawData() {
    }
}
