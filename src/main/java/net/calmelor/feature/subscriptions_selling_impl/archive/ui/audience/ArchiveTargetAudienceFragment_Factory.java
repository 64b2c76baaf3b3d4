/*
 * Builds ArchiveTargetAudienceFragment objects. get() calls the no-argument constructor, then
 * fills two fields, viewModelFactory and audienceAdapter, from their providers. It does this
 * through the static setters of ArchiveTargetAudienceFragment_MembersInjector. Each get() asks
 * both providers again, so whether fragments share an adapter depends on the provider passed to
 * create().
 */
package net.calmelor.feature.subscriptions_selling_impl.archive.ui.audience;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ArchiveTargetAudienceFragment_Factory implements Factory<ArchiveTargetAudienceFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<ArchiveTargetAudienceAdapter> audienceAdapterProvider;

  private ArchiveTargetAudienceFragment_Factory(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ArchiveTargetAudienceAdapter> audienceAdapterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.audienceAdapterProvider = audienceAdapterProvider;
  }

  @Override
  public ArchiveTargetAudienceFragment get() {
    ArchiveTargetAudienceFragment instance = newInstance();
    // Both fields are set before the fragment is returned. The two assignments touch different
    // fields, so their order does not change the result.
    ArchiveTargetAudienceFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    ArchiveTargetAudienceFragment_MembersInjector.injectAudienceAdapter(instance, audienceAdapterProvider.get());
    return instance;
  }

  public static ArchiveTargetAudienceFragment_Factory create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ArchiveTargetAudienceAdapter> audienceAdapterProvider) {
    return new ArchiveTargetAudienceFragment_Factory(viewModelFactoryProvider, audienceAdapterProvider);
  }

  public static ArchiveTargetAudienceFragment newInstance() {
    return new ArchiveTargetAudienceFragment();
  }
}
