package calbevik;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class RotaryEncoderTest {
  @Test
  public void version() {
    assertEquals(System.getProperty("version"), javaupm_rotaryencoder.getVersion());
  }
}
