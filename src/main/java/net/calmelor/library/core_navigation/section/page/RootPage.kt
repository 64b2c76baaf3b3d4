/*
 * Defines the fixed set of root pages, each with a number, a tag and a graph id, and looks them up
 * by tag through a map.
 */
package net.calmelor.library.core_navigation.section.page

enum class RootPage(val num: Int, val pageTag: String, val graphId: Int) {
    HOME(0, "Home", 0),
    YARD(1, "YardRoot", 0),
    SERVICES(2, "Services", 0),
    SUPPORT(3, "Support", 0),
    PROFILE(4, "Profile", 0),
    ;

    companion object {
        /**
         * Exact, case-sensitive match; an unknown tag gives null.
         */
        fun fromPageTag(pageTag: String): RootPage? {
            return map[pageTag]
        }

        private val map = entries.associateBy { it.pageTag }
    }
}
