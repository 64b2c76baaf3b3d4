package net.calmelor.stubs.backend

import android.app.Application
import com.google.gson.Gson
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.runBlocking
import net.calmelor.library.core_network.di.CoreNetworkComponent
import net.calmelor.library.user_session_api.model.authorization.AuthSession
import net.calmelor.library.user_session_network_proxy_injector.UserSessionNetworkFeatureProxyInjector
import net.calmelor.library.user_session_proxy_injector.UserSessionFeatureProxyInjector

private var flats = 100

/** A new subscriber with a flat, known to the shared backend. */
fun SharedBackend.newUser(accountNum: String = "1000${flats + 1}"): UserRecord {
    val flat = ++flats
    return state.addUser(
        "Петров Пётр Петрович", "7900000$flat", accountNum,
        AddressRecord(flat, 500 + flat, 30, 2, "Челябинск", "ул. Ленина", "$flat", "12", 1, 7, "Центральный"),
    )
}

/** Signs the user in and stores the sign-in answer in the user session, as the auth screens do. */
fun SharedBackend.signIn(app: Application, user: UserRecord): String {
    val token = state.signIn(user)
    val answer = """{"USER_ID": "${user.id}", "PROFILE_ID": "", "APP": "lk", "ACCESS_BEGIN": "", "ACCESS_END": "",
        |"AUTH_TYPE": "sms", "TOKEN": "$token", "PHONE": "${user.phone}"}""".trimMargin()
    UserSessionFeatureProxyInjector.getFeature(app).userSessionUpdater()
        .updateUserAuthSession(Gson().fromJson(answer, AuthSession::class.java))
    return token
}

/**
 * Brings the user and the address into the session, as the app's synchronization does after sign-in.
 * Every sync shares one "viewed" mark, set in the background when a sync ends: a sync run right
 * after another could find the mark set and be skipped, so the two run side by side. A sync another
 * test left running can still mark the session viewed: it syncs again until the session holds the
 * user and the user's address.
 */
fun SharedBackend.syncSession(app: Application, user: UserRecord) {
    val manager = UserSessionNetworkFeatureProxyInjector.getFeature(app).userSessionManager()
    val session = UserSessionFeatureProxyInjector.getFeature(app)
    waitUntil("${user.accountNum} in the session") {
        runBlocking { listOf(async { manager.syncUser(true) }, async { manager.syncAddress(true) }).awaitAll() }
        session.userSessionInfo().user?.accountNum == user.accountNum &&
            (user.address == null || session.addressUserInfo().address?.flatId == user.address?.flatId.toString())
    }
}

/**
 * Signs the session out as the logout does, through the session's own cleaner. Every feature built so
 * far keeps this same session; resetting the user session feature instead would leave them reading a
 * stale one in later tests.
 */
fun SharedBackend.signOut(app: Application) =
    UserSessionFeatureProxyInjector.getFeature(app).userSessionDataCleaner().clear()

/** Drops the process-wide network component, so the next feature built makes its clients anew. */
fun SharedBackend.resetNetwork() =
    CoreNetworkComponent::class.java.getDeclaredField("component").apply { isAccessible = true }.set(null, null)
