/*
 * Keeps one composable lambda that shows fixed text followed by its argument as text.
 */
package net.calmelor.skyplayer.composables.expandable

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:property-naming")
internal object ComposableSingletonsExpandableItemKt {
    /**
     * Built once when the object initializes, so each getter read returns this same instance.
     */
    private val _lambda_89731210: @Composable (Any) -> Unit =
        @Composable { Text("Элемент, который хотим скрывать/коллапсить. $it") }

    val lambda_89731210: @Composable (Any) -> Unit
        get() = _lambda_89731210

}
