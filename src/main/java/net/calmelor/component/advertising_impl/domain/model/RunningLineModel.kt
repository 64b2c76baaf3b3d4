/*
 * Pairs a running line's text and button under an id, without serialization support.
 */
package net.calmelor.component.advertising_impl.domain.model

data class RunningLineModel(
    val id: Int,
    val text: String,
    val button: AdvertisingButton
)
