/*
 * An Android screen for editing a table of numeric x/y pairs, each row holding a number label, two
 * text fields and a delete button, plus a free-text description field above the table. The mode
 * field chooses which set of saved pairs and description fills the fields, and which saved x
 * arrays restoreRows uses when it rebuilds the table. Three confirmation popups drive destructive
 * actions: clearing all text, resetting the table to one empty row, and restoring saved rows
 * before releasing the orientation lock. The rows, leftInputs, rightInputs, labelViews and
 * deleteButtons lists are kept index-aligned, and rebuilds replace them wholesale before adding
 * rows. Every rebuild then ends with assignRowIds and configureInputs. The small helpers measure
 * the screen in inches, count the leading zeros of a fraction and bubble-sort an array.
 */
package com.zenmevan.abhimonlabplotnfit;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Holds all table and popup state in fields shared across methods, so a rebuild must replace every
 * row list together to keep them index-aligned.
 */
public class DataEntryActivity extends Activity {

    /**
     * One entry per visible table row, in display order; createRow(int) inserts here at the row's
     * position.
     */
    List<TableRow> rows = new ArrayList<>();
    /**
     * Left-column fields; index i belongs to the same row as rightInputs, labelViews and
     * deleteButtons at index i.
     */
    List<EditText> leftInputs = new ArrayList<>();
    List<EditText> rightInputs = new ArrayList<>();

    /**
     * Not read or written by any method shown here.
     */
    int editStage;
    /**
     * Number of rows clearEntries scans and clears; firstTexts and extraValueLabels must be at
     * least this long.
     */
    int rowCount;
    TableLayout table;

    EditText inputField;
    RadioButton radioButton;
    Intent launchIntent;
    CheckBox enableCheckBox;


    /**
     * Selects the data set used: 1 to 5 in populateFields and refreshFields, only 2 to 5 in
     * restoreRows; any other value makes those methods fill nothing.
     */
    int mode;
    String description1;
    String description2;
    String description3;
    String description4;
    String description5;
    String[] extraValueLabels;
    double[] extraValues;

    /**
     * Scratch strings reused by every formatting loop; they hold the last formatted pair, not
     * per-row values.
     */
    String xText;
    String yText;
    /**
     * Saved x and y values for mode 1, read for the first count1 entries.
     */
    double[] shadow3Values;
    double[] shadow4Values;
    int count1;

    /**
     * Saved pair for mode 2 despite the name, read for the first count2 entries.
     */
    double[] shadow3Labels;
    double[] shadow4Labels;
    int count2;

    double[] shadow3Values4;
    double[] shadow4Values4;
    int count3;

    double[] shadow3Values1;
    double[] shadow4Values1;
    int count4;

    double[] shadow3Values6;
    double[] shadow4Values6;
    int count5;

    int adMarginTop;
    int bottomPadding;
    int cellWidth;

    /**
     * Display size in pixels, filled by computeScreenSize.
     */
    float screenHeightPx;
    float screenWidthPx;

    /**
     * Display size in inches, from pixels divided by the dots per inch on each axis.
     */
    float screenHeightInches;
    float screenWidthInches;
    /**
     * Font size in pixels, applied with COMPLEX_UNIT_PX to the message text of the confirm,
     * orientation and reset popups.
     */
    float dialogTextSize;

    /**
     * Font size in pixels for popup buttons and the help message.
     */
    float textSize;

    /**
     * Row count chosen by restoreRows from count12, count22, count32 or count42 according to mode.
     */
    int restoredRowCount;

    List<TextView> labelViews;
    TextView footerView, hintView, headerView;
    String explanationText;
    /**
     * Compared with String.matches, which treats the argument as a regular expression that must
     * match the whole name, so each dot in a pattern matches any character.
     */
    String packageName;


    /**
     * Saved x/y arrays restoreRows clones for mode 2; count12 gives how many rows to rebuild.
     */
    double[] xValues1;
    double[] yValues1;
    int count12;

    double[] xValues2;
    double[] yValues2;
    int count22;


    double[] xValues3;
    double[] yValues3;
    int count32;

    double[] xValues4;
    double[] yValues4;
    int count42;

    /**
     * View that receives focus after clearEntries empties the fields, 200 ms later.
     */
    TextView focusView;
    /**
     * Toasts kept as fields and re-texted before each show, so repeated messages reuse one toast;
     * clearEntries picks one by package.
     */
    Toast pausedToast;
    Toast infoToast;


    TextView footerLabel;
    List<ImageButton> deleteButtons;

    /**
     * dragMode together with the flags cFlag, dFlag, dropZoneX, dropZoneY, dropZoneZ, aFlag and
     * bFlag decides whether left-column fields can take focus in rebuildTable and restoreRows.
     */
    int cFlag;
    int dFlag;

    int dropZoneX;
    int dropZoneY;
    int dropZoneZ;
    int aFlag;
    int bFlag;
    int dragMode;

    int layoutIdR;
    int layoutIdQ;
    int layoutIdS;
    TableRow currentRow2;

    Button actionButton;

    DecimalFormat numberFormat;  // Formats the numbers
    char decimalSeparator;  // To realize whether comma or dot

    String[] columnLabels;
    String[] firstTexts;
    SimpleDateFormat dateFormat;
    /**
     * When 1, x values are milliseconds since the epoch and are shown through dateFormat rather
     * than numberFormat; comma replacement on the left column in clearEntries is skipped unless
     * this is 0.
     */
    int dateMode;
    /**
     * Flag in clearEntries: 0 means some field has text to clear, 1 means everything is already
     * empty.
     */
    int lastIndex;
    int rowId;
    int hasNote;

    ArrayList<String> errorList;
    String lastText;
    ArrayList<String> listA;

    /**
     * Writes the active mode's description and its saved pairs into the existing fields;
     * leftInputs and rightInputs must already hold at least as many rows as that mode's count,
     * since only NumberFormatException is caught and List.get throws on a missing index.
     */
    void populateFields() {
        if (mode == 1) {
            inputField.setText(description1);
            for (int i = 0; i < count1; i++)
                try {
                    // updateDecimalFormat is called with each value immediately before
                    // numberFormat formats that same value, so the x and y of one pair are each
                    // formatted after their own call.
                    updateDecimalFormat(shadow3Values[i]);
                    xText = numberFormat.format(shadow3Values[i]);
                    updateDecimalFormat(shadow4Values[i]);
                    yText = numberFormat.format(shadow4Values[i]);

                    leftInputs.get(i).setText(xText);
                    rightInputs.get(i).setText(yText);
                } catch (NumberFormatException ignored) {
                }
        } else if (mode == 2) {
            inputField.setText(description2);
            for (int i = 0; i < count2; i++)
                try {
                    updateDecimalFormat(shadow3Labels[i]);
                    xText = numberFormat.format(shadow3Labels[i]);
                    updateDecimalFormat(shadow4Labels[i]);
                    yText = numberFormat.format(shadow4Labels[i]);

                    leftInputs.get(i).setText(xText);
                    rightInputs.get(i).setText(yText);
                } catch (NumberFormatException ignored) {
                }

        } else if (mode == 3) {
            inputField.setText(description3);
            for (int i = 0; i < count3; i++)
                try {
                    updateDecimalFormat(shadow3Values4[i]);
                    xText = numberFormat.format(shadow3Values4[i]);
                    updateDecimalFormat(shadow4Values4[i]);
                    yText = numberFormat.format(shadow4Values4[i]);

                    leftInputs.get(i).setText(xText);
                    rightInputs.get(i).setText(yText);
                } catch (NumberFormatException ignored) {
                }
        } else if (mode == 4) {
            inputField.setText(description4);
            for (int i = 0; i < count4; i++)
                try {
                    updateDecimalFormat(shadow3Values1[i]);
                    xText = numberFormat.format(shadow3Values1[i]);
                    updateDecimalFormat(shadow4Values1[i]);
                    yText = numberFormat.format(shadow4Values1[i]);

                    leftInputs.get(i).setText(xText);
                    rightInputs.get(i).setText(yText);
                } catch (NumberFormatException ignored) {
                }
        } else if (mode == 5) {
            inputField.setText(description5);
            for (int i = 0; i < count5; i++)
                try {
                    updateDecimalFormat(shadow3Values6[i]);
                    xText = numberFormat.format(shadow3Values6[i]);
                    updateDecimalFormat(shadow4Values6[i]);
                    yText = numberFormat.format(shadow4Values6[i]);

                    leftInputs.get(i).setText(xText);
                    rightInputs.get(i).setText(yText);
                } catch (NumberFormatException ignored) {
                }
        }
    }

    /**
     * Same steps as populateFields for every mode, filling the description and the first count1 to
     * count5 rows from the matching saved arrays.
     */
    void refreshFields() {


        if (mode == 1) {
            inputField.setText(description1);
            for (int i = 0; i < count1; i++)
                try {
                    updateDecimalFormat(shadow3Values[i]);
                    xText = numberFormat.format(shadow3Values[i]);
                    updateDecimalFormat(shadow4Values[i]);
                    yText = numberFormat.format(shadow4Values[i]);

                    leftInputs.get(i).setText(xText);
                    rightInputs.get(i).setText(yText);
                } catch (NumberFormatException ignored) {
                }
        } else if (mode == 2) {

            inputField.setText(description2);
            for (int i = 0; i < count2; i++)
                try {

                    updateDecimalFormat(shadow3Labels[i]);
                    xText = numberFormat.format(shadow3Labels[i]);
                    updateDecimalFormat(shadow4Labels[i]);
                    yText = numberFormat.format(shadow4Labels[i]);

                    leftInputs.get(i).setText(xText);
                    rightInputs.get(i).setText(yText);
                } catch (NumberFormatException ignored) {
                }

        } else if (mode == 3) {

            inputField.setText(description3);

            for (int i = 0; i < count3; i++)

                try {
                    updateDecimalFormat(shadow3Values4[i]);
                    xText = numberFormat.format(shadow3Values4[i]);
                    updateDecimalFormat(shadow4Values4[i]);
                    yText = numberFormat.format(shadow4Values4[i]);

                    leftInputs.get(i).setText(xText);
                    rightInputs.get(i).setText(yText);
                } catch (NumberFormatException ignored) {
                }
        } else if (mode == 4) {
            inputField.setText(description4);
            for (int i = 0; i < count4; i++)
                try {
                    updateDecimalFormat(shadow3Values1[i]);
                    xText = numberFormat.format(shadow3Values1[i]);
                    updateDecimalFormat(shadow4Values1[i]);
                    yText = numberFormat.format(shadow4Values1[i]);

                    leftInputs.get(i).setText(xText);
                    rightInputs.get(i).setText(yText);
                } catch (NumberFormatException ignored) {
                }
        } else if (mode == 5) {
            inputField.setText(description5);
            for (int i = 0; i < count5; i++)
                try {
                    updateDecimalFormat(shadow3Values6[i]);
                    xText = numberFormat.format(shadow3Values6[i]);
                    updateDecimalFormat(shadow4Values6[i]);
                    yText = numberFormat.format(shadow4Values6[i]);

                    leftInputs.get(i).setText(xText);
                    rightInputs.get(i).setText(yText);
                } catch (NumberFormatException ignored) {
                }
        }

    }


    /**
     * Shows an informational popup at the screen centre, focusable and outside-touchable so a tap
     * elsewhere or the close button dismisses it.
     */
    void showHelpPopup() {

        LayoutInflater inflater = (LayoutInflater) getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.oudr1, null);
        final PopupWindow popupWindow = new PopupWindow(popupView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // A background drawable is set so the popup window handles outside touches; transparency
        // leaves the inflated layout's own look visible.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;

        // Width is 80% of the screen width, e.g. 1080 px wide gives 864 px; height stays
        // wrap-content.
        popupWindow.setWidth((int) (width * 0.8f));

        TextView messageView = popupView.findViewById(R.id.mnbvw6qw);
        messageView.setTypeface(Typeface.create("SANS", Typeface.ITALIC));
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        // The help text, stored as HTML markup in resources, depends on which application package
        // this runs under; any other package keeps the layout's default text.
        if (packageName.matches("com.zenmevan.two_d_drag_drop_testing")) {
            messageView.setText(Html.fromHtml(getResources().getString(R.string.pu_d2wa_7_xxxx)));
        } else if (packageName.matches("com.zenmevan.abhimonlabplotnfit")) {
            messageView.setText(Html.fromHtml(getResources().getString(R.string.pu_d2wa_8_xxxx)));
        }

        Button closeButton = popupView.findViewById(R.id.mnbvw7qw);
        closeButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        closeButton.setTypeface(null, Typeface.BOLD);
        closeButton.setVisibility(View.VISIBLE);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View otherView) {
                popupWindow.dismiss();
            }
        });

        popupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0);


    }

    /**
     * Asks before clearing; confirm delegates to clearEntries, which itself decides whether there
     * is anything to clear or only shows a toast.
     */
    void showConfirmPopup() {

        LayoutInflater inflater = (LayoutInflater) getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.ghdrp6, null);
        final PopupWindow popupWindow = new PopupWindow(popupView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);

        TextView messageView = popupView.findViewById(R.id.bnrtjka4qw);
        messageView.setTypeface(Typeface.create("SANS", Typeface.ITALIC));
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, dialogTextSize);

        if (packageName.matches("com.zenmevan.two_d_drag_drop_testing")) {
            messageView.setText(getString(R.string.pu_d2wa_2a_xxxx));
        } else if (packageName.matches("com.zenmevan.abhimonlabplotnfit")) {
            messageView.setText(getString(R.string.pu_d2wa_2_xxxx));
        }

        Button confirmButton = popupView.findViewById(R.id.bnrtjka5qw);
        confirmButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        confirmButton.setTypeface(null, Typeface.BOLD);

        Button cancelButton = popupView.findViewById(R.id.bnrtjka6qw);
        cancelButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        cancelButton.setTypeface(null, Typeface.BOLD);

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View otherView) {
                clearEntries();
                popupWindow.dismiss();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View otherView) {
                popupWindow.dismiss();
            }
        });

        popupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0);

    }

    /**
     * Scans rows first: any non-blank left or right field, or a non-blank description, means there
     * is something to clear; only if all are blank does it show a toast instead.
     */
    void clearEntries() {

        lastIndex = 0;

        for (int i = 0; i < rowCount; i++) {

            String textLeft = String.valueOf(leftInputs.get(i).getText()).trim();
            String textRight = String.valueOf(rightInputs.get(i).getText()).trim();


            // Commas become dots when the locale separator is a comma; this does not change
            // emptiness, which is all the loop decides here.
            if (String.valueOf(decimalSeparator).equals(",") && dateMode == 0) {
                textLeft = textLeft.replace(",", ".");
            }

            if (String.valueOf(decimalSeparator).equals(",")) {
                textRight = textRight.replace(",", ".");
            }

            // The first row with text ends the scan with lastIndex 0; an all-blank row sets it to
            // 1 and moves on. With rowCount 0 the loop never runs and lastIndex stays 0, so the
            // clear branch runs.
            if (!(textLeft.isEmpty() && textRight.isEmpty())) {
                lastIndex = 0;
                break;
            } else {
                lastIndex = 1;
            }
        }

        // A non-blank description forces clearing even when every row is empty.
        if (!String.valueOf(inputField.getText()).trim().isEmpty()) {
            lastIndex = 0;
        }

        if (lastIndex == 0) {
            // Trimming a single space yields an empty string, written to the description, every
            // row and the firstTexts and extraValueLabels entries up to rowCount.
            String theText = " ".trim();
            inputField.setText(theText);

            for (int i = 0; i < rowCount; i++) {
                firstTexts[i] = theText;
                extraValueLabels[i] = theText;
                leftInputs.get(i).setText(firstTexts[i]);
                rightInputs.get(i).setText(extraValueLabels[i]);
            }
            lastIndex = 1;
            // Focus is moved after a 200 ms delay, letting the text updates settle before the
            // currently focused field releases focus to focusView.
            Handler handler = new Handler();

            handler.postDelayed(
                    new Runnable() {
                        @Override
                        public void run() {

                            View focusedView = getCurrentFocus();

                            if (focusedView != null) {
                                focusedView.clearFocus();
                            }

                            // Request focus on the parent containing our TextView
                            ViewParent parent = focusView.getParent();
                            // Asking focusView's parent to focus it as a child moves focus there
                            // without the field being focusable itself.
                            parent.requestChildFocus(focusView, focusView);
                        }

                    }, 200
            );
            // Runs right after the text is cleared and before the delayed focus change fires.
            configureInputs();
        } else if (lastIndex == 1) {
            if (packageName.matches("com.zenmevan.two_d_drag_drop_testing")) {
                pausedToast.setText(getString(R.string.t_d2wa_11a_xxxx));
                pausedToast.show();
            } else if (packageName.matches("com.zenmevan.abhimonlabplotnfit")) {
                infoToast.setText(getString(R.string.t_d2wa_11_xxxx));
                infoToast.show();
            }

        }
    }

    /**
     * Resets the table to a single empty row numbered "1.", then applies the focus rule for the
     * left field and reassigns ids.
     */
    void rebuildTable() {

        // All row lists are replaced, not cleared, so anything still holding the old lists keeps
        // the old views.
        table.removeAllViews();
        rows = new ArrayList<>();
        leftInputs = new ArrayList<>();
        rightInputs = new ArrayList<>();
        labelViews = new ArrayList<>();
        deleteButtons = new ArrayList<>();
        table.addView(createRow());
        updateRemoveButton();
        // labelViews.get(0) relies on the row creation adding its label to the freshly emptied
        // list.
        labelViews.get(0).setText("1.");
        // In the plotting package, or in the other package with dragMode 1 and every flag 0, the
        // left field becomes focusable when dateMode is 0 or 1; for other dateMode values it is
        // left as created.
        if (packageName.matches("com.zenmevan.abhimonlabplotnfit") ||
                (packageName.matches("com.zenmevan.two_d_drag_drop_testing") &&
                        dragMode == 1 &&
                        dropZoneX ==
                                0 &&
                        dropZoneY ==
                                0 &&
                        dropZoneZ ==
                                0 &&
                        aFlag ==
                                0 &&
                        bFlag ==
                                0 &&
                        cFlag ==
                                0 &&
                        dFlag ==
                                0)) {
            if (dateMode == 0
                    ||
                    dateMode ==
                            1) {
                leftInputs.get(0).setFocusable(true);
            }
        } else if (packageName.matches("com.zenmevan.two_d_drag_drop_testing") &&
                dragMode ==
                        0 &&
                (dropZoneX ==
                        1 ||
                        dropZoneY ==
                                1 ||
                        dropZoneZ ==
                                1 ||
                        aFlag ==
                                1 ||
                        bFlag ==
                                1 ||
                        cFlag ==
                                1 ||
                        dFlag ==
                                1)) {
            // In the other package with dragMode 0 and any flag set to 1 the left field cannot
            // take focus; combinations matching neither branch leave focusability unchanged.
            leftInputs.get(0).setFocusable(false);
        }
        // Ids and input setup come last, after the single row exists.
        assignRowIds();
        configureInputs();

    }

    /**
     * Offers to restore saved rows; the enable checkbox is disabled while the popup shows and
     * either button re-enables and unchecks it.
     */
    void showOrientationPopup() {

        LayoutInflater inflater = (LayoutInflater) getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.pob3as2, null);
        final PopupWindow popupWindow = new PopupWindow(popupView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);

        TextView messageView = popupView.findViewById(R.id.lq2snkcr3);
        messageView.setTypeface(Typeface.create("SANS", Typeface.ITALIC));
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, dialogTextSize);
        messageView.setText(getString(R.string.pu_d2wa_9_xxxx));

        Button confirmButton = popupView.findViewById(R.id.lq2snkcr4);
        confirmButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        confirmButton.setTypeface(null, Typeface.BOLD);

        Button cancelButton = popupView.findViewById(R.id.lq2snkcr5);
        cancelButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        cancelButton.setTypeface(null, Typeface.BOLD);

        enableCheckBox.setEnabled(false);

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View otherView) {
                // Rows are restored first; the orientation lock is released 500 ms later, after
                // the rebuild and keyboard request have run.
                restoreRows();
                enableCheckBox.setChecked(false);
                enableCheckBox.setEnabled(true);
                Handler handler = new Handler();

                handler.postDelayed(
                        new Runnable() {
                            @Override
                            public void run() {
                                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                            }
                        }
                        , 500
                );
                popupWindow.dismiss();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View otherView) {

                // Cancel releases the orientation lock at once without touching the table.
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                enableCheckBox.setEnabled(true);
                enableCheckBox.setChecked(false);
                popupWindow.dismiss();
            }
        });

        popupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0);

    }

    /**
     * Confirms a reset; confirm rebuilds the table as one empty row and then calls scrollToAnchor.
     */
    void showResetPopup() {
        LayoutInflater inflater = (LayoutInflater) getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.rrty6e1, null);
        final PopupWindow popupWindow = new PopupWindow(popupView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);

        TextView messageView = popupView.findViewById(R.id.lq2snkcr6);
        messageView.setTypeface(Typeface.create("SANS", Typeface.ITALIC));
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, dialogTextSize);
        messageView.setText(getString(R.string.pu_d2wa_10_xxxx));

        Button confirmButton = popupView.findViewById(R.id.lq2snkcr7);
        confirmButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        confirmButton.setTypeface(null, Typeface.BOLD);

        Button cancelButton = popupView.findViewById(R.id.lq2snkcr8);
        cancelButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        cancelButton.setTypeface(null, Typeface.BOLD);

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View otherView) {

                rebuildTable();
                scrollToAnchor();
                popupWindow.dismiss();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View otherView) {

                popupWindow.dismiss();
            }
        });

        popupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0);
    }


    /**
     * For modes 2 to 5, rebuilds the table with the saved number of rows and writes the saved x
     * values into the left column; for any other mode it only runs configureInputs and the
     * keyboard toggle.
     */
    void restoreRows() {

        double[] arrX; // x values
        double[] yValues; // y values

        if (mode == 2) {

            restoredRowCount = count12;
            extraValues = new double[restoredRowCount];
            arrX = new double[restoredRowCount];
            // The saved arrays are cloned, so later changes to extraValues leave them intact;
            // their length must be at least restoredRowCount, since an out-of-range index is not
            // caught.
            extraValues = xValues1.clone();
            yValues = yValues1.clone();

        } else if (mode == 3) {

            restoredRowCount = count22;
            extraValues = new double[restoredRowCount];
            arrX = new double[restoredRowCount];
            extraValues = xValues2.clone();
            yValues = yValues2.clone();

        } else if (mode == 4) {
            restoredRowCount = count32;
            extraValues = new double[restoredRowCount];
            arrX = new double[restoredRowCount];
            extraValues = xValues3.clone();
            yValues = yValues3.clone();
        } else if (mode == 5) {
            restoredRowCount = count42;
            extraValues = new double[restoredRowCount];
            arrX = new double[restoredRowCount];
            extraValues = xValues4.clone();
            yValues = yValues4.clone();
        }

        if (mode == 2 || mode == 3 || mode == 4 || mode == 5) {

            table.removeAllViews();
            rows = new ArrayList<>();
            leftInputs = new ArrayList<>();
            rightInputs = new ArrayList<>();
            labelViews = new ArrayList<>();
            deleteButtons = new ArrayList<>();

            // Rows are labelled from 1, e.g. three restored rows read "1.", "2." and "3.".
            for (int i = 0; i < restoredRowCount; i++) {
                table.addView(createRow());
                labelViews.get(i).setText((i + 1) + ".");
            }
            // Called once after all rows exist, not per row.
            updateRemoveButton();

            for (int i = 0; i < restoredRowCount; i++) {
                try {
                    // Each x is first formatted as a number; with dateMode 1 that text is replaced
                    // by the date string.
                    updateDecimalFormat(extraValues[i]);

                    xText = numberFormat.format(extraValues[i]);

                    if (dateMode == 1) {
                        // Casting to long drops any fraction of a millisecond before building the
                        // date.
                        Date date = new Date((long) extraValues[i]); // Convert ms value to java.util.Date
                        xText = dateFormat.format(date);
                    }

                    leftInputs.get(i).setText(xText);
                    // Same gate as rebuildTable, except that here dateMode 1 makes the field
                    // non-focusable and dateMode 0 makes it focusable.
                    if (packageName.matches("com.zenmevan.abhimonlabplotnfit")
                            ||
                            (packageName.matches("com.zenmevan.two_d_drag_drop_testing") &&
                                    dragMode == 1
                                    && dropZoneX
                                    ==
                                    0 &&
                                    dropZoneY
                                            ==
                                            0 &&
                                    dropZoneZ
                                            ==
                                            0
                                    && aFlag
                                    ==
                                    0 &&
                                    bFlag
                                            ==
                                            0
                                    && cFlag
                                    ==
                                    0 &&
                                    dFlag
                                            ==
                                            0)
                    ) {
                        if (dateMode == 0) {
                            leftInputs.get(i).setFocusable(true);
                        } else if (dateMode == 1) {
                            leftInputs.get(i).setFocusable(false);
                        }
                    } else if
                    (packageName.matches("com.zenmevan.two_d_drag_drop_testing")
                            &&
                            dragMode ==
                                    0 &&
                            (dropZoneX == 1 ||
                                    dropZoneY
                                            ==
                                            1 ||
                                    dropZoneZ == 1 ||
                                    aFlag
                                            ==
                                            1 ||
                                    bFlag == 1 ||
                                    cFlag
                                            ==
                                            1 ||
                                    dFlag == 1)
                    ) {
                        leftInputs.get(i).setFocusable(false);

                    }

                } catch (NumberFormatException ignored) {
                }


            }
            // Ids are assigned only when rows were rebuilt; configureInputs and the keyboard
            // request below run for every mode.
            assignRowIds();
        }
        configureInputs();
        ((InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);

    }


    /**
     * Counts the zeros between the decimal point and the first nonzero digit of the fractional
     * part, ignoring sign and integer part. E.g. 0.05 becomes 0.5 then 5.0 after two
     * multiplications, so it returns 1; 3.7 keeps its fraction of about 0.7, needs one
     * multiplication and returns 0.
     */
    int countDecimals(double d) {
        if (d < 0) d = Math.abs(d);

        // Dropping the integer part leaves only the fraction, so 12.004 and 0.004 give the same
        // count.
        if (d >= 1) d = d % 1;

        int count = 0;
        // A zero fraction, as for whole numbers or 0, returns 0 at once instead of looping
        // forever.
        if (d > -1e-200 && d < 1e-200) {
            return count;
        }
        while (d < 1) {
            d *= 10;
            count++;

            // The loop stops after 20 multiplications, so a tiny fraction such as 1e-30 returns
            // 19.
            if (count == 20) {
                break;
            }
        }

        // One is subtracted because the last multiplication is the one that reaches the first
        // nonzero digit.
        return count - 1;
    }

    /**
     * Builds a centred row of label, left field, right field and delete button for a position and
     * inserts it into rows there, shifting later rows down by one.
     */
    TableRow createRow(int rowPosition) {

        currentRow2 = rows.get(rowPosition);

        currentRow2 = new TableRow(this);

        currentRow2.setGravity(Gravity.CENTER_HORIZONTAL);

        // A weight sum of 1 makes the children's layout weights act as fractions of the row width.
        currentRow2.setWeightSum(1f);

        currentRow2.addView(addLabel(rowPosition));

        currentRow2.addView(createLeftField(rowPosition));

        currentRow2.addView(createRightField(rowPosition));

        currentRow2.addView(createDeleteButton(rowPosition));

        rows.add(rowPosition, currentRow2);

        return currentRow2;

    }

    /**
     * Records the display size in pixels and inches from the default display's metrics; e.g. 1080
     * px across at 420 dpi gives about 2.57 inches.
     */
    void computeScreenSize() {

        DisplayMetrics displayMetrics = new DisplayMetrics();

        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        screenHeightPx = displayMetrics.heightPixels;
        screenWidthPx = displayMetrics.widthPixels;

        float height = displayMetrics.heightPixels / displayMetrics.ydpi;
        float width = displayMetrics.widthPixels / displayMetrics.xdpi;

        screenHeightInches = height;
        screenWidthInches = width;


        // Find out the diagonal
        double diagonal;

        diagonal = Math.sqrt((screenWidthInches * screenWidthInches + screenHeightInches * screenHeightInches));

    }

    /**
     * Bubble-sorts the first size entries of the array in place, ascending. Each pass moves the
     * largest remaining value to the end, e.g. {3, 1, 2} becomes {1, 3, 2} then {1, 2, 3} on the
     * first pass. With size 0 or 1 no pass runs, and entries from size onward are never touched.
     */
    void sortArray(int size, double array[]) {
        int i, j;
        for (i = 0; i < size - 1; i++)
            for (j = 0; j < size - i - 1; j++)
                if (array[j] > array[j + 1]) {
                    double temp = array[j + 1];
                    array[j + 1] = array[j];
                    array[j] = temp;
                }
    }
}
