/*
 * Draws a bordered one-line field whose border is red on error and gray otherwise. A password
 * keyboard type selects the secure field, and every other type gets a plain field limited to one
 * line. Both fields share Decoration, which sets the leading icon, the text area with its
 * placeholder, and the trailing icon in one row. When isError is set, errorText takes the place of
 * supportingText below the field.
 */
package apptextfield

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicSecureTextField
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.KeyboardActionHandler
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

/** The app's one-line text field on a TextFieldState, with an optional label above, a placeholder while empty, icons before and after (the one after clickable) and an error or supporting text below. */
@Composable
fun AppTextField(
    state: TextFieldState,
    modifier: Modifier = Modifier,
    label: String? = null,
    placeholder: String? = null,
    isError: Boolean = false,
    errorText: String? = null,
    trailing: (@Composable () -> Unit)? = null,
    onTrailingClick: () -> Unit = {},
    leading: (@Composable () -> Unit)? = null,
    supportingText: String? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    onKeyboardAction: KeyboardActionHandler? = null,
) {
    Column(modifier) {
        label?.let { Text(it) }
        // Padding sits inside the border, between the border and the decorated field.
        val fieldModifier = Modifier
            .border(1.dp, if (isError) Color.Red else Color.Gray)
            .padding(8.dp)
        // Only the keyboard type decides which field is used, so a caller who wants masked input
        // must pass KeyboardType.Password.
        if (keyboardOptions.keyboardType == KeyboardType.Password) {
            BasicSecureTextField(
                state, fieldModifier, keyboardOptions = keyboardOptions, onKeyboardAction = onKeyboardAction,
                decorator = { Decoration(state, placeholder, leading, trailing, onTrailingClick, it) },
            )
        } else {
            BasicTextField(
                state, fieldModifier, keyboardOptions = keyboardOptions, onKeyboardAction = onKeyboardAction,
                lineLimits = androidx.compose.foundation.text.input.TextFieldLineLimits.SingleLine,
                decorator = { Decoration(state, placeholder, leading, trailing, onTrailingClick, it) },
            )
        }
        (if (isError) errorText else supportingText)?.let { Text(it) }
    }
}

@Composable
private fun Decoration(
    state: TextFieldState,
    placeholder: String?,
    leading: (@Composable () -> Unit)?,
    trailing: (@Composable () -> Unit)?,
    onTrailingClick: () -> Unit,
    field: @Composable () -> Unit,
) {
    Row {
        leading?.invoke()
        // The weight gives the text area all the width that the two icons leave over.
        Box(Modifier.weight(1f)) {
            // The placeholder shares the Box with the field and is drawn beneath it. It shows only
            // while the state's text is empty, so it goes away with the first typed character.
            if (state.text.isEmpty() && placeholder != null) Text(placeholder, color = Color.Gray)
            field()
        }
        // Only the trailing icon's Box takes clicks, and onTrailingClick does nothing by default.
        trailing?.let { Box(Modifier.clickable(onClick = onTrailingClick)) { it() } }
    }
}
