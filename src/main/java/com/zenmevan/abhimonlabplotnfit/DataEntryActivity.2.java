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
package com.zenmevan.abhimonlabplotnfit;
import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;
import com.google.android.gms.ads.e;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Keeps the whole screen state in fields shared by the anonymous listeners. Each listener reads
 * rowCount, the input lists and the mode flags at the moment it fires, so those must already be
 * set up before any click, key or touch reaches a listener.
 */
public class DataEntryActivity extends Activity {
    /**
     * Fields are kept in row order: the field of row n carries id n and sits at index n-1. Both
     * lists must hold at least rowCount entries, because every loop below indexes them up to
     * rowCount-1 without checking.
     */
    List<EditText> leftInputs = new ArrayList<EditText>();
    List<EditText> rightInputs = new ArrayList<EditText>();
    /**
     * Holds the text of the extra column, one entry per row. During date-mode processing, blank
     * entries are overwritten with the text -10e10 so they parse, and after sorting they are set
     * back to a single space.
     */
    ArrayList<String> extraValues;
    ArrayList<String> dateLabels;
    ArrayList<String> errorList;
    /**
     * focusedIndex and focusedIndexB are the 1-based rows last handled by the left and right
     * editor listeners, and they keep their old value when a view id matches no row. editStage
     * becomes 1 when any row has an empty cell, and that value blocks further processing.
     */
    int focusColumn, focusedIndex = 1, focusTextColumn, focusedIndexB = 1, focusedIsFirst = 0, focusedIsSecond = 0, editStage = 0;
    int displayHeight, displayWidth;
    int extraTableVisible = 0;
    int currentRow, rowCount;
    int size5 = 5, size10 = 10, size11 = 11, size12 = 12, size13 = 13, size14 = 14, size15 = 15, size16 = 16, size18 = 18, size20 = 20;
    int mode, dragMode = 1, dropZoneX = 0, dropZoneY = 0, dropZoneZ = 0, aFlag = 0, bFlag = 0, cFlag = 0, dFlag = 0, selectedRow;
    int extraFlag;
    int flagA = 1, flagB = 1;
    int errorRow, errorIndex, columnMode;
    List<TextView> labelViews = new ArrayList<TextView>();
    List<ImageButton> deleteButtons = new ArrayList<ImageButton>();
    int maxDigits = 20;
    int dialogOpen = 0;
    String packageName;
    int savedFlagOne = 0;
    /**
     * dateStrings holds the formatted dates of the rows parsed in the last date-mode pass.
     * extraValueLabels holds each row's y text, which is replaced by the formatted y value once
     * all rows pass.
     */
    String[] dateStrings, extraValueLabels;
    /**
     * When dateMode is 1 the x column is read as dates. dateError becomes 1 after a failed parse.
     * dateFormatIndex picks the pattern out of dateFormats.
     */
    int countY = 0, countB = 0, dateMode, dateError = 0, dateFormatIndex;
    String xText, yText, subtitleText, caption, headerText;
    Button actionButton, actionButton3;
    /**
     * weights and inputY hold the parsed x and y values by row index. In date mode, x is epoch
     * milliseconds stored as a double. xSeries, xWork, yWork and zWork are copies of x taken in
     * date mode before the pairs are sorted.
     */
    double[] weights, inputY, xSeries, xWork, yWork, zWork;
    /**
     * adjustedY holds the numeric value of each extra-column entry. Blanks become -1.0E11, and an
     * entry that does not parse stays 0.0.
     */
    double[] adjustedY, adjustedYValues, adjustedXValues, adjustedX;
    /**
     * Only a comma changes behaviour: input text has its commas replaced by points, and the y
     * fields get a key listener that accepts digits, comma and minus.
     */
    char decimalSeparator;
    String[] columnLabels;
    double epsilon = 1e-100;
    float headerTextSize;
    String firstCellText, secondCellText;

    GestureDetector gestureDetector;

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
    private boolean adLoaded;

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
                extraTable.setVisibility(View.VISIBLE);
            }
            else
            {
                extraTableVisible = 0;
                extraTable.setVisibility(View.GONE);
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
                enableCheckBox.setEnabled(true);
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
                // A value that fails Double.parseDouble raises no error. weights[i] or inputY[i]
                // simply keeps its earlier value.
                try {
                    weights[i] = Double.parseDouble(val1);
                    inputY[i] = Double.parseDouble(val2);
                } catch (NumberFormatException e) {
                    ;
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
                for (int i = 0; i < rowCount; i++) {
                    try {
                        // The pattern \s* matches an empty or all-blank entry. Such an entry is
                        // replaced in extraValues itself by -10e10, which parses to -1.0E11, so
                        // every row yields a number. An entry that still fails to parse leaves
                        // adjustedY[i] at 0.0 from the fresh array. extraValues must hold at least
                        // rowCount entries.
                        if (extraValues.get(i).matches("\\s*")) {
                            extraValues.set(i, "-10e10");
                        }
                        adjustedY[i] = Double.parseDouble(extraValues.get(i));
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
                                extraValues.clear();
                                for (int i = 0; i < adjustedY.length; i++) {
                                    extraValues.add(String.valueOf(adjustedY[i]));
                                }
                                // values that stand for an empty entry are shown as blank again
                                for (int i = 0; i < adjustedY.length; i++) {
                                    // The bounds bracket -1.0E11 with a tiny tolerance on both
                                    // sides. Only the value made from the -10e10 placeholder,
                                    // wherever sorting moved it, turns back into a single-space
                                    // blank.
                                    if (adjustedY[i] > -1.00000000001E11 && adjustedY[i] < -9.9999999999E10) {
                                        extraValues.set(i, " ");
                                    }
                                }
                                for (int i = 0; i < extraValues.size(); i++) {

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

    ScrollView scrollView;
    int inputMode, exportModeA = 1, exportModeB = 0;
    LinearLayout leftPanel;
    TableLayout extraTable, table;
    EditText fileNameInput, labelInput;
    TextView captionView, focusView, hintView;
    CheckBox enableCheckBox;
    RadioGroup optionGroup;
    RadioButton radioButton;
    String[] firstTexts;
    DecimalFormat numberFormat;
    Toast pausedToast, errorToast, infoToast;
    List<SimpleDateFormat> dateFormats;
    SimpleDateFormat dateFormat;
    TableRow tableRow;
    TableRow.LayoutParams cellParams2;
    int flagC = 1, flagD = 0, flagE = 0, flagF = 0, flagG = 0;
    String fileName;
    String dateSuffix = " ", delimiter = "", fileExtension = "", fileName2 = " ", noteText = " ";
    int exportDone = 0, canExport = 0, stateFlag = 0;
    private e adView = null;
    private e adView2 = null;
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
                                else if (exportModeA==1) {
                                    startExport();
                                }
                                else if (exportModeB==1) {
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
                            else if (exportModeA==1) {
                                startExport();
                            }
                            else if (exportModeB==1) {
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
                            ViewParent parent = actionButton.getParent();
                            View child = actionButton;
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
                                optionGroup.requestFocus();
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

}
