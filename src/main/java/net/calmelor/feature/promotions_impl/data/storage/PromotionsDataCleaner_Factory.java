/*
 * Supplies PromotionsDataCleaner to Dagger by combining a ProcessingInfo and a
 * ConnectionAddressStorage taken from two providers. Each get call resolves both providers and
 * constructs a new cleaner through newInstance.
 */
package net.calmelor.feature.promotions_impl.data.storage;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PromotionsDataCleaner_Factory implements Factory<PromotionsDataCleaner> {
  private final Provider<ProcessingInfo> processingInfoProvider;

  private final Provider<ConnectionAddressStorage> connectionAddressStorageProvider;

  /**
   * Private, so create is the only way to obtain this factory. The providers are stored but not
   * called until get runs.
   */
  private PromotionsDataCleaner_Factory(Provider<ProcessingInfo> processingInfoProvider,
      Provider<ConnectionAddressStorage> connectionAddressStorageProvider) {
    this.processingInfoProvider = processingInfoProvider;
    this.connectionAddressStorageProvider = connectionAddressStorageProvider;
  }

  @Override
  public PromotionsDataCleaner get() {
    return newInstance(processingInfoProvider.get(), connectionAddressStorageProvider.get());
  }

  public static PromotionsDataCleaner_Factory create(
      Provider<ProcessingInfo> processingInfoProvider,
      Provider<ConnectionAddressStorage> connectionAddressStorageProvider) {
    return new PromotionsDataCleaner_Factory(processingInfoProvider, connectionAddressStorageProvider);
  }

  /**
   * The argument order matches the PromotionsDataCleaner constructor: processing info comes first,
   * then storage.
   */
  public static PromotionsDataCleaner newInstance(ProcessingInfo processingInfo,
      ConnectionAddressStorage connectionAddressStorage) {
    return new PromotionsDataCleaner(processingInfo, connectionAddressStorage);
  }
}
