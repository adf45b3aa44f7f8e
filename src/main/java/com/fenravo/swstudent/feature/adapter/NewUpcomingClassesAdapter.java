/*
 * Lists upcoming classes in a RecyclerView, one row per item in the given list. onCreateViewHolder
 * inflates a row and binds its views, and onBindViewHolder passes the position and list to the
 * holder, which fills the date, title, optional schedule and rate text. The book and discount
 * buttons report the tapped class's id and price to the listener, and the discount button shows
 * only for a non-zero price.
 */
package com.fenravo.swstudent.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenravo.swstudent.R;
import com.fenravo.swstudent.common.data.models.api_get.new_upcoming_class.NewUpcomingClassDataResponseModel;
import com.fenravo.swstudent.common.utils.CommonUtils;
import com.fenravo.swstudent.common.utils.adapter_listeners.NewUpComingClassAdapterListener;

import java.util.List;

public class NewUpcomingClassesAdapter extends RecyclerView.Adapter<NewUpcomingClassesAdapter.ViewHolderAdapter>
{
    private NewUpComingClassAdapterListener classListener;
    /**
     * Held by reference, so the row count and row contents follow this list whenever rows are
     * bound again.
     */
    private List<NewUpcomingClassDataResponseModel> classes;

    public NewUpcomingClassesAdapter(Context context, List<NewUpcomingClassDataResponseModel> classes, NewUpComingClassAdapterListener classListener)
    {
        this.classes = classes;
        this.classListener = classListener;
    }

    @Override
    public ViewHolderAdapter onCreateViewHolder(ViewGroup parent, int viewType)
    {
        //Init the row layout
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_new_upcomming_classes, parent, false);

        //create the viewholder
        return new ViewHolderAdapter(v);
    }

    @Override
    public void onBindViewHolder(ViewHolderAdapter holder, int position)
    {
        holder.bind(position, classes);
    }

    @Override
    public int getItemCount()
    {
        return classes.size();
    }

    public class ViewHolderAdapter extends RecyclerView.ViewHolder
    {
        @BindView(R.id.start_date)
        TextView startDate;

        @BindView(R.id.class_title)
        TextView classTitle;

        @BindView(R.id.start_time)
        TextView startTime;

        @BindView(R.id.rate)
        TextView rate;

        @BindView(R.id.book_button)
        Button book;

        @BindView(R.id.btn_add_discount)
        Button addDiscount;

        public ViewHolderAdapter(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(int pos, List<NewUpcomingClassDataResponseModel> classes)
        {
            startDate.setText(classes.get(pos).getStartDateText());
            classTitle.setText(classes.get(pos).getName());
            // With no schedule text the time line is removed with GONE so the row closes up;
            // otherwise it is made visible again, since a recycled row may have hidden it.
            if(CommonUtils.isEmptyString(classes.get(pos).getScheduleText())){
                startTime.setVisibility(View.GONE);
            } else {
                startTime.setVisibility(View.VISIBLE);
                startTime.setText(classes.get(pos).getScheduleText());
            }

            rate.setText(classes.get(pos).getPriceText());

            // A new listener replaces the old one on each bind, so a recycled row never keeps a
            // previous class's handler.
            book.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The row's position at the time of the tap, so a moved row books its own class.
                    classListener.onClassBookClicked(classes.get(getAdapterPosition()).getId(),
                            classes.get(getAdapterPosition()).getPrice());
                }
            });

            // Null, empty, "0" and "0.00" count as free, compared ignoring case; any other
            // spelling such as "0.0" still shows the button.
            if(classes.get(pos).getPrice() == null ||
                    classes.get(pos).getPrice().equalsIgnoreCase("0.00") ||
                    classes.get(pos).getPrice().equalsIgnoreCase("0") ||
                    classes.get(pos).getPrice().equalsIgnoreCase("")){
                // INVISIBLE keeps the button's space in the row layout, unlike GONE.
                addDiscount.setVisibility(View.INVISIBLE);
            } else {
                addDiscount.setVisibility(View.VISIBLE);
            }

            // Like the book button, it reads the class at the row's current adapter position
            // rather than the bound pos.
            addDiscount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    classListener.onClassDiscountClicked(classes.get(getAdapterPosition()).getId(),
                            classes.get(getAdapterPosition()).getPrice());
                }
            });
        }
    }
}
