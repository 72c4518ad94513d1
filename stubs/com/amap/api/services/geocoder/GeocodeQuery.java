/*
 * Stand-in for the map vendor's geocoding query (com.amap.api.services.geocoder.GeocodeQuery):
 * an address or place name, and the city to search in (name, city code or adcode; empty for
 * anywhere).
 */
package com.amap.api.services.geocoder;

public class GeocodeQuery {
    private final String locationName;
    private final String city;

    public GeocodeQuery(String locationName, String city) {
        this.locationName = locationName;
        this.city = city;
    }

    public String getLocationName() {
        return locationName;
    }

    public String getCity() {
        return city;
    }
}
