package app.mediacapture;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import camera.CameraCaptureHandler;
import camera.CaptureOptions;

import capturecallback.CaptureErrorCallback;

import captureintent.CaptureIntents;

import com.linecorp.line.media.picker.config.MediaPickerConfig;
import com.linecorp.line.media.picker.config.PickerMode;
import com.linecorp.line.media.picker.origin.ChatOrigin;
import com.linecorp.line.qrcamera.ui.impl.main.CameraScannerActivity;
import com.linecorp.line.qrcamera.ui.impl.myqrcode.MyQrCodeViewModel;

import imageoptions.CaptureImageOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import java.io.File;
import java.util.Collection;

import jp.quatenex.line.androib.common.LineCommonFileProvider;

import kotlin.collections.EmptyList;

import logcategory.LogCategory;

import mediaquery.MediaQuery;

import myqrcode.MyQrCodeAction;

import pickerlog.MediaPickerLogger;

import pickersession.PickerSession;

import reporting.ErrorReporters;

import scanner.ScannerMode;
import scanner.ScannerSource;

import scannerlaunch.CameraScannerType;

import validation.SelectionValidator;

/**
 * One invoke handles several callbacks chosen by kind, and target's type depends on it: 0 casts it
 * to MyQrCodeController, 1 to CameraCaptureHandler, and any other value to String. A kind that
 * doesn't match its target fails with ClassCastException.
 */
public final class CaptureLauncher implements Function1 {
    // selects which of the merged callbacks this instance runs
    public final int kind;
    public final Object target;

    public CaptureLauncher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.kind) {
            case 0:
                {
                    MyQrCodeController controller = (MyQrCodeController) this.target;
                    ((View) o).getClass();
                    MyQrCodeViewModel viewModel = controller.viewModel;
                    Activity activity = controller.activity;
                    viewModel.getClass();
                    MyQrCodeState state = viewModel.state;
                    state.getClass();
                    ScannerMode.Default mode = new ScannerMode.Default(0);
                    ScannerSource source = state.source;
                    // A state with no source opens the scanner as if launched from My QR code.
                    if (source == null) {
                        source = ScannerSource.MY_QR_CODE;
                    }
                    int stability = CameraScannerActivity.stability;
                    source.getClass();
                    Intent intent = new Intent(activity, CameraScannerActivity.class);
                    // The scanner always opens in Default(0) mode here; only the source varies.
                    intent.putExtra("KEY_CAMERA_SCANNER_TYPE", new CameraScannerType(mode, source));
                    activity.startActivity(intent);
                    // The QR_READER action is reported only after startActivity returns without
                    // throwing.
                    controller.onAction(MyQrCodeAction.QR_READER);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    CameraCaptureHandler handler = (CameraCaptureHandler) this.target;
                    Activity activity = handler.activity;
                    // o is the Boolean result, so a non-Boolean argument fails the cast. False
                    // only drops the pending options.
                    if ((Boolean) o) {
                        PickerSession session = handler.session;
                        MediaPickerConfig config = session.config;
                        Object selectedItems = config.selectedItems;
                        // A null selection is replaced by EmptyList before the cast to Collection, so
                        // the validators are never passed null.
                        Object items = selectedItems == null ? EmptyList.INSTANCE : selectedItems;
                        boolean photoEnabled = config.photoEnabled;
                        SelectionValidator photoValidator = config.validator;
                        photoValidator.getClass();
                        Collection collection = (Collection) items;
                        MediaQuery photoQuery = new MediaQuery();
                        photoQuery.mediaType = 0;
                        // Photo capture needs the photo flag and the validator's approval of a
                        // media type 0 query against the current selection.
                        boolean canTakePhoto = photoEnabled && photoValidator.validate(collection, photoQuery).allowed;
                        // Video is off when the flag is off, or in ALBUM mode unless the picker
                        // came from a chat.
                        boolean videoEnabled = !(config.mode == PickerMode.ALBUM
                                && !(config.origin instanceof ChatOrigin) || !config.videoEnabled);
                        SelectionValidator videoValidator = config.validator;
                        videoValidator.getClass();
                        MediaQuery videoQuery = new MediaQuery();
                        videoQuery.mediaType = 1;
                        boolean canRecordVideo = videoEnabled && videoValidator.validate(collection, videoQuery).allowed;
                        // Both allowed uses the combined image-and-video intent. Otherwise
                        // photo-only or video-only is used, and neither allowed reports "unknown
                        // mode".
                        if (canTakePhoto && canRecordVideo) {
                            CaptureOptions options = handler.pendingOptions;
                            // Options are consumed before use, so each result launches at most
                            // once. A repeat result with no new options reaches the error callback
                            // instead.
                            handler.pendingOptions = null;
                            if (options == null) {
                                CaptureErrorCallback errorCallback = handler.errorCallback;
                                if (errorCallback != null) {
                                    errorCallback.onError(new IllegalStateException("Failed to start camera. options not exists"));
                                }
                            } else {
                                options.toString();
                                MediaPickerLogger.INSTANCE.getClass();
                                activity.getClass();
                                LineCommonFileProvider.Companion companion = LineCommonFileProvider.COMPANION;
                                // The cache file is named from the current time in milliseconds.
                                File file = LineCommonFileProvider.Companion.createCacheFile("mediapicker",
                                        String.valueOf(System.currentTimeMillis()), activity, "");
                                // Only this combined branch also files an error report; the
                                // photo-only branch just calls the callback.
                                if (file == null) {
                                    CaptureErrorCallback errorCallback = handler.errorCallback;
                                    if (errorCallback != null) {
                                        errorCallback.onError(new RuntimeException("Fail to createImageTempFile. The cacheFile is null."));
                                    }
                                    ErrorReporters.of(activity, LogCategory.MEDIA_PICKER).report(LogCategory.Level.ERROR, "LINEAND-107304");
                                } else {
                                    // outputFile is set before the URI is built, so it stays set
                                    // even when that step fails and the activity finishes.
                                    handler.outputFile = file;
                                    MediaPickerConfig captureConfig = session.config;
                                    CaptureIntents.Builder builder = new CaptureIntents.Builder(activity, "android.media.action.IMAGE_AND_VIDEO_CAPTURE");
                                    captureConfig.getClass();
                                    handler.applyOptions(builder, activity, captureConfig, options);
                                    // These config values are written after applyOptions, so they
                                    // replace anything it put in the same fields.
                                    long durationLimit = captureConfig.durationLimit;
                                    CaptureIntents.Options intentOptions = builder.options;
                                    intentOptions.durationLimit = durationLimit;
                                    intentOptions.sizeLimit = captureConfig.sizeLimit;
                                    intentOptions.videoQuality = captureConfig.videoQuality;
                                    intentOptions.cameraFacing = captureConfig.cameraFacing;
                                    intentOptions.videoBitrate = captureConfig.videoBitrate;
                                    intentOptions.imageOptions = captureConfig.imageOptions;
                                    // If no content URI can be made, the path goes to
                                    // onFileUriFailed and the activity finishes without launching.
                                    try {
                                        intentOptions.outputUri = LineCommonFileProvider.Companion.getUriForFile(activity, file);
                                    } catch (Exception e) {
                                        String absolutePath = file.getAbsolutePath();
                                        absolutePath.getClass();
                                        handler.onFileUriFailed(absolutePath, e);
                                        activity.finish();
                                        return Unit.INSTANCE;
                                    }
                                    // The in-app camera is used only when the config enables it
                                    // and the options don't force the system camera.
                                    boolean useInAppCamera = captureConfig.inAppCameraEnabled && !options.forcesSystemCamera();
                                    // Each branch hands its result to a different callback:
                                    // combined uses CaptureResultCallback with 1, photo
                                    // CameraResultCallback with 2, video RecordResultCallback with
                                    // 1.
                                    builder.launch(new CaptureResultCallback(handler, 1), useInAppCamera);
                                }
                            }
                        } else if (canTakePhoto) {
                            CaptureOptions options = handler.pendingOptions;
                            handler.pendingOptions = null;
                            if (options == null) {
                                CaptureErrorCallback errorCallback = handler.errorCallback;
                                if (errorCallback != null) {
                                    errorCallback.onError(new IllegalStateException("Failed to start camera. options not exists"));
                                }
                            } else {
                                options.toString();
                                MediaPickerLogger.INSTANCE.getClass();
                                activity.getClass();
                                LineCommonFileProvider.Companion companion = LineCommonFileProvider.COMPANION;
                                File file = LineCommonFileProvider.Companion.createCacheFile("mediapicker",
                                        String.valueOf(System.currentTimeMillis()), activity, "");
                                if (file == null) {
                                    CaptureErrorCallback errorCallback = handler.errorCallback;
                                    if (errorCallback != null) {
                                        errorCallback.onError(new RuntimeException("Fail to createImageTempFile. The cacheFile is null."));
                                    }
                                } else {
                                    handler.outputFile = file;
                                    MediaPickerConfig captureConfig = session.config;
                                    CaptureIntents.Builder builder = new CaptureIntents.Builder(activity, "android.media.action.IMAGE_CAPTURE");
                                    captureConfig.getClass();
                                    handler.applyOptions(builder, activity, captureConfig, options);
                                    CaptureImageOptions imageOptions = captureConfig.imageOptions;
                                    CaptureIntents.Options intentOptions = builder.options;
                                    intentOptions.imageOptions = imageOptions;
                                    try {
                                        intentOptions.outputUri = LineCommonFileProvider.Companion.getUriForFile(activity, file);
                                    } catch (Exception e) {
                                        String absolutePath = file.getAbsolutePath();
                                        absolutePath.getClass();
                                        handler.onFileUriFailed(absolutePath, e);
                                        activity.finish();
                                        return Unit.INSTANCE;
                                    }
                                    boolean useInAppCamera = captureConfig.inAppCameraEnabled && !options.forcesSystemCamera();
                                    builder.launch(new CameraResultCallback(handler, 2), useInAppCamera);
                                }
                            }
                        } else if (canRecordVideo) {
                            CaptureOptions options = handler.pendingOptions;
                            handler.pendingOptions = null;
                            if (options == null) {
                                CaptureErrorCallback errorCallback = handler.errorCallback;
                                if (errorCallback != null) {
                                    errorCallback.onError(new IllegalStateException("Failed to start camera. options not exists"));
                                }
                            } else {
                                // Video capture creates no cache file and sets no outputUri.
                                options.toString();
                                MediaPickerConfig captureConfig = session.config;
                                CaptureIntents.Builder builder = new CaptureIntents.Builder(activity, "android.media.action.VIDEO_CAPTURE");
                                captureConfig.getClass();
                                handler.applyOptions(builder, activity, captureConfig, options);
                                int videoQuality = captureConfig.videoQuality;
                                CaptureIntents.Options intentOptions = builder.options;
                                intentOptions.videoQuality = videoQuality;
                                intentOptions.durationLimit = captureConfig.durationLimit;
                                intentOptions.videoBitrate = captureConfig.videoBitrate;
                                intentOptions.cameraFacing = captureConfig.cameraFacing;
                                intentOptions.sizeLimit = captureConfig.sizeLimit;
                                // Same in-app camera rule as the other two branches.
                                boolean useInAppCamera = captureConfig.inAppCameraEnabled && !options.forcesSystemCamera();
                                builder.launch(new RecordResultCallback(handler, 1), useInAppCamera);
                            }
                        } else {
                            CaptureErrorCallback errorCallback = handler.errorCallback;
                            if (errorCallback != null) {
                                errorCallback.onError(new RuntimeException("Failed to start camera. unknown mode"));
                            }
                        }
                    } else {
                        handler.pendingOptions = null;
                    }
                    return Unit.INSTANCE;
                }
            // Any kind other than 0 or 1 takes target as a String and o as a SemanticsPropertyReceiver.
            default:
                {
                    String text = (String) this.target;
                    SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) o;
                    receiver.getClass();
                    androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(receiver, text);
                    return Unit.INSTANCE;
                }
        }
    }
}
