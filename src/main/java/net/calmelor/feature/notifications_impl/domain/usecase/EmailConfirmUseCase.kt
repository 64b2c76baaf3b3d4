/*
 * Specialises the shared UseCase contract for email confirmation. It takes an optional
 * UserEmailRequest and yields a non-null Result carrying a UserEmail.
 */
package net.calmelor.feature.notifications_impl.domain.usecase

import net.calmelor.common.domain.UseCase
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.profile.UserEmail
import net.calmelor.library.core_common.profile.UserEmailRequest

interface EmailConfirmUseCase : UseCase<UserEmailRequest?, Result<UserEmail>>
