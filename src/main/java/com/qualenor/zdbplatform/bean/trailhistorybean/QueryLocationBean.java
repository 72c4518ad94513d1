/*
 * Holds one location record as plain strings with get/set pairs, and carries the pagination
 * counters of its result page on the same object. No method converts, validates or links values:
 * each setter only stores its argument, and every field stays null until set. Numbers and times
 * are kept as text, so callers must parse them, and any string, including an empty or non-numeric
 * one, is kept as given.
 */
package com.qualenor.zdbplatform.bean.trailhistorybean;

public class QueryLocationBean {

    /**
     * currentPage, totalPage, total, pageSize and currentNum sit on each record instead of on a
     * list wrapper, so every item of a page can carry its own copy, and nothing keeps those copies
     * in step across items.
     */
    private String currentPage;
    private String totalPage;
    private String total;
    private String pageSize;
    private String currentNum;
    private String id;
    private String msgId;
    private String msgBodyLength;
    private String terminalNo;
    private String flowId;
    /**
     * From here to directionInfo, each raw field has an Info partner; the two are set separately
     * and neither setter touches the other, so code that changes one must change its partner to
     * keep them consistent.
     */
    private String warningFlagField;
    private String warningFlagFieldInfo;
    private String statusField;
    private String statusFieldInfo;
    private String latitude;
    private String latitudeInfo;
    private String longitude;
    private String longitudeInfo;
    private String elevation;
    private String elevationInfo;
    private String speed;
    private String speedInfo;
    private String direction;
    private String directionInfo;
    /**
     * time, addTime and timeString are three separate strings, and none is derived from another
     * here, so a reader must choose which one to use.
     */
    private String time;
    private String addTime;
    private String timeString;
    /**
     * latiInfo and longInfo are stored apart from latitudeInfo and longitudeInfo, so the two pairs
     * can hold different text for the same record.
     */
    private String latiInfo;
    private String longInfo;

    public String getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public String getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * The class never checks totalPage against total and pageSize: with total "45" and pageSize
     * "10", a page count of 5 appears only if a caller parses both, divides and rounds up itself.
     */
    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getCurrentNum() {
        return currentNum;
    }

    public void setCurrentNum(String currentNum) {
        this.currentNum = currentNum;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getMsgBodyLength() {
        return msgBodyLength;
    }

    public void setMsgBodyLength(String msgBodyLength) {
        this.msgBodyLength = msgBodyLength;
    }

    public String getTerminalNo() {
        return terminalNo;
    }

    public void setTerminalNo(String terminalNo) {
        this.terminalNo = terminalNo;
    }

    public String getFlowId() {
        return flowId;
    }

    public void setFlowId(String flowId) {
        this.flowId = flowId;
    }

    public String getWarningFlagField() {
        return warningFlagField;
    }

    public void setWarningFlagField(String warningFlagField) {
        this.warningFlagField = warningFlagField;
    }

    public String getWarningFlagFieldInfo() {
        return warningFlagFieldInfo;
    }

    public void setWarningFlagFieldInfo(String warningFlagFieldInfo) {
        this.warningFlagFieldInfo = warningFlagFieldInfo;
    }

    public String getStatusField() {
        return statusField;
    }

    public void setStatusField(String statusField) {
        this.statusField = statusField;
    }

    public String getStatusFieldInfo() {
        return statusFieldInfo;
    }

    public void setStatusFieldInfo(String statusFieldInfo) {
        this.statusFieldInfo = statusFieldInfo;
    }

    /**
     * Latitude is text, so a value such as "31.2" has to go through Double.parseDouble before any
     * arithmetic, and that call throws on null or malformed input.
     */
    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLatitudeInfo() {
        return latitudeInfo;
    }

    public void setLatitudeInfo(String latitudeInfo) {
        this.latitudeInfo = latitudeInfo;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLongitudeInfo() {
        return longitudeInfo;
    }

    public void setLongitudeInfo(String longitudeInfo) {
        this.longitudeInfo = longitudeInfo;
    }

    public String getElevation() {
        return elevation;
    }

    public void setElevation(String elevation) {
        this.elevation = elevation;
    }

    public String getElevationInfo() {
        return elevationInfo;
    }

    public void setElevationInfo(String elevationInfo) {
        this.elevationInfo = elevationInfo;
    }

    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public String getSpeedInfo() {
        return speedInfo;
    }

    public void setSpeedInfo(String speedInfo) {
        this.speedInfo = speedInfo;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public String getDirectionInfo() {
        return directionInfo;
    }

    public void setDirectionInfo(String directionInfo) {
        this.directionInfo = directionInfo;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getTimeString() {
        return timeString;
    }

    public void setTimeString(String timeString) {
        this.timeString = timeString;
    }

    public String getLatiInfo() {
        return latiInfo;
    }

    public void setLatiInfo(String latiInfo) {
        this.latiInfo = latiInfo;
    }

    public String getLongInfo() {
        return longInfo;
    }

    public void setLongInfo(String longInfo) {
        this.longInfo = longInfo;
    }
}
