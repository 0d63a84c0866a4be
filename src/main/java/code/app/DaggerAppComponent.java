package code.app;

import android.content.Context;
import android.content.SharedPreferences;

import code.data.repo.FriendsRepo;
import code.data.repo.FriendsRepoImpl_Factory;
import code.data.repo.LoginRepo;
import code.data.repo.LoginRepoImpl_Factory;
import code.data.repo.UserRepo;
import code.data.repo.UserRepoImpl_Factory;
import code.execution.api.Api;
import code.execution.api.ApiClient;
import code.execution.api.AuthProvider;
import code.execution.api.RestClient_Factory;
import code.execution.network.task.CheckProfileAddFriendsTask_Factory;
import code.execution.network.task.GetFriendsTask_Factory;
import code.execution.network.task.GetSubscribeRequestTask_Factory;
import code.execution.network.task.GetUserInfoTask_Factory;
import code.execution.network.task.LoginNativeTask_Factory;
import code.execution.network.task.LoginTask_Factory;
import code.execution.network.task.LoginTwoFactorTask_Factory;
import code.execution.network.task.SetProfileAddFriendsTask_Factory;
import code.execution.network.task.UpdateProfileTask_Factory;
import code.presentation.presenter.BuyPresenter;
import code.presentation.presenter.BuyPresenterImpl_Factory;
import code.presentation.presenter.ContentPresenter;
import code.presentation.presenter.ContentPresenterImpl_Factory;
import code.presentation.presenter.LoginNativePresenter;
import code.presentation.presenter.LoginNativePresenterImpl_Factory;
import code.presentation.presenter.LoginPresenter;
import code.presentation.presenter.LoginPresenterImpl_Factory;
import code.presentation.presenter.MainPresenter;
import code.presentation.presenter.MainPresenterImpl_Factory;
import code.presentation.presenter.OrdersPresenter;
import code.presentation.presenter.OrdersPresenterImpl_Factory;
import code.presentation.presenter.PlayPresenter;
import code.presentation.presenter.PlayPresenterImpl_Factory;
import code.presentation.presenter.SplashPresenter;
import code.presentation.presenter.SplashPresenterImpl_Factory;
import code.presentation.view.impl.BaseActivity;
import code.presentation.view.impl.BaseFragment;
import code.presentation.view.impl.BaseService;
import code.presentation.view.impl.activity.LoginActivity;
import code.presentation.view.impl.activity.LoginActivity_MembersInjector;
import code.presentation.view.impl.activity.LoginNativeActivity;
import code.presentation.view.impl.activity.LoginNativeActivity_MembersInjector;
import code.presentation.view.impl.activity.MainActivity;
import code.presentation.view.impl.activity.MainActivity_MembersInjector;
import code.presentation.view.impl.activity.SplashActivity;
import code.presentation.view.impl.activity.SplashActivity_MembersInjector;
import code.presentation.view.impl.fragment.BuyFragment;
import code.presentation.view.impl.fragment.BuyFragment_MembersInjector;
import code.presentation.view.impl.fragment.ContentFragment;
import code.presentation.view.impl.fragment.ContentFragment_MembersInjector;
import code.presentation.view.impl.fragment.OrdersFragment;
import code.presentation.view.impl.fragment.OrdersFragment_MembersInjector;
import code.presentation.view.impl.fragment.PlayFragment;
import code.presentation.view.impl.fragment.PlayFragment_MembersInjector;
import code.service.RetentionNotificationService;
import code.service.RetentionNotificationService_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import ru.frosteye.ovsa.data.storage.SharedPreferencesStorage_Factory;
import ru.frosteye.ovsa.data.storage.Storage;
import ru.frosteye.ovsa.di.module.BaseAppModule_ProvideContextFactory;
import ru.frosteye.ovsa.di.module.BaseAppModule_ProvideExecutorFactory;
import ru.frosteye.ovsa.di.module.BaseAppModule_ProvideMainThreadFactory;
import ru.frosteye.ovsa.di.module.BaseAppModule_ProvideSerializerFactory;
import ru.frosteye.ovsa.di.module.BaseAppModule_ProvideSharedPreferencesFactory;
import ru.frosteye.ovsa.di.module.BaseAppModule_ProvideStorageFactory;
import ru.frosteye.ovsa.execution.executor.MainThread;
import ru.frosteye.ovsa.execution.executor.ThreadExecutor_Factory;
import ru.frosteye.ovsa.execution.serialization.GsonSerializer_Factory;
import ru.frosteye.ovsa.execution.serialization.Serializer;

/**
 * Root component for the app. Everything held in a DoubleCheck provider is built at most once per
 * component, on the first get(), and reused after that, so one component gives one graph of
 * app-wide singletons.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Serializer> provideSerializerProvider;

  private Provider<Context> provideContextProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private SharedPreferencesStorage_Factory sharedPreferencesStorageProvider;

  private Provider<Storage> provideStorageProvider;

  private LoginRepoImpl_Factory loginRepoImplProvider;

  private Provider<LoginRepo> loginRepoProvider;

  private UserRepoImpl_Factory userRepoImplProvider;

  private Provider<UserRepo> userRepoProvider;

  private FriendsRepoImpl_Factory friendsRepoImplProvider;

  private Provider<FriendsRepo> friendsRepoProvider;

  private Provider<MainThread> provideMainThreadProvider;

  private Provider<Executor> provideExecutorProvider;

  private Provider<AuthProvider> identityProvider;

  private RestClient_Factory restClientProvider;

  private Provider<ApiClient> apiClientProvider;

  private Provider<Api> apiProvider;

  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each factory captures the provider fields it is given at the moment it is
   * created, so a field must be assigned before any later factory reads it. Moving a line up would
   * hand a null provider to its dependents.
   */
  private void initialize(final Builder builder) {
    this.provideSerializerProvider =
        DoubleCheck.provider(
            BaseAppModule_ProvideSerializerFactory.create(
                builder.appModule, GsonSerializer_Factory.create()));
    this.provideContextProvider =
        DoubleCheck.provider(BaseAppModule_ProvideContextFactory.create(builder.appModule));
    this.provideSharedPreferencesProvider =
        DoubleCheck.provider(
            BaseAppModule_ProvideSharedPreferencesFactory.create(
                builder.appModule, provideContextProvider));
    // This factory is not wrapped and makes a new storage on every get(). It is only read through
    // provideStorageProvider below, which is wrapped, so in practice one storage is built.
    this.sharedPreferencesStorageProvider =
        SharedPreferencesStorage_Factory.create(
            provideSharedPreferencesProvider,
            provideSerializerProvider);
    this.provideStorageProvider =
        DoubleCheck.provider(
            BaseAppModule_ProvideStorageFactory.create(
                builder.appModule, sharedPreferencesStorageProvider));
    // The repo implementation factories are unscoped. The single-instance guarantee comes from the
    // wrapped loginRepoProvider, userRepoProvider and friendsRepoProvider that wrap them.
    this.loginRepoImplProvider =
        LoginRepoImpl_Factory.create(provideStorageProvider);
    this.loginRepoProvider =
        DoubleCheck.provider(
            RepoModule_LoginRepoFactory.create(builder.repoModule, loginRepoImplProvider));
    this.userRepoImplProvider =
        UserRepoImpl_Factory.create(provideStorageProvider);
    this.userRepoProvider =
        DoubleCheck.provider(
            RepoModule_UserRepoFactory.create(builder.repoModule, userRepoImplProvider));
    this.friendsRepoImplProvider =
        FriendsRepoImpl_Factory.create(provideStorageProvider);
    this.friendsRepoProvider =
        DoubleCheck.provider(
            RepoModule_FriendsRepoFactory.create(
                builder.repoModule, friendsRepoImplProvider));
    this.provideMainThreadProvider =
        DoubleCheck.provider(BaseAppModule_ProvideMainThreadFactory.create(builder.appModule));
    this.provideExecutorProvider =
        DoubleCheck.provider(
            BaseAppModule_ProvideExecutorFactory.create(
                builder.appModule, ThreadExecutor_Factory.create()));
    // Must come after loginRepoProvider, because the AuthProvider is built from the login repo.
    this.identityProvider =
        DoubleCheck.provider(
            AppModule_IdentityFactory.create(builder.appModule, loginRepoProvider));
    // RestClient is unscoped, but it is only reached through apiClientProvider, so one client is
    // built and shared by apiProvider.
    this.restClientProvider =
        RestClient_Factory.create(identityProvider);
    this.apiClientProvider =
        DoubleCheck.provider(
            AppModule_ApiClientFactory.create(builder.appModule, restClientProvider));
    this.apiProvider =
        DoubleCheck.provider(
            AppModule_ApiFactory.create(builder.appModule, apiClientProvider));
  }

  /**
   * Returns the same serializer instance on every call.
   */
  @Override
  public Serializer serializer() {
    return provideSerializerProvider.get();
  }

  @Override
  public PresenterComponent plus(PresenterModule module) {
    return new PresenterComponentImpl(module);
  }

  /**
   * appModule is required. repoModule is optional and defaults to a new RepoModule.
   */
  public static final class Builder {
    private AppModule appModule;

    private RepoModule repoModule;

    private Builder() {}

    public AppComponent build() {
      // Fails at build time rather than later inside a provider that reads builder.appModule.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (repoModule == null) {
        this.repoModule = new RepoModule();
      }
      return new DaggerAppComponent(this);
    }

    /**
     * Null is rejected here, so build() can only fail when this setter was never called.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder repoModule(RepoModule repoModule) {
      this.repoModule = Preconditions.checkNotNull(repoModule);
      return this;
    }
  }

  /**
   * Inner, non-static class: it reads the outer component's providers directly, so presenters
   * share the repos, executor, main thread and Api of the component that created it.
   */
  private final class PresenterComponentImpl implements PresenterComponent {
    private Provider<MainPresenter> mainProvider;

    private Provider<LoginPresenter> loginProvider;

    private Provider<LoginNativePresenter> startProvider;

    private Provider<SplashPresenter> splashProvider;

    private Provider<ContentPresenter> contentProvider;

    private Provider<BuyPresenter> buyProvider;

    private Provider<OrdersPresenter> ordersProvider;

    private Provider<PlayPresenter> playProvider;

    private PresenterComponentImpl(PresenterModule presenterModule) {
      initialize(Preconditions.checkNotNull(presenterModule));
    }

    /**
     * Each presenter provider is wrapped, so one component returns the same presenter to every
     * view injected through it. The task factories inside are unscoped, but each runs only when
     * its presenter is first built.
     */
    private void initialize(final PresenterModule presenterModule) {
      this.mainProvider =
          DoubleCheck.provider(
              PresenterModule_MainFactory.create(
                  presenterModule, MainPresenterImpl_Factory.create(loginRepoProvider, userRepoProvider, friendsRepoProvider, GetFriendsTask_Factory.create(provideMainThreadProvider, provideExecutorProvider, loginRepoProvider), apiProvider)));
      this.loginProvider =
          DoubleCheck.provider(
              PresenterModule_LoginFactory.create(
                  presenterModule, LoginPresenterImpl_Factory.create(LoginTask_Factory.create(provideMainThreadProvider, provideExecutorProvider, loginRepoProvider, userRepoProvider, apiProvider), loginRepoProvider, apiProvider)));
      // The LoginNativePresenter gets two tasks: one for the native login and one for the
      // two-factor step. Both share the same login repo.
      this.startProvider =
          DoubleCheck.provider(
              PresenterModule_StartFactory.create(
                  presenterModule, LoginNativePresenterImpl_Factory.create(LoginNativeTask_Factory.create(provideMainThreadProvider, provideExecutorProvider, loginRepoProvider, userRepoProvider, apiProvider), LoginTwoFactorTask_Factory.create(provideMainThreadProvider, provideExecutorProvider, loginRepoProvider, apiProvider), loginRepoProvider)));
      this.splashProvider =
          DoubleCheck.provider(
              PresenterModule_SplashFactory.create(
                  presenterModule, SplashPresenterImpl_Factory.create(apiProvider, loginRepoProvider)));
      this.contentProvider =
          DoubleCheck.provider(
              PresenterModule_ContentFactory.create(
                  presenterModule, ContentPresenterImpl_Factory.create(loginRepoProvider, apiProvider, UpdateProfileTask_Factory.create(provideMainThreadProvider, provideExecutorProvider, loginRepoProvider), GetUserInfoTask_Factory.create(provideMainThreadProvider, provideExecutorProvider, loginRepoProvider), SetProfileAddFriendsTask_Factory.create(provideMainThreadProvider, provideExecutorProvider, loginRepoProvider, apiProvider), CheckProfileAddFriendsTask_Factory.create(provideMainThreadProvider, provideExecutorProvider, loginRepoProvider, apiProvider))));
      this.buyProvider =
          DoubleCheck.provider(
              PresenterModule_BuyFactory.create(
                  presenterModule, BuyPresenterImpl_Factory.create(apiProvider)));
      this.ordersProvider =
          DoubleCheck.provider(
              PresenterModule_OrdersFactory.create(
                  presenterModule, OrdersPresenterImpl_Factory.create(apiProvider, loginRepoProvider)));
      this.playProvider =
          DoubleCheck.provider(
              PresenterModule_PlayFactory.create(
                  presenterModule, PlayPresenterImpl_Factory.create(apiProvider, GetSubscribeRequestTask_Factory.create(provideMainThreadProvider, provideExecutorProvider, loginRepoProvider))));
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    @Override
    public void inject(LoginNativeActivity activity) {
      injectLoginNativeActivity(activity);
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    @Override
    public void inject(BaseActivity activity) {}

    @Override
    public void inject(ContentFragment fragment) {
      injectContentFragment(fragment);
    }

    @Override
    public void inject(BuyFragment fragment) {
      injectBuyFragment(fragment);
    }

    @Override
    public void inject(OrdersFragment fragment) {
      injectOrdersFragment(fragment);
    }

    @Override
    public void inject(PlayFragment fragment) {
      injectPlayFragment(fragment);
    }

    @Override
    public void inject(BaseFragment fragment) {}

    @Override
    public void inject(RetentionNotificationService service) {
      injectRetentionNotificationService(service);
    }

    @Override
    public void inject(BaseService service) {}

    /**
     * The first call builds the presenter. Later activities injected through this component get
     * that same instance.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectPresenter(instance, mainProvider.get());
      return instance;
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
      LoginActivity_MembersInjector.injectPresenter(instance, loginProvider.get());
      return instance;
    }

    private LoginNativeActivity injectLoginNativeActivity(LoginNativeActivity instance) {
      LoginNativeActivity_MembersInjector.injectPresenter(instance, startProvider.get());
      return instance;
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
      SplashActivity_MembersInjector.injectPresenter(instance, splashProvider.get());
      return instance;
    }

    private ContentFragment injectContentFragment(ContentFragment instance) {
      ContentFragment_MembersInjector.injectPresenter(instance, contentProvider.get());
      return instance;
    }

    private BuyFragment injectBuyFragment(BuyFragment instance) {
      BuyFragment_MembersInjector.injectPresenter(instance, buyProvider.get());
      return instance;
    }

    private OrdersFragment injectOrdersFragment(OrdersFragment instance) {
      OrdersFragment_MembersInjector.injectPresenter(instance, ordersProvider.get());
      return instance;
    }

    private PlayFragment injectPlayFragment(PlayFragment instance) {
      PlayFragment_MembersInjector.injectPresenter(instance, playProvider.get());
      return instance;
    }

    /**
     * The service gets only the shared Api. It takes no presenter.
     */
    private RetentionNotificationService injectRetentionNotificationService(
        RetentionNotificationService instance) {
      RetentionNotificationService_MembersInjector.injectApi(instance, apiProvider.get());
      return instance;
    }
  }
}
