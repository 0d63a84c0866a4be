package code.app;

import code.presentation.presenter.PlayPresenter;
import code.presentation.presenter.PlayPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_PlayFactory implements Factory<PlayPresenter> {
  private final PresenterModule module;

  private final Provider<PlayPresenterImpl> implProvider;

  public PresenterModule_PlayFactory(PresenterModule module,
      Provider<PlayPresenterImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public PlayPresenter get() {
    return Preconditions.checkNotNull(
        module.play(implProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresenterModule_PlayFactory create(PresenterModule module,
      Provider<PlayPresenterImpl> implProvider) {
    return new PresenterModule_PlayFactory(module, implProvider);
  }
}
