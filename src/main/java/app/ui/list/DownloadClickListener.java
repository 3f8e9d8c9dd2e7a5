/*
 * Starts, pauses or resumes the download of one row's file when the row's download control is
 * tapped. If storage read permission is missing, it only requests read and write permission and
 * does nothing else. If permission is granted, it makes the app folder under the public Documents
 * directory and switches the row to its progress view. It then pauses a running download, resumes
 * a paused one, or starts a new one whose id replaces this position's entry in the adapter's
 * shared downloadIds. The download callbacks update the same holder until the download completes,
 * fails or is cancelled.
 */
package app.ui.list;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Environment;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.downloader.Error;
import com.downloader.OnDownloadListener;
import com.downloader.PRDownloader;
import com.downloader.Status;

import java.io.File;
import java.text.DecimalFormat;

import ncert.class1to12.solutions.creaticx.R;
import ncert.class1to12.solutions.creaticx.SecondActivity;

import app.model.Subject;

public class DownloadClickListener implements View.OnClickListener
{
    public final DownloadAdapter adapter;
    public final DownloadAdapter.DownloadViewHolder holder;
    public final int position;
    public final Subject model;

    public DownloadClickListener(DownloadAdapter adapter, DownloadAdapter.DownloadViewHolder holder, int position, Subject model)
    {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
        this.model = model;
    }

    @Override
    public void onClick(final View v)
    {
        if (ContextCompat.checkSelfPermission(adapter.context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
        {
            // The cast needs the adapter's context to be a SecondActivity.
            // Activity.requestPermissions exists only from API 23, so on older versions nothing is
            // requested.
            Activity activity = (SecondActivity) adapter.context;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            {
                // Request code 100 is the value the activity's permission result callback
                // receives.
                activity.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
            }
        }
        else
        {
            String rootPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).toString();
            File rootFile = new File(rootPath + "/NCERT_SOLUTION_1TO12");
            if (!rootFile.exists())
            {
                rootFile.mkdir();
            }
            holder.downloadView.setVisibility(View.GONE);
            holder.progressView.setVisibility(View.VISIBLE);
            // The row switches to its progress view before this status check, so a tap on a
            // running download pauses it and leaves the progress view showing.
            if (Status.RUNNING == PRDownloader.getStatus(adapter.downloadIds[position]))
            {
                PRDownloader.pause(adapter.downloadIds[position]);
                return;
            }

            // The bar stays indeterminate until the first progress callback makes it determinate.
            holder.progressBar.setIndeterminate(true);
            holder.progressBar.getIndeterminateDrawable().setColorFilter(Color.GREEN, PorterDuff.Mode.SRC_IN);
            if (Status.PAUSED == PRDownloader.getStatus(adapter.downloadIds[position]))
            {
                PRDownloader.resume(adapter.downloadIds[position]);
                return;
            }

            // The URL joins the MAIN_URL, u1 and u2 string resources with 'admin/files/' and the
            // subject's name. The same name is used as the file name inside the app folder.
            adapter.downloadIds[position] = PRDownloader.download(

                    adapter.context.getResources().getString(R.string.MAIN_URL) + adapter.context.getResources().getString(R.string.u1)
                            + File.separator + adapter.context.getResources().getString(R.string.u2) + File.separator + "admin/files/" + model.name,
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).toString() + "/NCERT_SOLUTION_1TO12/",
                    model.name)
                    .build()
                    .setOnStartOrResumeListener(() -> {
                    }).setOnPauseListener(() -> {
                    }).setOnCancelListener(() -> {
                        // A cancel, whether from here or from CancelDownloadListener, restores the
                        // row's download view.
                        holder.downloadView.setVisibility(View.VISIBLE);
                        holder.progressView.setVisibility(View.GONE);
                    }).setOnProgressListener(progress -> {
                        holder.progressBar.setIndeterminate(false);
                        // Bytes are turned into megabytes by dividing by 1024 twice, and '##.##'
                        // prints at most two decimals. For example, 3,670,016 of 5,242,880 bytes
                        // shows as '3.5mb/5mb'.
                        double totalsize = ((double) progress.totalBytes) / 1024.0 / 1024.0;
                        double downsize = ((double) progress.currentBytes) / 1024.0 / 1024.0;
                        holder.downloadpercent.setText("" + new DecimalFormat("##.##").format(downsize) + "mb/" + new DecimalFormat("##.##").format(totalsize) + "mb");

                    }).start(new OnDownloadListener()
                    {
                        @Override
                        public void onDownloadComplete()
                        {

                            // On completion the row shows a blue 'Completed' label and is
                            // disabled, and the pause control is relabelled 'Open' with a check
                            // icon.
                            holder.downloadpercent.setText("downloaded path.....");
                            holder.downloadpercent.setTextColor(Color.BLUE);
                            holder.bt1.setText("Completed");
                            holder.bt1.setTextColor(Color.BLUE);
                            holder.bt1.setFocusable(true);
                            holder.bt1.setEnabled(false);
                            holder.progressView.setVisibility(View.GONE);
                            holder.downloadView.setVisibility(View.VISIBLE);
                            holder.progress1.setVisibility(View.VISIBLE);
                            holder.pausepic.setText("Open");
                            holder.pausepic.setCompoundDrawablesWithIntrinsicBounds(adapter.context.getResources().getDrawable(R.drawable.check32px), null, null, null);
                        }

                        @Override
                        public void onError(Error error)
                        {
                            // On error the row returns to its download view, so the user can tap
                            // to start again.
                            holder.progressView.setVisibility(View.GONE);
                            holder.downloadView.setVisibility(View.VISIBLE);
                        }
                    });

        }
    }
}
