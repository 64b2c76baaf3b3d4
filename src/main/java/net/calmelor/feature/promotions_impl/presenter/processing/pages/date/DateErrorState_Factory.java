/*
 * Supplies DateErrorState instances for Dagger. create stores a provider of
 * ResourceProvider.Extension, and every get() asks that provider once and hands the result to
 * newInstance. newInstance runs the DateErrorState constructor, so each call returns a fresh
 * object.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.date;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;

public final class DateErrorState_Factory implements Factory<DateErrorState> {
  private final Provider<ResourceProvider.Extension> resourceProvider;

  private DateErrorState_Factory(Provider<ResourceProvider.Extension> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public DateErrorState get() {
    return newInstance(resourceProvider.get());
  }

  public static DateErrorState_Factory create(
      Provider<ResourceProvider.Extension> resourceProvider) {
    return new DateErrorState_Factory(resourceProvider);
  }

  public static DateErrorState newInstance(ResourceProvider.Extension resourceProvider) {
    return new DateErrorState(resourceProvider);
  }
}
