package com.qualenor.zdbplatform.app;

import com.qualenor.zdbplatform.bean.alarm.AlarmContent;
import com.qualenor.zdbplatform.bean.igorealarm.IgoreContent;
import com.qualenor.zdbplatform.bean.lotondex.LotIndexContent;
import com.qualenor.zdbplatform.bean.search_lot.SearchLotContent;
import com.qualenor.zdbplatform.bean.trailhistorybean.TrailHistoryBeanContent;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

/**
 * 农机物联网(车辆定位、轨迹、报警)的接口，通过 LocaltionHttpUtils 请求。
 */
public interface LocaltionHttpApiService {

    /**
     * 用户的农机在地图上的位置
     */
    @GET("Vehicle/queryIndex.html")
    Observable<LotIndexContent> getLotIndex1(@Query("user_id") String userId, @Query("type") String type,
                                             @Query("mapType") String mapType);

    /**
     * 搜索农机
     */
    @GET("Vehicle/search.html")
    Observable<SearchLotContent> getSearchLot(@Query("queryId") String queryId, @Query("type") String type);

    /**
     * 农机当前位置
     */
    @GET("Vehicle/location.html")
    Observable<Object> getVechinLocation(@Query("vehicleId") String vechicleId, @Query("mapType") String mapType,
                                         @Query("fromType") String fromType);

    /**
     * 农机历史轨迹
     */
    @GET("Vehicle/history.html")
    Observable<TrailHistoryBeanContent> getVechinHistory(@Query("vehicleId") String vechicleId, @Query("queryDay") String queryDay,
                                                         @Query("startTime") String startTime, @Query("endTime") String endTime,
                                                         @Query("mapType") String mapType, @Query("fromType") String fromType);

    /**
     * 当前报警
     */
    @GET("VehicleAlarm/queryList.html")
    Observable<AlarmContent> getAlarmInfo(@Query("user_id") String userId, @Query("currentPage") String currentPage);

    /**
     * 历史报警
     */
    @GET("VehicleAlarm/queryHistoryList.html")
    Observable<AlarmContent> gethIstoryAlarm(@Query("user_id") String userId, @Query("currentPage") String currentPage);

    /**
     * 忽略报警
     */
    @FormUrlEncoded
    @POST("VehicleAlarm/ignore.html")
    Observable<IgoreContent> IgoreAlarm(@Field("warnning_id") String warnningId);
}
