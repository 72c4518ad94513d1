/*
 * Supports a dealer picker with two requests that both push results to the same view. One fetches
 * dealers for a city and area; the other fetches region lists at a given level. Each call runs on
 * a new thread, returns on the Android main thread, and is tracked in a shared
 * CompositeSubscription. unsubscribe() clears the view and cancels pending calls; after that, the
 * closed composite cancels any request added to it.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.bean.city_new.City;
import com.qualenor.zdbplatform.bean.dealer_list.DealerList;
import com.qualenor.zdbplatform.contract.SelectDealerContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class SelectDealerPresenter implements SelectDealerContract.presenter {
    private SelectDealerContract.view mView;
    private CompositeSubscription mSubscription;

    public SelectDealerPresenter(SelectDealerContract.view mView) {
        this.mView = mView;
        mSubscription = new CompositeSubscription();

    }

    @Override
    public void unsubscribe() {
        mView = null;
        if (mSubscription.hasSubscriptions())
            mSubscription.unsubscribe();
    }

    @Override
    public void getDealerList(String cityCode, String areaCode, String atom_id, final int typeHead) {
        // typeHead is captured as final and echoed back with the DealerList, so the view gets the
        // value it passed in alongside the reply. The backend call takes atom_id before areaCode,
        // which is a different order from this method's parameters. If the request fails, nothing
        // reaches the view.
        Subscription subscription = HttpUtil.getInstance()
                .getRequest()
                .getDealers(cityCode, atom_id, areaCode)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DealerList>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(DealerList data) {
                        mView.showDealer(data, typeHead);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getAreaData(final String level, String province_id, String city_id) {
        // level is already a String, so appending an empty string yields the same text; for
        // example, "2" stays "2". That same level value is returned to showCityData with the City
        // data.
        Subscription subscription = HttpUtil.getInstance()
                .getRequest()
                .getCityListNew(level + "", province_id, city_id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<City>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(City data) {
                        mView.showCityData(level, data);
                    }
                });
        mSubscription.add(subscription);
    }
}
