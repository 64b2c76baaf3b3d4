/*
 * Supplies ResourceProvider.Extension for the web view feature. get takes CommonApi from its
 * provider on each call and passes it to WebViewModule.Companion.provideResourceProvider, and
 * create builds a factory around a given provider.
 */
package net.calmelor.feature.webview_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import net.calmelor.common.ResourceProvider;
import net.calmelor.library.core_common.di.CommonApi;

/**
 * The ResourceProvider.Extension taken from CommonApi.
 */
public final class WebViewModule_Companion_ProvideResourceProviderFactory implements Factory<ResourceProvider.Extension> {
  private final Provider<CommonApi> commonApiProvider;

  private WebViewModule_Companion_ProvideResourceProviderFactory(Provider<CommonApi> commonApiProvider) {
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public ResourceProvider.Extension get() {
    // No instance is kept, so the module is asked again on every call.
    return provideResourceProvider(commonApiProvider.get());
  }

  public static WebViewModule_Companion_ProvideResourceProviderFactory create(Provider<CommonApi> commonApiProvider) {
    return new WebViewModule_Companion_ProvideResourceProviderFactory(commonApiProvider);
  }

  /**
   * Static, so it can be called directly with a CommonApi; checkNotNullFromProvides turns a null
   * from the module into a NullPointerException.
   */
  public static ResourceProvider.Extension provideResourceProvider(CommonApi commonApi) {
    return Preconditions.checkNotNullFromProvides(WebViewModule.Companion.provideResourceProvider(commonApi));
  }
}
