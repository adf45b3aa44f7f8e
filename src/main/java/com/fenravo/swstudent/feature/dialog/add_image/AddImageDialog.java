/*
 * Dialog that lets the user choose the camera or the gallery as an image source, or close it, and
 * reports the outcome to the AddImageListener given to show. A static flag shared by all instances
 * makes a second show call return while a dialog is up. The flag is cleared by dismissDialog and
 * when the dialog's view is destroyed. Each button reports to the listener first and then
 * dismisses.
 */
package com.fenravo.swstudent.feature.dialog.add_image;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenravo.swstudent.R;
import com.fenravo.swstudent.common.utils.image_upload.Sources;
import com.fenravo.swstudent.feature.base.BaseDialogFragment;

public class AddImageDialog extends BaseDialogFragment {

    /**
     * Because the flag is static, it blocks showing across separate dialog instances, not only a
     * repeated show on the same one.
     */
    private static boolean showInProgress = false;
    /**
     * The listener is set only by show(FragmentManager, AddImageListener), and onClick calls it
     * without a null check.
     */
    private AddImageListener listener;

    public static AddImageDialog newInstance() {
        AddImageDialog fragment = new AddImageDialog();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_add_image, container, false);
        setUnbinder(ButterKnife.bind(this, view));
        setUp(view);
        return view;
    }

    public void show(FragmentManager fragmentManager, AddImageListener listener) {
        // While another dialog is showing, this returns before storing the listener, so the new
        // instance keeps none.
        if (showInProgress) return;
        this.listener = listener;
        super.show(fragmentManager, "AddImageDialog");
        showInProgress = true;
    }

    @Override
    protected void setUp(View view) { }

    /**
     * The flag is cleared before dismissing, using the same tag that show registered.
     */
    public void dismissDialog() {
        showInProgress = false;
        super.dismissDialog("AddImageDialog");
    }

    @OnClick({R.id.add_photo_camera, R.id.cross_button, R.id.add_photo_gallary})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_photo_camera:
                listener.onSourceSelected(Sources.CAMERA);
                dismissDialog();
                break;
            case R.id.add_photo_gallary:
                listener.onSourceSelected(Sources.GALLERY);
                dismissDialog();
                break;
            case R.id.cross_button:
                listener.onCancel();
                dismissDialog();
                break;

            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // Dismissals that skip dismissDialog, such as back or an outside touch, still destroy the
        // view, so the flag is reset here as well.
        showInProgress = false;
        super.onDestroyView();
    }
}
