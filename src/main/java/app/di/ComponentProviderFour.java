package app.di;

import javax.inject.Provider;

public class ComponentProviderFour implements Provider<Object> {
  public final AppComponent component;

  @Override
  public Object get() {
    // Each call builds a new LoginActivityInjectorFactory tied to this component.
    return component.new LoginActivityInjectorFactory(null);
  }

  public ComponentProviderFour(AppComponent component) {
    this.component = component;
  }
}
