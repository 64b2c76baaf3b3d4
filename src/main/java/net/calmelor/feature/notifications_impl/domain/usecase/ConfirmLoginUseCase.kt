/*
 * Declares the suspending login confirmation step. Login, password and the Result payload may each
 * be null.
 */
package net.calmelor.feature.notifications_impl.domain.usecase

import net.calmelor.feature.notifications_impl.data.models.ConfirmLogin
import net.calmelor.library.core_common.models.Result

interface ConfirmLoginUseCase {
    suspend operator fun invoke(login: String?, password: String?): Result<ConfirmLogin?>
}
