/*
 * Declares an Android Activity whose state is a large set of fields: double arrays for data series
 * and working copies, file streams and writers for three output files, table rows and input fields
 * for data entry, touch coordinates, formatters, toasts, click listeners and ad handles. Only the
 * three lists of rows and inputs have initializers. Every other field starts at its Java default:
 * null for objects and arrays, 0 for numbers, false for booleans and the null character for
 * separatorChar.
 */
package com.zenmevan.abhimonlabplotnfit;

import android.app.Activity;
import android.content.Intent;
import android.view.GestureDetector;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextClock;
import android.widget.TextView;
import android.widget.Toast;
import com.google.android.gms.ads.e;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Extending Activity puts this class under the Android lifecycle, so these fields belong to one
 * screen instance and are lost when the system recreates it unless they are saved and restored.
 */
public class DataEntryActivity extends Activity {
	String[] optionLabels;
	/**
	 * All the double arrays start null, so indexing one or reading its length before it is
	 * assigned throws NullPointerException.
	 */
	double[] xValues1;
	int countY;
	double[] yValues1;
	Button actionOneButton;
	/**
	 * The byte stream and its writer are both kept in fields, one per output file, so a writer can
	 * be flushed or closed after the method that opened it returns.
	 */
	FileOutputStream csvStream;
	String[] columnLabels;
	ScrollView scrollView;
	String fileName;
	double[] xValues2;
	Button actionTwoButton;
	/**
	 * OutputStreamWriter turns characters into bytes for the stream beneath it and buffers them,
	 * so text reaches the file only after flush or close. Closing the writer also closes that
	 * stream.
	 */
	OutputStreamWriter csvWriter;
	double[] yValues2;
	LinearLayout leftLayout;
	String fileName2;
	double[] xValues3;
	Button actionThreeButton;
	String exportName;
	double[] yValues3;
	RadioGroup optionGroup;
	String firstFileName;
	double[] xValues4;
	Button actionFourButton;
	/**
	 * DecimalFormat is not synchronized, so one instance shared between threads needs outside
	 * locking.
	 */
	DecimalFormat numberFormat;
	int flagE;
	RadioButton optionRadioA;
	int exportModeA;
	int exportModeB;
	DecimalFormat decimalFormat;
	RadioButton optionRadioC;
	String exportPrefixTwo;
	TableLayout dataTable;
	double[] yValues4;
	float textSize;
	Intent launchIntent;
	int rowCount;
	TextView labelView;
	double[] xValues5;
	double[] xWork;
	Button calcButton;
	GestureListener listAdapter;
	double[] yWork;
	int flagF;
	double[] zWork;
	LinearLayout hiddenLayout;
	EditText editField;
	int focusedIndex;
	TableRow.LayoutParams buttonParams;
	String hint;
	int densityDpi;
	Button exportButton;
	int dFlag;
	TableRow.LayoutParams labelParams;
	int modeSetting;
	int maxDigits;
	String title;
	String sessionValue;
	TextView footerView;
	double[] shadow1Values;
	File csvFile;
	String lineText;
	ImageButton deleteButton;
	double[] shadow2Values;
	TextView footerLabel;
	String caption;
	int cFlag;
	String fileExtension;
	int count1;
	String packageName;
	String saveLabel;
	int count2;
	int count3;
	String labelC;
	LinearLayout detailsPanel;
	double[] shadow3Values;
	int count4;
	String extraTextB;
	CheckBox showGridCheck;
	double[] shadow4Values;
	int lastIndex;
	String extraTextC;
	TableLayout table;
	String csvMode;
	/**
	 * Holds the null character until assigned, so it should be set before it is joined into output
	 * text.
	 */
	char separatorChar;
	Spinner optionSpinner;
	String extraTextD;
	CheckBox confirmCheck;
	int currentRow;
	Toast infoToast;
	int bFlag;
	int rowTotal;
	double[] values;
	Toast pausedToast;
	Intent resultIntent;
	int rowCount2;
	double[] checkValues;
	Toast errorToast;
	int savedFlag;
	int errorRow;
	String modeStr;
	Toast warningToast;
	RadioGroup unitGroup;
	double heightInches;
	int errorIndex;
	LinearLayout adContainer;
	RadioButton imperialRadio;
	double widthInches;
	double[] inputY;
	LinearLayout adContainer2;
	RadioButton metricRadio;
	double diagonalInches;
	double[] xWork2;
	String extraTextE;
	DecimalFormat yFormat;
	String dataType;
	int mediumTextSize;
	String description2;
	String fileNameInput;
	int scrollTargetY;
	String first;
	TextView statusView;
	String explanationText;
	int focusedRow;
	File quotedCsvFile;
	String commaInDate;
	TextView captionView;
	double[] zWork2;
	int selectedRow;
	String second;
	TextView focusView;
	Button checkButton;
	Button resetButton;
	int countGoodX;
	String third;
	int aFlag;
	ArrayList<String> errorList;
	int countGoodY;
	CheckBox notesCheck;
	TextView unitLabel;
	GestureDetector gestureDetector;
	String[] extraLabels;
	int countPairs;
	TextView notesLabel;
	String fourth;
	/**
	 * Starts false.
	 */
	boolean focusToggled;
	int dateFlag;
	RelativeLayout rootLayout;
	RadioGroup dateGroup;
	EditText inputField;
	int extraFlag;
	int focusedIndexB;
	/**
	 * Starts null, unlike the lists of rows and inputs below. SimpleDateFormat is not synchronized
	 * either, so the same thread-sharing rule applies to every format in this list.
	 */
	List<SimpleDateFormat> dateFormats;
	int countX2;
	RadioButton radioButton1;
	String fifth;
	String noteText;
	int timestampMode;
	int countY2;
	RadioButton radioButton2;
	TextView hintView;
	double[] adjustedX;
	/**
	 * The touch coordinates and deltas are floats that start at 0.0f. Until the first touch event
	 * is stored, a delta such as upX minus downX works out to 0.
	 */
	float downX;
	SimpleDateFormat dateFormat;
	LinearLayout leftPanel;
	RadioButton radioButton3;
	String yText;
	double[] adjustedY;
	float downY;
	String[] dateStrings;
	LinearLayout rightPanel;
	TextView caption1View;
	int hasNote;
	float upX;
	String[] extraValueLabels;
	DateFormat displayDateFormat;
	String xText2;
	String datePattern;
	float upY;
	TextView focusedIsSecondView;
	View topDivider;
	TextView copyrightLabel;
	double[] adjustedXValues;
	float moveX;
	View adDivider;
	String yText2;
	double[] adjustedYValues;
	float moveY;
	/**
	 * The lettered string lists have no initializer, so each must be created before the first add
	 * call.
	 */
	ArrayList<String> listA;
	View bottomDivider;
	TableLayout extraTable;
	int dragMode;
	float deltaX;
	ArrayList<String> listB;
	TextClock textClock;
	String dateSuffix;
	float deltaY;
	ArrayList<String> listC;
	/**
	 * Private, unlike most fields here, so only this class's own code can reach the chronometer.
	 */
	private Chronometer timer;
	TableRow currentTableRow;
	double[] extraValues;
	float scaleFactor;
	ArrayList<String> listD;
	Button helpButton;
	double[] weights;
	TextView footerLabel2;
	ArrayList<String> listF;
	/**
	 * Starts false and is private, so only this class's own code reads or changes it.
	 */
	private boolean adLoaded;
	int dateError;
	Button plotButton;
	ArrayList<String> listG;
	File spaceFile;
	TableRow.LayoutParams cellParams;
	String timestampPattern;
	int cellWidth;
	ArrayList<String> listH;
	String subtitleTwoText;
	TableRow.LayoutParams cellParams2;
	double[] allValues;
	ArrayList<String> listExtra;
	Button saveButton;
	EditText inputField2;
	double[] xTemp;
	String yText3;
	double[] yTemp;
	Button clearButton;
	FileOutputStream quotedCsvStream;
	EditText inputField5;
	int count5;
	String xText3;
	double[] zTemp;
	LinearLayout buttonPanel;
	OutputStreamWriter quotedCsvWriter;
	Button addRowButton;
	String xText4;
	double[] tempZ;
	TextView resultView;
	FileOutputStream spaceStream;
	String[] firstTexts;
	double[] xSeries;
	Button loadButton;
	double[] yWork2;
	LinearLayout footerPanel;
	OutputStreamWriter spaceWriter;
	/**
	 * These three lists are created with the instance, so they start empty rather than null and
	 * can be appended to at once. Clearing them leaves the same list objects in place.
	 */
	List<TableRow> rows = new ArrayList<>();
	List<EditText> leftInputs = new ArrayList<>();
	List<EditText> rightInputs = new ArrayList<>();
	int rowIndex;
	int columnIndex;
	int pairIndex;
	int dataCount;
	int inputCount;
	int validCount;
	int invalidCount;
	int emptyCount;
	int startIndex;
	int endIndex;
	int stepIndex;
	int exportDone;
	int canExport;
	int xyAdded;
	int tempCount;
	int dropZoneX;
	int dropZoneY;
	int dropZoneZ;
	int bottomPadding;
	int loopCount;
	int matchCount;
	/**
	 * Starts null, unlike rows above, so it has to be created before rows are added to it.
	 */
	List<TextView> rowLabels;
	List<ImageButton> rowButtons;
	int selectedCount;
	int clickCount;
	int screenWidth;
	int screenHeight;
	int maxRows;
	int visibleRows;
	int nextRow;
	int textSizeSmall;
	int textSizeLarge;
	int marginLeft;
	int marginRight;
	/**
	 * Both fields are private and start null.
	 */
	private e adItem;
	private e adItemSecond;
	int paddingTop;
	int paddingBottom;
	int decimalPlaces;
	int xColumn;
	int yColumn;
	int zColumn;
	int weightColumn;
	int sortMode;
	int fitMode;
	int plotMode;
	String mGridColor;
	String mLineColor;
	String mBgColorValue;
	int lineWidth;
	int markerSize;
	int gridColor;
	int bgColor;
	String mMarkType;
	int markType;
	String mLineWidth;
	int exportFormat;
	/**
	 * Every listener field starts null until a listener object is assigned to it.
	 */
	View.OnClickListener actionTwoListener;
	View.OnClickListener actionThreeListener;
	View.OnClickListener exportListener;
	/**
	 * Starts at 0.0, so any comparison against it before assignment is exact rather than
	 * approximate.
	 */
	double epsilon;
	View.OnClickListener resetListener;
	View.OnClickListener checkListener;
	View.OnClickListener calcListener;
	View.OnClickListener helpClickListener;
	TextView.OnEditorActionListener editorActionFirst;
	TextView.OnEditorActionListener editorActionListener;
	View.OnClickListener addRowListener;
	View.OnClickListener deleteListener;
	View.OnClickListener plotListener;
}
