/*
 * Holds at most one SimpleAddressComponent, built lazily under double-checked locking. get and
 * getComponent throw through requireNotNull until initAndGet has run. After reset, the next
 * initAndGet builds a new component.
 */
package net.calmelor.simpleaddress.di

import android.app.Application

object SimpleAddressComponentProvider {

    /**
     * Volatile lets the unlocked null check see a component that another thread wrote.
     */
    @Volatile
    private var component: SimpleAddressComponent? = null

    fun initAndGet(app: Application): SimpleAddressFeatureApi {
        if (component == null)
            synchronized(this::class.java) {
                if (component == null) {
                    reset()
                    component = DaggerSimpleAddressComponent.builder()
                        .application(app)
                        .build()
                }
            }
        return get()
    }

    fun reset() {
        component = null
    }

    fun get(): SimpleAddressFeatureApi = getComponent()

    @Suppress("RedundantVisibilityModifier")
    internal fun getComponent(): SimpleAddressComponent = requireNotNull(component)
}
