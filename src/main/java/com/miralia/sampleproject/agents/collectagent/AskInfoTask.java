/*
 * Queries an agent offering the info-agent service about the configured social security number and
 * merges the reply into the collected-info map held in the agent context. The query goes out in
 * taskStarted through a conversation bound to this task. The reply arrives in handleMessage, which
 * ends the task with success; a failed send ends it with failure instead.
 */
package com.miralia.sampleproject.agents.collectagent;

import com.miralia.sampleproject.Constants;
import com.miralia.sampleproject.Settings;

import java.util.Iterator;
import java.util.Map;

import miralia.afc.message.Conversation;
import miralia.afc.message.IncomingMessage;
import miralia.afc.message.MessagingException;
import miralia.afc.message.OutgoingMessage;
import miralia.afc.message.fipa.QueryRef;
import miralia.afc.task.AgentContext;
import miralia.afc.task.DefaultTask;

/**
 * Asks the InfoAgent for a certain Social Security Number and
 * adds this information to the CollectAgent database.
 */
public class AskInfoTask extends DefaultTask implements Constants.Keys, Constants.Subjects{


  private String searchedSocialSecurityNumber = Settings.getInstance().getSocialSecurityNumber();


  public AskInfoTask(){
    super();
    setTimeOut(10000);
  }

  public void taskStarted(){

    OutgoingMessage messageToInfoAgent = new QueryRef(ASK_INFO_SUBJECT); 
    messageToInfoAgent.setReceiver(getAgentContext().getDirectory().getServiceAgent(INFOAGENT_SERVICE));
    messageToInfoAgent.setContent(SOC_SEC_NUMBER, searchedSocialSecurityNumber);
    Conversation conversation = getAgentContext().createConversation(this);
    try{
      conversation.send(messageToInfoAgent);
    }catch(MessagingException me){
      fail(me.getMessage());
    }
  }

  public void handleMessage(IncomingMessage message){

    // Replies with any other subject are ignored and leave the task running.
    if(!ASK_INFO_SUBJECT.equals(message.getSubject())){
      log("Unexpected message, subject : " + message.getSubject());
      return;
    }

    log("Incoming reply message from InfoAgent.");
    AgentContext agentContext = getAgentContext();

    Map personInfo = (Map) agentContext.getProperty(COLLECTED_INFO_MAP);

    Iterator personKeysIterator = personInfo.keySet().iterator();

    String keyFromPerson;
    String messageValue;
    // Only keys already in the map are copied, so extra fields in the reply are dropped. A key
    // that the reply lacks keeps its old value, which may be null, and CheckFinishedTask reads
    // null as still missing.
    while(personKeysIterator.hasNext()){
    
      keyFromPerson = (String)personKeysIterator.next();
      messageValue = message.getContent(keyFromPerson);
      if(messageValue != null){
        if(personInfo.get(keyFromPerson) != null){
          log("Value " + keyFromPerson + " overwritten.");
        }
        personInfo.put(keyFromPerson,messageValue);
        log("Updated " + keyFromPerson + " = " + messageValue);
      }
    }
    succeed();
  }

  private void log(String message){
    System.out.println("[CollectAgent]: " + message);
  }
    
}
