/*
 * Plain mutable bean of agreement figures: counts, a cycle, a start and end time, a cash amount,
 * the fields jiaF, yiF and bingF, a task price, a city name, ensure_money and driver_desipoist.
 * Every field except cash is text. Each getter returns its field as stored and each setter
 * replaces it, with no validation or cross-field checks.
 */
package com.qualenor.zdbplatform.bean.protocol;

public class Protocol {
    // 入股机械数量
    private String machineNum ;
    //入股土地数量
    private String landNum;
    //我的入股机械数量
    private String myMachineNum;
    //周期
    private String cycle;
    //收益开始分配的时间
    private String startTime;
    //收益分配截止时间
    private String endTime;
    /**
     * cash is a primitive float, so it starts at 0.0 and cannot be null, and float keeps only
     * about seven significant digits: 123456.78f is stored as 123456.78125.
     */
    private float cash;
    private String jiaF;
    private String yiF;
    private String bingF;
    //价格
    private String task_price;
    private String demand_city_name ;

    /**
     * Reads ensure_money, whose field is declared just below; Java allows a method body to use a
     * field declared later in the class.
     */
    public String getEnsure_money() {
        return ensure_money;
    }

    public void setEnsure_money(String ensure_money) {
        this.ensure_money = ensure_money;
    }

    private String ensure_money;
    private String driver_desipoist;

    public String getDriver_desipoist() {
        return driver_desipoist;
    }

    public void setDriver_desipoist(String driver_desipoist) {
        this.driver_desipoist = driver_desipoist;
    }

    public String getBingF() {
        return bingF;
    }

    public void setBingF(String bingF) {
        this.bingF = bingF;
    }

    public float getCash() {
        return cash;
    }

    public void setCash(float cash) {
        this.cash = cash;
    }

    public String getCycle() {
        return cycle;
    }

    public void setCycle(String cycle) {
        this.cycle = cycle;
    }

    public String getDemand_city_name() {
        return demand_city_name;
    }

    public void setDemand_city_name(String demand_city_name) {
        this.demand_city_name = demand_city_name;
    }

    public String getEndTime() {
        return endTime;
    }

    /**
     * startTime and endTime are independent strings; nothing here checks that the start comes
     * before the end.
     */
    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getJiaF() {
        return jiaF;
    }

    public void setJiaF(String jiaF) {
        this.jiaF = jiaF;
    }

    public String getLandNum() {
        return landNum;
    }

    public void setLandNum(String landNum) {
        this.landNum = landNum;
    }

    public String getMachineNum() {
        return machineNum;
    }

    public void setMachineNum(String machineNum) {
        this.machineNum = machineNum;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getTask_price() {
        return task_price;
    }

    public void setTask_price(String task_price) {
        this.task_price = task_price;
    }

    public String getYiF() {
        return yiF;
    }

    public void setYiF(String yiF) {
        this.yiF = yiF;
    }

    public String getMyMachineNum() {
        return myMachineNum;
    }

    public void setMyMachineNum(String myMachineNum) {
        this.myMachineNum = myMachineNum;
    }

}
