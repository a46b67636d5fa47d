package com.zenmevan.abhimonlabplotnfit;
import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.ViewParent;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PlotFitActivity2 extends Activity {
    String packageName;

    double[] column1Numbers;

    TextView labelView;
    Toast warningToast;

    int flagA, flagB, flagC;

    int externalMode;

    int count1;

    int modeFour = 0, modeFive = 0, modeSix = 0, modeSeven = 0;

    // for date data
    int dateColumnIndex = 0; // 0 for the first date-like column, 1 for second, etc
    /**
     * Filled by initDateFormats with one parser per entry of dateFormatPatterns, in the same
     * order. It is left unchanged when the package is not the main one.
     */
    List<SimpleDateFormat> dateFormats;
    String[] dateFormatPatterns;

    TextView contentView, betaText, axisText, collapseLinkText;

    String pendingResult;

    RadioButton columnOneRadioC, columnOneRadioD, columnTwoRadioB, columnThreeRadioB, columnFourRadioB, columnFiveRadioB, columnSixRadioB, columnSevenRadioB, columnEightRadioB, columnNineRadioB, choiceButton0, choiceButton1, choiceButton2, choiceButton3, choiceButton4, choiceButton5, choiceButton6, choiceButton7, choiceButton8, choiceButton9;

    // for trying to coerce a column to a series of dates
    public void initDateFormats() {
        // String.matches takes a regular expression that must match the whole package name, so
        // each dot here matches any single character.
        if (packageName.matches("com.zenmevan.two_d_drag_drop_testing")) {//2d drag/drop
        } else if (packageName.matches("com.zenmevan.abhimonlabplotnfit")) {//Main Plot n Fit
            dateFormats = new ArrayList<>();
            // dateFormatPatterns must be set before this runs. An empty array gives an empty list,
            // so no column can be read as dates.
            for (int i = 0; i < dateFormatPatterns.length; ++i) {
                // Parsing follows the device's default locale, so month and day names are read in
                // the user's language.
                dateFormats.add(new SimpleDateFormat(dateFormatPatterns[i], Locale.getDefault()));
            }
        }
    }

    /**
     * Hides the result views and opens FilePickerActivity with request code 1. The picked file
     * comes back through onActivityResult.
     */
    public void getfile(View v) {
        if (packageName.matches("com.zenmevan.abhimonlabplotnfit")) {//Main Plot n fit
            // hide these views before the file picker is started
            axisText.setVisibility(View.GONE);
            collapseLinkText.setVisibility(View.GONE);
            contentView.setVisibility(View.GONE);
            if (packageName.matches("com.zenmevan.two_d_drag_drop_testing")) {//2d drag/drop
                if (
                        (flagA == 1 || flagB == 1 || flagC == 1 || modeFour == 1 || modeFive == 1 || modeSix == 1 || modeSeven == 1)
                        && (externalMode == 0)) {
                    Intent intent;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
                            } else {
                                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
                            }
                            return;
                        } else {
                            intent = new Intent(PlotFitActivity2.this, FilePickerActivity.class);
                        }
                    } else {
                        intent = new Intent(PlotFitActivity2.this, FilePickerActivity.class);
                    }
                    startActivityForResult(intent, 1);
                } else if ((externalMode == 1)) {
                    warningToast.setText(getString(R.string.t_deo_2ddp_buy_lpnf_prompt_1_xxxx));
                    warningToast.show();
                }
            } else if (packageName.matches("com.zenmevan.abhimonlabplotnfit")) {//Main Plot n Fit
                Intent intent;

                // Before API 23, storage permission is granted at install, so the picker starts
                // without a runtime check.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Without the permission, the request is sent with code 2 and the method
                    // returns. The picker is not opened here after a grant, so the user has to tap
                    // again.
                    if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
                        } else {
                            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
                        }
                        return;
                    } else {
                        intent = new Intent(PlotFitActivity2.this, FilePickerActivity.class);
                    }
                } else {
                    intent = new Intent(PlotFitActivity2.this, FilePickerActivity.class);
                }
                startActivityForResult(intent, 1);
            }
        }
    }
    /**
     * Resets the radio buttons for a new date-column question. Every choice is disabled, every
     * column option is enabled with only columnOneRadioC checked, and then the entry for
     * dateColumnIndex is switched on.
     */
    void showQuestion() {
        if (packageName.matches("com.zenmevan.two_d_drag_drop_testing")) {//2d drag/drop
        } else if (packageName.matches("com.zenmevan.abhimonlabplotnfit")) {//Main Plot n Fit
            // The Handler posts to the looper of the calling thread, so the delayed focus move
            // runs after this method has returned and the button changes above are in place.
            final Handler handler = new Handler();
            choiceButton0.setEnabled(false);
            choiceButton1.setEnabled(false);
            choiceButton2.setEnabled(false);
            choiceButton3.setEnabled(false);
            choiceButton4.setEnabled(false);
            choiceButton5.setEnabled(false);
            choiceButton6.setEnabled(false);
            choiceButton7.setEnabled(false);
            choiceButton8.setEnabled(false);
            choiceButton9.setEnabled(false);

            // The column options are re-enabled here because the branch below disables the one
            // paired with the date column on every call.
            columnOneRadioC.setEnabled(true);
            columnOneRadioD.setEnabled(true);
            columnTwoRadioB.setEnabled(true);
            columnThreeRadioB.setEnabled(true);
            columnFourRadioB.setEnabled(true);
            columnFiveRadioB.setEnabled(true);
            columnSixRadioB.setEnabled(true);
            columnSevenRadioB.setEnabled(true);
            columnEightRadioB.setEnabled(true);
            columnNineRadioB.setEnabled(true);

            columnOneRadioC.setChecked(true);
            columnOneRadioD.setChecked(false);
            columnTwoRadioB.setChecked(false);
            columnThreeRadioB.setChecked(false);
            columnFourRadioB.setChecked(false);
            columnFiveRadioB.setChecked(false);
            columnSixRadioB.setChecked(false);
            columnSevenRadioB.setChecked(false);
            columnEightRadioB.setChecked(false);
            columnNineRadioB.setChecked(false);

            // check the date column's choice, disable the matching column button and focus the choice
            if (dateColumnIndex == 0)
            {
                choiceButton0.setChecked(true);
                choiceButton0.setEnabled(true);
                // The text shows the 1-based column number, e.g. dateColumnIndex 2 gives 3.
                betaText.setText(getString(R.string.deo_47a_xxxx, (dateColumnIndex + 1)));
                // Only index 0 unchecks columnOneRadioC. For the other indexes it stays checked
                // from the reset above.
                columnOneRadioC.setChecked(false);
                columnOneRadioC.setEnabled(false);
                handler.postDelayed(new Runnable() {
                    public void run() {
                        // getCurrentFocus returns null when no view holds focus, hence the check.
                        // Any focused view is cleared before focus is handed to the choice button.
                        View cc = getCurrentFocus();
                        if(null!=cc) {
                            cc.clearFocus();
                        }
                        // requestChildFocus is called on the button's parent, which is the view
                        // that scrolls or moves focus to bring the child into view.
                        choiceButton0.getParent().requestChildFocus(choiceButton0, choiceButton0);
                    }
                }, 200);
            } else if (dateColumnIndex == 1) {
                choiceButton1.setChecked(true);
                choiceButton1.setEnabled(true);
                betaText.setText(getString(R.string.deo_47a_xxxx, (dateColumnIndex + 1)));
                // Index 1 disables columnOneRadioD. From index 2 on, columnTwoRadioB to
                // columnNineRadioB go with the choice of the same number.
                columnOneRadioD.setEnabled(false);
                handler.postDelayed(new Runnable() {
                    public void run() {
                        View cc = getCurrentFocus();
                        if(null!=cc) {
                            cc.clearFocus();
                        }
                        choiceButton1.getParent().requestChildFocus(choiceButton1, choiceButton1);
                    }
                }, 200);
            } else if (dateColumnIndex == 2)
            {
                choiceButton2.setChecked(true);
                choiceButton2.setEnabled(true);
                betaText.setText(getString(R.string.deo_47a_xxxx, (dateColumnIndex + 1)));
                columnTwoRadioB.setEnabled(false);
                handler.postDelayed(new Runnable() {
                    public void run() {
                        View cc = getCurrentFocus();
                        if(null!=cc) {
                            cc.clearFocus();
                        }
                        choiceButton2.getParent().requestChildFocus(choiceButton2, choiceButton2);
                    }
                }, 200);
            } else if (dateColumnIndex == 3)
            {
                choiceButton3.setChecked(true);
                choiceButton3.setEnabled(true);
                betaText.setText(getString(R.string.deo_47a_xxxx, (dateColumnIndex + 1)));
                columnThreeRadioB.setEnabled(false);
                handler.postDelayed(new Runnable() {
                    public void run() {
                        View cc = getCurrentFocus();
                        if(null!=cc) {
                            cc.clearFocus();
                        }
                        choiceButton3.getParent().requestChildFocus(choiceButton3, choiceButton3);
                    }
                }, 200);
            } else if (dateColumnIndex == 4)
            {
                choiceButton4.setChecked(true);
                choiceButton4.setEnabled(true);
                betaText.setText(getString(R.string.deo_47a_xxxx, (dateColumnIndex + 1)));
                columnFourRadioB.setEnabled(false);
                handler.postDelayed(new Runnable() {
                    public void run() {
                        View cc = getCurrentFocus();
                        if(null!=cc) {
                            cc.clearFocus();
                        }
                        choiceButton4.getParent().requestChildFocus(choiceButton4, choiceButton4);
                    }
                }, 200);
            } else if (dateColumnIndex == 5)
            {
                choiceButton5.setChecked(true);
                choiceButton5.setEnabled(true);
                betaText.setText(getString(R.string.deo_47a_xxxx, (dateColumnIndex + 1)));
                columnFiveRadioB.setEnabled(false);
                handler.postDelayed(new Runnable() {
                    public void run() {
                        View cc = getCurrentFocus();
                        if(null!=cc) {
                            cc.clearFocus();
                        }
                        choiceButton5.getParent().requestChildFocus(choiceButton5, choiceButton5);
                    }
                }, 200);
            } else if (dateColumnIndex == 6)
            {
                choiceButton6.setChecked(true);
                choiceButton6.setEnabled(true);
                betaText.setText(getString(R.string.deo_47a_xxxx, (dateColumnIndex + 1)));
                columnSixRadioB.setEnabled(false);
                handler.postDelayed(new Runnable() {
                    public void run() {
                        View cc = getCurrentFocus();
                        if(null!=cc) {
                            cc.clearFocus();
                        }
                        choiceButton6.getParent().requestChildFocus(choiceButton6, choiceButton6);
                    }
                }, 200);
            } else if (dateColumnIndex == 7)
            {
                choiceButton7.setChecked(true);
                choiceButton7.setEnabled(true);
                betaText.setText(getString(R.string.deo_47a_xxxx, (dateColumnIndex + 1)));
                columnSevenRadioB.setEnabled(false);
                handler.postDelayed(new Runnable() {
                    public void run() {
                        View cc = getCurrentFocus();
                        if(null!=cc) {
                            cc.clearFocus();
                        }
                        choiceButton7.getParent().requestChildFocus(choiceButton7, choiceButton7);
                    }
                }, 200);
            } else if (dateColumnIndex == 8)
            {
                choiceButton8.setChecked(true);
                choiceButton8.setEnabled(true);
                betaText.setText(getString(R.string.deo_47a_xxxx, (dateColumnIndex + 1)));
                columnEightRadioB.setEnabled(false);
                handler.postDelayed(new Runnable() {
                    public void run() {
                        View cc = getCurrentFocus();
                        if(null!=cc) {
                            cc.clearFocus();
                        }
                        choiceButton8.getParent().requestChildFocus(choiceButton8, choiceButton8);
                    }
                }, 200);
            } else if (dateColumnIndex == 9)
            {
                choiceButton9.setChecked(true);
                choiceButton9.setEnabled(true);
                betaText.setText(getString(R.string.deo_47a_xxxx, (dateColumnIndex + 1)));
                columnNineRadioB.setEnabled(false);
                handler.postDelayed(new Runnable() {
                    public void run() {
                        View cc = getCurrentFocus();
                        if(null!=cc) {
                            cc.clearFocus();
                        }
                        choiceButton9.getParent().requestChildFocus(choiceButton9, choiceButton9);
                    }
                }, 200);
            }
        }
    }
}
