/*
 * Declares a contract that supplies an address event listener from each invoke call.
 */
package com.calmelor.lk.model.address.usecase

import net.calmelor.component.address_api.data.models.EventListener

interface AddressEventListenerUseCase{
    operator fun invoke(): EventListener
}
