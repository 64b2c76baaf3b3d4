/*
 * Maps attachments between network DTOs and the domain Attachment: incoming name and url go
 * through the Attachment.Fabric builder, outgoing fileName and url are copied into an
 * OutputAttachment.
 */
package net.calmelor.feature.chat_impl.domain.chat.converters

import net.calmelor.feature.chat_impl.data.dto.Attachment
import net.calmelor.feature.chat_impl.data.dto.input.InputAttachment
import net.calmelor.feature.chat_impl.data.dto.output.OutputAttachment

class AttachmentConverter {

    internal fun fromInputAttachment(attachment: InputAttachment) = Attachment.Fabric()
        .setFilename(attachment.name)
        .setUrl(attachment.url)
        .build()

    internal fun toOutputAttachment(attachment: Attachment) = OutputAttachment(
        attachment.fileName,
        attachment.url
    )
}
