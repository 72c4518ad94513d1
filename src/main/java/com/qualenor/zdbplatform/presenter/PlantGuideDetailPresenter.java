/*
 * Loads one planting-guide section by id and passes its content to the view. The request runs on a
 * new background thread and the response is delivered on the Android main thread. Its Subscription
 * is kept in a CompositeSubscription, which unsubscribe cancels after dropping the view.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.bean.plant_guide.PlantGuideDetail;
import com.qualenor.zdbplatform.bean.plant_guide.PlantGuideDetailBean;
import com.qualenor.zdbplatform.contract.PlantGuideDetailContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class PlantGuideDetailPresenter implements PlantGuideDetailContract.presenter {
    private PlantGuideDetailContract.view mView;
    private CompositeSubscription mSubscription;
    public PlantGuideDetailPresenter(PlantGuideDetailContract.view view){
        mView = view;
        mSubscription=new CompositeSubscription();
    }

    @Override
    public void unsubscribe() {
        mView=null;
        if(mSubscription.hasSubscriptions()){
            mSubscription.unsubscribe();
        }
    }

    @Override
    public void getLandDetailData(String infoSectionId) {
        Subscription subscription = HttpUtil.getInstance().getRequest().getPlantGuideDetail(infoSectionId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PlantGuideDetail>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Failures are ignored: the view gets no call, so any loading state it shows
                    // stays as it is.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(PlantGuideDetail data) {
                        // Only the PlantGuideDetailBean inside the reply is shown, and the wrapper
                        // is dropped.
                        PlantGuideDetailBean content = data.getContent();
                        mView.showData(content);
                    }
                });

        mSubscription.add(subscription);
    }
}
