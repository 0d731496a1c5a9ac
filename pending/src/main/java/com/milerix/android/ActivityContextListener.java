package com.milerix.android;

import androidx.activity.ComponentActivity;

import appcompat.CompatActivity;
import appcompat.CompatDelegate;

import dagger.hilt.internal.UnsafeCasts;

import listeners.ContextAvailableListener;

/**
 * One listener class covers two hooks. switchId 0 injects MainActivity, and any other value sets
 * up the compat delegate.
 */
public final class ActivityContextListener implements ContextAvailableListener {
    public final int switchId;
    public final ComponentActivity activity;

    public ActivityContextListener(ComponentActivity activity, int switchId) {
        this.switchId = switchId;
        this.activity = activity;
    }

    @Override
    public final void onActivityContextAvailable(ComponentActivity context) {
        switch (switchId) {
            case 0:
                // The cast assumes the listener was registered on a MainActivity. Any other type
                // throws ClassCastException.
                MainActivity hiltmainactivity = (MainActivity) activity;
                // The flag keeps injection to once per activity instance, even if the context
                // becomes available again.
                if (!hiltmainactivity.componentInjected) {
                    hiltmainactivity.componentInjected = true;
                    ((MainActivityInjector) (hiltmainactivity.generatedComponent())).injectMainActivity((MainActivity) UnsafeCasts.<MainActivity>unsafeCast(hiltmainactivity));
                }
                break;

            default:
                // sets up the compat delegate once the context is available
                CompatActivity compatActivity = (CompatActivity) activity;
                CompatDelegate delegate = compatActivity.getDelegate();
                delegate.installViewFactory();
                // Takes the saved state under this key out of the registry before the delegate's
                // onCreate runs.
                compatActivity.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat");
                delegate.onCreate();
                break;
        }
    }
}
