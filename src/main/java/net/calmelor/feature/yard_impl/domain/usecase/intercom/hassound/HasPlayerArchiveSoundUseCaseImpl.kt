/*
 * Emits whether archive sound is allowed by combining access info with service access for the
 * intercom archive blocking type; combine waits until both flows have emitted, then recomputes on
 * each emission from either.
 */
package net.calmelor.feature.yard_impl.domain.usecase.intercom.hassound

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

import net.calmelor.feature.yard_data_api.api.enums.YardBlockingType
import net.calmelor.feature.yard_impl.domain.usecase.auth.getaccessinfo.GetAccessInfoUseCase
import net.calmelor.feature.yard_impl.domain.usecase.auth.getserviceaccess.GetServiceAccessUseCase

class HasPlayerArchiveSoundUseCaseImpl @Inject constructor(
    private val accessInfoUseCase: GetAccessInfoUseCase,
    private val getServiceAccessUseCase: GetServiceAccessUseCase
) : HasPlayerArchiveSoundUseCase {

    override fun invoke(): Flow<Boolean> {
        return accessInfoUseCase.invoke().combine(
            getServiceAccessUseCase.invoke(YardBlockingType.INTERCOM_ARCHIVE)
        ) { access, serviceAccess ->
            val hasUdr = access?.hasUdr ?: false
            val hasSubscription = access?.hasSubscription ?: false
            // Without service access info, the subscription decides availability
            val serviceAvailable = serviceAccess?.isAvailable ?: hasSubscription
            // E.g. hasUdr true, no service info and hasSubscription false gives false; service
            // isAvailable true overrides the subscription and gives true.
            hasUdr && serviceAvailable
        }
    }
}
