/*
 * Extends the shared Appeal base with comments, incidents and a rating, which Gson maps from the
 * JSON keys named in each SerializedName annotation.
 */
package net.calmelor.feature.zhkh_impl.zhkh.data.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import net.calmelor.feature.zhkh_api.data.Appeal
import net.calmelor.feature.zhkh_api.data.AppealAddress
import net.calmelor.feature.zhkh_api.data.AppealStatus
import net.calmelor.feature.zhkh_api.data.Category

/**
 * The first five parameters are plain constructor arguments handed to Appeal, not properties of
 * this class. When the class is built in code, comments and rating default to null, while
 * incidents has no default.
 */
class AppealInfo(
    id: Long,
    category: Category,
    status: AppealStatus,
    createdTime: String,
    address: AppealAddress?,
    @SerializedName("comments") val comments: List<AppealCommentResponse>? = null,
    @SerializedName("incidents") val incidents: List<Incident>,
    @SerializedName("vote") val rating: AppealRating? = null
) : Appeal(id, category, status, createdTime, address), Serializable
