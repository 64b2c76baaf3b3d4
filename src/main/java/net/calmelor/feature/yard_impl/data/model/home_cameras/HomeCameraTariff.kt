/*
 * Wraps a HomeCameraCharge as a list Item, split into two subclasses that differ only by type.
 */
package net.calmelor.feature.yard_impl.data.model.home_cameras

import net.calmelor.feature.yard_data_api.api.model.home_cameras.HomeCameraCharge
import net.calmelor.library.core_common.recyclerview.Item

sealed class HomeCameraTariff(val charge: HomeCameraCharge) : Item {
    class DefaultTariff(charge: HomeCameraCharge) : HomeCameraTariff(charge)
    class ActiveTariff(charge: HomeCameraCharge) : HomeCameraTariff(charge)
}
