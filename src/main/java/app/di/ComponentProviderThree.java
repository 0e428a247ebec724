package app.di;

import o.a.a;

public class ComponentProviderThree implements a<Object> {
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
