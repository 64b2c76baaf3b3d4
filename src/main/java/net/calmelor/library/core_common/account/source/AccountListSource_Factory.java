/*
 * Builds an AccountListSource on each get() call from a PublicApiService pulled from its provider.
 * The factory holds only the provider and caches nothing.
 */
package net.calmelor.library.core_common.account.source;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.core_common.api.PublicApiService;

public final class AccountListSource_Factory implements Factory<AccountListSource> {
  private final Provider<PublicApiService> apiProvider;

  private AccountListSource_Factory(Provider<PublicApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public AccountListSource get() {
    return newInstance(apiProvider.get());
  }

  public static AccountListSource_Factory create(Provider<PublicApiService> apiProvider) {
    return new AccountListSource_Factory(apiProvider);
  }

  /**
   * Lets callers that already hold a PublicApiService build a source without going through a
   * provider.
   */
  public static AccountListSource newInstance(PublicApiService api) {
    return new AccountListSource(api);
  }
}
