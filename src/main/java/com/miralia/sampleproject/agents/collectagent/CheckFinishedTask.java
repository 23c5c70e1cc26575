/*
 * Decides whether the search loop goes on, treating any null value in the collected-info map as
 * data still missing.
 */
package com.miralia.sampleproject.agents.collectagent;

import com.miralia.sampleproject.Constants;

import java.util.Map;
import java.util.Vector;

import miralia.afc.task.DefaultTask;

public class CheckFinishedTask extends DefaultTask implements Constants.Keys{


  public void taskStarted(){

    System.out.println();

    Map informationGathered = (Map)getAgentContext().getProperty(COLLECTED_INFO_MAP);
    String msg = "";
    // Failing here means keep searching. Success, with complete info or with no locations left,
    // ends the loop.
    if(informationGathered.containsValue(null)){

      msg += "Still need more information, ";

      Vector locations = (Vector)getAgentContext().getProperty(LOCATIONS);
      if(locations == null || locations.size() == 0 ){

        msg += "no locations available.";
        succeed();
      }else{
        msg += "will try the next location.";
        fail();
      }
    }else{

      msg += "Information is complete.";
      succeed();
    }
    log(msg);
  }

    private void log(String msg){
  System.out.println("[CollectAgent]: " + msg);
}

} // CheckFinishedTask
