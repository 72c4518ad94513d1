/*
 * Pairs a presenter and a view for alarms. Current and history alarms are both paged by user id
 * and a page string and shown as AlarmContent, and a single alarm can be marked through
 * igoreAlarm.
 */
package com.qualenor.zdbplatform.contract;

import com.qualenor.zdbplatform.base.BasePresenter;
import com.qualenor.zdbplatform.bean.alarm.AlarmContent;
import com.qualenor.zdbplatform.bean.igorealarm.IgoreContent;

public interface AlarmContract {
    interface Presenter extends BasePresenter{
        void getAlarm(String userId, String page);

        void igoreAlarm(String alarmId);

        void getHistoryAlarm(String userId, String page);
    }

    interface View {
        void showAlarm(AlarmContent content);

        void showIgoreResult(IgoreContent content);

        void showHistoryAlarm(AlarmContent content);
    }
}
