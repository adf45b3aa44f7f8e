/*
 * Binds a notification row's view fields to the views in its layout and clears them again on
 * unbind. The constructor looks up each required view by id in source, casts it to the field's
 * type and stores the holder. unbind nulls the same fields and may run only once: a second call
 * finds the target already null and throws.
 */
package com.fenravo.swstudent.feature.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenravo.swstudent.R;

public class NotificationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NotificationAdapter.ViewHolder target;

  public NotificationAdapter$ViewHolder_ViewBinding(NotificationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup needs the id to exist under source with a view of the field's class, and the
    // description names the field when that fails, so layout ids and field types must stay in
    // step.
    target.notifTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'notifTitle'", TextView.class);
    target.notifUnReadSignal = Utils.findRequiredViewAsType(source, R.id.unread_notif, "field 'notifUnReadSignal'", ImageView.class);
    target.notifDescription = Utils.findRequiredViewAsType(source, R.id.description, "field 'notifDescription'", TextView.class);
    target.notifTimeStamp = Utils.findRequiredViewAsType(source, R.id.time_stamp, "field 'notifTimeStamp'", TextView.class);
    target.notifActionButton = Utils.findRequiredViewAsType(source, R.id.pay_button, "field 'notifActionButton'", Button.class);
  }

  @Override
  public void unbind() {
    NotificationAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target before nulling the fields makes this the binding's last use.
    this.target = null;

    target.notifTitle = null;
    target.notifUnReadSignal = null;
    target.notifDescription = null;
    target.notifTimeStamp = null;
    target.notifActionButton = null;
  }
}
