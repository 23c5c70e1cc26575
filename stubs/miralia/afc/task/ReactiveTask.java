// Stand-in for the agent platform, written for this project.
package miralia.afc.task;

import miralia.afc.message.DefaultMessageFilter;

/**
 * Gets each message sent to its agent that its filter accepts; it never ends by itself.
 */
public class ReactiveTask extends DefaultTask {

  private DefaultMessageFilter messageFilter;

  public void setMessageFilter(DefaultMessageFilter messageFilter) {
    this.messageFilter = messageFilter;
  }

  public DefaultMessageFilter getMessageFilter() {
    return messageFilter;
  }
}
