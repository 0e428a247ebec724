package app.di;

import javax.inject.Provider;

public class ComponentProviderFive implements Provider<Object> {
  public final AppComponent component;

  @Override
  public Object get() {
    // Each call builds a new PasscodeActivityInjectorFactory tied to this component.
    return component.new PasscodeActivityInjectorFactory(null);
  }

  public ComponentProviderFive(AppComponent component) {
    this.component = component;
  }
}
