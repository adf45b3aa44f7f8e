package com.fenravo.swstudent.common.utils.image_upload;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Asks the camera or the gallery for one image, through a fragment without a view that receives
 * the activity result, and hands the image's content Uri on as an Observable. The camera writes
 * its picture into a cache file that the app's FileProvider shares with it.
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
        private Uri cameraOutput;

        Observable<Uri> pick(Sources source) {
            images = PublishSubject.create();
            cameraOutput = null;
            Intent intent;
            if (source == Sources.CAMERA) {
                File file = new File(getActivity().getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
                cameraOutput = FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".fileprovider", file);
                intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        .putExtra(MediaStore.EXTRA_OUTPUT, cameraOutput)
                        .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            } else {
                intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
            }
            startActivityForResult(intent, REQUEST_PICK_IMAGE);
            return images.take(1);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            if (requestCode != REQUEST_PICK_IMAGE || resultCode != Activity.RESULT_OK) {
                return;
            }
            // The camera has written into cameraOutput; the gallery hands back the chosen image.
            Uri image = cameraOutput != null ? cameraOutput : data == null ? null : data.getData();
            if (image != null) {
                images.onNext(image);
            }
        }
    }
}
