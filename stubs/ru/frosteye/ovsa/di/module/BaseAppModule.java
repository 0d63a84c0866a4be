// Stand-in for the ovsa MVP library (not served).
package ru.frosteye.ovsa.di.module;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import ru.frosteye.ovsa.data.storage.SharedPreferencesStorage;
import ru.frosteye.ovsa.data.storage.Storage;
import ru.frosteye.ovsa.execution.executor.MainThread;
import ru.frosteye.ovsa.execution.executor.ThreadExecutor;
import ru.frosteye.ovsa.execution.serialization.GsonSerializer;
import ru.frosteye.ovsa.execution.serialization.Serializer;

public class BaseAppModule {
  private final Context context;

  public BaseAppModule(Context context) {
    this.context = context;
  }

  public Context provideContext() {
    return context;
  }

  public SharedPreferences provideSharedPreferences(Context context) {
    return context.getSharedPreferences("app", Context.MODE_PRIVATE);
  }

  public Serializer provideSerializer(GsonSerializer serializer) {
    return serializer;
  }

  public Storage provideStorage(SharedPreferencesStorage storage) {
    return storage;
  }

  public MainThread provideMainThread() {
    Handler handler = new Handler(Looper.getMainLooper());
    return handler::post;
  }

  public Executor provideExecutor(ThreadExecutor executor) {
    return executor;
  }
}
