/*
 * Exposes the repository's database and home service lists as shared flows, and forwards
 * notification updates and refreshes to the repositories. Each list is shared with a replay of 1,
 * so a new collector gets the latest list at once. Upstream collection starts with the first
 * subscriber and stops 5 seconds after the last one leaves. Both reset and refresh refresh the
 * all-services repository first and the priority repository second, on the IO dispatcher.
 */
package net.calmelor.library.services_impl.domain.usecase.impl

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn
import net.calmelor.library.services_api.ServicesInteractor
import net.calmelor.library.services_api.data.ServiceApiModel
import net.calmelor.library.services_api.data.ServicesCategoriesApiModel
import net.calmelor.library.services_impl.di.ServicesLibrary
import net.calmelor.library.services_impl.domain.usecase.PriorityServicesRepository
import net.calmelor.library.services_impl.domain.usecase.ServicesRepository
import net.calmelor.library.user_session_api.UserSessionFeatureApi

@ServicesLibrary
internal class ServicesInteractorImpl @Inject constructor(
    private val allServicesRepository: ServicesRepository,
    private val priorityServicesRepository: PriorityServicesRepository,
    private val userSessionFeatureApi: UserSessionFeatureApi,
) : ServicesInteractor {

    /**
     * The 5000 ms grace period keeps upstream running through a short gap between collectors, so a
     * quick resubscription does not restart the repository flow. The scope created here is not
     * cancelled anywhere in this class.
     */
    private val apiServicesFlow = allServicesRepository.dataBaseServices.shareIn(
        scope = CoroutineScope(Dispatchers.IO),
        started = SharingStarted.WhileSubscribed(5000),
        replay = 1,
    )

    private val homeServicesFlow = allServicesRepository.homeServices.shareIn(
        scope = CoroutineScope(Dispatchers.IO),
        started = SharingStarted.WhileSubscribed(5000),
        replay = 1,
    )

    override val apiServices: Flow<List<ServicesCategoriesApiModel>>
        get() = apiServicesFlow

    override val homeServices: Flow<List<ServiceApiModel>>
        get() = homeServicesFlow


    /**
     * Arguments are passed through unchanged, and the call suspends until the repository finishes.
     */
    override suspend fun readNotifications(serviceId: Int, notificationCount: Int) {
        allServicesRepository.updateNotifications(
            serviceId,
            notificationCount,
        )
    }

    /**
     * Same body as refresh: the two repositories are refreshed one after the other, not in
     * parallel.
     */
    override suspend fun reset() = withContext(Dispatchers.IO) {
        allServicesRepository.refresh()
        priorityServicesRepository.refresh()
    }

    override suspend fun refresh() = withContext(Dispatchers.IO) {
        allServicesRepository.refresh()
        priorityServicesRepository.refresh()
    }
}
