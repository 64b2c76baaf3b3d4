/*
 * Three fixed operation kinds, declared in the order ACTIVATION, PAY, TRIP, so their ordinals run
 * 0 to 2.
 */
package net.calmelor.feature.transport_card_impl.domain.data

enum class OperationType {
  ACTIVATION,
  PAY,
  TRIP
}
