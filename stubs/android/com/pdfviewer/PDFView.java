/*
 * Stand-in for the PDF view library that shows a chapter (a renderer is not rebuilt here). It keeps
 * the file it was given and the page it shows, and shows both as text.
 */
package com.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.io.File;

public class PDFView extends TextView {
    private File file;
    private int currentPage;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void fromFile(File file) {
        this.file = file;
        show();
    }

    public int getCurrentPage() {
        return currentPage;
    }

    /** Moves to the page, counted from 0. */
    public void jumpTo(int page, boolean animate) {
        currentPage = page;
        show();
    }

    private void show() {
        // Shows only the file name and the page number counted from 1 as text, whereas the
        // library's view renders the page itself.
        setText(file.getName() + ", page " + (currentPage + 1));
    }
}
