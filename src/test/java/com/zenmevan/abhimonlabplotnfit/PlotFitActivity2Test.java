package com.zenmevan.abhimonlabplotnfit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.content.Intent;
import android.widget.AbsSpinner;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAbsSpinner;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlotFitActivity2Test.DeviceSpinner.class)
public class PlotFitActivity2Test {

    /**
     * Robolectric's ShadowAbsSpinner calls onItemSelected inside every setSelection(int), even for the
     * position already selected, so the listener's own setSelection recurses without end. A device
     * reports a changed selection once, after layout: so does this shadow (the real method only).
     */
    @Implements(AbsSpinner.class)
    public static class DeviceSpinner extends ShadowAbsSpinner {
        @RealObject AbsSpinner spinner;

        @Implementation
        @Override
        protected void setSelection(int position) {
            reflector(Real.class, spinner).setSelection(position);
        }

        @ForType(AbsSpinner.class)
        interface Real {
            @Direct
            void setSelection(int position);
        }
    }

    /** The intent MainMenuActivity.launchResultActivity sends: owplflda 1 = own file, else one example flag. */
    static Intent fromMainScreen(int own, int example, int dateMode) {
        String[] keys = {"deplflex2", "deplflex1", "deplflex3", "lqcvrkayz114", "lqcvrkayz115", "lqcvrkayz116",
                "lq29s4ccxxz1"};
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlotFitActivity2.class);
        intent.putExtra("INTENT_MESSAGE_lq9mn8b7aju1a", dateMode);
        if (dateMode == 1) {
            intent.putExtra("INTENT_MESSAGE_lq9mn8b7aju11a", 0);
        }
        intent.putExtra("INTENT_MESSAGE_lk7t13a1", 0);
        intent.putExtra("INTENT_MESSAGE_bz6raa13a3", 0);
        for (int k = 0; k < keys.length; k++) {
            intent.putExtra("INTENT_MESSAGE_" + keys[k], k + 1 == example ? 1 : 0);
        }
        intent.putExtra("INTENT_MESSAGE_owplflda", own);
        intent.putExtra("INTENT_MESSAGE_drawable_name", "gradient_theme_colour_1");
        return intent;
    }

    @Test
    public void startsWithTheMainScreensIntent() {
        PlotFitActivity2 activity = Robolectric.buildActivity(PlotFitActivity2.class, fromMainScreen(1, 0, 0))
                .setup().get();
        assertNotNull(activity.fileNameField);
        assertEquals(1, activity.externalMode);
        for (int dateMode = 0; dateMode <= 1; dateMode++) {
            activity = Robolectric.buildActivity(PlotFitActivity2.class, fromMainScreen(0, 1, dateMode)).setup().get();
            assertEquals(1, activity.flagA);
        }
    }
}
