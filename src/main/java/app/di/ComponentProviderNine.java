package app.di;

import javax.inject.Provider;

public class ComponentProviderNine implements Provider<Object> {
  public final AppComponent component;

  @Override
  public Object get() {
    // Each call builds a new AppListFragmentInjectorFactory tied to this component.
    return component.new AppListFragmentInjectorFactory(null);
  }

  public ComponentProviderNine(AppComponent component) {
    this.component = component;
  }
}
