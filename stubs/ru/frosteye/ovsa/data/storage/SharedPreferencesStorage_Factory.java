// Stand-in for the ovsa MVP library (not served).
package ru.frosteye.ovsa.data.storage;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.frosteye.ovsa.execution.serialization.Serializer;

public final class SharedPreferencesStorage_Factory implements Factory<SharedPreferencesStorage> {
  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<Serializer> serializerProvider;

  public SharedPreferencesStorage_Factory(Provider<SharedPreferences> prefsProvider,
      Provider<Serializer> serializerProvider) {
    this.prefsProvider = prefsProvider;
    this.serializerProvider = serializerProvider;
  }

  @Override
  public SharedPreferencesStorage get() {
    return new SharedPreferencesStorage(prefsProvider.get(), serializerProvider.get());
  }

  public static SharedPreferencesStorage_Factory create(Provider<SharedPreferences> prefsProvider,
      Provider<Serializer> serializerProvider) {
    return new SharedPreferencesStorage_Factory(prefsProvider, serializerProvider);
  }
}
