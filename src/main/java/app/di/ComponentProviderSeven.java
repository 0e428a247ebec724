package app.di;

import javax.inject.Provider;

public class ComponentProviderSeven implements Provider<Object> {
  public final AppComponent component;

  @Override
  public Object get() {
    // Each call builds a new SubdomainActivityInjectorFactory tied to this component.
    return component.new SubdomainActivityInjectorFactory(null);
  }

  public ComponentProviderSeven(AppComponent component) {
    this.component = component;
  }
}
