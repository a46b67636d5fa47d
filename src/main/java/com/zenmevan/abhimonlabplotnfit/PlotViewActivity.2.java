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
import com.google.android.gms.ads.e;
import com.google.android.gms.ads.h;

/**
 * This activity hosts a PlotView and the click handlers that export, save, start a network task
 * and close the data table. The int flags are tested against 0 and 1.
 */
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
    int endExponent;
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
    private e primaryAd = null;
    private h primaryAdSupport = null;
    private e secondaryAd = null;
    private e tertiaryAd = null;
    private h secondaryAdSupport = null;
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
                        exportData();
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
                    exportData();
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
                    saveDataFile();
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
                    saveDataFile();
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
                    startNetworkTask();
                }  else{
                    toast.setText(getString(R.string.t_gc_11_xxxx));
                    toast.show();
                    }
              }
                }
                else {
                if(countOd==1 && countZd==1){
                    startNetworkTask();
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

}
