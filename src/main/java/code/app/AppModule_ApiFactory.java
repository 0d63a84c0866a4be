package code.app;

import code.execution.api.Api;
import code.execution.api.ApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ApiFactory implements Factory<Api> {
  private final AppModule module;

  private final Provider<ApiClient> apiClientProvider;

  public AppModule_ApiFactory(AppModule module, Provider<ApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public Api get() {
    return Preconditions.checkNotNull(
        module.api(apiClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ApiFactory create(AppModule module,
      Provider<ApiClient> apiClientProvider) {
    return new AppModule_ApiFactory(module, apiClientProvider);
  }
}
