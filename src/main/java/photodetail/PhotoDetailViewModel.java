/*
 * Holds the photo screen's state and copies the downloaded photo into the shared image collection.
 * The screen's item comes once from the saved-state key "content" into UiState. UiState also
 * carries the menu-visibility flow. saveToDevice reads that item, registers a MediaStore row and
 * streams the file into it.
 */
package photodetail;

import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import imagequality.ImageQuality;

import keepcontent.KeepContentItem;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** The state of the Keep memo photo screen. */
public final class PhotoDetailViewModel extends AndroidViewModel {
    /**
     * The menu starts visible, and UiState hands out this same flow as read-only.
     */
    public final MutableStateFlow<Boolean> mutableMenuVisible = StateFlowKt.MutableStateFlow(Boolean.TRUE);
    public final MutableStateFlow<Object> eventState = StateFlowKt.MutableStateFlow(null);
    public final MutableLiveData<ImageQuality> imageQuality = new MutableLiveData<>();
    /**
     * Built once in the constructor. Its content is null when the saved state has no "content"
     * entry.
     */
    public final UiState uiState;

    public PhotoDetailViewModel(Application application, SavedStateHandle savedStateHandle) {
        super(application);
        this.uiState = new UiState(mutableMenuVisible, savedStateHandle.get("content"));
    }

    public UiState getUiState() {
        return uiState;
    }

    /**
     * Does nothing when there is no downloaded item or when MediaStore returns no row, and the
     * caller gets no signal in either case.
     */
    public void saveToDevice() {
        KeepContentItem content = uiState.content;
        if (content == null || !content.isDownloaded()) {
            return;
        }
        File file = new File(content.filePath);
        ContentResolver resolver = getApplication().getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
        // Decoding bounds only reads the header, which gives the MIME type without loading the
        // pixels.
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), bounds);
        values.put(MediaStore.Images.Media.MIME_TYPE, bounds.outMimeType);
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return;
        }
        // Copies in 8 KB chunks until read reports the end of the stream. Both streams close even
        // when the copy fails.
        try (InputStream in = new FileInputStream(file); OutputStream out = resolver.openOutputStream(uri)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            // Removes the row inserted above, so a failed copy leaves no broken image entry
            // behind.
            resolver.delete(uri, null, null);
        }
    }

    public static final class UiState {
        public final StateFlow<Boolean> menuVisible;
        public final KeepContentItem content;

        public UiState(StateFlow<Boolean> menuVisible, KeepContentItem content) {
            this.menuVisible = menuVisible;
            this.content = content;
        }
    }
}
