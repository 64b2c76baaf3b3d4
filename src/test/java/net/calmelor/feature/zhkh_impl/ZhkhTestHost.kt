/*
 * Gives the housing-services tests a shared setup. A new subscriber is signed in against the
 * shared backend, with the components rebuilt, and appeals are seeded straight into the backend's
 * housing routes. Each screen gets a fresh themed activity. signedIn must run before show, since
 * it resets the database and feature that fragments read, and it sets token, which tests use to
 * end the session. After each test the session is signed out.
 */
package net.calmelor.feature.zhkh_impl

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Configuration
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import kotlinx.coroutines.runBlocking
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.ZhkhDatabase
import net.calmelor.feature.zhkh_proxy_injector.ZhkhFeatureProxyInjector
import net.calmelor.library.user_session_api.model.address.Address
import net.calmelor.library.user_session_proxy_injector.UserSessionFeatureProxyInjector
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.UserRecord
import net.calmelor.stubs.backend.ZhkhRoutes
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.resetNetwork
import net.calmelor.stubs.backend.signIn
import net.calmelor.stubs.backend.signOut
import org.junit.After
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** What the housing-services tests share: a signed-in subscriber, the screens' host and waiting. */
abstract class ZhkhTestHost {

    protected val app = RuntimeEnvironment.getApplication()
    /**
     * It is a getter rather than a stored value, so each access wraps the backend state current at
     * that moment.
     */
    protected val zhkh get() = ZhkhRoutes.of(SharedBackend.use().state)
    /**
     * Set only by signedIn; reading it earlier throws UninitializedPropertyAccessException.
     */
    protected lateinit var token: String

    @After
    fun signOut() = SharedBackend.signOut(app)

    /**
     * A new subscriber signed in; the network and housing components and the database are built
     * anew, so they read this session and this test's files.
     */
    protected fun signedIn(balance: Int = 0): UserRecord {
        SharedBackend.use()
        val user = SharedBackend.newUser().also { it.balance = balance }
        SharedBackend.resetNetwork()
        // Clears the static field named instance through reflection, so the next access to
        // ZhkhDatabase builds a new one for this test.
        ZhkhDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // The feature is reset before signing in, so the rebuilt components see the new session
        // rather than an earlier test's.
        ZhkhFeatureProxyInjector.resetFeature()
        token = SharedBackend.signIn(app, user)
        return user
    }

    /** The user's home as the session keeps it, where the housing screens read the building. */
    protected fun atHome(user: UserRecord) = runBlocking {
        // The user must already have an address; if not, the double-bang throws a
        // NullPointerException.
        val home = user.address!!
        UserSessionFeatureProxyInjector.getFeature(app).userSessionNetworkUpdater().updateUserAddress(
            Address("${home.flatId}", "${home.buildingId}", "${home.streetId}", "${home.cityId}", "${home.street}, ${home.house}", false, null, null, false, null)
        )
    }

    /**
     * nextId is drawn twice, once for the appeal's own id and once for a further record field, so
     * the two never collide. The record is appended to the backend list and returned.
     */
    protected fun addAppeal(user: UserRecord, categoryId: Int, description: String, companyType: Int? = null, statusId: Long = 1) =
        ZhkhRoutes.AppealRecord(
            zhkh.nextId(), user.id, categoryId, description, "01.12.2026 09:30:00", zhkh.nextId(), statusId, companyType = companyType,
        ).also { zhkh.appeals += it }

    /** WorkManager as the app sets it up: the housing feature's worker factory builds its workers. */
    protected fun zhkhWorkManager() = WorkManagerTestInitHelper.initializeTestWorkManager(
        app,
        Configuration.Builder().setExecutor(SynchronousExecutor())
            .setWorkerFactory(ZhkhFeatureProxyInjector.getFeature(app).getWorkerFactory()()).build(),
    )

    /**
     * The Material theme is set on the activity before setup runs its lifecycle, so Material
     * widgets inflated in the fragments find the attributes they need.
     */
    protected fun activity(): AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java)
        .apply { get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_DarkActionBar) }
        .setup().get()

    protected fun <F : Fragment> show(fragment: F): F {
        // commitNow adds the fragment synchronously, so its view exists when show returns and
        // callers can use requireView at once.
        activity().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    /**
     * Counts 0 while no adapter is attached, so polling can start before the screen has bound its
     * list.
     */
    protected fun RecyclerView.count() = adapter?.itemCount ?: 0
}
