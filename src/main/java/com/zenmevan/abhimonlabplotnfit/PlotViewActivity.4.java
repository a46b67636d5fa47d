package com.zenmevan.abhimonlabplotnfit;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.media.AudioManager;
import android.media.MediaActionSound;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.view.Display;
import android.view.Surface;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PlotViewActivity extends Activity {
	
	SharedPreferences prefs, prefs2;
    ScrollView scrollView;
    Button plotButton;
    EditText equationField, addendField;
    TextView firstDataTextView, secondDataTextView, thirdDataTextView, fourthDataTextView, fifthDataTextView;
    Toast infoToast, errorToast;
    
    String titleText, subtitleText, captionText;
    String XLabel, YExpression;
    String abscissa, fileName, comments;
    String addendInput, addendText;
    char decimalSep;
    double YVal;                  // value added to the Y data
    
    int seriesCount;              // number of active data series (1 to 5)
    String series1Title, series2Title, series3Title, series4Title, series5Title;
    String series1Name, series2Name, series3Name, series4Name, series5Name;
    int series1Count, series2Count, series3Count, series4Count, series5Count;
    double[] series1X, series2X, series3X, series4X, series5X;
    double[] series1Y, series2Y, series3Y, series4Y, series5Y;
    int[] rowCounts;
    double[][] gridX, gridValues;
    double gRangeMin, gRangeMax;
    double[] residuals;
    float[] scaleValues;
    float baseScale;
    int selectedIndex;
    int numberError;
    
    float series1Size, series2Size, series3Size, series4Size, series5Size;
    float series1Width, series2Width, series3Width, series4Width, series5Width;
    int series1Style, series2Style, series3Style, series4Style, series5Style;
    int series1Color, series2Color, series3Color, series4Color, series5Color;
    int series1LineColor, series2LineColor, series3LineColor, series4LineColor, series5LineColor;
    int series1LineStyle, series2LineStyle, series3LineStyle, series4LineStyle, series5LineStyle;
    int tableOption, digitsOption, layoutOption;
    
    /**
     * All five marker fields start with the same symbol.
     */
    String circleSymbol ="\u25CB", crossSymbol ="\u25CB", marker3 ="\u25CB", marker4 ="\u25CB", diamondSymbol ="\u25CB";
    int showLinesAndPoints = 1, showOnlyLines = 0, showOnlyPoints = 0, barGraphMode = 0;
    // Which transformation was last applied to the Y data
    int logApplied = 0, reciprocalApplied = 0, additionApplied = 0, scaleApplied = 0, originalData = 1;
    int invalidValue = 0;
    float textScale = 1.0f;
    int screenshotTaken = 0;
    String gridType="dense_grid";
    int gridColourOption = 2;
    int fitState = 0;
    String fileTag="";
    /**
     * Holds the last written screenshot file; it stays a single space until a save succeeds.
     */
    String screenshotPath=" ";
    float dragSlop;
	
	
    /**
     * Draws nothing, so it only takes up layout space.
     */
    private class BlankView extends View {
        public BlankView(Context context) {
            super(context);
        }
        @Override
        protected void onDraw(Canvas canvas) {
        }
    }
    
    
    private void saveScreenshot() {   // Take a screenshot of the page and save it to a directory
        try {
            SimpleDateFormat sdf=new SimpleDateFormat("_E-yyyy-MM-dd_hh-mm-ss-a");
            sdf.format(new Date());
            // The directory is created first so the FileOutputStream below can open a file inside
            // it.
            new File(Environment.getExternalStorageDirectory().toString()+getString(R.string.gc_111_xxxx)).mkdirs();
            // The name depends only on fileTag, so saving twice with the same tag replaces the
            // earlier file.
            screenshotPath=Environment.getExternalStorageDirectory().toString()+getString(R.string.gc_111_xxxx)
                    +getString(R.string.gf_mp_118_xxxx)+fileTag+".jpg";
            View rootView = getWindow().getDecorView().getRootView();
            rootView.setDrawingCacheEnabled(true);
            Bitmap bmp = Bitmap.createBitmap(rootView.getDrawingCache());
            // The border is drawn while the drawing cache is still enabled, before it is switched
            // off on the next line.
            Bitmap bmp2 = addBorder(bmp, 4);
            rootView.setDrawingCacheEnabled(false);
            File file = new File(screenshotPath);
            FileOutputStream ostream = new FileOutputStream(file);
            bmp2.compress(Bitmap.CompressFormat.JPEG, 100, ostream);
            ostream.flush();
            ostream.close();
            // Set only after the JPEG is written; any failure is swallowed, leaving this flag at 0
            // and showing no message.
            screenshotTaken=1;
            infoToast.setText(getString(R.string.scrsht_xxxx));
            infoToast.show();
        }
        catch (Throwable e) {  }
    } // saveScreenshot ends here
    
	
    /**
     * Adding 0.5 rounds a positive result to the nearest pixel: 10.3 dp at density 2.0 is 20.6 +
     * 0.5, giving 21.
     */
    public static int dpToPx(float dp, Context context){
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
    
	
    /**
     * Counts newline characters plus one, so "a\nb" gives 2 and "a\n" also gives 2; null or empty
     * gives 0.
     */
    static int countLines(String str){
        if(str == null || str.isEmpty()){
            return 0;
    	}
    	int lines = 1, pos = 0;
    	// indexOf returns -1 when no newline is left, and adding 1 makes 0, which ends the loop.
    	while((pos = str.indexOf("\n", pos) + 1) != 0){
            lines++;
    	}
    	return lines;
    }
        
    
    /**
     * Returns a new bitmap larger by twice the thickness each way: a 4 px border on 1080x1920
     * gives 1088x1928. The gray fill is drawn first and the source on top at the offset, leaving
     * only the ring gray.
     */
    private Bitmap addBorder(Bitmap source, int borderThickness) {
        int w = source.getWidth();
        Bitmap dest_bitmap = Bitmap.createBitmap(w + borderThickness*2, source.getHeight() + borderThickness*2, source.getConfig());
        int color = Color.DKGRAY; //border color
        Canvas canvas = new Canvas(dest_bitmap);
        canvas.drawColor(color);
        canvas.drawBitmap(source, borderThickness, borderThickness, null);
        return dest_bitmap;
    }

    
    @SuppressLint("NewApi")
    @SuppressWarnings("deprecation")
    public static void lockOrientation(Activity activity){   // Locks the screen in its current orientation
		Display display = activity.getWindowManager().getDefaultDisplay();
		int width = 0, rotation = display.getRotation(), height=0;
		// Before HONEYCOMB_MR2 the size comes from the deprecated getWidth and getHeight.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB_MR2) {
	   		height = display.getHeight();
	   		width = display.getWidth();
	   	} else {
	   		Point realSize = new Point();
	   		display.getSize(realSize);
	   		height = realSize.y;
	   		width = realSize.x;
	   		}
		switch (rotation) {
			case Surface.ROTATION_90:
				// Wide at ROTATION_90 means landscape; tall means a device whose natural
				// orientation is landscape, turned to reverse portrait.
				if (width > height){activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);} else {
					activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);}break;
			case Surface.ROTATION_180:
		        if (height > width) {activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);} else {
		        	activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);}break;
		    case Surface.ROTATION_270:
		        if (width > height) {activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);}else {
		        	activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);}break;
		    default :
		        if (height > width) {activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);} else {
		        	activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);}
	         break;
		}
	} 	// lockOrientation ends here
    
    
	/**
	 * Scales by densityDpi relative to 160 with no rounding: 10 at 480 dpi gives 30.0.
	 */
	static float dpiScale(float pixel, Context context){
        return (pixel) * (context.getResources().getDisplayMetrics().densityDpi / 160f);
    }
	
	
	/**
	 * Scans the first series1Count rows of gridValues, each rowCounts[i] long. With no entries the
	 * result stays inverted: min 1e200 and max -1e200.
	 */
	void computeRange(){   // Finds the minimum and maximum of the grid values
		double yy=1e200;
		for(int i=0; i<series1Count; i++) for(int j=0; j<rowCounts[i]; j++) if(gridValues[i][j] <= yy) yy = gridValues[i][j];
		gRangeMin=yy;
		yy=-1e200;
		for(int i=0; i<series1Count; i++) for(int j=0; j<rowCounts[i]; j++) if(gridValues[i][j] >= yy) yy = gridValues[i][j];
		gRangeMax=yy;
	}
	
	
	/**
	 * Every active series is checked before any value changes, so one zero or negative Y anywhere
	 * leaves all series untouched. log10(0) gives -Infinity and log10(-2) gives NaN, and either
	 * sets invalidValue.
	 */
	void applyLogScale(){
		invalidValue=0; numberError=0;
		// Series k is handled only when seriesCount is between k and 5, so seriesCount 3 checks
		// and transforms series 1, 2 and 3.
		if(seriesCount == 1 || seriesCount == 2 || seriesCount == 3 || seriesCount == 4 || seriesCount == 5){
			try{
				for(int i=0; i<series1Count; i++){
					if(Double.isNaN(Math.log10(series1Y[i])) || Double.isInfinite(Math.log10(series1Y[i]))) invalidValue=1;
				}
			}catch(NumberFormatException nfe){numberError=1;}
		}
		if(seriesCount == 2 || seriesCount == 3 || seriesCount == 4 || seriesCount == 5){
			try{
				for(int i=0; i<series2Count; i++){
					if(Double.isNaN(Math.log10(series2Y[i])) || Double.isInfinite(Math.log10(series2Y[i]))) invalidValue=1;
				}
			}catch(NumberFormatException nfe){numberError=1;}
		}
		if(seriesCount == 3 || seriesCount == 4 || seriesCount == 5){
			try{
				for(int i=0; i<series3Count; i++){
					if(Double.isNaN(Math.log10(series3Y[i])) || Double.isInfinite(Math.log10(series3Y[i]))) invalidValue=1;
				}
			}catch(NumberFormatException nfe){numberError=1;}
		}
		if(seriesCount == 4 || seriesCount == 5){
			try{
				for(int i=0; i<series4Count; i++){
					if(Double.isNaN(Math.log10(series4Y[i])) || Double.isInfinite(Math.log10(series4Y[i]))) invalidValue=1;
				}
			}catch(NumberFormatException nfe){numberError=1;}
		}
		if(seriesCount == 5){
			try{
				for(int i=0; i<series5Count; i++){
					if(Double.isNaN(Math.log10(series5Y[i])) || Double.isInfinite(Math.log10(series5Y[i]))) invalidValue=1;
				}
			}catch(NumberFormatException nfe){numberError=1;}
		}
		if(invalidValue == 0 && numberError == 0){
			// Exactly one transformation flag is set and originalData and fitState are cleared,
			// because the Y data no longer matches the original and any earlier fit.
			logApplied=1; reciprocalApplied=0; additionApplied=0; scaleApplied=0; originalData=0; fitState=0;
			// The label nests each step, for example "y" becomes "log(y)", then "1/(log(y))" after
			// a reciprocal, then "1/(log(y))+2,5" after adding 2,5.
			YExpression="log("+YExpression+")";
			equationField.setText(YExpression);
			if(seriesCount == 1 || seriesCount == 2 || seriesCount == 3 || seriesCount == 4 || seriesCount == 5){
				for(int i=0; i<series1Count; i++) series1Y[i] = Math.log10(series1Y[i]);
				firstDataTextView.setVisibility(View.VISIBLE);
				// Only the first series gets the full table with rowCounts, gridX and gridValues;
				// the others get a summary.
				buildTable(series1Title, series1Name, XLabel, YExpression,
						firstDataTextView, series1Count, series1X, series1Y, rowCounts, gridX, gridValues);
			}
			if(seriesCount == 2 || seriesCount == 3 || seriesCount == 4 || seriesCount == 5){
				for(int i=0; i<series2Count; i++) series2Y[i] = Math.log10(series2Y[i]);
				secondDataTextView.setVisibility(View.VISIBLE);
				showSummaryWithLegend(series2Title, series2Name,
						XLabel, YExpression, secondDataTextView, series2Count, series2X, series2Y);
			}
			if(seriesCount == 3 || seriesCount == 4 || seriesCount == 5){
				for(int i=0; i<series3Count; i++) series3Y[i] = Math.log10(series3Y[i]);
				thirdDataTextView.setVisibility(View.VISIBLE);
				showSummaryWithLegend(series3Title, series3Name, XLabel, YExpression,
						thirdDataTextView, series3Count, series3X, series3Y);
			}
			if(seriesCount == 4 || seriesCount == 5){
				for(int i=0; i<series4Count; i++) series4Y[i] = Math.log10(series4Y[i]);
				fourthDataTextView.setVisibility(View.VISIBLE);
				showSummaryWithLegend(series4Title, series4Name,
						XLabel, YExpression, fourthDataTextView, series4Count, series4X, series4Y);
			}
			if(seriesCount == 5){
				for(int i=0; i<series5Count; i++) series5Y[i] = Math.log10(series5Y[i]);
				fifthDataTextView.setVisibility(View.VISIBLE);
				showSummaryWithLegend(series5Title, series5Name,
						XLabel, YExpression, fifthDataTextView, series5Count, series5X, series5Y);
			}
			// Bounds and series are refreshed only after every Y array has been rewritten, so the
			// plot never mixes old and new values.
			updateBounds(); reloadSeries();
			scrollView.fullScroll(ScrollView.FOCUS_UP);
		}
		else if(invalidValue == 1 || numberError == 1){
			errorToast.setText(getString(R.string.t_gc_34_xxxx));
			errorToast.show();
			// Both flags are also cleared at the start of each call, so this delayed reset does
			// not gate the next attempt.
			Handler handler = new Handler(); handler.postDelayed(new Runnable(){@Override public void run(){
				invalidValue=0; numberError=0;
				}}, 200); // At 200 ms, execute the block 
		}
	} 	// applyLogScale ends here 

	
	/**
	 * Display modes, grid and bar settings go to prefs2; everything else goes to prefs. Each
	 * commit writes synchronously.
	 */
	void savePreferences(){
		SharedPreferences.Editor editor = prefs2.edit();	// Save the preferences
		editor.putInt("showlinesandpoints_key",showLinesAndPoints); editor.putInt("showonlylines_key",showOnlyLines); editor.putInt("showonlypoints_key", showOnlyPoints); editor.commit();
		SharedPreferences.Editor editor9 = prefs2.edit();
		editor9.putString("gridtypename_key",gridType); editor9.commit();
		SharedPreferences.Editor editor3 = prefs2.edit();
		editor3.putInt("gridcolouroption_key",gridColourOption); editor3.commit();
		SharedPreferences.Editor editorI = prefs2.edit();
		editorI.putInt("setIasbargraph_key",barGraphMode); editorI.commit();
		
		SharedPreferences.Editor editorA = prefs.edit();
		editorA.putString("hoo64w7qc5",abscissa);
		editorA.putString("hoo64w7qc6",fileName); editorA.putString("hoo64w7qc7",comments); editorA.commit();
		SharedPreferences.Editor editorB = prefs.edit();
		editorB.putString("vut10ouu_gc_key",circleSymbol); editorB.putString("vut9ouu_gc_key",crossSymbol); editorB.putString("vut8ouu_gc_key",marker3);
		editorB.putString("vut7ouu_gc_key",marker4); editorB.putString("vut6ouu_gc_key",diamondSymbol); editorB.commit();
		SharedPreferences.Editor editorC = prefs.edit();
		// The key numbers do not follow series order, so each key has to stay paired with its own
		// field.
		editorC.putFloat("akmir09a9_gc_key",series1Size); editorC.putFloat("akmir09a12_gc_key",series2Size); editorC.putFloat("akmir09a11_gc_key",series3Size);
		editorC.putFloat("akmir09a10_gc_key",series4Size); editorC.putFloat("akmir09a8_gc_key",series5Size); editorC.commit();
		SharedPreferences.Editor editorD = prefs.edit();
		editorD.putInt("yey10dma_gc_key",series1Color); editorD.putInt("yey9dma_gc_key",series2Color); editorD.putInt("yey8dma_gc_key",series3Color);
		editorD.putInt("yey7dma_gc_key",series4Color); editorD.putInt("yey6dma_gc_key",series5Color); editorD.putInt("yey16dma_gc_key",series1LineColor);
		editorD.putInt("yey14dma_gc_key",series2LineColor); editorD.putInt("yey13dma_gc_key",series3LineColor); editorD.putInt("yey12dma_gc_key",series4LineColor);
		editorD.putInt("yey11dma_gc_key",series5LineColor); editorD.putInt("aey20ama_gc_key",series1LineStyle); editorD.putInt("yey20dma_gc_key",series2LineStyle);
		editorD.putInt("yey19dma_gc_key",series3LineStyle); editorD.putInt("yey18dma_gc_key",series4LineStyle); editorD.putInt("yey17dma_gc_key",series5LineStyle); editorD.commit();
		SharedPreferences.Editor editorE = prefs.edit();
		editorE.putFloat("akmir09a20_gc_key",series1Width); editorE.putFloat("akmir09a21_gc_key",series2Width); editorE.putFloat("akmir09a23_gc_key",series3Width);
		editorE.putFloat("akmir09a22_gc_key",series4Width); editorE.putFloat("akmir09a24_gc_key",series5Width); editorE.commit();
		SharedPreferences.Editor editorF = prefs.edit();
		editorF.putInt("yey5dma_gc_key",series1Style); editorF.putInt("yey4dma_gc_key",series2Style); editorF.putInt("yey3dma_gc_key",series3Style);
		editorF.putInt("yey2dma_gc_key",series4Style); editorF.putInt("yey1dma_gc_key",series5Style); editorF.commit();
		SharedPreferences.Editor editorG = prefs.edit();
		editorG.putFloat("yew4dmc_gc_key",dragSlop); editorG.commit();
		SharedPreferences.Editor editorH = prefs.edit();
		editorH.putFloat("utqk4b1_gc_key",textScale); editorH.commit();
		SharedPreferences.Editor editorJ = prefs.edit();
		editorJ.putInt("hoo64w7qc8",tableOption); editorJ.commit();
		SharedPreferences.Editor editorK = prefs.edit();
		editorK.putInt("hoo64w7qc9",digitsOption); editorK.commit();
		SharedPreferences.Editor editorL = prefs.edit();
		editorL.putInt("hoo64w7qd1",layoutOption); editorL.commit();
	} // savePreferences ends here
	

	/**
	 * Validation runs over all active series before any mutation: 1/0.0 is Infinity and 1/-0.0 is
	 * -Infinity, so any zero Y rejects the whole reciprocal.
	 */
	void applyReciprocal(){
		invalidValue=0; numberError=0;
		if(seriesCount == 1 || seriesCount == 2 || seriesCount == 3 || seriesCount == 4 || seriesCount == 5){
			try{
				for(int i=0; i<series1Count; i++){
					if(Double.isNaN(1/series1Y[i]) || Double.isInfinite(1/series1Y[i])) invalidValue=1;
				}
			}catch(NumberFormatException nfe){numberError=1;}
		}
		if(seriesCount == 2 || seriesCount == 3 || seriesCount == 4 || seriesCount == 5){
			try{
				for(int i=0; i<series2Count; i++){
					if(Double.isNaN(1/series2Y[i]) || Double.isInfinite(1/series2Y[i])) invalidValue=1;
				}
			}catch(NumberFormatException nfe){numberError=1;}
		}
		if(seriesCount == 3 || seriesCount == 4 || seriesCount == 5){
			try{
				for(int i=0; i<series3Count; i++){
					if(Double.isNaN(1/series3Y[i]) || Double.isInfinite(1/series3Y[i])) invalidValue=1;
				}
			}catch(NumberFormatException nfe){numberError=1;}
		}
		if(seriesCount == 4 || seriesCount == 5){
			try{
				for(int i=0; i<series4Count; i++){
					if(Double.isNaN(1/series4Y[i]) || Double.isInfinite(1/series4Y[i])) invalidValue=1;
				}
			}catch(NumberFormatException nfe){numberError=1;}
		}
		if(seriesCount == 5){
			try{
				for(int i=0; i<series5Count; i++){
					if(Double.isNaN(1/series5Y[i]) || Double.isInfinite(1/series5Y[i])) invalidValue=1;
				}
			}catch(NumberFormatException nfe){numberError=1;}
		}
		if(invalidValue == 0 && numberError == 0){
			logApplied=0; reciprocalApplied=1; additionApplied=0; scaleApplied=0; originalData=0; fitState=0;
			YExpression="1/("+YExpression+")";
			equationField.setText(YExpression);
			if(seriesCount == 1 || seriesCount == 2 || seriesCount == 3 || seriesCount == 4 || seriesCount == 5){
				for(int i=0; i<series1Count; i++) series1Y[i] = 1/series1Y[i];
				firstDataTextView.setVisibility(View.VISIBLE);
				buildTable(series1Title, series1Name, XLabel, YExpression,
						firstDataTextView, series1Count, series1X, series1Y, rowCounts, gridX, gridValues);
			}
			if(seriesCount == 2 || seriesCount == 3 || seriesCount == 4 || seriesCount == 5){
				for(int i=0; i<series2Count; i++) series2Y[i] = 1/series2Y[i];
				secondDataTextView.setVisibility(View.VISIBLE);
				showSummaryWithLegend(series2Title, series2Name,
						XLabel, YExpression, secondDataTextView, series2Count, series2X, series2Y);
			}
			if(seriesCount == 3 || seriesCount == 4 || seriesCount == 5){
				for(int i=0; i<series3Count; i++) series3Y[i] = 1/series3Y[i];
				thirdDataTextView.setVisibility(View.VISIBLE);
				showSummaryWithLegend(series3Title, series3Name, XLabel, YExpression,
						thirdDataTextView, series3Count, series3X, series3Y);
			}
			if(seriesCount == 4 || seriesCount == 5){
				for(int i=0; i<series4Count; i++) series4Y[i] = 1/series4Y[i];
				fourthDataTextView.setVisibility(View.VISIBLE);
				showSummaryWithLegend(series4Title, series4Name,
						XLabel, YExpression, fourthDataTextView, series4Count, series4X, series4Y);
			}
			if(seriesCount == 5){
				for(int i=0; i<series5Count; i++) series5Y[i] = 1/series5Y[i];
				fifthDataTextView.setVisibility(View.VISIBLE);
				showSummaryWithLegend(series5Title, series5Name,
						XLabel, YExpression, fifthDataTextView, series5Count, series5X, series5Y);
			}
			updateBounds(); reloadSeries();
			scrollView.fullScroll(ScrollView.FOCUS_UP);
		}
		else if(invalidValue == 1 || numberError == 1){
			errorToast.setText(getString(R.string.t_gc_35_xxxx));
			errorToast.show();
			Handler handler = new Handler(); handler.postDelayed(new Runnable(){@Override public void run(){
				invalidValue=0; numberError=0; // Reset the flags after 200ms.
				}}, 200); // At 200 ms, execute the block
		}
	} // applyReciprocal ends here

	
	/**
	 * Only normal ringer mode plays the click; silent, vibrate and any other mode stay quiet.
	 */
	void playShutterSound(){  // Plays shutter sound if phone is not in silent or vibrate mode
		AudioManager audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		switch( audio.getRingerMode() ){
			case AudioManager.RINGER_MODE_SILENT:
			case AudioManager.RINGER_MODE_VIBRATE: 
				break;
			case AudioManager.RINGER_MODE_NORMAL:
				MediaActionSound sound = new MediaActionSound();
				sound.play(MediaActionSound.SHUTTER_CLICK);
				break;
		}
	} // playShutterSound ends here

	
	void applyAddition(){
		numberError=0;
		try{
			addendInput = String.valueOf(addendField.getText());
			addendText = addendInput;
			// With a comma decimal separator the text is normalised before parsing, so "2,5" is
			// parsed as 2.5.
			if(String.valueOf(decimalSep).equals(","))
				addendInput = addendInput.replace(",",".");
			YVal = Double.parseDouble(addendInput);
		}catch(NumberFormatException nfe){numberError=1;}
		if(numberError == 0){
			logApplied=0; reciprocalApplied=0; additionApplied=1; scaleApplied=0; originalData=0; fitState=0;
			// The label uses the text as typed, with its own separator, while the data uses the
			// parsed value.
			YExpression=YExpression+"+"+addendText;
			equationField.setText(YExpression);
			if(seriesCount == 1 || seriesCount == 2 || seriesCount == 3 || seriesCount == 4 || seriesCount == 5){
				for(int i=0; i<series1Count; i++) series1Y[i] = series1Y[i] + YVal;
				firstDataTextView.setVisibility(View.VISIBLE);
				buildTable(series1Title, series1Name, XLabel, YExpression,
						firstDataTextView, series1Count, series1X, series1Y, rowCounts, gridX, gridValues);
			}
			if(seriesCount == 2 || seriesCount == 3 || seriesCount == 4 || seriesCount == 5){
				for(int i=0; i<series2Count; i++) series2Y[i] = series2Y[i] + YVal;
				secondDataTextView.setVisibility(View.VISIBLE);
				showSummaryWithLegend(series2Title, series2Name,
						XLabel, YExpression, secondDataTextView, series2Count, series2X, series2Y);
			}
			if(seriesCount == 3 || seriesCount == 4 || seriesCount == 5){
				for(int i=0; i<series3Count; i++) series3Y[i] = series3Y[i] + YVal;
				thirdDataTextView.setVisibility(View.VISIBLE);
				showSummaryWithLegend(series3Title, series3Name, XLabel, YExpression,
						thirdDataTextView, series3Count, series3X, series3Y);
			}
			if(seriesCount == 4 || seriesCount == 5){
				for(int i=0; i<series4Count; i++) series4Y[i] = series4Y[i] + YVal;
				fourthDataTextView.setVisibility(View.VISIBLE);
				showSummaryWithLegend(series4Title, series4Name,
						XLabel, YExpression, fourthDataTextView, series4Count, series4X, series4Y);
			}
			if(seriesCount == 5){
				for(int i=0; i<series5Count; i++) series5Y[i] = series5Y[i] + YVal;
				fifthDataTextView.setVisibility(View.VISIBLE);
				showSummaryWithLegend(series5Title, series5Name,
						XLabel, YExpression, fifthDataTextView, series5Count, series5X, series5Y);
			}
			updateBounds(); reloadSeries();
			scrollView.fullScroll(ScrollView.FOCUS_UP);
		} else if(numberError == 1){
			errorToast.setText(getString(R.string.t_gc_36_xxxx));
			errorToast.show();
			Handler handler = new Handler(); handler.postDelayed(new Runnable(){@Override public void run(){numberError=0;}}, 200); // 200 ms
        }
	} // applyAddition ends here


}
