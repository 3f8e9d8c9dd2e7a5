package app.screens;

import c.a.b.p;
import c.a.b.v.h;

import java.util.HashMap;
import java.util.Map;

import ncert.class1to12.solutions.creaticx.SplashActivity;

public class SplashRequest extends h {
    public final SplashActivity activity;

    public SplashRequest(SplashActivity activity, int method, String url, p.b_2 listener, p.a_2 errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> n() {
        return new HashMap<>();
    }
}
