/*
 * Shows class levels as numbered rows, each with a radio button, and reports the chosen level to a
 * listener. The selection is held in one map shared by all rows under a single fixed key, so each
 * click replaces the previous choice. After a click the adapter rebinds every row, and each row's
 * checked state comes from whether its level id is among the map's values. Data flows from the
 * list given at construction through bind to the views, and from a row click through the map to
 * the listener.
 */
package com.fenravo.swstudent.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenravo.swstudent.R;
import com.fenravo.swstudent.common.data.models.api_get.class_level.ClassLevelDataResponseModel;
import com.fenravo.swstudent.common.utils.adapter_listeners.ClassLevelAdapterListener;

import java.util.HashMap;
import java.util.List;

public class ClassLevelDialogAdapter extends RecyclerView.Adapter<ClassLevelDialogAdapter.ViewHolder> {

    private List<ClassLevelDataResponseModel> levels;
    private ClassLevelAdapterListener listener;
    /**
     * Holds at most one entry, since every put uses the same key, and it is passed to the listener
     * on each click.
     */
    private HashMap<String, String> selections;


    public ClassLevelDialogAdapter(Context mContext, List<ClassLevelDataResponseModel> levels, ClassLevelAdapterListener listener) {
        this.levels = levels;
        this.listener = listener;
        selections = new HashMap<>();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(position, levels);
    }

    @Override
    public int getItemCount() {
        return levels.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        View mView = inflater.inflate(R.layout.adapter_class_level, parent, false);
        return new ViewHolder(mView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.level_number)
        TextView levelText;
        @BindView(R.id.level_name_header)
        TextView levelName;
        @BindView(R.id.class_level_radio)
        RadioButton levelRadio;
        @BindView(R.id.level1_ll)
        LinearLayout levelLayout;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        public void bind(final int position, final List<ClassLevelDataResponseModel> levels) {
            // A row is checked only if its id equals the stored selection. For example, with ids
            // A, B and C and B stored, only the second row is checked.
            levelRadio.setChecked(selections.size() > 0 && selections.containsValue(levels.get(position).getId()));
            levelName.setText(levels.get(position).getLevelName());
            // Rows are numbered from one, so position 0 shows 1.
            levelText.setText(String.valueOf(position + 1));

            levelLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    levelRadio.setChecked(levelRadio.isChecked() ? false : true);
                    selections.put("SELECTED_CLASS_LEVEL", levels.get(position).getId());
                    listener.onClassLevelClicked(selections);

                    // Rebinding all rows recomputes every radio from the map, which unchecks the
                    // previously chosen row and checks the new one.
                    notifyDataSetChanged();
                }
            });
        }
    }

}
