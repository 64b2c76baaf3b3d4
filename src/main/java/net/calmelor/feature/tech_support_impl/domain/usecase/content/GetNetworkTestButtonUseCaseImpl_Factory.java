/*
 * Builds GetNetworkTestButtonUseCaseImpl for Dagger, injecting the TechSupportRepository from the
 * stored provider. The provider is kept rather than resolved in the constructor, so the repository
 * is obtained only when get() runs and is passed to newInstance, which simply calls the use case
 * constructor.
 */
package net.calmelor.feature.tech_support_impl.domain.usecase.content;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.tech_support_impl.data.repository.TechSupportRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetNetworkTestButtonUseCaseImpl_Factory implements Factory<GetNetworkTestButtonUseCaseImpl> {
  private final Provider<TechSupportRepository> repositoryImplProvider;

  private GetNetworkTestButtonUseCaseImpl_Factory(
      Provider<TechSupportRepository> repositoryImplProvider) {
    this.repositoryImplProvider = repositoryImplProvider;
  }

  @Override
  public GetNetworkTestButtonUseCaseImpl get() {
    // Every call constructs a new use case; whether the repository is shared between them is set
    // by the provider's binding scope.
    return newInstance(repositoryImplProvider.get());
  }

  public static GetNetworkTestButtonUseCaseImpl_Factory create(
      Provider<TechSupportRepository> repositoryImplProvider) {
    return new GetNetworkTestButtonUseCaseImpl_Factory(repositoryImplProvider);
  }

  public static GetNetworkTestButtonUseCaseImpl newInstance(TechSupportRepository repositoryImpl) {
    return new GetNetworkTestButtonUseCaseImpl(repositoryImpl);
  }
}
