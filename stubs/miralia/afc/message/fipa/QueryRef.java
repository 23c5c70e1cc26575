// Stand-in for the agent platform, written for this project.
package miralia.afc.message.fipa;

import miralia.afc.message.OutgoingMessage;

public class QueryRef extends OutgoingMessage {

  public QueryRef(String subject) {
    super("query-ref", subject);
  }
}
