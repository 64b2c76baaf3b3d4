/*
 * Callback with no arguments, declared as fun interface for lambdas.
 */
package com.calmelor.stories.data.ui.callbacks

public fun interface OpenStoriesStorage {
    public fun onClick()
}
