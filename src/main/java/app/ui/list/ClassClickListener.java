/*
 * Turns a tap on a class row into a SubjectNavigator for that position and hands it to PrefRunner
 * with the 'mainpref' key.
 */
package app.ui.list;

import android.view.View;

import ncert.class1to12.solutions.creaticx.MainActivity;

import app.screens.SubjectNavigator;
import app.core.ui.screens.prefs.PrefRunner;

public class ClassClickListener implements View.OnClickListener{
    public final ClassAdapter adapter;
    public final int position;

    public ClassClickListener(ClassAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The adapter's context must be a MainActivity, or this cast throws.
        MainActivity activity = (MainActivity) this.adapter.context;
        PrefRunner.run(activity, new SubjectNavigator(activity, position), "mainpref");
    }
}
