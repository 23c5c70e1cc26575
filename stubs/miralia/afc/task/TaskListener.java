// Stand-in for the agent platform, written for this project.
package miralia.afc.task;

public interface TaskListener {

  public void taskStarted(TaskEvent e);

  public void taskEnded(TaskEvent e);
}
