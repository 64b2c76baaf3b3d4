/*
 * Builds the app graph lazily on first request and returns that same instance afterwards, using
 * double-checked locking on the volatile field.
 */
package com.calmelor.lk.di.component

import android.app.Application

import com.calmelor.lk.MainApplication

object AppComponentProvider {
    @Volatile
    private var appComponent: AppComponent? = null

    fun getInstance(): AppComponent {
        if (appComponent == null) {
            synchronized(
                AppComponentProvider::class.java
            ) {
                if (appComponent == null) {
                    // Fails with a cast error if MainApplication.instance is still null on this
                    // first call.
                    appComponent = DaggerAppComponent.builder()
                        .application(MainApplication.instance as Application)
                        .build()
                }
            }
        }
        return appComponent as AppComponent
    }
}
