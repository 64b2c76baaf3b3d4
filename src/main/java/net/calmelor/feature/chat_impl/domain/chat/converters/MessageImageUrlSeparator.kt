/*
 * Pulls image links out of message text. attachments builds one Attachment per link found, and
 * message strips the links from the text. message changes and returns the same sourceMessage, so
 * it must be read after attachments; destructuring reads component1 (attachments) first, which
 * keeps that order.
 */
package net.calmelor.feature.chat_impl.domain.chat.converters

import com.calmelor.extensions.empty

import net.calmelor.feature.chat_impl.data.dto.Attachment
import net.calmelor.feature.chat_impl.data.dto.Message

class MessageImageUrlSeparator(private val sourceMessage: Message) {

    val attachments: ArrayList<Attachment>
        get() = createAttachments(sourceMessage)

    val message: Message
        get() = clearImageUrlsFromMessage(sourceMessage)

    operator fun component1(): ArrayList<Attachment> {
        return attachments
    }

    operator fun component2(): Message {
        return message
    }

    private fun createAttachments(message: Message): ArrayList<Attachment> {
        val attachments = arrayListOf<Attachment>()

        if (message.text.isEmpty()) return attachments

        val textFragments = URL_IMAGES_REGEX.findAll(message.text)
        // The sequence from findAll can be walked again, so the count here and the forEach below
        // both see every match.
        var remainCount = textFragments.count()

        textFragments.forEach { fragment ->
            attachments.add(Attachment.Fabric().setFilename(message.id + remainCount).setUrl(fragment.groupValues.first()).build())
            remainCount--
        }

        return attachments
    }

    private fun clearImageUrlsFromMessage(message: Message): Message {
        val textFragments = URL_IMAGES_REGEX.findAll(message.text)
        // This overwrites the text of the source message itself.
        message.text = URL_IMAGES_REGEX.replace(message.text, String.empty())
        // A message that consisted only of image links is marked with a placeholder text
        if ((message.text.replace(" ", String.empty()).isEmpty()) && (textFragments.count() > 0)) message.text = "##attachments"
        return message
    }

    private companion object {
        /**
         * Matches letters, digits, comma, - _ / : and . followed by a lowercase image extension:
         * "see img/a.png now" yields "img/a.png", while ".PNG" or a '?' query breaks the match.
         */
        private val URL_IMAGES_REGEX = Regex("([a-z,A-Z\\-_0-9\\/\\:\\.]*\\.(jpg|jpeg|png|gif))")
    }
}
