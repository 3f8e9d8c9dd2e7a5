/*
 * Volley string request for a class's subject list, taking its form parameters from the
 * SecondActivity's current class index and subject name.
 */
package app.screens;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import ncert.class1to12.solutions.creaticx.SecondActivity;

public class SubjectRequest extends StringRequest {
    public final SecondActivity activity;

    public SubjectRequest(SecondActivity activity, int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> paramMap = new HashMap<>();
        // classIndex is zero-based while std is one-based: classIndex 9 is sent as std 10.
        paramMap.put("std", "" + (activity.classIndex + 1));
        paramMap.put("subject", activity.subjectName);
        return paramMap;
    }
}
