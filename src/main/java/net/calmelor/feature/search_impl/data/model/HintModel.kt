/*
 * Holds search hints as two Compose snapshot lists: plain query strings and recommended
 * SearchItemHint entries.
 */
package net.calmelor.feature.search_impl.data.model

import androidx.compose.runtime.Stable
import androidx.compose.runtime.snapshots.SnapshotStateList

@Stable
data class HintModel(
    val queryHints: SnapshotStateList<String>,
    val recommendedHints: SnapshotStateList<SearchItemUi.SearchItemHint>
)
