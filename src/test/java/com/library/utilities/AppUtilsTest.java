/*
 * Checks under Robolectric that AppUtils builds its base launch properties from fixed setup values
 * and the current screen. It also checks that Kindle detection accepts an Amazon manufacturer or
 * certain model names and rejects others.
 */
package com.library.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {
    @Test
    @Config(qualifiers = "xhdpi")
    public void baseAppPropsFollowTheScreen() {
        Bundle props = AppUtils.initBaseAppProps(RuntimeEnvironment.getApplication());
        assertEquals("examplenews_rn_3402", props.getString("pSetup"));
        assertEquals("com.examplenews.android.prod", props.getString("androidAppId"));
        // The xhdpi qualifier makes Robolectric report 320 dpi, so the bundle must carry that
        // density as a double.
        assertEquals(320.0, props.getDouble("densityDPI"), 0);
    }

    @Test
    public void isKindle() {
        ShadowBuild.setManufacturer("Amazon");
        assertTrue(AppUtils.isKindle());
        // Build values set here persist through the test. Once the manufacturer is no longer
        // Amazon, only the model decides, and a bare "Kindle" model is rejected.
        ShadowBuild.setManufacturer("Google");
        ShadowBuild.setModel("Kindle Fire HD");
        assertTrue(AppUtils.isKindle());
        ShadowBuild.setModel("KFTT");
        assertTrue(AppUtils.isKindle());
        ShadowBuild.setModel("Kindle");
        assertFalse(AppUtils.isKindle());
        ShadowBuild.setModel("Pixel 8");
        assertFalse(AppUtils.isKindle());
    }
}
