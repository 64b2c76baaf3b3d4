/*
 * Room database for chat messages, attachments, their link table, widgets and buttons. It is built
 * once per process by getDatabase, and the rest of the code reaches the tables only through the
 * two DAO accessors.
 */
package net.calmelor.feature.chat_impl.data.db

import android.content.Context
import androidx.room3.Database
import androidx.room3.Room
import androidx.room3.RoomDatabase
import net.calmelor.feature.chat_impl.data.db.dao.MessageAttachmentCrossDao
import net.calmelor.feature.chat_impl.data.db.dao.MessageDao
import net.calmelor.feature.chat_impl.data.db.factory.ChatDatabaseMigrations
import net.calmelor.feature.chat_impl.data.dto.Attachment
import net.calmelor.feature.chat_impl.data.dto.ButtonEntity
import net.calmelor.feature.chat_impl.data.dto.Message
import net.calmelor.feature.chat_impl.data.dto.MessageAttachmentCrossRef
import net.calmelor.feature.chat_impl.data.dto.WidgetEntity

@Database(
    entities = [
        Message::class,
        Attachment::class,
        MessageAttachmentCrossRef::class,
        WidgetEntity::class,
        ButtonEntity::class,
    ],
    version = ChatDatabase.DATABASE_VERSION,
    exportSchema = false,
)
abstract class ChatDatabase : RoomDatabase() {

    abstract fun messageDao(): MessageDao
    abstract fun messageAttachmentCrossDao(): MessageAttachmentCrossDao

    companion object {
        /**
         * Raising this needs a migration ending at the new number; without one, the destructive
         * fallback below wipes the stored chat.
         */
        const val DATABASE_VERSION = 7
        private const val DATABASE_NAME = "chat_db"

        @Volatile
        private var INSTANCE: ChatDatabase? = null

        /**
         * The volatile read skips the lock once the instance exists; if two threads both see null,
         * the re-check inside the lock hands the second one the instance the first built.
         */
        internal fun getDatabase(context: Context): ChatDatabase =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: newInstance(context).also { INSTANCE = it }
            }

        private fun newInstance(context: Context): ChatDatabase {
            // The application context keeps this process-wide singleton from holding on to an
            // Activity.
            val appContext = context.applicationContext
            // Room chains the steps, so a version-4 file runs 4_5, 5_6 and then 6_7; a version
            // with no path gets all tables dropped and recreated.
            return Room
                .databaseBuilder(appContext, ChatDatabase::class.java, DATABASE_NAME)
                .addMigrations(ChatDatabaseMigrations.MIGRATION_1_2)
                .addMigrations(ChatDatabaseMigrations.MIGRATION_2_3)
                .addMigrations(ChatDatabaseMigrations.MIGRATION_3_4)
                .addMigrations(ChatDatabaseMigrations.MIGRATION_4_5)
                .addMigrations(ChatDatabaseMigrations.MIGRATION_5_6)
                .addMigrations(ChatDatabaseMigrations.MIGRATION_6_7)
                .fallbackToDestructiveMigration(true)
                .build()
        }
    }
}
