/*
 * Supplies the feature database and its five DAOs. The migrations factory interface is bound to
 * its implementation and passed with a Context to ZhkhDatabase.getInstance. Each DAO is then read
 * as a property of that one database.
 */
package net.calmelor.feature.zhkh_impl.di.modules

import android.content.Context

import dagger.Binds
import dagger.Module
import dagger.Provides

import net.calmelor.feature.zhkh_impl.di.components.ZhkhFeature
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.ZhkhDatabase
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.dao.AppealAccessDao
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.dao.AppealAttachmentDao
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.dao.AppealCommentDao
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.dao.AppealDao
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.dao.DamageDao
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.factory.ZhkhDatabaseMigrationsFactory
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.factory.impl.ZhkhDatabaseMigrationsFactoryImpl

@Module
internal interface DatabaseModule {

    /**
     * This alias has no scope, so the factory is created per request unless
     * ZhkhDatabaseMigrationsFactoryImpl carries its own scope.
     */
    @Binds
    fun bindZkhDatabaseMigrationFactory(factory: ZhkhDatabaseMigrationsFactoryImpl): ZhkhDatabaseMigrationsFactory

    companion object {

        /**
         * Scoped, so getInstance is called at most once per component instance, and a component
         * rebuilt by ZhkhComponentProvider calls it again. The Context parameter has no binding in
         * this module and must resolve in the graph.
         */
        @ZhkhFeature
        @Provides
        fun provideZhkhDatabase(
            context: Context,
            factory: ZhkhDatabaseMigrationsFactory
        ): ZhkhDatabase {
            return ZhkhDatabase.getInstance(context, factory)
        }

        /**
         * Each DAO provider is scoped too, so all consumers in one component share the DAO read
         * from the scoped database.
         */
        @ZhkhFeature
        @Provides
        fun provideAppealDao(database: ZhkhDatabase): AppealDao = database.appealDao

        @ZhkhFeature
        @Provides
        fun provideDamageDao(database: ZhkhDatabase): DamageDao = database.damageDao

        @ZhkhFeature
        @Provides
        fun provideAppealAccessDao(database: ZhkhDatabase): AppealAccessDao = database.appealAccessDao

        @ZhkhFeature
        @Provides
        fun provideAppealCommentDao(database: ZhkhDatabase): AppealCommentDao = database.appealCommentDao

        @ZhkhFeature
        @Provides
        fun provideAppealAttachmentDao(database: ZhkhDatabase): AppealAttachmentDao = database.appealAttachmentDao
    }
}
