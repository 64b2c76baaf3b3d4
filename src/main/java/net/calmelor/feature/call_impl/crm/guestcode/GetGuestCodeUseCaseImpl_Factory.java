/*
 * Supplies GetGuestCodeUseCaseImpl instances that need three collaborators: a TdCrmRepository, a
 * ResourceProvider.Extension and a UserSessionFeatureApi. create captures one provider for each,
 * and get resolves all three and passes them to newInstance in a fixed order that matches the
 * constructor's parameters.
 */
package net.calmelor.feature.call_impl.crm.guestcode;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.feature.call_impl.crm.repository.TdCrmRepository;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class GetGuestCodeUseCaseImpl_Factory implements Factory<GetGuestCodeUseCaseImpl> {
  private final Provider<TdCrmRepository> repositoryProvider;

  private final Provider<ResourceProvider.Extension> resourceProvider;

  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  /**
   * Private, so the factory is only built through create; the three providers stay unresolved
   * until get runs.
   */
  private GetGuestCodeUseCaseImpl_Factory(Provider<TdCrmRepository> repositoryProvider,
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider) {
    this.repositoryProvider = repositoryProvider;
    this.resourceProvider = resourceProvider;
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
  }

  @Override
  public GetGuestCodeUseCaseImpl get() {
    // Providers are resolved left to right, repository first, so a provider that fails stops
    // construction before the later ones are asked; each call yields a new use case.
    return newInstance(repositoryProvider.get(), resourceProvider.get(), userSessionFeatureApiProvider.get());
  }

  public static GetGuestCodeUseCaseImpl_Factory create(Provider<TdCrmRepository> repositoryProvider,
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider) {
    return new GetGuestCodeUseCaseImpl_Factory(repositoryProvider, resourceProvider, userSessionFeatureApiProvider);
  }

  /**
   * Direct construction path that get delegates to; callers that pass objects here bypass the
   * providers entirely.
   */
  public static GetGuestCodeUseCaseImpl newInstance(TdCrmRepository repository,
      ResourceProvider.Extension resource, UserSessionFeatureApi userSessionFeatureApi) {
    return new GetGuestCodeUseCaseImpl(repository, resource, userSessionFeatureApi);
  }
}
