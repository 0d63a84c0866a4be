package code.app;

import code.presentation.presenter.MainPresenter;
import code.presentation.presenter.MainPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_MainFactory implements Factory<MainPresenter> {
  private final PresenterModule module;

  private final Provider<MainPresenterImpl> implProvider;

  public PresenterModule_MainFactory(PresenterModule module,
      Provider<MainPresenterImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public MainPresenter get() {
    return Preconditions.checkNotNull(
        module.main(implProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresenterModule_MainFactory create(PresenterModule module,
      Provider<MainPresenterImpl> implProvider) {
    return new PresenterModule_MainFactory(module, implProvider);
  }
}
