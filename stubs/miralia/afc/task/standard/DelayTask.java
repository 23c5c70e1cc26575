// Stand-in for the agent platform, written for this project.
package miralia.afc.task.standard;

import miralia.afc.task.DefaultTask;
import miralia.afc.task.Task;
import miralia.afc.task.TaskEvent;
import miralia.afc.task.TaskListener;
import miralia.are.AgentRuntime;

/**
 * Waits, then runs its task and ends as that task ends.
 */
public class DelayTask extends DefaultTask implements TaskListener {

  private Task task;
  private long delay;

  public DelayTask(Task task, long delay) {
    this.task = task;
    this.delay = delay;
    task.addTaskListener(this);
  }

  protected void taskStarted() {
    AgentRuntime.later(() -> task.start(getAgentContext()), delay);
  }

  public void taskStarted(TaskEvent e) {
  }

  public void taskEnded(TaskEvent e) {

    if (task.getState().isSucceeded()) {
      succeed();
    } else {
      fail(task.getFinishValue());
    }
  }
}
