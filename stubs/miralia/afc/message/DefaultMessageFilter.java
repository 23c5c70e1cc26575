// Stand-in for the agent platform, written for this project.
package miralia.afc.message;

/**
 * Accepts a message when each field that was set matches it.
 */
public class DefaultMessageFilter {

  private String performative;
  private String subject;

  public void setPerformative(String performative) {
    this.performative = performative;
  }

  public void setSubject(String subject) {
    this.subject = subject;
  }

  boolean accepts(OutgoingMessage message) {
    return (performative == null || performative.equals(message.performative))
        && (subject == null || subject.equals(message.subject));
  }
}
