/*
 * Injects the three fields HomeCamerasSettingsFragment needs: a ViewModelFactory, a
 * SectionNavigator and a NotificationChannelSettingsOpener. injectMembers takes one value from
 * each provider stored at creation and routes it through the matching static setter, in the order
 * factory, navigator, opener. The setters can also be used alone with values a caller already
 * holds. The fragment's fields are assigned directly, so they must stay reachable from this
 * package.
 */
package net.calmelor.feature.yard_impl.presentation.homecameras.settings;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.library.core_common.notifications.NotificationChannelSettingsOpener;
import net.calmelor.library.core_navigation.section.SectionNavigator;

public final class HomeCamerasSettingsFragment_MembersInjector implements MembersInjector<HomeCamerasSettingsFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<SectionNavigator> sectionNavigatorProvider;

  private final Provider<NotificationChannelSettingsOpener> notificationChannelSettingsOpenerProvider;

  /**
   * Private, so create is the only entry point. Nothing is resolved until injectMembers runs.
   */
  private HomeCamerasSettingsFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider,
      Provider<SectionNavigator> sectionNavigatorProvider,
      Provider<NotificationChannelSettingsOpener> notificationChannelSettingsOpenerProvider) {
    this.factoryProvider = factoryProvider;
    this.sectionNavigatorProvider = sectionNavigatorProvider;
    this.notificationChannelSettingsOpenerProvider = notificationChannelSettingsOpenerProvider;
  }

  @Override
  public void injectMembers(HomeCamerasSettingsFragment instance) {
    // Every call asks each provider again and overwrites the fields. If a provider throws, the
    // fields after it in this sequence stay unset.
    injectFactory(instance, factoryProvider.get());
    injectSectionNavigator(instance, sectionNavigatorProvider.get());
    injectNotificationChannelSettingsOpener(instance, notificationChannelSettingsOpenerProvider.get());
  }

  public static MembersInjector<HomeCamerasSettingsFragment> create(
      Provider<ViewModelFactory> factoryProvider,
      Provider<SectionNavigator> sectionNavigatorProvider,
      Provider<NotificationChannelSettingsOpener> notificationChannelSettingsOpenerProvider) {
    return new HomeCamerasSettingsFragment_MembersInjector(factoryProvider, sectionNavigatorProvider, notificationChannelSettingsOpenerProvider);
  }

  public static void injectFactory(HomeCamerasSettingsFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectSectionNavigator(HomeCamerasSettingsFragment instance,
      SectionNavigator sectionNavigator) {
    instance.sectionNavigator = sectionNavigator;
  }

  public static void injectNotificationChannelSettingsOpener(
      HomeCamerasSettingsFragment instance,
      NotificationChannelSettingsOpener notificationChannelSettingsOpener) {
    // No null check: whatever is passed ends up in the field.
    instance.notificationChannelSettingsOpener = notificationChannelSettingsOpener;
  }
}
