/*
 * Runs the reading flow under Robolectric against the local sample server. The first test taps the
 * first chapter's download, waits until that row offers Open, and checks the intent that would
 * start FinalpdfActivity with the chapter's file and title. The second builds the reader directly
 * and stores two bookmarks for its chapter next to one of another chapter. It then checks the rows
 * shown, the jump a row's tap makes, and that a delete removes only the one bookmark.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.list.DownloadAdapter;
import ncert.class1to12.solutions.creaticx.FinalpdfActivity;
import ncert.class1to12.solutions.creaticx.R;
import ncert.class1to12.solutions.creaticx.SecondActivity;

/** Reading a chapter and its bookmarks. */
@RunWith(RobolectricTestRunner.class)
public class ReadTest {

    @Test
    public void aCompletedDownloadOpensInTheReader() throws Exception {
        // The storage permission is granted on the shadow application before any activity is
        // built, so the chapters screen starts with it already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // The server must be listening before openChapters, which waits for the chapter list the
        // app fetches; it is stopped in finally so a failed assertion cannot leave the port bound
        // for later tests.
        HttpServer server = TestHost.serve(TestHost.SAMPLE_DATA);
        try {
            SecondActivity chapters = TestHost.openChapters();
            DownloadAdapter.DownloadViewHolder row = TestHost.firstRow(chapters);
            row.downloadView.performClick();
            // The download finishes on a background thread and posts to the main looper, so
            // idleUntil keeps running those posts until the row's label turns to "Open".
            TestHost.idleUntil(() -> row.pausepic.getText().toString().equals("Open"));

            row.pausepic.performClick();
            // Robolectric records the started intent instead of launching FinalpdfActivity, so the
            // test only checks what was asked for.
            Intent next = shadowOf(chapters).getNextStartedActivity();
            assertEquals(FinalpdfActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("eng5_ch1.pdf", next.getStringExtra("pdfname"));
            assertEquals("Chapter 1: Sample Chapter", next.getStringExtra("filename"));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void bookmarksAreSavedShownJumpedToAndDeleted() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FinalpdfActivity.class)
                .putExtra("pdfname", "eng5_ch1.pdf").putExtra("filename", "Chapter 1");
        FinalpdfActivity reader = Robolectric.buildActivity(FinalpdfActivity.class, intent).setup().get();
        // A bookmark of another chapter is written straight into the table, so the later counts
        // can show that listing and deleting keep to "Chapter 1".
        reader.dbHelper.getWritableDatabase().execSQL("INSERT INTO bookmark (filename, pageno) VALUES (?, ?)",
                new Object[]{"Chapter 2", 5});
        // jumpTo counts pages from 0, so bookmarking at 2 and 6 should list as "3" and "7" in the
        // asserts below.
        reader.pdfView.jumpTo(2, false);
        reader.findViewById(R.id.bookmark).performClick();
        reader.pdfView.jumpTo(6, false);
        reader.findViewById(R.id.bookmark).performClick();

        RecyclerView list = reader.findViewById(R.id.list);
        // The list is measured and laid out by hand, so that its rows exist as children before
        // they are counted.
        TestHost.layOut(list);
        assertEquals(2, list.getChildCount());
        assertEquals("3", ((TextView) list.getChildAt(0).findViewById(R.id.pagenotxt)).getText().toString());
        assertEquals("7", ((TextView) list.getChildAt(1).findViewById(R.id.pagenotxt)).getText().toString());

        // The view was left on page index 6, so reading 2 after this tap shows the first row
        // jumped back to its stored page.
        list.getChildAt(0).performClick();
        assertEquals(2, reader.pdfView.getCurrentPage());

        // Deleting the row for "7" should leave one row on screen, one stored bookmark for
        // "Chapter 1", and the "Chapter 2" row untouched.
        list.getChildAt(1).findViewById(R.id.deletebookmark).performClick();
        TestHost.layOut(list);
        assertEquals(1, list.getChildCount());
        assertEquals(1, DatabaseUtils.queryNumEntries(reader.dbHelper.getReadableDatabase(), "bookmark", "filename=?",
                new String[]{"Chapter 1"}));
        assertEquals(1, DatabaseUtils.queryNumEntries(reader.dbHelper.getReadableDatabase(), "bookmark", "filename=?",
                new String[]{"Chapter 2"}));
    }
}
