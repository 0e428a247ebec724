package app.di;

import javax.inject.Provider;

public class ComponentProviderThree implements Provider<Object> {
  public final AppComponent component;

  @Override
  public Object get() {
    // Each call builds a new MainActivityInjectorFactory tied to this component.
    return component.new MainActivityInjectorFactory(null);
  }

  public ComponentProviderThree(AppComponent component) {
    this.component = component;
  }
}
