package com.linecorp.apng;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import com.linecorp.apng.decoder.ApngException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/** Stand-in for the APNG (animated PNG) drawable library, whose decoder is native code that this build cannot have. */
public final class ApngDrawable extends Drawable implements Animatable {
    public static final Companion Companion = new Companion();
    private static final byte[] SIGNATURE = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'};

    private final Bitmap frame;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private boolean running;

    private ApngDrawable(Bitmap frame, Integer width, Integer height) {
        this.frame = frame;
        setBounds(0, 0, width != null ? width : frame.getWidth(), height != null ? height : frame.getHeight());
    }

    public static final class Companion {
        private Companion() {
        }

        public ApngDrawable decode(Resources resources, int rawRes, Integer width, Integer height) throws ApngException, IOException {
            try (InputStream in = resources.openRawResource(rawRes)) {
                return decode(in, width, height);
            }
        }

        public ApngDrawable decode(InputStream in, Integer width, Integer height) throws ApngException, IOException {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            byte[] data = bytes.toByteArray();
            for (int i = 0; i < SIGNATURE.length; i++) {
                if (data.length <= i || data[i] != SIGNATURE[i]) {
                    throw new ApngException("Not a PNG image");
                }
            }
            // Unlike the APNG library, which decodes every frame of the animation, this stub keeps
            // only the one still bitmap that BitmapFactory gives.
            Bitmap frame = BitmapFactory.decodeByteArray(data, 0, data.length);
            if (frame == null) {
                throw new ApngException("Broken PNG image");
            }
            return new ApngDrawable(frame, width, height);
        }
    }

    @Override
    public void start() {
        // Only sets the flag and redraws once; unlike the library, no frames advance, so the image
        // stays still while isRunning reports true.
        running = true;
        invalidateSelf();
    }

    @Override
    public void stop() {
        running = false;
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public int getIntrinsicWidth() {
        return frame.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return frame.getHeight();
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawBitmap(frame, null, getBounds(), paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
