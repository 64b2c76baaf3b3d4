/*
 * Carries an optional layout identifier, which is null when absent.
 */
package ru.velrovio.sdk.network.models

data class Layout(
    val layoutId: String?
)
