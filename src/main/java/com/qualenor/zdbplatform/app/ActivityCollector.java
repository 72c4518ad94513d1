package com.qualenor.zdbplatform.app;

import android.app.Activity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 打开的 Activity 按类保存，便于按类查找、结束，或在退出程序时全部结束。
 * 同一个类只保存最近加入的那一个。
 */
public class ActivityCollector {

    private static final Map<Class<?>, Activity> activities = new LinkedHashMap<>();

    /**
     * 添加 Activity
     */
    public static void addActivity(Activity activity, Class<?> clz) {
        activities.put(clz, activity);
    }

    /**
     * 判断某个类的 Activity 是否还在
     */
    public static <T extends Activity> boolean isActivityExist(Class<T> clz) {
        Activity activity = getActivity(clz);
        return activity != null && !activity.isFinishing();
    }

    /**
     * 获得指定类的 Activity，没有时返回 null
     */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T getActivity(Class<T> clz) {
        return (T) activities.get(clz);
    }

    /**
     * 移除 Activity(不结束它)
     */
    public static void removeActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        Class<?> key = null;
        for (Map.Entry<Class<?>, Activity> entry : activities.entrySet()) {
            if (entry.getValue() == activity) {
                key = entry.getKey();
                break;
            }
        }
        if (key != null) {
            activities.remove(key);
        }
    }

    /**
     * 结束并移除所有 Activity
     */
    public static void removeAllActivity() {
        List<Activity> list = new ArrayList<>(activities.values());
        activities.clear();
        for (Activity activity : list) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
