/*
 * Binds a list of Bookmark records to rows inflated from bookmark_lay, and each row shows its
 * bookmark's page number. On every bind the row gets two listeners that hold that row's Bookmark:
 * the delete icon gets a BookmarkDeleteListener and the whole row gets a PreviousPageListener.
 * Both listeners cast context back to FinalpdfActivity, so the adapter has to be built with that
 * activity.
 */
package app.ui.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import ncert.class1to12.solutions.creaticx.R;

import app.model.Bookmark;

public class BookmarkAdapter extends RecyclerView.Adapter
{
    public Context context;
    /**
     * Holds the caller's own list by reference, so changes to it change getItemCount and what
     * later binds show.
     */
    public ArrayList<Bookmark> list;

    public BookmarkAdapter(Context context, ArrayList<Bookmark> items)
    {
        this.context = context;
        this.list = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i)
    {
        LayoutInflater layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.bookmark_lay, viewGroup, false);
        return new BookmarkViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i)
    {
        BookmarkViewHolder holder = (BookmarkViewHolder) viewHolder;
        final Bookmark model = this.list.get(i);
        // Joining with an empty string turns the number into text, so setText always receives a
        // string.
        holder.pageNoTxt.setText("" + model.pageNo);
        // New listeners are made on every bind, so a recycled row always acts on the bookmark it
        // now shows.
        holder.deleteBtn.setOnClickListener(new BookmarkDeleteListener(this, model));
        holder.itemView.setOnClickListener(new PreviousPageListener(this, model));
    }

    @Override
    public int getItemCount()
    {
        return this.list.size();
    }

    public class BookmarkViewHolder extends RecyclerView.ViewHolder
    {
        public TextView pageNoTxt;
        public ImageView deleteBtn;

        public BookmarkViewHolder(View itemView)
        {
            super(itemView);
            pageNoTxt = itemView.findViewById(R.id.pagenotxt);
            deleteBtn = itemView.findViewById(R.id.deletebookmark);
        }
    }
}
