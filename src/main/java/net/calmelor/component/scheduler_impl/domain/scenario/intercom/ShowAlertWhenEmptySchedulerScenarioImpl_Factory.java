/*
 * Supplies ShowAlertWhenEmptySchedulerScenarioImpl, which takes no dependencies, through one
 * shared factory; each get() constructs a new scenario.
 */
package net.calmelor.component.scheduler_impl.domain.scenario.intercom;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShowAlertWhenEmptySchedulerScenarioImpl_Factory implements Factory<ShowAlertWhenEmptySchedulerScenarioImpl> {
  @Override
  public ShowAlertWhenEmptySchedulerScenarioImpl get() {
    return newInstance();
  }

  public static ShowAlertWhenEmptySchedulerScenarioImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShowAlertWhenEmptySchedulerScenarioImpl newInstance() {
    return new ShowAlertWhenEmptySchedulerScenarioImpl();
  }

  // Holder idiom: INSTANCE is created when this class is first initialised, on the first create()
  // call, and the JVM runs that initialisation once even under concurrent calls.
  private static final class InstanceHolder {
    static final ShowAlertWhenEmptySchedulerScenarioImpl_Factory INSTANCE = new ShowAlertWhenEmptySchedulerScenarioImpl_Factory();
  }
}
