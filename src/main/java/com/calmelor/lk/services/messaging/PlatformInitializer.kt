/*
 * A private constructor keeps the class from being instantiated, so its setup runs through
 * companion calls. initialize starts the default Firebase app and enables Crashlytics collection.
 */
package com.calmelor.lk.services.messaging

import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics

class PlatformInitializer private constructor() {

    companion object {

        internal fun initialize(context: Context) {
            // Firebase
            FirebaseApp.initializeApp(context)
            // Crashlytics is enabled only after initializeApp, since its instance depends on the
            // default Firebase app.
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        }

        internal fun initLogging() {
        }
    }
}
