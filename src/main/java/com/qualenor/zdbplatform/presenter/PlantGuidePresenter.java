/*
 * Loads the list of planting guides for a land id and hands it to the view. The request runs on a
 * new background thread and the reply comes back on the Android main thread. Its Subscription
 * joins a CompositeSubscription, which unsubscribe cancels after releasing the view.
 */
package com.qualenor.zdbplatform.presenter;

import com.qualenor.zdbplatform.bean.plant_guide.PlantGuide;
import com.qualenor.zdbplatform.bean.plant_guide.PlantGuideBean;
import com.qualenor.zdbplatform.contract.PlantGuideContract;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.List;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class PlantGuidePresenter implements PlantGuideContract.presenter {
    private PlantGuideContract.view mView;
    private CompositeSubscription mSubscription;
    public PlantGuidePresenter(PlantGuideContract.view view){
        mView = view;
        mSubscription=new CompositeSubscription();
    }

    @Override
    public void getGuideData(String landId) {
        Subscription subscription = HttpUtil.getInstance().getRequest().getPlantGuide(landId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PlantGuide>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Errors produce no view call, so on failure no list is shown.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(PlantGuide data) {
                        // The List is passed on exactly as the service returned it; this presenter
                        // neither filters nor sorts it.
                        List<PlantGuideBean> content = data.getContent();
                        mView.showData(content);
                    }
                });

        mSubscription.add(subscription);
    }

    @Override
    public void unsubscribe() {
        mView=null;
        if(mSubscription.hasSubscriptions()){
            mSubscription.unsubscribe();
        }
    }
}
