/*
 * Supplies the device's ANDROID_ID as a plain String and a DeviceInfo that combines the Context
 * with version data read from AppConfig.
 */
package com.calmelor.lk.di.module

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import dagger.Module
import dagger.Provides
import net.calmelor.analytics.DeviceInfo
import net.calmelor.library.core_config.AppConfig

/**
 * Сведения об устройстве и сборке приложения.
 */
@Module
class DeviceModule {

    /**
     * orEmpty() maps a null lookup result to an empty string, so this String binding is never
     * null; being unqualified, it answers any plain String request resolved from this module.
     */
    @SuppressLint("HardwareIds")
    @Provides
    fun provideDeviceId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()

    /**
     * versionName becomes the name and preciseVersionCode the code, both taken from whatever
     * AppConfig the graph binds.
     */
    @Provides
    fun provideDeviceInfo(context: Context, appConfig: AppConfig): DeviceInfo = DeviceInfo(
        context = context,
        appVersionName = appConfig.versionName,
        appVersionCode = appConfig.preciseVersionCode,
    )
}
