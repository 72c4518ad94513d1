package com.qualenor.zdbplatform.utils.record;

import android.os.Environment;

import com.qualenor.zdbplatform.app.BaseApplication;

import java.io.File;

/**
 * 录音文件的位置
 */
public class AudioFileFunc {
    private static final String AUDIO_AMR_FILENAME = "FinalAudio.amr";

    /**
     * AMR 录音文件的路径：有 SD 卡时放在 SD 卡根目录，否则放在应用的文件目录
     */
    public static String getAMRFilePath() {
        File dir;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            dir = Environment.getExternalStorageDirectory();
        } else {
            dir = BaseApplication.getContext().getFilesDir();
        }
        return new File(dir, AUDIO_AMR_FILENAME).getAbsolutePath();
    }
}
