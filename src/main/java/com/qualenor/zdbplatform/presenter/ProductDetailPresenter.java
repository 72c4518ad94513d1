/*
 * Drives the product detail screen. Each public request method starts one network call through the
 * HttpUtil singleton's request object, runs it on a new background thread, and hands each result
 * to the matching show method of the view on the Android main thread. Every started call's
 * Subscription is added to the shared CompositeSubscription, so unsubscribe can cancel all pending
 * calls in one step. The view reference and the composite are the only state, and both are set in
 * the constructor.
 */
package com.qualenor.zdbplatform.presenter;

import android.util.Log;

import com.qualenor.zdbplatform.bean.address.AddressList;
import com.qualenor.zdbplatform.bean.commentinfo.CommentItemContent;
import com.qualenor.zdbplatform.bean.newproductdetail.NewProductDetailContent;
import com.qualenor.zdbplatform.bean.newproductdetail.PinTuanResultContent;
import com.qualenor.zdbplatform.bean.officalserviceresult.OfficalServiceBookResultBean;
import com.qualenor.zdbplatform.bean.product_content.ProductDetailBeanNew;
import com.qualenor.zdbplatform.bean.recommandProduct.RecommandProductContent;
import com.qualenor.zdbplatform.contract.ProductDetailContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observer;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ProductDetailPresenter implements ProductDetailContract.presenter {

    /**
     * Receives every result; set once by the constructor and cleared to null by unsubscribe.
     */
    ProductDetailContract.view mView;
    /**
     * Holds the Subscription of each started request so they can be cancelled together; this class
     * adds entries and never removes them one by one.
     */
    CompositeSubscription mSubscription;

    /**
     * Both fields must be set before any request method runs, since each request adds to the
     * composite and delivers to the view.
     */
    public  ProductDetailPresenter(ProductDetailContract.view mView)
    {
        this.mView=mView;
        mSubscription=new CompositeSubscription();
    }
    @Override
    public void getProductDetail(String cityid,String productid) {
        // Loads the activity product detail for a city id and product id. subscribeOn gives each
        // call a fresh thread for the network work, and observeOn moves the result back to the
        // main thread, where the view may be touched.
        Subscription subsription= HttpUtil.getInstance().getRequest().getActivityProductDeatil(cityid,productid)
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NewProductDetailContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure is only written to the debug log. The view gets no callback,
                        // so the screen keeps whatever it showed before.
                        Log.d("TAG", "onError: =="+e);
                    }

                    @Override
                    public void onNext(NewProductDetailContent o) {
                        // Runs on the main thread because of observeOn, and passes the emitted
                        // object to the view as is.
                        mView.showProductDetail(o);
                    }
                });
        // Registering the subscription lets unsubscribe cancel the request if the screen goes away
        // before the answer arrives.
        mSubscription.add(subsription);

    }

    @Override
    public void queryAddress(String userid, String currentPage) {
        // Same pattern for the user's address list, which is fetched one page at a time;
        // currentPage is passed through unchanged as a string.
        Subscription subsription=HttpUtil.getInstance().getRequest().queryAddress(userid,currentPage)
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AddressList>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: =="+e);
                    }

                    @Override
                    public void onNext(AddressList o) {
                        mView.showAddressResult(o);
                    }
                });
        mSubscription.add(subsription);
    }

    @Override
    public void getProductTranMoney(String userid, String levelid, String productid) {

    }

    @Override
    public void startActivityGroup(HashMap<String, String> param_map) {
        // Starts a group activity with the caller's parameter map, which is forwarded as is, so
        // the caller must supply every field the request needs.
        Subscription subsription=HttpUtil.getInstance().getRequest()
                .startActivityGroup(param_map)
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PinTuanResultContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: =="+e);
                    }

                    @Override
                    public void onNext(PinTuanResultContent o) {
                        mView.showStartActivityGroupResult(o);
                    }
                });
        mSubscription.add(subsription);
    }

    @Override
    public void joinCollage(HashMap<String, String> param_map) {
        // Joins an existing group with the caller's map. The result goes to showJoinResult rather
        // than the start-group callback, even though both requests return the same content type.
        Subscription subscription=HttpUtil.getInstance().getRequest()
                .joinActivityGroup(param_map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PinTuanResultContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: ==="+e);
                    }

                    @Override
                    public void onNext(PinTuanResultContent o) {
                        mView.showJoinResult(o);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getOrder(Map map) {
        // The raw Map is forwarded unchanged to the order request; its keys and value types are
        // not checked here.
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .getOrder(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OfficalServiceBookResultBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Errors are logged, but the view is not told.
                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: =="+e);
                    }

                    @Override
                    public void onNext(OfficalServiceBookResultBean officalServiceBookResultBean) {
                        mView.showOrder(officalServiceBookResultBean);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getRecommandProduct(String activityid) {
        // Loads the recommended products for one activity id and passes the whole content object
        // to the view.
        Subscription subscription=HttpUtil.getInstance().getRequest()
                .getRecommandProduct(activityid)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RecommandProductContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: =="+e);
                    }

                    @Override
                    public void onNext(RecommandProductContent content) {
                        mView.showRecommandProductList(content);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void queryCommentInfoList(String productid,String currentpage) {
        // Loads one page of comments for a product; paging is driven entirely by the caller's
        // currentpage value.
        Subscription subscription=HttpUtil.getInstance().getRequest()
                .queryCommentList(productid,currentpage)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommentItemContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: ==="+e);
                    }

                    @Override
                    public void onNext(CommentItemContent data) {
                        mView.showCommentList(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getshare(HashMap<String, Object> map) {
        // Sends share statistics. The result type is Object, so the view receives whatever the
        // request emits, with no typed parsing here.
        Subscription subscription=HttpUtil.getInstance().getRequest()
                .share_stattistics(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    // A failure is dropped with no log and no view call.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Object data) {
                        mView.showShareResult(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getProductNew(String productid) {
        // Uses a Subscriber rather than an Observer. subscribe accepts both, and a Subscriber is
        // itself the Subscription that is returned and tracked.
        Subscription subscription=HttpUtil.getInstance()
                .getRequest()
                .getProductContentNew(productid)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ProductDetailBeanNew>() {
                    @Override
                    public void onCompleted() {

                    }

                    // A failure here is also silent, so the view hears nothing when the new
                    // content cannot be loaded.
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
    public void unsubscribe() {
        // The view is dropped first, so this presenter keeps no reference to the screen after this
        // call.
        mView=null;
        // If nothing was ever added, the composite is left open. Otherwise unsubscribe cancels
        // every pending request and closes it, and from then on RxJava unsubscribes any newly
        // added subscription immediately.
        if(mSubscription.hasSubscriptions())
        {
            mSubscription.unsubscribe();
        }
    }
}
