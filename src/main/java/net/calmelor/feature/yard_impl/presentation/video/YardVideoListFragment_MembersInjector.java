/*
 * Fills three fields of a YardVideoListFragment: its view-model factory, section navigator and
 * snapshot loader. create wraps the three providers, and injectMembers draws one value from each
 * and routes it through the matching static setter. The setters can also be called directly to
 * inject a single field, for instance with a hand-built value.
 */
package net.calmelor.feature.yard_impl.presentation.video;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.feature.yard_data_api.api.data.loader.YardSnapshotLoader;
import net.calmelor.library.core_navigation.section.SectionNavigator;

public final class YardVideoListFragment_MembersInjector implements MembersInjector<YardVideoListFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<SectionNavigator> sectionNavigatorProvider;

  private final Provider<YardSnapshotLoader> yardSnapshotLoaderProvider;

  private YardVideoListFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider,
      Provider<SectionNavigator> sectionNavigatorProvider,
      Provider<YardSnapshotLoader> yardSnapshotLoaderProvider) {
    this.factoryProvider = factoryProvider;
    this.sectionNavigatorProvider = sectionNavigatorProvider;
    this.yardSnapshotLoaderProvider = yardSnapshotLoaderProvider;
  }

  /**
   * Injection order is factory, navigator, loader, and each provider's get() runs once per
   * injected fragment.
   */
  @Override
  public void injectMembers(YardVideoListFragment instance) {
    injectFactory(instance, factoryProvider.get());
    injectSectionNavigator(instance, sectionNavigatorProvider.get());
    injectYardSnapshotLoader(instance, yardSnapshotLoaderProvider.get());
  }

  public static MembersInjector<YardVideoListFragment> create(
      Provider<ViewModelFactory> factoryProvider,
      Provider<SectionNavigator> sectionNavigatorProvider,
      Provider<YardSnapshotLoader> yardSnapshotLoaderProvider) {
    return new YardVideoListFragment_MembersInjector(factoryProvider, sectionNavigatorProvider, yardSnapshotLoaderProvider);
  }

  public static void injectFactory(YardVideoListFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectSectionNavigator(YardVideoListFragment instance,
      SectionNavigator sectionNavigator) {
    instance.sectionNavigator = sectionNavigator;
  }

  /**
   * Assigns directly, so yardSnapshotLoader must be non-private and reachable from this package;
   * the value is stored without a null check.
   */
  public static void injectYardSnapshotLoader(YardVideoListFragment instance,
      YardSnapshotLoader yardSnapshotLoader) {
    instance.yardSnapshotLoader = yardSnapshotLoader;
  }
}
