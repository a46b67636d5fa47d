package com.zenmevan.abhimonlabplotnfit;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TableLayout;
import java.text.DecimalFormat;

public class PlotViewActivity extends Activity {
    // UI
    PlotView2 plotView;
    Button clearButton;
    Button panel9PrimaryButton;
    Button panel10PrimaryButton, panel10SecondaryButton;
    Button panel11PrimaryButton, panel11SecondaryButton;
    Button panel5PrimaryButton, hideSectionTwoButton, panel6PrimaryButton, hideSectionFourButton;
    Button panel7PrimaryButton;
    Button panel2PrimaryButton;
    Button hideAddButton, editButton;
    LinearLayout addPanel;
    LinearLayout controlPanel;
    Button hideSeriesButton;
    LinearLayout hideSeriesPanel;
    Button hideGridButton, hideButton;
    Button hideButton2;
    TableLayout layoutPanel;
    LinearLayout panel5Layout, rootLayout, panel1Layout, panel11Layout;
    TableLayout dataTable2;
    TableLayout gridTableB;
    ScrollView scrollView;
    HorizontalScrollView horizontalScroll;
    Button firstButton;
    Button showButton;

    int dataLength;
    int defaultPrecision = 10;
    int decimalPlacesDefault = 5;
    int decimalPlaces;
    int firstCounter = 0, secondCounter = 0;
    float textSize, baseSize;
    float[] offsetsX, offsetsY;
    String stateText;
    double[] results;
    int[] seriesStates;
    int plotType;

    // Number format settings: kind/notation pick plain or scientific, style/exponent pick optional or fixed digits
    int fmt1Kind, fmt1Notation, fmt1Style, fmt1Exponent, countValue1;
    int fmt2Kind, fmt2Notation, fmt2Style, fmt2Exponent, countValue2;
    int fmt3Kind, fmt3Notation, fmt3Style, fmt3Exponent, countValue3;
    DecimalFormat valueFormat1, valueFormat2, valueFormat3;

    int count1, count2, count3, count4, count5;
    /**
     * Committed points of series 1 to 5. The matching cur arrays are the working copies that the
     * OK button writes back into these.
     */
    double[] pointsX1, pointsY1, pointsC1, pointsD1;
    double[] pointsX2, pointsY2, pointsC2, pointsD2;
    double[] pointsX3, pointsY3, pointsC3, pointsD3;
    double[] pointsX4, pointsY4, pointsC4, pointsD4;
    double[] pointsX5, pointsY5, pointsC5, pointsD5;

    double[] curXs1, curYs1, curCs1, curDs1, curXs2, curYs2, curCs2, curDs2, curXs3, curYs3, curCs3, curDs3;
    double[] curXs4, curYs4, curCs4, curDs4, curXs5, curYs5, curCs5, curDs5;

    int[] enabled, altModeFlags, skipFlags;
    /**
     * 1-based lists of point ids per series. orderCountN is the number of used slots, and index 0
     * is not used.
     */
    int[] order1, order2, order3, order4, order5;
    int activeSeries = 0;
    int orderCount1 = 0, orderCount2 = 0, orderCount3 = 0, orderCount4 = 0, orderCount5 = 0;
    int newPointId1 = 0, newPointId5 = 0, newPointId4 = 0, newPointId3 = 0, newPointId2 = 0;
    int boardFlagI, boardFlagJ, boardFlagK, boardFlagL, boardFlagM;

    int editMode = 0, foundIndex = 0, busyFlagA = 0;
    /**
     * popupState is -1 until the point popup is first shown.
     */
    int popupState = -1, touchLocked = 0;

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
                // pattern is "0.###E+0".
                patternStr = new StringBuilder("0.");
                for (int i = 1; i <= countValue1; i++) {
                    patternStr.append("#");
                }
                patternStr.append("E+0");
                valueFormat1 = new DecimalFormat(patternStr.toString());
            } else if (fmt1Style == 0 && fmt1Exponent == 1) {
                // Scientific notation with exactly countValue1 mantissa decimals. For 3 the
                // pattern is "0.000E+0".
                patternStr = new StringBuilder("0.");
                for (int i = 1; i <= countValue1; i++) {
                    patternStr.append(0);
                }
                patternStr.append("E+0");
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
                if (activeSeries == 1) {
                    boardFlagI = 0;
                    // The new point is already in the working arrays, so the count goes up before
                    // the copy. Both the working arrays and the point arrays must hold at least
                    // the new count1 entries.
                    count1++;
                    for (int i = 0; i < count1; i++) {
                        pointsX1[i] = curXs1[i];
                        pointsY1[i] = curYs1[i];
                        pointsC1[i] = curCs1[i];
                        pointsD1[i] = curDs1[i];
                    }
                    if (plotType == 1 || plotType == 2 || plotType == 3 || plotType == 4 || plotType == 5) {
                        for (int i = 0; i < count1; i++) {
                        }
                    }
                    // The order list is only adjusted when the series is enabled and neither flag
                    // is set. Otherwise count1 grows while orderCount1 stays the same.
                    if (enabled[1] == 1 && altModeFlags[1] == 0 && skipFlags[1] == 0) {
                        for (int idx = 1; idx <= orderCount1; idx++) {
                        }
                        // The order list is 1-based and stores point ids. Every id at or after the
                        // inserted point moves up by one to match the shifted point arrays.
                        // Example: newPointId1 = 3 turns ids {1,3,4} into {1,4,5}.
                        for (int idx = 1; idx <= orderCount1; idx++) {
                            if (order1[idx] >= newPointId1) order1[idx]++;
                        }
                        for (int idx = 1; idx <= orderCount1; idx++) {
                        }
                        if (editMode == 1) {
                            int idx = orderCount1;
                            // Moves slots foundIndex..orderCount1 one place right to open slot
                            // foundIndex, so order1 needs room up to index orderCount1 + 1.
                            // Example: {_,1,4,5} with foundIndex 2 and newPointId1 3 becomes
                            // {_,1,3,4,5}, and the count becomes 4. If foundIndex is orderCount1 +
                            // 1, nothing moves and the id is appended.
                            while (idx >= foundIndex) { order1[idx + 1] = order1[idx]; idx--; }
                            order1[foundIndex] = newPointId1;
                            orderCount1++;
                        }
                        for (int idx = 1; idx <= orderCount1; idx++) {
                        }
                    }
                } else if (activeSeries == 2) {
                    boardFlagJ = 0;
                    count2++;
                    for (int i = 0; i < count2; i++) {
                        pointsX2[i] = curXs2[i];
                        pointsY2[i] = curYs2[i];
                        pointsC2[i] = curCs2[i];
                        pointsD2[i] = curDs2[i];
                    }
                    if (enabled[2] == 1 && altModeFlags[2] == 0 && skipFlags[2] == 0) {
                        for (int idx = 1; idx <= orderCount2; idx++) {
                            if (order2[idx] >= newPointId2) order2[idx]++;
                        }
                        if (editMode == 1) {
                            int idx = orderCount2;
                            while (idx >= foundIndex) { order2[idx + 1] = order2[idx]; idx--; }
                            order2[foundIndex] = newPointId2;
                            orderCount2++;
                        }
                    }
                } else if (activeSeries == 3) {
                    boardFlagK = 0;
                    count3++;
                    for (int i = 0; i < count3; i++) {
                        pointsX3[i] = curXs3[i];
                        pointsY3[i] = curYs3[i];
                        pointsC3[i] = curCs3[i];
                        pointsD3[i] = curDs3[i];
                    }
                    if (enabled[3] == 1 && altModeFlags[3] == 0 && skipFlags[3] == 0) {
                        for (int idx = 1; idx <= orderCount3; idx++) {
                            if (order3[idx] >= newPointId3) order3[idx]++;
                        }
                        if (editMode == 1) {
                            int idx = orderCount3;
                            while (idx >= foundIndex) { order3[idx + 1] = order3[idx]; idx--; }
                            order3[foundIndex] = newPointId3;
                            orderCount3++;
                        }
                    }
                } else if (activeSeries == 4) {
                    boardFlagL = 0;
                    count4++;
                    for (int i = 0; i < count4; i++) {
                        pointsX4[i] = curXs4[i];
                        pointsY4[i] = curYs4[i];
                        pointsC4[i] = curCs4[i];
                        pointsD4[i] = curDs4[i];
                    }
                    if (enabled[4] == 1 && altModeFlags[4] == 0 && skipFlags[4] == 0) {
                        for (int idx = 1; idx <= orderCount4; idx++) {
                            if (order4[idx] >= newPointId4) order4[idx]++;
                        }
                        if (editMode == 1) {
                            int idx = orderCount4;
                            while (idx >= foundIndex) { order4[idx + 1] = order4[idx]; idx--; }
                            order4[foundIndex] = newPointId4;
                            orderCount4++;
                        }
                    }
                } else if (activeSeries == 5) {
                    boardFlagM = 0;
                    count5++;
                    for (int i = 0; i < count5; i++) {
                        pointsX5[i] = curXs5[i];
                        pointsY5[i] = curYs5[i];
                        pointsC5[i] = curCs5[i];
                        pointsD5[i] = curDs5[i];
                    }
                    if (enabled[5] == 1 && altModeFlags[5] == 0 && skipFlags[5] == 0) {
                        for (int idx = 1; idx <= orderCount5; idx++) {
                            if (order5[idx] >= newPointId5) order5[idx]++;
                        }
                        if (editMode == 1) {
                            int idx = orderCount5;
                            while (idx >= foundIndex) { order5[idx + 1] = order5[idx]; idx--; }
                            order5[foundIndex] = newPointId5;
                            orderCount5++;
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
                patternStr.append("E+0");
                valueFormat2 = new DecimalFormat(patternStr.toString());
            } else if (fmt2Style == 0 && fmt2Exponent == 1) {
                patternStr = new StringBuilder("0.");
                for (int i = 1; i <= countValue2; i++) {
                    patternStr.append(0);
                }
                patternStr.append("E+0");
                valueFormat2 = new DecimalFormat(patternStr.toString());
            }
        }
    }

    /**
     * Collapses every panel and shows the button that opens it again, returning the screen to its
     * compact mode layout.
     */
    void showModePanel() {
        showButton.setVisibility(View.GONE);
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
                patternStr.append("E+0");
                valueFormat3 = new DecimalFormat(patternStr.toString());
            } else if (fmt3Style == 0 && fmt3Exponent == 1) {
                patternStr = new StringBuilder("0.");
                for (int i = 1; i <= countValue3; i++) {
                    patternStr.append(0);
                }
                patternStr.append("E+0");
                valueFormat3 = new DecimalFormat(patternStr.toString());
            }
        }
    }
}
