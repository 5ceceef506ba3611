/*
 * Lists the device's images and videos as text rows and tracks which ones are chosen. reload
 * queries MediaStore once per media type into three parallel lists (Uri, display name, media
 * type), then adds preselected Uris. The adapter draws its rows from those lists, and a tap calls
 * toggle. toggle weighs the lock, deselection and the options' validator before adding, and hands
 * the listener a copy of the selection once the options say the choice is complete.
 */
package com.linecorp.line.media.picker.fragment.contents;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.linecorp.line.media.picker.MediaPicker;

import java.util.ArrayList;
import java.util.List;

import mediaquery.MediaQuery;

import notice.NoticeConfig;

/** The picker's list of the device's photos and videos of the types its options allow. */
public final class MediaContentsFragment extends Fragment {

    public interface OnSelectedListener {
        void onSelected(List<Uri> items);
    }

    public MediaPicker.Options options;
    public OnSelectedListener onSelectedListener;
    /**
     * items, mediaTypes and labels are filled and cleared together, so index i in each describes
     * the same entry.
     */
    public final List<Uri> items = new ArrayList<>();
    private final List<Integer> mediaTypes = new ArrayList<>();
    /**
     * reload does not clear this list, so choices survive a reload.
     */
    public final List<Uri> selected = new ArrayList<>();
    private final List<String> labels = new ArrayList<>();
    private RecyclerView list;
    private TextView header;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        header = new TextView(inflater.getContext());
        header.setTextColor(0xFF222222);
        header.setPadding(24, 24, 24, 24);
        root.addView(header);
        list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(new ItemAdapter());
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        // Runs after header and list exist, so its refresh can update them; options must already
        // be set for any rows to load.
        reload();
        return root;
    }

    public void reload() {
        items.clear();
        labels.clear();
        mediaTypes.clear();
        if (options != null && getContext() != null) {
            // Images are queried before videos, so all images come first in the list, followed by
            // all videos.
            query(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE, options.imageTypes);
            query(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO, options.videoTypes);
            for (Object item : options.preselected) {
                // Skips entries that are not Uris and ones already selected, so repeated reloads
                // add no duplicates.
                if (item instanceof Uri && !selected.contains(item)) {
                    selected.add((Uri) item);
                }
            }
        }
        refresh();
    }

    public void refresh() {
        if (header != null) {
            String message = options == null ? null : options.selectionMessage;
            // The selection message wins over headerInfo; with neither set, the header is blank.
            header.setText(message != null ? message : options != null && options.headerInfo != null ? options.headerInfo : "");
        }
        if (list != null) {
            list.getAdapter().notifyDataSetChanged();
        }
    }

    public void scrollToPosition(int position) {
        if (list != null && position < items.size()) {
            list.scrollToPosition(position);
        }
    }

    private void query(int mediaType, List<String> mimeTypes) {
        // An empty list would leave the selection ending in an empty "and ()" group, so no query
        // is made.
        if (mimeTypes.isEmpty()) {
            return;
        }
        StringBuilder selection = new StringBuilder(MediaStore.Files.FileColumns.MEDIA_TYPE + " = ? and (");
        List<String> args = new ArrayList<>();
        args.add(String.valueOf(mediaType));
        for (int i = 0; i < mimeTypes.size(); i++) {
            selection.append(i == 0 ? "" : " or ").append(MediaStore.MediaColumns.MIME_TYPE).append(" like ?");
            args.add(mimeTypes.get(i).replace('*', '%'));
        }
        selection.append(')');
        Uri content = MediaStore.Files.getContentUri("external");
        // Sorted newest first by date added. Try-with-resources closes the cursor, and a null
        // cursor simply yields no rows.
        try (Cursor cursor = requireContext().getContentResolver().query(content,
                new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME},
                selection.toString(), args.toArray(new String[0]), MediaStore.MediaColumns.DATE_ADDED + " desc")) {
            while (cursor != null && cursor.moveToNext()) {
                items.add(Uri.withAppendedPath(content, String.valueOf(cursor.getLong(0))));
                labels.add(cursor.getString(1));
                mediaTypes.add(mediaType);
            }
        }
    }

    public void toggle(int position) {
        Uri item = items.get(position);
        if (options.locked) {
            return;
        }
        // Tapping a chosen item deselects it without consulting the validator.
        if (selected.remove(item)) {
            refresh();
            return;
        }
        // In single-select mode the old choice is dropped first, so the validator sees an empty
        // selection.
        if (options.singleSelect) {
            selected.clear();
        }
        MediaQuery query = new MediaQuery();
        query.mediaType = mediaTypes.get(position) == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO ? 1 : 0;
        if (!options.validator.validate(selected, query).allowed) {
            // A refused pick shows a toast only in TOAST notice style with a message set;
            // otherwise it is dropped silently.
            if (options.noticeStyle == NoticeConfig.Style.TOAST && options.selectionMessage != null) {
                Toast.makeText(requireContext(), options.selectionMessage, Toast.LENGTH_SHORT).show();
            }
            return;
        }
        selected.add(item);
        refresh();
        // Single select finishes when closeOnSelect is set; multi select finishes only with
        // autoConfirm on and the count limit reached. For example, with maxCount 3 the third
        // accepted pick fires the listener.
        boolean done = options.singleSelect ? options.closeOnSelect
                : options.autoConfirm && options.countLimit != null && selected.size() >= options.countLimit.maxCount;
        if (done && onSelectedListener != null) {
            // Passes a copy, so later toggles don't change the list the listener received.
            onSelectedListener.onSelected(new ArrayList<>(selected));
        }
    }

    private final class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView view = new TextView(parent.getContext());
            view.setPadding(24, 24, 24, 24);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Uri item = items.get(position);
            TextView view = (TextView) holder.itemView;
            view.setText(labels.get(position));
            view.setBackgroundColor(selected.contains(item) ? 0xFF06C755 : 0xFFFFFFFF);
            // Reads the adapter position at click time rather than capturing position, so the tap
            // still maps to the right item after the list changes.
            view.setOnClickListener(v -> toggle(holder.getBindingAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
