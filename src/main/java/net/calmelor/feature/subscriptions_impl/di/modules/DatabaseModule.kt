/*
 * Dagger module that supplies the subscriptions database and its two DAOs, with the providers
 * marked SubscriptionsFeature. The bound migrations factory is passed to
 * SubscriptionsDatabase.getInstance, and each DAO provider takes that database as input. Dagger
 * therefore resolves the factory first, then the database, then the DAOs.
 */
package net.calmelor.feature.subscriptions_impl.di.modules

import android.content.Context

import dagger.Binds
import dagger.Module
import dagger.Provides

import net.calmelor.feature.subscriptions_impl.database.SellingDatabaseMigrationsFactoryImpl
import net.calmelor.feature.subscriptions_impl.database.SubscriptionsDatabase
import net.calmelor.feature.subscriptions_impl.database.SubscriptionsDatabaseMigrationsFactory
import net.calmelor.feature.subscriptions_impl.database.dao.DescriptionDao
import net.calmelor.feature.subscriptions_impl.database.dao.TargetAudienceDao
import net.calmelor.feature.subscriptions_impl.di.components.SubscriptionsFeature

@Module
internal interface DatabaseModule {
    /**
     * Maps the factory interface to SellingDatabaseMigrationsFactoryImpl, so Dagger must be able
     * to construct that implementation.
     */
    @[Binds]
    fun bindSellingDatabaseMigrationFactory(factory: SellingDatabaseMigrationsFactoryImpl)
            : SubscriptionsDatabaseMigrationsFactory

    companion object {
        @[Provides SubscriptionsFeature]
        fun provideSubscriptionSellingDatabase(
            context: Context,
            factory: SubscriptionsDatabaseMigrationsFactory
        ): SubscriptionsDatabase = SubscriptionsDatabase.getInstance(context, factory)

        @[Provides SubscriptionsFeature]
        fun provideDescriptionDao(database: SubscriptionsDatabase): DescriptionDao =
            database.getDescriptionDao()

        @[Provides SubscriptionsFeature]
        fun provideTargetAudienceDao(database: SubscriptionsDatabase): TargetAudienceDao =
            database.getTargetAudienceDao()
    }
}
