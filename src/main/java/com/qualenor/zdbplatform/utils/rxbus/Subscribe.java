package com.qualenor.zdbplatform.utils.rxbus;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标记 RxBus 的订阅方法。方法只能有一个参数，即事件类型。
 * code 为 -1 时接收 post(Object) 发出的事件；否则只接收 post(code, Object) 中 code 相同的事件。
 */
@Documented
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Subscribe {
    int code() default -1;

    ThreadMode threadMode() default ThreadMode.CURRENT_THREAD;
}
