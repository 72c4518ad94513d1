/*
 * Stand-in for the cloud storage client's per-upload options (com.qiniu.android.storage
 * .UploadOptions). The app always passes null; the stand-in upload has no options.
 */
package com.qiniu.android.storage;

public final class UploadOptions {
}
