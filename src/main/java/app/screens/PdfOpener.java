/*
 * Waits as a PrefRunner callback and, once onComplete fires, opens FinalpdfActivity from the
 * SecondActivity that built it, passing along the PDF and file names it was given.
 */
package app.screens;

import android.content.Intent;

import app.core.ui.screens.prefs.PrefRunner;

import ncert.class1to12.solutions.creaticx.FinalpdfActivity;
import ncert.class1to12.solutions.creaticx.SecondActivity;

public class PdfOpener implements PrefRunner.PreferencesCallback {
    public final SecondActivity activity;
    public final String pdfName;
    public final String fileName;

    public PdfOpener(SecondActivity activity, String pdfName, String fileName) {
        this.activity = activity;
        this.pdfName = pdfName;
        this.fileName = fileName;
    }

    @Override
    public void onComplete() {
        // Both names are sent unchanged as string extras under the keys pdfname and filename.
        Intent intent = new Intent(this.activity, FinalpdfActivity.class);
        intent.putExtra("pdfname", this.pdfName);
        intent.putExtra("filename", this.fileName);
        this.activity.startActivity(intent);
    }
}
