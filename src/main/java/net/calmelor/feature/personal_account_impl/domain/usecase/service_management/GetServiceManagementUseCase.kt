/*
 * Declares a source of service management state, exposed as a Flow of models.
 */
package net.calmelor.feature.personal_account_impl.domain.usecase.service_management

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.personal_account_impl.domain.models.ServiceManagementModel

interface GetServiceManagementUseCase {
    fun getServiceManagementFlow(): Flow<ServiceManagementModel>
}
