/*
 * Builds an OutputInfo through the DSL by creating a fresh OutputInfoBuilder, applying the
 * caller's block and calling build.
 */
package net.calmelor.feature.chat_impl.data.dto.utils

import net.calmelor.feature.chat_impl.data.dto.output.OutputInfo

internal fun outputInfo(lambda: OutputInfoBuilder.() -> Unit): OutputInfo =
    OutputInfoBuilder().apply(lambda).build()
