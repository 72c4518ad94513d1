/*
 * Shows one land plot's details, which are its address, its area, its soil type and a screenshot,
 * and lets the user delete the plot or edit these values in memory. onAttach reads landId from the
 * host PlantGuideActivity. initData then asks the presenter for the detail and for the soil
 * dictionary under key "300". The presenter answers through showData, showSoilData and
 * showDeleteResult or showDeleteError. showData stores land_quality, and showSoilData matches it
 * against dictionary keys, so the soil label appears only for a dictionary result handled after
 * showData.
 */
package com.qualenor.zdbplatform.ui.fragment;

import android.app.Activity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.base.BaseFragment;
import com.qualenor.zdbplatform.bean.commit_result.ContentBean;
import com.qualenor.zdbplatform.bean.land_detail.LandDetailBean;
import com.qualenor.zdbplatform.bean.picture.PictureInfo;
import com.qualenor.zdbplatform.bean.picture.PictureInfoBean;
import com.qualenor.zdbplatform.contract.LandDetailContract;
import com.qualenor.zdbplatform.presenter.LandDetailPresenter;
import com.qualenor.zdbplatform.ui.activity.PlantGuideActivity;
import com.qualenor.zdbplatform.utils.SpinnerUtil;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.Arrays;
import java.util.List;

public class LandDetailFragment extends BaseFragment implements LandDetailContract.view {


    @BindView(R.id.tv_village)
    TextView tv_village;
    @BindView(R.id.tv_landarea)
    TextView tv_landarea;
    @BindView(R.id.iv_screenshot)
    ImageView iv_screenshot;
    @BindView(R.id.bt_delete)
    Button bt_delete;
    @BindView(R.id.bt_save)
    Button bt_save;
    @BindView(R.id.sp_soil)
    Spinner sp_soil;
    private String landId;

    LandDetailContract.presenter mPresenter;
    @BindView(R.id.tv_soil)
    TextView tv_soil;

    @Override
    protected int getLayout() {
        return R.layout.fragment_land_detail;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new LandDetailPresenter(this);
    }

    @Override
    protected void initView() {
        // The spinner's entries come from a string array, and lands keeps them so that save can
        // turn the selected position back into its string.
        String[] land = getResources().getStringArray(R.array.land);
        lands = Arrays.asList(land);
        sp_soil.setAdapter(new ArrayAdapter<>(getActivity(),R.layout.myspinner,lands));
    }

    @Override
    protected void initData() {
        mPresenter.getLandDetailData(landId);
        mPresenter.getSoil("300");
    }

    @Override
    protected void initClick() {

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if the fragment is attached to any other activity.
        PlantGuideActivity act=(PlantGuideActivity)activity;
        landId=act.getLandId();
    }

    @Override
    public void showLoadError() {

    }

    LandDetailBean data;
    List<String> lands;
    @Override
    public void showData(LandDetailBean content) {
        // The dictionary is requested again once the detail has arrived. The request from initData
        // may be handled while land_quality is still null, and then it matches nothing.
        mPresenter.getSoil("300");
        data=content;
        land_quality=content.getLand_quality();
        tv_village.setText(content.getDetailed_address());
        // The area is shown with the unit 亩 appended, so "3.5" displays as "3.5亩". Save strips the
        // unit off again.
        tv_landarea.setText(content.getLand_area()+"亩");
        // The spinner item whose value equals land_quality is selected, so the spinner opens on
        // the plot's stored soil type.
        SpinnerUtil.setSpinnerItemSelectedByValue(sp_soil,content.getLand_quality());
        Glide.with(getActivity())
                .load(content.getLand_img_url())
                .into(iv_screenshot);
    }

    @Override
    public void showDeleteResult(ContentBean content) {
        // Success is a string flag, and only "1" counts as success, in which case the host
        // activity is closed. Any other value shows the failure toast.
        if(content.getSuccess().equals("1")){
            ToastUtil.ShortToast(getActivity(), "土地删除成功");
            getActivity().finish();
        }else{
            ToastUtil.ShortToast(getActivity(),"土地删除失败，请稍后重试");
        }
    }
    @Override
    public void showDeleteError(){
        ToastUtil.ShortToast(getActivity(),"土地删除失败，请稍后重试");
    }

    private String land_quality;

    @Override
    public void showSoilData(PictureInfo data) {
        List<PictureInfoBean> soils = data.getContent();
        // This is a linear scan in which the first entry whose key matches wins. If no key
        // matches, tv_soil keeps whatever text it had.
        for (int i = 0; i < soils.size(); i++) {
            if(soils.get(i).getDicKey().equals(land_quality)){
                tv_soil.setText(soils.get(i).getDicValue());
                break;
            }
        }
    }

    @OnClick({R.id.bt_delete, R.id.bt_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_delete:
                mPresenter.deleteLand(landId);
                break;
            case R.id.bt_save:
                // data is only set in showData, so saving does nothing until the detail has loaded.
                if (data == null) {
                    break;
                }
                // The edits are written into the loaded bean only. The address is trimmed, and the
                // unit is removed from the area, so "3.5亩" becomes "3.5".
                data.setDetailed_address(tv_village.getText().toString().trim());
                data.setLand_area(tv_landarea.getText().toString().replace("亩",""));
                // The selected position indexes lands, the same list the adapter displays, so the
                // stored quality is the string shown on screen.
                data.setLand_quality(lands.get(sp_soil.getSelectedItemPosition()));
                break;
        }
    }

}
