/*
 * Masks a key id for display, keeping only its last four characters inside a localized string
 * template.
 */
package net.calmelor.feature.keys_selling_impl.presenter

import android.content.Context
import net.calmelor.android.library.core_common_ui.R

private const val NUMBER_OF_KEY_ID_VISIBLE_DIGITS = 4


fun String.getHideKeyId(context: Context): String {
    // For "A1B2C3D4" the kept part is "C3D4"; an id of four or fewer characters is kept whole.
    return context.getString(R.string.key_id_visible_digits_mask, this.takeLast(NUMBER_OF_KEY_ID_VISIBLE_DIGITS))
}
