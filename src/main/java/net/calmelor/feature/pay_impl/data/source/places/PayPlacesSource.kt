/*
 * Network source for pay places near a position and for the user's address. Each call runs inside
 * the `handler` inherited from `CloudDataSource.Api`, which turns the API call into a `Result`.
 */
package net.calmelor.feature.pay_impl.data.source.places

import javax.inject.Inject
import net.calmelor.common.data.CloudDataSource
import net.calmelor.common.data.Result
import net.calmelor.feature.pay_api.data.PayPlace
import net.calmelor.feature.pay_impl.api.PayApiService
import net.calmelor.library.user_session_api.model.address.Address
import net.calmelor.maps.utils.Position

class PayPlacesSource @Inject constructor(private val api:PayApiService) : CloudDataSource.Api() {

    suspend fun getPayPlaces(position: Position):Result<List<PayPlace>>
            = handler.invoke {api.getPayPlaces(position.latitude,position.longitude)}

    suspend fun getAddress(): Result<Address>
            = handler.invoke {api.getUserAddress(PAY_PLACES_GEO_PARAMS)}

    companion object {
        /**
         * Fixed query value sent with every user address request.
         */
        private const val PAY_PLACES_GEO_PARAMS = "geo"
    }
}
