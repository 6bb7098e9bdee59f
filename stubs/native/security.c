/*
 * Stand-in for the native library "security" (libsecurity.so), which can't be had: it implements
 * com.lib.security.signature.Signature.verifySignature. The real library checks the app's signing
 * certificate; like any licence check that can't be run, this one always refuses, with a non-zero
 * code, whatever the context.
 */
#include <jni.h>

/* The code returned when the check refuses. */
#define SIGNATURE_REFUSED 1

JNIEXPORT jint JNICALL
Java_com_lib_security_signature_Signature_verifySignature(JNIEnv *env, jobject self, jobject ctx) {
  (void) env;
  (void) self;
  (void) ctx;
  return SIGNATURE_REFUSED;
}
