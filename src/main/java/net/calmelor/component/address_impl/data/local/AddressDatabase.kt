/*
 * Defines the Room database that holds CommonAddress rows at schema version 1, exposes AddressDao
 * and registers ChainConverters for the chain column.
 */
package net.calmelor.component.address_impl.data.local

import android.content.Context
import androidx.room3.Database
import androidx.room3.Room
import androidx.room3.RoomDatabase
import androidx.room3.ColumnTypeConverters as TypeConverters
import net.calmelor.component.address_impl.data.models.ChainConverters

@Database(
    entities = [CommonAddress::class],
    version = 1)
@TypeConverters(ChainConverters::class)
internal abstract class AddressDatabase : RoomDatabase() {

    abstract fun addressDao(): AddressDao

    companion object {

        private const val DB_NAME = "simple_address_database"

        internal fun createInstance(context: Context): AddressDatabase {
            return Room.databaseBuilder(
                    context,
                    AddressDatabase::class.java,
                    DB_NAME)
                    .fallbackToDestructiveMigration(true)
                    .build()
        }
    }
}
