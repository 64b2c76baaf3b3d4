package net.calmelor.feature.webview_proxy_injector

import android.app.Application

import net.calmelor.feature.webview_api.WebViewFeatureApi
import net.calmelor.feature.webview_impl.di.WebViewComponentProvider

/**
 * Инжектор фичи web-вью из other-модулей
 */
object WebViewFeatureProxyInjector {

    /**
     * Получаем feature-сервис.
     * */
    fun getFeature(app: Application): WebViewFeatureApi = WebViewComponentProvider.initAndGet(app)

    /**
     * Сбрасываем компонент фичи
     * */
    fun resetFeature() = WebViewComponentProvider.reset()
}
