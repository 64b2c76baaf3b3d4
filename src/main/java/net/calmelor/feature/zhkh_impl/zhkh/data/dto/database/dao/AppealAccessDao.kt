/*
 * Room DAO for access records. Reads return only the first row, and refresh empties the table
 * before inserting, so one row remains.
 */
package net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.dao

import androidx.room3.Dao
import androidx.room3.Insert
import androidx.room3.OnConflictStrategy
import androidx.room3.Query
import androidx.room3.Transaction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealAccess

@Dao
interface AppealAccessDao {
	@Query("SELECT * FROM appealAccess LIMIT 1")
	suspend fun getAppealAccess(): AppealAccess?

	@Insert(onConflict = OnConflictStrategy.REPLACE)
	suspend fun insertAppealAccess(appealAccess: AppealAccess)

	@Query("DELETE FROM appealAccess")
	suspend fun deleteAppealAccess()

	// Replaces the stored access record with the given one
	@Transaction
	suspend fun refreshAppealAccess(appealAccess: AppealAccess) {
		withContext(Dispatchers.IO) {
			// Deleting first removes earlier rows, because REPLACE only overwrites a row that has
			// the same primary key.
			deleteAppealAccess()
			insertAppealAccess(appealAccess)
		}
	}
}
