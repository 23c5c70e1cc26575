// Stand-in for the agent platform, written for this project.
package miralia.afc.task;

import java.util.Vector;

import miralia.afc.message.Address;
import miralia.afc.message.Conversation;
import miralia.are.Habitat;

/**
 * What a task sees of the agent that runs it.
 */
public interface AgentContext {

  public Object getProperty(String key);

  public void setProperty(String key, Object value);

  public Habitat getDirectory();

  public Address getMyAddress();

  public Conversation createConversation(DefaultTask task);

  /**
   * The tasks of this agent that run now.
   */
  public Vector getTasks();

  public Habitat getHome();

  public void setHabitat(Habitat habitat);
}
