/*
 * Keeps at most one UserSessionComponent at a time and hands it out as UserSessionFeatureApi.
 * initAndGet builds it once, using double-checked locking on the volatile field, and wires in a
 * dependencies object from the empty dependencies component. Later calls reuse that component and
 * ignore the Application passed in. Calling get before initAndGet, or after reset, fails in
 * requireNotNull with IllegalArgumentException. After reset, the next initAndGet builds a fresh
 * component.
 */
package net.calmelor.library.user_session_impl.di

import android.app.Application

import net.calmelor.library.core_injector.ComponentProvider
import net.calmelor.library.user_session_api.UserSessionFeatureApi

internal object UserSessionComponentProvider : ComponentProvider<UserSessionFeatureApi, UserSessionDependencies> {

    @Volatile private var component: UserSessionComponent? = null

    override fun initAndGet(app: Application): UserSessionFeatureApi {
        if (component == null) {
            synchronized(this::class.java) {
                if (component == null) {
                    component = DaggerUserSessionComponent.builder()
                        .application(app)
                        .dependencies(
                            initDependencies()
                        )
                        .build()
                }
            }
        }
        return get()
    }

    override fun get(): UserSessionFeatureApi = getComponent()

    override fun reset() {
        component = null
    }

    private fun getComponent(): UserSessionComponent = requireNotNull(component)

    private fun initDependencies(): UserSessionDependencies =
        DaggerUserSessionComponentDependencies
            .builder()
            .build()
}
