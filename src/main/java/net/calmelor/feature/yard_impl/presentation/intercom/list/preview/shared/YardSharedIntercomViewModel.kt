/*
 * Exposes the shared intercom relays to the UI by turning the use case's result into LiveData
 * once, when the view model is built.
 */
package net.calmelor.feature.yard_impl.presentation.intercom.list.preview.shared

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import javax.inject.Inject
import net.calmelor.feature.yard_data_api.api.model.domofon.DomofonRelays
import net.calmelor.feature.yard_impl.domain.usecase.intercom.getsharedintercoms.GetSharedIntercomsUseCase

class YardSharedIntercomViewModel @Inject constructor(
        getSharedIntercomsUseCase: GetSharedIntercomsUseCase,
) : ViewModel() {

    /**
     * The use case runs once per view model, so every observer gets this same LiveData, which
     * collects only while it has active observers.
     */
    val sharedIntercomList: LiveData<List<DomofonRelays>> = getSharedIntercomsUseCase().asLiveData()
}
