/*
 * Builds OpenIntercomImpl objects, each wired to an IntercomOpenRelayUseCase. create wraps the
 * use-case provider, and get asks that provider for a use case on every call and hands it to
 * newInstance. Whether successive handlers share one use case therefore depends on the provider
 * passed in.
 */
package net.calmelor.feature.yard_impl.domain.featureapi.intercom;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.yard_impl.domain.usecase.intercom.openrelay.IntercomOpenRelayUseCase;

public final class OpenIntercomImpl_Factory implements Factory<OpenIntercomImpl> {
  private final Provider<IntercomOpenRelayUseCase> openRelayUseCaseProvider;

  private OpenIntercomImpl_Factory(Provider<IntercomOpenRelayUseCase> openRelayUseCaseProvider) {
    this.openRelayUseCaseProvider = openRelayUseCaseProvider;
  }

  @Override
  public OpenIntercomImpl get() {
    return newInstance(openRelayUseCaseProvider.get());
  }

  public static OpenIntercomImpl_Factory create(
      Provider<IntercomOpenRelayUseCase> openRelayUseCaseProvider) {
    return new OpenIntercomImpl_Factory(openRelayUseCaseProvider);
  }

  public static OpenIntercomImpl newInstance(IntercomOpenRelayUseCase openRelayUseCase) {
    return new OpenIntercomImpl(openRelayUseCase);
  }
}
