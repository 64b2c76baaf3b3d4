/*
 * Contract for reading the current banner type and advancing it.
 */
package net.calmelor.feature.streets_impl.presentation.main.banner.storage

import net.calmelor.feature.streets_impl.presentation.main.banner.StreetsBannerType

interface BannerInfoStorage {

    fun getType(): StreetsBannerType

    fun switchType()
}
