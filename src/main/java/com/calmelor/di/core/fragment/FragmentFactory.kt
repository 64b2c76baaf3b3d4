package com.calmelor.di.core.fragment

import androidx.fragment.app.Fragment
import javax.inject.Inject
import javax.inject.Provider

/**
 * Builds the fragments bound with [FragmentKey] through their providers, so they can take
 * constructor arguments; any other fragment is made the default way.
 */
class FragmentFactory @Inject constructor(
    private val creator: Map<Class<out Fragment>, @JvmSuppressWildcards Provider<Fragment>>
) : androidx.fragment.app.FragmentFactory() {

    override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
        creator[loadFragmentClass(classLoader, className)]?.get() ?: super.instantiate(classLoader, className)
}
