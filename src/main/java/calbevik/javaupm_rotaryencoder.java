/*
 * Returns the native library's version string through the JNI binding.
 */
package calbevik;

public class javaupm_rotaryencoder {
  public static String getVersion() {return javaupm_rotaryencoderJNI.getVersion();}
}
