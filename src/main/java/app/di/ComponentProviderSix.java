package app.di;

import javax.inject.Provider;

public class ComponentProviderSix implements Provider<Object> {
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
