/*
 * Connects the upcoming-classes activity's seven view fields to its layout, and sends clicks from
 * four views (edit, back, decline and accept) to the activity's onClick. Each required view is
 * looked up by id and cast, with a descriptive error if it is missing or of the wrong type. The
 * four clickable views are kept here so that unbind can detach their listeners after it nulls the
 * activity's fields. unbind may run only once.
 */
package com.fenravo.swstudent.feature.new_upcoming;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenravo.swstudent.R;

public class NewUpcomingClassActivity_ViewBinding implements Unbinder {
  private NewUpcomingClassActivity target;

  private View viewToolbarEdit;

  private View viewToolbarBack;

  private View viewDeclineButton;

  private View viewAcceptButton;

  public NewUpcomingClassActivity_ViewBinding(final NewUpcomingClassActivity target, View source) {
    this.target = target;

    View view;
    target.classRecycler = Utils.findRequiredViewAsType(source, R.id.new_upcoming_class_recycler, "field 'classRecycler'", RecyclerView.class);
    target.heading = Utils.findRequiredViewAsType(source, R.id.toolbar_header, "field 'heading'", TextView.class);
    // The edit view both fills privateClass and takes a click listener, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.toolbar_edit, "field 'privateClass' and method 'onClick'");
    target.privateClass = Utils.castView(view, R.id.toolbar_edit, "field 'privateClass'", TextView.class);
    viewToolbarEdit = view;
    // Debouncing drops a repeat click that arrives while one is still being handled, which limits
    // a fast double tap to one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // errorLayout is kept as a plain View, so no cast is applied.
    target.errorLayout = Utils.findRequiredView(source, R.id.error_include, "field 'errorLayout'");
    target.errorText = Utils.findRequiredViewAsType(source, R.id.error_layout_text, "field 'errorText'", TextView.class);
    target.termsLayout = Utils.findRequiredViewAsType(source, R.id.terms_and_conditions_layout, "field 'termsLayout'", RelativeLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.wb_terms_and_conditions, "field 'webView'", WebView.class);
    // Back, decline and accept fill no field; their views are held only here, for unbind.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    viewToolbarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.declineButton, "method 'onClick'");
    viewDeclineButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.acceptButton, "method 'onClick'");
    viewAcceptButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    NewUpcomingClassActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classRecycler = null;
    target.heading = null;
    target.privateClass = null;
    target.errorLayout = null;
    target.errorText = null;
    target.termsLayout = null;
    target.webView = null;

    // Listeners are removed so the views no longer reference the activity through their click
    // callbacks.
    viewToolbarEdit.setOnClickListener(null);
    viewToolbarEdit = null;
    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
    viewDeclineButton.setOnClickListener(null);
    viewDeclineButton = null;
    viewAcceptButton.setOnClickListener(null);
    viewAcceptButton = null;
  }
}
