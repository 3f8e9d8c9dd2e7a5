/*
 * Acts as a PrefRunner callback for MainActivity; when onComplete is called it starts
 * SubjectActivity for the chosen publication index.
 */
package app.screens;

import android.content.Intent;

import app.core.ui.screens.prefs.PrefRunner;

import ncert.class1to12.solutions.creaticx.MainActivity;
import ncert.class1to12.solutions.creaticx.SubjectActivity;

public class SubjectNavigator implements PrefRunner.PreferencesCallback {
    public final MainActivity activity;
    public final int publicationIndex;

    public SubjectNavigator(MainActivity activity, int publicationIndex) {
        this.activity = activity;
        this.publicationIndex = publicationIndex;
    }

    @Override
    public void onComplete() {
        Intent intent = new Intent(activity, SubjectActivity.class);
        // The index goes out unchanged as an int extra under pub, so SubjectActivity has to read
        // it back as an int.
        intent.putExtra("pub", publicationIndex);
        activity.startActivity(intent);
    }
}
