/*
 * Lays out a bottom-sheet body with a string picker over the category names, showing seven rows,
 * and a full-width save button below it. The picker passes each selected name to
 * onCategoryPickerValueChange. The button only calls onButtonClick, so the caller must keep the
 * last picked name between the two callbacks.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.appealadding.composable.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import net.calmelor.android.library.core_common_ui.R
import net.calmelor.library.core_common_ui.components.res.dimens.Dimensions
import net.calmelor.library.ui_kit.components.buttons.SecondaryButton
import net.calmelor.library.ui_kit.components.picker.StringPicker

@Composable
internal fun ChooseCategoryBottomSheet(
    categoriesNames: List<String>,
    onCategoryPickerValueChange: (String) -> Unit,
    onButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.padding(Dimensions.spacing_l),
        verticalArrangement = Arrangement.spacedBy(Dimensions.spacing_l)
    ) {
        // The picker returns the name string, not an index or id, so the caller cannot tell apart
        // duplicate names in categoriesNames.
        StringPicker(
            items = categoriesNames,
            modifier = Modifier.padding(Dimensions.spacing_m),
            visibleItemsCount = 7,
            onValueChange = onCategoryPickerValueChange
        )
        SecondaryButton(
            text = stringResource(R.string.widget_save_button),
            modifier = Modifier.fillMaxWidth(),
            onClick = onButtonClick
        )
    }
}
