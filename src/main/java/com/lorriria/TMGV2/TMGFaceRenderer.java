/*
 * Wraps a native face renderer: the constructor creates a native handle, loads a model asset and
 * reads the version; RenderFace passes source and destination buffers and tracked face data to
 * native rendering, and Destroy releases the handle.
 */
package com.lorriria.TMGV2;

import com.lorriria.av.utilsv2.QLog;

import java.nio.ByteBuffer;

public class TMGFaceRenderer extends ITMGFaceRenderer{
    public static final String TAG = "TMGFaceRenderer";
    private long mHandler;
    public TMGFaceRenderer(String strModelDir, String strAssetName)
    {
        // The three native status codes are only logged, so construction completes whatever values
        // come back.
        int ret  = nativeCreateHandle();
        QLog.d(TAG,"ret = " + ret);
        int ret1 = nativeLoadAsset(strModelDir, strAssetName);
        QLog.d(TAG,"modelDirPath = " + strModelDir + "ret = " + ret1);
        String version = nativeGetVersion();
        QLog.d(TAG,"Version = " +version);
    }

    public int Destroy(){
        return(nativeDestroyHandle());
    }

    public int RenderFace(ByteBuffer srcData, ByteBuffer dstData, ITMGContext.ITMG_IMG_FORMAT format, int width, int height, ITMGContext.ITMG_IMG_ORIENTATION oritentation, ITMGContext.TMGFaceTrackerFaceInfo[] facesInfo){
        // The format is sent as its getId value but the orientation as its enum ordinal, so
        // reordering the orientation constants changes what native code receives.
        return(nativeRender(srcData, dstData,  format.getId(), width, height, oritentation.ordinal(), facesInfo));
    }


    private native int nativeCreateHandle();
     private native int nativeDestroyHandle();
     private native int nativeLoadAsset(String modelDirPath, String strAssetName);
    private native String nativeGetVersion();
    private native int nativeRender(ByteBuffer  srcData, ByteBuffer dstData, int format, int width, int height, int oritentation, ITMGContext.TMGFaceTrackerFaceInfo[] facesInfo);
};
