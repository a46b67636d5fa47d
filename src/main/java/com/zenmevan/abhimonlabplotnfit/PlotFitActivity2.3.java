package com.zenmevan.abhimonlabplotnfit;
import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import java.text.DecimalFormat;
import java.text.NumberFormat;

/**
 * Form screen whose three text inputs are stored per mode. activeMode picks one of two key sets,
 * and externalMode or the first flag set to 1 picks the slot within it.
 */
public class PlotFitActivity2 extends Activity {

	// DECLARATION OF id VARIABLES:
	LinearLayout backgroundPanel, detailLayout, contentLayout;
	private SharedPreferences prefs;
	Button actionButton, secondButton, actionButton22;
	TextView titleLabel, resultLabel, groupText, hintText;
	EditText inputFieldTwo, inputFieldThree;

	// DECLARATION OF VARIABLES:
	int flagA;
	int flagB;
	int flagC;
	int modeFour = 0;
	int modeFive = 0;
	int modeSix = 0;
	int modeSeven = 0;
	int countJ = 0;
	int countK = 0;
	int countL = 0;
	int inputEnabled = 1;
	String firstHeader = " ";
	String firstHeader2 = " ";
	String noteC = " ";
	int countO = 0;
	int externalMode;
	int selectedIndex;
	int scaleMode;
	int screenWidthPx, screenHeightPx;
	double minValue, heightInches, diagonalInches;
	float contentWidth, contentHeight;
	float scaleFactor, displayHeightInches;
	int[] blockRowCounts;
	int datasetCount;
	int showMessages = 0;
	String algorithm;
	String currentLabel;
	EditText firstInput;
	Spinner modeSpinner;
	char decimalSeparator;
	int isFirstLaunch = 0;

	int activeMode = 0;

	/****************************************************************************************************
	 * Resets the counters and the mode selection and prepares the form once more.
	 ****************************************************************************************************/
	void resetForm() {
		modeSpinner.setSelection(0);
		countJ = 0;
		countK = 0;
		countL = 0;
		inputEnabled = 1;
		showMessages = 0;

		// Hide groupText and the secondary views, show the first button and the detail layout.
		groupText.setVisibility(View.GONE);
		actionButton.setVisibility(View.VISIBLE);
		secondButton.setVisibility(View.GONE);
		actionButton22.setVisibility(View.GONE);
		backgroundPanel.setVisibility(View.GONE);
		contentLayout.setVisibility(View.GONE);
		detailLayout.setVisibility(View.VISIBLE);
		// The hint text is only replaced in activeMode 1. In mode 0 it keeps its current text.
		if (activeMode == 1) {
			hintText
					.setText(getResources().getString(R.string.d2wa_14b_xxxx) + "\n");
		}

		// Not in external mode, but one of the other modes is set.
		if (externalMode == 0 && (flagA == 1 || flagB == 1 || flagC == 1
						|| modeFour == 1 || modeFive == 1 || modeSix == 1 || modeSeven == 1))
			restoreSeries();
		// External mode with none of the other modes set.
		else if (externalMode == 1 && flagA == 0 && flagB == 0 && flagC == 0
				&& modeFour == 0 && modeFive == 0 && modeSix == 0
				&& modeSeven == 0)
			copySeriesIfIdle();

		// Restore the stored data after waiting for a few milliseconds - in
		// case the "restoreSeries()"
		// or the "copySeriesIfIdle()" method is called.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				loadSavedValues();

			}
		}, 50);
	}

	void clearState() {
	}

	/****************************************************************************************************
	 * Returns the status bar height value.
	 ****************************************************************************************************/
	public int getStatusBarHeight() {
		Rect rectangle = new Rect();
		Window window = getWindow();
		// The visible frame is only filled in after the window has been laid out. Before that, top
		// can be 0.
		window.getDecorView().getWindowVisibleDisplayFrame(rectangle);
		return rectangle.top;
	}

	/****************************************************************************************************
	 * Returns the distance between the top of the content view and the status bar.
	 ****************************************************************************************************/
	public int getTitleBarHeight() {
		int viewTop = getWindow()
				.findViewById(Window.ID_ANDROID_CONTENT).getTop();
		// Difference between the content view's top and the visible frame's top. It has the same
		// layout-timing requirement as getStatusBarHeight.
		return (viewTop - getStatusBarHeight());
	}

	/****************************************************************************************************
	 * Computes the size of the device display in inches.
	 ****************************************************************************************************/
	void updateDisplaySize() {
		DisplayMetrics displayMetrics = new DisplayMetrics();
		Display display = getWindowManager().getDefaultDisplay();
		display.getMetrics(displayMetrics);

		contentWidth = displayMetrics.heightPixels;
		contentHeight = displayMetrics.widthPixels;
		// Physical height in inches from the vertical dpi. For example, 1920 px at 440 ydpi ≈ 4.36
		// in.
		displayHeightInches = displayMetrics.heightPixels
				/ displayMetrics.ydpi;

		scaleFactor = contentHeight / displayMetrics.xdpi;

		Math.sqrt(scaleFactor * scaleFactor + displayHeightInches
						* displayHeightInches);
	}

	/****************************************************************************************************
	 * Computes the dimensions and size of the device display in inches.
	 ****************************************************************************************************/
	void updateDisplayMetrics() {
		// Determine the actual dimensions and size of the device display in
		// inches
		DisplayMetrics displayMetrics = new DisplayMetrics();
		Display display = getWindowManager().getDefaultDisplay();
		display.getMetrics(displayMetrics);

		screenWidthPx = displayMetrics.widthPixels;
		screenHeightPx = displayMetrics.heightPixels;
		Math.sqrt(Math.pow(screenWidthPx, 2.0)
						+ Math.pow(screenHeightPx, 2.0));

		scaleMode = displayMetrics.densityDpi;
		minValue = screenWidthPx / (double) scaleMode;
		heightInches = screenHeightPx / (double) scaleMode;
		diagonalInches = Math.sqrt(Math.pow(minValue, 2.0)
						+ Math.pow(heightInches, 2.0));
	}

	/****************************************************************************************************
	 * Compute decimal separator symbol used in the locale.
	 ****************************************************************************************************/
	void loadDecimalSeparator() {
		// Uses the default locale at call time, so a German locale gives ','. If the format is not
		// a DecimalFormat, decimalSeparator keeps its previous value, which is '\0' if never set.
		NumberFormat numberFormat = NumberFormat.getInstance();
		if (numberFormat instanceof DecimalFormat)
			this.decimalSeparator = ((DecimalFormat) numberFormat)
					.getDecimalFormatSymbols().getDecimalSeparator();
	}

	/****************************************************************************************************
	 * Reads the previously used inputs from the storage.
	 ****************************************************************************************************/
	void loadSavedValues() {
		// Setting a reference to where the data for the app is to be
		// stored.
		prefs = this.getSharedPreferences("nkx3dm8k5ae", 0); // private
																// mode

		if (activeMode == 0) {
			// External mode on first launch: use the default texts.
			if (externalMode == 1 && countO == 0 && isFirstLaunch == 1) {
				firstHeader = getString(R.string.gc_134_xxxx);
				firstHeader2 = getString(R.string.deo_10_xxxx);
				noteC = getString(R.string.deo_12_xxxx);
			}

			else if	(externalMode == 1	&& countO == 0 && isFirstLaunch == 0
									|| externalMode == 1 && countO == 1) {

				// A field is only overwritten when its key exists. Otherwise it keeps its previous
				// value, which is " " before the first load.
				if (prefs.contains("nkx1dm8k5ae"))
					firstHeader = prefs.getString("nkx1dm8k5ae",
							getString(R.string.gc_134_xxxx));

				if (prefs.contains("nkx6dm8k5ae"))
					firstHeader2 = prefs.getString(
							"nkx6dm8k5ae",
							getString(R.string.deo_10_xxxx));

				if (prefs.contains("nkx4dm8k5ae"))
					noteC = prefs.getString("nkx4dm8k5ae",
							getString(R.string.deo_12_xxxx));

			} else if (flagA == 1) {
				if (prefs.contains("nkx5dm8k5ae"))
					firstHeader = prefs.getString("nkx5dm8k5ae",
							getString(R.string.gc_134_xxxx));

				if (prefs.contains("nkx7dm8k5ae"))
					firstHeader2 = prefs.getString(
							"nkx7dm8k5ae",
							getString(R.string.deo_10_xxxx));

				if (prefs.contains("nkx8dm8k5ae"))
					noteC = prefs.getString("nkx8dm8k5ae",
							getString(R.string.deo_12_xxxx));
			} else if (flagB == 1) {
				if (prefs.contains("nkx10dm8k5ae"))
					firstHeader2 = prefs.getString(
							"nkx10dm8k5ae",
							getString(R.string.deo_10_xxxx));

				if (prefs.contains("nkx9dm8k5ae"))
					firstHeader = prefs.getString("nkx9dm8k5ae",
							getString(R.string.gc_134_xxxx));

				if (prefs.contains("nkx11dm8k5ae"))
					noteC = prefs.getString("nkx11dm8k5ae",
							getString(R.string.deo_12_xxxx));
			} else if (flagC == 1) {
				if (prefs.contains("nkx14dm8k5ae"))
					firstHeader = prefs.getString("nkx14dm8k5ae",
							getString(R.string.gc_134_xxxx));

				if (prefs.contains("nkx13dm8k5ae"))
					firstHeader2 = prefs.getString(
							"nkx13dm8k5ae",
							getString(R.string.deo_10_xxxx));

				if (prefs.contains("nkx12dm8k5ae"))
					noteC = prefs.getString("nkx12dm8k5ae",
							getString(R.string.deo_12_xxxx));
			} else if (modeFour == 1) {
				if (prefs.contains("nkx15dm8k5ae"))
					firstHeader = prefs.getString("nkx15dm8k5ae",
							getString(R.string.gc_134_xxxx));

				if (prefs.contains("nkx16dm8k5ae"))
					firstHeader2 = prefs.getString(
							"nkx16dm8k5ae",
							getString(R.string.deo_10_xxxx));

				if (prefs.contains("nkx17dm8k5ae"))
					noteC = prefs.getString("nkx17dm8k5ae",
							getString(R.string.deo_12_xxxx));
			} else if (modeFive == 1) {
				if (prefs.contains("nkx18dm8k5ae"))
					firstHeader = prefs.getString("nkx18dm8k5ae",
							getString(R.string.gc_134_xxxx));

				if (prefs.contains("nkx19dm8k5ae"))
					firstHeader2 = prefs.getString(
							"nkx19dm8k5ae",
							getString(R.string.deo_10_xxxx));

				if (prefs.contains("nkx20dm8k5ae"))
					noteC = prefs.getString("nkx20dm8k5ae",
							getString(R.string.deo_12_xxxx));
			} else if (modeSix == 1) {
				if (prefs.contains("nkx21dm8k5ae"))
					firstHeader = prefs.getString("nkx21dm8k5ae",
							getString(R.string.gc_134_xxxx));

				if (prefs.contains("nkx22dm8k5ae"))
					firstHeader2 = prefs.getString(
							"nkx22dm8k5ae",
							getString(R.string.deo_10_xxxx));

				if (prefs.contains("nkx23dm8k5ae"))
					noteC = prefs.getString("nkx23dm8k5ae",
							getString(R.string.deo_12_xxxx));
			} else if (modeSeven == 1) {
				if (prefs.contains("nkx26dm8k5ae"))
					firstHeader = prefs.getString("nkx26dm8k5ae",
							getString(R.string.gc_134_xxxx));

				if (prefs.contains("nkx24dm8k5ae"))
					firstHeader2 = prefs.getString(
							"nkx24dm8k5ae",
							getString(R.string.deo_10_xxxx));

				if (prefs.contains("nkx25dm8k5ae"))
					noteC = prefs.getString("nkx25dm8k5ae",
							getString(R.string.deo_12_xxxx));
			}

		} else if (activeMode == 1) {
			// External mode on first launch: use the default texts.
			if (externalMode == 1 && countO == 0 && isFirstLaunch == 1) {
				// This uses the activeMode 1 default for the second header, which differs from the
				// mode 0 default.
				firstHeader = getString(R.string.gc_134_xxxx);
				firstHeader2 = getString(R.string.deo_11a_xxxx);
				noteC = getString(R.string.deo_12_xxxx);
			}

			else if	(externalMode == 1	&& countO == 0 && isFirstLaunch == 0
									|| externalMode == 1 && countO == 1) {

				if (prefs.contains("nkx28dm8k5ae"))
					firstHeader = prefs.getString("nkx28dm8k5ae",
							getString(R.string.gc_134_xxxx));

				if (prefs.contains("nkx30dm8k5ae"))
					firstHeader2 = prefs.getString(
							"nkx30dm8k5ae",
							getString(R.string.deo_11a_xxxx));

				if (prefs.contains("nkx31dm8k5ae"))
					noteC = prefs.getString("nkx31dm8k5ae",
							getString(R.string.deo_12_xxxx));

			} else if (flagA == 1) {
				if (prefs.contains("nkx29dm8k5ae"))
					firstHeader = prefs.getString("nkx29dm8k5ae",
							getString(R.string.gc_134_xxxx));

				if (prefs.contains("nkx32dm8k5ae"))
					firstHeader2 = prefs.getString(
							"nkx32dm8k5ae",
							getString(R.string.deo_11a_xxxx));

				if (prefs.contains("nkx33dm8k5ae"))
					noteC = prefs.getString("nkx33dm8k5ae",
							getString(R.string.deo_12_xxxx));
			} else if (flagB == 1) {
				if (prefs.contains("nkx35dm8k5ae"))
					firstHeader2 = prefs.getString(
							"nkx35dm8k5ae",
							getString(R.string.deo_11a_xxxx));

				if (prefs.contains("nkx27dm8k5ae"))
					firstHeader = prefs.getString("nkx27dm8k5ae",
							getString(R.string.gc_134_xxxx));

				if (prefs.contains("nkx34dm8k5ae"))
					noteC = prefs.getString("nkx34dm8k5ae",
							getString(R.string.deo_12_xxxx));
			}
		}

		// Runs even when no branch matched, so the views then show whatever the fields last held.
		inputFieldTwo.setText(this.firstHeader);
		inputFieldThree.setText(this.firstHeader2);
		firstInput.setText(this.noteC);
	}

	/****************************************************************************************************
	 * Writes the inputs entered by the user to the storage.
	 ****************************************************************************************************/
	void saveValues() {
		// Setting a reference to where the data for the app is to be
		// stored.
		prefs = this.getSharedPreferences("nkx3dm8k5ae", 0); // private
																// mode

		// Read all entered inputs and store them in their corresponding
		// preference locations.
		if (activeMode == 0) {
			// externalMode is tested before the flags, so it wins when both are set. Each key here
			// must match the key the same branch reads in loadSavedValues, or saved text is never
			// restored.
			if (externalMode == 1) {
				SharedPreferences.Editor editor = prefs.edit();
				editor.putString("nkx1dm8k5ae",
						firstHeader);
				editor.putString("nkx6dm8k5ae",
						firstHeader2);
				editor.putString("nkx4dm8k5ae",
						noteC);
				// commit() writes synchronously, so the values are on disk when it returns.
				editor.commit();
			}

			else if (flagA == 1) {
				SharedPreferences.Editor editor = prefs.edit();
				editor.putString("nkx5dm8k5ae", firstHeader);
				editor.putString("nkx7dm8k5ae",
						firstHeader2);
				editor.putString("nkx8dm8k5ae",
						noteC);
				editor.commit();
			} else if (flagB == 1) {
				SharedPreferences.Editor editor = prefs.edit();
				editor.putString("nkx9dm8k5ae", firstHeader);
				editor.putString("nkx10dm8k5ae",
						firstHeader2);
				editor.putString("nkx11dm8k5ae",
						noteC);
				editor.commit();
			} else if (flagC == 1) {
				SharedPreferences.Editor editor = prefs.edit();
				editor.putString("nkx14dm8k5ae", firstHeader);
				editor.putString("nkx13dm8k5ae",
						firstHeader2);
				editor.putString("nkx12dm8k5ae",
						noteC);
				editor.commit();
			} else if (modeFour == 1) {
				SharedPreferences.Editor editor = prefs.edit();
				editor.putString("nkx15dm8k5ae", firstHeader);
				editor.putString("nkx16dm8k5ae",
						firstHeader2);
				editor.putString("nkx17dm8k5ae",
						noteC);
				editor.commit();
			} else if (modeFive == 1) {
				SharedPreferences.Editor editor = prefs.edit();
				editor.putString("nkx18dm8k5ae", firstHeader);
				editor.putString("nkx19dm8k5ae",
						firstHeader2);
				editor.putString("nkx20dm8k5ae",
						noteC);
				editor.commit();
			} else if (modeSix == 1) {
				SharedPreferences.Editor editor = prefs.edit();
				editor.putString("nkx21dm8k5ae", firstHeader);
				editor.putString("nkx22dm8k5ae",
						firstHeader2);
				editor.putString("nkx23dm8k5ae",
						noteC);
				editor.commit();
			} else if (modeSeven == 1) {
				SharedPreferences.Editor editor = prefs.edit();
				editor.putString("nkx26dm8k5ae", firstHeader);
				editor.putString("nkx24dm8k5ae",
						firstHeader2);
				editor.putString("nkx25dm8k5ae",
						noteC);
				editor.commit();
			}

		} else if (activeMode == 1) {
			if (externalMode == 1) {
				SharedPreferences.Editor editor = prefs.edit();
				editor.putString("nkx28dm8k5ae",
						firstHeader);
				editor.putString("nkx30dm8k5ae",
						firstHeader2);
				editor.putString("nkx31dm8k5ae",
						noteC);
				editor.commit();
			}

			else if (flagA == 1) {
				SharedPreferences.Editor editor = prefs.edit();
				editor.putString("nkx29dm8k5ae",
						firstHeader);
				editor.putString("nkx32dm8k5ae",
						firstHeader2);
				editor.putString("nkx33dm8k5ae",
						noteC);
				editor.commit();
			} else if (flagB == 1) {
				SharedPreferences.Editor editor = prefs.edit();
				editor.putString("nkx27dm8k5ae",
						firstHeader);
				editor.putString("nkx35dm8k5ae",
						firstHeader2);
				editor.putString("nkx34dm8k5ae",
						noteC);
				editor.commit();
			}
		}
	}

}
