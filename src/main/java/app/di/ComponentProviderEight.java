package app.di;

import javax.inject.Provider;

public class ComponentProviderEight implements Provider<Object> {
  public final AppComponent component;

  @Override
  public Object get() {
    // Each call builds a new SettingsActivityInjectorFactory tied to this component.
    return component.new SettingsActivityInjectorFactory(null);
  }

  public ComponentProviderEight(AppComponent component) {
    this.component = component;
  }
}
