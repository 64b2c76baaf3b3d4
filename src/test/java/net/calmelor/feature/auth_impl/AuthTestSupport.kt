/*
 * Helpers shared by the sign-in tests. openAuth starts every test from a signed-out session and a
 * freshly built auth feature, then hosts the auth graph in a new activity. The extension members
 * read the current destination through the nav host set as primary navigation fragment. token
 * reads the session's bearer token each time it is used.
 */
package net.calmelor.feature.auth_impl

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import net.calmelor.android.feature.auth_impl.R
import net.calmelor.feature.auth_proxy_injector.AuthFeatureProxyInjector
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.library.user_session_proxy_injector.UserSessionFeatureProxyInjector
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.signOut
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Opens the sign-in section as SectionActivity does: the auth feature, then its graph in a nav host. */
fun openAuth(): AppCompatActivity {
    SharedBackend.use()
    // Signs out before the feature is rebuilt, so the graph opens with no session.
    SharedBackend.signOut(RuntimeEnvironment.getApplication())
    // Reset then fetched, so each test gets a newly built auth feature.
    AuthFeatureProxyInjector.resetFeature()
    AuthFeatureProxyInjector.getFeature(RuntimeEnvironment.getApplication())
    val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
        .apply { get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_DarkActionBar) }
        .setup().get()
    val host = NavHostFragment.create(R.navigation.auth_graph)
    // Set as primary navigation fragment so the screen property below can find the host.
    activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
    return activity
}

/**
 * The nav host's current destination is the primary fragment of its child manager. It is null
 * while nothing is shown.
 */
val AppCompatActivity.screen: Fragment?
    get() = supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment

/**
 * Throws when no destination is shown, through the !! on screen.
 */
fun <T : View> AppCompatActivity.view(id: Int): T = screen!!.requireView().findViewById(id)

/** The graph of the section the sign-in opened next (SectionNavigator.toSection), or null. */
fun AppCompatActivity.nextSectionGraph(): Int? =
    shadowOf(this).nextStartedActivity?.getIntExtra(SectionNavigator.GRAPH_ID_KEY, 0)

/**
 * Read on each use, so it reflects sign-ins made after the test began. It is null or empty until a
 * sign-in completes.
 */
val token: String?
    get() = UserSessionFeatureProxyInjector.getFeature(RuntimeEnvironment.getApplication()).authorizationUserInfo().bearerToken
