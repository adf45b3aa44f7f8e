/*
 * ButterKnife binding that routes clicks on the dialog's camera, close and gallery views to its
 * onClick through debouncing listeners. It binds no fields. unbind removes the three listeners and
 * can run only once; a second call throws IllegalStateException.
 */
package com.fenravo.swstudent.feature.dialog.add_image;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenravo.swstudent.R;

public class AddImageDialog_ViewBinding implements Unbinder {
  private AddImageDialog target;

  private View viewAddPhotoCamera;

  private View viewCrossButton;

  private View viewAddPhotoGallary;

  public AddImageDialog_ViewBinding(final AddImageDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, with the description text naming the
    // onClick method in the error.
    view = Utils.findRequiredView(source, R.id.add_photo_camera, "method 'onClick'");
    viewAddPhotoCamera = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cross_button, "method 'onClick'");
    viewCrossButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_photo_gallary, "method 'onClick'");
    viewAddPhotoGallary = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first marks the binding as cleared, so a repeat unbind throws.
    target = null;

    viewAddPhotoCamera.setOnClickListener(null);
    viewAddPhotoCamera = null;
    viewCrossButton.setOnClickListener(null);
    viewCrossButton = null;
    viewAddPhotoGallary.setOnClickListener(null);
    viewAddPhotoGallary = null;
  }
}
