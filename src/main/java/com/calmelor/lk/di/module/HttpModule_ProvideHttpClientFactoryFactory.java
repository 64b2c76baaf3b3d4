/*
 * Produces an HttpClientFactory through HttpModule.provideHttpClientFactory on a held module
 * object, passing the Application resolved from a provider. It has the same shape as the
 * OkHttpClient factory: a fixed module and a per-call Application.
 */
package com.calmelor.lk.di.module;

import android.app.Application;

import com.calmelor.api.http.HttpClientFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class HttpModule_ProvideHttpClientFactoryFactory implements Factory<HttpClientFactory> {
  /**
   * Held directly, so every get() calls the same module object that was given to create().
   */
  private final HttpModule module;

  /**
   * Resolved lazily, once per get(), and never stored after use.
   */
  private final Provider<Application> applicationProvider;

  private HttpModule_ProvideHttpClientFactoryFactory(HttpModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HttpClientFactory get() {
    return provideHttpClientFactory(module, applicationProvider.get());
  }

  public static HttpModule_ProvideHttpClientFactoryFactory create(HttpModule module,
      Provider<Application> applicationProvider) {
    return new HttpModule_ProvideHttpClientFactoryFactory(module, applicationProvider);
  }

  public static HttpClientFactory provideHttpClientFactory(HttpModule instance,
      Application application) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideHttpClientFactory(application));
  }
}
