// Stand-in for the agent platform, written for this project.
package miralia.afc.message.fipa;

import miralia.afc.message.OutgoingMessage;

public class Inform extends OutgoingMessage {

  public Inform(String subject) {
    super("inform", subject);
  }
}
