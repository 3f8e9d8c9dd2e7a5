/*
 * Switches one row's download between paused and running, and tints the pause image to match:
 * yellow after pausing, green after resuming. The id comes from this position's entry in the
 * adapter's downloadIds.
 */
package app.ui.list;

import android.view.View;

import com.downloader.PRDownloader;
import com.downloader.Status;

import ncert.class1to12.solutions.creaticx.R;

public class DownloadToggleListener implements View.OnClickListener
{
    public final DownloadAdapter adapter;
    public final int position;
    public final DownloadAdapter.DownloadViewHolder holder;

    public DownloadToggleListener(DownloadAdapter adapter, int position, DownloadAdapter.DownloadViewHolder holder)
    {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View view)
    {
        // Any status other than RUNNING goes to the resume branch and turns the tint green.
        if (Status.RUNNING == PRDownloader.getStatus(adapter.downloadIds[position]))
        {
            PRDownloader.pause(adapter.downloadIds[position]);
            holder.pauseImage.setImageTintList(adapter.context.getResources().getColorStateList(R.color.yellow));
        }
        else
        {
            PRDownloader.resume(adapter.downloadIds[position]);
            holder.pauseImage.setImageTintList(adapter.context.getResources().getColorStateList(R.color.green));
        }
    }
}
