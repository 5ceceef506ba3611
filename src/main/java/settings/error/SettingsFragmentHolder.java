/*
 * Shows the messages stored as the string set "messages" in the private "auto_reply" preferences,
 * one per line. The add button stores the input text as a new message. If 20 messages are already
 * stored, the add is refused and AUTO_REPLY_MESSAGE_MAX20ERROR is posted to events. An
 * ErrorToastAction made with this fragment observes events while the view exists.
 */
package settings.error;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.linecorp.line.settings.base.LineUserSettingsNavigationFragment;

import java.util.HashSet;
import java.util.Set;

import jp.quatenex.line.androib.R;

import settings.event.SettingsEventTypes.SettingsEventType;

/** The auto-reply settings. */
public class SettingsFragmentHolder extends LineUserSettingsNavigationFragment {
    public static final class Binding {
        public View anchorView;
    }

    public final Binding binding = new Binding();
    public Context context;
    public final MutableLiveData<SettingsEventType> events = new MutableLiveData<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = requireContext();
        View view = inflater.inflate(R.layout.settings_auto_reply_fragment, container, false);
        binding.anchorView = view;
        SharedPreferences prefs = context.getSharedPreferences("auto_reply", Context.MODE_PRIVATE);
        TextView list = view.findViewById(R.id.auto_reply_messages);
        EditText input = view.findViewById(R.id.auto_reply_input);
        // The set is a HashSet, so the lines shown follow no fixed order.
        list.setText(String.join("\n", prefs.getStringSet("messages", new HashSet<>())));
        view.findViewById(R.id.auto_reply_add).setOnClickListener(v -> {
            // The stored set is copied before adding, because SharedPreferences requires that a
            // set it returns is not changed.
            Set<String> messages = new HashSet<>(prefs.getStringSet("messages", new HashSet<>()));
            // For example, with 19 stored, one more is added; with 20, the input is dropped and
            // nothing is written. Adding text that is already stored leaves the set's size
            // unchanged.
            if (messages.size() >= 20) {
                events.setValue(SettingsEventType.AUTO_REPLY_MESSAGE_MAX20ERROR);
                return;
            }
            messages.add(input.getText().toString());
            prefs.edit().putStringSet("messages", messages).apply();
            list.setText(String.join("\n", messages));
        });
        events.observe(getViewLifecycleOwner(), new ErrorToastAction(this)::invoke);
        return view;
    }
}
