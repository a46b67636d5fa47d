package com.zenmevan.abhimonlabplotnfit;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.TypedValue;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import c.a.a.b_2;
import c.a.a.c_2;
import java.text.DecimalFormat;

public class PlotViewActivity extends Activity {
	int touchLocked=0; //0 = back navigation allowed.
	
	
	@Override
	public void onBackPressed() {
		// While touchLocked is nonzero, a back press does nothing at all.
		if(touchLocked == 0) {
			String datalossAlert = getString(R.string.datalossalert_3_xxxx);
			AlertDialog.Builder adb_yes_no_xxxx = new AlertDialog.Builder(this).setMessage(datalossAlert).setPositiveButton(getString(R.string.pu_ma_4_xxxx), new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// The activity is left only after the user confirms the data-loss prompt.
					PlotViewActivity.super.onBackPressed();
				}
				});	 
				adb_yes_no_xxxx.setNegativeButton(getString(R.string.pu_ma_5_xxxx), new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
				infoToast.setText(getString(R.string.contwork_xxxx));
				infoToast.show();
			}});
			AlertDialog ad = adb_yes_no_xxxx.create();
			// The buttons can be fetched only once the dialog is shown, so their font and size are
			// set in the show listener.
			ad.setOnShowListener(new DialogInterface.OnShowListener() {
				@Override
				public void onShow(DialogInterface dialog) {
			Button ButtonYes = ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE);
			ButtonYes.setTypeface(Typeface.create("SANS", Typeface.BOLD));
			ButtonYes.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			Button ButtonNo = ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_NEGATIVE);
			ButtonNo.setTypeface(Typeface.create("SANS", Typeface.BOLD));
			ButtonNo.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
				}});
			ad.show();
			// This is looked up after show(), since the dialog builds its message view when first
			// shown.
			TextView textView_xxxx = (TextView) ad.findViewById(android.R.id.message);
			textView_xxxx.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			textView_xxxx.setTypeface(Typeface.create("SANS", Typeface.NORMAL));
		}
	}
	
	int autoFitFlag=0;
	int autoFitFlag2=0;
	
	int addFlag=0;
	int hitFlagE=0;
	int coefAFixed=0;
	int coefBFixed=0;
	int coefDFixed=0;
	int coefEFixed=1;
	int coefFFixed=0;
	int coefGFixed=0;
	int coefHFixed=0;
	int coefIFixed=0;
	int coefJFixed=1;

	ScrollView scrollView;
	LinearLayout rootLayout; 
	LinearLayout secondLayout;
	String textRi; //Expression in X entered by the user.
	EditText spacerField;
	EditText fitExpressionInput; //Expression in X and Y entered by the user.
	EditText equationField; //Displays working expression for X
	EditText equationField2; //Displays working expression for Y
	int emptyXInputFlag=0; //1 = expression in X empty.
	int lockA=0; //1 = expression in X invalid.
	int emptyInputFlag=0; //1 = expression in X and Y empty.
	int pendingFlagA=0; //1 = expression in X and Y invalid.
	
	char decimalSeparator;
	int countD;
	int countE;
	int countF;
	int countG;
	int countH; //Number of displayed decimal digits.
	
	String S2, S5; //Current expressions for X and Y.
	String inputText; //Expression as typed, before the decimal separator is replaced.
	String expressionText;
	String stringValue;
	
	int plotType; //Number of shown data sets (1 to 5).
	int axisMode; //0 = expression in X and Y, 1 = expression in Y only.
	
	String formula1, formula2, barLabel, formula4, formula5;
	String label1, label2, label3, label4, label5;
	int count1, count2, count3, count4, count5;
	double[] xSet1, ySet1;
	double[] xSet2, ySet2;
	double[] xSet3, ySet3;
	double[] xSet4, ySet4;
	double[] buff2xSet5, buff2ySet5;
	double[] doubleValues;
	int[] pointCountSet;
	double[][] coefXSet;
	double[][] coefYSet;
	
	TextView resultView1, resultView2, resultView3, resultView4, resultView5;
	
	c_2 fitter;
	b_2 fitterResult;
	c_2 fitterX;
	b_2 fitterXResult;
	
	DecimalFormat valueFormat4;
	float textSize;
	Toast infoToast;
	Toast errorToast;
	
	double doubleValue;
	int intValue;
	float floatValue;
	float floatValue2;
	float floatValue3;
	int intValue2;
	int intValue3;
	
	int parseError=0; //1 = an evaluated value is NaN or infinite.
	int fitDoneFlag=0;
	
	int resultFlag6=0;
	int counter;
	
	//Applies the expression in X to the X values of every shown data set.
	void fitXSeries() {
		// This starts blank, so a failed read of the field is also reported as empty input.
		textRi = " ";
		lockA=0;
		emptyXInputFlag=0;
		parseError=0;
		// Results go to scratch buffers first. xSet1 to xSet4 and buff2xSet5 must hold at least
		// count1 to count5 entries.
		double[] buffX = new double[count1];
		double[] buffY = new double[count2];
		double[] buffX2 = new double[count3];
		double[] buffY2 = new double[count4];
		double[] buff2X2 = new double[count5];
		
		try{
		textRi = String.valueOf(spacerField.getText());
		inputText=textRi;
		
		if (String.valueOf(decimalSeparator).equals(",")) {
			//Converts the decimal separator to '.' so that the expression can be parsed.
			textRi = textRi.replace(",", ".");
		}
		}
		catch(NumberFormatException e){
		lockA=1;
		}

		// Blank or whitespace-only text counts as empty and gets its own message, not the
		// parse-error one.
		if (textRi == "" || textRi.matches("\\s*")) {
			emptyXInputFlag=1; 
		}
		
		// Set k is evaluated only when plotType is at least k, so sets 1 to plotType take part.
		if(plotType==1 || plotType==2 || plotType==3 || plotType==4 || plotType==5){
		try{
		fitterX = new c_2(textRi);
		fitterX.a("X");
		fitterXResult = fitterX.a();
		for (int i = 0; i < count1; i++) { 
			fitterXResult.a("X", xSet1[i]);
			buffX[i] = fitterXResult.a();
			// This stops at the first NaN or infinite value. Later buffer entries stay 0, but they
			// are never copied, because parseError blocks the write-back.
			if(Double.isNaN(buffX[i]) || Double.isInfinite(buffX[i])){parseError=1; break;}
		} //for
		} //try
		catch(Exception e){
		lockA=1;			
		}
		}

		if(plotType==2 || plotType==3 || plotType==4 || plotType==5){
		try{
		fitterX = new c_2(textRi);
		fitterX.a("X");
		fitterXResult = fitterX.a();
		for (int i = 0; i < count2; i++) { 
			fitterXResult.a("X", xSet2[i]);
			buffY[i] = fitterXResult.a();
			if(Double.isNaN(buffY[i]) || Double.isInfinite(buffY[i])){parseError=1; break;}
		} //for
		} //try
		catch(Exception e){
		lockA=1;			
		}
		}
		
		if(plotType==3 || plotType==4 || plotType==5){
		try{
		fitterX = new c_2(textRi);
		fitterX.a("X");
		fitterXResult = fitterX.a();
		for (int i = 0; i < count3; i++) { 
			fitterXResult.a("X", xSet3[i]);
			buffX2[i] = fitterXResult.a();
			if(Double.isNaN(buffX2[i]) || Double.isInfinite(buffX2[i])){parseError=1; break;}
		} //for
		} //try
		catch(Exception e){
		lockA=1;			
		}
		}
		
		if(plotType==4 || plotType==5){
		try{
		fitterX = new c_2(textRi);
		fitterX.a("X");
		fitterXResult = fitterX.a();
		for (int i = 0; i < count4; i++) { 
			fitterXResult.a("X", xSet4[i]);
			buffY2[i] = fitterXResult.a();
			if(Double.isNaN(buffY2[i]) || Double.isInfinite(buffY2[i])){parseError=1; break;}
		} //for
		} //try
		catch(Exception e){
		lockA=1;			
		}
		}
		
		if(plotType==5){
		try{
		fitterX = new c_2(textRi);
		fitterX.a("X");
		fitterXResult = fitterX.a();
		for (int i = 0; i < count5; i++) { 
			fitterXResult.a("X", buff2xSet5[i]);
			buff2X2[i] = fitterXResult.a();
			if(Double.isNaN(buff2X2[i]) || Double.isInfinite(buff2X2[i])){parseError=1; break;}
		} //for
		} //try
		catch(Exception e){
		lockA=1;			
		}
		}
		
		// Nothing is written back unless every shown set evaluated without error. One bad value in
		// any set leaves all X values and S2 unchanged.
		if(emptyXInputFlag==0 && lockA==0 && parseError==0)
		{
		coefAFixed=0;
		coefBFixed=0;
		addFlag=0;
		coefDFixed=0;
		coefEFixed=0;
		resultFlag6=1;
		
		String wrappedX = "("+ S2 + ")";
		// This uses inputText, not textRi, so the shown expression keeps the user's decimal
		// separator. Every X is replaced. Example: S2 "X^2" and input "X+1" give "(X^2)+1".
		S2 = inputText.replace("X", wrappedX); //Composes the new expression with the previous one.
		equationField.setText(S2);
	
		if(plotType==1||plotType==2||plotType==3||plotType==4||plotType==5)
		{
			for (int i = 0; i < count1; i++) {
				xSet1[i] = buffX[i];
			}
			resultView1.setVisibility(TextView.VISIBLE);	
			buildTable(formula1,label1,S2,S5,resultView1,count1,xSet1,ySet1,pointCountSet,coefXSet,coefYSet);
		}
		
		if(plotType==2||plotType==3||plotType==4||plotType==5){
		for (int i = 0; i < count2; i++) {
			xSet2[i] = buffY[i];
		}	
		resultView2.setVisibility(TextView.VISIBLE);	
		showSummaryWithLegend(formula2,label2,S2,S5,resultView2,count2,xSet2,ySet2);
		}
		
		if(plotType==3||plotType==4||plotType==5){
		for (int i = 0; i < count3; i++) {
			xSet3[i] = buffX2[i];
		}	
		resultView3.setVisibility(TextView.VISIBLE);	
		showSummaryWithLegend(barLabel,label3,S2,S5,resultView3,count3,xSet3,ySet3);
		}
		
		if(plotType==4||plotType==5){
		for (int i = 0; i < count4; i++) {
			xSet4[i] = buffY2[i];
		}	
		resultView4.setVisibility(TextView.VISIBLE);	
		showSummaryWithLegend(formula4,label4,S2,S5,resultView4,count4,xSet4,ySet4);
		}
		
		if(plotType==5){
		for (int i = 0; i < count5; i++) {
			buff2xSet5[i] = buff2X2[i];
		}	
		resultView5.setVisibility(TextView.VISIBLE);	
		showSummaryWithLegend(formula5,label5,S2,S5,resultView5,count5,buff2xSet5,buff2ySet5);
		}
		
		// This runs only after all arrays are overwritten, so bounds and series see the
		// transformed values.
		updateBounds();
		reloadSeries();
		scrollView.fullScroll(ScrollView.FOCUS_UP);
		}
		
		else{
		if(emptyXInputFlag==0 && (lockA==1 || parseError==1)){
		errorToast.setText(getString(R.string.t_gc_43_xxxx)); errorToast.show();
		Handler handler = new Handler();	handler.postDelayed(new Runnable() {     @Override     public void run() {
		} 	},200);
		}
		else if(emptyXInputFlag==1){
		errorToast.setText(getString(R.string.t_gc_44_xxxx)); errorToast.show();
		Handler handler = new Handler();	handler.postDelayed(new Runnable() {     @Override     public void run() {
		} 	},200);
		}
		}
		
	}
	
	void updateFormatter() { //Format for the view window.
	// countD or countE picks fixed or scientific notation. countF or countG picks optional or
	// always-printed digits. Any other combination keeps the previous valueFormat4.
	if(countD==1 && countE==0){
		// Example: countH 3 formats 1.23456 as "1.235" and 2 as "2.0". At least one fraction digit
		// always appears.
		if(countF==1 && countG==0){ valueFormat4 = new DecimalFormat("0.0"); valueFormat4.setMaximumFractionDigits(countH);
		}
		else if(countF==0 && countG==1){ StringBuilder sb4=new StringBuilder(); sb4.append("0.");
			// Example: countH 3 gives pattern "0.000", so 2 shows as "2.000".
			for(int j=1; j<=countH; j++){ sb4.append(0);  }; //0.00..
			valueFormat4=new DecimalFormat(sb4.toString()); 
		}
		else{}
	}
	else if(countD==0 && countE==1){
		if(countF==1 && countG==0){ StringBuilder sb2=new StringBuilder(); sb2.append("0.");
			for(int j=1; j<=countH; j++){ sb2.append("#"); }; sb2.append("E+0");  //0.###E+0
			valueFormat4=new DecimalFormat(sb2.toString());
		}
		else if(countF==0 && countG==1){ StringBuilder sb3=new StringBuilder(); sb3.append("0.");
			for(int j=1; j<=countH; j++){ sb3.append(0); }; sb3.append("E+0");  //0.000E+0
			valueFormat4=new DecimalFormat(sb3.toString());
		}
		else{}
	}
	else{}
	
	}	
	
	//Applies the expression in X and Y to the Y values of every shown data set.
	void fitAllSeries(){
		// This starts blank, so a failed read of the field is also reported as empty input.
		expressionText = " "; 
		pendingFlagA = 0; 
		emptyInputFlag = 0;
		parseError = 0;
		
		double[] buff1 = new double[count1];
		double[] buff2 = new double[count2];
		double[] buff3 = new double[count3];
		double[] buff4 = new double[count4];
		double[] buff5 = new double[count5];
		
		try{
		expressionText=String.valueOf(fitExpressionInput.getText());
		inputText=expressionText;
		if(String.valueOf(decimalSeparator).equals(",")){expressionText = expressionText.replace(",", ".");}
		}
		catch(NumberFormatException e){
		pendingFlagA=1;	//Input format invalid.
		}
		if(expressionText=="" || expressionText.matches("\\s*")){
		emptyInputFlag=1;
		}
		
		if(plotType==1 || plotType==2 || plotType==3 || plotType==4 || plotType==5){
			try{
			fitter = new c_2(expressionText);
			// The label sits on the if, so break innerloop leaves the whole axis-mode branch at
			// the first NaN or infinite value. The partly filled buffer is then dropped by the
			// check below.
			innerloop:
			if(axisMode==0){ //xy
			fitter.a("X","Y");
			fitterResult = fitter.a();
			for (int i = 0; i < count1; i++) {
				fitterResult.a("X", xSet1[i]);
				fitterResult.a("Y", ySet1[i]);
				buff1[i] = fitterResult.a();
				if(Double.isNaN(buff1[i]) || Double.isInfinite(buff1[i])){parseError=1; break innerloop;}
			} //for
			} //if x, y
			else if(axisMode==1){
			fitter.a("Y");
			fitterResult = fitter.a();
			for (int i = 0; i < count1; i++) {
				fitterResult.a("Y", ySet1[i]);
				buff1[i] = fitterResult.a();
				if(Double.isNaN(buff1[i]) || Double.isInfinite(buff1[i])){parseError=1; break innerloop;}
			} //for
			}
			else{}
			} //try
			catch(Exception e){
			pendingFlagA=1;
			} 
		}
		
		if(plotType==2 || plotType==3 || plotType==4 || plotType==5){
			try{
			fitter = new c_2(expressionText);
			innerloop:
			if(axisMode==0){ //xy
			fitter.a("X","Y");
			fitterResult = fitter.a();
			for (int i = 0; i < count2; i++) {
				fitterResult.a("X", xSet2[i]);
				fitterResult.a("Y", ySet2[i]);
				buff2[i] = fitterResult.a();
				if(Double.isNaN(buff2[i]) || Double.isInfinite(buff2[i])){parseError=1; break innerloop;}
			} //for
			} //if x, y
			else if(axisMode==1){
			fitter.a("Y");
			fitterResult = fitter.a();
			for (int i = 0; i < count2; i++) {
				fitterResult.a("Y", ySet2[i]);
				buff2[i] = fitterResult.a();
				if(Double.isNaN(buff2[i]) || Double.isInfinite(buff2[i])){parseError=1; break innerloop;}
			} //for
			}
			else{}
			} //try
			catch(Exception e){
			pendingFlagA=1;
			} 
		}
		
		if(plotType==3 || plotType==4 || plotType==5){
			try{
			fitter = new c_2(expressionText);
			innerloop:
			if(axisMode==0){ //xy
			fitter.a("X","Y");
			fitterResult = fitter.a();
			for (int i = 0; i < count3; i++) {
				fitterResult.a("X", xSet3[i]);
				fitterResult.a("Y", ySet3[i]);
				buff3[i] = fitterResult.a();
				if(Double.isNaN(buff3[i]) || Double.isInfinite(buff3[i])){parseError=1; break innerloop;}
			} //for
			} //if x, y
			else if(axisMode==1){
			fitter.a("Y");
			fitterResult = fitter.a();
			for (int i = 0; i < count3; i++) {
				fitterResult.a("Y", ySet3[i]);
				buff3[i] = fitterResult.a();
				if(Double.isNaN(buff3[i]) || Double.isInfinite(buff3[i])){parseError=1; break innerloop;}
			} //for
			}
			else{}
			} //try
			catch(Exception e){
			pendingFlagA=1;
			} 
		}
		
		if(plotType==4 || plotType==5){
			try{
			fitter = new c_2(expressionText);
			innerloop:
			if(axisMode==0){ //xy
			fitter.a("X","Y");
			fitterResult = fitter.a();
			for (int i = 0; i < count4; i++) {
				fitterResult.a("X", xSet4[i]);
				fitterResult.a("Y", ySet4[i]);
				buff4[i] = fitterResult.a();
				if(Double.isNaN(buff4[i]) || Double.isInfinite(buff4[i])){parseError=1; break innerloop;}
			} //for
			} //if x, y
			else if(axisMode==1){
			fitter.a("Y");
			fitterResult = fitter.a();
			for (int i = 0; i < count4; i++) {
				fitterResult.a("Y", ySet4[i]);
				buff4[i] = fitterResult.a();
				if(Double.isNaN(buff4[i]) || Double.isInfinite(buff4[i])){parseError=1; break innerloop;}
			} //for
			}
			else{}
			} //try
			catch(Exception e){
			pendingFlagA=1;
			} 
		}
		
		if(plotType==5){
			try{
			fitter = new c_2(expressionText);
			innerloop:
			if(axisMode==0){ //xy
			fitter.a("X","Y");
			fitterResult = fitter.a();
			for (int i = 0; i < count5; i++) {
				fitterResult.a("X", buff2xSet5[i]);
				fitterResult.a("Y", buff2ySet5[i]);
				buff5[i] = fitterResult.a();
				if(Double.isNaN(buff5[i]) || Double.isInfinite(buff5[i])){parseError=1; break innerloop;}
			} //for
			} //if x, y
			else if(axisMode==1){
			fitter.a("Y");
			fitterResult = fitter.a();
			for (int i = 0; i < count5; i++) {
				fitterResult.a("Y", buff2ySet5[i]);
				buff5[i] = fitterResult.a();
				if(Double.isNaN(buff5[i]) || Double.isInfinite(buff5[i])){parseError=1; break innerloop;}
			} //for
			}
			else{}
			} //try
			catch(Exception e){
			pendingFlagA=1;
			} 
		}
		
		// All shown sets are written back together, and only when every one evaluated without
		// error. Otherwise the Y values and S5 stay as they were.
		if(emptyInputFlag==0 && pendingFlagA==0 && parseError==0){
		coefFFixed=0;
		coefGFixed=0;
		coefHFixed=0;
		coefIFixed=0;
		coefJFixed=0;
		
		fitDoneFlag=1;
		String wrappedY = "("+ S5 + ")";
		String wrappedX = "("+ S2 + ")";
		S5 = inputText.replace("Y", wrappedY); //Composes the new expression with the previous ones.
		// Y is replaced first, so the X replacement also reaches any X inside the inserted
		// previous Y expression. Example: input "Y+X", S5 "X*Y", S2 "X+1" give "((X+1)*Y)+(X+1)".
		S5 = S5.replace("X", wrappedX);
		equationField2.setText(S5);
		
		if(plotType==1||plotType==2||plotType==3||plotType==4||plotType==5)
		{
			for (int i = 0; i < count1; i++) {
				ySet1[i] = buff1[i];
			}
			resultView1.setVisibility(TextView.VISIBLE);	
			buildTable(formula1,label1,S2,S5,resultView1,count1,xSet1,ySet1,pointCountSet,coefXSet,coefYSet);
		}
		if(plotType==2||plotType==3||plotType==4||plotType==5){
		for (int i = 0; i < count2; i++) {
			ySet2[i] = buff2[i];
		}	
		resultView2.setVisibility(TextView.VISIBLE);	
		showSummaryWithLegend(formula2,label2,S2,S5,resultView2,count2,xSet2,ySet2);
		}
		
		if(plotType==3||plotType==4||plotType==5){
		for (int i = 0; i < count3; i++) {
			ySet3[i] = buff3[i];
		}	
		resultView3.setVisibility(TextView.VISIBLE);	
		showSummaryWithLegend(barLabel,label3,S2,S5,resultView3,count3,xSet3,ySet3);
		}
		
		if(plotType==4||plotType==5){
		for (int i = 0; i < count4; i++) {
			ySet4[i] = buff4[i];
		}	
		resultView4.setVisibility(TextView.VISIBLE);	
		showSummaryWithLegend(formula4,label4,S2,S5,resultView4,count4,xSet4,ySet4);
		}
		
		if(plotType==5){
		for (int i = 0; i < count5; i++) {
			buff2ySet5[i] = buff5[i];
		}	
		resultView5.setVisibility(TextView.VISIBLE);	
		showSummaryWithLegend(formula5,label5,S2,S5,resultView5,count5,buff2xSet5,buff2ySet5);
		}
		
		// This runs only after all arrays are overwritten, so bounds and series see the
		// transformed values.
		updateBounds();
		reloadSeries();
		scrollView.fullScroll(ScrollView.FOCUS_UP);
		}
		else if(emptyInputFlag==0 && (pendingFlagA==1 || parseError==1)){ 
		// The message differs by axisMode, because mode 1 accepts only Y as a variable.
		if(axisMode==0){ errorToast.setText(getString(R.string.t_gc_41_xxxx)); errorToast.show(); }
		else if(axisMode==1){ errorToast.setText(getString(R.string.t_gc_41a_xxxx)); errorToast.show(); } 
		else{}
		}
		else if(emptyInputFlag==1){
		if(axisMode==0){ errorToast.setText(getString(R.string.t_gc_42_xxxx)); errorToast.show(); }
		else if(axisMode==1){ errorToast.setText(getString(R.string.t_gc_42a_xxxx)); errorToast.show(); } 
		else{}
		}
		else{}
	}
	
	double minY, maxY;
	double minValue2, maxValue2;
	DecimalFormat valueFormat;
	DecimalFormat altValueFormat;
	/**
	 * valueFormat follows the minY..maxY range and altValueFormat the minValue2..maxValue2 range.
	 * A NaN bound fails the comparison and keeps the fixed format.
	 */
	void updateDecimalFormats() { //Uses scientific notation for a range narrower than 0.0001.
		boolean xAxisNormal=true; 
		boolean xAxisSmall=false;
		boolean yAxisNormal=true; 
		boolean yAxisSmall=false;
		if(Math.abs(maxY-minY) < 0.0001){xAxisSmall=true; xAxisNormal=false;}
		if(xAxisNormal==true && xAxisSmall==false){
		// Example: 12.3456789 shows as "12.345679".
		valueFormat = new DecimalFormat("0.0");
		valueFormat.setMaximumFractionDigits(6);
		}
		else if(xAxisNormal==false && xAxisSmall==true){
		// Example: 0.0000123 shows as "1.230000E-05". At least six fraction digits are printed.
		valueFormat = new DecimalFormat("0.########E+00");
		valueFormat.setMinimumFractionDigits(6);
		}
		else{}
		
		if(Math.abs(maxValue2-minValue2) < 0.0001){yAxisSmall=true; yAxisNormal=false;}
		if(yAxisNormal==true && yAxisSmall==false){
		// Example: 12.3456789 shows as "12.345679".
		altValueFormat = new DecimalFormat("0.0");
		altValueFormat.setMaximumFractionDigits(6);
		}
		else if(yAxisNormal==false && yAxisSmall==true){
		// Example: 0.0000123 shows as "1.230000E-05". At least six fraction digits are printed.
		altValueFormat = new DecimalFormat("0.########E+00");
		altValueFormat.setMinimumFractionDigits(6);
		}
		else{}
	}
}
