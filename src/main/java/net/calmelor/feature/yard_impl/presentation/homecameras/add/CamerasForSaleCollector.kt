/*
 * Routes each Result from a flow of JSON objects into the add-cameras view model. A success hands
 * its object to setInitialCamerasForSaleList, while a failure or no-internet result posts
 * UIState.Failure to _camerasForSale.
 */
package net.calmelor.feature.yard_impl.presentation.homecameras.add

import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.models.UIState

internal class CamerasForSaleCollector(
	private val model: HomeCamerasAddViewModel
) : FlowCollector<Result<JsonObject>> {
	override suspend fun emit(value: Result<JsonObject>) {
		if (value is Result.Success) {
			// A success whose value is null posts nothing.
			value.value?.let { model.setInitialCamerasForSaleList(it) }
		}
		if (value is Result.Failure) {
			value.errorMessage
			model._camerasForSale.postValue(UIState.Failure())
		}
		if (value is Result.NoInternet) {
			model._camerasForSale.postValue(UIState.Failure())
		}
	}
}
