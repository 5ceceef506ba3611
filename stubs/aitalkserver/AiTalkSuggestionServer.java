/*
 * Fails once the quota of calls is used; otherwise maps every mode tone to the input text.
 */
package aitalkserver;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

import aitalk.SuggestionResult;
import aitalkmode.AiTalkMode;
import component.ComponentFactory;

/** Stand-in for the AI talk suggestion server. */
public final class AiTalkSuggestionServer {
    public static final ComponentFactory<AiTalkSuggestionServer> KEY = new ComponentFactory<AiTalkSuggestionServer>() {
        @Override
        public AiTalkSuggestionServer create(Context context) {
            return new AiTalkSuggestionServer();
        }
    };

    public int quota = 10;
    public int used;

    public SuggestionResult suggest(String text, AiTalkMode mode) {
        if (used >= quota) {
            return SuggestionResult.Failure.QuotaExceeded.INSTANCE;
        }
        used++;
        Map<String, String> suggestions = new LinkedHashMap<>();
        for (String tone : mode.getTones()) {
            suggestions.put(tone, text);
        }
        return new SuggestionResult.Success(suggestions);
    }
}
