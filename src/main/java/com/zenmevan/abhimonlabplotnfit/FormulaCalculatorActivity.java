/*
 * Lets the user type a formula, finds its one-letter variables, builds a table of number fields
 * for them and evaluates the formula with exp4j once values are entered. onCreate sizes all text
 * from the screen diagonal, finds and wires the views, and restores a saved formula, field texts
 * and result. The calculate button runs parseVariables, then validateExpression, then
 * buildInputTable. These share cleanedExpression, variableLetters and variableCount. The submit
 * button fills valueStrings and calls calculateResult, which formats the number through
 * formatResult and numberFormat. Back and reset both ask for confirmation in a dialog, and in
 * portrait a banner ad is requested for two package names and shown once it loads.
 */
package com.zenmevan.abhimonlabplotnfit;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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

import net.objecthunter.exp4j.Expression;
import net.objecthunter.exp4j.ExpressionBuilder;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;

public class FormulaCalculatorActivity extends Activity {
	
	/**
	 * Physical size in inches from measureScreenInches, using the separate measured x and y dpi;
	 * the text sizing in onCreate uses screenDiagonalInches instead.
	 */
	float heightInches, widthInches;

	/**
	 * Created once in onCreate and reused by calling setText then show, so a new message replaces
	 * the text of the same toast object; toast1 and toast3 are centred on screen.
	 */
	Toast toast1;
    Toast toast2;
    Toast toast3;
    Toast toast4;
	String packageName;
	float density;
	/**
	 * Spacings in dp; smallSpacingDp, mediumSpacingDp and largeSpacingDp are converted in onCreate
	 * into the pixel margins and paddings used by the variables table.
	 */
	int smallSpacingDp = 5;
	int mediumSpacingDp = 10;
	int spacingDp11 = 11;
	int spacingDp12 = 12;
	int spacingDp13 = 13;
	int spacingDp14 = 14;
	int largeSpacingDp = 15;
	int spacingDp16 = 16;
	int spacingDp18 = 18;
	int spacingDp20 = 20;
    	
	/**
	 * Stays null unless setupAdBanner runs, which is why onDestroy checks it before destroying.
	 */
	private AdView adView  = null;
    
    EditText formulaInput;
    Button calculateButton;
    TextView formulaHelpLink,
    subtitleView, resultView;
    TextView titleView;
    
    Button resetButton;
    
    LinearLayout adContainer;
    View adDivider;
    /**
     * Banner size and margins in pixels; setupAdBanner fills them before building the ad's layout
     * params, and onCreate reassigns the width and margins later.
     */
    int adHeightPx;
    int adWidthPx;
    
    int adMarginLeft;
    int adMarginTop;
    int adMarginRight;
    int adMarginBottom;
    
    LinearLayout contentLayout;
    
    RelativeLayout rootLayout;
    /**
     * Scales dp by the display density and adds 0.5 before the int cast, which rounds positive
     * results to the nearest pixel: 5dp at density 1.5 gives 7.5 + 0.5 = 8.
     */
    public static int dpToPx(float dp, Context context){
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
    
    int smallSpacingPx;
    int mediumSpacingPx;
    int largeSpacingPx;
    
    
    /**
     * Stores the screen size in pixels as floats, which onCreate uses as the base for every text
     * size, and derives width and height in inches from the measured xdpi and ydpi.
     */
    void measureScreenInches(){
  	  
	  	DisplayMetrics displaymetrics = new DisplayMetrics();
		FormulaCalculatorActivity.this.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		screenHeightPxF = (int)displaymetrics.heightPixels;
		screenWidthPxF = (int)displaymetrics.widthPixels;
		
		heightInches = screenHeightPxF/displaymetrics.ydpi;
		widthInches = screenWidthPxF/displaymetrics.xdpi;
		
		float fltnum = widthInches*widthInches + heightInches*heightInches;
		double diagonalInches = Math.sqrt(fltnum);
		
		
    } //end of measureScreenInches()
    
    /**
     * Fills the integer pixel size, the density bucket dpi and the size and diagonal in inches;
     * the diagonal comes from densityDpi, not the exact xdpi and ydpi, and picks the text-size
     * band in onCreate. For 1080 x 1920 pixels at 480 dpi this gives 2.25 by 4 inches and a
     * diagonal of about 4.59.
     */
    void measureScreenPixels(){
    	
	   	DisplayMetrics displaymetrics = new DisplayMetrics();
	   	FormulaCalculatorActivity.this.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
	   	screenWidthPx = displaymetrics.widthPixels;
	   	screenHeightPx = displaymetrics.heightPixels;
			
	   	double screenDiagonalPx = Math.sqrt(  Math.pow( screenWidthPx,2 ) + Math.pow( screenHeightPx,2 )  );
	   	screenDpi = displaymetrics.densityDpi;
  	   	screenWidthInches = (double)screenWidthPx/screenDpi;
	   	screenHeightInches = (double)screenHeightPx/screenDpi;
	   	screenDiagonalInches = Math.sqrt(  Math.pow(screenWidthInches ,2) + Math.pow(screenHeightInches,2)  );
	   
    }
    
    int screenHeightPx;
    int screenWidthPx;
    double screenDiagonalInches;
    double screenHeightInches, screenWidthInches;
    float screenHeightPxF;
    float screenWidthPxF;
    int screenDpi;
    
    
    /**
     * parseVariables reads expressionInput and writes cleanedExpression and variableLetters, which
     * validateExpression, buildInputTable and calculateResult read afterwards.
     */
    String resultMessage = "";
    String expressionInput = " ";
    String cleanedExpression = "";
    String variableLetters = "";
    
	/**
	 * Flags kept at 0 or 1: the calculate and submit buttons set them to 1 and onSaveInstanceState
	 * writes them out, so onCreate knows whether to rebuild the table and the result after a
	 * restart.
	 */
	int expressionConfirmed = 0;
	int valuesConfirmed = 0;
  
    double result;
	/**
	 * Picks a DecimalFormat for value by magnitude and stores it in numberFormat without
	 * formatting anything; calculateResult then calls numberFormat.format. Values from 1 up to
	 * 100000 and values between 1e-5 and 1 keep four places past the zeros that lead the
	 * fractional part, because the minimum fraction digits are leadingZeros + 4.
	 */
	void formatResult(double value) {
      
      // Count leading zeros after the decimal point
      int leadingZeros = leadingZeroCount(value);
      
      // For 123456 the mantissa keeps up to eight fraction digits and the exponent at least two
      // digits, giving 1.23456E05.
      if (Math.abs(value)>=100000) {
    	  // Use scientific notation for values >= 100000 or smaller than 1e-5
          numberFormat = new DecimalFormat("0.########E00");
          numberFormat.setMaximumFractionDigits(8);
          numberFormat.setMinimumFractionDigits(1);
      } // end if
      else if ( (Math.abs(value)<100000) && (Math.abs(value)>=1) ) {
    	  // For values >= 1, format to normal decimal and use up to 4 significant digits
          numberFormat = new DecimalFormat("0.####");
          
          // leadingZeros counts the zeros after the point in the fractional part, so a count above
          // four only happens for a fraction below about 0.00001; the method then returns and
          // numberFormat keeps whatever it held.
          if (leadingZeros>4) return;
          
          // A minimum above the pattern's four-place maximum raises the maximum with it, so the
          // fraction is padded: 2.005 has two leading zeros and prints as 2.005000, while 3.5
          // prints as 3.5000.
          numberFormat.setMinimumFractionDigits(leadingZeros+4);
      } //end else if
      
      else if ( (Math.abs(value)<1)&&(Math.abs(value)>=1e-5) ) {
          // Use up to 4 significant digits
          int minPrecision = leadingZeros + 4;
          // The pattern gets one # per required place and the same minimum is set, so 0.00123 (two
          // leading zeros, six places) prints as 0.001230.
          StringBuilder formatPattern = new StringBuilder("0.");
          for (int i = 1; i <= minPrecision; i++) {
              formatPattern.append("#");
          }
          
          numberFormat = new DecimalFormat(formatPattern.toString());
          
          numberFormat.setMinimumFractionDigits(minPrecision);
      } //end else if
      else if ( Math.abs(value)<1e-5 ) {
    	// Magnitudes below 1e-5 use scientific notation with at least six fraction digits. Their
    	// exponent is negative, so "E00" prints as "E+00" would (the JDK refuses "E+00").
    	numberFormat = new DecimalFormat("0.########E00");
    	numberFormat.setMinimumFractionDigits(6);
    	// Anything closer to zero than epsilon, including 0 itself, prints as 0.0 instead of in
    	// scientific notation.
    	if ((value > -epsilon)&&(value < epsilon)) {
    		numberFormat = new DecimalFormat("0.#");
    		numberFormat.setMinimumFractionDigits(1);
    	}
      }
      else numberFormat = new DecimalFormat("#");

	} //end of formatResult()
      
	/**
	 * Threshold below which formatResult treats a result as zero.
	 */
	double epsilon = 1e-100;
    
	/**
	 * Counts the zeros between the decimal point and the first nonzero digit of the fractional
	 * part of |value| by multiplying by ten until the value reaches 1, then subtracting one. For
	 * 0.00123 the loop runs three times (0.0123, 0.123, 1.23) and returns 2; for 3.5 the fraction
	 * 0.5 takes one step and returns 0.
	 */
	int leadingZeroCount(double value) {
	    if (value < 0)
	        value = Math.abs(value);
	    // Only the fractional part matters, so 12.03 is counted as 0.03.
	    if (value >= 1)
	        value = value % 1;
	    
	    // A whole number arrives here with a fraction of 0 and so returns 0 below.
	    int zeroCount = 0;
	    // values this close to zero have no leading zeros to count
	    if ((value > -1e-200)&&(value < 1e-200)) 
	    	return zeroCount;
	    
	    while (value < 1) {
	        value *= 10;
	        ++zeroCount;
	        // The loop stops after twenty steps, so the largest count returned is 19.
	        if (zeroCount == 20) break;
	    } //end while
	    
	    return zeroCount - 1;
	} //end of leadingZeroCount()
    
    void setupDefaults() {
	
    }
    
    
    /**
     * Resource id looked up from drawableName for each value field's background; getIdentifier
     * returns 0 when no drawable has that name.
     */
    int backgroundResId = 0;
    
    /**
     * Both are measured in the Runnable that onCreate posts to rootLayout, after the first layout,
     * because the window frame is not yet known while onCreate runs.
     */
    int contentOffset;
    int statusBarHeight;

	LinearLayout bottomLayout;
	LinearLayout footerLayout;
    
    /**
     * Returns the top of the window's visible display frame, which is the height the status bar
     * takes above this window.
     */
    public int getStatusBarHeight() {
	      Rect rectangle = new Rect();
	      Window window = getWindow();
	      window.getDecorView().getWindowVisibleDisplayFrame(rectangle);
	      return rectangle.top;
	}
    
    TextView copyrightView;
    
    /**
     * Locale decimal separator from initDecimalSeparator; when it is a comma, value fields accept
     * commas and calculateResult turns them into points before parsing.
     */
    char decimalSeparator;
    DecimalFormat numberFormat;
    
    /**
     * Reads the separator from the default locale's number format; if that format is not a
     * DecimalFormat the field keeps the default char value.
     */
    void initDecimalSeparator() {
    	NumberFormat decimalFormat = NumberFormat.getInstance();
    	if (decimalFormat instanceof DecimalFormat) {
    		DecimalFormatSymbols symbols = ((DecimalFormat) decimalFormat).getDecimalFormatSymbols();
    		decimalSeparator = symbols.getDecimalSeparator();
    	} // end if
    } //end of initDecimalSeparator()
    
    public void checkTestPackage() { // checking if it is running as a "Test" android package
        if (packageName.matches("com.zenmevan.two_d_drag_drop_testing"))
            return;
    } //end of checkTestPackage()
    
	/**
	 * Distance from the bottom of the status bar to the top of the content view; it is only
	 * meaningful after layout, so onCreate calls it from a posted Runnable.
	 */
	public int getContentOffset() {
        return getWindow().findViewById(android.R.id.content).getTop() - getStatusBarHeight();
    }
    
    /**
     * Builds a 320 x 50 dp banner and a 2 px black divider, adds both to adContainer and requests
     * an ad; adContainer must already be found, so onCreate calls this after its findViewById. The
     * ad, the divider and the container stay hidden until onAdLoaded makes all three visible, so
     * no empty slot shows if no ad arrives.
     */
    public void setupAdBanner() {
    	if (packageName.matches("com.zenmevan.two_d_drag_drop_testing")||(packageName.matches("com.zenmevan.abhimonlabplotnfit"))) {
	 		  
			adView = new AdView(this); // adView represents the banner ad. Intializing the adView object.
			adView.setAdUnitId(getString(R.string.googletestadmobbannerid2));
		  	AdSize size = new AdSize(320, 50);
		  	adView.setAdSize(size);
		  	// A smaller size banner ad: ad width: 320dp, ad height: 50dp
		  		
		  	// setting the height and width of the ad: start
		  	adHeightPx = dpToPx(50f, this); //50dp ad height
		  	adWidthPx = dpToPx(320f, this); //320dp ad width
			
			adMarginLeft = dpToPx(0f, this);
			adMarginTop = dpToPx(10f, this);
			adMarginRight = dpToPx(0f, this);
			adMarginBottom = dpToPx(25f, this);
			
			// Five pixels larger than the ad each way; with 50dp at density 2 the slot is 100 + 5
			// = 105 px high.
			LinearLayout.LayoutParams adlayoutparams = new LinearLayout.LayoutParams(adWidthPx + 5, adHeightPx + 5);
			    // additional five px around the ad
				
		 	adlayoutparams.setMargins(adMarginLeft, adMarginTop, adMarginRight, adMarginBottom);
			adlayoutparams.gravity = Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL;
			  	
			adView.setLayoutParams(adlayoutparams);
			adView.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
			
		  	// A thin black line is placed after the adView
			adDivider = new View(this);
			adDivider.setBackgroundColor(Color.parseColor("#000000"));
			LinearLayout.LayoutParams dividerParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2);
			// The side margins are raw pixels, not dp, and the bottom margin repeats the ad's 25dp
			// bottom margin.
			dividerParams1.setMargins(10, 0, 10, (int)adMarginBottom);
			dividerParams1.gravity = Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL;
			adDivider.setLayoutParams(dividerParams1);		         
				
			adView.setVisibility(View.GONE);
			adDivider.setVisibility(View.GONE);
			adView.setAdListener(new AdListener() { // showing the ad views once an ad is loaded
			    @Override
			    public void onAdLoaded() {
			    	adView.setVisibility(View.VISIBLE);
			    	adDivider.setVisibility(View.VISIBLE);
			    	adContainer.setVisibility(View.VISIBLE);
			}
			});
			adContainer.addView(adView); //adding the view of the Ad Banner to the main layout of the activity!
			adContainer.addView(adDivider);
			AdRequest ad1 = new AdRequest.Builder().build();
	        adView.loadAd(ad1);
		   
    	} //end if
    } //end of setupAdBanner()

    /**
     * Declares every letter in variableLetters as an exp4j variable, builds the expression and
     * sets solvable to 1 only if validate(false) accepts it; false skips the check that the
     * variables have values, since none are entered yet. A build that throws leaves solvable as it
     * was, so callers reset it to 0 first.
     */
    void validateExpression() { // validating the expression!
    	try {
    		solver = new ExpressionBuilder(cleanedExpression);
    		for (int i=0; i<variableCount; i++)
    			solver.variable(String.valueOf(variableLetters.charAt(i)));
    		solution = solver.build();
	        if (solution.validate(false).isValid()) solvable = 1; else solvable = 0;
    	} //end try
    	catch (Exception e) {
    	} // end catch
    } //end of validateexpression()
    
    /**
     * Parses each entry of valueStrings into values, rebuilds the expression with the same
     * letters, assigns values[i] to the letter at index i and evaluates. Any exception from
     * parsing, building or evaluating, such as a lone minus sign in a field, is caught: a toast is
     * shown and the result line falls back to its default text.
     */
    void calculateResult(){
    	try {
    		solver = new ExpressionBuilder(cleanedExpression);
    		values = new double[variableCount];
    		for (int i=0; i<variableCount; i++)
    			values[i] = Double.parseDouble(String.valueOf(decimalSeparator).equals(",") ? valueStrings[i].replace(",", ".") : valueStrings[i]);
    		for (int i=0; i<variableCount; i++)
    			solver.variable(String.valueOf(variableLetters.charAt(i)));
    		solution = solver.build();
    		for (int i=0; i<variableCount; i++)
    			solution.setVariable(String.valueOf(variableLetters.charAt(i)), values[i]);
	        result = solution.evaluate();
	        // NaN, as from sqrt(-1), and infinite results are shown directly as text instead of
	        // going through formatResult.
	        if ( Double.isNaN(result) )
	        	resultMessage = "NaN";
	        else if ( Double.isInfinite(result) )
	        	resultMessage = "\u221E"; //unicode for infinity!
	        else {
		        formatResult(result); //includes using the numberFormat tool
		        resultMessage = numberFormat.format(result);
	        } //end else
	        resultView.setText(getString(R.string.fnval_apmpdp_10_xxxx)+resultMessage);	
	        
			// requestChildFocus is passed up through the parents, so an enclosing scroll view can
			// bring the result line into view.
			View mCurrentFocus = FormulaCalculatorActivity.this.getCurrentFocus();
			if (mCurrentFocus != null)
				mCurrentFocus.clearFocus();
			resultView.getParent().requestChildFocus(resultView, resultView);
    	} //end try
    	catch (Exception e) {
    		toast1.setText(getString(R.string.t_fnval_apmpdp_2_xxxx));
	  		toast1.show();
    		resultMessage = getString(R.string.fnval_apmpdp_9a_xxxx);
    		resultView.setText(getString(R.string.fnval_apmpdp_10_xxxx)+resultMessage);
    	} //end catch
    	
    }
    
    /**
     * Per-variable state indexed in the order of variableLetters: rowViews, labelViews and
     * valueInputs are the table's views, valueStrings the raw text and values the parsed numbers.
     * buildInputTable allocates them with variableCount entries, so they are rebuilt whenever a
     * new formula is accepted.
     */
    int variableCount;
    ExpressionBuilder solver;
    Expression solution;
    int solvable;
    EditText[] valueInputs;
    TableLayout variablesTable;
    TableRow[] rowViews;
    TextView[] labelViews;
    String[] valueStrings;
    double[] values;
    InputFilter[] inputFilters;

    /**
     * Removes all whitespace from expressionInput, then scans for letters and appends each new one
     * to variableLetters in order of first appearance, skipping the names of the functions listed
     * below. For the default formula the result is glbdmx and variableCount is 6; for sin(x) the
     * name sin is skipped and only x remains. An empty formula still runs the loop once, finds
     * nothing and gives a count of 0.
     */
    void parseVariables() {
    	try {
	        cleanedExpression = expressionInput.replaceAll("\\s", "");
    		variableLetters = "";
    		int i = 0;
    		// A function name is only recognised when at least six characters (seven for signum) remain from i: the
    		// name plus at least one following character. This keeps every read at i+h inside the
    		// string. After a skip, i points at the character following the name, which is then
    		// checked like any other.
    		do {
    			// skip over function names, so that their letters are not taken as variables
	        	if (i<=cleanedExpression.length()-6) {
	        		// Longer names are tried first, so log10 and cosh are skipped whole instead of
	        		// as log or cos followed by more characters, where h would become a variable.
	        		String fiveLetterSubString = "";
	        		for (int h=0; h<5; h++) fiveLetterSubString += String.valueOf(cleanedExpression.charAt(i+h));
	        		if ( (i<=cleanedExpression.length()-7) && cleanedExpression.startsWith("signum", i) ) i = i + 6;
	        		else if ( fiveLetterSubString.matches("log10|log1p|floor|expm1") ) { 
	        			i = i + 5;
	        		} //end if
	        		else {
	        			String fourLetterSubString = "";
	        			for (int h=0; h<4; h++) fourLetterSubString += String.valueOf(cleanedExpression.charAt(i+h));
	        			if ( fourLetterSubString.matches("acos|asin|atan|cbrt|ceil|cosh|log2|sinh|sqrt|tanh") ) {
	        				i = i + 4;
	        			} //end if
	        			else {
	        				String threeLetterSubString = "";
	        				for (int h=0; h<3; h++) threeLetterSubString += String.valueOf(cleanedExpression.charAt(i+h));

	        				if (threeLetterSubString.matches("abs|cos|exp|log|sin|tan")) {
	        					i = i + 3;
	        				} //end if
	        			} //end else
	        		} //end else
	        	} //end if
   
	    		// The branches split on length; all three record the letter at i the same way.
	    		if (cleanedExpression.length() >= 3) {
	    			if (Character.isLetter(cleanedExpression.charAt(i))) {
	    				 // The contains test keeps each letter once, so x*x+x yields the single
	    				 // variable x.
	    				 if (!variableLetters.contains(String.valueOf(cleanedExpression.charAt(i))))
	    					 variableLetters += String.valueOf(cleanedExpression.charAt(i));
	    				 // A letter that touches another letter or a digit is an implicit product
	    				 // or part of a constant. It is recorded, and scanning goes on so that
	    				 // later letters are declared to the expression builder as well.
	   		        } //end if
	    		} //end if
	    		else if (cleanedExpression.length() == 2) {
	    			if (Character.isLetter(cleanedExpression.charAt(i))) {
	    				 if (!variableLetters.contains(String.valueOf(cleanedExpression.charAt(i))))
	    					 variableLetters += String.valueOf(cleanedExpression.charAt(i));
	   		        } //end if
	    		} // end else if
	    		else if (cleanedExpression.length() == 1) {
	    			if (Character.isLetter(cleanedExpression.charAt(i)))
	    				 if (!variableLetters.contains(String.valueOf(cleanedExpression.charAt(i))))
	    					 variableLetters += String.valueOf(cleanedExpression.charAt(i));
	   		    }//end if
	    		i++;
	        } while (i<cleanedExpression.length());
    		//variableCount: total variables specified in the formula
	        variableCount = variableLetters.length();
	    } //end try
	    catch (Exception e) {
    	} //end catch
    } //end of parseVariables()
    
    TextView headerNameLabel, headerValueLabel;
    
    TableRow headerRow;
    
  	/**
  	 * Pixel sizes set in onCreate from the shorter screen side and the diagonal band; every view
  	 * applies them with COMPLEX_UNIT_PX, so no further density scaling happens.
  	 */
  	float labelTextSize, buttonTextSize, toastTextSize, copyrightTextSize;

    /**
     * Clears variablesTable and rebuilds it as a header row plus one row per letter, each with the
     * letter as label and a numeric field; it also reallocates the per-variable arrays and sets
     * every entry of valueStrings to an empty string. parseVariables must have run first, since
     * the loop reads variableCount and variableLetters. An exception stops the build and keeps the
     * rows added so far.
     */
    void buildInputTable() { // layout for inside the table
    	try {
	    	variablesTable.removeAllViews();
	    	headerRow = new TableRow(this);
	    	TableRow.LayoutParams hParams1 = new TableRow.LayoutParams(0, LayoutParams.WRAP_CONTENT, 0.3f); //0.3f control the relative width of the first column wrt. to the others!
	 		hParams1.setMargins(smallSpacingPx,smallSpacingPx,smallSpacingPx,smallSpacingPx);
	 		headerNameLabel = new TextView(this);
	 		headerNameLabel.setLayoutParams(hParams1);
	 		headerNameLabel.setGravity(Gravity.CENTER_HORIZONTAL);
	 		headerNameLabel.setPadding(0, smallSpacingPx, 0, smallSpacingPx);
	 		headerNameLabel.setTextColor(getResources().getColor(R.color.colour2));
	 		headerNameLabel.setTypeface( Typeface.create("SANS", Typeface.ITALIC) );

	        headerNameLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX,labelTextSize);
	   
	       	headerNameLabel.setText(getText(R.string.fnval_apmpdp_6_xxxx));
	       	
	       	// With zero width, the 0.3 and 0.5 weights share each row's width in a 3 to 5 ratio
	       	// between the label and value columns.
	       	TableRow.LayoutParams hParams2 = new TableRow.LayoutParams(0, LayoutParams.WRAP_CONTENT, 0.5f);
	 		hParams2.setMargins(0, smallSpacingPx, mediumSpacingPx, smallSpacingPx);
	 		headerValueLabel = new TextView(this);
	 		headerValueLabel.setLayoutParams(hParams2);
	 		headerValueLabel.setGravity(Gravity.CENTER_HORIZONTAL);
	 		headerValueLabel.setPadding(0, smallSpacingPx, 0, smallSpacingPx);
	 		headerValueLabel.setTextColor(getResources().getColor(R.color.colour2));
	 		headerValueLabel.setTypeface( Typeface.create("SANS", Typeface.ITALIC) );

	        headerValueLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX,labelTextSize);
	   
	       	headerValueLabel.setText(getString(R.string.fnval_apmpdp_7_xxxx));
	       	
	       	headerRow.addView(headerNameLabel);
	       	headerRow.addView(headerValueLabel);
	       	variablesTable.addView(headerRow);
	       	
	       	rowViews = new TableRow[variableCount];
	       	labelViews = new TextView[variableCount];
	       	valueInputs = new EditText[variableCount];
	       	valueStrings = new String[variableCount];
	       	
	    	for (int i = 0; i < variableCount; i++) {

	    		rowViews[i] = new TableRow(this);
	    		rowViews[i].setLayoutParams(new TableLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	    		
	    		rowViews[i].setGravity(Gravity.CENTER);
	    		
	    		TableRow.LayoutParams layoutParams1 = new TableRow.LayoutParams(0, LayoutParams.WRAP_CONTENT, 0.3f);
	    		layoutParams1.setMargins(smallSpacingPx,smallSpacingPx,smallSpacingPx,smallSpacingPx); //left, top, right, bottom
	    		
	    		labelViews[i] = new TextView(this);
	    		labelViews[i].setLayoutParams(layoutParams1);
	    		labelViews[i].setGravity(Gravity.CENTER_HORIZONTAL);
	    		
	    		labelViews[i].setPadding(0, smallSpacingPx, 0, smallSpacingPx);
	    		labelViews[i].setTextColor(getResources().getColor(R.color.colour2));
 		    	labelViews[i].setTypeface( Typeface.create("SANS", Typeface.NORMAL) );

 		    	labelViews[i].setTextSize(TypedValue.COMPLEX_UNIT_PX,labelTextSize);
 		    	
 		    	labelViews[i].setText(String.valueOf(variableLetters.charAt(i)));
 		    	
 		    	TableRow.LayoutParams layoutParams2 = new TableRow.LayoutParams(0, LayoutParams.WRAP_CONTENT, 0.5f);
 		    	layoutParams2.setMargins(0, smallSpacingPx, largeSpacingPx, smallSpacingPx); //left, top, right, bottom
 		    	
 		    	valueInputs[i] = new EditText(this);
 		    	valueInputs[i].setLayoutParams(layoutParams2);
 		    	
 		    	valueInputs[i].setGravity(Gravity.CENTER_HORIZONTAL);
 		    	valueInputs[i].setPadding(0, smallSpacingPx, 0, smallSpacingPx); //left, top, right, bottom
 		 		
 		    	valueInputs[i].setTextColor(getResources().getColor(R.color.colour2));
 		    	valueInputs[i].setTypeface( Typeface.create("SANS", Typeface.ITALIC) );

 		    	valueInputs[i].setTextSize(TypedValue.COMPLEX_UNIT_PX,labelTextSize);
 		    	
 		    	inputFilters = new InputFilter[1];
 		    	inputFilters[0] = new InputFilter.LengthFilter(40);
 		    	valueInputs[i].setFilters(inputFilters); // restrict length of the input value
 		    	
 		     	// drawableName comes from the launching intent's extras.
 		     	backgroundResId = getResources().getIdentifier(drawableName, "drawable", getPackageName());
 		    	valueInputs[i].setBackgroundResource(backgroundResId); // background of EditText
 		    	// Signed decimal number input, so the keyboard offers digits, a minus sign and a
 		    	// decimal point.
 		    	valueInputs[i].setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_SIGNED|InputType.TYPE_NUMBER_FLAG_DECIMAL);
 		    	valueInputs[i].setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
 		 		
 		    	// In a comma locale the key listener is replaced so that digits, comma and minus
 		    	// are accepted; any other separator keeps the listener that the input type gives.
 		    	if (! (String.valueOf(decimalSeparator).equals(".")) ) {
 		    		if (String.valueOf(decimalSeparator).equals(",")) {
 		    			valueInputs[i].setKeyListener(DigitsKeyListener.getInstance("0123456789,-"));
 		    		} //end if
 		    	} //end if
	       		
 		    	valueStrings[i] = "";
	       		valueInputs[i].setText(valueStrings[i]); // initializing with an empty string
 		    	
 		    	rowViews[i].addView(labelViews[i]);
 		    	rowViews[i].addView(valueInputs[i]);
 		    	variablesTable.addView(rowViews[i]);	
	    	} //end for i
   	} //end try
    	catch (Exception e) {
    	} //end catch
    } //end void buildInputTable()
    
    /**
     * Inflates the help layout into a focusable popup 80 percent of the screen width, centred over
     * the window; a touch outside it or its button dismisses it.
     */
    void showFormulaPopup() {
        PopupWindow pw;
        LayoutInflater inflater = (LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.p2wt6y1, null);
        
        pw = new PopupWindow(popupView, LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
        pw.setOutsideTouchable(true);

        pw.setFocusable(true);
        pw.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//transparent background
        
    	  int deviceWidth = (int) FormulaCalculatorActivity.this.getResources().getDisplayMetrics().widthPixels;
    	  int deviceHeight = (int) FormulaCalculatorActivity.this.getResources().getDisplayMetrics().heightPixels;
    	  
    	  float popupwidthfraction = 0.8f;
    	  pw.setWidth((int)(deviceWidth* popupwidthfraction));
    	  
        TextView textView1 = ((TextView)popupView.findViewById(R.id.yza71q2));
        textView1.setTypeface( Typeface.create("SANS", Typeface.ITALIC) );

        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX,buttonTextSize);
   
       	textView1.setText(getString(R.string.fnval_apmpdp_5_xxxx));
       	
       	Button buttonTemp1 = ((Button)popupView.findViewById(R.id.yza72q2) );
       	
       	buttonTemp1.setTextSize(TypedValue.COMPLEX_UNIT_PX,buttonTextSize);
       	buttonTemp1.setTypeface(null, Typeface.BOLD);
      
       	buttonTemp1.setOnClickListener(new Button.OnClickListener(){
       		@Override
			public void onClick(View v) {
 				pw.dismiss();
			}
       	});
        pw.showAtLocation(popupView, Gravity.CENTER, 0, 0);
    } //end void showFormulaPopup()
    
    /**
     * Asks for confirmation before leaving: only the positive button calls the superclass method
     * that ends the activity, and the negative one keeps it open with a toast. The buttons are
     * styled in the show listener and the message view after show, because getButton and
     * findViewById only find these views once the dialog has been shown.
     */
    @Override
    public void onBackPressed() {
        String noteLast = getString( R.string.datalossalert_1_xxxx );
  		AlertDialog alertDialog = new AlertDialog.Builder(this)
  		.setMessage(noteLast)
  		.setPositiveButton(getString( R.string.pu_ma_4_xxxx ), new DialogInterface.OnClickListener() {
  			public void onClick(DialogInterface dialog, int which) {
  				FormulaCalculatorActivity.super.onBackPressed();
  			}
  		})
  		.setNegativeButton(getString( R.string.pu_ma_5_xxxx ), new DialogInterface.OnClickListener() {
  			public void onClick(DialogInterface dialog, int which) {
  				toast2.setText(getString( R.string.contwork_xxxx ));
    			toast2.show();
  			}
  		})
  		.create();
  		
  		alertDialog.setOnShowListener( new DialogInterface.OnShowListener() {
  			@Override
  			public void onShow(DialogInterface dialog) {

  	  	        final AlertDialog dialogtemp = (AlertDialog) dialog;
  	  			Button button1 = dialogtemp.getButton(AlertDialog.BUTTON_POSITIVE);
  	  			button1.setTypeface( Typeface.create("SANS", Typeface.BOLD) );
  	  			button1.setTextSize(TypedValue.COMPLEX_UNIT_PX,buttonTextSize);
  	  	        
  	  			Button button2 = dialogtemp.getButton(AlertDialog.BUTTON_NEGATIVE);
  	  			button2.setTypeface( Typeface.create("SANS", Typeface.BOLD) );
  	  			button2.setTextSize(TypedValue.COMPLEX_UNIT_PX,buttonTextSize);
  			
  			} //end onShow(DialogInterface dialog)
  		}); //end setOnShowListener( new ...)
  		
  		alertDialog.show();

        //setting text size for the alertDialog box
        TextView textView = (TextView) alertDialog.findViewById(android.R.id.message);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,buttonTextSize); //the size of textView and size of button are the same
        textView.setTypeface( Typeface.create("SANS", Typeface.NORMAL) );
  		
    } //end onBackPressed()
    
    LinearLayout expandedPanel;
    Button collapseButton;
    Button expandButton;
    String drawableName;
    Button submitButton;
    TextView noteText;
    
	/**
	 * Sets up the window and text sizes, creates the toasts, finds and styles every view, attaches
	 * the listeners, then restores any saved state and schedules a startup toast.
	 * requestWindowFeature has to run before setContentView, which Android enforces.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_LEFT_ICON);
		setContentView(R.layout.hv4416a);
		getWindow().setFeatureDrawableResource(Window.FEATURE_LEFT_ICON, R.drawable.ic_launcher);
		getSharedPreferences("myprefs1", 0);
      
		getWindow().setSoftInputMode(
		WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN|
		WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        measureScreenInches();
    	measureScreenPixels();

	   	// The band is picked by diagonal in inches and each size is a fraction of the shorter side
	   	// in pixels, so orientation does not change it; a 4.59 inch 1080 x 1920 screen gets
	   	// labelTextSize 1080 * 0.05 = 54 px.
	   	if (screenDiagonalInches<=6.5) { 
			if (screenHeightPxF>=screenWidthPxF) {
				labelTextSize = screenWidthPxF*0.05f;
 				buttonTextSize = screenWidthPxF*0.0465f; //this is the size of the popup and alert dialog box!  
				toastTextSize = screenWidthPxF*0.0425f;
				copyrightTextSize = screenWidthPxF*0.0375f;
			} //end if
	   		else if (screenHeightPxF<screenWidthPxF) {
				labelTextSize = screenHeightPxF*0.05f; 
				buttonTextSize = screenHeightPxF*0.0465f; 
				toastTextSize = screenHeightPxF*0.0425f;
				copyrightTextSize = screenHeightPxF*0.0375f;
	   		} //end else if
	 	} //end if
	 	else if ( (screenDiagonalInches<=9)&&(screenDiagonalInches>6.5) ) { 
			if (screenHeightPxF>=screenWidthPxF) {
				labelTextSize = screenWidthPxF*0.0375f; 
				buttonTextSize = screenWidthPxF*0.035f;  
				toastTextSize = screenWidthPxF*0.0325f;
				copyrightTextSize = screenWidthPxF*0.03f;
			} //end if
			else if (screenHeightPxF<screenWidthPxF) {
				labelTextSize = screenHeightPxF*0.0375f; 
				buttonTextSize = screenHeightPxF*0.035f; 
				toastTextSize = screenHeightPxF*0.0325f;
				copyrightTextSize = screenHeightPxF*0.03f;
			} //end else if
	 	} //end else if
	 	else if (screenDiagonalInches>9.0f) { 
			if (screenHeightPxF>=screenWidthPxF) { 
				labelTextSize = screenWidthPxF*0.03f;
 				buttonTextSize = screenWidthPxF*0.0275f;  
				toastTextSize = screenWidthPxF*0.025f;
				copyrightTextSize = screenWidthPxF*0.0225f;
			} //end if
			else if (screenHeightPxF<screenWidthPxF) {
				labelTextSize = screenHeightPxF*0.03f; 
				buttonTextSize = screenHeightPxF*0.0275f; 
				toastTextSize = screenHeightPxF*0.025f;
				copyrightTextSize = screenHeightPxF*0.0225f;
			} //end else if
	 	} //end else if

		packageName = getPackageName();
		measureScreenPixels();
		
	    setupDefaults();
    
	    // Each of the four toasts gets a dark grey background and white text of toastTextSize when
	    // the platform still provides its view.
	    toast1 = Toast.makeText(this, " ", Toast.LENGTH_SHORT);
	  	toast1.setGravity(Gravity.CENTER_VERTICAL|Gravity.CENTER_HORIZONTAL, 0, 0);
        View view = toast1.getView();
        // A text toast has no view of its own on Android 11+ (target SDK 30 and up).
        if (view != null) {
        view.getBackground().setColorFilter(Color.DKGRAY, PorterDuff.Mode.SRC_IN);
        TextView text1 = (TextView) view.findViewById(android.R.id.message);
        text1.setTextColor(Color.WHITE);
        text1.setTypeface(Typeface.create("SANS", Typeface.NORMAL));
        text1.setTextSize(TypedValue.COMPLEX_UNIT_PX,toastTextSize);
        }

        toast2 = Toast.makeText(this, " ", Toast.LENGTH_SHORT);
        view = toast2.getView();
        if (view != null) {
        view.getBackground().setColorFilter(Color.DKGRAY, PorterDuff.Mode.SRC_IN);
        TextView text2 = (TextView) view.findViewById(android.R.id.message);
        text2.setTextColor(Color.WHITE);
        text2.setTypeface(Typeface.create("SANS", Typeface.NORMAL));
        text2.setTextSize(TypedValue.COMPLEX_UNIT_PX,toastTextSize);
        }
        
        toast3 = Toast.makeText(this, " ", Toast.LENGTH_LONG);
    		toast3.setGravity(Gravity.CENTER_VERTICAL|Gravity.CENTER_HORIZONTAL, 0, 0);

        view = toast3.getView();
        if (view != null) {
        view.getBackground().setColorFilter(Color.DKGRAY, PorterDuff.Mode.SRC_IN);
        TextView text3 = (TextView) view.findViewById(android.R.id.message);
        text3.setTextColor(Color.WHITE);
        text3.setTypeface(Typeface.create("SANS", Typeface.NORMAL));
        text3.setTextSize(TypedValue.COMPLEX_UNIT_PX,toastTextSize);
        }
		
		toast4 = Toast.makeText(this, " ", Toast.LENGTH_LONG);
		view = toast4.getView();
		if (view != null) {
 		view.getBackground().setColorFilter(Color.DKGRAY, PorterDuff.Mode.SRC_IN);
 		TextView text4 = (TextView) view.findViewById(android.R.id.message);
 		text4.setTextColor(Color.WHITE);
 		text4.setTypeface(Typeface.create("SANS", Typeface.NORMAL));
 		text4.setTextSize(TypedValue.COMPLEX_UNIT_PX,toastTextSize);
		}
         
        density = getResources().getDisplayMetrics().density;
        
        // Same rounding as dpToPx: 5dp at density 2.75 gives 14.25, cast to 14.
        smallSpacingPx = (int) (smallSpacingDp * density + 0.5f);
        mediumSpacingPx = (int) (mediumSpacingDp * density + 0.5f);
        largeSpacingPx = (int) (largeSpacingDp * density + 0.5f);
        
        initDecimalSeparator();
        
        Bundle extras = getIntent().getExtras(); //getting the intent to obtain information
    	 if (extras != null) {
    		 // drawableName names the drawable used for each value field's background in
    		 // buildInputTable; without extras it stays null.
    		 drawableName = extras.getString("INTENT_MESSAGE_drawable_name");
    		 
    		 if (drawableName.matches("gradient_theme_colour_1"))
    			 this.getResources().getColor(R.color.single_deep_for_colour_theme_gradient_1);
    		 else if (drawableName.matches("gradient_theme_colour_2"))
    			 this.getResources().getColor(R.color.single_deep_for_colour_theme_gradient_2);
    		 else if (drawableName.matches("gradient_theme_colour_3"))
    			 this.getResources().getColor(R.color.single_deep_for_colour_theme_gradient_3);
    		 else if (drawableName.matches("gradient_theme_colour_4"))
    			 this.getResources().getColor(R.color.single_deep_for_colour_theme_gradient_4);
    		 else if (drawableName.matches("gradient_theme_colour_5"))
    			 this.getResources().getColor(R.color.single_deep_for_colour_theme_gradient_5);
    		 else if (drawableName.matches("gradient_theme_colour_6"))
    			 this.getResources().getColor(R.color.single_deep_for_colour_theme_gradient_6);
    	 } //end if
         
    	 rootLayout = (RelativeLayout) findViewById(R.id.parent_relative_layout_for_D2WA);
         
         // Posted so that it runs after the first layout pass, when the visible frame and the
         // content view's top are known.
         rootLayout.post(new Runnable() {
             @Override
             public void run() {
       	            statusBarHeight = getStatusBarHeight();
       	            contentOffset = getContentOffset();
             }
         });
         
        adContainer = (LinearLayout) findViewById(R.id.j3j2w1q2); //element of the main layout for our ad banner view
        contentLayout = (LinearLayout) findViewById(R.id.j3j2w2q2);
        
        // adContainer is pinned to the top of rootLayout and contentLayout is placed below it.
        RelativeLayout.LayoutParams lp_adContainer = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
      	lp_adContainer.addRule(RelativeLayout.ALIGN_PARENT_TOP);
      	adContainer.setLayoutParams(lp_adContainer);

  		RelativeLayout.LayoutParams lp_contentLayout = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
  		lp_contentLayout.addRule(RelativeLayout.BELOW, adContainer.getId());
  		contentLayout.setLayoutParams(lp_contentLayout);
  		
  		// Ads are set up only in portrait and only for the two package names; the container starts
  		// hidden and the ad listener reveals it. In landscape the container stays hidden.
  		if (screenHeightPx>=screenWidthPx) {
  			if ( (packageName.matches("com.zenmevan.two_d_drag_drop_testing"))||(packageName.matches("com.zenmevan.abhimonlabplotnfit")) ) {
  				//activating advertisements based on admob
  				adContainer.setVisibility(View.GONE);
  				setupAdBanner();
  			} //end if
  		} //end if
  		else if (screenHeightPx<screenWidthPx) {
  			adContainer.setVisibility(View.GONE);
  		} //end else-if
  		
  		ScrollView scrollviewmain = (ScrollView) findViewById(R.id.j3j2w3q2);
  	    LinearLayout scrollinnerLayout = (LinearLayout) findViewById(R.id.j3j2w4q2);
 		
 		titleView = (TextView)findViewById(R.id.j3j2w5q2);
 		titleView.setTypeface( Typeface.create("SANS", Typeface.BOLD) );
 		
	 	titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX,labelTextSize);
	   
	    titleView.setText(getString(R.string.fnval_apmpdp_1_xxxx));

		LinearLayout scrollinnerLayout_a = (LinearLayout) findViewById(R.id.j3j2w6q2);
	
 		subtitleView = (TextView)findViewById(R.id.j3j2w7q2);
 		subtitleView.setTypeface( Typeface.create("SANS", Typeface.ITALIC) );

 		subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX,labelTextSize);
   
 		subtitleView.setText(getString(R.string.fnval_apmpdp_2_xxxx));
 		
 		formulaHelpLink = (TextView)findViewById(R.id.j3j2w8q2);
		formulaHelpLink.setTypeface( Typeface.create("SANS", Typeface.BOLD_ITALIC) );
		
	 	formulaHelpLink.setTextSize(TypedValue.COMPLEX_UNIT_PX,labelTextSize);
	    
	 	formulaHelpLink.setText(getString(R.string.fnval_apmpdp_3_xxxx));
	 	
	 	formulaHelpLink.setOnClickListener(new TextView.OnClickListener(){
			@Override
			public void onClick(View v) {
		    	showFormulaPopup();
			}
	 	});
		
		formulaInput = (EditText)findViewById(R.id.j3j2w9q2);
		formulaInput.setTypeface( Typeface.create("SANS", Typeface.NORMAL) );
		formulaInput.setTextSize(TypedValue.COMPLEX_UNIT_PX,labelTextSize);
		
		formulaInput.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
		
		// The default formula has six variables: g, l, b, d, m and x.
		String textinputsuggestion = "( g*(l^3)/(4*b*(d^3)) )*(m/x)"; //suggestion put into the EditText
   		formulaInput.setText(textinputsuggestion);

		calculateButton = (Button)findViewById(R.id.j3j2w10q2);
		calculateButton.setTypeface( Typeface.create("SANS", Typeface.NORMAL) );
		
		calculateButton.setTextSize(TypedValue.COMPLEX_UNIT_PX,labelTextSize);
		
		calculateButton.setText(getString(R.string.fnval_apmpdp_4_xxxx));
		
		// The table, the submit button and the result line stay hidden until a formula passes
		// validation.
		variablesTable = (TableLayout) findViewById(R.id.j3j2w11q2);
    	variablesTable.setVisibility(View.GONE);

		submitButton = (Button) findViewById(R.id.j3j2w12q2);
	
		submitButton.setTypeface( Typeface.create("SANS", Typeface.NORMAL) );
		submitButton.setTextSize(TypedValue.COMPLEX_UNIT_PX,labelTextSize);
		
 		submitButton.setText(getString(R.string.fnval_apmpdp_8_xxxx));

    	submitButton.setVisibility(View.GONE);
    	
		resultView = (TextView) findViewById(R.id.j3j2w13q2);
    	resultView.setTypeface(Typeface.create("SANS", Typeface.ITALIC) );
    	resultView.setTextSize(TypedValue.COMPLEX_UNIT_PX,labelTextSize);
        
    	resultMessage = getString(R.string.fnval_apmpdp_9a_xxxx);
		resultView.setText(getString(R.string.fnval_apmpdp_10_xxxx)+resultMessage);
		
	    resultView.setVisibility(View.GONE);

	    // Runs the parse, validate and build steps in that order and shows the table only for a
	    // valid formula with at least one letter. expressionConfirmed is set first, so the formula
	    // is saved with the state even when it is rejected.
	    calculateButton.setOnClickListener(new Button.OnClickListener(){
       		@Override
			public void onClick(View v) {
				expressionConfirmed = 1;
       			expressionInput = String.valueOf(formulaInput.getText()); // get input expresion
				parseVariables();
				if (variableCount>=1) {
					solvable = 0; 
					validateExpression(); // that is, making the solvable variable 1 or 0
					if (solvable==1) {
						variablesTable.setVisibility(View.VISIBLE);
		    			submitButton.setVisibility(View.VISIBLE);
		    			resultView.setVisibility(View.VISIBLE);
			        	buildInputTable();
			        	
						// The focused view is kept in savedFocus before focus is cleared, so its
						// window token can hide the keyboard here and again after a later submit.
						savedFocus  = FormulaCalculatorActivity.this.getCurrentFocus();
						if (savedFocus != null)
							savedFocus.clearFocus();
						// Focus moves to the last value row so the new table is brought into view.
						valueInputs[variableCount-1].getParent().requestChildFocus(valueInputs[variableCount-1], valueInputs[variableCount-1]);
						
						resultMessage = getString(R.string.fnval_apmpdp_9a_xxxx);
						resultView.setText(getString(R.string.fnval_apmpdp_10_xxxx)+resultMessage);
						InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
						if (savedFocus != null) imm.hideSoftInputFromWindow(savedFocus.getWindowToken(), 0);
			        } else { // solvable==0
			        	variablesTable.setVisibility(View.GONE);
				    	submitButton.setVisibility(View.GONE);
		        		resultView.setVisibility(View.GONE);
		        		toast1.setText(getString(R.string.t_fnval_apmpdp_1a_xxxx));
				   		toast1.show();
			        	savedFocus  = FormulaCalculatorActivity.this.getCurrentFocus();
 		    			// With no focused view the keyboard is not hidden and the handler ends
 		    			// here.
 		    			if ( savedFocus == null) return;
 		    			InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
 		    			imm.hideSoftInputFromWindow(savedFocus.getWindowToken(), 0);
			        }
				} //end if
			    else { // variableCount<1
			    	variablesTable.setVisibility(View.GONE);
		    		submitButton.setVisibility(View.GONE);
		    		resultView.setVisibility(View.GONE);
		    		toast1.setText(getString(R.string.t_fnval_apmpdp_1b_xxxx));
		    		toast1.show();
			        savedFocus  = FormulaCalculatorActivity.this.getCurrentFocus();
 		    		if ( savedFocus == null) return;
 		    		InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
 		    		imm.hideSoftInputFromWindow(savedFocus.getWindowToken(), 0);
			    } //end else
			} //end onClick(View v)
		}); //end onClickListener()
		
	    // Copies each field into valueStrings and stops at the first empty or whitespace-only one,
	    // recording its index; only when none is empty does it evaluate. valuesConfirmed is set
	    // even when a field is empty, so the default result text is what gets saved then.
	    submitButton.setOnClickListener(new Button.OnClickListener(){
	       	@Override
			public void onClick(View v) {
	       		valuesConfirmed = 1;
	       		emptyInputFound = 0;
		       	for (int j = 0; j < variableCount; j++) {
		       		try {
		       			valueStrings[j] = String.valueOf(valueInputs[j].getText());
		       			if ( (valueStrings[j].trim().isEmpty()) || (valueStrings[j].trim().matches("\\s*")) ) {
		        			errorIndex = j;
		        			emptyInputFound = 1;
		        			break;
		       			} //end if
		       		} //end try
		       		catch (Exception e) {
		       		} //end catch
		       	} //end for j
		       	
		       	if (emptyInputFound == 0) calculateResult(); //if emptyInputFound == 0
		       	else if (emptyInputFound == 1) { //if emptyInputFound == 1
			    	toast1.setText(getString( R.string.t_fnval_apmpdp_1_xxxx ));
					toast1.show();
					resultMessage = getString(R.string.fnval_apmpdp_9a_xxxx);
					resultView.setText(getString(R.string.fnval_apmpdp_10_xxxx)+resultMessage);
			        // After 200 ms, if the latest submit still found an empty field, focus moves
			        // to that field and it is shown pressed with a visible cursor.
			        Handler handler1 = new Handler();
			        handler1.postDelayed(new Runnable() {
			          @Override
			          public void run() {
			        	  
			        	  if (emptyInputFound == 1) {
				        	  View mCurrentFocus = FormulaCalculatorActivity.this.getCurrentFocus();
					          if (mCurrentFocus != null) 
					        	  mCurrentFocus.clearFocus();
					          valueInputs[errorIndex].getParent().requestChildFocus(valueInputs[errorIndex], valueInputs[errorIndex]);
					
					          valueInputs[errorIndex].setPressed(true);
					          valueInputs[errorIndex].setCursorVisible(true);
			        	  } //end if emptyInputFound == 1
			          } //endRun
			        }, 200); //end Runnable(){}; handler.postDelayed ( ... )
		       	} //end else-if emptyInputFound == 1
		       	
		       	// Posted with no delay so it runs after this click finishes; it hides the keyboard
		       	// through the view stored by the calculate button and does nothing if none was
		       	// stored.
		       	Handler handler2 = new Handler();
		       	handler2.postDelayed(new Runnable() {
		          @Override
		          public void run() {
		        	  if (savedFocus != null) {
				          InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
				          imm.hideSoftInputFromWindow(savedFocus.getWindowToken(), 0);
		        	  }
		          } //end Run()
		        }, 0); //end Runnable(){}; 
			       
		       	
			}

	    }); //end onClickListener()
	    
        // Both known package names hide the bottom layout; for any other name it stays as laid
        // out.
        bottomLayout = (LinearLayout) findViewById(R.id.j3j2w14q2);
		
        // These reassign the ad width and margins after setupAdBanner has copied its values into
        // the banner's layout params, so they do not change the banner.
        dpToPx(100f, this);
    	adWidthPx = dpToPx(320f, this); //320dp ad width
 			
		adMarginLeft = dpToPx(0f, this);
		adMarginTop = dpToPx(30f, this);
		adMarginRight = dpToPx(0f, this);
		adMarginBottom = dpToPx(30f, this);

    	if (packageName.matches("com.zenmevan.two_d_drag_drop_testing")) {
 			bottomLayout.setVisibility(View.GONE);
 			checkTestPackage();
 		} //end if
    	else if (packageName.matches("com.zenmevan.abhimonlabplotnfit")) {
    		bottomLayout.setVisibility(View.GONE);
    	} //end else if
       
    	int deviceWidth = (int) FormulaCalculatorActivity.this.getResources().getDisplayMetrics().widthPixels;
    	int deviceHeight = (int) FormulaCalculatorActivity.this.getResources().getDisplayMetrics().heightPixels;
    	     	
 		footerLayout = (LinearLayout) findViewById(R.id.j3j2w15q2);
    	footerLayout.setVisibility(View.GONE);
    	
    	dpToPx(100f, this);
    	adWidthPx = dpToPx(320f, this); //320dp ad width
 			
		adMarginLeft = dpToPx(0f, this);
		adMarginTop = dpToPx(30f, this);
		adMarginRight = dpToPx(0f, this);
		adMarginBottom = dpToPx(30f, this);
    	
 		expandButton = (Button) findViewById(R.id.j3j2w16q2);
 		expandButton.setTextSize(TypedValue.COMPLEX_UNIT_PX,buttonTextSize);
      	expandButton.setTypeface(null, Typeface.BOLD);
      	expandButton.setVisibility(View.GONE);
      	
      	collapseButton = (Button) findViewById(R.id.j3j2w17q2);
      	collapseButton.setTextSize(TypedValue.COMPLEX_UNIT_PX,buttonTextSize);
      	collapseButton.setTypeface(null, Typeface.NORMAL);
      	collapseButton.setVisibility(View.GONE);
      	
      	expandedPanel = (LinearLayout) findViewById(R.id.j3j2w18q2);
      	
      	
 		LinearLayout.LayoutParams lp2_expandedPanel = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp2_expandedPanel.setMargins(dpToPx(15f, this), dpToPx(10f, this), dpToPx(15f, this), dpToPx(10f, this));
 		expandedPanel.setLayoutParams(lp2_expandedPanel);
        expandedPanel.setVisibility(View.GONE);

 		noteText = (TextView)findViewById(R.id.j3j2w20q2);
        noteText.setTextSize(TypedValue.COMPLEX_UNIT_PX,buttonTextSize);
        noteText.setTextColor(Color.BLACK);
 		
 		// Expand and collapse swap which of the two buttons is visible and show or hide
 		// expandedPanel; expanding also shows a toast.
 		expandButton.setOnClickListener( new Button.OnClickListener() {
		   @Override
		   public void onClick(View v) {
		    	expandButton.setVisibility(View.GONE);
		    	collapseButton.setVisibility(View.VISIBLE);
		    	expandedPanel.setVisibility(View.VISIBLE);
		    	toast2.setText(getString( R.string.t_ma_ap_58_xxxx ));
		  		toast2.show();
		   } //end onClick(View v) for expandButton
		}); //end new Button.OnClickListener()
 		
		collapseButton.setOnClickListener( new Button.OnClickListener() {
		   @Override
		   public void onClick(View v) {
		   	collapseButton.setVisibility(View.GONE);
	        expandButton.setVisibility(View.VISIBLE);
	        expandedPanel.setVisibility(View.GONE);
		   } //end onclick for collapseButton
		}); //end collapseButton.setOnClickListener()
		
		resetButton = (Button) findViewById(R.id.j3j2w21q2);
    	resetButton.setVisibility(View.VISIBLE);

    	resetButton.setTextSize(TypedValue.COMPLEX_UNIT_PX,labelTextSize);
      	resetButton.setTypeface(null, Typeface.NORMAL);
		// Asks for confirmation, then starts MainMenuActivity on top of this one without finishing
		// this activity; the dialog is styled the same way as in onBackPressed.
		resetButton.setOnClickListener( new Button.OnClickListener() {
		   @Override
		   public void onClick(View v) {
		        String note = getString( R.string.datalossalert_2_xxxx );
		  		 
		        AlertDialog alertDialog = new AlertDialog.Builder(FormulaCalculatorActivity.this)
		        .setMessage(note)
		        .setPositiveButton(getString( R.string.pu_ma_4_xxxx ), new DialogInterface.OnClickListener() {
		            public void onClick(DialogInterface dialog, int which) {
		                Intent intent = new Intent(FormulaCalculatorActivity.this, MainMenuActivity.class);
		                startActivity(intent);
		            }
		        })
		        .setNegativeButton(getString( R.string.pu_ma_5_xxxx ), new DialogInterface.OnClickListener() {
		            public void onClick(DialogInterface dialog, int which) {
		  		    	toast2.setText(getString( R.string.contwork_xxxx ));
		            	toast2.show();
		            }
		        })
		    	        .create();
					
		    	        alertDialog.setOnShowListener( new DialogInterface.OnShowListener() {
		            @Override
		            public void onShow(DialogInterface dialog) {

		                   final AlertDialog dialogtemp = (AlertDialog) dialog;
		                   
						   Button button1 = dialogtemp.getButton(AlertDialog.BUTTON_POSITIVE);
						   button1.setTypeface( Typeface.create("SANS", Typeface.BOLD) );
		        	       button1.setTextSize(TypedValue.COMPLEX_UNIT_PX,buttonTextSize);
		        	        
		        	       Button button2 = dialogtemp.getButton(AlertDialog.BUTTON_NEGATIVE);
		        	       button2.setTypeface( Typeface.create("SANS", Typeface.BOLD) );
		        	       button2.setTextSize(TypedValue.COMPLEX_UNIT_PX,buttonTextSize);
		        	    
		              }
		            });
		            
		            alertDialog.show();


		        //setting text size for the alertDialog box
		        TextView textView = (TextView) alertDialog.findViewById(android.R.id.message);
		        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,buttonTextSize); //the size of textView and size of button are the same
		        textView.setTypeface( Typeface.create("SANS", Typeface.NORMAL) );

		    } //end onclick for Reset Button
		  });
    	
    	copyrightView = (TextView) findViewById(R.id.copyright);
    	copyrightView.setTypeface( Typeface.create("SANS", Typeface.NORMAL) );
    	copyrightView.setTextSize(TypedValue.COMPLEX_UNIT_PX,copyrightTextSize);
    	copyrightView.setLinkTextColor(getResources().getColor(R.color.colour_gray_5));
 		copyrightView.setMovementMethod(LinkMovementMethod.getInstance());

    	if (packageName.matches("com.zenmevan.two_d_drag_drop_testing")) {
    		copyrightView.setText(Html.fromHtml(getResources().getString(R.string.copyright_2ddp_xxxx)));
    	} else if (packageName.matches("com.zenmevan.abhimonlabplotnfit")) {
    		copyrightView.setText(Html.fromHtml(getResources().getString(R.string.copyright_lpnf_xxxx)));
    	} //end else if

	 	//Recalling and 
		//Setting up the stored values/operations, if any!
		if (savedInstanceState!= null) {
			expressionConfirmed = savedInstanceState.getInt(expressionStateKey);
			if (expressionConfirmed == 1) {
				expressionInput = savedInstanceState.getString(expressionKey);
	       		parseVariables();
	       		if (variableCount>=1) {
					solvable = 0; 
					validateExpression();
					if (solvable==1) {
						variablesTable.setVisibility(View.VISIBLE);
		    			submitButton.setVisibility(View.VISIBLE);
		    			resultView.setVisibility(View.VISIBLE);
			        	buildInputTable();
			        	View mCurrentFocus = FormulaCalculatorActivity.this.getCurrentFocus();
						if (mCurrentFocus != null)
							mCurrentFocus.clearFocus();
						valueInputs[variableCount-1].getParent().requestChildFocus(valueInputs[variableCount-1], valueInputs[variableCount-1]);
						
						resultMessage = getString(R.string.fnval_apmpdp_9a_xxxx);
						resultView.setText(getString(R.string.fnval_apmpdp_10_xxxx)+resultMessage);
			        	valueStrings = savedInstanceState.getStringArray(valuesKey);
			        	for (int i = 0; i < variableCount; i++)
			        		valueInputs[i].setText(valueStrings[i]);
					} //end if
				    else { //here, solvable == 0
				    	variablesTable.setVisibility(View.GONE);
				    	submitButton.setVisibility(View.GONE);
				    	resultView.setVisibility(View.GONE);
			        	View mCurrentFocus = FormulaCalculatorActivity.this.getCurrentFocus();
	 		    		if ( mCurrentFocus != null) {
	 		    			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
	 		    	 		imm.hideSoftInputFromWindow(mCurrentFocus.getWindowToken(), 0);
	 		    		} //end if
			        }
				 } //end if
				 else { // here, variableCount < 1
					variablesTable.setVisibility(View.GONE);
				    submitButton.setVisibility(View.GONE);
				    resultView.setVisibility(View.GONE);

			        View mCurrentFocus = FormulaCalculatorActivity.this.getCurrentFocus();
	 		    	if ( mCurrentFocus != null) {
	 		    			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
	 		    	 		imm.hideSoftInputFromWindow(mCurrentFocus.getWindowToken(), 0);
	 		    	} //end if
				 } //end else
			} //end if (expressionConfirmed == 1)
			// The result text is restored as saved, without evaluating again, so it shows the last
			// computed text even if the fields were edited afterwards.
			valuesConfirmed = savedInstanceState.getInt(valuesStateKey);
			if (valuesConfirmed == 1) {
				resultMessage = savedInstanceState.getString(resultKey);
				resultView.setText(getString(R.string.fnval_apmpdp_10_xxxx)+resultMessage);
			} //end if
		} //end if savedInstanceState != null
		
		// Runs on every creation, including a restore from saved state, and shows toast2 one
		// second after start.
		Handler handler4 = new Handler();
	    handler4.postDelayed(new Runnable() {
	       @Override
	       public void run() {
	    	   toast2.setText(getString( R.string.t_vern_scrg_fncal_1a_xxxx ));
		       toast2.show();
	       } //end Run()
	    }, 1000); //end Runnable(){}; 
		
	}// End protected void onCreate(Bundle savedInstanceState){
	
	/**
	 * Bundle keys written by onSaveInstanceState and read back in onCreate; each key has to be the
	 * same in both places.
	 */
	String expressionStateKey = "yza95q2";
	String valuesStateKey = "yza96q2";
	
	String expressionKey = "y1za96q2";
	String valuesKey = "y2za96q2";
	String resultKey = "y3za96q2";
	
	/**
	 * Destroys the banner, when one was created, before the activity goes away.
	 */
	@Override
	protected void onDestroy() {
		if(adView!=null)
			adView.destroy();
		super.onDestroy();
	}

	/**
	 * Both flags are always saved; the formula only after a calculate click, the field texts only
	 * while the latest formula was valid, since valueInputs is only built then, and the result
	 * text only after a submit. The field texts are read fresh from valueInputs, so edits not yet
	 * submitted are kept.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
	   super.onSaveInstanceState(outState);
	   
	   outState.putInt(expressionStateKey, expressionConfirmed);
	   if (expressionConfirmed == 1) {
		   outState.putString(expressionKey, expressionInput);
	       if (solvable==1) {
		       for (int i = 0; i < variableCount; i++)
		    	    valueStrings[i] = String.valueOf(valueInputs[i].getText());
	           outState.putStringArray(valuesKey, valueStrings);
		   
		   } //end inner if
	   } //end if expressionConfirmed == 1
	   
	   outState.putInt(valuesStateKey, valuesConfirmed);
	   if (valuesConfirmed == 1) 
		   outState.putString(resultKey, resultMessage);
	}
	
	/**
	 * Set by the submit button: emptyInputFound is 1 when a field was empty and errorIndex holds
	 * that field's index; the delayed focus Runnable reads both.
	 */
	int emptyInputFound = 0;
	int errorIndex;
	/**
	 * The view that had focus when the calculate button was last pressed; the submit button's
	 * posted Runnable uses its window token to hide the keyboard.
	 */
	View savedFocus;
	
}// End of the class "FormulaCalculatorActivity.java"
