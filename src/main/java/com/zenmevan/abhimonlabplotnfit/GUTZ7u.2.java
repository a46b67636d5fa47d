/*
 * Reads and validates a table of paired entries typed into two columns of EditText rows, and
 * manages the keyboard, focus, dialogs and an optional ad banner around that table.
 * configureInputs moves focus to the first empty field and sets each right-hand field's keyboard
 * type and action from shared mode flags. parseRows converts both columns to doubles, or turns the
 * left column into epoch milliseconds in date mode, using the formats built by initDateFormats.
 * showEditRowDialog removes the selected row and calls configureInputs again, so focus and
 * keyboard state follow the shrunken table.
 */
package com.zenmevan.abhimonlabplotnfit;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Methods here share state through fields rather than parameters, so leftInputs and rightInputs
 * must already hold at least rowCount fields, and the arrays written by parseRows must be at least
 * rowCount long, before those methods run.
 */
public class GUTZ7u extends Activity {

ScrollView scrollView;
TextView focusView;
int scrollTargetY;
float textSize;
int mode;
int columnMode;
String packageName;
ArrayList<String> listA, listB, listC, listD;
int selectedRow;
int aFlag, bFlag, cFlag, dFlag;
int extraFlag;
int rowCount;
TableLayout table;
String[] extraValueLabels;
float dialogTextSize;
Button actionButton3;
/**
 * Index-aligned with rightInputs: entry i of each list is the left and right field of row i, and
 * every loop in this class reads both lists with the same index.
 */
List<EditText> leftInputs = new ArrayList<EditText>();
List<EditText> rightInputs = new ArrayList<EditText>();
List<TextView> labelViews;
int dropZoneX, dropZoneY, dropZoneZ;
int dragMode;
TextView notesLabel;
int cellWidth;
TextView captionView;
TextView footerLabel;
TextView headerView;
String caption;
String[] firstTexts;
double[] weights;
double[] inputY;
List<SimpleDateFormat> dateFormats;
SimpleDateFormat dateFormat;
/**
 * When this is a comma, typed commas are turned into dots before parsing, so "3,5" becomes "3.5"
 * and parses as 3.5.
 */
char decimalSeparator;
ArrayList<String> dateLabels;
String[] dateStrings;
int dateError;
int dateFormatIndex;
int hfpx;
String[] columnLabels;
String labelC;
String explanationText;
/**
 * Set to 1 by parseRows when any row fails, and reset to 0 at the start of each parse.
 */
int editStage;
int dateMode;
/**
 * 1 while the remove-row popup is showing, and set back to 0 by either of its buttons.
 */
int dialogOpen;
/**
 * Left-column failures set focusColumn and errorRow; right-column failures set focusTextColumn and
 * errorIndex, so callers can tell which field of which row to highlight.
 */
int errorRow, errorIndex, focusColumn, focusTextColumn;

void configureInputs() {
	/*
	Configures the inputs, input display, keyboard layout, etc.
	*/
	View view = this.getCurrentFocus();

	// With rowCount zero neither branch runs and nothing changes.
	if (rowCount == 1) {
		String s_weight = leftInputs.get(0).getText().toString();
		String s_input = rightInputs.get(0).getText().toString();
		// In date mode the left text is left alone, because a comma may belong to the date pattern
		// rather than act as a decimal mark.
		if (String.valueOf(decimalSeparator).equals(",") &&
			dateMode == 0) {
			s_weight = s_weight.replace(",", ".");
		}
		if (String.valueOf(decimalSeparator).equals(",")) {
			s_input = s_input.replace(",", ".");
		}
		// Only the first empty field gets focus; clearing the current focus first keeps two fields
		// from looking active.
		if (s_weight.trim().isEmpty() == true) {
			if (view != null) {
				view.clearFocus();
			}
			leftInputs.get(0).requestFocus();
		}
		else if (s_input.trim().isEmpty() == true) {
			if (view != null) {
				view.clearFocus();
			}
			rightInputs.get(0).requestFocus();
		}

		// The right field gets the first action pair (id 5) while its left field is still empty,
		// and the second pair (id 6) once the left field is filled.
		if (s_weight.trim().isEmpty() == true) {
			rightInputs.get(0)
				.setImeOptions(268435461);
			rightInputs.get(0)
				.setImeActionLabel(
				getString(R.string.d2wa_30_xxxx), 5);
			// String.matches treats its argument as a regular expression, so each dot in these
			// package names matches any character.
			if (packageName.matches(
				 "com.zenmevan.abhimonlabplotnfit") ||
				(packageName.matches(
				 "com.zenmevan.two_d_drag_drop_testing" ) &&
				 dragMode == 1 && dropZoneX == 0 &&
				 dropZoneY == 0 && dropZoneZ == 0 &&
				 aFlag == 0 && bFlag == 0 && cFlag == 0 &&
				 dFlag == 0)) {
				// Numeric, signed, decimal keyboard; when neither this branch nor the TYPE_NULL
				// one applies, the input type stays as it was.
				rightInputs.get(0)
					.setInputType(
					InputType
					.TYPE_NUMBER_FLAG_DECIMAL |
					InputType.TYPE_CLASS_NUMBER |
					InputType
					.TYPE_NUMBER_FLAG_SIGNED);
				// With a comma separator the digit listener also accepts ',' and '-', so values
				// like "-2,5" can be typed.
				if (String.valueOf(decimalSeparator)
					.equals(".") == false &&
					String.valueOf(decimalSeparator)
					.equals(",") == true) {
					rightInputs.get(0)
						.setKeyListener(
						DigitsKeyListener.getInstance(
						"0123456789,-"));
				}
			}
			else if ((packageName.matches(
				 "com.zenmevan.two_d_drag_drop_testing" ) &&
				 dragMode == 0 && (dropZoneX == 1 ||
				 dropZoneY == 1 || dropZoneZ == 1 ||
				 aFlag == 1 || bFlag == 1 || cFlag == 1 ||
				 dFlag == 1))) {
				// TYPE_NULL on the test package with dragMode 0 and any drop-zone or letter flag
				// set.
				rightInputs.get(0)
					.setInputType(
					InputType.TYPE_NULL);
			}
		}
		else {
			rightInputs.get(0)
				.setImeOptions(268435462);
			rightInputs.get(0)
				.setImeActionLabel(
				getString(R.string.d2wa_31_xxxx), 6);
			if (packageName.matches(
				 "com.zenmevan.abhimonlabplotnfit") ||
				(packageName.matches(
				 "com.zenmevan.two_d_drag_drop_testing" ) &&
				 dragMode == 1 && dropZoneX == 0 &&
				 dropZoneY == 0 && dropZoneZ == 0 &&
				 aFlag == 0 && bFlag == 0 && cFlag == 0 &&
				 dFlag == 0)) {
				rightInputs.get(0)
					.setInputType(
					InputType
					.TYPE_NUMBER_FLAG_DECIMAL |
					InputType.TYPE_CLASS_NUMBER |
					InputType
					.TYPE_NUMBER_FLAG_SIGNED);
				if (String.valueOf(decimalSeparator)
					.equals(".") == false &&
					String.valueOf(decimalSeparator)
					.equals(",") == true) {
					rightInputs.get(0)
						.setKeyListener(
						DigitsKeyListener.getInstance(
						"0123456789,-"));
				}
			}
			else if ((packageName.matches(
				 "com.zenmevan.two_d_drag_drop_testing" ) &&
				 dragMode == 0 && (dropZoneX == 1 ||
				 dropZoneY == 1 ||
				 dropZoneZ == 1 || aFlag == 1 ||
				 bFlag == 1 || cFlag == 1 ||
				 dFlag == 1))) {
				rightInputs.get(0)
					.setInputType(
					InputType.TYPE_NULL);
			}
		}
	}
	else if (rowCount > 1) {
		// flag becomes 1 when an empty field is found in rows before the last; the last row's
		// action pair depends on it.
		int flag = 0;
		// Scans rows 0 to rowCount-2 and stops at the first row with an empty left or right field;
		// the last row is checked separately below. Example: rowCount 3 and row index 1 has an
		// empty left field, so that field gets focus and flag is 1.
		for (int jk = 1; jk <= rowCount - 1; jk++) {
			String s_weight = leftInputs.get(jk - 1)
				.getText().toString();
			String s_input = rightInputs.get(jk - 1).getText()
				.toString();
			if (String.valueOf(decimalSeparator).equals(",") &&
				dateMode == 0) {
				s_weight = s_weight.replace(",", ".");
			}
			if (String.valueOf(decimalSeparator).equals(",")) {
				s_input = s_input.replace(",", ".");
			}
			if (s_weight.trim().isEmpty() == true) {
				if (view != null) {
					view.clearFocus();
				}
				leftInputs.get(jk - 1).requestFocus();
				flag = 1;
				break;
			}
			else if (s_input.trim().isEmpty() == true) {
				if (view != null) {
					view.clearFocus();
				}
				rightInputs.get(jk - 1).requestFocus();
				flag = 1;
				break;
			}
		}
		// Every row except the last always gets the first action pair, whatever their contents.
		for (int jk = 1; jk <= rowCount - 1; jk++) {
			rightInputs.get(jk - 1)
				.setImeOptions(268435461);
			rightInputs.get(jk - 1)
				.setImeActionLabel(
				getString(R.string.d2wa_30_xxxx), 5);
			if (packageName.matches(
				 "com.zenmevan.abhimonlabplotnfit") ||
				(packageName.matches(
				 "com.zenmevan.two_d_drag_drop_testing" ) &&
				 dragMode == 1 && dropZoneX == 0 &&
				 dropZoneY == 0 && dropZoneZ == 0 &&
				 aFlag == 0 && bFlag == 0 && cFlag == 0 &&
				 dFlag == 0)) {
				rightInputs.get(jk - 1)
					.setInputType(
					InputType
					.TYPE_NUMBER_FLAG_DECIMAL |
					InputType.TYPE_CLASS_NUMBER |
					InputType
					.TYPE_NUMBER_FLAG_SIGNED);
				if (String.valueOf(decimalSeparator)
					.equals(".") == false &&
					String.valueOf(decimalSeparator)
					.equals(",") == true) {
					rightInputs.get(jk - 1)
						.setKeyListener(
						DigitsKeyListener.getInstance(
						"0123456789,-"));
				}
			}
			else if ((packageName.matches(
				 "com.zenmevan.two_d_drag_drop_testing" ) &&
				 dragMode == 0 && (dropZoneX == 1 ||
				 dropZoneY == 1 ||
				 dropZoneZ == 1 || aFlag == 1 ||
				 bFlag == 1 ||
				 cFlag == 1 ||
				 dFlag == 1))) {
				rightInputs.get(jk - 1)
					.setInputType(
					InputType.TYPE_NULL);
			}
		}

		// The last row is only checked when all earlier rows were complete, so focus never jumps
		// past an earlier gap.
		if (flag == 0) {
			String s_weight = leftInputs.get(rowCount - 1)
				.getText()
				.toString();
			String s_input = rightInputs.get(rowCount - 1)
				.getText()
				.toString();
			if (String.valueOf(decimalSeparator).equals(",") &&
				dateMode == 0) {
				s_weight = s_weight.replace(",", ".");
			}
			if (String.valueOf(decimalSeparator).equals(",")) {
				s_input = s_input.replace(",", ".");
			}
			if (s_weight.trim().isEmpty() == true) {
				if (view != null) {
					view.clearFocus();
				}
				leftInputs.get(rowCount - 1)
					.requestFocus();
				// An empty last left field sets flag, but an empty last right field only moves
				// focus, so the last row can still get the second pair while its right field is
				// blank.
				flag = 1;
			}
			else if (s_input.trim().isEmpty() == true) {
				if (view != null) {
					view.clearFocus();
				}
				rightInputs.get(rowCount - 1)
					.requestFocus();
			}
		}

		// The last row gets the second action pair only when every earlier row is complete and its
		// own left field is filled.
		if (flag == 1) {
			rightInputs.get(rowCount - 1)
				.setImeOptions(268435461);
			rightInputs.get(rowCount - 1)
				.setImeActionLabel(
				getString(R.string.d2wa_30_xxxx), 5);
			if (packageName.matches(
				 "com.zenmevan.abhimonlabplotnfit") ||
				(packageName.matches(
				 "com.zenmevan.two_d_drag_drop_testing" ) &&
				 dragMode == 1 && dropZoneX == 0 &&
				 dropZoneY == 0 && dropZoneZ == 0 &&
				 aFlag == 0 && bFlag == 0 && cFlag == 0 &&
				 dFlag == 0)) {
				rightInputs.get(rowCount - 1)
					.setInputType(
					InputType
					.TYPE_NUMBER_FLAG_DECIMAL |
					InputType.TYPE_CLASS_NUMBER |
					InputType
					.TYPE_NUMBER_FLAG_SIGNED);
				if (String.valueOf(decimalSeparator)
					.equals(".") == false &&
					String.valueOf(decimalSeparator)
					.equals(",") == true) {
					rightInputs
						.get(rowCount - 1)
						.setKeyListener(
						DigitsKeyListener.getInstance(
						"0123456789,-"));
				}
			}
			else if ((packageName.matches(
				 "com.zenmevan.two_d_drag_drop_testing" ) &&
				 dragMode == 0 && (dropZoneX == 1 ||
				 dropZoneY == 1 ||
				 dropZoneZ == 1 || aFlag == 1 ||
				 bFlag == 1 ||
				 cFlag == 1 ||
				 dFlag == 1))) {
				rightInputs.get(rowCount - 1)
					.setInputType(InputType.TYPE_NULL);
			}
		}
		else if (flag == 0) {
			rightInputs.get(rowCount - 1)
				.setImeOptions(268435462);
			rightInputs.get(rowCount - 1)
				.setImeActionLabel(
				getString(R.string.d2wa_31_xxxx), 6);
			if (packageName.matches(
				 "com.zenmevan.abhimonlabplotnfit") ||
				(packageName.matches(
				 "com.zenmevan.two_d_drag_drop_testing" ) &&
				 dragMode == 1 && dropZoneX == 0 &&
				 dropZoneY == 0 && dropZoneZ == 0 &&
				 aFlag == 0 && bFlag == 0 && cFlag == 0 &&
				 dFlag == 0)) {
				rightInputs.get(rowCount - 1)
					.setInputType(
					InputType
					.TYPE_NUMBER_FLAG_DECIMAL |
					InputType.TYPE_CLASS_NUMBER |
					InputType
					.TYPE_NUMBER_FLAG_SIGNED);
				if (String.valueOf(decimalSeparator)
					.equals(".") == false &&
					String.valueOf(decimalSeparator)
					.equals(",") == true) {
					rightInputs
						.get(rowCount - 1)
						.setKeyListener(
						DigitsKeyListener.getInstance(
						"0123456789,-"));
				}
			}
			else if ((packageName.matches(
				 "com.zenmevan.two_d_drag_drop_testing" ) &&
				 dragMode == 0 && (dropZoneX == 1 ||
				 dropZoneY == 1 ||
				 dropZoneZ == 1 || aFlag == 1 ||
				 bFlag == 1 ||
				 cFlag == 1 ||
				 dFlag == 1))) {
				rightInputs.get(rowCount - 1)
					.setInputType(InputType.TYPE_NULL);
			}
		}
	}
}

void parseRows() {
	/*
	Parses the input data.
	*/
	dateError = 0;
	focusColumn = 0;
	focusTextColumn = 0;
	try
	{
		// Parse dates
		dateLabels = new ArrayList<>();
		// The formats are rebuilt on every parse, so a change to columnLabels or dateFormatIndex
		// takes effect on the next call; dateFormatIndex must be a valid index into columnLabels.
		initDateFormats();
		dateFormat = dateFormats.get(dateFormatIndex);
		// Non-lenient parsing rejects out-of-range fields, such as a 32nd day, instead of rolling
		// them into the next month.
		dateFormat.setLenient(false);
		editStage = 0;
		// Stops at the first bad row; rows before it have already been written into firstTexts,
		// extraValueLabels, weights and inputY.
		for (int jk = 0; jk < rowCount; jk++) {
			String s_weight = String.valueOf(leftInputs
				.get(jk).getText());
			String s_input = String.valueOf(rightInputs
				.get(jk).getText());
			if (String.valueOf(decimalSeparator).equals(",") &&
				dateMode == 0) {
				s_weight = s_weight.replace(",", ".");
			}
			if (String.valueOf(decimalSeparator).equals(",")) {
				s_input = s_input.replace(",", ".");
			}
			if (dateMode == 1) {
				try
				{
					Date date = null;
					// A date that parses to 86400000 ms becomes the string "8.64E7", which
					// parseDouble below turns back into the same number of milliseconds.
					date = dateFormat.parse(
						s_weight.trim());
					s_weight = String.valueOf(
						(double) date.getTime());
					// Stores the date re-formatted with the same pattern, so the label may differ
					// in spacing or padding from what was typed.
					dateLabels.add(
						dateFormat.format(date));
				}
				catch (ParseException e)
				{
					editStage = 1;
					dateError = 1;
					focusColumn = 1;
					errorRow = jk;
					break;
				}
			}
			// An empty left field stops the loop here with the left-column markers set.
			if (s_weight.trim().isEmpty() == true ||
				s_input.trim().isEmpty() == true) {
				editStage = 1;
				if (s_weight.trim().isEmpty() == true) {
					focusColumn = 1;
					errorRow = jk;
					break;
				}
				else {
					if (s_weight.trim().isEmpty() == true) {
						focusTextColumn = 1;
						errorIndex = jk;
						break;
					}
				}
			}
			// Date mode stores the millisecond string here, not the typed date.
			firstTexts[jk] = s_weight;
			extraValueLabels[jk] = s_input;
			try
			{
				// A failure in the left value is reported on the left column and stops the loop.
				weights[jk] = Double.parseDouble(s_weight);
			}
			catch (NumberFormatException e)
			{
				editStage = 1;
				focusColumn = 1;
				errorRow = jk;
				break;
			}
			try
			{
				// A failure in the right value is reported on the right column and stops the loop.
				inputY[jk] = Double.parseDouble(s_input);
			}
			catch (NumberFormatException e)
			{
				editStage = 1;
				focusTextColumn = 1;
				errorIndex = jk;
				break;
			}
		}
		// Copies the collected labels into an array; with no date parsed at all, the first row's
		// left field is flagged and the method returns.
		if (dateMode == 1) {
			dateStrings = new String[dateLabels.size()];
			for (int jk = 0; jk < dateLabels.size(); jk++) {
				dateStrings[jk] = dateLabels.get(jk);
			}
			if (dateLabels.size() == 0) {
				dateError = 1;
				focusColumn = 1;
				errorRow = 0;
				return;
			}
		}
	}
	catch (NumberFormatException e)
	{
		if (dateMode == 1) {
			dateError = 1;
		}
		else {
			editStage = 1;
		}
	}
}

private AdView adView;
int adWidth, adHeight;
int adMarginLeft, adMarginRight;
int adMarginTop, adMarginBottom;
View topDivider, bottomDivider;
LinearLayout adContainer;

/**
 * Runs only for the test package name; adContainer must already exist, because the banner and both
 * dividers are added to it.
 */
public void setupAdBanner() {
	if (packageName.matches(
		"com.zenmevan.two_d_drag_drop_testing") == true) {

		// Convert banner size and margins to pixels.
		dpToPx(120.0f, this);
		// The banner box is 320 by 100 dp converted to pixels, with 30 dp above and below it.
		adHeight = dpToPx(100.0f, this);
		dpToPx(250.0f, this);
		dpToPx(300.0f, this);
		adWidth = dpToPx(320.0f, this);
		adMarginLeft = dpToPx(0.0f, this);
		adMarginTop = dpToPx(30.0f, this);
		adMarginRight = dpToPx(0.0f, this);
		adMarginBottom = dpToPx(30.0f, this);

		// Create divider
		topDivider = new View(this);
		topDivider.setBackgroundColor(Color.parseColor("#000000"));
		// Each divider is a 2 px black line spanning the parent width, with 10 px side margins.
		LinearLayout.LayoutParams dividerParams = new LinearLayout
			.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 2);
		dividerParams.setMargins(10, 0, 10, 0);
		dividerParams.gravity = Gravity.CENTER;
		topDivider.setLayoutParams(dividerParams);
		adView = new AdView(this);
		adView.setAdUnitId(
			getString(R.string.googletestadmobbannerid4));
		AdSize desiredAdSize1 = new AdSize(320, 100);
		adView.setAdSize(desiredAdSize1);

		// Create ad layout parameters
		LinearLayout.LayoutParams adLayoutParams = new LinearLayout.
			LayoutParams(adWidth + 5, adHeight + 5);
		adLayoutParams.setMargins(adMarginLeft, adMarginTop,
			adMarginRight, adMarginBottom);
		adLayoutParams.gravity = Gravity.CENTER;
		adView.setLayoutParams(adLayoutParams);
		adView.setBackgroundDrawable(
			new ColorDrawable(Color.WHITE));

		// Create the second divider.
		bottomDivider = new View(this);
		bottomDivider.setBackgroundColor(Color.parseColor("#000000"));
		LinearLayout.LayoutParams dividerParams2 = new LinearLayout
			.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 2);
		dividerParams2.setMargins(10, 0, 10, adMarginBottom);
		dividerParams2.gravity = Gravity.CENTER;
		bottomDivider.setLayoutParams(dividerParams2);
		// Both dividers and the banner start out GONE, so they take no space when no ad arrives.
		topDivider.setVisibility(View.GONE);
		adView.setVisibility(View.GONE);
		bottomDivider.setVisibility(View.GONE);
		adView.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				topDivider.setVisibility(View.VISIBLE);
				adView.setVisibility(View.VISIBLE);
				bottomDivider.setVisibility(View.VISIBLE);
				adContainer.setVisibility(View.VISIBLE);
			}
		});

		// Add views to container
		adContainer.addView(topDivider);
		adContainer.addView(adView);
		adContainer.addView(bottomDivider);

		// Load banner.
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
	}
}
private boolean adLoaded;

void scrollToAnchor() {
	/*
	Scrolls to the anchor element with an animation.
	*/
	View view = this.getCurrentFocus();
	// Clearing focus first keeps a focused field from pulling the scroll position back as the
	// animation runs.
	if (view != null) {
		view.clearFocus();
	}
	// Waits for the next layout pass so that focusView's top offset is final before it is read.
	focusView.getViewTreeObserver().addOnGlobalLayoutListener(
		new ViewTreeObserver.OnGlobalLayoutListener() {
		@Override
		public void onGlobalLayout() {
			// getTop is focusView's offset inside its parent, and that value is used as the target
			// scrollY.
			scrollTargetY = focusView.getTop();
			// The animation starts 800 ms after layout and scrolls over 1000 ms.
			new Handler().postDelayed(new Runnable() {
				public void run() {
					ObjectAnimator animationY =
						ObjectAnimator.ofInt(scrollView,
						"scrollY", scrollTargetY);
					animationY.setDuration(1000L);
					animationY.start();
				}
			}, 800);
			// The listener removes itself, so one call to this method scrolls only once.
			focusView.getViewTreeObserver()
				.removeOnGlobalLayoutListener(this);
		}
	});
}
int dialogX;
int dialogY;

void showEditRowDialog() {
	/*
	Shows the dialog box corresponding to removing a row.
	*/
	LayoutInflater inflater = (LayoutInflater) this.
		getBaseContext().getSystemService(
		LAYOUT_INFLATER_SERVICE);
	View layout = inflater.inflate(R.layout.kwp7,
		null);
	final PopupWindow popup = new PopupWindow(layout,
		ViewGroup.LayoutParams.WRAP_CONTENT,
		ViewGroup.LayoutParams.WRAP_CONTENT);
	popup.setBackgroundDrawable(new ColorDrawable(
		Color.TRANSPARENT));
	TextView tv = (TextView) layout.findViewById(
		R.id.tthy60qw);
	tv.setTypeface(Typeface.create("SANS", Typeface.ITALIC));
	tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,
		dialogTextSize);
	// selectedRow is 1-based: it appears as is in the message and is reduced by one for every
	// index into the rows and lists.
	tv.setText(getString(R.string.pu_d2wa_5_xxxx) +
		selectedRow + getString(R.string.pu_d2wa_6_xxxx));
	Button db = (Button) layout.findViewById(
		R.id.tthy61qw);
	Button cb = (Button) layout.findViewById(
		R.id.tthy62qw);
	db.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
	db.setTypeface(null, Typeface.BOLD);
	cb.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
	cb.setTypeface(null, Typeface.BOLD);

	// Marked open before the listeners are attached; both buttons reset it before dismissing.
	dialogOpen = 1;
	db.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			TableRow row = removeRow(selectedRow - 1);
			table.removeView(row);
			updateRemoveButton();

			// Update row labels.
			for (int jk = 0; jk < rowCount; jk++) {
				labelViews.get(jk).setText(
					(jk + 1) + ".");
			}

			// Assign row IDs.
			assignRowIds();

			// The parallel lists are only trimmed when a drop-zone or letter flag is set, or in
			// drag mode 1 with extraFlag set and every flag zero, and then only with dateMode 1
			// and mode 1.
			if (dropZoneX == 1 || dropZoneY == 1 ||
				dropZoneZ == 1 || aFlag == 1 ||
				bFlag == 1 || cFlag == 1 ||
				dFlag == 1 || (dragMode == 1 &&
				extraFlag == 1 && dropZoneX == 0 &&
				dropZoneY == 0 && dropZoneZ == 0 &&
				aFlag == 0 && bFlag == 0 && cFlag == 0 &&
				dFlag == 0)) {
				if (dateMode == 1) {
					if (mode == 1) {
						// Removal cascades by columnMode: 2 trims listA, 3 trims A and B, 4 trims
						// A to C, 5 trims all four. Example: columnMode 4 and selectedRow 3 remove
						// index 2 from listA, listB and listC.
						if (columnMode == 2 ||
							columnMode == 3 ||
							columnMode == 4 ||
							columnMode == 5) {
							listA.remove(selectedRow - 1);
						}
						if (columnMode == 3 ||
							columnMode == 4 ||
							columnMode == 5) {
							listB.remove(selectedRow - 1);
						}
						if (columnMode == 4 ||
							columnMode == 5) {
							listC.remove(selectedRow - 1);
						}
						if (columnMode == 5) {
							listD.remove(selectedRow - 1);
						}
					}
				}
			}

			dialogOpen = 0;
			popup.dismiss();

			// Update input focus to match the remaining row.
			configureInputs();
		}
	});
	cb.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			dialogOpen = 0;
			popup.dismiss();
		}
	});
	final PopupWindow dialog = popup;
	// Lets the popup be dragged by its body; returning true consumes every touch, so the layout
	// itself reacts to no other gesture.
	layout.setOnTouchListener(new View.OnTouchListener() {
		int orgX, orgY;
		int offsetX, offsetY;
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			switch (event.getAction())
			{
				case MotionEvent.ACTION_DOWN:
					// Stores the touch point inside the popup so the popup keeps that point under
					// the finger.
					orgX = (int) event.getX();
					orgY = (int) event.getY();
					break;
				case MotionEvent.ACTION_MOVE:
					// Screen position minus the grab point: grabbing at (40, 20) and moving the
					// finger to (300, 500) gives (260, 480), passed to update with -1 sizes so the
					// popup keeps its size.
					offsetX = (int) event.getRawX() - orgX;
					offsetY = (int) event.getRawY() - orgY;
					dialog.update(offsetX, offsetY, -1, -1, true);
					break;
			}
			return true;
		}
	});
	popup.showAtLocation(layout, Gravity.CENTER, 0, 0);
}
void showInfoPopup() {
	/*
	Shows the info popup
	*/
	LayoutInflater lif = (LayoutInflater)
		this.getBaseContext().getSystemService(
		LAYOUT_INFLATER_SERVICE);
	View lo = lif.inflate(R.layout.ppsvdtrm, null);
	final PopupWindow pw = new PopupWindow(lo,
		ViewGroup.LayoutParams.WRAP_CONTENT,
		ViewGroup.LayoutParams.WRAP_CONTENT);
	// Outside touches combined with focus and a background drawable let a tap outside or the back
	// key close the popup, besides its button.
	pw.setOutsideTouchable(true);
	pw.setFocusable(true);
	pw.setBackgroundDrawable(new ColorDrawable(
		Color.TRANSPARENT));
	DisplayMetrics ds = getResources().getDisplayMetrics();
	int scrW = ds.widthPixels;
	int scrH = ds.heightPixels;
	// Width is 80 percent of the screen width, e.g. 1080 px gives 864 px; the height wraps the
	// content.
	int modW = (int) (scrW * 0.8f);
	pw.setWidth(modW);
	TextView tv = (TextView) lo.findViewById(
		R.id.ppsvdtrm_tv);
	tv.setTypeface(Typeface.create("SANS", Typeface.ITALIC));
	tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
	tv.setText(getString(R.string.pu_ppsvdtrm_xxxx));
	Button db = (Button) lo.findViewById(
		R.id.ppsvdtrm_db);
	db.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
	db.setTypeface(null, Typeface.BOLD);
	db.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			pw.dismiss();
		}
	});
	pw.showAtLocation(lo, Gravity.CENTER, 0, 0);
}
public void initDateFormats() {
	/*
	Initializes the date formats.
	*/
	dateFormats = new ArrayList<SimpleDateFormat>();
	// Builds one format per pattern in columnLabels, in the same order, so dateFormatIndex picks a
	// pattern by position; the default locale controls month and day names.
	for (int i = 0; i < columnLabels.length; i++) {
		dateFormats.add(new SimpleDateFormat(
			columnLabels[i], Locale.getDefault()));
	}
}
String lastText;
String hint;
EditText inputField;
RadioButton radioButton;
TextView hintView;
ArrayList<String> errorList;

}
