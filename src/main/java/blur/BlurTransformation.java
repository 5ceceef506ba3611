/*
 * Blurs a bitmap for Glide by shrinking it by sampling and then running three
 * horizontal-then-vertical box-blur passes, which together come close to a Gaussian blur. The
 * result keeps the shrunken size. Equality, the hash and the disk cache key all depend on radius
 * and sampling, so a cached blur is reused only for the same pair.
 */
package blur;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** Blurs an image. */
public final class BlurTransformation extends BitmapTransformation {
    private static final String ID = "blur.BlurTransformation";
    public final float radius;
    public final float sampling;

    public BlurTransformation(Context context, float radius, float sampling) {
        this.radius = radius;
        this.sampling = sampling;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Shrinking cuts the work. For example, 1000 by 600 at 0.25 becomes 250 by 150, and
        // neither side drops below 1.
        int width = Math.max(1, Math.round(toTransform.getWidth() * sampling));
        int height = Math.max(1, Math.round(toTransform.getHeight() * sampling));
        Bitmap scaled = Bitmap.createScaledBitmap(toTransform, width, height, true);
        // createScaledBitmap can return the input itself when the size is unchanged. In that case,
        // or when the result is immutable, a mutable ARGB copy is made before any pixels are
        // written.
        Bitmap blurred = scaled.isMutable() && scaled != toTransform ? scaled : scaled.copy(Bitmap.Config.ARGB_8888, true);
        int[] pixels = new int[width * height];
        blurred.getPixels(pixels, 0, width, 0, 0, width, height);
        // The radius is scaled like the image so the blur keeps its look relative to the original.
        // For example, radius 25 at 0.25 rounds to 6, and the radius is never below 1.
        int r = Math.max(1, Math.round(radius * sampling));
        for (int pass = 0; pass < 3; pass++) {
            boxBlur(pixels, width, height, r, true);
            boxBlur(pixels, width, height, r, false);
        }
        blurred.setPixels(pixels, 0, width, 0, 0, width, height);
        return blurred;
    }

    /**
     * Each line is copied out first, so every average reads that line's values from before this
     * pass even though results are written back in place.
     */
    private static void boxBlur(int[] pixels, int width, int height, int r, boolean horizontal) {
        int lines = horizontal ? height : width;
        int length = horizontal ? width : height;
        int[] line = new int[length];
        for (int l = 0; l < lines; l++) {
            for (int i = 0; i < length; i++) {
                line[i] = pixels[horizontal ? l * width + i : i * width + l];
            }
            for (int i = 0; i < length; i++) {
                int a = 0, red = 0, green = 0, blue = 0;
                int from = Math.max(0, i - r);
                int to = Math.min(length - 1, i + r);
                for (int j = from; j <= to; j++) {
                    int c = line[j];
                    a += c >>> 24;
                    red += (c >> 16) & 0xFF;
                    green += (c >> 8) & 0xFF;
                    blue += c & 0xFF;
                }
                // Windows at the edges are cut short and divided by their own count. For example,
                // i = 0 with r = 2 averages 3 pixels.
                int n = to - from + 1;
                pixels[horizontal ? l * width + i : i * width + l] = (a / n) << 24 | (red / n) << 16 | (green / n) << 8 | blue / n;
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BlurTransformation && ((BlurTransformation) other).radius == radius
                && ((BlurTransformation) other).sampling == sampling;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + Float.hashCode(radius) * 31 + Float.hashCode(sampling);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + radius + "/" + sampling).getBytes(StandardCharsets.UTF_8));
    }
}
