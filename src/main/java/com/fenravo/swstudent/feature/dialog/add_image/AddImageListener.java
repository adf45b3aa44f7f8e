/*
 * Callback for AddImageDialog: it reports the chosen image source, or cancellation from the close
 * button.
 */
package com.fenravo.swstudent.feature.dialog.add_image;

import com.fenravo.swstudent.common.utils.image_upload.Sources;

public interface AddImageListener {
    void onSourceSelected(Sources source);

    void onCancel();
}
