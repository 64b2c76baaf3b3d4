/*
 * Keeps the current street banner type in private SharedPreferences and rotates it on request. The
 * bannerType property has no backing field: each get reads and parses the stored name and each set
 * writes it, so getType and switchType always work on whatever was last saved.
 */
package net.calmelor.feature.streets_impl.presentation.main.banner.storage.impl

import android.content.Context

import androidx.core.content.edit

import com.calmelor.extensions.empty

import javax.inject.Inject

import net.calmelor.feature.streets_impl.presentation.main.banner.StreetsBannerType
import net.calmelor.feature.streets_impl.presentation.main.banner.getStreetsBannerType
import net.calmelor.feature.streets_impl.presentation.main.banner.storage.BannerInfoStorage

class BannerInfoStorageImpl @Inject constructor(
        context: Context
) : BannerInfoStorage {

    private val sharedPrefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    private var bannerType: StreetsBannerType
        get() = getStreetsBannerType(sharedPrefs.getString(BANNER_TYPE, String.empty()))
        set(value) = sharedPrefs.edit {
            // Saved by enum name because the getter rebuilds it with valueOf, so renaming a
            // constant makes older saved values throw.
            putString(BANNER_TYPE, value.name)
        }

    override fun getType(): StreetsBannerType = bannerType

    override fun switchType() {
        // The camera types alternate, while WEB and VK go to CAMERAS_TYPE_FIRST and TELEGRAM goes
        // to CAMERAS_TYPE_SECOND. Starting from TELEGRAM, repeated calls give SECOND, FIRST,
        // SECOND.
        bannerType = when (bannerType) {
            StreetsBannerType.WEB -> StreetsBannerType.CAMERAS_TYPE_FIRST

            StreetsBannerType.TELEGRAM -> StreetsBannerType.CAMERAS_TYPE_SECOND

            StreetsBannerType.VK -> StreetsBannerType.CAMERAS_TYPE_FIRST

            StreetsBannerType.CAMERAS_TYPE_FIRST -> StreetsBannerType.CAMERAS_TYPE_SECOND

            StreetsBannerType.CAMERAS_TYPE_SECOND -> StreetsBannerType.CAMERAS_TYPE_FIRST
        }
    }

    private companion object {
        const val PREF_NAME = "STREET_BANNER_INFO_STORAGE"

        const val BANNER_TYPE = "banner type"
    }
}
