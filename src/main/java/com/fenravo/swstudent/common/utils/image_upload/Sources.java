package com.fenravo.swstudent.common.utils.image_upload;

/**
 * Where a picked image comes from.
 */
public enum Sources {
    CAMERA, GALLERY
}
