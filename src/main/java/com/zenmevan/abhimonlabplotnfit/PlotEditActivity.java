package com.zenmevan.abhimonlabplotnfit;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

public class PlotEditActivity extends Activity {
    // Line end points in the first layout mode
    float[] lineX1A;
    float[] lineX2A;
    float[] lineY1A;
    float[] lineY2A;
    // Line end points in the second layout mode
    float[] lineX1B;
    float[] lineX2B;
    Canvas canvas;
    float[] lineY1B;
    ScrollView scrollView;
    float[] lineY2B;
    int measurementSetIndex;
    DialView dialView;
    float touchX;
    float touchY;
    double pointSpacingB;
    float focusX;
    double dialOffset;
    int borderWidth;
    float focusY;
    int borderWidthB;
    double[] spacingArray;
    double[] angleArray;
    Button editButton;
    Button clearButton;
    float baseHeight;
    // Label bounds in the first layout mode
    float[] labelLeftA;
    LinearLayout controlPanel;
    float[] labelRightA;
    float altBaseHeight;
    float[] labelTopA;
    float[] labelBottomA;
    float baseSize2;
    TextView labelView;
    // Label bounds in the second layout mode
    float[] labelLeftB;
    float[] labelRightB;
    float[] labelTopB;
    String currentPointText;
    float[] labelBottomB;
    String[] itemTexts;
    float activeLeft;
    int[] indexArray;
    float activeRight;
    float activeTop;
    float[] arrWidth;
    float activeBottom;
    float altActiveLeft;
    float dragWidth;
    float altActiveRight;
    float dragHeight;
    float altActiveTop;
    RadioButton modeRadio;
    float altActiveBottom;
    CheckBox optionCheck;
    float viewTextX;
    float touchTolerance;
    int viewHeight;
    HorizontalScrollView horizontalScroll;
    int viewWidth;
    float viewTextY;
    int measurementSetIndexB;
    int selectedCount;
    int arrowFilled = 1;
    int arrowOpen = 0;
    int editMode = 0;
    int itemSelected = 0;
    int labelSelected = 0;
    int lineSelected = 0;
    int thirdKindSelected = 0;
    int fourthKindSelected = 0;
    int fifthKindSelected = 0;
    int pointCount = 0;
    int lineCount = 0;
    float scaleFactor = 1.0F;
    float zoomThreshold = 0.0F;
    int busyFlagA = 0;
    int busyFlagB = 0;
    int busyFlagC = 0;

    class DoubleTapListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public void onLongPress(MotionEvent event) {
            // Look for a label under the touch point
            for (int i = 1; i <= pointCount; i++) {
                // Only the pairs 1/0 and 0/1 pick a bounds set. Any other pair leaves the bounds
                // from the previous pass in place.
                if (arrowFilled == 1 && arrowOpen == 0) {
                    activeLeft = labelLeftA[i];
                    activeRight = labelRightA[i];
                    activeTop = labelTopA[i];
                    activeBottom = labelBottomA[i];
                } else if (arrowFilled == 0 && arrowOpen == 1) {
                    activeLeft = labelLeftB[i];
                    activeRight = labelRightB[i];
                    activeTop = labelTopB[i];
                    activeBottom = labelBottomB[i];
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
                    measurementSetIndex = i;
                    itemSelected = 1;
                    labelSelected = 1;
                    lineSelected = 0;
                    thirdKindSelected = 0;
                    fourthKindSelected = 0;
                    fifthKindSelected = 0;
                    currentPointText = itemTexts[measurementSetIndex];
                    labelView.setText(currentPointText);
                    labelView.invalidate();
                    indexArray[measurementSetIndex] = countLines(currentPointText);

                    if (arrowFilled == 0 && arrowOpen == 1) {
                        // In the second mode the width is scaled by 1.25, so a base size of 40
                        // gives 50.
                        arrWidth[measurementSetIndex] = baseSize2 * 1.25F;
                    } else if (arrowFilled == 1 && arrowOpen == 0) {
                        arrWidth[measurementSetIndex] = baseSize2;
                    }

                    if (arrowFilled == 1 && arrowOpen == 0) {
                        activeLeft = labelLeftA[i];
                        activeRight = labelRightA[i];
                        activeTop = labelTopA[i];
                        activeBottom = labelBottomA[i];
                    } else if (arrowFilled == 0 && arrowOpen == 1) {
                        activeLeft = labelLeftB[i];
                        activeRight = labelRightB[i];
                        activeTop = labelTopB[i];
                        activeBottom = labelBottomB[i];
                    }

                    // The cast to int drops the fraction, so a span of 110.5 becomes 110.
                    dragWidth = (int) (activeRight - activeLeft);
                    dragHeight = (int) (activeBottom - activeTop);

                    // The clip data is empty. The dragged view is passed as the local state.
                    ClipData data = ClipData.newPlainText("", "");
                    DragShadowA myShadow = new DragShadowA(labelView);
                    labelView.startDrag(data, myShadow, labelView, 0);
                    break;
                }
            }

            // Look for a line near the touch point
            for (int i = 1; i <= lineCount; i++) {
                if (arrowFilled == 1 && arrowOpen == 0) {
                    altActiveLeft = lineX1A[i];
                    altActiveRight = lineX2A[i];
                    altActiveTop = lineY1A[i];
                    altActiveBottom = lineY2A[i];
                } else if (arrowFilled == 0 && arrowOpen == 1) {
                    altActiveLeft = lineX1B[i];
                    altActiveRight = lineX2B[i];
                    altActiveTop = lineY1B[i];
                    altActiveBottom = lineY2B[i];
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
                        measurementSetIndexB = i;
                        itemSelected = 1;
                        labelSelected = 0;
                        lineSelected = 1;
                        thirdKindSelected = 0;
                        fourthKindSelected = 0;
                        fifthKindSelected = 0;
                        pointSpacingB = spacingArray[measurementSetIndexB];
                        dialOffset = angleArray[measurementSetIndexB];
                        dragWidth = (int) (altActiveRight - altActiveLeft);
                        dragHeight = (int) (altActiveBottom - altActiveTop);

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

    private class PlotView extends View {
        public PlotView(Context context) {
            super(context);
        }
    }
}
