package app.di;

import javax.inject.Provider;

public class ComponentProviderTwo implements Provider<Object> {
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
