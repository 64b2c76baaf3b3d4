/*
 * Picks which decoration StoryBackgroundView draws: a gradient stroke, a rotating glow, or none.
 */
package com.calmelor.stories.view

internal enum class ShowType {
    GRADIENT,
    GLOW,
    NOTHING
}
