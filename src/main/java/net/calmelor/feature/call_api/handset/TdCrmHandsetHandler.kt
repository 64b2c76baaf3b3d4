/*
 * Two suspending operations, each wrapped in Result: toggleHandsetStatus yields a TdHandsetResult
 * and getHandsetStatus yields a TdHandsetStatus.
 */
package net.calmelor.feature.call_api.handset

import net.calmelor.feature.call_api.models.TdHandsetResult
import net.calmelor.feature.call_api.models.TdHandsetStatus
import net.calmelor.library.core_common.models.Result

interface TdCrmHandsetHandler {

    suspend fun toggleHandsetStatus(): Result<TdHandsetResult>

    suspend fun getHandsetStatus(): Result<TdHandsetStatus>
}
