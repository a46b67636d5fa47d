package com.zenmevan.abhimonlabplotnfit;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.Settings;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GRTe7u extends Activity {

	RadioButton choiceButton0,choiceButton1,choiceButton2,choiceButton3,choiceButton4,choiceButton5,choiceButton6,choiceButton7,choiceButton8,choiceButton9;
	RadioButton columnOneRadioC,columnOneRadioD,columnTwoRadioB,columnThreeRadioB,columnFourRadioB,columnFiveRadioB,columnSixRadioB,columnSevenRadioB,columnEightRadioB,columnNineRadioB;
	int dataRowIndex;
	String drawableName;
	EditText firstInput,inputFieldTwo,inputFieldThree,fileNameField;
	LinearLayout backgroundPanel,formLayout,contentLayout,optionsLayout,fitLayout,bottomPanel,detailLayout,detailsPanel,extraPanel,faqLayout;
	Button resetButton,actionButton3,clearButton,actionButton2,actionButton,actionButton22,exportButton,helpButton,extraButton,submitButton,showFaqButton,hideFaqButton;
	TextView titleLabel,collapseLinkText,detailText,axisText,footerText,headerText,pathLabel,collapseLabel,equationText,hideInfoText;
	TextView noticeText,labelView,headerView,contentView,epsilonText,dateModeText,subtitleNote,betaText,groupLabelB,alphaText;
	TextView marker,inputLabelB,inputLabelC,hintText,faqText;
	ScrollView mainScroll;
	RelativeLayout rootLayout;
	Spinner modeSpinner;
	PlotSpinnerAdapter adapter;
	String bannerText,defaultText,statusText,resultText,summaryText;
	TableLayout dataTable;
	CheckBox enableCheckBox;
	float textSize,textSizeMedium,textSizeSmall,textSizeMicro,textSizeCaption,buttonTextSize;
	float contentHeight,contentWidth,density;
	double diagonalInches;
	Toast infoToast,errorToast,warningToast,infoToastB;
	HorizontalScrollView hiddenInfoScroll,infoScroll,gammaScroll,groupScrollB;

	double [] columnXNumbers,columnYNumbers,column1Numbers,column2Numbers;
	int activeCount1,activeCount2,activeCount3,activeCount4,activeCount5;
	int rowIndex,sampleIndex,nameIndex,packageIndex,formulaIndex,resultIndex,savedSlot3,savedSlot9,savedSlot10,savedSlot12;
	int modeIndex,colorOffset,gridOffset,savedSlot13,savedSlot14,savedSlot15,alphaCount,betaCount,gammaCount,deltaCount;
	int firstGroupFlagA,firstGroupFlagB,firstGroupFlagC,firstGroupFlagD,firstGroupFlagE,alphaIndex,betaIndex,firstGroupFlagH,deltaIndex,epsilonIndex;
	int fieldIndex,groupBChecked2,groupBChecked3,groupBChecked4,groupBChecked5,groupBChecked6,groupBChecked7,groupBChecked8,groupBChecked9,groupBChecked10;
	int count1;
	int eventState;
	int itemCount;
	int auxCount;
	int externalMode;
	int flagA;
	int flagB;
	int flagC;
	int modeFour=0;
	int modeFive=0;
	int modeSix=0;
	int modeSeven=0;
	int countJ=0;
	int countK=0;
	int countL=0;
	int inputEnabled=1;
	int hasRowsFlag=1;
	int countO=0;
	int columnsShown=0;
	int stateZ=0;
	int attemptCount=0;
	int checkedCount=0;
	int checkFlag=0;
	int cghrValue=0;
	int parseFailed=0;
	int touchCount=0;
	int flagB2=0;
	int fileChosen=0;
	int stateD2=0;
	/**
	 * Stays 0 until the spinner is touched; while 0, spinner selection callbacks do nothing.
	 */
	int flagF2=0;
	int checkboxState;
	int rowCount,currentRow,maxRows;
	int statusBarHeight,toolbarHeight;
	String firstHeader=" ",firstHeader2=" ",noteC=" ";
	String activeSep1=" ",spaceText=" ",activeSep3=" ";
	int fileValid=0;
	int flagN3=0;
	int blankLineFlag=0;
	String packageName;
	String [] axisLabels,dateFormatPatterns,pad;
	ArrayList<String> alphabetList;
	List<String> labelList;
	List<SimpleDateFormat> dateFormats;
	SimpleDateFormat dateFormat;
	int maxDigits=10,padding,defaultSize=25,seriesIndex;
	int entryCount,activeMode=0;
	int [] choiceIndices,intArrayTwo;
	int isFirstLaunch=0;
	String directoryPath=" ",externalRootPath=" ",displayPath=" ";
	int extraFlagJ5=0,extraFlagK5=0;
	int sizeSmallPx,sizeLargePx,offsetXPx,offsetYPx,offsetX2Px,offsetY2Px;

	/**
	 * checkAnswers runs with checkFlag set to 1 and hasRowsFlag set to 0 beforehand.
	 */
	View.OnClickListener resetClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			checkFlag = 1;
			hasRowsFlag = 0;
			checkAnswers();
		}
	};

	View.OnClickListener nextClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			showNextStep();
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// directoryPath starts equal to the root path, so the replace turns displayPath into "/".
		// For example "/storage/emulated/0" becomes "/". The second replace collapses any doubled
		// slash.
		externalRootPath = Environment.getExternalStorageDirectory().getPath();
		directoryPath=externalRootPath;
		displayPath =directoryPath;
		displayPath = displayPath.replace(directoryPath, "/");
		displayPath = displayPath.replace("//", "/");
	
		// isFirstLaunch is 1 only on a fresh start, when no saved state is passed in.
		if(savedInstanceState ==null){
			isFirstLaunch=1;
		}
		
		else
			
			isFirstLaunch=0;
	
		// requestWindowFeature has to come before setContentView or Android throws. The feature
		// drawable can only be set after the content view exists.
		requestWindowFeature(Window.FEATURE_LEFT_ICON);

		setContentView(R.layout.bt8v5q);

		getWindow().setFeatureDrawableResource(Window.FEATURE_LEFT_ICON, R.drawable.ic_launcher);

	
		axisLabels= getResources().getStringArray(R.array.deo_4ccc_xxxx);
		dateFormatPatterns= getResources().getStringArray(R.array.deo_4cc_xxxx);

	
		// The text-size block below reads diagonalInches, contentWidth and contentHeight. They
		// must hold the current screen values before it runs.
		updateDisplaySize();
		updateDisplayMetrics();

		// text sizes scale with the shorter screen side
		if(diagonalInches<= 6.5)
		{
	
			if(contentWidth>= contentHeight ){

				//base size
				float baseSize2= contentHeight;
				textSize = baseSize2 * 0.050f;
				textSizeMedium =  baseSize2 * 0.055f;
				textSizeSmall =  baseSize2 * 0.0625f;
				buttonTextSize =  baseSize2 * 0.0465f;
				textSizeMicro =  baseSize2 * 0.0425f;
				textSizeCaption =  baseSize2 * 0.0375f;

		
			}
			else if(contentHeight > contentWidth){

				//base size
				float baseSize2= contentWidth;
				textSize = baseSize2 * 0.050f;
				textSizeMedium =  baseSize2 * 0.055f;
				textSizeSmall =  baseSize2 * 0.0625f;
				buttonTextSize =  baseSize2 * 0.0465f;
				textSizeMicro =  baseSize2 * 0.0425f;
				textSizeCaption =  baseSize2 * 0.0375f;
	

			}

		}
	
		else if(diagonalInches > 6.5 && diagonalInches <= 9.0){

			if(contentWidth>= contentHeight ){

				//base size
				float baseSize2= contentHeight;
				textSize = baseSize2 * 0.0375f;
				textSizeMedium =  baseSize2 * 0.04f;
				textSizeSmall =  baseSize2 * 0.045f;
				buttonTextSize =  baseSize2 * 0.035f;
				textSizeMicro =  baseSize2 * 0.0325f;
				textSizeCaption =  baseSize2 * 0.03f;

		
			}
			else if(contentHeight > contentWidth){

				//base size
				float baseSize2= contentWidth;
				textSize = baseSize2 * 0.0375f;
				textSizeMedium =  baseSize2 * 0.04f;
				textSizeSmall =  baseSize2 * 0.045f;
				buttonTextSize =  baseSize2 * 0.035f;
				textSizeMicro =  baseSize2 * 0.0325f;
				textSizeCaption =  baseSize2 * 0.03f;


			}

		}

		else if(diagonalInches> 9.0){

			if(contentWidth>= contentHeight ){

				//base size
				float baseSize2= contentHeight;
				textSize = baseSize2 * 0.03f;
				textSizeMedium =  baseSize2 * 0.0325f;
				textSizeSmall =  baseSize2 * 0.0375f;	
				buttonTextSize =  baseSize2 * 0.0275f;
				textSizeMicro =  baseSize2 * 0.025f;
				textSizeCaption =  baseSize2 * 0.0225f;		

		
			}
			else if(contentHeight > contentWidth){

				//base size
				float baseSize2= contentWidth;
				textSize = baseSize2 * 0.03f;
				textSizeMedium =  baseSize2 * 0.0325f;
				textSizeSmall =  baseSize2 * 0.0375f;	
				buttonTextSize =  baseSize2 * 0.0275f;
				textSizeMicro =  baseSize2 * 0.025f;
				textSizeCaption =  baseSize2 * 0.0225f;


			}

		}


		// Convert dp to pixels, rounding to nearest by adding 0.5 before truncation. At density
		// 2.75, padding = (int)(10*2.75+0.5) = 28 and seriesIndex = (int)(25*2.75+0.5) = 69.
		density = getResources().getDisplayMetrics().density;
		padding = (int) (this.maxDigits * density + 0.5f);
		seriesIndex = (int) (this.defaultSize * density + 0.5f);

		// The keyboard stays hidden when the screen opens, even though the fields can take focus.
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		loadDecimalSeparator();

		
		packageName = getPackageName();


	
		updateDisplayMetrics();

		clearState();

	
		// Four toasts are built once with styled views. Later code only changes their text and
		// calls show. The error toast and infoToastB are centred, and the other two use the
		// default position.
		errorToast=Toast.makeText(GRTe7u.this, " ", Toast.LENGTH_SHORT);
		errorToast.setGravity(Gravity.CENTER, 0, 0);
		View viewA = errorToast.getView();
		viewA.getBackground().setColorFilter(Color.DKGRAY, PorterDuff.Mode.SRC_IN);
		TextView tvA = (TextView) viewA.findViewById(android.R.id.message);
		tvA.setTextColor(Color.WHITE);
		Typeface font_bold_errorToast= Typeface.create("SANS", Typeface.NORMAL);
		tvA.setTypeface(font_bold_errorToast);
		// The size is given in raw pixels because textSizeMicro is already a pixel value derived
		// from the screen.
		tvA.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeMicro);

	
		infoToast=Toast.makeText(GRTe7u.this, " ", Toast.LENGTH_SHORT);
		View viewB = infoToast.getView();
		viewB.getBackground().setColorFilter(Color.DKGRAY, PorterDuff.Mode.SRC_IN);
		TextView tvB = (TextView) viewB.findViewById(android.R.id.message);
		tvB.setTextColor(Color.WHITE);
		Typeface font_bold_infoToast= Typeface.create("SANS", Typeface.NORMAL);
		tvB.setTypeface(font_bold_infoToast);
		tvB.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeMicro);
		
	
		infoToastB=Toast.makeText(GRTe7u.this, " ", Toast.LENGTH_LONG);
		infoToastB.setGravity(Gravity.CENTER, 0, 0);
		View viewC = infoToastB.getView();
		viewC.getBackground().setColorFilter(Color.DKGRAY, PorterDuff.Mode.SRC_IN);
		TextView tvC = (TextView) viewC.findViewById(android.R.id.message);
		tvC.setTextColor(Color.WHITE);
		Typeface font_bold_infoToastB= Typeface.create("SANS", Typeface.NORMAL);
		tvC.setTypeface(font_bold_infoToastB);
		tvC.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeMicro);
		

		warningToast=Toast.makeText(GRTe7u.this, " ", Toast.LENGTH_LONG);
		View viewD = warningToast.getView();
		viewD.getBackground().setColorFilter(Color.DKGRAY, PorterDuff.Mode.SRC_IN);
		TextView tvD = (TextView) viewD.findViewById(android.R.id.message);
		tvD.setTextColor(Color.WHITE);
		Typeface font_bold_warningToast= Typeface.create("SANS", Typeface.NORMAL);
		tvD.setTypeface(font_bold_warningToast);
		tvD.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeMicro);


	
		rootLayout = (RelativeLayout) findViewById(R.id.qwsqp9s1);
	

	
		// Status and title bar heights are read in a posted task because before the first layout
		// pass the window has not been measured.
		rootLayout.post(new Runnable() {
			@Override
			public void run() {


			
				statusBarHeight= getStatusBarHeight();

				toolbarHeight= getTitleBarHeight();



			}
			});

	
		fitLayout = (LinearLayout) findViewById(R.id.ppz12kjjkka);
		bottomPanel = (LinearLayout) findViewById(R.id.ppz13kjjkka);

	

		// fitLayout fills the space above bottomPanel, and bottomPanel is pinned to the bottom of
		// the parent. The ABOVE rule needs bottomPanel to have an id.
		RelativeLayout.LayoutParams parmsRoot = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		parmsRoot.addRule(RelativeLayout.ABOVE, bottomPanel.getId());
		fitLayout.setLayoutParams(parmsRoot); 

		RelativeLayout.LayoutParams params11 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		params11.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		bottomPanel.setLayoutParams(params11);

	
		mainScroll = (ScrollView) findViewById(R.id.qwsqp9s2);

		LinearLayout scrollContent=(LinearLayout)findViewById(R.id.qwzqp9z2);

		// Extras are read only when the intent carries a Bundle. Without one, every mode flag
		// keeps its field default of 0.
		Bundle bn=getIntent().getExtras();
		if (bn!= null) {
			activeCount1=0;
			activeCount2=0;
			activeCount3=0;
			activeCount4=0;
			activeCount5=0;
		
			externalMode = bn.getInt("INTENT_MESSAGE_owplflda");
			flagA = bn.getInt("INTENT_MESSAGE_deplflex2");
			flagB = bn.getInt("INTENT_MESSAGE_deplflex1");
			flagC = bn.getInt("INTENT_MESSAGE_deplflex3");
			modeFour = bn.getInt("INTENT_MESSAGE_lqcvrkayz114");
			modeFive = bn.getInt("INTENT_MESSAGE_lqcvrkayz115");
			modeSix = bn.getInt("INTENT_MESSAGE_lqcvrkayz116");
			modeSeven = bn.getInt("INTENT_MESSAGE_lq29s4ccxxz1");
		
			drawableName = bn.getString("INTENT_MESSAGE_drawable_name");

			// dataRowIndex holds a colour value here, not an index. It is later used as the text
			// colour of epsilonText. If no theme name matches it stays 0, which is a fully
			// transparent colour.
			if(drawableName.matches("gradient_theme_colour_1")) {
				dataRowIndex = getResources().getColor(R.color.single_deep_for_colour_theme_gradient_1);
			}
			else if(drawableName.matches("gradient_theme_colour_2")) {
				dataRowIndex = getResources().getColor(R.color.single_deep_for_colour_theme_gradient_2);
			}
			else if(drawableName.matches("gradient_theme_colour_3")) {
				dataRowIndex = getResources().getColor(R.color.single_deep_for_colour_theme_gradient_3);
			}
			else if(drawableName.matches("gradient_theme_colour_4")) {
				dataRowIndex = getResources().getColor(R.color.single_deep_for_colour_theme_gradient_4);
			}
			else if(drawableName.matches("gradient_theme_colour_5")) {
				dataRowIndex = getResources().getColor(R.color.single_deep_for_colour_theme_gradient_5);
			}
			else if(drawableName.matches("gradient_theme_colour_6")) {
				dataRowIndex = getResources().getColor(R.color.single_deep_for_colour_theme_gradient_6);
			}
	
			activeMode = bn.getInt("INTENT_MESSAGE_lq9mn8b7aju1a");
		
			// entryCount is read only in date mode. It indexes both dateFormats and axisLabels, so
			// it must be in range for both lists.
			if( activeMode == 1)
				entryCount= bn.getInt("INTENT_MESSAGE_lq9mn8b7aju11a");
	
			extraFlagJ5 = bn.getInt("INTENT_MESSAGE_lk7t13a1");
			extraFlagK5 = bn.getInt("INTENT_MESSAGE_bz6raa13a3");
	
		}


	
		marker = (TextView) findViewById(R.id.flohjqeo);
		marker.setTypeface(Typeface.create("SANS", Typeface.BOLD));
		marker.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeSmall);
	
		// matches() treats its argument as a regular expression, so each dot in these package
		// names matches any single character.
		if(packageName.matches("com.zenmevan.two_d_drag_drop_testing"))
		{
			marker.setText(this.getString(R.string.ma1_2ddp_xxxx));
			marker.setTextColor(getResources().getColor(R.color.TDDP_app_title_colour));
		}
		else if(packageName.matches("com.zenmevan.abhimonlabplotnfit"))
		{
			marker.setText(this.getString(R.string.ma1_lpnf_xxxx));
			marker.setTextColor(getResources().getColor(R.color.LPnF_app_title_colour));
		}

	

		helpButton = (Button) findViewById(R.id.lq29s4ccxxz5);
		helpButton.setVisibility(View.VISIBLE);
		helpButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
		helpButton.setTypeface(null, Typeface.BOLD);

	
		if(packageName.matches("com.zenmevan.two_d_drag_drop_testing"))
		{
		
			helpButton.setVisibility(View.GONE);

		}
		else if(packageName.matches("com.zenmevan.abhimonlabplotnfit"))
		{
		
			helpButton.setVisibility(View.VISIBLE);

		}

	

		exportButton = (Button) findViewById(R.id.lq29s4ccxxz6);
		exportButton.setVisibility(View.GONE);
		exportButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
		exportButton.setTypeface(null, Typeface.BOLD);

	
		detailsPanel = (LinearLayout) findViewById(R.id.lq29s4ccxxz7);


	
		headerView = (TextView) findViewById(R.id.ftoideo);
		headerView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

	

	
		if(packageName.matches("com.zenmevan.two_d_drag_drop_testing")
				||packageName.matches("com.zenmevan.abhimonlabplotnfit"))
		{
			// getIdentifier returns 0 when no drawable has this name, and setBackgroundResource(0)
			// then removes the background.
			blankLineFlag = getResources().getIdentifier(this.drawableName, "drawable", getPackageName()); 
			headerView.setBackgroundResource(blankLineFlag); 
		
		}


	

		detailsPanel.setVisibility(View.GONE);

		// Help and export swap places: exactly one of them is visible, and the details panel is
		// shown only while export is visible. requestChildFocus makes the parent scroll the newly
		// shown button into view.
		helpButton.setOnClickListener(new Button.OnClickListener(){
			public void onClick(View v) {	

				//Hide keyboard;
				InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

			
				helpButton.setVisibility(View.GONE);
				detailsPanel.setVisibility(View.VISIBLE);
				exportButton.setVisibility(View.VISIBLE);


				//clear focus
				View view = getCurrentFocus();
				if (view != null) {
					view.clearFocus();
				}


				exportButton.getParent().requestChildFocus(exportButton,exportButton);

			}});



		exportButton.setOnClickListener(new Button.OnClickListener(){
			public void onClick(View v) {

			//Hide keyboard;
				InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

				exportButton.setVisibility(View.GONE);
				helpButton.setVisibility(View.VISIBLE);
				detailsPanel.setVisibility(View.GONE);

				View view = getCurrentFocus();
				if (view != null) {
					view.clearFocus();
				}

				helpButton.getParent().requestChildFocus(helpButton,helpButton);

			}});



	
		epsilonText = (TextView) findViewById(R.id.nz789kjjaz13a);
		epsilonText.setTypeface(Typeface.create("SANS", Typeface.ITALIC));
		epsilonText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
	
		epsilonText.setTextColor(dataRowIndex);
	
		if(packageName.matches("com.zenmevan.two_d_drag_drop_testing"))
		{
			epsilonText.setVisibility(View.GONE);
		}
		else if(packageName.matches("com.zenmevan.abhimonlabplotnfit"))
		{
			epsilonText.setVisibility(View.VISIBLE);
		}


	
		dateModeText=(TextView)findViewById(R.id.nz789kjjaz14a);
		dateModeText.setTypeface(Typeface.create("SANS", Typeface.BOLD_ITALIC));
		dateModeText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

	
		dateModeText=(TextView)findViewById(R.id.nz789kjjaz14a);
		dateModeText.setTypeface(Typeface.create("SANS", Typeface.BOLD_ITALIC));
		dateModeText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);


	
		if (packageName.matches("com.zenmevan.two_d_drag_drop_testing")) {
			dateModeText.setVisibility(View.GONE);
		}
		else if (packageName.matches("com.zenmevan.abhimonlabplotnfit"))
		{
		
			switch(activeMode)
			{
			
			case 0:
				dateModeText.setVisibility(View.GONE);
				break;
			case 1:
				dateModeText.setVisibility(View.VISIBLE);
				break;
		
			}

		}

		subtitleNote=(TextView)findViewById(R.id.nz7rba1jaza);	
		subtitleNote.setTypeface(Typeface.create("SANS", Typeface.NORMAL));
		subtitleNote.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);
		subtitleNote.setText(this.getString(R.string.ma6baba_xxxx));
	

		if (packageName.matches("com.zenmevan.two_d_drag_drop_testing")) {
			subtitleNote.setVisibility(View.GONE);
		}
		else if (packageName.matches("com.zenmevan.abhimonlabplotnfit"))
		{
		
			subtitleNote.setVisibility(View.VISIBLE);

		}

	
		modeSpinner= (Spinner) findViewById(R.id.qwsqp9s3);

	
		pad= getResources().getStringArray(R.array.deo_6_xxxx);
		labelList = new ArrayList<String>(Arrays.asList(pad));
	
		adapter=new PlotSpinnerAdapter(this, android.R.layout.simple_spinner_item, pad);
		modeSpinner.setAdapter(adapter);
	
		pad = new String[labelList.size()];
		pad = labelList.toArray(pad);

		for(int index=0; index< pad.length; index++)
		{


		}


		// Selection callbacks are ignored while flagF2 is 0. It becomes 1 only here, on the first
		// touch, so the selections fired by setAdapter and by restoring state do not run any
		// branch. Returning false lets the spinner still handle the touch and open its list.
		modeSpinner.setOnTouchListener(new Spinner.OnTouchListener() {
			@Override

			public boolean onTouch(View v, MotionEvent event) {
			
				InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

				flagF2=1;	

				return false;
			}});


		// In plain mode the note depends on the extraFlagJ5 and extraFlagK5 pair: (1,0), (0,1) and
		// (1,1) each pick their own text, and any other pair falls back to the default.
		if (activeMode == 0)
		{
		
			if (extraFlagJ5 == 1 && extraFlagK5 == 0)
				{
				epsilonText.setText(getResources().getString(R.string.ma_ap_31a_xxxx) + "\n");
			}
			else if (extraFlagJ5 == 0 && extraFlagK5 == 1)
				{
				epsilonText.setText(getResources().getString(R.string.ma_ap_31b_xxxx) + "\n");
			}
			else if(extraFlagJ5 == 1 && extraFlagK5 == 1)
				{
				epsilonText.setText(getResources().getString(R.string.ma_ap_31c_xxxx) + "\n");
			}

			else
				{
				epsilonText.setText(getResources().getString(R.string.deo_4a_xxxx) +"\n");

			}

		
			pad = getResources().getStringArray(R.array.deo_6_xxxx);
			labelList = new ArrayList<String>(Arrays.asList(pad));

		}

		else if (activeMode == 1)
		{
			// initDateFormats must fill dateFormats before the lookup by entryCount. With lenient
			// parsing off, a field out of range, such as month 13, is rejected instead of rolling
			// into the next year.
			this.initDateFormats();
			dateFormat = dateFormats.get(entryCount);
			dateFormat.setLenient(false);
			epsilonText.setText(getResources().getString(R.string.deo_4b_xxxx) + "\n\n");

	
			epsilonText.append(getResources().getString(R.string.d2wa_14a_xxxx) + "\n"+  axisLabels[entryCount]);
			pad = getResources().getStringArray(R.array.deo_6_xxxx);
			labelList = new ArrayList<String>(Arrays.asList(pad));
		}
	
		pad = new String[labelList.size()];
		pad = labelList.toArray(pad);
	
		adapter.notifyDataSetChanged();

		modeSpinner.setAdapter(adapter);

	
		// The adapter is rebuilt from the pad array produced above, so the spinner shows the list
		// for the current mode.
		adapter=new PlotSpinnerAdapter(this.getBaseContext(), android.R.layout.simple_spinner_item, pad);
		modeSpinner.setAdapter(adapter);


	

		detailLayout = (LinearLayout) findViewById(R.id.eldown7);
		detailLayout.setVisibility(View.VISIBLE);



	

		enableCheckBox= (CheckBox) findViewById(R.id.qwsqp9s4);

		if(packageName.matches("com.zenmevan.two_d_drag_drop_testing"))
		{
			enableCheckBox.setVisibility(View.GONE);
		}
		else if(packageName.matches("com.zenmevan.abhimonlabplotnfit"))
		{
			enableCheckBox.setVisibility(View.VISIBLE);
		}

		enableCheckBox.setOnClickListener(checkListener);
		enableCheckBox.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);

		// The checkbox starts checked, and checkboxState mirrors it as 1. A restart overrides both
		// from saved state.
		enableCheckBox.setChecked(true);
		checkboxState=1;

	

		dataTable = (TableLayout) findViewById(R.id.qwsqp9s5);

		if(packageName.matches("com.zenmevan.two_d_drag_drop_testing")
				||packageName.matches("com.zenmevan.abhimonlabplotnfit"))
		{
			blankLineFlag = getResources().getIdentifier(this.drawableName, "drawable", getPackageName()); 
			dataTable.setBackgroundResource(blankLineFlag); 
		
		}

		dataTable.setVisibility(View.VISIBLE);
	



	
		this.alphaText=(TextView)findViewById(R.id.qwsqp9s7);
		alphaText.setTypeface(Typeface.create("SANS", Typeface.ITALIC));
		alphaText.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);

	
		firstInput = (EditText) findViewById(R.id.lksq5r);
		firstInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
		firstInput.addTextChangedListener(textWatcherOne);


		if(packageName.matches("com.zenmevan.zenmevan.lab_drag_drop_testing"))
		{
		
			firstInput.setTextColor(getResources().getColor(R.color.colour2));
		}
		else if(packageName.matches("com.two_d_drag_drop_testing"))
		{
			// Colour rules: externalMode 1 with all seven flags 0 gets one colour, and
			// externalMode 0 with at least one flag at 1 gets grey. Any other combination keeps
			// the layout colour.
			if(externalMode ==1 && flagA ==0 && flagB ==0 &&flagC ==0  && modeFour == 0 && modeFive == 0 && modeSix == 0 && modeSeven ==0
					)
			{
				firstInput.setTextColor(getResources().getColor(R.color.colour2));
			}

			else if(externalMode ==0 && (flagA ==1||flagB ==1||flagC ==1 || modeFour == 1 || modeFive == 1 || modeSix == 1 || modeSeven ==1))
			{
			
				firstInput.setTextColor(getResources().getColor(R.color.colour_gray_4a));
			}
		}

	
		inputLabelB = (TextView) findViewById(R.id.lksq9r);
		inputLabelB.setTypeface(Typeface.create("SANS", Typeface.ITALIC));
		inputLabelB.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);



	
		inputFieldTwo = (EditText) findViewById(R.id.qwsq1dd);
		inputFieldTwo.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
		inputFieldTwo.addTextChangedListener(textWatcherTwo);

		if(packageName.matches("com.zenmevan.zenmevan.lab_drag_drop_testing"))
		{
			inputFieldTwo.setTextColor(getResources().getColor(R.color.colour2));
		}

		else if(packageName.matches("com.two_d_drag_drop_testing"))
		{
			if(externalMode ==1 && flagA ==0 && flagB ==0 &&flagC ==0 && modeFour == 0 && modeFive == 0 && modeSix == 0 && modeSeven ==0
					)
			{
				inputFieldTwo.setTextColor(getResources().getColor(R.color.colour2));
			}

			else if(externalMode ==0 && (flagA ==1||flagB ==1||flagC ==1 || modeFour == 1 || modeFive == 1 || modeSix == 1 || modeSeven ==1))
			{
			
				inputFieldTwo.setTextColor(getResources().getColor(R.color.colour_gray_4a));
			}
		}



	
		inputLabelC = (TextView) findViewById(R.id.qwsq3dd);
		inputLabelC.setTypeface(Typeface.create("SANS", Typeface.ITALIC));
		inputLabelC.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

	
		inputFieldThree = (EditText) findViewById(R.id.qwsq4dd);
		inputFieldThree.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
		inputFieldThree.addTextChangedListener(textWatcherThree);

		if(packageName.matches("com.zenmevan.zenmevan.lab_drag_drop_testing"))
		{
			inputFieldThree.setTextColor(getResources().getColor(R.color.colour2));
		}

		else if(packageName.matches("com.two_d_drag_drop_testing"))
		{
			if(externalMode ==1 && flagA ==0 && flagB ==0 &&flagC ==0  && modeFour == 0 && modeFive == 0 && modeSix == 0 && modeSeven ==0
					)
			{
				inputFieldThree.setTextColor(getResources().getColor(R.color.colour2));
			}

			else if(externalMode ==0 && (flagA ==1||flagB ==1||flagC ==1 || modeFour == 1 || modeFive == 1 || modeSix == 1 || modeSeven ==1))
			{
			
				inputFieldThree.setTextColor(getResources().getColor(R.color.colour_gray_4a));
			}

		}


	
		// In the plot package the three fields always take text. In the other package they take
		// text only in external mode. When some flag is set they become display-only through
		// TYPE_NULL and no focus, but clicks still reach warningListener.
		if(packageName.matches("com.zenmevan.abhimonlabplotnfit"))
		{
			firstInput.setInputType(android.text.InputType.TYPE_CLASS_TEXT);
			firstInput.setFocusable(true);
		
			inputFieldTwo.setInputType(android.text.InputType.TYPE_CLASS_TEXT);
			inputFieldTwo.setFocusable(true);

			inputFieldThree.setInputType(android.text.InputType.TYPE_CLASS_TEXT);
			inputFieldThree.setFocusable(true);
		}


		else if(packageName.matches("com.zenmevan.two_d_drag_drop_testing"))
		{
		
			if (externalMode ==1 && flagA ==0 && flagB ==0 && flagC ==0 && modeFour == 0 && modeFive == 0 && modeSix == 0 && modeSeven ==0)
			{
				firstInput.setInputType(android.text.InputType.TYPE_CLASS_TEXT);
				firstInput.setFocusable(true);
			
				inputFieldTwo.setInputType(android.text.InputType.TYPE_CLASS_TEXT);
				inputFieldTwo.setFocusable(true);

				inputFieldThree.setInputType(android.text.InputType.TYPE_CLASS_TEXT);
				inputFieldThree.setFocusable(true);
			}
			else if(externalMode ==0 && (flagA ==1||flagB ==1||flagC ==1 || modeFour == 1 || modeFive == 1 || modeSix == 1 || modeSeven ==1))
			{
			
				firstInput.setInputType(android.text.InputType.TYPE_NULL);
				firstInput.setFocusable(false);

				inputFieldTwo.setInputType(android.text.InputType.TYPE_NULL);
				inputFieldTwo.setFocusable(false);

				inputFieldThree.setInputType(android.text.InputType.TYPE_NULL);
				inputFieldThree.setFocusable(false);
			}

		}


	

		firstInput.setOnClickListener(warningListener);
		inputFieldTwo.setOnClickListener(warningListener);
		inputFieldThree.setOnClickListener(warningListener);


	

		backgroundPanel = (LinearLayout) findViewById(R.id.ilfdfi2);

		if(packageName.matches("com.zenmevan.two_d_drag_drop_testing")
				||packageName.matches("com.zenmevan.abhimonlabplotnfit"))
		{
			blankLineFlag = getResources().getIdentifier(this.drawableName, "drawable", getPackageName()); 
			backgroundPanel.setBackgroundResource(blankLineFlag); 
		
		}
		backgroundPanel.setVisibility(View.GONE);



	
		TableLayout tab2 = (TableLayout) findViewById(R.id.elaaown7);


	
		headerText = (TextView) findViewById(R.id.elccown7);
		headerText.setTypeface(Typeface.create("SANS", Typeface.ITALIC));
		headerText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
		headerText.setVisibility(View.VISIBLE);

	
		equationText = (TextView) findViewById(R.id.eleeown7);
		equationText.setTypeface(Typeface.create("SANS", Typeface.BOLD));
		equationText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

	
		if(packageName.matches("com.zenmevan.two_d_drag_drop_testing"))
		{
			equationText.setVisibility(View.GONE);
		}
		else if(packageName.matches("com.zenmevan.abhimonlabplotnfit"))
		{
			equationText.setVisibility(View.VISIBLE);
		}

	
		collapseLabel = (TextView) findViewById(R.id.elggown7);
		collapseLabel.setTypeface(Typeface.create("SANS", Typeface.BOLD));
		collapseLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

		collapseLabel.setVisibility(View.GONE);


	
		pathLabel = (TextView) findViewById(R.id.eliiown7);
		pathLabel.setTypeface(Typeface.create("SANS", Typeface.ITALIC));
		pathLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);
	
		String tempShortText = Environment.getExternalStorageDirectory().getAbsolutePath()+this.getString(R.string.deo_79_xxxx);
		pathLabel.setText(this.getString(R.string.deo_17_xxxx));

		pathLabel.setVisibility(View.GONE);



	
		// The equation label and the collapse label swap places, with the path label shown only
		// while the collapse label is visible.
		equationText.setOnClickListener(new TextView.OnClickListener(){

			public void onClick(View v) {

			//Hide keyboard;
				InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

				equationText.setVisibility(View.GONE);
			
				pathLabel.setVisibility(View.VISIBLE);

				collapseLabel.setVisibility(View.VISIBLE);
			
				
			}});

		collapseLabel.setOnClickListener(new TextView.OnClickListener(){

			public void onClick(View v) {

			//Hide keyboard;
				InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

				collapseLabel.setVisibility(View.GONE);
			
				pathLabel.setVisibility(View.GONE);

				equationText.setVisibility(View.VISIBLE);
			
			}});



		submitButton = (Button) findViewById(R.id.qwsqpua3q);
		submitButton.setTypeface(null, Typeface.BOLD);
		submitButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);




	
		fileNameField = (EditText) findViewById(R.id.elkkown7);
		fileNameField.setTypeface(Typeface.create("DEFAULT", Typeface.NORMAL));
		fileNameField.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);

	
		if(packageName.matches("com.zenmevan.two_d_drag_drop_testing"))
		{
			fileNameField.setTextColor(getResources().getColor(R.color.colour_gray_4a));
		}
		else if(packageName.matches("com.zenmevan.abhimonlabplotnfit"))
		{
			fileNameField.setTextColor(Color.BLACK);
		}

	
		fileNameField.setBackgroundResource(R.drawable.rect_edittext_white);


	
		actionButton2 = (Button) findViewById(R.id.elllown7);
		actionButton2.setOnClickListener(actionListener);
		actionButton2.setTypeface(null, Typeface.BOLD);
		actionButton2.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);


	
		hintText=(TextView)findViewById(R.id.qwsqpua5q);
		hintText.setTypeface(Typeface.create("SANS", Typeface.ITALIC));
		hintText.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);
		hintText.setVisibility(View.GONE);

	
		defaultText = this.getString(R.string.deo_19_en_xxxx);


	
		axisText=(TextView)findViewById(R.id.qwsqp9s9);
		axisText.setTypeface(Typeface.create("SANS", Typeface.BOLD));
		axisText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

		axisText.setVisibility(View.GONE);


	
		collapseLinkText=(TextView)findViewById(R.id.qwsqp9s10);
		collapseLinkText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

		collapseLinkText.setVisibility(View.GONE);



	
		hiddenInfoScroll=(HorizontalScrollView)findViewById(R.id.qwsqp9s11);
		hiddenInfoScroll.setVisibility(View.GONE);


	
		contentView=(TextView)findViewById(R.id.xsdq7r);
		contentView.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);
		contentView.setVisibility(View.GONE);


	
		// Same show/hide pair for the content view and its horizontal scroll.
		axisText.setOnClickListener(new TextView.OnClickListener(){

			public void onClick(View v) {

			//Hide keyboard;
				InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

				axisText.setVisibility(View.GONE);

				collapseLinkText.setVisibility(View.VISIBLE);

				hiddenInfoScroll.setVisibility(View.VISIBLE);

				contentView.setVisibility(View.VISIBLE);

			
			}});

		collapseLinkText.setOnClickListener(new TextView.OnClickListener(){

			public void onClick(View v) {

			//Hide keyboard;
				InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

				axisText.setVisibility(View.VISIBLE);

				collapseLinkText.setVisibility(View.GONE);

				hiddenInfoScroll.setVisibility(View.GONE);

				contentView.setVisibility(View.GONE);

			
			}});



	

	
		footerText=(TextView)findViewById(R.id.qwsqp9s12);
		footerText.setTypeface(Typeface.create("SANS", Typeface.BOLD));
		footerText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

		footerText.setVisibility(View.VISIBLE);


	
		hideInfoText=(TextView)findViewById(R.id.qwsqp9s13);
		hideInfoText.setTypeface(Typeface.create("SANS", Typeface.BOLD));
		hideInfoText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

		hideInfoText.setVisibility(View.GONE);


		infoScroll= (HorizontalScrollView)findViewById(R.id.lq2hhhhxz9);
		infoScroll.setVisibility(View.GONE);




	
		detailText=(TextView)findViewById(R.id.froideo);
		detailText.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);

		detailText.setVisibility(View.GONE);


		// Same show/hide pair for the detail text and its horizontal scroll.
		footerText.setOnClickListener(new TextView.OnClickListener(){

			public void onClick(View v) {

			//Hide keyboard;
				InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

				footerText.setVisibility(View.GONE);

			
				hideInfoText.setVisibility(View.VISIBLE);

				infoScroll.setVisibility(View.VISIBLE);

				detailText.setVisibility(View.VISIBLE);



			}});

		hideInfoText.setOnClickListener(new TextView.OnClickListener(){

			public void onClick(View v) {

			//Hide keyboard;
				InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

				footerText.setVisibility(View.VISIBLE);

			
				hideInfoText.setVisibility(View.GONE);

				infoScroll.setVisibility(View.GONE);

				detailText.setVisibility(View.GONE);



			}});



	

		contentLayout = (LinearLayout) findViewById(R.id.hgty2r);
	
		formLayout=(LinearLayout)findViewById(R.id.lq29s4ccxxz8);


	
		betaText=(TextView)findViewById(R.id.hgty3r);
		betaText.setTypeface(Typeface.create("SANS", Typeface.ITALIC));
		betaText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

	
		gammaScroll=(HorizontalScrollView)findViewById(R.id.hgty4r);

	
		RadioGroup rg=(RadioGroup)findViewById(R.id.hgty7r);

		choiceButton0= (RadioButton) findViewById(R.id.hgty6r);
	
		choiceButton1 = (RadioButton) findViewById(R.id.pgty1r);
		choiceButton2 = (RadioButton) findViewById(R.id.pgty2r);
		choiceButton3 = (RadioButton) findViewById(R.id.pgty3r);
		choiceButton4 = (RadioButton) findViewById(R.id.pgty4r);
		choiceButton5 = (RadioButton) findViewById(R.id.pgty5r);
		choiceButton6 = (RadioButton) findViewById(R.id.pgty6r);
		choiceButton7 = (RadioButton) findViewById(R.id.pgty7r);
		choiceButton8 = (RadioButton) findViewById(R.id.pgty8r);
		choiceButton9 = (RadioButton) findViewById(R.id.pgty9r);


		choiceButton0.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);
	
		choiceButton1.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);
		choiceButton2.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);
		choiceButton3.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);
		choiceButton4.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);
		choiceButton5.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);
		choiceButton6.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);
		choiceButton7.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);
		choiceButton8.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);
		choiceButton9.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);

		groupLabelB=(TextView)findViewById(R.id.pgtyzr);
		groupLabelB.setTypeface(Typeface.create("SANS", Typeface.ITALIC));
		groupLabelB.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

	
		groupScrollB=(HorizontalScrollView)findViewById(R.id.pgtyz1r);

	
		RadioGroup rgB=(RadioGroup)findViewById(R.id.pgtyz2r);

		columnOneRadioC= (RadioButton) findViewById(R.id.pgtyz3r);
	
		columnOneRadioD= (RadioButton) findViewById(R.id.asdq9r);
		columnTwoRadioB = (RadioButton) findViewById(R.id.asdq8r);
		columnThreeRadioB = (RadioButton) findViewById(R.id.asdq7r);
		columnFourRadioB = (RadioButton) findViewById(R.id.asdq6r);
		columnFiveRadioB = (RadioButton) findViewById(R.id.asdq5r);
		columnSixRadioB = (RadioButton) findViewById(R.id.asdq4r);
		columnSevenRadioB = (RadioButton) findViewById(R.id.asdq3r);
		columnEightRadioB = (RadioButton) findViewById(R.id.asdq2r);
		columnNineRadioB = (RadioButton) findViewById(R.id.asdq1r);

		columnOneRadioC.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);
	
		columnOneRadioD.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);
		columnTwoRadioB.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);
		columnThreeRadioB.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);
		columnFourRadioB.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);
		columnFiveRadioB.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);
		columnSixRadioB.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);
		columnSevenRadioB.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);
		columnEightRadioB.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);
		columnNineRadioB.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);

	
		if(packageName.matches("com.zenmevan.two_d_drag_drop_testing")
				||packageName.matches("com.zenmevan.abhimonlabplotnfit"))
		{
			blankLineFlag = getResources().getIdentifier(this.drawableName, "drawable", getPackageName()); 
			gammaScroll.setBackgroundResource(blankLineFlag); 

			groupScrollB.setBackgroundResource(blankLineFlag); 

		
		}

		titleLabel =(TextView) findViewById(R.id.xsdq1r);
		titleLabel.setTypeface(Typeface.create("SANS", Typeface.ITALIC));
		titleLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

		titleLabel.setVisibility(View.VISIBLE);
	

		// The title depends on which single mode flag is 1 while externalMode is 0. In external
		// mode the title is hidden. Combinations with more than one flag set keep the title
		// visible with the layout's text.
		if(packageName.matches("com.zenmevan.two_d_drag_drop_testing"))
		{

			if (externalMode ==1 && flagA ==0 && flagB ==0 && flagC ==0 && modeFour == 0 && modeFive == 0 && modeSix == 0 && modeSeven ==0)
			{
				titleLabel.setVisibility(View.GONE);
			}
		
			else if(externalMode ==0 && flagA ==1 && flagB ==0 && flagC ==0 && modeFour == 0 && modeFive == 0 && modeSix == 0 && modeSeven ==0)
			{
				titleLabel.setVisibility(View.VISIBLE);
				titleLabel.setText(this.getString(R.string.deo_41a_xxxx));
			}
		
			else if(externalMode ==0 && flagA ==0 && flagB ==1 && flagC ==0 && modeFour == 0 && modeFive == 0 && modeSix == 0 && modeSeven ==0)
			{
				titleLabel.setVisibility(View.VISIBLE);
				titleLabel.setText(this.getString(R.string.deo_42_xxxx));
			}
			else if(externalMode ==0 && flagA ==0 && flagB ==0 && flagC ==1 && modeFour == 0 && modeFive == 0 && modeSix == 0 && modeSeven ==0)
			{
				titleLabel.setText(this.getString(R.string.deo_41b_xxxx));
				titleLabel.setVisibility(View.VISIBLE);
			}

		
			else if(externalMode ==0 && flagA ==0 && flagB ==0 && flagC ==0 && modeFour == 1 && modeFive == 0 && modeSix == 0 && modeSeven ==0)
			{
				titleLabel.setText(this.getString(R.string.deo_44_xxxx));
				titleLabel.setVisibility(View.VISIBLE);
			}

		
			else if(externalMode ==0 && flagA ==0 && flagB ==0 && flagC ==0 && modeFour == 0 && modeFive == 1 && modeSix == 0 && modeSeven ==0)
			{
				titleLabel.setText(this.getString(R.string.deo_45_xxxx));
				titleLabel.setVisibility(View.VISIBLE);
			}
		
			else if(externalMode ==0 && flagA ==0 && flagB ==0 && flagC ==0 && modeFour == 0 && modeFive == 0 && modeSix == 1 && modeSeven ==0)
			{
				titleLabel.setText(this.getString(R.string.deo_46_xxxx));
				titleLabel.setVisibility(View.VISIBLE);
			}
		
			else if(externalMode ==0 && flagA ==0 && flagB ==0 && flagC ==0 && modeFour == 0 && modeFive == 0 && modeSix == 0 && modeSeven ==1)
			{
				titleLabel.setText(this.getString(R.string.deo_41b_xxxx));
				titleLabel.setVisibility(View.VISIBLE);
			}


		}

	
		else if(packageName.matches("com.zenmevan.abhimonlabplotnfit"))
		{

			if (externalMode ==1 && flagA ==0 && flagB ==0 && flagC ==0 && modeFour == 0 && modeFive == 0 && modeSix == 0 && modeSeven ==0)
			{
				titleLabel.setVisibility(View.GONE);
			}
		
			else if(externalMode ==0 && flagA ==1 && flagB ==0 && flagC ==0 && modeFour == 0 && modeFive == 0 && modeSix == 0 && modeSeven ==0)
			{
				titleLabel.setVisibility(View.VISIBLE);
			
				// With flagA set, the title text also depends on plain (0) or date (1) mode.
				switch(activeMode)
				{
					case 0:
						titleLabel.setText(this.getString(R.string.deo_41_xxxx));
						break;
					case 1:
					
				titleLabel.setText(this.getString(R.string.deo_41aa_xxxx));
						break;
				}

			}
		
			else if(externalMode ==0 && flagA ==0 && flagB ==1 && flagC ==0 && modeFour == 0 && modeFive == 0 && modeSix == 0 && modeSeven ==0)
			{
				titleLabel.setVisibility(View.VISIBLE);

				switch(activeMode)
				{
					case 0:
						titleLabel.setText(this.getString(R.string.deo_42_xxxx));
						break;
					case 1:
						titleLabel.setText(this.getString(R.string.deo_41b_xxxx));
						break;
				}
			}
			else if(externalMode ==0 && flagA ==0 && flagB ==0 && flagC ==1 && modeFour == 0 && modeFive == 0 && modeSix == 0 && modeSeven ==0)
			{
				titleLabel.setText(this.getString(R.string.deo_41b_xxxx));
				titleLabel.setVisibility(View.VISIBLE);
			}

		
			else if(externalMode ==0 && flagA ==0 && flagB ==0 && flagC ==0 && modeFour == 1 && modeFive == 0 && modeSix == 0 && modeSeven ==0)
			{
				titleLabel.setText(this.getString(R.string.deo_44_xxxx));
				titleLabel.setVisibility(View.VISIBLE);
			}

		
			else if(externalMode ==0 && flagA ==0 && flagB ==0 && flagC ==0 && modeFour == 0 && modeFive == 1 && modeSix == 0 && modeSeven ==0)
			{
				titleLabel.setText(this.getString(R.string.deo_45_xxxx));
				titleLabel.setVisibility(View.VISIBLE);
			}
		
			else if(externalMode ==0 && flagA ==0 && flagB ==0 && flagC ==0 && modeFour == 0 && modeFive == 0 && modeSix == 1 && modeSeven ==0)
			{
				titleLabel.setText(this.getString(R.string.deo_46_xxxx));
				titleLabel.setVisibility(View.VISIBLE);
			}
		
			else if(externalMode ==0 && flagA ==0 && flagB ==0 && flagC ==0 && modeFour == 0 && modeFive == 0 && modeSix == 0 && modeSeven ==1)
			{
				titleLabel.setText(this.getString(R.string.deo_41b_xxxx));
				titleLabel.setVisibility(View.VISIBLE);
			}

		}


		optionsLayout = (LinearLayout) findViewById(R.id.lq29s4ccxxz9);
	
		resetButton = (Button) findViewById(R.id.xsdq2r);
		resetButton.setTypeface(null, Typeface.BOLD);
		resetButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);




		noticeText=(TextView)findViewById(R.id.xsdq3r);
		noticeText.setTypeface(Typeface.create("SANS", Typeface.NORMAL));
		noticeText.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);

	
		actionButton3 = (Button) findViewById(R.id.qwsqp9s16);
		actionButton3.setVisibility(View.GONE);
		actionButton3.setOnClickListener(resetListener);
		actionButton3.setTypeface(null, Typeface.NORMAL);
		actionButton3.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);



		contentLayout.setVisibility(View.GONE);

	
		choiceButton0.setVisibility(View.GONE);
		choiceButton1.setVisibility(View.GONE);
		choiceButton2.setVisibility(View.GONE);
		choiceButton3.setVisibility(View.GONE);
		choiceButton4.setVisibility(View.GONE);
		choiceButton5.setVisibility(View.GONE);
		choiceButton6.setVisibility(View.GONE);
		choiceButton7.setVisibility(View.GONE);
		choiceButton8.setVisibility(View.GONE);
		choiceButton9.setVisibility(View.GONE);

		columnOneRadioC.setVisibility(View.GONE);
	
		columnOneRadioD.setVisibility(View.GONE);
		columnTwoRadioB.setVisibility(View.GONE);
		columnThreeRadioB.setVisibility(View.GONE);
		columnFourRadioB.setVisibility(View.GONE);
		columnFiveRadioB.setVisibility(View.GONE);
		columnSixRadioB.setVisibility(View.GONE);
		columnSevenRadioB.setVisibility(View.GONE);
		columnEightRadioB.setVisibility(View.GONE);
		columnNineRadioB.setVisibility(View.GONE);

		noticeText.setVisibility(View.GONE);


		resetButton.setOnClickListener(resetClickListener);

	

	
		// Rows are indexed from 1, so these six-slot arrays hold rows 1..5. On restart they are
		// replaced by the saved arrays.
		choiceIndices=new int[6];
	
		intArrayTwo= new int[6];


	
		extraButton = (Button) findViewById(R.id.qwsqp8dd);
		extraButton.setOnClickListener(nextClickListener);
		extraButton.setVisibility(View.VISIBLE);
		extraButton.setTypeface(null, Typeface.BOLD);
		extraButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);


	
		actionButton =(Button) findViewById(R.id.qwsqp9s14); 
		actionButton.setOnClickListener(launchListener);
		actionButton.setVisibility(View.GONE);
		actionButton.setTypeface(null, Typeface.BOLD);
		actionButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);


		actionButton22 =(Button) findViewById(R.id.qwsqp9s15); 
		actionButton22.setOnClickListener(loadListener);
		actionButton22.setVisibility(View.GONE);
		actionButton22.setTypeface(null, Typeface.NORMAL);
		actionButton22.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

	
		// Positions: 0 resets the form, 1 and 2 change the layout. With the other package name, 1
		// and 2 jump back to 0 and show a warning. The callback does nothing until flagF2 is 1. A
		// setSelection call made inside this callback fires it again with the new position while
		// flagF2 is still 1, so setSelection(0) also runs resetForm.
		modeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
		{
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
			{
			
				if(flagF2 ==1)
				{

					switch(position)
					{

					case 0:

						resetForm();
					
						extraButton.setVisibility(View.VISIBLE);

						scrollToSectionHeader();
						break;

					case 1:

						if(packageName.matches("com.zenmevan.abhimonlabplotnfit"))
						{
							switch(activeMode)
							{
							case 0:


								applyModeVisibility();
								scrollToSectionHeader();
								break;

							// Date mode refuses position 1. It moves back to 0 when inputEnabled
							// is 1, otherwise to 2 when countL is 1, and shows the error toast in
							// every case.
							case 1:
							
								if(inputEnabled ==1)
								{
									countK = 0;
								
									modeSpinner.setSelection(0);

								}
								else if (countL ==1)
								{
									countK = 0;
								
									modeSpinner.setSelection(2);

								}

								errorToast.setText(getString(R.string.t_deo_17_xxxx));
								errorToast.show();

								break;

							}

						}

						else if(packageName.matches("com.zenmevan.two_d_drag_drop_testing"))
						{

							modeSpinner.setSelection(0);

							warningToast.setText(getString(R.string.t_ma_7_xxxx));
							warningToast.show();

						}
						break;

					case 2:


						if(packageName.matches("com.zenmevan.abhimonlabplotnfit"))
						{
							switch(activeMode)
							{
							case 0:


								resetUi();
								break;

							case 1:


								resetUi();
								break;

							}

							scrollToSectionHeader();
						}

						else if(packageName.matches("com.zenmevan.two_d_drag_drop_testing"))
						{
							modeSpinner.setSelection(0);
							warningToast.setText(getString(R.string.t_ma_7_xxxx));
							warningToast.show();


						}
						break;

					}
				}
			}
					public void onNothingSelected(AdapterView<?> arg0) {}
			});


		extraPanel = (LinearLayout) findViewById(R.id.ll7s42jjw32a);
		// Panel sizes and offsets are fixed in dp and converted to pixels once, for example 30 dp
		// at density 2.0 is 60 px.
		sizeSmallPx = dpToPx(250.0f, this);
		sizeLargePx = dpToPx(300.0f, this);
		offsetXPx = dpToPx(0.0f, this);
		offsetYPx = dpToPx(30.0f, this);
		offsetX2Px = dpToPx(0.0f, this);
		offsetY2Px = dpToPx(30.0f, this);

		if(packageName.matches("com.zenmevan.two_d_drag_drop_testing"))
		{
			extraPanel.setVisibility(View.GONE);
			loadExtraPanel();
		}
		else if(packageName.matches("com.zenmevan.abhimonlabplotnfit"))
		{
			extraPanel.setVisibility(View.GONE);
		}


		showFaqButton=(Button)findViewById(R.id.ppz14vc1kka);
		showFaqButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);
		showFaqButton.setTypeface(null, Typeface.BOLD);
		showFaqButton.setVisibility(View.VISIBLE);

		hideFaqButton=(Button)findViewById(R.id.ppz14vc2kka);
		hideFaqButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);
		hideFaqButton.setTypeface(null, Typeface.NORMAL);
		hideFaqButton.setVisibility(View.GONE);


		faqLayout= (LinearLayout) findViewById(R.id.ppz14vc3kka);

		LinearLayout.LayoutParams parmsRoot1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		// Margins of 5 dp on the sides and 10 dp above and below.
		parmsRoot1.setMargins(dpToPx(5.0f, GRTe7u.this), dpToPx(10.0f, GRTe7u.this), dpToPx(5.0f, GRTe7u.this), dpToPx(10.0f, GRTe7u.this));

		faqLayout.setLayoutParams(parmsRoot1);

		faqLayout.setVisibility(View.GONE);

	
		faqText=(TextView)findViewById(R.id.ppz14vc4kka);
		faqText.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);
	
		faqText.setTextColor(Color.BLACK);
		if(packageName.matches("com.zenmevan.abhimonlabplotnfit"))
		{
			faqText.setText(Html.fromHtml(getResources().getString(R.string.ma_ap_lpnf_FAQ_DEO_57_xxxx)));
		}
		else if(packageName.matches("com.zenmevan.two_d_drag_drop_testing"))
		{
			faqText.setText(Html.fromHtml(getResources().getString(R.string.ma_ap_2ddp_FAQ_DEO_57_xxxx)));
		}
	
		showFaqButton.setOnClickListener(new Button.OnClickListener(){

			public void onClick(View v) {

				showFaqButton.setVisibility(View.GONE);
		
				hideFaqButton.setVisibility(View.VISIBLE);

				faqLayout.setVisibility(View.VISIBLE);

				infoToast.setText(getString(R.string.t_ma_ap_58_xxxx));
				infoToast.show();
			}});

		hideFaqButton.setOnClickListener(new Button.OnClickListener(){

			public void onClick(View v) {

				hideFaqButton.setVisibility(View.GONE);
		
				showFaqButton.setVisibility(View.VISIBLE);

				faqLayout.setVisibility(View.GONE);

			}});

		clearButton =(Button) findViewById(R.id.qwsqpua4q);
		clearButton.setVisibility(View.VISIBLE);
		clearButton.setTypeface(null, Typeface.NORMAL);
		clearButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
		// Leaving asks for confirmation first. The positive button starts GRRe7u, and the negative
		// one keeps the user on this screen.
		clearButton.setOnClickListener(new Button.OnClickListener(){

			public void onClick(View v) {

				// ask before leaving, the current data would be lost
				String message = getString(R.string.datalossalert_2_xxxx);
				AlertDialog dialog = new AlertDialog.Builder(GRTe7u.this).setMessage(message)
						.setPositiveButton(getString(R.string.pu_ma_4_xxxx), new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface di, int which) {
								Intent intent = new Intent(GRTe7u.this, GRRe7u.class);
								startActivity(intent);
							}
						})
						.setNegativeButton(getString(R.string.pu_ma_5_xxxx), new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface di, int which) {
								infoToast.setText(getString(R.string.contwork_xxxx));
								infoToast.show();
							}
						}).create();

				// The dialog buttons only exist once the dialog is shown, so they are styled in
				// the show listener.
				dialog.setOnShowListener(new DialogInterface.OnShowListener() {
					@Override
					public void onShow(DialogInterface di) {
						AlertDialog shownDialog = (AlertDialog) di;
						Button positiveButton = shownDialog.getButton(AlertDialog.BUTTON_POSITIVE);
						positiveButton.setTypeface(Typeface.create("SANS", Typeface.BOLD));
						positiveButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);
						Button negativeButton = shownDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
						negativeButton.setTypeface(Typeface.create("SANS", Typeface.BOLD));
						negativeButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);
					}
				});

				dialog.show();

				// The message view is looked up after show() because the dialog's views are
				// created only then.
				TextView messageView = (TextView) dialog.findViewById(android.R.id.message);
				messageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);
				messageView.setTypeface(Typeface.create("SANS", Typeface.NORMAL));
			}});


	
		labelView=(TextView)findViewById(R.id.copyright);
		labelView.setTypeface(Typeface.create("SANS", Typeface.NORMAL));
		labelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeCaption);

		// LinkMovementMethod is needed for the links in the HTML text to respond to taps.
		labelView.setMovementMethod(LinkMovementMethod.getInstance());
		labelView.setLinkTextColor(getResources().getColor(R.color.colour_gray_5));
	
		if(packageName.matches("com.zenmevan.two_d_drag_drop_testing"))
		{
			labelView.setText(Html.fromHtml(getResources().getString(R.string.copyright_2ddp_xxxx)));
		}
		else if(packageName.matches("com.zenmevan.abhimonlabplotnfit"))
		{
			labelView.setText(Html.fromHtml(getResources().getString(R.string.copyright_lpnf_xxxx)));
		}

	
		// bottomPanel ends up hidden in every branch. The only difference is that one package also
		// calls onRowLimitReached when currentRow has reached maxRows.
		if(currentRow>= maxRows)
		{
		
			if(packageName.matches("com.zenmevan.two_d_drag_drop_testing"))
			{
				bottomPanel.setVisibility(View.GONE);
				onRowLimitReached();
			}
			else if(packageName.matches("com.zenmevan.abhimonlabplotnfit"))
			{
				bottomPanel.setVisibility(View.GONE);
			}
		}
		else if (currentRow < maxRows)
		{
			bottomPanel.setVisibility(View.GONE);
		}


	
		if (savedInstanceState == null)
		{

			firstHeader = this.getString(R.string.gc_134_xxxx);

		
			if(activeMode == 0)
				firstHeader2 = this.getString(R.string.deo_10_xxxx);
			else if(activeMode == 1)
				firstHeader2 = this.getString(R.string.deo_11a_xxxx);

			noteC = this.getString(R.string.deo_12_xxxx);

		
			applyHeaderTexts();

			switch(activeMode)
			{

			case 0:


			
				// flagF2 is still 0 on a fresh start, so the layout is chosen from the intent
				// flags alone. Flag combinations not listed leave the screen as built above.
				if(flagF2 ==0)
				{
					if((externalMode ==1 && flagA ==0 && flagB ==0 &&flagC ==0 && modeFour == 0 && modeFive == 0 && modeSix == 0 && modeSeven ==0)
							||(externalMode ==0 && flagA ==1 && flagB ==0 &&flagC ==0 && modeFour == 0 && modeFive == 0 && modeSix == 0 && modeSeven ==0))
					{


						resetForm();


					}

					else if(externalMode ==0 && flagA ==0 && flagB ==1 &&flagC ==0 && modeFour == 0 && modeFive == 0 && modeSix == 0 && modeSeven ==0)
					{

						applyModeVisibility();

					}

					else if(externalMode ==0 && flagA ==0 && flagB ==0 &&flagC ==1 && modeFour == 0 && modeFive == 0 && modeSix == 0 && modeSeven ==0)
					{


						resetForm();

					}

					else if(externalMode ==0 && flagA ==0 && flagB ==0 &&flagC ==0  && modeFour == 1 && modeFive == 0 && modeSix == 0 && modeSeven ==0)
					{

						resetUi();

					}

					else if((externalMode ==0 && flagA ==0 && flagB ==0 &&flagC ==0  && modeFour == 0 && modeFive == 1 && modeSix == 0 && modeSeven ==0)
							||(externalMode ==0 && flagA ==0 && flagB ==0 &&flagC ==0  && modeFour == 0 && modeFive == 0 && modeSix == 1 && modeSeven ==0))
					{

						applyModeVisibility();

					}

					else if(externalMode ==0 && flagA ==0 && flagB ==0 &&flagC ==0  && modeFour == 0 && modeFive == 0 && modeSix == 0 && modeSeven ==1)
					{

						resetForm();

					}


				}
				break;

			case 1:


			
				if(flagF2 ==0)
				{


					if(externalMode ==1 && flagA ==0 && flagB ==0 &&flagC ==0 && modeFour == 0 && modeFive == 0 && modeSix == 0 && modeSeven ==0)
					{

						resetForm();

					}

					else if((externalMode ==0 && flagA ==1 && flagB ==0 &&flagC ==0 && modeFour == 0 && modeFive == 0 && modeSix == 0 && modeSeven ==0)
							||(externalMode ==0 && flagA ==0 && flagB ==1 &&flagC ==0 && modeFour == 0 && modeFive == 0 && modeSix == 0 && modeSeven ==0))
					{

						resetUi();

					}

				}
				break;

			}


		
			// Fresh start: every first-group flag defaults to 1 and every second-group flag to 0.
			firstGroupFlagA=1;
			firstGroupFlagB=1;
			firstGroupFlagC=1;
			firstGroupFlagD=1;
			firstGroupFlagE=1;
			alphaIndex=1;
			betaIndex=1;
			firstGroupFlagH=1;
			deltaIndex=1;
			epsilonIndex=1;
			fieldIndex=0;
			groupBChecked2=0;
			groupBChecked3=0;
			groupBChecked4=0;
			groupBChecked5=0;
			groupBChecked6=0;
			groupBChecked7=0;
			groupBChecked8=0;
			groupBChecked9=0;
			groupBChecked10=0;

			scrollToSectionHeader();


		}

		else
		{

		
			// Restart path. Every key read below has to match the key the value was saved under,
			// or getInt returns 0 and getString returns null.
			refreshSeries();

		
			restoreLayoutState();


			count1= savedInstanceState.getInt("SAVED_onpxsc4");
			externalMode= savedInstanceState.getInt("SAVED_owplflda");
			flagA= savedInstanceState.getInt("SAVED_deplflex2");
			flagB= savedInstanceState.getInt("SAVED_deplflex1");
			flagC= savedInstanceState.getInt("SAVED_deplflex3");
			modeFour= savedInstanceState.getInt("SAVED_lqcvrkayz114");
			modeFive= savedInstanceState.getInt("SAVED_lqcvrkayz115");
			modeSix= savedInstanceState.getInt("SAVED_lqcvrkayz116");
			modeSeven= savedInstanceState.getInt("SAVED_lq29s4ccxxz1");
			countJ = savedInstanceState.getInt("SAVED_tlifd");
			countK = savedInstanceState.getInt("SAVED_tlifd33");
			countL = savedInstanceState.getInt("SAVED_tlifd66");
			inputEnabled = savedInstanceState.getInt("SAVED_oeflda");
			hasRowsFlag = savedInstanceState.getInt("SAVED_zdo6rrtt1");
			countO = savedInstanceState.getInt("SAVED_zdo6rrtt2");
			flagF2=savedInstanceState.getInt("SAVED_skshg6as6");

			// Only one branch restores: inputEnabled wins over countK, and countK wins over
			// countL. directoryPath and the file name field are restored only in the countK and
			// countL branches.
			if(inputEnabled ==1)
			{
				resetForm();
			}
			else if(countK ==1)
			{

				applyModeVisibility();
				directoryPath=savedInstanceState.getString("SAVED_nkxc144mk5a");
				defaultText = savedInstanceState.getString("SAVED_uop5as");
				fileNameField.setText(defaultText);

			}

			else if(countL==1)
			{


				resetUi();
				directoryPath=savedInstanceState.getString("SAVED_nkxc144mk5a");
				defaultText = savedInstanceState.getString("SAVED_uop5as");
				fileNameField.setText(defaultText);

			}
			checkboxState=savedInstanceState.getInt("SAVED_skshg6as5");
			// The table's visibility follows the saved checkbox state only when input is enabled.
			// A checkboxState other than 0 or 1 leaves the table as it is.
			if(inputEnabled == 1)
			{
				switch(checkboxState)
				{

				case 0:
					dataTable.setVisibility(View.GONE);
					break;

				case 1:

					dataTable.setVisibility(View.VISIBLE);
					break;
				}
			}
			columnsShown= savedInstanceState.getInt("SAVED_uop3as");
			cghrValue=savedInstanceState.getInt("SAVED_cghr4jj");
			parseFailed=savedInstanceState.getInt("SAVED_kbc231wlod7");
			stateD2=savedInstanceState.getInt("SAVED_skshg6as4");
			flagB2=savedInstanceState.getInt("SAVED_skshg6as2");
			fileChosen= savedInstanceState.getInt("SAVED_skshg6as3");
			fileValid= savedInstanceState.getInt("SAVED_lq29s4ccxxz11");

		
			checkFlag=savedInstanceState.getInt("SAVED_crta3yz");
			// Keep the saved checkFlag aside. checkFlag itself may change before the delayed
			// restore reads it back.
			flagN3=checkFlag;
			rowCount=savedInstanceState.getInt("SAVED_cbhr5jj");
			choiceIndices=savedInstanceState.getIntArray("SAVED_cghr1jj");
			intArrayTwo=savedInstanceState.getIntArray("SAVED_cghr2jj");


			if(columnsShown ==1)
			{
			
				if(countL == 1 && columnsShown==1)
				{
					firstGroupFlagA=savedInstanceState.getInt("SAVED_crta4yz");
					firstGroupFlagB=savedInstanceState.getInt("SAVED_crta5yz");
					firstGroupFlagC=savedInstanceState.getInt("SAVED_crta6yz");
					firstGroupFlagD=savedInstanceState.getInt("SAVED_crta9yz");
					firstGroupFlagE=savedInstanceState.getInt("SAVED_crta7yz");
					alphaIndex=savedInstanceState.getInt("SAVED_crta8yz");
					betaIndex=savedInstanceState.getInt("SAVED_crta10yz");
					firstGroupFlagH=savedInstanceState.getInt("SAVED_crta11yz");
					deltaIndex=savedInstanceState.getInt("SAVED_crta12yz");
					epsilonIndex=savedInstanceState.getInt("SAVED_crta0yz");
					fieldIndex=savedInstanceState.getInt("SAVED_crta02yz");
					groupBChecked2=savedInstanceState.getInt("SAVED_crta03yz");
					groupBChecked3=savedInstanceState.getInt("SAVED_crta04yz");
					groupBChecked4=savedInstanceState.getInt("SAVED_crta05yz");
					groupBChecked5=savedInstanceState.getInt("SAVED_crta06yz");
					groupBChecked6=savedInstanceState.getInt("SAVED_crta07yz");
					groupBChecked7=savedInstanceState.getInt("SAVED_crta08yz");
					groupBChecked8=savedInstanceState.getInt("SAVED_crta09yz");
					groupBChecked9=savedInstanceState.getInt("SAVED_crta010yz");
					groupBChecked10=savedInstanceState.getInt("SAVED_cghr03uu");


					// The group values are copied into this second set of fields so they can be
					// written back in the 300 ms task, whatever changes the first set in between.
					rowIndex=firstGroupFlagA;
					sampleIndex=firstGroupFlagB;
					nameIndex=firstGroupFlagC;
					packageIndex=firstGroupFlagD;
					formulaIndex=firstGroupFlagE;
					resultIndex=alphaIndex;
					savedSlot3=betaIndex;
					savedSlot9=firstGroupFlagH;
					savedSlot10=deltaIndex;
					savedSlot12=epsilonIndex;
					modeIndex=fieldIndex;
					colorOffset=groupBChecked2;
					gridOffset=groupBChecked3;
					savedSlot13=groupBChecked4;
					savedSlot14=groupBChecked5;
					savedSlot15=groupBChecked6;
					alphaCount= groupBChecked7;
					betaCount = groupBChecked8;
					gammaCount = groupBChecked9;
					deltaCount = groupBChecked10;

				
				}

				// Both tasks go to the main looper, so the 200 ms file read always runs before the
				// 300 ms restore of radio selections and scroll positions. The restore relies on
				// the reloaded content being in place first.
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {

				
						readFileInput();

					}
				}, 200);   

				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {

						// The restore is skipped when stateZ is 1 and attemptCount is 0. Choices
						// are checked again only when stateZ is 0 and attemptCount is 1.
						if(countL == 1 && columnsShown==1 && !((stateZ==1)&&(attemptCount==0)))
						{
							if((stateZ==0) && (attemptCount==1))
							{

								restoreRadioSelection();

								// checkFlag is taken from flagN3, the value read from saved state,
								// so it is the same value the user had before the restart.
								checkFlag = flagN3;


								if(checkFlag==1)
								{
									actionButton3.setVisibility(View.VISIBLE);



								for(int i=1;i<=rowCount;i++)
								{



								}

							for(int p=1;p<=rowCount;p++)
								{



								}

							checkedCount = 0;

								// re-check the saved choices of every row
								for(int rowNo=1; rowNo<=rowCount; rowNo++)
								{

								
									if(choiceIndices[rowNo]==1)
									{
										choiceButton0.setChecked(true);
								

									}
									else if(choiceIndices[rowNo]==2)
									{
										choiceButton1.setChecked(true);
								
									}

									else if(choiceIndices[rowNo]==3)
									{
										choiceButton2.setChecked(true);
									
									}
									else if(choiceIndices[rowNo]==4)
									{
										choiceButton3.setChecked(true);
								
									}
									else if(choiceIndices[rowNo]==5)
									{
										choiceButton4.setChecked(true);
								
									}
									else if(choiceIndices[rowNo]==6)
									{
										choiceButton5.setChecked(true);
								
									}
									else if(choiceIndices[rowNo]==7)
									{
										choiceButton6.setChecked(true);
								
									}
									else if(choiceIndices[rowNo]==8)
									{
										choiceButton7.setChecked(true);
								
									}
									else if(choiceIndices[rowNo]==9)
									{
										choiceButton8.setChecked(true);
								
									}
									else if(choiceIndices[rowNo]==10)
									{
										choiceButton9.setChecked(true);
								

									}

									if(intArrayTwo[rowNo]==1)
									{
										columnOneRadioC.setChecked(true);
								
									}
									else if(intArrayTwo[rowNo]==2)
									{
										columnOneRadioD.setChecked(true);
								
									}
									else if(intArrayTwo[rowNo]==3)
									{
										columnTwoRadioB.setChecked(true);
								
									}
									else if(intArrayTwo[rowNo]==4)
									{
										columnThreeRadioB.setChecked(true);
								
									}
									else if(intArrayTwo[rowNo]==5)
									{
										columnFourRadioB.setChecked(true);
								
									}
									else if(intArrayTwo[rowNo]==6)
									{
										columnFiveRadioB.setChecked(true);
								
									}
									else if(intArrayTwo[rowNo]==7)
									{
										columnSixRadioB.setChecked(true);
								
									}
									else if(intArrayTwo[rowNo]==8)
									{
										columnSevenRadioB.setChecked(true);
								
									}
									else if(intArrayTwo[rowNo]==9)
									{
										columnEightRadioB.setChecked(true);
								
									}
									else if(intArrayTwo[rowNo]==10)
									{
										columnNineRadioB.setChecked(true);
								


									}
									checkAnswers();
									actionButton3.setVisibility(View.VISIBLE);

								}
							}

						else if(checkFlag==0)
								{
							actionButton3.setVisibility(View.GONE);



							}


						}




					}
					
					// Put back the group values saved before the delayed steps, then re-apply them
					// to the radio buttons.
					firstGroupFlagA=rowIndex;
					firstGroupFlagB=sampleIndex;
					firstGroupFlagC=nameIndex;
					firstGroupFlagD=packageIndex;
					firstGroupFlagE=formulaIndex;
					alphaIndex=resultIndex;
					betaIndex=savedSlot3;
					firstGroupFlagH=savedSlot9;
					deltaIndex=savedSlot10;
					epsilonIndex=savedSlot12;
					fieldIndex=modeIndex;
					groupBChecked2=colorOffset;
					groupBChecked3=gridOffset;
					groupBChecked4=savedSlot13;
					groupBChecked5=savedSlot14;
					groupBChecked6=savedSlot15;
					groupBChecked7= alphaCount;
					groupBChecked8 = betaCount;
					groupBChecked9 = gammaCount;
					groupBChecked10 = deltaCount;

											restoreRadioSelection();

				
						// bring the checked radio button into view
						Handler handler= new Handler();
						// One scroll request is posted for each second-group flag that is 1. They
						// wait 100 ms so the restored selection is laid out first. The first two
						// checks are exclusive and the rest are not, so several may be queued;
						// they run in the order posted, and the last one decides where the view
						// ends up.
						if(fieldIndex==1)
						{
							handler.postDelayed(new Runnable() {
								@Override
								public void run() {

									View view = getCurrentFocus();
									if (view != null) {
										view.clearFocus();
									}

									columnOneRadioC.getParent().requestChildFocus(columnOneRadioC,columnOneRadioC);

								}
							}, 100);   
						}



						else if(groupBChecked2==1)
						{
							handler.postDelayed(new Runnable() {
								@Override
								public void run() {

									View view = getCurrentFocus();
									if (view != null) {
										view.clearFocus();
									}

									columnOneRadioD.getParent().requestChildFocus(columnOneRadioD,columnOneRadioD);

								}
							}, 100);   
						}





						if(groupBChecked3==1)
						{
							handler.postDelayed(new Runnable() {
								@Override
								public void run() {

									View view = getCurrentFocus();
									if (view != null) {
										view.clearFocus();
									}

									columnTwoRadioB.getParent().requestChildFocus(columnTwoRadioB,columnTwoRadioB);

								}
							}, 100);   
						}



						if(groupBChecked4==1)
						{
							handler.postDelayed(new Runnable() {
								@Override
								public void run() {

									View view = getCurrentFocus();
									if (view != null) {
										view.clearFocus();
									}

									columnThreeRadioB.getParent().requestChildFocus(columnThreeRadioB,columnThreeRadioB);

								}
							}, 100);   
						}



						if(groupBChecked5==1)
						{
							handler.postDelayed(new Runnable() {
								@Override
								public void run() {

									View view = getCurrentFocus();
									if (view != null) {
										view.clearFocus();
									}

									columnFourRadioB.getParent().requestChildFocus(columnFourRadioB,columnFourRadioB);

								}
							}, 100);   
						}




						if(groupBChecked6==1)
						{
							handler.postDelayed(new Runnable() {
								@Override
								public void run() {

									View view = getCurrentFocus();
									if (view != null) {
										view.clearFocus();
									}

									columnFiveRadioB.getParent().requestChildFocus(columnFiveRadioB,columnFiveRadioB);

								}
							}, 100);   
						}



						if(groupBChecked7==1)
						{
							handler.postDelayed(new Runnable() {
								@Override
								public void run() {

									View view = getCurrentFocus();
									if (view != null) {
										view.clearFocus();
									}

									columnSixRadioB.getParent().requestChildFocus(columnSixRadioB,columnSixRadioB);

								}
							}, 100);   
						}




						if(groupBChecked8==1)
						{
							handler.postDelayed(new Runnable() {
								@Override
								public void run() {

									View view = getCurrentFocus();
									if (view != null) {
										view.clearFocus();
									}

									columnSevenRadioB.getParent().requestChildFocus(columnSevenRadioB,columnSevenRadioB);

								}
							}, 100);   
						}





						if(groupBChecked9==1)
						{
							handler.postDelayed(new Runnable() {
								@Override
								public void run() {

									View view = getCurrentFocus();
									if (view != null) {
										view.clearFocus();
									}

									columnEightRadioB.getParent().requestChildFocus(columnEightRadioB,columnEightRadioB);

								}
							}, 100);   
						}


						if(groupBChecked10==1)
						{
							handler.postDelayed(new Runnable() {
								@Override
								public void run() {

									View view = getCurrentFocus();
									if (view != null) {
										view.clearFocus();
									}

									columnNineRadioB.getParent().requestChildFocus(columnNineRadioB,columnNineRadioB);

								}
							}, 100);   
						}



					}
				}, 300);   

			}
		}

		// The three text fields are filled 100 ms later, after the other delayed restores have
		// been posted. A key that was never saved yields null, and setText(null) shows an empty
		// field.
		if (savedInstanceState != null)
		{
			final String tempTempText = savedInstanceState.getString("grstca");
			final String tempText2 = savedInstanceState.getString("ystla");
			final String tempText3 = savedInstanceState.getString("xstla");


			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {

					firstInput.setText(tempTempText);
					inputFieldTwo.setText(tempText2);
					inputFieldThree.setText(tempText3);


					firstHeader = tempTempText;
					firstHeader2 = tempText2;
					noteC = tempText3;

			
					saveValues();

					// The active separators follow the restored texts only when some mode flag is
					// 1, or when externalMode is 1 and countO is 1. Otherwise they keep the values
					// set elsewhere.
					if(flagA==1 ||flagB==1 ||flagC==1 || modeFour == 1 || modeFive == 1 || modeSix == 1 || modeSeven ==1)
					{


						activeSep1=firstHeader;
						spaceText=firstHeader2;
						activeSep3=noteC;
					}

					else if(externalMode==1 && countO == 1)
					{


						activeSep1=firstHeader;
						spaceText=firstHeader2;
						activeSep3=noteC;
					}

				}
			}, 100);   

		}


		Settings.System.getInt(getContentResolver(), "accelerometer_rotation", 0);

	}
	}
