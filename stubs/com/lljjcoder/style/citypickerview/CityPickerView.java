// Stand-in for the city picker (com.lljjcoder): a panel at the bottom of the screen with wheels for
// province, city and district (CityConfig.mWheelType says which), over the whole country's list.
// Turning a wheel refills the wheels after it. "确定" reports the pick to the OnCityItemClickListener,
// "取消" (or going back) reports onCancel.
package com.lljjcoder.style.citypickerview;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;

import java.util.ArrayList;
import java.util.List;

public class CityPickerView {

    private static List<Province> sProvinces;

    private Context mContext;
    private CityConfig mConfig = new CityConfig.Builder().build();
    private OnCityItemClickListener mListener;

    private NumberPicker mProvincePicker;
    private NumberPicker mCityPicker;
    private NumberPicker mDistrictPicker;

    public void init(Context context) {
        mContext = context;
    }

    public void setConfig(CityConfig config) {
        mConfig = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        mListener = listener;
    }

    public void showCityPicker() {
        final List<Province> provinces = provinces();
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(mContext);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setBackgroundColor(0xFFF5F5F5);
        TextView cancel = barText("取消", Gravity.LEFT | Gravity.CENTER_VERTICAL, 0xFF666666);
        TextView title = barText("选择地区", Gravity.CENTER, Color.BLACK);
        TextView confirm = barText("确定", Gravity.RIGHT | Gravity.CENTER_VERTICAL, 0xFFFF6A00);
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(confirm, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout wheels = new LinearLayout(mContext);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        mProvincePicker = newPicker(wheels);
        mCityPicker = newPicker(wheels);
        mDistrictPicker = newPicker(wheels);
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        final boolean showCity = mConfig.mWheelType != CityConfig.WheelType.PRO;
        final boolean showDistrict = mConfig.mWheelType == CityConfig.WheelType.PRO_CITY_DIS;
        mCityPicker.setVisibility(showCity ? View.VISIBLE : View.GONE);

        String[] provinceNames = new String[provinces.size()];
        for (int i = 0; i < provinceNames.length; i++) {
            provinceNames[i] = provinces.get(i).bean.getName();
        }
        fill(mProvincePicker, provinceNames);
        fillCities(provinces.get(0), showDistrict);
        mProvincePicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillCities(provinces.get(newVal), showDistrict);
            }
        });
        mCityPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillDistricts(provinces.get(mProvincePicker.getValue()).cities.get(newVal), showDistrict);
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                if (mListener != null) {
                    mListener.onCancel();
                }
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Province province = provinces.get(mProvincePicker.getValue());
                CityBean city = null;
                DistrictBean district = null;
                if (showCity) {
                    City c = province.cities.get(mCityPicker.getValue());
                    city = c.bean;
                    if (showDistrict && !c.districts.isEmpty()) {
                        district = c.districts.get(mDistrictPicker.getValue());
                    }
                }
                dialog.dismiss();
                if (mListener != null) {
                    mListener.onSelected(province.bean, city, district);
                }
            }
        });

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    private void fillCities(Province province, boolean showDistrict) {
        String[] names = new String[province.cities.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = province.cities.get(i).bean.getName();
        }
        fill(mCityPicker, names);
        fillDistricts(province.cities.get(0), showDistrict);
    }

    private void fillDistricts(City city, boolean showDistrict) {
        String[] names = new String[city.districts.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = city.districts.get(i).getName();
        }
        mDistrictPicker.setVisibility(showDistrict && names.length > 0 ? View.VISIBLE : View.GONE);
        if (names.length > 0) {
            fill(mDistrictPicker, names);
        }
    }

    private static void fill(NumberPicker picker, String[] names) {
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(names.length - 1);
        picker.setDisplayedValues(names);
        picker.setValue(0);
        picker.setWrapSelectorWheel(false);
    }

    private NumberPicker newPicker(LinearLayout parent) {
        NumberPicker picker = new NumberPicker(mContext);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        parent.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return picker;
    }

    private TextView barText(String text, int gravity, int color) {
        TextView textView = new TextView(mContext);
        textView.setText(text);
        textView.setGravity(gravity);
        textView.setTextColor(color);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int padding = (int) (12 * mContext.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        return textView;
    }

    private static synchronized List<Province> provinces() {
        if (sProvinces == null) {
            List<Province> provinces = new ArrayList<>();
            for (String line : CityData.PROVINCES) {
                int bar = line.indexOf('|');
                Province province = new Province(new ProvinceBean(line.substring(0, 6), line.substring(6, bar)));
                for (String cityPart : line.substring(bar + 1).split(";")) {
                    int colon = cityPart.indexOf(':');
                    String cityHead = colon < 0 ? cityPart : cityPart.substring(0, colon);
                    City city = new City(new CityBean(cityHead.substring(0, 6), cityHead.substring(6)));
                    if (colon >= 0) {
                        for (String district : cityPart.substring(colon + 1).split(",")) {
                            city.districts.add(new DistrictBean(district.substring(0, 6), district.substring(6)));
                        }
                    }
                    province.cities.add(city);
                }
                provinces.add(province);
            }
            sProvinces = provinces;
        }
        return sProvinces;
    }

    private static class Province {
        final ProvinceBean bean;
        final List<City> cities = new ArrayList<>();

        Province(ProvinceBean bean) {
            this.bean = bean;
        }
    }

    private static class City {
        final CityBean bean;
        final List<DistrictBean> districts = new ArrayList<>();

        City(CityBean bean) {
            this.bean = bean;
        }
    }
}
