package shortform.share

import android.content.Context
import apierror.ApiRequestException
import buildphase.PhaseSettings
import jp.quatenex.line.androib.LineApplication
import jp.quatenex.line.androib.R
import kotlinx.coroutines.CancellationException
import services.AccountSettingsProvider
import shareapi.ShortformShareApi
import sharemodel.ShareTarget
import sharemodel.ShareTarget.ShareReferrerInfo
import shareresult.Success

class ShortformShareHelper {
    fun buildShareUrl(context: Context, shareTarget: ShareTarget, referrerInfo: ShareReferrerInfo): String {
        val settings = AccountSettingsProvider.get(context, PhaseSettings.KEY)
        val servicePhase = settings.phase
        // RELEASE and RC share the production host; every other phase, including any phase added
        // later, falls to the beta host.
        val baseUrl = when (servicePhase) {
            PhaseSettings.ServicePhase.RELEASE,
            PhaseSettings.ServicePhase.RC -> {
                "https://share.example"
            }
            else -> {
                "https://share-beta.example"
            }
        }
        val shortformHomeUrl   = "$baseUrl/R/home/shortformVideo"
        // This `when` has no else branch, so each ShareTarget subtype needs its own branch here
        // for the code to compile.
        val params = when (shareTarget){
            is ShareTarget.MusicTrackTarget -> {
                "/musiclist?musicTrackId=${shareTarget.musicId}"
            }
            is ShareTarget.EffectTarget -> {
                "/effectlist?effectId=${shareTarget.effectId}"
            }
        }

        // Both branches already open the query with "?", so the referrer joins with "&". For
        // example, musicId 42 and referrer "x" give
        // ".../R/home/shortformVideo/musiclist?musicTrackId=42&referrer=x".
        return "$shortformHomeUrl$params&referrer=${referrerInfo.referrer}"
    }

    suspend fun shareItems(
        context: LineApplication,
        shareTarget: ShareTarget,
        shareBlockers: List<*>,
        onSuccess: (result: Success) -> Unit,
        onError: (String?) -> Unit
    ) {
        val resources = context.resources
        try {
            val result = fetchShareItems(context, shareTarget, shareBlockers)
            if (result.isSuccess) {
                // onSuccess is skipped if the success value is null.
                result.getOrNull()?.let { successResult ->
                    onSuccess(successResult)
                }
            } else {
                val error = result.exceptionOrNull()
                // Only exceptions are reported; other throwables are ignored here
                if (error is Exception) {
                    onError(
                        resources.getString(
                            when ((error as? ApiRequestException)?.code) {
                                // API code 461 shows the cannot-share message. Any other code, and
                                // any non-API exception, shows the generic temporary error.
                                461 -> R.string.timeline_voommusiceffect_popupdesc_cantshareitem
                                else -> R.string.myhome_err_temporary_error_process
                            }
                        )
                    )
                }
            }
        } catch (e: Throwable) {
            // This catches anything thrown outside the Result, including Errors that
            // fetchShareItems does not wrap, and maps it the same way.
            onError(
                resources.getString(
                    when ((e as? ApiRequestException)?.code) {
                        461 -> R.string.timeline_voommusiceffect_popupdesc_cantshareitem
                        else -> R.string.myhome_err_temporary_error_process
                    }
                )
            )
        }
    }

    suspend fun fetchShareItems(context: Context, shareTarget: ShareTarget, shareBlockers: List<*>): Result<Success> {
        return try {
            val proxy = ShortformShareApi(context)
            when (shareTarget) {
                is ShareTarget.MusicTrackTarget -> {
                    proxy.requestMusicTrack(shareTarget.musicId, shareBlockers)
                }
                is ShareTarget.EffectTarget -> {
                    proxy.requestEffect(shareTarget.effectId, shareBlockers)
                }
            }
            // The success value is built from the passed-in blockers and an empty list, not from
            // the request responses.
            Result.success(Success(shareBlockers, emptyList()))
        } catch (e: Exception) {
            // Only Exception subclasses become a failure Result. Errors and cancellation propagate.
            if (e is CancellationException) throw e
            Result.failure(e)
        }
    }

}
