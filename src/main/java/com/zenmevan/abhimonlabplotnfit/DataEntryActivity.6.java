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
package com.zenmevan.abhimonlabplotnfit;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/*
 * Writes the entered data series out to a space-separated text file or to a plain and a
 * quoted CSV file, and asks for confirmation before leaving on back press.
 */
public class DataEntryActivity extends Activity {

    /**
     * Formats every y value in exportData, for numeric and date x alike; a result that is a
     * negative zero has its minus sign stripped afterwards.
     */
    DecimalFormat yFormat;
    /**
     * Formats the x value when dateMode is 1, after the x double has been cast to a long and
     * wrapped in a Date as milliseconds.
     */
    SimpleDateFormat dateFormat;
    /**
     * Formats the x value when dateMode is 0; its output is cleaned of a negative-zero sign the
     * same way as the y text.
     */
    DecimalFormat decimalFormat;
    /**
     * When this is ',' the plain CSV file uses ';' between fields, since a comma separator would
     * split a decimal such as 1,5 into two cells.
     */
    char decimalSeparator;
    int dateFormatIndex;
    String exportName;
    /**
     * With dateMode 1 and all series equally long, a value of 1 still makes every field in the
     * space-separated rows quoted.
     */
    int dateFlag;
    /**
     * With dateMode 1, a value of 1 switches the plain CSV file to ';', so date text that contains
     * commas stays in one cell.
     */
    int commaInDate;
    String[] items;
    TextView titleView;

    EditText editField;
    EditText valueField;

    /**
     * 0 writes x as a number through decimalFormat; 1 writes x as a date and, for two or more
     * series, writes only series 1's x column followed by each series' y column. In modes 2 to 5
     * no row is written for any other value.
     */
    int dateMode;
    /**
     * Pixel size, applied with COMPLEX_UNIT_PX, for the back-press dialog's message and both
     * buttons.
     */
    float textSize;
    /**
     * Reused for the export result: its text is replaced with setText before each show.
     */
    Toast toast;
    /**
     * Shown when the user chooses to stay on the back-press dialog.
     */
    Toast pausedToast;
    /**
     * Number of series to export, 1 to 5; it decides which counts feed the row count and how many
     * column pairs each row gets. Any other value writes no rows, only the closing blank line.
     */
    int mode;
    /**
     * 1 selects the space-separated output file; it is tested before csvMode at every write step.
     */
    int gridFlag;
    /**
     * 1 selects the pair of CSV files. The writers are opened only when exactly one of gridFlag
     * and csvMode is 1, and the later write steps assume that same choice.
     */
    int csvMode;
    /**
     * Target of the space-separated export; opening it with FileOutputStream replaces any earlier
     * contents.
     */
    File outputFile;
    /**
     * Target of the CSV whose separator is ',' or ';', also replaced on each export.
     */
    File csvFile;
    /**
     * Target of the CSV in which every field is wrapped in double quotes and separated by ','.
     */
    File quotedCsvFile;
    /**
     * Appended to the CSV success message after csvPath.
     */
    String delimiter;
    /**
     * Set to 1 once the chosen writers are flushed and closed; an exception earlier in exportData
     * leaves it unchanged.
     */
    int exportDone;
    /**
     * Streams and writers are held in fields but are opened and closed within a single exportData
     * call.
     */
    FileOutputStream spaceStream;
    OutputStreamWriter spaceWriter;
    FileOutputStream csvStream;
    OutputStreamWriter csvWriter;
    FileOutputStream quotedCsvStream;
    OutputStreamWriter quotedCsvWriter;
    /**
     * Scratch text for the current row, rebuilt for each output file and appended with a trailing
     * newline.
     */
    String lineText;
    int rowMode;
    /**
     * Shown in the CSV success message.
     */
    String csvPath;

    /**
     * Each series' x and y values are read only at indexes below that series' count (count12 to
     * count52), so every array must hold at least that many entries.
     */
    double[] xValues1, yValues1, xValues2, yValues2, xValues3, yValues3, xValues4, yValues4, xValues5, yValues5;
    /**
     * Cell text of the current row, one pair per series; a pair becomes " " once the row index
     * passes that series' count.
     */
    String xText, yText, xText2, yText2, xText3, yText3, xText4, yText4, xText5, yText5;
    /**
     * The series counts as doubles, handed to sortArray so the largest can be read from the last
     * index.
     */
    double[] checkArray;
    /**
     * Number of rows written; shorter series are padded with blank cells up to it.
     */
    int rowCount2;
    /**
     * Number of points in each series, which also bounds the indexes into the matching arrays.
     */
    int count12, count22, count32, count42, count52;
    /**
     * Shown in the space-separated success message.
     */
    String fileName2;
    /**
     * 1 when every active series has exactly rowCount2 points, so no padding cells occur; 0 forces
     * quoted fields in the space-separated file.
     */
    int allIntegers;

    /**
     * Builds one row at a time and appends it straight to the open writers; any exception from the
     * prepare calls, the file opens, formatting or writing is caught and dropped, so a failed
     * export shows no toast and leaves exportDone as it was.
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

                        yText5 = yFormat.format(yValues5[i]);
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

        } catch (Exception ignored) {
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
                pos.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                Button neg = shownDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                neg.setTypeface(Typeface.create("SANS", Typeface.BOLD));
                neg.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }
        });

        alertDialog.show();
        // The message view is looked up after show(), once the dialog has built its layout;
        // android.R.id.message is the platform TextView that holds an AlertDialog's message.
        TextView messageText = (TextView) alertDialog.findViewById(android.R.id.message);
        messageText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        messageText.setTypeface(Typeface.create("SANS", Typeface.NORMAL));

    }

}
