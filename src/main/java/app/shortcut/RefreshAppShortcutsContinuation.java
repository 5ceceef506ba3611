package app.shortcut;

@qp8.f_2(c = "jp.quatenex.line.androib.appshortcut.AppShortcutRegistrar", f = "AppShortcutRegistrar.kt", l = {299, 92}, m = "refreshAppShortcuts", v = 2)
public final class RefreshAppShortcutsContinuation extends qp8.d_2 {
    public qt8.a_2 lock;
    public Object result;
    public int label;
    public final AppShortcutRegistrar registrar;

    public RefreshAppShortcutsContinuation(AppShortcutRegistrar appShortcutRegistrar, qp8.d_2 continuation) {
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
