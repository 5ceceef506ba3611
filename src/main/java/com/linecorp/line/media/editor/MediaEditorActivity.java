/*
 * Lets one font sticker be placed over an image loaded from the intent's data URI. A row lists
 * four sticker templates, and tapping one places a copy in stickerView. The copy's size and
 * position come from a MergeMinMax2DTransform, which is stored as a tag on DecorationView and
 * calls followTransform after each merge. Tapping the bounding box removes the sticker and
 * releasing it commits the gesture. The placed sticker is saved and placed again across
 * recreation.
 */
package com.linecorp.line.media.editor;

import android.graphics.Typeface;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.linecorp.line.media.editor.transform.MergeMinMax2DTransform;
import com.linecorp.line.media.picker.fragment.sticker.model.FontSticker;
import com.linecorp.line.media.picker.fragment.sticker.model.LocationStampStickerForList;
import com.linecorp.line.media.picker.fragment.sticker.model.LocationStickerForList;
import com.linecorp.line.media.picker.fragment.sticker.model.Sticker;
import com.linecorp.line.media.picker.fragment.sticker.model.TimeFlipSticker;
import com.linecorp.line.media.picker.fragment.sticker.model.TimeSquareSticker;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import jp.quatenex.line.androib.R;

/** The media editor. */
public class MediaEditorActivity extends AppCompatActivity
        implements DecorationView.BoundingBoxListener, DecorationView.SizeChangedListener {

    private static final String STATE_STICKER = "placed_sticker";

    /**
     * Templates for the list row; place always clones, so none of these is ever the placed sticker
     * itself.
     */
    public final List<FontSticker> stickers = new ArrayList<>();
    public FontSticker placedSticker;
    public MergeMinMax2DTransform transform;
    private DecorationView decorationView;
    private TextView stickerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.media_editor_activity);
        Uri media = getIntent().getData();
        if (media != null) {
            Glide.with(this).load(media).into((ImageView) findViewById(R.id.editor_image));
        }
        decorationView = findViewById(R.id.editor_decoration);
        decorationView.setBoundingBoxClickListener(this);
        decorationView.setOnSizeChangedListener(this);
        stickerView = findViewById(R.id.editor_sticker);
        // Advances the placed sticker to its next state and redraws it at full size; place sets
        // placedSticker before making this view visible.
        stickerView.setOnClickListener(v -> {
            placedSticker.nextState();
            render(stickerView, placedSticker, false);
        });
        stickers.add(new TimeFlipSticker("time_flip", "Flip clock", "time", 0));
        stickers.add(new TimeSquareSticker("time_square", "Square clock", "time", 1));
        stickers.add(new LocationStickerForList("location", "Location", "location", 2));
        stickers.add(new LocationStampStickerForList("location_stamp", "Location stamp", "location", 3));
        LinearLayout list = findViewById(R.id.editor_sticker_list);
        for (FontSticker sticker : stickers) {
            TextView item = new TextView(this);
            render(item, sticker, true);
            item.setOnClickListener(v -> place(sticker));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMarginEnd(dp(8));
            list.addView(item, params);
        }
        // Restoring calls place, so the sticker gets a fresh clone and a new transform with x and
        // y at 0 and gesture scale 1.
        FontSticker saved = savedInstanceState == null ? null : savedInstanceState.getParcelable(STATE_STICKER);
        if (saved != null) {
            place(saved);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(STATE_STICKER, placedSticker);
    }

    public void place(FontSticker sticker) {
        // Cloning first means refresh and later state changes touch only the placed copy, not the
        // list template.
        placedSticker = (FontSticker) sticker.clone();
        placedSticker.refresh();
        // A location sticker without a location takes the last network location, which can be
        // null; its text then has no coordinates.
        if (placedSticker instanceof LocationStickerForList && ((LocationStickerForList) placedSticker).getLocation() == null) {
            ((LocationStickerForList) placedSticker).setLocation(lastLocation());
        }
        render(stickerView, placedSticker, false);
        stickerView.setVisibility(View.VISIBLE);
        // UNSPECIFIED gives the text's natural size before any layout pass. That size becomes the
        // transform's base, scalable from 0.5 to 3 times.
        stickerView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        transform = new MergeMinMax2DTransform(stickerView.getMeasuredWidth(), stickerView.getMeasuredHeight(), 0.5f, 3f);
        transform.onMerged = this::followTransform;
        decorationView.setTag(R.id.decoration_transform, transform);
        decorationView.setBoundingBoxType(DecorationView.BoundingBoxType.Sticker);
        decorationView.updateBoundingBox(transform, 0, 0);
    }

    /**
     * Maps the transform, whose origin is the decoration view's centre with y pointing up, to view
     * translation from the top-left with y pointing down. For a 1000 by 800 decoration, a 200 by
     * 100 sticker and merged x 50, y 100, translationX = 500 + 50 - 100 = 450 and translationY =
     * 400 - 100 - 50 = 250.
     */
    private void followTransform() {
        float width = stickerView.getMeasuredWidth();
        float height = stickerView.getMeasuredHeight();
        stickerView.setTranslationX(decorationView.getWidth() / 2f + transform.getMergedX() - width / 2f);
        stickerView.setTranslationY(decorationView.getHeight() / 2f - transform.getMergedY() - height / 2f);
        // Scale is merged size over natural size, for example 300 / 200 = 1.5; it is skipped while
        // the view has no measured size.
        if (width > 0 && height > 0) {
            stickerView.setScaleX(transform.getMergedScaleX() / width);
            stickerView.setScaleY(transform.getMergedScaleY() / height);
        }
        // Converts radians to degrees, negated because the flipped y axis reverses the turning
        // direction.
        stickerView.setRotation((float) Math.toDegrees(-transform.getMergedRotation()));
    }

    public String textOf(FontSticker sticker) {
        List<String> texts = sticker.getTexts();
        // Time stickers need at least three texts, formatted as "a b:c", so ["Mon", "10", "30"]
        // gives "Mon 10:30".
        if (sticker instanceof TimeFlipSticker || sticker instanceof TimeSquareSticker) {
            return String.format(Locale.US, "%s %s:%s", texts.get(0), texts.get(1), texts.get(2));
        }
        StringBuilder text = new StringBuilder();
        if (sticker instanceof LocationStickerForList) {
            LocationStickerForList location = (LocationStickerForList) sticker;
            text.append(getString(location.getTitleResId()));
            if (location.getLocation() != null) {
                // Locale.US keeps the dot as decimal separator, with four decimals as in "
                // 35.6812, 139.7671".
                text.append(String.format(Locale.US, " %.4f, %.4f", location.getLocation().getLatitude(), location.getLocation().getLongitude()));
            }
        }
        for (String part : texts) {
            // A newline goes before a part only once something is already written, so the text
            // never starts with a blank line.
            text.append(text.length() > 0 ? "\n" : "").append(part);
        }
        return text.toString();
    }

    private void render(TextView view, FontSticker sticker, boolean inList) {
        view.setText(textOf(sticker));
        // List items use the list size. The placed sticker uses its own size when positive, else
        // 24 sp.
        view.setTextSize(inList ? sticker.getTextSizeForList() : sticker.getTextSize() > 0 ? sticker.getTextSize() : 24f);
        view.setTextColor(sticker.getTextColor());
        view.setGravity(sticker.getTextAlign() == android.graphics.Paint.Align.CENTER ? Gravity.CENTER : Gravity.START);
        if (sticker.getFontPath() != null) {
            view.setTypeface(Typeface.createFromAsset(getAssets(), sticker.getFontPath()));
        }
        // In the list, the list background is used when non-zero. The flip clock always uses its
        // current colour, and with no resource the grey fallback applies.
        int background = inList && sticker.getBackgroundResIdForList() != 0 ? sticker.getBackgroundResIdForList() : sticker.getBackgroundResId();
        if (sticker instanceof TimeFlipSticker) {
            view.setBackgroundColor(((TimeFlipSticker) sticker).getCurrentBgColor());
        } else if (background != 0) {
            view.setBackgroundResource(background);
        } else {
            view.setBackgroundColor(0xFF444444);
        }
        Sticker.ItemPadding padding = sticker.getItemPadding();
        // List items get half padding, so a top of 4 becomes dp(2); left and right use absolute
        // values.
        float scale = inList ? 0.5f : 1f;
        view.setPadding(dp(Math.abs(padding.getLeft()) * scale), dp(padding.getTop() * scale),
                dp(Math.abs(padding.getRight()) * scale), dp(padding.getBottom() * scale));
    }

    private Location lastLocation() {
        try {
            // A missing permission throws SecurityException and gives null, and having no known
            // network fix also gives null.
            return getSystemService(LocationManager.class).getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        } catch (SecurityException e) {
            return null;
        }
    }

    private int dp(float value) {
        // Rounds to whole pixels, so at density 2.625, dp(8) is 21.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /**
     * Removes the sticker: the view is hidden, and the transform, the tag and the box type are
     * cleared.
     */
    @Override
    public void onBoxTap() {
        placedSticker = null;
        transform = null;
        stickerView.setVisibility(View.GONE);
        decorationView.setTag(R.id.decoration_transform, null);
        decorationView.setBoundingBoxType(DecorationView.BoundingBoxType.None);
    }

    /**
     * Folds the finished gesture into the transform's base, so the next gesture starts from the
     * current size and rotation.
     */
    @Override
    public void onBoxRelease() {
        if (transform != null) {
            transform.commit();
        }
    }

    /**
     * Redraws the bounding box for the new size while a sticker is placed.
     */
    @Override
    public void onSizeChanged2(int width, int height) {
        if (transform != null) {
            decorationView.updateBoundingBox(transform, 0, 0);
        }
    }

    @Override
    public void onSizeChangeFinished(int width, int height) {
        onSizeChanged2(width, height);
    }
}
