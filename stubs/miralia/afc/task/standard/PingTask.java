// Stand-in for the agent platform, written for this project.
package miralia.afc.task.standard;

import miralia.afc.task.DefaultTask;
import miralia.are.Habitat;

/**
 * Succeeds when a habitat of the location's name runs.
 */
public class PingTask extends DefaultTask {

  private String location;

  public PingTask(String location) {
    this.location = location;
  }

  protected void taskStarted() {

    if (Habitat.get(location) == null) {
      fail("Habitat " + location + " is not running.");
    } else {
      succeed();
    }
  }
}
