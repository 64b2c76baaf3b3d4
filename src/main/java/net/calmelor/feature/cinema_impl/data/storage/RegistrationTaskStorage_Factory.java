/*
 * Creates RegistrationTaskStorage objects from an Android Context: create keeps a Context
 * provider, get resolves it on every call and hands it to newInstance, which runs the constructor,
 * so nothing is cached and each get returns a new storage object.
 */
package net.calmelor.feature.cinema_impl.data.storage;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RegistrationTaskStorage_Factory implements Factory<RegistrationTaskStorage> {
  private final Provider<Context> contextProvider;

  private RegistrationTaskStorage_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RegistrationTaskStorage get() {
    return newInstance(contextProvider.get());
  }

  public static RegistrationTaskStorage_Factory create(Provider<Context> contextProvider) {
    return new RegistrationTaskStorage_Factory(contextProvider);
  }

  public static RegistrationTaskStorage newInstance(Context context) {
    return new RegistrationTaskStorage(context);
  }
}
