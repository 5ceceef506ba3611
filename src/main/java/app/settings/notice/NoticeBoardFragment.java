/*
 * Lists the notices of the board named by the board argument as a vertical column of title rows
 * built in code; tapping a row runs a new NoticeBoardAction, made with 0, on that notice.
 */
package app.settings.notice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import landex.LanModule;

/** The notices board page that the LAN module's arguments name. */
public final class NoticeBoardFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout list = new LinearLayout(requireContext());
        list.setOrientation(LinearLayout.VERTICAL);
        // requireArguments throws IllegalStateException when the fragment has no arguments.
        for (NoticeEntry entry : LanModule.notices(requireArguments().getString("board"))) {
            TextView row = new TextView(requireContext());
            row.setText(entry.title);
            row.setOnClickListener(v -> new NoticeBoardAction(0).invoke(entry));
            list.addView(row);
        }
        return list;
    }
}
