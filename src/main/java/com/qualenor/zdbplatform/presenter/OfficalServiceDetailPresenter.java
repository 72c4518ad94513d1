/*
 * Presenter for a product detail screen. Each public method starts one RxJava 1 request through
 * the shared HttpUtil request interface and hands the result to one matching method on the view.
 * Every method except getProductTranMoney runs its request on a new thread and delivers callbacks
 * on the Android main thread. Every request's Subscription is added to one CompositeSubscription,
 * so a single unsubscribe call can cancel whatever is still pending. Requests do not depend on
 * each other: the view decides when to call them, and results arrive in whatever order the answers
 * come back. On failure most methods only log or ignore the error; the two detail requests and the
 * two price requests can also call showError.
 */
package com.qualenor.zdbplatform.presenter;

import android.util.Log;

import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.bean.address.AddressList;
import com.qualenor.zdbplatform.bean.commentinfo.CommentItemContent;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.common.CreateQrcodeBean;
import com.qualenor.zdbplatform.bean.officalserviceresult.OfficalServiceBookResultBean;
import com.qualenor.zdbplatform.bean.product_content.ProductDetailBeanNew;
import com.qualenor.zdbplatform.bean.product_member_buy.TimeBean;
import com.qualenor.zdbplatform.bean.productdetail.ProductDetailList;
import com.qualenor.zdbplatform.bean.producttransmoney.ProductTransMoneyContent;
import com.qualenor.zdbplatform.bean.producttypebean.ProductTypeBean;
import com.qualenor.zdbplatform.bean.recommandProduct.RecommandProductContent;
import com.qualenor.zdbplatform.contract.OfficalServiceDetailContract;
import com.qualenor.zdbplatform.ui.partner.bean.partnerDetail.PartnerInfoContent;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;

import rx.Observer;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Keeps the view and the subscription container from construction until unsubscribe. Every result
 * callback writes to mView, so the view must stay attached until its requests answer or are
 * cancelled.
 */
public class OfficalServiceDetailPresenter implements OfficalServiceDetailContract.presenter {

    /**
     * Receives every result and error signal; set in the constructor and set to null by
     * unsubscribe.
     */
    private OfficalServiceDetailContract.View mView;
    /**
     * Holds the Subscription of each request started here so that unsubscribe can cancel them
     * together. In RxJava 1, once a CompositeSubscription has been unsubscribed, any Subscription
     * added to it later is unsubscribed at once. A request started after that point is therefore
     * cancelled as soon as it is registered.
     */
    private CompositeSubscription mSubscription;

    public OfficalServiceDetailPresenter(OfficalServiceDetailContract.View view){
        mView=view;
        mSubscription=new CompositeSubscription();
    }
    @Override
    public void getProductDetail(String cityid,String productid,String intoType) {
        // Passes the city id, the product id, the current user name from MoveHelper and intoType,
        // in that order, to getProductList. subscribeOn(Schedulers.newThread()) creates a fresh
        // thread for each call. observeOn moves every callback to the main thread so the view can
        // update widgets.
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .getProductList(cityid,productid,MoveHelper.getInstance().getUsername(),intoType)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProductDetailList>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every failure of this request, from network or parsing, arrives here
                        // once and puts the view into its error state. By the Rx contract no
                        // onNext follows it.
                        Log.d("TAG", "getProductDetail: ==" + e);
                        mView.showError();
                    }

                    @Override
                    public void onNext(ProductDetailList productDetailContent) {
                        Log.d("TAG", "onNext: ==" + productDetailContent.getInfo());
                        // The whole ProductDetailList is handed on, not just the getInfo() value
                        // logged above.
                        mView.showDetail(productDetailContent);
                    }
                });

        // Registering here is what lets unsubscribe cancel this request if the screen is torn down
        // before the answer arrives.
        mSubscription.add(subscription);
    }

    @Override
    public void getProductDetailNew(String productid, String intoType) {
        // Same flow as getProductDetail but without a city id. Both deliver to showDetail, so the
        // view cannot tell which method produced a result.
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .getProductListNew(productid,MoveHelper.getInstance().getUsername(),intoType)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProductDetailList>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "getProductDetail: ==" + e);
                        mView.showError();
                    }

                    @Override
                    public void onNext(ProductDetailList productDetailContent) {
                        Log.d("TAG", "onNext: ==" + productDetailContent.getInfo());
                        mView.showDetail(productDetailContent);
                    }
                });

        mSubscription.add(subscription);
    }

    @Override
    public void getProductTypeMoney(String product_id,String cityid,String discountType) {
        // Fetches the type prices of a product for a city; discountType is passed through
        // unchanged.
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .getProductTypeMoney(product_id,cityid,discountType)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProductTypeBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only errors whose text contains "500" reach the view. For example, a
                        // message naming status 500 triggers showError, while a timeout whose
                        // message lacks those digits is only logged. The check looks at the whole
                        // toString, so any error text containing "500" anywhere matches.
                        if (e.toString().contains("500")) {
                            mView.showError();
                        }
                        Log.d("TAG", "getProductTypeMoney: ===" + e);
                    }

                    @Override
                    public void onNext(ProductTypeBean productTypeBean) {
                        // Only getContent() is handed on, so the view never sees the other fields
                        // of the response wrapper.
                        mView.showProductTypeMoney(productTypeBean.getContent());
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getProductTypeMoneyNew(String product_id,String discountType) {
        // Variant of getProductTypeMoney without the city id. It uses the same "500" error filter
        // and the same showProductTypeMoney callback.
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .getProductTypeMoneyNew(product_id,discountType)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProductTypeBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e.toString().contains("500")) {
                            mView.showError();
                        }
                        Log.d("TAG", "getProductTypeMoney: ===" + e);
                    }

                    @Override
                    public void onNext(ProductTypeBean productTypeBean) {
                        mView.showProductTypeMoney(productTypeBean.getContent());
                    }
                });
        mSubscription.add(subscription);

    }

    @Override
    public void getRecommandProduct(String product_id) {
        // Loads products recommended for product_id. On failure the view receives no call at all.
        Subscription subscription=HttpUtil.getInstance().getRequest()
                .getRecommandProduct(product_id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RecommandProductContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "getRecommandProduct: ==" + e);
                    }

                    @Override
                    public void onNext(RecommandProductContent content) {
                        mView.showRecommandProductList(content);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getshare(HashMap<String, Object> map) {
        // The caller builds the map, and it is sent as-is to share_stattistics1; the
        // CreateQrcodeBean reply goes to showShareResult1.
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .share_stattistics1(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CreateQrcodeBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: ===" + e);
                    }

                    @Override
                    public void onNext(CreateQrcodeBean data) {
                        mView.showShareResult1(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void queryCommentInfoList(String objid, String currentPage) {
        // Fetches one page of comments for objid. currentPage is passed as a string chosen by the
        // caller; failures are only logged.
        Subscription subscription = HttpUtil.getInstance().getRequest().queryCommentList(objid, currentPage)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommentItemContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "queryCommentInfoList: ===" + e);
                    }

                    @Override
                    public void onNext(CommentItemContent data) {
                        mView.showCommentList(data);
                    }
                });

        mSubscription.add(subscription);
    }

    @Override
    public void queryAddress(String userid, String currentPage) {
        // Loads one page of addresses for userid and hands the AddressList to showAddressResult;
        // failures are only logged.
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .queryAddress(userid, currentPage)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AddressList>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: ==" + e);
                    }

                    @Override
                    public void onNext(AddressList o) {
                        mView.showAddressResult(o);
                    }
                });
        mSubscription.add(subscription);

    }

    @Override
    public void getProductNew(String productid) {
        // A Subscriber is passed here where the other methods pass an Observer. RxJava 1 wraps an
        // Observer into a Subscriber, so delivery works the same way.
        Subscription subscription=HttpUtil.getInstance().getRequest()
                .getProductContentNew(productid)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ProductDetailBeanNew>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Failures of this request are dropped: no log and no view call.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ProductDetailBeanNew beanNew) {
                        mView.showProductContentNew(beanNew);
                    }
                });
        mSubscription.add(subscription);

    }

    @Override
    public void shareProductGetGoldenBean(String userid, String productid) {
        // Sends userid and productid to shareProductGetGoldenBean and passes the Common reply to
        // showGoldenBeanResult without inspecting it.
        Subscription subscription=HttpUtil.getInstance().getRequest()
                .shareProductGetGoldenBean(userid,productid)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Common>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Common common) {
                        mView.showGoldenBeanResult(common);
                    }
                });
        mSubscription.add(subscription);

    }

    @Override
    public void getProductTranMoney(String productid, String areaid, String temid) {
        // No subscribeOn or observeOn is applied here. The request and onNext therefore run on
        // whatever thread the Observable from getProductTransMoney uses, which is the calling
        // thread unless that Observable sets its own scheduler.
        Subscription subscription=HttpUtil.getInstance().getRequest()
                .getProductTransMoney(productid,areaid,temid)
                .subscribe(new Observer<ProductTransMoneyContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ProductTransMoneyContent o) {
                        mView.showProductTransMoney(o);
                    }
                });
        mSubscription.add(subscription);

    }

    @Override
    public void queryPartnerInfo(String userid) {
        // Loads partner details for userid into showPartnerInfo; errors produce neither a log nor
        // a view call.
        Subscription subscription =HttpUtil.getInstance().getRequest()
                .queryPartnerInfo(userid)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PartnerInfoContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(PartnerInfoContent object) {
                        mView.showPartnerInfo(object);
                    }
                });
        mSubscription.add(subscription);

    }

    @Override
    public void queryTime() {
        // Takes no arguments and passes the TimeBean reply to showTimeResult; errors are only
        // logged.
        Subscription subscription=HttpUtil.getInstance().getRequest()
                .queryTime()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TimeBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: ==" + e);
                    }

                    @Override
                    public void onNext(TimeBean o) {
                        mView.showTimeResult(o);
                    }
                });
        mSubscription.add(subscription);

    }

    @Override
    public void joinShoppingCart(HashMap<String, Object> map) {
        // The caller builds the cart entry map. The Common reply goes to showJoinShoppingResult
        // whatever it contains, because no status is checked here.
        Subscription subscription=HttpUtil.getInstance().getRequest()
                .joinShoppingCart(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Common>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: ==" + e);
                    }

                    @Override
                    public void onNext(Common o) {
                        mView.showJoinShoppingResult(o);
                    }
                });
        mSubscription.add(subscription);

    }

    @Override
    public void productCalcultor(HashMap<String, Object> map) {
        // No arithmetic happens in this method. The caller's map goes to buyProductCalculator, and
        // the OfficalServiceBookResultBean returned is passed to the view unchanged.
        Subscription subscription=HttpUtil.getInstance().getRequest()
                .buyProductCalculator(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OfficalServiceBookResultBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: ===" + e);
                    }

                    @Override
                    public void onNext(OfficalServiceBookResultBean officalServiceBookResultBean) {
                        mView.showProductCalculatorResult(officalServiceBookResultBean);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void queryShareSmsContent(HashMap<String, Object> map) {
        // Fetches text for an SMS share from the caller's map and hands the Common reply to
        // showShareSmsContent; errors are ignored.
        Subscription subscription=HttpUtil.getInstance().getRequest()
                .getShareSMSContent(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Common>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Common common) {
                        mView.showShareSmsContent(common);
                    }
                });
        mSubscription.add(subscription);

    }

    @Override
    public void uploadUserContract(String userid, String adList) {
        // adList is sent as a single string whose format the caller sets. The untyped reply goes
        // to showCollectionResult.
        Subscription subscription=HttpUtil.getInstance().getRequest()
                .uploadUserContract(userid,adList)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Object o) {
                        mView.showCollectionResult(o);
                    }
                });
        mSubscription.add(subscription);

    }

    @Override
    public void unsubscribe() {
        // The view is dropped first, then pending requests are cancelled.
        mView=null;
        // hasSubscriptions is false when nothing was ever added. For example, if no request was
        // started, unsubscribe is skipped and the container stays live, so later requests still
        // register normally. After a real unsubscribe, any later add is cancelled immediately.
        if(mSubscription.hasSubscriptions()){
            mSubscription.unsubscribe();
        }
    }
}
