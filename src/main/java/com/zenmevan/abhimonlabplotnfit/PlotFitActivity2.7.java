package com.zenmevan.abhimonlabplotnfit;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;
import java.util.Locale;

/**
 * Screen state that updateText turns into a file name shown in fileNameField. Most int fields act
 * as 0/1 switches that start at 0.
 */
public class PlotFitActivity2 extends Activity{
    String packageName;
    /**
     * These are tested only with == 1 and == 0. Java starts them at 0, and a value such as 2
     * matches no branch.
     */
    int flagA, flagB, flagC, groupBChecked7, count4, externalMode;
    char decimalSeparator;
    /**
     * Holds the last composed text. A call that returns early does not clear it, so it may still
     * hold the text of an earlier call.
     */
    String resultText;
    /**
     * This is shown editable only when externalMode is 1 and every flag is 0.
     */
    String defaultText;
    /**
     * This must not be null whenever updateText reaches a write. It is disabled after a generated
     * name and enabled after defaultText.
     */
    EditText fileNameField;
    TextView labelView;
    String cachedText;
    /**
     * Zero means not set. Exactly one of these or of flagA, flagB and flagC must be 1 for a
     * measurement group to be chosen.
     */
    int modeFour = 0,
            modeFive = 0,
            modeSix = 0,
            modeSeven = 0,
            countJ = 0, countK = 0, countL = 0;
    String spaceText = " ";
    int blankLineFlag = 0;

    /**
     * 0 selects the deo_19 resources and 1 selects the deo_1919 resources. Any other value makes
     * updateText do nothing.
     */
    int activeMode = 0;

    /**
     * Builds the file name text for the current mode and flags, shows it in fileNameField and sets
     * whether the field can be edited. packageName is tested with matches(), which checks the
     * whole string as a regular expression in which each '.' matches any character. packageName
     * must not be null, or the first test throws NullPointerException. For the first package name
     * nothing is done. For en, de, es and pt the two-letter language code and '_' are put before
     * the resource text. substring(0,2) cannot throw there, because startsWith has already shown
     * the code is at least two characters long. For example, with a German default locale and '.',
     * the 1A text becomes "de_" followed by the deo_19_en1a_xxxx string.
     */
    void updateText(){

        //checks the package name
        if (packageName.matches("com.zenmevan.two_d_drag_drop_testing")){
            //no text is set for this package
        } else if (packageName.matches("com.zenmevan.abhimonlabplotnfit")){
            // activeMode 0 uses the deo_19 resources and covers all seven groups plus
            // externalMode. activeMode 1 uses the deo_1919 resources and only the flagA and flagB
            // groups. Any other value changes nothing.
            if (activeMode == 0){
                // A measurement group is chosen only when exactly one of flagA, flagB, flagC and
                // modeFour to modeSeven is 1, all the others are 0 and externalMode is 0. Any
                // other mix, such as two flags at 1 or one flag at 2, falls to the final else and
                // returns without touching the field.
                if (externalMode == 0 && flagA == 1 && flagB == 0 && flagC == 0 && modeFour == 0 && modeFive == 0 && modeSix == 0 && modeSeven == 0) {
                    //Please enter New Measurement 1A
                    if (countJ == 1){
                        return;
                    }else if (countK == 1){
                        if (String.valueOf(decimalSeparator).equals(".")) {
                            //decimalSeparator is .
                            if (Locale.getDefault().getLanguage().startsWith("en") ||
                                    Locale.getDefault().getLanguage().startsWith("de") ||
                                    Locale.getDefault().getLanguage().startsWith("es") ||
                                    Locale.getDefault().getLanguage().startsWith("pt")){
                                //language is en, de, es or pt: prefix the language code
                                resultText = Locale.getDefault().getLanguage().substring(0,2) + "_" + getString(R.string.deo_19_en1a_xxxx);
                            } else{
                                //other language
                                resultText = getString(R.string.deo_19_en1a_xxxx);
                            }
                        }else if (String.valueOf(decimalSeparator).equals(",")){
                            //decimalSeparator is ,
                            if (Locale.getDefault().getLanguage().startsWith("en") ||
                                    Locale.getDefault().getLanguage().startsWith("de") ||
                                    Locale.getDefault().getLanguage().startsWith("es") ||
                                    Locale.getDefault().getLanguage().startsWith("pt")){
                                //language is en, de, es or pt: prefix the language code
                                resultText = Locale.getDefault().getLanguage().substring(0,2) + "_" + getString(R.string.deo_19_comma_en1a_xxxx);
                            } else{
                                //other language
                                resultText = getString(R.string.deo_19_comma_en1a_xxxx);
                            }
                        }else {
                            //decimalSeparator is other than . or ,
                            resultText = getString(R.string.deo_19_en1a_xxxx);
                        }
                    }else if (countL == 1){
                        // In this 1B path both language branches give the same text without a
                        // prefix. Only the separator chooses between the plain and comma resource,
                        // so every language sees the same 1B name.
                        if (String.valueOf(decimalSeparator).equals(".")) {
                            //decimalSeparator is .
                            if (Locale.getDefault().getLanguage().startsWith("en") ||
                                    Locale.getDefault().getLanguage().startsWith("de") ||
                                    Locale.getDefault().getLanguage().startsWith("es") ||
                                    Locale.getDefault().getLanguage().startsWith("pt")){
                                //language is en, de, es or pt
                                    resultText = getString(R.string.deo_19_en1b_xxxx);
                            } else{
                                //other language
                                    resultText = getString(R.string.deo_19_en1b_xxxx);
                            }

                        }else if (String.valueOf(decimalSeparator).equals(",")){
                            //decimalSeparator is ,
                            if (Locale.getDefault().getLanguage().startsWith("en") ||
                                    Locale.getDefault().getLanguage().startsWith("de") ||
                                    Locale.getDefault().getLanguage().startsWith("es") ||
                                    Locale.getDefault().getLanguage().startsWith("pt")){
                                //language is en, de, es or pt
                                resultText = getString(R.string.deo_19_comma_en1b_xxxx);
                            } else{
                                //other language
                                resultText = getString(R.string.deo_19_comma_en1b_xxxx);
                            }
                        }else {
                            //decimalSeparator is other than . or ,
                            resultText = getString(R.string.deo_19_en1b_xxxx);
                        }
                    }else {
                        // None of countJ, countK or countL is 1, for example all still 0. There is
                        // nothing to show, so both the field and resultText keep their earlier
                        // values.
                        return;
                    }
                } else if (externalMode == 0 && flagA == 0 && flagB == 1 && flagC == 0 && modeFour == 0 && modeFive == 0 && modeSix == 0 && modeSeven == 0){
                    //Please enter New Measurement 2A
                    if (countJ == 1){
                        // The same precedence as group 1A applies: countJ first, then countK, then
                        // countL.
                        return;
                    }else if (countK == 1){
                        // For the A texts the language prefix is added for en, de, es and pt under
                        // both separators, as in group 1A.
                        if (String.valueOf(decimalSeparator).equals(".")){
                            //decimalSeparator is .
                            if (Locale.getDefault().getLanguage().startsWith("en") ||
                                    Locale.getDefault().getLanguage().startsWith("de") ||
                                    Locale.getDefault().getLanguage().startsWith("es") ||
                                    Locale.getDefault().getLanguage().startsWith("pt")){
                                //language is en, de, es or pt: prefix the language code
                                resultText = Locale.getDefault().getLanguage().substring(0,2) + "_" + getString(R.string.deo_19_en2a_xxxx);
                            } else{
                                //other language
                                resultText = getString(R.string.deo_19_en2a_xxxx);
                            }
                        }else if (String.valueOf(decimalSeparator).equals(",")) {
                            //decimalSeparator is ,
                            if (Locale.getDefault().getLanguage().startsWith("en") ||
                                    Locale.getDefault().getLanguage().startsWith("de") ||
                                    Locale.getDefault().getLanguage().startsWith("es") ||
                                    Locale.getDefault().getLanguage().startsWith("pt")){
                                //language is en, de, es or pt: prefix the language code
                                resultText = Locale.getDefault().getLanguage().substring(0,2) + "_" + getString(R.string.deo_19_comma_en2a_xxxx);
                            } else{
                                //other language
                                resultText = getString(R.string.deo_19_comma_en2a_xxxx);
                            }
                        } else{
                            //decimalSeparator is other than . or ,
                            resultText = getString(R.string.deo_19_en2a_xxxx);
                        }
                    } else if (countL == 1){
                        // As with 1B, the 2B text gets no language prefix in either branch. Only
                        // the separator picks the resource.
                        if (String.valueOf(decimalSeparator).equals(".")) {
                            //decimalSeparator is .
                            if (Locale.getDefault().getLanguage().startsWith("en") ||
                                    Locale.getDefault().getLanguage().startsWith("de") ||
                                    Locale.getDefault().getLanguage().startsWith("es") ||
                                    Locale.getDefault().getLanguage().startsWith("pt")){
                                //language is en, de, es or pt
                                resultText = getString(R.string.deo_19_en2b_xxxx);
                            } else{
                                //other language
                                resultText = getString(R.string.deo_19_en2b_xxxx);
                            }

                        }else if (String.valueOf(decimalSeparator).equals(",")) {
                            //decimalSeparator is ,
                            if (Locale.getDefault().getLanguage().startsWith("en") ||
                                    Locale.getDefault().getLanguage().startsWith("de") ||
                                    Locale.getDefault().getLanguage().startsWith("es") ||
                                    Locale.getDefault().getLanguage().startsWith("pt")){
                                //language is en, de, es or pt
                                resultText = getString(R.string.deo_19_comma_en2b_xxxx);
                            } else{
                                //other language
                                resultText = getString(R.string.deo_19_comma_en2b_xxxx);
                            }
                        } else {
                            //decimalSeparator is other than . or ,
                            resultText = getString(R.string.deo_19_en2b_xxxx);
                        }
                    }else {
                        // None of countJ, countK or countL is 1, so nothing changes.
                        return;
                    }
                } else if (externalMode == 0 && flagA == 0 && flagB == 0 && flagC == 1 && modeFour == 0 && modeFive == 0 && modeSix == 0 && modeSeven == 0){
                    //Please enter New Measurement 3A
                    if (countJ == 1){
                        return;
                    }else if (countK == 1){
                        if (String.valueOf(decimalSeparator).equals(".")){
                            //decimalSeparator is .
                            if (Locale.getDefault().getLanguage().startsWith("en") ||
                                Locale.getDefault().getLanguage().startsWith("de") ||
                                Locale.getDefault().getLanguage().startsWith("es") ||
                                    Locale.getDefault().getLanguage().startsWith("pt")){
                                //language is en, de, es or pt: prefix the language code
                                resultText = Locale.getDefault().getLanguage().substring(0,2) + "_" + getString(R.string.deo_19_en3a_xxxx);
                            } else{
                            //other language
                                resultText = getString(R.string.deo_19_en3a_xxxx);
                            }
                        } else if (String.valueOf(decimalSeparator).equals(",")) {
                            //decimalSeparator is ,
                            if (Locale.getDefault().getLanguage().startsWith("en") ||
                                    Locale.getDefault().getLanguage().startsWith("de") ||
                                    Locale.getDefault().getLanguage().startsWith("es") ||
                                    Locale.getDefault().getLanguage().startsWith("pt")){
                                //language is en, de, es or pt: prefix the language code
                                resultText = Locale.getDefault().getLanguage().substring(0,2) + "_" + getString(R.string.deo_19_comma_en3a_xxxx);
                            } else{
                                //other language
                                resultText = getString(R.string.deo_19_comma_en3a_xxxx);
                            }
                        }else {
                            //decimalSeparator is other than . or ,
                            resultText = getString(R.string.deo_19_en3a_xxxx);
                        }
                    }else if (countL == 1){
                        // Here the 3B text carries the language prefix for en, de, es and pt,
                        // unlike the 1B and 2B paths of this mode.
                        if (String.valueOf(decimalSeparator).equals(".")) {
                            //decimalSeparator is .
                            if (Locale.getDefault().getLanguage().startsWith("en") ||
                                    Locale.getDefault().getLanguage().startsWith("de") ||
                                    Locale.getDefault().getLanguage().startsWith("es") ||
                                    Locale.getDefault().getLanguage().startsWith("pt")){
                                //language is en, de, es or pt: prefix the language code
                                resultText = Locale.getDefault().getLanguage().substring(0,2) + "_" + getString(R.string.deo_19_en3b_xxxx);
                            } else{
                                //other language
                                resultText = getString(R.string.deo_19_en3b_xxxx);
                            }
                        }else if (String.valueOf(decimalSeparator).equals(",")){
                            //decimalSeparator is ,
                            if (Locale.getDefault().getLanguage().startsWith("en") ||
                                    Locale.getDefault().getLanguage().startsWith("de") ||
                                    Locale.getDefault().getLanguage().startsWith("es") ||
                                    Locale.getDefault().getLanguage().startsWith("pt")){
                                //language is en, de, es or pt: prefix the language code
                                resultText = Locale.getDefault().getLanguage().substring(0,2) + "_" + getString(R.string.deo_19_comma_en3b_xxxx);
                            } else{
                                //other language
                                resultText = getString(R.string.deo_19_comma_en3b_xxxx);
                            }
                        }else {
                            //decimalSeparator is other than . or ,
                            resultText = getString(R.string.deo_19_en3b_xxxx);
                        }
                    }else {
                        // None of countJ, countK or countL is 1, so nothing changes.
                        return;
                    }
                } else if (externalMode == 0 && flagA == 0 && flagB == 0 && flagC == 0 && modeFour == 1 && modeFive == 0 && modeSix == 0 && modeSeven == 0) {
                    //Please enter New Measurement 4A
                    if (countJ == 1){
                        return;
                    }else if (countK == 1){
                        if (String.valueOf(decimalSeparator).equals(".")) {
                            //decimalSeparator is .
                            if (Locale.getDefault().getLanguage().startsWith("en") ||
                                    Locale.getDefault().getLanguage().startsWith("de") ||
                                    Locale.getDefault().getLanguage().startsWith("es") ||
                                    Locale.getDefault().getLanguage().startsWith("pt")){
                                //language is en, de, es or pt: prefix the language code
                                resultText = Locale.getDefault().getLanguage().substring(0,2) + "_" + getString(R.string.deo_19_en4a_xxxx);
                            } else{
                                //other language
                                resultText = getString(R.string.deo_19_en4a_xxxx);
                            }
                        } else if (String.valueOf(decimalSeparator).equals(",")) {
                            //decimalSeparator is ,
                            if (Locale.getDefault().getLanguage().startsWith("en") ||
                                    Locale.getDefault().getLanguage().startsWith("de") ||
                                    Locale.getDefault().getLanguage().startsWith("es") ||
                                    Locale.getDefault().getLanguage().startsWith("pt")){
                                //language is en, de, es or pt: prefix the language code
                                resultText = Locale.getDefault().getLanguage().substring(0,2) + "_" + getString(R.string.deo_19_comma_en4a_xxxx);
                            } else{
                                //other language
                                resultText = getString(R.string.deo_19_comma_en4a_xxxx);
                            }
                        }else {
                            //decimalSeparator is other than . or ,
                            resultText = getString(R.string.deo_19_en4a_xxxx);
                        }
                    }else if (countL == 1){
                        // The 4B text carries the language prefix for en, de, es and pt, just as
                        // 3B and 7B do.
                        if (String.valueOf(decimalSeparator).equals(".")) {
                            //decimalSeparator is .
                            if (Locale.getDefault().getLanguage().startsWith("en") ||
                                    Locale.getDefault().getLanguage().startsWith("de") ||
                                    Locale.getDefault().getLanguage().startsWith("es") ||
                                    Locale.getDefault().getLanguage().startsWith("pt")){
                                //language is en, de, es or pt: prefix the language code
                                resultText = Locale.getDefault().getLanguage().substring(0,2) + "_" + getString(R.string.deo_19_en4b_xxxx);
                            } else{
                                //other language
                                resultText = getString(R.string.deo_19_en4b_xxxx);
                            }

                        }else if (String.valueOf(decimalSeparator).equals(",")) {
                            //decimalSeparator is ,
                            if (Locale.getDefault().getLanguage().startsWith("en") ||
                                    Locale.getDefault().getLanguage().startsWith("de") ||
                                    Locale.getDefault().getLanguage().startsWith("es") ||
                                    Locale.getDefault().getLanguage().startsWith("pt")){
                                //language is en, de, es or pt: prefix the language code
                                resultText = Locale.getDefault().getLanguage().substring(0,2) + "_" + getString(R.string.deo_19_comma_en4b_xxxx);
                            } else{
                                //other language
                                resultText = getString(R.string.deo_19_comma_en4b_xxxx);
                            }
                        }else {
                            //decimalSeparator is other than . or ,
                            resultText = getString(R.string.deo_19_en4b_xxxx);
                        }
                    }else {
                        // None of countJ, countK or countL is 1, so nothing changes.
                        return;
                    }
                } else if (externalMode == 0 && flagA == 0 && flagB == 0 && flagC == 0 && modeFour == 0 && modeFive == 1 && modeSix == 0 && modeSeven == 0){
                    //Please enter New Measurement 5A
                    if (countJ == 1){
                        return;
                    }else if (countK == 1){
                        if (String.valueOf(decimalSeparator).equals(".")) {
                            //decimalSeparator is .
                            if (Locale.getDefault().getLanguage().startsWith("en") ||
                                    Locale.getDefault().getLanguage().startsWith("de") ||
                                    Locale.getDefault().getLanguage().startsWith("es") ||
                                    Locale.getDefault().getLanguage().startsWith("pt")){
                                //language is en, de, es or pt: prefix the language code
                                resultText = Locale.getDefault().getLanguage().substring(0,2) + "_" + getString(R.string.deo_19_en5a_xxxx);
                            } else{
                                //other language
                                resultText = getString(R.string.deo_19_en5a_xxxx);
                            }
                        }else if (String.valueOf(decimalSeparator).equals(",")) {
                            //decimalSeparator is ,
                            if (Locale.getDefault().getLanguage().startsWith("en") ||
                                    Locale.getDefault().getLanguage().startsWith("de") ||
                                    Locale.getDefault().getLanguage().startsWith("es") ||
                                    Locale.getDefault().getLanguage().startsWith("pt")){
                                //language is en, de, es or pt: prefix the language code
                                resultText = Locale.getDefault().getLanguage().substring(0,2) + "_" + getString(R.string.deo_19_comma_en5a_xxxx);
                            } else{
                                //other language
                                resultText = getString(R.string.deo_19_comma_en5a_xxxx);
                            }
                        }else {
                            //decimalSeparator is other than . or ,
                            resultText = getString(R.string.deo_19_en5a_xxxx);
                        }
                    } else if (countL == 1) {
                        // As with 1B and 2B, the 5B text gets no language prefix whatever the
                        // language. Only the separator picks the resource.
                        if (String.valueOf(decimalSeparator).equals(".")) {
                            //decimalSeparator is .
                            if (Locale.getDefault().getLanguage().startsWith("en") ||
                                    Locale.getDefault().getLanguage().startsWith("de") ||
                                    Locale.getDefault().getLanguage().startsWith("es") ||
                                    Locale.getDefault().getLanguage().startsWith("pt")){
                                //language is en, de, es or pt
                                resultText = getString(R.string.deo_19_en5b_xxxx);

                            } else{
                                //other language
                                resultText = getString(R.string.deo_19_en5b_xxxx);
                            }
                        }else if (String.valueOf(decimalSeparator).equals(",")) {
                            //decimalSeparator is ,
                            if (Locale.getDefault().getLanguage().startsWith("en") ||
                                    Locale.getDefault().getLanguage().startsWith("de") ||
                                    Locale.getDefault().getLanguage().startsWith("es") ||
                                    Locale.getDefault().getLanguage().startsWith("pt")){
                                //language is en, de, es or pt
                                resultText = getString(R.string.deo_19_comma_en5b_xxxx);

                            } else{
                                //other language
                                resultText = getString(R.string.deo_19_comma_en5b_xxxx);
                            }
                        }else {
                            //decimalSeparator is other than . or ,
                            resultText = getString(R.string.deo_19_en5b_xxxx);
                        }
                    } else {
                        // None of countJ, countK or countL is 1, so nothing changes.
                        return;
                    }
                } else if (externalMode == 0 && flagA == 0 && flagB == 0 && flagC == 0 && modeFour == 0 && modeFive == 0 && modeSix == 1 && modeSeven == 0){
                    //Please enter New Measurement 6A
                    if (countJ == 1){
                        return;
                    } else if (countK == 1){
                        if (String.valueOf(decimalSeparator).equals(".")) {
                            //decimalSeparator is .
                            if (Locale.getDefault().getLanguage().startsWith("en") ||
                                    Locale.getDefault().getLanguage().startsWith("de") ||
                                    Locale.getDefault().getLanguage().startsWith("es") ||
                                    Locale.getDefault().getLanguage().startsWith("pt")){
                                //language is en, de, es or pt: prefix the language code
                                resultText = Locale.getDefault().getLanguage().substring(0,2) + "_" + getString(R.string.deo_19_en6a_xxxx);

                            } else{
                                //other language
                                resultText = getString(R.string.deo_19_en6a_xxxx);
                            }
                        }else if (String.valueOf(decimalSeparator).equals(",")) {
                            //decimalSeparator is ,
                            if (Locale.getDefault().getLanguage().startsWith("en") ||
                                    Locale.getDefault().getLanguage().startsWith("de") ||
                                    Locale.getDefault().getLanguage().startsWith("es") ||
                                    Locale.getDefault().getLanguage().startsWith("pt")){
                                //language is en, de, es or pt: prefix the language code
                                resultText = Locale.getDefault().getLanguage().substring(0,2) + "_" + getString(R.string.deo_19_comma_en6a_xxxx);
                            } else{
                                //other language
                                resultText = getString(R.string.deo_19_comma_en6a_xxxx);
                            }
                        }else {
                            //decimalSeparator is other than . or ,
                            resultText = getString(R.string.deo_19_en6a_xxxx);
                        }
                    } else if (countL == 1) {
                        // As with 5B, the 6B text gets no language prefix in either branch.
                        if (String.valueOf(decimalSeparator).equals(".")) {
                            //decimalSeparator is .
                            if (Locale.getDefault().getLanguage().startsWith("en") ||
                                    Locale.getDefault().getLanguage().startsWith("de") ||
                                    Locale.getDefault().getLanguage().startsWith("es") ||
                                    Locale.getDefault().getLanguage().startsWith("pt")){
                                //language is en, de, es or pt
                                resultText = getString(R.string.deo_19_en6b_xxxx);
                            } else{
                                //other language
                                resultText = getString(R.string.deo_19_en6b_xxxx);
                            }
                        }else if (String.valueOf(decimalSeparator).equals(",")) {
                            //decimalSeparator is ,
                            if (Locale.getDefault().getLanguage().startsWith("en") ||
                                    Locale.getDefault().getLanguage().startsWith("de") ||
                                    Locale.getDefault().getLanguage().startsWith("es") ||
                                    Locale.getDefault().getLanguage().startsWith("pt")){
                                //language is en, de, es or pt
                                resultText = getString(R.string.deo_19_comma_en6b_xxxx);
                            } else{
                                //other language
                                resultText = getString(R.string.deo_19_comma_en6b_xxxx);
                            }
                        }else {
                            //decimalSeparator is other than . or ,
                            resultText = getString(R.string.deo_19_en6b_xxxx);
                        }
                    }else {
                        // None of countJ, countK or countL is 1, so nothing changes.
                        return;
                    }
                } else if (externalMode == 0 && flagA == 0 && flagB == 0 && flagC == 0 && modeFour == 0 && modeFive == 0 && modeSix == 0 && modeSeven == 1){
                    //Please enter New Measurement 7A
                    if (countJ == 1){
                        return;
                    } else if (countK == 1){
                        if (String.valueOf(decimalSeparator).equals(".")) {
                            //decimalSeparator is .
                            if (Locale.getDefault().getLanguage().startsWith("en") ||
                                    Locale.getDefault().getLanguage().startsWith("de") ||
                                    Locale.getDefault().getLanguage().startsWith("es") ||
                                    Locale.getDefault().getLanguage().startsWith("pt")){
                                //language is en, de, es or pt: prefix the language code
                                resultText = Locale.getDefault().getLanguage().substring(0,2) + "_" + getString(R.string.deo_19_en7a_xxxx);
                            } else{
                                //other language
                                resultText = getString(R.string.deo_19_en7a_xxxx);
                            }
                        }else if (String.valueOf(decimalSeparator).equals(",")) {
                            //decimalSeparator is ,
                            if (Locale.getDefault().getLanguage().startsWith("en") ||
                                    Locale.getDefault().getLanguage().startsWith("de") ||
                                    Locale.getDefault().getLanguage().startsWith("es") ||
                                    Locale.getDefault().getLanguage().startsWith("pt")){
                                //language is en, de, es or pt: prefix the language code
                                resultText = Locale.getDefault().getLanguage().substring(0,2) + "_" + getString(R.string.deo_19_comma_en7a_xxxx);
                            } else {
                                //other language
                                resultText = getString(R.string.deo_19_comma_en7a_xxxx);
                            }
                        } else {
                            //decimalSeparator is other than . or ,
                            resultText = getString(R.string.deo_19_en7a_xxxx);
                        }
                    } else if (countL == 1) {
                        // The 7B text carries the language prefix, just as the 3B and 4B texts do.
                        if (String.valueOf(decimalSeparator).equals(".")) {
                            //decimalSeparator is .
                            if (Locale.getDefault().getLanguage().startsWith("en") ||
                                    Locale.getDefault().getLanguage().startsWith("de") ||
                                    Locale.getDefault().getLanguage().startsWith("es") ||
                                    Locale.getDefault().getLanguage().startsWith("pt")){
                                //language is en, de, es or pt: prefix the language code
                                resultText = Locale.getDefault().getLanguage().substring(0,2) + "_" + getString(R.string.deo_19_en7b_xxxx);
                            } else{
                                //other language
                                resultText = getString(R.string.deo_19_en7b_xxxx);
                            }
                        }else if (String.valueOf(decimalSeparator).equals(",")) {
                            //decimalSeparator is ,
                            if (Locale.getDefault().getLanguage().startsWith("en") ||
                                    Locale.getDefault().getLanguage().startsWith("de") ||
                                    Locale.getDefault().getLanguage().startsWith("es") ||
                                    Locale.getDefault().getLanguage().startsWith("pt")){
                                //language is en, de, es or pt: prefix the language code
                                resultText = Locale.getDefault().getLanguage().substring(0,2) + "_" + getString(R.string.deo_19_comma_en7b_xxxx);
                            } else{
                                //other language
                                resultText = getString(R.string.deo_19_comma_en7b_xxxx);
                            }
                        }else {
                            //decimalSeparator is other than . or ,
                            resultText = getString(R.string.deo_19_en7b_xxxx);
                        }
                    }else {
                        // None of countJ, countK or countL is 1, so nothing changes.
                        return;
                    }
                } else if (externalMode == 1 && flagA == 0 && flagB == 0 && flagC == 0 && modeFour == 0 && modeFive == 0 && modeSix == 0 && modeSeven == 0){
                    //shows the default text and lets the field be edited
                    resultText = defaultText;
                    // The default text goes in editable. The return after it is needed, because
                    // falling through to the shared writes below would disable the field again.
                    fileNameField.setText(resultText);
                    // Enabling here undoes the lock left by any earlier generated name, so the
                    // user can edit the default text.
                    fileNameField.setEnabled(true);
                    // Returning keeps the shared writes below from disabling the field.
                    return;
                } else {
                    // This is also reached when externalMode is 1 together with any flag, or when
                    // every flag and externalMode are 0. Nothing is written.
                    return;
                }
                // This is reached only when a countK or countL block has just set resultText,
                // since every other path has returned already. Generated names are shown disabled,
                // so the user cannot edit them.
                fileNameField.setText(resultText);
                // This lock stays until a later call takes the externalMode path, which is the
                // only place the field is enabled.
                fileNameField.setEnabled(false);
            } else if (activeMode == 1){
                // The same exactly-one-flag rule applies as under activeMode 0, but only groups 1
                // and 2 exist here. flagC, modeFour to modeSeven and externalMode == 1 all end at
                // the final else.
                if (externalMode == 0 && flagA == 1 && flagB == 0 && flagC == 0 && modeFour == 0 && modeFive == 0 && modeSix == 0 && modeSeven == 0) {
                    if (countJ == 1){
                        // countJ == 1 leaves the field untouched here too. Unlike the flagB group
                        // below, the countL text is then not considered.
                        return;
                    }else if (countK == 1){
                        if (String.valueOf(decimalSeparator).equals(".")) {
                            //decimalSeparator is .
                            if (Locale.getDefault().getLanguage().startsWith("en") ||
                                    Locale.getDefault().getLanguage().startsWith("de") ||
                                    Locale.getDefault().getLanguage().startsWith("es") ||
                                    Locale.getDefault().getLanguage().startsWith("pt")){
                                //language is en, de, es or pt: prefix the language code
                                resultText = Locale.getDefault().getLanguage().substring(0,2) + "_" + getString(R.string.deo_1919_en1a_xxxx);
                            } else{
                                //other language
                                resultText = getString(R.string.deo_1919_en1a_xxxx);
                            }
                        }else if (String.valueOf(decimalSeparator).equals(",")){
                            //decimalSeparator is ,
                            if (Locale.getDefault().getLanguage().startsWith("en") ||
                                    Locale.getDefault().getLanguage().startsWith("de") ||
                                    Locale.getDefault().getLanguage().startsWith("es") ||
                                    Locale.getDefault().getLanguage().startsWith("pt")){
                                //language is en, de, es or pt: prefix the language code
                                resultText = Locale.getDefault().getLanguage().substring(0,2) + "_" + getString(R.string.deo_1919_comma_en1a_xxxx);
                            } else{
                                //other language
                                resultText = getString(R.string.deo_1919_comma_en1a_xxxx);
                            }
                        }else {
                            //decimalSeparator is other than . or ,
                            resultText = getString(R.string.deo_1919_en1a_xxxx);
                        }
                    }else if (countL == 1){
                        // Under activeMode 1 the 1B text carries the language prefix, unlike 1B
                        // under activeMode 0.
                        if (String.valueOf(decimalSeparator).equals(".")) {
                            //decimalSeparator is .
                            if (Locale.getDefault().getLanguage().startsWith("en") ||
                                    Locale.getDefault().getLanguage().startsWith("de") ||
                                    Locale.getDefault().getLanguage().startsWith("es") ||
                                    Locale.getDefault().getLanguage().startsWith("pt")){
                                //language is en, de, es or pt: prefix the language code
                                resultText = Locale.getDefault().getLanguage().substring(0,2) + "_" + getString(R.string.deo_1919_en1b_xxxx);
                            } else{
                                //other language
                                resultText = getString(R.string.deo_1919_en1b_xxxx);
                            }
                        }else if (String.valueOf(decimalSeparator).equals(",")){
                            //decimalSeparator is ,
                            if (Locale.getDefault().getLanguage().startsWith("en") ||
                                    Locale.getDefault().getLanguage().startsWith("de") ||
                                    Locale.getDefault().getLanguage().startsWith("es") ||
                                    Locale.getDefault().getLanguage().startsWith("pt")){
                                //language is en, de, es or pt: prefix the language code
                                resultText = Locale.getDefault().getLanguage().substring(0,2) + "_" + getString(R.string.deo_1919_comma_en1b_xxxx);
                            } else{
                                //other language
                                resultText = getString(R.string.deo_1919_comma_en1b_xxxx);
                            }
                        }else {
                            //decimalSeparator is other than . or ,
                            resultText = getString(R.string.deo_1919_en1b_xxxx);
                        }
                    }else {
                        // None of countJ, countK or countL is 1, so the field keeps its earlier
                        // text.
                        return;
                    }
                } else if (externalMode == 0 && flagA == 0 && flagB == 1 && flagC == 0 && modeFour == 0 && modeFive == 0 && modeSix == 0 && modeSeven == 0){
                    // Unlike every other group, this test is not chained with the countL test
                    // below. countJ == 1 therefore skips only the 2A text. When countL is also 1,
                    // the 2B text is still written, whatever countJ holds.
                    if (countJ != 1 && countK == 1){
                        // The 2A text carries the language prefix under both separators, as the A
                        // texts do under activeMode 0.
                        if (String.valueOf(decimalSeparator).equals(".")) {
                            //decimalSeparator is .
                            if (Locale.getDefault().getLanguage().startsWith("en") ||
                                    Locale.getDefault().getLanguage().startsWith("de") ||
                                    Locale.getDefault().getLanguage().startsWith("es") ||
                                    Locale.getDefault().getLanguage().startsWith("pt")){
                                //language is en, de, es or pt: prefix the language code
                                resultText = Locale.getDefault().getLanguage().substring(0,2) + "_" + getString(R.string.deo_1919_en2a_xxxx);
                            } else{
                                //other language
                                resultText = getString(R.string.deo_1919_en2a_xxxx);
                            }
                        }else if (String.valueOf(decimalSeparator).equals(",")){
                            //decimalSeparator is ,
                            if (Locale.getDefault().getLanguage().startsWith("en") ||
                                    Locale.getDefault().getLanguage().startsWith("de") ||
                                    Locale.getDefault().getLanguage().startsWith("es") ||
                                    Locale.getDefault().getLanguage().startsWith("pt")){
                                //language is en, de, es or pt: prefix the language code
                                resultText = Locale.getDefault().getLanguage().substring(0,2) + "_" + getString(R.string.deo_1919_comma_en2a_xxxx);
                            } else{
                                //other language
                                resultText = getString(R.string.deo_1919_comma_en2a_xxxx);
                            }
                        }else {
                            //decimalSeparator is other than . or ,
                            resultText = getString(R.string.deo_1919_en2a_xxxx);
                        }
                        // The 2A text is written to the field here rather than only at the shared
                        // writes at the end. The countL test below returns whenever countL is not
                        // 1, and that return would otherwise leave the field without it. When
                        // countL is also 1, this text is replaced moments later, so the 2B text is
                        // what stays shown.
                        fileNameField.setText(resultText);
                        fileNameField.setEnabled(false);
                    }
                    // This runs after the countK block, not instead of it. When countL is not 1
                    // the method returns, but any 2A text set just above stays in the field, still
                    // disabled.
                    if (countL == 1){
                        // The 2B text under activeMode 1 also carries the language prefix for en,
                        // de, es and pt.
                        if (String.valueOf(decimalSeparator).equals(".")) {
                            //decimalSeparator is .
                            if (Locale.getDefault().getLanguage().startsWith("en") ||
                                    Locale.getDefault().getLanguage().startsWith("de") ||
                                    Locale.getDefault().getLanguage().startsWith("es") ||
                                    Locale.getDefault().getLanguage().startsWith("pt")){
                                //language is en, de, es or pt: prefix the language code
                                resultText = Locale.getDefault().getLanguage().substring(0,2) + "_" + getString(R.string.deo_1919_en2b_xxxx);
                            } else{
                                //other language
                                resultText = getString(R.string.deo_1919_en2b_xxxx);
                            }
                        }else if (String.valueOf(decimalSeparator).equals(",")){
                            //decimalSeparator is ,
                            if (Locale.getDefault().getLanguage().startsWith("en") ||
                                    Locale.getDefault().getLanguage().startsWith("de") ||
                                    Locale.getDefault().getLanguage().startsWith("es") ||
                                    Locale.getDefault().getLanguage().startsWith("pt")){
                                //language is en, de, es or pt: prefix the language code
                                resultText = Locale.getDefault().getLanguage().substring(0,2) + "_" + getString(R.string.deo_1919_comma_en2b_xxxx);
                            } else{
                                //other language
                                resultText = getString(R.string.deo_1919_comma_en2b_xxxx);
                            }
                        }else {
                            //decimalSeparator is other than . or ,
                            resultText = getString(R.string.deo_1919_en2b_xxxx);
                        }
                    } else {
                        // Leaves resultText and the field as the countK block left them. With
                        // countK not 1 as well, nothing is changed at all.
                        return;
                    }
                } else {
                    // This is reached for every flag mix other than exactly flagA or exactly
                    // flagB, including externalMode == 1. The field is left as it was.
                    return;
                }
                // This is reached from the flagA group when countK or countL is 1, and from the
                // flagB group only when countL is 1. In that flagB case the field may already hold
                // the 2A text from the earlier write, which this replaces.
                fileNameField.setText(resultText);
                fileNameField.setEnabled(false);
            }
        }
    }

    void reset(){
    }

}
