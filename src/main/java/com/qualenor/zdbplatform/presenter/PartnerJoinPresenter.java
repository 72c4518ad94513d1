/*
 * Serves a partner join screen with four requests through HttpUtil: the user's join status, a
 * city's join state, the full city list, and a share-statistics post. Each request has its own
 * PartnerJoinContract view callback and shares no state with the others beyond the view and the
 * CompositeSubscription. unsubscribe is declared first but should be the last call, because it
 * nulls the view and cancels every collected request.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.bean.partner_city.PartnerCity;
import com.qualenor.zdbplatform.bean.partner_city_join.PartnerCityJoin;
import com.qualenor.zdbplatform.bean.partner_join_stauts.PartnerJoinStatus;
import com.qualenor.zdbplatform.contract.PartnerJoinContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class PartnerJoinPresenter implements PartnerJoinContract.presenter {

    /**
     * Nulled by unsubscribe; each of the four onNext callbacks reads it on the main thread.
     */
    private PartnerJoinContract.view mView;

    /**
     * Holds the subscriptions of all four requests so unsubscribe can cancel them in one call.
     */
    private CompositeSubscription mSubscription;

    public PartnerJoinPresenter(PartnerJoinContract.view view) {
        mView=view;
        mSubscription=new CompositeSubscription();
    }

    @Override
    public void unsubscribe() {
        mView=null;
        if (mSubscription.hasSubscriptions()){
            mSubscription.unsubscribe();
        }
    }

    @Override
    public void queryPartnerJoinStatus(String userId) {
        Subscription rxSubscription= HttpUtil.getInstance()
                .getRequest()
                .queryPartnerJoin(userId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PartnerJoinStatus>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(PartnerJoinStatus data) {

                        mView.showJoinStauts(data);
                    }
                });
        mSubscription.add(rxSubscription);
    }

    @Override
    public void queryPartnerCityJoin(String cityCode) {
        Subscription rxSubscription= HttpUtil.getInstance()
                .getRequest()
                .queryCityJoin(cityCode)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PartnerCityJoin>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(PartnerCityJoin data) {
                        mView.showCityJoin(data);
                    }
                });
        mSubscription.add(rxSubscription);
    }

    @Override
    public void queryCityList() {
        Subscription rxSubscription= HttpUtil.getInstance()
                .getRequest()
                .quertCityList()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PartnerCity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(PartnerCity data) {
                        mView.showCityList(data);
                    }
                });
        mSubscription.add(rxSubscription);
    }

    @Override
    public void getshare(HashMap<String, Object> map) {
        Subscription rxSubscription= HttpUtil.getInstance()
                .getRequest()
                .share_stattistics(map)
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
                    public void onNext(Object data) {
                        mView.showShareResult(data);
                    }
                });
        mSubscription.add(rxSubscription);

    }
}
