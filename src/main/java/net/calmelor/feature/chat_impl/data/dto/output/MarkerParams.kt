package net.calmelor.feature.chat_impl.data.dto.output

internal data class MarkerParams(val markedId: String)
