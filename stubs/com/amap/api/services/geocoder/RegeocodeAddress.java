/*
 * Stand-in for the map vendor's reverse-geocoding address (com.amap.api.services.geocoder
 * .RegeocodeAddress): the address parts of a known place (see GeocodeSearch).
 */
package com.amap.api.services.geocoder;

public class RegeocodeAddress {
    private final String province;
    private final String city;
    private final String district;
    private final String adCode;
    private final String cityCode;
    private final String formatAddress;

    public RegeocodeAddress(String province, String city, String district, String adCode,
                            String cityCode, String formatAddress) {
        this.province = province;
        this.city = city;
        this.district = district;
        this.adCode = adCode;
        this.cityCode = cityCode;
        this.formatAddress = formatAddress;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getFormatAddress() {
        return formatAddress;
    }
}
