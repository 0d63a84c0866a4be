package code.app;

import code.data.repo.LoginRepo;
import code.execution.api.AuthProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_IdentityFactory implements Factory<AuthProvider> {
  private final AppModule module;

  private final Provider<LoginRepo> loginRepoProvider;

  public AppModule_IdentityFactory(AppModule module, Provider<LoginRepo> loginRepoProvider) {
    this.module = module;
    this.loginRepoProvider = loginRepoProvider;
  }

  @Override
  public AuthProvider get() {
    return Preconditions.checkNotNull(
        module.identity(loginRepoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_IdentityFactory create(AppModule module,
      Provider<LoginRepo> loginRepoProvider) {
    return new AppModule_IdentityFactory(module, loginRepoProvider);
  }
}
