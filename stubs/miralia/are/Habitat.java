// Stand-in for the agent platform, written for this project.
package miralia.are;

import java.util.Hashtable;

import miralia.afc.message.Address;

/**
 * A named place where agents live, with a directory of service name to agent address.
 */
public class Habitat {

  static Hashtable habitats = new Hashtable();

  private String name;
  private Hashtable directory = new Hashtable();

  Habitat(String name) {
    this.name = name;
    habitats.put(name, this);
  }

  /**
   * Returns the running habitat of that name, or null.
   */
  public static Habitat get(String name) {
    return (Habitat) habitats.get(name);
  }

  public String getName() {
    return name;
  }

  public Address getServiceAgent(String service) {
    return (Address) directory.get(service);
  }

  public void register(String service, Address address) {
    directory.put(service, address);
  }
}
