// Stand-in for the agent platform, written for this project.
package miralia.afc.task.standard;

import miralia.afc.task.DefaultTask;
import miralia.are.Habitat;

/**
 * Moves the agent to the habitat of the location's name; fails when none runs.
 */
public class MoveTask extends DefaultTask {

  private String location;

  public void setLocation(String location) {
    this.location = location;
  }

  protected void taskStarted() {

    Habitat habitat = Habitat.get(location);
    if (habitat == null) {
      fail("Habitat " + location + " is not running.");
      return;
    }
    getAgentContext().setHabitat(habitat);
    succeed();
  }
}
