/*
 * Sets up the browser history search screen. It applies the theme, tints the clear button, sends
 * text edits to onQueryChanged, and hooks up the clear, submit and back buttons. It then runs the
 * query once with the current text and hands a NoResultRestarter to screen.content as the
 * composable to show.
 */
package app.browserhistory;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.Collections;

import databinding.SearchBarBinding;
import historytheme.SearchThemeKeys;
import jp.quatenex.line.androib.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Sets up the browser history's search screen on first use (kind 0, the only one). */
public final class SearchScreenInitializer implements Function0<Unit> {
    public final BrowserHistorySearchScreen screen;
    public final int kind;

    public SearchScreenInitializer(BrowserHistorySearchScreen screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        // Applies the screen's theme to the root view through the shared view-id bindings before
        // the individual views are set up.
        screen.themeProvider.apply(screen.bindings.root, BrowserHistorySearchScreen.viewIdBindings);
        SearchBarBinding bar = screen.bindings.searchHeader.searchBar;
        // The clear icon is tinted through the theme provider with the CLEAR_BUTTON theme key.
        bar.clearButton.setImageDrawable(BrowserHistorySearchScreen.tintedDrawable(screen.hostFragment,
                screen.themeProvider, R.drawable.settings_search_clear, Collections.singleton(SearchThemeKeys.CLEAR_BUTTON)));
        bar.input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires after every edit, including the setText("") from the clear button, so
                // clearing the input also reruns the query with "".
                screen.onQueryChanged(s.toString());
            }
        });
        bar.clearButton.setOnClickListener(v -> bar.input.setText(""));
        // Submit only hides the keyboard, because the query already follows each edit.
        bar.submitButton.setOnClickListener(v -> screen.inputMethodManager.hideSoftInputFromWindow(bar.input.getWindowToken(), 0));
        // Back closes the host activity.
        screen.bindings.searchHeader.backButton.setOnClickListener(v -> screen.hostFragment.finish());
        // The watcher only fires on later edits, so this call runs the query once for any text
        // already in the input.
        screen.onQueryChanged(bar.input.getText().toString());
        // NoResultRestarter, created with changed 0, composes showNoResult and becomes the content
        // set through screen.content.
        screen.content.invoke(new NoResultRestarter(screen, 0));
        return Unit.INSTANCE;
    }
}
