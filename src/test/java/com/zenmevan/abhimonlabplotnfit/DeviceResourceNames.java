package com.zenmevan.abhimonlabplotnfit;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.content.res.Resources;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowResources;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Host setting (robolectric.properties): Android's resource table reads a name such as
 * "@drawable/name" in Resources.getIdentifier like "drawable/name"; Robolectric's port of it does not
 * skip the '@'. This shadow skips it as a device does and changes nothing else.
 */
@Implements(Resources.class)
public class DeviceResourceNames extends ShadowResources {

    @RealObject private Resources resources;

    @Implementation
    protected int getIdentifier(String name, String defType, String defPackage) {
        String deviceName = name != null && name.startsWith("@") ? name.substring(1) : name;
        return reflector(ResourcesReflector.class, resources).getIdentifier(deviceName, defType, defPackage);
    }

    @ForType(Resources.class)
    interface ResourcesReflector {
        @Direct
        int getIdentifier(String name, String defType, String defPackage);
    }
}
