/*
 * Turns the main intercom stream into a show-or-hide flag for the code card, emitting one flag per
 * relay value. The flag is true only when the relay has a non-empty uuid and the user's address is
 * not a village house.
 */
package net.calmelor.feature.yard_impl.domain.usecase.intercom.showcodecard

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform
import net.calmelor.feature.yard_impl.domain.usecase.intercom.getmainintercom.GetMainIntercomUseCase
import net.calmelor.library.user_session_api.UserSessionFeatureApi

class ShowIntercomCodeCardUseCaseImpl @Inject constructor(
    private val userSession: UserSessionFeatureApi,
    private val getMainIntercomUseCase: GetMainIntercomUseCase,
) : ShowIntercomCodeCardUseCase {


    override fun invoke(): Flow<Boolean> {
        return getMainIntercomUseCase.invoke()
            .transform { relays ->

                val uuid = relays?.uuid

                // A null relay, a null uuid and an empty string all count as having no uuid.
                val hasUuid = !uuid.isNullOrEmpty()

                // The session's address info is read again for each relay emitted, so the flag
                // uses the address at that moment.
                val isVillageHouse = userSession.addressUserInfo.invoke().isVillageHouse

                // Example: a relay with a non-empty uuid at a village house gives true and not
                // true, so false is emitted.
                emit(hasUuid && !isVillageHouse)
            }
    }
}
