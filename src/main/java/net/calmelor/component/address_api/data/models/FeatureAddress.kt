/*
 * Process-wide holder for the address component's setup: app context, event listener and optional
 * flat source, plus shared key names.
 */
package net.calmelor.component.address_api.data.models

import android.content.Context

object FeatureAddress {

    const val KEY_NEED_PAY = "needPay"
    const val KEY_ADDRESS = "address"
    const val FLAT_ID_KEY = "flatId"
    const val KEY_ACCOUNT = "account"

    var eventListener:EventListener? = null

    var additionalSource: AdditionalSource? = null

    /**
     * Set only by init, so reading it before init throws UninitializedPropertyAccessException.
     */
    lateinit var appContext: Context

    @JvmStatic
    fun init(context: Context, eventListener: EventListener, additionalSource: AdditionalSource? = null){
        this.appContext = context
        this.eventListener = eventListener
        this.additionalSource = additionalSource
    }
}
