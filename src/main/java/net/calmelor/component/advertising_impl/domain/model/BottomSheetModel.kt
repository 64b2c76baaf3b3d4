/*
 * Holds a bottom sheet's id, title, descriptions text, optional image and optional
 * AdvertisingButton, serializable with kotlinx.serialization.
 */
package net.calmelor.component.advertising_impl.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class BottomSheetModel(
    val id: Int,
    val title: String,
    val descriptions: String,
    val image: String?,
    val button: AdvertisingButton?
)
