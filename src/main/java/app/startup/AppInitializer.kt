package app.startup

import android.app.Application
import android.util.Log
import kotlin.jvm.JvmStatic
import com.lib.security.signature.Signature

object AppInitializer {
    /**
     * Set by the first initialize call, so later calls return without doing any work.
     */
    private var initialized = false
 
    /**
     * 初始化。只执行一次。
     */
    @JvmStatic
    fun initialize(application: Application, verify:Boolean) {
        if (initialized) return
        // Set before initInstance runs, so even if verification throws, later initialize calls
        // still do nothing.
        initialized = true
        initInstance(application,verify)
    }
 
    /**
     * Unlike initialize, this has no guard and verifies again on every call when verify is true.
     */
    fun initInstance(application: Application, verify:Boolean){
        if (verify) {
            checkSignature(application)
        }
    }

    private val TAG = "Initializer"

    /**
     * 校验签名。
     */
    private fun checkSignature(application: Application) {
        val start = System.currentTimeMillis()
        // The returned code is only logged with the elapsed milliseconds; nothing here acts on it.
        val errCodeNative = Signature().verifySignature(application)
        Log.v("Testing", "verifySignature errCodeNative $errCodeNative cost ${System.currentTimeMillis() - start}")
    }


}
