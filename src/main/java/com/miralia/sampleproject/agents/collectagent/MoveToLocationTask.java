/*
 * Picks the habitat at the stored index, advances the index for the next visit and moves the agent
 * there unless it is already at that habitat.
 */
package com.miralia.sampleproject.agents.collectagent;

import com.miralia.sampleproject.Constants;

import java.util.Vector;

import miralia.afc.task.standard.MoveTask;

/**
 * Moves to the next location where CollectAgent will try to end up with all
 * required information.
 */
public class MoveToLocationTask extends MoveTask implements Constants.Keys{

  public MoveToLocationTask(){
    super();
  }

  public void taskStarted(){

    Vector locations = (Vector)getAgentContext().getProperty(LOCATIONS);
    if(locations != null && locations.size() != 0 ){

      int index = ((Integer)getAgentContext().getProperty(NEXT_LOCATION)).intValue();
      String nextHabitat = (String)locations.get(index);

      // The index wraps around: with three locations, index 2 moves on to 0.
      int nextIndex = (index + 1)% locations.size();
      getAgentContext().setProperty(NEXT_LOCATION, new Integer(nextIndex));

      String thisHabitat = getAgentContext().getMyAddress().getHabitatName();

      // Staying put counts as success, so the query still runs at the current habitat.
      if(thisHabitat.equals(nextHabitat)){

        log("Already at " + nextHabitat + ", no move needed.");
        succeed();
      }else{
        // The destination must be set before the inherited move starts.
        setLocation(nextHabitat);
        super.taskStarted();
        log("Moving to " + nextHabitat);
      }
    }else{

      log("No locations specified");
      fail();
    }
  }

    private void log(String msg){
    System.out.println("[CollectAgent]: " + msg);
    }

}
