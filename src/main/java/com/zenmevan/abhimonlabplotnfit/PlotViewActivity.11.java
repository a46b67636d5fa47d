package com.zenmevan.abhimonlabplotnfit;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.widget.Toast;
import java.text.DecimalFormat;
import java.text.NumberFormat;

public class PlotViewActivity extends Activity {

	 int decimalPlaces = 5;
	 double zeroThreshold = 1e-100;        // What to consider 0

	 int defaultPrecision = 10;
	 DecimalFormat valueFormat2 ;



	 int areaFlag1     = 0;

	 
	 int linearScaleFlag = 1;            // scale is linear or logscale
	 int gridColour;                        // Color of grid lines
	 int majorColor;
	 
	 
	

	 int alternateGrid = 0;              // Alternating grid
	 int areaFlag3     = 0;
   int gridMode;
   // Positions of the labelled grid lines
   float baseSize;
   int tickCount=0;
   int horizontalGridCount=0;
   char decimalSeparator;
   
   int count1, count2, count3, count4, 
   count5, alternateGridColor;
   double[] xValues1, yValues, xValues2,
     yValues2, xValues3, yValues3, xValues4,
     yValues4;
   
   double[] 
     defaultYValues, defaultXValues, defaultZValues,
     defaultWValues;
   
   double[] rawX1, rawX2, rawX3, rawX4, rawX5;
   double[] defaultVValues;
   double[] copyOfSeries5, cornerYsSet5;
   // Sorted copies of each series
   double[] bufferA,bufferB,bufferC,bufferD,bufferE,bufferF,
   bufferG,bufferH,bufferI,bufferJ;
   
   
   
    int plotType;

   Toast toast; 
   
   float[] scaledYCoordsD;
   
   float[] horizontalGridY;

   
   
  /**
   * decimalSeparator is only set when the locale's format is a DecimalFormat; otherwise it keeps
   * its previous value.
   */
  void detectDecimalSeparator() { // Check for the decimal separator used by your device
	    NumberFormat toana = NumberFormat.getInstance();
	    if (toana instanceof DecimalFormat) {
	  	decimalSeparator = ((DecimalFormat) toana)
	  		.getDecimalFormatSymbols().getDecimalSeparator();
	 }
  }
  /**
   * Tries the store app's market: URI first and falls back to the web page if no activity handles
   * it. toast must be created before this is called.
   */
  void rateApp(){
	  
	  Uri uri = Uri.parse("market://details?id=" + this.getPackageName());
	  Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
	  goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
			  Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
			  Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
	  try {
		  startActivity(goToMarket);
	  } catch (ActivityNotFoundException e) {
		  startActivity(new Intent(Intent.ACTION_VIEW,
				  Uri.parse("http://play.google.com/store/apps/details?id="
						  + this.getPackageName())));
	  }
	  
	  toast.setText(getString(R.string.ratenewtoast_xxxx));
      toast.show();
  }
  
  void drawVerticalGrid(Canvas plotCanvas, double startval, double endval,
			  double xValue, double maxYValue, double minYValue) {
		  
		  int stepcount = 0;
		  Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		  // Paint for drawing the minor grid
		  gridPaint.setAntiAlias(true);
		  gridPaint.setStyle(Paint.Style.STROKE);
		  gridPaint.setColor(gridColour);
		  // Draw very first line
		  plotCanvas.drawLine((float) startval, (float) minYValue, (float) startval,
			   (float) maxYValue, gridPaint);
		  // Walks leftward from startval toward endval in steps of xValue. xValue must be
		  // positive, or the loop never ends. The 0.25 slack lets a line that lands just short of
		  // endval through float rounding still be drawn.
		  while ((float) startval > (float) endval - 0.25f) {
		   startval = (float) startval - (float) xValue;
		   // x-value will be the grid spacing
		   if (startval < (float) endval - 0.25f) // To prevent left edge overshooting
			break;
		   stepcount = stepcount + 1;
		   // On linear scales, or when gridMode is 1, the colour cycles as follows: every 10th
		   // line uses majorColor, every other 5th line uses alternateGridColor, and the rest use
		   // gridColour.
		   if ((linearScaleFlag == 1) || (gridMode == 1)) {

			if ((stepcount % 5 == 0) && (stepcount % 10 != 0)) {
			 gridPaint.setColor(alternateGridColor); // A different color for alternated grid
			} else if (stepcount % 10 != 0) {
			 gridPaint.setColor(gridColour); // Just change the color if needed
			} else if (stepcount % 10 == 0) {
			 gridPaint.setColor(majorColor);
			}
			plotCanvas.drawLine((float) startval, (float) minYValue, (float) startval,
				(float) maxYValue, gridPaint);

		   } else if (areaFlag1 == 1) { // If grid is not log10 type
			gridPaint.setColor(gridColour); // Just change the color if needed
			plotCanvas.drawLine((float) startval, (float) minYValue, (float) startval,
				(float) maxYValue, gridPaint);
		   }

			// A label position is recorded even when no line was drawn for this step. tickCount is
			// incremented before the store, so index 0 is never written here. tickCount is not
			// reset, so scaledYCoordsD must have room for the labels of every call.
			if (areaFlag1 == 1 || areaFlag3 == 1 || alternateGrid == 1) {
				if (stepcount % 2 == 0) {
					tickCount++;
					// In between values form minor grid
					scaledYCoordsD[tickCount] = (float) startval;
				}
			} else {
				if (linearScaleFlag == 1) {
					if (stepcount % 10 == 0) {
					 tickCount = tickCount + 1;
					 scaledYCoordsD[tickCount] = (float) startval;
					}
				} else {
					 if (gridMode == 1) {
				    // On a log scale with gridMode 1, only every 20th step gets a label.
				    if (stepcount % 20 == 0) {
				     tickCount = tickCount + 1;
				     scaledYCoordsD[tickCount] = (float) startval;
				     // We just want to display grid numbers for major grid
				    }
				   }
				  }
			}

		  }

		 }
  
  void drawHorizontalGrid(Canvas plotCanvas, double xPos,
      	      double lowestXVal, double shiftval, double minXValue, double maxXValue){
    
     int stepcount = 0;
    
     Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
     // Paint for drawing the grid
     gridPaint.setAntiAlias(true);
     gridPaint.setStyle(Paint.Style.STROKE);
     gridPaint.setColor(gridColour); // Just change the color if needed
     
     plotCanvas.drawLine((float) minXValue, (float) xPos, (float) maxXValue,
    		 (float) xPos, gridPaint); // Draw very first line
     
     // Mirrors drawVerticalGrid but walks upward, adding shiftval until lowestXVal is passed.
     // shiftval must be positive or the loop never ends.
     while ((float) xPos < (float) lowestXVal + 0.25f) {
      xPos = (float) xPos + (float) shiftval;
      if (xPos > (float) lowestXVal + 0.25f) break; // To prevent edge overshooting 
      stepcount = stepcount + 1;
      
      if ((linearScaleFlag == 1) || (gridMode == 1)) {
       if ((stepcount % 5 == 0) && (stepcount % 10 != 0)) {
        gridPaint.setColor(alternateGridColor); // A different color for alternated grid
        plotCanvas.drawLine((float) minXValue, (float) xPos,
      		  (float) maxXValue, (float) xPos,
      		  gridPaint);
       } else if (stepcount % 10 == 0) {
        gridPaint.setColor(majorColor); // Color for the major grid
        plotCanvas.drawLine((float) minXValue, (float) xPos,
      		  (float) maxXValue, (float) xPos,
      		  gridPaint);
       } else if ((stepcount % 5 != 0) && (stepcount % 10 != 0)) {
        gridPaint.setColor(gridColour); // Just change the color if needed
        plotCanvas.drawLine((float) minXValue, (float) xPos,
      		  (float) maxXValue, (float) xPos,
      		  gridPaint);
       }
      } else if (areaFlag1 == 1) {
       gridPaint.setColor(gridColour); // Just change the color if needed
       plotCanvas.drawLine((float) minXValue, (float) xPos,
      		 (float) maxXValue, (float) xPos,
      		 gridPaint);
      } else if (alternateGrid == 1) {
       // With alternateGrid on, only even steps are drawn, and all of them use alternateGridColor.
       if (stepcount % 2 == 0) {
        gridPaint.setColor(alternateGridColor);
        plotCanvas.drawLine((float) minXValue, (float) xPos,
      		  (float) maxXValue, (float) xPos,
      		  gridPaint);
       }
      }

		// horizontalGridCount also starts storing at index 1 and is never reset here.
		if (areaFlag1 == 1 || areaFlag3 == 1 || alternateGrid == 1) {
			if (stepcount % 2 == 0) {
				horizontalGridCount++;
				// In between values form minor grid
				horizontalGridY[horizontalGridCount] = ((float) xPos);
			}
		} else {
			if (linearScaleFlag == 1) {
				if (stepcount % 10 == 0) {
					horizontalGridCount = horizontalGridCount + 1;
					horizontalGridY[horizontalGridCount] = ((float) xPos);
				}
			} else {
				if (gridMode == 1) {
					if (stepcount % 20 == 0) {
						horizontalGridCount = horizontalGridCount + 1;
						horizontalGridY[horizontalGridCount] = ((float) xPos);
						// We just want to display grid numbers for major grid
					}
				}
			}
		}
     
    }
   }
  
  
  void updateValueFormat(double xAxisRangeInit) {
	   int decimalCount = countDecimals(xAxisRangeInit);
	   // Infinity also takes this branch, since abs(Infinity) >= 100000.
	   if (Math.abs(xAxisRangeInit) >= 100000) {
	    // Exponential notation needed
	    DecimalFormat df = new DecimalFormat("0.########E+00");
	    df.setMaximumFractionDigits(8);
	    valueFormat2 = df;
	   } else if ((Math.abs(xAxisRangeInit) < 100000) &&
			   (Math.abs(xAxisRangeInit) >= 1)) {
	    valueFormat2 = new DecimalFormat("0.####");
	    if (decimalCount > 4) {
	     return;
	    } else {
	     // The pattern allows 4 fraction digits, but raising the minimum above that also raises
	     // the maximum. For example, decimalCount 2 gives exactly 6 fraction digits.
	     valueFormat2.setMinimumFractionDigits(decimalCount + 4);
	    }
	    return;
	   } else if (Math.abs(xAxisRangeInit) < 1 &&
			   Math.abs(xAxisRangeInit) >= 0.00001) {
	    // For example, decimalCount 3 builds "0.#######" with a minimum of 7, so exactly 7
	    // fraction digits are printed.
	    int fourPlusDec = decimalCount + 4; // find the required decimal places
	    String fracLabels = "0.";
	    for (int i = 1; i <= fourPlusDec; i++) {
	     fracLabels = fracLabels + "#";
	    }
	    valueFormat2 = new DecimalFormat(fracLabels);
	    valueFormat2.setMinimumFractionDigits(fourPlusDec);
	    return;
	   } else if (Math.abs(xAxisRangeInit) < 0.00001) {
	    //When value < 1E-5 Turn on the exponential notation
	    valueFormat2 = new DecimalFormat("0.########E+00");
	    valueFormat2.setMinimumFractionDigits(6);
	    // Values within ±zeroThreshold are treated as zero. They leave the if-chain and reach the
	    // final line, which gives "0.0".
	    if (xAxisRangeInit > (-zeroThreshold) && xAxisRangeInit < zeroThreshold) {
	     valueFormat2 = new DecimalFormat("0.#");
	    } else {
	     return;
	    }
	   } else {
	    // Only NaN gets here, because it fails every comparison above.
	    valueFormat2 = new DecimalFormat("#");
	    return;
	   }
	   valueFormat2.setMinimumFractionDigits(1);
	  }
  
  
  /**
   * plotType n processes series 1 through n, so higher types include all the lower series. Every
   * working array and buffer must hold at least its series count.
   */
  void resampleLevels(){ // Copies each series and sorts it into its buffers
    	 if (plotType == 1 || plotType == 2 || plotType == 3 || 
    			 plotType == 4 || plotType == 5) {
    	  for (int j = 0; j < count1; j++) {
    	   xValues1[j] = rawX1[j];
    	   yValues[j] = defaultYValues[j];

    	  }
    	  // Only the working copies are passed to the sort, so rawX1 and defaultYValues are not
    	  // handed over to it.
    	  sortByValue(count1, xValues1, yValues); // Sorting the coordinates
    	  for (int i = 0; i < count1; i++) {
    	   bufferA[i] = xValues1[i];
    	   bufferB[i] = yValues[i];
    	  }

    	 }
    	 if (plotType == 2 || plotType == 3 || plotType == 4 || plotType == 5) {
    	  for (int j = 0; j < count2; j++) {
    	   xValues2[j] = rawX2[j];
    	   yValues2[j] = defaultXValues[j];

    	  }
    	  sortByValue(count2, xValues2, yValues2); // Sorting the coordinates
    	  for (int i = 0; i < count2; i++) {
    	   bufferC[i] = xValues2[i];
    	   bufferD[i] = yValues2[i];
    	  }

    	 }
    	 if (plotType == 3 || plotType == 4 || plotType == 5) {
    	  for (int j = 0; j < count3; j++) {
    	   xValues3[j] = rawX3[j];
    	   yValues3[j] = defaultZValues[j];
    	  }
    	  sortByValue(count3, xValues3, yValues3); // Sorting the coordinates
    	  for (int i = 0; i < count3; i++) {
    	   bufferE[i] = xValues3[i];
    	   bufferF[i] = yValues3[i];
    	  }

    	 }
    	 if (plotType == 4 || plotType == 5) {
    	  for (int j = 0; j < count4; j++) {
    	   xValues4[j] = rawX4[j];
    	   yValues4[j] = defaultWValues[j];

    	  }
    	  sortByValue(count4, xValues4, yValues4); // Sorting the coordinates
    	  for (int i = 0; i < count4; i++) {
    	   bufferG[i] = xValues4[i];
    	   bufferH[i] = yValues4[i];
    	  }

    	 }
    	 
    	 if (plotType == 5) {
    	  for (int j = 0; j < count5; j++) {
    	   copyOfSeries5[j] = rawX5[j];
    	   cornerYsSet5[j] = defaultVValues[j];
    	  }
    	  sortByValue(count5, copyOfSeries5, cornerYsSet5); // Sorting the coordinates
    	  for (int i = 0; i < count5; i++) {
    	   bufferI[i] = copyOfSeries5[i];
    	   bufferJ[i] = cornerYsSet5[i];
    	  }

    	 }

    }
}
