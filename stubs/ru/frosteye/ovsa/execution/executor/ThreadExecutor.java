// Stand-in for the ovsa MVP library (not served).
package ru.frosteye.ovsa.execution.executor;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadExecutor implements Executor {
  private final ExecutorService pool = Executors.newFixedThreadPool(3, r -> {
    Thread t = new Thread(r);
    t.setDaemon(true);
    return t;
  });

  @Override
  public void execute(Runnable r) {
    pool.execute(r);
  }
}
