/*
 * Builds and maintains a table of numbered data rows for an Android activity. Each row holds a
 * label, two text fields and a delete button, and these are kept in parallel lists indexed by row
 * position. The cell builders read shared flags (package name, dragMode, the drop-zone and other
 * flags, dateMode, mode) to decide whether a cell is editable, how it is coloured and which
 * keyboard it gets. detectDecimalSeparator must run before the fields are built so a comma locale
 * gets a matching key listener. Helpers cover screen size in inches, number formatting, paired
 * sorting, storage state and an HTML help popup.
 */
package com.zenmevan.abhimonlabplotnfit;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public class DataEntryActivity extends Activity {
    EditText inputField, inputField2, editField;
    String lastText;
    String[] firstTexts;
    String[] extraValueLabels;
    String[] columnTitles;
    double[] weights;
    TableRow currentRow2;
    int highlight;
    /**
     * Which of these lists grow is set by columnMode in addNewRow: mode 2 pads listA only, and
     * each higher mode up to 5 pads one more list.
     */
    ArrayList<String> listA, listB, listC, listD; // one blank entry per extra column is added with each new row

    String subtitleTwoText;

    /**
     * rows, leftInputs, rightInputs, labelViews and deleteButtons are parallel: index i in each
     * belongs to the same table row, so every insert or remove must touch all of them at the same
     * index.
     */
    List<TableRow> rows = new ArrayList<>();
    List<EditText> leftInputs = new ArrayList<>();
    List<EditText> rightInputs = new ArrayList<>();

    TextView labelView;
    ImageButton deleteButton;

    RadioButton radioButton;

    List<TextView> labelViews;

    List<ImageButton> deleteButtons;

    TextView headerView, footerLabel, footerView;

    String hint;
    double epsilon;

    DecimalFormat df;

    /**
     * canExport is 1 only when external storage is mounted read-write, otherwise 0.
     */
    int displayWidth, displayHeight, densityDpi, canExport;

    double diagonalInches, heightInches, widthInches;

    TableLayout table;
    Button actionButton;

    Toast infoToast;

    /**
     * Left at its default char value if the locale's NumberFormat is not a DecimalFormat.
     */
    char decimalSeparator;

    /**
     * Row limit enforced by addNewRow, only for the two_d_drag_drop_testing package.
     */
    int maxRows;

    int cellPadding;
    float dialogTextSize, labelTextSize, textSize, mediumTextSize, headerTextSize;
    int dataType; // vertical padding of the input cells
    int cellWidth;

    String packageName;
    String backgroundName;
    int backgroundRes;

    String delimiter;

    int rowCount;
    int columnMode;
    int dateMode;
    int mode;
    int dragMode, dropZoneX, dropZoneY, dropZoneZ, temperature, resistance, zero, extraFlag, plotMode;
    int selectedRow, selectedColumn;

    View.OnClickListener deleteClickListener;
    TextView.OnEditorActionListener editorActionFirst, editorActionListener;

    TableRow.LayoutParams labelParams;
    TableRow.LayoutParams cellParams, cellParams2, buttonParams;


    /**
     * Drops the row's entries from all five parallel lists at the same index, keeping them
     * aligned, and returns the TableRow. The row is not taken out of the table here, so the caller
     * must remove the returned view itself. An index outside the lists throws
     * IndexOutOfBoundsException.
     */
    TableRow removeRow(int removeRowIndex) { // removeRowIndex : index of row to be deleted
        currentRow2 = rows.get(removeRowIndex);

        leftInputs.remove(removeRowIndex);
        rightInputs.remove(removeRowIndex);
        labelViews.remove(removeRowIndex);
        deleteButtons.remove(removeRowIndex);
        rows.remove(removeRowIndex);
        return currentRow2;
    }


    TableRow createRow() {
        currentRow2 = new TableRow(this);
        currentRow2.setGravity(Gravity.CENTER_HORIZONTAL);
        // A weight sum of 1 lets the zero-width cells share the row by weight; the cell builders
        // shown use 0.1 + 0.4 + 0.4 + 0.1 = 1.0.
        currentRow2.setWeightSum( 1f );

        currentRow2.addView(createLabelView());

        currentRow2.addView(createEditField());

        currentRow2.addView(createInputField());
        currentRow2.addView(newDeleteButton());
        // The row is appended, so it always becomes the last index in rows.
        rows.add(currentRow2);

        return currentRow2;
    }

    /**
     * Inserts the label at labelViewIndex, which must lie between 0 and the list size. The text
     * stays empty here; addNewRow writes the "1.", "2." numbering.
     */
    TextView addLabel( int labelViewIndex ) {//creates the row number label in the leftmost cell
        labelView = new TextView(this);
        labelParams = new TableRow.LayoutParams( 0 , TableRow.LayoutParams.WRAP_CONTENT);
        labelParams.weight = 0.1f;
        labelParams.setMargins(cellPadding,cellPadding,cellPadding,cellPadding);
        labelView.setLayoutParams(labelParams);
        labelView.setGravity(Gravity.CENTER_HORIZONTAL);
        labelView.setPadding(0, cellPadding,0, cellPadding);
        labelView.setTextColor(getResources().getColor(R.color.colour2));
        labelView.setTypeface(Typeface.create("DEFAULT", Typeface.NORMAL));
        labelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, labelTextSize);
        labelViews.add(labelViewIndex, labelView);
        return labelView;
    }

    // number of digits before the decimal point
    int integerDigitCount(double value) {
        // Counts divisions by ten until the magnitude drops below 1, e.g. -123.4 gives 3 (123.4,
        // 12.34, 1.234), and 0.5 or 0 gives 0. NaN fails the comparison at once and also gives 0.
        if (value < 0.0) {
            value = Math.abs(value);
        }
        int digits = 0;
        for (; value >= 1.0; value /= 10.0) {
            digits++;
        }
        return digits;
    }

    void loadScreenMetrics() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        /**
         * widthInches, heightInches, diagonalInches
         */
        displayWidth = displayMetrics.widthPixels;
        displayHeight = displayMetrics.heightPixels;
        Math.sqrt(Math.pow(displayWidth, 2) + Math.pow(displayHeight, 2));
        densityDpi = displayMetrics.densityDpi;
        // The same densityDpi is used for both axes, so inches = pixels / dpi; e.g. 1080 x 1920 at
        // 480 dpi gives 2.25 x 4.0 in and a diagonal of about 4.59 in.
        widthInches = displayWidth / (double)densityDpi;
        heightInches = displayHeight / (double)densityDpi;
        diagonalInches = Math.sqrt(Math.pow(widthInches, 2) + Math.pow(heightInches, 2));
    }

    // picks the output format for a value: scientific for tiny values, unless they are within epsilon of zero
    void applyNumberFormat(double value) {
        // Sets the shared df field for the caller to use next. Values under 1e-6 in magnitude get
        // scientific notation with up to 4 fraction digits, but if they also lie strictly inside
        // (-epsilon, epsilon) they fall through to "0.#" and print as "0". With epsilon 1e-9, 3e-7
        // stays scientific while 1e-12 prints "0". If epsilon is 0 the open interval is empty, so
        // no tiny value is ever switched to "0". Larger values, and NaN, get up to 6 fraction
        // digits.
        if (Math.abs(value) < 1e-06) {
            df = new DecimalFormat("00.#E+00");
            df.setMaximumFractionDigits(4);
            if (!(value > -epsilon) || !(value < epsilon)) {
                return;
            }
            df = new DecimalFormat("0.#");
            df.setMaximumFractionDigits(1);
        } else {
            df = new DecimalFormat("0.#");
            df.setMaximumFractionDigits(6);
        }
    }

    EditText createLeftField(int leftFieldIndex) {
        editField = new EditText(this);
        cellParams = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT);
        cellParams.weight = 0.4f;
        cellParams.setMargins(cellPadding,cellPadding,cellPadding,cellPadding);
        editField.setLayoutParams(cellParams);
        editField.setPadding(cellPadding, dataType, cellPadding, dataType);
        InputFilter[] FilterArray = new InputFilter[1];
        // Caps each cell at 40 characters.
        FilterArray[0] = new InputFilter.LengthFilter(40);
        editField.setFilters(FilterArray);
        if (packageName.matches("com.zenmevan.two_d_drag_drop_testing") || packageName.matches("com.zenmevan.abhimonlabplotnfit")) {
            // getIdentifier returns 0 when no drawable has that name, and setBackgroundResource(0)
            // then removes the background.
            backgroundRes = getResources().getIdentifier(backgroundName, "drawable", getPackageName());
            editField.setBackgroundResource(backgroundRes);
        }
        editField.setGravity(Gravity.CENTER_HORIZONTAL);

        if (packageName.matches("com.zenmevan.abhimonlabplotnfit")) {
            editField.setTextColor(getResources().getColor(R.color.colour2));
        }
        else if (packageName.matches("com.zenmevan.two_d_drag_drop_testing")) {
            // Editable state is dragMode 1 with every other flag 0, drawn in colour2; read-only
            // state is dragMode 0 with any flag 1, drawn gray. Any other mix leaves the default
            // text colour.
            if (dragMode==1 && dropZoneX==0 && dropZoneY==0 && dropZoneZ==0 && temperature==0 && resistance==0 && zero==0 && extraFlag==0) {
            editField.setTextColor(getResources().getColor(R.color.colour2));
        } else if (dragMode==0 && (dropZoneX==1 || dropZoneY==1 || dropZoneZ==1 || temperature == 1 || resistance == 1 || zero==1 || extraFlag==1)) {
            editField.setTextColor(getResources().getColor(R.color.colour_gray_4a));
        }
        }
        editField.setTypeface(Typeface.create("SANS", Typeface.NORMAL));
        editField.setTextSize(TypedValue.COMPLEX_UNIT_PX, dialogTextSize);

        if (packageName.matches("com.zenmevan.abhimonlabplotnfit") || (packageName.matches("com.zenmevan.two_d_drag_drop_testing") && dragMode==1 && dropZoneX==0 && dropZoneY==0 && dropZoneZ==0 && temperature==0 && resistance==0 && zero==0 && extraFlag==0)) {

            if (dateMode==0) {
                editField.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                // For a comma locale the key listener is limited to digits, comma and minus, so
                // comma-style numbers can be typed.
                if (!String.valueOf(decimalSeparator).equals(".")) {
                    if (String.valueOf(decimalSeparator).equals(",")) {
                        editField.setKeyListener(DigitsKeyListener.getInstance("0123456789,-"));
                    }
                }
            }

            if (packageName.matches("com.zenmevan.abhimonlabplotnfit")) {
                editField.setHint("");
            } else if (packageName.matches("com.zenmevan.two_d_drag_drop_testing")) {
                editField.setHint("");
            }

            // With dateMode 1, only mode 1 makes the cell focusable and mode above 1 blocks it;
            // mode 0 or below leaves focusability as it was.
            if (dateMode==0) {
                editField.setFocusable(true);
            } else if (dateMode==1) {
                if (mode==1) {
                    editField.setFocusable(true);
                } else if (mode>1) {
                    editField.setFocusable(false);
                }
            }
        } else if (packageName.matches("com.zenmevan.two_d_drag_drop_testing") && dragMode==0 && (dropZoneX==1 || dropZoneY==1 || dropZoneZ==1 || temperature == 1 || resistance == 1 || zero==1 || extraFlag==1)) {
            if (dateMode==0) {
                editField.setInputType(InputType.TYPE_NULL);
            }
            editField.setFocusable(false);
        }

        editField.setSingleLine(true);
        // IME_ACTION_NEXT and editorActionFirst let the left cell hand input on; the right cell
        // uses DONE instead.
        editField.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_ACTION_NEXT);
        editField.setImeActionLabel(getString(R.string.d2wa_30_xxxx), EditorInfo.IME_ACTION_NEXT);
        editField.setOnTouchListener(new CellTouchListener());
        editField.setOnEditorActionListener(editorActionFirst);
        // Inserted at leftFieldIndex so it lines up with the other parallel lists.
        leftInputs.add(leftFieldIndex, editField);
        return editField;
    }

    /**
     * Bubble sort of the first n pairs by ascending x, swapping y in step so each y stays with its
     * x. Strict > keeps equal x values in their order. n must not exceed either array's length,
     * and n of 0 or 1 does nothing. Example: x {3,1,2}, y {a,b,c} becomes x {1,2,3}, y {b,c,a}.
     */
    void sortPairs(int n, double[] x, double[] y)
    {
        // sort data set
        int i, j;
        double ttemp, itemp;
        // bubble sort
        for (i=0; i<n-1; i++)
        {
            for (j=0; j<n-1-i; j++)
            {
                if (x[j]> x[j+1])
                {
                    // swap the two
                    ttemp = x[j+1];
                    itemp = y[j+1];
                    x[j+1] = x[j];
                    y[j+1] = y[j];
                    x[j] = ttemp;
                    y[j] = itemp;
                }
            }
        }

        for (i=0; i<n; i++)
        {
        }
    }


    ImageButton createDeleteButton(int deleteButtonIndex) {
        deleteButton = new ImageButton(this);

        buttonParams = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT);
        buttonParams.weight = 0.1f;
        buttonParams.setMargins(cellPadding,cellPadding,cellPadding,cellPadding);
        buttonParams.gravity = Gravity.CENTER;
        deleteButton.setLayoutParams(buttonParams);

        // A square screen counts as portrait.
        if (displayWidth <= displayHeight) {
            deleteButton.setBackgroundResource(R.drawable.delete_icon_small_portrait);
        }
        else if (displayWidth > displayHeight) {
            deleteButton.setBackgroundResource(R.drawable.delete_icon_small_landscape);
        }

        deleteButton.setOnClickListener(deleteClickListener);

        // INVISIBLE rather than GONE keeps the button's 0.1 weight, so columns stay aligned with
        // rows that show their button.
        if (dateMode==0 || (dateMode==1 && mode==1)) {
            deleteButton.setVisibility(View.VISIBLE);
        } else {
            deleteButton.setVisibility(View.INVISIBLE);
        }

        deleteButtons.add(deleteButtonIndex, deleteButton);
        return deleteButton;
    }


    void checkExternalStorage() {
            String state = Environment.getExternalStorageState();

            if (Environment.MEDIA_MOUNTED.equals(state)) {
                // We can read and write the media
                canExport = 1;
            } else if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
                // We can only read the media
                canExport = 0;
            } else {
                // We can neither read nor write
                canExport = 0;
            }
    }

    void showDecimalHelp() {
        LayoutInflater layoutInflater
                = (LayoutInflater)getBaseContext()
                .getSystemService(LAYOUT_INFLATER_SERVICE);
        // A null parent means the layout's root params are dropped; the width and height come from
        // the PopupWindow instead.
        View popupView = layoutInflater.inflate(R.layout.rktc4w1, null);
        final PopupWindow popupWindow = new PopupWindow(
                popupView,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT);

        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // A background drawable lets the outside-touchable, focusable popup close when the user
        // taps outside it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        DisplayMetrics dm = getResources().getDisplayMetrics();
        int w = dm.widthPixels;
        int h = dm.heightPixels;
        // Width is 80% of the current screen width, read fresh rather than from displayWidth.
        popupWindow.setWidth((int)(0.8f*w));

        TextView textView = (TextView) popupView.findViewById(R.id.la1aaluw6x2);
        textView.setTypeface(Typeface.create("SANS", Typeface.ITALIC));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        textView.setText(Html.fromHtml(getResources().getString(R.string.d2wa_xxxx_keyboard_comma_issue)));

        Button okButton = (Button) popupView.findViewById(R.id.la1aaluw7x2);
        okButton.setVisibility(View.VISIBLE);
        okButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        okButton.setOnClickListener(new Button.OnClickListener(){

            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            };

        });

        popupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0);
    }


    /**
     * Built like createLeftField, but it ignores dateMode and mode: when editable it is always
     * numeric and focusable. In the read-only state only the input type is cleared, and
     * focusability is left unchanged.
     */
    EditText createRightField(int rightFieldIndex) {
        inputField2 = new EditText(this);
        cellParams2 = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT);
        cellParams2.weight = 0.4f;
        cellParams2.setMargins(cellPadding,cellPadding,cellPadding,cellPadding);
        inputField2.setLayoutParams(cellParams2);
        inputField2.setPadding(cellPadding, dataType, cellPadding, dataType);
        InputFilter[] FilterArray = new InputFilter[1];
        FilterArray[0] = new InputFilter.LengthFilter(40);
        inputField2.setFilters(FilterArray);

        if (packageName.matches("com.zenmevan.two_d_drag_drop_testing") || packageName.matches("com.zenmevan.abhimonlabplotnfit")) {
            backgroundRes = getResources().getIdentifier(backgroundName, "drawable", getPackageName());
            inputField2.setBackgroundResource(backgroundRes);
        }
        inputField2.setGravity(Gravity.CENTER_HORIZONTAL);

        if (packageName.matches("com.zenmevan.abhimonlabplotnfit")) {
            inputField2.setTextColor(getResources().getColor(R.color.colour2));
        } else if (packageName.matches("com.zenmevan.two_d_drag_drop_testing")) {
            if (dragMode==1 && dropZoneX==0 && dropZoneY==0 && dropZoneZ==0 && temperature==0 && resistance==0 && zero==0 && extraFlag==0) {
                inputField2.setTextColor(getResources().getColor(R.color.colour2));
            } else if (dragMode==0 && (dropZoneX==1 || dropZoneY==1 || dropZoneZ==1 || temperature == 1 || resistance == 1 || zero==1 || extraFlag==1)) {
                inputField2.setTextColor(getResources().getColor(R.color.colour_gray_4a));
            }
        }
        inputField2.setTypeface(Typeface.create("SANS", Typeface.NORMAL));
        inputField2.setTextSize(TypedValue.COMPLEX_UNIT_PX, dialogTextSize);
        inputField2.setOnTouchListener(new FieldTouchListener());

        inputField2.setSingleLine(true);
        inputField2.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_ACTION_DONE);
        inputField2.setImeActionLabel(getString(R.string.d2wa_31_xxxx), EditorInfo.IME_ACTION_DONE);

        if (packageName.matches("com.zenmevan.abhimonlabplotnfit") || (packageName.matches("com.zenmevan.two_d_drag_drop_testing") && dragMode==1 && dropZoneX==0 && dropZoneY==0 && dropZoneZ==0 && temperature==0 && resistance==0 && zero==0 && extraFlag==0)) {
            inputField2.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL);

            if (!String.valueOf(decimalSeparator).equals(".")) {
                if (String.valueOf(decimalSeparator).equals(",")) {
                    inputField2.setKeyListener(DigitsKeyListener.getInstance("0123456789,-"));
                }
            }
            inputField2.setHint("");
            inputField2.setFocusable(true);
        } else if (packageName.matches("com.zenmevan.two_d_drag_drop_testing") && dragMode==0 && (dropZoneX==1 || dropZoneY==1 || dropZoneZ==1 || temperature == 1 || resistance == 1 || zero==1 || extraFlag==1)) {
            inputField2.setInputType(InputType.TYPE_NULL);
        }
        inputField2.setOnEditorActionListener(editorActionListener);
        rightInputs.add(rightFieldIndex, inputField2);
        return inputField2;
    }


    void detectDecimalSeparator() {
        // Uses the default locale, so the separator follows the device setting at the time of the
        // call.
        NumberFormat nf = NumberFormat.getInstance();
        if (nf instanceof DecimalFormat) {
            DecimalFormatSymbols customSymbol = ((DecimalFormat) nf).getDecimalFormatSymbols();
            decimalSeparator = customSymbol.getDecimalSeparator();
        }
    }


    void addNewRow() {
        if (packageName.matches("com.zenmevan.two_d_drag_drop_testing")) {
            // Adds a row only while rowCount < maxRows. With maxRows 20, rowCount 19 adds one and
            // rowCount 20 shows the toast.
            if (rowCount <= maxRows - 1) {
                table.addView(createRow());
                updateRemoveButton();
                // Numbers the first rowCount labels; rowCount must already include the new row, or
                // its label stays blank.
                for (int j = 0; j < rowCount; j++) labelViews.get(j).setText((j + 1) + ".");

                assignRowIds();
            } else {
                infoToast.setText(getString(R.string.t_d2wa_6_xxxx));
                infoToast.show();
            }
        } else if (packageName.matches("com.zenmevan.abhimonlabplotnfit")) {
            table.addView(createRow());
            updateRemoveButton();
            for (int j = 0; j < rowCount; j++) labelViews.get(j).setText((j + 1) + ".");

            assignRowIds();
            // Blank entries are added only when any flag is 1, or dragMode and plotMode are 1 with
            // all flags 0, and only in dateMode 1, mode 1. columnMode n adds n-1 blanks, e.g. 4
            // adds to listA, listB and listC.
            if (dropZoneX==1 || dropZoneY==1 || dropZoneZ==1 || temperature==1 || resistance==1 || zero==1 || extraFlag==1
                    || (dragMode==1 && plotMode==1 && dropZoneX==0 && dropZoneY==0 && dropZoneZ==0 && temperature==0
                    && resistance==0 && zero==0 && extraFlag==0)) {
                if (dateMode==1 && mode==1) {
                    if (columnMode==2  || columnMode==3 || columnMode==4 || columnMode==5) listA.add(" ");
                    if (columnMode==3 || columnMode==4 || columnMode==5) listB.add(" ");
                    if (columnMode==4 || columnMode==5) listC.add(" ");
                    if (columnMode==5) listD.add(" ");
                }
            }
        }
        // Runs even when the row limit was hit, so inputs are reconfigured and focus moves to the
        // current last row.
        configureInputs();
        View currentFocus = getCurrentFocus();
        if (currentFocus != null) {
            currentFocus.clearFocus();
        }
        // Clearing focus first makes the left field of the last row take focus. rowCount of 0
        // would call get(-1) and throw.
        leftInputs.get(rowCount - 1).requestFocus();

    }

}
