/*
 * Chat analytics events, each mapping a constant to the PascalCase event name held in value. The
 * constants cover screen views, message sending and copying, quick answers, attachment clicks and
 * opens, adding and removing attachments, and widget display and clicks.
 */
package net.calmelor.feature.chat_impl.data.analytics

import net.calmelor.analytics.interfaces.BaseEvent

enum class ChatAnalyticsEvent(val value: String) : BaseEvent {
    SUPPORT_CHAT_SCREEN_VIEW("SupportChatScreenView"),
    SUPPORT_CHAT_MESSAGE_SEND("SupportChatMessageSend"),
    SUPPORT_CHAT_HAVE_QUESTIONS_CLICK("SupportChatHaveQuestionsClick"),
    SUPPORT_CHAT_ATTACHMENT_FILE_CLICK("SupportChatAttachmentFileClick"),
    SUPPORT_CHAT_ATTACHMENT_FILE_OPEN("SupportChatAttachmentFileOpen"),
    SUPPORT_CHAT_PHOTO_OPEN("SupportChatPhotoOpen"),
    SUPPORT_CHAT_VIDEO_OPEN("SupportChatVideoOpen"),
    /**
     * This is the only entry whose constant and name lack the SUPPORT_CHAT or SupportChat prefix.
     */
    CHAT_HINT_MESSAGE_SEND("ChatHintMessageSend"),
    SUPPORT_CHAT_QUICK_ANSWER_CLICK("SupportChatQuickAnswerClick"),
    /**
     * Attachment add and remove events come in photo and video pairs.
     */
    SUPPORT_CHAT_ATTACHMENT_FILE_VIDEO_ADD("SupportChatAttachmentFileVideoAdd"),
    SUPPORT_CHAT_ATTACHMENT_FILE_PHOTO_ADD("SupportChatAttachmentFilePhotoAdd"),
    SUPPORT_CHAT_ATTACHMENT_FILE_PHOTO_REMOVE("SupportChatAttachmentFilePhotoRemove"),
    SUPPORT_CHAT_ATTACHMENT_FILE_VIDEO_REMOVE("SupportChatAttachmentFileVideoRemove"),
    SUPPORT_CHAT_MESSAGE_COPY("SupportChatMessageCopу"),
    SUPPORT_CHAT_WIDGET_SHOW("SupportChatWidgetShow"),
    SUPPORT_CHAT_WIDGET_CLICK("SupportChatWidgetClick")
}
