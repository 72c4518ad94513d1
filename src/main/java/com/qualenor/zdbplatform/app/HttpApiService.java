/*
 * Declares the app's HTTP API as a Retrofit service. Each abstract method stands for one request,
 * and its annotations set the verb, the path relative to the base URL, and how each argument is
 * encoded: as form fields, query parameters, path segments, multipart parts or a raw body.
 * Retrofit builds the implementation at runtime, and the configured converter turns each reply
 * into the bean named in the return type. Every method returns an RxJava 1 Observable, which sends
 * nothing until subscribed and sends a fresh request on each subscription. The interface holds no
 * state. Several server paths are reached through more than one method, either as overloads with
 * different argument sets or as separate names that parse the same reply into different beans.
 */
package com.qualenor.zdbplatform.app;

import com.qualenor.zdbplatform.bean.AcitivytCommitResult.ActivityCommitResult;
import com.qualenor.zdbplatform.bean.LoanAlertDialogBean;
import com.qualenor.zdbplatform.bean.MyNewQRCodeBean.MyQRCodeBean;
import com.qualenor.zdbplatform.bean.QLBANK.QLBankContent;
import com.qualenor.zdbplatform.bean.account.AccountCountBean;
import com.qualenor.zdbplatform.bean.account.AccountList;
import com.qualenor.zdbplatform.bean.account.NewAccountBalanceContent;
import com.qualenor.zdbplatform.bean.activity_info.ActivityCombo;
import com.qualenor.zdbplatform.bean.add_cropprice.CanGetGoldenBeanContent;
import com.qualenor.zdbplatform.bean.add_cropprice.OfferPriceProviderBean;
import com.qualenor.zdbplatform.bean.addlog_result.AddResult;
import com.qualenor.zdbplatform.bean.addmachine.AddMachine;
import com.qualenor.zdbplatform.bean.address.AddAddressBean;
import com.qualenor.zdbplatform.bean.address.AddressList;
import com.qualenor.zdbplatform.bean.adjustinfo.AdjustInfo;
import com.qualenor.zdbplatform.bean.asyncuser.AsyncUserContent;
import com.qualenor.zdbplatform.bean.balance.Balance;
import com.qualenor.zdbplatform.bean.bankcard_list.BankCard;
import com.qualenor.zdbplatform.bean.big_demand.BigDemand;
import com.qualenor.zdbplatform.bean.big_demand_list.BigDemandList;
import com.qualenor.zdbplatform.bean.bill_list.BillList;
import com.qualenor.zdbplatform.bean.bill_type.BillType;
import com.qualenor.zdbplatform.bean.bind_account.BindAccountContent;
import com.qualenor.zdbplatform.bean.bindlistbean.APayResendMessageContent;
import com.qualenor.zdbplatform.bean.bindlistbean.BankLimitContent;
import com.qualenor.zdbplatform.bean.bindlistbean.BindBankContent;
import com.qualenor.zdbplatform.bean.bindlistbean.BindBankResultContent;
import com.qualenor.zdbplatform.bean.bindlistbean.SendSmsContent;
import com.qualenor.zdbplatform.bean.bindlistbean.TongLianAgreementContent;
import com.qualenor.zdbplatform.bean.book_service.BookService;
import com.qualenor.zdbplatform.bean.bookservice_result.BookResult;
import com.qualenor.zdbplatform.bean.buy_result.BuyResult;
import com.qualenor.zdbplatform.bean.chageidbean.ChangeIdContent;
import com.qualenor.zdbplatform.bean.city.CityData;
import com.qualenor.zdbplatform.bean.city_new.City;
import com.qualenor.zdbplatform.bean.commentinfo.CommentContent;
import com.qualenor.zdbplatform.bean.commentinfo.CommentInfoContent;
import com.qualenor.zdbplatform.bean.commentinfo.CommentItemContent;
import com.qualenor.zdbplatform.bean.commit_result.CommitResult;
import com.qualenor.zdbplatform.bean.commit_result.ContentBean;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.common.CommonBean;
import com.qualenor.zdbplatform.bean.common.CreateQrcodeBean;
import com.qualenor.zdbplatform.bean.convenient.Convenient;
import com.qualenor.zdbplatform.bean.coupon_dic.CouponDic;
import com.qualenor.zdbplatform.bean.createloan.CreateLoanContent;
import com.qualenor.zdbplatform.bean.createloan.IdResultList;
import com.qualenor.zdbplatform.bean.createloan.MachineApplyDataContent;
import com.qualenor.zdbplatform.bean.createloan.WxPayLoanResultContent;
import com.qualenor.zdbplatform.bean.credit.CreditContent;
import com.qualenor.zdbplatform.bean.credit.CreditHistoryContent;
import com.qualenor.zdbplatform.bean.crop.CropContent;
import com.qualenor.zdbplatform.bean.cropCategory.CropCategoryContent;
import com.qualenor.zdbplatform.bean.crop_price_day.CropOfferPriceDayContent;
import com.qualenor.zdbplatform.bean.crop_toplevel.TopLevelPriceContent;
import com.qualenor.zdbplatform.bean.cropbindproduct.CropBindProductContent;
import com.qualenor.zdbplatform.bean.cropbindproduct.CropBindProductList;
import com.qualenor.zdbplatform.bean.dealer_list.DealerList;
import com.qualenor.zdbplatform.bean.decode_result.DecodeQrCodeResult;
import com.qualenor.zdbplatform.bean.demand_history.DemandHistory;
import com.qualenor.zdbplatform.bean.demand_token.Token;
import com.qualenor.zdbplatform.bean.deposit.Deposit;
import com.qualenor.zdbplatform.bean.deposit.DepositList;
import com.qualenor.zdbplatform.bean.deposit_pay.DepositNew;
import com.qualenor.zdbplatform.bean.deposit_pay_big.BigDepositPay;
import com.qualenor.zdbplatform.bean.dimension.Dimension;
import com.qualenor.zdbplatform.bean.discount.Discount;
import com.qualenor.zdbplatform.bean.discount.DiscountBeanContent;
import com.qualenor.zdbplatform.bean.discount_detail.DiscountDetail;
import com.qualenor.zdbplatform.bean.discount_new.DiscountNew;
import com.qualenor.zdbplatform.bean.discount_topics.DiscountTopics;
import com.qualenor.zdbplatform.bean.distance.Distance;
import com.qualenor.zdbplatform.bean.driver_no.DriverApprovalNo;
import com.qualenor.zdbplatform.bean.estimate_list.EstimateList;
import com.qualenor.zdbplatform.bean.evaluate_detail.EvaluateDetailContent;
import com.qualenor.zdbplatform.bean.evaluate_order_list.EvaluateOrder;
import com.qualenor.zdbplatform.bean.evaluate_result.EvaluateResult;
import com.qualenor.zdbplatform.bean.expend.Expend;
import com.qualenor.zdbplatform.bean.followtopic.FollowTopicBean;
import com.qualenor.zdbplatform.bean.for_accept.ForAccept;
import com.qualenor.zdbplatform.bean.goldenbean.GoldenBalanceContent;
import com.qualenor.zdbplatform.bean.goldenbean.GoldenBeanDailyWorkContent;
import com.qualenor.zdbplatform.bean.goldenbean.RecieveGoldenBeanContent;
import com.qualenor.zdbplatform.bean.grain_price.GrainPriceContent;
import com.qualenor.zdbplatform.bean.grainprice.GrainPriceContent1;
import com.qualenor.zdbplatform.bean.group_order.GroupOrder;
import com.qualenor.zdbplatform.bean.group_purchase_book_list.GroupBookList;
import com.qualenor.zdbplatform.bean.group_purchase_detail.GroupPurchaseDetail;
import com.qualenor.zdbplatform.bean.group_purchase_list.GroupPurchaseList;
import com.qualenor.zdbplatform.bean.group_purchase_order.GroPurOrder;
import com.qualenor.zdbplatform.bean.host_order.HostOrder;
import com.qualenor.zdbplatform.bean.image.ImageInfo;
import com.qualenor.zdbplatform.bean.income.Income;
import com.qualenor.zdbplatform.bean.integral.MyIntegral;
import com.qualenor.zdbplatform.bean.inviteworker.InviteWorkerContent;
import com.qualenor.zdbplatform.bean.inviteworker.JoinResultContent;
import com.qualenor.zdbplatform.bean.join_status.JoinStatus;
import com.qualenor.zdbplatform.bean.joinnewtopic.TargetContent;
import com.qualenor.zdbplatform.bean.land_detail.LandDetail;
import com.qualenor.zdbplatform.bean.landlist.LandList;
import com.qualenor.zdbplatform.bean.landlord_home_activity.LandLordHomeActivity;
import com.qualenor.zdbplatform.bean.landrentbean.LandRentPersonContent;
import com.qualenor.zdbplatform.bean.landrentbean.LoanPurchaseContent;
import com.qualenor.zdbplatform.bean.landrentdetail.LandRentLoanRevUserContent;
import com.qualenor.zdbplatform.bean.lastshop.LastShopContent;
import com.qualenor.zdbplatform.bean.lastshop.ShopIdBean;
import com.qualenor.zdbplatform.bean.loanbean.LoanContent;
import com.qualenor.zdbplatform.bean.login.LoginBean;
import com.qualenor.zdbplatform.bean.logland.LogLand;
import com.qualenor.zdbplatform.bean.lookednews.LookNewsBean;
import com.qualenor.zdbplatform.bean.luck.LuckContent;
import com.qualenor.zdbplatform.bean.machine_brand_type.MachineBrand;
import com.qualenor.zdbplatform.bean.machine_check.MachineCheck;
import com.qualenor.zdbplatform.bean.machine_checked.Machines;
import com.qualenor.zdbplatform.bean.machine_detail.MachineDetail;
import com.qualenor.zdbplatform.bean.machinelistdetail.MachineListDetail;
import com.qualenor.zdbplatform.bean.machines.MyMachines;
import com.qualenor.zdbplatform.bean.member.Member;
import com.qualenor.zdbplatform.bean.member.MemberIntroduce;
import com.qualenor.zdbplatform.bean.member.MyMemberPrivilage;
import com.qualenor.zdbplatform.bean.member_buy.MemberBuy;
import com.qualenor.zdbplatform.bean.message.Message;
import com.qualenor.zdbplatform.bean.message.MessageNum;
import com.qualenor.zdbplatform.bean.message_code.MessageCode;
import com.qualenor.zdbplatform.bean.message_detail.MessageDetail;
import com.qualenor.zdbplatform.bean.message_list.MessageList;
import com.qualenor.zdbplatform.bean.month_income.MonthIncome;
import com.qualenor.zdbplatform.bean.my_group.MyGroup;
import com.qualenor.zdbplatform.bean.my_publish.MyPublishContent;
import com.qualenor.zdbplatform.bean.my_reward.MyReward;
import com.qualenor.zdbplatform.bean.myservice.Myservice;
import com.qualenor.zdbplatform.bean.nearbuy.NearBuyList;
import com.qualenor.zdbplatform.bean.nearby_demand.NearByDemand;
import com.qualenor.zdbplatform.bean.nearby_demand.NearByDemandList;
import com.qualenor.zdbplatform.bean.nearframercenter.NearFramerCenterContent;
import com.qualenor.zdbplatform.bean.newframerorder.FramerOrderContent;
import com.qualenor.zdbplatform.bean.newproductdetail.NewProductDetailContent;
import com.qualenor.zdbplatform.bean.newproductdetail.PinTuanResultContent;
import com.qualenor.zdbplatform.bean.newproductdetail.ProductShareContent;
import com.qualenor.zdbplatform.bean.newsdetail.NewsDetailContent;
import com.qualenor.zdbplatform.bean.newsevaluate.NewsEvaluateContent;
import com.qualenor.zdbplatform.bean.offer_price_rollmsg.RollMsgContent;
import com.qualenor.zdbplatform.bean.offerprice.OfferPriceContent;
import com.qualenor.zdbplatform.bean.offerprice.OfferPriceDetailContent;
import com.qualenor.zdbplatform.bean.officalserviceresult.OfficalServiceBookResultBean;
import com.qualenor.zdbplatform.bean.officalserviceresult.ParamsPriceContent;
import com.qualenor.zdbplatform.bean.open_redbag.RedBag;
import com.qualenor.zdbplatform.bean.order_check.OrderCheck;
import com.qualenor.zdbplatform.bean.order_detail.OrderDetailContent;
import com.qualenor.zdbplatform.bean.order_detail.ShippingContent;
import com.qualenor.zdbplatform.bean.order_finished.OrderFinished;
import com.qualenor.zdbplatform.bean.order_manage.OrderManage;
import com.qualenor.zdbplatform.bean.order_service.OrderServiceContent;
import com.qualenor.zdbplatform.bean.order_service.OrderServiceDetailContent;
import com.qualenor.zdbplatform.bean.orderdetail.OrderDetail;
import com.qualenor.zdbplatform.bean.orderlist.OrderListBean;
import com.qualenor.zdbplatform.bean.partnerRank.FramerCenterRankIndexBean;
import com.qualenor.zdbplatform.bean.partnerRank.RankContent;
import com.qualenor.zdbplatform.bean.partner_city.PartnerCity;
import com.qualenor.zdbplatform.bean.partner_city_join.PartnerCityJoin;
import com.qualenor.zdbplatform.bean.partner_join_stauts.PartnerJoinStatus;
import com.qualenor.zdbplatform.bean.partnerinforank.PartnerInfoRankContent;
import com.qualenor.zdbplatform.bean.pay_srtategy.OrderPayResult;
import com.qualenor.zdbplatform.bean.pay_srtategy.PayResult;
import com.qualenor.zdbplatform.bean.pay_srtategy.PayResultContent;
import com.qualenor.zdbplatform.bean.pay_srtategy.PayResultYp;
import com.qualenor.zdbplatform.bean.picture.PictureInfo;
import com.qualenor.zdbplatform.bean.plant_crop.PlantCropContent;
import com.qualenor.zdbplatform.bean.plant_guide.PlantGuide;
import com.qualenor.zdbplatform.bean.plant_guide.PlantGuideDetail;
import com.qualenor.zdbplatform.bean.price_item.PriceItem;
import com.qualenor.zdbplatform.bean.product_content.ProductDetailBeanNew;
import com.qualenor.zdbplatform.bean.product_list.NewIndexDataContent;
import com.qualenor.zdbplatform.bean.product_list.ProductList;
import com.qualenor.zdbplatform.bean.product_member_buy.SecondKillBean;
import com.qualenor.zdbplatform.bean.product_member_buy.TimeBean;
import com.qualenor.zdbplatform.bean.productbindtopic.BindProductContent;
import com.qualenor.zdbplatform.bean.productdetail.ProductDetailList;
import com.qualenor.zdbplatform.bean.productlogistics.ProductLogisticContent;
import com.qualenor.zdbplatform.bean.producttransmoney.ProductTransMoneyContent;
import com.qualenor.zdbplatform.bean.producttypebean.ProductTypeBean;
import com.qualenor.zdbplatform.bean.producttypr.ProductTypeList;
import com.qualenor.zdbplatform.bean.q_a.AnswerContent;
import com.qualenor.zdbplatform.bean.q_a.QuesionAnaAnswerContent;
import com.qualenor.zdbplatform.bean.q_a.QuestionAndAnswerDetailContent;
import com.qualenor.zdbplatform.bean.q_a.QuestioningContent;
import com.qualenor.zdbplatform.bean.q_a.ReplyDetail;
import com.qualenor.zdbplatform.bean.qiniu.QiNiu;
import com.qualenor.zdbplatform.bean.qr_code.QrCode;
import com.qualenor.zdbplatform.bean.qrcoderecommand.QRCodeRecommandBean;
import com.qualenor.zdbplatform.bean.question.Question;
import com.qualenor.zdbplatform.bean.question_type.QuestionType;
import com.qualenor.zdbplatform.bean.receive_result.ReceiveResult;
import com.qualenor.zdbplatform.bean.recommandProduct.RecommandProductContent;
import com.qualenor.zdbplatform.bean.recommandnews.RecommandNews;
import com.qualenor.zdbplatform.bean.recommandnews.RecommandNewsContent;
import com.qualenor.zdbplatform.bean.recommandtype.RecommandTypeList;
import com.qualenor.zdbplatform.bean.req_detail.ReqDetail;
import com.qualenor.zdbplatform.bean.req_list.ReqList;
import com.qualenor.zdbplatform.bean.req_province.ReqProvince;
import com.qualenor.zdbplatform.bean.requirement.CreateRequirementPosterBean;
import com.qualenor.zdbplatform.bean.requirement.Databean;
import com.qualenor.zdbplatform.bean.sercert_phone.SercertPhone;
import com.qualenor.zdbplatform.bean.service_detail.ServiceDetail;
import com.qualenor.zdbplatform.bean.service_detail_new.ServiceDetailNew;
import com.qualenor.zdbplatform.bean.service_list.ServiceList;
import com.qualenor.zdbplatform.bean.shareDetail.ShareDetail;
import com.qualenor.zdbplatform.bean.share_commit_result.ShareCommitResult;
import com.qualenor.zdbplatform.bean.shopactivity.ShopActivityContent;
import com.qualenor.zdbplatform.bean.shopcart_calculator.ShopCartCalculatorContent;
import com.qualenor.zdbplatform.bean.shopcart_calculator.ShopCartCalculatorItemContent;
import com.qualenor.zdbplatform.bean.shopcart_calculator.ShopCartPayResult;
import com.qualenor.zdbplatform.bean.shopcartbean.ShopCartContent;
import com.qualenor.zdbplatform.bean.shopcoupon.ShopCouponContent;
import com.qualenor.zdbplatform.bean.shopcoupon.ShopDiscountContent;
import com.qualenor.zdbplatform.bean.shopcoupon.ShopLauchPayContent;
import com.qualenor.zdbplatform.bean.shopcoupon.ShopRandomCouponContent;
import com.qualenor.zdbplatform.bean.startwork.Result;
import com.qualenor.zdbplatform.bean.subscribegrainnews.SubscribeGrainNewsContent;
import com.qualenor.zdbplatform.bean.suggest.Suggest;
import com.qualenor.zdbplatform.bean.superPartner.SuperPartnerContent;
import com.qualenor.zdbplatform.bean.superpartnerordercount.PartnerOrderCountContent;
import com.qualenor.zdbplatform.bean.synestimate.SynEstimate;
import com.qualenor.zdbplatform.bean.tail_pay.TailPay;
import com.qualenor.zdbplatform.bean.testbean.ProductTypeContent;
import com.qualenor.zdbplatform.bean.testcustom.NonProductDetailBean;
import com.qualenor.zdbplatform.bean.tonglainpayresult.QueryPayResult;
import com.qualenor.zdbplatform.bean.tonglainpayresult.TongLianPayContent;
import com.qualenor.zdbplatform.bean.topic.Topic;
import com.qualenor.zdbplatform.bean.topic_evaluate.TopicEvaluate;
import com.qualenor.zdbplatform.bean.topicnew.TopicNewBean;
import com.qualenor.zdbplatform.bean.update_info.UpdateInfo;
import com.qualenor.zdbplatform.bean.upload_result.UploadResult;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoBean;
import com.qualenor.zdbplatform.bean.videobean.VideoContent;
import com.qualenor.zdbplatform.bean.videobean.VideoInfoContent;
import com.qualenor.zdbplatform.bean.videoproduct.VProductContent;
import com.qualenor.zdbplatform.bean.watchtopic.TopicWatchBean;
import com.qualenor.zdbplatform.bean.work_fee.WorkFee;
import com.qualenor.zdbplatform.bean.work_fee.WxPayInfo;
import com.qualenor.zdbplatform.bean.work_standard.WorkStandard;
import com.qualenor.zdbplatform.bean.worklist.WorkListContent;
import com.qualenor.zdbplatform.bean.worklog_subtill.WorkLogSubtill;
import com.qualenor.zdbplatform.bean.worklogdetail.WorkLogDetail;
import com.qualenor.zdbplatform.bean.workloglist.WorkLogList;
import com.qualenor.zdbplatform.bean.workteam.WorkTeamContent;
import com.qualenor.zdbplatform.bean.wx_pay.Till;
import com.qualenor.zdbplatform.bean.wx_pay.WxPay;
import com.qualenor.zdbplatform.bean.yeepay.YeePay;
import com.qualenor.zdbplatform.ui.doubletwelve.bean.HasSignContent;
import com.qualenor.zdbplatform.ui.doubletwelve.bean.ProductContent;
import com.qualenor.zdbplatform.ui.doubletwelve.bean.QueryContent;
import com.qualenor.zdbplatform.ui.doubletwelve.bean.SubmitFirstResultContent;
import com.qualenor.zdbplatform.ui.doubletwelve.bean.SubmitResultBean;
import com.qualenor.zdbplatform.ui.partner.bean.partnerDetail.PartnerInfoContent;
import com.qualenor.zdbplatform.ui.partner.bean.partnerRecommandCustomer.PartnerRecommandCustomerContent;
import com.qualenor.zdbplatform.ui.partner.bean.partnerlist.PartnerCustomerContent;
import com.qualenor.zdbplatform.ui.partner.bean.partnerprofit.ProfitContent;
import com.qualenor.zdbplatform.ui.partner.bean.queryinfo.PartnerPayedContent;
import com.qualenor.zdbplatform.ui.partner.bean.recommandcustomer.CustomerContent;
import com.qualenor.zdbplatform.ui.partner.bean.recommandorder.RecommandOrderContent;
import com.qualenor.zdbplatform.ui.partner.bean.withdrawalrecord.WithDrawalProfitContent;
import com.qualenor.zdbplatform.ui.shop.bean.shopInfo.ShopContent;
import com.qualenor.zdbplatform.ui.shop.bean.shopOrder.ShopOrderContent;
import com.qualenor.zdbplatform.ui.shop.bean.shopProduct.ShopProductContent;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;

public interface HttpApiService {

    //用户申请合伙人
    @POST("SuperPartner/create.html")
    @FormUrlEncoded
    Observable<SuperPartnerContent> createPartnerInfo(@FieldMap HashMap<String, Object> params);

    //编辑合伙人信息
    @POST("SuperPartner/modify.html")
    @FormUrlEncoded
    Observable<Common> editSuperPartnerInfo(@FieldMap HashMap<String, Object> params);

    //合伙人详情
    @POST("SuperPartner/myPartnerDetail.html")
    @FormUrlEncoded
    Observable<SuperPartnerContent> queryUserPartnerInfo(@Field("user_id") String userId);

    //购买超级合伙人前预支付
    @POST("SuperPartner/preParePay.html")
    @FormUrlEncoded
    Observable<PayResultContent> preBuySuperPartner(@FieldMap HashMap<String, Object> params);

    //合伙人排行
    @GET("SuperPartner/queryRankByCycleTypet.html")
    Observable<RankContent> rank(@QueryMap HashMap<String, Object> params);

    //关注农场主圈页面
    @POST("SuperPartner/flowSuperPartner.html")
    @FormUrlEncoded
    Observable<Common> followedFarmerCenterIndex(@Field("user_id") String userId, @Field("partner_id") String partnerId);

    //获取关注了的农场主圈观看人数
    @GET("SuperPartnerJoinUser/queryUserList.html")
    Observable<Common> queryFarmerCenterWatchedNumber(@Query("partner_id") String partnerId, @Query("user_id") String userId);

    //农场主排行榜首页
    @GET("SuperPartner/superPartnerProgress.html")
    Observable<FramerCenterRankIndexBean> queryFramerCenterRankIndex(@Query("partner_id") String partnerId);

    //评论详情
    @GET("/TopicNewDTTJ/topicqueryvaluateevaluate.html")
    Observable<EvaluateDetailContent> getEvaluateDetail(@Query("user_id") String userId, @Query("evaluate_id") String evaluate_id);


    //附近的合伙人列表
    @GET("SuperPartner/queryNearList.html")
    Observable<NearFramerCenterContent> queryNearbyFramerCenterList(@QueryMap HashMap<String, Object> params);

    //我的排行信息
    @GET("SuperPartner/getMyRnakInfo.html")
    Observable<PartnerInfoRankContent> queryMyPartnerRankInfo(@Query("user_id") String user_id);

    //查看合伙人城市
    @GET("/PartnerCity/queryListArry.html")
    Observable<PartnerCity> quertCityList();

    //查看合伙人加盟条件
    @GET("/PartnerCity/queryListByCityNo.html")
    Observable<PartnerCityJoin> queryCityJoin(@Query("city_no") String city_no);

    //提交合伙人信息
    @POST("/PartnerApplicationMessage/joinPartner.html")
    @FormUrlEncoded
    Observable<Common> commitPartnerJoinInfo(@FieldMap Map<String, String> params);

    //查询合伙人申请状态
    @GET("/PartnerApplicationMessage/isHasjoinPartner.html")
    Observable<PartnerJoinStatus> queryPartnerJoin(@Query("user_id") String user_id);

    //查询合伙人信息
    @POST("Partner/myPartnerDetail.html")
    @FormUrlEncoded
    Observable<PartnerInfoContent> queryPartnerInfo(@Field("user_id") String userId);

    //查询合伙人推荐列表
    @GET("Partner/queryMyRecommendList.html")
    Observable<PartnerCustomerContent> queryRecommandShare(@Query("user_id") String userId);

    //查询合伙人推广订单数目
    @GET("Partner/queryMyRecommendTj")
    Observable<PartnerRecommandCustomerContent> queryOrderCount(@Query("partner_id") String partnerId);

    //查询合伙人加盟商列表
    @GET("PartnerJoinUser/queryList.html")
    Observable<PartnerCustomerContent> queryJoinPartnerList(@Query("partner_id") String partnerId);

    //查询合伙人推广订单列表
    @GET("Partner/queryMyRecommendOrders")
    Observable<RecommandOrderContent> queryRecommandOrder(@Query("partner_id") String partnerId, @Query("order_status") String order_status, @Query("currentPage") String currentPage);

    //查询合伙人推荐客户
    @GET("PartnerJoinUser/queryList.html")
    Observable<CustomerContent> queryRecommandCustomer(@Query("partner_id") String partnerId, @Query("develop_type") String developType);

    //超级合伙人查询提成
    @GET("SuperPartnerGetprofitRecord/queryMyProfitList.html")
    Observable<ProfitContent> querySuperPartnerProfit(@Query("partner_id") String partner_id, @Query("pay_status") String pay_status);

    //正常合伙人查询提成
    @GET("PartnerGetprofitRecord/queryMyProfitList.html")
    Observable<ProfitContent> queryProfit(@Query("partner_id") String partner_id, @Query("pay_status") String pay_status);

    //超级合伙人推广订单列表
    @GET("SuperPartner/queryMyRecommendOrders")
    Observable<RecommandOrderContent> querySuperPartnerRecommandOrder(@Query("partner_id") String partnerId, @Query("order_status") String order_status, @Query("currentPage") String currentPage);

    //超级合伙人推广订单数目
    @GET("SuperPartner/queryMyRecommendTj")
    Observable<PartnerOrderCountContent> querySuperOrderCount(@Query("partner_id") String partnerId);

    //超级合伙人查询推荐加盟商列表
    @GET("SuperPartnerJoinUser/queryList.html")
    Observable<CustomerContent> querySuperPartnerRecommandCustomer(@Query("partner_id") String partnerId, @Query("develop_type") String developType);

    //合伙人提现
    @POST("Partner/profitWithDraw.html")
    @FormUrlEncoded
    Observable<Common> partnerWithdrawl(@Field("partner_id") String partnerId, @Field("withDrawAmount") String withDrawAmount);

    //查询提现记录
    @GET("PartnerWithdrawRecord/queryList.html")
    Observable<WithDrawalProfitContent> getWIthdrawalReconrd(@Query("partner_id") String parner_id);

    //队长创建工队
    @POST("DriverTeam/createDriverTeam.html")
    @FormUrlEncoded
    Observable<JoinResultContent> createWorkTeam(@Field("demand_order_id") String orderId);

    //查询工队
    @GET("DriverTeam/queryList.html")
    Observable<InviteWorkerContent> getWorkTeam(@Query("demand_order_id") String orderId);

    //加入工队
    /**
     * 1。 demand_order_id
     * 2. team_member_id 队员id
     */
    @POST("DriverTeam/create.html")
    @FormUrlEncoded
    Observable<JoinResultContent> joinWorkTeam(@Field("demand_order_id") String demand_order_id, @Field("team_member_id") String team_member_id);

    //查询工队作业
    @GET("DriverTeam/queryTeamWorkLogs.html")
    Observable<WorkListContent> queryWoklistLog(@Query("demand_order_id") String demand_order_id, @Query("user_id") String user_id);


    //查询评论单项
    @GET("/ObjDimension/queryList.html")
    Observable<CommentContent> queryCommentType(@Query("dimension_type") String dimension_type, @Query("obj_id") String obj_id, @Query("obj_type") String obj_type);

    //提交评论
    @POST("/ObjEvaluate/createEvaluate.html")
    @FormUrlEncoded
    Observable<Common> commitComment(@FieldMap HashMap<String, String> params);

    //查询评论维度整体评论
    @GET("/ObjEvaluate/queryEvaluateStatisticsByObjId.html")
    Observable<CommentInfoContent> queryCommentInfo(@Query("obj_id") String obj_id);

    //查询某条评论下的所有评论
    @GET("/ObjEvaluate/queryEvaluateByObjId.html")
    Observable<CommentItemContent> queryCommentList(@Query("obj_id") String obj_id, @Query("currentPage") String currentPage);

    //查询某个维度下的所有评论
    @GET("/ObjEvaluate/queryEvaluateByObjId.html")
    Observable<CommentItemContent> queryCommentList(@Query("obj_id") String obj_id, @Query("dimension_code") String dimension_code, @Query("currentPage") String currentPage);

    //查询服务收费项
    @GET("/drivers/searchServicePayItems")
    Observable<PriceItem> getPriceItem(@Query("category_id") String category_id);

    //拒绝服务订单
    @POST("/drivers/cancelServiceOrder")
    @FormUrlEncoded
    Observable<Common> rejectServiceOrder(@FieldMap Map<String, String> params);

    //确认接单
    @POST("/drivers/confirmServiceOrder")
    @FormUrlEncoded
    Observable<Common> confirmServiceOrder(@FieldMap Map<String, String> params);


    //查询日常任务
    @GET("JindouAccumulateRule/queryCurrentDayTaskList.html")
    Observable<GoldenBeanDailyWorkContent> getDailyWork(@Query("user_id") String userId, @Query("open_status") String openStatus);

    //查询金豆奖励
    @GET("JindouGrantRecord/queryList.html")
    Observable<RecieveGoldenBeanContent> getGoldenBeanRecord(@Query("user_id") String userId, @Query("currentPage") int currentPage);

    //查询金豆提现记录
    @GET("JindouPayRecord/queryList.html")
    Observable<RecieveGoldenBeanContent> getWithdrawRecord(@Query("user_id") String userId, @Query("currentPage") int currentPage);

    //金豆提现
    @POST("JindouBalance/jindouWithDraw.html")
    @FormUrlEncoded
    Observable<Common> goldenWithDrawl(@Field("user_id") String userId, @Field("withDrawAmount") String withDrawAmount);

    //浏览话题获取金豆
    @POST("JindouBalance/browseTopicGetJD.html")
    @FormUrlEncoded
    Observable<Common> watchVideoGetGoldenBean(@Field("user_id") String userId, @Field("topic_id") String topic_id);

    //文件上传
    @POST("file/front_upload")
    @Multipart
    Observable<UploadResult> uploadSign(@PartMap Map<String, RequestBody> photos);

    //保存签名
    @POST("AgreementUserSigns/create.html")
    @FormUrlEncoded
    Observable<Common> saveMachineSign(@Field("user_id") String userId, @Field("sign_img_url") String sing_img_url);

    //查询字典图片信息
    @GET("dictionary/type")
    Observable<PictureInfo> getPicInfo(@Query("typeId") String typeId);

    //查询金豆账户金额
    @POST("JindouBalance/getUserBalance.html")
    @FormUrlEncoded
    Observable<GoldenBalanceContent> getGoldenBeanBalance(@Field("user_id") String userId);

    //查询可获得金豆数
    @GET("PriceStatistics/getReslutByroleNum.html")
    Observable<CanGetGoldenBeanContent> canGetGoldenBeanNum();

    //查询是否显示活动
    @GET("dictionary/type")
    Observable<PictureInfo> isShowAppActivity(@Query("typeId") String typeId);

    //生成需求海报
    @GET("smallapp/getCodeImg")
    Observable<CreateRequirementPosterBean> createRequirementPoster(@Query("demand_id") String demand_id, @Query("user_id") String user_id);

    //提交身份证信息
    @POST("JindouBalance/userIdentification.html")
    @FormUrlEncoded
    Observable<Common> submitIdCard(@FieldMap HashMap<String, String> params);

    //报价后分享
    @POST("PriceCollectEvaluate/share.html")
    Observable<Common> shareAfterOfferPrice();

    //订阅消息
    @POST("MessageSubscribe/createMessageSubscribe.html")
    @FormUrlEncoded
    Observable<Common> SubscribeGrainPrice(@FieldMap HashMap<String, String> params);

    //该用户是否已订阅
    @GET("MessageSubscribe/queryList.html")
    Observable<SubscribeGrainNewsContent> queryGrainPriceStatus(@Query("user_id") String user_id, @Query("subscribe_type") String subscribe_type);

    //取消订阅
    @POST("MessageSubscribe/cancleMessageSubscribe.html")
    @FormUrlEncoded
    Observable<Common> cancleSubscribe(@Field("user_id") String user_id, @Field("subscribe_type") String subscribe_type);

    //查询已报的二次报名信息
    @POST("/SignupCoupon/getMyBook.html")
    @FormUrlEncoded
    Observable<Object> querySecondBookResult(@Field("user_id") String user_id, @Field("extend_four") String extend_four);

    //获取与需求的距离
    @GET("/amap/getDistanceByLngLatDeandId")
    Observable<Distance> getDistance(@Query("orgignLng") String orgignLng,
                                     @Query("orgignLat") String orgignLat,
                                     @Query("demandId") String demandId);

    //记录用户行为
    @POST("UserActionRecord/create.html")
    @FormUrlEncoded
    Observable<Object> activeRecord(@FieldMap HashMap<String, String> params);

    //添加账单
    @POST("userAt/v1/front_insert_userAt")
    @FormUrlEncoded
    Observable<ContentBean> addBill(@FieldMap Map<String, String> params);

    /**
     * Hits the same "dictionary/type" endpoint as getPicInfo, isShowAppActivity, isShowDiaLog and
     * getCoupon, so the typeId value alone decides which entry comes back. The Java parameter is
     * named typeIdString, but only the annotation key "typeId" reaches the server.
     */
    @GET("dictionary/type")
    Observable<LoanAlertDialogBean> queryChangeIp(@Query("typeId") String typeIdString);

    //抽奖
    @POST("luck_draw/getClickLuck")
    @FormUrlEncoded
    Observable<LuckContent> getLuck(@Field("user_id") String user_id);

    //查询是否显示弹窗
    @GET("dictionary/type")
    Observable<LoanAlertDialogBean> isShowDiaLog(@Query("typeId") String typeId);

    /**
     * Plain GET with one query parameter. If userId is null, Retrofit drops the user_id parameter
     * entirely instead of sending an empty value.
     */
    @GET("PlantloanApply/queryApplyInfo.html")
    Observable<LoanContent> queryPlantLoan(@Query("user_id") String user_id);

    /**
     * Each HashMap entry becomes one form field. Retrofit throws IllegalArgumentException when the
     * request is built if the map holds a null key or a null value, so callers must remove absent
     * entries rather than store null.
     */
    @POST("PlantloanApply/create.html")
    @FormUrlEncoded
    Observable<Common> commitPlantLoan(@FieldMap HashMap<String, String> params);

    /**
     * Shares the PlantloanApply path prefix with prePlantLoan, which posts to
     * payServiceMoney.html. Every field sent here comes from the caller's map, so the interface
     * adds nothing of its own to the request.
     */
    @POST("PlantloanApply/payServiceMoneyCallback.html")
    @FormUrlEncoded
    Observable<Common> payPlantLoanCallback(@FieldMap HashMap<String, String> params);

    /**
     * Sends exactly two form fields, apply_data_id and quto, with the keys spelled as written.
     * createLoan sends the same two keys but targets MachineApplyData instead of
     * PlantloanApplyData.
     */
    @POST("PlantloanApplyData/applyDataSubmit.html")
    @FormUrlEncoded
    Observable<CreateLoanContent> createPlantLoan(@Field("apply_data_id") String apply_data_id, @Field("quto") String quto);

    /**
     * Same path and field keys as saveMachineSign, so for equal arguments both methods send
     * identical requests; only the Java name differs.
     */
    @POST("AgreementUserSigns/create.html")
    @FormUrlEncoded
    Observable<Common> saveLoanSign(@Field("user_id") String user_id, @Field("sign_img_url") String sing_img_url);

    //查询用户信息
    @POST("user/v1/front_search_user")
    @FormUrlEncoded
    Observable<UserInfoBean> getUserInfo(@Field("user_id") String userId);

    /**
     * Overload chosen by argument count. A null channel is left out of the form body, which makes
     * the request identical to the one-argument getUserInfo.
     */
    @POST("user/v1/front_search_user")
    @FormUrlEncoded
    Observable<UserInfoBean> getUserInfo(@Field("user_id") String userId,
                                         @Field("channel") String channel);

    @POST("user/v1/front_search_user")
    @FormUrlEncoded
    Observable<UserInfoBean> getUserInfo(@Field("user_id") String userId,
                                         @Field("unionid") String unionid,
                                         @Field("oppen_id") String oppenId,
                                         @Field("x_oppen_id") String xOppenId,
                                         @Field(" user_phone") String userPhone,
                                         @Field("isLogin") String isLogin);

    //话题列表
    @GET("Topic/queryList.html")
    Observable<TopicNewBean> getTopicListNew(@Query("user_id") String userId,
                                             @Query("currentPage") String currentPage,
                                             @Query("topic_type") String topicType);

    /**
     * 账户余额
     *
     * @param userId 用户id
     * @return
     */
    @GET("/account/getUserBalance")
    Observable<Balance> getUserBalance(@Query("userId") String userId);


    /**
     * 账户资金明细
     *
     * @param userId      用户id
     * @param currentPage 当前页
     * @return
     */
    @GET("/income/getIncomeList")
    Observable<Income> getIncomeList(@Query("userId") String userId, @Query("currentPage") String currentPage);

    /**
     * Overload that adds a third filter. The value goes out under the key income_type even though
     * the Java parameter is called consume_type, and a null value removes the filter, matching the
     * two-argument form.
     */
    @GET("/income/getIncomeList")
    Observable<Income> getIncomeList(@Query("userId") String userId, @Query("currentPage") String currentPage, @Query("income_type") String consume_type);

    /**
     * 账户月度明细
     *
     * @param userId 用户id
     * @return
     */
    @GET("/income/getIncomeByMonth")
    Observable<MonthIncome> getMonthIncome(@Query("userId") String userId);

    //商品购买计算
    @POST("Product/buyProductCalculator.html")
    @FormUrlEncoded
    Observable<OfficalServiceBookResultBean> buyProductCalculator(@FieldMap HashMap<String, Object> map);

    /**
     * 二次报名
     */
    @POST("/SignupCoupon/plantUserSignUp.html")
    @FormUrlEncoded
    Observable<Object> getSecondCoupon(@FieldMap HashMap<String, String> map);

    /**
     * 用户消息中心展示消息数
     *
     * @param userId 用户id
     * @return
     */
    @GET("/userMessage/v1/message_need_read_count")
    Observable<Message> getNeedReadNum(@Query("user_id") String userId);

    /**
     * 用户消息列表
     *
     * @param userId      用户id
     * @param currentPage 页码
     * @return
     */
    @GET("userMessage/v1/message_read")
    Observable<Message> getMessageRead(@Query("user_id") String userId,
                                       @Query("currentPage") String currentPage);

    /**
     * 用户消息状态更新
     *
     * @param params 请求参数
     * @return
     */
    @POST("/userMessage/v1/message_update_read")
    @FormUrlEncoded
    Observable<Common> updateMessage(@FieldMap Map<String, String> params);

    /**
     * 商品列表
     *
     * @param cityId
     * @param typeId
     * @return
     */
    @GET("Product/queryList.html")
    Observable<ProductList> getproductList(@Query("city_id") String cityId,
                                           @Query("type_id") String typeId);

    /**
     * 商品列表
     *
     * @param cityId
     * @param typeId
     * @return
     */
    @GET("Product/queryAllList")
    Observable<ProductList> getproductList1(@Query("city_id") String cityId,
                                            @Query("type_id") String typeId);

    /**
     * 商品列表
     *
     * @param cityId
     * @param typeId
     * @param currentPage
     * @return
     */
    @GET("Product/queryAllList")
    Observable<ProductList> getproductList2(@Query("city_id") String cityId,
                                            @Query("type_id") String typeId, @Query("currentPage") String currentPage);

    /**
     * 商品列表
     *
     * @param cityId
     * @param typeId
     * @param currentPage
     * @return
     */
    @GET("Product/queryAllList")
    Observable<ProductList> getproductList2(@Query("city_id") String cityId,
                                            @Query("type_id") String typeId,
                                            @Query("currentPage") String currentPage,
                                            @Query("product_ismeal") String product_ismeal);

    /**
     * 活动产品列表
     *
     * @param activityId
     * @param cityId
     * @return
     */
    @GET("ProductActivity/queryList.html")
    Observable<ProductContent> getDoubleProduct(@Query("activity_id") String activityId,
                                                @Query("city_id") String cityId);

    //查询版本更新信息
    @POST("app/1/version/patch/new")
    @FormUrlEncoded
    Observable<UpdateInfo> getUpdataInfo(@Field("versionType") String versionType, @Field("versionId") String versionId);

    //查询作业标准
    @GET("workingStandard/workingType/{workId}")
    Observable<WorkStandard> getWorkStandard(@Path("workId") String workId);

    //完成订单
    @POST("/demandOrder/v1/front_user_order_finshed")
    @FormUrlEncoded
    Observable<Common> finishOrder(@Field("demand_order_id") String orderId);

    //微信登录
    @POST("user/v1/front_insert_user")
    @FormUrlEncoded
    Observable<ContentBean> wxLogin(@Field("unionid") String unionid, @Field("oppen_id") String oppen_id, @Field("register_source") String register_source);

    //手机号登录
    @POST("user/v1/front_insert_az_user")
    @FormUrlEncoded
    Observable<AccountList> phoneLogin(@Field("user_phone") String user_phone);

    //更新用户信息
    @POST("user/v1/front_Update_user")
    @FormUrlEncoded
    Observable<ContentBean> updateUser(@FieldMap Map<String, String> params);

    //通过手机号码绑定账号(验证手机号后调用)
    @POST("UserThirdAuths/bind_webchat.html")
    @FormUrlEncoded
    Observable<Common> bindAccountToWx(@Field("channel") String channel, @Field("open_id") String open_id, @Field("unionid") String unionid );

    //账号解绑
    @POST("UserThirdAuths/unbind_webchat.html")
    @FormUrlEncoded
    Observable<Common> unBindAccountToWx(@Field("auth_id") String auth_id);

    //查询账号是否绑定微信
    @GET("UserThirdAuths/get_bind_webchat.html")
    Observable<BindAccountContent> queryBindAccountToWX(@Query("channel") String channel);

    //查询账户
    @POST("/user/getAccounts")
    @FormUrlEncoded
    Observable<AccountCountBean> queryAccount(@Field("user_id") String userId);

    //查询账户余额
    @POST("/user/getAccounts")
    @FormUrlEncoded
    Observable<NewAccountBalanceContent> queryAccountNew(@Field("user_id") String userId);

    //手机号注册
    @POST("user/v1/registbyphone")
    @FormUrlEncoded
    Observable<Common> updateUserMain(@FieldMap HashMap<String, String> params);

    //身份认证
    @POST("user/v1/front_update_authentication")
    @FormUrlEncoded
    Observable<ContentBean> identify(@FieldMap Map<String, String> params);

    //身份认证
    @POST("user/v1/front_update_authentication_new")
    @FormUrlEncoded
    Observable<Common> identifyNew(@FieldMap Map<String, String> params);

    //修改用户身份
    @POST("user/v1/front_update_useridentity")
    @FormUrlEncoded
    Observable<ChangeIdContent> chageId(@Field("user_identity") String user_identity,@Field("user_id") String user_id);

    //获取登录验证码
    @POST("sms/v1/sms_az_verification")
    @FormUrlEncoded
    Observable<MessageCode> getLoginMessageCode(@Field("user_phone") String user_phone, @Field("requestUid") String requestUid);

    //获取登录验证码
    @POST("sms/v1/sms_az_verification")
    @FormUrlEncoded
    Observable<MessageCode> getLoginMessageCode(@Field("user_phone") String user_phone);

    //修改需求
    @POST("demand/v1/front_update_demand")
    @FormUrlEncoded
    Observable<ContentBean> updateReq(@Field("demand_id") String demandId
            , @Field("release_user_id") String releaseUserId
            , @Field("status") String status
            , @Field("is_message") String isMessage
            , @Field("is_delete") String isDelete
            , @Field("is_money") String isMoney
            , @Field("driver_user_id") String driverUserId
            , @Field("remarks") String remarks);

    /**
     * Map form of updateReq for the same path. It lets callers send just the fields they change,
     * whereas the eight-argument form always names all eight keys and drops only those passed as
     * null.
     */
    @POST("demand/v1/front_update_demand")
    @FormUrlEncoded
    Observable<ContentBean> updateReq(@FieldMap Map<String, String> params);

    /**
     * Posts user_id and obj_id. The reply is read into TopicWatchBean, the same type cancleTopic
     * returns, so following and unfollowing share one result shape.
     */
    @POST("TopicNewDTTJ/topicfollow.html")
    @FormUrlEncoded
    Observable<TopicWatchBean> Follow(@Field("user_id") String userId, @Field("obj_id") String objId);

    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path
     * segment the base URL carries. Paths without a slash, like the one below, are appended to the
     * base URL's path instead.
     */
    @POST("/DemandBig/receiveOrder")
    @FormUrlEncoded
    Observable<ReceiveResult> acceptAgentOrder(@FieldMap Map<String, String> params);

    /**
     * Map-driven POST whose reply is parsed into CommitResult. Entries must be non-null, because
     * Retrofit rejects null map values.
     */
    @POST("demandOrder/v1/front_insert_order")
    @FormUrlEncoded
    Observable<CommitResult> acceptOrder(@FieldMap Map<String, String> params);

    /**
     * All card details come from the caller's map. The path is root-relative because of its
     * leading slash.
     */
    @POST("/bankCard/frontAddUserBankCardInfo")
    @FormUrlEncoded
    Observable<Common> addBankcard(@FieldMap Map<String, String> params);

    /**
     * Typed overload of addBill. The int, float and Double arguments are turned into text with
     * their toString form, so accountingMoney 12.5f is sent as "12.5". A null longTime is omitted,
     * while the primitive arguments are always sent. The remarks argument goes out under the key
     * "ramarks".
     */
    @POST("userAt/v1/front_insert_userAt")
    @FormUrlEncoded
    Observable<ContentBean> addBill(@Field("user_id") String userId, @Field("accounting_type") int accountingType,
                                    @Field("accounting_time") String accountingTime, @Field("accounting_land") String accountingLand,
                                    @Field("accounting_money") float accountingMoney, @Field("ramarks") String remarks, @Field("user_number") int userNumber,
                                    @Field("user_accounting_type_id") String userAccountingTypeId, @Field("long_time") Double longTime);

    /**
     * Values in the Object map are turned into text with toString, so an Integer 3 is sent as "3".
     * The reply is typed as Object, so no bean is bound to it.
     */
    @POST("Topic/create.html")
    @FormUrlEncoded
    Observable<Object> addFarmerCircle(@FieldMap HashMap<String, Object> params);

    /**
     * Creates a land record from caller-built fields. updateLand (userLand/v1/front_update_land)
     * edits it and deleteLand removes it by land_id.
     */
    @POST("userLand/v1/front_insert_land")
    @FormUrlEncoded
    Observable<ContentBean> addLand(@FieldMap Map<String, String> params);

    /**
     * Creates a person record under LandRentLoanRevUsers. updateLandRentPerson posts the same kind
     * of map to that resource's modify.html.
     */
    @POST("LandRentLoanRevUsers/create.html")
    @FormUrlEncoded
    Observable<Common> addLandRentPerson(@FieldMap HashMap<String, String> params);

    /**
     * Map-driven create under userMachine/v1. updateMachines and deleteMachine work on the same
     * resource family.
     */
    @POST("userMachine/v1/front_insert_machine")
    @FormUrlEncoded
    Observable<ContentBean> addMachines(@FieldMap Map<String, String> params);

    /**
     * Creates a service record under serve/v1. updateService and deleteservice share that prefix.
     */
    @POST("serve/v1/front_insert_serve")
    @FormUrlEncoded
    Observable<ContentBean> addService(@FieldMap Map<String, String> params);

    /**
     * Object-valued map, so numeric values such as prices are sent with their toString text.
     * modifyShopProduct posts the same map type to Shop/modifyProduct.html.
     */
    @POST("Shop/createProduct.html")
    @FormUrlEncoded
    Observable<Common> addShopProduct(@FieldMap HashMap<String, Object> params);

    /**
     * Creates an invoice record under MGProductInvoice. queryOrderShipping reads that resource's
     * list by order_id.
     */
    @POST("MGProductInvoice/createInvoce.html")
    @FormUrlEncoded
    Observable<Common> addShopShipping(@FieldMap HashMap<String, Object> params);

    /**
     * Map-driven create. Unlike most creates in this interface, its reply is parsed into
     * AddResult.
     */
    @POST("workLogs/v1/front_insert_workLogs")
    @FormUrlEncoded
    Observable<AddResult> addWorkLog(@FieldMap Map<String, String> params);

    /**
     * One of the askAnswer POSTs. The map's Object values are stringified, and a null value makes
     * Retrofit throw before anything is sent.
     */
    @POST("askAnswer/huida_zhuiwen.html")
    @FormUrlEncoded
    Observable<Common> answerZhuiWen(@FieldMap HashMap<String, Object> params);

    /**
     * Posts a reply under askAnswer. takeAnswer and zanAnswer later act on replies by evaluate_id.
     */
    @POST("askAnswer/reply.html")
    @FormUrlEncoded
    Observable<Common> applyAnswer(@FieldMap HashMap<String, Object> params);

    /**
     * Posts a new question. The question's contents come entirely from the Object map.
     */
    @POST("askAnswer/post_question.html")
    @FormUrlEncoded
    Observable<Common> applyQuestion(@FieldMap HashMap<String, Object> params);

    /**
     * Shop application sent as form fields built from the map. The reply carries no typed payload
     * beyond Common.
     */
    @POST("Shop/shopApply.html")
    @FormUrlEncoded
    Observable<Common> applyShop(@FieldMap HashMap<String, Object> params);

    /**
     * Map-driven POST returning AsyncUserContent. Null map values are rejected by Retrofit when
     * the request is built.
     */
    @POST("user/v1/syncUserbyphone")
    @FormUrlEncoded
    Observable<AsyncUserContent> asyncUser(@FieldMap HashMap<String, String> params);

    /**
     * GET with no parameters. Each subscription sends a new request, because the Observable is
     * cold.
     */
    @GET("AllinpayInterfacePayLimit/queryBankList.html")
    Observable<BankLimitContent> banklimit();

    /**
     * Posts statistics fields from the map. queryIsOfferPriceProdiver reads the resulting status
     * for a user_id.
     */
    @POST("PriceStatistics/createStatistics.html")
    @FormUrlEncoded
    Observable<Common> beOfferPriceProvider(@FieldMap HashMap<String, Object> params);

    /**
     * Root-relative path under /DemandBig. The fields are caller-built.
     */
    @POST("/DemandBig/bondPayBack")
    @FormUrlEncoded
    Observable<Common> bigDemandPayBack(@FieldMap Map<String, String> params);

    /**
     * Shares its path prefix with sendMessageBank (agreesms.html) and openQuickPay
     * (agreeconfirm.html). This method and openQuickPay both parse their replies into
     * BindBankResultContent.
     */
    @POST("AllinpayInterfaceSignRecords/agreeapply.html")
    @FormUrlEncoded
    Observable<BindBankResultContent> bindbankcard(@FieldMap HashMap<String, String> params);

    /**
     * Posts to /farmer/insertServiceDemandOrder as a relative path. updateBookService and
     * updateBookServiceWithDeposit return the same BookResult type.
     */
    @POST("farmer/insertServiceDemandOrder")
    @FormUrlEncoded
    Observable<BookResult> bookService(@FieldMap Map<String, String> params);

    /**
     * The body is sent as given and the header declares it as JSON in UTF-8, so the caller must
     * pass already-serialized JSON. buyCustomMealByUrl reaches the same path with form fields
     * instead.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("Product/appBuyDiyProduct.html")
    Observable<OfficalServiceBookResultBean> buyCustomMeal(@Body RequestBody body);

    /**
     * Form-encoded twin of buyCustomMeal. It hits the same path, so the server receives whichever
     * encoding the caller picks.
     */
    @POST("Product/appBuyDiyProduct.html")
    @FormUrlEncoded
    Observable<OfficalServiceBookResultBean> buyCustomMealByUrl(@FieldMap HashMap<String, Object> params);

    /**
     * Root-relative POST. memberPayResult posts the payment outcome to
     * /memberCallBack/buyTcCallback.
     */
    @POST("/member/applyMember")
    @FormUrlEncoded
    Observable<MemberBuy> buyMember(@FieldMap Map<String, String> params);

    /**
     * Cancels by signup_id alone, with no user field. modifyShareTimes takes the same key.
     */
    @POST("ProductSignup/cancelBookOrder.html")
    @FormUrlEncoded
    Observable<Common> cancleDoubleOrder(@Field("signup_id") String signupId);

    /**
     * Root-relative counterpart of the service-order endpoints under /farmer. The reasons or ids
     * come from the map.
     */
    @POST("/farmer/cancelServiceOrder")
    @FormUrlEncoded
    Observable<Common> cancleServiceOrder(@FieldMap Map<String, String> params);

    /**
     * Takes follow_id, not a topic id, so the caller needs the follow record's id rather than the
     * topic's.
     */
    @POST("TopicNewDTTJ/topicCancelfollow.html")
    @FormUrlEncoded
    Observable<TopicWatchBean> cancleTopic(@Field("follow_id") String followId);

    /**
     * Map-driven POST under user/v1. chageId changes identity through a different path using two
     * explicit fields.
     */
    @POST("user/v1/front_changeIdentity")
    @FormUrlEncoded
    Observable<Common> change_user(@FieldMap HashMap<String, String> params);

    /**
     * Three query parameters; any that is null is dropped from the URL rather than sent empty.
     */
    @GET("/machineType/v1/searchLeastList")
    Observable<MachineCheck> checkMachineLeft(@Query("user_id") String userId, @Query("category_id") String categoryId,
                                              @Query("task_start_time") String taskStartTime);

    /**
     * Uses camelCase keys userId and demandId, unlike the snake_case keys used by most demand
     * endpoints.
     */
    @GET("demandOrder/check")
    Observable<OrderCheck> checkOrder(@Query("userId") String userId, @Query("demandId") String demandId);

    /**
     * Raw JSON body with an explicit content type, like buyCustomMeal. The reply is parsed into
     * ActivityCommitResult.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("order/createOrder")
    Observable<ActivityCommitResult> commitActivity(@Body RequestBody body);

    /**
     * Map-driven POST. queryJoin reads status from the same DrUserJoinUnionid prefix, and
     * joinCallback posts to its payDepositLogCallBack.html.
     */
    @POST("/DrUserJoinUnionid/create.html")
    @FormUrlEncoded
    Observable<Common> commitJoinInfo(@FieldMap Map<String, String> params);

    /**
     * Same map contract as commitJoinInfo, but aimed at the JoinMechineUnionid path.
     */
    @POST("/JoinMechineUnionid/create.html")
    @FormUrlEncoded
    Observable<Common> commitJoinMachineInfo(@FieldMap Map<String, String> params);

    /**
     * Caller-built feedback fields. The path starts at the host root.
     */
    @POST("/Feedback/create.html")
    @FormUrlEncoded
    Observable<Common> commitOpinion(@FieldMap Map<String, String> params);

    /**
     * Posts to HostOrder/createCollage.html and parses into ShareCommitResult. startActivityGroup
     * posts to the ActivityHostOrder equivalent.
     */
    @POST("HostOrder/createCollage.html")
    @FormUrlEncoded
    Observable<ShareCommitResult> commitShareData(@FieldMap Map<String, String> params);

    /**
     * standardList is one string field, so any list must be flattened into a single string before
     * the call.
     */
    @POST("demandStandard")
    @FormUrlEncoded
    Observable<ContentBean> commitStandard(@Field("demandId") String demandId, @Field("standardList") String standardList);

    /**
     * Root-relative POST carrying map fields. The path names neither a user nor a location key, so
     * every value comes from the map.
     */
    @POST("/login/apply")
    @FormUrlEncoded
    Observable<Common> commitUserLocation(@FieldMap Map<String, String> params);

    /**
     * Confirms receipt for a product order by order_id and parses into CommonBean.
     * shopOrderInsureRecieved does the same under MGProductInvoice and returns Common.
     */
    @POST("ProductOrder/insureReceived")
    @FormUrlEncoded
    Observable<CommonBean> confirmOrder(@Field("order_id") String orderId);

    /**
     * Same two form keys as createPlantLoan, but under MachineApplyData. Both parse into
     * CreateLoanContent.
     */
    @POST("MachineApplyData/applyDataSubmit.html")
    @FormUrlEncoded
    Observable<CreateLoanContent> createLoan(@Field("apply_data_id") String applyDataId, @Field("quto") String quto);

    /**
     * GET by recommend_id. The parsed result type is DecodeQrCodeResult.
     */
    @GET("UserRecommend/detail.html")
    Observable<DecodeQrCodeResult> decodeQrCode(@Query("recommend_id") String recommendId);

    /**
     * Deletes by distribution_id, the same id that saveAddress and modifyAddress work with.
     */
    @POST("ProductDistribution/delete")
    @FormUrlEncoded
    Observable<CommonBean> deleteAddress(@Field("distribution_id") String distributionId);

    /**
     * Removal is sent to the card-update path with only userId and bankCardId. The keys are
     * camelCase, unlike addBankcard's map-driven form.
     */
    @POST("/bankCard/frontUpdateUserBankCardInfo")
    @FormUrlEncoded
    Observable<Common> deleteBankCard(@Field("userId") String userId, @Field("bankCardId") String bankCardId);

    /**
     * Needs both land_id and user_id. A null user_id is omitted from the body.
     */
    @POST("userLand/v1/front_delete_land")
    @FormUrlEncoded
    Observable<ContentBean> deleteLand(@Field("land_id") String landId, @Field("user_id") String userId);

    /**
     * Deletes by machine_id only; getMachineDetail and updateMachine use the same key.
     */
    @POST("userMachine/v1/front_delete_machine")
    @FormUrlEncoded
    Observable<ContentBean> deleteMachine(@Field("machine_id") String machineId);

    /**
     * Overload chosen by arity: one String means a product order under /ProductOrder and returns
     * CommonBean. The two-argument form targets demand orders instead.
     */
    @POST("/ProductOrder/delete")
    @FormUrlEncoded
    Observable<CommonBean> deleteOrder(@Field("order_id") String orderId);

    /**
     * Two-argument overload for demand orders, posting demand_order_id and service_user_id and
     * parsing into OrderDetail. Its name and return type differ from the one-argument form.
     */
    @POST("demandOrder/v1/front_delete_order")
    @FormUrlEncoded
    Observable<OrderDetail> deleteOrder(@Field("demand_order_id") String demandOrderId, @Field("service_user_id") String serviceUserId);

    /**
     * Deletes a demand by demand_id plus release_user_id and returns CommitResult, the type
     * insertReq also returns.
     */
    @POST("demand/v1/front_delete_demand")
    @FormUrlEncoded
    Observable<CommitResult> deleteReq(@Field("demand_id") String demandId, @Field("release_user_id") String releaseUserId);

    /**
     * Removes one cart line by cart_id; modifyShopCart and joinShoppingCart manage the same cart.
     */
    @POST("ShopCart/delete.html")
    @FormUrlEncoded
    Observable<Common> deleteShopCartItem(@Field("cart_id") String cartId);

    /**
     * Object map posted to HomeUserPlant. saveUserCrop creates several at once through
     * createBatch.html.
     */
    @POST("HomeUserPlant/deletePlant.html")
    @FormUrlEncoded
    Observable<Common> deleteUserCrop(@FieldMap HashMap<String, Object> params);

    /**
     * Removes a member from a team. The reply is parsed into WorkTeamContent, not the
     * JoinResultContent that createWorkTeam and joinWorkTeam return.
     */
    @POST("DriverTeam/delete.html")
    @FormUrlEncoded
    Observable<WorkTeamContent> deleteWorkTeamMember(@Field("user_id") String userId, @Field("team_id") String teamId);

    /**
     * Sends service_id and release_user_id to a path under serve/v1 whose name ends in
     * front_delete_demand.
     */
    @POST("serve/v1/front_delete_demand")
    @FormUrlEncoded
    Observable<ContentBean> deleteservice(@Field("service_id") String serviceId, @Field("release_user_id") String releaseUserId);

    @GET
    @Streaming
    Observable<Response<ResponseBody>> downloadUseStream(@Url String url);

    /**
     * Map-driven comment on an evaluation. The reply is parsed into EvaluateResult, shared with
     * evaluateEvaluateEvaluate.
     */
    @POST("/TopicNewDTTJ/topicevaluateevaluate.html")
    @FormUrlEncoded
    Observable<EvaluateResult> evaluateEvaluate(@FieldMap Map<String, String> params);

    /**
     * Reply to a reply. It uses the same map contract and result type as evaluateEvaluate, under a
     * different path.
     */
    @POST("/TopicNewDTTJ/topicevaluateevaluatereply.html")
    @FormUrlEncoded
    Observable<EvaluateResult> evaluateEvaluateEvaluate(@FieldMap Map<String, String> params);

    /**
     * Likes an evaluation by evaluate_id and user_id; topicZan likes a whole topic instead.
     */
    @POST("/TopicNewDTTJ/topicvaluateevaluateZan.html")
    @FormUrlEncoded
    Observable<Common> evaluateZan(@Field("evaluate_id") String evaluateId, @Field("user_id") String userId);

    /**
     * comboId fills the {comboId} segment and is URL-encoded by default, so a slash inside the id
     * cannot add path levels.
     */
    @GET("combo/{comboId}")
    Observable<ActivityCombo> getActivityCombo(@Path("comboId") String comboId);

    /**
     * GET by activity_id, parsed into LandLordHomeActivity.
     */
    @GET("ActivityShare/queryShares.html")
    Observable<LandLordHomeActivity> getActivityList(@Query("activity_id") String activityId);

    /**
     * Two query parameters. city_id and activity_product_id are both needed to pick the product's
     * regional detail.
     */
    @GET("ProductActivity/activityProductDetail.html")
    Observable<NewProductDetailContent> getActivityProductDeatil(@Query("city_id") String cityId,
                                                                 @Query("activity_product_id") String activityProductId);

    /**
     * POSTs obj_type and user_id; getRadarData fetches dimension data by GET with camelCase keys.
     */
    @POST("userDimension/v1/front_select_dimension_list")
    @FormUrlEncoded
    Observable<AdjustInfo> getAdjustInfo(@Field("obj_type") String objType, @Field("user_id") String userId);

    /**
     * Same /Product/queryAllOrders path as queryCancleIOrder, but without order_status, so it
     * requests orders unfiltered by status.
     */
    @GET("/Product/queryAllOrders")
    Observable<OrderManage> getAllList(@Query("user_id") String userId, @Query("currentPage") String currentPage);

    /**
     * Keys are camelCase userId and currentPage. The page is sent as text.
     */
    @GET("/bankCard/frontQueryUserBankCardList")
    Observable<BankCard> getBankcardList(@Query("userId") String userId, @Query("currentPage") String currentPage);

    /**
     * Same endpoint as queryShopBanner, which adds extend_one. This one has a leading slash and
     * that one does not, so they resolve alike only when the base URL has no path.
     */
    @GET("/BannerManager/queryByIdentityAndType")
    Observable<ImageInfo> getBanner(@Query("user_identity") String userIdentity, @Query("banner_type") String bannerType);

    /**
     * Evaluations received. getMyEstimate sends the same two keys to /evaluate/MyEvaluateList for
     * evaluations given.
     */
    @GET("/evaluate/BeEvaluatedList")
    Observable<EstimateList> getBeEstimate(@Query("userId") String userId, @Query("userIdentity") String userIdentity);

    /**
     * Fetches one large demand by demand_id. The list endpoint is getBigDemandList.
     */
    @GET("/DemandBig/getDemandDetail")
    Observable<BigDemand> getBigDemand(@Query("demand_id") String demandId);

    /**
     * Paged by currentPage and filtered by release_user_id. A null filter is dropped from the
     * query.
     */
    @GET("/DemandBig/queryDemandBigs")
    Observable<BigDemandList> getBigDemandList(@Query("release_user_id") String releaseUserId, @Query("currentPage") String currentPage);

    /**
     * Map-driven POST parsed into BigDepositPay. bigDemandPayBack posts to the
     * /DemandBig/bondPayBack path.
     */
    @POST("/DemandBig/initUserDepositLogs")
    @FormUrlEncoded
    Observable<BigDepositPay> getBigDepositPay(@FieldMap Map<String, String> params);

    /**
     * Lists bills by user_id; addBill writes to the same userAt/v1 family.
     */
    @POST("userAt/v1/front_search_userAt_list")
    @FormUrlEncoded
    Observable<BillList> getBill(@Field("user_id") String userId);

    /**
     * Sends the single is_accounting flag as text.
     */
    @POST("userAtType/v1/front_search_userAtType_list")
    @FormUrlEncoded
    Observable<BillType> getBillType(@Field("is_accounting") String isAccounting);

    /**
     * Lists bound cards by user_id; bindbankcard and openQuickPay create the bindings.
     */
    @GET("AllinpayInterfaceSignRecords/querySCList.html")
    Observable<BindBankContent> getBindBanklist(@Query("user_id") String userId);

    /**
     * All three fields are optional in the sense that a null one is omitted. The server receives
     * only the level, parent_id and city_id values that are set.
     */
    @POST("city/v1/front_select_city")
    @FormUrlEncoded
    Observable<CityData> getCityList(@Field("level") String level, @Field("parent_id") String parentId,
                                     @Field("city_id") String cityId);

    /**
     * Same three keys as getCityList but a different path, and the reply is parsed into City
     * instead of CityData.
     */
    @POST("city/v1/front_select_city_sort_andoird")
    @FormUrlEncoded
    Observable<City> getCityListNew(@Field("level") String level, @Field("parent_id") String parentId,
                                    @Field("city_id") String cityId);

    /**
     * Two path segments, both URL-encoded. A null value for either makes Retrofit throw, because
     * path parameters cannot be omitted.
     */
    @GET("driverWelfare/user/{userId}/workingType/{typeId}")
    Observable<Convenient> getConvenient(@Path("userId") String userId, @Path("typeId") String typeId);

    /**
     * Another dictionary/type lookup, parsed into CouponDic; which entry comes back depends only
     * on typeId.
     */
    @GET("dictionary/type")
    Observable<CouponDic> getCoupon(@Query("typeId") String typeId);

    /**
     * shop_id only, sent to getRandomCoupon_after.html; getShopRandomCoupon posts the same key to
     * getRandomCoupon.html.
     */
    @POST("ShopUserCoupon/getRandomCoupon_after.html")
    @FormUrlEncoded
    Observable<ShopRandomCouponContent> getCouponAfterPay(@Field("shop_id") String shopId);

    /**
     * Credit summary by user_id; getCreditHistory sends the same key to the history path.
     */
    @GET("UserCreditTj/queryByUserId.html")
    Observable<CreditContent> getCredit(@Query("user_id") String userId);

    /**
     * History counterpart of getCredit, with the same user_id key.
     */
    @GET("UserCreditTj/queryCreditHistoryByUserId.html")
    Observable<CreditHistoryContent> getCreditHistory(@Query("user_id") String userId);

    /**
     * Three area filters; any null one is left out of the query string.
     */
    @GET("/ProductDealer/queryListByArea.html")
    Observable<DealerList> getDealers(@Query("city_id") String cityId, @Query("atom_id") String atomId,
                                      @Query("area_id") String areaId);

    /**
     * Parameterless GET parsed into Token. The cold Observable fetches a new one on every
     * subscription.
     */
    @GET("/doDemand/getUniqueToken")
    Observable<Token> getDemandToken();

    /**
     * camelCase userId with page number; the reply is parsed into DemandHistory.
     */
    @GET("/doDemand/getDemandBrowseInfo")
    Observable<DemandHistory> getDemandViewHistory(@Query("userId") String userId, @Query("currentPage") String currentPage);

    /**
     * Deposit summary by user_id; getDepositList returns the logs.
     */
    @POST("userDeposit/v1/front_search_user_deposit")
    @FormUrlEncoded
    Observable<Deposit> getDeposit(@Field("user_id") String userId);

    /**
     * Filters deposit logs by status and margin_type; a null filter is omitted from the body.
     */
    @POST("userDepositLogs/v1/front_user_deposit_logs_list")
    @FormUrlEncoded
    Observable<DepositList> getDepositList(@Field("user_id") String userId, @Field("status") String status,
                                           @Field("margin_type") String marginType);

    /**
     * Starts a deposit payment from the map and returns DepositNew, the type getWorkFeePay also
     * returns.
     */
    @POST("/userDepositLogs/v1/front_insert_user_deposit_logs")
    @FormUrlEncoded
    Observable<DepositNew> getDepositPay(@FieldMap Map<String, String> params);

    /**
     * Refund request for one demand order. Both keys are snake_case fields.
     */
    @POST("/wxRefund/depositRefund/depositRefundApply")
    @FormUrlEncoded
    Observable<Common> getDeposittRefund(@Field("demand_order_id") String demandOrderId, @Field("user_id") String userId);

    /**
     * Root-relative POST with a single coupon_id.
     */
    @POST("/userCoupon/v1/front_coupouType")
    @FormUrlEncoded
    Observable<DiscountDetail> getDiscountDetail(@Field("coupon_id") String couponId);

    /**
     * Two fixed query keys. The map overload below can add filters beyond these.
     */
    @GET("userCouponNew/queryList.html")
    Observable<DiscountBeanContent> getDiscountList(@Query("user_id") String userId, @Query("currentPage") String currentPage);

    /**
     * QueryMap overload of the same path. Each entry becomes a query parameter, and a null value
     * throws when the request is built.
     */
    @GET("userCouponNew/queryList.html")
    Observable<DiscountBeanContent> getDiscountList(@QueryMap HashMap<String, String> params);

    /**
     * Root-relative GET keyed by user_id.
     */
    @GET("/drivers/queryDriverInfo")
    Observable<DriverApprovalNo> getDriverNum(@Query("user_id") String userId);

    /**
     * Three query keys, with camelCase userId and userIdentity. getFinishedOrder takes the same
     * three.
     */
    @GET("/evaluate/queryNeedEvaluateOrder")
    Observable<EvaluateOrder> getEvaluateList(@Query("userId") String userId, @Query("userIdentity") String userIdentity,
                                              @Query("currentPage") String currentPage);

    /**
     * Paged spending list with camelCase keys; getIncomeList is the income side.
     */
    @GET("/payment/getPaymentList")
    Observable<Expend> getExpendList(@Query("userId") String userId, @Query("currentPage") String currentPage);

    /**
     * Same three query keys as getEvaluateList, with the reply parsed into OrderFinished.
     */
    @GET("/evaluate/queryAllEvaluateOrder ")
    Observable<OrderFinished> getFinishedOrder(@Query("userId") String userId, @Query("userIdentity") String userIdentity,
                                               @Query("currentPage") String currentPage);

    /**
     * Paged list of followed topics; Follow and cancleTopic change membership.
     */
    @GET("TopicNewDTTJ/queryMyFollowList.html")
    Observable<FollowTopicBean> getFollowTopic(@Query("user_id") String userId, @Query("currentPage") String currentPage);

    /**
     * Single user_id; the reply is parsed into ForAccept.
     */
    @GET("/drivers/searchWartConfrimService")
    Observable<ForAccept> getForAcceptList(@Query("user_id") String userId);

    /**
     * GET under Topic with only user_id.
     */
    @GET("Topic/queryGrainList.html")
    Observable<RecommandNewsContent> getGrainNews(@Query("user_id") String userId);

    /**
     * Province, city and county filters; nulls drop out of the query.
     */
    @GET("GrainPrice/qtg.html")
    Observable<GrainPriceContent> getGrainPrice(@Query("grain_province") String grainProvince, @Query("grain_city") String grainCity,
                                                @Query("grain_county") String grainCounty);

    /**
     * Only a page number, with no user filter.
     */
    @GET("/GroupDemand/queryGroupDemandList.html")
    Observable<GroupOrder> getGroupOrder(@Query("currentPage") String currentPage);

    /**
     * Same /Product/queryListByID.html path as getProductList and getProductListNew, but the
     * viewer goes under browse_user_id, not user_id, and the reply is GroupPurchaseDetail.
     */
    @GET("/Product/queryListByID.html")
    Observable<GroupPurchaseDetail> getGroupPurchaseDetail(@Query("city_id") String cityId, @Query("product_id") String productId,
                                                           @Query("browse_user_id") String browseUserId);

    /**
     * Root-relative /Product/queryList with city_id. getproductList uses the relative
     * Product/queryList.html.
     */
    @GET("/Product/queryList")
    Observable<GroupPurchaseList> getGroupPurchaseList(@Query("city_id") String cityId);

    /**
     * Hits /ProductOrder/orderDatil.html; queryOrderDetail uses the path without .html and also
     * sends user_id.
     */
    @GET("/ProductOrder/orderDatil.html")
    Observable<GroPurOrder> getGroupPurchaseOrder(@Query("order_id") String orderId);

    /**
     * Paged orders from queryHasBeReceived; getGroupPurchaseOrderListFinished pages the finished
     * ones.
     */
    @GET("/Product/queryHasBeReceived.html")
    Observable<GroupBookList> getGroupPurchaseOrderList(@Query("user_id") String userId, @Query("currentPage") String currentPage);

    /**
     * Finished-order counterpart; unlike the method above, its path has no leading slash.
     */
    @GET("Product/queryHasFinished.html")
    Observable<GroupBookList> getGroupPurchaseOrderListFinished(@Query("user_id") String userId,
                                                                @Query("currentPage") String currentPage);

    /**
     * host_id plus city_id; queryPintuanInfo queries a similar host under ActivityHostOrder.
     */
    @GET("HostOrder/collageing.html")
    Observable<HostOrder> getHostOrder(@Query("host_id") String hostId, @Query("city_id") String cityId);

    /**
     * Reads identity-card data by user_id; modifyIDResult updates it.
     */
    @GET("IdentityCard/queryByUserID.html")
    Observable<IdResultList> getIDResult(@Query("user_id") String userId);

    /**
     * position_num picks which home positions come back.
     */
    @GET("HomePosition/queryList.html")
    Observable<NewIndexDataContent> getIndexData(@Query("position_num") String positionNum);

    /**
     * Paged list under TopicNewDTTJ/queryMyJoin.html.
     */
    @GET("TopicNewDTTJ/queryMyJoin.html")
    Observable<TargetContent> getJoinList(@Query("user_id") String userId, @Query("currentPage") String currentPage);

    /**
     * POSTs one land_id; updateLand and deleteLand use the same key.
     */
    @POST("userLand/v1/front_search_land_id")
    @FormUrlEncoded
    Observable<LandDetail> getLandDetail(@Field("land_id") String landId);

    /**
     * Posts demand_id and user_id to an auth-suffixed land list and parses into LogLand.
     */
    @POST("/userLand/v1/front_search_userLand_list_auth")
    @FormUrlEncoded
    Observable<LogLand> getLandForLog(@Field("demand_id") String demandId, @Field("user_id") String userId);

    /**
     * Detail by rev_user_id; getPersonList pages these records by add_user_id.
     */
    @GET("LandRentLoanRevUsers/detail.html")
    Observable<LandRentLoanRevUserContent> getLandRentPersonDetail(@Query("rev_user_id") String revUserId);

    /**
     * Keyed by user_id only; the reply is parsed into LoanPurchaseContent.
     */
    @GET("LandRentLoanPurchase/detail.html")
    Observable<LoanPurchaseContent> getLoanPurchase(@Query("user_id") String userId);

    /**
     * Paged browse history, with the page number sent as text.
     */
    @GET("TopicNewDTTJ/queryBrowerser.html")
    Observable<LookNewsBean> getLookedNewsList(@Query("user_id") String userId, @Query("currentPage") String currentPage);

    /**
     * Reply typed as Object; the vechicle_type key is sent exactly as spelled.
     */
    @GET("/LoginLogs/queryAllByUserInfo.html")
    Observable<Object> getLotIndex(@Query("userId") String userId, @Query("vechicle_type") String vechicleType);

    /**
     * Free-form query map. Null values throw, so callers pass only the filters they have.
     */
    @GET("/machineModel")
    Observable<MachineBrand> getMachineBrandType(@QueryMap Map<String, String> params);

    /**
     * Single machine_id, the same key as deleteMachine and updateMachine.
     */
    @POST("userMachine/v1/front_machine_id")
    @FormUrlEncoded
    Observable<MachineDetail> getMachineDetail(@Field("machine_id") String machineId);

    /**
     * Returns machine types for a user. getMachinesDetail narrows to one machine_type_id.
     */
    @POST("machineType/v1/front_machine_type_list")
    @FormUrlEncoded
    Observable<MyMachines> getMachines(@Field("user_id") String userId);

    /**
     * Needs the machine_type_id from the type list to list that type's machines.
     */
    @POST("userMachine/v1/front_machine_list")
    @FormUrlEncoded
    Observable<MachineListDetail> getMachinesDetail(@Field("user_id") String userId, @Field("machine_type_id") String machineTypeId);

    /**
     * camelCase memberGradeId; getMemberList returns all grades with no parameters.
     */
    @GET("/member/queryGradePrivilegeByMemberGradeId")
    Observable<MemberIntroduce> getMemberIntroduce(@Query("memberGradeId") String memberGradeId);

    /**
     * No parameters; each subscription fetches the full grade list again.
     */
    @GET("/member/queryGradePrivilege")
    Observable<Member> getMemberList();

    /**
     * Same endpoint as getNeedReadNum, but parsed into MessageNum instead of Message.
     */
    @GET("/userMessage/v1/message_need_read_count")
    Observable<MessageNum> getMessage(@Query("user_id") String userId);

    /**
     * Same single user_phone key as getLoginMessageCode, but a different SMS path.
     */
    @POST("sms/v1/sms_verification")
    @FormUrlEncoded
    Observable<MessageCode> getMessageCode(@Field("user_phone") String userPhone);

    /**
     * Single message_id; updateMessage changes its read state.
     */
    @POST("userMessage/v1/front_search_message_id")
    @FormUrlEncoded
    Observable<MessageDetail> getMessageDetail(@Field("message_id") String messageId);

    /**
     * Lists messages by send_user; getMessageRead pages with user_id instead.
     */
    @POST("userMessage/v1/front_search_message_list")
    @FormUrlEncoded
    Observable<MessageList> getMessageList(@Field("send_user") String sendUser);

    /**
     * Paged GET; it shares the /farmer prefix with bookService.
     */
    @GET("/farmer/searchHasBookedService")
    Observable<BookService> getMyBookedService(@Query("user_id") String userId, @Query("currentPage") String currentPage);

    /**
     * Evaluations the user wrote; getBeEstimate is the received side.
     */
    @GET("/evaluate/MyEvaluateList")
    Observable<EstimateList> getMyEstimate(@Query("userId") String userId, @Query("userIdentity") String userIdentity);

    /**
     * Paged GET under HostItemOrder.
     */
    @GET("HostItemOrder/queryList.html")
    Observable<MyGroup> getMyGroup(@Query("user_id") String userId, @Query("currentPage") String currentPage);

    /**
     * camelCase userId; the reply is parsed into MyMemberPrivilage.
     */
    @GET("/member/queryMyMemberGradePrivilege")
    Observable<MyMemberPrivilage> getMyPrivilage(@Query("userId") String userId);

    /**
     * currentPage is an int, so page 2 is sent as "2" and the parameter can never be omitted.
     */
    @GET("TopicNewDTTJ/queryMyPublishList.html")
    Observable<MyPublishContent> getMyPublishList(@Query("user_id") String userId, @Query("currentPage") int currentPage);

    /**
     * demandId fills a middle path segment; commitStandard posts standards for the same demand.
     */
    @GET("demandStandard/demand/{demandId}/standard")
    Observable<WorkStandard> getMyStandard(@Path("demandId") String demandId);

    /**
     * Lists lands by user_id; addLand adds to this list.
     */
    @POST("userLand/v1/front_search_land_list")
    @FormUrlEncoded
    Observable<LandList> getMyland(@Field("user_id") String userId);

    /**
     * Lists demands near one demand; hasNearbyDemand asks only whether any exist.
     */
    @GET("/doDemand/getNearByDemands")
    Observable<NearByDemandList> getNearByDemand(@Query("demand_id") String demandId);

    /**
     * The newtype key selects the category; a null value omits it.
     */
    @GET("TopicRecommendNews/queryListAndOther.html")
    Observable<RecommandNews> getNews(@Query("user_id") String userId, @Query("currentPage") String currentPage,
                                      @Query("newtype") String newType);

    /**
     * Same endpoint as getRand, which parses the reply into Topic instead of NewsDetailContent.
     */
    @GET("TopicNewDTTJ/queryTopicByid.html")
    Observable<NewsDetailContent> getNewsDetail(@Query("user_id") String userId, @Query("topic_id") String topicId);

    /**
     * Paged evaluations of one topic.
     */
    @GET("TopicNewDTTJ/topicRecommendvaluate.html")
    Observable<NewsEvaluateContent> getNewsEvaluate(@Query("topic_id") String topicId, @Query("user_id") String userId,
                                                    @Query("currentPage") String currentPage);

    /**
     * Root-relative /Product/buyProduct.html. groupBuyResult hits the same path but parses into
     * BuyResult, while submitDouleTwlveOrder uses the relative form.
     */
    @POST("/Product/buyProduct.html")
    @FormUrlEncoded
    Observable<OfficalServiceBookResultBean> getOrder(@FieldMap Map<String, String> params);

    /**
     * Single demand_order_id; the reply is parsed into OrderDetail, as with the two-argument
     * deleteOrder.
     */
    @POST("demandOrder/v1/front_search_order_id")
    @FormUrlEncoded
    Observable<OrderDetail> getOrderDetail(@Field("demand_order_id") String demandOrderId);

    /**
     * Two-argument overload: demand_user_id and status. Java selects it purely by parameter count.
     */
    @POST("demandOrder/v1/front_search_order_list")
    @FormUrlEncoded
    Observable<OrderListBean> getOrderList(@Field("demand_user_id") String demandUserId, @Field("status") String status);

    /**
     * Four-argument overload for the service side. The keys are status, service_user_id,
     * pay_status and identity_type; nulls are omitted.
     */
    @POST("demandOrder/v1/front_search_order_list")
    @FormUrlEncoded
    Observable<OrderListBean> getOrderList(@Field("status") String status, @Field("service_user_id") String serviceUserId,
                                           @Field("pay_status") String payStatus, @Field("identity_type") String identityType);

    /**
     * Map overload of the same path for any other field mix; null values are rejected.
     */
    @POST("demandOrder/v1/front_search_order_list")
    @FormUrlEncoded
    Observable<OrderListBean> getOrderList(@FieldMap Map<String, String> params);

    /**
     * Root-relative POST of caller fields, parsed into ContentBean.
     */
    @POST("/demandOrder/v1/front_order_pay_status")
    @FormUrlEncoded
    Observable<ContentBean> getOrderPayStatus(@FieldMap Map<String, String> params);

    /**
     * Detail by ag_demand_id with the viewer's user_id; getOrderServiceList pages the same
     * resource.
     */
    @GET("AgDemand/detail.html")
    Observable<OrderServiceDetailContent> getOrderServiceDetail(@Query("user_id") String userId,
                                                                @Query("ag_demand_id") String agDemandId);

    /**
     * Paged by currentPage and filtered by ag_demand_type.
     */
    @GET("AgDemand/queryList.html")
    Observable<OrderServiceContent> getOrderServiceList(@Query("currentPage") String currentPage,
                                                        @Query("ag_demand_type") String agDemandType);

    /**
     * camelCase demandId and userId; the reply is parsed into ContentBean.
     */
    @POST("/demand/deposot")
    @FormUrlEncoded
    Observable<ContentBean> getPayInfo(@Field("demandId") String demandId, @Field("userId") String userId);

    /**
     * Paged list from /Product/queryTillFirst.html, returning the same OrderManage type as
     * getAllList.
     */
    @GET("/Product/queryTillFirst.html")
    Observable<OrderManage> getPayList(@Query("user_id") String userId, @Query("currentPage") String currentPage);

    /**
     * Sends orderId and orderType to order/getTillByOrderId; the reply is parsed into Till.
     */
    @POST("order/getTillByOrderId")
    @FormUrlEncoded
    Observable<Till> getPayOrder(@Field("orderId") String orderId, @Field("orderType") String orderType);

    /**
     * Paged by add_user_id; getLandRentPersonDetail reads one record.
     */
    @GET("LandRentLoanRevUsers/queryList.html")
    Observable<LandRentPersonContent> getPersonList(@Query("add_user_id") String addUserId, @Query("currentPage") String currentPage);

    /**
     * landId fills the path; the reply is the simple guide form.
     */
    @GET("plantGuidance/simple/{landId}")
    Observable<PlantGuide> getPlantGuide(@Path("landId") String landId);

    /**
     * infoId fills the path; it returns the full guide detail.
     */
    @GET("plantGuidance/{infoId}")
    Observable<PlantGuideDetail> getPlantGuideDetail(@Path("infoId") String infoId);

    /**
     * int page, so it is always present in the query.
     */
    @GET("TopicProductRelations/queryList.html")
    Observable<VProductContent> getProductBindByVideo(@Query("topic_id") String topicId, @Query("currentPage") int currentPage);

    /**
     * Single product_id.
     */
    @GET("Product/getProductContent")
    Observable<ProductDetailBeanNew> getProductContentNew(@Query("product_id") String productId);

    /**
     * Four query keys. getProductListNew drops city_id, and getGroupPurchaseDetail hits the same
     * path with browse_user_id.
     */
    @GET("/Product/queryListByID.html")
    Observable<ProductDetailList> getProductList(@Query("city_id") String cityId, @Query("product_id") String productId,
                                                 @Query("user_id") String userId, @Query("intoType") String intoType);

    /**
     * The three-key variant of the same path, without city_id.
     */
    @GET("/Product/queryListByID.html")
    Observable<ProductDetailList> getProductListNew(@Query("product_id") String productId, @Query("user_id") String userId,
                                                    @Query("intoType") String intoType);

    /**
     * Needs product_id, area_id and tem_id; queryProductLogist reaches FreightTemplate through a
     * query map.
     */
    @GET("FreightTemplate/queryFreightTempalte.html")
    Observable<ProductTransMoneyContent> getProductTransMoney(@Query("product_id") String productId,
                                                              @Query("area_id") String areaId, @Query("tem_id") String temId);

    /**
     * Filters by type_parent_num; getProductTypeNewSelected takes no parameters.
     */
    @GET("ProductType/queryList")
    Observable<ProductTypeList> getProductTypeList(@Query("type_parent_num") String typeParentNum);

    /**
     * Reads prices with city_id; getProductTypeMoneyNew omits the city.
     */
    @GET("ProductParams/queryListByCityProductID.html")
    Observable<ProductTypeBean> getProductTypeMoney(@Query("product_id") String productId, @Query("city_id") String cityId,
                                                    @Query("discount_type") String discountType);

    /**
     * Same path as getProductTypeMoney, minus city_id.
     */
    @GET("ProductParams/queryListByCityProductID.html")
    Observable<ProductTypeBean> getProductTypeMoneyNew(@Query("product_id") String productId,
                                                       @Query("discount_type") String discountType);

    /**
     * Parameterless GET under ProductType/queryTypeList.
     */
    @GET("ProductType/queryTypeList")
    Observable<ProductTypeContent> getProductTypeNewSelected();

    /**
     * Parameterless GET to qlbk/getData.
     */
    @GET("qlbk/getData")
    Observable<QLBankContent> getQLBankInfo();

    /**
     * Posts user_id and imageType to file/v1/front_qn_token; uploadSign sends the files themselves
     * as multipart parts.
     */
    @POST("file/v1/front_qn_token")
    @FormUrlEncoded
    Observable<QiNiu> getQNinfo(@Field("user_id") String userId, @Field("imageType") String imageType);

    /**
     * Paged list filtered by is_effictive; the Java parameter isEffective is sent under that key.
     */
    @GET("UserRecommendRecord/queryMyRecommendList.html")
    Observable<QRCodeRecommandBean> getQRCodeCommand(@Query("recommend_user_id") String recommendUserId,
                                                     @Query("currentPage") String currentPage, @Query("is_effictive") String isEffective);

    /**
     * Same path as getUserQrCode, which parses the reply into QrCode instead of MyQRCodeBean.
     */
    @POST("/UserRecommend/getRecommendQrCodeImg.html")
    @FormUrlEncoded
    Observable<MyQRCodeBean> getQRCodePath(@Field("user_id") String userId);

    /**
     * Questions for one type_id; getQuestionType lists the types by parent.
     */
    @GET("/Question/queryList.html")
    Observable<Question> getQuestion(@Query("type_id") String typeId);

    /**
     * parent_type_id selects a level of the type tree.
     */
    @GET("/QuestionType/queryList.html")
    Observable<QuestionType> getQuestionType(@Query("parent_type_id") String parentTypeId);

    /**
     * camelCase objType and releaseUserId; the reply is parsed into Dimension.
     */
    @GET("evaluate/queryEvaluateDimesionList")
    Observable<Dimension> getRadarData(@Query("objType") String objType, @Query("releaseUserId") String releaseUserId);

    /**
     * Same endpoint as getNewsDetail, parsed into Topic.
     */
    @GET("TopicNewDTTJ/queryTopicByid.html")
    Observable<Topic> getRand(@Query("user_id") String userId, @Query("topic_id") String topicId);

    /**
     * random_count sets how many topics to request, and back_topic_id is sent alongside.
     */
    @GET("/TopicNewDTTJ/queryRandomTopic.html")
    Observable<Topic> getRandomTopic(@Query("user_id") String userId, @Query("random_count") String randomCount,
                                     @Query("back_topic_id") String backTopicId);

    /**
     * Related products for one product_id.
     */
    @GET("ProductDependent/queryList.html")
    Observable<RecommandProductContent> getRecommandProduct(@Query("product_id") String productId);

    /**
     * Recommended types for one city_id.
     */
    @GET("ProductType/queryHomeRecommendList")
    Observable<RecommandTypeList> getRecommandTypeList(@Query("city_id") String cityId);

    /**
     * Three form fields; identity_type is sent as given, and a null one is omitted.
     */
    @POST("demand/v1/front_search_demand_id")
    @FormUrlEncoded
    Observable<ReqDetail> getReqData(@Field("demand_id") String demandId, @Field("browse_user_id") String browseUserId,
                                     @Field("identity_type") String identityType);

    /**
     * One topics field posted to the random coupon-type path.
     */
    @POST("/userCoupon/v1/front_select_couponType_random")
    @FormUrlEncoded
    Observable<DiscountTopics> getReqDiscount(@Field("topics") String topics);

    /**
     * Single-filter form of the demand list.
     */
    @POST("demand/v1/front_search_demand_list")
    @FormUrlEncoded
    Observable<ReqList> getReqList(@Field("release_user_id") String releaseUserId);

    /**
     * Same path, with status, paging, category and sort_type fields.
     */
    @POST("demand/v1/front_search_demand_list")
    @FormUrlEncoded
    Observable<ReqList> getReqList_mac(@Field("status") String status, @Field("currentPage") String currentPage,
                                       @Field("category_id") String categoryId, @Field("sort_type") String sortType);

    /**
     * Map form of the same path for any other filter mix.
     */
    @POST("demand/v1/front_search_demand_list")
    @FormUrlEncoded
    Observable<ReqList> getReqList_mac(@FieldMap Map<String, String> params);

    /**
     * GET by category_id.
     */
    @GET("/demand/v1/search_is_show")
    Observable<ReqProvince> getReqProvince(@Query("category_id") String categoryId);

    /**
     * GET with a query map on the same path that getSercertPhone POSTs to; the two differ in verb
     * and reply type.
     */
    @GET("/demand/v1/front_user_phone")
    Observable<Common> getRequirementPhone(@QueryMap Map<String, String> params);

    /**
     * POST twin of getRequirementPhone, parsed into SercertPhone.
     */
    @POST("/demand/v1/front_user_phone")
    @FormUrlEncoded
    Observable<SercertPhone> getSercertPhone(@FieldMap Map<String, String> params);

    /**
     * Single service_id.
     */
    @POST("serve/v1/front_search_id")
    @FormUrlEncoded
    Observable<ServiceDetail> getServiceDetail(@Field("service_id") String serviceId);

    /**
     * The two-key variant under /serve/v1/front_search_id_two.
     */
    @POST("/serve/v1/front_search_id_two")
    @FormUrlEncoded
    Observable<ServiceDetailNew> getServiceDetailNew(@Field("service_id") String serviceId,
                                                     @Field("release_user_id") String releaseUserId);

    /**
     * Lists services by release_user_id.
     */
    @POST("serve/v1/front_search_serve_list")
    @FormUrlEncoded
    Observable<Myservice> getServiceList(@Field("release_user_id") String releaseUserId);

    /**
     * Paged, filtered by category_id and release_user_id.
     */
    @GET("/serve/v1/front_selectListSevrveByPage")
    Observable<ServiceList> getServiceListNew(@Query("currentPage") String currentPage, @Query("category_id") String categoryId,
                                              @Query("release_user_id") String releaseUserId);

    /**
     * Same /farmer/share path as shareResult, but with two fixed fields and a Common reply.
     */
    @POST("/farmer/share")
    @FormUrlEncoded
    Observable<Common> getServiceShare(@Field("obj_id") String objId, @Field("type") String type);

    /**
     * obj_id plus type, like getServiceShare, but posted to /farmer/zan.
     */
    @POST("/farmer/zan")
    @FormUrlEncoded
    Observable<Common> getServiceZan(@Field("obj_id") String objId, @Field("type") String type);

    /**
     * Three keys; browse_user_id names the viewer.
     */
    @GET("ActivityShare/shareDetail.html")
    Observable<ShareDetail> getShareDetail(@Query("obj_id") String objId, @Query("share_id") String shareId,
                                           @Query("browse_user_id") String browseUserId);

    /**
     * Single msg_type overload.
     */
    @POST("userMessage/v1/get_msg_content ")
    @FormUrlEncoded
    Observable<Common> getShareSMSContent(@Field("msg_type") String msgType);

    /**
     * Map overload of the same path for extra fields.
     */
    @POST("userMessage/v1/get_msg_content ")
    @FormUrlEncoded
    Observable<Common> getShareSMSContent(@FieldMap HashMap<String, Object> params);

    /**
     * Random coupon for a shop_id, fetched before payment; getCouponAfterPay is the after-payment
     * variant.
     */
    @POST("ShopUserCoupon/getRandomCoupon.html")
    @FormUrlEncoded
    Observable<ShopRandomCouponContent> getShopRandomCoupon(@Field("shop_id") String shopId);

    /**
     * camelCase keys; the reply is parsed into SynEstimate.
     */
    @GET("/evaluate/synEvaluateGrade")
    Observable<SynEstimate> getSynEstimate(@Query("userId") String userId, @Query("userIdentity") String userIdentity);

    /**
     * Outstanding payment for an order_id and user_id.
     */
    @GET("/Product/queryNeedPayTill.html")
    Observable<TailPay> getTailPay(@Query("user_id") String userId, @Query("order_id") String orderId);

    /**
     * Parameterless GET parsed into TongLianAgreementContent.
     */
    @GET("AllinpayInterfacePayAgreement/queryAgreement.html")
    Observable<TongLianAgreementContent> getTongLianAgreement();

    /**
     * Evaluations by topic with no page number.
     */
    @GET("/TopicNewDTTJ/queryEvaluateByTopic.html")
    Observable<TopicEvaluate> getTopicEvaluate(@Query("user_id") String userId, @Query("topic_id") String topicId);

    /**
     * Paged variant of the same path.
     */
    @GET("/TopicNewDTTJ/queryEvaluateByTopic.html")
    Observable<TopicEvaluate> getTopicEvaluate1(@Query("user_id") String userId, @Query("topic_id") String topicId,
                                                @Query("currentPage") String currentPage);

    /**
     * Topic list with no topic_type; getTopicListNew adds that filter.
     */
    @GET("Topic/queryList.html")
    Observable<TopicNewBean> getTopicList(@Query("user_id") String userId, @Query("currentPage") String currentPage);

    /**
     * Root-relative GET filtering a user's machines by category_id.
     */
    @GET("/userMachine/v1/front_machine_list_category")
    Observable<Machines> getUserMachine(@Query("user_id") String userId, @Query("category_id") String categoryId);

    /**
     * QrCode-typed twin of getQRCodePath.
     */
    @POST("/UserRecommend/getRecommendQrCodeImg.html")
    @FormUrlEncoded
    Observable<QrCode> getUserQrCode(@Field("user_id") String userId);

    /**
     * Single topic_id.
     */
    @GET("Topic/getVinfos")
    Observable<VideoInfoContent> getVideoInfoList(@Query("topic_id") String topicId);

    /**
     * Paged with String currentPage; queryVideoList uses an int page on a different path.
     */
    @GET("Topic/query_v_list")
    Observable<VideoContent> getVideoList(@Query("user_id") String userId, @Query("currentPage") String currentPage,
                                          @Query("topic_id") String topicId);

    /**
     * Single camelCase subtillId.
     */
    @POST("/order/v1/serachSubTillById")
    @FormUrlEncoded
    Observable<WorkFee> getWorkFee(@Field("subtillId") String subtillId);

    /**
     * Same /workLogs/v1/payment path as getWxPayFee, but parsed into DepositNew.
     */
    @POST("/workLogs/v1/payment")
    @FormUrlEncoded
    Observable<DepositNew> getWorkFeePay(@FieldMap Map<String, String> params);

    /**
     * Callback path for that payment, map-driven.
     */
    @POST("/workLogs/v1/payment/callBack")
    @FormUrlEncoded
    Observable<Common> getWorkFeePayCallBack(@FieldMap Map<String, String> params);

    /**
     * POST with no parameters. Retrofit sends an empty request body, and the reply is parsed into
     * Databean.
     */
    @POST("ctg/v1/front_search_ctg_list")
    Observable<Databean> getWorkList();

    /**
     * One user_work_logs_id; sendMsg uses the same key.
     */
    @POST("workLogs/v1/front_search_workLogs_id")
    @FormUrlEncoded
    Observable<WorkLogDetail> getWorkLogDetail(@Field("user_work_logs_id") String userWorkLogsId);

    /**
     * Lists logs by user_id.
     */
    @POST("workLogs/v1/front_search_workLogs_list")
    @FormUrlEncoded
    Observable<WorkLogList> getWorkLogList(@Field("user_id") String userId);

    /**
     * Posts user_id to machineType/v1/front_machine_z_list and parses into AddMachine.
     */
    @POST("machineType/v1/front_machine_z_list")
    @FormUrlEncoded
    Observable<AddMachine> getWorkMachine(@Field("user_id") String userId);

    /**
     * Same path as getWorkFeePay; this overload reads the reply into WxPayInfo.
     */
    @POST("/workLogs/v1/payment")
    @FormUrlEncoded
    Observable<WxPayInfo> getWxPayFee(@FieldMap Map<String, String> params);

    /**
     * camelCase subTillId and userId fields.
     */
    @POST("pay/tenpay/prepay")
    @FormUrlEncoded
    Observable<WxPay> getWxPayInfo(@Field("subTillId") String subTillId, @Field("userId") String userId);

    /**
     * Same /Product/buyProduct.html as getOrder, parsed into BuyResult.
     */
    @POST("/Product/buyProduct.html")
    @FormUrlEncoded
    Observable<BuyResult> groupBuyResult(@FieldMap Map<String, String> params);

    /**
     * Existence check; getNearByDemand returns the list.
     */
    @GET("/doDemand/isNearHasDemands")
    Observable<NearByDemand> hasNearbyDemand(@Query("demand_id") String demandId);

    /**
     * Root-relative POST of agreement fields.
     */
    @POST("/Agreement/insertAgreement")
    @FormUrlEncoded
    Observable<Common> insertAgreement(@FieldMap Map<String, String> params);

    /**
     * Creates a demand; deleteReq and updateReq act on it by demand_id.
     */
    @POST("demand/v1/front_insert_demand")
    @FormUrlEncoded
    Observable<CommitResult> insertReq(@FieldMap Map<String, String> params);

    /**
     * Reads MachineApply status; queryPlantLoan does the same for PlantloanApply, and both use
     * LoanContent.
     */
    @GET("MachineApply/queryApplyInfo.html")
    Observable<LoanContent> isLoan(@Query("user_id") String userId);

    /**
     * Joins a group under ActivityHostItemOrder; startActivityGroup creates one. Both return
     * PinTuanResultContent.
     */
    @POST("ActivityHostItemOrder/joinCollage.html")
    @FormUrlEncoded
    Observable<PinTuanResultContent> joinActivityGroup(@FieldMap HashMap<String, String> params);

    /**
     * Callback path under DrUserJoinUnionid.
     */
    @POST("/DrUserJoinUnionid/payDepositLogCallBack.html")
    @FormUrlEncoded
    Observable<Common> joinCallback(@FieldMap Map<String, String> params);

    /**
     * Object-valued cart line; modifyShopCart edits and deleteShopCartItem removes.
     */
    @POST("ShopCart/create.html")
    @FormUrlEncoded
    Observable<Common> joinShoppingCart(@FieldMap HashMap<String, Object> params);

    /**
     * Single buy_amount sent as text.
     */
    @POST("ShopCouponAccount/loffBuyCoupons.html")
    @FormUrlEncoded
    Observable<ShopDiscountContent> loffBuyCoupons(@Field("buy_amount") String buyAmount);

    /**
     * The path carries a static query string, which Retrofit keeps on the URL while the
     * credentials travel as form fields in the body.
     */
    @POST("android/loginForAndroidController.do?loginAndroid")
    @FormUrlEncoded
    Observable<LoginBean> login(@Field("username") String username, @Field("password") String password);

    /**
     * Root-relative callback with caller fields.
     */
    @POST("/memberCallBack/buyTcCallback")
    @FormUrlEncoded
    Observable<Common> memberPayResult(@FieldMap Map<String, String> params);

    /**
     * Edits an address; saveAddress creates one. Both return AddAddressBean.
     */
    @POST("ProductDistribution/modify")
    @FormUrlEncoded
    Observable<AddAddressBean> modifyAddress(@FieldMap HashMap<String, String> params);

    /**
     * Three form fields; reliability is sent as given.
     */
    @POST("PriceCollect/getListByreliability.html")
    @FormUrlEncoded
    Observable<Common> modifyBaoJiaQuality(@Field("user_id") String userId, @Field("collect_id") String collectId,
                                           @Field("reliability") String reliability);

    @POST("IdentityBooklet/modify.html")
    @FormUrlEncoded
    Observable<Common> modifyBookResult(@FieldMap HashMap<String, String> params);

    /**
     * Same contract, IdentityBuslicense path.
     */
    @POST("IdentityBuslicense/modify.html")
    @FormUrlEncoded
    Observable<Common> modifyBussinessResult(@FieldMap HashMap<String, String> params);

    /**
     * Same contract, IdentityCardriver path.
     */
    @POST("IdentityCardriver/modify.html")
    @FormUrlEncoded
    Observable<Common> modifyCarResult(@FieldMap HashMap<String, String> params);

    /**
     * Same contract, IdentityCard path; getIDResult reads it back.
     */
    @POST("IdentityCard/modify.html")
    @FormUrlEncoded
    Observable<Common> modifyIDResult(@FieldMap HashMap<String, String> params);

    /**
     * Object map posted to ProductParams/modifyParams.html.
     */
    @POST("ProductParams/modifyParams.html")
    @FormUrlEncoded
    Observable<Common> modifyParams(@FieldMap HashMap<String, Object> params);

    /**
     * Single signup_id; the reply is typed as Object.
     */
    @POST("ProductSignup/modifyShareTimes.html")
    @FormUrlEncoded
    Observable<Object> modifyShareTimes(@Field("signup_id") String signupId);

    /**
     * Object map for a cart line.
     */
    @POST("ShopCart/modify.html")
    @FormUrlEncoded
    Observable<Common> modifyShopCart(@FieldMap HashMap<String, Object> params);

    /**
     * Same map shape as addShopProduct, under the modify path.
     */
    @POST("Shop/modifyProduct.html")
    @FormUrlEncoded
    Observable<Common> modifyShopProduct(@FieldMap HashMap<String, Object> params);

    /**
     * product_onshelf is sent as the given string.
     */
    @POST("mg/product/onShelfProduct")
    @FormUrlEncoded
    Observable<Common> modifyShopProductShelfStatus(@Field("product_id") String productId, @Field("product_onshelf") String productOnshelf);

    /**
     * Shares its path prefix and result type with bindbankcard, but takes an Object map.
     */
    @POST("AllinpayInterfaceSignRecords/agreeconfirm.html")
    @FormUrlEncoded
    Observable<BindBankResultContent> openQuickPay(@FieldMap HashMap<String, Object> params);

    /**
     * Posts user_id and winning_id.
     */
    @POST("/newyear_activity/v1/topic_red_packet")
    @FormUrlEncoded
    Observable<RedBag> openRedBag(@Field("user_id") String userId, @Field("winning_id") String winningId);

    /**
     * Same path as orderCancleNew; this form parses into CommonBean.
     */
    @POST("/Product/orderCancel.html")
    @FormUrlEncoded
    Observable<CommonBean> orderCancle(@Field("user_id") String userId, @Field("order_id") String orderId,
                                       @Field("channel") String channel);

    /**
     * Same request as orderCancle, parsed into Common.
     */
    @POST("/Product/orderCancel.html")
    @FormUrlEncoded
    Observable<Common> orderCancleNew(@Field("user_id") String userId, @Field("order_id") String orderId,
                                      @Field("channel") String channel);

    /**
     * Single order_id under MGProductInvoice.
     */
    @POST("MGProductInvoice/insureSendInvoiceFinish")
    @FormUrlEncoded
    Observable<Common> orderShopShippingCompelete(@Field("order_id") String orderId);

    /**
     * Shares the MachineApply prefix with preLoan (payServiceMoney.html).
     */
    @POST("MachineApply/payServiceMoneyCallback.html")
    @FormUrlEncoded
    Observable<Common> payLoanCallback(@FieldMap HashMap<String, String> params);

    /**
     * Map-driven start of a payment, parsed into PayResultYp.
     */
    @POST("Product/yeePayByStrategyIndex.html")
    @FormUrlEncoded
    Observable<PayResultYp> payMoneyStrategYp(@FieldMap Map<String, String> params);

    /**
     * Four-field callback.
     */
    @POST("Product/yeepayByStrategyIndexCallBack.html")
    @FormUrlEncoded
    Observable<CommonBean> payMoneyStrategYpCallback(@Field("out_trade_no") String outTradeNo, @Field("host_id") String hostId,
                                                     @Field("channel") String channel, @Field("user_id") String userId);

    /**
     * Same path as the method above, adding agreeid and payType; nulls are omitted.
     */
    @POST("Product/yeepayByStrategyIndexCallBack.html")
    @FormUrlEncoded
    Observable<CommonBean> payMoneyStrategYpCallback2(@Field("out_trade_no") String outTradeNo, @Field("host_id") String hostId,
                                                      @Field("channel") String channel, @Field("user_id") String userId, @Field("agreeid") String agreeId,
                                                      @Field("payType") String payType);

    /**
     * Same path as payStrategy, written without a leading slash, and parsed into OrderPayResult.
     */
    @POST("Product/payByStrategyIndex")
    @FormUrlEncoded
    Observable<OrderPayResult> payMoneyStrategy(@FieldMap Map<String, String> params);

    /**
     * Root-relative form of the same endpoint, parsed into PayResult.
     */
    @POST("/Product/payByStrategyIndex")
    @FormUrlEncoded
    Observable<PayResult> payStrategy(@FieldMap Map<String, String> params);

    /**
     * Root-relative callback for the strategy payment.
     */
    @POST("/Product/payByStrategyIndexCallBack")
    @FormUrlEncoded
    Observable<Common> payStrategyCallback(@FieldMap Map<String, String> params);

    /**
     * MachineApply payment start, parsed into WxPayLoanResultContent.
     */
    @POST("MachineApply/payServiceMoney.html")
    @FormUrlEncoded
    Observable<WxPayLoanResultContent> preLoan(@FieldMap HashMap<String, String> params);

    /**
     * PlantloanApply counterpart of preLoan, with the same result type.
     */
    @POST("PlantloanApply/payServiceMoney.html")
    @FormUrlEncoded
    Observable<WxPayLoanResultContent> prePlantLoan(@FieldMap HashMap<String, String> params);

    /**
     * Root-relative publish, parsed into CommitResult.
     */
    @POST("/DemandBig/publish.html")
    @FormUrlEncoded
    Observable<CommitResult> publishBigDemand(@FieldMap Map<String, String> params);

    /**
     * Publishes through front_insert_serve_two; addService uses the older path.
     */
    @POST("/serve/v1/front_insert_serve_two")
    @FormUrlEncoded
    Observable<Common> publishService(@FieldMap Map<String, String> params);

    /**
     * Parameterless GET parsed into Suggest.
     */
    @GET("/ctg/showcase")
    Observable<Suggest> publishSuggest();

    /**
     * Topic evaluation from caller fields.
     */
    @POST("TopicNewDTTJ/topicvaluate.html")
    @FormUrlEncoded
    Observable<Common> publishTopicOption(@FieldMap Map<String, String> params);

    /**
     * Two fields posted to ActivityPage/detail.html.
     */
    @POST("ActivityPage/detail.html")
    @FormUrlEncoded
    Observable<ProductContent> queryActivityDeatil(@Field("activity_page_id") String activityPageId, @Field("user_id") String userId);

    /**
     * Same path and keys as getDoubleProduct; both return ProductContent.
     */
    @GET("ProductActivity/queryList.html")
    Observable<ProductContent> queryActivityDetailOther(@Query("activity_id") String activityId, @Query("city_id") String cityId);

    /**
     * Activity price lookup by query map; queryParamsPrice reads the regular price the same way.
     */
    @GET("/ProductPrice/getActivityProductPrice")
    Observable<ParamsPriceContent> queryActivityParamsPrice(@QueryMap HashMap<String, String> params);

    /**
     * Paged address list.
     */
    @GET("ProductDistribution/queryList")
    Observable<AddressList> queryAddress(@Query("user_id") String userId, @Query("currentPage") String currentPage);

    /**
     * Two query keys identify the reply.
     */
    @GET("askAnswer/reply_detail.html")
    Observable<ReplyDetail> queryApplyDetail(@Query("evaluate_id") String evaluateId, @Query("topic_id") String topicId);

    /**
     * Single user_id.
     */
    @GET("ProductSignup/queryPlanUserHasSignList.html")
    Observable<QueryContent> queryBookedInfo(@Query("user_id") String userId);

    /**
     * Parameterless GET returning ShopDiscountContent, like loffBuyCoupons.
     */
    @GET("ShopCouponAccount/queryCCAcount.html")
    Observable<ShopDiscountContent> queryCCAcount();

    /**
     * pay_amount is sent as text.
     */
    @GET("ShopUserCoupon/getCanUseShopCoupon.html")
    Observable<ShopRandomCouponContent> queryCanUseShopCoupon(@Query("shop_id") String shopId,
                                                              @Query("pay_amount") String payAmount);

    /**
     * Same path as getAllList, adding order_status.
     */
    @GET("/Product/queryAllOrders")
    Observable<OrderManage> queryCancleIOrder(@Query("user_id") String userId, @Query("order_status") String orderStatus,
                                              @Query("currentPage") String currentPage);

    /**
     * int page, so it is always sent.
     */
    @GET("ShopUserCoupon/queryList.html")
    Observable<ShopCouponContent> queryCouponNew(@Query("currentPage") int currentPage);

    /**
     * Paged crop categories.
     */
    @GET("PriceCategory/queryList.html")
    Observable<CropCategoryContent> queryCropCategory(@Query("currentPage") String currentPage);

    /**
     * Single user_id.
     */
    @GET("HomePlantType/queryList.html")
    Observable<CropContent> queryCropList(@Query("user_id") String userId);

    /**
     * Three fixed keys. The map overload below sends any set.
     */
    @GET("PriceCollect/queryListByAreaIdTypeIdDate.html")
    Observable<CropOfferPriceDayContent> queryCropOfferPriceDay(@Query("type_id") String typeId,
                                                                @Query("area_id") String areaId, @Query("collect_date") String collectDate);

    /**
     * Map form of the same path.
     */
    @GET("PriceCollect/queryListByAreaIdTypeIdDate.html")
    Observable<CropOfferPriceDayContent> queryCropOfferPriceDay(@QueryMap HashMap<String, Object> params);

    /**
     * Single type_id to the _new path; queryNextLevelCrop uses the older one.
     */
    @GET("/PriceCategory/queryDelisListByTypeId_new.html")
    Observable<CropCategoryContent> queryCropTypeNew(@Query("type_id") String typeId);

    /**
     * status filter with paging; a null status drops out.
     */
    @GET("AgDemandEnters/queryEntersList.html")
    Observable<FramerOrderContent> queryFramerOrderList(@Query("user_id") String userId, @Query("status") String status,
                                                        @Query("currentPage") String currentPage);

    /**
     * Single user_id.
     */
    @GET("ProductSignup/queryHasSignList.html")
    Observable<HasSignContent> queryHasBooked(@Query("user_id") String userId);

    /**
     * Three-key overload.
     */
    @GET("Product/queryProductList")
    Observable<CropBindProductList> queryIndexShopProductList(@Query("shop_id") String shopId,
                                                              @Query("currentPage") String currentPage, @Query("keywords") String keywords);

    /**
     * Adds city_id; Java picks the overload by arity.
     */
    @GET("Product/queryProductList")
    Observable<CropBindProductList> queryIndexShopProductList(@Query("shop_id") String shopId,
                                                              @Query("currentPage") String currentPage, @Query("keywords") String keywords, @Query("city_id") String cityId);

    /**
     * Single user_id.
     */
    @POST("userIntegral/v1/front_search_userIntegral_id")
    @FormUrlEncoded
    Observable<MyIntegral> queryIntegral(@Field("user_id") String userId);

    /**
     * Reads the status written by beOfferPriceProvider.
     */
    @POST("PriceStatistics/getReslutByUserId.html")
    @FormUrlEncoded
    Observable<OfferPriceProviderBean> queryIsOfferPriceProdiver(@Field("user_id") String userId);

    /**
     * Join status read.
     */
    @GET("/DrUserJoinUnionid/queryIsJoin.html")
    Observable<JoinStatus> queryJoin(@Query("user_id") String userId);

    /**
     * Single user_id, parsed into ShopIdBean.
     */
    @GET("Shop/getLatestShop.html")
    Observable<ShopIdBean> queryLastShop(@Query("user_id") String userId);

    /**
     * shop_id plus user_id.
     */
    @GET("Shop/detail.html")
    Observable<LastShopContent> queryLastShopDetail(@Query("shop_id") String shopId, @Query("user_id") String userId);

    /**
     * Single user_id; submitLandlordDouble returns the same type.
     */
    @POST("ProductSignup/getMyBook.html")
    @FormUrlEncoded
    Observable<SubmitFirstResultContent> queryMyLandlordDouble(@Field("user_id") String userId);

    /**
     * Sends user_id with unionid.
     */
    @GET("/TopicNewDTTJ/queryMyReward.html")
    Observable<MyReward> queryMyReward(@Query("user_id") String userId, @Query("unionid") String unionid);

    /**
     * Single shop_id.
     */
    @POST("Shop/getMyShop.html")
    @FormUrlEncoded
    Observable<ShopContent> queryMyShopInfo(@Field("shop_id") String shopId);

    /**
     * Page-only GET.
     */
    @GET("ProductOrder/queryNearBuyList")
    Observable<NearBuyList> queryNearBuyList(@Query("currentPage") String currentPage);

    /**
     * Older path of queryCropTypeNew.
     */
    @GET("PriceCategory/queryDelisListByTypeId.html")
    Observable<CropCategoryContent> queryNextLevelCrop(@Query("type_id") String typeId);

    /**
     * city_id plus product_id.
     */
    @GET("Product/queryProductDetail.html")
    Observable<NonProductDetailBean> queryNonProduct(@Query("city_id") String cityId, @Query("product_id") String productId);

    /**
     * Detail by collect_id.
     */
    @GET("PriceCollect/queryDetailsList.html")
    Observable<OfferPriceDetailContent> queryOfferPriceDetail(@Query("collect_id") String collectId);

    /**
     * Four query keys; nulls are dropped.
     */
    @GET("PriceCollect/queryList.html")
    Observable<OfferPriceContent> queryOfferPriceList(@Query("type_id") String typeId, @Query("today_type") String todayType,
                                                      @Query("lng") String lng, @Query("lat") String lat);

    /**
     * Same keys, new_version path.
     */
    @GET("PriceCollect/querylist_new_version.html")
    Observable<OfferPriceContent> queryOfferPriceListNew(@Query("type_id") String typeId, @Query("today_type") String todayType,
                                                         @Query("lng") String lng, @Query("lat") String lat);

    /**
     * user_id plus order_id; getGroupPurchaseOrder uses the .html path.
     */
    @GET("/ProductOrder/orderDatil")
    Observable<OrderDetailContent> queryOrderDetail(@Query("user_id") String userId, @Query("order_id") String orderId);

    /**
     * Single order_id.
     */
    @POST("/ProductLogistic/updateAndSeachLogisticInfo.html")
    @FormUrlEncoded
    Observable<ProductLogisticContent> queryOrderLogisitcs(@Field("order_id") String orderId);

    /**
     * Reads invoices written by addShopShipping.
     */
    @GET("MGProductInvoice/queryList.html")
    Observable<ShippingContent> queryOrderShipping(@Query("order_id") String orderId);

    /**
     * Three keys, paged.
     */
    @GET("askAnswer/other_zhuiwen_list.html")
    Observable<QuestioningContent> queryOtherQuestioning(@Query("evaluate_id") String evaluateId, @Query("topic_id") String topicId,
                                                         @Query("currentPage") String currentPage);

    /**
     * Regular price lookup by map.
     */
    @GET("/ProductPrice/getProductPrice")
    Observable<ParamsPriceContent> queryParamsPrice(@QueryMap HashMap<String, String> params);

    /**
     * Single user_id.
     */
    @POST("Partner/isJustBePartner")
    @FormUrlEncoded
    Observable<PartnerPayedContent> queryPartnerStautasAfterPayed(@Field("user_id") String userId);

    /**
     * Uses the pay_code that requestpay and resendMessage also take.
     */
    @GET("AllinpayInterfacePayRecords/payTxQuery.html")
    Observable<QueryPayResult> queryPayResult(@Query("pay_code") String payCode);

    /**
     * Three query keys.
     */
    @GET("ActivityHostOrder/productDetailHosting.html")
    Observable<ProductShareContent> queryPintuanInfo(@Query("city_id") String cityId, @Query("host_id") String hostId,
                                                     @Query("user_id") String userId);

    /**
     * Three query keys.
     */
    @GET("HomeProductType/queryinitList.html")
    Observable<PlantCropContent> queryPlantProductList(@Query("user_id") String userId, @Query("type_parent_id") String typeParentId,
                                                       @Query("type_parent_num") String typeParentNum);

    /**
     * Paged by city and type_num.
     */
    @GET("HomeProductJoinType/queryList.html")
    Observable<CropBindProductContent> queryPlantType(@Query("city_id") String cityId, @Query("type_num") String typeNum,
                                                      @Query("currentPage") String currentPage);

    /**
     * Four query keys.
     */
    @GET("/GrainPrice/qtgst.html")
    Observable<GrainPriceContent1> queryPriceList(@Query("grain_province") String grainProvince, @Query("grain_city") String grainCity,
                                                  @Query("qgType") String qgType, @Query("currentPage") String currentPage);

    /**
     * Object query map; values are stringified.
     */
    @GET("AdvertLink/queryList.html")
    Observable<BindProductContent> queryProductBindByTopic(@QueryMap HashMap<String, Object> params);

    /**
     * Object query map.
     */
    @GET("FreightTemplate/queryProductLogist.html")
    Observable<Common> queryProductLogist(@QueryMap HashMap<String, Object> params);

    /**
     * Page-only question list.
     */
    @GET("askAnswer/queryList.html")
    Observable<QuesionAnaAnswerContent> queryQAList(@Query("currentPage") String currentPage);

    /**
     * Single topic_id.
     */
    @GET("askAnswer/query_q_detail.html")
    Observable<QuestionAndAnswerDetailContent> queryQuestionDetail(@Query("topic_id") String topicId);

    /**
     * Paged replies.
     */
    @GET("askAnswer/query_replys.html")
    Observable<AnswerContent> queryQuestion_AnswerList(@Query("topic_id") String topicId, @Query("currentPage") String currentPage);

    /**
     * Map-driven list.
     */
    @GET("askAnswer/all_zhuiwen_list.html")
    Observable<QuestioningContent> queryQuestioningList(@QueryMap HashMap<String, Object> params);

    /**
     * Map-driven detail list.
     */
    @GET("askAnswer/zhuiwen_list.html")
    Observable<QuestioningContent> queryQuestioningListDetail(@QueryMap HashMap<String, Object> params);

    /**
     * Parameterless GET.
     */
    @GET("Product/getseckilluser")
    Observable<SecondKillBean> querySecondKill();

    /**
     * Single shop_id.
     */
    @GET("ProductActivity/queryShopActivityPage.html")
    Observable<ShopActivityContent> queryShopActivityList(@Query("shop_id") String shopId);

    /**
     * Relative-path variant of getBanner with extend_one.
     */
    @GET("BannerManager/queryByIdentityAndType")
    Observable<ImageInfo> queryShopBanner(@Query("user_identity") String userIdentity, @Query("banner_type") String bannerType,
                                          @Query("extend_one") String extendOne);

    /**
     * Object query map.
     */
    @GET("Shop/queryOrderList")
    Observable<ShopOrderContent> queryShopOrderList(@QueryMap HashMap<String, Object> params);

    /**
     * Object query map.
     */
    @GET("mg/product/queryProductList")
    Observable<ShopProductContent> queryShopProductList(@QueryMap HashMap<String, Object> params);

    /**
     * Single user_id.
     */
    @GET("ShopCart/queryList.html")
    Observable<ShopCartContent> queryShoppingCart(@Query("user_id") String userId);

    /**
     * Parameterless GET parsed into TimeBean.
     */
    @GET("Product/getNowTime")
    Observable<TimeBean> queryTime();

    /**
     * Parameterless GET.
     */
    @GET("PriceCollect/queryCollectAndUserList.html")
    Observable<RollMsgContent> queryTopData();

    /**
     * lat and lng as text.
     */
    @GET("PriceCategory/querylist_new_version.html")
    Observable<TopLevelPriceContent> queryTopLevelPrice(@Query("lat") String lat, @Query("lng") String lng);

    /**
     * Two keys.
     */
    @GET("Topic/query_v_detail")
    Observable<VideoContent> queryVideoDetail(@Query("user_id") String userId, @Query("topic_id") String topicId);

    /**
     * int page.
     */
    @GET("Topic/query_v_lb")
    Observable<VideoContent> queryVideoList(@Query("user_id") String userId, @Query("currentPage") int currentPage,
                                            @Query("topic_id") String topicId);

    /**
     * String map.
     */
    @POST("ShopCart/payByStrategyIndex")
    @FormUrlEncoded
    Observable<ShopCartPayResult> requestShopCartPayMoney(@FieldMap HashMap<String, String> params);

    /**
     * pay_code plus smscode.
     */
    @POST("AllinpayInterfacePayRecords/payagreeconfirm.html")
    @FormUrlEncoded
    Observable<TongLianPayContent> requestpay(@Field("pay_code") String payCode, @Field("smscode") String smsCode);

    /**
     * Single pay_code.
     */
    @POST("AllinpayInterfacePayRecords/paysmsagree.html")
    @FormUrlEncoded
    Observable<APayResendMessageContent> resendMessage(@Field("pay_code") String payCode);

    /**
     * Creates an address from map fields.
     */
    @POST("ProductDistribution/create")
    @FormUrlEncoded
    Observable<AddAddressBean> saveAddress(@FieldMap HashMap<String, String> params);

    /**
     * Same two keys as shopCartCalcutor, but POSTed to cartSubmit.html.
     */
    @POST("ShopCart/cartSubmit.html")
    @FormUrlEncoded
    Observable<ShopCartCalculatorContent> saveShopCart(@Field("send_type") String sendType,
                                                       @Field("distribution_id") String distributionId);

    /**
     * One send_rule_param string.
     */
    @POST("ShopCouponAccount/setSR.html")
    @FormUrlEncoded
    Observable<Common> saveShopDiscountRules(@Field("send_rule_param") String sendRuleParam);

    /**
     * Object map to createBatch.html.
     */
    @POST("HomeUserPlant/createBatch.html")
    @FormUrlEncoded
    Observable<Common> saveUserCrop(@FieldMap HashMap<String, Object> params);

    /**
     * Query-map search on the same path as getproductList1.
     */
    @GET("Product/queryAllList")
    Observable<ProductList> searchProduct(@QueryMap HashMap<String, Object> params);

    /**
     * Two form fields posted to the "user" path.
     */
    @POST("user")
    @FormUrlEncoded
    Observable<UserInfoBean> selectAccount(@Field("user_id") String userId, @Field("user_login_name") String userLoginName);

    /**
     * Single sign_records_id.
     */
    @POST("AllinpayInterfaceSignRecords/agreesms.html")
    @FormUrlEncoded
    Observable<SendSmsContent> sendMessageBank(@Field("sign_records_id") String signRecordsId);

    /**
     * Single user_work_logs_id.
     */
    @POST("workLogs/v1/sendfinishSignTaskMsg")
    @FormUrlEncoded
    Observable<CommitResult> sendMsg(@Field("user_work_logs_id") String userWorkLogsId);

    /**
     * Two fields.
     */
    @POST("JindouBalance/shareProductGetJD.html")
    @FormUrlEncoded
    Observable<Common> shareProductGetGoldenBean(@Field("user_id") String userId, @Field("product_id") String productId);

    /**
     * Same /farmer/share path as getServiceShare, but map-driven and parsed into CommitResult.
     */
    @POST("/farmer/share")
    @FormUrlEncoded
    Observable<CommitResult> shareResult(@FieldMap Map<String, String> params);

    /**
     * Two fields.
     */
    @POST("JindouBalance/shareTopicGetJD.html")
    @FormUrlEncoded
    Observable<Common> shareTopicGetGoldenBean(@Field("user_id") String userId, @Field("topic_id") String topicId);

    /**
     * Three fields; objId is camelCase.
     */
    @POST("/TopicNewDTTJ/topicshare.html")
    @FormUrlEncoded
    Observable<Common> shareUpdate(@Field("objId") String objId, @Field("user_id") String userId, @Field("tjType") String tjType);

    /**
     * Same path as share_stattistics1; the reply is typed as Object.
     */
    @POST("UserRecommend/getCommonImg.html")
    @FormUrlEncoded
    Observable<Object> share_stattistics(@FieldMap Map<String, Object> params);

    /**
     * Same request, parsed into CreateQrcodeBean.
     */
    @POST("UserRecommend/getCommonImg.html")
    @FormUrlEncoded
    Observable<CreateQrcodeBean> share_stattistics1(@FieldMap Map<String, Object> params);

    /**
     * Object query map.
     */
    @GET("ShopCart/cartItemOrderCalculator.html")
    Observable<ShopCartCalculatorItemContent> shopCartCaculatorItem(@QueryMap HashMap<String, Object> params);

    /**
     * GET twin of saveShopCart.
     */
    @GET("ShopCart/cartSubmitCalculator.html")
    Observable<ShopCartCalculatorContent> shopCartCalcutor(@Query("send_type") String sendType,
                                                           @Query("distribution_id") String distributionId);

    /**
     * Object map.
     */
    @POST("ShopCM/applaunchPay.html")
    @FormUrlEncoded
    Observable<ShopLauchPayContent> shopLauchPay(@FieldMap HashMap<String, Object> params);

    /**
     * Single order_id.
     */
    @POST("MGProductInvoice/insureReceived")
    @FormUrlEncoded
    Observable<Common> shopOrderInsureRecieved(@Field("order_id") String orderId);

    /**
     * Three fixed fields to signAgreement.html.
     */
    @POST("AgreementGenerateRecords/signAgreement.html")
    @FormUrlEncoded
    Observable<Common> signMachineAgreement(@Field("template_type") String templateType, @Field("obj_id") String objId,
                                            @Field("user_id") String userId);

    /**
     * Map form of the same path.
     */
    @POST("AgreementGenerateRecords/signAgreement.html")
    @FormUrlEncoded
    Observable<Common> signMachineLoanAgreement(@FieldMap HashMap<String, String> params);

    /**
     * Creates a group under ActivityHostOrder.
     */
    @POST("ActivityHostOrder/createCollage.html")
    @FormUrlEncoded
    Observable<PinTuanResultContent> startActivityGroup(@FieldMap HashMap<String, String> params);

    /**
     * Two fields; status is sent as given.
     */
    @POST("/demandOrder/v1/front_begin_work")
    @FormUrlEncoded
    Observable<Result> startWork(@Field("demand_order_id") String demandOrderId, @Field("status") String status);

    /**
     * String map.
     */
    @POST("ProductSignup/plantUserSignUpCallBack.html")
    @FormUrlEncoded
    Observable<Common> submitCallBack(@FieldMap HashMap<String, String> params);

    /**
     * Relative form of buyProduct.html, parsed into SubmitResultBean.
     */
    @POST("Product/buyProduct.html")
    @FormUrlEncoded
    Observable<SubmitResultBean> submitDouleTwlveOrder(@FieldMap HashMap<String, String> params);

    /**
     * String map.
     */
    @POST("/evaluate/submitSmallAppEvaluate")
    @FormUrlEncoded
    Observable<Common> submitEstimate(@FieldMap Map<String, String> params);

    /**
     * Object map.
     */
    @POST("LandRentLoanOrders/submit.html")
    @FormUrlEncoded
    Observable<Common> submitLandRent(@FieldMap Map<String, Object> params);

    /**
     * String map.
     */
    @POST("ProductSignup/plantUserSignUp.html")
    @FormUrlEncoded
    Observable<SubmitFirstResultContent> submitLandlordDouble(@FieldMap HashMap<String, String> params);

    /**
     * MachineApplyData modify.
     */
    @POST("MachineApplyData/modify.html")
    @FormUrlEncoded
    Observable<MachineApplyDataContent> submitLoanNew(@FieldMap HashMap<String, String> params);

    /**
     * String map.
     */
    @POST("ProductSignup/machineUsersSignUp.html")
    @FormUrlEncoded
    Observable<Common> submitMachineDouble(@FieldMap HashMap<String, String> params);

    /**
     * priceCollectList is one string field.
     */
    @POST("PriceStatistics/create.html")
    @FormUrlEncoded
    Observable<Common> submitOfferPrice(@Field("priceCollectList") String priceCollectList, @Field("user_id") String userId);

    /**
     * String map.
     */
    @POST("AgDemandEnters/create.html")
    @FormUrlEncoded
    Observable<Common> submitOrderService(@FieldMap HashMap<String, String> params);

    /**
     * PlantloanApplyData modify.
     */
    @POST("PlantloanApplyData/modify.html")
    @FormUrlEncoded
    Observable<MachineApplyDataContent> submitPlantLoanNew(@FieldMap HashMap<String, String> params);

    /**
     * Object map.
     */
    @POST("askAnswer/zhuiwen.html")
    @FormUrlEncoded
    Observable<Common> submitQuestioning(@FieldMap HashMap<String, Object> params);

    /**
     * Object map.
     */
    @POST("MachineApply/apply.html")
    @FormUrlEncoded
    Observable<Common> submitloan(@FieldMap HashMap<String, Object> params);

    /**
     * topic_id plus evaluate_id.
     */
    @POST("askAnswer/take_reply.html")
    @FormUrlEncoded
    Observable<Common> takeAnswer(@Field("topic_id") String topicId, @Field("evaluate_id") String evaluateId);

    /**
     * topic_id plus user_id.
     */
    @POST("TopicNewDTTJ/topiczan.html")
    @FormUrlEncoded
    Observable<Common> topicZan(@Field("topic_id") String topicId, @Field("user_id") String userId);

    /**
     * Root-relative map POST.
     */
    @POST("/farmer/updateServiceDemandOrder")
    @FormUrlEncoded
    Observable<BookResult> updateBookService(@FieldMap Map<String, String> params);

    /**
     * Same result type as updateBookService.
     */
    @POST("/farmer/payServiceBondCallBack")
    @FormUrlEncoded
    Observable<BookResult> updateBookServiceWithDeposit(@FieldMap Map<String, String> params);

    /**
     * String map.
     */
    @POST("userLand/v1/front_update_land")
    @FormUrlEncoded
    Observable<ContentBean> updateLand(@FieldMap Map<String, String> params);

    /**
     * String map.
     */
    @POST("LandRentLoanRevUsers/modify.html")
    @FormUrlEncoded
    Observable<Common> updateLandRentPerson(@FieldMap HashMap<String, String> params);

    /**
     * String map.
     */
    @POST("/workLogs/v1/front_update_workLogs")
    @FormUrlEncoded
    Observable<Common> updateLog(@FieldMap Map<String, String> params);

    /**
     * Two-field overload; formData is one string.
     */
    @POST("userMachine/v1/front_update_machine")
    @FormUrlEncoded
    Observable<ContentBean> updateMachine(@Field("machine_id") String machineId, @Field("formData") String formData);

    /**
     * Map overload of the same path.
     */
    @POST("userMachine/v1/front_update_machine")
    @FormUrlEncoded
    Observable<ContentBean> updateMachines(@FieldMap Map<String, String> params);

    /**
     * Five fixed fields; nulls are omitted.
     */
    @POST("/demandOrder/v1/front_update_order")
    @FormUrlEncoded
    Observable<ContentBean> updateOrder(@Field("demand_order_id") String demandOrderId, @Field("service_user_id") String serviceUserId,
                                        @Field("status") String status, @Field("demand_id") String demandId, @Field("reject_reason") String rejectReason);

    /**
     * Map overload.
     */
    @POST("/demandOrder/v1/front_update_order")
    @FormUrlEncoded
    Observable<ContentBean> updateOrder(@FieldMap Map<String, String> params);

    /**
     * Older path of updateServiceNew.
     */
    @POST("serve/v1/front_update_serve")
    @FormUrlEncoded
    Observable<ContentBean> updateService(@FieldMap Map<String, String> params);

    /**
     * _two path.
     */
    @POST("/serve/v1/front_update_serve_two")
    @FormUrlEncoded
    Observable<ContentBean> updateServiceNew(@FieldMap Map<String, String> params);

    /**
     * Same path as uploadUserContractNew, with an Object reply.
     */
    @POST("UserCollect/adlist")
    @FormUrlEncoded
    Observable<Object> uploadUserContract(@Field("user_id") String userId, @Field("adlist") String adList);

    /**
     * Same request, parsed into Common.
     */
    @POST("UserCollect/adlist")
    @FormUrlEncoded
    Observable<Common> uploadUserContractNew(@Field("user_id") String userId, @Field("adlist") String adList);

    /**
     * GET overload.
     */
    @GET("/userCoupon//v1/front_searchEffectiveLIst")
    Observable<Discount> userDiscount(@Query("user_id") String userId, @Query("pay_scene") String payScene);

    /**
     * POST overload of the same path, with five fields and a DiscountNew reply.
     */
    @POST("/userCoupon//v1/front_searchEffectiveLIst")
    @FormUrlEncoded
    Observable<DiscountNew> userDiscount(@Field("user_id") String userId, @Field("pay_scene") String payScene,
                                         @Field("obj_id") String objId, @Field("obj_id_2") String objId2, @Field("pay_amount") String payAmount);

    /**
     * String map.
     */
    @POST("/TopicNewDTTJ/topicvoteevaluate.html")
    @FormUrlEncoded
    Observable<Common> voteAndEvaluate(@FieldMap Map<String, String> params);

    /**
     * user_id plus shop_id.
     */
    @POST("Shop/followShop.html")
    @FormUrlEncoded
    Observable<Common> watchedShopIndex(@Field("user_id") String userId, @Field("shop_id") String shopId);

    /**
     * String map.
     */
    @POST("/withdraw/frontWithDrawApply")
    @FormUrlEncoded
    Observable<Common> withDraw(@FieldMap Map<String, String> params);

    /**
     * Single text field.
     */
    @POST("user/v1/fiter-text")
    @FormUrlEncoded
    Observable<Common> wordFilter(@Field("text") String text);

    /**
     * Two-field overload.
     */
    @POST("/workLogs/v1/front_workLogs_subtill_list")
    @FormUrlEncoded
    Observable<WorkLogSubtill> worklogSubtill(@Field("user_id") String userId, @Field("demand_order_id") String demandOrderId);

    /**
     * One-field twin of the same path.
     */
    @POST("/workLogs/v1/front_workLogs_subtill_list")
    @FormUrlEncoded
    Observable<WorkLogSubtill> worklogSubtill1(@Field("demand_order_id") String demandOrderId);

    /**
     * Three camelCase fields.
     */
    @POST("/yeepay/consume")
    @FormUrlEncoded
    Observable<YeePay> yeePay(@Field("userId") String userId, @Field("orderAmount") String orderAmount, @Field("tillType") String tillType);

    /**
     * camelCase userId and requestNo.
     */
    @GET("/yeepay/queryOrder")
    Observable<Common> yeePayCallback(@Query("userId") String userId, @Query("requestNo") String requestNo);

    /**
     * Single evaluate_id.
     */
    @POST("askAnswer/zan_reply.html")
    @FormUrlEncoded
    Observable<Common> zanAnswer(@Field("evaluate_id") String evaluateId);
}
