package net.calmelor.feature.yard_impl

import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import io.melvimex.evas.Events
import kotlinx.coroutines.runBlocking
import net.calmelor.android.feature.yard_impl.R
import net.calmelor.feature.call_proxy_injector.CallFeatureProxyInjector
import net.calmelor.feature.yard_api.service.NotificationServiceManager
import net.calmelor.feature.yard_data_api.api.data.NotificationDataManager
import net.calmelor.feature.yard_data_api.api.data.NotificationDataManagerImpl
import net.calmelor.feature.yard_impl.domain.featureapi.intercom.NotificationServiceManagerImpl
import net.calmelor.library.user_session_network_proxy_injector.UserSessionNetworkFeatureProxyInjector
import net.calmelor.library.user_session_proxy_injector.UserSessionFeatureProxyInjector
import net.calmelor.feature.yard_data_proxy_injector.YardDataFeatureProxyInjector
import net.calmelor.feature.yard_proxy_injector.YardFeatureProxyInjector
import net.calmelor.library.core_network.di.CoreNetworkComponent
import net.calmelor.stubs.backend.RelayRecord
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.signIn
import net.calmelor.stubs.backend.yardData
import net.calmelor.voiplib.VoipLib
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

/** Job 1: the yard page, opened as the root screen opens it, lists the intercoms of the user's building. */
@RunWith(RobolectricTestRunner::class)
class YardScreenTest {

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stopEvents() = stopKoin()

    @Test
    fun `the yard page lists the intercoms of the user's building`() {
        SharedBackend.use()
        val user = SharedBackend.newUser()
        val building = user.address!!.buildingId
        SharedBackend.state.yardData.addRelay(RelayRecord("screen-$building", "ул. Ленина, подъезд 2", building, main = true, porch = 2))
        VoipLib.context = app
        CoreNetworkComponent::class.java.getDeclaredField("component").apply { isAccessible = true }.set(null, null)
        YardDataFeatureProxyInjector.resetFeature()
        YardFeatureProxyInjector.resetFeature()
        SharedBackend.signIn(app, user)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "yard-device")
        CallFeatureProxyInjector.getFeature(app).initializer().init()
        stopKoin()
        startKoin {
            modules(module {
                single { Events() }
                single<NotificationDataManager> { NotificationDataManagerImpl(UserSessionFeatureProxyInjector.getFeature(app)) }
                single<NotificationServiceManager> { NotificationServiceManagerImpl(app) }
            })
        }
        assertTrue(runBlocking { UserSessionNetworkFeatureProxyInjector.getFeature(app).userSessionManager().syncUserSession(true) })

        val page = YardFeatureProxyInjector.getFeature(app).yardMainFragmentInteractor().getMainFragment()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_DarkActionBar) }.setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()

        var shown = emptyList<String>()
        repeat(50) {
            if (shown.isEmpty()) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idle()
                shown = page.view?.findViewById<RecyclerView>(R.id.yardIntercomRV)?.let(::texts).orEmpty()
            }
        }
        if (shown.isEmpty()) dump(activity.window.decorView, "")
        assertTrue(shown.toString(),  shown.any { "ул. Ленина, подъезд 2" in it })
    }

    /** Prints the view tree with sizes, to tell why nothing was shown. */
    private fun dump(view: View, indent: String) {
        val id = if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault("?") else "-"
        println("$indent${view.javaClass.simpleName} $id ${view.width}x${view.height} vis=${view.visibility}" + ((view as? TextView)?.text?.let { " '$it'" } ?: ""))
        if (view is ViewGroup) (0 until view.childCount).forEach { dump(view.getChildAt(it), "$indent  ") }
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
