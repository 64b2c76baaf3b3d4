/*
 * Maps Attachment.State to its name and back; unknown names throw.
 */
package net.calmelor.feature.chat_impl.data.dto

class AttachmentStateConverter {

    /**
     * valueOf throws IllegalArgumentException for any name that is not a State constant.
     */
    internal fun toState(name: String) = Attachment.State.valueOf(name)

    internal fun fromState(state: Attachment.State) = state.name
}
