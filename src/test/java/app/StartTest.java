/*
 * Covers the app's way in, from the splash screen to the chapter list, under Robolectric. The
 * splash tests serve settings over the local server and check the result in three cases. With the
 * full sample, all settings are stored and MainActivity starts. With one object removed, nothing
 * is stored and the splash stays on its progress view. With no server, a toast shows and the
 * splash finishes. The list tests tap a class and a subject, then check the saved session values
 * and the "pub" extra passed to the next screen. Every test reads the same "mysession" preferences
 * through session().
 */
package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Path;

import ncert.class1to12.solutions.creaticx.MainActivity;
import ncert.class1to12.solutions.creaticx.R;
import ncert.class1to12.solutions.creaticx.SecondActivity;
import ncert.class1to12.solutions.creaticx.SplashActivity;
import ncert.class1to12.solutions.creaticx.SubjectActivity;

/** Start, classes and subjects. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Holds the altered settings file for the test that needs one; JUnit deletes it after each
     * test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private HttpServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    /**
     * Robolectric gives each test a fresh application, so this file starts empty in every test,
     * and the empty check in the second splash test depends on that.
     */
    private static SharedPreferences session() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("mysession", Context.MODE_PRIVATE);
    }

    @Test
    public void splashSavesTheSettingsAndOpensTheClasses() throws Exception {
        server = TestHost.serve(TestHost.SAMPLE_DATA);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash finishes only after it has handled the server's answer, so waiting on
        // isFinishing covers the network round trip.
        TestHost.idleUntil(splash::isFinishing);

        // Fourteen keys are stored from the sample settings, and a few of them are checked by
        // value below.
        assertEquals(14, session().getAll().size());
        assertEquals("sample-app-id", session().getString("aapp", null));
        assertEquals("sample-opid", session().getString("opid", null));
        assertEquals(3, session().getInt("adcounter", 0));
        assertEquals(View.GONE, splash.findViewById(R.id.progress).getVisibility());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void splashStaysWhenTheSettingsLackAnObject() throws Exception {
        // The sample settings file is read, changed in memory and written to the temporary folder,
        // which is then served as the whole data folder.
        JSONArray settings = new JSONArray(new String(Files.readAllBytes(TestHost.SAMPLE_DATA.resolve("settings.json"))));
        // Only the object at index 13 is removed, so apart from that one gap the app receives the
        // same settings array.
        settings.remove(13);
        Path data = folder.getRoot().toPath();
        Files.write(data.resolve("settings.json"), settings.toString().getBytes());
        server = TestHost.serve(data);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // There is no state change to wait for here, so a fixed 1.5 seconds gives the answer time
        // to arrive before the asserts check that nothing happened.
        TestHost.idleFor(1500);

        // Not even the settings ahead of the missing object are stored, so a session is either
        // complete or empty.
        assertTrue(session().getAll().isEmpty());
        assertFalse(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.progress).getVisibility());
    }

    @Test
    public void splashSaysSoAndFinishesWhenTheServerIsDown() throws Exception {
        // No server is started, so the request to the MAIN_URL port finds nothing listening; the
        // earlier tests' servers were stopped in @After.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestHost.idleUntil(splash::isFinishing);

        assertEquals(splash.getString(R.string.no_server), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void aTappedClassOpensItsSubjects() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.list);
        TestHost.layOut(list);
        // All twelve class rows fit in the 20,000-pixel layout, so this is the full list and not
        // just the visible part.
        assertEquals(12, list.getChildCount());

        // The fifth row, at adapter position 4, should send pub 4, so the extra matches the row's
        // position; TestHost.openChapters uses pub 4 for class 5.
        list.findViewHolderForAdapterPosition(4).itemView.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SubjectActivity.class.getName(), next.getComponent().getClassName());
        // The default of -1 makes a missing extra fail the assert instead of reading as 0.
        assertEquals(4, next.getIntExtra("pub", -1));
    }

    @Test
    public void aTappedSubjectIsSavedAndOpensItsChapters() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubjectActivity.class).putExtra("pub", 10);
        SubjectActivity subjects = Robolectric.buildActivity(SubjectActivity.class, intent).setup().get();
        RecyclerView list = subjects.findViewById(R.id.list);
        TestHost.layOut(list);
        String[] shown = new String[list.getChildCount()];
        for (int i = 0; i < shown.length; i++) {
            shown[i] = ((TextView) list.getChildAt(i).findViewById(R.id.subjectname)).getText().toString();
        }
        assertArrayEquals(new String[]{"Mathematics", "Physics", "Accountancy", "English", "Biology", "Psychology",
                "Chemistry", "Economics", "Business Studies", "Hindi", "Political Science", "Sociology", "Statistics",
                "Computer Science", "Geography", "History"}, shown);

        // Child 12 is "Statistics" in the array asserted above, so the session should then hold
        // its key "stati" and its title.
        list.getChildAt(12).performClick();
        assertEquals("stati", session().getString("subject", null));
        assertEquals("Statistics", session().getString("title", null));
        Intent next = shadowOf(subjects).getNextStartedActivity();
        assertEquals(SecondActivity.class.getName(), next.getComponent().getClassName());
        // The class value arrives with the subject screen's intent and is passed on unchanged to
        // the chapters screen.
        assertEquals(10, next.getIntExtra("pub", -1));
    }
}
