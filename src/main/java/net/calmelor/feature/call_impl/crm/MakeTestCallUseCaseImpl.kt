/*
 * Passes the test-call request to TdCrmRepository and returns its Result unchanged; the internal
 * constructor limits direct construction to this module.
 */
package net.calmelor.feature.call_impl.crm

import javax.inject.Inject
import net.calmelor.feature.call_api.call.MakeTestCallUseCase
import net.calmelor.feature.call_api.models.TestCallData
import net.calmelor.feature.call_impl.crm.repository.TdCrmRepository
import net.calmelor.library.core_common.models.Result

class MakeTestCallUseCaseImpl @Inject internal constructor(
    private val tdCrmRepository: TdCrmRepository
) : MakeTestCallUseCase {

    override suspend fun invoke(): Result<TestCallData> {
        return tdCrmRepository.makeTestCall()
    }
}
