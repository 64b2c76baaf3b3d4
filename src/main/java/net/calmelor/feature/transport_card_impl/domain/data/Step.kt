/*
 * Four ordered steps, FIRST through FOURTH, with ordinals 0 to 3.
 */
package net.calmelor.feature.transport_card_impl.domain.data

enum class Step {
  FIRST,
  SECOND,
  THIRD,
  FOURTH
}
