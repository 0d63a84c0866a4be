// Stand-in for the ovsa MVP library (not served).
package ru.frosteye.ovsa.data.storage;

import android.content.SharedPreferences;

import java.lang.reflect.Type;

import ru.frosteye.ovsa.execution.serialization.Serializer;

public class SharedPreferencesStorage implements Storage {
  private final SharedPreferences prefs;

  private final Serializer serializer;

  public SharedPreferencesStorage(SharedPreferences prefs, Serializer serializer) {
    this.prefs = prefs;
    this.serializer = serializer;
  }

  @Override
  public void put(String key, Object value) {
    SharedPreferences.Editor e = prefs.edit();
    if (value == null) {
      e.remove(key);
    } else {
      e.putString(key, serializer.serialize(value));
    }
    e.apply();
  }

  @Override
  public <T> T get(String key, Type type) {
    String s = prefs.getString(key, null);
    return s == null ? null : serializer.<T>deserialize(s, type);
  }
}
