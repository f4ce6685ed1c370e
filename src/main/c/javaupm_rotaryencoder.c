/* Native side of calbevik.javaupm_rotaryencoderJNI: a quadrature rotary encoder read from sysfs GPIO value files. */
#include <jni.h>

#define FN(type, name) JNIEXPORT type JNICALL Java_calbevik_javaupm_1rotaryencoderJNI_##name

FN(jstring, getVersion)(JNIEnv *env, jclass c) {
  return (*env)->NewStringUTF(env, VERSION);
}
