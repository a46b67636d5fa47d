package com.zenmevan.abhimonlabplotnfit;

import android.app.Activity;

public class PlotViewActivity extends Activity {

    String packageName;

    float baseSize;
    int plotType;
    int colourIndex;
    String xText;
    double minT;
    double maxT;

    double minValue2;
    double maxValue2;
    double minY;
    double maxY;
    int countL=0;
    int countM=0;
    double[] yValues;
    double[] xValues1;
    int count1;
    double[] xValues2;
    int count2;
    double[] xValues3;
    int count3;
    double[] xValues4;
    int count4;
    double[] xValues5;
    int count5;
    double[] yValues2;
    double[] yValues3;
    double[] yValues4;
    double[] yValues5;
    int total1;
    int total2;
    int total3;
    int total4;
    int total5;

    double firstX;
    double lastX;
    double firstY;
    double lastY;

    double[] mergedX1;
    double[] mergedY1;
    double[] resultY1;
    double[] mergedX2;
    double[] mergedY2;
    double[] resultY2;
    double[] mergedX3;
    double[] mergedY3;
    double[] resultY3;
    double[] mergedX4;
    double[] mergedY4;
    double[] resultY4;
    double[] mergedX5;
    double[] mergedY5;
    double[] resultY5;

    int flagI;
    int flagJ;
    int flagK;

    int autoFitFlag = 0;
    int autoFitFlag2 = 0;
    int coefEFixed = 1;
    int coefJFixed = 1;

    /**
     * Merges the x and y values of the first plotType series and sets minValue2/maxValue2 and
     * minY/maxY to their ranges, padded by the mode flags. Only plotType 1 to 5 is handled. Any
     * other value keeps firstX, lastX, firstY and lastY from the previous call. Each count must be
     * within its array's length.
     */
    void updateBounds(){
        // Merge the first plotType data sets, sort them and read the x and y ranges off the ends
        if (plotType==1){
            total1 = count1;
            mergedX1 = new double[total1];
            mergedY1 = new double[total1];
            resultY1 = new double[total1];

            for(int i = 0; i< count1; i++) {
                mergedX1[i]=xValues1[i];
                mergedY1[i]=yValues[i];
            }

            sortByValue(total1,mergedX1,mergedY1);

            // At least one point is needed: with a total of 0, reading index 0 throws
            // ArrayIndexOutOfBoundsException.
            firstX = mergedX1[0];
            lastX = mergedX1[total1 - 1];

            // The y values are sorted in a separate copy, so mergedY1 stays paired index by index
            // with mergedX1.
            for (int i = 0; i < total1; i++){
                resultY1[i] = mergedY1[i];
            }
            sortDoubles(total1, resultY1);

            firstY = resultY1[0];
            lastY = resultY1[total1 - 1];

        }else if(plotType==2){
            total2 = count1 + count2;

            mergedX2 = new double[total2];
            mergedY2 = new double[total2];
            resultY2 = new double[total2];

            int k=0;

            for(int i = 0; i< count1; i++) {
                mergedX2[k]=xValues1[i];
                mergedY2[k]=yValues[i];
                k=k+1;
            }
            for (int j=0; j< count2; j++){
                mergedX2[k]=xValues2[j];
                mergedY2[k]=yValues2[j];
                k=k+1;
            }

            sortByValue(total2,mergedX2,mergedY2);

            firstX = mergedX2[0];
            lastX = mergedX2[total2 - 1];

            // The y values are sorted in a copy so that mergedY2 keeps its pairing with mergedX2.
            for (int i = 0; i < total2; i++){
                resultY2[i] = mergedY2[i];
            }
            sortDoubles(total2, resultY2);

            firstY = resultY2[0];
            lastY = resultY2[total2 - 1];

        }else if(plotType==3){
            total3 = count1 + count2 + count3;

            mergedX3 = new double[total3];
            mergedY3 = new double[total3];
            resultY3 = new double[total3];

            int l=0;

            for(int i = 0; i< count1; i++) {
                mergedX3[l]=xValues1[i];
                mergedY3[l]=yValues[i];
                l=l+1;
            }
            for (int j=0; j< count2; j++){
                mergedX3[l]=xValues2[j];
                mergedY3[l]=yValues2[j];
                l=l+1;
            }
            for (int k=0; k< count3; k++){
                mergedX3[l]=xValues3[k];
                mergedY3[l]=yValues3[k];
                l=l+1;
            }

            sortByValue(total3,mergedX3,mergedY3);

            firstX = mergedX3[0];
            lastX = mergedX3[total3 - 1];

            for (int i = 0; i < total3; i++){
                resultY3[i] = mergedY3[i];
            }
            sortDoubles(total3, resultY3);

            firstY = resultY3[0];
            lastY = resultY3[total3 - 1];

        }else if(plotType==4){

            total4 = count1 + count2 + count3 + count4;

            mergedX4 = new double[total4];
            mergedY4 = new double[total4];
            resultY4 = new double[total4];

            int m=0;

            for(int i = 0; i< count1; i++) {
                mergedX4[m]=xValues1[i];
                mergedY4[m]=yValues[i];
                m=m+1;
            }
            for (int j=0; j< count2; j++){
                mergedX4[m]=xValues2[j];
                mergedY4[m]=yValues2[j];
                m=m+1;
            }
            for (int k=0; k< count3; k++){
                mergedX4[m]=xValues3[k];
                mergedY4[m]=yValues3[k];
                m=m+1;
            }
            for (int l=0; l< count4; l++){
                mergedX4[m]=xValues4[l];
                mergedY4[m]=yValues4[l];
                m=m+1;
            }

            sortByValue(total4,mergedX4,mergedY4);

            firstX = mergedX4[0];
            lastX = mergedX4[total4 - 1];

            for (int i = 0; i < total4; i++){
                resultY4[i] = mergedY4[i];
            }
            sortDoubles(total4, resultY4);

            firstY = resultY4[0];
            lastY = resultY4[total4 - 1];

        }else if(plotType==5){

            total5 = count1 + count2 + count3 + count4 + count5;

            mergedX5 = new double[total5];
            mergedY5 = new double[total5];
            resultY5 = new double[total5];

            int n=0;

            for(int i = 0; i< count1; i++) {
                mergedX5[n]=xValues1[i];
                mergedY5[n]=yValues[i];
                n=n+1;
            }
            for (int j=0; j< count2; j++){
                mergedX5[n]=xValues2[j];
                mergedY5[n]=yValues2[j];
                n=n+1;
            }
            for (int k=0; k< count3; k++){
                mergedX5[n]=xValues3[k];
                mergedY5[n]=yValues3[k];
                n=n+1;
            }
            for (int l=0; l< count4; l++){
                mergedX5[n]=xValues4[l];
                mergedY5[n]=yValues4[l];
                n=n+1;
            }

            for (int u=0; u< count5; u++){
                mergedX5[n]=xValues5[u];
                mergedY5[n]=yValues5[u];
                n=n+1;
            }

            sortByValue(total5,mergedX5,mergedY5);

            firstX = mergedX5[0];
            lastX = mergedX5[total5 - 1];

            for (int i = 0; i < total5; i++){
                resultY5[i] = mergedY5[i];
            }
            sortDoubles(total5, resultY5);

            firstY = resultY5[0];
            lastY = resultY5[total5 - 1];
        }

        minValue2 = firstX;
        maxValue2 = lastX;
        minY = firstY;
        maxY = lastY;
        // Handle case where all Y values are the same
        if (String.valueOf(minY).equals(String.valueOf(maxY))) {
            minY -= Math.abs(minY / 2);
            maxY += Math.abs(maxY / 2);
        }
        // Handle case where all X values are the same
        if (String.valueOf(minValue2).equals(String.valueOf(maxValue2))) {
            minValue2 -= Math.abs(minValue2 / 2);
            maxValue2 += Math.abs(maxValue2 / 2);
        }

        // Pad the axis ranges depending on the selected plot
        if(packageName.matches("com.zenmevan.two_d_drag_drop_testing")){

            // These flag combinations leave the range unpadded. So does any combination not listed
            // here.
            if((colourIndex==0 && flagI==1 && flagJ==0 && flagK==0 && countL==0 && countM==0 && autoFitFlag==0 && autoFitFlag2==0) ||
                    (colourIndex==0 && flagI==0 && flagJ==1 && flagK==0 && countL==0 && countM==0 && autoFitFlag==0 && autoFitFlag2==0)){
            }else if(colourIndex==0 && flagI==0 && flagJ==0 && flagK==1 && countL==0 && countM==0 && autoFitFlag==0 && autoFitFlag2==0){
                if(coefEFixed==1) {
                    // maxValue2 is padded after minValue2 has already moved, so the width is
                    // measured twice. Range 0..100 becomes -25..131.25.
                    minValue2 -= Math.abs(maxValue2-minValue2) * 0.25;
                    maxValue2 += Math.abs(maxValue2-minValue2) * 0.25;
                }
                if(coefJFixed==1) {
                    // The top is padded by 1/8 of the range as widened at the bottom. Range 0..100
                    // becomes -25..115.625.
                    minY -= Math.abs(maxY - minY) * 0.25;
                    maxY += Math.abs(maxY - minY) * 0.125;
                }
            }else if(colourIndex==0 && flagI==0 && flagJ==0 && flagK==0 && countL==1 && countM==0 && autoFitFlag==0 && autoFitFlag2==0){
                if(coefEFixed==1) {
                    // This raises only the lower x limit, by 1/12 of the range. Range 0..120
                    // becomes 10..120.
                    minValue2 += Math.abs(maxValue2-minValue2) * 0.08333333333333333;
                }
            }else if(colourIndex==0 && flagI==0 && flagJ==0 && flagK==0 && countL==0 && countM==1 && autoFitFlag==0 && autoFitFlag2==0){
            }else if(colourIndex==0 && flagI==0 && flagJ==0 && flagK==0 && countL==0 && countM==0 && autoFitFlag==1 && autoFitFlag2==0){
            }else if(colourIndex==0 && flagI==0 && flagJ==0 && flagK==0 && countL==0 && countM==0 && autoFitFlag==0 && autoFitFlag2==1){
            }
        }else if(packageName.matches("com.zenmevan.abhimonlabplotnfit")){
            // This block does not exclude the colourIndex==0 chain below; both are evaluated in
            // turn.
            if(colourIndex==1){
                // coefEFixed gates the x padding and coefJFixed gates the y padding. Each is 1 by
                // default.
                if(coefEFixed==1) {
                    // A non-negative minimum is pinned at 0 rather than padded below zero. Range
                    // 10..100 becomes 0..125. Range 50..100 becomes 37.5..115.625.
                    if(minValue2>=0.0 && minValue2-Math.abs(maxValue2-minValue2) * 0.25<0.0) {
                        minValue2 = 0.0;
                    }else {
                        minValue2 -= Math.abs(maxValue2-minValue2) * 0.25;
                    }
                    maxValue2 += Math.abs(maxValue2-minValue2) * 0.25;
                }
                // The y range is taken from the computed limits
                computeTRange();
                minY = minT;
                maxY = maxT;
                if(coefJFixed==1) {
                    // The same zero pin as on the x axis applies here. The top then gets 1/8 of
                    // the adjusted range. Range 10..100 becomes 0..112.5.
                    if(minY>=0.0 && minY-Math.abs(maxY-minY) * 0.25<0.0) {
                        minY = 0.0;
                    }else {
                        minY -= Math.abs(maxY-minY) * 0.25;
                    }
                    maxY += Math.abs(maxY-minY) * 0.125;
                }
            }
            // This branch runs only when flagI is the single flag set. It repeats the
            // colourIndex==1 padding, including the zero pins and the y range taken from
            // computeTRange.
            if((colourIndex == 0 && flagI == 1 && flagJ == 0 && flagK == 0 && countL==0 && countM==0 && autoFitFlag == 0 && autoFitFlag2 == 0)){
                if(coefEFixed==1) {
                    if(minValue2>=0.0 && minValue2-Math.abs(maxValue2-minValue2) * 0.25<0.0) {
                        minValue2 = 0.0;
                    }else {
                        minValue2 -= Math.abs(maxValue2-minValue2) * 0.25;
                    }
                    maxValue2 += Math.abs(maxValue2-minValue2) * 0.25;
                }
                computeTRange();
                minY = minT;
                maxY = maxT;
                if(coefJFixed==1) {
                    if(minY>=0.0 && minY-Math.abs(maxY-minY) * 0.25<0.0) {
                        minY = 0.0;
                    }else {
                        minY -= Math.abs(maxY-minY) * 0.25;
                    }
                    maxY += Math.abs(maxY-minY) * 0.125;
                }
            }else if ( colourIndex == 0 && flagI == 0 && flagJ == 1 && flagK == 0 && countL==0 && countM==0 && autoFitFlag == 0 && autoFitFlag2 == 0) {
            }
            else if ( colourIndex == 0 && flagI == 0 && flagJ == 0 && flagK == 1 && countL==0 && countM==0 && autoFitFlag == 0 && autoFitFlag2 == 0) {
                if(coefEFixed==1) {
                    // Unlike the flagI branch, this padding has no zero pin, so positive data can
                    // get a negative lower limit.
                    minValue2 -= Math.abs(maxValue2-minValue2) * 0.25;
                    maxValue2 += Math.abs(maxValue2-minValue2) * 0.25;
                }
                if(coefJFixed==1) {
                    minY -= Math.abs(maxY - minY) * 0.25;
                    maxY += Math.abs(maxY - minY) * 0.125;
                }
            }

            else if ( colourIndex == 0 && flagI == 0 && flagJ == 0 && flagK == 0 && countL==1 && countM==0 && autoFitFlag == 0 && autoFitFlag2 == 0) {
                if(coefEFixed==1) {
                    // This matches the countL branch of the other package: it raises the lower x
                    // limit by 1/12 of the range.
                    minValue2 += Math.abs(maxValue2-minValue2) * 0.08333333333333333;
                }
            }

            else if ( colourIndex == 0 && flagI == 0 && flagJ == 0 && flagK == 0 && countL==0 && countM==1 && autoFitFlag == 0 && autoFitFlag2 == 0) {
            }else if(colourIndex==0 && flagI==0 && flagJ==0 && flagK==0 && countL==0 && countM==0 && autoFitFlag ==1 && autoFitFlag2==0){
            }else if(colourIndex==0 && flagI==0 && flagJ==0 && flagK==0 && countL==0 && countM==0 && autoFitFlag==0 && autoFitFlag2==1){
            }
        }
    }
}
