package app.di;

import o.a.a;

public class ComponentProviderTen implements a<Object> {
  public final AppComponent component;

  @Override
  public Object get() {
    // Each call builds a new SubcomponentFactoryTen tied to this component.
    return component.new SubcomponentFactoryTen(null);
  }

  public ComponentProviderTen(AppComponent component) {
    this.component = component;
  }
}
