/*
 * Handles the splash server reply by copying fourteen settings from a JSON array into the
 * activity's editor and applying them. It then runs the splashpref PrefRunner step and leaves the
 * splash for MainActivity, but only after every value has been read.
 */
package app.screens;

import android.content.Intent;
import android.view.View;

import com.android.volley.Response;

import app.core.ui.screens.prefs.PrefRunner;

import ncert.class1to12.solutions.creaticx.MainActivity;
import ncert.class1to12.solutions.creaticx.R;
import ncert.class1to12.solutions.creaticx.SplashActivity;

import org.json.JSONArray;
import org.json.JSONException;

public class SplashResponseListener implements Response.Listener {
    public final SplashActivity activity;

    public SplashResponseListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        String json = (String) response;
        try {
            // Each setting sits in its own object at a fixed position: index 0 must hold aapp,
            // index 1 abanner, and so on up to index 13 with opid. A shorter array or a missing
            // key throws JSONException.
            JSONArray array = new JSONArray(json);
            activity.editor.putString("aapp", array.getJSONObject(0).getString("aapp"));
            activity.editor.putString("abanner", array.getJSONObject(1).getString("abanner"));
            activity.editor.putString("ainterstial", array.getJSONObject(2).getString("ainterstial"));
            activity.editor.putString("anative", array.getJSONObject(3).getString("anative"));
            activity.editor.putString("fbanner", array.getJSONObject(4).getString("fbanner"));
            activity.editor.putString("finterstial", array.getJSONObject(5).getString("finterstial"));
            activity.editor.putString("fnativebanner", array.getJSONObject(6).getString("fnativebanner"));
            activity.editor.putString("type", array.getJSONObject(7).getString("type"));
            activity.editor.putString("newversion", array.getJSONObject(8).getString("newversion"));
            // adcounter is the only value stored as an int, read with getInt from index 9.
            activity.editor.putInt("adcounter", array.getJSONObject(9).getInt("adcounter"));
            activity.editor.putString("policy", array.getJSONObject(10).getString("policy"));
            activity.editor.putString("pdfpassword", array.getJSONObject(11).getString("pdfpassword"));
            activity.editor.putString("channel", array.getJSONObject(12).getString("channel"));
            activity.editor.putString("opid", array.getJSONObject(13).getString("opid"));
            // Reached only when all fourteen reads succeed; on a JSONException the earlier puts
            // are not applied here, the stack trace is printed and the splash stays open.
            activity.editor.apply();
            PrefRunner.prepare("splashpref");
            PrefRunner.run("splashpref");
            activity.findViewById(R.id.progress).setVisibility(View.GONE);
            Intent intent = new Intent(activity, MainActivity.class);
            activity.startActivity(intent);
            // finish follows startActivity so the splash drops out once MainActivity is started.
            activity.finish();
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
