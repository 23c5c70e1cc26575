// Stand-in for the agent platform, written for this project.
package miralia.afc.message;

import java.util.Hashtable;

/**
 * A performative, a subject and string content by key, for one receiver.
 */
public class OutgoingMessage {

  String performative;
  String subject;
  Address receiver;
  Hashtable content = new Hashtable();

  public OutgoingMessage(String performative, String subject) {
    this.performative = performative;
    this.subject = subject;
  }

  public void setReceiver(Address receiver) {
    this.receiver = receiver;
  }

  public void setContent(String key, String value) {
    content.put(key, value);
  }
}
