/*
 * Supplies the host activity's ViewModelStore, so view models resolved through it are shared at
 * activity scope.
 */
package com.calmelor.lk.ui.root.screens.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

import kotlin.jvm.functions.Function0

private class ActivityViewModelStoreProducer(private val fragment: Fragment) : Function0<ViewModelStore> {
    /**
     * requireActivity throws if the fragment is detached when this is called.
     */
    override fun invoke() = fragment.requireActivity().viewModelStore
}
