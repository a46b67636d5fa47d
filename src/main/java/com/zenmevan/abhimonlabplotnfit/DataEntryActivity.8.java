/*
 * An Android activity that collects up to five x/y data series and exports them as a text file in
 * external storage. storeSeriesData copies the points just entered into the series slot chosen by
 * mode. startExport builds the file name and asks before overwriting, then writeExportFile writes
 * titles and rows for series 1 through mode. prepareAxisFormat derives the y number format from
 * all stored y values before any row is written. Fields hold all shared state: mode, the
 * per-series arrays and counts, and the export flags that choose separators and quoting. A
 * chronometer toggle and two window-measurement helpers sit alongside.
 */
package com.zenmevan.abhimonlabplotnfit;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Environment;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Methods communicate only through fields. Any method that reads a series slot depends on
 * storeSeriesData having filled that slot first.
 */
public class DataEntryActivity extends Activity{
	String fileName;
	DateFormat timestampFormat;
	/**
	 * 0 writes x as a plain number through decimalFormat. 1 treats x as epoch milliseconds and
	 * writes it through dateFormat. Any other value leaves xText as it was from the previous row.
	 */
	int dateMode;
	int timestampMode;
	SimpleDateFormat dateFormat;
	TextView hintView;
	TextView headerView;
	TextView footerLabel;
	Button enterDataButton,cancelButton,actionButton2;
	EditText inputField;
	EditText leftCellInput,rightCellInput;
	TableLayout dataTable;
	String[] dateFormats;
	int dateFormatIndex;
	/**
	 * mode n (1 to 5) means series 1..n are in use: export and formatting read every slot up to n.
	 * countN2 is the number of points stored in slot N.
	 */
	int mode,cellWidth,entryCount,count12,count22,count32,count42,count52;
	/**
	 * Slot 5 keeps its y values in series5Values rather than a yValues5 array. allValues is
	 * rebuilt by prepareAxisFormat on every call.
	 */
	double[] inputX,inputY,yValues1,yValues2,yValues3,yValues4,series5Values,allValues;
	double[] xValues1,xValues2,xValues3,xValues4,xValues5;
	/**
	 * gridFlag 1 with csvMode 0 selects space-separated rows. csvMode 1 with gridFlag 0 selects
	 * comma-separated rows. exportDone becomes 1 only after a completed write.
	 */
	int rowIndex,inputMode,exportDone,canExport,gridFlag,csvMode;
	float textSize;	
	String fileName2;	
	String fileExtension,csvFileName,exportPrefixTwo;
	String dateSuffix;
	DecimalFormat yFormat;
	DecimalFormat decimalFormat;
	String caption,textEntry;
	List<TableRow> rows = new ArrayList<TableRow>();
	List<EditText> leftInputs = new ArrayList<EditText>();
    List<EditText> rightInputs = new ArrayList<EditText>();
	private Chronometer timer;
	/**
	 * Tracks whether the chronometer is running, and decides which way toggleTimer switches.
	 */
	private boolean adLoaded;
	EditText fileNameInput;
	ArrayList<String> errorList;
	TableRow.LayoutParams cellParams,cellParams2;
	TableRow currentRow;
		
	/**
	 * Writes every series up to mode into outputFile, which startExport must already have set.
	 * Each series gets an optional title line, one line per point and a blank line after it.
	 */
	void writeExportFile() 
	{
		try 
		{
			double exportData1=0,exportData2=0;
			// FileOutputStream truncates an existing file, so confirming an overwrite replaces the
			// whole old content.
			FileOutputStream fos = new FileOutputStream(outputFile); 
			OutputStreamWriter osw = new OutputStreamWriter(fos);
			prepareAxis();
			// Must run before the row loops, because yFormat is built here from all stored y
			// values. Every y value in the file therefore shares one format.
			prepareAxisFormat();
			osw.write("");
				osw.append("\n");
			// The header block and the per-series title lines are written only when the plot title
			// and both axis titles are all non-empty. If any one is empty, the file holds data
			// rows only.
			boolean isPlotTitleNotNullOrEmpty=(!plotTitleExport.isEmpty() && !xAxisTitleEntry.isEmpty() && !yAxisTitleEntry.isEmpty());
			if(isPlotTitleNotNullOrEmpty==true)
			{
				osw.append(plotTitleExport + "\n" + "\n");
				textEntry=xAxisTitleEntry + " , " + yAxisTitleEntry;
				osw.append(textEntry + "\n" + "\n");
				
			}
			// Each later block repeats this pattern with a narrower mode test, so mode 3 writes
			// series 1, 2 and 3 in that order.
			if(mode==1 || mode==2 || mode==3 || mode==4 || mode==5)
			{
				if(isPlotTitleNotNullOrEmpty==true)
				{
					caption = series1_title;
					textEntry = caption;
					osw.append(textEntry + "\n");
				}
				
				for(int i = 0; i < count12; i++)
				{
					exportData1=xValues1[i];
					if(dateMode == 0) 
					{
						xText = decimalFormat.format(exportData1);
						xText = xText.replaceAll("^-(?=0(.0*)?$)", "");//replace negative zero with zero
					}
					else 
					{
						if (dateMode == 1)
						{
							// The stored double is cast back to long milliseconds, which drops any
							// fraction of a millisecond.
							Date xAxisDate1 = new Date((long) exportData1);
							xText = dateFormat.format(xAxisDate1);
						}
					}
					exportData2=yValues1[i];
					yText = yFormat.format(exportData2);
					// The dot in the pattern matches any character, so a comma decimal separator
					// works too. "-0.00" becomes "0.00", while "-0.5" keeps its sign.
					yText = yText.replaceAll("^-(?=0(.0*)?$)", "");
					if(gridFlag==1)
					{
						// dateFlag means the formatted date contains whitespace. Both fields are
						// then quoted so the space inside the date is not read as the column
						// separator.
						if(dateMode==1 && dateFlag==1)
							{textEntry = "\"" + xText + "\" " + "\"" + yText + "\"";}
						else
						{textEntry = xText + " " + yText;}
					}
					else if(csvMode==1)
					{
						// Quoting is needed when a date contains a comma or the locale decimal
						// separator is a comma. For example, 1,5 and 2,25 become "1,5","2,25" so
						// each value stays one field.
						if((dateMode==1 && commaInDate==1) || String.valueOf(decimalSeparator).equals(","))
						{textEntry = "\"" + xText + "\"" + "," + "\"" + yText + "\"";}
						else
						{textEntry = xText + "," + yText;}
					}
					// When neither gridFlag nor csvMode is 1, textEntry still holds its previous
					// content, such as the last title or row.
					osw.append(textEntry + "\n");
				}
				osw.append("\n");
			}
			if(mode==2 || mode==3 || mode==4 || mode==5)
			{
				if(isPlotTitleNotNullOrEmpty==true)
				{
					caption = series2_title;
					textEntry = caption;
					osw.append(textEntry + "\n");
				}
				
				for(int i = 0; i < count22; i++)
				{
					exportData1=xValues2[i];
					if(dateMode == 0) 
					{
						xText = decimalFormat.format(exportData1);
						xText = xText.replaceAll("^-(?=0(.0*)?$)", "");//replace negative zero with zero
					}
					else 
					{
						if (dateMode == 1)
						{
							Date xAxisDate1 = new Date((long) exportData1);
							xText = dateFormat.format(xAxisDate1);
						}
					}
					
					exportData2=yValues2[i];
					yText = yFormat.format(exportData2);
					yText = yText.replaceAll("^-(?=0(.0*)?$)", "");
					if(gridFlag==1)
					{
						if(dateMode==1 && dateFlag==1)
							{textEntry = "\"" + xText + "\" " + "\"" + yText + "\"";}
						else
						{textEntry = xText + " " + yText;}
					}
					else if(csvMode==1)
					{
						if((dateMode==1 && commaInDate==1) || String.valueOf(decimalSeparator).equals(","))
						{textEntry = "\"" + xText + "\"" + "," + "\"" + yText + "\"";}
						else
						{textEntry = xText + "," + yText;}
					}
					osw.append(textEntry + "\n");
				}
				osw.append("\n");
			}
			if(mode==3 || mode==4 || mode==5)
			{
				if(isPlotTitleNotNullOrEmpty==true)
				{
					caption = series3_title;
					textEntry = caption;
					osw.append(textEntry + "\n");
				}
				
				for(int i = 0; i < count32; i++)
				{
					exportData1=xValues3[i];
					if(dateMode == 0) 
					{
						xText = decimalFormat.format(exportData1);
						xText = xText.replaceAll("^-(?=0(.0*)?$)", "");//replace negative zero with zero
					}
					else 
					{
						if (dateMode == 1)
						{
							Date xAxisDate1 = new Date((long) exportData1);
							xText = dateFormat.format(xAxisDate1);
						}
					}
					exportData2=yValues3[i];
					yText = yFormat.format(exportData2);
					yText = yText.replaceAll("^-(?=0(.0*)?$)", "");
					if(gridFlag==1)
					{
						if(dateMode==1 && dateFlag==1)
							{textEntry = "\"" + xText + "\" " + "\"" + yText + "\"";}
						else
						{textEntry = xText + " " + yText;}
					}
					else if(csvMode==1)
					{
						if((dateMode==1 && commaInDate==1) || String.valueOf(decimalSeparator).equals(","))
						{textEntry = "\"" + xText + "\"" + "," + "\"" + yText + "\"";}
						else
						{textEntry = xText + "," + yText;}
					}
					osw.append(textEntry + "\n");
				}
				osw.append("\n");
			}
			if(mode==4 || mode==5)
			{
				if(isPlotTitleNotNullOrEmpty==true)
				{
					caption = series4_title;
					textEntry = caption;
					osw.append(textEntry + "\n");
				}
				
				for(int i = 0; i < count42; i++)
				{
					exportData1=xValues4[i];
					if(dateMode == 0) 
					{
						xText = decimalFormat.format(exportData1);
						xText = xText.replaceAll("^-(?=0(.0*)?$)", "");//replace negative zero with zero
					}
					else 
					{
						if (dateMode == 1)
						{
							Date xAxisDate1 = new Date((long) exportData1);
							xText = dateFormat.format(xAxisDate1);
						}
					}
					
					exportData2=yValues4[i];
					yText = yFormat.format(exportData2);
					yText = yText.replaceAll("^-(?=0(.0*)?$)", "");
					if(gridFlag==1)
					{
						if(dateMode==1 && dateFlag==1)
							{textEntry = "\"" + xText + "\" " + "\"" + yText + "\"";}
						else
						{textEntry = xText + " " + yText;}
					}
					else if(csvMode==1)
					{
						if((dateMode==1 && commaInDate==1) || String.valueOf(decimalSeparator).equals(","))
						{textEntry = "\"" + xText + "\"" + "," + "\"" + yText + "\"";}
						else
						{textEntry = xText + "," + yText;}
					}
					osw.append(textEntry + "\n");
				}
				osw.append("\n");
			}
			// Slot 5 reads its y values from series5Values; otherwise this block matches the four
			// above.
			if(mode==5)
			{
				if(isPlotTitleNotNullOrEmpty==true)
				{
					caption = series5_title;
					textEntry = caption;
					osw.append(textEntry + "\n");
				}
				
				for(int i = 0; i < count52; i++)
				{
					exportData1=xValues5[i];
					if(dateMode == 0) 
					{
						xText = decimalFormat.format(exportData1);
						xText = xText.replaceAll("^-(?=0(.0*)?$)", "");//replace negative zero with zero
					}
					else
					{
						if (dateMode == 1)
						{
							Date xAxisDate1 = new Date((long) exportData1);
							xText = dateFormat.format(xAxisDate1);
						}
					}
					exportData2=series5Values[i];
					yText = yFormat.format(exportData2);
					yText = yText.replaceAll("^-(?=0(.0*)?$)", "");
					if(gridFlag==1)
					{
						if(dateMode==1 && dateFlag==1)
							{textEntry = "\"" + xText + "\" " + "\"" + yText + "\"";}
						else
						{textEntry = xText + " " + yText;}
					}
					else if(csvMode==1)
					{
						if((dateMode==1 && commaInDate==1) || String.valueOf(decimalSeparator).equals(","))
						{textEntry = "\"" + xText + "\"" + "," + "\"" + yText + "\"";}
						else
						{textEntry = xText + "," + yText;}
					}
					osw.append(textEntry + "\n");
				}
				osw.append("\n");
			}
			osw.append("\n");
			osw.flush(); 
			osw.close(); 
			// Any exception thrown before this line, including from prepareAxisFormat, skips the
			// flag and the toast, because the catch below does nothing.
			exportDone=1;
			toast.setText(getString(R.string.t_gc_15_xxxx) + getString(R.string.gc_111_xxxx) + fileName2);	
			toast.show();

		}
		catch(Exception e)
		{
		}
	}
	Toast toast;
	String xText,yText;
	char decimalSeparator;
	String plotTitleExport,xAxisTitleEntry,yAxisTitleEntry,series1_title;
	String series2_title;
	String series3_title;
	String series4_title;
	String series5_title;
	File outputFile;
	/**
	 * Set by startExport from the first x date of series 1. They choose date quoting for the grid
	 * and CSV row layouts.
	 */
	int dateFlag,commaInDate;
	
	/**
	 * Builds the target file and then writes it, either directly or after the user confirms an
	 * overwrite. It needs canExport to be 1 after checkExternalStorage.
	 */
	void startExport()
	{
		File root = Environment.getExternalStorageDirectory();
				checkExternalStorage();		
			if(canExport==1)
			{
				try 
				{
					fileName = String.valueOf(fileNameInput.getText());
					// The export folder is the external storage root plus a fixed sub-path from
					// resources. mkdirs does nothing harmful when the folder already exists.
					File outDir = new File(root.getAbsolutePath() + getString(R.string.gc_111_xxxx));
					outDir.mkdirs();	
					dateFlag=0;
					commaInDate=0;
					// Only xValues1[0] is sampled, so series 1 must hold at least one point.
					// Otherwise the index exception ends the export silently through the catch.
					if(dateMode==1)
					{
						Date xAxisDate1 = new Date((long) xValues1[0]);
						xText = dateFormat.format(xAxisDate1);
						xText = xText.trim();
						// Checked after trim, so only whitespace inside the formatted date sets
						// dateFlag.
						if(xText.matches(".*\\s+.*")==true)
						{dateFlag=1;}
						if(xText.matches(".*\\,.*")==true)
						{commaInDate=1;}
					}
					if(timestampMode==1)
					{
						// The suffix holds the short day name, the date, and 12-hour time with an
						// AM/PM marker. Dashes and underscores keep it free of characters that
						// file names reject.
						timestampFormat = new SimpleDateFormat("_E-yyyy-MM-dd_hh-mm-ss-a");
						String dateTime = timestampFormat.format(new Date()); 
						dateSuffix=dateTime;
					}
					else
					{
						if(timestampMode==0)
						{
							dateSuffix="";
						}
					}
					// If both flags are 1 or both are 0, neither branch runs, and fileName2 keeps
					// the name from an earlier export.
					if(csvMode==1 && gridFlag==0)
					{
						csvFileName=fileName + dateSuffix + fileExtension;
						fileName2=csvFileName;
					}
					else
					{
						if(gridFlag==1 && csvMode==0)
						{	
							exportPrefixTwo=fileName + dateSuffix + fileExtension;
							fileName2=exportPrefixTwo;
						}
					}
					outputFile = new File(outDir, fileName2);
					// An existing file is not written until the user chooses the positive button.
					// The negative button returns focus to the file name field.
					if (outputFile.exists())
					{
						String str101 = getString(R.string.gf_mp_121_xxxx);
							AlertDialog dialog = new AlertDialog.Builder(this)
							.setMessage(str101)
							.setPositiveButton(getString(R.string.gf_mp_122_xxxx), new DialogInterface.OnClickListener()
							{
								public void onClick(DialogInterface dialog, int which)
								{
									// Runs on the UI thread after the click, using the field
									// values set above, including outputFile.
									writeExportFile();
								}
							})
							.setNegativeButton(getString(R.string.gf_mp_123_xxxx), new DialogInterface.OnClickListener()
							{
								public void onClick(DialogInterface dialog, int which)
								{
									View currentFocus = getCurrentFocus();
						            if (currentFocus != null)
						            {
						                currentFocus.clearFocus();
						            }
									// Clearing the current focus first lets focus move back to the
									// file name field so the user can pick a new name.
									fileNameInput.getParent().requestChildFocus(fileNameInput, fileNameInput);
								}
							})
							.create();
							
							// The buttons exist only after the dialog is shown, so their font and
							// size are set in the show listener.
							dialog.setOnShowListener(new DialogInterface.OnShowListener() 
							{
						        @Override
						        public void onShow(DialogInterface dialogInterface) 
						        {
						            Button b = ((AlertDialog) dialogInterface).getButton(AlertDialog.BUTTON_POSITIVE);
						            b.setTypeface(Typeface.create("SANS", Typeface.BOLD));
						            b.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
						            Button b2 = ((AlertDialog) dialogInterface).getButton(AlertDialog.BUTTON_NEGATIVE);
						            b2.setTypeface(Typeface.create("SANS", Typeface.BOLD));
						            b2.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
						        }
						    });
							dialog.show();
					        // The message view is looked up only after show(), because before that
					        // the dialog has not inflated its content.
					        TextView messageText = (TextView)dialog.findViewById(android.R.id.message);
					        messageText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
					        messageText.setTypeface(Typeface.create("SANS", Typeface.NORMAL));
					}
					else
							{writeExportFile();}
				}
				catch(Exception e) 
				{
				}
			}
		else
		{
			// When storage is not available, data entry is closed. The table is hidden and the
			// enter-data button is shown again, so the user restarts from entry.
			toast.setText(getString(R.string.t_gc_14a_xxxx));
			toast.show();
			inputMode=0;
			cancelButton.setVisibility(View.GONE);
			enterDataButton.setVisibility(View.VISIBLE);
			dataTable.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Each call flips between stopped and running, and the button label switches to match.
	 */
	public void toggleTimer()
	{
	    if(adLoaded)
	    {
	        timer.stop();
	        adLoaded=false;
	        actionButton2.setText(getString(R.string.t_d2wa_ap_51_xxxx));
	    }else{
	        // The base is reset to now before starting, so each run counts from zero instead of
	        // resuming.
	        timer.setBase(SystemClock.elapsedRealtime());
	        timer.start();
	        adLoaded=true;
	        actionButton2.setText(getString(R.string.t_d2wa_ap_52_xxxx));
	    }
	}
	
	/**
	 * Returns the top of the window's visible frame, which is the height the status bar covers.
	 */
	public int getStatusBarHeight() 
	{
		Rect rectangle = new Rect();
		Window window = getWindow();
		window.getDecorView().getWindowVisibleDisplayFrame(rectangle);
		int statusBarHeight = rectangle.top;
		return statusBarHeight;
	}
	
	public int getTitleBarHeight() 
	{
		int statusBarHeight = getStatusBarHeight();
		int contentViewTop = getWindow().findViewById(Window.ID_ANDROID_CONTENT).getTop();
		// The content view's top minus the status bar height gives the title bar height. Before
		// layout, getTop is 0 and the result is negative.
		int titleBarHeight = contentViewTop - statusBarHeight;
		return titleBarHeight;
	}
	
	/**
	 * Copies the first entryCount points of inputX and inputY into the slot chosen by mode, and
	 * takes the title from inputField. Calling it again for the same mode replaces that slot.
	 */
	void storeSeriesData()
	{
		caption = String.valueOf(inputField.getText());
		if(mode==1)
		{
			series1_title = caption;
			count12 = entryCount;
			int rowCount = count12;
			// New arrays sized to entryCount keep each slot separate from the shared input
			// buffers, which later entry can overwrite. The input arrays must hold at least
			// entryCount values.
			xValues1=new double[rowCount];
			yValues1=new double[rowCount];
			for (int j = 0; j < count12; j++) 
			{
				xValues1[j]=inputX[j];
				yValues1[j]=inputY[j];			
			}
		}
		else if(mode==2)
		{	
			series2_title = caption;
			count22 = entryCount;
			int rowCount = count22;
			xValues2=new double[rowCount];
			yValues2=new double[rowCount];
			for (int j = 0; j < count22; j++) 
			{
				xValues2[j]=inputX[j];
				yValues2[j]=inputY[j];			
			}
		}
		else if(mode==3)
		{	
			series3_title = caption;
			count32 = entryCount;
			int rowCount = count32;
			xValues3=new double[rowCount];
			yValues3=new double[rowCount];
			for (int j = 0; j < count32; j++) 
			{
				xValues3[j]=inputX[j];
				yValues3[j]=inputY[j];			
			}
		}
		else if(mode==4)
		{	
			series4_title = caption;
			count42 = entryCount;
			int rowCount = count42;
			xValues4=new double[rowCount];
			yValues4=new double[rowCount];
			for (int j = 0; j < count42; j++) 
			{
				xValues4[j]=inputX[j];
				yValues4[j]=inputY[j];			
			}
		}
		else if(mode==5)
		{	
			series5_title = caption;
			count52 = entryCount;
			int rowCount = count52;
			xValues5=new double[rowCount];
			series5Values=new double[rowCount];
			for (int j = 0; j < count52; j++) 
			{
				xValues5[j]=inputX[j];
				series5Values[j]=inputY[j];			
			}
		}
	}
	
	// Builds the y value format from the spread of the absolute y values of all stored series.
	void prepareAxisFormat()
	{
		// The count covers exactly the slots export will write. For example, mode 2 with 4 and 3
		// points gives 7.
		int count;
		if(mode==1)
			{count=count12;}
		else if(mode==2)
			{count=count12 + count22;}
		else if(mode==3)
			{count=count12 + count22 + count32;}
		else if(mode==4)
			{count=count12 + count22 + count32 + count42;}
		else if(mode==5)
			{count=count12 + count22 + count32 + count42 + count52;}
		else
			{count=0;}
		allValues = new double[count];
		int b=0;
		// Absolute values are gathered in slot order, so the spread below measures magnitudes, not
		// signed values.
		if(mode==1 || mode==2 || mode==3 || mode==4 || mode==5)
		{
			for(int i = 0; i < count12; i++)
			{
				allValues[b]=Math.abs(yValues1[i]);
				b=b+1;
			}
		}
		if(mode==2 || mode==3 || mode==4 || mode==5)
		{
			for(int i = 0; i < count22; i++)
			{
				allValues[b]=Math.abs(yValues2[i]);
				b=b+1;
			}
		}
		if(mode==3 || mode==4 || mode==5)
		{
			for(int i = 0; i < count32; i++)
			{
				allValues[b]=Math.abs(yValues3[i]);
				b=b+1;
			}
		}
		if(mode==4 || mode==5)
		{
			for(int i = 0; i < count42; i++)
			{
				allValues[b]=Math.abs(yValues4[i]);
				b=b+1;
			}
		}
		if(mode==5)
		{
			for(int i = 0; i < count52; i++)
			{
				allValues[b]=Math.abs(series5Values[i]);
				b=b+1;
			}
		}
		
		// xPoints1 is the same array object as allValues, so anything sortArray changes in it is
		// what the reads of allValues below see.
		double[] xPoints1=allValues;
		for(int i=0;i<allValues.length;i++)
		{
			xPoints1=allValues;
		}
		double maxConfidentValue;
        double yMin2,yMax2;
		// Index 0 and count-1 are read as the smallest and largest magnitudes. With count 0,
		// reading allValues[0] throws ArrayIndexOutOfBoundsException.
		sortArray(count, xPoints1);
	    yMin2 = allValues[0];
	    yMax2 = allValues[count-1];
	    // For example, magnitudes from 0.02 to 0.07 give a spread of 0.05. That is below 1, so the
	    // finer pattern is used.
	    maxConfidentValue = (yMax2 - yMin2);
	    int intDigitsIn_maxConfidentValue=countIntegerDigits(maxConfidentValue);
	    int decimalsIn_maxConfidentValue=countDecimals(maxConfidentValue);
        int intDigitsIn_yMax=countIntegerDigits(yMax2);
        int decimalsIn_yMin=countDecimals(yMin2);
		if(maxConfidentValue>=1)
		{
			yFormat = new DecimalFormat("0.#");
		}
		else if(maxConfidentValue<1)
		{
	        // The pattern gets two more optional fraction digits than the spread has. For example,
	        // if countDecimals returns 2 for 0.05, the pattern is "0.####".
	        StringBuilder patternBuilder = new StringBuilder("0.");
	        for (int i = 1; i <= decimalsIn_maxConfidentValue+2; i++) 
	        {
	            patternBuilder.append("#");
	        }
	        String pattern = patternBuilder.toString();
			yFormat = new DecimalFormat(pattern);
		}
		else
		{
			// Reached only when the spread is NaN, since both comparisons above are then false.
			// yFormat then keeps its earlier value and the minimum below is not applied.
			return;
		}
		// This applies in both branches. When the minimum exceeds the pattern's maximum,
		// DecimalFormat raises the maximum as well. For example, "0.#" with a yMin of 0.5 (1
		// decimal) then prints exactly 3 fraction digits.
		yFormat.setMinimumFractionDigits(decimalsIn_yMin+2);
	}
}
