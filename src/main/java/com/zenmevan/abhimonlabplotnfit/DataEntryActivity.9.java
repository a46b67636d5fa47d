/*
 * Builds and drives a numeric data-entry table: createEditField makes each weighted,
 * length-limited EditText cell, and the package name, dateMode, mode and the drag/drop flags
 * decide whether that cell can be typed into. Touch and gesture handlers share the countY and
 * focusToggled state to turn a double tap into a call to addRow. While the drag/drop flags mark
 * the table as locked, a single tap shows pausedToast instead. prepareAxis merges the active
 * xValues groups into one sorted array of magnitudes and sizes decimalFormat from their range.
 * setupAd inserts a banner into adContainer2, which stays hidden until an ad loads.
 */
package com.zenmevan.abhimonlabplotnfit;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Most fields are shared between the cell factory, the touch listeners and prepareAxis, so
 * changing one here can change how later cells are built or how the next tap is read.
 */
public class DataEntryActivity extends Activity {

    DecimalFormat decimalFormat;
    int rowCount;
    double[] values;
    int cellPadding;
    int dataType;
    String packageName;
    char decimalSeparator;
    int bottomPadding;
    Toast pausedToast;
    int mode;
    String backgroundName;
    int adHeight2;
    TextView pausedTextView;
    int adWidth;
    String text;
    double[] timings;
    int adMarginLeft, adMarginTop;
    String lastText;
    int adMarginRight, adMarginBottom;
    boolean focusToggled;
    int dateMode;
    EditText inputField;
    /**
     * count12 to count52 are how many entries of xValues1 to xValues5 are valid; prepareAxis reads
     * only those first entries of each array.
     */
    int count12;
    int currentRow, currentColumn, numericRows;
    double[] xValues1;
    LinearLayout adContainer2;
    int count22;
    float textSize, headerTextSize;
    View adDivider;
    double[] xValues2;
    float dialogTextSize, hintTextSize;
    int count32;
    double[] xValues3;
    int count42;
    TableRow.LayoutParams cellParams;
    double[] xValues4;
    EditText editField, inputField2;
    int count52;
    Button actionButton;
    String[] textArray;
    double[] xValues5;
    /**
     * Every cell made by createEditField is appended here in creation order, while editField only
     * keeps the newest one.
     */
    List<EditText> leftInputs = new ArrayList<EditText>();
    int dropZoneR;
    int dragMode, dropZoneX, dropZoneY, dropZoneZ;
    int aFlag, bFlag, cFlag, dFlag;
    /**
     * Number of ACTION_DOWN events seen since the last delayed check ran; the touch listeners
     * reset it to 0.
     */
    int countY;
    int backgroundRes;
    int countB;
    private AdView adView2;
    TextView.OnEditorActionListener editorActionFirst;

    // collects the absolute values of all groups up to the current mode, sorts
    // them and sets up the decimal format from their range
    void prepareAxis()
    {
        // x becomes the total count of every group up to mode, and y is the write index into
        // values; for example mode 2 with count12 = 3 and count22 = 2 gives x = 5.
        int x = 0, y = 0;
        switch (mode) {
            case 1:
                x = count12;
                break;
            case 2:
                x = count12 + count22;
                break;
            case 3:
                x = count12 + count22 + count32;
                break;
            case 4:
                x = count12 + count22 + count32 + count42;
                break;
            case 5:

                x = count12 + count22 + count32 + count42 + count52;
                break;
        }
        values = new double[x];

        // Groups are copied in order 1 to 5, so values holds group 1's magnitudes first. In the
        // example, slots 0 to 2 come from xValues1 and slots 3 to 4 from xValues2.
        if (mode == 1 || mode == 2 || mode == 3 || mode == 4 || mode == 5) {
            for (int i = 0; i < count12; i++) {

                values[y] = Math.abs(xValues1[i]);
                y++;

            }
        }
        if (mode == 2 || mode == 3 || mode == 4 || mode == 5) {
            for (int i = 0; i < count22; i++) {

                values[y] = Math.abs(xValues2[i]);
                y++;

            }
        }

        if (mode == 3 || mode == 4 || mode == 5) {
            for (int i = 0; i < count32; i++) {

                values[y] = Math.abs(xValues3[i]);
                y++;

            }
        }

        if (mode == 4 || mode == 5) {

            for (int i = 0; i < count42; i++) {

                values[y] = Math.abs(xValues4[i]);
                y++;

            }
        }

        if (mode == 5) {

            for (int i = 0; i < count52; i++) {

                values[y] = Math.abs(xValues5[i]);
                y++;

            }
        }
        for (int i = 0; i < values.length; i++) {

        }



        sortArray(x, values);


        for (int i = 0; i < values.length; i++) {

        }

        // The code reads values[0] as the minimum and values[x - 1] as the maximum, so it relies
        // on sortArray leaving values in ascending order.
        double xMin = values[0];
        double xMax = values[x - 1];

        double xRange = xMax - xMin;

        countIntegerDigits(xRange);
        int xRangeDecimalDigits = countDecimals(xRange);
        countIntegerDigits(xMax);
        int xMinDecimalDigits = countDecimals(xMin);

        // A range of 1 or more keeps the plain "0.#" pattern. A NaN range fails both tests and
        // reaches the else branch, returning with decimalFormat unchanged.
        if (xRange >= 1.0) {

            decimalFormat = new DecimalFormat("0.#");

        } else if (xRange < 1.0) {

            // A smaller range gets two more optional fraction places than its own decimal count;
            // if countDecimals gave 2 for 0.25, the loop runs 4 times and builds "0.####".
            String pattern = "0.";
            for (int i = 1; i <= (xRangeDecimalDigits + 2); i++) {

                pattern = pattern + "#";
            }

            decimalFormat = new DecimalFormat(pattern);

        } else {
            return;
        }

        // Forces at least xMinDecimalDigits + 2 fraction digits, so shown values are padded with
        // zeros up to the precision of the smallest magnitude.
        decimalFormat.setMinimumFractionDigits(xMinDecimalDigits + 2);
    }

    /**
     * Spinner adapter that draws each label in black at dialogTextSize and lets the text wrap over
     * several lines.
     */
    public class SpinnerItemAdapter extends ArrayAdapter<String> {

        Context ctx;
        String[] labels = new String[0];

        public SpinnerItemAdapter(Context context, int textViewResId,
                                  String[] objects) {
            super(context, textViewResId, objects);
            labels = objects;
            ctx = context;
        }

        @Override
        public View getDropDownView(int position, View cnvtView, ViewGroup prnt) {
            if (cnvtView == null) {
                LayoutInflater inflater = LayoutInflater.from(ctx);
                cnvtView = inflater.inflate(
                        android.R.layout.simple_spinner_item, prnt, false);
            }
            TextView tv = (TextView) cnvtView.findViewById(android.R.id.text1);
            // The first item gets bottomPadding above it and the last item gets it below, so the
            // list has extra space at both ends. With only one label, position 0 matches first and
            // gets only the top padding.
            if (position == 0) {
                tv.setPadding(dataType, bottomPadding, dataType, dataType);
            } else if (position == labels.length - 1) {
                tv.setPadding(dataType, dataType, dataType, bottomPadding);
            } else {
                tv.setPadding(dataType, dataType, dataType, dataType);
            }

            tv.setText(labels[position]);
            tv.setTextColor(Color.BLACK);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, dialogTextSize);
            tv.setBackgroundColor(getResources().getColor(R.color.colour_gray_1));
            tv.setSingleLine(false);

            return cnvtView;
        }

        @Override
        public View getView(int position, View cnvtView, ViewGroup prnt) {
            if (cnvtView == null) {
                LayoutInflater inflater = LayoutInflater.from(ctx);
                cnvtView = inflater.inflate(
                        android.R.layout.simple_spinner_item, prnt, false);
            }
            TextView tv = (TextView) cnvtView.findViewById(android.R.id.text1);
            // The closed spinner uses even padding and sets no background colour, unlike the
            // drop-down rows.
            tv.setPadding(dataType, dataType, dataType, dataType);
            tv.setText(labels[position]);
            tv.setTextColor(Color.BLACK);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, dialogTextSize);
            tv.setTypeface(Typeface.create("SANS", Typeface.NORMAL));
            tv.setSingleLine(false);

            return cnvtView;
        }
    }

    EditText createEditField() {
        // EditText instance creation
        editField = new EditText(this);

        // layout parameters for the cell
        cellParams = new TableRow.LayoutParams(0,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // A zero width with weight 0.4 makes the TableRow share its width out by weight rather
        // than by the text's length.
        cellParams.weight = 0.4f;

        cellParams.setMargins(cellPadding, cellPadding, cellPadding,
                cellPadding);

        editField.setLayoutParams(cellParams);
        editField.setPadding(cellPadding, dataType, cellPadding, dataType);


        InputFilter[] FilterArray = new InputFilter[1];
        // Each cell accepts at most 40 characters.
        FilterArray[0] = new InputFilter.LengthFilter(40);
        editField.setFilters(FilterArray);

        if (packageName.matches("com.example.two_d_drag_drop_testing") || packageName.matches("com.example.labplotnfit")) {

            backgroundRes = getResources().getIdentifier(backgroundName, "drawable",
                    getPackageName());
            editField.setBackgroundResource(backgroundRes);

        }

        editField.setGravity(Gravity.CENTER_HORIZONTAL);

        // In the drag/drop package the text colour is set only in the two clear states. If
        // dragMode and the flags fit neither test, the cell keeps its default colour.
        if (packageName.matches("com.example.labplotnfit")) {
            editField.setTextColor(getResources().getColor(R.color.colour2));
        } else if (packageName.matches("com.example.two_d_drag_drop_testing")) {
            if (dragMode == 1 && dropZoneX == 0 && dropZoneY == 0
                    && dropZoneZ == 0 && aFlag == 0 && bFlag == 0
                    && cFlag == 0 && dFlag == 0) {
                editField.setTextColor(getResources().getColor(R.color.colour2));
            } else if (dragMode == 0
                    && (dropZoneX == 1 || dropZoneY == 1 || dropZoneZ == 1
                    || aFlag == 1 || bFlag == 1 || cFlag == 1 || dFlag == 1)) {
                editField.setTextColor(getResources().getColor(R.color.colour_gray_4a));
            }
        }

        editField.setTypeface(Typeface.create("SANS", Typeface.NORMAL));
        editField.setTextSize(TypedValue.COMPLEX_UNIT_PX, dialogTextSize);

        // Editable branch: always taken for the labplotnfit package, and for the drag/drop package
        // only when dragMode is 1 and every drop-zone and letter flag is 0.
        if (packageName.matches("com.example.labplotnfit")
                || (packageName.matches("com.example.two_d_drag_drop_testing") && dragMode == 1
                && dropZoneX == 0 && dropZoneY == 0 && dropZoneZ == 0
                && aFlag == 0 && bFlag == 0 && cFlag == 0 && dFlag == 0)) {
            if (dateMode == 0) {
                editField.setInputType(InputType.TYPE_CLASS_NUMBER
                        | InputType.TYPE_NUMBER_FLAG_DECIMAL
                        | InputType.TYPE_NUMBER_FLAG_SIGNED);
                // With a comma decimal separator, the key listener limits input to digits, comma
                // and minus so that a comma can be typed as the decimal point.
                if (String.valueOf(decimalSeparator).equals(",")) {
                    editField.setKeyListener(DigitsKeyListener
                            .getInstance("0123456789,-"));
                }
            }
            editField.setHint("");

            // In date mode only a mode 1 table is editable; for higher modes the cells cannot take
            // focus.
            if (dateMode == 0) {
                editField.setFocusable(true);
            } else if (dateMode == 1) {
                if (mode == 1) {
                    editField.setFocusable(true);
                } else if (mode > 1) {
                    editField.setFocusable(false);
                }
            }

        } else if (packageName.matches("com.example.two_d_drag_drop_testing")
                && dragMode == 0
                && (dropZoneX == 1 || dropZoneY == 1 || dropZoneZ == 1
                || aFlag == 1 || bFlag == 1 || cFlag == 1 || dFlag == 1)) {
            // Locked branch: TYPE_NULL means no soft keyboard in number mode, and non-focusable
            // cells cannot be edited at all, so taps reach only the touch listener.
            if (dateMode == 0) {
                editField.setInputType(InputType.TYPE_NULL);
            }
            editField.setFocusable(false);

        }

        editField.setSingleLine();

        // The IME action is NEXT, with no full-screen extract editor, and its label comes from a
        // string resource; editorActionFirst handles that action.
        editField.setImeOptions(EditorInfo.IME_ACTION_NEXT
                | EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        editField.setImeActionLabel(
                getString(R.string.d2wa_30_xxxx),
                EditorInfo.IME_ACTION_NEXT);
        editField.setOnTouchListener(new TapTouchListener());

        editField.setOnEditorActionListener(editorActionFirst);

        leftInputs.add(editField);
        return editField;

    }

    /**
     * adContainer2 must already be set before this runs, because the ad and divider are added to
     * it directly.
     */
    public void setupAd() {
        if (packageName.matches("com.example.two_d_drag_drop_testing") || packageName.matches("com.example.labplotnfit")) {
            adView2 = new AdView(this);
            adView2.setAdUnitId(getString(R.string.googletestadmobbannerid2));

            // The banner is requested at 320x50 dp. Its layout box is converted to pixels and
            // grown by 5 px on each axis, then centred with 10 dp above and 25 dp below.
            AdSize adSize = new AdSize(320, 50);
            adView2.setAdSize(adSize);

            adHeight2 = dpToPx(50, this);
            adWidth = dpToPx(320, this);
            adMarginLeft = dpToPx(0, this);
            adMarginTop = dpToPx(10, this);
            adMarginRight = dpToPx(0, this);
            adMarginBottom = dpToPx(25, this);
            LinearLayout.LayoutParams adViewLayoutParams = new LinearLayout.LayoutParams(
                    adWidth + 5, adHeight2 + 5);
            adViewLayoutParams.setMargins(adMarginLeft, adMarginTop,
                    adMarginRight, adMarginBottom);
            adViewLayoutParams.gravity = Gravity.CENTER;
            adView2.setLayoutParams(adViewLayoutParams);
            Drawable whiteBackground = new ColorDrawable(Color.WHITE);
            adView2.setBackgroundDrawable(whiteBackground);

            adDivider = new View(this);
            adDivider.setBackgroundColor(Color.parseColor("#000000"));
            LinearLayout.LayoutParams adDividerLayoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, 2);
            adDividerLayoutParams.setMargins(10, 0, 10, adMarginBottom);
            adDividerLayoutParams.gravity = Gravity.CENTER;
            adDivider.setLayoutParams(adDividerLayoutParams);

            // Both the ad and the divider start out GONE; onAdLoaded is the only place that shows
            // them and the container, so a failed load leaves no empty gap.
            adView2.setVisibility(View.GONE);
            adDivider.setVisibility(View.GONE);

            adView2.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    adView2.setVisibility(View.VISIBLE);
                    adDivider.setVisibility(View.VISIBLE);
                    adContainer2.setVisibility(View.VISIBLE);
                }

            });

            adContainer2.addView(adView2);
            adContainer2.addView(adDivider); // separator just after the ad

            AdRequest adRequest = new AdRequest.Builder()
                    .build();

            adView2.loadAd(adRequest);
        }
    }

    /**
     * Finds the row from the touched view's id by matching it against 1 to rowCount. If the id
     * matches none of them, currentRow keeps its previous value.
     */
    class FieldTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(final View v, MotionEvent event) {

            int touchedViewId = v.getId();

            for (int i = 1; i <= rowCount; i++) {

                if (i == touchedViewId) {
                    String.valueOf(i);

                    currentRow = i;
                    break;
                }
            }

            // Touching a cell in the last row also calls configureInputs, before any tap counting.
            if (currentRow == rowCount) {
                configureInputs();

            }
            // Each press raises countY and posts a check 550 ms later. If a second press comes
            // first, the earliest check sees countY = 2 and calls addRow. That check then resets
            // countY to 0, so the later check sees 0 and does nothing.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                countY++;


                final Handler h2w = new Handler();
                final int delay2w = 550;

                h2w.postDelayed(new Runnable() {

                    public void run() {

                        if (countY > 1) {

                            addRow();

                        } else if (countY == 1) {

                            if (packageName
                                    .matches("com.example.two_d_drag_drop_testing")) {
                                if (dragMode == 0
                                        && (dropZoneX == 1 || dropZoneY == 1
                                        || dropZoneZ == 1 || aFlag == 1 || bFlag == 1
                                        || cFlag == 1 || dFlag == 1)) {

                                    pausedToast
                                            .setText(
                                                    getString(R.string.t_d2wa_7_xxxx

                                            ));
                                    pausedToast.show();

                                }
                            }

                        }
                        countY = 0;

                    }
                }, delay2w);
            }

            // Returning false leaves the event unconsumed, so the EditText still gets focus and
            // cursor handling.
            return false;
        }
    }

    /**
     * Does the same as FieldTouchListener but never calls configureInputs; createEditField
     * attaches this one to every new cell.
     */
    class TapTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(final View v, MotionEvent event) {

            int touchedViewId = v.getId();

            for (int i = 1; i <= rowCount; i++) {

                if (i == touchedViewId) {
                    String.valueOf(i);

                    currentRow = i;
                    break;
                }
            }

            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                countY++;

                final Handler h2w = new Handler();
                final int delay2w = 550;

                h2w.postDelayed(new Runnable() {

                    public void run() {

                        if (countY > 1) {

                            addRow();

                        } else if (countY == 1) {

                            if (packageName
                                    .matches("com.example.two_d_drag_drop_testing")) {
                                if (dragMode == 0
                                        && (dropZoneX == 1 || dropZoneY == 1
                                        || dropZoneZ == 1 || aFlag == 1 || bFlag == 1
                                        || cFlag == 1 || dFlag == 1))

                                {

                                    pausedToast
                                            .setText(getString(R.string.t_d2wa_7_xxxx

                                            ));
                                    pausedToast.show();

                                }
                            }
                        }

                        countY = 0;

                    }
                }, delay2w);

            }

            return false;
        }
    }

    /**
     * Gesture listener that adds a row on a double tap and shows the paused message on a confirmed
     * single tap while the table is locked.
     */
    class GestureHandler extends GestureDetector.SimpleOnGestureListener {

        // returning true lets the detector receive the rest of the gesture
        @Override
        public boolean onDown(MotionEvent event) {
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent event) {

            // Flips focusToggled. If it turns true, the branch below clears focus, calls addRow
            // and flips it back to false. Starting from false, every double tap therefore adds
            // exactly one row and leaves the flag false.
            if (focusToggled == false) {
                focusToggled = true;
            } else if (focusToggled == true) {
                focusToggled = false;
            }

            if (focusToggled) {

                // Focus is cleared before addRow, so no cell keeps the keyboard open while the new
                // row is created.
                View v = getCurrentFocus();
                if (v != null) {
                    v.clearFocus();

                }

                addRow();
                if (focusToggled == false) {
                    focusToggled = true;
                } else if (focusToggled == true) {
                    focusToggled = false;
                }
            }

            return false;

        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent event) {

            if (packageName.matches("com.example.two_d_drag_drop_testing")) {
                if (dragMode == 0
                        && (dropZoneX == 1 || dropZoneY == 1 || dropZoneZ == 1
                        || aFlag == 1 || bFlag == 1 || cFlag == 1 || dFlag == 1))

                {

                    pausedToast
                            .setText(
                                    getString(R.string.t_d2wa_7_xxxx

                                    ));
                    pausedToast.show();

                }
            }

            // Returns true to report the single tap as handled, unlike onDoubleTap, which returns
            // false.
            return true;

        }

    }

}
