package app.screens;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import ncert.class1to12.solutions.creaticx.R;
import ncert.class1to12.solutions.creaticx.SplashActivity;

/**
 * On failure, for example offline, the splash says that the server can't be reached and finishes.
 */
public class SplashErrorListener implements Response.ErrorListener {
    public final SplashActivity activity;

    public SplashErrorListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.findViewById(R.id.progress).setVisibility(View.GONE);
        Toast.makeText(activity, R.string.no_server, Toast.LENGTH_LONG).show();
        activity.finish();
    }
}
