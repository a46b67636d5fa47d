package com.zenmevan.abhimonlabplotnfit;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PlotViewActivity extends Activity {

    // Text shown in the edit popup for the selected point
    String xText;
    String yText;

    TextView labelView;
    TextView chartView;

    Toast errorToast, toast;

    LinearLayout rootLayout;

    int decimalPlaces = 5;

    int defaultPrecision = 10;

    int colourIndex;
    int displayFlag;
    int flagI;
    int flagJ;

    SimpleDateFormat dateFormat;

    DecimalFormat valueFormat3, deltaFormat;

    EditText inputField;

    PlotView plotView;

    /**
     * Expected to be '.' or ','. Any other value leaves the default numeric filter and no comma
     * conversion.
     */
    char decimalSeparator;

    // Axis bounds saved before an edit, restored on undo
    double undoMinX;
    double undoMaxX;
    double undoMinY;
    double undoMaxY;

    float baseSize;

    float textSize;

    int allNonNegative;

    int countC2 = 0, countD2 = 0, countE2 = 0, countF2 = 0;
    int countFive = 0, countH2 = 0, countI2 = 0;

    int countEight = 0, countK2 = 0, countM2 = 0;
    int countEleven = 0, countO2 = 0;

    String labelX = " ", labelY = " ", labelZ = " ";

    // Strings for the x input value and y input value obtained
    // from two editText fields in a popup window
    String xInputText;
    String yInputText;
    // Double variables for the actual input x value and y value
    double xInputValue, yInputValue;

    // axisMode: 0 = numerical x axis, 1 = date/time x axis
    int axisMode;
    int busyFlagB = 0;
    /**
     * Set to 0 each time either popup is shown.
     */
    int popupState = -1;

    /**
     * 1 while an edited point waits for confirmation, 0 once either popup button releases it.
     */
    int touchLocked = 0;

    // Current x and y axis bounds
    double minValue2, maxValue2, minY, maxY;

    double[] boundsHi;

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

    double[] yValues, yValues2, yValues3, yValues4, cornerYsSet5, yCopy;

    double[] xValues1, xValues2, xValues3, xValues4, copyOfSeries5, xCopy;

    double[] angleArray;
    double[] arrX3;
    int chartMode = 0;
    double[] bearings, firstValues;
    int[] indexMap;

    int plotType;
    int count1, count2, count3, count4, count5;
    String label1, label2, label3, label4, label5;

    ScrollView scrollView;

    HorizontalScrollView horizontalScroll;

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

            showSummaryWithLegend(labelX, labelY, labelZ, chartView, count1, firstValues, bearings, boundsHi);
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
        showSummaryWithLegend(labelX, labelY, labelZ, chartView, count1, firstValues, bearings, boundsHi);
        if (allNonNegative == 1 && axisMode == 0) {
            showSummaryWithLegend(labelX, labelY, labelZ, chartView, count1, firstValues, bearings, boundsHi);
        }
    }


}
