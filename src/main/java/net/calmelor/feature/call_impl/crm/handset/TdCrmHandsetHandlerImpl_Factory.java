/*
 * Supplies TdCrmHandsetHandlerImpl instances that combine a TdCrmRepository with a TrackApi.
 * create captures both providers, and each get resolves them, repository first and then tracker,
 * and passes them to newInstance in the constructor's order.
 */
package net.calmelor.feature.call_impl.crm.handset;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.call_impl.crm.repository.TdCrmRepository;
import net.calmelor.library.core_analytics.di.TrackApi;

public final class TdCrmHandsetHandlerImpl_Factory implements Factory<TdCrmHandsetHandlerImpl> {
  private final Provider<TdCrmRepository> tdCrmRepositoryProvider;

  /**
   * Resolved alongside the repository on every get, so each handler receives its TrackApi at
   * construction time.
   */
  private final Provider<TrackApi> trackerApiProvider;

  private TdCrmHandsetHandlerImpl_Factory(Provider<TdCrmRepository> tdCrmRepositoryProvider,
      Provider<TrackApi> trackerApiProvider) {
    this.tdCrmRepositoryProvider = tdCrmRepositoryProvider;
    this.trackerApiProvider = trackerApiProvider;
  }

  @Override
  public TdCrmHandsetHandlerImpl get() {
    return newInstance(tdCrmRepositoryProvider.get(), trackerApiProvider.get());
  }

  public static TdCrmHandsetHandlerImpl_Factory create(
      Provider<TdCrmRepository> tdCrmRepositoryProvider, Provider<TrackApi> trackerApiProvider) {
    return new TdCrmHandsetHandlerImpl_Factory(tdCrmRepositoryProvider, trackerApiProvider);
  }

  /**
   * Argument order must match the constructor: repository first, tracker second.
   */
  public static TdCrmHandsetHandlerImpl newInstance(TdCrmRepository tdCrmRepository,
      TrackApi trackerApi) {
    return new TdCrmHandsetHandlerImpl(tdCrmRepository, trackerApi);
  }
}
