/*
 * Builds a LogoutUseCaseImpl. create wraps the provider of its LogoutManager, and each get call
 * pulls one manager from that provider and passes it to newInstance, which constructs a fresh use
 * case.
 */
package net.calmelor.library.logout_impl.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.logout_impl.manager.LogoutManager;

public final class LogoutUseCaseImpl_Factory implements Factory<LogoutUseCaseImpl> {
  private final Provider<LogoutManager> logoutManagerProvider;

  private LogoutUseCaseImpl_Factory(Provider<LogoutManager> logoutManagerProvider) {
    this.logoutManagerProvider = logoutManagerProvider;
  }

  @Override
  public LogoutUseCaseImpl get() {
    return newInstance(logoutManagerProvider.get());
  }

  public static LogoutUseCaseImpl_Factory create(
      Provider<LogoutManager> logoutManagerProvider) {
    return new LogoutUseCaseImpl_Factory(logoutManagerProvider);
  }

  /**
   * Lets a caller that already has a LogoutManager build the use case directly, without going
   * through a provider.
   */
  public static LogoutUseCaseImpl newInstance(LogoutManager logoutManager) {
    return new LogoutUseCaseImpl(logoutManager);
  }
}
