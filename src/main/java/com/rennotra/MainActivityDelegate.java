/*
 * Hosts the React Native root view for an activity and turns incoming intents into launch
 * properties. On creation it merges the base app properties with data from the launch intent and
 * hands them to React through getLaunchOptions. Later intents go through the same merge but are
 * broadcast inside the app's own package instead. intentIsEmpty decides whether an intent carries
 * anything worth passing on, and getBundleFromIntent turns it into a single "url" entry.
 */
package com.rennotra;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.facebook.react.ReactActivityDelegate;
import com.facebook.react.ReactRootView;
import com.library.utilities.AppUtils;
import com.swmansion.gesturehandler.react.RNGestureHandlerEnabledRootView;

public class MainActivityDelegate extends ReactActivityDelegate {
    private Activity mActivity;
    private static final String TAG = "MAIN_ACTIVITY";

    private Bundle mInitialProps = null;

    public MainActivityDelegate(Activity activity, String mainComponentName) {
        super(activity, mainComponentName);
        mActivity = activity;
    }

    @Override
    protected ReactRootView createRootView() {
        // A gesture-handler root view lets gesture handler components receive touches.
        return new RNGestureHandlerEnabledRootView(mActivity);
    }

    @Override
    public boolean onNewIntent(Intent intent) {
        Log.d(TAG, "new intent received");
        // Only intents carrying data are rebroadcast, but the intent is still passed to super
        // either way.
        if (!intentIsEmpty(intent)) {
            Bundle bundle = getPropsFromIntent(intent);
            Log.d(TAG, "new intent received props: " + bundle.toString());
            Intent i = new Intent();
            i.setAction("com.rennotra.newsmemory.onnewintent");
            // Setting the package limits delivery of the broadcast to this app.
            i.setPackage(mActivity.getPackageName());
            i.putExtra("data", bundle);
            mActivity.sendBroadcast(i);
        }
        return super.onNewIntent(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Must run before super.onCreate, which loads the React app and reads getLaunchOptions. If
        // the order were swapped, the launch options would still be null.
        mInitialProps = getPropsFromIntent(mActivity.getIntent());
        Log.d(TAG, "on create props: " + mInitialProps.toString());

        super.onCreate(savedInstanceState);
    }

    private boolean intentIsEmpty(Intent intent) {
        boolean isEmpty = true;
        if (intent != null) {
            Uri data = intent.getData();

            if (data != null && "examplenews-in.example".equals(data.getHost())) {
                isEmpty = false;
            } else {
                final Bundle extras = intent.getExtras();
                if (extras != null) {
                    // Because && binds tighter than ||, this reads as "path set, or both machine
                    // and pSetup set". For example, extras with only machine and pSetup count as
                    // non-empty, while machine alone does not.
                    if (extras.containsKey("path") && !extras.getString("path").isEmpty()
                            || (extras.containsKey("machine") && !extras.getString("machine", "").isEmpty())
                            && (extras.containsKey("pSetup") && !extras.getString("pSetup", "").isEmpty())) {
                        isEmpty = false;
                    }
                }
            }
        }
        Log.d(TAG, "intent is empty: " + isEmpty);
        return isEmpty;
    }

    private Bundle getPropsFromIntent(Intent intent) {
        Bundle props = AppUtils.initBaseAppProps(mActivity);
        if (!intentIsEmpty(intent)) {
            // getBundleFromIntent only adds a "url" key, which the base props don't contain, so
            // the merge adds it rather than overwriting anything.
            props.putAll(getBundleFromIntent(intent));
        }

        return props;
    }

    private Bundle getBundleFromIntent(Intent intent) {
        Bundle bundle = new Bundle();
        if (intent != null) {
            Uri data = intent.getData();

            if (data != null && "examplenews-in.example".equals(data.getHost())) {
                // A deep link on the expected host is passed through as the whole URI.
                bundle.putString("url", data.toString());
            } else {
                if (intent.getExtras() != null && intent.getExtras().size() > 0) {
                    final Bundle extras = intent.getExtras();
                    // Extras {path=news, id=7} give the app scheme followed by
                    // news/?path=news&id=7&. Each key and value is URI-encoded in the Bundle's
                    // iteration order, and path defaults to "load" when absent.
                    String path = extras.getString("path", "load");
                    // Rebuild the extras as a query string on the app's own scheme
                    StringBuilder prop = new StringBuilder("com.newsmemory://" + path + "/?");
                    for (String key : extras.keySet()) {
                        prop.append(Uri.encode(key)).append("=").append(Uri.encode(String.valueOf(extras.get(key)))).append("&");
                    }
                    bundle.putString("url", prop.toString());

                    String shouldOpenAppOnClose = extras.getString("isStartedFromAnotherApp", "0");

                    if ("1".equals(shouldOpenAppOnClose)) {
                    }

                }
            }
        }

        return bundle;
    }


    @Override
    protected Bundle getLaunchOptions() {
        // Stays null until onCreate has run.
        return mInitialProps;
    }
}
