package app.screens;

import c.a.b.p;
import c.a.b.v.h;

import java.util.HashMap;
import java.util.Map;

import ncert.class1to12.solutions.creaticx.SecondActivity;

public class SubjectRequest extends h {
    public final SecondActivity activity;

    public SubjectRequest(SecondActivity activity, int method, String url, p.b_2 listener, p.a_2 errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> n() {
        HashMap paramMap = new HashMap<>();
        paramMap.put("std", "" + (activity.classIndex + 1));
        paramMap.put("subject", activity.subjectName);
        return paramMap;
    }
}
