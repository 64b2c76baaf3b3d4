/*
 * Supplies the subscription database and its DAO to the scoped component. The DAO provider takes
 * the database binding, so each component hands out one shared database and DAO.
 */
package com.calmelor.subscriptions.di.modules

import android.content.Context
import com.calmelor.subscriptions.core.db.SubscriptionDao
import com.calmelor.subscriptions.core.db.SubscriptionDatabase
import com.calmelor.subscriptions.di.components.SubscriptionScope
import dagger.Module
import dagger.Provides

@Module
class DatabaseModule {

    /**
     * Context is not provided in this module, so it must come from the enclosing Dagger graph.
     */
    @SubscriptionScope
    @Provides
    fun provideDatabase(context: Context): SubscriptionDatabase {
        return SubscriptionDatabase.getInstance(context)
    }

    @SubscriptionScope
    @Provides
    fun provideSubscriptionDao(db: SubscriptionDatabase): SubscriptionDao {
        return db.subscriptionDao()
    }
}
