package code.app;

import code.execution.api.ApiClient;
import code.execution.api.RestClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ApiClientFactory implements Factory<ApiClient> {
  private final AppModule module;

  private final Provider<RestClient> restClientProvider;

  public AppModule_ApiClientFactory(AppModule module, Provider<RestClient> restClientProvider) {
    this.module = module;
    this.restClientProvider = restClientProvider;
  }

  @Override
  public ApiClient get() {
    return Preconditions.checkNotNull(
        module.apiClient(restClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ApiClientFactory create(AppModule module,
      Provider<RestClient> restClientProvider) {
    return new AppModule_ApiClientFactory(module, restClientProvider);
  }
}
