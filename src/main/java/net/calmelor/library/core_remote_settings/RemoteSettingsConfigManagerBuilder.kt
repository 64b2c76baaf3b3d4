/*
 * Creates a RemoteSettingsConfigManager outside dependency injection. The private constructor
 * leaves the companion's build as the only entry point, and build simply passes the context and
 * FirebaseRemoteConfig to the manager's constructor.
 */
package net.calmelor.library.core_remote_settings

import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class RemoteSettingsConfigManagerBuilder private constructor() {
    companion object {
        fun build(
            context: Context,
            fb: FirebaseRemoteConfig
        ): RemoteSettingsConfigManager {
            return RemoteSettingsConfigManager(
                firebaseRemoteConfig = fb,
                context = context
            )
        }
    }
}
