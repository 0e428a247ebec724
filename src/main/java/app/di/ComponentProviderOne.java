package app.di;

import o.a.a;

public class ComponentProviderOne implements a<Object> {
  public final AppComponent component;

  @Override
  public Object get() {
    // Each call builds a new AutofillListActivityInjectorFactory tied to this component.
    return component.new AutofillListActivityInjectorFactory(null);
  }

  public ComponentProviderOne(AppComponent component) {
    this.component = component;
  }
}
