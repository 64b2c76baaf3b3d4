/*
 * Produces ArchiveDescriptionViewModel objects from a DescriptionModel. get() reads the provider
 * and hands the value to newInstance, which calls the constructor. ArchiveSellingViewModel_Factory
 * also takes a DescriptionModel, so whether both view models see one object depends on what the
 * two providers return.
 */
package net.calmelor.feature.subscriptions_selling_impl.archive.ui.description;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.subscriptions_impl.model.DescriptionModel;

public final class ArchiveDescriptionViewModel_Factory implements Factory<ArchiveDescriptionViewModel> {
  private final Provider<DescriptionModel> descriptionModelProvider;

  private ArchiveDescriptionViewModel_Factory(
      Provider<DescriptionModel> descriptionModelProvider) {
    this.descriptionModelProvider = descriptionModelProvider;
  }

  @Override
  public ArchiveDescriptionViewModel get() {
    return newInstance(descriptionModelProvider.get());
  }

  public static ArchiveDescriptionViewModel_Factory create(
      Provider<DescriptionModel> descriptionModelProvider) {
    return new ArchiveDescriptionViewModel_Factory(descriptionModelProvider);
  }

  public static ArchiveDescriptionViewModel newInstance(DescriptionModel descriptionModel) {
    return new ArchiveDescriptionViewModel(descriptionModel);
  }
}
