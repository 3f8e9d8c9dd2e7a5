/*
 * When a row's delete icon is tapped, removes that bookmark from the bookmark table, shows a short
 * toast and asks the PDF activity to reload its bookmark list.
 */
package app.ui.list;

import android.view.View;
import android.widget.Toast;

import ncert.class1to12.solutions.creaticx.FinalpdfActivity;

import app.model.Bookmark;

public class BookmarkDeleteListener implements View.OnClickListener
{
    public final BookmarkAdapter adapter;
    public final Bookmark model;

    public BookmarkDeleteListener(BookmarkAdapter adapter, Bookmark model)
    {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View view)
    {
        FinalpdfActivity activity = (FinalpdfActivity) this.adapter.context;
        // Rows match on the activity's current file name and on the page number as text, so every
        // stored row for that file and page is removed, duplicates included.
        activity.dbHelper.getWritableDatabase().execSQL("DELETE FROM bookmark WHERE filename=? and pageno=?",
                new Object[]{activity.fileName, String.valueOf(this.model.pageNo)});
        Toast.makeText(activity,"Removed Page Pageno. "+this.model.pageNo,Toast.LENGTH_SHORT).show();
        activity.refreshBookmarks();
    }
}
