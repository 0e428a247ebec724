package app.di;

import javax.inject.Provider;

public class ComponentProviderTen implements Provider<Object> {
  public final AppComponent component;

  @Override
  public Object get() {
    // Each call builds a new EditActivityInjectorFactory tied to this component.
    return component.new EditActivityInjectorFactory(null);
  }

  public ComponentProviderTen(AppComponent component) {
    this.component = component;
  }
}
