/*
 * Plain model for one button's label, optional deep link and type.
 */
package net.calmelor.library.core_common.buttons

data class ButtonInfoModel(
    val deepLink: String?,
    val text: String,
    val typeButton: String?
)
