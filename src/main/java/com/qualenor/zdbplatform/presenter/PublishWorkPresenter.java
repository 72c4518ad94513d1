/*
 * Presenter for a work publishing screen. It loads the work type list and the suggestion list and
 * sends share statistics, each as one request on a new thread whose result is posted on the main
 * thread to the PublishWorkContract view. All subscriptions go into one CompositeSubscription,
 * which unsubscribe() cancels after clearing the view.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.bean.requirement.Databean;
import com.qualenor.zdbplatform.bean.suggest.Suggest;
import com.qualenor.zdbplatform.contract.PublishWorkContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class PublishWorkPresenter implements PublishWorkContract.presenter {
    private PublishWorkContract.view mView;

    private CompositeSubscription mSubscription;


    public PublishWorkPresenter(PublishWorkContract.view view){
        mView = view;

        mSubscription = new CompositeSubscription();
    }


    @Override
    public void getWorkList() {
        // The Databean reply goes to showWorkTypeList. This is the only request in this presenter
        // whose failure reaches the view, through showError.
        Subscription subscribe = HttpUtil.getInstance().getRequest()
                .getWorkList()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Databean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showError();
                    }

                    @Override
                    public void onNext(Databean datas) {
                        mView.showWorkTypeList(datas);
                    }
                });
        mSubscription.add(subscribe);
    }

    @Override
    public void getSuggestList() {
        // The suggestion list comes from publishSuggest. A failure ends the request with no view
        // callback.
        Subscription subscribe = HttpUtil.getInstance().getRequest()
                .publishSuggest()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Suggest>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Suggest suggest) {
                            mView.showSuggestList(suggest);
                    }
                });

        mSubscription.add(subscribe);
    }

    @Override
    public void getshare(HashMap<String, Object> map) {
        // The map goes to share_stattistics with an untyped response, and whatever object arrives
        // is passed unchanged to showShareResult.
        Subscription subscribe = HttpUtil.getInstance().getRequest()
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
                    public void onNext(Object o) {
                        mView.showShareResult(o);
                    }
                });
        mSubscription.add(subscribe);
    }

    @Override
    public void unsubscribe() {
        mView = null;
        // After this the composite is permanently unsubscribed, so a request started later would
        // be cancelled as soon as it is added.
        if(mSubscription.hasSubscriptions()){
            mSubscription.unsubscribe();
        }
    }
}
