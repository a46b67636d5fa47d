package com.zenmevan.abhimonlabplotnfit;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TableLayout;
import android.widget.Toast;
import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Handler;
import android.text.Editable;
import android.view.DragEvent;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.TextView;
import java.text.DecimalFormat;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.media.AudioManager;
import android.media.MediaActionSound;
import android.os.Environment;
import android.view.Display;
import android.view.Surface;
import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import java.io.OutputStream;
import android.view.ViewGroup.LayoutParams;
import android.widget.RelativeLayout;
import android.widget.SeekBar.OnSeekBarChangeListener;
import java.io.OutputStreamWriter;
import java.text.DateFormat;
import android.view.ViewParent;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.View.OnClickListener;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TableRow;
import java.text.ParseException;
import java.util.List;
import android.content.ActivityNotFoundException;
import java.text.NumberFormat;
import android.view.View.OnTouchListener;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.view.ScaleGestureDetector;
import android.os.Bundle;
import android.view.WindowManager;
import java.util.ArrayList;
import java.util.Locale;
import android.animation.ArgbEvaluator;
import android.animation.TimeAnimator;
import android.text.TextPaint;
import android.widget.ArrayAdapter;
import java.util.Arrays;
import android.graphics.RectF;
import android.text.StaticLayout;
import android.widget.Spinner;
import java.util.Timer;
import java.util.TimerTask;
import net.objecthunter.exp4j.Expression;
import net.objecthunter.exp4j.ExpressionBuilder;

public class PlotViewActivity extends Activity {

    String labelD;
    String dateText;
    String currentDateText;
    String comments;
    PlotView plotView;
    String packageName;
    EditText fileNameEdit;
    ScrollView scrollView;
    String fileBaseName;
    double[] xValues;
    double[] yValues;
    EditText fieldEditA;
    String fieldTextB;
    int endExponent = 0;
    int colourIndex;
    int flagI;
    int flagJ;
    int flagK;
    double lastValue;
    int dataLength;
    float activeTop;
    Button panel7PrimaryButton;
    Button hideButton2;
    TableLayout dataTable2;
    /**
     * The toasts are reused. Each one gets its text set just before show().
     */
    Toast continueToast;
    EditText textField1;
    Toast toast;
    EditText labelEdit;
    Toast errorToast2;
    LinearLayout drawerLayout;
    EditText dateEdit;
    EditText currentDateEdit;
    SharedPreferences prefs;
    EditText commentsEdit;
    String savedText1;
    int countL=0;
    int countM=0;
    int autoFitFlag=0;
    int autoFitFlag2=0;
    int useDefaultName=1;
    int includeFolderMode=0;
    int countQd=0;
    int countEd=0;
    int countOd=0;
    int busy = 0;
    int countZd=0;
    double minScale2=1;
    double maxScale2=1;
    double scaleEnd=1;
    float scaleStartX=0;
    float scaleStartY=0;
    float scaleStartDist=0;
    int gridStepIndex=0;
    int countZg=0;
    int hasNegativeValues=0;
    int hasNegativeErrors=0;
    double minScale3=1;
    double maxScale3=1;
    double upperBound=1;
    float scaleStartX3=0;
    float scaleStartY3=0;
    float scaleStartDist3=0;
    int decadeCount=0;
    int zoomLevel=0;
    int touchLocked=0;
    String gridKind="dense_grid";
    int gridColourOption=2;
    float alphaA=1;
    float alphaB=1;
    float alphaC=0;
    float alphaD=0;
    float alphaE=0;
    float alphaF=1;
    int rangeSet=0;
    int tRangeMode=0;
    int pendingFlagA=0;
    int emptyInputFlag=0;
    int fitDoneFlag=0;
    int lockA=0;
    int emptyXInputFlag=0;
    int resultFlag6=0;
    int newPointId1 = 0;
    int newPointId2 = 0;
    int newPointId3 = 0;
    int newPointId4 = 0;
    int newPointId5 = 0;
    int editMode=0;
    int foundIndex=0;
    int busyFlagA=0;
    int busyFlagB=0;
    int busyFlagC=0;
    int pendingFlagB=0;
    int pendingFlagC=0;
    int pendingFlagD=0;
    int popupState = -1;
    int selectedA=-1;
    int selectedB=-1;
    int selectedC=-1;
    int selectedD=-1;
    int selectedE=-1;
    int selectedF=-1;
    int selectedG=-1;
    int selectedH=-1;
    int selectedI=-1;
    int selectedJ=-1;
    int activeSelection=0;
    double zeroThreshold=1e-100;
    String fileSuffix="";
    String fileSuffix2="";
    String timeStamp="";
    int checkStateB=1;
    String dateStamp="";
    int pageIndex=1;
    String separatorA = " ";
    String separatorB = " ";
    String separatorC = " ";
    String separatorD = " ";
    String separatorE = " ";
    String separatorF = " ";
    private AdView primaryAd = null;
    private InterstitialAd primaryAdSupport = null;
    private AdView secondaryAd = null;
    private AdView tertiaryAd = null;
    private InterstitialAd secondaryAdSupport = null;
    int displayStep=1;
    String labelX=" ";
    String labelY=" ";
    String labelZ=" ";

    View.OnClickListener  clearListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            countQd=0;
            hideButton2.setVisibility(View.GONE);
            panel7PrimaryButton.setVisibility(View.VISIBLE);
            dataTable2.setVisibility(View.GONE);
            // All text fields are read into the String fields before anything is persisted or
            // redrawn.
            savedText1 = String.valueOf(textField1.getText());
            labelD = String.valueOf(labelEdit.getText());
            dateText = String.valueOf(dateEdit.getText());
            currentDateText = String.valueOf(currentDateEdit.getText());
            comments = String.valueOf(commentsEdit.getText());
            countEd=1;
            // The three values go to the private "myprefs1" file. commit() writes them
            // synchronously, so they are stored when the redraw is requested.
            prefs = getApplicationContext().getSharedPreferences("myprefs1", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("hoo64w7qc5",savedText1);
            editor.putString("hoo64w7qc6",labelD);
            editor.putString("hoo64w7qc7",comments);
            editor.commit();
            plotView.invalidate();

            // The window token comes from the focused view, so the keyboard is hidden before focus
            // is cleared. In the other order getCurrentFocus() would return null and the keyboard
            // would stay.
            final View view2 = getCurrentFocus();
            if(view2 != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view2.getWindowToken(), 0);
            }
            final View view3 = getCurrentFocus();
            if(view3 != null){
                view3.clearFocus();
            }
            // The form is scrolled back to the top once it has been closed.
            scrollView.fullScroll(ScrollView.FOCUS_UP);
        }
    };

    View.OnClickListener  exportListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The action runs for the abhimonlabplotnfit package, or for the
            // two_d_drag_drop_testing package only when colourIndex is 0 and at least one of the
            // listed flags equals 1. matches() takes a regular expression and must match the whole
            // package name.
            if((packageName.matches("com.zenmevan.two_d_drag_drop_testing") && (flagI == 1 || flagJ == 1 || flagK == 1 || countL==1 || countM == 1 || autoFitFlag == 1 || autoFitFlag2 == 1) && colourIndex == 0) || packageName.matches("com.zenmevan.abhimonlabplotnfit")){
            // Runtime permission checks exist only from API 23. Below that the permission comes
            // from the manifest, so the export is attempted directly.
            if (Build.VERSION.SDK_INT >= 23) {
                if(checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){
                    fileBaseName = String.valueOf(fileNameEdit.getText());
                    // The name is rejected when it is empty or made only of whitespace.
                    // matches("\\s+") has to cover the whole string, so a name with any other
                    // character passes.
                    if(fileBaseName == null || fileBaseName.isEmpty() || fileBaseName.matches("\\s+")){
                        continueToast.setText(getString(R.string.gc_mp_125_xxxx));
                        continueToast.show();
                    }
                    else {
                        // Both branches make the same request. Request code 1 marks the result as
                        // coming from export, 2 from save and 3 from the network action. The
                        // result handler tells them apart by this code.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(PlotViewActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            ActivityCompat.requestPermissions(PlotViewActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                        } else {
                            ActivityCompat.requestPermissions(PlotViewActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                        }
                    }
                }
                else{
                    // busy is set and a redraw requested before the export starts, and busy goes
                    // back to 0 only after exportData() returns.
                    busy = 1;
                    plotView.invalidate();
                    fileBaseName = String.valueOf(fileNameEdit.getText());
                    if(fileBaseName == null || fileBaseName.isEmpty() || fileBaseName.matches("\\s+")){
                        continueToast.setText(getString(R.string.gc_mp_125_xxxx));
                        continueToast.show();
                    }
                    else{
                        saveSnapshot();
                        busy=0;
                    }
                }
            }
            else{
                busy = 1;
                plotView.invalidate();
                fileBaseName = String.valueOf(fileNameEdit.getText());
                if(fileBaseName == null || fileBaseName.isEmpty() || fileBaseName.matches("\\s+")){
                    continueToast.setText(getString(R.string.gc_mp_125_xxxx));
                    continueToast.show();
                }
                else{
                    saveSnapshot();
                    busy=0;
                }
            }
            final View view2 = getCurrentFocus();
            if(view2 != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view2.getWindowToken(), 0);
            }


          }
            else if(packageName.matches("com.zenmevan.two_d_drag_drop_testing") && colourIndex == 1) {
                errorToast2.setText(getString(R.string.t_gc_5_xxxx));
                errorToast2.show();
            }
        }
    };

    View.OnClickListener  saveListenerA = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // This uses the same gate as the export listener. Here the keyboard is hidden whatever
          // the outcome of the gate.
          if((packageName.matches("com.zenmevan.two_d_drag_drop_testing") && (flagI == 1 || flagJ == 1 || flagK == 1 || countL==1 || countM == 1 || autoFitFlag == 1 || autoFitFlag2 == 1) && colourIndex == 0) || packageName.matches("com.zenmevan.abhimonlabplotnfit")){
          if (Build.VERSION.SDK_INT >= 23) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // The name is read only to refuse an empty request. The file is saved only when
                // permission is already granted.
                fieldTextB = String.valueOf(fieldEditA.getText());
                if (fieldTextB == null || fieldTextB.isEmpty() || fieldTextB.matches("\\s+")) {
                    continueToast.setText(getString(R.string.gc_mp_125_xxxx));
                    continueToast.show();
                } else {
                if (ActivityCompat.shouldShowRequestPermissionRationale(PlotViewActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    ActivityCompat.requestPermissions(PlotViewActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
                    }  else {
                    ActivityCompat.requestPermissions(PlotViewActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
                    }
                 }
            } else{
                fieldTextB = String.valueOf(fieldEditA.getText());
                if (fieldTextB == null || fieldTextB.isEmpty() || fieldTextB.matches("\\s+")) {
                    continueToast.setText(getString(R.string.gc_mp_125_xxxx));
                    continueToast.show();
                }
                else{
                // A file is written only when useDefaultName is 1.
                if(useDefaultName==1) {
                    exportData();
                }
                else if(includeFolderMode==1){
                }
                    }
                }
            }
           else {
            fieldTextB = String.valueOf(fieldEditA.getText());
            if (fieldTextB == null || fieldTextB.isEmpty() || fieldTextB.matches("\\s+")) {
                continueToast.setText(getString(R.string.gc_mp_125_xxxx));
                continueToast.show();
            }
             else {
                if(useDefaultName==1) {
                    exportData();
                       }
                else if(includeFolderMode==1){

                       }
                    }
                }
           }
           else if(packageName.matches("com.zenmevan.two_d_drag_drop_testing") && colourIndex == 1) {
                    errorToast2.setText(getString(R.string.t_gc_5_xxxx));
                    errorToast2.show();
            }
            final View view2 = getCurrentFocus();
            if(view2 != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view2.getWindowToken(), 0);
            }

        }
    };

    View.OnClickListener  permissionListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // This uses the same gate as the export listener.
            if((packageName.matches("com.zenmevan.two_d_drag_drop_testing") && (flagI == 1 || flagJ == 1 || flagK == 1 || countL==1 || countM == 1 || autoFitFlag == 1 || autoFitFlag2 == 1) && colourIndex == 0) || packageName.matches("com.zenmevan.abhimonlabplotnfit")){


               if (Build.VERSION.SDK_INT >= 23) {
                if (checkSelfPermission(Manifest.permission.ACCESS_NETWORK_STATE) != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(PlotViewActivity.this, Manifest.permission.ACCESS_NETWORK_STATE)) {
                    ActivityCompat.requestPermissions(PlotViewActivity.this, new String[]{Manifest.permission.ACCESS_NETWORK_STATE}, 3);
                    }  else {
                    ActivityCompat.requestPermissions(PlotViewActivity.this, new String[]{Manifest.permission.ACCESS_NETWORK_STATE}, 3);
                    }
                } else{
                // The network task starts only when countOd and countZd are both 1. Otherwise
                // toast shows a message and nothing starts.
                if(countOd==1 && countZd==1){
                    saveCountedData();
                }  else{
                    toast.setText(getString(R.string.t_gc_11_xxxx));
                    toast.show();
                    }
              }
                }
                else {
                if(countOd==1 && countZd==1){
                    saveCountedData();
                }  else{
                    toast.setText(getString(R.string.t_gc_11_xxxx));
                    toast.show();
                  }
                }
            }
             else if(packageName.matches("com.zenmevan.two_d_drag_drop_testing") && colourIndex == 1) {
                errorToast2.setText(getString(R.string.t_gc_5_xxxx));
                errorToast2.show();
           }
           final View view2 = getCurrentFocus();
           if(view2 != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view2.getWindowToken(), 0);
            }
        }
    };

    View.OnLongClickListener textDragListener;
    View.OnTouchListener textTouchListener;
    View.OnLongClickListener barDragListener;
    View.OnTouchListener barTouchListener;
    SeekBar.OnSeekBarChangeListener sliderListener;
    View.OnDragListener dropListener;
    private TextWatcher textWatcher;
    View.OnClickListener plotModeListener;
    View.OnClickListener barModeListener;
    View.OnClickListener barGraphToggleListener;
    View.OnClickListener testHintListener;
    View.OnClickListener optionClickListener;
    View.OnClickListener closeClickListener;
    int editedLabelIndex;
    float dragBoxMinX;
    Button drawModeButton;
    int editedArrowIndex;
    float dragBoxMaxX;
    float dragBoxMaxY;
    float[] filledArrowLeft;
    float dragBoxMinY;
    float[] filledArrowRight;
    double arrowSize;
    float[] filledArrowTop;
    float[] filledArrowBottom;
    float[] openArrowLeft;
    int plotWidth;
    float[] openArrowRight;
    int plotHeight;
    float[] openArrowTop;
    Intent intent;
    float[] openArrowBottom;
    int currentLabelIndex;
    TextView arrowSizeText;
    MarkerView arrowView;
    LinearLayout.LayoutParams arrowViewParams;
    float[] series1Left;
    float[] series1Right;
    int seekStep;
    float[] series1Top;
    int seekMin;
    float[] series1Bottom;
    float titleLeft;
    double[] dataX;
    float[] series2Left;
    float titleRight;
    double seekValue;
    float[] series2Right;
    float titleTop;
    float tapX;
    float[] series2Top;
    float titleBottom;
    int plotType;
    float tapY;
    float[] series2Bottom;
    float xLabelLeft;
    double arrowSizeValue;
    float[] series3Left;
    float xLabelRight;
    int scrollOffsetX;
    String titleText;
    double savedArrowSize;
    float[] series3Right;
    float xLabelTop;
    int scrollOffsetY;
    String subtitleText;
    int actionBarHeight;
    double[] arrowSizes;
    float[] series3Top;
    float xLabelBottom;
    String xUnitText;
    int statusBarHeight;
    float[] series3Bottom;
    float yLabelLeft;
    SeekBar barSeekBar;
    String yUnitText;
    Button editButton;
    float[] series4Left;
    float yLabelRight;
    String noteText;
    Button doneButton;
    float[] series4Right;
    float yLabelTop;
    int count1;
    float[] filledLabelLeft;
    float[] series4Top;
    float yLabelBottom;
    LinearLayout editPanel;
    float[] filledLabelRight;
    float[] series4Bottom;
    float[] legendLeft;
    double[] dataY;
    EditText labelEditText;
    float[] filledLabelTop;
    float[] series5Left;
    float[] legendRight;
    float[] curvePoints;
    float[] filledLabelBottom;
    float[] series5Right;
    float[] legendTop;
    DecimalFormat decimalFormat;
    TextView labelView;
    float[] openLabelLeft;
    float[] series5Top;
    float[] legendBottom;
    int[] touchLocation;
    float[] openLabelRight;
    float arrowEndX;
    float[] series5Bottom;
    int freeVersion;
    int count2;
    String droppedLabelText;
    float[] openLabelTop;
    float arrowEndY;
    float itemLeft;
    int monthlyPlan;
    double[] dataErrors;
    String labelText;
    float[] openLabelBottom;
    float itemRight;
    int yearlyPlan;
    String[] labelTexts;
    float labelLeft;
    float itemTop;
    int lifetimePlan;
    float labelRight;
    float itemBottom;
    double fitParameter;
    float labelTop;
    float lineWidth;
    float textSize=0;
    int colorIndex;
    float labelBottom;
    int count3;
    float arrowLeft;
    float dragBoxWidth;
    float arrowRight;
    Button arrowStyleButton;
    float dragBoxHeight;
    float arrowTop;
    Button tableToggleButton;
    float dropX;
    float arrowBottom;
    float dropY;
    float touchX;
    TableLayout optionsTable;
    float labelDropX;
    float touchY;
    int count4;
    float labelDropY;
    float arrowDropX;
    float dragX;
    float arrowDropY;
    LinearLayout seriesLayout;
    float dragY;
    float shadowScale;
    float touchTolerance;
    float dragXLower;
    int[] itemSelected;
    float marginLeft;
    HorizontalScrollView horizontalScrollView;
    String xAxisDescription;
    float dragY1;
    int[] selectedItemIndex;
    float marginRight;
    float shadowOffset;
    String yAxisDescription;
    int currentArrowIndex;
    float marginTop;
    int count5;
    float marginBottom;
    /**
     * Plan flags count as active only when equal to 1. Together with freeVersion they decide the
     * single item limit and the locked feature message.
     */
    int proPlan = 0;
    int premiumPlan = 0;
    int studentPlan = 0;
    int teamPlan = 0;
    /**
     * Flags in this class are ints used as 0 or 1. arrowFilled and arrowOpen are meant to hold
     * opposite values, and the mode listeners always set them that way.
     */
    int arrowFilled = 1;
    int arrowOpen = 0;
    int moving = 0;
    int movingLabel = 0;
    int movingMarker = 0;
    int dragging = 0;
    int draggingLabel = 0;
    int draggingMarker = 0;
    int moved = 0;
    int labelMoved = 0;
    int markerMoved = 0;
    int placed = 0;
    int labelPlaced = 0;
    int arrowPlaced = 0;
    int placedCount = 0;
    int labelCount = 0;
    int arrowCount = 0;
    int moveMode = 0;
    int resizeMode = 0;
    int drawMode = 1;
    int itemHit = 0;
    int hitSeries = 0;
    int labelHit = 0;
    int arrowHit = 0;
    int barHit = 0;
    int xAxisHit = 0;
    int yAxisHit = 0;
    int titleHit = 0;
    int xLabelHit = 0;
    int yLabelHit = 0;
    int legendHit = 0;
    int titleShown = 1;
    int xLabelShown = 1;
    int yLabelShown = 1;
    int legendShown = 1;
    int regionHit = 0;
    int previewMode = 0;
    int exportMode = 0;
    int lockedMode = 0;
    int autoScale = 1;
    int showPoints = 1;
    View.OnLongClickListener labelLongClickListener;
    View.OnTouchListener labelTouchListener;
    View.OnLongClickListener markerLongClickListener;
    View.OnTouchListener markerTouchListener;
    SeekBar.OnSeekBarChangeListener arrowSizeChangeListener;
    View.OnDragListener dragListener;
    private TextWatcher labelTextWatcher;
    View.OnClickListener openModeListener;
    View.OnClickListener filledModeListener;
    View.OnClickListener barGraphListener;
    View.OnClickListener lockedFeatureListener;
    View.OnClickListener showPointsListener;
    View.OnClickListener autoScaleListener;

	// View that draws nothing
	private class BlankView extends View {
		/**
		 * BlankView is a non-static inner class. It can only be created through a PlotViewActivity
		 * instance, and it keeps that activity reachable for as long as the view is referenced.
		 */
		public BlankView(Context context) {
			super(context);
		}

		/**
		 * With an empty body the view only takes up the space its layout params give it. A
		 * background set on it is still drawn by View.draw() before onDraw().
		 */
		@Override
		protected void onDraw(Canvas canvas) {}
	}

	// View that draws nothing
	private class SpacerView extends View {
		/**
		 * Like BlankView, this is a non-static inner class. Each instance holds a reference to the
		 * enclosing activity.
		 */
		public SpacerView(Context context) {
			super(context);
		}

		/**
		 * An empty onDraw means only size and any background matter for this view.
		 */
		@Override
		protected void onDraw(Canvas canvas) {}
	}
	double[] doubleArray1;
	int intValue1;
	float floatValue1;
	SeekBar seekBar1;
	Bundle bundle1;
	double doubleValue1;
	float floatValue4;
	double doubleValue2;
	double[] doubleArray2;
	double doubleValue3;
	double[] doubleArray3;
	float floatValue5;
	float floatValue6;
	float floatValue7;
	float floatValue8;
	float floatValue9;
	File file1;
	float floatValue10;
	double[] doubleArray4;
	int intValue4;
	long longValue1;
	float[] floatArray1;
	float floatValue11;
	float floatValue12;
	float floatValue13;
	float[] floatArray2;
	float floatValue14;
	float floatValue15;
	File file2;
	float floatValue16;
	double[] doubleArray5;
	long longValue2;
	float[] floatArray3;
	float[] floatArray4;
	float floatValue17;
	int intValue5;
	int intValue6;
	float[] floatArray5;
	int intValue7;
	File file3;
	float floatValue18;
	double[] doubleArray6;
	double[] doubleArray7;
	int intValue8;
	int intValue9;
	int intValue10;
	float[] floatArray6;
	double doubleValue4;
	float floatValue19;
	int intValue11;
	float[] floatArray7;
	/**
	 * DecimalFormat is not synchronized either. The same one-thread rule applies to each of the
	 * decimalFormat fields.
	 */
	DecimalFormat decimalFormat1;
	PlotView graphView;
	File file4;
	float floatValue20;
	double[] doubleArray8;
	double[] doubleArray9;
	int intValue12;
	int intValue13;
	float[] floatArray8;
	SeekBar seekBar2;
	float floatValue21;
	int intValue14;
	float[] floatArray9;
	DecimalFormat decimalFormat2;
	File file5;
	float floatValue22;
	int intValue15;
	double[] doubleArray10;
	float floatValue23;
	float[] floatArray10;
	double doubleValue5;
	float floatValue24;
	int intValue16;
	LinearLayout.LayoutParams layoutParams1;
	File file6;
	float floatValue25;
	int intValue17;
	double[] doubleArray11;
	ItemListAdapter adapter1;
	float floatValue26;
	float[] floatArray11;
	double doubleValue6;
	int intValue18;
	int intValue19;
	int intValue20;
	float floatValue27;
	double doubleValue7;
	double[] doubleArray12;
	ItemListAdapter adapter2;
	int intValue21;
	int intValue22;
	double[] doubleArray13;
	Bitmap bitmap1;
	int intValue23;
	float[] floatArray12;
	double doubleValue8;
	float floatValue28;
	float[] floatArray13;
	double[] doubleArray14;
	int intValue24;
	File[] files;
	TableLayout tableLayout1;
	float floatValue29;
	double doubleValue9;
	double[] doubleArray15;
	float[] floatArray14;
	/**
	 * A java.util.Timer runs its tasks on one background thread of its own. Touching views from a
	 * task must be posted to the UI thread. The thread lasts until cancel() is called, and a
	 * cancelled Timer cannot schedule anything again, so a new Timer is needed after that.
	 */
	Timer timer1;
	RelativeLayout relativeLayout1;
	Canvas canvas1;
	int intValue25;
	float[] floatArray15;
	double doubleValue10;
	int[] intArray4;
	float floatValue30;
	float[] floatArray16;
	int intValue26;
	double[] doubleArray16;
	Bitmap bitmap2;
	float floatValue31;
	double doubleValue11;
	double[] doubleArray17;
	float floatValue32;
	/**
	 * A TimerTask can be scheduled only once. Scheduling the same instance a second time, or after
	 * cancel(), throws IllegalStateException, so a fresh task is needed each time.
	 */
	TimerTask timerTask1;
	String[][] stringMatrix1;
	float[] floatArray17;
	double doubleValue12;
	int[] intArray5;
	float floatValue33;
	float[] floatArray18;
	int intValue27;
	double[] doubleArray18;
	Canvas canvas2;
	float floatValue34;
	double doubleValue13;
	int intValue28;
	int intValue29;
	double doubleValue14;
	String[][] stringMatrix2;
	float floatValue35;
	Button button10;
	int intValue30;
	double doubleValue15;
	int[] intArray6;
	float floatValue36;
	float[] floatArray19;
	int intValue31;
	double[] doubleArray19;
	Button button11;
	float floatValue37;
	double doubleValue16;
	String[] stringArray1;
	long longValue3;
	double[][] doubleMatrix1;
	float floatValue38;
	double doubleValue17;
	int[] intArray7;
	float floatValue39;
	float[] floatArray20;
	int intValue32;
	double[] doubleArray20;
	String text23;
	SeekBar seekBar3;
	File file7;
	float floatValue40;
	int intValue33;
	TableRow tableRow1;
	long longValue4;
	double[][] doubleMatrix2;
	SpacerView spacerView;
	Button button12;
	LinearLayout.LayoutParams layoutParams2;
	int intValue34;
	float[] floatArray21;
	float floatValue41;
	float[] floatArray22;
	int intValue35;
	double[] doubleArray21;
	String text24;
	double doubleValue18;
	String text25;
	float floatValue42;
	double doubleValue19;
	int intValue36;
	TableRow tableRow2;
	int intValue37;
	double[] doubleArray22;
	Button button13;
	SeekBar seekBar4;
	SeekBar seekBar5;
	float[] floatArray23;
	float floatValue43;
	float[] floatArray24;
	double[] doubleArray23;
	String text26;
	double doubleValue20;
	float floatValue44;
	double doubleValue21;
	TableRow tableRow3;
	int intValue38;
	double[] doubleArray24;
	int intValue39;
	Button button14;
	EditText editText5;
	int intValue40;
	double doubleValue22;
	float[] floatArray25;
	float floatValue45;
	float[] floatArray26;
	double[] doubleArray25;
	String text27;
	double doubleValue23;
	float floatValue46;
	double doubleValue24;
	/**
	 * SimpleDateFormat keeps mutable state while it parses or formats, so one instance must not be
	 * used by a Timer thread and the UI thread at the same time.
	 */
	SimpleDateFormat simpleDateFormat1;
	TableRow tableRow4;
	float[] floatArray27;
	double[] doubleArray26;
	EditText editText6;
	int intValue41;
	double doubleValue25;
	float[] floatArray28;
	float floatValue47;
	float floatValue48;
	double[] doubleArray27;
	EditText editText7;
	double doubleValue26;
	float floatValue49;
	Button button15;
	float floatValue50;
	double doubleValue27;
	SimpleDateFormat simpleDateFormat2;
	TableRow tableRow5;
	double[] doubleArray28;
	double[] doubleArray29;
	EditText editText8;
	int intValue42;
	double doubleValue28;
	float[] floatArray29;
	float floatValue51;
	float floatValue52;
	double[] doubleArray30;
	EditText editText9;
	double doubleValue29;
	float floatValue53;
	Button button16;
	float floatValue54;
	double doubleValue30;
	int intValue43;
	int intValue44;
	int intValue45;
	float[] floatArray30;
	int[] intArray8;
	EditText editText10;
	double doubleValue31;
	double doubleValue32;
	float[] floatArray31;
	int intValue46;
	float floatValue55;
	float[] floatArray32;
	double[] doubleArray31;
	EditText editText11;
	int intValue47;
	float floatValue56;
	float floatValue57;
	int intValue48;
	Timer timer2;
	int intValue49;
	double[] doubleArray32;
	int[] intArray9;
	Button button17;
	EditText editText12;
	float floatValue58;
	double doubleValue33;
	double doubleValue34;
	float[] floatArray33;
	int intValue50;
	float floatValue59;
	float[] floatArray34;
	double[] doubleArray33;
	EditText editText13;
	float floatValue60;
	float floatValue61;
	TableLayout tableLayout2;
	float floatValue62;
	Button button18;
	String[] stringArray2;
	TimerTask timerTask2;
	int intValue51;
	float[] floatArray35;
	int intValue52;
	Button button19;
	EditText editText14;
	float floatValue63;
	double doubleValue35;
	double doubleValue36;
	float[] floatArray36;
	int intValue53;
	float floatValue64;
	float[] floatArray37;
	double[] doubleArray34;
	double doubleValue37;
	float floatValue65;
	float floatValue66;
	EditText editText15;
	float floatValue67;
	float floatValue68;
	String[] stringArray3;
	double doubleValue38;
	int intValue54;
	float[][] floatMatrix;
	String text28;
	float floatValue69;
	double doubleValue39;
	double doubleValue40;
	float[] floatArray38;
	int intValue55;
	float floatValue70;
	String[] stringArray4;
	double[] doubleArray35;
	double doubleValue41;
	int intValue56;
	float floatValue71;
	Button button20;
	float floatValue72;
	float floatValue73;
	long longValue5;
	int intValue57;
	double doubleValue42;
	String text29;
	Button button21;
	float floatValue74;
	double doubleValue43;
	int intValue58;
	float[] floatArray39;
	int intValue59;
	float floatValue75;
	float[] floatArray40;
	double[] doubleArray36;
	double doubleValue44;
	int intValue60;
	float floatValue76;
	String text30;
	float floatValue77;
	float[] floatArray41;
	long longValue6;
	int intValue61;
	double doubleValue45;
	String text31;
	int intValue62;
	float floatValue78;
	double[] doubleArray37;
	String text32;
	float[] floatArray42;
	int intValue63;
	float floatValue79;
	String[] stringArray5;
	double[] doubleArray38;
	double doubleValue46;
	int intValue64;
	float floatValue80;
	File file8;
	float floatValue81;
	String text33;
	char charValue;
	int intValue65;
	int intValue66;
	Bundle bundle2;
	String text34;
	int intValue67;
	float floatValue82;
	double[] doubleArray39;
	String text35;
	float[] floatArray43;
	int intValue68;
	float floatValue83;
	int intValue69;
	double[] doubleArray40;
	double doubleValue47;
	int intValue70;
	float floatValue84;
	float floatValue85;
	Rect rect1;
	DecimalFormat decimalFormat3;
	String text36;
	int intValue71;
	int intValue72;
	SeekBar seekBar6;
	String text37;
	Button button22;
	float floatValue86;
	double doubleValue48;
	float floatValue87;
	float[] floatArray44;
	int intValue73;
	float floatValue88;
	int intValue74;
	double[] doubleArray41;
	double doubleValue49;
	int intValue75;
	float floatValue89;
	float floatValue90;
	Rect rect2;
	String text38;
	long longValue7;
	float floatValue91;
	String text39;
	Button button23;
	float floatValue92;
	double doubleValue50;
	float floatValue93;
	float[] floatArray45;
	int intValue76;
	float floatValue94;
	int intValue77;
	double[] doubleArray42;
	double doubleValue51;
	float floatValue95;
	Button button24;
	float floatValue96;
	Rect rect3;
	String text40;
	TextView textView18;
	float floatValue97;
	float floatValue98;
	int intValue78;
	float[] floatArray46;
	int intValue79;
	float floatValue99;
	float[] floatArray47;
	int intValue80;
	float floatValue100;
	LinearLayout linearLayout10;
	double[] doubleArray43;
	LinearLayout linearLayout11;
	int intValue81;
	float floatValue101;
	Button button25;
	float floatValue102;
	/**
	 * A StaticLayout fixes its text, paint and width when it is built. Changing any of them means
	 * building a new one rather than altering this one.
	 */
	StaticLayout staticLayout;
	Button button26;
	DecimalFormat decimalFormat4;
	int intValue82;
	double[] doubleArray44;
	LinearLayout linearLayout12;
	float[] floatArray48;
	double doubleValue52;
	float floatValue103;
	float[] floatArray49;
	DecimalFormat decimalFormat5;
	float[] floatArray50;
	TextView textView19;
	int intValue83;
	Button button27;
	int intValue84;
	float floatValue104;
	float floatValue105;
	RectF rectF;
	Button button28;
	float floatValue106;
	double[] doubleArray45;
	EditText editText16;
	float[] floatArray51;
	double doubleValue53;
	float floatValue107;
	float[] floatArray52;
	DecimalFormat decimalFormat6;
	float[] floatArray53;
	int intValue85;
	Button button29;
	int intValue86;
	int intValue87;
	LinearLayout linearLayout13;
	float floatValue108;
	String text41;
	Timer timer3;
	CheckBox checkBox1;
	float floatValue109;
	int intValue88;
	float[] floatArray54;
	TextView textView20;
	float[] floatArray55;
	int intValue89;
	float floatValue110;
	float[] floatArray56;
	DecimalFormat decimalFormat7;
	float[] floatArray57;
	int intValue90;
	LinearLayout linearLayout14;
	DecimalFormat decimalFormat8;
	int intValue91;
	Button button30;
	float floatValue111;
	ExpressionBuilder componentC1;
	TimerTask timerTask3;
	CheckBox checkBox2;
	View view4;
	float floatValue112;
	float[] floatArray58;
	TextView textView21;
	float[] floatArray59;
	float floatValue113;
	float floatValue114;
	float[] floatArray60;
	DecimalFormat decimalFormat9;
	float[] floatArray61;
	int intValue92;
	Spinner spinner1;
	LinearLayout linearLayout15;
	Button button31;
	Button button32;
	float floatValue115;
	Expression componentB1;
	double doubleValue54;
	TextView textView22;
	View view5;
	int intValue93;
	int intValue94;
	String text42;
	int[] intArray10;
	float[] floatArray62;
	float floatValue116;
	float floatValue117;
	float[] floatArray63;
	LinearLayout linearLayout16;
	int intValue95;
	TextView textView23;
	int intValue96;
	Button button33;
	int intValue97;
	float floatValue118;
	String text43;
	double doubleValue55;
	RadioGroup radioGroup3;
	double doubleValue56;
	int intValue98;
	int intValue99;
	int intValue100;
	String text44;
	float[] floatArray64;
	float floatValue119;
	float floatValue120;
	float floatValue121;
	int intValue101;
	double[] doubleArray46;
	TextView textView24;
	TextView textView25;
	int intValue102;
	float floatValue122;
	double doubleValue57;
	long longValue8;
	double doubleValue58;
	int intValue103;
	double[] doubleArray47;
	double doubleValue59;
	String text45;
	float[] floatArray65;
	float floatValue123;
	float floatValue124;
	float floatValue125;
	RelativeLayout relativeLayout2;
	double[] doubleArray48;
	float floatValue126;
	LinearLayout linearLayout17;
	int intValue104;
	float floatValue127;
	String text46;
	float[] floatArray66;
	long longValue9;
	RadioButton radioButton11;
	double doubleValue60;
	int intValue105;
	double[] doubleArray49;
	double doubleValue61;
	String[] stringArray6;
	float floatValue128;
	float floatValue129;
	float floatValue130;
	float floatValue131;
	Button button34;
	double[] doubleArray50;
	int intValue106;
	TextView textView26;
	int intValue107;
	float floatValue132;
	double doubleValue62;
	String text47;
	int intValue108;
	double doubleValue63;
	double[] doubleArray51;
	int intValue109;
	float[] floatArray67;
	int intValue110;
	int[] intArray11;
	float floatValue133;
	float floatValue134;
	float floatValue135;
	float floatValue136;
	int intValue111;
	Button button35;
	double[] doubleArray52;
	double[] doubleArray53;
	TextView textView27;
	int intValue112;
	float floatValue137;
	double doubleValue64;
	DecimalFormat decimalFormat10;
	TextView textView28;
	int intValue113;
	String text48;
	Button button36;
	float[] floatArray68;
	double doubleValue65;
	int intValue114;
	float floatValue138;
	float floatValue139;
	float floatValue140;
	int intValue115;
	int intValue116;
	LinearLayout linearLayout18;
	double[] doubleArray54;
	TextView textView29;
	int intValue117;
	float floatValue141;
	double doubleValue66;
	Button button37;
	EditText editText17;
	String text49;
	Button button38;
	String text50;
	double doubleValue67;
	float[] floatArray69;
	float floatValue142;
	float floatValue143;
	float floatValue144;
	int intValue118;
	RadioGroup radioGroup4;
	double[] doubleArray55;
	TextView textView30;
	/**
	 * ScaleGestureDetector works the same way: it only sees the events handed to its
	 * onTouchEvent().
	 */
	ScaleGestureDetector scaleGestureDetector;
	TextView textView31;
	int intValue119;
	float floatValue145;
	double doubleValue68;
	Button button39;
	ExpressionBuilder componentC2;
	String text51;
	LinearLayout linearLayout19;
	int intValue120;
	double doubleValue69;
	float floatValue146;
	float floatValue147;
	float floatValue148;
	SeekBar seekBar7;
	int intValue121;
	double[] doubleArray56;
	TextView textView32;
	TextView textView33;
	int intValue122;
	float floatValue149;
	double doubleValue70;
	Button button40;
	Expression componentB2;
	int intValue123;
	String text52;
	TextView textView34;
	double[] doubleArray57;
	double doubleValue71;
	float floatValue150;
	float floatValue151;
	float floatValue152;
	float floatValue153;
	int intValue124;
	double[] doubleArray58;
	Button button41;
	int intValue125;
	float floatValue154;
	double doubleValue72;
	Button button42;
	Timer timer4;
	String text53;
	float floatValue155;
	String text54;
	double[] doubleArray59;
	String text55;
	float floatValue156;
	float floatValue157;
	float floatValue158;
	float floatValue159;
	int intValue126;
	double[] doubleArray60;
	LinearLayout linearLayout20;
	Button button43;
	int intValue127;
	float floatValue160;
	double doubleValue73;
	TimerTask timerTask4;
	String text56;
	float floatValue161;
	float[] floatArray70;
	String text57;
	float floatValue162;
	float floatValue163;
	int[] intArray12;
	float floatValue164;
	int intValue128;
	int intValue129;
	LinearLayout linearLayout21;
	double[] doubleArray61;
	TextView textView35;
	int intValue130;
	float floatValue165;
	double[] doubleArray62;
	double doubleValue74;
	String text58;
	int intValue131;
	double doubleValue75;
	float[] floatArray71;
	int intValue132;
	float floatValue166;
	float floatValue167;
	int intValue133;
	float floatValue168;
	float floatValue169;
	int intValue134;
	TextView textView36;
	double[] doubleArray63;
	TextView textView37;
	Spinner spinner2;
	TableLayout tableLayout3;
	int intValue135;
	float floatValue170;
	double[] doubleArray64;
	Button button44;
	String text59;
	long longValue10;
	String text60;
	double doubleValue76;
	String text61;
	float floatValue171;
	float floatValue172;
	float floatValue173;
	int intValue136;
	float floatValue174;
	float floatValue175;
	int intValue137;
	int intValue138;
	double[] doubleArray65;
	TextView textView38;
	TextView textView39;
	int intValue139;
	float floatValue176;
	double[] doubleArray66;
	AlertDialog alertDialog;
	TextView textView40;
	long longValue11;
	String text62;
	double doubleValue77;
	int intValue140;
	float floatValue177;
	float floatValue178;
	float floatValue179;
	int intValue141;
	float floatValue180;
	float floatValue181;
	int intValue142;
	CheckBox checkBox3;
	double[] doubleArray67;
	EditText editText18;
	int intValue143;
	float floatValue182;
	double[] doubleArray68;
	int intValue144;
	EditText editText19;
	int intValue145;
	String text63;
	double doubleValue78;
	double[] doubleArray69;
	float floatValue183;
	float floatValue184;
	float floatValue185;
	int intValue146;
	float floatValue186;
	int intValue147;
	LinearLayout linearLayout22;
	double[] doubleArray70;
	float floatValue187;
	RadioGroup radioGroup5;
	EditText editText20;
	int intValue148;
	float floatValue188;
	double[] doubleArray71;
	TextView textView41;
	int intValue149;
	String text64;
	String text65;
	double[] doubleArray72;
	float floatValue189;
	float floatValue190;
	float[] floatArray72;
	LinearLayout linearLayout23;
	float floatValue191;
	float floatValue192;
	float floatValue193;
	double[] doubleArray73;
	float floatValue194;
	EditText editText21;
	int intValue150;
	int intValue151;
	double[] doubleArray74;
	TextView textView42;
	int intValue152;
	Button button45;
	String text66;
	String text67;
	float[] floatArray73;
	float floatValue195;
	float floatValue196;
	float[] floatArray74;
	int intValue153;
	int[] intArray13;
	float floatValue197;
	int intValue154;
	float floatValue198;
	SeekBar seekBar8;
	double doubleValue79;
	EditText editText22;
	int intValue155;
	int intValue156;
	double[] doubleArray75;
	SharedPreferences preferences1;
	String text68;
	String text69;
	float[] floatArray75;
	float floatValue199;
	float floatValue200;
	int intValue157;
	int[] intArray14;
	float floatValue201;
	int intValue158;
	float floatValue202;
	float floatValue203;
	double doubleValue80;
	double[] doubleArray76;
	String text70;
	EditText editText23;
	int intValue159;
	int intValue160;
	double[] doubleArray77;
	SharedPreferences preferences2;
	int intValue161;
	int intValue162;
	int intValue163;
	String text71;
	String text72;
	String text73;
	float floatValue204;
	float[] floatArray76;
	int intValue164;
	int intValue165;
	int[] intArray15;
	float floatValue205;
	int intValue166;
	float floatValue206;
	float floatValue207;
	double doubleValue81;
	double doubleValue82;
	String text74;
	Button button46;
	int intValue167;
	double doubleValue83;
	double[] doubleArray78;
	Timer timer5;
	String text75;
	String text76;
	int intValue168;
	float floatValue208;
	float[] floatArray77;
	float floatValue209;
	int intValue169;
	int[] intArray16;
	float floatValue210;
	int intValue170;
	float floatValue211;
	int intValue171;
	double doubleValue84;
	double doubleValue85;
	String text77;
	String text78;
	int intValue172;
	double doubleValue86;
	double[] doubleArray79;
	int intValue173;
	TimerTask timerTask5;
	File file9;
	String text79;
	/**
	 * Instance initializers run in declaration order when the object is constructed, before
	 * onCreate(). These starting values are therefore in place before any lifecycle callback reads
	 * them.
	 */
	int intValue174 = 5;
	int intValue175 = 10;
	int intValue176 = 25;
	/**
	 * An explicit 0 here matches the Java default for int, so only the non-zero initializers in
	 * this block set up starting state that differs from a plain declaration. Those are 1, 5, 10,
	 * 25, 40 and 50.
	 */
	int intValue177 = 0;
	int intValue178 = 0;
	int intValue179 = 0;
	int intValue180 = 0;
	int intValue181 = 0;
	// white circle marker symbols
	String circleSymbol1 = "\u25cb";
	/**
	 * String literals are interned, so all five symbol fields start out referring to the same
	 * String object. == between them is true until one is reassigned, so compare them with
	 * equals().
	 */
	String circleSymbol2 = "\u25cb";
	String circleSymbol3 = "\u25cb";
	String circleSymbol4 = "\u25cb";
	String circleSymbol5 = "\u25cb";
	int intValue182 = 1;
	int intValue183 = 0;
	int intValue184 = 0;
	int intValue185 = 0;
	int intValue186 = 1;
	int intValue187 = 0;
	int intValue188 = 1;
	int intValue189 = 0;
	int intValue190 = 0;
	int intValue191 = 1;
	int intValue192 = 0;
	int intValue193 = 0;
	int intValue194 = 1;
	int intValue195 = 0;
	int intValue196 = 0;
	int intValue197 = 0;
	int intValue198 = 0;
	int intValue199 = 0;
	int intValue200 = 0;
	int intValue201 = 0;
	int intValue202 = 0;
	int intValue203 = 0;
	int intValue204 = 0;
	int intValue205 = 0;
	int intValue206 = 0;
	int intValue207 = 0;
	int intValue208 = 0;
	int intValue209 = 0;
	int intValue210 = 0;
	int intValue211 = 50;
	int intValue212 = 50;
	int intValue213 = 0;
	int intValue214 = 0;
	int intValue215 = 0;
	int intValue216 = 1;
	int intValue217 = 0;
	int intValue218 = 0;
	int intValue219 = 0;
	int intValue220 = 0;
	int intValue221 = 0;
	int intValue222 = 0;
	int intValue223 = 0;
	int intValue224 = 0;
	int intValue225 = 1;
	int intValue226 = 0;
	int intValue227 = 1;
	int intValue228 = 0;
	int intValue229 = 1;
	int intValue230 = 0;
	int intValue231 = 1;
	int intValue232 = 0;
	int intValue233 = 0;
	int intValue234 = 0;
	int intValue235 = 0;
	int intValue236 = 0;
	int intValue237 = 0;
	int intValue238 = 0;
	int intValue239 = 0;
	int intValue240 = 0;
	int intValue241 = 0;
	int intValue242 = 1;
	int intValue243 = 1;
	int intValue244 = 1;
	int intValue245 = 1;
	int intValue246 = 0;
	int intValue247 = 1;
	int intValue248 = 1;
	int intValue249 = 0;
	int intValue250 = 40;
	int intValue251 = 50;
	int intValue252 = 0;
	int intValue253 = 0;
	int intValue254 = 0;
	int intValue255 = 0;
	int intValue256 = 0;
	int intValue257 = 0;
	int intValue258 = 0;
	int intValue259 = 1;
	int intValue260 = 0;
	int intValue261 = 0;
	int intValue262 = 0;
	int intValue263 = 0;
	int intValue264 = 1;
	int intValue265 = 0;
	int intValue266 = 0;
	int intValue267 = 0;
	int intValue268 = 0;
	int intValue269 = 0;
	/**
	 * This is the only float in the block with a non-zero start. It begins at 1.0F, where an
	 * uninitialized float field would be 0.0F.
	 */
	float floatValue212 = 1.0F;
	int intValue270 = 1;
	int intValue271 = 0;
	int intValue272 = 1;
	int intValue273 = 0;
	int intValue274 = 0;
	int intValue275 = 0;
	int intValue276 = 0;
	int intValue277 = 0;
	int intValue278 = 0;
	int intValue279 = 0;
	int intValue280 = 0;
	int intValue281 = 0;
	int intValue282 = 0;
	int intValue283 = 0;
	/**
	 * The string holds exactly one space character and is not empty.
	 */
	String spaceText = " ";
	int intValue284 = 0;
	int intValue285 = 0;
	float floatValue213 = 0.0F;
	int intValue286 = 0;
	int intValue287 = 0;
	int intValue288 = 0;
	int intValue289 = 0;
	int intValue290 = 0;

    /**
     * All listeners are built when the activity object is created, before any view exists. The
     * fields they use, such as labelView, plotView or toast, are read only when a callback fires,
     * so they must be assigned by then.
     */
    public PlotViewActivity() {
        new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("www.plotting.example"));
                startActivity(intent);
            }
        };
        labelLongClickListener = new View.OnLongClickListener() {
            @Override
            @SuppressLint("NewApi")
            public boolean onLongClick(View view) {
                // These flags mark a new label drag. The drop handler places a label only for
                // exactly this combination.
                dragging = 1;
                draggingLabel = 1;
                draggingMarker = 0;
                moving = 0;
                movingLabel = 0;
                movingMarker = 0;
                // The clip data is empty because the drop is resolved from the flags and the drop
                // position alone.
                ClipData data = ClipData.newPlainText("", "");
                FixedSizeShadowBuilder shadowBuilder = new FixedSizeShadowBuilder(labelView);
                // The drag box takes the size of the held view, even though the shadow and the
                // dragged object are always labelView.
                dragBoxWidth = view.getWidth();
                dragBoxHeight = view.getHeight();
                // The label itself is dragged, whichever view was held.
                labelView.startDrag(data, shadowBuilder, labelView, 0);
                // Returning true consumes the long press, so no click follows it.
                return true;
            }
        };
        labelTouchListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // hide keyboard
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // This is posted 100 ms after every touch event on the view, not only
                        // after ACTION_DOWN. Without a focused view there is no keyboard to hide.
                        View currentFocus = getCurrentFocus();
                        if (currentFocus != null) {
                            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                                    .hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                        }
                    }
                }, 100L);
                touchLocation = new int[2];
                // A new press clears all move and drag flags, so a drop only counts if a long
                // click sets them again.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    moving = 0;
                    movingLabel = 0;
                    movingMarker = 0;
                    dragging = 0;
                    draggingLabel = 0;
                    draggingMarker = 0;
                    touchLocation = new int[2];
                    view.getLocationOnScreen(touchLocation);
                    // Turns the held view's screen position into a point below its centre. x moves
                    // by half the label width, and y moves by the height minus half the height.
                    // For a view at (100, 400) with a label 81 by 30: x = 100 + 40 = 140 and y =
                    // 400 - 15 + 30 = 415. The halves are cut to whole pixels, so an odd size
                    // loses half a pixel.
                    dropX = touchLocation[0];
                    dropY = touchLocation[1];
                    // The width and height come from labelView, not from the touched view.
                    dropX += (float) (int) (labelView.getWidth() / 2.0F);
                    dropY = dropY - (int) (labelView.getHeight() / 2.0F) + labelView.getHeight();
                    dragX = dropX;
                    dragY = dropY;
                }
                // Returning false leaves the event to the view's own handling, which the long
                // click listener needs.
                return false;
            }
        };
        new View.OnLongClickListener() {
            @Override
            @SuppressLint("NewApi")
            public boolean onLongClick(View view) {
                dragging = 1;
                draggingLabel = 0;
                draggingMarker = 1;
                moving = 0;
                movingLabel = 0;
                movingMarker = 0;
                moved = 0;
                labelMoved = 0;
                markerMoved = 0;
                placed = 0;
                labelPlaced = 0;
                arrowPlaced = 0;
                ClipData data = ClipData.newPlainText("", "");
                FullSizeShadowBuilder shadowBuilder = new FullSizeShadowBuilder(view);
                dragBoxWidth = view.getWidth();
                dragBoxHeight = view.getHeight();
                view.startDrag(data, shadowBuilder, view, 0);
                view.setVisibility(View.VISIBLE);
                return true;
            }
        };
        new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                touchLocation = new int[2];
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    moving = 0;
                    movingLabel = 0;
                    movingMarker = 0;
                    dragging = 0;
                    draggingLabel = 0;
                    draggingMarker = 0;
                    moved = 0;
                    labelMoved = 0;
                    markerMoved = 0;
                    placed = 0;
                    labelPlaced = 0;
                    arrowPlaced = 0;
                    view.getLocationOnScreen(touchLocation);
                    dropX = touchLocation[0];
                    dropY = touchLocation[1];
                    dropY = dropY - actionBarHeight - statusBarHeight;
                    dropX += (float) (int) (view.getWidth() / 2.0F);
                    dropY = dropY - (int) (view.getHeight() / 2.0F) + view.getHeight();
                }
                return false;
            }
        };
        markerLongClickListener = new View.OnLongClickListener() {
            @Override
            @SuppressLint("NewApi")
            public boolean onLongClick(View view) {
                // These flags mark a new marker drag. The drop handler places an arrow only when
                // dragging is 1, draggingMarker is 1 and all moving flags are 0.
                dragging = 1;
                draggingLabel = 0;
                draggingMarker = 1;
                moving = 0;
                movingLabel = 0;
                movingMarker = 0;
                ClipData data = ClipData.newPlainText("", "");
                PlotDragShadow shadowBuilder = new PlotDragShadow(view);
                // The box size comes from the stored bounds and is cut to whole pixels: a span of
                // 40.7 becomes 40.
                float width = (int) Math.abs(dragBoxMaxX - dragBoxMinX);
                float height = (int) Math.abs(dragBoxMaxY - dragBoxMinY);
                // Open arrows get a box 1.5 times larger, so 40 by 30 becomes 60 by 45. When
                // arrowFilled and arrowOpen hold the same value, neither branch runs and the
                // previous box size stays.
                if (arrowFilled == 1 && arrowOpen == 0) {
                    dragBoxWidth = width;
                    dragBoxHeight = height;
                } else if (arrowFilled == 0 && arrowOpen == 1) {
                    dragBoxWidth = width * 1.5F;
                    dragBoxHeight = height * 1.5F;
                }
                // The held view is both the drag source and the local state. The drop handler
                // reads only flags and coordinates, not the clip data.
                view.startDrag(data, shadowBuilder, view, 0);
                return true;
            }
        };
        markerTouchListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                touchLocation = new int[2];
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    moving = 0;
                    movingLabel = 0;
                    movingMarker = 0;
                    dragging = 0;
                    draggingLabel = 0;
                    draggingMarker = 0;
                    view.getLocationOnScreen(touchLocation);
                    dropX = touchLocation[0];
                    dropY = touchLocation[1];
                    // Unlike the label, the marker's screen y is first moved up by the action bar
                    // and status bar heights, so it matches content coordinates. Screen y 500 with
                    // bars of 56 and 24 gives 420. With a 40 pixel tall view, 420 - 20 + 40 gives
                    // 440.
                    dropY = dropY - actionBarHeight - statusBarHeight;
                    dropX += (float) (int) (view.getWidth() / 2.0F);
                    dropY = dropY - (int) (view.getHeight() / 2.0F) + view.getHeight();
                    // The press point is stored in dragXLower and dragY1, not in dragX and dragY
                    // as the label does.
                    dragXLower = dropX;
                    dragY1 = dropY;
                }
                // Returning false keeps the view's own handling, so the long click can still fire.
                return false;
            }
        };
        new View.OnLongClickListener() {
            @Override
            @SuppressLint("NewApi")
            public boolean onLongClick(View view) {
                return true;
            }
        };
        new View.OnTouchListener() {
            {
                new GestureDetector(getBaseContext(), new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onDoubleTap(MotionEvent event) {
                        labelHit = 0;
                        arrowHit = 0;
                        barHit = 0;
                        xAxisHit = 0;
                        yAxisHit = 0;
                        regionHit = 0;
                        for (int i = 1; i <= labelCount; i++) {
                            if (arrowFilled == 1 && arrowOpen == 0) {
                                labelLeft = filledLabelLeft[i];
                                labelRight = filledLabelRight[i];
                                labelTop = filledLabelTop[i];
                                labelBottom = filledLabelBottom[i];
                            } else if (arrowFilled == 0 && arrowOpen == 1) {
                                labelLeft = openLabelLeft[i];
                                labelRight = openLabelRight[i];
                                labelTop = openLabelTop[i];
                                labelBottom = openLabelBottom[i];
                            }
                            if (tapX > labelLeft - touchTolerance / 2.0F && tapX < labelRight + touchTolerance / 2.0F
                                    && tapY > labelTop - touchTolerance / 2.0F
                                    && tapY < labelBottom + touchTolerance / 2.0F) {
                                editedLabelIndex = i;
                                currentLabelIndex = i;
                                labelHit = 1;
                                if (previewMode == 0 && exportMode == 0 && lockedMode == 0) {
                                    showEditorPopup();
                                }
                                break;
                            }
                        }
                        for (int i = 1; i <= arrowCount; i++) {
                            if (arrowFilled == 1 && arrowOpen == 0) {
                                arrowLeft = filledArrowLeft[i];
                                arrowRight = filledArrowRight[i];
                                arrowTop = filledArrowTop[i];
                                arrowBottom = filledArrowBottom[i];
                            } else if (arrowFilled == 0 && arrowOpen == 1) {
                                arrowLeft = openArrowLeft[i];
                                arrowRight = openArrowRight[i];
                                arrowTop = openArrowTop[i];
                                arrowBottom = openArrowBottom[i];
                            }
                            // Distance of the tap from the arrow's line, measured along y and along x.
                            float lineY = (arrowTop - arrowBottom) / (arrowRight - arrowLeft) * (tapX - arrowLeft)
                                    + arrowBottom;
                            float lineX = arrowLeft
                                    + (arrowRight - arrowLeft) / (arrowTop - arrowBottom) * (tapY - arrowBottom);
                            if (Math.abs(lineY - tapY) < touchTolerance || Math.abs(lineX - tapX) < touchTolerance) {
                                if (tapX > arrowLeft && tapX < arrowRight && tapY > arrowTop && tapY < arrowBottom) {
                                    editedArrowIndex = i;
                                    currentArrowIndex = i;
                                    arrowHit = 1;
                                    if (previewMode == 0 && exportMode == 0 && lockedMode == 0) {
                                        showValuePopup();
                                    }
                                    updateDialLayout();
                                    View currentFocus = getCurrentFocus();
                                    if (currentFocus != null) {
                                        currentFocus.clearFocus();
                                    }
                                    break;
                                }
                            }
                        }
                        if (previewMode == 0 && exportMode == 0) {
                            itemHit = 0;
                            hitSeries = 0;
                            if (labelHit == 0 && arrowHit == 0) {
                                for (int series = 1; series <= 5; series++) {
                                    // Items of the first series can only be picked while the bar graph is off.
                                    if (series == 1 && barGraphEnabled != 0) {
                                        continue;
                                    }
                                    int count;
                                    float[] lefts;
                                    float[] rights;
                                    float[] tops;
                                    float[] bottoms;
                                    if (series == 1) {
                                        count = count1;
                                        lefts = series1Left;
                                        rights = series1Right;
                                        tops = series1Top;
                                        bottoms = series1Bottom;
                                    } else if (series == 2) {
                                        count = count2;
                                        lefts = series2Left;
                                        rights = series2Right;
                                        tops = series2Top;
                                        bottoms = series2Bottom;
                                    } else if (series == 3) {
                                        count = count3;
                                        lefts = series3Left;
                                        rights = series3Right;
                                        tops = series3Top;
                                        bottoms = series3Bottom;
                                    } else if (series == 4) {
                                        count = count4;
                                        lefts = series4Left;
                                        rights = series4Right;
                                        tops = series4Top;
                                        bottoms = series4Bottom;
                                    } else {
                                        count = count5;
                                        lefts = series5Left;
                                        rights = series5Right;
                                        tops = series5Top;
                                        bottoms = series5Bottom;
                                    }
                                    for (int i = 0; i < count; i++) {
                                        itemLeft = lefts[i];
                                        itemRight = rights[i];
                                        itemTop = tops[i];
                                        itemBottom = bottoms[i];
                                        if (tapX > itemLeft - touchTolerance / 3.0F && tapX < itemRight + touchTolerance / 3.0F
                                                && tapY > itemTop - touchTolerance / 3.0F
                                                && tapY < itemBottom + touchTolerance / 3.0F) {
                                            itemSelected[series] = 1;
                                            selectedItemIndex[series] = i;
                                            itemHit = 1;
                                            hitSeries = series;
                                            barHit = 1;
                                            if (previewMode == 0 && exportMode == 0 && lockedMode == 0) {
                                                showRangeEditor();
                                            }
                                            break;
                                        }
                                    }
                                    if (itemHit == 1) {
                                        break;
                                    }
                                }
                            }
                        } else if (previewMode != 1) {
                            int unusedMode = exportMode;
                        }
                        titleHit = 0;
                        xLabelHit = 0;
                        yLabelHit = 0;
                        legendHit = 0;
                        if (labelHit == 0 && arrowHit == 0) {
                            if (titleShown == 1 && tapX > titleLeft && tapX < titleRight && tapY > titleTop
                                    && tapY < titleBottom) {
                                titleHit = 1;
                                xLabelHit = 0;
                                yLabelHit = 0;
                                legendHit = 0;
                                if (previewMode == 0 && exportMode == 0 && lockedMode == 0) {
                                    showPopup();
                                }
                            }
                            if (xLabelShown == 1 && tapX > xLabelLeft && tapX < xLabelRight && tapY > xLabelTop
                                    && tapY < xLabelBottom) {
                                titleHit = 0;
                                xLabelHit = 1;
                                yLabelHit = 0;
                                legendHit = 0;
                                if (previewMode == 0 && exportMode == 0 && lockedMode == 0) {
                                    showPopup();
                                }
                            }
                            if (xLabelHit == 0 && itemHit == 0) {
                                // Without an x axis description the x axis area ends half way into the bottom margin.
                                float xAxisBottom;
                                if (xAxisDescription.isEmpty()) {
                                    xAxisBottom = plotHeight - marginBottom * 0.5F;
                                } else {
                                    xAxisBottom = xLabelTop;
                                }
                                if (tapX > marginLeft && tapX < plotWidth - marginRight
                                        && tapY > plotHeight - marginBottom && tapY < xAxisBottom) {
                                    xAxisHit = 1;
                                    if (previewMode == 0 && exportMode == 0 && lockedMode == 0) {
                                        showRangeEditor();
                                    }
                                }
                            }
                            if (yLabelShown == 1 && tapX > yLabelLeft && tapX < yLabelRight && tapY > yLabelTop
                                    && tapY < yLabelBottom) {
                                titleHit = 0;
                                xLabelHit = 0;
                                yLabelHit = 1;
                                legendHit = 0;
                                if (previewMode == 0 && exportMode == 0 && lockedMode == 0) {
                                    showPopup();
                                }
                            }
                            if (yLabelHit == 0 && itemHit == 0) {
                                yAxisDescription.isEmpty();
                                float yAxisLeft = marginLeft * 0.25F;
                                if (tapX > yAxisLeft && tapX < marginLeft && tapY > marginTop
                                        && tapY < plotHeight - marginBottom) {
                                    yAxisHit = 1;
                                    if (previewMode == 0 && exportMode == 0 && lockedMode == 0) {
                                        rangeTypeReset();
                                    }
                                }
                            }
                            if (itemHit == 0 && legendShown == 1) {
                                for (int i = 1; i <= 5; i++) {
                                    if (tapX > legendLeft[i] - touchTolerance / 4.0F
                                            && tapX < legendRight[i] + touchTolerance / 4.0F
                                            && tapY > legendTop[i] - touchTolerance / 3.0F
                                            && tapY < legendBottom[i] + touchTolerance / 3.0F) {
                                        titleHit = 0;
                                        xLabelHit = 0;
                                        yLabelHit = 0;
                                        legendHit = 1;
                                        if (previewMode == 0 && exportMode == 0 && lockedMode == 0) {
                                            showPopup();
                                        }
                                        break;
                                    }
                                }
                            }
                        }
                        if (labelHit == 0 && arrowHit == 0 && barHit == 0 && xAxisHit == 0 && regionHit == 0
                                && yAxisHit == 0 && titleHit == 0 && xLabelHit == 0 && yLabelHit == 0 && legendHit == 0) {
                            if (tapX > marginLeft && tapX < plotWidth - marginRight && tapY > marginTop
                                    && tapY < plotHeight - marginBottom && previewMode == 0 && exportMode == 0
                                    && lockedMode == 0) {
                                resetAndReload();
                            }
                        }
                        return super.onDoubleTap(event);
                    }
                });
            }

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                scrollOffsetX = horizontalScrollView.getScrollX();
                scrollOffsetY = scrollView.getScrollY();
                touchX = (int) event.getX();
                touchY = (int) event.getY();
                tapX = (int) event.getX();
                tapY = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    moving = 0;
                    movingLabel = 0;
                    movingMarker = 0;
                    dragging = 0;
                    draggingLabel = 0;
                    draggingMarker = 0;
                    for (int i = 1; i <= labelCount; i++) {
                        if (arrowFilled == 1 && arrowOpen == 0) {
                            labelLeft = filledLabelLeft[i];
                            labelRight = filledLabelRight[i];
                            labelTop = filledLabelTop[i];
                            labelBottom = filledLabelBottom[i];
                        } else if (arrowFilled == 0 && arrowOpen == 1) {
                            labelLeft = openLabelLeft[i];
                            labelRight = openLabelRight[i];
                            labelTop = openLabelTop[i];
                            labelBottom = openLabelBottom[i];
                        }
                        if (tapX > labelLeft - touchTolerance / 2.0F && tapX < labelRight + touchTolerance / 2.0F
                                && tapY > labelTop - touchTolerance / 2.0F && tapY < labelBottom + touchTolerance / 2.0F) {
                            currentLabelIndex = i;
                            labelText = labelTexts[currentLabelIndex];
                            labelView.setText(labelText);
                            labelView.invalidate();
                        }
                    }
                    for (int i = 1; i <= arrowCount; i++) {
                        if (arrowFilled == 1 && arrowOpen == 0) {
                            arrowLeft = filledArrowLeft[i];
                            arrowRight = filledArrowRight[i];
                            arrowTop = filledArrowTop[i];
                            arrowBottom = filledArrowBottom[i];
                        } else if (arrowFilled == 0 && arrowOpen == 1) {
                            arrowLeft = openArrowLeft[i];
                            arrowRight = openArrowRight[i];
                            arrowTop = openArrowTop[i];
                            arrowBottom = openArrowBottom[i];
                        }
                        float lineY = (arrowTop - arrowBottom) / (arrowRight - arrowLeft) * (tapX - arrowLeft)
                                + arrowBottom;
                        float lineX = arrowLeft
                                + (arrowRight - arrowLeft) / (arrowTop - arrowBottom) * (tapY - arrowBottom);
                        if (Math.abs(lineY - tapY) < touchTolerance || Math.abs(lineX - tapX) < touchTolerance) {
                            if (tapX > arrowLeft && tapX < arrowRight && tapY > arrowTop && tapY < arrowBottom) {
                                currentArrowIndex = i;
                                arrowSize = arrowSizes[currentArrowIndex];
                                arrowViewParams = (LinearLayout.LayoutParams) arrowView.getLayoutParams();
                                arrowViewParams.width = (int) (arrowSize * 2.25);
                                arrowViewParams.height = (int) (arrowSize * 2.25);
                                arrowView.setLayoutParams(arrowViewParams);
                                arrowView.invalidate();
                                break;
                            }
                        }
                    }
                }
                event.getAction();
                return false;
            }
        };
        // Maps slider progress to an arrow size and shows it as a whole number followed by a unit.
        arrowSizeChangeListener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // The sum is computed in int and then widened. For seekMin 10, seekStep 2 and
                // progress 5 it gives 20. Each slider step is one seekStep.
                seekValue = seekMin + progress * seekStep;
                arrowSizeValue = seekValue;
                // The pattern "0" prints no decimal places. seekValue is always whole, so no
                // rounding is visible.
                decimalFormat = new DecimalFormat("0");
                String value = decimalFormat.format(arrowSizeValue);
                // The number is followed by a unit string from resources.
                arrowSizeText.setText(value + getApplicationContext().getString(R.string.gc_130_xxxx));
                arrowView.invalidate();
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {}

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                // The value is written once more when the finger lifts, so the slider's end
                // position is the one kept.
                arrowSizeValue = seekValue;
                arrowView.invalidate();
            }
        };
        // Handles drops of new and moved labels and arrows, and updates the placement counters and
        // outcome flags.
        dragListener = new View.OnDragListener() {
            @Override
            public boolean onDrag(View view, DragEvent event) {
                // This runs for every drag event, before the action is checked. During a fresh
                // drag, not a move, the scroll view is held at its top.
                if (dragging == 1 && moving == 0) {
                    scrollView.fullScroll(View.FOCUS_UP);
                }
                switch (event.getAction()) {
                    // Returning true here keeps this listener subscribed to the rest of the drag,
                    // including the drop and the end event.
                    case DragEvent.ACTION_DRAG_STARTED:
                        if (dragging == 1) {
                            int unusedMoving = moving;
                        }
                        return true;
                    case DragEvent.ACTION_DRAG_LOCATION:
                        return true;
                    case DragEvent.ACTION_DROP:
                        // A drop counts as an arrow when either a marker is being moved or a new
                        // marker is being dragged, and as a label in the matching label case. Any
                        // other flag mix records no drop position, so the previous drop values
                        // stay.
                        if ((moving == 1 && movingLabel == 0 && movingMarker == 1)
                                || (dragging == 1 && draggingLabel == 0 && draggingMarker == 1)) {
                            // Drop coordinates are cut to whole pixels and are given in the
                            // coordinates of the view that received the drop. The arrow end point
                            // and the arrow drop point are set to the same position.
                            dropX = (int) event.getX();
                            dropY = (int) event.getY();
                            arrowEndX = dropX;
                            arrowEndY = dropY;
                            arrowDropX = arrowEndX;
                            arrowDropY = arrowEndY;
                        } else if ((moving == 1 && movingLabel == 1 && movingMarker == 0)
                                || (dragging == 1 && draggingLabel == 1 && draggingMarker == 0)) {
                            dropX = (int) event.getX();
                            dropY = (int) event.getY();
                            labelDropX = dropX;
                            labelDropY = dropY;
                        }
                        view.setVisibility(View.VISIBLE);
                        // This chain turns the flags into one outcome: moving an existing label or
                        // marker sets moved, and a fresh drag sets placed and increases the
                        // counts. Each branch clears the other outcome flags so that exactly one
                        // of moved, placed or neither holds after the drop.
                        if (moving == 1 && movingLabel == 1 && movingMarker == 0 && dragging == 0 && draggingLabel == 0
                                && draggingMarker == 0) {
                            moved = 1;
                            labelMoved = 1;
                            markerMoved = 0;
                            placed = 0;
                            labelPlaced = 0;
                            arrowPlaced = 0;
                        } else if (moving == 1 && movingLabel == 0 && movingMarker == 1 && dragging == 0
                                && draggingLabel == 0 && draggingMarker == 0) {
                            moved = 1;
                            labelMoved = 0;
                            markerMoved = 1;
                            placed = 0;
                            labelPlaced = 0;
                            arrowPlaced = 0;
                        } else if (dragging == 1 && draggingLabel == 1 && draggingMarker == 0 && moving == 0
                                && movingLabel == 0 && movingMarker == 0) {
                            // A new label is placed, so placedCount and labelCount both rise by
                            // one, for example from 0 to 1.
                            moved = 0;
                            labelMoved = 0;
                            markerMoved = 0;
                            placed = 1;
                            labelPlaced = 1;
                            arrowPlaced = 0;
                            placedCount++;
                            labelCount++;
                            // The restricted build without any plan keeps a single label.
                            if (packageName.matches("com.zenmevan.two_d_drag_drop_testing")) {
                                if (freeVersion == 1 && monthlyPlan == 0 && yearlyPlan == 0 && lifetimePlan == 0
                                        && proPlan == 0 && premiumPlan == 0 && studentPlan == 0 && teamPlan == 0) {
                                    // labelCount has already been increased here, so 2 means a
                                    // second label was just dropped. Both counters go back down by
                                    // one and the placed flags are cleared, so the drop is treated
                                    // as not placed.
                                    if (labelCount == 2) {
                                        labelCount = labelCount - 1;
                                        placedCount--;
                                        labelPlaced = 0;
                                        placed = 0;
                                        toast.setText(getString(R.string.t_gc_18_xxxx));
                                        toast.show();
                                    }
                                }
                            }
                        } else if (dragging == 1 && draggingLabel == 0 && draggingMarker == 1 && moving == 0
                                && movingLabel == 0 && movingMarker == 0) {
                            // A new arrow is placed, so placedCount and arrowCount both rise by
                            // one.
                            moved = 0;
                            labelMoved = 0;
                            markerMoved = 0;
                            placed = 1;
                            labelPlaced = 0;
                            arrowPlaced = 1;
                            placedCount++;
                            arrowCount++;
                            // The restricted build without any plan keeps a single arrow.
                            if (packageName.matches("com.zenmevan.two_d_drag_drop_testing")) {
                                if (freeVersion == 1 && monthlyPlan == 0 && yearlyPlan == 0 && lifetimePlan == 0
                                        && proPlan == 0 && premiumPlan == 0 && studentPlan == 0 && teamPlan == 0) {
                                    // arrowCount has already been increased here, so 2 means a
                                    // second arrow was just dropped. It is rolled back in the same
                                    // way as the label case.
                                    if (arrowCount == 2) {
                                        arrowCount = arrowCount - 1;
                                        placedCount--;
                                        arrowPlaced = 0;
                                        placed = 0;
                                        toast.setText(getString(R.string.t_gc_18_xxxx));
                                        toast.show();
                                    }
                                }
                            }
                        } else {
                            // Any other flag combination, such as a drop with no long click before
                            // it, clears all outcome flags and changes no counts.
                            moved = 0;
                            labelMoved = 0;
                            markerMoved = 0;
                            placed = 0;
                            labelPlaced = 0;
                            arrowPlaced = 0;
                        }
                        droppedLabelText = (String) labelView.getText();
                        // The slider value at drop time is kept with the placed item, so later
                        // slider moves do not change it.
                        savedArrowSize = arrowSizeValue;
                        if (arrowFilled != 1 || arrowOpen != 0) {
                            if (arrowFilled == 0) {
                                int unusedArrowOpen = arrowOpen;
                            }
                        }
                        // Redraw after the counters and flags are final, so the drop shows its
                        // result at once.
                        plotView.invalidate();
                        return true;
                    // Controls update as soon as the drag ends. Leaving edit mode and hiding the
                    // keyboard waits 200 ms and runs whether or not the drop succeeded.
                    case DragEvent.ACTION_DRAG_ENDED:
                        updateDialLayout();
                        event.getResult();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                editMode = 0;
                                editButton.setVisibility(View.VISIBLE);
                                doneButton.setVisibility(View.GONE);
                                editPanel.setVisibility(View.GONE);
                                View currentFocus = getCurrentFocus();
                                if (currentFocus != null) {
                                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                                            .hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                                }
                            }
                        }, 200L);
                        return true;
                    // Unhandled drag actions are also accepted, so no drag event is refused by
                    // this listener.
                    default:
                        return true;
                }
            }
        };
        // Mirrors the edit field into the label while the user types.
        labelTextWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {}

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                // The whole field is copied into the label on every change, so the label always
                // shows the full current text.
                String text = labelEditText.getText().toString();
                labelView.setText(text);
            }
        };
        openModeListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Open arrows use drawMode 1 and filled arrows use drawMode 2. arrowFilled and
                // arrowOpen are always set as opposite values here.
                drawMode = 1;
                moveMode = 0;
                resizeMode = 0;
                arrowFilled = 0;
                arrowOpen = 1;
                // The open style flags are set before applyDrawMode() and updateDialLayout() are
                // called.
                applyDrawMode();
                updateDialLayout();
                // The arrow style button is shown only in open mode. Filled mode hides it.
                arrowStyleButton.setVisibility(View.VISIBLE);
                tableToggleButton.setVisibility(View.GONE);
                optionsTable.setVisibility(View.GONE);
                View currentFocus = getCurrentFocus();
                if (currentFocus != null) {
                    currentFocus.clearFocus();
                }
                // Every mode switch clears focus and scrolls back to the top.
                scrollView.fullScroll(View.FOCUS_UP);
            }
        };
        filledModeListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Filled mode also hides drawModeButton, which open mode leaves as it is.
                drawMode = 2;
                moveMode = 0;
                resizeMode = 0;
                arrowFilled = 1;
                arrowOpen = 0;
                plotView.invalidate();
                drawModeButton.setVisibility(View.GONE);
                applyDrawMode();
                updateDialLayout();
                arrowStyleButton.setVisibility(View.GONE);
                tableToggleButton.setVisibility(View.GONE);
                optionsTable.setVisibility(View.GONE);
                View currentFocus = getCurrentFocus();
                if (currentFocus != null) {
                    currentFocus.clearFocus();
                }
                scrollView.fullScroll(View.FOCUS_UP);
            }
        };
        // Turns the bar graph on or off, saves the choice and sets which controls are visible.
        barGraphListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This runs before the checkbox state is read, so it runs for both checking and
                // unchecking.
                setupBarWidthSeekBar();
                View currentFocus;
                if (((CheckBox) view).isChecked()) {
                    barGraphEnabled = 1;
                    // The choice is saved under "setIasbargraph_key", with a lower case b unlike
                    // the field name. commit() writes synchronously, so the value is stored before
                    // the click returns. Any code that reads it must use the same key.
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putInt("setIasbargraph_key", barGraphEnabled);
                    editor.commit();
                    barSeekBar.setVisibility(View.VISIBLE);
                    // With one series the series layout is hidden. With more it is shown. A count
                    // of 0 or less leaves its visibility as it was.
                    if (plotType == 1) {
                        seriesLayout.setVisibility(View.GONE);
                    } else if (plotType > 1) {
                        seriesLayout.setVisibility(View.VISIBLE);
                    }
                    plotView.invalidate();
                    currentFocus = getCurrentFocus();
                    if (currentFocus != null) {
                        currentFocus.clearFocus();
                    }
                } else {
                    barGraphEnabled = 0;
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putInt("setIasbargraph_key", barGraphEnabled);
                    editor.commit();
                    barSeekBar.setVisibility(View.GONE);
                    // Turning the bar graph off always shows the series layout, whatever the
                    // series count.
                    seriesLayout.setVisibility(View.VISIBLE);
                    plotView.invalidate();
                    currentFocus = getCurrentFocus();
                    if (currentFocus != null) {
                        currentFocus.clearFocus();
                    }
                }
                scrollView.fullScroll(View.FOCUS_UP);
            }
        };
        lockedFeatureListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toast appears only in the restricted package, with freeVersion 0 and at
                // least one plan flag set. Otherwise the click does nothing.
                if (packageName.matches("com.zenmevan.two_d_drag_drop_testing")) {
                    if (freeVersion == 0 && (monthlyPlan == 1 || yearlyPlan == 1 || lifetimePlan == 1 || proPlan == 1
                            || premiumPlan == 1 || studentPlan == 1 || teamPlan == 1)) {
                        toast.setText(getString(R.string.t_gc_38_xxxx));
                        toast.show();
                    }
                }
            }
        };
        showPointsListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // drawSeries draws the lines between points only while showPoints is 1.
                if (((CheckBox) view).isChecked()) {
                    showPoints = 1;
                } else {
                    showPoints = 0;
                }
                plotView.invalidate();
            }
        };
        autoScaleListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This only stores the flag. No redraw is requested here.
                if (((CheckBox) view).isChecked()) {
                    autoScale = 1;
                } else {
                    autoScale = 0;
                }
            }
        };
    }
	
	SharedPreferences prefs2;
    Button plotButton;
    EditText equationField, lowerStepEdit;
    TextView resultView1, resultView2, resultView3, resultView4, resultView5;
    Toast infoToast, errorToast;
    
    String captionText;
    String axisTitleY, axisTitleX;
    String abscissa, fileName;
    String addendInput, addendText;
    char decimalSeparator;
    double YVal;              // number of active data series (1 to 5)
    String formula1, formula2, barLabel, formula4, formula5;
    String label1, label2, label3, label4, label5;
    double[] xValues1, xValues2, xValues3, xValues4, copyOfSeries5;
    double[] yValues2, yValues3, yValues4, cornerYsSet5;
    int[] pointCounts;
    double[][] coefficientsA, coefficientsB;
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
    int coefFFixed = 0, coefGFixed = 0, coefHFixed = 0, coefIFixed = 0, coefJFixed = 1;
    int invalidValue = 0;
    float textScale = 1.0f;
    int screenshotTaken = 0;
    String gridType="dense_grid";
    String fileTag="";
    /**
     * Holds the last written screenshot file; it stays a single space until a save succeeds.
     */
    String screenshotPath=" ";
    float dragSlop;
    
    
    private void saveScreenshot() {   // Take a screenshot of the page and save it to a directory
        try {
            SimpleDateFormat sdf=new SimpleDateFormat("_E-yyyy-MM-dd_hh-mm-ss-a");
            fileTag = sdf.format(new Date());
            // The directory is created first so the FileOutputStream below can open a file inside
            // it.
            new File(Environment.getExternalStorageDirectory().toString()+getString(R.string.gc_111_xxxx)).mkdirs();
            // fileTag stamps the name with the date and time, so each screenshot is kept.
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
	 * Scans the first count1 rows of coefficientsB, each pointCounts[i] long. With no entries the
	 * result stays inverted: min 1e200 and max -1e200.
	 */
	void computeRange(){   // Finds the minimum and maximum of the grid values
		double yy=1e200;
		for(int i=0; i<count1; i++) for(int j=0; j<pointCounts[i]; j++) if(coefficientsB[i][j] <= yy) yy = coefficientsB[i][j];
		gRangeMin=yy;
		yy=-1e200;
		for(int i=0; i<count1; i++) for(int j=0; j<pointCounts[i]; j++) if(coefficientsB[i][j] >= yy) yy = coefficientsB[i][j];
		gRangeMax=yy;
	}
	
	
	/**
	 * Every active series is checked before any value changes, so one zero or negative Y anywhere
	 * leaves all series untouched. log10(0) gives -Infinity and log10(-2) gives NaN, and either
	 * sets invalidValue.
	 */
	void applyLogScale(){
		invalidValue=0; numberError=0;
		// Series k is handled only when plotType is between k and 5, so plotType 3 checks
		// and transforms series 1, 2 and 3.
		if(plotType == 1 || plotType == 2 || plotType == 3 || plotType == 4 || plotType == 5){
			try{
				for(int i=0; i<count1; i++){
					if(Double.isNaN(Math.log10(yValues[i])) || Double.isInfinite(Math.log10(yValues[i]))) invalidValue=1;
				}
			}catch(NumberFormatException nfe){numberError=1;}
		}
		if(plotType == 2 || plotType == 3 || plotType == 4 || plotType == 5){
			try{
				for(int i=0; i<count2; i++){
					if(Double.isNaN(Math.log10(yValues2[i])) || Double.isInfinite(Math.log10(yValues2[i]))) invalidValue=1;
				}
			}catch(NumberFormatException nfe){numberError=1;}
		}
		if(plotType == 3 || plotType == 4 || plotType == 5){
			try{
				for(int i=0; i<count3; i++){
					if(Double.isNaN(Math.log10(yValues3[i])) || Double.isInfinite(Math.log10(yValues3[i]))) invalidValue=1;
				}
			}catch(NumberFormatException nfe){numberError=1;}
		}
		if(plotType == 4 || plotType == 5){
			try{
				for(int i=0; i<count4; i++){
					if(Double.isNaN(Math.log10(yValues4[i])) || Double.isInfinite(Math.log10(yValues4[i]))) invalidValue=1;
				}
			}catch(NumberFormatException nfe){numberError=1;}
		}
		if(plotType == 5){
			try{
				for(int i=0; i<count5; i++){
					if(Double.isNaN(Math.log10(cornerYsSet5[i])) || Double.isInfinite(Math.log10(cornerYsSet5[i]))) invalidValue=1;
				}
			}catch(NumberFormatException nfe){numberError=1;}
		}
		if(invalidValue == 0 && numberError == 0){
			// Exactly one transformation flag is set and coefJFixed and fitDoneFlag are cleared,
			// because the Y data no longer matches the original and any earlier fit.
			coefFFixed=1; coefGFixed=0; coefHFixed=0; coefIFixed=0; coefJFixed=0; fitDoneFlag=0;
			// The label nests each step, for example "y" becomes "log(y)", then "1/(log(y))" after
			// a reciprocal, then "1/(log(y))+2,5" after adding 2,5.
			axisTitleX="log("+axisTitleX+")";
			equationField2.setText(axisTitleX);
			if(plotType == 1 || plotType == 2 || plotType == 3 || plotType == 4 || plotType == 5){
				for(int i=0; i<count1; i++) yValues[i] = Math.log10(yValues[i]);
				resultView1.setVisibility(View.VISIBLE);
				// Only the first series gets the full table with pointCounts, coefficientsA and coefficientsB;
				// the others get a summary.
				buildTable(formula1, label1, axisTitleY, axisTitleX,
						resultView1, count1, xValues1, yValues, pointCounts, coefficientsA, coefficientsB);
			}
			if(plotType == 2 || plotType == 3 || plotType == 4 || plotType == 5){
				for(int i=0; i<count2; i++) yValues2[i] = Math.log10(yValues2[i]);
				resultView2.setVisibility(View.VISIBLE);
				showSummaryWithLegend(formula2, label2,
						axisTitleY, axisTitleX, resultView2, count2, xValues2, yValues2);
			}
			if(plotType == 3 || plotType == 4 || plotType == 5){
				for(int i=0; i<count3; i++) yValues3[i] = Math.log10(yValues3[i]);
				resultView3.setVisibility(View.VISIBLE);
				showSummaryWithLegend(barLabel, label3, axisTitleY, axisTitleX,
						resultView3, count3, xValues3, yValues3);
			}
			if(plotType == 4 || plotType == 5){
				for(int i=0; i<count4; i++) yValues4[i] = Math.log10(yValues4[i]);
				resultView4.setVisibility(View.VISIBLE);
				showSummaryWithLegend(formula4, label4,
						axisTitleY, axisTitleX, resultView4, count4, xValues4, yValues4);
			}
			if(plotType == 5){
				for(int i=0; i<count5; i++) cornerYsSet5[i] = Math.log10(cornerYsSet5[i]);
				resultView5.setVisibility(View.VISIBLE);
				showSummaryWithLegend(formula5, label5,
						axisTitleY, axisTitleX, resultView5, count5, copyOfSeries5, cornerYsSet5);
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
		editor9.putString("gridtypename_key",gridKind); editor9.commit();
		SharedPreferences.Editor editor3 = prefs2.edit();
		editor3.putInt("gridcolouroption_key",gridColourOption); editor3.commit();
		SharedPreferences.Editor editorI = prefs2.edit();
		editorI.putInt("setIasbargraph_key",barGraphEnabled); editorI.commit();
		
		SharedPreferences.Editor editorA = prefs.edit();
		editorA.putString("hoo64w7qc5",savedText1);
		editorA.putString("hoo64w7qc6",labelD); editorA.putString("hoo64w7qc7",comments); editorA.commit();
		SharedPreferences.Editor editorB = prefs.edit();
		editorB.putString("vut10ouu_gc_key",circleSymbol); editorB.putString("vut9ouu_gc_key",crossSymbol); editorB.putString("vut8ouu_gc_key",marker3);
		editorB.putString("vut7ouu_gc_key",marker4); editorB.putString("vut6ouu_gc_key",diamondSymbol); editorB.commit();
		SharedPreferences.Editor editorC = prefs.edit();
		// The key numbers do not follow series order, so each key has to stay paired with its own
		// field.
		editorC.putFloat("akmir09a9_gc_key",alphaA); editorC.putFloat("akmir09a12_gc_key",alphaB); editorC.putFloat("akmir09a11_gc_key",alphaC);
		editorC.putFloat("akmir09a10_gc_key",alphaD); editorC.putFloat("akmir09a8_gc_key",alphaE); editorC.commit();
		SharedPreferences.Editor editorD = prefs.edit();
		editorD.putInt("yey10dma_gc_key",highlightColor1); editorD.putInt("yey9dma_gc_key",highlightColor2); editorD.putInt("yey8dma_gc_key",highlightColor3);
		editorD.putInt("yey7dma_gc_key",highlightColor4); editorD.putInt("yey6dma_gc_key",highlightColor5); editorD.putInt("yey16dma_gc_key",activeStyle1);
		editorD.putInt("yey14dma_gc_key",activeStyle2); editorD.putInt("yey13dma_gc_key",activeStyle3); editorD.putInt("yey12dma_gc_key",activeStyle4);
		editorD.putInt("yey11dma_gc_key",activeStyle5); editorD.putInt("aey20ama_gc_key",series1LineStyle); editorD.putInt("yey20dma_gc_key",series2LineStyle);
		editorD.putInt("yey19dma_gc_key",series3LineStyle); editorD.putInt("yey18dma_gc_key",series4LineStyle); editorD.putInt("yey17dma_gc_key",series5LineStyle); editorD.commit();
		SharedPreferences.Editor editorE = prefs.edit();
		editorE.putFloat("akmir09a20_gc_key",axisScaleI6); editorE.putFloat("akmir09a21_gc_key",axisScaleJ6); editorE.putFloat("akmir09a23_gc_key",axisScaleK6);
		editorE.putFloat("akmir09a22_gc_key",axisScaleL6); editorE.putFloat("akmir09a24_gc_key",axisScaleM6); editorE.commit();
		SharedPreferences.Editor editorF = prefs.edit();
		editorF.putInt("yey5dma_gc_key",colorA); editorF.putInt("yey4dma_gc_key",colorB); editorF.putInt("yey3dma_gc_key",colorC);
		editorF.putInt("yey2dma_gc_key",colorD); editorF.putInt("yey1dma_gc_key",colorE); editorF.commit();
		SharedPreferences.Editor editorG = prefs.edit();
		editorG.putFloat("yew4dmc_gc_key",dragSlop); editorG.commit();
		SharedPreferences.Editor editorH = prefs.edit();
		editorH.putFloat("utqk4b1_gc_key",scaleFactor); editorH.commit();
		SharedPreferences.Editor editorJ = prefs.edit();
		editorJ.putInt("hoo64w7qc8",tableOption); editorJ.commit();
		SharedPreferences.Editor editorK = prefs.edit();
		editorK.putInt("hoo64w7qc9",loisCount1); editorK.commit();
		SharedPreferences.Editor editorL = prefs.edit();
		editorL.putInt("hoo64w7qd1",loisCount2); editorL.commit();
	} // savePreferences ends here
	

	/**
	 * Validation runs over all active series before any mutation: 1/0.0 is Infinity and 1/-0.0 is
	 * -Infinity, so any zero Y rejects the whole reciprocal.
	 */
	void applyReciprocal(){
		invalidValue=0; numberError=0;
		if(plotType == 1 || plotType == 2 || plotType == 3 || plotType == 4 || plotType == 5){
			try{
				for(int i=0; i<count1; i++){
					if(Double.isNaN(1/yValues[i]) || Double.isInfinite(1/yValues[i])) invalidValue=1;
				}
			}catch(NumberFormatException nfe){numberError=1;}
		}
		if(plotType == 2 || plotType == 3 || plotType == 4 || plotType == 5){
			try{
				for(int i=0; i<count2; i++){
					if(Double.isNaN(1/yValues2[i]) || Double.isInfinite(1/yValues2[i])) invalidValue=1;
				}
			}catch(NumberFormatException nfe){numberError=1;}
		}
		if(plotType == 3 || plotType == 4 || plotType == 5){
			try{
				for(int i=0; i<count3; i++){
					if(Double.isNaN(1/yValues3[i]) || Double.isInfinite(1/yValues3[i])) invalidValue=1;
				}
			}catch(NumberFormatException nfe){numberError=1;}
		}
		if(plotType == 4 || plotType == 5){
			try{
				for(int i=0; i<count4; i++){
					if(Double.isNaN(1/yValues4[i]) || Double.isInfinite(1/yValues4[i])) invalidValue=1;
				}
			}catch(NumberFormatException nfe){numberError=1;}
		}
		if(plotType == 5){
			try{
				for(int i=0; i<count5; i++){
					if(Double.isNaN(1/cornerYsSet5[i]) || Double.isInfinite(1/cornerYsSet5[i])) invalidValue=1;
				}
			}catch(NumberFormatException nfe){numberError=1;}
		}
		if(invalidValue == 0 && numberError == 0){
			coefFFixed=0; coefGFixed=1; coefHFixed=0; coefIFixed=0; coefJFixed=0; fitDoneFlag=0;
			axisTitleX="1/("+axisTitleX+")";
			equationField2.setText(axisTitleX);
			if(plotType == 1 || plotType == 2 || plotType == 3 || plotType == 4 || plotType == 5){
				for(int i=0; i<count1; i++) yValues[i] = 1/yValues[i];
				resultView1.setVisibility(View.VISIBLE);
				buildTable(formula1, label1, axisTitleY, axisTitleX,
						resultView1, count1, xValues1, yValues, pointCounts, coefficientsA, coefficientsB);
			}
			if(plotType == 2 || plotType == 3 || plotType == 4 || plotType == 5){
				for(int i=0; i<count2; i++) yValues2[i] = 1/yValues2[i];
				resultView2.setVisibility(View.VISIBLE);
				showSummaryWithLegend(formula2, label2,
						axisTitleY, axisTitleX, resultView2, count2, xValues2, yValues2);
			}
			if(plotType == 3 || plotType == 4 || plotType == 5){
				for(int i=0; i<count3; i++) yValues3[i] = 1/yValues3[i];
				resultView3.setVisibility(View.VISIBLE);
				showSummaryWithLegend(barLabel, label3, axisTitleY, axisTitleX,
						resultView3, count3, xValues3, yValues3);
			}
			if(plotType == 4 || plotType == 5){
				for(int i=0; i<count4; i++) yValues4[i] = 1/yValues4[i];
				resultView4.setVisibility(View.VISIBLE);
				showSummaryWithLegend(formula4, label4,
						axisTitleY, axisTitleX, resultView4, count4, xValues4, yValues4);
			}
			if(plotType == 5){
				for(int i=0; i<count5; i++) cornerYsSet5[i] = 1/cornerYsSet5[i];
				resultView5.setVisibility(View.VISIBLE);
				showSummaryWithLegend(formula5, label5,
						axisTitleY, axisTitleX, resultView5, count5, copyOfSeries5, cornerYsSet5);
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
			addendInput = String.valueOf(lowerStepEdit.getText());
			addendText = addendInput;
			// With a comma decimal separator the text is normalised before parsing, so "2,5" is
			// parsed as 2.5.
			if(String.valueOf(decimalSeparator).equals(","))
				addendInput = addendInput.replace(",",".");
			YVal = Double.parseDouble(addendInput);
		}catch(NumberFormatException nfe){numberError=1;}
		if(numberError == 0){
			coefFFixed=0; coefGFixed=0; coefHFixed=1; coefIFixed=0; coefJFixed=0; fitDoneFlag=0;
			// The label uses the text as typed, with its own separator, while the data uses the
			// parsed value.
			axisTitleX=axisTitleX+"+"+addendText;
			equationField2.setText(axisTitleX);
			if(plotType == 1 || plotType == 2 || plotType == 3 || plotType == 4 || plotType == 5){
				for(int i=0; i<count1; i++) yValues[i] = yValues[i] + YVal;
				resultView1.setVisibility(View.VISIBLE);
				buildTable(formula1, label1, axisTitleY, axisTitleX,
						resultView1, count1, xValues1, yValues, pointCounts, coefficientsA, coefficientsB);
			}
			if(plotType == 2 || plotType == 3 || plotType == 4 || plotType == 5){
				for(int i=0; i<count2; i++) yValues2[i] = yValues2[i] + YVal;
				resultView2.setVisibility(View.VISIBLE);
				showSummaryWithLegend(formula2, label2,
						axisTitleY, axisTitleX, resultView2, count2, xValues2, yValues2);
			}
			if(plotType == 3 || plotType == 4 || plotType == 5){
				for(int i=0; i<count3; i++) yValues3[i] = yValues3[i] + YVal;
				resultView3.setVisibility(View.VISIBLE);
				showSummaryWithLegend(barLabel, label3, axisTitleY, axisTitleX,
						resultView3, count3, xValues3, yValues3);
			}
			if(plotType == 4 || plotType == 5){
				for(int i=0; i<count4; i++) yValues4[i] = yValues4[i] + YVal;
				resultView4.setVisibility(View.VISIBLE);
				showSummaryWithLegend(formula4, label4,
						axisTitleY, axisTitleX, resultView4, count4, xValues4, yValues4);
			}
			if(plotType == 5){
				for(int i=0; i<count5; i++) cornerYsSet5[i] = cornerYsSet5[i] + YVal;
				resultView5.setVisibility(View.VISIBLE);
				showSummaryWithLegend(formula5, label5,
						axisTitleY, axisTitleX, resultView5, count5, copyOfSeries5, cornerYsSet5);
			}
			updateBounds(); reloadSeries();
			scrollView.fullScroll(ScrollView.FOCUS_UP);
		} else if(numberError == 1){
			errorToast.setText(getString(R.string.t_gc_36_xxxx));
			errorToast.show();
			Handler handler = new Handler(); handler.postDelayed(new Runnable(){@Override public void run(){numberError=0;}}, 200); // 200 ms
        }
	} // applyAddition ends here




    LinearLayout rootLayout;
    LinearLayout adContainer1;
    LinearLayout adContainer2;
    LinearLayout adContainer3;
    View topDivider1;
    private AdView adBanner1 = null;
    View bottomDivider1;
    View topDivider2;
    private AdView adBanner2 = null;
    View bottomDivider2;
    View divider3;
    private AdView adBanner3 = null;

    Bitmap bitmap;
    Bitmap bitmapToSave;
    double[]defaultYValues;
    double minY;
    double maxY;
    double[]defaultXValues;
    double[]defaultZValues;
    double[]defaultWValues;
    double[]defaultVValues;
    double[]valueBuffer;
    float baseSize=0;
    float[]floatBuffer;
    float chartScaleX;
    float chartScaleY;
    DecimalFormat valueFormat4;
    DecimalFormat format3;
    void buildYFormat() {
        double yRange = maxY - minY;
        // Spacing assumes five divisions of the Y range. For example, a range of 0 to 0.5 gives
        // 0.1.
        double tickSpacing = yRange / 5;
        int intPart = countIntegerDigits(tickSpacing);
        int decimalPlaces = countDecimals(tickSpacing);
        intPart = countIntegerDigits(maxY);
        // A NaN spacing, for example from NaN bounds, matches neither branch, so valueFormat4
        // keeps whatever format it had before.
        if (tickSpacing >= 1) {
            valueFormat4 = new DecimalFormat("0.#");
        } else if (tickSpacing < 1) {
            // Spacing below 1 gets two more optional digits than it has decimals. For example, 1
            // decimal gives the pattern "0.###".
            decimalPlaces = decimalPlaces + 2;
            StringBuilder formatBuilder = new StringBuilder("0.");
            for (int d = 1; d <= decimalPlaces; d++) {
                formatBuilder.append("#");
            }
            valueFormat4 = new DecimalFormat(formatBuilder.toString());
        }
    }
    double maxValue2;
    double minValue2;
    int modeFlag = 0;
    void buildXFormat() {
        double xRange = maxValue2 - minValue2;
        double tickSpacing = xRange / 5;
        int intPart = countIntegerDigits(tickSpacing);
        int decimalPlaces = countDecimals(tickSpacing);
        intPart = countIntegerDigits(maxValue2);
        // Same rule as buildYFormat, applied to the X range maxValue2 - minValue2.
        if (tickSpacing >= 1) {
            format3 = new DecimalFormat("0.#");
        } else if (tickSpacing < 1) {
            decimalPlaces = decimalPlaces + 2;
            StringBuilder formatBuilder = new StringBuilder("0.");
            for (int d = 1; d <= decimalPlaces; d++) {
                formatBuilder.append("#");
            }
            format3 = new DecimalFormat(formatBuilder.toString());
        }
    }
    int adMarginLeft;
    int adMarginRight;
    int adMarginTop;
    int adMarginBottom;
    int adWidth1;
    int adHeight1;
    int adWidth3;
    int adHeight3;
    Rect visibleFrame;
    EditText scaleInput;
    int selectionIndex;
    double scaleFactor2;
    EditText equationField2;
    String defaultEquation;
    String dialogInput;
    String extraText;
    int offsetFlag = 0;
    int imageSaved = 0;
    int cursorIndex = 0;
    int sampleCount;
    String inputText;
    String inputString;
    int changeFlag;
    void applyInput() {
        changeFlag = 0;
        try {
            inputString = String.valueOf(scaleInput.getText());
            inputText = inputString;
            // Double.parseDouble only accepts '.', so a comma-decimal entry like "2,5" is
            // rewritten to "2.5". inputText keeps the user's own text for the axis title.
            if (String.valueOf(decimalSeparator).equals(",")) {
                inputString = inputString.replace(",", ".");
            }
            scaleFactor2 = Double.parseDouble(inputString);
        } catch (NumberFormatException e) {
            changeFlag = 1;
        }
        if (changeFlag == 0) {
            coefFFixed = 0;
            coefGFixed = 0;
            coefHFixed = 0;
            coefIFixed = 1;
            coefJFixed = 0;
            fitDoneFlag = 0;
            // The factor wraps the current title, so repeated scaling nests: entering 2 twice
            // gives "2*(2*(t))", matching the data that has been multiplied by 4 in total.
            axisTitleX = inputText + "*(" + axisTitleX + ")";
            equationField2.setText(axisTitleX);
            // Each plotType n scales series 1 to n. The countN fields bound each loop, so values
            // past the count are never touched.
            if (plotType == 1 || plotType == 2 || plotType == 3 || plotType == 4 || plotType == 5) {
                int i = 0;
                while (i < count1) {
                    yValues[i] = yValues[i] * scaleFactor2;
                    ++i;
                }
                resultView1.setVisibility(View.VISIBLE);
                buildTable(formula1, label1, axisTitleY, axisTitleX, resultView1, count1, xValues1, yValues, pointCounts, coefficientsA, coefficientsB);
            }
            if (plotType == 2 || plotType == 3 || plotType == 4 || plotType == 5) {
                int j = 0;
                while (j < count2) {
                    yValues2[j] = yValues2[j] * scaleFactor2;
                    ++j;
                }
                resultView2.setVisibility(View.VISIBLE);
                showSummaryWithLegend(formula2, label2, axisTitleY, axisTitleX, resultView2, count2, xValues2, yValues2);
            }
            if (plotType == 3 || plotType == 4 || plotType == 5) {
                int k = 0;
                while (k < count3) {
                    yValues3[k] = yValues3[k] * scaleFactor2;
                    ++k;
                }
                resultView3.setVisibility(View.VISIBLE);
                showSummaryWithLegend(barLabel, label3, axisTitleY, axisTitleX, resultView3, count3, xValues3, yValues3);
            }
            if (plotType == 4 || plotType == 5) {
                int m = 0;
                while (m < count4) {
                    yValues4[m] = yValues4[m] * scaleFactor2;
                    ++m;
                }
                resultView4.setVisibility(View.VISIBLE);
                showSummaryWithLegend(formula4, label4, axisTitleY, axisTitleX, resultView4, count4, xValues4, yValues4);
            }
            if (plotType == 5) {
                int n = 0;
                while (n < count5) {
                    cornerYsSet5[n] = cornerYsSet5[n] * scaleFactor2;
                    ++n;
                }
                resultView5.setVisibility(View.VISIBLE);
                showSummaryWithLegend(formula5, label5, axisTitleY, axisTitleX, resultView5, count5, copyOfSeries5, cornerYsSet5);
            }
            // Bounds are recomputed before reloadSeries, in the same order as resetToDefaults, so
            // the reload sees the new ranges.
            updateBounds();
            reloadSeries();
            scrollView.fullScroll(ScrollView.FOCUS_UP);
        } else if (changeFlag == 1) {
            errorToast2.setText(getString(R.string.t_gc_37_xxxx));
            errorToast2.show();
            final Handler h = new Handler();
            // Clears the error flag 200 ms later. applyInput also resets it at its start, so a
            // quick retry is not blocked.
            h.postDelayed(new Runnable() {
                @Override
                public void run() {
                    changeFlag = 0;
                }
            }, 200);
        }
    }
    void resetToDefaults() {
        offsetFlag = 0;
        changeFlag = 0;
        coefFFixed = 0;
        coefGFixed = 0;
        coefHFixed = 0;
        coefIFixed = 0;
        // Restores the coefficient flags to their starting state, with only J fixed.
        coefJFixed = 1;
        fitDoneFlag = 0;
        // These are written with '.', and applyInput only rewrites commas, so the defaults still
        // parse under a comma locale.
        lowerStepEdit.setText("0.0");
        scaleInput.setText("1.0");
        axisTitleX = defaultEquation;
        equationField2.setText(axisTitleX);
        if (plotType == 1 || plotType == 2 || plotType == 3 || plotType == 4 || plotType == 5) {
            int i = 0;
            // Each series is copied back from its own default array, so each default array must
            // hold at least countN values.
            while (i < count1) {
                yValues[i] = defaultYValues[i];
                ++i;
            }
            resultView1.setVisibility(View.VISIBLE);
            buildTable(formula1, label1, axisTitleY, axisTitleX, resultView1, count1, xValues1, yValues, pointCounts, coefficientsA, coefficientsB);
        }
        if (plotType == 2 || plotType == 3 || plotType == 4 || plotType == 5) {
            int j = 0;
            while (j < count2) {
                yValues2[j] = defaultXValues[j];
                ++j;
            }
            resultView2.setVisibility(View.VISIBLE);
            showSummaryWithLegend(formula2, label2, axisTitleY, axisTitleX, resultView2, count2, xValues2, yValues2);
        }
        if (plotType == 3 || plotType == 4 || plotType == 5) {
            int k = 0;
            while (k < count3) {
                yValues3[k] = defaultZValues[k];
                ++k;
            }
            resultView3.setVisibility(View.VISIBLE);
            showSummaryWithLegend(barLabel, label3, axisTitleY, axisTitleX, resultView3, count3, xValues3, yValues3);
        }
        if (plotType == 4 || plotType == 5) {
            int m = 0;
            while (m < count4) {
                yValues4[m] = defaultWValues[m];
                ++m;
            }
            resultView4.setVisibility(View.VISIBLE);
            showSummaryWithLegend(formula4, label4, axisTitleY, axisTitleX, resultView4, count4, xValues4, yValues4);
        }
        if (plotType == 5) {
            int n = 0;
            while (n < count5) {
                cornerYsSet5[n] = defaultVValues[n];
                ++n;
            }
            resultView5.setVisibility(View.VISIBLE);
            showSummaryWithLegend(formula5, label5, axisTitleY, axisTitleX, resultView5, count5, copyOfSeries5, cornerYsSet5);
        }
        updateBounds();
        reloadSeries();
        scrollView.fullScroll(ScrollView.FOCUS_UP);
    }
    void showDataLossDialog() {
        String msg = getString(R.string.datalossalert_4_xxxx);
        final AlertDialog.Builder onedialog = new AlertDialog.Builder(PlotViewActivity.this).setMessage(msg);
        onedialog.setPositiveButton(getString(R.string.pu_ma_4_xxxx), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // showModePanel runs before MainMenuActivity starts. This activity is not finished
                // here.
                showModePanel();
                Intent intent = new Intent(PlotViewActivity.this, MainMenuActivity.class);
                startActivity(intent);
            }
        });
        onedialog.setNegativeButton(getString(R.string.pu_ma_5_xxxx), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                continueToast.setText(getString(R.string.contwork_xxxx));
                continueToast.show();
            }
        });
        AlertDialog alert11 = onedialog.create();
        alert11.setOnShowListener(new DialogInterface.OnShowListener() {
            // The buttons only exist once the dialog is shown, so their font and size are set from
            // this listener.
            @Override
            public void onShow(DialogInterface arg0) {
                Button b = ((AlertDialog) arg0).getButton(AlertDialog.BUTTON_POSITIVE);
                b.setTypeface(Typeface.create("SANS", Typeface.BOLD));
                b.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                b = ((AlertDialog) arg0).getButton(AlertDialog.BUTTON_NEGATIVE);
                b.setTypeface(Typeface.create("SANS", Typeface.BOLD));
                b.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }
        });
        alert11.show();
        // findViewById returns the message view only after show(), so this must stay below
        // alert11.show().
        TextView msgTxt = (TextView) alert11.findViewById(android.R.id.message);
        msgTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        msgTxt.setTypeface(Typeface.create("SANS", Typeface.NORMAL));
    }
    // Top edge of the window's visible display frame
    public int getVisibleFrameTop() {
        // visibleFrame must already be allocated. It is reused and overwritten on every call.
        getWindow().getDecorView().getWindowVisibleDisplayFrame(visibleFrame);
        return visibleFrame.top;
    }
    public void setupAdTop() {
        // Banners are built only when the package name matches one of these names. Otherwise the
        // container gets no children.
        if (packageName.matches("com.zenmevan.two_d_drag_drop_testing") || packageName.matches("com.zenmevan.abhimonlabplotnfit")) {
            adHeight1 = dpToPx(250.0f, this);
            adWidth1 = dpToPx(300.0f, this);
            // The margin fields are shared by all three ad setups. Each call overwrites them, so
            // they hold the last setup's values.
            adMarginLeft = dpToPx(0.0f, this);
            adMarginTop = dpToPx(25.0f, this);
            adMarginRight = dpToPx(0.0f, this);
            adMarginBottom = dpToPx(25.0f, this);
            topDivider1 = new View(this);
            topDivider1.setBackgroundColor(Color.parseColor("#000000"));
            LinearLayout.LayoutParams topDividerParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, 2);
            topDividerParams.setMargins(10, 0, 10, 0);
            topDividerParams.gravity = Gravity.CENTER;
            topDivider1.setLayoutParams(topDividerParams);
            adBanner1 = new AdView(this);
            adBanner1.setAdUnitId(getString(R.string.googletestadmobbannerid4));
            // AdSize is in dp, while the layout box uses pixels from dpToPx, plus 5 px of slack
            // around the ad.
            AdSize adSize = new AdSize(300, 250);
            adBanner1.setAdSize(adSize);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(adWidth1 + 5, adHeight1 + 5);
            lp.setMargins(adMarginLeft, adMarginTop, adMarginRight, adMarginBottom);
            lp.gravity = Gravity.CENTER;
            adBanner1.setLayoutParams(lp);
            Drawable d = new ColorDrawable(Color.WHITE);
            adBanner1.setBackgroundDrawable(d);
            bottomDivider1 = new View(this);
            bottomDivider1.setBackgroundColor(Color.parseColor("#000000"));
            LinearLayout.LayoutParams bottomDividerParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, 2);
            bottomDividerParams.setMargins(10, 0, 10, adMarginBottom);
            bottomDividerParams.gravity = Gravity.CENTER;
            bottomDivider1.setLayoutParams(bottomDividerParams);
            // Divider and banner start as GONE so no empty space is reserved. The listener
            // callback reveals them and the container together.
            topDivider1.setVisibility(View.GONE);
            adBanner1.setVisibility(View.GONE);
            bottomDivider1.setVisibility(View.GONE);
            adBanner1.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    topDivider1.setVisibility(View.VISIBLE);
                    adBanner1.setVisibility(View.VISIBLE);
                    bottomDivider1.setVisibility(View.VISIBLE);
                    adContainer1.setVisibility(View.VISIBLE);
                }
            });
            adContainer1.addView(topDivider1);
            adContainer1.addView(adBanner1);
            adContainer1.addView(bottomDivider1);
            AdRequest adRequest = new AdRequest.Builder().build();
            adBanner1.loadAd(adRequest);
        }
    }
    public void setupAdMiddle() {
        if (packageName.matches("com.zenmevan.two_d_drag_drop_testing") || packageName.matches("com.zenmevan.abhimonlabplotnfit")) {
            adHeight1 = dpToPx(250.0f, this);
            adWidth1 = dpToPx(300.0f, this);
            adMarginLeft = dpToPx(0.0f, this);
            adMarginTop = dpToPx(25.0f, this);
            adMarginRight = dpToPx(0.0f, this);
            adMarginBottom = dpToPx(25.0f, this);
            topDivider2 = new View(this);
            topDivider2.setBackgroundColor(Color.parseColor("#000000"));
            LinearLayout.LayoutParams topDividerParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, 2);
            topDividerParams.setMargins(10, 0, 10, 0);
            topDividerParams.gravity = Gravity.CENTER;
            topDivider2.setLayoutParams(topDividerParams);
            adBanner2 = new AdView(this);
            adBanner2.setAdUnitId(getString(R.string.googletestadmobbannerid5));
            AdSize adSize = new AdSize(300, 250);
            adBanner2.setAdSize(adSize);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(adWidth1 + 5, adHeight1 + 5);
            lp.setMargins(adMarginLeft, adMarginTop, adMarginRight, adMarginBottom);
            lp.gravity = Gravity.CENTER;
            adBanner2.setLayoutParams(lp);
            Drawable d = new ColorDrawable(Color.WHITE);
            adBanner2.setBackgroundDrawable(d);
            bottomDivider2 = new View(this);
            bottomDivider2.setBackgroundColor(Color.parseColor("#000000"));
            LinearLayout.LayoutParams bottomDividerParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, 2);
            bottomDividerParams.setMargins(10, 0, 10, adMarginBottom);
            bottomDividerParams.gravity = Gravity.CENTER;
            bottomDivider2.setLayoutParams(bottomDividerParams);
            topDivider2.setVisibility(View.GONE);
            adBanner2.setVisibility(View.GONE);
            bottomDivider2.setVisibility(View.GONE);
            adBanner2.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    topDivider2.setVisibility(View.VISIBLE);
                    adBanner2.setVisibility(View.VISIBLE);
                    bottomDivider2.setVisibility(View.VISIBLE);
                    adContainer2.setVisibility(View.VISIBLE);
                }
            });
            adContainer2.addView(topDivider2);
            adContainer2.addView(adBanner2);
            adContainer2.addView(bottomDivider2);
            AdRequest adRequest = new AdRequest.Builder().build();
            adBanner2.loadAd(adRequest);
        }
    }
    public void setupAdBottom() {
        // The bottom banner and the interstitial are built for only one of the two package names.
        if (packageName.matches("com.zenmevan.two_d_drag_drop_testing")) {
            adHeight3 = dpToPx(50.0f, this);
            adWidth3 = dpToPx(320.0f, this);
            adMarginLeft = dpToPx(0.0f, this);
            adMarginTop = dpToPx(25.0f, this);
            adMarginRight = dpToPx(0.0f, this);
            adMarginBottom = dpToPx(10.0f, this);
            divider3 = new View(this);
            divider3.setBackgroundColor(Color.parseColor("#000000"));
            LinearLayout.LayoutParams topDividerParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, 2);
            // Unlike the top and middle banners, this one has a single divider, placed above the
            // ad and carrying the top margin.
            topDividerParams.setMargins(10, adMarginTop, 10, 0);
            topDividerParams.gravity = Gravity.CENTER;
            divider3.setLayoutParams(topDividerParams);
            adBanner3 = new AdView(this);
            adBanner3.setAdUnitId(getString(R.string.googletestadmobbannerid2));
            AdSize adSize = new AdSize(320, 50);
            adBanner3.setAdSize(adSize);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(adWidth3 + 5, adHeight3 + 5);
            lp.setMargins(adMarginLeft, adMarginTop, adMarginRight, adMarginBottom);
            lp.gravity = Gravity.CENTER;
            adBanner3.setLayoutParams(lp);
            Drawable d = new ColorDrawable(Color.WHITE);
            adBanner3.setBackgroundDrawable(d);
            divider3.setVisibility(View.GONE);
            adBanner3.setVisibility(View.GONE);
            adBanner3.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    divider3.setVisibility(View.VISIBLE);
                    adBanner3.setVisibility(View.VISIBLE);
                    adContainer3.setVisibility(View.VISIBLE);
                }
            });
            adContainer3.addView(divider3);
            adContainer3.addView(adBanner3);
            AdRequest adRequest = new AdRequest.Builder().build();
            adBanner3.loadAd(adRequest);
        }
    }
    /**
     * Starts as null. It must be assigned before showInterstitialAd runs for the matching package.
     */
    private InterstitialAd interstitialAd = null;
    public void showInterstitialAd() {
        if (packageName.matches("com.zenmevan.two_d_drag_drop_testing")) {
            interstitialAd.setAdUnitId(getString(R.string.googletestadmobinterstitialid2));
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
        } else if (packageName.matches("com.zenmevan.abhimonlabplotnfit")) {
        }
    }
    String exportName1;
    File imageFile;
    void saveImage() {
        try {
            OutputStream outStream = new FileOutputStream(imageFile);
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmapToSave.compress(Bitmap.CompressFormat.PNG, 100, outStream);
            outStream.flush();
            outStream.close();
            // imageSaved and the toast are reached only after the write and close succeed. Any
            // exception skips both and leaves imageSaved as it was.
            imageSaved = 1;
            toast.setText(getString(R.string.t_gc_12_xxxx) + getString(R.string.gc_111_xxxx) + exportName1);
            toast.show();
        } catch (Exception e) {
        }
    }
    void showHelpPopup() {
        LayoutInflater layoutInflater = (LayoutInflater) getBaseContext()
                .getSystemService(LAYOUT_INFLATER_SERVICE);
        View popupView = layoutInflater.inflate(R.layout.uy48fa, null);
        final PopupWindow popupWindow = new PopupWindow(popupView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // A background drawable is set, transparent so it is not seen, so that outside touches can
        // dismiss the popup.
        Drawable d = new ColorDrawable(Color.TRANSPARENT);
        popupWindow.setBackgroundDrawable(d);
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;
        // The popup takes 80% of the screen width. For example, 1080 px gives 864 px.
        int finalW = (int) (width * 0.8f);
        popupWindow.setWidth(finalW);
        TextView infoTextView = (TextView) popupView.findViewById(R.id.kl6ht1);
        infoTextView.setTypeface(Typeface.create("SANS", Typeface.ITALIC));
        infoTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        infoTextView.setText(Html.fromHtml(getString(R.string.pu_gc_170_xxxx)));
        Button actionButton = (Button) popupView.findViewById(R.id.kl6ht2);
        actionButton.setVisibility(View.VISIBLE);
        actionButton.setTypeface(null, Typeface.BOLD);
        actionButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // The popup is centred on the screen with no offset. The button is its only explicit way
        // to close it.
        popupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0);
    }

    String xText;
    String yText;
    Button showButton;
    int displayScale;
    Button hideButton;
    int roundedScale;
    int viewWidth;
    String lastInput;
    TableLayout dataTable;
    RelativeLayout plotLayout;
    Canvas canvas;
    Intent launchIntent;
    Button firstButton;
    int axisMode;
    float positionX;
    Button hideAddButton;
    LinearLayout contentLayout;
    float positionY;
    LinearLayout addPanel;
    SeekBar scaleSeekBar;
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
    float currentScaleFactor;
    float labelTextSize;
    File exportFile;
    Button clearButton;
    LinearLayout controlPanel;
    DecimalFormat valueFormat3;
    DecimalFormat deltaFormat;
    int modeIndex;
    float[] barPositions;
    DecimalFormat scaleFormat;
    float[] barHeights;
    LinearLayout graphContainer;
    DateFormat fileDateFormat;
    double minValue;
    double maxValue;
    String chartTitle;
    String exportName3;
    String exportName4;
    int editEnabled = 0;
    int controlPanelShown = 0;
    int parseError = 0;
    float scaleFactor = 1.0f;
    int csvMode = 1;
    int textMode = 0;
    int dataTable2Shown = 0;
    int dataTableShown = 0;
    int gridTableShown = 0;
    String outputFileName = " ";
    int fileSaved = 0;
    int spaceInDate = 0;
    int commaInDate = 0;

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
    		
    		if (countEd==1) { // the notes, once kept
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
	    	double range = maxValue2 - minValue2;
	    	// a sixth of the view width is kept free on each side
	    	float xMarginLength = 0.16666667f*width;
	    	double stepDivX = (width-xMarginLength-xMarginLength)/(float) range;
	     	if (plotType==1||plotType==2||plotType==3||plotType==4||plotType==5) {
	        	// One position per group x (groupX), up to dataLength. Other plot types leave
	        	// barPositions unchanged.
	        	barPositions= new float[dataLength];
	        	for (i=0;i<dataLength;i++) {
	    		barPositions[i]=screenX(toPlotX(groupX[i]));
	    	}
	        	}
	    }
    String yStepLabel;
    String yReferenceLabel;
    String ySelectedLabel;
    String yDistanceLabel;
    String yDivisionText;
    String yDivisionLabel;
    String statusText;
    float[] sortedX;
    Canvas snapshotCanvas;
    int xAxisType;
    Button leftButton;
    String imageFileName;
    BlankView blankView;
    Button rightButton;
    double[] xData;
    SimpleDateFormat xDateFormat;
    double[] yData;
    SeekBar zoomSeekBar;
    float defaultBarWidth;
    float barWidth;
    int pointCount = 0;
    DecimalFormat numberFormat;
    int seekProgress;
    float barSeekStep;
    String dialogText;
    float minBarWidth;
    float[] xPositions;
    float maxBarWidth;
    float[] yPositions;
    int seekMax;
    double selectedX;
    int xDivisions;
    double selectedY;
    LinearLayout linearlayout;
    double xDivisionOffset;
    double yDivisionOffset;
    int yDivisions;
    String selectedXText;
    String selectedYText;
    String xMinLabel;
    double xStep;
    String xMaxLabel;
    double yStep;
    String xRangeLabel;
    String xDivisionsLabel;
    String xStepLabel;
    double xMin;
    String xReferenceLabel;
    double xMax;
    String xSelectedLabel;
    double yMin;
    String xDistanceLabel;
    double yMax;
    String xDivisionText;
    String xDivisionLabel;
    String yMinLabel;
    String yMaxLabel;
    String yRangeLabel;
    String yDivisionsLabel;
    int decimalPlaces = 5;
    /**
     * Flag fields use 1 for on and 0 for off. Other values match no branch below and leave
     * dependent state unchanged.
     */
    int barGraphEnabled = 0;
    int tableVisible = 0;
    int logScale = 0;
    int minDecade = 0;
    int maxDecade = 0;
    int logDecadeCount = 0;
    double minDecadeValue = 1.0;
    double maxDecadeValue = 1.0;
    double topDecadeValue = 1.0;
    float halfBarWidth = 1.0F;
    float barSpacing = 0.0F;
    float minDelta = 0.0F;
    float currentDelta = 0.0F;

    // Sets up the bar width seek bar from the smallest gap between sorted x positions.
    void setupBarWidthSeekBar() {
        prepareData();
        if (barGraphEnabled == 1) {
            zoomSeekBar.setVisibility(View.VISIBLE);
        } else if (barGraphEnabled == 0) {
            zoomSeekBar.setVisibility(View.GONE);
        }
        sortedX = new float[count1];
        sortedX = (float[]) xPositions.clone();
        // Sorting the clone leaves xPositions in its own order.
        sortFloats(count1, sortedX);
        // The full span seeds the minimum so any adjacent gap can replace it. With one point the
        // loop never runs and barSpacing keeps its earlier value, and with no points
        // sortedX[count1 - 1] throws.
        minDelta = Math.abs(sortedX[count1 - 1] - sortedX[0]);
        for (int i = 0; i < count1 - 1; i++) {
            currentDelta = sortedX[i + 1] - sortedX[i];
            if (currentDelta < minDelta) {
                minDelta = currentDelta;
                barSpacing = currentDelta;
            } else {
                barSpacing = minDelta;
            }
        }
        // Duplicate x values give a zero gap, so the 4 px floor keeps bars visible. The ceiling of
        // a fifth of the view width stops one wide gap from making huge bars.
        if (barSpacing <= 4.0F) {
            barSpacing = 4.0F;
        }
        if (barSpacing >= (float) viewWidth / 5.0) {
            barSpacing = viewWidth / 5.0F;
        }
        defaultBarWidth = barSpacing;
        barWidth = defaultBarWidth;
        minBarWidth = 4.0F;
        maxBarWidth = viewWidth / 5.0F;
        // The seek bar spans about 100 steps from 4 px to a fifth of the view width. With
        // viewWidth 1000 the range is 4 to 200, seekStep is 1.96, and a 20 px bar starts at
        // progress 8.
        barSeekStep = (maxBarWidth - minBarWidth) / 100.0F;
        seekMax = (int) (float) ((double) (maxBarWidth - minBarWidth) / barSeekStep);
        zoomSeekBar.setMax(seekMax);
        seekProgress = (int) (float) ((double) (barWidth - minBarWidth) / barSeekStep);
        zoomSeekBar.setProgress(seekProgress);
        halfBarWidth = barWidth * 0.5F;
    }

    /**
     * The content view's top is known only after layout. Subtracting the status bar height leaves
     * the title bar height.
     */
    public int getTitleBarHeight() {
        return getWindow().findViewById(android.R.id.content).getTop() - getVisibleFrameTop();
    }

    // Builds the axis range, step and marker position texts for both axes.
    void updateAxisLabels() {
        // On a date axis selectedX is epoch milliseconds, truncated to long. Any other axisMode
        // leaves selectedXText unchanged.
        if (axisMode == 0) {
            updateValueFormat(selectedX);
            selectedXText = numberFormat.format(selectedX);
        } else if (axisMode == 1) {
            selectedXText = dateFormat.format(new Date((long) selectedX));
        }
        updateValueFormat(endValue);
        selectedYText = numberFormat.format(endValue);
        // This one-decimal format is used only for the division counts.
        DecimalFormat format = new DecimalFormat("0.0");
        format.setMaximumFractionDigits(1);

        double xRange = maxValue2 - minValue2;
        // Doubles do not throw here. Zero divisions or a zero range give an infinite or NaN step
        // and offset, and these format as symbols rather than numbers.
        xStep = xRange / xDivisions;
        // updateNumberFormat is called with each value just before numberFormat formats it. Keep
        // that pairing when adding labels.
        updateValueFormat(minValue2);
        xMinLabel = getString(R.string.pu_gc_mp_142_xxxx) + numberFormat.format(minValue2);
        updateValueFormat(maxValue2);
        xMaxLabel = getString(R.string.pu_gc_mp_143_xxxx) + numberFormat.format(maxValue2);
        updateValueFormat(xRange);
        xRangeLabel = getString(R.string.pu_gc_mp_144_xxxx) + numberFormat.format(xRange);
        xDivisionsLabel = getString(R.string.pu_gc_mp_145_xxxx) + xDivisions;
        updateValueFormat(xStep);
        xStepLabel = getString(R.string.pu_gc_mp_146_xxxx) + numberFormat.format(xStep);

        // The regex drops the minus sign of a negative zero.
        if (minValue2 >= 0.0) {
            // For example, minValue2 2, maxValue2 12 and 5 divisions give a step of 2, so selectedX 7 is 5
            // from the reference and 2.5 divisions along.
            double distance = selectedX - minValue2;
            xDivisionOffset = distance / xStep;
            updateValueFormat(minValue2);
            xReferenceLabel = getString(R.string.pu_gc_mp_152_xxxx) + numberFormat.format(minValue2);
            updateValueFormat(selectedX);
            xSelectedLabel = getString(R.string.pu_gc_mp_153_xxxx) + numberFormat.format(selectedX);
            updateValueFormat(distance);
            xDistanceLabel = getString(R.string.pu_gc_mp_154_xxxx) + numberFormat.format(distance);
            xDivisionText = format.format(xDivisionOffset);
            xDivisionText = xDivisionText.replaceAll("^-(?=0(.0*)?$)", "");
            xDivisionLabel = getString(R.string.pu_gc_mp_155_xxxx) + xDivisionText;
        } else if (maxValue2 <= 0.0) {
            // Measuring down from maxValue2 keeps the distance non-negative when the whole axis is at
            // or below zero.
            double distance = maxValue2 - selectedX;
            xDivisionOffset = distance / xStep;
            updateValueFormat(maxValue2);
            xReferenceLabel = getString(R.string.pu_gc_mp_156_xxxx) + numberFormat.format(maxValue2);
            updateValueFormat(selectedX);
            xSelectedLabel = getString(R.string.pu_gc_mp_157_xxxx) + numberFormat.format(selectedX);
            updateValueFormat(distance);
            xDistanceLabel = getString(R.string.pu_gc_mp_158_xxxx) + numberFormat.format(distance);
            xDivisionText = format.format(xDivisionOffset);
            xDivisionText = xDivisionText.replaceAll("^-(?=0(.0*)?$)", "");
            xDivisionLabel = getString(R.string.pu_gc_mp_159_xxxx) + xDivisionText;
        } else if (minValue2 < 0.0 && maxValue2 > 0.0) {
            // The axis crosses zero, so the marker is measured from zero.
            if (selectedX >= 0.0) {
                double distance = selectedX - 0.0;
                xDivisionOffset = distance / xStep;
                updateValueFormat(selectedX);
                xSelectedLabel = getString(R.string.pu_gc_mp_160_xxxx) + numberFormat.format(selectedX);
                updateValueFormat(distance);
                xDistanceLabel = getString(R.string.pu_gc_mp_161_xxxx) + numberFormat.format(distance);
                xDivisionText = format.format(xDivisionOffset);
                xDivisionText = xDivisionText.replaceAll("^-(?=0(.0*)?$)", "");
                xDivisionLabel = getString(R.string.pu_gc_mp_155_xxxx) + xDivisionText;
            } else if (selectedX < 0.0) {
                // The distance is a magnitude, and the side of zero is carried only by which label
                // string is chosen.
                double distance = 0.0 - selectedX;
                xDivisionOffset = distance / xStep;
                updateValueFormat(selectedX);
                xSelectedLabel = getString(R.string.pu_gc_mp_160_xxxx) + numberFormat.format(selectedX);
                updateValueFormat(distance);
                xDistanceLabel = getString(R.string.pu_gc_mp_162_xxxx) + numberFormat.format(distance);
                xDivisionText = format.format(xDivisionOffset);
                xDivisionText = xDivisionText.replaceAll("^-(?=0(.0*)?$)", "");
                xDivisionLabel = getString(R.string.pu_gc_mp_159_xxxx) + xDivisionText;
            }
        }

        double yRange = maxY - minY;
        yStep = yRange / yDivisions;
        updateValueFormat(minY);
        yMinLabel = getString(R.string.pu_gc_mp_147_xxxx) + numberFormat.format(minY);
        updateValueFormat(maxY);
        yMaxLabel = getString(R.string.pu_gc_mp_148_xxxx) + numberFormat.format(maxY);
        updateValueFormat(yRange);
        yRangeLabel = getString(R.string.pu_gc_mp_149_xxxx) + numberFormat.format(yRange);
        updateValueFormat(yDivisions);
        yDivisionsLabel = getString(R.string.pu_gc_mp_150_xxxx) + yDivisions;
        updateValueFormat(yStep);
        yStepLabel = getString(R.string.pu_gc_mp_151_xxxx) + numberFormat.format(yStep);

        String prefix;
        if (minY >= 0.0) {
            double distance = endValue - minY;
            yDivisionOffset = distance / yStep;
            updateValueFormat(minY);
            yReferenceLabel = getString(R.string.pu_gc_mp_163_xxxx) + numberFormat.format(minY);
            updateValueFormat(endValue);
            ySelectedLabel = getString(R.string.pu_gc_mp_164_xxxx) + numberFormat.format(endValue);
            updateValueFormat(distance);
            yDistanceLabel = getString(R.string.pu_gc_mp_165_xxxx) + numberFormat.format(distance);
            yDivisionText = format.format(yDivisionOffset);
            yDivisionText = yDivisionText.replaceAll("^-(?=0(.0*)?$)", "");
            prefix = getString(R.string.pu_gc_mp_166_xxxx);
        } else if (maxY <= 0.0) {
            double distance = maxY - endValue;
            yDivisionOffset = distance / yStep;
            updateValueFormat(maxY);
            yReferenceLabel = getString(R.string.pu_gc_mp_167_xxxx) + numberFormat.format(maxY);
            updateValueFormat(endValue);
            ySelectedLabel = getString(R.string.pu_gc_mp_168_xxxx) + numberFormat.format(endValue);
            updateValueFormat(distance);
            yDistanceLabel = getString(R.string.pu_gc_mp_169_xxxx) + numberFormat.format(distance);
            yDivisionText = format.format(yDivisionOffset);
            yDivisionText = yDivisionText.replaceAll("^-(?=0(.0*)?$)", "");
            prefix = getString(R.string.pu_gc_mp_170_xxxx);
        } else if (minY < 0.0 && maxY > 0.0) {
            if (endValue >= 0.0) {
                double distance = endValue - 0.0;
                yDivisionOffset = distance / yStep;
                updateValueFormat(endValue);
                ySelectedLabel = getString(R.string.pu_gc_mp_171_xxxx) + numberFormat.format(endValue);
                updateValueFormat(distance);
                yDistanceLabel = getString(R.string.pu_gc_mp_172_xxxx) + numberFormat.format(distance);
                yDivisionText = format.format(yDivisionOffset);
                yDivisionText = yDivisionText.replaceAll("^-(?=0(.0*)?$)", "");
                prefix = getString(R.string.pu_gc_mp_166_xxxx);
            } else if (endValue < 0.0) {
                double distance = 0.0 - endValue;
                yDivisionOffset = distance / yStep;
                updateValueFormat(endValue);
                ySelectedLabel = getString(R.string.pu_gc_mp_171_xxxx) + numberFormat.format(endValue);
                updateValueFormat(distance);
                yDistanceLabel = getString(R.string.pu_gc_mp_173_xxxx) + numberFormat.format(distance);
                yDivisionText = format.format(yDivisionOffset);
                yDivisionText = yDivisionText.replaceAll("^-(?=0(.0*)?$)", "");
                prefix = getString(R.string.pu_gc_mp_170_xxxx);
            } else {
                // A NaN endValue matches neither comparison and returns before yDivisionLabel is
                // rebuilt, so the previous label stays.
                return;
            }
        } else {
            // NaN bounds land here and also keep the previous yDivisionLabel.
            return;
        }
        yDivisionLabel = prefix + yDivisionText;
    }

    // Finds the decades spanned by the x range for the logarithmic scale.
    void computeLogDecades() {
        // String.matches treats its argument as a regex that must cover the whole name, and each
        // dot matches any character.
        if (logScaleX == 1 && packageName.matches("com.zenmevan.abhimonlabplotnfit")) {
            double low = minValue2;
            int count = 0;
            if (low >= 1.0) {
                int whole = (int) low;
                int digits = 0;
                // Counting digits of the integer part gives floor(log10(minValue2)), so 250 has 3
                // digits and gives 2. Values past Integer.MAX_VALUE saturate in the cast, which
                // caps the decade at 9.
                while (whole != 0) {
                    whole /= 10;
                    digits++;
                }
                logStartExponent = digits - 1;
            } else if (low > 0.0 && low < 1.0) {
                int shifts = 0;
                // Each shift multiplies by ten until the value reaches 1, so 0.03 takes two shifts
                // and gives -2. An minValue2 at or below zero matches neither branch and leaves
                // logStartExponent from the previous call.
                while (low < 1.0) {
                    low *= 10.0;
                    shifts++;
                }
                logStartExponent = -shifts;
            }
            double high = maxValue2;
            if (high >= 1.0) {
                int whole = (int) high;
                while (whole != 0) {
                    whole /= 10;
                    count++;
                }
                logEndExponent = count - 1;
            } else if (high > 0.0 && high < 1.0) {
                while (high < 1.0) {
                    high *= 10.0;
                    count++;
                }
                logEndExponent = -count;
            }
            // For example, minValue2 3 and maxValue2 450 give decades 0 and 2, so decadeCount is 3,
            // minScale2 1, maxScale2 100 and scaleEnd 1000.
            logDecadeCount = Math.abs(logEndExponent - logStartExponent) + 1;
            int topDecade;
            if (logDecadeCount > 1) {
                minScale2 = Math.pow(10.0, logStartExponent);
                maxScale2 = Math.pow(10.0, logEndExponent);
                topDecade = logEndExponent;
            } else {
                if (logDecadeCount != 1) {
                    return;
                }
                minScale2 = Math.pow(10.0, logStartExponent);
                maxScale2 = minScale2;
                topDecade = logStartExponent;
            }
            // This is one decade above the highest, so it bounds every x in that decade.
            scaleEnd = Math.pow(10.0, topDecade + 1);
        }
    }

    // Renders the plot into a bitmap and saves it, asking first if the file exists.
    void saveSnapshot() {
        // createBitmap throws when the plot has no width or height yet, so this must run after
        // layout.
        bitmapToSave = Bitmap.createBitmap(plotView.getWidth(), plotView.getHeight(), Bitmap.Config.RGB_565);
        // -1 is opaque white, which becomes the background because RGB_565 keeps no alpha.
        bitmapToSave.eraseColor(-1);
        bitmapToSave = addBorder(bitmapToSave, 2);
        // Handler() binds to the calling thread's looper, so drawing and saving run on that thread
        // 100 ms later. The fields used inside are read then, not now.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                snapshotCanvas = new Canvas(bitmapToSave);
                plotView.draw(snapshotCanvas);
                File externalStorageDirectory = Environment.getExternalStorageDirectory();
                // exportMode is read straight after this call, so checkStorageState must settle
                // it before returning.
                checkStorageState();
                if (exportMode == 1) {
                    try {
                        File folder = new File(externalStorageDirectory.getAbsolutePath()
                                + getString(R.string.gc_111_xxxx));
                        folder.mkdirs();
                        if (timestampMode == 1) {
                            // hh is a 12-hour field, so the a marker is what separates morning
                            // from evening. The day name and marker follow the default locale, and
                            // two saves in the same second get the same name.
                            fileDateFormat = new SimpleDateFormat("_E-yyyy-MM-dd_hh-mm-ss-a");
                            timeStamp = fileDateFormat.format(new Date());
                        } else if (timestampMode == 0) {
                            // Without a timestamp the name is fixed, so every later save reaches
                            // the overwrite prompt.
                            timeStamp = "";
                        }
                        imageFileName = fileBaseName + timeStamp + getString(R.string.gc_96a_xxxx);
                        imageFile = new File(folder, imageFileName);
                        exportName1 = imageFileName; // the name the save toast shows
                        if (imageFile.exists()) {
                            String message = getString(R.string.gf_mp_121_xxxx);
                            AlertDialog dialog = new AlertDialog.Builder(PlotViewActivity.this).setMessage(message)
                                    .setPositiveButton(getString(R.string.gf_mp_122_xxxx),
                                    new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface di, int which) {
                                    saveImage();
                                }
                            }).setNegativeButton(getString(R.string.gf_mp_123_xxxx),
                                    new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface di, int which) {
                                    // Declining the overwrite moves focus to the file name field
                                    // so a new name can be typed.
                                    View currentFocus = getCurrentFocus();
                                    if (currentFocus != null) {
                                        currentFocus.clearFocus();
                                    }
                                    ViewParent parent = fileNameEdit.getParent();
                                    parent.requestChildFocus(fileNameEdit, fileNameEdit);
                                }
                            }).create();
                            // getButton returns null until the dialog is shown, so the buttons are
                            // styled in the show listener.
                            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                                @Override
                                public void onShow(DialogInterface di) {
                                    AlertDialog shownDialog = (AlertDialog) di;
                                    Button positiveButton = shownDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                                    positiveButton.setTypeface(Typeface.create("SANS", Typeface.BOLD));
                                    positiveButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                                    Button negativeButton = shownDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                                    negativeButton.setTypeface(Typeface.create("SANS", Typeface.BOLD));
                                    negativeButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                                }
                            });
                            dialog.show();
                            // The message view exists only after show(), so this must come after
                            // it.
                            TextView messageView = (TextView) dialog.findViewById(android.R.id.message);
                            messageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                            messageView.setTypeface(Typeface.create("SANS", Typeface.NORMAL));
                        } else {
                            saveImage();
                        }
                    } catch (Exception e) {
                        // Any failure while creating the folder or writing is reported with the
                        // folder and the file name it tried.
                        toast.setText(getString(R.string.t_gc_13_xxxx)
                                + getString(R.string.gc_111_xxxx)
                                + imageFileName);
                        toast.show();
                    }
                } else {
                    // Without storage permission the data table is hidden as well, and the buttons
                    // return to the hidden-table state.
                    toast.setText(getString(R.string.t_gc_14a_xxxx));
                    toast.show();
                    tableVisible = 0;
                    hideButton.setVisibility(View.GONE);
                    showButton.setVisibility(View.VISIBLE);
                    dataTable.setVisibility(View.GONE);
                }
            }
        }, 100L);
    }
    double weightedVariance;
    String formattedValue;
    String caption;
    String formattedDelta;
    int WIDTH;
    int height;
    float savedStrokeWidth;
    int allNonNegative;
    double[][] yValues1;
    double[] bearing;
    double[] uncertainty;
    float screenHeightPx;
    double[] up;
    float screenWidthPx;
    float[] upYPositions;
    float screenHeightIn;
    double[] low;
    double arrowLength;
    float screenWidthIn;
    float[] lowYPositions;
    float[][] yPositions1;
    double sum;
    double mean;
    double sumSquaredDeviations;
    Paint paint2;
    int colorA;
    int colorB;
    int colorC;
    int activeColor;
    int colorD;
    int colorE;
    int highlightColor1;
    int highlightColor2;
    int highlightColor3;
    int highlightColor4;
    float markerHalfWidth;
    int highlightColor5;
    int columnCount;
    double weightedSum;
    double weightedMean;
    /**
     * With axisFlag16 at 1 by default, the legend uses the highlight colours until it is changed.
     */
    int axisFlag16 = 1;
    int axisFlag17 = 0;
    int autoMode = 0;

    /**
     * Counts digits before the decimal point by dividing by ten until the value drops below 1. For
     * example, 345.6 gives 3 and -42 gives 2, while anything under 1 in size, 0 or NaN gives 0.
     */
    int countIntegerDigits(double anything) {
        int i = 0;

        if (anything < 0) {
            anything = Math.abs(anything);
        }

        while (anything >= 1) {
            anything = anything / 10.0;
            i++;
        }

        return i;
    }

    // Screen size in pixels and in inches
    void readScreenMetrics() {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        screenHeightPx = metrics.heightPixels;
        screenWidthPx = metrics.widthPixels;
        // Inches are pixels over dots per inch: 1080 px at 400 xdpi gives 2.7 in.
        screenHeightIn = (float) metrics.heightPixels / metrics.ydpi;
        screenWidthIn = (float) metrics.widthPixels / metrics.xdpi;
        // Diagonal in inches; the result is not kept
        Math.sqrt(screenWidthIn * screenWidthIn + screenHeightIn * screenHeightIn);
    }

    /**
     * Sorts only the first count entries, in place, and leaves later entries as they are. A count
     * of 0 or 1 changes nothing.
     */
    void sortDoubles(int count, double[] array) { // Bubble sort, ascending
        int i, j;
        double temp;
        // Swapping routine
        for (i = 0; i < count - 1; i++) {
            for (j = 0; j < count - 1 - i; j++) {
                if (array[j] > array[j + 1]) {
                    temp = array[j + 1];
                    array[j + 1] = array[j];
                    array[j] = temp;
                }
            }
        }
        for (i = 0; i < count; i++) {
        }
    }

    void computeWeightedStats(int count, double[] dataArray, double[] weightArray) {

        int i;

        sum = 0;
        for (i = 0; i < count; i++) {
            sum += weightArray[i];
        }

        // Plain mean of the weights. Count 0 gives NaN rather than an exception, since this is
        // double division.
        mean = sum / count;

        sumSquaredDeviations = 0;
        for (i = 0; i < count; i++) {
            sumSquaredDeviations += (weightArray[i] - mean) * (weightArray[i] - mean);
        }

        Math.sqrt(sumSquaredDeviations / count);

        // Stays 1 when count is 0, since no weight is checked.
        allNonNegative = 1;
        for (i = 0; i < count; i++) {
            if (weightArray[i] < 0) {
                allNonNegative = 0;
                break;
            }
        }


        weightedSum = 0.0;
        for (i = 0; i < count; i++) {
            weightedSum += dataArray[i] * weightArray[i];
        }
        // Weights that add up to zero give an infinite or NaN mean.
        weightedMean = weightedSum / sum;

        // Holds the weighted sum of squared deviations, not divided by sum. For data {2, 4} and
        // weights {1, 3}: sum is 4, weightedMean is 14 / 4 = 3.5, and weightedVariance is 2.25 * 1
        // + 0.25 * 3 = 3.0.
        weightedVariance = 0.0;
        for (i = 0; i < count; i++) {
            weightedVariance += Math.pow(dataArray[i] - weightedMean, 2.0) * weightArray[i];
        }
        Math.sqrt(weightedVariance / sum);

        // Sorting reorders the caller's weight array in place, so it must stay after every loop
        // that pairs dataArray[i] with weightArray[i]. After it runs, that pairing is lost.
        sortDoubles(count, weightArray);
        // Needs count of at least 1. With count 0 both indexes fall outside the array.
        double lowest = weightArray[0];
        double highest = weightArray[count - 1];
    }

    void sortFloats(int count, float[] array) { // Bubble sort, ascending
        int i, j;
        float temp;
        // Swapping routine
        for (i = 0; i < count - 1; i++) {
            for (j = 0; j < count - 1 - i; j++) {
                if (array[j] > array[j + 1]) {
                    temp = array[j + 1];
                    array[j + 1] = array[j];
                    array[j] = temp;
                }
            }
        }
        for (i = 0; i < count; i++) {
        }
    }

    void drawDataPoints(Canvas canvas) {

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setAntiAlias(true);
        paint.setStyle(Style.STROKE);

        // Values from minY to maxY are mapped onto the height, leaving a sixth of it free above and below
        float pixelHeight = height;
        // maxY must differ from minY. Equal values make yRange zero and every position infinite or
        // NaN.
        double yRange = maxY - minY;
        float margin = 0.16666667F * pixelHeight;
        // Example: height 600 gives a margin of 100 and 400 px for the data. With minY 0 and maxY
        // 10 that is 40 px per unit.
        double yPixelPerY = (pixelHeight - margin - margin) / (float) yRange;
        // the rows below are the groups of series 1 (prepareGroups), not its points
        int count1 = dataLength;

        // Any other plotType draws nothing.
        if (plotType == 1 || plotType == 2 || plotType == 3 || plotType == 4 || plotType == 5) {
            // Marked points
            yPositions = new float[count1];
            for (int i = 0; i < count1; i++) {
                // placed as the axes place them (screenY), on a log y axis by their log10 too
                yPositions[i] = screenY(toPlotY(yValues[i]));
            }

            // Upper ends of the bars
            up = new double[count1];
            upYPositions = new float[count1];
            for (int i = 0; i < count1; i++) {
                // Bars run from bearing minus uncertainty to bearing plus uncertainty, so a
                // negative uncertainty only swaps the ends.
                up[i] = bearing[i] + uncertainty[i];
                upYPositions[i] = screenY(toPlotY(up[i]));
            }
            // Lower ends of the bars
            low = new double[count1];
            lowYPositions = new float[count1];
            for (int i = 0; i < count1; i++) {
                low[i] = bearing[i] - uncertainty[i];
                lowYPositions[i] = screenY(toPlotY(low[i]));
            }

            // Each pointCounts[k] must not exceed columnCount. yValues1, bearing, uncertainty,
            // pointCounts and barPositions need at least count1 entries.
            yPositions1 = new float[count1][columnCount];
            for (int k = 0; k < count1; k++) {
                for (int i = 0; i < pointCounts[k]; i++) {
                    yPositions1[k][i] = screenY(toPlotY(yValues1[k][i]));
                }
            }

            // Marked points
            paint.setColor(Color.BLACK);
            paint.setStyle(Style.FILL_AND_STROKE);
            // Points are drawn first, so the red bars and end marks are painted over them.
            for (int k = 0; k < count1; k++) {
                for (int i = 0; i < pointCounts[k]; i++) {
                    canvas.drawCircle(barPositions[k], yPositions1[k][i], 5, paint);
                    // the double tap's box of this point, under its index in series 1
                    int j = groupMembers[k][i];
                    handleLeft5[j] = barPositions[k] - 5; handleRight5[j] = barPositions[k] + 5;
                    handleTop5[j] = yPositions1[k][i] - 5; handleBottom5[j] = yPositions1[k][i] + 5;
                }
            }

            // Bars
            paint.setColor(Color.RED);
            paint.setStyle(Style.STROKE);
            paint.setStrokeWidth(4);
            for (int k = 0; k < count1; k++) {
                canvas.drawLine(barPositions[k], upYPositions[k], barPositions[k], lowYPositions[k], paint);
            }

            // Short crossing lines at both ends of each bar
            paint.setColor(Color.RED);
            paint.setStyle(Style.STROKE);
            paint.setStrokeWidth(4);
            // With WIDTH 1000 the half-width is 20, giving end marks 40 px wide.
            markerHalfWidth = WIDTH / 50.0F;
            for (int k = 0; k < count1; k++) {
                canvas.drawLine(barPositions[k] - markerHalfWidth, upYPositions[k], barPositions[k] + markerHalfWidth, upYPositions[k], paint);
                canvas.drawLine(barPositions[k] - markerHalfWidth, lowYPositions[k], barPositions[k] + markerHalfWidth, lowYPositions[k], paint);
            }
        }
    }

    // +------------------------------------------------------------------------------------------+ //

    void drawArrowHead(Canvas canvas, double startX, double startY, double endX, double endY) {

        // The stroke width is saved and restored at the end, but colour and style stay black and
        // STROKE for later users of paint2.
        savedStrokeWidth = paint2.getStrokeWidth();
        paint2.setAntiAlias(true);
        paint2.setColor(Color.BLACK);
        paint2.setStyle(Style.STROKE);
        paint2.setStrokeWidth(2);

        double A = startY - endY; // Vertical arm of triangle
        double B = Math.abs(A);
        double C = startX - endX; // Horizontal arm of triangle
        double D = Math.abs(C);
        double ANGLE_IN_DEGREES = Math.atan(B / D);
        // The angle (in radians) is adjusted for the quadrant, since atan() only sees B over D
        if (endX > startX && endY < startY) {
            // Screen y grows downward, so endY < startY means up on screen, and the angle is
            // counted anticlockwise from the positive x axis as seen. Straight right or up keeps
            // the raw atan value; straight left gives pi and straight down 3pi/2.
            ANGLE_IN_DEGREES = ANGLE_IN_DEGREES + 0.00;
        } else if (endX < startX && endY <= startY) {
            ANGLE_IN_DEGREES = 3.14159265 - ANGLE_IN_DEGREES;
        } else if (endX <= startX && endY > startY) {
            ANGLE_IN_DEGREES = ANGLE_IN_DEGREES + 3.14159265;
        } else if (endX > startX && endY > startY) {
            ANGLE_IN_DEGREES = 6.2831853 - ANGLE_IN_DEGREES;
        }
        double E = Math.sqrt(C * C + A * A); // Triangle's hypotenuse

        // Want arrow's sides to be 1/4 as long as arrow length legend
        double F = arrowLength;

        if (arrowFilled == 0 && arrowOpen == 1) {
            F = F * 1.5;
        }

        // The head's sides are a quarter of arrowLength: 80 gives 20, or 30 when the open style
        // enlarges it by 1.5.
        F = F / 4.0;

        // About 25 degrees in radians
        double OFFSET_ANGLE = 0.43633231250000004;
        // Use SOH-CAH-TOA rules for a right triangle
        double H = F / Math.cos(OFFSET_ANGLE);

        // Use a separate triangle to outline the arrow head
        double I = ANGLE_IN_DEGREES - OFFSET_ANGLE;

        // H is F over cos 25°, about F / 0.906, so F = 20 gives H ≈ 22.07. The first barb end lies
        // H back from the tip at the arrow's angle minus 25°.
        double J = Math.cos(I);
        double K = J * H;

        double L = Math.sin(I);
        double M = H * L;

        // x is subtracted and y added because the barb points back from the tip and screen y grows
        // downward.
        double epX = endX - K;
        double epY = endY + M;

        // sin(π/2 − x) equals cos(x), so P and R are H·cos and H·sin of the angle plus 25°. This
        // places the second barb as the mirror of the first about the shaft.
        double N = 1.570796325 - ANGLE_IN_DEGREES - OFFSET_ANGLE;
        double O = Math.sin(N);
        double P = O * H; // Horizontal leg of small triangle

        double Q = Math.cos(N);
        double R = H * Q; // Vertical leg of small triangle

        double S = endX - P;
        double T = R + endY;

        // spX, spY is the midpoint of the back edge from (epX, epY) to (S, T); both branches give
        // (S + epX) / 2. The tail stops there so it does not run through the head to the tip.
        double spX = 0.0;
        if (S >= epX) {
            spX = epX + Math.abs(S - epX) / 2.0;
        } else if (epX > S) {
            spX = S + Math.abs(S - epX) / 2.0;
        }
        ;
        double spY = 0.0;
        if (T >= epY) {
            spY = epY + Math.abs(T - epY) / 2.0;
        } else if (epY > T) {
            spY = T + Math.abs(T - epY) / 2.0;
        }
        ;

        // Tail
        canvas.drawLine((float) startX, (float) startY, (float) spX, (float) spY, paint2);

        // Straight segment of long side of triangle arrow head
        canvas.drawLine((float) endX, (float) endY, (float) epX, (float) epY, paint2);

        // Back of the arrow head
        canvas.drawLine((float) epX, (float) epY, (float) S, (float) T, paint2);

        // Closes the triangle: tip to barb, barb to barb, barb back to tip.
        canvas.drawLine((float) S, (float) T, (float) endX, (float) endY, paint2);

        paint2.setStrokeWidth(savedStrokeWidth);
    }

    // Like drawArrowHead, but the size of the head is passed in and its back is left open
    void drawSizedArrow(Canvas canvas, double startX, double startY, double endX, double endY, double arrowSize) {

        savedStrokeWidth = paint2.getStrokeWidth();
        paint2.setAntiAlias(true);
        paint2.setColor(Color.BLACK);
        paint2.setStyle(Style.STROKE);
        paint2.setStrokeWidth(2);

        // Without the nudge below, equal x or y values match none of the four quadrant branches
        // and make D zero. A one-millionth offset keeps every direction inside one branch.
        double TINYNUMBER = 0.000001;

        // Keep the line from being exactly vertical or horizontal
        if (Math.abs(startX - endX) < TINYNUMBER) {
            endX = startX + TINYNUMBER;
        }

        if (Math.abs(startY - endY) < TINYNUMBER) {
            endY = TINYNUMBER + startY;
        }

        double A = startY - endY; // Vertical arm of triangle
        double B = Math.abs(A);
        double C = startX - endX; // Horizontal arm of triangle
        double D = Math.abs(C);
        double ANGLE_IN_DEGREES = Math.atan(B / D);
        // The angle (in radians) is adjusted for the quadrant, since atan() only sees B over D
        if (endX > startX && endY < startY) {
            ANGLE_IN_DEGREES = ANGLE_IN_DEGREES + 0.00;
        } else if (endX < startX && endY < startY) {
            ANGLE_IN_DEGREES = 3.14159265 - ANGLE_IN_DEGREES;
        } else if (endX < startX && endY > startY) {
            ANGLE_IN_DEGREES = ANGLE_IN_DEGREES + 3.14159265;
        } else if (endX > startX && endY > startY) {
            ANGLE_IN_DEGREES = 6.2831853 - ANGLE_IN_DEGREES;
        }
        double E = Math.sqrt(C * C + A * A); // Triangle's hypotenuse
        // Unlike drawArrowHead, arrowSize is the side length itself and is not divided by 4. A
        // size of 20 gives sides of 20, or 30 in the open style.
        double F = arrowSize;
        if (arrowFilled == 0 && arrowOpen == 1) {
            F = F * 1.5;
        }
        // About 25 degrees in radians
        double OFFSET_ANGLE = 0.43633231250000004;
        // Use SOH-CAH-TOA rules for a right triangle
        double H = F / Math.cos(OFFSET_ANGLE);
        // Use a separate triangle to outline the arrow head
        double I = ANGLE_IN_DEGREES - OFFSET_ANGLE;
        double J = Math.cos(I);
        double K = J * H;
        double L = Math.sin(I);
        double M = H * L;
        double epX = endX - K;
        double epY = endY + M;
        double N = 1.570796325 - ANGLE_IN_DEGREES - OFFSET_ANGLE;
        double O = Math.sin(N);
        double P = O * H; // Horizontal leg of small triangle
        double Q = Math.cos(N);
        double R = H * Q; // Vertical leg of small triangle
        double S = endX - P;
        double T = R + endY;

        double spX = 0.0;
        if (S >= epX) {
            spX = epX + Math.abs(S - epX) / 2.0;
        } else if (epX > S) {
            spX = S + Math.abs(S - epX) / 2.0;
        }
        double spY = 0.0;
        if (T >= epY) {
            spY = epY + Math.abs(T - epY) / 2.0;
        } else if (epY > T) {
            spY = T + Math.abs(T - epY) / 2.0;
        }

        // Tail
        canvas.drawLine((float) startX, (float) startY, (float) spX, (float) spY, paint2);
        // One side of the arrow head
        canvas.drawLine((float) endX, (float) endY, (float) epX, (float) epY, paint2);
        // Other side of the arrow head
        canvas.drawLine((float) S, (float) T, (float) endX, (float) endY, paint2);

        paint2.setStrokeWidth(savedStrokeWidth);
    }

    // +------------------------------------------------------------------------------------------+ //

    void showThreeColumnTable(String column1Header, String column2Header, String column3Header, TextView textView, int count, double[] column1Data, double[] column2Data, double[] column3Data) {

        xText = column1Header;
        int maxLength1 = xText.length();
        if (maxLength1 <= 0) {
            maxLength1 = 0;
        }

        String formatted1 = "";
        for (int i = 0; i < count; i++) {
            try {
                // The pattern's '.' is unescaped, so "-0", "-0.00" and "-0,00" all lose the sign,
                // while "-0.01" keeps it.
                formatted1 = valueFormat3.format(column1Data[i]);
                // Drop the minus sign of a negative zero
                formatted1 = formatted1.replaceAll("^-(?=0(.0*)?$)", "");
                // x values are timestamps in milliseconds on a date axis
                if (axisMode == 1) formatted1 = dateFormat.format(new Date((long) column1Data[i]));
            } catch (NumberFormatException e) {
                // On failure the previous row's text is kept and still counted toward the width.
                parseError = 1;
            }
            xText = formatted1;
            int stringLength = xText.length();
            if (stringLength > maxLength1) {
                maxLength1 = stringLength;
            }
        }
        // Padding after the header is the column width less the header length, plus a gap of two.
        // Header "x" with widest value "12.345" gives 6 − 1 + 2 = 7.
        char[] spaceChar1 = new char[maxLength1 - column1Header.length() + 2];
        // A new char array is filled with '\0'. Turning each one into a no-break space keeps line
        // breaks out of the padding.
        String spaceString1 = new String(spaceChar1).replace('\0', '\u00A0');

        // Delta column
        yText = column2Header;
        int maxLength2 = yText.length();
        String formatted2 = "";
        if (maxLength2 <= 0) {
            maxLength2 = 0;
        }

        for (int i = 0; i < count; i++) {
            try {
                formatted2 = deltaFormat.format(column2Data[i]);
                formatted2 = formatted2.replaceAll("^-(?=0(.0*)?$)", "");
            } catch (NumberFormatException e) {
                parseError = 1;
            }
            yText = formatted2;
            int stringLength = yText.length();
            if (stringLength > maxLength2) {
                maxLength2 = stringLength;
            }
        }
        char[] spaceChar2 = new char[maxLength2 - column2Header.length() + 2];
        String spaceString2 = new String(spaceChar2).replace('\0', '\u00A0');

        // setText replaces whatever the view held before, and everything after it is appended.
        textView.setText("\n");
        textView.append(column1Header + spaceString1 + column2Header + spaceString2 + column3Header);
        textView.append("\n");

        String formatted3 = "";
        for (int i = 0; i < count; i++) {
            try {
                formatted1 = valueFormat3.format(column1Data[i]);
                // Drop the minus sign of a negative zero
                formatted1 = formatted1.replaceAll("^-(?=0(.0*)?$)", "");
                // x values are timestamps in milliseconds on a date axis
                if (axisMode == 1) formatted1 = dateFormat.format(new Date((long) column1Data[i]));
            } catch (NumberFormatException e) {
                parseError = 1;
            }
            xText = formatted1;

            // Each cell is padded to the column width plus two, matching the header padding.
            char[] spaceChar3 = new char[maxLength1 - xText.length() + 2];
            String spaceString3 = new String(spaceChar3).replace('\0', '\u00A0');
            try {
                formatted2 = deltaFormat.format(column2Data[i]);
                formatted2 = formatted2.replaceAll("^-(?=0(.0*)?$)", "");
            } catch (NumberFormatException e) {
                parseError = 1;
            }
            yText = formatted2;

            char[] spaceChar4 = new char[maxLength2 - yText.length() + 2];
            String spaceString4 = new String(spaceChar4).replace('\0', '\u00A0');
            try {
                // The third column reuses deltaFormat and, being last, gets no padding.
                formatted3 = deltaFormat.format(column3Data[i]);
                formatted3 = formatted3.replaceAll("^-(?=0(.0*)?$)", "");
            } catch (NumberFormatException e) {
                parseError = 1;
            }
            caption = formatted3;

            textView.append(xText + spaceString3 + yText + spaceString4 + caption);
            textView.append("\n");
        }
        textView.append("\n");
    }

    void showSummaryWithLegend(String technique, String fitText, String xHeader, String yHeader, TextView textview, int numberOfPoints, double[] xValues, double[] yValues) {

        SpannableStringBuilder str = new SpannableStringBuilder();

        // Stays -1 when technique matches none of the five strings, and then no fit label is
        // added.
        int testZone = -1;
        if (technique.equals(getString(R.string.gc_65_xxxx))) {
            testZone = 0;
        } else if (technique.equals(getString(R.string.gc_66_xxxx))) {
            testZone = 1;
        } else if (technique.equals(getString(R.string.gc_67_xxxx))) {
            testZone = 2;
        } else if (technique.equals(getString(R.string.gc_68_xxxx))) {
            testZone = 3;
        } else if (technique.equals(getString(R.string.gc_69_xxxx))) {
            testZone = 4;
        }

        if (testZone == 0) {
            getString(R.string.gc_70_xxxx);
            // Highlight colours win when axisFlag16 or autoMode is 1. If neither these nor
            // axisFlag17 is 1, activeColor keeps its value from the previous call.
            if (axisFlag16 == 1 || autoMode == 1) {
                activeColor = highlightColor1;
            } else if (axisFlag17 == 1) {
                activeColor = colorA;
            }
            String string = getString(R.string.gc_77_xxxx);
            string += fitText;
            SpannableString label = new SpannableString(string + "\n\n");
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(activeColor);
            // The span ends before the two newlines, so only the label text is coloured.
            label.setSpan(colorSpan, 0, string.length(), 0);

            // Only in this branch does the label depend on plotType, appearing just for values
            // above 1.
            if (plotType > 1) {
                str.append(label);
            }
        } else if (testZone == 1) {
            getString(R.string.gc_71_xxxx);
            if (axisFlag16 == 1 || autoMode == 1) {
                activeColor = highlightColor2;
            } else if (axisFlag17 == 1) {
                activeColor = colorB;
            }
            String string = getString(R.string.gc_78_xxxx);
            string += fitText;
            SpannableString label = new SpannableString(string + "\n\n");
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(activeColor);
            label.setSpan(colorSpan, 0, string.length(), 0);

            str.append(label);
        } else if (testZone == 2) {
            getString(R.string.gc_72_xxxx);
            if (axisFlag16 == 1 || autoMode == 1) {
                activeColor = highlightColor3;
            } else if (axisFlag17 == 1) {
                activeColor = colorC;
            }
            String string = getString(R.string.gc_79_xxxx);
            string += fitText;
            SpannableString label = new SpannableString(string + "\n\n");
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(activeColor);
            label.setSpan(colorSpan, 0, string.length(), 0);

            str.append(label);
        } else if (testZone == 3) {
            getString(R.string.gc_73_xxxx);
            if (axisFlag16 == 1 || autoMode == 1) {
                activeColor = highlightColor4;
            } else if (axisFlag17 == 1) {
                activeColor = colorD;
            }
            String string = getString(R.string.gc_80_xxxx);
            string += fitText;
            SpannableString label = new SpannableString(string + "\n\n");
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(activeColor);
            label.setSpan(colorSpan, 0, string.length(), 0);

            str.append(label);
        } else if (testZone == 4) {
            getString(R.string.gc_74_xxxx);
            if (axisFlag16 == 1 || autoMode == 1) {
                activeColor = highlightColor5;
            } else if (axisFlag17 == 1) {
                activeColor = colorE;
            }
            String string = getString(R.string.gc_81_xxxx);
            string += fitText;
            SpannableString label = new SpannableString(string + "\n\n");
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(activeColor);
            label.setSpan(colorSpan, 0, string.length(), 0);

            str.append(label);
        }

        // Column headers
        String supString = xHeader + " \t\t" + yHeader + "\n";
        SpannableString super2Label = new SpannableString(supString);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.BLACK);
        super2Label.setSpan(colorSpan, 0, supString.length(), 0);

        str.append(super2Label);

        formattedValue = "";
        formattedDelta = "";

        try {
            // numberOfPoints must be at least 1, since the first row is read before the loop. An
            // axisMode other than 0 or 1 leaves the x text empty here and unchanged in later rows.
            if (axisMode == 0) {
                formattedValue = valueFormat3.format(xValues[0]);
                // Drop the minus sign of a negative zero
                formattedValue = formattedValue.replaceAll("^-(?=0(.0*)?$)", "");
            } else if (axisMode == 1) {
                // x values are timestamps in milliseconds
                long l = (long) xValues[0];
                // The cast drops any fraction of a millisecond.
                Date date = new Date(l);
                formattedValue = dateFormat.format(date);
            }
        } catch (NumberFormatException e) {
            parseError = 1;
        }

        try {
            formattedDelta = deltaFormat.format(yValues[0]);
            // Drop the minus sign of a negative zero
            formattedDelta = formattedDelta.replaceAll("^-(?=0(.0*)?$)", "");
        } catch (NumberFormatException e) {
            parseError = 1;
        }

        supString = formattedValue + "\t\t" + formattedDelta + "\n";

        // Starts at 1 because row 0 already began supString.
        for (int p = 1; p < numberOfPoints; p++) {
            try {
                if (axisMode == 0) {
                    formattedValue = valueFormat3.format(xValues[p]);
                    // Drop the minus sign of a negative zero
                    formattedValue = formattedValue.replaceAll("^-(?=0(.0*)?$)", "");
                } else if (axisMode == 1) {
                    // x values are timestamps in milliseconds
                    long l = (long) xValues[p];
                    Date date = new Date(l);
                    formattedValue = dateFormat.format(date);
                }
            } catch (NumberFormatException e) {
                parseError = 1;
            }

            try {
                formattedDelta = deltaFormat.format(yValues[p]);
                // Drop the minus sign of a negative zero
                formattedDelta = formattedDelta.replaceAll("^-(?=0(.0*)?$)", "");
            } catch (NumberFormatException e) {
                parseError = 1;
            }

            supString += formattedValue + "\t\t" + formattedDelta + "\n";
        }
        // One black span covers all data rows.
        SpannableString label = new SpannableString(supString);
        colorSpan = new ForegroundColorSpan(Color.BLACK);
        label.setSpan(colorSpan, 0, supString.length(), 0);

        str.append(label);
        textview.setText(str, TextView.BufferType.SPANNABLE);
    }
	LinearLayout plotLayout2;

    /**
     * Index of the last tick written to scaledYCoordsD; the next tick goes to tickCount + 1.
     */
    int tickCount = 0;

	int screenHeight;
	int screenWidth;
    int majorColor=0;
	int topInset;
	int linearScaleFlag = 1;
    int gridMode=0;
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

    int gridColour=0;
	int[] location;
	float[] scaledYCoordsD;

	double diagonalInches;
	double heightInches;
	double widthInches;

	int dpiBase;
	int areaFlag1 = 0;
	
	double[] rawValues;

	void buildTable(String seriesId, String seriesLabel, String xHeader, String yHeader, TextView tableView, int size, double[] groupXValues, double[] groupYValues, int[] pointCounts, double[][] pointXValues, double[][] pointYValues) {
		// the groups of the values just changed (the plot regroups them only when it next draws)
		prepareGroups(); pointCounts = this.pointCounts; pointXValues = coefficientsA; pointYValues = coefficientsB;
		// one row per group: its points, then its x and mean y
		size = dataLength; groupXValues = groupX; groupYValues = bearing;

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

        tableView.setText(tableText.append("\n"), TextView.BufferType.SPANNABLE);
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

                // Every fifth line uses gridColourDarker and every tenth uses majorColor. The paint keeps
                // its colour between iterations, so all other lines have to reset it to
                // gridColour.
                if ((i % 5) == 0 || (i % 10) == 0) {

                    if ((i % 5) == 0 && (i % 10) != 0) {

                        paint1.setColor(gridColourDarker);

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

	DecimalFormat valueFormat;
	DecimalFormat altValueFormat;
	List<SimpleDateFormat> dateFormats;
	int dateFormatIndex;
	EditText formatEditText;
	EditText constantField;
	EditText maxInput;
	String[] formatLabels;
	RadioGroup modeGroup;
	String rangeStartText;
	String endText;
    int pendingFlag = 0;
	String chartSubtitle;
	TextView helpLink2;
	EditText spacerField;
	float[] scratchFloats;
	int fmt3Kind;
	HorizontalScrollView horizontalScroll;
	float[] scratchFloats2;
	int fmt3Notation;
	int fmt3Style;
    int drawFlag20 = 1;
	int fmt3Exponent;
	int defaultPrecision = 10;
	int autoA = 1;
	int autoB = 0;
	int groupFlag = 0;
	int drawFlag15 = 1;
	int groupSize = 1;
	int logScaleX = 0;
	int logStartExponent = 0;
	int logEndExponent = 0;

	/**
	 * Builds and shows the axis range popup: a centred, draggable window whose section buttons
	 * each reveal one panel. Opening it sets popupState to 0 and clears rangeSet and tRangeMode.
	 * Apply buttons write the activity fields, redraw plotView and usually dismiss the popup.
	 */
	void showRangeEditor() {

		popupState = 0;

		LayoutInflater inflater = (LayoutInflater) getBaseContext()
				.getSystemService(LAYOUT_INFLATER_SERVICE);
		View popupView = inflater.inflate(R.layout.aass5e, null);

		final PopupWindow pw = new PopupWindow(popupView,
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);

		pw.setOutsideTouchable(true);
		pw.setFocusable(true);

		// A background drawable is set so touches outside the popup can dismiss it on older
		// platform versions.
		pw.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		int deviceWidth = getResources().getDisplayMetrics().widthPixels;
		int deviceHeight = getResources().getDisplayMetrics().heightPixels;

		// Width is 80% of the screen width, for example 864 px on a 1080 px display. Height wraps
		// the content.
		pw.setWidth((int) (deviceWidth * 0.8f));

		final Button rangeButton = popupView.findViewById(R.id.jkusr1);
		rangeButton.setVisibility(View.VISIBLE);
		rangeButton.setTypeface(null, Typeface.NORMAL);
		rangeButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

		// Both are cleared each time the popup opens. In the shown code rangeSet becomes 1 only
		// when a range is accepted.
		rangeSet = 0;
		tRangeMode = 0;

		final LinearLayout panelB = popupView.findViewById(R.id.jkusr2);
		panelB.setVisibility(View.GONE);

		TextView minLabel = popupView.findViewById(R.id.jkusr3);
		minLabel.setTypeface(Typeface.create("SANS", Typeface.ITALIC));
		minLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

		final EditText minEditText = popupView.findViewById(R.id.jkusr4);

		minEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

		minEditText.setBackgroundResource(R.drawable.rect_edittext_white);

		if (axisMode == 0) {

			minEditText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL
					| InputType.TYPE_NUMBER_FLAG_SIGNED);

			// Only a comma separator gets a key listener, limited to digits, ',' and '-'. With
			// '.', the numeric input type alone applies. In date mode the field takes free text
			// matching dateFormat.
			if (!String.valueOf(decimalSeparator).equals(".")) {
				if (String.valueOf(decimalSeparator).equals(",")) {
					minEditText
							.setKeyListener(
									DigitsKeyListener
											.getInstance("0123456789,-"));
				}
			}

		} else if (axisMode == 1) {
			minEditText.setInputType(InputType.TYPE_CLASS_TEXT);
		}

		TextView minCLabel = popupView.findViewById(R.id.jkusr5);
		minCLabel.setTypeface(Typeface.create("SANS", Typeface.ITALIC));
		minCLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

		final EditText maxEditText = popupView.findViewById(R.id.jkusr6);

		maxEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

		maxEditText.setBackgroundResource(R.drawable.rect_edittext_white);

		if (axisMode == 0) {
			maxEditText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL
					| InputType.TYPE_NUMBER_FLAG_SIGNED);

			if (!String.valueOf(decimalSeparator).equals(".")) {
				if (String.valueOf(decimalSeparator).equals(",")) {
					maxEditText
							.setKeyListener(
									DigitsKeyListener
											.getInstance("0123456789,-"));
				}
			}

		} else if (axisMode == 1) {
			maxEditText.setInputType(InputType.TYPE_CLASS_TEXT);
		}

		updateDecimalFormats();

		// The regex drops a leading minus only when everything after it is a zero, optionally
		// followed by one separator and more zeros. So "-0.000" becomes "0.000" and "-0,000"
		// becomes "0,000", while "-0.5" keeps its sign. The "." in the pattern matches any
		// character, which is why a comma separator also qualifies.
		String minText = valueFormat.format(minValue2).replaceAll("^-(?=0(.0*)?$)", "");

		// In date mode the range values are timestamps in milliseconds
		if (axisMode == 1) {

			// The cast truncates any fractional milliseconds before formatting.
			long minTimestamp = (long) minValue2;
			String minDate = dateFormat.format(new Date(
					minTimestamp));

			minText = minDate;
		}

		minEditText.setText(minText);

		// rangeStartText and endText snapshot the texts as first shown, before the user edits
		// them.
		rangeStartText = String.valueOf(minText);

		String maxText = valueFormat.format(maxValue2).replaceAll("^-(?=0(.0*)?$)", "");

		if (axisMode == 1) {

			long maxTimestamp = (long) maxValue2;
			String maxDate = dateFormat.format(new Date(
					maxTimestamp));

			maxText = maxDate;
		}

		maxEditText.setText(maxText);

		endText = String.valueOf(maxText);

		// ----- Buttons -----
		Button resetButton = popupView.findViewById(R.id.jkusr7);
		resetButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
		resetButton.setTypeface(null, Typeface.BOLD);

		final Button editButton = popupView.findViewById(R.id.jkffw87z1);
		editButton.setVisibility(View.GONE);
		editButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
		editButton.setTypeface(null, Typeface.NORMAL);

		if (packageName.matches("com.zenmevan.two_d_drag_drop_testing")) {
			editButton.setVisibility(View.GONE);
		} else if (packageName.matches("com.zenmevan.abhimonlabplotnfit")) {
			if (logScaleX == 0) {
				editButton.setVisibility(View.GONE);
			} else if (logScaleX == 1) {
				editButton.setVisibility(View.VISIBLE);
			}
		}

		// Date mode overrides the package choice above and always hides the exponent edit button.
		if (axisMode == 1) {
			editButton.setVisibility(View.GONE);
		}

		final LinearLayout panelA = popupView.findViewById(R.id.jkffw87z2);
		panelA.setVisibility(View.GONE);

		TextView startLabel = popupView.findViewById(R.id.jkffw87z3);
		startLabel.setTypeface(Typeface.create("SANS", Typeface.ITALIC));
		startLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

		startLabel.setText(getString(R.string.pu_gc_74_xxxx));

		final EditText genNEditText = popupView.findViewById(R.id.jkffw87z4);
		genNEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

		TextView endLabel = popupView.findViewById(R.id.jkffw87z5);
		endLabel.setTypeface(Typeface.create("SANS", Typeface.ITALIC));
		endLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

		endLabel.setText(getString(R.string.pu_gc_75_xxxx));
		final EditText genMEditText = popupView.findViewById(R.id.jkffw87z6);
		genMEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

		genNEditText.setText(String.valueOf(logStartExponent).replaceAll("^-(?=0(.0*)?$)", ""));
		// The end field shows logEndExponent + 1, the exclusive upper exponent that okButton2
		// reads back.
		genMEditText.setText(String.valueOf((logEndExponent + 1)).replaceAll("^-(?=0(.0*)?$)", ""));

		final Button okButton2 = popupView.findViewById(R.id.jkffw87z7);
		okButton2.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
		okButton2.setTypeface(null, Typeface.BOLD);

		final Button clearButton = popupView.findViewById(R.id.jkffw87z8);
		clearButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

		if (axisMode == 0) {
			if (colourIndex == 0 && flagI == 0 && flagJ == 0 && flagK == 0 && countL == 0 && countM == 0 &&
					autoFitFlag == 0 && autoFitFlag2 == 1) {
				clearButton.setTypeface(null, Typeface.BOLD);
			} else {
				clearButton.setTypeface(null, Typeface.NORMAL);
			}
		}

		final Button okButton = popupView.findViewById(R.id.jkffw87z9);
		okButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
		okButton.setTypeface(null, Typeface.NORMAL);

		// In the drag-and-drop testing package neither log button appears. In this package exactly
		// one shows, depending on logScaleX.
		if (packageName.matches("com.zenmevan.two_d_drag_drop_testing")) {
			clearButton.setVisibility(View.GONE);
			okButton.setVisibility(View.GONE);
		} else if (packageName.matches("com.zenmevan.abhimonlabplotnfit")) {
			if (logScaleX == 0) {
				okButton.setVisibility(View.GONE);
				clearButton.setVisibility(View.VISIBLE);
			} else if (logScaleX == 1) {
				clearButton.setVisibility(View.GONE);
				okButton.setVisibility(View.VISIBLE);
			}
		}

		// Date mode hides both log buttons regardless of package.
		if (axisMode == 1) {
			clearButton.setVisibility(View.GONE);
			okButton.setVisibility(View.GONE);
		}

		final Button startButton = popupView.findViewById(R.id.jkffw87z10);

		startButton.setVisibility(View.VISIBLE);
		startButton.setTypeface(null, Typeface.NORMAL);

		if(axisMode==1){
			startButton.setVisibility(View.GONE);
		}

		startButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

		final LinearLayout panelD = popupView.findViewById(R.id.jkusr9);
		panelD.setVisibility(View.GONE);

		Button okButton5678 = popupView.findViewById(R.id.jkusr10);
		okButton5678.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
		okButton5678.setTypeface(null, Typeface.NORMAL);

		Button resetSubButton = popupView.findViewById(R.id.jkudr1);
		resetSubButton.setTypeface(null, Typeface.NORMAL);

		resetSubButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

		constantField = popupView.findViewById(R.id.jkudr3);

		constantField.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

		constantField.setBackgroundResource(R.drawable.rect_edittext_white);

		constantField.setInputType(InputType.TYPE_CLASS_NUMBER
				| InputType.TYPE_NUMBER_FLAG_DECIMAL
				| InputType.TYPE_NUMBER_FLAG_SIGNED);

		// The default constant text comes from a separator-specific resource. A separator other
		// than '.' or ',' leaves the layout's text and key listener in place.
		if (String.valueOf(decimalSeparator).equals(".")) {

			constantField.setText(getString(R.string.pu_gc_81_xxxx));

		} else {

			if (String.valueOf(decimalSeparator).equals(",")) {

				constantField.setText(getString(R.string.pu_gc_81a_xxxx));

				constantField
						.setKeyListener(DigitsKeyListener
								.getInstance("0123456789,-"));
			}
		}

		Button cancelSubButton5678 = popupView.findViewById(R.id.jkudr4);
		cancelSubButton5678.setTypeface(null, Typeface.NORMAL);
		cancelSubButton5678.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

		maxInput = popupView.findViewById(R.id.jkudr6);

		maxInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

		maxInput.setBackgroundResource(R.drawable.rect_edittext_white);

		maxInput.setInputType(InputType.TYPE_CLASS_NUMBER
				| InputType.TYPE_NUMBER_FLAG_DECIMAL
				| InputType.TYPE_NUMBER_FLAG_SIGNED);
		if (String.valueOf(decimalSeparator).equals(".")) {

			maxInput.setText(getString(R.string.pu_gc_83_xxxx));

		} else {
			if (String.valueOf(decimalSeparator).equals(",")) {

				maxInput.setText(getString(R.string.pu_gc_83a_xxxx));

				maxInput
						.setKeyListener(DigitsKeyListener
								.getInstance("0123456789,-"));
			}
		}

		Button cancelSubButton = popupView.findViewById(R.id.jkudr7);
		cancelSubButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
		cancelSubButton.setTypeface(null, Typeface.NORMAL);

		// ----- Help link -----
		helpLink2 = popupView.findViewById(R.id.mmnqyt8cz6);
		helpLink2.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
		helpLink2.setTypeface(Typeface.create("SANS", Typeface.BOLD_ITALIC));
		helpLink2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showNotePopup();
			}
		});

		spacerField = popupView.findViewById(R.id.mmnqyt9cz6);
		spacerField.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
		spacerField.setText(" ");

		Button okSubButton = popupView.findViewById(R.id.mmnqyt7cz6);
		okSubButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
		okSubButton.setTypeface(null, Typeface.BOLD);

		Button okSubButton5678 = popupView.findViewById(R.id.jkudr8);
		okSubButton5678.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
		okSubButton5678.setTypeface(null, Typeface.NORMAL);

		final Button houseButton = popupView.findViewById(R.id.jkudr9);

		houseButton.setVisibility(View.VISIBLE);
		houseButton.setTypeface(null, Typeface.NORMAL);

		if(axisMode==1){
			houseButton.setVisibility(View.GONE);
		}

		houseButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

		final LinearLayout panelE = popupView.findViewById(R.id.jkudr10);
		panelE.setVisibility(View.GONE);

		final RadioButton rbUnsigned;
		final RadioButton rbSigned;
		final RadioButton rbScientific;
		final RadioButton rbPlain;
		final RadioGroup rgCellB;
		final RadioGroup rgCellC;
		final EditText editCell5;

		TextView panelF2Label = popupView.findViewById(R.id.jkumr3);
		panelF2Label.setTypeface(Typeface.create("SANS", Typeface.ITALIC));
		panelF2Label.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

		rgCellB = popupView.findViewById(R.id.jkumr44);

		rbUnsigned = popupView.findViewById(R.id.jkumr5);
		rbSigned = popupView.findViewById(R.id.jkumr6);

		rgCellC = popupView.findViewById(R.id.jkumr8);

		rbScientific = popupView.findViewById(R.id.jkumr9);
		rbPlain = popupView.findViewById(R.id.jkumr10);

		rbUnsigned.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
		rbSigned.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
		rbScientific.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
		rbPlain.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

		TextView panelF2Cell4Label = popupView.findViewById(R.id.jkuor2);
		panelF2Cell4Label.setTypeface(Typeface.create("SANS", Typeface.ITALIC));
		panelF2Cell4Label.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

		editCell5 = popupView.findViewById(R.id.jkuor3);
		editCell5.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

		Button panelF2OkButton = popupView.findViewById(R.id.jkuor5);
		panelF2OkButton.setTypeface(null, Typeface.BOLD);

		Button panelF2CloseButton = popupView.findViewById(R.id.jkuor7);
		panelF2CloseButton.setTypeface(null, Typeface.NORMAL);

		panelF2OkButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
		panelF2CloseButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

		// Only the two complementary combinations check a button. Any other pair leaves both
		// radios in their layout state.
		if (fmt3Kind == 1 && fmt3Notation == 0) {
			rbUnsigned.setChecked(true);
			rbSigned.setChecked(false);
		} else if (fmt3Kind == 0 && fmt3Notation == 1) {
			rbUnsigned.setChecked(false);
			rbSigned.setChecked(true);
		}

		if (fmt3Style == 1 && fmt3Exponent == 0) {
			rbScientific.setChecked(true);
			rbPlain.setChecked(false);
		} else if (fmt3Style == 0 && fmt3Exponent == 1) {
			rbScientific.setChecked(false);
			rbPlain.setChecked(true);
		}

		editCell5.setText(String.valueOf(countValue3));

		final Button panelF2RestoreButton = popupView.findViewById(R.id.jkuor8);
		panelF2RestoreButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
		panelF2RestoreButton.setTypeface(null, Typeface.NORMAL);

		final LinearLayout panelF = popupView.findViewById(R.id.jkuor9);
		panelF.setVisibility(View.GONE);

		TextView panelF3Cell3Label = popupView.findViewById(R.id.jkugr1);
		panelF3Cell3Label.setTypeface(Typeface.create("SANS", Typeface.ITALIC));
		panelF3Cell3Label.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

		TableLayout cellD;
		TableRow cellDRow;

		cellD = popupView.findViewById(R.id.tableLayout_444);
		cellDRow = popupView.findViewById(R.id.tableRow_444);

		final EditText editCell;
		final Button okButton988;
		final Button clearButton988;

		editCell = popupView.findViewById(R.id.jkugr2);
		editCell.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

		TextView panelF3Cell5Label = popupView.findViewById(R.id.jkugr3);
		panelF3Cell5Label.setTypeface(Typeface.create("SANS", Typeface.ITALIC));
		panelF3Cell5Label.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

		okButton988 = popupView.findViewById(R.id.jkugr4);
		okButton988.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
		okButton988.setTypeface(null, Typeface.BOLD);

		clearButton988 = popupView.findViewById(R.id.jkugr5);
		clearButton988.setVisibility(View.GONE);
		clearButton988.setTypeface(null, Typeface.NORMAL);
		clearButton988.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

		// drawFlag15 and groupFlag form a complementary pair that decides whether the grouping
		// clear button or the restore button is offered. Any other combination leaves
		// clearButton988 hidden and the restore button as laid out.
		if ((drawFlag15 == 1) && (groupFlag == 0)) {

			clearButton988.setVisibility(View.GONE);
			panelF2RestoreButton.setVisibility(View.VISIBLE);
		} else if ((drawFlag15 == 0) && (groupFlag == 1)) {

			clearButton988.setVisibility(View.VISIBLE);
			panelF2RestoreButton.setVisibility(View.GONE);
		}

		final Button goButton = popupView.findViewById(R.id.u1ggpyusr3);
		goButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
		goButton.setTypeface(null, Typeface.NORMAL);

		// The date format button is offered only in date mode.
		if(axisMode==0)	{

			goButton.setVisibility(View.GONE);

		} else if(axisMode==1)	{

			goButton.setVisibility(View.VISIBLE);

		}

		final LinearLayout panelC = popupView.findViewById(R.id.u4ggpyusr3);
		panelC.setVisibility(View.GONE);

		formatEditText = popupView.findViewById(R.id.u3ggpyusr3);
		formatEditText.setTypeface(Typeface.create("SANS", Typeface.ITALIC));
		formatEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
		formatEditText.setSingleLine(true);
		formatEditText.setFocusable(false);

		// The loop sets the label at dateFormatIndex; an index outside dateFormats leaves the
		// field unchanged. The field is not focusable, so it cannot be typed into, and
		// chooseButton opens showDateFormatPopup instead.
		for(int i=0; i<dateFormats.size(); i++){

			if(i ==dateFormatIndex) {

				formatEditText.setText(formatLabels[i]);

				break;
			}

		}

		Button chooseButton = popupView.findViewById(R.id.u2ggpyusr3);
		chooseButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
		chooseButton.setTypeface(null, Typeface.NORMAL);
		chooseButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showDateFormatPopup();
			}
		});

		final Button okButton100;

		okButton100 = popupView.findViewById(R.id.jkugr6);
		okButton100.setVisibility(View.VISIBLE);
		okButton100.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
		okButton100.setTypeface(null, Typeface.BOLD);

		// In the drag-and-drop testing package the constant fields are enabled only when
		// colourIndex is 0 and some flag or count is 1. A state matching neither branch keeps the
		// layout's enabled states.
		if (packageName.matches("com.zenmevan.two_d_drag_drop_testing")) {

			if (colourIndex == 1 && flagI == 0 && flagJ ==0 && flagK ==0 && countL == 0 &&
					countM == 0 && autoFitFlag ==0 && autoFitFlag2 == 0) {

				minEditText.setEnabled(true);
				maxEditText.setEnabled(true);

				constantField.setEnabled(false);
				maxInput.setEnabled(false);


			} else if (colourIndex ==0 && (flagI == 1 || flagJ ==1 || flagK ==1
					|| countL == 1 ||
					countM == 1 || autoFitFlag ==1 ||
					autoFitFlag2==1)) {

				minEditText.setEnabled(true);
				maxEditText.setEnabled(true);

				constantField.setEnabled(true);
				maxInput.setEnabled(true);

			}

		} else if (packageName.matches("com.zenmevan.abhimonlabplotnfit")) {

			minEditText.setEnabled(true);
			maxEditText.setEnabled(true);

			constantField.setEnabled(true);
			maxInput.setEnabled(true);

		}

		// ----- Listeners -----

		View.OnClickListener bClick = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				rangeSet = 0;
				InputMethodManager inputMethodManager = (InputMethodManager) v.getContext()
						.getSystemService(Activity.INPUT_METHOD_SERVICE);
				inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(),0);
				panelB.setVisibility(View.VISIBLE);
				panelC.setVisibility(View.GONE);
				panelD.setVisibility(View.GONE);
				panelE.setVisibility(View.GONE);
				panelF.setVisibility(View.GONE);
				rangeButton.setVisibility(View.GONE);
				startButton.setVisibility(View.GONE);
				houseButton.setVisibility(View.GONE);
				clearButton988.setVisibility(View.GONE);
				panelF2RestoreButton.setVisibility(View.GONE);
				clearButton.setVisibility(View.GONE);
				goButton.setVisibility(View.GONE);
			}
		};

		rangeButton.setOnClickListener(bClick);

		resetButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				InputMethodManager inputMethodManager = (InputMethodManager) v
						.getContext()
						.getSystemService(
								Activity.INPUT_METHOD_SERVICE);

				inputMethodManager
						.hideSoftInputFromWindow(
								v
										.getWindowToken(),
								0);

				if (parseError != 0) {
					return;
				}

				// Axis mode 1 holds dates, axis mode 0 plain numbers
				try{

					// Every non-zero axis mode returns inside this block, so only mode 0 reaches
					// the numeric parsing below.
					if (axisMode != 0) {

						if (axisMode == 1) {

							int dateError = 0;

							// greaterS holds the min field and lesserS the max field. The test
							// below therefore accepts the range only when the max date is strictly
							// later than the min date, and equal dates are rejected.
							String  greaterS = String.valueOf(minEditText
									.getText());

							double lesserTimestamp = 0;
							double greaterTimestamp = 0;

							// Both fields are parsed before dateError is checked, so an unreadable
							// date in either one rejects the whole range. When both fail, the same
							// message is shown twice.
							try {

								Date minDate = dateFormat.parse(greaterS);

								greaterTimestamp = minDate.getTime();

								String.valueOf(greaterTimestamp);

							} catch (ParseException e) {

								errorToast.setText(getString(R.string.t_gc_28a_xxxx));
								errorToast.show();
								dateError = 1;
							}

							String lesserS = String.valueOf(maxEditText
									.getText());

							try {

								Date maxDate = dateFormat.parse(lesserS);
								lesserTimestamp = maxDate.getTime();

								String.valueOf(lesserTimestamp);

							} catch (ParseException e) {

								errorToast.setText(getString(R.string.t_gc_28a_xxxx));
								errorToast.show();
								dateError = 1;

							}

							if (dateError == 0) {

								// Accepting the range dismisses this popup, locks orientation and
								// makes both scroll views swallow every touch. It then opens
								// showRangePopup 1500 ms later. okButton100's handler is what
								// clears these touch listeners and the orientation request.
								if(lesserTimestamp > greaterTimestamp){

									minValue2 = greaterTimestamp;

									maxValue2 = lesserTimestamp;

									plotView.invalidate();

									rangeSet = 1;
									pw.dismiss(); // close popup

									// ---- LOCK SCREEN + DISABLE TOUCH ----
									lockOrientation(PlotViewActivity.this);

									scrollView.setOnTouchListener(new View.OnTouchListener() {
										@Override
										public boolean onTouch(View v, MotionEvent event) {
											return true; // block touches
										}
									});

									horizontalScroll.setOnTouchListener(new View.OnTouchListener() {
										@Override
										public boolean onTouch(View v, MotionEvent event) {
											return true; // block touches
										}
									});

									// ---- MARK FLAGS ----
									busyFlagC = 1;
									touchLocked = 1;

									// showRangePopup runs 1500 ms after the dismiss, on the thread
									// that created this Handler.
									new Handler().postDelayed(new Runnable() {
										@Override
										public void run() {
											showRangePopup();

										}
									}, 1500);

									return;

								}

								errorToast.setText(getString(R.string.t_gc_20_xxxx));

								errorToast.show();

								return;
							}
						}

						return;
					}
				} catch (NumberFormatException ex) {

					errorToast.setText(getString(R.string.t_gc_28b_xxxx));
					errorToast.show();
					return;

				}
				try {

					String greaterS = String.valueOf(minEditText.getText());

					String lesserS = String.valueOf(maxEditText.getText());

					// Double.parseDouble accepts only '.', so a comma separator is swapped first:
					// "1,5" becomes "1.5".
					if (String.valueOf(decimalSeparator).equals(",") && axisMode == 0) {

						greaterS = greaterS.replace(",", ".");
						lesserS = lesserS.replace(",", ".");
					}

					// An empty or malformed field throws here, and the catch below shows t_gc_28b,
					// leaving the popup open.
					double greaterD = Double.parseDouble(greaterS);
					double lesserD = Double.parseDouble(lesserS);

					// The max must strictly exceed the min. Equal bounds show the same error as
					// reversed ones.
					if (lesserD > greaterD) {

						minValue2 = greaterD;

						maxValue2 = lesserD;

						plotView.invalidate();

						rangeSet = 1;
						pw.dismiss(); // close popup

						// ---- LOCK SCREEN + DISABLE TOUCH ----
						lockOrientation(PlotViewActivity.this);

						scrollView.setOnTouchListener(new View.OnTouchListener() {
							@Override
							public boolean onTouch(View v, MotionEvent event) {
								return true; // block touches
							}
						});

						horizontalScroll.setOnTouchListener(new View.OnTouchListener() {
							@Override
							public boolean onTouch(View v, MotionEvent event) {
								return true; // block touches
							}
						});

						// ---- MARK FLAGS ----
						busyFlagC = 1;
						touchLocked = 1;

						toast.setText(getString(R.string.t_gc_45_xxxx));
						toast.show();

						new Handler().postDelayed(new Runnable() {
							@Override
							public void run() {
								showRangePopup();

							}
						}, 1500);

					} else {

						errorToast.setText(getString(R.string.t_gc_20_xxxx));

						errorToast.show();

					}
				} catch (NumberFormatException ex) {
					errorToast.setText(getString(R.string.t_gc_28b_xxxx));
					errorToast.show();
				}


			}
		});

		if (packageName.matches("com.zenmevan.abhimonlabplotnfit")) {

			editButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					InputMethodManager inputMethodManager = (InputMethodManager) v
							.getContext()
							.getSystemService(
									Activity.INPUT_METHOD_SERVICE);

					inputMethodManager
							.hideSoftInputFromWindow(
									v
											.getWindowToken(),
									0);

					// Opening the exponent panel hides the edit and linear buttons; okButton2
					// shows them again.
					panelA.setVisibility(View.VISIBLE);
					editButton.setVisibility(View.GONE);
					okButton.setVisibility(View.GONE);
				}
			});


			okButton2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					InputMethodManager inputMethodManager = (InputMethodManager) v
							.getContext()
							.getSystemService(
									Activity.INPUT_METHOD_SERVICE);

					inputMethodManager
							.hideSoftInputFromWindow(
									v
											.getWindowToken(),
									0);

					panelA.setVisibility(View.GONE);
					editButton.setVisibility(View.VISIBLE);
					okButton.setVisibility(View.VISIBLE);

					// Non-integer input throws and the catch below ignores it. panelA has already
					// been hidden above, so the entry is dropped with no message.
					try {

						int m5 = Integer.parseInt(String.valueOf(genNEditText
								.getText()));

						int m6 = Integer.parseInt(String.valueOf(genMEditText
								.getText()));

						// The second field holds the exclusive upper exponent: it is shown as
						// logEndExponent + 1 and stored back minus one. For inputs -1 and 2 this
						// gives exponents -1..1, logDecadeCount 3, minScale2 0.1, maxScale2 10 and
						// scaleEnd 100. Equal or reversed inputs are rejected with a message.
						if (m6 > m5) {

							logStartExponent = m5;

							logEndExponent = m6 - 1;

							logDecadeCount = Math.abs(logEndExponent - logStartExponent) + 1;

							if (logDecadeCount > 1) {

								minScale2 = Math.pow(10, logStartExponent);

								maxScale2 = Math.pow(10,logEndExponent);

								scaleEnd = Math.pow(10,(logEndExponent +1));

							} else if (logDecadeCount == 1) {

								minScale2 = Math.pow(10, logStartExponent);

								maxScale2 = minScale2;

								scaleEnd = Math.pow(10,(logStartExponent +1));
							}

							plotView.invalidate();
							pw.dismiss();

						} else if (m6 <= m5) {

							errorToast.setText(getString(R.string.t_gc_21_xxxx));

							errorToast.show();

						}
					} catch (NumberFormatException ex) {
					}

				}
			});
		}

		// In log-x mode the range, constant, grouping and format section buttons are hidden,
		// leaving only the log controls.
		if (packageName.matches("com.zenmevan.abhimonlabplotnfit")) {

			if (logScaleX != 0) {

					if (logScaleX == 1) {

						rangeButton.setVisibility(View.GONE);
						startButton.setVisibility(View.GONE);
						houseButton.setVisibility(View.GONE);
						panelF2RestoreButton.setVisibility(View.GONE);
						clearButton988.setVisibility(View.GONE);
						goButton.setVisibility(View.GONE);

					}
			}
		}

		if (packageName.matches("com.zenmevan.abhimonlabplotnfit")) {

			clearButton.setOnClickListener(
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							InputMethodManager inputMethodManager = (InputMethodManager) v
									.getContext()
									.getSystemService(
											Activity.INPUT_METHOD_SERVICE);

							inputMethodManager
									.hideSoftInputFromWindow(
											v
													.getWindowToken(),
											0);

							// Called before hasNegativeValues is read below.
							checkNegativeValues();

							// Log x needs a strictly positive minimum and no negative values, so
							// zero counts as invalid. The minValue2 test comes first, so its
							// message wins when both conditions fail.
							if (minValue2 > 0 && hasNegativeValues == 0) {

								logScaleX = 1;
								computeLogDecades();
								plotView.invalidate();

								scrollView.fullScroll(ScrollView.FOCUS_UP);

								pw.dismiss();

								// The mode group is hidden only while both axes are log.
								if(logScaleX ==1 && countMg ==1){

									modeGroup.setVisibility(View.GONE);

								} else {
									modeGroup.setVisibility(View.VISIBLE);
								}

							} else if (minValue2 <= 0) {
								errorToast
										.setText(getString(R.string.t_gc_1_xxxx));

								errorToast.show();

							} else if (hasNegativeValues == 1) {

								errorToast
										.setText(getString(R.string.t_gc_2_xxxx));

								errorToast.show();

							}

						}
					});

			okButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					InputMethodManager inputMethodManager = (InputMethodManager) v
							.getContext()
							.getSystemService(
									Activity.INPUT_METHOD_SERVICE);

					inputMethodManager
							.hideSoftInputFromWindow(
									v
											.getWindowToken(),
									0);

					logScaleX = 0;

					plotView.invalidate();

					scrollView.fullScroll(ScrollView.FOCUS_UP);

					pw.dismiss();

					// After x returns to linear at least one axis is linear, so the mode group is
					// shown unconditionally.
					modeGroup.setVisibility(View.VISIBLE);
				}
			});
		}

		startButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				InputMethodManager inputMethodManager = (InputMethodManager) v
						.getContext()
						.getSystemService(
								Activity.INPUT_METHOD_SERVICE);

				inputMethodManager
						.hideSoftInputFromWindow(
								v
										.getWindowToken(),
								0);

				// This hides panels B, E and F but not panelC.
				panelB.setVisibility(View.GONE);
				panelD.setVisibility(View.VISIBLE);
				panelE.setVisibility(View.GONE);
				panelF.setVisibility(View.GONE);

				rangeButton.setVisibility(View.GONE);
				startButton.setVisibility(View.GONE);
				houseButton.setVisibility(View.GONE);
				clearButton988.setVisibility(View.GONE);
				panelF2RestoreButton.setVisibility(View.GONE);
				clearButton.setVisibility(View.GONE);
			}
		});

		okButton5678.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				InputMethodManager inputMethodManager = (InputMethodManager) v
						.getContext()
						.getSystemService(
								Activity.INPUT_METHOD_SERVICE);

				inputMethodManager
						.hideSoftInputFromWindow(
								v
										.getWindowToken(),
								0);

				if (packageName.matches("com.zenmevan.two_d_drag_drop_testing")) {

					// In the drag-and-drop testing package the transform runs only when
					// colourIndex is 0 and at least one flag or count is 1. colourIndex 1 shows an
					// error, and any other state does nothing.
					if ((flagI == 1 || flagJ == 1 || flagK == 1 || countL == 1 || countM == 1 || autoFitFlag ==1 || autoFitFlag2 == 1)
							&& colourIndex == 0) {

						applyLogTransform();

						updateDecimalFormats();

						String s = valueFormat.format(minValue2).replaceAll("^-(?=0(.0*)?$)", "");

						minEditText.setText(s);

						String max = valueFormat.format(maxValue2).replaceAll("^-(?=0(.0*)?$)", "");

						maxEditText.setText(max);

						buildXFormat();

						buildPlotData();

						plotView.invalidate();

						// The text fields are refreshed before this check, so on parseError or
						// changeFlag the popup stays open showing the new range values.
						if(parseError != 0 || changeFlag !=0){

							return;

						}

						pw.dismiss();

					} else if (colourIndex == 1) {

						errorToast2.setText(getString(R.string.t_gc_5_xxxx));

						errorToast2.show();

					}

				} else if (packageName.matches("com.zenmevan.abhimonlabplotnfit")) {

					applyLogTransform();

					updateDecimalFormats();

					String s = valueFormat.format(minValue2).replaceAll("^-(?=0(.0*)?$)", "");

					minEditText.setText(s);

					String max = valueFormat.format(maxValue2).replaceAll("^-(?=0(.0*)?$)", "");

					maxEditText.setText(max);

					buildXFormat();

					buildPlotData();

					plotView.invalidate();

					if(parseError != 0 || changeFlag !=0){

						return;

					}

					pw.dismiss();

				}
			}
		});

		resetSubButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				InputMethodManager inputMethodManager = (InputMethodManager) v
						.getContext()
						.getSystemService(
								Activity.INPUT_METHOD_SERVICE);

				inputMethodManager
						.hideSoftInputFromWindow(
								v
										.getWindowToken(),
								0);

				if (packageName.matches("com.zenmevan.two_d_drag_drop_testing")) {

					// Same gating as the other transform buttons: colourIndex 0 with at least one
					// flag or count set.
					if ((flagI == 1 || flagJ == 1 || flagK == 1 || countL == 1 || countM == 1 || autoFitFlag ==1 || autoFitFlag2 == 1)

							&& colourIndex == 0) {

						applyReciprocalTransform();

						updateDecimalFormats();

						String s = valueFormat.format(minValue2).replaceAll("^-(?=0(.0*)?$)", "");

						minEditText.setText(s);

						String max = valueFormat.format(maxValue2).replaceAll("^-(?=0(.0*)?$)", "");

						maxEditText.setText(max);

						buildXFormat();

						buildPlotData();

						plotView.invalidate();

						if(parseError != 0 || changeFlag !=0){

							return;

						}

						pw.dismiss();

					} else if (colourIndex == 1) {

						errorToast2.setText(getString(R.string.t_gc_5_xxxx));

						errorToast2.show();

					}

				} else if (packageName.matches("com.zenmevan.abhimonlabplotnfit")) {

					applyReciprocalTransform();

					updateDecimalFormats();

					String s = valueFormat.format(minValue2).replaceAll("^-(?=0(.0*)?$)", "");

					minEditText.setText(s);

					String max = valueFormat.format(maxValue2).replaceAll("^-(?=0(.0*)?$)", "");

					maxEditText.setText(max);

					buildXFormat();

					buildPlotData();

					plotView.invalidate();

					if(parseError != 0 || changeFlag !=0){

						return;

					}

					pw.dismiss();

				}
			}
		});

		cancelSubButton5678.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				InputMethodManager inputMethodManager = (InputMethodManager) v
						.getContext()
						.getSystemService(
								Activity.INPUT_METHOD_SERVICE);

				inputMethodManager
						.hideSoftInputFromWindow(
								v
										.getWindowToken(),
								0);

				if (packageName.matches("com.zenmevan.two_d_drag_drop_testing")) {

					if ((flagI == 1 || flagJ == 1 || flagK == 1 || countL == 1 || countM == 1 || autoFitFlag ==1 || autoFitFlag2 == 1)

							&& colourIndex == 0) {

						applyAddConstant();

						updateDecimalFormats();

						String s = valueFormat.format(minValue2).replaceAll("^-(?=0(.0*)?$)", "");

						minEditText.setText(s);

						String max = valueFormat.format(maxValue2).replaceAll("^-(?=0(.0*)?$)", "");

						maxEditText.setText(max);

						buildXFormat();

						buildPlotData();

						plotView.invalidate();

						if(parseError != 0 || changeFlag !=0){

							return;

						}

						pw.dismiss();

					} else if (colourIndex == 1) {

						errorToast2.setText(getString(R.string.t_gc_5_xxxx));

						errorToast2.show();


					}

				} else if (packageName.matches("com.zenmevan.abhimonlabplotnfit")) {

					applyAddConstant();

					updateDecimalFormats();

					String s = valueFormat.format(minValue2).replaceAll("^-(?=0(.0*)?$)", "");

					minEditText.setText(s);

					String max = valueFormat.format(maxValue2).replaceAll("^-(?=0(.0*)?$)", "");

					maxEditText.setText(max);

					buildXFormat();

					buildPlotData();

					plotView.invalidate();

					if(parseError != 0 || changeFlag !=0){

						return;

					}

					pw.dismiss();

				}
			}
		});

		cancelSubButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				InputMethodManager inputMethodManager = (InputMethodManager) v
						.getContext()
						.getSystemService(
								Activity.INPUT_METHOD_SERVICE);

				inputMethodManager
						.hideSoftInputFromWindow(
								v
										.getWindowToken(),
								0);

				if (packageName.matches("com.zenmevan.two_d_drag_drop_testing")) {

					if ((flagI == 1 || flagJ == 1 || flagK == 1 || countL == 1 || countM == 1 || autoFitFlag ==1 || autoFitFlag2 == 1)

							&& colourIndex == 0) {

						applyMultiplierAndPlot();

						updateDecimalFormats();

						String s = valueFormat.format(minValue2).replaceAll("^-(?=0(.0*)?$)", "");

						minEditText.setText(s);

						String max = valueFormat.format(maxValue2).replaceAll("^-(?=0(.0*)?$)", "");

						maxEditText.setText(max);

						buildXFormat();

						buildPlotData();

						plotView.invalidate();

						if(parseError != 0 || changeFlag !=0){

							return;

						}

						pw.dismiss();

					} else if (colourIndex == 1) {

						errorToast2.setText(getString(R.string.t_gc_5_xxxx));

						errorToast2.show();

					}

				} else if (packageName.matches("com.zenmevan.abhimonlabplotnfit")) {

					applyMultiplierAndPlot();

					updateDecimalFormats();

					String s = valueFormat.format(minValue2).replaceAll("^-(?=0(.0*)?$)", "");

					minEditText.setText(s);

					String max = valueFormat.format(maxValue2).replaceAll("^-(?=0(.0*)?$)", "");

					maxEditText.setText(max);

					buildXFormat();

					buildPlotData();

					plotView.invalidate();

					if(parseError != 0 || changeFlag !=0){

						return;

					}

					pw.dismiss();

				}
			}
		});

		okSubButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				InputMethodManager inputMethodManager = (InputMethodManager) v
						.getContext()
						.getSystemService(
								Activity.INPUT_METHOD_SERVICE);

				inputMethodManager
						.hideSoftInputFromWindow(
								v
										.getWindowToken(),
								0);

				// The fit is not offered in the drag-and-drop testing package; it always shows an
				// error there.
				if (packageName.matches("com.zenmevan.two_d_drag_drop_testing")) {

					errorToast2.setText(getString(R.string.t_gc_5_xxxx));

					errorToast2.show();

				} else if (packageName.matches("com.zenmevan.abhimonlabplotnfit")) {

					fitXSeries();

					// The plot is rebuilt and the popup closed only when emptyXInputFlag, lockA
					// and parseError are all 0. Otherwise the popup stays open unchanged.
					if (emptyXInputFlag == 0 && lockA == 0 && parseError == 0) {

						updateDecimalFormats();

						// This path shows minY and maxY with altValueFormat. The other transforms
						// show minValue2 and maxValue2 with valueFormat.
						String minStr = altValueFormat.format(minY).replaceAll("^-(?=0(.0*)?$)", "");

						minEditText.setText(minStr);

						String maxStr = altValueFormat.format(maxY).replaceAll("^-(?=0(.0*)?$)", "");

						maxEditText.setText(maxStr);

						buildXFormat();

						buildPlotData();

						plotView.invalidate();

						pw.dismiss();

					}
				}
			}
		});

		okSubButton5678.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				InputMethodManager inputMethodManager = (InputMethodManager) v
						.getContext()
						.getSystemService(
								Activity.INPUT_METHOD_SERVICE);

				inputMethodManager
						.hideSoftInputFromWindow(
								v
										.getWindowToken(),
								0);

				resetAndReload();

				updateDecimalFormats();

				String s = valueFormat.format(minValue2).replaceAll("^-(?=0(.0*)?$)", "");

				minEditText.setText(s);

				String max = valueFormat.format(maxValue2).replaceAll("^-(?=0(.0*)?$)", "");

				maxEditText.setText(max);

				buildXFormat();

				buildPlotData();

				plotView.invalidate();

				pw.dismiss();

			}
		});

		houseButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				InputMethodManager inputMethodManager = (InputMethodManager) v
						.getContext()
						.getSystemService(
								Activity.INPUT_METHOD_SERVICE);

				inputMethodManager
						.hideSoftInputFromWindow(
								v
										.getWindowToken(),
								0);

				panelC.setVisibility(View.GONE);
				panelB.setVisibility(View.GONE);
				panelD.setVisibility(View.GONE);
				panelE.setVisibility(View.VISIBLE);
				panelF.setVisibility(View.GONE);

				rangeButton.setVisibility(View.GONE);
				startButton.setVisibility(View.GONE);
				houseButton.setVisibility(View.GONE);
				clearButton988.setVisibility(View.GONE);
				panelF2RestoreButton.setVisibility(View.GONE);
				clearButton.setVisibility(View.GONE);
				goButton.setVisibility(View.GONE);
			}
		});

		rgCellB.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// fmt3Kind and fmt3Notation are always written as the pair 1/0 or 0/1, and the
				// initial radio state set above relies on that pairing.
				if (checkedId == R.id.jkumr5) {
					fmt3Kind = 1;
					fmt3Notation = 0;
				} else if (checkedId == R.id.jkumr6) {
					fmt3Kind = 0;
					fmt3Notation = 1;
				}
			}
		});

		rgCellC.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// fmt3Style and fmt3Exponent are likewise written only as the pair 1/0 or 0/1.
				if (checkedId == R.id.jkumr9) {
					fmt3Style = 1;
					fmt3Exponent = 0;
				} else if (checkedId == R.id.jkumr10) {
					fmt3Style = 0;
					fmt3Exponent = 1;
				}
			}
		});

		panelF2OkButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				InputMethodManager inputMethodManager = (InputMethodManager) v
						.getContext()
						.getSystemService(
								Activity.INPUT_METHOD_SERVICE);

				inputMethodManager
						.hideSoftInputFromWindow(
								v
										.getWindowToken(),
								0);

				// autoB and autoA flip before parsing, so they stay flipped even when the count is
				// unreadable or negative and the popup remains open.
				autoB = 1;
				autoA = 0;

				try {

					String s = String.valueOf(editCell5.getText());

					// countValue3 is overwritten before the sign test. A negative value is kept, but
					// applyLabelFormat is not called and the popup stays open.
					countValue3 = Integer.valueOf(s.trim());

					if (countValue3 >= 0) {

						updateThirdFormat();

						plotView.invalidate();

						pw.dismiss();

					}
				} catch (NumberFormatException ex) {
				}
			}
		});

		panelF2CloseButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				InputMethodManager inputMethodManager = (InputMethodManager) v
						.getContext()
						.getSystemService(
								Activity.INPUT_METHOD_SERVICE);

				inputMethodManager
						.hideSoftInputFromWindow(
								v
										.getWindowToken(),
								0);

				// Restores the defaults: both radio pairs go back to their first option, countValue3 to
				// 4, and the x format is rebuilt.
				autoB = 0;
				autoA = 1;

				fmt3Kind = 1;
				fmt3Notation = 0;

				fmt3Style = 1;
				fmt3Exponent = 0;

				countValue3 = 4;

				buildXFormat();

				plotView.invalidate();

				pw.dismiss();
			}
		});

		panelF2RestoreButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				InputMethodManager inputMethodManager = (InputMethodManager) v
						.getContext()
						.getSystemService(
								Activity.INPUT_METHOD_SERVICE);

				inputMethodManager
						.hideSoftInputFromWindow(
								v
										.getWindowToken(),
								0);

				panelC.setVisibility(View.GONE);
				panelB.setVisibility(View.GONE);
				panelD.setVisibility(View.GONE);
				panelE.setVisibility(View.GONE);
				panelF.setVisibility(View.VISIBLE);

				rangeButton.setVisibility(View.GONE);
				startButton.setVisibility(View.GONE);
				houseButton.setVisibility(View.GONE);
				panelF2RestoreButton.setVisibility(View.GONE);
				clearButton988.setVisibility(View.GONE);
				clearButton.setVisibility(View.GONE);
				goButton.setVisibility(View.GONE);
			}
		});

		okButton988.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				InputMethodManager inputMethodManager = (InputMethodManager) v
						.getContext()
						.getSystemService(
								Activity.INPUT_METHOD_SERVICE);

				inputMethodManager
						.hideSoftInputFromWindow(
								v
										.getWindowToken(),
								0);

				try {

					String s = String.valueOf(editCell.getText());

					// groupSize is assigned before any check, so a rejected count stays in
					// groupSize while groupFlag and drawFlag15 keep their old values. Blank input
					// throws here and lands in the catch, which shows the same message as the
					// blank test.
					groupSize = Integer.valueOf(s.trim());

					if (s.matches("\\s*")) {

						errorToast.setText(getString(R.string.t_gc_24a_xxxx));

						errorToast.show();

					} else if (groupSize != 0) {

						// A count is accepted when it is nonzero and not above the points of set 1.
						// Acceptance flips groupFlag to 1 and drawFlag15 to 0 together.
						if (groupSize <= count1) {

							groupFlag = 1;
							drawFlag15 = 0;

							plotView.invalidate();
							// the tables follow the new groups
							drawAllSeries();
							reloadSeries();

							pw.dismiss();

							return;
						}

						errorToast2.setText(getString(R.string.t_gc_25_xxxx,
								Integer.valueOf(count1)));

						errorToast2.show();

					} else {

						errorToast.setText(getString(R.string.t_gc_24_xxxx));

						errorToast.show();

					}
				} catch (NumberFormatException ex) {

					errorToast.setText(getString(R.string.t_gc_24a_xxxx));

					errorToast.show();

				}
			}
		});

		clearButton988.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				InputMethodManager inputMethodManager = (InputMethodManager) v
						.getContext()
						.getSystemService(
								Activity.INPUT_METHOD_SERVICE);

				inputMethodManager
						.hideSoftInputFromWindow(
								v
										.getWindowToken(),
								0);

				groupFlag = 0;
				drawFlag15 = 1;

				plotView.invalidate();
				drawAllSeries();
				reloadSeries();

				pw.dismiss();
			}
		});

		goButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				InputMethodManager inputMethodManager = (InputMethodManager) v
						.getContext()
						.getSystemService(
								Activity.INPUT_METHOD_SERVICE);

				inputMethodManager
						.hideSoftInputFromWindow(
								v
										.getWindowToken(),
								0);

				panelC.setVisibility(View.VISIBLE);
				panelB.setVisibility(View.GONE);
				panelD.setVisibility(View.GONE);
				panelE.setVisibility(View.GONE);
				panelF.setVisibility(View.GONE);

				goButton.setVisibility(View.GONE);
				rangeButton.setVisibility(View.GONE);
				startButton.setVisibility(View.GONE);
				houseButton.setVisibility(View.GONE);
				clearButton988.setVisibility(View.GONE);
				panelF2RestoreButton.setVisibility(View.GONE);

			}
		});

		okButton100.setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {

						pw.dismiss();

						new Handler().postDelayed(new Runnable() {
							@Override
							public void run() {

								setRequestedOrientation(
										android.content.pm.ActivityInfo
												.SCREEN_ORIENTATION_UNSPECIFIED
								);

								scrollView.setOnTouchListener(null);
								horizontalScroll.setOnTouchListener(null);

							}
						}, 200);

						// These flags clear at once, while the orientation request and the touch
						// listeners are released about 200 ms later in the posted runnable, after
						// the popup has been dismissed.
						busyFlagC = 0;
						touchLocked = 0;

					}
				});

		// ---------- POPUP DRAG LOGIC ----------
		View mContentView  = popupView;

		// mTouchX and mTouchY hold the finger's offset inside the popup at touch down. Subtracting
		// them from the raw screen coordinates keeps that offset while the popup is dragged.
		mContentView.setOnTouchListener(new View.OnTouchListener() {

			int mTouchX;
			int mTouchY;
			int move_x, move_y;

			@Override
			public boolean onTouch(View v, MotionEvent event) {

				switch (event.getAction()) {

					case MotionEvent.ACTION_DOWN:

						mTouchX = (int) event.getX();
						mTouchY = (int) event.getY();

						break;

					case MotionEvent.ACTION_MOVE:

						int x = (int) event.getRawX();
						int y = (int) event.getRawY();

						move_x = x - mTouchX;
						move_y = y - mTouchY;

						// Width and height of -1 keep the current size.
						pw.update(move_x, move_y, -1, -1, true);

						break;
				}

				// Returning true consumes every touch that reaches the popup root.
				return true;
			}
		});

		pw.showAtLocation(popupView, Gravity.CENTER, 0, 0);
	}
	 DecimalFormat valueFormat2 ;
   int horizontalGridCount=0;
   
   
   double[] rawX1, rawX2, rawX3, rawX4, rawX5;
   // Sorted copies of each series
   double[] bufferA,bufferB,bufferC,bufferD,bufferE,bufferF,
   bufferG,bufferH,bufferI,bufferJ;
   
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
		   // line uses majorColor, every other 5th line uses gridColourDarker, and the rest use
		   // gridColour.
		   if ((linearScaleFlag == 1) || (gridMode == 1)) {

			if ((stepcount % 5 == 0) && (stepcount % 10 != 0)) {
			 gridPaint.setColor(gridColourDarker); // A different color for alternated grid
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
        gridPaint.setColor(gridColourDarker); // A different color for alternated grid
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
       // With alternateGrid on, only even steps are drawn, and all of them use gridColourDarker.
       if (stepcount % 2 == 0) {
        gridPaint.setColor(gridColourDarker);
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
	    DecimalFormat df = new DecimalFormat("0.########E00");
	    df.setMaximumFractionDigits(8);
	    numberFormat = df;
	   } else if ((Math.abs(xAxisRangeInit) < 100000) &&
			   (Math.abs(xAxisRangeInit) >= 1)) {
	    numberFormat = new DecimalFormat("0.####");
	    if (decimalCount > 4) {
	     return;
	    } else {
	     // The pattern allows 4 fraction digits, but raising the minimum above that also raises
	     // the maximum. For example, decimalCount 2 gives exactly 6 fraction digits.
	     numberFormat.setMinimumFractionDigits(decimalCount + 4);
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
	    numberFormat = new DecimalFormat(fracLabels);
	    numberFormat.setMinimumFractionDigits(fourPlusDec);
	    return;
	   } else if (Math.abs(xAxisRangeInit) < 0.00001) {
	    //When value < 1E-5 Turn on the exponential notation
	    numberFormat = new DecimalFormat("0.########E00");
	    numberFormat.setMinimumFractionDigits(6);
	    // Values within ±zeroThreshold are treated as zero. They leave the if-chain and reach the
	    // final line, which gives "0.0".
	    if (xAxisRangeInit > (-zeroThreshold) && xAxisRangeInit < zeroThreshold) {
	     numberFormat = new DecimalFormat("0.#");
	    } else {
	     return;
	    }
	   } else {
	    // Only NaN gets here, because it fails every comparison above.
	    numberFormat = new DecimalFormat("#");
	    return;
	   }
	   numberFormat.setMinimumFractionDigits(1);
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
	
    double[] primaryValues;
    double[] secondaryValues;
    float[] primaryCoords;
    float[] secondaryCoords;
    int countD;
    int itemCount;
    int countE;
    int countF;
    int countG;
    int countH; // Linear - 0, Log - 1
    double[] seriesValues;
    String lastMinText;
    String lastMaxText;
    double[] baseValues;
    int flagH;
    TextView helpLink;
    EditText fitExpressionInput;
    int rowCount;
    double[] extraValues;
    int modeB7 = 1;
    int modeC7 = 0;
    int countMg = 0;
    int logRangeFlag = 0;
    int editFlag = 0;
    int tempFlagB = 0;
    int tempFlagE = 0;
    int popupFlag = -1;

		/*--------------------------------------------------------------------- *
		 * Shows the popup for range, scaling and number format settings.       *
		 *----------------------------------------------------------------------*/
		void rangeTypeReset(){
			// Set on every open, before any listener can run.
			popupFlag = 0;
			LayoutInflater layoutInflater = (LayoutInflater)getBaseContext()
				.getSystemService(LAYOUT_INFLATER_SERVICE);
			View popupView = layoutInflater.inflate(R.layout.a7t6, null);  
			Button rangeButton = (Button) popupView.findViewById(R.id.uyusr1);
			rangeButton.setVisibility(View.VISIBLE);
			rangeButton.setTypeface(null, Typeface.NORMAL);
			rangeButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			editFlag = 0;
			cursorIndex = 0;
			// a range kept in the x popup before must not take this popup's undo
			rangeSet = 0;
			
			/* Input boxes for the range. */
			LinearLayout mainLayout = (LinearLayout) popupView.findViewById(R.id.uyusr2);
			mainLayout.setVisibility(View.GONE);
			
			TextView minBoxLabel = (TextView) popupView.findViewById(R.id.uyusr3);
			minBoxLabel.setTypeface(Typeface.create("SANS", Typeface.ITALIC));
			minBoxLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			
			EditText minEditText = (EditText) popupView.findViewById(R.id.uyusr4);
			minEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			minEditText.setInputType(
					InputType.TYPE_CLASS_NUMBER | 
					InputType.TYPE_NUMBER_FLAG_SIGNED | 
					InputType.TYPE_NUMBER_FLAG_DECIMAL);
			
			// With a comma separator, the key listener replaces the one from setInputType so the
			// comma can be typed. With a dot, the input type's own key handling stays.
			if (String.valueOf(decimalSeparator).equals(".")){
			} else if (String.valueOf(decimalSeparator).equals(",")){
				minEditText.setKeyListener
				(DigitsKeyListener.getInstance("0123456789,-"));
			}
			
			TextView maxBoxLabel = (TextView) popupView.findViewById(R.id.uyusr5);
			maxBoxLabel.setTypeface(Typeface.create("SANS", Typeface.ITALIC));
			maxBoxLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			
			EditText maxEditText = (EditText) popupView.findViewById(R.id.uyusr6);
			maxEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			maxEditText.setInputType(
					InputType.TYPE_CLASS_NUMBER | 
					InputType.TYPE_NUMBER_FLAG_SIGNED | 
					InputType.TYPE_NUMBER_FLAG_DECIMAL);
			
			if (String.valueOf(decimalSeparator).equals(".")){
			} else if (String.valueOf(decimalSeparator).equals(",")){
				maxEditText.setKeyListener
				(DigitsKeyListener.getInstance("0123456789,-"));
			}
			
			// Formats must be current before minY and maxY are turned into box text below.
			updateDecimalFormats();
			
			// The regex drops the minus sign of a negative zero.
			String minPlain = altValueFormat.format(minY).replaceAll("^-(?=0(.0*)?$)", "");
			minEditText.setText(minPlain);
			// Holds the text first shown in the box, before any user edit.
			lastMinText = minPlain;
			String maxPlain = altValueFormat.format(maxY).replaceAll("^-(?=0(.0*)?$)", "");
			maxEditText.setText(maxPlain);
			lastMaxText = maxPlain;
			
			Button applyButton = (Button) popupView.findViewById(R.id.uyusr7);
			applyButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			applyButton.setTypeface(null, Typeface.BOLD);
			
			/* Range step part of the popup. */
			Button rangeStepButton = (Button) popupView.findViewById(R.id.jkffw87z11);
			rangeStepButton.setVisibility(View.GONE);
			rangeStepButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			rangeStepButton.setTypeface(null, Typeface.NORMAL);
			
			// Only the plot-and-fit package can show the step button, and only while countMg is 1.
			if (packageName.
				matches("com.zenmevan.two_d_drag_drop_testing")){
				rangeStepButton.setVisibility(View.GONE);
				
			} else if (packageName.
				matches("com.zenmevan.abhimonlabplotnfit")){
				if (countMg == 0){
					rangeStepButton.setVisibility(View.GONE);
				} else if (countMg == 1){
					rangeStepButton.setVisibility(View.VISIBLE);
				}
			} // End of if else on packageName
			
			LinearLayout rangeStepLayout = (LinearLayout) 
					popupView.findViewById(R.id.jkffw87z12);
			rangeStepLayout.setVisibility(View.GONE);
			
			TextView boxLabelA = (TextView) popupView.findViewById(R.id.jkffw87z13);
			boxLabelA.setTypeface(Typeface.create("SANS", Typeface.ITALIC));
			boxLabelA.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			boxLabelA.setText(getString(R.string.pu_gc_104_xxxx));
			
			final EditText boxA = (EditText) popupView.findViewById(R.id.jkffw87z14);
			boxA.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			
			TextView boxLabelB = (TextView) popupView.findViewById(R.id.jkffw87z15);
			boxLabelB.setTypeface(Typeface.create("SANS", Typeface.ITALIC));
			boxLabelB.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			boxLabelB.setText(getString(R.string.pu_gc_105_xxxx));
			
			final EditText boxB = (EditText) popupView.findViewById(R.id.jkffw87z16);
			boxB.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			
			// boxB shows endExponent + 1 and the step OK button subtracts 1 again. With countZg =
			// -1 and endExponent = 1, the boxes read -1 and 2.
			boxA.setText(String.valueOf(countZg));
			boxB.setText(String.valueOf(endExponent + 1));
			
			Button stepOkButton = (Button) popupView.findViewById(R.id.jkffw87z17);
			stepOkButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			stepOkButton.setTypeface(null, Typeface.NORMAL);
			
			Button logStep0Button = (Button) popupView.findViewById(R.id.jkffw87z18);
			logStep0Button.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			logStep0Button.setTypeface(null, Typeface.NORMAL);
			Button logStep1Button = (Button) popupView.findViewById(R.id.jkffw87z19);
			logStep1Button.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			logStep1Button.setTypeface(null, Typeface.NORMAL);
			
		// Same gating as the step button. logStep0Button is never made visible here; only
		// logStep1Button can be, while countMg is 1.
		if (packageName.
			matches("com.zenmevan.two_d_drag_drop_testing")){
				logStep0Button.setVisibility(View.GONE);
				logStep1Button.setVisibility(View.GONE);
		} else if (packageName.
			matches("com.zenmevan.abhimonlabplotnfit")){
				if (countMg == 0){
					logStep1Button.setVisibility(View.GONE);
					logStep0Button.setVisibility(View.GONE);
				} else if (countMg == 1){
					logStep0Button.setVisibility(View.GONE);
					logStep1Button.setVisibility(View.VISIBLE);
				}
			} // End of if else on packageName
			
			Button resetButton = (Button) popupView.findViewById(R.id.jkffw87z20);
			resetButton.setVisibility(View.GONE);
			resetButton.setTypeface(null, Typeface.NORMAL);
			resetButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			
			
			/* Row of scaling buttons. */
			LinearLayout buttonLayout = (LinearLayout) popupView.findViewById(R.id.uyusr9);
			buttonLayout.setVisibility(View.GONE);
			
			Button buttonOk = (Button) popupView.findViewById(R.id.uyusr10);
			buttonOk.setTypeface(null, Typeface.NORMAL);
			buttonOk.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
		
			Button log10Button = (Button) popupView.findViewById(R.id.uyudr1);
			log10Button.setTypeface(null, Typeface.NORMAL);
			log10Button.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			
			lowerStepEdit = (EditText) popupView.findViewById(R.id.uyudr3);
			lowerStepEdit.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			lowerStepEdit.setBackgroundResource(R.drawable.rect_edittext_white);
			lowerStepEdit.setInputType(
					InputType.TYPE_CLASS_NUMBER | 
					InputType.TYPE_NUMBER_FLAG_SIGNED | 
					InputType.TYPE_NUMBER_FLAG_DECIMAL);
			if (String.valueOf(decimalSeparator).equals(".")){
				lowerStepEdit.setText(
					getString(R.string.pu_gc_81_xxxx));
			} else if (String.valueOf(decimalSeparator).equals(",")){
				lowerStepEdit.setText(
					getString(R.string.pu_gc_81a_xxxx));
				lowerStepEdit.setKeyListener
					(DigitsKeyListener.getInstance("0123456789,-"));
			}
			
			Button reciprocalButton = (Button) popupView.findViewById(R.id.uyudr4);
			reciprocalButton.setTypeface(null, Typeface.NORMAL);
			reciprocalButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			
			scaleInput = (EditText) popupView.findViewById(R.id.uyudr6);
			scaleInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			scaleInput.setBackgroundResource(R.drawable.rect_edittext_white);
			scaleInput.setInputType(
					InputType.TYPE_CLASS_NUMBER | 
					InputType.TYPE_NUMBER_FLAG_SIGNED | 
					InputType.TYPE_NUMBER_FLAG_DECIMAL);
			if (String.valueOf(decimalSeparator).equals(".")){
				scaleInput.setText(
					getString(R.string.pu_gc_83_xxxx));
			} else if (String.valueOf(decimalSeparator).equals(",")){
				scaleInput.setText(
					getString(R.string.pu_gc_83a_xxxx));
				scaleInput.setKeyListener
				(DigitsKeyListener.getInstance("0123456789,-"));
			}
			
			Button addButton = (Button) popupView.findViewById(R.id.uyudr7);
			addButton.setTypeface(null, Typeface.NORMAL);
			addButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			
			helpLink = (TextView) popupView.findViewById(R.id.mmnqyt3cz6);
			helpLink.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			helpLink.setTypeface(Typeface.create("SANS", Typeface.BOLD_ITALIC));
			helpLink.setOnClickListener(new OnClickListener(){
				@Override
				public void onClick(View v) {
					showInfoPopup2();
				}
			});
			
			fitExpressionInput = (EditText) popupView.findViewById(R.id.mmnqyt5cz6);
			fitExpressionInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			// The fit expression box starts as a single space, not empty.
			fitExpressionInput.setText(" ");
			
			Button fitButtonA = (Button) popupView.findViewById(R.id.mmnqyt6cz6);
			fitButtonA.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			fitButtonA.setTypeface(null, Typeface.BOLD);
			
			// The fit button label follows the axis mode: 0 is linear, 1 is log. Any other value
			// keeps the layout's label.
			if (axisMode == 0){
				fitButtonA.setText(getString(R.string.pu_gc_201_xxxx));
			} else if (axisMode == 1){
				fitButtonA.setText(getString(R.string.pu_gc_201a_xxxx));
			}
			
			Button modeResetButton = (Button) popupView.findViewById(R.id.uyudr8);
			modeResetButton.setTypeface(null, Typeface.NORMAL);
			modeResetButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			
			Button closeButton = (Button) popupView.findViewById(R.id.uyudr9);
			closeButton.setVisibility(View.VISIBLE);
			closeButton.setTypeface(null, Typeface.NORMAL);
			closeButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

			LinearLayout groupLayout = (LinearLayout) popupView.findViewById(R.id.uyudr10);
			groupLayout.setVisibility(View.GONE);
			
			TextView groupLabel = (TextView) popupView.findViewById(R.id.uyumr3);
			groupLabel.setTypeface(Typeface.create("SANS", Typeface.ITALIC));
			groupLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			
			/* Number format radio groups. */
			RadioGroup group = (RadioGroup) popupView.findViewById(R.id.uyumr93);
			final RadioButton radioButton5 = 
					(RadioButton) popupView.findViewById(R.id.uyumr5);
			RadioButton radioButton6 = 
					(RadioButton) popupView.findViewById(R.id.uyumr6);
			
			RadioGroup group1 = (RadioGroup) popupView.findViewById(R.id.uyumr8);
			final RadioButton radioButton8 = 
					(RadioButton) popupView.findViewById(R.id.jkffw87z21);
			final RadioButton radioButton10 = 
					(RadioButton) popupView.findViewById(R.id.uyumr10);
			
			radioButton5.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			radioButton6.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			radioButton8.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			radioButton10.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			
			TextView countLabel = (TextView) popupView.findViewById(R.id.uyuor2);
			countLabel.setTypeface(Typeface.create("SANS", Typeface.ITALIC));
			countLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			
			EditText countEdit = (EditText) popupView.findViewById(R.id.uyuor3);
			countEdit.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			
			Button intButton = (Button) popupView.findViewById(R.id.uyuor5);
			intButton.setTypeface(null, Typeface.BOLD);
			Button defaultButton = (Button) popupView.findViewById(R.id.uyuor7);
			defaultButton.setTypeface(null, Typeface.NORMAL);
			
			intButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			defaultButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			
			// Defaults are checked before the group listeners are attached, so no callback fires.
			// The count fields are set directly to match the checked buttons.
			radioButton5.setChecked(true);
			radioButton6.setChecked(false);
			radioButton8.setChecked(true);
			radioButton10.setChecked(false);
			// The default count of 4 matches the value the default button restores to countH.
			countEdit.setText("4");
			countD = 1;
			countE = 0;
			countF = 1;
			countG = 0;
			
			Button unlockPopupButton = (Button) popupView.findViewById(R.id.uyuor8);
			unlockPopupButton.setVisibility(View.VISIBLE);
			unlockPopupButton.setTypeface(null, Typeface.BOLD);
			unlockPopupButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			
		// In the testing package, the boxes are set only for these two flag patterns. Any other
		// combination, such as flagH = 1 with another flag also 1, leaves the enabled state from
		// the layout.
		if (packageName.
			matches("com.zenmevan.two_d_drag_drop_testing")){
				if (flagH == 1 &&
					flagI == 0 &&
					flagJ == 0 &&				
					flagK == 0 &&
					countL == 0 &&
					countM == 0 &&
					autoFitFlag == 0 &&
					autoFitFlag2 == 0){
					
					minEditText.setEnabled(true);
					maxEditText.setEnabled(true);
					lowerStepEdit.setEnabled(false);
					scaleInput.setEnabled(false);
				}
				else if (flagH == 0 &&
					(flagI == 1 ||
					flagJ == 1 ||
					flagK == 1 ||
					countL == 1 ||
					countM == 1 ||
					autoFitFlag == 1 ||
					autoFitFlag2 == 1)){
					
					minEditText.setEnabled(true);
					maxEditText.setEnabled(true);
					lowerStepEdit.setEnabled(true);
					scaleInput.setEnabled(true);
				}
			} else if (packageName.
					matches("com.zenmevan.abhimonlabplotnfit")){
					minEditText.setEnabled(true);
					maxEditText.setEnabled(true);
					lowerStepEdit.setEnabled(true);
					scaleInput.setEnabled(true);
				}
			
			// Shows the range input row.
			OnClickListener editOnClick = new OnClickListener(){
				@Override
				public void onClick(View v){
					cursorIndex = 0;
					InputMethodManager imm = 
						(InputMethodManager)v.
						getContext().
						getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
					mainLayout.setVisibility(View.VISIBLE);
					buttonLayout.setVisibility(View.GONE);
					groupLayout.setVisibility(View.GONE);
					rangeButton.setVisibility(View.GONE);
					resetButton.setVisibility(View.GONE);
					closeButton.setVisibility(View.GONE);
					logStep0Button.setVisibility(View.GONE);
				}};
				
				rangeButton.setOnClickListener(editOnClick);
				
				PopupWindow popupWindow = new PopupWindow(popupView, 
				   LayoutParams.WRAP_CONTENT, 
				   LayoutParams.WRAP_CONTENT);
				
				// A background drawable is set together with outside touch, so a tap outside the
				// popup can dismiss it.
				popupWindow.setOutsideTouchable(true);
				popupWindow.setFocusable(true);
				popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));   
				
				// The popup takes 80% of the screen width. A 1080 px wide screen gives 864 px.
				int width = getResources().getDisplayMetrics().widthPixels;
				int height = getResources().getDisplayMetrics().heightPixels;
				int popupWidth = (int) (width * 0.8F);
				popupWindow.setWidth(popupWidth);
				
				applyButton.setOnClickListener(new OnClickListener(){
					@Override
					public void onClick(View v) {
						InputMethodManager imm = 
							(InputMethodManager)v.
							getContext().
							getSystemService(Context.INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
						// While parseError is nonzero, Apply does nothing, not even show a
						// message.
						if (parseError == 0){
							try
							{
								String minBoxValue = String.valueOf(minEditText.getText());
								String maxBoxValue = String.valueOf(maxEditText.getText());
								
								// Double.parseDouble accepts only a dot, so comma input is
								// converted first. "1,5" becomes "1.5".
								if (String.valueOf(decimalSeparator).equals(",")){
									minBoxValue = minBoxValue.replace(",", ".");
									maxBoxValue = maxBoxValue.replace(",", ".");									
								}
								
								double minBoxD = Double.parseDouble(minBoxValue);
								double maxBoxD = Double.parseDouble(maxBoxValue);
								
								// The range must be strictly increasing. Equal or reversed bounds
								// keep the old range and show an error.
								if (maxBoxD > minBoxD){	
									minY = minBoxD;
									maxY = maxBoxD;
									plotView.invalidate();
									cursorIndex = 1;
									
									// Dismissed before the locks below, so the popup does not stay
									// over the blocked screen.
									popupWindow.dismiss();
									
									// Orientation stays locked and both scroll views swallow every
									// touch until the unlock button releases them. busyFlagC and
									// touchLocked mark that state.
									lockOrientation(PlotViewActivity.this);
									
									// Blocks scrolling while the range popup is pending.
									scrollView.setOnTouchListener(new OnTouchListener() {
										@Override
										public boolean onTouch(View v, MotionEvent event) {	
											return true;
										}
									});
									horizontalScroll.setOnTouchListener(new OnTouchListener() {
										@Override
										public boolean onTouch(View v, MotionEvent event) {
											return true;
										}
									});
									busyFlagC = 1;
									touchLocked = 1;
									
									continueToast.setText(getString(R.string.t_gc_45_xxxx));
									continueToast.show();
									
									// The follow-up popup opens 1500 ms later, after the toast has
									// had time to show.
									Handler handler1 = new Handler();
									
									handler1.postDelayed(new Runnable()
									{
										@Override
										public void run()
										{
											showRangePopup();
										}}, 1500);
									
								} else {
									errorToast.setText(
											getString(R.string.t_gc_26_xxxx));
									errorToast.show();
								} // End of nested if else
							} catch (NumberFormatException e){}
						} // End of if on parseError
					}});
				
			if (packageName.
				matches("com.zenmevan.abhimonlabplotnfit")){
				rangeStepButton.setOnClickListener(new OnClickListener(){
					@Override
					public void onClick(View v){
						InputMethodManager imm = 
							(InputMethodManager)v.
							getContext().
							getSystemService(Context.INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
						
						rangeStepLayout.setVisibility(View.VISIBLE);
						rangeStepButton.setVisibility(View.GONE);
						logStep1Button.setVisibility(View.GONE);
					}});
			
				stepOkButton.setOnClickListener(new OnClickListener(){
					@Override
					public void onClick(View v){
						InputMethodManager imm = 
							(InputMethodManager)v.
							getContext().
							getSystemService(Context.INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
						
						// The step row is hidden and the buttons come back before parsing, so bad
						// input still returns the popup to its button view.
						rangeStepLayout.setVisibility(View.GONE);
						rangeStepButton.setVisibility(View.VISIBLE);
						logStep1Button.setVisibility(View.VISIBLE);
						
						try
						{
							int boxAValue = Integer.parseInt(String.valueOf(boxA.getText()));
							int boxBValue = Integer.parseInt(String.valueOf(boxB.getText()));
							
							// Requiring boxB > boxA means endExponent >= countZg, so decadeCount
							// is always at least 1.
							if (boxBValue > boxAValue){		
								countZg = boxAValue;
								endExponent = boxBValue - 1;
								// Example: boxA = -1 and boxB = 2 give countZg = -1, endExponent =
								// 1 and decadeCount = 3. The scales are then 0.1, 10 and
								// upperBound 100.
								decadeCount = Math.abs(endExponent - countZg) + 1;
								
								if (decadeCount > 1){
									minScale3 = Math.pow(10, countZg);
									maxScale3 = Math.pow(10, endExponent);
									upperBound = Math.pow(10, endExponent + 1);
								} else if (decadeCount == 1){
									minScale3 = Math.pow(10, countZg);
									maxScale3 = minScale3;
									upperBound = Math.pow(10, countZg + 1);
								}
								plotView.invalidate();
								
								popupWindow.dismiss();
							} else {
								errorToast.setText(
										getString(R.string.t_gc_27_xxxx));
								errorToast.show();
							}
						} catch (NumberFormatException e){}
					}});
			} // End of if on packageName
			
		// While log steps are active (countMg 1), the range, scaling and format entry buttons are
		// hidden, leaving only the step controls.
		if (packageName.
			matches("com.zenmevan.abhimonlabplotnfit")){
			if (countMg == 0){
			} else if (countMg == 1){
				rangeButton.setVisibility(View.GONE);
				resetButton.setVisibility(View.GONE);
				closeButton.setVisibility(View.GONE);
			}
		} // End of if else on packageName
			
		if (packageName.
			matches("com.zenmevan.abhimonlabplotnfit")){
				logStep0Button.setOnClickListener(new OnClickListener(){
					@Override
					public void onClick(View v){
						InputMethodManager imm = 
							(InputMethodManager)v.
							getContext().
							getSystemService(Context.INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
						
						// The data range must be rescanned before minY is tested, since log steps
						// need every value above zero.
						checkNegativeErrors();
						if (minY > 0.0 && logRangeFlag == 0){
							countMg = 1;
							computeTickScale();						
							plotView.invalidate();
							scrollView.fullScroll(ScrollView.FOCUS_UP);
							popupWindow.dismiss();
							// countMg was just set to 1, so the mode group is hidden exactly when
							// logScaleX is 1.
							if (logScaleX == 1 && countMg == 1){
								modeGroup.setVisibility(View.GONE);
							} else {
								modeGroup.setVisibility(View.VISIBLE);
							}
						} else {
							if (minY <= 0.0){
								errorToast.setText(getString(R.string.t_gc_3_xxxx));
							} else {
								// When minY is positive and logRangeFlag is neither 0 nor 1, the
								// click ends here without a toast.
								if (logRangeFlag != 1){
									return;
								}
								errorToast.setText(getString(R.string.t_gc_4_xxxx));
							}
							errorToast.show();
						}
					} // End of onClick(View v)
				});
				
				logStep1Button.setOnClickListener(new OnClickListener(){
					@Override
					public void onClick(View v){
						InputMethodManager imm = 
								(InputMethodManager)v.
								getContext().
								getSystemService(Context.INPUT_METHOD_SERVICE);
							imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
						
						// Turning log steps off always shows the mode group again and needs no
						// check.
						countMg = 0;
						plotView.invalidate();
						scrollView.fullScroll(ScrollView.FOCUS_UP);
						popupWindow.dismiss();
						modeGroup.setVisibility(View.VISIBLE);
						
					} // End of onClick(View v)
				});
			}	// End of if on packageName
		
			// Shows the row of scaling buttons.
			resetButton.setOnClickListener(new OnClickListener(){
				@Override
				public void onClick(View v){
					InputMethodManager imm = 
							(InputMethodManager)v.
							getContext().
							getSystemService(Context.INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
					
					rangeButton.setVisibility(View.GONE);
					mainLayout.setVisibility(View.GONE);
					logStep0Button.setVisibility(View.GONE);
					resetButton.setVisibility(View.GONE);
					buttonLayout.setVisibility(View.VISIBLE);
					closeButton.setVisibility(View.GONE);
					groupLayout.setVisibility(View.GONE);
				}});

				buttonOk.setOnClickListener(new OnClickListener(){
					@Override
					public void onClick(View v){
						InputMethodManager imm = 
							(InputMethodManager)v.
							getContext().
							getSystemService(Context.INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
						
					// In the testing package, a transform runs only when some data flag is set and
					// flagH is 0. flagH 1 shows a message instead, and any other state does
					// nothing.
					if (packageName.
							matches("com.zenmevan.two_d_drag_drop_testing")) {
					if ((flagI == 1 ||
						flagJ == 1 ||
						flagK == 1 ||
						countL == 1 ||
						countM == 1 ||
						autoFitFlag == 1 ||
						autoFitFlag2 == 1) && flagH == 0){	
						
						// Order matters: transform, refresh formats, rewrite the range boxes from
						// the new minY and maxY, rebuild the Y format, then prepare data and
						// redraw.
						applyInput();
						
						updateDecimalFormats();
						
						String minTextBox0 = 
							altValueFormat.format(minY).replaceAll("^-(?=0(.0*)?$)", "");
						minEditText.setText(minTextBox0);
						String maxTextBox0 = 
							altValueFormat.format(maxY).replaceAll("^-(?=0(.0*)?$)", "");
						maxEditText.setText(maxTextBox0);
						
						buildYFormat();
						prepareData();
						plotView.invalidate();
						// The popup stays open if parsing failed or changeFlag is set, so the user
						// can see the updated boxes.
						if ((parseError == 0) &&
							(changeFlag == 0)){
							popupWindow.dismiss();
							}
						} else if (flagH == 1){
						
						errorToast2.setText(getString(R.string.t_gc_5_xxxx));
						errorToast2.show();
						
						}
					} else if (packageName.
							matches("com.zenmevan.abhimonlabplotnfit")) {
						// The plot-and-fit package applies the transform without checking any
						// flags.
						applyInput();
						updateDecimalFormats();
						String minTextBox0 = altValueFormat.format(minY).
							replaceAll("^-(?=0(.0*)?$)", "");
						minEditText.setText(minTextBox0);
						String maxTextBox0 =
							altValueFormat.format(maxY).
							replaceAll("^-(?=0(.0*)?$)", "");
						maxEditText.setText(maxTextBox0);
						
						buildYFormat();
						prepareData();
						plotView.invalidate();
						if ((parseError == 0) &&
							(changeFlag == 0)){
							popupWindow.dismiss();
						}
					} // End of if else on packageName
				}});

				log10Button.setOnClickListener(new OnClickListener(){
					@Override
					public void onClick(View v){
						InputMethodManager imm = 
							(InputMethodManager)v.
							getContext().
							getSystemService(Context.INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
						
					if (packageName.
							matches("com.zenmevan.two_d_drag_drop_testing")) {
					if ((flagI == 1 ||
						flagJ == 1 ||
						flagK == 1 ||
						countL == 1 ||
						countM == 1 ||
						autoFitFlag == 1 ||
						autoFitFlag2 == 1) && flagH == 0){	
						
						applyLogScale();
						
						updateDecimalFormats();
						
						String minTextBox1 = 
							altValueFormat.format(minY).replaceAll("^-(?=0(.0*)?$)", "");
						minEditText.setText(minTextBox1);
						String maxTextBox1 = 
							altValueFormat.format(maxY).replaceAll("^-(?=0(.0*)?$)", "");
						maxEditText.setText(maxTextBox1);
						
						buildYFormat();
						prepareData();
						plotView.invalidate();
						if ((parseError == 0) &&
							(changeFlag == 0)){
							popupWindow.dismiss();
							}
						} else if (flagH == 1){
						
						errorToast2.setText(getString(R.string.t_gc_5_xxxx));
						errorToast2.show();
						
						}
					} else if (packageName.
							matches("com.zenmevan.abhimonlabplotnfit")) {
						applyLogScale();
						updateDecimalFormats();
						String minTextBox2 = altValueFormat.format(minY).
							replaceAll("^-(?=0(.0*)?$)", "");
						minEditText.setText(minTextBox2);
						String maxTextBox2 =
							altValueFormat.format(maxY).
							replaceAll("^-(?=0(.0*)?$)", "");
						maxEditText.setText(maxTextBox2);
						
						buildYFormat();
						prepareData();
						plotView.invalidate();
						if ((parseError == 0) &&
							(changeFlag == 0)){
							popupWindow.dismiss();
						}
					} // End of if else on packageName
				}});
				
				reciprocalButton.setOnClickListener(new OnClickListener(){
					@Override
					public void onClick(View v){
						InputMethodManager imm = 
							(InputMethodManager)v.
							getContext().
							getSystemService(Context.INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
						
						if (packageName.
							matches("com.zenmevan.two_d_drag_drop_testing")) {
						
					  if ((flagI == 1 ||
						flagJ == 1 ||
						flagK == 1 ||
						countL == 1 ||
						countM == 1 ||
						autoFitFlag == 1 ||
						autoFitFlag2 == 1) && flagH == 0){	
						
						applyReciprocal();
						
						updateDecimalFormats();						
						
						String minTextBox3 = altValueFormat.
							format(minY).replaceAll("^-(?=0(.0*)?$)", "");
						minEditText.setText(minTextBox3);
						String maxTextBox3 = altValueFormat.
							format(maxY).replaceAll("^-(?=0(.0*)?$)", "");
						maxEditText.setText(maxTextBox3);
						
						buildYFormat();
						prepareData();
						plotView.invalidate();
						if ((parseError == 0) &&
							(changeFlag == 0)){
							popupWindow.dismiss();
						} } else if (flagH == 1){
							
							errorToast2.setText(getString(R.string.t_gc_5_xxxx));
							errorToast2.show();
						}
					} else if (packageName.
							matches("com.zenmevan.abhimonlabplotnfit")) {
						applyReciprocal();
						
						updateDecimalFormats();
						
						String minTextBox4 = altValueFormat.
							format(minY).
							replaceAll("^-(?=0(.0*)?$)", "");
						minEditText.setText(minTextBox4);
						String maxTextBox4 = altValueFormat.
							format(maxY).
							replaceAll("^-(?=0(.0*)?$)", "");
						maxEditText.setText(maxTextBox4);
						
						buildYFormat();
						prepareData();
						plotView.invalidate();
						if ((parseError == 0) &&
							(changeFlag == 0)){
							popupWindow.dismiss();
						} // End of if on parseError								
					}	// End of if else on packageName
				}});
				
				addButton.setOnClickListener(new OnClickListener(){
					@Override
					public void onClick(View v){
						InputMethodManager imm = 
							(InputMethodManager)v.
							getContext().
							getSystemService(Context.INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
						
						if (packageName.
							matches("com.zenmevan.two_d_drag_drop_testing")) {
						
					  if ((flagI == 1 ||
						flagJ == 1 ||
						flagK == 1 ||
						countL == 1 ||
						countM == 1 ||
						autoFitFlag == 1 ||
						autoFitFlag2 == 1) && flagH == 0){	
						
						applyAddition();
						
						updateDecimalFormats();
						
						String minTextBox5 = altValueFormat.
							format(minY).replaceAll("^-(?=0(.0*)?$)", "");
						minEditText.setText(minTextBox5);
						String maxTextBox5 = altValueFormat.
							format(maxY).replaceAll("^-(?=0(.0*)?$)", "");
						maxEditText.setText(maxTextBox5);
						
						buildYFormat();
						prepareData();
						plotView.invalidate();
						if ((parseError == 0) &&
							(changeFlag == 0)){
							popupWindow.dismiss();
						} } else if (flagH == 1){
							
							errorToast2.setText(getString(R.string.t_gc_5_xxxx));
							errorToast2.show();
						}
				  } else if (packageName.
						   matches("com.zenmevan.abhimonlabplotnfit")) {
							applyAddition();
							updateDecimalFormats();
							
							String minTextBox7 = altValueFormat.
								format(minY).
								replaceAll("^-(?=0(.0*)?$)", "");
							minEditText.setText(minTextBox7);
							String maxTextBox7 = altValueFormat.
								format(maxY).
								replaceAll("^-(?=0(.0*)?$)", "");
							maxEditText.setText(maxTextBox7);
							
							buildYFormat();
							prepareData();
							plotView.invalidate();
							if ((parseError == 0) &&
								(changeFlag == 0)){
								popupWindow.dismiss();
						}
					}	// End of if else on packageName
			}});
				
				fitButtonA.setOnClickListener(new OnClickListener(){
					@Override
					public void onClick(View v){
						InputMethodManager imm = 
							(InputMethodManager)v.
							getContext().
							getSystemService(Context.INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
						
					if (packageName.
						matches("com.zenmevan.two_d_drag_drop_testing")) {
						errorToast2.setText(getString(R.string.t_gc_5_xxxx));
						errorToast2.show();
						
					} else if (packageName.
						matches("com.zenmevan.abhimonlabplotnfit")) {
						// Formats, boxes and plot are refreshed only when the fit leaves
						// emptyInputFlag, pendingFlagA and parseError all at 0. Otherwise the popup stays
						// open.
						fitAllSeries();
						if (emptyInputFlag == 0 && pendingFlagA == 0 && parseError == 0){
							updateDecimalFormats();
						
						String minTextBox8 = altValueFormat.
								format(minY).
								replaceAll("^-(?=0(.0*)?$)", "");
						minEditText.setText(minTextBox8);
						String maxTextBox8 = altValueFormat.
								format(maxY).
								replaceAll("^-(?=0(.0*)?$)", "");
						maxEditText.setText(maxTextBox8);
							
						buildYFormat();
						prepareData();
						plotView.invalidate();
						popupWindow.dismiss();
						}
					} // End of if else on packageName
				}});
				
				modeResetButton.setOnClickListener(new OnClickListener(){
				@Override
				public void onClick(View v){
					if ((parseError == 0) &&
						(changeFlag == 0)){
						popupWindow.dismiss();
						}
					// The defaults are restored, then the same refresh sequence runs as after a
					// transform. The popup is dismissed at the end in every case.
					resetToDefaults();
					updateDecimalFormats();
					
					String minTextBox9 = altValueFormat.
							format(minY).
							replaceAll("^-(?=0(.0*)?$)", "");
					minEditText.setText(minTextBox9);
					String maxTextBox9 = altValueFormat.
							format(maxY).
							replaceAll("^-(?=0(.0*)?$)", "");
					maxEditText.setText(maxTextBox9);
					
					buildYFormat();
					prepareData();						
					plotView.invalidate();
					popupWindow.dismiss();
				}});

				// Shows the number format group.
				closeButton.setOnClickListener(new OnClickListener(){
				@Override
				public void onClick(View v){
					InputMethodManager imm = 
						(InputMethodManager)v.
						getContext().
						getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
					rangeButton.setVisibility(View.GONE);
					mainLayout.setVisibility(View.GONE);
					logStep0Button.setVisibility(View.GONE);
					resetButton.setVisibility(View.GONE);
					buttonLayout.setVisibility(View.GONE);
					closeButton.setVisibility(View.GONE);
					groupLayout.setVisibility(View.VISIBLE);
				}});
				
				OnCheckedChangeListener groupOnCheckedChange = 
						new OnCheckedChangeListener()
				{
		            @Override
		            public void onCheckedChanged(RadioGroup group, int checkedId) {
		                // countD and countE mirror the first radio pair, and exactly one of them
		                // is 1.
		                if (checkedId == R.id.uyumr5){
		                	countD = 1;
		    				countE = 0;               	
		                } else if (checkedId == R.id.uyumr6){
		                	countD = 0;
		    				countE = 1;
		                }
		            }
				};
		
				group.setOnCheckedChangeListener(groupOnCheckedChange);
		
				OnCheckedChangeListener group2OnCheckedChange = 
						new OnCheckedChangeListener()
				{
		            @Override
		            public void onCheckedChanged(RadioGroup group, int checkedId) {
		                // countF and countG mirror the second pair in the same way.
		                if (checkedId == R.id.jkffw87z21){
		                	countF = 1;
		    				countG = 0;               	
		                } else if (checkedId == R.id.uyumr10){
		                	countF = 0;
		    				countG = 1;
		                }
		            }
				};
		
				group1.setOnCheckedChangeListener(group2OnCheckedChange);
				
				/* Integer formatting. */
				intButton.setOnClickListener(new OnClickListener(){
					@Override
					public void onClick(View v){
					InputMethodManager imm = 
						(InputMethodManager)v.
						getContext().
						getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
					
					// The integer mode is chosen before the count is parsed, so bad or negative
					// input still switches the mode but leaves the popup open.
					modeC7 = 1;
					modeB7 = 0;
					
					try{
						String countString =  String.valueOf(countEdit.getText());
						// Surrounding spaces are trimmed. A negative count is parsed but ignored
						// by the check below.
						countH = Integer.valueOf(countString.trim());
						
						if (countH >= 0) {
								updateFormatter();
								
								plotView.invalidate();
								popupWindow.dismiss();
							}
						} catch (NumberFormatException ex) {}
					}});
			
				defaultButton.setOnClickListener(new OnClickListener(){
					@Override
					public void onClick(View v){
						InputMethodManager imm = 
							(InputMethodManager)v.
							getContext().
							getSystemService(Context.INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
					
					// Restores both format modes and every count to the values this popup starts
					// with, including countH = 4.
					modeC7 = 0;
					modeB7 = 1;
					countD = 1;
					countE = 0;
					countF = 1;
					countG = 0;
					countH = 4;

					buildYFormat();
					plotView.invalidate();
					popupWindow.dismiss();
				}});
				
				// Closes the popup and releases orientation and scrolling.
				unlockPopupButton.setOnClickListener(new OnClickListener(){
				@Override
				public void onClick(View v){
					
					// The popup closes at once, and the busy flags clear right after. Orientation
					// and scrolling are released 200 ms later on the main thread.
					popupWindow.dismiss();
					Handler handler1 = new Handler();
					handler1.postDelayed(new Runnable()
					{
						@Override
						public void run()
						{
							setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
							
							scrollView.setOnTouchListener(null);
							horizontalScroll.setOnTouchListener(null);
						}}, 200);
					
					busyFlagC = 0;
					touchLocked = 0;
					}}
				);
				
				// Shown centred over the window that holds popupView.
				popupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0);
	} // End of method rangeTypeReset()
	

	LinearLayout.LayoutParams graphLayoutParams;
	int viewHeight;
	float baseWidth;
	float baseHeight;
	float portraitWidth;
	float portraitHeight;
	int displayMode;
	ScaleGestureDetector scaleDetector;
	int viewHeight2;
	int viewWidth2;

	/** function to pass on touch events to scaledetector */
	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		super.dispatchTouchEvent(event);

		// Super runs first so child views still get the event, but the value returned is the scale
		// detector's alone.
		return scaleDetector.onTouchEvent(event);
	}

	/** function to resize the plot view by the current scale factor */
	void updateLayout() {
		// Landscape or square views scale the base size and portrait views the portrait size; e.g.
		// baseWidth 800 at scaleFactor 1.5 gives width 1200, with the cast truncating.
		if (viewWidth2 >= viewHeight2) {
			graphLayoutParams.width = (int) (baseWidth * scaleFactor);
			graphLayoutParams.height = (int) (scaleFactor * baseHeight);

			viewWidth = graphLayoutParams.width;
			viewHeight = graphLayoutParams.height;
		} else if (viewWidth2 < viewHeight2) {
			graphLayoutParams.width = (int) (portraitWidth * scaleFactor);
			graphLayoutParams.height = (int) (scaleFactor * portraitHeight);

			viewWidth = graphLayoutParams.width;
			viewHeight = graphLayoutParams.height;
		}
		plotView.setLayoutParams(graphLayoutParams);
	}

	/** function to draw horizontal grid */
	void drawHorizontalGrid2(Canvas canvas, double gridCount, double originY, double gridDistance, double originX, double xMax) {
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.STROKE);
		// gridCount is the starting Y; lines step toward originY by gridDistance, and the first is
		// drawn in the plain grid colour.
		float lineY = (float) gridCount;
		paint.setColor(gridColour);
		float startX = (float) originX;
		float endX = (float) xMax;

		canvas.drawLine(startX, lineY, endX, lineY, paint);
		int flag = 0;

		while (true) {
			// The 0.25 margin keeps a line that lands on originY after float rounding; e.g. start
			// 500, step 50, originY 100 draws 500, 450 … 100.
			float lowerLimit = (float) originY - 0.25F;
			if (!(lineY > lowerLimit))
				return;

			lineY -= (float) gridDistance;

			if (lineY < lowerLimit)
				break;

			flag++;
			// Every 10th line after the first is major, every other 5th medium, the rest plain.
			if(linearScaleFlag == 1 || gridMode == 1) {
				if(flag % 5 == 0 && flag % 10 != 0) {
					paint.setColor(gridColourDarker);
				}else if(flag % 10 == 0) {
					paint.setColor(majorColor);
				}else if(flag % 5 != 0 && flag % 10 != 0) {
					paint.setColor(gridColour);
				}
				canvas.drawLine(startX, lineY, endX, lineY, paint);
			}else if(areaFlag1 == 1) {
				paint.setColor(gridColour);
				canvas.drawLine(startX, lineY, endX, lineY, paint);
			}else if(alternateGrid == 1){
				if(flag % 2 == 0) {
					paint.setColor(gridColourDarker);
					canvas.drawLine(startX, lineY, endX, lineY, paint);
				}
			}
			// Recorded Y values start at index 1, and horizontalGridCount is not reset here, so
			// repeated calls keep appending.
			if(areaFlag1 == 1 || areaFlag3 == 1 || alternateGrid == 1) {
				if(flag % 2 == 0) {
					horizontalGridCount++;
					horizontalGridY[horizontalGridCount] = lineY;
				}
			}else if(linearScaleFlag == 1) {
				if(flag % 10 == 0) {
					horizontalGridCount++;
					horizontalGridY[horizontalGridCount] = lineY;
				}
			}else if(gridMode == 1) {
				if(flag % 20 == 0) {
					horizontalGridCount++;
					horizontalGridY[horizontalGridCount] = lineY;
				}
			}
		}
	}
    double scaleStep;
    double scaleMin;
    double scaleMax;
    int stringlength;
    float axisScaleI6;
    float axisScaleJ6;
    float axisScaleK6;
    float axisScaleL6;
    float axisScaleM6;
    double[] dataValues;
    int[] intValues;
    String textValue;
    Button firstShowButton;
    Button label10;
    LinearLayout secondSection;
    LinearLayout firstPanel;
    float[] floatValues;
    LinearLayout thirdSection;
    Button label6;
    Button label_replace;
    RelativeLayout plotSection;
    LinearLayout label28;
    Button fourthShowButton;
    LinearLayout fourthSection;
    Button fourthHideButton;
    LinearLayout fifthSection;
    TextView labelSectionView;
    TableLayout fourthTable;
    LinearLayout firstSection;
    SeekBar gu1_seekbar;
    float seekScale;
    int scaleProgress;
    int firstPanelOpen = 0;
    int switchone = 1;
    int switchtwo = 1;
    int switchthree = 1;
    int switchfour = 1;
    int tableShown = 0;
    int thirdPanelOpen = 0;
    int fourthPanelOpen = 0;

    /**
     * Builds and shows the centred menu popup. From it the user can jump to a section, open a
     * panel, switch plot options, and change or reset the plot scale. A new popup and new
     * listeners are made on every call. All widget styling reads textSize, so it must be set
     * before this runs.
     */
    void showMenuPopup() {
        // Set when the menu opens. Nothing in this method sets it back on dismiss.
        this.popupState = 0;
        LayoutInflater layoutInflater = (LayoutInflater) getBaseContext().getSystemService("layout_inflater");
        final View popupView = layoutInflater.inflate(R.layout.gmn92a, null);
        // -2 is WRAP_CONTENT. The width is replaced just below by 80% of the screen width, e.g.
        // 1080 px gives 864 px.
        final PopupWindow popWindow = new PopupWindow(popupView, -2, -2);
        // Outside touches and focus let the popup close on a tap outside it or on Back.
        popWindow.setOutsideTouchable(true);
        popWindow.setFocusable(true);
        // A transparent background drawable is set because older platform versions only dismiss on
        // outside touches when the popup has a background.
        popWindow.setBackgroundDrawable(new ColorDrawable(0));
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        popWindow.setWidth((int) (screenWidth * 0.8f));
        Button topButton = (Button) popupView.findViewById(R.id.qonva1);
        topButton.setVisibility(View.VISIBLE);
        // Typeface style ints: 0 normal, 1 bold, 2 italic, 3 bold italic.
        topButton.setTypeface(null, 1);
        // Unit 0 is pixels, so textSize is treated as a raw pixel size, not sp.
        topButton.setTextSize(0, this.textSize);
        Button scaleButton = (Button) popupView.findViewById(R.id.pqoer1);
        scaleButton.setVisibility(View.VISIBLE);
        scaleButton.setTypeface(null, 0);
        scaleButton.setTextSize(0, this.textSize);
        final LinearLayout scaleLayout = (LinearLayout) popupView.findViewById(R.id.pqoer2);
        // The scale controls start hidden (8 is GONE). Only the scale button reveals them.
        scaleLayout.setVisibility(View.GONE);
        TextView scaleTitle = (TextView) popupView.findViewById(R.id.pqoer3);
        scaleTitle.setTypeface(Typeface.create("SANS", 2));
        scaleTitle.setTextSize(0, this.textSize);
        this.gu1_seekbar = (SeekBar) popupView.findViewById(R.id.pqoer4);
        final TextView scaleText = (TextView) popupView.findViewById(R.id.lnntuu55a3q);
        scaleText.setVisibility(View.VISIBLE);
        scaleText.setTypeface(Typeface.create("SANS", 3));
        scaleText.setTextSize(0, this.textSize);
        // The scale in effect when the menu opens is the starting point for the seek bar.
        this.initialScale = this.dragSlop;
        this.seekScale = (float) this.initialScale;
        this.scaleStep = 0.1f;
        this.scaleMin = 0.2f;
        this.scaleMax = 3.0f;
        this.scaleFormat = new DecimalFormat("0.0");
        // The label shows the scale to one decimal, e.g. 1.25 shows as "× 1.2" or "× 1.3"
        // depending on DecimalFormat's half-even rounding.
        scaleText.setText(("× " + this.scaleFormat.format(this.initialScale)).replaceAll("^-(?=0(.0*)?$)", ""));
        double range = this.scaleMax - this.scaleMin;
        // The bar has (3.0 - 0.2) / 0.1 = 28 steps. The quotient is computed from float values and
        // cast to float before truncating to int, so slight rounding in 0.2f and 0.1f decides
        // whether it lands on 28.
        this.stringlength = (int) (float) (range / this.scaleStep);
        this.gu1_seekbar.setMax(this.stringlength);
        double offset = this.seekScale - this.scaleMin;
        // The progress is (scale - 0.2) / 0.1, truncated, e.g. 1.0 gives step 8. A scale below 0.2
        // gives a negative step and one above 3.0 gives a step over the max. SeekBar clamps both
        // to its range.
        this.scaleProgress = (int) (float) (offset / this.scaleStep);
        // This runs before the change listener is attached, so opening the menu never snaps the
        // stored scale to the 0.1 grid.
        this.gu1_seekbar.setProgress(this.scaleProgress);
        Button resetButton = (Button) popupView.findViewById(R.id.pqoer5);
        resetButton.setVisibility(View.VISIBLE);
        resetButton.setTypeface(null, 0);
        resetButton.setTextSize(0, this.textSize);
        Button firstSectionButton = (Button) popupView.findViewById(R.id.pqoer6);
        firstSectionButton.setVisibility(View.VISIBLE);
        firstSectionButton.setTypeface(null, 0);
        firstSectionButton.setTextSize(0, this.textSize);
        Button secondSectionButton = (Button) popupView.findViewById(R.id.pqoer7);
        secondSectionButton.setVisibility(View.VISIBLE);
        secondSectionButton.setTypeface(null, 0);
        secondSectionButton.setTextSize(0, this.textSize);
        Button thirdSectionButton = (Button) popupView.findViewById(R.id.pqoet11);
        thirdSectionButton.setVisibility(View.VISIBLE);
        thirdSectionButton.setTypeface(null, 0);
        thirdSectionButton.setTextSize(0, this.textSize);
        Button fourthSectionButton = (Button) popupView.findViewById(R.id.pqoer8);
        fourthSectionButton.setTextSize(0, this.textSize);
        fourthSectionButton.setTypeface(null, 0);
        // matches() is a full regex match, and '.' matches any character. A name matching neither
        // pattern leaves the button at the visibility set in the layout.
        if (this.packageName.matches("com.zenmevan.two_d_drag_drop_testing")) {
            fourthSectionButton.setVisibility(View.GONE);
        } else if (this.packageName.matches("com.zenmevan.abhimonlabplotnfit")) {
            fourthSectionButton.setVisibility(View.VISIBLE);
        }
        Button fifthSectionButton = (Button) popupView.findViewById(R.id.pqoer9);
        fifthSectionButton.setVisibility(View.VISIBLE);
        fifthSectionButton.setTypeface(null, 1);
        fifthSectionButton.setTextSize(0, this.textSize);
        Button labelButton = (Button) popupView.findViewById(R.id.pqoer10);
        labelButton.setVisibility(View.VISIBLE);
        labelButton.setTypeface(null, 1);
        labelButton.setTextSize(0, this.textSize);
        Button plotSectionButton = (Button) popupView.findViewById(R.id.pqoet1);
        plotSectionButton.setVisibility(View.VISIBLE);
        plotSectionButton.setTypeface(null, 0);
        plotSectionButton.setTextSize(0, this.textSize);
        final Button button_tem52 = (Button) popupView.findViewById(R.id.pqoet2);
        button_tem52.setTextSize(0, this.textSize);
        button_tem52.setTypeface(null, 0);
        final Button button_tem6 = (Button) popupView.findViewById(R.id.pqoet3);
        button_tem6.setTextSize(0, this.textSize);
        button_tem6.setTypeface(null, 0);
        // Each switch flag picks one button of a pair: 1 shows the first, 0 shows the second. Any
        // other value leaves both as the layout defines them.
        if (this.switchone == 1) {
            button_tem52.setVisibility(View.VISIBLE);
            button_tem6.setVisibility(View.GONE);
        } else if (this.switchone == 0) {
            button_tem52.setVisibility(View.GONE);
            button_tem6.setVisibility(View.VISIBLE);
        }
        final Button button_tem62 = (Button) popupView.findViewById(R.id.pqoet4);
        button_tem62.setVisibility(View.VISIBLE);
        button_tem62.setTypeface(null, 0);
        button_tem62.setTextSize(0, this.textSize);
        final Button button_tem72 = (Button) popupView.findViewById(R.id.pqoet5);
        button_tem72.setVisibility(View.GONE);
        button_tem72.setTypeface(null, 0);
        button_tem72.setTextSize(0, this.textSize);
        if (this.switchtwo == 1) {
            button_tem62.setVisibility(View.VISIBLE);
            button_tem72.setVisibility(View.GONE);
        } else if (this.switchtwo == 0) {
            button_tem62.setVisibility(View.GONE);
            button_tem72.setVisibility(View.VISIBLE);
        }
        final Button button_tem82 = (Button) popupView.findViewById(R.id.pqoet6);
        button_tem82.setVisibility(View.VISIBLE);
        button_tem82.setTypeface(null, 0);
        button_tem82.setTextSize(0, this.textSize);
        final Button button_tem9 = (Button) popupView.findViewById(R.id.pqoet7);
        button_tem9.setVisibility(View.GONE);
        button_tem9.setTypeface(null, 0);
        button_tem9.setTextSize(0, this.textSize);
        if (this.switchthree == 1) {
            button_tem82.setVisibility(View.VISIBLE);
            button_tem9.setVisibility(View.GONE);
        } else if (this.switchthree == 0) {
            button_tem82.setVisibility(View.GONE);
            button_tem9.setVisibility(View.VISIBLE);
        }
        final Button button_tem10 = (Button) popupView.findViewById(R.id.pqoet8);
        button_tem10.setVisibility(View.GONE);
        button_tem10.setTypeface(null, 0);
        button_tem10.setTextSize(0, this.textSize);
        final Button button_tem92 = (Button) popupView.findViewById(R.id.pqoet9);
        button_tem92.setVisibility(View.GONE);
        button_tem92.setTypeface(null, 0);
        button_tem92.setTextSize(0, this.textSize);
        if (this.switchfour == 1 || this.switchfour == 0) {
            button_tem10.setVisibility(View.GONE);
            button_tem92.setVisibility(View.GONE);
        }
        Button button_tem11 = (Button) popupView.findViewById(R.id.pqoet10);
        button_tem11.setVisibility(View.VISIBLE);
        button_tem11.setTypeface(null, 1);
        button_tem11.setTextSize(0, this.textSize);
        topButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The focused view is cleared first so it cannot pull the scroll position back to
                // itself after the jump.
                View baseparent = PlotViewActivity.this.getCurrentFocus();
                if (baseparent != null) {
                    baseparent.clearFocus();
                }
                ViewParent parent = PlotViewActivity.this.contentLayout.getParent();
                parent.requestChildFocus(PlotViewActivity.this.contentLayout, PlotViewActivity.this.contentLayout);
                PlotViewActivity.this.scrollView.scrollTo(0, PlotViewActivity.this.scrollView.getTop());
                // The main layout is refreshed before the popup closes.
                PlotViewActivity.this.updateLayout();
                popWindow.dismiss();
            }
        });
        scaleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This only reveals the scale controls. The popup stays open so the bar can be
                // dragged.
                scaleLayout.setVisibility(View.VISIBLE);
            }
        });
        this.gu1_seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                PlotViewActivity.this.seekScale = (float) (PlotViewActivity.this.scaleMin + progress * PlotViewActivity.this.scaleStep);
                // The formatter is rebuilt each step with the same "0.0" pattern used when the
                // menu opened.
                PlotViewActivity.this.scaleFormat = new DecimalFormat("0.0");
                String scale_final2 = ("× " + PlotViewActivity.this.scaleFormat.format(PlotViewActivity.this.seekScale)).replaceAll("^-(?=0(.0*)?$)", "");
                scaleText.setText(scale_final2);
                PlotViewActivity.this.dragSlop = PlotViewActivity.this.seekScale;
                PlotViewActivity.this.computeLayoutScales();
                PlotViewActivity.this.plotView.invalidate();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                PlotViewActivity.this.dragSlop = PlotViewActivity.this.seekScale;
                PlotViewActivity.this.prefs = PlotViewActivity.this.getApplicationContext().getSharedPreferences("myprefs1", 0);
                SharedPreferences.Editor load_xscale = PlotViewActivity.this.prefs.edit();
                load_xscale.putFloat("yew4dmc_gc_key", PlotViewActivity.this.dragSlop);
                // commit() writes to storage synchronously on this thread and returns whether the
                // write succeeded. The result is ignored.
                load_xscale.commit();
                PlotViewActivity.this.computeLayoutScales();
                PlotViewActivity.this.plotView.invalidate();
            }
        });
        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PlotViewActivity.this.dragSlop = 1.0f;
                PlotViewActivity.this.alphaA = 1.25f;
                PlotViewActivity.this.alphaB = 1.0f;
                PlotViewActivity.this.alphaC = 1.0f;
                PlotViewActivity.this.alphaD = 0.9f;
                PlotViewActivity.this.alphaE = 1.0f;
                PlotViewActivity.this.axisScaleI6 = 1.0f;
                PlotViewActivity.this.axisScaleJ6 = 1.0f;
                PlotViewActivity.this.axisScaleK6 = 1.0f;
                PlotViewActivity.this.axisScaleL6 = 1.0f;
                PlotViewActivity.this.axisScaleM6 = 1.0f;
                // The new factors must be applied before invalidate, otherwise the redraw uses the
                // old ones.
                PlotViewActivity.this.computeLayoutScales();
                PlotViewActivity.this.plotView.invalidate();
                PlotViewActivity.this.initialScale = PlotViewActivity.this.dragSlop;
                PlotViewActivity.this.seekScale = (float) PlotViewActivity.this.initialScale;
                double resetOffset = PlotViewActivity.this.seekScale - PlotViewActivity.this.scaleMin;
                PlotViewActivity.this.scaleProgress = (int) (float) (resetOffset / PlotViewActivity.this.scaleStep);
                // If the position changes, setProgress fires onProgressChanged. That recomputes
                // scale from the 0.1 grid and applies it again before the saves below read
                // this.scale.
                PlotViewActivity.this.gu1_seekbar.setProgress(PlotViewActivity.this.scaleProgress);
                PlotViewActivity.this.gu1_seekbar.invalidate();
                PlotViewActivity.this.prefs = PlotViewActivity.this.getApplicationContext().getSharedPreferences("myprefs1", 0);
                SharedPreferences.Editor set_default_xscale = PlotViewActivity.this.prefs.edit();
                set_default_xscale.putFloat("yew4dmc_gc_key", PlotViewActivity.this.dragSlop);
                set_default_xscale.commit();
                PlotViewActivity.this.prefs = PlotViewActivity.this.getApplicationContext().getSharedPreferences("myprefs1", 0);
                SharedPreferences.Editor set_default_Is = PlotViewActivity.this.prefs.edit();
                // The key suffixes are not in field order: plotFactor2 is saved under a12 and
                // plotFactor4 under a10. Any code reading them back must use the same pairing.
                set_default_Is.putFloat("akmir09a9_gc_key", PlotViewActivity.this.alphaA);
                set_default_Is.putFloat("akmir09a12_gc_key", PlotViewActivity.this.alphaB);
                set_default_Is.putFloat("akmir09a11_gc_key", PlotViewActivity.this.alphaC);
                set_default_Is.putFloat("akmir09a10_gc_key", PlotViewActivity.this.alphaD);
                set_default_Is.putFloat("akmir09a8_gc_key", PlotViewActivity.this.alphaE);
                set_default_Is.commit();
                PlotViewActivity.this.prefs = PlotViewActivity.this.getApplicationContext().getSharedPreferences("myprefs1", 0);
                SharedPreferences.Editor scale_xy = PlotViewActivity.this.prefs.edit();
                // xScale2 goes under a23 and yScale2 under a22, so the pairing is again not
                // sequential.
                scale_xy.putFloat("akmir09a20_gc_key", PlotViewActivity.this.axisScaleI6);
                scale_xy.putFloat("akmir09a21_gc_key", PlotViewActivity.this.axisScaleJ6);
                scale_xy.putFloat("akmir09a23_gc_key", PlotViewActivity.this.axisScaleK6);
                scale_xy.putFloat("akmir09a22_gc_key", PlotViewActivity.this.axisScaleL6);
                scale_xy.putFloat("akmir09a24_gc_key", PlotViewActivity.this.axisScaleM6);
                scale_xy.commit();
            }
        });
        firstSectionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Scroll so the section lines up where the top layout currently sits
                PlotViewActivity.this.location = new int[2];
                PlotViewActivity.this.contentLayout.getLocationOnScreen(PlotViewActivity.this.location);
                // The status and header heights are subtracted from both positions, so they cancel
                // in the scroll target. For example, a top layout at screen y 300 and a section at
                // 900 give 600 whichever heights are used.
                int dis_ori2 = (PlotViewActivity.this.location[1] - PlotViewActivity.this.topInset) - PlotViewActivity.this.actionBarHeight;
                PlotViewActivity.this.location = new int[2];
                PlotViewActivity.this.firstSection.getLocationOnScreen(PlotViewActivity.this.location);
                int X3 = PlotViewActivity.this.location[0];
                int Y3 = (PlotViewActivity.this.location[1] - PlotViewActivity.this.topInset) - PlotViewActivity.this.actionBarHeight;
                PlotViewActivity.this.scrollView.scrollTo(X3, Y3 - dis_ori2);
                // The open flag and the swapped show and hide labels change together, so the
                // panel's toggle stays in step with what is visible.
                PlotViewActivity.this.firstPanelOpen = 1;
                PlotViewActivity.this.firstShowButton.setVisibility(View.GONE);
                PlotViewActivity.this.label10.setVisibility(View.VISIBLE);
                PlotViewActivity.this.firstPanel.setVisibility(View.VISIBLE);
                popWindow.dismiss();
            }
        });
        secondSectionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PlotViewActivity.this.location = new int[2];
                PlotViewActivity.this.contentLayout.getLocationOnScreen(PlotViewActivity.this.location);
                int dis_ori2 = (PlotViewActivity.this.location[1] - PlotViewActivity.this.topInset) - PlotViewActivity.this.actionBarHeight;
                PlotViewActivity.this.location = new int[2];
                PlotViewActivity.this.secondSection.getLocationOnScreen(PlotViewActivity.this.location);
                int X3 = PlotViewActivity.this.location[0];
                int Y3 = (PlotViewActivity.this.location[1] - PlotViewActivity.this.topInset) - PlotViewActivity.this.actionBarHeight;
                PlotViewActivity.this.scrollView.scrollTo(X3, Y3 - dis_ori2);
                PlotViewActivity.this.tableShown = 1;
                PlotViewActivity.this.showButton.setVisibility(View.GONE);
                PlotViewActivity.this.hideButton.setVisibility(View.VISIBLE);
                PlotViewActivity.this.dataTable.setVisibility(View.VISIBLE);
                popWindow.dismiss();
            }
        });
        thirdSectionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PlotViewActivity.this.location = new int[2];
                PlotViewActivity.this.contentLayout.getLocationOnScreen(PlotViewActivity.this.location);
                int dis_ori2 = (PlotViewActivity.this.location[1] - PlotViewActivity.this.topInset) - PlotViewActivity.this.actionBarHeight;
                PlotViewActivity.this.location = new int[2];
                PlotViewActivity.this.thirdSection.getLocationOnScreen(PlotViewActivity.this.location);
                int X3 = PlotViewActivity.this.location[0];
                int Y3 = (PlotViewActivity.this.location[1] - PlotViewActivity.this.topInset) - PlotViewActivity.this.actionBarHeight;
                PlotViewActivity.this.scrollView.scrollTo(X3, Y3 - dis_ori2);
                PlotViewActivity.this.thirdPanelOpen = 1;
                // The panel content is refreshed before the panel is made visible, so stale rows
                // are never shown.
                PlotViewActivity.this.refreshThirdPanel();
                PlotViewActivity.this.label6.setVisibility(View.GONE);
                PlotViewActivity.this.label_replace.setVisibility(View.VISIBLE);
                PlotViewActivity.this.label28.setVisibility(View.VISIBLE);
                popWindow.dismiss();
            }
        });
        fourthSectionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PlotViewActivity.this.location = new int[2];
                PlotViewActivity.this.contentLayout.getLocationOnScreen(PlotViewActivity.this.location);
                int dis_ori2 = (PlotViewActivity.this.location[1] - PlotViewActivity.this.topInset) - PlotViewActivity.this.actionBarHeight;
                PlotViewActivity.this.location = new int[2];
                PlotViewActivity.this.fourthSection.getLocationOnScreen(PlotViewActivity.this.location);
                int X3 = PlotViewActivity.this.location[0];
                int Y3 = (PlotViewActivity.this.location[1] - PlotViewActivity.this.topInset) - PlotViewActivity.this.actionBarHeight;
                PlotViewActivity.this.scrollView.scrollTo(X3, Y3 - dis_ori2);
                PlotViewActivity.this.fourthPanelOpen = 1;
                PlotViewActivity.this.fourthShowButton.setVisibility(View.GONE);
                PlotViewActivity.this.fourthHideButton.setVisibility(View.VISIBLE);
                PlotViewActivity.this.fourthTable.setVisibility(View.VISIBLE);
                popWindow.dismiss();
            }
        });
        fifthSectionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PlotViewActivity.this.location = new int[2];
                PlotViewActivity.this.contentLayout.getLocationOnScreen(PlotViewActivity.this.location);
                int dis_ori2 = (PlotViewActivity.this.location[1] - PlotViewActivity.this.topInset) - PlotViewActivity.this.actionBarHeight;
                PlotViewActivity.this.location = new int[2];
                PlotViewActivity.this.fifthSection.getLocationOnScreen(PlotViewActivity.this.location);
                int X3 = PlotViewActivity.this.location[0];
                int Y3 = (PlotViewActivity.this.location[1] - PlotViewActivity.this.topInset) - PlotViewActivity.this.actionBarHeight;
                PlotViewActivity.this.scrollView.scrollTo(X3, Y3 - dis_ori2);
                popWindow.dismiss();
            }
        });
        labelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PlotViewActivity.this.location = new int[2];
                PlotViewActivity.this.contentLayout.getLocationOnScreen(PlotViewActivity.this.location);
                int dis_ori2 = (PlotViewActivity.this.location[1] - PlotViewActivity.this.topInset) - PlotViewActivity.this.actionBarHeight;
                PlotViewActivity.this.location = new int[2];
                PlotViewActivity.this.labelSectionView.getLocationOnScreen(PlotViewActivity.this.location);
                int X3 = PlotViewActivity.this.location[0];
                int Y3 = (PlotViewActivity.this.location[1] - PlotViewActivity.this.topInset) - PlotViewActivity.this.actionBarHeight;
                PlotViewActivity.this.scrollView.scrollTo(X3, Y3 - dis_ori2);
                popWindow.dismiss();
            }
        });
        plotSectionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PlotViewActivity.this.location = new int[2];
                PlotViewActivity.this.contentLayout.getLocationOnScreen(PlotViewActivity.this.location);
                int dis_ori2 = (PlotViewActivity.this.location[1] - PlotViewActivity.this.topInset) - PlotViewActivity.this.actionBarHeight;
                PlotViewActivity.this.location = new int[2];
                PlotViewActivity.this.plotSection.getLocationOnScreen(PlotViewActivity.this.location);
                int X3 = PlotViewActivity.this.location[0];
                int Y3 = (PlotViewActivity.this.location[1] - PlotViewActivity.this.topInset) - PlotViewActivity.this.actionBarHeight;
                PlotViewActivity.this.scrollView.scrollTo(X3, Y3 - dis_ori2);
                popWindow.dismiss();
            }
        });
        button_tem52.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each toggle flips its flag, swaps which button of the pair is visible, and asks
                // the plot view to redraw. The menu then closes.
                PlotViewActivity.this.switchone = 0;
                button_tem52.setVisibility(View.GONE);
                button_tem6.setVisibility(View.VISIBLE);
                PlotViewActivity.this.plotView.invalidate();
                popWindow.dismiss();
            }
        });
        button_tem6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PlotViewActivity.this.switchone = 1;
                button_tem6.setVisibility(View.GONE);
                button_tem52.setVisibility(View.VISIBLE);
                PlotViewActivity.this.plotView.invalidate();
                popWindow.dismiss();
            }
        });
        button_tem62.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PlotViewActivity.this.switchtwo = 0;
                button_tem62.setVisibility(View.GONE);
                button_tem72.setVisibility(View.VISIBLE);
                PlotViewActivity.this.plotView.invalidate();
                popWindow.dismiss();
            }
        });
        button_tem72.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PlotViewActivity.this.switchtwo = 1;
                button_tem62.setVisibility(View.VISIBLE);
                button_tem72.setVisibility(View.GONE);
                PlotViewActivity.this.plotView.invalidate();
                popWindow.dismiss();
            }
        });
        button_tem82.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PlotViewActivity.this.switchthree = 0;
                button_tem82.setVisibility(View.GONE);
                button_tem9.setVisibility(View.VISIBLE);
                PlotViewActivity.this.plotView.invalidate();
                popWindow.dismiss();
            }
        });
        button_tem9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PlotViewActivity.this.switchthree = 1;
                button_tem82.setVisibility(View.VISIBLE);
                button_tem9.setVisibility(View.GONE);
                PlotViewActivity.this.plotView.invalidate();
                popWindow.dismiss();
            }
        });
        button_tem10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PlotViewActivity.this.switchfour = 0;
                button_tem10.setVisibility(View.GONE);
                button_tem10.setVisibility(View.GONE);
                PlotViewActivity.this.plotView.invalidate();
                popWindow.dismiss();
            }
        });
        button_tem92.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PlotViewActivity.this.switchfour = 1;
                button_tem92.setVisibility(View.GONE);
                button_tem10.setVisibility(View.GONE);
                PlotViewActivity.this.plotView.invalidate();
                popWindow.dismiss();
            }
        });
        button_tem11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popWindow.dismiss();
            }
        });
        // 17 is Gravity.CENTER. The popup is centred on the window with no offset.
        popWindow.showAtLocation(popupView, 17, 0, 0);
    }

	int decPoints7 = 5;
	int secCount6 = 10;
	int listCount1 = 25;
	String shape1 = "\u25cb";
	String shape2 = "\u25cb";
	String shape3 = "\u25cb";
	String shape4 = "\u25cb";
	String shape5 = "\u25cb";
	int dataCount = 1;
	int settingVar3 = 0;
	int fitSelect = 0;
	int chkVar = 0;
	int settingVar12 = 1;
	int flag1 = 0;
	int settingVar2 = 0;

	String equation19 = "dense_grid";
	int loisCount1;
	int loisCount2;
	double currentScale;

	int axisTicksY6;
	int axisTicksX6;
	int axisTicksV6;
	int axisTicksT6;
	int axisTicksS6;
	int axisTicksZ6;
	double scaleSetting;

	int spacingProgress;
	double spacingSetting;

	float labelTextSize2;
	LinearLayout chartLayout;

	Button resetButton;
	Button resetButton2;

	Button gridOnButton;
	LinearLayout gridLayout;
	CheckBox gridCheck;
	int flag7;

	double spacingStep;
	double spacingMin;
	double spacingMax;
	double currentSpacing;
	String units2;
	int itemIndex;
	int mainIndex;

	double[] doubleData;
	float[] floatData;

	String[] itemTexts;
	int[] indexArray;
	float[] floatsM2;
	float[] floatsY2;
	float[] floatsZ2;

	int countC2 = 0;
	int countD2 = 0;
	int countE2 = 0;
	int countF2 = 0;
	int countFive = 0;
	int countH2 = 0;
	int countI2 = 0;
	int countEight = 0;
	int countK2 = 0;
	int countM2 = 0;
	int countEleven = 0;
	int countO2 = 0;

	float colorByte;
	int settingVar1;

	int color1;
	int color2;
	int color3;
	int color4;
	int color5;

	int arrowStyle1;
	int arrowStyle2;
	int arrowStyle3;
	int arrowStyle4;
	int arrowStyle5;

	float layerOrder1;
	float layerOrder2;
	float layerOrder3;
	float layerOrder4;
	float layerOrder5;

	int zoom1;
	int zoom2;
	int zoom3;
	int zoom4;
	int zoom5;

	int backupZoom1;
	int backupZoom2;
	int backupZoom3;
	int backupZoom4;
	int backupZoom5;

	int settingVar18 = 1;
	int settingVar20 = 1;
	int settingVar21 = 1;
	int settingVar19 = 1;
	int settingVar0 = 0;
	int settingVar4 = 1;

	int msg11 = 0;
	
	/**
	 * With no onDrawShadow override, the default builder draws the view itself at its own size.
	 */
	class FullSizeShadowBuilder extends View.DragShadowBuilder {

		float shadow_width;
		float shadow_height;

		public FullSizeShadowBuilder(View view){
			super(view);
			shadowPaint.setAntiAlias(true);
		}

		@Override
		public void onProvideShadowMetrics(Point shadowSize,
				Point shadowTouchPoint) {
			shadow_width = getView().getWidth();
			shadow_height = getView().getHeight();
			// The shadow is the full size of the view, and the touch point is its centre. For
			// example, 200×80 puts the touch point at (100, 40).
			shadowSize.set((int) shadow_width, (int) shadow_height);
			shadowTouchPoint.set((int) (shadow_width / 2.0f),
					(int) (shadow_height / 2.0f));
		}

        float shadowWidth;
        float shadowHeight;
	}

	// --- show settings dialog

	void showSettingsPopup2() {
		continueToast.setText((getString(R.string.gc_mp_127_xxxx)));
		continueToast.show();

		popupState = 0;

		final LayoutInflater inflater = (LayoutInflater) getBaseContext()
				.getSystemService(LAYOUT_INFLATER_SERVICE);
		final View popupView = inflater.inflate(R.layout.yw5szt, null);
		final PopupWindow popupWindow = new PopupWindow(popupView,
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

		popupWindow.setOutsideTouchable(true);
		popupWindow.setFocusable(true);
		// A non-null background lets outside touches dismiss the popup on older platform versions.
		popupWindow.setBackgroundDrawable(new ColorDrawable(
				Color.TRANSPARENT));

		final int width_scr = getResources().getDisplayMetrics().widthPixels;
		final int height_scr = getResources().getDisplayMetrics().heightPixels;
		// The popup takes 80% of the screen width. For example, 1080 px gives 864 px.
		int width = (int) (width_scr * 0.8f);

		popupWindow.setWidth(width);

		TextView tvSettings = (TextView) popupView
				.findViewById(R.id.lyvbq9f1);
		// Style 3 is Typeface.BOLD_ITALIC, 0 is NORMAL and 2 is ITALIC.
		tvSettings.setTypeface(Typeface.create("SANS", 3));
		// Sizes are raw pixels, so they are not scaled again by density.
		tvSettings.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

		final SeekBar seekBarScale = (SeekBar) popupView
				.findViewById(R.id.lyvbq9f2);

		final TextView tvScale = (TextView) popupView
				.findViewById(R.id.lyvbq9f3);
		tvScale.setTypeface(Typeface.create("SANS", 0));
		tvScale.setTextSize(TypedValue.COMPLEX_UNIT_PX, labelTextSize2);

		// loisCount1 stores the scale times ten. For example, 150 gives 15.0, shown as 15×.
		scaleSetting = loisCount1 / 10.0;
		displayScale = (int) Math.round(scaleSetting);

		DecimalFormat formatter = new DecimalFormat("#");

		tvScale.setText(getString(R.string.pu_gc_3_xxxx) + displayScale
				+ "\u00D7" + getString(R.string.pu_gc_4_xxxx));

		currentScale = scaleSetting;

		scaleStep = 1.0;

		// Landscape or square views allow scale 5 to 20, and portrait views allow 5 to 26. The
		// spacing bar below uses the opposite ranges.
		if (viewWidth2 >= viewHeight2) {
			scaleMin = 5.0;
			scaleMax = 20.0;
		} else if (viewWidth2 < viewHeight2) {
			scaleMin = 5.0;
			scaleMax = 26.0;
		}

		// The bar runs from 0 to the number of whole steps, for example (20 - 5) / 1 = 15.
		int max = (int) Math.round((scaleMax - scaleMin) / scaleStep);
		seekBarScale.setMax(max);

		// Progress is the offset from the minimum. A stored 150 gives (15 - 5) / 1 = 10. Values
		// outside the range are clamped to 0 or max.
		scaleProgress = (int) Math.round((currentScale - scaleMin)
				/ scaleStep);

		if (scaleProgress < max) {
			if (scaleProgress <= 0)
				scaleProgress = 0;
		} else
			scaleProgress = max;

		seekBarScale.setProgress(scaleProgress);

		plotView.invalidate();

		seekBarScale
				.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

					@Override
					public void onProgressChanged(SeekBar seekBar,
												  int progress, boolean fromUser) {
						currentScale = scaleMin + progress * scaleStep;

						roundedScale = (int) Math.round(currentScale);

						if (currentScale <= scaleMin) {
							currentScale = scaleMin;

							roundedScale = (int) Math.round(currentScale);
						}

						else if (currentScale >= scaleMax) {
							currentScale = scaleMax;
							roundedScale = (int) Math.round(currentScale);
						}

						// The scale is rounded before multiplying, so loisCount1 is always a
						// multiple of ten. It is updated live here but only saved when tracking
						// stops.
						loisCount1 = (int) ((Math.round(currentScale)) * 10);

						DecimalFormat formatter = new DecimalFormat("#");

						tvScale.setText(getString(R.string.pu_gc_3_xxxx)
								+ roundedScale
								+ "\u00D7"
								+ getString(R.string.pu_gc_4_xxxx));
					}

					@Override
					public void onStartTrackingTouch(SeekBar seekBar) {
					}

					@Override
					public void onStopTrackingTouch(SeekBar seekBar) {
						// This is recomputed from currentScale so the saved value matches the last
						// position reported to onProgressChanged.
						loisCount1 = (int) ((Math.round(currentScale)) * 10);

						// Mode 0 is Context.MODE_PRIVATE. "hoo64w7qc9" holds the scale, and the
						// spacing bar uses "hoo64w7qd1" in the same file.
						prefs = getApplicationContext()
								.getSharedPreferences("myprefs1", 0);
						SharedPreferences.Editor editor = prefs.edit();

						editor.putInt("hoo64w7qc9", loisCount1);

						// commit writes synchronously, so the value is on disk before the view
						// redraws.
						editor.commit();

						plotView.invalidate();
						errorToast2.setText((getString(R.string.t_gc_39_xxxx)));
						errorToast2.show();
					}
				});

		final SeekBar seekBarSpacing = (SeekBar) popupView
				.findViewById(R.id.lyvbq9f4);

		final TextView tvSpacing = (TextView) popupView
				.findViewById(R.id.lyvbq9f5);
		tvSpacing.setTypeface(Typeface.create("SANS", 0));
		tvSpacing.setTextSize(TypedValue.COMPLEX_UNIT_PX, labelTextSize2);

		// Spacing uses the same times-ten encoding as the scale. It reuses displayScale and
		// roundedScale, which therefore hold whichever bar was set last.
		spacingSetting = loisCount2 / 10.0;
		displayScale = (int) Math.round(spacingSetting);

		DecimalFormat formatterSpacing = new DecimalFormat("#");

		tvSpacing.setText(getString(R.string.pu_gc_5_xxxx) + displayScale
				+ "\u00D7" + getString(R.string.pu_gc_6_xxxx));

		currentSpacing = spacingSetting;

		spacingStep = 1.0;

		if (viewWidth2 >= viewHeight2) {
			spacingMin = 5.0;
			spacingMax = 26.0;
		} else if (viewWidth2 < viewHeight2) {
			spacingMin = 5.0;
			spacingMax = 20.0;
		}

		int spacingMaxProgress = (int) Math.round((spacingMax - spacingMin)
				/ spacingStep);
		seekBarSpacing.setMax(spacingMaxProgress);

		spacingProgress = (int) Math
				.round((currentSpacing - spacingMin) / spacingStep);
		if (spacingProgress < spacingMaxProgress) {
			if (spacingProgress <= 0)
				spacingProgress = 0;
		} else
			spacingProgress = spacingMaxProgress;

		seekBarSpacing.setProgress(spacingProgress);

		plotView.invalidate();

		seekBarSpacing
				.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

					@Override
					public void onProgressChanged(SeekBar seekBar,
												  int progress, boolean fromUser) {

						currentSpacing = spacingMin + progress * spacingStep;
						roundedScale = (int) Math.round(currentSpacing);

						if (currentSpacing <= spacingMin) {
							currentSpacing = spacingMin;
							roundedScale = (int) Math.round(currentSpacing);
						}

						else if (currentSpacing >= spacingMax) {
							currentSpacing = spacingMax;
							roundedScale = (int) Math.round(currentSpacing);
						}

						// As with the scale, this is rounded to a whole step and stored times ten.
						// It is persisted only in onStopTrackingTouch.
						loisCount2 = (int) ((Math.round(currentSpacing)) * 10);

						DecimalFormat formatterSpacing = new DecimalFormat("#");

						tvSpacing.setText(getString(R.string.pu_gc_5_xxxx)
								+ roundedScale
								+ "\u00D7"
								+ getString(R.string.pu_gc_6_xxxx));

					}

					@Override
					public void onStartTrackingTouch(SeekBar seekBar) {
					}

					@Override
					public void onStopTrackingTouch(SeekBar seekBar) {

						loisCount2 = (int) ((Math.round(currentSpacing)) * 10);

						prefs = getApplicationContext()
								.getSharedPreferences("myprefs1", 0);
						SharedPreferences.Editor editor = prefs.edit();

						editor.putInt("hoo64w7qd1", loisCount2);
						editor.commit();

						plotView.invalidate();
						errorToast2.setText((getString(R.string.t_gc_39_xxxx)));
						errorToast2.show();
					}
				});

		final TextView tvUserNote = (TextView) popupView
				.findViewById(R.id.lyvbq9f6);
		tvUserNote.setTypeface(Typeface.create("SANS", 2));
		tvUserNote.setTextSize(TypedValue.COMPLEX_UNIT_PX, labelTextSize2);

		Button btnClose = (Button) popupView.findViewById(R.id.lyvbq9f7);
		btnClose.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
		btnClose.setTypeface(null, Typeface.BOLD);
		btnClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				popupWindow.dismiss();
			}
		});

		// lets the popup be dragged around the screen
		popupView.setOnTouchListener(new View.OnTouchListener() {

			int offsetX, offsetY;
			int popupWindowX, popupWindowY;

			@Override
			public boolean onTouch(View v, MotionEvent event) {

				switch (event.getAction()) {

				case MotionEvent.ACTION_DOWN:
					// This records the touch point inside the popup so the popup keeps the same
					// point under the finger while dragging.
					offsetX = (int) event.getX();
					offsetY = (int) event.getY();

					break;

				case MotionEvent.ACTION_MOVE:

					// Raw coordinates are screen-based, and subtracting the offset gives the
					// popup's new top-left corner.
					popupWindowX = ((int) event.getRawX() - offsetX);
					popupWindowY = ((int) event.getRawY() - offsetY);

					// Passing -1 for width and height keeps the current size.
					popupWindow.update(popupWindowX, popupWindowY, -1, -1, true);
					break;
				}
				// The listener returns true on every event so the view keeps receiving ACTION_MOVE
				// after ACTION_DOWN.
				return true;
			}
		});

		popupWindow.showAtLocation((View) popupView, Gravity.CENTER, 0, 0);
	}

	// --- check storage state

	void checkStorageState() {

		String state = Environment.getExternalStorageState();

		// writable only when the external storage is mounted read-write
		if (Environment.MEDIA_MOUNTED.equals(state)) {
			exportMode = 1;
		} else if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
			// A read-only mount is treated the same as no storage.
			exportMode = 0;
		} else {
			exportMode = 0;
		}
	}

	// --- reset properties dialog settings to default

	void resetToDefaults2() {

		barGraphEnabled = 0;
		gridCheck.setChecked(false);
		zoomSeekBar.setVisibility(View.GONE);
		chartLayout.setVisibility(View.VISIBLE);

		axisFlag16 = 0;
		axisFlag17 = 1;
		autoMode = 0;

		resetButton.setVisibility(View.VISIBLE);
		resetButton2.setVisibility(View.GONE);

		gridOnButton.setVisibility(View.VISIBLE);
		areaFlag1 = 0;
		linearScaleFlag = 0;
		alternateGrid = 0;
		areaFlag3 = 1;
		gridMode = 0;

		gridKind = "no_grid";
		gridLayout.setVisibility(View.GONE);

		circleSymbol = "\u25a0";
		crossSymbol = "\u25a0";
		marker3 = "\u25a0";
		marker4 = "\u25a0";
		diamondSymbol = "\u25a0";

		alphaA = 0.6f;
		alphaB = 0.6f;
		alphaC = 0.6f;
		alphaD = 0.6f;
		alphaE = 0.6f;

		// ---
		highlightColor1 = paletteColor2;
		highlightColor2 = paletteColor3;
		highlightColor3 = paletteColor4;
		highlightColor4 = paletteColor5;
		highlightColor5 = paletteColor6;
		// ----

		activeStyle1 = paletteColor1;
		activeStyle2 = paletteColor1;
		activeStyle3 = paletteColor1;
		activeStyle4 = paletteColor1;
		activeStyle5 = paletteColor1;
		// ---

		seriesScale1 = 1.0f;
		// Each layer gets a distinct order from 1 to 5.
		seriesScale2 = 2.0f;
		seriesScale3 = 3.0f;
		seriesScale4 = 4.0f;
		seriesScale5 = 5.0f;

		// The zoom values start equal to the reset colours.
		colorA = highlightColor1;
		colorB = highlightColor2;
		colorC = highlightColor3;
		colorD = highlightColor4;
		colorE = highlightColor5;

		// The backups must be taken after the zoom values are set, so that they hold the reset
		// values.
		backupSizeA = colorA;
		backupSizeB = colorB;
		backupSizeC = colorC;
		backupSizeD = colorD;
		backupSizeE = colorE;

		// This runs before the flags below are reset.
		computeLayoutScales();

		drawFlag6 = 1;
		drawFlag7 = 1;
		drawFlag8 = 1;
		drawFlag9 = 1;
		yTicsFlag = 0;
		drawFlag15 = 1;

		// This is called last, so it runs after every field above has its reset value.
		savePreferences();
	}

	// --- remove item from the data table

	void removeItem() {

		// The per-category counters are cleared before removal so they can be recounted from the
		// shortened table.
		countC2 = 0;
		countD2 = 0;
		countE2 = 0;
		countF2 = 0;
		countFive = 0;
		countH2 = 0;
		countI2 = 0;
		countEight = 0;
		countK2 = 0;
		countM2 = 0;
		countEleven = 0;
		countO2 = 0;

		// removing item
		if (itemIndex != pointCount) {

			// Each pass copies slot i+1 into slot i up to i = countQ - 1, so it reads index countQ
			// and every array must hold at least countQ + 1 entries. The old last entry stays in
			// place as a duplicate beyond the new count.
			for (int i = itemIndex; i <= pointCount - 1; i++) {
				// to adjust array after removal

				itemTexts[i] = itemTexts[i + 1];
				indexArray[i] = indexArray[i + 1];
				floatsM2[i] = floatsM2[i + 1];
				floatsY2[i] = floatsY2[i + 1];
				floatsZ2[i] = floatsZ2[i + 1];
			}

		}

		// The decrement is unconditional. When itemIndex equals countQ, no shift runs and only the
		// last entry is dropped. With countQ at 0 the count becomes -1.
		pointCount = pointCount - 1;

		plotView.invalidate();
	}
    TextView chartView;
    int displayFlag;

    EditText inputField;

    // Axis bounds saved before an edit, restored on undo
    double undoMinX;
    double undoMaxX;
    double undoMinY;
    double undoMaxY;

    // Strings for the x input value and y input value obtained
    // from two editText fields in a popup window
    String xInputText;
    String yInputText;
    // Double variables for the actual input x value and y value
    double xInputValue, yInputValue;


    // Series currently being edited (1 to 5)
    int activeSeries = 0;
    double pointSpacingB;
    double dialOffset;
    // Original values of the point being edited
    double savedX, savedY;
    float[] colourArray, colourArray2;

    // Index of the selected data point, per series
    int[] handleIndex;

    int barCount = 0, eraseStart, countA2;

    double[] rangeValues;

    double[] yCopy;

    double[] xCopy;

    double[] angleArray;
    double[] arrX3;
    int chartMode = 0;
    int[] indexMap;

    /**
     * Opens a draggable popup showing the selected point of the active series (1 to 5, at
     * handleIndex of that series). It saves the point and the axis bounds so the edit can be
     * reverted from the confirm popup that follows a save.
     */
    void showEditPopup() {
        // Reset the popup state
        this.popupState = 0;
        // Set layout of the popup window
        LayoutInflater inflater = (LayoutInflater) getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.llh7aa2,
                null);
        final PopupWindow popup = new PopupWindow(
                layout,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        // Example: a 1080 px wide screen gives an 864 px popup.
        popup.setWidth((int) (width * 0.80f)); // 80% of screen width

        TextView labelView2 = layout.findViewById(R.id.lyv006af1);
        labelView2.setTypeface(Typeface.create("SANS", Typeface.ITALIC));
        labelView2.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        if (activeSeries == 1) {
            if (axisMode == 0) {
                xText = valueFormat3.format(xValues1[handleIndex[1]]);
                // Strips the minus from a formatted negative zero such as "-0" or "-0.000" so the
                // field shows "0". The unescaped "." matches any character, so "-0,000" from a
                // comma locale is stripped too.
                xText = xText.replaceAll("^-(?=0(.0*)?$)", "");
            } else if (axisMode == 1) {
                // In date mode x holds epoch milliseconds in a double; the cast drops any fraction
                // of a millisecond.
                final long valueI = (long) xValues1[handleIndex[1]];
                Date expiry = new Date(valueI);
                xText = dateFormat.format(expiry);
            }
            yText = deltaFormat.format(yValues[handleIndex[1]]);
            savedX = xValues1[handleIndex[1]];
            savedY = yValues[handleIndex[1]];
        } else if (activeSeries == 2) {
            if (axisMode == 0) {
                xText = valueFormat3.format(xValues2[handleIndex[2]]);
                xText = xText.replaceAll("^-(?=0(.0*)?$)", "");
            } else if (axisMode == 1) {
                final long valueI = (long) xValues2[handleIndex[2]];
                Date expiry = new Date(valueI);
                xText = dateFormat.format(expiry);
            }
            yText = deltaFormat.format(yValues2[handleIndex[2]]);
            savedX = xValues2[handleIndex[2]];
            savedY = yValues2[handleIndex[2]];
        } else if (activeSeries == 3) {
            if (axisMode == 0) {
                xText = valueFormat3.format(xValues3[handleIndex[3]]);
                xText = xText.replaceAll("^-(?=0(.0*)?$)", "");
            } else if (axisMode == 1) {
                final long valueI = (long) xValues3[handleIndex[3]];
                Date expiry = new Date(valueI);
                xText = dateFormat.format(expiry);
            }
            yText = deltaFormat.format(yValues3[handleIndex[3]]);
            savedX = xValues3[handleIndex[3]];
            savedY = yValues3[handleIndex[3]];

        } else if (activeSeries == 4) {
            if (axisMode == 0) {
                xText = valueFormat3.format(xValues4[handleIndex[4]]);
                xText = xText.replaceAll("^-(?=0(.0*)?$)", "");
            } else if (axisMode == 1) {
                final long valueI = (long) xValues4[handleIndex[4]];
                Date expiry = new Date(valueI);
                xText = dateFormat.format(expiry);
            }
            yText = deltaFormat.format(yValues4[handleIndex[4]]);
            savedX = xValues4[handleIndex[4]];
            savedY = yValues4[handleIndex[4]];

        } else if (activeSeries == 5) {
            if (axisMode == 0) {
                xText = valueFormat3.format(copyOfSeries5[handleIndex[5]]);
                xText = xText.replaceAll("^-(?=0(.0*)?$)", "");
            } else if (axisMode == 1) {
                final long valueI = (long) copyOfSeries5[handleIndex[5]];
                Date expiry = new Date(valueI);
                xText = dateFormat.format(expiry);
            }
            yText = deltaFormat.format(cornerYsSet5[handleIndex[5]]);
            savedX = copyOfSeries5[handleIndex[5]];
            savedY = cornerYsSet5[handleIndex[5]];
        }
        // One strip serves the y text of every series. activeSeries must be 1 to 5 here, or xText
        // and yText keep whatever they held from the previous popup.
        yText = yText.replaceAll("^-(?=0(.0*)?$)", "");

        // Snapshot of the bounds before the edit. Saving widens from these, and the confirm
        // popup's restore button puts them back exactly.
        undoMinX = minValue2;
        undoMaxX = maxValue2;
        undoMinY = minY;
        undoMaxY = maxY;
        final EditText xEdit = layout.findViewById(R.id.lyv007af1);
        xEdit.setTypeface(Typeface.create("SANS", Typeface.ITALIC));
        xEdit.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        if (axisMode == 0) {
            // The flags are distinct bits, so adding them gives the same value as combining them
            // with "|".
            xEdit.setInputType(InputType.TYPE_CLASS_NUMBER
                    + InputType.TYPE_NUMBER_FLAG_DECIMAL
                    + InputType.TYPE_NUMBER_FLAG_SIGNED);
            if (String.valueOf(decimalSeparator).equals(".")) ; // do nothing as filtered correctly
            else if (String.valueOf(decimalSeparator).equals(",")) {
                // Must follow setInputType, because setting a numeric input type installs its own
                // key listener and would replace this digit filter. The filter allows only digits,
                // comma and minus, so the user can type the locale's comma.
                xEdit.setKeyListener(DigitsKeyListener.getInstance("0123456789,-"));
            }
        } else if (axisMode == 1) {
            // Dates are entered as text
            xEdit.setInputType(InputType.TYPE_CLASS_TEXT);
        }
        xEdit.setText(xText);

        final EditText yEdit = layout.findViewById(R.id.lyv008af1);
        yEdit.setTypeface(Typeface.create("SANS", Typeface.ITALIC));
        yEdit.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        yEdit.setInputType(InputType.TYPE_CLASS_NUMBER + InputType.TYPE_NUMBER_FLAG_DECIMAL + InputType.TYPE_NUMBER_FLAG_SIGNED);
        if (String.valueOf(decimalSeparator).equals(".")) ; // do nothing as filtered correctly
        else if (String.valueOf(decimalSeparator).equals(",")) {
            yEdit.setKeyListener(DigitsKeyListener.getInstance("0123456789,-"));
        }
        yEdit.setText(yText);

        // Set actions on tap or click
        final Button button1 = layout.findViewById(R.id.lyv009af1);
        button1.setVisibility(View.VISIBLE);
        button1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        button1.setTypeface(null, Typeface.BOLD);


        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Focus is cleared before the text is read.
                xEdit.clearFocus();
                yEdit.clearFocus();
                // An empty or unparsable number throws NumberFormatException before any series is
                // written, so nothing changes and the popup stays open.
                try {
                    if (axisMode == 0) {
                        xInputText = String.valueOf(xEdit.getText());
                        if (String.valueOf(decimalSeparator).equals(",")) {
                            // Double.parseDouble only accepts "." as the separator, so "3,5" is
                            // turned into "3.5" first.
                            xInputText = xInputText.replace(",", ".");
                        }
                        xInputValue = Double.parseDouble(xInputText);
                    } else if (axisMode == 1) {
                        String theDate = String.valueOf(xEdit.getText());
                        try {
                            Date date = dateFormat.parse(theDate);
                            final double valueJ = date.getTime();
                            String strD = String.valueOf(valueJ);
                            xInputValue = valueJ;
                            xInputText = strD;
                        } catch (ParseException e) {
                            errorToast.setText(getString(R.string.t_gc_28a_xxxx));
                            errorToast.show();
                            return;
                        }
                    }
                    yInputText = String.valueOf(yEdit.getText());
                    if (String.valueOf(decimalSeparator).equals(",")) {
                        yInputText = yInputText.replace(",", ".");
                    }
                    yInputValue = Double.parseDouble(yInputText);
                    // Check which series is currently active to be edited
                    if (activeSeries == 1) {
                        // Modify data points
                        xValues1[handleIndex[1]] = xInputValue;
                        yValues[handleIndex[1]] = yInputValue;
                    } else if (activeSeries == 2) {
                        xValues2[handleIndex[2]] = xInputValue;
                        yValues2[handleIndex[2]] = yInputValue;
                    } else if (activeSeries == 3) {
                        xValues3[handleIndex[3]] = xInputValue;
                        yValues3[handleIndex[3]] = yInputValue;
                    } else if (activeSeries == 4) {
                        xValues4[handleIndex[4]] = xInputValue;
                        yValues4[handleIndex[4]] = yInputValue;
                    } else if (activeSeries == 5) {
                        copyOfSeries5[handleIndex[5]] = xInputValue;
                        cornerYsSet5[handleIndex[5]] = yInputValue;
                    }
                    updateBounds();
                    // Keep the previous bounds where they were wider than the new ones
                    if (undoMinX <= minValue2) {
                        minValue2 = undoMinX;
                    }
                    if (undoMaxX >= maxValue2) {
                        maxValue2 = undoMaxX;
                    }
                    if (undoMinY <= minY) {
                        minY = undoMinY;
                    }
                    if (undoMaxY >= maxY) {
                        maxY = undoMaxY;
                    }
                    // From here until a button in the confirm popup is pressed, orientation is
                    // locked, both scroll views swallow touches and both busy flags are 1. Every
                    // way out of that popup must undo all four.
                    lockOrientation(PlotViewActivity.this);
                    // Disable scrolling while the edit is pending
                    scrollView.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            /*scrollview is not able to scroll
                            if you wanna allow scroll just return false*/
                            return true;
                        }
                    });

                    horizontalScroll.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            /*scrollview is not able to scroll
                            if you wanna allow scroll just return false*/
                            return true;
                        }
                    });
                    busyFlagB = 1;
                    touchLocked = 1;
                    // Redraw with the edited point
                    plotView.invalidate();
                    drawAllSeries();
                    reloadSeries();
                    // Manually dismiss popup window
                    popup.dismiss();

                    toast.setText(getString(R.string.t_gc_45_xxxx));
                    toast.show();

                    // Ask for confirmation after a delay
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showConfirmPopup();
                        }
                    }, 1500);
                } catch (NumberFormatException e) {
                }
            }
        });


        // Set actions on tap or click of button 2
        Button button2 = layout.findViewById(R.id.lyv0010af1);
        button2.setVisibility(View.VISIBLE);
        button2.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        button2.setTypeface(null, Typeface.NORMAL);

        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel changes no data. The flags are cleared at once, but orientation and
                // scroll listeners are released 200 ms later.
                popup.dismiss();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Allow any orientation again
                        setRequestedOrientation
                                (ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                        // Turn off the listener for scrolling
                        scrollView.setOnTouchListener(null);
                        horizontalScroll.setOnTouchListener(null);
                    }
                }, 200);
                busyFlagB = 0;
                // Allow touch to chart
                touchLocked = 0;
            }
        });

        // Move the popup window by dragging it
        final PopupWindow finalPopup = popup;
        layout.setOnTouchListener(new View.OnTouchListener() {
            int newX;
            int newY;
            int startX;
            int startY;

            // startX/startY are the touch offset inside the popup, so the popup follows the finger
            // without jumping. Example: touch 30 px from the popup's left edge, finger at raw x
            // 500, popup moves to x 470.
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startX = (int) event.getX();
                        startY = (int) event.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        newX = (int) event.getRawX() - startX;
                        newY = (int) event.getRawY() - startY;
                        // -1 keeps the current width and height; true forces the update.
                        finalPopup.update(newX, newY, -1, -1, true);
                        break;
                }
                return true;
            }
        });
        // Display the popup window
        popup.showAtLocation(layout, Gravity.CENTER, 0, 0);
    }

    /**
     * Removes the point at eraseStart. barCount is treated as the index of the last point, so the
     * arrays must hold at least barCount + 1 entries. Example: barCount 4, eraseStart 1 copies
     * entries 2, 3 and 4 down one place and leaves barCount 3. When eraseStart equals barCount
     * nothing is copied and only the count drops.
     */
    void removePoint() {
        // All counters are reset to zero on every removal.
        countC2 = 0;
        countD2 = 0;
        countE2 = 0;
        countF2 = 0;
        countFive = 0;
        countH2 = 0;
        countI2 = 0;
        countEight = 0;
        countK2 = 0;
        countM2 = 0;
        countEleven = 0;
        countO2 = 0;
        // Shift the following points down over the removed one
        if (eraseStart != barCount) {
            for (int intersection1 = eraseStart; intersection1 <= barCount - 1; intersection1++) {
                pointSpacingB = arrX3[countA2];
                dialOffset = angleArray[countA2];
                arrX3[intersection1] = arrX3[intersection1 + 1];
                angleArray[intersection1] = angleArray[intersection1 + 1];
                // Both colour arrays move in step with the point arrays, so each point keeps its
                // colour.
                colourArray[intersection1] = colourArray[intersection1 + 1];
                colourArray2[intersection1] = colourArray2[intersection1 + 1];
            }
        }
        barCount = barCount - 1;
        plotView.invalidate();
    }

    /**
     * Shown after an edit is saved. z1Btn reverts the point and the axis bounds; z2Btn keeps the
     * edit. Both release the orientation lock, the scroll blocking and the busy flags.
     */
    void showConfirmPopup() {
        this.popupState = 0;
        LayoutInflater obviousName2 = (LayoutInflater) getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
        View layout = obviousName2.inflate(R.layout.bcz90a2,
                null);
        final PopupWindow popup = new PopupWindow(
                layout,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        Button z1Btn = layout.findViewById(R.id.lyz001af1);
        z1Btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        z1Btn.setTypeface(null, Typeface.BOLD);


        Button z2Btn = layout.findViewById(R.id.lyz002af1);
        z2Btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        z2Btn.setTypeface(null, Typeface.BOLD);

        // Set actions on tap or click of button 1
        z1Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                {
                    // Restore the original values of the edited point
                    if (activeSeries == 1) {
                        xValues1[handleIndex[1]] = savedX;
                        yValues[handleIndex[1]] = savedY;
                    } else if (activeSeries == 2) {
                        xValues2[handleIndex[2]] = savedX;
                        yValues2[handleIndex[2]] = savedY;
                    } else if (activeSeries == 3) {
                        xValues3[handleIndex[3]] = savedX;
                        yValues3[handleIndex[3]] = savedY;
                    } else if (activeSeries == 4) {
                        xValues4[handleIndex[4]] = savedX;
                        yValues4[handleIndex[4]] = savedY;
                    } else if (activeSeries == 5) {
                        copyOfSeries5[handleIndex[5]] = savedX;
                        cornerYsSet5[handleIndex[5]] = savedY;
                    }

                    updateBounds();

                    // Reset the x-values to previous extremes for max and min
                    minValue2 = undoMinX;
                    maxValue2 = undoMaxX;
                    // Reset the y-values to previous extremes for max and min
                    minY = undoMinY;
                    maxY = undoMaxY;
                    plotView.invalidate();
                    // Redraw with the restored point
                    drawAllSeries();
                    reloadSeries();
                    // Manually dismiss popup window
                    popup.dismiss();

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Allow any orientation again
                            setRequestedOrientation
                                    (ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

                            // Turn off the listener for scrolling
                            scrollView.setOnTouchListener(null);
                            horizontalScroll.setOnTouchListener(null);
                        }
                    }, 200);
                    busyFlagB = 0;
                    // Allow chart touch
                    touchLocked = 0;
                }
            }
        });

        // Set actions on tap or click of button 2
        z2Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setRequestedOrientation
                                (ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                        // Turn off the listener for scrolling
                        scrollView.setOnTouchListener(null);
                        horizontalScroll.setOnTouchListener(null);
                    }
                }, 200);
                busyFlagB = 0;
                // Allow chart touch
                touchLocked = 0;
            }
        });


        // Move the popup window by dragging it
        final PopupWindow finalPopup = popup;
        layout.setOnTouchListener(new View.OnTouchListener() {
            int newX;
            int newY;
            int startX;
            int startY;

            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startX = (int) event.getX();
                        startY = (int) event.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        newX = (int) event.getRawX() - startX;
                        newY = (int) event.getRawY() - startY;
                        finalPopup.update(newX, newY, -1, -1, true);
                        break;
                }
                return true;
            }
        });
        // Display the popup window 20 pixels from the bottom
        popup.showAtLocation(layout, Gravity.BOTTOM, 0, 20);
    }


    // Set the same string in the label and the input field
    void setLabelText() {
        String legacyChar = getString(R.string.pu_gc_143_xxxx);
        labelView.setText(legacyChar);
        inputField.setText(legacyChar);
        labelView.invalidate();
        inputField.invalidate();
    }



    /**
     * Copies the first countN points of the series picked by chartMode (0 to 4 for series 1 to 5)
     * into xCopy/yCopy and refreshes the summary. Each countN must not exceed its series arrays.
     * An empty series label is replaced by a default string resource.
     */
    void reloadSeries() {


        if (chartMode == 0) {
            xCopy = new double[count1];
            yCopy = new double[count1];
            if (plotType > 1) {
                if (label1.isEmpty()) {
                    label1 = getString(R.string.gc_36_xxxx);
                }
                String strLabel = getString(R.string.gc_56_xxxx)
                        + label1;
            } else if (plotType == 1) {
                // With plotType 1 the first series label is blanked.
                label1 = " ";
            }

            for (int i = 0; i < (int) count1; i++) {
                xCopy[i] = xValues1[i];
                yCopy[i] = yValues[i];
            }

            showThreeColumnTable(labelX, labelY, labelZ, chartView, dataLength, groupX, bearing, uncertainty);
        } else if (chartMode == 1) {
            xCopy = new double[count2];
            yCopy = new double[count2];
            if (label2.isEmpty()) {
                label2 = getString(R.string.gc_37_xxxx);
            }
            String strLabel = getString(R.string.gc_56_xxxx)
                    + label2;

            for (int i = 0; i < (int) count2; i++) {
                xCopy[i] = xValues2[i];
                yCopy[i] = yValues2[i];
            }

            computeWeightedStats(count2, xCopy, yCopy);
        } else if (chartMode == 2) {
            xCopy = new double[count3];
            yCopy = new double[count3];
            if (label3.isEmpty()) {
                label3 = getString(R.string.gc_38_xxxx);
            }
            String strLabel = getString(R.string.gc_56_xxxx)
                    + label3;

            for (int i = 0; i < (int) count3; i++) {
                xCopy[i] = xValues3[i];
                yCopy[i] = yValues3[i];
            }

            computeWeightedStats(count3, xCopy, yCopy);
        } else if (chartMode == 3) {
            xCopy = new double[count4];
            yCopy = new double[count4];
            if (label4.isEmpty()) {
                label4 = getString(R.string.gc_39_xxxx);
            }
            String strLabel = getString(R.string.gc_56_xxxx)
                    + label4;

            for (int i = 0; i < (int) count4; i++) {
                xCopy[i] = xValues4[i];
                yCopy[i] = yValues4[i];
            }

            computeWeightedStats(count4, xCopy, yCopy);
        } else if (chartMode == 4) {
            xCopy = new double[count5];
            yCopy = new double[count5];
            if (label5.isEmpty()) {
                label5 = getString(R.string.gc_40_xxxx);
            }
            String strLabel = getString(R.string.gc_56_xxxx)
                    + label5;

            for (int i = 0; i < (int) count5; i++) {
                xCopy[i] = copyOfSeries5[i];
                yCopy[i] = cornerYsSet5[i];
            }

            computeWeightedStats(count5, xCopy, yCopy);
        }

        // Runs for every chartMode, after the per-series branch.
        showThreeColumnTable(labelX, labelY, labelZ, chartView, dataLength, groupX, bearing, uncertainty);
        if (allNonNegative == 1 && axisMode == 0) {
            showThreeColumnTable(labelX, labelY, labelZ, chartView, dataLength, groupX, bearing, uncertainty);
        }
    }
    double minT;
    double maxT;
    int total1;
    int total2;
    int total3;
    int total4;
    int total5;

    double firstX;
    double lastX;
    double firstY;
    double lastY;

    double[] mergedX1;
    double[] mergedY1;
    double[] resultY1;
    double[] mergedX2;
    double[] mergedY2;
    double[] resultY2;
    double[] mergedX3;
    double[] mergedY3;
    double[] resultY3;
    double[] mergedX4;
    double[] mergedY4;
    double[] resultY4;
    double[] mergedX5;
    double[] mergedY5;
    double[] resultY5;
    int coefEFixed = 1;

    /**
     * Merges the x and y values of the first plotType series and sets minValue2/maxValue2 and
     * minY/maxY to their ranges, padded by the mode flags. Only plotType 1 to 5 is handled. Any
     * other value keeps firstX, lastX, firstY and lastY from the previous call. Each count must be
     * within its array's length.
     */
    void updateBounds(){
        // Merge the first plotType data sets, sort them and read the x and y ranges off the ends
        if (plotType==1){
            total1 = count1;
            mergedX1 = new double[total1];
            mergedY1 = new double[total1];
            resultY1 = new double[total1];

            for(int i = 0; i< count1; i++) {
                mergedX1[i]=xValues1[i];
                mergedY1[i]=yValues[i];
            }

            sortByValue(total1,mergedX1,mergedY1);

            // At least one point is needed: with a total of 0, reading index 0 throws
            // ArrayIndexOutOfBoundsException.
            firstX = mergedX1[0];
            lastX = mergedX1[total1 - 1];

            // The y values are sorted in a separate copy, so mergedY1 stays paired index by index
            // with mergedX1.
            for (int i = 0; i < total1; i++){
                resultY1[i] = mergedY1[i];
            }
            sortDoubles(total1, resultY1);

            firstY = resultY1[0];
            lastY = resultY1[total1 - 1];

        }else if(plotType==2){
            total2 = count1 + count2;

            mergedX2 = new double[total2];
            mergedY2 = new double[total2];
            resultY2 = new double[total2];

            int k=0;

            for(int i = 0; i< count1; i++) {
                mergedX2[k]=xValues1[i];
                mergedY2[k]=yValues[i];
                k=k+1;
            }
            for (int j=0; j< count2; j++){
                mergedX2[k]=xValues2[j];
                mergedY2[k]=yValues2[j];
                k=k+1;
            }

            sortByValue(total2,mergedX2,mergedY2);

            firstX = mergedX2[0];
            lastX = mergedX2[total2 - 1];

            // The y values are sorted in a copy so that mergedY2 keeps its pairing with mergedX2.
            for (int i = 0; i < total2; i++){
                resultY2[i] = mergedY2[i];
            }
            sortDoubles(total2, resultY2);

            firstY = resultY2[0];
            lastY = resultY2[total2 - 1];

        }else if(plotType==3){
            total3 = count1 + count2 + count3;

            mergedX3 = new double[total3];
            mergedY3 = new double[total3];
            resultY3 = new double[total3];

            int l=0;

            for(int i = 0; i< count1; i++) {
                mergedX3[l]=xValues1[i];
                mergedY3[l]=yValues[i];
                l=l+1;
            }
            for (int j=0; j< count2; j++){
                mergedX3[l]=xValues2[j];
                mergedY3[l]=yValues2[j];
                l=l+1;
            }
            for (int k=0; k< count3; k++){
                mergedX3[l]=xValues3[k];
                mergedY3[l]=yValues3[k];
                l=l+1;
            }

            sortByValue(total3,mergedX3,mergedY3);

            firstX = mergedX3[0];
            lastX = mergedX3[total3 - 1];

            for (int i = 0; i < total3; i++){
                resultY3[i] = mergedY3[i];
            }
            sortDoubles(total3, resultY3);

            firstY = resultY3[0];
            lastY = resultY3[total3 - 1];

        }else if(plotType==4){

            total4 = count1 + count2 + count3 + count4;

            mergedX4 = new double[total4];
            mergedY4 = new double[total4];
            resultY4 = new double[total4];

            int m=0;

            for(int i = 0; i< count1; i++) {
                mergedX4[m]=xValues1[i];
                mergedY4[m]=yValues[i];
                m=m+1;
            }
            for (int j=0; j< count2; j++){
                mergedX4[m]=xValues2[j];
                mergedY4[m]=yValues2[j];
                m=m+1;
            }
            for (int k=0; k< count3; k++){
                mergedX4[m]=xValues3[k];
                mergedY4[m]=yValues3[k];
                m=m+1;
            }
            for (int l=0; l< count4; l++){
                mergedX4[m]=xValues4[l];
                mergedY4[m]=yValues4[l];
                m=m+1;
            }

            sortByValue(total4,mergedX4,mergedY4);

            firstX = mergedX4[0];
            lastX = mergedX4[total4 - 1];

            for (int i = 0; i < total4; i++){
                resultY4[i] = mergedY4[i];
            }
            sortDoubles(total4, resultY4);

            firstY = resultY4[0];
            lastY = resultY4[total4 - 1];

        }else if(plotType==5){

            total5 = count1 + count2 + count3 + count4 + count5;

            mergedX5 = new double[total5];
            mergedY5 = new double[total5];
            resultY5 = new double[total5];

            int n=0;

            for(int i = 0; i< count1; i++) {
                mergedX5[n]=xValues1[i];
                mergedY5[n]=yValues[i];
                n=n+1;
            }
            for (int j=0; j< count2; j++){
                mergedX5[n]=xValues2[j];
                mergedY5[n]=yValues2[j];
                n=n+1;
            }
            for (int k=0; k< count3; k++){
                mergedX5[n]=xValues3[k];
                mergedY5[n]=yValues3[k];
                n=n+1;
            }
            for (int l=0; l< count4; l++){
                mergedX5[n]=xValues4[l];
                mergedY5[n]=yValues4[l];
                n=n+1;
            }

            for (int u=0; u< count5; u++){
                mergedX5[n]=copyOfSeries5[u];
                mergedY5[n]=cornerYsSet5[u];
                n=n+1;
            }

            sortByValue(total5,mergedX5,mergedY5);

            firstX = mergedX5[0];
            lastX = mergedX5[total5 - 1];

            for (int i = 0; i < total5; i++){
                resultY5[i] = mergedY5[i];
            }
            sortDoubles(total5, resultY5);

            firstY = resultY5[0];
            lastY = resultY5[total5 - 1];
        }

        minValue2 = firstX;
        maxValue2 = lastX;
        minY = firstY;
        maxY = lastY;
        // Handle case where all Y values are the same
        if (String.valueOf(minY).equals(String.valueOf(maxY))) {
            minY -= Math.abs(minY / 2);
            maxY += Math.abs(maxY / 2);
        }
        // Handle case where all X values are the same
        if (String.valueOf(minValue2).equals(String.valueOf(maxValue2))) {
            minValue2 -= Math.abs(minValue2 / 2);
            maxValue2 += Math.abs(maxValue2 / 2);
        }
        // Halving leaves a range of zero empty (nothing drawn), and it spreads one date over
        // decades: one on each side, or one day on a date axis
        if (minY == maxY) {
            minY -= 1;
            maxY += 1;
        }
        if (axisMode == 1 && firstX == lastX) {
            minValue2 = firstX - 86400000.0;
            maxValue2 = firstX + 86400000.0;
        } else if (minValue2 == maxValue2) {
            minValue2 -= 1;
            maxValue2 += 1;
        }

        // Pad the axis ranges depending on the selected plot
        if(packageName.matches("com.zenmevan.two_d_drag_drop_testing")){

            // These flag combinations leave the range unpadded. So does any combination not listed
            // here.
            if((colourIndex==0 && flagI==1 && flagJ==0 && flagK==0 && countL==0 && countM==0 && autoFitFlag==0 && autoFitFlag2==0) ||
                    (colourIndex==0 && flagI==0 && flagJ==1 && flagK==0 && countL==0 && countM==0 && autoFitFlag==0 && autoFitFlag2==0)){
            }else if(colourIndex==0 && flagI==0 && flagJ==0 && flagK==1 && countL==0 && countM==0 && autoFitFlag==0 && autoFitFlag2==0){
                if(coefEFixed==1) {
                    // maxValue2 is padded after minValue2 has already moved, so the width is
                    // measured twice. Range 0..100 becomes -25..131.25.
                    minValue2 -= Math.abs(maxValue2-minValue2) * 0.25;
                    maxValue2 += Math.abs(maxValue2-minValue2) * 0.25;
                }
                if(coefJFixed==1) {
                    // The top is padded by 1/8 of the range as widened at the bottom. Range 0..100
                    // becomes -25..115.625.
                    minY -= Math.abs(maxY - minY) * 0.25;
                    maxY += Math.abs(maxY - minY) * 0.125;
                }
            }else if(colourIndex==0 && flagI==0 && flagJ==0 && flagK==0 && countL==1 && countM==0 && autoFitFlag==0 && autoFitFlag2==0){
                if(coefEFixed==1) {
                    // This raises only the lower x limit, by 1/12 of the range. Range 0..120
                    // becomes 10..120.
                    minValue2 += Math.abs(maxValue2-minValue2) * 0.08333333333333333;
                }
            }else if(colourIndex==0 && flagI==0 && flagJ==0 && flagK==0 && countL==0 && countM==1 && autoFitFlag==0 && autoFitFlag2==0){
            }else if(colourIndex==0 && flagI==0 && flagJ==0 && flagK==0 && countL==0 && countM==0 && autoFitFlag==1 && autoFitFlag2==0){
            }else if(colourIndex==0 && flagI==0 && flagJ==0 && flagK==0 && countL==0 && countM==0 && autoFitFlag==0 && autoFitFlag2==1){
            }
        }else if(packageName.matches("com.zenmevan.abhimonlabplotnfit")){
            // This block does not exclude the colourIndex==0 chain below; both are evaluated in
            // turn.
            if(colourIndex==1){
                // coefEFixed gates the x padding and coefJFixed gates the y padding. Each is 1 by
                // default.
                if(coefEFixed==1) {
                    // A non-negative minimum is pinned at 0 rather than padded below zero. Range
                    // 10..100 becomes 0..125. Range 50..100 becomes 37.5..115.625.
                    if(minValue2>=0.0 && minValue2-Math.abs(maxValue2-minValue2) * 0.25<0.0) {
                        minValue2 = 0.0;
                    }else {
                        minValue2 -= Math.abs(maxValue2-minValue2) * 0.25;
                    }
                    maxValue2 += Math.abs(maxValue2-minValue2) * 0.25;
                }
                // The y range is taken from the computed limits
                computeTRange();
                minY = minT;
                maxY = maxT;
                if(coefJFixed==1) {
                    // The same zero pin as on the x axis applies here. The top then gets 1/8 of
                    // the adjusted range. Range 10..100 becomes 0..112.5.
                    if(minY>=0.0 && minY-Math.abs(maxY-minY) * 0.25<0.0) {
                        minY = 0.0;
                    }else {
                        minY -= Math.abs(maxY-minY) * 0.25;
                    }
                    maxY += Math.abs(maxY-minY) * 0.125;
                }
            }
            // This branch runs only when flagI is the single flag set. It repeats the
            // colourIndex==1 padding, including the zero pins and the y range taken from
            // computeTRange.
            if((colourIndex == 0 && flagI == 1 && flagJ == 0 && flagK == 0 && countL==0 && countM==0 && autoFitFlag == 0 && autoFitFlag2 == 0)){
                if(coefEFixed==1) {
                    if(minValue2>=0.0 && minValue2-Math.abs(maxValue2-minValue2) * 0.25<0.0) {
                        minValue2 = 0.0;
                    }else {
                        minValue2 -= Math.abs(maxValue2-minValue2) * 0.25;
                    }
                    maxValue2 += Math.abs(maxValue2-minValue2) * 0.25;
                }
                computeTRange();
                minY = minT;
                maxY = maxT;
                if(coefJFixed==1) {
                    if(minY>=0.0 && minY-Math.abs(maxY-minY) * 0.25<0.0) {
                        minY = 0.0;
                    }else {
                        minY -= Math.abs(maxY-minY) * 0.25;
                    }
                    maxY += Math.abs(maxY-minY) * 0.125;
                }
            }else if ( colourIndex == 0 && flagI == 0 && flagJ == 1 && flagK == 0 && countL==0 && countM==0 && autoFitFlag == 0 && autoFitFlag2 == 0) {
            }
            else if ( colourIndex == 0 && flagI == 0 && flagJ == 0 && flagK == 1 && countL==0 && countM==0 && autoFitFlag == 0 && autoFitFlag2 == 0) {
                if(coefEFixed==1) {
                    // Unlike the flagI branch, this padding has no zero pin, so positive data can
                    // get a negative lower limit.
                    minValue2 -= Math.abs(maxValue2-minValue2) * 0.25;
                    maxValue2 += Math.abs(maxValue2-minValue2) * 0.25;
                }
                if(coefJFixed==1) {
                    minY -= Math.abs(maxY - minY) * 0.25;
                    maxY += Math.abs(maxY - minY) * 0.125;
                }
            }

            else if ( colourIndex == 0 && flagI == 0 && flagJ == 0 && flagK == 0 && countL==1 && countM==0 && autoFitFlag == 0 && autoFitFlag2 == 0) {
                if(coefEFixed==1) {
                    // This matches the countL branch of the other package: it raises the lower x
                    // limit by 1/12 of the range.
                    minValue2 += Math.abs(maxValue2-minValue2) * 0.08333333333333333;
                }
            }

            else if ( colourIndex == 0 && flagI == 0 && flagJ == 0 && flagK == 0 && countL==0 && countM==1 && autoFitFlag == 0 && autoFitFlag2 == 0) {
            }else if(colourIndex==0 && flagI==0 && flagJ==0 && flagK==0 && countL==0 && countM==0 && autoFitFlag ==1 && autoFitFlag2==0){
            }else if(colourIndex==0 && flagI==0 && flagJ==0 && flagK==0 && countL==0 && countM==0 && autoFitFlag==0 && autoFitFlag2==1){
            }
        }
    }
    Button panel10PrimaryButton, panel10SecondaryButton;
    Button panel11PrimaryButton, panel11SecondaryButton;
    Button panel5PrimaryButton, hideSectionTwoButton, panel6PrimaryButton, hideSectionFourButton;
    Button panel2PrimaryButton;
    Button hideSeriesButton;
    LinearLayout hideSeriesPanel;
    TableLayout layoutPanel;
    LinearLayout panel5Layout, panel1Layout, panel11Layout;
    int decimalPlacesDefault = 5;
    int firstCounter = 0, secondCounter = 0;
    float[] offsetsX, offsetsY;
    String stateText;
    double[] results;
    int[] seriesStates;

    // Number format settings: kind/notation pick plain or scientific, style/exponent pick optional or fixed digits
    int fmt1Kind, fmt1Notation, fmt1Style, fmt1Exponent, countValue1;
    int fmt2Kind, fmt2Notation, fmt2Style, fmt2Exponent, countValue2;
    int countValue3;
    DecimalFormat valueFormat1;
    /**
     * Committed points of series 1 to 5. The matching cur arrays are the working copies that the
     * OK button writes back into these.
     */

    double[] curXs1, curYs1, curCs1, curDs1, curXs2, curYs2, curCs2, curDs2, curXs3, curYs3, curCs3, curDs3;
    double[] curXs4, curYs4, curCs4, curDs4, curXs5, curYs5, curCs5, curDs5;

    int[] enabled, intsZ5, skipFlags;
    /**
     * 1-based lists of point ids per series. orderCountN is the number of used slots, and index 0
     * is not used.
     */
    int[] arrayI, arrayJ, arrayK, arrayL, arrayM;
    int countD5 = 0, countE5 = 0, countF5 = 0, countG5 = 0, countH5 = 0;
    int boardFlagI, boardFlagJ, boardFlagK, boardFlagL, boardFlagM;

    /**
     * Rebuilds valueFormat1 from the format-1 settings. A Kind/Notation or Style/Exponent pair
     * that matches none of the branches leaves the previous format in place, and that format may
     * still be null.
     */
    void updateFirstFormat() {
        StringBuilder patternStr;
        if (fmt1Kind == 1 && fmt1Notation == 0) {
            if (fmt1Style == 1 && fmt1Exponent == 0) {
                // One fixed decimal, then up to countValue1 decimals. With countValue1 = 3, 2
                // prints as "2.0" and 2.5 as "2.5".
                valueFormat1 = new DecimalFormat("0.0");
                valueFormat1.setMaximumFractionDigits(countValue1);
            } else if (fmt1Style == 0 && fmt1Exponent == 1) {
                // Exactly countValue1 decimals. With 3 the pattern is "0.000", so 2.5 prints as
                // "2.500".
                patternStr = new StringBuilder("0.");
                for (int i = 1; i <= countValue1; i++) {
                    patternStr.append(0);
                }
                valueFormat1 = new DecimalFormat(patternStr.toString());
            }
        } else if (fmt1Kind == 0 && fmt1Notation == 1) {
            if (fmt1Style == 1 && fmt1Exponent == 0) {
                // Scientific notation with up to countValue1 optional mantissa decimals. For 3 the
                // pattern is "0.###E0".
                patternStr = new StringBuilder("0.");
                for (int i = 1; i <= countValue1; i++) {
                    patternStr.append("#");
                }
                patternStr.append("E0");
                valueFormat1 = new DecimalFormat(patternStr.toString());
            } else if (fmt1Style == 0 && fmt1Exponent == 1) {
                // Scientific notation with exactly countValue1 mantissa decimals. For 3 the
                // pattern is "0.000E0".
                patternStr = new StringBuilder("0.");
                for (int i = 1; i <= countValue1; i++) {
                    patternStr.append(0);
                }
                patternStr.append("E0");
                valueFormat1 = new DecimalFormat(patternStr.toString());
            }
        }
    }

    /**
     * Shows a draggable popup to confirm or cancel a pending point edit on the active series (1 to
     * 5). Both buttons unlock orientation and touch again.
     */
    void showPointPopup() {
        // Marks the point popup as shown. Neither button in this method resets the value.
        popupState = 0;
        int layoutRes = R.layout.krnb81;
        LayoutInflater inflater = (LayoutInflater) getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(layoutRes, null);
        final PopupWindow popup = new PopupWindow(layout, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        Button okButton = (Button) layout.findViewById(R.id.lyv004af1);
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so textSize is in raw pixels.
        okButton.setTextSize(0, textSize);
        okButton.setTypeface(null, Typeface.BOLD);

        Button cancelButton = (Button) layout.findViewById(R.id.lyv005af1);
        cancelButton.setTextSize(0, textSize);
        cancelButton.setTypeface(null, Typeface.BOLD);

        // Commits the edited points of the active series and shifts its order list for a new point
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (activeSeries == 1 && count1 < curXs1.length) {
                    boardFlagI = 0;
                    // The new point is already in the working arrays, so the count goes up before
                    // the copy. Both the working arrays and the point arrays must hold at least
                    // the new count1 entries.
                    count1++;
                    for (int i = 0; i < count1; i++) {
                        rawX1[i] = curXs1[i];
                        defaultYValues[i] = curYs1[i];
                        xValues1[i] = curCs1[i];
                        yValues[i] = curDs1[i];
                    }
                    if (plotType == 1 || plotType == 2 || plotType == 3 || plotType == 4 || plotType == 5) {
                        for (int i = 0; i < count1; i++) {
                        }
                    }
                    // The order list is only adjusted when the series is enabled and neither flag
                    // is set. Otherwise count1 grows while countD5 stays the same.
                    if (enabled[1] == 1 && intsZ5[1] == 0 && skipFlags[1] == 0) {
                        for (int idx = 1; idx <= countD5; idx++) {
                        }
                        // The order list is 1-based and stores point ids. Every id at or after the
                        // inserted point moves up by one to match the shifted point arrays.
                        // Example: newPointId1 = 3 turns ids {1,3,4} into {1,4,5}.
                        for (int idx = 1; idx <= countD5; idx++) {
                            if (arrayI[idx] >= newPointId1) arrayI[idx]++;
                        }
                        for (int idx = 1; idx <= countD5; idx++) {
                        }
                        if (editMode == 1) {
                            int idx = countD5;
                            // Moves slots foundIndex..countD5 one place right to open slot
                            // foundIndex, so arrayI needs room up to index countD5 + 1.
                            // Example: {_,1,4,5} with foundIndex 2 and newPointId1 3 becomes
                            // {_,1,3,4,5}, and the count becomes 4. If foundIndex is countD5 +
                            // 1, nothing moves and the id is appended.
                            while (idx >= foundIndex) { arrayI[idx + 1] = arrayI[idx]; idx--; }
                            arrayI[foundIndex] = newPointId1;
                            countD5++;
                        }
                        for (int idx = 1; idx <= countD5; idx++) {
                        }
                    }
                } else if (activeSeries == 2 && count2 < curXs2.length) {
                    boardFlagJ = 0;
                    count2++;
                    for (int i = 0; i < count2; i++) {
                        rawX2[i] = curXs2[i];
                        defaultXValues[i] = curYs2[i];
                        xValues2[i] = curCs2[i];
                        yValues2[i] = curDs2[i];
                    }
                    if (enabled[2] == 1 && intsZ5[2] == 0 && skipFlags[2] == 0) {
                        for (int idx = 1; idx <= countE5; idx++) {
                            if (arrayJ[idx] >= newPointId2) arrayJ[idx]++;
                        }
                        if (editMode == 1) {
                            int idx = countE5;
                            while (idx >= foundIndex) { arrayJ[idx + 1] = arrayJ[idx]; idx--; }
                            arrayJ[foundIndex] = newPointId2;
                            countE5++;
                        }
                    }
                } else if (activeSeries == 3 && count3 < curXs3.length) {
                    boardFlagK = 0;
                    count3++;
                    for (int i = 0; i < count3; i++) {
                        rawX3[i] = curXs3[i];
                        defaultZValues[i] = curYs3[i];
                        xValues3[i] = curCs3[i];
                        yValues3[i] = curDs3[i];
                    }
                    if (enabled[3] == 1 && intsZ5[3] == 0 && skipFlags[3] == 0) {
                        for (int idx = 1; idx <= countF5; idx++) {
                            if (arrayK[idx] >= newPointId3) arrayK[idx]++;
                        }
                        if (editMode == 1) {
                            int idx = countF5;
                            while (idx >= foundIndex) { arrayK[idx + 1] = arrayK[idx]; idx--; }
                            arrayK[foundIndex] = newPointId3;
                            countF5++;
                        }
                    }
                } else if (activeSeries == 4 && count4 < curXs4.length) {
                    boardFlagL = 0;
                    count4++;
                    for (int i = 0; i < count4; i++) {
                        rawX4[i] = curXs4[i];
                        defaultWValues[i] = curYs4[i];
                        xValues4[i] = curCs4[i];
                        yValues4[i] = curDs4[i];
                    }
                    if (enabled[4] == 1 && intsZ5[4] == 0 && skipFlags[4] == 0) {
                        for (int idx = 1; idx <= countG5; idx++) {
                            if (arrayL[idx] >= newPointId4) arrayL[idx]++;
                        }
                        if (editMode == 1) {
                            int idx = countG5;
                            while (idx >= foundIndex) { arrayL[idx + 1] = arrayL[idx]; idx--; }
                            arrayL[foundIndex] = newPointId4;
                            countG5++;
                        }
                    }
                } else if (activeSeries == 5 && count5 < curXs5.length) {
                    boardFlagM = 0;
                    count5++;
                    for (int i = 0; i < count5; i++) {
                        rawX5[i] = curXs5[i];
                        defaultVValues[i] = curYs5[i];
                        copyOfSeries5[i] = curCs5[i];
                        cornerYsSet5[i] = curDs5[i];
                    }
                    if (enabled[5] == 1 && intsZ5[5] == 0 && skipFlags[5] == 0) {
                        for (int idx = 1; idx <= countH5; idx++) {
                            if (arrayM[idx] >= newPointId5) arrayM[idx]++;
                        }
                        if (editMode == 1) {
                            int idx = countH5;
                            while (idx >= foundIndex) { arrayM[idx + 1] = arrayM[idx]; idx--; }
                            arrayM[foundIndex] = newPointId5;
                            countH5++;
                        }
                    }
                }

                // Runs 200 ms after the click. Orientation -1 is SCREEN_ORIENTATION_UNSPECIFIED,
                // which releases the orientation lock, and removing the touch listeners gives
                // scrolling back to both scroll views. busyFlagA and touchLocked below are cleared
                // at once, before this runs.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setRequestedOrientation(-1);
                        scrollView.setOnTouchListener(null);
                        horizontalScroll.setOnTouchListener(null);
                    }
                }, 200);
                busyFlagA = 0;
                touchLocked = 0;
                // Redraws and reloads the series while the popup is still open; it is dismissed
                // last.
                plotView.invalidate();
                drawAllSeries();
                reloadSeries();
                popup.dismiss();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel leaves every count, point array and order list as it was, so the edits in
                // the working arrays are not committed. The boardFlag values are also left
                // unchanged.
                popup.dismiss();
                // the picked point is gone (its index now names the next one): nothing is picked
                activeSeries = 0;
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setRequestedOrientation(-1);
                        scrollView.setOnTouchListener(null);
                        horizontalScroll.setOnTouchListener(null);
                    }
                }, 200);
                busyFlagA = 0;
                touchLocked = 0;
            }
        });

        // Lets the popup be dragged around the screen
        layout.setOnTouchListener(new View.OnTouchListener() {
            int moveX, moveY, startX, startY;
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // The touch point relative to the popup, so the popup keeps the same grab
                        // offset while it is dragged.
                        startX = (int) event.getX();
                        startY = (int) event.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Raw screen position minus the grab offset gives the popup's new top-left
                        // corner.
                        moveX = (int) event.getRawX() - startX;
                        moveY = (int) event.getRawY() - startY;
                        // -1 keeps the current width and height, and true forces the update even
                        // if nothing else changed.
                        popup.update(moveX, moveY, -1, -1, true);
                        break;
                }
                // Consuming every event keeps ACTION_MOVE events coming after ACTION_DOWN.
                return true;
            }
        });

        // Anchored to the bottom of the window with a 20 px vertical offset.
        popup.showAtLocation(layout, Gravity.BOTTOM, 0, 20);
    }

    /**
     * Same rules as updateFirstFormat, applied to the format-2 settings and valueFormat2.
     */
    void updateSecondFormat() {
        StringBuilder patternStr;
        if (fmt2Kind == 1 && fmt2Notation == 0) {
            if (fmt2Style == 1 && fmt2Exponent == 0) {
                valueFormat2 = new DecimalFormat("0.0");
                valueFormat2.setMaximumFractionDigits(countValue2);
            } else if (fmt2Style == 0 && fmt2Exponent == 1) {
                patternStr = new StringBuilder("0.");
                for (int i = 1; i <= countValue2; i++) {
                    patternStr.append(0);
                }
                valueFormat2 = new DecimalFormat(patternStr.toString());
            }
        } else if (fmt2Kind == 0 && fmt2Notation == 1) {
            if (fmt2Style == 1 && fmt2Exponent == 0) {
                patternStr = new StringBuilder("0.");
                for (int i = 1; i <= countValue2; i++) {
                    patternStr.append("#");
                }
                patternStr.append("E0");
                valueFormat2 = new DecimalFormat(patternStr.toString());
            } else if (fmt2Style == 0 && fmt2Exponent == 1) {
                patternStr = new StringBuilder("0.");
                for (int i = 1; i <= countValue2; i++) {
                    patternStr.append(0);
                }
                patternStr.append("E0");
                valueFormat2 = new DecimalFormat(patternStr.toString());
            }
        }
    }

    /**
     * Collapses every panel and shows the button that opens it again, returning the screen to its
     * compact mode layout.
     */
    void showModePanel() {
        showButton.setVisibility(View.VISIBLE);
        hideButton.setVisibility(View.GONE);
        panel1Layout.setVisibility(View.GONE);
        panel2PrimaryButton.setVisibility(View.VISIBLE);
        hideSeriesButton.setVisibility(View.GONE);
        hideSeriesPanel.setVisibility(View.GONE);
        firstButton.setVisibility(View.VISIBLE);
        hideAddButton.setVisibility(View.GONE);
        addPanel.setVisibility(View.GONE);
        editButton.setVisibility(View.VISIBLE);
        clearButton.setVisibility(View.GONE);
        controlPanel.setVisibility(View.GONE);
        panel5PrimaryButton.setVisibility(View.VISIBLE);
        hideSectionTwoButton.setVisibility(View.GONE);
        panel5Layout.setVisibility(View.GONE);
        panel6PrimaryButton.setVisibility(View.VISIBLE);
        hideSectionFourButton.setVisibility(View.GONE);
        rootLayout.setVisibility(View.GONE);
        panel7PrimaryButton.setVisibility(View.VISIBLE);
        hideButton2.setVisibility(View.GONE);
        dataTable2.setVisibility(View.GONE);
        panel9PrimaryButton.setVisibility(View.VISIBLE);
        hideGridButton.setVisibility(View.GONE);
        gridTableB.setVisibility(View.GONE);
        panel10PrimaryButton.setVisibility(View.VISIBLE);
        panel10SecondaryButton.setVisibility(View.GONE);
        layoutPanel.setVisibility(View.GONE);
        panel11PrimaryButton.setVisibility(View.VISIBLE);
        panel11SecondaryButton.setVisibility(View.GONE);
        panel11Layout.setVisibility(View.GONE);
        // Nothing may have focus, in which case there is no window token and the keyboard is left
        // alone.
        View focused = getCurrentFocus();
        if (focused != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
    }

    /**
     * Same rules as updateFirstFormat, applied to the format-3 settings and valueFormat3.
     */
    void updateThirdFormat() {
        StringBuilder patternStr;
        if (fmt3Kind == 1 && fmt3Notation == 0) {
            if (fmt3Style == 1 && fmt3Exponent == 0) {
                valueFormat3 = new DecimalFormat("0.0");
                valueFormat3.setMaximumFractionDigits(countValue3);
            } else if (fmt3Style == 0 && fmt3Exponent == 1) {
                patternStr = new StringBuilder("0.");
                for (int i = 1; i <= countValue3; i++) {
                    patternStr.append(0);
                }
                valueFormat3 = new DecimalFormat(patternStr.toString());
            }
        } else if (fmt3Kind == 0 && fmt3Notation == 1) {
            if (fmt3Style == 1 && fmt3Exponent == 0) {
                patternStr = new StringBuilder("0.");
                for (int i = 1; i <= countValue3; i++) {
                    patternStr.append("#");
                }
                patternStr.append("E0");
                valueFormat3 = new DecimalFormat(patternStr.toString());
            } else if (fmt3Style == 0 && fmt3Exponent == 1) {
                patternStr = new StringBuilder("0.");
                for (int i = 1; i <= countValue3; i++) {
                    patternStr.append(0);
                }
                patternStr.append("E0");
                valueFormat3 = new DecimalFormat(patternStr.toString());
            }
        }
        // with 0 digits the pattern ends in "0.", which would print "30." or "3.E1"
        valueFormat3.setDecimalSeparatorAlwaysShown(false);
    } //0 = back navigation allowed.
	
	
	@Override
	public void onBackPressed() {
		// While touchLocked is nonzero, a back press does nothing at all.
		if(touchLocked == 0) {
			String datalossAlert = getString(R.string.datalossalert_3_xxxx);
			AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this).setMessage(datalossAlert).setPositiveButton(getString(R.string.pu_ma_4_xxxx), new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// The activity is left only after the user confirms the data-loss prompt.
					PlotViewActivity.super.onBackPressed();
				}
				});	 
				dialogBuilder.setNegativeButton(getString(R.string.pu_ma_5_xxxx), new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
				infoToast.setText(getString(R.string.contwork_xxxx));
				infoToast.show();
			}});
			AlertDialog ad = dialogBuilder.create();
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
			TextView messageView = ad.findViewById(android.R.id.message);
			messageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			messageView.setTypeface(Typeface.create("SANS", Typeface.NORMAL));
		}
	}
	
	int addFlag=0;
	int hitFlagE=0;
	int coefAFixed=0;
	int coefBFixed=0;
	int coefDFixed=0; 
	LinearLayout secondLayout;
	String textRi; //Number of displayed decimal digits.
	
	String expressionText;
	String stringValue;
	double[] doubleValues;
	
	ExpressionBuilder fitter;
	Expression fitterResult;
	ExpressionBuilder fitterX;
	Expression fitterXResult;
	
	double doubleValue;
	int intValue;
	float floatValue;
	float floatValue2;
	float floatValue3;
	int intValue2;
	int intValue3;
	int counter;
	
	//Applies the expression in X to the X values of every shown data set.
	void fitXSeries() {
		// This starts blank, so a failed read of the field is also reported as empty input.
		textRi = " ";
		lockA=0;
		emptyXInputFlag=0;
		parseError=0;
		// Results go to scratch buffers first. xValues1 to xValues4 and copyOfSeries5 must hold at least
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
		fitterX = new ExpressionBuilder(textRi);
		fitterX.variable("X");
		fitterXResult = fitterX.build();
		for (int i = 0; i < count1; i++) { 
			fitterXResult.setVariable("X", xValues1[i]);
			buffX[i] = fitterXResult.evaluate();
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
		fitterX = new ExpressionBuilder(textRi);
		fitterX.variable("X");
		fitterXResult = fitterX.build();
		for (int i = 0; i < count2; i++) { 
			fitterXResult.setVariable("X", xValues2[i]);
			buffY[i] = fitterXResult.evaluate();
			if(Double.isNaN(buffY[i]) || Double.isInfinite(buffY[i])){parseError=1; break;}
		} //for
		} //try
		catch(Exception e){
		lockA=1;			
		}
		}
		
		if(plotType==3 || plotType==4 || plotType==5){
		try{
		fitterX = new ExpressionBuilder(textRi);
		fitterX.variable("X");
		fitterXResult = fitterX.build();
		for (int i = 0; i < count3; i++) { 
			fitterXResult.setVariable("X", xValues3[i]);
			buffX2[i] = fitterXResult.evaluate();
			if(Double.isNaN(buffX2[i]) || Double.isInfinite(buffX2[i])){parseError=1; break;}
		} //for
		} //try
		catch(Exception e){
		lockA=1;			
		}
		}
		
		if(plotType==4 || plotType==5){
		try{
		fitterX = new ExpressionBuilder(textRi);
		fitterX.variable("X");
		fitterXResult = fitterX.build();
		for (int i = 0; i < count4; i++) { 
			fitterXResult.setVariable("X", xValues4[i]);
			buffY2[i] = fitterXResult.evaluate();
			if(Double.isNaN(buffY2[i]) || Double.isInfinite(buffY2[i])){parseError=1; break;}
		} //for
		} //try
		catch(Exception e){
		lockA=1;			
		}
		}
		
		if(plotType==5){
		try{
		fitterX = new ExpressionBuilder(textRi);
		fitterX.variable("X");
		fitterXResult = fitterX.build();
		for (int i = 0; i < count5; i++) { 
			fitterXResult.setVariable("X", copyOfSeries5[i]);
			buff2X2[i] = fitterXResult.evaluate();
			if(Double.isNaN(buff2X2[i]) || Double.isInfinite(buff2X2[i])){parseError=1; break;}
		} //for
		} //try
		catch(Exception e){
		lockA=1;			
		}
		}
		
		// Nothing is written back unless every shown set evaluated without error. One bad value in
		// any set leaves all X values and axisTitleY unchanged.
		if(emptyXInputFlag==0 && lockA==0 && parseError==0)
		{
		coefAFixed=0;
		coefBFixed=0;
		addFlag=0;
		coefDFixed=0;
		coefEFixed=0;
		resultFlag6=1;
		
		String wrappedX = "("+ axisTitleY + ")";
		// This uses inputText, not textRi, so the shown expression keeps the user's decimal
		// separator. Every X is replaced. Example: axisTitleY "X^2" and input "X+1" give "(X^2)+1".
		axisTitleY = inputText.replace("X", wrappedX); //Composes the new expression with the previous one.
		equationField.setText(axisTitleY);
	
		if(plotType==1||plotType==2||plotType==3||plotType==4||plotType==5)
		{
			for (int i = 0; i < count1; i++) {
				xValues1[i] = buffX[i];
			}
			resultView1.setVisibility(TextView.VISIBLE);	
			buildTable(formula1,label1,axisTitleY,axisTitleX,resultView1,count1,xValues1,yValues,pointCounts,coefficientsA,coefficientsB);
		}
		
		if(plotType==2||plotType==3||plotType==4||plotType==5){
		for (int i = 0; i < count2; i++) {
			xValues2[i] = buffY[i];
		}	
		resultView2.setVisibility(TextView.VISIBLE);	
		showSummaryWithLegend(formula2,label2,axisTitleY,axisTitleX,resultView2,count2,xValues2,yValues2);
		}
		
		if(plotType==3||plotType==4||plotType==5){
		for (int i = 0; i < count3; i++) {
			xValues3[i] = buffX2[i];
		}	
		resultView3.setVisibility(TextView.VISIBLE);	
		showSummaryWithLegend(barLabel,label3,axisTitleY,axisTitleX,resultView3,count3,xValues3,yValues3);
		}
		
		if(plotType==4||plotType==5){
		for (int i = 0; i < count4; i++) {
			xValues4[i] = buffY2[i];
		}	
		resultView4.setVisibility(TextView.VISIBLE);	
		showSummaryWithLegend(formula4,label4,axisTitleY,axisTitleX,resultView4,count4,xValues4,yValues4);
		}
		
		if(plotType==5){
		for (int i = 0; i < count5; i++) {
			copyOfSeries5[i] = buff2X2[i];
		}	
		resultView5.setVisibility(TextView.VISIBLE);	
		showSummaryWithLegend(formula5,label5,axisTitleY,axisTitleX,resultView5,count5,copyOfSeries5,cornerYsSet5);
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
			for(int j=1; j<=countH; j++){ sb2.append("#"); }; sb2.append("E0");  //0.###E0
			valueFormat4=new DecimalFormat(sb2.toString());
		}
		else if(countF==0 && countG==1){ StringBuilder sb3=new StringBuilder(); sb3.append("0.");
			for(int j=1; j<=countH; j++){ sb3.append(0); }; sb3.append("E0");  //0.000E0
			valueFormat4=new DecimalFormat(sb3.toString());
		}
		else{}
	}
	else{}
	valueFormat4.setDecimalSeparatorAlwaysShown(false); // no trailing point with 0 digits ("0." pattern)
	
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
			fitter = new ExpressionBuilder(expressionText);
			// The label sits on the if, so break innerloop leaves the whole axis-mode branch at
			// the first NaN or infinite value. The partly filled buffer is then dropped by the
			// check below.
			innerloop:
			if(axisMode==0){ //xy
			fitter.variables("X", "Y");
			fitterResult = fitter.build();
			for (int i = 0; i < count1; i++) {
				fitterResult.setVariable("X", xValues1[i]);
				fitterResult.setVariable("Y", yValues[i]);
				buff1[i] = fitterResult.evaluate();
				if(Double.isNaN(buff1[i]) || Double.isInfinite(buff1[i])){parseError=1; break innerloop;}
			} //for
			} //if x, y
			else if(axisMode==1){
			fitter.variable("Y");
			fitterResult = fitter.build();
			for (int i = 0; i < count1; i++) {
				fitterResult.setVariable("Y", yValues[i]);
				buff1[i] = fitterResult.evaluate();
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
			fitter = new ExpressionBuilder(expressionText);
			innerloop:
			if(axisMode==0){ //xy
			fitter.variables("X", "Y");
			fitterResult = fitter.build();
			for (int i = 0; i < count2; i++) {
				fitterResult.setVariable("X", xValues2[i]);
				fitterResult.setVariable("Y", yValues2[i]);
				buff2[i] = fitterResult.evaluate();
				if(Double.isNaN(buff2[i]) || Double.isInfinite(buff2[i])){parseError=1; break innerloop;}
			} //for
			} //if x, y
			else if(axisMode==1){
			fitter.variable("Y");
			fitterResult = fitter.build();
			for (int i = 0; i < count2; i++) {
				fitterResult.setVariable("Y", yValues2[i]);
				buff2[i] = fitterResult.evaluate();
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
			fitter = new ExpressionBuilder(expressionText);
			innerloop:
			if(axisMode==0){ //xy
			fitter.variables("X", "Y");
			fitterResult = fitter.build();
			for (int i = 0; i < count3; i++) {
				fitterResult.setVariable("X", xValues3[i]);
				fitterResult.setVariable("Y", yValues3[i]);
				buff3[i] = fitterResult.evaluate();
				if(Double.isNaN(buff3[i]) || Double.isInfinite(buff3[i])){parseError=1; break innerloop;}
			} //for
			} //if x, y
			else if(axisMode==1){
			fitter.variable("Y");
			fitterResult = fitter.build();
			for (int i = 0; i < count3; i++) {
				fitterResult.setVariable("Y", yValues3[i]);
				buff3[i] = fitterResult.evaluate();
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
			fitter = new ExpressionBuilder(expressionText);
			innerloop:
			if(axisMode==0){ //xy
			fitter.variables("X", "Y");
			fitterResult = fitter.build();
			for (int i = 0; i < count4; i++) {
				fitterResult.setVariable("X", xValues4[i]);
				fitterResult.setVariable("Y", yValues4[i]);
				buff4[i] = fitterResult.evaluate();
				if(Double.isNaN(buff4[i]) || Double.isInfinite(buff4[i])){parseError=1; break innerloop;}
			} //for
			} //if x, y
			else if(axisMode==1){
			fitter.variable("Y");
			fitterResult = fitter.build();
			for (int i = 0; i < count4; i++) {
				fitterResult.setVariable("Y", yValues4[i]);
				buff4[i] = fitterResult.evaluate();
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
			fitter = new ExpressionBuilder(expressionText);
			innerloop:
			if(axisMode==0){ //xy
			fitter.variables("X", "Y");
			fitterResult = fitter.build();
			for (int i = 0; i < count5; i++) {
				fitterResult.setVariable("X", copyOfSeries5[i]);
				fitterResult.setVariable("Y", cornerYsSet5[i]);
				buff5[i] = fitterResult.evaluate();
				if(Double.isNaN(buff5[i]) || Double.isInfinite(buff5[i])){parseError=1; break innerloop;}
			} //for
			} //if x, y
			else if(axisMode==1){
			fitter.variable("Y");
			fitterResult = fitter.build();
			for (int i = 0; i < count5; i++) {
				fitterResult.setVariable("Y", cornerYsSet5[i]);
				buff5[i] = fitterResult.evaluate();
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
		// error. Otherwise the Y values and axisTitleX stay as they were.
		if(emptyInputFlag==0 && pendingFlagA==0 && parseError==0){
		coefFFixed=0;
		coefGFixed=0;
		coefHFixed=0;
		coefIFixed=0;
		coefJFixed=0;
		
		fitDoneFlag=1;
		String wrappedY = "("+ axisTitleX + ")";
		String wrappedX = "("+ axisTitleY + ")";
		axisTitleX = inputText.replace("Y", wrappedY); //Composes the new expression with the previous ones.
		// Y is replaced first, so the X replacement also reaches any X inside the inserted
		// previous Y expression. Example: input "Y+X", axisTitleX "X*Y", axisTitleY "X+1" give "((X+1)*Y)+(X+1)".
		axisTitleX = axisTitleX.replace("X", wrappedX);
		equationField2.setText(axisTitleX);
		
		if(plotType==1||plotType==2||plotType==3||plotType==4||plotType==5)
		{
			for (int i = 0; i < count1; i++) {
				yValues[i] = buff1[i];
			}
			resultView1.setVisibility(TextView.VISIBLE);	
			buildTable(formula1,label1,axisTitleY,axisTitleX,resultView1,count1,xValues1,yValues,pointCounts,coefficientsA,coefficientsB);
		}
		if(plotType==2||plotType==3||plotType==4||plotType==5){
		for (int i = 0; i < count2; i++) {
			yValues2[i] = buff2[i];
		}	
		resultView2.setVisibility(TextView.VISIBLE);	
		showSummaryWithLegend(formula2,label2,axisTitleY,axisTitleX,resultView2,count2,xValues2,yValues2);
		}
		
		if(plotType==3||plotType==4||plotType==5){
		for (int i = 0; i < count3; i++) {
			yValues3[i] = buff3[i];
		}	
		resultView3.setVisibility(TextView.VISIBLE);	
		showSummaryWithLegend(barLabel,label3,axisTitleY,axisTitleX,resultView3,count3,xValues3,yValues3);
		}
		
		if(plotType==4||plotType==5){
		for (int i = 0; i < count4; i++) {
			yValues4[i] = buff4[i];
		}	
		resultView4.setVisibility(TextView.VISIBLE);	
		showSummaryWithLegend(formula4,label4,axisTitleY,axisTitleX,resultView4,count4,xValues4,yValues4);
		}
		
		if(plotType==5){
		for (int i = 0; i < count5; i++) {
			cornerYsSet5[i] = buff5[i];
		}	
		resultView5.setVisibility(TextView.VISIBLE);	
		showSummaryWithLegend(formula5,label5,axisTitleY,axisTitleX,resultView5,count5,copyOfSeries5,cornerYsSet5);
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
		valueFormat = new DecimalFormat("0.########E00");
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
		altValueFormat = new DecimalFormat("0.########E00");
		altValueFormat.setMinimumFractionDigits(6);
		}
		else{}
	}
    int timestampMode = 1;

    PopupWindow popup;
    int captureState;
    AlertDialog dialog;



    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // a cancelled request delivers no results
        if (grantResults.length == 0) {
            return;
        }
        // request 1: PNG image saving
        if (requestCode == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // busy is set and the plot redrawn before saving. busy goes back to 0 only after
                // saveSnapshot returns, so an empty name leaves it at 1.
                busy = 1;
                plotView.invalidate();
                fileBaseName = String.valueOf(fileNameEdit.getText());
                // A name of only whitespace, such as "   ", is rejected, while " a " passes
                // because it also holds a letter.
                if(fileBaseName==null||fileBaseName.isEmpty()||fileBaseName.matches("\\s+")){
                    continueToast.setText(getString(R.string.gc_mp_125_xxxx));
                    continueToast.show();
                }else{
                    saveSnapshot();
                    busy = 0;
                }
        } else if(requestCode == 1 && grantResults[0] == PackageManager.PERMISSION_DENIED){
            fileBaseName = String.valueOf(fileNameEdit.getText());
            if(fileBaseName==null||fileBaseName.isEmpty()||fileBaseName.matches("\\s+")){
                continueToast.setText(getString(R.string.gc_mp_125_xxxx));
                continueToast.show();
            }else{
                    // Any timestampMode other than 0 or 1 leaves timeStamp at its previous value.
                    switch (timestampMode) {
                        case 1:
                            // Without an explicit locale, the day name and the AM/PM marker follow
                            // the default locale. hh is a 12-hour clock, so the a marker is what
                            // keeps morning and evening stamps apart.
                            fileDateFormat = new SimpleDateFormat("_E-yyyy-MM-dd_hh-mm-ss-a");
                            timeStamp = fileDateFormat.format(new Date());
                            break;
                        case 0:
                            timeStamp = "";
                            break;
                    }
                    // With timestampMode 0 and the name "run1", the shown name is "run1.png".
                    final String Message = fileBaseName+timeStamp+".png";

                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(PlotViewActivity.this);
                    dialogBuilder.setMessage(getString(R.string.d_gc_3_xxxx,Message))
                            .setTitle(getString(R.string.d_gc_1_xxxx));

                    dialogBuilder.setPositiveButton(getString(R.string.d_gc_5_xxxx), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The qualified name reaches the field, because the parameter named
                            // dialog shadows it.
                            PlotViewActivity.this.dialog.dismiss();
                        }
                    });
                    dialog = dialogBuilder.create();


                    dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                        @Override
                        public void onShow(DialogInterface dialog) {
                            // getButton returns null until the dialog is shown, so the button
                            // styling waits for onShow.
                            Button btn = ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE);
                            btn.setTypeface(Typeface.create("SANS",Typeface.BOLD));
                            btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);}
                    });
                    dialog.show();
                    // The message view exists only after show(), so this lookup and the styling
                    // below must stay after it. Sizes are in raw pixels from the textSize field.
                    View tView = dialog.findViewById(android.R.id.message);
                    TextView tv = (TextView) tView;
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                    Typeface sansF = Typeface.create("SANS",Typeface.NORMAL);
                    tv.setTypeface(sansF);

                    // The no-argument Handler posts to the looper of the calling thread, which is
                    // the main thread for permission callbacks.
                    final Handler handler3 = new Handler();
                    final Runnable r3 = new Runnable() {
                        public void run() {
                            if(dialog.isShowing()){
                                dialog.dismiss();
                            }
                        }
                    };

                    // The runnable reads the dialog field when it fires, so after 10000 ms (10 s)
                    // it closes whichever dialog the field holds then, if that dialog is still
                    // showing.
                    handler3.postDelayed(r3, 10000);
            }
        }
        // request 2: data export
        else if (requestCode == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            fieldTextB = String.valueOf(fieldEditA.getText());
            if(fieldTextB==null||fieldTextB.isEmpty()||fieldTextB.matches("\\s+")){
                continueToast.setText(getString(R.string.gc_mp_125_xxxx));
                continueToast.show();
            }else {
                // With permission granted, export runs only when useDefaultName is 1. Otherwise
                // nothing further happens here.
                if (useDefaultName == 1) {
                    exportData();
                }
            }
    } else if(requestCode == 2 && grantResults[0] == PackageManager.PERMISSION_DENIED){
            fieldTextB = String.valueOf(fieldEditA.getText());
            if(fieldTextB==null||fieldTextB.isEmpty()||fieldTextB.matches("\\s+")){
                continueToast.setText(getString(R.string.gc_mp_125_xxxx));
                continueToast.show();
            }else {
                // Any checkStateB other than 0 or 1 leaves dateStamp at its previous
                // value.
                switch (checkStateB) {
                    case 1:
                        fileDateFormat = new SimpleDateFormat("_E-yyyy-MM-dd_hh-mm-ss-a");
                        dateStamp = fileDateFormat.format(new Date());
                        break;
                    case 0:
                        dateStamp = "";
                        break;
                }

                // Both are final, so every branch below must assign both or the code does not
                // compile. A single space stands in for any combination that has no name.
                final String Message;
                final String Message2;
                // Only two combinations build a real name. A folder with a custom name fills both
                // slots, and no folder with the default name fills only the first.
                if (includeFolderMode == 1&&useDefaultName==0) {
                    switch (textMode) {
                        case 0:
                            if (csvMode == 1) {
                                Message = fieldTextB +dateStamp+ fileSuffix;
                                Message2 = fieldTextB +dateStamp+ fileSuffix;
                            } else {
                                Message = " ";
                                Message2 = " ";
                            }
                            break;
                        default:
                            Message = " ";
                            Message2 = " ";
                            break;
                    }
                }  else if(includeFolderMode == 0&&useDefaultName==1) {
                    switch (textMode) {
                        case 0:
                            if (csvMode == 1) {
                                Message = fieldTextB +dateStamp+ fileSuffix;
                                Message2 = " ";
                            } else {
                                Message = " ";
                                Message2 = " ";
                            }
                            break;
                        default:
                            Message = " ";
                            Message2 = " ";
                            break;
                    }

                    } else{
                    Message = " ";
                    Message2 = " ";
                }

                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(PlotViewActivity.this);
                // This condition matches the only branch that fills Message2, so the two-argument
                // string is used exactly when both names exist.
                dialogBuilder.setMessage(includeFolderMode==1&&useDefaultName==0&&csvMode==1&&textMode==0 ? getString(R.string.d_gc_3a_xxxx,Message,Message2):getString(R.string.d_gc_3_xxxx,Message))
                        .setTitle(getString(R.string.d_gc_1_xxxx));

                dialogBuilder.setPositiveButton(getString(R.string.d_gc_5_xxxx), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        PlotViewActivity.this.dialog.dismiss();
                    }
                });
                dialog = dialogBuilder.create();

                dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialog) {
                        Button btn = ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE);
                        btn.setTypeface(Typeface.create("SANS",Typeface.BOLD));
                        btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                    }
                });

                dialog.show();
                View tView = dialog.findViewById(android.R.id.message);
                TextView tv = (android.widget.TextView) tView;
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                Typeface sansF = Typeface.create("SANS",Typeface.NORMAL);
                tv.setTypeface(sansF);

                final Handler handler3 = new Handler();
                final Runnable r3 = new Runnable() {
                    public void run() {
                        if(dialog.isShowing()){
                            dialog.dismiss();
                        }
                    }
                };

                handler3.postDelayed(r3, 10000);
            }
        } else if(requestCode == 3 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
            // Counted data is saved only when both countOd and countZd are 1. Any other
            // state falls through to the toast.
            if(countOd==1&&countZd==1) {
                saveCountedData();
                return;
            }
            toast.setText(getString(R.string.t_gc_40_xxxx));
            toast.show();
        } else if(requestCode == 3 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
            // Request 3 shows a fixed message with no file name, unlike the denied branches of
            // requests 1 and 2.
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(PlotViewActivity.this);
            dialogBuilder.setMessage(getString(R.string.d_gc_4_xxxx))
                    .setTitle(getString(R.string.d_gc_1_xxxx));
            dialogBuilder.setPositiveButton(getString(R.string.d_gc_5_xxxx), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    PlotViewActivity.this.dialog.dismiss();
                }
            });

            dialog = dialogBuilder.create();

            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    Button btn = ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE);
                    btn.setTypeface(Typeface.create("SANS",Typeface.BOLD));
                    btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);}
            });

            dialog.show();
            View tView = dialog.findViewById(android.R.id.message);
            TextView tv = (android.widget.TextView) tView;
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            Typeface sansF = Typeface.create("SANS", Typeface.NORMAL);
            tv.setTypeface(sansF);

            final Handler handler3 = new Handler();
            final Runnable r3 = new Runnable() {
                public void run() {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            };
            handler3.postDelayed(r3, 10000);

        } else if (requestCode == 4 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
            playShutterSound();
            // The capture runs 200 ms after the shutter sound starts. The popup.dismiss() below
            // runs at once, before this runnable.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // After the capture, the table is hidden and the show/hide buttons return to
                    // their collapsed state, with captureState and tableShown cleared to 0.
                    saveScreenshot();
                    captureState = 0;
                    tableShown = 0;
                    showButton.setVisibility(View.VISIBLE);
                    hideButton.setVisibility(View.GONE);
                    dataTable.setVisibility(View.GONE);
                }
            }, 200);

            // This runs before the delayed capture, because the runnable above only fires 200 ms
            // later.
            popup.dismiss();
        } else if(requestCode == 4 && grantResults[0] == PackageManager.PERMISSION_DENIED){
            // Request 4 uses its own denial message, but the dialog is styled and auto-closed the
            // same way as the others.
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(PlotViewActivity.this);
            dialogBuilder.setMessage(getString(R.string.permdeny_xxxx))
                    .setTitle(getString(R.string.d_gc_1_xxxx));
            dialogBuilder.setPositiveButton(getString(R.string.d_gc_5_xxxx), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    PlotViewActivity.this.dialog.dismiss();
                }
            });

            dialog = dialogBuilder.create();

            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    Button btn = ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE);
                    btn.setTypeface(Typeface.create("SANS",Typeface.BOLD));
                    btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);}
            });

            dialog.show();
            View tView = dialog.findViewById(android.R.id.message);
            TextView tv = (android.widget.TextView) tView;
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            Typeface sansF = Typeface.create("SANS", Typeface.NORMAL);
            tv.setTypeface(sansF);

            final Handler handler3 = new Handler();
            final Runnable r3 = new Runnable() {
                public void run() {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            };
            handler3.postDelayed(r3, 10000);
        }
    }
    int sliderProgress;
    String exportName5;
    int editIndex = 0;
    String[] colorNames;
    String constantInput;
    String exportName2;
    String inputValue;
    String inputString2;
    double dialValue;
    float scaleTb;
    int borderWidth;
    double lastDisplayValue;
    int borderWidthB;
    String textY4;
    int visibleFlag;
    Rect visibleRect;
    int countA9;
    float[] floatsB3;
    float floatB5;
    float[] floatsC3;
    float floatC5;
    float[] floatsD3;
    float[] floatsE3;
    String currentText;
    int modeFlagE;
    int modeFlagF;
    int modeFlagG;
    float floatS2;
    float floatT2;
    float floatT3;
    float floatU3;
    int[] handleSelected;
    int intXk;
    String exportName7;
    int flagB1 = 0;
    int flagC1 = 1;
    int flagG1b = 0;
    int flagH1 = 1;
    int flagB2 = 0;
    int countC = 0;
    int countD3 = 0;
    int chartKind = 1;
    int modeP4 = 0;
    int countB5 = 0;
    int modeFlagA = 1;
    int modeFlagB = 0;
    int modeFlagC = 1;
    int modeFlagD = 0;
    int flagA8 = 0;
    int countIb = 0;
    int countOb = 0;
    int modeQc = 0;
    int modeSc = 0;
    int modeTc = 0;
    int countHd = 0;
    int countHd2 = 0;
    int countSd = 0;
    int countCe = 0;
    int countNg = 0;
    int countOg = 0;
    int countPg = 0;

        /**
         * Called before the activity may be destroyed. It writes all plot state into the bundle so
         * that the screen can be rebuilt with the same data, settings and scroll position.
         */
        @Override
        protected void onSaveInstanceState(Bundle bundle) {
            // The base class saves the view hierarchy state first. The custom keys below go into
            // the same bundle alongside it.
            super.onSaveInstanceState(bundle);

            // Every key is a fixed string that the reading side must match exactly. Renaming a key
            // loses its value on recreation. Reading it back with a different type than the put
            // used returns the default instead.
            bundle.putDouble("SAVED_asluzx1", minValue2);
            bundle.putDouble("SAVED_lktrpoq", maxValue2);
            bundle.putDouble("SAVED_ahjer3j", minY);
            bundle.putDouble("SAVED_eopj4rt", maxY);
            bundle.putString("SAVED_ystla", axisTitleY);
            bundle.putString("SAVED_xstla", axisTitleX);
            bundle.putString("SAVED_grstca", chartTitle);
            bundle.putString("SAVED_scdvofs2", label1);
            bundle.putString("SAVED_scdvofs3", label2);
            bundle.putString("SAVED_scdvofs4", label3);
            bundle.putString("SAVED_scdvofs1", label4);
            bundle.putString("SAVED_scdvofs6", label5);
            bundle.putInt("SAVED_owplflda", colourIndex);
            bundle.putInt("SAVED_deplflex2", flagI);
            bundle.putInt("SAVED_deplflex1", flagJ);
            bundle.putInt("SAVED_deplflex3", flagK);
            bundle.putInt("SAVED_lqcvrkayz114", countL);
            bundle.putInt("SAVED_lqcvrkayz115", countM);
            bundle.putInt("SAVED_lqcvrkayz116", autoFitFlag);
            bundle.putInt("SAVED_lq29s4ccxxz1", autoFitFlag2);
            // The same key is written again further down from the same field, and a Bundle keeps
            // only the last put for a key. A change made here alone is overridden by that later
            // put.
            bundle.putInt("SAVED_avcmissh39", coefEFixed);
            // This key is also written again below from the same field, so the later put is the
            // one that counts.
            bundle.putInt("SAVED_avcmissh36", coefJFixed);
            bundle.putInt("SAVED_aye16dd", axisFlag16);
            bundle.putInt("SAVED_aye17dd", axisFlag17);
            bundle.putInt("SAVED_aye18dd", autoMode);
            bundle.putInt("SAVED_aye19dd", flagB1);
            bundle.putInt("SAVED_aye20dd", flagC1);
            bundle.putInt("SAVED_are1ddc", areaFlag1);
            bundle.putInt("SAVED_are2ddc", linearScaleFlag);
            bundle.putInt("SAVED_are3ddc", areaFlag3);
            bundle.putInt("SAVED_utqk4d2", gridMode);

            // The two counts are stored only when gridMode is 1. In any other mode their keys are
            // absent, and Bundle.getInt on an absent key returns 0.
            if (gridMode == 1) {

                bundle.putInt("SAVED_loisdbvh9", loisCount1);
                bundle.putInt("SAVED_loisdbvh8", loisCount2);

            }

            bundle.putInt("SAVED_are19ddc", arrowFilled);
            bundle.putInt("SAVED_are20ddc", arrowOpen);
            bundle.putInt("SAVED_yew2dmc", flagH1);
            bundle.putInt("SAVED_aalljj1", flagG1b);
            bundle.putFloat("SAVED_yew4dmc", dragSlop);
            bundle.putInt("SAVED_yew19dmc", editEnabled);
            bundle.putInt("SAVED_annmissh14", countHd);
            bundle.putInt("SAVED_yew20dmc", countQd);
            bundle.putInt("SAVED_yew26dmc", countEd);
            bundle.putString("SAVED_yc4ew21dmc", savedText1);
            bundle.putString("SAVED_yc4ew22dmc", exportName5);
            bundle.putString("SAVED_yc4ew23dmc", dateText);
            bundle.putString("SAVED_yc4ew24dmc", currentDateText);
            bundle.putString("SAVED_yc4ew25dmc", comments);
            bundle.putInt("SAVED_yew29dmc", countHd2);

            // The typed file name is copied into its field just before saving, so the bundle holds
            // the text as it is at this moment. fieldEditA and inputField below are handled the
            // same way.
            fileBaseName = String.valueOf(fileNameEdit.getText());
            bundle.putString("SAVED_yew31dmc", fileBaseName);

            // This key has no SAVED_ prefix. Bundle gives the prefix no meaning, and the value is
            // found only by this exact string.
            bundle.putInt("ll7s78jjw32a", timestampMode);
            bundle.putInt("SAVED_yew40dmc", countSd);
            bundle.putInt("SAVED_loizxh17", modeSc);
            bundle.putInt("SAVED_loizxh18", modeTc);
            bundle.putInt("SAVED_loizxh15", csvMode);
            bundle.putInt("SAVED_loizxh16", modeQc);

            fieldTextB = String.valueOf(fieldEditA.getText());
            bundle.putString("SAVED_uop2as", fieldTextB);
            bundle.putString("ll7s79jjw32a", fileSuffix);
            bundle.putInt("ll7s77jjw32a", checkStateB);

            bundle.putString("SAVED_loizxh19", exportName3);
            bundle.putString("SAVED_loizxh20", exportName4);
            bundle.putString("SAVED_loizxh21_1", dialogInput);
            bundle.putString("SAVED_loizxh21_2", exportName1);
            bundle.putString("SAVED_loizxh22", exportName7);
            bundle.putInt("SAVED_yew44dmc", countCe);
            textY4 = inputField.getText().toString();
            bundle.putString("SAVED_b1ijli8w43", textY4);
            bundle.putInt("SAVED_aalljj2", flagB2);
            bundle.putDouble("SAVED_krtqwmf29", dialValue);
            bundle.putInt("SAVED_aallmml3", countC2);
            bundle.putInt("SAVED_aallmml4", countD2);
            bundle.putInt("SAVED_aallmml5", countE2);
            bundle.putInt("SAVED_aallmml6", countF2);
            bundle.putInt("SAVED_aallmml7", countFive);
            bundle.putInt("SAVED_aallmml8", countH2);
            bundle.putInt("SAVED_aallmml9", countI2);
            bundle.putInt("SAVED_aallmml10", countEight);
            bundle.putInt("SAVED_aallkmw1", countK2);
            bundle.putInt("SAVED_aallkmw3", countM2);
            bundle.putInt("SAVED_aallkmw4", countEleven);
            bundle.putInt("SAVED_aallkmw5", countO2);
            bundle.putInt("SAVED_krtqwmf49", chartKind);
            bundle.putInt("SAVED_krtqwmf50", modeP4);
            bundle.putString("SAVED_kj3ery6", currentText);
            bundle.putInt("SAVED_aallkmw7", pointCount);
            bundle.putInt("SAVED_aallkmw2", editIndex);
            // Arrays that were never filled are still null here. Bundle stores the null and hands
            // it back on read, so a reader must allow for a null array.
            bundle.putStringArray("SAVED_aalljj6", itemTexts);
            bundle.putIntArray("SAVED_aalljj7", indexArray);
            bundle.putFloatArray("SAVED_aalljj9", floatsM2);
            bundle.putFloat("SAVED_aallji5", floatS2);
            bundle.putFloat("SAVED_aallji6", floatT2);
            bundle.putFloatArray("SAVED_aallji3", floatsY2);
            bundle.putFloatArray("SAVED_aallji4", floatsZ2);
            bundle.putInt("SAVED_krtqwmf47", countC);
            bundle.putInt("SAVED_krtqkmf50", barCount);
            bundle.putInt("SAVED_krtqkmf49", countA2);
            bundle.putDouble("SAVED_krtqwmf27", pointSpacingB);
            bundle.putDoubleArray("SAVED_krtqwmf24", arrX3);
            bundle.putDouble("SAVED_krtqwmf30", dialOffset);
            bundle.putDouble("SAVED_krtqwmf26", lastDisplayValue);
            bundle.putDoubleArray("SAVED_krtqwmf25", angleArray);
            bundle.putFloat("SAVED_aalfgh3", floatT3);
            bundle.putFloat("SAVED_aalfgh4", floatU3);
            bundle.putFloatArray("SAVED_aalfgh1", colourArray);
            bundle.putFloatArray("SAVED_aalfgh2", colourArray2);
            bundle.putInt("SAVED_krtqwmf48", countD3);
            bundle.putFloat("SAVED_b1ijli8w45", baseWidth);
            bundle.putFloat("SAVED_b1ijli8w46", baseHeight);
            bundle.putFloat("SAVED_b1ijli8w47", floatB5);
            bundle.putFloat("SAVED_b1ijli8w48", floatC5);
            bundle.putIntArray("SAVED_kh902s29", handleSelected);
            bundle.putIntArray("SAVED_kh902s30", handleIndex);
            bundle.putIntArray("SAVED_kh902s31", enabled);
            bundle.putIntArray("SAVED_fgkt1nn2", intsZ5);
            bundle.putIntArray("SAVED_kh902s33", skipFlags);
            bundle.putInt("SAVED_kh902s34", countB5);
            bundle.putInt("SAVED_kh902s35", activeSeries);
            bundle.putInt("SAVED_kh902s40", countD5);
            bundle.putInt("SAVED_kh902s39", countE5);
            bundle.putInt("SAVED_kh902s38", countF5);
            bundle.putInt("SAVED_kh902s36", countG5);
            bundle.putInt("SAVED_kh902s37", countH5);

            // The key suffixes here are out of field order. Each field is tied to its key only by
            // its own line.
            bundle.putIntArray("SAVED_kh902s43", arrayI);
            bundle.putIntArray("SAVED_kh902s42", arrayJ);
            bundle.putIntArray("SAVED_kh902s45", arrayK);
            bundle.putIntArray("SAVED_kh902s44", arrayL);
            bundle.putIntArray("SAVED_kh902s41", arrayM);

            bundle.putString("SAVED_vut10ouu", circleSymbol);
            bundle.putString("SAVED_vut9ouu", crossSymbol);
            bundle.putString("SAVED_vut8ouu", marker3);
            bundle.putString("SAVED_vut7ouu", marker4);
            bundle.putString("SAVED_vut6ouu", diamondSymbol);
            bundle.putFloat("SAVED_akmir09a9", alphaA);
            bundle.putFloat("SAVED_akmir09a12", alphaB);
            bundle.putFloat("SAVED_akmir09a11", alphaC);
            bundle.putFloat("SAVED_akmir09a10", alphaD);
            bundle.putFloat("SAVED_akmir09a8", alphaE);
            bundle.putInt("SAVED_yey5dma", colorA);
            bundle.putInt("SAVED_yey4dma", colorB);
            bundle.putInt("SAVED_yey3dma", colorC);
            bundle.putInt("SAVED_yey2dma", colorD);
            bundle.putInt("SAVED_yey1dma", colorE);
            bundle.putInt("SAVED_yey10dma", highlightColor1);
            bundle.putInt("SAVED_yey9dma", highlightColor2);
            bundle.putInt("SAVED_yey8dma", highlightColor3);
            bundle.putInt("SAVED_yey7dma", highlightColor4);
            bundle.putInt("SAVED_yey6dma", highlightColor5);
            bundle.putFloat("SAVED_akmir09a20", axisScaleI6);
            bundle.putFloat("SAVED_akmir09a21", axisScaleJ6);
            bundle.putFloat("SAVED_akmir09a23", axisScaleK6);
            bundle.putFloat("SAVED_akmir09a22", axisScaleL6);
            bundle.putFloat("SAVED_akmir09a24", axisScaleM6);
            bundle.putInt("SAVED_akmir09a44", modeFlagA);
            bundle.putInt("SAVED_akmir09a45", modeFlagC);
            bundle.putInt("SAVED_akmir09a46", modeFlagB);
            bundle.putInt("SAVED_akmir09a47", modeFlagD);
            bundle.putInt("SAVED_akmir09a48", modeFlagE);
            bundle.putInt("SAVED_akmir09a49", modeFlagF);
            bundle.putInt("SAVED_akmir09a50", modeFlagG);
            bundle.putInt("SAVED_bnmir09a1", fmt1Kind);
            bundle.putInt("SAVED_bnmir09a2", countValue1);
            bundle.putInt("SAVED_bnmir09a3", fmt2Kind);
            bundle.putInt("SAVED_bnmir09a4", fmt2Notation);
            bundle.putInt("SAVED_bnmir09a5", fmt2Style);
            bundle.putInt("SAVED_bnmir09a6", fmt2Exponent);
            bundle.putInt("SAVED_bnmir09a7", countValue2);
            bundle.putInt("SAVED_bnmir09a8", autoA);
            bundle.putInt("SAVED_bnmir09a9", autoB);
            bundle.putInt("SAVED_bnmir09a10", fmt3Kind);
            bundle.putInt("SAVED_bnmir09a11", fmt3Notation);
            bundle.putInt("SAVED_bnmir09a12", fmt3Style);
            bundle.putInt("SAVED_bnmir09a13", fmt3Exponent);
            bundle.putInt("SAVED_bnmir09a14", sliderProgress);
            bundle.putInt("SAVED_bnmir09a15", modeB7);
            bundle.putInt("SAVED_bnmir09a16", modeC7);
            bundle.putInt("SAVED_bnmir09a17", countD);
            bundle.putInt("SAVED_bnmir09a18", countE);
            bundle.putInt("SAVED_bnmir09a19", countF);
            bundle.putInt("SAVED_bnmir09a20", countG);
            bundle.putInt("SAVED_bnmir09a21", countH);
            bundle.putInt("SAVED_bnmir09a22", countValue3);
            bundle.putInt("SAVED_drqmir09a6", drawFlag6);
            bundle.putInt("SAVED_drqmir09a7", drawFlag7);
            bundle.putInt("SAVED_drqmir09a8", drawFlag8);
            bundle.putInt("SAVED_drqmir09a9", drawFlag9);
            bundle.putInt("SAVED_drqmir09a20", drawFlag20);
            bundle.putInt("SAVED_drqmir09a15", drawFlag15);
            bundle.putInt("SAVED_aalfgh9", flagA8);
            bundle.putInt("SAVED_grid_colour", gridColour);
            bundle.putInt("SAVED_drqmir09a37", majorColor);
            bundle.putInt("SAVED_drqmir09a38", countA9);
            bundle.putInt("SAVED_ytrema1", alternateGrid);
            bundle.putInt("SAVED_drqmir09a45a", barGraphEnabled);
            bundle.putInt("SAVED_showPoints", showPoints);
            bundle.putInt("SAVED_avcmissh33", coefAFixed);
            bundle.putInt("SAVED_avcmissh34", coefBFixed);
            bundle.putInt("SAVED_avcmissh37", addFlag);
            bundle.putString("SAVED_avcmissh44", constantInput);
            bundle.putInt("SAVED_avcmissh38", coefDFixed);
            bundle.putString("SAVED_avcmissh45", inputString);
            bundle.putInt("SAVED_avcmissh39", coefEFixed);
            bundle.putInt("SAVED_avcmissh40", coefFFixed);
            bundle.putInt("SAVED_avcmissh41", coefGFixed);
            bundle.putInt("SAVED_avcmissh42", coefHFixed);
            bundle.putString("SAVED_avcmissh47", inputValue);
            bundle.putInt("SAVED_avcmissh35", coefIFixed);
            bundle.putString("SAVED_avcmissh46", inputString2);
            bundle.putInt("SAVED_avcmissh36", coefJFixed);
            bundle.putInt("SAVED_avcmissh43", parseError);
            bundle.putInt("SAVED_loizxh1", changeFlag);

            // Each of the five series saves its point count next to its x and y arrays. The key
            // suffixes do not follow the series numbers, so pair each field with its key by the
            // exact string.
            bundle.putInt("SAVED_onpxsc4", count1);
            bundle.putDoubleArray("SAVED_ytremh9", xValues1);
            bundle.putDoubleArray("SAVED_ytremh10", yValues);
            bundle.putInt("SAVED_onpxsc3", count2);
            bundle.putDoubleArray("SAVED_ytremh7", xValues2);
            bundle.putDoubleArray("SAVED_ytremh8", yValues2);
            bundle.putInt("SAVED_onpxsc2", count3);
            bundle.putDoubleArray("SAVED_ytremh5", xValues3);
            bundle.putDoubleArray("SAVED_ytremh6", yValues3);
            bundle.putInt("SAVED_onpxsc1", count4);
            bundle.putDoubleArray("SAVED_ytremh2", xValues4);
            bundle.putDoubleArray("SAVED_ytremh4", yValues4);
            bundle.putInt("SAVED_onpxsc6", count5);
            bundle.putDoubleArray("SAVED_ytremh1", copyOfSeries5);
            bundle.putDoubleArray("SAVED_ytremh3", cornerYsSet5);
            // the originals that the resets go back to, less the points deleted since the start
            bundle.putDoubleArray("SAVED_rawX1", rawX1); bundle.putDoubleArray("SAVED_rawY1", defaultYValues);
            bundle.putDoubleArray("SAVED_rawX2", rawX2); bundle.putDoubleArray("SAVED_rawY2", defaultXValues);
            bundle.putDoubleArray("SAVED_rawX3", rawX3); bundle.putDoubleArray("SAVED_rawY3", defaultZValues);
            bundle.putDoubleArray("SAVED_rawX4", rawX4); bundle.putDoubleArray("SAVED_rawY4", defaultWValues);
            bundle.putDoubleArray("SAVED_rawX5", rawX5); bundle.putDoubleArray("SAVED_rawY5", defaultVValues);

            bundle.putInt("SAVED_annmissh12", chartMode);
            bundle.putInt("SAVED_annmissh8", countIb);
            bundle.putInt("SAVED_annmissh13", countOb);
            bundle.putFloat("SAVED_utqk4b1", scaleFactor);
            bundle.putFloat("SAVED_kercvab59", lineWidth);
            bundle.putFloat("SAVED_kercvab60", scaleTb);
            bundle.putInt("SAVED_utqk4c8", columnCount);
            // 1 if the plot view is visible within the horizontal scroll area, else 0
            horizontalScroll.getHitRect(visibleRect);
            // visibleRect must already hold a Rect, because both calls write into it.
            // getLocalVisibleRect replaces what getHitRect stored with the part of the plot that
            // is on screen, in the plot's own coordinates. It returns false when none of the plot
            // is showing, which saves 0.
            visibleFlag = plotView.getLocalVisibleRect(visibleRect) ? 1 : 0;
            bundle.putInt("SAVED_utqk4d1", visibleFlag);
            // Both scroll offsets are read from the views at save time, so the stored values are
            // the current pixel positions. borderWidth holds the horizontal offset and
            // borderWidthB the vertical one, whatever their names suggest.
            borderWidth = horizontalScroll.getScrollX();
            borderWidthB = scrollView.getScrollY();
            bundle.putInt("SAVED_utqk4c6", borderWidth);
            bundle.putInt("SAVED_utqk4c7", borderWidthB);
            bundle.putFloatArray("SAVED_urtqkmf15", floatsB3);
            bundle.putFloatArray("SAVED_vrtqkmf16", floatsC3);
            bundle.putFloatArray("SAVED_wrtqkmf17", floatsD3);
            bundle.putFloatArray("SAVED_xrtqkmf18", floatsE3);
            bundle.putInt("SAVED_lk7t13a1", logScaleX);
            bundle.putInt("SAVED_bz6raa13a3", countMg);
            bundle.putInt("SAVED_lk7t13a4", countNg);
            bundle.putInt("SAVED_lk7t13a5", countOg);
            bundle.putInt("SAVED_lk7t13a6", countPg);
            bundle.putDouble("SAVED_fgkt13a2", minScale2);
            bundle.putDouble("SAVED_lk7t13a7", maxScale2);
            bundle.putDouble("SAVED_fgkt13a1", scaleEnd);
            bundle.putInt("SAVED_bz6raa13a4", countZg);
            bundle.putInt("SAVED_bz6raa13a5", endExponent);
            bundle.putInt("SAVED_bz6raa13a6", decadeCount);
            bundle.putDouble("SAVED_bz7vvaa13a2", minScale3);
            bundle.putDouble("SAVED_bz6raa13a7", maxScale3);
            bundle.putDouble("SAVED_bz7vvaa13a1", upperBound);

            bundle.putInt("SAVED_lq35avvv2wa", fitDoneFlag);
            bundle.putString("SAVED_lq36avvv2wa", expressionText);
            bundle.putInt("SAVED_lq32avvv2wag", pendingFlagA);
            bundle.putInt("SAVED_lq33avvv2wa", emptyInputFlag);
            bundle.putInt("SAVED_lq41avvv2wa", resultFlag6);
            bundle.putString("SAVED_kbc731wlod1", textRi);
            bundle.putInt("SAVED_lq34avvv2wa", lockA);
            bundle.putInt("SAVED_lq40avvv2wa", emptyXInputFlag);

            bundle.putInt("SAVED_lq9mn8b7aju11a", dateFormatIndex);
            bundle.putStringArray("SAVED_kbc231wlod4", colorNames);
            bundle.putInt("SAVED_yew43dmc", countZd);
            bundle.putInt("wbbrn25p", countOd);
            bundle.putInt("ll7s80jjw32a", intXk);
            bundle.putString("ll7s81jjw32a", screenshotPath);
            bundle.putString("SAVED_yew32dmc", exportName2);


        }
    int backupSizeA=0;
    int backupSizeB=0;
    int backupSizeC=0;
    int backupSizeD=0;
    int backupSizeE=0;
    int activeStyle1=0;
    int activeStyle2=0;
    int activeStyle3=0;
    int activeStyle4=0;
    int activeStyle5=0;
    int yTicsFlag=0;
    int gridColourDarker=0;
    RadioButton currentRadio;
    int previousFormatIndex;
    SimpleDateFormat activeDateFormat;
    String[] formatPatterns;
    int colorH;
    int colorI;
    int colorJ;
    float[] auxSizes;
    float[] markerSizes;
    double stepValue2;
    double[] allValues;
    double[] rValues;
    String drawableName;
    int paletteColor1;
    int paletteColor2;
    int paletteColor3;
    int paletteColor4;
    int paletteColor5;
    int paletteColor6;
    int paletteColor7;
    float seriesScale1;
    float seriesScale2;
    float seriesScale3;
    float seriesScale4;
    float seriesScale5;
    void showInfoPopup2() {
        LayoutInflater layoutInflater = (LayoutInflater) this.getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = layoutInflater.inflate(R.layout.bnny63, null);
        final PopupWindow popupWindow = new PopupWindow(popupView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);

        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // The transparent background keeps the layout's own look while allowing outside taps to
        // dismiss the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        // The popup takes 80% of the screen width; its height wraps the content.
        popupWindow.setWidth((int) (screenWidth * 0.8f));



        TextView textView = (TextView) popupView.findViewById(com.zenmevan.abhimonlabplotnfit.R.id.u11ggpyusr3);

        Typeface typeface = Typeface.create("SANS", Typeface.ITALIC);
        textView.setTypeface(typeface);
        // textSize is applied in raw pixels, so it must already be a pixel value.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        // Only axisMode 0 and 1 choose a text. Any other value leaves the text from the layout.
        if (axisMode == 0) {

            textView.setText(getString(com.zenmevan.abhimonlabplotnfit.R.string.pu_gf_202_xxxx));}
        else if (axisMode == 1) {
            textView.setText(getString(com.zenmevan.abhimonlabplotnfit.R.string.pu_gf_202a_xxxx));}

        Button button = (Button) popupView.findViewById(com.zenmevan.abhimonlabplotnfit.R.id.u12ggpyusr3);
        button.setVisibility(View.VISIBLE);
        button.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        button.setTypeface(null,Typeface.BOLD);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        popupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0);
    }

    // Collects the absolute values of all active series and derives the value format from their spread.
    void buildPlotData() {


        // Series sizes add up by plotType: type 3 holds count1+count2+count3 values. Type 0 and
        // any other value give an empty array.
        int nHist=0;
        if (plotType==0) {nHist=0;}
        else if (plotType==1) {nHist=count1;}
        else if (plotType==2) {nHist=count1+count2;}
        else if (plotType==3) {nHist=count1+count2+count3;}
        else if (plotType==4) {nHist= count1+count2+count3+count4;}
        else if (plotType==5) {nHist= count1+count2+count3+count4+count5;}

        allValues = new double[nHist];

        int k2=0;
        // Each series is copied only when plotType is at least its own number, so series 1 goes
        // first, then 2, and so on. The last series is read from copyOfSeries5.
        if (plotType==1) {for (int k=0; k<count1; k++) {allValues[k2]=Math.abs(xValues1[k]); k2++;}}
        else  if (plotType==2) {for (int k=0; k<count1; k++) {allValues[k2]=Math.abs(xValues1[k]); k2++;}}
        else  if (plotType==3) {for (int k=0; k<count1; k++) {allValues[k2]=Math.abs(xValues1[k]); k2++;}}
        else  if (plotType==4) {for (int k=0; k<count1; k++) {allValues[k2]=Math.abs(xValues1[k]); k2++;}}
        else  if (plotType==5) {for (int k=0; k<count1; k++) {allValues[k2]=Math.abs(xValues1[k]); k2++;}}

        if (plotType==2) {for (int k=0; k<count2; k++) {allValues[k2]=Math.abs(xValues2[k]); k2++;}}
        else  if (plotType==3) {for (int k=0; k<count2; k++) {allValues[k2]=Math.abs(xValues2[k]); k2++;}}
        else  if (plotType==4) {for (int k=0; k<count2; k++) {allValues[k2]=Math.abs(xValues2[k]); k2++;}}
        else  if (plotType==5) {for (int k=0; k<count2; k++) {allValues[k2]=Math.abs(xValues2[k]); k2++;}}

        if  (plotType==3) {for (int k=0; k<count3; k++) {allValues[k2]=Math.abs(xValues3[k]); k2++;}}
        else  if (plotType==4) {for (int k=0; k<count3; k++) {allValues[k2]=Math.abs(xValues3[k]); k2++;}}
        else  if (plotType==5) {for (int k=0; k<count3; k++) {allValues[k2]=Math.abs(xValues3[k]); k2++;}}

        if (plotType==4) {for (int k=0; k<count4; k++) {allValues[k2]=Math.abs(xValues4[k]); k2++;}}
        else  if (plotType==5) {for (int k=0; k<count4; k++) {allValues[k2]=Math.abs(xValues4[k]); k2++;}}

        if (plotType==5) {for (int k=0; k<count5; k++) {allValues[k2]=Math.abs(copyOfSeries5[k]); k2++;}}

        sortDoubles(nHist, allValues);

        // Reading the minimum and maximum from the two ends assumes sortDoubles leaves allValues
        // ascending. Because the values are absolute, the minimum is the magnitude nearest zero,
        // not the most negative value.
        double minVal = allValues[0];
        double maxVal = allValues[allValues.length-1];
        double spread = maxVal-minVal;
        int minInt = countIntegerDigits(spread);
        int minDecimalvalues = countDecimals(spread);
        int maxInt = countIntegerDigits(maxVal);
        int maxDecimalvalues = countDecimals(minVal);

        if (spread>=1) {valueFormat3 = new DecimalFormat("0.#");}
        else if (spread<1) {

            // Two more decimals than the spread itself has. If countDecimals gives 2 for a spread
            // of 0.05, the pattern is "0.####".
            int minTicks = minDecimalvalues+2;

            int decimals2=  minTicks;
            StringBuilder sb2 = new StringBuilder();
            sb2.append("0.");
            for (int i2 = 1; i2 <= decimals2; i2++) {
                sb2.append("#");
            }
            String txt = sb2.toString();
            valueFormat3 = new DecimalFormat(txt);}
        else {return;}
        int minDecimals2 = maxDecimalvalues+2;
        // The minimum number of decimals follows the smallest magnitude plus two. If this exceeds
        // the pattern's maximum, DecimalFormat raises the maximum to match. With "0.#" and minVal
        // having 1 decimal, every value then prints with exactly 3 decimals, trailing zeros
        // included.
        valueFormat3.setMinimumFractionDigits(minDecimals2);
    }
    void showNotePopup() {
        LayoutInflater layoutInflater = (LayoutInflater) this.getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = layoutInflater.inflate(R.layout.jaas4u1, null);
        final PopupWindow popupWindow = new PopupWindow(popupView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);

        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        popupWindow.setWidth((int) (screenWidth * 0.8f));


        TextView textView = (TextView) popupView.findViewById(com.zenmevan.abhimonlabplotnfit.R.id.u14ggpyusr3);

        Typeface typeface = Typeface.create("SANS", Typeface.ITALIC);
        textView.setTypeface(typeface);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        textView.setText(getString(com.zenmevan.abhimonlabplotnfit.R.string.pu_gf_204_xxxx));

        Button button = (Button) popupView.findViewById(com.zenmevan.abhimonlabplotnfit.R.id.u16ggpyusr3);
        button.setVisibility(View.VISIBLE);
        button.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        popupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0);
    }

    void applyDenseGridMode() {
        barGraphEnabled = 0;
        gridCheck.setChecked(false);
        zoomSeekBar.setVisibility(View.GONE);
        chartLayout.setVisibility(View.VISIBLE);
        axisFlag16=1;
        axisFlag17=0;
        autoMode=0;
        gridOnButton.setVisibility(View.GONE);
        resetButton.setVisibility(View.VISIBLE);
        resetButton2.setVisibility(View.VISIBLE);
        areaFlag1=0;
        linearScaleFlag=1;
        alternateGrid=0;
        areaFlag3=0;
        gridMode=0;
        gridKind = "dense_grid";
        gridColour = getResources().getColor(com.zenmevan.abhimonlabplotnfit.R.color.grid_colour_green_light);
        majorColor = getResources().getColor(com.zenmevan.abhimonlabplotnfit.R.color.grid_colour_green_darkest);
        gridColourDarker = getResources().getColor(com.zenmevan.abhimonlabplotnfit.R.color.grid_colour_green_darker);
        gridColourOption = 2;
        gridLayout.setVisibility(View.VISIBLE);
        dragSlop=1;

        computeLayoutScales();

        // Only this mode gives each series its own marker glyph. The other modes use one glyph for
        // all five.
        circleSymbol = "\u25cb";
        crossSymbol = "\u00D7";
        marker3 = "\u002B";
        marker4 = "\u25a1";
        diamondSymbol = "\u25C7";

        alphaA=1.25f;
        alphaB=1.0f;
        alphaC=1.0f;
        alphaD=0.9f;
        alphaE=1.0f;





        computeLayoutScales();

        // All five series take colorJ, so in this mode they are told apart by marker, not by
        // colour.
        highlightColor1 = colorJ;
        highlightColor2 = colorJ;
        highlightColor3 = colorJ;
        highlightColor4 = colorJ;
        highlightColor5 = colorJ;

        activeStyle1=highlightColor1;
        activeStyle2=highlightColor2;
        activeStyle3=highlightColor3;
        activeStyle4=highlightColor4;
        activeStyle5=highlightColor5;
        // The backupSize fields receive the same ints as the activeStyle fields.
        backupSizeA=activeStyle1;
        backupSizeB=activeStyle2;
        backupSizeC=activeStyle3;
        backupSizeD=activeStyle4;
        backupSizeE=activeStyle5;



        seriesScale1=1;
        seriesScale2=1;
        seriesScale3=1;
        seriesScale4=1;
        seriesScale5=1;

        computeLayoutScales();

        colorA = colorJ;
        colorB = colorJ;
        colorC = colorJ;
        colorD = colorJ;
        colorE = colorJ;

        drawFlag6=1;
        drawFlag7=1;
        drawFlag8=1;
        drawFlag9=1;
        yTicsFlag=0;
        drawFlag15=1;

        // Every mode method finishes with savePreferences, so the state it stores includes all
        // fields assigned above.
        savePreferences();
    }
    void applySparseGridMode() {
        barGraphEnabled = 0;
        gridCheck.setChecked(false);
        zoomSeekBar.setVisibility(View.GONE);
        chartLayout.setVisibility(View.VISIBLE);
        axisFlag16=0;
        axisFlag17=0;
        // Only this mode sets autoMode and areaFlag1.
        autoMode=1;
        gridOnButton.setVisibility(View.VISIBLE);
        resetButton.setVisibility(View.VISIBLE);
        resetButton2.setVisibility(View.GONE);
        areaFlag1=1;
        linearScaleFlag=0;
        alternateGrid=0;
        areaFlag3=0;
        gridMode=0;
        gridKind = "sparse_grid";
        gridColour = getResources().getColor(com.zenmevan.abhimonlabplotnfit.R.color.grid_colour_gray_light);
        majorColor = getResources().getColor(com.zenmevan.abhimonlabplotnfit.R.color.grid_colour_gray_darkest);
        gridColourDarker = getResources().getColor(com.zenmevan.abhimonlabplotnfit.R.color.grid_colour_gray_darker);
        gridColourOption = 1;
        gridLayout.setVisibility(View.VISIBLE);
        dragSlop=1;

        computeLayoutScales();
        circleSymbol = "\u25CF";
        crossSymbol = "\u25CF";
        marker3 = "\u25CF";
        marker4 = "\u25CF";
        diamondSymbol = "\u25CF";

        alphaA=0.25f;
        alphaB=0.25f;
        alphaC=0.25f;
        alphaD=0.25f;
        alphaE=0.25f;


        computeLayoutScales();

        highlightColor1 = paletteColor7;
        highlightColor2 = paletteColor3;
        highlightColor3 = paletteColor5;
        highlightColor4 = paletteColor1;
        highlightColor5 = colorI;

        activeStyle1=highlightColor1;
        activeStyle2=highlightColor2;
        activeStyle3=highlightColor3;
        activeStyle4=highlightColor4;
        activeStyle5=highlightColor5;
        backupSizeA=activeStyle1;
        backupSizeB=activeStyle2;
        backupSizeC=activeStyle3;
        backupSizeD=activeStyle4;
        backupSizeE=activeStyle5;



        seriesScale1=1;
        seriesScale2=1;
        seriesScale3=1;
        seriesScale4=1;
        seriesScale5=1;

        computeLayoutScales();

        colorA = colorJ;
        colorB = colorJ;
        colorC = colorJ;
        colorD = colorJ;
        colorE = colorJ;

        drawFlag6=1;
        drawFlag7=1;
        drawFlag8=1;
        drawFlag9=1;
        yTicsFlag=0;
        drawFlag15=1;

        savePreferences();
    }
    void buildDateFormatters() {

        dateFormats = new ArrayList<>();
        // One formatter per pattern, kept in the same order, so an index into dateFormats,
        // formatPatterns and formatLabels refers to the same format. The default locale makes
        // month and day names follow the device. A malformed pattern throws when it is built here.
        for (int dd=0; dd<formatPatterns.length; dd++) {
            dateFormats.add(new SimpleDateFormat(formatPatterns[dd], Locale.getDefault()));
        }
    }
    void showDateFormatPopup() {
        LayoutInflater layoutInflater = (LayoutInflater) this.getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = layoutInflater.inflate(R.layout.nbv5d7a3, null);
        final PopupWindow popupWindow = new PopupWindow(popupView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);

        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        popupWindow.setWidth((int) (screenWidth * 0.8f));



        TextView dateFormatView = (TextView) popupView.findViewById(com.zenmevan.abhimonlabplotnfit.R.id.hd6w9uz5ya);
        Typeface typeface3 = Typeface.create("DEFAULT", Typeface.BOLD_ITALIC);
        dateFormatView.setTypeface(typeface3);
        dateFormatView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        dateFormatView.setText(getString(com.zenmevan.abhimonlabplotnfit.R.string.ma_apmp_829_xxxx));

        RadioGroup radioGroup = (RadioGroup) popupView. findViewById(R.id.nz789kjjz2a);
        for (int m = 0; m < dateFormats.size(); m++) {
            currentRadio = new RadioButton(PlotViewActivity.this);
            currentRadio.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            // formatLabels must have at least as many entries as dateFormats. The child order of
            // the group is the index used by the listener below.
            currentRadio.setText(formatLabels[m]);
            radioGroup.addView(currentRadio);
        }

        // The initial check is made before the listener is attached, so opening the popup does not
        // redraw the plot or dismiss the popup. If dateFormatIndex is out of range, nothing is
        // checked.
        for (int m1 = 0; m1 < dateFormats.size(); m1++) {
            if (m1 == dateFormatIndex) {
                RadioButton currentRadio = ((RadioButton) radioGroup.getChildAt(m1));
                currentRadio.setChecked(true);
            }
        }
        // This is fixed when the popup opens. Inside the listener, activeDateFormat is always the
        // format that was selected before this popup.
        previousFormatIndex = dateFormatIndex;
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {


            @Override

            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // The buttons are created without explicit ids, and RadioGroup assigns ids to such
                // children. The match is therefore made by id, and the index t becomes the format
                // index.
                for (int t = 0; t < group.getChildCount(); t++) {

                    currentRadio = (RadioButton) group.getChildAt(t);

                    if (currentRadio.getId() == checkedId) {

                        formatEditText.setText(formatLabels[t]);
                        dateFormatIndex = t;


                        dateFormat = dateFormats.get(dateFormatIndex);
                        activeDateFormat=dateFormats.get(previousFormatIndex);
                        // Both formats are made non-lenient, so out-of-range fields in a date are
                        // rejected instead of being rolled into the next month or day.
                        activeDateFormat.setLenient(false);
                        dateFormat.setLenient(false);
                        drawAllSeries();
                        reloadSeries(); // the series table writes its x in the new format
                        plotView.invalidate();
                        popupWindow.dismiss();}}} });


        TextView titleView7 = (TextView) popupView.findViewById(R.id.nz789kvvc3a);
        Typeface typeface2 = Typeface.create("SANS", Typeface.BOLD);
        titleView7.setTypeface(typeface2);
        titleView7.setTextSize(TypedValue.COMPLEX_UNIT_PX, labelTextSize2);

        Button resetButton7 = (Button) popupView.findViewById(com.zenmevan.abhimonlabplotnfit.R.id.nz789kjjz4a);
        resetButton7.setVisibility(View.VISIBLE);
        resetButton7.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        resetButton7.setTypeface(null, Typeface.BOLD);

        // This redraws with the current selection unchanged. Only a checked change alters
        // dateFormatIndex.
        resetButton7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawAllSeries();
                popupWindow.dismiss();}});

        popupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0);
    }

    void applyYTicksGridMode() {
        // barGraphEnabled and the checked gridCheck are set together, and this is the only mode
        // that turns them on.
        barGraphEnabled = 1;
        gridCheck.setChecked(true);
        zoomSeekBar.setVisibility(View.VISIBLE);
        // plotType 1 hides chartLayout and any higher type shows it. plotType 0 leaves its
        // visibility as it was.
        if (plotType==1){chartLayout.setVisibility(View.GONE);}
        else if (plotType>1){chartLayout.setVisibility(View.VISIBLE);}


        axisFlag16=1;
        axisFlag17=0;
        autoMode=0;
        gridOnButton.setVisibility(View.GONE);
        resetButton.setVisibility(View.VISIBLE);
        resetButton2.setVisibility(View.VISIBLE);
        areaFlag1=0;
        linearScaleFlag=0;
        alternateGrid=1;
        areaFlag3=0;
        gridMode=0;
        gridKind = "y_tics_grid";

        gridColour = getResources().getColor(com.zenmevan.abhimonlabplotnfit.R.color.grid_colour_gray_light);
        majorColor = getResources().getColor(com.zenmevan.abhimonlabplotnfit.R.color.grid_colour_gray_darkest);
        gridColourDarker = getResources().getColor(com.zenmevan.abhimonlabplotnfit.R.color.grid_colour_gray_darker);
        gridColourOption = 1;

        gridLayout.setVisibility(View.VISIBLE);

        circleSymbol = "\u25CF";
        crossSymbol = "\u25CF";
        marker3 = "\u25CF";
        marker4 = "\u25CF";
        diamondSymbol = "\u25CF";

        alphaA=1.0f;
        alphaB=1.0f;
        alphaC=1.0f;
        alphaD=1.0f;
        alphaE=1.0f;


        computeLayoutScales();

        highlightColor1 = paletteColor2;
        highlightColor2 = paletteColor7;
        highlightColor3 = paletteColor4;
        highlightColor4 = paletteColor6;
        highlightColor5 = colorH;

        // Every activeStyle field gets the same paletteColor1, while the backupSize fields keep
        // the per-series highlight colours.
        activeStyle1=paletteColor1;
        activeStyle2=paletteColor1;
        activeStyle3=paletteColor1;
        activeStyle4=paletteColor1;
        activeStyle5=paletteColor1;

        backupSizeA=highlightColor1;
        backupSizeB=highlightColor2;
        backupSizeC=highlightColor3;
        backupSizeD=highlightColor4;
        backupSizeE=highlightColor5;



        seriesScale1=1;
        seriesScale2=1;
        // Scales grow with the series number here, from 1 up to 4, unlike the uniform scales of
        // the other modes.
        seriesScale3=2;
        seriesScale4=3;
        seriesScale5=4;

        computeLayoutScales();

        colorA = paletteColor3;
        colorB = paletteColor2;
        colorC = paletteColor4;
        colorD = paletteColor6;
        colorE = colorH;

        drawFlag6=1;
        drawFlag7=1;
        drawFlag8=1;
        drawFlag9=1;
        // Only this mode sets yTicsFlag and clears drawFlag15.
        yTicsFlag=1;
        drawFlag15=0;

        savePreferences();
    }
    void applyNoGridMode() {

        barGraphEnabled = 0;
        gridCheck.setChecked(false);
        zoomSeekBar.setVisibility(View.GONE);
        chartLayout.setVisibility(View.VISIBLE);
        axisFlag16=0;
        axisFlag17=1;
        autoMode=0;
        gridOnButton.setVisibility(View.VISIBLE);
        resetButton.setVisibility(View.GONE);
        resetButton2.setVisibility(View.VISIBLE);
        areaFlag1=0;
        linearScaleFlag=0;
        alternateGrid=0;
        areaFlag3=1;
        gridMode=0;
        gridKind = "no_grid";
        // Grid colours are not reassigned in this mode, so gridColour, majorColor and
        // gridColourDarker keep whatever the previous mode set.
        gridLayout.setVisibility(View.GONE);



        circleSymbol = "\u25CF";
        crossSymbol = "\u25CF";
        marker3 = "\u25CF";
        marker4 = "\u25CF";
        diamondSymbol = "\u25CF";

        alphaA=0.5f;
        alphaB=0.5f;
        alphaC=0.5f;
        alphaD=0.5f;
        alphaE=0.5f;


        highlightColor1 = paletteColor1;
        highlightColor2 = paletteColor3;
        highlightColor3 = colorI;
        highlightColor4 = paletteColor4;
        highlightColor5 =  colorH;

        activeStyle1=paletteColor1;
        activeStyle2=paletteColor1;
        activeStyle3=paletteColor1;
        activeStyle4=paletteColor1;
        activeStyle5=paletteColor1;

        seriesScale1=1.5f;
        seriesScale2=1.5f;
        seriesScale3=1.5f;
        seriesScale4=1.5f;
        seriesScale5=1.5f;

        // colorA copies highlightColor5, so it must stay after that assignment. The backupSize
        // fields below then take the per-series colours.
        colorA = highlightColor5;
        colorB = paletteColor2;
        colorC = paletteColor4;
        colorD = paletteColor6;
        colorE = paletteColor7;

        backupSizeA=colorA;
        backupSizeB=colorB;
        backupSizeC=colorC;
        backupSizeD=colorD;
        backupSizeE=colorE;


        computeLayoutScales();




        drawFlag6=1;
        drawFlag7=1;
        drawFlag8=1;
        drawFlag9=1;
        yTicsFlag=0;
        drawFlag15=1;

        savePreferences();
    }











    void applyStarStyle() {
        barGraphEnabled = 0;
        gridCheck.setChecked(false);
        zoomSeekBar.setVisibility(View.GONE);
        chartLayout.setVisibility(View.VISIBLE);
        axisFlag16=1;
        axisFlag17=0;
        autoMode=0;
        gridOnButton.setVisibility(View.GONE);
        resetButton.setVisibility(View.VISIBLE);
        resetButton2.setVisibility(View.VISIBLE);
        areaFlag1=0;
        linearScaleFlag=0;
        alternateGrid=0;
        areaFlag3=1;
        gridMode=0;
        // This stores the same gridKind as applyNoGridMode, so the saved kind alone cannot tell
        // the two modes apart. Grid colours are also left as the previous mode set them.
        gridKind = "no_grid";
        gridLayout.setVisibility(View.GONE);
        circleSymbol = "\u2605";
        crossSymbol = "\u2605";
        marker3 = "\u2605";
        marker4 = "\u2605";
        diamondSymbol = "\u2605";
        alphaA=0.6f;
        alphaB=0.6f;
        alphaC=0.6f;
        alphaD=0.6f;
        alphaE=0.6f;

        computeLayoutScales();

        highlightColor1 = paletteColor5;
        highlightColor2 = paletteColor2;
        highlightColor3 = paletteColor4;
        highlightColor4 = paletteColor6;
        highlightColor5 =  colorH;

        activeStyle1=highlightColor1;
        activeStyle2=highlightColor2;
        activeStyle3=highlightColor3;
        activeStyle4=highlightColor4;
        activeStyle5=highlightColor5;

        backupSizeA=activeStyle1;
        backupSizeB=activeStyle2;
        backupSizeC=activeStyle3;
        backupSizeD=activeStyle4;
        backupSizeE=activeStyle5;


        seriesScale1=1;
        seriesScale2=1;
        seriesScale3=1;
        seriesScale4=1;
        seriesScale5=1;

        computeLayoutScales();

        colorA = colorJ;
        colorB = colorJ;
        colorC = colorJ;
        colorD = colorJ;
        colorE = colorJ;

        // Only this mode clears drawFlag6 to drawFlag9.
        drawFlag6=0;
        drawFlag7=0;
        drawFlag8=0;
        drawFlag9=0;
        yTicsFlag=0;
        drawFlag15=1;

        savePreferences();

    }
	double constantValue;
	
	double[] referenceLineValues;
	int plotCount;
   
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
	    	
	    	// rangeSet is set by the x popup and cursorIndex by the y popup; the y popup clears rangeSet when it
	    	// opens, so this takes back the range applied last.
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
            else if (cursorIndex == 1) {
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
			while (k < 1) {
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
	double[] spareValues;
	float[] offsets;

	double multiplier;

	/**
	 * Only the series up to plotType are touched: type 1 scales series one, type 5 scales all
	 * five.
	 */
	void applyMultiplierAndPlot() {

		changeFlag = 0;
		try {
			inputString = String.valueOf(maxInput.getText());
			inputText = inputString;
			// Double.parseDouble accepts only a dot, so a comma separator is swapped here.
			// inputText keeps the typed form for the expression text.
			if (String.valueOf(decimalSeparator).equals(",")) {
				inputString = inputString.replace(",", ".");
			}

			multiplier = Double.parseDouble(inputString);
		} catch (NumberFormatException ex) {
			// Not a number here.
			changeFlag = 1;
		}
		// changeFlag stays 0 only when parsing succeeded; the catch sets it to 1.
		if (changeFlag == 0) {

			coefAFixed = 0;
			coefBFixed = 0;
			addFlag = 0;
			coefDFixed = 1;
			coefEFixed = 0;
			resultFlag6 = 0;

			// Wrap the current expression as "factor*(expression)".
			axisTitleY = inputText + "*(" + axisTitleY + ")";
			equationField.setText(axisTitleY);

			// Scale each shown series by the multiplier and redraw its table:

			if (plotType == 1 || plotType == 2 || plotType == 3 || plotType == 4
					|| plotType == 5) {

				// Values are scaled in place, so repeated calls compound: entering 2 twice gives a
				// factor of 4 and the expression "2*(2*(...))".
				for (int i = 0; i < count1; i++) {

					xValues1[i] *= multiplier;
				}
				resultView1.setVisibility(View.VISIBLE);
				buildTable(formula1, label1, axisTitleY, axisTitleX,
						resultView1, count1, xValues1, yValues, pointCounts,
						coefficientsA, coefficientsB);
			}

			if (plotType == 2 || plotType == 3 || plotType == 4
					|| plotType == 5) {

				for (int i = 0; i < count2; i++) {

					xValues2[i] *= multiplier;
				}
				resultView2.setVisibility(View.VISIBLE);
				showSummaryWithLegend(formula2, label2, axisTitleY,
						axisTitleX, resultView2, count2, xValues2, yValues2);
			}

			if (plotType == 3 || plotType == 4
					|| plotType == 5) {

				for (int i = 0; i < count3; i++) {

					xValues3[i] *= multiplier;
				}
				resultView3.setVisibility(View.VISIBLE);
				showSummaryWithLegend(barLabel, label3, axisTitleY,
						axisTitleX, resultView3, count3, xValues3, yValues3);
			}

			if (plotType == 4
					|| plotType == 5) {

				for (int i = 0; i < count4; i++) {

					xValues4[i] *= multiplier;
				}
				resultView4.setVisibility(View.VISIBLE);
				showSummaryWithLegend(formula4, label4, axisTitleY,
						axisTitleX, resultView4, count4, xValues4, yValues4);
			}

			if (plotType == 5) {
				for (int i = 0; i < count5; i++) {

					copyOfSeries5[i] *= multiplier;
				}
				resultView5.setVisibility(View.VISIBLE);
				showSummaryWithLegend(formula5, label5, axisTitleY,
						axisTitleX, resultView5, count5, copyOfSeries5,
						cornerYsSet5);
			}

			// Bounds are recomputed only after every shown series is scaled, then the plot is
			// reloaded.
			updateBounds();
			reloadSeries();
			(scrollView).fullScroll(ScrollView.FOCUS_UP);
		}
		// If entered string is inconvertible to suitable values:
		else if (changeFlag == 1) {

			errorToast2.setText(getString(R.string.t_gc_33_xxxx));
			errorToast2.show();
			// After 200 ms changeFlag returns to 0, so a later call starts with it cleared.
			new Handler()
			.postDelayed(
					new Runnable() {
						@Override
						public void run() {

							changeFlag = 0;
						}
					}, 200L);
		}
	}
	
	/**
	 * Identifies this activity's storage permission request when the result comes back.
	 */
	private static final int REQUEST_CODE_EXP = 4;
	String defaultXLabel;
	String zLabel;
    double[] resultValues;
	LinearLayout contentPanel;
	SeekBar scaleSeekBar2;
	
	Paint shadowPaint;
	
	float heightSpan;
	int paddingTop;
	float[] coords;
	double offsetY;
	double dialRadius;
	float displayedScale;
	float maxLength;
	
	// array of magnitude values used for computing decimal places
	double[] allAbsValues;
	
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
			
			// the x popup's fields exist only once that popup has been opened
			if (constantField != null) {
			constantField.setText("0.0");
			maxInput.setText("1.0");
			}
			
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
	    	shadowWidth = dragBoxWidth;
			shadowHeight = dragBoxHeight;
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
    float[] itemLeftBounds;
    float[] pointRight;
    float[] itemTopBounds;
    float[] itemBottomBounds;
    float[] altItemLeftBounds;
    float[] altEndXs;
    float[] altItemTopBounds;
    float[] altEndYs;
    float[] handleLeft5;
    float[] handleRight5;
    float[] handleTop5;
    float[] handleBottom5;
    float leftButtonLeft;
    float[] handleLeft2;
    float leftButtonRight;
    float[] handleRight2;
    float leftButtonTop;
    float[] handleTop2;
    float leftButtonBottom;
    float[] handleBottom2;
    float rightButtonLeft;
    float[] handleLeft3;
    float rightButtonRight;
    float[] handleRight3;
    float rightButtonTop;
    float[] handleTop3;
    float rightButtonBottom;
    float[] handleBottom3;
    float fitButtonLeft;
    float[] handleLeft4;
    float fitButtonRight;
    float[] handleRight4;
    float fitButtonTop;
    float[] pointLeftBounds;
    float[] handleTop4;
    float fitButtonBottom;
    float[] pointRightBounds;
    float[] handleBottom4;
    /**
     * Indexed 1..5 by the tool-button loop; slot 0 is not read.
     */
    float[] toolButtonLeft;
    float[] pointTopBounds;
    float[] handleLeft5b;
    float[] toolButtonRight;
    float[] pointBottomBounds;
    float[] handleRight5b;
    float[] toolButtonTop;
    float[] altPointLeftBounds;
    float[] handleTop5b;
    float[] toolButtonBottom;
    float[] altPointRightBounds;
    float[] handleBottom5b;
    float[] altPointTopBounds;
    float hitLeft;
    double endValue;
    float[] altPointBottomBounds;
    float hitRight;
    float activeLeft;
    float hitTop;
    float activeRight;
    float hitBottom;
    GestureDetector gestureDetector;
    float lower;
    float upper;
    boolean zoomToggled;
    float activeBottom;
    float altActiveLeft;
    float altActiveRight;
    float altActiveTop;
    RadioButton optionButton;
    float altActiveBottom;
    float plotLeft;
    float plotRightInset;
    int lineEditIndex;
    float plotTopInset;
    float plotBottomInset;
    int mode = 0;
    int pointHit = 0;
    int hitFlagA = 0;
    int hitFlagB = 0;
    int hitFlagC = 0;
    int hitFlagD = 0;
    int hitFlagF = 0;

    private class PlotView extends View {
        public PlotView(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            drawPlot(canvas);
        }
    }

    class DoubleTapListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // From this tap on, holding a finger down no longer produces a long press on this
            // detector.
            gestureDetector.setIsLongpressEnabled(false);
            // Only an off-to-on flip enters the hit tests; the matching flip back comes after
            // them.
            zoomToggled = !zoomToggled;

            if (zoomToggled == true) {

                zoomLevel = 1;
                showModePanel();

                // Coordinates are truncated to whole pixels before being stored as floats.
                touchX = (int) e.getX();
                touchY = (int) e.getY();

                // -----------------------------------------------------------------------
                // For points
                hitFlagA = 0;
                hitFlagB = 0;
                hitFlagC = 0;
                hitFlagD = 0;
                hitFlagE = 0;
                hitFlagF = 0;
                // -----------------------------------------------------------------------
                // If a point is touched.........

                if (pointCount >= 1) {

                    // Entries are read from index 1 to pointCount inclusive, so each point bounds
                    // array needs at least pointCount + 1 slots; slot 0 is not read.
                    for (int i = 1; i <= pointCount; i++) {

                        // When neither flag pair matches (both 1 or both 0), the active bounds
                        // keep whatever they held from the previous item or tap.
                        if (arrowFilled == 1 && arrowOpen == 0) {
                            activeLeft = pointLeftBounds[i];
                            activeRight = pointRightBounds[i];
                            activeTop = pointTopBounds[i];
                            activeBottom = pointBottomBounds[i];

                        } else if (arrowFilled == 0 && arrowOpen == 1) {

                            activeLeft = altPointLeftBounds[i];
                            activeRight = altPointRightBounds[i];
                            activeTop = altPointTopBounds[i];
                            activeBottom = altPointBottomBounds[i];
                        }


                        // Each side of the point's box grows by half the tolerance. Example:
                        // tolerance 40 and a box from 100 to 120 accepts touchX strictly between
                        // 80 and 140.
                        if (touchX > activeLeft - (touchTolerance / 2) && touchX < activeRight + (touchTolerance / 2) && touchY > activeTop - (touchTolerance / 2) && touchY < activeBottom + (touchTolerance / 2)) {

                            itemIndex = i;
                            editIndex = i;
                            hitFlagA = 1;

                            // The hit is recorded even when a busy flag blocks the popup, so later
                            // tests still treat the touch as taken.
                            if (busyFlagA == 0 && busyFlagB == 0 && busyFlagC == 0)
                                showEditorPopup();
                            break;
                        }

                    }

                }
                // -----------------------------------------------------------------------
                // If a line is touched.........
                if (barCount >= 1) {

                    // Line bounds are 1-based like point bounds, needing barCount + 1 slots; with
                    // no matching flag pair the previous values are reused.
                    for (int i = 1; i <= barCount; i++) {

                        if (arrowFilled == 1 && arrowOpen == 0) {
                            altActiveLeft = itemLeftBounds[i];
                            altActiveRight = pointRight[i];
                            altActiveTop = itemTopBounds[i];
                            altActiveBottom = itemBottomBounds[i];
                        } else if (arrowFilled == 0 && arrowOpen == 1) {
                            altActiveLeft = altItemLeftBounds[i];
                            altActiveRight = altEndXs[i];
                            altActiveTop = altItemTopBounds[i];
                            altActiveBottom = altEndYs[i];
                        }

                        // Equation of line........
                        float slopeT = (altActiveTop - altActiveBottom) / (altActiveRight - altActiveLeft);
                        float lineYt = slopeT * (touchX - altActiveLeft) + altActiveBottom;
                        float lineXt = altActiveLeft + (altActiveRight - altActiveLeft) / (altActiveTop - altActiveBottom) * (touchY - altActiveBottom);

                        // Accept touch if near the line, measured vertically or horizontally
                        boolean onTheLineA = false;
                        if (Math.abs(lineYt - touchY) < touchTolerance) onTheLineA = true;

                        if (Math.abs(lineXt - touchX) < touchTolerance) onTheLineA = true;

                        // The box test passes only when left < right and top < bottom, each edge
                        // widened by half the tolerance, so a touch near the extended line but
                        // past the segment's ends is rejected.
                        if ((onTheLineA)
                                && touchX > altActiveLeft - (touchTolerance / 2) && touchX < altActiveRight + (touchTolerance / 2) && touchY > altActiveTop - (touchTolerance / 2) && touchY < altActiveBottom + (touchTolerance / 2)) {

                            eraseStart = i;
                            lineEditIndex = i;
                            hitFlagB = 1;
                            if (busyFlagA == 0 && busyFlagB == 0 && busyFlagC == 0)
                                showValuePopup();
                            updateDialLayout();

                            // Focus is cleared whenever a line is hit, including when a busy flag
                            // blocked the popup.
                            View currentFocus = getCurrentFocus();

                            if (currentFocus != null) {
                                currentFocus.clearFocus();
                            }
                            break;
                        }
                    }
                }
                // -----------------------------------------------------------------------
                // Data points of the five series

                if (busyFlagA == 0 && busyFlagB == 0) {

                    pointHit = 0;
                    activeSeries = 0;

                    // A point or line hit earlier in this tap suppresses handle testing.
                    if (hitFlagA == 0 && hitFlagB == 0) {

                        // Series are tested in order 1 to 5 and the first matching handle wins;
                        // pointHit stops the outer loop.
                        for (int i = 1; i <= 5; i++) {


                            if (i == 1) {

                                // Series 1 handles are not tested while barGraphEnabled is
                                // nonzero.
                                if (barGraphEnabled == 0) {

                                    // Handle arrays are 0-based, unlike the 1-based point and line
                                    // arrays above.
                                    for (int j = 0; j < count1; j++) {
                                        // Check stored points...
                                        hitLeft = handleLeft5[j];
                                        hitRight = handleRight5[j];
                                        hitTop = handleTop5[j];
                                        hitBottom = handleBottom5[j];

                                        // Handles use a third of the tolerance per side, tighter
                                        // than the half used for points and lines.
                                        if (touchX > hitLeft - touchTolerance / 3 && touchX < hitRight + touchTolerance / 3 && touchY > hitTop - touchTolerance / 3 && touchY < hitBottom + touchTolerance / 3) {

                                            // handleSelected and handleIndex are indexed by series
                                            // number 1..5, so both need at least six slots. This
                                            // handler sets handleSelected but does not clear it.
                                            handleSelected[1] = 1;
                                            handleIndex[1] = j;

                                            selectedX = xValues1[handleIndex[1]];
                                            endValue = yValues[handleIndex[1]];

                                            updateAxisLabels();
                                            pointHit = 1;
                                            activeSeries = i;
                                            hitFlagC = 1;
                                            if (busyFlagA == 0 && busyFlagB == 0 && busyFlagC == 0)
                                                showRangeEditor();
                                            break;
                                        }

                                    }

                                }

                            } else if (i == 2) {

                                for (int j = 0; j < count2; j++) {

                                    hitLeft = handleLeft2[j];
                                    hitRight = handleRight2[j];
                                    hitTop = handleTop2[j];
                                    hitBottom = handleBottom2[j];

                                    if (touchX > hitLeft - touchTolerance / 3 && touchX < hitRight + touchTolerance / 3 && touchY > hitTop - touchTolerance / 3 && touchY < hitBottom + touchTolerance / 3) {

                                        handleSelected[2] = 1;
                                        handleIndex[2] = j;

                                        selectedX = xValues2[handleIndex[2]];
                                        endValue = yValues2[handleIndex[2]];

                                        updateAxisLabels();

                                        pointHit = 1;
                                        activeSeries = i;
                                        hitFlagC = 1;
                                        if (busyFlagA == 0 && busyFlagB == 0 && busyFlagC == 0)
                                            showRangeEditor();
                                        break;
                                    }

                                }

                            } else if (i == 3) {

                                for (int j = 0; j < count3; j++) {

                                    hitLeft = handleLeft3[j];
                                    hitRight = handleRight3[j];
                                    hitTop = handleTop3[j];
                                    hitBottom = handleBottom3[j];

                                    if (touchX > hitLeft - touchTolerance / 3 && touchX < hitRight + touchTolerance / 3 && touchY > hitTop - touchTolerance / 3 && touchY < hitBottom + touchTolerance / 3) {

                                        handleSelected[3] = 1;
                                        handleIndex[3] = j;

                                        selectedX = xValues3[handleIndex[3]];
                                        endValue = yValues3[handleIndex[3]];

                                        updateAxisLabels();
                                        pointHit = 1;
                                        activeSeries = i;
                                        hitFlagC = 1;
                                        if (busyFlagA == 0 && busyFlagB == 0 && busyFlagC == 0)
                                            showRangeEditor();
                                        break;
                                    }


                                }

                            } else if (i == 4) {

                                for (int j = 0; j < count4; j++) {

                                    hitLeft = handleLeft4[j];
                                    hitRight = handleRight4[j];
                                    hitTop = handleTop4[j];
                                    hitBottom = handleBottom4[j];

                                    if (touchX > hitLeft - touchTolerance / 3 && touchX < hitRight + touchTolerance / 3 && touchY > hitTop - touchTolerance / 3 && touchY < hitBottom + touchTolerance / 3) {

                                        handleSelected[4] = 1;
                                        handleIndex[4] = j;

                                        selectedX = xValues4[handleIndex[4]];
                                        endValue = yValues4[handleIndex[4]];

                                        updateAxisLabels();

                                        pointHit = 1;
                                        activeSeries = i;
                                        hitFlagC = 1;
                                        if (busyFlagA == 0 && busyFlagB == 0 && busyFlagC == 0)
                                            showRangeEditor();
                                        break;
                                    }

                                }

                            } else if (i == 5) {

                                for (int j = 0; j < count5; j++) {

                                    hitLeft = handleLeft5b[j];
                                    hitRight = handleRight5b[j];
                                    hitTop = handleTop5b[j];
                                    hitBottom = handleBottom5b[j];

                                    if (touchX > hitLeft - touchTolerance / 3 && touchX < hitRight + touchTolerance / 3 && touchY > hitTop - touchTolerance / 3 && touchY < hitBottom + touchTolerance / 3) {

                                        handleSelected[5] = 1;
                                        handleIndex[5] = j;

                                        selectedX = copyOfSeries5[handleIndex[5]];
                                        endValue = cornerYsSet5[handleIndex[5]];

                                        updateAxisLabels();
                                        pointHit = 1;
                                        activeSeries = i;
                                        hitFlagC = 1;
                                        if (busyFlagA == 0 && busyFlagB == 0 && busyFlagC == 0)
                                            showRangeEditor();
                                        break;
                                    }

                                }
                            }
                            if (pointHit == 1) {
                                break;
                            }

                        }

                    }


                } else if (busyFlagA == 1 || busyFlagB == 1) {
                }


                // -----------------------------------------------------------------------
                menuFlagA = 0;
                menuFlagB = 0;
                menuFlagC = 0;
                menuFlagD = 0;

                if (hitFlagA == 0 && hitFlagB == 0) {

                    // Test leftButton
                    if (drawFlag6 == 1 && touchX > leftButtonLeft - touchTolerance / 3 && touchX < leftButtonRight + touchTolerance / 3
                            && touchY > leftButtonTop - touchTolerance / 3 && touchY < leftButtonBottom + touchTolerance / 3) {

                        menuFlagA = 1;
                        menuFlagB = 0;
                        menuFlagC = 0;
                        menuFlagD = 0;
                        if (busyFlagA == 0 && busyFlagB == 0 && busyFlagC == 0)
                            showPopup();

                    }

                    // ---------------------------------------------------------------------------
                    // Test rightButton
                    if (drawFlag7 == 1 && touchX > rightButtonLeft - touchTolerance / 3 && touchX < rightButtonRight + touchTolerance / 3
                            && touchY > rightButtonTop - touchTolerance / 3 && touchY < rightButtonBottom + touchTolerance / 3) {

                        menuFlagA = 0;
                        menuFlagB = 1;
                        menuFlagC = 0;
                        menuFlagD = 0;
                        if (busyFlagA == 0 && busyFlagB == 0 && busyFlagC == 0)
                            showPopup();
                    }
                    // ---------------------------------------------------------------------------
                    // Test the strip below the plot area
                    if (menuFlagB == 0 && pointHit == 0) {
                        // Only the upper 80% of the bottom inset counts. Example: viewHeight 1000
                        // and plotBottomInset 100 accept touchY strictly between 900 and 980.
                        float xMinLimit = viewHeight - 0.2f * plotBottomInset;
                        if (touchX > plotLeft && touchX < viewWidth - plotRightInset
                                && touchY > viewHeight - plotBottomInset && touchY < xMinLimit) {

                            hitFlagD = 1;

                            if (busyFlagA == 0 && busyFlagB == 0 && busyFlagC == 0)
                                showRangeEditor();
                        }
                    }
                    // ---------------------------------------------------------------------------
                    // Test fitButton
                    if (drawFlag8 == 1 && touchX > fitButtonLeft - touchTolerance / 3 && touchX < fitButtonRight + touchTolerance / 3
                            && touchY > fitButtonTop - touchTolerance / 3 && touchY < fitButtonBottom + touchTolerance / 3) {

                        menuFlagA = 0;
                        menuFlagB = 0;
                        menuFlagC = 1;
                        menuFlagD = 0;
                        if (busyFlagA == 0 && busyFlagB == 0 && busyFlagC == 0)
                            showPopup();
                    }
                    // -------------------------------------------------------------------------
                    // Test the strip left of the plot area

                    if (menuFlagC == 0 && pointHit == 0) {

                        // axisTitleX must not be null here; the call throws otherwise and the rest
                        // of the handler does not run.
                        axisTitleX.isEmpty();
                        // Only the right three quarters of the left margin count. Example:
                        // plotLeft 120 accepts touchX strictly between 30 and 120.
                        float leftLimit = plotLeft * 0.25f;
                        if (touchX > leftLimit && touchX < plotLeft && touchY > plotTopInset && touchY < viewHeight - plotBottomInset) {

                            hitFlagE = 1;

                            if (busyFlagA == 0 && busyFlagB == 0 && busyFlagC == 0)
                                rangeTypeReset();
                        }

                    }

                    // Test toolButtons
                    if (pointHit == 0 && drawFlag9 == 1) {

                        for (int i = 1; i <= 5; i++) {

                            // Tool buttons use a quarter of the tolerance. The loop keeps going
                            // after a hit, so every button containing the touch calls showPopup.
                            if (touchX > toolButtonLeft[i] - touchTolerance / 4 && touchX < toolButtonRight[i] + touchTolerance / 4
                                    && touchY > toolButtonTop[i] - touchTolerance / 4 && touchY < toolButtonBottom[i] + touchTolerance / 4) {
                                menuFlagA = 0;
                                menuFlagB = 0;
                                menuFlagC = 0;
                                menuFlagD = 1;
                                if (busyFlagA == 0 && busyFlagB == 0 && busyFlagC == 0)
                                    showPopup();
                            }

                        }


                    }


                }


                // -----------------------------------------------------------------------
                // Nothing else was hit: the background inside the plot area is double-tapped
                if (hitFlagA == 0 && hitFlagB == 0 && hitFlagC == 0 && hitFlagD == 0 && hitFlagF == 0 && hitFlagE == 0 && menuFlagA == 0 && menuFlagB == 0 && menuFlagC == 0 && menuFlagD == 0) {

                    // Every hit and menu flag must be zero to get here. A hit whose popup was
                    // blocked by a busy flag still counts, so it does not fall through to
                    // resetAndReload.
                    if (touchX > plotLeft && touchX < viewWidth - plotRightInset && touchY > plotTopInset && touchY < viewHeight - plotBottomInset) {

                        if (busyFlagA == 0 && busyFlagB == 0 && busyFlagC == 0) {
                            resetAndReload();
                        }

                    }

                }

                // Flipping back restores the value it had before this tap, so the branch above
                // runs again on the next double tap. A tap that arrives with zoomToggled already
                // true only clears it and runs no hit tests.
                zoomToggled = !zoomToggled;

            }


            // -----------------------------------------------------------------------
            return true;

        }

        @Override
        public boolean onDown(MotionEvent e) {

            // Returning true from onDown lets GestureDetector go on to report the double tap.
            return true;
        }

        @Override
        public void onLongPress(MotionEvent event) {
            touchX = (int) event.getX();
            touchY = (int) event.getY();
            // Look for a label under the touch point
            for (int i = 1; i <= pointCount; i++) {
                // Only the pairs 1/0 and 0/1 pick a bounds set. Any other pair leaves the bounds
                // from the previous pass in place.
                if (arrowFilled == 1 && arrowOpen == 0) {
                    activeLeft = pointLeftBounds[i];
                    activeRight = pointRightBounds[i];
                    activeTop = pointTopBounds[i];
                    activeBottom = pointBottomBounds[i];
                } else if (arrowFilled == 0 && arrowOpen == 1) {
                    activeLeft = altPointLeftBounds[i];
                    activeRight = altPointRightBounds[i];
                    activeTop = altPointTopBounds[i];
                    activeBottom = altPointBottomBounds[i];
                }

                // A label counts as hit if the touch falls inside its box widened by half the
                // tolerance on every side. With tolerance 20, a box from x=100 to x=200 accepts x
                // from 91 to 209 (both ends excluded).
                if (touchX > activeLeft - touchTolerance / 2.0F && touchX < activeRight + touchTolerance / 2.0F
                        && touchY > activeTop - touchTolerance / 2.0F && touchY < activeBottom + touchTolerance / 2.0F) {
                    // Showing the edit controls runs 200 ms later, while the selection state below
                    // is set right away.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            editMode = 1;
                            editButton.setVisibility(View.GONE);
                            clearButton.setVisibility(View.VISIBLE);
                            controlPanel.setVisibility(View.VISIBLE);
                        }
                    }, 200L);
                    editIndex = i;
                    dragItemSelected = 1;
                    labelSelected = 1;
                    lineSelected = 0;
                    thirdKindSelected = 0;
                    fourthKindSelected = 0;
                    fifthKindSelected = 0;
                    currentPointText = itemTexts[editIndex];
                    labelView.setText(currentPointText);
                    labelView.invalidate();
                    indexArray[editIndex] = countLines(currentPointText);

                    if (arrowFilled == 0 && arrowOpen == 1) {
                        // In the second mode the width is scaled by 1.25, so a base size of 40
                        // gives 50.
                        floatsM2[editIndex] = baseSize2 * 1.25F;
                    } else if (arrowFilled == 1 && arrowOpen == 0) {
                        floatsM2[editIndex] = baseSize2;
                    }

                    if (arrowFilled == 1 && arrowOpen == 0) {
                        activeLeft = pointLeftBounds[i];
                        activeRight = pointRightBounds[i];
                        activeTop = pointTopBounds[i];
                        activeBottom = pointBottomBounds[i];
                    } else if (arrowFilled == 0 && arrowOpen == 1) {
                        activeLeft = altPointLeftBounds[i];
                        activeRight = altPointRightBounds[i];
                        activeTop = altPointTopBounds[i];
                        activeBottom = altPointBottomBounds[i];
                    }

                    // The cast to int drops the fraction, so a span of 110.5 becomes 110.
                    dragBoxWidth = (int) (activeRight - activeLeft);
                    dragBoxHeight = (int) (activeBottom - activeTop);

                    // The clip data is empty. The dragged view is passed as the local state.
                    ClipData data = ClipData.newPlainText("", "");
                    FixedSizeShadowBuilder myShadow = new FixedSizeShadowBuilder(labelView);
                    labelView.startDrag(data, myShadow, labelView, 0);
                    break;
                }
            }

            // Look for a line near the touch point
            for (int i = 1; i <= barCount; i++) {
                if (arrowFilled == 1 && arrowOpen == 0) {
                    altActiveLeft = itemLeftBounds[i];
                    altActiveRight = pointRight[i];
                    altActiveTop = itemTopBounds[i];
                    altActiveBottom = itemBottomBounds[i];
                } else if (arrowFilled == 0 && arrowOpen == 1) {
                    altActiveLeft = altItemLeftBounds[i];
                    altActiveRight = altEndXs[i];
                    altActiveTop = altItemTopBounds[i];
                    altActiveBottom = altEndYs[i];
                }

                // This treats the line as running from (X1, Y2) to (X2, Y1). In float arithmetic a
                // vertical line divides by zero and gives Infinity or NaN rather than an
                // exception, so that case is caught by the xPos test instead.
                float yPos = (altActiveTop - altActiveBottom) / (altActiveRight - altActiveLeft) * (touchX - altActiveLeft) + altActiveBottom;
                float yDifference = Math.abs(yPos - touchY);
                // For a horizontal line this quotient is infinite and yPos does the work. If both
                // spans are zero, both tests are NaN and always fail.
                float xPos = altActiveLeft + (altActiveRight - altActiveLeft) / (altActiveTop - altActiveBottom) * (touchY - altActiveBottom);
                if (yDifference < touchTolerance || Math.abs(xPos - touchX) < touchTolerance) {
                    // The near-line test only counts inside the endpoint box, so X1 must not
                    // exceed X2 and Y1 must not exceed Y2.
                    if (touchX > altActiveLeft - touchTolerance / 2.0F && touchX < altActiveRight + touchTolerance / 2.0F
                            && touchY > altActiveTop - touchTolerance / 2.0F && touchY < altActiveBottom + touchTolerance / 2.0F) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                editMode = 1;
                                editButton.setVisibility(View.GONE);
                                clearButton.setVisibility(View.VISIBLE);
                                controlPanel.setVisibility(View.VISIBLE);
                            }
                        }, 200L);
                        lineEditIndex = i;
                        dragItemSelected = 1;
                        labelSelected = 0;
                        lineSelected = 1;
                        thirdKindSelected = 0;
                        fourthKindSelected = 0;
                        fifthKindSelected = 0;
                        pointSpacingB = arrX3[lineEditIndex];
                        dialOffset = angleArray[lineEditIndex];
                        dragBoxWidth = (int) (altActiveRight - altActiveLeft);
                        dragBoxHeight = (int) (altActiveBottom - altActiveTop);

                        ClipData data = ClipData.newPlainText("", "");
                        PlotDragShadow myShadow = new PlotDragShadow(dialView);
                        View view = dialView;
                        view.startDrag(data, myShadow, view, 0);
                        return;
                    }
                }
            }
        }
    }

    int colorFlagE;
    int chNoGc = 0;

    int[] seriesFlags;


    /**
     * Both buttons act on the series chosen by activeSeries and the point at
     * handleIndex[activeSeries]. The popup can be dragged by touching anywhere on its layout.
     */
    void showConfirmPopup2() // Makes a popup to confirm if user wants to delete the selected data point
    {
        popupState = 0;
        LayoutInflater customInflater = (LayoutInflater) getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
        View recInflat = customInflater.inflate(R.layout.bcfg3s3, null);
        final PopupWindow fPopup = new PopupWindow(recInflat, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT);

        // Focusable plus outside-touchable lets a tap outside close the popup. Setting a
        // background drawable is what makes outside-tap dismissal work on older Android versions,
        // and making it transparent leaves the layout's own look unchanged.
        fPopup.setOutsideTouchable(true);
        fPopup.setFocusable(true);
        fPopup.setBackgroundDrawable(new ColorDrawable(
                android.graphics.Color.TRANSPARENT));

        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;

        // Popup is 80% of screen width, e.g. 1080 px wide gives 864 px. Height stays WRAP_CONTENT.
        fPopup.setWidth((int) (width * 0.8F));

        TextView questionText;
        final Button obtButton1, obtButton2;

        questionText = (TextView) recInflat.findViewById(R.id.lyv001af1);
        questionText.setTypeface(Typeface.create("SANS", Typeface.ITALIC));
        // textSize is applied in raw pixels, so it must already be scaled for the screen.
        questionText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        questionText.setText(getString(R.string.pu_gc_180_xxxx));
        obtButton1 = recInflat.findViewById(R.id.lyv002af1);
        obtButton2 = recInflat.findViewById(R.id.lyv003af1);
        obtButton1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        obtButton2.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        obtButton1.setTypeface(null, Typeface.BOLD);
        obtButton2.setTypeface(null, Typeface.BOLD);

        // Snapshot of the data taken when the popup opens, before any deletion. All five sets are
        // reallocated, but only the active series is copied; the others stay zero-filled at their
        // current length.
        curXs1 = new double[count1];
        curYs1 = new double[count1];
        curCs1 = new double[count1];
        curDs1 = new double[count1];
        curXs2 = new double[count2];
        curYs2 = new double[count2];
        curCs2 = new double[count2];
        curDs2 = new double[count2];
        curXs3 = new double[count3];
        curYs3 = new double[count3];
        curCs3 = new double[count3];
        curDs3 = new double[count3];
        curXs4 = new double[count4];
        curYs4 = new double[count4];
        curCs4 = new double[count4];
        curDs4 = new double[count4];
        curXs5 = new double[count5];
        curYs5 = new double[count5];
        curCs5 = new double[count5];
        curDs5 = new double[count5];
        if (activeSeries==1)
        {
            for (int i=0;i<count1;i++)
            {
                curXs1[i] = rawX1[i];
                curYs1[i] = defaultYValues[i];
                curCs1[i] = xValues1[i];
                curDs1[i] = yValues[i];
            }
        }
        else if (activeSeries==2)
        {
            for (int i=0;i<count2;i++)
            {
                curXs2[i] = rawX2[i];
                curYs2[i] = defaultXValues[i];
                curCs2[i] = xValues2[i];
                curDs2[i] = yValues2[i];
            }
        }
        else if (activeSeries==3)
        {
            for (int i=0;i<count3;i++)
            {
                curXs3[i] = rawX3[i];
                curYs3[i] = defaultZValues[i];
                curCs3[i] = xValues3[i];
                curDs3[i] = yValues3[i];
            }
        }
        else if (activeSeries==4)
        {
            for (int i=0;i<count4;i++)
            {
                curXs4[i] = rawX4[i];
                curYs4[i] = defaultWValues[i];
                curCs4[i] = xValues4[i];
                curDs4[i] = yValues4[i];
            }
        }
        else if (activeSeries==5)
        {
            for (int i=0;i<count5;i++)
            {
                curXs5[i] = rawX5[i];
                curYs5[i] = defaultVValues[i];
                curCs5[i] = copyOfSeries5[i];
                curDs5[i] = cornerYsSet5[i];
            }
        }
        obtButton1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                lockOrientation(PlotViewActivity.this);
                // Listeners that return true swallow every touch, so neither scroll view can move
                // while the deletion and redraw run. The No button removes them again.
                scrollView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return true;
                    }
                });
                horizontalScroll.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {

                        return true;
                    }
                });
                // Both flags stay at 1 after a deletion; only the No button resets them here.
                busyFlagA = 1;
                touchLocked = 1;
                if (activeSeries==1)
                {
                    // A series is never emptied: when only one point is left, nothing is removed.
                    if (count1>1)
                    {
                        // Shift every later point down one slot over the deleted one. The bound
                        // count1-2 keeps i+1 inside the data. If the last point is the one
                        // deleted, the loop does not run and the decrement alone drops it.
                        // Example: count1=4, handleIndex[1]=1 turns a,b,c,d into a,c,d,d with
                        // count1=3, so the tail slot keeps a stale copy.
                        for (int i=handleIndex[1];i<=count1-2;i++)
                        {
                            rawX1[i]=rawX1[i+1];
                            defaultYValues[i]=defaultYValues[i+1];
                            xValues1[i]=xValues1[i+1];
                            yValues[i]=yValues[i+1];
                        }
                        // The deleted index is kept so the index list below can be realigned to
                        // the shifted data.
                        newPointId1=handleIndex[1];
                        boardFlagI=1;

                        count1--;

                        if (plotType==1||plotType==2||plotType==3||plotType==4||plotType==5)
                        {
                            for (int i=0;i<count1;i++) {
                            }
                        }
                        // The index list is only adjusted when enabled is 1 and intsZ5 and
                        // skipFlags are 0 for this series.
                        if (enabled[1]==1&&intsZ5[1]==0&&skipFlags[1]==0) {
                            // arrayI is 1-based (slot 0 unused), so entries 1..countD5 are copied
                            // into a 0-based temporary array, sorted, and written back in
                            // ascending order.
                            int[] copyBoardArray=new int[countD5];
                            int cba=0;
                            for (int nJ=1;nJ<=countD5;nJ++) {
                                copyBoardArray[cba] = arrayI[nJ];
                                cba=cba+1;
                            }
                            Arrays.sort(copyBoardArray);
                            cba=0;
                            for (int nJ=1;nJ<=countD5;nJ++) {
                                arrayI[nJ] = copyBoardArray[cba];
                                cba=cba+1;
                            }
                            editMode=0;
                            foundIndex=0;
                            // Remove the deleted point's index if it is listed. Only the first
                            // match is taken, and countD5 drops by one only on a match.
                            for (int u=1;u<=countD5;u++) {
                                if (arrayI[u] == newPointId1) {
                                    countD5 = countD5-1;
                                    editMode=1;
                                    foundIndex=u;
                                    break;
                                }
                            }
                            if (editMode==1) {
                                // The upper bound countD5+1 is the old length, so the last old
                                // entry is pulled down as well and that slot keeps a stale copy.
                                for (int u=foundIndex+1;u<=countD5+1;u++) {
                                    arrayI[u-1] = arrayI[u];
                                }
                            }
                            // Indices above the deleted one drop by one to follow the shifted
                            // data. This runs whether or not the deleted index was found. Example:
                            // list 5,2,7 with point 5 deleted becomes 2,5,7, then 2,7 with countD5
                            // 2, then 2,6.
                            for (int u=1;u<=countD5;u++) {
                                if (arrayI[u]>newPointId1) {
                                    arrayI[u]=arrayI[u]-1;
                                }
                            }
                        }
                    }
                }
                else if (activeSeries==2)
                {
                    // Same removal and index-list update as series 1, using arrayJ and countE5.
                    if (count2>1)
                    {
                        for (int i=handleIndex[2];i<=count2-2;i++)
                        {
                            rawX2[i]=rawX2[i+1];
                            defaultXValues[i]=defaultXValues[i+1];
                            xValues2[i]=xValues2[i+1];
                            yValues2[i]=yValues2[i+1];
                        }
                        newPointId2=handleIndex[2];
                        boardFlagJ=1;

                        count2--;

                        if (enabled[2]==1&&intsZ5[2]==0&&skipFlags[2]==0) {
                            int[] copyBoardArray=new int[countE5];
                            int cba=0;
                            for (int nJ=1;nJ<=countE5;nJ++) {
                                copyBoardArray[cba] = arrayJ[nJ];
                                cba=cba+1;
                            }
                            Arrays.sort(copyBoardArray);
                            cba=0;
                            for (int nJ=1;nJ<=countE5;nJ++) {
                                arrayJ[nJ] = copyBoardArray[cba];
                                cba=cba+1;
                            }
                            editMode=0;
                            foundIndex=0;
                            for (int u=1;u<=countE5;u++) {
                                if (arrayJ[u] == newPointId2) {
                                    countE5 = countE5-1;
                                    editMode=1;
                                    foundIndex=u;
                                    break;
                                }
                            }
                            if (editMode==1) {
                                for (int u=foundIndex+1;u<=countE5+1;u++) {
                                    arrayJ[u-1] = arrayJ[u];
                                }
                            }
                            for (int u=1;u<=countE5;u++) {
                                if (arrayJ[u]>newPointId2) {
                                    arrayJ[u]=arrayJ[u]-1;
                                }
                            }
                        }
                    }
                }

                else if (activeSeries==3)
                {
                    // Same removal and index-list update as series 1, using arrayK and countF5.
                    if (count3>1)
                    {
                        for (int i=handleIndex[3];i<=count3-2;i++)
                        {
                            rawX3[i]=rawX3[i+1];
                            defaultZValues[i]=defaultZValues[i+1];
                            xValues3[i]=xValues3[i+1];
                            yValues3[i]=yValues3[i+1];
                        }
                        newPointId3=handleIndex[3];
                        boardFlagK=1;

                        count3--;

                        if (enabled[3]==1&&intsZ5[3]==0&&skipFlags[3]==0) {
                            int[] copyBoardArray=new int[countF5];
                            int cba=0;
                            for (int nJ=1;nJ<=countF5;nJ++) {
                                copyBoardArray[cba] = arrayK[nJ];
                                cba=cba+1;
                            }
                            Arrays.sort(copyBoardArray);
                            cba=0;
                            for (int nJ=1;nJ<=countF5;nJ++) {
                                arrayK[nJ] = copyBoardArray[cba];
                                cba=cba+1;
                            }
                            editMode=0;
                            foundIndex=0;
                            for (int u=1;u<=countF5;u++) {
                                if (arrayK[u] == newPointId3) {
                                    countF5 = countF5-1;
                                    editMode=1;
                                    foundIndex=u;
                                    break;
                                }
                            }
                            if (editMode==1) {
                                for (int u=foundIndex+1;u<=countF5+1;u++) {
                                    arrayK[u-1] = arrayK[u];
                                }
                            }
                            for (int u=1;u<=countF5;u++) {
                                if (arrayK[u]>newPointId3) {
                                    arrayK[u]=arrayK[u]-1;
                                }
                            }
                        }
                    }
                }
                else if (activeSeries==4)
                {
                    // Same removal and index-list update as series 1, using arrayL and countG5.
                    if (count4>1)
                    {
                        for (int i=handleIndex[4];i<=count4-2;i++)
                        {
                            rawX4[i]=rawX4[i+1];
                            defaultWValues[i]=defaultWValues[i+1];
                            xValues4[i]=xValues4[i+1];
                            yValues4[i]=yValues4[i+1];
                        }
                        newPointId4=handleIndex[4];
                        boardFlagL=1;

                        count4--;
                        if (enabled[4]==1&&intsZ5[4]==0&&skipFlags[4]==0) {
                            int[] copyBoardArray=new int[countG5];
                            int cba=0;
                            for (int nJ=1;nJ<=countG5;nJ++) {
                                copyBoardArray[cba] = arrayL[nJ];
                                cba=cba+1;
                            }
                            Arrays.sort(copyBoardArray);
                            cba=0;
                            for (int nJ=1;nJ<=countG5;nJ++) {
                                arrayL[nJ] = copyBoardArray[cba];
                                cba=cba+1;
                            }
                            editMode=0;
                            foundIndex=0;
                            for (int u=1;u<=countG5;u++) {
                                if (arrayL[u] == newPointId4) {
                                    countG5 = countG5-1;
                                    editMode=1;
                                    foundIndex=u;
                                    break;
                                }
                            }
                            if (editMode==1) {
                                for (int u=foundIndex+1;u<=countG5+1;u++) {
                                    arrayL[u-1] = arrayL[u];
                                }
                            }
                            for (int u=1;u<=countG5;u++) {
                                if (arrayL[u]>newPointId4) {
                                    arrayL[u]=arrayL[u]-1;
                                }
                            }
                        }
                    }
                }
                else if (activeSeries==5)
                {
                    // Same removal and index-list update as series 1, using copyOfSeries5,
                    // cornerYsSet5, arrayM and countH5.
                    if (count5>1)
                    {
                        for (int i=handleIndex[5];i<=count5-2;i++)
                        {
                            rawX5[i]=rawX5[i+1];
                            defaultVValues[i]=defaultVValues[i+1];
                            copyOfSeries5[i]=copyOfSeries5[i+1];
                            cornerYsSet5[i]=cornerYsSet5[i+1];
                        }
                        newPointId5=handleIndex[5];
                        boardFlagM=1;

                        count5--;
                        if (enabled[5]==1&&intsZ5[5]==0&&skipFlags[5]==0) {
                            int[] copyBoardArray=new int[countH5];
                            int cba=0;
                            for (int nJ=1;nJ<=countH5;nJ++) {
                                copyBoardArray[cba] = arrayM[nJ];
                                cba=cba+1;
                            }
                            Arrays.sort(copyBoardArray);
                            cba=0;
                            for (int nJ=1;nJ<=countH5;nJ++) {
                                arrayM[nJ] = copyBoardArray[cba];
                                cba=cba+1;
                            }
                            editMode=0;
                            foundIndex=0;
                            for (int u=1;u<=countH5;u++) {
                                if (arrayM[u] == newPointId5) {
                                    countH5 = countH5-1;
                                    editMode=1;
                                    foundIndex=u;
                                    break;
                                }
                            }
                            if (editMode==1) {
                                for (int u=foundIndex+1;u<=countH5+1;u++) {
                                    arrayM[u-1] = arrayM[u];
                                }
                            }
                            for (int u=1;u<=countH5;u++) {
                                if (arrayM[u]>newPointId5) {
                                    arrayM[u]=arrayM[u]-1;
                                }
                            }
                        }
                    }
                }
                plotView.invalidate();
                drawAllSeries();
                fPopup.dismiss();
                reloadSeries();
                // A single shared Toast is reused, so a newer message replaces the shown one
                // instead of queueing.
                toast.setText(getString(R.string.t_gc_45_xxxx));
                toast.show();
                // Handler() binds to the UI thread's looper here. The follow-up popup opens 1.5 s
                // later, after the toast has been seen. Orientation and scroll locking are left in
                // place for it.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        showPointPopup();
                    }
                }, 1500);
            }
        });
        obtButton2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The 200 ms delay lets the dismissal finish before orientation and scrolling are
                // released.
                fPopup.dismiss();
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                        scrollView.setOnTouchListener(null);
                        horizontalScroll.setOnTouchListener(null);
                    }
                }, 200);
                busyFlagA = 0;
                touchLocked=0;
            }
        });
        final PopupWindow finalfPopup = fPopup;
        recInflat.setOnTouchListener(new View.OnTouchListener() {
            // Popup window drag
            private int startX, startY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // ACTION_DOWN stores the finger's offset inside the popup. ACTION_MOVE places the
                // popup at the raw screen position minus that offset, so the grabbed spot stays
                // under the finger. Example: grabbed at (40,20) with the finger at (500,900) gives
                // (460,880).
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Touch down
                        // Save touch position within the popup
                        startX = (int) event.getX();
                        startY = (int) event.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Touch move
                        // New popup position on screen
                        int deltaX = ((int) event.getRawX() - startX);
                        int deltaY = ((int) event.getRawY() - startY);

                        // Move popup window
                        finalfPopup.update(deltaX, deltaY, -1, -1, true);
                        break;
                }
                // Consuming every event keeps the MOVE events coming to this listener for the
                // whole drag.
                return true;
            }
        });
        // Shown centred on screen. Later drags move it away from this spot.
        fPopup.showAtLocation(recInflat, Gravity.CENTER, 0, 0);
    }
    // Line end points in the first layout mode
    // Line end points in the second layout mode
    MarkerView dialView;
    float focusX;
    float focusY;
    // Label bounds in the first layout mode
    float altBaseHeight;
    float baseSize2;
    // Label bounds in the second layout mode
    String currentPointText;
    RadioButton modeRadio;
    CheckBox optionCheck;
    float viewTextX;
    float viewTextY;
    int selectedCount;
    int dragItemSelected = 0;
    int labelSelected = 0;
    int lineSelected = 0;
    int thirdKindSelected = 0;
    int fourthKindSelected = 0;
    int fifthKindSelected = 0;
    float zoomThreshold = 0.0F;

    private class ZoomListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // Only the focus is recorded here. scaleFactor is not changed.
            focusX = detector.getFocusX();
            focusY = detector.getFocusY();
            return true;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            // Returning true keeps the detector sending onScale events.
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            borderWidth = horizontalScroll.getScrollX();
            borderWidthB = scrollView.getScrollY();

            // Width at least height uses baseHeight, otherwise altBaseHeight, so zoomThreshold is
            // always set.
            if (viewWidth >= viewHeight) {
                zoomThreshold = baseHeight;
            } else if (viewWidth < viewHeight) {
                zoomThreshold = altBaseHeight;
            }
            // focusY plus the vertical scroll gives a content coordinate. With focusY 300, scroll
            // 200, scaleFactor 1 and threshold 600, 500 < 600, so the popup shows when no busy
            // flag is set.
            if (focusY + borderWidthB < scaleFactor * zoomThreshold && busyFlagA == 0 && busyFlagB == 0 && busyFlagC == 0) {
                showScalePopup();
            }
        }
    }
    LinearLayout.LayoutParams dialLayoutParams;
    SeekBar dialSeekBar, valueSeekBar, angleSeekBar;
    int dialProgress;
    int dialMin;
    int dialScale;
    int contentScreenX, contentScreenY;
    int scrollX, scrollY;
    int panelScreenX, panelScreenY;
    int panelOffsetX, panelOffsetY;

    // UI toggle flags
    String editedText;
    String formula, axisLabel;

    double[] dataArray;

    // Magnitude config
    double liveValue, currentValue, startValue, initialValue;
    double valueStep;
    int valueProgress;

    // Angle config
    double liveAngle, angleValue, angleCopy, initialAngle;
    double angleMin, angleMax, angleStep;
    int angleProgress;

    /**
     * This shows a draggable popup for editing the text at editIndex, with buttons to remove the
     * item, switch to the in-screen edit panel, or close.
     */
    void showEditorPopup() {
        LayoutInflater inflater = (LayoutInflater) getBaseContext()
                .getSystemService(LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.kl88, null);

        final PopupWindow popupWindow = new PopupWindow(popupView,
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        // Focusable so the EditText inside the popup can receive keyboard input.
        popupWindow.setFocusable(true);
        // A background drawable is set so taps outside can dismiss the popup. The transparent
        // color leaves the layout's own look unchanged.
        popupWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        final TextView txtTitle = (TextView) popupView.findViewById(R.id.hzaty1);
        txtTitle.setTypeface(Typeface.create("SANS", Typeface.ITALIC));
        txtTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        final EditText editInput = (EditText) popupView.findViewById(R.id.hzaty2);
        editInput.setTypeface(Typeface.create("SANS", Typeface.ITALIC));

        if (arrowOpen == 0 && arrowFilled == 1) {
            editInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, baseSize2);
        } else if (arrowOpen == 1 && arrowFilled == 0) {
            editInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, 1.25f * baseSize2);
        }

        editInput.setText(itemTexts[editIndex]);
        editInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Every keystroke writes through to labelView, inputField and
                // itemTexts[editIndex], and recomputes indexArray[editIndex] via countLines.
                editedText = editInput.getText().toString();
                labelView.setText(editedText);
                inputField.setText(editedText);
                itemTexts[editIndex] = editedText;
                indexArray[editIndex] = countLines(editedText);

                // The second mode uses text 1.25 times the base size, matching the size given to
                // the popup's input above.
                if (arrowFilled == 0 && arrowOpen == 1) {
                    floatsM2[editIndex] = 1.25f * baseSize2;
                } else if (arrowFilled == 1 && arrowOpen == 0) {
                    floatsM2[editIndex] = baseSize2;
                }

                int idx = editIndex;

                if (arrowFilled == 1 && arrowOpen == 0) {
                    plotView.invalidate();
                } else if (arrowFilled == 0) {
                    if (arrowOpen == 1) {
                    }
                }
            }
        });

        final Button btnRemove = (Button) popupView.findViewById(R.id.hzaty3);
        final Button btnEdit = (Button) popupView.findViewById(R.id.hzaty4);
        final Button btnClose = (Button) popupView.findViewById(R.id.hzaty5);

        btnRemove.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        btnEdit.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        btnClose.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        btnRemove.setTypeface(null, 0);
        btnEdit.setTypeface(null, 0);
        btnClose.setTypeface(null, 0);

        btnRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeItem();
                popupWindow.dismiss();
            }
        });

        btnEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editMode = 1;
                editButton.setVisibility(View.GONE);
                clearButton.setVisibility(View.VISIBLE);
                controlPanel.setVisibility(View.VISIBLE);

                // This loads the text at itemIndex, not editIndex, into inputField and labelView.
                currentText = itemTexts[itemIndex];
                inputField.setText(currentText);
                currentText = itemTexts[itemIndex];
                labelView.setText(currentText);
                // The popup is dismissed before focus is cleared, so the cleared focus belongs to
                // the activity's window.
                popupWindow.dismiss();

                View focused = getCurrentFocus();
                if (focused != null) {
                    focused.clearFocus();
                }

                location = new int[2];
                contentLayout.getLocationOnScreen(location);
                int x2 = location[0];
                int y2 = location[1];
                int x3 = location[0];
                // This converts a screen position to one below the status inset and action bar. It
                // is only used as the reference for the scroll offset below.
                int y3 = location[1] - topInset - actionBarHeight;

                location = new int[2];
                controlPanel.getLocationOnScreen(location);
                panelScreenX = location[0];
                panelScreenY = location[1];
                panelOffsetX = location[0];
                panelOffsetY = location[1] - topInset - actionBarHeight;

                location = new int[2];
                contentPanel.getLocationOnScreen(location);
                contentScreenX = location[0];
                contentScreenY = location[1];
                scrollX = location[0];
                scrollY = location[1] - topInset - actionBarHeight;
                // Both positions have the same insets subtracted, so those cancel. The scroll
                // target is contentPanel's vertical distance below contentLayout: with
                // contentLayout at 300 and contentPanel at 900, the view scrolls to 600.
                scrollView.scrollTo(scrollX, scrollY - y3);

                location = new int[2];
                contentLayout.getLocationOnScreen(location);
                int x5 = location[0];
                int y5 = location[1];
                int x6 = location[0];
                int y6 = location[1];
                int topMargin = topInset;
                int barHeight = actionBarHeight;

                location = new int[2];
                // Read again after the scroll so the stored panel position reflects where the
                // panel sits now.
                controlPanel.getLocationOnScreen(location);
                panelScreenX = location[0];
                panelScreenY = location[1];
                panelOffsetX = location[0];
                panelOffsetY = location[1] - topInset - actionBarHeight;

                contentLayout.getScrollX();
                contentLayout.getScrollY();
                contentLayout.getScrollX();
                contentLayout.getScrollY();
            }
        });

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        // Lets the popup be dragged around the screen
        popupView.setOnTouchListener(new View.OnTouchListener() {
            int dx, dy, posX, posY;

            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // This stores where inside the popup the finger went down. Moves then
                        // place the popup's corner at the raw touch point minus this offset, so
                        // the popup stays under the finger.
                        dx = (int) event.getX();
                        dy = (int) event.getY();
                        break;

                    case MotionEvent.ACTION_MOVE:
                        posX = (int) event.getRawX() - dx;
                        posY = (int) event.getRawY() - dy;
                        // -1 for width and height keeps the popup's current size.
                        popupWindow.update(posX, posY, -1, -1, true);
                        break;

                    case MotionEvent.ACTION_UP:
                        break;
                }
                // Returning true consumes DOWN, which is needed for the following MOVE events to
                // reach this listener.
                return true;
            }
        });

        popupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0);
    }

    /**
     * This shows a draggable popup with two bars bound to the magnitude and angle of the vector at
     * vectorIndex. Both edit the stored arrays directly.
     */
    void showValuePopup() {
        LayoutInflater inflater = (LayoutInflater) getBaseContext()
                .getSystemService(LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.jg34, null);

        final PopupWindow popupWindow = new PopupWindow(popupView,
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        final TextView txtTitle = (TextView) popupView.findViewById(R.id.lkqox1);
        txtTitle.setTypeface(Typeface.create("SANS", Typeface.ITALIC));
        txtTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, labelTextSize);

        valueSeekBar = (SeekBar) popupView.findViewById(R.id.lkqox2);
        final TextView txtDist = (TextView) popupView.findViewById(R.id.khy66901se);

        txtDist.setVisibility(View.VISIBLE);

        txtDist.setTypeface(Typeface.create("SANS", Typeface.ITALIC));
        txtDist.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        // This snapshots the selected vector's magnitude into every working copy before the range
        // and bar are set up.
        initialValue = arrX3[lineEditIndex];
        currentValue = initialValue;
        startValue = currentValue;
        liveValue = startValue;

        // Only the flag pairs (1,0) and (0,1) set the range. Any other pair keeps whatever step
        // and limits an earlier call left.
        if (arrowFilled == 1 && arrowOpen == 0) {
            valueStep = arrowLength / 4.0;
            minValue = arrowLength / 2.0;
            maxValue = 4.0 * arrowLength;
        } else if (arrowFilled == 0) {
            if (arrowOpen == 1) {
                valueStep = (1.5 * arrowLength) / 4.0;
                minValue = (1.5 * arrowLength) / 2.0;
                maxValue = 6.0 * arrowLength;
            }
        }

        scaleFormat = new DecimalFormat("0");
        String valText = scaleFormat.format(currentValue)
                .replaceAll("^-(?=0(.0*)?$)", "");
        txtDist.setText(valText + getString(R.string.gc_131_xxxx));

        // The bar runs over whole steps from minValue to maxValue. With arrowLength 100 in the
        // first mode, the step is 25 and the range is 50 to 400, giving 350 / 25 = 14. In the
        // second mode it is 37.5 over 75 to 600, which is also 14 steps.
        int maxSeekValue = (int) ((maxValue - minValue) / valueStep);
        valueSeekBar.setMax(maxSeekValue);
        // The cast truncates, so a stored magnitude between steps lands on the step below it. A
        // magnitude under minValue gives a negative progress, which SeekBar clamps to 0.
        valueProgress = (int) ((liveValue - minValue) / valueStep);
        // The progress is set before the listener is attached, so opening the popup does not write
        // a snapped value back into magnitudes.
        valueSeekBar.setProgress(valueProgress);

        if (arrowFilled == 1 && arrowOpen == 0) {
            plotView.invalidate();
        } else if (arrowFilled == 0) {
            if (arrowOpen == 1) {
            }
        }

        valueSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar arg0, int progress, boolean arg2) {
                // This is the inverse of the mapping above: with the first-mode numbers, progress
                // 4 gives 50 + 4 * 25 = 150. Each change is written straight into magnitudes, so
                // the plot follows the drag live.
                liveValue = minValue + progress * valueStep;
                currentValue = liveValue;
                arrX3[lineEditIndex] = currentValue;

                scaleFormat = new DecimalFormat("0");
                String v = scaleFormat.format(currentValue)
                        .replaceAll("^-(?=0(.0*)?$)", "");
                txtDist.setText(v + getString(R.string.gc_131_xxxx));
                plotView.invalidate();
            }

            @Override
            public void onStartTrackingTouch(SeekBar arg0) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar arg0) {
                // Writes the last live value once more when the drag ends.
                currentValue = liveValue;
                arrX3[lineEditIndex] = currentValue;

                if (arrowFilled == 1 && arrowOpen == 0) {
                    plotView.invalidate();
                } else if (arrowFilled == 0) {
                    if (arrowOpen == 1) {
                    }
                }
            }
        });

        angleSeekBar = (SeekBar) popupView.findViewById(R.id.lkqox3);
        final TextView txtAngle = (TextView) popupView.findViewById(R.id.khy66902se);

        txtAngle.setVisibility(View.VISIBLE);

        txtAngle.setTypeface(Typeface.create("SANS", Typeface.ITALIC));
        txtAngle.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        initialAngle = angleArray[lineEditIndex];
        angleValue = initialAngle;
        angleCopy = angleValue;
        liveAngle = angleCopy;
        angleStep = 5.0;
        angleMin = 0.0;
        angleMax = 360.0;

        scaleFormat = new DecimalFormat("0");
        String angleText = scaleFormat.format(angleValue);
        txtAngle.setText(angleText + getString(R.string.gc_130_xxxx));

        int maxAngleSeek = (int) ((angleMax - angleMin) / angleStep);
        angleSeekBar.setMax(maxAngleSeek);
        // The range 0 to 360 in steps of 5 gives 72 positions. A stored angle of 47 maps to
        // progress 9, so moving the bar replaces it with a multiple of 5, here 45.
        angleProgress = (int) ((liveAngle - angleMin) / angleStep);
        angleSeekBar.setProgress(angleProgress);

        if (arrowFilled == 1 && arrowOpen == 0) {
            plotView.invalidate();
        } else if (arrowFilled == 0) {
            if (arrowOpen == 1) {
            }
        }

        angleSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar arg0, int progress, boolean arg2) {
                // Like the magnitude bar, every change is written into angleArray at once.
                liveAngle = angleMin + progress * angleStep;
                angleValue = liveAngle;
                angleArray[lineEditIndex] = angleValue;

                scaleFormat = new DecimalFormat("0");
                String v = scaleFormat.format(angleValue);
                txtAngle.setText(v + getApplicationContext().getString(R.string.gc_130_xxxx));
                plotView.invalidate();

                if (arrowFilled == 1 && arrowOpen == 0) {
                    plotView.invalidate();
                } else if (arrowFilled == 0) {
                    if (arrowOpen == 1) {
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar arg0) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar arg0) {
                angleValue = liveAngle;
                angleArray[lineEditIndex] = angleValue;

                if (arrowFilled == 1 && arrowOpen == 0) {
                    plotView.invalidate();
                } else if (arrowFilled == 0) {
                    if (arrowOpen == 1) {
                    }
                }
            }
        });

        final Button btnClear = (Button) popupView.findViewById(R.id.lkqox4);
        final Button btnEdit = (Button) popupView.findViewById(R.id.lkqox5);
        final Button btnClose = (Button) popupView.findViewById(R.id.lkqox6);

        btnClear.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        btnEdit.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        btnClose.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        btnClear.setTypeface(null, 0);
        btnEdit.setTypeface(null, 0);
        btnClose.setTypeface(null, 0);

        btnClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removePoint();
                popupWindow.dismiss();
            }
        });

        btnEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editMode = 1;
                editButton.setVisibility(View.GONE);
                clearButton.setVisibility(View.VISIBLE);
                controlPanel.setVisibility(View.VISIBLE);

                popupWindow.dismiss();

                View focused = getCurrentFocus();
                if (focused != null) {
                    focused.clearFocus();
                }

                location = new int[2];
                contentLayout.getLocationOnScreen(location);
                int x2 = location[0];
                int y2 = location[1];
                int x3 = location[0];
                int y3 = location[1] - topInset - actionBarHeight;

                location = new int[2];
                controlPanel.getLocationOnScreen(location);
                panelScreenX = location[0];
                panelScreenY = location[1];
                panelOffsetX = location[0];
                panelOffsetY = location[1] - topInset - actionBarHeight;

                location = new int[2];
                contentPanel.getLocationOnScreen(location);
                contentScreenX = location[0];
                contentScreenY = location[1];
                scrollX = location[0];
                scrollY = location[1] - topInset - actionBarHeight;
                scrollView.scrollTo(scrollX, scrollY - y3);

                location = new int[2];
                contentLayout.getLocationOnScreen(location);
                int x5 = location[0];
                int y5 = location[1];
                int x6 = location[0];
                int y6 = location[1];
                int topMargin = topInset;
                int barHeight = actionBarHeight;

                location = new int[2];
                controlPanel.getLocationOnScreen(location);
                panelScreenX = location[0];
                panelScreenY = location[1];
                panelOffsetX = location[0];
                panelOffsetY = location[1] - topInset - actionBarHeight;

                contentLayout.getScrollX();
                contentLayout.getScrollY();
                contentLayout.getScrollX();
                contentLayout.getScrollY();
            }
        });

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        // Lets the popup be dragged around the screen
        popupView.setOnTouchListener(new View.OnTouchListener() {
            int dx, dy, posX, posY;

            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        dx = (int) event.getX();
                        dy = (int) event.getY();
                        break;

                    case MotionEvent.ACTION_MOVE:
                        posX = (int) event.getRawX() - dx;
                        posY = (int) event.getRawY() - dy;
                        popupWindow.update(posX, posY, -1, -1, true);
                        break;

                    case MotionEvent.ACTION_UP:
                        break;
                }
                return true;
            }
        });

        popupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0);
    }

    /**
     * This resizes the dial to a square of 2.25 times its radius. With arrowLength 100, that is
     * 225 px in the first mode and 337 px in the second, where the radius is 150.
     */
    void updateDialLayout() {

        if (arrowFilled == 1 && arrowOpen == 0) {
            dialRadius = arrowLength;
        } else if (arrowFilled == 0) {
            if (arrowOpen == 1) {
                dialRadius = 1.5 * arrowLength;
            }
        }

        dialView.invalidate();

        dialLayoutParams = (LinearLayout.LayoutParams) dialView.getLayoutParams();
        dialLayoutParams.width = (int) (2.25 * dialRadius);
        dialLayoutParams.height = (int) (2.25 * dialRadius);
        dialView.setLayoutParams(dialLayoutParams);

        // Restores the dial from pointSpacingB and dialOffset and moves its bar to match.
        dialValue = pointSpacingB;
        // dialScale is an int but the division is in double. With dialMin 0 and dialScale 10, a
        // value of 47 gives progress 4. The cast truncates toward zero.
        dialProgress = (int) ((dialValue - dialMin) / dialScale);
        dialSeekBar.setProgress(dialProgress);
        dialView.invalidate();
    }
	String text1;
	Button button1;
	Button button2;
	Paint paint1;
	RadioButton radioButton5;
	RadioButton radioButton6;
	View view2;
	View view3;
	Paint paint3;
	RadioButton radioButton8;
	RadioButton radioButton10;
	/**
	 * This starts as false, the boolean default, and nothing in these declarations sets it
	 * otherwise.
	 */
	boolean flag;
	PopupWindow popupWindow;

    /**
     * The start. The first commit holds no onCreate: this one builds the screen from the main
     * layout, creates the objects the pieces use, reads the hand-off from the data screens (keys
     * ntlonqp1fk5ae_*, types as the senders put them) or the SAVED_ state after a rotation, and
     * attaches the listeners the pieces define.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pva_main);
        packageName = getPackageName();
        prefs = getSharedPreferences("myprefs1", Context.MODE_PRIVATE);
        prefs2 = prefs;
        findMainViews();

        toast = Toast.makeText(this, "", Toast.LENGTH_SHORT);
        errorToast = Toast.makeText(this, "", Toast.LENGTH_LONG);
        errorToast2 = Toast.makeText(this, "", Toast.LENGTH_LONG);
        continueToast = Toast.makeText(this, "", Toast.LENGTH_SHORT);
        infoToast = Toast.makeText(this, "", Toast.LENGTH_LONG);
        paint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint3 = new Paint(Paint.ANTI_ALIAS_FLAG);
        shadowPaint = paint3;
        visibleFrame = new Rect();
        visibleRect = new Rect();
        location = new int[2];

        readScreenMetrics();
        computeScreenSize();
        detectDecimalSeparator();
        float density = getResources().getDisplayMetrics().density;
        textSize = 14 * density;
        labelTextSize = 14 * density;
        labelTextSize2 = 12 * density;
        baseSize = 10 * density;
        baseSize2 = 10 * density;
        touchTolerance = 24 * density;
        arrowLength = 12 * density;
        dialMin = 0;
        dialScale = 1;
        viewWidth2 = (int) screenWidthPx;
        viewHeight2 = (int) screenHeightPx;
        baseWidth = screenWidthPx;
        baseHeight = 0.8f * screenHeightPx;
        portraitWidth = screenWidthPx;
        portraitHeight = 0.9f * screenWidthPx;
        altBaseHeight = portraitHeight;
        heightSpan = screenHeightPx;

        formula1 = getString(R.string.gc_65_xxxx);
        formula2 = getString(R.string.gc_66_xxxx);
        barLabel = getString(R.string.gc_67_xxxx);
        formula4 = getString(R.string.gc_68_xxxx);
        formula5 = getString(R.string.gc_69_xxxx);
        formatPatterns = getResources().getStringArray(R.array.deo_4cc_xxxx);
        formatLabels = getResources().getStringArray(R.array.deo_4ccc_xxxx);
        buildDateFormatters();

        // After a rotation the hand-off is read again (plotType, date mode, the originals) and
        // the SAVED_ state then puts back what the screen had changed.
        readHandOff(getIntent());
        paletteColor1 = Color.rgb(0, 0, 0);
        paletteColor2 = Color.rgb(200, 30, 30);
        paletteColor3 = Color.rgb(30, 90, 200);
        paletteColor4 = Color.rgb(20, 140, 60);
        paletteColor5 = Color.rgb(130, 40, 160);
        paletteColor6 = Color.rgb(220, 120, 0);
        paletteColor7 = Color.rgb(0, 140, 150);
        colorH = Color.rgb(120, 80, 40);
        colorI = Color.rgb(200, 0, 120);
        colorJ = Color.rgb(20, 20, 90);
        fmt1Kind = fmt2Kind = fmt3Kind = 1;
        fmt1Style = fmt2Style = fmt3Style = 1;
        countValue1 = countValue2 = countValue3 = 4;
        updateFirstFormat();
        updateSecondFormat();
        updateThirdFormat();
        deltaFormat = valueFormat1;

        plotView = new PlotView(this);
        graphLayoutParams = new LinearLayout.LayoutParams((int) baseWidth, (int) baseHeight);
        plotLayout2.addView(plotView, graphLayoutParams);
        updateLayout();
        gestureDetector = new GestureDetector(this, new DoubleTapListener());
        scaleDetector = new ScaleGestureDetector(this, new ZoomListener());
        plotView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return gestureDetector.onTouchEvent(event);
            }
        });
        attachListeners();
        loadPreferences();
        // what the SAVED_ state holds, and nothing allocates on a fresh start: per series (index
        // 1 to 5) and per label or arrow on the plot (index 1 to 100)
        handleSelected = new int[6];
        handleIndex = new int[6];
        enabled = new int[6];
        intsZ5 = new int[6];
        skipFlags = new int[6];
        itemTexts = new String[101];
        indexArray = new int[101];
        floatsM2 = new float[101];
        floatsY2 = new float[101];
        floatsZ2 = new float[101];
        arrX3 = new double[101];
        angleArray = new double[101];
        colourArray = new float[101];
        colourArray2 = new float[101];
        pointLeftBounds = new float[101]; pointRightBounds = new float[101]; pointTopBounds = new float[101]; pointBottomBounds = new float[101];
        altPointLeftBounds = new float[101]; altPointRightBounds = new float[101]; altPointTopBounds = new float[101]; altPointBottomBounds = new float[101];
        itemLeftBounds = new float[101]; pointRight = new float[101]; itemTopBounds = new float[101]; itemBottomBounds = new float[101];
        altItemLeftBounds = new float[101]; altEndXs = new float[101]; altItemTopBounds = new float[101]; altEndYs = new float[101];
        if (savedInstanceState == null) {
            fillDefaultLabels();
            defaultXLabel = axisTitleY;
            defaultEquation = axisTitleX;
            updateBounds();
        } else {
            restoreState(savedInstanceState);
            updateLayout();
            scrollView.post(new Runnable() {
                @Override
                public void run() {
                    horizontalScroll.scrollTo(borderWidth, 0);
                    scrollView.scrollTo(0, borderWidthB);
                }
            });
        }
        if (dateFormatIndex >= 0 && dateFormatIndex < dateFormats.size()) {
            dateFormat = dateFormats.get(dateFormatIndex);
        }
        buildXFormat();
        buildYFormat();
        updateDecimalFormats();
        // the number formats of the tables and the data export, from the values (as after a transform)
        prepareData();
        // after a rotation: the x and y number formats chosen in the axis popups
        if (autoB == 1) updateThirdFormat();
        else buildPlotData();
        if (modeC7 == 1) updateFormatter();
        prepareGroups();
        fillTables();
        reloadSeries();
        // after a rotation the decades come back with the SAVED_ state (typed ones too); on a fresh
        // start they span the data, whose padded range may start at 0
        double paddedX = minValue2, paddedY = minY;
        if (minValue2 <= 0) minValue2 = firstX;
        if (minY <= 0) minY = firstY;
        if (logScaleX == 1 && savedInstanceState == null) computeLogDecades();
        if (countMg == 1 && savedInstanceState == null) computeTickScale();
        minValue2 = paddedX;
        minY = paddedY;
        equationField.setText(axisTitleY);
        equationField2.setText(axisTitleX);
    }

    /** The text tables of the shown series, in the order of resetAndReload. */
    void fillTables() {
        if (plotType >= 1)
            buildTable(formula1, label1, axisTitleY, axisTitleX, resultView1, count1, xValues1, yValues, pointCounts, coefficientsA, coefficientsB);
        if (plotType >= 2)
            showSummaryWithLegend(formula2, label2, axisTitleY, axisTitleX, resultView2, count2, xValues2, yValues2);
        if (plotType >= 3)
            showSummaryWithLegend(barLabel, label3, axisTitleY, axisTitleX, resultView3, count3, xValues3, yValues3);
        if (plotType >= 4)
            showSummaryWithLegend(formula4, label4, axisTitleY, axisTitleX, resultView4, count4, xValues4, yValues4);
        if (plotType >= 5)
            showSummaryWithLegend(formula5, label5, axisTitleY, axisTitleX, resultView5, count5, copyOfSeries5, cornerYsSet5);
    }

    /**
     * Reads back what savePreferences, the menu scale bar and the tick density bars keep in
     * "myprefs1": the style preset named by gridtypename_key first (it sets the grid and the
     * defaults), then the saved marker glyphs, sizes, colours and scales over it.
     */
    void loadPreferences() {
        SharedPreferences p = prefs;
        String kind = p.getString("gridtypename_key", "dense_grid");
        boolean saved = p.contains("gridtypename_key");
        String[] glyphs = {p.getString("vut10ouu_gc_key", null), p.getString("vut9ouu_gc_key", null), p.getString("vut8ouu_gc_key", null),
                p.getString("vut7ouu_gc_key", null), p.getString("vut6ouu_gc_key", null)};
        float[] sizes = {p.getFloat("akmir09a9_gc_key", 1.25f), p.getFloat("akmir09a12_gc_key", 1f), p.getFloat("akmir09a11_gc_key", 1f),
                p.getFloat("akmir09a10_gc_key", 0.9f), p.getFloat("akmir09a8_gc_key", 1f)};
        float[] widths = {p.getFloat("akmir09a20_gc_key", 1f), p.getFloat("akmir09a21_gc_key", 1f), p.getFloat("akmir09a23_gc_key", 1f),
                p.getFloat("akmir09a22_gc_key", 1f), p.getFloat("akmir09a24_gc_key", 1f)};
        float slop = p.getFloat("yew4dmc_gc_key", 1f);
        float scale = p.getFloat("utqk4b1_gc_key", scaleFactor);
        int xDensity = p.getInt("hoo64w7qc9", 100), yDensity = p.getInt("hoo64w7qd1", 100);
        int bars = p.getInt("setIasbargraph_key", 0);
        // the notes are read before the preset, whose savePreferences stores them back
        savedText1 = p.getString("hoo64w7qc5", "");
        labelD = p.getString("hoo64w7qc6", "");
        comments = p.getString("hoo64w7qc7", "");
        if ("sparse_grid".equals(kind)) applySparseGridMode();
        else if ("y_tics_grid".equals(kind)) applyYTicksGridMode();
        // the star and square marker presets keep "no_grid" as their kind: their glyph tells them apart
        else if ("no_grid".equals(kind) && "\u2605".equals(glyphs[0])) applyStarStyle();
        else if ("no_grid".equals(kind) && "\u25a0".equals(glyphs[0])) resetToDefaults2();
        else if ("no_grid".equals(kind)) applyNoGridMode();
        else applyDenseGridMode();
        if (saved) {
            circleSymbol = glyphs[0]; crossSymbol = glyphs[1]; marker3 = glyphs[2]; marker4 = glyphs[3]; diamondSymbol = glyphs[4];
            alphaA = sizes[0]; alphaB = sizes[1]; alphaC = sizes[2]; alphaD = sizes[3]; alphaE = sizes[4];
            axisScaleI6 = widths[0]; axisScaleJ6 = widths[1]; axisScaleK6 = widths[2]; axisScaleL6 = widths[3]; axisScaleM6 = widths[4];
            dragSlop = slop;
        }
        scaleFactor = scale;
        loisCount1 = xDensity > 0 ? xDensity : 100;
        loisCount2 = yDensity > 0 ? yDensity : 100;
        barGraphEnabled = bars;
        ((CheckBox) findViewById(R.id.barGraphCheck)).setChecked(barGraphEnabled == 1);
        textField1.setText(savedText1);
        labelEdit.setText(labelD);
        commentsEdit.setText(comments);
        savePreferences();
        updateLayout();
    }
    /** Finds the main layout's views that the pieces use and never look up. */
    void findMainViews() {
        scrollView = findViewById(R.id.scrollView);
        contentLayout = findViewById(R.id.contentLayout);
        adContainer1 = findViewById(R.id.adContainer1);
        plotSection = findViewById(R.id.plotSection);
        horizontalScroll = findViewById(R.id.horizontalScroll);
        plotLayout2 = findViewById(R.id.plotLayout2);
        firstSection = findViewById(R.id.firstSection);
        firstPanel = findViewById(R.id.firstPanel);
        firstShowButton = findViewById(R.id.firstShowButton);
        label10 = findViewById(R.id.label10);
        secondSection = findViewById(R.id.secondSection);
        showButton = findViewById(R.id.showButton);
        hideButton = findViewById(R.id.hideButton);
        dataTable = findViewById(R.id.dataTable);
        resultView1 = findViewById(R.id.resultView1);
        resultView2 = findViewById(R.id.resultView2);
        resultView3 = findViewById(R.id.resultView3);
        resultView4 = findViewById(R.id.resultView4);
        resultView5 = findViewById(R.id.resultView5);
        thirdSection = findViewById(R.id.thirdSection);
        label6 = findViewById(R.id.label6);
        label_replace = findViewById(R.id.label_replace);
        label28 = findViewById(R.id.label28);
        labelSectionView = findViewById(R.id.labelSectionView);
        seriesLayout = findViewById(R.id.seriesLayout);
        panel2PrimaryButton = findViewById(R.id.panel2PrimaryButton);
        hideSeriesButton = findViewById(R.id.hideSeriesButton);
        hideSeriesPanel = findViewById(R.id.hideSeriesPanel);
        chartView = findViewById(R.id.chartView);
        firstButton = findViewById(R.id.firstButton);
        hideAddButton = findViewById(R.id.hideAddButton);
        addPanel = findViewById(R.id.addPanel);
        labelView = findViewById(R.id.labelView);
        labelEditText = findViewById(R.id.labelEditText);
        arrowSizeText = findViewById(R.id.arrowSizeText);
        barSeekBar = findViewById(R.id.barSeekBar);
        resetButton = findViewById(R.id.resetButton);
        panel1Layout = dataTable; // .18 names the tables panel panel1Layout, the other pieces dataTable
        drawModeButton = findViewById(R.id.drawModeButton);
        arrowStyleButton = findViewById(R.id.arrowStyleButton);
        tableToggleButton = findViewById(R.id.tableToggleButton);
        optionsTable = findViewById(R.id.optionsTable);
        editButton = findViewById(R.id.editButton);
        clearButton = findViewById(R.id.clearButton);
        controlPanel = findViewById(R.id.controlPanel);
        editPanel = findViewById(R.id.editPanel);
        doneButton = findViewById(R.id.doneButton);
        inputField = findViewById(R.id.inputField);
        contentPanel = findViewById(R.id.contentPanel);
        dialSeekBar = findViewById(R.id.dialSeekBar);
        fifthSection = findViewById(R.id.fifthSection);
        panel5PrimaryButton = findViewById(R.id.panel5PrimaryButton);
        hideSectionTwoButton = findViewById(R.id.hideSectionTwoButton);
        panel5Layout = findViewById(R.id.panel5Layout);
        equationField = findViewById(R.id.equationField);
        equationField2 = findViewById(R.id.equationField2);
        panel6PrimaryButton = findViewById(R.id.panel6PrimaryButton);
        hideSectionFourButton = findViewById(R.id.hideSectionFourButton);
        rootLayout = findViewById(R.id.rootLayout);
        fileNameEdit = findViewById(R.id.fileNameEdit);
        fieldEditA = findViewById(R.id.fieldEditA);
        panel7PrimaryButton = findViewById(R.id.panel7PrimaryButton);
        hideButton2 = findViewById(R.id.hideButton2);
        dataTable2 = findViewById(R.id.dataTable2);
        textField1 = findViewById(R.id.textField1);
        labelEdit = findViewById(R.id.labelEdit);
        dateEdit = findViewById(R.id.dateEdit);
        currentDateEdit = findViewById(R.id.currentDateEdit);
        commentsEdit = findViewById(R.id.commentsEdit);
        panel9PrimaryButton = findViewById(R.id.panel9PrimaryButton);
        hideGridButton = findViewById(R.id.hideGridButton);
        gridTableB = findViewById(R.id.gridTableB);
        gridCheck = findViewById(R.id.gridCheck);
        gridLayout = findViewById(R.id.gridLayout);
        gridOnButton = findViewById(R.id.gridOnButton);
        resetButton2 = findViewById(R.id.resetButton2);
        chartLayout = findViewById(R.id.chartLayout);
        modeGroup = findViewById(R.id.modeGroup);
        panel10PrimaryButton = findViewById(R.id.panel10PrimaryButton);
        panel10SecondaryButton = findViewById(R.id.panel10SecondaryButton);
        layoutPanel = findViewById(R.id.layoutPanel);
        panel11PrimaryButton = findViewById(R.id.panel11PrimaryButton);
        panel11SecondaryButton = findViewById(R.id.panel11SecondaryButton);
        panel11Layout = findViewById(R.id.panel11Layout);
        fourthSection = findViewById(R.id.fourthSection);
        fourthShowButton = findViewById(R.id.fourthShowButton);
        fourthHideButton = findViewById(R.id.fourthHideButton);
        fourthTable = findViewById(R.id.fourthTable);
        adContainer2 = findViewById(R.id.adContainer2);
        adContainer3 = findViewById(R.id.adContainer3);
        horizontalScrollView = horizontalScroll;
        zoomSeekBar = barSeekBar;
    }
    /** Reads back what onSaveInstanceState put, each key with the type it was put with. */
    void restoreState(Bundle bundle) {
        minValue2 = bundle.getDouble("SAVED_asluzx1");
        maxValue2 = bundle.getDouble("SAVED_lktrpoq");
        minY = bundle.getDouble("SAVED_ahjer3j");
        maxY = bundle.getDouble("SAVED_eopj4rt");
        axisTitleY = bundle.getString("SAVED_ystla");
        axisTitleX = bundle.getString("SAVED_xstla");
        chartTitle = bundle.getString("SAVED_grstca");
        label1 = bundle.getString("SAVED_scdvofs2");
        label2 = bundle.getString("SAVED_scdvofs3");
        label3 = bundle.getString("SAVED_scdvofs4");
        label4 = bundle.getString("SAVED_scdvofs1");
        label5 = bundle.getString("SAVED_scdvofs6");
        colourIndex = bundle.getInt("SAVED_owplflda");
        flagI = bundle.getInt("SAVED_deplflex2");
        flagJ = bundle.getInt("SAVED_deplflex1");
        flagK = bundle.getInt("SAVED_deplflex3");
        countL = bundle.getInt("SAVED_lqcvrkayz114");
        countM = bundle.getInt("SAVED_lqcvrkayz115");
        autoFitFlag = bundle.getInt("SAVED_lqcvrkayz116");
        autoFitFlag2 = bundle.getInt("SAVED_lq29s4ccxxz1");
        axisFlag16 = bundle.getInt("SAVED_aye16dd");
        axisFlag17 = bundle.getInt("SAVED_aye17dd");
        autoMode = bundle.getInt("SAVED_aye18dd");
        flagB1 = bundle.getInt("SAVED_aye19dd");
        flagC1 = bundle.getInt("SAVED_aye20dd");
        areaFlag1 = bundle.getInt("SAVED_are1ddc");
        linearScaleFlag = bundle.getInt("SAVED_are2ddc");
        areaFlag3 = bundle.getInt("SAVED_are3ddc");
        gridMode = bundle.getInt("SAVED_utqk4d2");
        // put only when gridMode is 1: otherwise the densities read from the preferences stay
        loisCount1 = bundle.getInt("SAVED_loisdbvh9", loisCount1);
        loisCount2 = bundle.getInt("SAVED_loisdbvh8", loisCount2);
        arrowFilled = bundle.getInt("SAVED_are19ddc");
        arrowOpen = bundle.getInt("SAVED_are20ddc");
        flagH1 = bundle.getInt("SAVED_yew2dmc");
        flagG1b = bundle.getInt("SAVED_aalljj1");
        dragSlop = bundle.getFloat("SAVED_yew4dmc");
        editEnabled = bundle.getInt("SAVED_yew19dmc");
        countHd = bundle.getInt("SAVED_annmissh14");
        countQd = bundle.getInt("SAVED_yew20dmc");
        countEd = bundle.getInt("SAVED_yew26dmc");
        savedText1 = bundle.getString("SAVED_yc4ew21dmc");
        exportName5 = bundle.getString("SAVED_yc4ew22dmc");
        dateText = bundle.getString("SAVED_yc4ew23dmc");
        currentDateText = bundle.getString("SAVED_yc4ew24dmc");
        comments = bundle.getString("SAVED_yc4ew25dmc");
        countHd2 = bundle.getInt("SAVED_yew29dmc");
        fileBaseName = bundle.getString("SAVED_yew31dmc");
        timestampMode = bundle.getInt("ll7s78jjw32a");
        countSd = bundle.getInt("SAVED_yew40dmc");
        modeSc = bundle.getInt("SAVED_loizxh17");
        modeTc = bundle.getInt("SAVED_loizxh18");
        csvMode = bundle.getInt("SAVED_loizxh15");
        modeQc = bundle.getInt("SAVED_loizxh16");
        fieldTextB = bundle.getString("SAVED_uop2as");
        fileSuffix = bundle.getString("ll7s79jjw32a");
        checkStateB = bundle.getInt("ll7s77jjw32a");
        exportName3 = bundle.getString("SAVED_loizxh19");
        exportName4 = bundle.getString("SAVED_loizxh20");
        dialogInput = bundle.getString("SAVED_loizxh21_1");
        exportName1 = bundle.getString("SAVED_loizxh21_2");
        exportName7 = bundle.getString("SAVED_loizxh22");
        countCe = bundle.getInt("SAVED_yew44dmc");
        textY4 = bundle.getString("SAVED_b1ijli8w43");
        flagB2 = bundle.getInt("SAVED_aalljj2");
        dialValue = bundle.getDouble("SAVED_krtqwmf29");
        countC2 = bundle.getInt("SAVED_aallmml3");
        countD2 = bundle.getInt("SAVED_aallmml4");
        countE2 = bundle.getInt("SAVED_aallmml5");
        countF2 = bundle.getInt("SAVED_aallmml6");
        countFive = bundle.getInt("SAVED_aallmml7");
        countH2 = bundle.getInt("SAVED_aallmml8");
        countI2 = bundle.getInt("SAVED_aallmml9");
        countEight = bundle.getInt("SAVED_aallmml10");
        countK2 = bundle.getInt("SAVED_aallkmw1");
        countM2 = bundle.getInt("SAVED_aallkmw3");
        countEleven = bundle.getInt("SAVED_aallkmw4");
        countO2 = bundle.getInt("SAVED_aallkmw5");
        chartKind = bundle.getInt("SAVED_krtqwmf49");
        modeP4 = bundle.getInt("SAVED_krtqwmf50");
        currentText = bundle.getString("SAVED_kj3ery6");
        pointCount = bundle.getInt("SAVED_aallkmw7");
        editIndex = bundle.getInt("SAVED_aallkmw2");
        itemTexts = bundle.getStringArray("SAVED_aalljj6");
        indexArray = bundle.getIntArray("SAVED_aalljj7");
        floatsM2 = bundle.getFloatArray("SAVED_aalljj9");
        floatS2 = bundle.getFloat("SAVED_aallji5");
        floatT2 = bundle.getFloat("SAVED_aallji6");
        floatsY2 = bundle.getFloatArray("SAVED_aallji3");
        floatsZ2 = bundle.getFloatArray("SAVED_aallji4");
        countC = bundle.getInt("SAVED_krtqwmf47");
        barCount = bundle.getInt("SAVED_krtqkmf50");
        countA2 = bundle.getInt("SAVED_krtqkmf49");
        pointSpacingB = bundle.getDouble("SAVED_krtqwmf27");
        arrX3 = bundle.getDoubleArray("SAVED_krtqwmf24");
        dialOffset = bundle.getDouble("SAVED_krtqwmf30");
        lastDisplayValue = bundle.getDouble("SAVED_krtqwmf26");
        angleArray = bundle.getDoubleArray("SAVED_krtqwmf25");
        floatT3 = bundle.getFloat("SAVED_aalfgh3");
        floatU3 = bundle.getFloat("SAVED_aalfgh4");
        colourArray = bundle.getFloatArray("SAVED_aalfgh1");
        colourArray2 = bundle.getFloatArray("SAVED_aalfgh2");
        countD3 = bundle.getInt("SAVED_krtqwmf48");
        baseWidth = bundle.getFloat("SAVED_b1ijli8w45");
        baseHeight = bundle.getFloat("SAVED_b1ijli8w46");
        floatB5 = bundle.getFloat("SAVED_b1ijli8w47");
        floatC5 = bundle.getFloat("SAVED_b1ijli8w48");
        handleSelected = bundle.getIntArray("SAVED_kh902s29");
        handleIndex = bundle.getIntArray("SAVED_kh902s30");
        enabled = bundle.getIntArray("SAVED_kh902s31");
        intsZ5 = bundle.getIntArray("SAVED_fgkt1nn2");
        skipFlags = bundle.getIntArray("SAVED_kh902s33");
        countB5 = bundle.getInt("SAVED_kh902s34");
        activeSeries = bundle.getInt("SAVED_kh902s35");
        countD5 = bundle.getInt("SAVED_kh902s40");
        countE5 = bundle.getInt("SAVED_kh902s39");
        countF5 = bundle.getInt("SAVED_kh902s38");
        countG5 = bundle.getInt("SAVED_kh902s36");
        countH5 = bundle.getInt("SAVED_kh902s37");
        arrayI = bundle.getIntArray("SAVED_kh902s43");
        arrayJ = bundle.getIntArray("SAVED_kh902s42");
        arrayK = bundle.getIntArray("SAVED_kh902s45");
        arrayL = bundle.getIntArray("SAVED_kh902s44");
        arrayM = bundle.getIntArray("SAVED_kh902s41");
        circleSymbol = bundle.getString("SAVED_vut10ouu");
        crossSymbol = bundle.getString("SAVED_vut9ouu");
        marker3 = bundle.getString("SAVED_vut8ouu");
        marker4 = bundle.getString("SAVED_vut7ouu");
        diamondSymbol = bundle.getString("SAVED_vut6ouu");
        alphaA = bundle.getFloat("SAVED_akmir09a9");
        alphaB = bundle.getFloat("SAVED_akmir09a12");
        alphaC = bundle.getFloat("SAVED_akmir09a11");
        alphaD = bundle.getFloat("SAVED_akmir09a10");
        alphaE = bundle.getFloat("SAVED_akmir09a8");
        colorA = bundle.getInt("SAVED_yey5dma");
        colorB = bundle.getInt("SAVED_yey4dma");
        colorC = bundle.getInt("SAVED_yey3dma");
        colorD = bundle.getInt("SAVED_yey2dma");
        colorE = bundle.getInt("SAVED_yey1dma");
        highlightColor1 = bundle.getInt("SAVED_yey10dma");
        highlightColor2 = bundle.getInt("SAVED_yey9dma");
        highlightColor3 = bundle.getInt("SAVED_yey8dma");
        highlightColor4 = bundle.getInt("SAVED_yey7dma");
        highlightColor5 = bundle.getInt("SAVED_yey6dma");
        axisScaleI6 = bundle.getFloat("SAVED_akmir09a20");
        axisScaleJ6 = bundle.getFloat("SAVED_akmir09a21");
        axisScaleK6 = bundle.getFloat("SAVED_akmir09a23");
        axisScaleL6 = bundle.getFloat("SAVED_akmir09a22");
        axisScaleM6 = bundle.getFloat("SAVED_akmir09a24");
        modeFlagA = bundle.getInt("SAVED_akmir09a44");
        modeFlagC = bundle.getInt("SAVED_akmir09a45");
        modeFlagB = bundle.getInt("SAVED_akmir09a46");
        modeFlagD = bundle.getInt("SAVED_akmir09a47");
        modeFlagE = bundle.getInt("SAVED_akmir09a48");
        modeFlagF = bundle.getInt("SAVED_akmir09a49");
        modeFlagG = bundle.getInt("SAVED_akmir09a50");
        fmt1Kind = bundle.getInt("SAVED_bnmir09a1");
        countValue1 = bundle.getInt("SAVED_bnmir09a2");
        fmt2Kind = bundle.getInt("SAVED_bnmir09a3");
        fmt2Notation = bundle.getInt("SAVED_bnmir09a4");
        fmt2Style = bundle.getInt("SAVED_bnmir09a5");
        fmt2Exponent = bundle.getInt("SAVED_bnmir09a6");
        countValue2 = bundle.getInt("SAVED_bnmir09a7");
        autoA = bundle.getInt("SAVED_bnmir09a8");
        autoB = bundle.getInt("SAVED_bnmir09a9");
        fmt3Kind = bundle.getInt("SAVED_bnmir09a10");
        fmt3Notation = bundle.getInt("SAVED_bnmir09a11");
        fmt3Style = bundle.getInt("SAVED_bnmir09a12");
        fmt3Exponent = bundle.getInt("SAVED_bnmir09a13");
        sliderProgress = bundle.getInt("SAVED_bnmir09a14");
        modeB7 = bundle.getInt("SAVED_bnmir09a15");
        modeC7 = bundle.getInt("SAVED_bnmir09a16");
        countD = bundle.getInt("SAVED_bnmir09a17");
        countE = bundle.getInt("SAVED_bnmir09a18");
        countF = bundle.getInt("SAVED_bnmir09a19");
        countG = bundle.getInt("SAVED_bnmir09a20");
        countH = bundle.getInt("SAVED_bnmir09a21");
        countValue3 = bundle.getInt("SAVED_bnmir09a22", countValue3);
        drawFlag6 = bundle.getInt("SAVED_drqmir09a6");
        drawFlag7 = bundle.getInt("SAVED_drqmir09a7");
        drawFlag8 = bundle.getInt("SAVED_drqmir09a8");
        drawFlag9 = bundle.getInt("SAVED_drqmir09a9");
        drawFlag20 = bundle.getInt("SAVED_drqmir09a20");
        drawFlag15 = bundle.getInt("SAVED_drqmir09a15");
        flagA8 = bundle.getInt("SAVED_aalfgh9");
        gridColour = bundle.getInt("SAVED_grid_colour");
        majorColor = bundle.getInt("SAVED_drqmir09a37");
        countA9 = bundle.getInt("SAVED_drqmir09a38");
        alternateGrid = bundle.getInt("SAVED_ytrema1");
        barGraphEnabled = bundle.getInt("SAVED_drqmir09a45a");
        showPoints = bundle.getInt("SAVED_showPoints", 1);
        coefAFixed = bundle.getInt("SAVED_avcmissh33");
        coefBFixed = bundle.getInt("SAVED_avcmissh34");
        addFlag = bundle.getInt("SAVED_avcmissh37");
        constantInput = bundle.getString("SAVED_avcmissh44");
        coefDFixed = bundle.getInt("SAVED_avcmissh38");
        inputString = bundle.getString("SAVED_avcmissh45");
        coefEFixed = bundle.getInt("SAVED_avcmissh39");
        coefFFixed = bundle.getInt("SAVED_avcmissh40");
        coefGFixed = bundle.getInt("SAVED_avcmissh41");
        coefHFixed = bundle.getInt("SAVED_avcmissh42");
        inputValue = bundle.getString("SAVED_avcmissh47");
        coefIFixed = bundle.getInt("SAVED_avcmissh35");
        inputString2 = bundle.getString("SAVED_avcmissh46");
        coefJFixed = bundle.getInt("SAVED_avcmissh36");
        parseError = bundle.getInt("SAVED_avcmissh43");
        changeFlag = bundle.getInt("SAVED_loizxh1");
        count1 = bundle.getInt("SAVED_onpxsc4");
        xValues1 = bundle.getDoubleArray("SAVED_ytremh9");
        yValues = bundle.getDoubleArray("SAVED_ytremh10");
        count2 = bundle.getInt("SAVED_onpxsc3");
        xValues2 = bundle.getDoubleArray("SAVED_ytremh7");
        yValues2 = bundle.getDoubleArray("SAVED_ytremh8");
        count3 = bundle.getInt("SAVED_onpxsc2");
        xValues3 = bundle.getDoubleArray("SAVED_ytremh5");
        yValues3 = bundle.getDoubleArray("SAVED_ytremh6");
        count4 = bundle.getInt("SAVED_onpxsc1");
        xValues4 = bundle.getDoubleArray("SAVED_ytremh2");
        yValues4 = bundle.getDoubleArray("SAVED_ytremh4");
        count5 = bundle.getInt("SAVED_onpxsc6");
        copyOfSeries5 = bundle.getDoubleArray("SAVED_ytremh1");
        cornerYsSet5 = bundle.getDoubleArray("SAVED_ytremh3");
        rawX1 = bundle.getDoubleArray("SAVED_rawX1"); defaultYValues = bundle.getDoubleArray("SAVED_rawY1");
        rawX2 = bundle.getDoubleArray("SAVED_rawX2"); defaultXValues = bundle.getDoubleArray("SAVED_rawY2");
        rawX3 = bundle.getDoubleArray("SAVED_rawX3"); defaultZValues = bundle.getDoubleArray("SAVED_rawY3");
        rawX4 = bundle.getDoubleArray("SAVED_rawX4"); defaultWValues = bundle.getDoubleArray("SAVED_rawY4");
        rawX5 = bundle.getDoubleArray("SAVED_rawX5"); defaultVValues = bundle.getDoubleArray("SAVED_rawY5");
        chartMode = bundle.getInt("SAVED_annmissh12");
        countIb = bundle.getInt("SAVED_annmissh8");
        countOb = bundle.getInt("SAVED_annmissh13");
        scaleFactor = bundle.getFloat("SAVED_utqk4b1");
        lineWidth = bundle.getFloat("SAVED_kercvab59");
        scaleTb = bundle.getFloat("SAVED_kercvab60");
        columnCount = bundle.getInt("SAVED_utqk4c8");
        borderWidth = bundle.getInt("SAVED_utqk4c6");
        borderWidthB = bundle.getInt("SAVED_utqk4c7");
        floatsB3 = bundle.getFloatArray("SAVED_urtqkmf15");
        floatsC3 = bundle.getFloatArray("SAVED_vrtqkmf16");
        floatsD3 = bundle.getFloatArray("SAVED_wrtqkmf17");
        floatsE3 = bundle.getFloatArray("SAVED_xrtqkmf18");
        logScaleX = bundle.getInt("SAVED_lk7t13a1");
        countMg = bundle.getInt("SAVED_bz6raa13a3");
        countNg = bundle.getInt("SAVED_lk7t13a4");
        countOg = bundle.getInt("SAVED_lk7t13a5");
        countPg = bundle.getInt("SAVED_lk7t13a6");
        minScale2 = bundle.getDouble("SAVED_fgkt13a2");
        maxScale2 = bundle.getDouble("SAVED_lk7t13a7");
        scaleEnd = bundle.getDouble("SAVED_fgkt13a1");
        countZg = bundle.getInt("SAVED_bz6raa13a4");
        endExponent = bundle.getInt("SAVED_bz6raa13a5");
        decadeCount = bundle.getInt("SAVED_bz6raa13a6");
        minScale3 = bundle.getDouble("SAVED_bz7vvaa13a2");
        maxScale3 = bundle.getDouble("SAVED_bz6raa13a7");
        upperBound = bundle.getDouble("SAVED_bz7vvaa13a1");
        fitDoneFlag = bundle.getInt("SAVED_lq35avvv2wa");
        expressionText = bundle.getString("SAVED_lq36avvv2wa");
        pendingFlagA = bundle.getInt("SAVED_lq32avvv2wag");
        emptyInputFlag = bundle.getInt("SAVED_lq33avvv2wa");
        resultFlag6 = bundle.getInt("SAVED_lq41avvv2wa");
        textRi = bundle.getString("SAVED_kbc731wlod1");
        lockA = bundle.getInt("SAVED_lq34avvv2wa");
        emptyXInputFlag = bundle.getInt("SAVED_lq40avvv2wa");
        dateFormatIndex = bundle.getInt("SAVED_lq9mn8b7aju11a");
        colorNames = bundle.getStringArray("SAVED_kbc231wlod4");
        countZd = bundle.getInt("SAVED_yew43dmc");
        countOd = bundle.getInt("wbbrn25p");
        intXk = bundle.getInt("ll7s80jjw32a");
        screenshotPath = bundle.getString("ll7s81jjw32a");
        exportName2 = bundle.getString("SAVED_yew32dmc");
    }

    /**
     * Reads the hand-off of DataEntryActivity (openNextScreen) and PlotFitActivity2, which put the
     * same ntlonqp1fk5ae_* keys: a series k is sent when plotType is at least k.
     */
    void readHandOff(Intent in) {
        String k = "ntlonqp1fk5ae_";
        colourIndex = in.getIntExtra(k + "owplflda", 0);
        flagI = in.getIntExtra(k + "deplflex2", 0);
        flagJ = in.getIntExtra(k + "deplflex1", 0);
        flagK = in.getIntExtra(k + "deplflex3", 0);
        countL = in.getIntExtra(k + "lqcvrkayz114", 0);
        countM = in.getIntExtra(k + "lqcvrkayz115", 0);
        autoFitFlag = in.getIntExtra(k + "lqcvrkayz116", 0);
        autoFitFlag2 = in.getIntExtra(k + "lq29s4ccxxz1", 0);
        drawableName = in.getStringExtra(k + "drawable_name");
        chartTitle = in.getStringExtra(k + "grstca");
        axisTitleY = in.getStringExtra(k + "ystla");
        axisTitleX = in.getStringExtra(k + "xstla");
        plotType = in.getIntExtra(k + "ofnoseda", 1);
        label1 = in.getStringExtra(k + "scdvofs2");
        label2 = in.getStringExtra(k + "scdvofs3");
        label3 = in.getStringExtra(k + "scdvofs4");
        label4 = in.getStringExtra(k + "scdvofs1");
        label5 = in.getStringExtra(k + "scdvofs6");
        count1 = in.getIntExtra(k + "onpxsc4", 0);
        count2 = in.getIntExtra(k + "onpxsc3", 0);
        count3 = in.getIntExtra(k + "onpxsc2", 0);
        count4 = in.getIntExtra(k + "onpxsc1", 0);
        count5 = in.getIntExtra(k + "onpxsc6", 0);
        xValues1 = in.getDoubleArrayExtra(k + "dydis2");
        xValues2 = in.getDoubleArrayExtra(k + "dydis3");
        xValues3 = in.getDoubleArrayExtra(k + "dydis4");
        xValues4 = in.getDoubleArrayExtra(k + "dydis1");
        copyOfSeries5 = in.getDoubleArrayExtra(k + "dydis6");
        yValues = in.getDoubleArrayExtra(k + "dzdis2");
        yValues2 = in.getDoubleArrayExtra(k + "dzdis3");
        yValues3 = in.getDoubleArrayExtra(k + "dzdis4");
        yValues4 = in.getDoubleArrayExtra(k + "dzdis1");
        cornerYsSet5 = in.getDoubleArrayExtra(k + "dzdis6");
        axisMode = in.getIntExtra(k + "lq9mn8b7aju1a", 0);
        dateFormatIndex = in.getIntExtra(k + "lq9mn8b7aju11a", 0);
        colorNames = in.getStringArrayExtra(k + "kbc231wlod4");
        logScaleX = in.getIntExtra(k + "lk7t13a1", 0);
        countMg = in.getIntExtra(k + "bz6raa13a3", 0);
        statusBarHeight = in.getIntExtra(k + "tc4pxsc2", 0);
        topInset = statusBarHeight;
        actionBarHeight = in.getIntExtra(k + "tc5pxsc2", 0);
        defaultXLabel = axisTitleY;
        defaultEquation = axisTitleX;
        // The originals stay in rawX*/default*Values for the resets (resampleLevels, resetAndReload).
        rawX1 = copyOrEmpty(xValues1);
        rawX2 = copyOrEmpty(xValues2);
        rawX3 = copyOrEmpty(xValues3);
        rawX4 = copyOrEmpty(xValues4);
        rawX5 = copyOrEmpty(copyOfSeries5);
        defaultYValues = copyOrEmpty(yValues);
        defaultXValues = copyOrEmpty(yValues2);
        defaultZValues = copyOrEmpty(yValues3);
        defaultWValues = copyOrEmpty(yValues4);
        defaultVValues = copyOrEmpty(cornerYsSet5);
        xValues1 = copyOrEmpty(xValues1);
        xValues2 = copyOrEmpty(xValues2);
        xValues3 = copyOrEmpty(xValues3);
        xValues4 = copyOrEmpty(xValues4);
        copyOfSeries5 = copyOrEmpty(copyOfSeries5);
        yValues = copyOrEmpty(yValues);
        yValues2 = copyOrEmpty(yValues2);
        yValues3 = copyOrEmpty(yValues3);
        yValues4 = copyOrEmpty(yValues4);
        cornerYsSet5 = copyOrEmpty(cornerYsSet5);
    }

    static double[] copyOrEmpty(double[] values) {
        return values == null ? new double[0] : values.clone();
    }

    /** Attaches the listeners that the pieces build and nothing attaches. */
    void attachListeners() {
        findViewById(R.id.mainMenuButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDataLossDialog();
            }
        });
        // entry points that nothing in the pieces calls: the menu, the help and screenshot
        // prompts, the style presets, the tick density popup and the picked point's editors
        View.OnClickListener entries = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (id == R.id.menuButton) showMenuPopup();
                else if (id == R.id.helpButton) showHelpPopup();
                else if (id == R.id.editHelpButton) showInfoPopup();
                else if (id == R.id.labelHelpButton) showDetailsPopup();
                else if (id == R.id.saveHelpButton) showNotesPopup();
                else if (id == R.id.screenshotButton) showPopup2();
                else if (id == R.id.gridOnButton) applyDenseGridMode();
                else if (id == R.id.resetButton) applyNoGridMode();
                else if (id == R.id.resetButton2) applySparseGridMode();
                else if (id == R.id.gridCheck) {
                    if (gridCheck.isChecked()) applyYTicksGridMode();
                    else applyDenseGridMode();
                }
                else if (id == R.id.starButton) applyStarStyle();
                else if (id == R.id.squareButton) resetToDefaults2();
                else if (id == R.id.tickDensityButton) showSettingsPopup2();
                else if (id == R.id.editPointButton && activeSeries >= 1) showEditPopup();
                // showConfirmPopup2 keeps a set's last point: say so rather than offer to delete it
                else if (id == R.id.deletePointButton && activeSeries >= 1 && new int[] {count1, count2, count3, count4, count5}[activeSeries - 1] < 2) {
                    toast.setText(getString(R.string.t_gc_46_xxxx));
                    toast.show();
                }
                else if (id == R.id.deletePointButton && activeSeries >= 1) showConfirmPopup2();
                // the grid presets set bar mode as they tick gridCheck: the Bar graph box follows
                ((CheckBox) findViewById(R.id.barGraphCheck)).setChecked(barGraphEnabled == 1);
                plotView.invalidate();
            }
        };
        for (int id : new int[] {R.id.menuButton, R.id.helpButton, R.id.editHelpButton, R.id.labelHelpButton, R.id.saveHelpButton, R.id.screenshotButton, R.id.gridOnButton, R.id.resetButton,
                R.id.resetButton2, R.id.gridCheck, R.id.starButton, R.id.squareButton, R.id.tickDensityButton, R.id.editPointButton,
                R.id.deletePointButton}) {
            findViewById(id).setOnClickListener(entries);
        }
        // each panel's show and hide buttons
        final View[][] panels = {{showButton, hideButton, panel1Layout}, {panel2PrimaryButton, hideSeriesButton, hideSeriesPanel},
                {firstButton, hideAddButton, addPanel}, {editButton, clearButton, controlPanel},
                {panel5PrimaryButton, hideSectionTwoButton, panel5Layout}, {panel6PrimaryButton, hideSectionFourButton, rootLayout},
                {panel7PrimaryButton, hideButton2, dataTable2}, {panel9PrimaryButton, hideGridButton, gridTableB},
                {panel10PrimaryButton, panel10SecondaryButton, layoutPanel}, {panel11PrimaryButton, panel11SecondaryButton, panel11Layout},
                {fourthShowButton, fourthHideButton, fourthTable}, {tableToggleButton, null, optionsTable},
                {firstShowButton, label10, firstPanel}, {label6, label_replace, label28}};
        for (final View[] panel : panels) {
            panel[0].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    panel[0].setVisibility(panel[1] == null ? View.VISIBLE : View.GONE);
                    if (panel[1] != null) panel[1].setVisibility(View.VISIBLE);
                    panel[2].setVisibility(panel[1] == null && panel[2].getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                }
            });
            if (panel[1] != null) {
                panel[1].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        panel[0].setVisibility(View.VISIBLE);
                        panel[1].setVisibility(View.GONE);
                        panel[2].setVisibility(View.GONE);
                    }
                });
            }
        }
        findViewById(R.id.graphFitButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // the group tables the hand-off sends: one row per point of set 1
                MAX_NO_OF_Y_FOR_EACH_X_PLUS_1 = columnCount + 1;
                arr = new String[count1][MAX_NO_OF_Y_FOR_EACH_X_PLUS_1];
                arr2 = new String[count1][MAX_NO_OF_Y_FOR_EACH_X_PLUS_1];
                letGotoNextStep45();
            }
        });
        findViewById(R.id.notesSaveButton).setOnClickListener(clearListener);
        findViewById(R.id.saveImageButton).setOnClickListener(exportListener);
        findViewById(R.id.exportDataButton).setOnClickListener(saveListenerA);
        findViewById(R.id.countedDataButton).setOnClickListener(permissionListener);
        labelView.setOnLongClickListener(labelLongClickListener);
        labelView.setOnTouchListener(labelTouchListener);
        arrowView = new MarkerView(this);
        ((LinearLayout) findViewById(R.id.arrowHolder)).addView(arrowView,
                new LinearLayout.LayoutParams((int) (4 * arrowLength), (int) (4 * arrowLength)));
        arrowView.setOnLongClickListener(markerLongClickListener);
        arrowView.setOnTouchListener(markerTouchListener);
        // the arrow size slider spans what showValuePopup gives an arrow: arrowLength/2 to 4*arrowLength
        seekMin = (int) (arrowLength / 2);
        seekStep = (int) (arrowLength / 4);
        ((SeekBar) findViewById(R.id.arrowSizeBar)).setMax(14);
        ((SeekBar) findViewById(R.id.arrowSizeBar)).setOnSeekBarChangeListener(arrowSizeChangeListener);
        plotLayout2.setOnDragListener(dragListener);
        labelEditText.addTextChangedListener(labelTextWatcher);
        drawModeButton.setOnClickListener(openModeListener);
        arrowStyleButton.setOnClickListener(filledModeListener);
        findViewById(R.id.barGraphCheck).setOnClickListener(barGraphListener);
        findViewById(R.id.showPointsCheck).setOnClickListener(showPointsListener);
        findViewById(R.id.autoScaleCheck).setOnClickListener(autoScaleListener);
        findViewById(R.id.lockedFeatureButton).setOnClickListener(lockedFeatureListener);
        barSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // the mapping setupBarWidthSeekBar sets up: minBarWidth plus one barSeekStep a step
                barWidth = minBarWidth + progress * barSeekStep;
                halfBarWidth = barWidth * 0.5F;
                plotView.invalidate();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        dialView = new MarkerView(this);
        ((LinearLayout) findViewById(R.id.dialHolder)).addView(dialView,
                new LinearLayout.LayoutParams((int) (4 * arrowLength), (int) (4 * arrowLength)));
    }

    /** Redraws the arrow sample and the plot after the open/filled arrow switch. */
    void applyDrawMode() {
        arrowView.invalidate();
        plotView.invalidate();
    }

    /** Redraws the plot with every series after its data or style changed, and fills the tables again (its callers then reload the series table). */
    void drawAllSeries() {
        plotView.invalidate();
        fillTables();
    }

    /** Applies the marker and axis sizes (alphaA-E, axisScale*, dragSlop) to the drawing. */
    void computeLayoutScales() {
        plotView.invalidate();
    }

    /** The y range of the shown series: minT and maxT. */
    void computeTRange() {
        minT = minY;
        maxT = maxY;
    }

    /** Lays out the labels section again before it is shown. */
    void refreshThirdPanel() {
        thirdSection.requestLayout();
    }

    /**
     * The "counted data" action of request code 3. No piece holds its body, and no piece sets the
     * flags (countOd/countZd, countOd/countZd) that let it run.
     */
    void saveCountedData() {
    }

    double plotX0, plotX1, plotY0, plotY1;
    double[] shownXTicks, shownYTicks;
    int groupedPoints = 0;
    double[] groupX;
    int[][] groupMembers;

    /**
     * The plot: PlotView.onDraw comes here. The plot area keeps a sixth of the view free on each
     * side (the margins of drawDataPoints and computeBarPositions). It draws the grid with the
     * four grid methods (right, left, down, up from a tick on the axis), the frame, tick marks
     * and tick labels (numbers, dates or powers of ten), the titles, every series with its
     * marker, the grouped points with error bars, the legend and the side buttons, and it fills
     * the bounds that the double-tap handler reads.
     */
    void drawPlot(Canvas canvas) {
        viewWidth = plotView.getWidth();
        viewHeight = plotView.getHeight();
        WIDTH = viewWidth;
        height = viewHeight;
        plotLeft = viewWidth / 6.0f;
        plotRightInset = viewWidth / 6.0f;
        plotTopInset = viewHeight / 6.0f;
        plotBottomInset = viewHeight / 6.0f;
        float left = plotLeft, right = viewWidth - plotRightInset;
        float top = plotTopInset, bottom = viewHeight - plotBottomInset;
        canvas.drawColor(Color.WHITE);
        if (plotType < 1 || maxValue2 == minValue2 || maxY == minY) {
            return;
        }
        float textPx = textSize * scaleFactor;
        // axis ranges in plot space: the values themselves, or their log10 on a log axis
        plotX0 = toPlotX(logScaleX == 1 && minScale2 > 0 ? minScale2 : minValue2);
        plotX1 = toPlotX(logScaleX == 1 && scaleEnd > minScale2 ? scaleEnd : maxValue2);
        plotY0 = toPlotY(countMg == 1 && minScale3 > 0 ? minScale3 : minY);
        plotY1 = toPlotY(countMg == 1 && upperBound > minScale3 ? upperBound : maxY);
        xDivisions = loisCount1 > 0 ? loisCount1 / 10 : 10;
        yDivisions = loisCount2 > 0 ? loisCount2 / 10 : 10;
        double xTick = logScaleX == 1 ? 1 : axisMode == 1 ? dateStep((plotX1 - plotX0) / xDivisions)
                : niceStep((plotX1 - plotX0) / xDivisions);
        double yTick = countMg == 1 ? 1 : niceStep((plotY1 - plotY0) / yDivisions);
        int lines = (linearScaleFlag == 1) ? 10 : (gridMode == 1 ? 20 : 2);
        // date ticks count from midnight in the device's time zone, the one the labels are formatted in
        double xShift = zoneShift(plotX0);
        double xFirst = Math.ceil((plotX0 + xShift) / xTick - 1e-9) * xTick - xShift;
        double yFirst = Math.ceil(plotY0 / yTick - 1e-9) * yTick;
        float xOrigin = screenX(xFirst), yOrigin = screenY(yFirst);
        double xInterval = xTick * (right - left) / (plotX1 - plotX0) / lines;
        double yInterval = yTick * (bottom - top) / (plotY1 - plotY0) / lines;
        scaledYCoordsD = new float[4 * lines * (xDivisions + 2) + 8];
        horizontalGridY = new float[4 * lines * (yDivisions + 2) + 8];
        tickCount = 0;
        horizontalGridCount = 0;
        if (xInterval > 0.5 && yInterval > 0.5) {
            drawGridLines(canvas, xOrigin, right, xInterval, top, bottom);
            drawVerticalGrid(canvas, xOrigin, left, xInterval, top, bottom);
            drawHorizontalGrid(canvas, yOrigin, bottom, yInterval, left, right);
            drawHorizontalGrid2(canvas, yOrigin, top, yInterval, left, right);
        }
        Paint axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        axisPaint.setStyle(Style.STROKE);
        axisPaint.setColor(Color.BLACK);
        axisPaint.setStrokeWidth(2);
        canvas.drawRect(left, top, right, bottom, axisPaint);
        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(0.8f * textPx);
        textPaint.setTextAlign(Paint.Align.CENTER);
        float tickLength = 0.4f * textPx;
        // tick values: the first tick on each axis and the positions the grid methods recorded
        shownXTicks = new double[tickCount + 1];
        shownYTicks = new double[horizontalGridCount + 1];
        float[] xLabelPx = new float[tickCount + 1];
        for (int i = 0; i <= tickCount; i++) {
            float px = i == 0 ? xOrigin : scaledYCoordsD[i];
            xLabelPx[i] = px;
            if (px < left - 0.5f || px > right + 0.5f) continue;
            double u = plotX0 + (px - left) * (plotX1 - plotX0) / (right - left);
            u = tickAt(u, xTick);
            shownXTicks[i] = logScaleX == 1 ? Math.pow(10, u) : u;
            canvas.drawLine(screenX(u), bottom, screenX(u), bottom + tickLength, axisPaint);
        }
        // labels from left to right, each one only where it does not run into the one before
        java.util.Arrays.sort(xLabelPx);
        float lastEnd = -Float.MAX_VALUE;
        for (float px : xLabelPx) {
            if (px < left - 0.5f || px > right + 0.5f) continue;
            double u = plotX0 + (px - left) * (plotX1 - plotX0) / (right - left);
            u = tickAt(u, xTick);
            String text = tickText(logScaleX == 1 ? Math.pow(10, u) : u, true);
            float half = textPaint.measureText(text) / 2;
            if (px - half > lastEnd + 0.3f * textPx) {
                canvas.drawText(text, screenX(u), bottom + tickLength + textPx, textPaint);
                lastEnd = px + half;
            }
        }
        textPaint.setTextAlign(Paint.Align.RIGHT);
        for (int i = 0; i <= horizontalGridCount; i++) {
            float py = i == 0 ? yOrigin : horizontalGridY[i];
            if (py < top - 0.5f || py > bottom + 0.5f) continue;
            double u = plotY0 + (bottom - py) * (plotY1 - plotY0) / (bottom - top);
            u = Math.round(u / yTick) * yTick;
            shownYTicks[i] = countMg == 1 ? Math.pow(10, u) : u;
            canvas.drawLine(left - tickLength, py, left, py, axisPaint);
            canvas.drawText(tickText(shownYTicks[i], false), left - 1.5f * tickLength, py + 0.3f * textPx, textPaint);
        }
        // titles: chartTitle on top, axisTitleY under the x axis, axisTitleX along the y axis
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(textPx);
        textPaint.setFakeBoldText(true);
        if (chartTitle != null) canvas.drawText(chartTitle, (left + right) / 2, top - 1.6f * textPx, textPaint);
        textPaint.setFakeBoldText(false);
        if (axisTitleY != null) canvas.drawText(axisTitleY, (left + right) / 2, bottom + 3.2f * textPx, textPaint);
        if (axisTitleX != null) {
            canvas.save();
            canvas.rotate(-90, 1.2f * textPx, (top + bottom) / 2);
            canvas.drawText(axisTitleX, 1.2f * textPx, (top + bottom) / 2, textPaint);
            canvas.restore();
        }
        canvas.save();
        canvas.clipRect(left, top, right, bottom);
        handleLeft5 = new float[count1]; handleRight5 = new float[count1]; handleTop5 = new float[count1]; handleBottom5 = new float[count1];
        prepareGroups();
        if (drawFlag15 == 0 || groupedPoints == 1) {
            computeBarPositions();
            drawDataPoints(canvas);
        }
        handleLeft2 = new float[count2]; handleRight2 = new float[count2]; handleTop2 = new float[count2]; handleBottom2 = new float[count2];
        handleLeft3 = new float[count3]; handleRight3 = new float[count3]; handleTop3 = new float[count3]; handleBottom3 = new float[count3];
        handleLeft4 = new float[count4]; handleRight4 = new float[count4]; handleTop4 = new float[count4]; handleBottom4 = new float[count4];
        handleLeft5b = new float[count5]; handleRight5b = new float[count5]; handleTop5b = new float[count5]; handleBottom5b = new float[count5];
        xPositions = new float[count1];
        for (int i = 0; i < count1; i++) xPositions[i] = screenX(toPlotX(xValues1[i]));
        if (plotType >= 1 && (drawFlag15 == 1 && groupedPoints == 0))
            drawSeries(canvas, xValues1, yValues, count1, circleSymbol, alphaA, seriesColour(1), handleLeft5, handleRight5, handleTop5, handleBottom5);
        if (plotType >= 2)
            drawSeries(canvas, xValues2, yValues2, count2, crossSymbol, alphaB, seriesColour(2), handleLeft2, handleRight2, handleTop2, handleBottom2);
        if (plotType >= 3)
            drawSeries(canvas, xValues3, yValues3, count3, marker3, alphaC, seriesColour(3), handleLeft3, handleRight3, handleTop3, handleBottom3);
        if (plotType >= 4)
            drawSeries(canvas, xValues4, yValues4, count4, marker4, alphaD, seriesColour(4), handleLeft4, handleRight4, handleTop4, handleBottom4);
        if (plotType >= 5)
            drawSeries(canvas, copyOfSeries5, cornerYsSet5, count5, diamondSymbol, alphaE, seriesColour(5), handleLeft5b, handleRight5b, handleTop5b, handleBottom5b);
        canvas.restore();
        placeDroppedItems();
        drawItems(canvas);
        drawLegendAndButtons(canvas, textPx);
    }

    /**
     * Takes in what the drop handler left: a new label (labelPlaced) or arrow (arrowPlaced) at the
     * drop point, or the new place of the label or arrow being moved.
     */
    void placeDroppedItems() {
        if (labelPlaced == 1 && pointCount < 100) {
            pointCount++;
            itemTexts[pointCount] = droppedLabelText;
            indexArray[pointCount] = countLines(droppedLabelText);
            // the size the label editor and a move give it (larger with the open arrow style)
            floatsM2[pointCount] = arrowOpen == 1 ? 1.25f * baseSize2 : baseSize2;
            floatsY2[pointCount] = labelDropX;
            floatsZ2[pointCount] = labelDropY;
        } else if (labelMoved == 1 && editIndex >= 1 && editIndex <= pointCount) {
            floatsY2[editIndex] = labelDropX;
            floatsZ2[editIndex] = labelDropY;
        }
        if (arrowPlaced == 1 && barCount < 100) {
            barCount++;
            arrX3[barCount] = savedArrowSize > 0 ? savedArrowSize : 4 * arrowLength;
            angleArray[barCount] = dialOffset;
            colourArray[barCount] = arrowDropX;
            colourArray2[barCount] = arrowDropY;
        } else if (markerMoved == 1 && lineEditIndex >= 1 && lineEditIndex <= barCount) {
            colourArray[lineEditIndex] = arrowDropX;
            colourArray2[lineEditIndex] = arrowDropY;
        }
        labelPlaced = 0;
        arrowPlaced = 0;
        labelMoved = 0;
        markerMoved = 0;
    }

    /**
     * The labels (itemTexts at floatsY2/floatsZ2, text size floatsM2) and arrows (length arrX3,
     * angle angleArray, centre colourArray/colourArray2) on the plot, with the bounds the
     * double-tap and long-press handlers test.
     */
    void drawItems(Canvas canvas) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 1; i <= pointCount; i++) {
            if (itemTexts[i] == null) continue;
            paint.setTextSize(floatsM2[i] > 0 ? floatsM2[i] : labelTextSize);
            String[] lines = itemTexts[i].split("\n");
            float w = 0;
            for (String line : lines) w = Math.max(w, paint.measureText(line));
            float lineHeight = paint.getTextSize() * 1.2f;
            float top = floatsZ2[i] - lines.length * lineHeight / 2;
            for (int k = 0; k < lines.length; k++) {
                canvas.drawText(lines[k], floatsY2[i], top + (k + 0.8f) * lineHeight, paint);
            }
            pointLeftBounds[i] = altPointLeftBounds[i] = floatsY2[i] - w / 2;
            pointRightBounds[i] = altPointRightBounds[i] = floatsY2[i] + w / 2;
            pointTopBounds[i] = altPointTopBounds[i] = top;
            pointBottomBounds[i] = altPointBottomBounds[i] = top + lines.length * lineHeight;
        }
        paint.setStyle(Style.STROKE);
        paint.setStrokeWidth(3);
        for (int i = 1; i <= barCount; i++) {
            double angle = Math.toRadians(angleArray[i]);
            double half = arrX3[i] / 2;
            double x1 = colourArray[i] - half * Math.cos(angle), y1 = colourArray2[i] + half * Math.sin(angle);
            double x2 = colourArray[i] + half * Math.cos(angle), y2 = colourArray2[i] - half * Math.sin(angle);
            drawArrowHead(canvas, x1, y1, x2, y2);
            itemLeftBounds[i] = altItemLeftBounds[i] = (float) Math.min(x1, x2);
            pointRight[i] = altEndXs[i] = (float) Math.max(x1, x2);
            itemTopBounds[i] = altItemTopBounds[i] = (float) Math.min(y1, y2);
            itemBottomBounds[i] = altEndYs[i] = (float) Math.max(y1, y2);
        }
    }

    double toPlotX(double x) { return logScaleX == 1 ? Math.log10(x) : x; }

    double toPlotY(double y) { return countMg == 1 ? Math.log10(y) : y; }

    /** Screen x of a value in plot space. */
    float screenX(double u) {
        return (float) (plotLeft + (u - plotX0) * (viewWidth - plotRightInset - plotLeft) / (plotX1 - plotX0));
    }

    /** Screen y of a value in plot space. */
    float screenY(double u) {
        return (float) (viewHeight - plotBottomInset - (u - plotY0) * (viewHeight - plotBottomInset - plotTopInset) / (plotY1 - plotY0));
    }

    /**
     * The x tick nearest u (plot space): a multiple of the step, on a date axis counted from
     * midnight in the device's time zone at u, so a tick keeps to its date across a change of
     * summer time (the grid lines keep their even spacing).
     */
    double tickAt(double u, double step) {
        double shift = zoneShift(u);
        return Math.round((u + shift) / step) * step - shift;
    }

    /** On a date axis, the device's time-zone offset at the instant u in ms; else 0. */
    double zoneShift(double u) {
        return logScaleX != 1 && axisMode == 1 ? java.util.TimeZone.getDefault().getOffset((long) u) : 0;
    }

    /**
     * A step for a date axis in ms: whole seconds, minutes or hours where the date format shows
     * them, else whole days (1, 2, 7, 14, 30 ... 365) and then whole years of 365 days.
     */
    double dateStep(double raw) {
        double day = 86400000.0;
        String pattern = dateFormat == null ? "" : dateFormat.toPattern();
        double unit = pattern.contains("s") ? 1000 : pattern.contains("m") ? 60000 : pattern.matches(".*[HhKk].*") ? 3600000 : day;
        double[] steps = {1000, 2000, 5000, 10000, 15000, 30000, 60000, 120000, 300000, 600000, 900000, 1800000,
                3600000, 7200000, 10800000, 21600000, 43200000};
        for (double t : steps) if (t >= unit && raw <= t) return t;
        double[] days = {1, 2, 7, 14, 30, 61, 91, 182, 365};
        for (double d : days) if (raw <= d * day) return d * day;
        return niceStep(raw / (365 * day)) * 365 * day;
    }

    /** 1, 2 or 5 times a power of ten, at least the given step. */
    static double niceStep(double raw) {
        if (!(raw > 0) || Double.isInfinite(raw)) return 1;
        double power = Math.pow(10, Math.floor(Math.log10(raw)));
        double m = raw / power;
        return (m <= 1 ? 1 : m <= 2 ? 2 : m <= 5 ? 5 : 10) * power;
    }

    /** A tick label: a date on a date x axis, 10^n on a log axis, else the axis number format. */
    String tickText(double value, boolean xAxis) {
        if (xAxis && axisMode == 1 && dateFormat != null) {
            return dateFormat.format(new Date((long) value));
        }
        if ((xAxis && logScaleX == 1) || (!xAxis && countMg == 1)) {
            return "10^" + Math.round(Math.log10(value));
        }
        DecimalFormat format = xAxis ? (autoB == 1 && valueFormat3 != null ? valueFormat3 : format3) : valueFormat4;
        if (format == null) format = new DecimalFormat("0.###");
        return format.format(value).replaceAll("^-(?=0(.0*)?$)", "");
    }

    int seriesColour(int series) {
        if (axisFlag17 == 1) {
            int[] c = {colorA, colorB, colorC, colorD, colorE};
            return c[series - 1];
        }
        int[] c = {highlightColor1, highlightColor2, highlightColor3, highlightColor4, highlightColor5};
        return c[series - 1];
    }

    /** One series: a line through its points (x order as given) and a marker glyph at each point. */
    void drawSeries(Canvas canvas, double[] xs, double[] ys, int count, String glyph, float size, int colour,
            float[] l, float[] r, float[] t, float[] b) {
        if (xs == null || ys == null) return;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(colour == 0 ? Color.BLACK : colour);
        paint.setStyle(Style.STROKE);
        paint.setStrokeWidth(2);
        paint.setTextSize(baseSize * 2 * (size > 0 ? size : 1) * dragSlop * scaleFactor);
        paint.setTextAlign(Paint.Align.CENTER);
        float half = paint.getTextSize() / 2;
        float lastX = 0, lastY = 0;
        for (int i = 0; i < count && i < xs.length && i < ys.length; i++) {
            float px = screenX(toPlotX(xs[i]));
            float py = screenY(toPlotY(ys[i]));
            if ((showOnlyLines == 1 || showLinesAndPoints == 1) && showPoints == 1 && i > 0 && barGraphEnabled == 0) {
                canvas.drawLine(lastX, lastY, px, py, paint);
            }
            if (barGraphEnabled == 1 && xs == xValues1) {
                paint.setStyle(Style.FILL);
                float base = screenY(plotY0 > 0 || plotY1 < 0 ? plotY0 : 0);
                canvas.drawRect(px - halfBarWidth, Math.min(py, base), px + halfBarWidth, Math.max(py, base), paint);
                paint.setStyle(Style.STROKE);
            }
            if (showOnlyLines == 0) {
                paint.setStyle(Style.FILL);
                canvas.drawText(glyph, px, py + 0.35f * paint.getTextSize(), paint);
                paint.setStyle(Style.STROKE);
            }
            l[i] = px - half;
            r[i] = px + half;
            t[i] = py - half;
            b[i] = py + half;
            lastX = px;
            lastY = py;
        }
    }

    /**
     * Groups series 1 for the error bars: one group per distinct x (in the order the x values
     * first come) or, after the x popup's grouping count, one per run of groupSize points.
     * dataLength is the number of groups. Group k has pointCounts[k] points: their x and y in
     * coefficientsA[k] and coefficientsB[k] (= yValues1[k]), their indices in series 1 in
     * groupMembers[k]; groupX[k] is its x (the mean x), bearing[k] the mean y and uncertainty[k]
     * the standard deviation.
     */
    void prepareGroups() {
        int n = count1;
        int[] group = new int[n];
        dataLength = 0;
        for (int i = 0; i < n; i++) {
            int j = 0;
            while (j < i && !sameGroup(i, j)) j++;
            group[i] = j < i ? group[j] : dataLength++;
        }
        pointCounts = new int[dataLength];
        yValues1 = new double[dataLength][];
        coefficientsA = new double[dataLength][];
        coefficientsB = new double[dataLength][];
        groupMembers = new int[dataLength][];
        groupX = new double[dataLength];
        bearing = new double[dataLength];
        uncertainty = new double[dataLength];
        columnCount = 1;
        groupedPoints = 0;
        for (int k = 0; k < dataLength; k++) {
            int members = 0;
            for (int j = 0; j < n; j++) if (group[j] == k) members++;
            double[] gx = new double[members], gy = new double[members];
            int[] index = new int[members];
            int m = 0;
            double sum = 0, dx = 0;
            for (int j = 0; j < n; j++) {
                if (group[j] == k) {
                    gx[m] = xValues1[j];
                    gy[m] = yValues[j];
                    index[m] = j;
                    sum += yValues[j];
                    dx += xValues1[j] - gx[0];
                    m++;
                }
            }
            double mean = sum / members, squares = 0;
            for (double y : gy) squares += (y - mean) * (y - mean);
            pointCounts[k] = members;
            yValues1[k] = gy;
            coefficientsA[k] = gx;
            coefficientsB[k] = gy;
            groupMembers[k] = index;
            // measured from the first x, so a shared x stays exactly that x
            groupX[k] = gx[0] + dx / members;
            bearing[k] = mean;
            uncertainty[k] = members > 1 ? Math.sqrt(squares / (members - 1)) : 0;
            columnCount = Math.max(columnCount, members);
            if (members > 1) groupedPoints = 1;
        }
    }

    boolean sameGroup(int i, int j) {
        if (groupFlag == 1 && groupSize > 0) return i / groupSize == j / groupSize;
        return xValues1[i] == xValues1[j];
    }

    /** The legend (the tool buttons, one per series) and the left, right and fit buttons. */
    void drawLegendAndButtons(Canvas canvas, float textPx) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(0.8f * textPx);
        float box = 1.2f * textPx;
        float right = viewWidth - plotRightInset;
        toolButtonLeft = new float[6]; toolButtonRight = new float[6];
        toolButtonTop = new float[6]; toolButtonBottom = new float[6];
        String[] names = {label1, label2, label3, label4, label5};
        String[] glyphs = {circleSymbol, crossSymbol, marker3, marker4, diamondSymbol};
        if (drawFlag9 == 1 && plotType > 1) {
            float x = plotLeft;
            float y = plotTopInset - 0.4f * textPx;
            // each name gets its share of the row, cut short with an ellipsis where it is longer
            float share = (viewWidth - x) / plotType - textPx;
            for (int s = 1; s <= plotType; s++) {
                String text = android.text.TextUtils.ellipsize(glyphs[s - 1] + " " + (names[s - 1] == null ? "" : names[s - 1]),
                        new android.text.TextPaint(paint), share, android.text.TextUtils.TruncateAt.END).toString();
                float w = paint.measureText(text);
                paint.setColor(seriesColour(s) == 0 ? Color.BLACK : seriesColour(s));
                canvas.drawText(text, x, y, paint);
                toolButtonLeft[s] = x;
                toolButtonRight[s] = x + w;
                toolButtonTop[s] = y - textPx;
                toolButtonBottom[s] = y;
                x += w + textPx;
            }
        }
        paint.setStyle(Style.STROKE);
        paint.setColor(Color.DKGRAY);
        float bx = right + 0.5f * textPx;
        // each box shows its number, the one the menu's "Hide button n" names
        Paint number = new Paint(paint);
        number.setStyle(Style.FILL);
        number.setTextAlign(Paint.Align.CENTER);
        if (drawFlag6 == 1) {
            leftButtonLeft = bx; leftButtonRight = bx + box; leftButtonTop = plotTopInset; leftButtonBottom = plotTopInset + box;
            canvas.drawRect(leftButtonLeft, leftButtonTop, leftButtonRight, leftButtonBottom, paint);
            canvas.drawText("1", bx + box / 2, leftButtonBottom - 0.3f * box, number);
        }
        if (drawFlag7 == 1) {
            rightButtonLeft = bx; rightButtonRight = bx + box; rightButtonTop = plotTopInset + 2 * box; rightButtonBottom = plotTopInset + 3 * box;
            canvas.drawRect(rightButtonLeft, rightButtonTop, rightButtonRight, rightButtonBottom, paint);
            canvas.drawText("2", bx + box / 2, rightButtonBottom - 0.3f * box, number);
        }
        if (drawFlag8 == 1) {
            fitButtonLeft = bx; fitButtonRight = bx + box; fitButtonTop = plotTopInset + 4 * box; fitButtonBottom = plotTopInset + 5 * box;
            canvas.drawRect(fitButtonLeft, fitButtonTop, fitButtonRight, fitButtonBottom, paint);
            canvas.drawText("3", bx + box / 2, fitButtonBottom - 0.3f * box, number);
        }
    }

    // GraphCanvasActivity: the hand-off to graph fit, with its state under the merged names
    double[] graphx_ar4bxxx;
    int[] ints0bars11;
    String[][] arr;
    String[][] arr2;
    String[] xptbkg;
    float fontMag2;
    double[] graphy_ar4bxxx;
    float gridTextX2;
    double[] ytremhexxx;
    int count21more_points_on_this_tick;
    float log2y;
    double[] xptWZ0;
    float tickDisplayMode3;
    double[] yptWZ0;
    float displayType2;
    double gr0;
    Bundle extra;
    float PID_mag;
    float CID_fontMag;
    float CID_color_mag;
    float FID_mag;
    float GID_mag;
    float SRC_mag;
    float TLD_mag;
    float ML_mag;
    float LBS_mag;
    float BD_mag;
    float GD_mag;
    float EI_mag;
    float carrow_mag;
    float sentScaleFactor;
    float ellipseWH;
    int last_prog_selected;
    int MAX_NO_OF_Y_FOR_EACH_X_PLUS_1;
    float crect_mag;
    int trSelect;
    float cellh_mag;
    int tickDisplayMode;
    float carc_mag;
    int xticVal0;
    float dottedPlot_mag;
    int xticVal01;
    float lineG_mag;
    double originx;
    double origin2x;
    double originy;
    double origin2y;

    /**
     * Builds the hand-off Intent. Depending on packageName and the visible range, it then either
     * starts the next screen or shows a toast.
     */
    void letGotoNextStep45() {
        Intent in=new Intent();

        in.setClass(this, PlotFitActivity4.class);

        in.putExtra("INTENT_MESSAGE_MAX_NO_OF_Y_FOR_EACH_X_PLUS_1",  MAX_NO_OF_Y_FOR_EACH_X_PLUS_1);

        in.putExtra("INTENT_MESSAGE_grstca",chartTitle);
        in.putExtra("INTENT_MESSAGE_tqop33uqr",chartSubtitle);
        in.putExtra("INTENT_MESSAGE_ystla",axisTitleY);
        in.putExtra("INTENT_MESSAGE_xstla",axisTitleX);
        in.putExtra("INTENT_MESSAGE_are1ddc",areaFlag1);
        in.putExtra("INTENT_MESSAGE_are2ddc",linearScaleFlag);

        in.putExtra("INTENT_MESSAGE_are3ddc",areaFlag3);
        in.putExtra("INTENT_MESSAGE_yew4dmc",dragSlop);
        in.putExtra("INTENT_MESSAGE_owplflda",colourIndex);
        in.putExtra("INTENT_MESSAGE_deplflex2",flagI);
        in.putExtra("INTENT_MESSAGE_deplflex1",flagJ);
        in.putExtra("INTENT_MESSAGE_deplflex3",flagK);
        in.putExtra("INTENT_MESSAGE_lqcvrkayz114",countL);
        in.putExtra("INTENT_MESSAGE_lqcvrkayz115",countM);
        in.putExtra("INTENT_MESSAGE_lqcvrkayz116",autoFitFlag);
        in.putExtra("INTENT_MESSAGE_lq29s4ccxxz1",autoFitFlag2);
        in.putExtra("INTENT_MESSAGE_drawable_name",drawableName);
        in.putExtra("INTENT_MESSAGE_Graph_canvas_to_Graph_fit_1",count21more_points_on_this_tick);


        in.putExtra("INTENT_MESSAGE_Graph_canvas_to_Graph_fit_2",xptWZ0);
        in.putExtra("INTENT_MESSAGE_Graph_canvas_to_Graph_fit_3",yptWZ0);


        in.putExtra("ntlj2qp2fk5ae",plotType);

        // plotType is the number of series in use. The blocks below are cumulative, so a
        // value of n sends series 1 through n; for example, 3 sends series 1, 2 and 3. Any value
        // outside 1..5 sends none of the series data.
        if(plotType==1 || plotType==2 || plotType==3 || plotType==4 || plotType==5) {
            in.putExtra("INTENT_MESSAGE_scdvofs2",label1);
            in.putExtra("INTENT_MESSAGE_onpxsc4",count1);


            in.putExtra("INTENT_MESSAGE_ytremh9",xValues1);
            in.putExtra("INTENT_MESSAGE_ytremh10",yValues);
            in.putExtra("INTENT_MESSAGE_vut10ouu",circleSymbol);


            in.putExtra("INTENT_MESSAGE_yc4ekk12dmc",graphx_ar4bxxx);
            in.putExtra("INTENT_MESSAGE_yc4ekk13dmc",ints0bars11);

            // Empty cells are sent as a blank string
            for (int i=0;i<count1;i++) {
                // arr and arr2 need at least count1 rows of MAX_NO_OF_Y_FOR_EACH_X_PLUS_1 cells
                // each. The blanks are written into the fields themselves, so they remain after
                // the call.
                for (int j=0;j<MAX_NO_OF_Y_FOR_EACH_X_PLUS_1;j++) {
                    if(arr[i][j]==null) {
                        arr[i][j]=" ";
                    }
                    if(arr2[i][j]==null) {
                        arr2[i][j]=" ";
                    }
                }
            }
            // Size of each flattened copy; for example, count1=3 with 4 cells per row gives 12
            // entries.
            int count7=count1*MAX_NO_OF_Y_FOR_EACH_X_PLUS_1;


            String[] arr5n=new String[count7];
            String[] arr6n=new String[count7];

            int k99=0;
            // Flattening is row-major: cell [i][j] lands at index
            // i*MAX_NO_OF_Y_FOR_EACH_X_PLUS_1+j, so with 4 cells per row, [1][2] goes to index 6.
            for (int i=0;i<count1;i++) {
                for (int j=0;j<MAX_NO_OF_Y_FOR_EACH_X_PLUS_1;j++) {
                    arr5n[k99]=arr[i][j];
                    arr6n[k99]=arr2[i][j];
                    k99++;
                }
            }


            for (int i=0;i<count1;i++) {
                for (int j=0;j<MAX_NO_OF_Y_FOR_EACH_X_PLUS_1;j++) {
                }
            }


            for (int i=0;i<count7;i++) {
            }





            in.putExtra("nreuuc8aa407s3",arr5n);

            in.putExtra("nreuuc8aa507s3",arr6n);




            // The same tables are also sent whole as serializable 2-D arrays. A fresh Bundle is
            // made on each call and merged into the Intent's extras.
            extra=new Bundle();
            extra.putSerializable("nreajz4aa77s3",arr);
            extra.putSerializable("nreajz4aa87s3",arr2);


            in.putExtras(extra);


            in.putExtra("INTENT_MESSAGE_yc4ekk14dmc",graphy_ar4bxxx);
            in.putExtra("INTENT_MESSAGE_yc4ekk15dmc",ytremhexxx);

        }



        // Series 2 extras, present whenever plotType is 2 or more.
        if(plotType==2 || plotType==3 || plotType==4 || plotType==5) {
            in.putExtra("INTENT_MESSAGE_scdvofs3",label2);
            in.putExtra("INTENT_MESSAGE_onpxsc3",count2);


            in.putExtra("INTENT_MESSAGE_ytremh7",xValues2);
            in.putExtra("INTENT_MESSAGE_ytremh8",yValues2);
            in.putExtra("INTENT_MESSAGE_vut9ouu",crossSymbol);

        }

        if(plotType==3 || plotType==4 || plotType==5) {
            in.putExtra("INTENT_MESSAGE_scdvofs4",label3);
            in.putExtra("INTENT_MESSAGE_onpxsc2",count3);


            in.putExtra("INTENT_MESSAGE_ytremh5",xValues3);
            in.putExtra("INTENT_MESSAGE_ytremh6",yValues3);
            in.putExtra("INTENT_MESSAGE_vut8ouu",marker3);

        }

        if(plotType==4 || plotType==5) {
            in.putExtra("INTENT_MESSAGE_scdvofs1",label4);
            in.putExtra("INTENT_MESSAGE_onpxsc1",count4);


            in.putExtra("INTENT_MESSAGE_ytremh2",xValues4);
            in.putExtra("INTENT_MESSAGE_ytremh4",yValues4);
            in.putExtra("INTENT_MESSAGE_vut7ouu",marker4);

        }

        // Series 5 uses copyOfSeries5/cornerYsSet5, the same arrays the last range loop below
        // checks.
        if(plotType==5) {
            in.putExtra("INTENT_MESSAGE_scdvofs6",label5);
            in.putExtra("INTENT_MESSAGE_onpxsc6",count5);


            in.putExtra("INTENT_MESSAGE_ytremh1",copyOfSeries5);
            in.putExtra("INTENT_MESSAGE_ytremh3",cornerYsSet5);
            in.putExtra("INTENT_MESSAGE_vut6ouu",diamondSymbol);

        }


        in.putExtra("INTENT_MESSAGE_asluzx1",minValue2);
        in.putExtra("INTENT_MESSAGE_lktrpoq",maxValue2);

        in.putExtra("INTENT_MESSAGE_ahjer3j",minY);
        in.putExtra("INTENT_MESSAGE_eopj4rt",maxY);


        in.putExtra("INTENT_MESSAGE_yc4ew21dmc",savedText1);
        in.putExtra("INTENT_MESSAGE_yc4ew22dmc",exportName5);
        in.putExtra("INTENT_MESSAGE_yc4ew23dmc",dateText);
        in.putExtra("INTENT_MESSAGE_yc4ew24dmc",currentDateText);
        in.putExtra("INTENT_MESSAGE_yc4ew25dmc",comments);


        // These three values are fixed and do not follow any field.
        in.putExtra("INTENT_MESSAGE_b1ijli8w15",2.0F);


        in.putExtra("INTENT_MESSAGE_b1ijli8w16",1.25F);
        in.putExtra("INTENT_MESSAGE_b1ijli8w17",1.5F);


        in.putExtra("INTENT_MESSAGE_kh902s11",CID_fontMag);
        in.putExtra("INTENT_MESSAGE_kh902s12",CID_color_mag);
        in.putExtra("INTENT_MESSAGE_kh902s13",FID_mag);
        in.putExtra("INTENT_MESSAGE_kh902s14",GID_mag);
        in.putExtra("INTENT_MESSAGE_loitrh28",PID_mag);
        in.putExtra("INTENT_MESSAGE_kh902s15",SRC_mag);

        in.putExtra("INTENT_MESSAGE_kh902s20",TLD_mag);
        in.putExtra("INTENT_MESSAGE_kh902s19",ML_mag);
        in.putExtra("INTENT_MESSAGE_kh902s18",LBS_mag);
        in.putExtra("INTENT_MESSAGE_kh902s16",BD_mag);
        in.putExtra("INTENT_MESSAGE_kh902s17",GD_mag);



        in.putExtra("INTENT_MESSAGE_kh902s26",EI_mag);
        in.putExtra("INTENT_MESSAGE_kh902s25",carrow_mag);
        in.putExtra("INTENT_MESSAGE_kh902s24",ellipseWH);
        in.putExtra("INTENT_MESSAGE_kh902s23",crect_mag);
        in.putExtra("INTENT_MESSAGE_kh902s22",cellh_mag);
        in.putExtra("INTENT_MESSAGE_kh902s21",carc_mag);

        in.putExtra("INTENT_MESSAGE_kh902s27",dottedPlot_mag);
        in.putExtra("INTENT_MESSAGE_kh902s28",lineG_mag);



        in.putExtra("INTENT_MESSAGE_akmir09a44",modeFlagA);
        in.putExtra("INTENT_MESSAGE_akmir09a45",modeFlagC);
        in.putExtra("INTENT_MESSAGE_akmir09a46",modeFlagB);
        in.putExtra("INTENT_MESSAGE_akmir09a47",modeFlagD);
        in.putExtra("INTENT_MESSAGE_akmir09a48",modeFlagE);
        in.putExtra("INTENT_MESSAGE_akmir09a49",modeFlagF);
        in.putExtra("INTENT_MESSAGE_akmir09a50",modeFlagG);



        in.putExtra("INTENT_MESSAGE_bnmir09a1",fmt1Kind);
        in.putExtra("INTENT_MESSAGE_bnmir09a2",countValue1);
        in.putExtra("INTENT_MESSAGE_bnmir09a3",fmt2Kind);
        in.putExtra("INTENT_MESSAGE_bnmir09a4",fmt2Notation);
        in.putExtra("INTENT_MESSAGE_bnmir09a5",fmt2Style);
        in.putExtra("INTENT_MESSAGE_bnmir09a6",fmt2Exponent);
        in.putExtra("INTENT_MESSAGE_bnmir09a7",countValue2);
        in.putExtra("INTENT_MESSAGE_bnmir09a8",autoA);
        in.putExtra("INTENT_MESSAGE_bnmir09a9",autoB);


        in.putExtra("INTENT_MESSAGE_bnmir09a10",fmt3Kind);
        in.putExtra("INTENT_MESSAGE_bnmir09a11",fmt3Notation);
        in.putExtra("INTENT_MESSAGE_bnmir09a12",fmt3Style);
        in.putExtra("INTENT_MESSAGE_bnmir09a13",fmt3Exponent);
        in.putExtra("INTENT_MESSAGE_bnmir09a14",sliderProgress);
        in.putExtra("INTENT_MESSAGE_bnmir09a15",modeB7);
        in.putExtra("INTENT_MESSAGE_bnmir09a16",modeC7);
        in.putExtra("INTENT_MESSAGE_bnmir09a17",countD);
        in.putExtra("INTENT_MESSAGE_bnmir09a18",countE);


        in.putExtra("INTENT_MESSAGE_bnmir09a19",countF);
        in.putExtra("INTENT_MESSAGE_bnmir09a20",countG);
        in.putExtra("INTENT_MESSAGE_bnmir09a21",countH);



        in.putExtra("INTENT_MESSAGE_akmir09a27",fontMag2);
        in.putExtra("INTENT_MESSAGE_akmir09a26",gridTextX2);
        in.putExtra("INTENT_MESSAGE_akmir09a28",log2y);
        in.putExtra("INTENT_MESSAGE_akmir09a29",tickDisplayMode3);
        in.putExtra("INTENT_MESSAGE_akmir09a25",displayType2);


        in.putExtra("INTENT_MESSAGE_yey10dma",highlightColor1);
        in.putExtra("INTENT_MESSAGE_yey9dma",highlightColor2);
        in.putExtra("INTENT_MESSAGE_yey8dma",highlightColor3);
        in.putExtra("INTENT_MESSAGE_yey7dma",highlightColor4);
        in.putExtra("INTENT_MESSAGE_yey6dma",highlightColor5);



        in.putExtra("INTENT_MESSAGE_yey16dma",last_prog_selected);
        in.putExtra("INTENT_MESSAGE_yey14dma",trSelect);
        in.putExtra("INTENT_MESSAGE_yey13dma",tickDisplayMode);
        in.putExtra("INTENT_MESSAGE_yey12dma",xticVal0);
        in.putExtra("INTENT_MESSAGE_yey11dma",xticVal01);
        in.putExtra("INTENT_MESSAGE_yey5dma",colorA);
        in.putExtra("INTENT_MESSAGE_yey4dma",colorB);
        in.putExtra("INTENT_MESSAGE_yey3dma",colorC);
        in.putExtra("INTENT_MESSAGE_yey2dma",colorD);
        in.putExtra("INTENT_MESSAGE_yey1dma",colorE);








        in.putExtra("INTENT_MESSAGE_drqmir09a6",drawFlag6);
        in.putExtra("INTENT_MESSAGE_drqmir09a7",drawFlag7);
        in.putExtra("INTENT_MESSAGE_drqmir09a8",drawFlag8);
        in.putExtra("INTENT_MESSAGE_drqmir09a9",drawFlag9);
        in.putExtra("INTENT_MESSAGE_drqmir09a20",drawFlag20);
        in.putExtra("INTENT_MESSAGE_drqmir09a15",drawFlag15);


        in.putExtra("INTENT_MESSAGE_aalfgh9",flagA8);




        in.putExtra("INTENT_MESSAGE_grid_colour",gridColour);



        //Additional colors
        in.putExtra("INTENT_MESSAGE_drqmir09a37",majorColor);
        in.putExtra("INTENT_MESSAGE_drqmir09a38",countA9);






        in.putExtra("INTENT_MESSAGE_ytrema1",alternateGrid);




        in.putExtra("INTENT_MESSAGE_aye16dd",axisFlag16);
        in.putExtra("INTENT_MESSAGE_aye18dd",autoMode);
        in.putExtra("INTENT_MESSAGE_aye17dd",axisFlag17);


        in.putExtra("INTENT_MESSAGE_utqk4d2",gridMode);



        in.putExtra("INTENT_MESSAGE_tc4pxsc2",statusBarHeight);
        in.putExtra("INTENT_MESSAGE_tc5pxsc2",actionBarHeight);


        // The two density values are sent only when gridMode is 1; otherwise the receiver
        // gets no entry for those keys.
        if(gridMode==1) {
            in.putExtra("INTENT_MESSAGE_loisdbvh9",loisCount1);
            in.putExtra("INTENT_MESSAGE_loisdbvh8",loisCount2);

        }


        in.putExtra("INTENT_MESSAGE_avcmissh29",originx);
        in.putExtra("INTENT_MESSAGE_avcmissh31",origin2x);
        in.putExtra("INTENT_MESSAGE_avcmissh32",originy);
        in.putExtra("INTENT_MESSAGE_avcmissh30",origin2y);

        in.putExtra("INTENT_MESSAGE_lq9mn8b7aju1a",axisMode);



        // dateFormatIndex and the date strings (colorNames) are sent only when axisMode is 1.
        if(axisMode==1) {
            in.putExtra("INTENT_MESSAGE_lq9mn8b7aju11a",dateFormatIndex);
            in.putExtra("INTENT_MESSAGE_yc4ekk16dmc",colorNames);


        }


        // The value is kept in sentScaleFactor so the field records what was last sent.
        sentScaleFactor=scaleFactor;
        in.putExtra("INTENT_MESSAGE_yc4ekk17dmc",sentScaleFactor );




        in.putExtra("INTENT_MESSAGE_aallkmw7",pointCount);
        in.putExtra("INTENT_MESSAGE_krtqwmf47",countC);




        in.putExtra("INTENT_MESSAGE_aalljj6",itemTexts);
        in.putExtra("INTENT_MESSAGE_aalljj7",indexArray);



        in.putExtra("INTENT_MESSAGE_aalljj9",floatsM2);

        in.putExtra("INTENT_MESSAGE_aallji3",floatsY2);
        in.putExtra("INTENT_MESSAGE_aallji4",floatsZ2);

        in.putExtra("INTENT_MESSAGE_krtqkmf50",barCount);
        in.putExtra("INTENT_MESSAGE_krtqkmf49",countA2);
        in.putExtra("INTENT_MESSAGE_krtqwmf48",countD3);
        in.putExtra("INTENT_MESSAGE_krtqwmf24",arrX3);
        in.putExtra("INTENT_MESSAGE_krtqwmf25",angleArray);

        in.putExtra("INTENT_MESSAGE_aalfgh1",colourArray);
        in.putExtra("INTENT_MESSAGE_aalfgh2",colourArray2);

        in.putExtra("INTENT_MESSAGE_krtqwmf23",gr0);

        // matches() tests the whole package name as a regular expression. The first name starts
        // the next screen without any range check, and a name matching neither does nothing, not
        // even a toast.
        if(packageName.matches("com.zenmevan.two_d_drag_drop_testing")) {
            startActivity(in);
        } else if(packageName.matches("com.zenmevan.abhimonlabplotnfit")) {
            // Open the next screen only if at least one point of any series lies inside the current range
            int NonBlank=0;
            // Bounds are inclusive, so a point lying exactly on minValue2, maxValue2, minY or
            // maxY counts as visible. A NaN coordinate never counts, since every comparison
            // with it is false.
            for(int i=0;i<count1;i++) {
                if(xValues1[i]>=minValue2 && xValues1[i]<=maxValue2) {
                    if(yValues[i]>=minY && yValues[i]<=maxY) {
                        ++NonBlank;
                    }
                }
            }
            int atleast1point_present_one_series=0;

            // All five counts are scanned whatever plotType is, so a series not in use must
            // have count 0 or arrays at least that long.
            for(int i=0;i<count2;i++) {
                if(xValues2[i]>=minValue2 && xValues2[i]<=maxValue2) {
                    if(yValues2[i]>=minY && yValues2[i]<=maxY) {
                        ++atleast1point_present_one_series;
                    }
                }
            }


            int atleast1point_present_two_series=0;

            for(int i=0;i<count3;i++) {
                if(xValues3[i]>=minValue2 && xValues3[i]<=maxValue2) {
                    if(yValues3[i]>=minY && yValues3[i]<=maxY) {
                        ++atleast1point_present_two_series;
                    }
                }
            }


            int atleast1point_present_three_series=0;

            for(int i=0;i<count4;i++) {
                if(xValues4[i]>=minValue2 && xValues4[i]<=maxValue2) {
                    if(yValues4[i]>=minY && yValues4[i]<=maxY) {
                        ++atleast1point_present_three_series;
                    }
                }
            }

            int atleast1point_present_four_series=0;

            for(int i=0;i<count5;i++) {
                if(copyOfSeries5[i]>=minValue2 && copyOfSeries5[i]<=maxValue2) {
                    if(cornerYsSet5[i]>=minY && cornerYsSet5[i]<=maxY) {
                        ++atleast1point_present_four_series;
                    }
                }
            }


            // One point in range in any series is enough; counts above 1 change nothing.
            if(NonBlank!=0 || atleast1point_present_one_series!=0 || atleast1point_present_two_series!=0
                    || atleast1point_present_three_series!=0 || atleast1point_present_four_series!=0 ) {
                startActivity(in);
            } else {
                // This reuses the existing toast, which has to be created before this method runs.
                toast.setText(getString(R.string.gc_ap140_xxxx));
                toast.show();



            }

        }


    }
}
