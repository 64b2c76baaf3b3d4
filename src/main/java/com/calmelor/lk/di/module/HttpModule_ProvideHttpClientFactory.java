/*
 * Produces an OkHttpClient by calling provideHttpClient on a concrete HttpModule object with an
 * Application taken from a provider. The module object is fixed at creation, and the Application
 * is fetched again on every get().
 */
package com.calmelor.lk.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class HttpModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * This is an instance method target, so the module passed to create() decides which
   * provideHttpClient body runs. It is held directly and is not wrapped in a provider.
   */
  private final HttpModule module;

  private final Provider<Application> applicationProvider;

  private HttpModule_ProvideHttpClientFactory(HttpModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OkHttpClient get() {
    // A new client comes from the module on each call, because nothing is cached in this class.
    return provideHttpClient(module, applicationProvider.get());
  }

  public static HttpModule_ProvideHttpClientFactory create(HttpModule module,
      Provider<Application> applicationProvider) {
    return new HttpModule_ProvideHttpClientFactory(module, applicationProvider);
  }

  public static OkHttpClient provideHttpClient(HttpModule instance, Application application) {
    // A null client from the module raises a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideHttpClient(application));
  }
}
