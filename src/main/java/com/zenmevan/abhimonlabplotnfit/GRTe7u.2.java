package com.zenmevan.abhimonlabplotnfit;
import android.app.Activity;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class GRTe7u extends Activity {

  int flagA;
  int flagB;
  int flagC;
  Button submitButton;
  ArrayList<String> entryList;
  ArrayList<String> extraList;
  SimpleDateFormat dateFormat;
  ArrayList<String> column0Values;
  ArrayList<String> column1Values;
  ArrayList<String> column2Values;
  ArrayList<String> column3Values;
  ArrayList<String> column4Values;
  /**
   * Set to 1 once a blank cell has been seen in column 0; a later value in that column is then an
   * error. col1Blank to col9Blank work the same way for their columns.
   */
  int col0Blank;
  String packageName;
  ArrayList<String> column5Values;
  int col1Blank;
  ArrayList<String> column6Values;
  int col2Blank;
  String fileName;
  ArrayList<String> column7Values;
  int col3Blank;
  ArrayList<String> column8Values;
  int col4Blank;
  ArrayList<String> column9Values;
  int col5Blank;
  int columnCount2;
  int col6Blank;
  Button actionButton2;
  /**
   * Column count of the first numeric row; it stays 0 until such a row is found.
   */
  int colorIndex;
  int col7Blank;
  TextView hintText;
  int col8Blank;
  int col9Blank;
  /**
   * Column count of the previous data row; a later row may not exceed it.
   */
  int maxColumnCount;
  LinearLayout contentLayout;
  String splitDelimiter;
  String[] betaNames;
  String[] quotedValues;
  int stateCode;
  String a1NameString;
  int fieldCount;
  ArrayList<String> tokenList;
  double[] column1Numbers;
  int dateRowFlag;
  double[] depthsOne;
  TextView labelView;
  int itemIndex;
  String a1SDTVar;
  /**
   * Decimal mark of the numbers, either '.' or ','. Any other value makes every line a non-data
   * line.
   */
  char decimalSeparator;
  /**
   * Set to 1 while the current row holds at least one numeric field.
   */
  int knotOffset;
  int lineTotal;
  int viewMode;
  private SharedPreferences prefs;
  String a2_b1_NameString;
  Toast errorToast;
  Toast infoToast;
  String a2_b1_SD_NameString;
  float textSize;
  String spaceText;
  int optionIndex;
  Toast warningToast;
  TextView contentView;
  String a1b1_NameString;
  /**
   * Counts lines in the header scan, but also serves as the character cursor of the quoted-row
   * tokenizer.
   */
  int lineIndex;
  long startTime;
  double timeValue;
  String timeString;
  String[] blockNames;
  ArrayList<String> dateLabels;
  int externalMode;
  int[] blockRowCounts;
  String[] dateStrings;
  int modeFour = 0;
  int modeFive = 0;
  int modeSix = 0;
  int modeSeven = 0;
  int showMessages = 0;
  int cghrValue = 0;
  int parseFailed = 0;
  int dataRowIndex = 0;
  /**
   * Set to 1 when parsing stops on a layout or read error; results are used only while it is 0.
   */
  int stateD2 = 0;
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
  String spaceTextInit = " ";
  char quoteChar = '"';
  int blankLineFlag = 0;
  /**
   * Set to 1 after a non-data line; a data row that follows then fails the load.
   */
  int pendingIndex = 0;
  int extraFlag = 0;
  Date parsedDate = null;
  /**
   * Column holding dates, set by the first numeric row that has one. It keeps its old value
   * otherwise.
   */
  int dateColumnIndex = 0;
  int dateParsed = 0;
  int numericRow = 0;
  String directoryPath = " ";
  String externalRootPath = " ";
  String displayPath = " ";

  /**
   * Reads fileName, shows its raw text in contentView, then reads it again and parses the table
   * into column0Values to column9Values as trimmed strings. Date cells are turned into millisecond
   * numbers. Parsing stops with stateD2 set to 1 at the first layout error. The result is used
   * only when a numeric row was found, that row had at least two columns, and stateD2 is still 0.
   */
  void loadTable() {

    // String.matches takes a regular expression that must cover the whole name. The dots in both
    // patterns match any character, not only a dot.
    if (!packageName.matches("com.example.two_d_drag_drop_testing")) {

      if (packageName.matches("com.example.plotnfit")) {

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
                    // when the character after it is neither a quote nor whitespace, and a ';'
                    // always ends it.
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
                          && (((bufferedReaderRow.charAt(lineIndex + 1) == ',') && (bufferedReaderRow.charAt(lineIndex + 2) != '\"') && (!Character.isWhitespace(bufferedReaderRow.charAt(lineIndex + 2))))
                          || (Character.isLetterOrDigit(bufferedReaderRow.charAt(lineIndex + 1))))) {
                        inValueArray = "";
                        for (a = lineIndex + 1; a <= (bufferedReaderRow.length() - 1); a++) {
                          inValueArray = inValueArray + bufferedReaderRow.charAt(a);
                          if (a <= (bufferedReaderRow.length() - 2)) {
                            if (Character.isWhitespace(bufferedReaderRow.charAt(a + 1))) {
                              lineIndex = a + 1;
                              break;
                            }
                            if ((bufferedReaderRow.charAt(a + 1) == ',') && (bufferedReaderRow.charAt(a + 2) != '\"') && (!Character.isWhitespace(bufferedReaderRow.charAt(a + 2)))) {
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
                          && (((bufferedReaderRow.charAt(lineIndex + 1) == ',') && (bufferedReaderRow.charAt(lineIndex + 2) != '\"') && (!Character.isWhitespace(bufferedReaderRow.charAt(lineIndex + 2))))
                          || (Character.isLetterOrDigit(bufferedReaderRow.charAt(lineIndex + 1))))) {
                        inValueArray = "";
                        for (a = lineIndex + 1; a <= (bufferedReaderRow.length() - 1); a++) {
                          inValueArray = inValueArray + bufferedReaderRow.charAt(a);
                          if (a <= (bufferedReaderRow.length() - 2)) {
                            if (Character.isWhitespace(bufferedReaderRow.charAt(a + 1))) {
                              lineIndex = a + 1;
                              break;
                            }
                            if ((bufferedReaderRow.charAt(a + 1) == ',') && (bufferedReaderRow.charAt(a + 2) != '\"') && (!Character.isWhitespace(bufferedReaderRow.charAt(a + 2)))) {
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
                          && (((bufferedReaderRow.charAt(lineIndex + 1) == ',') && (bufferedReaderRow.charAt(lineIndex + 2) != '\"') && (!Character.isWhitespace(bufferedReaderRow.charAt(lineIndex + 2))))
                          || (Character.isLetterOrDigit(bufferedReaderRow.charAt(lineIndex + 1))))) {
                        inValueArray = "";
                        for (a = lineIndex + 1; a <= (bufferedReaderRow.length() - 1); a++) {
                          inValueArray = inValueArray + bufferedReaderRow.charAt(a);
                          if (a <= (bufferedReaderRow.length() - 2)) {
                            if (Character.isWhitespace(bufferedReaderRow.charAt(a + 1))) {
                              lineIndex = a + 1;
                              break;
                            }
                            if ((bufferedReaderRow.charAt(a + 1) == ',') && (bufferedReaderRow.charAt(a + 2) != '\"') && (!Character.isWhitespace(bufferedReaderRow.charAt(a + 2)))) {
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

                      } else if (((bufferedReaderRow.charAt(lineIndex) != ',') || ((bufferedReaderRow.charAt(lineIndex + 1) == '\"') || (Character.isWhitespace(bufferedReaderRow.charAt(lineIndex + 1)))))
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
                            if ((bufferedReaderRow.charAt(a + 1) == ',') && (bufferedReaderRow.charAt(a + 2) != '\"') && (!Character.isWhitespace(bufferedReaderRow.charAt(a + 2)))) {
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
                            && (((bufferedReaderRow.charAt(lineIndex + 1) == ',') && (bufferedReaderRow.charAt(lineIndex + 2) != '\"') && (!Character.isWhitespace(bufferedReaderRow.charAt(lineIndex + 2))))
                            || (Character.isLetterOrDigit(bufferedReaderRow.charAt(lineIndex + 1))))) {
                          inValueArray = "";
                          for (a = lineIndex + 1; a <= (bufferedReaderRow.length() - 1); a++) {
                            inValueArray = inValueArray + bufferedReaderRow.charAt(a);
                            if (a <= (bufferedReaderRow.length() - 2)) {
                              if (Character.isWhitespace(bufferedReaderRow.charAt(a + 1))) {
                                lineIndex = a + 1;
                                break;
                              }
                              if ((bufferedReaderRow.charAt(a + 1) == ',') && (bufferedReaderRow.charAt(a + 2) != '\"') && (!Character.isWhitespace(bufferedReaderRow.charAt(a + 2)))) {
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
                            && (((bufferedReaderRow.charAt(lineIndex + 1) == ',') && (bufferedReaderRow.charAt(lineIndex + 2) != '\"') && (!Character.isWhitespace(bufferedReaderRow.charAt(lineIndex + 2))))
                            || (Character.isLetterOrDigit(bufferedReaderRow.charAt(lineIndex + 1))))) {
                          inValueArray = "";
                          for (a = lineIndex + 1; a <= (bufferedReaderRow.length() - 1); a++) {
                            inValueArray = inValueArray + bufferedReaderRow.charAt(a);
                            if (a <= (bufferedReaderRow.length() - 2)) {
                              if (Character.isWhitespace(bufferedReaderRow.charAt(a + 1))) {
                                lineIndex = a + 1;
                                break;
                              }
                              if ((bufferedReaderRow.charAt(a + 1) == ',') && (bufferedReaderRow.charAt(a + 2) != '\"') && (!Character.isWhitespace(bufferedReaderRow.charAt(a + 2)))) {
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
                            && (((bufferedReaderRow.charAt(lineIndex + 1) == ',') && (bufferedReaderRow.charAt(lineIndex + 2) != '\"') && (!Character.isWhitespace(bufferedReaderRow.charAt(lineIndex + 2))))
                            || (Character.isLetterOrDigit(bufferedReaderRow.charAt(lineIndex + 1))))) {
                          inValueArray = "";
                          for (a = lineIndex + 1; a <= (bufferedReaderRow.length() - 1); a++) {
                            inValueArray = inValueArray + bufferedReaderRow.charAt(a);
                            if (a <= (bufferedReaderRow.length() - 2)) {
                              if (Character.isWhitespace(bufferedReaderRow.charAt(a + 1))) {
                                lineIndex = a + 1;
                                break;
                              }
                              if ((bufferedReaderRow.charAt(a + 1) == ',') && (bufferedReaderRow.charAt(a + 2) != '\"') && (!Character.isWhitespace(bufferedReaderRow.charAt(a + 2)))) {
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

                        } else if (((bufferedReaderRow.charAt(lineIndex) != ',') || ((bufferedReaderRow.charAt(lineIndex + 1) == '\"') || (Character.isWhitespace(bufferedReaderRow.charAt(lineIndex + 1)))))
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
                              if ((bufferedReaderRow.charAt(a + 1) == ',') && (bufferedReaderRow.charAt(a + 2) != '\"') && (!Character.isWhitespace(bufferedReaderRow.charAt(a + 2)))) {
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
}
