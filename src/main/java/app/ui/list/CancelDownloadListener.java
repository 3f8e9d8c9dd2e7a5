/*
 * Cancels the download tracked for one row and switches the row back from its progress view to its
 * download view.
 */
package app.ui.list;

import android.view.View;

import com.downloader.PRDownloader;

public class CancelDownloadListener implements View.OnClickListener
{
    public final DownloadAdapter adapter;
    public final int position;
    public final DownloadAdapter.DownloadViewHolder holder;

    public CancelDownloadListener(DownloadAdapter adapter, int position, DownloadAdapter.DownloadViewHolder holder)
    {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v)
    {
        // The id is read from the adapter's downloadIds at tap time, so it is whichever download
        // last started for this position.
        PRDownloader.cancel(adapter.downloadIds[position]);
        holder.downloadView.setVisibility(View.VISIBLE);
        holder.progressView.setVisibility(View.GONE);
    }
}
