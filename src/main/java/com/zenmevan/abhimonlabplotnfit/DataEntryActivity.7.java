/*
 * Collects the x/y pairs typed into a table of paired text fields, keeps them across recreation
 * through the saved-state bundle, and writes them out under names built from the file name field.
 * onSaveInstanceState reads the two field lists row by row. It turns x into a plain number or, in
 * date mode, into epoch milliseconds, and stores both the text and the parsed arrays. exportFiles
 * reads the same shared state: dateMode, dateFormat, xValues1 and the csvMode/gridFlag pair. From
 * these it picks one output file or a numbered pair, and it asks before handing off to exportData
 * when a target already exists.
 */
package com.zenmevan.abhimonlabplotnfit;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Environment;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Screen for entering x/y data and exporting it to files.
 */
public class DataEntryActivity extends Activity {
    String[] dateStrings;
    String[] enteredY;
    double[] weights;
    Button enterDataButton;
    double[] inputY;
    Button cancelButton;
    int rowCount;
    TableLayout dataTable;
    EditText fileNameInput;
    int focusedRow;
    int cursorPosition;
    String fileName;
    File outputFile;
    char decimalSeparator;
    Toast toast;
    String csvFileName;
    String exportPrefixTwo;
    String xText;
    String savedTextFour;
    File quotedCsvFile;
    String lastText;
    String delimiter;
    TextView hintView;
    ArrayList<String> dateLabels;
    String[] formattedDates;
    int dateMode;
    EditText inputField;
    List<SimpleDateFormat> dateFormats;
    String caption;
    int dateFormatIndex;
    int cellWidth;
    double[] xValues1;
    SimpleDateFormat dateFormat;
    String[] columnLabels;
    DateFormat timestampFormat;
    String labelC;
    TextView captionView;
    String exportName;
    TableLayout table;
    float textSize;
    TextView footerLabel;
    ArrayList<String> xStrings;
    File csvFile;
    int lastIndex;
    String csvPath;
    String[] enteredX;
    List<EditText> leftInputs = new ArrayList<>();
    List<EditText> rightInputs = new ArrayList<>();
    int rowMarker;
    int dragMode;
    int dropZoneX;
    int dropZoneY;
    int dropZoneZ;
    int aFlag;
    int bFlag;
    int cFlag;
    int dFlag;
    int modeSetting;
    int rowTotal;
    int savedFlagOne;
    int focusedIsFirst;
    int focusedIsSecond;
    int inputMode;
    int csvMode;
    int gridFlag;
    int flagE;
    int flagF;
    String savedTextFive;
    String fileExtension;
    String dateSuffix;
    int timestampMode;
    int canExport;
    int dateFlag;
    int commaInDate;
    String fileName2;
    int exportDone;
    String firstFileName;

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
        outState.putInt("SAVED_tqop011uqr", modeSetting);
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

        outState.putInt("SAVED_tlljjuy21", savedFlagOne);
        outState.putInt("SAVED_tlljjuy20", lastIndex);

        outState.putInt("SAVED_cbhr3jj", rowTotal);
        for (int gt = 0; gt < rowTotal; gt++) {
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

            enteredX[gt] = inputXF;
            enteredY[gt] = inputYF;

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


        outState.putStringArray("SAVED_tlop15uqr", enteredX);
        outState.putStringArray("SAVED_tlop16uqr", enteredY);
        if (dateMode==1){
            outState.putStringArray("SAVED_tlop15uqq8yx", dateStrings);
            outState.putStringArray("SAVED_tlop16uqr", enteredY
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
            enterDataButton.setVisibility(View.GONE);
            cancelButton.setVisibility(View.VISIBLE);
            dataTable.setVisibility(View.VISIBLE);

            // Clearing the current focus and passing it to the table's parent scrolls the visible
            // table into view without leaving a field focused.
            View view = getCurrentFocus();
            if (view != null) view.clearFocus();
            dataTable.getParent().requestChildFocus(dataTable, dataTable);
        } else if (inputMode == 0) {
            cancelButton.setVisibility(View.GONE);
            enterDataButton.setVisibility(View.VISIBLE);
            dataTable.setVisibility(View.GONE);
        }

        // Save settings
        outState.putInt("SAVED_loizxh17", flagE);
        outState.putInt("SAVED_loizxh18", flagF);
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
                            btn1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

                            Button btn2 = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);  // -2
                            btn2.setTypeface(Typeface.create("SANS", Typeface.BOLD));
                            btn2.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                        }
                    });
                    dialog.show();

                    // The message view is looked up after show() because the dialog builds its
                    // content views when it is first shown.
                    TextView text_alert = (TextView) dialog.findViewById(android.R.id.message);
                    text_alert.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                    text_alert.setTypeface(Typeface.create("SANS", Typeface.NORMAL));
                } else {
                    exportData();
                }

            } catch (Exception e) {
                // error writing file
                if (gridFlag == 1) {
                    toast.setText(getString(R.string.t_gc_16_xxxx) + getString(R.string.gc_111_xxxx) + fileName2);
                    toast.show();
                } else if (csvMode == 1) {
                    toast.setText(getString(R.string.t_gc_16_xxxx) + getString(R.string.gc_111_xxxx) + firstFileName + getString(R.string.and_xxxx) + getString(R.string.gc_111_xxxx) + savedTextFive + "\n");
                    toast.show();
                }
            }
        } else {
            toast.setText(getString(R.string.t_gc_14a_xxxx));
            toast.show();

            inputMode = 0;
            cancelButton.setVisibility(View.GONE);
            enterDataButton.setVisibility(View.VISIBLE);
            dataTable.setVisibility(View.GONE);
        }


    }
}
