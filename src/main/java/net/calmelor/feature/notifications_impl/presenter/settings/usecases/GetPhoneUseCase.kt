/*
 * Contract for a use case that takes Unit and yields a Result of the user's phones.
 */
package net.calmelor.feature.notifications_impl.presenter.settings.usecases

import net.calmelor.common.data.Result
import net.calmelor.common.domain.UseCase
import net.calmelor.library.core_common.profile.UserPhone

interface GetPhoneUseCase :
    UseCase<Unit, Result<List<UserPhone>>> {

}
