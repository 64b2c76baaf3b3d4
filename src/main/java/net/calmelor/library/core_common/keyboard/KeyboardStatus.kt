/*
 * The two singleton states that KeyboardInformant emits.
 */
package net.calmelor.library.core_common.keyboard

/**
 * Типизированный статус клавиатуры.
 **/
sealed class KeyboardStatus {

    object Closed : KeyboardStatus()

    object Open : KeyboardStatus()

}
