package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.bean.my_publish.MyPublishContent;
import com.qualenor.zdbplatform.contract.NewMyPublishContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 我发布的话题列表
 */
public class NewMyPublishPresenter implements NewMyPublishContract.presenter {

    NewMyPublishContract.view mView;
    CompositeSubscription mSubscription;

    public NewMyPublishPresenter(NewMyPublishContract.view view) {
        mView = view;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void queryMyPublishList(String user_id, int currentPage) {
        Subscription subscription = HttpUtil.getInstance().getRequest().getMyPublishList(user_id, currentPage)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyPublishContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(MyPublishContent myPublishContent) {
                        mView.showList(myPublishContent);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void unsubscribe() {
        mView = null;
        if (mSubscription.hasSubscriptions()) {
            mSubscription.unsubscribe();
        }
    }
}
