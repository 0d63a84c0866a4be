// Stand-in for the ovsa MVP library (not served).
package ru.frosteye.ovsa.execution.serialization;

import dagger.internal.Factory;

public final class GsonSerializer_Factory implements Factory<GsonSerializer> {
  @Override
  public GsonSerializer get() {
    return new GsonSerializer();
  }

  public static GsonSerializer_Factory create() {
    return new GsonSerializer_Factory();
  }
}
