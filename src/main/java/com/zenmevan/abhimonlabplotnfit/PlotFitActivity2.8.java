package com.zenmevan.abhimonlabplotnfit;
import android.app.Activity;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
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
import java.util.ArrayList;

public class PlotFitActivity2 extends Activity {

    int flagA;
    int flagB;
    int flagC;
    Button submitButton;
    ArrayList<String> entryList;
    ArrayList<String> extraList;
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
    String packageName;
    String assetFileName;
    int columnCount2;
    int colorIndex;
    Button actionButton2;
    TextView hintText;
    int maxColumnCount;
    LinearLayout contentLayout;
    String alphaLabel;
    String[] betaNames;
    String[] quotedValues;
    ArrayList<Integer> quoteIndices;
    int activeCount1;
    TextView primaryText1;
    String fileText;
    int fieldCount;
    int dateRowFlag;
    TextView secondaryText1;
    int groupBChecked7;
    String jsonText;
    char decimalSeparator;
    int knotOffset;
    int failToGoBack;
    int enableLeaveView;
    private SharedPreferences prefs;
    String label2;
    Toast errorToast;
    Toast infoToast;
    String cachedText;
    float scaleFactor;
    String activeName3;
    Toast warningToast;
    double[] dataValues;
    TextView contentView;
    String fifthLabel;
    int lineIndex;
    String[] blockNames;
    int externalMode;
    int[] blockRowCounts;
    int flagD = 0;
    int flagE = 0;
    int flagF = 0;
    int flagG = 0;
    int showMessages = 0;
    int cghrValue = 0;
    int parseFailed = 0;
    int flagX = 0;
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
    String spaceText = " ";
    char quoteChar = '"';
    int blankLineFlag = 0;
    int pendingIndex = 0;
    int blockIndex = 0;
    String directoryPath = " ";
    String externalRootPath = " ";
    String displayPath = " ";

    void loadAndParseData() {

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

                // A bundled asset is read when externalMode is 0, exactly one of flagA to flagG is
                // 1, and the rest are 0. All seven branches open the same assetFileName, so which
                // flag is set does not change the source.
                if ((externalMode == 0) && (flagA == 1 && flagB == 0 && flagC == 0 && flagD == 0 && flagE == 0 && flagF == 0 && flagG == 0)) {

                    // cghrValue 1 records that a source was opened. The first pass and the parsing
                    // below run only then.
                    cghrValue = 1;
                    input = assetManager.open(assetFileName);
                    in = new InputStreamReader(input);

                } else if ((externalMode == 0) && (flagA == 0 && flagB == 1 && flagC == 0 && flagD == 0 && flagE == 0 && flagF == 0 && flagG == 0)) {

                    cghrValue = 1;
                    input = assetManager.open(assetFileName);
                    in = new InputStreamReader(input);

                } else if ((externalMode == 0) && (flagA == 0 && flagB == 0 && flagC == 1 && flagD == 0 && flagE == 0 && flagF == 0 && flagG == 0)) {

                    cghrValue = 1;
                    input = assetManager.open(assetFileName);
                    in = new InputStreamReader(input);

                } else if ((externalMode == 0) && (flagA == 0 && flagB == 0 && flagC == 0 && flagD == 1 && flagE == 0 && flagF == 0 && flagG == 0)) {

                    cghrValue = 1;
                    input = assetManager.open(assetFileName);
                    in = new InputStreamReader(input);

                } else if ((externalMode == 0) && (flagA == 0 && flagB == 0 && flagC == 0 && flagD == 0 && flagE == 1 && flagF == 0 && flagG == 0)) {

                    cghrValue = 1;
                    input = assetManager.open(assetFileName);
                    in = new InputStreamReader(input);

                } else if ((externalMode == 0) && (flagA == 0 && flagB == 0 && flagC == 0 && flagD == 0 && flagE == 0 && flagF == 1 && flagG == 0)) {

                    cghrValue = 1;
                    input = assetManager.open(assetFileName);
                    in = new InputStreamReader(input);

                } else if ((externalMode == 0) && (flagA == 0 && flagB == 0 && flagC == 0 && flagD == 0 && flagE == 0 && flagF == 0 && flagG == 1)) {

                    cghrValue = 1;
                    input = assetManager.open(assetFileName);
                    in = new InputStreamReader(input);

                } else if ((externalMode == 1) && (flagA == 0 && flagB == 0 && flagC == 0 && flagD == 0 && flagE == 0 && flagF == 0 && flagG == 0)) {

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
                if ((externalMode == 0) && (flagA == 1 && flagB == 0 && flagC == 0 && flagD == 0 && flagE == 0 && flagF == 0 && flagG == 0)) {

                    // The first-pass stream was read to the end and closed, so each branch opens a
                    // new stream from the same choice of source.
                    InputStream inputStream2 = assetManager.open(assetFileName);
                    in = new InputStreamReader(inputStream2);

                } else if ((externalMode == 0) && (flagA == 0 && flagB == 1 && flagC == 0 && flagD == 0 && flagE == 0 && flagF == 0 && flagG == 0)) {

                    InputStream inputStream2 = assetManager.open(assetFileName);
                    in = new InputStreamReader(inputStream2);

                } else if ((externalMode == 0) && (flagA == 0 && flagB == 0 && flagC == 1 && flagD == 0 && flagE == 0 && flagF == 0 && flagG == 0)) {

                    InputStream inputStream2 = assetManager.open(assetFileName);
                    in = new InputStreamReader(inputStream2);

                } else if ((externalMode == 0) && (flagA == 0 && flagB == 0 && flagC == 0 && flagD == 1 && flagE == 0 && flagF == 0 && flagG == 0)) {

                    InputStream inputStream2 = assetManager.open(assetFileName);
                    in = new InputStreamReader(inputStream2);

                } else if ((externalMode == 0) && (flagA == 0 && flagB == 0 && flagC == 0 && flagD == 0 && flagE == 1 && flagF == 0 && flagG == 0)) {

                    InputStream inputStream2 = assetManager.open(assetFileName);
                    in = new InputStreamReader(inputStream2);

                } else if ((externalMode == 0) && (flagA == 0 && flagB == 0 && flagC == 0 && flagD == 0 && flagE == 0 && flagF == 1 && flagG == 0)) {

                    InputStream inputStream2 = assetManager.open(assetFileName);
                    in = new InputStreamReader(inputStream2);

                } else if ((externalMode == 0) && (flagA == 0 && flagB == 0 && flagC == 0 && flagD == 0 && flagE == 0 && flagF == 0 && flagG == 1)) {

                    InputStream inputStream2 = assetManager.open(assetFileName);
                    in = new InputStreamReader(inputStream2);

                } else if ((externalMode == 1) && (flagA == 0 && flagB == 0 && flagC == 0 && flagD == 0 && flagE == 0 && flagF == 0 && flagG == 0)) {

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
}
