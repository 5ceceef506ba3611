/*
 * Shows the timeline tab with a write button and one row for each theme keyword from the timeline
 * server. The write button opens a menu of four entries, each with a label, an icon and an intent
 * to start. Media returned here with an OK result are forwarded to the post writer as a stream
 * list.
 */
package com.linecorp.line.timeline;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.linecorp.line.camera.LineMixCamera;
import com.linecorp.line.lights.livescheduler.impl.LightsLiveSchedulerActivity;
import com.linecorp.line.media.picker.MediaPickerActivity;
import com.linecorp.line.timeline.write.TimelineWriteActivity;

import java.util.Arrays;

import jp.quatenex.line.androib.R;

import component.AccountSettingsProvider;
import timeline.ThemeVideosActivity;
import timelineserver.TimelineServer;
import zenratia.WriteEntry;
import zenratia.ZenraTia;

/** The timeline tab. */
public class TimelineActivity extends AppCompatActivity {
    public ZenraTia writeMenu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.timeline_activity);
        // The post entry names its activity class by string, while the others use class
        // references. The live entry reuses the camera icon.
        writeMenu = new ZenraTia(Arrays.asList(
                new WriteEntry(getString(R.string.timeline_write_post), R.drawable.write_entry_post,
                        new Intent().setClassName(this, "com.linecorp.line.timeline.write.TimelineWriteActivity")),
                new WriteEntry(getString(R.string.timeline_write_camera), R.drawable.write_entry_camera, new Intent(this, LineMixCamera.class)),
                new WriteEntry(getString(R.string.timeline_write_photo), R.drawable.write_entry_photo, new Intent(this, MediaPickerActivity.class)),
                new WriteEntry(getString(R.string.timeline_write_live), R.drawable.write_entry_camera, new Intent(this, LightsLiveSchedulerActivity.class))),
                false, true);
        View write = findViewById(R.id.timeline_write_button);
        // The menu is anchored on the tapped button and shifted horizontally by a dimension
        // resource in pixels.
        write.setOnClickListener(v -> writeMenu.show(v, getResources().getDimensionPixelSize(R.dimen.timeline_write_entry_menu_x_offset)));
        LinearLayout themes = findViewById(R.id.timeline_themes);
        for (String keyword : AccountSettingsProvider.get(this, TimelineServer.KEY).getThemes()) {
            TextView row = new TextView(this);
            row.setText(keyword);
            // Padding is in raw pixels, 32 on each side.
            row.setPadding(32, 32, 32, 32);
            // The label is the keyword minus its first character, so "#cats" gives "cats";
            // substring(1) throws on an empty keyword.
            row.setOnClickListener(v -> startActivity(new Intent(this, ThemeVideosActivity.class).putExtra(ThemeVideosActivity.EXTRA_THEME_ID, keyword)
                    .putExtra(ThemeVideosActivity.EXTRA_THEME_LABEL, keyword.substring(1)).putExtra(ThemeVideosActivity.EXTRA_THEME_KEYWORD, keyword)));
            themes.addView(row);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any OK result that carries the picker's selected
        // items is forwarded.
        if (resultCode == RESULT_OK && data != null && data.hasExtra(MediaPickerActivity.EXTRA_SELECTED_ITEMS)) {
            startActivity(new Intent(this, TimelineWriteActivity.class).putParcelableArrayListExtra(Intent.EXTRA_STREAM,
                    data.getParcelableArrayListExtra(MediaPickerActivity.EXTRA_SELECTED_ITEMS)));
        }
    }
}
