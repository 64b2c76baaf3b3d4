/*
 * Supplies the subscriptions database and two of its DAOs to the feature's Dagger graph. Data
 * flows one way: the migrations factory interface resolves to its implementation, the database is
 * built from a Context and that factory, and each DAO is read from the resulting database, so a
 * DAO can only be injected once a database has been obtained.
 */
package net.calmelor.feature.subscriptions_management_impl.di.modules

import android.content.Context

import dagger.Binds
import dagger.Module
import dagger.Provides

import net.calmelor.feature.subscriptions_impl.database.SellingDatabaseMigrationsFactoryImpl
import net.calmelor.feature.subscriptions_impl.database.SubscriptionsDatabase
import net.calmelor.feature.subscriptions_impl.database.SubscriptionsDatabaseMigrationsFactory
import net.calmelor.feature.subscriptions_impl.database.dao.DescriptionDao
import net.calmelor.feature.subscriptions_impl.database.dao.TargetAudienceDao
import net.calmelor.feature.subscriptions_management_impl.di.components.SubscriptionsManagementFeature

@Module
interface DatabaseModule {
    /**
     * Binding the interface lets the database provider ask for the abstraction. The implementation
     * needs an injectable constructor for this binding to compile.
     */
    @Binds
    fun bindSellingDatabaseMigrationFactory(factory: SellingDatabaseMigrationsFactoryImpl): SubscriptionsDatabaseMigrationsFactory


    companion object {
        @Provides
        @SubscriptionsManagementFeature
        fun provideSubscriptionSellingDatabase(
            context: Context,
            factory: SubscriptionsDatabaseMigrationsFactory
        ): SubscriptionsDatabase =
            SubscriptionsDatabase.getInstance(context, factory)

        @Provides
        @SubscriptionsManagementFeature
        fun provideDescriptionDao(database: SubscriptionsDatabase): DescriptionDao = database.getDescriptionDao()

        @Provides
        @SubscriptionsManagementFeature
        fun provideTargetAudienceDao(database: SubscriptionsDatabase): TargetAudienceDao = database.getTargetAudienceDao()
    }
}
