package com.zenmevan.abhimonlabplotnfit;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Activity that shows plot guide images, offers a theme picker popup, and asks for confirmation
 * before back closes it.
 */
@SuppressWarnings("deprecation")
public class GRRe7u extends Activity{

	//common variables
	SharedPreferences prefs;
	String appPackage;
	Handler handler;
	Runnable toastRunnable;
	ScrollView scrollView;
	int screenWidth;
	int screenHeight;
	Toast toast;
	Intent intent;
	String drawableName;
	int extraCounter = 0;
	//

	float buttonTextSize;
	float buttonTextSize2;
	float buttonTextSize3;

	int flagOwpl = 1;

	int choiceOneFlag = 0;
	int choiceTwoFlag = 0;
	int choiceThreeFlag = 0;
	int choiceFourFlag = 0;
	int choiceFiveFlag = 0;
	int choiceSixFlag = 0;
	int flagFourth = 0;
	int errorBarFlag2 = 0;

	//layout
	LinearLayout bodyLayout;
	LinearLayout contentLayout3;
	ImageView plotImage1;
	ImageView plotImage2;
	ImageView plotImage3;
	ImageView plotImage4;
	ImageView plotImage5;
	ImageView plotImage6;
	ImageView plotImage7;
	ImageView plotImage8;
	LinearLayout aboutLayout;
	LinearLayout aboutPanel;
	LinearLayout focusLayout;
	TextView aboutHintText;
	RelativeLayout rootLayout;
	Spinner spinner;

	/**
	 * Written by the layout callback and read later by the delayed scroll animation.
	 */
	int scrollTargetY;

	TextView errorText;

	String drawableName2 = " ";

	//interactive plot functions

	public void lkhjjw33a(View view){
		/* set your layout to a popupwindow */
		LayoutInflater inflator = (LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		final View insideView  = inflator.inflate(R.layout.n2vv6, null);
		final PopupWindow popup = new PopupWindow(insideView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		popup.setOutsideTouchable(true);
		popup.setFocusable(true);
		// A non-null background lets outside touches dismiss the popup on older Android versions.
		popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		int width_limit = getResources().getDisplayMetrics().widthPixels;
		int height_limit = getResources().getDisplayMetrics().heightPixels;

		// The popup takes 80% of the screen width, e.g. 1080 px gives 864 px; its height still
		// wraps content.
		popup.setWidth((int) (width_limit * 0.80f));

		//variables
		final TextView textView7_6 = (TextView) insideView.findViewById(R.id.nz123k23z);
		textView7_6.setTypeface(Typeface.create("SANS",Typeface.NORMAL));
		// Unit 0 is TypedValue.COMPLEX_UNIT_PX, so these sizes are raw pixels.
		textView7_6.setTextSize(0,buttonTextSize2);

		final RadioGroup set_theme = (RadioGroup) insideView.findViewById(R.id.nz784k23z);
		final RadioButton gradient1 = (RadioButton) insideView.findViewById(R.id.nz785k23z);
		final RadioButton gradient2 = (RadioButton) insideView.findViewById(R.id.nz783k23z);
		final RadioButton gradient3 = (RadioButton) insideView.findViewById(R.id.nz786k23z);
		final RadioButton gradient4 = (RadioButton) insideView.findViewById(R.id.nz787k23z);
		final RadioButton gradient5 = (RadioButton) insideView.findViewById(R.id.nz788k23z);
		final RadioButton gradient6 = (RadioButton) insideView.findViewById(R.id.nz789k23z);
		//variables

		final Button btn_theme_okay = (Button) insideView.findViewById(R.id.nz782k23z);
		btn_theme_okay.setVisibility(View.VISIBLE);
		btn_theme_okay.setTextSize(0,buttonTextSize2);
		btn_theme_okay.setTypeface(null, Typeface.BOLD);

		//Theme colors
		gradient1.setTextSize(0,buttonTextSize);
		gradient2.setTextSize(0,buttonTextSize);
		gradient3.setTextSize(0,buttonTextSize);
		gradient4.setTextSize(0,buttonTextSize);
		gradient5.setTextSize(0,buttonTextSize);
		gradient6.setTextSize(0,buttonTextSize);

		// errorBarFlag2 holds each looked-up resource id only until it is applied on the next
		// line.
		errorBarFlag2 = getResources().getIdentifier("gradient_theme_colour_1", "drawable", getPackageName());
		gradient1.setBackgroundResource(errorBarFlag2);

		errorBarFlag2 = getResources().getIdentifier("gradient_theme_colour_2", "drawable", getPackageName());
		gradient2.setBackgroundResource(errorBarFlag2);

		errorBarFlag2 = getResources().getIdentifier("gradient_theme_colour_3", "drawable", getPackageName());
		gradient3.setBackgroundResource(errorBarFlag2);

		errorBarFlag2 = getResources().getIdentifier("gradient_theme_colour_4", "drawable", getPackageName());
		gradient4.setBackgroundResource(errorBarFlag2);

		errorBarFlag2 = getResources().getIdentifier("gradient_theme_colour_5", "drawable", getPackageName());
		gradient5.setBackgroundResource(errorBarFlag2);

		errorBarFlag2 = getResources().getIdentifier("gradient_theme_colour_6", "drawable", getPackageName());
		gradient6.setBackgroundResource(errorBarFlag2);

		// Any existing focus is cleared so the checked theme below can take focus.
		View focusedView = getCurrentFocus();

		if (focusedView != null) {
			focusedView.clearFocus();
		}

		// The stored theme is checked before the change listener is attached below, so this
		// initial selection neither re-applies nor re-saves the theme.
		if(drawableName == "gradient_theme_colour_1"){
			gradient1.setChecked(true);
			// Asking the parent to focus the checked button lets an enclosing scroll view bring it
			// into view.
			gradient1.getParent().requestChildFocus(gradient1, gradient1);
		}
		else if(drawableName == "gradient_theme_colour_2"){
			gradient2.setChecked(true);
			gradient2.getParent().requestChildFocus(gradient2, gradient2);
		}
		else if(drawableName == "gradient_theme_colour_3"){
			gradient3.setChecked(true);
			gradient3.getParent().requestChildFocus(gradient3, gradient3);
		}
		else if(drawableName == "gradient_theme_colour_4"){
			gradient4.setChecked(true);
			gradient4.getParent().requestChildFocus(gradient4, gradient4);
		}
		else if(drawableName == "gradient_theme_colour_5"){
			gradient5.setChecked(true);
			gradient5.getParent().requestChildFocus(gradient5, gradient5);
		}
		else if(drawableName == "gradient_theme_colour_6"){
			gradient6.setChecked(true);
			gradient6.getParent().requestChildFocus(gradient6, gradient6);
		}

		set_theme.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){

			public void onCheckedChanged(RadioGroup group,int checkedId){

				if (checkedId == R.id.nz785k23z) {
					drawableName = "gradient_theme_colour_1";
				}
				else if (checkedId == R.id.nz783k23z) {
					drawableName = "gradient_theme_colour_2";
				}
				else if (checkedId == R.id.nz786k23z) {
					drawableName = "gradient_theme_colour_3";
				}
				else if (checkedId == R.id.nz787k23z) {
					drawableName = "gradient_theme_colour_4";
				}
				else if (checkedId == R.id.nz788k23z) {
					drawableName = "gradient_theme_colour_5";
				}
				else if (checkedId == R.id.nz789k23z) {
					drawableName = "gradient_theme_colour_6";
				}

				// The resolved drawable id is applied to every themed container; getIdentifier
				// returns 0 for an unknown name, which clears these backgrounds.
				errorBarFlag2 = getResources().getIdentifier(drawableName, "drawable", getPackageName());

				scrollView.setBackgroundResource(errorBarFlag2);

				errorText.setBackgroundResource(errorBarFlag2);

				bodyLayout.setBackgroundResource(errorBarFlag2);

				focusLayout.setBackgroundResource(errorBarFlag2);

				rootLayout.setBackgroundResource(errorBarFlag2);

				aboutLayout.setBackgroundResource(errorBarFlag2);

				aboutPanel.setBackgroundResource(errorBarFlag2);

				SharedPreferences.Editor editor = prefs.edit();
				editor.putString("lktyq645a", drawableName);
				// commit() writes to storage before returning, so the choice is saved as soon as
				// it is made.
				editor.commit();
			}
		});

		btn_theme_okay.setOnClickListener(new View.OnClickListener() {

			public void onClick(View okay) {

				popup.dismiss();
			}
		});

		popup.showAtLocation(insideView, Gravity.CENTER, 0, 0);
	}

	/**
	 * Focus is cleared first so a focused child does not ask the scroll view to bring it into view
	 * during the animation.
	 */
	void scrollToLayoutTop2() {

		View clearFocus = getCurrentFocus();

		if (clearFocus != null) {
			clearFocus.clearFocus();
		}

		// Waits for a layout pass so contentLayout3.getTop() returns its laid-out position instead
		// of 0.
		spinner.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

			// Ensure you call it only once :
			@Override
			public void onGlobalLayout() {

				scrollTargetY = contentLayout3.getTop();

				// The scroll starts 1.5 s after layout and runs 750 ms, so it ends about 2.25 s
				// after layout.
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {

						// Animating "scrollY" calls setScrollY on every frame, giving a smooth
						// scroll to the section top.
						final ObjectAnimator smoothScrollAnimator = ObjectAnimator.ofInt(scrollView, "scrollY", scrollTargetY);
						smoothScrollAnimator.setDuration(750);
						smoothScrollAnimator.start();

					}
				}, 1500);

				contentLayout3.getViewTreeObserver().removeOnGlobalLayoutListener(this);

			}
		});
	}

	//interactive plot functions//

	void showFirstPlot() {

		// Shows the first plot image in plotImage5 and hides the others; choiceFourFlag is the
		// only choice flag set to 1.
		if (appPackage.matches("com.zenmevan.abhimonlabplotnfit")) {

			drawableName2 = " "; // setting all empty again

			flagOwpl = 0;

			choiceOneFlag = 0;
			choiceTwoFlag = 0;
			choiceThreeFlag = 0;
			choiceFourFlag = 1;
			choiceFiveFlag = 0;
			choiceSixFlag = 0;
			flagFourth = 0;

			boolean knownPackage = true;

			if (appPackage.matches("com.zenmevan.two_d_drag_drop_testing")) {
				// this refers to the first plot image
				if (screenWidth > screenHeight) {
					if (screenWidth > screenHeight) {
						drawableName2 = "@drawable/bjt_final_l";
					}
				} else {
					// The portrait image is used whenever the width is not larger than the height,
					// square screens included.
					drawableName2 = "@drawable/bjt_final_p";
				}
			} else if (appPackage.matches("com.zenmevan.abhimonlabplotnfit")) {
				// this refers to the first plot image
				if (screenWidth > screenHeight) {
					if (screenWidth > screenHeight) {
						drawableName2 = "@drawable/bjt_final_l";
					}
				} else {
					drawableName2 = "@drawable/bjt_final_p";
				}

			} else {
				knownPackage = false;
			}

			// the plot image is only shown for a known package
			if (knownPackage) {
				// With a full "@drawable/..." name, getIdentifier needs no separate type argument.
				int resId = getResources().getIdentifier(drawableName2, null, getPackageName());
				Drawable drawable = getResources().getDrawable(resId);
				plotImage5.setImageDrawable(drawable);

				plotImage1.setVisibility(View.GONE);
				plotImage2.setVisibility(View.GONE);
				plotImage3.setVisibility(View.GONE);
				plotImage4.setVisibility(View.GONE);
				plotImage5.setVisibility(View.VISIBLE);
				plotImage6.setVisibility(View.GONE);
				plotImage7.setVisibility(View.GONE);
				plotImage8.setVisibility(View.GONE);
			}

			scrollOnceLaidOut();

			// A new handler is created on every call; the toast appears 1.5 s later.
			handler = new Handler();
			toastRunnable = new Runnable() {
				public void run() {
					// One shared Toast is reused through setText instead of a new toast being
					// created each time.
					toast.setText(getString(R.string.t_ma_1_xxxx));
					toast.show();
				}
			};

			handler.postDelayed(toastRunnable, 1500);
		}
	}

	/**
	 * Same steps as showFirstPlot, but shows plotImage6 and sets only choiceFiveFlag to 1.
	 */
	void showSecondPlot() {

		if (appPackage.matches("com.zenmevan.abhimonlabplotnfit")) {

			drawableName2 = " "; // setting all empty again

			flagOwpl = 0;

			choiceOneFlag = 0;
			choiceTwoFlag = 0;
			choiceThreeFlag = 0;
			choiceFourFlag = 0;
			choiceFiveFlag = 1;
			choiceSixFlag = 0;
			flagFourth = 0;

			boolean knownPackage = true;

			if (appPackage.matches("com.zenmevan.two_d_drag_drop_testing")) {
				// this refers to the second plot image
				if (screenWidth > screenHeight) {
					if (screenWidth > screenHeight) {
						drawableName2 = "@drawable/fitting_functions_final_l";
					}
				} else {
					drawableName2 = "@drawable/fitting_functions_final_p";
				}
			} else if (appPackage.matches("com.zenmevan.abhimonlabplotnfit")) {
				// this refers to the second plot image
				if (screenWidth > screenHeight) {
					if (screenWidth > screenHeight) {
						drawableName2 = "@drawable/fitting_functions_final_l";
					}
				} else {
					drawableName2 = "@drawable/fitting_functions_final_p";
				}

			} else {
				knownPackage = false;
			}

			// the plot image is only shown for a known package
			if (knownPackage) {
				int resId = getResources().getIdentifier(drawableName2, null, getPackageName());
				Drawable drawable = getResources().getDrawable(resId);
				plotImage6.setImageDrawable(drawable);

				plotImage1.setVisibility(View.GONE);
				plotImage2.setVisibility(View.GONE);
				plotImage3.setVisibility(View.GONE);
				plotImage4.setVisibility(View.GONE);
				plotImage5.setVisibility(View.GONE);
				plotImage6.setVisibility(View.VISIBLE);
				plotImage7.setVisibility(View.GONE);
				plotImage8.setVisibility(View.GONE);
			}

			scrollOnceLaidOut();

			handler = new Handler();
			toastRunnable = new Runnable() {
				public void run() {
					toast.setText(getString(R.string.t_ma_1_xxxx));
					toast.show();
				}
			};

			handler.postDelayed(toastRunnable, 1500);
		}
	}

	//back button click - handling

	@Override
	public void onBackPressed() {

		// Leaving may lose work, so back first asks for confirmation.
		String datalossalert = getString(R.string.datalossalert_5_xxxx);

		AlertDialog builder = new AlertDialog.Builder(this)

				.setMessage(datalossalert)

				.setPositiveButton(getString(R.string.pu_ma_4_xxxx), new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog,int Id) {

						// The default back handling, which closes the activity, runs only after
						// the positive choice; the negative choice keeps the activity open.
						GRRe7u.super.onBackPressed();

					}

				})

				.setNegativeButton(getString(R.string.pu_ma_5_xxxx), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int Id) {

						toast.setText(getString(R.string.contwork_xxxx));
						toast.show();
					}
				})

				.create();

		// Dialog buttons are created when the dialog is shown, so their styling has to wait for
		// onShow.
		builder.setOnShowListener(new DialogInterface.OnShowListener() {
			@Override
			public void onShow(DialogInterface arg0) {
				AlertDialog alertdlg = (AlertDialog) arg0;

				Button a = alertdlg.getButton(DialogInterface.BUTTON_POSITIVE);
				a.setTypeface(Typeface.create("SANS", Typeface.BOLD));
				a.setTextSize(0,buttonTextSize2);

				Button b = alertdlg.getButton(DialogInterface.BUTTON_NEGATIVE);
				b.setTypeface(Typeface.create("SANS", Typeface.BOLD));
				b.setTextSize(0,buttonTextSize2);

			}
		});

		builder.show();
		// The message view exists only once show() has built the dialog, so it is looked up after
		// show(), never before.
		TextView t1 = (TextView) builder.findViewById(android.R.id.message);
		t1.setTextSize(0,buttonTextSize2);
		t1.setTypeface(Typeface.create("SANS",Typeface.NORMAL));
	}


}
