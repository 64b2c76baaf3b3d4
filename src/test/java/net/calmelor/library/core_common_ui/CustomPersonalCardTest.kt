package net.calmelor.library.core_common_ui

import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.android.library.core_common_ui.databinding.CustomPersonalCardBinding
import net.calmelor.library.core_common_ui.nightmode.NightModeType
import net.calmelor.library.core_common_ui.personal_card.CustomPersonalCard
import net.calmelor.library.core_common_ui.personal_card.callbacks.ChangeContractCallback
import net.calmelor.library.core_common_ui.personal_card.callbacks.ClickStatusCallback
import net.calmelor.library.core_common_ui.personal_card.callbacks.CopyAccountNumberCallback
import net.calmelor.library.core_common_ui.personal_card.data.PersonalCardViewData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CustomPersonalCardTest {

    private class Card(
        override val hasPersonalization: Boolean,
        override val personalAccount: String = "123456",
        override val address: String = "ул. Ленина, 1",
        override val text: String = "Сеть в порядке",
        override val icon: Int = R.drawable.ic_wifi,
        override val color: Int = R.color.colorTextNegative,
        override var changeContractCallback: ChangeContractCallback? = null,
        override var clickStatusCallback: ClickStatusCallback? = null,
        override var copyAccountNumberCallback: CopyAccountNumberCallback? = null,
    ) : PersonalCardViewData

    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(),
        com.google.android.material.R.style.Theme_Material3_DayNight
    )

    @Test
    fun `the card shows its data after loading and hands the account number to copy`() {
        val cardView = CustomPersonalCard(context)
        val binding = CustomPersonalCardBinding.bind(cardView.getChildAt(0))
        var copied: String? = null
        cardView.startShimmer()
        cardView.setPersonalCard(Card(hasPersonalization = false, copyAccountNumberCallback = { copied = it }))
        cardView.stopShimmer()

        assertEquals("Лицевой счёт 123456", binding.personalAccountLabel.text.toString())
        assertEquals(context.getColor(R.color.colorTextNegative), binding.networkStatusText.currentTextColor)
        assertEquals(View.GONE, binding.shimmerHolder.visibility)
        assertEquals(View.GONE, binding.contractGroup.visibility)
        assertTrue(binding.personalAccountLabel.performClick())
        assertEquals("123456", copied)
    }

    @Test
    fun `a stored night mode no row knows falls back to following the system`() {
        assertEquals(NightModeType.MODE_NIGHT_FOLLOW_SYSTEM, NightModeType.fromValue(42))
        assertEquals(NightModeType.MODE_NIGHT_YES, NightModeType.fromCustomOrdinal(NightModeType.MODE_NIGHT_YES.ordinal))
    }
}
