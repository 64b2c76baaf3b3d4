/*
 * Adapts a span function that also receives the item into the grid's (scope, index) span lambda by
 * looking the item up in the list.
 */
package net.calmelor.skyplayer.fragments.events

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class EventItemSpan(
    private val span: (LazyGridItemSpanScope, Int, Any?) -> GridItemSpan,
    private val items: List<Any?>
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(p1: LazyGridItemSpanScope, p2: Int): GridItemSpan {
        // The index serves as both position and lookup key, so an out-of-range index throws.
        return span(p1, p2, items[p2])
    }

}
