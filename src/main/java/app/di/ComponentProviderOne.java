package app.di;

import javax.inject.Provider;

public class ComponentProviderOne implements Provider<Object> {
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
