package net.calmelor.feature.tv_impl.presentation.pages.channel.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Holds two composable lambdas that render TvShow with identical fixed text, differing only in
 * whether currentlyActive is passed.
 */
object ComposableSingletonsTvShow {
    /**
     * onClick is remembered so recomposition keeps passing the same lambda instance; this variant
     * marks the show as current.
     */
    @get:JvmName("getLambda\$1216915506\$impl")
    val `lambda$1216915506`: @Composable () -> Unit = {
        val onClick = remember {
            { }
        }
        TvShow(
            title = "Лунтик и его друзья",
            subtitle = "Главный герой — лунная пчёлка по имени Лунтик, который однажды свалился на Землю и теперь живёт в лесу вместе со своими новыми друзьями.",
            timeStart = "14:00",
            onClick = onClick,
            currentlyActive = true
        )
    }

    /**
     * Same content, with currentlyActive left at its default.
     */
    @get:JvmName("getLambda\$_1690863723\$impl")
    val `_lambda$_1690863723`: @Composable () -> Unit = {
        val onClick = remember {
            { }
        }
        TvShow(
            title = "Лунтик и его друзья",
            subtitle = "Главный герой — лунная пчёлка по имени Лунтик, который однажды свалился на Землю и теперь живёт в лесу вместе со своими новыми друзьями.",
            timeStart = "14:00",
            onClick = onClick
        )
    }
}
