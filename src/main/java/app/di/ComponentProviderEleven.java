package app.di;

import javax.inject.Provider;

public class ComponentProviderEleven implements Provider<Object> {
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
