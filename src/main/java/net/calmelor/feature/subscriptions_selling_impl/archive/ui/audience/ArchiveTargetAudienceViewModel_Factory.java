/*
 * Creates ArchiveTargetAudienceViewModel objects from a single TargetAudienceModel dependency.
 * get() reads the provider and passes the value to newInstance, which calls the view model
 * constructor.
 */
package net.calmelor.feature.subscriptions_selling_impl.archive.ui.audience;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.subscriptions_impl.model.TargetAudienceModel;

public final class ArchiveTargetAudienceViewModel_Factory implements Factory<ArchiveTargetAudienceViewModel> {
  private final Provider<TargetAudienceModel> audienceModelProvider;

  private ArchiveTargetAudienceViewModel_Factory(
      Provider<TargetAudienceModel> audienceModelProvider) {
    this.audienceModelProvider = audienceModelProvider;
  }

  @Override
  public ArchiveTargetAudienceViewModel get() {
    // A new view model is built on each call. The model it receives is shared between view models
    // only if the provider returns the same object each time.
    return newInstance(audienceModelProvider.get());
  }

  public static ArchiveTargetAudienceViewModel_Factory create(
      Provider<TargetAudienceModel> audienceModelProvider) {
    return new ArchiveTargetAudienceViewModel_Factory(audienceModelProvider);
  }

  public static ArchiveTargetAudienceViewModel newInstance(TargetAudienceModel audienceModel) {
    return new ArchiveTargetAudienceViewModel(audienceModel);
  }
}
