package app.di;

import o.a.a;

public class ComponentProviderEleven implements a<Object> {
  public final AppComponent component;

  @Override
  public Object get() {
    // Each call builds a new WebViewActivityInjectorFactory tied to this component.
    return component.new WebViewActivityInjectorFactory(null);
  }

  public ComponentProviderEleven(AppComponent component) {
    this.component = component;
  }
}
