/*
 * Screen for editing or deleting one saved address passed in through the intent. initData fills
 * the form and the region ids and names from the AddressBean, and the region picker and the
 * contact picker can overwrite them. save validates the form and hands a parameter map to the
 * presenter, while delete goes through a confirmation dialog. The presenter calls back into
 * showEditResult or showDeleteResult, which close the screen when the reply code is "0" and
 * otherwise show the server's info text.
 */
package com.qualenor.zdbplatform.ui.activity.newactivity;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;

import com.tbruyelle.rxpermissions.RxPermissions;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.address.AddAddressBean;
import com.qualenor.zdbplatform.bean.address.AddressBean;
import com.qualenor.zdbplatform.bean.city_new.Detail;
import com.qualenor.zdbplatform.bean.common.CommonBean;
import com.qualenor.zdbplatform.bean.common.MyContacts;
import com.qualenor.zdbplatform.bean.officalserviceresult.ParamsPriceContent;
import com.qualenor.zdbplatform.contract.EditAddressContract;
import com.qualenor.zdbplatform.presenter.EditAddressPresenter;
import com.qualenor.zdbplatform.ui.dialog.SelectCityDialog;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.ContactUtils;
import com.qualenor.zdbplatform.utils.MatchUtil;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EditAddressActivity extends BaseActivity implements EditAddressContract.view {
	@BindView(R.id.titlebar_edit)
	TitleBar mTitleBar;
	
	@BindView(R.id.tv_address_addaddress)
	TextView mSelectAddressTv;
	
	@BindView(R.id.et_name_address)
	EditText mNameEt;
	
	@BindView(R.id.et_phone_address)
	EditText mPhoneEt;
	
	@BindView(R.id.tv_save_add)
	TextView mSaveAddressTv;
	
	@BindView(R.id.tv_delete_add)
	TextView mDeleteTv;
	
	@BindView(R.id.et_detailadd_address)
	EditText mAddressDetailEt;
	
	@BindView(R.id.switch_address)
	Switch mSwitch;
	
	@BindView(R.id.ll1)
	LinearLayout mLinearLayout;
	
	@BindView(R.id.iv_pick)
	ImageView mPickIv;
	
	
	EditAddressContract.presenter mPresenter;
	
	/**
	 * Province, city, area and town ids and names of the chosen region: seeded from the bean in
	 * initData, replaced by selectArea, and sent by save.
	 */
	String proviceid;
	String task_provence_name;
	String cityid;
	String task_city_name;
	String areaid;
	String task_area_name;
	String tasktownname;
	String townid;
	AddressBean mAddressBean;
	
	
	@Override
	protected int initLayout() {
		return R.layout.activity_edit_address;
	}
	
	@Override
	protected void initPresenter() {
		mPresenter = new EditAddressPresenter(this);
	}
	
	@Override
	protected void initView() {
		
	}
	
	@Override
	protected void initData() {
		// The bean read from the "bean" extra supplies every initial value here and the
		// distribution id used by both save and delete.
		mAddressBean = getIntent().getParcelableExtra("bean");
		mNameEt.setText(mAddressBean.getDistribution_receiver());
		mPhoneEt.setText(mAddressBean.getDistribution_receiver_phone());
		if (TextUtils.isEmpty(mAddressBean.getDistribution_addr())) {
			mAddressDetailEt.setText("");
		} else {
			mAddressDetailEt.setText(mAddressBean.getDistribution_addr());
		}
		
		mSelectAddressTv.setText(mAddressBean.getProvence_name() + mAddressBean.getCity_name() + mAddressBean
				.getArea_name() + mAddressBean.getTown_name());
		// Concatenating a null name yields the text "null", so it is stripped: province A, city B,
		// area C and no town give "ABCnull" and then "ABC".
		mSelectAddressTv.setText(mSelectAddressTv.getText().toString().replace("null", ""));
		// Default flag 1 checks the switch; save writes it back as "1" or "2".
		if (mAddressBean.getDistribution_isdefault() == 1) {
			mSwitch.setChecked(true);
		}
		// This overwrites the text set above, leaving out the town when its name is empty.
		if (TextUtils.isEmpty(mAddressBean.getTown_name())) {
			mSelectAddressTv.setText(mAddressBean.getProvence_name() + mAddressBean.getCity_name() + mAddressBean
					.getArea_name());
		} else {
			mSelectAddressTv.setText(mAddressBean.getProvence_name() + mAddressBean.getCity_name() + mAddressBean
					.getArea_name() + mAddressBean.getTown_name());
		}
		// save stores the region text in front of the detail text, so a detail that starts with
		// the region is trimmed back: region "ABC" and detail "ABCRoom 5" leave "Room 5" in the
		// field.
		String regionText = mSelectAddressTv.getText().toString();
		String detailText = mAddressDetailEt.getText().toString();
		if (!TextUtils.isEmpty(regionText) && detailText.startsWith(regionText)) {
			mAddressDetailEt.setText(detailText.substring(regionText.length()));
		}
		proviceid = mAddressBean.getProvence_id();
		task_provence_name = mAddressBean.getProvence_name();
		cityid = mAddressBean.getCity_id();
		task_city_name = mAddressBean.getCity_name();
		areaid = mAddressBean.getArea_id();
		task_area_name = mAddressBean.getArea_name();
		tasktownname = mAddressBean.getTown_name();
		townid = mAddressBean.getTown_id();
	}
	
	@Override
	protected void initClick() {
		mSaveAddressTv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				save();
			}
		});
		mDeleteTv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AlertDialog.Builder builder = new AlertDialog.Builder(EditAddressActivity.this);
				builder.setTitle("提示");
				builder.setMessage("是否删除地址");
				builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						deleteAdd();
					}
				});
				builder.setNegativeButton("否", null);
				// Kept in a field so showDeleteResult can dismiss it once the presenter answers.
				mAlertDialog = builder.create();
				mAlertDialog.show();
			}
		});
		
		// Leaving by the title bar finishes without saving.
		mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// Both the row and its text open the same region picker.
		mLinearLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				selectArea();
			}
		});
		
		mSelectAddressTv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				selectArea();
			}
		});
		
		mPickIv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				requestPremession();
			}
		});
		
	}
	
	private void requestPremession() {
		RxPermissions rxPermissions = RxPermissions.getInstance(this);
		
		rxPermissions
				.request(Manifest.permission.READ_CONTACTS)
				.subscribe(granted -> {
					// The contact picker opens only after READ_CONTACTS is granted; a denial does
					// nothing.
					if (granted) {
						requestReadContract();
					}
				});
	}
	
	private void requestReadContract() {
		Intent jumpIntent = new Intent(Intent.ACTION_PICK);
		// Picking from the phone-number directory returns a data URI whose rows carry
		// Phone.NUMBER, which onActivityResult reads.
		jumpIntent.setType("vnd.android.cursor.dir/phone_v2");
		// Request code 188 is the one onActivityResult matches.
		startActivityForResult(jumpIntent, 188);
	}
	
	private void selectArea() {
		SelectCityDialog dialog = new SelectCityDialog();
		// Four levels, province to town, matching the indices 0 to 3 the listener reads.
		dialog.setLevelLimit(4);
		dialog.show(getSupportFragmentManager(), "city");
		dialog.setOnClickResult(new SelectCityDialog.OnItemSelected() {
			@Override
			public void onItemSelected(List<Detail> data) {
				StringBuffer name = new StringBuffer();
				for (int i = 0; i < 4; i++) {
					name.append(data.get(i).getCity_name());
					
				}
				
				// A null level leaves the previously held id and name for it unchanged.
				Detail province = data.get(0);
				if (province != null) {
					task_provence_name = data.get(0).getCity_name();
					proviceid = data.get(0).getCity_id();
				}
				Detail city = data.get(1);
				if (city != null) {
					task_city_name = city.getCity_name();
					cityid = city.getCity_id();
				}
				Detail area = data.get(2);
				if (area != null) {
					task_area_name = area.getCity_name();
					areaid = area.getCity_id();
				}
				Detail town = data.get(3);
				if (town != null) {
					tasktownname = town.getCity_name();
					townid = town.getCity_id();
				}
				
				// The label is rebuilt from all four held names and any "null" text removed, as in
				// initData.
				mSelectAddressTv.setText(task_provence_name + task_city_name + task_area_name + tasktownname);
				mSelectAddressTv.setText(mSelectAddressTv.getText().toString().replace("null", ""));
				
			}
		});
		
	}
	
	private void deleteAdd() {
		// Deletion is keyed on the bean's distribution id; the result arrives in showDeleteResult.
		mPresenter.deleteAddress(mAddressBean.getDistribution_id());
	}
	
	private void save() {
		
		// Checks run in order and the first failure shows its toast and returns, so nothing is
		// sent until name, a phone number that passes MatchUtil.isMobileNO and region are all
		// filled.
		if (TextUtils.isEmpty(mNameEt.getText().toString())) {
			ToastUtil.ShortToast(this, "请先填写姓名");
			return;
		} else if (TextUtils.isEmpty(mPhoneEt.getText().toString())) {
			ToastUtil.ShortToast(this, "请先填写手机号");
			return;
		} else if (!MatchUtil.isMobileNO(mPhoneEt.getText().toString())) {
			ToastUtil.ShortToast(this, "请填写正确手机号");
			return;
		} else if (TextUtils.isEmpty(mSelectAddressTv.getText().toString())) {
			ToastUtil.ShortToast(this, "请先选择地址");
			return;
		}
		
		HashMap<String, String> Params = new HashMap<>();
		Params.put("distribution_id", mAddressBean.getDistribution_id());
		Params.put("user_id", MoveHelper.getInstance().getUsername());
		// Switch on sends "1", off sends "2".
		Params.put("distribution_isdefault", mSwitch.isChecked() ? "1" : "2");
		Params.put("distribution_addr", mAddressDetailEt.getText().toString());
		// HashMap.put replaces the value under the same key, so the address sent is the region
		// label followed by the detail text, which initData later splits apart again.
		Params.put("distribution_addr", mSelectAddressTv.getText().toString() + mAddressDetailEt.getText().toString());
		Params.put("distribution_receiver", mNameEt.getText().toString());
		Params.put("distribution_receiver_phone", mPhoneEt.getText().toString());
		Params.put("provence_id", proviceid);
		Params.put("provence_name", task_provence_name);
		Params.put("city_id", cityid);
		Params.put("city_name", task_city_name);
		// Town id and name are sent only when a town id is held; province, city and area are
		// always put, even when null.
		if (!TextUtils.isEmpty(townid)) {
			Params.put("town_id", townid);
			Params.put("town_name", tasktownname);
		}
		Params.put("area_id", areaid);
		Params.put("area_name", task_area_name);
		
		// The outcome comes back through showEditResult.
		mPresenter.modifyAddress(Params);
	}
	
	
	@Override
	public void showActivityPrice(ParamsPriceContent object) {
		
	}
	
	AlertDialog mAlertDialog;
	
	@Override
	public void showCollectionResult(Object obj) {
		
	}
	
	@Override
	public void showEditResult(AddAddressBean object) {
		// Code "0" means success and closes the screen; any other code shows the server's info
		// text and keeps the form open.
		if (object.getCode().equals("0")) {
			ToastUtil.ShortToast(this, "修改成功");
			finish();
		} else {
			ToastUtil.ShortToast(this, object.getInfo());
		}
	}
	
	@Override
	public void showDeleteResult(CommonBean commonBean) {
		if (commonBean.getCode().equals("0")) {
			ToastUtil.ShortToast(this, "删除成功");
			// The dialog is dismissed on both outcomes; on success the screen closes too.
			mAlertDialog.dismiss();
			finish();
		} else {
			mAlertDialog.dismiss();
			ToastUtil.ShortToast(this, commonBean.getInfo());
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a successful pick is handled; a cancelled pick changes nothing.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
				case 188:
					try {
						
						if (data != null && data.getData() != null) {
							Cursor cursor = getContentResolver().query(data.getData(), new String[]{ContactsContract
									.CommonDataKinds.Phone.NUMBER, ContactsContract.Contacts.DISPLAY_NAME,}, null,
									null, null);
							
							// Each row overwrites both fields, so the last row read fills the
							// form.
							while (cursor.moveToNext()) {
								// Column indexes follow the projection order: 0 is the number, 1
								// the display name.
								String name = cursor.getString(1);
								name = name.replaceAll(" ", "");
								String number = cursor.getString(0);
								number = number.replaceAll(" ", "");
								// Spaces and dashes are removed first, so "+86 123-4567-8901"
								// becomes "+8612345678901", 14 characters, and the step below
								// keeps "12345678901".
								number = number.replaceAll("-", "");
								// keep only the last 11 digits of the picked number
								if (number.length() > 11) {
									number = number.substring(number.length() - 11, number.length());
								}
								mPhoneEt.setText(number);
								mNameEt.setText(name);
								ArrayList<MyContacts> allcontacts = ContactUtils.getAllContacts(this);
								
								Log.d("TAG", "onActivityResult: ===" + allcontacts.size());
							}
							cursor.close();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					
					break;
				
				default:
					break;
			}
		}
	}
}
