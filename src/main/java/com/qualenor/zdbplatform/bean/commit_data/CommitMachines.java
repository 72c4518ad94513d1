package com.qualenor.zdbplatform.bean.commit_data;

/**
 * One machine a service offers and how many of it, sent and read back as JSON.
 */
public class CommitMachines {

    private String machineid;
    private int numbers;

    public String getMachineid() {
        return machineid;
    }

    public void setMachineid(String machineid) {
        this.machineid = machineid;
    }

    public int getNumbers() {
        return numbers;
    }

    public void setNumbers(int numbers) {
        this.numbers = numbers;
    }
}
