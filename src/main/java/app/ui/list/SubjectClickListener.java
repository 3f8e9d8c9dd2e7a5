/*
 * Maps a tapped subject row to a short subject key and a display title, and stores them as
 * 'subject' and 'title' through the adapter's shared editor. It then applies the edit and asks
 * SubjectActivity to open the subject for the adapter's classId. The mapping is chosen first by
 * classId, with branches for 0 to 11 and a final branch for any other value, and then by row
 * index. Every switch has a maths default, so any index not listed, including negative or
 * out-of-range ones, stores 'maths' and 'Mathematics'.
 */
package app.ui.list;

import android.view.View;

import ncert.class1to12.solutions.creaticx.SubjectActivity;

public class SubjectClickListener implements View.OnClickListener
{
    public final SubjectAdapter adapter;
    /**
     * This is a row position only; its meaning comes from where that position sits in the list for
     * the adapter's classId.
     */
    public final int index;

    public SubjectClickListener(SubjectAdapter adapter, int i)
    {
        this.adapter = adapter;
        this.index = i;
    }

    @Override
    public void onClick(View view)
    {
        // Branches are tried in order and the first equal classId wins. For classId 0, index 0 is
        // English, index 2 is Hindi, and index 1 and every other index fall to the maths default.
        if (adapter.classId==0) {
            switch (index) {
                case 0:
                    // Each case writes a short key under 'subject' and a readable name under
                    // 'title'; the two belong together and must be changed together.
                    adapter.editor.putString("subject", "eng");
                    adapter.editor.putString("title", "English");
                    break;
                // This branch has no case 1, so index 1 reaches the default below.
                case 2:
                    adapter.editor.putString("subject", "hindi");
                    adapter.editor.putString("title", "Hindi");
                    break;
                // The default also catches index 3 and above, so any row past index 2 stores maths
                // here.
                default:
                    adapter.editor.putString("subject", "maths");
                    adapter.editor.putString("title", "Mathematics");
                    break;
            }
        }
        else if (adapter.classId==1) {
            switch (index) {
                case 0:
                    adapter.editor.putString("subject", "eng");
                    adapter.editor.putString("title", "English");
                    break;
                case 2:
                    adapter.editor.putString("subject", "hindi");
                    adapter.editor.putString("title", "Hindi");
                    break;
                default:
                    adapter.editor.putString("subject", "maths");
                    adapter.editor.putString("title", "Mathematics");
                    break;
            }
        }
        else if (adapter.classId==2) {
            switch (index) {
                case 0:
                    adapter.editor.putString("subject", "env");
                    adapter.editor.putString("title", "Environmental");
                    break;
                case 1:
                    adapter.editor.putString("subject", "eng");
                    adapter.editor.putString("title", "English");
                    break;
                // Case 3 rather than 2 is Hindi, because index 2 is left to the maths default in
                // this list.
                case 3:
                    adapter.editor.putString("subject", "hindi");
                    adapter.editor.putString("title", "Hindi");
                    break;
                default:
                    adapter.editor.putString("subject", "maths");
                    adapter.editor.putString("title", "Mathematics");
                    break;
            }
        }
        else if (adapter.classId==3) {
            switch (index) {
                case 0:
                    adapter.editor.putString("subject", "env");
                    adapter.editor.putString("title", "Environmental");
                    break;
                case 1:
                    adapter.editor.putString("subject", "eng");
                    adapter.editor.putString("title", "English");
                    break;
                case 3:
                    adapter.editor.putString("subject", "hindi");
                    adapter.editor.putString("title", "Hindi");
                    break;
                default:
                    adapter.editor.putString("subject", "maths");
                    adapter.editor.putString("title", "Mathematics");
                    break;
            }
        }
        else if (adapter.classId==4) {
            switch (index) {
                case 0:
                    adapter.editor.putString("subject", "env");
                    adapter.editor.putString("title", "Environmental");
                    break;
                case 1:
                    adapter.editor.putString("subject", "eng");
                    adapter.editor.putString("title", "English");
                    break;
                case 3:
                    adapter.editor.putString("subject", "hindi");
                    adapter.editor.putString("title", "Hindi");
                    break;
                default:
                    adapter.editor.putString("subject", "maths");
                    adapter.editor.putString("title", "Mathematics");
                    break;
            }
        }
        else if (adapter.classId==5) {
            switch (index) {
                case 0:
                    adapter.editor.putString("subject", "sci");
                    adapter.editor.putString("title", "Science");
                    break;
                case 1:
                    adapter.editor.putString("subject", "eng");
                    adapter.editor.putString("title", "English");
                    break;
                case 3:
                    adapter.editor.putString("subject", "hindi");
                    adapter.editor.putString("title", "Hindi");
                    break;
                case 4:
                    adapter.editor.putString("subject", "ss");
                    adapter.editor.putString("title", "Social Studies");
                    break;
                // Index 5 is the highest case here, so index 6 or more gives maths.
                case 5:
                    adapter.editor.putString("subject", "sans");
                    adapter.editor.putString("title", "Sanskrit");
                    break;
                default:
                    adapter.editor.putString("subject", "maths");
                    adapter.editor.putString("title", "Mathematics");
                    break;
            }
        }
        else if (adapter.classId==6) {
            switch (index) {
                case 0:
                    adapter.editor.putString("subject", "sci");
                    adapter.editor.putString("title", "Science");
                    break;
                case 1:
                    adapter.editor.putString("subject", "eng");
                    adapter.editor.putString("title", "English");
                    break;
                case 3:
                    adapter.editor.putString("subject", "hindi");
                    adapter.editor.putString("title", "Hindi");
                    break;
                case 4:
                    adapter.editor.putString("subject", "ss");
                    adapter.editor.putString("title", "Social Studies");
                    break;
                case 5:
                    adapter.editor.putString("subject", "sans");
                    adapter.editor.putString("title", "Sanskrit");
                    break;
                default:
                    adapter.editor.putString("subject", "maths");
                    adapter.editor.putString("title", "Mathematics");
                    break;
            }
        }
        else if (adapter.classId==7) {
            switch (index) {
                case 0:
                    adapter.editor.putString("subject", "sci");
                    adapter.editor.putString("title", "Science");
                    break;
                case 1:
                    adapter.editor.putString("subject", "eng");
                    adapter.editor.putString("title", "English");
                    break;
                case 3:
                    adapter.editor.putString("subject", "hindi");
                    adapter.editor.putString("title", "Hindi");
                    break;
                case 4:
                    adapter.editor.putString("subject", "ss");
                    adapter.editor.putString("title", "Social Studies");
                    break;
                case 5:
                    adapter.editor.putString("subject", "sans");
                    adapter.editor.putString("title", "Sanskrit");
                    break;
                default:
                    adapter.editor.putString("subject", "maths");
                    adapter.editor.putString("title", "Mathematics");
                    break;
            }
        }
        else if (adapter.classId==8) {
            switch (index) {
                case 0:
                    adapter.editor.putString("subject", "sci");
                    adapter.editor.putString("title", "Science");
                    break;
                case 1:
                    adapter.editor.putString("subject", "eng");
                    adapter.editor.putString("title", "English");
                    break;
                case 3:
                    adapter.editor.putString("subject", "hindi");
                    adapter.editor.putString("title", "Hindi");
                    break;
                case 4:
                    adapter.editor.putString("subject", "ss");
                    adapter.editor.putString("title", "Social Studies");
                    break;
                case 5:
                    adapter.editor.putString("subject", "sans");
                    adapter.editor.putString("title", "Sanskrit");
                    break;
                default:
                    adapter.editor.putString("subject", "maths");
                    adapter.editor.putString("title", "Mathematics");
                    break;
            }
        }
        else if (adapter.classId==9) {
            switch (index) {
                case 0:
                    adapter.editor.putString("subject", "sci");
                    adapter.editor.putString("title", "Science");
                    break;
                case 1:
                    adapter.editor.putString("subject", "eng");
                    adapter.editor.putString("title", "English");
                    break;
                case 3:
                    adapter.editor.putString("subject", "hindi");
                    adapter.editor.putString("title", "Hindi");
                    break;
                case 4:
                    adapter.editor.putString("subject", "ss");
                    adapter.editor.putString("title", "Social Studies");
                    break;
                default:
                    adapter.editor.putString("subject", "maths");
                    adapter.editor.putString("title", "Mathematics");
                    break;
            }
        }
        else if (adapter.classId==10) {
            switch (index) {
                case 1:
                    adapter.editor.putString("subject", "phy");
                    adapter.editor.putString("title", "Physics");
                    break;
                case 2:
                    adapter.editor.putString("subject", "acc");
                    adapter.editor.putString("title", "Accountancy");
                    break;
                case 3:
                    adapter.editor.putString("subject", "eng");
                    adapter.editor.putString("title", "English");
                    break;
                case 4:
                    adapter.editor.putString("subject", "bio");
                    adapter.editor.putString("title", "Biology");
                    break;
                case 5:
                    adapter.editor.putString("subject", "psy");
                    adapter.editor.putString("title", "Psychology");
                    break;
                case 6:
                    adapter.editor.putString("subject", "che");
                    adapter.editor.putString("title", "Chemistry");
                    break;
                case 7:
                    adapter.editor.putString("subject", "eco");
                    adapter.editor.putString("title", "Economics");
                    break;
                case 8:
                    adapter.editor.putString("subject", "bs");
                    adapter.editor.putString("title", "Business Studies");
                    break;
                // Index 9 is 'hindi' here but 'his' under classId 11, so the same position opens a
                // different subject depending on classId.
                case 9:
                    adapter.editor.putString("subject", "hindi");
                    adapter.editor.putString("title", "Hindi");
                    break;
                case 10:
                    adapter.editor.putString("subject", "ps");
                    adapter.editor.putString("title", "Political Science");
                    break;
                case 11:
                    adapter.editor.putString("subject", "socio");
                    adapter.editor.putString("title", "Sociology");
                    break;
                // 'stati' appears only under classId 10; classId 11 has 'hindi' at index 12
                // instead.
                case 12:
                    adapter.editor.putString("subject", "stati");
                    adapter.editor.putString("title", "Statistics");
                    break;
                case 13:
                    adapter.editor.putString("subject", "com");
                    adapter.editor.putString("title", "Computer Science");
                    break;
                case 14:
                    adapter.editor.putString("subject", "geo");
                    adapter.editor.putString("title", "Geography");
                    break;
                case 15:
                    adapter.editor.putString("subject", "his");
                    adapter.editor.putString("title", "History");
                    break;
                // This default covers index 0 and any index above 15.
                default:
                    adapter.editor.putString("subject", "maths");
                    adapter.editor.putString("title", "Mathematics");
                    break;
            }
        }
        else if (adapter.classId==11) {
            switch (index) {
                case 1:
                    adapter.editor.putString("subject", "phy");
                    adapter.editor.putString("title", "Physics");
                    break;
                case 2:
                    adapter.editor.putString("subject", "acc");
                    adapter.editor.putString("title", "Accountancy");
                    break;
                case 3:
                    adapter.editor.putString("subject", "eng");
                    adapter.editor.putString("title", "English");
                    break;
                case 4:
                    adapter.editor.putString("subject", "bio");
                    adapter.editor.putString("title", "Biology");
                    break;
                case 5:
                    adapter.editor.putString("subject", "psy");
                    adapter.editor.putString("title", "Psychology");
                    break;
                case 6:
                    adapter.editor.putString("subject", "che");
                    adapter.editor.putString("title", "Chemistry");
                    break;
                case 7:
                    adapter.editor.putString("subject", "eco");
                    adapter.editor.putString("title", "Economics");
                    break;
                case 8:
                    adapter.editor.putString("subject", "bs");
                    adapter.editor.putString("title", "Business Studies");
                    break;
                // For example, classId 11 with index 9 stores 'his' and 'History', while classId
                // 10 with index 9 stores 'hindi' and 'Hindi'.
                case 9:
                    adapter.editor.putString("subject", "his");
                    adapter.editor.putString("title", "History");
                    break;
                case 10:
                    adapter.editor.putString("subject", "ps");
                    adapter.editor.putString("title", "Political Science");
                    break;
                case 11:
                    adapter.editor.putString("subject", "socio");
                    adapter.editor.putString("title", "Sociology");
                    break;
                case 12:
                    adapter.editor.putString("subject", "hindi");
                    adapter.editor.putString("title", "Hindi");
                    break;
                case 13:
                    adapter.editor.putString("subject", "com");
                    adapter.editor.putString("title", "Computer Science");
                    break;
                case 14:
                    adapter.editor.putString("subject", "geo");
                    adapter.editor.putString("title", "Geography");
                    break;
                // This default covers index 0 and any index above 14, including 15, which classId
                // 10 maps to History.
                default:
                    adapter.editor.putString("subject", "maths");
                    adapter.editor.putString("title", "Mathematics");
                    break;
            }
        }
        else {
            switch (index) {
                case 0:
                    adapter.editor.putString("subject", "sci");
                    adapter.editor.putString("title", "Science");
                    break;
                case 1:
                    adapter.editor.putString("subject", "eng");
                    adapter.editor.putString("title", "English");
                    break;
                case 3:
                    adapter.editor.putString("subject", "hindi");
                    adapter.editor.putString("title", "Hindi");
                    break;
                case 4:
                    adapter.editor.putString("subject", "ss");
                    adapter.editor.putString("title", "Social Studies");
                    break;
                default:
                    adapter.editor.putString("subject", "maths");
                    adapter.editor.putString("title", "Mathematics");
                    break;
            }
        }
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // readers of 'mysession' in this process see the new values before openSubject runs.
        // Without it the puts would stay pending in the shared editor. The cast that follows needs
        // the adapter's context to be a SubjectActivity.
        adapter.editor.apply();
        ((SubjectActivity) adapter.context).openSubject(this.adapter.classId);
    }
}
