// Stand-in for the agent platform, written for this project.
package miralia.afc.task;

import java.util.Vector;
import java.util.concurrent.ScheduledFuture;

import miralia.afc.message.IncomingMessage;
import miralia.are.AgentRuntime;

/**
 * A task that ends once, by succeed() or fail(), or by failing when its time-out passes.
 */
public class DefaultTask implements Task {

  private AgentContext agentContext;
  private TaskState state = new TaskState();
  private Object finishValue;
  private long timeOut;
  private ScheduledFuture timer;
  private Vector listeners = new Vector();

  public void start(AgentContext agentContext) {

    this.agentContext = agentContext;
    state = new TaskState();
    state.running = true;
    finishValue = null;
    agentContext.getTasks().add(this);
    if (timeOut > 0) {
      timer = AgentRuntime.later(() -> fail("Time-out after " + timeOut + " ms"), timeOut);
    }
    Vector toTell = new Vector(listeners);
    for (int i = 0; i < toTell.size(); i++) {
      ((TaskListener) toTell.get(i)).taskStarted(new TaskEvent(this));
    }
    taskStarted();
  }

  protected void taskStarted() {
  }

  /**
   * Called once the task has ended, before the listeners are told.
   */
  protected void taskEnded() {
  }

  public void handleMessage(IncomingMessage message) {
  }

  public void succeed() {
    end(true, null);
  }

  public void fail() {
    end(false, null);
  }

  public void fail(Object value) {
    end(false, value);
  }

  private void end(boolean succeeded, Object value) {

    if (!state.running) {
      return;
    }
    state.running = false;
    state.succeeded = succeeded;
    finishValue = value;
    if (timer != null) {
      timer.cancel(false);
    }
    agentContext.getTasks().remove(this);
    taskEnded();
    Vector toTell = new Vector(listeners);
    for (int i = 0; i < toTell.size(); i++) {
      ((TaskListener) toTell.get(i)).taskEnded(new TaskEvent(this));
    }
  }

  /**
   * Starts a subtask for the same agent, on the event thread, after this call returns.
   */
  public void addTask(Task task) {
    AgentRuntime.later(() -> task.start(agentContext), 0);
  }

  public void setTimeOut(long timeOut) {
    this.timeOut = timeOut;
  }

  public AgentContext getAgentContext() {
    return agentContext;
  }

  public TaskState getState() {
    return state;
  }

  public Object getFinishValue() {
    return finishValue;
  }

  public void addTaskListener(TaskListener listener) {
    listeners.add(listener);
  }

  public void removeTaskListener(TaskListener listener) {
    listeners.remove(listener);
  }
}
