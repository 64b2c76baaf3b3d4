/*
 * Defines the fixed set of TV channel categories. Each entry pairs a title string resource, a list
 * of numeric topic ids and a vector icon, and implements Item so it can be shown in lists.
 */
package net.calmelor.feature.tv_impl.data

import androidx.compose.ui.graphics.vector.ImageVector
import net.calmelor.android.feature.tv_impl.R
import net.calmelor.library.core_common.recyclerview.Item
import net.calmelor.library.core_common_ui.icons.IconAll
import net.calmelor.library.core_common_ui.icons.IconChannelsMain
import net.calmelor.library.core_common_ui.icons.IconEducational
import net.calmelor.library.core_common_ui.icons.iconEntertaining
import net.calmelor.library.core_common_ui.icons.IconFilm
import net.calmelor.library.core_common_ui.icons.IconKids
import net.calmelor.library.core_common_ui.icons.IconMusic
import net.calmelor.library.core_common_ui.icons.IconNews
import net.calmelor.library.core_common_ui.icons.IconSport

enum class TvCategory(
    val title: Int,
    val topics: List<Int>,
    internal val icon: ImageVector
) : Item {
    /**
     * ALL has an empty topic list. Every other entry lists at least one topic id.
     */
    ALL(R.string.category_all, listOf(), IconAll),
    MAIN(R.string.category_main, listOf(4, 18), IconChannelsMain),
    NEWS(R.string.category_news, listOf(9), IconNews),
    CINEMA(R.string.category_cinema_series, listOf(10), IconFilm),
    CHILD(R.string.category_child, listOf(15), IconKids),
    SPORT(R.string.category_sport, listOf(14), IconSport),
    MUSIC(R.string.category_music, listOf(13), IconMusic),
    COGNITIVE(R.string.category_cognitive, listOf(5), IconEducational),
    /**
     * ENTERTAINING is the only entry with more than two topic ids. They are kept in the order
     * written.
     */
    ENTERTAINING(R.string.category_entertaining, listOf(6, 17, 20, 12, 16), iconEntertaining)
}
