// Stand-in for the ovsa MVP library (not served).
package ru.frosteye.ovsa.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.frosteye.ovsa.execution.serialization.GsonSerializer;
import ru.frosteye.ovsa.execution.serialization.Serializer;

public final class BaseAppModule_ProvideSerializerFactory implements Factory<Serializer> {
  private final BaseAppModule module;

  private final Provider<GsonSerializer> serializerProvider;

  public BaseAppModule_ProvideSerializerFactory(BaseAppModule module,
      Provider<GsonSerializer> serializerProvider) {
    this.module = module;
    this.serializerProvider = serializerProvider;
  }

  @Override
  public Serializer get() {
    return Preconditions.checkNotNull(
        module.provideSerializer(serializerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BaseAppModule_ProvideSerializerFactory create(BaseAppModule module,
      Provider<GsonSerializer> serializerProvider) {
    return new BaseAppModule_ProvideSerializerFactory(module, serializerProvider);
  }
}
