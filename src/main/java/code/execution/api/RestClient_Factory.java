package code.execution.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestClient_Factory implements Factory<RestClient> {
  private final Provider<AuthProvider> authProviderProvider;

  public RestClient_Factory(Provider<AuthProvider> authProviderProvider) {
    this.authProviderProvider = authProviderProvider;
  }

  @Override
  public RestClient get() {
    return new RestClient(authProviderProvider.get());
  }

  public static RestClient_Factory create(Provider<AuthProvider> authProviderProvider) {
    return new RestClient_Factory(authProviderProvider);
  }
}
