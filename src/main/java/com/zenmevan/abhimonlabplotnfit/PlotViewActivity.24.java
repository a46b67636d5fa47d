package com.zenmevan.abhimonlabplotnfit;
import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

public class PlotViewActivity extends Activity {

	ScrollView scrollView; Toast errorToast2;
	EditText equationField, maxInput;
	String label1, axisTitleY, axisTitleX, label2, barLabel, label3,
			label4, label5, formula1, formula2, formula4, formula5,
			inputText, inputString;
	TextView resultView1, resultView2, resultView3, resultView4, resultView5;
	int plotType, count1, count2, count3, count4, count5, changeFlag;
	int coefAFixed = 0, coefBFixed = 0, addFlag = 0, coefDFixed = 0 ,
			coefEFixed = 1, resultFlag6 = 0, flagJ;
	double[] yValues, yValues2, yValues3, yValues4,
			xValues1, xValues2, xValues3, xValues4,
			spareValues, cornerYsSet5;
	int[] pointCounts;
	float[] offsets;
	char decimalSeparator;

	double multiplier;
	double[] copyOfSeries5;
	double[][] coefficientsA, coefficientsB;

	/**
	 * Only the series up to plotType are touched: type 1 scales series one, type 5 scales all
	 * five.
	 */
	void applyMultiplierAndPlot() {

		changeFlag = 0;
		try {
			inputString = String.valueOf(maxInput.getText());
			inputText = inputString;
			// Double.parseDouble accepts only a dot, so a comma separator is swapped here.
			// inputText keeps the typed form for the expression text.
			if (String.valueOf(decimalSeparator).equals(",")) {
				inputString = inputString.replace(",", ".");
			}

			multiplier = Double.parseDouble(inputString);
		} catch (NumberFormatException ex) {
			// Not a number here.
			changeFlag = 1;
		}
		// changeFlag stays 0 only when parsing succeeded; the catch sets it to 1.
		if (changeFlag == 0) {

			coefAFixed = 0;
			coefBFixed = 0;
			addFlag = 0;
			coefDFixed = 1;
			coefEFixed = 0;
			resultFlag6 = 0;

			// Wrap the current expression as "factor*(expression)".
			axisTitleY = inputText + "*(" + axisTitleY + ")";
			equationField.setText(axisTitleY);

			// Scale each shown series by the multiplier and redraw its table:

			if (plotType == 1 || plotType == 2 || plotType == 3 || plotType == 4
					|| plotType == 5) {

				// Values are scaled in place, so repeated calls compound: entering 2 twice gives a
				// factor of 4 and the expression "2*(2*(...))".
				for (int i = 0; i < count1; i++) {

					xValues1[i] *= multiplier;
				}
				resultView1.setVisibility(View.VISIBLE);
				buildTable(formula1, label1, axisTitleY, axisTitleX,
						resultView1, count1, xValues1, yValues, pointCounts,
						coefficientsA, coefficientsB);
			}

			if (plotType == 2 || plotType == 3 || plotType == 4
					|| plotType == 5) {

				for (int i = 0; i < count2; i++) {

					xValues2[i] *= multiplier;
				}
				resultView2.setVisibility(View.VISIBLE);
				showSummaryWithLegend(formula2, label2, axisTitleY,
						axisTitleX, resultView2, count2, xValues2, yValues2);
			}

			if (plotType == 3 || plotType == 4
					|| plotType == 5) {

				for (int i = 0; i < count3; i++) {

					xValues3[i] *= multiplier;
				}
				resultView3.setVisibility(View.VISIBLE);
				showSummaryWithLegend(barLabel, label3, axisTitleY,
						axisTitleX, resultView3, count3, xValues3, yValues3);
			}

			if (plotType == 4
					|| plotType == 5) {

				for (int i = 0; i < count4; i++) {

					xValues4[i] *= multiplier;
				}
				resultView4.setVisibility(View.VISIBLE);
				showSummaryWithLegend(formula4, label4, axisTitleY,
						axisTitleX, resultView4, count4, xValues4, yValues4);
			}

			if (plotType == 5) {
				for (int i = 0; i < count5; i++) {

					copyOfSeries5[i] *= multiplier;
				}
				resultView5.setVisibility(View.VISIBLE);
				showSummaryWithLegend(formula5, label5, axisTitleY,
						axisTitleX, resultView5, count5, copyOfSeries5,
						cornerYsSet5);
			}

			// Bounds are recomputed only after every shown series is scaled, then the plot is
			// reloaded.
			updateBounds();
			reloadSeries();
			(scrollView).fullScroll(ScrollView.FOCUS_UP);
		}
		// If entered string is inconvertible to suitable values:
		else if (changeFlag == 1) {

			errorToast2.setText(getString(R.string.t_gc_33_xxxx));
			errorToast2.show();
			// After 200 ms changeFlag returns to 0, so a later call starts with it cleared.
			new Handler()
			.postDelayed(
					new Runnable() {
						@Override
						public void run() {

							changeFlag = 0;
						}
					}, 200L);
		}
	}
}
