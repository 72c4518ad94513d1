package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.bean.bill_type.BillType;
import com.qualenor.zdbplatform.bean.bill_type.BillTypeBean;
import com.qualenor.zdbplatform.bean.commit_result.ContentBean;
import com.qualenor.zdbplatform.contract.AddBillContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;
import java.util.List;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter for adding a bill. It loads bill types and submits the entry.
 */
public class AddBillPresenter implements AddBillContract.presenter {

    private AddBillContract.view mView;
    private CompositeSubscription mSubscription;

    public AddBillPresenter(AddBillContract.view view) {
        mView = view;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void getBillType(String is_accounting) {
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .getBillType(is_accounting)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BillType>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(BillType data) {
                        List<BillTypeBean> content = data.getContent();
                        // is_accounting is handed back with the list, so one view can issue
                        // several type loads and tell the replies apart.
                        mView.showData(is_accounting, content);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void commitData(HashMap<String, String> commitData) {
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .addBill(commitData)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ContentBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    // A failed submit calls showCommitResult with null, which the view shows as a
                    // failure.
                    @Override
                    public void onError(Throwable e) {
                        mView.showCommitResult(null);
                    }

                    @Override
                    public void onNext(ContentBean data) {
                        mView.showCommitResult(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void unsubscribe() {
        // This clears the view and cancels pending requests. Once the composite is unsubscribed, a
        // new request added to it is cancelled immediately.
        mView = null;
        if (mSubscription.hasSubscriptions()) {
            mSubscription.unsubscribe();
        }
    }
}
