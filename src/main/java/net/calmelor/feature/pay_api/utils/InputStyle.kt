/*
 * Pairs each field look with a resource: UNDERSCORE entries hold background drawables and TEXT
 * entries hold text colours for the EditText state helpers.
 */
package net.calmelor.feature.pay_api.utils

import net.calmelor.android.library.core_common_ui.R

enum class InputStyle(val value: Int) {
    ERROR_UNDERSCORE(R.drawable.edt_bkg_selector_error),
    CORRECT_UNDERSCORE(R.drawable.edt_bkg_selector),
    ERROR_TEXT(R.color.colorAccent),
    CORRECT_TEXT(R.color.colorDarkPrimary)
}
