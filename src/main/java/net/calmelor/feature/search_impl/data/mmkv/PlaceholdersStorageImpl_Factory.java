/*
 * Builds PlaceholdersStorageImpl objects for Dagger from a provider of an Android Context. Each
 * get() resolves the Context at call time and passes it through newInstance(), creating a new
 * storage on every call.
 */
package net.calmelor.feature.search_impl.data.mmkv;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PlaceholdersStorageImpl_Factory implements Factory<PlaceholdersStorageImpl> {
  private final Provider<Context> contextProvider;

  private PlaceholdersStorageImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PlaceholdersStorageImpl get() {
    return newInstance(contextProvider.get());
  }

  public static PlaceholdersStorageImpl_Factory create(Provider<Context> contextProvider) {
    return new PlaceholdersStorageImpl_Factory(contextProvider);
  }

  public static PlaceholdersStorageImpl newInstance(Context context) {
    return new PlaceholdersStorageImpl(context);
  }
}
