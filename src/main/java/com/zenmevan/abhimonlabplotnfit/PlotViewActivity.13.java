package com.zenmevan.abhimonlabplotnfit;
import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.LinearLayout;

/** defines PlotViewActivity class */
public class PlotViewActivity extends Activity
{
	PlotView2 plotView;
	LinearLayout.LayoutParams graphLayoutParams;
	int viewWidth;
	int viewHeight;
	float[] horizontalGridY;
	int gridColour;
	float baseWidth;
	int majorColor;
	float baseHeight;
	int mediumColour;
	float portraitWidth;
	int gridMode;
	float portraitHeight;
	int displayMode;
	ScaleGestureDetector scaleDetector;
	int viewHeight2;
	int viewWidth2;
	int areaFlag1 = 0;
	int linearScaleFlag = 1;
	int alternateGrid = 0;
	int areaFlag3 = 0;
	int horizontalGridCount = 0;
	float scaleFactor = 1.0F;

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
					paint.setColor(mediumColour);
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
					paint.setColor(mediumColour);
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
}
