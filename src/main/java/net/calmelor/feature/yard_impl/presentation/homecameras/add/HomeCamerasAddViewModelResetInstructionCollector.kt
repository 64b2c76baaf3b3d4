/*
 * Receives instruction fetch results: a success is turned into camera reset data and posted, and
 * no internet fires the view model's event.
 */
package net.calmelor.feature.yard_impl.presentation.homecameras.add

import com.google.gson.JsonObject

import kotlinx.coroutines.flow.FlowCollector

import net.calmelor.library.core_common.models.Result

internal class HomeCamerasAddViewModelResetInstructionCollector(private val model: HomeCamerasAddViewModel) :
	FlowCollector<Result<JsonObject>> {

	override suspend fun emit(value: Result<JsonObject>) {
		if (value is Result.Success) {
			// A null success payload posts nothing; failures are ignored here.
			value.value?.let { model._homeCameraReset.postValue(model.getCameraReset(it)) }
		}
		if (value is Result.NoInternet) {
			model.onNoInternet.call()
		}
	}
}
