package app.di;

import javax.inject.Provider;

public class ComponentProviderTwelve implements Provider<Object> {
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
