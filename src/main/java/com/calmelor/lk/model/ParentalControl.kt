/*
 * Pairs a Boolean state with a pin that is held as a String.
 */
package com.calmelor.lk.model

data class ParentalControl(
        val state: Boolean,
        val pin: String
)
