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
package com.zenmevan.abhimonlabplotnfit;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DataEntryActivity extends Activity {
    String[] extraValueLabels;
    /**
     * x and y, like extraValueLabels and firstTexts, are replaced by new arrays of rowCount slots
     * every time updateRemoveButton runs, so anything stored in them earlier is dropped at that
     * point.
     */
    double[] x;
    double[] y;
    /**
     * Row total as last read from rows.size() in updateRemoveButton; addRow compares currentRow
     * against it, and the relabel and id loops run up to it.
     */
    int rowCount;
    /**
     * Number of extra label columns kept in step with rows by addRow: 2 keeps listA aligned, 3
     * adds listB, 4 adds listC and 5 also listD.
     */
    int columnMode;
    /**
     * Text put into inputField when mode is 1; description2 to description5 are used the same way
     * for modes 2 to 5.
     */
    String description1;
    float textScale;
    /**
     * Loop bound when filling rows for mode 1; it must not exceed the length of shadow3Values,
     * shadow4Values or the input lists, because only NumberFormatException is caught and an index
     * error would escape.
     */
    int count1;
    /**
     * X values for mode 1, paired by index with shadow4Values as Y; when dateMode is 1 they are
     * read as epoch milliseconds.
     */
    double[] shadow3Values;
    int selectionIndex;
    double[] shadow4Values;
    String description2;
    int sortMode;
    int count2;
    /**
     * Mode 2 pair: shadow3Labels is X and shadow4Labels is Y, both bounded by count2 despite
     * holding doubles rather than text.
     */
    double[] shadow3Labels;
    double[] shadow4Labels;
    /**
     * One-based row number; checkInputs reads list index selectedRow - 1, so it must be at least 1
     * whenever that path runs.
     */
    int selectedRow;
    String description3;
    String packageName;
    int count3;
    /**
     * Mode 3 pair, X in shadow3Values4 and Y in shadow4Values4, bounded by count3.
     */
    double[] shadow3Values4;
    double[] shadow4Values4;
    String description4;
    /**
     * When this is a comma, checkInputs turns commas into dots in the cell texts it reads.
     */
    char decimalSeparator;
    int count4;
    Toast errorToast;
    /**
     * Mode 4 pair, X in shadow3Values1 and Y in shadow4Values1, bounded by count4.
     */
    double[] shadow3Values1;
    Toast pausedToast;
    double[] shadow4Values1;
    /**
     * Selects the stored data set, 1 to 5; any other value makes every populate method do nothing,
     * and addRow treats mode 1 specially when dateMode is 1.
     */
    int mode;
    String description5;
    Toast infoToast;
    int count5;
    /**
     * Mode 5 pair, X in shadow3Values6 and Y in shadow4Values6, bounded by count5.
     */
    double[] shadow3Values6;
    double[] shadow4Values6;
    /**
     * Shared formatter for X and Y text; updateDecimalFormat is always handed the value just
     * before this formats it.
     */
    DecimalFormat numberFormat;
    String xText;
    String yText;
    String headerText;
    int extraFlag;
    /**
     * 0 shows X as a number and 1 treats X as epoch milliseconds; addRow acts only for 0, or for 1
     * together with mode 1.
     */
    int dateMode;
    EditText inputField;
    /**
     * Zero-based insertion index for addRow, also read by the delayed focus step when it finally
     * runs.
     */
    int currentRow;
    int pendingIndex;
    int lastIndex;
    RadioButton radioButton;
    SimpleDateFormat dateFormat;
    TextView hintView;
    float touchOffset;
    String[] columnLabels;
    /**
     * listA to listD are per-row label lists; addRow inserts a single space at currentRow so index
     * i still names table row i.
     */
    ArrayList<String> listA;
    TableLayout table;
    ArrayList<String> listB;
    ArrayList<String> listC;
    ArrayList<String> listD;
    TextView statusView;
    String cellText;
    String cellTextSecond;
    String[] firstTexts;
    List<TableRow> rows = new ArrayList<TableRow>();
    List<EditText> leftInputs = new ArrayList<EditText>();   // X
    List<EditText> rightInputs = new ArrayList<EditText>();  // Y
    int layoutMode;
    int displayMode;
    int inputMode;
    int fitMode;
    int plotMode;
    int axisMode;
    int gridMode;
    int legendMode;
    int dragMode;
    /**
     * dropZoneX through dFlag are tested as a group: addRow and checkInputs only ask whether any
     * of them is 1 or all of them are 0.
     */
    int dropZoneX;
    int dropZoneY;
    int dropZoneZ;
    int aFlag;
    int bFlag;
    int cFlag;
    int dFlag;
    List<TextView> labelViews;
    List<ImageButton> deleteButtons;
    /**
     * Row cap for the first package branch of addRow, which inserts only while rowCount is at most
     * maxDigits - 1, so a cap of 20 stops insertion once 20 rows exist.
     */
    int maxDigits;
    /**
     * Must be 0 for checkInputs to call showEditRowDialog.
     */
    int dialogOpen;

    /**
     * Re-reads the row total from rows, resizes the four per-row arrays to match, then shows or
     * hides the first row's delete button; addRow calls it straight after inserting so later loops
     * use the new count.
     */
    void updateRemoveButton() {
        rowCount = rows.size();
        firstTexts = new String[rowCount];
        extraValueLabels = new String[rowCount];
        x = new double[rowCount];
        y = new double[rowCount];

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
            for (int i = 0; i < count1; i++) {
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
            inputField.setText(description3);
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
            inputField.setText(description4);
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
            inputField.setText(description5);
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
            for (int i = 0; i < count1; i++) {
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
            inputField.setText(description3);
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
            inputField.setText(description4);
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
            inputField.setText(description5);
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
            for (int i = 0; i < count1; i++) {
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
            inputField.setText(description3);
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
            inputField.setText(description4);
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
            inputField.setText(description5);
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
            for (int i = 0; i < count1; i++) {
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
            inputField.setText(description3);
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
            inputField.setText(description4);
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
            inputField.setText(description5);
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
                        table.addView(row, currentRow);
                        // Must run before the label loop so rowCount reflects rows after the
                        // insert rather than the older count.
                        updateRemoveButton();
                        for (int i = 0; i < rowCount; i++) {
                            // Labels are renumbered from scratch; i + 1 is added as ints before
                            // the string join, so index 0 shows "1." rather than "01.".
                            labelViews.get(i).setText(i + 1 + ".");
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
                    table.addView(row, currentRow);
                    updateRemoveButton();
                    for (int i = 0; i < rowCount; i++) {
                        labelViews.get(i).setText(i + 1 + ".");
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
            labelViews.get(i).setId(i + 1);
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
            for (int i = 0; i < count1; i++) {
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
            inputField.setText(description3);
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
            inputField.setText(description4);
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
            inputField.setText(description5);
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
}
