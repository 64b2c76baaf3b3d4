/*
 * Room DAO for schedule rows. Reads return Flows filtered by type, and optionally by device uid,
 * so collectors get the full matching list again after each table change. Writes use
 * replace-inserts, updates keyed by id and deletes. insertSchedulerList syncs a whole list: it
 * deletes rows of the type whose id is not in ids, then upserts the list, so only those ids remain
 * for that type.
 */
package net.calmelor.component.scheduler_impl.data.database.dao

import androidx.room3.Dao
import androidx.room3.Insert
import androidx.room3.OnConflictStrategy
import androidx.room3.Query
import kotlinx.coroutines.flow.Flow
import net.calmelor.component.scheduler_api.data.SchedulerConfigType
import net.calmelor.component.scheduler_impl.data.ScheduleEntity

@Dao
interface SchedulerDao {

    /**
     * The type filter defaults to the name of SchedulerConfigType.type; every other query here
     * that takes a type uses the same default.
     */
    @Query("SELECT * FROM ScheduleEntity WHERE type = :schedulerType")
    fun getAllByType(schedulerType: String = SchedulerConfigType.type.name): Flow<List<ScheduleEntity>>

    @Query("SELECT * FROM ScheduleEntity WHERE uidDevice = :uid AND type = :schedulerType")
    fun getAllByUid(uid: String, schedulerType: String = SchedulerConfigType.type.name) : Flow<List<ScheduleEntity>>

    // Drops schedules missing from ids, then stores the given list
    suspend fun insertSchedulerList(scheduleEntityList: List<ScheduleEntity>?, ids: List<Int>?, schedulerType: String = SchedulerConfigType.type.name){
        // A null ids skips the delete, and a null list skips the insert, so either step can run
        // alone.
        ids?.let { removeSchedulerNotIdRange(it, schedulerType) }
        scheduleEntityList?.let { insertScheduler(it) }
    }

    @Query("DELETE FROM ScheduleEntity WHERE id NOT IN (:ids) AND type = :schedulerType")
    suspend fun removeSchedulerNotIdRange(ids: List<Int>, schedulerType: String = SchedulerConfigType.type.name)

    /**
     * With REPLACE, an entity whose primary key already exists overwrites the stored row instead
     * of failing.
     */
    @Insert(entity = ScheduleEntity::class, onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertScheduler(scheduleEntityList: List<ScheduleEntity>)

    @Insert(entity = ScheduleEntity::class, onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSchedule(scheduleEntity: ScheduleEntity)

    @Query("UPDATE ScheduleEntity SET startTime = :startTime, endTime = :endType, daysOfTheWeeks = :days WHERE id = :id" )
    fun updateSchedule(id: Int, startTime: String, endType: String, days: String)

    @Query("DELETE FROM ScheduleEntity WHERE id = :id")
    suspend fun removeScheduleById(id: Int)

    @Query("UPDATE ScheduleEntity SET activeStatus = :isEnabled WHERE id = :id" )
    fun changeStatusSchedule(id: Int, isEnabled: Boolean)
}
