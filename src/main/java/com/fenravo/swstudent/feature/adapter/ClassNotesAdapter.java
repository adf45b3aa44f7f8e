/*
 * Lists class notes, one row per entry, showing only the shared-notes text. Rows without notes are
 * collapsed rather than removed, so the item count still equals the list size. Each bind reads the
 * entry at its position from the list passed in, and the rows have no listener or click handling.
 */
package com.fenravo.swstudent.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenravo.swstudent.R;
import com.fenravo.swstudent.common.data.models.api_get.class_notes.ClassNotesDataResponseModel;

import java.util.List;

public class ClassNotesAdapter extends RecyclerView.Adapter<ClassNotesAdapter.ViewHolderAdapter> {


    private List<ClassNotesDataResponseModel> notes;

    public ClassNotesAdapter(Context mContext, List<ClassNotesDataResponseModel> notes) {
        this.notes = notes;
    }


    @Override
    public void onBindViewHolder(ViewHolderAdapter holder, final int position) {
        holder.bind(position, notes);
    }

    @Override
    public int getItemCount() {
        return notes.size();
    }

    @Override
    public ViewHolderAdapter onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
        View mView = mInflater.inflate(R.layout.adapter_class_notes, parent, false);
        return new ViewHolderAdapter(mView);
    }

    public class ViewHolderAdapter extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_class_notes)
        TextView tv_class_notes;
        @BindView(R.id.rl_class)
        RelativeLayout rl_class;

        public ViewHolderAdapter(View view) {
            super(view);
            // Binds against itemView, which the super constructor has just set to the given view.
            ButterKnife.bind(this,itemView);
        }

        public void bind(final int position, final List<ClassNotesDataResponseModel> notes) {
            // The literal text "null" in any case counts as a missing value, so "NULL", an empty
            // string and a null reference all hide the row.
            if (notes.get(position).getSharedNotes() == null || notes.get(position).getSharedNotes().equalsIgnoreCase("") ||
                    notes.get(position).getSharedNotes().equalsIgnoreCase("null")){
                // GONE also frees the row's space, and the text is not set while the container is
                // hidden.
                rl_class.setVisibility(View.GONE);
            }else {
                // Visibility must be set here as well, because a recycled row may have been hidden
                // by an earlier bind.
                rl_class.setVisibility(View.VISIBLE);
                tv_class_notes.setText(notes.get(position).getSharedNotes());

            }
        }
    }


}
