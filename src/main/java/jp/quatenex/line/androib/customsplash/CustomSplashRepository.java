/*
 * Keeps the custom splash on the device. maybeDownloadCustomSplash fetches a JSON config from
 * CustomSplashServer, saves it as config.json under the app's files/custom_splash directory and
 * downloads the splash file beside it. It then records the file's path in
 * CustomSplashConfigDataStore. isCustomSplashConfigAvailable decides from the stored config and
 * the recorded last-shown time whether a splash may be shown, and getLocalFile turns the recorded
 * path into an existing file. getStoredConfig caches each decoded config in lastConfig, which both
 * UTS log methods read, so a config must have been read before they run.
 */
package jp.quatenex.line.androib.customsplash;

import continuations.SingleStep;
import android.content.Context;

import androidx.datastore.preferences.core.Preferences;

import java.io.File;

import component.AccountSettingsProvider;
import customsplash.coroutines.ClearFileCacheContinuation;
import customsplash.coroutines.CustomSplashUtsLogger;
import customsplash.coroutines.GetLocalFileContinuation;
import customsplash.coroutines.GetLocalFilePathContinuation;
import customsplash.coroutines.IsCustomSplashConfigAvailableContinuation;
import customsplash.coroutines.LogUtsEndEventContinuation;
import customsplash.coroutines.LogUtsStartEventContinuation;
import customsplash.coroutines.MaybeDownloadCustomSplashContinuation;
import customsplash.coroutines.SplashSerializerProvider;
import customsplash.server.CustomSplashServer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;

import uts.UtsTracker;

/** The custom splash on this device. */
public final class CustomSplashRepository {
    /**
     * maybeDownloadCustomSplash writes this file inside directory and getStoredConfig reads it
     * back.
     */
    static final String CONFIG_FILE_NAME = "config.json";

    public final Context context;
    public final CustomSplashConfigDataStore dataStore;
    public final CustomSplashUtsLogger utsLogger;
    /**
     * Holds config.json and the downloaded splash file; clearFileCache deletes the whole
     * directory.
     */
    public final File directory;
    /**
     * SplashSerializerProvider builds the config serializer on the first decode, and the
     * serializer is reused after that.
     */
    private final Lazy<Object> serializer = LazyKt.lazy(new SplashSerializerProvider());
    /**
     * Volatile, so a config written by getStoredConfig on one thread is seen by the log methods
     * running on another.
     */
    private volatile CustomSplashConfig lastConfig;

    public CustomSplashRepository(Context context) {
        this.context = context;
        this.dataStore = new CustomSplashConfigDataStore(context);
        this.utsLogger = new CustomSplashUtsLogger(AccountSettingsProvider.get(context, UtsTracker.FACTORY));
        this.directory = new File(context.getFilesDir(), "custom_splash");
    }

    @SuppressWarnings("unchecked")
    private CustomSplashConfig decode(String json) {
        // The lazy value is typed Object, hence the unchecked cast. decodeFromString throws on
        // JSON that does not match the config.
        return Json.Default.decodeFromString((KSerializer<CustomSplashConfig>) serializer.getValue(), json);
    }

    public final CustomSplashConfig getStoredConfig() {
        File file = new File(directory, CONFIG_FILE_NAME);
        // Reads the file again on every call and returns null when no config.json exists.
        // Otherwise it decodes the file and also stores the result in lastConfig.
        return file.exists() ? (lastConfig = decode(FilesKt.readText(file, Charsets.UTF_8))) : null;
    }

    /**
     * Reads the current preferences first and then the stored config. It returns true only if a
     * config exists, isInForceAt(now) holds, and either no last-shown time is recorded or at least
     * getIntervalMillis() has passed since it. Example: last shown at 1000 and now 5000 gives
     * 4000; with an interval of 3000 the result is true, with an interval of 5000 it is false.
     */
    public final Object isCustomSplashConfigAvailable(Continuation<? super Boolean> continuation) {
        IsCustomSplashConfigAvailableContinuation frame;
        if (continuation instanceof IsCustomSplashConfigAvailableContinuation && (((IsCustomSplashConfigAvailableContinuation) continuation).labelState & Integer.MIN_VALUE) != 0) {
            frame = (IsCustomSplashConfigAvailableContinuation) continuation;
            frame.labelState -= Integer.MIN_VALUE;
        } else {
            frame = new IsCustomSplashConfigAvailableContinuation(this, (ContinuationImpl) continuation);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object result = frame.result;
        switch (frame.labelState) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.labelState = 1;
                // Takes the store's first snapshot; if first suspends, the resumed call enters
                // case 1 with the snapshot in frame.result.
                result = FlowKt.first(dataStore.dataStore.getData(), frame);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // This call also refreshes lastConfig whenever config.json exists, even if the method then
        // returns false.
        CustomSplashConfig config = getStoredConfig();
        long now = System.currentTimeMillis();
        if (config == null || !config.isInForceAt(now)) {
            return Boolean.FALSE;
        }
        Long lastShownTime = ((Preferences) result).get(CustomSplashConfigDataStore.LAST_SHOWN_TIME_KEY);
        return Boolean.valueOf(lastShownTime == null || now - lastShownTime >= config.getIntervalMillis());
    }

    /**
     * Reads the recorded path and fetches the config. When no config comes back or time is past
     * its end time, everything is cleared. Otherwise config.json is saved, the splash file named
     * by the config is downloaded unless it is already in place, and the new path is recorded.
     */
    public final Object maybeDownloadCustomSplash(long time, Continuation<? super Unit> continuation, boolean force) {
        MaybeDownloadCustomSplashContinuation frame;
        if (continuation instanceof MaybeDownloadCustomSplashContinuation && (((MaybeDownloadCustomSplashContinuation) continuation).labelState & Integer.MIN_VALUE) != 0) {
            frame = (MaybeDownloadCustomSplashContinuation) continuation;
            frame.labelState -= Integer.MIN_VALUE;
        } else {
            frame = new MaybeDownloadCustomSplashContinuation(this, (ContinuationImpl) continuation);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object result = frame.result;
        switch (frame.labelState) {
            case 0:
                ResultKt.throwOnFailure(result);
                // time and force are saved in the frame because the locals are gone if
                // getLocalFilePath suspends; case 1 restores them.
                frame.time = time;
                frame.force = force;
                frame.labelState = 1;
                result = getLocalFilePath(frame);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                time = frame.time;
                force = frame.force;
                break;
            // Labels 2 and 3 are the last steps (clearing, or recording the path), so resuming at
            // either one only rethrows a failure and finishes.
            case 2:
            case 3:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        String path = (String) result;
        String json = CustomSplashServer.INSTANCE.fetchConfig();
        // A null reply from fetchConfig counts as no config and leads to the clearing branch.
        CustomSplashConfig config = json == null ? null : decode(json);
        // Example: with end time 10000, a time of 12000 clears the directory and the stored file
        // data, while a time of exactly 10000 keeps going.
        if (config == null || time > config.getEndTimeMillis()) {
            frame.labelState = 2;
            return clearFileCache(frame) == suspended ? suspended : Unit.INSTANCE;
        }
        directory.mkdirs();
        // config.json is rewritten on every usable fetch, even when the splash file itself does
        // not change.
        FilesKt.writeText(new File(directory, CONFIG_FILE_NAME), json, Charsets.UTF_8);
        File file = new File(directory, config.getName());
        // The download is skipped only when force is false, the file exists and its path equals
        // the recorded one. A recorded path pointing to another name makes the download run.
        if (!force && file.exists() && file.getPath().equals(path)) {
            return Unit.INSTANCE;
        }
        // The bytes replace the file as a whole. The new path is recorded only after the write
        // returns, so if the write throws, the store keeps the earlier path.
        FilesKt.writeBytes(file, CustomSplashServer.INSTANCE.download(config.getFileUrl()));
        frame.labelState = 3;
        return dataStore.updateDownloadedFilePath(file.getPath(), frame) == suspended ? suspended : Unit.INSTANCE;
    }

    /**
     * Returns the path stored under DOWNLOADED_FILE_PATH_KEY in the first store snapshot, or null
     * if none is recorded.
     */
    public final Object getLocalFilePath(Continuation<? super String> continuation) {
        GetLocalFilePathContinuation frame;
        if (continuation instanceof GetLocalFilePathContinuation && (((GetLocalFilePathContinuation) continuation).labelState & Integer.MIN_VALUE) != 0) {
            frame = (GetLocalFilePathContinuation) continuation;
            frame.labelState -= Integer.MIN_VALUE;
        } else {
            frame = new GetLocalFilePathContinuation(this, (ContinuationImpl) continuation);
        }
        return SingleStep.run(frame.labelState, frame.result, () -> {
            frame.labelState = 1;
            return FlowKt.first(dataStore.dataStore.getData(), frame);
        }, result -> ((Preferences) result).get(CustomSplashConfigDataStore.DOWNLOADED_FILE_PATH_KEY));
    }

    /**
     * Deletes directory, including config.json, before clearing the store's file data, so
     * getStoredConfig returns null afterwards.
     */
    public final Object clearFileCache(Continuation<? super Unit> continuation) {
        ClearFileCacheContinuation frame;
        if (continuation instanceof ClearFileCacheContinuation && (((ClearFileCacheContinuation) continuation).labelState & Integer.MIN_VALUE) != 0) {
            frame = (ClearFileCacheContinuation) continuation;
            frame.labelState -= Integer.MIN_VALUE;
        } else {
            frame = new ClearFileCacheContinuation(this, (ContinuationImpl) continuation);
        }
        return SingleStep.run(frame.labelState, frame.result, () -> {
            FilesKt.deleteRecursively(directory);
            frame.labelState = 1;
            return dataStore.clearLocalFileData(frame);
        }, cleared -> Unit.INSTANCE);
    }

    /**
     * Returns a File only when the recorded path exists on disk; a path that was never recorded
     * and a file that was deleted both give null.
     */
    public final Object getLocalFile(Continuation<? super File> continuation) {
        GetLocalFileContinuation frame;
        if (continuation instanceof GetLocalFileContinuation && (((GetLocalFileContinuation) continuation).labelState & Integer.MIN_VALUE) != 0) {
            frame = (GetLocalFileContinuation) continuation;
            frame.labelState -= Integer.MIN_VALUE;
        } else {
            frame = new GetLocalFileContinuation(this, (ContinuationImpl) continuation);
        }
        return SingleStep.run(frame.labelState, frame.result, () -> {
            frame.labelState = 1;
            return getLocalFilePath(frame);
        }, result -> {
            File file = result == null ? null : new File((String) result);
            return file != null && file.exists() ? file : null;
        });
    }

    /**
     * Records the current time as the last-shown time, then sends a page-view event named after
     * lastConfig. When the store write does not suspend, case 0 falls through into case 1, so both
     * steps run in a single call.
     */
    public final Object logUtsStartEvent(Continuation<? super Unit> continuation) {
        LogUtsStartEventContinuation frame;
        if (continuation instanceof LogUtsStartEventContinuation && (((LogUtsStartEventContinuation) continuation).labelState & Integer.MIN_VALUE) != 0) {
            frame = (LogUtsStartEventContinuation) continuation;
            frame.labelState -= Integer.MIN_VALUE;
        } else {
            frame = new LogUtsStartEventContinuation(this, (ContinuationImpl) continuation);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object result = frame.result;
        switch (frame.labelState) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.labelState = 1;
                result = dataStore.updateLastShownTime(System.currentTimeMillis(), frame);
                if (result == suspended) {
                    return suspended;
                }
            case 1:
                ResultKt.throwOnFailure(result);
                frame.labelState = 2;
                if (utsLogger.sendPageViewEvent(lastConfig.getName(), frame) == suspended) {
                    return suspended;
                }
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    /**
     * Sends a splash-end event with lastConfig's name, isShown, the given start time and the
     * current time. isShown is saved in the frame's isEnd field.
     */
    public final Object logUtsEndEvent(long time, Continuation<? super Unit> continuation, boolean isShown) {
        LogUtsEndEventContinuation frame;
        if (continuation instanceof LogUtsEndEventContinuation && (((LogUtsEndEventContinuation) continuation).labelState & Integer.MIN_VALUE) != 0) {
            frame = (LogUtsEndEventContinuation) continuation;
            frame.labelState -= Integer.MIN_VALUE;
        } else {
            frame = new LogUtsEndEventContinuation(this, (ContinuationImpl) continuation);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object result = frame.result;
        switch (frame.labelState) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.time = time;
                frame.isEnd = isShown;
                frame.labelState = 1;
                if (utsLogger.sendSplashEndCustomEvent(lastConfig.getName(), isShown, time, System.currentTimeMillis(), frame) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
