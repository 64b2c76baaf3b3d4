/*
 * Extends IncidentUi with an executor phone and gives executorUserId and regDepartment null
 * defaults, passing every other argument through to the base constructor. The comment lists and
 * tips have no defaults here, so callers must supply them.
 */
package net.calmelor.feature.service_quality_assessment_impl.presenter.models

class SingleIncidentUi(
    id: String,
    date: String,
    type: String,
    resolved: String,
    state: String,
    typeId: Int,
    rating: Int = 0,
    expanded: Boolean = false,
    description: String? = null,
    positiveSuggestedComments: List<CommentUi>,
    negativeSuggestedComments: List<CommentUi>,
    tips: Boolean?,
    executorUserId: Long? = null,
    val executorPhone: String? = null,
    regDepartment: String? = null
) : IncidentUi(
    id = id,
    date = date,
    type = type,
    resolved = resolved,
    state = state,
    typeId = typeId,
    rating = rating,
    expanded = expanded,
    description = description,
    positiveSuggestedComments = positiveSuggestedComments,
    negativeSuggestedComments = negativeSuggestedComments,
    tips = tips,
    executorUserId = executorUserId,
    regDepartment = regDepartment
) {

    /**
     * Overrides copy so that toggling expansion keeps the SingleIncidentUi type and its
     * executorPhone. The inherited equals and hashCode ignore executorPhone, so two items
     * differing only in phone compare equal.
     */
    override fun copy(newExpanded: Boolean?) = SingleIncidentUi(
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
        executorPhone = executorPhone,
        regDepartment = regDepartment
    )
}
