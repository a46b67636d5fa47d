package com.zenmevan.abhimonlabplotnfit;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;
import java.util.Arrays;

/**
 * Plot screen that holds up to five point series, each kept in four parallel arrays sized by
 * count1 to count5, plus a 1-based index list per series (arrayI to arrayM, lengths countD5 to
 * countH5).
 */
public class PlotActivity extends Activity {

    int plotType, colorFlagE, count1, count2, count3, count4, count5;
    int flagJ, flagK;
    double[] rawX1, defaultYValues, xValues1, yValues, curXs1, curYs1, curCs1, curDs1;
    double[] rawX2, defaultXValues, xValues2, yValues2, curXs2, curYs2, curCs2, curDs2;
    double[] rawX3, defaultZValues, xValues3, yValues3, curXs3, curYs3, curCs3, curDs3;
    double[] rawX4, defaultWValues, xValues4, yValues4, curXs4, curYs4, curCs4, curDs4;
    double[] rawX5, defaultVValues, copyOfSeries5, cornerYsSet5, curXs5, curYs5, curCs5, curDs5;
    double[] rValues;
    int decimalPlaces = 5, defaultPrecision = 10;
    int chNoGc = 0;

    int[] arrayI, arrayJ, arrayK, arrayL, arrayM;
    int[] intsZ5, enabled, skipFlags, handleIndex, seriesFlags;

    int activeSeries = 0;

    int countD5 = 0, countE5 = 0, countF5 = 0, countG5 = 0, countH5 = 0;
    int newPointId1 = 0;
    int newPointId5 = 0;
    int newPointId4 = 0;
    int newPointId3 = 0;
    int newPointId2 = 0;
    int editMode = 0;

    int foundIndex = 0;

    float textSize, baseSize;

    PanNZoomView myView;
    HorizontalScrollView horizontalScroll;
    ScrollView scrollView;
    LinearLayout rootLayout;
    Toast toast;

    int busyFlagA = 0;
    int popupState = -1;
    int boardFlagI, boardFlagJ, boardFlagK, boardFlagL, boardFlagM;
    int touchLocked = 0;


    /**
     * Both buttons act on the series chosen by activeSeries and the point at
     * handleIndex[activeSeries]. The popup can be dragged by touching anywhere on its layout.
     */
    void showConfirmPopup2() // Makes a popup to confirm if user wants to delete the selected data point
    {
        popupState = 0;
        LayoutInflater customInflater = (LayoutInflater) getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
        View recInflat = customInflater.inflate(R.layout.bcfg3s3, null);
        final PopupWindow fPopup = new PopupWindow(recInflat, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT);

        // Focusable plus outside-touchable lets a tap outside close the popup. Setting a
        // background drawable is what makes outside-tap dismissal work on older Android versions,
        // and making it transparent leaves the layout's own look unchanged.
        fPopup.setOutsideTouchable(true);
        fPopup.setFocusable(true);
        fPopup.setBackgroundDrawable(new ColorDrawable(
                android.graphics.Color.TRANSPARENT));

        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;

        // Popup is 80% of screen width, e.g. 1080 px wide gives 864 px. Height stays WRAP_CONTENT.
        fPopup.setWidth((int) (width * 0.8F));

        TextView layText001af1;
        final Button obtButton1, obtButton2;

        layText001af1 = (TextView) recInflat.findViewById(R.id.lyv001af1);
        layText001af1.setTypeface(Typeface.create("SANS", Typeface.ITALIC));
        // textSize is applied in raw pixels, so it must already be scaled for the screen.
        layText001af1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        layText001af1.setText(getString(R.string.pu_gc_180_xxxx));
        obtButton1 = recInflat.findViewById(R.id.lyv002af1);
        obtButton2 = recInflat.findViewById(R.id.lyv003af1);
        obtButton1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        obtButton2.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        obtButton1.setTypeface(null, Typeface.BOLD);
        obtButton2.setTypeface(null, Typeface.BOLD);

        // Snapshot of the data taken when the popup opens, before any deletion. All five sets are
        // reallocated, but only the active series is copied; the others stay zero-filled at their
        // current length.
        curXs1 = new double[count1];
        curYs1 = new double[count1];
        curCs1 = new double[count1];
        curDs1 = new double[count1];
        curXs2 = new double[count2];
        curYs2 = new double[count2];
        curCs2 = new double[count2];
        curDs2 = new double[count2];
        curXs3 = new double[count3];
        curYs3 = new double[count3];
        curCs3 = new double[count3];
        curDs3 = new double[count3];
        curXs4 = new double[count4];
        curYs4 = new double[count4];
        curCs4 = new double[count4];
        curDs4 = new double[count4];
        curXs5 = new double[count5];
        curYs5 = new double[count5];
        curCs5 = new double[count5];
        curDs5 = new double[count5];
        if (activeSeries==1)
        {
            for (int i=0;i<count1;i++)
            {
                curXs1[i] = rawX1[i];
                curYs1[i] = defaultYValues[i];
                curCs1[i] = xValues1[i];
                curDs1[i] = yValues[i];
            }
        }
        else if (activeSeries==2)
        {
            for (int i=0;i<count2;i++)
            {
                curXs2[i] = rawX2[i];
                curYs2[i] = defaultXValues[i];
                curCs2[i] = xValues2[i];
                curDs2[i] = yValues2[i];
            }
        }
        else if (activeSeries==3)
        {
            for (int i=0;i<count3;i++)
            {
                curXs3[i] = rawX3[i];
                curYs3[i] = defaultZValues[i];
                curCs3[i] = xValues3[i];
                curDs3[i] = yValues3[i];
            }
        }
        else if (activeSeries==4)
        {
            for (int i=0;i<count4;i++)
            {
                curXs4[i] = rawX4[i];
                curYs4[i] = defaultWValues[i];
                curCs4[i] = xValues4[i];
                curDs4[i] = yValues4[i];
            }
        }
        else if (activeSeries==5)
        {
            for (int i=0;i<count5;i++)
            {
                curXs5[i] = rawX5[i];
                curYs5[i] = defaultVValues[i];
                curCs5[i] = copyOfSeries5[i];
                curDs5[i] = cornerYsSet5[i];
            }
        }
        obtButton1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                lockOrientation(PlotActivity.this);
                // Listeners that return true swallow every touch, so neither scroll view can move
                // while the deletion and redraw run. The No button removes them again.
                scrollView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return true;
                    }
                });
                horizontalScroll.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {

                        return true;
                    }
                });
                // Both flags stay at 1 after a deletion; only the No button resets them here.
                busyFlagA = 1;
                touchLocked = 1;
                if (activeSeries==1)
                {
                    // A series is never emptied: when only one point is left, nothing is removed.
                    if (count1>1)
                    {
                        // Shift every later point down one slot over the deleted one. The bound
                        // count1-2 keeps i+1 inside the data. If the last point is the one
                        // deleted, the loop does not run and the decrement alone drops it.
                        // Example: count1=4, handleIndex[1]=1 turns a,b,c,d into a,c,d,d with
                        // count1=3, so the tail slot keeps a stale copy.
                        for (int i=handleIndex[1];i<=count1-2;i++)
                        {
                            rawX1[i]=rawX1[i+1];
                            defaultYValues[i]=defaultYValues[i+1];
                            xValues1[i]=xValues1[i+1];
                            yValues[i]=yValues[i+1];
                        }
                        // The deleted index is kept so the index list below can be realigned to
                        // the shifted data.
                        newPointId1=handleIndex[1];
                        boardFlagI=1;

                        count1--;

                        if (plotType==1||plotType==2||plotType==3||plotType==4||plotType==5)
                        {
                            for (int i=0;i<count1;i++) {
                            }
                        }
                        // The index list is only adjusted when enabled is 1 and intsZ5 and
                        // skipFlags are 0 for this series.
                        if (enabled[1]==1&&intsZ5[1]==0&&skipFlags[1]==0) {
                            // arrayI is 1-based (slot 0 unused), so entries 1..countD5 are copied
                            // into a 0-based temporary array, sorted, and written back in
                            // ascending order.
                            int[] copyBoardArray=new int[countD5];
                            int cba=0;
                            for (int nJ=1;nJ<=countD5;nJ++) {
                                copyBoardArray[cba] = arrayI[nJ];
                                cba=cba+1;
                            }
                            Arrays.sort(copyBoardArray);
                            cba=0;
                            for (int nJ=1;nJ<=countD5;nJ++) {
                                arrayI[nJ] = copyBoardArray[cba];
                                cba=cba+1;
                            }
                            editMode=0;
                            foundIndex=0;
                            // Remove the deleted point's index if it is listed. Only the first
                            // match is taken, and countD5 drops by one only on a match.
                            for (int u=1;u<=countD5;u++) {
                                if (arrayI[u] == newPointId1) {
                                    countD5 = countD5-1;
                                    editMode=1;
                                    foundIndex=u;
                                    break;
                                }
                            }
                            if (editMode==1) {
                                // The upper bound countD5+1 is the old length, so the last old
                                // entry is pulled down as well and that slot keeps a stale copy.
                                for (int u=foundIndex+1;u<=countD5+1;u++) {
                                    arrayI[u-1] = arrayI[u];
                                }
                            }
                            // Indices above the deleted one drop by one to follow the shifted
                            // data. This runs whether or not the deleted index was found. Example:
                            // list 5,2,7 with point 5 deleted becomes 2,5,7, then 2,7 with countD5
                            // 2, then 2,6.
                            for (int u=1;u<=countD5;u++) {
                                if (arrayI[u]>newPointId1) {
                                    arrayI[u]=arrayI[u]-1;
                                }
                            }
                        }
                    }
                }
                else if (activeSeries==2)
                {
                    // Same removal and index-list update as series 1, using arrayJ and countE5.
                    if (count2>1)
                    {
                        for (int i=handleIndex[2];i<=count2-2;i++)
                        {
                            rawX2[i]=rawX2[i+1];
                            defaultXValues[i]=defaultXValues[i+1];
                            xValues2[i]=xValues2[i+1];
                            yValues2[i]=yValues2[i+1];
                        }
                        newPointId2=handleIndex[2];
                        boardFlagJ=1;

                        count2--;

                        if (enabled[2]==1&&intsZ5[2]==0&&skipFlags[2]==0) {
                            int[] copyBoardArray=new int[countE5];
                            int cba=0;
                            for (int nJ=1;nJ<=countE5;nJ++) {
                                copyBoardArray[cba] = arrayJ[nJ];
                                cba=cba+1;
                            }
                            Arrays.sort(copyBoardArray);
                            cba=0;
                            for (int nJ=1;nJ<=countE5;nJ++) {
                                arrayJ[nJ] = copyBoardArray[cba];
                                cba=cba+1;
                            }
                            editMode=0;
                            foundIndex=0;
                            for (int u=1;u<=countE5;u++) {
                                if (arrayJ[u] == newPointId2) {
                                    countE5 = countE5-1;
                                    editMode=1;
                                    foundIndex=u;
                                    break;
                                }
                            }
                            if (editMode==1) {
                                for (int u=foundIndex+1;u<=countE5+1;u++) {
                                    arrayJ[u-1] = arrayJ[u];
                                }
                            }
                            for (int u=1;u<=countE5;u++) {
                                if (arrayJ[u]>newPointId2) {
                                    arrayJ[u]=arrayJ[u]-1;
                                }
                            }
                        }
                    }
                }

                else if (activeSeries==3)
                {
                    // Same removal and index-list update as series 1, using arrayK and countF5.
                    if (count3>1)
                    {
                        for (int i=handleIndex[3];i<=count3-2;i++)
                        {
                            rawX3[i]=rawX3[i+1];
                            defaultZValues[i]=defaultZValues[i+1];
                            xValues3[i]=xValues3[i+1];
                            yValues3[i]=yValues3[i+1];
                        }
                        newPointId3=handleIndex[3];
                        boardFlagK=1;

                        count3--;

                        if (enabled[3]==1&&intsZ5[3]==0&&skipFlags[3]==0) {
                            int[] copyBoardArray=new int[countF5];
                            int cba=0;
                            for (int nJ=1;nJ<=countF5;nJ++) {
                                copyBoardArray[cba] = arrayK[nJ];
                                cba=cba+1;
                            }
                            Arrays.sort(copyBoardArray);
                            cba=0;
                            for (int nJ=1;nJ<=countF5;nJ++) {
                                arrayK[nJ] = copyBoardArray[cba];
                                cba=cba+1;
                            }
                            editMode=0;
                            foundIndex=0;
                            for (int u=1;u<=countF5;u++) {
                                if (arrayK[u] == newPointId3) {
                                    countF5 = countF5-1;
                                    editMode=1;
                                    foundIndex=u;
                                    break;
                                }
                            }
                            if (editMode==1) {
                                for (int u=foundIndex+1;u<=countF5+1;u++) {
                                    arrayK[u-1] = arrayK[u];
                                }
                            }
                            for (int u=1;u<=countF5;u++) {
                                if (arrayK[u]>newPointId3) {
                                    arrayK[u]=arrayK[u]-1;
                                }
                            }
                        }
                    }
                }
                else if (activeSeries==4)
                {
                    // Same removal and index-list update as series 1, using arrayL and countG5.
                    if (count4>1)
                    {
                        for (int i=handleIndex[4];i<=count4-2;i++)
                        {
                            rawX4[i]=rawX4[i+1];
                            defaultWValues[i]=defaultWValues[i+1];
                            xValues4[i]=xValues4[i+1];
                            yValues4[i]=yValues4[i+1];
                        }
                        newPointId4=handleIndex[4];
                        boardFlagL=1;

                        count4--;
                        if (enabled[4]==1&&intsZ5[4]==0&&skipFlags[4]==0) {
                            int[] copyBoardArray=new int[countG5];
                            int cba=0;
                            for (int nJ=1;nJ<=countG5;nJ++) {
                                copyBoardArray[cba] = arrayL[nJ];
                                cba=cba+1;
                            }
                            Arrays.sort(copyBoardArray);
                            cba=0;
                            for (int nJ=1;nJ<=countG5;nJ++) {
                                arrayL[nJ] = copyBoardArray[cba];
                                cba=cba+1;
                            }
                            editMode=0;
                            foundIndex=0;
                            for (int u=1;u<=countG5;u++) {
                                if (arrayL[u] == newPointId4) {
                                    countG5 = countG5-1;
                                    editMode=1;
                                    foundIndex=u;
                                    break;
                                }
                            }
                            if (editMode==1) {
                                for (int u=foundIndex+1;u<=countG5+1;u++) {
                                    arrayL[u-1] = arrayL[u];
                                }
                            }
                            for (int u=1;u<=countG5;u++) {
                                if (arrayL[u]>newPointId4) {
                                    arrayL[u]=arrayL[u]-1;
                                }
                            }
                        }
                    }
                }
                else if (activeSeries==5)
                {
                    // Same removal and index-list update as series 1, using copyOfSeries5,
                    // cornerYsSet5, arrayM and countH5.
                    if (count5>1)
                    {
                        for (int i=handleIndex[5];i<=count5-2;i++)
                        {
                            rawX5[i]=rawX5[i+1];
                            defaultVValues[i]=defaultVValues[i+1];
                            copyOfSeries5[i]=copyOfSeries5[i+1];
                            cornerYsSet5[i]=cornerYsSet5[i+1];
                        }
                        newPointId5=handleIndex[5];
                        boardFlagM=1;

                        count5--;
                        if (enabled[5]==1&&intsZ5[5]==0&&skipFlags[5]==0) {
                            int[] copyBoardArray=new int[countH5];
                            int cba=0;
                            for (int nJ=1;nJ<=countH5;nJ++) {
                                copyBoardArray[cba] = arrayM[nJ];
                                cba=cba+1;
                            }
                            Arrays.sort(copyBoardArray);
                            cba=0;
                            for (int nJ=1;nJ<=countH5;nJ++) {
                                arrayM[nJ] = copyBoardArray[cba];
                                cba=cba+1;
                            }
                            editMode=0;
                            foundIndex=0;
                            for (int u=1;u<=countH5;u++) {
                                if (arrayM[u] == newPointId5) {
                                    countH5 = countH5-1;
                                    editMode=1;
                                    foundIndex=u;
                                    break;
                                }
                            }
                            if (editMode==1) {
                                for (int u=foundIndex+1;u<=countH5+1;u++) {
                                    arrayM[u-1] = arrayM[u];
                                }
                            }
                            for (int u=1;u<=countH5;u++) {
                                if (arrayM[u]>newPointId5) {
                                    arrayM[u]=arrayM[u]-1;
                                }
                            }
                        }
                    }
                }
                myView.invalidate();
                drawAllSeries();
                fPopup.dismiss();
                reloadSeries();
                // A single shared Toast is reused, so a newer message replaces the shown one
                // instead of queueing.
                toast.setText(getString(R.string.t_gc_45_xxxx));
                toast.show();
                // Handler() binds to the UI thread's looper here. The follow-up popup opens 1.5 s
                // later, after the toast has been seen. Orientation and scroll locking are left in
                // place for it.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        showPointPopup();
                    }
                }, 1500);
            }
        });
        obtButton2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The 200 ms delay lets the dismissal finish before orientation and scrolling are
                // released.
                fPopup.dismiss();
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                        scrollView.setOnTouchListener(null);
                        horizontalScroll.setOnTouchListener(null);
                    }
                }, 200);
                busyFlagA = 0;
                touchLocked=0;
            }
        });
        final PopupWindow finalfPopup = fPopup;
        recInflat.setOnTouchListener(new View.OnTouchListener() {
            // Popup window drag
            private int startX, startY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // ACTION_DOWN stores the finger's offset inside the popup. ACTION_MOVE places the
                // popup at the raw screen position minus that offset, so the grabbed spot stays
                // under the finger. Example: grabbed at (40,20) with the finger at (500,900) gives
                // (460,880).
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Touch down
                        // Save touch position within the popup
                        startX = (int) event.getX();
                        startY = (int) event.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Touch move
                        // New popup position on screen
                        int deltaX = ((int) event.getRawX() - startX);
                        int deltaY = ((int) event.getRawY() - startY);

                        // Move popup window
                        finalfPopup.update(deltaX, deltaY, -1, -1, true);
                        break;
                }
                // Consuming every event keeps the MOVE events coming to this listener for the
                // whole drag.
                return true;
            }
        });
        // Shown centred on screen. Later drags move it away from this spot.
        fPopup.showAtLocation(recInflat, Gravity.CENTER, 0, 0);
    }


}
