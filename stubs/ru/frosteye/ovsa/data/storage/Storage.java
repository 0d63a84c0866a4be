// Stand-in for the ovsa MVP library (not served).
package ru.frosteye.ovsa.data.storage;

import java.lang.reflect.Type;

public interface Storage {
  void put(String key, Object value);

  <T> T get(String key, Type type);
}
