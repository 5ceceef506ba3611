package app.camera.picker;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.LifecycleOwner;

import kotlin.collections.CollectionsKt;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.linecorp.line.camera.LineMixCamera;
import com.linecorp.line.camera.datamodel.facesticker.FaceStickerEffectMediaPickerDataModel;
import com.linecorp.line.camera.viewmodel.CameraPickerViewModel;
import com.linecorp.line.media.picker.MediaPicker;
import com.linecorp.line.media.picker.fragment.contents.MediaContentsFragment;

import config.PickerConfiguration;

import convert.CameraModeMapper;

import effect.EffectMediaSpec;

import diagnostics.Logger;

import events.PickerEvent;

import fragmenthost.ContainerSpec;
import fragmenthost.EventCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jp.quatenex.line.androib.R;

import limits.CountLimit;

import logging.LogOption;

import notice.NoticeConfig;

import pickeroptions.EditOption;
import pickeroptions.MediaType;
import pickeroptions.PickerTheme;
import pickeroptions.RequestKey;

import pickerstate.PickerState;

import sheet.PickerSheet;

import sound.SoundPlayState;

import unnamed.UnreachableBranch;

import validation.SelectionValidator;

public final class PickerStateObserver<T> implements Observer {
    public final PickerContext context;

    public PickerStateObserver(PickerContext context) {
        this.context = context;
    }

    @Override
    public final void onChanged(Object obj) {
        PickerContext pickerContext = this.context;
        PickerDependencies deps = pickerContext.dependencies;
        CameraPickerViewModel vm = pickerContext.viewModel;
        SoundPlayState soundPlayState = pickerContext.soundPlayState;
        View fragmentContainer = pickerContext.fragmentContainer;
        BottomSheetBehavior<View> behavior = pickerContext.bottomSheetBehavior;
        // A null value would throw here, since a switch on an enum dereferences it.
        switch ((PickerState) obj) {
            case CLOSED:
                pickerContext.closePicker();
                return;
            // When the sheet is already expanded on the effect picker, this request is turned into
            // EFFECT_MEDIA_PICKER_OPEN instead of rebuilding the editor picker.
            case EDITOR_PICKER_OPEN:
                // 3 は BottomSheetBehavior.STATE_EXPANDED
                if (behavior.getState() == 3) {
                    MediaPickerSession session = pickerContext.session;
                    if ((session != null ? session.pickerMode : null) == MediaPickerSession.PickerMode.EffectPicker) {
                        // The value is sent only when it differs from the current one.
                        if (vm.pickerState.getValue() != PickerState.EFFECT_MEDIA_PICKER_OPEN) {
                            vm.pickerState.setValue(PickerState.EFFECT_MEDIA_PICKER_OPEN);
                        }
                        return;
                    }
                }
                // Sound is disabled, and paused if it is playing, before the
                // picker covers the camera.
                fragmentContainer.setVisibility(View.VISIBLE);
                soundPlayState.soundEnabled = false;
                if (soundPlayState.playing) {
                    soundPlayState.playing = false;
                    soundPlayState.player.engine.pauseSound();
                }
                MediaPickerSession session2 = pickerContext.session;
                // An editor picker that already exists is reused. Only its OCR mode and contents
                // are refreshed.
                if ((session2 != null ? session2.pickerMode : null) == MediaPickerSession.PickerMode.EditorPicker) {
                    if (session2 != null) {
                        session2.viewState.ocrMode = session2.modeViewModel.getCameraMode().isOcrMode();
                        session2.contents.listController.refresh();
                        MediaContentsFragment mediaContentsFragment = session2.contentsFragment;
                        if (mediaContentsFragment != null) {
                            mediaContentsFragment.reload();
                        }
                    }
                } else {
                    // Any other session is dismissed and hidden before being replaced below.
                    if (session2 != null) {
                        session2.dismiss();
                        session2.setVisible(false);
                    }
                    LineMixCamera lineMixCamera = deps.camera;
                    LifecycleOwner lifecycleOwner = deps.lifecycleOwner;
                    PickerConfiguration configuration = deps.configuration;
                    MediaType mediaType;
                    // ONLY_PHOTO maps to IMAGE and ONLY_VIDEO to VIDEO; any other mode allows ALL.
                    switch (deps.launchSpec.settings.mediaMode) {
                        case ONLY_PHOTO:
                            mediaType = MediaType.IMAGE;
                            break;
                        case ONLY_VIDEO:
                            mediaType = MediaType.VIDEO;
                            break;
                        default:
                            mediaType = MediaType.ALL;
                            break;
                    }
                    MediaPicker.Builder builder = new MediaPicker.Builder(lineMixCamera, mediaType, configuration.getPickerSource());
                    boolean keepOriginal = configuration.keepOriginalQuality;
                    MediaPicker.Options options = builder.options;
                    options.keepOriginalQuality = keepOriginal;
                    options.fromCamera = true;
                    options.showFolderList = false;
                    options.showPreview = true;
                    options.editEnabled = true;
                    options.ocrEnabled = true;
                    options.videoEnabled = true;
                    options.headerInfo = configuration.getHeaderInfo();
                    options.footerInfo = configuration.footerInfo;
                    options.closeOnSelect = true;
                    options.confirmLabel = configuration.confirmLabel;
                    // A null tag keeps the builder's existing sessionTag.
                    String str = configuration.sessionTag;
                    if (str != null) {
                        options.sessionTag = str;
                    }
                    options.showGuide = configuration.showGuide;
                    options.requestKey = new RequestKey(configuration.requestId, 2);
                    PickerTheme theme = configuration.pickerTheme;
                    builder.setTheme(theme != null ? theme.value : null);
                    builder.setCameraMode(CameraModeMapper.toPickerMode(deps.cameraMode.currentValue()));
                    builder.applyDefaults();
                    // The picker is locked while recording or sharing is in progress.
                    builder.setLocked(deps.recordingState.recording || deps.sharingState.sharing);
                    long sizeLimit = configuration.sizeLimit;
                    // A limit of 0 or less keeps the builder's own size limit.
                    if (sizeLimit > 0) {
                        options.sizeLimit = sizeLimit;
                    }
                    EditOption editOption = configuration.getEditOption();
                    if (editOption != null) {
                        options.editOption = editOption;
                    }
                    builder.setSingleSelect();
                    options.immersive = true;
                    options.fullScreen = true;
                    MediaPicker.Options params = builder.build();
                    ContainerSpec container = new ContainerSpec();
                    container.containerId = R.id.picker_fragment;
                    // Post-increment gives each session a distinct number. The first session gets
                    // the counter's current value, and the counter then moves on by one.
                    MediaPickerSession newSession = new MediaPickerSession(deps.sessionCounter++, params, lineMixCamera, container, lifecycleOwner, MediaPickerSession.PickerMode.EditorPicker);
                    newSession.registerCallback(new EventCallback<>(lineMixCamera, PickerEvent.ATTACH, new PickerAttachCallback(lineMixCamera, lifecycleOwner)));
                    // This matches the reuse path, so OCR mode follows the camera mode in both
                    // cases.
                    boolean isOcrMode = newSession.modeViewModel.getCameraMode().isOcrMode();
                    newSession.viewState.ocrMode = isOcrMode;
                    newSession.contents.listController.refresh();
                    MediaContentsFragment mediaContentsFragment2 = newSession.contentsFragment;
                    if (mediaContentsFragment2 != null) {
                        mediaContentsFragment2.reload();
                    }
                    newSession.setLogValue(LogOption.STORY_SHARE_OFF.getLogValue());
                    // The session is stored only once it is fully configured.
                    pickerContext.session = newSession;
                }
                // This runs 200 ms later on the main thread, on both the reuse and the new-session
                // paths.
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedPickerUpdate(pickerContext), 200);
                return;
            case EFFECT_MEDIA_PICKER_OPEN:
                // While the sheet is expanded, the request only reselects an open effect picker.
                // If another picker is showing, nothing happens at all.
                if (behavior.getState() == 3) {
                    MediaPickerSession session3 = pickerContext.session;
                    if ((session3 != null ? session3.pickerMode : null) == MediaPickerSession.PickerMode.EffectPicker) {
                        vm.onEffectPickerReselected();
                        return;
                    }
                    return;
                }
                fragmentContainer.setVisibility(View.VISIBLE);
                soundPlayState.soundEnabled = false;
                if (soundPlayState.playing) {
                    soundPlayState.playing = false;
                    soundPlayState.player.engine.pauseSound();
                }
                // hasImage and hasVideo are true when at least one spec supports that media.
                FaceStickerEffectMediaPickerDataModel dataModel = pickerContext.effectMediaDataModel;
                List list = dataModel.mediaSpecs;
                List list2 = dataModel.selectedItems;
                Iterable<EffectMediaSpec> iterable = (Iterable) list;
                Iterator it4 = iterable.iterator();
                while (true) {
                    if (!it4.hasNext()) {
                        obj = null;
                        break;
                    } else {
                        obj = it4.next();
                        if (((EffectMediaSpec) obj).supportsImage) {
                            break;
                        }
                    }
                }
                boolean hasImage = obj != null;
                Object obj3;
                Iterator it5 = iterable.iterator();
                while (true) {
                    if (!it5.hasNext()) {
                        obj3 = null;
                        break;
                    } else {
                        obj3 = it5.next();
                        if (((EffectMediaSpec) obj3).supportsVideo) {
                            break;
                        }
                    }
                }
                boolean hasVideo = obj3 != null;
                // Types from every spec are gathered and then deduplicated at the set conversion,
                // so a type listed by two specs appears once.
                ArrayList arrayList = new ArrayList();
                ArrayList arrayList2 = new ArrayList();
                for (EffectMediaSpec spec : iterable) {
                    arrayList.addAll(spec.imageTypes);
                    arrayList2.addAll(spec.videoTypes);
                }
                // The old session is dismissed before the checks below. If either check fails, no
                // picker remains shown.
                PickerSheet sheet = pickerContext.session;
                if (sheet != null) {
                    sheet.dismiss();
                    sheet.setVisible(false);
                }
                List imageTypes = CollectionsKt.toList(CollectionsKt.toSet(arrayList));
                List videoTypes = CollectionsKt.toList(CollectionsKt.toSet(arrayList2));
                // The limit is the number of specs, not of selected items. Example: 3 specs allow
                // up to 3 picks.
                int selectionCount = list.size();
                LifecycleOwner lifecycle_owner = deps.lifecycleOwner;
                LineMixCamera camera3 = deps.camera;
                PickerConfiguration configuration2 = deps.configuration;
                if (selectionCount <= 0) {
                    Logger.error("Selection count must be greater then 0");
                    return;
                }
                // Both kinds give ALL, only images give IMAGE, only videos give VIDEO, and neither
                // gives null, which is logged below.
                MediaType mediaTypeFilter = hasImage && hasVideo ? MediaType.ALL : hasImage ? MediaType.IMAGE : hasVideo ? MediaType.VIDEO : null;
                if (mediaTypeFilter != null) {
                    MediaPicker.Builder builder2 = new MediaPicker.Builder(camera3, mediaTypeFilter, configuration2.getPickerSource());
                    MediaPicker.Options options5 = builder2.options;
                    options5.videoEnabled = true;
                    List list3 = options5.videoTypes;
                    options5.closeOnSelect = true;
                    options5.selectAction = MediaPicker.SelectAction.ADD;
                    options5.noticeStyle = NoticeConfig.Style.TOAST;
                    options5.validator = new SelectionValidator(0);
                    options5.autoConfirm = true;
                    options5.showGuide = true;
                    options5.skipPreview = true;
                    List list4 = options5.imageTypes;
                    // The builder's type lists are replaced with the collected types.
                    list4.clear();
                    list4.addAll(CollectionsKt.toList(imageTypes));
                    list3.clear();
                    list3.addAll(CollectionsKt.toList(CollectionsKt.toSet(videoTypes)));
                    options5.requestKey = new RequestKey(configuration2.requestId, 2);
                    PickerTheme theme2 = configuration2.pickerTheme;
                    builder2.setTheme(theme2 != null ? theme2.value : null);
                    builder2.setCameraMode(CameraModeMapper.toPickerMode(deps.cameraMode.currentValue()));
                    builder2.applyDefaults();
                    builder2.setLocked(deps.recordingState.recording || deps.sharingState.sharing);
                    // One spec means single selection without preselection. More specs preselect
                    // the current items and cap selection at the count, with a message that shows
                    // that count.
                    if (selectionCount == 1) {
                        builder2.setSingleSelect();
                        options5.singleSelect = true;
                    } else {
                        builder2.setPreselected(list2);
                        builder2.setSelectionLimit(selectionCount, 0, camera3.getString(R.string.linevoom_camera_desc_selectmaximum, Integer.valueOf(selectionCount)));
                        options5.countLimit = new CountLimit(selectionCount);
                        options5.multiSelect = true;
                    }
                    MediaPicker.Options params2 = builder2.build();
                    ContainerSpec container2 = new ContainerSpec();
                    container2.containerId = R.id.picker_fragment;
                    MediaPickerSession effectSession = new MediaPickerSession(deps.sessionCounter++, params2, camera3, container2, lifecycle_owner, MediaPickerSession.PickerMode.EffectPicker);
                    effectSession.registerCallback(new EventCallback<>(camera3, PickerEvent.ATTACH, new EffectAttachCallback(lifecycle_owner)));
                    pickerContext.session = effectSession;
                    // The same 200 ms delay as the editor path.
                    new Handler(Looper.getMainLooper()).postDelayed(new DelayedPickerUpdateIndexed(pickerContext, 0), 200);
                    return;
                }
                Logger.error("Both image and video are false.");
                return;
            default:
                // Reached only by a state with no case above.
                UnreachableBranch.fail();
                return;
        }
    }
}
