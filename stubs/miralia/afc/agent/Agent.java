// Stand-in for the agent platform, written for this project.
package miralia.afc.agent;

import java.util.Hashtable;
import java.util.Vector;

import miralia.afc.message.Address;
import miralia.afc.message.Conversation;
import miralia.afc.task.AgentContext;
import miralia.afc.task.DefaultTask;
import miralia.afc.task.Task;
import miralia.are.Habitat;

/**
 * An agent: a name, properties, its running tasks, a home habitat and a current one.
 */
public class Agent implements AgentContext {

  private String name;
  private Hashtable properties = new Hashtable();
  private Vector tasks = new Vector();
  private Habitat home;
  private Habitat habitat;

  public void setName(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  public Object getProperty(String key) {
    return properties.get(key);
  }

  public void setProperty(String key, Object value) {
    properties.put(key, value);
  }

  public void addTask(Task task) {
    task.start(this);
  }

  /**
   * Called once the agent is placed in its habitat.
   */
  public void agentStarted() {
  }

  public Habitat getDirectory() {
    return habitat;
  }

  public Address getMyAddress() {
    return new Address(this, habitat.getName());
  }

  public Conversation createConversation(DefaultTask task) {
    return new Conversation(task);
  }

  public Vector getTasks() {
    return tasks;
  }

  public Habitat getHome() {
    return home;
  }

  /**
   * The first habitat set is the home habitat.
   */
  public void setHabitat(Habitat habitat) {
    if (home == null) {
      home = habitat;
    }
    this.habitat = habitat;
  }
}
