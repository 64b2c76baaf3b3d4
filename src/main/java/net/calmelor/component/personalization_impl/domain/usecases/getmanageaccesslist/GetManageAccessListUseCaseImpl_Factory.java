/*
 * Creates GetManageAccessListUseCaseImpl instances by fetching a PersonalizationRepository from
 * the stored provider and passing it to the use case constructor. Injection code calls create once
 * and get per request.
 */
package net.calmelor.component.personalization_impl.domain.usecases.getmanageaccesslist;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.component.personalization_impl.data.repositories.PersonalizationRepository;

public final class GetManageAccessListUseCaseImpl_Factory implements Factory<GetManageAccessListUseCaseImpl> {
  private final Provider<PersonalizationRepository> personalizationRepositoryProvider;

  private GetManageAccessListUseCaseImpl_Factory(
      Provider<PersonalizationRepository> personalizationRepositoryProvider) {
    this.personalizationRepositoryProvider = personalizationRepositoryProvider;
  }

  @Override
  public GetManageAccessListUseCaseImpl get() {
    return newInstance(personalizationRepositoryProvider.get());
  }

  public static GetManageAccessListUseCaseImpl_Factory create(
      Provider<PersonalizationRepository> personalizationRepositoryProvider) {
    return new GetManageAccessListUseCaseImpl_Factory(personalizationRepositoryProvider);
  }

  public static GetManageAccessListUseCaseImpl newInstance(
      PersonalizationRepository personalizationRepository) {
    // Static and stateless, so hand-wired code or tests can build the use case with a repository
    // they already hold and skip the provider. get routes through here too, which keeps a single
    // construction path.
    return new GetManageAccessListUseCaseImpl(personalizationRepository);
  }
}
