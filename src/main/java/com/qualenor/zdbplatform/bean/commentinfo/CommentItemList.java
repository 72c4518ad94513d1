package com.qualenor.zdbplatform.bean.commentinfo;

public class CommentItemList {
}
