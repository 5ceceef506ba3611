/*
 * Shows the picker screen and returns the chosen media to its caller. onCreate reads the media
 * type, mode, chat id and maximum count from the intent, builds one MediaPickerConfig and a
 * session around it, and wires up the camera button. It also adds a list fragment that shares the
 * config's validator. The fragment's selection listener and the capture handler's item callback
 * both end in finishWithSelection, which sends the config's selected items back as Uris with
 * RESULT_OK.
 */
package com.linecorp.line.media.picker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import camera.CameraCaptureHandler;
import camera.CaptureOptions;

import com.linecorp.line.media.picker.config.MediaPickerConfig;
import com.linecorp.line.media.picker.config.PickerMode;
import com.linecorp.line.media.picker.fragment.contents.MediaContentsFragment;
import com.linecorp.line.media.picker.origin.ChatOrigin;

import java.util.ArrayList;

import jp.quatenex.line.androib.R;

import pickeroptions.MediaType;

import pickersession.PickerSession;

import validation.SelectionValidator;

/** The media picker screen. */
public class MediaPickerActivity extends AppCompatActivity {
    /**
     * These are the intent extra keys read in onCreate; EXTRA_SELECTED_ITEMS instead names the
     * result list.
     */
    public static final String EXTRA_CHAT_ID = "chatId";
    public static final String EXTRA_MODE = "mode";
    public static final String EXTRA_MEDIA_TYPE = "mediaType";
    public static final String EXTRA_MAX_COUNT = "maxCount";
    public static final String EXTRA_SELECTED_ITEMS = "selectedItems";

    public PickerSession session;
    public CameraCaptureHandler captureHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.media_picker_activity);
        Intent intent = getIntent();
        // A missing extra means ALL, which leaves both photos and videos enabled below; VIDEO
        // turns photos off, and IMAGE turns videos off.
        MediaType mediaType = intent.hasExtra(EXTRA_MEDIA_TYPE) ? (MediaType) intent.getSerializableExtra(EXTRA_MEDIA_TYPE) : MediaType.ALL;
        MediaPickerConfig config = new MediaPickerConfig();
        config.mode = intent.hasExtra(EXTRA_MODE) ? (PickerMode) intent.getSerializableExtra(EXTRA_MODE) : PickerMode.NORMAL;
        // Without a chat id the origin stays null.
        config.origin = intent.hasExtra(EXTRA_CHAT_ID) ? new ChatOrigin(intent.getStringExtra(EXTRA_CHAT_ID)) : null;
        config.photoEnabled = mediaType != MediaType.VIDEO;
        config.videoEnabled = mediaType != MediaType.IMAGE;
        // A missing maximum count gives a validator made with 0.
        config.validator = new SelectionValidator(intent.getIntExtra(EXTRA_MAX_COUNT, 0));
        session = new PickerSession(config);
        captureHandler = new CameraCaptureHandler(this, session, item -> finishWithSelection());
        // A capture error only shows its message in a short toast, and the screen stays open.
        captureHandler.errorCallback = error -> Toast.makeText(this, error.getMessage(), Toast.LENGTH_SHORT).show();
        findViewById(R.id.media_picker_camera_button).setOnClickListener(v -> captureHandler.capture(new CaptureOptions(0, false)));
        // Runs only on first creation: after recreation the fragment manager already holds the
        // fragment, and adding another would stack a second list.
        if (savedInstanceState == null) {
            MediaContentsFragment contents = new MediaContentsFragment();
            contents.options = new MediaPicker.Builder(this, mediaType, "picker").applyDefaults().build();
            // Makes the fragment check selections against the same validator instance the
            // session's config holds.
            contents.options.validator = config.validator;
            contents.onSelectedListener = items -> {
                config.selectedItems.addAll(items);
                finishWithSelection();
            };
            getSupportFragmentManager().beginTransaction().add(R.id.media_picker_contents, contents).commit();
        }
    }

    /**
     * Reads the session's config, which is the same object onCreate filled, and casts each entry
     * to Uri.
     */
    private void finishWithSelection() {
        ArrayList<Uri> items = new ArrayList<>();
        for (Object item : session.config.selectedItems) {
            items.add((Uri) item);
        }
        setResult(Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(EXTRA_SELECTED_ITEMS, items));
        finish();
    }
}
