/*
 * Builds the chapter screen and queues one POST to the server's subjects endpoint. The request and
 * both listeners receive this activity. The listeners fill items, set itemsAdapter and hide
 * loadingView, which is why those fields are public.
 */
package ncert.class1to12.solutions.creaticx;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.List;

import app.model.Subject;
import app.screens.SecondErrorListener;
import app.screens.SubjectRequest;
import app.screens.SubjectsResponseListener;
import app.ui.list.DownloadAdapter;

/**
 * Lists the chapters of the chosen subject ("subject" in "mysession") for the class given as the
 * "pub" extra, each with its download.
 */
public class SecondActivity extends Activity {
    /**
     * Starts empty; itemsAdapter stays null until a response sets it.
     */
    public List<Subject> items = new ArrayList<>();
    public View loadingView;
    public DownloadAdapter itemsAdapter;
    public RecyclerView itemsView;
    public int classIndex;
    public String subjectName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second);
        SharedPreferences preferences = getSharedPreferences("mysession", MODE_PRIVATE);
        // The class index defaults to 0 and the subject to empty text when nothing was passed or
        // saved.
        classIndex = getIntent().getIntExtra("pub", 0);
        subjectName = preferences.getString("subject", "");
        setTitle(preferences.getString("title", getString(R.string.app_name)));
        loadingView = findViewById(R.id.loading);
        itemsView = findViewById(R.id.list);
        itemsView.setLayoutManager(new LinearLayoutManager(this));
        // Same base as SplashActivity's settings URL, ending in /subjects instead.
        String url = getString(R.string.MAIN_URL) + getString(R.string.u1) + "/" + getString(R.string.u2) + "/subjects";
        // A new queue is made on every onCreate. Volley delivers the result on the main thread
        // after onCreate returns.
        Volley.newRequestQueue(this).add(new SubjectRequest(this, Request.Method.POST, url,
                new SubjectsResponseListener(this), new SecondErrorListener(this)));
    }
}
