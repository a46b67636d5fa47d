package com.zenmevan.abhimonlabplotnfit;


import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

// Handles runtime permission results: shows dialogs for file naming and for denied
// permissions, and runs the follow-up action for each granted request.
// Members used here, declared elsewhere in this class:
// private void saveScreenshot()
// void playShutterSound()
// void exportData()
// void saveSnapshot()
// void saveCountedData()
// private class PlotView extends View
public class PlotViewActivity extends Activity {

    LinearLayout rootLayout;

    int useDefaultName = 1;
    String fileBaseName;
    String fileSuffix = "";
    String timeStamp = "";
    int timestampMode = 1;  // 1 appends a timestamp, 0 none
    DateFormat fileDateFormat;

    PopupWindow popup;

    TableLayout dataTable;
    int tableShown = 0;
    int dataReady = 0;
    int resultReady = 0;
    int captureState;

    Button resetButton2;
    Button showButton;
    Button hideButton;
    Toast toast;
    Toast continueToast;

    ScrollView scrollView;

    PlotView plotView;

    double[] xValues;
    double[] yValues;
    String caption;
    String labelText;
    int includeFolderMode = 0;
    int csvMode = 1;
    int altFormat = 0;
    AlertDialog dialog;

    int exportTimestampMode = 1;
    float textSize;
    String dateStamp = "";

    EditText exportNameEdit;
    String exportBaseName;

    int busy = 0;

    EditText fileNameEdit;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // a cancelled request delivers no results
        if (grantResults.length == 0) {
            return;
        }
        // request 1: PNG image saving
        if (requestCode == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // busy is set and the plot redrawn before saving. busy goes back to 0 only after
                // saveSnapshot returns, so an empty name leaves it at 1.
                busy = 1;
                plotView.invalidate();
                fileBaseName = String.valueOf(fileNameEdit.getText());
                // A name of only whitespace, such as "   ", is rejected, while " a " passes
                // because it also holds a letter.
                if(fileBaseName==null||fileBaseName.isEmpty()||fileBaseName.matches("\\s+")){
                    continueToast.setText(getString(R.string.gc_mp_125_xxxx));
                    continueToast.show();
                }else{
                    saveSnapshot();
                    busy = 0;
                }
        } else if(requestCode == 1 && grantResults[0] == PackageManager.PERMISSION_DENIED){
            fileBaseName = String.valueOf(fileNameEdit.getText());
            if(fileBaseName==null||fileBaseName.isEmpty()||fileBaseName.matches("\\s+")){
                continueToast.setText(getString(R.string.gc_mp_125_xxxx));
                continueToast.show();
            }else{
                    // Any timestampMode other than 0 or 1 leaves timeStamp at its previous value.
                    switch (timestampMode) {
                        case 1:
                            // Without an explicit locale, the day name and the AM/PM marker follow
                            // the default locale. hh is a 12-hour clock, so the a marker is what
                            // keeps morning and evening stamps apart.
                            fileDateFormat = new SimpleDateFormat("_E-yyyy-MM-dd_hh-mm-ss-a");
                            timeStamp = fileDateFormat.format(new Date());
                            break;
                        case 0:
                            timeStamp = "";
                            break;
                    }
                    // With timestampMode 0 and the name "run1", the shown name is "run1.png".
                    final String Message = fileBaseName+timeStamp+".png";

                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(PlotViewActivity.this);
                    dialogBuilder.setMessage(getString(R.string.d_gc_3_xxxx,Message))
                            .setTitle(getString(R.string.d_gc_1_xxxx));

                    dialogBuilder.setPositiveButton(getString(R.string.d_gc_5_xxxx), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The qualified name reaches the field, because the parameter named
                            // dialog shadows it.
                            PlotViewActivity.this.dialog.dismiss();
                        }
                    });
                    dialog = dialogBuilder.create();


                    dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                        @Override
                        public void onShow(DialogInterface dialog) {
                            // getButton returns null until the dialog is shown, so the button
                            // styling waits for onShow.
                            Button btn = ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE);
                            btn.setTypeface(Typeface.create("SANS",Typeface.BOLD));
                            btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);}
                    });
                    dialog.show();
                    // The message view exists only after show(), so this lookup and the styling
                    // below must stay after it. Sizes are in raw pixels from the textSize field.
                    View tView = dialog.findViewById(android.R.id.message);
                    TextView tv = (TextView) tView;
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                    Typeface sansF = Typeface.create("SANS",Typeface.NORMAL);
                    tv.setTypeface(sansF);

                    // The no-argument Handler posts to the looper of the calling thread, which is
                    // the main thread for permission callbacks.
                    final Handler handler3 = new Handler();
                    final Runnable r3 = new Runnable() {
                        public void run() {
                            if(dialog.isShowing()){
                                dialog.dismiss();
                            }
                        }
                    };

                    // The runnable reads the dialog field when it fires, so after 10000 ms (10 s)
                    // it closes whichever dialog the field holds then, if that dialog is still
                    // showing.
                    handler3.postDelayed(r3, 10000);
            }
        }
        // request 2: data export
        else if (requestCode == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            exportBaseName = String.valueOf(exportNameEdit.getText());
            if(exportBaseName==null||exportBaseName.isEmpty()||exportBaseName.matches("\\s+")){
                continueToast.setText(getString(R.string.gc_mp_125_xxxx));
                continueToast.show();
            }else {
                // With permission granted, export runs only when useDefaultName is 1. Otherwise
                // nothing further happens here.
                if (useDefaultName == 1) {
                    exportData();
                }
            }
    } else if(requestCode == 2 && grantResults[0] == PackageManager.PERMISSION_DENIED){
            exportBaseName = String.valueOf(exportNameEdit.getText());
            if(exportBaseName==null||exportBaseName.isEmpty()||exportBaseName.matches("\\s+")){
                continueToast.setText(getString(R.string.gc_mp_125_xxxx));
                continueToast.show();
            }else {
                // Any exportTimestampMode other than 0 or 1 leaves dateStamp at its previous
                // value.
                switch (exportTimestampMode) {
                    case 1:
                        fileDateFormat = new SimpleDateFormat("_E-yyyy-MM-dd_hh-mm-ss-a");
                        dateStamp = fileDateFormat.format(new Date());
                        break;
                    case 0:
                        dateStamp = "";
                        break;
                }

                // Both are final, so every branch below must assign both or the code does not
                // compile. A single space stands in for any combination that has no name.
                final String Message;
                final String Message2;
                // Only two combinations build a real name. A folder with a custom name fills both
                // slots, and no folder with the default name fills only the first.
                if (includeFolderMode == 1&&useDefaultName==0) {
                    switch (altFormat) {
                        case 0:
                            if (csvMode == 1) {
                                Message = exportBaseName +dateStamp+ fileSuffix;
                                Message2 = exportBaseName +dateStamp+ fileSuffix;
                            } else {
                                Message = " ";
                                Message2 = " ";
                            }
                            break;
                        default:
                            Message = " ";
                            Message2 = " ";
                            break;
                    }
                }  else if(includeFolderMode == 0&&useDefaultName==1) {
                    switch (altFormat) {
                        case 0:
                            if (csvMode == 1) {
                                Message = exportBaseName +dateStamp+ fileSuffix;
                                Message2 = " ";
                            } else {
                                Message = " ";
                                Message2 = " ";
                            }
                            break;
                        default:
                            Message = " ";
                            Message2 = " ";
                            break;
                    }

                    } else{
                    Message = " ";
                    Message2 = " ";
                }

                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(PlotViewActivity.this);
                // This condition matches the only branch that fills Message2, so the two-argument
                // string is used exactly when both names exist.
                dialogBuilder.setMessage(includeFolderMode==1&&useDefaultName==0&&csvMode==1&&altFormat==0 ? getString(R.string.d_gc_3a_xxxx,Message,Message2):getString(R.string.d_gc_3_xxxx,Message))
                        .setTitle(getString(R.string.d_gc_1_xxxx));

                dialogBuilder.setPositiveButton(getString(R.string.d_gc_5_xxxx), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        PlotViewActivity.this.dialog.dismiss();
                    }
                });
                dialog = dialogBuilder.create();

                dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialog) {
                        Button btn = ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE);
                        btn.setTypeface(Typeface.create("SANS",Typeface.BOLD));
                        btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                    }
                });

                dialog.show();
                View tView = dialog.findViewById(android.R.id.message);
                TextView tv = (android.widget.TextView) tView;
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                Typeface sansF = Typeface.create("SANS",Typeface.NORMAL);
                tv.setTypeface(sansF);

                final Handler handler3 = new Handler();
                final Runnable r3 = new Runnable() {
                    public void run() {
                        if(dialog.isShowing()){
                            dialog.dismiss();
                        }
                    }
                };

                handler3.postDelayed(r3, 10000);
            }
        } else if(requestCode == 3 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
            // Counted data is saved only when both dataReady and resultReady are 1. Any other
            // state falls through to the toast.
            if(dataReady==1&&resultReady==1) {
                saveCountedData();
                return;
            }
            toast.setText(getString(R.string.t_gc_40_xxxx));
            toast.show();
        } else if(requestCode == 3 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
            // Request 3 shows a fixed message with no file name, unlike the denied branches of
            // requests 1 and 2.
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(PlotViewActivity.this);
            dialogBuilder.setMessage(getString(R.string.d_gc_4_xxxx))
                    .setTitle(getString(R.string.d_gc_1_xxxx));
            dialogBuilder.setPositiveButton(getString(R.string.d_gc_5_xxxx), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    PlotViewActivity.this.dialog.dismiss();
                }
            });

            dialog = dialogBuilder.create();

            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    Button btn = ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE);
                    btn.setTypeface(Typeface.create("SANS",Typeface.BOLD));
                    btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);}
            });

            dialog.show();
            View tView = dialog.findViewById(android.R.id.message);
            TextView tv = (android.widget.TextView) tView;
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            Typeface sansF = Typeface.create("SANS", Typeface.NORMAL);
            tv.setTypeface(sansF);

            final Handler handler3 = new Handler();
            final Runnable r3 = new Runnable() {
                public void run() {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            };
            handler3.postDelayed(r3, 10000);

        } else if (requestCode == 4 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
            playShutterSound();
            // The capture runs 200 ms after the shutter sound starts. The popup.dismiss() below
            // runs at once, before this runnable.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // After the capture, the table is hidden and the show/hide buttons return to
                    // their collapsed state, with captureState and tableShown cleared to 0.
                    saveScreenshot();
                    captureState = 0;
                    tableShown = 0;
                    showButton.setVisibility(View.VISIBLE);
                    hideButton.setVisibility(View.GONE);
                    dataTable.setVisibility(View.GONE);
                }
            }, 200);

            // This runs before the delayed capture, because the runnable above only fires 200 ms
            // later.
            popup.dismiss();
        } else if(requestCode == 4 && grantResults[0] == PackageManager.PERMISSION_DENIED){
            // Request 4 uses its own denial message, but the dialog is styled and auto-closed the
            // same way as the others.
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(PlotViewActivity.this);
            dialogBuilder.setMessage(getString(R.string.permdeny_xxxx))
                    .setTitle(getString(R.string.d_gc_1_xxxx));
            dialogBuilder.setPositiveButton(getString(R.string.d_gc_5_xxxx), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    PlotViewActivity.this.dialog.dismiss();
                }
            });

            dialog = dialogBuilder.create();

            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    Button btn = ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE);
                    btn.setTypeface(Typeface.create("SANS",Typeface.BOLD));
                    btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);}
            });

            dialog.show();
            View tView = dialog.findViewById(android.R.id.message);
            TextView tv = (android.widget.TextView) tView;
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            Typeface sansF = Typeface.create("SANS", Typeface.NORMAL);
            tv.setTypeface(sansF);

            final Handler handler3 = new Handler();
            final Runnable r3 = new Runnable() {
                public void run() {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            };
            handler3.postDelayed(r3, 10000);
        }
    }

}
