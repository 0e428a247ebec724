package app.di;

import o.a.a;

public class ComponentProviderSix implements a<Object> {
  public final AppComponent component;

  @Override
  public Object get() {
    // Each call builds a new ApplicationActivityInjectorFactory tied to this component.
    return component.new ApplicationActivityInjectorFactory(null);
  }

  public ComponentProviderSix(AppComponent component) {
    this.component = component;
  }
}
