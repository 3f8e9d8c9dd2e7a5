/*
 * Passes control straight to the given callback: prepare and the one-argument run do nothing, and
 * the three-argument run calls onComplete at once, ignoring the activity and the key.
 */
package app.core.ui.screens.prefs;

import android.app.Activity;

/**
 * Runs a screen's next step once its preferences are ready; the key names the step
 * ("splashpref", "mainpref", "secondpref").
 */
public class PrefRunner {

    public interface PreferencesCallback {
        void onComplete();
    }

    public static void prepare(String key) {
    }

    public static void run(String key) {
    }

    public static void run(Activity activity, PreferencesCallback callback, String key) {
        callback.onComplete();
    }
}
