/*
 * Specialises the shared UseCase contract for phone confirmation. Input is an optional
 * UserDataWithConfirmCode, and the output is a Result of Unit that may itself be null.
 */
package net.calmelor.feature.notifications_impl.domain.usecase

import net.calmelor.common.domain.UseCase
import net.calmelor.feature.notifications_impl.data.UserDataWithConfirmCode
import net.calmelor.library.core_common.models.Result

interface ConfirmUserPhoneWithCodeUseCase :
    UseCase<UserDataWithConfirmCode?, Result<Unit>?>
