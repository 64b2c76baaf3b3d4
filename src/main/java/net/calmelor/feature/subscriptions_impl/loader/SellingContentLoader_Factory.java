/*
 * Builds SellingContentLoader instances from a DescriptionModel, a TargetAudienceModel and a
 * DescriptionTextLoader, each drawn from its own provider. create() stores the three providers
 * without resolving them. Each get() resolves all three and calls newInstance, so every call
 * returns a new loader. newInstance can also be used directly when the three values are already at
 * hand.
 */
package net.calmelor.feature.subscriptions_impl.loader;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.subscriptions_impl.model.DescriptionModel;
import net.calmelor.feature.subscriptions_impl.model.DescriptionTextLoader;
import net.calmelor.feature.subscriptions_impl.model.TargetAudienceModel;

public final class SellingContentLoader_Factory implements Factory<SellingContentLoader> {
  private final Provider<DescriptionModel> descriptionModelProvider;

  private final Provider<TargetAudienceModel> targetAudienceModelProvider;

  private final Provider<DescriptionTextLoader> descriptionTextLoaderProvider;

  private SellingContentLoader_Factory(Provider<DescriptionModel> descriptionModelProvider,
      Provider<TargetAudienceModel> targetAudienceModelProvider,
      Provider<DescriptionTextLoader> descriptionTextLoaderProvider) {
    this.descriptionModelProvider = descriptionModelProvider;
    this.targetAudienceModelProvider = targetAudienceModelProvider;
    this.descriptionTextLoaderProvider = descriptionTextLoaderProvider;
  }

  @Override
  public SellingContentLoader get() {
    // Providers are resolved in argument order: the description model, then the target audience
    // model, then the text loader. If any provider throws, creation stops before the loader is
    // built.
    return newInstance(descriptionModelProvider.get(), targetAudienceModelProvider.get(), descriptionTextLoaderProvider.get());
  }

  public static SellingContentLoader_Factory create(
      Provider<DescriptionModel> descriptionModelProvider,
      Provider<TargetAudienceModel> targetAudienceModelProvider,
      Provider<DescriptionTextLoader> descriptionTextLoaderProvider) {
    return new SellingContentLoader_Factory(descriptionModelProvider, targetAudienceModelProvider, descriptionTextLoaderProvider);
  }

  public static SellingContentLoader newInstance(DescriptionModel descriptionModel,
      TargetAudienceModel targetAudienceModel, DescriptionTextLoader descriptionTextLoader) {
    return new SellingContentLoader(descriptionModel, targetAudienceModel, descriptionTextLoader);
  }
}
