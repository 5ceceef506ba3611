/*
 * Function that puts a composable into the browser history list binding's noResultView. This lets
 * callers supply content without holding the binding themselves.
 */
package app.browserhistory;

import androidx.compose.runtime.Composer;

import databinding.BrowserHistoryListBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Shows a composable content in the browser history's message area. */
public final class BindingContentSetter implements Function1<Function2<? super Composer, ? super Integer, Unit>, Unit> {
    public final BrowserHistoryListBinding bindings;

    public BindingContentSetter(BrowserHistoryListBinding bindings) {
        this.bindings = bindings;
    }

    @Override
    public Unit invoke(Function2<? super Composer, ? super Integer, Unit> content) {
        // The content is handed straight to the view, and invoke returns Unit as Function1
        // requires.
        bindings.noResultView.setContent(content);
        return Unit.INSTANCE;
    }
}
