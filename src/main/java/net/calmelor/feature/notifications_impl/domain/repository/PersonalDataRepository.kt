/*
 * Exposes email and phone registration and confirmation-code calls as flows. Each method wraps one
 * cloud source call in a cold flow that emits exactly one Result, and flowOn runs that call on the
 * IO dispatcher so a collector on the main thread is not blocked. Nothing runs until a flow is
 * collected, and each new collection repeats the network call.
 */
package net.calmelor.feature.notifications_impl.domain.repository

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import net.calmelor.common.data.Result
import net.calmelor.feature.notifications_impl.data.models.CheckCodeRequest
import net.calmelor.feature.notifications_impl.data.network.PersonalDataCloudSource
import net.calmelor.library.core_common.profile.UserEmail
import net.calmelor.library.core_common.profile.UserPhone

class PersonalDataRepository @Inject constructor(
    private val cloudSource: PersonalDataCloudSource
) {

    internal fun addNewUserEmail(email: String): Flow<Result<UserEmail>> {
        return flow { emit(cloudSource.addNewUserEmail(email)) }
            .flowOn(Dispatchers.IO)
    }

    internal fun sendConfirmCodeEmail(id: Int): Flow<Result<Unit>> {
        return flow { emit(cloudSource.sendConfirmCodeEmail(id)) }
            .flowOn(Dispatchers.IO)
    }

    internal fun addNewUserPhone(phone: String): Flow<Result<UserPhone>> {
        return flow { emit(cloudSource.addNewUserPhone(phone)) }
            .flowOn(Dispatchers.IO)
    }

    internal fun sendConfirmCodePhone(id: Int): Flow<Result<Unit>> {
        return flow { emit(cloudSource.sendConfirmCodePhone(id)) }
            .flowOn(Dispatchers.IO)
    }

    /**
     * Emits whatever Result the source returns for the request, while an exception thrown by the
     * source rather than returned propagates to the collector.
     */
    internal fun checkConfirmCode(request: CheckCodeRequest): Flow<Result<Unit>> {
        return flow { emit(cloudSource.checkConfirmCodePhone(request)) }
            .flowOn(Dispatchers.IO)
    }
}
