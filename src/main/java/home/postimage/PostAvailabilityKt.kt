package home.postimage

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import jp.quatenex.line.androib.R

@Composable
internal fun resolveDescription(state: PostState): String? = when {
    // Blocking wins over any description.
    state.isBlocked -> stringResource(R.string.home_post_desc_unavailableregion)
    state.description != null -> state.description
    else -> null
}

/**
 * [PostStateSource] 의 Flow 상태를 Composition 스코프로 모아 [PostState] 한 객체로 변환한다.
 *
 * - description: 항상 관찰한다.
 * - isBlocked: primary·shared flag 중 하나라도 true 면 true. flag 가 없으면 관찰하지 않는다.
 */
@Composable
fun rememberPostState(source: PostStateSource): PostState {
    val descriptionState = source.description.collectAsStateWithLifecycle()
    // A missing source or flag counts as not blocked, so with both missing isBlocked is false.
    val isPrimaryBlocked = source.primary?.blocked?.collectAsStateWithLifecycle()?.value
    val isSharedBlocked = source.shared?.blocked?.collectAsStateWithLifecycle()?.value
    return PostState(
        descriptionState.value,
        isPrimaryBlocked == true || isSharedBlocked == true,
    )
}
