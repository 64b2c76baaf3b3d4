package net.calmelor.library.ui_kit.components.text_fields

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

import com.calmelor.extensions.empty

import net.calmelor.library.core_common_ui.icons.iconArrowRight

// Sample content: an underlined field with a placeholder and a visible arrow icon
internal val underlinedTextFieldSample: @Composable () -> Unit = {
    var text by remember { mutableStateOf(String.empty()) }
    UnderlinedTextField(
        input = text,
        onValueChange = { text = it },
        placeholder = "Тестовый плейсхолдер",
        indicationIcon = iconArrowRight,
    )
}
