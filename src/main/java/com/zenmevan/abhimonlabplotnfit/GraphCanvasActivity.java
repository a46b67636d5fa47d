package com.zenmevan.abhimonlabplotnfit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

/**
 * Screen state for the plot. letGotoNextStep45 forwards nearly all of it to PlotFitActivity4 as
 * Intent extras, so these keys must stay in step with the ones the receiving screen reads.
 */
public class GraphCanvasActivity extends Activity {
    double[] graphx_ar4cxxx;
    int countW;
    String dia_ED_authname;
    double[] graphy_ar4cxxx;
    String dia_ED_exptdate;
    String dia_ED_expledate;
    int increaseYes4;
    String dia_ED_expcom;
    int defaultOn;
    int xTicDensity14;
    int defaultOn14;
    int paddingTicLabelW2;
    double[] graphx_ar4bxxx;
    String packageName;
    int[] ints0bars11;
    String[][] arr;
    int dragState;
    String[][] arr2;
    String[] xptbkg;
    float fontMag2;
    int count33;
    double[] graphy_ar4bxxx;
    float gridTextX2;
    double[] ytremhexxx;
    int count21more_points_on_this_tick;
    float log2y;
    double[] xptWZ0;
    float tickDisplayMode3;
    double[] yptWZ0;
    float displayType2;
    double gr0;
    int is_ba_graph_x;
    int pixel_XP1;
    double[] ar_allx;
    Bundle extra;
    int pixel_XP2;
    double[] ar_ally;
    int ImUserMadeColor;
    int extraColor1;
    String axfile;
    int extraColor2;
    int count1;
    int gridByDensity2;
    double[] arrX22;
    int xTicDensity_1D4;
    float PID_mag;
    double[] arrY22;
    int xTicDensity_1D5;
    float CID_fontMag;
    float CID_color_mag;
    String axfile2;
    float FID_mag;
    int majorColor1;
    int gdis_factor;
    int count2;
    float GID_mag;
    int minorColor1;
    int angleOfDispersion3;
    double[] arrX2;
    float SRC_mag;
    int majorColor2;
    int angleOfDispersion4;
    double[] arrY2;
    String[] dummy0x;
    float TLD_mag;
    int minorColor2;
    int baseThickness;
    int[] yptFor0Y;
    float ML_mag;
    int dateFormatModeA;
    int todottedPlot;
    float LBS_mag;
    int paddingTicLabel;
    int dragLocX5;
    String axfile3;
    float[] ytremh134;
    float BD_mag;
    int increaseYes;
    int gridTextY3;
    int count3;
    float GD_mag;
    int increaseYes2;
    int tickDisplayMode2;
    double[] arrX3;
    float EI_mag;
    int xTicNo6;
    int gridTextY;
    String Gc_drawable_name;
    double[] arrY3;
    float carrow_mag;
    int xTicDensity6;
    int fontMag;
    float sentScaleFactor;
    float ellipseWH;
    int defaultOn6;
    int last_prog_selected;
    int MAX_NO_OF_Y_FOR_EACH_X_PLUS_1;
    double minX_se;
    float crect_mag;
    int xTicDensity7;
    int trSelect;
    double maxX_se;
    String axfile4;
    float cellh_mag;
    int defaultOn7;
    int tickDisplayMode;
    double minY_se;
    int count4;
    float carc_mag;
    int xTicDensity11;
    int xticVal0;
    Toast toast;
    double maxY_se;
    double[] arrX4;
    float dottedPlot_mag;
    int xticVal01;
    String graphTitleET;
    double[] arrY4;
    float[] colorListExplicitTouchedStringMapped;
    float lineG_mag;
    float MAX_TICK_VALUE;
    String subTitle;
    float[] colorListStringMapped;
    int xTicNo3;
    double originx;
    String ystitle;
    int xTicDensity3;
    double origin2x;
    String xstitle;
    String axfile5;
    float[] xptFor0Y;
    int gr3;
    int defaultOn3;
    double originy;
    int count5;
    float[] yptFor0Y_plus;
    int movexConst;
    double origin2y;
    String dia_ED_expname;
    int count2more_points_on_this_tick_D_yx_var=0;
    int count2more_points_on_this_tick_U_yx_var=0;
    int modeForColor=0;
    int modeForColor2=0;
    /**
     * Each of the five series starts with the white circle marker. sym1xxx goes with series 1
     * (arrX22/arrY22) and sym5xxx with series 5 (graphx_ar4cxxx/graphy_ar4cxxx).
     */
    String sym1xxx="\u25cb";
    String sym2xxx="\u25cb";
    String sym3xxx="\u25cb";
    String sym4xxx="\u25cb";
    String sym5xxx="\u25cb";
    int drawAxis1=1;
    int drawAxis2=0;
    int autoScaleZoom=0;
    int Series_B=0;
    int splitFlag=1;
    int alternate=0;
    int modeFlag=0;
    int pref_clip=0;
    int count1a=0;
    int gr2=0;
    int gr4=0;
    int modeA=1;
    int modeB=0;
    int modeC=1;
    int modeD=0;
    int gridNoAxisFlag0=1;
    int gridNoAxisFlag1=0;
    int modeB7=1;
    int modeC7=0;
    int maxClip0=1;
    int nextClip=1;
    int svgBreakFlag=1;
    int svgUnicodeFlag=1;
    int box_error_byupdown=0;
    int gdw=1;
    int ellipseCanvas=1;
    /**
     * This default of 1.0 is what gets forwarded as sentScaleFactor unless it is changed first.
     */
    float scaleFactor=1.0F;




    /**
     * Builds the hand-off Intent. Depending on packageName and the visible range, it then either
     * starts the next screen or shows a toast.
     */
    void letGotoNextStep45() {
        Intent in=new Intent();

        in.setClass(this, PlotFitActivity4.class);

        in.putExtra("INTENT_MESSAGE_MAX_NO_OF_Y_FOR_EACH_X_PLUS_1",  MAX_NO_OF_Y_FOR_EACH_X_PLUS_1);

        in.putExtra("INTENT_MESSAGE_grstca",graphTitleET);
        in.putExtra("INTENT_MESSAGE_tqop33uqr",subTitle);
        in.putExtra("INTENT_MESSAGE_ystla",ystitle);
        in.putExtra("INTENT_MESSAGE_xstla",xstitle);
        in.putExtra("INTENT_MESSAGE_are1ddc",Series_B);
        in.putExtra("INTENT_MESSAGE_are2ddc",splitFlag);

        in.putExtra("INTENT_MESSAGE_are3ddc",modeFlag);
        in.putExtra("INTENT_MESSAGE_yew4dmc",MAX_TICK_VALUE);
        in.putExtra("INTENT_MESSAGE_owplflda",gdis_factor);
        in.putExtra("INTENT_MESSAGE_deplflex2",angleOfDispersion3);
        in.putExtra("INTENT_MESSAGE_deplflex1",angleOfDispersion4);
        in.putExtra("INTENT_MESSAGE_deplflex3",baseThickness);
        in.putExtra("INTENT_MESSAGE_lqcvrkayz114",count2more_points_on_this_tick_D_yx_var);
        in.putExtra("INTENT_MESSAGE_lqcvrkayz115",count2more_points_on_this_tick_U_yx_var);
        in.putExtra("INTENT_MESSAGE_lqcvrkayz116",modeForColor);
        in.putExtra("INTENT_MESSAGE_lq29s4ccxxz1",modeForColor2);
        in.putExtra("INTENT_MESSAGE_drawable_name",Gc_drawable_name);
        in.putExtra("INTENT_MESSAGE_Graph_canvas_to_Graph_fit_1",count21more_points_on_this_tick);


        in.putExtra("INTENT_MESSAGE_Graph_canvas_to_Graph_fit_2",xptWZ0);
        in.putExtra("INTENT_MESSAGE_Graph_canvas_to_Graph_fit_3",yptWZ0);


        in.putExtra("ntlj2qp2fk5ae",is_ba_graph_x);

        // is_ba_graph_x is the number of series in use. The blocks below are cumulative, so a
        // value of n sends series 1 through n; for example, 3 sends series 1, 2 and 3. Any value
        // outside 1..5 sends none of the series data.
        if(is_ba_graph_x==1 || is_ba_graph_x==2 || is_ba_graph_x==3 || is_ba_graph_x==4 || is_ba_graph_x==5) {
            in.putExtra("INTENT_MESSAGE_scdvofs2",axfile);
            in.putExtra("INTENT_MESSAGE_onpxsc4",count1);


            in.putExtra("INTENT_MESSAGE_ytremh9",arrX22);
            in.putExtra("INTENT_MESSAGE_ytremh10",arrY22);
            in.putExtra("INTENT_MESSAGE_vut10ouu",sym1xxx);


            in.putExtra("INTENT_MESSAGE_yc4ekk12dmc",graphx_ar4bxxx);
            in.putExtra("INTENT_MESSAGE_yc4ekk13dmc",ints0bars11);

            // Empty cells are sent as a blank string
            for (int i=0;i<count1;i++) {
                // arr and arr2 need at least count1 rows of MAX_NO_OF_Y_FOR_EACH_X_PLUS_1 cells
                // each. The blanks are written into the fields themselves, so they remain after
                // the call.
                for (int j=0;j<MAX_NO_OF_Y_FOR_EACH_X_PLUS_1;j++) {
                    if(arr[i][j]==null) {
                        arr[i][j]=" ";
                    }
                    if(arr2[i][j]==null) {
                        arr2[i][j]=" ";
                    }
                }
            }
            // Size of each flattened copy; for example, count1=3 with 4 cells per row gives 12
            // entries.
            int count7=count1*MAX_NO_OF_Y_FOR_EACH_X_PLUS_1;


            String[] arr5n=new String[count7];
            String[] arr6n=new String[count7];

            int k99=0;
            // Flattening is row-major: cell [i][j] lands at index
            // i*MAX_NO_OF_Y_FOR_EACH_X_PLUS_1+j, so with 4 cells per row, [1][2] goes to index 6.
            for (int i=0;i<count1;i++) {
                for (int j=0;j<MAX_NO_OF_Y_FOR_EACH_X_PLUS_1;j++) {
                    arr5n[k99]=arr[i][j];
                    arr6n[k99]=arr2[i][j];
                    k99++;
                }
            }


            for (int i=0;i<count1;i++) {
                for (int j=0;j<MAX_NO_OF_Y_FOR_EACH_X_PLUS_1;j++) {
                }
            }


            for (int i=0;i<count7;i++) {
            }





            in.putExtra("nreuuc8aa407s3",arr5n);

            in.putExtra("nreuuc8aa507s3",arr6n);




            // The same tables are also sent whole as serializable 2-D arrays. A fresh Bundle is
            // made on each call and merged into the Intent's extras.
            extra=new Bundle();
            extra.putSerializable("nreajz4aa77s3",arr);
            extra.putSerializable("nreajz4aa87s3",arr2);


            in.putExtras(extra);


            in.putExtra("INTENT_MESSAGE_yc4ekk14dmc",graphy_ar4bxxx);
            in.putExtra("INTENT_MESSAGE_yc4ekk15dmc",ytremhexxx);

        }



        // Series 2 extras, present whenever is_ba_graph_x is 2 or more.
        if(is_ba_graph_x==2 || is_ba_graph_x==3 || is_ba_graph_x==4 || is_ba_graph_x==5) {
            in.putExtra("INTENT_MESSAGE_scdvofs3",axfile2);
            in.putExtra("INTENT_MESSAGE_onpxsc3",count2);


            in.putExtra("INTENT_MESSAGE_ytremh7",arrX2);
            in.putExtra("INTENT_MESSAGE_ytremh8",arrY2);
            in.putExtra("INTENT_MESSAGE_vut9ouu",sym2xxx);

        }

        if(is_ba_graph_x==3 || is_ba_graph_x==4 || is_ba_graph_x==5) {
            in.putExtra("INTENT_MESSAGE_scdvofs4",axfile3);
            in.putExtra("INTENT_MESSAGE_onpxsc2",count3);


            in.putExtra("INTENT_MESSAGE_ytremh5",arrX3);
            in.putExtra("INTENT_MESSAGE_ytremh6",arrY3);
            in.putExtra("INTENT_MESSAGE_vut8ouu",sym3xxx);

        }

        if(is_ba_graph_x==4 || is_ba_graph_x==5) {
            in.putExtra("INTENT_MESSAGE_scdvofs1",axfile4);
            in.putExtra("INTENT_MESSAGE_onpxsc1",count4);


            in.putExtra("INTENT_MESSAGE_ytremh2",arrX4);
            in.putExtra("INTENT_MESSAGE_ytremh4",arrY4);
            in.putExtra("INTENT_MESSAGE_vut7ouu",sym4xxx);

        }

        // Series 5 uses graphx_ar4cxxx/graphy_ar4cxxx, the same arrays the last range loop below
        // checks.
        if(is_ba_graph_x==5) {
            in.putExtra("INTENT_MESSAGE_scdvofs6",axfile5);
            in.putExtra("INTENT_MESSAGE_onpxsc6",count5);


            in.putExtra("INTENT_MESSAGE_ytremh1",graphx_ar4cxxx);
            in.putExtra("INTENT_MESSAGE_ytremh3",graphy_ar4cxxx);
            in.putExtra("INTENT_MESSAGE_vut6ouu",sym5xxx);

        }


        in.putExtra("INTENT_MESSAGE_asluzx1",minX_se);
        in.putExtra("INTENT_MESSAGE_lktrpoq",maxX_se);

        in.putExtra("INTENT_MESSAGE_ahjer3j",minY_se);
        in.putExtra("INTENT_MESSAGE_eopj4rt",maxY_se);


        in.putExtra("INTENT_MESSAGE_yc4ew21dmc",dia_ED_expname);
        in.putExtra("INTENT_MESSAGE_yc4ew22dmc",dia_ED_authname);
        in.putExtra("INTENT_MESSAGE_yc4ew23dmc",dia_ED_exptdate);
        in.putExtra("INTENT_MESSAGE_yc4ew24dmc",dia_ED_expledate);
        in.putExtra("INTENT_MESSAGE_yc4ew25dmc",dia_ED_expcom);


        // These three values are fixed and do not follow any field.
        in.putExtra("INTENT_MESSAGE_b1ijli8w15",2.0F);


        in.putExtra("INTENT_MESSAGE_b1ijli8w16",1.25F);
        in.putExtra("INTENT_MESSAGE_b1ijli8w17",1.5F);


        in.putExtra("INTENT_MESSAGE_kh902s11",CID_fontMag);
        in.putExtra("INTENT_MESSAGE_kh902s12",CID_color_mag);
        in.putExtra("INTENT_MESSAGE_kh902s13",FID_mag);
        in.putExtra("INTENT_MESSAGE_kh902s14",GID_mag);
        in.putExtra("INTENT_MESSAGE_loitrh28",PID_mag);
        in.putExtra("INTENT_MESSAGE_kh902s15",SRC_mag);

        in.putExtra("INTENT_MESSAGE_kh902s20",TLD_mag);
        in.putExtra("INTENT_MESSAGE_kh902s19",ML_mag);
        in.putExtra("INTENT_MESSAGE_kh902s18",LBS_mag);
        in.putExtra("INTENT_MESSAGE_kh902s16",BD_mag);
        in.putExtra("INTENT_MESSAGE_kh902s17",GD_mag);



        in.putExtra("INTENT_MESSAGE_kh902s26",EI_mag);
        in.putExtra("INTENT_MESSAGE_kh902s25",carrow_mag);
        in.putExtra("INTENT_MESSAGE_kh902s24",ellipseWH);
        in.putExtra("INTENT_MESSAGE_kh902s23",crect_mag);
        in.putExtra("INTENT_MESSAGE_kh902s22",cellh_mag);
        in.putExtra("INTENT_MESSAGE_kh902s21",carc_mag);

        in.putExtra("INTENT_MESSAGE_kh902s27",dottedPlot_mag);
        in.putExtra("INTENT_MESSAGE_kh902s28",lineG_mag);



        in.putExtra("INTENT_MESSAGE_akmir09a44",modeA);
        in.putExtra("INTENT_MESSAGE_akmir09a45",modeC);
        in.putExtra("INTENT_MESSAGE_akmir09a46",modeB);
        in.putExtra("INTENT_MESSAGE_akmir09a47",modeD);
        in.putExtra("INTENT_MESSAGE_akmir09a48",dateFormatModeA);
        in.putExtra("INTENT_MESSAGE_akmir09a49",paddingTicLabel);
        in.putExtra("INTENT_MESSAGE_akmir09a50",increaseYes);



        in.putExtra("INTENT_MESSAGE_bnmir09a1",increaseYes2);
        in.putExtra("INTENT_MESSAGE_bnmir09a2",xTicNo6);
        in.putExtra("INTENT_MESSAGE_bnmir09a3",xTicDensity6);
        in.putExtra("INTENT_MESSAGE_bnmir09a4",defaultOn6);
        in.putExtra("INTENT_MESSAGE_bnmir09a5",xTicDensity7);
        in.putExtra("INTENT_MESSAGE_bnmir09a6",defaultOn7);
        in.putExtra("INTENT_MESSAGE_bnmir09a7",xTicDensity11);
        in.putExtra("INTENT_MESSAGE_bnmir09a8",gridNoAxisFlag0);
        in.putExtra("INTENT_MESSAGE_bnmir09a9",gridNoAxisFlag1);


        in.putExtra("INTENT_MESSAGE_bnmir09a10",xTicNo3);
        in.putExtra("INTENT_MESSAGE_bnmir09a11",xTicDensity3);
        in.putExtra("INTENT_MESSAGE_bnmir09a12",defaultOn3);
        in.putExtra("INTENT_MESSAGE_bnmir09a13",movexConst);
        in.putExtra("INTENT_MESSAGE_bnmir09a14",countW);
        in.putExtra("INTENT_MESSAGE_bnmir09a15",modeB7);
        in.putExtra("INTENT_MESSAGE_bnmir09a16",modeC7);
        in.putExtra("INTENT_MESSAGE_bnmir09a17",increaseYes4);
        in.putExtra("INTENT_MESSAGE_bnmir09a18",defaultOn);


        in.putExtra("INTENT_MESSAGE_bnmir09a19",xTicDensity14);
        in.putExtra("INTENT_MESSAGE_bnmir09a20",defaultOn14);
        in.putExtra("INTENT_MESSAGE_bnmir09a21",paddingTicLabelW2);



        in.putExtra("INTENT_MESSAGE_akmir09a27",fontMag2);
        in.putExtra("INTENT_MESSAGE_akmir09a26",gridTextX2);
        in.putExtra("INTENT_MESSAGE_akmir09a28",log2y);
        in.putExtra("INTENT_MESSAGE_akmir09a29",tickDisplayMode3);
        in.putExtra("INTENT_MESSAGE_akmir09a25",displayType2);


        in.putExtra("INTENT_MESSAGE_yey10dma",dragLocX5);
        in.putExtra("INTENT_MESSAGE_yey9dma",gridTextY3);
        in.putExtra("INTENT_MESSAGE_yey8dma",tickDisplayMode2);
        in.putExtra("INTENT_MESSAGE_yey7dma",gridTextY);
        in.putExtra("INTENT_MESSAGE_yey6dma",fontMag);



        in.putExtra("INTENT_MESSAGE_yey16dma",last_prog_selected);
        in.putExtra("INTENT_MESSAGE_yey14dma",trSelect);
        in.putExtra("INTENT_MESSAGE_yey13dma",tickDisplayMode);
        in.putExtra("INTENT_MESSAGE_yey12dma",xticVal0);
        in.putExtra("INTENT_MESSAGE_yey11dma",xticVal01);
        in.putExtra("INTENT_MESSAGE_yey5dma",majorColor1);
        in.putExtra("INTENT_MESSAGE_yey4dma",minorColor1);
        in.putExtra("INTENT_MESSAGE_yey3dma",majorColor2);
        in.putExtra("INTENT_MESSAGE_yey2dma",minorColor2);
        in.putExtra("INTENT_MESSAGE_yey1dma",todottedPlot);








        in.putExtra("INTENT_MESSAGE_drqmir09a6",maxClip0);
        in.putExtra("INTENT_MESSAGE_drqmir09a7",nextClip);
        in.putExtra("INTENT_MESSAGE_drqmir09a8",svgBreakFlag);
        in.putExtra("INTENT_MESSAGE_drqmir09a9",svgUnicodeFlag);
        in.putExtra("INTENT_MESSAGE_drqmir09a20",ellipseCanvas);
        in.putExtra("INTENT_MESSAGE_drqmir09a15",gdw);


        in.putExtra("INTENT_MESSAGE_aalfgh9",box_error_byupdown);




        in.putExtra("INTENT_MESSAGE_grid_colour",ImUserMadeColor);



        //Additional colors
        in.putExtra("INTENT_MESSAGE_drqmir09a37",extraColor1);
        in.putExtra("INTENT_MESSAGE_drqmir09a38",extraColor2);






        in.putExtra("INTENT_MESSAGE_ytrema1",alternate);




        in.putExtra("INTENT_MESSAGE_aye16dd",drawAxis1);
        in.putExtra("INTENT_MESSAGE_aye18dd",autoScaleZoom);
        in.putExtra("INTENT_MESSAGE_aye17dd",drawAxis2);


        in.putExtra("INTENT_MESSAGE_utqk4d2",gridByDensity2);



        in.putExtra("INTENT_MESSAGE_tc4pxsc2",pixel_XP1);
        in.putExtra("INTENT_MESSAGE_tc5pxsc2",pixel_XP2);


        // The two density values are sent only when gridByDensity2 is 1; otherwise the receiver
        // gets no entry for those keys.
        if(gridByDensity2==1) {
            in.putExtra("INTENT_MESSAGE_loisdbvh9",xTicDensity_1D4);
            in.putExtra("INTENT_MESSAGE_loisdbvh8",xTicDensity_1D5);

        }


        in.putExtra("INTENT_MESSAGE_avcmissh29",originx);
        in.putExtra("INTENT_MESSAGE_avcmissh31",origin2x);
        in.putExtra("INTENT_MESSAGE_avcmissh32",originy);
        in.putExtra("INTENT_MESSAGE_avcmissh30",origin2y);

        in.putExtra("INTENT_MESSAGE_lq9mn8b7aju1a",dragState);



        // count33 and xptbkg are sent only when dragState is 1.
        if(dragState==1) {
            in.putExtra("INTENT_MESSAGE_lq9mn8b7aju11a",count33);
            in.putExtra("INTENT_MESSAGE_yc4ekk16dmc",xptbkg);


        }


        // The value is kept in sentScaleFactor so the field records what was last sent.
        sentScaleFactor=scaleFactor;
        in.putExtra("INTENT_MESSAGE_yc4ekk17dmc",sentScaleFactor );




        in.putExtra("INTENT_MESSAGE_aallkmw7",pref_clip);
        in.putExtra("INTENT_MESSAGE_krtqwmf47",gr2);




        in.putExtra("INTENT_MESSAGE_aalljj6",dummy0x);
        in.putExtra("INTENT_MESSAGE_aalljj7",yptFor0Y);



        in.putExtra("INTENT_MESSAGE_aalljj9",ytremh134);

        in.putExtra("INTENT_MESSAGE_aallji3",xptFor0Y);
        in.putExtra("INTENT_MESSAGE_aallji4",yptFor0Y_plus);

        in.putExtra("INTENT_MESSAGE_krtqkmf50",count1a);
        in.putExtra("INTENT_MESSAGE_krtqkmf49",gr3);
        in.putExtra("INTENT_MESSAGE_krtqwmf48",gr4);
        in.putExtra("INTENT_MESSAGE_krtqwmf24",ar_allx);
        in.putExtra("INTENT_MESSAGE_krtqwmf25",ar_ally);

        in.putExtra("INTENT_MESSAGE_aalfgh1",colorListExplicitTouchedStringMapped);
        in.putExtra("INTENT_MESSAGE_aalfgh2",colorListStringMapped);

        in.putExtra("INTENT_MESSAGE_krtqwmf23",gr0);

        // matches() tests the whole package name as a regular expression. The first name starts
        // the next screen without any range check, and a name matching neither does nothing, not
        // even a toast.
        if(packageName.matches("com.zenmevan.two_d_drag_drop_testing")) {
            startActivity(in);
        } else if(packageName.matches("com.zenmevan.abhimonlabplotnfit")) {
            // Open the next screen only if at least one point of any series lies inside the current range
            int NonBlank=0;
            // Bounds are inclusive, so a point lying exactly on minX_se, maxX_se, minY_se or
            // maxY_se counts as visible. A NaN coordinate never counts, since every comparison
            // with it is false.
            for(int i=0;i<count1;i++) {
                if(arrX22[i]>=minX_se && arrX22[i]<=maxX_se) {
                    if(arrY22[i]>=minY_se && arrY22[i]<=maxY_se) {
                        ++NonBlank;
                    }
                }
            }
            int atleast1point_present_one_series=0;

            // All five counts are scanned whatever is_ba_graph_x is, so a series not in use must
            // have count 0 or arrays at least that long.
            for(int i=0;i<count2;i++) {
                if(arrX2[i]>=minX_se && arrX2[i]<=maxX_se) {
                    if(arrY2[i]>=minY_se && arrY2[i]<=maxY_se) {
                        ++atleast1point_present_one_series;
                    }
                }
            }


            int atleast1point_present_two_series=0;

            for(int i=0;i<count3;i++) {
                if(arrX3[i]>=minX_se && arrX3[i]<=maxX_se) {
                    if(arrY3[i]>=minY_se && arrY3[i]<=maxY_se) {
                        ++atleast1point_present_two_series;
                    }
                }
            }


            int atleast1point_present_three_series=0;

            for(int i=0;i<count4;i++) {
                if(arrX4[i]>=minX_se && arrX4[i]<=maxX_se) {
                    if(arrY4[i]>=minY_se && arrY4[i]<=maxY_se) {
                        ++atleast1point_present_three_series;
                    }
                }
            }

            int atleast1point_present_four_series=0;

            for(int i=0;i<count5;i++) {
                if(graphx_ar4cxxx[i]>=minX_se && graphx_ar4cxxx[i]<=maxX_se) {
                    if(graphy_ar4cxxx[i]>=minY_se && graphy_ar4cxxx[i]<=maxY_se) {
                        ++atleast1point_present_four_series;
                    }
                }
            }


            // One point in range in any series is enough; counts above 1 change nothing.
            if(NonBlank!=0 || atleast1point_present_one_series!=0 || atleast1point_present_two_series!=0
                    || atleast1point_present_three_series!=0 || atleast1point_present_four_series!=0 ) {
                startActivity(in);
            } else {
                // This reuses the existing toast, which has to be created before this method runs.
                toast.setText(getString(R.string.gc_ap140_xxxx));
                toast.show();



            }

        }


    }


}
