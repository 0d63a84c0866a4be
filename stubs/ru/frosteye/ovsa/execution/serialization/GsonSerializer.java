// Stand-in for the ovsa MVP library (not served).
package ru.frosteye.ovsa.execution.serialization;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class GsonSerializer implements Serializer {
  private final Gson gson = new Gson();

  @Override
  public String serialize(Object o) {
    return gson.toJson(o);
  }

  @Override
  public <T> T deserialize(String s, Type type) {
    return gson.fromJson(s, type);
  }
}
