/*
 * Extends Glide's RequestOptions so that option chains keep the GlideOptions type. Each instance
 * setter is overridden only to call the inherited one and cast the result back. Each static ...Of
 * method starts a fresh GlideOptions and applies one setting, ready for further chaining. Six
 * common configurations (fit center, center inside, center crop, circle crop, no transformation,
 * no animation) are built lazily once, stored in static fields and made auto-cloning, so callers
 * share one instance without being able to change it in place.
 */
package com.fenravo.swstudent.common.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class GlideOptions extends RequestOptions implements Cloneable {
    /**
     * Cached shared instances, null until the matching static accessor first builds them.
     */
    private static GlideOptions fitCenterTransform0;
    private static GlideOptions centerInsideTransform1;
    private static GlideOptions centerCropTransform2;
    private static GlideOptions circleCropTransform3;
    private static GlideOptions noTransformation4;
    private static GlideOptions noAnimation5;

    /**
     * Each ...Of factory returns a new unshared instance, so the result can be modified freely;
     * sizeMultiplier must lie between 0 and 1, and sizeMultiplierOf(0.5f) loads at half the target
     * size.
     */
    public static GlideOptions sizeMultiplierOf(float value) {
        return new GlideOptions().sizeMultiplier(value);
    }

    public static GlideOptions diskCacheStrategyOf(DiskCacheStrategy value) {
        return new GlideOptions().diskCacheStrategy(value);
    }

    public static GlideOptions priorityOf(Priority value) {
        return new GlideOptions().priority(value);
    }

    public static GlideOptions placeholderOf(Drawable value) {
        return new GlideOptions().placeholder(value);
    }

    public static GlideOptions placeholderOf(int value) {
        return new GlideOptions().placeholder(value);
    }

    public static GlideOptions errorOf(Drawable value) {
        return new GlideOptions().error(value);
    }

    public static GlideOptions errorOf(int value) {
        return new GlideOptions().error(value);
    }

    public static GlideOptions signatureOf(Key value) {
        return new GlideOptions().signature(value);
    }

    public static GlideOptions skipMemoryCacheOf(boolean value) {
        return new GlideOptions().skipMemoryCache(value);
    }

    /**
     * A fixed width and height in pixels replace the size taken from the target.
     */
    public static GlideOptions overrideOf(int width, int height) {
        return new GlideOptions().override(width, height);
    }

    /**
     * The single-value form uses the same number for width and height, so overrideOf(200) gives
     * 200 by 200.
     */
    public static GlideOptions overrideOf(int value) {
        return new GlideOptions().override(value);
    }

    /**
     * The timeout value is in milliseconds.
     */
    public static GlideOptions timeoutOf(int value) {
        return new GlideOptions().timeout(value);
    }

    public static GlideOptions encodeFormatOf(Bitmap.CompressFormat value) {
        return new GlideOptions().encodeFormat(value);
    }

    /**
     * Sets the quality for encoding bitmaps into the cache, used together with encodeFormat; the
     * range is 0 to 100.
     */
    public static GlideOptions encodeQualityOf(int value) {
        return new GlideOptions().encodeQuality(value);
    }

    public static GlideOptions formatOf(DecodeFormat value) {
        return new GlideOptions().format(value);
    }

    /**
     * Takes a time in microseconds that chooses which frame of a video is decoded.
     */
    public static GlideOptions frameOf(long value) {
        return new GlideOptions().frame(value);
    }

    public static GlideOptions downsampleOf(DownsampleStrategy value) {
        return new GlideOptions().downsample(value);
    }

    public static GlideOptions decodeTypeOf(Class<?> value) {
        return new GlideOptions().decode(value);
    }

    /**
     * autoClone locks the shared instance so any later setter call returns a modified clone
     * instead of changing it; without it, one caller's change would leak to every other user of
     * fitCenterTransform.
     */
    public static GlideOptions fitCenterTransform() {
        if (GlideOptions.fitCenterTransform0 == null) {
            GlideOptions.fitCenterTransform0 = new GlideOptions().fitCenter().autoClone();
        }
        return GlideOptions.fitCenterTransform0;
    }

    /**
     * Same lazy pattern as fitCenterTransform: the first call builds and caches the instance, and
     * later calls return that same object.
     */
    public static GlideOptions centerInsideTransform() {
        if (GlideOptions.centerInsideTransform1 == null) {
            GlideOptions.centerInsideTransform1 = new GlideOptions().centerInside().autoClone();
        }
        return GlideOptions.centerInsideTransform1;
    }

    public static GlideOptions centerCropTransform() {
        if (GlideOptions.centerCropTransform2 == null) {
            GlideOptions.centerCropTransform2 = new GlideOptions().centerCrop().autoClone();
        }
        return GlideOptions.centerCropTransform2;
    }

    public static GlideOptions circleCropTransform() {
        if (GlideOptions.circleCropTransform3 == null) {
            GlideOptions.circleCropTransform3 = new GlideOptions().circleCrop().autoClone();
        }
        return GlideOptions.circleCropTransform3;
    }

    /**
     * Not cached, because the result depends on the supplied transformation.
     */
    public static GlideOptions bitmapTransform(Transformation<Bitmap> value) {
        return new GlideOptions()
                .transform(value);
    }

    /**
     * dontTransform clears any transformation, so images keep the shape they were decoded with.
     */
    public static GlideOptions noTransformation() {
        if (GlideOptions.noTransformation4 == null) {
            GlideOptions.noTransformation4 = new GlideOptions().dontTransform().autoClone();
        }
        return GlideOptions.noTransformation4;
    }

    /**
     * Sets any Glide Option keyed by its Option object, for settings that have no dedicated
     * factory.
     */
    public static <T> GlideOptions option(Option<T> option,
                                          T value) {
        return new GlideOptions()
                .set(option, value);
    }

    /**
     * Copies the options set on other onto this instance. The cast holds because the base methods
     * return this instance or, once auto-cloning, a clone of it, and clone keeps the runtime class
     * GlideOptions; the same reasoning covers every cast override below.
     */
    @Override
    public final GlideOptions apply(BaseRequestOptions<?> other) {
        return (GlideOptions) super.apply(other);
    }

    /**
     * Produces an independent unlocked copy, which is how a caller gets a changeable version of a
     * cached shared instance.
     */
    @Override
    public final GlideOptions clone() {
        return (GlideOptions) super.clone();
    }

    @Override
    public final GlideOptions sizeMultiplier(float value) {
        return (GlideOptions) super.sizeMultiplier(value);
    }

    @Override
    public final GlideOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
        return (GlideOptions) super.useUnlimitedSourceGeneratorsPool(flag);
    }

    @Override
    public final GlideOptions useAnimationPool(boolean flag) {
        return (GlideOptions) super.useAnimationPool(flag);
    }

    /**
     * When true, a load uses only the memory and disk caches and fails instead of fetching the
     * source.
     */
    @Override
    public final GlideOptions onlyRetrieveFromCache(boolean flag) {
        return (GlideOptions) super.onlyRetrieveFromCache(flag);
    }

    @Override
    public final GlideOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (GlideOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    public final GlideOptions priority(Priority priority) {
        return (GlideOptions) super.priority(priority);
    }

    @Override
    public final GlideOptions placeholder(Drawable drawable) {
        return (GlideOptions) super.placeholder(drawable);
    }

    @Override
    public final GlideOptions placeholder(int id) {
        return (GlideOptions) super.placeholder(id);
    }

    /**
     * The fallback drawable shows when the model to load is null, while error shows when a load
     * fails.
     */
    @Override
    public final GlideOptions fallback(Drawable drawable) {
        return (GlideOptions) super.fallback(drawable);
    }

    @Override
    public final GlideOptions fallback(int id) {
        return (GlideOptions) super.fallback(id);
    }

    @Override
    public final GlideOptions error(Drawable drawable) {
        return (GlideOptions) super.error(drawable);
    }

    @Override
    public final GlideOptions error(int id) {
        return (GlideOptions) super.error(id);
    }

    @Override
    public final GlideOptions theme(Resources.Theme theme) {
        return (GlideOptions) super.theme(theme);
    }

    /**
     * true bypasses the memory cache for this request; the disk cache is governed separately by
     * diskCacheStrategy.
     */
    @Override
    public final GlideOptions skipMemoryCache(boolean skip) {
        return (GlideOptions) super.skipMemoryCache(skip);
    }

    @Override
    public final GlideOptions override(int width, int height) {
        return (GlideOptions) super.override(width, height);
    }

    @Override
    public final GlideOptions override(int size) {
        return (GlideOptions) super.override(size);
    }

    /**
     * The signature key is mixed into cache keys, so changing it forces a fresh load of the same
     * model.
     */
    @Override
    public final GlideOptions signature(Key key) {
        return (GlideOptions) super.signature(key);
    }

    @Override
    public final GlideOptions timeout(int value) {
        return (GlideOptions) super.timeout(value);
    }

    /**
     * The optional variants skip resource types that have no matching transformation, while the
     * plain ones such as centerCrop throw for such types.
     */
    @Override
    public final GlideOptions optionalCenterCrop() {
        return (GlideOptions) super.optionalCenterCrop();
    }

    @Override
    public final GlideOptions centerCrop() {
        return (GlideOptions) super.centerCrop();
    }

    @Override
    public final GlideOptions optionalFitCenter() {
        return (GlideOptions) super.optionalFitCenter();
    }

    @Override
    public final GlideOptions fitCenter() {
        return (GlideOptions) super.fitCenter();
    }

    @Override
    public final GlideOptions optionalCenterInside() {
        return (GlideOptions) super.optionalCenterInside();
    }

    @Override
    public final GlideOptions centerInside() {
        return (GlideOptions) super.centerInside();
    }

    @Override
    public final GlideOptions optionalCircleCrop() {
        return (GlideOptions) super.optionalCircleCrop();
    }

    @Override
    public final GlideOptions circleCrop() {
        return (GlideOptions) super.circleCrop();
    }

    @Override
    public final GlideOptions transform(Transformation<Bitmap> transformation) {
        return (GlideOptions) super.transform(transformation);
    }

    @Override
    @SafeVarargs
    public final GlideOptions transforms(Transformation<Bitmap>... transformations) {
        return (GlideOptions) super.transforms(transformations);
    }

    @Override
    public final <T> GlideOptions optionalTransform(Class<T> resourceClass,
                                                    Transformation<T> transformation) {
        return (GlideOptions) super.optionalTransform(resourceClass, transformation);
    }

    @Override
    public final <T> GlideOptions transform(Class<T> resourceClass,
                                            Transformation<T> transformation) {
        return (GlideOptions) super.transform(resourceClass, transformation);
    }

    @Override
    public final GlideOptions optionalTransform(Transformation<Bitmap> transformation) {
        return (GlideOptions) super.optionalTransform(transformation);
    }

    @Override
    public final GlideOptions dontTransform() {
        return (GlideOptions) super.dontTransform();
    }

    /**
     * Makes animated resources such as GIFs decode as still images.
     */
    @Override
    public final GlideOptions dontAnimate() {
        return (GlideOptions) super.dontAnimate();
    }

    @Override
    public final GlideOptions format(DecodeFormat format) {
        return (GlideOptions) super.format(format);
    }

    @Override
    public final GlideOptions frame(long frameTimeMicros) {
        return (GlideOptions) super.frame(frameTimeMicros);
    }

    @Override
    public final GlideOptions downsample(DownsampleStrategy strategy) {
        return (GlideOptions) super.downsample(strategy);
    }

    @Override
    public final GlideOptions encodeFormat(Bitmap.CompressFormat format) {
        return (GlideOptions) super.encodeFormat(format);
    }

    @Override
    public final GlideOptions encodeQuality(int quality) {
        return (GlideOptions) super.encodeQuality(quality);
    }

    /**
     * Rules out Bitmap.Config.HARDWARE bitmaps, which is needed when pixels must be read or drawn
     * in software.
     */
    @Override
    public final GlideOptions disallowHardwareConfig() {
        return (GlideOptions) super.disallowHardwareConfig();
    }

    /**
     * Restricts the decoded resource class, for example to Bitmap.
     */
    @Override
    public final GlideOptions decode(Class<?> resourceClass) {
        return (GlideOptions) super.decode(resourceClass);
    }

    @Override
    public final <T> GlideOptions set(Option<T> option, T value) {
        return (GlideOptions) super.set(option, value);
    }

    /**
     * After lock, setter calls on this instance fail instead of changing it; clone gives a
     * modifiable copy.
     */
    @Override
    public final GlideOptions lock() {
        return (GlideOptions) super.lock();
    }

    @Override
    public final GlideOptions autoClone() {
        return (GlideOptions) super.autoClone();
    }

    /**
     * Built and cached the same way as the other shared instances, but with dontAnimate.
     */
    public static GlideOptions noAnimation() {
        if (GlideOptions.noAnimation5 == null) {
            GlideOptions.noAnimation5 = new GlideOptions().dontAnimate().autoClone();
        }
        return GlideOptions.noAnimation5;
    }

}
