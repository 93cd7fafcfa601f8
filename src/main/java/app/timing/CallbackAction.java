package app.timing;

import callbacks.ActionCallback;

/** Задача, которая вызывает колбэк и не планирует повтор. */
public final class CallbackAction extends TimedAction {
    public final ActionCallback callback;

    /**
     * @param name     имя задачи
     * @param repeat   запускать ли повтор
     * @param callback колбэк
     */
    public CallbackAction(String name, boolean repeat, ActionCallback callback) {
        super(name, repeat);
        this.callback = callback;
    }

    /**
     * Each call runs the callback before returning -1, so it fires once per call even though no
     * repeat follows.
     */
    @Override
    public long getDelay() {
        callback.invoke();
        return -1L; // повтор не планируем
    }
}
