/*
 * Holds one row of an invite list as a mutable bean: mostly String fields plus two nested objects,
 * a UserBaseBean and a UserBean, each reached through its own getter. Nothing is validated or
 * derived. The nested objects stay null until they are set, so reading through them needs a null
 * check first.
 */
package com.qualenor.zdbplatform.bean.inviteworker;

/*
 *邀约师傅列表 
 */
public class InviteWorkerItemBean {
	
	private String driver_phone;
	
	private String captain_user_name;
	
	private String driver_mechine_num;
	
	/**
	 * The getter and setter keep the add_timea spelling, so code and any name-based mapping must
	 * use exactly that name.
	 */
	private String add_timea;
	
	private String demand_id;
	
	private String status;
	
	private String driver_serv_date;
	
	private String cap_identity;
	
	/**
	 * captain_user_id, demand_user_id and team_member_id are each held separately, and no check
	 * ties them to one another or to the user_id inside userbase.
	 */
	private String captain_user_id;//老板用户号 
	
	/**
	 * The value is a String, so parse it before arithmetic: "3" plus 1 gives 4 only after
	 * Integer.parseInt, while String concatenation gives "31".
	 */
	private String driver_task_num;//任务数
	
	private String demand_order_id;

	private UserBaseBean userbase;
	
	private String is_delete;
	
	private String demand_user_id;
	
	private String order_no;
	
	/**
	 * deposit_pay_status, evaluate_status and status are distinct String fields; compare each with
	 * equals, since == tests reference identity.
	 */
	private String deposit_pay_status;
	
	private String team_member_name;
	
	/**
	 * driver_task_deposit is text, so money sums need parsing first: "50" and "30" give 80 once
	 * parsed, but joining the Strings gives "5030".
	 */
	private String driver_task_deposit;
	
	private String evaluate_status;
	
	private String team_member_id;
	
	private UserBean user;

    /**
     * team_id is read and written like the other fields, with no link kept to team_member_id or
     * team_member_name.
     */
    private String team_id;

	
	
	public String getDriver_phone() {
		return driver_phone;
	}

	public void setDriver_phone(String driver_phone) {
		this.driver_phone = driver_phone;
	}

	public String getCaptain_user_name() {
		return captain_user_name;
	}

	public void setCaptain_user_name(String captain_user_name) {
		this.captain_user_name = captain_user_name;
	}

	public String getDriver_mechine_num() {
		return driver_mechine_num;
	}

	public void setDriver_mechine_num(String driver_mechine_num) {
		this.driver_mechine_num = driver_mechine_num;
	}

	public String getAdd_timea() {
		return add_timea;
	}

	public void setAdd_timea(String add_timea) {
		this.add_timea = add_timea;
	}

	public String getDemand_id() {
		return demand_id;
	}

	public void setDemand_id(String demand_id) {
		this.demand_id = demand_id;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getDriver_serv_date() {
		return driver_serv_date;
	}

	public void setDriver_serv_date(String driver_serv_date) {
		this.driver_serv_date = driver_serv_date;
	}

	public String getCap_identity() {
		return cap_identity;
	}

	public void setCap_identity(String cap_identity) {
		this.cap_identity = cap_identity;
	}

	public String getCaptain_user_id() {
		return captain_user_id;
	}

	public void setCaptain_user_id(String captain_user_id) {
		this.captain_user_id = captain_user_id;
	}

	public String getDriver_task_num() {
		return driver_task_num;
	}

	public void setDriver_task_num(String driver_task_num) {
		this.driver_task_num = driver_task_num;
	}

	public String getDemand_order_id() {
		return demand_order_id;
	}

	public void setDemand_order_id(String demand_order_id) {
		this.demand_order_id = demand_order_id;
	}

	public UserBaseBean getUserbase() {
		return userbase;
	}

	public void setUserbase(UserBaseBean userbase) {
		this.userbase = userbase;
	}

	public String getIs_delete() {
		return is_delete;
	}

	public void setIs_delete(String is_delete) {
		this.is_delete = is_delete;
	}

	public String getDemand_user_id() {
		return demand_user_id;
	}

	public void setDemand_user_id(String demand_user_id) {
		this.demand_user_id = demand_user_id;
	}

	public String getOrder_no() {
		return order_no;
	}

	public void setOrder_no(String order_no) {
		this.order_no = order_no;
	}

	public String getDeposit_pay_status() {
		return deposit_pay_status;
	}

	public void setDeposit_pay_status(String deposit_pay_status) {
		this.deposit_pay_status = deposit_pay_status;
	}

	public String getTeam_member_name() {
		return team_member_name;
	}

	public void setTeam_member_name(String team_member_name) {
		this.team_member_name = team_member_name;
	}

	public String getDriver_task_deposit() {
		return driver_task_deposit;
	}

	public void setDriver_task_deposit(String driver_task_deposit) {
		this.driver_task_deposit = driver_task_deposit;
	}

	public String getEvaluate_status() {
		return evaluate_status;
	}

	public void setEvaluate_status(String evaluate_status) {
		this.evaluate_status = evaluate_status;
	}

	public String getTeam_member_id() {
		return team_member_id;
	}

	public void setTeam_member_id(String team_member_id) {
		this.team_member_id = team_member_id;
	}

	public UserBean getUser() {
		return user;
	}

	public void setUser(UserBean user) {
		this.user = user;
	}

    public String getTeam_id() {
        return team_id;
    }

    public void setTeam_id(String team_id) {
        this.team_id = team_id;
    }
}
