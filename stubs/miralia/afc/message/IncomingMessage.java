// Stand-in for the agent platform, written for this project.
package miralia.afc.message;

/**
 * A message as its receiver gets it, with the conversation that a reply goes back through.
 */
public class IncomingMessage {

  private OutgoingMessage message;
  private Conversation conversation;

  IncomingMessage(OutgoingMessage message, Conversation conversation) {
    this.message = message;
    this.conversation = conversation;
  }

  public String getSubject() {
    return message.subject;
  }

  public String getContent(String key) {
    return (String) message.content.get(key);
  }

  public void reply(OutgoingMessage reply) throws MessagingException {
    conversation.reply(reply);
  }
}
