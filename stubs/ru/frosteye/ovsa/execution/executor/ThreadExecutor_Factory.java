// Stand-in for the ovsa MVP library (not served).
package ru.frosteye.ovsa.execution.executor;

import dagger.internal.Factory;

public final class ThreadExecutor_Factory implements Factory<ThreadExecutor> {
  @Override
  public ThreadExecutor get() {
    return new ThreadExecutor();
  }

  public static ThreadExecutor_Factory create() {
    return new ThreadExecutor_Factory();
  }
}
