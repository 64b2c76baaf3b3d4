/*
 * Builds MpiViewModel objects for Dagger from two providers, one for the result detector and one
 * for the result broadcaster. create stores both providers; each get call asks each provider for a
 * value, detector first, and passes both to the constructor through newInstance, which can also be
 * called directly to build a view model without providers.
 */
package com.calmelor.payments.core.mpi.ui;

import com.calmelor.payments.core.mpi.MpiResultDetector;
import com.calmelor.payments.core.mpi.result.MpiResultBroadcaster;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("all")
public final class MpiViewModel_Factory implements Factory<MpiViewModel> {
  private final Provider<MpiResultDetector> mpiResultDetectorProvider;

  private final Provider<MpiResultBroadcaster> broadcasterProvider;

  private MpiViewModel_Factory(Provider<MpiResultDetector> mpiResultDetectorProvider,
      Provider<MpiResultBroadcaster> broadcasterProvider) {
    this.mpiResultDetectorProvider = mpiResultDetectorProvider;
    this.broadcasterProvider = broadcasterProvider;
  }

  @Override
  public MpiViewModel get() {
    return newInstance(mpiResultDetectorProvider.get(), broadcasterProvider.get());
  }

  public static MpiViewModel_Factory create(
      Provider<MpiResultDetector> mpiResultDetectorProvider,
      Provider<MpiResultBroadcaster> broadcasterProvider) {
    return new MpiViewModel_Factory(mpiResultDetectorProvider, broadcasterProvider);
  }

  public static MpiViewModel newInstance(MpiResultDetector mpiResultDetector,
      MpiResultBroadcaster broadcaster) {
    return new MpiViewModel(mpiResultDetector, broadcaster);
  }
}
