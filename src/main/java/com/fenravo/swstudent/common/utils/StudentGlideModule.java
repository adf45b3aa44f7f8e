package com.fenravo.swstudent.common.utils;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * The app's Glide module, behind GlideApp; it keeps Glide's defaults.
 */
@GlideModule
public final class StudentGlideModule extends AppGlideModule {
}
