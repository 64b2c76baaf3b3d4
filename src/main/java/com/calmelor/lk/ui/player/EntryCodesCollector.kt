/*
 * Forwards each set of intercom entry codes to the fragment, with equality tied to that forwarding
 * function.
 */
package com.calmelor.lk.ui.player

import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.flow.FlowCollector
import net.calmelor.feature.yard_api.model.IntercomEntryCodes

internal class EntryCodesCollector(private val fragment: StreamPlayerFragment) :
    FlowCollector<IntercomEntryCodes>, FunctionAdapter {
    override suspend fun emit(value: IntercomEntryCodes) {
        fragment.onNewEntryCodes(value)
    }

    /**
     * The bound reference to onNewEntryCodes on this fragment; collectors built for the same
     * fragment give equal references, so they compare equal.
     */
    override fun getFunctionDelegate(): Function<*> = fragment::onNewEntryCodes

    // Collectors are equal when they delegate to the same function reference
    override fun equals(other: Any?): Boolean =
        other is FlowCollector<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()

    /**
     * Hashes the delegate that equals compares, so equal collectors share a hash.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
