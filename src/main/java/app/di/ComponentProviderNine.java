package app.di;

import o.a.a;

public class ComponentProviderNine implements a<Object> {
  public final AppComponent component;

  @Override
  public Object get() {
    // Each call builds a new SubcomponentFactoryNine tied to this component.
    return component.new SubcomponentFactoryNine(null);
  }

  public ComponentProviderNine(AppComponent component) {
    this.component = component;
  }
}
