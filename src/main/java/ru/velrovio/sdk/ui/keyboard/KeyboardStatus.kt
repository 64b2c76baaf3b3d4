/*
 * Two-state keyboard visibility value sent by the keyboard flow.
 */
package ru.velrovio.sdk.ui.keyboard

internal sealed class KeyboardStatus {
    object Open : KeyboardStatus()
    object Closed : KeyboardStatus()
}
