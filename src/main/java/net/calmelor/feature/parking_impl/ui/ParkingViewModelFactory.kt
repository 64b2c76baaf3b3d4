/*
 * Passes the injected map, which links ViewModel classes to their providers, to the shared
 * `ViewModelFactory` within the `ParkingFeature` scope.
 */
package net.calmelor.feature.parking_impl.ui

import androidx.lifecycle.ViewModel
import com.calmelor.di.core.viewmodel.ViewModelFactory
import javax.inject.Inject
import javax.inject.Provider
import net.calmelor.feature.parking_impl.di.components.ParkingFeature

@ParkingFeature
class ParkingViewModelFactory @Inject constructor(
    creators: Map<Class<out ViewModel>, Provider<ViewModel>>,
) : ViewModelFactory(creators)
