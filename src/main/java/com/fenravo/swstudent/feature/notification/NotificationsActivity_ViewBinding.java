/*
 * Binds NotificationsActivity's toolbar back button, title and recycler to the activity's fields,
 * and routes back-button clicks to toolBarBack(). unbind() reverses all of this.
 */
package com.fenravo.swstudent.feature.notification;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenravo.swstudent.R;

public class NotificationsActivity_ViewBinding implements Unbinder {
    private com.fenravo.swstudent.feature.notification.NotificationsActivity target;

    private View sourceView;

    public NotificationsActivity_ViewBinding(com.fenravo.swstudent.feature.notification.NotificationsActivity target,
                                             View source) {
        this.target = target;

        View view;
        // The back view is looked up once and reused for both the field and the click listener,
        // and it is kept so unbind can remove that listener. DebouncingOnClickListener drops rapid
        // repeat taps.
        view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolBarBack' and method 'toolBarBack'");
        target.toolBarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolBarBack'", ImageView.class);
        sourceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toolBarBack();
            }
        });
        target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_header, "field 'toolBarTitle'", TextView.class);
        target.notificationRecycler = Utils.findRequiredViewAsType(source, R.id.notification_recycler, "field 'notificationRecycler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        com.fenravo.swstudent.feature.notification.NotificationsActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolBarBack = null;
        target.toolBarTitle = null;
        target.notificationRecycler = null;

        // Removing the listener stops clicks from reaching the released activity.
        sourceView.setOnClickListener(null);
        sourceView = null;
    }
}
