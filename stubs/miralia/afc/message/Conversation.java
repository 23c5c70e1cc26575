// Stand-in for the agent platform, written for this project.
package miralia.afc.message;

import java.util.Vector;

import miralia.afc.task.DefaultTask;
import miralia.afc.task.ReactiveTask;
import miralia.are.AgentRuntime;

/**
 * Sends messages for a task; the replies go to that task's handleMessage while it runs.
 */
public class Conversation {

  private DefaultTask task;

  public Conversation(DefaultTask task) {
    this.task = task;
  }

  /**
   * Delivers to each running ReactiveTask of the receiver whose filter accepts the message.
   */
  public void send(OutgoingMessage message) throws MessagingException {

    Address receiver = message.receiver;
    // An agent that has left the habitat of its address is gone.
    if (receiver == null
        || !receiver.getHabitatName().equals(receiver.agent.getMyAddress().getHabitatName())) {
      throw new MessagingException("No receiver for message " + message.subject);
    }
    AgentRuntime.later(() -> {
      Vector tasks = new Vector(receiver.agent.getTasks());
      for (int i = 0; i < tasks.size(); i++) {
        if (tasks.get(i) instanceof ReactiveTask
            && ((ReactiveTask) tasks.get(i)).getMessageFilter().accepts(message)) {
          ((ReactiveTask) tasks.get(i)).handleMessage(new IncomingMessage(message, this));
        }
      }
    }, 0);
  }

  void reply(OutgoingMessage message) {

    AgentRuntime.later(() -> {
      if (task.getState().isRunning()) {
        task.handleMessage(new IncomingMessage(message, this));
      }
    }, 0);
  }
}
