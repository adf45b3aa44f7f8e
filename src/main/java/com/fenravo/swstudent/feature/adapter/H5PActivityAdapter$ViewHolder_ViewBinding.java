/*
 * Connects an activity row's views to its holder and clears them on unbind. The constructor finds
 * an image view, the activity name text and the row's RelativeLayout by id, each of which must
 * exist with that type, and unbind nulls all three.
 */
package com.fenravo.swstudent.feature.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenravo.swstudent.R;

public class H5PActivityAdapter$ViewHolder_ViewBinding implements Unbinder {
  private H5PActivityAdapter.ViewHolder target;

  public H5PActivityAdapter$ViewHolder_ViewBinding(H5PActivityAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The field named h5pWebView is bound as an ImageView, so the layout's view with this id must
    // be one.
    target.h5pWebView = Utils.findRequiredViewAsType(source, R.id.adapter_h5p_webview, "field 'h5pWebView'", ImageView.class);
    target.tvActivityName = Utils.findRequiredViewAsType(source, R.id.tv_activity_name, "field 'tvActivityName'", TextView.class);
    target.h5pLayout = Utils.findRequiredViewAsType(source, R.id.adapter_h5p_linear, "field 'h5pLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    H5PActivityAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.h5pWebView = null;
    target.tvActivityName = null;
    target.h5pLayout = null;
  }
}
