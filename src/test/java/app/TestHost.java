/*
 * Shared helpers for the app tests. They start the sample server on the app's own port, drive
 * Robolectric's main looper while background work posts results, and lay lists out so that their
 * rows exist. openChapters puts the subject into the session before SecondActivity is built. It
 * then waits for the chapter adapter, so tests can take rows from it with firstRow.
 */
package app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import app.ui.list.DownloadAdapter;
import appserver.AppServer;
import ncert.class1to12.solutions.creaticx.R;
import ncert.class1to12.solutions.creaticx.SecondActivity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Starts the server stand-in as the README does and waits for the app's answers. */
public final class TestHost {
    /**
     * The path is relative, so it is resolved against the working directory the tests run in.
     */
    public static final Path SAMPLE_DATA = Paths.get("stubs/server/data");

    /** The server stand-in on the data folder, on the port that MAIN_URL names. */
    public static HttpServer serve(Path data) throws IOException {
        // The port is taken from MAIN_URL so that the app's requests reach this server. MAIN_URL
        // must include a port, because Uri.getPort gives -1 when there is none and
        // InetSocketAddress rejects -1.
        return AppServer.start(data, Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.MAIN_URL)).getPort());
    }

    /** Idles the main looper until done holds, for ten seconds at most. */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            // The deadline is checked before each sleep, so a condition that never holds fails
            // with "timed out" instead of hanging the run.
            assertTrue("timed out", System.currentTimeMillis() < end);
            // The sleep lets download and network threads make progress, and idle then runs
            // whatever they have posted to the main looper.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Idles the main looper for a while, for answers that should change nothing. */
    public static void idleFor(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        // Because this goes through idleUntil, the ten-second limit still applies: a wait of ten
        // seconds or more fails as timed out.
        idleUntil(() -> System.currentTimeMillis() >= end);
    }

    /** Opens the chapters of English for class 5, those of the sample data, once they are listed. */
    public static SecondActivity openChapters() throws InterruptedException {
        Context app = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the subject is already stored when the activity is built
        // on the next line.
        app.getSharedPreferences("mysession", Context.MODE_PRIVATE).edit().putString("subject", "eng").commit();
        SecondActivity chapters = Robolectric.buildActivity(SecondActivity.class,
                new Intent(app, SecondActivity.class).putExtra("pub", 4)).setup().get();
        // The adapter is set only after the chapter list arrives, and only then does laying out
        // the list produce rows.
        idleUntil(() -> chapters.itemsAdapter != null);
        layOut(chapters.itemsView);
        return chapters;
    }

    public static DownloadAdapter.DownloadViewHolder firstRow(SecondActivity chapters) {
        // Gives null if no row is laid out at position 0; the cast assumes the list's adapter is a
        // DownloadAdapter.
        return (DownloadAdapter.DownloadViewHolder) chapters.itemsView.findViewHolderForAdapterPosition(0);
    }

    /** Lays a list out tall enough to hold all its rows. */
    public static void layOut(View list) {
        // Both sizes are EXACTLY, so the list takes 1000 by 20,000 pixels whatever its layout
        // params say. A list taller than that would leave its later rows unbound.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20_000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 20_000);
    }
}
