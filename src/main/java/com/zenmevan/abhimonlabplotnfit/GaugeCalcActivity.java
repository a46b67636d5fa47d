/*
 * Drives a two-stage calculator screen. The field stage derives unitValue from typed numbers. The
 * sample stage adds each row's error times unitValue to the row's value, averages the rows and
 * compares the mean with a typed average. Two radio groups set selectedModeA (default texts, unit
 * label, table headers) and selectedModeB (which formula and rows apply); both persist in
 * SharedPreferences. onCreate sizes text from the screen, wires the widgets, then applies defaults
 * or restores the Bundle that onSaveInstanceState wrote. calculateFromFields must run before
 * calculateFromSamples, because it reveals the sample section and sets unitValue.
 */
package com.zenmevan.abhimonlabplotnfit;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.text.DecimalFormat;
import java.text.NumberFormat;

/**
 * All working state lives in instance fields shared by the calculation methods, the widget
 * listeners and the save and restore pair, so a field written in one place is read in several
 * others. Every value added to that state needs a put in onSaveInstanceState and a matching get in
 * onCreate under the same key.
 */
public class GaugeCalcActivity extends Activity 
{
	//Integer Variables
	int smallMarginPx, largeMarginPx;
	/**
	 * Density-independent margins, turned into smallMarginPx and largeMarginPx in onCreate with
	 * the same +0.5 rounding as dpToPx; at density 3.0, 5 dp becomes 15 px and 10 dp becomes 30
	 * px.
	 */
	int smallMarginDp = 5, largeMarginDp = 10;
	/**
	 * Ad dimensions in pixels from dpToPx. setupAdBanner computes them and builds the banner's
	 * layout params from them at once, so the later writes in onCreate do not change an existing
	 * banner.
	 */
	int adWidthPx, adHeightPx, adMarginLeftPx, adMarginTopPx, adMarginRightPx, adMarginBottomPx;
	
	int reservedCount11 = 11, reservedCount12 = 12, reservedCount13 = 13, reservedCount14 = 14, reservedCount15 = 15, reservedCount16 = 16, reservedCount18 = 18, reservedCount20 = 20;
	/**
	 * Display size in pixels as floats, filled by computePhysicalSize; onCreate compares the two
	 * to pick the shorter side for text sizing.
	 */
	float screenWidthPx, screenHeightPx;
	/**
	 * Text sizes in raw pixels, applied with COMPLEX_UNIT_PX, each a fixed fraction of the shorter
	 * screen side chosen in onCreate. They must be set before any widget, toast or dialog is
	 * styled, or those get size 0.
	 */
	float textSizeBase, textSizeHeader, textSizeButton, textSizeToast, textSizeCopyright;
	/**
	 * Filled only by the Runnable posted to rootLayout in onCreate, so both stay 0 until the first
	 * layout pass has run.
	 */
	int contentTopOffsetPx, statusBarHeightPx;
	
	//Others
	float density;
	/**
	 * An integer read from the launching Intent's extras plus one; it becomes 1 when the key is
	 * absent, because getInt returns 0 then.
	 */
	int extraCount;
	
	//Handle to associated Android widgets
	SharedPreferences prefs;
	/**
	 * Reassigned for every sample input in buildSampleTable, each time holding one 40-character
	 * LengthFilter.
	 */
	private InputFilter lengthFilters[];
	
	LinearLayout topAdLayout, adLayout, extraLayout, bottomLayout, resultLayout, moreLayout;
	RelativeLayout rootLayout;
	
	/**
	 * Stays null unless setupAdBanner ran, which onCreate calls only in portrait for the two
	 * package names it checks; onPause, onResume and onDestroy test for null before forwarding
	 * lifecycle calls to it.
	 */
	private AdView adView = null;
	View adDivider;
	
	Button showMoreButton, hideMoreButton, runButton, resetButton, calculateButton;
	
	/**
	 * Built once in onCreate with a single-space text; later messages reuse them by calling
	 * setText and then show, so each toast object serves many messages.
	 */
	Toast longCenterToast, longToast, shortCenterToast, shortToast;
	
	RadioGroup modeGroup, secondModeGroup;
	RadioButton modeOneButton, modeTwoButton, secondModeOneButton, secondModeTwoButton;
	
	//Declare handles to text views and edit texts
	
	//Titles
	TextView copyrightText, titleHeading, moreText, inputLabel, titleText, averageLabel, resultDisplay;
	
	/**
	 * countInput holds the number of sample rows and feeds countWatcher; countInputTwo holds the
	 * whole-number divisor used when selectedModeB is 2.
	 */
	EditText countInput, averageInput, firstFieldInput, secondFieldInput, thirdFieldInput, countInputTwo;
	
	/**
	 * Parallel arrays of length sampleCount, replaced together by buildSampleTable; index i of
	 * each array belongs to the table row labelled i + 1.
	 */
	EditText[] sampleValueInputs, sampleErrorInputs;
	TextView[] sampleIndexViews, sampleResultViews;
	TextView paramLabel, paramTwoLabel, fieldTwoLabel, fieldThreeLabel, unitLabelView, fourthLabel, countLabel;
	TextView modeLabel, secondModeLabel;
	TextView outputView;
	
	TableLayout samplesTable;
	LinearLayout optionsLayout;
	LinearLayout secondOptionsLayout;
	TableRow headerRow;
	TextView headerBlankCell, headerTextA, headerTextB, headerTextC;
	TableRow modeOneRow, modeTwoRow, thirdRow, fourthRow;
	TableRow[] sampleRows;
	
	/**
	 * Drawable name from the Intent extras, resolved with getIdentifier wherever a themed
	 * background is set. A name with no matching drawable yields id 0, which setBackgroundResource
	 * treats as no background.
	 */
	String backgroundName;
	int backgroundResId = 0;
	
	String packageName;
	
	//Locale dependent decimal separator
	char decimalSeparator;
	
	/**
	 * Shared formatter that each updateNumberFormat call replaces. Call updateNumberFormat with a
	 * value right before formatting that value, because the pattern depends on the value's
	 * magnitude.
	 */
	DecimalFormat numberFormat;
	
	int selectedModeA = 2; //First mode selection (1 or 2), picks the default field values and units
	int selectedModeB = 2; //Second mode selection: 1 computes from three fields, 2 uses a simple division
	/**
	 * Parsed integer inputs: first and second are read with Integer.parseInt when selectedModeB is
	 * 1, fourth when selectedModeB is 2.
	 */
	int firstFieldValue, secondFieldValue, fourthFieldValue;
	/**
	 * thirdFieldValue is read in both modes and partialResult only in mode 1. unitValue is the
	 * field-stage result that calculateFromSamples multiplies each row's error by, so it must be
	 * current before a sample calculation.
	 */
	double thirdFieldValue, partialResult, unitValue;
	/**
	 * Stored copies of the field inputs. refreshViews writes them back into the EditTexts and
	 * onSaveInstanceState saves them, so typed input reaches them only through
	 * calculateFromFields.
	 */
	String firstFieldText = " ";
	String secondFieldText = " ";
	String thirdFieldText = " ";
	String unitText = " ";
	String fourthFieldText = " ";
	String countText = " ";
	/**
	 * Number of sample rows, set by countWatcher from countInput or by the state restore; it sizes
	 * every sample array.
	 */
	int sampleCount = 1;
	String averageText = " ";
	/**
	 * Typed average parsed by calculateFromSamples, which subtracts it from the sample mean.
	 */
	double averageValue;
	String summaryPartOne, resultText, resultLineOne = " ", resultLineTwo = " ";
	/**
	 * Per-row numbers filled by calculateFromSamples. They are reallocated at its start, before
	 * any parsing, so a failed calculation leaves them only partly filled.
	 */
	double[] sampleValues, sampleErrors, sampleResults;
	String[] sampleValueTexts, sampleErrorTexts, sampleResultTexts;
	/**
	 * sampleMean is the mean of sampleResults; meanDifference is sampleMean minus averageValue.
	 */
	double sampleMean, meanDifference;
	
	//State variables for backup
	int samplesVisible = 0;
	/**
	 * samplesVisible is 1 while the sample section is shown, and samplesCalculated is 1 after
	 * calculateFromSamples succeeded. Both drop to 0 on a mode change, and a field calculation
	 * or a new sample count resets samplesCalculated.
	 */
	int samplesCalculated = 0;
	
	//--Some useful methods BEGIN--
	public static int dpToPx(float dp, Context context){
	    // Rounds to nearest by adding 0.5 before truncating: 50 dp at density 2.75 is 137.5 + 0.5
	    // = 138.0, giving 138 px.
	    return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
	}
	
	//Returns the number of zeros between the decimal point and the first significant fractional digit
	int decimalDigitCount (double number)
	{
	   // Trace for 0.0035: the loop multiplies to 0.035, 0.35 and 3.5, counting 3 steps, and the
	   // decrement leaves 2, the two zeros after the point. 12.05 uses only its fraction 0.05 and
	   // gives 1.
	   int digits = 0;
	   if (number < 0.0)
	      number = Math.abs (number);
	   // Only the fractional part is kept, so the size of the integer part never changes the
	   // count.
	   if (number >= 1.0)
	      number = number % 1.0;
	   // A fraction this close to zero counts as no leading zeros, which is how whole numbers such
	   // as 3.0 return 0. NaN passes this test and the loop condition, so it comes out as -1.
	   if (number > -1e-200 && number < 1e-200)
	      return (digits);
	   // The cap of 20 steps bounds the loop for extremely small fractions, so the result never
	   // exceeds 19.
	   while (number < 1.0 && digits < 20)
	      {
	      number *= 10.0;
	      ++digits;
	      }
	   // The loop also counted the step that brought the first significant digit before the point,
	   // so one step is taken off.
	   --digits;
	   return digits;
	}

	//Computes real height and width in inches of the physical device being used
	void computePhysicalSize()
	{
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		
		// Physical inches divide pixels by the dpi reported for each axis, so they can differ from
		// the densityDpi-based sizes that computeDpiSize stores.
		screenHeightPx = metrics.heightPixels;
		screenWidthPx = metrics.widthPixels;
		physicalHeightInches = screenHeightPx/metrics.ydpi;
		physicalWidthInches = screenWidthPx/metrics.xdpi;
		Math.sqrt(physicalWidthInches*physicalWidthInches+physicalHeightInches*physicalHeightInches);
	}

	float physicalHeightInches, physicalWidthInches;

	//Computes height and width in inches based on the DPI of the screen
	void computeDpiSize()
	{
		DisplayMetrics outMetrics = new DisplayMetrics();
		
		getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
		
		// These pixel counts also decide portrait versus landscape for the ad bar in onCreate.
		screenWidthPixels = outMetrics.widthPixels;
		screenHeightPixels = outMetrics.heightPixels;
		Math.sqrt(Math.pow(screenWidthPixels,2.0) + Math.pow(screenHeightPixels,2.0));
		densityDpi = outMetrics.densityDpi;
		// Uses the one densityDpi value for both axes; onCreate picks its text-size band from the
		// resulting diagonal. Example: 1080 x 1920 px at 480 dpi gives 2.25 x 4.0 inches and a
		// diagonal of about 4.59, inside the band up to 6.5.
		dpiWidthInches = screenWidthPixels/(double)densityDpi;
		dpiHeightInches = screenHeightPixels/(double)densityDpi;
		dpiDiagonalInches = Math.sqrt(Math.pow(dpiWidthInches,2.0) + Math.pow(dpiHeightInches,2.0));
	}
	

	double dpiWidthInches, dpiHeightInches, dpiDiagonalInches;
	int screenHeightPixels, screenWidthPixels, densityDpi;

	//Method to determines best display format for results
	void updateNumberFormat(double some_number)
	{
		// Picks a pattern by the value's magnitude, and decimalDigitCount sets the minimum
		// fraction digits so that leading fractional zeros do not use up the four digits shown
		// after them. Negative values take the branch of their absolute value.
		int decimalDigits = 0;
		double epsilon = 1e-100;
		
		//Objective is to display in conventional notation for values >= 10^-5
		//and in exponential notation for values below this

		decimalDigits = decimalDigitCount(some_number);
		
		//If number is >=10^5, show exponential format 
		if(Math.abs(some_number)>=1.0e5)
		{
			// From 1e5 upward: a mantissa with one to eight fraction digits and an exponent of at
			// least two digits, so 123456 prints as 1.23456E05.
			numberFormat = new DecimalFormat("0.########E00");
			numberFormat.setMaximumFractionDigits(8);
			numberFormat.setMinimumFractionDigits(1);
		}
		//If number is <10^5 and >= 1, show leading fractional zeros + 4 digits
		else if(Math.abs(some_number)<1.0e5&&Math.abs(some_number)>=1.0)
		{
			// Raising the minimum fraction digits above the pattern's four also raises the maximum
			// in DecimalFormat, so 12.05 (one leading zero) prints as 12.05000 and 2.34 as 2.3400.
			// With more than four leading zeros the pattern's four digits apply, so 3.000001
			// prints as 3.
			numberFormat = new DecimalFormat("0.####");
			if(decimalDigits<=4)
				numberFormat.setMinimumFractionDigits(decimalDigits+4);
		}
		//If number is < 1 and >=10^-5, show leading fractional zeros + 4 digits
		else if(Math.abs(some_number)<1.0&&Math.abs(some_number)>=1.0e-5)
		{
			// The pattern length equals the minimum, so exactly decimalDigits + 4 fraction digits
			// print: 0.0035, with two leading zeros, prints as 0.003500, and 0.01 prints as
			// 0.01000.
			String formatString = "0.";
			int formatDigits = decimalDigits + 4;
			for(int m = 1; m<=formatDigits; ++m)
				formatString+="#";

			numberFormat = new DecimalFormat(formatString);
			numberFormat.setMinimumFractionDigits(formatDigits);
		}	
		//If number is < 10^-5, show exponential format
		else if(Math.abs(some_number)<1.0e-5)
		{
			// a negative exponent: "E00" prints as "E+00" would (the JDK refuses "E+00")
			numberFormat = new DecimalFormat("0.########E00");
			// Below 1e-5 the mantissa keeps six to eight fraction digits, so 0.0000034 prints as
			// 3.400000E-06.
			numberFormat.setMinimumFractionDigits(6);
			//But if the number is practically zero, just show one digit in conventional notation
			if(some_number>-epsilon&&some_number<epsilon)
			{
				// Zero, and anything within 1e-100 of it, prints as 0.0 instead of a mantissa with
				// a huge negative exponent.
				numberFormat = new DecimalFormat("0.#");
				numberFormat.setMinimumFractionDigits(1);
			}
		}
		//If nothing above applies (e.g. NaN) use a plain integer format
		else
		{
			// Infinity never gets here, since its absolute value passes the first test.
			numberFormat = new DecimalFormat("#");
		}
	}

	void placeholder(){}
	
	//--Some useful methods END--

	//--User-defined methods BEGIN--
	
	//Returns height of status bar
	public int getStatusBarHeight() { 
		// The top of the window's visible display frame is the space used above the window.
		// onCreate reads it from a posted Runnable so the frame has been laid out first.
		Rect rectangle= new Rect();
		Window window= getWindow();
		window.getDecorView().getWindowVisibleDisplayFrame(rectangle);
		return rectangle.top;
	}

	void detectDecimalSeparator()
	{
		//Detect locale-specific decimal separator
		NumberFormat currentLocaleNumberFormat = NumberFormat.getInstance();
		if(currentLocaleNumberFormat instanceof DecimalFormat)
		{
			// If the default NumberFormat is not a DecimalFormat, decimalSeparator keeps the char
			// default of zero, which equals neither '.' nor ','. Every separator test in this
			// class is then false, and applyModeDefaults and calculateFromFields keep their
			// previous separator-dependent texts.
			decimalSeparator = ((DecimalFormat)currentLocaleNumberFormat).getDecimalFormatSymbols().getDecimalSeparator();
		}
	}

	public void checkTestPackage()
	{
		packageName.matches("com.zenmevan.two_d_drag_drop_testing");
	}

	public int getContentTopOffset()
	{
	    // The content frame's top within the window minus the status bar height; it only holds
	    // real values after layout, which is why onCreate defers the call.
	    return getWindow().findViewById(Window.ID_ANDROID_CONTENT).getTop() - getStatusBarHeight();
	}
	public void setupAdBanner() {
   		// Runs only for the two package names it checks, and needs topAdLayout already found
   		// because both new views are added to it. The banner is 320 x 50 dp, and its layout box is
   		// 5 px wider and taller than that.
   		if(packageName.matches("com.zenmevan.two_d_drag_drop_testing")||packageName.matches("com.zenmevan.abhimonlabplotnfit"))
   		{
   			//Configure banner ads
   			adView = new AdView(this);
   			adView.setAdUnitId(getString(R.string.googletestadmobbannerid2));
   			AdSize adSize = new AdSize(320, 50);
   	    	adView.setAdSize(adSize);
   	    	
   	    	adHeightPx = dpToPx(50.0f, this);
   	    	adWidthPx = dpToPx(320.0f, this);
   	    	adMarginLeftPx = dpToPx(0.0f, this);
   	    	adMarginTopPx = dpToPx(10.0f, this);
   	        adMarginRightPx = dpToPx(0.0f, this);
   	    	adMarginBottomPx = dpToPx(25.0f, this);
   	    	
   			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(adWidthPx+5, adHeightPx+5);
   			lp.setMargins(adMarginLeftPx, adMarginTopPx, adMarginRightPx, adMarginBottomPx);
   			lp.gravity = Gravity.CENTER;
   			adView.setLayoutParams(lp);
   			adView.setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
   			
   			adDivider = new View(this);
   			adDivider.setBackgroundColor(Color.parseColor("#000000"));
   			// The divider is a 2 px black line across the parent, with fixed 10 px side margins
   			// and the same bottom margin as the banner.
   			lp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 2);
   			lp.setMargins(10, 0, 10, adMarginBottomPx);
   			lp.gravity = Gravity.CENTER;
   			adDivider.setLayoutParams(lp);
   			
   			// The banner, divider and topAdLayout stay hidden until the listener's onAdLoaded() callback
   			// makes all three visible.
   			adView.setVisibility(View.GONE);
   			adDivider.setVisibility(View.GONE);
   			// Start loading the ad in the background.
   			
   			adView.setAdListener(new AdListener(){
   				@Override
   				public void onAdLoaded() {
   					// This callback is the only code that makes the ad bar visible, so when no ad
   					// loads, the bar stays hidden and takes no space.
   					adView.setVisibility(View.VISIBLE);
   					adDivider.setVisibility(View.VISIBLE);
   					topAdLayout.setVisibility(View.VISIBLE);
   				}
   			});
   			// The banner is added first, so the divider sits below it in topAdLayout.
   			topAdLayout.addView(adView);
   			
   			topAdLayout.addView(adDivider);
   			
   			// The request is sent last, after the listener is attached, so the load callback is in
   			// place before any result arrives.
   			AdRequest adRequest1 = new AdRequest.Builder().build();
   			adView.loadAd(adRequest1);
   		
   		}
   	}

	void buildSampleTable()
	{
		// Clears samplesTable and refills it from sampleCount and selectedModeA, so every call
		// discards the rows and any typed values. Callers that need the old entries must write
		// them back afterwards, as the restore Runnable in onCreate does. With sampleCount 0 only
		// the header is added; a negative count throws at the array allocation, and the catch
		// leaves just the header row.
		try{
			samplesTable.removeAllViews();
	    	headerRow = new TableRow(this);
			// Width 0 with a weight lets the weights alone share the row: 0.1 for the index column
			// and 0.275 for each of the other three; -2 is WRAP_CONTENT and -1 is MATCH_PARENT.
			TableRow.LayoutParams params = new TableRow.LayoutParams(0, -2, 0.1f);
	    	params.setMargins(smallMarginPx,smallMarginPx,smallMarginPx,smallMarginPx);
	    	
	    	headerBlankCell = new TextView(this);
	    	headerBlankCell.setLayoutParams(params);
	    	headerBlankCell.setGravity(Gravity.CENTER_HORIZONTAL);
	    	headerBlankCell.setPadding(0,smallMarginPx,0,smallMarginPx);
	    	headerBlankCell.setTextColor(getResources().getColor(R.color.colour2));
	    	headerBlankCell.setTypeface(Typeface.create("SANS",Typeface.NORMAL));
	    	headerBlankCell.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeBase);
	    	headerBlankCell.setText(" ");

	    	params = new TableRow.LayoutParams(0, -2, 0.275f);
	    	params.setMargins(0,smallMarginPx,smallMarginPx,smallMarginPx);
	    	
	    	headerTextA = new TextView(this);
	    	headerTextA.setLayoutParams(params);
	    	headerTextA.setGravity(Gravity.CENTER_HORIZONTAL);
	    	headerTextA.setPadding(0,smallMarginPx,0,smallMarginPx);
	    	headerTextA.setTextColor(getResources().getColor(R.color.colour2));
	    	headerTextA.setTypeface(Typeface.create("SANS",Typeface.BOLD_ITALIC));
	    	headerTextA.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeBase);
	    	// The value and result headers follow selectedModeA; a mode other than 1 or 2 leaves
	    	// them empty.
	    	if(selectedModeA==1)
	    		headerTextA.setText(getString(R.string.scrgauge_d2wa_15_xxxx));
	    	else if(selectedModeA==2)
	    		headerTextA.setText(getString(R.string.scrgauge_d2wa_15a_xxxx));
	    	
	    	params = new TableRow.LayoutParams(0, -2, 0.275f);
	    	params.setMargins(0,smallMarginPx,smallMarginPx,smallMarginPx);
	    	headerTextB = new TextView(this);
	    	headerTextB.setLayoutParams(params);
	    	headerTextB.setGravity(Gravity.CENTER_HORIZONTAL);
	    	headerTextB.setPadding(0,smallMarginPx,0,smallMarginPx);
	    	headerTextB.setTextColor(getResources().getColor(R.color.colour2));
	    	headerTextB.setTypeface(Typeface.create("SANS",Typeface.BOLD_ITALIC));
	    	headerTextB.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeBase);
	    	headerTextB.setText(getString(R.string.scrgauge_d2wa_16_xxxx));
	    	
	    	params = new TableRow.LayoutParams(0, -2, 0.275f);
	    	params.setMargins(0,smallMarginPx,0,largeMarginPx);
	    	headerTextC = new TextView(this);
	    	headerTextC.setLayoutParams(params);
	    	headerTextC.setGravity(Gravity.CENTER_HORIZONTAL);
	    	headerTextC.setPadding(0,smallMarginPx,0,smallMarginPx);
	    	headerTextC.setTextColor(getResources().getColor(R.color.colour2));
	    	headerTextC.setTypeface(Typeface.create("SANS",Typeface.BOLD_ITALIC));
	    	headerTextC.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeBase);
	    	if(selectedModeA==1)
	    		headerTextC.setText(getString(R.string.scrgauge_d2wa_17_xxxx));
	    	else if(selectedModeA==2)
	    		headerTextC.setText(getString(R.string.scrgauge_d2wa_17a_xxxx));
	    	
	    	headerRow.addView(headerBlankCell);
	    	headerRow.addView(headerTextA);
	    	headerRow.addView(headerTextB);
	    	headerRow.addView(headerTextC);
	    	
	    	samplesTable.addView(headerRow);
			
			// The four arrays are replaced together, so their lengths match sampleCount for the
			// loops in calculateFromSamples, onSaveInstanceState and the restore Runnable.
			sampleRows = new TableRow[sampleCount];
			sampleIndexViews = new TextView[sampleCount];
			sampleValueInputs = new EditText[sampleCount];
			sampleErrorInputs = new EditText[sampleCount];
			sampleResultViews = new TextView[sampleCount];
	    	
	    	for(int i = 0; i < sampleCount; ++i)
	    	{
	    		sampleRows[i] = new TableRow(this);
	    		sampleRows[i].setLayoutParams(new TableLayout.LayoutParams(-1, -2));
		    	sampleRows[i].setGravity(Gravity.CENTER);
		    	
		    	params = new TableRow.LayoutParams(0, -2, 0.1f);
		    	params.setMargins(smallMarginPx,smallMarginPx,smallMarginPx,smallMarginPx);
		    	
		    	sampleIndexViews[i] = new TextView(this);
		    	sampleIndexViews[i].setLayoutParams(params);
		    	sampleIndexViews[i].setGravity(Gravity.CENTER_HORIZONTAL);
		    	sampleIndexViews[i].setPadding(0,smallMarginPx,0,smallMarginPx);
		    	sampleIndexViews[i].setTextColor(getResources().getColor(R.color.colour2));
		    	
		    	sampleIndexViews[i].setTypeface(Typeface.create("SANS",Typeface.NORMAL));
		    	sampleIndexViews[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeBase);
		    	
		    	// Row labels count from 1, while array indexes count from 0.
		    	sampleIndexViews[i].setText(""+(i+1));

		    	params = new TableRow.LayoutParams(0, -2, 0.275f);
		    	params.setMargins(0,smallMarginPx,smallMarginPx,smallMarginPx);
		    	
		    	sampleValueInputs[i] = new EditText(this);
		    	sampleValueInputs[i].setLayoutParams(params);
		    	sampleValueInputs[i].setGravity(Gravity.CENTER_HORIZONTAL);
		    	sampleValueInputs[i].setPadding(0,smallMarginPx,0,smallMarginPx);
		    	sampleValueInputs[i].setTextColor(getResources().getColor(R.color.colour2));
		    	sampleValueInputs[i].setTypeface(Typeface.create("SANS",Typeface.ITALIC));
		    	sampleValueInputs[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeBase);
		    	lengthFilters = new InputFilter[1];
				lengthFilters[0] = new InputFilter.LengthFilter(40);
				sampleValueInputs[i].setFilters(lengthFilters);
				// The themed drawable is looked up by name again for each input; backgroundName
				// comes from the Intent extras read in onCreate.
				backgroundResId = getResources().getIdentifier(backgroundName, "drawable",getPackageName());
				sampleValueInputs[i].setBackgroundResource(backgroundResId);
		    	// Value cells accept decimal numbers; the error cell below accepts whole numbers
		    	// only.
		    	sampleValueInputs[i].setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

				// In comma-separator locales a key listener allowing digits, comma and minus
				// replaces the numeric one; calculateFromSamples turns the comma into a point
				// before parsing.
				if(!String.valueOf(decimalSeparator).equals("."))
				{
					if(String.valueOf(decimalSeparator).equals(","))
						sampleValueInputs[i].setKeyListener(DigitsKeyListener.getInstance("0123456789,-"));
				}
				
		    	// A single space is the starting text. Double.parseDouble trims it to an empty
		    	// string and throws, so an untouched row makes calculateFromSamples show its error
		    	// toast.
		    	sampleValueInputs[i].setText(" ");
		    	
		    	params = new TableRow.LayoutParams(0, -2, 0.275f);
		    	params.setMargins(0,smallMarginPx,smallMarginPx,smallMarginPx);
		    	
		    	sampleErrorInputs[i] = new EditText(this);
		    	sampleErrorInputs[i].setLayoutParams(params);
		    	sampleErrorInputs[i].setGravity(Gravity.CENTER_HORIZONTAL);
		    	sampleErrorInputs[i].setPadding(0,smallMarginPx,0,smallMarginPx);
		    	sampleErrorInputs[i].setTextColor(getResources().getColor(R.color.colour2));
		    	sampleErrorInputs[i].setTypeface(Typeface.create("SANS",Typeface.ITALIC));
		    	sampleErrorInputs[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeBase);
		    	lengthFilters = new InputFilter[1];
				lengthFilters[0] = new InputFilter.LengthFilter(40);
				sampleErrorInputs[i].setFilters(lengthFilters);
				backgroundResId = getResources().getIdentifier(backgroundName, "drawable",getPackageName());
				sampleErrorInputs[i].setBackgroundResource(backgroundResId);
		    	// Without the decimal flag this cell takes whole numbers, except in comma locales
		    	// where the key listener below also lets a comma and a minus through.
		    	sampleErrorInputs[i].setInputType(InputType.TYPE_CLASS_NUMBER);
				if(!String.valueOf(decimalSeparator).equals("."))
				{
					if(String.valueOf(decimalSeparator).equals(","))
						sampleErrorInputs[i].setKeyListener(DigitsKeyListener.getInstance("0123456789,-"));
				}
				
		    	sampleErrorInputs[i].setText(" ");

		    	params = new TableRow.LayoutParams(0, -2, 0.275f);
		    	params.setMargins(0,smallMarginPx,0,smallMarginPx);
		    	sampleResultViews[i] = new TextView(this);
		    	sampleResultViews[i].setLayoutParams(params);
		    	sampleResultViews[i].setGravity(Gravity.CENTER_HORIZONTAL);
		    	sampleResultViews[i].setPadding(0,smallMarginPx,0,smallMarginPx);
		    	sampleResultViews[i].setTextColor(getResources().getColor(R.color.colour2));
		    	sampleResultViews[i].setTypeface(Typeface.create("SANS",Typeface.ITALIC));
		    	sampleResultViews[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeBase);
		    	// Placeholder until calculateFromSamples writes this row's result.
		    	sampleResultViews[i].setText("------");
		    	
		    	sampleRows[i].addView(sampleIndexViews[i]);
		    	sampleRows[i].addView(sampleValueInputs[i]);
		    	sampleRows[i].addView(sampleErrorInputs[i]);
		    	sampleRows[i].addView(sampleResultViews[i]);
		    	
		    	samplesTable.addView(sampleRows[i]);
	    	}
		}
		catch(Exception e)
		{
		}
	}
	
	void calculateFromFields()
	{
		//Read inputs
		//Mode 1: Compute from the three field values
		//Mode 2: Simple division
		//Compute and display outputs to field
		
		try{
			// Mode 1 trace with the selectedModeA 1 defaults 10, 9 and 0.1: partialResult = 9 / 10
			// * 0.1 = 0.09, shown as 0.09000, and unitValue = 0.1 - 0.09 = 0.01, shown as 0.01000.
			if(selectedModeB==1){
				//Mode 1: Compute from the three field values
				firstFieldText = String.valueOf(firstFieldInput.getText());
				// Integer.parseInt rejects decimals and surrounding spaces. A parse failure jumps
				// to the catch, and any field already parsed in this call keeps its new value.
				firstFieldValue = Integer.parseInt(firstFieldText);

				secondFieldText = String.valueOf(secondFieldInput.getText());
				secondFieldValue = Integer.parseInt(secondFieldText);

				thirdFieldText = String.valueOf(thirdFieldInput.getText());
				// Only the decimal field accepts a comma, which becomes a point because
				// Double.parseDouble reads only the point form.
				if(String.valueOf(decimalSeparator).equals(","))
					thirdFieldText = thirdFieldText.replace(",", ".");
				thirdFieldValue = Double.parseDouble(thirdFieldText);
				
				
				// Done in double so that 9 / 10 is 0.9, not integer 0. A first field of 0 gives
				// infinity or NaN instead of an exception, and that value carries through to the
				// display.
				partialResult = (double)secondFieldValue/(double)firstFieldValue*thirdFieldValue;
				
				unitValue = thirdFieldValue - partialResult;

				// The formatter is rebuilt for each value just before formatting it, because
				// partialResult and unitValue can need different patterns.
				updateNumberFormat(partialResult);
				
				// The partial result goes on its own line under its label, while resultText keeps
				// its value and unit on the label's line.
				summaryPartOne = getString(R.string.scrgauge_d2wa_8_xxxx)+"\n"+numberFormat.format(partialResult)+" "+unitText;
				updateNumberFormat(unitValue);
				
				resultText = getString(R.string.scrgauge_d2wa_10_xxxx)+" "+numberFormat.format(unitValue)+" "+unitText;
			}
			else if(selectedModeB==2){
				//Mode 2: Simple division
				//Read inputs
				thirdFieldText = String.valueOf(thirdFieldInput.getText());
				if(String.valueOf(decimalSeparator).equals(","))
					thirdFieldText = thirdFieldText.replace(",", ".");
				thirdFieldValue = Double.parseDouble(thirdFieldText);
				
				// Mode 2 trace with the selectedModeA 2 defaults: 1 / 50 = 0.02, shown as 0.02000.
				// A divisor of 0 gives infinity or NaN here too, without an exception.
				fourthFieldText = String.valueOf(countInputTwo.getText());
				fourthFieldValue = Integer.parseInt(fourthFieldText);
				
				//Calculate
				unitValue = thirdFieldValue/(double)fourthFieldValue;
				
				//Show result
				updateNumberFormat(unitValue);
				// Only resultText is set in mode 2; summaryPartOne keeps its last value, which
				// refreshViews reads only in mode 1.
				resultText = getString(R.string.scrgauge_d2wa_29_xxxx)+" "+numberFormat.format(unitValue)+" "+unitText;
			}
			//Clear sample table data
			countText = "1";
			if(String.valueOf(decimalSeparator).equals("."))
				averageText = "0.0";
			else if(String.valueOf(decimalSeparator).equals(","))
				averageText = "0,0";
			
			// Placeholder result lines until calculateFromSamples replaces them.
			resultLineOne = getString(R.string.scrgauge_d2wa_20_xxxx)+" "+"---- "+unitText;
			resultLineTwo = getString(R.string.scrgauge_d2wa_21_xxxx)+" "+"---- "+unitText;
			
			// Set before refreshViews, which reads samplesVisible to show resultLayout.
			samplesVisible = 1;
			samplesCalculated = 0;
			
			// refreshViews rewrites each field input from its stored text, so in mode 2 the hidden
			// first and second inputs get their stored values back.
			refreshViews();
			
			resultLayout.setVisibility(View.VISIBLE);
			// setText fires countWatcher, which parses "1", sets sampleCount and rebuilds the
			// table; the explicit buildSampleTable below builds it again from that count. The
			// watcher also moves focus toward the calculate button.
			countInput.setText(countText);
			averageInput.setText(averageText);
			buildSampleTable();
			resultDisplay.setText(resultLineOne);
			resultDisplay.append("\n");
			resultDisplay.append(resultLineTwo);
			
			//Dismiss on-screen keyboard if present
			final View focusTarget = this.getCurrentFocus();
			// Hiding the keyboard needs the window token of a focused view, so this step is
			// skipped when nothing has focus.
			if(focusTarget!=null)
			{
				InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				inputMethodManager.hideSoftInputFromWindow(focusTarget.getWindowToken(), 0);
			}
		}
		catch(Exception e)
		{
			// One toast covers every failure in this method; nothing after the failing step runs,
			// so the sample section keeps its previous state.
			longToast.setText(getString(R.string.t_scrgauge_d2wa_1_xxxx));
			longToast.show();
		}
	}
	
	void calculateFromSamples()
	{
		//Read inputs
		//Compute and display outputs to field
		sampleValues = new double[sampleCount];
		// The arrays are replaced before the try, so even a failed run discards the previous
		// per-row numbers.
		sampleErrors = new double[sampleCount];
		sampleResults = new double[sampleCount];
		
		sampleValueTexts = new String[sampleCount];
		sampleErrorTexts = new String[sampleCount];
		sampleResultTexts = new String[sampleCount];
		double sum = 0.0;
		try{
			// The average is parsed first; if it fails, no row is read or changed.
			averageText = String.valueOf(averageInput.getText());
			if(String.valueOf(decimalSeparator).equals(","))
				averageValue = Double.parseDouble(averageText.replace(",", "."));
			else
				averageValue = Double.parseDouble(averageText);
			for(int i = 0; i < sampleCount; ++i)
			{
				// A parse failure at row k leaves the rows before it showing new results and the
				// later rows unchanged.
				sampleValueTexts[i] = String.valueOf(sampleValueInputs[i].getText());
				if(String.valueOf(decimalSeparator).equals(","))
					sampleValueTexts[i] = sampleValueTexts[i].replace(",", ".");
				sampleValues[i] = Double.parseDouble(sampleValueTexts[i]);
				sampleErrorTexts[i] = String.valueOf(sampleErrorInputs[i].getText());
				if(String.valueOf(decimalSeparator).equals(","))
					sampleErrorTexts[i] = sampleErrorTexts[i].replace(",", ".");
				sampleErrors[i] = Double.parseDouble(sampleErrorTexts[i]);
				// Each result is the row's value plus its whole-number error times the unitValue
				// from the last field calculation or restore: with unitValue 0.01, value 2.30 and
				// error 4 give 2.34, shown as 2.3400.
				sampleResults[i] = sampleValues[i]+sampleErrors[i]*unitValue;
				updateNumberFormat(sampleResults[i]);
				sampleResultTexts[i] = numberFormat.format(sampleResults[i]);
				// Row results are shown with a point even in comma locales, while the summary
				// lines below keep numberFormat's own locale output.
				if(String.valueOf(decimalSeparator).equals(","))
					sampleResultTexts[i] = sampleResultTexts[i].replace(",", ".");
				sampleResultViews[i].setText(sampleResultTexts[i]);
				sum += sampleResults[i];
			}
			for(int i = 0; i < sampleCount; ++i) {}
			
			// Trace: values 2.30 with errors 4 and 3 give 2.34 and 2.33, so the mean is 2.335,
			// shown as 2.3350; an average of 2.3 leaves a difference of about 0.035, shown as
			// 0.03500. A sampleCount of 0 makes the mean 0.0 / 0, which is NaN.
			sampleMean = sum/(double)sampleCount;
			meanDifference = sampleMean - averageValue;
			
			updateNumberFormat(sampleMean);
			resultLineOne = (getString(R.string.scrgauge_d2wa_20_xxxx)+" "+numberFormat.format(sampleMean)+" "+unitText);
			
			updateNumberFormat(meanDifference);
			resultLineTwo = (getString(R.string.scrgauge_d2wa_21_xxxx)+" "+numberFormat.format(meanDifference)+" "+unitText);
			
			// Set only after every row parsed, so the flag marks a complete calculation.
			samplesCalculated = 1;
			
			// Both result lines go into resultDisplay, separated by a newline.
			resultDisplay.setText(resultLineOne);
			resultDisplay.append("\n");
			resultDisplay.append(resultLineTwo);
			
			//Dismiss on-screen keyboard if present
			final View focusTarget = this.getCurrentFocus();
			if(focusTarget!=null)
			{
				InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				inputMethodManager.hideSoftInputFromWindow(focusTarget.getWindowToken(), 0);
			}
		}
		catch(Exception e)
		{
			longToast.setText(getString(R.string.t_scrgauge_d2wa_1_xxxx));
			longToast.show();
		}
	}
	
	void applyModeDefaults()
	{
		//Fill in default text values if applicable
		if(selectedModeA==1)
		{
			// Defaults are stored as text, so they go through the same parsing as typed input.
			// Mode 1 writes its decimal third field with the locale's separator, while mode 2's
			// third field is a whole number that needs no separator.
			firstFieldText = "10";
			secondFieldText = "9";
			if(String.valueOf(decimalSeparator).equals("."))
				thirdFieldText = "0.1";
			else if(String.valueOf(decimalSeparator).equals(","))
				thirdFieldText = "0,1";
			unitText = getString(R.string.scrgauge_d2wa_23_xxxx); //Units
			fourthFieldText = "10";
		}
		else if(selectedModeA==2)
		{
			firstFieldText = "50";
			secondFieldText = "49";
			thirdFieldText = "1";
			unitText = getString(R.string.scrgauge_d2wa_24_xxxx); //Units
			fourthFieldText = "50";
		}
		
		//Fill in default result label
		if(selectedModeB==1)
		{
			// Only mode 1 has a summary line, so summaryPartOne is reset only here; both modes get
			// a placeholder result with the new unit text.
			summaryPartOne = getString(R.string.scrgauge_d2wa_8_xxxx)+" ---- "+unitText;
			resultText = getString(R.string.scrgauge_d2wa_10_xxxx)+" ---- "+unitText;
		}
		else if(selectedModeB==2)
			resultText = getString(R.string.scrgauge_d2wa_29_xxxx)+" ---- "+unitText;
	}
	
	void refreshViews()
	{
		// Pushes the stored texts into the field inputs and shows only the rows the current
		// selectedModeB uses. It does not touch the sample table or resultDisplay, which their own
		// callers refill.
		firstFieldInput.setText(firstFieldText);
		secondFieldInput.setText(secondFieldText);
		thirdFieldInput.setText(thirdFieldText);
		unitLabelView.setText(unitText);
		countInputTwo.setText(fourthFieldText);
		// Mode 1 shows the first three rows and hides the divisor row; mode 2 keeps the third row
		// and swaps the first two for the divisor row.
		if(selectedModeB==1)
		{
			modeOneRow.setVisibility(View.VISIBLE);
			modeTwoRow.setVisibility(View.VISIBLE);
			thirdRow.setVisibility(View.VISIBLE);
			fourthRow.setVisibility(View.GONE);
		}
		else if(selectedModeB==2)
		{
			modeOneRow.setVisibility(View.GONE);
			modeTwoRow.setVisibility(View.GONE);
			thirdRow.setVisibility(View.VISIBLE);
			fourthRow.setVisibility(View.VISIBLE);
		}
		
		if(selectedModeB==1)
		{
			// Mode 1 shows the summary line, the result and a fixed note string; mode 2 shows its
			// result and a different note string.
			outputView.setText(summaryPartOne);
			outputView.append("\n");
			outputView.append(resultText);
			outputView.append("\n");
			outputView.append(getString(R.string.scrgauge_d2wa_10a_xxxx));
			
		}
		else if(selectedModeB==2)
		{
			outputView.setText(resultText);
			outputView.append("\n");
			outputView.append(getString(R.string.scrgauge_d2wa_10b_xxxx));
		}
		
		// resultLayout follows samplesVisible, so it hides after a mode change and shows after a
		// successful field calculation.
		if(samplesVisible==0)
			resultLayout.setVisibility(View.GONE);

		if(samplesVisible==1)
			resultLayout.setVisibility(View.VISIBLE);		
	}
	
	@Override
	public void onBackPressed()
	{
    	// Back needs confirmation: only the positive button passes the press on to the default
    	// handling, and the negative one only shows a toast.
    	String dialogMessage = getString(R.string.datalossalert_1_xxxx);
    	
    	AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(dialogMessage)
               .setPositiveButton(getString(R.string.pu_ma_4_xxxx), new DialogInterface.OnClickListener() {
                   public void onClick(DialogInterface dialog, int id) {
                	   GaugeCalcActivity.super.onBackPressed();
                   }
               })
               .setNegativeButton(getString(R.string.pu_ma_5_xxxx), new DialogInterface.OnClickListener() {
                   public void onClick(DialogInterface dialog, int id) {
                       shortToast.setText(getString(R.string.contwork_xxxx));
                       shortToast.show();
                   }
               });
        
        // Create the AlertDialog object
        AlertDialog alertDialog =  builder.create();
        
        // Dialog buttons exist only once the dialog is shown, so their styling runs in the show
        // listener.
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
        	@Override
        	public void onShow(DialogInterface dialog) {
        		Button posButton, negButton;
				posButton = ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE);
				posButton.setTypeface(Typeface.create("SANS",Typeface.BOLD));
				posButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeButton);
				negButton = ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_NEGATIVE);
				negButton.setTypeface(Typeface.create("SANS",Typeface.BOLD));
				negButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeButton);
			}
		});
        
        alertDialog.show();
        
        // The message view is looked up after show(), once the dialog's content is in place.
        TextView tv = (TextView)alertDialog.findViewById(android.R.id.message);
        
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeButton);
        tv.setTypeface(Typeface.create("SANS",Typeface.NORMAL));
        
	}
	//--User-defined methods END--
	
	//Event Handlers or Callback methods
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		// Order matters here. The window feature must be requested before setContentView. Text
		// sizes and the decimal separator must be known before widgets, toasts and default texts
		// use them. The radio buttons are checked before their listeners are attached.
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_LEFT_ICON);
		setContentView(R.layout.y88ua6a);
		
		getWindow().setFeatureDrawableResource(Window.FEATURE_LEFT_ICON, R.drawable.ic_launcher);

		//Read saved first mode and second mode selection values to preserve startup display state
		prefs = getSharedPreferences("myprefs1", 0);
  		// Stored modes replace the field defaults of 2 only when their keys exist; the radio
  		// listeners below write them back on each change.
  		if(prefs.contains("vzq5asd"))
  			selectedModeA = prefs.getInt("vzq5asd", 2);
  		if(prefs.contains("vzq6asd"))
  			selectedModeB = prefs.getInt("vzq6asd", 2);
		
		//Hide keyboard by default upon entering screen
		this.getWindow().setSoftInputMode( WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		
		//Find physical dimensions and diagonal length
		computePhysicalSize();
		computeDpiSize();
		
		//Adjust text size scaling based on reported DPI information
		if(dpiDiagonalInches <= 6.5)
		{
		 // Each band scales by the shorter screen side: width in portrait, height in landscape.
		 // The 1080 x 1920 phone from the computeDpiSize example gets a base size of 0.05 x 1080 =
		 // 54 px.
		 if(screenHeightPx >= screenWidthPx)
		 {
		   textSizeBase = 0.05f * screenWidthPx;
		   textSizeHeader = 0.055f * screenWidthPx;
		   textSizeButton = 0.0465f * screenWidthPx;
		   textSizeToast = 0.0425f * screenWidthPx;
		   textSizeCopyright = 0.0375f * screenWidthPx;
		  }
		 else if(screenWidthPx > screenHeightPx)
		 {
		   textSizeBase = 0.05f * screenHeightPx;
		   textSizeHeader = 0.055f * screenHeightPx;
		   textSizeButton = 0.0465f * screenHeightPx;
		   textSizeToast = 0.0425f * screenHeightPx;
		   textSizeCopyright = 0.0375f * screenHeightPx;
		   }
		}
		else if(dpiDiagonalInches > 6.5 && dpiDiagonalInches <= 9.0)
		{
		 // Diagonals over 6.5 and up to 9 inches use smaller fractions than the first band.
		 if(screenHeightPx >= screenWidthPx)
		 {
		   textSizeBase = 0.0375f * screenWidthPx;
		   textSizeHeader = 0.04f * screenWidthPx;
		   textSizeButton = 0.035f * screenWidthPx;
		   textSizeToast = 0.0325f * screenWidthPx;
		   textSizeCopyright = 0.03f * screenWidthPx;
			}
		 else if(screenWidthPx > screenHeightPx)
		 {
		   textSizeBase = 0.0375f * screenHeightPx;
		   textSizeHeader = 0.04f * screenHeightPx;
		   textSizeButton = 0.035f * screenHeightPx;
		   textSizeToast = 0.0325f * screenHeightPx;
		   textSizeCopyright = 0.03f * screenHeightPx;
			}
		}
		else if(dpiDiagonalInches > 9.0)
		{
		 // Diagonals over 9 inches use the smallest fractions of the three bands.
		 if(screenHeightPx >= screenWidthPx)
		 {
		  textSizeBase = 0.03f * screenWidthPx;
		  textSizeHeader = 0.0325f * screenWidthPx;
		  textSizeButton = 0.0275f * screenWidthPx;
		  textSizeToast = 0.025f * screenWidthPx;
		  textSizeCopyright = 0.0225f * screenWidthPx;
			}
		 else if(screenWidthPx > screenHeightPx)
		 {
		  textSizeBase = 0.03f * screenHeightPx;
		  textSizeHeader = 0.0325f * screenHeightPx;
		  textSizeButton = 0.0275f * screenHeightPx;
		  textSizeToast = 0.025f * screenHeightPx;
		  textSizeCopyright = 0.0225f * screenHeightPx;
			}
		}
		
		packageName = getPackageName();
		
		computeDpiSize();
		placeholder();
		
		//--Additional Initialization BEGIN
		shortCenterToast = Toast.makeText(this, " ", Toast.LENGTH_SHORT);
		// The four toasts differ only in length and centring, and share the same tint, colour and
		// typeface when a view is present.
		shortCenterToast.setGravity(Gravity.CENTER, 0, 0);
		View view = shortCenterToast.getView();
		TextView text;
		// A text toast has no view of its own on Android 11+ (target SDK 30 and up).
		if (view != null) {
	    view.getBackground().setColorFilter(Color.DKGRAY, PorterDuff.Mode.SRC_IN);
	    text = (TextView) view.findViewById(android.R.id.message);
	    text.setTextColor(Color.WHITE);
	    text.setTypeface(Typeface.create("SANS",Typeface.NORMAL));
	    text.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeToast);
		}
	    //--------------------------------------
	    shortToast = Toast.makeText(this, " ", Toast.LENGTH_SHORT);
		view = shortToast.getView();
		if (view != null) {
	    view.getBackground().setColorFilter(Color.DKGRAY, PorterDuff.Mode.SRC_IN);
	    text = (TextView) view.findViewById(android.R.id.message);
	    text.setTextColor(Color.WHITE);
	    text.setTypeface(Typeface.create("SANS",Typeface.NORMAL));
	    text.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeToast);
		}
	    //--------------------------------------
	    longCenterToast = Toast.makeText(this, " ", Toast.LENGTH_LONG);
		longCenterToast.setGravity(Gravity.CENTER, 0, 0);
		view = longCenterToast.getView();
		if (view != null) {
	    view.getBackground().setColorFilter(Color.DKGRAY, PorterDuff.Mode.SRC_IN);
	    text = (TextView) view.findViewById(android.R.id.message);
	    text.setTextColor(Color.WHITE);
	    text.setTypeface(Typeface.create("SANS",Typeface.NORMAL));
	    text.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeToast);
		}
	    //--------------------------------------
	    longToast = Toast.makeText(this, " ", Toast.LENGTH_LONG);
		view = longToast.getView();
		if (view != null) {
	    view.getBackground().setColorFilter(Color.DKGRAY, PorterDuff.Mode.SRC_IN);
	    text = (TextView) view.findViewById(android.R.id.message);
	    text.setTextColor(Color.WHITE);
	    text.setTypeface(Typeface.create("SANS",Typeface.NORMAL));
	    text.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeToast);
		}
	    
	    //Find scaling factor between DP units and px units for use in initializing some parameters
	    density = getResources().getDisplayMetrics().density;
		// Same rounding as dpToPx: at density 2.0, 5 dp gives 10 px and 10 dp gives 20 px.
		smallMarginPx = (int) (smallMarginDp * density + 0.5f);
		largeMarginPx = (int) (largeMarginDp * density + 0.5f);

		//Detect locale-specific decimal separator
		detectDecimalSeparator();
		//------------------------
		// receive the message we have sent (if any) :
		Bundle localBundle = getIntent().getExtras();
		if (localBundle != null) // remember that doing a null check, is good practice
		{
			@SuppressWarnings("unused")
			int dddsp1 = localBundle.getInt("INTENT_MESSAGE_lq9mn8b7aju1a");
			@SuppressWarnings("unused")
			int dddsp2 = localBundle.getInt("INTENT_MESSAGE_lk7t13a1");
			@SuppressWarnings("unused")
			int dddsp3 = localBundle.getInt("INTENT_MESSAGE_bz6raa13a3");
			// A missing key reads as 0, so extraCount becomes 1 when this value is absent.
			extraCount = localBundle.getInt("ntlj2qp2fk5ae");
			extraCount++;
			@SuppressWarnings("unused")
			String dddssp4 = localBundle.getString("INTENT_MESSAGE_grstca");
			@SuppressWarnings("unused")
			String dddssp5 = localBundle.getString("INTENT_MESSAGE_ystla");
			@SuppressWarnings("unused")
			String dddssp6 = localBundle.getString("INTENT_MESSAGE_xstla");
			@SuppressWarnings("unused")
			int selmode = localBundle.getInt("INTENT_MESSAGE_owplflda");
			@SuppressWarnings("unused")
			int deplflex2 = localBundle.getInt("INTENT_MESSAGE_deplflex2");
			@SuppressWarnings("unused")
			int deplflex1 = localBundle.getInt("INTENT_MESSAGE_deplflex1");
			@SuppressWarnings("unused")
			int deplflex3 = localBundle.getInt("INTENT_MESSAGE_deplflex3");
			@SuppressWarnings("unused")
			int dddsp7 = localBundle.getInt("INTENT_MESSAGE_lqcvrkayz114");
			@SuppressWarnings("unused")
			int dddsp8 = localBundle.getInt("INTENT_MESSAGE_lqcvrkayz115");
			@SuppressWarnings("unused")
			int dddsp9 = localBundle.getInt("INTENT_MESSAGE_lqcvrkayz116");
			@SuppressWarnings("unused")
			int dddsp10 = localBundle.getInt("INTENT_MESSAGE_lq29s4ccxxz1");
			// Used later for the backgrounds of resultLayout and every sample input.
			backgroundName = localBundle
					.getString("INTENT_MESSAGE_drawable_name");
			if(backgroundName.matches("gradient_theme_colour_1"))
				getResources().getColor(R.color.single_deep_for_colour_theme_gradient_1);
			else if(backgroundName.matches("gradient_theme_colour_2"))
				getResources().getColor(R.color.single_deep_for_colour_theme_gradient_2);
			else if(backgroundName.matches("gradient_theme_colour_3"))
				getResources().getColor(R.color.single_deep_for_colour_theme_gradient_3);
			else if(backgroundName.matches("gradient_theme_colour_4"))
				getResources().getColor(R.color.single_deep_for_colour_theme_gradient_4);
			else if(backgroundName.matches("gradient_theme_colour_5"))
				getResources().getColor(R.color.single_deep_for_colour_theme_gradient_5);
			else if(backgroundName.matches("gradient_theme_colour_6"))
				getResources().getColor(R.color.single_deep_for_colour_theme_gradient_6);
		}
		
		//Determine status bar height and content top offset once the layout is posted
        
        rootLayout = (RelativeLayout)findViewById(R.id.iue9aw1q2);
        
        // Runs after rootLayout's first layout pass, once the window frame and the content view's
        // top have been measured.
        rootLayout.post(new Runnable() {
            public void run() {
            	statusBarHeightPx = getStatusBarHeight();
    	        contentTopOffsetPx = getContentTopOffset();
            }
        });
        
        //--Additional Initialization END
        
        topAdLayout = (LinearLayout)findViewById(R.id.iue9aw2q2);
        bottomLayout = (LinearLayout)findViewById(R.id.iue9aw3q2);
        
        // topAdLayout is pinned to the top and bottomLayout fills the space beneath it, so a
        // hidden ad bar lets the content move up.
        RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lp1.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        topAdLayout.setLayoutParams(lp1);
        
        RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        lp2.addRule(RelativeLayout.BELOW,topAdLayout.getId());
        bottomLayout.setLayoutParams(lp2);
        
        // Orientation comes from the pixel sizes stored by computeDpiSize. In portrait, with a
        // matching package name, the bar is hidden now and shown only by the banner's onAdLoaded.
        // In landscape no banner is created, so adView stays null.
        if(screenHeightPixels>=screenWidthPixels){
        	//Portrait orientation: Careful for test package and full package with ad banner
      		if(packageName.matches("com.zenmevan.two_d_drag_drop_testing")||packageName.matches("com.zenmevan.abhimonlabplotnfit"))
      		{
      			topAdLayout.setVisibility(View.GONE);
      			setupAdBanner();
      		}
        }
        else if(screenHeightPixels<screenWidthPixels)
          	//Landscape orientation: hide the top ad layout
        	topAdLayout.setVisibility(View.GONE);
		
		ScrollView scrollView0 = (ScrollView)findViewById(R.id.iue9aw4q2);
		
		titleHeading = (TextView)findViewById(R.id.iue9aw6q2);
		titleHeading.setTypeface(Typeface.create("SANS",Typeface.BOLD));
		titleHeading.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeBase);
		titleHeading.setText(getString(R.string.scrgauge_d2wa_2_xxxx));
		
		optionsLayout = (LinearLayout)findViewById(R.id.iue9aw7q2);
		// Both option layouts start hidden, but their radio buttons still get their checked state
		// from the stored modes.
		optionsLayout.setVisibility(View.GONE);
		modeLabel = (TextView)findViewById(R.id.iue9aw8q2);
		modeLabel.setTypeface(Typeface.create("SANS",Typeface.ITALIC));
		modeLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeBase);
		modeGroup = (RadioGroup)findViewById(R.id.iue9aw9q2);
		modeOneButton = (RadioButton)findViewById(R.id.iue9aw10q2);
		modeTwoButton = (RadioButton)findViewById(R.id.iue9aw11q2);
		modeOneButton.setTypeface(Typeface.create("SANS",Typeface.NORMAL));
		modeTwoButton.setTypeface(Typeface.create("SANS",Typeface.NORMAL));
		modeOneButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeBase);
		modeTwoButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeBase);
		
		// Checked before the listener is attached, so restoring the stored mode does not run the
		// reset that a user change triggers.
		if(selectedModeA==1)
			modeOneButton.setChecked(true);
		else if(selectedModeA==2)
			modeTwoButton.setChecked(true);
		
		modeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){

			@Override
			public void onCheckedChanged(RadioGroup arg0, int arg1) {
				// arg1 is the newly checked id; an id matching neither button keeps the current
				// mode but still runs the reset below.
				if(arg1==R.id.iue9aw10q2)
				{
					selectedModeA = 1;
				}
				else if(arg1==R.id.iue9aw11q2)
				{
					selectedModeA = 2;
				}
				// commit() writes synchronously, so the new mode is stored before the defaults are
				// reapplied.
				SharedPreferences.Editor editor = prefs.edit();
       		 	editor.putInt("vzq5asd", selectedModeA);
       		 	editor.commit(); // Apply the edits!
				// A mode change hides the sample section and replaces every field with the new
				// mode's defaults, dropping typed values.
				samplesVisible = 0;
				samplesCalculated = 0;

				applyModeDefaults();
				refreshViews();
			}});
		
		secondOptionsLayout = (LinearLayout)findViewById(R.id.iue9aw12q2);
		secondOptionsLayout.setVisibility(View.GONE);
		secondModeLabel = (TextView)findViewById(R.id.iue9aw13q2);
		secondModeLabel.setTypeface(Typeface.create("SANS",Typeface.ITALIC));
		secondModeLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeBase);
		secondModeGroup = (RadioGroup)findViewById(R.id.iue9aw14q2);
		secondModeOneButton = (RadioButton)findViewById(R.id.iue9aw15q2);
		secondModeTwoButton = (RadioButton)findViewById(R.id.iue9aw16q2);
		secondModeOneButton.setTypeface(Typeface.create("SANS",Typeface.NORMAL));
		secondModeTwoButton.setTypeface(Typeface.create("SANS",Typeface.NORMAL));
		secondModeOneButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeBase);
		secondModeTwoButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeBase);
		
		// As with the first group, checking happens before the listener exists.
		if(selectedModeB==1)
			secondModeOneButton.setChecked(true);
		else if(selectedModeB==2)
			secondModeTwoButton.setChecked(true);
		
		secondModeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){

			@Override
			public void onCheckedChanged(RadioGroup arg0, int arg1) {
				if(arg1==R.id.iue9aw15q2)
				{
					selectedModeB = 1;
				}
				else if(arg1==R.id.iue9aw16q2)
				{
					selectedModeB = 2;
				}
				// Same persistence and reset as the first group, under the second mode's key.
				SharedPreferences.Editor editor = prefs.edit();
       		 	editor.putInt("vzq6asd", selectedModeB);
       		 	editor.commit(); // Apply the edits!
				samplesVisible = 0;
				samplesCalculated = 0;

				applyModeDefaults();
				refreshViews();
			}});
		
		// These rows are the ones refreshViews shows or hides according to selectedModeB.
		modeOneRow = (TableRow)findViewById(R.id.iue9aw18q2);
		paramLabel = (TextView)findViewById(R.id.iue9aw19q2);
		paramLabel.setTypeface(Typeface.create("SANS",Typeface.NORMAL));
		paramLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeHeader);
		paramLabel.setText(getString(R.string.scrgauge_d2wa_3_xxxx));
		modeTwoRow = (TableRow)findViewById(R.id.iue9aw20q2);
		paramTwoLabel = (TextView)findViewById(R.id.iue9aw21q2);
		paramTwoLabel.setTypeface(Typeface.create("SANS",Typeface.ITALIC));
		paramTwoLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeBase);
		paramTwoLabel.setText(getString(R.string.scrgauge_d2wa_4_xxxx));
		firstFieldInput = (EditText)findViewById(R.id.iue9aw22q2);
		firstFieldInput.setTypeface(Typeface.create("SANS",Typeface.ITALIC));
		firstFieldInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeBase);
		fieldTwoLabel = (TextView)findViewById(R.id.iue9aw24q2);
		fieldTwoLabel.setTypeface(Typeface.create("SANS",Typeface.ITALIC));
		fieldTwoLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeBase);
		fieldTwoLabel.setText(getString(R.string.scrgauge_d2wa_5_xxxx));
		secondFieldInput = (EditText)findViewById(R.id.iue9aw25q2);
		secondFieldInput.setTypeface(Typeface.create("SANS",Typeface.ITALIC));
		secondFieldInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeBase);
		thirdRow = (TableRow)findViewById(R.id.iue9aw26q2);
		fieldThreeLabel = (TextView)findViewById(R.id.iue9aw27q2);
		fieldThreeLabel.setTypeface(Typeface.create("SANS",Typeface.ITALIC));
		fieldThreeLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeBase);
		fieldThreeLabel.setText(getString(R.string.scrgauge_d2wa_6_xxxx));
		thirdFieldInput = (EditText)findViewById(R.id.iue9aw28q2);
		thirdFieldInput.setTypeface(Typeface.create("SANS",Typeface.ITALIC));
		thirdFieldInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeBase);
		unitLabelView = (TextView)findViewById(R.id.iue9aw29q2);
		unitLabelView.setTypeface(Typeface.create("SANS",Typeface.ITALIC));
		unitLabelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeBase);
		fourthRow = (TableRow)findViewById(R.id.iue9aw30q2);
		fourthLabel = (TextView)findViewById(R.id.iue9aw31q2);
		fourthLabel.setTypeface(Typeface.create("SANS",Typeface.ITALIC));
		fourthLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeBase);
		fourthLabel.setText(getString(R.string.scrgauge_d2wa_28_xxxx));
		countInputTwo = (EditText)findViewById(R.id.iue9aw32q2);
		countInputTwo.setTypeface(Typeface.create("SANS",Typeface.ITALIC));
		countInputTwo.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeBase);
		runButton = (Button)findViewById(R.id.iue9aw33q2);
		runButton.setTypeface(Typeface.create("SANS",Typeface.BOLD));
		runButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeButton);
		runButton.setText(getString(R.string.scrgauge_d2wa_9_xxxx));
		outputView = (TextView)findViewById(R.id.iue9aw34q2);
		outputView.setTypeface(Typeface.create("SANS",Typeface.ITALIC));
		outputView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeBase);
		
		//Run button assignment
		runButton.setOnClickListener(new Button.OnClickListener(){	
			 @Override
			 public void onClick(View v)
			 {
				 // The run button performs only the field stage; the sample section appears once
				 // that succeeds.
				 calculateFromFields();
			 }			
		 });
		
		titleText = (TextView)findViewById(R.id.iue9aw36q2);
		titleText.setTypeface(Typeface.create("SANS",Typeface.BOLD));
		titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeBase);
		titleText.setText(getString(R.string.scrgauge_d2wa_11_xxxx));
		resultLayout = (LinearLayout)findViewById(R.id.iue9aw35q2);
		// Same named drawable as the sample inputs, so the results panel and its cells share one
		// theme.
		backgroundResId = getResources().getIdentifier(backgroundName, "drawable",getPackageName());
		resultLayout.setBackgroundResource(backgroundResId);
		
		inputLabel = (TextView)findViewById(R.id.iue9aw38q2);
		inputLabel.setTypeface(Typeface.create("SANS",Typeface.ITALIC));
		inputLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeBase);
		inputLabel.setText(getString(R.string.scrgauge_d2wa_12_xxxx));
		countInput = (EditText)findViewById(R.id.iue9aw39q2);
		countInput.setTypeface(Typeface.create("SANS",Typeface.ITALIC));
		countInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeBase);
		// countWatcher is a field set when the instance is built, so it already exists here. From
		// now on every change to countInput, including setText from code, rebuilds the sample
		// table.
		countInput.addTextChangedListener(countWatcher);
		countLabel = (TextView)findViewById(R.id.iue9aw41q2);
		countLabel.setTypeface(Typeface.create("SANS",Typeface.ITALIC));
		countLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeBase);
		countLabel.setText(getString(R.string.scrgauge_d2wa_18_xxxx));
		averageInput = (EditText)findViewById(R.id.iue9aw42q2);
		averageInput.setTypeface(Typeface.create("SANS",Typeface.ITALIC));
		averageInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeBase);
		averageLabel = (TextView)findViewById(R.id.iue9aw43q2);
		averageLabel.setTypeface(Typeface.create("SANS",Typeface.ITALIC));
		averageLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeBase);
		averageLabel.setText(getString(R.string.scrgauge_d2wa_14_xxxx));
		samplesTable = (TableLayout)findViewById(R.id.iue9aw44q2);
		calculateButton = (Button)findViewById(R.id.iue9aw45q2);
		calculateButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeButton);
		
		calculateButton.setTypeface(Typeface.create("SANS", Typeface.BOLD));
		calculateButton.setText(getString(R.string.scrgauge_d2wa_19_xxxx));
		resultDisplay = (TextView)findViewById(R.id.iue9aw46q2);
		resultDisplay.setTypeface(Typeface.create("SANS",Typeface.ITALIC));
		resultDisplay.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeBase);
		
		//Calculate button assignment
		calculateButton.setOnClickListener(new Button.OnClickListener(){	
			 @Override
			 public void onClick(View v)
			 {
				 // Uses the unitValue left by the last field calculation or by the restored state.
				 calculateFromSamples();
			 }			
		 });
		
		adLayout = (LinearLayout)findViewById(R.id.iue9aw47q2);
		dpToPx(100.0f, this);
    	// These writes replace the values computed in setupAdBanner; a banner already built keeps
    	// its own layout params.
    	adWidthPx = dpToPx(320.0f, this);
    	adMarginLeftPx = dpToPx(0.0f, this);
    	adMarginTopPx = dpToPx(30.0f, this);
        adMarginRightPx = dpToPx(0.0f, this);
    	adMarginBottomPx = dpToPx(30.0f, this);
    	
        //Hide the base ad layout
    	if(packageName.matches("com.zenmevan.two_d_drag_drop_testing"))
    	{
   			// Both package names hide the bottom ad layout; any other name leaves its visibility
   			// unchanged here.
   			adLayout.setVisibility(View.GONE);
   			checkTestPackage();
    	}
    	else if(packageName.matches("com.zenmevan.abhimonlabplotnfit"))
    	{
   			adLayout.setVisibility(View.GONE);
    	}
    	
    	int actualScreenWidth = getResources().getDisplayMetrics().widthPixels;
    	int actualScreenHeight = getResources().getDisplayMetrics().heightPixels;
  		
    	extraLayout = (LinearLayout) findViewById(R.id.iue9aw48q2);
  		extraLayout.setVisibility(View.GONE);
        dpToPx(100.0f, this);
    	adWidthPx = dpToPx(320.0f, this);
    	adMarginLeftPx = dpToPx(0.0f, this);
    	adMarginTopPx = dpToPx(30.0f, this);
        adMarginRightPx = dpToPx(0.0f, this);
    	adMarginBottomPx = dpToPx(30.0f, this);

		showMoreButton = (Button) findViewById(R.id.iue9aw49q2);
		showMoreButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeButton);
		showMoreButton.setTypeface(null,Typeface.BOLD);
		showMoreButton.setVisibility(View.GONE);
		
		hideMoreButton = (Button) findViewById(R.id.iue9aw50q2);
		hideMoreButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeButton);
		hideMoreButton.setTypeface(null,Typeface.NORMAL);
		hideMoreButton.setVisibility(View.GONE);
		
		moreLayout = (LinearLayout)findViewById(R.id.iue9aw51q2);
		LinearLayout.LayoutParams lp3 = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		// Margins of 15 dp at the sides and 10 dp above and below, converted with dpToPx.
		lp3.setMargins(dpToPx(15.0f, this), dpToPx(10.0f, this), dpToPx(15.0f, this), dpToPx(10.0f, this));
        moreLayout.setLayoutParams(lp3);
  		moreLayout.setVisibility(View.GONE);
		
  		moreText = (TextView)findViewById(R.id.iue9aw53q2);
  		moreText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeButton);
  		moreText.setTextColor(0xFF000000);
		
		// SHOW MORE BUTTON click event listener
        showMoreButton.setOnClickListener(
                new Button.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                    	// Show and hide swap each other's visibility along with moreLayout, so
                    	// after either click exactly one of the two buttons is visible.
                    	showMoreButton.setVisibility(View.GONE);
                    	hideMoreButton.setVisibility(View.VISIBLE);
                    	moreLayout.setVisibility(View.VISIBLE);
				        shortToast.setText(getString(R.string.t_ma_ap_58_xxxx));
					    shortToast.show();
				    }
                });
        
     // HIDE MORE BUTTON click event listener
        hideMoreButton.setOnClickListener(
                new Button.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                    	hideMoreButton.setVisibility(View.GONE);
                    	showMoreButton.setVisibility(View.VISIBLE);
                    	moreLayout.setVisibility(View.GONE);
                    }
                });
        
        resetButton = (Button)findViewById(R.id.iue9aw54q2);
        resetButton.setVisibility(View.VISIBLE);
        resetButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeBase);
        resetButton.setTypeface(null,Typeface.NORMAL);
        resetButton.setOnClickListener(new View.OnClickListener()
        {
        	@Override
            public void onClick(View v)
            {
            	// Confirming starts the main menu activity; this code does not finish the current
            	// activity. Declining only shows a toast.
            	String dialogMessage = getString(R.string.datalossalert_2_xxxx);
            	AlertDialog.Builder builder = new AlertDialog.Builder(GaugeCalcActivity.this);
                builder.setMessage(dialogMessage)
                       .setPositiveButton(getString(R.string.pu_ma_4_xxxx), new DialogInterface.OnClickListener() {
                           public void onClick(DialogInterface dialog, int id) {
                     	  		Intent intent1 = new Intent(GaugeCalcActivity.this, MainMenuActivity.class);
						        startActivity(intent1);
                           }
                       })
                       .setNegativeButton(getString(R.string.pu_ma_5_xxxx), new DialogInterface.OnClickListener() {
                           public void onClick(DialogInterface dialog, int id) {
                               shortToast.setText(getString(R.string.contwork_xxxx));
                               shortToast.show();
                           }
                       });
                
                // Create the AlertDialog object
                AlertDialog alertDialog =  builder.create();
                
                alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                	@Override
                	public void onShow(DialogInterface dialog) {
                		Button posButton, negButton;
						// Same button styling as the back dialog, applied once the buttons exist.
						posButton = ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE);
						posButton.setTypeface(Typeface.create("SANS",Typeface.BOLD));
						posButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeButton);
						negButton = ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_NEGATIVE);
						negButton.setTypeface(Typeface.create("SANS",Typeface.BOLD));
						negButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeButton);
					}
				});
                
                alertDialog.show();
                
                TextView tv = (TextView)alertDialog.findViewById(android.R.id.message);
                
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeButton);
                tv.setTypeface(Typeface.create("SANS",Typeface.NORMAL));
            }
        });
		
		copyrightText = (TextView)findViewById(R.id.copyright);
		copyrightText.setTypeface(Typeface.create("SANS", Typeface.NORMAL));
		copyrightText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeCopyright);
		copyrightText.setLinkTextColor(getResources().getColor(R.color.colour_gray_5));
		copyrightText.setMovementMethod(LinkMovementMethod.getInstance());
		if(packageName.matches("com.zenmevan.two_d_drag_drop_testing"))
        	copyrightText.setText(Html.fromHtml(getResources().getString(R.string.copyright_2ddp_xxxx)));
		else if(packageName.matches("com.zenmevan.abhimonlabplotnfit"))
        	copyrightText.setText(Html.fromHtml(getResources().getString(R.string.copyright_lpnf_xxxx)));
		
		// A fresh start fills in the defaults. A recreation reads back the values
		// onSaveInstanceState stored, under the same keys as the put calls there.
		if (savedInstanceState == null)
		{
			applyModeDefaults();
			refreshViews();
		}
		else
		{
			firstFieldText = savedInstanceState.getString("SAVED_dddsp4zwq");
			firstFieldValue = savedInstanceState.getInt("SAVED_dddsp11zwq");
			secondFieldText = savedInstanceState.getString("SAVED_dddsp5zwq");
			secondFieldValue = savedInstanceState.getInt("SAVED_dddsp10zwq");
			thirdFieldText = savedInstanceState.getString("SAVED_dddsp6zwq");
			thirdFieldValue = savedInstanceState.getDouble("SAVED_dddsp12zwq");
			unitText = savedInstanceState.getString("SAVED_dddsp7zwq");
			fourthFieldText = savedInstanceState.getString("SAVED_vzq20asd");
			fourthFieldValue = savedInstanceState.getInt("SAVED_dddsp17zwq");
			
			summaryPartOne = savedInstanceState.getString("SAVED_dddsp15zwq");
			partialResult = savedInstanceState.getDouble("SAVED_dddsp13zwq");
			resultText = savedInstanceState.getString("SAVED_dddsp16zwq");
			unitValue = savedInstanceState.getDouble("SAVED_dddsp14zwq");
			samplesVisible = savedInstanceState.getInt("SAVED_vzq7asd");
			samplesCalculated = savedInstanceState.getInt("SAVED_vzq8asd");
			
			// Sample data is read only when the section was visible, the same condition under
			// which it was saved.
			if(samplesVisible==1)
			{
				countText = savedInstanceState.getString("SAVED_vzq21asd");
				sampleCount = savedInstanceState.getInt("SAVED_dddsp19zwq");
				averageText = savedInstanceState.getString("SAVED_dddsp25zwq");
				averageValue = savedInstanceState.getDouble("SAVED_dddsp26zwq");
		        sampleValueTexts = new String[sampleCount]; 
		        sampleErrorTexts = new String[sampleCount];
				sampleResultTexts = new String[sampleCount];
				sampleValueTexts = savedInstanceState.getStringArray("SAVED_dddsp37zwq");
				sampleErrorTexts = savedInstanceState.getStringArray("SAVED_dddsp36zwq");
				sampleResultTexts = savedInstanceState.getStringArray("SAVED_dddsp38zwq");
				sampleValues = savedInstanceState.getDoubleArray("SAVED_dddsp33zwq");
				sampleErrors = savedInstanceState.getDoubleArray("SAVED_dddsp34zwq");
				sampleResults = savedInstanceState.getDoubleArray("SAVED_dddsp35zwq");
				resultLineOne = savedInstanceState.getString("SAVED_dddsp39zwq");
				sampleMean = savedInstanceState.getDouble("SAVED_vzq1asd");
				resultLineTwo = savedInstanceState.getString("SAVED_dddsp40zwq");
				meanDifference = savedInstanceState.getDouble("SAVED_vzq2asd");
			}
			Handler handler = new Handler();
			
			// Widget contents are restored 200 ms later on this thread's Handler; refreshViews
			// first rewrites the field inputs from the restored texts.
			handler.postDelayed(new Runnable(){public void run(){
			refreshViews();
			
			if(samplesVisible==1)
			{
				// setText fires countWatcher, which reparses the count, rebuilds the table and
				// sets samplesCalculated to 0. The explicit rebuild below then gives fresh rows,
				// which the loop fills from the saved texts.
				countInput.setText(countText);
				averageInput.setText(averageText);
				buildSampleTable();
				
				// The loop takes sampleCount entries from each saved array, the length
				// onSaveInstanceState gives them.
				for(int i = 0; i < sampleCount; ++i)
				{
					sampleValueInputs[i].setText(sampleValueTexts[i]);
					sampleErrorInputs[i].setText(sampleErrorTexts[i]);
					sampleResultViews[i].setText(sampleResultTexts[i]);
				}
				
				resultDisplay.setText(resultLineOne);
				resultDisplay.append("\n");
				resultDisplay.append(resultLineTwo);
			}
			}}, 200);
		}
		
		Handler handler = new Handler();
		
		// A one-off toast a second after creation, shown on every start including recreations.
		handler.postDelayed(new Runnable(){public void run(){
        shortToast.setText(getString(R.string.t_vern_scrg_fncal_1a_xxxx));
	    shortToast.show();
		}}, 1000);
	}

	@Override
	protected void onPause() {
		// The banner is paused before the activity's own pause and resumed after its resume, only
		// when setupAdBanner created one.
		if(adView!=null)
			adView.pause();
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if(adView!=null)
			adView.resume();
	}

	@Override
	protected void onDestroy() {
		// The banner is destroyed before the activity's own teardown runs.
		if(adView!=null)
			adView.destroy();
		super.onDestroy();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// Every key written here is read back in onCreate. The field values saved are the stored
		// copies, so field edits typed since the last calculation or mode change are not part of
		// the saved state.
		super.onSaveInstanceState(outState);
		
		// Save the values you need from your textview into "outState"-object
		outState.putString("SAVED_dddsp4zwq", firstFieldText);
		outState.putInt("SAVED_dddsp11zwq", firstFieldValue);
		outState.putString("SAVED_dddsp5zwq", secondFieldText);
		outState.putInt("SAVED_dddsp10zwq", secondFieldValue);
		outState.putString("SAVED_dddsp6zwq", thirdFieldText);
		outState.putDouble("SAVED_dddsp12zwq", thirdFieldValue);
		outState.putString("SAVED_dddsp7zwq", unitText);
		outState.putString("SAVED_vzq20asd", fourthFieldText);
		outState.putInt("SAVED_dddsp17zwq", fourthFieldValue);
		
		outState.putString("SAVED_dddsp15zwq", summaryPartOne);
		outState.putDouble("SAVED_dddsp13zwq", partialResult);
		outState.putString("SAVED_dddsp16zwq", resultText);
		outState.putDouble("SAVED_dddsp14zwq", unitValue);
		
		outState.putInt("SAVED_vzq7asd", samplesVisible);
		outState.putInt("SAVED_vzq8asd", samplesCalculated);

		// The live widget texts are read here whenever the sample section is shown, so entries
		// edited after calculateFromSamples are kept as well. Errors are ignored, so a partial
		// capture is still saved.
		if(samplesVisible==1)
		{
			countText = String.valueOf(countInput.getText());
			averageText = String.valueOf(averageInput.getText());
			
			sampleValueTexts = new String[sampleCount];
			sampleErrorTexts = new String[sampleCount];
			sampleResultTexts = new String[sampleCount];
			
			try{
				for(int i = 0; i < sampleCount; ++i)
				{
					sampleValueTexts[i] = String.valueOf(sampleValueInputs[i].getText());
					sampleErrorTexts[i] = String.valueOf(sampleErrorInputs[i].getText());
					sampleResultTexts[i] = String.valueOf(sampleResultViews[i].getText());
				}
			}
			catch(Exception e)
			{
			//Ignore
			}
		}
		
		if(samplesVisible==1){
			// The numbers from the last calculateFromSamples are saved with the texts; if it never
			// ran, the double arrays are still null and are stored that way.
			outState.putString("SAVED_vzq21asd", countText);
			outState.putInt("SAVED_dddsp19zwq", sampleCount);
			outState.putString("SAVED_dddsp25zwq", averageText);
			outState.putDouble("SAVED_dddsp26zwq", averageValue);
		
			for(int i = 0; i< sampleCount; ++i)
			{
			}
		
			outState.putStringArray("SAVED_dddsp37zwq", sampleValueTexts);
			outState.putStringArray("SAVED_dddsp36zwq", sampleErrorTexts);
			outState.putStringArray("SAVED_dddsp38zwq", sampleResultTexts);
			outState.putDoubleArray("SAVED_dddsp33zwq", sampleValues);
			outState.putDoubleArray("SAVED_dddsp34zwq", sampleErrors);
			outState.putDoubleArray("SAVED_dddsp35zwq", sampleResults);
			outState.putString("SAVED_dddsp39zwq", resultLineOne);
			outState.putDouble("SAVED_vzq1asd", sampleMean);
			outState.putString("SAVED_dddsp40zwq", resultLineTwo);
			outState.putDouble("SAVED_vzq2asd", meanDifference);
		}
	}
	
	//For handling changes to no. of samples entry
	private TextWatcher countWatcher = new TextWatcher(){
			@Override
			public void afterTextChanged(Editable s) {
				// Fires on every edit, including setText from code, and each parsed count rebuilds
				// the table and discards entered row values. Entering 12 one digit at a time
				// builds one row, then twelve. Text that does not parse, such as an empty field,
				// ends in the catch and leaves the table unchanged.
				try{
					countText = String.valueOf(countInput.getText());
					sampleCount = Integer.parseInt(countText);
					buildSampleTable();
					// The fresh rows are what onSaveInstanceState must read now, not the last arrays.
					samplesCalculated = 0;
					// Focus leaves the edited field and moves toward the calculate button, and the
					// keyboard is hidden with the window token of the view that had focus.
					final View currrentFocus = GaugeCalcActivity.this
					        .getCurrentFocus();
						    if (currrentFocus != null) { 
						        currrentFocus.clearFocus();
						    }
						    final View calculateButtonTwo = GaugeCalcActivity.this.calculateButton;
						    ViewParent parent = GaugeCalcActivity.this.calculateButton.getParent();
						    parent.requestChildFocus(calculateButtonTwo, calculateButtonTwo);
						    
						    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
							inputMethodManager.hideSoftInputFromWindow(currrentFocus.getWindowToken(), 0);
				
				}
				catch(Exception e)
				{
				}
			}
	
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				
			}
	};
}
