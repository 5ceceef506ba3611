package home.postimage

import androidx.annotation.ColorRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import coil3.SingletonImageLoader
import coil3.compose.AsyncImagePainter
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ErrorResult
import coil3.request.ImageRequest
import coil3.request.crossfade

import jp.quatenex.line.androib.R

/**
 * 게시물 이미지를 그린다.
 *
 * - [state] 가 지역 차단이면 [content] 슬롯을 [modifier] 로 그린다.
 * - 그 외에는 `primaryUrl ?: secondaryUrl` 이미지를 [state] 에 설명 문구가 없을 때만 그린다.
 *   오류는 `onPrimaryError ?: onSecondaryError` 로 전달된다.
 * - [borderColorResId]: 이미지 테두리 색상.
 */
@Composable
fun PostImage(
    primaryUrl: String?,
    secondaryUrl: String?,
    state: PostState,
    onPrimaryError: ((Exception) -> Unit)?,
    onSecondaryError: ((Exception) -> Unit)?,
    modifier: Modifier,
    @ColorRes borderColorResId: Int = R.color.lineblack_alpha05,
    content: @Composable Modifier.() -> Unit = { geoBlockFallback(this) },
) {
    // When both URLs are set, the primary one is shown and the secondary is only prefetched.
    val url = primaryUrl ?: secondaryUrl
    // The handler is chosen on its own, not by which URL won, so a secondary-only image reports to
    // onPrimaryError when that is set.
    val onError = onPrimaryError ?: onSecondaryError

    // Prefetch runs only if the secondary URL would not be shown and has its own handler. It
    // restarts when secondaryUrl changes and is cancelled when this leaves composition.
    if (primaryUrl != null && secondaryUrl != null && onSecondaryError != null) {
        val context = LocalContext.current
        LaunchedEffect(secondaryUrl) {
            // secondary 이미지를 미리 불러오고, 실패하면 onSecondaryError 로 알린다.
            val request = ImageRequest.Builder(context)
                .data(secondaryUrl)
                .build()
            val result = SingletonImageLoader.get(context).execute(request)
            // Only Exception failures are forwarded; other Throwables are dropped.
            if (result is ErrorResult) {
                (result.throwable as? Exception)?.let(onSecondaryError)
            }
        }
    }

    when {
        // 지역 차단 — URL 유무와 관계없이 content 슬롯이 그려진다.
        state.isBlocked -> content(modifier)

        // Any description hides the image even with a URL; with no URL nothing is drawn.
        url != null && state.description == null -> CoilImage(url, onError, modifier, borderColorResId)

        else -> Unit
    }
}

/**
 * URL 이미지를 불러와 성공했을 때만 테두리와 함께 그린다.
 * 로딩·실패 중에는 아무것도 그리지 않는다.
 */
@Composable
fun CoilImage(
    url: String,
    onError: ((Exception) -> Unit)?,
    modifier: Modifier,
    @ColorRes borderColorResId: Int,
) {
    val request = ImageRequest.Builder(LocalContext.current)
        .data(url)
        .diskCacheKey(url)
        .crossfade(true)
        .build()
    val painter = rememberAsyncImagePainter(
        model = request,
        onState = { painterState ->
            if (painterState is AsyncImagePainter.State.Error) {
                (painterState.result.throwable as? Exception)?.let { onError?.invoke(it) }
            }
        },
    )
    val painterState = painter.state.collectAsState()
    Box(modifier = modifier) {
        // The box keeps the modifier's size but stays empty until success, so the border appears
        // only around a loaded image.
        when (painterState.value) {
            is AsyncImagePainter.State.Empty,
            is AsyncImagePainter.State.Loading,
            is AsyncImagePainter.State.Error -> Unit

            is AsyncImagePainter.State.Success -> Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .border(1.dp, colorResource(borderColorResId), postImageBorderShape),
                contentScale = ContentScale.Crop,
            )
        }
    }
}

/**
 * 지역 차단 전용 fallback 이미지.
 *
 * [modifier] 영역 가운데에 [size] 크기의 아이콘을 [tintResId] 색으로 칠해 그린다.
 */
@Composable
internal fun geoBlockFallback(
    modifier: Modifier,
    @ColorRes tintResId: Int = R.color.tertiarySubNeutralFill,
    size: Dp = 26.dp,
) {
    Box(
        modifier = modifier,
    ) {
        Image(
            painter = painterResource(R.drawable.home26_feed_image_geo_block),
            contentDescription = null,
            modifier = Modifier.align(Alignment.Center).size(size),
            contentScale = ContentScale.Inside,
            colorFilter = ColorFilter.tint(colorResource(tintResId)),
        )
    }
}
