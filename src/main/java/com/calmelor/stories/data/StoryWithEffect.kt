package com.calmelor.stories.data

/**
 * Lets shared code read an effect without depending on the concrete type.
 */
interface StoryWithEffect {
    val effect: StoryEffect?
}
