package net.calmelor.feature.transport_card_impl.domain.data

/**
 * Result of endKeyActivation and endKeyActivationByNfc.
 */
data class EndActivationResponse(
    val result: Boolean,
    val message: String?
)
