package com.zenmevan.abhimonlabplotnfit;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PlotViewActivity extends Activity {

    String xText;
    String labelD;
    String yText;
    String dateText;
    String currentDateText;
    String comments;
    PlotView plotView;
    Button showButton;
    int displayScale;
    Button hideButton;
    int roundedScale;
    int viewWidth;
    String lastInput;
    TableLayout dataTable;
    int[] pointCounts;
    RelativeLayout plotLayout;
    Canvas canvas;
    ScrollView scrollView;
    Intent launchIntent;
    Button firstButton;
    int axisMode;
    LinearLayout rootLayout;
    float positionX;
    Button hideAddButton;
    double[][] coefficientsA;
    LinearLayout contentLayout;
    float positionY;
    LinearLayout addPanel;
    SeekBar scaleSeekBar;
    double[][] coefficientsB;
    OverlayView graphDrawView;
    double initialScale;
    double scaleStep2;
    double scaleMin2;
    double scaleMax2;
    Button panel9PrimaryButton;
    SimpleDateFormat dateFormat;
    double[] valueArray;
    double currentScale2;
    Button hideGridButton;
    int scaleProgress2;
    float startScaleFactor;
    TableLayout gridTableB;
    int plotType;
    float currentScaleFactor;
    float labelTextSize;
    EditText fieldEditA;
    String fieldTextB;
    float textSize;
    File exportFile;
    char decimalSeparator;
    Button editButton;
    String label1;
    Button clearButton;
    int dataLength;
    double[] xValues1;
    LinearLayout controlPanel;
    DecimalFormat valueFormat3;
    DecimalFormat deltaFormat;
    String dialogInput;
    int modeIndex;
    float[] barPositions;
    DecimalFormat scaleFormat;
    float[] barHeights;
    String label2;
    LinearLayout graphContainer;
    DateFormat fileDateFormat;
    String label3;
    Button panel7PrimaryButton;
    Button hideButton2;
    double minValue;
    TableLayout dataTable2;
    double maxValue;
    String label4;
    Toast toast;
    String chartTitle;
    SharedPreferences prefs;
    String axisTitleY;
    String exportName3;
    String axisTitleX;
    String label5;
    String exportName4;
    String savedText1;
    int editEnabled = 0;
    int controlPanelShown = 0;
    int parseError = 0;
    int exportMode = 0;
    float scaleFactor = 1.0f;
    int csvMode = 1;
    int textMode = 0;
    int dataTable2Shown = 0;
    int detailsIncluded = 0;
    int dataTableShown = 0;
    int gridTableShown = 0;
    String outputFileName = " ";
    int fileSaved = 0;
    int spaceInDate = 0;
    int commaInDate = 0;
    int popupState = -1;
    String fileSuffix = "";
    String dateStamp = "";
    int checkStateB = 1;

    void exportData() {
        File sd = Environment.getExternalStorageDirectory();
        checkStorageState();
        // Only exportMode 1 allows writing. Any other value reports that export is unavailable and
        // collapses the grid panel.
        if (exportMode==1) {   
        	try {
        		fieldTextB = String.valueOf(fieldEditA.getText());
        		File exportDirectory=new File (sd.getAbsolutePath() + this.getString(R.string.gc_111_xxxx));
        		exportDirectory.mkdirs();
        		// These flags are reset on every export and then set from the first x value only.
        		// saveCsv uses them to decide quoting for every row, so all dates are assumed to
        		// format alike.
        		spaceInDate=0;
    			commaInDate=0;
        		
    		if (axisMode==1){
    			Date date= new Date((long)xValues1[0]);
    			xText = dateFormat.format(date);
    			xText = xText.trim();
    			if (xText.matches(".*\\s+.*")) { spaceInDate=1; }
    			if (xText.matches(".*\\,.*")) { commaInDate=1; }
    					}
            
        	if (checkStateB==1) {
        	    // hh is a 12-hour clock, so the trailing a marker is what tells morning and
        	    // evening stamps apart. Without it, two exports twelve hours apart at the same
        	    // minute would get the same name.
        	    fileDateFormat= new SimpleDateFormat("_E-yyyy-MM-dd_hh-mm-ss-a");
        		dateStamp = fileDateFormat.format(new Date());
        	 }
        	else if (checkStateB==0) { dateStamp=""; }
        	// The name is only rebuilt when exactly one of csvMode and textMode is 1. Otherwise
        	// outputFileName keeps its previous value, which starts out as a single space.
        	if (csvMode==1 && textMode==0) {
        	exportName3=fieldTextB+dateStamp+fileSuffix;
        	outputFileName=exportName3;
        	}
        	else if (textMode==1 && csvMode==0) {
        	exportName4=fieldTextB+dateStamp+fileSuffix;
        	outputFileName=exportName4;
        	}
        	exportFile=new File(exportDirectory, outputFileName);
        	
        	if (exportFile.exists()){
        		String msg= this.getString(R.string.gf_mp_121_xxxx);
        		AlertDialog d =new AlertDialog.Builder(this)
    			.setMessage(msg)
    			.setPositiveButton( this.getString(R.string.gf_mp_122_xxxx), 
    	             new DialogInterface.OnClickListener() {  
    		  		public void onClick(DialogInterface dialog, int id) {
    		  			// Runs after exportData has returned, only when the user confirms.
    		  			// exportFile still holds the name chosen above.
    		  			saveCsv();
    		  		}
    			})
    		    .setNegativeButton(this.getString(R.string.gf_mp_123_xxxx),
	             new DialogInterface.OnClickListener() {  
					public void onClick(DialogInterface dialog, int id) {
					View current = getCurrentFocus();
				       if (current != null) current.clearFocus();
				       // Declining moves focus back to the name field so a different name can be
				       // typed.
				       fieldEditA.getParent().requestChildFocus(fieldEditA, fieldEditA);   
						}
						}) 
		  						.create();
		  		// The dialog buttons exist only once the dialog is shown, so their styling is
		  		// applied here rather than on the builder.
		  		d.setOnShowListener(new DialogInterface.OnShowListener() {
		  			@Override
		  			public void onShow(DialogInterface arg0) {
		  				AlertDialog alert = (AlertDialog) arg0;
		  		        Button b = alert.getButton(DialogInterface.BUTTON_POSITIVE);
				       		b.setTypeface(
			       	    		 Typeface.create("SANS", Typeface.BOLD));
			       	    	 // Sizes are given in raw pixels, so textSize is already in px.
			       	    	 b.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			       	    	 Button b2 = alert.getButton(DialogInterface.BUTTON_NEGATIVE);
			       	    		b2.setTypeface(
			       		    		 Typeface.create("SANS", Typeface.BOLD));
			       	    	 b2.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
		  			}
		  		});
				
				 d.show();				 
				 // The message view is looked up after show(), once the dialog's content views
				 // have been created.
				 TextView messageView = (TextView)d.findViewById(android.R.id.message);
				 	messageView.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize); 
	    	        messageView.setTypeface(
	    	    		 Typeface.create("SANS", Typeface.NORMAL));
        	}
        	else {
        	saveCsv();
        	}
        }
		catch(Exception e) {
			// The failure toast shows the directory resource followed by the file name.
			toast.setText(this.getString(R.string.t_gc_16_xxxx) + this.getString(R.string.gc_111_xxxx)+outputFileName);
			toast.show();
		}}
        else { toast.setText(this.getString(R.string.t_gc_14a_xxxx));
        toast.show();
        gridTableShown=0;
        hideGridButton.setVisibility(View.GONE);
		panel9PrimaryButton.setVisibility(View.VISIBLE);
		gridTableB.setVisibility(View.GONE);
        }
}

    /**
     * Overwrites exportFile from its start, since FileOutputStream without the append flag
     * truncates an existing file. This is how the overwrite choice in exportData takes effect. Any
     * failure here is swallowed: no toast is shown and fileSaved stays unchanged.
     */
    void saveCsv() {
    	try {  
    	    FileOutputStream fileOutputStream = new FileOutputStream(exportFile);
	    	OutputStreamWriter outputStreamWriter = new OutputStreamWriter(fileOutputStream);
	    	// The file always begins with an empty line.
	    	outputStreamWriter.write("");
	    	outputStreamWriter.append("\n");
    		// The header is written only when all three titles are non-empty. The y title comes
    		// first, matching the column order y , x.
    		if(chartTitle.isEmpty()==false&&axisTitleY.isEmpty()==false&&axisTitleX.isEmpty()==false) {
    	    			outputStreamWriter.append(chartTitle+"\n\n");
    	    	lastInput=axisTitleY+" , "+axisTitleX;
    	    			outputStreamWriter.append(lastInput+"\n"); 
    	    		}
    		if (plotType==1||plotType==2||plotType==3||plotType==4||plotType==5) {
    			int i=0;
    			int j;
    			try {
    	    	// Rows are series i by point j. x comes from coefficientsA and y from
    	    	// coefficientsB. pointCounts needs at least dataLength entries. An exception ends
    	    	// the rows early, but the details block is still written and the file is still
    	    	// closed.
    	    	for (i=0;i<dataLength;i++) {
    	        	for (j=0;j<pointCounts[i];j++) {
    	        		try {
    	        	if (axisMode==0) {
    	        		xText= valueFormat3.format(coefficientsA[i][j]);
    	        		// strip the sign from a negative zero
    	        		xText = xText.replaceAll("^-(?=0(.0*)?$)","");
    	        	}
    	        	else if (axisMode==1) {
    	        		// In date mode the x value is taken as milliseconds since the epoch, the
    	        		// same as in exportData.
    	        		Date date= new Date((long) coefficientsA[i][j]);
    	        		xText = dateFormat.format(date);
    	        	}
    	        		}
    	        		catch(NumberFormatException nfe) { parseError=1; }
    	        		
    	        		try {
    	        		yText= deltaFormat.format(coefficientsB[i][j])  ;
    	        		yText = yText.replaceAll("^-(?=0(.0*)?$)","");
    	    			}
    	        		catch(NumberFormatException nfe) { parseError=1; }
    	        		
    	        		if (textMode==1) {
    	        			// Text mode separates fields with a space, so dates containing spaces
    	        			// are quoted to keep each date as one field.
    	        			if (axisMode==1&&spaceInDate==1) {
    	        				lastInput = "\""+xText+"\" \""+yText+"\"";
    	        				}
    	        			else {
    	        			lastInput=xText+" "+yText;
    	        			}
		        		}
    	        		
    	        		else if (csvMode==1) {
    	        			// Both fields are quoted when a date contains a comma or the decimal
    	        			// separator is a comma. For example, 1,5 and 2,25 are written as
    	        			// "1,5","2,25", so a reader does not split them into four columns.
    	        			if ((axisMode==1&&commaInDate==1)||
    	        				String.valueOf(decimalSeparator).equals(","))
    	    				{
    	        				lastInput = "\""+xText+"\",\""+yText+"\"";
    	        				}
    	        			else {
    	        				lastInput=xText+","+yText;
    	        				}
    	        			}
    	    			outputStreamWriter.append(lastInput+"\n");
    	        	}
    	        	}
    			outputStreamWriter.append("\n");
    			}
    			catch(Exception e) { }
    			}
    		outputStreamWriter.append("\n");
    		
    		if (detailsIncluded==1) {
	    			outputStreamWriter.append("\n");
	    		 	outputStreamWriter.append(this.getString(R.string.gc_91_xxxx)+"\n\n");
	    		    	outputStreamWriter.append(this.getString(R.string.gc_85_xxxx)+": "+savedText1+"\n");
	    			 	outputStreamWriter.append(this.getString(R.string.gc_86_xxxx)+": "+labelD+"\n");
	    			 	outputStreamWriter.append(this.getString(R.string.gc_87_xxxx)+": "+dateText+"\n");
	    			 	outputStreamWriter.append(this.getString(R.string.gc_88_xxxx)+": "+currentDateText+"\n");
	    		 		outputStreamWriter.append(this.getString(R.string.gc_89_xxxx)+": "+comments+"\n");
	    		 	outputStreamWriter.append("\n");
	    		
	    		 	}
    		outputStreamWriter.flush();
        	outputStreamWriter.close();
    		// Set only after the writer closes without an exception.
    		fileSaved=1;
	    	toast.setText(this.getString(R.string.t_gc_15_xxxx)+ this.getString(R.string.gc_111_xxxx)+outputFileName);
	        toast.show();
    	}
    	catch(Exception e) { }
    }
    	
    		/**
    		 * Fills only the titles and labels that are empty, so values the user typed are kept.
    		 * plotType 1 to 5 decides how many series labels are filled.
    		 */
    		void fillDefaultLabels(){
    		        if(chartTitle.isEmpty()==true) { chartTitle=this.getString(R.string.gc_134_xxxx); }
    				if(axisTitleY.isEmpty()==true) { axisTitleY=this.getString(R.string.gc_135_xxxx); 
    				}
				if(axisTitleX.isEmpty()==true) { axisTitleX=this.getString(R.string.gc_136_xxxx); }
				if (plotType==1||plotType==2||plotType==3||plotType==4||plotType==5) {
				if (plotType>1) {
				if (label1.isEmpty()==true) { label1=this.getString(R.string.gc_36_xxxx); }
					}
				else if (plotType==1) {
				// With one series the label is always set to a single space, even if text was
				// entered.
				label1=" ";
				}
				}
				if(plotType==2||plotType==3||plotType==4||plotType==5) {
				if (label2.isEmpty()==true) { label2=this.getString(R.string.gc_37_xxxx); }
				}
				if(plotType==3||plotType==4||plotType==5) {
				if (label3.isEmpty()==true) { label3=this.getString(R.string.gc_38_xxxx); }
				}
				if(plotType==4||plotType==5) {
				if (label4.isEmpty()==true) { label4=this.getString(R.string.gc_39_xxxx); }
				}
				if(plotType==5) {
				if (label5.isEmpty()==true) { label5=this.getString(R.string.gc_40_xxxx); }
				}	
    		}

    	  void showScalePopup(){
  			popupState=0;
  			LayoutInflater layoutInflater  = (LayoutInflater)getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
  			View popupView = layoutInflater.inflate(R.layout.b348iu, null);
  		    final PopupWindow popupWindow = new PopupWindow(popupView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
  		    popupWindow.setOutsideTouchable(true);
  				        popupWindow.setFocusable(true);
  				        // this is to dismiss when touched outside
  				        popupWindow.setBackgroundDrawable(new ColorDrawable(0));

  	  		    int ScreenWidth = getResources().getDisplayMetrics().widthPixels;
  	  		    int ScreenHeight =getResources().getDisplayMetrics().heightPixels;

  	  		    // The popup takes 80% of the screen width. For example, 1080 px gives 864 px.
  	  		    int width = (int) (ScreenWidth*0.8f);
  	  		    popupWindow.setWidth(width);	
  				        
  				        TextView titleView = (TextView) popupView.findViewById(R.id.kjqpl6ht5);
  				    		titleView.setTypeface(
				   	    		 Typeface.create("SANS", Typeface.NORMAL));
				   	    	titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
  				    	    titleView.setText(this.getString(R.string.pu_gc_200_xxxx));
  				    	scaleSeekBar = (SeekBar) popupView.findViewById(R.id.kl6ht3);
  				    	final TextView scaleLabel = (TextView) popupView.findViewById(R.id.kl6ht4);		
  				    	scaleLabel.setVisibility(View.VISIBLE);
  				    	scaleLabel.setTypeface(
  				    		 Typeface.create("SANS", Typeface.BOLD_ITALIC));   
  				    	scaleLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, labelTextSize);
  				    	initialScale=10.0*scaleFactor;
  				    	displayScale=(int) Math.round(initialScale);
  				    	String scaleString="";
  				    	scaleFormat=new DecimalFormat("0.0");
  				    	scaleString="\u00D7 "+scaleFormat.format(scaleFactor);
  				    	scaleString = scaleString.replaceAll("^-(?=0(.0*)?$)","");
  				    	scaleLabel.setText(scaleString);
  				    	currentScale2=initialScale;
  				    	scaleStep2=1;
  				    	scaleMin2=10;
  				    	scaleMax2=30;
  		// The seek bar covers 10 to 30 in steps of 1, which is 21 positions with max 20. That maps
  		// to scale factors 1.0 to 3.0.
  		int scaleValuesGridCount = (int) Math.round((scaleMax2 - scaleMin2)/scaleStep2);
  	  		scaleSeekBar.setMax(scaleValuesGridCount);
  	  		// For example, a stored factor of 1.5 gives initialScale 15 and progress 5. A factor
  	  		// outside 1.0 to 3.0 is clamped to an end of the bar.
  	  		scaleProgress2 = (int) Math.round((currentScale2 - scaleMin2)/scaleStep2);
  	  		 if (scaleProgress2 >= scaleValuesGridCount) {
                  scaleProgress2 = scaleValuesGridCount;
              } 
              else if (scaleProgress2 <= 0) {
              	scaleProgress2=0;
              	}
            scaleSeekBar.setProgress(scaleProgress2);
  	  		currentScaleFactor = scaleFactor;
  	  		startScaleFactor = currentScaleFactor;
  	  		
  				    	scaleSeekBar.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
  								
  								@Override
  								public void onStopTrackingTouch(SeekBar seekBar) {
  									
  									plotView.invalidate();
  									
  								}
  								
  								@Override
  								public void onStartTrackingTouch(SeekBar seekBar) {
  									
  								}
  								
  								@Override
  								public void onProgressChanged(SeekBar seekBar, int progress,
  										boolean fromUser) {
  									
  									// For example, progress 7 gives 17, a factor of 1.7 and the
  									// label "× 1.7".
  									currentScale2 = scaleMin2 + (progress * scaleStep2);
  									roundedScale=(int) Math.round(currentScale2);
  									if (currentScale2 <= scaleMin2) { currentScale2=scaleMin2;
  									roundedScale=(int) Math.round(currentScale2);
  									}
  									else if (currentScale2 >= scaleMax2) { currentScale2=scaleMax2;
  									roundedScale=(int) Math.round(currentScale2);
  									}
  									scaleFactor=(float) (currentScale2/10.0);
  									prefs=getApplicationContext().getSharedPreferences("myprefs1",
	 	  	  								Context.MODE_PRIVATE);
  									SharedPreferences.Editor editor = prefs.edit();
  									// Saved on every step of the drag. commit() writes
  									// synchronously on the UI thread.
  									editor.putFloat("utqk4b1_gc_key", scaleFactor);
  									editor.commit();
  									scaleFormat=new DecimalFormat("0.0");
  									String scaleString="";
  						  			scaleString="\u00D7 "+scaleFormat.format(scaleFactor);
  						  			scaleString = scaleString.replaceAll("^-(?=0(.0*)?$)","");
  									scaleLabel.setText(scaleString);	
  									// The layout is updated before the redraw so the view draws at
  									// the new factor.
  									updateLayout();
  							      	currentScaleFactor=(scaleFactor);
  									plotView.invalidate();
  								}
  							});
  				    	

          				Button resetScaleButton = (Button) popupView.findViewById(R.id.kl6ht5);     	
          				resetScaleButton.setVisibility(View.VISIBLE);
          				resetScaleButton.setTypeface(null, Typeface.BOLD);
          				resetScaleButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
          				resetScaleButton.setOnClickListener(new Button.OnClickListener() {
          			          public void onClick(View v) {
          			              // Only closes the popup. The last scale chosen stays applied and
          			              // saved.
          			              popupWindow.dismiss();
          			             
          			        	  }});
		  	  				popupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0);
  			}
  	/**
  	 * Same popup layout as showScalePopup, showing a fixed informational text.
  	 */
  	void showInfoPopup(){
  		
  				        LayoutInflater layoutInflater  = (LayoutInflater)getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
  				        View popupView = layoutInflater.inflate(R.layout.ppsdemrm, null);
  				        final PopupWindow popupWindow = new PopupWindow(popupView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
  				        popupWindow.setOutsideTouchable(true);
  				        popupWindow.setFocusable(true);
  				        // this is to dismiss when touched outside
  				        popupWindow.setBackgroundDrawable(new ColorDrawable(0));

  	  		    int ScreenWidth = getResources().getDisplayMetrics().widthPixels;
  	  		    int ScreenHeight =getResources().getDisplayMetrics().heightPixels;

  	  		    int width = (int) (ScreenWidth*0.8f);
  	  		    popupWindow.setWidth(width);	
  				        TextView tv=(TextView) popupView.findViewById(R.id.ppsdemrm_tv);
  				        tv.setTypeface(
      	    	    	 Typeface.create("SANS", Typeface.ITALIC));
  				  tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
  				  tv.setText(this.getString(R.string.pu_ppsdemrm_xxxx));
  		 Button dismissButton = (Button) popupView.findViewById(R.id.ppsdemrm_db);
	    	    	 dismissButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
	    	    	dismissButton.setTypeface(null, Typeface.BOLD);
	    	    	 dismissButton.setOnClickListener(new Button.OnClickListener() {
	    	           public void onClick(View v) {
	    	               popupWindow.dismiss();
	    	              
	    	         	  }});
  	  				popupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0);
  			}
  	/**
  	 * Collapses every panel and restores each panel's show button. Each panel's shown flag is
  	 * cleared together with its views so the toggles stay in step.
  	 */
  	void resetViews() {
	 editEnabled=0;
	 hideAddButton.setVisibility(View.GONE);
		 firstButton.setVisibility(View.VISIBLE); 
		addPanel.setVisibility(View.GONE); controlPanelShown=0;
		 clearButton.setVisibility(View.GONE); 
		 editButton.setVisibility(View.VISIBLE);
		 controlPanel.setVisibility(View.GONE); dataTable2Shown=0;
		 hideButton2.setVisibility(View.GONE); 
		 panel7PrimaryButton.setVisibility(View.VISIBLE); 
		 dataTable2.setVisibility(View.GONE); dataTableShown=0;
		 hideButton.setVisibility(View.GONE); 
	     showButton.setVisibility(View.VISIBLE);
	     dataTable.setVisibility(View.GONE);  gridTableShown=0;
		 hideGridButton.setVisibility(View.GONE); 
		 panel9PrimaryButton.setVisibility(View.VISIBLE);
		 gridTableB.setVisibility(View.GONE);
    }
  	/**
  	 * Same layout as showInfoPopup, with its own text and dismiss button.
  	 */
  	void showDetailsPopup(){
				        LayoutInflater layoutInflater  = (LayoutInflater)getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
				        View popupView = layoutInflater.inflate(R.layout.ppsvdtrm, null);
				        final PopupWindow popupWindow = new PopupWindow(popupView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
				        popupWindow.setOutsideTouchable(true);
				        popupWindow.setFocusable(true);
				        // this is to dismiss when touched outside
				        popupWindow.setBackgroundDrawable(new ColorDrawable(0));

	  		    int ScreenWidth = getResources().getDisplayMetrics().widthPixels;
	  		    int ScreenHeight =getResources().getDisplayMetrics().heightPixels;

	  		    int width = (int) (ScreenWidth*0.8f);
	  		    popupWindow.setWidth(width);	
				        TextView tv=(TextView) popupView.findViewById(R.id.ppsvdtrm_tv);
				        tv.setTypeface(
  	    	    	 Typeface.create("SANS", Typeface.ITALIC));
				  tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
				  tv.setText(this.getString(R.string.pu_ppsvdtrm_xxxx));
		 Button dismissButton = (Button) popupView.findViewById(R.id.ppsvdtrm_db);
    	    	 dismissButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    	    	dismissButton.setTypeface(null, Typeface.BOLD);
    	    	 dismissButton.setOnClickListener(new Button.OnClickListener() {
    	           public void onClick(View v) {
    	               popupWindow.dismiss();
    	              
    	         	  }});
	  				popupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0);
			}
  	/**
  	 * Same layout as showInfoPopup, with its own text and dismiss button.
  	 */
  	void showNotesPopup(){
				        LayoutInflater layoutInflater  = (LayoutInflater)getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
				        View popupView = layoutInflater.inflate(R.layout.ppsvimrm, null);
				        final PopupWindow popupWindow = new PopupWindow(popupView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
				        popupWindow.setOutsideTouchable(true);
				        popupWindow.setFocusable(true);
				        // this is to dismiss when touched outside
				        popupWindow.setBackgroundDrawable(new ColorDrawable(0));

	  		    int ScreenWidth = getResources().getDisplayMetrics().widthPixels;
	  		    int ScreenHeight =getResources().getDisplayMetrics().heightPixels;

	  		    int width = (int) (ScreenWidth*0.8f);
	  		    popupWindow.setWidth(width);	
				        TextView tv=(TextView) popupView.findViewById(R.id.ppsvimrm_tv);
				        tv.setTypeface(
  	    	    	 Typeface.create("SANS", Typeface.ITALIC));
				  tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
				  tv.setText(this.getString(R.string.pu_ppsvimrm_xxxx));
		 Button dismissButton = (Button) popupView.findViewById(R.id.ppsvimrm_db);
    	    	 dismissButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    	    	dismissButton.setTypeface(null, Typeface.BOLD);
    	    	 dismissButton.setOnClickListener(new Button.OnClickListener() {
    	           public void onClick(View v) {
    	               popupWindow.dismiss();
    	              
    	         	  }});
	  				popupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0);
			}
	    
	    void computeBarPositions()
	    {
	    	int i;
	    	float width = viewWidth;
	    	double range = maxValue - minValue;
	    	// a sixth of the view width is kept free on each side
	    	float xMarginLength = 0.16666667f*width;
	    	double stepDivX = (width-xMarginLength-xMarginLength)/(float) range;
	     	if (plotType==1||plotType==2||plotType==3||plotType==4||plotType==5) {
	        	// One position per entry of xValues1, up to dataLength. Other plot types leave
	        	// barPositions unchanged.
	        	barPositions= new float[dataLength];
	        	for (i=0;i<dataLength;i++) {
	    		barPositions[i]=(float) ((xValues1[i]-minValue)*stepDivX) + xMarginLength;
	    	}
	        	}
	    }
	    	
}
