package app.screens;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import ncert.class1to12.solutions.creaticx.SplashActivity;

/**
 * On failure the splash never navigates or finishes, since only the success listener does that.
 */
public class SplashErrorListener implements Response.ErrorListener {
    public final SplashActivity activity;

    public SplashErrorListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Errors are ignored.
    }
}
