package com.zenmevan.abhimonlabplotnfit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The three calculators (J33-J35), each started with the intent the main screen sends. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorsTest {

    /** The extras of the main screen's openParameterInput (vernier), also sent by openAdvancedTool (screw gauge). */
    private static Intent parameterInputIntent(Class<? extends Activity> target) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), target);
        intent.putExtra("INTENT_MESSAGE_lq9mn8b7aju1a", 0);
        intent.putExtra("INTENT_MESSAGE_lk7t13a1", 0);
        intent.putExtra("INTENT_MESSAGE_bz6raa13a3", 0);
        intent.putExtra("ntlj2qp2fk5ae", 1);
        intent.putExtra("INTENT_MESSAGE_grstca", "Dummy");
        intent.putExtra("INTENT_MESSAGE_ystla", "Dummy");
        intent.putExtra("INTENT_MESSAGE_xstla", "Dummy");
        for (String key : new String[] {"owplflda", "deplflex2", "deplflex1", "deplflex3", "lqcvrkayz114",
                "lqcvrkayz115", "lqcvrkayz116", "lq29s4ccxxz1"}) {
            intent.putExtra("INTENT_MESSAGE_" + key, 0);
        }
        intent.putExtra("INTENT_MESSAGE_drawable_name", "gradient_theme_colour_5");
        intent.putExtra("INTENT_MESSAGE_zdo6rrtt2", 0);
        return intent;
    }

    /** The main screen's openDrawableView: the theme name only. */
    private static Intent drawableViewIntent() {
        return new Intent(RuntimeEnvironment.getApplication(), FormulaCalculatorActivity.class)
                .putExtra("INTENT_MESSAGE_drawable_name", "gradient_theme_colour_5");
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void allThreeStartFromTheMainScreensIntents() {
        Activity vernier = Robolectric.buildActivity(MUTY2u.class, parameterInputIntent(MUTY2u.class)).setup().get();
        assertTrue(text(vernier, R.id.asqwzx6q2).startsWith("Vernier"));
        Activity gauge = Robolectric.buildActivity(GaugeCalcActivity.class,
                parameterInputIntent(GaugeCalcActivity.class)).setup().get();
        assertTrue(text(gauge, R.id.iue9aw6q2).startsWith("Screw gauge"));
        Activity formula = Robolectric.buildActivity(FormulaCalculatorActivity.class, drawableViewIntent()).setup().get();
        assertEquals("Function calculator", text(formula, R.id.j3j2w5q2));
        idle(1100);
        assertEquals("Enter your values and press Calculate.", ShadowToast.getTextOfLatestToast());
    }
}
