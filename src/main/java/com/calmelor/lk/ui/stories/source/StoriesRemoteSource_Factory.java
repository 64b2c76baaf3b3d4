/*
 * Builds StoriesRemoteSource objects for Dagger. create stores a provider of the API service, and
 * each get pulls a service from it and passes it to newInstance, which calls the constructor.
 */
package com.calmelor.lk.ui.stories.source;

import com.calmelor.lk.api.StoriesApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StoriesRemoteSource_Factory implements Factory<StoriesRemoteSource> {
  private final Provider<StoriesApiService> serviceProvider;

  private StoriesRemoteSource_Factory(Provider<StoriesApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public StoriesRemoteSource get() {
    // Returns a new StoriesRemoteSource on every call, and fetches the service at this moment
    // rather than when the factory was made.
    return newInstance(serviceProvider.get());
  }

  public static StoriesRemoteSource_Factory create(Provider<StoriesApiService> serviceProvider) {
    return new StoriesRemoteSource_Factory(serviceProvider);
  }

  public static StoriesRemoteSource newInstance(StoriesApiService service) {
    return new StoriesRemoteSource(service);
  }
}
