/*
 * Supplies PromoUiMapper objects for Dagger. create() returns one shared factory held by a lazily
 * loaded holder class, and every get() builds a fresh mapper that needs no inputs.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.tariffs.mappers;

import dagger.internal.Factory;

public final class PromoUiMapper_Factory implements Factory<PromoUiMapper> {
  @Override
  public PromoUiMapper get() {
    return newInstance();
  }

  public static PromoUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PromoUiMapper newInstance() {
    return new PromoUiMapper();
  }

  private static final class InstanceHolder {
    static final PromoUiMapper_Factory INSTANCE = new PromoUiMapper_Factory();
  }
}
