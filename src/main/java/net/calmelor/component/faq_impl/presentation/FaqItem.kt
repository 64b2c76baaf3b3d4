/*
 * An FAQ entry made of an optional question, the answer text and a mutable expanded flag that the
 * adapter toggles.
 */
package net.calmelor.component.faq_impl.presentation

data class FaqItem(
        val question: String?,
        val answer: String,
        var expanded: Boolean = false
) {
    // Equality ignores the expanded state
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other === this) return true
        if (other !is FaqItem) return false
        return other.question == question && other.answer == answer
    }

    override fun hashCode(): Int {
        // A null question contributes 0, so an entry with no question hashes to answer.hashCode().
        return (question?.hashCode() ?: 0) * 31 + answer.hashCode()
    }
}
