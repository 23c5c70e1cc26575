/*
 * Checks that the habitat at the stored index answers before the agent moves there, running a
 * PingTask as a subtask and deciding success or failure when that subtask ends.
 */
package com.miralia.sampleproject.agents.collectagent;

import com.miralia.sampleproject.Constants;

import java.util.Vector;

import miralia.afc.task.DefaultTask;
import miralia.afc.task.TaskEvent;
import miralia.afc.task.TaskListener;
import miralia.afc.task.standard.PingTask;

public class PingHabitatTask extends DefaultTask implements TaskListener, Constants.Keys{


  Vector locations;
  int locationIndex;
  String location;

  private PingTask pingTask;

  protected void taskStarted(){

    locations = (Vector)getAgentContext().getProperty(LOCATIONS);
    locationIndex = ((Integer)getAgentContext().getProperty(NEXT_LOCATION)).intValue() ;
    location = (String)locations.get(locationIndex);

    pingTask = new PingTask(location);
    pingTask.setTimeOut(5000);
    pingTask.addTaskListener(this);
    addTask(pingTask);
    log("Pinging habitat " + location);
  }

  public void taskStarted(TaskEvent e){

  }

  public void taskEnded(TaskEvent e){

    if(pingTask.getState().isSucceeded()){

      log("Habitat " + location + " pinged OK.");
      succeed();
    }else{

      log("Habitat " + location + " NOT found.");
      // An unreachable habitat is removed from the shared LOCATIONS list, so neither later pings
      // nor MoveToLocationTask will pick it again.
      locations.remove(locationIndex);
      // The remaining locations will shift one index down, so check if there are
      //still locations after the current index
      if(locationIndex == locations.size())
        getAgentContext().setProperty(NEXT_LOCATION, new Integer(0));
      fail(pingTask.getFinishValue());
    }
  }

  /**
   * Detaches this listener from the subtask once this task ends.
   */
  public void taskEnded(){
    if(pingTask != null)
      pingTask.removeTaskListener(this);
  }

    private void log(String msg){
    System.out.println("[CollectAgent]: " + msg);
    }
}
