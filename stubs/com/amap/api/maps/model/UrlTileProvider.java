/*
 * Stand-in for the map vendor's URL tile source (com.amap.api.maps.model.UrlTileProvider): the
 * caller says where each 256-pixel tile (x, y, zoom) of an image layer is. The stand-in MapView
 * keeps the layer but fetches no tiles (no tile server is reachable here).
 */
package com.amap.api.maps.model;

import java.net.URL;

public abstract class UrlTileProvider {
    private final int tileWidth;
    private final int tileHeight;

    public UrlTileProvider(int tileWidth, int tileHeight) {
        this.tileWidth = tileWidth;
        this.tileHeight = tileHeight;
    }

    public abstract URL getTileUrl(int x, int y, int zoom);
}
