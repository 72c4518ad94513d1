/*
 * Loads a share's detail and a product list for a city and type, and posts share statistics,
 * passing each response to the matching view method. Requests run on a new thread and deliver on
 * the Android main thread, and each Subscription joins one CompositeSubscription. unsubscribe
 * nulls the view and unsubscribes the composite, which ends the presenter for good.
 */
package com.qualenor.zdbplatform.presenter;

import android.util.Log;

import com.qualenor.zdbplatform.bean.product_list.ProductList;
import com.qualenor.zdbplatform.bean.shareDetail.ShareDetail;
import com.qualenor.zdbplatform.contract.ShareDetailContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ShareDetailPresenter implements ShareDetailContract.presenter {

    private ShareDetailContract.view mView;
    private CompositeSubscription mSubscription;

    public ShareDetailPresenter(ShareDetailContract.view view){
        this.mView = view;
        mSubscription = new CompositeSubscription();

    }

    @Override
    public void unsubscribe() {
        // After this, RxJava's CompositeSubscription unsubscribes any Subscription added to it
        // immediately, so requests made later are cancelled as soon as they are registered; create
        // a new presenter to query again.
        mView = null;
        if (mSubscription.hasSubscriptions()) {
            mSubscription.unsubscribe();
        }

    }


    /**
     * The three arguments go to getShareDetail in the order received; a failure is only logged, so
     * the view never learns the load failed.
     */
    @Override
    public void getShareDetail(String com_id,String share_id ,String username) {
        Subscription subscription = HttpUtil.getInstance().getRequest()
              .getShareDetail(com_id,share_id,username)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShareDetail>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: =="+e);
                    }

                    @Override
                    public void onNext(ShareDetail data) {
                        mView.showShareDetail(data);

                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getProductList(String city_id, String type_id) {

        Subscription subscription = HttpUtil.getInstance().getRequest()
                .getproductList(city_id,type_id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProductList>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG123", "onError: =="+e);

                    }

                    @Override
                    public void onNext(ProductList data) {
                        mView.showProductList(data);

                    }
                });
        mSubscription.add(subscription);
    }

    /**
     * Posts the caller's map to share_stattistics unchanged; the response is typed as plain Object
     * and goes straight to showShareResult without inspection.
     */
    @Override
    public void getshare(HashMap<String, Object> map) {
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .share_stattistics(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Failures of the statistics post are silent, with no log and no view
                    // callback, unlike the two loads above, which at least log.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(final Object data) {

                        mView.showShareResult(data);

                    }
                });
        mSubscription.add(subscription);
    }


}
