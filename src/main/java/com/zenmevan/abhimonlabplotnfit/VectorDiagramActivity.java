package com.zenmevan.abhimonlabplotnfit;

import android.app.Activity;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import java.text.DecimalFormat;

public class VectorDiagramActivity extends Activity {

    // UI Components
    PlotGraphView plotView;
    DraggablePointView dialView;
    LinearLayout contentPanel;
    LinearLayout.LayoutParams dialLayoutParams;
    SeekBar dialSeekBar, valueSeekBar, angleSeekBar;
    Button editButton, clearButton;
    LinearLayout controlPanel;
    ScrollView scrollView;
    LinearLayout contentLayout;
    LinearLayout rootLayout;
    TextView labelView;
    EditText inputField;

    // Dial state
    double dialValue, dialOffset, dialRadius;
    int dialProgress;
    int dialMin;
    int dialScale;
    double rawValue, rawOffset;

    // Layout positions
    int[] location;
    int contentScreenX, contentScreenY;
    int scrollX, scrollY;
    int panelScreenX, panelScreenY;
    int panelOffsetX, panelOffsetY;
    int topInset, actionBarHeight;

    // UI toggle flags
    int modeOne = 1;
    int modeTwo = 0;
    int editMode = 0;

    // Text items
    int itemIndex;
    int editIndex;
    String editedText, currentText;
    String[] itemTexts;
    int[] indexArray;
    float[] itemTextSizes;
    String formula, barLabel, axisLabel, titleText;

    // Data points
    double[] dataArray, magnitudes, angleArray;
    int vectorIndex;
    int pointCount;
    int dataLength;

    // Scaling
    float baseSize, baseSize2, textSize, labelTextSize;
    DecimalFormat scaleFormat;
    double arrowLength;

    // Magnitude config
    double liveValue, currentValue, startValue, initialValue;
    double minValue, maxValue, valueStep;
    int valueProgress;

    // Angle config
    double liveAngle, angleValue, angleCopy, initialAngle;
    double angleMin, angleMax, angleStep;
    int angleProgress;

    int decimalPlaces = 5;
    int defaultPrecision = 10;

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

        if (modeTwo == 0 && modeOne == 1) {
            editInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, baseSize2);
        } else if (modeTwo == 1 && modeOne == 0) {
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
                if (modeOne == 0 && modeTwo == 1) {
                    itemTextSizes[editIndex] = 1.25f * baseSize2;
                } else if (modeOne == 1 && modeTwo == 0) {
                    itemTextSizes[editIndex] = baseSize2;
                }

                int idx = editIndex;

                if (modeOne == 1 && modeTwo == 0) {
                    plotView.invalidate();
                } else if (modeOne == 0) {
                    if (modeTwo == 1) {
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
        initialValue = magnitudes[vectorIndex];
        currentValue = initialValue;
        startValue = currentValue;
        liveValue = startValue;

        // Only the flag pairs (1,0) and (0,1) set the range. Any other pair keeps whatever step
        // and limits an earlier call left.
        if (modeOne == 1 && modeTwo == 0) {
            valueStep = arrowLength / 4.0;
            minValue = arrowLength / 2.0;
            maxValue = 4.0 * arrowLength;
        } else if (modeOne == 0) {
            if (modeTwo == 1) {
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

        if (modeOne == 1 && modeTwo == 0) {
            plotView.invalidate();
        } else if (modeOne == 0) {
            if (modeTwo == 1) {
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
                magnitudes[vectorIndex] = currentValue;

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
                magnitudes[vectorIndex] = currentValue;

                if (modeOne == 1 && modeTwo == 0) {
                    plotView.invalidate();
                } else if (modeOne == 0) {
                    if (modeTwo == 1) {
                    }
                }
            }
        });

        angleSeekBar = (SeekBar) popupView.findViewById(R.id.lkqox3);
        final TextView txtAngle = (TextView) popupView.findViewById(R.id.khy66902se);

        txtAngle.setVisibility(View.VISIBLE);

        txtAngle.setTypeface(Typeface.create("SANS", Typeface.ITALIC));
        txtAngle.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        initialAngle = angleArray[vectorIndex];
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

        if (modeOne == 1 && modeTwo == 0) {
            plotView.invalidate();
        } else if (modeOne == 0) {
            if (modeTwo == 1) {
            }
        }

        angleSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar arg0, int progress, boolean arg2) {
                // Like the magnitude bar, every change is written into angleArray at once.
                liveAngle = angleMin + progress * angleStep;
                angleValue = liveAngle;
                angleArray[vectorIndex] = angleValue;

                scaleFormat = new DecimalFormat("0");
                String v = scaleFormat.format(angleValue);
                txtAngle.setText(v + getApplicationContext().getString(R.string.gc_130_xxxx));
                plotView.invalidate();

                if (modeOne == 1 && modeTwo == 0) {
                    plotView.invalidate();
                } else if (modeOne == 0) {
                    if (modeTwo == 1) {
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar arg0) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar arg0) {
                angleValue = liveAngle;
                angleArray[vectorIndex] = angleValue;

                if (modeOne == 1 && modeTwo == 0) {
                    plotView.invalidate();
                } else if (modeOne == 0) {
                    if (modeTwo == 1) {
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

        if (modeOne == 1 && modeTwo == 0) {
            dialRadius = arrowLength;
        } else if (modeOne == 0) {
            if (modeTwo == 1) {
                dialRadius = 1.5 * arrowLength;
            }
        }

        dialView.invalidate();

        dialLayoutParams = (LinearLayout.LayoutParams) dialView.getLayoutParams();
        dialLayoutParams.width = (int) (2.25 * dialRadius);
        dialLayoutParams.height = (int) (2.25 * dialRadius);
        dialView.setLayoutParams(dialLayoutParams);

        // Restores the dial from rawValue and rawOffset and moves its bar to match.
        dialValue = rawValue;
        dialOffset = rawOffset;
        // dialScale is an int but the division is in double. With dialMin 0 and dialScale 10, a
        // value of 47 gives progress 4. The cast truncates toward zero.
        dialProgress = (int) ((dialValue - dialMin) / dialScale);
        dialSeekBar.setProgress(dialProgress);
        dialView.invalidate();
    }
}
