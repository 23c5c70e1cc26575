/*
 * Starts the collecting agent: it seeds the collected-info map from settings, then runs a task
 * scheduler that finds habitats, visits them in turn asking for information, returns home and
 * reports. Each addTask entry names a task, the task to run after it succeeds and the one to run
 * after it fails, matching how the shown tasks call succeed and fail.
 */
package com.miralia.sampleproject.agents.collectagent;

import com.miralia.sampleproject.Constants;
import com.miralia.sampleproject.Settings;

import java.util.HashMap;
import java.util.StringTokenizer;

import miralia.afc.agent.Agent;
import miralia.afc.task.Task;
import miralia.afc.task.TaskEvent;
import miralia.afc.task.TaskListener;
import miralia.afc.task.TaskScheduler;
import miralia.afc.task.standard.DelayTask;
import miralia.afc.task.standard.ReturnHomeTask;

public class CollectAgent extends Agent implements TaskListener,Constants.Keys{

  public CollectAgent(){
    super();
    setName("CollectAgent");
  }

  /**
   * Builds a map with each trimmed field name bound to null, so "name,address" gives {name=null,
   * address=null}; duplicate names collapse into one key.
   */
  private HashMap readInfoToCollect(){
   
    HashMap result = new HashMap();
    StringTokenizer st = new StringTokenizer(Settings.getInstance().getInfoToCollect(),",");
    while(st.hasMoreTokens()){
      result.put(st.nextToken().trim(),null);
    }
    log("Collecting info on " + Settings.getInstance().getSocialSecurityNumber() + ".");
    log("Looking for " + result.keySet().toString() + ".");
    return result;
  }

  public void agentStarted(){
    
    setProperty(COLLECTED_INFO_MAP,readInfoToCollect());
     
    int demoDelay = Settings.getInstance().getDemoDelay();

    Task findHabitatsTask = new DelayTask(new FindHabitatsTask(),demoDelay);
    Task checkFinishedTask = new CheckFinishedTask();
    Task pingHabitatTask = new PingHabitatTask();
    Task moveToLocationTask = new DelayTask(new MoveToLocationTask(),demoDelay);
    Task askInfoTask = new AskInfoTask();
    Task returnHomeTask = new DelayTask(new ReturnHomeTask(),demoDelay);
    Task reportTask = new ReportTask();

    TaskScheduler ts = new TaskScheduler();
    ts.addTask(findHabitatsTask,checkFinishedTask, reportTask);
    // checkFinishedTask succeeds when done and fails when more locations remain, so its failure
    // leads on to the next ping.
    ts.addTask(checkFinishedTask,returnHomeTask, pingHabitatTask );
    ts.addTask(pingHabitatTask,moveToLocationTask, checkFinishedTask);
    ts.addTask(moveToLocationTask,askInfoTask, checkFinishedTask);
    // Whether the query succeeds or fails, the loop goes back to checking completeness.
    ts.addTask(askInfoTask,checkFinishedTask, checkFinishedTask);
    ts.addTask(returnHomeTask,reportTask, null);
    ts.addTask(reportTask, null, null);
    ts.addTaskListener(this);

    addTask(ts);
  }

  public void taskStarted(TaskEvent e){

  }

  public void taskEnded(TaskEvent e){

    log("Done with my tasks");
  }

    private void log(String msg){
    System.out.println("["+getName()+"]: " + msg);
    }
}
