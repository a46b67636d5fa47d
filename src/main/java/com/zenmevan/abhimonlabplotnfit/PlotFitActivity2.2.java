package com.zenmevan.abhimonlabplotnfit;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import java.io.File;

/**
 * This screen takes a data file name, loads the file in one of several parse modes, and offers
 * per-column radio choices. It then passes the loaded series and headers to DataEntryActivity as
 * Intent extras. The int flags here hold 0 or 1.
 */
public class PlotFitActivity2 extends Activity {

    int externalMode;           int flagA;                  int flagB;

    int flagC;                  int modeFour = 0;           int modeFive = 0;

    int modeSix = 0;            int modeSeven = 0;          String packageName;

    String drawableName;        String firstHeader = " ";   String firstHeader2 = " ";

    String noteC = " ";         int countJ = 0;             int countK = 0;

    int countL = 0;             int inputEnabled = 1;

    int hasRowsFlag = 1;        int countO = 0;

    int showMessages = 0;       int columnsShown = 0;       int stateZ = 0;

    int cghrValue = 0;          int attemptCount = 0;       int checkFlag = 0;
    int parseFailed = 0;        int fileChosen = 0;         int stateD2 = 0;

    int colorIndex;             String activeSep1 = " ";

    String activeSep2 = " ";    String activeSep3 = " ";

    String[] dateStrings;       double[] dataValues;        int maxIterations = 500;

    int fileValid = 0;

    double[] column4Numbers;

    int flagM3 = 0;             double[] depthsOne;

    int seriesCount;            int entryCount;

    int activeCount1;           double[] activeXs1;         double[] activeYs1;

    int activeCount2;           double[] activeXs2;         double[] activeYs2;

    int activeCount3;           double[] activeXs3;         double[] activeYs3;

    int activeCount4;           double[] activeXs4;         double[] activeYs4;

    int activeCount5;           double[] activeXs5;         double[] activeYs5;

    String activeName1;         String activeName2;         String activeName3;

    String activeName4;         String activeName5;

    int blankLineFlag = 0;      char decimalSeparator;

    int extraFlagJ5 = 0;        int extraFlagK5 = 0;

    int count3;                 int count4;                 String fileText;

    String cachedText;          float scaleFactor;          int dataRowIndex;

    String inputFileName;       String defaultText;         String confirmedFileName;

    TextView noticeText;        LinearLayout backgroundPanel;

    LinearLayout contentLayout; TextView labelView;         TextView groupText;

    LinearLayout detailLayout;  TextView footerText;        TextView hideInfoText;

    TextView collapseLinkText;  TextView contentView;       Button actionButton;

    Button actionButton2;       TextView hintText;

    RadioButton columnOneRadioC;    RadioButton columnOneRadioD;

    RadioButton columnTwoRadioB;    RadioButton columnThreeRadioB;

    RadioButton columnFourRadioB;   RadioButton columnFiveRadioB;

    RadioButton columnSixRadioB;    RadioButton columnSevenRadioB;

    RadioButton columnEightRadioB;  RadioButton columnNineRadioB;

    RadioButton choiceButton0;      RadioButton choiceButton1;

    RadioButton choiceButton2;      RadioButton choiceButton3;

    RadioButton choiceButton4;      RadioButton choiceButton5;

    RadioButton choiceButton6;      RadioButton choiceButton7;

    RadioButton choiceButton8;      RadioButton choiceButton9;

    Button actionButton22;          Button extraButton;

    Button submitButton;            TextView descriptionText;

    TextView axisText;              EditText fileNameField;

    TextView detailText;

    Spinner modeSpinner;

    int activeMode = 0;

    Toast errorToast;           Toast infoToast;            Toast infoToastB;

    Toast warningToast;         Intent resultIntent;


    /**
     * Returns the screen to its initial file-entry state. Setting countL to 1 and clearing countJ
     * and countK makes the next readFileInput use the loadAndParseData/loadTable path.
     */
    void reset() { // For reseting the controls etc. to their initial values
        if (activeMode == 0) {
            modeSpinner.setSelection(2);
        } else if (activeMode == 1) {
            modeSpinner.setSelection(2);
            if (activeMode == 1) {
                groupText.setText(getResources().getString(R.string.d2wa_14c_xxxx) + "\n");
            }
        }
        hasRowsFlag = 1;
        countO = 0;
        cghrValue = 0;
        stateD2 = 0;
        parseFailed = 0;
        columnsShown = 0;
        stateZ = 0;
        checkFlag = 0;
        attemptCount = 0;
        clearRadioFlags();
        noticeText.setText("");
        noticeText.setVisibility(View.GONE);
        countL = 1;
        countJ = 0;
        countK = 0;
        inputEnabled = 0;
        showMessages = 0;
        contentLayout.setVisibility(View.GONE);
        axisText.setVisibility(View.GONE);
        actionButton.setVisibility(View.GONE);
        actionButton22.setVisibility(View.GONE);
        extraButton.setVisibility(View.GONE);
        // matches() needs the whole package name to fit the pattern. The layout branches on which
        // package this runs as.
        if (packageName.matches("com.zenmevan.two_d_drag_drop_testing")) {
            // With externalMode 0 and any of the seven flags set, the file-name field and submit
            // button are shown but disabled and greyed out (#999999).
            if (externalMode == 0 && (flagA == 1 || flagB == 1 || flagC == 1 || modeFour == 1 || modeFive == 1 || modeSix == 1 || modeSeven == 1)) {
                detailLayout.setVisibility(View.GONE);
                backgroundPanel.setVisibility(View.VISIBLE);
                actionButton2.setVisibility(View.VISIBLE);
                submitButton.setVisibility(View.VISIBLE);
                submitButton.setEnabled(false);
                submitButton.setTextColor(Color.parseColor("#999999"));
                fileNameField.setEnabled(false);
                fileNameField.setTextColor(Color.parseColor("#999999"));
                // The hint text depends on the decimal separator and the mode. A separator other
                // than '.' or ',' leaves detailText unchanged.
                if (String.valueOf(decimalSeparator).equals(".")) {
                    if (activeMode == 0) {
                        detailText.setText(getString(R.string.deo_28_xxxx));
                    } else if (activeMode == 1) {
                        detailText.setText(getString(R.string.deo_28a_xxxx));
                    }
                } else if (String.valueOf(decimalSeparator).equals(",")) {
                    if (activeMode == 0) {
                        detailText.setText(getString(R.string.deo_28__xxxx));
                    } else if (activeMode == 1) {
                        detailText.setText(getString(R.string.deo_28a__xxxx));
                    }
                }
                updateText();
            } else if (externalMode == 1) {
                detailLayout.setVisibility(View.GONE);
                backgroundPanel.setVisibility(View.GONE);
                warningToast.setText(getString(R.string.t_deo_2ddp_buy_lpnf_prompt_1_xxxx));
                warningToast.show();
            }
        } else if (packageName.matches("com.zenmevan.abhimonlabplotnfit")) {
            detailLayout.setVisibility(View.GONE);
            backgroundPanel.setVisibility(View.VISIBLE);
            actionButton2.setVisibility(View.VISIBLE);
            submitButton.setVisibility(View.VISIBLE);
            if (String.valueOf(decimalSeparator).equals(".")) {
                if (activeMode == 0) {
                    detailText.setText(getString(R.string.deo_28_xxxx));
                } else if (activeMode == 1) {
                    detailText.setText(getString(R.string.deo_28a_xxxx));
                }
            } else if (String.valueOf(decimalSeparator).equals(",")) {
                if (activeMode == 0) {
                    detailText.setText(getString(R.string.deo_28__xxxx));
                } else if (activeMode == 1) {
                    detailText.setText(getString(R.string.deo_28a__xxxx));
                }
            }
            updateText();
            if (flagA == 1 || flagB == 1 || flagC == 1 || modeFour == 1 || modeFive == 1 || modeSix == 1 || modeSeven == 1 || (externalMode == 1 && countO == 1)) {
                activeSep1 = firstHeader;
                activeSep2 = firstHeader2;
                activeSep3 = noteC;
            }

            // Clears focus so no view keeps it while the file-name field may be disabled below.
            View view = getCurrentFocus();
            if (view != null) {
                view.clearFocus();
            }
            // The field is enabled only when externalMode is 1 and all seven flags are 0. Any
            // other combination leaves its enabled state and colour as they were.
            if (externalMode == 0 && (flagA == 1 || flagB == 1 || flagC == 1 || modeFour == 1 || modeFive == 1 || modeSix == 1 || modeSeven == 1)) {
                submitButton.setEnabled(false);
                submitButton.setTextColor(Color.parseColor("#999999"));
                fileNameField.setEnabled(false);
                fileNameField.setTextColor(Color.parseColor("#999999"));
            } else if (externalMode == 1 && flagA == 0 && flagB == 0 && flagC == 0 && modeFour == 0 && modeFive == 0 && modeSix == 0 && modeSeven == 0) {
                submitButton.setEnabled(true);
                submitButton.setTextColor(Color.parseColor("#000000"));
                fileNameField.setEnabled(true);
                fileNameField.setTextColor(Color.parseColor("#000000"));
            }
        }
        // These final visibility settings run on every path, including when neither package name
        // matches.
        axisText.setVisibility(View.GONE);
        collapseLinkText.setVisibility(View.GONE);
        contentView.setVisibility(View.GONE);
        footerText.setVisibility(View.VISIBLE);
        hideInfoText.setVisibility(View.GONE);
        detailText.setVisibility(View.GONE);
    }


    /**
     * Refuses to start if any series holds more than maxIterations (500) points; 501 points in any
     * series only shows the warning. Every extra key must match what DataEntryActivity reads.
     */
    void openResultActivity() { // Opens DataEntryActivity with the current data and settings
        if (activeCount1 > maxIterations || activeCount2 > maxIterations || activeCount3 > maxIterations || activeCount4 > maxIterations || activeCount5 > maxIterations) {
            warningToast.setText(getString(R.string.t_deo_15_xxxx));
            warningToast.show();
        } else {
            try {
                resultIntent = new Intent(PlotFitActivity2.this, DataEntryActivity.class);
                resultIntent.putExtra("INTENT_MESSAGE_lq9mn8b7aju1a", activeMode);
                // The entry count and date strings are sent only in mode 1.
                if (activeMode == 1) {
                    resultIntent.putExtra("INTENT_MESSAGE_lq9mn8b7aju11a", entryCount);
                    resultIntent.putExtra("INTENT_MESSAGE_kbc231wlod4", dateStrings);
                }
                resultIntent.putExtra("INTENT_MESSAGE_lk7t13a1", extraFlagJ5);
                resultIntent.putExtra("INTENT_MESSAGE_bz6raa13a3", extraFlagK5);
                resultIntent.putExtra("INTENT_MESSAGE_owplflda", externalMode);
                resultIntent.putExtra("INTENT_MESSAGE_deplflex2", flagA);
                resultIntent.putExtra("INTENT_MESSAGE_deplflex1", flagB);
                resultIntent.putExtra("INTENT_MESSAGE_deplflex3", flagC);
                resultIntent.putExtra("INTENT_MESSAGE_lqcvrkayz114", modeFour);
                resultIntent.putExtra("INTENT_MESSAGE_lqcvrkayz115", modeFive);
                resultIntent.putExtra("INTENT_MESSAGE_lqcvrkayz116", modeSix);
                resultIntent.putExtra("INTENT_MESSAGE_lq29s4ccxxz1", modeSeven);
                resultIntent.putExtra("INTENT_MESSAGE_drawable_name", drawableName);
                // flagM3 zeroes countO before it is sent and before the series condition below
                // reads it. externalMode 1 alone then does not send the series.
                if (flagM3 == 1) {
                    countO = 0;
                }
                resultIntent.putExtra("INTENT_MESSAGE_zdo6rrtt2", countO);
                resultIntent.putExtra("ntlj2qp2fk5ae", 0);
                // Blank headers are replaced by default strings and written back into the fields,
                // so the defaults persist into later calls. The second header's default depends on
                // activeMode; any other mode value leaves it blank.
                if (firstHeader.trim().isEmpty()) {
                    firstHeader = getString(R.string.gc_134_xxxx);
                }
                if (firstHeader2.trim().isEmpty()) {
                    if (activeMode == 0) {
                        firstHeader2 = getString(R.string.deo_10_xxxx);
                    } else if (activeMode == 1) {
                        firstHeader2 = getString(R.string.deo_11a_xxxx);
                    }
                }
                if (noteC.trim().isEmpty()) {
                    noteC = getString(R.string.deo_12_xxxx);
                }
                resultIntent.putExtra("INTENT_MESSAGE_grstca", firstHeader);
                resultIntent.putExtra("INTENT_MESSAGE_ystla", firstHeader2);
                resultIntent.putExtra("INTENT_MESSAGE_xstla", noteC);
                // This is the same condition reset() uses to copy the headers into the active*
                // strings. Keep the two in step, or stale strings get sent.
                if (flagA == 1 || flagB == 1 || flagC == 1 || modeFour == 1 || modeFive == 1 || modeSix == 1 || modeSeven == 1 || (externalMode == 1 && countO == 1)) {
                    resultIntent.putExtra("INTENT_MESSAGE_slau5kk", activeSep1);
                    resultIntent.putExtra("INTENT_MESSAGE_slau6kk", activeSep2);
                    resultIntent.putExtra("INTENT_MESSAGE_slau7kk", activeSep3);
                    resultIntent.putExtra("INTENT_MESSAGE_slau40kk", seriesCount);
                    // Series are cumulative: seriesCount n sends series 1 through n, so 3 sends
                    // series 1, 2 and 3. Any count outside 1–5 sends no series at all. The key
                    // suffixes don't follow series order, so copy each block's keys exactly as
                    // written.
                    if (seriesCount == 1 || seriesCount == 2 || seriesCount == 3 || seriesCount == 4 || seriesCount == 5) {
                        resultIntent.putExtra("INTENT_MESSAGE_s1shg2as", activeName1);
                        resultIntent.putExtra("INTENT_MESSAGE_s2shg4as", activeCount1);
                        resultIntent.putExtra("INTENT_MESSAGE_s3shg2as", activeXs1);
                        resultIntent.putExtra("INTENT_MESSAGE_s4shg2as", activeYs1);
                    }
                    if (seriesCount == 2 || seriesCount == 3 || seriesCount == 4 || seriesCount == 5) {
                        resultIntent.putExtra("INTENT_MESSAGE_s1shg3as", activeName2);
                        resultIntent.putExtra("INTENT_MESSAGE_s2shg3as", activeCount2);
                        resultIntent.putExtra("INTENT_MESSAGE_s3shg3as", activeXs2);
                        resultIntent.putExtra("INTENT_MESSAGE_s4shg3as", activeYs2);
                    }
                    if (seriesCount == 3 || seriesCount == 4 || seriesCount == 5) {
                        resultIntent.putExtra("INTENT_MESSAGE_s1shg4as", activeName3);
                        resultIntent.putExtra("INTENT_MESSAGE_s2shg2as", activeCount3);
                        resultIntent.putExtra("INTENT_MESSAGE_s3shg4as", activeXs3);
                        resultIntent.putExtra("INTENT_MESSAGE_s4shg4as", activeYs3);
                    }
                    if (seriesCount == 4 || seriesCount == 5) {
                        resultIntent.putExtra("INTENT_MESSAGE_s1shg1as", activeName4);
                        resultIntent.putExtra("INTENT_MESSAGE_s2shg1as", activeCount4);
                        resultIntent.putExtra("INTENT_MESSAGE_s3shg1as", activeXs4);
                        resultIntent.putExtra("INTENT_MESSAGE_s4shg1as", activeYs4);
                    }
                    if (seriesCount == 5) {
                        resultIntent.putExtra("INTENT_MESSAGE_s1shg6as", activeName5);
                        resultIntent.putExtra("INTENT_MESSAGE_s2shg6as", activeCount5);
                        resultIntent.putExtra("INTENT_MESSAGE_s3shg6as", activeXs5);
                        resultIntent.putExtra("INTENT_MESSAGE_s4shg6as", activeYs5);
                    }
                }
                // The delayed start happens only if all four toasts exist. They are cancelled now
                // and again inside the runnable, right before the activity starts 100 ms later.
                if (errorToast != null && infoToast != null && infoToastB != null && warningToast != null) {
                    // Dismiss pending toasts before switching screens
                    errorToast.cancel();
                    infoToast.cancel();
                    infoToastB.cancel();
                    warningToast.cancel();
                    // A Handler built without a Looper binds to the calling thread's looper, so
                    // this must run on the UI thread.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            errorToast.cancel();
                            infoToast.cancel();
                            infoToastB.cancel();
                            warningToast.cancel();
                            startActivity(resultIntent);
                        }
                    }, 100);
                } else {
                    startActivity(resultIntent);
                }
            } catch (NumberFormatException e) {

            }
        }
    }

    // Validates the entered file name and loads the file in the selected mode
    void readFileInput() {
        // The directory is used only in the warning shown when no file was chosen.
        File directory = Environment.getExternalStorageDirectory();
        // checkStorageAccess is called first because fileChosen is read right after it.
        checkStorageAccess();
        if (fileChosen == 1) {
            showMessages = 1;
            inputFileName = String.valueOf(fileNameField.getText());
            // The extension is the text after the last dot. A name with no dot is checked whole,
            // so "csv" alone passes and "data" fails.
            String[] fileNameParts = inputFileName.split("\\.");
            String fileExtension = fileNameParts[fileNameParts.length - 1];
            // The match is case-insensitive and covers the whole extension. For example,
            // "run1.CSV" passes and "run1.csv.bak" fails.
            if (fileExtension != null && fileExtension.matches("(?i)dat|csv|tsv|txt")) {
                fileValid = 1;
                // defaultText keeps the entered name only in externalMode 1 with all seven flags
                // at 0.
                if (externalMode == 1 && flagA == 0 && flagB == 0 && flagC == 0 && modeFour == 0 && modeFive == 0 && modeSix == 0 && modeSeven == 0) {
                    defaultText = inputFileName;
                }
                // countJ, countK and countL are tested in this order, so the first one equal to 1
                // picks the loader. hasRowsFlag is 1 only on the countL path. In the countK and
                // countL paths, an activeMode other than 0 or 1 loads nothing.
                if (countJ == 1) {
                    hasRowsFlag = 0;
                    loadRawData();
                } else if (countK == 1) {
                    hasRowsFlag = 0;
                    if (activeMode == 0) {
                        loadData();
                    } else if (activeMode == 1) {
                        loadPlotData();
                    }
                } else if (countL == 1) {
                    hasRowsFlag = 1;
                    if (activeMode == 0) {
                        loadAndParseData();
                    } else if (activeMode == 1) {
                        loadTable();
                    }
                }
                // After loading, a cghrValue of 1 keeps the name as confirmed and shows axisText.
                // Any other value hides the results and both action buttons.
                if (cghrValue == 1) {
                    confirmedFileName = inputFileName;
                    if (countL == 1) {
                        // Column selection is offered only when stateD2 is 0 and colorIndex is at
                        // least 2. The file-name field is then locked.
                        if (stateD2 == 0 && colorIndex >= 2) {
                            fileNameField.setEnabled(false);
                            actionButton2.setVisibility(View.GONE);
                            submitButton.setVisibility(View.GONE);
                            updateColumnRadios();
                            actionButton.setVisibility(View.GONE);
                            actionButton22.setVisibility(View.GONE);
                        }
                    } else if (countJ == 1 || countK == 1) {
                        if (stateD2 == 0) {
                            axisText.setVisibility(View.VISIBLE);
                            // On a parse failure the action buttons stay hidden, so the loaded
                            // data cannot be sent on.
                            if (parseFailed == 0) {
                                descriptionText.setVisibility(View.GONE);
                                modeSpinner.setVisibility(View.GONE);
                                actionButton.setVisibility(View.VISIBLE);
                                actionButton22.setVisibility(View.VISIBLE);
                            } else if (parseFailed == 1) {
                                actionButton.setVisibility(View.GONE);
                                actionButton22.setVisibility(View.GONE);
                            }
                        } else if (stateD2 == 1) {
                            actionButton.setVisibility(View.GONE);
                            actionButton22.setVisibility(View.GONE);
                        }
                    }
                    // axisText is shown here whichever branch ran above, including when stateD2 is
                    // 1.
                    axisText.setVisibility(View.VISIBLE);
                    collapseLinkText.setVisibility(View.GONE);
                    contentView.setVisibility(View.GONE);
                    footerText.setVisibility(View.VISIBLE);
                    hideInfoText.setVisibility(View.GONE);
                    detailText.setVisibility(View.GONE);
                } else {
                    axisText.setVisibility(View.GONE);
                    collapseLinkText.setVisibility(View.GONE);
                    contentView.setVisibility(View.GONE);
                    footerText.setVisibility(View.VISIBLE);
                    hideInfoText.setVisibility(View.GONE);
                    detailText.setVisibility(View.GONE);
                    actionButton.setVisibility(View.GONE);
                    actionButton22.setVisibility(View.GONE);
                }
            } else {
                fileValid = 0;
                hintText.setVisibility(View.GONE);
                // A non-blank name with the wrong extension gets one message. A blank or
                // whitespace-only name gets the other.
                if (inputFileName != "" && !inputFileName.matches("\\s*")) {
                    errorToast.setText(getString(R.string.t_deo_1_xxxx));
                    errorToast.show();
                } else {
                    errorToast.setText(getString(R.string.t_deo_1a_xxxx));
                    errorToast.show();
                }
            }
        } else {
            // When no file was chosen, the warning naming the storage directory is posted after
            // 200 ms.
            hintText.setVisibility(View.GONE);
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    warningToast.setText(getString(R.string.t_deo_2_xxxx) + directory.getAbsolutePath() + getString(R.string.t_deo_3_xxxx));
                    warningToast.show();
                }
            }, 200);
        }
    }

    /**
     * Shows the column-choice layout sized by colorIndex; it acts only when the package name
     * matches this app's package. For colorIndex n in 2–10 it shows choiceButton0 to
     * choiceButton(n-1), the two columnOne radios, and columnTwoRadioB up to the column(n-1)
     * radio. For example, 4 shows choiceButton0–3 plus the columnOne, columnTwo and columnThree
     * radios. Outside 2–10 the layout is shown but no radio visibility changes.
     */
    void updateColumnRadios() {
        if (!packageName.matches("com.zenmevan.two_d_drag_drop_testing") && packageName.matches("com.zenmevan.abhimonlabplotnfit")) {
            stateZ = 1;
            columnsShown = 0;
            contentLayout.setVisibility(View.VISIBLE);
            // The blocks run in ascending order and each one hides every pair above its own level,
            // so the last matching block decides what stays visible. Reordering them would show
            // too many or too few radios.
            if (colorIndex == 2 || colorIndex == 3 || colorIndex == 4 || colorIndex == 5 || colorIndex == 6 || colorIndex == 7 || colorIndex == 8 || colorIndex == 9 || colorIndex == 10) {
                choiceButton0.setVisibility(View.VISIBLE);
                choiceButton1.setVisibility(View.VISIBLE);
                columnOneRadioC.setVisibility(View.VISIBLE);
                columnOneRadioD.setVisibility(View.VISIBLE);
                choiceButton2.setVisibility(View.GONE);
                columnTwoRadioB.setVisibility(View.GONE);
                choiceButton3.setVisibility(View.GONE);
                columnThreeRadioB.setVisibility(View.GONE);
                choiceButton4.setVisibility(View.GONE);
                columnFourRadioB.setVisibility(View.GONE);
                choiceButton5.setVisibility(View.GONE);
                columnFiveRadioB.setVisibility(View.GONE);
                choiceButton6.setVisibility(View.GONE);
                columnSixRadioB.setVisibility(View.GONE);
                choiceButton7.setVisibility(View.GONE);
                columnSevenRadioB.setVisibility(View.GONE);
                choiceButton8.setVisibility(View.GONE);
                columnEightRadioB.setVisibility(View.GONE);
                choiceButton9.setVisibility(View.GONE);
                columnNineRadioB.setVisibility(View.GONE);
            }
            if (colorIndex == 3 || colorIndex == 4 || colorIndex == 5 || colorIndex == 6 || colorIndex == 7 || colorIndex == 8 || colorIndex == 9 || colorIndex == 10) {
                choiceButton2.setVisibility(View.VISIBLE);
                columnTwoRadioB.setVisibility(View.VISIBLE);
                choiceButton3.setVisibility(View.GONE);
                columnThreeRadioB.setVisibility(View.GONE);
                choiceButton4.setVisibility(View.GONE);
                columnFourRadioB.setVisibility(View.GONE);
                choiceButton5.setVisibility(View.GONE);
                columnFiveRadioB.setVisibility(View.GONE);
                choiceButton6.setVisibility(View.GONE);
                columnSixRadioB.setVisibility(View.GONE);
                choiceButton7.setVisibility(View.GONE);
                columnSevenRadioB.setVisibility(View.GONE);
                choiceButton8.setVisibility(View.GONE);
                columnEightRadioB.setVisibility(View.GONE);
                choiceButton9.setVisibility(View.GONE);
                columnNineRadioB.setVisibility(View.GONE);
            }
            if (colorIndex == 4 || colorIndex == 5 || colorIndex == 6 || colorIndex == 7 || colorIndex == 8 || colorIndex == 9 || colorIndex == 10) {
                choiceButton3.setVisibility(View.VISIBLE);
                columnThreeRadioB.setVisibility(View.VISIBLE);
                choiceButton4.setVisibility(View.GONE);
                columnFourRadioB.setVisibility(View.GONE);
                choiceButton5.setVisibility(View.GONE);
                columnFiveRadioB.setVisibility(View.GONE);
                choiceButton6.setVisibility(View.GONE);
                columnSixRadioB.setVisibility(View.GONE);
                choiceButton7.setVisibility(View.GONE);
                columnSevenRadioB.setVisibility(View.GONE);
                choiceButton8.setVisibility(View.GONE);
                columnEightRadioB.setVisibility(View.GONE);
                choiceButton9.setVisibility(View.GONE);
                columnNineRadioB.setVisibility(View.GONE);
            }
            if (colorIndex == 5 || colorIndex == 6 || colorIndex == 7 || colorIndex == 8 || colorIndex == 9 || colorIndex == 10) {
                choiceButton4.setVisibility(View.VISIBLE);
                columnFourRadioB.setVisibility(View.VISIBLE);
                choiceButton5.setVisibility(View.GONE);
                columnFiveRadioB.setVisibility(View.GONE);
                choiceButton6.setVisibility(View.GONE);
                columnSixRadioB.setVisibility(View.GONE);
                choiceButton7.setVisibility(View.GONE);
                columnSevenRadioB.setVisibility(View.GONE);
                choiceButton8.setVisibility(View.GONE);
                columnEightRadioB.setVisibility(View.GONE);
                choiceButton9.setVisibility(View.GONE);
                columnNineRadioB.setVisibility(View.GONE);
            }
            if (colorIndex == 6 || colorIndex == 7 || colorIndex == 8 || colorIndex == 9 || colorIndex == 10) {
                choiceButton5.setVisibility(View.VISIBLE);
                columnFiveRadioB.setVisibility(View.VISIBLE);
                choiceButton6.setVisibility(View.GONE);
                columnSixRadioB.setVisibility(View.GONE);
                choiceButton7.setVisibility(View.GONE);
                columnSevenRadioB.setVisibility(View.GONE);
                choiceButton8.setVisibility(View.GONE);
                columnEightRadioB.setVisibility(View.GONE);
                choiceButton9.setVisibility(View.GONE);
                columnNineRadioB.setVisibility(View.GONE);
            }
            if (colorIndex == 7 || colorIndex == 8 || colorIndex == 9 || colorIndex == 10) {
                choiceButton6.setVisibility(View.VISIBLE);
                columnSixRadioB.setVisibility(View.VISIBLE);
                choiceButton7.setVisibility(View.GONE);
                columnSevenRadioB.setVisibility(View.GONE);
                choiceButton8.setVisibility(View.GONE);
                columnEightRadioB.setVisibility(View.GONE);
                choiceButton9.setVisibility(View.GONE);
                columnNineRadioB.setVisibility(View.GONE);
            }
            if (colorIndex == 8 || colorIndex == 9 || colorIndex == 10) {
                choiceButton7.setVisibility(View.VISIBLE);
                columnSevenRadioB.setVisibility(View.VISIBLE);
                choiceButton8.setVisibility(View.GONE);
                columnEightRadioB.setVisibility(View.GONE);
                choiceButton9.setVisibility(View.GONE);
                columnNineRadioB.setVisibility(View.GONE);
            }
            if (colorIndex == 9 || colorIndex == 10) {
                choiceButton8.setVisibility(View.VISIBLE);
                columnEightRadioB.setVisibility(View.VISIBLE);
                choiceButton9.setVisibility(View.GONE);
                columnNineRadioB.setVisibility(View.GONE);
            }
            if (colorIndex == 10) {
                choiceButton9.setVisibility(View.VISIBLE);
                columnNineRadioB.setVisibility(View.VISIBLE);
            }
        }
    }

}
