/*
 * Declares the native entry points for the rotary encoder and loads the native library when the
 * class is initialized. If loading fails, it prints the error and ends the process with status 1.
 */
package calbevik;

public class javaupm_rotaryencoderJNI {
	static {
		try {
			java.lang.System.loadLibrary("javaupm_rotaryencoder");
		} catch (java.lang.UnsatisfiedLinkError e) {
			java.lang.System.err.println("Native code library failed to load. \n" + e);
			java.lang.System.exit(1);
		}
	}
	public final static native String getVersion();
	public final static native long new_RotaryEncoder(int jarg1, int jarg2);
	public final static native void delete_RotaryEncoder(long jarg1);
	/**
	 * The long argument is the native object's address, and the Java wrapper is passed with it.
	 */
	public final static native void RotaryEncoder_initPosition__SWIG_0(long jarg1, RotaryEncoder jarg1_, int jarg2);
	public final static native void RotaryEncoder_initPosition__SWIG_1(long jarg1, RotaryEncoder jarg1_);
	public final static native int RotaryEncoder_position(long jarg1, RotaryEncoder jarg1_);
}
