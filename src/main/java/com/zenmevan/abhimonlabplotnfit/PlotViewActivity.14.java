package com.zenmevan.abhimonlabplotnfit;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TableLayout;
import android.widget.TextView;
import java.text.DecimalFormat;

public class PlotViewActivity extends Activity {
    float scaleStep;
    float scaleMin;
    float scaleMax;
    int stringlength;
    BeginnerPlotView customView;
    float xScale1;
    String appPackageName;
    Canvas canvas;
    float yScale1;
    ScrollView scrollView;
    float xScale2;
    LinearLayout topLayout;
    float yScale2;
    float xScale3;
    double[] dataValues;
    int[] intValues;
    String textValue;
    int statusHeight;
    float textSize;
    int headerHeight;
    Button label1;
    Button label10;
    LinearLayout secondSection;
    LinearLayout firstPanel;
    Button secondShowButton;
    Button secondHideButton;
    float[] floatValues;
    LinearLayout dataTable;
    DecimalFormat scaleFormat;
    LinearLayout thirdSection;
    Button label6;
    Button label_replace;
    RelativeLayout plotSection;
    LinearLayout label28;
    Button fourthShowButton;
    LinearLayout fourthSection;
    Button fourthHideButton;
    int[] location;
    LinearLayout fifthSection;
    TextView label4;
    TableLayout fourthTable;
    LinearLayout firstSection;
    float plotFactor1;
    float scale;
    float plotFactor2;
    SeekBar gu1_seekbar;
    SharedPreferences prefs;
    float plotFactor3;
    float initialScale;
    float plotFactor4;
    float seekScale;
    float plotFactor5;
    int scaleProgress;
    int firstPanelOpen = 0;
    int switchone = 1;
    int switchtwo = 1;
    int switchthree = 1;
    int switchfour = 1;
    int secondPanelOpen = 0;
    int thirdPanelOpen = 0;
    int fourthPanelOpen = 0;
    int popup_window_show = -1;

    /**
     * Builds and shows the centred menu popup. From it the user can jump to a section, open a
     * panel, switch plot options, and change or reset the plot scale. A new popup and new
     * listeners are made on every call. All widget styling reads textSize, so it must be set
     * before this runs.
     */
    void showMenuPopup() {
        // Set when the menu opens. Nothing in this method sets it back on dismiss.
        this.popup_window_show = 0;
        LayoutInflater layoutInflater = (LayoutInflater) getBaseContext().getSystemService("layout_inflater");
        final View popupView = layoutInflater.inflate(R.layout.gmn92a, null);
        // -2 is WRAP_CONTENT. The width is replaced just below by 80% of the screen width, e.g.
        // 1080 px gives 864 px.
        final PopupWindow popWindow = new PopupWindow(popupView, -2, -2);
        // Outside touches and focus let the popup close on a tap outside it or on Back.
        popWindow.setOutsideTouchable(true);
        popWindow.setFocusable(true);
        // A transparent background drawable is set because older platform versions only dismiss on
        // outside touches when the popup has a background.
        popWindow.setBackgroundDrawable(new ColorDrawable(0));
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        popWindow.setWidth((int) (screenWidth * 0.8f));
        Button topButton = (Button) popupView.findViewById(R.id.qonva1);
        topButton.setVisibility(0);
        // Typeface style ints: 0 normal, 1 bold, 2 italic, 3 bold italic.
        topButton.setTypeface(null, 1);
        // Unit 0 is pixels, so textSize is treated as a raw pixel size, not sp.
        topButton.setTextSize(0, this.textSize);
        Button scaleButton = (Button) popupView.findViewById(R.id.pqoer1);
        scaleButton.setVisibility(0);
        scaleButton.setTypeface(null, 0);
        scaleButton.setTextSize(0, this.textSize);
        final LinearLayout scaleLayout = (LinearLayout) popupView.findViewById(R.id.pqoer2);
        // The scale controls start hidden (8 is GONE). Only the scale button reveals them.
        scaleLayout.setVisibility(8);
        TextView scaleTitle = (TextView) popupView.findViewById(R.id.pqoer3);
        scaleTitle.setTypeface(Typeface.create("SANS", 2));
        scaleTitle.setTextSize(0, this.textSize);
        this.gu1_seekbar = (SeekBar) popupView.findViewById(R.id.pqoer4);
        final TextView scaleText = (TextView) popupView.findViewById(R.id.lnntuu55a3q);
        scaleText.setVisibility(0);
        scaleText.setTypeface(Typeface.create("SANS", 3));
        scaleText.setTextSize(0, this.textSize);
        // The scale in effect when the menu opens is the starting point for the seek bar.
        this.initialScale = this.scale;
        this.seekScale = this.initialScale;
        this.scaleStep = 0.1f;
        this.scaleMin = 0.2f;
        this.scaleMax = 3.0f;
        this.scaleFormat = new DecimalFormat("0.0");
        // The label shows the scale to one decimal, e.g. 1.25 shows as "× 1.2" or "× 1.3"
        // depending on DecimalFormat's half-even rounding.
        scaleText.setText(("× " + this.scaleFormat.format(this.initialScale)).replaceAll("^-(?=0(.0*)?$)", ""));
        double range = this.scaleMax - this.scaleMin;
        // The bar has (3.0 - 0.2) / 0.1 = 28 steps. The quotient is computed from float values and
        // cast to float before truncating to int, so slight rounding in 0.2f and 0.1f decides
        // whether it lands on 28.
        this.stringlength = (int) (float) (range / this.scaleStep);
        this.gu1_seekbar.setMax(this.stringlength);
        double offset = this.seekScale - this.scaleMin;
        // The progress is (scale - 0.2) / 0.1, truncated, e.g. 1.0 gives step 8. A scale below 0.2
        // gives a negative step and one above 3.0 gives a step over the max. SeekBar clamps both
        // to its range.
        this.scaleProgress = (int) (float) (offset / this.scaleStep);
        // This runs before the change listener is attached, so opening the menu never snaps the
        // stored scale to the 0.1 grid.
        this.gu1_seekbar.setProgress(this.scaleProgress);
        Button resetButton = (Button) popupView.findViewById(R.id.pqoer5);
        resetButton.setVisibility(0);
        resetButton.setTypeface(null, 0);
        resetButton.setTextSize(0, this.textSize);
        Button firstSectionButton = (Button) popupView.findViewById(R.id.pqoer6);
        firstSectionButton.setVisibility(0);
        firstSectionButton.setTypeface(null, 0);
        firstSectionButton.setTextSize(0, this.textSize);
        Button secondSectionButton = (Button) popupView.findViewById(R.id.pqoer7);
        secondSectionButton.setVisibility(0);
        secondSectionButton.setTypeface(null, 0);
        secondSectionButton.setTextSize(0, this.textSize);
        Button thirdSectionButton = (Button) popupView.findViewById(R.id.pqoet11);
        thirdSectionButton.setVisibility(0);
        thirdSectionButton.setTypeface(null, 0);
        thirdSectionButton.setTextSize(0, this.textSize);
        Button fourthSectionButton = (Button) popupView.findViewById(R.id.pqoer8);
        fourthSectionButton.setTextSize(0, this.textSize);
        fourthSectionButton.setTypeface(null, 0);
        // matches() is a full regex match, and '.' matches any character. A name matching neither
        // pattern leaves the button at the visibility set in the layout.
        if (this.appPackageName.matches("com.example.two_d_drag_drop_testing")) {
            fourthSectionButton.setVisibility(8);
        } else if (this.appPackageName.matches("com.example.plotandfit")) {
            fourthSectionButton.setVisibility(0);
        }
        Button fifthSectionButton = (Button) popupView.findViewById(R.id.pqoer9);
        fifthSectionButton.setVisibility(0);
        fifthSectionButton.setTypeface(null, 1);
        fifthSectionButton.setTextSize(0, this.textSize);
        Button labelButton = (Button) popupView.findViewById(R.id.pqoer10);
        labelButton.setVisibility(0);
        labelButton.setTypeface(null, 1);
        labelButton.setTextSize(0, this.textSize);
        Button plotSectionButton = (Button) popupView.findViewById(R.id.pqoet1);
        plotSectionButton.setVisibility(0);
        plotSectionButton.setTypeface(null, 0);
        plotSectionButton.setTextSize(0, this.textSize);
        final Button button_tem52 = (Button) popupView.findViewById(R.id.pqoet2);
        button_tem52.setTextSize(0, this.textSize);
        button_tem52.setTypeface(null, 0);
        final Button button_tem6 = (Button) popupView.findViewById(R.id.pqoet3);
        button_tem6.setTextSize(0, this.textSize);
        button_tem6.setTypeface(null, 0);
        // Each switch flag picks one button of a pair: 1 shows the first, 0 shows the second. Any
        // other value leaves both as the layout defines them.
        if (this.switchone == 1) {
            button_tem52.setVisibility(0);
            button_tem6.setVisibility(8);
        } else if (this.switchone == 0) {
            button_tem52.setVisibility(8);
            button_tem6.setVisibility(0);
        }
        final Button button_tem62 = (Button) popupView.findViewById(R.id.pqoet4);
        button_tem62.setVisibility(0);
        button_tem62.setTypeface(null, 0);
        button_tem62.setTextSize(0, this.textSize);
        final Button button_tem72 = (Button) popupView.findViewById(R.id.pqoet5);
        button_tem72.setVisibility(8);
        button_tem72.setTypeface(null, 0);
        button_tem72.setTextSize(0, this.textSize);
        if (this.switchtwo == 1) {
            button_tem62.setVisibility(0);
            button_tem72.setVisibility(8);
        } else if (this.switchtwo == 0) {
            button_tem62.setVisibility(8);
            button_tem72.setVisibility(0);
        }
        final Button button_tem82 = (Button) popupView.findViewById(R.id.pqoet6);
        button_tem82.setVisibility(0);
        button_tem82.setTypeface(null, 0);
        button_tem82.setTextSize(0, this.textSize);
        final Button button_tem9 = (Button) popupView.findViewById(R.id.pqoet7);
        button_tem9.setVisibility(8);
        button_tem9.setTypeface(null, 0);
        button_tem9.setTextSize(0, this.textSize);
        if (this.switchthree == 1) {
            button_tem82.setVisibility(0);
            button_tem9.setVisibility(8);
        } else if (this.switchthree == 0) {
            button_tem82.setVisibility(8);
            button_tem9.setVisibility(0);
        }
        final Button button_tem10 = (Button) popupView.findViewById(R.id.pqoet8);
        button_tem10.setVisibility(8);
        button_tem10.setTypeface(null, 0);
        button_tem10.setTextSize(0, this.textSize);
        final Button button_tem92 = (Button) popupView.findViewById(R.id.pqoet9);
        button_tem92.setVisibility(8);
        button_tem92.setTypeface(null, 0);
        button_tem92.setTextSize(0, this.textSize);
        if (this.switchfour == 1 || this.switchfour == 0) {
            button_tem10.setVisibility(8);
            button_tem92.setVisibility(8);
        }
        Button button_tem11 = (Button) popupView.findViewById(R.id.pqoet10);
        button_tem11.setVisibility(0);
        button_tem11.setTypeface(null, 1);
        button_tem11.setTextSize(0, this.textSize);
        topButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The focused view is cleared first so it cannot pull the scroll position back to
                // itself after the jump.
                View baseparent = PlotViewActivity.this.getCurrentFocus();
                if (baseparent != null) {
                    baseparent.clearFocus();
                }
                ViewParent parent = PlotViewActivity.this.topLayout.getParent();
                parent.requestChildFocus(PlotViewActivity.this.topLayout, PlotViewActivity.this.topLayout);
                PlotViewActivity.this.scrollView.scrollTo(0, PlotViewActivity.this.scrollView.getTop());
                // The main layout is refreshed before the popup closes.
                PlotViewActivity.this.refreshMainLayout();
                popWindow.dismiss();
            }
        });
        scaleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This only reveals the scale controls. The popup stays open so the bar can be
                // dragged.
                scaleLayout.setVisibility(0);
            }
        });
        this.gu1_seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                PlotViewActivity.this.seekScale = PlotViewActivity.this.scaleMin + progress * PlotViewActivity.this.scaleStep;
                // The formatter is rebuilt each step with the same "0.0" pattern used when the
                // menu opened.
                PlotViewActivity.this.scaleFormat = new DecimalFormat("0.0");
                String scale_final2 = ("× " + PlotViewActivity.this.scaleFormat.format(PlotViewActivity.this.seekScale)).replaceAll("^-(?=0(.0*)?$)", "");
                scaleText.setText(scale_final2);
                PlotViewActivity.this.scale = PlotViewActivity.this.seekScale;
                PlotViewActivity.this.applyScale();
                PlotViewActivity.this.customView.invalidate();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                PlotViewActivity.this.scale = PlotViewActivity.this.seekScale;
                PlotViewActivity.this.prefs = PlotViewActivity.this.getApplicationContext().getSharedPreferences("myprefs1", 0);
                SharedPreferences.Editor load_xscale = PlotViewActivity.this.prefs.edit();
                load_xscale.putFloat("yew4dmc_gc_key", PlotViewActivity.this.scale);
                // commit() writes to storage synchronously on this thread and returns whether the
                // write succeeded. The result is ignored.
                load_xscale.commit();
                PlotViewActivity.this.applyScale();
                PlotViewActivity.this.customView.invalidate();
            }
        });
        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PlotViewActivity.this.scale = 1.0f;
                PlotViewActivity.this.plotFactor1 = 1.25f;
                PlotViewActivity.this.plotFactor2 = 1.0f;
                PlotViewActivity.this.plotFactor3 = 1.0f;
                PlotViewActivity.this.plotFactor4 = 0.9f;
                PlotViewActivity.this.plotFactor5 = 1.0f;
                PlotViewActivity.this.xScale1 = 1.0f;
                PlotViewActivity.this.yScale1 = 1.0f;
                PlotViewActivity.this.xScale2 = 1.0f;
                PlotViewActivity.this.yScale2 = 1.0f;
                PlotViewActivity.this.xScale3 = 1.0f;
                // The new factors must be applied before invalidate, otherwise the redraw uses the
                // old ones.
                PlotViewActivity.this.applyScale();
                PlotViewActivity.this.customView.invalidate();
                PlotViewActivity.this.initialScale = PlotViewActivity.this.scale;
                PlotViewActivity.this.seekScale = PlotViewActivity.this.initialScale;
                double resetOffset = PlotViewActivity.this.seekScale - PlotViewActivity.this.scaleMin;
                PlotViewActivity.this.scaleProgress = (int) (float) (resetOffset / PlotViewActivity.this.scaleStep);
                // If the position changes, setProgress fires onProgressChanged. That recomputes
                // scale from the 0.1 grid and applies it again before the saves below read
                // this.scale.
                PlotViewActivity.this.gu1_seekbar.setProgress(PlotViewActivity.this.scaleProgress);
                PlotViewActivity.this.gu1_seekbar.invalidate();
                PlotViewActivity.this.prefs = PlotViewActivity.this.getApplicationContext().getSharedPreferences("myprefs1", 0);
                SharedPreferences.Editor set_default_xscale = PlotViewActivity.this.prefs.edit();
                set_default_xscale.putFloat("yew4dmc_gc_key", PlotViewActivity.this.scale);
                set_default_xscale.commit();
                PlotViewActivity.this.prefs = PlotViewActivity.this.getApplicationContext().getSharedPreferences("myprefs1", 0);
                SharedPreferences.Editor set_default_Is = PlotViewActivity.this.prefs.edit();
                // The key suffixes are not in field order: plotFactor2 is saved under a12 and
                // plotFactor4 under a10. Any code reading them back must use the same pairing.
                set_default_Is.putFloat("akmir09a9_gc_key", PlotViewActivity.this.plotFactor1);
                set_default_Is.putFloat("akmir09a12_gc_key", PlotViewActivity.this.plotFactor2);
                set_default_Is.putFloat("akmir09a11_gc_key", PlotViewActivity.this.plotFactor3);
                set_default_Is.putFloat("akmir09a10_gc_key", PlotViewActivity.this.plotFactor4);
                set_default_Is.putFloat("akmir09a8_gc_key", PlotViewActivity.this.plotFactor5);
                set_default_Is.commit();
                PlotViewActivity.this.prefs = PlotViewActivity.this.getApplicationContext().getSharedPreferences("myprefs1", 0);
                SharedPreferences.Editor scale_xy = PlotViewActivity.this.prefs.edit();
                // xScale2 goes under a23 and yScale2 under a22, so the pairing is again not
                // sequential.
                scale_xy.putFloat("akmir09a20_gc_key", PlotViewActivity.this.xScale1);
                scale_xy.putFloat("akmir09a21_gc_key", PlotViewActivity.this.yScale1);
                scale_xy.putFloat("akmir09a23_gc_key", PlotViewActivity.this.xScale2);
                scale_xy.putFloat("akmir09a22_gc_key", PlotViewActivity.this.yScale2);
                scale_xy.putFloat("akmir09a24_gc_key", PlotViewActivity.this.xScale3);
                scale_xy.commit();
            }
        });
        firstSectionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Scroll so the section lines up where the top layout currently sits
                PlotViewActivity.this.location = new int[2];
                PlotViewActivity.this.topLayout.getLocationOnScreen(PlotViewActivity.this.location);
                // The status and header heights are subtracted from both positions, so they cancel
                // in the scroll target. For example, a top layout at screen y 300 and a section at
                // 900 give 600 whichever heights are used.
                int dis_ori2 = (PlotViewActivity.this.location[1] - PlotViewActivity.this.statusHeight) - PlotViewActivity.this.headerHeight;
                PlotViewActivity.this.location = new int[2];
                PlotViewActivity.this.firstSection.getLocationOnScreen(PlotViewActivity.this.location);
                int X3 = PlotViewActivity.this.location[0];
                int Y3 = (PlotViewActivity.this.location[1] - PlotViewActivity.this.statusHeight) - PlotViewActivity.this.headerHeight;
                PlotViewActivity.this.scrollView.scrollTo(X3, Y3 - dis_ori2);
                // The open flag and the swapped show and hide labels change together, so the
                // panel's toggle stays in step with what is visible.
                PlotViewActivity.this.firstPanelOpen = 1;
                PlotViewActivity.this.label1.setVisibility(8);
                PlotViewActivity.this.label10.setVisibility(0);
                PlotViewActivity.this.firstPanel.setVisibility(0);
                popWindow.dismiss();
            }
        });
        secondSectionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PlotViewActivity.this.location = new int[2];
                PlotViewActivity.this.topLayout.getLocationOnScreen(PlotViewActivity.this.location);
                int dis_ori2 = (PlotViewActivity.this.location[1] - PlotViewActivity.this.statusHeight) - PlotViewActivity.this.headerHeight;
                PlotViewActivity.this.location = new int[2];
                PlotViewActivity.this.secondSection.getLocationOnScreen(PlotViewActivity.this.location);
                int X3 = PlotViewActivity.this.location[0];
                int Y3 = (PlotViewActivity.this.location[1] - PlotViewActivity.this.statusHeight) - PlotViewActivity.this.headerHeight;
                PlotViewActivity.this.scrollView.scrollTo(X3, Y3 - dis_ori2);
                PlotViewActivity.this.secondPanelOpen = 1;
                PlotViewActivity.this.secondShowButton.setVisibility(8);
                PlotViewActivity.this.secondHideButton.setVisibility(0);
                PlotViewActivity.this.dataTable.setVisibility(0);
                popWindow.dismiss();
            }
        });
        thirdSectionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PlotViewActivity.this.location = new int[2];
                PlotViewActivity.this.topLayout.getLocationOnScreen(PlotViewActivity.this.location);
                int dis_ori2 = (PlotViewActivity.this.location[1] - PlotViewActivity.this.statusHeight) - PlotViewActivity.this.headerHeight;
                PlotViewActivity.this.location = new int[2];
                PlotViewActivity.this.thirdSection.getLocationOnScreen(PlotViewActivity.this.location);
                int X3 = PlotViewActivity.this.location[0];
                int Y3 = (PlotViewActivity.this.location[1] - PlotViewActivity.this.statusHeight) - PlotViewActivity.this.headerHeight;
                PlotViewActivity.this.scrollView.scrollTo(X3, Y3 - dis_ori2);
                PlotViewActivity.this.thirdPanelOpen = 1;
                // The panel content is refreshed before the panel is made visible, so stale rows
                // are never shown.
                PlotViewActivity.this.refreshThirdPanel();
                PlotViewActivity.this.label6.setVisibility(8);
                PlotViewActivity.this.label_replace.setVisibility(0);
                PlotViewActivity.this.label28.setVisibility(0);
                popWindow.dismiss();
            }
        });
        fourthSectionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PlotViewActivity.this.location = new int[2];
                PlotViewActivity.this.topLayout.getLocationOnScreen(PlotViewActivity.this.location);
                int dis_ori2 = (PlotViewActivity.this.location[1] - PlotViewActivity.this.statusHeight) - PlotViewActivity.this.headerHeight;
                PlotViewActivity.this.location = new int[2];
                PlotViewActivity.this.fourthSection.getLocationOnScreen(PlotViewActivity.this.location);
                int X3 = PlotViewActivity.this.location[0];
                int Y3 = (PlotViewActivity.this.location[1] - PlotViewActivity.this.statusHeight) - PlotViewActivity.this.headerHeight;
                PlotViewActivity.this.scrollView.scrollTo(X3, Y3 - dis_ori2);
                PlotViewActivity.this.fourthPanelOpen = 1;
                PlotViewActivity.this.fourthShowButton.setVisibility(8);
                PlotViewActivity.this.fourthHideButton.setVisibility(0);
                PlotViewActivity.this.fourthTable.setVisibility(0);
                popWindow.dismiss();
            }
        });
        fifthSectionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PlotViewActivity.this.location = new int[2];
                PlotViewActivity.this.topLayout.getLocationOnScreen(PlotViewActivity.this.location);
                int dis_ori2 = (PlotViewActivity.this.location[1] - PlotViewActivity.this.statusHeight) - PlotViewActivity.this.headerHeight;
                PlotViewActivity.this.location = new int[2];
                PlotViewActivity.this.fifthSection.getLocationOnScreen(PlotViewActivity.this.location);
                int X3 = PlotViewActivity.this.location[0];
                int Y3 = (PlotViewActivity.this.location[1] - PlotViewActivity.this.statusHeight) - PlotViewActivity.this.headerHeight;
                PlotViewActivity.this.scrollView.scrollTo(X3, Y3 - dis_ori2);
                popWindow.dismiss();
            }
        });
        labelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PlotViewActivity.this.location = new int[2];
                PlotViewActivity.this.topLayout.getLocationOnScreen(PlotViewActivity.this.location);
                int dis_ori2 = (PlotViewActivity.this.location[1] - PlotViewActivity.this.statusHeight) - PlotViewActivity.this.headerHeight;
                PlotViewActivity.this.location = new int[2];
                PlotViewActivity.this.label4.getLocationOnScreen(PlotViewActivity.this.location);
                int X3 = PlotViewActivity.this.location[0];
                int Y3 = (PlotViewActivity.this.location[1] - PlotViewActivity.this.statusHeight) - PlotViewActivity.this.headerHeight;
                PlotViewActivity.this.scrollView.scrollTo(X3, Y3 - dis_ori2);
                popWindow.dismiss();
            }
        });
        plotSectionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PlotViewActivity.this.location = new int[2];
                PlotViewActivity.this.topLayout.getLocationOnScreen(PlotViewActivity.this.location);
                int dis_ori2 = (PlotViewActivity.this.location[1] - PlotViewActivity.this.statusHeight) - PlotViewActivity.this.headerHeight;
                PlotViewActivity.this.location = new int[2];
                PlotViewActivity.this.plotSection.getLocationOnScreen(PlotViewActivity.this.location);
                int X3 = PlotViewActivity.this.location[0];
                int Y3 = (PlotViewActivity.this.location[1] - PlotViewActivity.this.statusHeight) - PlotViewActivity.this.headerHeight;
                PlotViewActivity.this.scrollView.scrollTo(X3, Y3 - dis_ori2);
                popWindow.dismiss();
            }
        });
        button_tem52.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each toggle flips its flag, swaps which button of the pair is visible, and asks
                // the plot view to redraw. The menu then closes.
                PlotViewActivity.this.switchone = 0;
                button_tem52.setVisibility(8);
                button_tem6.setVisibility(0);
                PlotViewActivity.this.customView.invalidate();
                popWindow.dismiss();
            }
        });
        button_tem6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PlotViewActivity.this.switchone = 1;
                button_tem6.setVisibility(8);
                button_tem52.setVisibility(0);
                PlotViewActivity.this.customView.invalidate();
                popWindow.dismiss();
            }
        });
        button_tem62.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PlotViewActivity.this.switchtwo = 0;
                button_tem62.setVisibility(8);
                button_tem72.setVisibility(0);
                PlotViewActivity.this.customView.invalidate();
                popWindow.dismiss();
            }
        });
        button_tem72.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PlotViewActivity.this.switchtwo = 1;
                button_tem62.setVisibility(0);
                button_tem72.setVisibility(8);
                PlotViewActivity.this.customView.invalidate();
                popWindow.dismiss();
            }
        });
        button_tem82.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PlotViewActivity.this.switchthree = 0;
                button_tem82.setVisibility(8);
                button_tem9.setVisibility(0);
                PlotViewActivity.this.customView.invalidate();
                popWindow.dismiss();
            }
        });
        button_tem9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PlotViewActivity.this.switchthree = 1;
                button_tem82.setVisibility(0);
                button_tem9.setVisibility(8);
                PlotViewActivity.this.customView.invalidate();
                popWindow.dismiss();
            }
        });
        button_tem10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PlotViewActivity.this.switchfour = 0;
                button_tem10.setVisibility(8);
                button_tem10.setVisibility(8);
                PlotViewActivity.this.customView.invalidate();
                popWindow.dismiss();
            }
        });
        button_tem92.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PlotViewActivity.this.switchfour = 1;
                button_tem92.setVisibility(8);
                button_tem10.setVisibility(8);
                PlotViewActivity.this.customView.invalidate();
                popWindow.dismiss();
            }
        });
        button_tem11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popWindow.dismiss();
            }
        });
        // 17 is Gravity.CENTER. The popup is centred on the window with no offset.
        popWindow.showAtLocation(popupView, 17, 0, 0);
    }
}
