/*
 * Supplies a UserSessionLocalDataSource for a Context by delegating to
 * UserSessionModule.Companion.provideUserSession. It can be used as an instance, whose get() asks
 * its Context provider again on every call, or through the static method, which the component
 * calls with its cached Context.
 */
package net.calmelor.library.user_session_impl.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.user_session_impl.data.datasource.UserSessionLocalDataSource;

public final class UserSessionModule_Companion_ProvideUserSessionFactory implements Factory<UserSessionLocalDataSource> {
  private final Provider<Context> contextProvider;

  private UserSessionModule_Companion_ProvideUserSessionFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserSessionLocalDataSource get() {
    return provideUserSession(contextProvider.get());
  }

  public static UserSessionModule_Companion_ProvideUserSessionFactory create(
      Provider<Context> contextProvider) {
    return new UserSessionModule_Companion_ProvideUserSessionFactory(contextProvider);
  }

  public static UserSessionLocalDataSource provideUserSession(Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // of this method never receive null.
    return Preconditions.checkNotNullFromProvides(UserSessionModule.Companion.provideUserSession(context));
  }
}
