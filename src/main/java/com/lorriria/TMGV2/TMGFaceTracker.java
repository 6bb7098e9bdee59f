/*
 * Wraps a native face tracker whose handle is built in the constructor from a model directory and
 * config. Callers can then read or change settings with GetParam and SetParam, pass raw frame
 * bytes to TrackFace to get one result per face, and call Reset. Destroy releases the native
 * handle.
 */
package com.lorriria.TMGV2;

import com.lorriria.av.utilsv2.QLog;

public class TMGFaceTracker extends ITMGFaceTracker{
    private long mHandler;

    public TMGFaceTracker(String tmodeldirpath, String tmodelconfig)
    {
        // The creation status and version are only written to the debug log; the constructor never
        // checks them.
        int ret = nativeCreateHandle(tmodeldirpath, tmodelconfig);
        QLog.d("TMGFaceTracker","ret = "+ret);
        String version = nativeGetVersion();
        QLog.d("TMGFaceTracker","Version = " +version);
    }

    public int Destroy(){
        return(nativeDestroyHandle());
    }

    public ITMGFaceTracker.TMGFaceTrackerParam GetParam(){
        return(nativeGetParam());
    }

    public int Reset(){
        return(nativeReset());
    }

    public int SetParam(ITMGFaceTracker.TMGFaceTrackerParam trackerParam){
        return(nativeSetParam(trackerParam));
    }

    public ITMGContext.TMGFaceTrackerFaceInfo[] TrackFace(byte[] srcData, ITMGContext.ITMG_IMG_FORMAT format, int width, int height, int rowBytes, ITMGContext.ITMG_IMG_ORIENTATION oritentation){
        // The format goes as getId but the orientation as ordinal, so the declaration order of the
        // orientation enum is part of what native code sees.
        return(nativeTrackFace(srcData, format.getId(), width, height, rowBytes, oritentation.ordinal()));
    }

    private native String nativeGetVersion();
    private native int nativeCreateHandle(String tmodeldirpath, String tmodelconfig);
    private native int nativeDestroyHandle();
    private native ITMGFaceTracker.TMGFaceTrackerParam nativeGetParam();
    private native int nativeReset();
    private native int nativeSetParam(ITMGFaceTracker.TMGFaceTrackerParam trackerParam);
    private native ITMGContext.TMGFaceTrackerFaceInfo[] nativeTrackFace(byte[] srcData, int format, int width, int height, int rowBytes, int oritentation);

}
