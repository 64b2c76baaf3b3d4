/*
 * Fills the three dependency fields of HomeCamerasMainFragment through Dagger's MembersInjector
 * contract. The fragment is passed to injectMembers, which pulls one value from each stored
 * Provider and routes it through the matching static inject method. Callers can also use those
 * static methods directly with a value they already hold. Because the methods assign the
 * fragment's fields from another class, those fields must stay reachable from this package.
 */
package net.calmelor.feature.yard_impl.presentation.homecameras.main;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.feature.yard_data_api.api.data.loader.YardSnapshotLoader;
import net.calmelor.library.core_navigation.section.SectionNavigator;

public final class HomeCamerasMainFragment_MembersInjector implements MembersInjector<HomeCamerasMainFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<YardSnapshotLoader> yardSnapshotLoaderProvider;

  private final Provider<SectionNavigator> sectionNavigatorProvider;

  private HomeCamerasMainFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider,
      Provider<YardSnapshotLoader> yardSnapshotLoaderProvider,
      Provider<SectionNavigator> sectionNavigatorProvider) {
    this.factoryProvider = factoryProvider;
    this.yardSnapshotLoaderProvider = yardSnapshotLoaderProvider;
    this.sectionNavigatorProvider = sectionNavigatorProvider;
  }

  @Override
  public void injectMembers(HomeCamerasMainFragment instance) {
    // Each call asks every provider again, so injecting twice calls get() on all three a second
    // time. The fields are set in the order factory, loader, navigator.
    injectFactory(instance, factoryProvider.get());
    injectYardSnapshotLoader(instance, yardSnapshotLoaderProvider.get());
    injectSectionNavigator(instance, sectionNavigatorProvider.get());
  }

  public static MembersInjector<HomeCamerasMainFragment> create(
      Provider<ViewModelFactory> factoryProvider,
      Provider<YardSnapshotLoader> yardSnapshotLoaderProvider,
      Provider<SectionNavigator> sectionNavigatorProvider) {
    return new HomeCamerasMainFragment_MembersInjector(factoryProvider, yardSnapshotLoaderProvider, sectionNavigatorProvider);
  }

  public static void injectFactory(HomeCamerasMainFragment instance, ViewModelFactory factory) {
    // Assigns the value as given, with no null check.
    instance.factory = factory;
  }

  public static void injectYardSnapshotLoader(HomeCamerasMainFragment instance,
      YardSnapshotLoader yardSnapshotLoader) {
    instance.yardSnapshotLoader = yardSnapshotLoader;
  }

  public static void injectSectionNavigator(HomeCamerasMainFragment instance,
      SectionNavigator sectionNavigator) {
    instance.sectionNavigator = sectionNavigator;
  }
}
