/*
 * Suspending operator invoke, so callers write useCase(), returning TestCallData wrapped in
 * Result.
 */
package net.calmelor.feature.call_api.call

import net.calmelor.feature.call_api.models.TestCallData
import net.calmelor.library.core_common.models.Result

interface MakeTestCallUseCase {
    suspend operator fun invoke(): Result<TestCallData>
}
