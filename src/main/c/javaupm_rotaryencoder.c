/* JNI side of calbevik.javaupm_rotaryencoderJNI: a quadrature encoder on sysfs GPIO value files. */
#include <jni.h>
#include <fcntl.h>
#include <pthread.h>
#include <stdio.h>
#include <stdlib.h>
#include <unistd.h>

#define FN(type, name) JNIEXPORT type JNICALL Java_calbevik_javaupm_1rotaryencoderJNI_##name
#define E ((Encoder *)(intptr_t)p)

/* An encoder: A's and B's value files, A's last level, the count and its watcher. */
typedef struct {
  int fd[2], a;
  volatile int run, pos;
  pthread_t watcher;
} Encoder;

/* A pin's level now: pread at offset 0 reads sysfs and a plain file alike afresh. */
static int level(int fd) {
  char c = 0;
  pread(fd, &c, 1, 0);
  return c == '1';
}

/* Each change of A is a step: +1 when B then differs from A (clockwise), -1 when it matches. */
static void *watch(void *p) {
  while (E->run) {
    int a = level(E->fd[0]);
    if (a != E->a)
      E->pos += (E->a = a) != level(E->fd[1]) ? 1 : -1;
    usleep(1000);
  }
  return NULL;
}

FN(jstring, getVersion)(JNIEnv *env, jclass c) {
  return (*env)->NewStringUTF(env, VERSION);
}

FN(jlong, new_1RotaryEncoder)(JNIEnv *env, jclass c, jint gpioA, jint gpioB) {
  const char *root = getenv("GPIO_ROOT");
  int pin[2] = {gpioA, gpioB};
  char path[4096];
  Encoder *e = calloc(1, sizeof *e);
  for (int i = 0; i < 2; i++) {
    snprintf(path, sizeof path, "%s/gpio%d/value", root ? root : "/sys/class/gpio", pin[i]);
    if ((e->fd[i] = open(path, O_RDONLY)) < 0) {
      snprintf(path, sizeof path, "GPIO pin %d can't be read", pin[i]);
      if (i) close(e->fd[0]);
      free(e);
      (*env)->ThrowNew(env, (*env)->FindClass(env, "java/lang/RuntimeException"), path);
      return 0;
    }
  }
  e->a = level(e->fd[0]);
  e->run = 1;
  pthread_create(&e->watcher, NULL, watch, e);
  return (intptr_t)e;
}

FN(void, delete_1RotaryEncoder)(JNIEnv *env, jclass c, jlong p) {
  E->run = 0;
  pthread_join(E->watcher, NULL);
  close(E->fd[0]);
  close(E->fd[1]);
  free(E);
}

FN(void, RotaryEncoder_1initPosition_1_1SWIG_10)(JNIEnv *env, jclass c, jlong p, jobject o, jint pos) {
  E->pos = pos;
}

FN(void, RotaryEncoder_1initPosition_1_1SWIG_11)(JNIEnv *env, jclass c, jlong p, jobject o) {
  E->pos = 0;
}

FN(jint, RotaryEncoder_1position)(JNIEnv *env, jclass c, jlong p, jobject o) {
  return E->pos;
}
