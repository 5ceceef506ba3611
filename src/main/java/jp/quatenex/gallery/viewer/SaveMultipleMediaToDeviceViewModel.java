/*
 * Copies a list of files into the app's external pictures folder on the IO dispatcher, then posts
 * a count of saved and failed files to saveResult. The work runs in viewModelScope, so it is
 * cancelled when the view model is cleared.
 */
package jp.quatenex.gallery.viewer;

import android.content.Context;
import android.os.Environment;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;

import kotlin.Unit;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/** Saves the media the user picked to the device. */
public final class SaveMultipleMediaToDeviceViewModel extends ViewModel {
    public final MutableLiveData<SaveResult> saveResult = new MutableLiveData<>();

    public void save(Context context, List<File> media) {
        // The folder is looked up on the calling thread, before the coroutine starts.
        File folder = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> {
            int saved = 0;
            for (File file : media) {
                try {
                    // Files are named by their own names and replace existing ones, so two inputs
                    // with the same name both count as saved, and the later one overwrites the
                    // earlier.
                    Files.copy(file.toPath(), new File(folder, file.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
                    saved++;
                } catch (IOException e) {
                }
            }
            // postValue is used because this runs off the main thread. For example, 3 files with
            // one copy failure post (2, 1).
            saveResult.postValue(new SaveResult(saved, media.size() - saved));
            return Unit.INSTANCE;
        });
    }

    public static final class SaveResult {
        public final int savedCount;
        public final int failedCount;

        public SaveResult(int savedCount, int failedCount) {
            this.savedCount = savedCount;
            this.failedCount = failedCount;
        }
    }
}
