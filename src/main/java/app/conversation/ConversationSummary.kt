/*
 * A plain record of one conversation's latest message, unread count and draft, keyed by owner and
 * pal.
 */
package app.conversation

import message.MessageType

data class ConversationSummary(
    val ownerId: String,
    val palId: String,
    val lastMessage: String,
    val lastMessageType: MessageType,
    val lastTimestamp: String?,
    val unreadCount: Int,
    val draft: String?,
    val lastMsgId: String?
)
