/*
 * Edits a list of named price entries plus a remark, and returns them to the caller as JSON
 * together with a computed min-max price range. Incoming extras seed the list and the remark. When
 * no price_detail arrives, initData asks the presenter for default items by ctg_id, and
 * showPriceItem fills the same datas list the adapter draws from. Rows are added or removed
 * through adapter callbacks. Submit validates the input, computes the range and hands a Bundle
 * back through setResult.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.AddPriceAdapter;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.added_price.AddedPrice;
import com.qualenor.zdbplatform.bean.price_item.ListBean;
import com.qualenor.zdbplatform.bean.price_item.PriceItem;
import com.qualenor.zdbplatform.contract.AddedPriceContract;
import com.qualenor.zdbplatform.presenter.AddedPricePresenter;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class AddedPriceActivity extends BaseActivity implements AddedPriceContract.view {

    @BindView(R.id.titlebar)
    TitleBar titleBar;
    @BindView(R.id.rlv_add_price)
    RecyclerView rlv_add_price;
    @BindView(R.id.et_remarks)
    EditText et_remarks;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.bt_submit)
    Button bt_submit;

    AddedPriceContract.presenter mPresenter;

    AddPriceAdapter mAdapter;

    /**
     * Shared backing list: the adapter receives this instance, so changes made here and followed
     * by notifyDataSetChanged redraw the rows.
     */
    List<AddedPrice> datas = new ArrayList<>();
    private String ctg_id = "";
    private String price_detail;
    private String remark;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        price_detail = getIntent().getStringExtra("price_detail");
        remark = getIntent().getStringExtra("remark");
        ctg_id = getIntent().getStringExtra("ctg_id");
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_add_price;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new AddedPricePresenter(this);
    }

    @Override
    protected void initView() {
        if (!TextUtils.isEmpty(remark)) {
            et_remarks.setText(remark);
        }
        if (!TextUtils.isEmpty(price_detail)) {
            // TypeToken keeps the generic element type so Gson builds AddedPrice objects rather
            // than maps; price_detail is expected to be a JSON array of the shape onClick
            // produces.
            Type listType = new TypeToken<ArrayList<AddedPrice>>() {
            }.getType();
            List<AddedPrice> addedPrices = new Gson().fromJson(price_detail, listType);
            datas.clear();
            datas.addAll(addedPrices);
        }

        et_remarks.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String trim = et_remarks.getText().toString();
                int length = trim.length();
                // The counter shows the current length against 80, e.g. five characters give
                // "5/80"; both change callbacks refresh it.
                tv_count.setText(length + "/80");
            }

            @Override
            public void afterTextChanged(Editable s) {
                String trim = et_remarks.getText().toString();
                int length = trim.length();
                tv_count.setText(length + "/80");
            }
        });

        rlv_add_price.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new AddPriceAdapter(R.layout.item_add_price, datas, new AddPriceAdapter.OperateListener() {
            @Override
            public void onIncreaseClick(int pos) {
                // A new row starts with an empty name and price and is appended at the end of the
                // list; empty prices are skipped later when the range is computed.
                AddedPrice addedPrice = new AddedPrice();
                addedPrice.setPrice("");
                addedPrice.setName("");
                datas.add(addedPrice);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onDecreaseClick(int pos) {
                // pos indexes datas directly, so it must match the list the adapter is showing.
                datas.remove(pos);
                mAdapter.notifyDataSetChanged();
            }
        });
        rlv_add_price.setAdapter(mAdapter);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    @Override
    protected void initData() {
        // Defaults are fetched only when no earlier detail was passed in, so reopening the screen
        // with detail keeps the user's previous rows.
        if (TextUtils.isEmpty(price_detail)){
            mPresenter.getPriceItem(ctg_id);
        }
    }

    @Override
    protected void initClick() {

    }

    @OnClick(R.id.bt_submit)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_submit:
                List<AddedPrice> datas = mAdapter.getData();
                // Validation runs in order: an empty list, then a blank remark; each failure shows
                // a toast and leaves the screen open.
                if (datas.size() < 1) {
                    ToastUtil.ShortToast(this, "请添加报价详情");
                    break;
                }
                String remark = et_remarks.getText().toString().trim();
                if (TextUtils.isEmpty(remark)) {
                    ToastUtil.ShortToast(this, "请输入备注信息");
                    break;
                }
                float price_max=0;
                float price_min=0;
                // min and max start from the first non-empty price
                boolean first=true;
                for (int i = 0; i <datas.size() ; i++) {
                    if (TextUtils.isEmpty(datas.get(i).getPrice())){

                    }else {
                        float price;
                        try {
                            // Any non-empty price that cannot be parsed aborts the whole submit
                            // with a toast, and nothing is returned to the caller.
                            price = Float.parseFloat(datas.get(i).getPrice());
                        } catch (NumberFormatException e) {
                            ToastUtil.ShortToast(this, "请输入正确的价格");
                            return;
                        }
                        // Worked example: prices "10", "" and "5.5" skip the empty entry and give
                        // min 5.5 and max 10. If every price is empty, both bounds stay 0.
                        if (first || price_min > price) {
                            price_min = price;
                        }
                        if (first || price_max < price) {
                            price_max = price;
                        }
                        first=false;
                    }
                }
                // Float concatenation keeps a decimal part, so the example above yields
                // "5.5-10.0", and equal bounds of 3 and 3 give "3.0-3.0".
                String price_range;
                if (price_min==price_max){
                    price_range=price_min+"-"+price_max;
                }else {
                    price_range=price_min+"-"+price_max;
                }


                // The whole adapter list is serialised, including rows with empty prices; initView
                // can parse this string back when it returns as the price_detail extra.
                String addedPrice = new Gson().toJson(mAdapter.getData());
                Log.e("addprice",addedPrice);
                // Reuses the launching Intent as the result, so its original extras travel back
                // with the "data" Bundle holding price_detail, remark and price_range.
                Intent intent = getIntent();
                Bundle bundle = new Bundle();
                bundle.putString("price_detail",addedPrice);
                bundle.putString("remark",remark);
                bundle.putString("price_range",price_range);
                intent.putExtra("data",bundle);
                setResult(RESULT_OK,intent);
                finish();
                break;
        }
    }

    @Override
    public void showPriceItem(PriceItem data) {
        // Code "0" means success; any other code shows the server's info message. A non-empty list
        // replaces the current rows, and each row takes the item's minimum price as its starting
        // price. An empty or null list leaves the rows untouched.
        if (data.getContent().getCode().equals("0")){
            if (data != null) {
                List<ListBean> list = data.getContent().getList();
                if (list != null && list.size() > 0) {
                    datas.clear();
                    for (int i = 0; i < list.size(); i++) {
                        AddedPrice addedPrice = new AddedPrice();
                        addedPrice.setPrice(list.get(i).getMinPrice());
                        addedPrice.setName(list.get(i).getItemName());
                        datas.add(addedPrice);
                    }

                    mAdapter.notifyDataSetChanged();


                }
            }
        }else {
            ToastUtil.ShortToast(this,data.getContent().getInfo());
        }

    }
}
