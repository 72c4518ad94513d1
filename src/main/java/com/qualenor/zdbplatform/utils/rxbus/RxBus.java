package com.qualenor.zdbplatform.utils.rxbus;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * 基于 RxJava 的事件总线。register 时查找对象中带 @Subscribe 的方法并订阅，unRegister 时取消订阅。
 * post(code, obj) 只发给 code 相同且参数类型匹配的方法，post(obj) 发给未指定 code 且参数类型匹配的方法。
 */
public class RxBus {
    private static final String TAG = "RxBus";
    private static volatile RxBus defaultInstance;

    private final Subject<Object, Object> bus;
    private final Map<Object, List<Subscription>> subscriptionsByObject = new HashMap<>();

    private RxBus() {
        bus = new SerializedSubject<>(PublishSubject.create());
    }

    public static RxBus getDefault() {
        if (defaultInstance == null) {
            synchronized (RxBus.class) {
                if (defaultInstance == null) {
                    defaultInstance = new RxBus();
                }
            }
        }
        return defaultInstance;
    }

    /**
     * 发送不带 code 的事件
     */
    public void post(Object o) {
        bus.onNext(o);
    }

    /**
     * 发送带 code 的事件
     */
    public void post(int code, Object o) {
        bus.onNext(new Message(code, o));
    }

    /**
     * 注册订阅者：订阅它(及父类)中所有带 @Subscribe 注解的方法
     */
    public void register(final Object subscriber) {
        synchronized (subscriptionsByObject) {
            // 已注册的对象不再重复订阅，避免同一事件回调两次
            if (subscriptionsByObject.containsKey(subscriber)) {
                return;
            }
        }
        List<Subscription> subscriptions = new ArrayList<>();
        Class<?> clazz = subscriber.getClass();
        while (clazz != null && !clazz.getName().startsWith("android.") && !clazz.getName().startsWith("java.")) {
            for (final Method method : clazz.getDeclaredMethods()) {
                Subscribe subscribe = method.getAnnotation(Subscribe.class);
                if (subscribe == null) {
                    continue;
                }
                final Class<?>[] parameterTypes = method.getParameterTypes();
                if (parameterTypes.length != 1) {
                    Log.e(TAG, "@Subscribe 方法必须只有一个参数: " + method);
                    continue;
                }
                method.setAccessible(true);
                final Class<?> eventType = box(parameterTypes[0]);
                final int code = subscribe.code();
                Observable<Object> observable;
                if (code == -1) {
                    observable = bus.filter(new Func1<Object, Boolean>() {
                        @Override
                        public Boolean call(Object o) {
                            return !(o instanceof Message) && eventType.isInstance(o);
                        }
                    });
                } else {
                    observable = bus.filter(new Func1<Object, Boolean>() {
                        @Override
                        public Boolean call(Object o) {
                            return o instanceof Message && ((Message) o).code == code
                                    && (((Message) o).object == null ? !parameterTypes[0].isPrimitive() : eventType.isInstance(((Message) o).object));
                        }
                    }).map(new Func1<Object, Object>() {
                        @Override
                        public Object call(Object o) {
                            return ((Message) o).object;
                        }
                    });
                }
                if (subscribe.threadMode() == ThreadMode.MAIN) {
                    observable = observable.observeOn(AndroidSchedulers.mainThread());
                }
                subscriptions.add(observable.subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        try {
                            method.invoke(subscriber, o);
                        } catch (IllegalAccessException e) {
                            Log.e(TAG, "call: ", e);
                        } catch (InvocationTargetException e) {
                            Log.e(TAG, "call: ", e.getCause());
                        }
                    }
                }));
            }
            clazz = clazz.getSuperclass();
        }
        if (subscriptions.isEmpty()) {
            return;
        }
        synchronized (subscriptionsByObject) {
            subscriptionsByObject.put(subscriber, subscriptions);
        }
    }

    /**
     * 取消注册
     */
    public void unRegister(Object subscriber) {
        List<Subscription> subscriptions;
        synchronized (subscriptionsByObject) {
            subscriptions = subscriptionsByObject.remove(subscriber);
        }
        if (subscriptions != null) {
            for (Subscription subscription : subscriptions) {
                if (!subscription.isUnsubscribed()) {
                    subscription.unsubscribe();
                }
            }
        }
    }

    private static Class<?> box(Class<?> type) {
        if (!type.isPrimitive()) {
            return type;
        }
        if (type == int.class) return Integer.class;
        if (type == long.class) return Long.class;
        if (type == boolean.class) return Boolean.class;
        if (type == double.class) return Double.class;
        if (type == float.class) return Float.class;
        if (type == short.class) return Short.class;
        if (type == byte.class) return Byte.class;
        return Character.class;
    }

    /**
     * 带 code 的事件
     */
    private static class Message {
        final int code;
        final Object object;

        Message(int code, Object object) {
            this.code = code;
            this.object = object;
        }
    }
}
