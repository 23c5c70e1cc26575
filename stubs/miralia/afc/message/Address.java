// Stand-in for the agent platform, written for this project.
package miralia.afc.message;

import miralia.afc.task.AgentContext;

/**
 * Where an agent was when the address was taken.
 */
public class Address {

  AgentContext agent;
  private String habitatName;

  public Address(AgentContext agent, String habitatName) {
    this.agent = agent;
    this.habitatName = habitatName;
  }

  public String getHabitatName() {
    return habitatName;
  }
}
