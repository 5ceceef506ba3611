package image.loading;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import applinks.AppLinkComponents;

import blur.BlurTransformation;

import kotlin.jvm.functions.Function1;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import deeplink.LinkRequest;


import com.bumptech.glide.request.BaseRequestOptions;

import com.bumptech.glide.request.target.CustomTarget;

import imagetransform.CornerTransformation;

import com.bumptech.glide.request.transition.Transition;

import jp.quatenex.line.androib.R;

import kotlin.Pair;

import server.ServerComponents;
import server.ServerType;

import settings.AccountSettingsProvider;

import kotlin.text.StringsKt;

import kotlin.Unit;

public final class ImageOverlays {
    /**
     * Draws the drawable from the top-left corner and tints the whole bitmap with num if both are
     * given. It then multiplies in a vertical white gradient. For a height of 1000, rows 0 to 530
     * stay as drawn, rows 530 to 810 blend, and rows from 810 on get linewhite_alpha55.
     */
    public static final BitmapDrawable createGradientOverlay(View view, Drawable drawable, Integer num) {
        // getClass() only makes a null argument throw here.
        view.getClass();
        Context context = view.getContext();
        context.getClass();
        int measuredWidth = view.getMeasuredWidth();
        int measuredHeight = view.getMeasuredHeight();
        // The view must already be measured, because createBitmap throws on a width or height of
        // 0.
        Bitmap createBitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        if (drawable != null) {
            // Drawables without an intrinsic size, which report -1, are stretched to the view.
            // Larger ones are cropped by the bitmap.
            Pair pair = (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) ? new Pair(Integer.valueOf(measuredWidth), Integer.valueOf(measuredHeight)) : new Pair(Integer.valueOf(drawable.getIntrinsicWidth()), Integer.valueOf(drawable.getIntrinsicHeight()));
            drawable.setBounds(0, 0, ((Number) pair.getFirst()).intValue(), ((Number) pair.getSecond()).intValue());
            drawable.draw(canvas);
            if (num != null) {
                canvas.drawColor(context.getColor(num.intValue()));
            }
        }
        int origin = 0;
        int endX = 0;
        LinearGradient linearGradient = new LinearGradient(origin, origin, endX, measuredHeight, new int[]{context.getColor(R.color.linewhite), context.getColor(R.color.linewhite_alpha55)}, new float[]{0.53f, 0.81f}, Shader.TileMode.CLAMP);
        Paint paint = new Paint();
        paint.setAlpha(255);
        paint.setShader(linearGradient);
        // With MULTIPLY, pixels under opaque white keep their colour.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY));
        canvas.drawRect(0.0f, 0.0f, measuredWidth, measuredHeight, paint);
        Resources resources = context.getResources();
        resources.getClass();
        return new BitmapDrawable(resources, createBitmap);
    }

    /**
     * Blurs and corner-transforms the image, then lets BlurOverlayListener put the overlay version
     * into imageView.
     */
    public static void loadBlurredInto(View view, ImageView imageView, RequestBuilder requestBuilder) {
        Context context = view.getContext();
        context.getClass();
        ((RequestBuilder) requestBuilder.transform(new BlurTransformation(context, 25.0f, 0.5f), new CornerTransformation(0))).listener(new BlurOverlayListener(imageView, view)).into(imageView);
    }

    /** The profile CDN's URL of a path that starts with "/"; any other path is already a URL. */
    public static String profileCdnUrl(Context context, String path) {
        return path == null || !path.startsWith("/") ? path : AccountSettingsProvider.get(context, ServerComponents.URL_PROVIDER).getBaseUrl(ServerType.CDN_PROFILE) + path.substring(1);
    }

    public static final void loadProfileImage(Context context, String url, Function1<? super Drawable, Unit> callback) {
        // drawable resource used as placeholder for the profile image
        Integer placeholderResId = 2131239121;
        context.getClass();
        // relative paths are resolved against the profile CDN
        if (StringsKt.startsWith(url, "/", false)) {
            // The base URL is joined without adding a separator. For example, "/a/b.jpg" becomes
            // base + "a/b.jpg".
            url = profileCdnUrl(context, url);
        }
        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(url);
        BaseRequestOptions placeholderOptions = Glide.with(context).load(placeholderResId).circleCrop();
        placeholderOptions.getClass();
        RequestBuilder<Drawable> withFallback = requestBuilder.error((RequestBuilder) placeholderOptions);
        BaseRequestOptions secondPlaceholderOptions = Glide.with(context).load(placeholderResId).circleCrop();
        secondPlaceholderOptions.getClass();
        RequestBuilder<Drawable> request = (RequestBuilder) withFallback.thumbnail((RequestBuilder) secondPlaceholderOptions).circleCrop();
        // Callbacks run on the main thread. The callback gets the loaded drawable on success and
        // the error drawable on failure, which may be null. Clears are ignored.
        request.into(new CustomTarget() {
            @Override
            public final void onLoadCleared(Drawable placeholder) {
            }

            @Override
            public final void onResourceReady(Object resource, Transition transition) {
                Drawable drawable = (Drawable) resource;
                callback.invoke(drawable);
            }

            @Override
            public final void onLoadFailed(Drawable errorDrawable) {
                callback.invoke(errorDrawable);
            }
        });
    }

    public static final void sendOpenAppIntent(Context context, String deepLink) {
        context.getClass();
        // A null or empty deep link does nothing.
        if (deepLink != null && deepLink.length() != 0) {
            LinkRequest linkRequest = new LinkRequest(LinkRequest.LinkType.APP, deepLink, null, null, 28);
            AccountSettingsProvider.get(context, AppLinkComponents.LINK_HANDLER).open(context, linkRequest);
        }
    }
}
