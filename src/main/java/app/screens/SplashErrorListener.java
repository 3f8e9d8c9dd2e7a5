package app.screens;

import c.a.b.p;
import c.a.b.t;

import ncert.class1to12.solutions.creaticx.SplashActivity;

/**
 * On failure the splash never navigates or finishes, since only the success listener does that.
 */
public class SplashErrorListener implements p.a_2 {
    public final SplashActivity activity;

    public SplashErrorListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(t error) {
        // Errors are ignored.
    }
}
