package com.zenmevan.abhimonlabplotnfit;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

/**
 * The help screen the main screen's help buttons open: the help text on the colour theme named by
 * the extra INTENT_MESSAGE_drawable_name.
 */
@SuppressWarnings("deprecation")
public class GUAZ2u extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.guaz2u);
        String drawableName = getIntent().getStringExtra("INTENT_MESSAGE_drawable_name");
        if (drawableName != null) {
            findViewById(R.id.guaz2u_root).setBackgroundResource(
                    getResources().getIdentifier(drawableName, "drawable", getPackageName()));
        }
        ((TextView) findViewById(R.id.guaz2u_text)).setText(Html.fromHtml(getString(R.string.hub_help_text)));
    }
}
