/*
 * Binds the chapter list of SecondActivity to rows inflated from download_lay, giving each row its
 * title and four tap handlers. The download, pause/resume and cancel handlers are separate
 * listener classes built on every bind from the adapter, the row position and the holder. Through
 * the adapter they share downloadIds and index it by that position. The Open tap runs PrefRunner
 * with a PdfOpener for the bound chapter.
 */
package app.ui.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ncert.class1to12.solutions.creaticx.R;
import ncert.class1to12.solutions.creaticx.SecondActivity;

import app.core.ui.screens.prefs.PrefRunner;
import app.model.Subject;
import app.screens.PdfOpener;

/**
 * One row per chapter, with its download. downloadIds keeps each row's download id for the
 * listeners that pause, resume and cancel it.
 */
public class DownloadAdapter extends RecyclerView.Adapter
{
    /**
     * Used for the inflater and cast to SecondActivity on Open, so any other kind of context
     * throws ClassCastException at that tap.
     */
    public Context context;
    public List<Subject> list;
    /**
     * Sized once from the item count when the adapter is built. A slot stays 0 until a download
     * starts for that position, which the permission test checks.
     */
    public int[] downloadIds;

    public DownloadAdapter(Context context, List<Subject> items)
    {
        this.context = context;
        this.list = items;
        this.downloadIds = new int[items.size()];
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i)
    {
        LayoutInflater layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated against the parent with attach false, so the layout params fit the RecyclerView
        // while the RecyclerView itself adds the row.
        View view = layoutInflater.inflate(R.layout.download_lay, viewGroup, false);
        return new DownloadViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i)
    {
        DownloadViewHolder holder = (DownloadViewHolder) viewHolder;
        final Subject model = this.list.get(i);
        holder.titleTxt.setText(model.fileName);
        // A recycled holder gets fresh listeners on every bind, so it never keeps the position of
        // an earlier bind.
        holder.downloadView.setOnClickListener(new DownloadClickListener(this, holder, i, model));
        holder.pauseImage.setOnClickListener(new DownloadToggleListener(this, i, holder));
        holder.cancelView.setOnClickListener(new CancelDownloadListener(this, i, holder));
        // "Open" shows once the download completes.
        holder.pausepic.setOnClickListener(view -> {
            SecondActivity activity = (SecondActivity) this.context;
            // run calls onComplete before it returns, so the PdfOpener acts during the tap itself.
            PrefRunner.run(activity, new PdfOpener(activity, model.name, model.fileName), "secondpref");
        });
    }

    @Override
    public int getItemCount()
    {
        return this.list.size();
    }

    public class DownloadViewHolder extends RecyclerView.ViewHolder
    {
        public TextView titleTxt;
        public View downloadView;
        public TextView bt1;
        public View progress1;
        public TextView pausepic;
        public View progressView;
        public ProgressBar progressBar;
        public TextView downloadpercent;
        public ImageView pauseImage;
        public View cancelView;

        public DownloadViewHolder(View itemView)
        {
            super(itemView);
            titleTxt = itemView.findViewById(R.id.title);
            downloadView = itemView.findViewById(R.id.downloadView);
            bt1 = itemView.findViewById(R.id.bt1);
            progress1 = itemView.findViewById(R.id.progress1);
            pausepic = itemView.findViewById(R.id.pausepic);
            progressView = itemView.findViewById(R.id.progressView);
            progressBar = itemView.findViewById(R.id.progressBar);
            downloadpercent = itemView.findViewById(R.id.downloadpercent);
            pauseImage = itemView.findViewById(R.id.pauseImage);
            cancelView = itemView.findViewById(R.id.cancel);
        }
    }
}
