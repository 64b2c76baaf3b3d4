/*
 * Creates ClearAppealSendingStateUseCaseImpl for Dagger. The use case takes no constructor
 * arguments, so create() hands out one shared factory held in InstanceHolder, and each get() call
 * still returns a new use case through newInstance.
 */
package net.calmelor.feature.tech_support_impl.domain.usecase.appeal;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClearAppealSendingStateUseCaseImpl_Factory implements Factory<ClearAppealSendingStateUseCaseImpl> {
  @Override
  public ClearAppealSendingStateUseCaseImpl get() {
    return newInstance();
  }

  public static ClearAppealSendingStateUseCaseImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClearAppealSendingStateUseCaseImpl newInstance() {
    return new ClearAppealSendingStateUseCaseImpl();
  }

  // Loaded lazily on the first create() call; the JVM initializes INSTANCE exactly once, even
  // under concurrent first access.
  private static final class InstanceHolder {
    static final ClearAppealSendingStateUseCaseImpl_Factory INSTANCE = new ClearAppealSendingStateUseCaseImpl_Factory();
  }
}
