package ncert.class1to12.solutions.creaticx;

import android.app.Activity;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.SubjectAdapter;

/**
 * Lists the subjects of the class given as the "pub" extra (0 for class 1).
 */
public class SubjectActivity extends Activity {
    // Indexed by class id; any other id gets the subjects of class 10, as in SubjectClickListener.
    private static final int[] NAMES = {R.array.subjects_primary, R.array.subjects_primary,
            R.array.subjects_junior, R.array.subjects_junior, R.array.subjects_junior,
            R.array.subjects_middle, R.array.subjects_middle, R.array.subjects_middle, R.array.subjects_middle,
            R.array.subjects_secondary, R.array.subjects_eleventh, R.array.subjects_twelfth};
    private static final int[] IMAGES = {R.array.subject_images_primary, R.array.subject_images_primary,
            R.array.subject_images_junior, R.array.subject_images_junior, R.array.subject_images_junior,
            R.array.subject_images_middle, R.array.subject_images_middle, R.array.subject_images_middle,
            R.array.subject_images_middle, R.array.subject_images_secondary, R.array.subject_images_eleventh,
            R.array.subject_images_twelfth};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        int classId = getIntent().getIntExtra("pub", 0);
        int group = classId >= 0 && classId < NAMES.length ? classId : 9;
        String[] names = getResources().getStringArray(NAMES[group]);
        TypedArray icons = getResources().obtainTypedArray(IMAGES[group]);
        int[] images = new int[icons.length()];
        for (int i = 0; i < images.length; i++) {
            images[i] = icons.getResourceId(i, 0);
        }
        icons.recycle();
        RecyclerView list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new SubjectAdapter(this, names, images, classId));
    }

    public void openSubject(int classId) {
        Intent intent = new Intent(this, SecondActivity.class);
        intent.putExtra("pub", classId);
        startActivity(intent);
    }
}
