/*
 * Fills SecondActivity's list from the server reply. It clears the shared items list, turns each
 * JSON object into a Subject with a file name and display name, then installs a new
 * DownloadAdapter over that list on itemsView.
 */
package app.screens;

import android.view.View;

import com.android.volley.Response;

import app.model.Subject;
import app.ui.list.DownloadAdapter;

import ncert.class1to12.solutions.creaticx.SecondActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SubjectsResponseListener implements Response.Listener {
    public final SecondActivity activity;

    public SubjectsResponseListener(SecondActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        String json = (String) response;
        try {
            // Items are cleared before parsing, so even a reply that is not a JSON array leaves
            // the list empty.
            activity.items.clear();
            JSONArray array = new JSONArray(json);
            activity.loadingView.setVisibility(View.GONE);

            for (int index = 0; index < array.length(); ++index) {
                JSONObject entry = array.getJSONObject(index);
                Subject subject = new Subject();
                entry.getString("pub");
                entry.getString("subject");
                subject.fileName = entry.getString("filename");
                subject.name = entry.getString("name");
                activity.items.add(subject);
            }

            // A fresh adapter is set on every response rather than refreshing the old one.
            activity.itemsAdapter = new DownloadAdapter(activity, activity.items);
            activity.itemsView.setAdapter(activity.itemsAdapter);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
