package app.screens;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import ncert.class1to12.solutions.creaticx.SecondActivity;

/**
 * Keeps the activity but never uses it, so failures leave the screen unchanged.
 */
public class SecondErrorListener implements Response.ErrorListener {
    public final SecondActivity activity;

    public SecondErrorListener(SecondActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Errors are ignored.
    }
}
