/*
 * Holds two lazy-list item lambdas. Each draws a Spacer with a plain Modifier. As vals of an
 * object, each lambda is created once and shared by every use.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.appeal_comments.screen

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Shared list items of the appeal comments screen that capture nothing.
object ComposableSingletonsAppealCommentsScreen {
    /**
     * Both lambdas draw the same empty Spacer, so either can stand in for the other.
     */
    @get:JvmName("getLambda\$1134998969\$impl")
    val `lambda$1134998969`: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier)
    }

    @get:JvmName("getLambda\$_839196574\$impl")
    val `_lambda$_839196574`: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier)
    }
}
