/*
 * Supplies EditorAnalytics by resolving an AnalyticsApi on each get() and passing it to
 * CustomizationModule.Companion.provideEditorAnalytics. Nothing is cached, so every call asks the
 * module again.
 */
package net.calmelor.component.customization_impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.component.customization_api.data.EditorAnalytics;
import net.calmelor.library.core_analytics.di.AnalyticsApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CustomizationModule_Companion_ProvideEditorAnalyticsFactory implements Factory<EditorAnalytics> {
  private final Provider<AnalyticsApi> analyticsProvider;

  private CustomizationModule_Companion_ProvideEditorAnalyticsFactory(
      Provider<AnalyticsApi> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public EditorAnalytics get() {
    return provideEditorAnalytics(analyticsProvider.get());
  }

  public static CustomizationModule_Companion_ProvideEditorAnalyticsFactory create(
      Provider<AnalyticsApi> analyticsProvider) {
    return new CustomizationModule_Companion_ProvideEditorAnalyticsFactory(analyticsProvider);
  }

  // checkNotNullFromProvides rejects a null from the module method with a NullPointerException
  // instead of returning it. DaggerCustomizationComponent calls this static form directly for its
  // EditorAnalytics binding.
  public static EditorAnalytics provideEditorAnalytics(AnalyticsApi analytics) {
    return Preconditions.checkNotNullFromProvides(CustomizationModule.Companion.provideEditorAnalytics(analytics));
  }
}
