// Stand-in for the agent platform, written for this project.
package miralia.afc.task.standard;

/**
 * Moves the agent to the habitat where it was started.
 */
public class ReturnHomeTask extends MoveTask {

  protected void taskStarted() {
    setLocation(getAgentContext().getHome().getName());
    super.taskStarted();
  }
}
