/*
 * Shows a fixed array of names as one class_lay row per entry and passes a tap on a row to
 * ClassClickListener with that row's position. The row count is the array length, so an empty
 * array shows no rows.
 */
package app.ui.list;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ncert.class1to12.solutions.creaticx.R;

public class ClassAdapter extends RecyclerView.Adapter
{
    public Context context;
    public String[] names;
    public SharedPreferences preferences;

    public ClassAdapter(Context context, String[] names)
    {
        this.context = context;
        this.names = names;
        // Opens the private 'mysession' preferences, the same file that SubjectAdapter writes its
        // selection to.
        this.preferences = context.getSharedPreferences("mysession",Context.MODE_PRIVATE);
        this.preferences.edit();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i)
    {
        LayoutInflater layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.class_lay, viewGroup, false);
        return new ClassViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i)
    {
        ClassViewHolder holder = (ClassViewHolder) viewHolder;
        holder.nameTxt.setText(this.names[i]);
        // The listener keeps the bound position rather than the name, so it is rebuilt on each
        // bind to stay in step with recycled rows.
        holder.itemView.setOnClickListener(new ClassClickListener(this, i));
    }

    @Override
    public int getItemCount()
    {
        return this.names.length;
    }

    public class ClassViewHolder extends RecyclerView.ViewHolder
    {
        public TextView nameTxt;

        public ClassViewHolder(View itemView)
        {
            super(itemView);
            nameTxt = itemView.findViewById(R.id.subjectname);
        }
    }
}
