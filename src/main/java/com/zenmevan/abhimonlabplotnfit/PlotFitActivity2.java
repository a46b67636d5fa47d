package com.zenmevan.abhimonlabplotnfit;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Environment;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

public class PlotFitActivity2 extends Activity {
    int modeOne;
    int modeTwo;
    Button auxButton;
    int modeThree;
    EditText titleEditText;
    EditText yLabelEditText;
    EditText xLabelEditText;
    Button inputActionButton;
    Intent intent;
    int labelCount;
    TextView headerTextView;
    Button optionButton;
    TextView decimalHintTextView;
    Spinner optionSpinner;
    TableLayout dataTable;
    TextView infoTextView;
    TextView noteTextView;
    TextView promptTextView;
    TextView hintTextView;
    LinearLayout inputPanel;
    String packageName;
    LinearLayout tablePanel;
    String statusText;
    EditText inputEditText;
    Button inputButton;
    RelativeLayout rootLayout;
    ScrollView scrollView;
    int statusBarHeight;
    int titleBarHeight;
    LinearLayout extraPanel;
    int seriesCount;
    int tableShown;
    String series1Name;
    int series1Size;
    double[] series1XValues;
    int tablePanelTop;
    double[] series1YValues;
    String series2Name;
    Button toggleButton;
    char decimalSeparator;
    int series2Size;
    String drawableName;
    double[] series2XValues;
    double[] series2YValues;
    String series3Name;
    int series3Size;
    double[] series3XValues;
    Toast errorToast;
    double[] series3YValues;
    Toast infoToast;
    String series4Name;
    Toast infoToastB;
    int series4Size;
    Toast warningToast;
    double[] series4XValues;
    double[] series4YValues;
    TextView messageTextView;
    String series5Name;
    int series5Size;
    double[] series5XValues;
    double[] series5YValues;
    int counterRefresh;
    String[] labelStrings;
    //chart title, y-axis label and x-axis label
    String firstStr = " ";
    String noteD = " ";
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
    int fileSelected = 0;
    int dataEntered = 0;
    String savedTitle = " ";
    String savedYLabel = " ";
    String savedXLabel = " ";
    int dataType = 0;
    int extraOption = 0;
    int styleOption = 0;
    View.OnClickListener plotListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            try {
                intent = new Intent(PlotFitActivity2.this, ScatterActivity649.class);
                intent.putExtra("ntlonqp1fk5ae_owplflda", counterRefresh);
                intent.putExtra("ntlonqp1fk5ae_deplflex2", modeOne);
                intent.putExtra("ntlonqp1fk5ae_deplflex1", modeTwo);
                intent.putExtra("ntlonqp1fk5ae_deplflex3", modeThree);
                intent.putExtra("ntlonqp1fk5ae_lqcvrkayz114", modeFour);
                intent.putExtra("ntlonqp1fk5ae_lqcvrkayz115", modeFive);
                intent.putExtra("ntlonqp1fk5ae_lqcvrkayz116", modeSix);
                intent.putExtra("ntlonqp1fk5ae_lq29s4ccxxz1", modeSeven);
                intent.putExtra("ntlonqp1fk5ae_drawable_name", drawableName);
                //empty labels fall back to default texts
                if (firstStr.trim().isEmpty()) {
                    firstStr = getString(R.string.gc_134_xxxx);
                }
                // When dataType is neither 0 nor 1, a blank y label is sent as it is.
                if (noteD.trim().isEmpty()) {
                    if (dataType == 0) {
                        noteD = getString(R.string.deo_10_xxxx);
                    } else if (dataType == 1) {
                        noteD = getString(R.string.deo_11a_xxxx);
                    }
                }
                if (noteC.trim().isEmpty()) {
                    noteC = getString(R.string.deo_12_xxxx);
                }
                intent.putExtra("ntlonqp1fk5ae_grstca", firstStr);
                intent.putExtra("ntlonqp1fk5ae_ystla", noteD);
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
                    if (series1Name == null || series1Name.trim().isEmpty()) {
                        series1Name = getString(R.string.deo_69_xxxx);
                    }
                    intent.putExtra("ntlonqp1fk5ae_scdvofs2", series1Name);
                    intent.putExtra("ntlonqp1fk5ae_onpxsc4", series1Size);
                    intent.putExtra("ntlonqp1fk5ae_dydis2", series1XValues);
                    intent.putExtra("ntlonqp1fk5ae_dzdis2", series1YValues);
                }
                if (seriesCount == 2 || seriesCount == 3 || seriesCount == 4 || seriesCount == 5) {
                    if (series2Name == null || series2Name.trim().isEmpty()) {
                        series2Name = getString(R.string.deo_70_xxxx);
                    }
                    intent.putExtra("ntlonqp1fk5ae_scdvofs3", series2Name);
                    intent.putExtra("ntlonqp1fk5ae_onpxsc3", series2Size);
                    intent.putExtra("ntlonqp1fk5ae_dydis3", series2XValues);
                    intent.putExtra("ntlonqp1fk5ae_dzdis3", series2YValues);
                }
                if (seriesCount == 3 || seriesCount == 4 || seriesCount == 5) {
                    if (series3Name == null || series3Name.trim().isEmpty()) {
                        series3Name = getString(R.string.deo_71_xxxx);
                    }
                    intent.putExtra("ntlonqp1fk5ae_scdvofs4", series3Name);
                    intent.putExtra("ntlonqp1fk5ae_onpxsc2", series3Size);
                    intent.putExtra("ntlonqp1fk5ae_dydis4", series3XValues);
                    intent.putExtra("ntlonqp1fk5ae_dzdis4", series3YValues);
                }
                if (seriesCount == 4 || seriesCount == 5) {
                    if (series4Name == null || series4Name.trim().isEmpty()) {
                        series4Name = getString(R.string.deo_72_xxxx);
                    }
                    intent.putExtra("ntlonqp1fk5ae_scdvofs1", series4Name);
                    intent.putExtra("ntlonqp1fk5ae_onpxsc1", series4Size);
                    intent.putExtra("ntlonqp1fk5ae_dydis1", series4XValues);
                    intent.putExtra("ntlonqp1fk5ae_dzdis1", series4YValues);
                }
                if (seriesCount == 5) {
                    if (series5Name == null || series5Name.trim().isEmpty()) {
                        series5Name = getString(R.string.deo_73_xxxx);
                    }
                    intent.putExtra("ntlonqp1fk5ae_scdvofs6", series5Name);
                    intent.putExtra("ntlonqp1fk5ae_onpxsc6", series5Size);
                    intent.putExtra("ntlonqp1fk5ae_dydis6", series5XValues);
                    intent.putExtra("ntlonqp1fk5ae_dzdis6", series5YValues);
                }
                rootLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        statusBarHeight = getStatusBarHeight();
                        titleBarHeight = getTitleBarHeight();
                    }
                }, 100L);
                intent.putExtra("ntlonqp1fk5ae_tc4pxsc2", statusBarHeight);
                intent.putExtra("ntlonqp1fk5ae_tc5pxsc2", titleBarHeight);
                intent.putExtra("ntlonqp1fk5ae_lq9mn8b7aju1a", dataType);
                if (dataType == 1) {
                    intent.putExtra("ntlonqp1fk5ae_lq9mn8b7aju11a", labelCount);
                    intent.putExtra("ntlonqp1fk5ae_kbc231wlod4", labelStrings);
                }
                intent.putExtra("ntlonqp1fk5ae_lk7t13a1", extraOption);
                intent.putExtra("ntlonqp1fk5ae_bz6raa13a3", styleOption);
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
            refreshDisplay();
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
                        tablePanelTop = tablePanel.getTop();
                        ViewParent parent = tablePanel.getParent();
                        // Asking the parent to focus the panel before scrolling keeps the
                        // ScrollView from jumping back to a previously focused child.
                        parent.requestChildFocus(tablePanel, tablePanel);
                        scrollView.smoothScrollTo(0, tablePanelTop);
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
            // Only two states change the modes: counterRefresh 0 with at least one mode set
            // applies them, and counterRefresh 1 with none set clears them. Every other
            // combination only refreshes the display.
            if (counterRefresh == 0 && (modeOne == 1 || modeTwo == 1 || modeThree == 1 || modeFour == 1
                    || modeFive == 1 || modeSix == 1 || modeSeven == 1)) {
                applySelectedModes();
            } else if (counterRefresh == 1 && modeOne == 0 && modeTwo == 0 && modeThree == 0 && modeFour == 0
                    && modeFive == 0 && modeSix == 0 && modeSeven == 0) {
                clearSelectedModes();
            }
            refreshDisplay();
        }
    };
    /**
     * Only warns: modes set with counterRefresh 0 show a toast in the testing package, and every
     * other case does nothing.
     */
    View.OnClickListener lockedModeListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // matches() must cover the whole package name, and each '.' in the pattern matches any
            // character.
            if (packageName.matches("com.zenmevan.two_d_drag_drop_testing")) {
                if (counterRefresh == 0 && (modeOne == 1 || modeTwo == 1 || modeThree == 1 || modeFour == 1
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
            firstStr = titleEditText.getText().toString();
            onLabelTextChanged();
            // && binds tighter than ||, so any set mode saves the text on its own; labelsEditable
            // only matters when no mode is set and counterRefresh is 1.
            if (modeOne == 1 || modeTwo == 1 || modeThree == 1 || modeFour == 1 || modeFive == 1 || modeSix == 1
                    || modeSeven == 1 || counterRefresh == 1 && labelsEditable == 1) {
                savedTitle = firstStr;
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
            noteD = yLabelEditText.getText().toString();
            onLabelTextChanged();
            // Same precedence as the title watcher: any set mode saves the label, otherwise
            // counterRefresh 1 and labelsEditable 1 are both needed.
            if (modeOne == 1 || modeTwo == 1 || modeThree == 1 || modeFour == 1 || modeFive == 1 || modeSix == 1
                    || modeSeven == 1 || counterRefresh == 1 && labelsEditable == 1) {
                savedYLabel = noteD;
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
            noteC = xLabelEditText.getText().toString();
            onLabelTextChanged();
            // Same precedence as the title watcher: any set mode saves the label, otherwise
            // counterRefresh 1 and labelsEditable 1 are both needed.
            if (modeOne == 1 || modeTwo == 1 || modeThree == 1 || modeFour == 1 || modeFive == 1 || modeSix == 1
                    || modeSeven == 1 || counterRefresh == 1 && labelsEditable == 1) {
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
                fileSelected = 0;
                return;
            }
        }
        fileSelected = 1;
    }//updateStorageState() ends here.....

    /**
     * Returns all entry counters and flags to a fresh state and hides the optional panels before
     * deciding how the input panel looks. columnIndex restarts at 0 here, while a new activity
     * starts it at 1.
     */
    void resetInputPanel() {
        int type = dataType;
        // Only data types 0 and 1 reset the spinner; any other type keeps its current selection.
        if (type == 0 || type == 1) {
            optionSpinner.setSelection(1);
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
        tablePanel.setVisibility(View.GONE);
        // In this package the panel is shown greyed out and disabled when modes are set with
        // counterRefresh 0, and hidden with a prompt when counterRefresh is 1. With counterRefresh
        // 0 and no mode set, the panel is left as it was.
        if (packageName.matches("com.zenmevan.two_d_drag_drop_testing")) {
            if (counterRefresh == 0 && (modeOne == 1 || modeTwo == 1 || modeThree == 1 || modeFour == 1
                    || modeFive == 1 || modeSix == 1 || modeSeven == 1)) {
                inputPanel.setVisibility(View.VISIBLE);
                inputButton.setVisibility(View.VISIBLE);
                inputActionButton.setVisibility(View.VISIBLE);
                inputActionButton.setEnabled(false);
                inputActionButton.setTextColor(Color.parseColor("#999999"));
                inputEditText.setEnabled(false);
                inputEditText.setTextColor(Color.parseColor("#999999"));
                //hint text depends on the decimal separator in use
                if (String.valueOf(decimalSeparator).equals(".")) {
                    decimalHintTextView.setText(getString(R.string.deo_27_xxxx));
                } else if (String.valueOf(decimalSeparator).equals(",")) {
                    decimalHintTextView.setText(getString(R.string.deo_27a_xxxx));
                }
                updateInputViews();
            } else if (counterRefresh == 1) {
                inputPanel.setVisibility(View.GONE);
                warningToast.setText(getString(R.string.t_deo_2ddp_buy_lpnf_prompt_1_xxxx));
                warningToast.show();
            }
        } else if (packageName.matches("com.zenmevan.abhimonlabplotnfit")) {
            inputPanel.setVisibility(View.VISIBLE);
            inputButton.setVisibility(View.VISIBLE);
            inputActionButton.setVisibility(View.VISIBLE);
            if (String.valueOf(decimalSeparator).equals(".")) {
                decimalHintTextView.setText(getString(R.string.deo_27_xxxx));
            } else if (String.valueOf(decimalSeparator).equals(",")) {
                decimalHintTextView.setText(getString(R.string.deo_27a_xxxx));
            }
            updateInputViews();
            View currentFocus = getCurrentFocus();
            if (currentFocus != null) {
                currentFocus.clearFocus();
            }
            // Input is enabled only when counterRefresh is 1 and no mode is set. Modes set with
            // counterRefresh 0 disable it, and any other combination keeps the current enabled
            // state.
            if (counterRefresh == 0 && (modeOne == 1 || modeTwo == 1 || modeThree == 1 || modeFour == 1
                    || modeFive == 1 || modeSix == 1 || modeSeven == 1)) {
                inputActionButton.setEnabled(false);
                inputActionButton.setTextColor(Color.parseColor("#999999"));
                inputEditText.setEnabled(false);
                inputEditText.setTextColor(Color.parseColor("#999999"));
            } else if (counterRefresh == 1 && modeOne == 0 && modeTwo == 0 && modeThree == 0 && modeFour == 0
                    && modeFive == 0 && modeSix == 0 && modeSeven == 0) {
                inputActionButton.setEnabled(true);
                inputActionButton.setTextColor(Color.parseColor("#000000"));
                inputEditText.setEnabled(true);
                inputEditText.setTextColor(Color.parseColor("#000000"));
            }
        }
        infoTextView.setVisibility(View.GONE);
        noteTextView.setVisibility(View.GONE);
        messageTextView.setVisibility(View.GONE);
        promptTextView.setVisibility(View.VISIBLE);
        hintTextView.setVisibility(View.GONE);
        // The hint text set above stays assigned while the view is hidden, so showing the view
        // later displays the matching separator hint.
        decimalHintTextView.setVisibility(View.GONE);
    }//resetInputPanel() ends here
}//class ends here
