package app.screens;

import c.a.b.p;
import c.a.b.t;

import ncert.class1to12.solutions.creaticx.SecondActivity;

/**
 * Keeps the activity but never uses it, so failures leave the screen unchanged.
 */
public class SecondErrorListener implements p.a_2 {
    public final SecondActivity activity;

    public SecondErrorListener(SecondActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(t error) {
        // Errors are ignored.
    }
}
