/*
 * Supplies NotificationsUtils from a Context rather than the Application: get() takes the Context
 * from contextProvider and passes it to the module's provideNotificationsUtils. It therefore
 * depends on whatever binding backs Provider<Context>, and the module call is repeated on each
 * get().
 */
package com.calmelor.lk.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_common.utils.NotificationsUtils;

public final class AppDaggerModule_ProvideNotificationsUtilsFactory implements Factory<NotificationsUtils> {
  private final AppDaggerModule module;

  private final Provider<Context> contextProvider;

  private AppDaggerModule_ProvideNotificationsUtilsFactory(AppDaggerModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationsUtils get() {
    return provideNotificationsUtils(module, contextProvider.get());
  }

  public static AppDaggerModule_ProvideNotificationsUtilsFactory create(AppDaggerModule module,
      Provider<Context> contextProvider) {
    return new AppDaggerModule_ProvideNotificationsUtilsFactory(module, contextProvider);
  }

  /**
   * A null from provideNotificationsUtils throws a NullPointerException instead of being returned.
   */
  public static NotificationsUtils provideNotificationsUtils(AppDaggerModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationsUtils(context));
  }
}
