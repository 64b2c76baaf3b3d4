/*
 * Declares the status feature's public contract, a BaseApi whose implementation supplies each
 * status use case, so callers work only with the use case interfaces in status_api.
 */
package net.calmelor.library.status_api

import net.calmelor.library.core_injector.BaseApi
import net.calmelor.library.status_api.usecase.CreateDamageTicketUseCase
import net.calmelor.library.status_api.usecase.GetAccountNumberUseCase
import net.calmelor.library.status_api.usecase.GetServiceStatusUseCase
import net.calmelor.library.status_api.usecase.GetStatusIconUseCase
import net.calmelor.library.status_api.usecase.TrackStatusInfoUseCase

interface StatusFeatureApi : BaseApi {

    fun trackStatusInfoUseCase() : TrackStatusInfoUseCase

    fun getAccountNumberUseCase() : GetAccountNumberUseCase

    fun getStatusIconUseCase(): GetStatusIconUseCase

    fun getServiceStatusUseCase(): GetServiceStatusUseCase

    fun createDamageTicketUseCase(): CreateDamageTicketUseCase

}
