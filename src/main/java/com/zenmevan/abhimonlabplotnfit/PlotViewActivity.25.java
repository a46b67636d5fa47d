package com.zenmevan.abhimonlabplotnfit;

import android.animation.ArgbEvaluator;
import android.animation.TimeAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;
import java.text.DecimalFormat;

public class PlotViewActivity extends Activity {
	
	/**
	 * Identifies this activity's storage permission request when the result comes back.
	 */
	private static final int REQUEST_CODE_EXP = 4;
	
	int decimalPlaces = 5;
	
	int plotType;
	String barLabel;
	String defaultXLabel;
	String axisTitleX, axisTitleY, zLabel;
	String caption;
	int exportMode = 0;
    
    TextView resultView1, resultView2, resultView3, resultView4, resultView5;
    double[] rawX1, rawX2, rawX3, rawX4, rawX5;
    double[] xValues1, xValues2, xValues3, xValues4, copyOfSeries5;
    double[] yValues, yValues2, yValues3, yValues4, cornerYsSet5;
    double[] resultValues;
    int count1, count2, count3, count4, count5;
    double[][] coefficientsA, coefficientsB;
	
	String formula1, formula2, formula4, formula5;
	String label1, label2, label3, label4, label5;
	
	// format chosen from the spread of the plotted values
	DecimalFormat deltaFormat;
	
	LinearLayout rootLayout;
	LinearLayout chartLayout;
	LinearLayout contentPanel;
	ScrollView scrollView;
	
	EditText constantField;
	EditText equationField;
	SeekBar scaleSeekBar2;
	EditText maxInput;
	
	PopupWindow popup;
	Toast toast;
	Button showButton, hideButton;
	Button resetButton;
	int popupState;
	int tableShown = 0;
	TableLayout dataTable;

	int resultFlag6 = 0;
	
	Paint shadowPaint;
	
	float screenHeightPx, heightSpan;
	int paddingTop;
	float textSize, labelTextSize, scaleFactor, baseSize;
	int dataLength;
	int[] pointCounts;
	float[] coords;
	double offsetY;
	double dialRadius;
	float displayedScale;
	float maxLength;
	
	int flagJ;
	int addFlag = 0;
	
	int changeFlag;
	
	int selectedIndex;
	int parseError = 0;
	
	float dragBoxMinX, dragBoxMaxX, dragBoxMinY, dragBoxMaxY;
	float dragWidth, dragHeight;
	
	// array of magnitude values used for computing decimal places
	double[] allAbsValues;
	
	int coefAFixed = 0, coefBFixed = 0;
	int coefDFixed = 0, coefEFixed = 1;
	
	void prepareData() { 
	    // Totals are cumulative: plotType n uses series 1 to n. Any other plotType leaves this at
	    // 0.
	    int totalPoints = 0;
	    switch (plotType) {
	        case 1: totalPoints = count1; break;
	        case 2: totalPoints = count1 + count2; break;
	        case 3: totalPoints = count1 + count2 + count3; break;
	        case 4: totalPoints = count1 + count2 + count3 + count4; break;
	        case 5: totalPoints = count1 + count2 + count3 + count4 + count5; break;
	    }
	    allAbsValues = new double[totalPoints];
	    int offset = 0;

	    // Series are appended in order 1 to 5, and offset is shared across the loops, so each
	    // count must not exceed its array's length.
	    if (plotType == 1 || plotType == 2 || plotType == 3 || plotType == 4 || plotType == 5) {
	        for (int i = 0; i < count1; i++) {
	            allAbsValues[offset++] = Math.abs(yValues[i]);
	        }
	    }
	 
	    if (plotType == 2 || plotType == 3 || plotType == 4 || plotType == 5) {
	        for (int i = 0; i < count2; i++) {
	            allAbsValues[offset++] = Math.abs(yValues2[i]);
	        }
	    }

	    if (plotType == 3 || plotType == 4 || plotType == 5) {
	        for (int i = 0; i < count3; i++) {
	            allAbsValues[offset++] = Math.abs(yValues3[i]);
	        }
	    }

	    if (plotType == 4 || plotType == 5) {
	        for (int i = 0; i < count4; i++) {
	            allAbsValues[offset++] = Math.abs(yValues4[i]);
	        }
	    }
	 
	    if (plotType == 5) {
	        for (int i = 0; i < count5; i++) {
	            allAbsValues[offset++] = Math.abs(cornerYsSet5[i]);
	        }
	    }
	 
	    for (double val : allAbsValues) { }
	    sortDoubles(totalPoints, allAbsValues);
	    for (double val : allAbsValues) { }
	    // These two reads rely on sortDoubles leaving the array in ascending order. With no
	    // points, index 0 is out of range and this throws.
	    double minAbs = allAbsValues[0];
	    double maxAbs = allAbsValues[totalPoints - 1];
	    double deltaRange = maxAbs - minAbs;
	    
	    countIntegerDigits(deltaRange);
	    int deltaDecimals = countDecimals(deltaRange);
	    countIntegerDigits(maxAbs);
	    int leftDecimals = countDecimals(minAbs);
	    
	    if (deltaRange >= 1.0) {
	        deltaFormat = new DecimalFormat("0.#");
	    } else {
	        // a NaN range matches neither branch and leaves the format as it was
	        if (!(deltaRange < 1.0)) {
	            return;
	        }
	        StringBuilder bufPattern = new StringBuilder("0.");
	        // Two extra digits beyond the range's own decimals. For example, if countDecimals
	        // gives 3, the pattern is "0.#####".
	        deltaDecimals += 2;	         
	        for (int i = 1; i <= deltaDecimals; i++) {
	            bufPattern.append("#");
	        }
	        deltaFormat = new DecimalFormat(bufPattern.toString());
	    } 
	    // This applies to both branches. When the minimum exceeds the pattern's maximum fraction
	    // digits, DecimalFormat raises the maximum to match, so "0.#" with leftDecimals 3 still
	    // shows 5 decimals.
	    deltaFormat.setMinimumFractionDigits(leftDecimals + 2);
	}

		void showPopup2() {
			View popContain = ((LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.lr4z95, null);
			popup = new PopupWindow(popContain, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			Button buttonIs = (Button) popContain.findViewById(R.id.ker5cmntya7);
			Button buttonNo = (Button) popContain.findViewById(R.id.ker6cmntya7);
			buttonIs.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			buttonIs.setTypeface(null, Typeface.BOLD);
			buttonNo.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			buttonNo.setTypeface(null, Typeface.BOLD);

			// The data table is hidden before the popup appears, and again on every way out of it.
			tableShown = 0;
			showButton.setVisibility(View.VISIBLE);
			hideButton.setVisibility(View.GONE);
			dataTable.setVisibility(View.GONE);
			
			buttonIs.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v) {
					Environment.getExternalStorageDirectory();
					checkStorageState();
				
					// Export is only attempted when exportMode is 1. Otherwise a toast is shown
					// and the popup stays open.
					if (exportMode == 1){ 
						if (Build.VERSION.SDK_INT >= 23) {
							// Without the permission this only asks for it. The popup stays open,
							// and the answer arrives under REQUEST_CODE_EXP.
							if (PlotViewActivity.this.checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
								if (ActivityCompat.shouldShowRequestPermissionRationale(PlotViewActivity.this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
									ActivityCompat.requestPermissions(PlotViewActivity.this,
											new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE},   REQUEST_CODE_EXP);
								} else {
									ActivityCompat.requestPermissions(PlotViewActivity.this,
											new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE},   REQUEST_CODE_EXP);
								}
							}else {
								playShutterSound();
								new Handler().postDelayed(new Runnable() {
									@Override
									public void run() {
										// This runs 200 ms after the tap, so the popup.dismiss()
										// just below has already closed the popup and the
										// screenshot is taken without it.
										saveScreenshot();
										popupState = 0;
										tableShown = 0;
										showButton.setVisibility(View.VISIBLE);
										hideButton.setVisibility(View.GONE);	
										dataTable.setVisibility(View.GONE);
									}	
								}, 200);
								// Dismissal runs right away, before the delayed capture queued
								// above.
								popup.dismiss();
							}
						} else {
							playShutterSound();
							new Handler().postDelayed(new Runnable() {
								@Override
								public void run() {
									saveScreenshot();
									popupState = 0;
									tableShown = 0;
									showButton.setVisibility(View.VISIBLE);
									hideButton.setVisibility(View.GONE);	
									dataTable.setVisibility(View.GONE);
								}	
							}, 200);
							popup.dismiss();
						}	
					} else {
							toast.setText(getString(R.string.t_gc_14a_xxxx));
							toast.show();
						}
				}
			});

			buttonNo.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
						popup.dismiss();	
						popupState = 0;
						tableShown = 0;
						showButton.setVisibility(View.VISIBLE);
						hideButton.setVisibility(View.GONE);
						dataTable.setVisibility(View.GONE);
					}
				});

			// The popup is centred on the screen. Its size comes from its own content.
			popup.showAtLocation(popContain, Gravity.CENTER, 0, 0);
		}
	
		void resetAndReload(){
			parseError = 0;
			changeFlag = 0;
			coefAFixed = 0; coefBFixed = 0;
			addFlag = 0;
			// coefEFixed goes back to 1, matching its field default, unlike the other flags.
			coefDFixed = 0; coefEFixed = 1;
			resultFlag6 = 0;
			
			constantField.setText("0.0");
			maxInput.setText("1.0");
			
			axisTitleY = defaultXLabel;
			equationField.setText(axisTitleY);

			// Each series' x values are restored from its raw copy. The target arrays must hold at
			// least count entries.
			if (plotType == 1 || plotType == 2 || plotType == 3 || plotType == 4 || plotType == 5) { 
				for (int i = 0; i < count1; i++)
					xValues1[i] = rawX1[i];
				resultView1.setVisibility(View.VISIBLE);
				// Only series 1 gets the full table with coefficients. The others get a summary.
				buildTable(formula1, label1, axisTitleY, axisTitleX, resultView1, count1, xValues1, yValues, pointCounts, coefficientsA, coefficientsB);					
			} 
			if (plotType == 2 || plotType == 3 || plotType == 4 || plotType == 5) { 
				for (int i = 0; i < count2; i++)
					xValues2[i] = rawX2[i];
				resultView2.setVisibility(View.VISIBLE);
				showSummaryWithLegend(formula2, label2, axisTitleY, axisTitleX, resultView2, count2, xValues2, yValues2);
			} 
			if (plotType == 3 || plotType == 4 || plotType == 5) { 
				for (int i = 0; i < count3; i++)
					xValues3[i] = rawX3[i];
				resultView3.setVisibility(View.VISIBLE);
				// Series 3 is labelled with barLabel rather than a formula.
				showSummaryWithLegend(barLabel, label3, axisTitleY, axisTitleX, resultView3, count3, xValues3, yValues3);
			} 
			if (plotType == 4 || plotType == 5) { 
				for (int i = 0; i < count4; i++)
					xValues4[i] = rawX4[i];
				resultView4.setVisibility(View.VISIBLE);
				showSummaryWithLegend(formula4, label4, axisTitleY, axisTitleX, resultView4, count4, xValues4, yValues4);
			} 
			if (plotType == 5) { 
				for (int i = 0; i < count5; i++)
					copyOfSeries5[i] = rawX5[i];
				resultView5.setVisibility(View.VISIBLE);
				showSummaryWithLegend(formula5, label5, axisTitleY, axisTitleX, resultView5, count5, copyOfSeries5, cornerYsSet5);
			} 
			
			// Bounds are recomputed only after every series has been restored, then the series are
			// reloaded.
			updateBounds();
			reloadSeries();
			scrollView.fullScroll(View.FOCUS_UP);
		}
		
		/**
		 * ForegroundColorSpan is Parcelable; this span is not meant to be parcelled, so the lint
		 * check for a CREATOR is silenced.
		 */
		@SuppressLint("ParcelCreator")
		class PulsingColorSpan extends ForegroundColorSpan implements TimeAnimator.TimeListener{
			TimeAnimator animator;
			ArgbEvaluator evaluator;
			private TextView targetView;
			private int[] colorPair;
			private int currentColor;

			public PulsingColorSpan(TextView view, int[] colors){
				// colors needs at least two entries. The animator starts here and keeps ticking
				// until it is stopped.
				super(colors[0]);
				targetView = view;
				colorPair = colors;
				animator = new TimeAnimator();
				animator.setTimeListener(this);
				evaluator = new ArgbEvaluator();
				animator.start();
			}

			@Override
			public void onTimeUpdate(TimeAnimator timeAnimator, long totalTime, long deltaTime){
				// Squaring the sine gives a 0..1 pulse that repeats every 1000 ms. At 0 ms the
				// color is colorPair[0], at 500 ms it is colorPair[1], and at 1000 ms it is back
				// to colorPair[0].
				float fraction = (float)Math.sin(totalTime*Math.PI/1000.0);
				currentColor = (Integer)evaluator.evaluate(fraction * fraction, colorPair[0], colorPair[1]);
				// Invalidating makes the view redraw, which calls updateDrawState with the new
				// color.
				targetView.invalidate();
			}
			
		    @Override
		    public void updateDrawState(TextPaint ds){
		        ds.setColor(currentColor);
		    }
		}
		
 public class ItemListAdapter extends ArrayAdapter<String> {
	 Context context;
     String[] items = new String[] {};
	 public ItemListAdapter(Context context, int textViewResourceId, String[] objects) {
	        super(context, textViewResourceId, objects);
	        items = objects;
	        this.context = context;
	    }
	 
	 @Override 
	  public View getDropDownView(int position, View convertView, 
	                              ViewGroup parent) {
	    View row = convertView;
	       // A recycled row is reused, so every property is set again on each call.
	       if (row == null) {
		        LayoutInflater inflater = LayoutInflater.from(context);
		        row = inflater.inflate(android.R.layout.simple_spinner_item, parent, false);
	       }
	       
	       TextView tv = (TextView)row.findViewById(android.R.id.text1);
	       // The first row gets extra top padding and the last row extra bottom padding. A
	       // single-item list takes only the first-row case.
	       if (position == 0) {
	    	   tv.setPadding(dataLength, paddingTop, dataLength, dataLength);
	       } else if (position == items.length-1) { 
	    	   tv.setPadding(dataLength,  dataLength, dataLength, paddingTop);
	       } else {
	    	   tv.setPadding(dataLength, dataLength, dataLength, dataLength);
	       }
	       
	       tv.setText(items[position]);
	       tv.setTextColor(Color.BLACK);
	       tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, labelTextSize);
	       tv.setBackgroundColor(getResources().getColor(R.color.colour_gray_1));
	       tv.setSingleLine(false);
	       return row;
	  }
	 
	 @Override
     public View getView(int position, View convertView, ViewGroup parent) {
		 	View row = convertView;
	        if (row == null) {
		        LayoutInflater inflater = LayoutInflater.from(context);
		        row = inflater.inflate(android.R.layout.simple_spinner_item, parent, false);
	       }		        
		       TextView tv = (TextView)row.findViewById(android.R.id.text1);
		       tv.setPadding(dataLength, dataLength, dataLength, dataLength);
		       tv.setText(items[position]);
		       tv.setTextColor(Color.BLACK);
			   tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, labelTextSize);
			   tv.setTypeface(Typeface.create("SANS", Typeface.NORMAL));
		       tv.setSingleLine(false);
		       return row;
	    }
	}
 
 	private class MarkerView extends View {
		public MarkerView (Context context){
			super(context);
		}
		@Override
		protected void onDraw(Canvas canvas){ 
			
			// degrees to radians, with the factor kept at float precision
			double angInit = 0.017453293005625408 * offsetY;
			
			// Drawing the arrow head
			int W = getWidth();	    // Getting this View's width
			int H = getHeight();		// Getting this View's height
			
			double x1 = W/2.f;
			double y1 = H/2.f;
			double x2 = dialRadius*Math.cos(angInit) + x1;
			// Subtracted because screen y grows downward, so a positive angle points up.
			double y2 = y1 - dialRadius*Math.sin(angInit);
			double x3 = x1 - dialRadius*Math.cos(angInit);
			double y3 = y1 + dialRadius*Math.sin(angInit);
			
			drawArrowHead(canvas, x3, y3, x2, y2);

			// Min and Max hold their names only for angles from 0 to 90 degrees, where x3 <= x2
			// and y2 <= y3.
			dragBoxMinX = (float)x3;
			dragBoxMaxX = (float)x2;
			dragBoxMinY = (float)y2;
			dragBoxMaxY = (float)y3;
			
			// Prevent the dragBox from becoming too small
			if (Math.abs(dragBoxMaxX - dragBoxMinX) < 10) {
				dragBoxMaxX += 5;
				dragBoxMinX -= 5;
			}
			if (Math.abs(dragBoxMaxY - dragBoxMinY) < 10){
				dragBoxMaxY += 5;
				dragBoxMinY -= 5;
			}
		}
	}

	
 class PlotDragShadow extends View.DragShadowBuilder{
		float shadowWidth;
		float shadowHeight;

		public PlotDragShadow(View view){
			super(view);
			// shadowPaint is shared by all builders and must exist before any is constructed. Each
			// builder changes it in place.
			shadowPaint.setAntiAlias(true);
		}
		
		@Override
		public void onDrawShadow(Canvas canvas) {
			  shadowPaint.setColor(Color.GRAY);
			  shadowPaint.setStyle(Paint.Style.FILL);
			  shadowPaint.setAlpha(255);
			  canvas.drawRect(0, 0, shadowWidth, shadowHeight, shadowPaint);
		}

		@Override
		public void onProvideShadowMetrics(Point outShadowSize, Point outShadowTouchPoint) {
			// Set the width and height of the shadow; a small one is enlarged to a fifth
			// of the shorter screen side, keeping its aspect ratio
			  View panel = getView();
			  shadowWidth = (float)panel.getWidth();
			  shadowHeight = (float)panel.getHeight();
			  if (screenHeightPx >= heightSpan){
				  float oldWidth = shadowWidth;
				  // For example, with heightSpan 1000 and a 100 x 50 view, the shadow becomes 200
				  // x 100.
				  if (oldWidth < (int)(heightSpan*0.20f)){
					  shadowWidth =(int)(heightSpan*0.20f);
					  shadowHeight *= shadowWidth/oldWidth;
				  }
			  } else if (heightSpan > screenHeightPx){
				  float oldHeight = shadowHeight;
				  if (oldHeight < (int)(screenHeightPx*0.20f)){
					  shadowHeight =(int)(screenHeightPx*0.20f);
					  shadowWidth *= shadowHeight/oldHeight;
				  }
			  }
			  	
			  outShadowSize.set((int)shadowWidth, (int)shadowHeight); 
			  // The touch point is the shadow's centre, so the shadow sits centred under the
			  // finger.
			  outShadowTouchPoint.set((int)(shadowWidth/2.f),(int)(shadowHeight/2.f));
			  
		}
	}
	class FixedSizeShadowBuilder extends View.DragShadowBuilder {
		float shadowWidth;
		float shadowHeight;

		public FixedSizeShadowBuilder(View view){
			super(view);
			shadowPaint.setAntiAlias(true);
		}
		
	    @Override
	    public void onDrawShadow(Canvas canvas) {
	    	// The framework asks for metrics before drawing, so these drag sizes replace the ones
	    	// computed in onProvideShadowMetrics. The canvas keeps the metrics size.
	    	shadowWidth = dragWidth;
			shadowHeight = dragHeight;
			  shadowPaint.setColor(Color.GRAY);
			  shadowPaint.setStyle(Paint.Style.FILL);
			  shadowPaint.setAlpha(255);
			  canvas.drawRect(0, 0, shadowWidth, shadowHeight, shadowPaint);
	    }

	    @Override
	    public void onProvideShadowMetrics(Point shadowSize, Point touchPoint) {
	    	
			// Set the width and height of the shadow; a small one is enlarged to a fifth
			// of the shorter screen side, keeping its aspect ratio
			  View panel = getView();
			  shadowWidth = panel.getWidth();
			  shadowHeight = panel.getHeight();
			  if (screenHeightPx >= heightSpan){
				  float oldWidth = shadowWidth;
				  if (oldWidth < (int)(heightSpan*0.20f)){
					  shadowWidth =(int)(heightSpan*0.20f);
					  shadowHeight *= shadowWidth/oldWidth;
				  }
			  } else if (heightSpan > screenHeightPx){
				  float oldHeight = shadowHeight;
				  if (oldHeight < (int)(screenHeightPx*0.20f)){
					  shadowHeight =(int)(screenHeightPx*0.20f);
					  shadowWidth *= shadowHeight/oldHeight;
				  }
			  }
			  	
			  shadowSize.set((int)shadowWidth, (int)shadowHeight); 
			  touchPoint.set((int)(shadowWidth/2.f),(int)(shadowHeight/2.f));
	    }
	}
	
	/**
	 * With no onDrawShadow override, the default builder draws the view itself at its own size.
	 */
	class FullSizeShadowBuilder extends View.DragShadowBuilder {
		float shadowWidth;
		float shadowHeight;

		public FullSizeShadowBuilder(View view){
			super(view);
			shadowPaint.setAntiAlias(true);
		}

	    @Override
	    public void onProvideShadowMetrics(Point shadowSize, Point touchPoint) {
	    	
	    	// Full-sized shadow
	    	 View dragView = getView();
	 		 shadowWidth = dragView.getWidth();
			 shadowHeight = dragView.getHeight();
			  	
	    	shadowSize.set((int)shadowWidth, (int)shadowHeight); 
	    	touchPoint.set((int)(shadowWidth/2.f),(int)(shadowHeight/2.f));
	    }
	}	
 	
}
