package net.calmelor.feature.personal_account_impl.presentation.outcomes.bottomsheet.composable

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// Default content of a picker wheel item: shows the item text as is.
internal val datePickerItemContent: @Composable BoxScope.(item: String, index: Int) -> Unit = { item, _ ->
    Text(item)
}
