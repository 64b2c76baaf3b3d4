/*
 * Produces GetListOfKeysImpl objects that depend on a GetKeysUseCase rather than on the repository
 * directly; get resolves the provider and forwards the result to newInstance.
 */
package net.calmelor.feature.keys_selling_impl.domain.usecase.getKeys;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetListOfKeysImpl_Factory implements Factory<GetListOfKeysImpl> {
  private final Provider<GetKeysUseCase> getKeysUseCaseProvider;

  private GetListOfKeysImpl_Factory(Provider<GetKeysUseCase> getKeysUseCaseProvider) {
    this.getKeysUseCaseProvider = getKeysUseCaseProvider;
  }

  @Override
  public GetListOfKeysImpl get() {
    return newInstance(getKeysUseCaseProvider.get());
  }

  public static GetListOfKeysImpl_Factory create(
      Provider<GetKeysUseCase> getKeysUseCaseProvider) {
    return new GetListOfKeysImpl_Factory(getKeysUseCaseProvider);
  }

  /**
   * Lets callers build the object with a use case they already hold, skipping the provider.
   */
  public static GetListOfKeysImpl newInstance(GetKeysUseCase getKeysUseCase) {
    return new GetListOfKeysImpl(getKeysUseCase);
  }
}
