/*
 * Drives the new bank-card screen by turning each presenter call into one HTTP request on
 * HttpUtil's shared request object. Each request runs on a new thread, and its results are
 * delivered on the Android main thread so the callbacks can touch the view. Each response goes
 * straight to a view callback, except the bank list, which setBankData first reduces to a list of
 * display strings. Every subscription is added to one CompositeSubscription created in the
 * constructor, so all of them are held in one place.
 */
package com.qualenor.zdbplatform.contract;

import android.util.Log;

import com.qualenor.zdbplatform.bean.bindlistbean.BindBankResultContent;
import com.qualenor.zdbplatform.bean.bindlistbean.SendSmsContent;
import com.qualenor.zdbplatform.bean.bindlistbean.TongLianAgreementContent;
import com.qualenor.zdbplatform.bean.picture.PictureInfo;
import com.qualenor.zdbplatform.bean.picture.PictureInfoBean;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class AddBankCardNewPresenter implements AddBankCardNewContract.presenter {

    AddBankCardNewContract.view mView;
    /**
     * Holds every request's Subscription, so the whole set can be released at once through the
     * CompositeSubscription.
     */
    CompositeSubscription mSubscription;

    public AddBankCardNewPresenter(AddBankCardNewContract.view view) {
        mView = view;
        mSubscription = new CompositeSubscription();

    }

    @Override
    public void getBankList(String typrCode) {
        // The type code is passed unchanged to getPicInfo. The PictureInfo result goes to
        // setBankData rather than straight to the view.
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .getPicInfo(typrCode)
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
                    public void onNext(PictureInfo pictureInfo) {
                        setBankData(pictureInfo);
                    }
                });
        // The subscription is added only after subscribe returns, and with these schedulers the
        // request has already started by then.
        mSubscription.add(subscription);
    }

    @Override
    public void getMessageCode(String phone) {
        // Requests an SMS code for the given phone and passes the returned SendSmsContent to
        // checkMessageCode. A failure is only logged, under the tag login.
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .sendMessageBank(phone)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SendSmsContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("login", "onError: ");
                    }

                    @Override
                    public void onNext(SendSmsContent sendSmsContent) {
                        mView.checkMessageCode(sendSmsContent);
                    }
                });

        mSubscription.add(subscription);
    }

    @Override
    public void bindbank(HashMap<String, String> map) {
        // A failure reaches the view through showBindError, and a successful response goes to
        // showBindResult.
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .bindbankcard(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BindBankResultContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showBindError();
                    }

                    @Override
                    public void onNext(BindBankResultContent bindBankResultContent) {
                        mView.showBindResult(bindBankResultContent);
                    }
                });

        mSubscription.add(subscription);
    }

    @Override
    public void openQuickPay(HashMap<String, Object> map) {
        // Follows the same flow as bindbank, but calls openQuickPay with an Object-valued map and
        // reports through showOpenResult or showOpenError.
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .openQuickPay(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BindBankResultContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showOpenError();
                    }

                    @Override
                    public void onNext(BindBankResultContent bindBankResultContent) {
                        mView.showOpenResult(bindBankResultContent);
                    }
                });

        mSubscription.add(subscription);
    }

    @Override
    public void getAgreement() {
        // Takes no input, and the agreement content goes to showAgreement.
        Subscription subscription = HttpUtil.getInstance().getRequest()
                .getTongLianAgreement()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TongLianAgreementContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(TongLianAgreementContent tongLianAgreementContent) {
                        mView.showAgreement(tongLianAgreementContent);
                    }
                });

        mSubscription.add(subscription);
    }




    /**
     * Expects pictureInfo and its content list to be non-null. It copies each entry's dicRemarks
     * in order, so index i of the string list matches index i of pictureInfo.getContent(). For
     * example, three entries give three strings, passed to the view together with the full
     * PictureInfo.
     */
    private void setBankData(PictureInfo pictureInfo){
        List<PictureInfoBean> bankData = pictureInfo.getContent();
        List<String> bank = new ArrayList<>();
        for (int i = 0; i < bankData.size(); i++) {
            bank.add(bankData.get(i).getDicRemarks());
        }
        mView.showBankDropDown(pictureInfo, bank);
    }

    @Override
    public void unsubscribe() {

    }
}
