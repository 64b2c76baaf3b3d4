/*
 * Feeds single Subscription values to SubscriptionDataParser and reads the state and info it
 * exposes afterwards.
 */
package net.calmelor.feature.subscriptions_management_impl

import com.calmelor.subscriptions.core.data.Subscription
import com.calmelor.subscriptions.core.data.SubscriptionType
import kotlinx.coroutines.runBlocking
import net.calmelor.feature.subscriptions_management_impl.data.SubscriptionState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The rules that turn a subscription into the management screens' state. */
class SubscriptionDataParserTest {

    /**
     * Blocks on the suspend parse, then returns the parser so its state and info can be read. The
     * third argument is endDate.isEmpty(), so the default empty date passes true.
     */
    private fun parse(type: SubscriptionType, endDate: String = "", trial: Boolean = false) = SubscriptionDataParser().apply {
        runBlocking { parseSubscription(Subscription(121, type, endDate.isEmpty(), endDate, "", 199, trial)) }
    }

    @Test
    fun `a cancelled trial is its own state, and a free one is not available`() {
        assertEquals(SubscriptionState.TRIAL_CANCELED, parse(SubscriptionType.PREMIUM, "2030-01-15", trial = true).state.value)
        assertEquals(SubscriptionState.NOT_AVAILABLE, parse(SubscriptionType.FREE, "2030-01-15").state.value)
    }

    @Test
    fun `an end date in the past marks the subscription ended`() {
        // info.value!! makes the test fail if parsing leaves no info at all.
        assertTrue(parse(SubscriptionType.PREMIUM, "2020-01-15").info.value!!.isEnded)
    }
}
