/*
 * Internal callback receiving the id of a story, which may be null.
 */
package com.calmelor.stories.data.ui.callbacks

internal fun interface RemoveStoryClick {
    fun click(id: Int?)
}
