/*
 * Gives the app the chat feature through one object: getFeature passes the application to
 * ChatComponentProvider.initAndGet, and resetFeature calls its reset.
 */
package net.calmelor.feature.chat_proxy_injector

import android.app.Application

import net.calmelor.feature.chat_api.ChatFeatureApi
import net.calmelor.feature.chat_impl.di.components.ChatComponentProvider

object ChatFeatureProxyInjector {

    fun getFeature(app: Application): ChatFeatureApi {
        return ChatComponentProvider.initAndGet(app)
    }

    fun resetFeature() {
        ChatComponentProvider.reset()
    }

}
