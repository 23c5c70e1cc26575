// Stand-in for the agent platform, written for this project.
package miralia.are;

import java.util.Vector;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import miralia.afc.agent.Agent;

/**
 * Starts habitats and agents in this JVM. Each argument is habitat[:agent class[:arg]...].
 */
public class AgentRuntime {

  /**
   * The one event thread: every task start and end, every delivery and every timer runs here.
   */
  private static ScheduledExecutorService events;

  public static void main(String[] args) throws Exception {

    events = Executors.newSingleThreadScheduledExecutor();
    Habitat.habitats.clear();
    Vector agents = new Vector();
    events.submit(() -> { start(args, agents); return null; }).get();
    // Returns once no agent that is not transient still runs a task.
    while (events.submit(() -> running(agents)).get()) {
      Thread.sleep(50);
    }
    events.shutdownNow();
  }

  private static void start(String[] args, Vector agents) throws Exception {

    for (int i = 0; i < args.length; i++) {
      new Habitat(args[i].split(":")[0]);
    }
    for (int i = 0; i < args.length; i++) {
      String[] parts = args[i].split(":");
      if (parts.length < 2) {
        continue;
      }
      Class agentClass = Class.forName(parts[1]);
      String[] agentArgs = new String[parts.length - 2];
      System.arraycopy(parts, 2, agentArgs, 0, agentArgs.length);
      Agent agent;
      try {
        agent = (Agent) agentClass.getConstructor(String[].class).newInstance((Object) agentArgs);
      } catch (NoSuchMethodException nsme) {
        agent = (Agent) agentClass.getConstructor().newInstance();
      }
      agents.add(agent);
      // The first habitat that an agent is placed in is its home.
      agent.setHabitat(Habitat.get(parts[0]));
      agent.agentStarted();
    }
  }

  private static boolean running(Vector agents) {

    for (int i = 0; i < agents.size(); i++) {
      Agent agent = (Agent) agents.get(i);
      if (!(agent instanceof TransientAgent) && !agent.getTasks().isEmpty()) {
        return true;
      }
    }
    return false;
  }

  /**
   * Runs the work on the event thread after the delay; what it throws is printed.
   */
  public static ScheduledFuture later(Runnable work, long delay) {

    return events.schedule(() -> {
      try {
        work.run();
      } catch (RuntimeException re) {
        re.printStackTrace();
      }
    }, delay, TimeUnit.MILLISECONDS);
  }
}
