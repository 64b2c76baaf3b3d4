/*
 * Data-layer contract for the cinema feature: Flow members emit over time, while suspend members
 * make one call and return a single Result.
 */
package net.calmelor.feature.cinema_impl.data.repository

import kotlinx.coroutines.flow.Flow
import net.calmelor.common.data.Result
import net.calmelor.feature.cinema_impl.data.dto.AddSubscription
import net.calmelor.feature.cinema_impl.data.dto.CinemaFaqComponent
import net.calmelor.feature.cinema_impl.data.dto.RegistrationBody
import net.calmelor.feature.cinema_impl.data.dto.Subscription
import net.calmelor.feature.cinema_impl.data.dto.UserStatus
import net.calmelor.feature.cinema_impl.data.storage.RegistrationTask
import net.calmelor.feature.cinema_impl.domain.models.RegistrationStatusModel

interface CinemaRepository {

    fun getUserStatus(): Flow<Result<UserStatus>>

    fun getBasicSubscription(): Flow<Result<Subscription?>>

    /**
     * Differs from getRegistrationStatus: one suspend call returning a domain model, not a stream
     * of RegistrationTask.
     */
    suspend fun getRegistrationsStatus(): Result<RegistrationStatusModel>

    fun getSubscriptions(): Flow<Result<List<Subscription>>>

    suspend fun addSubscription(id: Long): Result<AddSubscription>

    suspend fun deleteSubscription(id: Long): Result<Unit>

    /**
     * A successful Result may still hold null.
     */
    suspend fun getMarketLink(): Result<String?>

    suspend fun registerUser(registrationBody: RegistrationBody): Result<Unit>

    /**
     * This and getFaq emit bare nullable values without a Result wrapper.
     */
    fun getRegistrationStatus(): Flow<RegistrationTask?>

    fun getFaq(): Flow<CinemaFaqComponent?>
}
