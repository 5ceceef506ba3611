/*
 * Shows a group's profile header from the name, status and cover strings in the launching Intent.
 * Header events come back through GroupProfileViewHolder's callback: ViewCover opens the cover in
 * an image viewer, EditCover starts an image picker, and any other event closes the screen.
 */
package groupprofile;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import jp.quatenex.line.androib.R;
import kotlin.Unit;
import line.pay.ui.ChatContentFileFacade;

/** A group's profile. */
public class GroupProfileActivity extends AppCompatActivity {
    public static final String EXTRA_NAME = "name";
    public static final String EXTRA_STATUS = "status";
    public static final String EXTRA_COVER = "cover";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.group_profile_header);
        GroupProfileViewHolder holder = new GroupProfileViewHolder(findViewById(R.id.group_profile_root), event -> {
            // The callback is a Kotlin Function1, so it must return Unit.INSTANCE, and the cast
            // requires every event to be a ChatContentFileFacade.
            onEvent((ChatContentFileFacade) event);
            return Unit.INSTANCE;
        });
        // A missing extra arrives as null and is passed on to the holder unchanged.
        holder.bind(getIntent().getStringExtra(EXTRA_NAME), getIntent().getStringExtra(EXTRA_STATUS));
    }

    private void onEvent(ChatContentFileFacade event) {
        // Read again from the same launching Intent on each event.
        String cover = getIntent().getStringExtra(EXTRA_COVER);
        if (event instanceof ChatContentFileFacade.ViewCover) {
            // Without a cover extra the tap does nothing; otherwise the string is parsed as a URI
            // and sent with an image MIME type.
            if (cover != null) startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(cover), "image/*"));
        } else if (event instanceof ChatContentFileFacade.EditCover) {
            startActivity(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"));
        } else {
            // Any event other than these two ends the activity.
            finish();
        }
    }
}
