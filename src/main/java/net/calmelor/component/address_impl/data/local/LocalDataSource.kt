/*
 * Wraps AddressDao. saveAddress inserts on a new IO coroutine and returns before the write
 * happens, and getSavedAddresses queries the DAO with a cutoff three months back.
 */
package net.calmelor.component.address_impl.data.local

import androidx.lifecycle.LiveData
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Class describe low level interaction with local data source
 */
class LocalDataSource @Inject constructor(private val localDataBase: AddressDao) {

    companion object {
        private const val MONTH_PERIOD = -3
    }

    internal fun saveAddress(address: CommonAddress) {
        CoroutineScope(Dispatchers.IO).launch {
            localDataBase.add(address)
        }
    }

    fun getSavedAddresses(): LiveData<List<CommonAddress>> {
        val cal = Calendar.getInstance()
        // Calendar clamps the day, so 31 May minus three months gives the last day of February;
        // the DAO receives the cutoff as epoch milliseconds.
        cal.add(Calendar.MONTH, MONTH_PERIOD)
        return localDataBase.getPeriod(cal.time.time)
    }
}
