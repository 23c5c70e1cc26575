// Stand-in for the agent platform, written for this project.
package miralia.afc.task.standard;

import miralia.afc.task.DefaultTask;

/**
 * Registers the agent's address under the service in its current habitat's directory.
 */
public class RegisterTask extends DefaultTask {

  private String service;

  public RegisterTask(String service) {
    this.service = service;
  }

  protected void taskStarted() {
    getAgentContext().getDirectory().register(service, getAgentContext().getMyAddress());
    succeed();
  }
}
