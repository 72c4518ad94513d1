package com.qualenor.zdbplatform.interfaces;

public interface ProgressListener {
     /**
      * Reports bytes read so far against contentLength; done marks the final call.
      */
     public void update(long bytesRead, long contentLength, boolean done);
}
