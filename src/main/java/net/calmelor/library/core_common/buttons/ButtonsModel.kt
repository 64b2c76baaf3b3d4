/*
 * Pair of optional buttons, both defaulting to absent when omitted.
 */
package net.calmelor.library.core_common.buttons

data class ButtonsModel(
    val primary: ButtonInfoModel? = null,
    val secondary: ButtonInfoModel? = null
)
