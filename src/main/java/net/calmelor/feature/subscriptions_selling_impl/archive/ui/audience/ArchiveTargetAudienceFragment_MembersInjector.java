/*
 * Sets the two injected fields of an existing ArchiveTargetAudienceFragment, viewModelFactory and
 * audienceAdapter. injectMembers takes a fresh value from each stored provider and assigns both.
 * The static setters assign one field each and are shared with
 * ArchiveTargetAudienceFragment_Factory, which calls them after constructing the fragment itself.
 */
package net.calmelor.feature.subscriptions_selling_impl.archive.ui.audience;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ArchiveTargetAudienceFragment_MembersInjector implements MembersInjector<ArchiveTargetAudienceFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<ArchiveTargetAudienceAdapter> audienceAdapterProvider;

  private ArchiveTargetAudienceFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ArchiveTargetAudienceAdapter> audienceAdapterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.audienceAdapterProvider = audienceAdapterProvider;
  }

  @Override
  public void injectMembers(ArchiveTargetAudienceFragment instance) {
    // Each call reads both providers anew. Injecting the same fragment twice therefore replaces
    // both fields with whatever the providers return at that time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAudienceAdapter(instance, audienceAdapterProvider.get());
  }

  public static MembersInjector<ArchiveTargetAudienceFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ArchiveTargetAudienceAdapter> audienceAdapterProvider) {
    return new ArchiveTargetAudienceFragment_MembersInjector(viewModelFactoryProvider, audienceAdapterProvider);
  }

  public static void injectViewModelFactory(ArchiveTargetAudienceFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * This is a plain field assignment, and a null adapter is stored as is.
   */
  public static void injectAudienceAdapter(ArchiveTargetAudienceFragment instance,
      ArchiveTargetAudienceAdapter audienceAdapter) {
    instance.audienceAdapter = audienceAdapter;
  }
}
