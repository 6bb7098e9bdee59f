/*
 * Wraps a native pose tracker. The constructor builds the native handle from data, config, model,
 * lookup-table, shader and filter paths, and TrackPose sends one raw frame and returns its pose
 * result. SetRenderEngine hands a path to native code, and Destroy releases the handle.
 */
package com.lorriria.TMGV2;

import com.lorriria.av.utilsv2.QLog;

public class TMGPoseTracker extends ITMGPoseTracker {
    public static final String TAG = TMGPoseTracker.class.getSimpleName();
    private long mHandler;

    public TMGPoseTracker(String dataPath, String configFile, String modelFile, String lutFile, String shaderPath, String filterPath){
        // The creation status is only logged, so the object is built whatever code comes back.
        int ret = nativeCreateHandle(dataPath, configFile, modelFile, lutFile, shaderPath, filterPath);
        QLog.d(TAG, "nativeCreateHandle ret = " + ret);
    }

    @Override
    public int Destroy() {
        return nativeDestroyHandle();
    }

    @Override
    public ITMGContext.TMGPoseTrackerPoseInfo TrackPose(byte[] srcData, ITMGContext.ITMG_IMG_FORMAT format, int width, int height, int rowBytes, ITMGContext.ITMG_IMG_ORIENTATION orientation) {
        // The orientation is converted with ordinal rather than an id, so reordering its enum
        // constants changes the value native code gets.
        return nativeTrackPose(srcData, format.getId(), width, height, rowBytes, orientation.ordinal());
    }

    @Override
    public int SetRenderEngine(String pathName) {
        return nativeSetRenderEngine(pathName);
    }

    private native int nativeCreateHandle(String dataPath, String configFile, String modelFile, String lutFile, String shaderPath, String filterPath);
    private native int nativeDestroyHandle();
    private native ITMGContext.TMGPoseTrackerPoseInfo nativeTrackPose(byte[] srcData, int format, int width, int height, int rowBytes,  int oritentation);
    private native int nativeSetRenderEngine(String pathName);

}
