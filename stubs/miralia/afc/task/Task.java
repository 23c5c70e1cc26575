// Stand-in for the agent platform, written for this project.
package miralia.afc.task;

public interface Task {

  /**
   * Starts the task, afresh, for the agent.
   */
  public void start(AgentContext agentContext);

  public void addTaskListener(TaskListener listener);

  public TaskState getState();

  public Object getFinishValue();
}
