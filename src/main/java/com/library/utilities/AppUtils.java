/*
 * Supplies fixed build settings and device checks, and packs them into a Bundle of base properties
 * that the React activity delegate passes to the JavaScript side as launch options.
 * initBaseAppProps pulls in isDebug, getApplicationId, isKindle and a screen density helper. Each
 * call builds a new Bundle, so callers can add or replace keys without affecting later calls.
 */
package com.library.utilities;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;

public class AppUtils {
    public static boolean isDebug() {
        // Hardcoded, so debugMode in the base props is always false.
        return false;
    }

    public static String getApplicationId() {
        return "com.examplenews.android.prod";
    }

    public static boolean isKindle() {
        // The manufacturer and model strings are checked first. Because && binds tighter than ||,
        // both model substrings must appear together for the middle test to match.
        if (Build.MANUFACTURER.contains("Amazon")
                || Build.MODEL.contains("Kindle") && Build.MODEL.contains("Fire")
                || Build.MODEL.startsWith("KF")
        ) {
            return true;
        }
        // Amazon Device Messaging is only present on Amazon devices
        try {
            // Falls back to probing for a platform messaging class when the build strings don't
            // match.
            Class.forName("com.amazon.device.messaging.ADM");
            return true;
        } catch (ClassNotFoundException ignored) {
        } catch (LinkageError ignored) {
        }
        return false;
    }

    public static Bundle initBaseAppProps(Context context) {
        Bundle baseAppProps = new Bundle();
        baseAppProps.putString("pSetup", "examplenews_rn_3402");
        baseAppProps.putString("machine", "https://examplenews-in-app.example");
        baseAppProps.putString("language", "en");
        baseAppProps.putString("splashBgColor", "#FFFFFF");
        baseAppProps.putString("loadingColor", "#000000");
        baseAppProps.putString("androidVersionName", "");
        baseAppProps.putString("appName", "Example News");
        baseAppProps.putString("appVersionName", "3.4.02");
        baseAppProps.putString("appVersionCode", "2021081849");
        baseAppProps.putString("amazonIapDeveloperSecret", "");
        baseAppProps.putString("iosIapSharedSecret", "");
        baseAppProps.putString("androidAppId", AppUtils.getApplicationId());
        baseAppProps.putString("pushService", "firebase");
        baseAppProps.putString("pushChannel", "PUSH_NOTIFICATION_TECNAVIA_CHANNEL");
        baseAppProps.putString("pushChannelSilent", "PUSH_NOTIFICATION_TECNAVIA_SILENT_CHANNEL");
        baseAppProps.putString("oneSignalAppId", "");
        baseAppProps.putBoolean("isTecnaviaHelperApp", false);
        baseAppProps.putBoolean("debugMode", isDebug());
        baseAppProps.putDouble("densityDPI", Utils.getDensityDpi(context));
        baseAppProps.putBoolean("isKindle", isKindle());

        return baseAppProps;
    }
}
