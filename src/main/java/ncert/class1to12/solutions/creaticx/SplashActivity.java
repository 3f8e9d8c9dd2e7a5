/*
 * Launcher screen that queues one POST to the server's settings endpoint. The editor on mysession
 * is created before the request and kept in a public field, so it already exists when a listener
 * runs.
 */
package ncert.class1to12.solutions.creaticx;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.android.volley.Request;
import com.android.volley.toolbox.Volley;

import app.screens.SplashErrorListener;
import app.screens.SplashRequest;
import app.screens.SplashResponseListener;

/**
 * The launcher: fetches the app's settings from its server; SplashResponseListener saves them and
 * moves on to the class list.
 */
public class SplashActivity extends Activity {
    public SharedPreferences.Editor editor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        editor = getSharedPreferences("mysession", MODE_PRIVATE).edit();
        // Same base as SecondActivity's URL, ending in /settings.
        String url = getString(R.string.MAIN_URL) + getString(R.string.u1) + "/" + getString(R.string.u2) + "/settings";
        Volley.newRequestQueue(this).add(new SplashRequest(this, Request.Method.POST, url,
                new SplashResponseListener(this), new SplashErrorListener(this)));
    }
}
