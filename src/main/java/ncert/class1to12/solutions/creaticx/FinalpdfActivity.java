/*
 * Opens one downloaded chapter in a PDFView and lists its bookmarks from a local SQLite table.
 * onCreate reads both extras, sets up the viewer and the list, and wires the bookmark button. Each
 * tap inserts the current page, and refreshBookmarks then re-reads every row for this title and
 * replaces the list adapter. The title is the only key, so chapters that share a title share
 * bookmarks.
 */
package ncert.class1to12.solutions.creaticx;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.os.Environment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pdfviewer.PDFView;

import java.io.File;
import java.util.ArrayList;

import app.model.Bookmark;
import app.ui.list.BookmarkAdapter;

/**
 * Shows a downloaded chapter ("pdfname", in the folder DownloadClickListener saves into) and keeps
 * bookmarks of its pages under its title ("filename").
 */
public class FinalpdfActivity extends Activity {
    public String fileName;
    public SQLiteOpenHelper dbHelper;
    public PDFView pdfView;
    private RecyclerView bookmarksView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finalpdf);
        fileName = getIntent().getStringExtra("filename");
        setTitle(fileName);
        dbHelper = new BookmarkDbHelper(this);
        pdfView = findViewById(R.id.pdfView);
        pdfView.fromFile(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS),
                "NCERT_SOLUTION_1TO12/" + getIntent().getStringExtra("pdfname")));
        bookmarksView = findViewById(R.id.list);
        bookmarksView.setLayoutManager(new LinearLayoutManager(this));
        // Bookmarks keep 1-based page numbers; the viewer counts from 0.
        findViewById(R.id.bookmark).setOnClickListener(view -> {
            // Each tap adds a row with no uniqueness check, so bookmarking the same page twice
            // lists it twice. Example: viewer page 0 is stored as 1.
            dbHelper.getWritableDatabase().execSQL("INSERT INTO bookmark (filename, pageno) VALUES (?, ?)",
                    new Object[]{fileName, pdfView.getCurrentPage() + 1});
            refreshBookmarks();
        });
        refreshBookmarks();
    }

    public void refreshBookmarks() {
        ArrayList<Bookmark> bookmarks = new ArrayList<>();
        // try-with-resources closes the cursor even if reading throws. The query has no ORDER BY,
        // so it fixes no order.
        try (Cursor cursor = dbHelper.getReadableDatabase().rawQuery(
                "SELECT pageno FROM bookmark WHERE filename=?", new String[]{fileName})) {
            while (cursor.moveToNext()) {
                Bookmark bookmark = new Bookmark();
                bookmark.pageNo = cursor.getInt(0);
                bookmarks.add(bookmark);
            }
        }
        // A new adapter each time replaces the whole list.
        bookmarksView.setAdapter(new BookmarkAdapter(this, bookmarks));
    }

    static class BookmarkDbHelper extends SQLiteOpenHelper {
        BookmarkDbHelper(Context context) {
            // Version 1 with an empty onUpgrade: onCreate runs only when the database file is
            // first made.
            super(context, "bookmarks.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // pageno is an INTEGER column, so the text page number that BookmarkDeleteListener binds
            // compares as a number.
            db.execSQL("CREATE TABLE bookmark (filename TEXT, pageno INTEGER)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
