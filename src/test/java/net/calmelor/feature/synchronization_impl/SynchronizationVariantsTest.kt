/*
 * For each of three values of the remote setting lottie_loader_url, writes the value into the
 * backend's remote config, fetches the config through the remote settings component, then opens
 * the synchronization screen in a fresh activity and checks which single child fragment it placed.
 * The values default and local map to their own variants and a URL maps to the animation variant.
 * Each round waits for the fetch callback before building the screen, so the screen is built after
 * the new value has arrived.
 */
package net.calmelor.feature.synchronization_impl

import androidx.appcompat.app.AppCompatActivity
import net.calmelor.feature.synchronization_impl.presentation.SynchronizationFragment
import net.calmelor.feature.synchronization_impl.presentation.variants.AnimationVariantFragment
import net.calmelor.feature.synchronization_impl.presentation.variants.DefaultVariantFragment
import net.calmelor.feature.synchronization_impl.presentation.variants.LocalAnimationVariantFragment
import net.calmelor.feature.synchronization_proxy_injector.SynchronizationFeatureProxyInjector
import net.calmelor.library.core_common.utils.ResultCallback
import net.calmelor.library.core_remote_settings.di.RemoteSettingsComponent
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.services
import net.calmelor.stubs.backend.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SynchronizationVariantsTest {

    @Test
    fun `the splash animation setting picks the variant the synchronization screen shows`() {
        val app = RuntimeEnvironment.getApplication()
        // Built once, before the loop; all three rounds share this feature.
        SynchronizationFeatureProxyInjector.getFeature(app)
        mapOf(
            "default" to DefaultVariantFragment::class.java,
            "local" to LocalAnimationVariantFragment::class.java,
            "https://cdn.example/splash.json" to AnimationVariantFragment::class.java,
        ).forEach { (setting, variant) ->
            SharedBackend.state.services.remoteConfig["lottie_loader_url"] = setting
            SharedBackend.use()
            // onSuccess sets the flag; onError does nothing, so a failed fetch leaves it false and
            // the wait never succeeds.
            var fetched = false
            RemoteSettingsComponent.get(app).remoteConfigApi.getRC(false).fetchRemoteConfig(object : ResultCallback {
                override fun onSuccess() { fetched = true }
                override fun onError(e: Exception?) = Unit
            })
            waitUntil { fetched }
            val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
                .apply { get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar) }
                .setup()
            val activity = controller.get()
            val screen = SynchronizationFragment()
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
            // Runs the child transactions the screen queued, so its variant fragment is in place
            // before the check.
            screen.childFragmentManager.executePendingTransactions()

            // The setting is the assertion message; single fails if the screen placed no child
            // fragment or more than one.
            assertEquals(setting, variant, screen.childFragmentManager.fragments.single().javaClass)
            // Destroying the activity ends the round before the next value is written.
            controller.destroy() // the screen stops observing the shared session before the next test
        }
    }
}
