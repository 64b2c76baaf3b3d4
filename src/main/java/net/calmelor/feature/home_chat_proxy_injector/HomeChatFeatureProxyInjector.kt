/*
 * Gives callers holding only the Application the home chat feature API, passing both calls
 * straight to HomeChatComponentProvider.
 */
package net.calmelor.feature.home_chat_proxy_injector

import android.app.Application

import net.calmelor.feature.home_chat_api.HomeChatFeatureApi
import net.calmelor.feature.home_chat_impl.di.HomeChatComponentProvider

object HomeChatFeatureProxyInjector {
    fun getFeature(app: Application): HomeChatFeatureApi = HomeChatComponentProvider.initAndGet(app)
    fun resetFeature() = HomeChatComponentProvider.reset()
}
