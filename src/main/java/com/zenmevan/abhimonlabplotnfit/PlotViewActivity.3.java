package com.zenmevan.abhimonlabplotnfit;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.DragEvent;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;
import java.text.DecimalFormat;

public class PlotViewActivity extends Activity {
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
    PlotView plotView;
    float[] filledArrowTop;
    float[] filledArrowBottom;
    float[] openArrowLeft;
    int plotWidth;
    float[] openArrowRight;
    String appPackageName;
    int plotHeight;
    float[] openArrowTop;
    ScrollView scrollView;
    Intent intent;
    float[] openArrowBottom;
    int currentLabelIndex;
    TextView arrowSizeText;
    ArrowView arrowView;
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
    int seriesCount;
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
    int series1Count;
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
    int series2Count;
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
    float textSize;
    int colorIndex;
    float labelBottom;
    int series3Count;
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
    int series4Count;
    float labelDropY;
    float arrowDropX;
    float dragX;
    float arrowDropY;
    LinearLayout seriesLayout;
    Toast toast;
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
    SharedPreferences prefs;
    String yAxisDescription;
    int currentArrowIndex;
    float marginTop;
    int series5Count;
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
    int editMode = 0;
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
    int setIasBargraph = 0;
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

    /**
     * A view whose drawing does nothing. It takes up layout space without showing content.
     */
    private class BlankView extends View {
        public BlankView(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {}
    }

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
                                    editLabel();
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
                                        editArrow();
                                    }
                                    updateControls();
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
                                    if (series == 1 && setIasBargraph != 0) {
                                        continue;
                                    }
                                    int count;
                                    float[] lefts;
                                    float[] rights;
                                    float[] tops;
                                    float[] bottoms;
                                    if (series == 1) {
                                        count = series1Count;
                                        lefts = series1Left;
                                        rights = series1Right;
                                        tops = series1Top;
                                        bottoms = series1Bottom;
                                    } else if (series == 2) {
                                        count = series2Count;
                                        lefts = series2Left;
                                        rights = series2Right;
                                        tops = series2Top;
                                        bottoms = series2Bottom;
                                    } else if (series == 3) {
                                        count = series3Count;
                                        lefts = series3Left;
                                        rights = series3Right;
                                        tops = series3Top;
                                        bottoms = series3Bottom;
                                    } else if (series == 4) {
                                        count = series4Count;
                                        lefts = series4Left;
                                        rights = series4Right;
                                        tops = series4Top;
                                        bottoms = series4Bottom;
                                    } else {
                                        count = series5Count;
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
                                                editBarItem();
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
                                    editTextItem();
                                }
                            }
                            if (xLabelShown == 1 && tapX > xLabelLeft && tapX < xLabelRight && tapY > xLabelTop
                                    && tapY < xLabelBottom) {
                                titleHit = 0;
                                xLabelHit = 1;
                                yLabelHit = 0;
                                legendHit = 0;
                                if (previewMode == 0 && exportMode == 0 && lockedMode == 0) {
                                    editTextItem();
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
                                        editXAxis();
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
                                    editTextItem();
                                }
                            }
                            if (yLabelHit == 0 && itemHit == 0) {
                                yAxisDescription.isEmpty();
                                float yAxisLeft = marginLeft * 0.25F;
                                if (tapX > yAxisLeft && tapX < marginLeft && tapY > marginTop
                                        && tapY < plotHeight - marginBottom) {
                                    yAxisHit = 1;
                                    if (previewMode == 0 && exportMode == 0 && lockedMode == 0) {
                                        editYAxis();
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
                                            editTextItem();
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
                                editPlotArea();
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
                            if (appPackageName.matches("com.example.two_d_drag_drop_testing")) {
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
                            if (appPackageName.matches("com.example.two_d_drag_drop_testing")) {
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
                        updateControls();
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
                // The open style flags are set before applyDrawMode() and updateControls() are
                // called.
                applyDrawMode();
                updateControls();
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
                updateControls();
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
                prepareBarGraph();
                View currentFocus;
                if (((CheckBox) view).isChecked()) {
                    setIasBargraph = 1;
                    // The choice is saved under "setIasbargraph_key", with a lower case b unlike
                    // the field name. commit() writes synchronously, so the value is stored before
                    // the click returns. Any code that reads it must use the same key.
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putInt("setIasbargraph_key", setIasBargraph);
                    editor.commit();
                    barSeekBar.setVisibility(View.VISIBLE);
                    // With one series the series layout is hidden. With more it is shown. A count
                    // of 0 or less leaves its visibility as it was.
                    if (seriesCount == 1) {
                        seriesLayout.setVisibility(View.GONE);
                    } else if (seriesCount > 1) {
                        seriesLayout.setVisibility(View.VISIBLE);
                    }
                    plotView.invalidate();
                    currentFocus = getCurrentFocus();
                    if (currentFocus != null) {
                        currentFocus.clearFocus();
                    }
                } else {
                    setIasBargraph = 0;
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putInt("setIasbargraph_key", setIasBargraph);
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
                if (appPackageName.matches("com.example.two_d_drag_drop_testing")) {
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
                // This only stores the flag. No redraw is requested here.
                if (((CheckBox) view).isChecked()) {
                    showPoints = 1;
                } else {
                    showPoints = 0;
                }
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
}
