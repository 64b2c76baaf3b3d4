/*
 * Shows a bottom sheet where the user edits an address alias and submits it. A local draft starts
 * from currentAlias and changes through typing or the clear action. The save button hands the
 * draft to onSaveClick and is enabled only while the draft differs from currentAlias. What saving
 * does is left to the caller.
 */
package net.calmelor.component.personalization_impl.presentation.address_alias.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.calmelor.extensions.empty
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.library.core_common_ui.annotation.PreviewScreen
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.core_common_ui.components.res.dimens.Dimensions
import net.calmelor.library.core_common_ui.components.res.styles.TextStyles
import net.calmelor.library.core_common_ui.components.res.styles.TextStyles.withColorSecondary
import net.calmelor.library.ui_kit.components.bottom_sheet.BottomSheetLayout
import net.calmelor.library.ui_kit.components.buttons.SecondaryButton
import net.calmelor.library.ui_kit.components.text_fields.UnderlinedTextField

@Composable
internal fun AddressAliasComposable(
        currentAlias: String,
        onSaveClick: (String) -> Unit
) {
    // Keyed on currentAlias, so the draft survives recomposition but resets when the caller passes
    // a different alias.
    val textFieldState = remember(currentAlias) { mutableStateOf(currentAlias) }

    BottomSheetLayout(dividerContent = stringResource(id = R.string.address_alias_bottomsheet_title)) {
        Column(
                modifier = Modifier
                        .fillMaxWidth()
                        .padding(Dimensions.spacing_l),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
        ) {
            Text(
                    text = stringResource(id = R.string.address_alias_bottomsheet_clue),
                    style = TextStyles.titleH3.withColorSecondary()
            )

            UnderlinedTextField(
                    input = textFieldState.value,
                    onValueChange = remember(textFieldState) { { newText: String -> textFieldState.value = newText } },
                    placeholder = stringResource(id = R.string.address_alias_bottomsheet_placeholder),
                    onClearClick = remember(textFieldState) { { textFieldState.value = String.empty() } }
            )

            Text(
                    text = stringResource(id = R.string.address_alias_bottomsheet_subtitle),
                    style = TextStyles.captionSmall.withColorSecondary()
            )

            SecondaryButton(
                    text = stringResource(id = R.string.schedule_save_button),
                    enabled = textFieldState.value != currentAlias,
                    modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = Dimensions.spacing_x),
                    onClick = remember(onSaveClick, textFieldState) { { onSaveClick(textFieldState.value) } }
            )
        }
    }
}

@Composable
@PreviewScreen
private fun AddressAliasComposablePreview() {
    App {
        // With an empty alias the button starts disabled until text is typed.
        AddressAliasComposable(currentAlias = String.empty()) { }
    }
}
