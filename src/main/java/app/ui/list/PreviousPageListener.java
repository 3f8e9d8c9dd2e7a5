/*
 * When a bookmark row is tapped, moves the PDF viewer in FinalpdfActivity to that bookmark's page.
 */
package app.ui.list;

import android.view.View;

import ncert.class1to12.solutions.creaticx.FinalpdfActivity;

import app.model.Bookmark;

public class PreviousPageListener implements View.OnClickListener
{
    public final BookmarkAdapter adapter;
    public final Bookmark model;

    public PreviousPageListener(BookmarkAdapter adapter, Bookmark model)
    {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View view)
    {
        // The context must be a FinalpdfActivity or this cast throws. A bookmark for page 5 moves
        // the viewer to index 4.
        FinalpdfActivity activity = (FinalpdfActivity) this.adapter.context;
        // bookmarks keep 1-based page numbers, the viewer counts from 0
        activity.pdfView.jumpTo(this.model.pageNo-1,false);
    }
}
