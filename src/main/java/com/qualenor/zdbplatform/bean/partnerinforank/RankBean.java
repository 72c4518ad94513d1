/*
 * Holds three rank texts, myRank, nexRank and nexdiff, as Strings with getters and setters; it
 * shares its simple name with partnerRank.RankBean, so imports must pick the right one.
 */
package com.qualenor.zdbplatform.bean.partnerinforank;

public class RankBean {

    private String nexRank;
    private String nexdiff;
    private String myRank;

    public String getNexRank() {
        return nexRank;
    }

    public void setNexRank(String nexRank) {
        this.nexRank = nexRank;
    }

    public String getNexdiff() {
        return nexdiff;
    }

    public void setNexdiff(String nexdiff) {
        this.nexdiff = nexdiff;
    }

    public String getMyRank() {
        return myRank;
    }

    public void setMyRank(String myRank) {
        this.myRank = myRank;
    }
}
