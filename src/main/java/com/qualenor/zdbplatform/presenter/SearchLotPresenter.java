/*
 * Runs a lot search by query id and type and passes the result to the view on the main thread. The
 * request goes through LocaltionHttpUtils rather than the HttpUtil singleton used by the other
 * presenters. Errors are only logged, under the literal tag "TAG", so the view gets no call on
 * failure.
 */
package com.qualenor.zdbplatform.presenter;

import android.util.Log;

import com.qualenor.zdbplatform.bean.search_lot.SearchLotContent;
import com.qualenor.zdbplatform.contract.LotSearchContract;
import com.qualenor.zdbplatform.utils.LocaltionHttpUtils;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

    public class SearchLotPresenter implements LotSearchContract.Presenter {
    private LotSearchContract.View mView;
    private CompositeSubscription mSubscription;


    public SearchLotPresenter(LotSearchContract.View mView) {
        this.mView = mView;
        mSubscription = new CompositeSubscription();
    }


    @Override
    public void getSearchResult(String queryId, String type) {
        Subscription subscribe = LocaltionHttpUtils.getInstance().getRequest().getSearchLot(queryId, type)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SearchLotContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: ===" + e);
                    }

                    @Override
                    public void onNext(SearchLotContent searchLotContent) {
                        mView.showResult(searchLotContent);
                    }
                });
        mSubscription.add(subscribe);
    }




    @Override
    public void unsubscribe() {
        // clear() cancels a pending search but keeps the composite open and the view set, so
        // getSearchResult can be called again afterwards.
        mSubscription.clear();
    }

}
