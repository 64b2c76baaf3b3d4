/*
 * Provides CreationExtras for view model creation, preferring a caller-supplied producer and
 * falling back to the host activity's defaults.
 */
package com.calmelor.lk.ui.root.screens.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.jvm.functions.Function0

private class CreationExtrasProducer(private val extrasProducer: (() -> CreationExtras)?, private val fragment: Fragment) : Function0<CreationExtras> {
    /**
     * The activity's extras are used only when no producer was passed; a supplied producer's
     * result is returned unchanged.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
