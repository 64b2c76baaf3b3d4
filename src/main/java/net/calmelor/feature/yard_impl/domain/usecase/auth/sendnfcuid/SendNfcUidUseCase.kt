/*
 * Declares a suspending step that submits a uid string and yields a Result of Boolean.
 */
package net.calmelor.feature.yard_impl.domain.usecase.auth.sendnfcuid

import net.calmelor.library.core_common.models.Result

interface SendNfcUidUseCase {
    suspend operator fun invoke(uid: String): Result<Boolean>
}
