/*
 * These are the DSL entry points for outgoing data. Each call creates a fresh builder, applies the
 * caller's block to it and returns build()'s result, so no state is shared between calls and any
 * field left unset keeps the builder's default.
 */
package net.calmelor.feature.chat_impl.data.dto.utils

internal fun outputDataPresence(
    lambda: OutputDataPresenceBuilder.() -> Unit,
) = OutputDataPresenceBuilder().apply(lambda).build()

internal fun outputDataMessage(
    lambda: OutputDataMessageBuilder.() -> Unit,
) = OutputDataMessageBuilder().apply(lambda).build()

internal fun outputDataCommand(
    lambda: OutputDataCommandBuilder.() -> Unit,
) = OutputDataCommandBuilder().apply(lambda).build()

internal fun outputDataMarker(
    lambda: OutputDataMarkerBuilder.() -> Unit,
) = OutputDataMarkerBuilder().apply(lambda).build()
