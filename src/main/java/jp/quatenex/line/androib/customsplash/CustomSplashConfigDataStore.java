/*
 * Keeps two custom-splash values, a last-shown time and a downloaded file path, in a Preferences
 * DataStore file named custom_splash_config. Each of the three suspend methods runs one edit of
 * that store through PreferencesKt.edit with its own action object and ends with Unit once the
 * edit has finished. CustomSplashRepository reads the same store through the public dataStore
 * field and these public keys, so the file name and key names here are shared with it.
 */
package jp.quatenex.line.androib.customsplash;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler;
import androidx.datastore.preferences.PreferenceDataStoreFile;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.datastore.preferences.core.PreferencesKt;

import java.util.Collections;

import continuations.SingleStep;

import customsplash.coroutines.ClearLocalFileDataAction;
import customsplash.coroutines.ClearLocalFileDataContinuation;
import customsplash.coroutines.PreferenceWriteAction;
import customsplash.coroutines.UpdateDownloadedFilePathAction;
import customsplash.coroutines.UpdateDownloadedFilePathContinuation;
import customsplash.coroutines.UpdateLastShownTimeAction;
import customsplash.coroutines.UpdateLastShownTimeContinuation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The custom splash's state on the device, in a Preferences DataStore. */
public final class CustomSplashConfigDataStore {
    /**
     * The key strings are what the file holds, so renaming one makes earlier stored values
     * unreadable under the new key.
     */
    public static final Preferences.Key<Long> LAST_SHOWN_TIME_KEY = PreferencesKeys.longKey("last_shown_time");
    public static final Preferences.Key<String> DOWNLOADED_FILE_PATH_KEY = PreferencesKeys.stringKey("downloaded_file_path");

    public final Context context;
    public final String storeName;
    public final DataStore<Preferences> dataStore;

    public CustomSplashConfigDataStore(Context context) {
        this.context = context;
        this.storeName = "custom_splash_config";
        // storeName is assigned before this line because the file lambda reads it when the store
        // first opens the file. preferencesDataStoreFile places the file under the app's datastore
        // directory. If the file is corrupt, ReplaceFileCorruptionHandler replaces it with
        // whatever PreferenceWriteAction returns, and no migrations are given.
        this.dataStore = PreferenceDataStoreFactory.INSTANCE.create(new ReplaceFileCorruptionHandler<Preferences>(new PreferenceWriteAction(this)),
                Collections.emptyList(), () -> PreferenceDataStoreFile.preferencesDataStoreFile(context, storeName));
    }

    /**
     * Runs ClearLocalFileDataAction in one edit; CustomSplashRepository.clearFileCache calls this
     * after deleting the splash directory.
     */
    public final Object clearLocalFileData(Continuation<? super Unit> continuation) {
        ClearLocalFileDataContinuation frame;
        // If the caller passed this method's own frame with the top bit set, the frame is reused
        // and the bit cleared, so its saved label picks the step to continue from; any other
        // continuation is wrapped in a new frame.
        if (continuation instanceof ClearLocalFileDataContinuation && (((ClearLocalFileDataContinuation) continuation).labelState & Integer.MIN_VALUE) != 0) {
            frame = (ClearLocalFileDataContinuation) continuation;
            frame.labelState -= Integer.MIN_VALUE;
        } else {
            frame = new ClearLocalFileDataContinuation(this, (ContinuationImpl) continuation);
        }
        return SingleStep.run(frame.labelState, frame.result, () -> {
            // Label 1 is set before edit is called, so that if edit suspends, the resumed frame is
            // already past the edit step.
            frame.labelState = 1;
            return PreferencesKt.edit(dataStore, new ClearLocalFileDataAction(), frame);
        }, edited -> Unit.INSTANCE);
    }

    /**
     * Runs UpdateDownloadedFilePathAction with filePath in one edit; maybeDownloadCustomSplash
     * passes the path of the splash file it has just written.
     */
    public final Object updateDownloadedFilePath(String filePath, Continuation<? super Unit> continuation) {
        UpdateDownloadedFilePathContinuation frame;
        if (continuation instanceof UpdateDownloadedFilePathContinuation && (((UpdateDownloadedFilePathContinuation) continuation).labelState & Integer.MIN_VALUE) != 0) {
            frame = (UpdateDownloadedFilePathContinuation) continuation;
            frame.labelState -= Integer.MIN_VALUE;
        } else {
            frame = new UpdateDownloadedFilePathContinuation(this, (ContinuationImpl) continuation);
        }
        return SingleStep.run(frame.labelState, frame.result, () -> {
            frame.labelState = 1;
            return PreferencesKt.edit(dataStore, new UpdateDownloadedFilePathAction(filePath, null), frame);
        }, edited -> Unit.INSTANCE);
    }

    /**
     * Runs UpdateLastShownTimeAction with time in one edit; logUtsStartEvent passes the current
     * clock time, and isCustomSplashConfigAvailable compares LAST_SHOWN_TIME_KEY with the config's
     * interval.
     */
    public final Object updateLastShownTime(long time, Continuation<? super Unit> continuation) {
        UpdateLastShownTimeContinuation frame;
        if (continuation instanceof UpdateLastShownTimeContinuation && (((UpdateLastShownTimeContinuation) continuation).labelState & Integer.MIN_VALUE) != 0) {
            frame = (UpdateLastShownTimeContinuation) continuation;
            frame.labelState -= Integer.MIN_VALUE;
        } else {
            frame = new UpdateLastShownTimeContinuation(this, (ContinuationImpl) continuation);
        }
        return SingleStep.run(frame.labelState, frame.result, () -> {
            frame.labelState = 1;
            return PreferencesKt.edit(dataStore, new UpdateLastShownTimeAction(time, null), frame);
        }, edited -> Unit.INSTANCE);
    }
}
