package events;

import android.os.Handler;
import android.os.Looper;

import org.greenrobot.eventbus.ThreadMode;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's event hub: registered objects get each posted event in their @OnEvent methods whose
 * argument type matches, on the main thread for ThreadMode.MAIN, else on the posting thread.
 */
public final class EventHub {
    public static EventHub instance;
    public final List<Object> subscribers = new ArrayList<>();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized EventHub getInstance() {
        if (instance == null) {
            instance = new EventHub();
        }
        return instance;
    }

    public synchronized void register(Object subscriber) {
        if (!subscribers.contains(subscriber)) {
            subscribers.add(subscriber);
        }
    }

    public synchronized void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    public void post(Object event) {
        List<Object> targets;
        synchronized (this) {
            targets = new ArrayList<>(subscribers);
        }
        for (Object subscriber : targets) {
            for (Method method : subscriber.getClass().getMethods()) {
                OnEvent onEvent = method.getAnnotation(OnEvent.class);
                if (onEvent == null || method.getParameterCount() != 1
                        || !method.getParameterTypes()[0].isInstance(event)) {
                    continue;
                }
                Runnable call = () -> {
                    try {
                        method.invoke(subscriber, event);
                    } catch (IllegalAccessException | InvocationTargetException e) {
                        throw new IllegalStateException(e);
                    }
                };
                if (onEvent.threadMode() == ThreadMode.MAIN && Looper.myLooper() != Looper.getMainLooper()) {
                    mainHandler.post(call);
                } else {
                    call.run();
                }
            }
        }
    }
}
