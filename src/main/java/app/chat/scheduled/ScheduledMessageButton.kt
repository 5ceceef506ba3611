package app.chat.scheduled

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import apptheme.rememberThemeColors
import com.linecorp.line.compose.theme.ColorSpec
import com.linecorp.line.compose.theme.ThemeColors
import com.linecorp.line.compose.theme.resolveBackgroundColor
import com.linecorp.line.compose.theme.resolveIconColor
import com.linecorp.line.compose.theme.resolveThemeColor
import jp.quatenex.line.androib.R
import scheduledaction.FloatingButtonCallbacks
import scheduledstate.FloatingButtonUiState
import scheduledtheme.floatingButtonBackgroundKeys
import scheduledtheme.floatingButtonIconKeys

/**
 * Red 16dp badge with an 8dp white-tinted glyph centred on it.
 */
@Composable
fun ProblemIcon(
    theme: ThemeColors,
    modifier: Modifier,
) {
    Box(
        modifier = modifier.size(16.dp),
        contentAlignment = Alignment.Center,
    ) {
        val tint = rememberTintFilter(resolveThemeColor(ColorSpec(colorResource(R.color.linewhite)), theme))

        // Box stacks children in order, so the red circle must come first to sit beneath the
        // glyph.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(R.color.linered600), CircleShape),
        )

        Image(
            painter = painterResource(R.drawable.chat_ui_scheduled_message_problem_icon),
            contentDescription = null,
            modifier = Modifier
                .size(8.dp)
                .padding(start = 0.5.dp),
            colorFilter = tint,
        )
    }
}

@Composable
fun FloatingButtonIcons(
    theme: ThemeColors,
    modifier: Modifier,
) {
    Box(
        modifier = modifier.size(36.dp),
        contentAlignment = Alignment.Center,
    ) {
        // Both colours are resolved from the theme with defaults as fallback. Remembering the
        // filters means recomposition reuses them until a resolved colour changes.
        val btnBackground = rememberTintFilter(
            resolveBackgroundColor(floatingButtonBackgroundKeys, theme, ColorSpec.defaultBackground()),
        )
        val iconTint = rememberTintFilter(
            resolveIconColor(floatingButtonIconKeys, theme, ColorSpec.defaultIcon()),
        )

        // The background image is drawn first so the icon lies on top of it.
        Image(
            painter = painterResource(R.drawable.chat_ui_scheduled_message_floating_button_background),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            colorFilter = btnBackground,
        )

        Image(
            painter = painterResource(R.drawable.chat_ui_scheduled_message_button_icon),
            contentDescription = null,
            modifier = Modifier.size(22.dp),
            colorFilter = iconTint,
        )
    }
}

@Composable
fun FloatingButton(
    state: FloatingButtonUiState,
    callbacks: FloatingButtonCallbacks,
) {
    // Any state other than Visible renders nothing, and the theme is not read.
    if (state !is FloatingButtonUiState.Visible) return
    val theme = rememberThemeColors()
    // The touch target takes its width and height from the state, in dp, and may be larger than
    // the 36dp icon.
    Box(
        modifier = Modifier
            .size(state.width.dp, state.height.dp)
            .clickable(
                interactionSource = null,
                indication = theme.indication,
                role = Role.Button,
                onClick = callbacks::onFloatingButtonClicked,
            ),
        contentAlignment = Alignment.Center,
    ) {
        // The icon sits at the bottom start and the badge at the top end, so the badge can overlap
        // the icon's corner.
        FloatingButtonIcons(
            theme = theme,
            modifier = Modifier
                .align(Alignment.BottomStart)
                .testTag("scheduled_message_floating_button_icon"),
        )

        if (state.hasProblem) {
            ProblemIcon(
                theme = theme,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .testTag("scheduled_message_floating_button_problem_icon"),
            )
        }
    }
}

/**
 * A new ColorFilter is built only when the colour changes.
 */
@Composable
fun rememberTintFilter(color: Color): ColorFilter =
    remember(color) { ColorFilter.tint(color) }
