package com.zenmevan.abhimonlabplotnfit;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;
import com.google.android.gms.ads.e;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Activity holding the plotting and fitting screen state. Most behaviour is driven by integer
 * flags compared against 0 and 1.
 */
public class GRTe7u extends Activity {
    int unlockFlag1;
    Button button1;
    Intent resultIntent;
    Button button2;
    String text1;
    String[] textArray1;
    int value1;
    int unlockFlag2;
    TextView resultText;
    Button button3;
    LinearLayout mainLayout;
    int value2;
    List<String> stringList;
    int value3;
    int unlockFlag3;
    TextView textView1;
    LinearLayout linearLayout1;
    double[] series1;
    int value4;
    String text2;
    TextView textView2;
    EditText editText1;
    double[] series2;
    LinearLayout linearLayout2;
    String text3;
    TextView textView3;
    EditText editText2;
    String text4;
    LinearLayout linearLayout3;
    String text5;
    TextView textView4;
    EditText editText3;
    Button button4;
    List<SimpleDateFormat> dateFormats;
    String text6;
    Intent launchIntent;
    ArrayList<String> valueList1;
    int value5;
    View view1;
    TextView textView5;
    String text7;
    Button resultExtraButton;
    ArrayList<String> valueList2;
    Button button5;
    SimpleDateFormat dateFormat;
    View view2;
    TextView instructionText5;
    int value6;
    Spinner modeSpinner;
    String[] textArray2;
    Button button6;
    String[] textArray3;
    View view3;
    int value7;
    CheckBox enableCheckBox;
    String[] textArray4;
    LinearLayout linearLayout4;
    String[] textArray5;
    int value8;
    TableLayout dataTable;
    ArrayList<String> valueList3;
    int value9;
    int value10;
    int value11;
    TextView instructionText1;
    ArrayList<String> valueList4;
    int value12;
    Button button7;
    int value13;
    TextView instructionText2;
    ArrayList<String> valueList5;
    int value14;
    Button button8;
    int value15;
    TextView loadHintText;
    ArrayList<String> valueList6;
    int value16;
    LinearLayout linearLayout5;
    int value17;
    TextView instructionText4;
    ArrayList<String> valueList7;
    int value18;
    int value19;
    TextView textView6;
    LinearLayout linearLayout6;
    int value20;
    String packageName;
    ArrayList<String> valueList8;
    int value21;
    int value22;
    LinearLayout linearLayout7;
    int value23;
    int value24;
    ArrayList<String> valueList9;
    int value25;
    int value26;
    String text8;
    int value27;
    int value28;
    ArrayList<String> valueList10;
    int value29;
    int value30;
    String text9;
    int value31;
    ArrayList<String> valueList11;
    int value32;
    int value33;
    String text10;
    double number1;
    ArrayList<String> valueList12;
    int value34;
    int value35;
    EditText editText4;
    double number2;
    int value36;
    int value37;
    int value38;
    Button button9;
    int value39;
    double number3;
    int value40;
    int value41;
    int value42;
    TextView loadingText;
    int value43;
    RelativeLayout relativeLayout;
    int value44;
    int value45;
    int value46;
    ScrollView dataScroll;
    int value47;
    int value48;
    int value49;
    int value50;
    int value51;
    int value52;
    int value53;
    int value54;
    HorizontalScrollView horizontalScroll1;
    int value55;
    LinearLayout linearLayout8;
    int value56;
    TextView textView7;
    String text11;
    int value57;
    TextView textView8;
    int value58;
    String[] textArray6;
    int value59;
    HorizontalScrollView horizontalScroll2;
    int value60;
    String[] textArray7;
    int value61;
    RadioButton radioButton1;
    int value62;
    ArrayList<Integer> integerList;
    int value63;
    int value64;
    RadioButton radioButton2;
    int value65;
    int value66;
    TextView textView9;
    String text12;
    RadioButton radioButton3;
    int value67;
    int value68;
    ArrayList<String> valueList13;
    int value69;
    RadioButton radioButton4;
    int value70;
    HorizontalScrollView horizontalScroll3;
    int value71;
    int value72;
    TextView textView10;
    double[] series3;
    RadioButton radioButton5;
    int value73;
    int value74;
    int value75;
    TextView textView11;
    double[] series4;
    RadioButton radioButton6;
    int value76;
    TextView textView12;
    int value77;
    String text13;
    RadioButton radioButton7;
    int value78;
    Button nextStepButton;
    char symbol;
    int value79;
    RadioButton radioButton8;
    int value80;
    int value81;
    String text14;
    String text15;
    double[] series5;
    RadioButton radioButton9;
    int value82;
    Button resultActionButton;
    int value83;
    private SharedPreferences preferences;
    double[] series6;
    RadioButton radioButton10;
    int value84;
    TextView textView13;
    double[] series7;
    StringListAdapter listAdapter;
    String text16;
    TextView textView14;
    int value85;
    TextView textView15;
    double[] series8;
    float size1;
    int value86;
    HorizontalScrollView horizontalScroll4;
    int value87;
    TextView textView16;
    String text17;
    double[] series9;
    RadioButton radioButton11;
    int[] intArray1;
    float size2;
    int value88;
    Toast toast1;
    double[] series10;
    RadioButton radioButton12;
    int[] intArray2;
    float size3;
    double[] series11;
    int value89;
    Toast toast2;
    String text18;
    RadioButton radioButton13;
    int value90;
    float size4;
    double[] series12;
    Toast toast3;
    int value91;
    RadioButton radioButton14;
    float size5;
    String text19;
    int value92;
    Toast purchaseToast;
    double[] series13;
    RadioButton radioButton15;
    float size6;
    int value93;
    LinearLayout linearLayout9;
    double[] series14;
    RadioButton radioButton16;
    TextView instructionText3;
    float size7;
    double[] series15;
    String text20;
    RadioButton radioButton17;
    int value94;
    float size8;
    double[] series16;
    long longValue;
    int value95;
    int value96;
    RadioButton radioButton18;
    int value97;
    float size9;
    String text21;
    double number4;
    int value98;
    double[] series17;
    RadioButton radioButton19;
    float size10;
    int value99;
    String text22;
    int value100;
    double[] series18;
    RadioButton radioButton20;
    String[] textArray8;
    float size11;
    double[] series19;
    ArrayList<String> valueList14;
    int value101;
    /**
     * featureLocked is 0 or 1 as used by the load gate. At 1, the drag-and-drop package shows the
     * purchase prompt instead of loading.
     */
    int featureLocked;
    TextView textView17;
    int[] intArray3;
    AlertDialog dialog;
    double[] series20;
    String[] textArray9;
    int value102;
    String text23 = " ";
    String text24 = " ";
    String text25 = " ";
    /**
     * unlockFlag4 to unlockFlag7 start at 0. Any of them set to 1 can open the load gate under the
     * drag-and-drop package.
     */
    int unlockFlag4 = 0;
    int unlockFlag5 = 0;
    int unlockFlag6 = 0;
    int unlockFlag7 = 0;
    int flag1 = 0;
    int stepFlag1 = 0;
    int stepFlag2 = 0;
    int flag2 = 1;
    int defaultModeFlag = 1;
    int flag3 = 0;
    int flag4 = 0;
    int flag5 = 0;
    int flag6 = 0;
    int resultFlag = 0;
    int flag7 = 0;
    int flag8 = 0;
    int modeFlag = 0;
    int stepFlag4 = 0;
    int stepFlag7 = 0;
    int flag9 = 0;
    int flag10 = 0;
    int stepFlag3 = 0;
    int stepFlag6 = 0;
    int flag11 = 0;
    int flag12 = 0;
    int flag13 = 0;
    int flag14 = 0;
    int flag15 = 0;
    int flag16 = 0;
    int flag17 = 0;
    int flag18 = 0;
    int flag19 = 0;
    int flag20 = 0;
    int flag21 = 0;
    String text26 = " ";
    String text27 = " ";
    String text28 = " ";
    int presetValue1 = 500;
    int stepFlag5 = 0;
    int flag22 = 0;
    int flag23 = 0;
    char quoteChar = '"';
    int flag24 = 0;
    int flag25 = 0;
    int flag26 = 0;
    int presetValue2 = 5;
    int presetValue3 = 10;
    int presetValue4 = 25;
    /**
     * At 1, reset restores saved settings instead of selecting the first radio buttons.
     */
    int restoreFlag = 0;
    Date date = null;
    int flag27 = 0;
    int flag28 = 0;
    int flag29 = 0;
    int flag30 = 0;
    String text29 = " ";
    String text30 = " ";
    String text31 = " ";
    private e firstAd = null;
    private e secondAd = null;
    int flag31 = 0;
    int flag32 = 0;
    /**
     * This switches away from the default mode. It is the counterpart of resetClickListener, which
     * sets modeFlag back to 0.
     */
    View.OnClickListener modeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            GRTe7u activity = GRTe7u.this;
            // Both mode flags are set before applyMode runs, so applyMode sees the new mode and
            // not the default one.
            activity.modeFlag = 1;
            activity.defaultModeFlag = 0;
            activity.applyMode();
        }
    };
    /**
     * This clears the result, hides every result view and restores either the saved or the default
     * options, then returns focus to the top layout.
     */
    View.OnClickListener resetClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            GRTe7u activity = GRTe7u.this;
            activity.modeFlag = 0;
            // resultFlag is cleared together with the result views it governs, so the flag and the
            // visible state stay in step.
            activity.resultFlag = 0;
            activity.resultText.setText(" ");
            // 8 is View.GONE, so these views take no space until they are made visible again. 0,
            // used elsewhere, is View.VISIBLE.
            GRTe7u.this.resultText.setVisibility(8);
            GRTe7u.this.resultActionButton.setVisibility(8);
            GRTe7u.this.resultExtraButton.setVisibility(8);
            GRTe7u.this.nextStepButton.setVisibility(8);
            GRTe7u activity1 = GRTe7u.this;
            // restoreFlag is read once here. Only the exact value 1 restores saved settings, and
            // any other value selects the defaults.
            int restoreFlag = activity1.restoreFlag;
            // Without saved settings, fall back to the default options
            if (restoreFlag != 1) {
                activity1.radioButton1.setChecked(true);
                GRTe7u.this.radioButton11.setChecked(true);
            } else if (restoreFlag == 1) {
                activity1.restoreSettings();
            }
            // Focus is cleared before focus is requested on mainLayout, so no input field keeps
            // focus after the reset.
            View currentFocus = GRTe7u.this.getCurrentFocus();
            if (currentFocus != null) {
                currentFocus.clearFocus();
            }
            ViewParent parent = GRTe7u.this.mainLayout.getParent();
            LinearLayout layout = GRTe7u.this.mainLayout;
            // Passing mainLayout as both child and focused view asks its parent to treat the
            // layout itself as the focused child.
            parent.requestChildFocus(layout, layout);
        }
    };
    /**
     * This hides all instruction texts except the load hint, checks whether this package may load
     * data, then handles the storage permission and starts loading.
     */
    View.OnClickListener loadClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            GRTe7u.this.instructionText1.setVisibility(8);
            GRTe7u.this.instructionText2.setVisibility(8);
            GRTe7u.this.instructionText3.setVisibility(8);
            // The load hint stays visible even when loading is refused below.
            GRTe7u.this.loadHintText.setVisibility(0);
            GRTe7u.this.instructionText4.setVisibility(8);
            GRTe7u.this.instructionText5.setVisibility(8);
            checkDone: {
                loadAllowed: {
                    // String.matches treats its argument as a regular expression that must match
                    // the whole package name, so each '.' matches any character. Under the
                    // drag-and-drop package, loading proceeds only when at least one of the seven
                    // unlock flags is 1 and featureLocked is 0.
                    if (GRTe7u.this.packageName.matches("com.example.two_d_drag_drop_testing")) {
                        GRTe7u activity = GRTe7u.this;
                        if ((activity.unlockFlag1 == 1 || activity.unlockFlag2 == 1 || activity.unlockFlag3 == 1
                                || activity.unlockFlag4 == 1 || activity.unlockFlag5 == 1 || activity.unlockFlag6 == 1
                                || activity.unlockFlag7 == 1) && GRTe7u.this.featureLocked == 0) {
                            break loadAllowed;
                        }
                    }
                    // Any package other than the plotnfit one skips loading here. The plotnfit
                    // package loads without checking unlock flags. The drag-and-drop package shows
                    // the purchase prompt only when featureLocked is 1. With no unlock flag set
                    // and featureLocked at 0, it skips silently.
                    if (!GRTe7u.this.packageName.matches("com.example.plotnfit")) {
                        if (GRTe7u.this.packageName.matches("com.example.two_d_drag_drop_testing")) {
                            GRTe7u activity = GRTe7u.this;
                            if (activity.featureLocked == 1) {
                                activity.purchaseToast.setText(activity.getString(com.zenmevan.abhimonlabplotnfit.R.string.t_deo_2ddp_buy_lpnf_prompt_1_xxxx));
                                GRTe7u.this.purchaseToast.show();
                            }
                        }
                        break checkDone;
                    }
                }
                Handler handler;
                Runnable runnable;
                if (Build.VERSION.SDK_INT >= 23) {
                    // A result of 0 means the permission is granted. When it is not granted, both
                    // branches make the same request with request code 1, and nothing is loaded on
                    // this click.
                    if (GRTe7u.this.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") != 0) {
                        if (android.support.v4.app.ActivityCompat.shouldShowRequestPermissionRationale(GRTe7u.this, "android.permission.READ_EXTERNAL_STORAGE")) {
                            android.support.v4.app.ActivityCompat.requestPermissions(GRTe7u.this,
                                    new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 1);
                        } else {
                            android.support.v4.app.ActivityCompat.requestPermissions(GRTe7u.this,
                                    new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 1);
                        }
                    } else {
                        GRTe7u.this.loadingText.setVisibility(0);
                        // loadData is posted 200 ms later on the same thread rather than called
                        // directly. This lets the loading label appear before loadData runs.
                        // Called inline, the label would not be drawn until loadData returned.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                GRTe7u.this.loadData();
                            }
                        }, 200L);
                        View currentFocus = GRTe7u.this.getCurrentFocus();
                        if (currentFocus != null) {
                            currentFocus.clearFocus();
                        }
                        handler = new Handler();
                        // Once loading is done, move focus to the next step or back to the main layout
                        runnable = new Runnable() {
                            @Override
                            public void run() {
                                GRTe7u activity = GRTe7u.this;
                                ViewParent parent;
                                View target;
                                // The step flags are read when this runs, 1500 ms after the click,
                                // not when it is posted. If both step paths hold, focus goes to
                                // nextStepButton. If neither holds, focus is left where it is.
                                if (activity.stepFlag1 == 1 && activity.stepFlag3 == 1 && activity.stepFlag4 == 1
                                        && activity.stepFlag5 == 1 && activity.stepFlag6 == 0
                                        && activity.stepFlag7 == 0) {
                                    View currentFocus = activity.getCurrentFocus();
                                    if (currentFocus != null) {
                                        currentFocus.clearFocus();
                                    }
                                    parent = GRTe7u.this.nextStepButton.getParent();
                                    target = GRTe7u.this.nextStepButton;
                                } else {
                                    GRTe7u activity1 = GRTe7u.this;
                                    // This is the fallback path. It needs stepFlag2 rather than
                                    // stepFlag1 and does not look at stepFlag7.
                                    if (activity1.stepFlag2 != 1 || activity1.stepFlag3 != 1 || activity1.stepFlag4 != 1
                                            || activity1.stepFlag5 != 1 || activity1.stepFlag6 != 0) {
                                        return;
                                    }
                                    View currentFocus = activity1.getCurrentFocus();
                                    if (currentFocus != null) {
                                        currentFocus.clearFocus();
                                    }
                                    parent = GRTe7u.this.mainLayout.getParent();
                                    target = GRTe7u.this.mainLayout;
                                }
                                parent.requestChildFocus(target, target);
                            }
                        };
                        // Both delayed tasks use Handlers created on the UI thread, so they run in
                        // posting order on that thread.
                        handler.postDelayed(runnable, 1500L);
                    }
                } else {
                    GRTe7u.this.loadingText.setVisibility(0);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            GRTe7u.this.loadData();
                        }
                    }, 200L);
                    View currentFocus = GRTe7u.this.getCurrentFocus();
                    if (currentFocus != null) {
                        currentFocus.clearFocus();
                    }
                    handler = new Handler();
                    // Once loading is done, move focus to the next step or back to the main layout
                    runnable = new Runnable() {
                        @Override
                        public void run() {
                            GRTe7u activity = GRTe7u.this;
                            ViewParent parent;
                            View target;
                            if (activity.stepFlag1 == 1 && activity.stepFlag3 == 1 && activity.stepFlag4 == 1
                                    && activity.stepFlag5 == 1 && activity.stepFlag6 == 0
                                    && activity.stepFlag7 == 0) {
                                View currentFocus = activity.getCurrentFocus();
                                if (currentFocus != null) {
                                    currentFocus.clearFocus();
                                }
                                parent = GRTe7u.this.nextStepButton.getParent();
                                target = GRTe7u.this.nextStepButton;
                            } else {
                                GRTe7u activity1 = GRTe7u.this;
                                if (activity1.stepFlag2 != 1 || activity1.stepFlag3 != 1 || activity1.stepFlag4 != 1
                                        || activity1.stepFlag5 != 1 || activity1.stepFlag6 != 0) {
                                    return;
                                }
                                View currentFocus = activity1.getCurrentFocus();
                                if (currentFocus != null) {
                                    currentFocus.clearFocus();
                                }
                                parent = GRTe7u.this.mainLayout.getParent();
                                target = GRTe7u.this.mainLayout;
                            }
                            parent.requestChildFocus(target, target);
                        }
                    };
                    handler.postDelayed(runnable, 1500L);
                }
            }
            // This runs on every path out of the block above, including skipped loads and
            // permission requests, so the soft keyboard is always hidden. "input_method" is the
            // input method service name.
            View currentFocus = GRTe7u.this.getCurrentFocus();
            if (currentFocus != null) {
                ((InputMethodManager) GRTe7u.this.getSystemService("input_method"))
                        .hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }
        }
    };
}
