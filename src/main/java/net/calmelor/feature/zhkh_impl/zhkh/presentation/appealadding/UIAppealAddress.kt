/*
 * Holds an appeal address for display, where the flat number may be absent and defaults to null.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.appealadding

data class UIAppealAddress(
    val street: String,
    val flatNum: String? = null
)
