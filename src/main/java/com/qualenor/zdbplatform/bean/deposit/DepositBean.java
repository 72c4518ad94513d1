package com.qualenor.zdbplatform.bean.deposit;

/**
 * Content of Deposit (getDeposit). No screen in the source reads a member of it yet.
 */
public class DepositBean {
}
