package com.zenmevan.abhimonlabplotnfit;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.os.Environment;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * This is the plot screen: axis and marker readouts, a bar width seek bar, log decades and image
 * snapshots.
 */
public class PlotViewActivity extends Activity {
    String yStepLabel;
    String yReferenceLabel;
    String ySelectedLabel;
    String yDistanceLabel;
    PlotView plotView;
    String yDivisionText;
    Button showButton;
    String yDivisionLabel;
    Button hideButton;
    float touchX;
    int viewWidth;
    String statusText;
    String packageName;
    TableLayout dataTable;
    float[] sortedX;
    Bitmap bitmapToSave;
    EditText fileNameEdit;
    Canvas snapshotCanvas;
    int xAxisType;
    String fileBaseName;
    float touchY;
    File imageFile;
    Button leftButton;
    String imageFileName;
    BlankView blankView;
    Button rightButton;
    int selectedIndex;
    double[] xData;
    SimpleDateFormat xDateFormat;
    double[] yData;
    float textSize;
    SeekBar zoomSeekBar;
    float defaultBarWidth;
    float barWidth;
    int pointCount;
    DecimalFormat numberFormat;
    int seekProgress;
    float seekStep;
    String dialogText;
    float minBarWidth;
    float[] xPositions;
    float maxBarWidth;
    float[] yPositions;
    int seekMax;
    double selectedX;
    int xDivisions;
    double selectedY;
    LinearLayout linearlayout;
    double xDivisionOffset;
    double yDivisionOffset;
    int yDivisions;
    String selectedXText;
    DateFormat fileDateFormat;
    String selectedYText;
    String xMinLabel;
    double xStep;
    String xMaxLabel;
    double yStep;
    String xRangeLabel;
    String xDivisionsLabel;
    String xStepLabel;
    double xMin;
    String xReferenceLabel;
    double xMax;
    String xSelectedLabel;
    double yMin;
    Toast toast;
    String xDistanceLabel;
    double yMax;
    String xDivisionText;
    String xDivisionLabel;
    String yMinLabel;
    String yMaxLabel;
    String yRangeLabel;
    String yDivisionsLabel;
    int decimalPlaces = 5;
    /**
     * Flag fields use 1 for on and 0 for off. Other values match no branch below and leave
     * dependent state unchanged.
     */
    int barGraphEnabled = 0;
    int storagePermitted = 0;
    int tableVisible = 0;
    int logScale = 0;
    int minDecade = 0;
    int maxDecade = 0;
    int decadeCount = 0;
    double minDecadeValue = 1.0;
    double maxDecadeValue = 1.0;
    double topDecadeValue = 1.0;
    float halfBarWidth = 1.0F;
    float barSpacing = 0.0F;
    float minDelta = 0.0F;
    float currentDelta = 0.0F;
    String timeStamp = "";
    int timestampEnabled = 1;

    private class BlankView extends View {
        public BlankView(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {}
    }

    // Sets up the bar width seek bar from the smallest gap between sorted x positions.
    void setupBarWidthSeekBar() {
        prepareData();
        if (barGraphEnabled == 1) {
            zoomSeekBar.setVisibility(View.VISIBLE);
        } else if (barGraphEnabled == 0) {
            zoomSeekBar.setVisibility(View.GONE);
        }
        sortedX = new float[pointCount];
        sortedX = (float[]) xPositions.clone();
        // Sorting the clone leaves xPositions in its own order.
        sortAscending(pointCount, sortedX);
        // The full span seeds the minimum so any adjacent gap can replace it. With one point the
        // loop never runs and barSpacing keeps its earlier value, and with no points
        // sortedX[pointCount - 1] throws.
        minDelta = Math.abs(sortedX[pointCount - 1] - sortedX[0]);
        for (int i = 0; i < pointCount - 1; i++) {
            currentDelta = sortedX[i + 1] - sortedX[i];
            if (currentDelta < minDelta) {
                minDelta = currentDelta;
                barSpacing = currentDelta;
            } else {
                barSpacing = minDelta;
            }
        }
        // Duplicate x values give a zero gap, so the 4 px floor keeps bars visible. The ceiling of
        // a fifth of the view width stops one wide gap from making huge bars.
        if (barSpacing <= 4.0F) {
            barSpacing = 4.0F;
        }
        if (barSpacing >= (float) viewWidth / 5.0) {
            barSpacing = viewWidth / 5.0F;
        }
        defaultBarWidth = barSpacing;
        barWidth = defaultBarWidth;
        minBarWidth = 4.0F;
        maxBarWidth = viewWidth / 5.0F;
        // The seek bar spans about 100 steps from 4 px to a fifth of the view width. With
        // viewWidth 1000 the range is 4 to 200, seekStep is 1.96, and a 20 px bar starts at
        // progress 8.
        seekStep = (maxBarWidth - minBarWidth) / 100.0F;
        seekMax = (int) (float) ((double) (maxBarWidth - minBarWidth) / seekStep);
        zoomSeekBar.setMax(seekMax);
        seekProgress = (int) (float) ((double) (barWidth - minBarWidth) / seekStep);
        zoomSeekBar.setProgress(seekProgress);
        halfBarWidth = barWidth * 0.5F;
    }

    /**
     * The content view's top is known only after layout. Subtracting the status bar height leaves
     * the title bar height.
     */
    public int getTitleBarHeight() {
        return getWindow().findViewById(android.R.id.content).getTop() - getStatusBarHeight();
    }

    // Builds the axis range, step and marker position texts for both axes.
    void updateAxisLabels() {
        // On a date axis selectedX is epoch milliseconds, truncated to long. Any other xAxisType
        // leaves selectedXText unchanged.
        if (xAxisType == 0) {
            updateNumberFormat(selectedX);
            selectedXText = numberFormat.format(selectedX);
        } else if (xAxisType == 1) {
            selectedXText = xDateFormat.format(new Date((long) selectedX));
        }
        updateNumberFormat(selectedY);
        selectedYText = numberFormat.format(selectedY);
        // This one-decimal format is used only for the division counts.
        DecimalFormat format = new DecimalFormat("0.0");
        format.setMaximumFractionDigits(1);

        double xRange = xMax - xMin;
        // Doubles do not throw here. Zero divisions or a zero range give an infinite or NaN step
        // and offset, and these format as symbols rather than numbers.
        xStep = xRange / xDivisions;
        // updateNumberFormat is called with each value just before numberFormat formats it. Keep
        // that pairing when adding labels.
        updateNumberFormat(xMin);
        xMinLabel = getString(R.string.pu_gc_mp_142_xxxx) + numberFormat.format(xMin);
        updateNumberFormat(xMax);
        xMaxLabel = getString(R.string.pu_gc_mp_143_xxxx) + numberFormat.format(xMax);
        updateNumberFormat(xRange);
        xRangeLabel = getString(R.string.pu_gc_mp_144_xxxx) + numberFormat.format(xRange);
        xDivisionsLabel = getString(R.string.pu_gc_mp_145_xxxx) + xDivisions;
        updateNumberFormat(xStep);
        xStepLabel = getString(R.string.pu_gc_mp_146_xxxx) + numberFormat.format(xStep);

        // The regex drops the minus sign of a negative zero.
        if (xMin >= 0.0) {
            // For example, xMin 2, xMax 12 and 5 divisions give a step of 2, so selectedX 7 is 5
            // from the reference and 2.5 divisions along.
            double distance = selectedX - xMin;
            xDivisionOffset = distance / xStep;
            updateNumberFormat(xMin);
            xReferenceLabel = getString(R.string.pu_gc_mp_152_xxxx) + numberFormat.format(xMin);
            updateNumberFormat(selectedX);
            xSelectedLabel = getString(R.string.pu_gc_mp_153_xxxx) + numberFormat.format(selectedX);
            updateNumberFormat(distance);
            xDistanceLabel = getString(R.string.pu_gc_mp_154_xxxx) + numberFormat.format(distance);
            xDivisionText = format.format(xDivisionOffset);
            xDivisionText = xDivisionText.replaceAll("^-(?=0(.0*)?$)", "");
            xDivisionLabel = getString(R.string.pu_gc_mp_155_xxxx) + xDivisionText;
        } else if (xMax <= 0.0) {
            // Measuring down from xMax keeps the distance non-negative when the whole axis is at
            // or below zero.
            double distance = xMax - selectedX;
            xDivisionOffset = distance / xStep;
            updateNumberFormat(xMax);
            xReferenceLabel = getString(R.string.pu_gc_mp_156_xxxx) + numberFormat.format(xMax);
            updateNumberFormat(selectedX);
            xSelectedLabel = getString(R.string.pu_gc_mp_157_xxxx) + numberFormat.format(selectedX);
            updateNumberFormat(distance);
            xDistanceLabel = getString(R.string.pu_gc_mp_158_xxxx) + numberFormat.format(distance);
            xDivisionText = format.format(xDivisionOffset);
            xDivisionText = xDivisionText.replaceAll("^-(?=0(.0*)?$)", "");
            xDivisionLabel = getString(R.string.pu_gc_mp_159_xxxx) + xDivisionText;
        } else if (xMin < 0.0 && xMax > 0.0) {
            // The axis crosses zero, so the marker is measured from zero.
            if (selectedX >= 0.0) {
                double distance = selectedX - 0.0;
                xDivisionOffset = distance / xStep;
                updateNumberFormat(selectedX);
                xSelectedLabel = getString(R.string.pu_gc_mp_160_xxxx) + numberFormat.format(selectedX);
                updateNumberFormat(distance);
                xDistanceLabel = getString(R.string.pu_gc_mp_161_xxxx) + numberFormat.format(distance);
                xDivisionText = format.format(xDivisionOffset);
                xDivisionText = xDivisionText.replaceAll("^-(?=0(.0*)?$)", "");
                xDivisionLabel = getString(R.string.pu_gc_mp_155_xxxx) + xDivisionText;
            } else if (selectedX < 0.0) {
                // The distance is a magnitude, and the side of zero is carried only by which label
                // string is chosen.
                double distance = 0.0 - selectedX;
                xDivisionOffset = distance / xStep;
                updateNumberFormat(selectedX);
                xSelectedLabel = getString(R.string.pu_gc_mp_160_xxxx) + numberFormat.format(selectedX);
                updateNumberFormat(distance);
                xDistanceLabel = getString(R.string.pu_gc_mp_162_xxxx) + numberFormat.format(distance);
                xDivisionText = format.format(xDivisionOffset);
                xDivisionText = xDivisionText.replaceAll("^-(?=0(.0*)?$)", "");
                xDivisionLabel = getString(R.string.pu_gc_mp_159_xxxx) + xDivisionText;
            }
        }

        double yRange = yMax - yMin;
        yStep = yRange / yDivisions;
        updateNumberFormat(yMin);
        yMinLabel = getString(R.string.pu_gc_mp_147_xxxx) + numberFormat.format(yMin);
        updateNumberFormat(yMax);
        yMaxLabel = getString(R.string.pu_gc_mp_148_xxxx) + numberFormat.format(yMax);
        updateNumberFormat(yRange);
        yRangeLabel = getString(R.string.pu_gc_mp_149_xxxx) + numberFormat.format(yRange);
        updateNumberFormat(yDivisions);
        yDivisionsLabel = getString(R.string.pu_gc_mp_150_xxxx) + yDivisions;
        updateNumberFormat(yStep);
        yStepLabel = getString(R.string.pu_gc_mp_151_xxxx) + numberFormat.format(yStep);

        String prefix;
        if (yMin >= 0.0) {
            double distance = selectedY - yMin;
            yDivisionOffset = distance / yStep;
            updateNumberFormat(yMin);
            yReferenceLabel = getString(R.string.pu_gc_mp_163_xxxx) + numberFormat.format(yMin);
            updateNumberFormat(selectedY);
            ySelectedLabel = getString(R.string.pu_gc_mp_164_xxxx) + numberFormat.format(selectedY);
            updateNumberFormat(distance);
            yDistanceLabel = getString(R.string.pu_gc_mp_165_xxxx) + numberFormat.format(distance);
            yDivisionText = format.format(yDivisionOffset);
            yDivisionText = yDivisionText.replaceAll("^-(?=0(.0*)?$)", "");
            prefix = getString(R.string.pu_gc_mp_166_xxxx);
        } else if (yMax <= 0.0) {
            double distance = yMax - selectedY;
            yDivisionOffset = distance / yStep;
            updateNumberFormat(yMax);
            yReferenceLabel = getString(R.string.pu_gc_mp_167_xxxx) + numberFormat.format(yMax);
            updateNumberFormat(selectedY);
            ySelectedLabel = getString(R.string.pu_gc_mp_168_xxxx) + numberFormat.format(selectedY);
            updateNumberFormat(distance);
            yDistanceLabel = getString(R.string.pu_gc_mp_169_xxxx) + numberFormat.format(distance);
            yDivisionText = format.format(yDivisionOffset);
            yDivisionText = yDivisionText.replaceAll("^-(?=0(.0*)?$)", "");
            prefix = getString(R.string.pu_gc_mp_170_xxxx);
        } else if (yMin < 0.0 && yMax > 0.0) {
            if (selectedY >= 0.0) {
                double distance = selectedY - 0.0;
                yDivisionOffset = distance / yStep;
                updateNumberFormat(selectedY);
                ySelectedLabel = getString(R.string.pu_gc_mp_171_xxxx) + numberFormat.format(selectedY);
                updateNumberFormat(distance);
                yDistanceLabel = getString(R.string.pu_gc_mp_172_xxxx) + numberFormat.format(distance);
                yDivisionText = format.format(yDivisionOffset);
                yDivisionText = yDivisionText.replaceAll("^-(?=0(.0*)?$)", "");
                prefix = getString(R.string.pu_gc_mp_166_xxxx);
            } else if (selectedY < 0.0) {
                double distance = 0.0 - selectedY;
                yDivisionOffset = distance / yStep;
                updateNumberFormat(selectedY);
                ySelectedLabel = getString(R.string.pu_gc_mp_171_xxxx) + numberFormat.format(selectedY);
                updateNumberFormat(distance);
                yDistanceLabel = getString(R.string.pu_gc_mp_173_xxxx) + numberFormat.format(distance);
                yDivisionText = format.format(yDivisionOffset);
                yDivisionText = yDivisionText.replaceAll("^-(?=0(.0*)?$)", "");
                prefix = getString(R.string.pu_gc_mp_170_xxxx);
            } else {
                // A NaN selectedY matches neither comparison and returns before yDivisionLabel is
                // rebuilt, so the previous label stays.
                return;
            }
        } else {
            // NaN bounds land here and also keep the previous yDivisionLabel.
            return;
        }
        yDivisionLabel = prefix + yDivisionText;
    }

    // Finds the decades spanned by the x range for the logarithmic scale.
    void computeLogDecades() {
        // String.matches treats its argument as a regex that must cover the whole name, and each
        // dot matches any character.
        if (logScale == 1 && packageName.matches("com.zenmevan.abhimonlabplotnfit")) {
            double low = xMin;
            int count = 0;
            if (low >= 1.0) {
                int whole = (int) low;
                int digits = 0;
                // Counting digits of the integer part gives floor(log10(xMin)), so 250 has 3
                // digits and gives 2. Values past Integer.MAX_VALUE saturate in the cast, which
                // caps the decade at 9.
                while (whole != 0) {
                    whole /= 10;
                    digits++;
                }
                minDecade = digits - 1;
            } else if (low > 0.0 && low < 1.0) {
                int shifts = 0;
                // Each shift multiplies by ten until the value reaches 1, so 0.03 takes two shifts
                // and gives -2. An xMin at or below zero matches neither branch and leaves
                // minDecade from the previous call.
                while (low < 1.0) {
                    low *= 10.0;
                    shifts++;
                }
                minDecade = -shifts;
            }
            double high = xMax;
            if (high >= 1.0) {
                int whole = (int) high;
                while (whole != 0) {
                    whole /= 10;
                    count++;
                }
                maxDecade = count - 1;
            } else if (high > 0.0 && high < 1.0) {
                while (high < 2.0) {
                    high *= 10.0;
                    count++;
                }
                maxDecade = -count;
            }
            // For example, xMin 3 and xMax 450 give decades 0 and 2, so decadeCount is 3,
            // minDecadeValue 1, maxDecadeValue 100 and topDecadeValue 1000.
            decadeCount = Math.abs(maxDecade - minDecade) + 1;
            int topDecade;
            if (decadeCount > 1) {
                minDecadeValue = Math.pow(10.0, minDecade);
                maxDecadeValue = Math.pow(10.0, maxDecade);
                topDecade = maxDecade;
            } else {
                if (decadeCount != 1) {
                    return;
                }
                minDecadeValue = Math.pow(10.0, minDecade);
                maxDecadeValue = minDecadeValue;
                topDecade = minDecade;
            }
            // This is one decade above the highest, so it bounds every x in that decade.
            topDecadeValue = Math.pow(10.0, topDecade + 1);
        }
    }

    // Renders the plot into a bitmap and saves it, asking first if the file exists.
    void saveSnapshot() {
        // createBitmap throws when the plot has no width or height yet, so this must run after
        // layout.
        bitmapToSave = Bitmap.createBitmap(plotView.getWidth(), plotView.getHeight(), Bitmap.Config.RGB_565);
        // -1 is opaque white, which becomes the background because RGB_565 keeps no alpha.
        bitmapToSave.eraseColor(-1);
        bitmapToSave = prepareBitmap(bitmapToSave, 2);
        // Handler() binds to the calling thread's looper, so drawing and saving run on that thread
        // 100 ms later. The fields used inside are read then, not now.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                snapshotCanvas = new Canvas(bitmapToSave);
                plotView.draw(snapshotCanvas);
                File externalStorageDirectory = Environment.getExternalStorageDirectory();
                // storagePermitted is read straight after this call, so checkStoragePermission
                // must settle it before returning.
                checkStoragePermission();
                if (storagePermitted == 1) {
                    try {
                        File folder = new File(externalStorageDirectory.getAbsolutePath()
                                + getString(R.string.gc_111_xxxx));
                        folder.mkdirs();
                        if (timestampEnabled == 1) {
                            // hh is a 12-hour field, so the a marker is what separates morning
                            // from evening. The day name and marker follow the default locale, and
                            // two saves in the same second get the same name.
                            fileDateFormat = new SimpleDateFormat("_E-yyyy-MM-dd_hh-mm-ss-a");
                            timeStamp = fileDateFormat.format(new Date());
                        } else if (timestampEnabled == 0) {
                            // Without a timestamp the name is fixed, so every later save reaches
                            // the overwrite prompt.
                            timeStamp = "";
                        }
                        imageFileName = fileBaseName + timeStamp + getString(R.string.gc_96a_xxxx);
                        imageFile = new File(folder, imageFileName);
                        if (imageFile.exists()) {
                            String message = getString(R.string.gf_mp_121_xxxx);
                            AlertDialog dialog = new AlertDialog.Builder(PlotViewActivity.this).setMessage(message)
                                    .setPositiveButton(getString(R.string.gf_mp_122_xxxx),
                                    new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface di, int which) {
                                    writeImageFile();
                                }
                            }).setNegativeButton(getString(R.string.gf_mp_123_xxxx),
                                    new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface di, int which) {
                                    // Declining the overwrite moves focus to the file name field
                                    // so a new name can be typed.
                                    View currentFocus = getCurrentFocus();
                                    if (currentFocus != null) {
                                        currentFocus.clearFocus();
                                    }
                                    ViewParent parent = fileNameEdit.getParent();
                                    parent.requestChildFocus(fileNameEdit, fileNameEdit);
                                }
                            }).create();
                            // getButton returns null until the dialog is shown, so the buttons are
                            // styled in the show listener.
                            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                                @Override
                                public void onShow(DialogInterface di) {
                                    AlertDialog shownDialog = (AlertDialog) di;
                                    Button positiveButton = shownDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                                    positiveButton.setTypeface(Typeface.create("SANS", Typeface.BOLD));
                                    positiveButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                                    Button negativeButton = shownDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                                    negativeButton.setTypeface(Typeface.create("SANS", Typeface.BOLD));
                                    negativeButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                                }
                            });
                            dialog.show();
                            // The message view exists only after show(), so this must come after
                            // it.
                            TextView messageView = (TextView) dialog.findViewById(android.R.id.message);
                            messageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                            messageView.setTypeface(Typeface.create("SANS", Typeface.NORMAL));
                        } else {
                            writeImageFile();
                        }
                    } catch (Exception e) {
                        // Any failure while creating the folder or writing is reported with the
                        // folder and the file name it tried.
                        toast.setText(getString(R.string.t_gc_13_xxxx)
                                + getString(R.string.gc_111_xxxx)
                                + imageFileName);
                        toast.show();
                    }
                } else {
                    // Without storage permission the data table is hidden as well, and the buttons
                    // return to the hidden-table state.
                    toast.setText(getString(R.string.t_gc_14a_xxxx));
                    toast.show();
                    tableVisible = 0;
                    hideButton.setVisibility(View.GONE);
                    showButton.setVisibility(View.VISIBLE);
                    dataTable.setVisibility(View.GONE);
                }
            }
        }, 100L);
    }
}
