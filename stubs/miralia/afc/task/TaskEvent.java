// Stand-in for the agent platform, written for this project.
package miralia.afc.task;

import java.util.EventObject;

/**
 * Its source is the task that started or ended.
 */
public class TaskEvent extends EventObject {

  public TaskEvent(Task task) {
    super(task);
  }
}
