package com.zenmevan.abhimonlabplotnfit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import com.google.android.gms.ads.MobileAds;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

// Main screen activity. This part builds the screen: it finds the views, sets their text,
// sizes and listeners, fills the spinner and restores the saved state. Members used here
// and declared elsewhere in this class:
//   View.OnClickListener clickListener
//   View.OnTouchListener touchListener
//   public static int dpToPx(float dp, Context context)
//   public int getStatusBarHeight()
//   public int getContentTopOffset()
//   void refreshPlotView()
//   void showStartHint()
//   void showDischargeImage()
//   void showDiodeImage()
//   void measureScreenInches()
//   void measureScreenSize()
//   void clearPlotState()
//   void readDecimalSeparator()
//   public void setupAdBanner()
//   void openPlotReview()
//   void showInfoPopup()
//   public void initDateFormats()
//   void showFormatPicker()
//   void setupLogScaleExample()
//   void scrollAfterLayout()
//   void showFirstPlot()
//   void showSecondPlot()
//   void initDefaultView()
//   void completeSetup()
//   void selectXYMode()
//   void selectYMode()
//   void selectXMode()
//   void collectVariables()
//   void openParameterInput()
//   void openAdvancedTool()
//   void openDrawableView()
//   void scrollToLayoutTop()
//   public class ChoiceAdapter extends ArrayAdapter<String>
public class GRRe7u extends Activity {

    TextView statusView;
    TextView dateView;
    TextView errorText;
    Button actionButton;
    Button helpButton;
    Button backButton;

    LinearLayout leftPanel;
    LinearLayout aboutPanel;
    LinearLayout sectionLayout;

    String[] axisLabels;

    String drawableName;
    /**
     * Reset to " " before every new pick; a branch has to replace it with a real drawable name
     * before it is resolved.
     */
    String drawableName2 = " ";
    String appPackage;

    SharedPreferences prefs;

    Toast toast;
    Toast centerToast;
    Toast alertToast;
    Toast infoToast;

    Handler handler;
    Runnable toastRunnable;

    float density;

    int screenWidth;
    int screenHeight;
    int measuredWidth;
    int measuredHeight;

    RadioButton modeRadio1;
    RadioButton modeRadio2;
    RadioButton optionTwoRadio;
    RadioButton optionFourRadio;

    /**
     * Starts at 1 while the other selection flags start at 0; on re-creation all of them are
     * replaced from savedState.
     */
    int flagOwpl = 1;
    int choiceOneFlag = 0;
    int choiceTwoFlag = 0;
    int choiceThreeFlag = 0;
    int choiceFourFlag = 0;
    int choiceFiveFlag = 0;
    int choiceSixFlag = 0;
    int flagFourth = 0;

    /**
     * 0 until the user touches the spinner, and set back to 0 whenever code rebuilds the spinner's
     * adapter.
     */
    int resetFlag = 0;
    int errorBarFlag = 0;
    int modeA = 0;
    int modeB = 0;
    int altFlagA = 0;
    int altFlagB = 0;

    int extraCounter = 0;
    int optionsShown = 0;

    int auxValue;
    int selectedFormat;
    int savedFormatIndex;

    Intent intent;
    Intent secondIntent;

    EditText inputField;
    TextView hintText;
    TextView linkText;
    TextView noteText;

    String[] menuLabels;
    String[] optionsArrayA;
    String[] altLabels;
    String[] dateFormatPatterns;

    List<SimpleDateFormat> dateFormats;
    SimpleDateFormat dateFormat;

    Spinner spinner;

    ScrollView scrollView;
    RelativeLayout rootLayout;
    LinearLayout contentLayout;
    LinearLayout contentLayout2;
    LinearLayout chartLayout;
    LinearLayout bodyLayout;
    LinearLayout focusLayout;

    ImageView plotImage1;
    ImageView plotImage2;
    ImageView plotImage3;
    ImageView plotImage4;
    ImageView plotImage5;
    ImageView plotImage6;
    ImageView plotImage7;
    ImageView plotImage8;

    LinearLayout adContainer;

    RadioGroup modeGroup;
    RadioGroup plotTypeGroup;

    RadioButton plotTypeRadio1;
    RadioButton plotTypeRadio2;
    RadioButton plotTypeRadio3;

    Button applyButton;

    LinearLayout aboutLayout;

    TextView aboutText;
    TextView aboutHintText;

    RadioGroup aboutGroup;
    RadioButton aboutRadio1;
    RadioButton aboutRadio2;
    RadioButton plotViewRadio;

    Button showFaqButton;
    Button hideFaqButton;

    LinearLayout faqLayout;
    TextView faqText;

    ChoiceAdapter spinnerAdapter;

    Button nextButton;
    TextView copyrightText;

    float itemTextSize;
    float buttonTextSize;
    float titleTextSize;
    float buttonTextSize2;
    float largeTextSize;
    float smallTextSize;

    double diagonalInches;
    double dataMin;
    double dataMax;

    float plotLeft;
    float heightPx;

    int edgePadding;
    int maxSpacing = 10;
    int endPadding;
    int largePaddingDp = 25;

    int marginStart;
    int marginTop;
    int marginEnd;
    int marginBottom;

    Button plusButton;
    Button minusButton;
    LinearLayout secondaryPanel;

    char decimalSeparator;

    /**
     * Builds the whole screen in one pass. It restores the four mode flags and the date format
     * from preferences, sizes text to the screen, finds and styles every view and wires the
     * listeners. Then it either draws the opening plot image (fresh start) or rebuilds the last
     * choice from savedState. Order matters in several places, noted below.
     */
    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        // requestWindowFeature must be called before setContentView, which otherwise throws.
        requestWindowFeature(Window.FEATURE_LEFT_ICON);
        setContentView(R.layout.yrt16a);
        getWindow().setFeatureDrawableResource(Window.FEATURE_LEFT_ICON, R.drawable.ic_launcher);

        appPackage = getPackageName();

        // matches() needs the whole package name to match; for any other package neither branch
        // runs.
        if ((appPackage.matches("com.example.two_d_drag_drop_testing")))
        {
            MobileAds.initialize(this, getString(R.string.googletestadmobappid));
        }
        else if ((appPackage.matches("com.example.plotnfit")))
        {
        }

        readDecimalSeparator();

        // Restore the saved plot mode flags.
        prefs = getSharedPreferences("lktyq644a", Context.MODE_PRIVATE);
        // contains() keeps the field's initial 0 when nothing has been stored yet.
        if (prefs.contains("lq9mn8b7aju1a_key")) {
            modeA = prefs.getInt("lq9mn8b7aju1a_key", 0);
        }
        prefs = getSharedPreferences("lktyq644a", Context.MODE_PRIVATE);
        if (prefs.contains("m77qtzq9a8")) {
            modeB = prefs.getInt("m77qtzq9a8", 0);
        }
        prefs = getSharedPreferences("lktyq644a", Context.MODE_PRIVATE);
        if (prefs.contains("lk7t13a1_key")) {
            altFlagA = prefs.getInt("lk7t13a1_key", 0);
        }
        prefs = getSharedPreferences("lktyq644a", Context.MODE_PRIVATE);
        if (prefs.contains("bz6raa13a3_key")) {
            altFlagB = prefs.getInt("bz6raa13a3_key", 0);
        }

        // The test package ignores any stored mode and always starts in the first mode.
        if ((appPackage.matches("com.example.two_d_drag_drop_testing")))
        {
            modeA = 0;
            modeB = 0;
            altFlagA = 0;
            altFlagB = 0;
        }

        altLabels = getResources().getStringArray(R.array.deo_4ccc_xxxx);

        dateFormatPatterns = getResources().getStringArray(R.array.deo_4cc_xxxx);

        initDateFormats();

        selectedFormat = 0;
        prefs = getSharedPreferences("lktyq644a", Context.MODE_PRIVATE);
        if (prefs.contains("lq9mn8b7aju13a")) {
            savedFormatIndex = prefs.getInt("lq9mn8b7aju13a", 0);
            selectedFormat = savedFormatIndex;
        }

        // selectedFormat indexes both dateFormats here and altLabels below. The two must list
        // formats in the same order and be long enough for any stored index, or this line throws.
        dateFormat = dateFormats.get(selectedFormat);

        // Non-lenient parsing rejects out-of-range fields, such as a 13th month, instead of
        // rolling them over into the next year.
        dateFormat.setLenient(false);

        // Keeps the soft keyboard hidden when the screen opens, even if a text field takes focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // Default theme drawable; a theme name saved in preferences replaces it just below, so
        // this assignment has to come first.
        if ((appPackage.matches("com.example.two_d_drag_drop_testing")) || (appPackage.matches("com.example.plotnfit"))) {
            drawableName = "gradient_theme_colour_5";
        }

        prefs = getSharedPreferences("lktyq644a", Context.MODE_PRIVATE);
        if (prefs.contains("lktyq645a")) {
            drawableName = prefs.getString("lktyq645a", "");
        }

        handler = new Handler();

        // The sizing below reads diagonalInches, plotLeft and heightPx, so these measurements have
        // to run first.
        measureScreenInches();
        measureScreenSize();
        // Text sizes are fixed fractions of the smaller of plotLeft and heightPx, with smaller
        // fractions on larger screens. The screen bands are: up to 6.5 in, above 6.5 up to 9 in,
        // and above 9 in. Example: a 6-inch screen with heightPx 1080 and plotLeft 1920 gets
        // itemTextSize 1080 × 0.05 = 54 px and smallTextSize 1080 × 0.0375 = 40.5 px. When the two
        // are equal, heightPx is used.
        if(diagonalInches <= 6.5)
        {
            if(plotLeft >= heightPx)
            {
                itemTextSize = heightPx * 0.05f;
                buttonTextSize = heightPx * 0.055f;
                titleTextSize = heightPx * 0.0625f;
                buttonTextSize2 = heightPx * 0.0465f;
                largeTextSize = heightPx * 0.0425f;
                smallTextSize = heightPx * 0.0375f;
            }
            else if(heightPx > plotLeft)
            {
                itemTextSize = plotLeft * 0.05f;
                buttonTextSize = plotLeft * 0.055f;
                titleTextSize = plotLeft * 0.0625f;
                buttonTextSize2 = plotLeft * 0.0465f;
                largeTextSize = plotLeft * 0.0425f;
                smallTextSize = plotLeft * 0.0375f;
            }
        }
        else if((diagonalInches > 6.5) && (diagonalInches <= 9.0))
        {
            if(plotLeft >= heightPx)
            {
                itemTextSize = heightPx * 0.0375f;
                buttonTextSize = heightPx * 0.04f;
                titleTextSize = heightPx * 0.045f;
                buttonTextSize2 = heightPx * 0.035f;
                largeTextSize = heightPx * 0.0325f;
                smallTextSize = heightPx * 0.03f;
            }
            else if(heightPx > plotLeft)
            {
                itemTextSize = plotLeft * 0.0375f;
                buttonTextSize = plotLeft * 0.04f;
                titleTextSize = plotLeft * 0.045f;
                buttonTextSize2 = plotLeft * 0.035f;
                largeTextSize = plotLeft * 0.0325f;
                smallTextSize = plotLeft * 0.03f;
            }
        }
        else if(diagonalInches > 9.0)
        {
            if(plotLeft >= heightPx)
            {
                itemTextSize = heightPx * 0.03f;
                buttonTextSize = heightPx * 0.0325f;
                titleTextSize = heightPx * 0.0375f;
                buttonTextSize2 = heightPx * 0.0275f;
                largeTextSize = heightPx * 0.025f;
                smallTextSize = heightPx * 0.0225f;
            }
            else if(heightPx > plotLeft)
            {
                itemTextSize = plotLeft * 0.03f;
                buttonTextSize = plotLeft * 0.0325f;
                titleTextSize = plotLeft * 0.0375f;
                buttonTextSize2 = plotLeft * 0.0275f;
                largeTextSize = plotLeft * 0.025f;
                smallTextSize = plotLeft * 0.0225f;
            }
        }

        // Converts dp to pixels, rounding to nearest by adding 0.5 before truncating. At density
        // 2.625, maxSpacing 10 dp gives 26.25 + 0.5 → 26 px and largePaddingDp 25 dp gives 65.625
        // + 0.5 → 66 px.
        density = getResources().getDisplayMetrics().density;

        edgePadding = (int) (((float) maxSpacing) * density + 0.5f);

        endPadding = (int) (((float) largePaddingDp) * density + 0.5f);

        measureScreenSize();

        scrollToLayoutTop();

        // The four toasts are built once with placeholder text and reused through setText() and
        // show(), so each styled instance serves every message of its kind. centerToast and
        // infoToast are centred; toast and alertToast keep the default position.
        centerToast = Toast.makeText(this, " ", Toast.LENGTH_SHORT);
        centerToast.setGravity(Gravity.CENTER, 0, 0);

        View layout = centerToast.getView();
        // SRC_IN paints dark gray only where the default background is opaque, so the toast keeps
        // its shape.
        layout.getBackground().setColorFilter(Color.DKGRAY, PorterDuff.Mode.SRC_IN);

        TextView textViewCof = (TextView) layout.findViewById(android.R.id.message);
        textViewCof.setTextColor(Color.WHITE);
        Typeface myTypefaceCof = Typeface.create("SANS",Typeface.NORMAL);
        textViewCof.setTypeface(myTypefaceCof);
        textViewCof.setTextSize(TypedValue.COMPLEX_UNIT_PX, largeTextSize);

        toast = Toast.makeText(this, " ", Toast.LENGTH_LONG);

        View layout2 = toast.getView();
        layout2.getBackground().setColorFilter(Color.DKGRAY, PorterDuff.Mode.SRC_IN);

        TextView textView = (TextView) layout2.findViewById(android.R.id.message);
        textView.setTextColor(Color.WHITE);
        Typeface myTypeface = Typeface.create("SANS",Typeface.NORMAL);
        textView.setTypeface(myTypeface);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, largeTextSize);

        infoToast = Toast.makeText(this, " ", Toast.LENGTH_LONG);
        infoToast.setGravity(Gravity.CENTER, 0, 0);

        View layoutInf = infoToast.getView();
        layoutInf.getBackground().setColorFilter(Color.DKGRAY, PorterDuff.Mode.SRC_IN);

        TextView textViewInf = (TextView) layoutInf.findViewById(android.R.id.message);
        textViewInf.setTextColor(Color.WHITE);
        Typeface myTypefaceInf = Typeface.create("SANS",Typeface.NORMAL);
        textViewInf.setTypeface(myTypefaceInf);
        textViewInf.setTextSize(TypedValue.COMPLEX_UNIT_PX, largeTextSize);

        alertToast = Toast.makeText(this, " ", Toast.LENGTH_LONG);

        View layout3 = alertToast.getView();
        layout3.getBackground().setColorFilter(Color.DKGRAY, PorterDuff.Mode.SRC_IN);

        TextView textViewAlert = (TextView) layout3.findViewById(android.R.id.message);
        textViewAlert.setTextColor(Color.WHITE);
        Typeface myTypefaceAlert = Typeface.create("SANS",Typeface.NORMAL);
        textViewAlert.setTypeface(myTypefaceAlert);
        textViewAlert.setTextSize(TypedValue.COMPLEX_UNIT_PX, largeTextSize);

        rootLayout = (RelativeLayout) findViewById(R.id.j3uioq2);

        // Runs after the root layout has been laid out. measuredWidth and measuredHeight stay 0
        // until then, so nothing earlier in onCreate can use them.
        rootLayout.post(new Runnable() {
            @Override
            public void run()
            {
                // Measured once the root layout has been laid out.
                measuredWidth = getStatusBarHeight();
                measuredHeight = getContentTopOffset();
            }
        });

        contentLayout2 = (LinearLayout) findViewById(R.id.nre12kjjkka);
        adContainer = (LinearLayout) findViewById(R.id.nre13kjjkka);

        // errorBarFlag holds the resolved drawable id here and at every later getIdentifier call.
        // getIdentifier returns 0 when no drawable of that name exists, and
        // setBackgroundResource(0) removes the background.
        errorBarFlag = getResources().getIdentifier(drawableName, "drawable", getPackageName());
        rootLayout.setBackgroundResource(errorBarFlag);

        // The content fills the space above adContainer, which is pinned to the parent's bottom,
        // so the two never overlap.
        RelativeLayout.LayoutParams topLinearLayout2Params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        topLinearLayout2Params.addRule(RelativeLayout.ABOVE, adContainer.getId());
        contentLayout2.setLayoutParams(topLinearLayout2Params);

        RelativeLayout.LayoutParams topLinearLayout3Params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        topLinearLayout3Params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        adContainer.setLayoutParams(topLinearLayout3Params);

        scrollView = (ScrollView) findViewById(R.id.j4uioq3);

        if ((appPackage.matches("com.example.two_d_drag_drop_testing")) || (appPackage.matches("com.example.plotnfit"))) {
            errorBarFlag = getResources().getIdentifier(drawableName, "drawable", getPackageName());
            scrollView.setBackgroundResource(errorBarFlag);
        }

        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.flrlod1);

        statusView = (TextView) findViewById(R.id.mjdyu7);
        statusView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
        Typeface myTypeface3 = Typeface.create("SANS", Typeface.BOLD);
        statusView.setTypeface(myTypeface3);

        if (appPackage.matches("com.example.two_d_drag_drop_testing")) {
            statusView.setText(getString(R.string.ma1_2ddp_xxxx));
            statusView.setTextColor(getResources().getColor(R.color.TDDP_app_title_colour));
        } else if (appPackage.matches("com.example.plotnfit")) {
            statusView.setText(getString(R.string.ma1_lpnf_xxxx));
            statusView.setTextColor(getResources().getColor(R.color.LPnF_app_title_colour));
        }

        plusButton = (Button) findViewById(R.id.lq29ccxxz1);
        Typeface boldTypeface = Typeface.create("SANS", Typeface.BOLD);
        plusButton.setTypeface(boldTypeface);
        plusButton.setVisibility(View.VISIBLE);
        plusButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize2);

        minusButton = (Button) findViewById(R.id.lq29ccxxz2);
        Typeface myTypeface2 = Typeface.create("SANS", Typeface.BOLD);
        minusButton.setTypeface(myTypeface2);
        minusButton.setVisibility(View.GONE);
        minusButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize2);

        secondaryPanel = (LinearLayout) findViewById(R.id.lq29ccxxz3);

        dateView = (TextView) findViewById(R.id.muytoe8);
        dateView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemTextSize);

        if (appPackage.matches("com.example.two_d_drag_drop_testing")) {
            dateView.setText(getString(R.string.ma4_2ddp_xxxx));
        } else if (appPackage.matches("com.example.plotnfit")) {
            dateView.setText(getString(R.string.ma4_lpnf_xxxx));
        }

        errorText = (TextView) findViewById(R.id.lqcvrkayz117);
        errorText.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize2);

        if ((appPackage.matches("com.example.two_d_drag_drop_testing")) || (appPackage.matches("com.example.plotnfit"))) {
            errorBarFlag = getResources().getIdentifier(drawableName, "drawable", getPackageName());
            errorText.setBackgroundResource(errorBarFlag);
        }

        if (appPackage.matches("com.example.two_d_drag_drop_testing")) {
            // Picks the hint text by the separator found by readDecimalSeparator(); for any other
            // separator the layout's text stays.
            if ((String.valueOf(decimalSeparator)).equals("."))
            {
                errorText.setText(Html.fromHtml(getResources().getString(R.string.ma5_2ddp_xxxx)));
            }
            else if ((String.valueOf(decimalSeparator)).equals(","))
            {
                errorText.setText(Html.fromHtml(getResources().getString(R.string.ma5_2ddp_xxxx_keyboard_comma_issue)));
            }
        } else if (appPackage.matches("com.example.plotnfit")) {
            if ((String.valueOf(decimalSeparator)).equals("."))
            {
                errorText.setText(Html.fromHtml(getResources().getString(R.string.ma5_lpnf_xxxx)));
            }
            else if ((String.valueOf(decimalSeparator)).equals(","))
            {
                errorText.setText(Html.fromHtml(getResources().getString(R.string.ma5_lpnf_xxxx_keyboard_comma_issue)));
            }
        }

        secondaryPanel.setVisibility(View.GONE);

        // plusButton and minusButton toggle secondaryPanel, and only one of the two buttons is
        // visible at a time. The old focus is cleared first so it does not hold on to another
        // view. requestChildFocus travels up the parents, so an enclosing ScrollView scrolls the
        // newly shown button into view.
        plusButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                plusButton.setVisibility(View.GONE);
                secondaryPanel.setVisibility(View.VISIBLE);
                minusButton.setVisibility(View.VISIBLE);
                View current = getCurrentFocus();
                if (current != null) {
                    current.clearFocus();
                }
                minusButton.getParent().requestChildFocus(minusButton, minusButton);
            }
        });

        minusButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                minusButton.setVisibility(View.GONE);
                plusButton.setVisibility(View.VISIBLE);
                secondaryPanel.setVisibility(View.GONE);
                View current = getCurrentFocus();
                if (current != null) {
                    current.clearFocus();
                }
                plusButton.getParent().requestChildFocus(plusButton, plusButton);
            }
        });

        Button helpLinkButton = (Button) findViewById(R.id.ab7l9aw2g1p4);
        Typeface myTypeface4 = Typeface.create("SANS", Typeface.BOLD);
        helpLinkButton.setTypeface(myTypeface4);
        helpLinkButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize2);
        helpLinkButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent helpIntent = new Intent(GRRe7u.this, GUAZ2u.class);
                helpIntent.putExtra("INTENT_MESSAGE_drawable_name", drawableName);
                // Sent as a String, so the receiving activity has to read it with getStringExtra.
                helpIntent.putExtra("INTENT_MESSAGE_ht8qn1b7a04a", "32");
                startActivity(helpIntent);
            }
        });

        if (appPackage.matches("com.example.two_d_drag_drop_testing")) {
            helpLinkButton.setText(getString(R.string.ma12_xxxx));
            helpLinkButton.setVisibility(View.GONE);
        } else if (appPackage.matches("com.example.plotnfit")) {
            helpLinkButton.setText(getString(R.string.ma13_xxxx));
            helpLinkButton.setVisibility(View.VISIBLE);
        }

        TextView textView2 = (TextView) findViewById(R.id.bn34xxz2p);
        textView2.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemTextSize);

        // German, Spanish and Portuguese get the HTML-formatted text and English the plain one;
        // any other language keeps the layout's text.
        if ((Locale.getDefault().getLanguage().startsWith("de")) || (Locale.getDefault().getLanguage().startsWith("es"))
                || (Locale.getDefault().getLanguage().startsWith("pt"))) {
            CharSequence spanned = Html.fromHtml(getString(R.string.ma6abab_xxxx));
            textView2.setText(spanned);
        } else if (Locale.getDefault().getLanguage().startsWith("en")) {
            CharSequence regularText = getString(R.string.ma6_xxxx);
            textView2.setText(regularText);
        }

        if ((appPackage.matches("com.example.two_d_drag_drop_testing"))) {
            textView2.setVisibility(View.GONE);
        }

        bodyLayout = (LinearLayout) findViewById(R.id.nz789kjjaz5a);
        if ((appPackage.matches("com.example.two_d_drag_drop_testing")) || (appPackage.matches("com.example.plotnfit"))) {
            errorBarFlag = getResources().getIdentifier(drawableName, "drawable", getPackageName());
            bodyLayout.setBackgroundResource(errorBarFlag);
        }

        modeGroup = (RadioGroup) findViewById(R.id.nz789kjjaz6a);

        modeRadio1 = (RadioButton) findViewById(R.id.nz789kjjaz8a);

        optionTwoRadio = (RadioButton) findViewById(R.id.m77qtzq4);

        modeRadio2 = (RadioButton) findViewById(R.id.nz789kjjaz7a);

        optionFourRadio = (RadioButton) findViewById(R.id.m77qtzq5);

        modeRadio1.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize2);
        optionTwoRadio.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize2);
        modeRadio2.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize2);
        optionFourRadio.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize2);

        if (appPackage.matches("com.example.two_d_drag_drop_testing")) {
            optionTwoRadio.setTextColor(Color.GRAY);
            modeRadio2.setTextColor(Color.GRAY);
            optionFourRadio.setTextColor(Color.GRAY);
        }

        // The four flags together select a mode, and only these combinations are handled: all
        // zero; modeB == 1 alone; modeA == 1 alone; or modeA and modeB zero with altFlagA,
        // altFlagB or both at 1. Any other combination matches no branch, so the radio buttons
        // keep their layout state. The same combinations are tested again for focusLayout, the
        // spinner labels and the opening image. The group listener is attached further down, so
        // these setChecked calls do not trigger it.
        if ((modeA == 0) && (modeB == 0) && (altFlagA == 0) && (altFlagB == 0)) {
            // Relies on the group's first child being a RadioButton; any other view there would
            // throw ClassCastException on this cast.
            final RadioButton savedRadioButton = (RadioButton) modeGroup.getChildAt(0);
            savedRadioButton.setChecked(true);
            modeRadio1.setChecked(true);
            optionTwoRadio.setChecked(false);
            modeRadio2.setChecked(false);
            optionFourRadio.setChecked(false);
        } else if ((modeA == 0) && (modeB == 1) && (altFlagA == 0) && (altFlagB == 0)) {
            modeRadio1.setChecked(false);
            optionTwoRadio.setChecked(true);
            modeRadio2.setChecked(false);
            optionFourRadio.setChecked(false);
        } else if ((modeA == 1) && (modeB == 0) && (altFlagA == 0) && (altFlagB == 0)) {
            modeRadio1.setChecked(false);
            optionTwoRadio.setChecked(false);
            modeRadio2.setChecked(true);
            optionFourRadio.setChecked(false);
        } else if ((modeA == 0) && (modeB == 0) && ((altFlagA == 1) || (altFlagB == 1))) {
            modeRadio1.setChecked(false);
            optionTwoRadio.setChecked(false);
            modeRadio2.setChecked(false);
            optionFourRadio.setChecked(true);
        }

        modeRadio1.setText(getString(R.string.deo_4a_xxxx));
        optionTwoRadio.setText(getString(R.string.EB_deo_4aa_xxxx));
        modeRadio2.setText(getString(R.string.deo_4b_xxxx));
        optionFourRadio.setText(getString(R.string.ma_ap_31_xxxx));

        focusLayout = (LinearLayout) findViewById(R.id.nz789kjjaz10a);

        if ((((modeA == 0) && (modeB == 0) && (altFlagA == 0) && (altFlagB == 0))) ||
                ((modeA == 0) && (modeB == 1) && (altFlagA == 0) && (altFlagB == 0))) {
            focusLayout.setVisibility(View.GONE);
        } else if ((modeA == 1) && (modeB == 0) && (altFlagA == 0) && (altFlagB == 0)) {
            focusLayout.setVisibility(View.VISIBLE);
        } else if ((modeA == 0) && (modeB == 0) && ((altFlagA == 1) || (altFlagB == 1))) {
            focusLayout.setVisibility(View.GONE);
        }

        if ((appPackage.matches("com.example.two_d_drag_drop_testing")) || (appPackage.matches("com.example.plotnfit"))) {
            errorBarFlag = getResources().getIdentifier(drawableName, "drawable", getPackageName());
            focusLayout.setBackgroundResource(errorBarFlag);
        }

        linkText = (TextView) findViewById(R.id.nz789kjjaz12a);
        linkText.setTypeface(Typeface.create("SANS", Typeface.BOLD_ITALIC));
        linkText.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize2);
        linkText.setVisibility(View.VISIBLE);
        linkText.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                showInfoPopup();
            }
        });

        inputField = (EditText) findViewById(R.id.nz789kjjaz11a);
        inputField.setTypeface(Typeface.create("SANS", Typeface.ITALIC));
        inputField.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize2);
        inputField.setText(altLabels[selectedFormat]);
        inputField.setSingleLine(true);
        // Not focusable, so it cannot be edited and tapping it does not open the keyboard; it only
        // shows the label of the chosen format.
        inputField.setFocusable(false);

        applyButton = (Button) findViewById(R.id.nz789kjjaz9a);
        applyButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize2);
        applyButton.setTypeface(null, Typeface.BOLD);

        if ((flagOwpl == 0) && ((choiceOneFlag == 1) || (choiceTwoFlag == 1))) {
            applyButton.setEnabled(false);
        }

        // Any flagOwpl value other than 0 or 1 makes this tap do nothing.
        applyButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (flagOwpl == 1) {
                    openPlotReview();
                } else if (flagOwpl == 0) {
                    toast.setText(getString(R.string.t_ma_5_xxxx));
                    toast.show();
                }
            }
        });

        chartLayout = (LinearLayout) findViewById(R.id.m77qtzq6);

        plotTypeGroup = (RadioGroup) findViewById(R.id.m77qtzq7);

        plotTypeRadio1 = (RadioButton) findViewById(R.id.m77qtzq9);

        plotTypeRadio2 = (RadioButton) findViewById(R.id.m77qtzq8);

        plotTypeRadio3 = (RadioButton) findViewById(R.id.m77qtzqa1);

        plotTypeRadio1.setTypeface(Typeface.create("SANS", Typeface.ITALIC));
        plotTypeRadio1.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize2);
        plotTypeRadio1.setText(getString(R.string.pu_ma_ap_11_xxxx));

        plotTypeRadio2.setTypeface(Typeface.create("SANS", Typeface.ITALIC));
        plotTypeRadio2.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize2);
        plotTypeRadio2.setText(getString(R.string.pu_ma_ap_12_xxxx));

        plotTypeRadio3.setTypeface(Typeface.create("SANS", Typeface.ITALIC));
        plotTypeRadio3.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize2);
        plotTypeRadio3.setText(getString(R.string.pu_ma_ap_13_xxxx));

        if (appPackage.matches("com.example.two_d_drag_drop_testing")) {
            plotTypeRadio1.setTextColor(Color.GRAY);
            plotTypeRadio2.setTextColor(Color.GRAY);
            plotTypeRadio3.setTextColor(Color.GRAY);
        }

        noteText = (TextView) findViewById(R.id.nzsspajj12a);
        noteText.setTypeface(Typeface.create("SANS", Typeface.NORMAL));
        noteText.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize2);

        if (appPackage.matches("com.example.two_d_drag_drop_testing")) {
            noteText.setVisibility(View.GONE);
        } else if (appPackage.matches("com.example.plotnfit")) {
            noteText.setVisibility(View.VISIBLE);
            if ((Locale.getDefault().getLanguage().startsWith("en"))
                    || (Locale.getDefault().getDisplayLanguage().startsWith("en"))) {
                noteText.setText(getString(R.string.ma6a_xxxx));
            } else {
                noteText.setText(Html.fromHtml(getResources().getString(R.string.ma6aa_xxxx)));
            }
        }

        leftPanel = (LinearLayout) findViewById(R.id.kbc231wlod2);
        leftPanel.setBackgroundResource(R.drawable.gradient_theme_colour_gray);

        spinner = (Spinner) findViewById(R.id.j5uioq4);

        optionsArrayA = getResources().getStringArray(R.array.ma8a_xxxx);

        menuLabels = getResources().getStringArray(R.array.ma8_xxxx);

        String[] errorBarArray = getResources().getStringArray(R.array.EB_ma8d_xxxx);

        String[] deoStrings = getResources().getStringArray(R.array.ma8c_xxxx);

        axisLabels = getResources().getStringArray(R.array.ma8da_ap_xxxx);

        // Each mode has its own label array, and the test package uses its own list for the first
        // mode. If no combination matches, spinnerAdapter keeps its earlier value, which is null
        // on first start.
        if ((modeA == 0) && (modeB == 0) && (altFlagA == 0) && (altFlagB == 0)) {
            if (appPackage.matches("com.example.two_d_drag_drop_testing")) {
                spinnerAdapter = new ChoiceAdapter(this,android.R.layout.simple_spinner_item,optionsArrayA);
            } else if (appPackage.matches("com.example.plotnfit")) {
                spinnerAdapter = new ChoiceAdapter(this,android.R.layout.simple_spinner_item,menuLabels);
            }
        } else if ((modeA == 0) && (modeB == 1) && (altFlagA == 0) && (altFlagB == 0)) {
            spinnerAdapter = new ChoiceAdapter(this,android.R.layout.simple_spinner_item,errorBarArray);
        } else if ((modeA == 1) && (modeB == 0) && (altFlagA == 0) && (altFlagB == 0)) {
            spinnerAdapter = new ChoiceAdapter(this,android.R.layout.simple_spinner_item,deoStrings);
        } else if ((modeA == 0) && (modeB == 0) && ((altFlagA == 1) || (altFlagB == 1))) {
            spinnerAdapter = new ChoiceAdapter(this,android.R.layout.simple_spinner_item,axisLabels);
        }

        spinner.setAdapter(spinnerAdapter);

        if (appPackage.matches("com.example.two_d_drag_drop_testing")) {
            leftPanel.setVisibility(View.GONE);
        } else if (appPackage.matches("com.example.plotnfit")) {
            leftPanel.setVisibility(View.VISIBLE);
        }

        resetFlag = 0;

        // Marks that the user has touched the spinner. Returning false leaves the touch
        // unconsumed, so the spinner still opens its drop-down. The item listener acts only while
        // this flag is 1, because a Spinner also reports selections made by code. That includes
        // the initial one after layout and every setAdapter/setSelection pair below.
        spinner.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                resetFlag = 1;
                return false;
            }
        });

        contentLayout = (LinearLayout) findViewById(R.id.j7uioq6);

        plotImage1 = (ImageView) findViewById(R.id.j8uioq7);
        plotImage2 = (ImageView) findViewById(R.id.j9uioq8);
        plotImage3 = (ImageView) findViewById(R.id.j10uioq9);
        plotImage4 = (ImageView) findViewById(R.id.j11uioq10);

        plotImage5 = (ImageView) findViewById(R.id.lqcvrkayz111);
        plotImage6 = (ImageView) findViewById(R.id.lqcvrkayz112);
        plotImage7 = (ImageView) findViewById(R.id.lqcvrkayz113);
        plotImage8 = (ImageView) findViewById(R.id.lq29ccxxz4);

        // Each image is 85% of screenWidth wide, e.g. 918 px on a 1080 px screen, and its height
        // follows the drawable. Images 3 to 8 are only sized for plotnfit.
        plotImage1.getLayoutParams().width = ((int) ((float) screenWidth * 0.85f));
        plotImage1.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;

        plotImage2.getLayoutParams().width = ((int) ((float) screenWidth * 0.85f));
        plotImage2.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;

        if (appPackage.matches("com.example.plotnfit")) {
            plotImage3.getLayoutParams().width = ((int) ((float) screenWidth * 0.85f));
            plotImage3.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;

            plotImage4.getLayoutParams().width = ((int) ((float) screenWidth * 0.85f));
            plotImage4.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;

            plotImage5.getLayoutParams().width = ((int) ((float) screenWidth * 0.85f));
            plotImage5.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;

            plotImage6.getLayoutParams().width = ((int) ((float) screenWidth * 0.85f));
            plotImage6.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;

            plotImage7.getLayoutParams().width = ((int) ((float) screenWidth * 0.85f));
            plotImage7.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;

            plotImage8.getLayoutParams().width = ((int) ((float) screenWidth * 0.85f));
            plotImage8.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;
        }

        // Only the log-scale modes show the chart options; optionsShown == 1 is what lets
        // plotTypeGroup's listener act.
        if ((modeA == 0) && (modeB == 0) && (altFlagA == 1) && (altFlagB == 0)) {
            chartLayout.setVisibility(View.VISIBLE);
            optionsShown = 1;
            selectXMode();
        } else if ((modeA == 0) && (modeB == 0) && (altFlagA == 0) && (altFlagB == 1)) {
            chartLayout.setVisibility(View.VISIBLE);
            optionsShown = 1;
            selectYMode();
        } else if ((modeA == 0) && (modeB == 0) && (altFlagA == 1) && (altFlagB == 1)) {
            chartLayout.setVisibility(View.VISIBLE);
            optionsShown = 1;
            selectXYMode();
        } else {
            optionsShown = 0;
            chartLayout.setVisibility(View.GONE);
        }

        AdapterView.OnItemSelectedListener spinnerListener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View link, int position, long id) {
                // Ignores selections made by code (see the touch listener). Positions follow the
                // order of entries in the array behind the current adapter: eight entries (0 to 7)
                // in the first mode, two in the modeB mode, three in the modeA mode and two in the
                // log-scale modes. Reordering one of those arrays without changing this dispatch
                // opens the wrong plot.
                if (resetFlag == 1) {
                    drawableName2 = " ";
                    if ((modeA == 0) && (modeB == 0) && (altFlagA == 0) && (altFlagB == 0)) {
                        if (position == 0) {
                            refreshPlotView();
                        } else if (position == 1) {
                            showStartHint();
                        } else if (position == 2) {
                            showDischargeImage();
                        } else if (position == 3) {
                            showDiodeImage();
                        } else if (position == 4) {
                            showFirstPlot();
                        } else if (position == 5) {
                            showSecondPlot();
                        } else if (position == 6) {
                            initDefaultView();
                        } else if (position == 7) {
                            setupLogScaleExample();
                        }
                    } else if ((modeA == 0) && (modeB == 1) && (altFlagA == 0) && (altFlagB == 0)) {
                        if (position == 0) {
                            refreshPlotView();
                        } else if (position == 1) {
                            showStartHint();
                        }
                    } else if ((modeA == 1) && (modeB == 0) && (altFlagA == 0) && (altFlagB == 0)) {
                        if (position == 0) {
                            refreshPlotView();
                        } else if (position == 1) {
                            showStartHint();
                        } else if (position == 2) {
                            showDischargeImage();
                        }
                    } else if ((modeA == 0) && (modeB == 0) && ((altFlagA == 1) || (altFlagB == 1))) {
                        if (position == 0) {
                            refreshPlotView();
                        } else if (position == 1) {
                            showStartHint();
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Do Nothing.
            }
        };

        spinner.setOnItemSelectedListener(spinnerListener);

        plotImage1.setOnTouchListener(touchListener);
        plotImage2.setOnTouchListener(touchListener);

        if (appPackage.matches("com.example.plotnfit")) {
            plotImage3.setOnTouchListener(touchListener);
            plotImage4.setOnTouchListener(touchListener);
            plotImage5.setOnTouchListener(touchListener);
            plotImage6.setOnTouchListener(touchListener);
            plotImage7.setOnTouchListener(touchListener);
            plotImage8.setOnTouchListener(touchListener);
        }

        // Each accepted choice follows the same order. It resets the four flags and optionsShown,
        // and sets resetFlag to 0 so the coming setAdapter/setSelection(0) does not dispatch
        // through the spinner listener. It then picks the example image by orientation, stores the
        // flags in preferences and falls through to draw that image at the end. Branches that
        // refuse a choice, or only show the chart options, return early and draw nothing.
        modeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                drawableName2 = " ";
                // Left unassigned on purpose: every path that reaches the drawing at the end
                // assigns it, and the compiler rejects any path that reads it unassigned.
                int resID;
                if (checkedId == R.id.nz789kjjaz8a) {
                    noteText.setVisibility(View.VISIBLE);
                    spinner.setVisibility(View.VISIBLE);
                    modeA = 0;
                    modeB = 0;
                    altFlagA = 0;
                    altFlagB = 0;
                    optionsShown = 0;
                    resetFlag = 0;
                    focusLayout.setVisibility(View.GONE);
                    chartLayout.setVisibility(View.GONE);
                    // These names carry the resource type, which is why getIdentifier is later
                    // called with a null type.
                    if (appPackage.matches("com.example.two_d_drag_drop_testing")) {
                        spinnerAdapter = new ChoiceAdapter(getBaseContext(), android.R.layout.simple_spinner_item, optionsArrayA);
                    } else if (appPackage.matches("com.example.plotnfit")) {
                        spinnerAdapter = new ChoiceAdapter(getBaseContext(), android.R.layout.simple_spinner_item, menuLabels);
                    }
                    if (appPackage.matches("com.example.two_d_drag_drop_testing")) {
                        // A square screen, with width equal to height, counts as portrait and gets
                        // the _p image.
                        if (screenWidth <= screenHeight) {
                            drawableName2 = "@drawable/default_final_2ddp_p";
                        } else if (screenWidth > screenHeight) {
                            drawableName2 = "@drawable/default_final_2ddp_l";
                        }
                    } else if (appPackage.matches("com.example.plotnfit")) {
                        if (screenWidth <= screenHeight) {
                            drawableName2 = "@drawable/default_final_lpnf_p";
                        } else if (screenWidth > screenHeight) {
                            drawableName2 = "@drawable/default_final_lpnf_l";
                        }
                    }
                    if (appPackage.matches("com.example.plotnfit")) {
                        showFormatPicker();
                        // The hint toast appears 1.5 s after the format picker is opened.
                        handler = new Handler();
                        toastRunnable = new Runnable() {
                            public void run() {
                                toast.setText(getString(R.string.t_ma_1_xxxx));
                                toast.show();
                            }
                        };
                        handler.postDelayed(toastRunnable, 1500);
                    } else if (appPackage.matches("com.example.two_d_drag_drop_testing")) {
                        contentLayout.setVisibility(View.VISIBLE);
                        // actionButton and helpButton are only looked up further down in onCreate.
                        // This works because the listener runs on later check changes, never while
                        // onCreate is still between this point and those lookups.
                        actionButton.setVisibility(View.VISIBLE);
                        handler = new Handler();
                        toastRunnable = new Runnable() {
                            public void run() {
                                View current = getCurrentFocus();
                                if (current != null) {
                                    current.clearFocus();
                                }
                                actionButton.getParent().requestChildFocus(actionButton, actionButton);
                                toast.setText(getString(R.string.t_ma_1_2ddp_xxxx));
                                toast.show();
                            }
                        };
                        handler.postDelayed(toastRunnable, 200);
                    }
                    // Writes the flags to the same preferences file read at the top of onCreate,
                    // so the next launch reopens in this mode. commit() writes synchronously each
                    // time it is called. The four key names must stay identical to the ones used
                    // when restoring.
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putInt("lq9mn8b7aju1a_key", modeA);
                    editor.commit();
                    editor.putInt("m77qtzq9a8", modeB);
                    editor.commit();
                    editor.putInt("lk7t13a1_key", altFlagA);
                    editor.commit();
                    editor.putInt("bz6raa13a3_key", altFlagB);
                    editor.commit();
                    spinner.setAdapter(spinnerAdapter);
                    spinner.setSelection(0);
                    extraCounter = 0;
                    collectVariables();
                    resID = getResources().getIdentifier(drawableName2, null, getPackageName());
                } else if (checkedId == R.id.m77qtzq4) {
                    if (appPackage.matches("com.example.plotnfit")) {
                        noteText.setVisibility(View.VISIBLE);
                        spinner.setVisibility(View.VISIBLE);
                        modeA = 0;
                        modeB = 1;
                        altFlagA = 0;
                        altFlagB = 0;
                        optionsShown = 0;
                        resetFlag = 0;
                        focusLayout.setVisibility(View.GONE);
                        chartLayout.setVisibility(View.GONE);
                        spinnerAdapter = new ChoiceAdapter(getBaseContext(), android.R.layout.simple_spinner_item, errorBarArray);
                        if (appPackage.matches("com.example.two_d_drag_drop_testing")) {
                            if (screenWidth <= screenHeight) {
                                drawableName2 = "@drawable/errorbars_p_1_en";
                            } else if (screenWidth > screenHeight) {
                                drawableName2 = "@drawable/errorbars_l_1_en";
                            }
                        } else if (appPackage.matches("com.example.plotnfit")) {
                            if (screenWidth <= screenHeight) {
                                drawableName2 = "@drawable/errorbars_p_1_en";
                            } else if (screenWidth > screenHeight) {
                                drawableName2 = "@drawable/errorbars_l_1_en";
                            }
                        }
                        showFormatPicker();
                        handler = new Handler();
                        toastRunnable = new Runnable() {
                            public void run() {
                                toast.setText(getString(R.string.t_ma_1_xxxx));
                                toast.show();
                            }
                        };
                        handler.postDelayed(toastRunnable, 1500);
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putInt("lq9mn8b7aju1a_key", modeA);
                        editor.commit();
                        editor.putInt("m77qtzq9a8", modeB);
                        editor.commit();
                        editor.putInt("lk7t13a1_key", altFlagA);
                        editor.commit();
                        editor.putInt("bz6raa13a3_key", altFlagB);
                        editor.commit();

                        spinner.setAdapter(spinnerAdapter);
                        spinner.setSelection(0);
                        extraCounter = 0;
                        collectVariables();
                        resID = getResources().getIdentifier(drawableName2, null, getPackageName());
                    } else {
                        if (appPackage.matches("com.example.two_d_drag_drop_testing")) {
                            // clearCheck() calls this listener again with checkedId -1. That call
                            // lands in the final else branch and returns without changing flags or
                            // images.
                            modeGroup.clearCheck();
                            chartLayout.setVisibility(View.GONE);
                            contentLayout.setVisibility(View.GONE);
                            actionButton.setVisibility(View.GONE);
                            scrollView.fullScroll(View.FOCUS_DOWN);
                            // The alert waits 500 ms after fullScroll, then moves focus to
                            // helpButton before showing the message.
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    View current = getCurrentFocus();
                                    if (current != null) {
                                        current.clearFocus();
                                    }
                                    helpButton.getParent().requestChildFocus(helpButton, helpButton);
                                    alertToast.setText(getString(R.string.EB_t_ma_66_xxxx));
                                    alertToast.show();
                                }
                            }, 500);
                        }
                        return;
                    }
                } else if (checkedId == R.id.nz789kjjaz7a) {
                    if (appPackage.matches("com.example.plotnfit")) {
                        noteText.setVisibility(View.VISIBLE);
                        spinner.setVisibility(View.VISIBLE);
                        modeA = 1;
                        modeB = 0;
                        altFlagA = 0;
                        altFlagB = 0;
                        optionsShown = 0;
                        resetFlag = 0;
                        focusLayout.setVisibility(View.VISIBLE);
                        chartLayout.setVisibility(View.GONE);
                        spinnerAdapter = new ChoiceAdapter(getBaseContext(), android.R.layout.simple_spinner_item, deoStrings);
                        if (screenWidth <= screenHeight) {
                            drawableName2 = "@drawable/default_timeseries_final_p";
                        } else if (screenWidth > screenHeight) {
                            drawableName2 = "@drawable/default_timeseries_final_l";
                        }
                        if (appPackage.matches("com.example.plotnfit")) {
                            View current = getCurrentFocus();
                            if (current != null) {
                                current.clearFocus();
                            }
                            // Moves focus to the just-shown focusLayout so its parents scroll it
                            // into view.
                            focusLayout.getParent().requestChildFocus(focusLayout, focusLayout);
                        }
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putInt("lq9mn8b7aju1a_key", modeA);
                        editor.commit();
                        editor.putInt("m77qtzq9a8", modeB);
                        editor.commit();
                        editor.putInt("lk7t13a1_key", altFlagA);
                        editor.commit();
                        editor.putInt("bz6raa13a3_key", altFlagB);
                        editor.commit();
                        spinner.setAdapter(spinnerAdapter);
                        spinner.setSelection(0);
                        extraCounter = 0;
                        collectVariables();
                        resID = getResources().getIdentifier(drawableName2, null, getPackageName());
                    } else {
                        if (appPackage.matches("com.example.two_d_drag_drop_testing")) {
                            modeGroup.clearCheck();
                            chartLayout.setVisibility(View.GONE);
                            contentLayout.setVisibility(View.GONE);
                            actionButton.setVisibility(View.GONE);
                            scrollView.fullScroll(View.FOCUS_DOWN);
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    View current = getCurrentFocus();
                                    if (current != null) {
                                        current.clearFocus();
                                    }
                                    helpButton.getParent().requestChildFocus(helpButton, helpButton);
                                    alertToast.setText(getString(R.string.t_ma_6_xxxx));
                                    alertToast.show();
                                }
                            }, 500);
                        }
                        return;
                    }
                } else {
                    // Reached for optionFourRadio and also for -1 after clearCheck(). Neither case
                    // stores the flags or draws an image here; in the test package the chart
                    // options appear without any mode being set.
                    if (checkedId == R.id.m77qtzq5) {
                        chartLayout.setVisibility(View.VISIBLE);
                        if (appPackage.matches("com.example.plotnfit")) {
                            optionsShown = 1;
                            selectXMode();
                        }
                    }
                    return;
                }

                // Only plotImage1 stays visible, showing the example picked above; the other seven
                // are hidden.
                Resources res = getResources();
                Drawable saturn = res.getDrawable(resID);
                plotImage1.setImageDrawable(saturn);
                plotImage1.setVisibility(View.VISIBLE);
                plotImage2.setVisibility(View.GONE);
                plotImage3.setVisibility(View.GONE);
                plotImage4.setVisibility(View.GONE);
                plotImage5.setVisibility(View.GONE);
                plotImage6.setVisibility(View.GONE);
                plotImage7.setVisibility(View.GONE);
                plotImage8.setVisibility(View.GONE);
            }
        });

        plotTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (appPackage.matches("com.example.plotnfit")) {
                    if (optionsShown == 1) {
                        drawableName2 = " ";
                        if (checkedId == R.id.m77qtzq9) {
                            selectXMode();
                        } else if (checkedId == R.id.m77qtzq8) {
                            selectYMode();
                        } else if (checkedId == R.id.m77qtzqa1) {
                            selectXYMode();
                        }
                    }
                } else if (appPackage.matches("com.example.two_d_drag_drop_testing")) {
                    // plotTypeGroup.clearCheck() below re-enters this listener with -1, which
                    // matches none of the three ids, so the reset runs only once.
                    if ((checkedId == R.id.m77qtzq9) || (checkedId == R.id.m77qtzq8) || (checkedId == R.id.m77qtzqa1)) {
                        modeGroup.clearCheck();
                        plotTypeGroup.clearCheck();
                        chartLayout.setVisibility(View.GONE);
                        contentLayout.setVisibility(View.GONE);
                        actionButton.setVisibility(View.GONE);
                        scrollView.fullScroll(View.FOCUS_DOWN);
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                View current = getCurrentFocus();
                                if (current != null) {
                                    current.clearFocus();
                                }
                                helpButton.getParent().requestChildFocus(helpButton, helpButton);
                                alertToast.setText(getString(R.string.t_ma_3_xxxx));
                                alertToast.show();
                            }
                        }, 500);
                    }
                }
            }
        });

        actionButton = (Button) findViewById(R.id.mbdtoe7);
        actionButton.setOnClickListener(clickListener);
        actionButton.setVisibility(View.VISIBLE);
        actionButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemTextSize);
        actionButton.setTypeface(null, Typeface.BOLD);

        sectionLayout = (LinearLayout) findViewById(R.id.nre11kjjkka);

        dpToPx(250, this);
        dpToPx(300, this);

        marginStart = dpToPx(0, this);
        marginTop = dpToPx(30, this);
        marginEnd = dpToPx(0, this);
        marginBottom = dpToPx(30, this);

        if ((appPackage.matches("com.example.two_d_drag_drop_testing")) || (appPackage.matches("com.example.plotnfit"))) {
            sectionLayout.setVisibility(View.GONE);
        }

        hintText = (TextView) findViewById(R.id.mkr2a1q2a8);
        hintText.setTypeface(Typeface.create("SANS", Typeface.BOLD_ITALIC));
        hintText.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemTextSize);
        hintText.setText(getString(R.string.ma_ha1_xxxx));

        aboutLayout = (LinearLayout) findViewById(R.id.m77qtzqa6);
        errorBarFlag = getResources().getIdentifier(drawableName, "drawable", getPackageName());
        aboutLayout.setBackgroundResource(errorBarFlag);

        aboutText = (TextView) findViewById(R.id.m77qtzqa7);

        aboutGroup = (RadioGroup) findViewById(R.id.m77qtzqa8);

        aboutRadio1 = (RadioButton) findViewById(R.id.m77qtzq1a8);
        aboutRadio2 = (RadioButton) findViewById(R.id.m77qtzq2a8);

        if (appPackage.matches("com.example.plotnfit")) {

        } else if (appPackage.matches("com.example.two_d_drag_drop_testing")) {
            aboutRadio2.setTextColor(Color.GRAY);
        }

        aboutText.setTypeface(Typeface.create("SANS", Typeface.NORMAL));
        aboutText.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemTextSize);

        aboutRadio1.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize2);
        aboutRadio2.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize2);

        aboutText.setText(Html.fromHtml(getResources().getString(R.string.ma_apmpdp_ma11_xxxx)));

        aboutRadio1.setText(getString(R.string.ma_apmpdp_ma1_xxxx));
        aboutRadio2.setText(getString(R.string.ma_apmpdp_ma2_xxxx));

        // Each option acts and is then unchecked, so the same option can be picked again.
        aboutGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.m77qtzq1a8) {
                    openParameterInput();
                    aboutRadio1.setChecked(false);
                } else if (checkedId == R.id.m77qtzq2a8) {
                    if (appPackage.matches("com.example.plotnfit")) {
                        openAdvancedTool();
                    } else if (appPackage.matches("com.example.two_d_drag_drop_testing")) {
                        alertToast.setText(getString(R.string.scrgauge_d2wa_1_xxxx));
                        alertToast.show();
                    }
                    aboutRadio2.setChecked(false);
                }
            }
        });

        aboutPanel = (LinearLayout) findViewById(R.id.m77qtzq3a8);
        errorBarFlag = getResources().getIdentifier(drawableName, "drawable", getPackageName());
        aboutPanel.setBackgroundResource(errorBarFlag);

        aboutHintText = (TextView) findViewById(R.id.m77qtzq4a8);
        aboutHintText.setTypeface(Typeface.create("SANS", Typeface.NORMAL));
        aboutHintText.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemTextSize);
        aboutHintText.setText(Html.fromHtml(getResources().getString(R.string.ma_apmpdp_1_xxxx)));

        plotViewRadio = (RadioButton) findViewById(R.id.m77qtzq5a8);

        plotViewRadio.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize2);

        plotViewRadio.setText(getString(R.string.ma_apmpdp_2_xxxx));

        plotViewRadio.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    openDrawableView();
                } catch (Exception e) {
                    // Failures while opening the view are ignored.
                }
                // Unchecked even when opening the view failed.
                plotViewRadio.setChecked(false);
            }
        });

        helpButton = (Button) findViewById(R.id.ab7l9aw1g1p4);
        helpButton.setTypeface(Typeface.create("SANS", Typeface.NORMAL));
        helpButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize2);
        helpButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent helpIntent = new Intent(GRRe7u.this, GUAZ2u.class);
                helpIntent.putExtra("INTENT_MESSAGE_drawable_name", drawableName);
                helpIntent.putExtra("INTENT_MESSAGE_ht8qn1b7a04a", "32");
                startActivity(helpIntent);
            }
        });

        if (appPackage.matches("com.example.two_d_drag_drop_testing")) {
            helpButton.setText(getString(R.string.ma12_xxxx));
            helpButton.setVisibility(View.VISIBLE);
        } else if (appPackage.matches("com.example.plotnfit")) {
            helpButton.setText(getString(R.string.ma13_xxxx));
            helpButton.setVisibility(View.GONE);
        }

        nextButton = (Button) findViewById(R.id.bttnupgrd1);
        nextButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize2);
        nextButton.setTypeface(Typeface.DEFAULT_BOLD, Typeface.BOLD);
        nextButton.setText(getString(R.string.upgrdprmpt));
        if (appPackage.matches("com.example.two_d_drag_drop_testing")) {
            nextButton.setVisibility(View.VISIBLE);
        } else if (appPackage.matches("com.example.plotnfit")) {
            nextButton.setVisibility(View.GONE);
        }

        nextButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // resolveActivity() returns null when no installed app can open the link. Starting
                // the intent then would throw ActivityNotFoundException, so the tap does nothing
                // instead.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.lpnf_playstore_url)));
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(intent);
                }
            }
        });

        showFaqButton = (Button) findViewById(R.id.m77qtzqa2);
        showFaqButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize2);
        showFaqButton.setTypeface(null, Typeface.BOLD);
        showFaqButton.setVisibility(View.VISIBLE);

        hideFaqButton = (Button) findViewById(R.id.m77qtzqa3);
        hideFaqButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize2);
        hideFaqButton.setTypeface(null, Typeface.NORMAL);
        hideFaqButton.setVisibility(View.GONE);

        faqLayout = (LinearLayout) findViewById(R.id.m77qtzqa4);
        LinearLayout.LayoutParams linearLayoutParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        int start2 = dpToPx(5, this);
        int top2 = dpToPx(10, this);
        int end2 = dpToPx(5, this);
        int bottom2 = dpToPx(10, this);
        linearLayoutParams2.setMargins(start2, top2, end2, bottom2);
        faqLayout.setLayoutParams(linearLayoutParams2);
        faqLayout.setVisibility(View.GONE);

        faqText = (TextView) findViewById(R.id.m77qtzqa5);
        faqText.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize2);
        faqText.setTextColor(Color.BLACK);
        if (appPackage.matches("com.example.plotnfit")) {
            faqText.setText(Html.fromHtml(getResources().getString(R.string.ma_ap_lpnf_FAQ_MA_57_xxxx)));
        } else if (appPackage.matches("com.example.two_d_drag_drop_testing")) {
            faqText.setText(Html.fromHtml(getResources().getString(R.string.ma_ap_2ddp_FAQ_MA_57_xxxx)));
        }
        // Makes the links in the HTML text respond to taps.
        faqText.setMovementMethod(LinkMovementMethod.getInstance());

        showFaqButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                showFaqButton.setVisibility(View.GONE);
                hideFaqButton.setVisibility(View.VISIBLE);
                faqLayout.setVisibility(View.VISIBLE);
                toast.setText(getString(R.string.t_ma_ap_58_xxxx));
                toast.show();
            }
        });

        hideFaqButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                hideFaqButton.setVisibility(View.GONE);
                showFaqButton.setVisibility(View.VISIBLE);
                faqLayout.setVisibility(View.GONE);
            }
        });

        backButton = (Button) findViewById(R.id.pz82lk24z);
        backButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize2);
        backButton.setTypeface(null, Typeface.NORMAL);

        copyrightText = (TextView) findViewById(R.id.copyright);
        copyrightText.setTypeface(Typeface.create("SANS", Typeface.NORMAL));
        copyrightText.setTextSize(TypedValue.COMPLEX_UNIT_PX, smallTextSize);
        copyrightText.setMovementMethod(LinkMovementMethod.getInstance());
        copyrightText.setLinkTextColor(getResources().getColor(R.color.colour_gray_5));
        if (appPackage.matches("com.example.two_d_drag_drop_testing")) {
            copyrightText.setText(Html.fromHtml(getResources().getString(R.string.copyright_2ddp_xxxx)));
        } else if (appPackage.matches("com.example.plotnfit")) {
            copyrightText.setText(Html.fromHtml(getResources().getString(R.string.copyright_lpnf_xxxx)));
        }

        // adContainer ends up hidden in every case; setupAdBanner() runs only for the test package
        // in portrait or square orientation.
        if (screenHeight >= screenWidth) {
            if (appPackage.matches("com.example.two_d_drag_drop_testing")) {
                adContainer.setVisibility(View.GONE);
                setupAdBanner();
            } else if (appPackage.matches("com.example.plotnfit")) {
                adContainer.setVisibility(View.GONE);
            }
        } else if (screenHeight < screenWidth) {
            adContainer.setVisibility(View.GONE);
        }

        // A null savedState means a fresh start rather than re-creation, for example after
        // rotation. The opening image then follows the mode restored from preferences.
        if (savedState == null) {
            if ((appPackage.matches("com.example.two_d_drag_drop_testing")) || (appPackage.matches("com.example.plotnfit"))) {
                errorBarFlag = getResources().getIdentifier(drawableName, "drawable", getPackageName());
                scrollView.setBackgroundResource(errorBarFlag);
                errorText.setBackgroundResource(errorBarFlag);
            }
            if (resetFlag == 0) {
                drawableName2 = " ";
                // On a fresh start in the first mode the welcome toast is also scheduled, 3 s
                // later, before the common drawing below.
                if ((modeA == 0) && (modeB == 0) && (altFlagA == 0) && (altFlagB == 0)) {
                    if (appPackage.matches("com.example.two_d_drag_drop_testing")) {
                        if (screenWidth <= screenHeight) {
                            drawableName2 = "@drawable/default_final_2ddp_p";
                        } else if (screenWidth > screenHeight) {
                            drawableName2 = "@drawable/default_final_2ddp_l";
                        }
                    } else if (appPackage.matches("com.example.plotnfit")) {
                        if (screenWidth <= screenHeight) {
                            drawableName2 = "@drawable/default_final_lpnf_p";
                        } else if (screenWidth > screenHeight) {
                            drawableName2 = "@drawable/default_final_lpnf_l";
                        }
                    }
                    int identifier = getResources().getIdentifier(drawableName2, null, getPackageName());
                    Drawable firstDrawable = getResources().getDrawable(identifier);
                    plotImage1.setImageDrawable(firstDrawable);
                    plotImage1.setVisibility(View.VISIBLE);
                    plotImage2.setVisibility(View.GONE);
                    plotImage3.setVisibility(View.GONE);
                    plotImage4.setVisibility(View.GONE);
                    plotImage5.setVisibility(View.GONE);
                    plotImage6.setVisibility(View.GONE);
                    plotImage7.setVisibility(View.GONE);
                    plotImage8.setVisibility(View.GONE);
                    scrollAfterLayout();
                    handler = new Handler();
                    toastRunnable = new Runnable() {
                        public void run() {
                            toast.setText(getString(R.string.t_ma_1_xxxx));
                            toast.show();
                        }
                    };
                    handler.postDelayed(toastRunnable, 3000);
                } else if ((modeA == 0) && (modeB == 1) && (altFlagA == 0) && (altFlagB == 0)) {
                    if (appPackage.matches("com.example.two_d_drag_drop_testing")) {
                        if (screenWidth <= screenHeight) {
                            drawableName2 = "@drawable/errorbars_p_1_en";
                        } else if (screenWidth > screenHeight) {
                            drawableName2 = "@drawable/errorbars_l_1_en";
                        }
                    } else if (appPackage.matches("com.example.plotnfit")) {
                        if (screenWidth <= screenHeight) {
                            drawableName2 = "@drawable/errorbars_p_1_en";
                        } else if (screenWidth > screenHeight) {
                            drawableName2 = "@drawable/errorbars_l_1_en";
                        }
                    }
                } else if ((modeA == 1) && (modeB == 0) && (altFlagA == 0) && (altFlagB == 0)) {
                    if (appPackage.matches("com.example.two_d_drag_drop_testing")) {
                        if (screenWidth <= screenHeight) {
                            drawableName2 = "@drawable/default_final_2ddp_p";
                        } else if (screenWidth > screenHeight) {
                            drawableName2 = "@drawable/default_final_2ddp_l";
                        }
                    } else if (appPackage.matches("com.example.plotnfit")) {
                        if (screenWidth <= screenHeight) {
                            drawableName2 = "@drawable/default_timeseries_final_p";
                        } else if (screenWidth > screenHeight) {
                            drawableName2 = "@drawable/default_timeseries_final_l";
                        }
                    }
                } else if ((modeA == 0) && (modeB == 0) && (altFlagA == 1) && (altFlagB == 0)) {
                    if (screenWidth <= screenHeight) {
                        drawableName2 = "@drawable/x_logscale_p_1_en";
                    } else if (screenWidth > screenHeight) {
                        drawableName2 = "@drawable/x_logscale_l_1_en";
                    }
                } else if ((modeA == 0) && (modeB == 0) && (altFlagA == 0) && (altFlagB == 1)) {
                    if (screenWidth <= screenHeight) {
                        drawableName2 = "@drawable/y_logscale_p_1_en";
                    } else if (screenWidth > screenHeight) {
                        drawableName2 = "@drawable/y_logscale_l_1_en";
                    }
                } else if ((modeA == 0) && (modeB == 0) && (altFlagA == 1) && (altFlagB == 1)) {
                    if (screenWidth <= screenHeight) {
                        drawableName2 = "@drawable/xy_logscale_p_1_en";
                    } else if (screenWidth > screenHeight) {
                        drawableName2 = "@drawable/xy_logscale_l_1_en";
                    }
                }
                // drawableName2 has to be set by one of the branches above. If the flags hold a
                // combination none of them covers, it stays " ", getIdentifier returns 0 and
                // getDrawable(0) throws Resources.NotFoundException.
                int identifier = getResources().getIdentifier(drawableName2, null, getPackageName());
                Resources res5 = getResources();
                Drawable saturn = res5.getDrawable(identifier);
                plotImage1.setImageDrawable(saturn);
                plotImage1.setVisibility(View.VISIBLE);
                plotImage2.setVisibility(View.GONE);
                plotImage3.setVisibility(View.GONE);
                plotImage4.setVisibility(View.GONE);
                plotImage5.setVisibility(View.GONE);
                plotImage6.setVisibility(View.GONE);
                plotImage7.setVisibility(View.GONE);
                plotImage8.setVisibility(View.GONE);

                // The centred hint follows 5 s after start, whatever the mode.
                handler = new Handler();
                toastRunnable = new Runnable() {
                    public void run() {
                        centerToast.setText(getString(R.string.t_ma_ha2_xxxx));
                        centerToast.show();
                    }
                };
                handler.postDelayed(toastRunnable, 5000);
            }
        } else {
            // Instance state takes precedence over the preference values read at the top.
            // Bundle.getInt returns 0 for a missing key, so each key here must match the one the
            // value was saved under, or that flag quietly falls back to 0.
            modeA = savedState.getInt("SAVED_lq9mn8b7aju1a");
            modeB = savedState.getInt("m77qtzq10a8");
            altFlagA = savedState.getInt("SAVED_lk7t13a1");
            altFlagB = savedState.getInt("SAVED_bz6raa13a3");
            optionsShown = savedState.getInt("m77qtzq15a8");
            flagOwpl = savedState.getInt("SAVED_owplflda");
            choiceOneFlag = savedState.getInt("SAVED_deplflex2");
            choiceTwoFlag = savedState.getInt("SAVED_deplflex1");
            choiceThreeFlag = savedState.getInt("SAVED_deplflex3");
            choiceFourFlag = savedState.getInt("SAVED_lqcvrkayz114");
            choiceFiveFlag = savedState.getInt("SAVED_lqcvrkayz115");
            choiceSixFlag = savedState.getInt("SAVED_lqcvrkayz116");
            flagFourth = savedState.getInt("SAVED_lq29s4ccxxz1");
            selectedFormat = savedState.getInt("SAVED_lq9mn8b7aju11a");
            extraCounter = savedState.getInt("SAVED_annmissh12");

            if (appPackage.matches("com.example.plotnfit")) {
                if ((modeA == 0) && (modeB == 0) && (altFlagA == 0) && (altFlagB == 0)) {
                    if (appPackage.matches("com.example.two_d_drag_drop_testing")) {
                        spinnerAdapter  = new ChoiceAdapter(this,android.R.layout.simple_spinner_item,optionsArrayA);
                    } else if (appPackage.matches("com.example.plotnfit")) {
                        spinnerAdapter  = new ChoiceAdapter(this,android.R.layout.simple_spinner_item,menuLabels);
                    }
                } else if ((modeA == 0) && (modeB == 1) && (altFlagA == 0) && (altFlagB == 0)) {
                    spinnerAdapter  = new ChoiceAdapter(this,android.R.layout.simple_spinner_item,errorBarArray);
                } else if ((modeA == 1) && (modeB == 0) && (altFlagA == 0) && (altFlagB == 0)) {
                    spinnerAdapter  = new ChoiceAdapter(this,android.R.layout.simple_spinner_item,deoStrings);
                } else if ((modeA == 0) && (modeB == 0) && ((altFlagA == 1) || (altFlagB == 1))) {
                    spinnerAdapter  = new ChoiceAdapter(this,android.R.layout.simple_spinner_item,axisLabels);
                }
                // resetFlag is still 0 here, so this programmatic selection does not dispatch; the
                // view for the restored choice is rebuilt directly below instead.
                spinner.setAdapter(spinnerAdapter);
                // extraCounter must be a valid position in the adapter just built, from 0 to its
                // item count minus one.
                spinner.setSelection(extraCounter);

                // If more than one of these flags is 1, the first in this order wins.
                if (flagOwpl == 1) {
                    refreshPlotView();
                } else if (choiceOneFlag == 1) {
                    showStartHint();
                } else if (choiceTwoFlag == 1) {
                    showDischargeImage();
                } else if (choiceThreeFlag == 1) {
                    showDiodeImage();
                } else if (choiceFourFlag == 1) {
                    showFirstPlot();
                } else if (choiceFiveFlag == 1) {
                    showSecondPlot();
                } else if (choiceSixFlag == 1) {
                    initDefaultView();
                } else if (flagFourth == 1) {
                    setupLogScaleExample();
                }
            } else if (appPackage.matches("com.example.two_d_drag_drop_testing")) {
                // The test package does not restore its last choice. It clears the group and
                // resets the plot, then two seconds later checks the first child. That fires the
                // modeGroup listener, which rebuilds the first mode exactly as a tap would.
                modeGroup.clearCheck();
                clearPlotState();
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        final RadioButton savedRadioButton = (RadioButton) modeGroup.getChildAt(0);
                        savedRadioButton.setChecked(true);
                        toast.setText(getString(R.string.t_ma_1_2ddp_xxxx));
                        toast.show();
                    }
                }, 2000);
            }
        }

        // Runs last, once every view field above has been assigned.
        completeSetup();
    }

}
