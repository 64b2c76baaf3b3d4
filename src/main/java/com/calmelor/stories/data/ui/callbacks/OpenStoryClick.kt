/*
 * Internal callback receiving the story list item that was clicked.
 */
package com.calmelor.stories.data.ui.callbacks

import com.calmelor.stories.data.ui.viewType.StoryViewType

internal fun interface OpenStoryClick {
    fun click(item: StoryViewType)
}
