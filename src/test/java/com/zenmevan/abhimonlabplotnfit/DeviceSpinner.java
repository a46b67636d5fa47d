package com.zenmevan.abhimonlabplotnfit;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.widget.AbsSpinner;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAbsSpinner;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Host setting (robolectric.properties): Robolectric's ShadowAbsSpinner calls onItemSelected inside every
 * setSelection(int), even for the position already selected, so a listener's own setSelection recurses without
 * end. A device reports a changed selection once, after layout: so does this shadow (the real method only).
 */
@Implements(AbsSpinner.class)
public class DeviceSpinner extends ShadowAbsSpinner {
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
