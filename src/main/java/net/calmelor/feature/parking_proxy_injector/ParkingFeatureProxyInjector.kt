/*
 * Exposes the parking feature API through one object: getFeature passes the Application to
 * ParkingComponentProvider.initAndGet, and resetFeature calls its reset.
 */
package net.calmelor.feature.parking_proxy_injector

import android.app.Application
import net.calmelor.feature.parking_api.ParkingFeatureApi
import net.calmelor.feature.parking_impl.di.components.ParkingComponentProvider

/**
 * Proxy оболочка над [ParkingComponentProvider]
 */
public object ParkingFeatureProxyInjector {
  /**
   * Получение инициализированного фича-компонента
   */
  public fun getFeature(app: Application): ParkingFeatureApi {
    return ParkingComponentProvider.initAndGet(app)
  }

  /**
   * Очистка состояния компонента
   */
  public fun resetFeature() {
    ParkingComponentProvider.reset()
  }
}
