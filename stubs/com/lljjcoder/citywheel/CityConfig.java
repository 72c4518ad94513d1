// Stand-in for the city picker (com.lljjcoder): how the picker is set up; mWheelType says which wheels
// it shows (province, city and district by default).
package com.lljjcoder.citywheel;

public class CityConfig {

    public enum WheelType {
        PRO, PRO_CITY, PRO_CITY_DIS
    }

    public WheelType mWheelType = WheelType.PRO_CITY_DIS;

    private CityConfig() {
    }

    public static class Builder {
        public CityConfig build() {
            return new CityConfig();
        }
    }
}
