/*
 * Shows subject rows from subject_lay, each with a name and an image taken from two parallel
 * arrays at the same index, and passes taps to SubjectClickListener. The row count comes from
 * names alone, so images must be at least as long or binding throws. The adapter keeps classId and
 * a single preferences editor for the click listener, which writes the chosen subject into
 * 'mysession' through that editor.
 */
package app.ui.list;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ncert.class1to12.solutions.creaticx.R;

public class SubjectAdapter extends RecyclerView.Adapter
{
    public Context context;
    public String[] names;
    public int[] images;
    public int classId;
    public SharedPreferences preferences;
    /**
     * There is one editor for the adapter's whole life, and every listener writes through it and
     * applies it, so all taps share its pending edits.
     */
    public SharedPreferences.Editor editor;

    public SubjectAdapter(Context context, String[] names, int[] images, int classId)
    {
        this.context = context;
        this.names = names;
        this.images = images;
        this.classId = classId;
        this.preferences = context.getSharedPreferences("mysession", Context.MODE_PRIVATE);
        this.editor = this.preferences.edit();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i)
    {
        LayoutInflater layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.subject_lay, viewGroup, false);
        return new SubjectViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i)
    {
        SubjectViewHolder holder = (SubjectViewHolder) viewHolder;
        holder.nameTxt.setText(names[i]);
        holder.imageView.setImageResource(images[i]);
        // The listener receives only the position; it turns that into a subject by using the
        // adapter's classId.
        holder.itemView.setOnClickListener(new SubjectClickListener(this, i));
    }

    @Override
    public int getItemCount()
    {
        return names.length;
    }

    public class SubjectViewHolder extends RecyclerView.ViewHolder
    {
        public TextView nameTxt;
        public ImageView imageView;

        public SubjectViewHolder(View itemView)
        {
            super(itemView);
            nameTxt = itemView.findViewById(R.id.subjectname);
            imageView = itemView.findViewById(R.id.subjectimages);
        }
    }
}
