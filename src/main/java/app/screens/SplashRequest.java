/*
 * Splash screen's Volley string request; it keeps the SplashActivity but sends no form parameters.
 */
package app.screens;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import ncert.class1to12.solutions.creaticx.SplashActivity;

public class SplashRequest extends StringRequest {
    public final SplashActivity activity;

    public SplashRequest(SplashActivity activity, int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    /**
     * An empty map means a POST or PUT from this request carries an empty form body.
     */
    @Override
    public Map<String, String> getParams() {
        return new HashMap<>();
    }
}
