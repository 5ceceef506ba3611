package app.shortcut;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlinx.coroutines.sync.Mutex;

@DebugMetadata(c = "jp.quatenex.line.androib.appshortcut.AppShortcutRegistrar", f = "AppShortcutRegistrar.kt", l = {299, 92}, m = "refreshAppShortcuts", v = 2)
public final class RefreshAppShortcutsContinuation extends ContinuationImpl {
    public Mutex lock;
    public Object result;
    public int label;
    public final AppShortcutRegistrar registrar;

    public RefreshAppShortcutsContinuation(AppShortcutRegistrar appShortcutRegistrar, ContinuationImpl continuation) {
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
        return appShortcutRegistrar.refreshAppShortcuts(this);
    }
}
