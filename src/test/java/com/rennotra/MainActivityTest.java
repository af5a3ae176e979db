/*
 * Starts MainActivity under Robolectric with different intents and checks the app properties
 * handed to the React root view. It also checks the broadcast sent when a later intent arrives.
 * launchUrl sets up the activity, verifies the root view's type, component name and setup value,
 * and returns its url property for each test to compare.
 */
package com.rennotra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;

import com.facebook.react.ReactRootView;
import com.swmansion.gesturehandler.react.RNGestureHandlerEnabledRootView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String LINK = "https://examplenews-in.example/edition?id=5";

    private static String launchUrl(Intent intent) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The delegate sets the root view as the content view, so it is the first child of the
        // content frame.
        ReactRootView root = (ReactRootView) content.getChildAt(0);
        assertTrue(root instanceof RNGestureHandlerEnabledRootView);
        assertEquals("rennotra", root.getJSModuleName());
        assertEquals("examplenews_rn_3402", root.getAppProperties().getString("pSetup"));
        return root.getAppProperties().getString("url");
    }

    @Test
    public void launch() {
        // A view link passes through unchanged. A launcher intent, an empty path extra, or a
        // machine extra on its own yields no url.
        assertEquals(LINK, launchUrl(new Intent(Intent.ACTION_VIEW, Uri.parse(LINK))));
        assertNull(launchUrl(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)));
        assertNull(launchUrl(new Intent().putExtra("path", "")));
        assertNull(launchUrl(new Intent().putExtra("machine", "https://localhost")));
        // With a non-empty path extra, the path becomes the host of a com.newsmemory url whose
        // query holds id=5 followed by more parameters.
        String url = launchUrl(new Intent().putExtra("path", "edition").putExtra("id", "5"));
        assertTrue(url, url.startsWith("com.newsmemory://edition/?") && url.contains("id=5&"));
        // Adding pSetup next to the machine extra turns the launch into a load url.
        url = launchUrl(new Intent().putExtra("machine", "https://localhost").putExtra("pSetup", "x"));
        assertTrue(url, url.startsWith("com.newsmemory://load/?"));
    }

    @Test
    public void newIntentIsBroadcast() {
        // The first new intent carries a link and the second carries nothing, so exactly one
        // broadcast is expected.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(LINK)));
        controller.newIntent(new Intent());
        List<Intent> broadcasts = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        assertEquals(1, broadcasts.size());
        Intent sent = broadcasts.get(0);
        assertEquals("com.rennotra.newsmemory.onnewintent", sent.getAction());
        // The broadcast is limited to the app's own package and carries the setup and url in a
        // data bundle.
        assertEquals("com.rennotra", sent.getPackage());
        Bundle data = sent.getBundleExtra("data");
        assertEquals("examplenews_rn_3402", data.getString("pSetup"));
        assertEquals(LINK, data.getString("url"));
    }
}
