/*
 * Holds one record made only of strings: paging counters, message and terminal identifiers, and
 * latitude, longitude, elevation, speed, direction, status and warning readings, most of them
 * paired with a matching Info field. Every field is written and read only through its own setter
 * and getter. Nothing is parsed or checked, and no field is linked to another, so all conversion
 * is left to callers. toString dumps the whole state on one line.
 */
package com.qualenor.zdbplatform.bean.lotondex;

public class QueryLocationsBean {

    /**
     * The paging values are strings, not numbers, so callers must parse them before doing
     * arithmetic. None is checked against another, so currentPage can exceed totalPage if set that
     * way, and an unset field stays null.
     */
    private String currentPage;
    private String totalPage;
    private String total;
    private String pageSize;
    private String currentNum;
    /**
     * Identifier and header fields are kept as given, and msgBodyLength is a string that nothing
     * here compares with any other field.
     */
    private String id;
    private String msgId;
    private String msgBodyLength;
    private String terminalNo;
    private String flowId;

    /**
     * Each reading below has a value field and a companion Info field set by separate setters, so
     * updating one never refreshes the other.
     */
    private String warningFlagField;
    private String warningFlagFieldInfo;

    /**
     * statusField and warningFlagField hold their values as strings, so any numeric test needs
     * parsing first.
     */
    private String statusField;
    private String statusFieldInfo;

    /**
     * Latitude and longitude are strings, so precision and format are exactly what the setter
     * received: a value such as 30.5 stays the text 30.5 until a caller parses it.
     */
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
     * time, addTime and timeString are three independent strings, none derived from another, so a
     * caller that changes time must also set timeString itself if the two are to agree.
     */
    private String time;
    private String addTime;
    private String timeString;
    /**
     * latiInfo and longInfo are separate from latitudeInfo and longitudeInfo, so setting one pair
     * leaves the other untouched.
     */
    private String latiInfo;
    private String longInfo;

    /**
     * The accessors below are plain pass-throughs: a setter accepts null or any text, and the
     * getter returns that same reference.
     */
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

    /**
     * Builds a one-line dump of all 29 fields in declaration order, each wrapped in single quotes.
     * A null field prints as 'null', so it cannot be told apart from the string null. For example,
     * setting only currentPage to 2 gives QueryLocationsBean{currentPage='2', totalPage='null',
     * ...}. A new field appears here only if it is added by hand.
     */
    @Override
    public String toString() {
        return "QueryLocationsBean{" +
                "currentPage='" + currentPage + '\'' +
                ", totalPage='" + totalPage + '\'' +
                ", total='" + total + '\'' +
                ", pageSize='" + pageSize + '\'' +
                ", currentNum='" + currentNum + '\'' +
                ", id='" + id + '\'' +
                ", msgId='" + msgId + '\'' +
                ", msgBodyLength='" + msgBodyLength + '\'' +
                ", terminalNo='" + terminalNo + '\'' +
                ", flowId='" + flowId + '\'' +
                ", warningFlagField='" + warningFlagField + '\'' +
                ", warningFlagFieldInfo='" + warningFlagFieldInfo + '\'' +
                ", statusField='" + statusField + '\'' +
                ", statusFieldInfo='" + statusFieldInfo + '\'' +
                ", latitude='" + latitude + '\'' +
                ", latitudeInfo='" + latitudeInfo + '\'' +
                ", longitude='" + longitude + '\'' +
                ", longitudeInfo='" + longitudeInfo + '\'' +
                ", elevation='" + elevation + '\'' +
                ", elevationInfo='" + elevationInfo + '\'' +
                ", speed='" + speed + '\'' +
                ", speedInfo='" + speedInfo + '\'' +
                ", direction='" + direction + '\'' +
                ", directionInfo='" + directionInfo + '\'' +
                ", time='" + time + '\'' +
                ", addTime='" + addTime + '\'' +
                ", timeString='" + timeString + '\'' +
                ", latiInfo='" + latiInfo + '\'' +
                ", longInfo='" + longInfo + '\'' +
                '}';
    }
}
