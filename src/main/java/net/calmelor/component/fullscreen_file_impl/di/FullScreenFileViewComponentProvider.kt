/*
 * Holds a single feature component in this object, built on the first initAndGet with its empty
 * dependencies and returned as the API from then on. Calling get before initAndGet, or after
 * reset, fails in getComponent.
 */
package net.calmelor.component.fullscreen_file_impl.di

import android.app.Application

import net.calmelor.component.fullscreen_file_api.FullScreenFileViewFeatureApi
import net.calmelor.library.core_injector.ComponentProvider

internal object FullScreenFileViewComponentProvider :
    ComponentProvider<FullScreenFileViewFeatureApi, FullScreenFileViewDependencies> {

    @Volatile // Visibility & order of read/write is guaranteed inside synchronized block
    private var component: FullScreenFileViewComponent? = null

    override fun initAndGet(
        app: Application
    ): FullScreenFileViewFeatureApi {
        // The unlocked check lets later calls skip the lock once the component exists.
        if (component == null) {
            synchronized(FullScreenFileViewComponentProvider::class.java) {
                // Checked again under the lock, so two racing first calls build only one
                // component.
                if (component == null) {
                    component = DaggerFullScreenFileViewComponent.factory().create(
                        application = app,
                        dependencies = initDependencies()
                    )
                }
            }
        }
        return get()
    }

    override fun get(): FullScreenFileViewFeatureApi = getComponent()

    /**
     * Drops the component, so the next initAndGet builds a fresh one.
     */
    override fun reset() {
        component = null
    }

    private fun initDependencies(): FullScreenFileViewDependencies {
        return DaggerFullScreenFileViewComponentDependencies.builder()
            .build()
    }

    /**
     * Throws IllegalArgumentException while no component is built.
     */
    internal fun getComponent() = requireNotNull(component)
}
