/*
 * Bundles four string values that its only constructor sets together and that setters can change
 * afterwards.
 */
package com.qualenor.zdbplatform.bean.crop;

/**
 * user_id          用户ID
 * plant_type_id    作物ID
 * plant_num        作物品种编码
 * plant_crop_name  作物种类名称
 */
public class SaveCropBean {

	String user_id;
	String plant_type_id;
	String plant_num;
	String plant_crop_name;

	/**
	 * There is no no-argument constructor, so every instance starts from the four passed values;
	 * none of them is checked, so nulls are stored as given.
	 */
	public SaveCropBean(String user_id, String plant_type_id, String plant_num, String plant_crop_name) {
		this.user_id = user_id;
		this.plant_type_id = plant_type_id;
		this.plant_num = plant_num;
		this.plant_crop_name = plant_crop_name;
	}

	public String getUser_id() {
		return user_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public String getPlant_type_id() {
		return plant_type_id;
	}

	public void setPlant_type_id(String plant_type_id) {
		this.plant_type_id = plant_type_id;
	}

	public String getPlant_num() {
		return plant_num;
	}

	public void setPlant_num(String plant_num) {
		this.plant_num = plant_num;
	}

	public String getPlant_crop_name() {
		return plant_crop_name;
	}

	/**
	 * Each setter overwrites one field without touching the others, so a partial update leaves the
	 * rest as constructed.
	 */
	public void setPlant_crop_name(String plant_crop_name) {
		this.plant_crop_name = plant_crop_name;
	}

}
