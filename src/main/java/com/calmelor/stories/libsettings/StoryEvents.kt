/*
 * Callbacks for viewing a story, viewing a favorite story and closing a story.
 */
package com.calmelor.stories.libsettings

abstract class StoryEvents {

    abstract fun onViewStory()

    abstract fun onViewFavoriteStory()

    abstract fun onStoryClosed()

    companion object {
        // StoriesConfiguration.init uses this no-op set when no events are passed.
        val Default = object : StoryEvents() {
            override fun onViewStory() {}
            override fun onViewFavoriteStory() {}
            override fun onStoryClosed() {}
        }
    }
}
