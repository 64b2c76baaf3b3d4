/*
 * Wraps FiltersSettingsStorage as a filters property and sends screen analytics. Each read of
 * filters asks storage afresh and each assignment writes it, so there is no cached copy to go
 * stale.
 */
package net.calmelor.feature.pay_impl.presenter.payplaces.filters

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import java.util.EnumMap

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.launch

import net.calmelor.feature.pay_api.data.PayPlaceType
import net.calmelor.feature.pay_impl.analytics.PayScreenEvent
import net.calmelor.feature.pay_impl.data.FiltersSettingsStorage
import net.calmelor.library.core_analytics.di.AnalyticsApi

class PayPlacesFiltersViewModel @Inject constructor(
    private val filtersSettingsStorage: FiltersSettingsStorage,
    private val analytics: Provider<AnalyticsApi>
) : ViewModel() {

    var filters: EnumMap<PayPlaceType, Boolean>
        get() {
            return filtersSettingsStorage.getFilters()
        }
        /**
         * Internal so that only this module, such as the filters fragment's Save action, can write
         * filters.
         */
        internal set(value) {
            filtersSettingsStorage.setFilters(value)
        }

    internal fun trackScreen(event: PayScreenEvent) {
        // The handler logs a failure from the analytics call instead of letting it crash the app;
        // the Provider is resolved inside the coroutine.
        viewModelScope.launch(SafetyLaunchExceptionHandler()) {
            analytics.get().trackApi().trackScreen(event)
        }
    }
}
