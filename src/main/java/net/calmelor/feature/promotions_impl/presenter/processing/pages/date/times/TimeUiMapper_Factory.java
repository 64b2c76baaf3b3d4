/*
 * Produces TimeUiMapper objects on demand. The factory holds one provider of
 * ResourceProvider.Extension, resolves it on each get(), and passes the resulting extension to
 * newInstance. Every request therefore builds a separate mapper, even when the provider returns
 * the same extension.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.date.times;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;

public final class TimeUiMapper_Factory implements Factory<TimeUiMapper> {
  private final Provider<ResourceProvider.Extension> resourceProvider;

  private TimeUiMapper_Factory(Provider<ResourceProvider.Extension> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public TimeUiMapper get() {
    return newInstance(resourceProvider.get());
  }

  public static TimeUiMapper_Factory create(
      Provider<ResourceProvider.Extension> resourceProvider) {
    return new TimeUiMapper_Factory(resourceProvider);
  }

  public static TimeUiMapper newInstance(ResourceProvider.Extension resourceProvider) {
    return new TimeUiMapper(resourceProvider);
  }
}
