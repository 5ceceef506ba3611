package app.shortcut;

import xs8.k_2;

@qp8.f_2(c = "jp.quatenex.line.androib.appshortcut.AppShortcutRegistrar", f = "AppShortcutRegistrar.kt", l = {174, 175}, m = "getAvailableDynamicShortcuts", v = 2)
public final class AvailableDynamicShortcutsContinuation extends qp8.d_2 {
    public k_2 source;
    public Object result;
    public int label;
    public final AppShortcutRegistrar registrar;

    public AvailableDynamicShortcutsContinuation(AppShortcutRegistrar appShortcutRegistrar, qp8.d_2 continuation) {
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
