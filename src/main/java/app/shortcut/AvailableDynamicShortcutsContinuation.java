package app.shortcut;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.sequences.Sequence;

@DebugMetadata(c = "jp.quatenex.line.androib.appshortcut.AppShortcutRegistrar", f = "AppShortcutRegistrar.kt", l = {174, 175}, m = "getAvailableDynamicShortcuts", v = 2)
public final class AvailableDynamicShortcutsContinuation extends ContinuationImpl {
    public Sequence source;
    public Object result;
    public int label;
    public final AppShortcutRegistrar registrar;

    public AvailableDynamicShortcutsContinuation(AppShortcutRegistrar appShortcutRegistrar, ContinuationImpl continuation) {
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
        // Resumes with null as the first argument. This object, not that argument, holds what the
        // call saved.
        return appShortcutRegistrar.getAvailableDynamicShortcuts(null, this);
    }
}
