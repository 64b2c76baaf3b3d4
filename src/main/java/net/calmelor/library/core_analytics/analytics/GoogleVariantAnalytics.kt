/*
 * Gives the BaseEventTracker base class its Firebase Analytics instance, fetched from the injected
 * Application each time the property is read.
 */
package net.calmelor.library.core_analytics.analytics

import android.app.Application

import com.google.firebase.analytics.FirebaseAnalytics

import javax.inject.Inject

import net.calmelor.analytics.BaseEventTracker

internal class GoogleVariantAnalytics @Inject constructor(private val application: Application): BaseEventTracker() {
    override val firebaseAnalytics: FirebaseAnalytics
        get() = FirebaseAnalytics.getInstance(application)


}
