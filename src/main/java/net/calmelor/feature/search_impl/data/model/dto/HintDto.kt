/*
 * Turns the hints response, a list of query strings plus recommended items, into a HintModel whose
 * two lists are Compose snapshot state lists.
 */
package net.calmelor.feature.search_impl.data.model.dto

import androidx.compose.runtime.toMutableStateList
import com.google.gson.annotations.SerializedName
import net.calmelor.feature.search_impl.data.model.HintModel
import net.calmelor.feature.search_impl.data.model.SearchItemUi

data class HintDto(
    @SerializedName("hints")
    val queryHints: List<String>,
    @SerializedName("items")
    val recommendedHints: List<SearchItemDto>,
) {
    /**
     * Each recommended item becomes a SearchItemHint with the same four fields, and both lists are
     * copied into new state lists.
     */
    fun toModel() = HintModel(
        queryHints = queryHints.toMutableStateList(),
        recommendedHints = recommendedHints.map {
            SearchItemUi.SearchItemHint(
                title = it.title,
                subtitle = it.subtitle,
                icon = it.icon,
                deepLink = it.deepLink
            )
        }.toMutableStateList()
    )
}
