package com.zenmevan.abhimonlabplotnfit;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/**
 * Holds up to five x/y series in source fields and snapshots them into the active fields. The four
 * copy methods differ only in their guards, in reloading, and in whether they set countO.
 */
public class GRTe7u extends Activity {

    String packageName;

    float textSize;
    int seriesIndex;
    int padding;

    /**
     * Starts at 1, so restoreSeries may reload and copySeriesIfIdle does nothing until other code
     * sets it to 0.
     */
    int hasRowsFlag = 1;
    int externalMode;
    int countJ = 0, countK = 0, countL = 0;
    int countO = 0;
    int activeMode = 0;

    int seriesCount;
    /**
     * These default to a single space, not null, so the x names copied from them are never null
     * before these are set.
     */
    String title = " ", labelTxt1 = " ", labelTxt2 = " ";
    String fileText, jsonText, label2, cachedText, fifthLabel;
    int count1, count2, count3, count4, count5;
    double[] column1Numbers, column2Numbers, column3Numbers, column4Numbers, column5Numbers;
    double[] depthsOne, depthsTwo, checkAnswers, dataValues, depthsFive;

    //for copy series
    String x1Name = " ", x2Name = " ", x3Name = " ";
    /**
     * Slot k here is written only when seriesCount is at least k. Higher slots keep whatever an
     * earlier copy left.
     */
    String activeName1, activeName2, activeName3, activeName4, activeName5;
    int activeCount1, activeCount2, activeCount3, activeCount4, activeCount5;
    double[] activeXs1, activeYs1, activeXs2, activeYs2, activeXs3, activeYs3, activeXs4, activeYs4, activeXs5, activeYs5;

    String extraText;
    TextView infoView;
    int auxIndex;
    int selectFlag = 0;
    int editFlag = 0;
    int pendingFlag = 0;
    int readIndex = 0;

    /**
     * Styles spinner rows from the activity's padding, seriesIndex, textSize and activeMode
     * fields. They are read at each bind, so changes show when a row is next drawn.
     */
    public class PlotSpinnerAdapter extends ArrayAdapter<String> {
        String[] items = new String[] { };
        Context context;
        public PlotSpinnerAdapter(Context context, int textViewResourceId,
                                    String[] objects) {
            super(context, textViewResourceId, objects);
            this.items = objects;
            this.context = context;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            // Reuses the recycled row, so any property set in one branch must be set again in the
            // others, or it carries over to the next row bound to this view.
            if(convertView == null) {
                convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_spinner_item, parent, false);
            }

            TextView tv = convertView.findViewById(android.R.id.text1);
            // matches() treats its argument as a regular expression and must match the whole
            // package name. If neither package matches, padding and colour are left as inflated or
            // recycled.
            if( GRTe7u.this.packageName.matches("com.zenmevan.abhimonlabplotnfit")) {
                        if (position == 0) {
                            // The first row uses seriesIndex as top padding and the last row uses
                            // it as bottom padding, framing the list. Middle rows use padding on
                            // all sides.
                            tv.setPadding(GRTe7u.this.padding, GRTe7u.this.seriesIndex, GRTe7u.this.padding, GRTe7u.this.padding);
                        } else if (position == 1) {
                            tv.setPadding(GRTe7u.this.padding, GRTe7u.this.padding, GRTe7u.this.padding, GRTe7u.this.padding);
                            // Row 1 is grey while activeMode is 1 and black while it is 0. For any
                            // other mode it keeps the colour the recycled view had.
                            if (GRTe7u.this.activeMode == 1) {
                                tv.setTextColor(Color.GRAY);
                            } else if (GRTe7u.this.activeMode == 0) {
                                tv.setTextColor(Color.BLACK);
                            }
                        } else if (position == items.length - 1) {
                            tv.setPadding(GRTe7u.this.padding, GRTe7u.this.padding, GRTe7u.this.padding, GRTe7u.this.seriesIndex);
                        }
                        else {
                            tv.setPadding(GRTe7u.this.padding, GRTe7u.this.padding, GRTe7u.this.padding, GRTe7u.this.padding);
                        }
                        // Resets the colour on every row but row 1, because a recycled view may
                        // still be grey from row 1.
                        if (position!=1) {
                            tv.setTextColor(Color.BLACK);
                        }
            }
            else if( GRTe7u.this.packageName.matches("com.zenmevan.two_d_drag_drop_testing")) {
                // In this package row 0 is always black, and row 1 and the last row are always
                // grey. Middle rows set no colour.
                if (position == 0) {
                    tv.setPadding(GRTe7u.this.padding, GRTe7u.this.seriesIndex, GRTe7u.this.padding, GRTe7u.this.padding);
                    tv.setTextColor(Color.BLACK);
                } else if (position == 1) {
                    tv.setPadding(GRTe7u.this.padding, GRTe7u.this.padding, GRTe7u.this.padding, GRTe7u.this.padding);
                    tv.setTextColor(Color.GRAY);
                } else if (position == items.length - 1) {
                    tv.setPadding(GRTe7u.this.padding, GRTe7u.this.padding, GRTe7u.this.padding, GRTe7u.this.seriesIndex);
                    tv.setTextColor(Color.GRAY);
                }
                else {
                    tv.setPadding(GRTe7u.this.padding, GRTe7u.this.padding, GRTe7u.this.padding, GRTe7u.this.padding);
                }
            }
            tv.setText(items[position]);
            // Normal weight in the open list, against bold in the closed spinner.
            tv.setTypeface(android.graphics.Typeface.create("DEFAULT", Typeface.NORMAL));
            // Pixel units, so textSize is applied as-is, without density or font scaling.
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, GRTe7u.this.textSize);
            tv.setBackgroundColor(GRTe7u.this.getResources().getColor(R.color.colour_gray_1));
            // Lets long series names wrap instead of being cut to one line.
            tv.setSingleLine(false);
            return convertView;
        }

        @Override
        public View getView(int pos, View cnvtView, ViewGroup prnt) {
            if(cnvtView == null) {
                cnvtView = LayoutInflater.from(context).inflate(android.R.layout.simple_spinner_item, prnt, false);
            }
            TextView tv = cnvtView.findViewById(android.R.id.text1);
            tv.setPadding( GRTe7u.this.padding, GRTe7u.this.padding, GRTe7u.this.padding, GRTe7u.this.padding);
            tv.setText(items[pos]);
            tv.setTextColor(Color.BLACK);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, GRTe7u.this.textSize);
            tv.setTypeface(Typeface.create("DEFAULT",Typeface.BOLD));
            tv.setSingleLine(false);
            return cnvtView;
        }
    }

    /**
     * Reloads only when hasRowsFlag is 1 and externalMode is 0. It resets countJ, countK and
     * countL first, so updateText and the load see those values. The snapshot below runs in every
     * case and after the load, so it copies the arrays as the load left them.
     */
    void restoreSeries(){
        if (GRTe7u.this.hasRowsFlag == 1 && GRTe7u.this.externalMode == 0) {
            GRTe7u.this.countJ = 0;
            GRTe7u.this.countK = 1;
            GRTe7u.this.countL = 0;
            GRTe7u.this.updateText();
            // An activeMode other than 0 or 1 skips loading but still snapshots.
            if (GRTe7u.this.activeMode == 0) {
                GRTe7u.this.loadData();
            } else if (GRTe7u.this.activeMode == 1) {
                GRTe7u.this.loadPlotData();
            }
        }
        //<<< restore series when required
        GRTe7u.this.x1Name = GRTe7u.this.title;
        GRTe7u.this.x2Name = GRTe7u.this.labelTxt1;
        GRTe7u.this.x3Name = GRTe7u.this.labelTxt2;
        // The three x names are copied for any seriesCount. The slots cascade, so slot k is filled
        // when seriesCount is 1 to 5 and at least k. Example: seriesCount 3 fills slots 1 to 3 and
        // leaves 4 and 5 unchanged, while 0 or 6 copies the names only.
        if(GRTe7u.this.seriesCount==1||GRTe7u.this.seriesCount==2||GRTe7u.this.seriesCount==3||GRTe7u.this.seriesCount==4||GRTe7u.this.seriesCount==5) {
            // Source pairs per slot: fileText with column1Numbers and depthsOne, jsonText with
            // column2Numbers and depthsTwo, label2 with column3Numbers and checkAnswers,
            // cachedText with column4Numbers and dataValues, fifthLabel with column5Numbers and
            // depthsFive.
            GRTe7u.this.activeName1=GRTe7u.this.fileText;
            GRTe7u.this.activeCount1 = GRTe7u.this.count1;
            // New arrays each call, so later writes to the source columns do not reach the
            // snapshot. The count must not exceed either source array's length, or the copy throws
            // ArrayIndexOutOfBoundsException. A negative count throws NegativeArraySizeException,
            // and zero gives empty arrays.
            GRTe7u.this.activeXs1 = new double[GRTe7u.this.activeCount1];
            GRTe7u.this.activeYs1 = new double[GRTe7u.this.activeCount1];
            for(int i=0;i<GRTe7u.this.activeCount1;i++) {
                GRTe7u.this.activeXs1[i] = GRTe7u.this.column1Numbers[i];
            }
            for(int i=0;i<GRTe7u.this.activeCount1;i++) {
                GRTe7u.this.activeYs1[i] = GRTe7u.this.depthsOne[i];
            }
        }
        if(GRTe7u.this.seriesCount==2||GRTe7u.this.seriesCount==3||GRTe7u.this.seriesCount==4||GRTe7u.this.seriesCount==5) {
            GRTe7u.this.activeName2 = GRTe7u.this.jsonText;
            GRTe7u.this.activeCount2 = GRTe7u.this.count2;
            GRTe7u.this.activeXs2 = new double[GRTe7u.this.activeCount2];
            GRTe7u.this.activeYs2 = new double[GRTe7u.this.activeCount2];
            for(int i=0;i<GRTe7u.this.activeCount2;i++) {
                GRTe7u.this.activeXs2[i] = GRTe7u.this.column2Numbers[i];
            }
            for(int i=0;i<GRTe7u.this.activeCount2;i++) {
                GRTe7u.this.activeYs2[i] = GRTe7u.this.depthsTwo[i];
            }
        }
        if(GRTe7u.this.seriesCount==3||GRTe7u.this.seriesCount==4||GRTe7u.this.seriesCount==5) {
            GRTe7u.this.activeName3 = GRTe7u.this.label2;
            GRTe7u.this.activeCount3 = GRTe7u.this.count3;
            GRTe7u.this.activeXs3 = new double[GRTe7u.this.activeCount3];
            GRTe7u.this.activeYs3 = new double[GRTe7u.this.activeCount3];
            for(int i=0;i<GRTe7u.this.activeCount3;i++) {
                GRTe7u.this.activeXs3[i] = GRTe7u.this.column3Numbers[i];
            }
            for(int i=0;i<GRTe7u.this.activeCount3;i++) {
                GRTe7u.this.activeYs3[i] = GRTe7u.this.checkAnswers[i];
            }
        }
        if(GRTe7u.this.seriesCount==4||GRTe7u.this.seriesCount==5) {
            GRTe7u.this.activeName4 = GRTe7u.this.cachedText;
            GRTe7u.this.activeCount4 = GRTe7u.this.count4;
            GRTe7u.this.activeXs4 = new double[GRTe7u.this.activeCount4];
            GRTe7u.this.activeYs4 = new double[GRTe7u.this.activeCount4];
            for(int i=0;i<GRTe7u.this.activeCount4;i++) {
                GRTe7u.this.activeXs4[i] = GRTe7u.this.column4Numbers[i];
            }
            for(int i=0;i<GRTe7u.this.activeCount4;i++) {
                GRTe7u.this.activeYs4[i] = GRTe7u.this.dataValues[i];
            }
        }
        if(GRTe7u.this.seriesCount==5) {
            GRTe7u.this.activeName5 = GRTe7u.this.fifthLabel;
            GRTe7u.this.activeCount5 = GRTe7u.this.count5;
            GRTe7u.this.activeXs5 = new double[GRTe7u.this.activeCount5];
            GRTe7u.this.activeYs5 = new double[GRTe7u.this.activeCount5];
            for(int i=0;i<GRTe7u.this.activeCount5;i++) {
                GRTe7u.this.activeXs5[i] = GRTe7u.this.column5Numbers[i];
            }
            for(int i=0;i<GRTe7u.this.activeCount5;i++) {
                GRTe7u.this.activeYs5[i] = GRTe7u.this.depthsFive[i];
            }
        }
        //>>> restore series when required ends
    }

    /**
     * Snapshots only when hasRowsFlag is 0, and sets countO to 1 before copying. Nothing is
     * reloaded.
     */
    void copySeriesIfIdle(){
        if (GRTe7u.this.hasRowsFlag == 0) {
            GRTe7u.this.countO=1;
            //<<< restore series when required
            GRTe7u.this.x1Name = GRTe7u.this.title;
            GRTe7u.this.x2Name = GRTe7u.this.labelTxt1;
            GRTe7u.this.x3Name = GRTe7u.this.labelTxt2;
            if(GRTe7u.this.seriesCount==1||GRTe7u.this.seriesCount==2||GRTe7u.this.seriesCount==3||GRTe7u.this.seriesCount==4||GRTe7u.this.seriesCount==5) {
                GRTe7u.this.activeName1=GRTe7u.this.fileText;
                GRTe7u.this.activeCount1 = GRTe7u.this.count1;
                GRTe7u.this.activeXs1 = new double[GRTe7u.this.activeCount1];
                GRTe7u.this.activeYs1 = new double[GRTe7u.this.activeCount1];
                for(int i=0;i<GRTe7u.this.activeCount1;i++) {
                    GRTe7u.this.activeXs1[i] = GRTe7u.this.column1Numbers[i];
                }
                for(int i=0;i<GRTe7u.this.activeCount1;i++) {
                    GRTe7u.this.activeYs1[i] = GRTe7u.this.depthsOne[i];
                }
            }
            if(GRTe7u.this.seriesCount==2||GRTe7u.this.seriesCount==3||GRTe7u.this.seriesCount==4||GRTe7u.this.seriesCount==5) {
                GRTe7u.this.activeName2 = GRTe7u.this.jsonText;
                GRTe7u.this.activeCount2 = GRTe7u.this.count2;
                GRTe7u.this.activeXs2 = new double[GRTe7u.this.activeCount2];
                GRTe7u.this.activeYs2 = new double[GRTe7u.this.activeCount2];
                for(int i=0;i<GRTe7u.this.activeCount2;i++) {
                    GRTe7u.this.activeXs2[i] = GRTe7u.this.column2Numbers[i];
                }
                for(int i=0;i<GRTe7u.this.activeCount2;i++) {
                    GRTe7u.this.activeYs2[i] = GRTe7u.this.depthsTwo[i];
                }
            }
            if(GRTe7u.this.seriesCount==3||GRTe7u.this.seriesCount==4||GRTe7u.this.seriesCount==5) {
                GRTe7u.this.activeName3 = GRTe7u.this.label2;
                GRTe7u.this.activeCount3 = GRTe7u.this.count3;
                GRTe7u.this.activeXs3 = new double[GRTe7u.this.activeCount3];
                GRTe7u.this.activeYs3 = new double[GRTe7u.this.activeCount3];
                for(int i=0;i<GRTe7u.this.activeCount3;i++) {
                    GRTe7u.this.activeXs3[i] = GRTe7u.this.column3Numbers[i];
                }
                for(int i=0;i<GRTe7u.this.activeCount3;i++) {
                    GRTe7u.this.activeYs3[i] = GRTe7u.this.checkAnswers[i];
                }
            }
            if(GRTe7u.this.seriesCount==4||GRTe7u.this.seriesCount==5) {
                GRTe7u.this.activeName4 = GRTe7u.this.cachedText;
                GRTe7u.this.activeCount4 = GRTe7u.this.count4;
                GRTe7u.this.activeXs4 = new double[GRTe7u.this.activeCount4];
                GRTe7u.this.activeYs4 = new double[GRTe7u.this.activeCount4];
                for(int i=0;i<GRTe7u.this.activeCount4;i++) {
                    GRTe7u.this.activeXs4[i] = GRTe7u.this.column4Numbers[i];
                }
                for(int i=0;i<GRTe7u.this.activeCount4;i++) {
                    GRTe7u.this.activeYs4[i] = GRTe7u.this.dataValues[i];
                }
            }
            if(GRTe7u.this.seriesCount==5) {
                GRTe7u.this.activeName5 = GRTe7u.this.fifthLabel;
                GRTe7u.this.activeCount5 = GRTe7u.this.count5;
                GRTe7u.this.activeXs5 = new double[GRTe7u.this.activeCount5];
                GRTe7u.this.activeYs5 = new double[GRTe7u.this.activeCount5];
                for(int i=0;i<GRTe7u.this.activeCount5;i++) {
                    GRTe7u.this.activeXs5[i] = GRTe7u.this.column5Numbers[i];
                }
                for(int i=0;i<GRTe7u.this.activeCount5;i++) {
                    GRTe7u.this.activeYs5[i] = GRTe7u.this.depthsFive[i];
                }
            }
            //>>> restore series when required ends
        }
    }

    void refreshSeries() {
    }

    /**
     * Same snapshot with no guard, and countO is left untouched.
     */
    void copySeries(){
            //<<< copy series
            GRTe7u.this.x1Name = GRTe7u.this.title;
            GRTe7u.this.x2Name = GRTe7u.this.labelTxt1;
            GRTe7u.this.x3Name = GRTe7u.this.labelTxt2;
            if(GRTe7u.this.seriesCount==1||GRTe7u.this.seriesCount==2||GRTe7u.this.seriesCount==3||GRTe7u.this.seriesCount==4||GRTe7u.this.seriesCount==5) {
                GRTe7u.this.activeName1=GRTe7u.this.fileText;
                GRTe7u.this.activeCount1 = GRTe7u.this.count1;
                GRTe7u.this.activeXs1 = new double[GRTe7u.this.activeCount1];
                GRTe7u.this.activeYs1 = new double[GRTe7u.this.activeCount1];
                for(int i=0;i<GRTe7u.this.activeCount1;i++) {
                    GRTe7u.this.activeXs1[i] = GRTe7u.this.column1Numbers[i];
                }
                for(int i=0;i<GRTe7u.this.activeCount1;i++) {
                    GRTe7u.this.activeYs1[i] = GRTe7u.this.depthsOne[i];
                }
            }
            if(GRTe7u.this.seriesCount==2||GRTe7u.this.seriesCount==3||GRTe7u.this.seriesCount==4||GRTe7u.this.seriesCount==5) {
                GRTe7u.this.activeName2 = GRTe7u.this.jsonText;
                GRTe7u.this.activeCount2 = GRTe7u.this.count2;
                GRTe7u.this.activeXs2 = new double[GRTe7u.this.activeCount2];
                GRTe7u.this.activeYs2 = new double[GRTe7u.this.activeCount2];
                for(int i=0;i<GRTe7u.this.activeCount2;i++) {
                    GRTe7u.this.activeXs2[i] = GRTe7u.this.column2Numbers[i];
                }
                for(int i=0;i<GRTe7u.this.activeCount2;i++) {
                    GRTe7u.this.activeYs2[i] = GRTe7u.this.depthsTwo[i];
                }
            }
            if(GRTe7u.this.seriesCount==3||GRTe7u.this.seriesCount==4||GRTe7u.this.seriesCount==5) {
                GRTe7u.this.activeName3 = GRTe7u.this.label2;
                GRTe7u.this.activeCount3 = GRTe7u.this.count3;
                GRTe7u.this.activeXs3 = new double[GRTe7u.this.activeCount3];
                GRTe7u.this.activeYs3 = new double[GRTe7u.this.activeCount3];
                for(int i=0;i<GRTe7u.this.activeCount3;i++) {
                    GRTe7u.this.activeXs3[i] = GRTe7u.this.column3Numbers[i];
                }
                for(int i=0;i<GRTe7u.this.activeCount3;i++) {
                    GRTe7u.this.activeYs3[i] = GRTe7u.this.checkAnswers[i];
                }
            }
            if(GRTe7u.this.seriesCount==4||GRTe7u.this.seriesCount==5) {
                GRTe7u.this.activeName4 = GRTe7u.this.cachedText;
                GRTe7u.this.activeCount4 = GRTe7u.this.count4;
                GRTe7u.this.activeXs4 = new double[GRTe7u.this.activeCount4];
                GRTe7u.this.activeYs4 = new double[GRTe7u.this.activeCount4];
                for(int i=0;i<GRTe7u.this.activeCount4;i++) {
                    GRTe7u.this.activeXs4[i] = GRTe7u.this.column4Numbers[i];
                }
                for(int i=0;i<GRTe7u.this.activeCount4;i++) {
                    GRTe7u.this.activeYs4[i] = GRTe7u.this.dataValues[i];
                }
            }
            if(GRTe7u.this.seriesCount==5) {
                GRTe7u.this.activeName5 = GRTe7u.this.fifthLabel;
                GRTe7u.this.activeCount5 = GRTe7u.this.count5;
                GRTe7u.this.activeXs5 = new double[GRTe7u.this.activeCount5];
                GRTe7u.this.activeYs5 = new double[GRTe7u.this.activeCount5];
                for(int i=0;i<GRTe7u.this.activeCount5;i++) {
                    GRTe7u.this.activeXs5[i] = GRTe7u.this.column5Numbers[i];
                }
                for(int i=0;i<GRTe7u.this.activeCount5;i++) {
                    GRTe7u.this.activeYs5[i] = GRTe7u.this.depthsFive[i];
                }
            }
            //>>> copy series ends
    }

    /**
     * Same as copySeriesIfIdle without the hasRowsFlag check: it always sets countO to 1 and
     * snapshots.
     */
    void copySeriesFlagged(){
        GRTe7u.this.countO=1;
        //<<< copy series
        GRTe7u.this.x1Name = GRTe7u.this.title;
        GRTe7u.this.x2Name = GRTe7u.this.labelTxt1;
        GRTe7u.this.x3Name = GRTe7u.this.labelTxt2;
        if(GRTe7u.this.seriesCount==1||GRTe7u.this.seriesCount==2||GRTe7u.this.seriesCount==3||GRTe7u.this.seriesCount==4||GRTe7u.this.seriesCount==5) {
            GRTe7u.this.activeName1=GRTe7u.this.fileText;
            GRTe7u.this.activeCount1 = GRTe7u.this.count1;
            GRTe7u.this.activeXs1 = new double[GRTe7u.this.activeCount1];
            GRTe7u.this.activeYs1 = new double[GRTe7u.this.activeCount1];
            for(int i=0;i<GRTe7u.this.activeCount1;i++) {
                GRTe7u.this.activeXs1[i] = GRTe7u.this.column1Numbers[i];
            }
            for(int i=0;i<GRTe7u.this.activeCount1;i++) {
                GRTe7u.this.activeYs1[i] = GRTe7u.this.depthsOne[i];
            }
        }
        if(GRTe7u.this.seriesCount==2||GRTe7u.this.seriesCount==3||GRTe7u.this.seriesCount==4||GRTe7u.this.seriesCount==5) {
            GRTe7u.this.activeName2 = GRTe7u.this.jsonText;
            GRTe7u.this.activeCount2 = GRTe7u.this.count2;
            GRTe7u.this.activeXs2 = new double[GRTe7u.this.activeCount2];
            GRTe7u.this.activeYs2 = new double[GRTe7u.this.activeCount2];
            for(int i=0;i<GRTe7u.this.activeCount2;i++) {
                GRTe7u.this.activeXs2[i] = GRTe7u.this.column2Numbers[i];
            }
            for(int i=0;i<GRTe7u.this.activeCount2;i++) {
                GRTe7u.this.activeYs2[i] = GRTe7u.this.depthsTwo[i];
            }
        }
        if(GRTe7u.this.seriesCount==3||GRTe7u.this.seriesCount==4||GRTe7u.this.seriesCount==5) {
            GRTe7u.this.activeName3 = GRTe7u.this.label2;
            GRTe7u.this.activeCount3 = GRTe7u.this.count3;
            GRTe7u.this.activeXs3 = new double[GRTe7u.this.activeCount3];
            GRTe7u.this.activeYs3 = new double[GRTe7u.this.activeCount3];
            for(int i=0;i<GRTe7u.this.activeCount3;i++) {
                GRTe7u.this.activeXs3[i] = GRTe7u.this.column3Numbers[i];
            }
            for(int i=0;i<GRTe7u.this.activeCount3;i++) {
                GRTe7u.this.activeYs3[i] = GRTe7u.this.checkAnswers[i];
            }
        }
        if(GRTe7u.this.seriesCount==4||GRTe7u.this.seriesCount==5) {
            GRTe7u.this.activeName4 = GRTe7u.this.cachedText;
            GRTe7u.this.activeCount4 = GRTe7u.this.count4;
            GRTe7u.this.activeXs4 = new double[GRTe7u.this.activeCount4];
            GRTe7u.this.activeYs4 = new double[GRTe7u.this.activeCount4];
            for(int i=0;i<GRTe7u.this.activeCount4;i++) {
                GRTe7u.this.activeXs4[i] = GRTe7u.this.column4Numbers[i];
            }
            for(int i=0;i<GRTe7u.this.activeCount4;i++) {
                GRTe7u.this.activeYs4[i] = GRTe7u.this.dataValues[i];
            }
        }
        if(GRTe7u.this.seriesCount==5) {
            GRTe7u.this.activeName5 = GRTe7u.this.fifthLabel;
            GRTe7u.this.activeCount5 = GRTe7u.this.count5;
            GRTe7u.this.activeXs5 = new double[GRTe7u.this.activeCount5];
            GRTe7u.this.activeYs5 = new double[GRTe7u.this.activeCount5];
            for(int i=0;i<GRTe7u.this.activeCount5;i++) {
                GRTe7u.this.activeXs5[i] = GRTe7u.this.column5Numbers[i];
            }
            for(int i=0;i<GRTe7u.this.activeCount5;i++) {
                GRTe7u.this.activeYs5[i] = GRTe7u.this.depthsFive[i];
            }
        }
        //>>> copy series ends
    }

}
