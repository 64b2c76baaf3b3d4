/*
 * Suspending operator invoke returning a non-null TdHandsetStatus in Result, unlike the nullable
 * Flow in HandsetStatus.
 */
package net.calmelor.feature.call_api.handset

import net.calmelor.feature.call_api.models.TdHandsetStatus
import net.calmelor.library.core_common.models.Result

interface RefreshHandsetStatusUseCase {
    suspend operator fun invoke(): Result<TdHandsetStatus>
}
