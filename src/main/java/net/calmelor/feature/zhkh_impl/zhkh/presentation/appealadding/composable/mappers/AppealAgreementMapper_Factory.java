/*
 * Supplies AppealAgreementMapper instances for Dagger. create returns one shared factory held in
 * InstanceHolder, which is created when that holder class is first used. get and newInstance build
 * a new mapper on every call.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.appealadding.composable.mappers;

import dagger.internal.Factory;

public final class AppealAgreementMapper_Factory implements Factory<AppealAgreementMapper> {
    @Override
    public AppealAgreementMapper get() {
        return newInstance();
    }

    public static AppealAgreementMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static AppealAgreementMapper newInstance() {
        return new AppealAgreementMapper();
    }

    private static final class InstanceHolder {
        static final AppealAgreementMapper_Factory INSTANCE = new AppealAgreementMapper_Factory();
    }
}
