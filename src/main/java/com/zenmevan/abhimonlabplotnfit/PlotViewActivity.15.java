package com.zenmevan.abhimonlabplotnfit;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import java.text.DecimalFormat;

public class PlotViewActivity extends Activity {

	int decPoints7 = 5;
	int secCount6 = 10;
	int listCount1 = 25;
	String shape1 = "\u25cb";
	String shape2 = "\u25cb";
	String shape3 = "\u25cb";
	String shape4 = "\u25cb";
	String shape5 = "\u25cb";
	int dataCount = 1;
	int settingVar3 = 0;
	int fitSelect = 0;
	int chkVar = 0;
	int settingVar12 = 1;
	int flag1 = 0;
	int settingVar2 = 0;
	int modeSelect = 0;

	String equation19 = "dense_grid";
	int popupState = -1;
	int viewHeight2;
	int viewWidth2;
	int loisCount1;
	int loisCount2;

	PlotView plotView;

	Toast continueToast;
	Toast errorToast2;

	SharedPreferences prefs;

	double scaleStep;
	double scaleMin;
	double scaleMax;
	double currentScale;

	int axisTicksY6;
	int axisTicksX6;
	int axisTicksV6;
	int axisTicksT6;
	int axisTicksS6;
	int axisTicksZ6;

	int displayScale;
	int scaleProgress;

	float textSize;

	int roundedScale;
	double scaleSetting;

	int spacingProgress;
	double spacingSetting;

	float labelTextSize2;
	LinearLayout chartLayout;

	Button resetButton;
	Button resetButton2;

	Button gridOnButton;
	LinearLayout gridLayout;
	CheckBox gridCheck;
	int flag7;

	double spacingStep;
	double spacingMin;
	double spacingMax;
	double currentSpacing;

	SeekBar zoomSeekBar;

	LinearLayout rootLayout;

	String formula1;
	String formula2;
	String units2;
	int itemIndex;
	int mainIndex;

	double[] doubleData;
	float[] floatData;

	String[] arrayN;
	int[] arrayO;
	float[] arrayP;
	float[] arrayV;
	float[] arrayW;
	int countQ = 0;

	int countC2 = 0;
	int countD2 = 0;
	int countE2 = 0;
	int countF2 = 0;
	int countFive = 0;
	int countH2 = 0;
	int countI2 = 0;
	int countEight = 0;
	int countK2 = 0;
	int countM2 = 0;
	int countEleven = 0;
	int countO2 = 0;

	float colorByte;
	int settingVar1;

	float alphaA;
	float alphaB;
	float alphaC;
	float alphaD;
	float alphaE;

	int color1;
	int color2;
	int color3;
	int color4;
	int color5;

	int arrowStyle1;
	int arrowStyle2;
	int arrowStyle3;
	int arrowStyle4;
	int arrowStyle5;

	float layerOrder1;
	float layerOrder2;
	float layerOrder3;
	float layerOrder4;
	float layerOrder5;

	int zoom1;
	int zoom2;
	int zoom3;
	int zoom4;
	int zoom5;

	int backupZoom1;
	int backupZoom2;
	int backupZoom3;
	int backupZoom4;
	int backupZoom5;

	int settingVar18 = 1;
	int settingVar20 = 1;
	int settingVar21 = 1;
	int settingVar19 = 1;
	int settingVar0 = 0;
	int settingVar4 = 1;

	int msg11 = 0;

	class FullSizeShadowBuilder extends View.DragShadowBuilder {

		float shadow_width;
		float shadow_height;

		public FullSizeShadowBuilder(View view) {
			super(view);
			paint3.setAntiAlias(true);
		}

		@Override
		public void onProvideShadowMetrics(Point shadowSize,
				Point shadowTouchPoint) {
			shadow_width = getView().getWidth();
			shadow_height = getView().getHeight();
			// The shadow is the full size of the view, and the touch point is its centre. For
			// example, 200×80 puts the touch point at (100, 40).
			shadowSize.set((int) shadow_width, (int) shadow_height);
			shadowTouchPoint.set((int) (shadow_width / 2.0f),
					(int) (shadow_height / 2.0f));
		}
	}

	// a view that draws nothing
	private class BlankView extends View {

		public BlankView(Context context) {
			super(context);
		}

		@Override
		protected void onDraw(Canvas canvas) {
		}
	}

	// --- show settings dialog

	void showSettingsPopup2() {
		continueToast.setText((getString(R.string.gc_mp_127_xxxx)));
		continueToast.show();

		popupState = 0;

		final LayoutInflater inflater = (LayoutInflater) getBaseContext()
				.getSystemService(LAYOUT_INFLATER_SERVICE);
		final View popupView = inflater.inflate(R.layout.yw5szt, null);
		final PopupWindow popupWindow = new PopupWindow(popupView,
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

		popupWindow.setOutsideTouchable(true);
		popupWindow.setFocusable(true);
		// A non-null background lets outside touches dismiss the popup on older platform versions.
		popupWindow.setBackgroundDrawable(new ColorDrawable(
				Color.TRANSPARENT));

		final int width_scr = getResources().getDisplayMetrics().widthPixels;
		final int height_scr = getResources().getDisplayMetrics().heightPixels;
		// The popup takes 80% of the screen width. For example, 1080 px gives 864 px.
		int width = (int) (width_scr * 0.8f);

		popupWindow.setWidth(width);

		TextView tvSettings = (TextView) popupView
				.findViewById(R.id.lyvbq9f1);
		// Style 3 is Typeface.BOLD_ITALIC, 0 is NORMAL and 2 is ITALIC.
		tvSettings.setTypeface(Typeface.create("SANS", 3));
		// Sizes are raw pixels, so they are not scaled again by density.
		tvSettings.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

		final SeekBar seekBarScale = (SeekBar) popupView
				.findViewById(R.id.lyvbq9f2);

		final TextView tvScale = (TextView) popupView
				.findViewById(R.id.lyvbq9f3);
		tvScale.setTypeface(Typeface.create("SANS", 0));
		tvScale.setTextSize(TypedValue.COMPLEX_UNIT_PX, labelTextSize2);

		// loisCount1 stores the scale times ten. For example, 150 gives 15.0, shown as 15×.
		scaleSetting = loisCount1 / 10.0;
		displayScale = (int) Math.round(scaleSetting);

		DecimalFormat formatter = new DecimalFormat("#");

		tvScale.setText(getString(R.string.pu_gc_3_xxxx) + displayScale
				+ "\u00D7" + getString(R.string.pu_gc_4_xxxx));

		currentScale = scaleSetting;

		scaleStep = 1.0;

		// Landscape or square views allow scale 5 to 20, and portrait views allow 5 to 26. The
		// spacing bar below uses the opposite ranges.
		if (viewWidth2 >= viewHeight2) {
			scaleMin = 5.0;
			scaleMax = 20.0;
		} else if (viewWidth2 < viewHeight2) {
			scaleMin = 5.0;
			scaleMax = 26.0;
		}

		// The bar runs from 0 to the number of whole steps, for example (20 - 5) / 1 = 15.
		int max = (int) Math.round((scaleMax - scaleMin) / scaleStep);
		seekBarScale.setMax(max);

		// Progress is the offset from the minimum. A stored 150 gives (15 - 5) / 1 = 10. Values
		// outside the range are clamped to 0 or max.
		scaleProgress = (int) Math.round((currentScale - scaleMin)
				/ scaleStep);

		if (scaleProgress < max) {
			if (scaleProgress <= 0)
				scaleProgress = 0;
		} else
			scaleProgress = max;

		seekBarScale.setProgress(scaleProgress);

		plotView.invalidate();

		seekBarScale
				.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

					@Override
					public void onProgressChanged(SeekBar seekBar,
												  int progress, boolean fromUser) {
						currentScale = scaleMin + progress * scaleStep;

						roundedScale = (int) Math.round(currentScale);

						if (currentScale <= scaleMin) {
							currentScale = scaleMin;

							roundedScale = (int) Math.round(currentScale);
						}

						else if (currentScale >= scaleMax) {
							currentScale = scaleMax;
							roundedScale = (int) Math.round(currentScale);
						}

						// The scale is rounded before multiplying, so loisCount1 is always a
						// multiple of ten. It is updated live here but only saved when tracking
						// stops.
						loisCount1 = (int) ((Math.round(currentScale)) * 10);

						DecimalFormat formatter = new DecimalFormat("#");

						tvScale.setText(getString(R.string.pu_gc_3_xxxx)
								+ roundedScale
								+ "\u00D7"
								+ getString(R.string.pu_gc_4_xxxx));
					}

					@Override
					public void onStartTrackingTouch(SeekBar seekBar) {
					}

					@Override
					public void onStopTrackingTouch(SeekBar seekBar) {
						// This is recomputed from currentScale so the saved value matches the last
						// position reported to onProgressChanged.
						loisCount1 = (int) ((Math.round(currentScale)) * 10);

						// Mode 0 is Context.MODE_PRIVATE. "hoo64w7qc9" holds the scale, and the
						// spacing bar uses "hoo64w7qd1" in the same file.
						prefs = getApplicationContext()
								.getSharedPreferences("myprefs1", 0);
						SharedPreferences.Editor editor = prefs.edit();

						editor.putInt("hoo64w7qc9", loisCount1);

						// commit writes synchronously, so the value is on disk before the view
						// redraws.
						editor.commit();

						plotView.invalidate();
						errorToast2.setText((getString(R.string.t_gc_39_xxxx)));
						errorToast2.show();
					}
				});

		final SeekBar seekBarSpacing = (SeekBar) popupView
				.findViewById(R.id.lyvbq9f4);

		final TextView tvSpacing = (TextView) popupView
				.findViewById(R.id.lyvbq9f5);
		tvSpacing.setTypeface(Typeface.create("SANS", 0));
		tvSpacing.setTextSize(TypedValue.COMPLEX_UNIT_PX, labelTextSize2);

		// Spacing uses the same times-ten encoding as the scale. It reuses displayScale and
		// roundedScale, which therefore hold whichever bar was set last.
		spacingSetting = loisCount2 / 10.0;
		displayScale = (int) Math.round(spacingSetting);

		DecimalFormat formatterSpacing = new DecimalFormat("#");

		tvSpacing.setText(getString(R.string.pu_gc_5_xxxx) + displayScale
				+ "\u00D7" + getString(R.string.pu_gc_6_xxxx));

		currentSpacing = spacingSetting;

		spacingStep = 1.0;

		if (viewWidth2 >= viewHeight2) {
			spacingMin = 5.0;
			spacingMax = 26.0;
		} else if (viewWidth2 < viewHeight2) {
			spacingMin = 5.0;
			spacingMax = 20.0;
		}

		int spacingMaxProgress = (int) Math.round((spacingMax - spacingMin)
				/ spacingStep);
		seekBarSpacing.setMax(spacingMaxProgress);

		spacingProgress = (int) Math
				.round((currentSpacing - spacingMin) / spacingStep);
		if (spacingProgress < spacingMaxProgress) {
			if (spacingProgress <= 0)
				spacingProgress = 0;
		} else
			spacingProgress = spacingMaxProgress;

		seekBarSpacing.setProgress(spacingProgress);

		plotView.invalidate();

		seekBarSpacing
				.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

					@Override
					public void onProgressChanged(SeekBar seekBar,
												  int progress, boolean fromUser) {

						currentSpacing = spacingMin + progress * spacingStep;
						roundedScale = (int) Math.round(currentSpacing);

						if (currentSpacing <= spacingMin) {
							currentSpacing = spacingMin;
							roundedScale = (int) Math.round(currentSpacing);
						}

						else if (currentSpacing >= spacingMax) {
							currentSpacing = spacingMax;
							roundedScale = (int) Math.round(currentSpacing);
						}

						// As with the scale, this is rounded to a whole step and stored times ten.
						// It is persisted only in onStopTrackingTouch.
						loisCount2 = (int) ((Math.round(currentSpacing)) * 10);

						DecimalFormat formatterSpacing = new DecimalFormat("#");

						tvSpacing.setText(getString(R.string.pu_gc_5_xxxx)
								+ roundedScale
								+ "\u00D7"
								+ getString(R.string.pu_gc_6_xxxx));

					}

					@Override
					public void onStartTrackingTouch(SeekBar seekBar) {
					}

					@Override
					public void onStopTrackingTouch(SeekBar seekBar) {

						loisCount2 = (int) ((Math.round(currentSpacing)) * 10);

						prefs = getApplicationContext()
								.getSharedPreferences("myprefs1", 0);
						SharedPreferences.Editor editor = prefs.edit();

						editor.putInt("hoo64w7qd1", loisCount2);
						editor.commit();

						plotView.invalidate();
						errorToast2.setText((getString(R.string.t_gc_39_xxxx)));
						errorToast2.show();
					}
				});

		final TextView tvUserNote = (TextView) popupView
				.findViewById(R.id.lyvbq9f6);
		tvUserNote.setTypeface(Typeface.create("SANS", 2));
		tvUserNote.setTextSize(TypedValue.COMPLEX_UNIT_PX, labelTextSize2);

		Button btnClose = (Button) popupView.findViewById(R.id.lyvbq9f7);
		btnClose.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
		btnClose.setTypeface(null, Typeface.BOLD);
		btnClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				popupWindow.dismiss();
			}
		});

		// lets the popup be dragged around the screen
		popupView.setOnTouchListener(new View.OnTouchListener() {

			int offsetX, offsetY;
			int popupWindowX, popupWindowY;

			@Override
			public boolean onTouch(View v, MotionEvent event) {

				switch (event.getAction()) {

				case MotionEvent.ACTION_DOWN:
					// This records the touch point inside the popup so the popup keeps the same
					// point under the finger while dragging.
					offsetX = (int) event.getX();
					offsetY = (int) event.getY();

					break;

				case MotionEvent.ACTION_MOVE:

					// Raw coordinates are screen-based, and subtracting the offset gives the
					// popup's new top-left corner.
					popupWindowX = ((int) event.getRawX() - offsetX);
					popupWindowY = ((int) event.getRawY() - offsetY);

					// Passing -1 for width and height keeps the current size.
					popupWindow.update(popupWindowX, popupWindowY, -1, -1, true);
					break;
				}
				// The listener returns true on every event so the view keeps receiving ACTION_MOVE
				// after ACTION_DOWN.
				return true;
			}
		});

		popupWindow.showAtLocation((View) popupView, Gravity.CENTER, 0, 0);
	}

	// --- check storage state

	void checkStorageState() {

		String state = Environment.getExternalStorageState();

		// writable only when the external storage is mounted read-write
		if (Environment.MEDIA_MOUNTED.equals(state)) {
			modeSelect = 1;
		} else if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
			// A read-only mount is treated the same as no storage.
			modeSelect = 0;
		} else {
			modeSelect = 0;
		}
	}

	// --- reset properties dialog settings to default

	void resetToDefaults2() {

		msg11 = 0;
		gridCheck.setChecked(false);
		zoomSeekBar.setVisibility(View.GONE);
		chartLayout.setVisibility(View.VISIBLE);

		dataCount = 0;
		settingVar3 = 1;
		fitSelect = 0;

		resetButton.setVisibility(View.VISIBLE);
		resetButton2.setVisibility(View.GONE);

		gridOnButton.setVisibility(View.VISIBLE);
		chkVar = 0;
		settingVar12 = 0;
		flag1 = 0;
		settingVar2 = 1;
		flag7 = 0;

		equation19 = "no_grid";
		gridLayout.setVisibility(View.GONE);

		shape1 = "\u25a0";
		shape2 = "\u25a0";
		shape3 = "\u25a0";
		shape4 = "\u25a0";
		shape5 = "\u25a0";

		alphaA = 0.6f;
		alphaB = 0.6f;
		alphaC = 0.6f;
		alphaD = 0.6f;
		alphaE = 0.6f;

		// ---
		color1 = axisTicksY6;
		color2 = axisTicksT6;
		color3 = axisTicksV6;
		color4 = axisTicksX6;
		color5 = axisTicksZ6;
		// ----

		arrowStyle1 = axisTicksS6;
		arrowStyle2 = axisTicksS6;
		arrowStyle3 = axisTicksS6;
		arrowStyle4 = axisTicksS6;
		arrowStyle5 = axisTicksS6;
		// ---

		layerOrder1 = 1.0f;
		// Each layer gets a distinct order from 1 to 5.
		layerOrder2 = 2.0f;
		layerOrder3 = 3.0f;
		layerOrder4 = 4.0f;
		layerOrder5 = 5.0f;

		// The zoom values start equal to the reset colours.
		zoom1 = color1;
		zoom2 = color2;
		zoom3 = color3;
		zoom4 = color4;
		zoom5 = color5;

		// The backups must be taken after the zoom values are set, so that they hold the reset
		// values.
		backupZoom1 = zoom1;
		backupZoom2 = zoom2;
		backupZoom3 = zoom3;
		backupZoom4 = zoom4;
		backupZoom5 = zoom5;

		// This runs before the flags below are reset.
		computeLayoutScales();

		settingVar18 = 1;
		settingVar20 = 1;
		settingVar21 = 1;
		settingVar19 = 1;
		settingVar0 = 0;
		settingVar4 = 1;

		// This is called last, so it runs after every field above has its reset value.
		savePreferences();
	}

	// --- remove item from the data table

	void removeItem() {

		// The per-category counters are cleared before removal so they can be recounted from the
		// shortened table.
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

		// removing item
		if (itemIndex != countQ) {

			// Each pass copies slot i+1 into slot i up to i = countQ - 1, so it reads index countQ
			// and every array must hold at least countQ + 1 entries. The old last entry stays in
			// place as a duplicate beyond the new count.
			for (int i = itemIndex; i <= countQ - 1; i++) {
				// to adjust array after removal

				arrayN[i] = arrayN[i + 1];
				arrayO[i] = arrayO[i + 1];
				arrayP[i] = arrayP[i + 1];
				arrayV[i] = arrayV[i + 1];
				arrayW[i] = arrayW[i + 1];
			}

		}

		// The decrement is unconditional. When itemIndex equals countQ, no shift runs and only the
		// last entry is dropped. With countQ at 0 the count becomes -1.
		countQ = countQ - 1;

		plotView.invalidate();
	}
}
