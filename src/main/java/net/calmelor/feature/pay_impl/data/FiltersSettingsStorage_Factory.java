/*
 * Creates FiltersSettingsStorage from an Android Context obtained through a provider. create wraps
 * that provider, and each get fetches a Context and passes it to newInstance, so every get returns
 * a new storage object.
 */
package net.calmelor.feature.pay_impl.data;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FiltersSettingsStorage_Factory implements Factory<FiltersSettingsStorage> {
  private final Provider<Context> contextProvider;

  private FiltersSettingsStorage_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FiltersSettingsStorage get() {
    return newInstance(contextProvider.get());
  }

  public static FiltersSettingsStorage_Factory create(Provider<Context> contextProvider) {
    return new FiltersSettingsStorage_Factory(contextProvider);
  }

  public static FiltersSettingsStorage newInstance(Context context) {
    return new FiltersSettingsStorage(context);
  }
}
