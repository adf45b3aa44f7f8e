/*
 * Shows notifications in a RecyclerView and passes taps on each row's action button to a listener.
 * The adapter inflates one row layout per holder and gives the holder's bindItem the whole list
 * plus the position. bindItem fills the title, message, timestamp and unread dot, then uses the
 * notification's opcode twice: once to choose what a button click does and once to set the
 * button's label and visibility. The two switches test the same fields, so a change to one should
 * be matched in the other. The list is kept by reference as passed in.
 */
package com.fenravo.swstudent.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenravo.swstudent.R;
import com.fenravo.swstudent.common.data.models.api_get.notification.NotificationDataResponseModel;
import com.fenravo.swstudent.common.utils.adapter_listeners.NotificationEventsListener;

import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {

    private List<NotificationDataResponseModel> notifications;
    private NotificationEventsListener listener;

    public NotificationAdapter(Context context, List<NotificationDataResponseModel> notifications, NotificationEventsListener listener) {
        this.listener = listener;
        this.notifications = notifications;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView attach the row itself while the
        // parent's layout params still apply.
        LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.adapter_notifications, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bindItem(position, notifications);
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.title)
        TextView notifTitle;
        @BindView(R.id.unread_notif)
        ImageView notifUnReadSignal;
        @BindView(R.id.description)
        TextView notifDescription;
        @BindView(R.id.time_stamp)
        TextView notifTimeStamp;
        @BindView(R.id.pay_button)
        Button notifActionButton;


        public ViewHolder(View itemView) {
            super(itemView);
            // The fields stay null until this binding fills them from itemView, so it must run
            // before any bindItem call.
            ButterKnife.bind(this, itemView);
        }

        public void bindItem(int position, List<NotificationDataResponseModel> notifications) {
            notifTitle.setText(notifications.get(position).getTitle());
            // Only a status of "unread" in any letter case shows the dot; INVISIBLE rather than
            // GONE keeps the row's layout the same whether or not the dot shows.
            if (notifications.get(position).getStatus().equalsIgnoreCase("unread"))
                notifUnReadSignal.setVisibility(View.VISIBLE);
            else
                notifUnReadSignal.setVisibility(View.INVISIBLE);
            notifDescription.setText(notifications.get(position).getMessage());
            notifTimeStamp.setText(notifications.get(position).getCreatedOn());
            // A new listener is set on every bind so that a recycled holder's button acts on the
            // notification now shown, re-reading the list at the position captured here.
            notifActionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks act only where the button is live: 301 rates only while
                    // actionCompleted is "0", 313 needs a slot id other than "0", 312 needs a
                    // private service not yet completed, and 311 always opens the survey. Any
                    // other opcode, such as "302", does nothing.
                    switch (notifications.get(position).getOpcode()) {
                        case "301":
                            if (notifications.get(position).getActionCompleted().equalsIgnoreCase("0"))
                                listener.onRatingClick(notifications.get(position));
                            break;
                        case "311":
                            listener.onSurveyClick(notifications.get(position));
                            break;
                        case "313":
                            if (!notifications.get(position).getSlotId().equalsIgnoreCase("0"))
                                listener.onShowNextModuleClick(notifications.get(position));
                            break;
                        case "312":
                            if (notifications.get(position).getServiceType().equalsIgnoreCase("private")
                                    && notifications.get(position).getActionCompleted().equalsIgnoreCase("0"))
                                listener.onPaymentClick(notifications.get(position));
                            break;
                    }
                }
            });
            // Labels follow the click rules: for 301, 311 and private 312, an actionCompleted of
            // "1" shows the finished label (Rated, Done, Paid) and any other value shows the call
            // to action. For example, opcode "312" with service "PRIVATE" and actionCompleted "0"
            // shows Pay, and a click calls onPaymentClick.
            switch (notifications.get(position).getOpcode()) {
                case "303":
                // 302 and 303 share this branch and never show the button.
                case "302":
                    notifActionButton.setVisibility(View.INVISIBLE);
                    break;
                case "312":
                    if (notifications.get(position).getServiceType().equalsIgnoreCase("private")) {
                        if (notifications.get(position).getActionCompleted().equalsIgnoreCase("1")) {
                            notifActionButton.setVisibility(View.VISIBLE);

                            notifActionButton.setText("Paid");
                        } else {
                            notifActionButton.setVisibility(View.VISIBLE);
                            notifActionButton.setText("Pay");
                        }
                    } else
                        notifActionButton.setVisibility(View.INVISIBLE);
                    break;
                case "313":
                    if (!notifications.get(position).getSlotId().equalsIgnoreCase("0")) {
                        notifActionButton.setVisibility(View.VISIBLE);
                        notifActionButton.setText("Pay Next Module");
                    } else notifActionButton.setVisibility(View.INVISIBLE);
                    break;
                case "301":
                    if (notifications.get(position).getActionCompleted().equalsIgnoreCase("1")) {
                        notifActionButton.setVisibility(View.VISIBLE);
                        notifActionButton.setText("Rated");
                    } else {
                        notifActionButton.setVisibility(View.VISIBLE);
                        notifActionButton.setText("Rate");
                    }
                    break;
                case "311":
                    if (notifications.get(position).getActionCompleted().equalsIgnoreCase("1")) {
                        notifActionButton.setVisibility(View.VISIBLE);
                        notifActionButton.setText("Done");
                    } else {
                        notifActionButton.setVisibility(View.VISIBLE);
                        notifActionButton.setText("Survey");
                    }
                    break;
                // An unlisted opcode hides the button. Every branch sets visibility explicitly, so
                // a recycled holder never keeps the previous row's visible button.
                default:
                    notifActionButton.setVisibility(View.INVISIBLE);


            }
        }
    }
}
