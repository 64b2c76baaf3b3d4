/*
 * Lazily builds one UiComponents graph, wired to CommonApi and the network client from
 * CoreProxyInjector, and caches it; initAndGet must run before get or getComponent, and reset
 * clears the cache so the next initAndGet rebuilds it.
 */
package net.calmelor.component.server_driven_ui_impl.di

import android.app.Application
import net.calmelor.component.server_driven_ui_api.UiComponentsFeatureApi
import net.calmelor.library.core_injector.ComponentProvider
import net.calmelor.library.core_proxy_injector.CoreProxyInjector

internal object UiProvider : ComponentProvider<UiComponentsFeatureApi, UiDependencies> {
  @Volatile private var featureComponent: UiComponents? = null

  override fun initAndGet(app: Application): UiComponentsFeatureApi {
    // Double-checked locking: the volatile field lets this unlocked check skip the lock once the
    // graph exists, and the inner check stops two racing threads from each building a graph.
    if (featureComponent == null) {
      synchronized(UiProvider::class.java) {
        if (featureComponent == null) {
          featureComponent = DaggerUiComponents
            .builder()
            .application(app)
            .dependencies(initDependencies(app))
            .build()
        }
      }
    }
    return get()
  }

  override fun get(): UiComponentsFeatureApi {
    return getComponent()
  }

  override fun reset() {
    featureComponent = null
  }

  internal fun getComponent(): UiComponents {
    // Throws IllegalArgumentException if called before initAndGet or after reset.
    return requireNotNull(featureComponent)
  }

  private fun initDependencies(app: Application): UiDependencies {
      return DaggerUiDependenciesComponent.builder()
         .commonApi(CoreProxyInjector.getCommonComponent(app))
         .networkClientApi(CoreProxyInjector.getNetworkComponent(app).networkClientApi())
         .build()
  }
}
