/*
 * Supplies, through an injectable constructor, the array of migrations that SubscriptionsDatabase
 * registers with Room.
 */
package net.calmelor.feature.subscriptions_impl.database

import androidx.room3.migration.Migration
import javax.inject.Inject

class SellingDatabaseMigrationsFactoryImpl @Inject constructor() :
    SubscriptionsDatabaseMigrationsFactory {
    /**
     * Each call builds new instances; Room picks steps by their start and end versions, not by
     * array position.
     */
    override fun create(): Array<Migration> = arrayOf(
        FirsSellingContentMigration(),
        SecondSellingContentMigration(),
        ThirdSellingContentMigration(),
    )
}
