/*
 * Creates SearchLoadingUseCaseImpl objects for Dagger; needing no dependencies, get calls
 * newInstance for a fresh object each time.
 */
package net.calmelor.feature.tv_impl.domain.useCases.tvSearch.loading;

import dagger.internal.Factory;

public final class SearchLoadingUseCaseImpl_Factory implements Factory<SearchLoadingUseCaseImpl> {
  @Override
  public SearchLoadingUseCaseImpl get() {
    return newInstance();
  }

  public static SearchLoadingUseCaseImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchLoadingUseCaseImpl newInstance() {
    return new SearchLoadingUseCaseImpl();
  }

  /**
   * Holds the single factory, built when create first touches this class.
   */
  private static final class InstanceHolder {
    static final SearchLoadingUseCaseImpl_Factory INSTANCE = new SearchLoadingUseCaseImpl_Factory();
  }
}
