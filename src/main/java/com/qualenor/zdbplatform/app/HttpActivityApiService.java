package com.qualenor.zdbplatform.app;

import com.qualenor.zdbplatform.bean.bill_pay.BillPay;
import com.qualenor.zdbplatform.bean.order_manage.OrderManage;

import retrofit2.http.GET;
import retrofit2.http.Query;
import rx.Observable;

/**
 * 订单管理列表和账单支付明细的接口，通过 HttpActivityUtil 请求。
 */
public interface HttpActivityApiService {

    @GET("/Product/queryAllOrders")
    Observable<OrderManage> getAllList(@Query("user_id") String userId, @Query("currentPage") String currentPage);

    /**
     * 待付款
     */
    @GET("/Product/queryTillFirst.html")
    Observable<OrderManage> getPayList(@Query("user_id") String userId, @Query("currentPage") String currentPage);

    /**
     * 已预订
     */
    @GET("/Product/queryHasBeReceived.html")
    Observable<OrderManage> getBookedList(@Query("user_id") String userId, @Query("currentPage") String currentPage);

    /**
     * 已接单
     */
    @GET("/Product/queryHasAccepted.html")
    Observable<OrderManage> getAcceptedList(@Query("user_id") String userId, @Query("currentPage") String currentPage);

    /**
     * 已完成
     */
    @GET("/Product/queryHasFinished.html")
    Observable<OrderManage> getFinishedList(@Query("user_id") String userId, @Query("currentPage") String currentPage);

    /**
     * 订单的已付和待付款项
     */
    @GET("/ProductOrder/orderPayDetail.html")
    Observable<BillPay> getBillPay(@Query("user_id") String userId, @Query("order_id") String orderId);
}
