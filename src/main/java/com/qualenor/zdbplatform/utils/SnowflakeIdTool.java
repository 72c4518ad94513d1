package com.qualenor.zdbplatform.utils;

/**
 * 雪花算法生成唯一 id(用作上传文件名)：41 位毫秒时间 + 10 位机器号 + 12 位序列号
 */
public class SnowflakeIdTool {
    /**
     * 起始时间 2018-01-01 00:00:00 (UTC+8)
     */
    private static final long START_TIME = 1514736000000L;
    private static final long WORKER_ID_BITS = 10L;
    private static final long SEQUENCE_BITS = 12L;
    private static final long MAX_WORKER_ID = ~(-1L << WORKER_ID_BITS);
    private static final long SEQUENCE_MASK = ~(-1L << SEQUENCE_BITS);
    private static final long WORKER_ID_SHIFT = SEQUENCE_BITS;
    private static final long TIMESTAMP_SHIFT = SEQUENCE_BITS + WORKER_ID_BITS;

    /**
     * 机器号：每次启动随机取一个，减少不同手机生成相同 id 的可能
     */
    private static final long workerId = (long) (Math.random() * (MAX_WORKER_ID + 1));
    private static long sequence = 0L;
    private static long lastTimestamp = -1L;

    public static synchronized long getId() {
        long timestamp = System.currentTimeMillis();
        if (timestamp < lastTimestamp) {
            // 时钟回拨时沿用上次的时间
            timestamp = lastTimestamp;
        }
        if (timestamp == lastTimestamp) {
            sequence = (sequence + 1) & SEQUENCE_MASK;
            if (sequence == 0) {
                // 同一毫秒内序列号用完，等到下一毫秒
                while (timestamp <= lastTimestamp) {
                    timestamp = System.currentTimeMillis();
                }
            }
        } else {
            sequence = 0L;
        }
        lastTimestamp = timestamp;
        return ((timestamp - START_TIME) << TIMESTAMP_SHIFT) | (workerId << WORKER_ID_SHIFT) | sequence;
    }
}
