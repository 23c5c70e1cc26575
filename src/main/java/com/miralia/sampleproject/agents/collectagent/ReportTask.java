/*
 * Prints every field of the collected-info map, marking those still null as not found, and then
 * succeeds; the scheduler has no task after it.
 */
package com.miralia.sampleproject.agents.collectagent;

import com.miralia.sampleproject.Constants;

import java.util.Iterator;
import java.util.Map;

import miralia.afc.task.DefaultTask;

public class ReportTask extends DefaultTask implements Constants.Keys{

  public void taskStarted(){

    System.out.println("\n\n**** Results ****");

    Map results = (Map)getAgentContext().getProperty(COLLECTED_INFO_MAP);
    Iterator iterator = results.keySet().iterator();
    while(iterator.hasNext()){
      String key = (String)iterator.next();
      String value = (String)results.get(key);
      // Null means no reply ever filled this field.
      if(value == null){
        System.out.println("No Value found for property " + key);
      }else{
        System.out.println("Result for " + key + " : " + value);
      }
    }
    System.out.println("\n**** End of results ****\n\n");
    succeed();

  }

}
