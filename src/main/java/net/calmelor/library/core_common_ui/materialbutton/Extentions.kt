package net.calmelor.library.core_common_ui.materialbutton

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import com.google.android.material.button.MaterialButton

/**
 * Расширение для управления состоянием кнопки.
 *
 * @param textRes текст, отображаемый в состоянии (из ресурсов)
 * @param iconRes иконка для отображения кнопки в состоянии (из ресурсов), может быть пустой
 */
fun MaterialButton.setActiveState(@StringRes textRes: Int, @DrawableRes iconRes: Int? = null) {
    text = context.getString(textRes)
    // A null iconRes clears any icon left over from a previous state.
    icon = iconRes?.let {
        ContextCompat.getDrawable(context, it)
    }
    isEnabled = true

    // Copies the right padding to the left, so horizontal padding is symmetric whatever the left
    // padding was.
    setPadding(paddingRight, paddingTop, paddingRight, paddingBottom)
}
