/*
 * Extends the relay-item tap callback with a separate tap on a more control.
 */
package net.calmelor.feature.yard_impl.utils.interfaces

interface IntercomShortListClickListener : IntercomListClickListener {
    fun onMoreClick()
}
