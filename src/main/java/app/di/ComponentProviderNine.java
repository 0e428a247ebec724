package app.di;

import o.a.a;

public class ComponentProviderNine implements a<Object> {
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
