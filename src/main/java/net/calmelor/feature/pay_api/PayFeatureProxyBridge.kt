/*
 * Gets the pay feature API by reflection, so this module has no compile-time link to the proxy
 * injector. It loads the class by name, reads the static INSTANCE field that holds the Kotlin
 * object singleton, and invokes getFeature(Application) on it.
 */
package net.calmelor.feature.pay_api

import android.app.Application

/**
 * Получение [PayFeatureApi] из cоответствующего feature proxy injector через рефлексию.
 */
object PayFeatureProxyBridge {
  private const val INSTANCE_FIELD: String = "INSTANCE"
  private const val METHOD_GET_FEATURE: String = "getFeature"
  private const val PROXY_CLASS: String =
    "net.calmelor.feature.pay_proxy_injector.PayFeatureProxyInjector"

  fun getFeature(app: Application): PayFeatureApi {
    try {
      val proxyInjectorClass: Class<*> = Class.forName(PROXY_CLASS)
      val proxy: Any = proxyInjectorClass.getField(INSTANCE_FIELD).get(null)
        ?: error("Pay feature proxy singleton is null")
      return proxyInjectorClass.getMethod(METHOD_GET_FEATURE, Application::class.java)
        .invoke(proxy, app) as PayFeatureApi
    } catch (e: ReflectiveOperationException) {
      // A missing class, field or method surfaces as an IllegalStateException that keeps the
      // cause.
      throw IllegalStateException("Pay feature proxy is not on classpath", e)
    }
  }
}
