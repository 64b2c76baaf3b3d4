/*
 * Exposes the handset status stream by passing the request straight through to the CRM repository,
 * without any caching or mapping of its own.
 */
package net.calmelor.feature.call_impl.crm.handset

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.call_api.handset.HandsetStatus
import net.calmelor.feature.call_api.models.TdHandsetStatus
import net.calmelor.feature.call_impl.crm.repository.TdCrmRepository

internal class HandsetStatusImpl @Inject constructor(
    private val tdCrmRepository: TdCrmRepository
) : HandsetStatus {
    override fun get(): Flow<TdHandsetStatus?> = tdCrmRepository.getHandsetStatus()
}
