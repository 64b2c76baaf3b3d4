package net.calmelor.feature.keys_selling_api

import net.calmelor.library.core_injector.BaseApi

/**
 * Точка входа в feature's внутренности
 */
interface KeysSellingFeatureApi : BaseApi {

    val listOfKeys: GetListOfKeys

    /**
     * Unlike listOfKeys this is a function, so each call may return a new instance.
     */
    fun updatePaymentData(): UpdatePaymentData

}
