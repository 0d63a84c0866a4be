// Stand-in for the ovsa MVP library (not served).
package ru.frosteye.ovsa.execution.serialization;

import java.lang.reflect.Type;

public interface Serializer {
  String serialize(Object o);

  <T> T deserialize(String s, Type type);
}
