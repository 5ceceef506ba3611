/*
 * Camera screen driving two bottom-sheet pickers through pickerState: the gallery button opens the
 * editor picker, the effect button opens the effect picker, and a PickerStateObserver over the
 * shared PickerContext reacts to each state. Picks return through onEditorMediaPicked and
 * onEffectMediaPicked, which store them and close the picker. A system capture intent instead gets
 * a shutter that writes a JPEG to the caller's output URI.
 */
package com.linecorp.line.camera;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.camera.picker.PickerContext;
import app.camera.picker.PickerDependencies;
import app.camera.picker.PickerStateObserver;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.linecorp.line.camera.datamodel.facesticker.FaceStickerEffectMediaPickerDataModel;
import com.linecorp.line.camera.viewmodel.CameraPickerViewModel;
import com.linecorp.line.media.editor.MediaEditorActivity;

import config.PickerConfiguration;

import effect.EffectMediaSpec;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import jp.quatenex.line.androib.R;
import jp.quatenex.line.androib.util.SoundPlayer;

import pickerstate.PickerState;

import sound.SoundPlayState;

/** The camera screen. */
public class LineMixCamera extends AppCompatActivity {
    public static final String EXTRA_MEDIA_MODE = "mediaMode";
    public static final String EXTRA_EFFECT_MEDIA_SPECS = "effectMediaSpecs";

    public CameraPickerViewModel viewModel;
    public PickerContext pickerContext;
    /**
     * Final, so its contents are replaced on each editor pick and holders of the list see the
     * latest picks.
     */
    public final List<Uri> pickedMedia = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.line_mix_camera);
        viewModel = new ViewModelProvider(this).get(CameraPickerViewModel.class);
        PickerDependencies.MediaMode mediaMode = (PickerDependencies.MediaMode) getIntent().getSerializableExtra(EXTRA_MEDIA_MODE);
        PickerConfiguration configuration = new PickerConfiguration("camera", null, null);
        configuration.requestId = "camera";
        // A missing media mode extra falls back to ALL.
        PickerDependencies dependencies = new PickerDependencies(this, this, configuration,
                new PickerDependencies.LaunchSpec(new PickerDependencies.LaunchSettings(
                        mediaMode != null ? mediaMode : PickerDependencies.MediaMode.ALL)));
        FaceStickerEffectMediaPickerDataModel effectModel = new FaceStickerEffectMediaPickerDataModel();
        @SuppressWarnings("unchecked")
        ArrayList<EffectMediaSpec> specs = (ArrayList<EffectMediaSpec>) getIntent().getSerializableExtra(EXTRA_EFFECT_MEDIA_SPECS);
        // Without the specs extra mediaSpecs stays empty and the effect button is hidden; an empty
        // list still shows it.
        if (specs != null) {
            effectModel.mediaSpecs.addAll(specs);
        }
        View sheet = findViewById(R.id.picker_fragment);
        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(sheet);
        // The sheet must be hideable for STATE_HIDDEN to take effect; it starts hidden.
        behavior.setHideable(true);
        behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        pickerContext = new PickerContext(dependencies, viewModel, new SoundPlayState(new SoundPlayer()), sheet, behavior, effectModel);
        viewModel.pickerState.observe(this, new PickerStateObserver<>(pickerContext));
        // LiveData gives a new observer its current value once started, so this also runs at start
        // with 0; it clears effect selections and refreshes the list only when a session exists.
        viewModel.effectPickerReselections.observe(this, count -> {
            effectModel.selectedItems.clear();
            if (pickerContext.session != null) {
                pickerContext.session.contents.listController.refresh();
            }
        });
        findViewById(R.id.camera_gallery_button).setOnClickListener(v -> viewModel.pickerState.setValue(PickerState.EDITOR_PICKER_OPEN));
        String action = getIntent().getAction();
        // An action such as android.media.action.IMAGE_CAPTURE shows only the shutter; any other
        // or null action shows only the gallery button.
        boolean captureRequest = action != null && action.startsWith("android.media.action.");
        findViewById(R.id.camera_gallery_button).setVisibility(captureRequest ? View.GONE : View.VISIBLE);
        View shutter = findViewById(R.id.camera_shutter_button);
        shutter.setVisibility(captureRequest ? View.VISIBLE : View.GONE);
        shutter.setOnClickListener(v -> takePhotoForRequest());
        View effectButton = findViewById(R.id.camera_effect_media_button);
        effectButton.setVisibility(specs != null ? View.VISIBLE : View.GONE);
        effectButton.setOnClickListener(v -> viewModel.pickerState.setValue(PickerState.EFFECT_MEDIA_PICKER_OPEN));
        // Disabled while pickerState is CLOSED and enabled otherwise, so back first closes an open
        // picker and only then reaches the default back handling.
        OnBackPressedCallback closePicker = new OnBackPressedCallback(false) {
            @Override
            public void handleOnBackPressed() {
                viewModel.pickerState.setValue(PickerState.CLOSED);
            }
        };
        getOnBackPressedDispatcher().addCallback(this, closePicker);
        viewModel.pickerState.observe(this, state -> closePicker.setEnabled(state != PickerState.CLOSED));
    }

    private void takePhotoForRequest() {
        // With no EXTRA_OUTPUT there is nowhere to write, so the caller gets RESULT_CANCELED.
        Uri output = getIntent().getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        if (output == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        // A 640 by 480 bitmap filled with one color, compressed as JPEG at quality 90.
        Bitmap photo = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        photo.eraseColor(0xFF303030);
        // The stream closes before finish; a failed open or write, checked or runtime, reports
        // RESULT_CANCELED instead.
        try (OutputStream out = getContentResolver().openOutputStream(output)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
            setResult(RESULT_OK, new Intent().setData(output));
        } catch (IOException | RuntimeException e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    /**
     * items must be non-empty, since the editor opens with the first one; the picker is closed
     * before the editor starts.
     */
    public void onEditorMediaPicked(List<Uri> items) {
        pickedMedia.clear();
        pickedMedia.addAll(items);
        viewModel.pickerState.setValue(PickerState.CLOSED);
        startActivity(new Intent(this, MediaEditorActivity.class).setData(items.get(0)));
    }

    /**
     * Replaces the effect selection with these URIs and closes the picker without launching
     * anything.
     */
    public void onEffectMediaPicked(List<Uri> items) {
        pickerContext.effectMediaDataModel.selectedItems.clear();
        pickerContext.effectMediaDataModel.selectedItems.addAll(items);
        viewModel.pickerState.setValue(PickerState.CLOSED);
    }
}
