/*
 * Connects a calendar day cell's views to GridCellAdapter's gridcell and icon_event fields and
 * clears them on unbind; the adapter creates a fresh binding on each getView call.
 */
package com.fenravo.swstudent.feature.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenravo.swstudent.R;

public class GridCellAdapter_ViewBinding implements Unbinder {
  private GridCellAdapter target;

  public GridCellAdapter_ViewBinding(GridCellAdapter target, View source) {
    this.target = target;

    target.gridcell = Utils.findRequiredViewAsType(source, R.id.calendar_day_gridcell, "field 'gridcell'", TextView.class);

    // Bound as a plain View with no cast; the id must still be present in the layout.
    target.icon_event = Utils.findRequiredView(source,R.id.icon_event, "field 'icon_event'");
  }

  @Override
  public void unbind() {
    GridCellAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridcell = null;
    target.icon_event = null;
  }
}
