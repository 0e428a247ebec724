package app.di;

import o.a.a;

public class ComponentProviderSix implements a<Object> {
  public final AppComponent component;

  @Override
  public Object get() {
    // Each call builds a new SubcomponentFactorySix tied to this component.
    return component.new SubcomponentFactorySix(null);
  }

  public ComponentProviderSix(AppComponent component) {
    this.component = component;
  }
}
