/*
 * Declares one source of bank lists that emits Results whose success value may be null.
 */
package net.calmelor.feature.pay_impl.data.repository.nspk

import kotlinx.coroutines.flow.Flow
import net.calmelor.feature.pay_impl.data.sbp.SbpBank
import net.calmelor.library.core_common.models.Result

interface NspkRepository {
    fun getBanks(): Flow<Result<List<SbpBank>?>>
}
