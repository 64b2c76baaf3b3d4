/*
 * Pairs each snackbar style with a color resource id, with the accent color used for errors.
 */
package net.calmelor.feature.pay_impl.data

import androidx.annotation.ColorRes
import net.calmelor.android.library.core_common_ui.R

enum class SnackbarColor(@ColorRes val value: Int) {
    ERROR(R.color.colorAccent),
    USUAL(R.color.colorDarkPrimary)
}
