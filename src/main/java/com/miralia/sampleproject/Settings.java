package com.miralia.sampleproject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

public class Settings extends Properties {

  private static Settings singleton;
  private String clientRoomName;
  private String habitatsFile;
  private String infoAgentFile;
  private String socialSecurityNumber;
  private String infoToCollect;
  private int demoDelay;

  /**
   * Defaults are set before loading so that entries in the file replace them and absent keys keep
   * them.
   */
  private Settings() {

    setProperty(Constants.CLIENT_ROOMNAME_PROPERTY,Constants.CLIENT_ROOMNAME_VALUE);
    setProperty(Constants.HABITAT_FILE_NAME_PROPERTY,Constants.HOST_FILE_NAME_VALUE);
    setProperty(Constants.SOCIAL_SECURITY_NUMBER_PROPERTY,Constants.SOCIAL_SECURITY_NUMBER_VALUE);
    setProperty(Constants.INFOAGENT_FILE_NAME_PROPERTY,Constants.INFOAGENT_FILE_NAME);
    setProperty(Constants.INFO_TO_COLLECT_PROPERTY,Constants.INFO_TO_COLLECT_VALUE);
    setProperty(Constants.DEMO_DELAY_PROPERTY,Constants.DEMO_DELAY_VALUE);
   
    File propertiesFile = new File(System.getProperty(Constants.PROJECT_ROOT_PROPERTY),Constants.PROPERTIES_FILE_NAME);
    // A missing file is silently ignored and the defaults stay in force.
    try {

      
      FileInputStream inputStream = new FileInputStream(propertiesFile);
      load(inputStream);
      inputStream.close();
    } catch (FileNotFoundException fnfe) {

    } catch (IOException ioe) {

      System.err.println("\n SampleProject Properties] Cannot load  sampleproject.properties." );
    }

    // The merged properties are always written back, so a missing file is created holding the
    // defaults; an empty comment is passed.
    try {

      FileOutputStream outputStream = new FileOutputStream(propertiesFile);
      store(outputStream,"");
      outputStream.close();
    } catch (IOException ioe) {

      System.err.println("\n[com.miralia.sampleproject.Properties] Cannot create " + Constants.PROPERTIES_FILE_NAME );
    }

    // Values are copied once here, so later setProperty calls do not change what the getters
    // return.
    clientRoomName = getProperty(Constants.CLIENT_ROOMNAME_PROPERTY);
    habitatsFile = getProperty(Constants.HABITAT_FILE_NAME_PROPERTY);
    infoAgentFile = getProperty(Constants.INFOAGENT_FILE_NAME_PROPERTY);
    socialSecurityNumber = getProperty(Constants.SOCIAL_SECURITY_NUMBER_PROPERTY);
    infoToCollect = getProperty(Constants.INFO_TO_COLLECT_PROPERTY);
    // A non-numeric delay prints a trace and leaves demoDelay at 0.
    try{
      demoDelay = Integer.parseInt(getProperty(Constants.DEMO_DELAY_PROPERTY));
    } catch (NumberFormatException nfe) {
      nfe.printStackTrace();
    }
  }
  
  /**
   *  Get (or make) an instance of the Settings class.
   *
   @return Settings
  */
   
  public static synchronized Settings getInstance(){
  
    if (singleton == null) {
      singleton = new Settings();
      System.out.println("Sample project Properties loaded.");
    }
    return singleton;
  } // getInstance
  
  /**
   *  Returns the name of the client room to enter.
   *
   *@return    The clientRoomName value
   */
  public String getClientRoomName() {
    return clientRoomName;
  }

  /**
   *  Returns the value for the property that holds the name of the file
   *  containing the list of habitats to visit.
   *
   *@return    The habitatsFile value
   */
  public String getHabitatsFile() {
    return habitatsFile;
  }

  /**
   *  Returns the value for the property that holds the name of the file
   *  having the information on all the citizens.
   *
   *@return    The infoAgentFile value
   */
  public String getInfoAgentFile() {
    return infoAgentFile;
  }

  /**
   *  Returns the social security number for which CollectAgent must obtain
   *  complete information.
   *
   *@return    The socialSecurityNumber value
   */
  public String getSocialSecurityNumber() {
    return socialSecurityNumber;
  }

  /**
   *  Returns a comma delimited string of information to collect
   *
   *@return    The infoToCollect value
   */
  public String getInfoToCollect() {
    return infoToCollect;
  }

  /**
   *  Returns the delay time that CollectAgent will wait between
   *  any actions.
   *
   *@return    The demoDelay value
   */
  public int getDemoDelay() {
    return demoDelay;
  }
} // Settings
