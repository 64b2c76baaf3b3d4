/*
 * Supplies the host activity's default ViewModelProvider.Factory, so view models are built as the
 * activity would build them.
 */
package com.calmelor.lk.ui.root.screens.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import kotlin.jvm.functions.Function0

private class ViewModelFactoryProducer(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
