package jp.quatenex.line.androib.activity.main;

import theme.ThemeInfo;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import settings.SettingsManager;

import settingkeys.SettingKey;

@DebugMetadata(c = "jp.quatenex.line.androib.activity.main.ThemeNoticeChecker$startAutoUpdateIfNeeded$2", f = "ThemeNoticeChecker.kt", l = {}, m = "invokeSuspend", v = 2)
public final class StartAutoUpdateIfNeededLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ThemeInfo themeInfo;
    public final ThemeNoticeChecker themeNoticeChecker;
    public final ThemeNoticeChecker.Notice notice;

    public StartAutoUpdateIfNeededLambda(ThemeInfo themeInfo, ThemeNoticeChecker themeNoticeChecker, ThemeNoticeChecker.Notice notice, Continuation<? super StartAutoUpdateIfNeededLambda> continuation) {
        super(2, (Continuation) continuation);
        this.themeInfo = themeInfo;
        this.themeNoticeChecker = themeNoticeChecker;
        this.notice = notice;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((StartAutoUpdateIfNeededLambda) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new StartAutoUpdateIfNeededLambda(this.themeInfo, this.themeNoticeChecker, this.notice, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SettingsManager settingsManager = SettingsManager.getInstance();
        SettingKey settingKey = SettingKey.THEME_NEED_UPGRADE_TARGET_ID;
        String targetId = settingsManager.getString(null, settingKey, null);
        // A null or empty id means no upgrade is pending. The method returns early and leaves both
        // settings untouched.
        if (targetId == null || targetId.length() == 0) {
            return Boolean.FALSE;
        }
        SettingsManager versionSettingsManager = SettingsManager.getInstance();
        SettingKey settingKey2 = SettingKey.THEME_NEED_UPGRADE_TARGET_VERSION;
        // -1 when no version is stored, so it then matches only a theme whose version is -1.
        long targetVersion = versionSettingsManager.getLong(settingKey2, -1L);
        // The pending upgrade target is cleared before it is compared
        SettingsManager idClearSettingsManager = SettingsManager.getInstance();
        // Both keys are emptied even when the comparison below fails, so a pending target is
        // consumed once whatever the outcome.
        idClearSettingsManager.setString(null, settingKey, "");
        SettingsManager versionClearSettingsManager = SettingsManager.getInstance();
        versionClearSettingsManager.setString(null, settingKey2, "");
        // Id and version must both match exactly. For example, target "a" with version 3 against
        // theme "a" with version 4 gives FALSE, and the target is already cleared.
        if (!targetId.equals(this.themeInfo.id) || targetVersion != this.themeInfo.getVersion()) {
            return Boolean.FALSE;
        }
        int messageType = ThemeNoticeChecker.MESSAGE_TYPE;
        ThemeNoticeChecker themeNoticeChecker = this.themeNoticeChecker;
        ThemeNoticeChecker.Notice notice = this.notice;
        // updateNotice runs before the message is posted to the handler.
        themeNoticeChecker.updateNotice(notice, false);
        this.themeNoticeChecker.obtainMessage(1, this.notice).sendToTarget();
        return Boolean.TRUE;
    }
}
