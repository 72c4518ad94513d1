/*
 * Holds one evaluation entry as six text values, all plain String fields with paired getters and
 * setters and no checks, so null or empty values pass through unchanged.
 */
package com.qualenor.zdbplatform.bean.order_finished;

/**
 * Instances are collected in the evaluateContents list of FinishedListBean; nothing in this class
 * links back to that list.
 */
public class EvaluateContentsBean {
	private String authenticationStatus;
	private String dimensionRecords;
	private String evaluateContent;
	private String evaluateSatisfaction;
	private String userName;
	private String wxUserImageUrl;

	public String getAuthenticationStatus() {
		return authenticationStatus;
	}

	public void setAuthenticationStatus(String authenticationStatus) {
		this.authenticationStatus = authenticationStatus;
	}

	/**
	 * dimensionRecords is kept as one String; any structure inside it is left to the caller to
	 * parse.
	 */
	public String getDimensionRecords() {
		return dimensionRecords;
	}

	public void setDimensionRecords(String dimensionRecords) {
		this.dimensionRecords = dimensionRecords;
	}

	public String getEvaluateContent() {
		return evaluateContent;
	}

	public void setEvaluateContent(String evaluateContent) {
		this.evaluateContent = evaluateContent;
	}

	public String getEvaluateSatisfaction() {
		return evaluateSatisfaction;
	}

	public void setEvaluateSatisfaction(String evaluateSatisfaction) {
		this.evaluateSatisfaction = evaluateSatisfaction;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getWxUserImageUrl() {
		return wxUserImageUrl;
	}

	public void setWxUserImageUrl(String wxUserImageUrl) {
		this.wxUserImageUrl = wxUserImageUrl;
	}
}
