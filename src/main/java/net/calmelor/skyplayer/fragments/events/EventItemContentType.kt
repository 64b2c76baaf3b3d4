/*
 * Supplies the grid's content type per index, which is always null.
 */
package net.calmelor.skyplayer.fragments.events

class EventItemContentType(
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(p1: Int): Any? {
        // The lookup still throws for an out-of-range index.
        items[p1]
        return null
    }
}
