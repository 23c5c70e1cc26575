/*
 * Reads the hosts file, resolved against the project root system property, into a list of habitat
 * names and stores it in the agent context with a starting index of zero. Blank lines and '#'
 * lines are skipped and duplicates are removed. A missing, unreadable or empty file ends the task
 * with failure, which the scheduler routes to the report.
 */
package com.miralia.sampleproject.agents.collectagent;

import com.miralia.sampleproject.Constants;
import com.miralia.sampleproject.Settings;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashSet;
import java.util.Vector;

import miralia.afc.task.DefaultTask;

/**
 * Parses the list of hosts and fills up the list with habitat locations.
 * The habitat locations are defined in the 'hosts.cfg' file.
 */
public class FindHabitatsTask extends DefaultTask implements Constants.Keys{

  private Vector habitats;
  public FindHabitatsTask(){
    super();
  }

  public void taskStarted(){

    BufferedReader in = null;
    String line;
    habitats = new Vector();
    File file = new File(System.getProperty(Constants.PROJECT_ROOT_PROPERTY),Settings.getInstance().getHabitatsFile());

    try {

      in = new BufferedReader(new FileReader(file));

      for (line= in.readLine(); line != null; line = in.readLine()) {

          if (!line.trim().equals("")                         &&    //  ignore blank lines
              !line.trim().startsWith("#"))                          //  ignore comment lines
          {
              String location = line.trim();
              habitats.add(location);
          }// if
      }// for

      in.close();

    } catch (FileNotFoundException fnfe) {

      // getCanonicalFile can itself throw, in which case the log line is skipped but the task
      // still fails.
      try{
      log("Habitats file not found: " + file.getCanonicalFile());
      }catch(IOException ioe){

      }
      fail();
      return;
    } catch (IOException ioe) {

      log("IO exception during file reading: " + ioe.getMessage());
      fail();
      return;
    }
    if(habitats.size() == 0){

      log("No habitats specified for CollectAgent.");
      fail();
      return;
    }
    // Removing duplicates through a HashSet also drops the file order, so habitats are visited in
    // the set's iteration order.
    habitats = new Vector(new HashSet(habitats));
    log("Available habitats:\n" + habitatList());

    getAgentContext().setProperty(LOCATIONS,habitats);
    getAgentContext().setProperty(NEXT_LOCATION,new Integer(0));
    succeed();
  }

  /**
   * Joins the names with the platform line separator and cuts the trailing one, so [a, b] gives
   * "a", separator, "b"; with no habitats it returns an empty string.
   */
  public String habitatList(){

    String list = "";
    if(habitats != null && habitats.size() != 0){

      String separator = System.getProperty("line.separator");
      for(int i = 0; i < habitats.size(); i++){
        list = list + habitats.get(i) + separator;
      }
      return list.substring(0,list.length()-separator.length());
    }else return list;
  }

  private void log(String msg){
  System.out.println("[CollectAgent]: " + msg);
}
}
