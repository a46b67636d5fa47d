package com.zenmevan.abhimonlabplotnfit;
import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import java.util.ArrayList;

// Checks the X and Y columns chosen for up to five plots and shows the matching notices,
// toasts and focus changes.
public class GRTe7u extends Activity {

    TextView descriptionText, noticeText, headerText;
    private SharedPreferences prefs;
    Button actionButton3, actionButton, actionButton22;
    String packageName;

    LinearLayout footerContainer;

    float scale;

    /**
     * A single Toast is reused for every message, so a new text replaces the old one rather than
     * stacking toasts.
     */
    Toast toastInner;

    Spinner spnTheme;

    /**
     * These radio buttons choose the X column; button N selects columnDataN. They are tested from
     * 0 to 9 and only the first checked one is used. If none is checked, the plot's X fields keep
     * their earlier values.
     */
    RadioButton rBtnColX0, rBtnColX1, rBtnColX2, rBtnColX3, rBtnColX4,
            rBtnColX5, rBtnColX6, rBtnColX7, rBtnColX8, rBtnColX9;
    /**
     * Same for the Y column: button N selects columnDataN and the first checked one wins.
     */
    RadioButton rBtnColY0, rBtnColY1, rBtnColY2, rBtnColY3, rBtnColY4,
            rBtnColY5, rBtnColY6, rBtnColY7, rBtnColY8, rBtnColY9;

    /**
     * These are the ten data columns as text. Column N belongs to rBtnColXN and rBtnColYN, and
     * every entry must parse as a double for a plot using it to be accepted.
     */
    ArrayList<String> columnData0, columnData1, columnData2, columnData3, columnData4,
            columnData5, columnData6, columnData7, columnData8, columnData9;

    /**
     * Row count of columnDataN for each of the ten columns. Every parse loop reads exactly this
     * many entries, so each must not exceed its list's size. A value of 0 gives an empty but
     * accepted column.
     */
    int colSize0 = 0;
    int colSize1 = 0;
    int colSize2 = 0;
    int colSize3 = 0;
    int colSize4 = 0;
    int colSize5 = 0;
    int colSize6 = 0;
    int colSize7 = 0;
    int colSize8 = 0;
    int colSize9 = 0;

    // Chosen X and Y column (1-based) of each plot, indexed by plot number.
    int[] xColumns;
    int[] yColumns;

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
    String resultText;
    int selectedMode;
    int itemCount;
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
    char quoteChar = '"';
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
                toastInner.setText(getString(R.string.t_deo_10_xxxx));
                toastInner.show();
                return;
            }

            if (checkAnswerTimes == 1) {
                // X column of the first plot, chosen based on radio button that is checked.
                if (rBtnColX0.isChecked()) {
                    // xColumns holds the 1-based column number, so radio index 0 is stored as 1
                    // and index 9 as 10. Plots use indexes 1 to 5 and index 0 is never written, so
                    // xColumns needs at least six entries.
                    xColumns[1] = 1;
                    // The trailing space separates the X name from the Y name appended below. The
                    // whole label is also the key for the repeat check on later plots.
                    namePlotLabel1 = getString(R.string.deo_49_xxxx) + " ";
                    columnSize1 = colSize0;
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
                        while (row < colSize0) {
                            numX0[row] = Double.parseDouble(columnData0.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (rBtnColX1.isChecked()) {
                    xColumns[1] = 2;
                    namePlotLabel1 = getString(R.string.deo_50_xxxx) + " ";
                    columnSize1 = colSize1;
                    pointCount1 = columnSize1;

                    numX0 = new double[columnSize1];
                    try {
                        int row = 0;
                        while (row < colSize1) {
                            numX0[row] = Double.parseDouble(columnData1.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (rBtnColX2.isChecked()) {
                    xColumns[1] = 3;
                    namePlotLabel1 = getString(R.string.deo_51_xxxx) + " ";
                    columnSize1 = colSize2;
                    pointCount1 = columnSize1;

                    numX0 = new double[columnSize1];
                    try {
                        int row = 0;
                        while (row < colSize2) {
                            numX0[row] = Double.parseDouble(columnData2.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (rBtnColX3.isChecked()) {
                    xColumns[1] = 4;
                    namePlotLabel1 = getString(R.string.deo_52_xxxx) + " ";
                    columnSize1 = colSize3;
                    pointCount1 = columnSize1;

                    numX0 = new double[columnSize1];
                    try {
                        int row = 0;
                        while (row < colSize3) {
                            numX0[row] = Double.parseDouble(columnData3.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (rBtnColX4.isChecked()) {
                    xColumns[1] = 5;
                    namePlotLabel1 = getString(R.string.deo_53_xxxx) + " ";
                    columnSize1 = colSize4;
                    pointCount1 = columnSize1;

                    numX0 = new double[columnSize1];
                    try {
                        int row = 0;
                        while (row < colSize4) {
                            numX0[row] = Double.parseDouble(columnData4.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (rBtnColX5.isChecked()) {
                    xColumns[1] = 6;
                    namePlotLabel1 = getString(R.string.deo_54_xxxx) + " ";
                    columnSize1 = colSize5;
                    pointCount1 = columnSize1;

                    numX0 = new double[columnSize1];
                    try {
                        int row = 0;
                        while (row < colSize5) {
                            numX0[row] = Double.parseDouble(columnData5.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (rBtnColX6.isChecked()) {
                    xColumns[1] = 7;
                    namePlotLabel1 = getString(R.string.deo_55_xxxx) + " ";
                    columnSize1 = colSize6;
                    pointCount1 = columnSize1;

                    numX0 = new double[columnSize1];
                    try {
                        int row = 0;
                        while (row < colSize6) {
                            numX0[row] = Double.parseDouble(columnData6.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (rBtnColX7.isChecked()) {
                    xColumns[1] = 8;
                    namePlotLabel1 = getString(R.string.deo_56_xxxx) + " ";
                    columnSize1 = colSize7;
                    pointCount1 = columnSize1;

                    numX0 = new double[columnSize1];
                    try {
                        int row = 0;
                        while (row < colSize7) {
                            numX0[row] = Double.parseDouble(columnData7.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (rBtnColX8.isChecked()) {
                    xColumns[1] = 9;
                    namePlotLabel1 = getString(R.string.deo_57_xxxx) + " ";
                    columnSize1 = colSize8;
                    pointCount1 = columnSize1;

                    numX0 = new double[columnSize1];
                    try {
                        int row = 0;
                        while (row < colSize8) {
                            numX0[row] = Double.parseDouble(columnData8.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (rBtnColX9.isChecked()) {
                    xColumns[1] = 10;
                    namePlotLabel1 = getString(R.string.deo_58_xxxx) + " ";
                    columnSize1 = colSize9;
                    pointCount1 = columnSize1;

                    numX0 = new double[columnSize1];
                    try {
                        int row = 0;
                        while (row < colSize9) {
                            numX0[row] = Double.parseDouble(columnData9.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                }

                // Y column of the first plot.
                if (rBtnColY0.isChecked()) {
                    // yColumns uses the same 1-based numbering and the same plot index as
                    // xColumns.
                    yColumns[1] = 1;
                    // Appended after the X name and its space, giving a label of the form "X Y".
                    namePlotLabel1 += getString(R.string.deo_59_xxxx);
                    yColumnSize1 = colSize0;

                    // The Y array is sized from the Y column's own row count, which may differ
                    // from the X size until the length check rejects the plot.
                    numY0 = new double[yColumnSize1];

                    try {
                        int row = 0;
                        while (row < colSize0) {
                            // Double.parseDouble already ignores leading and trailing whitespace,
                            // so the trim here gives the same value as in the other branches.
                            numY0[row] = Double.parseDouble(columnData0.get(row).trim());
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (rBtnColY1.isChecked()) {
                    yColumns[1] = 2;
                    namePlotLabel1 += getString(R.string.deo_60_xxxx);
                    yColumnSize1 = colSize1;

                    numY0 = new double[yColumnSize1];

                    try {
                        int row = 0;
                        while (row < colSize1) {
                            numY0[row] = Double.parseDouble(columnData1.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (rBtnColY2.isChecked()) {
                    yColumns[1] = 3;
                    namePlotLabel1 += getString(R.string.deo_61_xxxx);
                    yColumnSize1 = colSize2;

                    numY0 = new double[yColumnSize1];

                    try {
                        int row = 0;
                        while (row < colSize2) {
                            numY0[row] = Double.parseDouble(columnData2.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (rBtnColY3.isChecked()) {
                    yColumns[1] = 4;
                    namePlotLabel1 += getString(R.string.deo_62_xxxx);
                    yColumnSize1 = colSize3;

                    numY0 = new double[yColumnSize1];

                    try {
                        int row = 0;
                        while (row < colSize3) {
                            numY0[row] = Double.parseDouble(columnData3.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (rBtnColY4.isChecked()) {
                    yColumns[1] = 5;
                    namePlotLabel1 += getString(R.string.deo_63_xxxx);
                    yColumnSize1 = colSize4;

                    numY0 = new double[yColumnSize1];

                    try {
                        int row = 0;
                        while (row < colSize4) {
                            numY0[row] = Double.parseDouble(columnData4.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (rBtnColY5.isChecked()) {
                    yColumns[1] = 6;
                    namePlotLabel1 += getString(R.string.deo_64_xxxx);
                    yColumnSize1 = colSize5;

                    numY0 = new double[yColumnSize1];

                    try {
                        int row = 0;
                        while (row < colSize5) {
                            numY0[row] = Double.parseDouble(columnData5.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (rBtnColY6.isChecked()) {
                    yColumns[1] = 7;
                    namePlotLabel1 += getString(R.string.deo_65_xxxx);
                    yColumnSize1 = colSize6;
                    numY0 = new double[yColumnSize1];

                    try {
                        int row = 0;
                        while (row < colSize6) {
                            numY0[row] = Double.parseDouble(columnData6.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (rBtnColY7.isChecked()) {
                    yColumns[1] = 8;
                    namePlotLabel1 += getString(R.string.deo_66_xxxx);
                    yColumnSize1 = colSize7;

                    numY0 = new double[yColumnSize1];

                    try {
                        int row = 0;
                        while (row < colSize7) {
                            numY0[row] = Double.parseDouble(columnData7.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (rBtnColY8.isChecked()) {
                    yColumns[1] = 9;
                    namePlotLabel1 += getString(R.string.deo_67_xxxx);
                    yColumnSize1 = colSize8;

                    numY0 = new double[yColumnSize1];

                    try {
                        int row = 0;
                        while (row < colSize8) {
                            numY0[row] = Double.parseDouble(columnData8.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (rBtnColY9.isChecked()) {
                    yColumns[1] = 10;
                    namePlotLabel1 += getString(R.string.deo_68_xxxx);
                    yColumnSize1 = colSize9;

                    numY0 = new double[yColumnSize1];

                    try {
                        int row = 0;
                        while (row < colSize9) {
                            numY0[row] = Double.parseDouble(columnData9.get(row));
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
                if (rBtnColX0.isChecked()) {
                    // The second plot's choice goes into index 2 of xColumns.
                    xColumns[2] = 1;
                    namePlotLabel2 = getString(R.string.deo_49_xxxx) + " ";
                    columnSize2 = colSize0;
                    pointCount2 = columnSize2;

                    // Plot 2 fills numX1 and numY1. The array suffixes run one behind the plot
                    // number, so numX4 belongs to plot 5.
                    numX1 = new double[columnSize2];
                    try {
                        int row = 0;
                        while (row < colSize0) {
                            numX1[row] = Double.parseDouble(columnData0.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (rBtnColX1.isChecked()) {
                    xColumns[2] = 2;
                    namePlotLabel2 = getString(R.string.deo_50_xxxx) + " ";
                    columnSize2 = colSize1;
                    pointCount2 = columnSize2;

                    numX1 = new double[columnSize2];
                    try {
                        int row = 0;
                        while (row < colSize1) {
                            numX1[row] = Double.parseDouble(columnData1.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (rBtnColX2.isChecked()) {
                    xColumns[2] = 3;
                    namePlotLabel2 = getString(R.string.deo_51_xxxx) + " ";
                    columnSize2 = colSize2;
                    pointCount2 = columnSize2;

                    numX1 = new double[columnSize2];
                    try {
                        int row = 0;
                        while (row < colSize2) {
                            numX1[row] = Double.parseDouble(columnData2.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (rBtnColX3.isChecked()) {
                    xColumns[2] = 4;
                    namePlotLabel2 = getString(R.string.deo_52_xxxx) + " ";
                    columnSize2 = colSize3;
                    pointCount2 = columnSize2;

                    numX1 = new double[columnSize2];
                    try {
                        int row = 0;
                        while (row < colSize3) {
                            numX1[row] = Double.parseDouble(columnData3.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (rBtnColX4.isChecked()) {
                    xColumns[2] = 5;
                    namePlotLabel2 = getString(R.string.deo_53_xxxx) + " ";
                    columnSize2 = colSize4;
                    pointCount2 = columnSize2;

                    numX1 = new double[columnSize2];
                    try {
                        int row = 0;
                        while (row < colSize4) {
                            numX1[row] = Double.parseDouble(columnData4.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (rBtnColX5.isChecked()) {
                    xColumns[2] = 6;
                    namePlotLabel2 = getString(R.string.deo_54_xxxx) + " ";
                    columnSize2 = colSize5;
                    pointCount2 = columnSize2;

                    numX1 = new double[columnSize2];
                    try {
                        int row = 0;
                        while (row < colSize5) {
                            numX1[row] = Double.parseDouble(columnData5.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (rBtnColX6.isChecked()) {
                    xColumns[2] = 7;
                    namePlotLabel2 = getString(R.string.deo_55_xxxx) + " ";
                    columnSize2 = colSize6;
                    pointCount2 = columnSize2;

                    numX1 = new double[columnSize2];
                    try {
                        int row = 0;
                        while (row < colSize6) {
                            numX1[row] = Double.parseDouble(columnData6.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (rBtnColX7.isChecked()) {
                    xColumns[2] = 8;
                    namePlotLabel2 = getString(R.string.deo_56_xxxx) + " ";
                    columnSize2 = colSize7;
                    pointCount2 = columnSize2;

                    numX1 = new double[columnSize2];
                    try {
                        int row = 0;
                        while (row < colSize7) {
                            numX1[row] = Double.parseDouble(columnData7.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (rBtnColX8.isChecked()) {
                    xColumns[2] = 9;
                    namePlotLabel2 = getString(R.string.deo_57_xxxx) + " ";
                    columnSize2 = colSize8;
                    pointCount2 = columnSize2;

                    numX1 = new double[columnSize2];
                    try {
                        int row = 0;
                        while (row < colSize8) {
                            numX1[row] = Double.parseDouble(columnData8.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (rBtnColX9.isChecked()) {
                    xColumns[2] = 10;
                    namePlotLabel2 = getString(R.string.deo_58_xxxx) + " ";
                    columnSize2 = colSize9;
                    pointCount2 = columnSize2;

                    numX1 = new double[columnSize2];
                    try {
                        int row = 0;
                        while (row < colSize9) {
                            numX1[row] = Double.parseDouble(columnData9.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                }

                // Y column of the second plot.
                if (rBtnColY0.isChecked()) {
                    yColumns[2] = 1;
                    namePlotLabel2 += getString(R.string.deo_59_xxxx);
                    yColumnSize2 = colSize0;

                    numY1 = new double[yColumnSize2];

                    try {
                        int row = 0;
                        while (row < colSize0) {
                            numY1[row] = Double.parseDouble(columnData0.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (rBtnColY1.isChecked()) {
                    yColumns[2] = 2;
                    namePlotLabel2 += getString(R.string.deo_60_xxxx);
                    yColumnSize2 = colSize1;

                    numY1 = new double[yColumnSize2];

                    try {
                        int row = 0;
                        while (row < colSize1) {
                            numY1[row] = Double.parseDouble(columnData1.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (rBtnColY2.isChecked()) {
                    yColumns[2] = 3;
                    namePlotLabel2 += getString(R.string.deo_61_xxxx);
                    yColumnSize2 = colSize2;

                    numY1 = new double[yColumnSize2];

                    try {
                        int row = 0;
                        while (row < colSize2) {
                            numY1[row] = Double.parseDouble(columnData2.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (rBtnColY3.isChecked()) {
                    yColumns[2] = 4;
                    namePlotLabel2 += getString(R.string.deo_62_xxxx);
                    yColumnSize2 = colSize3;

                    numY1 = new double[yColumnSize2];

                    try {
                        int row = 0;
                        while (row < colSize3) {
                            numY1[row] = Double.parseDouble(columnData3.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (rBtnColY4.isChecked()) {
                    yColumns[2] = 5;
                    namePlotLabel2 += getString(R.string.deo_63_xxxx);
                    yColumnSize2 = colSize4;

                    numY1 = new double[yColumnSize2];

                    try {
                        int row = 0;
                        while (row < colSize4) {
                            numY1[row] = Double.parseDouble(columnData4.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (rBtnColY5.isChecked()) {
                    yColumns[2] = 6;
                    namePlotLabel2 += getString(R.string.deo_64_xxxx);
                    yColumnSize2 = colSize5;

                    numY1 = new double[yColumnSize2];

                    try {
                        int row = 0;
                        while (row < colSize5) {
                            numY1[row] = Double.parseDouble(columnData5.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (rBtnColY6.isChecked()) {
                    yColumns[2] = 7;
                    namePlotLabel2 += getString(R.string.deo_65_xxxx);
                    yColumnSize2 = colSize6;
                    numY1 = new double[yColumnSize2];

                    try {
                        int row = 0;
                        while (row < colSize6) {
                            numY1[row] = Double.parseDouble(columnData6.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (rBtnColY7.isChecked()) {
                    yColumns[2] = 8;
                    namePlotLabel2 += getString(R.string.deo_66_xxxx);
                    yColumnSize2 = colSize7;

                    numY1 = new double[yColumnSize2];

                    try {
                        int row = 0;
                        while (row < colSize7) {
                            numY1[row] = Double.parseDouble(columnData7.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (rBtnColY8.isChecked()) {
                    yColumns[2] = 9;
                    namePlotLabel2 += getString(R.string.deo_67_xxxx);
                    yColumnSize2 = colSize8;

                    numY1 = new double[yColumnSize2];

                    try {
                        int row = 0;
                        while (row < colSize8) {
                            numY1[row] = Double.parseDouble(columnData8.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (rBtnColY9.isChecked()) {
                    yColumns[2] = 10;
                    namePlotLabel2 += getString(R.string.deo_68_xxxx);
                    yColumnSize2 = colSize9;

                    numY1 = new double[yColumnSize2];

                    try {
                        int row = 0;
                        while (row < colSize9) {
                            numY1[row] = Double.parseDouble(columnData9.get(row));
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
                if (rBtnColX0.isChecked()) {
                    // The third plot fills numX2 and numY2 and index 3 of xColumns and yColumns.
                    xColumns[3] = 1;
                    namePlotLabel3 = getString(R.string.deo_49_xxxx) + " ";
                    columnSize3 = colSize0;
                    pointCount3 = columnSize3;

                    numX2 = new double[columnSize3];
                    try {
                        int row = 0;
                        while (row < colSize0) {
                            numX2[row] = Double.parseDouble(columnData0.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (rBtnColX1.isChecked()) {
                    xColumns[3] = 2;
                    namePlotLabel3 = getString(R.string.deo_50_xxxx) + " ";
                    columnSize3 = colSize1;
                    pointCount3 = columnSize3;

                    numX2 = new double[columnSize3];
                    try {
                        int row = 0;
                        while (row < colSize1) {
                            numX2[row] = Double.parseDouble(columnData1.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (rBtnColX2.isChecked()) {
                    xColumns[3] = 3;
                    namePlotLabel3 = getString(R.string.deo_51_xxxx) + " ";
                    columnSize3 = colSize2;
                    pointCount3 = columnSize3;

                    numX2 = new double[columnSize3];
                    try {
                        int row = 0;
                        while (row < colSize2) {
                            numX2[row] = Double.parseDouble(columnData2.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (rBtnColX3.isChecked()) {
                    xColumns[3] = 4;
                    namePlotLabel3 = getString(R.string.deo_52_xxxx) + " ";
                    columnSize3 = colSize3;
                    pointCount3 = columnSize3;

                    numX2 = new double[columnSize3];
                    try {
                        int row = 0;
                        while (row < colSize3) {
                            numX2[row] = Double.parseDouble(columnData3.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (rBtnColX4.isChecked()) {
                    xColumns[3] = 5;
                    namePlotLabel3 = getString(R.string.deo_53_xxxx) + " ";
                    columnSize3 = colSize4;
                    pointCount3 = columnSize3;

                    numX2 = new double[columnSize3];
                    try {
                        int row = 0;
                        while (row < colSize4) {
                            numX2[row] = Double.parseDouble(columnData4.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (rBtnColX5.isChecked()) {
                    xColumns[3] = 6;
                    namePlotLabel3 = getString(R.string.deo_54_xxxx) + " ";
                    columnSize3 = colSize5;
                    pointCount3 = columnSize3;

                    numX2 = new double[columnSize3];
                    try {
                        int row = 0;
                        while (row < colSize5) {
                            numX2[row] = Double.parseDouble(columnData5.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (rBtnColX6.isChecked()) {
                    xColumns[3] = 7;
                    namePlotLabel3 = getString(R.string.deo_55_xxxx) + " ";
                    columnSize3 = colSize6;
                    pointCount3 = columnSize3;

                    numX2 = new double[columnSize3];
                    try {
                        int row = 0;
                        while (row < colSize6) {
                            numX2[row] = Double.parseDouble(columnData6.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (rBtnColX7.isChecked()) {
                    xColumns[3] = 8;
                    namePlotLabel3 = getString(R.string.deo_56_xxxx) + " ";
                    columnSize3 = colSize7;
                    pointCount3 = columnSize3;

                    numX2 = new double[columnSize3];
                    try {
                        int row = 0;
                        while (row < colSize7) {
                            numX2[row] = Double.parseDouble(columnData7.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (rBtnColX8.isChecked()) {
                    xColumns[3] = 9;
                    namePlotLabel3 = getString(R.string.deo_57_xxxx) + " ";
                    columnSize3 = colSize8;
                    pointCount3 = columnSize3;

                    numX2 = new double[columnSize3];
                    try {
                        int row = 0;
                        while (row < colSize8) {
                            numX2[row] = Double.parseDouble(columnData8.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (rBtnColX9.isChecked()) {
                    xColumns[3] = 10;
                    namePlotLabel3 = getString(R.string.deo_58_xxxx) + " ";
                    columnSize3 = colSize9;
                    pointCount3 = columnSize3;

                    numX2 = new double[columnSize3];
                    try {
                        int row = 0;
                        while (row < colSize9) {
                            numX2[row] = Double.parseDouble(columnData9.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                }

                // Y column of the third plot.
                if (rBtnColY0.isChecked()) {
                    yColumns[3] = 1;
                    namePlotLabel3 += getString(R.string.deo_59_xxxx);
                    yColumnSize3 = colSize0;

                    numY2 = new double[yColumnSize3];

                    try {
                        int row = 0;
                        while (row < colSize0) {
                            numY2[row] = Double.parseDouble(columnData0.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (rBtnColY1.isChecked()) {
                    yColumns[3] = 2;
                    namePlotLabel3 += getString(R.string.deo_60_xxxx);
                    yColumnSize3 = colSize1;

                    numY2 = new double[yColumnSize3];

                    try {
                        int row = 0;
                        while (row < colSize1) {
                            numY2[row] = Double.parseDouble(columnData1.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (rBtnColY2.isChecked()) {
                    yColumns[3] = 3;
                    namePlotLabel3 += getString(R.string.deo_61_xxxx);
                    yColumnSize3 = colSize2;

                    numY2 = new double[yColumnSize3];

                    try {
                        int row = 0;
                        while (row < colSize2) {
                            numY2[row] = Double.parseDouble(columnData2.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (rBtnColY3.isChecked()) {
                    yColumns[3] = 4;
                    namePlotLabel3 += getString(R.string.deo_62_xxxx);
                    yColumnSize3 = colSize3;

                    numY2 = new double[yColumnSize3];

                    try {
                        int row = 0;
                        while (row < colSize3) {
                            numY2[row] = Double.parseDouble(columnData3.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (rBtnColY4.isChecked()) {
                    yColumns[3] = 5;
                    namePlotLabel3 += getString(R.string.deo_63_xxxx);
                    yColumnSize3 = colSize4;

                    numY2 = new double[yColumnSize3];

                    try {
                        int row = 0;
                        while (row < colSize4) {
                            numY2[row] = Double.parseDouble(columnData4.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (rBtnColY5.isChecked()) {
                    yColumns[3] = 6;
                    namePlotLabel3 += getString(R.string.deo_64_xxxx);
                    yColumnSize3 = colSize5;

                    numY2 = new double[yColumnSize3];

                    try {
                        int row = 0;
                        while (row < colSize5) {
                            numY2[row] = Double.parseDouble(columnData5.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (rBtnColY6.isChecked()) {
                    yColumns[3] = 7;
                    namePlotLabel3 += getString(R.string.deo_65_xxxx);
                    yColumnSize3 = colSize6;
                    numY2 = new double[yColumnSize3];

                    try {
                        int row = 0;
                        while (row < colSize6) {
                            numY2[row] = Double.parseDouble(columnData6.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (rBtnColY7.isChecked()) {
                    yColumns[3] = 8;
                    namePlotLabel3 += getString(R.string.deo_66_xxxx);
                    yColumnSize3 = colSize7;

                    numY2 = new double[yColumnSize3];

                    try {
                        int row = 0;
                        while (row < colSize7) {
                            numY2[row] = Double.parseDouble(columnData7.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (rBtnColY8.isChecked()) {
                    yColumns[3] = 9;
                    namePlotLabel3 += getString(R.string.deo_67_xxxx);
                    yColumnSize3 = colSize8;

                    numY2 = new double[yColumnSize3];

                    try {
                        int row = 0;
                        while (row < colSize8) {
                            numY2[row] = Double.parseDouble(columnData8.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (rBtnColY9.isChecked()) {
                    yColumns[3] = 10;
                    namePlotLabel3 += getString(R.string.deo_68_xxxx);
                    yColumnSize3 = colSize9;

                    numY2 = new double[yColumnSize3];

                    try {
                        int row = 0;
                        while (row < colSize9) {
                            numY2[row] = Double.parseDouble(columnData9.get(row));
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
                if (rBtnColX0.isChecked()) {
                    // The fourth plot fills numX3 and numY3 and index 4 of xColumns and yColumns.
                    xColumns[4] = 1;
                    namePlotLabel4 = getString(R.string.deo_49_xxxx) + " ";
                    columnSize4 = colSize0;
                    pointCount4 = columnSize4;

                    numX3 = new double[columnSize4];
                    try {
                        int row = 0;
                        while (row < colSize0) {
                            numX3[row] = Double.parseDouble(columnData0.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (rBtnColX1.isChecked()) {
                    xColumns[4] = 2;
                    namePlotLabel4 = getString(R.string.deo_50_xxxx) + " ";
                    columnSize4 = colSize1;
                    pointCount4 = columnSize4;

                    numX3 = new double[columnSize4];
                    try {
                        int row = 0;
                        while (row < colSize1) {
                            numX3[row] = Double.parseDouble(columnData1.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (rBtnColX2.isChecked()) {
                    xColumns[4] = 3;
                    namePlotLabel4 = getString(R.string.deo_51_xxxx) + " ";
                    columnSize4 = colSize2;
                    pointCount4 = columnSize4;

                    numX3 = new double[columnSize4];
                    try {
                        int row = 0;
                        while (row < colSize2) {
                            numX3[row] = Double.parseDouble(columnData2.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (rBtnColX3.isChecked()) {
                    xColumns[4] = 4;
                    namePlotLabel4 = getString(R.string.deo_52_xxxx) + " ";
                    columnSize4 = colSize3;
                    pointCount4 = columnSize4;

                    numX3 = new double[columnSize4];
                    try {
                        int row = 0;
                        while (row < colSize3) {
                            numX3[row] = Double.parseDouble(columnData3.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (rBtnColX4.isChecked()) {
                    xColumns[4] = 5;
                    namePlotLabel4 = getString(R.string.deo_53_xxxx) + " ";
                    columnSize4 = colSize4;
                    pointCount4 = columnSize4;

                    numX3 = new double[columnSize4];
                    try {
                        int row = 0;
                        while (row < colSize4) {
                            numX3[row] = Double.parseDouble(columnData4.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (rBtnColX5.isChecked()) {
                    xColumns[4] = 6;
                    namePlotLabel4 = getString(R.string.deo_54_xxxx) + " ";
                    columnSize4 = colSize5;
                    pointCount4 = columnSize4;

                    numX3 = new double[columnSize4];
                    try {
                        int row = 0;
                        while (row < colSize5) {
                            numX3[row] = Double.parseDouble(columnData5.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (rBtnColX6.isChecked()) {
                    xColumns[4] = 7;
                    namePlotLabel4 = getString(R.string.deo_55_xxxx) + " ";
                    columnSize4 = colSize6;
                    pointCount4 = columnSize4;

                    numX3 = new double[columnSize4];
                    try {
                        int row = 0;
                        while (row < colSize6) {
                            numX3[row] = Double.parseDouble(columnData6.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (rBtnColX7.isChecked()) {
                    xColumns[4] = 8;
                    namePlotLabel4 = getString(R.string.deo_56_xxxx) + " ";
                    columnSize4 = colSize7;
                    pointCount4 = columnSize4;

                    numX3 = new double[columnSize4];
                    try {
                        int row = 0;
                        while (row < colSize7) {
                            numX3[row] = Double.parseDouble(columnData7.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (rBtnColX8.isChecked()) {
                    xColumns[4] = 9;
                    namePlotLabel4 = getString(R.string.deo_57_xxxx) + " ";
                    columnSize4 = colSize8;
                    pointCount4 = columnSize4;

                    numX3 = new double[columnSize4];
                    try {
                        int row = 0;
                        while (row < colSize8) {
                            numX3[row] = Double.parseDouble(columnData8.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (rBtnColX9.isChecked()) {
                    xColumns[4] = 10;
                    namePlotLabel4 = getString(R.string.deo_58_xxxx) + " ";
                    columnSize4 = colSize9;
                    pointCount4 = columnSize4;

                    numX3 = new double[columnSize4];
                    try {
                        int row = 0;
                        while (row < colSize9) {
                            numX3[row] = Double.parseDouble(columnData9.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                }

                // Y column of the fourth plot.
                if (rBtnColY0.isChecked()) {
                    yColumns[4] = 1;
                    namePlotLabel4 += getString(R.string.deo_59_xxxx);
                    yColumnSize4 = colSize0;

                    numY3 = new double[yColumnSize4];

                    try {
                        int row = 0;
                        while (row < colSize0) {
                            numY3[row] = Double.parseDouble(columnData0.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (rBtnColY1.isChecked()) {
                    yColumns[4] = 2;
                    namePlotLabel4 += getString(R.string.deo_60_xxxx);
                    yColumnSize4 = colSize1;

                    numY3 = new double[yColumnSize4];

                    try {
                        int row = 0;
                        while (row < colSize1) {
                            numY3[row] = Double.parseDouble(columnData1.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (rBtnColY2.isChecked()) {
                    yColumns[4] = 3;
                    namePlotLabel4 += getString(R.string.deo_61_xxxx);
                    yColumnSize4 = colSize2;

                    numY3 = new double[yColumnSize4];

                    try {
                        int row = 0;
                        while (row < colSize2) {
                            numY3[row] = Double.parseDouble(columnData2.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (rBtnColY3.isChecked()) {
                    yColumns[4] = 4;
                    namePlotLabel4 += getString(R.string.deo_62_xxxx);
                    yColumnSize4 = colSize3;

                    numY3 = new double[yColumnSize4];

                    try {
                        int row = 0;
                        while (row < colSize3) {
                            numY3[row] = Double.parseDouble(columnData3.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (rBtnColY4.isChecked()) {
                    yColumns[4] = 5;
                    namePlotLabel4 += getString(R.string.deo_63_xxxx);
                    yColumnSize4 = colSize4;

                    numY3 = new double[yColumnSize4];

                    try {
                        int row = 0;
                        while (row < colSize4) {
                            numY3[row] = Double.parseDouble(columnData4.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (rBtnColY5.isChecked()) {
                    yColumns[4] = 6;
                    namePlotLabel4 += getString(R.string.deo_64_xxxx);
                    yColumnSize4 = colSize5;

                    numY3 = new double[yColumnSize4];

                    try {
                        int row = 0;
                        while (row < colSize5) {
                            numY3[row] = Double.parseDouble(columnData5.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (rBtnColY6.isChecked()) {
                    yColumns[4] = 7;
                    namePlotLabel4 += getString(R.string.deo_65_xxxx);
                    yColumnSize4 = colSize6;
                    numY3 = new double[yColumnSize4];

                    try {
                        int row = 0;
                        while (row < colSize6) {
                            numY3[row] = Double.parseDouble(columnData6.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (rBtnColY7.isChecked()) {
                    yColumns[4] = 8;
                    namePlotLabel4 += getString(R.string.deo_66_xxxx);
                    yColumnSize4 = colSize7;

                    numY3 = new double[yColumnSize4];

                    try {
                        int row = 0;
                        while (row < colSize7) {
                            numY3[row] = Double.parseDouble(columnData7.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (rBtnColY8.isChecked()) {
                    yColumns[4] = 9;
                    namePlotLabel4 += getString(R.string.deo_67_xxxx);
                    yColumnSize4 = colSize8;

                    numY3 = new double[yColumnSize4];

                    try {
                        int row = 0;
                        while (row < colSize8) {
                            numY3[row] = Double.parseDouble(columnData8.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (rBtnColY9.isChecked()) {
                    yColumns[4] = 10;
                    namePlotLabel4 += getString(R.string.deo_68_xxxx);
                    yColumnSize4 = colSize9;

                    numY3 = new double[yColumnSize4];

                    try {
                        int row = 0;
                        while (row < colSize9) {
                            numY3[row] = Double.parseDouble(columnData9.get(row));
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
                if (rBtnColX0.isChecked()) {
                    // The fifth and last plot fills numX4 and numY4 and index 5, the highest index
                    // xColumns and yColumns must hold.
                    xColumns[5] = 1;
                    namePlotLabel5 = getString(R.string.deo_49_xxxx) + " ";
                    columnSize5 = colSize0;
                    pointCount5 = columnSize5;

                    numX4 = new double[columnSize5];
                    try {
                        int row = 0;
                        while (row < colSize0) {
                            numX4[row] = Double.parseDouble(columnData0.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (rBtnColX1.isChecked()) {
                    xColumns[5] = 2;
                    namePlotLabel5 = getString(R.string.deo_50_xxxx) + " ";
                    columnSize5 = colSize1;
                    pointCount5 = columnSize5;

                    numX4 = new double[columnSize5];
                    try {
                        int row = 0;
                        while (row < colSize1) {
                            numX4[row] = Double.parseDouble(columnData1.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (rBtnColX2.isChecked()) {
                    xColumns[5] = 3;
                    namePlotLabel5 = getString(R.string.deo_51_xxxx) + " ";
                    columnSize5 = colSize2;
                    pointCount5 = columnSize5;

                    numX4 = new double[columnSize5];
                    try {
                        int row = 0;
                        while (row < colSize2) {
                            numX4[row] = Double.parseDouble(columnData2.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (rBtnColX3.isChecked()) {
                    xColumns[5] = 4;
                    namePlotLabel5 = getString(R.string.deo_52_xxxx) + " ";
                    columnSize5 = colSize3;
                    pointCount5 = columnSize5;

                    numX4 = new double[columnSize5];
                    try {
                        int row = 0;
                        while (row < colSize3) {
                            numX4[row] = Double.parseDouble(columnData3.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (rBtnColX4.isChecked()) {
                    xColumns[5] = 5;
                    namePlotLabel5 = getString(R.string.deo_53_xxxx) + " ";
                    columnSize5 = colSize4;
                    pointCount5 = columnSize5;

                    numX4 = new double[columnSize5];
                    try {
                        int row = 0;
                        while (row < colSize4) {
                            numX4[row] = Double.parseDouble(columnData4.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (rBtnColX5.isChecked()) {
                    xColumns[5] = 6;
                    namePlotLabel5 = getString(R.string.deo_54_xxxx) + " ";
                    columnSize5 = colSize5;
                    pointCount5 = columnSize5;

                    numX4 = new double[columnSize5];
                    try {
                        int row = 0;
                        while (row < colSize5) {
                            numX4[row] = Double.parseDouble(columnData5.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (rBtnColX6.isChecked()) {
                    xColumns[5] = 7;
                    namePlotLabel5 = getString(R.string.deo_55_xxxx) + " ";
                    columnSize5 = colSize6;
                    pointCount5 = columnSize5;

                    numX4 = new double[columnSize5];
                    try {
                        int row = 0;
                        while (row < colSize6) {
                            numX4[row] = Double.parseDouble(columnData6.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (rBtnColX7.isChecked()) {
                    xColumns[5] = 8;
                    namePlotLabel5 = getString(R.string.deo_56_xxxx) + " ";
                    columnSize5 = colSize7;
                    pointCount5 = columnSize5;

                    numX4 = new double[columnSize5];
                    try {
                        int row = 0;
                        while (row < colSize7) {
                            numX4[row] = Double.parseDouble(columnData7.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (rBtnColX8.isChecked()) {
                    xColumns[5] = 9;
                    namePlotLabel5 = getString(R.string.deo_57_xxxx) + " ";
                    columnSize5 = colSize8;
                    pointCount5 = columnSize5;

                    numX4 = new double[columnSize5];
                    try {
                        int row = 0;
                        while (row < colSize8) {
                            numX4[row] = Double.parseDouble(columnData8.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (rBtnColX9.isChecked()) {
                    xColumns[5] = 10;
                    namePlotLabel5 = getString(R.string.deo_58_xxxx) + " ";
                    columnSize5 = colSize9;
                    pointCount5 = columnSize5;

                    numX4 = new double[columnSize5];
                    try {
                        int row = 0;
                        while (row < colSize9) {
                            numX4[row] = Double.parseDouble(columnData9.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                }

                // Y column of the fifth plot.
                if (rBtnColY0.isChecked()) {
                    yColumns[5] = 1;
                    namePlotLabel5 += getString(R.string.deo_59_xxxx);
                    yColumnSize5 = colSize0;

                    numY4 = new double[yColumnSize5];

                    try {
                        int row = 0;
                        while (row < colSize0) {
                            numY4[row] = Double.parseDouble(columnData0.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (rBtnColY1.isChecked()) {
                    yColumns[5] = 2;
                    namePlotLabel5 += getString(R.string.deo_60_xxxx);
                    yColumnSize5 = colSize1;

                    numY4 = new double[yColumnSize5];

                    try {
                        int row = 0;
                        while (row < colSize1) {
                            numY4[row] = Double.parseDouble(columnData1.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (rBtnColY2.isChecked()) {
                    yColumns[5] = 3;
                    namePlotLabel5 += getString(R.string.deo_61_xxxx);
                    yColumnSize5 = colSize2;

                    numY4 = new double[yColumnSize5];

                    try {
                        int row = 0;
                        while (row < colSize2) {
                            numY4[row] = Double.parseDouble(columnData2.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (rBtnColY3.isChecked()) {
                    yColumns[5] = 4;
                    namePlotLabel5 += getString(R.string.deo_62_xxxx);
                    yColumnSize5 = colSize3;

                    numY4 = new double[yColumnSize5];

                    try {
                        int row = 0;
                        while (row < colSize3) {
                            numY4[row] = Double.parseDouble(columnData3.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (rBtnColY4.isChecked()) {
                    yColumns[5] = 5;
                    namePlotLabel5 += getString(R.string.deo_63_xxxx);
                    yColumnSize5 = colSize4;

                    numY4 = new double[yColumnSize5];

                    try {
                        int row = 0;
                        while (row < colSize4) {
                            numY4[row] = Double.parseDouble(columnData4.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (rBtnColY5.isChecked()) {
                    yColumns[5] = 6;
                    namePlotLabel5 += getString(R.string.deo_64_xxxx);
                    yColumnSize5 = colSize5;

                    numY4 = new double[yColumnSize5];

                    try {
                        int row = 0;
                        while (row < colSize5) {
                            numY4[row] = Double.parseDouble(columnData5.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (rBtnColY6.isChecked()) {
                    yColumns[5] = 7;
                    namePlotLabel5 += getString(R.string.deo_65_xxxx);
                    yColumnSize5 = colSize6;
                    numY4 = new double[yColumnSize5];

                    try {
                        int row = 0;
                        while (row < colSize6) {
                            numY4[row] = Double.parseDouble(columnData6.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (rBtnColY7.isChecked()) {
                    yColumns[5] = 8;
                    namePlotLabel5 += getString(R.string.deo_66_xxxx);
                    yColumnSize5 = colSize7;

                    numY4 = new double[yColumnSize5];

                    try {
                        int row = 0;
                        while (row < colSize7) {
                            numY4[row] = Double.parseDouble(columnData7.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (rBtnColY8.isChecked()) {
                    yColumns[5] = 9;
                    namePlotLabel5 += getString(R.string.deo_67_xxxx);
                    yColumnSize5 = colSize8;

                    numY4 = new double[yColumnSize5];

                    try {
                        int row = 0;
                        while (row < colSize8) {
                            numY4[row] = Double.parseDouble(columnData8.get(row));
                            row++;
                        }
                    } catch (NumberFormatException nfe) {
                        error = 1;
                    }
                } else if (rBtnColY9.isChecked()) {
                    yColumns[5] = 10;
                    namePlotLabel5 += getString(R.string.deo_68_xxxx);
                    yColumnSize5 = colSize9;

                    numY4 = new double[yColumnSize5];

                    try {
                        int row = 0;
                        while (row < colSize9) {
                            numY4[row] = Double.parseDouble(columnData9.get(row));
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
                descriptionText.setVisibility(View.GONE);
                spnTheme.setVisibility(View.GONE);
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
                        ViewParent p = footerContainer.getParent();
                        p.requestChildFocus(footerContainer, footerContainer);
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
                toastInner.setText(getString(R.string.t_deo_11_xxxx));
                toastInner.show();
            }
            // The length mismatch is toasted even when the plot was also a repeat.
            if (chngDim == 1) {
                toastInner.setText(getString(R.string.t_deo_12_xxxx));
                toastInner.show();
            }
            // The parse failure is toasted last, after any repeat or length message.
            if (error == 1) {
                toastInner.setText(getString(R.string.t_deo_13_xxxx));
                toastInner.show();
            }
        }

    }
}
