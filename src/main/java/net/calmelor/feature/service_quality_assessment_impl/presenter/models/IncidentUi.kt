/*
 * Describes one incident row for a list, combining fixed fields set by the mappers with mutable UI
 * state such as rating, expansion, description and the comment lists. copy rebuilds the item,
 * changing only its expansion. equals and hashCode compare content rather than identity.
 */
package net.calmelor.feature.service_quality_assessment_impl.presenter.models

import net.calmelor.common.presentation.recyclerview.Item

open class IncidentUi(
    val id: String,
    val date: String,
    val type: String,
    val resolved: String,
    val state: String,
    val typeId: Int,
    var rating: Int = 0,
    var expanded: Boolean = false,
    var description: String? = null,
    var positiveSuggestedComments: List<CommentUi> = emptyList(),
    var negativeSuggestedComments: List<CommentUi> = emptyList(),
    val tips: Boolean? = false,
    val regDepartment: String?,
    val executorUserId: Long?
) : Item {
    /**
     * Recomputed from typeId on every read, so it follows typeId without being stored.
     */
    val iconId: Int
        get() = IncidentIcon.getIconById(typeId)

    /**
     * Passing null keeps the current expanded value. The comment lists are passed by reference to
     * the new item, so both items share the same list objects. SingleIncidentUi overrides this
     * method to keep its own type.
     */
    internal open fun copy(
        newExpanded: Boolean? = null
    ) = IncidentUi(
        id = id,
        date = date,
        type = type,
        resolved = resolved,
        state = state,
        typeId = typeId,
        rating = rating,
        expanded = newExpanded ?: expanded,
        description = description,
        positiveSuggestedComments = positiveSuggestedComments,
        negativeSuggestedComments = negativeSuggestedComments,
        tips = tips,
        executorUserId = executorUserId,
        regDepartment = regDepartment
    )

    /**
     * Identity and type are checked first. After that, equality is decided by comparing the
     * fields that feed hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        if (other === this) {
            return true
        }
        if (other !is IncidentUi) {
            return false
        }
        // regDepartment and executorUserId are not compared, so items differing only in those
        // fields are equal. The type check is "is IncidentUi", so a SingleIncidentUi can equal a
        // plain IncidentUi with the same fields.
        return id == other.id &&
            date == other.date &&
            type == other.type &&
            resolved == other.resolved &&
            state == other.state &&
            typeId == other.typeId &&
            rating == other.rating &&
            expanded == other.expanded &&
            description == other.description &&
            positiveSuggestedComments == other.positiveSuggestedComments &&
            negativeSuggestedComments == other.negativeSuggestedComments &&
            tips == other.tips
    }

    override fun hashCode(): Int {
        // Folds the same fields that equals compares, multiplying by 31 at each step. A null
        // description or tips contributes 0, and the Int fields typeId and rating are added
        // directly.
        var result = id.hashCode()
        result = 31 * result + date.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + resolved.hashCode()
        result = 31 * result + state.hashCode()
        result = 31 * result + typeId
        result = 31 * result + rating
        result = 31 * result + expanded.hashCode()
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + positiveSuggestedComments.hashCode()
        result = 31 * result + negativeSuggestedComments.hashCode()
        result = 31 * result + (tips?.hashCode() ?: 0)
        return result
    }
}
