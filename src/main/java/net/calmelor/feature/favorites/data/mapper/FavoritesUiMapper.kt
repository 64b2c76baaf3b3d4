/*
 * Converts one service model from the services API into the favorite-service UI model by copying
 * its fields into the UI constructor.
 */
package net.calmelor.feature.favorites.data.mapper

import javax.inject.Inject

import net.calmelor.library.services_api.data.ServiceApiModel
import net.calmelor.library.ui_kit.models.ServiceUiModels

class FavoritesUiMapper @Inject constructor(
) {

    fun map(data: ServiceApiModel): ServiceUiModels.FavoriteServiceUi {
        return with(data) {
            // The arguments are positional, so their order must match the FavoriteServiceUi
            // constructor; only the light icon and the badge count are taken, and a missing track
            // yields a null event name.
            ServiceUiModels.FavoriteServiceUi(
                id,
                name,
                title,
                icons.light,
                link,
                track?.eventName,
                badges.count,
                notHidden,
                hideNavigationBar
            )
        }
    }
}
