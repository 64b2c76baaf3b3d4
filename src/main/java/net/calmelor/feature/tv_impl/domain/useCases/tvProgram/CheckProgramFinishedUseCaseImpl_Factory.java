/*
 * Supplies CheckProgramFinishedUseCaseImpl for Dagger; the use case takes no dependencies, so
 * get() simply calls the no-argument constructor.
 */
package net.calmelor.feature.tv_impl.domain.useCases.tvProgram;

import dagger.internal.Factory;

public final class CheckProgramFinishedUseCaseImpl_Factory implements Factory<CheckProgramFinishedUseCaseImpl> {
  @Override
  public CheckProgramFinishedUseCaseImpl get() {
    return newInstance();
  }

  public static CheckProgramFinishedUseCaseImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckProgramFinishedUseCaseImpl newInstance() {
    return new CheckProgramFinishedUseCaseImpl();
  }

  /**
   * The single shared factory is created once, when this nested class is first loaded through
   * create().
   */
  private static final class InstanceHolder {
    static final CheckProgramFinishedUseCaseImpl_Factory INSTANCE = new CheckProgramFinishedUseCaseImpl_Factory();
  }
}
