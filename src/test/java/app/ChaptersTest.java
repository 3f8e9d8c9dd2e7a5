/*
 * Robolectric tests that open SecondActivity against a local HTTP server from TestHost. They check
 * the chapter list, the server-down message, an entry missing its filename, a finished download,
 * the permission request and the download controls. Each test that serves data keeps the server in
 * a field so stopServer can end it afterwards. Data comes from TestHost.SAMPLE_DATA or from files
 * written into the temporary folder. Storage permissions are granted only where a download must
 * actually run.
 */
package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.downloader.PRDownloader;
import com.downloader.Status;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import app.ui.list.DownloadAdapter;
import ncert.class1to12.solutions.creaticx.R;
import ncert.class1to12.solutions.creaticx.SecondActivity;

/** Chapters and their downloads. */
@RunWith(RobolectricTestRunner.class)
public class ChaptersTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Stays null in tests that start no server, hence the null check in stopServer.
     */
    private HttpServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    private static void grantStorage() {
        // Granted on the application's shadow; without this a download tap only asks for
        // permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void theChaptersOfClassAndSubjectAreListed() throws Exception {
        server = TestHost.serve(TestHost.SAMPLE_DATA);
        SecondActivity chapters = TestHost.openChapters();
        assertEquals(View.GONE, chapters.loadingView.getVisibility());
        // The sample data holds one chapter, so exactly one row is bound.
        assertEquals(1, chapters.itemsView.getChildCount());
        assertEquals("Chapter 1: Sample Chapter", TestHost.firstRow(chapters).titleTxt.getText().toString());
    }

    @Test
    public void whenTheServerIsDownTheLoadingStopsWithAMessage() throws Exception {
        // No server is started here, so the request fails and the error path shows no_server.
        SecondActivity chapters = Robolectric.buildActivity(SecondActivity.class).setup().get();
        TestHost.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(chapters.getString(R.string.no_server), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, chapters.loadingView.getVisibility());
    }

    @Test
    public void anEntryWithoutFilenameSetsNoAdapter() throws Exception {
        Path data = folder.getRoot().toPath();
        Files.createDirectories(data.resolve("chapters/5"));
        // The second entry has no filename.
        Files.write(data.resolve("chapters/5/eng.json"), ("[{\"pub\":\"5\",\"subject\":\"eng\",\"filename\":\"One\",\"name\":\"one.pdf\"},"
                + "{\"pub\":\"5\",\"subject\":\"eng\",\"name\":\"two.pdf\"}]").getBytes());
        server = TestHost.serve(data);
        RuntimeEnvironment.getApplication().getSharedPreferences("mysession", Context.MODE_PRIVATE).edit()
                .putString("subject", "eng").commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SecondActivity.class).putExtra("pub", 4);
        SecondActivity chapters = Robolectric.buildActivity(SecondActivity.class, intent).setup().get();
        // Waits until only the first entry has been added, then expects that no adapter was set.
        TestHost.idleUntil(() -> chapters.items.size() == 1);
        assertNull(chapters.itemsAdapter);
    }

    @Test
    public void aTapDownloadsTheChapterIntoDocuments() throws Exception {
        server = TestHost.serve(TestHost.SAMPLE_DATA);
        grantStorage();
        SecondActivity chapters = TestHost.openChapters();
        DownloadAdapter.DownloadViewHolder row = TestHost.firstRow(chapters);
        row.downloadView.performClick();
        // bt1 reads Completed once the download has finished.
        TestHost.idleUntil(() -> row.bt1.getText().toString().equals("Completed"));

        // The same folder FinalpdfActivity opens, with the chapter's server name as the file name.
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS),
                "NCERT_SOLUTION_1TO12/eng5_ch1.pdf");
        assertArrayEquals(Files.readAllBytes(TestHost.SAMPLE_DATA.resolve("files/eng5_ch1.pdf")), Files.readAllBytes(saved.toPath()));
        assertEquals(View.GONE, row.progressView.getVisibility());
        // The row's Open control is shown once the download is complete.
        assertEquals("Open", row.pausepic.getText().toString());
    }

    @Test
    public void withoutPermissionATapOnlyAsksForIt() throws Exception {
        server = TestHost.serve(TestHost.SAMPLE_DATA);
        SecondActivity chapters = TestHost.openChapters();
        TestHost.firstRow(chapters).downloadView.performClick();
        // Request code 100 and a still-zero id show that the tap asked for permission and started
        // no download.
        assertEquals(100, shadowOf(chapters).getLastRequestedPermission().requestCode);
        assertEquals(0, chapters.itemsAdapter.downloadIds[0]);
        assertEquals(View.GONE, TestHost.firstRow(chapters).progressView.getVisibility());
    }

    @Test
    public void aDownloadPausesResumesAndCancels() throws Exception {
        // A chapter large enough to be still running when the next tap comes.
        Path data = folder.getRoot().toPath();
        Files.createDirectories(data.resolve("chapters/5"));
        Files.createDirectories(data.resolve("files"));
        Files.write(data.resolve("chapters/5/eng.json"), "[{\"pub\":\"5\",\"subject\":\"eng\",\"filename\":\"Big\",\"name\":\"big.pdf\"}]".getBytes());
        // 8 << 20 = 8,388,608 zero bytes, large enough that the status checks right after each tap
        // still find the download running.
        Files.write(data.resolve("files/big.pdf"), new byte[8 << 20]);
        server = TestHost.serve(data);
        grantStorage();
        SecondActivity chapters = TestHost.openChapters();
        DownloadAdapter.DownloadViewHolder row = TestHost.firstRow(chapters);
        // This is the adapter's own array, so ids written later by the click listeners show up
        // here.
        int[] ids = chapters.itemsAdapter.downloadIds;

        row.downloadView.performClick();
        assertEquals(Status.RUNNING, PRDownloader.getStatus(ids[0]));
        // A second tap on the download view pauses the download; pauseImage then toggles between
        // resume and pause.
        row.downloadView.performClick();
        assertEquals(Status.PAUSED, PRDownloader.getStatus(ids[0]));
        row.pauseImage.performClick();
        assertEquals(Status.RUNNING, PRDownloader.getStatus(ids[0]));
        row.pauseImage.performClick();
        assertEquals(Status.PAUSED, PRDownloader.getStatus(ids[0]));

        row.cancelView.performClick();
        // After cancel, PRDownloader reports no status for the id.
        assertNull(PRDownloader.getStatus(ids[0]));
        // The row goes back to its start state: download view visible, progress hidden.
        assertEquals(View.VISIBLE, row.downloadView.getVisibility());
        assertEquals(View.GONE, row.progressView.getVisibility());
    }
}
