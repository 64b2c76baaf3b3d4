/*
 * Contract for observing the handset status as a stream whose values may be null.
 */
package net.calmelor.feature.yard_impl.domain.usecase.intercom.gethandsetstatus

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.call_api.models.TdHandsetStatus

interface GetHandsetStatusUseCase {
    operator fun invoke(): Flow<TdHandsetStatus?>
}
