/*
 * Creates GetTvProgramTimeUseCaseImpl objects for Dagger without any dependencies; get and
 * newInstance both build a fresh instance per call.
 */
package net.calmelor.feature.tv_impl.domain.useCases.tvProgram.impl;

import dagger.internal.Factory;

public final class GetTvProgramTimeUseCaseImpl_Factory implements Factory<GetTvProgramTimeUseCaseImpl> {
  @Override
  public GetTvProgramTimeUseCaseImpl get() {
    return newInstance();
  }

  public static GetTvProgramTimeUseCaseImpl_Factory create() {
    // Every create call returns the same field-less factory held in InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static GetTvProgramTimeUseCaseImpl newInstance() {
    return new GetTvProgramTimeUseCaseImpl();
  }

  private static final class InstanceHolder {
    static final GetTvProgramTimeUseCaseImpl_Factory INSTANCE = new GetTvProgramTimeUseCaseImpl_Factory();
  }
}
