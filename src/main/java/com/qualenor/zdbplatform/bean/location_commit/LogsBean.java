/*
 * Groups an id string with user, location and other-info objects as one log entry. UserInfosBean
 * is imported from the lotondex package, while LocationsBean and OtherInfosBean need no import, so
 * they live in this same package.
 */
package com.qualenor.zdbplatform.bean.location_commit;

import com.qualenor.zdbplatform.bean.lotondex.UserInfosBean;

/**
 * The three nested objects stay null until their setters run, and the getters return whatever
 * reference was stored.
 */
public class LogsBean {

    private String id;
    private UserInfosBean userInfos;
    private LocationsBean locations;
    private OtherInfosBean otherInfos;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public UserInfosBean getUserInfos() {
        return userInfos;
    }

    public void setUserInfos(UserInfosBean userInfos) {
        this.userInfos = userInfos;
    }

    public LocationsBean getLocations() {
        return locations;
    }

    public void setLocations(LocationsBean locations) {
        this.locations = locations;
    }

    public OtherInfosBean getOtherInfos() {
        return otherInfos;
    }

    public void setOtherInfos(OtherInfosBean otherInfos) {
        this.otherInfos = otherInfos;
    }
}
