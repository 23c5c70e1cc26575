// Stand-in for the agent platform, written for this project.
package miralia.afc.task;

import java.util.Hashtable;

/**
 * Runs tasks one after the other: when one ends, the task named for its outcome starts; where that
 * is null, the scheduler ends with that outcome.
 */
public class TaskScheduler extends DefaultTask implements TaskListener {

  private Task firstTask;
  private Hashtable successors = new Hashtable();

  public void addTask(Task task, Task successor, Task failureSuccessor) {

    if (firstTask == null) {
      firstTask = task;
    }
    successors.put(task, new Task[] {successor, failureSuccessor});
    task.addTaskListener(this);
  }

  protected void taskStarted() {
    addTask(firstTask);
  }

  public void taskStarted(TaskEvent e) {
  }

  public void taskEnded(TaskEvent e) {

    Task task = (Task) e.getSource();
    boolean succeeded = task.getState().isSucceeded();
    Task next = ((Task[]) successors.get(task))[succeeded ? 0 : 1];
    if (next != null) {
      addTask(next);
    } else if (succeeded) {
      succeed();
    } else {
      fail(task.getFinishValue());
    }
  }
}
