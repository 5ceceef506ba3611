package app.shortcut;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.Collection;

import shortcuts.ShortcutCatalog;

@DebugMetadata(c = "jp.quatenex.line.androib.appshortcut.AppShortcutRegistrar", f = "AppShortcutRegistrar.kt", l = {185}, m = "getAssistantShortcuts", v = 2)
public final class AssistantShortcutsContinuation extends ContinuationImpl {
    public ShortcutCatalog.Entry[] entries;
    public Collection collected;
    public int index;
    public int count;
    public Object result;
    public int label;
    public final AppShortcutRegistrar registrar;

    public AssistantShortcutsContinuation(AppShortcutRegistrar appShortcutRegistrar, ContinuationImpl continuation) {
        super(continuation);
        this.registrar = appShortcutRegistrar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a call that resumes from this continuation.
        this.label |= Integer.MIN_VALUE;
        AppShortcutRegistrar appShortcutRegistrar = this.registrar;
        AppShortcutRegistrar.Companion companion = AppShortcutRegistrar.Companion;
        return appShortcutRegistrar.getAssistantShortcuts(this);
    }
}
