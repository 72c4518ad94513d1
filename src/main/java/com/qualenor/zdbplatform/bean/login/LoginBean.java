package com.qualenor.zdbplatform.bean.login;

/**
 * Answer of the password login (login). No code in the source reads a member of it.
 */
public class LoginBean {
}
