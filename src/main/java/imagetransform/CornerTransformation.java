/*
 * Provides a Glide bitmap transformation that rounds corners by a fixed pixel radius. Equality,
 * hash code and disk cache key all derive from the class ID plus the radius, so Glide's caches
 * keep one entry for each radius.
 */
package imagetransform;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** Rounds an image's corners by radius pixels. */
public final class CornerTransformation extends BitmapTransformation {
    private static final String ID = "imagetransform.CornerTransformation";
    public final int radius;

    public CornerTransformation(int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // A zero or negative radius returns the input bitmap unchanged.
        return radius <= 0 ? toTransform : TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CornerTransformation && ((CornerTransformation) other).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // For radius 8, the key bytes are the UTF-8 form of
        // "imagetransform.CornerTransformation8". These must change whenever the output would, or
        // the cache serves stale images.
        messageDigest.update((ID + radius).getBytes(StandardCharsets.UTF_8));
    }
}
