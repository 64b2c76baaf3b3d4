/*
 * Sets three fields on an existing CallFragment: a ViewModelFactory, a TrackApi and a
 * UserSessionFeatureApi. create captures one provider for each. injectMembers asks each provider
 * for a value and writes it through the matching static inject method. Those static methods can
 * also set a single field on their own.
 */
package net.calmelor.feature.call_impl.presenter;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.library.core_analytics.di.TrackApi;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class CallFragment_MembersInjector implements MembersInjector<CallFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<TrackApi> trackApiProvider;

  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private CallFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider,
      Provider<TrackApi> trackApiProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider) {
    this.factoryProvider = factoryProvider;
    this.trackApiProvider = trackApiProvider;
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
  }

  @Override
  public void injectMembers(CallFragment instance) {
    // Each provider's get runs once per injectMembers call, in this order: factory, trackApi, then
    // userSessionFeatureApi. If one throws, the fields after it are left as they were.
    injectFactory(instance, factoryProvider.get());
    injectTrackApi(instance, trackApiProvider.get());
    injectUserSessionFeatureApi(instance, userSessionFeatureApiProvider.get());
  }

  public static MembersInjector<CallFragment> create(Provider<ViewModelFactory> factoryProvider,
      Provider<TrackApi> trackApiProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider) {
    return new CallFragment_MembersInjector(factoryProvider, trackApiProvider, userSessionFeatureApiProvider);
  }

  /**
   * Each inject method assigns the fragment field directly with no null check, so these fields
   * must not be private.
   */
  public static void injectFactory(CallFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectTrackApi(CallFragment instance, TrackApi trackApi) {
    instance.trackApi = trackApi;
  }

  public static void injectUserSessionFeatureApi(CallFragment instance,
      UserSessionFeatureApi userSessionFeatureApi) {
    instance.userSessionFeatureApi = userSessionFeatureApi;
  }
}
