/*
 * Builds a GetUiComponentsUseCaseImpl around a ComponentsUiRepository: get() resolves the
 * repository from the stored provider and passes it to newInstance, which calls the constructor.
 */
package net.calmelor.component.server_driven_ui_impl.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.component.server_driven_ui_impl.domain.repository.ComponentsUiRepository;

public final class GetUiComponentsUseCaseImpl_Factory implements Factory<GetUiComponentsUseCaseImpl> {
  private final Provider<ComponentsUiRepository> repositoryProvider;

  private GetUiComponentsUseCaseImpl_Factory(Provider<ComponentsUiRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetUiComponentsUseCaseImpl get() {
    // The repository is resolved per call; whether two use cases share one repository depends on
    // how the repository provider is bound.
    return newInstance(repositoryProvider.get());
  }

  public static GetUiComponentsUseCaseImpl_Factory create(
      Provider<ComponentsUiRepository> repositoryProvider) {
    return new GetUiComponentsUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetUiComponentsUseCaseImpl newInstance(ComponentsUiRepository repository) {
    // Creates a fresh use case on each call.
    return new GetUiComponentsUseCaseImpl(repository);
  }
}
