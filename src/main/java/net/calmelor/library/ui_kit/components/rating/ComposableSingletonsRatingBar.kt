/*
 * Holds the default star lambdas used by the rating bar: a filled star for rated positions and an
 * outline star for unrated ones.
 */
package net.calmelor.library.ui_kit.components.rating

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

// Default star contents used by the rating bar.
internal object ComposableSingletonsRatingBar {
    /**
     * The Int argument is ignored, so every rated star looks the same.
     */
    val ratedContent: @Composable BoxScope.(Int) -> Unit = {
        RatingBarDefaults.RatedContent()
    }
    val unratedContent: @Composable BoxScope.(Int) -> Unit = {
        RatingBarDefaults.UnratedContent()
    }
}
