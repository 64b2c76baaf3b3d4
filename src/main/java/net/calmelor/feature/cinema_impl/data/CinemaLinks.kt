/*
 * Compile-time constants for store links and package names: a web URL, a market URI and two
 * package ids.
 */
package net.calmelor.feature.cinema_impl.data

object CinemaLinks {
    const val RU_STORE_LINK = "https://www.rustore.ru/catalog/app/tv.calmelor"
    const val RU_STORE_PACKAGE_NAME = "ru.vk.store"
    const val STORE_LINK = "market://details?id=tv.calmelor"
    const val CINEMA_PACKAGE_NAME = "tv.calmelor"
}
