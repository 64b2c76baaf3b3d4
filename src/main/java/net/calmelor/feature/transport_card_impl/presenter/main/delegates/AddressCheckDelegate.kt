/*
 * Contract for checking Beward on a flat, loading the abonent address and testing a city id; the
 * check and the load report through isBewardExists and abonentAddress rather than return values.
 */
package net.calmelor.feature.transport_card_impl.presenter.main.delegates

import androidx.lifecycle.LiveData
import com.calmelor.extensions.utils.Resource
import net.calmelor.library.user_session_api.model.address.Address

internal interface AddressCheckDelegate {
    fun checkBewardOnAddress(flatId: String)
    fun clearBewardCheckResponse()

    fun loadAbonentAddress()

    fun isIdentifiedCityWithBeward(cityId: String?): Boolean

    val abonentAddress: LiveData<Resource<Address>>

    val isBewardExists: LiveData<Resource<Boolean>>
}
