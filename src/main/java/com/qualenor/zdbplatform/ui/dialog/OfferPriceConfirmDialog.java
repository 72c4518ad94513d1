package com.qualenor.zdbplatform.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.bean.add_cropprice.CropPriceBean;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.utils.HttpUtil;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 提交报价前的确认：列出地址、日期和每一行报价。确认后把每一行（作物、品种、品质、价格、备注）
 * 连同地址、经纬度、单位、日期拼成 JSON 数组，作为 priceCollectList 提交（submitOfferPrice）；
 * 成功后关闭并结束报价页，失败提示服务端信息。
 */
public class OfferPriceConfirmDialog extends DialogFragment {

    private String address;
    private String detailAddress;
    private String detailed_address;
    private String province_id;
    private String province_name;
    private String city_id;
    private String city_name;
    private String area_id;
    private String area_name;
    private String townName;
    private String latitude;
    private String longitude;
    private String type_unit;
    private String collect_date;
    private List<CropPriceBean> datas = new ArrayList<>();
    private Subscription subscription;

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public void setDetailed_address(String detailed_address) {
        this.detailed_address = detailed_address;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setType_unit(String type_unit) {
        this.type_unit = type_unit;
    }

    public void setCollect_date(String collect_date) {
        this.collect_date = collect_date;
    }

    public void setData(List<CropPriceBean> datas) {
        this.datas = datas;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_offer_price_confirm, container, false);
        ((TextView) view.findViewById(R.id.tv_address)).setText("地址：" + address);
        ((TextView) view.findViewById(R.id.tv_date)).setText("日期：" + collect_date);
        StringBuilder prices = new StringBuilder();
        for (CropPriceBean bean : datas) {
            if (prices.length() > 0) {
                prices.append("\n");
            }
            prices.append(bean.getCrops_name()).append(" ").append(bean.getType_name())
                    .append(" ").append(bean.getQuality())
                    .append("  ").append(bean.getCollect_price()).append("元/斤");
        }
        ((TextView) view.findViewById(R.id.tv_prices)).setText(prices.toString());
        view.findViewById(R.id.tv_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.tv_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        return view;
    }

    private String buildPriceCollectList() {
        Gson gson = new Gson();
        JsonArray array = new JsonArray();
        for (CropPriceBean bean : datas) {
            JsonObject row = gson.toJsonTree(bean).getAsJsonObject();
            row.addProperty("address", address);
            row.addProperty("detailAddress", detailAddress);
            row.addProperty("detailed_address", detailed_address);
            row.addProperty("province_id", province_id);
            row.addProperty("province_name", province_name);
            row.addProperty("city_id", city_id);
            row.addProperty("city_name", city_name);
            row.addProperty("area_id", area_id);
            row.addProperty("area_name", area_name);
            row.addProperty("townName", townName);
            row.addProperty("latitude", latitude);
            row.addProperty("longitude", longitude);
            row.addProperty("type_unit", type_unit);
            row.addProperty("collect_date", collect_date);
            array.add(row);
        }
        return array.toString();
    }

    private void submit() {
        subscription = HttpUtil.getInstance().getRequest()
                .submitOfferPrice(buildPriceCollectList(), MoveHelper.getInstance().getUsername())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Common>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        ToastUtil.ShortToast(getActivity(), "提交失败，请稍后重试");
                    }

                    @Override
                    public void onNext(Common common) {
                        if ("0".equals(common.getContent().getCode())) {
                            ToastUtil.ShortToast(getActivity(), "报价提交成功");
                            dismiss();
                            getActivity().finish();
                        } else {
                            ToastUtil.ShortToast(getActivity(), common.getContent().getInfo());
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            dialog.getWindow().setLayout((int) (dm.widthPixels * 0.85), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
