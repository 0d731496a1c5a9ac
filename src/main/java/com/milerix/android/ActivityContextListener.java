/*
 * Runs activity setup once the activity has a context, choosing the work by switchId. Case 0 fills
 * a MainActivity's fields through its component, and any other id prepares the AppCompat delegate.
 */
package com.milerix.android;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import dagger.hilt.internal.UnsafeCasts;

public final class ActivityContextListener implements OnContextAvailableListener {
    /**
     * 0 selects MainActivity injection and any other value selects delegate setup. The activity is
     * cast to match, so a wrong pairing throws ClassCastException.
     */
    public final int switchId;
    public final ComponentActivity activity;

    public ActivityContextListener(ComponentActivity activity, int switchId) {
        this.switchId = switchId;
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        switch (switchId) {
            case 0:
                MainActivity hiltmainactivity = (MainActivity) activity;
                // Checking and then setting the flag limits injection to once per activity, even
                // if the callback fires again.
                if (!hiltmainactivity.componentInjected) {
                    hiltmainactivity.componentInjected = true;
                    ((MainActivityInjector) (hiltmainactivity.generatedComponent())).injectMainActivity((MainActivity) UnsafeCasts.<MainActivity>unsafeCast(hiltmainactivity));
                }
                break;

            default:
                // sets up the compat delegate once the context is available
                AppCompatActivity compatActivity = (AppCompatActivity) activity;
                AppCompatDelegate delegate = compatActivity.getDelegate();
                delegate.installViewFactory();
                // Consuming removes the Bundle stored under this key, so the delegate sees it
                // once. It is null when there is no saved state.
                Bundle restored = compatActivity.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat");
                delegate.onCreate(restored);
                break;
        }
    }
}
