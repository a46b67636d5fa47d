package com.zenmevan.abhimonlabplotnfit;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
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
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup.LayoutParams;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;
import java.text.DecimalFormat;

/**
 * Activity that draws a plot and hosts a popup for range, scaling, log decades, fitting and number
 * format. The popup state lives in the int flags below, which hold 0 or 1.
 */
public class PlotViewActivity extends Activity {
	
    double[] primaryValues;
    double[] secondaryValues;
    float[] primaryCoords;
    float[] secondaryCoords;
    int countD;
    int itemCount;
    int countE;
    PlotView plotView;
    int pointCount;
    int countF;
    DecimalFormat altValueFormat;
    int countG;
    int countH;
    String packageName;
    ScrollView scrollView;
    int axisMode; // Linear - 0, Log - 1
    double[] seriesValues;
    EditText lowerStepEdit;
    EditText scaleInput;
    RadioGroup modeGroup;
    float textSize;
    char decimalSeparator;
    String lastMinText;
    String lastMaxText;
    double[] baseValues;
    int changeFlag;
    int flagH;
    int flagI;
    LinearLayout rootLayout;
    int flagJ;
    int flagK;
    TextView helpLink;
    EditText fitExpressionInput;
    int rowCount;
    double[] extraValues;
    String labelText;
    Toast continueToast;
    Toast errorToast;
    double minY;
    double maxY;
    Toast errorToast2;
    String axisTitleY;
    HorizontalScrollView horizontalScroll;
    String axisTitleX;
    String chartTitle;
    int countL = 0;
    int countM = 0;
    int autoFitFlag = 0;
    int autoFitFlag2 = 0;
    int modeB7 = 1;
    int modeC7 = 0;
    int parseError = 0;
    int countLg = 0;
    int countMg = 0;
    int countZg = 0;
    int endExponent = 0;
    int decadeCount = 0;
    double minScale3 = 1.0;
    double maxScale3 = 1.0;
    double upperBound = 1.0;
    int logRangeFlag = 0;
    int editFlag = 0;
    int cursorIndex = 0;
    int tempFlagB = 0;
    int tempFlagE = 0;
    int busyFlagC = 0;
    int popupFlag = -1;
    int touchLocked = 0;

		/*--------------------------------------------------------------------- *
		 * Shows the popup for range, scaling and number format settings.       *
		 *----------------------------------------------------------------------*/
		void rangeTypeReset(){
			// Set on every open, before any listener can run.
			popupFlag = 0;
			LayoutInflater layoutInflater = (LayoutInflater)getBaseContext()
				.getSystemService(LAYOUT_INFLATER_SERVICE);
			View popupView = layoutInflater.inflate(R.layout.a7t6, null);  
			Button rangeButton = (Button) popupView.findViewById(R.id.uyusr1);
			rangeButton.setVisibility(View.VISIBLE);
			rangeButton.setTypeface(null, Typeface.NORMAL);
			rangeButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			editFlag = 0;
			cursorIndex = 0;
			
			/* Input boxes for the range. */
			LinearLayout mainLayout = (LinearLayout) popupView.findViewById(R.id.uyusr2);
			mainLayout.setVisibility(View.GONE);
			
			TextView minBoxLabel = (TextView) popupView.findViewById(R.id.uyusr3);
			minBoxLabel.setTypeface(Typeface.create("SANS", Typeface.ITALIC));
			minBoxLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			
			EditText minEditText = (EditText) popupView.findViewById(R.id.uyusr4);
			minEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			minEditText.setInputType(
					InputType.TYPE_CLASS_NUMBER | 
					InputType.TYPE_NUMBER_FLAG_SIGNED | 
					InputType.TYPE_NUMBER_FLAG_DECIMAL);
			
			// With a comma separator, the key listener replaces the one from setInputType so the
			// comma can be typed. With a dot, the input type's own key handling stays.
			if (String.valueOf(decimalSeparator).equals(".")){
			} else if (String.valueOf(decimalSeparator).equals(",")){
				minEditText.setKeyListener
				(DigitsKeyListener.getInstance("0123456789,-"));
			}
			
			TextView maxBoxLabel = (TextView) popupView.findViewById(R.id.uyusr5);
			maxBoxLabel.setTypeface(Typeface.create("SANS", Typeface.ITALIC));
			maxBoxLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			
			EditText maxEditText = (EditText) popupView.findViewById(R.id.uyusr6);
			maxEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			maxEditText.setInputType(
					InputType.TYPE_CLASS_NUMBER | 
					InputType.TYPE_NUMBER_FLAG_SIGNED | 
					InputType.TYPE_NUMBER_FLAG_DECIMAL);
			
			if (String.valueOf(decimalSeparator).equals(".")){
			} else if (String.valueOf(decimalSeparator).equals(",")){
				maxEditText.setKeyListener
				(DigitsKeyListener.getInstance("0123456789,-"));
			}
			
			// Formats must be current before minY and maxY are turned into box text below.
			updateDecimalFormats();
			
			// The regex drops the minus sign of a negative zero.
			String minPlain = altValueFormat.format(minY).replaceAll("^-(?=0(.0*)?$)", "");
			minEditText.setText(minPlain);
			// Holds the text first shown in the box, before any user edit.
			lastMinText = minPlain;
			String maxPlain = altValueFormat.format(maxY).replaceAll("^-(?=0(.0*)?$)", "");
			maxEditText.setText(maxPlain);
			lastMaxText = maxPlain;
			
			Button applyButton = (Button) popupView.findViewById(R.id.uyusr7);
			applyButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			applyButton.setTypeface(null, Typeface.BOLD);
			
			/* Range step part of the popup. */
			Button rangeStepButton = (Button) popupView.findViewById(R.id.jkffw87z11);
			rangeStepButton.setVisibility(View.GONE);
			rangeStepButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			rangeStepButton.setTypeface(null, Typeface.NORMAL);
			
			// Only the plot-and-fit package can show the step button, and only while countMg is 1.
			if (packageName.
				matches("com.zenmevan.two_d_drag_drop_testing")){
				rangeStepButton.setVisibility(View.GONE);
				
			} else if (packageName.
				matches("com.zenmevan.abhimonlabplotnfit")){
				if (countMg == 0){
					rangeStepButton.setVisibility(View.GONE);
				} else if (countMg == 1){
					rangeStepButton.setVisibility(View.VISIBLE);
				}
			} // End of if else on packageName
			
			LinearLayout rangeStepLayout = (LinearLayout) 
					popupView.findViewById(R.id.jkffw87z12);
			rangeStepLayout.setVisibility(View.GONE);
			
			TextView boxLabelA = (TextView) popupView.findViewById(R.id.jkffw87z13);
			boxLabelA.setTypeface(Typeface.create("SANS", Typeface.ITALIC));
			boxLabelA.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			boxLabelA.setText(getString(R.string.pu_gc_104_xxxx));
			
			final EditText boxA = (EditText) popupView.findViewById(R.id.jkffw87z14);
			boxA.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			
			TextView boxLabelB = (TextView) popupView.findViewById(R.id.jkffw87z15);
			boxLabelB.setTypeface(Typeface.create("SANS", Typeface.ITALIC));
			boxLabelB.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			boxLabelB.setText(getString(R.string.pu_gc_105_xxxx));
			
			final EditText boxB = (EditText) popupView.findViewById(R.id.jkffw87z16);
			boxB.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			
			// boxB shows endExponent + 1 and the step OK button subtracts 1 again. With countZg =
			// -1 and endExponent = 1, the boxes read -1 and 2.
			boxA.setText(String.valueOf(countZg));
			boxB.setText(String.valueOf(endExponent + 1));
			
			Button stepOkButton = (Button) popupView.findViewById(R.id.jkffw87z17);
			stepOkButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			stepOkButton.setTypeface(null, Typeface.NORMAL);
			
			Button logStep0Button = (Button) popupView.findViewById(R.id.jkffw87z18);
			logStep0Button.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			logStep0Button.setTypeface(null, Typeface.NORMAL);
			Button logStep1Button = (Button) popupView.findViewById(R.id.jkffw87z19);
			logStep1Button.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			logStep1Button.setTypeface(null, Typeface.NORMAL);
			
		// Same gating as the step button. logStep0Button is never made visible here; only
		// logStep1Button can be, while countMg is 1.
		if (packageName.
			matches("com.zenmevan.two_d_drag_drop_testing")){
				logStep0Button.setVisibility(View.GONE);
				logStep1Button.setVisibility(View.GONE);
		} else if (packageName.
			matches("com.zenmevan.abhimonlabplotnfit")){
				if (countMg == 0){
					logStep1Button.setVisibility(View.GONE);
					logStep0Button.setVisibility(View.GONE);
				} else if (countMg == 1){
					logStep0Button.setVisibility(View.GONE);
					logStep1Button.setVisibility(View.VISIBLE);
				}
			} // End of if else on packageName
			
			Button resetButton = (Button) popupView.findViewById(R.id.jkffw87z20);
			resetButton.setVisibility(View.GONE);
			resetButton.setTypeface(null, Typeface.NORMAL);
			resetButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			
			
			/* Row of scaling buttons. */
			LinearLayout buttonLayout = (LinearLayout) popupView.findViewById(R.id.uyusr9);
			buttonLayout.setVisibility(View.GONE);
			
			Button buttonOk = (Button) popupView.findViewById(R.id.uyusr10);
			buttonOk.setTypeface(null, Typeface.NORMAL);
			buttonOk.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
		
			Button log10Button = (Button) popupView.findViewById(R.id.uyudr1);
			log10Button.setTypeface(null, Typeface.NORMAL);
			log10Button.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			
			lowerStepEdit = (EditText) popupView.findViewById(R.id.uyudr3);
			lowerStepEdit.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			lowerStepEdit.setBackgroundResource(R.drawable.rect_edittext_white);
			lowerStepEdit.setInputType(
					InputType.TYPE_CLASS_NUMBER | 
					InputType.TYPE_NUMBER_FLAG_SIGNED | 
					InputType.TYPE_NUMBER_FLAG_DECIMAL);
			if (String.valueOf(decimalSeparator).equals(".")){
				lowerStepEdit.setText(
					getString(R.string.pu_gc_81_xxxx));
			} else if (String.valueOf(decimalSeparator).equals(",")){
				lowerStepEdit.setText(
					getString(R.string.pu_gc_81a_xxxx));
				lowerStepEdit.setKeyListener
					(DigitsKeyListener.getInstance("0123456789,-"));
			}
			
			Button reciprocalButton = (Button) popupView.findViewById(R.id.uyudr4);
			reciprocalButton.setTypeface(null, Typeface.NORMAL);
			reciprocalButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			
			scaleInput = (EditText) popupView.findViewById(R.id.uyudr6);
			scaleInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			scaleInput.setBackgroundResource(R.drawable.rect_edittext_white);
			scaleInput.setInputType(
					InputType.TYPE_CLASS_NUMBER | 
					InputType.TYPE_NUMBER_FLAG_SIGNED | 
					InputType.TYPE_NUMBER_FLAG_DECIMAL);
			if (String.valueOf(decimalSeparator).equals(".")){
				scaleInput.setText(
					getString(R.string.pu_gc_83_xxxx));
			} else if (String.valueOf(decimalSeparator).equals(",")){
				scaleInput.setText(
					getString(R.string.pu_gc_83a_xxxx));
				scaleInput.setKeyListener
				(DigitsKeyListener.getInstance("0123456789,-"));
			}
			
			Button addButton = (Button) popupView.findViewById(R.id.uyudr7);
			addButton.setTypeface(null, Typeface.NORMAL);
			addButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			
			helpLink = (TextView) popupView.findViewById(R.id.mmnqyt3cz6);
			helpLink.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			helpLink.setTypeface(Typeface.create("SANS", Typeface.BOLD_ITALIC));
			helpLink.setOnClickListener(new OnClickListener(){
				@Override
				public void onClick(View v) {
					showInfoPopup2();
				}
			});
			
			fitExpressionInput = (EditText) popupView.findViewById(R.id.mmnqyt5cz6);
			fitExpressionInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			// The fit expression box starts as a single space, not empty.
			fitExpressionInput.setText(" ");
			
			Button fitButtonA = (Button) popupView.findViewById(R.id.mmnqyt6cz6);
			fitButtonA.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			fitButtonA.setTypeface(null, Typeface.BOLD);
			
			// The fit button label follows the axis mode: 0 is linear, 1 is log. Any other value
			// keeps the layout's label.
			if (axisMode == 0){
				fitButtonA.setText(getString(R.string.pu_gc_201_xxxx));
			} else if (axisMode == 1){
				fitButtonA.setText(getString(R.string.pu_gc_201a_xxxx));
			}
			
			Button modeResetButton = (Button) popupView.findViewById(R.id.uyudr8);
			modeResetButton.setTypeface(null, Typeface.NORMAL);
			modeResetButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			
			Button closeButton = (Button) popupView.findViewById(R.id.uyudr9);
			closeButton.setVisibility(View.VISIBLE);
			closeButton.setTypeface(null, Typeface.NORMAL);
			closeButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

			LinearLayout groupLayout = (LinearLayout) popupView.findViewById(R.id.uyudr10);
			groupLayout.setVisibility(View.GONE);
			
			TextView groupLabel = (TextView) popupView.findViewById(R.id.uyumr3);
			groupLabel.setTypeface(Typeface.create("SANS", Typeface.ITALIC));
			groupLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			
			/* Number format radio groups. */
			RadioGroup group = (RadioGroup) popupView.findViewById(R.id.uyumr93);
			final RadioButton radioButton5 = 
					(RadioButton) popupView.findViewById(R.id.uyumr5);
			RadioButton radioButton6 = 
					(RadioButton) popupView.findViewById(R.id.uyumr6);
			
			RadioGroup group1 = (RadioGroup) popupView.findViewById(R.id.uyumr8);
			final RadioButton radioButton8 = 
					(RadioButton) popupView.findViewById(R.id.jkffw87z21);
			final RadioButton radioButton10 = 
					(RadioButton) popupView.findViewById(R.id.uyumr10);
			
			radioButton5.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			radioButton6.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			radioButton8.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			radioButton10.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			
			TextView countLabel = (TextView) popupView.findViewById(R.id.uyuor2);
			countLabel.setTypeface(Typeface.create("SANS", Typeface.ITALIC));
			countLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			
			EditText countEdit = (EditText) popupView.findViewById(R.id.uyuor3);
			countEdit.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			
			Button intButton = (Button) popupView.findViewById(R.id.uyuor5);
			intButton.setTypeface(null, Typeface.BOLD);
			Button defaultButton = (Button) popupView.findViewById(R.id.uyuor7);
			defaultButton.setTypeface(null, Typeface.NORMAL);
			
			intButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			defaultButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			
			// Defaults are checked before the group listeners are attached, so no callback fires.
			// The count fields are set directly to match the checked buttons.
			radioButton5.setChecked(true);
			radioButton6.setChecked(false);
			radioButton8.setChecked(true);
			radioButton10.setChecked(false);
			// The default count of 4 matches the value the default button restores to countH.
			countEdit.setText("4");
			countD = 1;
			countE = 0;
			countF = 1;
			countG = 0;
			
			Button unlockPopupButton = (Button) popupView.findViewById(R.id.uyuor8);
			unlockPopupButton.setVisibility(View.VISIBLE);
			unlockPopupButton.setTypeface(null, Typeface.BOLD);
			unlockPopupButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			
		// In the testing package, the boxes are set only for these two flag patterns. Any other
		// combination, such as flagH = 1 with another flag also 1, leaves the enabled state from
		// the layout.
		if (packageName.
			matches("com.zenmevan.two_d_drag_drop_testing")){
				if (flagH == 1 &&
					flagI == 0 &&
					flagJ == 0 &&				
					flagK == 0 &&
					countL == 0 &&
					countM == 0 &&
					autoFitFlag == 0 &&
					autoFitFlag2 == 0){
					
					minEditText.setEnabled(true);
					maxEditText.setEnabled(true);
					lowerStepEdit.setEnabled(false);
					scaleInput.setEnabled(false);
				}
				else if (flagH == 0 &&
					(flagI == 1 ||
					flagJ == 1 ||
					flagK == 1 ||
					countL == 1 ||
					countM == 1 ||
					autoFitFlag == 1 ||
					autoFitFlag2 == 1)){
					
					minEditText.setEnabled(true);
					maxEditText.setEnabled(true);
					lowerStepEdit.setEnabled(true);
					scaleInput.setEnabled(true);
				}
			} else if (packageName.
					matches("com.zenmevan.abhimonlabplotnfit")){
					minEditText.setEnabled(true);
					maxEditText.setEnabled(true);
					lowerStepEdit.setEnabled(true);
					scaleInput.setEnabled(true);
				}
			
			// Shows the range input row.
			OnClickListener editOnClick = new OnClickListener(){
				@Override
				public void onClick(View v){
					cursorIndex = 0;
					InputMethodManager imm = 
						(InputMethodManager)v.
						getContext().
						getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
					mainLayout.setVisibility(View.VISIBLE);
					buttonLayout.setVisibility(View.GONE);
					groupLayout.setVisibility(View.GONE);
					rangeButton.setVisibility(View.GONE);
					resetButton.setVisibility(View.GONE);
					closeButton.setVisibility(View.GONE);
					logStep0Button.setVisibility(View.GONE);
				}};
				
				rangeButton.setOnClickListener(editOnClick);
				
				PopupWindow popupWindow = new PopupWindow(popupView, 
				   LayoutParams.WRAP_CONTENT, 
				   LayoutParams.WRAP_CONTENT);
				
				// A background drawable is set together with outside touch, so a tap outside the
				// popup can dismiss it.
				popupWindow.setOutsideTouchable(true);
				popupWindow.setFocusable(true);
				popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));   
				
				// The popup takes 80% of the screen width. A 1080 px wide screen gives 864 px.
				int width = getResources().getDisplayMetrics().widthPixels;
				int height = getResources().getDisplayMetrics().heightPixels;
				int popupWidth = (int) (width * 0.8F);
				popupWindow.setWidth(popupWidth);
				
				applyButton.setOnClickListener(new OnClickListener(){
					@Override
					public void onClick(View v) {
						InputMethodManager imm = 
							(InputMethodManager)v.
							getContext().
							getSystemService(Context.INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
						// While parseError is nonzero, Apply does nothing, not even show a
						// message.
						if (parseError == 0){
							try
							{
								String minBoxValue = String.valueOf(minEditText.getText());
								String maxBoxValue = String.valueOf(maxEditText.getText());
								
								// Double.parseDouble accepts only a dot, so comma input is
								// converted first. "1,5" becomes "1.5".
								if (String.valueOf(decimalSeparator).equals(",")){
									minBoxValue = minBoxValue.replace(",", ".");
									maxBoxValue = maxBoxValue.replace(",", ".");									
								}
								
								double minBoxD = Double.parseDouble(minBoxValue);
								double maxBoxD = Double.parseDouble(maxBoxValue);
								
								// The range must be strictly increasing. Equal or reversed bounds
								// keep the old range and show an error.
								if (maxBoxD > minBoxD){	
									minY = minBoxD;
									maxY = maxBoxD;
									plotView.invalidate();
									cursorIndex = 1;
									
									// Dismissed before the locks below, so the popup does not stay
									// over the blocked screen.
									popupWindow.dismiss();
									
									// Orientation stays locked and both scroll views swallow every
									// touch until the unlock button releases them. busyFlagC and
									// touchLocked mark that state.
									lockOrientation(PlotViewActivity.this);
									
									// Blocks scrolling while the range popup is pending.
									scrollView.setOnTouchListener(new OnTouchListener() {
										@Override
										public boolean onTouch(View v, MotionEvent event) {	
											return true;
										}
									});
									horizontalScroll.setOnTouchListener(new OnTouchListener() {
										@Override
										public boolean onTouch(View v, MotionEvent event) {
											return true;
										}
									});
									busyFlagC = 1;
									touchLocked = 1;
									
									continueToast.setText(getString(R.string.t_gc_45_xxxx));
									continueToast.show();
									
									// The follow-up popup opens 1500 ms later, after the toast has
									// had time to show.
									Handler handler1 = new Handler();
									
									handler1.postDelayed(new Runnable()
									{
										@Override
										public void run()
										{
											showRangePopup();
										}}, 1500);
									
								} else {
									errorToast.setText(
											getString(R.string.t_gc_26_xxxx));
									errorToast.show();
								} // End of nested if else
							} catch (NumberFormatException e){}
						} // End of if on parseError
					}});
				
			if (packageName.
				matches("com.zenmevan.abhimonlabplotnfit")){
				rangeStepButton.setOnClickListener(new OnClickListener(){
					@Override
					public void onClick(View v){
						InputMethodManager imm = 
							(InputMethodManager)v.
							getContext().
							getSystemService(Context.INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
						
						rangeStepLayout.setVisibility(View.VISIBLE);
						rangeStepButton.setVisibility(View.GONE);
						logStep1Button.setVisibility(View.GONE);
					}});
			
				stepOkButton.setOnClickListener(new OnClickListener(){
					@Override
					public void onClick(View v){
						InputMethodManager imm = 
							(InputMethodManager)v.
							getContext().
							getSystemService(Context.INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
						
						// The step row is hidden and the buttons come back before parsing, so bad
						// input still returns the popup to its button view.
						rangeStepLayout.setVisibility(View.GONE);
						rangeStepButton.setVisibility(View.VISIBLE);
						logStep1Button.setVisibility(View.VISIBLE);
						
						try
						{
							int boxAValue = Integer.parseInt(String.valueOf(boxA.getText()));
							int boxBValue = Integer.parseInt(String.valueOf(boxB.getText()));
							
							// Requiring boxB > boxA means endExponent >= countZg, so decadeCount
							// is always at least 1.
							if (boxBValue > boxAValue){		
								countZg = boxAValue;
								endExponent = boxBValue - 1;
								// Example: boxA = -1 and boxB = 2 give countZg = -1, endExponent =
								// 1 and decadeCount = 3. The scales are then 0.1, 10 and
								// upperBound 100.
								decadeCount = Math.abs(endExponent - countZg) + 1;
								
								if (decadeCount > 1){
									minScale3 = Math.pow(10, countZg);
									maxScale3 = Math.pow(10, endExponent);
									upperBound = Math.pow(10, endExponent + 1);
								} else if (decadeCount == 1){
									minScale3 = Math.pow(10, countZg);
									maxScale3 = minScale3;
									upperBound = Math.pow(10, countZg + 1);
								}
								plotView.invalidate();
								
								popupWindow.dismiss();
							} else {
								errorToast.setText(
										getString(R.string.t_gc_27_xxxx));
								errorToast.show();
							}
						} catch (NumberFormatException e){}
					}});
			} // End of if on packageName
			
		// While log steps are active (countMg 1), the range, scaling and format entry buttons are
		// hidden, leaving only the step controls.
		if (packageName.
			matches("com.zenmevan.abhimonlabplotnfit")){
			if (countMg == 0){
			} else if (countMg == 1){
				rangeButton.setVisibility(View.GONE);
				resetButton.setVisibility(View.GONE);
				closeButton.setVisibility(View.GONE);
			}
		} // End of if else on packageName
			
		if (packageName.
			matches("com.zenmevan.abhimonlabplotnfit")){
				logStep0Button.setOnClickListener(new OnClickListener(){
					@Override
					public void onClick(View v){
						InputMethodManager imm = 
							(InputMethodManager)v.
							getContext().
							getSystemService(Context.INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
						
						// The data range must be rescanned before minY is tested, since log steps
						// need every value above zero.
						scanDataRange();
						if (minY > 0.0 && logRangeFlag == 0){
							countMg = 1;
							computeTickScale();						
							plotView.invalidate();
							scrollView.fullScroll(ScrollView.FOCUS_UP);
							popupWindow.dismiss();
							// countMg was just set to 1, so the mode group is hidden exactly when
							// countLg is 1.
							if (countLg == 1 && countMg == 1){
								modeGroup.setVisibility(View.GONE);
							} else {
								modeGroup.setVisibility(View.VISIBLE);
							}
						} else {
							if (minY <= 0.0){
								errorToast.setText(getString(R.string.t_gc_3_xxxx));
							} else {
								// When minY is positive and logRangeFlag is neither 0 nor 1, the
								// click ends here without a toast.
								if (logRangeFlag != 1){
									return;
								}
								errorToast.setText(getString(R.string.t_gc_4_xxxx));
							}
							errorToast.show();
						}
					} // End of onClick(View v)
				});
				
				logStep1Button.setOnClickListener(new OnClickListener(){
					@Override
					public void onClick(View v){
						InputMethodManager imm = 
								(InputMethodManager)v.
								getContext().
								getSystemService(Context.INPUT_METHOD_SERVICE);
							imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
						
						// Turning log steps off always shows the mode group again and needs no
						// check.
						countMg = 0;
						plotView.invalidate();
						scrollView.fullScroll(ScrollView.FOCUS_UP);
						popupWindow.dismiss();
						modeGroup.setVisibility(View.VISIBLE);
						
					} // End of onClick(View v)
				});
			}	// End of if on packageName
		
			// Shows the row of scaling buttons.
			resetButton.setOnClickListener(new OnClickListener(){
				@Override
				public void onClick(View v){
					InputMethodManager imm = 
							(InputMethodManager)v.
							getContext().
							getSystemService(Context.INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
					
					rangeButton.setVisibility(View.GONE);
					mainLayout.setVisibility(View.GONE);
					logStep0Button.setVisibility(View.GONE);
					resetButton.setVisibility(View.GONE);
					buttonLayout.setVisibility(View.VISIBLE);
					closeButton.setVisibility(View.GONE);
					groupLayout.setVisibility(View.GONE);
				}});

				buttonOk.setOnClickListener(new OnClickListener(){
					@Override
					public void onClick(View v){
						InputMethodManager imm = 
							(InputMethodManager)v.
							getContext().
							getSystemService(Context.INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
						
					// In the testing package, a transform runs only when some data flag is set and
					// flagH is 0. flagH 1 shows a message instead, and any other state does
					// nothing.
					if (packageName.
							matches("com.zenmevan.two_d_drag_drop_testing")) {
					if ((flagI == 1 ||
						flagJ == 1 ||
						flagK == 1 ||
						countL == 1 ||
						countM == 1 ||
						autoFitFlag == 1 ||
						autoFitFlag2 == 1) && flagH == 0){	
						
						// Order matters: transform, refresh formats, rewrite the range boxes from
						// the new minY and maxY, rebuild the Y format, then prepare data and
						// redraw.
						applyBaseTransform();
						
						updateDecimalFormats();
						
						String minTextBox0 = 
							altValueFormat.format(minY).replaceAll("^-(?=0(.0*)?$)", "");
						minEditText.setText(minTextBox0);
						String maxTextBox0 = 
							altValueFormat.format(maxY).replaceAll("^-(?=0(.0*)?$)", "");
						maxEditText.setText(maxTextBox0);
						
						buildYFormat();
						prepareData();
						plotView.invalidate();
						// The popup stays open if parsing failed or changeFlag is set, so the user
						// can see the updated boxes.
						if ((parseError == 0) &&
							(changeFlag == 0)){
							popupWindow.dismiss();
							}
						} else if (flagH == 1){
						
						errorToast2.setText(getString(R.string.t_gc_5_xxxx));
						errorToast2.show();
						
						}
					} else if (packageName.
							matches("com.zenmevan.abhimonlabplotnfit")) {
						// The plot-and-fit package applies the transform without checking any
						// flags.
						applyBaseTransform();
						updateDecimalFormats();
						String minTextBox0 = altValueFormat.format(minY).
							replaceAll("^-(?=0(.0*)?$)", "");
						minEditText.setText(minTextBox0);
						String maxTextBox0 =
							altValueFormat.format(maxY).
							replaceAll("^-(?=0(.0*)?$)", "");
						maxEditText.setText(maxTextBox0);
						
						buildYFormat();
						prepareData();
						plotView.invalidate();
						if ((parseError == 0) &&
							(changeFlag == 0)){
							popupWindow.dismiss();
						}
					} // End of if else on packageName
				}});

				log10Button.setOnClickListener(new OnClickListener(){
					@Override
					public void onClick(View v){
						InputMethodManager imm = 
							(InputMethodManager)v.
							getContext().
							getSystemService(Context.INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
						
					if (packageName.
							matches("com.zenmevan.two_d_drag_drop_testing")) {
					if ((flagI == 1 ||
						flagJ == 1 ||
						flagK == 1 ||
						countL == 1 ||
						countM == 1 ||
						autoFitFlag == 1 ||
						autoFitFlag2 == 1) && flagH == 0){	
						
						applyLogScale();
						
						updateDecimalFormats();
						
						String minTextBox1 = 
							altValueFormat.format(minY).replaceAll("^-(?=0(.0*)?$)", "");
						minEditText.setText(minTextBox1);
						String maxTextBox1 = 
							altValueFormat.format(maxY).replaceAll("^-(?=0(.0*)?$)", "");
						maxEditText.setText(maxTextBox1);
						
						buildYFormat();
						prepareData();
						plotView.invalidate();
						if ((parseError == 0) &&
							(changeFlag == 0)){
							popupWindow.dismiss();
							}
						} else if (flagH == 1){
						
						errorToast2.setText(getString(R.string.t_gc_5_xxxx));
						errorToast2.show();
						
						}
					} else if (packageName.
							matches("com.zenmevan.abhimonlabplotnfit")) {
						applyLogScale();
						updateDecimalFormats();
						String minTextBox2 = altValueFormat.format(minY).
							replaceAll("^-(?=0(.0*)?$)", "");
						minEditText.setText(minTextBox2);
						String maxTextBox2 =
							altValueFormat.format(maxY).
							replaceAll("^-(?=0(.0*)?$)", "");
						maxEditText.setText(maxTextBox2);
						
						buildYFormat();
						prepareData();
						plotView.invalidate();
						if ((parseError == 0) &&
							(changeFlag == 0)){
							popupWindow.dismiss();
						}
					} // End of if else on packageName
				}});
				
				reciprocalButton.setOnClickListener(new OnClickListener(){
					@Override
					public void onClick(View v){
						InputMethodManager imm = 
							(InputMethodManager)v.
							getContext().
							getSystemService(Context.INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
						
						if (packageName.
							matches("com.zenmevan.two_d_drag_drop_testing")) {
						
					  if ((flagI == 1 ||
						flagJ == 1 ||
						flagK == 1 ||
						countL == 1 ||
						countM == 1 ||
						autoFitFlag == 1 ||
						autoFitFlag2 == 1) && flagH == 0){	
						
						applyReciprocal();
						
						updateDecimalFormats();						
						
						String minTextBox3 = altValueFormat.
							format(minY).replaceAll("^-(?=0(.0*)?$)", "");
						minEditText.setText(minTextBox3);
						String maxTextBox3 = altValueFormat.
							format(maxY).replaceAll("^-(?=0(.0*)?$)", "");
						maxEditText.setText(maxTextBox3);
						
						buildYFormat();
						prepareData();
						plotView.invalidate();
						if ((parseError == 0) &&
							(changeFlag == 0)){
							popupWindow.dismiss();
						} } else if (flagH == 1){
							
							errorToast2.setText(getString(R.string.t_gc_5_xxxx));
							errorToast2.show();
						}
					} else if (packageName.
							matches("com.zenmevan.abhimonlabplotnfit")) {
						applyReciprocal();
						
						updateDecimalFormats();
						
						String minTextBox4 = altValueFormat.
							format(minY).
							replaceAll("^-(?=0(.0*)?$)", "");
						minEditText.setText(minTextBox4);
						String maxTextBox4 = altValueFormat.
							format(maxY).
							replaceAll("^-(?=0(.0*)?$)", "");
						maxEditText.setText(maxTextBox4);
						
						buildYFormat();
						prepareData();
						plotView.invalidate();
						if ((parseError == 0) &&
							(changeFlag == 0)){
							popupWindow.dismiss();
						} // End of if on parseError								
					}	// End of if else on packageName
				}});
				
				addButton.setOnClickListener(new OnClickListener(){
					@Override
					public void onClick(View v){
						InputMethodManager imm = 
							(InputMethodManager)v.
							getContext().
							getSystemService(Context.INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
						
						if (packageName.
							matches("com.zenmevan.two_d_drag_drop_testing")) {
						
					  if ((flagI == 1 ||
						flagJ == 1 ||
						flagK == 1 ||
						countL == 1 ||
						countM == 1 ||
						autoFitFlag == 1 ||
						autoFitFlag2 == 1) && flagH == 0){	
						
						applyAddition();
						
						updateDecimalFormats();
						
						String minTextBox5 = altValueFormat.
							format(minY).replaceAll("^-(?=0(.0*)?$)", "");
						minEditText.setText(minTextBox5);
						String maxTextBox5 = altValueFormat.
							format(maxY).replaceAll("^-(?=0(.0*)?$)", "");
						maxEditText.setText(maxTextBox5);
						
						buildYFormat();
						prepareData();
						plotView.invalidate();
						if ((parseError == 0) &&
							(changeFlag == 0)){
							popupWindow.dismiss();
						} } else if (flagH == 1){
							
							errorToast2.setText(getString(R.string.t_gc_5_xxxx));
							errorToast2.show();
						}
				  } else if (packageName.
						   matches("com.zenmevan.abhimonlabplotnfit")) {
							applyAddition();
							updateDecimalFormats();
							
							String minTextBox7 = altValueFormat.
								format(minY).
								replaceAll("^-(?=0(.0*)?$)", "");
							minEditText.setText(minTextBox7);
							String maxTextBox7 = altValueFormat.
								format(maxY).
								replaceAll("^-(?=0(.0*)?$)", "");
							maxEditText.setText(maxTextBox7);
							
							buildYFormat();
							prepareData();
							plotView.invalidate();
							if ((parseError == 0) &&
								(changeFlag == 0)){
								popupWindow.dismiss();
						}
					}	// End of if else on packageName
			}});
				
				fitButtonA.setOnClickListener(new OnClickListener(){
					@Override
					public void onClick(View v){
						InputMethodManager imm = 
							(InputMethodManager)v.
							getContext().
							getSystemService(Context.INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
						
					if (packageName.
						matches("com.zenmevan.two_d_drag_drop_testing")) {
						errorToast2.setText(getString(R.string.t_gc_5_xxxx));
						errorToast2.show();
						
					} else if (packageName.
						matches("com.zenmevan.abhimonlabplotnfit")) {
						// Formats, boxes and plot are refreshed only when the fit leaves
						// tempFlagE, tempFlagB and parseError all at 0. Otherwise the popup stays
						// open.
						fitAllSeries();
						if (tempFlagE == 0 && tempFlagB == 0 && parseError == 0){
							updateDecimalFormats();
						
						String minTextBox8 = altValueFormat.
								format(minY).
								replaceAll("^-(?=0(.0*)?$)", "");
						minEditText.setText(minTextBox8);
						String maxTextBox8 = altValueFormat.
								format(maxY).
								replaceAll("^-(?=0(.0*)?$)", "");
						maxEditText.setText(maxTextBox8);
							
						buildYFormat();
						prepareData();
						plotView.invalidate();
						popupWindow.dismiss();
						}
					} // End of if else on packageName
				}});
				
				modeResetButton.setOnClickListener(new OnClickListener(){
				@Override
				public void onClick(View v){
					if ((parseError == 0) &&
						(changeFlag == 0)){
						popupWindow.dismiss();
						}
					// The defaults are restored, then the same refresh sequence runs as after a
					// transform. The popup is dismissed at the end in every case.
					resetToDefaults();
					updateDecimalFormats();
					
					String minTextBox9 = altValueFormat.
							format(minY).
							replaceAll("^-(?=0(.0*)?$)", "");
					minEditText.setText(minTextBox9);
					String maxTextBox9 = altValueFormat.
							format(maxY).
							replaceAll("^-(?=0(.0*)?$)", "");
					maxEditText.setText(maxTextBox9);
					
					buildYFormat();
					prepareData();						
					plotView.invalidate();
					popupWindow.dismiss();
				}});

				// Shows the number format group.
				closeButton.setOnClickListener(new OnClickListener(){
				@Override
				public void onClick(View v){
					InputMethodManager imm = 
						(InputMethodManager)v.
						getContext().
						getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
					rangeButton.setVisibility(View.GONE);
					mainLayout.setVisibility(View.GONE);
					logStep0Button.setVisibility(View.GONE);
					resetButton.setVisibility(View.GONE);
					buttonLayout.setVisibility(View.GONE);
					closeButton.setVisibility(View.GONE);
					groupLayout.setVisibility(View.VISIBLE);
				}});
				
				OnCheckedChangeListener groupOnCheckedChange = 
						new OnCheckedChangeListener()
				{
		            @Override
		            public void onCheckedChanged(RadioGroup group, int checkedId) {
		                // countD and countE mirror the first radio pair, and exactly one of them
		                // is 1.
		                if (checkedId == R.id.uyumr5){
		                	countD = 1;
		    				countE = 0;               	
		                } else if (checkedId == R.id.uyumr6){
		                	countD = 0;
		    				countE = 1;
		                }
		            }
				};
		
				group.setOnCheckedChangeListener(groupOnCheckedChange);
		
				OnCheckedChangeListener group2OnCheckedChange = 
						new OnCheckedChangeListener()
				{
		            @Override
		            public void onCheckedChanged(RadioGroup group, int checkedId) {
		                // countF and countG mirror the second pair in the same way.
		                if (checkedId == R.id.jkffw87z21){
		                	countF = 1;
		    				countG = 0;               	
		                } else if (checkedId == R.id.uyumr10){
		                	countF = 0;
		    				countG = 1;
		                }
		            }
				};
		
				group1.setOnCheckedChangeListener(group2OnCheckedChange);
				
				/* Integer formatting. */
				intButton.setOnClickListener(new OnClickListener(){
					@Override
					public void onClick(View v){
					InputMethodManager imm = 
						(InputMethodManager)v.
						getContext().
						getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
					
					// The integer mode is chosen before the count is parsed, so bad or negative
					// input still switches the mode but leaves the popup open.
					modeC7 = 1;
					modeB7 = 0;
					
					try{
						String countString =  String.valueOf(countEdit.getText());
						// Surrounding spaces are trimmed. A negative count is parsed but ignored
						// by the check below.
						countH = Integer.valueOf(countString.trim());
						
						if (countH >= 0) {
								updateFormatter();
								
								plotView.invalidate();
								popupWindow.dismiss();
							}
						} catch (NumberFormatException ex) {}
					}});
			
				defaultButton.setOnClickListener(new OnClickListener(){
					@Override
					public void onClick(View v){
						InputMethodManager imm = 
							(InputMethodManager)v.
							getContext().
							getSystemService(Context.INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
					
					// Restores both format modes and every count to the values this popup starts
					// with, including countH = 4.
					modeC7 = 0;
					modeB7 = 1;
					countD = 1;
					countE = 0;
					countF = 1;
					countG = 0;
					countH = 4;

					buildYFormat();
					plotView.invalidate();
					popupWindow.dismiss();
				}});
				
				// Closes the popup and releases orientation and scrolling.
				unlockPopupButton.setOnClickListener(new OnClickListener(){
				@Override
				public void onClick(View v){
					
					// The popup closes at once, and the busy flags clear right after. Orientation
					// and scrolling are released 200 ms later on the main thread.
					popupWindow.dismiss();
					Handler handler1 = new Handler();
					handler1.postDelayed(new Runnable()
					{
						@Override
						public void run()
						{
							setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
							
							scrollView.setOnTouchListener(null);
							horizontalScroll.setOnTouchListener(null);
						}}, 200);
					
					busyFlagC = 0;
					touchLocked = 0;
					}}
				);
				
				// Shown centred over the window that holds popupView.
				popupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0);
	} // End of method rangeTypeReset()
	
}
