/*
 * Adapts a key function of (index, item) into the grid's key lambda, which takes only an index.
 */
package net.calmelor.skyplayer.fragments.events

class EventItemKey(
    private val key: (Int, Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(p1: Int): Any? {
        return key(p1, items[p1])
    }
}
