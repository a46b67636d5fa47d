package com.zenmevan.abhimonlabplotnfit;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

/**
 * Activity with two radio groups and a file-name field. Most of its state lives in int fields used
 * as 0/1 flags, and all of it is written to the bundle in onSaveInstanceState.
 */
public class GRTe7u extends Activity {

    int flagA ; int flagB ; int flagC ;
    LinearLayout formLayout;

    RadioButton columnOneRadioC, columnOneRadioD,
            columnTwoRadioB, columnThreeRadioB, columnFourRadioB, columnFiveRadioB, columnSixRadioB, columnSevenRadioB, columnEightRadioB, columnNineRadioB;

    RadioButton choiceButton0, choiceButton1, choiceButton2, choiceButton3, choiceButton4, choiceButton5, choiceButton6, choiceButton7, choiceButton8, choiceButton9;

    Button actionButton22;

    String defaultText, secondaryText, confirmedFileName, packageName;
    int datasetCount, checkboxState;
    TextView hintText;

    EditText fileNameField;

    float buttonTextSize, labelTextSize;

    double[] column3Numbers;

    int[] choiceIndices, intArrayTwo;

    int seriesCount, colorIndex, optionIndex,
            externalMode, count1, fieldIndex, groupBChecked2, groupBChecked3,
            groupBChecked4, groupBChecked5, groupBChecked6, groupBChecked7, groupBChecked8, groupBChecked9, groupBChecked10,
            firstGroupFlagA, firstGroupFlagB, firstGroupFlagC, firstGroupFlagD, firstGroupFlagE, alphaIndex, betaIndex, firstGroupFlagH,
            deltaIndex, epsilonIndex;

    AlertDialog confirmDialog;

    String firstHeader=" ", firstHeader2 =" ", noteC=" ";
    /**
     * daiy2 and daiy7 start at 1, and every other counter here starts at 0.
     */
    int daixis=0,daixs=0,daixss=0, codezcount=0,deixs=0,deixss=0,deixsss=0,daiy2=1, daiy7=1, falseVariable3=0
            ,falseVariable5=0, checkFlag=0,flagB2=0,flagF2=0,fileValid=0, cghrValue=0;

    /**
     * These four values gate the delayed focus move after file access is granted. stateClicked
     * must stay 0 and the others must be 1, with parseFailed also 0 for the first branch.
     */
    int parseFailed=0, stateD2=0, stateClicked=0, fileChosen=0;

    String directoryPath =" ";

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {

        // Uses a regular expression, so each dot matches any character. When the package name does
        // not match, the whole result is ignored and the super call is skipped too.
        if (packageName.matches("com.zenmevan.abhimonlabplotnfit")) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);

            // Request code 1 comes from asking for file access before reading the typed path. Code
            // 2 comes from asking before opening GUTe7u. Any other code falls through and is
            // ignored.
            switch (requestCode) {
                case 1: {
                    // Only the first result is read. An empty grantResults array would throw here.
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        hintText.setVisibility(View.VISIBLE);
                        Handler handler = new Handler();
                        // The file is read 200 ms later rather than inline, so the hint text made
                        // visible above has a chance to be drawn first.
                        handler.postDelayed(new Runnable() {
                            public void run() {
                                readFileInput();
                            }
                        }, 200);

                        final View view000 = GRTe7u.this.getCurrentFocus();
                        if (view000 != null) {
                            view000.clearFocus();
                        }
                        // This runs 1500 ms later so the flags set during the file read can be
                        // checked afterwards.
                        Handler handler2 = new Handler();
                        handler2.postDelayed(new Runnable() {
                            public void run() {
                                // The first branch wins when both deixss and deixsss are 1. Only
                                // the first branch also requires parseFailed to be 0.
                                if (deixss == 1 && fileChosen == 1 && cghrValue == 1 && fileValid == 1 && stateClicked == 0 && parseFailed == 0) {

                                    View view9 = GRTe7u.this.getCurrentFocus();
                                    if (view9 != null) {
                                        view9.clearFocus();
                                    }

                                    // Asking the parent to take this child as focus brings the
                                    // button into view. Focus is cleared first so the previously
                                    // focused view no longer holds focus.
                                    actionButton22.getParent()
                                            .requestChildFocus(actionButton22, actionButton22);
                                }
                                else if (deixsss == 1 && fileChosen == 1 && cghrValue == 1 && fileValid == 1 && stateClicked == 0) {

                                    View view9 = GRTe7u.this.getCurrentFocus();
                                    if (view9 != null) {
                                        view9.clearFocus();
                                    }

                                    formLayout.getParent()
                                            .requestChildFocus(formLayout, formLayout);
                                }
                            }
                        }, 1500);

                    } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {

                        // The path typed by the user is put into the denial message.
                        String filePathEntered = String.valueOf(fileNameField.getText());

                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setMessage(getString(R.string.d_deo_2_xxxx, filePathEntered)).setTitle(getString(R.string.d_deo_1_xxxx));

                        builder.setPositiveButton(getString(R.string.d_deo_4_xxxx), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                confirmDialog.dismiss();
                            }
                        });

                        confirmDialog = builder.create();
                        // The button is styled in onShow because getButton returns null until the
                        // dialog has been shown.
                        confirmDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                            @Override
                            public void onShow(DialogInterface dialog) {
                                Button mButton = ((AlertDialog) dialog)
                                        .getButton(AlertDialog.BUTTON_POSITIVE);
                                mButton.setTypeface(Typeface.create("SANS", Typeface.BOLD));
                                mButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);
                            }
                        });
                        confirmDialog.show();
                        // The message view can only be looked up after show(), so this must stay
                        // below confirmDialog.show().
                        TextView notice = (TextView) confirmDialog.findViewById(android.R.id.message);
                        notice.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);
                        notice.setTypeface(Typeface.create("SANS", Typeface.NORMAL));

                        // The notice closes by itself after 10 s. The isShowing check skips the
                        // dismiss when the user has already closed it.
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            public void run() {
                                if(confirmDialog.isShowing()){confirmDialog.dismiss();}
                            }
                        }, 10000);
                    }

                    return;
                }

                case 2: {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                        // The result of GUTe7u comes back through onActivityResult with request
                        // code 1. That code is separate from the permission request codes above.
                        Intent intent = new Intent(GRTe7u.this, GUTe7u.class);
                        startActivityForResult(intent, 1);

                    } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {

                        //Permission denied, display a notice

                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        // Unlike case 1, this message takes no path argument.
                        builder.setMessage(getString(R.string.d_deo_3_xxxx)).setTitle(getString(R.string.d_deo_1_xxxx));

                        builder.setPositiveButton(getString(R.string.d_deo_4_xxxx), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                confirmDialog.dismiss();
                            }
                        });

                        confirmDialog = builder.create();
                        confirmDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                            @Override
                            public void onShow(DialogInterface dialog) {
                                Button mButton = ((AlertDialog) dialog)
                                        .getButton(AlertDialog.BUTTON_POSITIVE);
                                mButton.setTypeface(Typeface.create("SANS", Typeface.BOLD));
                                mButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);
                            }
                        });
                        confirmDialog.show();
                        TextView notice = (TextView) confirmDialog.findViewById(android.R.id.message);
                        notice.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);
                        notice.setTypeface(Typeface.create("SANS", Typeface.NORMAL));

                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            public void run() {
                                if(confirmDialog.isShowing()){confirmDialog.dismiss();}
                            }
                        }, 10000);
                    }

                    return;
                }
            }
        }
        else {return;}
    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {

        //SAVE VARIABLES AND OTHERS TO BUNDLE----------------------------------------------------------------------------------------------------------------------------

        super.onSaveInstanceState(savedInstanceState);

        // These keys are the only link to each value once the activity is recreated. Renaming a
        // key here drops that value.
        savedInstanceState.putString("grstca", firstHeader);
        savedInstanceState.putString("ystla", firstHeader2);
        savedInstanceState.putString("xstla", noteC);

        savedInstanceState.putInt("SAVED_onpxsc4", count1);
        savedInstanceState.putInt("SAVED_owplflda", externalMode);

        savedInstanceState.putInt("SAVED_deplflex2", flagA);
        savedInstanceState.putInt("SAVED_deplflex1", flagB);
        savedInstanceState.putInt("SAVED_deplflex3", flagC);

        savedInstanceState.putInt("SAVED_lqcvrkayz114", daixis);
        savedInstanceState.putInt("SAVED_lqcvrkayz115", daixs);
        savedInstanceState.putInt("SAVED_lqcvrkayz116", daixss);

        savedInstanceState.putInt("SAVED_lq29s4ccxxz1", codezcount);
        savedInstanceState.putInt("SAVED_tlifd", deixs);
        savedInstanceState.putInt("SAVED_tlifd33", deixss);
        savedInstanceState.putInt("SAVED_tlifd66", deixsss);

        savedInstanceState.putInt("SAVED_oeflda", daiy2);
        savedInstanceState.putInt("SAVED_zdo6rrtt1", daiy7);
        savedInstanceState.putInt("SAVED_zdo6rrtt2", falseVariable3);

        savedInstanceState.putInt("SAVED_nkg21mk5a", seriesCount);
        savedInstanceState.putInt("SAVED_uop3as", falseVariable5);
        savedInstanceState.putInt("SAVED_cghr4jj", cghrValue);
        savedInstanceState.putInt("SAVED_kbc231wlod7", parseFailed);
        savedInstanceState.putInt("SAVED_lq29s4ccxxz11", fileValid);

        savedInstanceState.putString("SAVED_uop2as", secondaryText);
        savedInstanceState.putString("SAVED_nkxc144mk5a", directoryPath);

        // The field text is copied right before saving, so the bundle holds what is typed now, not
        // an older copy of defaultText.
        defaultText = String.valueOf(fileNameField.getText());
        savedInstanceState.putString("SAVED_uop5as", defaultText);
        savedInstanceState.putString("SAVED_uop1as", confirmedFileName);
        savedInstanceState.putInt("SAVED_sla1kk", colorIndex);
        savedInstanceState.putInt("SAVED_uop6as", stateD2);

        // recordChoices only ever sets flags to 1 and never back to 0. The reset must run first,
        // or choices from an earlier save would stay set beside the current one.
        clearRadioFlags();

        recordChoices();

        savedInstanceState.putInt("SAVED_crta4yz",firstGroupFlagA);
        savedInstanceState.putInt("SAVED_crta5yz",firstGroupFlagB);
        savedInstanceState.putInt("SAVED_crta6yz",firstGroupFlagC);

        savedInstanceState.putInt("SAVED_crta9yz",firstGroupFlagD);

        savedInstanceState.putInt("SAVED_crta7yz",firstGroupFlagE);
        savedInstanceState.putInt("SAVED_crta8yz",alphaIndex);

        savedInstanceState.putInt("SAVED_crta10yz",betaIndex);
        savedInstanceState.putInt("SAVED_crta11yz",firstGroupFlagH);
        savedInstanceState.putInt("SAVED_crta12yz",deltaIndex);

        savedInstanceState.putInt("SAVED_crta0yz",epsilonIndex);
        savedInstanceState.putInt("SAVED_crta02yz",fieldIndex);
        savedInstanceState.putInt("SAVED_crta03yz",groupBChecked2);
        savedInstanceState.putInt("SAVED_crta04yz",groupBChecked3);
        savedInstanceState.putInt("SAVED_crta05yz",groupBChecked4);
        savedInstanceState.putInt("SAVED_crta06yz",groupBChecked5);

        savedInstanceState.putInt("SAVED_crta07yz",groupBChecked6);

        savedInstanceState.putInt("SAVED_crta08yz",groupBChecked7);
        savedInstanceState.putInt("SAVED_crta09yz",groupBChecked8);

        savedInstanceState.putInt("SAVED_crta010yz",groupBChecked9);
        savedInstanceState.putInt("SAVED_cghr03uu",groupBChecked10);

        savedInstanceState.putInt("SAVED_crta3yz", checkFlag);

        savedInstanceState.putInt("SAVED_cbhr5jj", datasetCount);
        // Either array may be written as null if it was never assigned.
        savedInstanceState.putIntArray("SAVED_cghr1jj", choiceIndices);
        savedInstanceState.putIntArray("SAVED_cghr2jj", intArrayTwo);

        savedInstanceState.putInt("SAVED_skshg6as4", stateClicked);
        savedInstanceState.putInt("SAVED_skshg6as2", flagB2);
        savedInstanceState.putInt("SAVED_skshg6as3", fileChosen);
        savedInstanceState.putInt("SAVED_skshg6as5", checkboxState);
        savedInstanceState.putInt("SAVED_skshg6as6", flagF2);
    }

    /**
     * Turns the checked button of each radio group into a 1 in the matching int field. Each group
     * goes through an else-if chain, so at most one field per group is set, and the first checked
     * button in the order below wins. If no button is checked, nothing changes.
     */
    void recordChoices()
    {
        // For this package name the buttons are not read at all, and the flags keep their previous
        // values.
        if(packageName.matches("com.zenmevan.two_d_drag_drop_testing")){return;}
        else if(packageName.matches("com.zenmevan.abhimonlabplotnfit")){
            if (choiceButton0.isChecked()) {
                firstGroupFlagA = 1;
            } else if (choiceButton1.isChecked()) {
                firstGroupFlagB = 1;
            } else if (choiceButton2.isChecked()) {
                firstGroupFlagC = 1;
            } else if (choiceButton3.isChecked()) {
                firstGroupFlagD = 1;
            } else if (choiceButton4.isChecked()) {
                firstGroupFlagE = 1;
            } else if (choiceButton5.isChecked()) {
                alphaIndex = 1;
            } else if (choiceButton6.isChecked()) {
                betaIndex = 1;
            } else if (choiceButton7.isChecked()) {
                firstGroupFlagH = 1;
            } else if (choiceButton8.isChecked()) {
                deltaIndex = 1;
            } else if (choiceButton9.isChecked()) {
                epsilonIndex = 1;
            }

            // This second group is checked independently of the first, so one flag from each group
            // can be set in the same call.
            if (columnOneRadioC.isChecked()) {
                fieldIndex = 1;
            } else if (columnOneRadioD.isChecked()) {
                groupBChecked2 = 1;
            } else if (columnTwoRadioB.isChecked()) {
                groupBChecked3 = 1;
            } else if (columnThreeRadioB.isChecked()) {
                groupBChecked4 = 1;
            } else if (columnFourRadioB.isChecked()) {
                groupBChecked5 = 1;
            } else if (columnFiveRadioB.isChecked()) {
                groupBChecked6 = 1;
            } else if (columnSixRadioB.isChecked()) {
                groupBChecked7 = 1;
            } else if (columnSevenRadioB.isChecked()) {
                groupBChecked8 = 1;
            } else if (columnEightRadioB.isChecked()) {
                groupBChecked9 = 1;
            } else if (columnNineRadioB.isChecked()) {
                groupBChecked10 = 1;
            }
        }
    }

}
