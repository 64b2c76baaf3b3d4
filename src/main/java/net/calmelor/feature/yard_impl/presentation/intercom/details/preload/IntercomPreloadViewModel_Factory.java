/*
 * Produces IntercomPreloadViewModel instances from a single IntercomPreloader provider: create
 * wraps the provider, and get resolves it and passes the result to newInstance, which calls the
 * constructor.
 */
package net.calmelor.feature.yard_impl.presentation.intercom.details.preload;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.yard_impl.domain.usecase.intercom.preload.IntercomPreloader;

public final class IntercomPreloadViewModel_Factory implements Factory<IntercomPreloadViewModel> {
  private final Provider<IntercomPreloader> intercomPreloaderProvider;

  private IntercomPreloadViewModel_Factory(Provider<IntercomPreloader> intercomPreloaderProvider) {
    this.intercomPreloaderProvider = intercomPreloaderProvider;
  }

  @Override
  public IntercomPreloadViewModel get() {
    // Resolved per call, so two view models share one preloader only when the binding behind the
    // provider returns the same object.
    return newInstance(intercomPreloaderProvider.get());
  }

  public static IntercomPreloadViewModel_Factory create(
      Provider<IntercomPreloader> intercomPreloaderProvider) {
    return new IntercomPreloadViewModel_Factory(intercomPreloaderProvider);
  }

  public static IntercomPreloadViewModel newInstance(IntercomPreloader intercomPreloader) {
    return new IntercomPreloadViewModel(intercomPreloader);
  }
}
