/*
 * Fills a vertical RecyclerView from the classes string array. The rows and their taps belong to
 * ClassAdapter, which receives this activity and the array.
 */
package ncert.class1to12.solutions.creaticx;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.ClassAdapter;

/**
 * Lists the classes; a tap opens that class's subjects.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        RecyclerView list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new ClassAdapter(this, getResources().getStringArray(R.array.classes)));
    }
}
