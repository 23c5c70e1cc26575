// Stand-in for the agent platform, written for this project.
package miralia.afc.task;

public class TaskState {

  boolean running;
  boolean succeeded;

  public boolean isRunning() {
    return running;
  }

  public boolean isSucceeded() {
    return succeeded;
  }
}
