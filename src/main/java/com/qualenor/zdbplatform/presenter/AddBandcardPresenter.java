package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.picture.PictureInfo;
import com.qualenor.zdbplatform.bean.picture.PictureInfoBean;
import com.qualenor.zdbplatform.contract.AddBankcardContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter for adding a bank card. It loads bank names for a drop-down and submits the card
 * details.
 */
public class AddBandcardPresenter implements AddBankcardContract.presenter {

    private AddBankcardContract.view mView;
    private CompositeSubscription mSubscription;

    public AddBandcardPresenter(AddBankcardContract.view addBankcardActivity) {
         mView = addBankcardActivity;
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void commitBankcard(HashMap<String, String> request) {
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .addBankcard(request)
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
                    public void onNext(Common data) {
                        mView.showAddResult(data);
                    }
                });
        mSubscription.add(subscription);
    }

    @Override
    public void getBankList(String typeId) {
        // The bank list comes from the picture-info request, keyed by typeId.
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .getPicInfo(typeId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PictureInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(PictureInfo data) {
                        setBankData(data);
                    }
                });
        mSubscription.add(subscription);
    }

    private void setBankData(PictureInfo data) {
        List<PictureInfoBean> content = data.getContent();
        List<String> banks = new ArrayList<>();
        // The leading empty string makes position 0 a blank choice. As a result, banks index i+1
        // matches content index i; for example, banks[1] is content[0].
        banks.add("");
        for (int i = 0; i < content.size(); i++) {
            banks.add(content.get(i).getDicRemarks());
        }
        // The raw response is passed along with the names, so a selected position can be mapped
        // back to its entry.
        mView.showBankDropDown(data, banks);
    }

    @Override
    public void unsubscribe() {
        // After this the view is gone and pending requests are cancelled. An unsubscribed
        // CompositeSubscription cancels anything added later, so do not reuse this presenter.
        mView = null;
        if (mSubscription.hasSubscriptions()){
            mSubscription.unsubscribe();
        }
    }
}
