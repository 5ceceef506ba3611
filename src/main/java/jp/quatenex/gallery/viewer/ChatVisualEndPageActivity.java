/*
 * Reads an array of file paths from the intent, shows the first file as a bitmap, and lets the
 * save button hand every file to SaveMultipleMediaToDeviceViewModel. The view model's save results
 * go to a DispatchingFunction. onMediaSaved then turns the button off.
 */
package jp.quatenex.gallery.viewer;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.notifications.DispatchingFunction;

import jp.quatenex.line.androib.R;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The full-screen viewer of a chat's photos and videos (given as file paths), which saves them to the device. */
public class ChatVisualEndPageActivity extends AppCompatActivity {
    public static final String EXTRA_MEDIA_PATHS = "mediaPaths";

    /**
     * Created on the first getValue, which happens in onCreate after super.onCreate. The provider
     * returns the same view model across configuration changes.
     */
    public final Lazy<SaveMultipleMediaToDeviceViewModel> saveMediaViewModel =
            LazyKt.lazy(() -> new ViewModelProvider(this).get(SaveMultipleMediaToDeviceViewModel.class));
    private Button saveButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_visual_end_page);
        List<File> media = new ArrayList<>();
        String[] paths = getIntent().getStringArrayExtra(EXTRA_MEDIA_PATHS);
        // A missing extra becomes an empty list: no image is shown, and saving posts 0 saved and 0
        // failed.
        for (String path : paths == null ? new String[0] : paths) {
            media.add(new File(path));
        }
        // Only the first file is displayed, but all of them are saved.
        if (!media.isEmpty()) {
            ((ImageView) findViewById(R.id.chat_visual_media)).setImageBitmap(BitmapFactory.decodeFile(media.get(0).getPath()));
        }
        saveButton = findViewById(R.id.chat_visual_save);
        saveButton.setOnClickListener(view -> saveMediaViewModel.getValue().save(this, media));
        saveMediaViewModel.getValue().saveResult.observe(this, new DispatchingFunction(this, 2)::invoke);
    }

    /**
     * Must run after onCreate has assigned saveButton.
     */
    public void onMediaSaved() {
        saveButton.setEnabled(false);
    }
}
