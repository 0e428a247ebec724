package app.di;

import o.a.a;

public class ComponentProviderSeven implements a<Object> {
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
