/*
 * Immutable record pairing a chat name with its qid and starting block id.
 */
package net.calmelor.library.core_remote_settings.data

data class RemoteSettingsChatQid(
    val name: String,
    val qid: Int,
    val startBlockId: Int
)
