package com.fenravo.swstudent.feature.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenravo.swstudent.R;
import com.fenravo.swstudent.common.data.models.api_get.h5p_activity.H5PCourseResponseModel;

import java.util.List;

/**
 * Lists H5P activities, one adapter_h5p_activity row each, showing the activity title.
 */
public class H5PActivityAdapter extends RecyclerView.Adapter<H5PActivityAdapter.ViewHolder> {

  private List<H5PCourseResponseModel> activities;

  public H5PActivityAdapter(List<H5PCourseResponseModel> activities) {
    this.activities = activities;
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_h5p_activity, parent, false);
    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    holder.tvActivityName.setText(activities.get(position).getTitle());
  }

  @Override
  public int getItemCount() {
    return activities.size();
  }

/**
 * The fields are filled by its ViewBinding class. h5pWebView is bound as an ImageView and
 * h5pLayout as a RelativeLayout.
 */
public class ViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.adapter_h5p_webview)
  ImageView h5pWebView;

  @BindView(R.id.tv_activity_name)
  TextView tvActivityName;

  @BindView(R.id.adapter_h5p_linear)
  RelativeLayout h5pLayout;

  public ViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }
}
}
