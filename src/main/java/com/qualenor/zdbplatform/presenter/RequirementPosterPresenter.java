/*
 * Asks the server to create a poster for one demand and user, then hands the reply to the view's
 * showResult. The request runs on a new thread and reports on the main thread. Failures are
 * swallowed, so the view gets no call when poster creation fails.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.bean.requirement.CreateRequirementPosterBean;
import com.qualenor.zdbplatform.contract.RequirementPosterContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class RequirementPosterPresenter implements RequirementPosterContract.Presenter {

    RequirementPosterContract.view mView;
    CompositeSubscription mSubscription;

    public RequirementPosterPresenter(RequirementPosterContract.view view) {
        mView = view;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void requestPoster(String demand_id, String user_id) {
        Subscription subscribe = HttpUtil.getInstance().getRequest().createRequirementPoster(demand_id, user_id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CreateRequirementPosterBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(CreateRequirementPosterBean createRequirementPosterBean) {
                        mView.showResult(createRequirementPosterBean);
                    }
                });
        mSubscription.add(subscribe);
    }

    @Override
    public void unsubscribe() {
        // clear() cancels pending requests but leaves both the composite and the view usable, so
        // requestPoster works again after this call, unlike presenters that unsubscribe the
        // composite.
        mSubscription.clear();
    }

}
