/*
 * Builds ForDevelopersStorage objects from a Context held behind a Provider. get() pulls a Context
 * on every call and passes it to newInstance, which callers that already hold a Context can also
 * call directly.
 */
package net.calmelor.feature.for_developers_impl.data.storage;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ForDevelopersStorage_Factory implements Factory<ForDevelopersStorage> {
  private final Provider<Context> contextProvider;

  private ForDevelopersStorage_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ForDevelopersStorage get() {
    return newInstance(contextProvider.get());
  }

  public static ForDevelopersStorage_Factory create(Provider<Context> contextProvider) {
    return new ForDevelopersStorage_Factory(contextProvider);
  }

  public static ForDevelopersStorage newInstance(Context context) {
    return new ForDevelopersStorage(context);
  }
}
