package net.calmelor.feature.tv_impl.database.storage

import net.calmelor.feature.tv_impl.data.TvCategory

/**
 * Topics printed as [1, 2, 3] give "1,2,3"; empty topics give an empty string.
 */
fun getQueryString(category: TvCategory): String {
    return category.topics.toString().removeSurrounding("[", "]")
        .replace(" ", "")
}
