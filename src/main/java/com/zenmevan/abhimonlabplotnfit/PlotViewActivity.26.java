package com.zenmevan.abhimonlabplotnfit;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;

/**
 * Plot screen whose double tap is hit-tested against, in order, points, lines, series handles,
 * buttons and the margin strips. Most state is held in 0/1 int flags and in parallel bounds arrays
 * that the double-tap handler only reads.
 */
public class PlotViewActivity extends Activity {

    double[] copyOfSeries5;
    int itemIndex;
    double[] cornerYsSet5;
    int eraseStart;
    float[] itemLeftBounds;
    float[] pointRight;
    float[] itemTopBounds;
    float[] itemBottomBounds;
    float[] altItemLeftBounds;
    int viewWidth;
    float[] altEndXs;
    int viewHeight;
    float[] altItemTopBounds;
    float[] altEndYs;
    int editIndex;
    float[] handleLeft5;
    Button resetButton;
    float[] handleRight5;
    float[] handleTop5;
    float[] handleBottom5;
    float leftButtonLeft;
    float[] handleLeft2;
    float leftButtonRight;
    float[] handleRight2;
    float leftButtonTop;
    float touchX;
    float[] handleTop2;
    float leftButtonBottom;
    float touchY;
    float[] handleBottom2;
    float rightButtonLeft;
    float[] handleLeft3;
    float rightButtonRight;
    String label1;
    float[] handleRight3;
    float rightButtonTop;
    String label2;
    float[] handleTop3;
    float rightButtonBottom;
    String label3;
    float[] handleBottom3;
    float fitButtonLeft;
    String label4;
    float[] handleLeft4;
    float fitButtonRight;
    String label5;
    float[] handleRight4;
    float fitButtonTop;
    int series1Count;
    float[] pointLeftBounds;
    float[] handleTop4;
    float fitButtonBottom;
    double[] xValues1;
    float[] pointRightBounds;
    float[] handleBottom4;
    /**
     * Indexed 1..5 by the tool-button loop; slot 0 is not read.
     */
    float[] toolButtonLeft;
    double[] yValues;
    float[] pointTopBounds;
    float[] handleLeft5b;
    float[] toolButtonRight;
    float[] extraValues;
    float[] pointBottomBounds;
    float[] handleRight5b;
    float[] toolButtonTop;
    float[] altPointLeftBounds;
    float[] handleTop5b;
    float[] toolButtonBottom;
    float[] altPointRightBounds;
    float[] handleBottom5b;
    double selectedX;
    int series2Count;
    float[] altPointTopBounds;
    float hitLeft;
    double endValue;
    double[] xValues2;
    float[] altPointBottomBounds;
    float hitRight;
    double[] yValues2;
    float activeLeft;
    float hitTop;
    float activeRight;
    float hitBottom;
    GestureDetector gestureDetector;
    float activeTop;
    float lower;
    float upper;
    boolean zoomToggled;
    float activeBottom;
    int series3Count;
    float altActiveLeft;
    double[] xValues3;
    float altActiveRight;
    double[] yValues3;
    float altActiveTop;
    RadioButton optionButton;
    float altActiveBottom;
    int series4Count;
    double[] xValues4;
    double[] yValues4;
    float touchTolerance;
    /**
     * Indexed by series number 1..5.
     */
    int[] handleSelected;
    float plotLeft;
    int[] handleIndex;
    float plotRightInset;
    String axisTitleX;
    int lineEditIndex;
    float plotTopInset;
    int series5Count;
    float plotBottomInset;
    int mode = 0;
    int arrowFilled = 1;
    int arrowOpen = 0;
    int pointCount = 0;
    int barCount = 0;
    int pointHit = 0;
    int activeSeries = 0;
    int hitFlagA = 0;
    int hitFlagB = 0;
    int hitFlagC = 0;
    int hitFlagD = 0;
    int hitFlagE = 0;
    int menuFlagA = 0;
    int menuFlagB = 0;
    int menuFlagC = 0;
    int menuFlagD = 0;
    int drawFlag6 = 1;
    int drawFlag7 = 1;
    int drawFlag8 = 1;
    int drawFlag9 = 1;
    int hitFlagF = 0;
    int barGraphEnabled = 0;
    int busyFlagA = 0;
    int busyFlagB = 0;
    int busyFlagC = 0;
    int zoomLevel = 0;

    private class PlotView extends View {
        public PlotView(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {}
    }

    /**
     * Each double tap runs the whole hit-test pass once; popups open only while busyFlagA,
     * busyFlagB and busyFlagC are all 0.
     */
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
                                    for (int j = 0; j < series1Count; j++) {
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

                                            updateLabels();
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

                                for (int j = 0; j < series2Count; j++) {

                                    hitLeft = handleLeft2[j];
                                    hitRight = handleRight2[j];
                                    hitTop = handleTop2[j];
                                    hitBottom = handleBottom2[j];

                                    if (touchX > hitLeft - touchTolerance / 3 && touchX < hitRight + touchTolerance / 3 && touchY > hitTop - touchTolerance / 3 && touchY < hitBottom + touchTolerance / 3) {

                                        handleSelected[2] = 1;
                                        handleIndex[2] = j;

                                        selectedX = xValues2[handleIndex[2]];
                                        endValue = yValues2[handleIndex[2]];

                                        updateLabels();

                                        pointHit = 1;
                                        activeSeries = i;
                                        hitFlagC = 1;
                                        if (busyFlagA == 0 && busyFlagB == 0 && busyFlagC == 0)
                                            showRangeEditor();
                                        break;
                                    }

                                }

                            } else if (i == 3) {

                                for (int j = 0; j < series3Count; j++) {

                                    hitLeft = handleLeft3[j];
                                    hitRight = handleRight3[j];
                                    hitTop = handleTop3[j];
                                    hitBottom = handleBottom3[j];

                                    if (touchX > hitLeft - touchTolerance / 3 && touchX < hitRight + touchTolerance / 3 && touchY > hitTop - touchTolerance / 3 && touchY < hitBottom + touchTolerance / 3) {

                                        handleSelected[3] = 1;
                                        handleIndex[3] = j;

                                        selectedX = xValues3[handleIndex[3]];
                                        endValue = yValues3[handleIndex[3]];

                                        updateLabels();
                                        pointHit = 1;
                                        activeSeries = i;
                                        hitFlagC = 1;
                                        if (busyFlagA == 0 && busyFlagB == 0 && busyFlagC == 0)
                                            showRangeEditor();
                                        break;
                                    }


                                }

                            } else if (i == 4) {

                                for (int j = 0; j < series4Count; j++) {

                                    hitLeft = handleLeft4[j];
                                    hitRight = handleRight4[j];
                                    hitTop = handleTop4[j];
                                    hitBottom = handleBottom4[j];

                                    if (touchX > hitLeft - touchTolerance / 3 && touchX < hitRight + touchTolerance / 3 && touchY > hitTop - touchTolerance / 3 && touchY < hitBottom + touchTolerance / 3) {

                                        handleSelected[4] = 1;
                                        handleIndex[4] = j;

                                        selectedX = xValues4[handleIndex[4]];
                                        endValue = yValues4[handleIndex[4]];

                                        updateLabels();

                                        pointHit = 1;
                                        activeSeries = i;
                                        hitFlagC = 1;
                                        if (busyFlagA == 0 && busyFlagB == 0 && busyFlagC == 0)
                                            showRangeEditor();
                                        break;
                                    }

                                }

                            } else if (i == 5) {

                                for (int j = 0; j < series5Count; j++) {

                                    hitLeft = handleLeft5b[j];
                                    hitRight = handleRight5b[j];
                                    hitTop = handleTop5b[j];
                                    hitBottom = handleBottom5b[j];

                                    if (touchX > hitLeft - touchTolerance / 3 && touchX < hitRight + touchTolerance / 3 && touchY > hitTop - touchTolerance / 3 && touchY < hitBottom + touchTolerance / 3) {

                                        handleSelected[5] = 1;
                                        handleIndex[5] = j;

                                        selectedX = copyOfSeries5[handleIndex[5]];
                                        endValue = cornerYsSet5[handleIndex[5]];

                                        updateLabels();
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
                                showAxisPopup();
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
                                showSettingsPopup();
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
    }

}
