// Stand-in for the ovsa MVP library (not served).
package ru.frosteye.ovsa.execution.executor;

public interface MainThread {
  void post(Runnable r);
}
