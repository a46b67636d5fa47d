/*
 * Builds the cells of a data-entry table (numeric input fields, centred labels and delete image
 * buttons) and records each new cell in a list. It then forwards the entered series and a set of
 * integer mode flags as Intent extras, either to GUTZ2u or to a new instance of this same
 * activity. Both forwarding methods stop the chronometer and call storeSeriesData before any
 * series array is read, so that order must stay. mode and columnMode decide how many series and
 * column sets are packed. editStage, dateMode and dateError decide whether the activity actually
 * starts or a toast is shown instead.
 */
package com.zenmevan.abhimonlabplotnfit;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Build;
import android.os.SystemClock;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;
import java.util.ArrayList;
import java.util.List;

public class GUTZ7u extends Activity{

    Intent nextIntent;
    Intent launchIntent;
    /**
     * Number of series in use, read as 1 to 5; openNextScreen packs series 1 up to this number, so
     * 3 sends the first three and leaves out the fourth and fifth, while any other value packs no
     * series at all.
     */
    int mode;
    int extraFlag;
    /**
     * Date switch: 1 adds the date format index and date strings to the outgoing Intent and hides
     * delete buttons unless mode is 1; 0 leaves both out.
     */
    int dateMode;
    TableRow.LayoutParams cellParams2;
    TableRow.LayoutParams labelParams;
    TableRow.LayoutParams buttonParams;
    /**
     * Together with dropZoneX through dFlag this picks one of two configurations in the drag/drop
     * package: dragMode 1 with every other flag 0 gives editable numeric fields, while dragMode 0
     * with any flag at 1 gives fields that accept no typed input.
     */
    int dragMode;
    int dropZoneX;
    int dropZoneY;
    int dropZoneZ;
    int aFlag;
    int bFlag;
    int cFlag;
    int dFlag;
    int dateFormatIndex;

    /**
     * Pixel value used for every cell margin, for the horizontal padding of input fields and for
     * the vertical padding of labels.
     */
    int cellPadding;
    /**
     * Every field made by createInputField is appended here in creation order, so a row's value
     * can be read back by index; nothing shown removes entries.
     */
    List<EditText> rightInputs = new ArrayList<EditText>();

    String[] dateStrings;

    String[] extraLabels;
    String[] extraTexts;

    String packageName;
    int rowCount;
    int rowSpacing;
    double[] inputX;
    double[] inputY;
    double[] shadow3Values;
    double[] shadow4Values;
    String description1;
    String description2;
    String description3;
    String description4;
    String description5;
    String sectionTextOne;
    String sectionTextTwo;
    String sectionTextThree;
    int count1;
    int count2;
    int count3;
    int count4;
    int count5;
    double[] shadow3Labels;
    double[] shadow4Labels;
    /**
     * Only ',' changes the keys an input field accepts; '.' and any other character leave the
     * default numeric key handling in place.
     */
    char decimalSeparator;
    String exportName;
    String labelC;
    String backgroundName;
    int backgroundResId;
    /**
     * displayWidth and displayHeight are compared in createDeleteButton to pick the portrait or
     * landscape delete icon; equal values count as portrait.
     */
    int displayWidth;
    int displayHeight;
    String extraTextB;
    String extraTextC;
    String extraTextD;
    String extraTextE;
    /**
     * labelTextSize and dialogTextSize1 are applied with COMPLEX_UNIT_PX, so they must already be
     * in pixels, not sp.
     */
    float labelTextSize;
    float dialogTextSize1;
    double[] shadow3Values1;
    double[] shadow4Values1;
    double[] shadow3Values4;
    double[] shadow4Values4;
    double[] shadow3Values6;
    double[] shadow4Values6;
    String extraInputText;
    /**
     * Number of extra column sets sent by reopenWithState, read as 1 to 5 in the same cumulative
     * way as mode.
     */
    int columnMode;
    int count12;
    double[] xValues1;
    double[] yValues1;
    int count22;
    double[] xValues2;
    double[] yValues2;
    int count32;
    double[] xValues3;
    double[] yValues3;
    int count42;
    double[] xValues4;
    double[] yValues4;
    int count52;
    double[] xValues5;
    double[] series5Values;
    /**
     * Date lists attached by reopenWithState in date mode: listA from columnMode 2, listB from 3,
     * listC from 4 and listD only at 5.
     */
    ArrayList<String> listA, listB, listC, listD;
    /**
     * 0 lets the forwarding methods start the next activity; 1 shows infoToast instead and starts
     * nothing.
     */
    int editStage;
    int dataType;

    /**
     * Read only in date mode: 1 shows pausedToast and blocks the launch, 0 allows it, and any
     * other value does neither.
     */
    int dateError;

    String lastText;
    /**
     * These two listeners are shared by all delete buttons and all input fields; they must be
     * assigned before the create methods run, otherwise the cells get a null listener.
     */
    View.OnClickListener deleteClickListener;
    TextView.OnEditorActionListener editorActionListener;
    int savedCounter;
    int savedState;

    // Converts a dp value to pixels.
    public static int dpToPx(float dp, Context context){
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel: 3 dp at
        // density 1.5 gives 4.5 + 0.5 = 5.0, so 5 px, while 10 dp at density 2.0 gives 20.5, which
        // truncates to 20.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    // Locks the requested orientation to the one the screen currently has.
    @SuppressLint("NewApi")
    public static void lockScreenOrientation(Activity activity) {
        // The rotation alone cannot tell portrait from landscape, since a device whose natural
        // orientation is landscape reports ROTATION_0 while wide; each case therefore also
        // compares width and height.
        Display display = activity.getWindowManager().getDefaultDisplay();
        int rotation = display.getRotation();
        int height;
        int width;
        // getSize exists only from API 13; older releases only offer getWidth and getHeight on
        // Display.
        if (Build.VERSION.SDK_INT < 13) {
            height = display.getHeight();
            width = display.getWidth();
        } else {
            Point size = new Point();
            display.getSize(size);
            height = size.y;
            width = size.x;
        }
        // Example: ROTATION_90 with a 1920 x 1080 display means a portrait-natural device turned
        // on its side, giving LANDSCAPE; the same rotation at 1080 x 1920 means a
        // landscape-natural device, giving REVERSE_PORTRAIT. Locking to the exact current
        // orientation, reverse variants included, keeps the screen from turning while the activity
        // runs.
        switch (rotation) {
            case Surface.ROTATION_90:
                if (width > height)
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                else
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
                break;
            case Surface.ROTATION_180:
                // A square display (height equal to width) lands in REVERSE_LANDSCAPE here.
                if (height > width)
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
                else
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                break;
            case Surface.ROTATION_270:
                if (width > height)
                    activity.setRequestedOrientation((ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE));
                else
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                break;
            // ROTATION_0 arrives here, so the current shape maps directly: taller than wide gives
            // PORTRAIT, otherwise LANDSCAPE, with a square display counted as landscape.
            default :
                if (height > width)
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                else
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }//end method

    /**
     * Holds only the most recently created input field; earlier ones stay reachable through
     * rightInputs.
     */
    EditText inputField2;

    EditText createInputField() {
        inputField2 = new EditText(this);
        // Width 0 with a weight makes the row share its width by weight: at 0.4 an input field
        // gets four times the width of a label or delete button at 0.1.
        cellParams2 = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        cellParams2.weight = 0.4f;

        cellParams2.setMargins(cellPadding,cellPadding,cellPadding,cellPadding);
        inputField2.setLayoutParams(cellParams2);

        inputField2.setPadding(cellPadding,dataType,cellPadding,dataType);

        // Caps typed or pasted text at 40 characters.
        inputField2.setFilters(new InputFilter[] {
                new InputFilter.LengthFilter(40)
        });

        if (packageName.matches("com.zenmevan."+"two_d_drag_drop_testing")||packageName.matches("com.zenmevan."+"abhimonlabplotnfit")) {
            // The background drawable is looked up by its name at run time, so renaming that
            // drawable resource without changing backgroundName breaks this lookup.
            backgroundResId = getResources().getIdentifier(backgroundName, "drawable", getPackageName());
            inputField2.setBackgroundResource(backgroundResId);
        }

        inputField2.setGravity(Gravity.CENTER_HORIZONTAL);

        // text colour depends on the app variant and the drag/drop mode flags
        if (packageName.matches("com.zenmevan."+"abhimonlabplotnfit")) {
                inputField2.setTextColor(getResources().getColor(R.color.colour2));
        } else if (packageName.matches("com.zenmevan."+"two_d_drag_drop_testing")) {
            // If the flags match neither combination, no colour is set and the field keeps its
            // default text colour.
            if (dragMode == 1 && dropZoneX == 0 && dropZoneY == 0 && dropZoneZ == 0 && aFlag == 0 && bFlag == 0 && cFlag == 0 && dFlag == 0)
                inputField2.setTextColor(getResources().getColor(R.color.colour2));
            else if (dragMode == 0 && (dropZoneX == 1 || dropZoneY == 1 || dropZoneZ == 1 || aFlag == 1 || bFlag == 1 || cFlag == 1 || dFlag == 1))
                inputField2.setTextColor(getResources().getColor(R.color.colour_gray_4a));
        }

        inputField2.setTypeface(Typeface.create("SANS",Typeface.NORMAL));

        inputField2.setTextSize(TypedValue.COMPLEX_UNIT_PX,dialogTextSize1);

        inputField2.setOnTouchListener(new FieldTouchListener());

        inputField2.setSingleLine();

        // Done replaces the Enter key, and the no-extract flag keeps the keyboard from opening its
        // full-screen editor in landscape, so the table stays visible while typing.
        inputField2.setImeOptions(EditorInfo.IME_ACTION_DONE | EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        inputField2.setImeActionLabel(getString(R.string.d2wa_31_xxxx), EditorInfo.IME_ACTION_DONE);

        if (packageName.matches("com.zenmevan."+"abhimonlabplotnfit")
                || (packageName.matches("com.zenmevan." + "two_d_drag_drop_testing")
                        && dragMode == 1 && dropZoneX == 0 && dropZoneY == 0 && dropZoneZ == 0
                        && aFlag == 0 && bFlag == 0 && cFlag == 0 && dFlag == 0)
           ) {
            // Signed decimal numbers: digits, a sign and a decimal point.
            inputField2.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
            if (!String.valueOf(decimalSeparator).equals(".")) {
                if (String.valueOf(decimalSeparator).equals(",")) {
                    // The digits key listener replaces the one set by setInputType, so with a
                    // comma separator only digits, comma and minus are accepted and a typed '.' is
                    // rejected.
                    inputField2.setKeyListener(DigitsKeyListener.getInstance("0123456789,-"));
                }
            }
            inputField2.setHint("");
            inputField2.setFocusable(true);
        } else if (packageName.matches("com.zenmevan." + "two_d_drag_drop_testing")
                && dragMode == 0 && (dropZoneX == 1 || dropZoneY == 1 || dropZoneZ == 1 || aFlag == 1 || bFlag == 1 || cFlag == 1 || dFlag == 1)) {
            // Input type 0 is TYPE_NULL, so no soft keyboard opens for this field.
            inputField2.setInputType(0);
        }

        inputField2.setOnEditorActionListener(editorActionListener);

        // Registration happens on every call, so creating one field per row keeps rightInputs in
        // row order.
        rightInputs.add(inputField2);
        return inputField2;
    }//end method createInputField

    TextView labelView;

    /**
     * Builds a non-editable label cell with weight 0.1 and no horizontal padding and appends it to
     * labelViews, which has no initializer here and must be created before the first call.
     */
    TextView createLabelView() {
        labelView = new TextView(this);
        labelParams = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        labelParams.weight = 0.1f;

        labelParams.setMargins(cellPadding,cellPadding,cellPadding,cellPadding);

        labelView.setLayoutParams(labelParams);
        labelView.setGravity(Gravity.CENTER_HORIZONTAL);
        labelView.setPadding(0,cellPadding,0,cellPadding);
        labelView.setTextColor(getResources().getColor(R.color.colour2));
        labelView.setTypeface(Typeface.create("DEFAULT",Typeface.NORMAL));

        labelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, labelTextSize);

        labelViews.add(labelView);
        return labelView;
    }

    ImageButton deleteButton;

    List<ImageButton> deleteButtons;

    /**
     * Builds a delete image button at weight 0.1, centred in its cell, and appends it to
     * deleteButtons, which must already exist before the first call.
     */
    ImageButton createDeleteButton() {
        deleteButton = new ImageButton(this);
        buttonParams = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        buttonParams.weight = 0.1f;
        buttonParams.setMargins(cellPadding,cellPadding,cellPadding,cellPadding);
        buttonParams.gravity = Gravity.CENTER;
        deleteButton.setLayoutParams(buttonParams);
        if (displayWidth <= displayHeight)
            deleteButton.setBackgroundResource(R.drawable.delete_icon_small_portrait);
        else if (displayWidth > displayHeight)
            deleteButton.setBackgroundResource(R.drawable.delete_icon_small_landscape);
        deleteButton.setOnClickListener(deleteClickListener);

        // delete buttons are only visible without date mode, or in date mode with a single series
        if (dateMode == 0 || (dateMode == 1 && mode == 1)) {
            deleteButton.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the button's weighted space, so the columns of
            // every row stay aligned.
            deleteButton.setVisibility(View.INVISIBLE);
        }

        deleteButtons.add(deleteButton);

        return deleteButton;
    }//end method createDeleteButton

    List<TextView> labelViews;

    private boolean adLoaded;

    Toast infoToast;
    Toast pausedToast;
    Button actionButton2;
    private Chronometer timer;

    /**
     * Resets and stops the chronometer, restores the action button's label and calls
     * storeSeriesData, then packs the flags, series and date data into an Intent for GUTZ2u. The
     * Intent is always built but is only started when editStage is 0 and no date error is flagged.
     */
    void openNextScreen() {
        // Setting the base to now before stopping leaves the chronometer showing zero elapsed
        // time.
        timer.setBase(SystemClock.elapsedRealtime());
        adLoaded = false;
        timer.stop();
        actionButton2.setText(getString(R.string.t_d2wa_ap_51_xxxx));
        storeSeriesData();

        try {
            nextIntent = new Intent(this, GUTZ2u.class);

             // The key strings are the only link to the receiving activity; renaming one means
             // renaming it where the extras are read.
             nextIntent.putExtra("ntlonqp1fk5ae_owplflda", dragMode);
             nextIntent.putExtra("ntlonqp1fk5ae_deplflex2", dropZoneX);
             nextIntent.putExtra("ntlonqp1fk5ae_deplflex1", dropZoneY);
             nextIntent.putExtra("ntlonqp1fk5ae_deplflex3", dropZoneZ);
             nextIntent.putExtra("ntlonqp1fk5ae_lqcvrkayz114", aFlag);
             nextIntent.putExtra("ntlonqp1fk5ae_lqcvrkayz115", bFlag);
             nextIntent.putExtra("ntlonqp1fk5ae_lqcvrkayz116", cFlag);
             nextIntent.putExtra("ntlonqp1fk5ae_lq29s4ccxxz1", dFlag);

             nextIntent.putExtra("ntlonqp1fk5ae_drawable_name", backgroundName);
             nextIntent.putExtra("ntlonqp1fk5ae_grstca", lastText);
             nextIntent.putExtra("ntlonqp1fk5ae_ystla", labelC);
             nextIntent.putExtra("ntlonqp1fk5ae_xstla", exportName);

             nextIntent.putExtra("ntlonqp1fk5ae_ofnoseda", mode);

         // Series packing is cumulative: each block adds its series when mode is at least its
         // index, so mode 2 sends the first and second text, count and x/y arrays, while mode 5
         // sends all five.
         if (mode == 1 || mode == 2 || mode == 3 || mode == 4 || mode == 5) {
             nextIntent.putExtra("ntlonqp1fk5ae_scdvofs2", extraInputText);
             nextIntent.putExtra("ntlonqp1fk5ae_onpxsc4", count12);
             nextIntent.putExtra("ntlonqp1fk5ae_dydis2", xValues1);
             nextIntent.putExtra("ntlonqp1fk5ae_dzdis2", yValues1);
         }

         if (mode == 2 || mode == 3 || mode == 4 || mode == 5) {
             nextIntent.putExtra("ntlonqp1fk5ae_scdvofs3", extraTextB);
             nextIntent.putExtra("ntlonqp1fk5ae_onpxsc3", count22);
             nextIntent.putExtra("ntlonqp1fk5ae_dydis3", xValues2);
             nextIntent.putExtra("ntlonqp1fk5ae_dzdis3", yValues2);
         }

         if (mode == 3 || mode == 4 || mode == 5) {
             nextIntent.putExtra("ntlonqp1fk5ae_scdvofs4", extraTextC);
             nextIntent.putExtra("ntlonqp1fk5ae_onpxsc2", count32);
             nextIntent.putExtra("ntlonqp1fk5ae_dydis4", xValues3);
             nextIntent.putExtra("ntlonqp1fk5ae_dzdis4", yValues3);
         }

         if (mode == 4 || mode == 5) {
             nextIntent.putExtra("ntlonqp1fk5ae_scdvofs1", extraTextD);
             nextIntent.putExtra("ntlonqp1fk5ae_onpxsc1", count42);
             nextIntent.putExtra("ntlonqp1fk5ae_dydis1", xValues4);
             nextIntent.putExtra("ntlonqp1fk5ae_dzdis1", yValues4);
         }

         if (mode == 5) {
             nextIntent.putExtra("ntlonqp1fk5ae_scdvofs6", extraTextE);
             nextIntent.putExtra("ntlonqp1fk5ae_onpxsc6", count52);
             nextIntent.putExtra("ntlonqp1fk5ae_dydis6", xValues5);
             nextIntent.putExtra("ntlonqp1fk5ae_dzdis6", series5Values);
         }

             // dateMode is always sent, so the receiver can tell whether a format index and date
             // strings follow.
             nextIntent.putExtra("ntlonqp1fk5ae_lq9mn8b7aju1a", dateMode);
             if (dateMode == 1) {
                 nextIntent.putExtra("ntlonqp1fk5ae_lq9mn8b7aju11a", dateFormatIndex);
                 nextIntent.putExtra("ntlonqp1fk5ae_kbc231wlod4", dateStrings);
             }

             nextIntent.putExtra("ntlonqp1fk5ae_lk7t13a1", savedCounter);
             nextIntent.putExtra("ntlonqp1fk5ae_bz6raa13a3", savedState);
             // With editStage 1 only a toast appears, and its message depends on which variant the
             // flags match; if they match neither, nothing is shown. A mode above 5 skips both
             // branches, so there is neither a toast nor a launch.
             if (mode <= 5 && editStage == 1) {
                 if (packageName.matches("com." + "zenmevan." + "abhimonlabplotnfit") || (packageName.matches("com." + "zenmevan." + "two_d_drag_drop_testing") &&
                         dragMode == 1 && dropZoneX == 0 && dropZoneY == 0 && dropZoneZ == 0 && aFlag == 0 && bFlag == 0 && cFlag == 0 && dFlag == 0)) {
                     infoToast.setText(getString(R.string.t_d2wa_3_xxxx));
                     infoToast.show();
                 } else if (packageName.matches("com." + "zenmevan." + "two_d_drag_drop_testing") &&
                         dragMode == 0 && (dropZoneX == 1 || dropZoneY == 1 || dropZoneZ == 1 || aFlag == 1 || bFlag == 1 || cFlag == 1 || dFlag == 1)) {
                     infoToast.setText(getString(R.string.t_d2wa_4_xxxx));
                     infoToast.show();
                 }
             } else if (mode <= 5 && editStage == 0) {
                 // In date mode the launch waits on dateError: 1 shows pausedToast and stays on
                 // this screen, 0 starts GUTZ2u.
                 if (dateMode == 1) {
                     if (dateError == 1) {
                         pausedToast.setText(getString(R.string.t_d2wa_3a_xxxx));
                         pausedToast.show();
                     } else if (dateError == 0) {
                         startActivity(nextIntent);
                     }
                 } else if (dateMode == 0) {
                     startActivity(nextIntent);
                 }
             }
        } catch (NumberFormatException nfe) {
        }
    }

    /**
     * Prepares like openNextScreen, but the Intent restarts this activity class under a different
     * key prefix. It also carries extraFlag, the section texts, the column sets and the date
     * lists, so the screen can be rebuilt with its current state.
     */
    void reopenWithState() {
        timer.setBase(SystemClock.elapsedRealtime());
        adLoaded = false;
        timer.stop();
        actionButton2.setText(getString(R.string.t_d2wa_ap_51_xxxx));
        storeSeriesData();

        try {
            launchIntent = new Intent(this, GUTZ7u.class);
            launchIntent.putExtra("INTENT_MESSAGE_owplflda", dragMode);
            launchIntent.putExtra("INTENT_MESSAGE_deplflex2", dropZoneX);
            launchIntent.putExtra("INTENT_MESSAGE_deplflex1", dropZoneY);
            launchIntent.putExtra("INTENT_MESSAGE_deplflex3", dropZoneZ);
            launchIntent.putExtra("INTENT_MESSAGE_lqcvrkayz114", aFlag);
            launchIntent.putExtra("INTENT_MESSAGE_lqcvrkayz115", bFlag);
            launchIntent.putExtra("INTENT_MESSAGE_lqcvrkayz116", cFlag);
            launchIntent.putExtra("INTENT_MESSAGE_lq29s4ccxxz1", dFlag);
            launchIntent.putExtra("INTENT_MESSAGE_zdo6rrtt2", extraFlag);
            launchIntent.putExtra("INTENT_MESSAGE_drawable_name", backgroundName);
            launchIntent.putExtra("INTENT_MESSAGE_grstca", lastText);
            launchIntent.putExtra("INTENT_MESSAGE_ystla", labelC);
            launchIntent.putExtra("INTENT_MESSAGE_xstla", exportName);

            // Series packing stops at four here: unlike openNextScreen, series 5 is never added.
            launchIntent.putExtra("ntlj2qp2fk5ae", mode);
            if (mode == 1 || mode == 2 || mode == 3 || mode == 4 || mode == 5) {
                launchIntent.putExtra("INTENT_MESSAGE_scdvofs2", extraInputText);
                launchIntent.putExtra("INTENT_MESSAGE_onpxsc4", count12);
                launchIntent.putExtra("INTENT_MESSAGE_dydis2", xValues1);
                launchIntent.putExtra("INTENT_MESSAGE_dzdis2", yValues1);
            }
            if (mode == 2 || mode == 3 || mode == 4 || mode == 5) {
                launchIntent.putExtra("INTENT_MESSAGE_scdvofs3", extraTextB);
                launchIntent.putExtra("INTENT_MESSAGE_onpxsc3", count22);
                launchIntent.putExtra("INTENT_MESSAGE_dydis3", xValues2);
                launchIntent.putExtra("INTENT_MESSAGE_dzdis3", yValues2);
            }
            if (mode == 3 || mode == 4 || mode == 5) {
                launchIntent.putExtra("INTENT_MESSAGE_scdvofs4", extraTextC);
                launchIntent.putExtra("INTENT_MESSAGE_onpxsc2", count32);
                launchIntent.putExtra("INTENT_MESSAGE_dydis4", xValues3);
                launchIntent.putExtra("INTENT_MESSAGE_dzdis4", yValues3);
            }

            if (mode == 4 || mode == 5) {
                launchIntent.putExtra("INTENT_MESSAGE_scdvofs1", extraTextD);
                launchIntent.putExtra("INTENT_MESSAGE_onpxsc1", count42);
                launchIntent.putExtra("INTENT_MESSAGE_dydis1", xValues4);
                launchIntent.putExtra("INTENT_MESSAGE_dzdis1", yValues4);
            }
            // Column data travels only when any drop-zone or aux flag is 1, or when dragMode and
            // extraFlag are both 1; otherwise the section texts, columnMode and the description,
            // count and array sets are left out.
            if ((dropZoneX == 1 || dropZoneY == 1 || dropZoneZ == 1 || aFlag == 1 || bFlag == 1 || cFlag == 1 || dFlag == 1)
                || (dragMode == 1 && extraFlag == 1)) {
                launchIntent.putExtra("INTENT_MESSAGE_slau5kk", sectionTextOne);
                launchIntent.putExtra("INTENT_MESSAGE_slau6kk", sectionTextTwo);
                launchIntent.putExtra("INTENT_MESSAGE_slau7kk", sectionTextThree);
                launchIntent.putExtra("INTENT_MESSAGE_slau40kk", columnMode);
                // Same cumulative scheme as the series: columnMode 3 adds the first three
                // description, count and array sets.
                if (columnMode == 1 || columnMode == 2 || columnMode == 3 || columnMode == 4 || columnMode == 5) {
                    launchIntent.putExtra("INTENT_MESSAGE_s1shg2as", description1);
                    launchIntent.putExtra("INTENT_MESSAGE_s2shg4as", count1);
                    launchIntent.putExtra("INTENT_MESSAGE_s3shg2as", shadow3Values);
                    launchIntent.putExtra("INTENT_MESSAGE_s4shg2as", shadow4Values);
                }
                if (columnMode == 2 || columnMode == 3 || columnMode == 4 || columnMode == 5) {
                    launchIntent.putExtra("INTENT_MESSAGE_s1shg3as", description2);
                    launchIntent.putExtra("INTENT_MESSAGE_s2shg3as", count2);
                    launchIntent.putExtra("INTENT_MESSAGE_s3shg3as", shadow3Labels);
                    launchIntent.putExtra("INTENT_MESSAGE_s4shg3as", shadow4Labels);
                }
                if (columnMode == 3 || columnMode == 4 || columnMode == 5) {
                    launchIntent.putExtra("INTENT_MESSAGE_s1shg4as", description3);
                    launchIntent.putExtra("INTENT_MESSAGE_s2shg2as", count3);
                    launchIntent.putExtra("INTENT_MESSAGE_s3shg4as", shadow3Values4);
                    launchIntent.putExtra("INTENT_MESSAGE_s4shg4as", shadow4Values4);
                }
                if (columnMode == 4 || columnMode == 5) {
                    launchIntent.putExtra("INTENT_MESSAGE_s1shg1as", description4);
                    launchIntent.putExtra("INTENT_MESSAGE_s2shg1as", count4);
                    launchIntent.putExtra("INTENT_MESSAGE_s3shg1as", shadow3Values1);
                    launchIntent.putExtra("INTENT_MESSAGE_s4shg1as", shadow4Values1);
                }
                if (columnMode == 5) {
                    launchIntent.putExtra("INTENT_MESSAGE_s1shg6as", description5);
                    launchIntent.putExtra("INTENT_MESSAGE_s2shg6as", count5);
                    launchIntent.putExtra("INTENT_MESSAGE_s3shg6as", shadow3Values6);
                    launchIntent.putExtra("INTENT_MESSAGE_s4shg6as", shadow4Values6);
                }
            }

            launchIntent.putExtra("INTENT_MESSAGE_lq9mn8b7aju1a", dateMode);
            if (dateMode == 1) {
                launchIntent.putExtra("INTENT_MESSAGE_lq9mn8b7aju11a", dateFormatIndex);
                launchIntent.putExtra("INTENT_MESSAGE_kbc231wlod4", dateStrings);
            }
            launchIntent.putExtra("INTENT_MESSAGE_lk7t13a1", savedCounter);
            launchIntent.putExtra("INTENT_MESSAGE_bz6raa13a3", savedState);

            if ((dropZoneX == 1 || dropZoneY == 1 || dropZoneZ == 1 || aFlag == 1 || bFlag == 1 || cFlag == 1 || dFlag == 1)
                    || (dragMode == 1 && extraFlag == 1)) {
                // Date lists go with the column data only in date mode and start one step later
                // than the column sets: columnMode 2 adds listA only, while 5 adds all four.
                if (dateMode == 1) {
                    if (columnMode == 2 || columnMode == 3 || columnMode == 4 || columnMode == 5) {
                        for (int index = 0; index < listA.size(); index++) {
                        }
                        launchIntent.putStringArrayListExtra("nreuuc8aa807s3", listA);
                    }
                    if (columnMode == 3 || columnMode == 4 || columnMode == 5) {
                        launchIntent.putStringArrayListExtra("nreuuc8aa907s3", listB);
                    }
                    if (columnMode == 4 || columnMode == 5) {
                        launchIntent.putStringArrayListExtra("nreuuc8aa1007s3", listC);
                    }
                    if (columnMode == 5) {
                        launchIntent.putStringArrayListExtra("nreuuc8aa1107s3", listD);
                    }
                }
            }

            // Both the launch and the toast require mode below 5, so with mode 5 this method
            // builds the Intent but neither starts the activity nor shows any message.
            if (mode < 5 && editStage == 0) {
                if (dateMode == 1) {
                    if (dateError == 1) {
                        pausedToast.setText(getString(R.string.t_d2wa_3a_xxxx));
                        pausedToast.show();
                    } else if (dateError == 0) {
                        startActivity(launchIntent);
                    }
                } else if (dateMode == 0) {
                    startActivity(launchIntent);
                }
            } else if (mode < 5 && editStage == 1) {
                // As in openNextScreen, the message depends on which flag variant matches, and
                // nothing appears when the flags fit neither.
                if (packageName.matches("com." + "zenmevan." + "abhimonlabplotnfit") || (packageName.matches("com." + "zenmevan." + "two_d_drag_drop_testing") &&
                        dragMode == 1 && dropZoneX == 0 && dropZoneY == 0 && dropZoneZ == 0 && aFlag == 0 && bFlag == 0 && cFlag == 0 && dFlag == 0)) {
                    infoToast.setText(getString(R.string.t_d2wa_3_xxxx));
                    infoToast.show();
                } else if (packageName.matches("com." + "zenmevan." + "two_d_drag_drop_testing") &&
                        dragMode == 0 && (dropZoneX == 1 || dropZoneY == 1 || dropZoneZ == 1 || aFlag == 1 || bFlag == 1 || cFlag == 1 || dFlag == 1)) {
                    infoToast.setText(getString(R.string.t_d2wa_4_xxxx));
                    infoToast.show();
                }
            }
        } catch (NumberFormatException nfe) {
        }
    }//end reopenWithState()

}
