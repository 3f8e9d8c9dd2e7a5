package app.screens;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import ncert.class1to12.solutions.creaticx.R;
import ncert.class1to12.solutions.creaticx.SecondActivity;

/**
 * On failure, for example offline, hides the loading view and says that the server can't be reached.
 */
public class SecondErrorListener implements Response.ErrorListener {
    public final SecondActivity activity;

    public SecondErrorListener(SecondActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.loadingView.setVisibility(View.GONE);
        Toast.makeText(activity, R.string.no_server, Toast.LENGTH_LONG).show();
    }
}
