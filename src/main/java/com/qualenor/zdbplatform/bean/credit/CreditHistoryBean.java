/*
 * Holds one credit history record as a flat set of string fields, each read and written only
 * through its own getter and setter, with no validation or defaults. The fields group by the
 * prefixes hy_, xxws_, ywfs_ and zlrz_, but no code here relates one field to another.
 */
package com.qualenor.zdbplatform.bean.credit;

public class CreditHistoryBean {

	/**
	 * Every field starts null and stays null until its setter runs, so readers must tolerate
	 * missing values.
	 */
	private String hy_ckht;
	private String hy_ckxw;
	private String hy_dl;
	private String hy_fxsxed;
	private String hy_hfht;
	private String hy_hfxw;
	private String xxws_wsnjxx;
	private String xxws_wstdxx;
	private String xxws_wzsq;
	/**
	 * The six ywfs_ fields are read and written independently; nothing keeps them consistent with
	 * each other.
	 */
	private String ywfs_fbfwd;
	private String ywfs_fbxqd;
	private String ywfs_jdcs;
	private String ywfs_qxdd;
	private String ywfs_wcddcs;
	private String ywfs_yyfwcs;
	/**
	 * The zlrz_grzl_ fields share a longer prefix but are still stored separately, so setting one
	 * leaves the others unchanged.
	 */
	private String zlrz_grzl_dh;
	private String zlrz_grzl_gr;
	private String zlrz_grzl_gs;
	private String zlrz_grzl_hzs;
	private String zlrz_grzl_xm;
	private String zlrz_sfz;
	private String zlrz_yyzz;
	
	/**
	 * Accessors do not follow the order of the field list; each getter returns its field unchanged
	 * and each setter overwrites it.
	 */
	public String getHy_ckxw() {
		return hy_ckxw;
	}
	public void setHy_ckxw(String hy_ckxw) {
		this.hy_ckxw = hy_ckxw;
	}
	public String getZlrz_grzl_dh() {
		return zlrz_grzl_dh;
	}
	public void setZlrz_grzl_dh(String zlrz_grzl_dh) {
		this.zlrz_grzl_dh = zlrz_grzl_dh;
	}
	public String getXxws_wsnjxx() {
		return xxws_wsnjxx;
	}
	public void setXxws_wsnjxx(String xxws_wsnjxx) {
		this.xxws_wsnjxx = xxws_wsnjxx;
	}
	public String getZlrz_grzl_gs() {
		return zlrz_grzl_gs;
	}
	public void setZlrz_grzl_gs(String zlrz_grzl_gs) {
		this.zlrz_grzl_gs = zlrz_grzl_gs;
	}
	public String getHy_dl() {
		return hy_dl;
	}
	/**
	 * The parameter is named hy_dk, yet the value goes into hy_dl, so getHy_dl returns exactly
	 * what this setter last received.
	 */
	public void setHy_dl(String hy_dk) {
		this.hy_dl = hy_dk;
	}
	public String getZlrz_grzl_gr() {
		return zlrz_grzl_gr;
	}
	public void setZlrz_grzl_gr(String zlrz_grzl_gr) {
		this.zlrz_grzl_gr = zlrz_grzl_gr;
	}
	public String getYwfs_qxdd() {
		return ywfs_qxdd;
	}
	public void setYwfs_qxdd(String ywfs_qxdd) {
		this.ywfs_qxdd = ywfs_qxdd;
	}
	public String getZlrz_grzl_hzs() {
		return zlrz_grzl_hzs;
	}
	public void setZlrz_grzl_hzs(String zlrz_grzl_hzs) {
		this.zlrz_grzl_hzs = zlrz_grzl_hzs;
	}
	public String getYwfs_wcddcs() {
		return ywfs_wcddcs;
	}
	public void setYwfs_wcddcs(String ywfs_wcddcs) {
		this.ywfs_wcddcs = ywfs_wcddcs;
	}
	public String getZlrz_sfz() {
		return zlrz_sfz;
	}
	public void setZlrz_sfz(String zlrz_sfz) {
		this.zlrz_sfz = zlrz_sfz;
	}
	public String getHy_hfxw() {
		return hy_hfxw;
	}
	public void setHy_hfxw(String hy_hfxw) {
		this.hy_hfxw = hy_hfxw;
	}
	public String getXxws_wzsq() {
		return xxws_wzsq;
	}
	public void setXxws_wzsq(String xxws_wzsq) {
		this.xxws_wzsq = xxws_wzsq;
	}
	public String getHy_ckht() {
		return hy_ckht;
	}
	public void setHy_ckht(String hy_ckht) {
		this.hy_ckht = hy_ckht;
	}
	public String getYwfs_yyfwcs() {
		return ywfs_yyfwcs;
	}
	public void setYwfs_yyfwcs(String ywfs_yyfwcs) {
		this.ywfs_yyfwcs = ywfs_yyfwcs;
	}
	public String getYwfs_fbxqd() {
		return ywfs_fbxqd;
	}
	public void setYwfs_fbxqd(String ywfs_fbxqd) {
		this.ywfs_fbxqd = ywfs_fbxqd;
	}
	public String getHy_fxsxed() {
		return hy_fxsxed;
	}
	public void setHy_fxsxed(String hy_fxsxed) {
		this.hy_fxsxed = hy_fxsxed;
	}
	public String getYwfs_fbfwd() {
		return ywfs_fbfwd;
	}
	public void setYwfs_fbfwd(String ywfs_fbfwd) {
		this.ywfs_fbfwd = ywfs_fbfwd;
	}
	public String getHy_hfht() {
		return hy_hfht;
	}
	public void setHy_hfht(String hy_hfht) {
		this.hy_hfht = hy_hfht;
	}
	public String getZlrz_grzl_xm() {
		return zlrz_grzl_xm;
	}
	public void setZlrz_grzl_xm(String zlrz_grzl_xm) {
		this.zlrz_grzl_xm = zlrz_grzl_xm;
	}
	public String getYwfs_jdcs() {
		return ywfs_jdcs;
	}
	public void setYwfs_jdcs(String ywfs_jdcs) {
		this.ywfs_jdcs = ywfs_jdcs;
	}
	public String getXxws_wstdxx() {
		return xxws_wstdxx;
	}
	public void setXxws_wstdxx(String xxws_wstdxx) {
		this.xxws_wstdxx = xxws_wstdxx;
	}
	/**
	 * As with the other fields, the stored string is not trimmed, checked for emptiness or
	 * compared with anything here.
	 */
	public String getZlrz_yyzz() {
		return zlrz_yyzz;
	}
	public void setZlrz_yyzz(String zlrz_yyzz) {
		this.zlrz_yyzz = zlrz_yyzz;
	}
	
}
