/*
 * Wraps a native rotary encoder object held by its address and forwards position calls through the
 * JNI class. delete releases the native object once, and only when this wrapper owns it.
 */
package calbevik;

public class RotaryEncoder {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected RotaryEncoder(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RotaryEncoder obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Ownership is cleared before the native delete, so a later delete or finalize cannot free
        // the same object twice.
        swigCMemOwn = false;
        javaupm_rotaryencoderJNI.delete_RotaryEncoder(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public RotaryEncoder(int gpioA, int gpioB) {
    this(javaupm_rotaryencoderJNI.new_RotaryEncoder(gpioA, gpioB), true);
  }

  public void initPosition(int pos) {
    javaupm_rotaryencoderJNI.RotaryEncoder_initPosition__SWIG_0(swigCPtr, this, pos);
  }

  public void initPosition() {
    javaupm_rotaryencoderJNI.RotaryEncoder_initPosition__SWIG_1(swigCPtr, this);
  }

  public int position() {
    return javaupm_rotaryencoderJNI.RotaryEncoder_position(swigCPtr, this);
  }

}
