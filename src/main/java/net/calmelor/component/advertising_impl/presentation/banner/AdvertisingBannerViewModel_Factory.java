/*
 * Constructs AdvertisingBannerViewModel instances, each given a SectionNavigator resolved from its
 * provider at the moment get() is called.
 */
package net.calmelor.component.advertising_impl.presentation.banner;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.core_navigation.section.SectionNavigator;

public final class AdvertisingBannerViewModel_Factory implements Factory<AdvertisingBannerViewModel> {
  private final Provider<SectionNavigator> sectionNavigatorProvider;

  private AdvertisingBannerViewModel_Factory(
      Provider<SectionNavigator> sectionNavigatorProvider) {
    this.sectionNavigatorProvider = sectionNavigatorProvider;
  }

  @Override
  public AdvertisingBannerViewModel get() {
    // No instance is cached, so every get() yields a separate view model, each holding the
    // navigator the provider returns at that time.
    return newInstance(sectionNavigatorProvider.get());
  }

  public static AdvertisingBannerViewModel_Factory create(
      Provider<SectionNavigator> sectionNavigatorProvider) {
    // create stores the provider without calling it.
    return new AdvertisingBannerViewModel_Factory(sectionNavigatorProvider);
  }

  public static AdvertisingBannerViewModel newInstance(SectionNavigator sectionNavigator) {
    return new AdvertisingBannerViewModel(sectionNavigator);
  }
}
