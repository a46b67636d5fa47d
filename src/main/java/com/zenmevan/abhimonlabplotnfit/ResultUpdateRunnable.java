/*
 * Fills the result views after a calculate request, posted with a delay by CalculateClickListener
 * and working only through that listener's activity, outputView and detailView. beginResultUpdate
 * and endResultUpdate on the activity bracket all of the work. One of three outcomes is chosen. An
 * active mode conflict shows the empty-result texts and clears inputReady. Otherwise, if any of
 * the five columns is loaded, the first selected column's values go to outputView and each column
 * with its show and loaded flags set goes to detailView; with no column loaded a notice appears
 * and inputReady is cleared. Each number is formatted through adjustFormat and numberFormat, or as
 * a date when dateMode is 1.
 */
package com.zenmevan.abhimonlabplotnfit;

import android.annotation.SuppressLint;

import java.util.ArrayList;
import java.util.Date;

class ResultUpdateRunnable implements Runnable
{

    /**
     * Gives access to the activity state and to the outputView and detailView that this runnable
     * writes.
     */
    final CalculateClickListener listener;

    ResultUpdateRunnable(CalculateClickListener clickListener)
    {
        this.listener = clickListener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void run()
    {
        // Must stay paired with endResultUpdate at the end of run; a return added inside any
        // branch would skip that call.
        listener.activity.beginResultUpdate();

        // Any active mode conflict leaves the result empty and reports missing data
        if ((this.listener.activity.firstModeConflict1 == 1 && this.listener.activity.firstModeActive == 1)
                || (this.listener.activity.firstModeConflict2 == 1 && this.listener.activity.firstModeActive == 1)
                || (this.listener.activity.firstModeConflict3 == 1 && this.listener.activity.firstModeActive == 1)
                || (this.listener.activity.firstModeConflict4 == 1 && this.listener.activity.firstModeActive == 1)
                || (this.listener.activity.firstModeConflict5 == 1 && this.listener.activity.firstModeActive == 1)
                || (this.listener.activity.secondModeConflict1 == 1 && this.listener.activity.secondModeActive == 1)
                || (this.listener.activity.secondModeConflict2 == 1 && this.listener.activity.secondModeActive == 1)
                || (this.listener.activity.secondModeConflict3 == 1 && this.listener.activity.secondModeActive == 1)
                || (this.listener.activity.secondModeConflict4 == 1 && this.listener.activity.secondModeActive == 1)
                || (this.listener.activity.secondModeConflict5 == 1 && this.listener.activity.secondModeActive == 1)
                || (this.listener.activity.thirdModeConflict1 == 1 && this.listener.activity.thirdModeActive == 1)
                || (this.listener.activity.thirdModeConflict2 == 1 && this.listener.activity.thirdModeActive == 1)
                || (this.listener.activity.thirdModeConflict3 == 1 && this.listener.activity.thirdModeActive == 1)
                || (this.listener.activity.thirdModeConflict4 == 1 && this.listener.activity.thirdModeActive == 1)
                || (this.listener.activity.thirdModeConflict5 == 1 && this.listener.activity.thirdModeActive == 1))
        {
            // The fifteen checks are five conflict flags for each of three modes, and a conflict
            // counts only while its mode's Active flag is 1; e.g. secondModeConflict3 = 1 with
            // secondModeActive = 0 does not land here and falls through to the column branch. Both
            // result views get their empty-result texts.
            listener.outputView.setText(this.listener.activity.getString(R.string.pu_gf_34_xxxx));
            listener.detailView.setText(this.listener.activity.getString(R.string.pu_gf_36_xxxx));
            // Clears the ready flag that the click listener set after parsing.
            this.listener.activity.inputReady = 0;
            this.listener.activity.dataToast.setText(this.listener.activity.getString(R.string.gf_ap1339a_xxxx));
            this.listener.activity.dataToast.show();
        }
        else if (this.listener.activity.column1Loaded == 1 || this.listener.activity.column2Loaded == 1 || this.listener.activity.column3Loaded == 1 || this.listener.activity.column4Loaded == 1 || this.listener.activity.column5Loaded == 1)
        {
            // Reset before the column checks and set to 1 only after a listing is written, so it
            // stays 0 when the selected column is not loaded or when no SelectedN flag is 1.
            this.listener.activity.selectedValuesShown = 0;

            // The SelectedN flags are tested in order from 1 to 5 and only the first one set is
            // listed; e.g. column2Selected and column4Selected both at 1 lists column 2 alone, and
            // none set leaves outputView holding the listener's placeholder.
            if (this.listener.activity.column1Selected == 1)
            {
                if (this.listener.activity.column1Loaded == 1)
                {
                    // A copy of the column's values is kept in selectedValues; an empty column
                    // list makes get(0) below throw IndexOutOfBoundsException.
                    this.listener.activity.selectedValues = new ArrayList<>(this.listener.activity.column1Values);

                    // Cleared so the appends below replace the listener's placeholder instead of
                    // following it.
                    listener.outputView.setText("");

                    // The first value is written after the column label and every later one after
                    // ", ", so values a, b and c give label + "a, b, c".
                    this.listener.activity.adjustFormat(this.listener.activity.selectedValues.get(0));
                    this.listener.activity.selectedText = this.listener.activity.numberFormat.format(this.listener.activity.selectedValues.get(0));
                    // Drop the sign of a negative zero
                    this.listener.activity.selectedText = this.listener.activity.selectedText.replaceAll("^-(?=0(.0*)?$)","");

                    double tempXVal = this.listener.activity.selectedValues.get(0);

                    // In date mode the value is read as epoch milliseconds, truncated to long, and
                    // the date text replaces the number text formatted just above; e.g. 1500.7
                    // becomes the instant 1500 ms.
                    if (this.listener.activity.dateMode == 1)
                    {
                        Date dt = new Date((long) tempXVal);
                        this.listener.activity.selectedText = this.listener.activity.dateFormat.format(dt);
                    }

                    listener.outputView.append(this.listener.activity.getString(R.string.gf_185_xxxx) + this.listener.activity.selectedText);
                    // Starts at 1 because index 0 was already written together with the label.
                    for (int j = 1; j < this.listener.activity.selectedValues.size(); j++)
                    {
                        this.listener.activity.adjustFormat(this.listener.activity.selectedValues.get(j));
                        this.listener.activity.selectedText = this.listener.activity.numberFormat.format(this.listener.activity.selectedValues.get(j));
                        this.listener.activity.selectedText = this.listener.activity.selectedText.replaceAll("^-(?=0(.0*)?$)","");

                        double tempXVal1 = this.listener.activity.selectedValues.get(j);

                        if (this.listener.activity.dateMode == 1)
                        {
                            Date dt = new Date((long) tempXVal1);
                            this.listener.activity.selectedText = this.listener.activity.dateFormat.format(dt);
                        }

                        listener.outputView.append(", " + this.listener.activity.selectedText);
                    }

                    // Set to 1 only when a listing has been written, here and in the four matching
                    // column branches.
                    this.listener.activity.selectedValuesShown = 1;
                }
                else if (this.listener.activity.column1AltNotice == 1)
                {
                    // A selected column that is not loaded shows one of two notices, picked by
                    // column1AltNotice; both write the empty-result text to outputView.
                    this.listener.activity.noticeToast.setText(this.listener.activity.getString(R.string.pu_gf_33ac_xxxx));
                    this.listener.activity.noticeToast.show();
                    listener.outputView.setText(this.listener.activity.getString(R.string.pu_gf_34_xxxx));
                    this.listener.activity.selectedValuesShown = 0;
                }
                else
                {
                    this.listener.activity.noticeToast.setText(this.listener.activity.getString(R.string.pu_gf_33a_xxxx));
                    this.listener.activity.noticeToast.show();
                    listener.outputView.setText(this.listener.activity.getString(R.string.pu_gf_34_xxxx));
                    this.listener.activity.selectedValuesShown = 0;
                }
            }
            else if (this.listener.activity.column2Selected == 1)
            {
                // Same steps as column 1, with column 2's values, label string and notices.
                if (this.listener.activity.column2Loaded == 1)
                {
                    this.listener.activity.selectedValues = new ArrayList<>(this.listener.activity.column2Values);

                    listener.outputView.setText("");

                    this.listener.activity.adjustFormat(this.listener.activity.selectedValues.get(0));
                    this.listener.activity.selectedText = this.listener.activity.numberFormat.format(this.listener.activity.selectedValues.get(0));
                    this.listener.activity.selectedText = this.listener.activity.selectedText.replaceAll("^-(?=0(.0*)?$)","");

                    // As for column 1, the date text replaces the number text only when dateMode
                    // is 1.
                    double tempXVal = this.listener.activity.selectedValues.get(0);

                    if (this.listener.activity.dateMode == 1)
                    {
                        Date dt = new Date((long) tempXVal);
                        this.listener.activity.selectedText = this.listener.activity.dateFormat.format(dt);
                    }

                    listener.outputView.append(this.listener.activity.getString(R.string.gf_186_xxxx) + this.listener.activity.selectedText);
                    for (int j = 1; j < this.listener.activity.selectedValues.size(); j++)
                    {
                        this.listener.activity.adjustFormat(this.listener.activity.selectedValues.get(j));
                        this.listener.activity.selectedText = this.listener.activity.numberFormat.format(this.listener.activity.selectedValues.get(j));
                        this.listener.activity.selectedText = this.listener.activity.selectedText.replaceAll("^-(?=0(.0*)?$)","");

                        double tempXVal1 = this.listener.activity.selectedValues.get(j);

                        if (this.listener.activity.dateMode == 1)
                        {
                            Date dt = new Date((long) tempXVal1);
                            this.listener.activity.selectedText = this.listener.activity.dateFormat.format(dt);
                        }

                        listener.outputView.append(", " + this.listener.activity.selectedText);
                    }

                    this.listener.activity.selectedValuesShown = 1;
                }
                else if (this.listener.activity.column2AltNotice == 1)
                {
                    this.listener.activity.noticeToast.setText(this.listener.activity.getString(R.string.pu_gf_33bc_xxxx));
                    this.listener.activity.noticeToast.show();
                    listener.outputView.setText(this.listener.activity.getString(R.string.pu_gf_34_xxxx));
                    this.listener.activity.selectedValuesShown = 0;
                }
                else
                {
                    this.listener.activity.noticeToast.setText(this.listener.activity.getString(R.string.pu_gf_33b_xxxx));
                    this.listener.activity.noticeToast.show();
                    listener.outputView.setText(this.listener.activity.getString(R.string.pu_gf_34_xxxx));
                    this.listener.activity.selectedValuesShown = 0;
                }
            }
            else if (this.listener.activity.column3Selected == 1)
            {
                if (this.listener.activity.column3Loaded == 1)
                {
                    // Column 3 follows the same listing pattern; only its values, label and
                    // notices differ.
                    this.listener.activity.selectedValues = new ArrayList<>(this.listener.activity.column3Values);

                    listener.outputView.setText("");

                    this.listener.activity.adjustFormat(this.listener.activity.selectedValues.get(0));
                    this.listener.activity.selectedText = this.listener.activity.numberFormat.format(this.listener.activity.selectedValues.get(0));
                    this.listener.activity.selectedText = this.listener.activity.selectedText.replaceAll("^-(?=0(.0*)?$)","");

                    double tempXVal = this.listener.activity.selectedValues.get(0);

                    if (this.listener.activity.dateMode == 1)
                    {
                        Date dt = new Date((long) tempXVal);
                        this.listener.activity.selectedText = this.listener.activity.dateFormat.format(dt);
                    }

                    listener.outputView.append(this.listener.activity.getString(R.string.gf_187_xxxx) + this.listener.activity.selectedText);
                    for (int j = 1; j < this.listener.activity.selectedValues.size(); j++)
                    {
                        this.listener.activity.adjustFormat(this.listener.activity.selectedValues.get(j));
                        this.listener.activity.selectedText = this.listener.activity.numberFormat.format(this.listener.activity.selectedValues.get(j));
                        this.listener.activity.selectedText = this.listener.activity.selectedText.replaceAll("^-(?=0(.0*)?$)","");

                        double tempXVal1 = this.listener.activity.selectedValues.get(j);

                        if (this.listener.activity.dateMode == 1)
                        {
                            Date dt = new Date((long) tempXVal1);
                            this.listener.activity.selectedText = this.listener.activity.dateFormat.format(dt);
                        }

                        listener.outputView.append(", " + this.listener.activity.selectedText);
                    }

                    this.listener.activity.selectedValuesShown = 1;
                }
                else if (this.listener.activity.column3AltNotice == 1)
                {
                    this.listener.activity.noticeToast.setText(this.listener.activity.getString(R.string.pu_gf_33cc_xxxx));
                    this.listener.activity.noticeToast.show();
                    listener.outputView.setText(this.listener.activity.getString(R.string.pu_gf_34_xxxx));
                    this.listener.activity.selectedValuesShown = 0;
                }
                else
                {
                    this.listener.activity.noticeToast.setText(this.listener.activity.getString(R.string.pu_gf_33c_xxxx));
                    this.listener.activity.noticeToast.show();
                    listener.outputView.setText(this.listener.activity.getString(R.string.pu_gf_34_xxxx));
                    this.listener.activity.selectedValuesShown = 0;
                }
            }
            else if (this.listener.activity.column4Selected == 1)
            {
                if (this.listener.activity.column4Loaded == 1)
                {
                    // Column 4 is listed the same way, under its own label.
                    this.listener.activity.selectedValues = new ArrayList<>(this.listener.activity.column4Values);

                    listener.outputView.setText("");

                    this.listener.activity.adjustFormat(this.listener.activity.selectedValues.get(0));
                    this.listener.activity.selectedText = this.listener.activity.numberFormat.format(this.listener.activity.selectedValues.get(0));
                    this.listener.activity.selectedText = this.listener.activity.selectedText.replaceAll("^-(?=0(.0*)?$)","");

                    double tempXVal = this.listener.activity.selectedValues.get(0);

                    if (this.listener.activity.dateMode == 1)
                    {
                        Date dt = new Date((long) tempXVal);
                        this.listener.activity.selectedText = this.listener.activity.dateFormat.format(dt);
                    }

                    listener.outputView.append(this.listener.activity.getString(R.string.gf_188_xxxx) + this.listener.activity.selectedText);
                    for (int j = 1; j < this.listener.activity.selectedValues.size(); j++)
                    {
                        this.listener.activity.adjustFormat(this.listener.activity.selectedValues.get(j));
                        this.listener.activity.selectedText = this.listener.activity.numberFormat.format(this.listener.activity.selectedValues.get(j));
                        this.listener.activity.selectedText = this.listener.activity.selectedText.replaceAll("^-(?=0(.0*)?$)","");

                        double tempXVal1 = this.listener.activity.selectedValues.get(j);

                        if (this.listener.activity.dateMode == 1)
                        {
                            Date dt = new Date((long) tempXVal1);
                            this.listener.activity.selectedText = this.listener.activity.dateFormat.format(dt);
                        }

                        listener.outputView.append(", " + this.listener.activity.selectedText);
                    }

                    this.listener.activity.selectedValuesShown = 1;
                }
                else if (this.listener.activity.column4AltNotice == 1)
                {
                    this.listener.activity.noticeToast.setText(this.listener.activity.getString(R.string.pu_gf_33dc_xxxx));
                    this.listener.activity.noticeToast.show();
                    listener.outputView.setText(this.listener.activity.getString(R.string.pu_gf_34_xxxx));
                    this.listener.activity.selectedValuesShown = 0;
                }
                else
                {
                    this.listener.activity.noticeToast.setText(this.listener.activity.getString(R.string.pu_gf_33d_xxxx));
                    this.listener.activity.noticeToast.show();
                    listener.outputView.setText(this.listener.activity.getString(R.string.pu_gf_34_xxxx));
                    this.listener.activity.selectedValuesShown = 0;
                }
            }
            else if (this.listener.activity.column5Selected == 1)
            {
                if (this.listener.activity.column5Loaded == 1)
                {
                    // Column 5, the last choice, is listed the same way; when no SelectedN flag is
                    // 1 none of these blocks run.
                    this.listener.activity.selectedValues = new ArrayList<>(this.listener.activity.column5Values);

                    listener.outputView.setText("");

                    this.listener.activity.adjustFormat(this.listener.activity.selectedValues.get(0));
                    this.listener.activity.selectedText = this.listener.activity.numberFormat.format(this.listener.activity.selectedValues.get(0));
                    this.listener.activity.selectedText = this.listener.activity.selectedText.replaceAll("^-(?=0(.0*)?$)","");

                    double tempXVal = this.listener.activity.selectedValues.get(0);

                    if (this.listener.activity.dateMode == 1)
                    {
                        Date dt = new Date((long) tempXVal);
                        this.listener.activity.selectedText = this.listener.activity.dateFormat.format(dt);
                    }

                    listener.outputView.append(this.listener.activity.getString(R.string.gf_189_xxxx) + this.listener.activity.selectedText);

                    for (int j = 1; j < this.listener.activity.selectedValues.size(); j++)
                    {
                        this.listener.activity.adjustFormat(this.listener.activity.selectedValues.get(j));
                        this.listener.activity.selectedText = this.listener.activity.numberFormat.format(this.listener.activity.selectedValues.get(j));
                        this.listener.activity.selectedText = this.listener.activity.selectedText.replaceAll("^-(?=0(.0*)?$)","");

                        double tempXVal1 = this.listener.activity.selectedValues.get(j);

                        if (this.listener.activity.dateMode == 1)
                        {
                            Date dt = new Date((long) tempXVal1);
                            this.listener.activity.selectedText = this.listener.activity.dateFormat.format(dt);
                        }

                        listener.outputView.append(", " + this.listener.activity.selectedText);
                    }

                    this.listener.activity.selectedValuesShown = 1;
                }
                else if (this.listener.activity.column5AltNotice == 1)
                {
                    this.listener.activity.noticeToast.setText(this.listener.activity.getString(R.string.pu_gf_33ec_xxxx));
                    this.listener.activity.noticeToast.show();
                    listener.outputView.setText(this.listener.activity.getString(R.string.pu_gf_34_xxxx));
                    this.listener.activity.selectedValuesShown = 0;
                }
                else
                {
                    this.listener.activity.noticeToast.setText(this.listener.activity.getString(R.string.pu_gf_33e_xxxx));
                    this.listener.activity.noticeToast.show();
                    listener.outputView.setText(this.listener.activity.getString(R.string.pu_gf_34_xxxx));
                    this.listener.activity.selectedValuesShown = 0;
                }
            }

            // detailView is set back to its heading on every run, so repeated calculations do not
            // pile up lines from earlier runs.
            listener.detailView.setText(this.listener.activity.getString(R.string.pu_gf_36_xxxx));

            // Independent of the selected column: each column whose show flag and loaded flag are
            // both 1 adds its label, then each value followed by a space, then a newline, in
            // column order 1 to 5; e.g. two values give label + "a b \n".
            if (this.listener.activity.showColumn1Values == 1 && this.listener.activity.column1Loaded == 1)
            {
                listener.detailView.append(this.listener.activity.getString(R.string.gc_77_xxxx));
                // Iterates the column list itself, not the selectedValues copy.
                for (double y_bin: this.listener.activity.column1Values)
                {
                    this.listener.activity.adjustFormat(y_bin);
                    this.listener.activity.valueText = this.listener.activity.numberFormat.format(y_bin);
                    this.listener.activity.valueText = this.listener.activity.valueText.replaceAll("^-(?=0(.0*)?$)","");

                    double tempXVal2 = y_bin;

                    // The same date rule as in the outputView listing applies to every detail
                    // value.
                    if (this.listener.activity.dateMode == 1)
                    {
                        Date dt = new Date((long) tempXVal2);
                        this.listener.activity.valueText = this.listener.activity.dateFormat.format(dt);
                    }

                    listener.detailView.append(this.listener.activity.valueText + " ");
                }
                listener.detailView.append("\n");
            }

            // Column 2 detail line, under the same two-flag rule.
            if (this.listener.activity.showColumn2Values == 1 && this.listener.activity.column2Loaded == 1)
            {
                listener.detailView.append(this.listener.activity.getString(R.string.gc_78_xxxx));
                for (double x_bin: this.listener.activity.column2Values)
                {
                    this.listener.activity.adjustFormat(x_bin);
                    this.listener.activity.valueText = this.listener.activity.numberFormat.format(x_bin);
                    this.listener.activity.valueText = this.listener.activity.valueText.replaceAll("^-(?=0(.0*)?$)","");

                    double tempXVal2 = x_bin;

                    if (this.listener.activity.dateMode == 1)
                    {
                        Date dt = new Date((long) tempXVal2);
                        this.listener.activity.valueText = this.listener.activity.dateFormat.format(dt);
                    }
                    listener.detailView.append(this.listener.activity.valueText + " ");
                }
                listener.detailView.append("\n");
            }

            // Column 3 detail line.
            if (this.listener.activity.showColumn3Values == 1 && this.listener.activity.column3Loaded == 1)
            {
                listener.detailView.append(this.listener.activity.getString(R.string.gc_79_xxxx));
                for (double x_int: this.listener.activity.column3Values)
                {
                    this.listener.activity.adjustFormat(x_int);
                    this.listener.activity.valueText = this.listener.activity.numberFormat.format(x_int);
                    this.listener.activity.valueText = this.listener.activity.valueText.replaceAll("^-(?=0(.0*)?$)","");
                    double tempXVal2 = x_int;

                    if (this.listener.activity.dateMode == 1)
                    {
                        Date dt = new Date((long) tempXVal2);
                        this.listener.activity.valueText = this.listener.activity.dateFormat.format(dt);
                    }
                    listener.detailView.append(this.listener.activity.valueText + " ");
                }
                listener.detailView.append("\n");
            }

            // Column 4 detail line.
            if (this.listener.activity.showColumn4Values == 1 && this.listener.activity.column4Loaded == 1)
            {
                listener.detailView.append(this.listener.activity.getString(R.string.gc_80_xxxx));
                for (double y_int: this.listener.activity.column4Values)
                {
                    this.listener.activity.adjustFormat(y_int);
                    this.listener.activity.valueText = this.listener.activity.numberFormat.format(y_int);
                    this.listener.activity.valueText = this.listener.activity.valueText.replaceAll("^-(?=0(.0*)?$)","");

                    double tempXVal2 = y_int;

                    if (this.listener.activity.dateMode == 1)
                    {
                        Date dt = new Date((long) tempXVal2);
                        this.listener.activity.valueText = this.listener.activity.dateFormat.format(dt);
                    }

                    listener.detailView.append(this.listener.activity.valueText + " ");
                }
                listener.detailView.append("\n");
            }

            // Column 5 detail line, the last one appended.
            if (this.listener.activity.showColumn5Values == 1 && this.listener.activity.column5Loaded == 1)
            {
                listener.detailView.append(this.listener.activity.getString(R.string.gc_81_xxxx));
                for (double xV: this.listener.activity.column5Values)
                {
                    this.listener.activity.adjustFormat(xV);
                    this.listener.activity.valueText = this.listener.activity.numberFormat.format(xV);
                    this.listener.activity.valueText = this.listener.activity.valueText.replaceAll("^-(?=0(.0*)?$)","");
                    double tempXVal2 = xV;

                    if (this.listener.activity.dateMode == 1)
                    {
                        Date dt = new Date((long) tempXVal2);
                        this.listener.activity.valueText = this.listener.activity.dateFormat.format(dt);
                    }

                    listener.detailView.append(this.listener.activity.valueText + " ");
                }
                listener.detailView.append("\n");
            }

            // Focus leaves resultField once both views hold the new text.
            this.listener.activity.resultField.clearFocus();
        }
        else
        {
            // Reached only when no conflict is active and none of the five columns is loaded.
            this.listener.activity.noticeToast.setText(this.listener.activity.getString(R.string.t_gf_20aa_xxxx));
            this.listener.activity.noticeToast.show();
            // Emptied so the concatenation below shows only the empty-result string, and no text
            // from an earlier listing stays in selectedText.
            this.listener.activity.selectedText = "";
            listener.outputView.setText(this.listener.activity.getString(R.string.pu_gf_34_xxxx) + this.listener.activity.selectedText);
            listener.detailView.setText(this.listener.activity.getString(R.string.pu_gf_36_xxxx));
            // As in the conflict branch, the parsed input is no longer marked ready.
            this.listener.activity.inputReady = 0;
        }
        // endResultUpdate is called on every path, after whichever branch ran.
        this.listener.activity.endResultUpdate();
    }
}
