// Stand-in for the ovsa MVP library (not served).
package ru.frosteye.ovsa.presentation.view;

public interface InteractiveModelView {
  interface Listener {
    void onModelAction(int action, Object payload);
  }
}
