/*
 * Sets the userSessionFeatureApi field of a TvPlayerFragment from a Dagger provider. create wraps
 * the provider. injectMembers asks that provider for a value on every call and passes it to the
 * static injectUserSessionFeatureApi, which a component can also call directly with a value it
 * already holds.
 */
package net.calmelor.feature.tv_impl.presentation.player;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.library.user_session_api.UserSessionFeatureApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TvPlayerFragment_MembersInjector implements MembersInjector<TvPlayerFragment> {
  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private TvPlayerFragment_MembersInjector(
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider) {
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
  }

  @Override
  public void injectMembers(TvPlayerFragment instance) {
    injectUserSessionFeatureApi(instance, userSessionFeatureApiProvider.get());
  }

  public static MembersInjector<TvPlayerFragment> create(
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider) {
    return new TvPlayerFragment_MembersInjector(userSessionFeatureApiProvider);
  }

  public static void injectUserSessionFeatureApi(TvPlayerFragment instance,
      UserSessionFeatureApi userSessionFeatureApi) {
    // The field is written directly, so it cannot be private. Each call overwrites whatever value
    // the fragment held before.
    instance.userSessionFeatureApi = userSessionFeatureApi;
  }
}
