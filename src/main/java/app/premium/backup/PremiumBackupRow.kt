package app.premium.backup

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.KeyboardActionHandler
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import apptext.TextStyles
import apptextfield.AppTextField
import apptheme.LocalColorPalette
import jp.quatenex.line.androib.R

@Composable
fun ResetPasswordRow(
    password: String,
    onPasswordChange: (String) -> Unit,
    onAction: (() -> Unit)? = null,
    modifier: Modifier = Modifier,
    focusRequester: FocusRequester = remember { FocusRequester() },
) {
    // The field state is created once from the first password. Later changes to the password
    // parameter do not reach the field.
    val passwordField by remember { mutableStateOf(TextFieldState(initialText = password)) }
    val focusManager = LocalFocusManager.current

    // The key never changes, so this collector lives as long as the composition. snapshotFlow
    // emits the current text first, so onPasswordChange receives the initial password at once and
    // then every distinct edit.
    LaunchedEffect(passwordField) {
        snapshotFlow { passwordField.text.toString() }.collect { onPasswordChange(it) }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(24.dp),
    ) {
        AppTextField(
            passwordField,
            Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester),
            null,
            null,
            false,
            null,
            null,
            {},
            null,
            null,
            KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
            KeyboardActionHandler { focusManager.clearFocus() },
        )

        // The reset link appears only when a handler is given.
        if (onAction != null) {
            Row(
                modifier = Modifier
                    .clickable { onAction() }
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Text and arrow share one colour.
                val color = LocalColorPalette.current.colorOf(R.color.octonaryAltText)

                Text(
                    modifier = Modifier
                        .weight(1f, fill = false)
                        .padding(end = 3.dp),
                    text = stringResource(R.string.line_premiumbackup_desc_resetpassword),
                    color = color,
                    style = TextStyles.description(),
                )
                Icon(
                    modifier = Modifier.size(14.dp),
                    painter = painterResource(R.drawable.premium_backup_ui_settings_arrow_bold),
                    contentDescription = null,
                    tint = color,
                )
            }
        }
    }
}
