package com.qualenor.zdbplatform.db.location;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 最近一次定位的经纬度，测量页面用它把地图先移到上次的位置
 */
@Entity
public class LocationData {
    @Id(autoincrement = true)
    private Long id;
    private double lat;
    private double lon;

    @Generated(hash = 1417512226)
    public LocationData(Long id, double lat, double lon) {
        this.id = id;
        this.lat = lat;
        this.lon = lon;
    }

    @Generated(hash = 1606831457)
    public LocationData() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public double getLat() {
        return this.lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return this.lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }
}
