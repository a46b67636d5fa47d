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
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * Activity that loads a two-column numeric data file, from the app's assets or from external
 * storage. It splits the file into up to five blocks and converts each block into a pair of double
 * arrays.
 */
public class GRTe7u extends Activity{

    private SharedPreferences prefs;

    int flagA, flagB, flagC, externalMode;
    int modeFour = 0, modeFive = 0, modeSix = 0, modeSeven = 0;
    int flagM3 = 0, cghrValue = 0, stateD2 = 0, showMessages = 0;
    int datasetCount, seriesCount, hasData, parseFailed = 0, flagX = 0;
    int currentBlock, lineIndex, fieldCount, columnCount2;
    int count1, count2, count3, count4, count5;
    int countO = 0;
    int stateZ, stateZ2, blockIndex;
    int blockIndex2 = 0, lineIndex2 = 0, countO2 = 0;

    /**
     * Holds the block titles, indexed 1 to 5.
     */
    String[] blockNames;
    /**
     * Data rows per block, indexed 1 to 5.
     */
    int[] blockRowCounts;

    /**
     * Positions of the first four double quotes in a quoted row.
     */
    ArrayList<Integer> quoteIndices;
    char quoteChar = '"';
    String[] quotedValues;
    /**
     * Only '.' and ',' are recognised. Every row pattern is tied to one of them, so with any other
     * value no line is accepted as data and hasData stays 0.
     */
    char decimalSeparator;

    String fileName, packageName, cachedText, fifthLabel, fileText, jsonText, label2;
    String activeName3;
    ArrayList<String> entryList, extraList;
    String[] xStrings, yStrings;
    String[] betaNames;

    /**
     * Paired by block: column1Numbers with depthsOne, column2Numbers with depthsTwo,
     * column3Numbers with checkAnswers, column4Numbers with column4Numbers2, and column5Numbers
     * with depthsFive.
     */
    double[] column1Numbers, column2Numbers, column3Numbers, column4Numbers, column5Numbers, column4Numbers2;
    double[] depthsOne, depthsTwo, checkAnswers, depthsFive;

    String spaceText = " ";
    String directoryPath = " ";
    String externalRootPath = " ";
    String displayPath = " ";
    String noteC = " ";
    String firstHeader = " ";
    String firstHeader2 = " ";

    TextView contentView, hintText, labelView;
    Toast warningToast, infoToast, errorToast;

    Button actionButton3;

    float scaleFactor;

    /**
     * Reads the selected file twice: once into contentView as raw text, then again to parse it.
     * Results go to count1..count5, the paired column arrays, blockNames, blockRowCounts,
     * datasetCount and seriesCount. flagM3 ends as 1 after a missing file, an I/O failure or a
     * rejected file, and then the header fields are reset at the end.
     */
    void loadData(){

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
                            column4Numbers2 = new double[count4];
                            try{
                                for (tempE =0; tempE<count4; ++tempE){
                                    column4Numbers[tempE] = Double.parseDouble(xStrings[tempE]);
                                    column4Numbers2[tempE] = Double.parseDouble(yStrings[tempE]);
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
}
