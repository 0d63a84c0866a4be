package code.app;

import code.presentation.presenter.BuyPresenter;
import code.presentation.presenter.BuyPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_BuyFactory implements Factory<BuyPresenter> {
  private final PresenterModule module;

  private final Provider<BuyPresenterImpl> implProvider;

  public PresenterModule_BuyFactory(PresenterModule module,
      Provider<BuyPresenterImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public BuyPresenter get() {
    return Preconditions.checkNotNull(
        module.buy(implProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresenterModule_BuyFactory create(PresenterModule module,
      Provider<BuyPresenterImpl> implProvider) {
    return new PresenterModule_BuyFactory(module, implProvider);
  }
}
