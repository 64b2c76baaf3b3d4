/*
 * Declares a suspending step that submits a code string and yields a Result of Boolean.
 */
package net.calmelor.feature.yard_impl.domain.usecase.auth.sendcallcode

import net.calmelor.library.core_common.models.Result

interface SendCallCodeUseCase {
    suspend operator fun invoke(code: String): Result<Boolean>
}
