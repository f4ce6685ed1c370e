package calbevik;

import static org.junit.Assert.assertEquals;

import java.nio.file.*;
import org.junit.Test;

public class RotaryEncoderTest {
  /** Turns the knob: writes a pin's level into its value file under GPIO_ROOT. */
  static void set(int pin, int level) throws Exception {
    Path dir = Files.createDirectories(Paths.get(System.getenv("GPIO_ROOT"), "gpio" + pin));
    Files.write(dir.resolve("value"), ("" + level).getBytes());
  }

  /** Waits up to three seconds for the watcher thread to reach pos. */
  static void await(RotaryEncoder knob, int pos) throws Exception {
    for (int i = 0; i < 300 && knob.position() != pos; i++) Thread.sleep(10);
    assertEquals(pos, knob.position());
  }

  @Test
  public void version() {
    assertEquals(System.getProperty("version"), javaupm_rotaryencoder.getVersion());
  }

  @Test
  public void countsTurnsBothWays() throws Exception {
    set(2, 0);
    set(3, 0);
    RotaryEncoder knob = new RotaryEncoder(2, 3);
    knob.initPosition(10);
    set(2, 1); // A leads B: clockwise
    await(knob, 11);
    set(3, 1);
    set(2, 0);
    await(knob, 12);
    knob.initPosition();
    await(knob, 0);
    set(2, 1); // B leads A: counter-clockwise
    await(knob, -1);
    knob.delete();
    knob.delete();
  }

  @Test(expected = RuntimeException.class)
  public void refusesPinWithoutValueFile() throws Exception {
    set(2, 0);
    new RotaryEncoder(2, 99);
  }
}
