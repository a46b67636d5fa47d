package com.zenmevan.abhimonlabplotnfit;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Activity that hosts a PlotView and its popups. Most int fields are 0/1 flags shared across the
 * popup handlers, and several are kept as complementary pairs.
 */
public class PlotViewActivity extends Activity {

	int countA;
	DecimalFormat valueFormat;
	PlotView plotView;
	DecimalFormat altValueFormat;
	float baseSize;
	String packageName;
	ScrollView scrollView;
	int axisMode;
	List<SimpleDateFormat> dateFormats;
	int dateFormatIndex;
	EditText formatEditText;
	int pointCount;
	EditText constantField;
	SimpleDateFormat dateFormat;
	double[] xValues;
	EditText maxInput;
	String[] formatLabels;
	RadioGroup modeGroup;
	float textSize;
	String rangeStartText;
	char decimalSeparator;
	String endText;
	float chartScaleX;
	int dataLength;
	int pendingFlag;
	int changeFlag;
	int colourIndex;
	int flagI;
	LinearLayout rootLayout;
	int flagJ;
	int flagK;
	double lastValue;
	String chartSubtitle;
	double[] yValues;
	double[] yValues2;
	double minValue2;
	double maxValue2;
	TextView helpLink2;
	Toast errorToast;
	double minY;
	EditText spacerField;
	Toast toast;
	double maxY;
	double[] yValues3;
	Toast errorToast2;
	double[] yValues4;
	String label3;
	float[] scratchFloats;
	int fmt3Kind;
	HorizontalScrollView horizontalScroll;
	float[] scratchFloats2;
	int fmt3Notation;
	int fmt3Style;
	int drawFlag20;
	int fmt3Exponent;
	int decimalPlaces = 5;
	int defaultPrecision = 10;
	int countL = 0;
	int countM = 0;
	int autoFitFlag = 0;
	int autoFitFlag2 = 0;
	int count1 = 0;
	int autoA = 1;
	int autoB = 0;
	int groupFlag = 0;
	int drawFlag15 = 1;
	int groupSize = 1;
	int parseError = 0;
	int logScaleX = 0;
	int logScaleY = 0;
	int logStartExponent = 0;
	int logEndExponent = 0;
	int logDecadeCount = 0;
	double minScale2 = 1.0;
	double maxScale2 = 1.0;
	double scaleEnd = 1.0;
	int hasNegativeValues = 0;
	int rangeSet = 0;
	int tRangeMode = 0;
	int lockA = 0;
	int emptyXInputFlag = 0;
	int busyFlagC = 0;
	int popupState = -1;
	int touchLocked = 0;

	/**
	 * Builds and shows the axis range popup: a centred, draggable window whose section buttons
	 * each reveal one panel. Opening it sets popupState to 0 and clears rangeSet and tRangeMode.
	 * Apply buttons write the activity fields, redraw plotView and usually dismiss the popup.
	 */
	void showRangeEditor() {

		popupState = 0;

		LayoutInflater inflater = (LayoutInflater) getBaseContext()
				.getSystemService(LAYOUT_INFLATER_SERVICE);
		View popupView = inflater.inflate(R.layout.aass5e, null);

		final PopupWindow pw = new PopupWindow(popupView,
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);

		pw.setOutsideTouchable(true);
		pw.setFocusable(true);

		// A background drawable is set so touches outside the popup can dismiss it on older
		// platform versions.
		pw.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		int deviceWidth = getResources().getDisplayMetrics().widthPixels;
		int deviceHeight = getResources().getDisplayMetrics().heightPixels;

		// Width is 80% of the screen width, for example 864 px on a 1080 px display. Height wraps
		// the content.
		pw.setWidth((int) (deviceWidth * 0.8f));

		final Button rangeButton = popupView.findViewById(R.id.jkusr1);
		rangeButton.setVisibility(View.VISIBLE);
		rangeButton.setTypeface(null, Typeface.NORMAL);
		rangeButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

		// Both are cleared each time the popup opens. In the shown code rangeSet becomes 1 only
		// when a range is accepted.
		rangeSet = 0;
		tRangeMode = 0;

		final LinearLayout panelB = popupView.findViewById(R.id.jkusr2);
		panelB.setVisibility(View.GONE);

		TextView minLabel = popupView.findViewById(R.id.jkusr3);
		minLabel.setTypeface(Typeface.create("SANS", Typeface.ITALIC));
		minLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

		final EditText minEditText = popupView.findViewById(R.id.jkusr4);

		minEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

		minEditText.setBackgroundResource(R.drawable.rect_edittext_white);

		if (axisMode == 0) {

			minEditText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL
					| InputType.TYPE_NUMBER_FLAG_SIGNED);

			// Only a comma separator gets a key listener, limited to digits, ',' and '-'. With
			// '.', the numeric input type alone applies. In date mode the field takes free text
			// matching dateFormat.
			if (!String.valueOf(decimalSeparator).equals(".")) {
				if (String.valueOf(decimalSeparator).equals(",")) {
					minEditText
							.setKeyListener(
									DigitsKeyListener
											.getInstance("0123456789,-"));
				}
			}

		} else if (axisMode == 1) {
			minEditText.setInputType(InputType.TYPE_CLASS_TEXT);
		}

		TextView minCLabel = popupView.findViewById(R.id.jkusr5);
		minCLabel.setTypeface(Typeface.create("SANS", Typeface.ITALIC));
		minCLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

		final EditText maxEditText = popupView.findViewById(R.id.jkusr6);

		maxEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

		maxEditText.setBackgroundResource(R.drawable.rect_edittext_white);

		if (axisMode == 0) {
			maxEditText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL
					| InputType.TYPE_NUMBER_FLAG_SIGNED);

			if (!String.valueOf(decimalSeparator).equals(".")) {
				if (String.valueOf(decimalSeparator).equals(",")) {
					maxEditText
							.setKeyListener(
									DigitsKeyListener
											.getInstance("0123456789,-"));
				}
			}

		} else if (axisMode == 1) {
			maxEditText.setInputType(InputType.TYPE_CLASS_TEXT);
		}

		updateDecimalFormats();

		// The regex drops a leading minus only when everything after it is a zero, optionally
		// followed by one separator and more zeros. So "-0.000" becomes "0.000" and "-0,000"
		// becomes "0,000", while "-0.5" keeps its sign. The "." in the pattern matches any
		// character, which is why a comma separator also qualifies.
		String minText = valueFormat.format(minValue2).replaceAll("^-(?=0(.0*)?$)", "");

		// In date mode the range values are timestamps in milliseconds
		if (axisMode == 1) {

			// The cast truncates any fractional milliseconds before formatting.
			long minTimestamp = (long) minValue2;
			String minDate = dateFormat.format(new Date(
					minTimestamp));

			minText = minDate;
		}

		minEditText.setText(minText);

		// rangeStartText and endText snapshot the texts as first shown, before the user edits
		// them.
		rangeStartText = String.valueOf(minText);

		String maxText = valueFormat.format(maxValue2).replaceAll("^-(?=0(.0*)?$)", "");

		if (axisMode == 1) {

			long maxTimestamp = (long) maxValue2;
			String maxDate = dateFormat.format(new Date(
					maxTimestamp));

			maxText = maxDate;
		}

		maxEditText.setText(maxText);

		endText = String.valueOf(maxText);

		// ----- Buttons -----
		Button resetButton = popupView.findViewById(R.id.jkusr7);
		resetButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
		resetButton.setTypeface(null, Typeface.BOLD);

		final Button editButton = popupView.findViewById(R.id.jkffw87z1);
		editButton.setVisibility(View.GONE);
		editButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
		editButton.setTypeface(null, Typeface.NORMAL);

		if (packageName.matches("com.zenmevan.two_d_drag_drop_testing")) {
			editButton.setVisibility(View.GONE);
		} else if (packageName.matches("com.zenmevan.abhimonlabplotnfit")) {
			if (logScaleX == 0) {
				editButton.setVisibility(View.GONE);
			} else if (logScaleX == 1) {
				editButton.setVisibility(View.VISIBLE);
			}
		}

		// Date mode overrides the package choice above and always hides the exponent edit button.
		if (axisMode == 1) {
			editButton.setVisibility(View.GONE);
		}

		final LinearLayout panelA = popupView.findViewById(R.id.jkffw87z2);
		panelA.setVisibility(View.GONE);

		TextView startLabel = popupView.findViewById(R.id.jkffw87z3);
		startLabel.setTypeface(Typeface.create("SANS", Typeface.ITALIC));
		startLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

		startLabel.setText(getString(R.string.pu_gc_74_xxxx));

		final EditText genNEditText = popupView.findViewById(R.id.jkffw87z4);
		genNEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

		TextView endLabel = popupView.findViewById(R.id.jkffw87z5);
		endLabel.setTypeface(Typeface.create("SANS", Typeface.ITALIC));
		endLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

		endLabel.setText(getString(R.string.pu_gc_75_xxxx));
		final EditText genMEditText = popupView.findViewById(R.id.jkffw87z6);
		genMEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

		genNEditText.setText(String.valueOf(logStartExponent).replaceAll("^-(?=0(.0*)?$)", ""));
		// The end field shows logEndExponent + 1, the exclusive upper exponent that okButton2
		// reads back.
		genMEditText.setText(String.valueOf((logEndExponent + 1)).replaceAll("^-(?=0(.0*)?$)", ""));

		final Button okButton2 = popupView.findViewById(R.id.jkffw87z7);
		okButton2.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
		okButton2.setTypeface(null, Typeface.BOLD);

		final Button clearButton = popupView.findViewById(R.id.jkffw87z8);
		clearButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

		if (axisMode == 0) {
			if (colourIndex == 0 && flagI == 0 && flagJ == 0 && flagK == 0 && countL == 0 && countM == 0 &&
					autoFitFlag == 0 && autoFitFlag2 == 1) {
				clearButton.setTypeface(null, Typeface.BOLD);
			} else {
				clearButton.setTypeface(null, Typeface.NORMAL);
			}
		}

		final Button okButton = popupView.findViewById(R.id.jkffw87z9);
		okButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
		okButton.setTypeface(null, Typeface.NORMAL);

		// In the drag-and-drop testing package neither log button appears. In this package exactly
		// one shows, depending on logScaleX.
		if (packageName.matches("com.zenmevan.two_d_drag_drop_testing")) {
			clearButton.setVisibility(View.GONE);
			okButton.setVisibility(View.GONE);
		} else if (packageName.matches("com.zenmevan.abhimonlabplotnfit")) {
			if (logScaleX == 0) {
				okButton.setVisibility(View.GONE);
				clearButton.setVisibility(View.VISIBLE);
			} else if (logScaleX == 1) {
				clearButton.setVisibility(View.GONE);
				okButton.setVisibility(View.VISIBLE);
			}
		}

		// Date mode hides both log buttons regardless of package.
		if (axisMode == 1) {
			clearButton.setVisibility(View.GONE);
			okButton.setVisibility(View.GONE);
		}

		final Button startButton = popupView.findViewById(R.id.jkffw87z10);

		startButton.setVisibility(View.VISIBLE);
		startButton.setTypeface(null, Typeface.NORMAL);

		if(axisMode==1){
			startButton.setVisibility(View.GONE);
		}

		startButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

		final LinearLayout panelD = popupView.findViewById(R.id.jkusr9);
		panelD.setVisibility(View.GONE);

		Button okButton5678 = popupView.findViewById(R.id.jkusr10);
		okButton5678.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
		okButton5678.setTypeface(null, Typeface.NORMAL);

		Button resetSubButton = popupView.findViewById(R.id.jkudr1);
		resetSubButton.setTypeface(null, Typeface.NORMAL);

		resetSubButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

		constantField = popupView.findViewById(R.id.jkudr3);

		constantField.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

		constantField.setBackgroundResource(R.drawable.rect_edittext_white);

		constantField.setInputType(InputType.TYPE_CLASS_NUMBER
				| InputType.TYPE_NUMBER_FLAG_DECIMAL
				| InputType.TYPE_NUMBER_FLAG_SIGNED);

		// The default constant text comes from a separator-specific resource. A separator other
		// than '.' or ',' leaves the layout's text and key listener in place.
		if (String.valueOf(decimalSeparator).equals(".")) {

			constantField.setText(getString(R.string.pu_gc_81_xxxx));

		} else {

			if (String.valueOf(decimalSeparator).equals(",")) {

				constantField.setText(getString(R.string.pu_gc_81a_xxxx));

				constantField
						.setKeyListener(DigitsKeyListener
								.getInstance("0123456789,-"));
			}
		}

		Button cancelSubButton5678 = popupView.findViewById(R.id.jkudr4);
		cancelSubButton5678.setTypeface(null, Typeface.NORMAL);
		cancelSubButton5678.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

		maxInput = popupView.findViewById(R.id.jkudr6);

		maxInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

		maxInput.setBackgroundResource(R.drawable.rect_edittext_white);

		maxInput.setInputType(InputType.TYPE_CLASS_NUMBER
				| InputType.TYPE_NUMBER_FLAG_DECIMAL
				| InputType.TYPE_NUMBER_FLAG_SIGNED);
		if (String.valueOf(decimalSeparator).equals(".")) {

			maxInput.setText(getString(R.string.pu_gc_83_xxxx));

		} else {
			if (String.valueOf(decimalSeparator).equals(",")) {

				maxInput.setText(getString(R.string.pu_gc_83a_xxxx));

				maxInput
						.setKeyListener(DigitsKeyListener
								.getInstance("0123456789,-"));
			}
		}

		Button cancelSubButton = popupView.findViewById(R.id.jkudr7);
		cancelSubButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
		cancelSubButton.setTypeface(null, Typeface.NORMAL);

		// ----- Help link -----
		helpLink2 = popupView.findViewById(R.id.mmnqyt8cz6);
		helpLink2.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
		helpLink2.setTypeface(Typeface.create("SANS", Typeface.BOLD_ITALIC));
		helpLink2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showNotePopup();
			}
		});

		spacerField = popupView.findViewById(R.id.mmnqyt9cz6);
		spacerField.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
		spacerField.setText(" ");

		Button okSubButton = popupView.findViewById(R.id.mmnqyt7cz6);
		okSubButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
		okSubButton.setTypeface(null, Typeface.BOLD);

		Button okSubButton5678 = popupView.findViewById(R.id.jkudr8);
		okSubButton5678.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
		okSubButton5678.setTypeface(null, Typeface.NORMAL);

		final Button houseButton = popupView.findViewById(R.id.jkudr9);

		houseButton.setVisibility(View.VISIBLE);
		houseButton.setTypeface(null, Typeface.NORMAL);

		if(axisMode==1){
			houseButton.setVisibility(View.GONE);
		}

		houseButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

		final LinearLayout panelE = popupView.findViewById(R.id.jkudr10);
		panelE.setVisibility(View.GONE);

		final RadioButton rbUnsigned;
		final RadioButton rbSigned;
		final RadioButton rbScientific;
		final RadioButton rbPlain;
		final RadioGroup rgCellB;
		final RadioGroup rgCellC;
		final EditText editCell5;

		TextView panelF2Label = popupView.findViewById(R.id.jkumr3);
		panelF2Label.setTypeface(Typeface.create("SANS", Typeface.ITALIC));
		panelF2Label.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

		rgCellB = popupView.findViewById(R.id.jkumr44);

		rbUnsigned = popupView.findViewById(R.id.jkumr5);
		rbSigned = popupView.findViewById(R.id.jkumr6);

		rgCellC = popupView.findViewById(R.id.jkumr8);

		rbScientific = popupView.findViewById(R.id.jkumr9);
		rbPlain = popupView.findViewById(R.id.jkumr10);

		rbUnsigned.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
		rbSigned.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
		rbScientific.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
		rbPlain.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

		TextView panelF2Cell4Label = popupView.findViewById(R.id.jkuor2);
		panelF2Cell4Label.setTypeface(Typeface.create("SANS", Typeface.ITALIC));
		panelF2Cell4Label.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

		editCell5 = popupView.findViewById(R.id.jkuor3);
		editCell5.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

		Button panelF2OkButton = popupView.findViewById(R.id.jkuor5);
		panelF2OkButton.setTypeface(null, Typeface.BOLD);

		Button panelF2CloseButton = popupView.findViewById(R.id.jkuor7);
		panelF2CloseButton.setTypeface(null, Typeface.NORMAL);

		panelF2OkButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
		panelF2CloseButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

		// Only the two complementary combinations check a button. Any other pair leaves both
		// radios in their layout state.
		if (fmt3Kind == 1 && fmt3Notation == 0) {
			rbUnsigned.setChecked(true);
			rbSigned.setChecked(false);
		} else if (fmt3Kind == 0 && fmt3Notation == 1) {
			rbUnsigned.setChecked(false);
			rbSigned.setChecked(true);
		}

		if (fmt3Style == 1 && fmt3Exponent == 0) {
			rbScientific.setChecked(true);
			rbPlain.setChecked(false);
		} else if (fmt3Style == 0 && fmt3Exponent == 1) {
			rbScientific.setChecked(false);
			rbPlain.setChecked(true);
		}

		editCell5.setText(String.valueOf(countA));

		final Button panelF2RestoreButton = popupView.findViewById(R.id.jkuor8);
		panelF2RestoreButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
		panelF2RestoreButton.setTypeface(null, Typeface.NORMAL);

		final LinearLayout panelF = popupView.findViewById(R.id.jkuor9);
		panelF.setVisibility(View.GONE);

		TextView panelF3Cell3Label = popupView.findViewById(R.id.jkugr1);
		panelF3Cell3Label.setTypeface(Typeface.create("SANS", Typeface.ITALIC));
		panelF3Cell3Label.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

		TableLayout cellD;
		TableRow cellDRow;

		cellD = popupView.findViewById(R.id.tableLayout_444);
		cellDRow = popupView.findViewById(R.id.tableRow_444);

		final EditText editCell;
		final Button okButton988;
		final Button clearButton988;

		editCell = popupView.findViewById(R.id.jkugr2);
		editCell.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

		TextView panelF3Cell5Label = popupView.findViewById(R.id.jkugr3);
		panelF3Cell5Label.setTypeface(Typeface.create("SANS", Typeface.ITALIC));
		panelF3Cell5Label.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

		okButton988 = popupView.findViewById(R.id.jkugr4);
		okButton988.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
		okButton988.setTypeface(null, Typeface.BOLD);

		clearButton988 = popupView.findViewById(R.id.jkugr5);
		clearButton988.setVisibility(View.GONE);
		clearButton988.setTypeface(null, Typeface.NORMAL);
		clearButton988.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

		// drawFlag15 and groupFlag form a complementary pair that decides whether the grouping
		// clear button or the restore button is offered. Any other combination leaves
		// clearButton988 hidden and the restore button as laid out.
		if ((drawFlag15 == 1) && (groupFlag == 0)) {

			clearButton988.setVisibility(View.GONE);
			panelF2RestoreButton.setVisibility(View.VISIBLE);
		} else if ((drawFlag15 == 0) && (groupFlag == 1)) {

			clearButton988.setVisibility(View.VISIBLE);
			panelF2RestoreButton.setVisibility(View.GONE);
		}

		final Button goButton = popupView.findViewById(R.id.u1ggpyusr3);
		goButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
		goButton.setTypeface(null, Typeface.NORMAL);

		// The date format button is offered only in date mode.
		if(axisMode==0)	{

			goButton.setVisibility(View.GONE);

		} else if(axisMode==1)	{

			goButton.setVisibility(View.VISIBLE);

		}

		final LinearLayout panelC = popupView.findViewById(R.id.u4ggpyusr3);
		panelC.setVisibility(View.GONE);

		formatEditText = popupView.findViewById(R.id.u3ggpyusr3);
		formatEditText.setTypeface(Typeface.create("SANS", Typeface.ITALIC));
		formatEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
		formatEditText.setSingleLine(true);
		formatEditText.setFocusable(false);

		// The loop sets the label at dateFormatIndex; an index outside dateFormats leaves the
		// field unchanged. The field is not focusable, so it cannot be typed into, and
		// chooseButton opens showDateFormatPopup instead.
		for(int i=0; i<dateFormats.size(); i++){

			if(i ==dateFormatIndex) {

				formatEditText.setText(formatLabels[i]);

				break;
			}

		}

		Button chooseButton = popupView.findViewById(R.id.u2ggpyusr3);
		chooseButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
		chooseButton.setTypeface(null, Typeface.NORMAL);
		chooseButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showDateFormatPopup();
			}
		});

		final Button okButton100;

		okButton100 = popupView.findViewById(R.id.jkugr6);
		okButton100.setVisibility(View.VISIBLE);
		okButton100.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
		okButton100.setTypeface(null, Typeface.BOLD);

		// In the drag-and-drop testing package the constant fields are enabled only when
		// colourIndex is 0 and some flag or count is 1. A state matching neither branch keeps the
		// layout's enabled states.
		if (packageName.matches("com.zenmevan.two_d_drag_drop_testing")) {

			if (colourIndex == 1 && flagI == 0 && flagJ ==0 && flagK ==0 && countL == 0 &&
					countM == 0 && autoFitFlag ==0 && autoFitFlag2 == 0) {

				minEditText.setEnabled(true);
				maxEditText.setEnabled(true);

				constantField.setEnabled(false);
				maxInput.setEnabled(false);


			} else if (colourIndex ==0 && (flagI == 1 || flagJ ==1 || flagK ==1
					|| countL == 1 ||
					countM == 1 || autoFitFlag ==1 ||
					autoFitFlag2==1)) {

				minEditText.setEnabled(true);
				maxEditText.setEnabled(true);

				constantField.setEnabled(true);
				maxInput.setEnabled(true);

			}

		} else if (packageName.matches("com.zenmevan.abhimonlabplotnfit")) {

			minEditText.setEnabled(true);
			maxEditText.setEnabled(true);

			constantField.setEnabled(true);
			maxInput.setEnabled(true);

		}

		// ----- Listeners -----

		View.OnClickListener bClick = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				rangeSet = 0;
				InputMethodManager inputMethodManager = (InputMethodManager) v.getContext()
						.getSystemService(Activity.INPUT_METHOD_SERVICE);
				inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(),0);
				panelB.setVisibility(View.VISIBLE);
				panelC.setVisibility(View.GONE);
				panelD.setVisibility(View.GONE);
				panelE.setVisibility(View.GONE);
				panelF.setVisibility(View.GONE);
				rangeButton.setVisibility(View.GONE);
				startButton.setVisibility(View.GONE);
				houseButton.setVisibility(View.GONE);
				clearButton988.setVisibility(View.GONE);
				panelF2RestoreButton.setVisibility(View.GONE);
				clearButton.setVisibility(View.GONE);
				goButton.setVisibility(View.GONE);
			}
		};

		rangeButton.setOnClickListener(bClick);

		resetButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				InputMethodManager inputMethodManager = (InputMethodManager) v
						.getContext()
						.getSystemService(
								Activity.INPUT_METHOD_SERVICE);

				inputMethodManager
						.hideSoftInputFromWindow(
								v
										.getWindowToken(),
								0);

				if (parseError != 0) {
					return;
				}

				// Axis mode 1 holds dates, axis mode 0 plain numbers
				try{

					// Every non-zero axis mode returns inside this block, so only mode 0 reaches
					// the numeric parsing below.
					if (axisMode != 0) {

						if (axisMode == 1) {

							int dateError = 0;

							// greaterS holds the min field and lesserS the max field. The test
							// below therefore accepts the range only when the max date is strictly
							// later than the min date, and equal dates are rejected.
							String  greaterS = String.valueOf(minEditText
									.getText());

							double lesserTimestamp = 0;
							double greaterTimestamp = 0;

							// Both fields are parsed before dateError is checked, so an unreadable
							// date in either one rejects the whole range. When both fail, the same
							// message is shown twice.
							try {

								Date minDate = dateFormat.parse(greaterS);

								greaterTimestamp = minDate.getTime();

								String.valueOf(greaterTimestamp);

							} catch (ParseException e) {

								errorToast.setText(getString(R.string.t_gc_28a_xxxx));
								errorToast.show();
								dateError = 1;
							}

							String lesserS = String.valueOf(maxEditText
									.getText());

							try {

								Date maxDate = dateFormat.parse(lesserS);
								lesserTimestamp = maxDate.getTime();

								String.valueOf(lesserTimestamp);

							} catch (ParseException e) {

								errorToast.setText(getString(R.string.t_gc_28a_xxxx));
								errorToast.show();
								dateError = 1;

							}

							if (dateError == 0) {

								// Accepting the range dismisses this popup, locks orientation and
								// makes both scroll views swallow every touch. It then opens
								// showRangePopup 1500 ms later. okButton100's handler is what
								// clears these touch listeners and the orientation request.
								if(lesserTimestamp > greaterTimestamp){

									minValue2 = greaterTimestamp;

									maxValue2 = lesserTimestamp;

									plotView.invalidate();

									rangeSet = 1;
									pw.dismiss(); // close popup

									// ---- LOCK SCREEN + DISABLE TOUCH ----
									lockOrientation(PlotViewActivity.this);

									scrollView.setOnTouchListener(new View.OnTouchListener() {
										@Override
										public boolean onTouch(View v, MotionEvent event) {
											return true; // block touches
										}
									});

									horizontalScroll.setOnTouchListener(new View.OnTouchListener() {
										@Override
										public boolean onTouch(View v, MotionEvent event) {
											return true; // block touches
										}
									});

									// ---- MARK FLAGS ----
									busyFlagC = 1;
									touchLocked = 1;

									// showRangePopup runs 1500 ms after the dismiss, on the thread
									// that created this Handler.
									new Handler().postDelayed(new Runnable() {
										@Override
										public void run() {
											showRangePopup();

										}
									}, 1500);

									return;

								}

								errorToast.setText(getString(R.string.t_gc_20_xxxx));

								errorToast.show();

								return;
							}
						}

						return;
					}
				} catch (NumberFormatException ex) {

					errorToast.setText(getString(R.string.t_gc_28b_xxxx));
					errorToast.show();
					return;

				}
				try {

					String greaterS = String.valueOf(minEditText.getText());

					String lesserS = String.valueOf(maxEditText.getText());

					// Double.parseDouble accepts only '.', so a comma separator is swapped first:
					// "1,5" becomes "1.5".
					if (String.valueOf(decimalSeparator).equals(",") && axisMode == 0) {

						greaterS = greaterS.replace(",", ".");
						lesserS = lesserS.replace(",", ".");
					}

					// An empty or malformed field throws here, and the catch below ignores it
					// silently, leaving the popup open with no message.
					double greaterD = Double.parseDouble(greaterS);
					double lesserD = Double.parseDouble(lesserS);

					// The max must strictly exceed the min. Equal bounds show the same error as
					// reversed ones.
					if (lesserD > greaterD) {

						minValue2 = greaterD;

						maxValue2 = lesserD;

						plotView.invalidate();

						rangeSet = 1;
						pw.dismiss(); // close popup

						// ---- LOCK SCREEN + DISABLE TOUCH ----
						lockOrientation(PlotViewActivity.this);

						scrollView.setOnTouchListener(new View.OnTouchListener() {
							@Override
							public boolean onTouch(View v, MotionEvent event) {
								return true; // block touches
							}
						});

						horizontalScroll.setOnTouchListener(new View.OnTouchListener() {
							@Override
							public boolean onTouch(View v, MotionEvent event) {
								return true; // block touches
							}
						});

						// ---- MARK FLAGS ----
						busyFlagC = 1;
						touchLocked = 1;

						toast.setText(getString(R.string.t_gc_45_xxxx));
						toast.show();

						new Handler().postDelayed(new Runnable() {
							@Override
							public void run() {
								showRangePopup();

							}
						}, 1500);

					} else {

						errorToast.setText(getString(R.string.t_gc_20_xxxx));

						errorToast.show();

					}
				} catch (NumberFormatException ex) {
				}


			}
		});

		if (packageName.matches("com.zenmevan.abhimonlabplotnfit")) {

			editButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					InputMethodManager inputMethodManager = (InputMethodManager) v
							.getContext()
							.getSystemService(
									Activity.INPUT_METHOD_SERVICE);

					inputMethodManager
							.hideSoftInputFromWindow(
									v
											.getWindowToken(),
									0);

					// Opening the exponent panel hides the edit and linear buttons; okButton2
					// shows them again.
					panelA.setVisibility(View.VISIBLE);
					editButton.setVisibility(View.GONE);
					okButton.setVisibility(View.GONE);
				}
			});


			okButton2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					InputMethodManager inputMethodManager = (InputMethodManager) v
							.getContext()
							.getSystemService(
									Activity.INPUT_METHOD_SERVICE);

					inputMethodManager
							.hideSoftInputFromWindow(
									v
											.getWindowToken(),
									0);

					panelA.setVisibility(View.GONE);
					editButton.setVisibility(View.VISIBLE);
					okButton.setVisibility(View.VISIBLE);

					// Non-integer input throws and the catch below ignores it. panelA has already
					// been hidden above, so the entry is dropped with no message.
					try {

						int m5 = Integer.parseInt(String.valueOf(genNEditText
								.getText()));

						int m6 = Integer.parseInt(String.valueOf(genMEditText
								.getText()));

						// The second field holds the exclusive upper exponent: it is shown as
						// logEndExponent + 1 and stored back minus one. For inputs -1 and 2 this
						// gives exponents -1..1, logDecadeCount 3, minScale2 0.1, maxScale2 10 and
						// scaleEnd 100. Equal or reversed inputs are rejected with a message.
						if (m6 > m5) {

							logStartExponent = m5;

							logEndExponent = m6 - 1;

							logDecadeCount = Math.abs(logEndExponent - logStartExponent) + 1;

							if (logDecadeCount > 1) {

								minScale2 = Math.pow(10, logStartExponent);

								maxScale2 = Math.pow(10,logEndExponent);

								scaleEnd = Math.pow(10,(logEndExponent +1));

							} else if (logDecadeCount == 1) {

								minScale2 = Math.pow(10, logStartExponent);

								maxScale2 = minScale2;

								scaleEnd = Math.pow(10,(logStartExponent +1));
							}

							plotView.invalidate();
							pw.dismiss();

						} else if (m6 <= m5) {

							errorToast.setText(getString(R.string.t_gc_21_xxxx));

							errorToast.show();

						}
					} catch (NumberFormatException ex) {
					}

				}
			});
		}

		// In log-x mode the range, constant, grouping and format section buttons are hidden,
		// leaving only the log controls.
		if (packageName.matches("com.zenmevan.abhimonlabplotnfit")) {

			if (logScaleX != 0) {

					if (logScaleX == 1) {

						rangeButton.setVisibility(View.GONE);
						startButton.setVisibility(View.GONE);
						houseButton.setVisibility(View.GONE);
						panelF2RestoreButton.setVisibility(View.GONE);
						clearButton988.setVisibility(View.GONE);
						goButton.setVisibility(View.GONE);

					}
			}
		}

		if (packageName.matches("com.zenmevan.abhimonlabplotnfit")) {

			clearButton.setOnClickListener(
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							InputMethodManager inputMethodManager = (InputMethodManager) v
									.getContext()
									.getSystemService(
											Activity.INPUT_METHOD_SERVICE);

							inputMethodManager
									.hideSoftInputFromWindow(
											v
													.getWindowToken(),
											0);

							// Called before hasNegativeValues is read below.
							checkNegativeValues();

							// Log x needs a strictly positive minimum and no negative values, so
							// zero counts as invalid. The minValue2 test comes first, so its
							// message wins when both conditions fail.
							if (minValue2 > 0 && hasNegativeValues == 0) {

								logScaleX = 1;
								computeExponents();
								plotView.invalidate();

								scrollView.fullScroll(ScrollView.FOCUS_UP);

								pw.dismiss();

								// The mode group is hidden only while both axes are log.
								if(logScaleX ==1 && logScaleY ==1){

									modeGroup.setVisibility(View.GONE);

								} else {
									modeGroup.setVisibility(View.VISIBLE);
								}

							} else if (minValue2 <= 0) {
								errorToast
										.setText(getString(R.string.t_gc_1_xxxx));

								errorToast.show();

							} else if (hasNegativeValues == 1) {

								errorToast
										.setText(getString(R.string.t_gc_2_xxxx));

								errorToast.show();

							}

						}
					});

			okButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					InputMethodManager inputMethodManager = (InputMethodManager) v
							.getContext()
							.getSystemService(
									Activity.INPUT_METHOD_SERVICE);

					inputMethodManager
							.hideSoftInputFromWindow(
									v
											.getWindowToken(),
									0);

					logScaleX = 0;

					plotView.invalidate();

					scrollView.fullScroll(ScrollView.FOCUS_UP);

					pw.dismiss();

					// After x returns to linear at least one axis is linear, so the mode group is
					// shown unconditionally.
					modeGroup.setVisibility(View.VISIBLE);
				}
			});
		}

		startButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				InputMethodManager inputMethodManager = (InputMethodManager) v
						.getContext()
						.getSystemService(
								Activity.INPUT_METHOD_SERVICE);

				inputMethodManager
						.hideSoftInputFromWindow(
								v
										.getWindowToken(),
								0);

				// This hides panels B, E and F but not panelC.
				panelB.setVisibility(View.GONE);
				panelD.setVisibility(View.VISIBLE);
				panelE.setVisibility(View.GONE);
				panelF.setVisibility(View.GONE);

				rangeButton.setVisibility(View.GONE);
				startButton.setVisibility(View.GONE);
				houseButton.setVisibility(View.GONE);
				clearButton988.setVisibility(View.GONE);
				panelF2RestoreButton.setVisibility(View.GONE);
				clearButton.setVisibility(View.GONE);
			}
		});

		okButton5678.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				InputMethodManager inputMethodManager = (InputMethodManager) v
						.getContext()
						.getSystemService(
								Activity.INPUT_METHOD_SERVICE);

				inputMethodManager
						.hideSoftInputFromWindow(
								v
										.getWindowToken(),
								0);

				if (packageName.matches("com.zenmevan.two_d_drag_drop_testing")) {

					// In the drag-and-drop testing package the transform runs only when
					// colourIndex is 0 and at least one flag or count is 1. colourIndex 1 shows an
					// error, and any other state does nothing.
					if ((flagI == 1 || flagJ == 1 || flagK == 1 || countL == 1 || countM == 1 || autoFitFlag ==1 || autoFitFlag2 == 1)
							&& colourIndex == 0) {

						applyLogTransform();

						updateDecimalFormats();

						String s = valueFormat.format(minValue2).replaceAll("^-(?=0(.0*)?$)", "");

						minEditText.setText(s);

						String max = valueFormat.format(maxValue2).replaceAll("^-(?=0(.0*)?$)", "");

						maxEditText.setText(max);

						buildXFormat();

						buildPlotData();

						plotView.invalidate();

						// The text fields are refreshed before this check, so on parseError or
						// changeFlag the popup stays open showing the new range values.
						if(parseError != 0 || changeFlag !=0){

							return;

						}

						pw.dismiss();

					} else if (colourIndex == 1) {

						errorToast2.setText(getString(R.string.t_gc_5_xxxx));

						errorToast2.show();

					}

				} else if (packageName.matches("com.zenmevan.abhimonlabplotnfit")) {

					applyLogTransform();

					updateDecimalFormats();

					String s = valueFormat.format(minValue2).replaceAll("^-(?=0(.0*)?$)", "");

					minEditText.setText(s);

					String max = valueFormat.format(maxValue2).replaceAll("^-(?=0(.0*)?$)", "");

					maxEditText.setText(max);

					buildXFormat();

					buildPlotData();

					plotView.invalidate();

					if(parseError != 0 || changeFlag !=0){

						return;

					}

					pw.dismiss();

				}
			}
		});

		resetSubButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				InputMethodManager inputMethodManager = (InputMethodManager) v
						.getContext()
						.getSystemService(
								Activity.INPUT_METHOD_SERVICE);

				inputMethodManager
						.hideSoftInputFromWindow(
								v
										.getWindowToken(),
								0);

				if (packageName.matches("com.zenmevan.two_d_drag_drop_testing")) {

					// Same gating as the other transform buttons: colourIndex 0 with at least one
					// flag or count set.
					if ((flagI == 1 || flagJ == 1 || flagK == 1 || countL == 1 || countM == 1 || autoFitFlag ==1 || autoFitFlag2 == 1)

							&& colourIndex == 0) {

						applyReciprocalTransform();

						updateDecimalFormats();

						String s = valueFormat.format(minValue2).replaceAll("^-(?=0(.0*)?$)", "");

						minEditText.setText(s);

						String max = valueFormat.format(maxValue2).replaceAll("^-(?=0(.0*)?$)", "");

						maxEditText.setText(max);

						buildXFormat();

						buildPlotData();

						plotView.invalidate();

						if(parseError != 0 || changeFlag !=0){

							return;

						}

						pw.dismiss();

					} else if (colourIndex == 1) {

						errorToast2.setText(getString(R.string.t_gc_5_xxxx));

						errorToast2.show();

					}

				} else if (packageName.matches("com.zenmevan.abhimonlabplotnfit")) {

					applyReciprocalTransform();

					updateDecimalFormats();

					String s = valueFormat.format(minValue2).replaceAll("^-(?=0(.0*)?$)", "");

					minEditText.setText(s);

					String max = valueFormat.format(maxValue2).replaceAll("^-(?=0(.0*)?$)", "");

					maxEditText.setText(max);

					buildXFormat();

					buildPlotData();

					plotView.invalidate();

					if(parseError != 0 || changeFlag !=0){

						return;

					}

					pw.dismiss();

				}
			}
		});

		cancelSubButton5678.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				InputMethodManager inputMethodManager = (InputMethodManager) v
						.getContext()
						.getSystemService(
								Activity.INPUT_METHOD_SERVICE);

				inputMethodManager
						.hideSoftInputFromWindow(
								v
										.getWindowToken(),
								0);

				if (packageName.matches("com.zenmevan.two_d_drag_drop_testing")) {

					if ((flagI == 1 || flagJ == 1 || flagK == 1 || countL == 1 || countM == 1 || autoFitFlag ==1 || autoFitFlag2 == 1)

							&& colourIndex == 0) {

						applyAddConstant();

						updateDecimalFormats();

						String s = valueFormat.format(minValue2).replaceAll("^-(?=0(.0*)?$)", "");

						minEditText.setText(s);

						String max = valueFormat.format(maxValue2).replaceAll("^-(?=0(.0*)?$)", "");

						maxEditText.setText(max);

						buildXFormat();

						buildPlotData();

						plotView.invalidate();

						if(parseError != 0 || changeFlag !=0){

							return;

						}

						pw.dismiss();

					} else if (colourIndex == 1) {

						errorToast2.setText(getString(R.string.t_gc_5_xxxx));

						errorToast2.show();


					}

				} else if (packageName.matches("com.zenmevan.abhimonlabplotnfit")) {

					applyAddConstant();

					updateDecimalFormats();

					String s = valueFormat.format(minValue2).replaceAll("^-(?=0(.0*)?$)", "");

					minEditText.setText(s);

					String max = valueFormat.format(maxValue2).replaceAll("^-(?=0(.0*)?$)", "");

					maxEditText.setText(max);

					buildXFormat();

					buildPlotData();

					plotView.invalidate();

					if(parseError != 0 || changeFlag !=0){

						return;

					}

					pw.dismiss();

				}
			}
		});

		cancelSubButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				InputMethodManager inputMethodManager = (InputMethodManager) v
						.getContext()
						.getSystemService(
								Activity.INPUT_METHOD_SERVICE);

				inputMethodManager
						.hideSoftInputFromWindow(
								v
										.getWindowToken(),
								0);

				if (packageName.matches("com.zenmevan.two_d_drag_drop_testing")) {

					if ((flagI == 1 || flagJ == 1 || flagK == 1 || countL == 1 || countM == 1 || autoFitFlag ==1 || autoFitFlag2 == 1)

							&& colourIndex == 0) {

						applyMultiplierAndPlot();

						updateDecimalFormats();

						String s = valueFormat.format(minValue2).replaceAll("^-(?=0(.0*)?$)", "");

						minEditText.setText(s);

						String max = valueFormat.format(maxValue2).replaceAll("^-(?=0(.0*)?$)", "");

						maxEditText.setText(max);

						buildXFormat();

						buildPlotData();

						plotView.invalidate();

						if(parseError != 0 || changeFlag !=0){

							return;

						}

						pw.dismiss();

					} else if (colourIndex == 1) {

						errorToast2.setText(getString(R.string.t_gc_5_xxxx));

						errorToast2.show();

					}

				} else if (packageName.matches("com.zenmevan.abhimonlabplotnfit")) {

					applyMultiplierAndPlot();

					updateDecimalFormats();

					String s = valueFormat.format(minValue2).replaceAll("^-(?=0(.0*)?$)", "");

					minEditText.setText(s);

					String max = valueFormat.format(maxValue2).replaceAll("^-(?=0(.0*)?$)", "");

					maxEditText.setText(max);

					buildXFormat();

					buildPlotData();

					plotView.invalidate();

					if(parseError != 0 || changeFlag !=0){

						return;

					}

					pw.dismiss();

				}
			}
		});

		okSubButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				InputMethodManager inputMethodManager = (InputMethodManager) v
						.getContext()
						.getSystemService(
								Activity.INPUT_METHOD_SERVICE);

				inputMethodManager
						.hideSoftInputFromWindow(
								v
										.getWindowToken(),
								0);

				// The fit is not offered in the drag-and-drop testing package; it always shows an
				// error there.
				if (packageName.matches("com.zenmevan.two_d_drag_drop_testing")) {

					errorToast2.setText(getString(R.string.t_gc_5_xxxx));

					errorToast2.show();

				} else if (packageName.matches("com.zenmevan.abhimonlabplotnfit")) {

					fitXSeries();

					// The plot is rebuilt and the popup closed only when emptyXInputFlag, lockA
					// and parseError are all 0. Otherwise the popup stays open unchanged.
					if (emptyXInputFlag == 0 && lockA == 0 && parseError == 0) {

						updateDecimalFormats();

						// This path shows minY and maxY with altValueFormat. The other transforms
						// show minValue2 and maxValue2 with valueFormat.
						String minStr = altValueFormat.format(minY).replaceAll("^-(?=0(.0*)?$)", "");

						minEditText.setText(minStr);

						String maxStr = altValueFormat.format(maxY).replaceAll("^-(?=0(.0*)?$)", "");

						maxEditText.setText(maxStr);

						buildXFormat();

						buildPlotData();

						plotView.invalidate();

						pw.dismiss();

					}
				}
			}
		});

		okSubButton5678.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				InputMethodManager inputMethodManager = (InputMethodManager) v
						.getContext()
						.getSystemService(
								Activity.INPUT_METHOD_SERVICE);

				inputMethodManager
						.hideSoftInputFromWindow(
								v
										.getWindowToken(),
								0);

				resetAndReload();

				updateDecimalFormats();

				String s = valueFormat.format(minValue2).replaceAll("^-(?=0(.0*)?$)", "");

				minEditText.setText(s);

				String max = valueFormat.format(maxValue2).replaceAll("^-(?=0(.0*)?$)", "");

				maxEditText.setText(max);

				buildXFormat();

				buildPlotData();

				plotView.invalidate();

				pw.dismiss();

			}
		});

		houseButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				InputMethodManager inputMethodManager = (InputMethodManager) v
						.getContext()
						.getSystemService(
								Activity.INPUT_METHOD_SERVICE);

				inputMethodManager
						.hideSoftInputFromWindow(
								v
										.getWindowToken(),
								0);

				panelC.setVisibility(View.GONE);
				panelB.setVisibility(View.GONE);
				panelD.setVisibility(View.GONE);
				panelE.setVisibility(View.VISIBLE);
				panelF.setVisibility(View.GONE);

				rangeButton.setVisibility(View.GONE);
				startButton.setVisibility(View.GONE);
				houseButton.setVisibility(View.GONE);
				clearButton988.setVisibility(View.GONE);
				panelF2RestoreButton.setVisibility(View.GONE);
				clearButton.setVisibility(View.GONE);
				goButton.setVisibility(View.GONE);
			}
		});

		rgCellB.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// fmt3Kind and fmt3Notation are always written as the pair 1/0 or 0/1, and the
				// initial radio state set above relies on that pairing.
				if (checkedId == R.id.jkumr5) {
					fmt3Kind = 1;
					fmt3Notation = 0;
				} else if (checkedId == R.id.jkumr6) {
					fmt3Kind = 0;
					fmt3Notation = 1;
				}
			}
		});

		rgCellC.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// fmt3Style and fmt3Exponent are likewise written only as the pair 1/0 or 0/1.
				if (checkedId == R.id.jkumr9) {
					fmt3Style = 1;
					fmt3Exponent = 0;
				} else if (checkedId == R.id.jkumr10) {
					fmt3Style = 0;
					fmt3Exponent = 1;
				}
			}
		});

		panelF2OkButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				InputMethodManager inputMethodManager = (InputMethodManager) v
						.getContext()
						.getSystemService(
								Activity.INPUT_METHOD_SERVICE);

				inputMethodManager
						.hideSoftInputFromWindow(
								v
										.getWindowToken(),
								0);

				// autoB and autoA flip before parsing, so they stay flipped even when the count is
				// unreadable or negative and the popup remains open.
				autoB = 1;
				autoA = 0;

				try {

					String s = String.valueOf(editCell5.getText());

					// countA is overwritten before the sign test. A negative value is kept, but
					// applyLabelFormat is not called and the popup stays open.
					countA = Integer.valueOf(s.trim());

					if (countA >= 0) {

						applyLabelFormat();

						plotView.invalidate();

						pw.dismiss();

					}
				} catch (NumberFormatException ex) {
				}
			}
		});

		panelF2CloseButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				InputMethodManager inputMethodManager = (InputMethodManager) v
						.getContext()
						.getSystemService(
								Activity.INPUT_METHOD_SERVICE);

				inputMethodManager
						.hideSoftInputFromWindow(
								v
										.getWindowToken(),
								0);

				// Restores the defaults: both radio pairs go back to their first option, countA to
				// 4, and the x format is rebuilt.
				autoB = 0;
				autoA = 1;

				fmt3Kind = 1;
				fmt3Notation = 0;

				fmt3Style = 1;
				fmt3Exponent = 0;

				countA = 4;

				buildXFormat();

				plotView.invalidate();

				pw.dismiss();
			}
		});

		panelF2RestoreButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				InputMethodManager inputMethodManager = (InputMethodManager) v
						.getContext()
						.getSystemService(
								Activity.INPUT_METHOD_SERVICE);

				inputMethodManager
						.hideSoftInputFromWindow(
								v
										.getWindowToken(),
								0);

				panelC.setVisibility(View.GONE);
				panelB.setVisibility(View.GONE);
				panelD.setVisibility(View.GONE);
				panelE.setVisibility(View.GONE);
				panelF.setVisibility(View.VISIBLE);

				rangeButton.setVisibility(View.GONE);
				startButton.setVisibility(View.GONE);
				houseButton.setVisibility(View.GONE);
				panelF2RestoreButton.setVisibility(View.GONE);
				clearButton988.setVisibility(View.GONE);
				clearButton.setVisibility(View.GONE);
				goButton.setVisibility(View.GONE);
			}
		});

		okButton988.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				InputMethodManager inputMethodManager = (InputMethodManager) v
						.getContext()
						.getSystemService(
								Activity.INPUT_METHOD_SERVICE);

				inputMethodManager
						.hideSoftInputFromWindow(
								v
										.getWindowToken(),
								0);

				try {

					String s = String.valueOf(editCell.getText());

					// groupSize is assigned before any check, so a rejected count stays in
					// groupSize while groupFlag and drawFlag15 keep their old values. Blank input
					// throws here and lands in the catch, which shows the same message as the
					// blank test.
					groupSize = Integer.valueOf(s.trim());

					if (s.matches("\\s*")) {

						errorToast.setText(getString(R.string.t_gc_24a_xxxx));

						errorToast.show();

					} else if (groupSize != 0) {

						// A count is accepted when it is nonzero and not above dataLength.
						// Acceptance flips groupFlag to 1 and drawFlag15 to 0 together.
						if (groupSize <= dataLength) {

							groupFlag = 1;
							drawFlag15 = 0;

							plotView.invalidate();

							pw.dismiss();

							return;
						}

						errorToast2.setText(getString(R.string.t_gc_25_xxxx,
								Integer.valueOf(dataLength)));

						errorToast2.show();

					} else {

						errorToast.setText(getString(R.string.t_gc_24_xxxx));

						errorToast.show();

					}
				} catch (NumberFormatException ex) {

					errorToast.setText(getString(R.string.t_gc_24a_xxxx));

					errorToast.show();

				}
			}
		});

		clearButton988.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				InputMethodManager inputMethodManager = (InputMethodManager) v
						.getContext()
						.getSystemService(
								Activity.INPUT_METHOD_SERVICE);

				inputMethodManager
						.hideSoftInputFromWindow(
								v
										.getWindowToken(),
								0);

				groupFlag = 0;
				drawFlag15 = 1;

				plotView.invalidate();

				pw.dismiss();
			}
		});

		goButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				InputMethodManager inputMethodManager = (InputMethodManager) v
						.getContext()
						.getSystemService(
								Activity.INPUT_METHOD_SERVICE);

				inputMethodManager
						.hideSoftInputFromWindow(
								v
										.getWindowToken(),
								0);

				panelC.setVisibility(View.VISIBLE);
				panelB.setVisibility(View.GONE);
				panelD.setVisibility(View.GONE);
				panelE.setVisibility(View.GONE);
				panelF.setVisibility(View.GONE);

				goButton.setVisibility(View.GONE);
				rangeButton.setVisibility(View.GONE);
				startButton.setVisibility(View.GONE);
				houseButton.setVisibility(View.GONE);
				clearButton988.setVisibility(View.GONE);
				panelF2RestoreButton.setVisibility(View.GONE);

			}
		});

		okButton100.setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {

						pw.dismiss();

						new Handler().postDelayed(new Runnable() {
							@Override
							public void run() {

								setRequestedOrientation(
										android.content.pm.ActivityInfo
												.SCREEN_ORIENTATION_UNSPECIFIED
								);

								scrollView.setOnTouchListener(null);
								horizontalScroll.setOnTouchListener(null);

							}
						}, 200);

						// These flags clear at once, while the orientation request and the touch
						// listeners are released about 200 ms later in the posted runnable, after
						// the popup has been dismissed.
						busyFlagC = 0;
						touchLocked = 0;

					}
				});

		// ---------- POPUP DRAG LOGIC ----------
		View mContentView  = popupView;

		// mTouchX and mTouchY hold the finger's offset inside the popup at touch down. Subtracting
		// them from the raw screen coordinates keeps that offset while the popup is dragged.
		mContentView.setOnTouchListener(new View.OnTouchListener() {

			int mTouchX;
			int mTouchY;
			int move_x, move_y;

			@Override
			public boolean onTouch(View v, MotionEvent event) {

				switch (event.getAction()) {

					case MotionEvent.ACTION_DOWN:

						mTouchX = (int) event.getX();
						mTouchY = (int) event.getY();

						break;

					case MotionEvent.ACTION_MOVE:

						int x = (int) event.getRawX();
						int y = (int) event.getRawY();

						move_x = x - mTouchX;
						move_y = y - mTouchY;

						// Width and height of -1 keep the current size.
						pw.update(move_x, move_y, -1, -1, true);

						break;
				}

				// Returning true consumes every touch that reaches the popup root.
				return true;
			}
		});

		pw.showAtLocation(popupView, Gravity.CENTER, 0, 0);
	}

}
