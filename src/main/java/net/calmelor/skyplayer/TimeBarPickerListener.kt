/*
 * Time bar picker callbacks for scrolling, with the selected value and whether the user caused it,
 * for reaching the maximum, and for scale gestures.
 */
package net.calmelor.skyplayer

interface TimeBarPickerListener {
    fun onScrollChanged(selectedValue: Long, userInteraction: Boolean)
    fun onScrollStopped(selectedValue: Long, userInteraction: Boolean)
    fun onScrollMax()
    fun onScaleStarted()
    fun onScaleEnded()
}
