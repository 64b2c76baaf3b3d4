/*
 * Walks the new id list backwards, counting ids until one already in the old list appears; old
 * [a,b] and new [a,b,c,d] give 2.
 */
package net.calmelor.feature.chat_impl.domain.chat.counter

import javax.inject.Inject

internal class CheckCountNewMessageUseCase @Inject constructor() {

    operator fun invoke(oldMessagesId: List<String>, newMessagesId: List<String>): Int {
        val newIdList = arrayListOf<String>()
        val idIncomingList = newMessagesId.reversed()

        for (id in idIncomingList) {
            if (oldMessagesId.contains(id)) break
            newIdList.add(id)
        }
        return newIdList.count()
    }
}
