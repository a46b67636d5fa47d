/*
 * Fills the listener's result and detail views with values from up to five numeric series, and is
 * run as a Runnable. run() brackets all of its work between activity.beginResultUpdate() and
 * endResultUpdate(), and each of its three return paths reaches the closing call. Two guards exit
 * early, resetting both views and setting computeState to 0: one fires when an enabled conflict
 * group has a raised flag, the other when no series holds data. Otherwise the first selected
 * series, checked in order 1 to 5, is written to resultView as a comma-separated list, and each
 * series flagged for showing that also has data gets its own line in detailView. Each value is
 * formatted as a number, loses the sign of a negative zero, or is shown as a date when dateMode is
 * 1.
 */
package com.zenmevan.abhimonlabplotnfit;

import java.util.ArrayList;
import java.util.Date;

/**
 * Keeps no state of its own apart from the listener, so every input and output passes through
 * listener.activity and the listener's two views; detailView is rebuilt from its base label on
 * each normal run.
 */
class ShowResultRunnable implements Runnable
{
    /**
     * Gives access to both views and to the activity whose fields run() reads and writes; it is
     * set once in the constructor and never replaced.
     */
    final ComputeClickListener listener;

    /**
     * Only stores the listener; nothing is read from it until run() is called.
     */
    ShowResultRunnable(ComputeClickListener l){
        listener=l;
    }
    @Override
    public void run()
    {
        // Opened before any check so that each of the three exits below can close it with
        // endResultUpdate().
        listener.activity.beginResultUpdate();
        // Any active conflict check with a matching flag blocks the result
        if((listener.activity.conflictA1==1 && listener.activity.conflictCheckA==1) || (listener.activity.conflictA2==1 && listener.activity.conflictCheckA==1) || (listener.activity.conflictA3==1 && listener.activity.conflictCheckA==1) || (listener.activity.conflictA4==1 && listener.activity.conflictCheckA==1) || (listener.activity.conflictA5==1 && listener.activity.conflictCheckA==1) || (listener.activity.conflictB1==1 && listener.activity.conflictCheckB==1) || (listener.activity.conflictB2==1 && listener.activity.conflictCheckB==1) || (listener.activity.conflictB3==1 && listener.activity.conflictCheckB==1) || (listener.activity.conflictB4==1 && listener.activity.conflictCheckB==1) || (listener.activity.conflictB5==1 && listener.activity.conflictCheckB==1) || (listener.activity.conflictC1==1 && listener.activity.conflictCheckC==1) || (listener.activity.conflictC2==1 && listener.activity.conflictCheckC==1) || (listener.activity.conflictC3==1 && listener.activity.conflictCheckC==1) || (listener.activity.conflictC4==1 && listener.activity.conflictCheckC==1) || (listener.activity.conflictC5==1 && listener.activity.conflictCheckC==1)) {
            // Reached when a group's switch and at least one of that group's five flags both equal
            // 1. For example, conflictCheckB=1 with conflictB3=1 blocks the result, while
            // conflictA1=1 with conflictCheckA=0 does not.
            listener.resultView.setText(listener.activity.getString(R.string.pu_gf_34_xxxx));
            listener.detailView.setText(listener.activity.getString(R.string.pu_gf_36_xxxx));
            // computeState is set to 0 only on the two early exits; the normal path further down
            // leaves it as it was.
            listener.activity.computeState=0;
            // A conflict is reported through alertToast, whereas the no-data and missing-series
            // cases use messageToast.
            listener.activity.alertToast.setText(listener.activity.getString(R.string.gf_ap1339a_xxxx));
            listener.activity.alertToast.show();
            // Has to come before the return so that this exit still pairs with the
            // beginResultUpdate() call at the top.
            listener.activity.endResultUpdate();
            return;
        }
        // True only when none of the five hasSeries flags equals 1. Any other value, not just 0,
        // counts as absent.
        if(listener.activity.hasSeries1!=1 && listener.activity.hasSeries2!=1 && listener.activity.hasSeries3!=1 && listener.activity.hasSeries4!=1 && listener.activity.hasSeries5!=1) {
            listener.activity.messageToast.setText(listener.activity.getString(R.string.t_gf_20aa_xxxx));
            listener.activity.messageToast.show();
            // Clearing the shared resultText makes the concatenation below add nothing after the
            // base label, and it stops text from an earlier run from staying in the field.
            listener.activity.resultText="";
            listener.resultView.setText(listener.activity.getString(R.string.pu_gf_34_xxxx)+listener.activity.resultText);
            listener.detailView.setText(listener.activity.getString(R.string.pu_gf_36_xxxx));
            listener.activity.computeState=0;
            listener.activity.endResultUpdate();
            return;
        }
        // Cleared up front. It becomes 1 only after a selected series with data has been written
        // out. If no series is selected at all, it stays 0 and resultView keeps whatever text it
        // already had.
        listener.activity.resultShown=0;

        // Because of the else-if chain, only the lowest-numbered selected series is shown. With
        // series2Selected and series4Selected both 1, only series 2 reaches resultView.
        if(listener.activity.series1Selected==1){
            if(listener.activity.hasSeries1==1){
                // The ArrayList copy constructor gives selectedValues its own list, so later
                // changes to series1Values do not alter what is formatted here. The get(0) calls
                // below need at least one element whenever hasSeries1 is 1.
                listener.activity.selectedValues=new ArrayList<>(listener.activity.series1Values);
                // Cleared first because the first value and all later ones are added with append.
                listener.resultView.setText("");
                // adjustFormat receives each value just before numberFormat formats it. The same
                // pairing is repeated for every value formatted in this file.
                listener.activity.adjustFormat(listener.activity.selectedValues.get(0));
                listener.activity.resultText=listener.activity.numberFormat.format(listener.activity.selectedValues.get(0));
                // Drop the sign of a negative zero
                listener.activity.resultText=listener.activity.resultText.replaceAll("^-(?=0(.0*)?$)", "");
                double val=listener.activity.selectedValues.get(0);

                // In date mode the value is read as milliseconds since the epoch. The cast to long
                // truncates toward zero, so 1500.9 becomes 1500 ms, and the date text replaces the
                // number text built just above.
                if(listener.activity.dateMode==1) {
                    Date dt = new Date((long) val);
                    listener.activity.resultText = listener.activity.dateFormat.format(dt);
                }

                // Only the first value carries the series label. Values 3, 4 and 5 give label plus
                // "3", then ", 4" and ", 5", which ends as label plus "3, 4, 5" (digits shown
                // before formatting).
                listener.resultView.append(listener.activity.getString(R.string.gf_185_xxxx) + listener.activity.resultText);
                // Starts at 1 because index 0 has already been written. With a single value the
                // loop body never runs and no comma appears.
                for(int counter=1;counter<listener.activity.selectedValues.size();counter++)
                {
                    listener.activity.adjustFormat(listener.activity.selectedValues.get(counter));
                    listener.activity.resultText=listener.activity.numberFormat.format(listener.activity.selectedValues.get(counter));
                    // Removes a leading minus only when the rest of the text is 0, optionally
                    // followed by any one character and then only zeros. So "-0" becomes "0" and
                    // "-0.00" becomes "0.00", while "-0.01" and "-10" keep their sign. Because the
                    // dot in the pattern is unescaped, it also accepts a comma, so "-0,00" becomes
                    // "0,00".
                    listener.activity.resultText=listener.activity.resultText.replaceAll("^-(?=0(.0*)?$)", "");
                    val=listener.activity.selectedValues.get(counter);

                    if(listener.activity.dateMode==1) {
                        Date dt = new Date((long) val);
                        listener.activity.resultText = listener.activity.dateFormat.format(dt);
                    }

                    listener.resultView.append(", " + listener.activity.resultText);
                }
                // Set only after every value of the list has been appended.
                listener.activity.resultShown=1;
            }else{
                // series1AltNotice chooses which of two notices appears when series 1 is selected
                // but has no data. resultView goes back to its base label, and the detail section
                // below still runs.
                if(listener.activity.series1AltNotice==1){
                    listener.activity.messageToast.setText(listener.activity.getString(R.string.pu_gf_33ac_xxxx));
                }else{
                    listener.activity.messageToast.setText(listener.activity.getString(R.string.pu_gf_33a_xxxx));
                }
                listener.activity.messageToast.show();
                listener.resultView.setText(listener.activity.getString(R.string.pu_gf_34_xxxx));
                listener.activity.resultShown=0;
            }
        }

        else if(listener.activity.series2Selected==1){
            // Follows the same steps as series 1, using series2Values, the gf_186 label and the
            // series 2 notices.
            if(listener.activity.hasSeries2==1){
                listener.activity.selectedValues=new ArrayList<>(listener.activity.series2Values);
                listener.resultView.setText("");
                listener.activity.adjustFormat(listener.activity.selectedValues.get(0));
                listener.activity.resultText=listener.activity.numberFormat.format(listener.activity.selectedValues.get(0));
                listener.activity.resultText=listener.activity.resultText.replaceAll("^-(?=0(.0*)?$)", "");
                double val=listener.activity.selectedValues.get(0);

                if(listener.activity.dateMode==1) {
                    Date dt = new Date((long) val);
                    listener.activity.resultText = listener.activity.dateFormat.format(dt);
                }

                listener.resultView.append(listener.activity.getString(R.string.gf_186_xxxx) + listener.activity.resultText);
                for(int counter=1;counter<listener.activity.selectedValues.size();counter++)
                {
                    listener.activity.adjustFormat(listener.activity.selectedValues.get(counter));
                    listener.activity.resultText=listener.activity.numberFormat.format(listener.activity.selectedValues.get(counter));
                    listener.activity.resultText=listener.activity.resultText.replaceAll("^-(?=0(.0*)?$)", "");
                    val=listener.activity.selectedValues.get(counter);

                    if(listener.activity.dateMode==1) {
                        Date dt = new Date((long) val);
                        listener.activity.resultText = listener.activity.dateFormat.format(dt);
                    }

                    listener.resultView.append(", " + listener.activity.resultText);
                }
                listener.activity.resultShown=1;
            }else{
                // series2AltNotice chooses between the two series 2 notices, in the same way as
                // series 1.
                if(listener.activity.series2AltNotice==1){
                    listener.activity.messageToast.setText(listener.activity.getString(R.string.pu_gf_33bc_xxxx));
                }else{
                    listener.activity.messageToast.setText(listener.activity.getString(R.string.pu_gf_33b_xxxx));
                }
                listener.activity.messageToast.show();
                listener.resultView.setText(listener.activity.getString(R.string.pu_gf_34_xxxx));
                listener.activity.resultShown=0;
            }
        }

        else if(listener.activity.series3Selected==1){
            // Same steps as series 1, using series3Values, the gf_187 label and the series 3
            // notices.
            if(listener.activity.hasSeries3==1){
                listener.activity.selectedValues=new ArrayList<>(listener.activity.series3Values);
                listener.resultView.setText("");
                listener.activity.adjustFormat(listener.activity.selectedValues.get(0));
                listener.activity.resultText=listener.activity.numberFormat.format(listener.activity.selectedValues.get(0));
                listener.activity.resultText=listener.activity.resultText.replaceAll("^-(?=0(.0*)?$)", "");
                double val=listener.activity.selectedValues.get(0);

                if(listener.activity.dateMode==1) {
                    Date dt = new Date((long) val);
                    listener.activity.resultText = listener.activity.dateFormat.format(dt);
                }

                listener.resultView.append(listener.activity.getString(R.string.gf_187_xxxx) + listener.activity.resultText);
                for(int counter=1;counter<listener.activity.selectedValues.size();counter++)
                {
                    listener.activity.adjustFormat(listener.activity.selectedValues.get(counter));
                    listener.activity.resultText=listener.activity.numberFormat.format(listener.activity.selectedValues.get(counter));
                    listener.activity.resultText=listener.activity.resultText.replaceAll("^-(?=0(.0*)?$)", "");
                    val=listener.activity.selectedValues.get(counter);

                    if(listener.activity.dateMode==1) {
                        Date dt = new Date((long) val);
                        listener.activity.resultText = listener.activity.dateFormat.format(dt);
                    }

                    listener.resultView.append(", " + listener.activity.resultText);
                }
                listener.activity.resultShown=1;
            }else{
                if(listener.activity.series3AltNotice==1){
                    listener.activity.messageToast.setText(listener.activity.getString(R.string.pu_gf_33cc_xxxx));
                }else{
                    listener.activity.messageToast.setText(listener.activity.getString(R.string.pu_gf_33c_xxxx));
                }
                listener.activity.messageToast.show();
                listener.resultView.setText(listener.activity.getString(R.string.pu_gf_34_xxxx));
                listener.activity.resultShown=0;
            }
        }

        else if(listener.activity.series4Selected==1){
            // Same steps as series 1, using series4Values, the gf_188 label and the series 4
            // notices.
            if(listener.activity.hasSeries4==1){
                listener.activity.selectedValues=new ArrayList<>(listener.activity.series4Values);
                listener.resultView.setText("");
                listener.activity.adjustFormat(listener.activity.selectedValues.get(0));
                listener.activity.resultText=listener.activity.numberFormat.format(listener.activity.selectedValues.get(0));
                listener.activity.resultText=listener.activity.resultText.replaceAll("^-(?=0(.0*)?$)", "");
                double val=listener.activity.selectedValues.get(0);

                if(listener.activity.dateMode==1) {
                    Date dt = new Date((long) val);
                    listener.activity.resultText = listener.activity.dateFormat.format(dt);
                }

                listener.resultView.append(listener.activity.getString(R.string.gf_188_xxxx) + listener.activity.resultText);
                for(int counter=1;counter<listener.activity.selectedValues.size();counter++)
                {
                    listener.activity.adjustFormat(listener.activity.selectedValues.get(counter));
                    listener.activity.resultText=listener.activity.numberFormat.format(listener.activity.selectedValues.get(counter));
                    listener.activity.resultText=listener.activity.resultText.replaceAll("^-(?=0(.0*)?$)", "");
                    val=listener.activity.selectedValues.get(counter);

                    if(listener.activity.dateMode==1) {
                        Date dt = new Date((long) val);
                        listener.activity.resultText = listener.activity.dateFormat.format(dt);
                    }

                    listener.resultView.append(", " + listener.activity.resultText);
                }
                listener.activity.resultShown=1;
            }else{
                if(listener.activity.series4AltNotice==1){
                    listener.activity.messageToast.setText(listener.activity.getString(R.string.pu_gf_33dc_xxxx));
                }else{
                    listener.activity.messageToast.setText(listener.activity.getString(R.string.pu_gf_33d_xxxx));
                }
                listener.activity.messageToast.show();
                listener.resultView.setText(listener.activity.getString(R.string.pu_gf_34_xxxx));
                listener.activity.resultShown=0;
            }
        }

        else if(listener.activity.series5Selected==1){
            // Same steps as series 1, using series5Values, the gf_189 label and the series 5
            // notices. It is reached only when series 1 to 4 are all unselected.
            if(listener.activity.hasSeries5==1){
                listener.activity.selectedValues=new ArrayList<>(listener.activity.series5Values);
                listener.resultView.setText("");
                listener.activity.adjustFormat(listener.activity.selectedValues.get(0));
                listener.activity.resultText=listener.activity.numberFormat.format(listener.activity.selectedValues.get(0));
                listener.activity.resultText=listener.activity.resultText.replaceAll("^-(?=0(.0*)?$)", "");
                double val=listener.activity.selectedValues.get(0);

                if(listener.activity.dateMode==1) {
                    Date dt = new Date((long) val);
                    listener.activity.resultText = listener.activity.dateFormat.format(dt);
                }

                listener.resultView.append(listener.activity.getString(R.string.gf_189_xxxx) + listener.activity.resultText);
                for(int counter=1;counter<listener.activity.selectedValues.size();counter++)
                {
                    listener.activity.adjustFormat(listener.activity.selectedValues.get(counter));
                    listener.activity.resultText=listener.activity.numberFormat.format(listener.activity.selectedValues.get(counter));
                    listener.activity.resultText=listener.activity.resultText.replaceAll("^-(?=0(.0*)?$)", "");
                    val=listener.activity.selectedValues.get(counter);

                    if(listener.activity.dateMode==1) {
                        Date dt = new Date((long) val);
                        listener.activity.resultText = listener.activity.dateFormat.format(dt);
                    }

                    listener.resultView.append(", " + listener.activity.resultText);
                }
                listener.activity.resultShown=1;
            }else{
                if(listener.activity.series5AltNotice==1){
                    listener.activity.messageToast.setText(listener.activity.getString(R.string.pu_gf_33ec_xxxx));
                }else{
                    listener.activity.messageToast.setText(listener.activity.getString(R.string.pu_gf_33e_xxxx));
                }
                listener.activity.messageToast.show();
                listener.resultView.setText(listener.activity.getString(R.string.pu_gf_34_xxxx));
                listener.activity.resultShown=0;
            }
        }


        // The detail section runs whichever series was selected, or none, and starts again from
        // the base label on each run.
        listener.detailView.setText(listener.activity.getString(R.string.pu_gf_36_xxxx));
        // A series is listed only when both showSeries1 and hasSeries1 equal 1. A listed series
        // adds its header, then each value followed by a space, then a newline; values a and b
        // give header plus "a b \n".
        if(listener.activity.showSeries1==1){
            if(listener.activity.hasSeries1==1){
                listener.detailView.append(listener.activity.getString(R.string.gc_77_xxxx));
                // Walks series1Values directly rather than a copy. It writes to the shared
                // valueText field, not resultText, so resultText still holds the last value
                // written to resultView.
                for(Double valH:listener.activity.series1Values){
                    listener.activity.adjustFormat(valH);
                    listener.activity.valueText= listener.activity.numberFormat.format(valH);
                    listener.activity.valueText= listener.activity.valueText.replaceAll("^-(?=0(.0*)?$)", "");
                    double val=valH;

                    // Same date rule as in the result list: the value is truncated to whole
                    // milliseconds, and the date text replaces the formatted number.
                    if(listener.activity.dateMode==1) {
                        Date dt = new Date((long) val);
                        listener.activity.valueText = listener.activity.dateFormat.format(dt);
                    }

                    listener.detailView.append(listener.activity.valueText+" ");
                }
                // Ends this series' line so the next listed series begins on a fresh line, and
                // leaves a trailing space before the break.
                listener.detailView.append("\n");
            }
        }

        // Series 2 to 5 repeat the series 1 listing with their own header strings, gc_78 to gc_81.
        // Each series depends only on its own show and has flags.
        if(listener.activity.showSeries2==1){
            if(listener.activity.hasSeries2==1){
                listener.detailView.append(listener.activity.getString(R.string.gc_78_xxxx));
                for(Double valH:listener.activity.series2Values){
                    listener.activity.adjustFormat(valH);
                    listener.activity.valueText= listener.activity.numberFormat.format(valH);
                    listener.activity.valueText= listener.activity.valueText.replaceAll("^-(?=0(.0*)?$)", "");
                    double val=valH;

                    if(listener.activity.dateMode==1) {
                        Date dt = new Date((long) val);
                        listener.activity.valueText = listener.activity.dateFormat.format(dt);
                    }

                    listener.detailView.append(listener.activity.valueText+" ");
                }
                listener.detailView.append("\n");
            }
        }

        // Series 3 is listed under the gc_79 header when showSeries3 and hasSeries3 are both 1.
        if(listener.activity.showSeries3==1){
            if(listener.activity.hasSeries3==1){
                listener.detailView.append(listener.activity.getString(R.string.gc_79_xxxx));
                for(Double valH:listener.activity.series3Values){
                    listener.activity.adjustFormat(valH);
                    listener.activity.valueText= listener.activity.numberFormat.format(valH);
                    listener.activity.valueText= listener.activity.valueText.replaceAll("^-(?=0(.0*)?$)", "");
                    double val=valH;

                    if(listener.activity.dateMode==1) {
                        Date dt = new Date((long) val);
                        listener.activity.valueText = listener.activity.dateFormat.format(dt);
                    }

                    listener.detailView.append(listener.activity.valueText+" ");
                }
                listener.detailView.append("\n");
            }
        }

        // Series 4 is listed under the gc_80 header when showSeries4 and hasSeries4 are both 1.
        if(listener.activity.showSeries4==1){
            if(listener.activity.hasSeries4==1){
                listener.detailView.append(listener.activity.getString(R.string.gc_80_xxxx));
                for(Double valH:listener.activity.series4Values){
                    listener.activity.adjustFormat(valH);
                    listener.activity.valueText= listener.activity.numberFormat.format(valH);
                    listener.activity.valueText= listener.activity.valueText.replaceAll("^-(?=0(.0*)?$)", "");
                    double val=valH;

                    if(listener.activity.dateMode==1) {
                        Date dt = new Date((long) val);
                        listener.activity.valueText = listener.activity.dateFormat.format(dt);
                    }

                    listener.detailView.append(listener.activity.valueText+" ");
                }
                listener.detailView.append("\n");
            }
        }

        // Series 5 is listed last, under the gc_81 header. It needs showSeries5 and hasSeries5 to
        // both be 1.
        if(listener.activity.showSeries5==1){
            if(listener.activity.hasSeries5==1){
                listener.detailView.append(listener.activity.getString(R.string.gc_81_xxxx));
                for(Double valH:listener.activity.series5Values){
                    listener.activity.adjustFormat(valH);
                    listener.activity.valueText= listener.activity.numberFormat.format(valH);
                    listener.activity.valueText= listener.activity.valueText.replaceAll("^-(?=0(.0*)?$)", "");
                    double val=valH;

                    if(listener.activity.dateMode==1) {
                        Date dt = new Date((long) val);
                        listener.activity.valueText = listener.activity.dateFormat.format(dt);
                    }

                    listener.detailView.append(listener.activity.valueText+" ");
                }
                listener.detailView.append("\n");
            }
        }

        // clearFocus is reached only on this normal path; the two early exits above return without
        // it.
        listener.activity.inputView.clearFocus();
        // Closes the normal path, matching the beginResultUpdate() call made at the start of
        // run().
        listener.activity.endResultUpdate();
    }
}
