/*
 * Supplies TdDatabaseCleanerImpl objects for Dagger. A TdDatabase provider saved by create is
 * queried on every get(), and the database it returns is passed to a newly constructed cleaner.
 */
package net.calmelor.feature.call_impl.crm;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.call_impl.db.TdDatabase;

public final class TdDatabaseCleanerImpl_Factory implements Factory<TdDatabaseCleanerImpl> {
  private final Provider<TdDatabase> tdDatabaseProvider;

  private TdDatabaseCleanerImpl_Factory(Provider<TdDatabase> tdDatabaseProvider) {  
    this.tdDatabaseProvider = tdDatabaseProvider;
  }

  @Override
  public TdDatabaseCleanerImpl get() {  
    return newInstance(tdDatabaseProvider.get());
  }

  public static TdDatabaseCleanerImpl_Factory create(Provider<TdDatabase> tdDatabaseProvider) {
    return new TdDatabaseCleanerImpl_Factory(tdDatabaseProvider);
  }

  /**
   * The same construction get() uses, callable with a TdDatabase directly.
   */
  public static TdDatabaseCleanerImpl newInstance(TdDatabase tdDatabase) {
    return new TdDatabaseCleanerImpl(tdDatabase);
  }

}
