package registration.postprocess

import analytics.AnalyticsManager
import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import auth.AuthState
import chatsettings.ChatSettingsManager
import com.linecorp.dark.theme.DarkThemeStatusCheckerWorker
import com.linecorp.legy.streaming.StreamingConnectionManager
import com.linecorp.line.registration.model.LoginType
import com.linecorp.line.securebackup.E2eeKeyBackupVerificationWorker
import crashreport.CrashReporterHolder
import device.DeviceInfo
import deviceinfo.DeviceInfoReportCallback
import deviceinfo.DeviceInfoReporter
import initialsync.InitialDataLoader
import jp.quatenex.line.androib.LineApplicationProvider
import jp.quatenex.line.androib.activity.setting.automaticchatbackup.AutomaticNorroTiaManager
import jp.quatenex.line.androib.activity.setting.automaticchatbackup.AutomaticNorroTiaWorker
import jp.quatenex.line.androib.db.bravodor.dao.GeneralKey
import jp.quatenex.line.androib.db.bravodor.dao.GeneralKeyValueDao
import jp.quatenex.line.androib.service.BackgroundServiceManager
import jp.quatenex.line.androib.talkop.analysis.OperationProcessingStatisticsUtsEventSenderWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import landex.LanDexInitializer
import profile.MyProfileManager
import registrationevent.RegistrationEventNotifier
import registrationsettings.RegistrationSettings
import services.AccountSettingsProvider
import settingsync.SettingSyncError
import settingsync.SettingSyncManager
import startup.StartupTaskExecutor
import syncpriority.RefreshPriority
import syncsettings.SyncSettingManager
import net.fenrivan.client.AuthErrorTracker
import net.fenrivan.client.ServiceClientFactory
import webview.InvalidWebviewCacheChecker
import java.util.concurrent.TimeUnit

internal class RegistrationPostProcessTask {

    suspend fun runPostProcess(context: Context) {
        // A missing Google account turns automatic backup off. A worker is scheduled only while
        // the setting stays enabled.
        val arr = AccountSettingsProvider.get(context, AutomaticNorroTiaManager.KEY)

        val acctName = withContext(Dispatchers.IO) {
            arr.getGoogleAccountName()
        }

        // A null name and an empty name both disable backup, with the reason recorded as
        // DATA_OUTDATED.
        if (acctName.isNullOrEmpty()) {
            arr.setEnabled(
                false,
                SettingSyncError(
                    SettingSyncError.Reason.DATA_OUTDATED,
                    "No Google account found",
                ),
            )
        }
        // This runs after the possible disable, so a missing account always stops here, as does a
        // setting that was already off.
        if (!arr.isEnabled()) {
            return
        }

        val cfg = arr.getSchedule()
        val nextTimeMs = cfg.calculateNextBackupTimeMillisWithJitter(context)

        // The computed next time is stored before the worker is scheduled.
        GeneralKeyValueDao.setLong(
            GeneralKey.BACKUP_CHAT_NEXT_BACKUP_TIME_MILLIS,
            nextTimeMs,
        )

        AutomaticNorroTiaWorker.schedule(
            WorkManager.getInstance(context),
            arr,
        )
    }


    fun execute(context: Context, loginType: LoginType) {
        // Set synchronously, before any of the background work below starts.
        GeneralKeyValueDao.setBoolean(GeneralKey.APP_REGISTRATION_COMPLETED, true)

        // Only primary-device logins verify the key backup. The work waits for a network
        // connection and retries with exponential backoff starting at 1 minute.
        if (loginType is LoginType.PrimaryDeviceLogin) {
            WorkManager.getInstance(context).enqueue(
                OneTimeWorkRequest.Builder(E2eeKeyBackupVerificationWorker::class.java)
                    .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                    .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 1L, TimeUnit.MINUTES)
                    .build(),
            )

        }

        // Everything in this block runs on GlobalScope, so execute returns, and the
        // registration-completed notification fires, without waiting for these steps.
        GlobalScope.launch {
            val arr = AccountSettingsProvider.get(context, DeviceInfoReporter.KEY)
            val client = ServiceClientFactory.getTalkServiceClient()
            val reporterContext = arr.context
            client.reportDeviceInfo(
                DeviceInfo.getModelName(reporterContext),
                DeviceInfo.getOsVersion(reporterContext),
                DeviceInfoReportCallback(arr),
            )
            AuthErrorTracker.getInstance().limited = true

            val streamingManager = AccountSettingsProvider.get(context, StreamingConnectionManager.KEY)
            // connect runs on the manager's own handler, not on this coroutine's thread.
            streamingManager.handler.post { streamingManager.connect() }
            AccountSettingsProvider.get(context, BackgroundServiceManager.KEY)
                .update(false)

            val lanDex = LanDexInitializer.lanDex
            val app = LineApplicationProvider.from(context)
            val localId = LanDexHost(context)
            val isLogin = AuthState.isLoggedIn()
            val isNewUser = loginType.isNewUser()
            // True only for SecondaryDeviceLogin.
            val isAutoRegistration =
                loginType == LoginType.SecondaryDeviceLogin
            LanDexInitializer.initialize(
                app,
                localId,
                isLogin,
                isNewUser,
                isAutoRegistration,
            )
            LanDexInitializer.load()

            val csSettings = AccountSettingsProvider.get(context, MyProfileManager.KEY)
            // A null mid becomes an empty string for the crash reporter and analytics. The display
            // name is passed as-is.
            val mid = csSettings.profile.mid ?: ""
            val displayName = csSettings.profile.displayName
            CrashReporterHolder.reporter?.setUser(mid, displayName)
            AnalyticsManager.getTracker().setUserId(mid)

            csSettings.profile.displayName?.let { name ->
                AnalyticsManager.getUserProperties().setDisplayName(name)
            }
            AnalyticsManager.getTracker().eventLogger.log("line.account.register")

            val appContext = context.applicationContext
            InvalidWebviewCacheChecker.check(appContext)

            val appCtx = context.applicationContext
            DarkThemeStatusCheckerWorker.enqueue(appCtx)

            val isNewUserForSync = loginType.isNewUser()
            val newUserKey = RegistrationSettings.NEW_USER_STATE
            val syncManager = AccountSettingsProvider.get(context, SettingSyncManager.KEY)
            // Both runBlocking calls block this coroutine's thread, so the sync update and the
            // worker scheduling finish before runPostProcess starts.
            runBlocking {
                syncManager.update(newUserKey, isNewUserForSync)
            }

            runBlocking {
                scheduleVerificationDeviceListLogWorker(context)
            }

            runPostProcess(context)
            InitialDataLoader.load(context)
            OperationProcessingStatisticsUtsEventSenderWorker.enqueue(context)

            AccountSettingsProvider.get(context, SyncSettingManager.KEY)
                .setSyncEnabled(true)

            AccountSettingsProvider.get(context, StartupTaskExecutor.KEY)
                .execute()

            refreshChatSettings(context)
        }

        AccountSettingsProvider.get(context, RegistrationEventNotifier.KEY)
            .onRegistrationCompleted()
    }

    /**
     * Refreshes only when the manager is enabled and reports that a refresh is due. prepare always
     * runs before refresh.
     */
    suspend fun refreshChatSettings(context: Context) {
        val arr = AccountSettingsProvider.get(context, ChatSettingsManager.KEY)
        if (!arr.isEnabled()) {
            return
        }
        if (!arr.shouldRefresh()) {
            return
        }
        arr.prepare()
        arr.refresh(RefreshPriority.NORMAL)
    }
}
