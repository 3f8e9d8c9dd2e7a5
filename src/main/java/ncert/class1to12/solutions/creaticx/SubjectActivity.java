/*
 * Picks the subject names and images for a class id and turns the image array into resource ids.
 * It hands both to SubjectAdapter along with the id. openSubject then starts SecondActivity with
 * that id as pub.
 */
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
    // The names and the images of each group's subjects.
    private static final int[] PRIMARY = {R.array.subjects_primary, R.array.subject_images_primary};
    private static final int[] JUNIOR = {R.array.subjects_junior, R.array.subject_images_junior};
    private static final int[] MIDDLE = {R.array.subjects_middle, R.array.subject_images_middle};
    private static final int[] SECONDARY = {R.array.subjects_secondary, R.array.subject_images_secondary};
    private static final int[] ELEVENTH = {R.array.subjects_eleventh, R.array.subject_images_eleventh};
    private static final int[] TWELFTH = {R.array.subjects_twelfth, R.array.subject_images_twelfth};
    // Indexed by class id; any other id gets the subjects of class 10, as in SubjectClickListener.
    private static final int[][] SUBJECTS = {PRIMARY, PRIMARY, JUNIOR, JUNIOR, JUNIOR,
            MIDDLE, MIDDLE, MIDDLE, MIDDLE, SECONDARY, ELEVENTH, TWELFTH};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        int classId = getIntent().getIntExtra("pub", 0);
        // Example: id 4 gives JUNIOR, id 9 gives SECONDARY, and id 12 or -1 also falls back to
        // SECONDARY.
        int[] subjects = classId >= 0 && classId < SUBJECTS.length ? SUBJECTS[classId] : SECONDARY;
        String[] names = getResources().getStringArray(subjects[0]);
        // obtainTypedArray reads the image array's references; recycle frees the TypedArray once
        // the ids are copied out.
        TypedArray icons = getResources().obtainTypedArray(subjects[1]);
        int[] images = new int[icons.length()];
        for (int i = 0; i < images.length; i++) {
            // An entry that is not a resource gives 0.
            images[i] = icons.getResourceId(i, 0);
        }
        icons.recycle();
        RecyclerView list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new SubjectAdapter(this, names, images, classId));
    }

    public void openSubject(int classId) {
        Intent intent = new Intent(this, SecondActivity.class);
        // pub carries the class id on as the extra SecondActivity reads into classIndex.
        intent.putExtra("pub", classId);
        startActivity(intent);
    }
}
