package code.app;

import code.presentation.presenter.ContentPresenter;
import code.presentation.presenter.ContentPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ContentFactory implements Factory<ContentPresenter> {
  private final PresenterModule module;

  private final Provider<ContentPresenterImpl> implProvider;

  public PresenterModule_ContentFactory(PresenterModule module,
      Provider<ContentPresenterImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ContentPresenter get() {
    return Preconditions.checkNotNull(
        module.content(implProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresenterModule_ContentFactory create(PresenterModule module,
      Provider<ContentPresenterImpl> implProvider) {
    return new PresenterModule_ContentFactory(module, implProvider);
  }
}
