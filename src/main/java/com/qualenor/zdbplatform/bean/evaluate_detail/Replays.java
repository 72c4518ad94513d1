package com.qualenor.zdbplatform.bean.evaluate_detail;

/**
 * One reply to an evaluation, as text or as a voice recording.
 */
public class Replays {

    private String reply_user_name;
    private String reply_content;
    private String reply_video_url;

    public String getReply_user_name() {
        return reply_user_name;
    }

    public String getReply_content() {
        return reply_content;
    }

    public String getReply_video_url() {
        return reply_video_url;
    }
}
