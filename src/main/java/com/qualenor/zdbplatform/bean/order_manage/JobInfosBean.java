/*
 * Holds nine job fields through plain getters and setters with no checks; unlike the Parcelable
 * beans in this package, it has no parcel support.
 */
package com.qualenor.zdbplatform.bean.order_manage;

public class JobInfosBean {
	/**
	 * startTime and landArea are Strings, so comparing or computing with them needs parsing first.
	 */
	private String startTime;
	private String jobInfoId;
	private String landArea;
	/**
	 * jobInfoExtend and land_ids are typed Object, so their setters accept any value and callers
	 * must check the runtime type before casting, or risk a ClassCastException.
	 */
	private Object jobInfoExtend;
	private String atom_id;
	private Object land_ids;
	private String orperationCycle;
	private String order_id;
	private String jobInfoRemark;

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getJobInfoId() {
		return jobInfoId;
	}

	public void setJobInfoId(String jobInfoId) {
		this.jobInfoId = jobInfoId;
	}

	public String getLandArea() {
		return landArea;
	}

	public void setLandArea(String landArea) {
		this.landArea = landArea;
	}

	public Object getJobInfoExtend() {
		return jobInfoExtend;
	}

	public void setJobInfoExtend(Object jobInfoExtend) {
		this.jobInfoExtend = jobInfoExtend;
	}

	public String getAtom_id() {
		return atom_id;
	}

	public void setAtom_id(String atom_id) {
		this.atom_id = atom_id;
	}

	public Object getLand_ids() {
		return land_ids;
	}

	public void setLand_ids(Object land_ids) {
		this.land_ids = land_ids;
	}

	public String getOrperationCycle() {
		return orperationCycle;
	}

	public void setOrperationCycle(String orperationCycle) {
		this.orperationCycle = orperationCycle;
	}

	public String getOrder_id() {
		return order_id;
	}

	public void setOrder_id(String order_id) {
		this.order_id = order_id;
	}

	public String getJobInfoRemark() {
		return jobInfoRemark;
	}

	public void setJobInfoRemark(String jobInfoRemark) {
		this.jobInfoRemark = jobInfoRemark;
	}
}
