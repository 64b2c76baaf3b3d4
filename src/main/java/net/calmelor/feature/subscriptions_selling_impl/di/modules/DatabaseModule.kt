/*
 * Supplies the subscriptions database and two of its DAOs to the feature graph. The migration
 * factory implementation is bound first and then passed into the database provider. Both DAO
 * providers take that scoped database, so they share one database instance per component.
 */
package net.calmelor.feature.subscriptions_selling_impl.di.modules

import android.content.Context

import dagger.Binds
import dagger.Module
import dagger.Provides

import net.calmelor.feature.subscriptions_impl.database.SellingDatabaseMigrationsFactoryImpl
import net.calmelor.feature.subscriptions_impl.database.SubscriptionsDatabase
import net.calmelor.feature.subscriptions_impl.database.SubscriptionsDatabaseMigrationsFactory
import net.calmelor.feature.subscriptions_impl.database.dao.DescriptionDao
import net.calmelor.feature.subscriptions_impl.database.dao.TargetAudienceDao
import net.calmelor.feature.subscriptions_selling_impl.di.components.SubscriptionsSellingFeature

/**
 * A module that provides the subscriptions database and its DAOs.
 */
@Module
internal interface DatabaseModule {

    @Binds
    fun bindSellingDatabaseMigrationFactory(factory: SellingDatabaseMigrationsFactoryImpl): SubscriptionsDatabaseMigrationsFactory

    companion object {

        @Provides
        @SubscriptionsSellingFeature
        fun provideSubscriptionSellingDatabase(
            context: Context,
            factory: SubscriptionsDatabaseMigrationsFactory
        ): SubscriptionsDatabase {
            // The Context here is the application's base context, supplied by
            // SubscriptionsSellingModule.
            return SubscriptionsDatabase.getInstance(context, factory)
        }

        @Provides
        @SubscriptionsSellingFeature
        fun provideDescriptionDao(database: SubscriptionsDatabase): DescriptionDao {
            return database.getDescriptionDao()
        }

        @Provides
        @SubscriptionsSellingFeature
        fun provideTargetAudienceDao(database: SubscriptionsDatabase): TargetAudienceDao {
            return database.getTargetAudienceDao()
        }
    }
}
