/*
 * Room entity for the appeals table; the address is flattened into columns with the address
 * prefix, such as addressbuildingId.
 */
package net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.model

import androidx.room3.Embedded
import androidx.room3.Entity
import androidx.room3.PrimaryKey
import net.calmelor.feature.zhkh_api.data.AppealAddress
import net.calmelor.feature.zhkh_api.data.AppealStatus
import net.calmelor.feature.zhkh_api.data.Category

@Entity(
    tableName = "appeals",
    indices = [
        androidx.room3.Index("id"),
    ]
)
data class AppealEntity(
    @PrimaryKey
    val id: Long = 0,
    val category: Category,
    val status: AppealStatus,
    val createdTime: String,
    @Embedded(prefix = "address")
    val address: AppealAddress?,
    var description: String? = null,
    val rating: Int? = null
)
