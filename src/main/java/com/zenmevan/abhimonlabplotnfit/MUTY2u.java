/*
 * Turns two or three entered numbers into one derived value, then applies that value to a table of
 * rows to get corrected entries, their mean and the mean's offset from a target.
 * calculateOneResult computes doubleValue3, either x minus x·k/n or x divided by a count depending
 * on mode2Selected, shows it and opens the table section. calculateMean then reads every row, adds
 * count times doubleValue3 to each value and averages the results. rebuildInputRows recreates the
 * row views whenever the row count changes, updateDecimalFormat picks a display pattern per value,
 * and every decimal parse swaps ',' for '.' in a comma locale. The two mode choices persist in
 * SharedPreferences, while inputs, results and table contents survive recreation through
 * onSaveInstanceState and are shown again by onCreate.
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
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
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
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;

/**
 * All state lives in fields shared by the click handlers, the text watcher and the save and
 * restore code; methods read and write these fields instead of taking parameters, so the order of
 * calls inside each handler decides what the next step sees.
 */
public class MUTY2u extends Activity {
    //Margin in pixels
    int marginPx;
    //Padding in pixels
    int paddingPx;
    //Values of margins and padding in dp
    int marginDp=5;
    int paddingDp=10;
    //Screen height and width in pixels, followed by the screen height and width in inches
    float screenWidthInches,screenHeightInches,heightInches,widthInches;
    //Screen width, height and diagonal in inches calculated from the density in dpi
    double widthDpi,heightDpi,diagonalDpi;
    //Display density
    float density;

    //Size of general text
    float textSize;
    //Size of the title text
    float titleTextSize;
    //Size of the text on buttons and dialogs
    float buttonTextSize;
    //Size of text on toast
    float toastTextSize;
    float copyrightTextSize;
    RelativeLayout rootLayout;
    LinearLayout adContainer;
    LinearLayout mainLayout;
    //Offset between view top and content top
    int contentOffset;
    int contentTop;
    int adHeightPx,adWidthPx,adMarginLeft,adMarginTop,adMarginRight,adMarginBottom;
    int rowGapDp=11,columnGapDp=12,cellGapDp=13,labelGapDp=14,iconGapDp=15,frameGapDp=16;
    int sectionGapDp=18,footerGapDp=20;
    //Screen measurements in pixels
    int screenHeightPx;
    int screenWidthPx;
    //This is the density in dpi
    int screenDensityDpi;
    TextView valueView,countLabelView,labelView,lastLabelView,headingView,noteView;
    /**
     * valueInput holds x, nInput holds the table's row count and lastInput holds the count used by
     * the second formula.
     */
    EditText valueInput;
    EditText nInput;
    EditText lastInput;
    Button calculateButton;
    TextView outputView,inputLabelView;
    Button calculateMeanButton;
    TextView resultView;
    Button helpButton;
    Button expandButton,collapseButton;
    //Name of the drawable used for the edittext views
    String drawableName;
    /**
     * View arrays parallel to tableRows, recreated by rebuildInputRows; entry i belongs to the row
     * labelled i+1.
     */
    TextView[] labelViews=null;
    EditText[] valueInputs=null;
    EditText[] countInputs=null;
    TextView[] resultViews=null;
    TableLayout resultTable;
    View separatorView;
    /**
     * Each toast is made once in onCreate and reused: callers set new text on it and show it
     * again.
     */
    Toast errorToast,infoToast,warningToast,longInfoToast;
    String packageName;
    int selectedMode;
    LinearLayout resultContainer;
    TextView headerBlankView,headerXView,headerMeanView,headerDiffView;
    TextView titleView1,titleView2,textView2,textView3,textView4,targetLabelView;
    /**
     * editText2 and editText3 hold n and k for the first formula; targetInput holds the value the
     * mean is compared with.
     */
    EditText editText2;
    EditText editText3;
    EditText targetInput;
    /**
     * radioGroup1 sets mode1Selected through radioOne and radioTwo, and radioGroup2 sets
     * mode2Selected through radioButton3 and radioButton4.
     */
    RadioGroup radioGroup1;
    RadioButton radioOne,radioTwo;
    RadioGroup radioGroup2;
    RadioButton radioButton3,radioButton4;
    TableRow firstRow,lastRow;
    TableRow tableRow2,tableRow3;
    LinearLayout bottomLayout,hiddenLayout,detailsLayout;
    TextView copyrightView;
    int resourceId=0;
    TextView titleView;
    /**
     * Replaced by a fresh one-element array for every row input, holding a 40-character length
     * filter.
     */
    InputFilter[] inputFilters;
    TableRow[] tableRows=null;
    TableRow headerRow;
    /**
     * Per-row parsed values, parsed counts and corrected results, filled in row order by
     * calculateMean; index i belongs to table row i+1.
     */
    double[] valueArray=null;
    double[] countArray=null;
    double[] meanArray=null;
    /**
     * Per-row texts: calculateMean stores the strings with '.' as separator, and
     * onSaveInstanceState overwrites them with whatever the row views show at save time.
     */
    String[] valueTexts=null;
    String[] countTexts=null;
    String[] meanTexts=null;
    /**
     * Stays null unless setupAd ran, which is why onDestroy checks it before destroying.
     */
    private AdView adView=null;
    //THE VARIABLES WHOSE VALUES ARE TO BE SAVED DURING ROTATION OF THE DEVICE ARE DECLARED FROM THIS POINT ONWARDS
    SharedPreferences prefs;
    /**
     * mode1Selected (1 or 2) picks the default inputs, the unit text and two of the table
     * headings; mode2Selected (1 or 2) picks the single-result formula and which input rows are
     * visible. Both start at 1 and are overwritten from SharedPreferences in onCreate.
     */
    int mode1Selected=1,mode2Selected=1;
    /**
     * Texts that updateViews pushes into the inputs; they start as a single space and are replaced
     * by setDefaultValues or by restored state before updateViews first runs.
     */
    String nInputText=" ",kInputText=" ",xInputText=" ",unitText=" ";
    String countText=" ";
    /**
     * intValue1 and intValue2 are the parsed n and k of the first formula; intValue3 is the parsed
     * count of the second.
     */
    int intValue1,intValue2,intValue3;
    /**
     * doubleValue1 is the parsed x, doubleValue2 is x·k/n under the first formula, and
     * doubleValue3 is the single result that calculateMean multiplies by each row's count; it
     * stays 0 until calculateOneResult succeeds or a saved value is restored.
     */
    double doubleValue1,doubleValue2,doubleValue3;
    String textResult1,textResult2;
    String nText=" ";
    /**
     * Row count of the observation table; the view arrays and the per-row data arrays are all
     * sized by it when they are built.
     */
    int pointCount=1;
    String targetText=" ";
    double targetValue;
    String meanResultText=" ",meanDifferenceText=" ";
    double meanResult,meanDifference;
    /**
     * Set to 1 once a single result has been computed, which makes updateViews show the
     * observation section and makes onSaveInstanceState store the table; either mode change sets
     * it back to 0.
     */
    int resultShown=0;
    /**
     * 1 once calculateMean has succeeded for the current rows. A new single result, a new row
     * count or a mode change resets it to 0.
     */
    int resultComputed=0;

    //This text watcher rebuilds the table rows whenever the number of rows is changed.
    private TextWatcher inputWatcher = new TextWatcher() {
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {};
	public void onTextChanged(CharSequence s, int start, int before, int count) {}
	// Runs after every change to the row-count input, including the setText calls made by
	// calculateOneResult and the restore runnable. Integer.parseInt does not trim, so an empty
	// field or text such as ' 3' throws; the catch then leaves the old rows, pointCount and
	// resultComputed untouched.
	public void afterTextChanged(Editable s) {
	    try {
		nText=String.valueOf(nInput.getText());
		pointCount=Integer.parseInt(nText);
		rebuildInputRows();
		// The fresh rows are what onSaveInstanceState must read now, not the last mean's arrays.
		resultComputed=0;
		View view = MUTY2u.this.getCurrentFocus();
    	if (view != null) {
    	    view.clearFocus();
    	}
    	calculateMeanButton.getParent().requestChildFocus(calculateMeanButton, 
    		calculateMeanButton);
    	//This hides the keyboard
    	InputMethodManager imm = (InputMethodManager) 
    		getSystemService(Context.INPUT_METHOD_SERVICE);
    	imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
	    } catch(Exception e) {}
	}
    };	

    /**
     * Rounds dp times display density to the nearest pixel by adding 0.5 before truncating: at
     * density 2.0, 50 dp gives 100.5 and then 100 px, and at density 2.75, 10 dp gives 28.0 and
     * then 28 px.
     */
    public static int dpToPixels(float dp, Context context)
    {
	return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Returns how many zeros follow the decimal point before the first nonzero fractional digit:
     * 0.05 gives 1, 2.5 gives 0 and 0.0003 gives 3. A zero fractional part, as for 3.0, also gives
     * 0, and the 20-step cap means a very small fraction returns at most 19.
     */
    int countDecimalDigits(double value)
    {
	int ndigits=0;
	//Only the fractional part of the absolute value is used
	if(value<0)
		value=Math.abs(value);
	// Values of 1 or more are cut to their fractional part, so 12.05 is counted like 0.05; the
	// remainder carries the usual double rounding but keeps the same zero count.
	if(value>=1)
		value%=1;
	//A fractional part of zero has no digits to count
	while((value>-1e-200)&&(value<1e-200))
		return ndigits;
	//Count the leading zeros of the fractional part
	while(value<1)
		{
		value*=10;
		ndigits+=1;
		//Just to prevent an infinite loop
		if(ndigits==20)
			break;
		}
	// The loop also counts the step that lifts the first nonzero digit above the point, so one is
	// subtracted: 0.05 takes two steps (0.5, then 5) and yields 1.
	return (ndigits-1);
    }


    //This is used to obtain the screen size in pixels and in inches
    void computeScreenSize()
    {
	// Despite their names, screenHeightInches and screenWidthInches receive pixel counts here, and
	// heightInches and widthInches divide them by the measured dpi of each axis to get inches.
	// onCreate multiplies the pixel fields by fixed factors to size text.
	DisplayMetrics metrics = new DisplayMetrics();
	getWindowManager().getDefaultDisplay().getMetrics(metrics);
	screenHeightInches=metrics.heightPixels;
	screenWidthInches=metrics.widthPixels;
	heightInches=screenHeightInches/metrics.ydpi;
	widthInches=screenWidthInches/metrics.xdpi;
	double diagonalInches=Math.sqrt((widthInches*widthInches)+(heightInches*heightInches));
    }


    //This is used to obtain the screen size in pixels and the diagonal size in inches
    void computeDisplayMetrics()
    {
	// Estimates inches by dividing pixels by the bucketed densityDpi rather than the measured
	// per-axis dpi: 1080×1920 px at 480 dpi gives 2.25 by 4.0 in and a diagonal of about 4.59 in,
	// which onCreate uses to choose a text-size band.
	DisplayMetrics dm = new DisplayMetrics();
	getWindowManager().getDefaultDisplay().getMetrics(dm);
	screenWidthPx=dm.widthPixels;
	screenHeightPx=dm.heightPixels;
	double diagonalSizePx=Math.sqrt(Math.pow(screenWidthPx,2)+Math.pow(screenHeightPx,2));
	screenDensityDpi=dm.densityDpi;
	double screenDensityScaleManual=screenDensityDpi;
	widthDpi=screenWidthPx/screenDensityScaleManual;
	heightDpi=screenHeightPx/screenDensityScaleManual;
	diagonalDpi=Math.sqrt(Math.pow(widthDpi,2)+Math.pow(heightDpi,2));
    }

    //This decimal format is used to set the decimal digits to be displayed
    DecimalFormat decimalFormat;
    //THIS IS USED TO SET THE DECIMAL FORMAT BASED ON THE VALUE TO BE DISPLAYED
    void updateDecimalFormat(double value)
    {
	// Replaces the shared decimalFormat on every call, so a caller must format its value before
	// asking for the next pattern. The band is chosen by magnitude, and the zero count from
	// countDecimalDigits decides how many fraction digits the middle bands keep. The locale's
	// separator appears in the output, and negative values print with a leading '-'.
	int countMaximumFractionDigits=countDecimalDigits(value);
	//Conditions checked in decreasing significance of the value of the number
	if(Math.abs(value)>=100000)
		{
		// Values of 100000 or more, infinities included, use scientific form with one to eight
		// fraction digits: 100000 gives '1.0E05' and 123456 gives '1.23456E05'.
		decimalFormat = new DecimalFormat("0.########E00");
		decimalFormat.setMaximumFractionDigits(8);
		decimalFormat.setMinimumFractionDigits(1);
		}
	else if((Math.abs(value)<100000)&&(Math.abs(value)>=1))
		{
		decimalFormat = new DecimalFormat("0.####");
		// From 1 up to 100000 at least zero count plus four fraction digits are printed, so 2.5
		// gives '2.5000' and 1.002 (two zeros) gives '1.002000'. With more than four zeros the
		// pattern's four-digit maximum applies, and 1.000001 prints as '1'.
		if(countMaximumFractionDigits<=4)
			decimalFormat.setMinimumFractionDigits(countMaximumFractionDigits+4);
		}
	else if((Math.abs(value)<1)&&(Math.abs(value)>=0.00001))
		{
		// The pattern carries zero count plus four '#' and the same minimum, so four digits follow
		// the leading zeros: 0.05 gives '0.05000', and 0.0003 (three zeros, seven digits) gives
		// '0.0003000'.
		String tempString="0.";
		for(int index=1;index<=countMaximumFractionDigits+4;++index)
			tempString+="#";
		decimalFormat = new DecimalFormat(tempString);
		decimalFormat.setMinimumFractionDigits(countMaximumFractionDigits+4);
		}
	else if(Math.abs(value)<0.00001)
		{
		// a negative exponent: "E00" prints as "E+00" would (the JDK refuses "E+00")
		decimalFormat = new DecimalFormat("0.########E00");
		// Below 0.00001 the form is scientific with at least six fraction digits, so 0.0000012
		// gives '1.200000E-06'; values within epsilon of zero print as '0.0' instead.
		decimalFormat.setMinimumFractionDigits(6);
		if((value>-epsilon)&&(value<epsilon))
			{
			decimalFormat = new DecimalFormat("0.#");
			decimalFormat.setMinimumFractionDigits(1);
			}
		}
	else
		{
		// Reached only when every comparison above is false, which for a double means NaN, such as
		// the mean of a table with zero rows.
		decimalFormat = new DecimalFormat("#");
		}
	return;
    }
    /**
     * Half-width of the band around zero that updateDecimalFormat prints as '0.0'.
     */
    double epsilon=1e-100;
    void initLayout()
    {
	
    }
    //This method is used for calculating the status bar height.
    public int getStatusBarHeight() {
        // The top of the window's visible display frame is taken as the status bar height;
        // onCreate reads it from a runnable posted to the root layout, after layout.
        Rect rectangle = new Rect();
        Window window = getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(rectangle);
        int statusbarHeight = rectangle.top;
        return statusbarHeight;
    }

    //This refers to the decimal separator used in the decimal number system of the device
    char decimalSeparator;

    //This is used to detect the decimal separator used in the device's locale
    void detectDecimalSeparator()
    {
	// Uses the default locale's number format. If that format is not a DecimalFormat,
	// decimalSeparator keeps its char default of zero and every later '.' and ',' test fails, so
	// neither the comma replacement nor the comma key listener applies.
	NumberFormat nf = NumberFormat.getInstance();
	if(nf instanceof DecimalFormat)
	    {
	    DecimalFormatSymbols sym = ((DecimalFormat) nf).getDecimalFormatSymbols();
	    decimalSeparator = sym.getDecimalSeparator();
	    }
    }

    /**
     * Removes the header and all rows, then builds a new header and pointCount fresh rows, so
     * anything typed into the old rows is lost; the restore runnable refills the new views
     * afterwards. A negative pointCount makes the array allocation throw after the header is
     * added, and the catch leaves only the header; zero gives a header with no rows.
     */
    void rebuildInputRows()
    {
	try
	    {
	    	resultTable.removeAllViews();
	    	headerRow=new TableRow(MUTY2u.this);
		//First column = blank filling column
		TableRow.LayoutParams params1=new TableRow.LayoutParams(0,
			LayoutParams.WRAP_CONTENT,0.10f);
	    	params1.setMargins(marginPx,marginPx,marginPx,marginPx);
	    	headerBlankView=new TextView(MUTY2u.this);
	    	headerBlankView.setLayoutParams(params1);
	    	headerBlankView.setGravity(Gravity.CENTER_HORIZONTAL);
	    	headerBlankView.setPadding(0, marginPx, 0, marginPx);
	    	headerBlankView.setTextColor(getResources().getColor(R.color.colour2));
	    	headerBlankView.setTypeface(Typeface.create("SANS", Typeface.NORMAL));
	    	headerBlankView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
	    	headerBlankView.setText(" ");
		//Second column = X column
		TableRow.LayoutParams params2=new TableRow.LayoutParams(0,
			LayoutParams.WRAP_CONTENT,0.275f);
	    	params2.setMargins(0,marginPx,marginPx,marginPx);
	    	headerXView=new TextView(MUTY2u.this);
	    	headerXView.setLayoutParams(params2);
	    	headerXView.setGravity(Gravity.CENTER_HORIZONTAL);
	    	headerXView.setPadding(0,marginPx,0,marginPx);
	    	headerXView.setTextColor(getResources().getColor(R.color.colour2));
	    	headerXView.setTypeface(Typeface.create("SANS", Typeface.BOLD_ITALIC));
	    	headerXView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
	    	// Headings follow mode1Selected only at build time; the mode listeners hide the
	    	// section rather than rebuilding it.
	    	if(mode1Selected==1)
	    		headerXView.setText(getString(R.string.sldcallp_d2wa_15_xxxx));
	    	else if(mode1Selected==2)
	    		headerXView.setText(getString(R.string.sldcallp_d2wa_15a_xxxx));
		//Third column
		TableRow.LayoutParams params3=new TableRow.LayoutParams(0,
			LayoutParams.WRAP_CONTENT,0.275f);
		params3.setMargins(0,marginPx,marginPx,marginPx);
	    	headerMeanView=new TextView(MUTY2u.this);
	    	headerMeanView.setLayoutParams(params3);
	    	headerMeanView.setGravity(Gravity.CENTER_HORIZONTAL);
	    	headerMeanView.setPadding(0, marginPx, 0, marginPx);
	    	headerMeanView.setTextColor(getResources().getColor(R.color.colour2));
	    	headerMeanView.setTypeface(Typeface.create("SANS", Typeface.BOLD_ITALIC));
	    	headerMeanView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
	    	headerMeanView.setText(getString(R.string.sldcallp_d2wa_16_xxxx));
		//Fourth column = result column
		TableRow.LayoutParams params4=new TableRow.LayoutParams(0,
			LayoutParams.WRAP_CONTENT,0.275f);
		params4.setMargins(0,marginPx,0,paddingPx);
	    	headerDiffView=new TextView(MUTY2u.this);
	    	headerDiffView.setLayoutParams(params4);
	    	headerDiffView.setGravity(Gravity.CENTER_HORIZONTAL);
	    	headerDiffView.setPadding(0,marginPx,0,marginPx);
	    	headerDiffView.setTextColor(getResources().getColor(R.color.colour2));
	    	headerDiffView.setTypeface(Typeface.create("SANS", Typeface.BOLD_ITALIC));
	    	headerDiffView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
	    	if(mode1Selected==1)
	    		headerDiffView.setText(getString(R.string.sldcallp_d2wa_17_xxxx));
	    	else if(mode1Selected==2)
	    		headerDiffView.setText(getString(R.string.sldcallp_d2wa_17a_xxxx));
	    	//Adding views to the header row
	    	headerRow.addView(headerBlankView);
	    	headerRow.addView(headerXView);
	    	headerRow.addView(headerMeanView);
	    	headerRow.addView(headerDiffView);
		//Adding headerRow to the table
	    	resultTable.addView(headerRow);
	    	//Initializing table rows and the views
	    	tableRows=new TableRow[pointCount];
	    	labelViews=new TextView[pointCount];
	    	valueInputs=new EditText[pointCount];
	    	countInputs=new EditText[pointCount];
	    	resultViews=new TextView[pointCount];
	    	//Creating and adding rows and creating columns
	    	for(int rowIndex=0;rowIndex<pointCount;++rowIndex)
	    	{
	    	    // Each row spans the table width, and its weighted columns (0.10, then 0.275 three
	    	    // times) match the header's, so the columns line up.
	    	    tableRows[rowIndex]=new TableRow(MUTY2u.this);
	    	    tableRows[rowIndex].setLayoutParams(
	    		    new TableLayout.LayoutParams( 
	    			    LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
	    	    tableRows[rowIndex].setGravity(Gravity.CENTER);
		    //First column = label column
		    TableRow.LayoutParams params1a=new TableRow.LayoutParams(0,
			    LayoutParams.WRAP_CONTENT,0.10f);
	    	    params1a.setMargins(marginPx,marginPx,marginPx,marginPx);
	    	    labelViews[rowIndex]=new TextView(MUTY2u.this);
	    	    labelViews[rowIndex].setLayoutParams(params1a);
	    	    labelViews[rowIndex].setGravity(Gravity.CENTER_HORIZONTAL);
	    	    labelViews[rowIndex].setPadding(0, marginPx, 0, marginPx);
	    	    labelViews[rowIndex].setTextColor(getResources().getColor(R.color.colour2));
	    	    labelViews[rowIndex].setTypeface(Typeface.create("SANS", Typeface.NORMAL));
	    	    labelViews[rowIndex].setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
	    	    labelViews[rowIndex].setText(String.valueOf(rowIndex+1));
		    //Second column = edittext column
		    TableRow.LayoutParams params2a=new TableRow.LayoutParams(0,
			    LayoutParams.WRAP_CONTENT,0.275f);
	    	    params2a.setMargins(0,marginPx,marginPx,marginPx);
	    	    valueInputs[rowIndex]=new EditText(MUTY2u.this);
	    	    valueInputs[rowIndex].setLayoutParams(params2a);
	    	    valueInputs[rowIndex].setGravity(Gravity.CENTER_HORIZONTAL);
	    	    valueInputs[rowIndex].setPadding(0,marginPx,0,marginPx);
	    	    valueInputs[rowIndex].setTextColor(getResources().getColor(R.color.colour2));
	    	    valueInputs[rowIndex].setTypeface(Typeface.create("SANS", Typeface.ITALIC));
	    	    valueInputs[rowIndex].setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
	    	    inputFilters=new InputFilter[1];
	    	    inputFilters[0]=new InputFilter.LengthFilter(40);
	    	    valueInputs[rowIndex].setFilters(inputFilters);
	    	    // The background drawable is looked up at run time by the name received in the
	    	    // launch intent; getIdentifier returns 0 when no drawable has that name, and a 0
	    	    // id sets no background.
	    	    resourceId=getResources().getIdentifier(drawableName, "drawable", getPackageName());
		    valueInputs[rowIndex].setBackgroundResource(resourceId);
		    valueInputs[rowIndex].setInputType(InputType.TYPE_CLASS_NUMBER |
			    InputType.TYPE_NUMBER_FLAG_DECIMAL);
		    // Only a comma locale gets a key listener, which accepts digits, ',' and '-' only.
		    if((String.valueOf(decimalSeparator).equals("."))==false)
			if(String.valueOf(decimalSeparator).equals(","))
			{
			valueInputs[rowIndex].setKeyListener(DigitsKeyListener.getInstance("0123456789,-"));
			}
	    	    // Rows start with one space. Double.parseDouble trims it to an empty string and
	    	    // rejects it, so calculateMean reports an error until every row holds a number,
	    	    // while a value typed after the space, such as ' 4.2', still parses.
	    	    valueInputs[rowIndex].setText(" ");
		    //Third column = count column
	    	    TableRow.LayoutParams params3a=new TableRow.LayoutParams(0,
			    LayoutParams.WRAP_CONTENT,0.275f);
	    	    params3a.setMargins(0,marginPx,marginPx,marginPx);
	    	    countInputs[rowIndex]=new EditText(MUTY2u.this);
	    	    countInputs[rowIndex].setLayoutParams(params3a);
	    	    countInputs[rowIndex].setGravity(Gravity.CENTER_HORIZONTAL);
	    	    countInputs[rowIndex].setPadding(0, marginPx, 0, marginPx);
	    	    countInputs[rowIndex].setTextColor(getResources().getColor(R.color.colour2));
	    	    countInputs[rowIndex].setTypeface(Typeface.create("SANS", Typeface.ITALIC));
	    	    countInputs[rowIndex].setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
	    	    inputFilters=new InputFilter[1];
	    	    inputFilters[0]=new InputFilter.LengthFilter(40);
	    	    countInputs[rowIndex].setFilters(inputFilters);
	    	    resourceId=getResources().getIdentifier(drawableName, "drawable", getPackageName());
	    	    countInputs[rowIndex].setBackgroundResource(resourceId);
	    	    // TYPE_DATETIME_VARIATION_NORMAL is zero and the class flag is repeated, so the
	    	    // count column gets a plain number type without the decimal flag that the value
	    	    // column has.
	    	    countInputs[rowIndex].setInputType(InputType.TYPE_CLASS_NUMBER
	    		    | InputType.TYPE_CLASS_NUMBER
	    		    | InputType.TYPE_DATETIME_VARIATION_NORMAL);
		    if((String.valueOf(decimalSeparator).equals("."))==false)
			if(String.valueOf(decimalSeparator).equals(","))
			{
			countInputs[rowIndex].setKeyListener(DigitsKeyListener.getInstance("0123456789,-"));
			}
	    	    countInputs[rowIndex].setText(" ");
		    //Fourth column = result column
		    TableRow.LayoutParams params4a=new TableRow.LayoutParams(0,
			    LayoutParams.WRAP_CONTENT,0.275f);
	    	    params4a.setMargins(0,marginPx,0,marginPx);
	    	    resultViews[rowIndex]=new TextView(MUTY2u.this);
	    	    resultViews[rowIndex].setLayoutParams(params4a);
	    	    resultViews[rowIndex].setGravity(Gravity.CENTER_HORIZONTAL);
	    	    resultViews[rowIndex].setPadding(0,marginPx,0,marginPx);
	    	    resultViews[rowIndex].setTextColor(getResources().getColor(R.color.colour2));
	    	    resultViews[rowIndex].setTypeface(Typeface.create("SANS", Typeface.ITALIC));
	    	    resultViews[rowIndex].setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
	    	    // This placeholder stays until calculateMean reaches the row.
	    	    resultViews[rowIndex].setText("------");
	    	    //Adding columns to row
	    	    tableRows[rowIndex].addView(labelViews[rowIndex]);
	    	    tableRows[rowIndex].addView(valueInputs[rowIndex]);
	    	    tableRows[rowIndex].addView(countInputs[rowIndex]);
	    	    tableRows[rowIndex].addView(resultViews[rowIndex]);
	    	    //Adding the row to the results table
	    	    resultTable.addView(tableRows[rowIndex]);
	    	}
	    } catch(Exception e) {
	    }
    }
    
    //For single measurement
    void calculateOneResult()
        {
    	// A parse failure jumps to the error toast before any view is updated, so bad input leaves
    	// the shown result and the table rows as they were, although fields parsed earlier may
    	// already hold the new text.
    	try
    	    {
            if(mode2Selected==1)
            {
        	nInputText=String.valueOf(editText2.getText());
        	// Integer.parseInt does not trim, so n and k must be plain integers with no spaces
        	// around them; input such as '10.0' fails here.
        	intValue1=Integer.parseInt(nInputText);
        	kInputText=String.valueOf(editText3.getText());
        	intValue2=Integer.parseInt(kInputText);
        	xInputText=String.valueOf(valueInput.getText());
        	//This code replaces "," by "." because conversion to double is done using (".") as the decimal point
			if(String.valueOf(decimalSeparator).equals(","))
			    {
        		xInputText=xInputText.replace(",", ".");
			    }
        	doubleValue1=Double.parseDouble(xInputText);
        	// The first formula scales x by k/n and keeps the remainder: n=10, k=9 and x=0.1 give
        	// doubleValue2 = 0.09 and doubleValue3 = 0.01. The division is done in double, so n=0
        	// gives an infinite or NaN result instead of an exception.
        	doubleValue2=doubleValue1*(((double)intValue2)/((double)intValue1));
        	doubleValue3=doubleValue1-doubleValue2;
        	//Setting the text to be displayed in the output view
        	updateDecimalFormat(doubleValue2);
        	textResult1=getString(R.string.sldcallp_d2wa_8_xxxx)+"\n"+
        		decimalFormat.format(doubleValue2)+" "+unitText;
        	updateDecimalFormat(doubleValue3);
        	textResult2=getString(R.string.sldcallp_d2wa_10_xxxx)+" "+
        		 decimalFormat.format(doubleValue3)+" "+unitText;
            }
            
            else if(mode2Selected==2)
            {
        	xInputText=String.valueOf(valueInput.getText());
		//This code replaces "," by "." because conversion to double is done using (".") as the decimal point
			if(String.valueOf(decimalSeparator).equals(","))
			    {
        		xInputText=xInputText.replace(",", ".");
			    }
        	doubleValue1=Double.parseDouble(xInputText);
        	countText=String.valueOf(lastInput.getText());
        	intValue3=Integer.parseInt(countText);
        	// The second formula divides x by the integer count in double arithmetic: 0.1 and 10
        	// give 0.01, and a count of 0 gives an infinite or NaN result that is formatted rather
        	// than thrown.
        	doubleValue3=doubleValue1/intValue3;
        	updateDecimalFormat(doubleValue3);
        	textResult2=getString(R.string.sldcallp_d2wa_29_xxxx)+" "+
        		 decimalFormat.format(doubleValue3)+" "+unitText;
            }
    	    //Resetting the table for multiple observations
             nText="1";
    	    if(String.valueOf(decimalSeparator).equals("."))
	    	{
	    	targetText="0.0";
	    	}
    	    else if(String.valueOf(decimalSeparator).equals(","))
	    	{
	    	targetText="0,0";
	    	}
    	     meanResultText=getString(R.string.sldcallp_d2wa_20_xxxx)+" "+"----"
    	    	+" "+unitText;
    	     meanDifferenceText=getString(R.string.sldcallp_d2wa_21_xxxx)
    		    +" "+"----"+" "+unitText;
             // resultShown must be 1 before updateViews runs so that the section is shown;
             // resultComputed drops to 0 because any earlier mean used the previous doubleValue3.
             resultShown=1;
             resultComputed=0;
    	    updateViews();
    	    resultContainer.setVisibility(View.VISIBLE);
    	    // setText fires inputWatcher even when the text is already '1', so it parses the
    	    // count, sets pointCount and rebuilds the rows; the explicit rebuild below then builds
    	    // them once more with the same count.
    	    nInput.setText(nText);
    	    targetInput.setText(targetText);
    	    //The table with headings and rows for multiple observations is created
    	    rebuildInputRows();
    	    // The result lines show '----' placeholders until calculateMean runs for the new rows.
    	    resultView.setText(meanResultText);
    	    resultView.append("\n");
    	    resultView.append(meanDifferenceText);
    		//This hides the keyboard
	    	View view = MUTY2u.this.getCurrentFocus();
	    	if (view != null) {
	    	    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
	    	    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
	    	}
        } catch(Exception e)
            {
            errorToast.setText(getString(R.string.t_sldcallp_d2wa_1_xxxx));
            errorToast.show();
            }
        } 

    //For multiple measurements
    void calculateMean()
    {
    	// resultComputed is cleared and all six arrays are reallocated before parsing, so a
    	// failure partway leaves resultComputed at 0 and the arrays filled only for rows above the
    	// bad one.
    	resultComputed=0;
    	valueArray=new double[pointCount];
    	countArray=new double[pointCount];
    	meanArray=new double[pointCount];
    	valueTexts=new String[pointCount];
    	countTexts=new String[pointCount];
    	meanTexts=new String[pointCount];
    	try
    	    {
    	    //Getting values from all the entered text
    	    targetText=String.valueOf(targetInput.getText());
    	    // The target is parsed first; if it fails, no row's result view changes.
    	    if(String.valueOf(decimalSeparator).equals(","))
    		targetValue=Double.parseDouble(targetText.replace(",", "."));
    	    else
    		targetValue=Double.parseDouble(targetText);
    	    //Initializing the sum variable
    	    double sumX=0;
    	    for(int index=0;index<pointCount;++index)
    	    {
		valueTexts[index]=String.valueOf(valueInputs[index].getText());
		    if(String.valueOf(decimalSeparator).equals(","))
			{
        		valueTexts[index]=valueTexts[index].replace(",", ".");
			}
    		// Parsing stops at the first bad row: rows above it already show their new results,
    		// while the mean lines keep their earlier text.
    		valueArray[index]=Double.parseDouble(valueTexts[index]);
    		countTexts[index]=String.valueOf(countInputs[index].getText());
		    if(String.valueOf(decimalSeparator).equals(","))
			{
        		countTexts[index]=countTexts[index].replace(",", ".");
			}
    		countArray[index]=Double.parseDouble(countTexts[index]);
    		// Each row's value is corrected by its count times the single result: value 12.3,
    		// count 7 and doubleValue3 = 0.01 give 12.37. The count is parsed as a double, so a
    		// fractional count is accepted.
    		meanArray[index]=valueArray[index]+countArray[index]*doubleValue3;
	    	updateDecimalFormat(meanArray[index]);
	    	meanTexts[index]=decimalFormat.format(meanArray[index]);
		    if(String.valueOf(decimalSeparator).equals(","))
			{
        		// The shown text always uses '.', even in a comma locale, which is the separator
        		// Double.parseDouble needs.
        		meanTexts[index]=meanTexts[index].replace(",", ".");
			}
	    	resultViews[index].setText(meanTexts[index]);
    		sumX+=meanArray[index];
    	    }
            for(int index=0;index<pointCount;++index)
            {
            }
            // Mean over pointCount rows and its signed offset from the target: rows 12.37 and
            // 12.41 give 12.39, and a target of 12.4 gives about -0.01. With zero rows the
            // division yields NaN, which updateDecimalFormat formats with its last pattern.
            meanResult=sumX/pointCount;
            meanDifference=meanResult-targetValue;
        	updateDecimalFormat(meanResult);
           	meanResultText=getString(R.string.sldcallp_d2wa_20_xxxx)+" "+
            	decimalFormat.format(meanResult)+" "+unitText;
           	updateDecimalFormat(meanDifference);
           	meanDifferenceText=getString(R.string.sldcallp_d2wa_21_xxxx)+" "+
            	decimalFormat.format(meanDifference)+" "+unitText;
        	// This is set only when every row parsed.
        	resultComputed=1;
        	resultView.setText(meanResultText);
        	resultView.append("\n");
        	resultView.append(meanDifferenceText);
    		//This hides the keyboard
	    	View view = MUTY2u.this.getCurrentFocus();
	    	if (view != null) {
	    	    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
	    	    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
	    	}
    	} catch(Exception e) {errorToast.setText(getString(R.string.t_sldcallp_d2wa_1_xxxx));
	errorToast.show();}
    }
    /**
     * Loads the starting inputs for the current mode1Selected and '----' placeholder outputs for
     * the current mode2Selected into the fields only, so updateViews must follow to show them. The
     * first set (n=10, k=9, x=0.1, count 10) gives a single result of 0.01 under either formula,
     * and the second (n=50, k=49, x=1, count 50) gives 0.02 under either.
     */
    void setDefaultValues()
    {
	if(mode1Selected==1)
	{
	    nInputText="10";
	    kInputText="9";
	    if(String.valueOf(decimalSeparator).equals("."))
	    	{
	    	xInputText="0.1";
	    	}
	    else if(String.valueOf(decimalSeparator).equals(","))
	    	{
	    	xInputText="0,1";
	    	}
	    unitText=getString(R.string.sldcallp_d2wa_23_xxxx);
	    countText="10";
	}
	else if(mode1Selected==2)
	{
	    nInputText="50";
	    kInputText="49";
	    xInputText="1";
	    unitText=getString(R.string.sldcallp_d2wa_24_xxxx);
	    countText="50";			
	}
	if(mode2Selected==1)
	{
	    textResult1=getString(R.string.sldcallp_d2wa_8_xxxx)+" "+"----"
	    	+" "+unitText;
	    textResult2=getString(R.string.sldcallp_d2wa_10_xxxx)+" "+"----"
	    	+" "+unitText;
	}
	else if(mode2Selected==2)
	{
	    // Under the second formula textResult1 is left as it was, since updateViews does not show
	    // it there.
	    textResult2=getString(R.string.sldcallp_d2wa_29_xxxx)+" "+"----"
	    	+" "+unitText;
	}
    }
    /**
     * Copies the field texts into the inputs and the output view, and sets visibility from
     * mode2Selected and resultShown. It never touches the row-count input or the table, so it does
     * not fire inputWatcher and does not rebuild rows.
     */
    void updateViews()
    {
		//Methods to set the text for input fields and showing appropriate number of fields.
		editText2.setText(nInputText);
		editText3.setText(kInputText);
		valueInput.setText(xInputText);
		valueView.setText(unitText);
		lastInput.setText(countText);
		// The first formula shows tableRow2 and tableRow3 and hides lastRow; the second does the
		// reverse, and firstRow stays visible under both.
		if(mode2Selected==1)
	    {
		tableRow2.setVisibility(View.VISIBLE);
		tableRow3.setVisibility(View.VISIBLE);
		firstRow.setVisibility(View.VISIBLE);
		lastRow.setVisibility(View.GONE);
	    } else if(mode2Selected==2)
	    {
		tableRow2.setVisibility(View.GONE);
		tableRow3.setVisibility(View.GONE);
		firstRow.setVisibility(View.VISIBLE);
		lastRow.setVisibility(View.VISIBLE);
	    }
		if(mode2Selected==1)
	    {
			outputView.setText(textResult1);
			outputView.append("\n");
			outputView.append(textResult2);
			outputView.append("\n");
			outputView.append(getString(R.string.sldcallp_d2wa_10a_xxxx));
	    }
		else if(mode2Selected==2)
	    {
			outputView.setText(textResult2);
			outputView.append("\n");
			outputView.append(getString(R.string.sldcallp_d2wa_10b_xxxx));
	    }
		if(resultShown==0)
		    {
		    resultContainer.setVisibility(View.GONE);
		    }
		if(resultShown==1)
		    {
		    resultContainer.setVisibility(View.VISIBLE);
		    }
    }
    public void checkTestPackage()
    {
	if(packageName.matches("com.zenmevan.two_d_drag_drop_testing"))
	{
	}
    }

	//THIS GIVES THE OFFSET AT THE TOP OF THE SCREEN CONTENT
	//SUBTRACTION OF STATUS BAR HEIGHT IS DONE BECAUSE THE OFFSET INCLUDES IT 
	public int getContentOffset()
	{
		int contentTop = getWindow().findViewById(Window.ID_ANDROID_CONTENT).getTop();
		return (contentTop - getStatusBarHeight());
	}

    /**
     * Builds a fixed 320×50 dp banner and a 2 px separator line inside adContainer and requests an
     * ad, but only for the two listed package names. Both views start hidden, and the listener
     * reveals them and the container only when an ad has loaded, so a request that never loads
     * leaves nothing on screen.
     */
    public void setupAd()
    {
	//This is the code which adds the advertisement 
		if(packageName.matches("com.zenmevan.two_d_drag_drop_testing") || packageName.matches("com.zenmevan.abhimonlabplotnfit"))
		    {
		adView = new AdView(MUTY2u.this);
		adView.setAdUnitId(getString(R.string.googletestadmobbannerid2));
		AdSize adSize =new AdSize(320,50);
		adView.setAdSize(adSize);
		adHeightPx=dpToPixels(50,MUTY2u.this);
		adWidthPx=dpToPixels(320,MUTY2u.this);
		adMarginLeft=dpToPixels(0,MUTY2u.this);
		adMarginTop=dpToPixels(10,MUTY2u.this);
		adMarginRight=dpToPixels(0,MUTY2u.this);
		adMarginBottom=dpToPixels(25,MUTY2u.this);
		//1.Advert layout parameters
		LinearLayout.LayoutParams adLayoutParams=new LinearLayout.LayoutParams(adWidthPx+5,
			adHeightPx+5);
		adLayoutParams.setMargins(adMarginLeft,adMarginTop,adMarginRight,
			adMarginBottom);
		adLayoutParams.gravity = Gravity.CENTER;
		adView.setLayoutParams(adLayoutParams);
		adView.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
		//2.Separator layout parameters
		separatorView=new View(MUTY2u.this);
		separatorView.setBackgroundColor(Color.parseColor("#000000"));
		ViewGroup.LayoutParams seperatorParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 2);
		LinearLayout.LayoutParams separatorLayoutParams=(LinearLayout.LayoutParams)seperatorParams;
		separatorLayoutParams.setMargins(10,0,10,adMarginBottom);
		separatorLayoutParams.gravity=Gravity.CENTER;
		separatorView.setLayoutParams(separatorLayoutParams);
		//3.Hidden until an advertisement is loaded
		adView.setVisibility(View.GONE);
		separatorView.setVisibility(View.GONE);
		adView.setAdListener(new AdListener()
	    		{
	    		@Override
	    		public void onAdLoaded()
	    		{
	    		adView.setVisibility(View.VISIBLE);
	    		separatorView.setVisibility(View.VISIBLE);
	    		adContainer.setVisibility(View.VISIBLE);
	    		}
	    		});
		//Adding separator and advertisement to the linear layout
		adContainer.addView(adView);
		adContainer.addView(separatorView);
	    //Sending a request to load an advertisement
	    AdRequest adRequest = 
	    	    	new AdRequest.Builder().build();
	    adView.loadAd(adRequest);
		    }
    }
    
    /**
     * Back asks for confirmation first: only the positive button passes the press on to the
     * default handling, while the negative one keeps the activity open and shows a toast.
     */
    @Override
    public void onBackPressed() {

	String message=getString(R.string.datalossalert_1_xxxx);
	AlertDialog alertDialog = new AlertDialog.Builder(
                this).setMessage(message).
                setPositiveButton(getString(R.string.pu_ma_4_xxxx),new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
			MUTY2u.super.onBackPressed();
                    }
                }).
                setNegativeButton(getString(R.string.pu_ma_5_xxxx), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
			warningToast.setText(getString(R.string.contwork_xxxx));
			warningToast.show();
                    }
                }).create();
	    // Button styling waits for the show listener because an AlertDialog creates its buttons
	    // only when it is shown, and getButton returns null before then.
	    alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
		@Override
		public void onShow(DialogInterface arg0) {
			AlertDialog d = (AlertDialog) arg0;
			Button b = d.getButton(AlertDialog.BUTTON_POSITIVE);
			b.setTypeface(Typeface.create("SANS", Typeface.BOLD));
			b.setTextSize(TypedValue.COMPLEX_UNIT_PX,buttonTextSize);
			b = d.getButton(AlertDialog.BUTTON_NEGATIVE);
			b.setTypeface(Typeface.create("SANS", Typeface.BOLD));
			b.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);
		}
	    });
	    alertDialog.show();
	    // The message view is restyled only after show(), for the same reason: the dialog's views
	    // exist once it has been shown.
	    TextView tv = (TextView) alertDialog.findViewById(android.R.id.message);
	    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);
	    tv.setTypeface(Typeface.create("SANS", Typeface.NORMAL));
	}

    /**
     * Order matters here. The modes come from preferences and the text sizes from the screen
     * before any view is styled, the decimal separator is detected before defaults or rows are
     * built, and drawableName is read from the intent before any background lookup. Every view is
     * wired up before saved state is applied.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
		// requestWindowFeature has to come before setContentView.
		this.requestWindowFeature(Window.FEATURE_LEFT_ICON);
		setContentView(R.layout.h6r9a7a);
 		this.getWindow().setFeatureDrawableResource(Window.FEATURE_LEFT_ICON, R.drawable.ic_launcher);
		prefs = getSharedPreferences("myprefs1", Context.MODE_PRIVATE);
		//READING SAVED VALUES FROM SHARED PREFERENCES
		if (prefs.contains("lcz5asd"))
		    {
			mode1Selected = prefs.getInt("lcz5asd", 1);
	    }

		if (prefs.contains("lcz6asd"))
		    {
			mode2Selected = prefs.getInt("lcz6asd", 1);
	    }
		//This keeps the keyboard hidden when the screen is opened.
    	getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    	//CODE HERE DEPENDING ON THE SCREEN SIZES
    	computeScreenSize();
    	computeDisplayMetrics();
    	// Text size is a fraction of the shorter side in pixels, and larger diagonals use smaller
    	// fractions: a 1080×1920 px screen of about 4.6 in gets 0.05 × 1080 = 54 px body text,
    	// while the same pixels measured above 9 in would get 0.03 × 1080 = 32.4 px.
    	if(diagonalDpi <=6.5)
    	    {
    	    if(screenHeightInches >= screenWidthInches)
    		{
    		textSize=0.0500f*screenWidthInches;
    		titleTextSize=0.0550f*screenWidthInches;
    		buttonTextSize=0.0465f*screenWidthInches;
    		toastTextSize=0.0425f*screenWidthInches;
    		copyrightTextSize=0.0375f*screenWidthInches;
    		}
    	    else if(screenWidthInches > screenHeightInches)
    		{
    		textSize=0.0500f*screenHeightInches;
    		titleTextSize=0.0550f*screenHeightInches;
    		buttonTextSize=0.0465f*screenHeightInches;
    		toastTextSize=0.0425f*screenHeightInches;
    		copyrightTextSize=0.0375f*screenHeightInches;
    		}    		
    	    }
    	else if((diagonalDpi >6.5)&&(diagonalDpi <=9.0))
    	    {
    	    if(screenHeightInches >= screenWidthInches)
    		{
    		textSize=0.0375f*screenWidthInches;
    		titleTextSize=0.04f*screenWidthInches;
    		buttonTextSize=0.035f*screenWidthInches;
    		toastTextSize=0.0325f*screenWidthInches;
    		copyrightTextSize=0.03f*screenWidthInches;
    		}
    	    else if(screenWidthInches > screenHeightInches)
    		{
    		textSize=0.0375f*screenHeightInches;
    		titleTextSize=0.04f*screenHeightInches;
    		buttonTextSize=0.035f*screenHeightInches;
    		toastTextSize=0.0325f*screenHeightInches;
    		copyrightTextSize=0.03f*screenHeightInches;
    		}    		
    	    }
    	else if(diagonalDpi >9.0)
    	    {
    	    if(screenHeightInches >= screenWidthInches)
    		{
    		textSize=0.03f*screenWidthInches;
    		titleTextSize=0.0325f*screenWidthInches;
    		buttonTextSize=0.0275f*screenWidthInches;
    		toastTextSize=0.025f*screenWidthInches;
    		copyrightTextSize=0.0225f*screenWidthInches;
    		}
    	    else if(screenWidthInches > screenHeightInches)
    		{
    		textSize=0.03f*screenHeightInches;
    		titleTextSize=0.0325f*screenHeightInches;
    		buttonTextSize=0.0275f*screenHeightInches;
    		toastTextSize=0.025f*screenHeightInches;
    		copyrightTextSize=0.0225f*screenHeightInches;
    		}    		
    	    }
    	packageName=getPackageName();
    	computeDisplayMetrics();
    	initLayout();
		//This is the info toast used for displaying informational messages
		infoToast=Toast.makeText(MUTY2u.this," ",Toast.LENGTH_SHORT);
		infoToast.setGravity(Gravity.CENTER, 0, 0);
		//GIVING COLOR AND FORMATTING TO THE CUSTOMIZED TOAST
		View toastView = infoToast.getView();
		TextView text;
		// A text toast has no view of its own on Android 11+ (target SDK 30 and up).
		if (toastView != null) {
		//This changes the background of the toast
		toastView.getBackground().setColorFilter(Color.DKGRAY,PorterDuff.Mode.SRC_IN);
		//This changes the text appearance of the toast
		text = (TextView) toastView.findViewById(android.R.id.message);
		// The color filter and text styling need the toast's own view; when getView returns null
		// the toast keeps the system look.
		text.setTextColor(Color.WHITE);
		text.setTypeface(Typeface.create("SANS",Typeface.NORMAL));
		text.setTextSize(TypedValue.COMPLEX_UNIT_PX,toastTextSize);
		}
		//THIS IS THE TOAST USED FOR DISPLAYING IMPORTANT MESSAGES AND WARNINGS
		warningToast=Toast.makeText(MUTY2u.this," ",Toast.LENGTH_SHORT);
		// The same null guard and styling repeat for each toast; only infoToast and longInfoToast
		// are centred.
		toastView = warningToast.getView();
		if (toastView != null) {
		toastView.getBackground().setColorFilter(Color.DKGRAY,PorterDuff.Mode.SRC_IN);
		text = (TextView) toastView.findViewById(android.R.id.message);
		text.setTextColor(Color.WHITE);
		text.setTypeface(Typeface.create("SANS",Typeface.NORMAL));
		text.setTextSize(TypedValue.COMPLEX_UNIT_PX,toastTextSize);
		}
		//This toast is used for showing information messages for a longer duration 
		longInfoToast=Toast.makeText(MUTY2u.this," ",Toast.LENGTH_LONG);
		longInfoToast.setGravity(Gravity.CENTER, 0, 0);
		toastView = longInfoToast.getView();
		if (toastView != null) {
		toastView.getBackground().setColorFilter(Color.DKGRAY,PorterDuff.Mode.SRC_IN);
		text = (TextView) toastView.findViewById(android.R.id.message);
		text.setTextColor(Color.WHITE);
		text.setTypeface(Typeface.create("SANS",Typeface.NORMAL));
		text.setTextSize(TypedValue.COMPLEX_UNIT_PX,toastTextSize);
		}
		//THIS IS THE TOAST USED FOR DISPLAYING ERROR MESSAGES
		errorToast=Toast.makeText(MUTY2u.this,
			" ",Toast.LENGTH_LONG);
		toastView = errorToast.getView();
		if (toastView != null) {
		toastView.getBackground().setColorFilter(Color.DKGRAY,PorterDuff.Mode.SRC_IN);
		text = (TextView) toastView.findViewById(android.R.id.message);
		text.setTextColor(Color.WHITE);
		text.setTypeface(Typeface.create("SANS",Typeface.NORMAL));
		text.setTextSize(TypedValue.COMPLEX_UNIT_PX,toastTextSize);
		}
		density = getResources().getDisplayMetrics().density;
		//The following values are calculated as factors of the density
		marginPx=(int)(marginDp*density + 0.5f);
		paddingPx=(int)(paddingDp*density + 0.5f);
		// Must run before setDefaultValues and rebuildInputRows, which both branch on the
		// separator.
		detectDecimalSeparator();
		//THIS IS USED TO EXTRACT THE INTENT DATA
		Bundle extras = getIntent().getExtras();
		if (extras != null)
		{
		    int receivedMode=extras.getInt("INTENT_MESSAGE_lq9mn8b7aju1a");
		    int receivedStorage=extras.getInt("INTENT_MESSAGE_lk7t13a1");
		    int receivedLevel=extras.getInt("INTENT_MESSAGE_bz6raa13a3");
		    selectedMode=extras.getInt("ntlj2qp2fk5ae");
		    ++selectedMode;
		    String receivedInput1=extras.getString("INTENT_MESSAGE_grstca");
		    String receivedInput2=extras.getString("INTENT_MESSAGE_ystla");
		    String receivedInput3=extras.getString("INTENT_MESSAGE_xstla");
		    int receivedCount1=extras.getInt("INTENT_MESSAGE_owplflda");
		    int receivedCount2=extras.getInt("INTENT_MESSAGE_deplflex2");
		    int receivedCount3=extras.getInt("INTENT_MESSAGE_deplflex1");
		    int receivedCount4=extras.getInt("INTENT_MESSAGE_deplflex3");
		    int red1=extras.getInt("INTENT_MESSAGE_lqcvrkayz114");
		    int green1=extras.getInt("INTENT_MESSAGE_lqcvrkayz115");
		    int blue1=extras.getInt("INTENT_MESSAGE_lqcvrkayz116");
		    int colour1=extras.getInt("INTENT_MESSAGE_lq29s4ccxxz1");
		    // drawableName is the drawable used as background for the observation section and for
		    // every row input, looked up by name in rebuildInputRows and below.
		    drawableName=extras.getString("INTENT_MESSAGE_drawable_name");
			int theme_colour_value=0;
			if(drawableName.matches("gradient_theme_colour_1"))
			    {
			    theme_colour_value=getResources().getColor(R.color.single_deep_for_colour_theme_gradient_1);
			    }
			else if(drawableName.matches("gradient_theme_colour_2"))
			    {
			    theme_colour_value=getResources().getColor(R.color.single_deep_for_colour_theme_gradient_2);
			    }
			else if(drawableName.matches("gradient_theme_colour_3"))
			    {
			    theme_colour_value=getResources().getColor(R.color.single_deep_for_colour_theme_gradient_3);
			    }
			else if(drawableName.matches("gradient_theme_colour_4"))
			    {
			    theme_colour_value=getResources().getColor(R.color.single_deep_for_colour_theme_gradient_4);
			    }
			else if(drawableName.matches("gradient_theme_colour_5"))
			    {
			    theme_colour_value=getResources().getColor(R.color.single_deep_for_colour_theme_gradient_5);
			    }
			else if(drawableName.matches("gradient_theme_colour_6"))
			    {
			    theme_colour_value=getResources().getColor(R.color.single_deep_for_colour_theme_gradient_6);
			    }
		}
		//This keeps track of the status bar height and the content offset
        rootLayout=(RelativeLayout)findViewById(R.id.asqwzx1q2);
        // Posting defers both readings until after the first layout pass, when the visible frame
        // and the content top are known.
        rootLayout.post(new Runnable()
        {
            public void run()
            {
                contentTop=getStatusBarHeight();
                contentOffset=getContentOffset();
            }
        });
    	adContainer=(LinearLayout)findViewById(R.id.asqwzx2q2);
    	mainLayout=(LinearLayout)findViewById(R.id.asqwzx3q2);
    	// The ad container is pinned to the top of the root layout, and the main layout is laid
    	// out below it.
    	RelativeLayout.LayoutParams adLayoutParams=new RelativeLayout.LayoutParams(
    		LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
	adLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
	adContainer.setLayoutParams(adLayoutParams);
        RelativeLayout.LayoutParams mainLayoutParams=new RelativeLayout.LayoutParams(
        	LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
	mainLayoutParams.addRule(RelativeLayout.BELOW,adContainer.getId());
	mainLayout.setLayoutParams(mainLayoutParams);
	//The advertisement is shown only in portrait orientation
    	if(screenHeightPx >= screenWidthPx)
    	    {
	    if(packageName.matches("com.zenmevan.two_d_drag_drop_testing")
		    ||packageName.matches("com.zenmevan.abhimonlabplotnfit"))
	    	{
		// Even in portrait the container stays hidden until the listener in setupAd reports a
		// loaded ad.
		adContainer.setVisibility(View.GONE);
		setupAd();
	    	}
    	    }
    	else if(screenHeightPx < screenWidthPx)
    	    {
	    adContainer.setVisibility(View.GONE);
    	    }
        ScrollView subMainScroll=(ScrollView)findViewById(R.id.asqwzx4q2);
	headingView=(TextView)findViewById(R.id.asqwzx6q2);
	headingView.setTypeface(Typeface.create("SANS",Typeface.BOLD));
	headingView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
	headingView.setText(getString(R.string.sldcallp_d2wa_2_xxxx));
	//First radio group
	LinearLayout mainParameterContainer=(LinearLayout)findViewById(R.id.asqwzx7q2);
	titleView1=(TextView)findViewById(R.id.asqwzx8q2);
	titleView1.setTypeface(Typeface.create("SANS",Typeface.ITALIC));
	titleView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
	radioGroup1=(RadioGroup)findViewById(R.id.asqwzx9q2);
	radioOne=(RadioButton)findViewById(R.id.asqwzx10q2);
	radioTwo=(RadioButton)findViewById(R.id.asqwzx11q2);
	radioOne.setTypeface(Typeface.create("SANS", Typeface.NORMAL));
	radioTwo.setTypeface(Typeface.create("SANS", Typeface.NORMAL));
	radioOne.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
	radioTwo.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
	// The button is checked before the listener below is attached, so restoring the mode does not
	// trigger the reset that a user's choice does.
	if(mode1Selected==1)
		{
		radioOne.setChecked(true);
	    } else if(mode1Selected==2)
		{
		radioTwo.setChecked(true);
	    }
	radioGroup1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
		public void onCheckedChanged(RadioGroup group, int checkedId) {
	    if(checkedId==R.id.asqwzx10q2)
			mode1Selected=1;
	    else if(checkedId==R.id.asqwzx11q2)
			mode1Selected=2;
	    // commit() writes the choice synchronously, so the next onCreate reads it; the observation
	    // section is then hidden and the defaults for the new mode loaded.
	    SharedPreferences.Editor edit = prefs.edit();
        edit.putInt("lcz5asd", mode1Selected);
        edit.commit();
        //Hiding the results for the calculations based on mean
        resultShown=0;
        resultComputed=0;
        //Showing the default input and output values for the chosen mode
        setDefaultValues();
        updateViews();
	    }
	});
	//Second radio group
	LinearLayout drawModeContainer=(LinearLayout)findViewById(R.id.asqwzx12q2);
	titleView2=(TextView)findViewById(R.id.asqwzx13q2);
	titleView2.setTypeface(Typeface.create("SANS",Typeface.ITALIC));
	titleView2.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
	radioGroup2=(RadioGroup)findViewById(R.id.asqwzx14q2);
	radioButton3=(RadioButton)findViewById(R.id.asqwzx15q2);
	radioButton4=(RadioButton)findViewById(R.id.asqwzx16q2);
	radioButton3.setTypeface(Typeface.create("SANS", Typeface.NORMAL));
	radioButton4.setTypeface(Typeface.create("SANS", Typeface.NORMAL));
	radioButton3.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
	radioButton4.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
	if(mode2Selected==1)
		{
		radioButton3.setChecked(true);
	    }
		else if(mode2Selected==2)
		{
		radioButton4.setChecked(true);
	    }
	radioGroup2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
		public void onCheckedChanged(RadioGroup group, int checkedId) {
	    if(checkedId==R.id.asqwzx15q2)
			mode2Selected=1;
	    else if(checkedId==R.id.asqwzx16q2)
			mode2Selected=2;
	    // Same handling as the first group, for the formula choice under its own preference key.
	    SharedPreferences.Editor edit = prefs.edit();
        edit.putInt("lcz6asd", mode2Selected);
        edit.commit();
        //Hiding the results for the calculations based on mean
        resultShown=0;
        resultComputed=0;
        //Showing the default input and output values for the chosen mode
        setDefaultValues();
        updateViews();
	    }
	});
	tableRow2=(TableRow)findViewById(R.id.asqwzx18q2);
	textView2=(TextView)findViewById(R.id.asqwzx19q2);
	textView2.setTypeface(Typeface.create("SANS", Typeface.NORMAL));
	textView2.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize );
	textView2.setText(getString(R.string.sldcallp_d2wa_3_xxxx));
	tableRow3=(TableRow)findViewById(R.id.asqwzx20q2);
	textView3=(TextView)findViewById(R.id.asqwzx21q2);
	textView3.setTypeface(Typeface.create("SANS", Typeface.ITALIC));
	textView3.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
	textView3.setText(getString(R.string.sldcallp_d2wa_4_xxxx));
	editText2=(EditText)findViewById(R.id.asqwzx22q2);
	 editText2.setTypeface(Typeface.create("SANS", Typeface.ITALIC));
	 editText2.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
	textView4=(TextView)findViewById(R.id.asqwzx24q2);
	textView4.setTypeface(Typeface.create("SANS", Typeface.ITALIC));
	textView4.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
	textView4.setText(getString(R.string.sldcallp_d2wa_5_xxxx));
	editText3=(EditText)findViewById(R.id.asqwzx25q2);
	editText3.setTypeface(Typeface.create("SANS", Typeface.ITALIC));
	editText3.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
	firstRow=(TableRow)findViewById(R.id.asqwzx26q2);
	labelView=(TextView)findViewById(R.id.asqwzx27q2);
	labelView.setTypeface(Typeface.create("SANS", Typeface.ITALIC));
	labelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
	labelView.setText(getString(R.string.sldcallp_d2wa_6_xxxx));
	valueInput=(EditText)findViewById(R.id.asqwzx28q2);
	valueInput.setTypeface(Typeface.create("SANS", Typeface.ITALIC));
	valueInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
	valueView=(TextView)findViewById(R.id.asqwzx29q2);
	valueView.setTypeface(Typeface.create("SANS", Typeface.ITALIC));
	valueView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
	lastRow=(TableRow)findViewById(R.id.asqwzx30q2);
	lastLabelView=(TextView)findViewById(R.id.asqwzx31q2);
	lastLabelView.setTypeface(Typeface.create("SANS", Typeface.ITALIC));
	lastLabelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
	lastLabelView.setText(getString(R.string.sldcallp_d2wa_28_xxxx));
	lastInput=(EditText)findViewById(R.id.asqwzx32q2);
	lastInput.setTypeface(Typeface.create("SANS", Typeface.ITALIC));
	lastInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
	calculateButton=(Button)findViewById(R.id.asqwzx33q2);
	calculateButton.setTypeface(Typeface.create("SANS", Typeface.BOLD));
	calculateButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);
	calculateButton.setText(getString(R.string.sldcallp_d2wa_9_xxxx));
	outputView=(TextView)findViewById(R.id.asqwzx34q2);
	outputView.setTypeface(Typeface.create("SANS", Typeface.ITALIC));
	outputView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
	calculateButton.setOnClickListener(new View.OnClickListener() {
	public void onClick(View v) {
		calculateOneResult();
	}
	});
	titleView=(TextView)findViewById(R.id.asqwzx36q2);
	titleView.setTypeface(Typeface.create("SANS", Typeface.BOLD));
	titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
	titleView.setText(getString(R.string.sldcallp_d2wa_11_xxxx));							
	//The result container contains all the views for multiple observations
	resultContainer = (LinearLayout)findViewById(R.id.asqwzx35q2);
	resourceId=getResources().getIdentifier(drawableName, "drawable", getPackageName());
	resultContainer.setBackgroundResource(resourceId);
	countLabelView=(TextView)findViewById(R.id.asqwzx38q2);
	countLabelView.setTypeface(Typeface.create("SANS",Typeface.ITALIC));
	countLabelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
	countLabelView.setText(getString(R.string.sldcallp_d2wa_12_xxxx));
	nInput=(EditText)findViewById(R.id.asqwzx39q2);
	nInput.setTypeface(Typeface.create("SANS", Typeface.ITALIC));
	nInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);							
	// The watcher is attached before any saved state is applied, so the restore runnable's setText
	// on this input rebuilds the rows through it.
	nInput.addTextChangedListener(inputWatcher);
	targetLabelView=(TextView)findViewById(R.id.asqwzx41q2);
	targetLabelView.setTypeface(Typeface.create("SANS", Typeface.ITALIC));
	targetLabelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
	targetLabelView.setText(getString(R.string.sldcallp_d2wa_18_xxxx));
	targetInput=(EditText)findViewById(R.id.asqwzx42q2);
	targetInput.setTypeface(Typeface.create("SANS", Typeface.ITALIC));
	targetInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
	inputLabelView = (TextView)findViewById(R.id.asqwzx43q2);
	inputLabelView.setTypeface(Typeface.create("SANS",Typeface.ITALIC));
	inputLabelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
	inputLabelView.setText(getString(R.string.sldcallp_d2wa_14_xxxx));
	resultTable=(TableLayout)findViewById(R.id.asqwzx44q2);
	calculateMeanButton=(Button)findViewById(R.id.asqwzx45q2);
	calculateMeanButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);
	calculateMeanButton.setTypeface(Typeface.create("SANS", Typeface.BOLD));
	calculateMeanButton.setText(getString(R.string.sldcallp_d2wa_19_xxxx));
	resultView=(TextView)findViewById(R.id.asqwzx46q2);
	resultView.setTypeface(Typeface.create("SANS", Typeface.ITALIC));
	resultView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
	calculateMeanButton.setOnClickListener(new View.OnClickListener() {
	    public void onClick(View v) {
	    	calculateMean();
	    }
	});
    	hiddenLayout=(LinearLayout)findViewById(R.id.asqwzx47q2);
	dpToPixels(100,MUTY2u.this);
	adWidthPx=dpToPixels(320,MUTY2u.this);
	adMarginLeft=dpToPixels(0,MUTY2u.this);
	adMarginTop=dpToPixels(30,MUTY2u.this);
	adMarginRight=dpToPixels(0,MUTY2u.this);
	adMarginBottom=dpToPixels(30,MUTY2u.this);
    	// For both listed package names the hidden layout is removed; any other name leaves it as
    	// the layout file sets it.
    	if(packageName.matches("com.zenmevan.two_d_drag_drop_testing"))
    	{
		hiddenLayout.setVisibility(View.GONE);
		checkTestPackage();
    	}
    	else if(packageName.matches("com.zenmevan.abhimonlabplotnfit"))
    		{
		    hiddenLayout.setVisibility(View.GONE);
    		}
        int screenWidthPx=getResources().getDisplayMetrics().widthPixels;
		int screenHeightPx=getResources().getDisplayMetrics().heightPixels;
    	bottomLayout=(LinearLayout)findViewById(R.id.asqwzx48q2);
    	bottomLayout.setVisibility(View.GONE);
    	dpToPixels(100,MUTY2u.this);
    	adWidthPx=dpToPixels(320,MUTY2u.this);
    	adMarginLeft=dpToPixels(0,MUTY2u.this);
    	adMarginTop=dpToPixels(30,MUTY2u.this);
    	adMarginRight=dpToPixels(0,MUTY2u.this);
    	adMarginBottom=dpToPixels(30,MUTY2u.this);
		expandButton = (Button)findViewById(R.id.asqwzx49q2);
		expandButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);
		expandButton.setTypeface(null, Typeface.BOLD);
		expandButton.setVisibility(View.GONE);
		collapseButton = (Button)findViewById(R.id.asqwzx50q2);
		collapseButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);
		collapseButton.setTypeface(null, Typeface.NORMAL);
		collapseButton.setVisibility(View.GONE);
		detailsLayout = (LinearLayout)findViewById(R.id.asqwzx51q2);
		LinearLayout.LayoutParams layoutParamsDetails = new LinearLayout.LayoutParams(
		    LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
		layoutParamsDetails.setMargins(dpToPixels(15,MUTY2u.this),
		    dpToPixels(10,MUTY2u.this),dpToPixels(15,MUTY2u.this),
		    dpToPixels(10,MUTY2u.this));
		detailsLayout.setLayoutParams(layoutParamsDetails);
		detailsLayout.setVisibility(View.GONE);
		noteView = (TextView)findViewById(R.id.asqwzx53q2);
		noteView.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);
		noteView.setTextColor(Color.BLACK);
		// Expand and collapse swap which of the two buttons is visible and show or hide the
		// details section.
		expandButton.setOnClickListener(new View.OnClickListener() {
		    public void onClick(View v) {
				expandButton.setVisibility(View.GONE);
				collapseButton.setVisibility(View.VISIBLE);
				detailsLayout.setVisibility(View.VISIBLE);
				warningToast.setText(getString(R.string.t_ma_ap_58_xxxx));
			warningToast.show();
		    }
		});	
		collapseButton.setOnClickListener(new View.OnClickListener() {
		    public void onClick(View v) {
				 collapseButton.setVisibility(View.GONE);
				 expandButton.setVisibility(View.VISIBLE);
				 detailsLayout.setVisibility(View.GONE);
			}
		});		
		helpButton = (Button)findViewById(R.id.asqwzx54q2);
		helpButton.setVisibility(View.VISIBLE);
		helpButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
		helpButton.setTypeface(null, Typeface.NORMAL);
		// Confirming starts MainMenuActivity. Declining shows the same toast as the back dialog.
		helpButton.setOnClickListener(new View.OnClickListener() {
		    public void onClick(View v) {
		    String message=getString(R.string.datalossalert_2_xxxx);
			AlertDialog alertDialog = new AlertDialog.Builder(
		                MUTY2u.this).setMessage(message).
		                setPositiveButton(getString(R.string.pu_ma_4_xxxx),new DialogInterface.OnClickListener() {
		                    @Override
		                    public void onClick(DialogInterface dialog, int which) {
				Intent intent = new Intent(MUTY2u.this, MainMenuActivity.class);
				startActivity(intent);
		    		}
		                }).
		                setNegativeButton(getString(R.string.pu_ma_5_xxxx), new DialogInterface.OnClickListener() {
		                    @Override
		                    public void onClick(DialogInterface dialog, int which) {
		                    	warningToast.setText(getString(R.string.contwork_xxxx));
				    	warningToast.show();
		        	    }
		                }).create();
		    	    alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
				@Override
				public void onShow(DialogInterface arg0) {
				    AlertDialog d = (AlertDialog) arg0;
				    Button b = d.getButton(AlertDialog.BUTTON_POSITIVE);
				    b.setTypeface(Typeface.create("SANS", Typeface.BOLD));
				    b.setTextSize(TypedValue.COMPLEX_UNIT_PX,buttonTextSize);
				    b = d.getButton(AlertDialog.BUTTON_NEGATIVE);
				    b.setTypeface(Typeface.create("SANS", Typeface.BOLD));
				    b.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);
				}});
		        	alertDialog.show();
		        	TextView tv = (TextView) alertDialog.findViewById(android.R.id.message);
		        	tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);
		        	tv.setTypeface(Typeface.create("SANS", Typeface.NORMAL));
		}});
		//This is used for displaying links as clickable links.
		copyrightView = (TextView)findViewById(R.id.copyright);
		copyrightView.setTypeface(Typeface.create("SANS", Typeface.NORMAL));
		copyrightView.setTextSize(TypedValue.COMPLEX_UNIT_PX, copyrightTextSize);
		copyrightView.setLinkTextColor(getResources().getColor(R.color.colour_gray_5));
		copyrightView.setMovementMethod(LinkMovementMethod.getInstance());
		// The HTML text is chosen by package name, and any other name keeps the layout's own text;
		// the link movement method set above makes its links respond to taps.
		if(packageName.matches("com.zenmevan.two_d_drag_drop_testing"))
		    {
		copyrightView.setText(Html.fromHtml(getResources().getString(R.string.copyright_2ddp_xxxx)));
		    }
		else if(packageName.matches("com.zenmevan.abhimonlabplotnfit"))
		    {
		copyrightView.setText(Html.fromHtml(getResources().getString(R.string.copyright_lpnf_xxxx)));
		    }
	// A fresh start loads the defaults; a recreation restores the fields under the keys written by
	// onSaveInstanceState, which must stay identical on both sides.
	if (savedInstanceState == null)
	    {
        //Using initial values for input and output parameters
	    setDefaultValues();
		updateViews();
	    } else
	    {
		nInputText=savedInstanceState.getString("SAVED_asqzw4zwq");
		intValue1=savedInstanceState.getInt("SAVED_asqzw11zwq");
		kInputText=savedInstanceState.getString("SAVED_asqzw5zwq");
		intValue2=savedInstanceState.getInt("SAVED_asqzw10zwq");
		xInputText=savedInstanceState.getString("SAVED_asqzw6zwq");
		doubleValue1=savedInstanceState.getDouble("SAVED_asqzw12zwq");
		unitText=savedInstanceState.getString("SAVED_asqzw7zwq");
		countText=savedInstanceState.getString("SAVED_lcz20asd");
		intValue3=savedInstanceState.getInt("SAVED_asqzw17zwq");
		textResult1=savedInstanceState.getString("SAVED_asqzw15zwq");
		doubleValue2=savedInstanceState.getDouble("SAVED_asqzw13zwq");
		textResult2=savedInstanceState.getString("SAVED_asqzw16zwq");
		doubleValue3=savedInstanceState.getDouble("SAVED_asqzw14zwq");
		resultShown=savedInstanceState.getInt("SAVED_lcz7asd");
		resultComputed=savedInstanceState.getInt("SAVED_lcz8asd");
		// Table data is read only when resultShown is 1, the only case in which
		// onSaveInstanceState stores it.
		if(resultShown==1)
		    {
		    nText=savedInstanceState.getString("SAVED_lcz21asd");
		    pointCount=savedInstanceState.getInt("SAVED_asqzw19zwq");
		    targetText=savedInstanceState.getString("SAVED_asqzw25zwq");
		    targetValue=savedInstanceState.getDouble("SAVED_asqzw26zwq");
		    valueTexts=new String[pointCount];
		    countTexts=new String[pointCount];
		    meanTexts=new String[pointCount];
		    valueTexts=savedInstanceState.getStringArray("SAVED_asqzw37zwq");
		    countTexts=savedInstanceState.getStringArray("SAVED_asqzw36zwq");
		    meanTexts=savedInstanceState.getStringArray("SAVED_asqzw38zwq");
		    valueArray=savedInstanceState.getDoubleArray("SAVED_asqzw33zwq");
		    countArray=savedInstanceState.getDoubleArray("SAVED_asqzw34zwq");
		    meanArray=savedInstanceState.getDoubleArray("SAVED_asqzw35zwq");
		    meanResultText=savedInstanceState.getString("SAVED_asqzw39zwq");
		    meanResult=savedInstanceState.getDouble("SAVED_lcz1asd");
		    meanDifferenceText=savedInstanceState.getString("SAVED_asqzw40zwq");
		    meanDifference=savedInstanceState.getDouble("SAVED_lcz2asd");
		    }
		//The restored values are shown again after a short delay
		new Handler().postDelayed(new Runnable() {
		      public void run() {
			    updateViews();
				//This makes the result regions visible again if they existed previously
				if(resultShown==1)
				    {
					nInput.setText(nText);
					targetInput.setText(targetText);
					rebuildInputRows();
					for(int index=0;index<pointCount;++index)
				    	{
	    				// Row i gets back its value, count and shown result; because these texts
	    				// were read from the live views, edits made after the last mean come back
	    				// too.
	    				valueInputs[index].setText(valueTexts[index]);
					countInputs[index].setText(countTexts[index]);
					resultViews[index].setText(meanTexts[index]);
					}
					resultView.setText(meanResultText);
					resultView.append("\n");
					resultView.append(meanDifferenceText);
					}
		      }
		}, 200);
	    }
		// Shown one second after every creation, including a recreation after rotation.
		new Handler().postDelayed(new Runnable() {
	      	public void run() {
	      		warningToast.setText(getString(R.string.t_vern_scrg_fncal_1a_xxxx));
		    	warningToast.show();
	        	}
		}, 1000);
    }
    @Override
    protected void onDestroy() {
        // Releases the banner, if setupAd made one, before the activity is torn down.
        if(adView!=null)
            adView.destroy();
        super.onDestroy();
    }
    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        // These fields are written even before any result exists, and each key must match its read
        // in onCreate. The two modes are not stored here, since SharedPreferences already keep
        // them.
        super.onSaveInstanceState(bundle);
        bundle.putString("SAVED_asqzw4zwq",nInputText);
        bundle.putInt("SAVED_asqzw11zwq",intValue1);
        bundle.putString("SAVED_asqzw5zwq",kInputText);
        bundle.putInt("SAVED_asqzw10zwq",intValue2);
        bundle.putString("SAVED_asqzw6zwq",xInputText);
        bundle.putDouble("SAVED_asqzw12zwq",doubleValue1);
        bundle.putString("SAVED_asqzw7zwq",unitText);
        bundle.putString("SAVED_lcz20asd",countText);
        bundle.putInt("SAVED_asqzw17zwq",intValue3);
        bundle.putString("SAVED_asqzw15zwq",textResult1);
        bundle.putDouble("SAVED_asqzw13zwq",doubleValue2);
        bundle.putString("SAVED_asqzw16zwq",textResult2);
        bundle.putDouble("SAVED_asqzw14zwq",doubleValue3);
        bundle.putInt("SAVED_lcz7asd", resultShown);
        bundle.putInt("SAVED_lcz8asd", resultComputed);
        //The entered texts are read from the views, so rows edited after the mean are kept as well
        if(resultShown==1)
            {
            nText=String.valueOf(nInput.getText());
            targetText=String.valueOf(targetInput.getText());
            valueTexts=new String[pointCount];
            countTexts=new String[pointCount];
            meanTexts=new String[pointCount];
            // If the view arrays are null or shorter than pointCount, the exception is swallowed
            // and the text arrays keep nulls from that row onward.
            try
            {
            for(int index=0;index<pointCount;++index)
            {
            valueTexts[index]=String.valueOf(valueInputs[index].getText());
            countTexts[index]=String.valueOf(countInputs[index].getText());
            meanTexts[index]=String.valueOf(resultViews[index].getText());
	    }
            } catch(Exception e)
            {
	    }
            }
        if(resultShown==1)
            {
            bundle.putString("SAVED_lcz21asd", nText);
            bundle.putInt("SAVED_asqzw19zwq", pointCount);
            bundle.putString("SAVED_asqzw25zwq",targetText);
            bundle.putDouble("SAVED_asqzw26zwq",targetValue);
            for(int index=0;index<pointCount;++index)
            {
            }
	    // The double arrays are those left by the last calculateMean or by a restore, and are null
	    // if neither has run; resultComputed, saved above, is 1 only when the last calculateMean
	    // finished with no row-count, single-result or mode change since.
	    bundle.putStringArray("SAVED_asqzw37zwq", valueTexts);
	    bundle.putStringArray("SAVED_asqzw36zwq", countTexts);
	    bundle.putStringArray("SAVED_asqzw38zwq", meanTexts);
	    bundle.putDoubleArray("SAVED_asqzw33zwq", valueArray);
	    bundle.putDoubleArray("SAVED_asqzw34zwq", countArray);
	    bundle.putDoubleArray("SAVED_asqzw35zwq", meanArray);
	    bundle.putString("SAVED_asqzw39zwq", meanResultText);
            bundle.putDouble("SAVED_lcz1asd", meanResult);
            bundle.putString("SAVED_asqzw40zwq", meanDifferenceText);
            bundle.putDouble("SAVED_lcz2asd", meanDifference);
	    }
    	}
}
