package net.calmelor.library.ui_kit.components.text_fields

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Pairs a visual transformation with keyboard options, so a text field can be configured from one
 * value.
 */
enum class TextFieldType(
    val visualTransformation: VisualTransformation,
    val keyboardOptions: KeyboardOptions
) {
    DEFAULT(
        visualTransformation = VisualTransformation.None,
        keyboardOptions = KeyboardOptions.Default
    ),
    /**
     * Only the keyboard changes here, and the input is not transformed.
     */
    NUMBER(
        visualTransformation = VisualTransformation.None,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number
        ),
    ),
    /**
     * Enum constants are single instances, so every PHONE field shares this transformation. It
     * holds no mutable state.
     */
    PHONE(
        visualTransformation = PhoneVisualTransformation(),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Phone
        ),
    ),
}
