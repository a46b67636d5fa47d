/*
 * Handles a press of the calculate button by resetting every plot interaction state to 0,
 * redrawing the plot and, when the variant and lock checks pass, parsing the typed number into the
 * activity's fields. A successful parse sets calculationRequested and inputReady to 1, puts
 * placeholder texts in the three views and posts a ResultUpdateRunnable for 200 ms later, which
 * fills those views from the activity's columns. The listener and the runnable share state only
 * through the activity and the three views held here. The soft keyboard is hidden after whichever
 * branch ran.
 */
package com.zenmevan.abhimonlabplotnfit;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

class CalculateClickListener  implements View.OnClickListener
{

    /**
     * Holds all shared state; the delayed runnable reads and writes the same activity through this
     * reference.
     */
    final PlotFitActivity4 activity;
    final EditText input;
    final TextView resultView;
    final TextView outputView;
    final TextView detailView;

    CalculateClickListener(PlotFitActivity4 plotFitActivity, EditText text, TextView view, TextView view1, TextView view2)
    {
        this.activity = plotFitActivity;
        this.input = text;
        this.resultView = view;
        this.outputView = view1;
        this.detailView = view2;
    }


    @SuppressLint({"SetTextI18n", "ClickableViewAccessibility"})
    @Override
    public void onClick(View v)
    {
        // All eight plot states go back to 0 before calculating, and the invalidate below redraws
        // the plot without any of them active.
        this.activity.plotTouchState = 0;
        this.activity.plotDragState = 0;
        this.activity.plotSelectState = 0;
        this.activity.plotMarkState = 0;
        this.activity.plotCursorState = 0;
        this.activity.plotZoomState = 0;
        this.activity.plotPanState = 0;
        this.activity.plotEditState = 0;

        activity.plotView.invalidate();
        // A calculation runs for the full product. For the free variant, it runs only
        // when at least one plot option is enabled and plotLocked is 0. A locked demo shows a
        // notice instead, and any other case does nothing apart from hiding the keyboard.
        if ((activity.appPackage.matches("com.zenmevan.two_d_drag_drop_testing") && (activity.plotOption1Enabled == 1 || activity.plotOption2Enabled == 1 || activity.plotOption3Enabled == 1 || activity.plotOption4Enabled == 1 || activity.plotOption5Enabled == 1 || activity.plotOption6Enabled == 1) && activity.plotLocked == 0) || (activity.appPackage.matches("com.zenmevan.abhimonlabplotnfit")))
        {
            this.activity.calculationRequested = 1;

            this.activity.inputField.clearFocus();

            try
            {
                String typedText = String.valueOf(this.input.getText());
                // Double.parseDouble accepts only a dot, so with a comma separator "2,5" is
                // rewritten to "2.5" first.
                if (String.valueOf(activity.decimalSeparator).equals(","))
                {
                    typedText = typedText.replace(",", ".");
                }

                // An unparsable entry goes to the catch below, which shows t_gf_22.
                this.activity.inputValue = Double.parseDouble(typedText);

                // adjustFormat is given the value before each format call so numberFormat is set
                // up for that number; the regex then drops the minus of a negative zero, e.g.
                // "-0.00" becomes "0.00" while "-0.01" keeps its sign.
                this.activity.adjustFormat(activity.inputValue);
                this.activity.inputText = this.activity.numberFormat.format(activity.inputValue);
                this.activity.inputText = this.activity.inputText.replaceAll("^-(?=0(.0*)?$)","");

                // Set to 1 once the entry parsed. ResultUpdateRunnable sets it back to 0 when it
                // finds a mode conflict or no loaded column.
                this.activity.inputReady = 1;
                // Stores the dot-normalised typed text, not the formatted one.
                this.activity.inputString = typedText;

                this.activity.adjustFormat(activity.inputValue);
                this.activity.inputText = this.activity.numberFormat.format(activity.inputValue);
                this.activity.inputText = this.activity.inputText.replaceAll("^-(?=0(.0*)?$)","");
                this.activity.inputField.setText(String.valueOf(this.input.getText()));

                this.resultView.setText(this.activity.getString(R.string.pu_gf_33_xxxx) + this.input.getText());
                this.outputView.setText(this.activity.getString(R.string.pu_gf_38_xxxx));
                this.detailView.setText(this.activity.getString(R.string.pu_gf_38_xxxx));

                // The no-argument Handler uses the current thread's looper, so the update runs on
                // this UI thread after the placeholders set above.
                Handler h = new Handler();
                h.postDelayed(new ResultUpdateRunnable(this), 200);
            }
            catch (NumberFormatException ignored)
            {
                // A failed parse leaves inputReady at 0 and posts no update.
                this.activity.inputReady = 0;

                this.activity.inputToast.setText(this.activity.getString(R.string.t_gf_22_xxxx));
                this.activity.inputToast.show();
            }
        } else if (activity.appPackage.matches("com.zenmevan.two_d_drag_drop_testing") && (activity.plotLocked == 1))
        {
            this.activity.noticeToast.setText(this.activity.getString(R.string.t_gf_12_xxxx));
            this.activity.noticeToast.show();
        }

        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }
}
