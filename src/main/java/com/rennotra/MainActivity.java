/*
 * Runs the React Native component named "rennotra" and hands start-up and new intents to a
 * MainActivityDelegate.
 */
package com.rennotra;

import com.facebook.react.ReactActivity;
import com.facebook.react.ReactActivityDelegate;

public class MainActivity extends ReactActivity {
    @Override
    protected ReactActivityDelegate createReactActivityDelegate() {
        return new MainActivityDelegate(this, "rennotra");
    }
}
