package com.fenravo.swstudent.feature.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenravo.swstudent.R;

/**
 * The fields are filled by its ViewBinding class. h5pWebView is bound as an ImageView and
 * h5pLayout as a RelativeLayout.
 */
public class H5PActivityAdapter$ViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.adapter_h5p_webview)
  ImageView h5pWebView;

  @BindView(R.id.tv_activity_name)
  TextView tvActivityName;

  @BindView(R.id.adapter_h5p_linear)
  RelativeLayout h5pLayout;

  protected H5PActivityAdapter$ViewHolder() {
    super(null);
  }
}
