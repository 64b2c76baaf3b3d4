/*
 * Declares Room access to saved addresses: add inserts or replaces one address, and getPeriod
 * observes up to five addresses updated after a cutoff, newest first.
 */
package net.calmelor.component.address_impl.data.local

import androidx.lifecycle.LiveData
import androidx.room3.Dao
import androidx.room3.Insert
import androidx.room3.OnConflictStrategy
import androidx.room3.Query

@Dao
interface AddressDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(address: CommonAddress)

    @Query("SELECT * FROM Address where updateTime > :severalMonthAgo order by updateTime DESC LIMIT 5")
    fun getPeriod(severalMonthAgo: Long): LiveData<List<CommonAddress>>
}
