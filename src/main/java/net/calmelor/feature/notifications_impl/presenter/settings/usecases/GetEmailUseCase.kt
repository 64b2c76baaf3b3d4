/*
 * Contract for a use case that takes Unit and yields a Result of the user's emails.
 */
package net.calmelor.feature.notifications_impl.presenter.settings.usecases

import net.calmelor.common.data.Result
import net.calmelor.common.domain.UseCase
import net.calmelor.library.core_common.profile.UserEmail

interface GetEmailUseCase :
    UseCase<Unit, Result<List<UserEmail>>> {

}
