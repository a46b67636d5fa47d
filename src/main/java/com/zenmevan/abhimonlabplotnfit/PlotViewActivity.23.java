package com.zenmevan.abhimonlabplotnfit;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;
import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * Holds up to five series, indexed from 1 to 5. plotType picks how many are active, and count1 to
 * count5 give how many entries of each array are used.
 */
public class PlotViewActivity extends Activity {
	
	String packageName, axisTitleY, axisTitleX, chartTitle, chartSubtitle,
		inputText, constantInput,lastMinText,lastMaxText,rangeStartText,endText;
	
	char decimalSeparator;
	
	float textSize, baseSize;
	
	SimpleDateFormat dateFormat;
	
	double[] yValues, xValues1, yValues2, xValues2, yValues3, xValues3, yValues4, xValues4, cornerYsSet5, copyOfSeries5;
	double[][] coefficientsA, coefficientsB;
	int plotType, changeFlag, countMg = 0, countZg = 0, endExponent = 0, decadeCount = 0;
	double minScale3 = 1.0;
	double maxScale3 = 1.0;
	double upperBound = 1.0;
	double minY, maxY, minValue2, maxValue2;
	double constantValue, lastValue;
	
	int[] pointCounts;
	
	double[] referenceLineValues;
	float[] scratchFloats;
	
	int decimalPlaces = 5, defaultPrecision = 10, coefAFixed = 0, coefBFixed = 0, addFlag = 0, coefDFixed = 0, coefEFixed = 1, parseError = 0, hasNegativeValues = 0, hasNegativeErrors = 0;
	
	int rangeSet = 0, tRangeMode = 0, resultFlag6 = 0, busyFlagC = 0, popupState = -1, touchLocked = 0;
	
	   Toast errorToast, errorToast2;
	   
	   HorizontalScrollView horizontalScroll;
	   ScrollView scrollView;
	   
	   EditText equationField, constantField;
	   
	   TextView resultView1, resultView2, resultView3, resultView4, resultView5;
	   LinearLayout rootLayout;
	   
	String label1,label2,label3,label4,label5,formula1,formula2,barLabel,formula4,formula5;
	int axisMode,flagJ,count1,count2,count3,count4,count5, plotCount;
	
	PlotView plotView;
   
   /**
    * Shows a draggable popup that applies or cancels a typed axis range. Both buttons clear
    * busyFlagC and touchLocked at once, while the orientation unlock and removal of the scroll
    * touch listeners wait 200 ms.
    */
   void showRangePopup()
   {
	   popupState = 0;
	   LayoutInflater layoutInflater = (LayoutInflater) getBaseContext()
			   .getSystemService(LAYOUT_INFLATER_SERVICE);
	   View popupView = layoutInflater.inflate(R.layout.bcnt73, null);
	   final PopupWindow popupWindow = new PopupWindow(popupView, LayoutParams.WRAP_CONTENT,
	                 LayoutParams.WRAP_CONTENT);
	   Button btnDismiss = (Button)popupView.findViewById(R.id.u5ggpyusr3);
	   btnDismiss.setTextSize(0, textSize);
	   Button btnDismiss2 = (Button)popupView.findViewById(R.id.u6ggpyusr3);
	   btnDismiss2.setTextSize(0, textSize);
	   btnDismiss.setOnClickListener(new Button.OnClickListener(){

	    @Override
	    public void onClick(View v) {
	    	
	    	// The rangeSet branch takes precedence, so the tRangeMode branch runs only when
	    	// rangeSet is not 1.
	    	if (rangeSet == 1) {
	    		try {	
	    			if (axisMode == 0) {
	    				// Double.parseDouble accepts only '.', so a comma decimal is swapped in
	    				// place before parsing.
	    				if (String.valueOf(decimalSeparator).equals(",")) {//comma (,) is the decimal separator
    						rangeStartText = rangeStartText.replace(",", ".");
    						endText = endText.replace(",", ".");
    					}
	    				minValue2 = Double.parseDouble(rangeStartText);
	    				maxValue2 = Double.parseDouble(endText);
	    			}
	    			else if (axisMode == 1) {
	    				// On a date parse failure the earlier bound stays in place and no toast is
	    				// shown.
	    				try {
	    					minValue2 = dateFormat.parse(rangeStartText).getTime();
	    				} catch (ParseException e) {}
	    				try {
	    					maxValue2 = dateFormat.parse(endText).getTime();
	    				} catch (ParseException e) {}
	    			}
	    	        } catch (NumberFormatException g) {
	    	        	errorToast.setText(getString(R.string.t_gc_28b_xxxx));
	    				errorToast.show();
	    	        }

	    	}
            else if (tRangeMode == 1) {
            	try {
            	if (String.valueOf(decimalSeparator).equals(",")) {//comma (,) is the decimal separator
					lastMinText = lastMinText.replace(",", ".");
					lastMaxText = lastMaxText.replace(",", ".");
				}
	    		minY = Double.parseDouble(lastMinText);
	    		maxY = Double.parseDouble(lastMaxText);
            	} catch (NumberFormatException g) {
	    	        	errorToast.setText(getString(R.string.t_gc_28b_xxxx));
	    	        	errorToast.show();
	    	        }
            }
            // Redraws even when parsing failed, using whatever bounds were last stored.
            plotView.invalidate();
	    	
	    	popupWindow.dismiss();
	    	
	    	Handler handler5 = new Handler();
			handler5.postDelayed(new Runnable(){
				@Override
				public void run() {
					setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
					scrollView.setOnTouchListener(null); 
					horizontalScroll.setOnTouchListener(null); 
				}
				
			}, 200); 
	    	busyFlagC = 0;
	    	touchLocked = 0;
	    	
	    }});
	   btnDismiss2.setOnClickListener(new Button.OnClickListener(){

		    @Override
		    public void onClick(View v) {

		    	popupWindow.dismiss();
		    	
		    	Handler handler5 = new Handler();
				handler5.postDelayed(new Runnable(){
					@Override
					public void run() {
						setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
						scrollView.setOnTouchListener(null); 
						horizontalScroll.setOnTouchListener(null); 
					}
					
				}, 200);
				
				busyFlagC = 0; 
				 touchLocked = 0;
		    	
		    }
	   });
	   
	   // lets the popup be dragged around the screen
	   popupView.setOnTouchListener(new View.OnTouchListener() {

		   int dx, dy;
		   int startX;
		   int startY;
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				   case MotionEvent.ACTION_DOWN:
				    startX = (int) event.getX();
				    startY = (int) event.getY();
				    break;
				   case MotionEvent.ACTION_MOVE:
					   // startX and startY are the touch offset inside the popup, so subtracting
					   // them from the raw screen position keeps that point under the finger.
					   dx = (int)event.getRawX()-startX;
					   dy = (int)event.getRawY()-startY;
					   // A width and height of -1 keep the popup's current size.
					   popupWindow.update(dx,dy,-1,-1,true);
				     break;
				   }
				return true;
			}
			});
	   // Shown 20 pixels above the bottom edge, horizontally centred.
	   popupWindow.showAtLocation(popupView, Gravity.BOTTOM,0,20);
   }

/**
 * Replaces every active series value with its base-10 logarithm, in place. Nothing changes unless
 * every value passes the check first, so a bad value never leaves series half transformed. Running
 * it twice compounds, giving log(log(...)) in both the data and the title.
 */
void applyLogTransform() {
	parseError = 0;
	changeFlag = 0;
		
		// plotType n activates series 1 through n, so each later block checks a shorter list of
		// plot types.
		if (plotType==1 || plotType ==2 || plotType==3 || plotType==4 || plotType==5) {
			try {
			for (int i=0;i<count1;i++) {
				
				// log10 gives NaN for negatives and -Infinity for zero, so any value of zero or
				// below is rejected.
				if (!Double.isNaN(Math.log10(xValues1[i])) && !Double.isInfinite(Math.log10(xValues1[i]))) { //all ok
				} else {
					parseError = 1;
				}
			}
			} catch (NumberFormatException g) {
				changeFlag = 1;
			}
		}
		
		if (plotType==2 || plotType ==3 || plotType==4 || plotType==5) {
			try {
			for (int i=0;i<count2;i++) {
			if (!Double.isNaN(Math.log10(xValues2[i])) && !Double.isInfinite(Math.log10(xValues2[i]))) { //all ok	
			} else {
				parseError = 1;
			}
			}
			} catch (NumberFormatException g) {
				changeFlag = 1;
			}
		}
		
		if (plotType==3 || plotType ==4 || plotType==5) {
			try {
			for (int i=0;i<count3;i++) {
			if (!Double.isNaN(Math.log10(xValues3[i])) && !Double.isInfinite(Math.log10(xValues3[i]))) { //all ok	
			} else {
				parseError = 1;
			}
			}
			} catch (NumberFormatException g) {
				changeFlag = 1;
			}
		}
		
		if (plotType==4 || plotType ==5) {
			try {
			for (int i=0;i<count4;i++) {
			if (!Double.isNaN(Math.log10(xValues4[i])) && !Double.isInfinite(Math.log10(xValues4[i]))) { //all ok	
			} else {
				parseError = 1;
			}
			}
			} catch (NumberFormatException g) {
				changeFlag = 1;
			}
		}
		
		if (plotType==5) {
			try {
			for (int i=0;i<count5;i++) {
			if (!Double.isNaN(Math.log10(copyOfSeries5[i])) && !Double.isInfinite(Math.log10(copyOfSeries5[i]))) { //all ok	
			} else {
				parseError = 1;
			}
			}
			} catch (NumberFormatException g) {
				changeFlag = 1;
			}
		}

		if (parseError==0 && changeFlag == 0) {
	        // These 0/1 flags record which transform was applied last. Log sets coefAFixed,
	        // reciprocal sets coefBFixed and adding a constant sets addFlag.
	        coefAFixed = 1;
	        coefBFixed = 0;
	        addFlag = 0;
	        coefDFixed = 0;
	        coefEFixed = 0;
	        resultFlag6 = 0;
			axisTitleY = "log("+axisTitleY+")";
			equationField.setText(axisTitleY);
			
			if (plotType==1 || plotType ==2 || plotType==3 || plotType==4 || plotType==5) {
				for (int s = 0; s < count1; s++) {
					// Example: 1000 becomes 3.
					xValues1[s] = Math.log10(xValues1[s]); 
				}
				resultView1.setVisibility(View.VISIBLE);
				buildTable(formula1, label1, axisTitleY, axisTitleX, resultView1, count1, xValues1, yValues, pointCounts, coefficientsA, coefficientsB);
			}
			
			if (plotType==2 || plotType ==3 || plotType==4 || plotType==5) {
				for (int s = 0; s < count2; s++) {
					xValues2[s] = Math.log10(xValues2[s]); 
				}
				resultView2.setVisibility(View.VISIBLE);
				showSummaryWithLegend(formula2, label2, axisTitleY, axisTitleX, resultView2, count2, xValues2, yValues2);
			}
			
			if (plotType==3 || plotType ==4 || plotType==5) {
				for (int s = 0; s < count3; s++) {
					xValues3[s] = Math.log10(xValues3[s]); 
				}
				resultView3.setVisibility(View.VISIBLE);
				showSummaryWithLegend(barLabel, label3, axisTitleY, axisTitleX, resultView3, count3, xValues3, yValues3);
			}
			
			if (plotType==4 || plotType ==5) {
				for (int s = 0; s < count4; s++) {
					xValues4[s] = Math.log10(xValues4[s]); 
				}
				resultView4.setVisibility(View.VISIBLE);
				showSummaryWithLegend(formula4, label4, axisTitleY, axisTitleX, resultView4, count4, xValues4, yValues4);
			}
			
			if (plotType==5) {
				for (int s = 0; s < count5; s++) {
					copyOfSeries5[s] = Math.log10(copyOfSeries5[s]);
				}
				resultView5.setVisibility(View.VISIBLE);
				
				
				showSummaryWithLegend(formula5, label5, axisTitleY, axisTitleX, resultView5, count5, copyOfSeries5, cornerYsSet5);
			}
				

	        // Bounds and series are refreshed only after all arrays hold their new values.
	        updateBounds();
	        reloadSeries();

	        scrollView.fullScroll(ScrollView.FOCUS_UP);
	        
		} else if (parseError == 1 || changeFlag == 1) {
			errorToast.setText(getString(R.string.t_gc_30_xxxx));
			errorToast.show(); 
			// The flags are cleared 200 ms after the toast rather than at once.
			Handler mHandler = new Handler();
			mHandler.postDelayed(new Runnable(){
			      @Override
			public void run() {
					parseError = 0;
					changeFlag = 0;
					}
			    }, 200); 
			
		} 
		
	}

/**
 * Picks decade bounds for a log axis from minY and maxY, and only runs when countMg is 1 and
 * packageName matches the pattern, where each dot matches any character. A minY or maxY of zero or
 * below leaves its old exponent untouched.
 */
void computeTickScale() {
	if (countMg == 1 && packageName.matches("com.zenmevan.abhimonlabplotnfit")) {
		//log scale choose
		int i;
		// For values of 1 or more the exponent is the digit count of the integer part minus one.
		// Example: 250 has 3 digits, so countZg is 2.
		if ((minY) >= 1) {
			i = (int)(minY);
			int j =0;
			while (i != 0) {
				if (i!=0) {
					i = i/10;
					j++;
				}
				
		    }
			countZg = j-1;
		} else if (minY > 0 && minY < 1) {
			i=0;
			double k= minY;
			while (k < 1) {
				k=10*k;
				i++;
			}
			countZg = -(i-1+1);
		}
		if ((maxY) >= 1) {
			i = (int)(maxY);
			int j =0;
			while (i != 0) {
				if (i!=0) {
					i = i/10;
					j++;
				}
				
		    }
			endExponent = j-1;
		} else if (maxY > 0 && maxY < 1) {
			i=0;
			double k= maxY;
			while (k < 2) {
				k=10*k;
				i++;
			}
			endExponent = -(i-1+1);
		}
		
		// Decades spanned, counting both ends. Example: minY 0.05 gives countZg -2 and maxY 250
		// gives endExponent 2, so decadeCount is 5, minScale3 is 0.01, maxScale3 is 100 and
		// upperBound is 1000.
		decadeCount = Math.abs(endExponent - countZg) + 1;
		if (decadeCount > 1) {
			minScale3 = Math.pow((double)10,countZg);
			maxScale3 = Math.pow((double)10,endExponent);
			upperBound = Math.pow((double)10, endExponent+1);
		} else if (decadeCount == 1) {
			minScale3 = Math.pow((double)10,countZg);
			maxScale3 = minScale3;
			upperBound = Math.pow((double)10, countZg+1);
		}
		
	}
}
	
/**
 * Replaces every active series value with its reciprocal, in place, under the same all-or-nothing
 * rule as the log transform.
 */
void applyReciprocalTransform() {
		parseError = 0;
		changeFlag = 0;
		
		if (plotType==1 || plotType ==2 || plotType==3 || plotType==4 || plotType==5) {
			try {
			for (int i=0;i<count1;i++) {
				// 1/0 is Infinity and a NaN input gives NaN, so zeros and NaNs are rejected.
				if (!Double.isNaN(1.0/xValues1[i]) && !Double.isInfinite(1.0/xValues1[i])) { //all ok	
				} else {
					parseError = 1;
				}
			}
			} catch (NumberFormatException g) {
				changeFlag = 1;
			}
		}
		
		if (plotType==2 || plotType ==3 || plotType==4 || plotType==5) {
			try {
			for (int i=0;i<count2;i++) {
				if (!Double.isNaN(1.0/xValues2[i]) && !Double.isInfinite(1.0/xValues2[i])) { //all ok				
				} else {
					parseError = 1;
				}
			}
			} catch (NumberFormatException g) {
				changeFlag = 1;
			}
		}
		
		if (plotType==3 || plotType ==4 || plotType==5) {
			try {
				for (int i=0;i<count3;i++) {
					if (!Double.isNaN(1.0/xValues3[i]) && !Double.isInfinite(1.0/xValues3[i])) { //all ok				
					} else {
						parseError = 1;
					}
				}
				} catch (NumberFormatException g) {
				changeFlag = 1;
				}
		}
		
        if (plotType==4 || plotType ==5) {
        	try {
        		for (int i=0;i<count4;i++) {
        			if (!Double.isNaN(1.0/xValues4[i]) && !Double.isInfinite(1.0/xValues4[i])) { //all ok				
        			} else {
        				parseError = 1;
        			}
        		}
        	} catch (NumberFormatException g) {
        		changeFlag = 1;
        	}
        }
        
        if (plotType==5) {
        	try {
        		for (int i=0;i<count5;i++) {
        			if (!Double.isNaN(1.0/copyOfSeries5[i]) && !Double.isInfinite(1.0/copyOfSeries5[i])) { //all ok				
        			} else {
        				parseError = 1;
        			}
        		}
        	} catch (NumberFormatException g) {
        		changeFlag = 1;
        	}
        }
		
		if (parseError==0 && changeFlag == 0) {
	        coefAFixed = 0;
	        coefBFixed = 1;
	        addFlag = 0;
	        coefDFixed = 0;
	        coefEFixed = 0;
	        resultFlag6 = 0;
			axisTitleY = "1/("+axisTitleY+")";
			equationField.setText(axisTitleY);
			
			if (plotType==1 || plotType ==2 || plotType==3 || plotType==4 || plotType==5) {
				for (int s = 0; s < count1; s++) {
					// Example: 4 becomes 0.25.
					xValues1[s] = 1.0/xValues1[s]; 
				}
				resultView1.setVisibility(View.VISIBLE);
				buildTable(formula1, label1, axisTitleY, axisTitleX, resultView1, count1, xValues1, yValues, pointCounts, coefficientsA, coefficientsB);
			}
			
			if (plotType==2 || plotType ==3 || plotType==4 || plotType==5) {
				for (int s = 0; s < count2; s++) {
					xValues2[s] = 1.0/xValues2[s]; 
				}
				resultView2.setVisibility(View.VISIBLE);
				showSummaryWithLegend(formula2, label2, axisTitleY, axisTitleX, resultView2, count2, xValues2, yValues2);
			}
			
			if (plotType==3 || plotType ==4 || plotType==5) {
				for (int s = 0; s < count3; s++) {
					xValues3[s] = 1.0/xValues3[s]; 
				}
				resultView3.setVisibility(View.VISIBLE);
				showSummaryWithLegend(barLabel, label3, axisTitleY, axisTitleX, resultView3, count3, xValues3, yValues3);
			}
			
			if (plotType==4 || plotType ==5) {
				for (int s = 0; s < count4; s++) {
					xValues4[s] = 1.0/xValues4[s]; 
				}
				resultView4.setVisibility(View.VISIBLE);
				showSummaryWithLegend(formula4, label4, axisTitleY, axisTitleX, resultView4, count4, xValues4, yValues4);
			}
			
			if (plotType==5) {
				for (int s = 0; s < count5; s++) {
					copyOfSeries5[s] = 1.0/copyOfSeries5[s];
				}
				resultView5.setVisibility(View.VISIBLE);
				
				showSummaryWithLegend(formula5, label5, axisTitleY, axisTitleX, resultView5, count5, copyOfSeries5, cornerYsSet5);
			}
				
	        updateBounds();
	        reloadSeries();

	        scrollView.fullScroll(ScrollView.FOCUS_UP);
	        
		} else if (parseError == 1 || changeFlag == 1) {
			errorToast2.setText(getString(R.string.t_gc_31_xxxx));
			errorToast2.show(); 
			Handler nHandler2 = new Handler();
			nHandler2.postDelayed(new Runnable(){
			      @Override
			public void run() {
					parseError = 0;
					changeFlag = 0;
					}
			    }, 200); 
			
		} 
		
	}

/**
 * Sets hasNegativeValues to 1 if any active series value is strictly below zero. Zero is not
 * flagged.
 */
void checkNegativeValues() {
	
	hasNegativeValues = 0;
	
	if (plotType==1 || plotType ==2 || plotType==3 || plotType==4 || plotType==5) {
		for (int i=0;i<count1;i++) {
			if (xValues1[i]<0) {
				hasNegativeValues = 1;
			}
		}
	}
	
	if (plotType==2 || plotType ==3 || plotType==4 || plotType==5) {
		for (int i=0;i<count2;i++) {
			if (xValues2[i]<0) {
				hasNegativeValues = 1;
			}
		}
	}
	
	if (plotType==3 || plotType ==4 || plotType==5) {
		for (int i=0;i<count3;i++) {
			if (xValues3[i]<0) {
				hasNegativeValues = 1;
			}
		}
	}
	
	if (plotType==4 || plotType ==5) {
		for (int i=0;i<count4;i++) {
			if (xValues4[i]<0) {
				hasNegativeValues = 1;
			}
		}
	}
	
	if (plotType==5) {
		for (int i=0;i<count5;i++) {
			if (copyOfSeries5[i]<0) {
				hasNegativeValues = 1;
			}
		}
	}
		
}
	
/**
 * Adds the constant typed in constantField to every active series value. Only a parse failure
 * blocks it.
 */
void applyAddConstant() {
	    changeFlag = 0;
	    
	    try {
		    		constantInput = String.valueOf(constantField.getText());
		    		// inputText keeps the text exactly as typed for the title, and only
		    		// constantInput is normalized. Example: with a comma separator, "2,5" parses
		    		// as 2.5 but the title gets "+2,5".
		    		inputText = constantInput;
		    		if (String.valueOf(decimalSeparator).equals(",")) {//comma (,) is the decimal separator
						constantInput = constantInput.replace(",", ".");
					}
	    			constantValue = Double.parseDouble(constantInput);
	    				} catch (NumberFormatException g) {
	    					changeFlag = 1;
	    				}
	    
	        if (changeFlag==0) {
	        coefAFixed = 0;
	        coefBFixed = 0;
	        addFlag = 1;
	        coefDFixed = 0;
	        coefEFixed = 0;
	        resultFlag6 = 0;
	        axisTitleY = axisTitleY+"+"+inputText;
    		equationField.setText(axisTitleY);
	        
    		if (plotType==1 || plotType ==2 || plotType==3 || plotType==4 || plotType==5) {
    			for (int s = 0; s < count1; s++) {
    				xValues1[s] = xValues1[s] + constantValue;
    			}
    			resultView1.setVisibility(View.VISIBLE);
    			buildTable(formula1, label1, axisTitleY, axisTitleX, resultView1, count1, xValues1, yValues, pointCounts, coefficientsA, coefficientsB);
    		}
    		
    		if (plotType==2 || plotType ==3 || plotType==4 || plotType==5) {
    			for (int s = 0; s < count2; s++) {
    				xValues2[s] = xValues2[s] + constantValue;
    			}
    			resultView2.setVisibility(View.VISIBLE);
    			showSummaryWithLegend(formula2, label2, axisTitleY, axisTitleX, resultView2, count2, xValues2, yValues2);
    		}
    		
    		if (plotType==3 || plotType ==4 || plotType==5) {
    			for (int s = 0; s < count3; s++) {
    				xValues3[s] = xValues3[s] + constantValue;
    			}
    			resultView3.setVisibility(View.VISIBLE);
    			showSummaryWithLegend(barLabel, label3, axisTitleY, axisTitleX, resultView3, count3, xValues3, yValues3);
    		}
    		
    		if (plotType==4 || plotType ==5) {
    			for (int s = 0; s < count4; s++) {
    				xValues4[s] = xValues4[s] + constantValue;
    			}
    			resultView4.setVisibility(View.VISIBLE);
    			showSummaryWithLegend(formula4, label4, axisTitleY, axisTitleX, resultView4, count4, xValues4, yValues4);
    		}
    		
    		if (plotType==5) {
    			for (int s = 0; s < count5; s++) {
    				copyOfSeries5[s] = copyOfSeries5[s] + constantValue;
    			}
    			resultView5.setVisibility(View.VISIBLE);
    			
    			
    			showSummaryWithLegend(formula5, label5, axisTitleY, axisTitleX, resultView5, count5, copyOfSeries5, cornerYsSet5);
    		}
    		    
    	        updateBounds();
    	        reloadSeries();

    	        scrollView.fullScroll(ScrollView.FOCUS_UP);
    	        
	        } else if (changeFlag == 1) {
				errorToast2.setText(getString(R.string.t_gc_32_xxxx));
				errorToast2.show();
				Handler nHandler2 = new Handler();
				nHandler2.postDelayed(new Runnable(){
				      @Override
				public void run() {
						changeFlag = 0;
						}
						  }, 200); 
				
			} 
		
	
}
	
/**
 * Same check as checkNegativeValues, but over the yValues arrays, setting hasNegativeErrors.
 */
void checkNegativeErrors() {
	
	hasNegativeErrors = 0;
	
	if (plotType==1 || plotType ==2 || plotType==3 || plotType==4 || plotType==5) {
		for (int i=0;i<count1;i++) {
			if (yValues[i]<0) {
				hasNegativeErrors = 1;
			}
		}
	}
	
	if (plotType==2 || plotType ==3 || plotType==4 || plotType==5) {
		for (int i=0;i<count2;i++) {
			if (yValues2[i]<0) {
				hasNegativeErrors = 1;
			}
		}
	}
	
	if (plotType==3 || plotType ==4 || plotType==5) {
		for (int i=0;i<count3;i++) {
			if (yValues3[i]<0) {
				hasNegativeErrors = 1;
			}
		}
	}
	
	if (plotType==4 || plotType ==5) {
		for (int i=0;i<count4;i++) {
			if (yValues4[i]<0) {
				hasNegativeErrors = 1;
			}
		}
	}
	
	if (plotType==5) {
		for (int i=0;i<count5;i++) {
			if (cornerYsSet5[i]<0) {
				hasNegativeErrors = 1;
			}
		}
	}
		
}

}
