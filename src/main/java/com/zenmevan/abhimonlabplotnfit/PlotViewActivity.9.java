package com.zenmevan.abhimonlabplotnfit;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PlotViewActivity extends Activity {
	
	PlotView plotView;
	
	ScrollView scrollView;
	LinearLayout contentLayout;
	LinearLayout plotLayout2;
	LinearLayout rootLayout;

	Button firstButton;
    Button hideAddButton;

    LinearLayout addPanel;

	DecimalFormat valueFormat3;
	DecimalFormat deltaFormat;
	SimpleDateFormat dateFormat;

    String label1;
    String xText;
    String yText;

    String formattedValue;
    String formattedDelta;

    /**
     * Index of the last tick written to scaledYCoordsD; the next tick goes to tickCount + 1.
     */
    int tickCount = 0;

	int screenHeight;
	int screenWidth;
	float textSize;
	int majorColor;
	int colorA;
	int colorB;
	int colorC;
	int colorD;
	int colorE;
	int activeColor;
	int highlightColor1;
	int highlightColor2;
	int highlightColor3;
	int highlightColor4;
	int highlightColor5;
	int axisFlag16 = 1;
	int axisFlag17 = 0;
	int autoMode = 0;
	int topInset;
	int midColor;
	int linearScaleFlag = 1;
	int gridMode;
	int areaFlag3 = 0;
	int alternateGrid = 0;
	int drawFlag6 = 1;
	int drawFlag7 = 1;
	int drawFlag8 = 1;
	int drawFlag9 = 1;
	int menuFlagA = 0;
	int menuFlagB = 0;
	int menuFlagC = 0;
	int menuFlagD = 0;
	int gridColour;

	int axisMode;
	int plotType;
	int[] location;
	int actionBarHeight;

	float baseSize;
	float[] scaledYCoordsD;

	double diagonalInches;
	double heightInches;
	double widthInches;

	int dpiBase;
	int parseError = 0;

	int editEnabled = 0;
	int areaFlag1 = 0;	
		
	int popupState =-1;
	
	double[] rawValues;

	void buildTable(String seriesId, String seriesLabel, String xHeader, String yHeader, TextView tableView, int size, double[] groupXValues, double[] groupYValues, int[] pointCounts, double[][] pointXValues, double[][] pointYValues) {

		SpannableStringBuilder tableText = new SpannableStringBuilder();

		if(seriesId.equals(getString(R.string.gc_65_xxxx))) {


            String title1 = getString(R.string.gc_70_xxxx);

            // When neither flag is 1, activeColor keeps the colour left by the previous call.
            if (axisFlag16 == 1 || autoMode == 1) {

                activeColor = highlightColor1;

            } else if (axisFlag17 == 1) {

                activeColor = colorA;

            }

            String append1 = getString(R.string.gc_77_xxxx) + seriesLabel;
            SpannableString spannableString = new SpannableString(append1 + "\n" + "\n");
            spannableString.setSpan(new ForegroundColorSpan(activeColor), 0, append1.length(), 0);

            // The first series only gets a heading when plotType exceeds 1, while the other series
            // always get one.
            if (plotType > 1) {

                tableText.append(spannableString);

            }

        } else if(seriesId.equals(getString(R.string.gc_66_xxxx))) {

            String title1 = getString(R.string.gc_71_xxxx);

            if (axisFlag16 == 1 || autoMode == 1) {

                activeColor = highlightColor2;

            } else if (axisFlag17 == 1) {

                activeColor = colorB;

            }

            String append1 = getString(R.string.gc_78_xxxx) + seriesLabel;
            SpannableString spannableString = new SpannableString(append1 + "\n" + "\n");
            spannableString.setSpan(new ForegroundColorSpan(activeColor), 0, append1.length(), 0);
            tableText.append(spannableString);

        } else if(seriesId.equals(getString(R.string.gc_67_xxxx))) {

            String title1 = getString(R.string.gc_72_xxxx);

            if (axisFlag16 == 1 || autoMode == 1) {

                activeColor = highlightColor3;

            } else if (axisFlag17 == 1) {

                activeColor = colorC;

            }

            String append1 = getString(R.string.gc_79_xxxx) + seriesLabel;
            SpannableString spannableString = new SpannableString(append1 + "\n" + "\n");
            spannableString.setSpan(new ForegroundColorSpan(activeColor), 0, append1.length(), 0);
            tableText.append(spannableString);

        } else if(seriesId.equals(getString(R.string.gc_68_xxxx))) {

            String title1 = getString(R.string.gc_73_xxxx);

            if (axisFlag16 == 1 || autoMode == 1) {

                activeColor = highlightColor4;

            } else if (axisFlag17 == 1) {

                activeColor = colorD;

            }

            String append1 = getString(R.string.gc_80_xxxx) + seriesLabel;
            SpannableString spannableString = new SpannableString(append1 + "\n" + "\n");
            spannableString.setSpan(new ForegroundColorSpan(activeColor), 0, append1.length(), 0);
            tableText.append(spannableString);

        } else if(seriesId.equals(getString(R.string.gc_69_xxxx))) {

            String title1 = getString(R.string.gc_74_xxxx);

            if (axisFlag16 == 1 || autoMode == 1) {

                activeColor = highlightColor5;

            } else if (axisFlag17 == 1) {

                activeColor = colorE;

            }

            String append1 = getString(R.string.gc_81_xxxx) + seriesLabel;
            SpannableString spannableString = new SpannableString(append1 + "\n" + "\n");
            spannableString.setSpan(new ForegroundColorSpan(activeColor), 0, append1.length(), 0);
            tableText.append(spannableString);

        }

	    formattedValue = "";
	    formattedDelta = "";

        xText = xHeader;
        int length1 = 0;
        int length2 = xText.length();

        if(length2 > 0) {

            length1 = length2;

        }

        // This pass only measures. Every row must be formatted once to find the widest value
        // before any padding can be chosen, so it has to run before the printing loop below.
        for(int i = 0; i < size; i++) {

            // pointCounts needs size entries, and each pointXValues[i] and pointYValues[i] needs
            // at least pointCounts[i] entries.
            for(int j = 0; j < pointCounts[i]; j++) {

                try {

                    if(axisMode == 0) {

                        formattedValue = valueFormat3.format(pointXValues[i][j]);
                        // Drops the sign from a zero-valued result, so "-0.00" prints as "0.00"
                        // while "-0.01" keeps its sign. The "." in the pattern matches any single
                        // character, so a comma decimal separator also matches.
                        formattedValue = formattedValue.replaceAll("^-(?=0(.0*)?$)", "");

                    } else if(axisMode == 1) {

                        // axisMode 1 treats x as epoch milliseconds. The cast to long drops any
                        // fractional part.
                        Date date = new Date((long)pointXValues[i][j]);
                        formattedValue = dateFormat.format(date);

                    }

                } catch(NumberFormatException e) {

                    parseError = 1;

                }

                xText = formattedValue;
                int length3 = xText.length();

                if(length3 > length1) {

                    length1 = length3;

                }

            }

        }

        // Header padding. With header "x" and widest value "12.5", gap1 is 4 - 1 + 2 = 5, and a
        // row holding "12.5" gets 4 - 4 + 2 = 2. This puts the second column at the same character
        // position on every line. The gap is never below 2, because length1 is at least the header
        // length and every value length.
        int gap1 = length1 - length2 + 2;
        // The padding is built from no-break spaces so that a line break is never placed inside
        // it.
        String str1 = new String(new char[gap1]).replace('\0', '\u00a0');

        tableView.setText("" + "\n");
        tableView.append(xHeader + str1 + yHeader);
        tableView.append("\n");

        yText = yHeader;
        int rowWidth1 = gap1 + length2 + yText.length();

        for(int k = 0; k < size; k++) {

            for(int l = 0; l < pointCounts[k]; l++) {

                try {

                    if (axisMode == 0) {

                        formattedValue = valueFormat3.format(pointXValues[k][l]);
                        formattedValue = formattedValue.replaceAll("^-(?=0(.0*)?$)", "");

                    } else if (axisMode == 1) {

                        Date date = new Date((long) pointXValues[k][l]);
                        formattedValue = dateFormat.format(date);

                    }

                } catch (NumberFormatException e) {

                    parseError = 1;

                }

                xText = formattedValue;
                int gap2 = length1 - xText.length() + 2;
                String str2 = new String(new char[gap2]).replace('\0', '\u00A0');

                try {

                    formattedDelta = deltaFormat.format(pointYValues[k][l]);
                    formattedDelta = formattedDelta.replaceAll("^-(?=0(.0*)?$)", "");

                } catch (NumberFormatException ex) {

                    parseError = 1;

                }

                yText = formattedDelta;
                tableView.append(xText + str2 + yText);
                tableView.append("\n");

            }

        }

        String string1 = getString(R.string.EB_GC_aa12_xxxx);
		String string2 = getString(R.string.EB_GC_aa13_xxxx);

        xText = string1;
        int length4 = 0;
        int length5 = xText.length();

        if(length5 > 0) {

            length4 = length5;

        }

        for(int n = 0; n < size; n++) {

            try {

                if(axisMode == 0) {

                    formattedValue = valueFormat3.format(groupXValues[n]);
                    formattedValue = formattedValue.replaceAll("^-(?=0(.0*)?$)", "");

                } else if(axisMode == 1) {

                    Date date2 = new Date((long)groupXValues[n]);
                    formattedValue = dateFormat.format(date2);

                }

            } catch(NumberFormatException e) {

                parseError = 1;

            }

            xText = formattedValue;
            int length6 = xText.length();

            if(length6 > length4) {

                length4 = length6;

            }

        }

        int gap3 = length4 - length5 + 2;
        String str3 = new String(new char[gap3]).replace('\0', '\u00A0');

        tableView.append("\n");
        tableView.append(string1 + str3 + string2);
        tableView.append("\n");

        yText = string2;

        int length7 = length5 + gap3 + yText.length();

        for(int gr = 0 ; gr < size; gr++) {

            try {

                if(axisMode == 0) {

                    formattedValue = valueFormat3.format(groupXValues[gr]);
                    formattedValue = formattedValue.replaceAll("^-(?=0(.0*)?$)", "");

                } else if(axisMode == 1) {

                    Date date3 = new Date((long)groupXValues[gr]);
                    formattedValue = dateFormat.format(date3);

                }

            } catch(NumberFormatException e) {

                parseError = 1;

            }

            xText = formattedValue;
            int gap4 = length4 - xText.length() + 2;
            String str4 = new String(new char[gap4]).replace('\0', '\u00A0');

            try {

                formattedDelta = deltaFormat.format(groupYValues[gr]);
                formattedDelta = formattedDelta.replaceAll("^-(?=0(.0*)?$)", "");

            } catch(NumberFormatException nfe) {

                parseError = 1;

            }

            yText = formattedDelta;
            tableView.append(xText + str4 + yText);
            tableView.append("\n");

        }

        tableView.append("\n");

    }

	 void showPopup() {

		// 0 marks the popup as opened; the field starts at -1.
		popupState = 0;

		LayoutInflater inflater = (LayoutInflater) getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
		final View view = inflater.inflate(R.layout.o1qw, null);
		final PopupWindow popup = new PopupWindow (view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		popup.setOutsideTouchable(true);
		popup.setFocusable(true);
		// A background drawable is set so that touches outside the popup can dismiss it.
		popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		// The popup takes 80% of the screen width
		int width = this.getResources().getDisplayMetrics().widthPixels;
		int height = this.getResources().getDisplayMetrics().heightPixels;

		float ratio = 0.80f;

		popup.setWidth((int) (width * ratio));

		Button btn_add = (Button) view.findViewById(R.id.lkqox7);
		btn_add.setVisibility(View.VISIBLE);
		btn_add.setTypeface(null, Typeface.NORMAL);
		btn_add.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

		if(menuFlagA == 1) {
			
			btn_add.setText(getString(R.string.pu_gc_10_xxxx));
			
		} else if(menuFlagB == 1) {
			
			btn_add.setText(getString(R.string.pu_gc_11_xxxx));
			
		} else if(menuFlagC == 1) {
			
			btn_add.setText(getString(R.string.pu_gc_12_xxxx));
			
		} else if(menuFlagD == 1) {
			
			btn_add.setText(getString(R.string.pu_gc_13_xxxx));
			
		}
		
		Button btn_remove = (Button) view.findViewById(R.id.lkqox8);
		btn_remove.setVisibility(View.VISIBLE);
		btn_remove.setTypeface(null, Typeface.NORMAL);
		btn_remove.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
		
		Button btn_cancel = (Button) view.findViewById(R.id.lkqox9);
		btn_cancel.setVisibility(View.VISIBLE);
		btn_cancel.setTypeface(null, Typeface.NORMAL);
		btn_cancel.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

		btn_add.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				editEnabled = 1;
                firstButton.setVisibility(Button.GONE);
                hideAddButton.setVisibility(Button.VISIBLE);
                addPanel.setVisibility(LinearLayout.VISIBLE);

                location = new int[2];
                contentLayout.getLocationOnScreen(location);

                // Both positions subtract the same insets, so y2 - y1 is plotLayout2's offset
                // within the scrolled content. For example, content at 300 and plotLayout2 at 1100
                // scrolls to 800.
                int y1 = location[1] - topInset - actionBarHeight;

                location = new int[2];
                plotLayout2.getLocationOnScreen(location);

                int x2 = location[0];
                int y2 = location[1] - topInset - actionBarHeight;

                scrollView.scrollTo(x2,y2-y1);
                popup.dismiss();

			}

		});
		
		
		btn_remove.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {			
			
				// These flags are checked in the same order as the add label, so the action always
				// matches the label that was shown.
				if(menuFlagA == 1) {
					
					drawFlag6 = 0;
					
				} else if(menuFlagB == 1) {
					
					drawFlag7 = 0;
					
				} else if(menuFlagC == 1) {
					
					drawFlag8 = 0;
					
				} else if(menuFlagD == 1) {
					
					drawFlag9 = 0;
					
				}
				
				// Redraws the plot so the cleared series disappears.
				plotView.invalidate();
				popup.dismiss();
			}
		});	
		
		btn_cancel.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {				
				popup.dismiss();
			}
		});			
		
		// Show the popup centred on the screen
		popup.showAtLocation(view, Gravity.CENTER, 0, 0);
		
	}
	
	int countDecimals(double number) {
		
		int decimalPlaces = 0;
        
		// Counts the zeros between the decimal point and the first significant digit
		if (number < 0) {
			
			number = Math.abs(number);
			
        }
		
		if (number >= 1) {
			
			number = number % 1;
			
        }
		
		// Zero, whole numbers (1 % 1 is 0) and values too small to scale all return 0 before the
		// loop.
		if (number > -1e-200 && number < 1e-200) {
			
			return decimalPlaces;
			
        }
		
		while (number < 1 ) {
			
			number *= 10;
			
			++decimalPlaces;
			
			if (decimalPlaces == 20){ // cap at 20 so the loop cannot run forever
				
				break;
				
            }
			
		}
		
		// The result is the number of zeros between the point and the first significant digit. For
		// 0.05 the loop goes 0.5 then 5, counts 2 and returns 1. For 3.25 it reduces to 0.25,
		// counts 1 and returns 0. Hitting the cap returns 19.
		return decimalPlaces-1;
		
	}
	void computeScreenSize() {
		
		/*
		 *  Compute the widthInches, heightInches and diagonalInches of the device screen
		 */

		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		
		screenWidth = dm.widthPixels;
		screenHeight = dm.heightPixels;
		
		double x_pixels = screenWidth * 1.000;
		double y_pixels = screenHeight * 1.000;

		Math.sqrt(Math.pow(x_pixels, 2) + Math.pow(y_pixels, 2));

		dpiBase = dm.densityDpi;
		widthInches = x_pixels / dpiBase;
		heightInches = y_pixels / dpiBase;
		// Example: 1080 x 1920 pixels at 480 dpi gives 2.25 x 4.0 inches and a diagonal of about
		// 4.59 inches. densityDpi is the generalised density bucket, so these sizes are
		// approximate.
		diagonalInches = Math.sqrt(Math.pow(widthInches, 2) + Math.pow(heightInches, 2));
	
	}	
	
	void sortByValue(int arraySize, double arrayNames[], double arrayValues[]) {
		int i, j;
		
	    // Ascending bubble sort keyed on arrayNames, moving arrayValues in step so the pairs stay
	    // matched. The strict comparison keeps equal keys in their original order, and sizes below
	    // 2 do nothing. Both arrays need arraySize entries.
	    for (i = 0; i < arraySize - 1; i++) {
	    	for (j = 0; j < arraySize - i - 1; j++) {
	    		if (arrayNames[j] > arrayNames[j+1]) {

	                double temp1 = arrayNames[j+1];
					double temp2 = arrayValues[j+1];

	                arrayNames[j+1] = arrayNames[j];
	                arrayValues[j+1] = arrayValues[j];
	                arrayNames[j] = temp1;
	                arrayValues[j] = temp2;
	    		}
	    	}
	    }
 
	
	    for (i = 0; i < arraySize; i++) {

        }

	}
	
	void drawGridLines(Canvas canvas, double minimum, double maximum, double interval, double yMaximum, double yMinimum) {

        Paint paint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint1.setAntiAlias(true);
        paint1.setStyle(Style.STROKE);

        float drawX = (float) minimum;
        paint1.setColor(gridColour);
        // The line at minimum is drawn in gridColour and is not counted, so i is 1 for the first
        // stepped line.
        canvas.drawLine(drawX, (float) yMinimum, drawX, (float) yMaximum, paint1);

        int i = 0;

        // The 0.25 slack lets a line that should land exactly on maximum still be drawn after
        // float rounding. Example: minimum 0, interval 10, maximum 100 draws 0, then 10 to 100
        // with i running 1 to 10. The next step, 110, breaks out.
        while (drawX < (float)maximum + 0.25f) {

            drawX += (float)interval;

            if (drawX > (float)maximum + 0.25f) {

                break;

            }

            ++i;

            if(linearScaleFlag == 1 || gridMode == 1) {

                // Every fifth line uses midColor and every tenth uses majorColor. The paint keeps
                // its colour between iterations, so all other lines have to reset it to
                // gridColour.
                if ((i % 5) == 0 || (i % 10) == 0) {

                    if ((i % 5) == 0 && (i % 10) != 0) {

                        paint1.setColor(midColor);

                    } else if ((i % 10) == 0) {

                        paint1.setColor(majorColor);

                    }

                } else {

                    paint1.setColor(gridColour);

                }

                canvas.drawLine(drawX, (float) yMinimum, drawX, (float) yMaximum, paint1);

            } else if(areaFlag1 == 1) {

                paint1.setColor(gridColour);
                canvas.drawLine(drawX, (float) yMinimum, drawX, (float) yMaximum, paint1);

            }

            // Records x positions for labels: every second line in the area or alternate modes,
            // otherwise every tenth (linear) or twentieth (gridMode). tickCount is pre-incremented
            // and not reset here, so the first write goes to index 1 and repeated calls keep
            // appending. scaledYCoordsD must be large enough for all of them.
            if(areaFlag1 == 1 || areaFlag3 == 1  || alternateGrid == 1) {

                if (i % 2 == 0) {

                    ++tickCount;
                    scaledYCoordsD[tickCount] = drawX;

                }

            } else {

                if(linearScaleFlag == 1) {

                    if (i % 10 == 0) {

                        ++tickCount;
                        scaledYCoordsD[tickCount] = drawX;

                    }

                } else if(gridMode == 1) {

                    if (i % 20 == 0) {

                        ++tickCount;
                        scaledYCoordsD[tickCount] = drawX;

                    }

                }

            }

        }

    }

}
