/* Stand-in for Mars xlog's native library (libmarsxlog.so), which isn't served. The Java stand-in
 * (stubs/com/tencent/mars/xlog) does the file work itself, so this library only has to load, as
 * LogHelper.initXlog asks it to. */
#include <jni.h>

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved) {
  return JNI_VERSION_1_6;
}
