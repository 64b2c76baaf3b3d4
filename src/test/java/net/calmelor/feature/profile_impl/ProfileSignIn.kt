package net.calmelor.feature.profile_impl

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import kotlinx.coroutines.runBlocking
import net.calmelor.library.user_session_network_proxy_injector.UserSessionNetworkFeatureProxyInjector
import net.calmelor.library.user_session_proxy_injector.UserSessionFeatureProxyInjector
import net.calmelor.stubs.backend.ProfileRecord
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.UserRecord
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.signIn

/**
 * Koin as the app's module gives it to these screens and the session synchronizer: the event bus
 * and the intercom notification service (here one that does nothing).
 */
fun startAppKoin() {
    org.koin.core.context.stopKoin()
    org.koin.core.context.startKoin {
        modules(org.koin.dsl.module {
            single { io.sellmair.evas.Events() }
            single<net.calmelor.feature.yard_api.service.NotificationServiceManager> {
                object : net.calmelor.feature.yard_api.service.NotificationServiceManager {
                    override fun restartService() = Unit
                    override fun stopService() = Unit
                }
            }
        })
    }
}

/** A new subscriber with a personalization profile (an owner of the contract). */
fun SharedBackend.newProfileUser(accountNum: String = "2000${(100..999).random()}"): UserRecord =
    newUser(accountNum).apply { profile = ProfileRecord("Пётр", "Петрович", "Петров", "Пётр") }

/**
 * Signs the user in as the sign-in with a profile does (the session keeps the profile id, as the
 * auth answer gives it for a user with a profile), then syncs the session as the app does after
 * sign-in.
 */
fun SharedBackend.signInWithProfile(app: Application, user: UserRecord) {
    val token = signIn(app, user)
    val updater = UserSessionFeatureProxyInjector.getFeature(app).userSessionUpdater()
    updater.updateUserAuthSession(
        com.google.gson.Gson().fromJson(
            """{"USER_ID": "${user.id}", "PROFILE_ID": "${user.id}", "APP": "lk", "AUTH_TYPE": "sms",
            |"TOKEN": "$token", "PHONE": "${user.phone}"}""".trimMargin(),
            net.calmelor.library.user_session_api.model.authorization.AuthSession::class.java,
        )
    )
    runBlocking { UserSessionNetworkFeatureProxyInjector.getFeature(app).userSessionManager().syncUserSession(true) }
}

/** Fetches the remote config from the stand-in, as the app does at start. */
fun fetchRemoteConfig(app: Application) {
    var done = false
    net.calmelor.library.core_remote_settings.di.RemoteSettingsComponent.get(app).remoteConfigApi.getRC(false)
        .fetchRemoteConfig(object : net.calmelor.library.core_common.utils.ResultCallback {
            override fun onSuccess() { done = true }
            override fun onError(error: Exception?) { done = true }
        })
    net.calmelor.stubs.backend.waitUntil { done }
}

/** The first view under root showing exactly text (only among shown views unless shown is false), or null. */
fun View.findText(text: String, shown: Boolean = true): TextView? = when {
    this is TextView && this.text.toString() == text && (isShown || !shown) -> this
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findText(text, shown) }
    else -> null
}

/**
 * Clicks the view, or the nearest parent that listens for clicks, after letting the clock run past
 * the second within which the app's safe click listeners ignore taps.
 */
fun View.clickUp() {
    org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(2, java.util.concurrent.TimeUnit.SECONDS)
    var v: View? = this
    while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
    checkNotNull(v) { "nothing listens for clicks" }.performClick()
}
