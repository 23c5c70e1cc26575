/*
 * Collects the string names shared by the sample project: property keys with their defaults, file
 * paths under a settings directory, the subject of the info query, and the keys used for agent
 * context properties, message content and directory services. Settings fills in these defaults
 * before it reads the properties file.
 */
package com.miralia.sampleproject;

/**
 *  Constants shared by the classes of the sample project.
 */
public interface Constants {

   /**
    * Name of the system property that holds the root directory against which the settings and
    * hosts files are resolved.
    */
   public static final String PROJECT_ROOT_PROPERTY = "sampleproject.root";
	
  public static final String PROJECT_SETTINGS_DIR = "projectsettings/";

  public static final String PROPERTIES_FILE_NAME = PROJECT_SETTINGS_DIR + "sampleproject.properties";

	public static final String INFOAGENT_FILE_NAME_PROPERTY = "infoagent.file";

	public static final String INFOAGENT_FILE_NAME = PROJECT_SETTINGS_DIR + "nawdb.csv";

	public static final String HABITAT_FILE_NAME_PROPERTY = "hosts.file";
    
  public static final String HOST_FILE_NAME_VALUE = PROJECT_SETTINGS_DIR + "hosts.cfg";

  public static final String INFO_TO_COLLECT_PROPERTY = "info.to.collect";

  /**
   * Comma-separated field names, each of which becomes a key of the collected-info map.
   */
  public static final String INFO_TO_COLLECT_VALUE = "name,address";

  public static final String SOCIAL_SECURITY_NUMBER_PROPERTY = "social_security_number";

	public static final String SOCIAL_SECURITY_NUMBER_VALUE = "1234567890";

  public static final String CLIENT_ROOMNAME_PROPERTY = "client.roomname";

	public static final String CLIENT_ROOMNAME_VALUE = "/DefaultRoom";

  public static final String DEMO_DELAY_PROPERTY = "demo.delay";

	public static final String DEMO_DELAY_VALUE = "50";


  public interface Subjects {

  public final static String ASK_INFO_SUBJECT =  "ask-info";

  }



	public interface Keys {

    public static final String SOCSEC_INFO_TABLE = "ssn-table";

    public static final String LOCATIONS = "locations";

    public static final String COLLECTED_INFO_MAP = "info";

    public static final String SOC_SEC_NUMBER = "SoFi-nr";

    public static final String INFOAGENT_SERVICE = "info-agent-service";

    public static final String NEXT_LOCATION = "next-location";

    public static final String INFOAGENT_ADDRESS = "infoagent-address";

    public static final String HOME_LOCATION = "HomeLocation";


	}
}
