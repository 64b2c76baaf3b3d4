/*
 * Wraps one payment link that may be null, so callers must check it before use.
 */
package net.calmelor.feature.transport_card_impl.domain.data

data class SbolDeepLinkResponse(
  val paymentLink: String?
)
