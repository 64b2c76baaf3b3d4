/*
 * Builds EditDataStateHandler objects for a Dagger graph: create wraps a provider of
 * PersonalDataScenario, and each get call pulls one scenario from it and hands it to newInstance,
 * which calls the constructor.
 */
package net.calmelor.feature.notifications_impl.domain.handler;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.notifications_impl.domain.scenario.data.PersonalDataScenario;

public final class EditDataStateHandler_Factory implements Factory<EditDataStateHandler> {
  private final Provider<PersonalDataScenario> dataScenarioProvider;

  private EditDataStateHandler_Factory(Provider<PersonalDataScenario> dataScenarioProvider) {
    this.dataScenarioProvider = dataScenarioProvider;
  }

  @Override
  public EditDataStateHandler get() {
    // A new handler comes back on every call, and the scenario provider is asked again each time.
    return newInstance(dataScenarioProvider.get());
  }

  public static EditDataStateHandler_Factory create(
      Provider<PersonalDataScenario> dataScenarioProvider) {
    return new EditDataStateHandler_Factory(dataScenarioProvider);
  }

  public static EditDataStateHandler newInstance(
      PersonalDataScenario dataScenario) {
    return new EditDataStateHandler(dataScenario);
  }
}
