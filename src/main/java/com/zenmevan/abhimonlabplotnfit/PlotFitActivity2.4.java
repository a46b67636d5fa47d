package com.zenmevan.abhimonlabplotnfit;
import android.app.Activity;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Activity that reads a text data file of up to five blocks of date/value rows. It stores block k
 * as x values (epoch milliseconds) in columnkNumbers and y values in the matching second array.
 */
public class PlotFitActivity2 extends Activity {
    int modeOne;
    int modeTwo;
    int modeThree;
    ArrayList<String> entryList;
    ArrayList<String> extraList;
    SimpleDateFormat dateFormat;
    String[] xStrings;
    String[] yStrings;
    String packageName;
    String fileName;
    int columnCount2;
    TextView hintText;
    String[] betaNames;
    String[] quotedValues;
    int datasetCount;
    int dataRowIndex;
    TextView epsilonText;
    String fileText;
    int fieldCount;
    ArrayList<String> tokenList;
    int count1;
    int seriesCount;
    int hasData;
    double[] column1Numbers;
    double[] depthsOne;
    TextView labelView;
    int col8Count;
    String jsonText;
    /**
     * Decides how rows are split. With ',', commas inside numbers are kept and later turned into
     * dots.
     */
    char decimalSeparator;
    int count2;
    double[] column2Numbers;
    int blockIndex;
    Button actionButton3;
    private SharedPreferences prefs;
    double[] depthsTwo;
    String label2;
    int count3;
    double[] column3Numbers;
    Toast errorToast;
    double[] checkAnswers;
    Toast infoToast;
    String cachedText;
    int count4;
    float textScale;
    String axisTypex;
    int dataTypex;
    Toast warningToast;
    double[] column4Numbers;
    double[] dataValues;
    TextView contentView;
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
    int externalMode;
    /**
     * Row count per block, indexed 1 to 5.
     */
    int[] blockRowCounts;
    /**
     * Date labels of every row read so far, in file order across blocks.
     */
    String[] dateStrings;
    String firstHeader = " ";
    String firstHeader2 = " ";
    String secondHeader = " ";
    int modeFour = 0;
    int modeFive = 0;
    int modeSix = 0;
    int modeSeven = 0;
    int optionIndex = 0;
    /**
     * The flags below hold 0 or 1.
     */
    int showMessages = 0;
    int fileOpened = 0;
    int parseFailed = 0;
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

                // Exactly one of modeOne to modeSeven set, with externalMode 0, opens the asset
                // named fileName. externalMode 1 with all modes 0 opens fileName under
                // directoryPath. Any other combination opens nothing here.
                if (externalMode==0&&modeOne==1&&modeTwo==0&&modeThree==0&&modeFour==0&&modeFive==0&&modeSix==0&&modeSeven==0) {
                    fileOpened = 1;
                    isr = new InputStreamReader(assets.open(fileName));

                } else if (externalMode==0&&modeOne==0&&modeTwo==1&&modeThree==0&&modeFour==0&&modeFive==0&&modeSix==0&&modeSeven==0) {
                    fileOpened = 1;
                    isr = new InputStreamReader(assets.open(fileName));

                } else if (externalMode==0&&modeOne==0&&modeTwo==0&&modeThree==1&&modeFour==0&&modeFive==0&&modeSix==0&&modeSeven==0) {
                    fileOpened = 1;
                    isr = new InputStreamReader(assets.open(fileName));

                } else if (externalMode==0&&modeOne==0&&modeTwo==0&&modeThree==0&&modeFour==1&&modeFive==0&&modeSix==0&&modeSeven==0) {
                    fileOpened = 1;
                    isr = new InputStreamReader(assets.open(fileName));

                } else if (externalMode==0&&modeOne==0&&modeTwo==0&&modeThree==0&&modeFour==0&&modeFive==1&&modeSix==0&&modeSeven==0) {
                    fileOpened = 1;
                    isr = new InputStreamReader(assets.open(fileName));

                } else if (externalMode==0&&modeOne==0&&modeTwo==0&&modeThree==0&&modeFour==0&&modeFive==0&&modeSix==1&&modeSeven==0) {
                    fileOpened = 1;
                    isr = new InputStreamReader(assets.open(fileName));

                } else if (externalMode==0&&modeOne==0&&modeTwo==0&&modeThree==0&&modeFour==0&&modeFive==0&&modeSix==0&&modeSeven==1) {
                    fileOpened = 1;
                    isr = new InputStreamReader(assets.open(fileName));

                } else if ((externalMode==1) && modeOne==0&&modeTwo==0&&modeThree==0&&modeFour==0&&modeFive==0&&modeSix==0&&modeSeven==0) {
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
                    if (externalMode==0&&modeOne==1&&modeTwo==0&&modeThree==0&&modeFour==0&&modeFive==0&&modeSix==0&&modeSeven==0) {
                        isr = new InputStreamReader(assets.open(fileName));
                    } else if (externalMode==0&&modeOne==0&&modeTwo==1&&modeThree==0&&modeFour==0&&modeFive==0&&modeSix==0&&modeSeven==0) {
                        isr = new InputStreamReader(assets.open(fileName));

                    } else if (externalMode==0&&modeOne==0&&modeTwo==0&&modeThree==1&&modeFour==0&&modeFive==0&&modeSix==0&&modeSeven==0) {
                        isr = new InputStreamReader(assets.open(fileName));

                    } else if (externalMode==0&&modeOne==0&&modeTwo==0&&modeThree==0&&modeFour==1&&modeFive==0&&modeSix==0&&modeSeven==0) {
                        isr = new InputStreamReader(assets.open(fileName));

                    } else if (externalMode==0&&modeOne==0&&modeTwo==0&&modeThree==0&&modeFour==0&&modeFive==1&&modeSix==0&&modeSeven==0) {
                        isr = new InputStreamReader(assets.open(fileName));

                    } else if (externalMode==0&&modeOne==0&&modeTwo==0&&modeThree==0&&modeFour==0&&modeFive==0&&modeSix==1&&modeSeven==0) {
                        isr = new InputStreamReader(assets.open(fileName));

                    } else if (externalMode==0&&modeOne==0&&modeTwo==0&&modeThree==0&&modeFour==0&&modeFive==0&&modeSix==0&&modeSeven==1) {
                        isr = new InputStreamReader(assets.open(fileName));

                    } else if ((externalMode==1) && modeOne==0&&modeTwo==0&&modeThree==0&&modeFour==0&&modeFive==0&&modeSix==0&&modeSeven==0) {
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
                        secondHeader = "";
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
                                                        secondHeader = headers[1].trim();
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
                                                        secondHeader = headers[1].trim();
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
                                                            if (((check.charAt(lineIndex + 1) == ',') && (!(check.charAt(lineIndex + 2) == '\"'))&&(!(Character.isWhitespace(check.charAt(lineIndex + 2)))))|| Character.isLetterOrDigit(check.charAt(lineIndex + 1))) {
                                                                int j = lineIndex + 1;
                                                                String word = "";

                                                                while (j <= check.length() - 1) {
                                                                    word += check.charAt(j);
                                                                    if (j <= check.length() - 2 && (Character.isWhitespace(check.charAt(j + 1)) ||(( check.charAt(j + 1) == ',')&&(!Character.isDigit(check.charAt(j+2)))) || check.charAt(j + 1) == ';')) {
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
                                                                && (((check.charAt(lineIndex + 1) == ',')&&(!(check.charAt(lineIndex + 2) == '\"'))&&(!(Character.isWhitespace(check.charAt(lineIndex + 2)))))|| Character.isLetterOrDigit(check.charAt(lineIndex + 1)))) {
                                                            int j = lineIndex + 1;
                                                            String word = "";
                                                            while (j <= check.length() - 1) {
                                                                word += check.charAt(j);
                                                                if (j <= check.length() - 2 && (Character.isWhitespace(check.charAt(j + 1)) || ((check.charAt(j + 1) == ',')&&(!Character.isDigit(check.charAt(j+2)))) || check.charAt(j + 1) == ';')) {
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
                                                            if (((((check.charAt(lineIndex + 1) == ',')&&(!(check.charAt(lineIndex + 2) == '\"'))&&(!(Character.isWhitespace(check.charAt(lineIndex + 2))))))|| Character.isLetterOrDigit(check.charAt(lineIndex + 1)))) {
                                                                int j = lineIndex + 1;
                                                                String word = "";
                                                                while (j <= check.length() - 1) {
                                                                    word += check.charAt(j);
                                                                    if (j <= check.length() - 2 && (Character.isWhitespace(check.charAt(j + 1)) ||   (((check.charAt(j + 1) == ',')&&(!Character.isDigit(check.charAt(j+2)))) )|| check.charAt(j + 1) == ';')) {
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
                                                        } else if (((check.charAt(lineIndex)==',')&&!((check.charAt(lineIndex+1)=='\"')||(Character.isWhitespace(check.charAt(lineIndex+1)))))
                                                                ||(Character.isLetterOrDigit(check.charAt(lineIndex)))) {
                                                            int j = lineIndex;
                                                            String word = "";

                                                            while (j <= check.length() - 1) {
                                                                word += check.charAt(j);
                                                                if (j <= check.length() - 2 && (Character.isWhitespace(check.charAt(j + 1)) ||   (((check.charAt(j + 1) == ',')&&(!Character.isDigit(check.charAt(j+2)))) )|| check.charAt(j + 1) == ';')) {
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
                                                        if (((check.charAt(lineIndex + 1) == ',') && (!(check.charAt(lineIndex + 2) == '\"')) && (!(Character.isWhitespace(check.charAt(lineIndex + 2))))) || Character.isLetterOrDigit(check.charAt(lineIndex + 1))) {
                                                            int j = lineIndex + 1;
                                                            String word = "";
                                                            while (j <= check.length() - 1) {
                                                                word += check.charAt(j);
                                                                if (j <= check.length() - 2 && (Character.isWhitespace(check.charAt(j + 1)) || ((check.charAt(j + 1) == ',') && (!Character.isDigit(check.charAt(j + 2)))) || check.charAt(j + 1) == ';')) {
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
                                                            && (((check.charAt(lineIndex + 1) == ',') && (!(check.charAt(lineIndex + 2) == '\"')) && (!(Character.isWhitespace(check.charAt(lineIndex + 2)))))|| (Character.isLetterOrDigit(check.charAt(lineIndex+1))))) {
                                                        int j = lineIndex + 1;
                                                        String word = "";
                                                        while (j <= check.length() - 1) {
                                                            word += check.charAt(j);
                                                            if (j <= check.length() - 2 && (Character.isWhitespace(check.charAt(j + 1)) || ((check.charAt(j + 1) == ',') && (!Character.isDigit(check.charAt(j + 2)))) || check.charAt(j + 1) == ';')) {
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
                                                        if (((((check.charAt(lineIndex + 1) == ',') && (!(check.charAt(lineIndex + 2) == '\"')) && (!(Character.isWhitespace(check.charAt(lineIndex + 2))))))|| (Character.isLetterOrDigit(check.charAt(lineIndex+1))))) {
                                                            int j = lineIndex + 1;
                                                            String word = "";
                                                            while (j <= check.length() - 1) {
                                                                word += check.charAt(j);
                                                                if (j <= check.length() - 2 && (Character.isWhitespace(check.charAt(j + 1)) || ((check.charAt(j + 1) == ',') && (!Character.isDigit(check.charAt(j + 2)))) || check.charAt(j + 1) == ';')) {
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
                                                    } else if (((check.charAt(lineIndex)==',')&&!((check.charAt(lineIndex+1)=='\"')||(Character.isWhitespace(check.charAt(lineIndex+1)))))
                                                            ||(Character.isLetterOrDigit(check.charAt(lineIndex)))) {
                                                        int j = lineIndex;
                                                        String word = "";
                                                        while (j <= check.length() - 1) {
                                                            word += check.charAt(j);
                                                            if (j <= check.length() - 2 && (Character.isWhitespace(check.charAt(j + 1)) || ((check.charAt(j + 1) == ',') && (!Character.isDigit(check.charAt(j + 2)))) || check.charAt(j + 1) == ';')) {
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
                secondHeader = " ";
                datasetCount = 0;
                optionIndex = 0;
                fileText = " ";
            }

        }

    }


}
