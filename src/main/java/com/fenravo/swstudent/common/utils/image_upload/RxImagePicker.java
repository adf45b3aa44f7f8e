package com.fenravo.swstudent.common.utils.image_upload;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Asks the camera or the gallery for one image, through a fragment without a view that receives
 * the activity result, and hands the image's Uri on as an Observable.
 */
public class RxImagePicker {
    private static final String TAG = "RxImagePicker";

    private final FragmentManager fragmentManager;

    private RxImagePicker(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public static RxImagePicker with(FragmentManager fragmentManager) {
        return new RxImagePicker(fragmentManager);
    }

    // Emits the picked image once, then completes; a cancelled pick emits nothing
    public Observable<Uri> requestImage(Sources source) {
        PickerFragment fragment = (PickerFragment) fragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new PickerFragment();
            fragmentManager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
        }
        return fragment.pick(source);
    }

    public static class PickerFragment extends Fragment {
        private static final int REQUEST_PICK_IMAGE = 2001;

        private PublishSubject<Uri> images = PublishSubject.create();
        private Sources source;

        Observable<Uri> pick(Sources source) {
            this.source = source;
            images = PublishSubject.create();
            Intent intent;
            if (source == Sources.CAMERA) {
                intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            } else {
                intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
            }
            startActivityForResult(intent, REQUEST_PICK_IMAGE);
            return images.take(1);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            if (requestCode != REQUEST_PICK_IMAGE || resultCode != Activity.RESULT_OK || data == null) {
                return;
            }
            try {
                // The camera hands back a small bitmap, the gallery a Uri of the chosen image.
                images.onNext(source == Sources.CAMERA ? saveBitmap((Bitmap) data.getExtras().get("data")) : data.getData());
            } catch (IOException | RuntimeException e) {
                images.onError(e);
            }
        }

        private Uri saveBitmap(Bitmap bitmap) throws IOException {
            File file = new File(getActivity().getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            return Uri.fromFile(file);
        }
    }
}
