// Stand-in for the agent platform, written for this project.
package miralia.afc.message;

public class MessagingException extends Exception {

  public MessagingException(String message) {
    super(message);
  }
}
