package app.di;

import o.a.a;

public class ComponentProviderTwo implements a<Object> {
  public final AppComponent component;

  @Override
  public Object get() {
    // Each call builds a new SplashActivityInjectorFactory tied to this component.
    return component.new SplashActivityInjectorFactory(null);
  }

  public ComponentProviderTwo(AppComponent component) {
    this.component = component;
  }
}
