/*
 * Four step values, FIRST through FOURTH, whose ordinals follow declaration order.
 */
package net.calmelor.library.core_common.keys

enum class Step {
    FIRST,
    SECOND,
    THIRD,
    FOURTH
}
