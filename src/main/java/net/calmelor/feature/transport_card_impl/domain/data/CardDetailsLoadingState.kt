/*
 * Loading flag plus a message that defaults to String.empty() when omitted.
 */
package net.calmelor.feature.transport_card_impl.domain.data

import com.calmelor.extensions.empty

data class CardDetailsLoadingState(val isLoading: Boolean, val loadingMessage : String = String.empty())
