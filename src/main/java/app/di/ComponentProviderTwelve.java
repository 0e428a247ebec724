package app.di;

import o.a.a;

public class ComponentProviderTwelve implements a<Object> {
  public final AppComponent component;

  @Override
  public Object get() {
    // Each call builds a new AutofillServiceInjectorFactory tied to this component.
    return component.new AutofillServiceInjectorFactory(null);
  }

  public ComponentProviderTwelve(AppComponent component) {
    this.component = component;
  }
}
