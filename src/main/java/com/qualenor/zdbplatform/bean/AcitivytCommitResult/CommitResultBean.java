package com.qualenor.zdbplatform.bean.AcitivytCommitResult;

public class CommitResultBean {
}
