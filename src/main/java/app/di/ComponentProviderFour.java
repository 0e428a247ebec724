package app.di;

import o.a.a;

public class ComponentProviderFour implements a<Object> {
  public final AppComponent component;

  @Override
  public Object get() {
    // Each call builds a new SubcomponentFactoryFour tied to this component.
    return component.new SubcomponentFactoryFour(null);
  }

  public ComponentProviderFour(AppComponent component) {
    this.component = component;
  }
}
